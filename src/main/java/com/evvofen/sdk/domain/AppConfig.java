/*
 * Carries application configuration as plain fields: an app id, banner, notice and popup entries
 * that each wrap an ActionInfo, a server URL, a remark, a version and an item list. Values are
 * stored as given with no checks. appId and version can be set but have no getter here. items is a
 * raw List, so its element type is up to the caller.
 */
package com.evvofen.sdk.domain;

import java.util.List;

public class AppConfig {
	private String appId;
	private BannerInfo banner;
	private NoticeInfo notice;
	private String remark;
	private PopupInfo popup;
	private String serverUrl;
	private String version;
	private List items;

	public BannerInfo getBanner() {
		return banner;
	}

	public void setBanner(BannerInfo banner) {
		this.banner = banner;
	}

	public void setPopup(PopupInfo popup) {
		this.popup = popup;
	}

	public void setNotice(NoticeInfo notice) {
		this.notice = notice;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setItems(List items) {
		this.items = items;
	}

	public String getRemark() {
		return remark;
	}

	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}
	public String getServerUrl() {
		return serverUrl;
	}

	public PopupInfo getPopup() {
		return popup;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public NoticeInfo getNotice() {
		return notice;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public List getItems() {
		return items;
	}
}
