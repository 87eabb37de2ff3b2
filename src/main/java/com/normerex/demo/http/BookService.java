/*
 * Lazily built singleton that wraps the Retrofit proxy of BookContract and exposes one method per
 * endpoint. Each method puts the keys its endpoint expects into a fresh map, calls the proxy, and
 * passes the resulting Observable through generateRxData or generateRxDataNormal, which move the
 * request to the io scheduler, deliver results on the Android main thread and hand errors to
 * HttpExceptionFunc. Methods whose response type fits neither helper repeat the same chain inline.
 * Nothing is sent until a caller subscribes, and each subscription sends its own request.
 */
package com.normerex.demo.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.normerex.demo.framework.http.HttpExceptionFunc;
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
import com.normerex.demo.library.http.RetrofitUtil;
import com.normerex.demo.ui.book.record.bean.BrowseRecordDataBean;
import com.normerex.demo.ui.book.search.hot.bean.BookSearchHotDataBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <br/>description - 关于书籍的网络服务接口
 */

public class BookService {
  /**
   * Assigned once in the constructor; every request method goes through this proxy.
   */
  private BookContract service;

  /**
   * volatile lets the double-checked locking in getInstance publish a fully constructed object to
   * other threads.
   */
  private static volatile BookService instance;

  private BookService() {
    // Relative paths in BookContract resolve against the base URL and converters configured on the
    // Retrofit instance returned here.
    service = RetrofitUtil.getRetrofit().create(BookContract.class);
    if (service == null) {
      // An Error escaping the constructor leaves instance unassigned, so a later getInstance call
      // tries to build the service again.
      throw new ExceptionInInitializerError("retrofit service init fail.");
    }
  }


  public static BookService getInstance() {
    // The unsynchronized check skips locking once the instance exists; the second check inside the
    // lock stops two threads that both saw null from each creating one.
    if (instance == null) {
      synchronized (BookService.class) {
        if (instance == null) {
          instance = new BookService();
        }
      }
    }
    return instance;
  }

  /**
   * <br/>description - 获取书籍类型
   * @return
   */
  public Observable<ResultData<List<BookType>>> getBookTypeInfo() {
    // Same io, main-thread and HttpExceptionFunc chain as generateRxData, written out inline.
    return service.getBookTypeInfo().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(new HttpExceptionFunc());
  }

  /**
   * <br/>description - 获取首页数据
   *
   * @return
   */
  public Observable<ResultData<JsonObject>> getHomePageData() {
    return generateRxData(service.getHomePageData());
  }


  /**
   * <br/>description - 获取书城数据
   *
   * @return
   */
  public Observable<ResultData<BookMallDataBean>> getBookMallNovelData() {
    Map<String, String> params = new HashMap<>();
    // All three book-mall methods use the same endpoint; the type value picks the content, "0"
    // here, "2" for listening and "1" for cartoons, and each parses the reply into its own bean.
    params.put("type", "0");
    return generateRxData(service.getBookMallNovelData(params));
  }

  /**
   * <br/>description - 获取书城数据
   *
   * @return
   */
  public Observable<ResultData<BookMallListenDataBean>> getBookMallListenData() {
    Map<String, String> params = new HashMap<>();
    params.put("type", "2");
    return generateRxData(service.getBookMallListenData(params));
  }

  /**
   * <br/>description - 获取书城数据
   *
   * @return
   */
  public Observable<ResultData<BookMallDataBean>> getBookMallCartoonData() {
    Map<String, String> params = new HashMap<>();
    params.put("type", "1");
    return generateRxData(service.getBookMallCartoonData(params));
  }

  /**
   * <br/>description - 获取小说详情页内容
   *
   * @param id
   * @return
   */
  public Observable<ResultData<BookDataNovelIntroBean>> getNovelIntroData(String token, String id) {
    Map<String, String> params = new HashMap<>();
    // The token is sent only when non-empty, so a signed-out user still gets the detail page, just
    // without it.
    if (!TextUtils.isEmpty(token)) {
      params.put("token", token);
    }
    // String.valueOf on a null String gives the text "null", so a null id is sent as that literal
    // value rather than failing.
    params.put("book_id", String.valueOf(id));
    return generateRxData(service.getNovelIntroData(params));
  }

