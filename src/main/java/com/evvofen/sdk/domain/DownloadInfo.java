/*
 * Record of one download task. It holds a display name, an image address, a source URL, a package
 * name, a silent flag and refrence as ints, and a download id. Only the download id and the state
 * can change after construction.
 */
package com.evvofen.sdk.domain;

/**
 * 下载任务（downloadinfo表一行）
 */
public class DownloadInfo {
	private int isDownloadSlient;
	private String name;
	private String imageurl;
	private String url;
	private String pkgname;
	private int refrence;
	private long downloadId;
	/**
	 * 0未下载 1下载中 2已完成
	 */
	private int state;

	/**
	 * state is not a constructor argument, so a new record starts at 0.
	 */
	public DownloadInfo(int isDownloadSlient, String name, String imageurl, String url, String pkgname,
			int refrence, long downloadId) {
		this.isDownloadSlient = isDownloadSlient;
		this.name = name;
		this.imageurl = imageurl;
		this.url = url;
		this.pkgname = pkgname;
		this.refrence = refrence;
		this.downloadId = downloadId;
	}

	public int getIsDownloadSlient() {
		return isDownloadSlient;
	}

	public String getName() {
		return name;
	}

	public String getImageurl() {
		return imageurl;
	}

	public String getUrl() {
		return url;
	}

	public String getPkgname() {
		return pkgname;
	}

	public int getRefrence() {
		return refrence;
	}

	public long getDownloadId() {
		return downloadId;
	}

	public void setDownloadId(long downloadId) {
		this.downloadId = downloadId;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}
