/*
 * Entry point for the greenDAO database. createAllTables and dropAllTables run the same fifteen
 * DAO table calls. The constructor registers those fifteen DAO classes, so their configs land in
 * daoConfigMap, and newSession builds DaoSession objects from that map on the one Database.
 * OpenHelper creates every table on a new database, and DevOpenHelper handles an upgrade by
 * dropping and recreating all of them. Adding an entity means adding its DAO to all three lists.
 */
package com.normerex.demo.library.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.normerex.demo.library.db.entity.BookDataCartoonIntroBeanDao;
import com.normerex.demo.library.db.entity.BookDownloadEntityDao;
import com.normerex.demo.library.db.entity.BookGroupBeanDao;
import com.normerex.demo.library.db.entity.BookInfoDao;
import com.normerex.demo.library.db.entity.BookRecordDao;
import com.normerex.demo.library.db.entity.CartoonChapterInfoDao;
import com.normerex.demo.library.db.entity.CartoonChapterItemDataBeanDao;
import com.normerex.demo.library.db.entity.CartoonWordItemDataBeanDao;
import com.normerex.demo.library.db.entity.ChapterInfoDao;
import com.normerex.demo.library.db.entity.DownloadChapterDao;
import com.normerex.demo.library.db.entity.DownloadManagerEntityDao;
import com.normerex.demo.library.db.entity.ListeningBookChapterBeanDao;
import com.normerex.demo.library.db.entity.LocalCacheDao;
import com.normerex.demo.library.db.entity.VipInfoBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and AbstractDaoMaster. An installed database with a lower
     * stored version triggers onUpgrade; for example, going from 118 to 119 wipes all fifteen
     * tables.
     */
    public static final int SCHEMA_VERSION = 119;

    /**
     * With ifNotExists false, a table that already exists makes the create statement fail.
     * onCreate, which runs on a newly created database, passes false.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ListeningBookDataDao comes from this package, and the others come from db.entity.
        ListeningBookDataDao.createTable(db, ifNotExists);
        BookGroupBeanDao.createTable(db, ifNotExists);
        LocalCacheDao.createTable(db, ifNotExists);
        CartoonChapterInfoDao.createTable(db, ifNotExists);
        ChapterInfoDao.createTable(db, ifNotExists);
        BookDownloadEntityDao.createTable(db, ifNotExists);
        CartoonChapterItemDataBeanDao.createTable(db, ifNotExists);
        BookDataCartoonIntroBeanDao.createTable(db, ifNotExists);
        BookInfoDao.createTable(db, ifNotExists);
        DownloadChapterDao.createTable(db, ifNotExists);
        BookRecordDao.createTable(db, ifNotExists);
        ListeningBookChapterBeanDao.createTable(db, ifNotExists);
        DownloadManagerEntityDao.createTable(db, ifNotExists);
        CartoonWordItemDataBeanDao.createTable(db, ifNotExists);
        VipInfoBeanDao.createTable(db, ifNotExists);
    }

    /**
     * The drop order mirrors the create order. With ifExists true, a missing table is skipped
     * instead of raising an error.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        ListeningBookDataDao.dropTable(db, ifExists);
        BookGroupBeanDao.dropTable(db, ifExists);
        LocalCacheDao.dropTable(db, ifExists);
        CartoonChapterInfoDao.dropTable(db, ifExists);
        ChapterInfoDao.dropTable(db, ifExists);
        BookDownloadEntityDao.dropTable(db, ifExists);
        CartoonChapterItemDataBeanDao.dropTable(db, ifExists);
        BookDataCartoonIntroBeanDao.dropTable(db, ifExists);
        BookInfoDao.dropTable(db, ifExists);
        DownloadChapterDao.dropTable(db, ifExists);
        BookRecordDao.dropTable(db, ifExists);
        ListeningBookChapterBeanDao.dropTable(db, ifExists);
        DownloadManagerEntityDao.dropTable(db, ifExists);
        CartoonWordItemDataBeanDao.dropTable(db, ifExists);
        VipInfoBeanDao.dropTable(db, ifExists);
    }

    /**
     * Opens the named database file through DevOpenHelper, creating or upgrading it as needed. It
     * takes a writable handle and returns a Session-scoped session. Each call builds a new helper
     * and a new master.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = (new DaoMaster.DevOpenHelper(context, name)).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the platform SQLiteDatabase in greenDAO's StandardDatabase, so both constructors share
     * one path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * registerDaoClass stores one config per DAO in daoConfigMap, which both newSession overloads
     * hand to DaoSession.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        this.registerDaoClass(ListeningBookDataDao.class);
        this.registerDaoClass(BookGroupBeanDao.class);
        this.registerDaoClass(LocalCacheDao.class);
        this.registerDaoClass(CartoonChapterInfoDao.class);
        this.registerDaoClass(ChapterInfoDao.class);
        this.registerDaoClass(BookDownloadEntityDao.class);
        this.registerDaoClass(CartoonChapterItemDataBeanDao.class);
        this.registerDaoClass(BookDataCartoonIntroBeanDao.class);
        this.registerDaoClass(BookInfoDao.class);
        this.registerDaoClass(DownloadChapterDao.class);
        this.registerDaoClass(BookRecordDao.class);
        this.registerDaoClass(ListeningBookChapterBeanDao.class);
        this.registerDaoClass(DownloadManagerEntityDao.class);
        this.registerDaoClass(CartoonWordItemDataBeanDao.class);
        this.registerDaoClass(VipInfoBeanDao.class);
    }

    /**
     * With Session identity scope, loading the same row again within one session returns the same
     * cached entity object.
     */
    public DaoSession newSession() {
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    /**
     * Same as newSession() but lets the caller choose the scope, for example
     * IdentityScopeType.None to skip entity caching.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }

    public static class DevOpenHelper extends DaoMaster.OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Drops all tables with ifExists true, then onCreate rebuilds them empty. Stored rows are
         * not carried over.
         */
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            DaoMaster.dropAllTables(db, true);
            this.onCreate(db);
        }
    }

    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Both constructors pin the helper to SCHEMA_VERSION, which drives onCreate and
            // onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        public void onCreate(Database db) {
            // The logged version is a literal and is not read from SCHEMA_VERSION.
            Log.i("greenDAO", "Creating tables for schema version 119");
            DaoMaster.createAllTables(db, false);
        }
    }
}
