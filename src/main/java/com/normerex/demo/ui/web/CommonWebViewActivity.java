/*
 * Shows a web page in an AdvancedWebView under a custom title bar, and lets the page drive native
 * actions through a JavaScript bridge. At startup it reads the URL from a nested bundle and the
 * title from the outer extras, then loads the page. It registers the same bridge object under two
 * names. Bridge calls update a claim button at the right of the title bar, open login, share a
 * link or open another web page. Tapping the button posts a claim for a prize ID when a stored
 * token exists. The back key steps through web history before the screen closes.
 */
package com.normerex.demo.ui.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.normerex.demo.R;
import com.normerex.demo.framework.util.WxOpenUtils;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.base.BaseActivity;
import com.normerex.demo.library.util.StatusBarUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.ui.user.login.LoginActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import im.delight.android.webview.AdvancedWebView;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

public class CommonWebViewActivity extends BaseActivity implements View.OnClickListener, AdvancedWebView.Listener {
    private AdvancedWebView webView;
    private TextView titleName;
    private ImageView back;
    private String url;
    private String title;
    private TextView rightText;

    @Override
    protected void process(Bundle savedInstanceState) {
        // This must come first, because setStatusBar also sets the content view; without it the
        // findViewById calls below would return null.
        setStatusBar();
        webView = findViewById(R.id.webview);
        // Lets audio or video in the page start without a tap.
        if (Build.VERSION.SDK_INT >= 17) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.setListener(this, this);
        titleName = findViewById(R.id.title_name);
        rightText = findViewById(R.id.right_text);
        rightText.setVisibility(View.VISIBLE);
        back = findViewById(R.id.back_img);
        initListener();
        // Without extras nothing is loaded and the title stays empty. The URL is read from the
        // bundle under key_bundle, but the title comes from the outer extras, so callers must put
        // each in its own place.
        if (getIntent().getExtras() != null) {
            url = getIntent().getBundleExtra("key_bundle").getString("web_url");
            title = getIntent().getExtras().getString("title");
            titleName.setText(title);
            webView.loadUrl(url);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // Both names expose the same AndroidJs methods, so a page may call either object.
        webView.addJavascriptInterface(new AndroidJs(), "jsCallAndroid");
        webView.addJavascriptInterface(new AndroidJs(), "WebViewJavascriptBridge");
        // Claim button: when no token is stored it opens login instead of sending the request.
        rightText.setOnClickListener(view ->{
            String token = SPUtils.getInstance().getString("token");
            if (TextUtils.isEmpty(token)) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            if (getIntent().getExtras() != null) {
                BasePopupView loading = new XPopup.Builder(this).asLoading().show();
                // getInt gives 0 when no prizeId was put in the bundle.
                int prizeId = getIntent().getBundleExtra("key_bundle").getInt("prizeId");
                // Both callbacks post back to the UI thread before touching the dialog or toast. A
                // success response must carry a msg string, which is shown as is. On failure the
                // dialog is only dismissed.
                UserService.getInstance().putReceive(token, prizeId).subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        runOnUiThread(() -> {
                            loading.dismiss();
                            ToastUtils.show(jsonObject.get("msg").getAsString());
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        runOnUiThread(() -> loading.dismiss());
                    }
                });
            }
        });
    }

