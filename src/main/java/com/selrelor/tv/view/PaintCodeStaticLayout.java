package com.selrelor.tv.view;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

class PaintCodeStaticLayout {
	private StaticLayout layout;
	private int width;
	private Layout.Alignment alignment;
	private String text;
	private TextPaint paint;
	private float textSize;
	private Typeface typeface;

	/**
	 * Lays text out in lines of the given width. The layout is rebuilt only when the width,
	 * alignment, text, paint, text size or typeface differs from the last call.
	 */
	StaticLayout get(int width, Layout.Alignment alignment, String text, TextPaint paint) {
		// text must not be null; it is compared by value, while the paint is compared by
		// reference.
		if (layout == null || this.width != width || this.alignment != alignment
				|| !text.equals(this.text) || this.paint != paint
				|| this.textSize != paint.getTextSize() || this.typeface != paint.getTypeface()) {
			this.width = width;
			this.alignment = alignment;
			this.text = text;
			this.paint = paint;
			this.textSize = paint.getTextSize();
			this.typeface = paint.getTypeface();
			// Spacing multiplier 1 and extra 0 keep the font's line height; false leaves out its
			// extra top and bottom padding.
			layout = new StaticLayout(text, paint, width, alignment, 1, 0, false);
		}
		return layout;
	}
}
