/*
 * Plain record for one prompt: its text, prompt type, an Integer for who added it and an audience
 * mode, along with the field-name constants used to store it.
 */
package com.rennorex.begin.model;

import com.rennorex.begin.z.AudienceMode;
import com.rennorex.begin.z.PromptType;

public class Question {

    /**
     * Gathers the five stored field names, including the id key, which has no constant of its own.
     */
    public static final String[] ALL_KEYS = new String[]{"_id", "question", "question_type", "add_by_user", "_gameMode"};
    public static final String GAME_MODE_KEY = "_gameMode";
    public static final String QUESTION_TYPE_KEY = "question_type";
    public static final String ADD_BY_USER_KEY = "add_by_user";
    public static final String QUESTION_KEY = "question";
    public static final String EMPTY = "";

    public Question(String text, PromptType type, Integer addedByUser, AudienceMode mode) {
        this.text = text;
        this.type = type;
        this.addedByUser = addedByUser;
        this.mode = mode;
    }
    public String text;
    /**
     * The constructor does not set this, so it stays 0 until assigned.
     */
    public int id;
    public PromptType type;
    public Integer addedByUser;
    public AudienceMode mode;

}
