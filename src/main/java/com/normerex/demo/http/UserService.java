/*
 * Wraps the app's user, account, comment, bookshelf, order and message HTTP endpoints, declared on
 * UserContract and created through Retrofit, behind one lazily built shared instance. Each public
 * method first builds request arguments where needed, such as a token map, comma-joined id lists
 * or a multipart file part. It then calls the matching UserContract method and applies one fixed
 * chain to the returned Observable: subscribe on the RxJava IO scheduler, deliver on the Android
 * main thread, and on error resume with HttpExceptionFunc or HttpFailFunc. Nothing is sent until
 * the caller subscribes, and the only shared state is the singleton and its service proxy.
 */
package com.normerex.demo.http;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normerex.demo.app.main.bookshelf.bean.BookShelfBeanItem;
import com.normerex.demo.framework.http.HttpExceptionFunc;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.library.bean.CommentAllDataBean;
import com.normerex.demo.library.bean.EnterSuccessInfo;
import com.normerex.demo.library.bean.ListeningBookData;
import com.normerex.demo.library.bean.MessageList;
import com.normerex.demo.library.bean.OrderBean;
import com.normerex.demo.library.bean.PointGoodBean;
import com.normerex.demo.library.bean.PublishCommentDataBean;
import com.normerex.demo.library.bean.PurchaseDataList;
import com.normerex.demo.library.bean.SearchSingleDataBean;
import com.normerex.demo.library.bean.VipProductBean;
import com.normerex.demo.library.bean.WrapChapterBean;
import com.normerex.demo.library.bean.WxAccessToken;
import com.normerex.demo.library.bean.WxUserInfo;
import com.normerex.demo.library.bean.data.BookShelfBookDataBean;
import com.normerex.demo.library.bean.data.PortraitDataBean;
import com.normerex.demo.library.db.entity.VipInfoBean;
import com.normerex.demo.library.http.RetrofitUtil;
import com.normerex.demo.library.util.RequestParamUtils;
import com.normerex.demo.ui.book.collect.bean.BookCollectDataBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Its constructor is private, so the single instance can only be obtained through getInstance.
 */
public class UserService {
    /**
     * volatile, so a thread that reads a non-null instance outside the lock in getInstance also
     * sees the fully constructed object and its service field.
     */
    private static volatile UserService instance;
    /**
     * Retrofit proxy for UserContract; every endpoint method below delegates to it.
     */
    private UserContract service;

    /**
     * Creates the UserContract proxy once. Throwing ExceptionInInitializerError on a null result
     * makes the failure surface in getInstance rather than as a NullPointerException in a later
     * endpoint call.
     */
    private UserService(){
        service = RetrofitUtil.getRetrofit().create(UserContract.class);
        if (service == null) throw new ExceptionInInitializerError("retrofit service init fail.");
    }

    /**
     * Double-checked locking. The unsynchronized check skips the lock once the instance exists.
     * The second check inside the lock stops two threads that both saw null from each building a
     * UserService.
     */
    public static UserService getInstance() {
        if (instance==null){
            synchronized (UserService.class){
                if (instance==null)
                    instance=new UserService();
            }
        }
        return instance;
    }

