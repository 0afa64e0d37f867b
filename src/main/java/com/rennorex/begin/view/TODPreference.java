/*
 * A plain preference whose title and summary text views get the app's custom font each time its
 * row view is bound.
 */
package com.rennorex.begin.view;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.rennorex.begin.utils.UiUtils;

public class TODPreference extends Preference {

    public TODPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBindView(View view) {
        // super fills in the title and summary text first; the font is applied afterwards to those
        // same views.
        super.onBindView(view);
        TextView title = view.findViewById(android.R.id.title);
        // Bound rows can be reused, so the font is reapplied on every bind instead of once.
        UiUtils.applyCustomFont(title);
        TextView summary = view.findViewById(android.R.id.summary);
        UiUtils.applyCustomFont(summary);
    }

    public TODPreference(Context context) {
        super(context);
    }

    public TODPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
