/*
 * Opens the userlogin database, which holds two tables: userlogin for stored names and passwords,
 * and downloadinfo for download records. The constructor opens it writable, so both tables exist
 * once the helper is built.
 */
package com.evvofen.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDbHelper extends SQLiteOpenHelper {

	public UserDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, null, version);
		getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table if not exists userlogin(_id integer primary key autoincrement,username String,password String)");
		db.execSQL("create table if not exists downloadinfo(_id integer primary key autoincrement,is_download_slient integer,name String,pkgname String,imageurl String,url String,refrence integer,state integer)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops both tables and recreates them, so every stored user and
		// download row is lost. These create statements repeat onCreate and must stay identical to
		// it.
		db.execSQL("DROP TABLE IF EXISTS userlogin");
		db.execSQL("DROP TABLE IF EXISTS downloadinfo");
		db.execSQL("create table if not exists userlogin(_id integer primary key autoincrement,username String,password String)");
		db.execSQL("create table if not exists downloadinfo(_id integer primary key autoincrement,is_download_slient integer,name String,pkgname String,imageurl String,url String,refrence integer,state integer)");

	}

}
