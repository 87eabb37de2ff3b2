/*
 * Wraps a single ActionInfo for a banner, read and replaced through its accessors.
 */
package com.evvofen.sdk.domain;

public class BannerInfo {

	private ActionInfo action;
	
	public ActionInfo getAction() {
		return action;
	}
	
	public void setAction(ActionInfo action) {
		this.action = action;
	}

}
