/*
 * Creates and opens the app's SQLite database: a player table and a truthdare table of prompts
 * with their type, an added-by-user flag and an audience mode.
 */
package com.rennorex.begin.strings;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, "truthdare.db", null, 1);
    }

    /**
     * One shared instance built from the application context, so no activity is held; tests set
     * the field back to null to get a fresh store.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null)
            instance = new DatabaseHelper(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE player (_id INTEGER PRIMARY KEY AUTOINCREMENT, player_name TEXT)");
        db.execSQL("CREATE TABLE truthdare (_id INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT,"
                + " question_type TEXT, add_by_user INTEGER, _gameMode TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
