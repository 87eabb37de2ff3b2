/*
 * Describes an action as an image URL, a title, a method name and a list of parameter values, all
 * read from a JSON object by parse.
 */
package com.evvofen.sdk.domain;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionInfo {

	private String imageUrl;
	private String title;
	private String method;
	private String[] parameters;

	public String getImageUrl() {
		return imageUrl;
	}

	/**
	 * Absent or null fields become empty strings, and a missing parameters object gives an empty
	 * array. Only values are kept, in the order keys() returns them, so {"a":"x","b":"y"} yields a
	 * two-element array and the keys are dropped.
	 */
	public void parse(JSONObject doc) throws JSONException {
		imageUrl = doc.isNull("img") ? "" : doc.getString("img");
		 title = doc.isNull("title") ? "" : doc.getString("title");
		method = doc.isNull("method") ? "" : doc.getString("method");

		JSONObject parameterJson = doc.isNull("parameters") ? new JSONObject()
				: doc.getJSONObject("parameters");

		Iterator<String> it = parameterJson.keys();

		parameters = new String[parameterJson.length()];
		for (int i = 0; i < parameterJson.length(); i++) {
			String key = it.next();
			String value = parameterJson.getString(key);
			parameters[i] = value;
		}
	}

	public String getMethod() {
		return method;
	}

	public String[] getParameters() {
		return parameters;
	}

}
