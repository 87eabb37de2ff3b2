/*
 * Logs crashes for the whole process. init installs one lazily created instance as the default
 * uncaught-exception handler and keeps the handler that was there before. Each uncaught throwable
 * is logged with the tag, package name and thread name, then passed to that earlier handler.
 */
package com.evvofen.sdk.util;

import android.content.Context;
import android.util.Log;

/**
 * 崩溃捕获：记录未捕获的异常后交给原处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static CrashHandler instance;
	private Thread.UncaughtExceptionHandler defaultHandler;
	private Context context;
	private String tag;

	public static CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	public void init(Context context, String tag) {
		// Keeping the application context stops the singleton from holding an Activity.
		this.context = context.getApplicationContext();
		this.tag = tag;
		// This guard stops repeated init calls from chaining the handler to itself. Later calls
		// only refresh the context and tag.
		if (defaultHandler == null && Thread.getDefaultUncaughtExceptionHandler() != this) {
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e("CrashHandler", tag + " " + context.getPackageName() + " crashed in " + thread.getName(), ex);
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
