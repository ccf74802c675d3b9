package com.selrelor.tv.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The shop's quick shake: a small left-right swing about the view's bottom centre, one full swing
 * per repeat.
 */
public class CustomRotateAnimshop extends Animation {

    private static final float MAX_DEGREES = 8f;
    private float pivotX, pivotY;

    public static CustomRotateAnimshop getCustomRotateAnim() {
        return new CustomRotateAnimshop();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        pivotX = width / 2f;
        // Pivot on the bottom edge, so the top swings while the base stays put.
        pivotY = height;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Same one-period sine as the centre sway, peaking at ±8° at 0.25 and 0.75 and ending
        // level.
        float degrees = (float) (Math.sin(interpolatedTime * Math.PI * 2) * MAX_DEGREES);
        t.getMatrix().setRotate(degrees, pivotX, pivotY);
    }
}
