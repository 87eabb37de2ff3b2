/*
 * Hosts a web payment page in a WebView, loading the URL taken from the launching intent's url
 * extra. Page script can close the screen through a JavaScript bridge, and links with two
 * payment-app schemes are handed to the system instead of being loaded.
 */
package com.normerex.demo.framework.wrapper.imp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class H5PayActivity extends Activity
{
    private WebView chargeWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout and the view are looked up by resource name at runtime, so the host package
        // must define hj_activity_h5_pay and hj_charge_web.
        setContentView(getResources().getIdentifier("hj_activity_h5_pay", "layout", getPackageName()));
        chargeWeb = (WebView) findViewById(getResources().getIdentifier("hj_charge_web", "id", getPackageName()));
        Intent it = getIntent();
        String url = it.getStringExtra("url");

        chargeWeb.getSettings().setJavaScriptEnabled(true);
        // Page script can call AndroidApi.close() to finish this activity.
        chargeWeb.addJavascriptInterface(new MyChargeJsInterface(), "AndroidApi");
        chargeWeb.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Returning true for these scheme links stops the WebView from loading a URL it
                // cannot render; when no app handles the link, a toast is shown instead.
                if (url.startsWith("weixin://wap/pay?"))
                {
                    try
                    {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e)
                    {
                        Toast.makeText(H5PayActivity.this, "没有安装微信客户端！", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                else if (url.startsWith("alipays://platformapi/startApp"))
                {
                    try
                    {
                        // This scheme is parsed as an intent URI; adding the browsable category
                        // and clearing the component keep the launch to a browsable view rather
                        // than a component named in the link.
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        startActivity(intent);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                        Toast.makeText(H5PayActivity.this, "没有安装支付宝客户端！", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                // Other URLs keep the WebView's default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        chargeWeb.setWebChromeClient(new WebChromeClient());
        chargeWeb.loadUrl(url);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (chargeWeb != null)
        {
            // The WebView is destroyed together with the activity to release its resources.
            chargeWeb.destroy();
        }
    }

    private class MyChargeJsInterface
    {
        public MyChargeJsInterface()
        {
        }

        @JavascriptInterface
        public void close()
        {
            H5PayActivity.this.finish();
        }
    }
}
