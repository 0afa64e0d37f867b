/*
 * A CheckBox that applies the app's custom font in every constructor, whether it is inflated from
 * XML or created in code.
 */
package com.rennorex.begin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.rennorex.begin.utils.UiUtils;

public class TODCheckbox extends CheckBox {

	public TODCheckbox(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Runs after super so the font replaces any typeface set from XML attributes.
		UiUtils.applyCustomFont(this);
	}
	
	public TODCheckbox(Context context) {
		super(context);
		UiUtils.applyCustomFont(this);
	}

	public TODCheckbox(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		UiUtils.applyCustomFont(this);
	}
}
