package com.selrelor.tv.view;

/**
 * Colours and their stop positions (0 to 1) of one gradient, shared by the linear and radial
 * shader caches.
 */
class PaintCodeGradient {
	final int[] colors;
	final float[] positions;

	/**
	 * Arrays are stored, not copied; colors and positions need equal lengths for the shaders.
	 */
	PaintCodeGradient(int[] colors, float[] positions) {
		this.colors = colors;
		this.positions = positions;
	}
}
