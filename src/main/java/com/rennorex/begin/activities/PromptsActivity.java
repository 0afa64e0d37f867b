/*
 * Lets the user write prompts for the category MainActivity left in UiUtils.currentCategory,
 * tagging each with an audience mode chosen from radio buttons built at start. Adds and deletes go
 * straight to GameStore, and after each change showPrompts reloads the list from the store. The
 * buttons are created in the same order as the modes list, which is what lets a checked button's
 * position map back to its mode.
 */
package com.rennorex.begin.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rennorex.begin.R;
import com.rennorex.begin.model.Question;
import com.rennorex.begin.strings.GameStore;
import com.rennorex.begin.utils.EmptyUtils;
import com.rennorex.begin.utils.UiUtils;
import com.rennorex.begin.view.TODRadioButton;
import com.rennorex.begin.x.HolderAdapter;
import com.rennorex.begin.x.ViewHolder;
import com.rennorex.begin.z.AudienceMode;
import com.rennorex.begin.z.PromptType;

import java.util.List;

/**
 * The user's own prompts of UiUtils.currentCategory: add one with an audience mode, see them, delete one.
 */
public class PromptsActivity extends Activity {

    private PromptType type;
    private List<AudienceMode> modes;
    private EditText promptText;
    private RadioGroup modeGroup;
    private HolderAdapter<Question, QuestionHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prompts);
        // Read once at creation and must be non-null, since the title and every query use it.
        type = UiUtils.currentCategory;
        setTitle(type.getTitleRes());
        promptText = findViewById(R.id.etPrompt);
        modeGroup = findViewById(R.id.rgModes);
        modes = AudienceMode.availableModes(this);
        for (AudienceMode mode : modes) {
            RadioButton button = new TODRadioButton(this);
            button.setCompoundDrawablesWithIntrinsicBounds(mode.iconRes, 0, 0, 0);
            // Only the first button added starts checked, while the group is still empty, so a
            // mode is selected before any add.
            button.setChecked(modeGroup.getChildCount() == 0);
            modeGroup.addView(button);
        }
        // Rows use QuestionHolder on the prompt_item layout; the items are filled by showPrompts.
        adapter = new HolderAdapter<>(this, QuestionHolder.class, R.layout.prompt_item, null);
        ((ListView) findViewById(R.id.lvPrompts)).setAdapter(adapter);
        showPrompts(adapter, this, type);
    }

    // The user's own prompts of that type.
    private static void showPrompts(HolderAdapter adapter, Context context, PromptType type) {
        // The 1 matches the add_by_user value onAdd stores; notifying redraws the list after its
        // items are replaced.
        adapter.setItems(GameStore.getQuestions(context, type, 1));
        adapter.notifyDataSetChanged();
    }

    public void onAdd(View view) {
        String text = promptText.getText().toString();
        if (EmptyUtils.isEmpty(text))
            return;
        // Maps the checked button back to its mode by its position in the group; checking the
        // third child picks modes.get(2).
        AudienceMode mode = modes.get(modeGroup.indexOfChild(findViewById(modeGroup.getCheckedRadioButtonId())));
        // The 1 lands in the add_by_user column, as the test reads back.
        GameStore.addQuestion(this, new Question(text, type, 1, mode));
        promptText.setText(UiUtils.EMPTY);
        showPrompts(adapter, this, type);
    }

    // A row of the list: the prompt's text and a button that deletes it.
    public static class QuestionHolder extends ViewHolder<Question> {

        public QuestionHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Context context, Question question) {
            ((TextView) itemView.findViewById(R.id.tvPrompt)).setText(question.text);
            itemView.findViewById(R.id.btnDelete).setOnClickListener(view -> {
                GameStore.deleteQuestion(context, question.id);
                // Reloads by the deleted prompt's own type, so the list refreshes right after the
                // row is removed.
                showPrompts(adapter, context, question.type);
            });
        }
    }
}
