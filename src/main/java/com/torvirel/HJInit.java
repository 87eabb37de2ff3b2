/*
 * Holds an empty init method and a begin/after callback interface.
 */
package com.torvirel;

public class HJInit {
	public static void hjInit() {
	}
	
	public interface HJInitCallBack {
		void begin();
		void after();
	}
}