    /**
     * Sets the layout and makes the status bar transparent with dark icons. It then inserts a
     * placeholder, sized to the status bar height, as the first child of the layout root, so page
     * content starts below the status bar.
     */
    protected void setStatusBar() {
        setContentView(layoutID());
        StatusBarUtil.transparencyBar(this);
        //设置状态栏的字体颜色和背景
        StatusBarUtil.setLightStatusBar(this, true );
        //填充占位view，防止状态栏覆盖主体内容
        View holderView = LayoutInflater.from(this).inflate(R.layout.layout_placeholder, null);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight());
        // The first child of android.R.id.content is the root of the layout set just above, so
        // this must run after setContentView.
        ViewGroup rootContent = (ViewGroup) ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        rootContent.addView(holderView, 0, lp);
    }

    /**
     * Applies page-fit settings and a client that keeps navigation inside this WebView, then loads
     * url, so url must already be set.
     */
    private void initWebViewConfig() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        webView.setWebViewClient(new WebViewClient(){    //设置WebViewClient
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps it in this view instead of
                // handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // From API 21 the mixed-content mode is set to always allow; on older versions the
                // failing load is cancelled.
                if (Build.VERSION.SDK_INT >= 21) {
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                } else {
                    handler.cancel();
                }
            }
        });
        webView.loadUrl(url);
    }

    private void initListener() {
        back.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Lifecycle calls are forwarded so the page's work pauses while the screen is hidden.
        webView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_img) {
            this.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first walks back through pages visited in this view; only when there is no
        // history does the activity handle it and close.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The page is blanked and its history cleared, then the view is detached and destroyed.
        // The field is set to null so later calls see no web view.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(String url) {
        // Replaces the title taken from the extras with the loaded page's own title.
        titleName.setText(webView.getTitle());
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

    @Override
    protected int layoutID() {
        return R.layout.layout_commonwebviewactivity;
    }

    /**
     * True only when url has a host equal to the configured server's host, ignoring case; a
     * relative path has no host and gives false.
     */
    private static boolean isServerUrl(String url) {
        String serverHost = Uri.parse(Config.Instance.getServerUrl()).getHost();
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(serverHost);
    }

    /**
     * Page JavaScript calls these methods off the main thread, so those that touch views or start
     * screens post their work with runOnUiThread.
     */
    class AndroidJs {

        @JavascriptInterface
        public void login() {
            runOnUiThread(() -> {
                Intent intent = new Intent(CommonWebViewActivity.this, LoginActivity.class);
                startActivity(intent);
            });

        }

        @JavascriptInterface
        public void loginUser() {
            runOnUiThread(() -> {
                Intent intent = new Intent(CommonWebViewActivity.this, LoginActivity.class);
                startActivity(intent);
            });
        }

        @JavascriptInterface
        public void waiting() {

        }

        @JavascriptInterface
        public void playing(int seconds) {
            // Changes only the label; unlike countDown, it leaves the button's enabled state
            // alone.
            runOnUiThread(() -> rightText.setText(seconds + "秒后可以领取"));
        }

        @JavascriptInterface
        public void goodsDetail() {
            runOnUiThread(() -> {
                finish();
            });
        }

        @JavascriptInterface
        public void countDown(int seconds) {
            runOnUiThread(() -> {
                // Zero or a negative count enables the button with the claim label. A positive
                // count, e.g. 5, disables it and shows the seconds left.
                if (seconds <= 0) {
                    rightText.setEnabled(true);
                    rightText.setText("点击领取");
                }else {
                    rightText.setEnabled(false);
                    rightText.setText(seconds +"秒后可以领取");
                }
            });
        }

        @JavascriptInterface
        public void taskVideo(String params) {
            // params must be a JSON object with string values. Only h5_url is used; without it
            // nothing happens.
            HashMap<String, String> p = new Gson().fromJson(params, new TypeToken<HashMap<String, String>>(){}.getType());
            if (p.containsKey("h5_url")) {
                String url = String.valueOf(p.get("h5_url"));
                // A relative path gets the configured server URL in front, e.g. /task/1 becomes
                // the server URL followed by /task/1; values starting with http, including https,
                // are kept as they are.
                if (!url.startsWith("http")) {
                    url = Config.Instance.getServerUrl() + url;
                }
                // For the app's own server the stored token is appended straight onto the end of
                // the URL.
                if (isServerUrl(url)) {
                    url = url + SPUtils.getInstance().getString("token");
                }

                Bundle bundle = new Bundle();
                bundle.putString("web_url", url);
                // Opens the routed web screen, with the URL under the same key_bundle and web_url
                // keys that this activity reads at startup.
                ARouter.getInstance().build("/app/common_web_activity").withBundle("key_bundle", bundle).navigation();
            }
        }

        @JavascriptInterface
        public void taskShare(final String url, String light) {
            // A bottom sheet offers two targets: position 0 passes scene 0 and position 1 passes
            // scene 1 to WxOpenUtils.shareUrl, each with the same title, text and icon.
            runOnUiThread(() -> new XPopup.Builder(CommonWebViewActivity.this).asBottomList("分享", new String[]{"微信好友", "朋友圈"},
                    (position1, text) -> {
                        switch (position1) {
                            case 0:
                                WxOpenUtils.shareUrl(CommonWebViewActivity.this, url,"兰亭阅读", "阅读分享，分享有礼", 0, R.drawable.icon_share);
                                break;
                            case 1:
                                WxOpenUtils.shareUrl(CommonWebViewActivity.this, url,"兰亭阅读", "阅读分享，分享有礼", 1, R.drawable.icon_share);
                                break;
                            default:
                                break;
                        }
                    }).show());
        }

        @JavascriptInterface
        public void onpause() {

        }
    }
}
