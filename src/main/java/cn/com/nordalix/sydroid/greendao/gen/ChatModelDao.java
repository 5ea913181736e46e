/*
 * Maps ChatModel objects to rows of the CHAT_MODEL SQLite table for greenDAO. createTable and
 * dropTable manage the schema, the two bindValues methods write an entity's fields into a prepared
 * statement, and the two readEntity methods build or refill an entity from a cursor row. All of
 * these methods share one column order: a field's Property ordinal is its cursor offset when
 * reading and its bind index minus one when writing. A null id lets SQLite assign the key on
 * insert, and updateKeyAfterInsert then stores that key back in the entity.
 */
package cn.com.nordalix.sydroid.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.nordalix.sydroid.message.ChatModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_MODEL".
*/
public class ChatModelDao extends AbstractDao<ChatModel, Long> {

    /**
     * One chat message, mapped column by column to ChatModel.
     */
    public static final String TABLENAME = "CHAT_MODEL";

    /**
     * Properties of entity ChatModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal must match the createTable column order and the readEntity offsets; for
         * example, Text has ordinal 4, so it is read at offset+4 and bound at index 5. Id uses
         * Long so it can be null, while actionTime, isSelf and type are primitives because their
         * columns are NOT NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Number = new Property(1, String.class, "number", false, "NUMBER");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Local = new Property(3, String.class, "local", false, "LOCAL");
        public final static Property Text = new Property(4, String.class, "text", false, "TEXT");
        public final static Property ActionTime = new Property(5, long.class, "actionTime", false, "ACTION_TIME");
        public final static Property IsSelf = new Property(6, boolean.class, "isSelf", false, "IS_SELF");
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
        public final static Property Path = new Property(8, String.class, "path", false, "PATH");
    }


    public ChatModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this constructor and passes itself as the owning session.
     */
    public ChatModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, CREATE TABLE fails if CHAT_MODEL already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in Property ordinal order. An INTEGER PRIMARY KEY AUTOINCREMENT
        // column given NULL on insert receives a new rowid that SQLite does not reuse.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NUMBER\" TEXT," + // 1: number
                "\"NAME\" TEXT," + // 2: name
                "\"LOCAL\" TEXT," + // 3: local
                "\"TEXT\" TEXT," + // 4: text
                "\"ACTION_TIME\" INTEGER NOT NULL ," + // 5: actionTime
                "\"IS_SELF\" INTEGER NOT NULL ," + // 6: isSelf
                "\"TYPE\" INTEGER NOT NULL ," + // 7: type
                "\"PATH\" TEXT);"); // 8: path
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatModel entity) {
        // Resets every parameter to NULL first, so on a reused statement a field skipped below for
        // being null cannot keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Bind indexes are 1-based. Leaving id unbound inserts NULL into _id, so SQLite picks the
        // key.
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
 
        String local = entity.getLocal();
        if (local != null) {
            stmt.bindString(4, local);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(5, text);
        }
        // The primitive fields are bound without a null check, which matches their NOT NULL
        // columns.
        stmt.bindLong(6, entity.getActionTime());
        // The boolean is stored as 1 or 0, and readEntity turns any non-zero value back into true.
        stmt.bindLong(7, entity.isSelf() ? 1L: 0L);
        stmt.bindLong(8, entity.getType());
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(9, path);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatModel entity) {
        // Makes the same bindings for a raw Android SQLiteStatement, so any column change must be
        // made in both overloads.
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
 
        String local = entity.getLocal();
        if (local != null) {
            stmt.bindString(4, local);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(5, text);
        }
        stmt.bindLong(6, entity.getActionTime());
        stmt.bindLong(7, entity.isSelf() ? 1L: 0L);
        stmt.bindLong(8, entity.getType());
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(9, path);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the key sits at
        // offset+0; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChatModel readEntity(Cursor cursor, int offset) {
        // Reads the columns at offset+0 to offset+8 and passes them to the all-fields constructor
        // in the same order. Nullable columns are checked with isNull first so that NULL becomes
        // null, while NOT NULL columns are read directly.
        ChatModel entity = new ChatModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // number
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // local
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // text
            cursor.getLong(offset + 5), // actionTime
            cursor.getShort(offset + 6) != 0, // isSelf
            cursor.getInt(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // path
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatModel entity, int offset) {
        // Overwrites every field of an existing instance, including id, instead of allocating a
        // new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocal(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setActionTime(cursor.getLong(offset + 5));
        entity.setSelf(cursor.getShort(offset + 6) != 0);
        entity.setType(cursor.getInt(offset + 7));
        entity.setPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ChatModel entity, long rowId) {
        // Receives the rowid SQLite assigned and writes it into the entity, so that later
        // key-based calls on this object address the inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChatModel entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatModel entity) {
        // Expects a non-null entity and is true once an id has been set or assigned by insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that ChatModel entities may be updated.
        return true;
    }
    
}
