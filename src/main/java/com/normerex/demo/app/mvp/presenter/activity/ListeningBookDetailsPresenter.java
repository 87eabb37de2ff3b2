/*
 * Presenter for the listening-book details screen. Each method starts a request through
 * UserService, BookService or ReaderService that is bound to the view's lifecycle, and it reports
 * the result through the view's callbacks; a response code of 200 counts as success. Chapters come
 * from the local chapter table when it has rows for the book and from the network otherwise.
 * Either way the book details request follows, and that request closes the loading dialog that
 * getAllChapterData opened. Details that arrive with code 200 are also saved locally. downloadPage
 * uses the local shelf and the saved token to choose between adding the book to the server shelf,
 * opening the download and asking the user to log in.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.normerex.demo.app.mvp.contract.activity.ListeningBookDetailsContract;
import com.normerex.demo.event.LoginEvent;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.HttpSuccessFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.helper.ListeningBookDataHelper;
import com.normerex.demo.http.BookService;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.base.mvp.MvpPresenter;
import com.normerex.demo.library.bean.ListeningBookData;
import com.normerex.demo.library.bean.PointGoodBean;
import com.normerex.demo.library.bean.PublishCommentDataBean;
import com.normerex.demo.library.bean.WrapChapterBean;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;
import com.normerex.demo.library.db.helper.ListeningBookChapterBeanHelper;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.reader.db.BookInfoDbHelper;
import com.normerex.demo.reader.http.ReaderService;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Declares no fields. Each method reads the view afresh through getView() and passes the presenter
 * itself as the subscriber of its request.
 */
public class ListeningBookDetailsPresenter extends MvpPresenter<ListeningBookDetailsContract.View> implements ListeningBookDetailsContract.Presenter {

    @Inject
    public ListeningBookDetailsPresenter() {
    }

