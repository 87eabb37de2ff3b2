/*
 * Retrofit service interface for book, search, collection, browse-record and app-update endpoints,
 * turned into a proxy and wrapped by BookService, which builds the parameter maps and sets the
 * threads. Each returned Observable comes from Retrofit's RxJava adapter and sends its request
 * only when subscribed. GET methods append their @QueryMap entries to the URL, and POST methods
 * marked @FormUrlEncoded send @Field or @FieldMap values as a form body, which Retrofit requires
 * for those annotations. Most responses are parsed into the ResultData envelope. The three
 * book-mall methods share the data/bookshelf_home path and differ only in the bean they parse
 * into, so the query values the caller supplies select the content.
 */
package com.normerex.demo.http;

import com.google.gson.JsonObject;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.library.bean.BookType;
import com.normerex.demo.library.bean.SearchListDataBean;
import com.normerex.demo.library.bean.SearchListListenDataBean;
import com.normerex.demo.library.bean.SearchSingleDataBean;
import com.normerex.demo.library.bean.data.BookDataNovelIntroBean;
import com.normerex.demo.library.bean.data.BookMallDataBean;
import com.normerex.demo.library.bean.data.BookMallListenDataBean;
import com.normerex.demo.library.bean.data.BookSortDataBean;
import com.normerex.demo.library.bean.data.CartoonChapterDataBean;
import com.normerex.demo.library.bean.data.CartoonWordDataBean;
import com.normerex.demo.library.bean.data.EditionDataBean;
import com.normerex.demo.library.bean.data.SearchAllDataBean;
import com.normerex.demo.library.db.entity.BookDataCartoonIntroBean;
import com.normerex.demo.ui.book.record.bean.BrowseRecordDataBean;
import com.normerex.demo.ui.book.search.hot.bean.BookSearchHotDataBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * <br/>description - 书籍信息相关的接口
 */

public interface BookContract {
  /**
   * <br/>description - 获取首页信息
   *
   * @return
   */
  @GET("data/get_homo_data_all")
  Observable<ResultData<JsonObject>> getHomePageData();

  /**
   * <br/>description - 获取小说书城信息
   *
   * @param params
   * @return
   */
  @GET("data/bookshelf_home")
  Observable<ResultData<BookMallDataBean>> getBookMallNovelData(@QueryMap Map<String, String> params);

  /**
   * <br/>description - 获取听书书城信息
   *
   * @param params
   * @return
   */
  @GET("data/bookshelf_home")
  Observable<ResultData<BookMallListenDataBean>> getBookMallListenData(@QueryMap Map<String, String> params);

  /**
   * <br/>description - 获取漫画书城信息
   *
   * @param params
   * @return
   */
  @GET("data/bookshelf_home")
  Observable<ResultData<BookMallDataBean>> getBookMallCartoonData(@QueryMap Map<String, String> params);

  /**
   * <br/>description - 获取小说详情
   *
   * @param params
   * @return
   */
  @GET("book/get_book_simple_info")
  Observable<ResultData<BookDataNovelIntroBean>> getNovelIntroData(@QueryMap Map<String, String> params);

  /**
   * <br/>description - 获取漫画详情
   *
   * @param params
   * @return
   */
  @GET("manhua/get_book_simple_info")
  Observable<ResultData<BookDataCartoonIntroBean>> getCartoonIntroData(@QueryMap Map<String, String> params);
  /**
   * <br/>description - 获取漫画头部数据
   *
   * @param params
   * @return
   */
  @GET("manhua/get_book_all_word_info")
  Observable<ResultData<CartoonWordDataBean>> getCartoonWordData(@QueryMap Map<String, String> params);

  /**
   * <br/>description - 获取漫画目录和内容
   *
   * @param params
   * @return
   */
  @GET("manhua/get_book_all_word_images_info")
  Observable<ResultData<CartoonChapterDataBean>> getCartoonChapterData(@QueryMap Map<String, String> params);
  /**
   * <br/>description - 获取热门搜索
   *
   * @return
   */
  @GET("data/popular_search_tag")
  Observable<ResultData<BookSearchHotDataBean>> getSearchHotData();

