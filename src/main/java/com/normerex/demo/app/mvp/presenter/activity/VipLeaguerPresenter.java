/*
 * Loads VIP membership data, creates purchase orders and checks their status for the VIP screen's
 * view. Each method reads the saved token from SPUtils and sends a request through UserService. It
 * binds that request to the view's lifecycle, handles the ResultData in an HttpSuccessFunc and
 * sends request errors to an HttpFailFunc, with the presenter itself as subscriber. Results reach
 * the screen only through view callbacks. getView() is called inside the callbacks, so the view
 * must still be attached when a response arrives.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.normerex.demo.app.mvp.contract.activity.VipLeaguerContract;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.HttpSuccessFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.base.mvp.MvpPresenter;
import com.normerex.demo.library.bean.OrderBean;
import com.normerex.demo.library.bean.VipProductBean;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.VipInfoBean;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.library.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VipLeaguerPresenter extends MvpPresenter<VipLeaguerContract.View> implements VipLeaguerContract.Presenter {
    @Inject
    public VipLeaguerPresenter() {
    }

    /**
     * 获取vip产品数据
     */
    @Override
    public void getVipProductData(Map<String, String> paramMap) {
        // Adds the token to the caller's own map, so the map passed in is changed and any token
        // already in it is replaced.
        paramMap.put("token", SPUtils.getInstance().getString("token"));
        // The product list here and the account info below are two separate requests started
        // together; neither waits for the other, so their callbacks can arrive in either order.
        UserService.getInstance().getVipProductData(paramMap).compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData<List<VipProductBean>>>() {
                    @Override
                    public void call(ResultData<List<VipProductBean>> resultData) {
                        // Code 200 hands the product list to the view, 2001 starts login and
                        // closes the screen, and any other code does nothing here.
                        if(resultData.getCode()== 200) {
                            getView().getVipProductSuccess(resultData.getData());
                        }else if(resultData.getCode()== 2001){
                            AppManager.login();
                            getView().backFinish();
                        }

                    }
                }).onErrorResumeNext(new HttpFailFunc<ResultData<List<VipProductBean>>>() {
            @Override
            public void call(Throwable e) {
                getView().getVipProductFailed();
            }
        }).subscribe(this);

        // A fresh map carries only the token, so the product parameters are not sent with the
        // account request.
        Map<String, String> paramMap1 = new HashMap<>();
        paramMap1.put("token", SPUtils.getInstance().getString("token"));
        UserService.getInstance().getAccountInfo(paramMap1)
                .compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData<VipInfoBean>>() {
                    @Override
                    public void call(ResultData<VipInfoBean> resultData) {
                        if(resultData.getCode()== 200) {
                            VipInfoBean vipInfoBean = resultData.getData();
                            // The account info is written to the local database before the view
                            // sees it, replacing any stored row with the same key.
                            GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().insertOrReplace(vipInfoBean);
                            getView().updateUserInfo(vipInfoBean);
                        }else if(resultData.getCode()== 2001){
                            // Unlike the product request, a 2001 here shows a toast instead of
                            // starting login, then closes the screen the same way.
                            ToastUtils.show("登录失效，请重新登录");
                            getView().backFinish();
                        }
                    }
                }).onErrorResumeNext(new HttpFailFunc<ResultData<VipInfoBean>>() {

            // Request errors for the account info end here without any view callback.
            @Override
            public void call(Throwable e) {
            }
        }).subscribe(this);

    }

    /**
     * 创建商品订单
     */
    @Override
    public void createOrder(int productId, int paymentMethodId, String channel) {
        // Sends product, payment method and channel with the saved token; every response that
        // arrives goes to createOrderSuccess whatever its code, and request errors call
        // createOrderError.
        UserService.getInstance().createOrder(SPUtils.getInstance().getString("token")
                , productId, paymentMethodId, channel)
                .compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData<OrderBean>>() {
                    @Override
                    public void call(ResultData<OrderBean> orderBeanResultData) {
                        getView().createOrderSuccess(orderBeanResultData.getData());
                    }
                }).onErrorResumeNext(new HttpFailFunc<ResultData<OrderBean>>() {
            @Override
            public void call(Throwable e) {
                getView().createOrderError();
            }
        }).subscribe(this);
    }

    /**
     * 获取订单状态
     */
    @Override
    public void orderStatus(String order_id) {
        UserService.getInstance().orderStatus(SPUtils.getInstance().getString("token")
                , order_id)
                .compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData<JsonObject>>() {
                    @Override
                    public void call(ResultData<JsonObject> jsonObjectResultData) {
                        if(jsonObjectResultData.getCode()== 200) {
                            JsonObject result = jsonObjectResultData.getData();
                            // The data must hold a numeric status field; the int goes to
                            // orderStatusSuccess unchanged, and responses with codes other than
                            // 200 reach the view not at all.
                            int status = result.get("status").getAsInt();
                            getView().orderStatusSuccess(status);
                        }
                    }
                }).onErrorResumeNext(new HttpFailFunc<ResultData<JsonObject>>() {
            @Override
            public void call(Throwable e) {
                // Errors fall back to the default HttpFailFunc handling, and no view callback
                // runs.
                super.call(e);
            }
        }).subscribe(this);
    }

}
