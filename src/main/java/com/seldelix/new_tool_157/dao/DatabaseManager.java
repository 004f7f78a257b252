/*
 * Keeps one process-wide SQLite helper for the file english.db and hands out its single word DAO.
 * The word table is made when the file is first created.
 */
package com.seldelix.new_tool_157.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's local database: one table of the imported vocabulary words. */
public class DatabaseManager extends SQLiteOpenHelper {
    private static DatabaseManager instance;
    private final EnglishWordDao englishWordDao = new EnglishWordDao(this);

    private DatabaseManager(Context context) {
        super(context, "english.db", null, 1);
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // Holding the application context keeps the singleton from pinning an Activity for the
            // life of the process.
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    public EnglishWordDao getEnglishWordDao() {
        return englishWordDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The autoincrement id records insertion order, which queryByType sorts on.
        db.execSQL("CREATE TABLE " + EnglishWordDao.TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " english TEXT, paraphrase TEXT, soundmark TEXT, audio TEXT, type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only one so far.
    }
}
