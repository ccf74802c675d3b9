package com.selrelor.tv.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class Selrelor_toast {
    /**
     * These are the ways the 24 by 24 design box can be fitted into a target frame. The choice is
     * passed through to resizingBehaviorApply.
     */
    public enum ResizingBehavior {
        AspectFit, 

        AspectFill, 

        Stretch, 

        Center
    }

    /**
     * Shared, preallocated drawing objects for the platinum icon, so a redraw creates no new
     * Paint, Path or RectF. The state is static and shared by every call.
     */
    private static class CacheForIcon_achieve_level_platnum {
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
     * The gold icon's own copy of the same cache layout, so drawing gold and platinum never share
     * Path objects.
     */
    private static class CacheForIcon_achieve_level_gold {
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

    private static void drawIcon_achieve_level_gold(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        Paint paint = CacheForIcon_achieve_level_gold.paint;
        int fillColor30 = Color.argb(0xff,0xff,0xc1,0x6);
        int fillColor24 = Color.argb(0x4d,0xff,0xff,0xff);
        int fillColor26 = Color.argb(0x66,0xff,0xff,0xff);
        int fillColor25 = Color.argb(0xe6,0xfd,0xfd,0xfd);

        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForIcon_achieve_level_gold.resizedFrame;
        // The cached resizedFrame is reused and overwritten on every call, and the translate and
        // scale read it straight after. Because the cache classes hold static Paint, Path and
        // RectF objects, two draws running at the same time on different threads would overwrite
        // each other's geometry, so calls must stay on one thread.
        resizingBehaviorApply(resizing, CacheForIcon_achieve_level_gold.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // The scale maps the 24 by 24 design space onto the resized frame. For example, a 48 by 36
        // frame gives x scale 2 and y scale 1.5, so the design point (12, 12) lands at (24, 18)
        // past the frame's top-left corner. A frame of zero width or height gives scale 0, and
        // nothing visible is drawn.
        canvas.scale(resizedFrame.width() / 24f, resizedFrame.height() / 24f);


        //// Group 4
        {
            RectF group4 = CacheForIcon_achieve_level_gold.group4;
            group4.set(0,0, 24, 24);
            //// Rectangle Drawing
            canvas.save();
            Path rectanglePath = CacheForIcon_achieve_level_gold.rectanglePath;
            rectanglePath.reset();
            rectanglePath.addRect(group4, Path.Direction.CW);
            // The clip limits every shape in the group to the 0..24 design box in both axes. The
            // ribbons reach y 22.3 and the ring reaches 21.17, so none of them are cut now.
            // Geometry moved past 24 would be trimmed.
            canvas.clipPath(rectanglePath);

            //// Bezier 6 Drawing
            RectF bezier6Rect = CacheForIcon_achieve_level_gold.bezier6Rect;
            bezier6Rect.set(2.83f, 14.84f, 21.17f, 22.27f);
            Path bezier6Path = CacheForIcon_achieve_level_gold.bezier6Path;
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
            // Paint is one shared object, and reset clears the previous shape's color, style and
            // flags. Without it, earlier settings would carry into the next shape, so every shape
            // resets, then sets anti-aliasing, style and color.
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            bezier6Path.setFillType(Path.FillType.EVEN_ODD);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor30);
            canvas.drawPath(bezier6Path, paint);

            //// Bezier 7 Drawing
            RectF bezier7Rect = CacheForIcon_achieve_level_gold.bezier7Rect;
            bezier7Rect.set(2.83f, 14.84f, 21.17f, 22.27f);
            Path bezier7Path = CacheForIcon_achieve_level_gold.bezier7Path;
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
            paint.setColor(fillColor24);
            canvas.drawPath(bezier7Path, paint);

            //// Oval Drawing
            RectF ovalRect = CacheForIcon_achieve_level_gold.ovalRect;
            ovalRect.set(2.85f, 2.81f, 21.15f, 21.11f);
            Path ovalPath = CacheForIcon_achieve_level_gold.ovalPath;
            ovalPath.reset();
            ovalPath.addOval(ovalRect, Path.Direction.CW);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor30);
            canvas.drawPath(ovalPath, paint);

            //// Bezier 8 Drawing
            RectF bezier8Rect = CacheForIcon_achieve_level_gold.bezier8Rect;
            bezier8Rect.set(8.01f, 7.84f, 15.99f, 15.47f);
            Path bezier8Path = CacheForIcon_achieve_level_gold.bezier8Path;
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
            paint.setColor(fillColor25);
            canvas.drawPath(bezier8Path, paint);

            //// Bezier 9 Drawing
            RectF bezier9Rect = CacheForIcon_achieve_level_gold.bezier9Rect;
            // bezier9 is two concentric closed circles around (12, 12), with radius 9.17 for the
            // outer and about 7.13 for the inner. With the EVEN_ODD fill type, only the band
            // between them is filled, a ring about 2 units wide. Under the default winding rule,
            // both circles are drawn in the same direction, so the whole disc would be filled.
            bezier9Rect.set(2.83f, 2.83f, 21.17f, 21.17f);
            Path bezier9Path = CacheForIcon_achieve_level_gold.bezier9Path;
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
            // The fill type must be set before drawPath. It belongs to the Path and survives
            // reset, so setting it on every call keeps the result the same.
            bezier9Path.setFillType(Path.FillType.EVEN_ODD);
            paint.setStyle(Paint.Style.FILL);
            // 0x66 alpha is 102/255, about 40%. The ring is the last shape drawn, so it lies over
            // the edge of the disc.
            paint.setColor(fillColor26);
            canvas.drawPath(bezier9Path, paint);
            canvas.restore();
        }

        // This pops the save made before the resize and returns the canvas to the caller's state.
        canvas.restore();
    }





    /**
     * This overload draws the icon at its native 24 by 24 size at the canvas origin. With equal
     * sizes, AspectFit gives a scale of 1.
     */
    private static void drawIcon_achieve_level_platnum(Canvas canvas) {
        drawIcon_achieve_level_platnum(canvas,new RectF(0,0, 24, 24), ResizingBehavior.AspectFit);
    }
    /**
     * The drawing order is the same as the gold icon: ribbons, light overlay, disc, star, ring.
     * Only the main fill color differs, and a few star and inner-ring coordinates differ by 0.01.
     */
    private static void drawIcon_achieve_level_platnum(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        Paint paint = CacheForIcon_achieve_level_platnum.paint;
        int fillColor28 = Color.argb(0xff,0x64,0xd6,0xff);
        int fillColor24 = Color.argb(0x4d,0xff,0xff,0xff);
        int fillColor26 = Color.argb(0x66,0xff,0xff,0xff);
        int fillColor25 = Color.argb(0xe6,0xfd,0xfd,0xfd);

        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForIcon_achieve_level_platnum.resizedFrame;
        resizingBehaviorApply(resizing, CacheForIcon_achieve_level_platnum.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 24f, resizedFrame.height() / 24f);


        //// Group 4
        {
            RectF group4 = CacheForIcon_achieve_level_platnum.group4;
            group4.set(0,0, 24, 24);
            //// Rectangle Drawing
            canvas.save();
            Path rectanglePath = CacheForIcon_achieve_level_platnum.rectanglePath;
            rectanglePath.reset();
            rectanglePath.addRect(group4, Path.Direction.CW);
            canvas.clipPath(rectanglePath);

            //// Bezier 6 Drawing
            RectF bezier6Rect = CacheForIcon_achieve_level_platnum.bezier6Rect;
            bezier6Rect.set(2.83f, 14.84f, 21.17f, 22.27f);
            Path bezier6Path = CacheForIcon_achieve_level_platnum.bezier6Path;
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
            paint.setColor(fillColor28);
            canvas.drawPath(bezier6Path, paint);

            //// Bezier 7 Drawing
            RectF bezier7Rect = CacheForIcon_achieve_level_platnum.bezier7Rect;
            bezier7Rect.set(2.83f, 14.84f, 21.17f, 22.27f);
            Path bezier7Path = CacheForIcon_achieve_level_platnum.bezier7Path;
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
            paint.setColor(fillColor24);
            canvas.drawPath(bezier7Path, paint);

            //// Oval Drawing
            RectF ovalRect = CacheForIcon_achieve_level_platnum.ovalRect;
            ovalRect.set(2.85f, 2.81f, 21.15f, 21.11f);
            Path ovalPath = CacheForIcon_achieve_level_platnum.ovalPath;
            ovalPath.reset();
            ovalPath.addOval(ovalRect, Path.Direction.CW);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor28);
            canvas.drawPath(ovalPath, paint);

            //// Bezier 8 Drawing
            RectF bezier8Rect = CacheForIcon_achieve_level_platnum.bezier8Rect;
            bezier8Rect.set(8.01f, 7.84f, 15.98f, 15.47f);
            Path bezier8Path = CacheForIcon_achieve_level_platnum.bezier8Path;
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
            paint.setColor(fillColor25);
            canvas.drawPath(bezier8Path, paint);

            //// Bezier 9 Drawing
            RectF bezier9Rect = CacheForIcon_achieve_level_platnum.bezier9Rect;
            bezier9Rect.set(2.83f, 2.83f, 21.17f, 21.17f);
            Path bezier9Path = CacheForIcon_achieve_level_platnum.bezier9Path;
            bezier9Path.reset();
            bezier9Path.moveTo(21.17f, 12f);
            bezier9Path.cubicTo(21.17f, 17.06f, 17.06f, 21.17f, 12f, 21.17f);
            bezier9Path.cubicTo(6.94f, 21.17f, 2.83f, 17.06f, 2.83f, 12f);
            bezier9Path.cubicTo(2.83f, 6.94f, 6.94f, 2.83f, 12f, 2.83f);
            bezier9Path.cubicTo(17.06f, 2.83f, 21.17f, 6.94f, 21.17f, 12f);
            bezier9Path.close();
            // This inner circle has radius 7.13 (19.13 minus 12). The gold version uses 19.12, so
            // the two rings differ by a hundredth of a unit.
            bezier9Path.moveTo(19.13f, 12f);
            bezier9Path.cubicTo(19.13f, 15.94f, 15.94f, 19.13f, 12f, 19.13f);
            bezier9Path.cubicTo(8.07f, 19.13f, 4.88f, 15.94f, 4.88f, 12f);
            bezier9Path.cubicTo(4.88f, 8.07f, 8.07f, 4.88f, 12f, 4.88f);
            bezier9Path.cubicTo(15.94f, 4.88f, 19.13f, 8.07f, 19.13f, 12f);
            bezier9Path.close();
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            bezier9Path.setFillType(Path.FillType.EVEN_ODD);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor26);
            canvas.drawPath(bezier9Path, paint);
            canvas.restore();
        }

        canvas.restore();
    }




    /**
     * This overload draws the bronze icon at its native 24 by 24 size at the canvas origin with
     * AspectFit.
     */
    private static void drawIcon_achieve_level_bronze(Canvas canvas) {
        drawIcon_achieve_level_bronze(canvas,new RectF(0,0, 24, 24), ResizingBehavior.AspectFit);
    }
}
