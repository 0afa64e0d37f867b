/*
 * Shared UI and game-state helpers. They build dialogs with one fixed style, wire dialog buttons
 * to the listener classes, play sounds through SoundPlayer, animate views with
 * ElasticInterpolator, and track players and scores. Scores live in Prefs under keys made of
 * scoreKeyPrefix plus a player id. The roster and the turn and question counters are static fields
 * shared across screens. The current player is found from a 1-based index stored in Prefs and
 * looked up by position in players, so the list must be filled before scoring.
 */
package com.rennorex.begin.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorex.begin.R;
import com.rennorex.begin.Strings;
import com.rennorex.begin.activities.ScoreActivity;
import com.rennorex.begin.model.Player;
import com.rennorex.begin.x.HolderAdapter;
import com.rennorex.begin.z.PromptType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class UiUtils {
    private static final String TAG = UiUtils.class.getSimpleName();
    public static final String EMPTY = "";
    /**
     * The counters and the stored player index start at 1; getCurrentPlayer subtracts this value
     * to reach the 0-based list.
     */
    public static final int FIRST_INDEX = 1;
    public static int dialogAlpha = 230;
    /**
     * Twenty decoded rule strings in a fixed-size list: Arrays.asList allows set but throws on add
     * or remove.
     */
    public static List<String> ruleTexts = Arrays.asList(new String[]{
            Strings.decode(""),
            Strings.decode(""),
            Strings.decode(""),
            Strings.decode(""),
            Strings.decode(""),
            Strings.decode(""),
            Strings.decode(""),
            Strings.decode(""),
            Strings.decode(""),
            Strings.decode("")
            , Strings.decode("")
            , Strings.decode("")
            , Strings.decode("")
            , Strings.decode("")
            , Strings.decode("")
            , Strings.decode("")
            , Strings.decode("")
            , Strings.decode("")
            , Strings.decode("")
            , Strings.decode("")
    });
    public static int buttonWidth = 75;
    public static int textPadding = 20;
    public static int buttonHeight = 50;
    public static int cornerRadius = 15;
    public static int maxLabelLength = 15;
    public static int maxDimension = 800;
    public static int marginSize = 20;
    public static int currentMode = 1;
    public static int noSelection = -1;
    public static int rowHeight = 50;
    public static int textSize = 15;
    /**
     * Joined with Player.id in getScoreKey to form each player's score key.
     */
    public static String scoreKeyPrefix = "";
    public static int animationOffset = 10;
    public static int questionIndex = FIRST_INDEX;
    /**
     * Mutable roster read by getCurrentPlayer and the score card; order matters because the stored
     * current index selects by position.
     */
    public static List<Player> players = new ArrayList<Player>();
    public static int turnIndex = FIRST_INDEX;
    public static PromptType currentCategory = null;

    public UiUtils() {
    }

    /**
     * Takes the sound's context from the dialog, then dismisses it before optionally finishing the
     * activity; the back dialog's Yes button leaves the screen this way.
     */
    public static void dismissDialog(Activity activity, Dialog dialog, boolean finishActivity) {
        playButtonSound(dialog.getContext());
        dialog.dismiss();
        if (finishActivity)
            activity.finish();
    }

    /**
     * Builds the leave-screen confirmation, where No only closes the dialog and Yes also finishes
     * the activity. The dialog is returned unshown, ready for showDialog.
     */
    public static Dialog createBackDialog(Activity activity) {

        Dialog dialog = createDialog(activity, R.layout.dialog_back_pressed);

        TextView positiveButton = dialog.findViewById(R.id.backYes);
        TextView negativeButton = dialog.findViewById(R.id.backNo);

        negativeButton.setOnClickListener(new DismissClickListener(activity, dialog));
        positiveButton.setOnClickListener(new ConfirmClickListener(activity, dialog));

        return dialog;
    }


    /**
     * Loads the bounce animation and replaces its curve with the elastic one; the float damping
     * and int frequency widen to double for the interpolator.
     */
    public static void bounceView(View view, float damping, int frequency) {
        Animation a = AnimationUtils.loadAnimation(view.getContext(), R.anim.bounce);
        a.setInterpolator(new ElasticInterpolator(damping, frequency));
        view.startAnimation(a);
    }

    /**
     * Loads the typeface from assets on every call, using a path formatted from two decoded
     * strings.
     */
    public static void applyCustomFont(TextView textview) {
        Typeface typeface = Typeface.createFromAsset(
                textview.getContext().getAssets(),
                String.format(Locale.US, Strings.decode(""), Strings.decode("")));
        textview.setTypeface(typeface);
    }

    public static void exitActivity(Activity instance) {
        playButtonSound(instance);
        instance.finish();
    }

    /**
     * Zeroes one decoded key, then that key with suffixes 0 through 10 (eleven keys), then
     * restarts both counters at 1.
     */
    public static void resetScores(Context context) {
        Prefs.putIntPref(context, Strings.decode(""), 0);
        for (int i = 0; i <= 10; i++)
            Prefs.putIntPref(context, Strings.decode("") + i, 0);

        questionIndex = FIRST_INDEX;
        turnIndex = FIRST_INDEX;
    }

    /**
     * Read-modify-write on the current player's stored score: an absent score counts as 0, so a
     * first add of 3 stores 3.
     */
    public static void addScore(Context context, int score) {

        String scoreKey = getCurrentPlayer(context).getScoreKey();

        int currentScore = Prefs.getIntPref(context, scoreKey);
        Prefs.putIntPref(context, scoreKey, currentScore + score);
    }

    /**
     * Every dialog gets no title bar, a drawable background and the shared animation style.
     * Because setCancelable(false) blocks Back and outside taps, each layout needs its own way to
     * close, such as the score card's key listener.
     */
    public static Dialog createDialog(Context context, int layout) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, since window features are fixed once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        return dialog;
    }

    public static void playButtonSound(Context context) {
        SoundPlayer.playButtonSound(context);
    }

    /**
     * Reads the 1-based index, which defaults to 1 when unset, and converts it to a list position,
     * so a stored 2 gives players.get(1). An empty list or an index past its size throws
     * IndexOutOfBoundsException.
     */
    public static Player getCurrentPlayer(Context context) {
        int current = Prefs.getIntPrefOrDefault(context, Strings.decode(""), FIRST_INDEX);
        return players.get(current - FIRST_INDEX);
    }

    /**
     * Lists every player through HolderAdapter; the back button plays a sound and closes, while
     * the Back key closes without a sound.
     */
    public static Dialog createScoreCardDialog(Context context) {
        Dialog dialog = createDialog(context, R.layout.score_item_layout);
        ImageButton menuButton = dialog.findViewById(R.id.btnBack);
        ListView lvScore = dialog.findViewById(R.id.lvScoreCard);
        HolderAdapter adapter = new HolderAdapter(context, ScoreActivity.class, R.layout.score_item_holder, players);
        lvScore.setAdapter(adapter);

        menuButton.setOnClickListener(new CloseClickListener(context, dialog));
        dialog.setOnKeyListener(new KeyDismissListener(dialog));
        return dialog;
    }

    /**
     * Trims before measuring, so "  Super Long Player Name " with max 15 becomes "Super Long
     * Play"; a null input throws.
     */
    public static String truncate(String input, int maxLength) {
        input = input.trim();
        return input.length() > maxLength ? input.substring(0, maxLength) : input;
    }

    /**
     * Does nothing when the dialog is null or the activity is already finishing, so no window is
     * opened on a closing screen.
     */
    public static void showDialog(Activity activity, Dialog dialog) {
        if (dialog != null && !activity.isFinishing()) dialog.show();
    }

    /**
     * Applies the shared limit of maxLabelLength, 15 characters unless changed.
     */
    public static String truncateToMax(String input) {
        return truncate(input, maxLabelLength);
    }

    /**
     * Plays at volume 100, full volume, rather than the 50 used by the default helpers.
     */
    public static void playBottleSound(Context activity) {
        SoundPlayer.playSoundAtVolume(activity, R.raw.bottlesound, 100);
    }
}
