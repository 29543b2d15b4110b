package com.melvatec.ayetdinle;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The prebuilt database in assets: table sure (id, ad) holds the surah names, table ayet
 * (sure, ayet, metin, renk) their verses with a colour flag.
 */
public class veritaban {
	private static final String DB_NAME = "kuran.db";
	private final Context context;
	private SQLiteDatabase db;

	public veritaban(Context context) {
		this.context = context;
	}

	// Copies the database from assets to the app's database path unless it is already there.
	public void createDataBase() throws IOException {
		File file = context.getDatabasePath(DB_NAME);
		// An existing file is kept as is, so a changed asset only reaches new installs or cleared
		// app data.
		if (file.exists()) {
			return;
		}
		// The databases folder may not exist before the app's first database is opened.
		file.getParentFile().mkdirs();
		try (InputStream in = context.getAssets().open(DB_NAME);
				OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			int length;
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
		}
	}

	private SQLiteDatabase open() {
		// Opened once, then reused. createDataBase must have run first, because a read-only open
		// does not create a missing file.
		if (db == null) {
			db = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
					SQLiteDatabase.OPEN_READONLY);
		}
		return db;
	}

	public void close() {
		// Call this only after a query has opened the database; db is null until then.
		db.close();
	}

	public List<String> getalsure() {
		List<String> list = new ArrayList<String>();
		Cursor c = open().rawQuery("SELECT ad FROM sure ORDER BY id", null);
		while (c.moveToNext()) {
			list.add(c.getString(0));
		}
		c.close();
		return list;
	}

	// Columns as Adapter reads them: verse number (also the _id), text, colour flag, surah number.
	public Cursor ayetgetir(int sure) {
		// Android's CursorAdapter classes require a column named _id.
		return open().rawQuery("SELECT ayet AS _id, metin, renk, sure FROM ayet WHERE sure = ? ORDER BY ayet",
				new String[] { String.valueOf(sure) });
	}
}