    /**
     * Never shows the loading dialog itself, but closes it on both success and error, so it pairs
     * with the showLoadingDialog call in getAllChapterData.
     */
    @Override
    public void getListeningBookDetailsData(String bookId) {

        UserService.getInstance()
                .getListeningBookData(bookId)
                .compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData<ListeningBookData>>() {
                    @Override
                    public void call(ResultData<ListeningBookData> data) {
                        // Closed before the code check, so a non-200 reply also closes the dialog
                        // but reaches no view callback.
                        getView().dismissLoadingDialog();
                        if (data.getCode() == 200) {
                            // Only code 200 reaches the view, and the same data object is then
                            // passed to the local save below.
                            getView().getListeningBookDetailsDataSuccess(data.getData());
                            // 储存到本地读取信息
                            ListeningBookDataHelper.insert(data.getData());
                        }
                    }
                })
                .onErrorResumeNext(new HttpFailFunc<ResultData<ListeningBookData>>() {
                    @Override
                    public void call(Throwable e) {
                        // On a transport error the stack trace is printed, the dialog is closed
                        // and a fixed tag is logged; the view gets no failure callback.
                        e.printStackTrace();
                        getView().dismissLoadingDialog();
                        Log.e("listeningBookDetailsPresenter", "getListeningBookDetailsData");
                    }
                })
                .subscribe(this);
    }

    @Override
    public void clickLike(Map<String, String> param) {
        // Sends the like request with the caller's parameter map, tied to the view's lifecycle.
        UserService.getInstance()
                .clickLike(param)
                .compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData<PointGoodBean>>() {
                    @Override
                    public void call(ResultData<PointGoodBean> data) {

                    }
                })
                .onErrorResumeNext(new HttpFailFunc<ResultData<PointGoodBean>>() {
                    @Override
                    public void call(Throwable e) {

                    }
                })
                .subscribe(this);
    }

    // 获取章节数据
    @Override
    public void getAllChapterData(String bookId) {
        // Every branch below ends in getListeningBookDetailsData, which closes this dialog on both
        // its success and error paths.
        getView().showLoadingDialog();
        // Chapters saved locally for this book are used when ArrayUtil.isEmpty says the list has
        // entries; otherwise the network is asked.
        List<ListeningBookChapterBean> data = ListeningBookChapterBeanHelper.getDataByBookId(bookId);
        if (ArrayUtil.isEmpty(data)) {
            UserService.getInstance()
                    .getAllOfChapterData(bookId)
                    .compose(getView().bindToLifecycle())
                    .map(new HttpSuccessFunc<ResultData<WrapChapterBean>>() {
                        @Override
                        public void call(ResultData<WrapChapterBean> data) {
                            if (data.getCode() == 200) {
                                // The second argument tells the view where the chapters came from:
                                // true for the network here, false for the local table in the else
                                // branch.
                                getView().getChapterDataCompleted(data.getData().getData(), true);
                            }
                            // Runs whatever the reply code is, so the details still load and the
                            // dialog still closes when the chapter reply is not 200.
                            getListeningBookDetailsData(bookId);
                        }
                    })
                    .onErrorResumeNext(new HttpFailFunc<ResultData<WrapChapterBean>>() {
                        @Override
                        public void call(Throwable e) {
                            Log.i("aaa", "error");
                            // The error path also goes on to the details request, so the dialog
                            // opened above is closed here too.
                            getListeningBookDetailsData(bookId);
                        }
                    })
                    .subscribe(this);
        } else {
            // Local path: the details request starts first, then the cached chapters go to the
            // view at once; the details arrive later through their own callback.
            getListeningBookDetailsData(bookId);
            getView().getChapterDataCompleted(data, false);
        }
    }

    @Override
    public void publishComment(Map<String, String> param) {
        UserService.getInstance()
                .publishComment(param)
                .compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData<PublishCommentDataBean>>() {
                    @Override
                    public void call(ResultData<PublishCommentDataBean> data) {
                        // Success is reported only for code 200. A non-200 reply gets neither
                        // callback, and a transport error gets publishCommentFailed.
                        if (data.getCode() == 200) {
                            getView().publishCommentSuccess(data.getData());
                        }
                    }
                })
                .onErrorResumeNext(new HttpFailFunc<ResultData<PublishCommentDataBean>>() {
                    @Override
                    public void call(Throwable e) {
                        getView().publishCommentFailed();
                    }
                })
                .subscribe(this);
    }

    // 收藏有声书
    @Override
    public void collectListeningBook(String bookId, String type) {
        // Collects the book with the caller's type. collectSuccess follows code 200, other codes
        // get no callback, and errors get collectFailed.
        BookService.getInstance()
                .listenCollect(bookId, type)
                .compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData>() {
                    @Override
                    public void call(ResultData data) {
                        if (data.getCode() == 200) {
                            getView().collectSuccess();
                        }
                    }
                })
                .onErrorResumeNext(new HttpFailFunc<ResultData>() {
                    @Override
                    public void call(Throwable e) {
                        getView().collectFailed();
                    }
                })
                .subscribe(this);
    }

    // 取消收藏
    @Override
    public void collectDelete(Map<String, String> param) {
        // Removes a collection with the caller's parameters, using the same rule: cancel success
        // on 200, nothing on other codes, and cancel failure on errors.
        BookService.getInstance()
                .collectDelete(param)
                .compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData>() {
                    @Override
                    public void call(ResultData data) {
                        if (data.getCode() == 200) {
                            getView().collectCancelSuccess();
                        }
                    }
                })
                .onErrorResumeNext(new HttpFailFunc<ResultData>() {
                    @Override
                    public void call(Throwable e) {
                        getView().collectCancelFailed();
                    }
                })
                .subscribe(this);
    }

    // 判断账号是否登录，登录加入书架，未登录提示登录才能下载
    public void downloadPage(String bookId) {
        // Gets at most one entry, and only when the book is not on the local shelf and a token is
        // saved.
        List<BookInfo> bookList = new ArrayList<>();
        // The else branch below treats a book that passes this check as already on the shelf, so
        // only absent books are sent to the server shelf first.
        if (!BookInfoDbHelper.getInstance().check(bookId)) {
            // A non-empty string saved under "token" counts as logged in; TextUtils.isEmpty treats
            // null and "" the same way.
            String token = SPUtils.getInstance().getString("token");
            if (!TextUtils.isEmpty(token)) {
                BookInfo info = new BookInfo();
                // The shelf entry carries only the book id and book type 2 (listen).
                info.setBookType(2);
                info.setBookId(bookId);
                bookList.add(info);
                ReaderService.getInstance()
                        .putBookShelfBooks(token, bookList)
                        .compose(getView().bindToLifecycle())
                        .map(new HttpSuccessFunc<ResultData<JsonArray>>() {
                            @Override
                            public void call(ResultData<JsonArray> data) {
                                // Runs before the code check, so the download opens after any
                                // shelf reply. Code 200 also posts LoginEvent(true) on the default
                                // EventBus, and other codes show the server message.
                                getView().downloadBook();
                                if (data.getCode() == 200) {
                                    EventBus.getDefault().post(new LoginEvent(true));
                                } else {
                                    ToastUtils.show(data.getMsg());
                                }
                            }
                        })
                        .onErrorResumeNext(new HttpFailFunc<ResultData<JsonArray>>() {
                            @Override
                            public void call(Throwable e) {
                                // Errors go to the base HttpFailFunc handling, and the download is
                                // not opened.
                                super.call(e);
                            }
                        })
                        .subscribe(this);
            } else {
                // When no token is saved, a confirm popup appears: the first action runs
                // AppManager.login, and the second shows a toast that login is needed to download.
                new XPopup.Builder(getView().activity()).asConfirm("下载",
                        "您未登录，是否登录后再下载", "不登录", "登录", () -> {
                            AppManager.login();
                        }, () -> {
                            ToastUtils.show("需要登录才能下载");
                        }, false).show();
            }
        } else {
            // 有这本书直接唤起下载弹窗
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                // The book is already on the local shelf, so no shelf request is sent and only the
                // token decides the outcome.
                getView().downloadBook();
            } else {
                // Same login prompt as in the branch above.
                new XPopup.Builder(getView().activity()).asConfirm("下载",
                        "您未登录，是否登录后再下载", "不登录", "登录", () -> {
                            AppManager.login();
                        }, () -> {
                            ToastUtils.show("需要登录才能下载");
                        }, false).show();
            }
        }
    }
}
