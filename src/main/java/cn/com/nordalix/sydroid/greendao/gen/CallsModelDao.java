/*
 * Maps CallsModel objects to rows of the CALLS_MODEL table for greenDAO's AbstractDao, which calls
 * these overrides when it inserts, updates and loads rows. Properties gives each field a fixed
 * index and column name. Those indexes are the cursor offsets that the readEntity methods add and,
 * plus one, the parameter positions that the bindValues methods fill. Every change to a column
 * therefore has to be made consistently in createTable, Properties, both bindValues methods and
 * both readEntity methods. The key is the nullable _id. It stays unset on a new entity until
 * updateKeyAfterInsert writes the database's row id back into it.
 */
package cn.com.nordalix.sydroid.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.nordalix.sydroid.call.CallsModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CALLS_MODEL".
*/
public class CallsModelDao extends AbstractDao<CallsModel, Long> {

    /**
     * One call of the history, mapped column by column to CallsModel.
     */
    public static final String TABLENAME = "CALLS_MODEL";

    /**
     * Properties of entity CallsModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first flag marks the primary key. Index 0 means this column is read at cursor
         * offset+0 and bound to statement parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Number = new Property(2, String.class, "number", false, "NUMBER");
        /**
         * CallTime is an int property while StartTime and AnswerTime are long, which matches the
         * getInt and getLong reads in readEntity.
         */
        public final static Property CallTime = new Property(3, int.class, "callTime", false, "CALL_TIME");
        public final static Property StartTime = new Property(4, long.class, "startTime", false, "START_TIME");
        public final static Property AnswerTime = new Property(5, long.class, "answerTime", false, "ANSWER_TIME");
        public final static Property Portrait = new Property(6, String.class, "portrait", false, "PORTRAIT");
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
        public final static Property Connected = new Property(8, int.class, "connected", false, "CONNECTED");
        public final static Property IsChecked = new Property(9, int.class, "isChecked", false, "IS_CHECKED");
        public final static Property Local = new Property(10, String.class, "local", false, "LOCAL");
    }


    public CallsModelDao(DaoConfig config) {
        super(config);
    }
    
    public CallsModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, an existing table is kept as it is and its columns are not
        // checked.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CALLS_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"NUMBER\" TEXT," + // 2: number
                "\"CALL_TIME\" INTEGER NOT NULL ," + // 3: callTime
                "\"START_TIME\" INTEGER NOT NULL ," + // 4: startTime
                "\"ANSWER_TIME\" INTEGER NOT NULL ," + // 5: answerTime
                "\"PORTRAIT\" TEXT," + // 6: portrait
                "\"TYPE\" INTEGER NOT NULL ," + // 7: type
                "\"CONNECTED\" INTEGER NOT NULL ," + // 8: connected
                "\"IS_CHECKED\" INTEGER NOT NULL ," + // 9: isChecked
                "\"LOCAL\" TEXT);"); // 10: local
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CALLS_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CallsModel entity) {
        // clearBindings resets every parameter to NULL. The skipped null fields below therefore
        // store NULL instead of a value left from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so the insert stores NULL in _id and SQLite assigns a new row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            // Parameters are 1-based while property indexes are 0-based, so name, with index 1,
            // binds to parameter 2.
            stmt.bindString(2, name);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(3, number);
        }
        // Primitive getters cannot return null, so these are bound without a check. The int
        // callTime is widened to long by bindLong.
        stmt.bindLong(4, entity.getCallTime());
        stmt.bindLong(5, entity.getStartTime());
        stmt.bindLong(6, entity.getAnswerTime());
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(7, portrait);
        }
        stmt.bindLong(8, entity.getType());
        stmt.bindLong(9, entity.getConnected());
        stmt.bindLong(10, entity.getIsChecked());
 
        String local = entity.getLocal();
        if (local != null) {
            stmt.bindString(11, local);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CallsModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(3, number);
        }
        stmt.bindLong(4, entity.getCallTime());
        stmt.bindLong(5, entity.getStartTime());
        stmt.bindLong(6, entity.getAnswerTime());
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(7, portrait);
        }
        stmt.bindLong(8, entity.getType());
        stmt.bindLong(9, entity.getConnected());
        stmt.bindLong(10, entity.getIsChecked());
 
        String local = entity.getLocal();
        if (local != null) {
            stmt.bindString(11, local);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, for example after the
        // columns of another table in a joined query. A NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CallsModel readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull so that NULL becomes a null reference. For NULL
        // values, getString's behaviour is left to the Cursor implementation and getLong returns
        // 0. Primitive columns are read directly, since the table declares them NOT NULL.
        CallsModel entity = new CallsModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // number
            cursor.getInt(offset + 3), // callTime
            cursor.getLong(offset + 4), // startTime
            cursor.getLong(offset + 5), // answerTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // portrait
            cursor.getInt(offset + 7), // type
            cursor.getInt(offset + 8), // connected
            cursor.getInt(offset + 9), // isChecked
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // local
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CallsModel entity, int offset) {
        // Refills an entity that already exists, using the same offset and null rules as the
        // constructor form, so a cached object can be updated in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCallTime(cursor.getInt(offset + 3));
        entity.setStartTime(cursor.getLong(offset + 4));
        entity.setAnswerTime(cursor.getLong(offset + 5));
        entity.setPortrait(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
        entity.setConnected(cursor.getInt(offset + 8));
        entity.setIsChecked(cursor.getInt(offset + 9));
        entity.setLocal(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CallsModel entity, long rowId) {
        // rowId is the id SQLite returned for the insert. Writing it into the entity makes later
        // updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CallsModel entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CallsModel entity) {
        // An entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to refresh and update existing entities through
        // readEntity(cursor, entity, offset) and the bindValues methods.
        return true;
    }
    
}
