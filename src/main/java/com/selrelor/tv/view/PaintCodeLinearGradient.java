package com.selrelor.tv.view;

import android.graphics.LinearGradient;
import android.graphics.Shader;

class PaintCodeLinearGradient {
	private LinearGradient shader;
	private PaintCodeGradient gradient;
	private float x0, y0, x1, y1;

	/**
	 * Rebuilds the shader only when the gradient or the end points differ from the last call.
	 */
	Shader get(PaintCodeGradient gradient, float x0, float y0, float x1, float y1) {
		// The gradient is compared by reference, so editing its arrays in place does not rebuild
		// the shader.
		if (shader == null || this.gradient != gradient || this.x0 != x0 || this.y0 != y0
				|| this.x1 != x1 || this.y1 != y1) {
			this.gradient = gradient;
			this.x0 = x0;
			this.y0 = y0;
			this.x1 = x1;
			this.y1 = y1;
			shader = new LinearGradient(x0, y0, x1, y1, gradient.colors, gradient.positions,
					Shader.TileMode.CLAMP);
		}
		return shader;
	}
}
