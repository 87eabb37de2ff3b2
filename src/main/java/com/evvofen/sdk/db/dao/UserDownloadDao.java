/*
 * Stores user names with passwords, and download records, in userlogin.db through UserDbHelper.
 * getInstance keeps one instance built from the first context. Its shared helper serves reads and
 * deletes, while the inserts and the state update make a new helper on the same file. Each method
 * opens the database, runs one statement and closes it.
 */
package com.evvofen.sdk.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvofen.sdk.db.UserDbHelper;
import com.evvofen.sdk.domain.DownloadInfo;
import com.evvofen.sdk.domain.UserInfo2;

public class UserDownloadDao {
	private static UserDownloadDao instance;
	private UserDbHelper dbHelper = null;
	private Context context;

	private UserDownloadDao(Context context) {
		this.context = context;
		dbHelper = new UserDbHelper(context,
				"userlogin.db", null,
				1);
	}

	public static UserDownloadDao getInstance(Context context) {
		if (instance == null) {
			instance = new UserDownloadDao(context);
		}

		return instance;
	}

	/**
	 * Never returns null. With no rows, or a database that is not open, the returned UserInfo2
	 * keeps its default fields; otherwise it takes name and password from the last row the cursor
	 * yields.
	 */
	public UserInfo2 getLastUser() {
		UserInfo2 userInfo = new UserInfo2();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery("select * from  userlogin", null);
			if (cursor.moveToLast()) {
				String name = cursor.getString(cursor.getColumnIndex("username"));
				String pwd = cursor.getString(cursor.getColumnIndex("password"));
				userInfo.loginname = name;
				userInfo.password = pwd;

			}
			cursor.close();
		}
		db.close();
		return userInfo;
	}

	public void insertDownloadInfo(DownloadInfo downloadInfo) {
		UserDbHelper downloadDbHelper = new UserDbHelper(context,
				"userlogin.db", null, 1);
		SQLiteDatabase db = downloadDbHelper.getWritableDatabase();
		if (db.isOpen()) {
			// The column list and the values array share one order, so is_download_slient, listed
			// last here, binds getIsDownloadSlient.
			db.execSQL(
					"insert into downloadinfo(name,pkgname,imageurl,url,refrence,state,is_download_slient) values(?,?,?,?,?,?,?)",
					new Object[] { downloadInfo.getName(),
							downloadInfo.getPkgname(),
							downloadInfo.getImageurl(), downloadInfo.getUrl(),
							downloadInfo.getRefrence(), downloadInfo.getState(),
							downloadInfo.getIsDownloadSlient() });
		}

		db.close();
	}

	public void deleteDownloadInfo(String url) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db.isOpen()) {
			db.execSQL("delete from downloadinfo where url=?", new String[] { url });
		}
		db.close();
	}

	/**
	 * Sets state on every row with this url; an unknown url changes nothing.
	 */
	public void updateDownloadState(String url, int state) {
		UserDbHelper downloadDbHelper = new UserDbHelper(context,
				"userlogin.db", null, 1);

		SQLiteDatabase db = downloadDbHelper.getWritableDatabase();
		if (db.isOpen()) {
			ContentValues values = new ContentValues();
			values.put("state", state);
			db.update("downloadinfo", values, "url=?", new String[] { url });
			db.close();
		}
	}

	/**
	 * No duplicate check: hasUser tells whether a name is already stored, and deleteUser removes
	 * all rows for it.
	 */
	public void insertUser(String name, String pwd) {
		UserDbHelper userDbHelper = new UserDbHelper(context,
				"userlogin.db", null, 1);
		SQLiteDatabase db = userDbHelper.getWritableDatabase();
		if (db.isOpen()) {
			db.execSQL("insert into userlogin(username,password) values(?,?)",
					new Object[] { name, pwd });
		}

		db.close();
	}

	public boolean hasUser(String name) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		boolean isExists = false;
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(
					"select * from userlogin where username=?",
					new String[] { name });
			if (cursor.moveToNext()) {
				isExists = true;
			}
			cursor.close();
		}
		db.close();
		return isExists;
	}

	public void deleteUser(String name) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db.isOpen()) {
			db.execSQL("delete from userlogin where username=?",
					new String[] { name });
		}
		db.close();
	}
}
