/*
 * Drives the About screen. initialize sets the title and top colour and hooks the two protocol
 * links to web pages opened through ARouter. It then asks the server for update info, passing the
 * channel name read from an asset file. The reply, or a failure, ends in updateData or error,
 * which fill AboutModel's version text, latest flag and update message. Every step reads mView's
 * activity, so initialize must run once the view is attached.
 */
package com.normerex.demo.ui.about;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.normerex.demo.R;
import com.normerex.demo.http.BookService;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.bean.data.EditionDataBean;
import com.normerex.demo.library.util.AssetFileUtil;
import com.normerex.demo.library.util.SystemUtil;

import javax.inject.Inject;

public class AboutViewModel extends MvmViewModel<AboutListener, AboutModel> {

    @Inject
    public AboutViewModel() {
    }

    public void initialize() {
        mTitleModel.titleText.set("关于");
        mTitleModel.topBgColor.set(ContextCompat.getColor(mView.activity(), R.color.white));
        mModel.setUserProtocolListener(v -> onUserProtocolClick(v));
        mModel.setPrivacyProtocolListener(v -> onPrivacyProtocolClick(v));
        requestData();
    }

    private void onUserProtocolClick(View v) {
        Bundle bundle = new Bundle();
        // Both links go to the same web activity route. Only the page path appended to the
        // configured server URL differs, and it is passed under web_url inside the key_bundle
        // bundle.
        bundle.putString("web_url", Config.Instance.getServerUrl() + "/user_yonghuxieyi.html");
        ARouter.getInstance()
                .build("/app/common_web_activity")
                .withBundle("key_bundle", bundle)
                .navigation();
    }

    private void onPrivacyProtocolClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", Config.Instance.getServerUrl() + "/user_yinsiquanzhengce.html");
        ARouter.getInstance()
                .build("/app/common_web_activity")
                .withBundle("key_bundle", bundle)
                .navigation();
    }

    private void requestData() {
        String channelName = AssetFileUtil.getAssetForString(mView.activity(), "channle_code.txt");
        // A reply with code 200 goes to updateData. Any other code, and any request error, falls
        // back to error, so a version name is shown either way.
        load(BookService.getInstance().getAppUpdateInfo(channelName), data -> {
            if (data.getCode() == 200) {
                updateData(data.getData());
            } else {
                error();
            }
        }, e -> {
            error();
        });
    }

    private void updateData(EditionDataBean data) {
        if (data != null) {
            mModel.editionText.set(SystemUtil.getVersionName(mView.activity()));
            // The build counts as latest only when the server's version code equals the installed
            // one exactly. For example, server 12 with installed 11 clears the flag, and so does
            // server 10 with installed 11; both show the new-version message.
            mModel.latestEdition.set(data.getVersionCode() == SystemUtil.getVersionCode(mView.activity()));
            mModel.updateContent.set(mModel.latestEdition.get() ? "当前已是最新版本" : "发现新版本");
        } else {
            error();
        }
    }

    /**
     * Fallback for a failed or empty reply. It shows the installed version name with the
     * up-to-date message and leaves latestEdition as it was.
     */
    private void error() {
        mModel.editionText.set(SystemUtil.getVersionName(mView.activity()));
        mModel.updateContent.set("当前已是最新版本");
    }
}
