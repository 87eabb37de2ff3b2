/*
 * Groups PurchaseDataBean entries into three public lists, each possibly null.
 */
package com.normerex.demo.library.bean;

import java.util.List;

public class PurchaseDataList {
    public List<PurchaseDataBean> tingshu;

    public List<PurchaseDataBean> manhua;

    public List<PurchaseDataBean> xiaoshuo;
}
