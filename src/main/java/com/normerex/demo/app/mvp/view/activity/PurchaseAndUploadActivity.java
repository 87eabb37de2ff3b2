/*
 * Lists the books the user has bought. process builds the adapter over purchaseDataBeanList and
 * asks the presenter for purchase data using the token saved in shared preferences; onRefresh
 * sends the same request. getPurchaseDataSuccess rebuilds the list from three category lists in a
 * fixed order and hands it to the adapter. Title and listeners are set in the base class's
 * initPageView and initPageListener hooks.
 */
package com.normerex.demo.app.mvp.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.normerex.demo.R;
import com.normerex.demo.app.adapter.PurchaseAdapter;
import com.normerex.demo.app.mvp.contract.activity.PurchaseAndUploadContract;
import com.normerex.demo.app.mvp.presenter.activity.PurchaseAndUploadPresenter;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.library.base.mvp.MvpActivity;
import com.normerex.demo.library.bean.PurchaseDataBean;
import com.normerex.demo.library.bean.PurchaseDataList;
import com.normerex.demo.view.SearchEditView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PurchaseAndUploadActivity extends MvpActivity<PurchaseAndUploadPresenter> implements
        PurchaseAndUploadContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.searchview)
    SearchEditView searchEditView;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView dataList;
    private PurchaseAdapter purchaseAdapter;
    /**
     * List owned by this activity and given to the adapter at construction; it is cleared and
     * refilled on each successful response.
     */
    private List<PurchaseDataBean> purchaseDataBeanList = new ArrayList<>();

    @Override
    protected int layoutID() {
        return R.layout.activity_purchase_layout;
    }

    @Override
    protected void presenterInject() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void initPageView() {
        titleName.setText("购买书籍");
        titleName.setTextColor(Color.parseColor("#131b25"));
    }

    @Override
    protected void initPageListener() {
        backImg.setOnClickListener(v -> finish());
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        purchaseAdapter = new PurchaseAdapter(R.layout.layout_purchase, purchaseDataBeanList);
        dataList.setAdapter(purchaseAdapter);
        HashMap<String, String> param = new HashMap<>();
        // The token is read fresh from shared preferences on each request.
        param.put("token", SPUtils.getInstance().getString("token"));
        presenter.getPurchaseData(param);
    }

    @Override
    public void getPurchaseDataSuccess(PurchaseDataList purchaseDataList) {
        // A null response leaves the current list as it was.
        if (purchaseDataList != null) {
            // a refresh reloads the whole list
            purchaseDataBeanList.clear();
            // Items are concatenated in the order xiaoshuo, manhua, tingshu; a null category is
            // skipped and the rest still load.
            if (purchaseDataList.xiaoshuo != null) {
                purchaseDataBeanList.addAll(purchaseDataList.xiaoshuo);
            }
            if (purchaseDataList.manhua != null) {
                purchaseDataBeanList.addAll(purchaseDataList.manhua);
            }
            if (purchaseDataList.tingshu != null) {
                purchaseDataBeanList.addAll(purchaseDataList.tingshu);
            }
            // Passes the same list object the adapter was built with, after its contents have been
            // replaced.
            purchaseAdapter.setNewData(purchaseDataBeanList);
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped as soon as the request is sent, not when the response arrives.
        refreshLayout.setRefreshing(false);
        HashMap<String, String> param = new HashMap<>();
        param.put("token", SPUtils.getInstance().getString("token"));
        presenter.getPurchaseData(param);
    }
}
