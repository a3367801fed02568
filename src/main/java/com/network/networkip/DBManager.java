package com.network.networkip;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Ships the MAC vendor database: copies the raw resource macdb to DB_PATH/macdb.db the first time,
 * then opens it.
 */
public class DBManager {
	private static final String DB_NAME = "macdb.db";
	// The app's own database folder, read by MainActivity to open the copied file.
	public static String DB_PATH;
	private final Context context;

	public DBManager(Context context) {
		this.context = context;
		// DB_PATH is static and set by each construction, so a DBManager must be built before
		// openDatabase or MainActivity reads it.
		DB_PATH = context.getDatabasePath(DB_NAME).getParent();
	}

	public SQLiteDatabase openDatabase() {
		File file = new File(DB_PATH, DB_NAME);
		// The copy runs only when the file is absent. A file that already exists is opened as it
		// is, whatever its contents.
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			try (InputStream in = context.getResources().openRawResource(R.raw.macdb);
				 OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0; )
					out.write(buffer, 0, n);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return SQLiteDatabase.openOrCreateDatabase(file, null);
	}
}
