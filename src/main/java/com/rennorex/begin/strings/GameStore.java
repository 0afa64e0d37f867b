/*
 * Stores and reads players and truth-or-dare questions in a SQLite database obtained from
 * DatabaseHelper, through static methods that open the writable database and run one query, insert
 * or delete. Question reads go through getQuestions, which hands both the database and the query
 * cursor to readQuestions so that the helper can close both after building Question objects.
 * Writes and deletes catch exceptions and only print them, so callers get no signal that a change
 * failed.
 */
package com.rennorex.begin.strings;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.rennorex.begin.Strings;
import com.rennorex.begin.model.Player;
import com.rennorex.begin.model.Question;
import com.rennorex.begin.z.AudienceMode;
import com.rennorex.begin.z.PromptType;
import com.rennorex.begin.utils.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class GameStore {
    /**
     * Removes the player row whose id matches playerId, which is passed as the only selection
     * argument; an id with no row deletes nothing.
     */
    public static void deletePlayer(Context context, int playerId) {
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            db.delete("player", Strings.decode(""), new String[]{String.valueOf(playerId)});
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The selection arguments follow the clause that is built: only the prompt type name when
     * addedByUser is null, or the type name plus addedByUser when it is given. The two decoded
     * clause parts must therefore supply one or two placeholders to match.
     */
    public static List<Question> getQuestions(Context context, PromptType promptType, Integer addedByUser) {
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            return readQuestions(db, db.query("truthdare", Question.ALL_KEYS,
                    StringDecoder.decode("") + (addedByUser == null ? "" : Strings.decode("")),
                    addedByUser == null ? new String[]{promptType.getName()} : new String[]{promptType.getName(), String.valueOf(addedByUser)},
                    null, null, null));
        } catch (Exception e) {
            // On any failure the caller gets an empty list, which looks the same as having no
            // matching rows.
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static void deleteQuestion(Context context, int id) {
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            db.delete("truthdare", StringDecoder.decode(""), new String[]{String.valueOf(id)});
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads every player as an id and a name. moveToFirst guards the do-while so an empty table
     * yields an empty list, and on error the players read so far are returned after logging.
     */
    public static List<Player> getPlayers(Context context) {
        List<Player> playerList = new ArrayList<>();
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            Cursor cursor = db.query("player", new String[]{"_id", "player_name"}, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    playerList.add(new Player(cursor.getInt(0), cursor.getString(1)));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            Log.e(StringDecoder.decode(""), String.valueOf(e));
        }
        return playerList;
    }

    /**
     * Relies on the column order of Question.ALL_KEYS: index 0 is the id, 1 the text, 2 the type
     * name, 3 the added-by-user value and 4 the mode name. A row that fails to convert is logged
     * and skipped, and the cursor and database are closed once the loop ends.
     */
    private static List<Question> readQuestions(SQLiteDatabase db, Cursor cursor) {
        List<Question> questions = new ArrayList<>();
        while (cursor.moveToNext()) {
            try {
                Question question = new Question(
                        cursor.getString(1),
                        PromptType.fromName(cursor.getString(2)),
                        cursor.getInt(3),
                        AudienceMode.fromName(cursor.getString(4)));
                // The id is assigned after construction because the constructor takes no id.
                question.id = cursor.getInt(0);
                questions.add(question);
            } catch (Exception e) {
                Log.e(Strings.decode(""), String.valueOf(e));
            }
        }
        cursor.close();
        db.close();
        return questions;
    }

    public static void addPlayer(Context context, Player player) {
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("player_name", player.name);
            db.insert("player", null, values);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null type or mode is stored as an empty string. The database is not closed here, so the
     * caller keeps ownership of it.
     */
    public static void insertQuestion(SQLiteDatabase db, Question question) {
        try {
            ContentValues values = new ContentValues();
            values.put("question", question.text);
            values.put("question_type", question.type != null ? question.type.getName() : "");
            values.put("add_by_user", question.addedByUser);
            values.put("_gameMode", question.mode != null ? question.mode.getName() : "");
            db.insert("truthdare", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the helper's writable database straight to insertQuestion, which leaves it open.
     */
    public static void addQuestion(Context context, Question question) {
        insertQuestion(DatabaseHelper.getInstance(context).getWritableDatabase(), question);
    }
}
