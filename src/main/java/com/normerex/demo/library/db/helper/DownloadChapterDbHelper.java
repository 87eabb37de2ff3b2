/*
 * Singleton over the DownloadChapter table. It saves download records, reports a chapter's
 * download state with a file-system check, counts a book's chapters and downloaded chapters, and
 * builds a per-book list from a raw grouped SQL query. getDownload hands its lookup to
 * ListeningBookChapterBeanHelper, so it reads the listening-book chapter table rather than this
 * one.
 */
package com.normerex.demo.library.db.helper;

import android.database.Cursor;
import android.text.TextUtils;

import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.ChapterInfoDao;
import com.normerex.demo.library.db.entity.DownloadChapter;
import com.normerex.demo.library.db.entity.DownloadChapterDao;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadChapterDbHelper {

    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private volatile static DownloadChapterDbHelper INSTANCE;

    private DownloadChapterDbHelper() {
    }

    /**
     * Uses the same double-checked locking as CartoonChapterInfoDbHelper. Only a caller that still
     * sees null inside the lock creates the instance.
     */
    public static DownloadChapterDbHelper getInstance() {
        if(INSTANCE == null) {
            synchronized(DownloadChapterDbHelper.class){
                if(INSTANCE == null) {
                    INSTANCE = new DownloadChapterDbHelper();
                }
            }
        }
        return INSTANCE;
    }

    public boolean save(DownloadChapter record) {
        GreenDBManager.getInstance().getDaoSession().getDownloadChapterDao().insertOrReplace(record);
        return true;
    }

    /**
     * int ids are passed to eq, and both conditions are combined with AND. limit(1) returns at
     * most one record, or an empty list when none match.
     */
    public List<DownloadChapter> query(int bookId, int chapterId) {
        List<DownloadChapter> list = GreenDBManager.getInstance().getDaoSession().getDownloadChapterDao().queryBuilder()
                .where(DownloadChapterDao.Properties.BookId.eq(bookId))
                .where(DownloadChapterDao.Properties.ChapterId.eq(chapterId))
                .limit(1)
                .list();
        return list;
    }


    /**
     * 检测是否已经下载的公共方法
     *
     * @return -1 可阅读    0 未下载  1 已下载
     */
    public int checkDownload(String chapterId) {
        // The chapter id is used as the primary key for load, which yields null when no row has
        // that key.
        DownloadChapter listeningBookChapterBean = GreenDBManager.getInstance().getDaoSession().getDownloadChapterDao().load(chapterId);
        // There are three outcomes. No row gives -1; a row with a null or empty local path gives
        // 0; a path naming an existing file gives 1, while a path to a file that is gone also
        // gives 0.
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

    /**
     * 根据 chapterId 获取下载的记录
     */
    public ListeningBookChapterBean getDownload(String bookId, String chapterId) {
        // Looks up by chapter id alone, in the listening-book chapter table, through
        // ListeningBookChapterBeanHelper.getDataById.
        return ListeningBookChapterBeanHelper.getDataById(chapterId);
    }

    public long getCountByBookId(String bookId) {
        long count = GreenDBManager.getInstance().getDaoSession().getDownloadChapterDao().queryBuilder()
                .where(DownloadChapterDao.Properties.BookId.eq(bookId))
                .count();
        return count;
    }

    /**
     * Matches rows whose stored DownloadState is true. Unlike checkDownload, it does not check
     * whether the file still exists.
     */
    public long getCountByBookIdAndIsDownload(String bookId) {
        long count = GreenDBManager.getInstance().getDaoSession().getDownloadChapterDao().queryBuilder()
                .where(DownloadChapterDao.Properties.BookId.eq(bookId),
                        DownloadChapterDao.Properties.DownloadState.eq(true))
                .count();
        return count;
    }

    public List<DownloadChapter> getDownloadGroupByBookId() {
        String bookId = ChapterInfoDao.Properties.BookId.columnName;
        // Raw SQL that returns one row for each distinct value of the grouping column. For each
        // group, SQLite picks which row's other columns are returned; the query does not choose
        // it.
        Cursor cursor = GreenDBManager.getInstance().getDaoSession().getDatabase().rawQuery("select * from  DOWNLOAD_CHAPTER group by " + bookId, null);
        List<DownloadChapter> list = new ArrayList<>();
        if (cursor != null) {

            while (cursor.moveToNext()) {
                // Columns are read by name through getColumnIndex, so the column order of the
                // table does not matter.
                String bid = cursor.getString(cursor.getColumnIndex(DownloadChapterDao.Properties.BookId.columnName));
                String cid = cursor.getString(cursor.getColumnIndex(DownloadChapterDao.Properties.ChapterId.columnName));
                String name = cursor.getString(cursor.getColumnIndex(DownloadChapterDao.Properties.ChapterName.columnName));
                // The state is read as an integer, and any non-zero value becomes true.
                int dstate = cursor.getInt(cursor.getColumnIndex(DownloadChapterDao.Properties.DownloadState.columnName));
                String lp = cursor.getString(cursor.getColumnIndex(DownloadChapterDao.Properties.LocalPath.columnName));
                DownloadChapter chapter = new DownloadChapter();
                chapter.setBookId(bid);
                chapter.setChapterId(cid);
                chapter.setChapterName(name);
                chapter.setDownloadState(dstate == 0 ? false : true);
                chapter.setLocalPath(lp);
                list.add(chapter);
            }
            // The cursor is closed after all rows are read. A null cursor yields an empty list.
            cursor.close();
        }
        return list;
    }
}
