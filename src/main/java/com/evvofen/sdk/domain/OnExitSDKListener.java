/*
 * Implementers supply exitGame, the one method of this listener, to act on exit.
 */
package com.evvofen.sdk.domain;

/***
 * 
 * 描述：退出时的回调
 * 
 */
public interface OnExitSDKListener {

	public void exitGame();

}
