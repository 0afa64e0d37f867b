package com.rennorex.begin.model;

import com.rennorex.begin.utils.UiUtils;

public class Player {
    public static final String PLAYER_NAME_KEY = "player_name";
    public String name;
    public int number;

    public Player(String name) {
        this.name = name;
    }

    public Player(int number, String name) {
        this(name);
        this.number = number;
    }

    // Preference key under which this player's score is stored.
    public String getLabel() {
        return UiUtils.fontPath + number;
    }

    @Override
    public String toString() {
        return name;
    }
}
