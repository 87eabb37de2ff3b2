/*
 * Maps ListeningBookData objects to rows of the LISTENING_BOOK_DATA SQLite table through
 * greenDAO's AbstractDao, keyed by the string column TINGSHU_ID. createTable and dropTable define
 * the schema. On writes, bindValues copies an entity's ten fields into the parameters of a
 * prepared statement. On reads, readKey and both readEntity methods take them back from a cursor.
 * Three numbering schemes must stay aligned: the column order in createTable, the statement
 * parameters (ordinal + 1) and the cursor offsets (offset + ordinal). Changing one without the
 * others moves values into the wrong columns. The key is the id the caller sets on the entity,
 * never the SQLite row id.
 */
package com.normerex.demo.library.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LISTENING_BOOK_DATA".
*/
public class ListeningBookDataDao extends AbstractDao<ListeningBookData, String> {

    /**
     * The table name must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "LISTENING_BOOK_DATA";

    /**
     * Properties of entity ListeningBookData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal, which is also its cursor
         * offset. The boolean marks the primary key, and only TingshuId (ordinal 4) sets it true.
         * Keep these ordinals in the same order as the columns in createTable.
         */
        public final static Property TingshuName = new Property(0, String.class, "tingshuName", false, "TINGSHU_NAME");
        public final static Property TingshuAuthor = new Property(1, String.class, "tingshuAuthor", false, "TINGSHU_AUTHOR");
        public final static Property TingshuImage = new Property(2, String.class, "tingshuImage", false, "TINGSHU_IMAGE");
        public final static Property TingshuIntroduction = new Property(3, String.class, "tingshuIntroduction", false, "TINGSHU_INTRODUCTION");
        public final static Property TingshuId = new Property(4, String.class, "tingshuId", true, "TINGSHU_ID");
        /**
         * Count is the only primitive column. It is stored as INTEGER NOT NULL and read back
         * without an isNull check.
         */
        public final static Property Count = new Property(5, int.class, "count", false, "COUNT");
        public final static Property Price = new Property(6, String.class, "price", false, "PRICE");
        public final static Property IsCollection = new Property(7, String.class, "isCollection", false, "IS_COLLECTION");
        public final static Property UpdataTime = new Property(8, String.class, "updataTime", false, "UPDATA_TIME");
        public final static Property CommentsCount = new Property(9, String.class, "commentsCount", false, "COMMENTS_COUNT");
    }


    /**
     * Both constructors only forward to AbstractDao. The second one also passes along the
     * DaoSession.
     */
    public ListeningBookDataDao(DaoConfig config) {
        super(config);
    }
    
    public ListeningBookDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, calling this on a database that already has the table does nothing.
        // Without it, SQLite rejects the statement because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Property ordinal order. TINGSHU_ID is TEXT PRIMARY KEY NOT NULL,
        // so an entity with a null id leaves parameter 5 as NULL, and SQLite refuses the row.
        db.execSQL("CREATE TABLE " + constraint + "\"LISTENING_BOOK_DATA\" (" + //
                "\"TINGSHU_NAME\" TEXT," + // 0: tingshuName
                "\"TINGSHU_AUTHOR\" TEXT," + // 1: tingshuAuthor
                "\"TINGSHU_IMAGE\" TEXT," + // 2: tingshuImage
                "\"TINGSHU_INTRODUCTION\" TEXT," + // 3: tingshuIntroduction
                "\"TINGSHU_ID\" TEXT PRIMARY KEY NOT NULL ," + // 4: tingshuId
                "\"COUNT\" INTEGER NOT NULL ," + // 5: count
                "\"PRICE\" TEXT," + // 6: price
                "\"IS_COLLECTION\" TEXT," + // 7: isCollection
                "\"UPDATA_TIME\" TEXT," + // 8: updataTime
                "\"COMMENTS_COUNT\" TEXT);"); // 9: commentsCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a table that is not there does nothing instead of raising an
        // SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LISTENING_BOOK_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ListeningBookData entity) {
        // clearBindings first resets every parameter to NULL. Null fields are skipped rather than
        // bound, so without this reset a reused statement would keep the previous entity's value
        // in that slot.
        stmt.clearBindings();
 
        // Statement parameters are 1-based, so each field binds at its ordinal plus one. For
        // example, tingshuName (ordinal 0) binds at 1 and commentsCount (ordinal 9) binds at 10.
        String tingshuName = entity.getTingshuName();
        if (tingshuName != null) {
            stmt.bindString(1, tingshuName);
        }
 
        String tingshuAuthor = entity.getTingshuAuthor();
        if (tingshuAuthor != null) {
            stmt.bindString(2, tingshuAuthor);
        }
 
        String tingshuImage = entity.getTingshuImage();
        if (tingshuImage != null) {
            stmt.bindString(3, tingshuImage);
        }
 
        String tingshuIntroduction = entity.getTingshuIntroduction();
        if (tingshuIntroduction != null) {
            stmt.bindString(4, tingshuIntroduction);
        }
 
        String tingshuId = entity.getTingshuId();
        if (tingshuId != null) {
            stmt.bindString(5, tingshuId);
        }
        // count is a primitive int, so it is always bound, widened to long, and never left NULL.
        stmt.bindLong(6, entity.getCount());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(7, price);
        }
 
        String isCollection = entity.getIsCollection();
        if (isCollection != null) {
            stmt.bindString(8, isCollection);
        }
 
        String updataTime = entity.getUpdataTime();
        if (updataTime != null) {
            stmt.bindString(9, updataTime);
        }
 
        String commentsCount = entity.getCommentsCount();
        if (commentsCount != null) {
            stmt.bindString(10, commentsCount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ListeningBookData entity) {
        // This does the same binding as the DatabaseStatement overload, but on Android's
        // SQLiteStatement. The two overloads must list the same fields at the same indexes.
        stmt.clearBindings();
 
        String tingshuName = entity.getTingshuName();
        if (tingshuName != null) {
            stmt.bindString(1, tingshuName);
        }
 
        String tingshuAuthor = entity.getTingshuAuthor();
        if (tingshuAuthor != null) {
            stmt.bindString(2, tingshuAuthor);
        }
 
        String tingshuImage = entity.getTingshuImage();
        if (tingshuImage != null) {
            stmt.bindString(3, tingshuImage);
        }
 
        String tingshuIntroduction = entity.getTingshuIntroduction();
        if (tingshuIntroduction != null) {
            stmt.bindString(4, tingshuIntroduction);
        }
 
        String tingshuId = entity.getTingshuId();
        if (tingshuId != null) {
            stmt.bindString(5, tingshuId);
        }
        stmt.bindLong(6, entity.getCount());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(7, price);
        }
 
        String isCollection = entity.getIsCollection();
        if (isCollection != null) {
            stmt.bindString(8, isCollection);
        }
 
        String updataTime = entity.getUpdataTime();
        if (updataTime != null) {
            stmt.bindString(9, updataTime);
        }
 
        String commentsCount = entity.getCommentsCount();
        if (commentsCount != null) {
            stmt.bindString(10, commentsCount);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key comes from offset + 4, which is TingshuId's ordinal. A NULL column yields null
        // rather than a string.
        return cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
    }

    /**
     * The key is the id already on the entity, so the SQLite rowId is ignored and nothing is
     * written back.
     */
    @Override
    protected final String updateKeyAfterInsert(ListeningBookData entity, long rowId) {
        // Unchanged
        return entity.getTingshuId();
    }
    
    @Override
    public String getKey(ListeningBookData entity) {
        // A null entity gives a null key here. hasKey, by contrast, calls the getter directly and
        // so needs a non-null entity.
        if(entity != null) {
            return entity.getTingshuId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as keyed as soon as its id is non-null, whatever the id's value.
     */
    @Override
    public boolean hasKey(ListeningBookData entity) {
        return entity.getTingshuId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public ListeningBookData readEntity(Cursor cursor, int offset) {
        // The offset lets this row's columns start after other columns in the cursor, and each
        // field is read at offset + ordinal. For example, with offset 3, tingshuId comes from
        // cursor column 7. Text columns turn SQL NULL into null, while count uses getInt directly.
        ListeningBookData entity = new ListeningBookData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // tingshuName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tingshuAuthor
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tingshuImage
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tingshuIntroduction
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tingshuId
            cursor.getInt(offset + 5), // count
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // price
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // isCollection
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // updataTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // commentsCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ListeningBookData entity, int offset) {
        // This uses the same column mapping as the constructor-based readEntity, but overwrites an
        // existing object through its setters. That includes replacing its id.
        entity.setTingshuName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTingshuAuthor(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTingshuImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTingshuIntroduction(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTingshuId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCount(cursor.getInt(offset + 5));
        entity.setPrice(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsCollection(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdataTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCommentsCount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
}
