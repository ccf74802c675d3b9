package com.selrelor.tv.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class Selrelor_toast{



    /**
     * Paint, frames and paths are static and reused on every draw, so the icon must be drawn from
     * one thread at a time, and each path is reset before it is rebuilt.
     */
    private static class CacheForIcon_achieve_level_no {
        private static Paint paint = new Paint();
        /**
         * This is the icon's design space, 24 by 24 units. All path coordinates below are in these
         * units.
         */
        private static RectF originalFrame = new RectF(0, 0, 24, 24);
        private static RectF resizedFrame = new RectF();
        private static RectF group3 = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF bezier5Rect = new RectF();
        private static Path bezier5Path = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();
    }

    /**
     * Draws the icon at its design size of 24 by 24 canvas units, placed at the canvas origin.
     */
    private static void drawIcon_achieve_level_no(Canvas canvas) {
        drawIcon_achieve_level_no(canvas, new RectF(0, 0, 24, 24), ResizingBehavior.AspectFit);
    }

    /**
     * Draws the grey variant: two ribbons, a disc, a lighter ring and a star, fitted into
     * targetFrame by the given resizing rule. The canvas state is saved on entry and restored on
     * exit, so the caller's transform and clip are left as they were.
     */
    private static void drawIcon_achieve_level_no(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        //Cache
        Paint paint = CacheForIcon_achieve_level_no.paint;
        int color_fill_1 = Color.argb(255, 204, 204, 204);
        // Alpha 77 of 255 is about 30% white. This is the tint laid over the ribbons.
        int color_fill_2 = Color.argb(77, 255, 255, 255);
        // Alpha 230 of 255 is about 90% opaque near-white, used for the star.
        int color_fill_3 = Color.argb(230, 253, 253, 253);
        // Alpha 102 of 255 is 40% white, used for the ring.
        int color_fill_4 = Color.argb(102, 255, 255, 255);

        //Save graphic context
        canvas.save();

        //Resize to Target Frame
        RectF resizedFrame = CacheForIcon_achieve_level_no.resizedFrame;
        // Fills resizedFrame with the area in targetFrame where the 24-unit design should land.
        resizingBehaviorApply(resizing, CacheForIcon_achieve_level_no.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Maps design units onto the resized frame. For example, a 48 by 48 result gives a scale
        // of 2 on each axis. With Stretch, the two factors can differ.
        canvas.scale(resizedFrame.width() / 24f, resizedFrame.height() / 24f);

        RectF group3 = CacheForIcon_achieve_level_no.group3;
        // The clip rectangle is the whole design space, so nothing is drawn outside the 24 by 24
        // frame after scaling.
        group3.set(0, 0, 24, 24);

        //group3
        {
            // This inner save is paired with the restore at the end of the group, so the clip is
            // dropped before the outer restore.
            canvas.save();

            //rectangle
            Path rectanglePath = CacheForIcon_achieve_level_no.rectanglePath;
            rectanglePath.reset();
            rectanglePath.addRect(group3, Path.Direction.CW);
            canvas.clipPath(rectanglePath);

            //bezier5
            RectF bezier5Rect = CacheForIcon_achieve_level_no.bezier5Rect;
            bezier5Rect.set(2.83f, 14.84f, 21.17f, 22.27f);

            Path bezier5Path = CacheForIcon_achieve_level_no.bezier5Path;
            bezier5Path.reset();
            // Left ribbon tail. It runs downward from under the disc, and its top end is later
            // hidden by the oval.
            bezier5Path.moveTo(6.25f, 20.03f);
            bezier5Path.lineTo(7.26f, 22.09f);
            bezier5Path.cubicTo(7.37f, 22.3f, 7.71f, 22.3f, 7.83f, 22.09f);
            bezier5Path.lineTo(10.65f, 17.44f);
            bezier5Path.lineTo(6.02f, 14.84f);
            bezier5Path.lineTo(2.86f, 20.03f);
            bezier5Path.cubicTo(2.75f, 20.25f, 2.97f, 20.46f, 3.2f, 20.46f);
            bezier5Path.lineTo(6.25f, 20.03f);
            bezier5Path.close();
            // Right ribbon tail, mirrored about x = 12.
            bezier5Path.moveTo(17.75f, 20.03f);
            bezier5Path.lineTo(16.74f, 22.09f);
            bezier5Path.cubicTo(16.63f, 22.3f, 16.29f, 22.3f, 16.17f, 22.2f);
            bezier5Path.lineTo(13.35f, 17.44f);
            bezier5Path.lineTo(17.98f, 14.84f);
            bezier5Path.lineTo(21.14f, 20.03f);
            bezier5Path.cubicTo(21.25f, 20.25f, 21.03f, 20.46f, 20.8f, 20.46f);
            bezier5Path.lineTo(17.75f, 20.03f);
            bezier5Path.close();

            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            // EVEN_ODD has no visible effect on the two separate ribbon shapes, but it is kept the
            // same as in the copy below.
            bezier5Path.setFillType(Path.FillType.EVEN_ODD);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color_fill_1);
            // The ribbons are drawn before the oval, so the disc covers their upper ends.
            // Reordering would put the ribbons on top of the disc.
            canvas.drawPath(bezier5Path, paint);

            //bezier6
            RectF bezier6Rect = CacheForIcon_achieve_level_no.bezier6Rect;
            bezier6Rect.set(2.83f, 14.84f, 21.17f, 22.27f);

            // This uses the same outline as bezier5, filled again with translucent white, which
            // lightens the base colour of the ribbons.
            Path bezier6Path = CacheForIcon_achieve_level_no.bezier6Path;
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
            paint.setColor(color_fill_2);
            canvas.drawPath(bezier6Path, paint);

            //oval
            RectF ovalRect = CacheForIcon_achieve_level_no.ovalRect;
            ovalRect.set(2.85f, 2.81f, 21.15f, 21.11f);

            Path ovalPath = CacheForIcon_achieve_level_no.ovalPath;
            ovalPath.reset();
            // Solid disc of the base colour. It sits over the ribbons and under the ring and star.
            ovalPath.addOval(ovalRect, Path.Direction.CW);

            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color_fill_1);
            canvas.drawPath(ovalPath, paint);

            //bezier7
            RectF bezier7Rect = CacheForIcon_achieve_level_no.bezier7Rect;
            bezier7Rect.set(2.83f, 2.83f, 21.17f, 21.17f);

            Path bezier7Path = CacheForIcon_achieve_level_no.bezier7Path;
            bezier7Path.reset();
            // The outer circle has radius about 9.17 around (12, 12).
            bezier7Path.moveTo(21.17f, 12f);
            bezier7Path.cubicTo(21.17f, 17.06f, 17.06f, 21.17f, 12f, 21.17f);
            bezier7Path.cubicTo(6.94f, 21.17f, 2.83f, 17.06f, 2.83f, 12f);
            bezier7Path.cubicTo(2.83f, 6.94f, 6.94f, 2.83f, 12f, 2.83f);
            bezier7Path.cubicTo(17.06f, 2.83f, 21.17f, 6.94f, 21.17f, 12f);
            bezier7Path.close();
            // The inner circle has radius about 7.12. With EVEN_ODD, the area inside it is left
            // unfilled, so only a band about 2 units wide is painted.
            bezier7Path.moveTo(19.12f, 12f);
            bezier7Path.cubicTo(19.12f, 15.94f, 15.93f, 19.13f, 12f, 19.13f);
            bezier7Path.cubicTo(8.06f, 19.13f, 4.87f, 15.94f, 4.87f, 12f);
            bezier7Path.cubicTo(4.87f, 8.07f, 8.06f, 4.88f, 12f, 4.88f);
            bezier7Path.cubicTo(15.93f, 4.88f, 19.12f, 8.07f, 19.12f, 12f);
            bezier7Path.close();

            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            // EVEN_ODD is what turns the two nested circles into a ring. Under the default winding
            // rule, the whole disc would be filled.
            bezier7Path.setFillType(Path.FillType.EVEN_ODD);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color_fill_4);
            canvas.drawPath(bezier7Path, paint);

            //bezier8
            RectF bezier8Rect = CacheForIcon_achieve_level_no.bezier8Rect;
            bezier8Rect.set(8.01f, 7.84f, 15.99f, 15.47f);

            Path bezier8Path = CacheForIcon_achieve_level_no.bezier8Path;
            bezier8Path.reset();
            // A five-point star centred near (12, 11.5), with rounded tips. It is drawn last, so
            // it sits on top of the disc and ring.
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
            paint.setColor(color_fill_3);
            canvas.drawPath(bezier8Path, paint);

            // Removes the group clip.
            canvas.restore();
        }

        //Restore graphic context
        canvas.restore();

    }



    /**
     * Rules for fitting the 24-unit design into a target frame. The conversion itself is done by
     * resizingBehaviorApply.
     */
    public enum ResizingBehavior {
        AspectFit,
        AspectFill,
        Stretch,
        Center

    }

    /**
     * Draws the diamond variant at design size, using AspectFit, at the origin.
     */
    private static void drawIcon_achieve_level_diamond(Canvas canvas) {
        drawIcon_achieve_level_diamond(canvas, new RectF(0, 0, 24, 24), ResizingBehavior.AspectFit);

    }


    /**
     * These are the shared drawing objects for the king icon. They hold the same thread rule as
     * the other cache: draws must not overlap, and each path is reset before reuse.
     */
    private static class CacheForIcon_achieve_level_king {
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
     * The king variant uses the same shapes as the grey icon, but the ribbons and disc use the
     * salmon colour. The ring is drawn after the star here. Because the two do not overlap, the
     * result matches the grey layering.
     */
    private static void drawIcon_achieve_level_king(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        //Cache
        Paint paint = CacheForIcon_achieve_level_king.paint;
        // This is the only colour that differs from the grey icon. The white overlay alphas are
        // the same: 30%, 90% and 40%.
        int color_fill_1 = Color.argb(255, 255, 132, 112);
        int color_fill_2 = Color.argb(77, 255, 255, 255);
        int color_fill_4 = Color.argb(102, 255, 255, 255);
        int color_fill_3 = Color.argb(230, 253, 253, 253);

        //Save graphic context
        canvas.save();

        //Resize to Target Frame
        RectF resizedFrame = CacheForIcon_achieve_level_king.resizedFrame;
        resizingBehaviorApply(resizing, CacheForIcon_achieve_level_king.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // This is the same design-unit scaling as in the grey icon. A 72 by 72 square frame gives
        // a scale of 3.
        canvas.scale(resizedFrame.width() / 24f, resizedFrame.height() / 24f);

        RectF group4 = CacheForIcon_achieve_level_king.group4;
        group4.set(0, 0, 24, 24);

        //group4
        {
            canvas.save();

            //rectangle
            Path rectanglePath = CacheForIcon_achieve_level_king.rectanglePath;
            rectanglePath.reset();
            rectanglePath.addRect(group4, Path.Direction.CW);
            // The clip is limited to the 24 by 24 design space and is removed by the matching
            // restore at the end of the group.
            canvas.clipPath(rectanglePath);

            //bezier6
            RectF bezier6Rect = CacheForIcon_achieve_level_king.bezier6Rect;
            bezier6Rect.set(2.83f, 14.84f, 21.17f, 22.27f);

            Path bezier6Path = CacheForIcon_achieve_level_king.bezier6Path;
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
            paint.setColor(color_fill_1);
            // The ribbons are drawn first so the disc drawn next hides their tops.
            canvas.drawPath(bezier6Path, paint);

            //bezier7
            RectF bezier7Rect = CacheForIcon_achieve_level_king.bezier7Rect;
            bezier7Rect.set(2.83f, 14.84f, 21.17f, 22.27f);

            // This is the same outline as bezier6, overdrawn with 30% white to lighten the
            // ribbons.
            Path bezier7Path = CacheForIcon_achieve_level_king.bezier7Path;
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
            paint.setColor(color_fill_2);
            canvas.drawPath(bezier7Path, paint);

            //oval
            RectF ovalRect = CacheForIcon_achieve_level_king.ovalRect;
            ovalRect.set(2.85f, 2.81f, 21.15f, 21.11f);

            Path ovalPath = CacheForIcon_achieve_level_king.ovalPath;
            ovalPath.reset();
            ovalPath.addOval(ovalRect, Path.Direction.CW);

            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color_fill_1);
            // The disc shares color_fill_1 with the ribbons. The lighter look of the ribbons comes
            // only from the overlay above.
            canvas.drawPath(ovalPath, paint);

            //bezier8
            RectF bezier8Rect = CacheForIcon_achieve_level_king.bezier8Rect;
            bezier8Rect.set(8.01f, 7.84f, 15.99f, 15.47f);

            Path bezier8Path = CacheForIcon_achieve_level_king.bezier8Path;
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
            paint.setColor(color_fill_3);
            canvas.drawPath(bezier8Path, paint);

            //bezier9
            RectF bezier9Rect = CacheForIcon_achieve_level_king.bezier9Rect;
            bezier9Rect.set(2.83f, 2.83f, 21.17f, 21.17f);

            Path bezier9Path = CacheForIcon_achieve_level_king.bezier9Path;
            bezier9Path.reset();
            // The ring is formed by the outer circle, radius about 9.17, and the inner circle,
            // radius about 7.12. With EVEN_ODD, only the band between them is filled.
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
            // Without EVEN_ODD, the inner circle would not be cut out, and the 40% white would
            // cover the whole disc and the star.
            bezier9Path.setFillType(Path.FillType.EVEN_ODD);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color_fill_4);
            canvas.drawPath(bezier9Path, paint);

            canvas.restore();
        }

        //Restore graphic context
        canvas.restore();
    }

}
