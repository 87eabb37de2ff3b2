/*
 * Shows the VIP membership page: a header built from the stored member record, a list of VIP
 * products and a toggle image. process reads the first locally stored VipInfoBean, fills the
 * shared request map and asks the presenter for products, which come back through the
 * VipLeaguerContract.View callbacks. Buying asks the presenter to create an order; on success the
 * order's payment URL is opened through an ACTION_VIEW intent and orderId is recorded. The next
 * onResume then queries that order's status once and shows the outcome in a dialog. The order and
 * user-info callbacks switch to the UI thread before touching views.
 */
package com.normerex.demo.app.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.torvirel.wrapper.bean.OrderInfo;
import com.torvirel.wrapper.bean.PayInfo;
import com.torvirel.wrapper.listener.ApiDispatchListener;
import com.normerex.demo.R;
import com.normerex.demo.app.adapter.VipAdapter;
import com.normerex.demo.app.mvp.contract.activity.VipLeaguerContract;
import com.normerex.demo.app.mvp.presenter.activity.VipLeaguerPresenter;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.framework.wrapper.imp.CcmgApi;
import com.normerex.demo.helper.VipInfoHelper;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.base.mvp.MvpActivity;
import com.normerex.demo.library.bean.OrderBean;
import com.normerex.demo.library.bean.VipProductBean;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.VipInfoBean;
import com.normerex.demo.library.db.entity.VipInfoBeanDao;
import com.normerex.demo.library.util.StatusBarUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.view.CollapsedCardView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Vip会员页面
 */
