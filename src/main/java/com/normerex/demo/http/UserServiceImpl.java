/*
 * Forwards a subset of user calls to a UserService requested from RetrofitUtil's Retrofit: login,
 * code login, purchases, comments, likes, listening and chapter data, and novel search. It
 * attaches the IO-to-main-thread scheduling and error-resume chain to each returned Observable. It
 * is not a singleton, so each new instance requests its own service in the constructor.
 */
package com.normerex.demo.http;

import com.normerex.demo.framework.http.HttpExceptionFunc;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.library.bean.CommentAllDataBean;
import com.normerex.demo.library.bean.EnterSuccessInfo;
import com.normerex.demo.library.bean.ListeningBookData;
import com.normerex.demo.library.bean.PointGoodBean;
import com.normerex.demo.library.bean.PublishCommentDataBean;
import com.normerex.demo.library.bean.PurchaseDataList;
import com.normerex.demo.library.bean.SearchSingleDataBean;
import com.normerex.demo.library.bean.WrapChapterBean;
import com.normerex.demo.library.http.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Holds no state besides the service, and each call returns a fresh Observable that runs only when
 * subscribed.
 */
public class UserServiceImpl {
    /**
     * Package-private and non-final; every method below calls through it.
     */
    UserService service;

    /**
     * Requests a UserService from RetrofitUtil's Retrofit. If the result is null it throws
     * ExceptionInInitializerError, so construction stops instead of leaving a null field.
     */
    public UserServiceImpl() {
        service = RetrofitUtil.getRetrofit().create(UserService.class);
        if (service == null) throw new ExceptionInInitializerError("retrofit service init fail.");
    }

    /**
     * Calls the service's setPhoneMessage, then adds the IO subscription, main-thread delivery and
     * HttpExceptionFunc error mapping on top.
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
     * From here to the end of the public methods, errors resume with HttpFailFunc instead of
     * HttpExceptionFunc, matching the same calls in UserService.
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
     * Same chain as UserService.generateRxData, private to this class. It is used by login,
     * loginForIdentifyingCode and getPurchaseData.
     */
    private <T> Observable<ResultData<T>> generateRxData(Observable<ResultData<T>> data) {
        return data
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpExceptionFunc<>());
    }
}
