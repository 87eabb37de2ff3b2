/*
 * Reports a web call's outcome: cancel, or failure or success carrying a JSONObject.
 */
package com.evvofen.sdk.util;

import org.json.JSONObject;

/**
 * 网页调用结果回传给JS
 */
public interface JsCallBack {
	void cancel();

	void failed(JSONObject data);

	void success(JSONObject data);
}
