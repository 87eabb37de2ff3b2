/*
 * Maps ListeningBookChapterBean objects to the LISTENING_BOOK_CHAPTER_BEAN table through
 * greenDAO's AbstractDao, keyed by the text column CHAPTER_ID. Writes go from entity to statement
 * through bindValues, and reads go from cursor to entity through readKey and the two readEntity
 * methods. All of them rely on one fixed column order: Properties ordinal n is SQL bind index n+1
 * and cursor column offset+n. A change to one column therefore has to be made in Properties,
 * createTable, both bindValues and both readEntity together.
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
 * DAO for table "LISTENING_BOOK_CHAPTER_BEAN".
*/
public class ListeningBookChapterBeanDao extends AbstractDao<ListeningBookChapterBean, String> {

    public static final String TABLENAME = "LISTENING_BOOK_CHAPTER_BEAN";

    /**
     * Properties of entity ListeningBookChapterBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals here fix the column order shared by the table and by every read and write
         * below; only Chapter_id is marked as the primary key.
         */
        public final static Property Chapter_id = new Property(0, String.class, "chapter_id", true, "CHAPTER_ID");
        public final static Property Book_id = new Property(1, String.class, "book_id", false, "BOOK_ID");
        public final static Property Chapter_name = new Property(2, String.class, "chapter_name", false, "CHAPTER_NAME");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property Playtime = new Property(4, String.class, "playtime", false, "PLAYTIME");
        public final static Property LocalPath = new Property(5, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property IsDownload = new Property(6, boolean.class, "isDownload", false, "IS_DOWNLOAD");
        public final static Property Flag = new Property(7, int.class, "flag", false, "FLAG");
    }


    public ListeningBookChapterBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ListeningBookChapterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS ..., so a second call
        // on an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CHAPTER_ID rejects NULL, so inserting an entity whose chapter id is null fails;
        // IS_DOWNLOAD and FLAG are NOT NULL too, and bindValues always binds both of them.
        db.execSQL("CREATE TABLE " + constraint + "\"LISTENING_BOOK_CHAPTER_BEAN\" (" + //
                "\"CHAPTER_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: chapter_id
                "\"BOOK_ID\" TEXT," + // 1: book_id
                "\"CHAPTER_NAME\" TEXT," + // 2: chapter_name
                "\"URL\" TEXT," + // 3: url
                "\"PLAYTIME\" TEXT," + // 4: playtime
                "\"LOCAL_PATH\" TEXT," + // 5: localPath
                "\"IS_DOWNLOAD\" INTEGER NOT NULL," + // 6: isDownload
                "\"FLAG\" INTEGER NOT NULL);"); // 7: flag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that isn't there raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LISTENING_BOOK_CHAPTER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity at 1-based indexes, so chapter_id at
     * ordinal 0 goes to index 1 and flag at ordinal 7 goes to index 8.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ListeningBookChapterBean entity) {
        // Clearing first makes each null string skipped below bind as SQL NULL, instead of keeping
        // the value from the entity last bound on this reused statement.
        stmt.clearBindings();
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(1, chapter_id);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(2, book_id);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(3, chapter_name);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String playtime = entity.getPlaytime();
        if (playtime != null) {
            stmt.bindString(5, playtime);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(6, localPath);
        }
        // The boolean is stored as 1 or 0 and the int flag widens to long, so both NOT NULL
        // columns always get a value.
        stmt.bindLong(7, entity.getIsDownload() ? 1L: 0L);
        stmt.bindLong(8, entity.getFlag());
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's own statement type; the two
     * must stay identical or rows will differ depending on which one runs.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ListeningBookChapterBean entity) {
        stmt.clearBindings();
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(1, chapter_id);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(2, book_id);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(3, chapter_name);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String playtime = entity.getPlaytime();
        if (playtime != null) {
            stmt.bindString(5, playtime);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(6, localPath);
        }
        stmt.bindLong(7, entity.getIsDownload() ? 1L: 0L);
        stmt.bindLong(8, entity.getFlag());
    }

    /**
     * Reads only the key column at offset and gives null when it holds NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from the row starting at offset, in constructor argument order;
     * IS_DOWNLOAD reads as true for any nonzero value, so the 1 written by bindValues comes back
     * as true.
     */
    @Override
    public ListeningBookChapterBean readEntity(Cursor cursor, int offset) {
        ListeningBookChapterBean entity = new ListeningBookChapterBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chapter_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // book_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapter_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // playtime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // localPath
            cursor.getShort(offset + 6) != 0, // isDownload
            cursor.getInt(offset + 7) // flag
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, with the same NULL and boolean
     * handling as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, ListeningBookChapterBean entity, int offset) {
        entity.setChapter_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBook_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapter_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPlaytime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLocalPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsDownload(cursor.getShort(offset + 6) != 0);
        entity.setFlag(cursor.getInt(offset + 7));
     }
    
    /**
     * The key is the entity's own chapter id, not the SQLite row id, so rowId is ignored and the
     * entity is left unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(ListeningBookChapterBean entity, long rowId) {
        return entity.getChapter_id();
    }
    
    /**
     * A null entity gives a null key.
     */
    @Override
    public String getKey(ListeningBookChapterBean entity) {
        if(entity != null) {
            return entity.getChapter_id();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; it counts as keyed once its chapter id is set.
     */
    @Override
    public boolean hasKey(ListeningBookChapterBean entity) {
        return entity.getChapter_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
