/*
 * Moves vocabulary rows between EnglishWordEntity objects and the english_word table, asking the
 * helper for the database on each call. Imports go in as one transaction, and reads select a
 * single type sorted by id.
 */
package com.seldelix.new_tool_157.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.seldelix.new_tool_157.entitys.EnglishWordEntity;

import java.util.ArrayList;
import java.util.List;

/** Reads and writes the vocabulary words. */
public class EnglishWordDao {
    /**
     * It is package-private so that DatabaseManager's CREATE TABLE names the same table.
     */
    static final String TABLE = "english_word";
    private final SQLiteOpenHelper helper;

    EnglishWordDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public int getCountAll() {
        // Counts the rows of every type, so 0 means nothing has been imported yet.
        return (int) DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE);
    }

    /** Adds the words in one transaction: all of them or none. */
    public void insert(List<EnglishWordEntity> words) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (EnglishWordEntity w : words) {
                // A fresh ContentValues is made for each word, and id is left out so SQLite
                // assigns the next one.
                ContentValues values = new ContentValues();
                values.put("english", w.getEnglish());
                values.put("paraphrase", w.getParaphrase());
                values.put("soundmark", w.getSoundmark());
                values.put("audio", w.getAudio());
                values.put("type", w.getType());
                // insertOrThrow throws on a failed row, which skips setTransactionSuccessful, so
                // endTransaction in finally rolls back every row of this call.
                db.insertOrThrow(TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The words whose type is exactly the given one, in the order they were imported. */
    public List<EnglishWordEntity> queryByType(String type) {
        List<EnglishWordEntity> list = new ArrayList<>();
        // A type with no rows gives an empty list, never null.
        try (Cursor c = helper.getReadableDatabase().query(TABLE,
                new String[]{"english", "paraphrase", "soundmark", "audio", "type"},
                "type = ?", new String[]{type}, null, null, "id")) {
            while (c.moveToNext()) {
                EnglishWordEntity w = new EnglishWordEntity();
                // Column indexes follow the projection array, so the two must change together.
                w.setEnglish(c.getString(0));
                w.setParaphrase(c.getString(1));
                w.setSoundmark(c.getString(2));
                w.setAudio(c.getString(3));
                w.setType(c.getString(4));
                list.add(w);
            }
        }
        return list;
    }
}
