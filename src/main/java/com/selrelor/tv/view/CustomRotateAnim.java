/*
 * Computes the angle as a sine of the run's progress, about the view's centre. The pivot is stored
 * in initialize because the size is only known there.
 */
package com.selrelor.tv.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Sways a view left and right about its centre, one full swing per repeat.
 */
public class CustomRotateAnim extends Animation {

    private static final float MAX_DEGREES = 15f;
    private float pivotX, pivotY;

    public static CustomRotateAnim getCustomRotateAnim() {
        return new CustomRotateAnim();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        pivotX = width / 2f;
        pivotY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Each run covers one sine period: at 0.25 the view is at +15°, at 0.5 back at 0, and at
        // 0.75 at −15°.
        float degrees = (float) (Math.sin(interpolatedTime * Math.PI * 2) * MAX_DEGREES);
        t.getMatrix().setRotate(degrees, pivotX, pivotY);
    }
}
