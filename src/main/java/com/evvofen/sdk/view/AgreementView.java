/*
 * Builds the user-agreement page. The constructor inflates a layout found by name through
 * MResource and loads a fixed agreement URL into its WebView with a LoadingWebClient. The host
 * places the view from getView and handles going back through setBackClickListener.
 */
package com.evvofen.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.evvofen.sdk.util.MResource;
import com.tencent.smtt.sdk.WebView;

/**
 * 用户协议页
 */
public class AgreementView extends BaseView2 {
	Activity activity;
	private View backButton;

	public AgreementView(Activity activity) {
		this.activity = activity;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with a null parent leaves the root's layout attributes unapplied until the
		// host adds the view to a parent.
		contentView = inflater.inflate(MResource.getIdByName(activity, "layout", "ccmg_agreement"), null);
		backButton = contentView.findViewById(MResource.getIdByName(activity, "id", "iv_back"));
		WebView webView = (WebView) contentView.findViewById(MResource.getIdByName(activity, "id", "wv_agreement"));
		webView.setWebViewClient(new LoadingWebClient(this));
		webView.loadUrl("http://sdk.example/sdkfloat/agreement.php");
	}

	public void setBackClickListener(View.OnClickListener listener) {
		// This must be set by the host; the view itself reacts to no click.
		backButton.setOnClickListener(listener);
	}

	public View getView() {
		return contentView;
	}

	@Override
	public void onClick(View v) {
	}
}
