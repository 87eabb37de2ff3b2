/*
 * Header row of the account list that holds two float coin amounts. getItemType always returns
 * TYPE_HEADER, so a multi-item adapter can choose the header layout for this row.
 */
package com.normerex.demo.library.bean;

public class AccountHeaderBean extends AccountBean {

    private float rechargeCoin;
    private float donationCoin;

    public float getRechargeCoin() {
        return rechargeCoin;
    }

    public void setRechargeCoin(float rechargeCoin) {
        this.rechargeCoin = rechargeCoin;
    }

    public float getDonationCoin() {
        return donationCoin;
    }

    public void setDonationCoin(float donationCoin) {
        this.donationCoin = donationCoin;
    }

    @Override
    public int getItemType() {
        return TYPE_HEADER;
    }
}
