/*
 * Builds and holds one data-access object per stored entity type for a greenDAO database session.
 * The constructor takes the shared per-DAO configurations, clones each so this session owns its
 * identity scopes, creates fifteen DAOs bound to those copies and to this session, and registers
 * each DAO under its entity class with the base session. Callers then reach a DAO through its
 * getter, or through the base session's lookup by entity class. clear() empties the cached
 * entities in every identity scope without touching the database.
 */
package com.normerex.demo.library.bean;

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
import com.normerex.demo.library.db.entity.BookDataCartoonIntroBean;
import com.normerex.demo.library.db.entity.BookDownloadEntity;
import com.normerex.demo.library.db.entity.BookGroupBean;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.BookRecord;
import com.normerex.demo.library.db.entity.CartoonChapterInfo;
import com.normerex.demo.library.db.entity.CartoonChapterItemDataBean;
import com.normerex.demo.library.db.entity.CartoonWordItemDataBean;
import com.normerex.demo.library.db.entity.ChapterInfo;
import com.normerex.demo.library.db.entity.DownloadChapter;
import com.normerex.demo.library.db.entity.DownloadManagerEntity;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;
import com.normerex.demo.library.db.entity.LocalCache;
import com.normerex.demo.library.db.entity.VipInfoBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One instance ties a single Database handle to a fixed set of DAOs; every DAO it creates receives
 * this session, so DAOs built by the same session share its database and its identity scope type.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the DAO configurations; these, not the entries in the caller's map,
     * hold this session's identity scopes, so clear() and the DAOs work on the same cache objects.
     */
    private final DaoConfig listeningBookDataDaoConfig;
    private final DaoConfig bookGroupBeanDaoConfig;
    private final DaoConfig localCacheDaoConfig;
    private final DaoConfig cartoonChapterInfoDaoConfig;
    private final DaoConfig chapterInfoDaoConfig;
    private final DaoConfig bookDownloadEntityDaoConfig;
    private final DaoConfig cartoonChapterItemDataBeanDaoConfig;
    private final DaoConfig bookDataCartoonIntroBeanDaoConfig;
    private final DaoConfig bookInfoDaoConfig;
    private final DaoConfig downloadChapterDaoConfig;
    private final DaoConfig bookRecordDaoConfig;
    private final DaoConfig listeningBookChapterBeanDaoConfig;
    private final DaoConfig downloadManagerEntityDaoConfig;
    private final DaoConfig cartoonWordItemDataBeanDaoConfig;
    private final DaoConfig vipInfoBeanDaoConfig;

    /**
     * Built once in the constructor and never replaced, so each DAO lives exactly as long as the
     * session.
     */
    private final ListeningBookDataDao listeningBookDataDao;
    private final BookGroupBeanDao bookGroupBeanDao;
    private final LocalCacheDao localCacheDao;
    private final CartoonChapterInfoDao cartoonChapterInfoDao;
    private final ChapterInfoDao chapterInfoDao;
    private final BookDownloadEntityDao bookDownloadEntityDao;
    private final CartoonChapterItemDataBeanDao cartoonChapterItemDataBeanDao;
    private final BookDataCartoonIntroBeanDao bookDataCartoonIntroBeanDao;
    private final BookInfoDao bookInfoDao;
    private final DownloadChapterDao downloadChapterDao;
    private final BookRecordDao bookRecordDao;
    private final ListeningBookChapterBeanDao listeningBookChapterBeanDao;
    private final DownloadManagerEntityDao downloadManagerEntityDao;
    private final CartoonWordItemDataBeanDao cartoonWordItemDataBeanDao;
    private final VipInfoBeanDao vipInfoBeanDao;

    /**
     * daoConfigMap must hold an entry for each of the fifteen DAO classes read below: a missing
     * class makes get() return null, the following clone() throws NullPointerException, and
     * construction aborts. type decides what identity scope the cloned configs get;
     * IdentityScopeType.Session caches loaded entities by key, while None keeps no cache.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session, which runs its generic entity operations against
        // it.
        super(db);

        // Each config is cloned before its identity scope is set up, so the scope belongs to this
        // session's copy and the caller's map entry stays unchanged for any other session built
        // from the same map.
        listeningBookDataDaoConfig = daoConfigMap.get(ListeningBookDataDao.class).clone();
        listeningBookDataDaoConfig.initIdentityScope(type);

        bookGroupBeanDaoConfig = daoConfigMap.get(BookGroupBeanDao.class).clone();
        bookGroupBeanDaoConfig.initIdentityScope(type);

        localCacheDaoConfig = daoConfigMap.get(LocalCacheDao.class).clone();
        localCacheDaoConfig.initIdentityScope(type);

        cartoonChapterInfoDaoConfig = daoConfigMap.get(CartoonChapterInfoDao.class).clone();
        cartoonChapterInfoDaoConfig.initIdentityScope(type);

        chapterInfoDaoConfig = daoConfigMap.get(ChapterInfoDao.class).clone();
        chapterInfoDaoConfig.initIdentityScope(type);

        bookDownloadEntityDaoConfig = daoConfigMap.get(BookDownloadEntityDao.class).clone();
        bookDownloadEntityDaoConfig.initIdentityScope(type);

        cartoonChapterItemDataBeanDaoConfig = daoConfigMap.get(CartoonChapterItemDataBeanDao.class).clone();
        cartoonChapterItemDataBeanDaoConfig.initIdentityScope(type);

        bookDataCartoonIntroBeanDaoConfig = daoConfigMap.get(BookDataCartoonIntroBeanDao.class).clone();
        bookDataCartoonIntroBeanDaoConfig.initIdentityScope(type);

        bookInfoDaoConfig = daoConfigMap.get(BookInfoDao.class).clone();
        bookInfoDaoConfig.initIdentityScope(type);

        downloadChapterDaoConfig = daoConfigMap.get(DownloadChapterDao.class).clone();
        downloadChapterDaoConfig.initIdentityScope(type);

        bookRecordDaoConfig = daoConfigMap.get(BookRecordDao.class).clone();
        bookRecordDaoConfig.initIdentityScope(type);

        listeningBookChapterBeanDaoConfig = daoConfigMap.get(ListeningBookChapterBeanDao.class).clone();
        listeningBookChapterBeanDaoConfig.initIdentityScope(type);

        downloadManagerEntityDaoConfig = daoConfigMap.get(DownloadManagerEntityDao.class).clone();
        downloadManagerEntityDaoConfig.initIdentityScope(type);

        cartoonWordItemDataBeanDaoConfig = daoConfigMap.get(CartoonWordItemDataBeanDao.class).clone();
        cartoonWordItemDataBeanDaoConfig.initIdentityScope(type);

        // A DAO added to this session needs all four steps: its own clone and initIdentityScope
        // here, construction below, a registerDao call, and a clearIdentityScope call in clear();
        // otherwise it falls outside the session's scope handling.
        vipInfoBeanDaoConfig = daoConfigMap.get(VipInfoBeanDao.class).clone();
        vipInfoBeanDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config is ready, because each DAO constructor takes
        // its config, including the identity scope set above, together with this session.
        listeningBookDataDao = new ListeningBookDataDao(listeningBookDataDaoConfig, this);
        bookGroupBeanDao = new BookGroupBeanDao(bookGroupBeanDaoConfig, this);
        localCacheDao = new LocalCacheDao(localCacheDaoConfig, this);
        cartoonChapterInfoDao = new CartoonChapterInfoDao(cartoonChapterInfoDaoConfig, this);
        chapterInfoDao = new ChapterInfoDao(chapterInfoDaoConfig, this);
        bookDownloadEntityDao = new BookDownloadEntityDao(bookDownloadEntityDaoConfig, this);
        cartoonChapterItemDataBeanDao = new CartoonChapterItemDataBeanDao(cartoonChapterItemDataBeanDaoConfig, this);
        bookDataCartoonIntroBeanDao = new BookDataCartoonIntroBeanDao(bookDataCartoonIntroBeanDaoConfig, this);
        bookInfoDao = new BookInfoDao(bookInfoDaoConfig, this);
        downloadChapterDao = new DownloadChapterDao(downloadChapterDaoConfig, this);
        bookRecordDao = new BookRecordDao(bookRecordDaoConfig, this);
        listeningBookChapterBeanDao = new ListeningBookChapterBeanDao(listeningBookChapterBeanDaoConfig, this);
        downloadManagerEntityDao = new DownloadManagerEntityDao(downloadManagerEntityDaoConfig, this);
        cartoonWordItemDataBeanDao = new CartoonWordItemDataBeanDao(cartoonWordItemDataBeanDaoConfig, this);
        vipInfoBeanDao = new VipInfoBeanDao(vipInfoBeanDaoConfig, this);

        // Registration keys each DAO by its entity class, so the base session's generic methods
        // can find the DAO for a given object; for example, an insert of a BookInfo goes to
        // bookInfoDao. An entity class left out here would not be found by those generic calls.
        registerDao(ListeningBookData.class, listeningBookDataDao);
        registerDao(BookGroupBean.class, bookGroupBeanDao);
        registerDao(LocalCache.class, localCacheDao);
        registerDao(CartoonChapterInfo.class, cartoonChapterInfoDao);
        registerDao(ChapterInfo.class, chapterInfoDao);
        registerDao(BookDownloadEntity.class, bookDownloadEntityDao);
        registerDao(CartoonChapterItemDataBean.class, cartoonChapterItemDataBeanDao);
        registerDao(BookDataCartoonIntroBean.class, bookDataCartoonIntroBeanDao);
        registerDao(BookInfo.class, bookInfoDao);
        registerDao(DownloadChapter.class, downloadChapterDao);
        registerDao(BookRecord.class, bookRecordDao);
        registerDao(ListeningBookChapterBean.class, listeningBookChapterBeanDao);
        registerDao(DownloadManagerEntity.class, downloadManagerEntityDao);
        registerDao(CartoonWordItemDataBean.class, cartoonWordItemDataBeanDao);
        registerDao(VipInfoBean.class, vipInfoBeanDao);
    }
    
    /**
     * Empties the identity scope of each of the fifteen configs, dropping cached entities without
     * changing stored rows. Where a scope was set up, a later load reads the row again and returns
     * a new object, so references obtained before the call are no longer the ones the DAOs hand
     * out.
     */
    public void clear() {
        listeningBookDataDaoConfig.clearIdentityScope();
        bookGroupBeanDaoConfig.clearIdentityScope();
        localCacheDaoConfig.clearIdentityScope();
        cartoonChapterInfoDaoConfig.clearIdentityScope();
        chapterInfoDaoConfig.clearIdentityScope();
        bookDownloadEntityDaoConfig.clearIdentityScope();
        cartoonChapterItemDataBeanDaoConfig.clearIdentityScope();
        bookDataCartoonIntroBeanDaoConfig.clearIdentityScope();
        bookInfoDaoConfig.clearIdentityScope();
        downloadChapterDaoConfig.clearIdentityScope();
        bookRecordDaoConfig.clearIdentityScope();
        listeningBookChapterBeanDaoConfig.clearIdentityScope();
        downloadManagerEntityDaoConfig.clearIdentityScope();
        cartoonWordItemDataBeanDaoConfig.clearIdentityScope();
        vipInfoBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Plain accessors follow; each returns the DAO built in the constructor, so repeated calls and
     * all callers share one instance and its identity scope, and no DAO is created lazily.
     */
    public ListeningBookDataDao getListeningBookDataDao() {
        return listeningBookDataDao;
    }

    public BookGroupBeanDao getBookGroupBeanDao() {
        return bookGroupBeanDao;
    }

    public LocalCacheDao getLocalCacheDao() {
        return localCacheDao;
    }

    public CartoonChapterInfoDao getCartoonChapterInfoDao() {
        return cartoonChapterInfoDao;
    }

    public ChapterInfoDao getChapterInfoDao() {
        return chapterInfoDao;
    }

    public BookDownloadEntityDao getBookDownloadEntityDao() {
        return bookDownloadEntityDao;
    }

    public CartoonChapterItemDataBeanDao getCartoonChapterItemDataBeanDao() {
        return cartoonChapterItemDataBeanDao;
    }

    public BookDataCartoonIntroBeanDao getBookDataCartoonIntroBeanDao() {
        return bookDataCartoonIntroBeanDao;
    }

    public BookInfoDao getBookInfoDao() {
        return bookInfoDao;
    }

    public DownloadChapterDao getDownloadChapterDao() {
        return downloadChapterDao;
    }

    public BookRecordDao getBookRecordDao() {
        return bookRecordDao;
    }

    public ListeningBookChapterBeanDao getListeningBookChapterBeanDao() {
        return listeningBookChapterBeanDao;
    }

    public DownloadManagerEntityDao getDownloadManagerEntityDao() {
        return downloadManagerEntityDao;
    }

    public CartoonWordItemDataBeanDao getCartoonWordItemDataBeanDao() {
        return cartoonWordItemDataBeanDao;
    }

    public VipInfoBeanDao getVipInfoBeanDao() {
        return vipInfoBeanDao;
    }

}
