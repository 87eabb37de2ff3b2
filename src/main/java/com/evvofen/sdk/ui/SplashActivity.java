/*
 * Splash screen. It applies a fullscreen theme, records the package name in SDKManager and loads a
 * landscape or portrait layout based on the current orientation. initSplash then looks for a
 * custom image. If one is recorded in preferences and decodes, it is shown and the jump runnable
 * is posted after 2000 ms. Otherwise the runnable is posted with no delay. The back key is ignored
 * throughout.
 */
package com.evvofen.sdk.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.widget.ImageView;

import com.evvofen.sdk.SDKManager;
import com.evvofen.sdk.util.MResource;

import java.io.File;

/**
 * 欢迎页
 * 
 */
public class SplashActivity extends Activity {
	// 延迟跳转所需的线程和Handler
	Handler handler = new Handler();
	/**
	 * SplashJumpRunnable receives this activity and is posted through the shared handler by
	 * initSplash.
	 */
	Runnable goNextActivityRunnable = new SplashJumpRunnable(this);

	private ImageView welcome_iv;

	/**
	 * 初始化启动欢迎页面
	 */
	private void initSplash() {
		SharedPreferences preferences = getSharedPreferences("ccmg_img_id",
				MODE_PRIVATE);
		// A missing key yields "0", which means no custom image and an immediate jump.
		String modeid = preferences.getString("splash_img_id", "0");
		if (!"0".equals(modeid)) {
			// The image is read from external storage under a folder named after the package, for
			// example <external>/<package>/ccmg_splash.png.
			String SDCardPath = Environment.getExternalStorageDirectory()
					.getPath()
					+ File.separator
					+ getPackageName();
			android.graphics.Bitmap bitmap = BitmapFactory
					.decodeFile(SDCardPath + "/ccmg_splash.png");
			// decodeFile returns null for a missing or unreadable file, and the code then falls
			// through to the immediate jump.
			if (bitmap != null) {
				welcome_iv = (ImageView) findViewById(MResource.getIdByName(
						this, "id", "welcome_iv"));
				welcome_iv.setImageBitmap(bitmap);
				// 延迟跳转
				handler.postDelayed(goNextActivityRunnable, 2000);
				return;
			}
		}
		// 直接跳转

		handler.postDelayed(goNextActivityRunnable, 0);

	}

	/**
	 * Left empty so the back key cannot leave the splash before the jump runs.
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme is set before setContentView so the inflated layout uses it.
		setTheme(android.R.style.Theme_Light_NoTitleBar_Fullscreen);
		// Stored early because other code reads SDKManager.packageName, for example toLoginJson
		// when building the login object.
		SDKManager.packageName = getPackageName();

		int cur = getResources().getConfiguration().orientation;
		setContentView(MResource.getIdByName(
				this,
				"layout",
				cur == Configuration.ORIENTATION_LANDSCAPE ? "ccmg_splash_land"
						: "ccmg_splash_port"));

		initSplash();
	}

}
