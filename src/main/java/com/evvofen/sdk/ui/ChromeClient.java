/*
 * Keeps the fragment's progress bar and title in step with the page, and records each newly titled
 * page in the fragment's history list, newest first, which goBack later pops.
 */
package com.evvofen.sdk.ui;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class ChromeClient extends WebChromeClient {
    final WebDialogFragment fragment;
    final WebView webView;

    ChromeClient(WebDialogFragment webdialogfragment, WebView webview) {
        fragment = webdialogfragment;
        webView = webview;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Cancelling and returning true suppresses the dialog: alerts show nothing and confirm()
        // returns false to the script.
        result.cancel();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        result.cancel();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (fragment.progressBar != null) {
            fragment.progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (title != null) {
            fragment.titleView.setText(view.getTitle());
        }
        // 避免在历史记录中回退时重复记录
        if (fragment.ignoreTitleChange) {
            // The one-shot flag set by goBack is consumed here, so the page goBack reloads is not
            // pushed again.
            fragment.ignoreTitleChange = false;
        } else if (fragment.historyUrls.contains(webView.getUrl()) && fragment.titles.containsValue(title)) {
            // 不记录重复的页面地址
        } else {
            // The current URL goes to index 0 with its title stored under it; a URL already listed
            // whose title is already known is skipped, so reloads add no duplicates.
            fragment.historyUrls.add(0, webView.getUrl());
            fragment.titles.put(view.getUrl(), view.getTitle());
        }
    }
}
