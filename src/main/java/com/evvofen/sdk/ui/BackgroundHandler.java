/*
 * Applies bitmaps sent in a message to the login fragment's background frame, welfare image and
 * service image, on the looper of the thread that created this handler. The bundle keys are "bg",
 * "btn1" and "btn2"; a missing key or null bitmap leaves its view unchanged.
 */
package com.evvofen.sdk.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class BackgroundHandler extends Handler {
	final LoginFragment fragment;

	BackgroundHandler(LoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		Bundle data = msg.getData();
		Bitmap bitmapBg = (Bitmap) data.getParcelable("bg");
		Bitmap bitmapBtn1 = (Bitmap) data.getParcelable("btn1");
		Bitmap bitmapBtn2 = (Bitmap) data.getParcelable("btn2");
		if (bitmapBg != null) {
			fragment.aboveLayout.setBackground(new BitmapDrawable(bitmapBg));
		}
		if (bitmapBtn1 != null) {
			fragment.welfareImage.setImageBitmap(bitmapBtn1);
		}
		if (bitmapBtn2 != null) {
			fragment.serviceImage.setImageBitmap(bitmapBtn2);
		}
	}
}
