/*
 * Turns the server's bookshelf JSON array into local book rows. parseJson sorts each array entry
 * into a group or a plain book, and parseResult uses it off the main thread to rewrite the stored
 * shelf. Before each book is saved, dealDownload copies the device's download record, when one
 * exists, onto it.
 */
package com.normerex.demo.app.main.bookshelf.helper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normerex.demo.app.main.bookshelf.bean.BookShelfData;
import com.normerex.demo.helper.BookGroupHelper;
import com.normerex.demo.library.base.BaseActivity;
import com.normerex.demo.library.bean.data.BookShelfGroupDataBean;
import com.normerex.demo.library.db.entity.BookDownloadEntity;
import com.normerex.demo.library.db.entity.BookGroupBean;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.reader.event.BookAddEvent;
import com.normerex.demo.reader.db.BookInfoDbHelper;
import com.normerex.demo.reader.helper.BookDownloadEntityHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BookShelfJsonHelper {

    /**
     * Returns null for a null array. Every element must be a JSON object, or getAsJsonObject
     * throws; for example, two objects, one with a group_name key, give one group and one book,
     * each list kept in array order.
     */
    public static BookShelfData parseJson(JsonArray booksArray) {
        if (booksArray != null) {
            Gson gson = new Gson();
            List<BookInfo> books = new ArrayList<>();
            List<BookShelfGroupDataBean> groups = new ArrayList<>();
            for (int i = 0; i < booksArray.size(); i++) {
                JsonObject object = booksArray.get(i).getAsJsonObject();
                // A group_name key present with any value, even JSON null, marks the entry as a
                // group.
                if (object.has("group_name")) {
                    BookShelfGroupDataBean item = gson.fromJson(object, BookShelfGroupDataBean.class);
                    groups.add(item);
                } else {
                    BookInfo bookInfo = gson.fromJson(object, BookInfo.class);
                    books.add(bookInfo);
                }
            }
            return new BookShelfData(books, groups);
        }
        return null;
    }

    /**
     * Replaces the local shelf with the server's: deletes all stored books, saves ungrouped books
     * with group 0, then saves grouped books under a group found or created by title. Runs on an
     * io thread; groups without a book list are skipped, and on error the shelf still reloads.
     */
    public static void parseResult(BaseActivity activity, JsonArray result) {
        Flowable.just(result)
                .map(jsonObject -> {
                    // A null array gives null here, so nothing is deleted and the event is still
                    // posted.
                    BookShelfData bookShelfData = parseJson(jsonObject);
                    if (bookShelfData != null) {
                        List<BookInfo> books = bookShelfData.getBooks();
                        List<BookShelfGroupDataBean> groups = bookShelfData.getGroups();
                        // 先删除 书架和分组 的书
                        BookInfoDbHelper.getInstance().delete();
                        // 插入 未分组 书籍
                        for (BookInfo item : books) {
                            // Group id 0 marks a book as ungrouped; the adapter treats only ids
                            // above 0 as groups.
                            item.setGroupId(0L);
                            // Download state is restored before saving, so the saved row carries
                            // the local flag and path.
                            dealDownload(item);
                            BookInfoDbHelper.getInstance().save(item);
                        }
                        // 按分组名查询分组, 不存在则新建
                        for (BookShelfGroupDataBean b : groups) {
                            if (b.getBooks() == null) {
                                continue;
                            }
                            BookGroupBean bookGroupBean = BookGroupHelper.getByTitle(b.getGroupName());
                            if (bookGroupBean != null) {
                                for (BookInfo info : b.getBooks()) {
                                    // Books join the group found for this title and take its id.
                                    info.setGroupId(bookGroupBean.getId());
                                    dealDownload(info);
                                    BookInfoDbHelper.getInstance().save(info);
                                }
                            } else {
                                BookGroupBean groupBean = new BookGroupBean();
                                groupBean.setTitle(b.getGroupName());
                                // The id returned by insert becomes every book's group id.
                                Long groupId = BookGroupHelper.insert(groupBean);
                                for (BookInfo info : b.getBooks()) {
                                    info.setGroupId(groupId);
                                    dealDownload(info);
                                    BookInfoDbHelper.getInstance().save(info);
                                }
                            }
                        }
                    }
                    // The value only signals that the work finished.
                    return true;
                })
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // The shelf reads its books again once they are saved.
                    EventBus.getDefault().post(new BookAddEvent());
                }, throwable -> {
                    // Books saved before the error are still stored, so the shelf reads them again.
                    EventBus.getDefault().post(new BookAddEvent());
                });
    }

    /**
     * Looks up the local download record by book id; with none, the book keeps the download and
     * path values it was parsed with.
     */
    private static void dealDownload(BookInfo info) {
        BookDownloadEntity bookDownloadEntity = BookDownloadEntityHelper.getBookDownloadEntity(info.getBookId());
        if (bookDownloadEntity != null) {
            info.setDownload(bookDownloadEntity.getDownload());
            info.setBookPath(bookDownloadEntity.getBookPath());
        }
    }
}
