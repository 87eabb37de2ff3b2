/*
 * Static helpers for cartoon word item rows, selected by chapter id or book id. Queries treat a
 * non-null LocalPath as downloaded and a null one as not downloaded, so the filtered count and
 * list split a book's rows between them. getDataById and updateChapterRead pass a chapter id to
 * load, which looks rows up by primary key.
 */
package com.normerex.demo.library.db.helper;

import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.CartoonWordItemDataBean;
import com.normerex.demo.library.db.entity.CartoonWordItemDataBeanDao;

import java.util.List;

public class CartoonWordItemDataBeanHelper {

    /**
     * The number of rows with the same chapter id decides which call is made: zero inserts, one or
     * more updates. update itself writes by the bean's primary key.
     */
    public static void save(CartoonWordItemDataBean data) {
        long count = GreenDBManager.getInstance().getDaoSession()
                .getCartoonWordItemDataBeanDao()
                .queryBuilder()
                .where(CartoonWordItemDataBeanDao.Properties.ChapterId.eq(data.getChapterId()))
                .count();
        if (count <= 0) {
            GreenDBManager.getInstance().getDaoSession()
                    .getCartoonWordItemDataBeanDao().insert(data);
        } else {
            GreenDBManager.getInstance().getDaoSession()
                    .getCartoonWordItemDataBeanDao().update(data);
        }
    }

    /**
     * No order clause is set, so rows come back in the order SQLite yields them.
     */
    public static List<CartoonWordItemDataBean> getDataByBookId(String bookId) {
        List<CartoonWordItemDataBean> list = GreenDBManager.getInstance().getDaoSession()
                .getCartoonWordItemDataBeanDao()
                .queryBuilder()
                .where(CartoonWordItemDataBeanDao.Properties.BookId.eq(bookId))
                .list();
        return list;
    }

    public static long getCountByBookId(String bookId) {
        long count = GreenDBManager.getInstance().getDaoSession()
                .getCartoonWordItemDataBeanDao()
                .queryBuilder()
                .where(CartoonWordItemDataBeanDao.Properties.BookId.eq(bookId))
                .count();
        return count;
    }

    /**
     * The two conditions in one where call are combined with AND. A row whose LocalPath is empty
     * but not null still counts as downloaded, and no file on disk is checked.
     */
    public static long getCountByBookIdAndIsDownload(String bookId) {
        long count = GreenDBManager.getInstance().getDaoSession()
                .getCartoonWordItemDataBeanDao()
                .queryBuilder()
                .where(CartoonWordItemDataBeanDao.Properties.BookId.eq(bookId),
                        CartoonWordItemDataBeanDao.Properties.LocalPath.isNotNull())
                .count();
        return count;
    }


    /**
     * Returns the book's rows whose LocalPath is null, the counterpart of the downloaded count
     * above.
     */
    public static List<CartoonWordItemDataBean> getDataByBookIdAndNotDownload(String bookId) {
        List<CartoonWordItemDataBean> list = GreenDBManager.getInstance().getDaoSession()
                .getCartoonWordItemDataBeanDao()
                .queryBuilder()
                .where(CartoonWordItemDataBeanDao.Properties.BookId.eq(bookId),
                        CartoonWordItemDataBeanDao.Properties.LocalPath.isNull())
                .list();
        return list;
    }

    /**
     * Passes the chapter id to load as the primary key. The result is null when no row has that
     * key.
     */
    public static CartoonWordItemDataBean getDataById(String chapterId){
        CartoonWordItemDataBean bean = GreenDBManager.getInstance().getDaoSession()
                .getCartoonWordItemDataBeanDao()
                .load(chapterId);
        return bean;
    }

    /**
     * Returns a page of the book's rows, not a count. offset skips that many matches and limit
     * caps the page size; for example, offset 20 and limit 10 yield the 21st to 30th matches in
     * the order SQLite returns them.
     */
    public static List<CartoonWordItemDataBean> getCountByBookId(String bookId,int offset ,int limit) {
        List<CartoonWordItemDataBean> list = GreenDBManager.getInstance().getDaoSession()
                .getCartoonWordItemDataBeanDao()
                .queryBuilder()
                .where(CartoonWordItemDataBeanDao.Properties.BookId.eq(bookId))
                .offset(offset)
                .limit(limit)
                .list();
        return list;
    }

    /**
     * 更新数据
     */
    public static void updateChapterRead(String chapterId,boolean hasRead){
        CartoonWordItemDataBean bean = GreenDBManager.getInstance().getDaoSession()
                .getCartoonWordItemDataBeanDao()
                .load(chapterId);
        // An unknown chapter id is ignored. Only an existing row gets its read flag changed and
        // written back.
        if (bean != null) {
            bean.setHasRead(hasRead);
            GreenDBManager.getInstance().getDaoSession()
                    .getCartoonWordItemDataBeanDao().update(bean);
        }
    }
}
