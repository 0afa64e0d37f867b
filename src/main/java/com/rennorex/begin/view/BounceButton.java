/*
 * A Button that plays a bounce effect through UiUtils each time a click is performed, using fixed
 * damping and frequency values, and then carries on with normal click handling.
 */
package com.rennorex.begin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.rennorex.begin.utils.UiUtils;

public class BounceButton extends Button {

    @Override
	public boolean performClick() {
		// The bounce starts before super.performClick, so the effect is already under way when the
		// click listener runs.
		UiUtils.bounceView(this, bounceDamping, bounceFrequency);
		return super.performClick();
	}
	
	/**
	 * Passed to UiUtils.bounceView together with bounceFrequency on every click.
	 */
	private float bounceDamping = 0.2f;
	private int bounceFrequency = 20;

	
	public BounceButton(Context context) {
		super(context);
	}

	public BounceButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setExtraAttribs(context, attrs);
	}

	public BounceButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setExtraAttribs(context, attrs);
	}

	private void setExtraAttribs(Context context, AttributeSet attrs) {
	}

}
