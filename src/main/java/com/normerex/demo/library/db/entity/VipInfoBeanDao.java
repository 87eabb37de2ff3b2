/*
 * Maps VipInfoBean objects to the VIP_INFO_BEAN table through greenDAO's AbstractDao, keyed by a
 * nullable Long stored in the _id column. Inserts go from entity to statement through bindValues.
 * When the id is null the database assigns one, and updateKeyAfterInsert copies it back into the
 * entity so the same object can later be updated or deleted by key. Reads go from cursor to entity
 * through readKey and the two readEntity methods. All of these share one column order, Properties
 * ordinal n being bind index n+1 and cursor column offset+n, so a column change must be made in
 * all of them and in createTable together.
 */
package com.normerex.demo.library.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.normerex.demo.library.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIP_INFO_BEAN".
*/
public class VipInfoBeanDao extends AbstractDao<VipInfoBean, Long> {

    public static final String TABLENAME = "VIP_INFO_BEAN";

    /**
     * Properties of entity VipInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is the primary key, and it maps to a column named _id rather than an upper-case
         * name like the others.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property Portrait = new Property(4, String.class, "portrait", false, "PORTRAIT");
        public final static Property Gender = new Property(5, String.class, "gender", false, "GENDER");
        public final static Property Introduce = new Property(6, String.class, "introduce", false, "INTRODUCE");
        public final static Property Vip_status = new Property(7, String.class, "vip_status", false, "VIP_STATUS");
        public final static Property Vip_type = new Property(8, String.class, "vip_type", false, "VIP_TYPE");
        public final static Property Vip_end_time = new Property(9, String.class, "vip_end_time", false, "VIP_END_TIME");
        public final static Property Vip_use_day = new Property(10, String.class, "vip_use_day", false, "VIP_USE_DAY");
    }


    public VipInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public VipInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so a repeated call on an existing table does nothing
        // instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a NULL id on insert gets an id larger than
        // any the table has used; for example, after rows 1 to 3 are inserted and row 3 is
        // deleted, the next insert gets 4. All other columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIP_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"USER_ID\" TEXT," + // 1: user_id
                "\"NAME\" TEXT," + // 2: name
                "\"PHONE\" TEXT," + // 3: phone
                "\"PORTRAIT\" TEXT," + // 4: portrait
                "\"GENDER\" TEXT," + // 5: gender
                "\"INTRODUCE\" TEXT," + // 6: introduce
                "\"VIP_STATUS\" TEXT," + // 7: vip_status
                "\"VIP_TYPE\" TEXT," + // 8: vip_type
                "\"VIP_END_TIME\" TEXT," + // 9: vip_end_time
                "\"VIP_USE_DAY\" TEXT);"); // 10: vip_use_day
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping an absent table raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIP_INFO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity into an insert or update statement at 1-based indexes, id at 1 through
     * vip_use_day at 11.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VipInfoBean entity) {
        // Clearing first means each null field skipped below binds as SQL NULL, rather than the
        // previous entity's value on this reused statement.
        stmt.clearBindings();
 
        // Leaving a null id unbound is what lets AUTOINCREMENT choose the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(5, portrait);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(6, gender);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(7, introduce);
        }
 
        String vip_status = entity.getVip_status();
        if (vip_status != null) {
            stmt.bindString(8, vip_status);
        }
 
        String vip_type = entity.getVip_type();
        if (vip_type != null) {
            stmt.bindString(9, vip_type);
        }
 
        String vip_end_time = entity.getVip_end_time();
        if (vip_end_time != null) {
            stmt.bindString(10, vip_end_time);
        }
 
        String vip_use_day = entity.getVip_use_day();
        if (vip_use_day != null) {
            stmt.bindString(11, vip_use_day);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's own statement type; keep both
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VipInfoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(5, portrait);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(6, gender);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(7, introduce);
        }
 
        String vip_status = entity.getVip_status();
        if (vip_status != null) {
            stmt.bindString(8, vip_status);
        }
 
        String vip_type = entity.getVip_type();
        if (vip_type != null) {
            stmt.bindString(9, vip_type);
        }
 
        String vip_end_time = entity.getVip_end_time();
        if (vip_end_time != null) {
            stmt.bindString(10, vip_end_time);
        }
 
        String vip_use_day = entity.getVip_use_day();
        if (vip_use_day != null) {
            stmt.bindString(11, vip_use_day);
        }
    }

    /**
     * Reads only the id column at offset; NULL gives null instead of a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a fresh entity from the eleven columns starting at offset, each checked for NULL, in
     * constructor argument order.
     */
    @Override
    public VipInfoBean readEntity(Cursor cursor, int offset) {
        VipInfoBean entity = new VipInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // portrait
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // gender
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // introduce
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // vip_status
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // vip_type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // vip_end_time
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // vip_use_day
        );
        return entity;
    }
     
    /**
     * Fills an existing entity from the row, replacing every field, including the id, with the
     * same NULL checks.
     */
    @Override
    public void readEntity(Cursor cursor, VipInfoBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPortrait(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGender(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIntroduce(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVip_status(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVip_type(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVip_end_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVip_use_day(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /**
     * Stores the row id in the entity and returns it as the key; because _id is the row id, an id
     * the caller preset comes back unchanged.
     */
    @Override
    protected final Long updateKeyAfterInsert(VipInfoBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the id, or null for a null entity or one not yet inserted.
     */
    @Override
    public Long getKey(VipInfoBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; returns true once an id is set, whether by the caller or after
     * insert.
     */
    @Override
    public boolean hasKey(VipInfoBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
