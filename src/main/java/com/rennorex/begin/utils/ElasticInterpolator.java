/*
 * Animation timing curve that overshoots and settles like a damped spring.
 */
package com.rennorex.begin.utils;

import android.view.animation.Interpolator;

public class ElasticInterpolator
        implements Interpolator {
    private double damping = 1.0D;
    private double frequency = 10.0D;

    public ElasticInterpolator(double damping, double frequency) {
        this.damping = damping;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float t) {
        // Computes 1 - e^(-t/damping)·cos(frequency·t): at t=0 this gives 0, and the swing around
        // 1 shrinks as t grows.
        return (float) (-1D * Math.pow(Math.E, -t / damping) * Math.cos(frequency * t) + 1.0D);
    }
}
