package com.selrelor.tv.view;

import android.graphics.RadialGradient;
import android.graphics.Shader;

class PaintCodeRadialGradient {
	private RadialGradient shader;
	private PaintCodeGradient gradient;
	private float startX, startY, startRadius, endX, endY, endRadius;

	/**
	 * Gradient from the start circle to the end circle. It is drawn around the end centre with
	 * the end radius, and the stops are moved out so that position 0 falls on the start radius.
	 */
	Shader get(PaintCodeGradient gradient, float startX, float startY, float startRadius,
			float endX, float endY, float endRadius) {
		if (shader == null || this.gradient != gradient || this.startX != startX
				|| this.startY != startY || this.startRadius != startRadius
				|| this.endX != endX || this.endY != endY || this.endRadius != endRadius) {
			this.gradient = gradient;
			this.startX = startX;
			this.startY = startY;
			this.startRadius = startRadius;
			this.endX = endX;
			this.endY = endY;
			this.endRadius = endRadius;
			// At least 0.01, so a zero end radius still gives a valid shader and a finite
			// division.
			float radius = Math.max(endRadius, 0.01f);
			// Start radius as a share of the end radius, capped at 1.
			float inner = Math.min(startRadius / radius, 1f);
			float[] positions = new float[gradient.positions.length];
			for (int i = 0; i < positions.length; i++) {
				// Stops squeezed into inner..1; start 20 and end 80 give inner 0.25, so stop 0.5
				// moves to 0.625.
				positions[i] = inner + gradient.positions[i] * (1f - inner);
			}
			shader = new RadialGradient(endX, endY, radius, gradient.colors, positions,
					Shader.TileMode.CLAMP);
		}
		return shader;
	}
}
