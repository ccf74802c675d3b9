package com.selrelor.tv.view;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

class PaintCodeShadow {
	int color;
	float dx, dy;
	private float radius;
	private BlurMaskFilter blurMaskFilter;

	PaintCodeShadow() {
	}

	PaintCodeShadow(int color, float dx, float dy, float radius) {
		get(color, dx, dy, radius);
	}

	/**
	 * Sets the colour, offset and blur radius, and returns this shadow.
	 */
	PaintCodeShadow get(int color, float dx, float dy, float radius) {
		this.color = color;
		this.dx = dx;
		this.dy = dy;
		// The blur filter is remade only when the radius changes; colour and offset are plain
		// fields.
		if (this.radius != radius) {
			this.radius = radius;
			// A radius of 0 or less gives no filter, which draws without blur.
			blurMaskFilter = radius > 0 ? new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL) : null;
		}
		return this;
	}

	/**
	 * Blurs what paint draws by the shadow radius; a radius of 0 draws it sharp.
	 */
	void setBlurOfPaint(Paint paint) {
		paint.setMaskFilter(blurMaskFilter);
	}
}
