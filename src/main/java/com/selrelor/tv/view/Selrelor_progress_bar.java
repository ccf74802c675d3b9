/*
 * Renders a circular progress indicator onto a Canvas, from back to front. The layers are a
 * translucent base disc, a faint full ring, a brand-coloured arc with a glow whose sweep grows
 * with progress, a faint inner disc, the rounded percentage, and a small "%" sign. Every geometric
 * step is a fixed fraction of the frame rounded to whole pixels, so the picture scales with the
 * frame. imageOfProgress_bar_circular wraps the drawing in a new ARGB_8888 bitmap.
 * resizingBehaviorApply is a separate helper that fits one rectangle into another.
 */
package com.selrelor.tv.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class Selrelor_progress_bar {
	/**
	 * The SRC_IN mode keeps only the pixels where the destination already has coverage, and the
	 * glow tint uses it for that.
	 */
	private static class GlobalCache {
		static PorterDuffXfermode blendModeSourceIn = new PorterDuffXfermode(
				PorterDuff.Mode.SRC_IN);
	}

	/**
	 * These scratch objects are static and are reused by every draw call. Each block resets its
	 * paint and path before use, so no state from one call carries into the next.
	 */
	private static class CacheForProgress_bar_circular {
		private static Paint paint = new Paint();
		private static Paint shadowPaint = new Paint();

		private static RectF progress_baseRect = new RectF();
		private static Path progress_basePath = new Path();
		private static RectF progress_borderRect = new RectF();
		private static Path progress_borderPath = new Path();
		private static RectF progress_border2Rect = new RectF();
		private static Path progress_border2Path = new Path();
		private static RectF ovalRect = new RectF();
		private static Path ovalPath = new Path();
		private static RectF textRect = new RectF();
		private static TextPaint textTextPaint = new TextPaint();
		private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
		private static RectF text2Rect = new RectF();
		private static TextPaint text2TextPaint = new TextPaint();
		private static PaintCodeStaticLayout text2StaticLayout = new PaintCodeStaticLayout();
	}

	public static int black_5 = Color.argb(13, 0, 0, 0);
	public static int white_70 = Color.argb(179, 255, 255, 255);
	public static int logo_gr_a2 = Color.argb(255, 77, 255, 210);

	public static PaintCodeShadow shadowYellow2 = new PaintCodeShadow(
			logo_gr_a2, 0, 0, 12);

	public static int color_item_brand = Color.argb(255, 12, 219, 167);
	public static int color_bg_brand = Color.argb(255, 12, 219, 167);

	/**
	 * Each block below opens with its own save or saveLayer and ends with a matching restore,
	 * which keeps the canvas state balanced when the method returns.
	 */
	private static void drawProgress_bar_circular(Canvas canvas,
			Context context, RectF frame, float progress) {
		Paint paint = CacheForProgress_bar_circular.paint;
		int white_20 = Color.argb(51, 255, 255, 255);
		// For progress 0.25 this gives -90 + 90 = 0. For progress 0 it gives 90.
		float result_angle = -1 * progress * 360 + 90;
		float percent = progress * 100;
		// The value is rounded to a whole number, so progress 0.456 becomes 45.6 and then the text
		// "46".
		String percentage = String.valueOf(Math.round(percent));

		{
			RectF progress_baseRect = CacheForProgress_bar_circular.progress_baseRect;
			// The disc is inset by 12.5% on every side and rounded to whole pixels. For a 200-wide
			// frame, floor(25 + 0.5) = 25, so the disc spans 25 to 175.
			progress_baseRect
					.set(frame.left + (float) Math.floor(frame.width()
							* 0.125000f + 0.5f), frame.top + (float)
							Math.floor(frame.height() * 0.125000f + 0.5f),
							frame.left + (float) Math.floor(frame.width()
									* 0.875000f + 0.5f), frame.top
									+ (float) Math.floor(frame.height()
											* 0.875000f + 0.5f));
			Path progress_basePath = CacheForProgress_bar_circular.progress_basePath;
			progress_basePath.reset();
			progress_basePath.addOval(progress_baseRect, Path.Direction.CW);
			paint.reset();
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(white_20);
			canvas.drawPath(progress_basePath, paint);
		}

		{
			// Alpha 51 of 255 draws this ring at about 20% opacity. The restore just before the
			// block ends composites the layer at that level.
			canvas.saveLayerAlpha(null, (int) Math.round(1.00000 * 51),
					Canvas.ALL_SAVE_FLAG);
			RectF progress_borderRect = CacheForProgress_bar_circular.progress_borderRect;
			progress_borderRect.set(
					frame.left
							+ (float) Math.floor(frame.width() * 0.150000f
									+ 0.5f),
					frame.top
							+ (float) Math.floor(frame.height() * 0.150000f
									+ 0.5f),
					frame.left
							+ (float) Math.floor(frame.width() * 0.850000f
									+ 0.5f),
					frame.top
							+ (float) Math.floor(frame.height() * 0.850000f
									+ 0.5f));
			Path progress_borderPath = CacheForProgress_bar_circular.progress_borderPath;
			progress_borderPath.reset();
			progress_borderPath.addOval(progress_borderRect, Path.Direction.CW);
			paint.reset();
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			paint.setStrokeWidth(4);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStrokeMiter(10);
			canvas.save();
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(color_bg_brand);
			canvas.drawPath(progress_borderPath, paint);
			canvas.restore();

			canvas.restore();
		}

		{
			RectF progress_border2Rect = CacheForProgress_bar_circular.progress_border2Rect;
			// The arc uses the same 15% inset as the faint ring, so it lies exactly over it.
			progress_border2Rect.set(
					frame.left
							+ (float) Math.floor(frame.width() * 0.150000f
									+ 0.5f),
					frame.top
							+ (float) Math.floor(frame.height() * 0.150000f
									+ 0.5f),
					frame.left
							+ (float) Math.floor(frame.width() * 0.850000f
									+ 0.5f),
					frame.top
							+ (float) Math.floor(frame.height() * 0.850000f
									+ 0.5f));
			Path progress_border2Path = CacheForProgress_bar_circular.progress_border2Path;
			progress_border2Path.reset();
			// The arc starts at -90 degrees, the top of the circle. For progress from 0 to 1 the
			// sweep is 90 - result_angle = 360 * progress, so 0.25 sweeps 90 degrees clockwise.
			// When result_angle exceeds 90, which happens for negative progress, whole turns are
			// added: for progress -0.25, result_angle is 180, ceil(0.25) = 1, and the sweep is 360
			// - 90 = 270.
			progress_border2Path
					.addArc(
							progress_border2Rect,
							-90,
							(-result_angle < -90 ? 360f * (float) Math
									.ceil((result_angle - 90f) / 360f) : 0f)
									+ (90f - result_angle));
			paint.reset();
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			paint.setStrokeWidth(8);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStrokeMiter(10);
			canvas.save();
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(color_item_brand);
			// The glow is drawn inside its own full-opacity layer. The shadow offset from
			// shadowYellow2 is applied there, so the translate is undone when this layer is
			// restored.
			canvas.saveLayerAlpha(null, (int) Math.round(1.00000 * 255),
					Canvas.ALL_SAVE_FLAG);
			canvas.translate(shadowYellow2.dx, shadowYellow2.dy);
			Paint shadowPaint = CacheForProgress_bar_circular.shadowPaint;
			shadowPaint.set(paint);
			shadowYellow2.setBlurOfPaint(shadowPaint);
			// A copy of the stroke paint is used so that the blur from setBlurOfPaint never
			// reaches the paint that draws the real arc afterwards.
			canvas.drawPath(progress_border2Path, shadowPaint);
			shadowPaint.setXfermode(GlobalCache.blendModeSourceIn);
			// Painting the shadow colour through a SRC_IN layer recolours only the pixels the
			// blurred arc just covered, which turns the blur into a tinted glow.
			canvas.saveLayer(null, shadowPaint, Canvas.ALL_SAVE_FLAG);
			canvas.drawColor(shadowYellow2.color);
			canvas.restore();
			// This restore pops the glow layer and with it the shadow translation. The real arc
			// below is then drawn unshifted, on top of its glow.
			canvas.restore();
			canvas.drawPath(progress_border2Path, paint);
			// This restore matches the save made before the stroke was configured.
			canvas.restore();
		}

		{
			// Alpha 26 of 255 gives roughly 10% opacity for the inner disc.
			canvas.saveLayerAlpha(null, (int) Math.round(1.00000 * 26),
					Canvas.ALL_SAVE_FLAG);
			RectF ovalRect = CacheForProgress_bar_circular.ovalRect;
			// The inset here is 18.75%. For a 200-wide frame, floor(37.5 + 0.5) = 38 and
			// floor(162.5 + 0.5) = 163, so the disc spans 38 to 163.
			ovalRect.set(
					frame.left
							+ (float) Math.floor(frame.width() * 0.187500f
									+ 0.5f),
					frame.top
							+ (float) Math.floor(frame.height() * 0.187500f
									+ 0.5f),
					frame.left
							+ (float) Math.floor(frame.width() * 0.812500f
									+ 0.5f),
					frame.top
							+ (float) Math.floor(frame.height() * 0.812500f
									+ 0.5f));
			Path ovalPath = CacheForProgress_bar_circular.ovalPath;
			ovalPath.reset();
			ovalPath.addOval(ovalRect, Path.Direction.CW);
			paint.reset();
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(color_bg_brand);
			canvas.drawPath(ovalPath, paint);
			canvas.restore();
		}

		{
			RectF textRect = CacheForProgress_bar_circular.textRect;
			// The text box covers the whole frame, rounded to whole pixels, so the percentage is
			// centred on the entire indicator.
			textRect
					.set(frame.left, frame.top, frame.left
							+ (float) Math.floor(frame.width() + 0.5f),
							frame.top
									+ (float) Math.floor(frame.height() + 0.5f));
			float textHeight = textRect.height();
			TextPaint textTextPaint = CacheForProgress_bar_circular.textTextPaint;
			textTextPaint.reset();
			textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
			textTextPaint.setColor(color_bg_brand);
			textTextPaint.setTypeface(Typeface.create((String) null, 0));
			textTextPaint.setTextSize(100);
			// The layout is built with the box width and centre alignment, which centres the text
			// horizontally. Vertical centring is done by the translate below.
			StaticLayout textStaticLayout = CacheForProgress_bar_circular.textStaticLayout
					.get((int) textRect.width(), Layout.Alignment.ALIGN_CENTER,
							percentage, textTextPaint);
			float textTextHeight = textStaticLayout.getHeight();
			canvas.save();
			canvas.clipRect(textRect);
			// The offset moves the laid-out text down by half the spare height. A 200-high box
			// with a layout 117 high starts the text 41.5 pixels down.
			canvas.translate(textRect.left, textRect.top
					+ (textHeight - textTextHeight) / 2f);
			textStaticLayout.draw(canvas);
			canvas.restore();
		}

		{
			canvas.saveLayerAlpha(null, (int) Math.round(1.00000 * 102),
					Canvas.ALL_SAVE_FLAG);
			RectF text2Rect = CacheForProgress_bar_circular.text2Rect;
			// The 24 by 24 box for "%" is placed at a fixed fraction of the space left over after
			// its own size. For a 200 by 200 frame, the left edge is floor(176 * 0.75338 + 0.5) =
			// 133 and the top is floor(176 * 0.61824 + 0.5) = 109, so the box spans 133 to 157
			// horizontally and 109 to 133 vertically.
			text2Rect
					.set(frame.left
							+ (float) Math.floor((frame.width() - 24f)
									* 0.75338f + 0.5f), frame.top
							+ (float) Math.floor((frame.height() - 24f)
									* 0.618240f + 0.5f), frame.left
							+ (float) Math.floor((frame.width() - 24f)
									* 0.75338f + 0.5f) + 24,
							frame.top
									+ (float) Math.floor((frame.height() - 24f)
											* 0.618240f + 0.5f) + 24);
			float text2Height = text2Rect.height();
			TextPaint text2TextPaint = CacheForProgress_bar_circular.text2TextPaint;
			text2TextPaint.reset();
			text2TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
			text2TextPaint.setColor(color_bg_brand);
			text2TextPaint.setTypeface(Typeface.create((String) null, 0));
			text2TextPaint.setTextSize(24);
			StaticLayout text2StaticLayout = CacheForProgress_bar_circular.text2StaticLayout
					.get((int) text2Rect.width(), Layout.Alignment.ALIGN_CENTER, "%",
							text2TextPaint);
			float text2TextHeight = text2StaticLayout.getHeight();
			canvas.save();
			canvas.clipRect(text2Rect);
			canvas.translate(text2Rect.left, text2Rect.top
					+ (text2Height - text2TextHeight) / 2f);
			text2StaticLayout.draw(canvas);
			canvas.restore();

			// This restore pops the layer opened with alpha 102, so the "%" sign appears at about
			// 40% opacity.
			canvas.restore();
		}
	}

	public static Bitmap imageOfProgress_bar_circular(Context context,
			PointF imageSize, float progress) {
		// The bitmap size truncates the float dimensions, so a size of 99.9 gives 99 pixels. The
		// drawing frame keeps the unrounded size.
		Bitmap imageOfProgress_bar_circular = Bitmap.createBitmap(
				(int) imageSize.x, (int) imageSize.y, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(imageOfProgress_bar_circular);
		drawProgress_bar_circular(canvas, context, new RectF(0, 0, imageSize.x,
				imageSize.y), progress);
		return imageOfProgress_bar_circular;
	}

	/**
	 * Same drawing without a context; the circular bar loads no asset, so none is needed.
	 */
	public static Bitmap imageOfProgress_bar_circular(PointF imageSize, float progress) {
		return imageOfProgress_bar_circular(null, imageSize, progress);
	}

	public enum ResizingBehavior {
		AspectFit, AspectFill, Stretch, Center,
	}

	public static void resizingBehaviorApply(ResizingBehavior behavior,
			RectF rect, RectF target, RectF result) {
		// An identical target leaves the rectangle unchanged.
		if (rect.equals(target) || target == null) {
			result.set(rect);
			return;
		}

		if (behavior == ResizingBehavior.Stretch) {
			result.set(target);
			return;
		}

		// These are the scale factors that would make rect match the target on each axis.
		float xRatio = Math.abs(target.width() / rect.width());
		float yRatio = Math.abs(target.height() / rect.height());
		float ratio = 0.0f;

		switch (behavior) {
		case AspectFit:
			ratio = Math.min(xRatio, yRatio);
			break;
		case AspectFill:
			ratio = Math.max(xRatio, yRatio);
			break;
		case Center:
			ratio = 1.0f;
			break;
		default:
			break;
		}

		// AspectFit takes the smaller ratio, so the whole of rect fits inside the target.
		// AspectFill takes the larger, so rect covers the target. Center keeps the original size.
		float newWidth = Math.abs(rect.width() * ratio);
		float newHeight = Math.abs(rect.height() * ratio);

		// The scaled rectangle is centred on the target. For example, rect 100 by 50 with target
		// 0,0,200,200: AspectFit uses ratio 2 and gives 0,50,200,150, while AspectFill uses ratio
		// 4 and gives -100,0,300,200.
		result.set(target.centerX() - newWidth / 2, target.centerY() - newHeight
				/ 2, target.centerX() + newWidth / 2, target.centerY()
				+ newHeight / 2);
	}
}
