/*
 * Holds one account's username, password, nickname, token and phone as plain mutable strings that
 * callers fill through setters, with no checks. The token can be set but has no getter here.
 */
package com.evvofen.sdk.domain;

/**
 * 
 * 描述：账号信息
 * 
 */
public class AccountInfo {

	private String username;
	private String password;
	private String nickname;
	private String token;
	private String phone;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNickname() {
		return nickname;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getPhone() {
		return phone;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
