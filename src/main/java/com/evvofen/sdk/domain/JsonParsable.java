package com.evvofen.sdk.domain;

import org.json.JSONObject;

/**
 * This interface is used for parsing json objects
 */
public interface JsonParsable {
	void parse(JSONObject root);

	String getRaw();
}
