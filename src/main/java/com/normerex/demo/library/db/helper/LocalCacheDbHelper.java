/*
 * Caches raw JSON strings in the LocalCache table under fixed cache ids 1 to 4, one id for each
 * save/get pair. Each save builds a new entity with its id and the JSON and writes it with
 * insert-or-replace. The matching get returns the first row with the same id, or null when there
 * is none. A save and its get must use the same id, or the get reads another pair's data.
 */
package com.normerex.demo.library.db.helper;

import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.LocalCache;
import com.normerex.demo.library.db.entity.LocalCacheDao;
import com.normerex.demo.library.util.ArrayUtil;

import java.util.List;

public class LocalCacheDbHelper {

    /**
     * 保存到首页（推荐）
     */
    public static long saveHomePageData(String json) {
        // A fresh entity is built on each call, with only the cache id and the JSON set. The
        // return value is the row id that greenDAO reports.
        LocalCache data = new LocalCache();
        data.setCacheId(1);
        data.setCacheData(json);
        return GreenDBManager.getInstance().getDaoSession().getLocalCacheDao().insertOrReplace(data);
    }

    /**
     * 取到首页（推荐）
     */
    public static LocalCache getHomePageData() {
        // Takes at most one row with cache id 1 and returns null when nothing has been saved under
        // that id.
        List<LocalCache> list = GreenDBManager.getInstance().getDaoSession().getLocalCacheDao().queryBuilder()
                .where(LocalCacheDao.Properties.CacheId.eq(1))
                .limit(1)
                .list();
        if (!ArrayUtil.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 保存 书城(小说)
     */
    public static long saveBookMallNovelData(String json) {
        // Uses id 2, which must stay equal to the id read in getBookMallNovelData.
        LocalCache data = new LocalCache();
        data.setCacheId(2);
        data.setCacheData(json);
        return GreenDBManager.getInstance().getDaoSession().getLocalCacheDao().insertOrReplace(data);
    }

    /**
     * 取到 书城(小说)
     */
    public static LocalCache getBookMallNovelData() {
        // Reads id 2, the same id saveBookMallNovelData writes, and returns null when that id has
        // no row.
        List<LocalCache> list = GreenDBManager.getInstance().getDaoSession().getLocalCacheDao().queryBuilder()
                .where(LocalCacheDao.Properties.CacheId.eq(2))
                .limit(1)
                .list();
        if (!ArrayUtil.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 保存 书城(听书)
     */
    public static long saveBookMallListenData(String json) {
        LocalCache data = new LocalCache();
        // Uses id 3, which must stay equal to the id read in getBookMallListenData.
        data.setCacheId(3);
        data.setCacheData(json);
        return GreenDBManager.getInstance().getDaoSession().getLocalCacheDao().insertOrReplace(data);
    }

    /**
     * 取到 书城(听书)
     */
    public static LocalCache getBookMallListenData() {
        // Reads id 3, the same id saveBookMallListenData writes, and returns null when that id has
        // no row.
        List<LocalCache> list = GreenDBManager.getInstance().getDaoSession().getLocalCacheDao().queryBuilder()
                .where(LocalCacheDao.Properties.CacheId.eq(3))
                .limit(1)
                .list();
        if (!ArrayUtil.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }


    /**
     * 保存 书城(漫画)
     */
    public static long saveBookMallCartoonData(String json) {
        LocalCache data = new LocalCache();
        // Uses id 4, which must stay equal to the id read in getBookMallCartoonData.
        data.setCacheId(4);
        data.setCacheData(json);
        return GreenDBManager.getInstance().getDaoSession().getLocalCacheDao().insertOrReplace(data);
    }

    /**
     * 取到 书城(漫画)
     */
    public static LocalCache getBookMallCartoonData() {
        // Reads id 4, the same id saveBookMallCartoonData writes, and returns null when that id
        // has no row.
        List<LocalCache> list = GreenDBManager.getInstance().getDaoSession().getLocalCacheDao().queryBuilder()
                .where(LocalCacheDao.Properties.CacheId.eq(4))
                .limit(1)
                .list();
        if (!ArrayUtil.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

}
