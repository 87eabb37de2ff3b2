/*
 * Base for subclasses that read and write typed values in one SharedPreferences file, named in the
 * constructor. Every getter and setter goes through getSharePreferences, which resolves the file
 * from the application context once and caches it in this instance. Writes use apply, so they
 * return before the data reaches disk.
 */
package com.normerex.demo.framework.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.normerex.demo.framework.BaseApplication;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 所用的SharedPreferences 数据 均放在这个父类管理，按文件名读写
 **/
public abstract class AbsBaseSharedPreUtil {

    /*
    * 文件名
     */
    private String mFileName;
    /**
     * 缓存  SharedPreference 数据
     */
    private ConcurrentHashMap<String,SharedPreferences> mCacheMap
            = new ConcurrentHashMap<String,SharedPreferences>(10);


    public AbsBaseSharedPreUtil(String fileName){
        mFileName = fileName;
    }

    /**
     * Resolves the file lazily on first use, so BaseApplication.getAppContext must return a
     * context before the first read or write.
     */
    private SharedPreferences getSharePreferences(){
        // A null or empty name is replaced permanently, so every later call on this instance
        // reuses the fallback file.
        if(TextUtils.isEmpty(mFileName)){
            /*业务传进来的文件名是空字符串，这时返回默认的SharedPreference文件名 */
            mFileName = "lan_ting_reader";
        }

        // The map only ever holds this instance's single current name, so it works as one cached
        // handle rather than a shared registry.
        if(mCacheMap.get(mFileName) != null){ //直接从缓存中读取
            return mCacheMap.get(mFileName);
        }

        SharedPreferences value = BaseApplication.getAppContext().getSharedPreferences(mFileName,Context.MODE_PRIVATE);
        mCacheMap.put(mFileName,value);
        return value;
    }

    /**
     * Each put opens its own editor and applies it, so several puts in a row are separate commits
     * and not one atomic batch.
     */
    public void putString(String key, String value)  {
        getSharePreferences().edit().putString(key,value).apply();
    }


    public String getString(String key,String defaultValue) {
        return  getSharePreferences().getString(key,defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        getSharePreferences().edit().putBoolean(key,value).apply();
    }

    public boolean getBoolean(String key,boolean defaultValue) {
        return  getSharePreferences().getBoolean(key,defaultValue);
    }

    public void putInt(String key, int value) {
        getSharePreferences().edit().putInt(key,value).apply();
    }

    public int getInt(String key,int defaultValue){
        return  getSharePreferences().getInt(key,defaultValue);
    }

    public void putFloat(String key, float value) {
        getSharePreferences().edit().putFloat(key,value).apply();
    }

    public float getFloat(String key,float defaultValue){
        return  getSharePreferences().getFloat(key,defaultValue);
    }

    public void putLong(String key, long value) {
        getSharePreferences().edit().putLong(key,value).apply();
    }

    public long getLong(String key,long defaultValue){
        return  getSharePreferences().getLong(key,defaultValue);
    }

    public void remove(String key) {
        getSharePreferences().edit().remove(key).apply();
    }

    /**
     * Removes every key in this file only; files used by other instances are untouched.
     */
    public void clear() {
        getSharePreferences().edit().clear().apply();
    }






}
