/*
 * Wraps ReaderContract in a lazily created singleton that turns plain arguments into the parameter
 * maps and values the endpoints expect. Each public method builds its parameters, calls the
 * matching Retrofit method, and passes the Observable through one of two helpers. The helpers run
 * the request on the IO scheduler, deliver results on the Android main thread, and hand errors to
 * HttpExceptionFunc. Nothing is sent until a caller subscribes.
 */
package com.normerex.demo.reader.http;

import com.google.gson.JsonArray;
import com.normerex.demo.framework.http.HttpExceptionFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.library.bean.AdvertDataBean;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.http.RetrofitUtil;
import com.normerex.demo.reader.bean.data.BookAllChapterDataBean;
import com.normerex.demo.reader.bean.data.BookChapterContentDataBean;
import com.normerex.demo.reader.bean.data.BookChapterDownloadDataBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReaderService {

    /**
     * This field is volatile so that the double-checked locking in getInstance never exposes a
     * partly built instance to another thread.
     */
    private volatile static ReaderService instance;

    private ReaderContract service;

    private ReaderService() {

        service = RetrofitUtil.getRetrofit().create(ReaderContract.class);
        if (service == null) {
            throw new ExceptionInInitializerError("retrofit service init fail.");
        }
    }

    public static ReaderService getInstance() {

        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (ReaderService.class) {
                if (instance == null) {
                    instance = new ReaderService();
                }
            }
        }
        return instance;
    }

    public Observable<ResultData<BookAllChapterDataBean>> getBookAllChapter(String id) {

        Map<String, String> map = new HashMap<>();
        map.put("book_id", id);
        return generateRxData(service.getBookAllChapter(map));
    }

    public Observable<ResultData<BookChapterContentDataBean>> getBookChapterContent(String bookId, String chapterId) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", bookId);
        // String.valueOf turns a null chapterId into the text "null" instead of leaving the value
        // null.
        map.put("chapter_id", String.valueOf(chapterId));
        return generateRxData(service.getBookChapterContent(map));
    }

    public Observable<ResultData<BookChapterDownloadDataBean>> downloadBook(String id, int start, int num) {

        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Both numbers are sent as decimal text; for example, start 20 and num 10 give start=20
        // and number=10.
        map.put("start", String.valueOf(start));
        map.put("number", String.valueOf(num));
        return generateRxData(service.downloadBook(map));
    }

    public Observable<ResultData> reportBookError(String id, String msg) {

        Map<String, String> map = new HashMap<>();
        // The id and the message are joined with a comma into one parameter; for example, id 42
        // and "garbled" give "42,garbled".
        map.put("book_name", String.format("%s,%s", id, msg));
        return generateRxDataNormal(service.reportBookError(map));
    }

    public Observable<ResultData> reportCartoonError(String id, String msg) {

        Map<String, String> map = new HashMap<>();
        map.put("name", String.format("%s,%s", id, msg));
        return generateRxDataNormal(service.reportCartoonError(map));
    }

    public Observable<ResultData<AdvertDataBean>> getAdverts(int type) {

        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        return generateRxData(service.getAdverts(map));
    }

    public Observable<ResultData<JsonArray>> putBookShelfBooks(String token, List<BookInfo> books) {

        StringBuilder sb = new StringBuilder();
        String type = "";
        // Book ids are joined with commas; for example, ids 3, 7 and 9 give "3,7,9". An empty list
        // sends an empty data_id and an empty type.
        for (int i = 0; i < books.size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(books.get(i).getBookId());

            // the request carries the type of the last book in the list
            type = String.valueOf(books.get(i).getBookType());
        }

        return generateRxData(service.putBookShelfBooks(token, sb.toString().trim(), type));
    }

    public Observable<ResultData> putNovelReadData(String id, String chapterId) {

        Map<String, String> map = new HashMap<>();
        // The type is always "0" for this call, and only the book id and chapter id change.
        map.put("type", "0");
        map.put("data_id", id);
        map.put("chapter_id", chapterId);
        return generateRxDataNormal(service.putNovelReadData(map));
    }

    /**
     * subscribeOn moves the network call off the caller's thread, and observeOn moves results to
     * the main thread so callers can update views. Errors from upstream are passed to
     * HttpExceptionFunc instead of reaching subscribers unchanged.
     */
    private <T> Observable<ResultData<T>> generateRxData(Observable<ResultData<T>> ob) {

        return ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpExceptionFunc());
    }

    /**
     * This is the same chain for endpoints declared with a raw ResultData, which the generic
     * helper cannot accept.
     */
    private Observable<ResultData> generateRxDataNormal(Observable<ResultData> ob) {

        return ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpExceptionFunc());
    }
}
