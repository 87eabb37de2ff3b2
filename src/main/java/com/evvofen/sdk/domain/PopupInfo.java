/*
 * Wraps a single ActionInfo for a popup, with plain accessors.
 */
package com.evvofen.sdk.domain;

public class PopupInfo {
	
	private ActionInfo action;
	
	public ActionInfo getAction(){
		return action;
	}
	
	public void setAction(ActionInfo action){
		this.action = action;
	}
}
