/*
 * Holds one LOCAL_CACHE row as LocalCacheDao reads and writes it: a primitive long id, which is 0
 * rather than null when never set, and a text payload that may be null.
 */
package com.normerex.demo.library.db.entity;

/**
 * One cached JSON snapshot per screen slot, keyed by the slot number.
 */
public class LocalCache {

    private long cacheId;
    private String cacheData;

    public LocalCache() {
    }

    public LocalCache(long cacheId, String cacheData) {
        this.cacheId = cacheId;
        this.cacheData = cacheData;
    }

    public long getCacheId() {
        return cacheId;
    }

    public void setCacheId(long cacheId) {
        this.cacheId = cacheId;
    }

    public String getCacheData() {
        return cacheData;
    }

    public void setCacheData(String cacheData) {
        this.cacheData = cacheData;
    }
}
