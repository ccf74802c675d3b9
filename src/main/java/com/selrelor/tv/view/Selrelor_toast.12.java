package com.selrelor.tv.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Drawing helpers for vector icons on a 24 x 24 design grid. Each icon scales itself into the
 * caller's target rectangle.
 */
public class Selrelor_toast {
    /**
     * Every call to drawIcon_achieve_level_bronze reuses these shared static objects instead of
     * allocating new ones on each frame. Two draws of this icon must therefore not run at the same
     * time, for example on different threads, or they would overwrite each other's paths and
     * paint.
     */
    private static class CacheForIcon_achieve_level_bronze {
        private static Paint paint = new Paint();
        /**
         * This is the design size of the icon. The scale step divides by the same 24, so this
         * frame and that divisor must change together.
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
     * Draws the bronze badge into targetFrame, fitted according to resizing. The ribbon tails are
     * drawn first, then the disc, the ring and the star on top. The canvas matrix and clip are the
     * same after the call as before it.
     */
    private static void drawIcon_achieve_level_bronze(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {

        //// 工具
        Paint paint = CacheForIcon_achieve_level_bronze.paint;
        int strokeColor2 = Color.argb(255, 255, 133, 0);
        int fillColor = Color.argb(77, 255, 255, 255);
        int fillColor2 = Color.argb(230, 253, 253, 253);
        // The alpha values give roughly 30% (77/255), 90% (230/255) and 40% (102/255) opacity. The
        // white tints therefore lighten the orange underneath rather than replace it.
        int fillColor3 = Color.argb(102, 255, 255, 255);

        //// 图标
        {
            //// 组 4
            {
                //// 裁剪
                canvas.save();

                //// Resize To Target
                {
                    RectF resizedFrame = CacheForIcon_achieve_level_bronze.resizedFrame;
                    RectF originalFrame = CacheForIcon_achieve_level_bronze.originalFrame;
                    // resizedFrame is passed in as the output, and only its contents are read
                    // afterwards.
                    resizingBehaviorApply(resizing, originalFrame, targetFrame, resizedFrame);
                    canvas.translate(resizedFrame.left, resizedFrame.top);
                    // This maps design units to target pixels. For example, a 48 x 48 resized
                    // frame at (10, 10) gives a translate of (10, 10) and a scale of 2, so the
                    // design point (12, 12) lands at pixel (34, 34). A zero-width target collapses
                    // everything to nothing.
                    canvas.scale(resizedFrame.width() / 24f, resizedFrame.height() / 24f);
                }

                RectF group4 = CacheForIcon_achieve_level_bronze.group4;
                group4.set(0, 0, 24, 24);

                //// 矩形
                canvas.save();
                Path rectanglePath = CacheForIcon_achieve_level_bronze.rectanglePath;
                rectanglePath.reset();
                rectanglePath.addRect(group4, Path.Direction.CW);
                // The clip is set in design coordinates after scaling, so it always matches the
                // scaled 24 x 24 icon area.
                canvas.clipPath(rectanglePath);

                //// Bezier 6
                RectF bezier6Rect = CacheForIcon_achieve_level_bronze.bezier6Rect;
                bezier6Rect.set(2.83f, 14.84f, 21.17f, 22.27f);
                Path bezier6Path = CacheForIcon_achieve_level_bronze.bezier6Path;
                bezier6Path.reset();
                // These are the two ribbon tails under the disc, drawn as two separate closed
                // sub-paths that share one fill.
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
                // The shared paint is reset before every shape so that style, colour or flags from
                // the previous shape cannot carry over.
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                bezier6Path.setFillType(Path.FillType.EVEN_ODD);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(strokeColor2);
                canvas.drawPath(bezier6Path, paint);

                //// Bezier 7
                RectF bezier7Rect = CacheForIcon_achieve_level_bronze.bezier7Rect;
                // This is the same ribbon outline as above. Painting it again in translucent white
                // tints the orange tails lighter instead of adding a new shape.
                bezier7Rect.set(2.83f, 14.84f, 21.17f, 22.27f);
                Path bezier7Path = CacheForIcon_achieve_level_bronze.bezier7Path;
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
                bezier7Path.lineTo(21.14f, 20.03f);
                bezier7Path.cubicTo(21.25f, 20.25f, 21.03f, 20.46f, 20.8f, 20.46f);
                bezier7Path.lineTo(17.75f, 20.03f);
                bezier7Path.close();
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                bezier7Path.setFillType(Path.FillType.EVEN_ODD);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fillColor);
                canvas.drawPath(bezier7Path, paint);

                //// 填充
                RectF ovalRect = CacheForIcon_achieve_level_bronze.ovalRect;
                // The disc is drawn after the ribbons so that it covers their upper ends.
                ovalRect.set(2.85f, 2.81f, 21.15f, 21.11f);
                Path ovalPath = CacheForIcon_achieve_level_bronze.ovalPath;
                ovalPath.reset();
                ovalPath.addOval(ovalRect, Path.Direction.CW);
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(strokeColor2);
                canvas.drawPath(ovalPath, paint);

                //// Bezier 8
                RectF bezier8Rect = CacheForIcon_achieve_level_bronze.bezier8Rect;
                bezier8Rect.set(2.83f, 2.83f, 21.17f, 21.17f);
                Path bezier8Path = CacheForIcon_achieve_level_bronze.bezier8Path;
                bezier8Path.reset();
                // These are two concentric circles of radius about 9.17 and 7.12 around (12, 12).
                // With EVEN_ODD filling, only the band between them is painted, leaving a ring
                // about 2 units wide. Under the default winding rule the whole inner circle would
                // be filled instead.
                bezier8Path.moveTo(21.17f, 12.0f);
                bezier8Path.cubicTo(21.17f, 17.06f, 17.06f, 21.17f, 12.0f, 21.17f);
                bezier8Path.cubicTo(6.94f, 21.17f, 2.83f, 17.06f, 2.83f, 12.0f);
                bezier8Path.cubicTo(2.83f, 6.94f, 6.94f, 2.83f, 12.0f, 2.83f);
                bezier8Path.cubicTo(17.06f, 2.83f, 21.17f, 6.94f, 21.17f, 12.0f);
                bezier8Path.close();
                bezier8Path.moveTo(19.12f, 12.0f);
                bezier8Path.cubicTo(19.12f, 15.94f, 15.93f, 19.13f, 12.0f, 19.13f);
                bezier8Path.cubicTo(8.06f, 19.13f, 4.87f, 15.94f, 4.87f, 12.0f);
                bezier8Path.cubicTo(4.87f, 8.07f, 8.06f, 4.88f, 12.0f, 4.88f);
                bezier8Path.cubicTo(15.93f, 4.88f, 19.12f, 8.07f, 19.12f, 12.0f);
                bezier8Path.close();
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                bezier8Path.setFillType(Path.FillType.EVEN_ODD);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fillColor3);
                canvas.drawPath(bezier8Path, paint);

                //// Bezier 9
                RectF bezier9Rect = CacheForIcon_achieve_level_bronze.bezier9Rect;
                bezier9Rect.set(8.01f, 7.84f, 15.99f, 15.47f);
                Path bezier9Path = CacheForIcon_achieve_level_bronze.bezier9Path;
                bezier9Path.reset();
                // The star spans about x 7.87 to 16.13 and y 7.75 to 15.59. It fits inside the
                // ring's inner circle, whose edge runs from 4.88 to 19.12, so the star and the
                // ring never overlap.
                bezier9Path.moveTo(11.54f, 8.11f);
                bezier9Path.cubicTo(11.74f, 7.75f, 12.26f, 7.75f, 12.46f, 8.11f);
                bezier9Path.lineTo(13.35f, 9.75f);
                bezier9Path.cubicTo(13.43f, 9.89f, 13.56f, 9.99f, 13.72f, 10.02f);
                bezier9Path.lineTo(15.56f, 10.36f);
                bezier9Path.cubicTo(15.97f, 10.44f, 16.13f, 10.93f, 15.84f, 11.23f);
                bezier9Path.lineTo(14.55f, 12.6f);
                bezier9Path.cubicTo(14.45f, 12.71f, 14.4f, 12.86f, 14.42f, 13.02f);
                bezier9Path.lineTo(14.66f, 14.88f);
                bezier9Path.cubicTo(14.71f, 15.29f, 14.29f, 15.59f, 13.92f, 15.42f);
                bezier9Path.lineTo(12.22f, 14.61f);
                bezier9Path.cubicTo(12.08f, 14.55f, 11.92f, 14.55f, 11.78f, 14.61f);
                bezier9Path.lineTo(10.08f, 15.42f);
                bezier9Path.cubicTo(9.71f, 15.59f, 9.29f, 15.29f, 9.34f, 14.88f);
                bezier9Path.lineTo(9.58f, 13.02f);
                bezier9Path.cubicTo(9.6f, 12.86f, 9.55f, 12.71f, 9.45f, 12.6f);
                bezier9Path.lineTo(8.16f, 11.23f);
                bezier9Path.cubicTo(7.87f, 10.93f, 8.03f, 10.44f, 8.44f, 10.36f);
                bezier9Path.lineTo(10.28f, 10.02f);
                bezier9Path.cubicTo(10.44f, 9.99f, 10.57f, 9.89f, 10.64f, 9.75f);
                bezier9Path.lineTo(11.54f, 8.11f);
                bezier9Path.close();
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fillColor2);
                canvas.drawPath(bezier9Path, paint);

                // This restore matches the clip save and must come before the outer restore,
                // because saves and restores pair up last-in, first-out.
                canvas.restore();

                canvas.restore();
            }
        }
    }

    /**
     * These are the shared reusable objects for the silver icon, with the same rule: two draws of
     * it must not overlap.
     */
    private static class CacheForIcon_achieve_level_silver {
        private static Paint paint = new Paint();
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
     * Draws at the design size of 24 x 24 at the canvas origin.
     */
    private static void drawIcon_achieve_level_silver(Canvas canvas) {
        drawIcon_achieve_level_silver(canvas, new RectF(0, 0, 24, 24), ResizingBehavior.AspectFit);
    }

    /**
     * Draws the silver badge. The geometry is the same as the bronze badge; only the base colour
     * differs. Here the star is drawn before the ring. The two shapes do not overlap, so swapping
     * their order gives the same pixels.
     */
    private static void drawIcon_achieve_level_silver(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {

        //// 工具
        Paint paint = CacheForIcon_achieve_level_silver.paint;
        int strokeColor2 = Color.argb(255, 168, 182, 226);
        int fillColor = Color.argb(77, 255, 255, 255);
        int fillColor3 = Color.argb(102, 255, 255, 255);
        // The alphas are about 30%, 40% and 90% opacity white, matching the bronze icon.
        int fillColor2 = Color.argb(230, 253, 253, 253);

        //// 图标
        {
            //// 组 4
            {
                //// 裁剪
                canvas.save();

                //// Resize To Target
                {
                    RectF resizedFrame = CacheForIcon_achieve_level_silver.resizedFrame;
                    RectF originalFrame = CacheForIcon_achieve_level_silver.originalFrame;
                    resizingBehaviorApply(resizing, originalFrame, targetFrame, resizedFrame);
                    canvas.translate(resizedFrame.left, resizedFrame.top);
                    // The divisor 24 matches originalFrame. For example, a 36 x 36 target gives a
                    // scale of 1.5.
                    canvas.scale(resizedFrame.width() / 24f, resizedFrame.height() / 24f);
                }

                RectF group4 = CacheForIcon_achieve_level_silver.group4;
                group4.set(0, 0, 24, 24);

                //// 矩形
                canvas.save();
                Path rectanglePath = CacheForIcon_achieve_level_silver.rectanglePath;
                rectanglePath.reset();
                rectanglePath.addRect(group4, Path.Direction.CW);
                canvas.clipPath(rectanglePath);

                //// Bezier 6
                RectF bezier6Rect = CacheForIcon_achieve_level_silver.bezier6Rect;
                bezier6Rect.set(2.83f, 14.84f, 21.17f, 22.27f);
                Path bezier6Path = CacheForIcon_achieve_level_silver.bezier6Path;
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
                // EVEN_ODD is kept the same as for the bronze icon. The two tails are separate
                // sub-paths, so the fill rule does not change them.
                bezier6Path.setFillType(Path.FillType.EVEN_ODD);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(strokeColor2);
                canvas.drawPath(bezier6Path, paint);

                //// Bezier 7
                RectF bezier7Rect = CacheForIcon_achieve_level_silver.bezier7Rect;
                // The ribbon shape is repeated with a translucent white paint to lighten the base
                // colour.
                bezier7Rect.set(2.83f, 14.84f, 21.17f, 22.27f);
                Path bezier7Path = CacheForIcon_achieve_level_silver.bezier7Path;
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
                bezier7Path.lineTo(21.14f, 20.03f);
                bezier7Path.cubicTo(21.25f, 20.25f, 21.03f, 20.46f, 20.8f, 20.46f);
                bezier7Path.lineTo(17.75f, 20.03f);
                bezier7Path.close();
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                bezier7Path.setFillType(Path.FillType.EVEN_ODD);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fillColor);
                canvas.drawPath(bezier7Path, paint);

                //// 填充
                RectF ovalRect = CacheForIcon_achieve_level_silver.ovalRect;
                ovalRect.set(2.85f, 2.81f, 21.15f, 21.11f);
                Path ovalPath = CacheForIcon_achieve_level_silver.ovalPath;
                ovalPath.reset();
                // The disc covers the top of the ribbon tails, so it must come after them.
                ovalPath.addOval(ovalRect, Path.Direction.CW);
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(strokeColor2);
                canvas.drawPath(ovalPath, paint);

                //// Bezier 8
                RectF bezier8Rect = CacheForIcon_achieve_level_silver.bezier8Rect;
                bezier8Rect.set(8.01f, 7.84f, 15.99f, 15.47f);
                Path bezier8Path = CacheForIcon_achieve_level_silver.bezier8Path;
                bezier8Path.reset();
                // This star has no EVEN_ODD setting. Its outline is a single loop, so the default
                // fill rule paints all of it.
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
                paint.setColor(fillColor2);
                canvas.drawPath(bezier8Path, paint);

                //// Bezier 9
                RectF bezier9Rect = CacheForIcon_achieve_level_silver.bezier9Rect;
                bezier9Rect.set(2.83f, 2.83f, 21.17f, 21.17f);
                Path bezier9Path = CacheForIcon_achieve_level_silver.bezier9Path;
                bezier9Path.reset();
                // These are outer and inner circles. EVEN_ODD leaves the centre unpainted, which
                // makes this a ring rather than a second disc.
                bezier9Path.moveTo(21.17f, 12.0f);
                bezier9Path.cubicTo(21.17f, 17.06f, 17.06f, 21.17f, 12.0f, 21.17f);
                bezier9Path.cubicTo(6.94f, 21.17f, 2.83f, 17.06f, 2.83f, 12.0f);
                bezier9Path.cubicTo(2.83f, 6.94f, 6.94f, 2.83f, 12.0f, 2.83f);
                bezier9Path.cubicTo(17.06f, 2.83f, 21.17f, 6.94f, 21.17f, 12.0f);
                bezier9Path.close();
                bezier9Path.moveTo(19.12f, 12.0f);
                bezier9Path.cubicTo(19.12f, 15.94f, 15.93f, 19.13f, 12.0f, 19.13f);
                bezier9Path.cubicTo(8.06f, 19.13f, 4.87f, 15.94f, 4.87f, 12.0f);
                bezier9Path.cubicTo(4.87f, 8.07f, 8.06f, 4.88f, 12.0f, 4.88f);
                bezier9Path.cubicTo(15.93f, 4.88f, 19.12f, 8.07f, 19.12f, 12.0f);
                bezier9Path.close();
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                bezier9Path.setFillType(Path.FillType.EVEN_ODD);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fillColor3);
                canvas.drawPath(bezier9Path, paint);

                // This restore must stay before the outer restore so that the clip and the scale
                // unwind in the order they were set up.
                canvas.restore();

                canvas.restore();
            }
        }
    }

    /**
     * Draws at the 24 x 24 design size, fitted with AspectFit.
     */
    private static void drawIcon_achieve_level_king(Canvas canvas) {
        drawIcon_achieve_level_king(canvas, new RectF(0, 0, 24, 24), ResizingBehavior.AspectFit);
    }

    /**
     * Ways to fit the 24 x 24 design into a target frame. The chosen value is passed to
     * resizingBehaviorApply.
     */
    public enum ResizingBehavior {
        AspectFit,
        AspectFill,
        Stretch,
        Center,
    }

}