  /**
   * <br/>description - 查询漫画详情页内容
   *
   * @param manahuaId
   * @return
   */
  public Observable<ResultData<BookDataCartoonIntroBean>> getCartoonIntroData(String token, String manahuaId) {
    Map<String, String> params = new HashMap<>();
    if (!TextUtils.isEmpty(token)) {
      params.put("token", token);
    }
    params.put("manhua_id", String.valueOf(manahuaId));
    return generateRxData(service.getCartoonIntroData(params));
  }
  /**
   * <br/>description - 查询漫画内容
   *
   * @param cartoonId
   * @return
   */
  public Observable<ResultData<CartoonWordDataBean>> getCartoonWordData(String cartoonId) {
    Map<String, String> params = new HashMap<>();
    params.put("manhua_id", String.valueOf(cartoonId));
    return generateRxData(service.getCartoonWordData(params));
  }

  /**
   * <br/>description - 查询漫画目录
   *
   * @param cartoonId
   * @return
   */
  public Observable<ResultData<CartoonChapterDataBean>> getCartoonChapterData(String cartoonId, String word_id) {
    Map<String, String> params = new HashMap<>();
    // Unlike the intro methods these values go in unconverted; Retrofit rejects a null query map
    // value, so both ids must be non-null or the request fails through the error path.
    params.put("manhua_id", cartoonId);
    params.put("chapter_id", word_id);
    return generateRxData(service.getCartoonChapterData(params));
  }

  /**
   * <br/>description - 获取热搜数据
   *
   * @return
   */
  public Observable<ResultData<BookSearchHotDataBean>> getSearchHotData() {

    return generateRxData(service.getSearchHotData());
  }

  /**
   * <br/>description - 获取全部搜索数据
   *
   * @param content
   * @return
   */
  public Observable<ResultData<SearchAllDataBean>> getSearchAllData(String content) {
    Map<String, String> params = new HashMap<>();
    // The raw search text is passed through; Retrofit URL-encodes query map values when it builds
    // the URL.
    params.put("key", content);
    return generateRxData(service.getSearchAllData(params));
  }

  /**
   * <br/>description - 获取小说搜索数据
   *
   * @param content
   * @param page
   * @return
   */
  public Observable<ResultData<SearchListDataBean>> getSearchNovelData(String content, int page) {
    Map<String, String> params = new HashMap<>();
    params.put("key", content);
    // The int page becomes its decimal text, for example page 3 becomes "3".
    params.put("page", String.valueOf(page));
    return generateRxData(service.getSearchNovelData(params));
  }

  /**
   * <br/>description - 获取听书搜索数据
   *
   * @param content
   * @param page
   * @return
   */
  public Observable<ResultData<SearchListListenDataBean>> getSearchListenData(String content, int page) {
    Map<String, String> params = new HashMap<>();
    params.put("key", content);
    params.put("page", String.valueOf(page));
    return generateRxData(service.getSearchListenData(params));
  }

  /**
   * <br/>description - 获取漫画搜索数据
   *
   * @param content
   * @param page
   * @return
   */
  public Observable<ResultData<SearchListDataBean>> getSearchCartoonData(String content, int page) {
    Map<String, String> params = new HashMap<>();
    params.put("key", content);
    params.put("page", String.valueOf(page));
    return generateRxData(service.getSearchCartoonData(params));
  }

  /**
   * <br/>description - 获取全部书籍分类
   *
   * @return
   */
  public Observable<ResultData<BookSortDataBean>> getAllBookSortData() {
    return generateRxData(service.getAllBookSortData());
  }

  /**
   * <br/>description - 小说 书籍收藏 加入收藏
   *
   * @param bookId 小说id
   * @return
   */
  public Observable<ResultData> novelCollect(String token, String bookId) {
    Map<String, String> params = new HashMap<>();
    // The token is always put, unlike the intro methods, so it must be non-null for Retrofit to
    // build the query.
    params.put("token", token);
    params.put("book_id", bookId);
    // The three collect methods hit the same endpoint and differ only in the id key, book_id,
    // tingshu_id or manhua_id, which tells the server what kind of item is saved.
    return generateRxDataNormal(service.bookCollect(params));
  }

  /**
   * <br/>description - 加听书入收藏
   *
   * @param tingshuId 听书id
   * @return
   */
  public Observable<ResultData> listenCollect(String token, String tingshuId) {
    Map<String, String> params = new HashMap<>();
    params.put("token", token);
    params.put("tingshu_id", tingshuId);
    return generateRxDataNormal(service.bookCollect(params));
  }

