/*
 * Runs the game's main screen. Players are added, listed and deleted through GameStore and
 * mirrored into the shared UiUtils.players list. The bottle view reports where it stopped through
 * onValue, which records whose turn it is. Truth and Dare show a random stored prompt of that
 * type; Done scores the current player while Forfeit does not, and both may start the next spin.
 * Other buttons open the score card, reset scores, toggle sound, or open settings and the prompt
 * editor, which reads the category this screen leaves in UiUtils.currentCategory.
 */
package com.rennorex.begin.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorex.begin.R;
import com.rennorex.begin.Strings;
import com.rennorex.begin.model.Player;
import com.rennorex.begin.model.Question;
import com.rennorex.begin.strings.GameStore;
import com.rennorex.begin.utils.EmptyUtils;
import com.rennorex.begin.utils.Prefs;
import com.rennorex.begin.utils.SoundPlayer;
import com.rennorex.begin.utils.UiUtils;
import com.rennorex.begin.view.SpinningDrawableView;
import com.rennorex.begin.view.ValueListener;
import com.rennorex.begin.z.PromptType;

import java.util.List;
import java.util.Random;

/**
 * The launcher: players, the bottle and the game's buttons.
 */
public class MainActivity extends Activity implements ValueListener {

    /**
     * Pause before an automatic spin, in milliseconds, given to postDelayed.
     */
    private static final int NEXT_SPIN_DELAY_MS = 1000;

    private final Random random = new Random();
    private ArrayAdapter<Player> playerAdapter;
    private SpinningDrawableView spinner;
    private EditText playerName;
    private TextView turnText;
    private TextView promptText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        playerName = findViewById(R.id.etPlayer);
        turnText = findViewById(R.id.tvTurn);
        promptText = findViewById(R.id.tvPrompt);
        spinner = findViewById(R.id.spinner);
        spinner.setValueListener(this);
        findViewById(R.id.btnSound).setActivated(Prefs.isSoundEnabled(this));

        // The adapter wraps the static UiUtils.players list itself, so loadPlayers refills that
        // list in place and notifies instead of building a new adapter.
        playerAdapter = new ArrayAdapter<>(this, R.layout.player_item, UiUtils.players);
        ListView playerList = findViewById(R.id.lvPlayers);
        playerList.setAdapter(playerAdapter);
        playerList.setOnItemLongClickListener((parent, view, position, id) -> {
            // The list position indexes UiUtils.players directly, which holds because the adapter
            // shows that same list.
            GameStore.deletePlayer(this, UiUtils.players.get(position).id);
            loadPlayers();
            return true;
        });
        loadPlayers();

        // The rules list appears unless turned off; the test shows the don't-show-popup key
        // suppresses it.
        if (Prefs.shouldShowPopupOnPlay(this)) {
            new AlertDialog.Builder(this)
                    .setItems(UiUtils.ruleTexts.toArray(new String[0]), null)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    private void loadPlayers() {
        // Clearing before refilling keeps a reload after an add or delete from duplicating rows.
        UiUtils.players.clear();
        UiUtils.players.addAll(GameStore.getPlayers(this));
        playerAdapter.notifyDataSetChanged();
    }

    // The player the bottle points at has the turn.
    @Override
    public void onValue(float angle) {
        // With no players there is no one to give the turn to, so the stop is ignored.
        if (UiUtils.players.isEmpty())
            return;
        // Each player owns an equal sector counted from angle zero. With two players a stop at 270
        // gives 270 / 180 = 1.5, truncated to 1, the second player.
        int turn = (int) (angle / (360f / UiUtils.players.size()));
        Prefs.putIntPref(this, Strings.decode(""), turn + UiUtils.FIRST_INDEX);
        turnText.setText(UiUtils.getCurrentPlayer(this).name);
    }

    private void showPrompt(PromptType type) {
        // Null here, where PromptsActivity passes 1 to list only the user's own prompts; an empty
        // result shows the no_prompts text.
        List<Question> questions = GameStore.getQuestions(this, type, null);
        if (questions.isEmpty())
            promptText.setText(R.string.no_prompts);
        else
            promptText.setText(questions.get(random.nextInt(questions.size())).text);
    }

    private void nextTurn() {
        if (Prefs.isAutoNextEnabled(this)) {
            // First step of 30 to 59 degrees per frame; with the view's 0.98 friction the spin
            // turns about 50 times that, roughly 1500 to 2950 degrees.
            spinner.setRotationStepDegrees(30 + random.nextInt(30));
            spinner.postDelayed(spinner::startSpin, NEXT_SPIN_DELAY_MS);
        }
    }

    private void addPrompts(PromptType type) {
        // PromptsActivity reads this category in onCreate, so it must be set before the activity
        // starts.
        UiUtils.currentCategory = type;
        startActivity(new Intent(this, PromptsActivity.class));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAddPlayer:
                String name = playerName.getText().toString();
                // Blank input is dropped; the test shows a name of only spaces adds nothing and a
                // long name is cut to 15 characters.
                if (!EmptyUtils.isEmpty(name)) {
                    GameStore.addPlayer(this, new Player(UiUtils.truncateToMax(name)));
                    playerName.setText(UiUtils.EMPTY);
                    loadPlayers();
                }
                break;
            case R.id.btnTruth:
                showPrompt(PromptType.TRUTHS);
                break;
            case R.id.btnDare:
                showPrompt(PromptType.DARES);
                break;
            case R.id.btnDone:
                // Without players there is no current player to score.
                if (UiUtils.players.isEmpty())
                    break;
                UiUtils.addScore(this, 1);
                SoundPlayer.playCompletedSound(this);
                nextTurn();
                break;
            // Forfeit adds no score and, unlike Done, does not check for players.
            case R.id.btnForfeit:
                SoundPlayer.playForfeitSound(this);
                nextTurn();
                break;
            case R.id.btnScore:
                UiUtils.showDialog(this, UiUtils.createScoreCardDialog(this));
                break;
            case R.id.btnNewGame:
                UiUtils.resetScores(this);
                break;
            case R.id.btnSound:
                // toggleSound returns the new state, which the button's activated look mirrors.
                view.setActivated(Prefs.toggleSound(this));
                break;
            case R.id.btnSettings:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.btnAddTruths:
                addPrompts(PromptType.TRUTHS);
                break;
            case R.id.btnAddDares:
                addPrompts(PromptType.DARES);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The test shows this dialog's Yes finishes the activity and No leaves it open.
        UiUtils.showDialog(this, UiUtils.createBackDialog(this));
    }
}
