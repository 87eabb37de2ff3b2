/*
 * Builds the settings list and handles its actions. initialize sets the title and builds items
 * according to login state. It then creates the adapter, adds the logout footer only for a
 * logged-in user, and stores the adapter and logout listener in the model. A user counts as logged
 * in when SPUtils holds a non-empty token. Item taps are routed by the clicked view's id.
 */
package com.normerex.demo.ui.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.app.mvp.view.activity.EditPersonalDataActivity;
import com.normerex.demo.event.LoginEvent;
import com.normerex.demo.library.base.mvm.MvmViewModel;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.ui.about.AboutActivity;
import com.normerex.demo.ui.settings.adapter.AppSettingsAdapter;
import com.normerex.demo.ui.settings.bean.AppSettingsBean;
import com.normerex.demo.ui.user.password.modify.PasswordModifyActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppSettingsViewModel extends MvmViewModel<AppSettingsActivity, AppSettingsModel> {

    private AppSettingsAdapter mainAdapter;
    private List<AppSettingsBean> mainItems;

    public AppSettingsViewModel(AppSettingsActivity activity) {
        super(activity);
        mModel = new AppSettingsModel();
        mainItems = new ArrayList<>();
    }

    public void initialize() {

        mTitleModel.titleText.set("设置");
        mTitleModel.topBgColor.set(ContextCompat.getColor(mView, R.color.white));

        generateItems();

        mainAdapter = new AppSettingsAdapter(mainItems);

        // A logged-out user gets no footer; the footer view comes from the activity, which
        // inflates it against the same model.
        if (isLogin()) mainAdapter.addFooterView(mView.logoutView());

        mainAdapter.setOnItemClickListener(itemClickListener);

        mModel.setMainAdapter(mainAdapter);

        mModel.setLogoutListener(view -> logout(view));
    }

    /**
     * The token is removed before LoginEvent(false) is posted, so it is already gone when the
     * event goes out. The activity is then finished, stored VIP rows are deleted and a toast is
     * shown.
     */
    private void logout(View view) {
        SPUtils.getInstance().remove("token");
        EventBus.getDefault().post(new LoginEvent(false));
        mView.finish();
        GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().deleteAll();
        ToastUtils.show("已退出登录");
    }

    /**
     * Rebuilds mainItems from scratch. Logged in gives four items in the order edit data, change
     * password, clear cache, about. Logged out gives only the last two. The about item is built
     * with an extra true argument.
     */
    private void generateItems() {
        mainItems.clear();
        if (isLogin()) {
            mainItems.add(new AppSettingsBean(R.id.app_settings_edit_data, "编辑资料"));
            mainItems.add(new AppSettingsBean(R.id.app_settings_modify_password, "修改密码"));
        }
        mainItems.add(new AppSettingsBean(R.id.app_settings_clear_cache, "清除缓存"));
        mainItems.add(new AppSettingsBean(R.id.app_settings_about_app, "关于APP", true));
    }

    private BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> {

        // Routing uses the clicked view's id; an id not matched by any case is ignored.
        switch (view.getId()) {
            case R.id.app_settings_edit_data:
                // The token is checked again at tap time instead of relying on the list built in
                // initialize, so a token removed since then sends the user to AppManager.login.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    AppManager.login();
                } else {
                    mView.startActivity(new Intent(mView,EditPersonalDataActivity.class));
                }
                break;
            case R.id.app_settings_bind_phone_num:
                ToastUtils.show("点击绑定手机号");
                break;
            case R.id.app_settings_clear_cache:
                ToastUtils.show("已清除缓存");
                break;
            case R.id.app_settings_modify_password:
                mView.startActivity(PasswordModifyActivity.class);
                break;
            case R.id.app_settings_about_app:
                mView.startActivity(AboutActivity.class);
                break;
        }

    };

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one counts as logged out.
     */
    private boolean isLogin() {
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("token"));
    }


}