    /**
     * Applies the same chain as generateRxDataNormal, written inline. An error is passed to
     * HttpExceptionFunc, and the Observable it returns replaces the failed stream.
     */
    public Observable<ResultData> setPhoneMessage(Map<String, String> body) {
        return service.setPhoneMessage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpExceptionFunc<>());
    }

    public Observable<ResultData<EnterSuccessInfo>> login(Map<String, String> body) {
        return generateRxData(service.login(body));
    }

    public Observable<ResultData<EnterSuccessInfo>> loginForIdentifyingCode(Map<String, String> body) {
        return generateRxData(service.loginForIdentifyingCode(body));
    }

    /**
     * Forwards the body unchanged, using the generateRxData chain written inline.
     */
    public Observable<ResultData<EnterSuccessInfo>> register(Map<String, String> body) {
        return service.register(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpExceptionFunc<>());
    }

    /**
     * Sends the three values under the keys token, old_pass and new_pass. HashMap accepts null
     * values, so a null argument is still put into the map and passed to the service.
     */
    public Observable<ResultData<String>> passwordModify(String token, String oldPass, String newPass) {
        final Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("old_pass", oldPass);
        param.put("new_pass", newPass);
        return generateRxData(service.passwordModify(param));
    }

    public Observable<ResultData> findPassWord(Map<String, String> body) {
        return generateRxDataNormal(service.findPassWord(body));
    }

    public Observable<ResultData> verifyCode(Map<String, String> body) {
        return generateRxDataNormal(service.verifyCode(body));
    }

    public Observable<ResultData<BookCollectDataBean>> getCollectionData(String token) {
        final Map<String,String> map=new HashMap<>();
        map.put("token",token);
        return generateRxData(service.getCollectionData(map));
    }

    /**
     * token and book_name are always put. author is added only when TextUtils.isEmpty is false, so
     * a null or empty author is left out of the map instead of being sent as an empty field.
     */
    public Observable<ResultData> putUserWishReadBook(String token, String bookName, String author) {
        final Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("book_name",bookName);
        if (!TextUtils.isEmpty(author)){
            map.put("author",author);
        }
        return generateRxDataNormal(service.putUserWishReadBook(map));
    }

    public Observable<ResultData<PurchaseDataList>> getPurchaseData(Map<String, String> body) {
        return generateRxData(service.getPurchaseData(body));
    }

    public Observable<ResultData<CommentAllDataBean>> getAllCommentData(Map<String, String> body) {
        return service.getAllCommentData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpExceptionFunc<>());
    }

    public Observable<ResultData<PublishCommentDataBean>> publishComment(Map<String, String> body) {
        return service.publishComment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpExceptionFunc<>());
    }

    /**
     * From here through orderStatus, and again in putReceive, errors resume with HttpFailFunc
     * instead of HttpExceptionFunc. The generateRxData helpers use HttpExceptionFunc.
     */
    public Observable<ResultData<PointGoodBean>> clickLike(Map<String, String> body) {
        return service.clickLike(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpFailFunc<>());
    }

    public Observable<ResultData<ListeningBookData>> getListeningBookData(String bookId) {
        return service.getListeningBookData(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpFailFunc<>());
    }

    public Observable<ResultData<WrapChapterBean>> getAllOfChapterData(String bookId) {
        return service.getAllOfChapterData(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpFailFunc<>());
    }

    public Observable<ResultData<SearchSingleDataBean>> getNovelData(Map<String, String> body) {
        return service.getNovelData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpFailFunc<>());
    }

    /**
     * Emits WxAccessToken itself, not wrapped in ResultData. appId, secret and code are forwarded
     * unchanged.
     */
    public Observable<WxAccessToken> requestAccessToken(String appId, String secret, String code) {
        return service.requestAccessToken( appId,secret,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpFailFunc<>());
    }

    /**
     * Also unwrapped: the Observable emits WxUserInfo directly.
     */
    public Observable<WxUserInfo> requestWxUserInfo(String accessToken, String openId) {
        return service.requestWxUserInfo(accessToken, openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpFailFunc<>());
    }

    /**
     * Passes the token, open id, nickname and avatar URL as separate arguments rather than as a
     * map.
     */
    public Observable<ResultData<EnterSuccessInfo>> requestLoginThirdParty(String accessToken, String openId, String nickName, String headIconUrl) {
        return service.requestLoginThirdParty(accessToken, openId, nickName, headIconUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpFailFunc<>());
    }

    public Observable<ResultData<VipInfoBean>> getAccountInfo(Map<String, String> body) {
        return service.getAccountInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpFailFunc<>());
    }

    public Observable<ResultData> sendSuggestionData(Map<String, String> body) {
        return service.sendSuggestionData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpFailFunc<>());
    }

    public Observable<ResultData> sendEditData(Map<String, String> body) {
        return service.sendEditData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpFailFunc<>());
    }

    public Observable<ResultData<List<VipProductBean>>> getVipProductData(Map<String, String> body) {
        return service.getVipProductData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpFailFunc<>());
    }

    /**
     * productId and payType are passed as ints, and couponId is forwarded unchanged.
     */
    public Observable<ResultData<OrderBean>> createOrder(String token, int productId, int payType, String couponId) {
        return service.createOrder(token, productId,payType,couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpFailFunc<>());
    }

    /**
     * The payload stays an untyped Gson JsonObject, so callers read the status fields from it
     * themselves.
     */
    public Observable<ResultData<JsonObject>> orderStatus(String token, String orderId) {
        return service.orderStatus(token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpFailFunc<>());
    }
    /**
     * RequestParamUtils.prepareFilePart wraps newFile as a multipart part named file, which is
     * sent together with the token.
     */
    public Observable<ResultData<PortraitDataBean>> putUserPortrait(String token,File newFile) {
        return generateRxData(service.putUserPortrait(token,RequestParamUtils.prepareFilePart("file", newFile)));
    }

    public Observable<ResultData<JsonArray>> getBookShelfBooks(String token) {
        final Map<String,String> map=new HashMap<>();
        map.put("token",token);
        return generateRxData(service.getBookShelfBooks(map));
    }

    /**
     * groupName is sent under the key data_id and sort under the key type.
     */
    public Observable<ResultData<JsonArray>> getBookShelfBooksSort(String token,String groupName,String sort) {
        final Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("data_id",groupName);
        map.put("type",sort);
        return generateRxData(service.getBookShelfBooksSort(map));
    }

    /**
     * Joins the ids and types of the items into two comma-separated strings whose positions line
     * up. For example, items with ids 12 and 34 and types 1 and 2 give 12,34 and 1,2. An empty
     * list yields two empty strings. A null list, or an item whose getBookInfo returns null,
     * throws NullPointerException before any request is built.
     */
    public Observable<ResultData<JsonArray>> delBookShelfBook(String token, List<BookShelfBeanItem> list) {
        final StringBuilder bookIds=new StringBuilder();
        final StringBuilder bookTypes=new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // The separator goes before every item except the first, so neither string has a
            // leading or trailing comma.
            if (i!=0){
                bookIds.append(",");
                bookTypes.append(",");
            }
            bookIds.append(list.get(i).getBookInfo().getBookId());
            bookTypes.append(list.get(i).getBookInfo().getBookType());
        }
        // trim removes whitespace only at the ends of the joined strings, because the separators
        // add none.
        return generateRxData(service.delBookShelfBook(token,bookIds.toString().trim(),bookTypes.toString().trim()));
    }

    /**
     * Uses the same joining as delBookShelfBook; groupName goes to the service as its own
     * argument.
     */
    public Observable<ResultData<JsonArray>> mergeBookShelfBook(String token, List<BookShelfBeanItem> list,String groupName) {
        final StringBuilder bookIds=new StringBuilder();
        final StringBuilder bookTypes=new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i!=0){
                bookIds.append(",");
                bookTypes.append(",");
            }
            bookIds.append(list.get(i).getBookInfo().getBookId());
            bookTypes.append(list.get(i).getBookInfo().getBookType());
        }
        return generateRxData(service.mergeBookShelfBook(token,bookIds.toString().trim(),bookTypes.toString().trim(),groupName));
    }

    /**
     * Uses the same parallel id and type joining, with only the token and the two lists sent.
     */
    public Observable<ResultData<JsonArray>> moveBookShelfBook(String token, List<BookShelfBeanItem> list) {
        final StringBuilder bookIds=new StringBuilder();
        final StringBuilder bookTypes=new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i!=0){
                bookIds.append(",");
                bookTypes.append(",");
            }
            bookIds.append(list.get(i).getBookInfo().getBookId());
            bookTypes.append(list.get(i).getBookInfo().getBookType());
        }
        return generateRxData(service.moveBookShelfBook(token,bookIds.toString().trim(),bookTypes.toString().trim()));
    }

    /**
     * Sends the two group names under the keys new_group_name and old_group_name.
     */
    public Observable<ResultData<BookShelfBookDataBean>> updateBookShelfBook(String token, String newGroupName, String oldGroupName) {
        final Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("new_group_name",newGroupName);
        map.put("old_group_name",oldGroupName);
        return generateRxData(service.updateBookShelfBook(map));
    }

    /**
     * subscribeOn(io) runs the request off the main thread once subscribed. observeOn(mainThread)
     * moves emissions and errors onto the Android main thread. onErrorResumeNext then hands any
     * error to HttpExceptionFunc and continues with the Observable it returns. Because it sits
     * after observeOn, this error mapping runs on the main thread.
     */
    private <T> Observable<ResultData<T>> generateRxData(Observable<ResultData<T>> data) {
        return data
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpExceptionFunc<>());
    }

    /**
     * Same chain as generateRxData, for endpoints typed as raw ResultData with no payload type.
     */
    private Observable<ResultData> generateRxDataNormal(Observable<ResultData> data) {
        return data
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpExceptionFunc<>());
    }

    /**
     * Forwards the token and the page index and size unchanged, through the generateRxData chain.
     */
    public Observable<ResultData<MessageList>> getMessage(String token, int pageIndex, int pageSize){
        return generateRxData(service.getMessage(token, pageIndex, pageSize));
    }

    /**
     * Emits the raw JsonObject reply instead of ResultData, and resumes errors with HttpFailFunc.
     */
    public Observable<JsonObject> putReceive(String token, int messageId){
        return service.putReceive(token, messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpFailFunc<>());
    }
}
