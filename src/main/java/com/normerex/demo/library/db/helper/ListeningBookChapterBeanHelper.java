/*
 * Static helpers for listening-book chapter rows. Single rows are saved after a chapter id lookup,
 * and batches with insert-or-replace in one transaction. Rows are listed, paged and counted per
 * book, split into downloaded (non-null LocalPath) and not downloaded (null LocalPath), and loaded
 * by chapter id as primary key. checkDownload adds a file-existence check, and
 * DownloadChapterDbHelper.getDownload reads records through getDataById.
 */
package com.normerex.demo.library.db.helper;

import android.text.TextUtils;

import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;
import com.normerex.demo.library.db.entity.ListeningBookChapterBeanDao;

import java.io.File;
import java.util.List;

/**
 * 有声书下载章节助手类
 */
public class ListeningBookChapterBeanHelper {

    /**
     * The number of rows with the same Chapter_id decides between insert (zero) and update (one or
     * more). update writes by the bean's primary key, as in CartoonWordItemDataBeanHelper.save.
     */
    public static void save(ListeningBookChapterBean data) {
        long count = GreenDBManager.getInstance().getDaoSession()
                .getListeningBookChapterBeanDao()
                .queryBuilder()
                .where(ListeningBookChapterBeanDao.Properties.Chapter_id.eq(data.getChapter_id()))
                .count();
        if (count <= 0) {
            GreenDBManager.getInstance().getDaoSession()
                    .getListeningBookChapterBeanDao().insert(data);
        } else {
            GreenDBManager.getInstance().getDaoSession()
                    .getListeningBookChapterBeanDao().update(data);
        }
    }

    public static List<ListeningBookChapterBean> getDataByBookId(String bookId) {
        // orderRaw("rowId asc") sorts by SQLite's rowid rather than by any chapter field, so the
        // list follows rowid order.
        List<ListeningBookChapterBean> list = GreenDBManager.getInstance().getDaoSession()
                .getListeningBookChapterBeanDao()
                .queryBuilder()
                .where(ListeningBookChapterBeanDao.Properties.Book_id.eq(bookId))
                .orderRaw("rowId asc")
                .list();
        return list;
    }

    public static long getCountByBookId(String bookId) {
        long count = GreenDBManager.getInstance().getDaoSession()
                .getListeningBookChapterBeanDao()
                .queryBuilder()
                .where(ListeningBookChapterBeanDao.Properties.Book_id.eq(bookId))
                .count();
        return count;
    }

    /**
     * Returns a page of the book's rows, not a count, with no order clause. For example, offset 0
     * and limit 20 yield the first 20 matches in the order SQLite returns them.
     */
    public static List<ListeningBookChapterBean> getCountByBookId(String bookId,int offset,int limit) {
        List<ListeningBookChapterBean> list = GreenDBManager.getInstance().getDaoSession()
                .getListeningBookChapterBeanDao()
                .queryBuilder()
                .where(ListeningBookChapterBeanDao.Properties.Book_id.eq(bookId))
                .offset(offset)
                .limit(limit)
                .list();
        return list;
    }


    /**
     * Counts rows whose LocalPath is not null, whether or not the file still exists; checkDownload
     * is the method that looks at the disk.
     */
    public static long getCountByBookIdAndIsDownload(String bookId) {
        long count = GreenDBManager.getInstance().getDaoSession()
                .getListeningBookChapterBeanDao()
                .queryBuilder()
                .where(ListeningBookChapterBeanDao.Properties.Book_id.eq(bookId),
                        ListeningBookChapterBeanDao.Properties.LocalPath.isNotNull())
                .count();
        return count;
    }

    public static List<ListeningBookChapterBean> getDataByBookIdAndIsDownload(String bookId) {
        List<ListeningBookChapterBean> list = GreenDBManager.getInstance().getDaoSession()
                .getListeningBookChapterBeanDao()
                .queryBuilder()
                .where(ListeningBookChapterBeanDao.Properties.Book_id.eq(bookId),
                        ListeningBookChapterBeanDao.Properties.LocalPath.isNotNull())
                .list();
        return list;
    }

    /**
     * Returns rows whose LocalPath is null. Together with getDataByBookIdAndIsDownload, it covers
     * every row of the book.
     */
    public static List<ListeningBookChapterBean> getDataByBookIdAndNotDownload(String bookId) {
        List<ListeningBookChapterBean> list = GreenDBManager.getInstance().getDaoSession()
                .getListeningBookChapterBeanDao()
                .queryBuilder()
                .where(ListeningBookChapterBeanDao.Properties.Book_id.eq(bookId),
                        ListeningBookChapterBeanDao.Properties.LocalPath.isNull())
                .list();
        return list;
    }

    public static ListeningBookChapterBean getDataById(String chapterId){
         ListeningBookChapterBean bean = GreenDBManager.getInstance().getDaoSession()
                .getListeningBookChapterBeanDao()
                .load(chapterId);
         return bean;
    }

    /**
     * Writes every bean in one transaction and replaces any row with the same primary key. Unlike
     * save, it does no chapter id lookup.
     */
    public static void insertTx(List<ListeningBookChapterBean> list){
        GreenDBManager.getInstance().getDaoSession()
                .getListeningBookChapterBeanDao()
                .insertOrReplaceInTx(list);
    }

    /**
     * 检测是否已经下载的公共方法
     *
     * @return -1 可阅读    0 未下载  1 已下载
     */
    public static int checkDownload(String chapterId) {
        // Gives the same three-way result as DownloadChapterDbHelper.checkDownload, but over this
        // table. It returns -1 when no row exists, 0 when the path is null, empty or names a
        // missing file, and 1 when the file exists.
        ListeningBookChapterBean listeningBookChapterBean = GreenDBManager.getInstance().getDaoSession()
                .getListeningBookChapterBeanDao()
                .load(chapterId);
        if (listeningBookChapterBean == null) {
            return -1; //可阅读
        } else {
            if (TextUtils.isEmpty(listeningBookChapterBean.getLocalPath())) {
                return 0; //未下载
            } else {
                if (new File(listeningBookChapterBean.getLocalPath()).exists()) {
                    return 1; //已下载
                } else {
                    return 0; //未下载
                }
            }
        }

    }
}
