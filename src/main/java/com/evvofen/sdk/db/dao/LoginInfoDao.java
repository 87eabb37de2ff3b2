/*
 * Reads and writes rows of the logininfo table as AccountInfo2 objects, keyed by username. A
 * single instance, created by getInstance from the first context passed, owns one
 * LoginInfoDbHelper that the read and delete methods use. Insert and update build a fresh helper
 * on the same logininfo.db file. Every method opens the database, runs one statement and closes it
 * again, so no connection is held between calls. The list query returns up to the ten latest rows,
 * newest first.
 */
package com.evvofen.sdk.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvofen.sdk.db.LoginInfoDbHelper;
import com.evvofen.sdk.domain.AccountInfo2;

import java.util.ArrayList;
import java.util.List;

public class LoginInfoDao {
	/**
	 * Set lazily by getInstance and never replaced.
	 */
	private static LoginInfoDao instance;
	private LoginInfoDbHelper dbHelper = null;
	private Context context;

	private LoginInfoDao(Context context) {
		this.context = context;
		dbHelper = new LoginInfoDbHelper(context,
				"logininfo.db", null,
				1);
	}

	/**
	 * Not synchronized; the context from the first call is kept, and contexts passed later are
	 * ignored.
	 */
	public static LoginInfoDao getInstance(Context context) {
		if (instance == null) {
			instance = new LoginInfoDao(context);
		}

		return instance;
	}

