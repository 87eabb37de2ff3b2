/*
 * Singleton holding the server base URL and the API URL built by appending "/api/" to it; one of
 * the init overloads must run first, or both getters return null.
 */
package com.normerex.demo.library;

public final class Config {

    private String mServerUrl;
    private String mApiServerUrl;

    public static Config Instance = new Config();

    private Config() {}

    public void init() {
        mServerUrl = "http://api.example";
        mApiServerUrl = mServerUrl + "/api/";
    }

    public void init(String serverUrl) {
        mServerUrl = serverUrl;
        mApiServerUrl = mServerUrl + "/api/";
    }

    public String getApiServerUrl() {
        return mApiServerUrl;
    }

    public String getServerUrl() {
        return mServerUrl;
    }
}
