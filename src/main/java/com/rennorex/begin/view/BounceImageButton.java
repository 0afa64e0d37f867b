/*
 * An ImageButton that plays the bounce animation resource with an ElasticInterpolator on every
 * click before normal click handling runs. The damping and frequency fields shape the
 * interpolator.
 */
package com.rennorex.begin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import com.rennorex.begin.R;
import com.rennorex.begin.utils.ElasticInterpolator;

public class BounceImageButton extends ImageButton {

	private float bounceDamping = 0.2f;
	private int bounceFrequency = 20;

	@Override
	public boolean performClick() {
		// A fresh Animation is loaded for each click, so every press gets its own interpolator
		// instance.
		Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
		animation.setInterpolator(new ElasticInterpolator(bounceDamping, bounceFrequency));
		startAnimation(animation);
		// startAnimation only schedules the animation, so the click listener runs while the bounce
		// plays.
		return super.performClick();
	}
	
	public BounceImageButton(Context context) {
		super(context);
	}

	public BounceImageButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setExtraAttribs(context, attrs);
	}

	public BounceImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setExtraAttribs(context, attrs);
	}

	private void setExtraAttribs(Context context, AttributeSet attrs) {
	}

}
