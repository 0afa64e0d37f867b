/*
 * Holds a player's display name and numeric id; getScoreKey appends the id to the shared
 * UiUtils.scoreKeyPrefix to form the preference key for this player's score.
 */
package com.rennorex.begin.model;

import com.rennorex.begin.utils.UiUtils;

public class Player {
    public static final String PLAYER_NAME_KEY = "player_name";
    public String name;
    public int id;

    public Player(String name) {
        this.name = name;
    }

    public Player(int id, String name) {
        this(name);
        this.id = id;
    }

    // Preference key under which this player's score is stored.
    public String getScoreKey() {
        return UiUtils.scoreKeyPrefix + id;
    }

    @Override
    public String toString() {
        return name;
    }
}
