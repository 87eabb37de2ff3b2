/*
 * Keeps one process-wide order description, created lazily in getInstance, that callers fill
 * through setters before a payment call. The same instance is reused, so every field keeps its
 * last value across orders until it is overwritten. Currency starts as CNY and has no setter, so
 * it stays CNY. appUserId and notifyUri are never assigned in this class and so read null, while
 * appName can be set but has no getter.
 */
package com.torvirel.wrapper.bean;

import com.torvirel.wrapper.HJCurrency;

import java.math.BigDecimal;

/**
 * 一次支付的订单参数
 */
public class PayInfo {
    private static PayInfo payInfo;

    /**
     * Null until set. BigDecimal keeps decimal amounts such as 6 or 6.00 exact.
     */
    private BigDecimal moneyAmount;
    private HJCurrency currency = HJCurrency.CNY;
    private String channelUserId;
    private String appUserId;
    private String appUserLevel;
    private String serverId;
    private String productId;
    private String productName;
    private String productDesc;
    private String payExt;
    private String cpInfo;
    private String orderid;
    private String notifyUri;
    private String appName;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static PayInfo getInstance() {
        if (payInfo == null) {
            synchronized (PayInfo.class) {
                if (payInfo == null) {
                    payInfo = new PayInfo();
                }
            }
        }
        return payInfo;
    }

    public BigDecimal getMoneyAmount() {
        return moneyAmount;
    }

    public void setMoneyAmount(BigDecimal moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public HJCurrency getCurrency() {
        return currency;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public String getAppUserLevel() {
        return appUserLevel;
    }

    public void setAppUserLevel(String appUserLevel) {
        this.appUserLevel = appUserLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getPayExt() {
        return payExt;
    }

    public void setPayExt(String payExt) {
        this.payExt = payExt;
    }

    public String getCpInfo() {
        return cpInfo;
    }

    public void setCpInfo(String cpInfo) {
        this.cpInfo = cpInfo;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getNotifyUri() {
        return notifyUri;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
