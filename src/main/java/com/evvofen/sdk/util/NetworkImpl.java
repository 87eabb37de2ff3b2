/*
 * Checks for a connected active network. Only if there is one does it build a fresh
 * DefaultHttpClient with 20-second connect and read timeouts. Callers must handle the null client
 * returned when offline.
 */
package com.evvofen.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

public class NetworkImpl {

	/**
	 * 无网络时返回null
	 */
	public static HttpClient getHttpClient(Context context) {
		if (!isNetWorkConneted(context)) {
			return null;
		}
		DefaultHttpClient client = new DefaultHttpClient();
		HttpConnectionParams.setConnectionTimeout(client.getParams(), 20000);
		HttpConnectionParams.setSoTimeout(client.getParams(), 20000);
		return client;
	}

	public static boolean isNetWorkConneted(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager and a missing active network both count as offline.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
