/*
 * Wraps a single ActionInfo, read and replaced through its accessors.
 */
package com.evvofen.sdk.domain;

public class FloatInfo {
	
	private ActionInfo action;
	
	public ActionInfo getAction(){
		return action;
	}
	
	public void setAction(ActionInfo action){
		this.action = action;
	}

}
