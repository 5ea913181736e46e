/*
 * Maps ContactsModel objects to the CONTACTS_MODEL table with ten columns in a fixed order. The
 * schema methods, the statement binders and the cursor readers all follow the ordinals in
 * Properties. A row goes out through bindValues, with the bind index equal to the ordinal plus
 * one, and comes back through readEntity at cursor offset plus the ordinal. The nullable _id key
 * is filled in by SQLite on insert and copied back by updateKeyAfterInsert.
 */
package cn.com.nordalix.sydroid.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.nordalix.sydroid.contacts.ContactsModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONTACTS_MODEL".
*/
public class ContactsModelDao extends AbstractDao<ContactsModel, Long> {

    /**
     * One contact, mapped column by column to ContactsModel.
     */
    public static final String TABLENAME = "CONTACTS_MODEL";

    /**
     * Properties of entity ContactsModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal here fixes both the read offset and the bind index; for example, Email is
         * ordinal 7, so it is read from offset+7 and bound at index 8. State, RandomInt and
         * AddTime are primitives because their columns are NOT NULL, and the other fields are
         * nullable objects.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Number = new Property(2, String.class, "number", false, "NUMBER");
        public final static Property Local = new Property(3, String.class, "local", false, "LOCAL");
        public final static Property State = new Property(4, int.class, "state", false, "STATE");
        public final static Property RandomInt = new Property(5, int.class, "randomInt", false, "RANDOM_INT");
        public final static Property AddTime = new Property(6, long.class, "addTime", false, "ADD_TIME");
        public final static Property Email = new Property(7, String.class, "email", false, "EMAIL");
        public final static Property Company = new Property(8, String.class, "company", false, "COMPANY");
        public final static Property Bak = new Property(9, String.class, "bak", false, "BAK");
    }


    public ContactsModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession builds the DAO through this constructor with its own cloned config.
     */
    public ContactsModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, so calling the method on a database that already has
        // the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must stay aligned with the Property ordinals, because readEntity reads by
        // position and not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACTS_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"NUMBER\" TEXT," + // 2: number
                "\"LOCAL\" TEXT," + // 3: local
                "\"STATE\" INTEGER NOT NULL ," + // 4: state
                "\"RANDOM_INT\" INTEGER NOT NULL ," + // 5: randomInt
                "\"ADD_TIME\" INTEGER NOT NULL ," + // 6: addTime
                "\"EMAIL\" TEXT," + // 7: email
                "\"COMPANY\" TEXT," + // 8: company
                "\"BAK\" TEXT);"); // 9: bak
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACTS_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactsModel entity) {
        // Clears earlier bindings so that a null field, which is skipped below, is written as NULL
        // rather than as a stale value from the statement's previous use.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id inserts NULL into _id, and SQLite then assigns the next rowid.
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
 
        String local = entity.getLocal();
        if (local != null) {
            stmt.bindString(4, local);
        }
        // state, randomInt and addTime are bound unconditionally to satisfy their NOT NULL
        // columns; the ints are widened to long.
        stmt.bindLong(5, entity.getState());
        stmt.bindLong(6, entity.getRandomInt());
        stmt.bindLong(7, entity.getAddTime());
 
        String email = entity.getEmail();
        // Like the other text fields, email is left NULL in the row when the entity holds null.
        if (email != null) {
            stmt.bindString(8, email);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(9, company);
        }
 
        String bak = entity.getBak();
        if (bak != null) {
            stmt.bindString(10, bak);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactsModel entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement, with identical
        // indexes, so both overloads must change together.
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
 
        String local = entity.getLocal();
        if (local != null) {
            stmt.bindString(4, local);
        }
        stmt.bindLong(5, entity.getState());
        stmt.bindLong(6, entity.getRandomInt());
        stmt.bindLong(7, entity.getAddTime());
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(9, company);
        }
 
        String bak = entity.getBak();
        if (bak != null) {
            stmt.bindString(10, bak);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the key stored at the row's first column, or null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ContactsModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from ten consecutive columns starting at offset. Only the nullable
        // columns pass through isNull; state, randomInt and addTime are read directly.
        ContactsModel entity = new ContactsModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // number
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // local
            cursor.getInt(offset + 4), // state
            cursor.getInt(offset + 5), // randomInt
            cursor.getLong(offset + 6), // addTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // email
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // company
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // bak
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ContactsModel entity, int offset) {
        // Refills the given instance field by field, in the same order and with the same null
        // handling as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocal(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState(cursor.getInt(offset + 4));
        entity.setRandomInt(cursor.getInt(offset + 5));
        entity.setAddTime(cursor.getLong(offset + 6));
        entity.setEmail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCompany(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBak(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ContactsModel entity, long rowId) {
        // Stores the SQLite rowid in the entity after insert and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ContactsModel entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactsModel entity) {
        // Expects a non-null entity; a null id means the contact has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks ContactsModel entities as updatable for AbstractDao.
        return true;
    }
    
}