public class VipLeaguerActivity extends MvpActivity<VipLeaguerPresenter> implements VipLeaguerContract.View, VipAdapter.OnCheckedListener, View.OnClickListener {
    /**
     * Toggle state of select_img, flipped in onClick; VipAdapter can read it through onChecked.
     */
    private boolean isChecked = false;
    private VipAdapter vipAdapter;
    /**
     * Last product list received from the presenter; the btn_charge click reloads the adapter from
     * it, and it stays null until the first non-null result.
     */
    private List<VipProductBean> vipProductBeans;
    /**
     * Request parameters reused for every getVipProductData call: user_id comes from the stored
     * member (an empty string when none is stored), and type is fixed at "0".
     */
    private HashMap<String, String> param = new HashMap<>();
    /**
     * First row of the local VipInfoBean table, or the latest bean from updateUserInfo; null when
     * nothing is stored.
     */
    private VipInfoBean vipInfoBean;
    /**
     * Id of the order whose payment page was last opened; a non-empty value means a status check
     * is pending for the next onResume.
     */
    private String orderId;
    /**
     * Loading popup shown while an order is created; either order callback dismisses it.
     */
    private BasePopupView loadingView;
    /**
     * Empty list the adapter starts with, so the list shows nothing until products arrive.
     */
    private List<VipProductBean> vipProductBeanList = new ArrayList<>();

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_bar_bg)
    LinearLayout titleBarBg;
    @BindView(R.id.btn_charge)
    Button btnCharge;
    @BindView(R.id.collapsecardview)
    CollapsedCardView collapsedCardView;
    @BindView(R.id.recyclerview)
    RecyclerView dataList;
    @BindView(R.id.select_img)
    ImageView selectImg;
    @BindView(R.id.rl_vip_bg)
    RelativeLayout vipBg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_vip)
    TextView vip;
    @BindView(R.id.tv_date)
    TextView tvData;

    /**
     * True until the first non-null product list has been shown; later lists only replace
     * vipProductBeans and leave the adapter alone.
     */
    private boolean isFirstCome = true;

    /**
     * 初始化页面
     */
    @Override
    protected void initPageView() {
        titleName.setVisibility(View.VISIBLE);
        titleName.setText("VIP会员");
        titleName.setTextColor(Color.parseColor("#ffffff"));
        // The title bar color matches the status bar placeholder added in setStatusBar, so the two
        // read as one dark band.
        titleBarBg.setBackgroundColor(Color.parseColor("#292C3D"));
        backImg.setColorFilter(getResources().getColor(R.color.white));
    }

    /**
     * 初始化
     */
    private void init() {
        CcmgApi.getInstance().init(this, (code, msg, entity) -> {
            switch (code) {
                case -1:
                case 0:
                    break;
                case 1:
                    String data = String.format("uid=%s,token=%s,Channel=%s", entity.getUserId(), entity.getToken(), entity.getChannel());
                    break;
            }
        });
    }

    /**
     * 布局
     */
    @Override
    protected int layoutID() {
        return R.layout.activity_vipleaguer_layout;
    }

    /**
     * 注入，建立注解初始化对象
     */
    @Override
    protected void presenterInject() {
        // presenter is filled by this injection, so process and the click handlers depend on it
        // having run.
        AppHelper.buildActivityComponent().inject(this);
    }

    /**
     * 业务逻辑
     */
    @Override
    protected void process(Bundle savedInstanceState) {
        StatusBarUtil.setLightStatusBar(this, false);
        // Only the first stored VipInfoBean is used; with an empty table the request goes out with
        // an empty user_id and initStatus leaves the header as inflated.
        VipInfoBeanDao vipInfoBeanDao = GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao();
        if (vipInfoBeanDao.loadAll() != null && vipInfoBeanDao.loadAll().size() != 0) {
            vipInfoBean = vipInfoBeanDao.loadAll().get(0);
            param.put("user_id", vipInfoBean.getUser_id());
        }else {
            param.put("user_id", "");
        }
        param.put("type", "0");
        // initStatus reads vipInfoBean, so it must follow the lookup above.
        initStatus();
        initListener();
        // The adapter is created and attached before the request, so it exists when
        // getVipProductSuccess posts the list into it.
        vipAdapter = new VipAdapter(R.layout.layout_vipleaguer_item, vipProductBeanList);
        vipAdapter.setOnCheckedListener(this);
        dataList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        dataList.setAdapter(vipAdapter);
        presenter.getVipProductData(param);
    }

    /**
     * View设置
     */
    @Override
    protected void setStatusBar() {
        final View placeholder = LayoutInflater.from(this).inflate(R.layout.layout_placeholder, null);
        placeholder.setBackgroundColor(Color.parseColor("#292C3D"));
        // The placeholder is as tall as the status bar and is inserted at index 0 of the content
        // root, pushing the layout below the status bar; the cast requires that root to be a
        // ViewGroup.
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight());
        final ViewGroup content = findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).addView(placeholder, 0, params);
    }

    private void initStatus() {
        if (vipInfoBean != null) {
            // Status "1" shows the member details, each filled only when its field is non-empty,
            // and status "0" shows the non-member header; any other value leaves the layout as
            // inflated.
            if (!TextUtils.isEmpty(vipInfoBean.getVip_status()) && vipInfoBean.getVip_status().equals("1")) {
                vipBg.setBackgroundResource(R.drawable.vip_leaguer_view_bg);
                if (!TextUtils.isEmpty(vipInfoBean.getName())) {
                    userName.setText(vipInfoBean.getName());
                } else {
                    userName.setText("书友");
                }
                if (!TextUtils.isEmpty(vipInfoBean.getVip_use_day())) {
                    tvDescription.setVisibility(View.VISIBLE);
                    tvDescription.setText("会员已开通" + vipInfoBean.getVip_use_day() + "天");
                }
                if (!TextUtils.isEmpty(vipInfoBean.getVip_type())) {
                    vip.setText("VIP" + vipInfoBean.getVip_type());
                } else {
                    vip.setText("VIP");
                }
                if (!TextUtils.isEmpty(vipInfoBean.getVip_end_time())) {
                    tvData.setVisibility(View.VISIBLE);
                    tvData.setText(vipInfoBean.getVip_end_time() + "到期");
                }
            }else if (!TextUtils.isEmpty(vipInfoBean.getVip_status()) && vipInfoBean.getVip_status().equals("0")){
                vipBg.setBackgroundResource(R.drawable.vip_leaguer_view_bg);
                tvDescription.setText("会员已开通19天,累计节省120元");
                vip.setText("未开通");
                tvData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 列表ItemSelect回调
     */
    @Override
    public boolean onChecked() {
        // Reports the current select_img toggle to VipAdapter through OnCheckedListener.
        return isChecked;
    }

    /**
     * 购买
     */
    @Override
    public boolean onBuyClick(VipProductBean bean) {
        List<VipInfoBean> vipInfoBeans = GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().loadAll();
        // An order needs a stored member; without one, only an error toast is shown and no loading
        // popup appears.
        if (vipInfoBeans != null && vipInfoBeans.size() > 0) {
            loadingView = new XPopup.Builder(this)
                    .asLoading().show();
            // user_id must be a decimal integer string for Integer.valueOf; 0 is passed as the
            // middle argument, and the product's id identifies what is bought.
            presenter.createOrder(Integer.valueOf(vipInfoBeans.get(0).getUser_id()), 0, bean.getId());
        } else {
            ToastUtils.show("数据有误");
        }
        // Always returns false; the order result arrives later through createOrderSuccess or
        // createOrderError.
        return false;
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        backImg.setOnClickListener(this);
        btnCharge.setOnClickListener(this);
        selectImg.setOnClickListener(this);
    }

    /**
     * 重新进入页面
     */
    @Override
    protected void onResume() {
        super.onResume();
        // When the page returns after the payment page was opened, a pending orderId triggers one
        // status query.
        if (!TextUtils.isEmpty(orderId)) {
            presenter.orderStatus(orderId);
        }
    }

    /**
     * 获取VIP充值列表失败
     */
    @Override
    public void getVipProductFailed() {

    }

    /**
     * 获取VIP充值列表成功
     */
    @Override
    public void getVipProductSuccess(List<VipProductBean> vipProductBeans) {
        if (vipProductBeans != null) {
            this.vipProductBeans = vipProductBeans;
            if (isFirstCome) {
                // The adapter update and the expand are queued on the card view, and they read
                // this.vipProductBeans when they run, not when they are posted.
                collapsedCardView.post(() -> {
                    vipAdapter.setNewData(this.vipProductBeans);
                    collapsedCardView.doExpand();
                });
                // Cleared at once, so a second result that arrives before the posted action runs
                // does not queue another expand.
                isFirstCome = false;
            }
        }
    }


    @Override
    public void createOrderSuccess(OrderBean data) {
        // All view work, including dismissing the popup, runs on the UI thread whichever thread
        // calls back.
        runOnUiThread(() -> {
            //结束加载框
            if (loadingView != null) {
                loadingView.dismiss();
            }
            //校验数据
            if (data == null) {
                //数据校验为空
                ToastUtils.show("支付渠道维护中");
                return;
            }
            // A missing response or an empty URL leaves orderId unchanged, so no status check
            // happens on resume.
            if (TextUtils.isEmpty(data.getUrl())) {
                //支付渠道为空
                ToastUtils.show("支付渠道维护中");
                return;
            }

            //记录本次支付订单Id
            orderId = data.getOrderid();
            // orderId is set before the URL is opened, so onResume can query the order once the
            // user comes back.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(data.getUrl());
            intent.setData(content_url);
            startActivity(intent);
        });
    }

    @Override
    public void createOrderError() {
        runOnUiThread(() -> {
            //结束加载框
            if (loadingView != null) {
                loadingView.dismiss();
            }
            // Only dismisses the popup and shows a toast; orderId is not touched.
            ToastUtils.show("创建订单失败");
        });
    }

    /**
     * 查询订单状态
     */
    @Override
    public void orderStatusSuccess(int data) {
        runOnUiThread(() -> {
            // orderId is cleared first, so a repeated status result for the same order is ignored
            // and onResume stops querying.
            if (!TextUtils.isEmpty(orderId)) {
                orderId = null;
                presenter.getVipProductData(param);
                // Status codes: 1 means processing, 2 means success, and any other value means no
                // order was found; confirming either of the first two dialogs opens the order
                // list.
                if (data == 1) {
                    //处理中
                    new XPopup.Builder(this)
                            .asConfirm("支付", "支付正在处理中，如果5分钟内为充值成功，请联系客服。", () -> {
                                // The order list is a server page that carries the saved token as
                                // a query parameter; its URL goes in a bundle under web_url to the
                                // ARouter path for the common web activity.
                                String url = Config.Instance.getServerUrl() + "/order/list?token=" + SPUtils.getInstance().getString("token");
                                Bundle bundle = new Bundle();
                                bundle.putString("web_url", url);
                                ARouter.getInstance().build("/app/common_web_activity").withBundle("key_bundle", bundle).navigation();
                            }).show();
                } else if (data == 2) {
                    //成功
                    new XPopup.Builder(this).asConfirm("支付", "充值成功", () -> {
                        String url = Config.Instance.getServerUrl() + "/order/list?token=" + SPUtils.getInstance().getString("token");
                        Bundle bundle = new Bundle();
                        bundle.putString("web_url", url);
                        ARouter.getInstance().build("/app/common_web_activity").withBundle("key_bundle", bundle).navigation();
                    }).show();
                    presenter.getVipProductData(param);
                } else {
                    //失败
                    new XPopup.Builder(this).asConfirm("支付", "未获取到订单信息", null).show();
                }
            }
        });
    }

    @Override
    public void updateUserInfo(VipInfoBean vipInfoBean) {
        runOnUiThread(() -> {
            // The new bean replaces the cached one and is saved through VipInfoHelper before the
            // header is redrawn.
            this.vipInfoBean = vipInfoBean;
            VipInfoHelper.insert(this.vipInfoBean);
            // vipInfoBean must be non-null here; the name is set directly, without the fallback
            // name that initStatus uses.
            userName.setText(this.vipInfoBean.getName());
            if (!TextUtils.isEmpty(this.vipInfoBean.getVip_status()) && this.vipInfoBean.getVip_status().equals("1")) {
                vipBg.setBackgroundResource(R.drawable.vip_leaguer_view_bg);
                if (!TextUtils.isEmpty(this.vipInfoBean.getVip_use_day())) {
                    tvDescription.setVisibility(View.VISIBLE);
                    tvDescription.setText("会员已开通" + this.vipInfoBean.getVip_use_day() + "天");
                }
                if (!TextUtils.isEmpty(this.vipInfoBean.getVip_type())) {
                    vip.setText("VIP" + this.vipInfoBean.getVip_type());
                } else {
                    vip.setText("VIP");
                }
                if (!TextUtils.isEmpty(this.vipInfoBean.getVip_end_time())) {
                    tvData.setVisibility(View.VISIBLE);
                    tvData.setText(this.vipInfoBean.getVip_end_time() + "到期");
                }
            }else if (!TextUtils.isEmpty(this.vipInfoBean.getVip_status()) && this.vipInfoBean.getVip_status().equals("0")){
                vipBg.setBackgroundResource(R.drawable.vip_leaguer_view_bg);
                tvDescription.setText("会员已开通"+this.vipInfoBean.getVip_use_day()+"天,累计节省120元");
                vip.setText("未开通");
                tvData.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 按键监听
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                Log.i("eee", "back");
                finish();
                break;
            case R.id.btn_charge:
                // Reloads the adapter from the last loaded list and expands the card, the same
                // steps the first product result runs.
                vipAdapter.setNewData(vipProductBeans);
                collapsedCardView.doExpand();
                break;
            case R.id.select_img:
                // Each tap flips isChecked and swaps the image to match.
                if (!isChecked) {
                    selectImg.setImageResource(R.drawable.check_already_img);
                    isChecked = true;
                } else {
                    selectImg.setImageResource(R.drawable.unchecked_img);
                    isChecked = false;
                }
                break;
        }
    }

    /**
     * 返回关闭页面
     */
    @Override
    public void backFinish() {
        // Lets the presenter close the page through the contract.
        finish();
    }

    private void play() {
        Double price = Double.valueOf("6.0");
        int price_int = price.intValue();
        PayInfo payInfo = PayInfo.getInstance();
        payInfo.setMoneyAmount(BigDecimal.valueOf(price_int));
        payInfo.setProductName("商品名");
        payInfo.setProductId("商品id");
        payInfo.setProductDesc("商品描述");
        payInfo.setAppName("游戏名称");
        payInfo.setCpInfo("游戏开发商");
        payInfo.setAppUserLevel("5");
        payInfo.setServerId("1");
        payInfo.setPayExt("游戏订单号");
        CcmgApi.getInstance().pay(this, payInfo, new ApiDispatchListener<OrderInfo>() {
            @Override
            public void dispatchResult(int code, String msg, OrderInfo entity) {
                switch (code) {
                    case -1: {
                        break;
                    }
                    case 0: {
                        break;
                    }
                    case 1: {
                        break;
                    }
                    case 2: {
                        break;
                    }
                }
            }
        });
    }
}