  /**
   * <br/>description - 获取全部搜索接口
   *
   * @param params
   * @return
   */
  @GET("all/search")
  Observable<ResultData<SearchAllDataBean>> getSearchAllData(@QueryMap Map<String, String> params);

  /**
   * <br/>description - 获取小说搜索数据
   *
   * @param params
   * @return
   */
  @GET("book/search_book")
  Observable<ResultData<SearchListDataBean>> getSearchNovelData(@QueryMap Map<String, String> params);

  /**
   * <br/>description - 获取听书搜索数据
   *
   * @param params
   * @return
   */
  @GET("tingshu/search_book")
  Observable<ResultData<SearchListListenDataBean>> getSearchListenData(@QueryMap Map<String, String> params);

  /**
   * <br/>description - 获取漫画搜索数据
   *
   * @param params
   * @return
   */
  @GET("manhua/search_book")
  Observable<ResultData<SearchListDataBean>> getSearchCartoonData(@QueryMap Map<String, String> params);

  /**
   * <br/>description - 获取全部分类
   *
   * @return
   */
  @GET("all/get_type_info")
  Observable<ResultData<BookSortDataBean>> getAllBookSortData();

  /**
   * <br/>description - 加入收藏
   *
   * @param params
   * @return
   */
  @GET("user/put_collection")
  Observable<ResultData> bookCollect(@QueryMap Map<String, String> params);

  /**
   * <br/>description - 取消收藏
   *
   * @param map
   * @return
   */
  @FormUrlEncoded
  @POST("user/put_collection_del")
  Observable<ResultData> collectDelete(@FieldMap Map<String, String> map);

  /**
   * <br/>description - 获取浏览记录
   * @param params
   * @return
   */
  @GET("user/browse_record")
  Observable<ResultData<List<BrowseRecordDataBean>>> getBrowseRecordData(@QueryMap Map<String, String> params);

  /**
   * <br/>description - 获取版本更新信息
   *
   * @param params
   * @return
   */
  @GET("data/app_updata_info")
  Observable<ResultData<EditionDataBean>> getAppUpdateInfo(@QueryMap Map<String, String> params);

  /**
   * <br/>description - 获取书籍类型
   *
   * @return
   */
  @GET("book/get_type_info")
  Observable<ResultData<List<BookType>>> getBookTypeInfo();

  /**
   * <br/>description - 获取分类书列表
   * @param params
   * @return
   */
  @GET("data/get_book_list_info")
  Observable<ResultData<SearchSingleDataBean>> getBookSortListData(@QueryMap Map<String, String> params);


  /**
   * <br/>description - 获取书籍排行榜数据
   * @param params
   * @return
   */
  @GET("book/get_book_ranking_list")
  Observable<ResultData<SearchSingleDataBean>> getBookRankData(@QueryMap Map<String, String> params);

  /**
   * Sends five separate form fields whose names match the keys the server reads. Retrofit leaves
   * out any field whose argument is null instead of sending it empty, so a missing value simply
   * disappears from the body. The response is read as a bare JsonObject rather than a ResultData
   * envelope, so callers must inspect the JSON themselves, and BookService cannot route this call
   * through its ResultData-typed helpers.
   */
  @FormUrlEncoded
  @POST("statisti/put_down_data")
  Observable<JsonObject> putDownData(@Field("invitation_code") String invitation_code,
                                   @Field("device") String device,
                                   @Field("ip") String ip,
                                   @Field("client") String client,
                                   @Field("device_name") String device_name);

  /**
   * Posts a single invitation_code form field, and like putDownData returns a bare JsonObject, so
   * BookService applies its threading and error chain to it inline.
   */
  @FormUrlEncoded
  @POST("user/set_user_invitation_code")
  Observable<JsonObject> setUserInvitationCode(@Field("invitation_code") String invitation_code);


}
