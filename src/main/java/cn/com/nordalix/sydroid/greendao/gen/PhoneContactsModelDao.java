/*
 * Maps PhoneContactsModel objects to the five-column PHONE_CONTACTS_MODEL table. createTable and
 * dropTable manage the table. bindValues copies an entity into statement parameters 1 to 5, and
 * readEntity copies cursor columns offset+0 to offset+4 back, both in Property ordinal order. The
 * optional _id key is left for SQLite to assign and is then copied into the entity by
 * updateKeyAfterInsert.
 */
package cn.com.nordalix.sydroid.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.nordalix.sydroid.contacts.PhoneContactsModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PHONE_CONTACTS_MODEL".
*/
public class PhoneContactsModelDao extends AbstractDao<PhoneContactsModel, Long> {

    /**
     * One address-book entry, mapped column by column to PhoneContactsModel.
     */
    public static final String TABLENAME = "PHONE_CONTACTS_MODEL";

    /**
     * Properties of entity PhoneContactsModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 give the cursor offsets and, plus one, the bind indexes; for example,
         * Letter is ordinal 3, so it is read at offset+3 and bound at index 4. Only State is a
         * primitive, which matches its NOT NULL column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Number = new Property(2, String.class, "number", false, "NUMBER");
        public final static Property Letter = new Property(3, String.class, "letter", false, "LETTER");
        public final static Property State = new Property(4, int.class, "state", false, "STATE");
    }


    public PhoneContactsModelDao(DaoConfig config) {
        super(config);
    }
    
    public PhoneContactsModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When false, the CREATE statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The _id column gets a fresh rowid whenever a row is inserted with NULL there. STATE is
        // the only NOT NULL column.
        db.execSQL("CREATE TABLE " + constraint + "\"PHONE_CONTACTS_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"NUMBER\" TEXT," + // 2: number
                "\"LETTER\" TEXT," + // 3: letter
                "\"STATE\" INTEGER NOT NULL );"); // 4: state
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHONE_CONTACTS_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhoneContactsModel entity) {
        // Clearing first means that any nullable field skipped below is written as NULL, not as
        // the value left from an earlier binding on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so the insert lets SQLite choose the key.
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
 
        String letter = entity.getLetter();
        if (letter != null) {
            stmt.bindString(4, letter);
        }
        // state has no null check because it is a primitive int and its column is NOT NULL.
        stmt.bindLong(5, entity.getState());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhoneContactsModel entity) {
        // Same bindings for Android's SQLiteStatement; the indexes must stay identical to the
        // overload above.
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
 
        String letter = entity.getLetter();
        if (letter != null) {
            stmt.bindString(4, letter);
        }
        stmt.bindLong(5, entity.getState());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id at the row's first column gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PhoneContactsModel readEntity(Cursor cursor, int offset) {
        // Reads five consecutive columns from offset into the constructor in ordinal order, using
        // isNull only for the four nullable columns.
        PhoneContactsModel entity = new PhoneContactsModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // number
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // letter
            cursor.getInt(offset + 4) // state
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PhoneContactsModel entity, int offset) {
        // Overwrites all five fields of an existing entity from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLetter(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PhoneContactsModel entity, long rowId) {
        // Copies the rowid SQLite assigned during insert into the entity and returns it as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PhoneContactsModel entity) {
        // Gives null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhoneContactsModel entity) {
        // Requires a non-null entity and is false until the entity has an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that PhoneContactsModel entities may be updated.
        return true;
    }
    
}
