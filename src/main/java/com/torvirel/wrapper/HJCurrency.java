/*
 * Lists currency units, each holding Chinese display text returned by getText.
 */
package com.torvirel.wrapper;

/**
 * 货币单位
 *
 */
public enum HJCurrency {

	CNY("人民币"), 
	USD("美元");
	
	private String text;
	
	private HJCurrency(String text) {
		this.text = text;
	}
	
	public String getText() {
		return text;
	}
	
}
