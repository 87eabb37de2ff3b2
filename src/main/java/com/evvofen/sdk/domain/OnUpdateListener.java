package com.evvofen.sdk.domain;

/***
 * 
 * 描述：版本更新回调 UpdateCancel 取消更新 UpdateAbort 更新中止
 * 
 */
public interface OnUpdateListener {

	public void UpdateCancel();

	public void UpdateAbort();

}
