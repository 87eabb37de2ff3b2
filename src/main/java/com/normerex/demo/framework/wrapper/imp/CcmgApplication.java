/*
 * Application subclass whose onCreate only runs the default setup.
 */
package com.normerex.demo.framework.wrapper.imp;

import android.app.Application;

public class CcmgApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
