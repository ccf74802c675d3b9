/*
 * Caches one decoded bitmap together with a repeat-tiled shader and a bounds rectangle of its
 * pixel size. Each get overload rebuilds all three only when its input differs from the cached
 * one, and then returns this so the caller can chain getShader or getBounds.
 */
package com.selrelor.tv.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.RectF;
import android.graphics.Shader;

import java.lang.ref.WeakReference;

class PaintCodeBitmap {
	private Bitmap bitmap;
	private BitmapShader shader;
	private RectF bounds;

	private WeakReference<Context> context = null;
	private int resource = 0;

	/**
	 * The resource is decoded again only when no context is cached, the weak reference has been
	 * cleared (get then yields null), the context differs by identity, or the resource id changes.
	 */
	PaintCodeBitmap get(Context context, int resource) {
		if (this.context == null || this.context.get() != context
				|| this.resource != resource) {
			this.context = new WeakReference<Context>(context);
			this.resource = resource;
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					resource);
			bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
			shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
					Shader.TileMode.REPEAT);
		}
		return this;
	}

	/**
	 * The bitmap is compared by reference. Clearing context and resource makes a later
	 * resource-based get decode again, even for the same id.
	 */
	PaintCodeBitmap get(Bitmap bitmap) {
		if (this.bitmap != bitmap) {
			context = null;
			resource = 0;
			this.bitmap = bitmap;
			bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
			shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
					Shader.TileMode.REPEAT);
		}
		return this;
	}

	BitmapShader getShader() {
		return shader;
	}

	RectF getBounds() {
		return bounds;
	}
}
