/*
 * Drives the user center screen: initialize configures the title bar, builds the menu rows, hands
 * them to a list adapter and wires the portrait, VIP and row clicks. Row clicks are dispatched by
 * the clicked view's id. Most destinations first check a stored "token" preference and call
 * AppManager.login() when it is empty or absent. Three ids open a shared web route with the token
 * appended to a server URL. updatePortrait fills the header fields of the model from a user
 * record, or guest defaults when it is null, while the update helpers change one row of the shared
 * mainItems list in place and redraw it.
 */
package com.normerex.demo.app.main.usercenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.app.activity.AccountActivity;
import com.normerex.demo.app.activity.CardTicketActivity;
import com.normerex.demo.app.main.usercenter.adapter.UserCenterAdapter;
import com.normerex.demo.app.main.usercenter.bean.UserCenterItemBean;
import com.normerex.demo.app.mvp.view.activity.EditPersonalDataActivity;
import com.normerex.demo.app.mvp.view.activity.PurchaseAndUploadActivity;
import com.normerex.demo.app.mvp.view.activity.SuggestionFeedbackActivity;
import com.normerex.demo.app.mvp.view.activity.VipLeaguerActivity;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.db.entity.VipInfoBean;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.ui.book.collect.BookCollectActivity;
import com.normerex.demo.ui.book.record.BrowseRecordActivity;
import com.normerex.demo.ui.downloadmanager.DownloadManagerActivity;
import com.normerex.demo.ui.message.MessageActivity;
import com.normerex.demo.ui.settings.AppSettingsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class UserCenterViewModel extends MvmViewModel<UserCenterCallback, UserCenterModel> {

    /**
     * Created in initialize over the same mainItems list; the update helpers call it, so they must
     * not run before initialize.
     */
    private UserCenterAdapter mainAdapter;

    /**
     * References to individual rows let the update helpers change a row's content and find its
     * position with indexOf; all of them are reassigned each time generateItems runs.
     */
    private UserCenterItemBean itemAccount, itemSignIn, itemPurchasedBook,
            itemWantRead, itemCardTicket, itemOrder;

    /**
     * Dispatches on the clicked view's id rather than on the position, so an id with no case below
     * does nothing.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> {
        switch (view.getId()) {
            case R.id.user_center_item_account: {
                // An empty or missing token means no signed-in user, so the login flow opens
                // instead of the destination; the same check repeats in most cases below.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    AppManager.login();
                } else {
                    mView.activity().startActivity(AccountActivity.class);
                }
            }
            break;
            case R.id.user_center_item_sign_in: {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    AppManager.login();
                } else {
                    // The server URL and stored token form the page address: server S and token
                    // abc give S/task_h5.html?token=abc, which is passed to the web route in a
                    // bundle under web_url, itself wrapped under key_bundle.
                    String sign_url = Config.Instance.getServerUrl() + "/task_h5.html"
                            + "?token=" + SPUtils.getInstance().getString("token");
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", sign_url);
                    ARouter.getInstance()
                            .build("/app/common_web_activity")
                            .withBundle("key_bundle", bundle)
                            .navigation();
                }
            }
            break;
            case R.id.user_center_item_order: {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    AppManager.login();
                } else {
                    // Same pattern as the sign-in case, with the /order/list path.
                    String order_url = Config.Instance.getServerUrl() + "/order/list"
                            + "?token=" + SPUtils.getInstance().getString("token");
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", order_url);
                    ARouter.getInstance()
                            .build("/app/common_web_activity")
                            .withBundle("key_bundle", bundle)
                            .navigation();
                }
            }
            break;
            case R.id.user_center_item_prize: {
                // The token is read once here and reused for both the check and the URL.
                String token = SPUtils.getInstance().getString("token");
                if (TextUtils.isEmpty(token)) {
                    AppManager.login();
                } else {
                    String order_url = Config.Instance.getServerUrl() + "/invite_h5.html"
                            + "?token=" + token;
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", order_url);
                    ARouter.getInstance()
                            .build("/app/common_web_activity")
                            .withBundle("key_bundle", bundle)
                            .navigation();
                }
            }
            break;
            // Opens without the token check, as does the purchased-book case.
            case R.id.user_center_item_card_ticket: {
                //打开我的卡券
                mView.activity().startActivity(CardTicketActivity.class);

            }
            break;
            case R.id.user_center_item_vip_member: {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    AppManager.login();
                } else {
                    mView.activity().startActivity(VipLeaguerActivity.class);
                }
            }
            break;

            case R.id.user_center_item_purchased_book: {
                //已购书籍
                mView.activity().startActivity(PurchaseAndUploadActivity.class);
            }
            break;

            case R.id.user_center_item_want_read: {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    AppManager.login();
                } else {
                    mView.activity().startActivity(BookCollectActivity.class);
                }
            }
            break;
            case R.id.user_center_item_browse_record: {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    AppManager.login();
                } else {
                    mView.activity().startActivity(BrowseRecordActivity.class);
                }
            }
            break;
            case R.id.user_center_item_download_manager: {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    AppManager.login();
                } else {
                    // Started through the destination's own startAction helper with the current
                    // activity.
                    DownloadManagerActivity.startAction(mView.activity());
                }
            }
            break;
            case R.id.user_center_item_feed_back: {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    AppManager.login();
                } else {
                    mView.activity().startActivity(new Intent(mView.activity(), SuggestionFeedbackActivity.class));
                }
            }
            break;
        }
    };

    /**
     * Owned here and passed by reference to the adapter, so generateItems must refill this same
     * instance rather than replace it.
     */
    private List<UserCenterItemBean> mainItems = new ArrayList<>();

    @Inject
    public UserCenterViewModel() {
    }

    /**
     * Expects mModel to be injected already, which the factory does right after construction.
     * Items are built before the adapter, and the row listener is attached before the adapter
     * reaches the model.
     */
    public void initialize() {
        //标题栏
        mTitleModel.topBgColor.set(Color.parseColor("#292C3D"));
        mTitleModel.leftBtnResId.set(R.drawable.ic_user_center_message);
        mTitleModel.rightBtn1Visible.set(true);
        mTitleModel.rightBtn1ResId.set(R.drawable.ic_user_center_settings);
        mTitleModel.setLeftBtnListener(this::onMessageClick);
        mTitleModel.setRightBtn1Listener(this::onSettingsClick);

        // Rows are built first so the adapter constructed next wraps an already filled list.
        generateItems();

        mainAdapter = new UserCenterAdapter(mainItems);
        mainAdapter.setOnItemClickListener(itemClickListener);
        mModel.setMainAdapter(mainAdapter);
        mModel.setPortraitClickListener(this::onPortraitClick);

        mModel.setVipMemberClickListener(view -> {
            vipMemberClick();
        });

        requestData();
    }

    private void onMessageClick(View view) {
        mView.activity().startActivity(MessageActivity.class);
    }

    private void onSettingsClick(View view) {
        mView.activity().startActivity(AppSettingsActivity.class);
    }

    /**
     * Uses the same token test as the row listener, through isLogin.
     */
    private void onPortraitClick(View view) {
        if (isLogin()) {
            mView.activity().startActivity(new Intent(mView.activity(), EditPersonalDataActivity.class));
        } else {
            AppManager.login();
        }
    }

    /**
     * Same gate and destination as the VIP member row case, so the header badge and the row behave
     * alike.
     */
    private void vipMemberClick() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            AppManager.login();
        } else {
            mView.activity().startActivity(VipLeaguerActivity.class);
        }
    }


    /**
     * True only when the token preference holds a non-empty string.
     */
    private boolean isLogin() {
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("token"));
    }

    /**
     * Sets the row's content text and redraws only that row. The position comes from indexOf at
     * call time, so it follows the order set in generateItems. The other update helpers work the
     * same way for their rows.
     */
    private void updateAccountData(String data) {
        if (itemAccount != null) {
            itemAccount.setItemContent(data);
            mainAdapter.notifyItemChanged(mainItems.indexOf(itemAccount));
        }
    }

    private void updateSignInData(String data) {
        if (itemSignIn != null) {
            itemSignIn.setItemContent(data);
            mainAdapter.notifyItemChanged(mainItems.indexOf(itemSignIn));
        }
    }

    private void updatePurchasedBookData(String data) {
        if (itemPurchasedBook != null) {
            itemPurchasedBook.setItemContent(data);
            mainAdapter.notifyItemChanged(mainItems.indexOf(itemPurchasedBook));
        }
    }

    private void updateVipMemberData(String data) {

    }

    private void updateWantReadData(String data) {
        if (itemWantRead != null) {
            itemWantRead.setItemContent(data);
            mainAdapter.notifyItemChanged(mainItems.indexOf(itemWantRead));
        }
    }

    private void updateCardTicketData(String data) {
        if (itemCardTicket != null) {
            itemCardTicket.setItemContent(data);
            mainAdapter.notifyItemChanged(mainItems.indexOf(itemCardTicket));
        }
    }

    /**
     * Clears and refills the list in display order: sign-in, want-read, browse record, invite,
     * feedback and offline books. The field rows are recreated on every call, so references held
     * from an earlier call no longer match.
     */
    private void generateItems() {
        mainItems.clear();

        itemAccount = new UserCenterItemBean(R.id.user_center_item_account, R.drawable.ic_user_center_item_account, "账户", true);
        itemSignIn = new UserCenterItemBean(R.id.user_center_item_sign_in, R.drawable.ic_user_center_item_sign_in, "任务中心");
        itemPurchasedBook = new UserCenterItemBean(R.id.user_center_item_purchased_book, R.drawable.ic_user_center_item_purchased_book, "已购书籍", true);
        itemWantRead = new UserCenterItemBean(R.id.user_center_item_want_read, R.drawable.ic_user_center_item_want_read, "想读", true);
        itemCardTicket = new UserCenterItemBean(R.id.user_center_item_card_ticket, R.drawable.ic_user_center_item_card_ticket, "卡券", true);
        mainItems.add(itemSignIn);
        mainItems.add(itemWantRead);


        mainItems.add(new UserCenterItemBean(R.id.user_center_item_browse_record, R.drawable.ic_user_center_item_browse_record, "浏览记录", false, true));
        mainItems.add(new UserCenterItemBean(R.id.user_center_item_prize, R.drawable.ic_user_center_item_prize, "邀请有礼", true));
        mainItems.add(new UserCenterItemBean(R.id.user_center_item_feed_back, R.drawable.ic_user_center_item_feed_back, "意见反馈", true));
        mainItems.add(new UserCenterItemBean(R.id.user_center_item_download_manager, R.drawable.setting_download, "离线书籍", false, true));
    }

    /**
     * Null means guest, which gets a fixed name, a login prompt and an empty portrait string.
     * Otherwise the intro falls back to a placeholder when empty or null. The VIP badge shows only
     * when vip_status is exactly "1"; null or any other value counts as not VIP.
     */
    public void updatePortrait(VipInfoBean userInfo) {
        if (userInfo != null) {
            mModel.userName.set(userInfo.getName());
            mModel.userIntro.set(!TextUtils.isEmpty(userInfo.getIntroduce()) ? userInfo.getIntroduce():"编辑个人简介");
            mModel.userPortrait.set(userInfo.getPortrait());
            mModel.vipFlagVisible.set("1".equals(userInfo.getVip_status()));
            // Reads back the flag just set, so the badge text and description follow the same
            // decision.
            if (mModel.vipFlagVisible.get()) {
                mModel.vipText.set("VIP");
                // The end time is reformatted, and a value that cannot be parsed is shown as
                // received.
                mModel.vipDesc.set(parseDate(userInfo.getVip_end_time()));
            } else {
                mModel.vipText.set("VIP未开通");
                mModel.vipDesc.set("万本好书免费读");
            }
        } else {
            mModel.userName.set("游客");
            mModel.userIntro.set("立即登录>>");
            mModel.userPortrait.set("");
            mModel.vipFlagVisible.set(false);
            mModel.vipText.set("VIP未开通");
            mModel.vipDesc.set("万本好书免费读");
        }
    }

    // Turns a yyyy-MM-dd date into an expiry label; unparsable input is returned unchanged
    private String parseDate(String oldDate) {
        // Starts as the input, so any failure below returns it unchanged. This includes null,
        // because parse throws on null and the catch absorbs it.
        String newDate = oldDate;
        try {
            // A new formatter is made per call, so no parse state is shared between calls.
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls into January of the next year instead of failing.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            // parse reads only the leading part that matches, so trailing text such as a time of
            // day is accepted and dropped.
            Date date = sdf.parse(oldDate);

            // The same formatter switches to the output pattern, which must happen only after
            // parsing, because the pattern is shared state of the instance.
            sdf.applyPattern("yyyy年MM月dd日到期");

            newDate = sdf.format(date);
        } catch (Exception ignored) {

        }
        return newDate;
    }

    private void requestData() {

    }
}
