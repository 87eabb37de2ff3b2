/*
 * Declares the Retrofit endpoints the reader uses: chapter lists, chapter content, bulk chapter
 * download, error reports for books and comics, adverts, bookshelf additions and reading
 * statistics. Each method returns an RxJava Observable of ResultData, and Retrofit builds the HTTP
 * request from the annotations. Most methods take a map that Retrofit turns into query parameters,
 * so the caller chooses the parameter names. Paths are relative and are resolved against the base
 * URL of the Retrofit instance that creates this interface.
 */
package com.normerex.demo.reader.http;

import com.google.gson.JsonArray;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.library.bean.AdvertDataBean;
import com.normerex.demo.reader.bean.data.BookAllChapterDataBean;
import com.normerex.demo.reader.bean.data.BookChapterContentDataBean;
import com.normerex.demo.reader.bean.data.BookChapterDownloadDataBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ReaderContract {

    @GET("book/get_book_all_chapter_info")
    Observable<ResultData<BookAllChapterDataBean>> getBookAllChapter(@QueryMap Map<String, String> params);

    @GET("book/get_book_chapter_content")
    Observable<ResultData<BookChapterContentDataBean>> getBookChapterContent(@QueryMap Map<String, String> params);

    @GET("book/down")
    Observable<ResultData<BookChapterDownloadDataBean>> downloadBook(@QueryMap Map<String, String> params);

    @GET("book/report_book_error")
    Observable<ResultData> reportBookError(@QueryMap Map<String, String> params);

    @GET("manhua/report_book_error")
    Observable<ResultData> reportCartoonError(@QueryMap Map<String, String> params);

    @GET("get_ads")
    Observable<ResultData<AdvertDataBean>> getAdverts(@QueryMap Map<String, String> params);

    /**
     * Although this is a POST, its three values go out as URL query parameters, not in a request
     * body.
     */
    @POST("user/book_shelf_add")
    Observable<ResultData<JsonArray>> putBookShelfBooks(@Query("token") String token, @Query("data_id") String booksId, @Query("type") String type);

    /**
     * FieldMap only works with FormUrlEncoded, so these entries are sent as a form-encoded request
     * body.
     */
    @FormUrlEncoded
    @POST("statisti/put_read_data")
    Observable<ResultData> putNovelReadData(@FieldMap Map<String, String> params);
}