	/**
	 * Returns null only when the database is not open; otherwise it returns a list, which is empty
	 * for an empty table.
	 */
	public List getLoginInfoList() {
		List list = null;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery("select * from logininfo", null);
			list = new ArrayList();
			try {
				// Starts at the last row so the newest inserted row comes first; on an empty
				// cursor both moveToLast and the later moveToPrevious return false.
				if (cursor.moveToLast()) {
					String logintime = cursor.getString(cursor.getColumnIndex("logintime"));
					String pagname = cursor.getString(cursor.getColumnIndex("pagname"));
					String username = cursor.getString(cursor.getColumnIndex("username"));
					String applicationname = cursor.getString(cursor.getColumnIndex("applicationname"));
					String noticecount = cursor.getString(cursor.getColumnIndex("noticecount"));
					String noticeurl = cursor.getString(cursor.getColumnIndex("noticeurl"));
					String noticetitle = cursor.getString(cursor.getColumnIndex("noticetitle"));
					String noticesize = cursor.getString(cursor.getColumnIndex("noticesize"));
					String noticecerrentcount = cursor.getString(cursor.getColumnIndex("noticecerrentcount"));

					AccountInfo2 accountInfo = new AccountInfo2(logintime, pagname, username, applicationname, noticecount, noticeurl, noticetitle, noticesize, noticecerrentcount);
					list.add(accountInfo);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The cursor stays on the row read above and moves one step back on each pass. The
			// size check counts that first row too; for example, with 15 rows the list holds rows
			// 15 down to 6.
			while (cursor.moveToPrevious()) {
				String logintime = cursor.getString(cursor.getColumnIndex("logintime"));
				String pagname = cursor.getString(cursor.getColumnIndex("pagname"));
				String username = cursor.getString(cursor.getColumnIndex("username"));
				String applicationname = cursor.getString(cursor.getColumnIndex("applicationname"));
				String noticecount = cursor.getString(cursor.getColumnIndex("noticecount"));
				String noticeurl = cursor.getString(cursor.getColumnIndex("noticeurl"));
				String noticetitle = cursor.getString(cursor.getColumnIndex("noticetitle"));
				String noticesize = cursor.getString(cursor.getColumnIndex("noticesize"));
				String noticecerrentcount = cursor.getString(cursor.getColumnIndex("noticecerrentcount"));

				AccountInfo2 accountInfo = new AccountInfo2(logintime, pagname, username, applicationname, noticecount, noticeurl, noticetitle, noticesize, noticecerrentcount);
				list.add(accountInfo);

				if (list.size() == 10) {
					break;
				}

			}
			cursor.close();
		}
		// Closing here closes the helper's shared database; the next call reopens it through
		// getReadableDatabase.
		db.close();
		return list;
	}

	/**
	 * Appends a new row without checking for one with the same username, so repeated calls for one
	 * user give several rows.
	 */
	public void insertLoginInfo(AccountInfo2 accountInfo) {
		LoginInfoDbHelper downloadDbHelper = new LoginInfoDbHelper(context,
				"logininfo.db", null, 1);
		SQLiteDatabase db = downloadDbHelper.getWritableDatabase();
		if (db.isOpen()) {
			db.execSQL(
					"insert into logininfo(logintime,pagname,username,applicationname,noticecount,noticeurl,noticetitle,noticesize,noticecerrentcount) values(?,?,?,?,?,?,?,?,?)",
					new Object[] { accountInfo.getLogintime(),
							accountInfo.getPagname(),
							accountInfo.getUsername(),
							accountInfo.getApplicationname(),
							accountInfo.getNoticecount(),
							accountInfo.getNoticeurl(),
							accountInfo.getNoticetitle(),
							accountInfo.getNoticesize(),
							accountInfo.getNoticecerrentcount() });
		}

		db.close();
	}

	public boolean hasLoginInfo(String name) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		boolean isExists = false;
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(
					"select * from logininfo where username=?",
					new String[] { name });
			// One matching row is enough to answer true; none of its columns are read.
			if (cursor.moveToNext()) {
				isExists = true;
			}
			cursor.close();
		}
		db.close();
		return isExists;
	}

	/**
	 * Overwrites every column except username and _id in all rows whose username matches. If none
	 * match, nothing changes and no row is added.
	 */
	public void updateLoginInfo(AccountInfo2 accountInfo) {
		String username = accountInfo.getUsername();
		String pagname = accountInfo.getPagname();
		String logintime = accountInfo.getLogintime();
		String applicationname = accountInfo.getApplicationname();
		String noticecount = accountInfo.getNoticecount();
		String noticeurl = accountInfo.getNoticeurl();
		String noticetitle = accountInfo.getNoticetitle();
		String noticesize = accountInfo.getNoticesize();
		String noticecerrentcount = accountInfo.getNoticecerrentcount();
		LoginInfoDbHelper downloadDbHelper = new LoginInfoDbHelper(context,
				"logininfo.db", null, 1);

		SQLiteDatabase db = downloadDbHelper.getWritableDatabase();
		if (db.isOpen()) {
			ContentValues values = new ContentValues();
			values.put("logintime", logintime);// 登陆时间
			values.put("pagname", pagname);// 包名
			values.put("applicationname", applicationname);// 应用名称
			values.put("noticecount", noticecount);// 公告总数
			values.put("noticeurl", noticeurl);// 公告地址
			values.put("noticetitle", noticetitle);// 公告标题
			values.put("noticesize", noticesize);
			values.put("noticecerrentcount", noticecerrentcount);// 当前公告数

			db.update("logininfo", values, "username=?", new String[] { username });
			db.close();
		}
	}

	/**
	 * Removes every row with this username, not only the latest.
	 */
	public void deleteLoginInfo(String name) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db.isOpen()) {
			db.execSQL("delete from logininfo where username=?",
					new String[] { name });
		}
		db.close();
	}

	/**
	 * Returns null when no row matches. With several matches the first in cursor order is used,
	 * and the username in the result is the argument rather than the stored value.
	 */
	public AccountInfo2 getLoginInfo(String username) {
		AccountInfo2 accountInfo = null;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery("select * from logininfo where username =?", new String[] { username });
			if (cursor.moveToNext()) {
				String logintime = cursor.getString(cursor.getColumnIndex("logintime"));
				String pagname = cursor.getString(cursor.getColumnIndex("pagname"));
				String applicationname = cursor.getString(cursor.getColumnIndex("applicationname"));
				String noticecount = cursor.getString(cursor.getColumnIndex("noticecount"));
				String noticeurl = cursor.getString(cursor.getColumnIndex("noticeurl"));
				String noticetitle = cursor.getString(cursor.getColumnIndex("noticetitle"));
				String noticesize = cursor.getString(cursor.getColumnIndex("noticesize"));
				String noticecerrentcount = cursor.getString(cursor.getColumnIndex("noticecerrentcount"));
				accountInfo = new AccountInfo2(logintime, pagname, username, applicationname, noticecount, noticeurl, noticetitle, noticesize, noticecerrentcount);
			}
			cursor.close();
		}
		db.close();
		return accountInfo;
	}
}
