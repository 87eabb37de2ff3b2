/*
 * Maps LocalCache objects to the LOCAL_CACHE table through greenDAO's AbstractDao, with a
 * primitive long key stored in an INTEGER PRIMARY KEY column, which SQLite uses as the row id.
 * bindValues writes the two columns, readKey and readEntity read them back at offset and offset+1,
 * and updateKeyAfterInsert copies the row id into the entity.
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
 * DAO for table "LOCAL_CACHE".
*/
public class LocalCacheDao extends AbstractDao<LocalCache, Long> {

    public static final String TABLENAME = "LOCAL_CACHE";

    /**
     * Properties of entity LocalCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property CacheId = new Property(0, long.class, "cacheId", true, "CACHE_ID");
        public final static Property CacheData = new Property(1, String.class, "cacheData", false, "CACHE_DATA");
    }


    public LocalCacheDao(DaoConfig config) {
        super(config);
    }
    
    public LocalCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CACHE_ID as INTEGER PRIMARY KEY is the row id itself, so the id an entity carries
        // becomes its row id, and a plain insert of an id already present fails on the key.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_CACHE\" (" + //
                "\"CACHE_ID\" INTEGER PRIMARY KEY NOT NULL," + // 0: cacheId
                "\"CACHE_DATA\" TEXT);"); // 1: cacheData
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalCache entity) {
        stmt.clearBindings();
        // The key is a primitive and is always bound, so an entity that was never given an id is
        // written with id 0.
        stmt.bindLong(1, entity.getCacheId());
 
        // A null payload is left unbound and, after clearBindings, is stored as NULL.
        String cacheData = entity.getCacheData();
        if (cacheData != null) {
            stmt.bindString(2, cacheData);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalCache entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCacheId());
 
        String cacheData = entity.getCacheData();
        if (cacheData != null) {
            stmt.bindString(2, cacheData);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // There is no NULL check because the key column is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public LocalCache readEntity(Cursor cursor, int offset) {
        LocalCache entity = new LocalCache( //
            cursor.getLong(offset + 0), // cacheId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // cacheData
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocalCache entity, int offset) {
        entity.setCacheId(cursor.getLong(offset + 0));
        entity.setCacheData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * rowId equals the bound cacheId because the key column is the row id; for example, an entity
     * with id 7 is inserted as row 7 and keeps 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(LocalCache entity, long rowId) {
        entity.setCacheId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LocalCache entity) {
        if(entity != null) {
            return entity.getCacheId();
        } else {
            return null;
        }
    }

    /**
     * Always throws: a primitive long key can't be absent, so this DAO gives no answer to whether
     * an entity has one.
     */
    @Override
    public boolean hasKey(LocalCache entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
