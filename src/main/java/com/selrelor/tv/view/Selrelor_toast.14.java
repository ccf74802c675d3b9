package com.selrelor.tv.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 ResizingBehavior:
     AspectFit: The content is proportionally resized to fit into the target rectangle.
     AspectFill: The content is proportionally resized to completely fill the target rectangle.
     Stretch: The content is stretched to match the entire target rectangle.
     Center: The content is centered in the target rectangle, but it is NOT resized.

 */
public class Selrelor_toast {
    //// Cache

    private static class CacheForIcon_achieve_level_starlight {
        /**
         * The cache objects are static and shared by every call, so drawing must stay on one
         * thread, normally the UI thread. Two concurrent draws would overwrite each other's paths
         * and paint.
         */
        private static Paint paint = new Paint();
        /**
         * This is the design space of the icon: 24 by 24 units. All the coordinates below are in
         * these units, and the scale step divides by 24 to match.
         */
        private static RectF originalFrame = new RectF(0, 0, 24, 24);
        private static RectF resizedFrame = new RectF();
        private static RectF group4 = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();
        private static RectF bezier9Rect = new RectF();
        private static Path bezier9Path = new Path();
    }

    /**
     * This holds the same set of objects as the starlight cache but in separate instances, so the
     * two icons never share a path or paint.
     */
    private static class CacheForIcon_achieve_level_diamond {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 24, 24);
        private static RectF resizedFrame = new RectF();
        private static RectF group5 = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();
        private static RectF bezier9Rect = new RectF();
        private static Path bezier9Path = new Path();
    }

    //// Resizing Behavior

    public enum ResizingBehavior {
        /** The content is proportionally resized to fit into the target rectangle. */
        AspectFit,

        /** The content is proportionally resized to completely fill the target rectangle. */
        AspectFill,

        /** The content is stretched to match the entire target rectangle. */
        Stretch,

        /** The content is centered in the target rectangle, but it is NOT resized. */
        Center,

    }

    //// Drawing Methods



    private static void drawIcon_achieve_level_diamond(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
		//// General Declarations
		Paint paint = CacheForIcon_achieve_level_diamond.paint;

		//// Color Declarations
		int color0 = Color.argb(255, 255, 154, 221);
		// The white layers are mostly translucent, with alpha 77, 102 and 230 out of 255. They
		// lighten whatever lies beneath them, so their look depends on the layers drawn first.
		int color1 = Color.argb(77, 255, 255, 255);
		int color2 = Color.argb(102, 255, 255, 255);
		int color3 = Color.argb(230, 253, 253, 253);

		//// Resize to Target Frame
        canvas.save();
        // resizedFrame is reused on every call and is only valid until the next draw of this icon.
        RectF resizedFrame = CacheForIcon_achieve_level_diamond.resizedFrame;
        resizingBehaviorApply(resizing, CacheForIcon_achieve_level_diamond.originalFrame, targetFrame, resizedFrame);
        // Translate first, then scale, so the icon's origin lands on the frame's corner and the
        // scale does not move it. For example, a 48 by 48 frame at (10, 10) gives a scale of 2,
        // and unit point (12, 12) is drawn at (34, 34).
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 24f, resizedFrame.height() / 24f);




		//// group5

			RectF group5 = CacheForIcon_achieve_level_diamond.group5;
			// This clips to the full 24 by 24 design space, so nothing drawn below can spill
			// outside the scaled frame.
			group5.set(0, 0, 24, 24);
			// This inner save is matched by the restore that removes the clip. The outer save,
			// matched by the final restore, removes the translate and scale. Both pairs must stay
			// balanced or the caller's canvas keeps the transform.
			canvas.save();

			Path rectanglePath = CacheForIcon_achieve_level_diamond.rectanglePath;
			// The shared path is reset first because addRect appends. Without the reset, each call
			// would stack another rectangle onto the path.
			rectanglePath.reset();
			rectanglePath.addRect(group5, Path.Direction.CW);
			canvas.clipPath(rectanglePath);

				//// Bezier 6 Drawing

					RectF bezier6Rect = CacheForIcon_achieve_level_diamond.bezier6Rect;
					// This rect only records the shape's bounds. The path below is built from
					// explicit points and does not read it.
					bezier6Rect.set(2.83f, 14.84f, 21.17f, 22.27f);
					Path bezier6Path = CacheForIcon_achieve_level_diamond.bezier6Path;
					bezier6Path.reset();
					// These are two mirrored ribbon tails below the circle: the left subpath, then
					// the right one. Each is a closed subpath.
					bezier6Path.moveTo(6.25f, 20.03f);
					bezier6Path.lineTo(7.26f, 22.09f);
					bezier6Path.cubicTo(7.37f, 22.3f, 7.71f, 22.3f, 7.83f, 22.09f);
					bezier6Path.lineTo(10.65f, 17.44f);
					bezier6Path.lineTo(6.02f, 14.84f);
					bezier6Path.lineTo(2.86f, 20.03f);
					bezier6Path.cubicTo(2.75f, 20.25f, 2.97f, 20.46f, 3.2f, 20.46f);
					bezier6Path.lineTo(6.25f, 20.03f);
					bezier6Path.close();
					bezier6Path.moveTo(17.75f, 20.03f);
					bezier6Path.lineTo(16.74f, 22.09f);
					bezier6Path.cubicTo(16.63f, 22.3f, 16.29f, 22.3f, 16.17f, 22.2f);
					bezier6Path.lineTo(13.35f, 17.44f);
					bezier6Path.lineTo(17.98f, 14.84f);
					bezier6Path.lineTo(21.14f, 20.03f);
					bezier6Path.cubicTo(21.25f, 20.25f, 21.03f, 20.46f, 20.8f, 20.46f);
					bezier6Path.lineTo(17.75f, 20.03f);
					bezier6Path.close();
					// The shared paint is reset before each shape, so no style or color carries
					// over from the previous layer.
					paint.reset();
					paint.setFlags(Paint.ANTI_ALIAS_FLAG);
					bezier6Path.setFillType(Path.FillType.EVEN_ODD);
					paint.setStyle(Paint.Style.FILL);
					paint.setColor(color0);
					// The solid tails are drawn first so the translucent white layer that follows
					// can tint them.
					canvas.drawPath(bezier6Path, paint);

				//// Bezier 7 Drawing

					RectF bezier7Rect = CacheForIcon_achieve_level_diamond.bezier7Rect;
					// This is the same outline as the tails above. Filling it with translucent
					// white over the solid fill lightens the tails without changing their shape.
					bezier7Rect.set(2.83f, 14.84f, 21.17f, 22.27f);
					Path bezier7Path = CacheForIcon_achieve_level_diamond.bezier7Path;
					bezier7Path.reset();
					bezier7Path.moveTo(6.25f, 20.03f);
					bezier7Path.lineTo(7.26f, 22.09f);
					bezier7Path.cubicTo(7.37f, 22.3f, 7.71f, 22.3f, 7.83f, 22.09f);
					bezier7Path.lineTo(10.65f, 17.44f);
					bezier7Path.lineTo(6.02f, 14.84f);
					bezier7Path.lineTo(2.86f, 20.03f);
					bezier7Path.cubicTo(2.75f, 20.25f, 2.97f, 20.46f, 3.2f, 20.46f);
					bezier7Path.lineTo(6.25f, 20.03f);
					bezier7Path.close();
					bezier7Path.moveTo(17.75f, 20.03f);
					bezier7Path.lineTo(16.74f, 22.09f);
					bezier7Path.cubicTo(16.63f, 22.3f, 16.29f, 22.3f, 16.17f, 22.2f);
					bezier7Path.lineTo(13.35f, 17.44f);
					bezier7Path.lineTo(17.98f, 14.84f);
					bezier7Path.lineTo(21.14f,20.03f);
					bezier7Path.cubicTo(21.25f, 20.25f, 21.03f, 20.46f, 20.8f, 20.46f);
					bezier7Path.lineTo(17.75f, 20.03f);
					bezier7Path.close();
					paint.reset();
					paint.setFlags(Paint.ANTI_ALIAS_FLAG);
					bezier7Path.setFillType(Path.FillType.EVEN_ODD);
					paint.setStyle(Paint.Style.FILL);
					paint.setColor(color1);
					canvas.drawPath(bezier7Path, paint);

				//// Oval Drawing

					RectF ovalRect = CacheForIcon_achieve_level_diamond.ovalRect;
					// The solid disc is drawn after the tails, so it covers any part of the tails
					// that reaches up under the circle.
					ovalRect.set(2.85f, 2.81f, 21.15f, 21.11f);
					Path ovalPath = CacheForIcon_achieve_level_diamond.ovalPath;
					ovalPath.reset();
					ovalPath.addOval(ovalRect, Path.Direction.CW);
					paint.reset();
					paint.setFlags(Paint.ANTI_ALIAS_FLAG);
					paint.setStyle(Paint.Style.FILL);
					paint.setColor(color0);
					canvas.drawPath(ovalPath, paint);

				//// Bezier 8 Drawing

					RectF bezier8Rect = CacheForIcon_achieve_level_diamond.bezier8Rect;
					// The star is drawn on top of the disc in near-opaque white. Its points stay
					// within about 7.8 to 15.6 units, inside the ring's inner edge.
					bezier8Rect.set(8.01f, 7.84f, 15.98f, 15.47f);
					Path bezier8Path = CacheForIcon_achieve_level_diamond.bezier8Path;
					bezier8Path.reset();
					bezier8Path.moveTo(11.54f, 8.11f);
					bezier8Path.cubicTo(11.74f, 7.75f, 12.26f, 7.75f, 12.46f, 8.11f);
					bezier8Path.lineTo(13.35f, 9.75f);
					bezier8Path.cubicTo(13.43f, 9.89f, 13.56f, 9.99f, 13.72f, 10.02f);
					bezier8Path.lineTo(15.56f, 10.36f);
					bezier8Path.cubicTo(15.96f, 10.44f, 16.13f, 10.93f, 15.84f, 11.23f);
					bezier8Path.lineTo(14.55f, 12.6f);
					bezier8Path.cubicTo(14.45f, 12.71f, 14.4f, 12.86f, 14.42f, 13.02f);
					bezier8Path.lineTo(14.66f, 14.88f);
					bezier8Path.cubicTo(14.71f, 15.29f, 14.29f, 15.59f, 13.92f, 15.42f);
					bezier8Path.lineTo(12.22f, 14.61f);
					bezier8Path.cubicTo(12.08f, 14.55f, 11.92f, 14.55f, 11.78f, 14.61f);
					bezier8Path.lineTo(10.08f, 15.42f);
					bezier8Path.cubicTo(9.71f, 15.59f, 9.29f, 15.29f, 9.34f, 14.88f);
					bezier8Path.lineTo(9.58f, 13.02f);
					bezier8Path.cubicTo(9.6f, 12.86f, 9.55f, 12.71f, 9.44f, 12.6f);
					bezier8Path.lineTo(8.16f, 11.23f);
					bezier8Path.cubicTo(7.87f, 10.93f, 8.03f, 10.44f, 8.44f, 10.36f);
					bezier8Path.lineTo(10.28f, 10.02f);
					bezier8Path.cubicTo(10.44f, 9.99f, 10.57f, 9.89f, 10.64f, 9.75f);
					bezier8Path.lineTo(11.54f, 8.11f);
					bezier8Path.close();
					paint.reset();
					paint.setFlags(Paint.ANTI_ALIAS_FLAG);
					paint.setStyle(Paint.Style.FILL);
					paint.setColor(color3);
					canvas.drawPath(bezier8Path, paint);

				//// Bezier 9 Drawing

					RectF bezier9Rect = CacheForIcon_achieve_level_diamond.bezier9Rect;
					// The ring is built from two concentric circles. The outer radius is 9.17
					// units around (12, 12) and the inner radius is about 7.12, so the band is
					// about 2 units wide.
					bezier9Rect.set(2.83f, 2.83f, 21.17f, 21.17f);
					Path bezier9Path = CacheForIcon_achieve_level_diamond.bezier9Path;
					bezier9Path.reset();
					bezier9Path.moveTo(21.17f, 12f);
					bezier9Path.cubicTo(21.17f, 17.06f, 17.06f, 21.17f, 12f, 21.17f);
					bezier9Path.cubicTo(6.94f, 21.17f, 2.83f, 17.06f, 2.83f, 12f);
					bezier9Path.cubicTo(2.83f, 6.94f, 6.94f, 2.83f, 12f, 2.83f);
					bezier9Path.cubicTo(17.06f, 2.83f, 21.17f, 6.94f, 21.17f, 12f);
					bezier9Path.close();
					bezier9Path.moveTo(19.13f, 12f);
					bezier9Path.cubicTo(19.13f, 15.94f, 15.94f, 19.13f, 12f, 19.13f);
					bezier9Path.cubicTo(8.07f, 19.13f, 4.88f, 15.94f, 4.88f, 12f);
					bezier9Path.cubicTo(4.88f, 8.07f, 8.07f, 4.88f, 12f, 4.88f);
					bezier9Path.cubicTo(15.94f, 4.88f, 19.13f, 8.07f, 19.13f, 12f);
					bezier9Path.close();
					paint.reset();
					paint.setFlags(Paint.ANTI_ALIAS_FLAG);
					// The even-odd fill leaves the inner circle unfilled, so only the band between
					// the two circles is painted. With the default winding fill, the whole disc
					// would be covered and the star would be hidden under the ring.
					bezier9Path.setFillType(Path.FillType.EVEN_ODD);
					paint.setStyle(Paint.Style.FILL);
					paint.setColor(color2);
					canvas.drawPath(bezier9Path, paint);

			// This restore removes the clip.
			canvas.restore();


        // This restore removes the translate and scale, returning the canvas to the state the
        // caller passed in.
        canvas.restore();

    }


    /**
     * This draws at the icon's native 24 by 24 size at the canvas origin.
     */
    private static void drawIcon_achieve_level_starlight(Canvas canvas) {	//// Starlight: 级别图标
        drawIcon_achieve_level_starlight(canvas, new RectF(0, 0, 24, 24), ResizingBehavior.AspectFit);
    }

    /**
     * This is the same layering as the diamond icon, with a different base color. Only color0
     * differs; the white overlay colors are the same.
     */
    private static void drawIcon_achieve_level_starlight(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
		//// General Declarations
		Paint paint = CacheForIcon_achieve_level_starlight.paint;

		//// Color Declarations
		int color0 = Color.argb(255, 157, 128, 255);
		int color1 = Color.argb(77, 255, 255, 255);
		int color2 = Color.argb(102, 255, 255, 255);
		int color3 = Color.argb(230, 253, 253, 253);

		//// Resize to Target Frame
		canvas.save();
        // resizedFrame is reused on every call, so its contents are only valid until the next draw
        // of this icon.
        RectF resizedFrame = CacheForIcon_achieve_level_starlight.resizedFrame;
        resizingBehaviorApply(resizing, CacheForIcon_achieve_level_starlight.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 24f, resizedFrame.height() / 24f);


		//// group4



		RectF group4 = CacheForIcon_achieve_level_starlight.group4;
		group4.set(0, 0, 24, 24);
        // This inner save only covers the clip. The outer save above covers the transform.
        canvas.save();
		Path rectanglePath = CacheForIcon_achieve_level_starlight.rectanglePath;
		rectanglePath.reset();
		rectanglePath.addRect(group4, Path.Direction.CW);
		canvas.clipPath(rectanglePath);


			//// Bezier 6 Drawing

			RectF bezier6Rect = CacheForIcon_achieve_level_starlight.bezier6Rect;
			// Ribbon tails go first, so the disc drawn later overlaps them.
			bezier6Rect.set(2.83f, 14.84f, 21.17f, 22.27f);
			Path bezier6Path = CacheForIcon_achieve_level_starlight.bezier6Path;
			bezier6Path.reset();
			bezier6Path.moveTo(6.25f, 20.03f);
			bezier6Path.lineTo(7.26f, 22.09f);
			bezier6Path.cubicTo(7.37f, 22.3f, 7.71f, 22.3f, 7.83f, 22.09f);
			bezier6Path.lineTo(10.65f, 17.44f);
			bezier6Path.lineTo(6.02f, 14.84f);
			bezier6Path.lineTo(2.86f, 20.03f);
			bezier6Path.cubicTo(2.75f, 20.25f, 2.97f, 20.46f, 3.2f, 20.46f);
			bezier6Path.lineTo(6.25f, 20.03f);
			bezier6Path.close();
			bezier6Path.moveTo(17.75f, 20.03f);
			bezier6Path.lineTo(16.74f, 22.09f);
			bezier6Path.cubicTo(16.63f, 22.3f, 16.29f, 22.3f, 16.17f, 22.2f);
			bezier6Path.lineTo(13.35f, 17.44f);
			bezier6Path.lineTo(17.98f, 14.84f);
			bezier6Path.lineTo(21.14f, 20.03f);
			bezier6Path.cubicTo(21.25f, 20.25f, 21.03f, 20.46f, 20.8f, 20.46f);
			bezier6Path.lineTo(17.75f, 20.03f);
			bezier6Path.close();
			paint.reset();
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			bezier6Path.setFillType(Path.FillType.EVEN_ODD);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(color0);
			canvas.drawPath(bezier6Path, paint);

		//// Bezier 7 Drawing

		RectF bezier7Rect = CacheForIcon_achieve_level_starlight.bezier7Rect;
		// This is a translucent white overlay on the same tail outline, which lightens the base
		// color.
		bezier7Rect.set(2.83f, 14.84f, 21.17f, 22.27f);
		Path bezier7Path = CacheForIcon_achieve_level_starlight.bezier7Path;
		bezier7Path.reset();
		bezier7Path.moveTo(6.25f, 20.03f);
		bezier7Path.lineTo(7.26f, 22.09f);
		bezier7Path.cubicTo(7.37f, 22.3f, 7.71f, 22.3f, 7.83f, 22.09f);
		bezier7Path.lineTo(10.65f, 17.44f);
		bezier7Path.lineTo(6.02f, 14.84f);
		bezier7Path.lineTo(2.86f, 20.03f);
		bezier7Path.cubicTo(2.75f, 20.25f, 2.97f, 20.46f, 3.2f, 20.46f);
		bezier7Path.lineTo(6.25f, 20.03f);
		bezier7Path.close();
		bezier7Path.moveTo(17.75f, 20.03f);
		bezier7Path.lineTo(16.74f, 22.09f);
		bezier7Path.cubicTo(16.63f, 22.3f, 16.29f, 22.3f, 16.17f, 22.2f);
		bezier7Path.lineTo(13.35f, 17.44f);
		bezier7Path.lineTo(17.98f, 14.84f);
		bezier7Path.lineTo(21.14f,20.03f);
		bezier7Path.cubicTo(21.25f, 20.25f, 21.03f, 20.46f, 20.8f, 20.46f);
		bezier7Path.lineTo(17.75f, 20.03f);
		bezier7Path.close();
		paint.reset();
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		bezier7Path.setFillType(Path.FillType.EVEN_ODD);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color1);
		canvas.drawPath(bezier7Path, paint);

		//// Oval Drawing

		RectF ovalRect = CacheForIcon_achieve_level_starlight.ovalRect;
		// The disc covers the upper part of the tails.
		ovalRect.set(2.85f, 2.81f, 21.15f, 21.11f);
		Path ovalPath = CacheForIcon_achieve_level_starlight.ovalPath;
		ovalPath.reset();
		ovalPath.addOval(ovalRect, Path.Direction.CW);
		paint.reset();
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color0);
		canvas.drawPath(ovalPath, paint);

		//// Bezier 8 Drawing

		RectF bezier8Rect = CacheForIcon_achieve_level_starlight.bezier8Rect;
		// The star is drawn on top of the disc.
		bezier8Rect.set(8.01f, 7.84f, 15.99f, 15.47f);
		Path bezier8Path = CacheForIcon_achieve_level_starlight.bezier8Path;
		bezier8Path.reset();
		bezier8Path.moveTo(11.54f, 8.11f);
		bezier8Path.cubicTo(11.74f, 7.75f, 12.26f, 7.75f, 12.46f, 8.11f);
		bezier8Path.lineTo(13.35f, 9.75f);
		bezier8Path.cubicTo(13.43f, 9.89f, 13.56f, 9.99f, 13.72f, 10.02f);
		bezier8Path.lineTo(15.56f, 10.36f);
		bezier8Path.cubicTo(15.97f, 10.44f, 16.13f, 10.93f, 15.84f, 11.23f);
		bezier8Path.lineTo(14.55f, 12.6f);
		bezier8Path.cubicTo(14.45f, 12.71f, 14.4f, 12.86f, 14.42f, 13.02f);
		bezier8Path.lineTo(14.66f, 14.88f);
		bezier8Path.cubicTo(14.71f, 15.29f, 14.29f, 15.59f, 13.92f, 15.42f);
		bezier8Path.lineTo(12.22f, 14.61f);
		bezier8Path.cubicTo(12.08f, 14.55f, 11.92f, 14.55f, 11.78f, 14.61f);
		bezier8Path.lineTo(10.08f, 15.42f);
		bezier8Path.cubicTo(9.71f, 15.59f, 9.29f, 15.29f, 9.34f, 14.88f);
		bezier8Path.lineTo(9.58f, 13.02f);
		bezier8Path.cubicTo(9.6f, 12.86f, 9.55f, 12.71f, 9.45f, 12.6f);
		bezier8Path.lineTo(8.16f, 11.23f);
		bezier8Path.cubicTo(7.87f, 10.93f, 8.03f, 10.44f, 8.44f, 10.36f);
		bezier8Path.lineTo(10.28f, 10.02f);
		bezier8Path.cubicTo(10.44f, 9.99f, 10.57f, 9.89f, 10.64f, 9.75f);
		bezier8Path.lineTo(11.54f, 8.11f);
		bezier8Path.close();
		paint.reset();
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color3);
		canvas.drawPath(bezier8Path, paint);

		//// Bezier 9 Drawing

		RectF bezier9Rect = CacheForIcon_achieve_level_starlight.bezier9Rect;
		// This ring is drawn last. The inner circle here has a radius of about 7.12 to 7.13 units.
		bezier9Rect.set(2.83f, 2.83f, 21.17f, 21.17f);
		Path bezier9Path = CacheForIcon_achieve_level_starlight.bezier9Path;
		bezier9Path.reset();
		bezier9Path.moveTo(21.17f, 12f);
		bezier9Path.cubicTo(21.17f, 17.06f, 17.06f, 21.17f, 12f, 21.17f);
		bezier9Path.cubicTo(6.94f, 21.17f, 2.83f, 17.06f, 2.83f, 12f);
		bezier9Path.cubicTo(2.83f, 6.94f, 6.94f, 2.83f, 12f, 2.83f);
		bezier9Path.cubicTo(17.06f, 2.83f, 21.17f, 6.94f, 21.17f, 12f);
		bezier9Path.close();
		bezier9Path.moveTo(19.12f, 12f);
		bezier9Path.cubicTo(19.12f, 15.94f, 15.93f, 19.13f, 12f, 19.13f);
		bezier9Path.cubicTo(8.06f, 19.13f, 4.87f, 15.94f, 4.87f, 12f);
		bezier9Path.cubicTo(4.87f, 8.07f, 8.06f, 4.88f, 12f, 4.88f);
		bezier9Path.cubicTo(15.93f, 4.88f, 19.12f, 8.07f, 19.12f, 12f);
		bezier9Path.close();
		paint.reset();
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		// The even-odd fill keeps the ring's center open, so the star and disc show through it.
		bezier9Path.setFillType(Path.FillType.EVEN_ODD);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color2);
		canvas.drawPath(bezier9Path, paint);

		// The first restore removes the clip and the second removes the scale and translate. The
		// order mirrors the saves.
		canvas.restore();
        canvas.restore();

    }

    /**
     * This draws into a default 120 by 40 frame, a 3:1 box, using AspectFit. levelText is passed
     * through unchanged.
     */
    private static void drawAchieve_level_tag_king(Canvas canvas, Context context, String levelText) {	//// level_tag_king: 画王冠标签
        drawAchieve_level_tag_king(canvas,context, new RectF(0, 0, 120, 40), ResizingBehavior.AspectFit,levelText);
    }

}
