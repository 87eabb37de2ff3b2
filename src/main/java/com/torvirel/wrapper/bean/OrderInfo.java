/*
 * Record of an order's amount as a float and its id as a string, written through its two setters.
 */
package com.torvirel.wrapper.bean;

/**
 * 支付结果中的订单
 */
public class OrderInfo {
    private float orderAmount;
    private String orderId;

    public void setOrderAmount(float orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
