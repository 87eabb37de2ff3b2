/*
 * Exposes close() to web page scripts; it finishes the activity stored in ctx and does nothing
 * while ctx is null.
 */
package com.evvofen.sdk.domain;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * 支付网页调用 ttw_w.close() 关闭支付窗口
 */
public class CloseWindowJavaScriptInterface {
	public Activity ctx;

	@JavascriptInterface
	public void close() {
		if (ctx != null) {
			ctx.finish();
		}
	}
}
