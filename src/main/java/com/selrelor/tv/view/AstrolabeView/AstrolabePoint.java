package com.selrelor.tv.view.AstrolabeView;

/**
 * One line of the astrolabe, from the centre avatar's rim to another avatar's rim, in pixels.
 */
public class AstrolabePoint {
    public float startX;
    public float startY;
    public float endX;
    public float endY;

    public AstrolabePoint(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }
}
