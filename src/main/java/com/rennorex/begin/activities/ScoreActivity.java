/*
 * Fills one score-card row with a player's name and the score Prefs holds under that player's
 * score key, read again on every bind, so a reset shows as zero.
 */
package com.rennorex.begin.activities;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.rennorex.begin.R;
import com.rennorex.begin.model.Player;
import com.rennorex.begin.utils.Prefs;
import com.rennorex.begin.x.ViewHolder;

/**
 * Row of the score card: a player's name and score.
 */
public class ScoreActivity extends ViewHolder<Player> {

    public ScoreActivity(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Context context, Player player) {
        ((TextView) itemView.findViewById(R.id.tvName)).setText(player.name);
        ((TextView) itemView.findViewById(R.id.tvScore)).setText(String.valueOf(Prefs.getIntPref(context, player.getScoreKey())));
    }
}
