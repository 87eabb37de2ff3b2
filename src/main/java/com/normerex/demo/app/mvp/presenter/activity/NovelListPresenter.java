/*
 * Loads one page of novel list data through UserService.getNovelData and shows the loading dialog
 * while the request runs. A reply with code 200 goes to getListDataSuccess; a non-200 reply and a
 * transport error both end in getListDataFailed. The dialog is closed on all of these paths.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import com.normerex.demo.app.mvp.contract.activity.NovelListContract;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.HttpSuccessFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.base.mvp.MvpPresenter;
import com.normerex.demo.library.bean.SearchSingleDataBean;

import java.util.Map;

import javax.inject.Inject;

public class NovelListPresenter extends MvpPresenter<NovelListContract.View> implements NovelListContract.Presenter {

    @Inject
    public NovelListPresenter() {
    }

    @Override
    public void getListData(Map<String, String> param) {
        getView().showLoadingDialog();

        UserService.getInstance()
                .getNovelData(param)
                .compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData<SearchSingleDataBean>>() {
                    @Override
                    public void call(ResultData<SearchSingleDataBean> data) {
                        getView().dismissLoadingDialog();

                        if (data.getCode() == 200) {
                            // param must hold a "page" entry, or this line throws. The flag is
                            // true only for "1": "1" gives true and "2" gives false, which tells
                            // the view whether this is the first page.
                            boolean page = param.get("page").equals("1") ? true : false;
                            getView().getListDataSuccess(data.getData(), page);
                        } else {
                            getView().getListDataFailed();
                        }
                    }
                })
                .onErrorResumeNext(new HttpFailFunc<ResultData<SearchSingleDataBean>>() {
                    @Override
                    public void call(Throwable e) {
                        getView().dismissLoadingDialog();
                        getView().getListDataFailed();
                    }
                })
                .subscribe(this);
    }
}
