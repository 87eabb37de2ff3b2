/*
 * Record of one stored login entry. Two constructors fill separate groups of fields. One holds
 * login time, package and application names, and notice fields. The other holds account id,
 * password and extra. Fields the chosen constructor does not set stay null, and only the locally
 * shown notice count can change afterwards.
 */
package com.evvofen.sdk.domain;

/**
 * 登录记录（logininfo表一行，或logininfo.txt一行）
 */
public class AccountInfo2 {
	/**
	 * Times and counts are held as strings, not numbers.
	 */
	private String logintime;
	private String pagname;
	private String username;
	private String applicationname;
	/**
	 * 服务器的公告次数
	 */
	private String noticecount;
	private String noticeurl;
	private String noticetitle;
	private String noticesize;
	/**
	 * 本地已显示的公告次数
	 */
	private String noticecerrentcount;
	private String accountId;
	private String password;
	private String extra;

	public AccountInfo2(String logintime, String pagname, String username, String applicationname,
			String noticecount, String noticeurl, String noticetitle, String noticesize, String noticecerrentcount) {
		this.logintime = logintime;
		this.pagname = pagname;
		this.username = username;
		this.applicationname = applicationname;
		this.noticecount = noticecount;
		this.noticeurl = noticeurl;
		this.noticetitle = noticetitle;
		this.noticesize = noticesize;
		this.noticecerrentcount = noticecerrentcount;
	}

	/**
	 * username is the only field that both constructors set.
	 */
	public AccountInfo2(String accountId, String password, String username, String extra) {
		this.accountId = accountId;
		this.password = password;
		this.username = username;
		this.extra = extra;
	}

	public String getLogintime() {
		return logintime;
	}

	public String getPagname() {
		return pagname;
	}

	public String getUsername() {
		return username;
	}

	public String getApplicationname() {
		return applicationname;
	}

	public String getNoticecount() {
		return noticecount;
	}

	public String getNoticeurl() {
		return noticeurl;
	}

	public String getNoticetitle() {
		return noticetitle;
	}

	public String getNoticesize() {
		return noticesize;
	}

	public String getNoticecerrentcount() {
		return noticecerrentcount;
	}

	public void setNoticecerrentcount(String noticecerrentcount) {
		this.noticecerrentcount = noticecerrentcount;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getPassword() {
		return password;
	}

	public String getExtra() {
		return extra;
	}
}
