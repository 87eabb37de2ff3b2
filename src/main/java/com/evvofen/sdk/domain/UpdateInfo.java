package com.evvofen.sdk.domain;

public class UpdateInfo {
	
	public String downloadUrl;
	public String description;
	public String version;
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @param downloadUrl the downloadUrl to set
	 */
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	/**
	 * @param version the version to set
	 */
	public void setVersion(String version) {
		this.version = version;
	}
	
	
	@Override
	public String toString() {
		return "UpdateInfo [download=" + downloadUrl
				+ ", version=" + version  + description + "]";
	}
}
