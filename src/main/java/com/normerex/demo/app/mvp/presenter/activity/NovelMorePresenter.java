/*
 * Fills one paged novel listing from two requests: getNovelMoreData asks BookService for rank
 * data, and getBookSortData asks for sorted list data. Both follow the same path and report to the
 * same view callbacks, so a callback does not show which request produced the page. Each request
 * opens the loading dialog, closes it on any reply or error, and passes the data on only for code
 * 200, together with a first-page flag taken from the "page" parameter.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import com.normerex.demo.app.mvp.contract.activity.NovelMoreContract;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.HttpSuccessFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.http.BookService;
import com.normerex.demo.library.base.mvp.MvpPresenter;
import com.normerex.demo.library.bean.SearchSingleDataBean;

import java.util.Map;

import javax.inject.Inject;

public class NovelMorePresenter extends MvpPresenter<NovelMoreContract.View> implements NovelMoreContract.Presenter {

    @Inject
    public NovelMorePresenter() {
    }

    @Override
    public void getNovelMoreData(Map<String, String> param) {
        getView().showLoadingDialog();

        // The caller's map goes to getBookRankData unchanged, so the map also supplies the "page"
        // value read in the success handler.
        BookService.getInstance()
                .getBookRankData(param)
                .compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData<SearchSingleDataBean>>() {
                    @Override
                    public void call(ResultData<SearchSingleDataBean> data) {
                        // Closed for any response, including non-200 codes, which then get the
                        // failure callback.
                        getView().dismissLoadingDialog();

                        if (data.getCode() == 200) {
                            // Needs a "page" entry: "1" gives true, and any other value, such as
                            // "2", gives false.
                            boolean page = param.get("page").equals("1") ? true : false;
                            getView().getNovelMoreDataSuccess(data.getData(), page);

                        } else {
                            getView().getNovelMoreDataFailed();
                        }
                    }
                })
                .onErrorResumeNext(new HttpFailFunc<ResultData<SearchSingleDataBean>>() {
                    @Override
                    public void call(Throwable e) {
                        getView().dismissLoadingDialog();
                        getView().getNovelMoreDataFailed();
                    }
                })
                .subscribe(this);
    }

    @Override
    public void getBookSortData(Map<String, String> params) {
        // Matches getNovelMoreData step by step except for the service call, which here is
        // getBookSortListData.
        getView().showLoadingDialog();

        BookService.getInstance()
                .getBookSortListData(params)
                .compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData<SearchSingleDataBean>>() {
                    @Override
                    public void call(ResultData<SearchSingleDataBean> data) {
                        getView().dismissLoadingDialog();

                        if (data.getCode() == 200) {
                            // params must carry "page"; page "3", for example, gives false.
                            boolean page = params.get("page").equals("1") ? true : false;
                            getView().getNovelMoreDataSuccess(data.getData(), page);

                        } else {
                            getView().getNovelMoreDataFailed();
                        }
                    }
                })
                .onErrorResumeNext(new HttpFailFunc<ResultData<SearchSingleDataBean>>() {
                    @Override
                    public void call(Throwable e) {
                        // Errors close the dialog and use the same failure callback as non-200
                        // replies.
                        getView().dismissLoadingDialog();
                        getView().getNovelMoreDataFailed();
                    }
                })
                .subscribe(this);
    }
}
