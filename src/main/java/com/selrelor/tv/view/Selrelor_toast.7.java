package com.selrelor.tv.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Stack;

/**
 * Holds vector-drawing routines that paint into any Canvas and scale to a caller-supplied frame.
 */
public class Selrelor_toast {

    /**
     * How the 81x81 design box is fitted into the target frame when the aspect ratios differ.
     */
    public enum ResizingBehavior {
        AspectFit,
        AspectFill,
        Stretch,
        Center,
    }

    /**
     * Draws the popcorn icon into targetFrame. Every Canvas save here is matched by a restore, so
     * the canvas is left in the state it had on entry. Many objects come from shared static
     * caches, so calls that overlap on different threads would share them.
     */
    private static void drawSj_icon_popcorn_alt(Canvas canvas, RectF targetFrame, ResizingBehavior resizing)
    {
        // Mirrors the translations and rotations applied to the canvas. The drawing itself only
        // reads the canvas, not this matrix.
        Stack<Matrix> currentTransformation = new Stack<>();
        currentTransformation.push(new Matrix());

        //// General Declarations
        Paint paint = CacheForSj_icon_popcorn_alt.paint;

        //// Color Declarations
        int orange = Color.argb(255, 255, 182, 0);
        int buttercup = Color.argb(255, 255, 246, 169);
        int yolk = Color.argb(255, 255, 223, 87);
        // The gradient fades from alpha 230 to alpha 0. This makes the highlight on Bezier 2
        // dissolve along its length.
        int yolkGradientStart = Color.argb(230, 255, 237, 104);
        int yolkGradientEnd = Color.argb(0, 255, 182, 39);
        int burntSienna = Color.argb(255, 255, 184, 90);
        int burntOrange = Color.argb(255, 255, 147, 29);

        //// Gradient Declarations
        if (CacheForSj_icon_popcorn_alt.paint0_linear6 == null) {
            CacheForSj_icon_popcorn_alt.paint0_linear6 = new PaintCodeGradient(new int[] {yolkGradientStart, yolkGradientEnd}, new float[]{0F, 1F});
        }
        PaintCodeGradient paint0_linear6 = CacheForSj_icon_popcorn_alt.paint0_linear6;

        //// Resize to Target Frame
        canvas.save();
        // A shared, cached rectangle that resizingBehaviorApply fills in. It is read immediately
        // and must not be kept past this call.
        RectF resizedFrame = CacheForSj_icon_popcorn_alt.resizedFrame;
        resizingBehaviorApply(resizing, CacheForSj_icon_popcorn_alt.originalFrame, targetFrame, resizedFrame);
        // Translate before scale, so the offset stays in target-frame pixels. The design
        // coordinates after this point are in the 81-unit space.
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Maps the 81-unit design box onto the resized frame. For example, a 162x81 resized frame
        // gives scale factors of 2 and 1.
        canvas.scale(resizedFrame.width() / 81F, resizedFrame.height() / 81F);


        //// Group
        {
            RectF group = CacheForSj_icon_popcorn_alt.group;
            // The clip box is offset by 0.35/0.15 and is 80 units wide. Anything drawn outside it
            // in the 81-unit space is cut off.
            group.set(0.35f, 0.15f, 80.35f, 80.15f);

            // Paired with the second-to-last restore. The clip below stays active only until that
            // restore.
            canvas.save();

            //// Clip group
            {
                Path rectanglePath = CacheForSj_icon_popcorn_alt.rectanglePath;
                rectanglePath.reset();
                rectanglePath.moveTo(group.left, group.top);
                rectanglePath.lineTo(group.right, group.top);
                rectanglePath.lineTo(group.right, group.bottom);
                rectanglePath.lineTo(group.left, group.bottom);
                rectanglePath.close();

                // Clips every shape in this group, including the translucent layers further down.
                canvas.clipPath(rectanglePath);
            }

            //// Bezier Drawing
            {
                RectF bezierRect = CacheForSj_icon_popcorn_alt.bezierRect;
                bezierRect.set(38.86f, 39.17f, 67.36f, 78.95f);
                Path bezierPath = CacheForSj_icon_popcorn_alt.bezierPath;
                bezierPath.reset();
                bezierPath.moveTo(38.86f, 44.17f);
                bezierPath.lineTo(58.53f, 78.17f);
                bezierPath.cubicTo(59.2f, 79.33f, 61.7f, 79.17f, 64.03f, 77.83f);
                bezierPath.cubicTo(66.36f, 76.5f, 67.86f, 74.33f, 67.2f, 73.17f);
                bezierPath.lineTo(47.53f, 39.17f);
                bezierPath.lineTo(38.86f, 44.17f);
                bezierPath.close();

                // The Paint is a single cached instance shared by all shapes. It is reset every
                // time so that a colour or shader from the previous shape never carries over, for
                // example the gradient set on Bezier 2.
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(burntOrange);
                canvas.drawPath(bezierPath, paint);
            }

            //// Bezier 2 Drawing
            {
                RectF bezier2Rect = CacheForSj_icon_popcorn_alt.bezier2Rect;
                bezier2Rect.set(45.92f, 46.79f, 64.18f, 77.29f);
                Path bezier2Path = CacheForSj_icon_popcorn_alt.bezier2Path;
                bezier2Path.reset();
                bezier2Path.moveTo(57.36f, 62.0f);
                bezier2Path.cubicTo(62.53f, 71.0f, 65.36f, 76.17f, 63.7f, 77.17f);
                bezier2Path.cubicTo(62.03f, 78.17f, 58.86f, 73.17f, 53.7f, 64.17f);
                bezier2Path.cubicTo(48.53f, 55.17f, 44.86f, 47.5f, 46.2f, 46.83f);
                bezier2Path.cubicTo(47.53f, 46.17f, 52.2f, 53.0f, 57.36f, 62.0f);
                bezier2Path.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                // The gradient runs between these two points in design units, roughly along the
                // long axis of the Bezier 2 shape. Moving the shape without moving these points
                // would shift the fade.
                paint.setShader(CacheForSj_icon_popcorn_alt.bezier2PathGradient.get(paint0_linear6, 46.17f, 46.88f, 63.7f, 77.26f));
                canvas.drawPath(bezier2Path, paint);
            }

            //// Bezier 3 Drawing
            {
                RectF bezier3Rect = CacheForSj_icon_popcorn_alt.bezier3Rect;
                bezier3Rect.set(13.2f, 11.26f, 64.92f, 62.55f);
                Path bezier3Path = CacheForSj_icon_popcorn_alt.bezier3Path;
                bezier3Path.reset();
                bezier3Path.moveTo(31.63f, 12.18f);
                bezier3Path.lineTo(39.38f, 17.46f);
                bezier3Path.cubicTo(40.61f, 18.34f, 42.02f, 18.34f, 43.43f, 17.81f);
                bezier3Path.lineTo(52.06f, 14.29f);
                bezier3Path.cubicTo(56.11f, 12.71f, 60.34f, 16.4f, 59.1f, 20.63f);
                bezier3Path.lineTo(56.81f, 29.79f);
                bezier3Path.cubicTo(56.46f, 31.19f, 56.81f, 32.6f, 57.69f, 33.84f);
                bezier3Path.lineTo(63.68f, 41.06f);
                bezier3Path.cubicTo(66.5f, 44.4f, 64.21f, 49.51f, 59.81f, 49.68f);
                bezier3Path.lineTo(50.47f, 50.04f);
                bezier3Path.cubicTo(49.07f, 50.04f, 47.66f, 50.92f, 46.95f, 52.15f);
                bezier3Path.lineTo(42.02f, 60.07f);
                bezier3Path.cubicTo(39.73f, 63.77f, 34.1f, 63.24f, 32.51f, 59.02f);
                bezier3Path.lineTo(29.34f, 50.21f);
                bezier3Path.cubicTo(28.82f, 48.8f, 27.76f, 47.75f, 26.35f, 47.39f);
                bezier3Path.lineTo(17.19f, 45.11f);
                bezier3Path.cubicTo(12.97f, 44.05f, 11.74f, 38.59f, 15.26f, 35.77f);
                bezier3Path.lineTo(22.65f, 29.96f);
                bezier3Path.cubicTo(23.71f, 29.08f, 24.41f, 27.67f, 24.24f, 26.26f);
                bezier3Path.lineTo(23.71f, 16.93f);
                bezier3Path.cubicTo(23.18f, 12.53f, 28.11f, 9.71f, 31.63f, 12.18f);
                bezier3Path.close();

                // Bezier 3 is drawn before Bezier 4, so the yolk outline paints over the orange
                // body's edge.
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(orange);
                canvas.drawPath(bezier3Path, paint);
            }

            //// Bezier 4 Drawing
            {
                RectF bezier4Rect = CacheForSj_icon_popcorn_alt.bezier4Rect;
                bezier4Rect.set(11.01f, 9.33f, 66.61f, 64.33f);
                Path bezier4Path = CacheForSj_icon_popcorn_alt.bezier4Path;
                bezier4Path.reset();
                // The first contour is the inner edge of the outline.
                bezier4Path.moveTo(29.36f, 12.67f);
                bezier4Path.cubicTo(30.36f, 12.67f, 31.2f, 13.0f, 32.2f, 13.5f);
                bezier4Path.lineTo(39.53f, 18.5f);
                bezier4Path.cubicTo(40.2f, 19.0f, 41.03f, 19.17f, 41.86f, 19.17f);
                bezier4Path.cubicTo(42.36f, 19.17f, 42.86f, 19.0f, 43.36f, 18.83f);
                bezier4Path.lineTo(51.53f, 15.5f);
                bezier4Path.cubicTo(52.2f, 15.33f, 52.86f, 15.17f, 53.36f, 15.17f);
                bezier4Path.cubicTo(56.53f, 15.17f, 59.03f, 18.17f, 58.2f, 21.5f);
                bezier4Path.lineTo(55.86f, 30.17f);
                bezier4Path.cubicTo(55.53f, 31.5f, 55.86f, 32.83f, 56.7f, 34.0f);
                bezier4Path.lineTo(62.36f, 40.83f);
                bezier4Path.cubicTo(65.03f, 44.0f, 62.86f, 48.83f, 58.7f, 49.0f);
                bezier4Path.lineTo(49.86f, 49.33f);
                bezier4Path.cubicTo(48.53f, 49.33f, 47.2f, 50.17f, 46.53f, 51.33f);
                bezier4Path.lineTo(41.86f, 58.83f);
                bezier4Path.cubicTo(40.86f, 60.33f, 39.2f, 61.17f, 37.7f, 61.17f);
                bezier4Path.cubicTo(35.7f, 61.17f, 33.86f, 60.0f, 33.03f, 57.83f);
                bezier4Path.lineTo(30.03f, 49.5f);
                bezier4Path.cubicTo(29.53f, 48.17f, 28.53f, 47.17f, 27.2f, 46.83f);
                bezier4Path.lineTo(18.53f, 44.67f);
                bezier4Path.cubicTo(14.53f, 43.67f, 13.36f, 38.5f, 16.7f, 35.83f);
                bezier4Path.lineTo(23.7f, 30.33f);
                bezier4Path.cubicTo(24.7f, 29.5f, 25.36f, 28.17f, 25.2f, 26.83f);
                bezier4Path.lineTo(24.7f, 18.0f);
                bezier4Path.cubicTo(24.2f, 15.0f, 26.53f, 12.67f, 29.36f, 12.67f);
                bezier4Path.close();
                // The second contour is the outer edge. Together with the inner contour, the fill
                // produces a band rather than a solid shape, depending on the Path fill type.
                bezier4Path.moveTo(29.36f, 9.33f);
                bezier4Path.cubicTo(27.03f, 9.33f, 24.86f, 10.33f, 23.2f, 12.0f);
                bezier4Path.cubicTo(21.7f, 13.67f, 20.86f, 15.83f, 21.03f, 18.17f);
                bezier4Path.lineTo(21.53f, 27.0f);
                bezier4Path.cubicTo(21.53f, 27.33f, 21.36f, 27.5f, 21.2f, 27.67f);
                bezier4Path.lineTo(14.2f, 33.17f);
                bezier4Path.cubicTo(11.7f, 35.17f, 10.53f, 38.33f, 11.2f, 41.5f);
                bezier4Path.cubicTo(11.86f, 44.67f, 14.2f, 47.0f, 17.36f, 47.83f);
                bezier4Path.lineTo(26.03f, 50.0f);
                bezier4Path.cubicTo(26.36f, 50.0f, 26.53f, 50.33f, 26.53f, 50.5f);
                bezier4Path.lineTo(29.53f, 58.83f);
                bezier4Path.cubicTo(30.7f, 62.17f, 33.86f, 64.33f, 37.36f, 64.33f);
                bezier4Path.cubicTo(40.2f, 64.33f, 42.86f, 62.83f, 44.36f, 60.5f);
                bezier4Path.lineTo(49.03f, 53.0f);
                bezier4Path.cubicTo(49.2f, 52.83f, 49.36f, 52.67f, 49.7f, 52.67f);
                bezier4Path.lineTo(58.53f, 52.33f);
                bezier4Path.cubicTo(61.7f, 52.17f, 64.53f, 50.33f, 65.86f, 47.33f);
                bezier4Path.cubicTo(67.2f, 44.33f, 66.7f, 41.0f, 64.7f, 38.67f);
                bezier4Path.lineTo(59.2f, 31.83f);
                bezier4Path.cubicTo(59.03f, 31.67f, 59.03f, 31.33f, 59.03f, 31.0f);
                bezier4Path.lineTo(61.36f, 22.5f);
                bezier4Path.cubicTo(62.03f, 20.0f, 61.53f, 17.33f, 60.03f, 15.17f);
                bezier4Path.cubicTo(58.53f, 13.0f, 56.03f, 11.83f, 53.36f, 11.83f);
                bezier4Path.cubicTo(52.36f, 11.83f, 51.2f, 12.0f, 50.2f, 12.5f);
                bezier4Path.lineTo(42.03f, 15.83f);
                bezier4Path.cubicTo(41.86f, 15.83f, 41.86f, 15.83f, 41.7f, 15.83f);
                bezier4Path.cubicTo(41.53f, 15.83f, 41.36f, 15.83f, 41.2f, 15.67f);
                bezier4Path.lineTo(33.86f, 10.67f);
                bezier4Path.cubicTo(32.53f, 9.83f, 31.03f, 9.33f, 29.36f, 9.33f);
                bezier4Path.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(yolk);
                canvas.drawPath(bezier4Path, paint);
            }

            //// Oval Drawing
            canvas.save();
            // Translate first, then rotate. The oval's rectangle is centred on the origin, so it
            // spins about its own centre at this point.
            canvas.translate(29.55f, 37.35f);
            currentTransformation.peek().postTranslate(29.55f, 37.35f);
            canvas.rotate(-11.95f);
            currentTransformation.peek().postRotate(-11.95f);

            {
                RectF ovalRect = CacheForSj_icon_popcorn_alt.ovalRect;
                // Width and height are swapped between ovals, either 6.7x4 or 4x6.7. Combined with
                // the rotation, this sets each kernel's orientation.
                ovalRect.set(-3.35f, -2.0f, 3.35f, 2.0f);
                Path ovalPath = CacheForSj_icon_popcorn_alt.ovalPath;
                ovalPath.reset();
                ovalPath.addOval(ovalRect, Path.Direction.CW);

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(buttercup);
                canvas.drawPath(ovalPath, paint);
            }
            canvas.restore();

            //// Oval 2 Drawing
            canvas.save();
            canvas.translate(38.4f, 45.56f);
            currentTransformation.peek().postTranslate(38.4f, 45.56f);
            canvas.rotate(5.9f);
            currentTransformation.peek().postRotate(5.9f);

            {
                RectF oval2Rect = CacheForSj_icon_popcorn_alt.oval2Rect;
                oval2Rect.set(-2.0f, -3.35f, 2.0f, 3.35f);
                Path oval2Path = CacheForSj_icon_popcorn_alt.oval2Path;
                oval2Path.reset();
                oval2Path.addOval(oval2Rect, Path.Direction.CW);

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(buttercup);
                canvas.drawPath(oval2Path, paint);
            }
            canvas.restore();

            //// Oval 3 Drawing
            canvas.save();
            canvas.translate(48.8f, 39.0f);
            currentTransformation.peek().postTranslate(48.8f, 39.0f);
            canvas.rotate(24.1f);
            currentTransformation.peek().postRotate(24.1f);

            {
                RectF oval3Rect = CacheForSj_icon_popcorn_alt.oval3Rect;
                oval3Rect.set(-3.35f, -2.0f, 3.35f, 2.0f);
                Path oval3Path = CacheForSj_icon_popcorn_alt.oval3Path;
                oval3Path.reset();
                oval3Path.addOval(oval3Rect, Path.Direction.CW);

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(buttercup);
                canvas.drawPath(oval3Path, paint);
            }
            canvas.restore();

            //// Oval 4 Drawing
            canvas.save();
            canvas.translate(46.35f, 28.96f);
            currentTransformation.peek().postTranslate(46.35f, 28.96f);
            canvas.rotate(41.75f);
            currentTransformation.peek().postRotate(41.75f);

            {
                RectF oval4Rect = CacheForSj_icon_popcorn_alt.oval4Rect;
                oval4Rect.set(-2.0f, -3.35f, 2.0f, 3.35f);
                Path oval4Path = CacheForSj_icon_popcorn_alt.oval4Path;
                oval4Path.reset();
                oval4Path.addOval(oval4Rect, Path.Direction.CW);

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(buttercup);
                canvas.drawPath(oval4Path, paint);
            }
            canvas.restore();

            //// Oval 5 Drawing
            canvas.save();
            canvas.translate(34.35f, 27.14f);
            currentTransformation.peek().postTranslate(34.35f, 27.14f);
            canvas.rotate(-30.0f);
            currentTransformation.peek().postRotate(-30.0f);

            {
                RectF oval5Rect = CacheForSj_icon_popcorn_alt.oval5Rect;
                oval5Rect.set(-2.0f, -3.35f, 2.0f, 3.35f);
                Path oval5Path = CacheForSj_icon_popcorn_alt.oval5Path;
                oval5Path.reset();
                oval5Path.addOval(oval5Rect, Path.Direction.CW);

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(buttercup);
                canvas.drawPath(oval5Path, paint);
            }
            canvas.restore();

            //// Bezier 5 Drawing
            canvas.saveLayerAlpha(null, 102, Canvas.ALL_SAVE_FLAG);
            {
                RectF bezier5Rect = CacheForSj_icon_popcorn_alt.bezier5Rect;
                bezier5Rect.set(6.34f, 22.66f, 17.72f, 28.03f);
                Path bezier5Path = CacheForSj_icon_popcorn_alt.bezier5Path;
                bezier5Path.reset();
                bezier5Path.moveTo(11.2f, 23.0f);
                bezier5Path.cubicTo(14.36f, 23.83f, 18.03f, 26.33f, 17.7f, 27.17f);
                bezier5Path.cubicTo(17.53f, 28.17f, 13.03f, 28.33f, 9.86f, 27.5f);
                bezier5Path.cubicTo(6.7f, 26.67f, 6.2f, 25.33f, 6.36f, 24.17f);
                bezier5Path.cubicTo(6.86f, 23.0f, 8.2f, 22.17f, 11.2f, 23.0f);
                bezier5Path.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(burntSienna);
                canvas.drawPath(bezier5Path, paint);
            }
            // Composites the translucent layer. Without it, later shapes would also land in the
            // 40% layer.
            canvas.restore();

            //// Bezier 6 Drawing
            canvas.saveLayerAlpha(null, 102, Canvas.ALL_SAVE_FLAG);
            {
                RectF bezier6Rect = CacheForSj_icon_popcorn_alt.bezier6Rect;
                bezier6Rect.set(42.21f, 1.42f, 47.53f, 12.67f);
                Path bezier6Path = CacheForSj_icon_popcorn_alt.bezier6Path;
                bezier6Path.reset();
                bezier6Path.moveTo(42.7f, 4.83f);
                bezier6Path.cubicTo(41.86f, 8.0f, 42.2f, 12.33f, 43.03f, 12.67f);
                bezier6Path.cubicTo(44.03f, 12.83f, 46.36f, 9.17f, 47.2f, 6.17f);
                bezier6Path.cubicTo(48.03f, 3.0f, 47.2f, 1.83f, 46.03f, 1.5f);
                bezier6Path.cubicTo(44.86f, 1.17f, 43.53f, 1.83f, 42.7f, 4.83f);
                bezier6Path.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(burntSienna);
                canvas.drawPath(bezier6Path, paint);
            }
            canvas.restore();

            //// Bezier 7 Drawing
            canvas.saveLayerAlpha(null, 102, Canvas.ALL_SAVE_FLAG);
            {
                RectF bezier7Rect = CacheForSj_icon_popcorn_alt.bezier7Rect;
                bezier7Rect.set(17.42f, 53.44f, 24.29f, 63.7f);
                Path bezier7Path = CacheForSj_icon_popcorn_alt.bezier7Path;
                bezier7Path.reset();
                bezier7Path.moveTo(22.36f, 61.0f);
                bezier7Path.cubicTo(24.03f, 58.17f, 24.7f, 53.83f, 24.03f, 53.5f);
                bezier7Path.cubicTo(23.2f, 53.0f, 19.86f, 56.0f, 18.36f, 58.67f);
                bezier7Path.cubicTo(16.86f, 61.33f, 17.36f, 62.83f, 18.36f, 63.5f);
                bezier7Path.cubicTo(19.2f, 64.0f, 20.7f, 63.67f, 22.36f, 61.0f);
                bezier7Path.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(burntSienna);
                canvas.drawPath(bezier7Path, paint);
            }
            canvas.restore();

            //// Bezier 8 Drawing
            canvas.saveLayerAlpha(null, 102, Canvas.ALL_SAVE_FLAG);
            {
                RectF bezier8Rect = CacheForSj_icon_popcorn_alt.bezier8Rect;
                bezier8Rect.set(62.7f, 28.83f, 74.2f, 33.5f);
                Path bezier8Path = CacheForSj_icon_popcorn_alt.bezier8Path;
                bezier8Path.reset();
                bezier8Path.moveTo(70.03f, 33.5f);
                bezier8Path.cubicTo(66.86f, 33.5f, 62.7f, 32.0f, 62.7f, 31.17f);
                bezier8Path.cubicTo(62.7f, 30.17f, 66.86f, 28.83f, 70.03f, 28.83f);
                bezier8Path.cubicTo(73.2f, 28.83f, 74.2f, 30.0f, 74.2f, 31.17f);
                bezier8Path.cubicTo(74.2f, 32.33f, 73.2f, 33.5f, 70.03f, 33.5f);
                bezier8Path.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(burntSienna);
                canvas.drawPath(bezier8Path, paint);
            }
            canvas.restore();
        }

        // Pops the save made for the clipped group.
        canvas.restore();
        // Pops the save made before the resize transform, restoring the caller's matrix.
        canvas.restore();
    }

}
