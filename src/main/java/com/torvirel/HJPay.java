/*
 * Holds only a nested callback interface with begin and after methods.
 */
package com.torvirel;

public class HJPay {
	public interface HJPayCallBack {
		void begin();

		void after();
	}
}
