/*
 * Opens the logininfo SQLite database. On first creation it builds a single logininfo table of
 * text columns with an autoincrement _id. The constructor opens the database writable straight
 * away, so onCreate runs while the helper is being built.
 */
package com.evvofen.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LoginInfoDbHelper extends SQLiteOpenHelper {

	public LoginInfoDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, null, version);
		getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table if not exists logininfo" +
				"(_id integer primary key autoincrement,logintime String,pagname String,noticecount String,noticeurl String,noticetitle String,noticesize String,noticecerrentcount String" +
				",username String,applicationname String)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
