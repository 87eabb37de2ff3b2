/*
 * MVP contract where getPurchaseData sends string-map parameters. Only a success callback carrying
 * a PurchaseDataList is declared, with no failure callback.
 */
package com.normerex.demo.app.mvp.contract.activity;

import com.normerex.demo.library.base.mvp.BasePresenter;
import com.normerex.demo.library.base.mvp.MvpView;
import com.normerex.demo.library.bean.PurchaseDataList;

import java.util.Map;

public interface PurchaseAndUploadContract {
    interface View extends MvpView {

        void getPurchaseDataSuccess(PurchaseDataList dataList);

    }

    interface Presenter extends BasePresenter {

        void getPurchaseData(Map<String, String> params);

    }

}
