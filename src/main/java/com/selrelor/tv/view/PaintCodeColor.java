package com.selrelor.tv.view;

import android.graphics.Color;

/**
 * Colour helper for the drawing classes in this package.
 */
class PaintCodeColor {
	/**
	 * Returns color with its alpha replaced by alpha (0 to 255); red, green and blue are kept.
	 */
	static int colorByChangingAlpha(int color, int alpha) {
		return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
	}
}
