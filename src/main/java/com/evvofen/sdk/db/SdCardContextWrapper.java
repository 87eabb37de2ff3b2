/*
 * Context wrapper that puts SQLite database files in a folder on external storage rather than the
 * app's own database directory. getDatabasePath creates the folder and file and returns null when
 * the card is not mounted or the file cannot be created. Both openOrCreateDatabase overrides go
 * through requireDatabasePath, which turns that null into an SQLiteException. They open the file
 * without the given factory or error handler.
 */
package com.evvofen.sdk.db;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 将数据库文件存放到SD卡上的Context包装类
 * 
 */
public class SdCardContextWrapper extends ContextWrapper {
	private Context context;
	private String folderName;

	public SdCardContextWrapper(Context base, String folderName) {
		super(base);
		context = base;
		this.folderName = folderName;
	}

	@Override
	public File getDatabasePath(String name) {

		if (!Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			Log.e("SD卡管理：", "SD卡不存在，请加载SD卡");
			return null;
		}

		String dbDir = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		// A null or empty folderName falls back to the package name; for example, package pkg.app
		// and name a.db give <external root>/pkg.app/a.db.
		dbDir += "/"
				+ (folderName == null || "".equals(folderName) ? context
						.getPackageName() : folderName);

		String dbPath = dbDir + "/" + name;

		File dirFile = new File(dbDir);
		if (!dirFile.exists()) {
			dirFile.mkdirs();
		}

		boolean isFileCreateSuccess = false;
		File dbFile = new File(dbPath);

		if (!dbFile.exists()) {
			try {
				// createNewFile returns false if the file appeared in the meantime, and throws if
				// the folder could not be made; either way the method then returns null.
				isFileCreateSuccess = dbFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			isFileCreateSuccess = true;
		}

		if (isFileCreateSuccess) {
			return dbFile;
		} else {
			return null;
		}
	}

	@Override
	public SQLiteDatabase openOrCreateDatabase(String name, int mode,
			SQLiteDatabase.CursorFactory factory) {
		return SQLiteDatabase.openOrCreateDatabase(requireDatabasePath(name), null);
	}

	private File requireDatabasePath(String name) {
		File dbFile = getDatabasePath(name);
		if (dbFile == null) {
			throw new SQLiteException("Unable to open database file: " + name);
		}
		return dbFile;
	}

	@Override
	public SQLiteDatabase openOrCreateDatabase(String name, int mode,
			SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
		return SQLiteDatabase.openOrCreateDatabase(requireDatabasePath(name), null);
	}
}
