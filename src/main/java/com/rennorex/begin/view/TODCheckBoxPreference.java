/*
 * A checkbox preference whose title and summary text views get the app's custom font each time its
 * row view is bound.
 */
package com.rennorex.begin.view;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.rennorex.begin.utils.UiUtils;

public class TODCheckBoxPreference extends CheckBoxPreference {

	public TODCheckBoxPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onBindView(View view) {
		// super binds the title and summary text first; the font is applied afterwards so it is
		// applied to the bound row.
		super.onBindView(view);
		TextView title = view.findViewById(android.R.id.title);
		// Bound rows can be reused, so the font is reapplied on every bind, not once at
		// construction.
		UiUtils.applyCustomFont(title);
		TextView summary = view.findViewById(android.R.id.summary);
		UiUtils.applyCustomFont(summary);
	}

	public TODCheckBoxPreference(Context context) {
		super(context);
	}

	public TODCheckBoxPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
