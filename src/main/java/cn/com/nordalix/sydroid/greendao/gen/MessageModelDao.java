/*
 * Maps MessageModel objects to rows of the MESSAGE_MODEL table for greenDAO. It declares the ten
 * columns, creates and drops the table, binds entity fields to statement parameters and rebuilds
 * entities from cursor rows. A column's position is shared by its Properties ordinal, its place in
 * createTable, its bind index minus one and its cursor offset, so a column change must be made in
 * all four places. The key is the nullable _id; updateKeyAfterInsert writes the new row id back
 * into the entity.
 */
package cn.com.nordalix.sydroid.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.nordalix.sydroid.message.MessageModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_MODEL".
*/
public class MessageModelDao extends AbstractDao<MessageModel, Long> {

    /**
     * Table name used in the SQL built here; GreenDaoManager's joins also refer to the table by
     * this name.
     */
    public static final String TABLENAME = "MESSAGE_MODEL";

    /**
     * Properties of entity MessageModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal matches the column order used for binding and reading, and columnName is
         * what GreenDaoManager concatenates into raw queries.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Number = new Property(1, String.class, "number", false, "NUMBER");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Remote = new Property(3, String.class, "remote", false, "REMOTE");
        /**
         * Primitive long, so the column is NOT NULL and is always bound.
         */
        public final static Property ActionTime = new Property(4, long.class, "actionTime", false, "ACTION_TIME");
        public final static Property Portrait = new Property(5, String.class, "portrait", false, "PORTRAIT");
        public final static Property Msg = new Property(6, String.class, "msg", false, "MSG");
        /**
         * Primitive int, stored as a NOT NULL integer.
         */
        public final static Property IsChecked = new Property(7, int.class, "isChecked", false, "IS_CHECKED");
        public final static Property Local = new Property(8, String.class, "local", false, "LOCAL");
        public final static Property Bak = new Property(9, String.class, "bak", false, "BAK");
    }


    public MessageModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session-aware constructor links the DAO to its DaoSession.
     */
    public MessageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement leaves an existing table alone, which is how
        // createAllTables(db, true) in the manager's upgrade behaves.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NUMBER\" TEXT," + // 1: number
                "\"NAME\" TEXT," + // 2: name
                "\"REMOTE\" TEXT," + // 3: remote
                "\"ACTION_TIME\" INTEGER NOT NULL ," + // 4: actionTime
                "\"PORTRAIT\" TEXT," + // 5: portrait
                "\"MSG\" TEXT," + // 6: msg
                "\"IS_CHECKED\" INTEGER NOT NULL ," + // 7: isChecked
                "\"LOCAL\" TEXT," + // 8: local
                "\"BAK\" TEXT);"); // 9: bak
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes the SQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageModel entity) {
        // Statements are reused between entities, so clearing first makes every null field below
        // go in as NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so SQLite assigns the next AUTOINCREMENT key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(2, number);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String remote = entity.getRemote();
        if (remote != null) {
            stmt.bindString(4, remote);
        }
        // Bound without a null check because the field is primitive and the column is NOT NULL.
        stmt.bindLong(5, entity.getActionTime());
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(6, portrait);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(7, msg);
        }
        // Always bound, for the same reason as actionTime.
        stmt.bindLong(8, entity.getIsChecked());
 
        String local = entity.getLocal();
        if (local != null) {
            stmt.bindString(9, local);
        }
 
        String bak = entity.getBak();
        if (bak != null) {
            stmt.bindString(10, bak);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageModel entity) {
        // Same binding as the DatabaseStatement overload for the platform SQLite statement; the
        // two must be kept in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(2, number);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String remote = entity.getRemote();
        if (remote != null) {
            stmt.bindString(4, remote);
        }
        stmt.bindLong(5, entity.getActionTime());
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(6, portrait);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(7, msg);
        }
        stmt.bindLong(8, entity.getIsChecked());
 
        String local = entity.getLocal();
        if (local != null) {
            stmt.bindString(9, local);
        }
 
        String bak = entity.getBak();
        if (bak != null) {
            stmt.bindString(10, bak);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the column where this entity starts in the row, so the key is read from offset
        // + 0 and a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessageModel readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, so SQL NULL becomes a Java null
        // rather than 0 or an empty value.
        MessageModel entity = new MessageModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // number
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remote
            cursor.getLong(offset + 4), // actionTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // portrait
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // msg
            cursor.getInt(offset + 7), // isChecked
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // local
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // bak
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageModel entity, int offset) {
        // Refreshes an existing entity in place with the same column mapping as the constructor
        // read above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemote(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setActionTime(cursor.getLong(offset + 4));
        entity.setPortrait(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsg(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsChecked(cursor.getInt(offset + 7));
        entity.setLocal(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBak(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MessageModel entity, long rowId) {
        // The row id SQLite assigned becomes the entity's id and the cache key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessageModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageModel entity) {
        // An entity counts as stored once it has an id, either set by hand or written back after
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update and refresh calls on MessageModel entities.
        return true;
    }
    
}
