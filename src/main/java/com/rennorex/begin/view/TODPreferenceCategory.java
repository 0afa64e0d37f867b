/*
 * A preference category whose header title gets the app's custom font and a larger text size each
 * time it is bound.
 */
package com.rennorex.begin.view;

import android.content.Context;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.rennorex.begin.utils.UiUtils;

public class TODPreferenceCategory extends PreferenceCategory {

	public TODPreferenceCategory(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		// Only the title is restyled, because a category header here shows no summary.
		TextView title = view.findViewById(android.R.id.title);
		UiUtils.applyCustomFont(title);
		// setTextSize with a float uses scaled pixels, so this is 25sp and grows with the user's
		// font-size setting.
		title.setTextSize(25);
	}

	public TODPreferenceCategory(Context context) {
		super(context);
	}

	public TODPreferenceCategory(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
