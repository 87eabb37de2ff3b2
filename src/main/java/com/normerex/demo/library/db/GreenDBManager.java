/*
 * A lazily created singleton that holds one greenDAO DaoSession for the book.db database.
 * initGreenDao must run before getDaoSession, which returns null until then.
 */
package com.normerex.demo.library.db;

import android.content.Context;

import com.normerex.demo.library.bean.DaoMaster;
import com.normerex.demo.library.bean.DaoSession;

/**
 * Owns the app's one greenDAO session; initGreenDao opens the database once at start-up.
 */
public class GreenDBManager {

    private static final String DB_NAME = "book.db";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static GreenDBManager instance;

    private DaoSession mDaoSession;

    private GreenDBManager() {
    }

    public static GreenDBManager getInstance() {
        if (instance == null) {
            synchronized (GreenDBManager.class) {
                if (instance == null) {
                    instance = new GreenDBManager();
                }
            }
        }
        return instance;
    }

    public void initGreenDao(Context context) {
        // Each call opens a new session and replaces the previous one.
        mDaoSession = DaoMaster.newDevSession(context, DB_NAME);
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
