/*
 * Maps CartoonChapterItemDataBean objects to the CARTOON_CHAPTER_ITEM_DATA_BEAN table through
 * greenDAO's AbstractDao, keyed by a Long id that SQLite generates. Entities go into the table
 * through the bindValues overloads and come back out through readEntity, with booleans stored as 0
 * or 1. After an insert, updateKeyAfterInsert copies the new row id into the entity. The six
 * Properties ordinals, CREATE TABLE columns, bind indices and cursor offsets share one order.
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
 * DAO for table "CARTOON_CHAPTER_ITEM_DATA_BEAN".
*/
public class CartoonChapterItemDataBeanDao extends AbstractDao<CartoonChapterItemDataBean, Long> {

    public static final String TABLENAME = "CARTOON_CHAPTER_ITEM_DATA_BEAN";

    /**
     * Properties of entity CartoonChapterItemDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Queries on the key must use the "_id" column through this property, because the entity
         * field is named id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChapterId = new Property(1, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ImageUrl = new Property(2, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property LocalPath = new Property(3, String.class, "localPath", false, "LOCAL_PATH");
        /**
         * Declared boolean here while the column is INTEGER; bindValues and readEntity convert
         * between the two.
         */
        public final static Property LocalImage = new Property(4, boolean.class, "localImage", false, "LOCAL_IMAGE");
        public final static Property Flag = new Property(5, int.class, "flag", false, "FLAG");
    }


    public CartoonChapterItemDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CartoonChapterItemDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CHAPTER_ID has no index or foreign key, so rows of one chapter are tied together only by
        // equal text values, and deleting a chapter's rows elsewhere leaves its page rows in this
        // table.
        db.execSQL("CREATE TABLE " + constraint + "\"CARTOON_CHAPTER_ITEM_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"CHAPTER_ID\" TEXT," + // 1: chapterId
                "\"IMAGE_URL\" TEXT," + // 2: imageUrl
                "\"LOCAL_PATH\" TEXT," + // 3: localPath
                "\"LOCAL_IMAGE\" INTEGER NOT NULL," + // 4: localImage
                "\"FLAG\" INTEGER NOT NULL);"); // 5: flag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, a missing table makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARTOON_CHAPTER_ITEM_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CartoonChapterItemDataBean entity) {
        // Clearing first stops a skipped null string, such as an unset localPath, from reusing a
        // value bound for an earlier entity on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving the id unbound inserts NULL, which makes SQLite pick the next AUTOINCREMENT id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(2, chapterId);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(3, imageUrl);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(4, localPath);
        }
        // Booleans become 1 or 0 for the INTEGER NOT NULL column; these primitives are always
        // bound, so those columns never receive NULL.
        stmt.bindLong(5, entity.isLocalImage() ? 1L: 0L);
        stmt.bindLong(6, entity.getFlag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CartoonChapterItemDataBean entity) {
        // Uses the same binding order as the DatabaseStatement overload above; the two must change
        // together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(2, chapterId);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(3, imageUrl);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(4, localPath);
        }
        stmt.bindLong(5, entity.isLocalImage() ? 1L: 0L);
        stmt.bindLong(6, entity.getFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0 because id is ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CartoonChapterItemDataBean readEntity(Cursor cursor, int offset) {
        // localImage is read as getShort(...) != 0, so any nonzero stored value counts as true,
        // not only 1.
        CartoonChapterItemDataBean entity = new CartoonChapterItemDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapterId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imageUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localPath
            cursor.getShort(offset + 4) != 0, // localImage
            cursor.getInt(offset + 5) // flag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CartoonChapterItemDataBean entity, int offset) {
        // Overwrites every field of the given instance, including id, from the row at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapterId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImageUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLocalImage(cursor.getShort(offset + 4) != 0);
        entity.setFlag(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CartoonChapterItemDataBean entity, long rowId) {
        // Writes the generated row id into the entity, so an item inserted with a null id then
        // reports, say, 12 if SQLite assigned 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CartoonChapterItemDataBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CartoonChapterItemDataBean entity) {
        // Expects a non-null entity; a null id means no row is known.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the DAO write the generated key back into entities.
        return true;
    }
    
}
