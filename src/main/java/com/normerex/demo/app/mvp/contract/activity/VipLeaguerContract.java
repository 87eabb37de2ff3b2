/*
 * MVP contract for a VIP purchase flow: load the products, create an order for a chosen product,
 * payment type and payment way, then query that order's status by id. Each of these steps reports
 * back through its own View callback.
 */
package com.normerex.demo.app.mvp.contract.activity;

import com.normerex.demo.library.base.mvp.BasePresenter;
import com.normerex.demo.library.base.mvp.MvpView;
import com.normerex.demo.library.bean.OrderBean;
import com.normerex.demo.library.bean.VipProductBean;
import com.normerex.demo.library.db.entity.VipInfoBean;

import java.util.List;
import java.util.Map;

public interface VipLeaguerContract {

    interface View extends MvpView {

        /**
         * 获取vip商品数据成功
         *
         * @param productList 数据
         */
        void getVipProductSuccess(List<VipProductBean> productList);

        /**
         * 获取vip商品数据失败
         */
        void getVipProductFailed();

        /**
         * 创建订单成功
         *
         * @param orderBean bean
         */
        void createOrderSuccess(OrderBean orderBean);

        /**
         * 创建订单失败
         */
        void createOrderError();

        /**
         * 查询订单状态成功
         */
        void orderStatusSuccess(int orderStatus);

        /**
         * Receives VIP user info as a db entity. No Presenter request in this contract names it
         * directly.
         */
        void updateUserInfo(VipInfoBean bean);

        void backFinish();
    }

    /**
     * createOrder takes numeric product and payment-type ids but a string payment way. orderStatus
     * takes the order id as a string, and the status comes back as an int.
     */
    interface Presenter extends BasePresenter {

        /**
         * 获取vip商品数据
         */
        void getVipProductData(Map<String, String> params);

        /**
         * 创建订单
         *
         * @param productId 商品id
         * @param payType   支付类型
         * @param payWay    支付方式
         */
        void createOrder(int productId, int payType, String payWay);

        /**
         * 查询订单状态
         */
        void orderStatus(String orderId);
    }

}
