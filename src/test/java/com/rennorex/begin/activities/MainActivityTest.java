/*
 * Drives MainActivity through Robolectric and checks its effects on the screen, the preferences
 * and the database: player entry, the rules dialog, turn picking and scoring, auto-next spins, the
 * back and score dialogs and the settings screen. Each test starts from a fresh database and
 * builds the activity through setup, so onCreate has run and any rules dialog is already showing.
 */
package com.rennorex.begin.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.preference.PreferenceGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorex.begin.R;
import com.rennorex.begin.strings.DatabaseHelper;
import com.rennorex.begin.utils.Prefs;
import com.rennorex.begin.utils.UiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void freshStore() {
        // Drops the cached helper so the next getInstance opens a database for this test's
        // application instead of reusing one bound to an earlier test.
        ReflectionHelpers.setStaticField(DatabaseHelper.class, "instance", null);
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void turnOn(int keyRes) {
        Context context = RuntimeEnvironment.getApplication();
        // Called before start, so onCreate already sees the setting.
        Prefs.putBooleanPref(context, context.getString(keyRes), true);
    }

    private static void addPlayer(MainActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.etPlayer)).setText(name);
        // Clicking the real button runs onClick as a tap would, including the blank check and
        // truncation.
        activity.findViewById(R.id.btnAddPlayer).performClick();
    }

    @Test
    public void opensWithTheRulesAndListsAddedPlayersCutToLengthButNoEmptyName() {
        MainActivity activity = start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        addPlayer(activity, "Alexandra Maximiliana");
        // Only spaces, so no player should be added.
        addPlayer(activity, "  ");

        ListAdapter players = ((ListView) activity.findViewById(R.id.lvPlayers)).getAdapter();
        assertEquals(1, players.getCount());
        // A 21-character name is cut to its first 15 characters.
        assertEquals("Alexandra Maxim", players.getItem(0).toString());
    }

    @Test
    public void noRulesWhenTheyAreTurnedOff() {
        turnOn(R.string.KEY_DONT_SHOW_POPUP_ON_PLAY);
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theBottlePicksAPlayerDoneScoresThemAndNewGameResets() {
        MainActivity activity = start();
        addPlayer(activity, "Ann");
        addPlayer(activity, "Bob");

        // Calls the listener as if the bottle stopped at 270 degrees: two sectors of 180, index 1,
        // Bob.
        activity.onValue(270);
        assertEquals("Bob", ((TextView) activity.findViewById(R.id.tvTurn)).getText().toString());
        activity.findViewById(R.id.btnDone).performClick();
        String bobScore = UiUtils.players.get(1).getScoreKey();
        // Done adds one point under the current player's own score key.
        assertEquals(1, (int) Prefs.getIntPref(activity, bobScore));

        activity.findViewById(R.id.btnNewGame).performClick();
        // New game sets that score back to zero.
        assertEquals(0, (int) Prefs.getIntPref(activity, bobScore));
    }

    @Test
    public void withAutoNextTheBottleSpinsAgainAfterDone() {
        turnOn(R.string.KEY_AUTO_NEXT);
        MainActivity activity = start();
        addPlayer(activity, "Ann");

        activity.findViewById(R.id.btnDone).performClick();
        // Thirty seconds covers the one-second delay and the whole decaying spin.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));

        // With one player every stop angle lands in the single sector, so the turn stays Ann's.
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.tvTurn)).getText().toString());
    }

    @Test
    public void backDialogYesLeavesTheScreenAndNoStays() {
        MainActivity activity = start();
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.backNo).performClick();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.backYes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scoreCardClosesWithItsBackButton() {
        MainActivity activity = start();
        activity.findViewById(R.id.btnScore).performClick();
        Dialog scoreCard = ShadowDialog.getLatestDialog();
        assertTrue(scoreCard.isShowing());

        scoreCard.findViewById(R.id.btnBack).performClick();
        assertFalse(scoreCard.isShowing());
    }

    @Test
    public void settingsShowTheirThreeRowsAndTheSoundButtonTurnsSoundOff() {
        MainActivity activity = start();
        activity.findViewById(R.id.btnSettings).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        PreferenceGroup rows = (PreferenceGroup) settings.getPreferenceScreen().getPreference(0);
        // The three settings sit in one group, in the order sound, auto-next, rules popup.
        assertEquals(3, rows.getPreferenceCount());
        assertEquals(activity.getString(R.string.KEY_SOUND), rows.getPreference(0).getKey());
        assertEquals(activity.getString(R.string.KEY_AUTO_NEXT), rows.getPreference(1).getKey());
        assertEquals(activity.getString(R.string.KEY_DONT_SHOW_POPUP_ON_PLAY), rows.getPreference(2).getKey());

        activity.findViewById(R.id.btnSound).performClick();
        // Sound starts enabled here, so one click turns it off.
        assertFalse(Prefs.isSoundEnabled(activity));
    }
}
