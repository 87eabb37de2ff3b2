/*
 * Loads purchase data through UserService and keeps the loading dialog open while the request
 * runs. Only a reply with code 200 reaches getPurchaseDataSuccess; other codes just close the
 * dialog. Errors close the dialog and then go on to HttpFailFunc's own handling.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import com.normerex.demo.app.mvp.contract.activity.PurchaseAndUploadContract;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.HttpSuccessFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.base.mvp.MvpPresenter;
import com.normerex.demo.library.bean.PurchaseDataList;

import java.util.Map;

import javax.inject.Inject;

public class PurchaseAndUploadPresenter extends MvpPresenter<PurchaseAndUploadContract.View> implements PurchaseAndUploadContract.Presenter {

    @Inject
    public PurchaseAndUploadPresenter() {
    }

    @Override
    public void getPurchaseData(Map<String, String> param) {
        getView().showLoadingDialog();

        UserService.getInstance()
                .getPurchaseData(param)
                .compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData<PurchaseDataList>>() {
                    @Override
                    public void call(ResultData<PurchaseDataList> data) {
                        // Closed before the code check, so a non-200 reply leaves neither a dialog
                        // nor a callback.
                        getView().dismissLoadingDialog();

                        if (data.getCode() == 200) {
                            getView().getPurchaseDataSuccess(data.getData());
                        }
                    }
                })
                .onErrorResumeNext(new HttpFailFunc<ResultData<PurchaseDataList>>() {
                    @Override
                    public void call(Throwable e) {
                        getView().dismissLoadingDialog();
                        // Hands the error to the base HttpFailFunc handling only after the dialog
                        // has been closed.
                        super.call(e);
                    }
                })
                .subscribe(this);
    }
}
