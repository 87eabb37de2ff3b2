/*
 * Shows the privacy policy in a web view and records the user's choice. pageLayout binds the
 * layout and styles the status bar. process loads the policy page from the server and wires the
 * two buttons. agree opens MainActivity, stores the choice and closes this screen. The web view is
 * resumed, paused and torn down together with the activity.
 */
package com.normerex.demo.ui.privacy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.normerex.demo.R;
import com.normerex.demo.library.Config;
import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.databinding.ActivityPrivacyProtocolBinding;
import com.normerex.demo.library.base.BaseActivity;
import com.normerex.demo.library.util.StatusBarUtil;

import im.delight.android.webview.AdvancedWebView;

public class PrivacyProtocolActivity extends BaseActivity implements AdvancedWebView.Listener {

    private ActivityPrivacyProtocolBinding mBinding;

    @Override
    protected int layoutID() {
        return R.layout.activity_privacy_protocol;
    }

    @Override
    protected void pageLayout() {
        // process, onResume, onPause and onDestroy all reach the web view through mBinding, so
        // they rely on this assignment having run.
        mBinding = DataBindingUtil.setContentView(this, layoutID());
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.setLightStatusBar(this, true);
    }

    @Override
    protected void process(Bundle savedInstanceState) {

        // setMediaPlaybackRequiresUserGesture exists only from API 17, hence the version check;
        // false lets media in the page start without a tap.
        if (Build.VERSION.SDK_INT >= 17) {
            mBinding.webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        // Registers this activity for the page callbacks below, each of which has an empty body.
        mBinding.webview.setListener(this, this);

        // The policy page path is appended to the configured server url.
        mBinding.webview.loadUrl(Config.Instance.getServerUrl() + "/user_yinsiquanzhengce.html");

        mBinding.tvPrivacyProtocolNo.setOnClickListener(v -> agree(false));

        mBinding.tvPrivacyProtocolYes.setOnClickListener(v -> agree(true));

    }

    // either choice opens the main screen; only the stored flag differs
    private void agree(boolean agreeAll) {
        startActivity(new Intent(this, MainActivity.class));
        SPUtils.getInstance().put("privacy_protocol_agree_all", agreeAll);
        finish();
    }

    @Override
    protected void onResume() {
        mBinding.webview.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mBinding.webview.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mBinding.webview != null) {
            // An empty page is loaded and the history cleared to stop the current content. The
            // view is then detached from its parent before destroy is called on it.
            mBinding.webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mBinding.webview.clearHistory();

            ((ViewGroup) mBinding.webview.getParent()).removeView(mBinding.webview);
            mBinding.webview.destroy();
        }
        super.onDestroy();
    }

    /**
     * These callbacks are required by AdvancedWebView.Listener; page starts, finishes, errors,
     * downloads and external links get no handling here.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
