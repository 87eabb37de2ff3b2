/*
 * Serializable holder for a raw HashMap; serializing it works only when every key and value in the
 * map is itself serializable.
 */
package com.evvofen.sdk.domain;

import java.io.Serializable;
import java.util.HashMap;

public class ParamsHolder implements Serializable {

	private HashMap map;

	public HashMap getMap() {
		return map;
	}

	public void setMap(HashMap map) {
		this.map = map;
	}
}
