/*
 * Parses a server reply into a code and a message. On success it also reads a titled content block
 * with a display duration and an ActionInfo.
 */
package com.evvofen.sdk.domain;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseInfo {

	private String code;
	private String message;
	private String content;
	private String title;
	private ActionInfo action;
	private int duration;

	public String getCode() {
		return code;
	}

	/**
	 * code defaults to "0" when null, and only the string "1" causes data to be read. Any other
	 * code leaves content, title, duration and action unchanged, which is null and 0 on a new
	 * object.
	 */
	public void parse(JSONObject doc) throws JSONException {
		code = doc.isNull("code") ? "0" : doc.getString("code");
		message = doc.isNull("msg") ? "" : doc.getString("msg");

		if (code.equals("1")) {
			JSONObject data = doc.isNull("data") ? new JSONObject() : doc
					.getJSONObject("data");
			content = data.isNull("") ? "" : data.getString("");
			title = data.isNull("title") ? "" : data.getString("title");
			// A missing or null duration becomes 3.
			duration = data.isNull("duration") ? 3 : data.getInt("duration");

			JSONObject actionJson = data.isNull("action") ? new JSONObject()
					: data.getJSONObject("action");

			// An action is always built when the code is "1". If the action is absent, it is
			// parsed from an empty object, giving empty strings and no parameters.
			action = new ActionInfo();
			action.parse(actionJson);
		}
	}

	public String getContent() {
		return content;
	}

	public String getTitle() {
		return title;
	}

	public ActionInfo getAction() {
		return action;
	}

	public int getDuration() {
		return duration;
	}

}