  /**
   * <br/>description - 加漫画入收藏
   *
   * @param manhuaId 漫画id
   * @return
   */
  public Observable<ResultData> cartoonCollect(String token, String manhuaId) {
    Map<String, String> params = new HashMap<>();
    params.put("token", token);
    params.put("manhua_id", manhuaId);
    return generateRxDataNormal(service.bookCollect(params));
  }


  /**
   * <br/>description - 取消收藏
   *
   * @param params
   * @return
   */
  public Observable<ResultData> collectDelete(Map<String, String> params) {
    // The caller supplies the whole form map, so it needs the same keys the delete methods below
    // build: token plus book_id or manhua_id.
    return generateRxDataNormal(service.collectDelete(params));
  }

  /**
   * <br/>description - 取消小说收藏
   *
   * @return
   */
  public Observable<ResultData> deleteNovelCollect(String token, String bookId) {
    Map<String, String> params = new HashMap<>();
    params.put("token", token);
    params.put("book_id", bookId);
    return generateRxDataNormal(service.collectDelete(params));
  }


  /**
   * <br/>description - 取消漫画收藏
   *
   * @param manhuaId 漫画id
   * @return
   */
  public Observable<ResultData> deleteCartoonCollect(String token, String manhuaId) {
    Map<String, String> params = new HashMap<>();
    params.put("token", token);
    params.put("manhua_id", manhuaId);
    return generateRxDataNormal(service.collectDelete(params));
  }

  /**
   * <br/>description - 获取浏览记录
   *
   * @param token
   * @return
   */
  public Observable<ResultData<List<BrowseRecordDataBean>>> getBrowseRecordData(String token, int page) {
    Map<String, String> params = new HashMap<>();
    params.put("token", token);
    params.put("page", String.valueOf(page));
    return generateRxData(service.getBrowseRecordData(params));
  }

  /**
   * <br/>description - 获取版本更新信息
   *
   * @return
   */
  public Observable<ResultData<EditionDataBean>> getAppUpdateInfo(String channel) {
    Map<String, String> params = new HashMap<>();
    params.put("type", "1");
    // SPUtils returns an empty string when no token is stored, so a signed-out user sends an empty
    // token value instead of omitting it.
    params.put("token", SPUtils.getInstance().getString("token"));
    params.put("channel", channel);
    return generateRxData(service.getAppUpdateInfo(params));
  }

  /**
   * <br/>description - 提交用户邀请码
   *
   * @return
   */

  public Observable<JsonObject> setUserInvitationCode(String invitationResult) {
    // The response is a bare JsonObject, which generateRxData cannot accept because it expects
    // ResultData, hence the inline chain.
    return service.setUserInvitationCode(invitationResult).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(new HttpExceptionFunc());
  }

  /**
   * <br/>description - 记录用户下载数据
   *
   * @return
   */

  public Observable<JsonObject> putDownData(String invitation_code,
                                            String device,
                                            String ip,
                                            String client,
                                            String device_name) {
    return service.putDownData(invitation_code, device, ip, client, device_name).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(new HttpExceptionFunc());
  }

  /**
   * <br/>description - 获取书籍排行榜数据
   * @param params
   * @return
   */
  public Observable<ResultData<SearchSingleDataBean>> getBookRankData(Map<String, String> params) {
    // The map is sent as given, so the caller decides every query key.
    return generateRxData(service.getBookRankData(params));
  }

  /**
   * <br/>description - 获取分类书列表
   * @param params
   * @return
   */
  public Observable<ResultData<SearchSingleDataBean>> getBookSortListData(Map<String, String> params) {
    return generateRxData(service.getBookSortListData(params));
  }

  /**
   * Shared by every typed ResultData endpoint. subscribeOn puts the HTTP call on the io scheduler,
   * observeOn moves emissions to the main thread, and because onErrorResumeNext comes after
   * observeOn, a failure reaches HttpExceptionFunc on the main thread, and the Observable it
   * returns replaces the failed stream.
   */
  private <T> Observable<ResultData<T>> generateRxData(Observable<ResultData<T>> observable) {
    return observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(new HttpExceptionFunc());
  }

  /**
   * Same chain for endpoints declared with the raw ResultData type, which the generic helper
   * cannot accept without an unchecked conversion.
   */
  private Observable<ResultData> generateRxDataNormal(Observable<ResultData> observable) {
    return observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(new HttpExceptionFunc());
  }
}
