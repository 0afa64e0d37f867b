/*
 * Opens the prompt editor for dares and checks that a prompt with a chosen audience mode is saved
 * as user-added while a blank one is not.
 */
package com.rennorex.begin.activities;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.rennorex.begin.R;
import com.rennorex.begin.strings.DatabaseHelper;
import com.rennorex.begin.utils.UiUtils;
import com.rennorex.begin.z.PromptType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PromptsActivityTest {

    @Before
    public void freshStore() {
        // Forces a new database so the row count below sees only this test's inserts.
        ReflectionHelpers.setStaticField(DatabaseHelper.class, "instance", null);
    }

    private static void add(PromptsActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.etPrompt)).setText(text);
        activity.findViewById(R.id.btnAdd).performClick();
    }

    @Test
    public void aPromptAddedWithAModeReachesTheStoreAndAnEmptyOneDoesNot() {
        // Set first, because PromptsActivity reads the category in onCreate.
        UiUtils.currentCategory = PromptType.DARES;
        PromptsActivity activity = Robolectric.buildActivity(PromptsActivity.class).setup().get();
        assertEquals(activity.getString(R.string.title_add_dares), activity.getTitle().toString());
        RadioGroup modes = activity.findViewById(R.id.rgModes);
        assertEquals(3, modes.getChildCount());
        ((RadioButton) modes.getChildAt(2)).setChecked(true);

        add(activity, "Sing a song");
        add(activity, " ");

        Cursor stored = DatabaseHelper.getInstance(activity).getReadableDatabase()
                .rawQuery("SELECT question, add_by_user FROM truthdare", null);
        assertEquals(1, stored.getCount());
        stored.moveToFirst();
        assertEquals("Sing a song", stored.getString(0));
        assertEquals(1, stored.getInt(1));
        stored.close();
    }
}
