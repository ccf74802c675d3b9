package com.selrelor.tv.view;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Holds the drawing routine for the speed-card icon. All geometry is written in an 80 by 80 design
 * space and scaled to the caller's frame at draw time.
 */
public class Selrelor_toast {

    //// Shared Resizing Methods

    public enum ResizingBehavior {
        AspectFit,
        AspectFill,
        Stretch,
        Center,
    }

    /**
     * Draws the icon into targetFrame on the given canvas. The canvas matrix is saved on entry and
     * restored on exit, so the caller's transform is left as it was. The Paint, Paths, RectFs and
     * gradients all come from the shared CacheForSj_icon_speed_card fields. Each call overwrites
     * them, so two calls must not run at the same time.
     */
    private static void drawSj_icon_speed_card(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        // One shared Paint is used for every shape. Each shape therefore calls paint.reset()
        // before it sets its own style, color or shader.
        Paint paint = CacheForSj_icon_speed_card.paint;

        //// Color Declarations

        int color19 = Color.argb(255, 255, 255, 255);

        int gradientColor84 = Color.argb(35, 255, 240, 5);

        int gradientColor72 = Color.argb(255, 255, 235, 35);

        int gradientColor62 = Color.argb(255, 255, 255, 255);

        int gradientColor74 = Color.argb(255, 255, 167, 0);

        int color0 = Color.argb(255, 255, 144, 22);

        int gradientColor79 = Color.argb(255, 255, 248, 217);

        int gradientColor81 = Color.argb(255, 255, 222, 49);

        int gradientColor85 = Color.argb(147, 255, 241, 18);

        int gradientColor63 = Color.argb(0, 255, 255, 255);

        int gradientColor70 = Color.argb(0, 255, 237, 28);

        int gradientColor20 = Color.argb(255, 255, 248, 165);

        int gradientColor82 = Color.argb(255, 255, 191, 33);

        int gradientColor83 = Color.argb(0, 255, 239, 0);

        int gradientColor77 = Color.argb(255, 239, 73, 0);

        int gradientColor71 = Color.argb(255, 255, 255, 22);

        int gradientColor86 = Color.argb(255, 255, 242, 22);

        int gradientColor73 = Color.argb(255, 255, 197, 16);

        int gradientColor75 = Color.argb(0, 255, 235, 43);

        int gradientColor78 = Color.argb(255, 204, 52, 0);

        int gradientColor76 = Color.argb(255, 255, 223, 22);

        //// Gradient Declarations

        PaintCodeGradient paint4_linear3 = CacheForSj_icon_speed_card.paint4_linear3;
        // Each gradient is built on the first call and then kept in the cache. Later calls reuse
        // the cached object and never read the color locals again. Editing a color above only
        // takes effect if its cached gradient is also cleared.
        if (paint4_linear3 == null) {
            paint4_linear3 =
                    (CacheForSj_icon_speed_card.paint4_linear3 = new PaintCodeGradient(new int[]{gradientColor79, gradientColor20},
                            new float[]{0.0f, 1.0f}));
        }

        PaintCodeGradient paint5_linear3 = CacheForSj_icon_speed_card.paint5_linear3;
        if (paint5_linear3 == null) {
            paint5_linear3 =
                    (CacheForSj_icon_speed_card.paint5_linear3 = new PaintCodeGradient(new int[]{gradientColor62, gradientColor63},
                            new float[]{0.0f, 1.0f}));
        }

        PaintCodeGradient paint3_linear3 = CacheForSj_icon_speed_card.paint3_linear3;
        if (paint3_linear3 == null) {
            paint3_linear3 =
                    (CacheForSj_icon_speed_card.paint3_linear3 = new PaintCodeGradient(new int[]{gradientColor72, gradientColor73, gradientColor74},
                            new float[]{0.0f, 0.52f, 1.0f}));
        }

        PaintCodeGradient paint1_linear12 = CacheForSj_icon_speed_card.paint1_linear12;
        if (paint1_linear12 == null) {
            paint1_linear12 =
                    (CacheForSj_icon_speed_card.paint1_linear12 = new PaintCodeGradient(new int[]{gradientColor81, gradientColor82},
                            new float[]{0.0f, 1.0f}));
        }

        PaintCodeGradient paint0_linear35 = CacheForSj_icon_speed_card.paint0_linear35;
        if (paint0_linear35 == null) {
            paint0_linear35 =
                    (CacheForSj_icon_speed_card.paint0_linear35 = new PaintCodeGradient(new int[]{gradientColor77, gradientColor78},
                            new float[]{0.0f, 1.0f}));
        }

        PaintCodeGradient paint2_linear3 = CacheForSj_icon_speed_card.paint2_linear3;
        if (paint2_linear3 == null) {
            paint2_linear3 =
                    (CacheForSj_icon_speed_card.paint2_linear3 = new PaintCodeGradient(new int[]{gradientColor72, gradientColor74},
                            new float[]{0.0f, 1.0f}));
        }

        PaintCodeGradient paint6_linear2 = CacheForSj_icon_speed_card.paint6_linear2;
        if (paint6_linear2 == null) {
            paint6_linear2 =
                    (CacheForSj_icon_speed_card.paint6_linear2 = new PaintCodeGradient(new int[]{gradientColor70, gradientColor71},
                            new float[]{0.0f, 1.0f}));
        }

        PaintCodeGradient paint8_linear = CacheForSj_icon_speed_card.paint8_linear;
        if (paint8_linear == null) {
            paint8_linear =
                    (CacheForSj_icon_speed_card.paint8_linear =
                            new PaintCodeGradient(new int[]{gradientColor83, gradientColor84, gradientColor85, gradientColor86},
                                    new float[]{0.0f, 0.14f, 0.58f, 1.0f}));
        }

        PaintCodeGradient paint7_linear = CacheForSj_icon_speed_card.paint7_linear;
        if (paint7_linear == null) {
            paint7_linear =
                    (CacheForSj_icon_speed_card.paint7_linear = new PaintCodeGradient(new int[]{gradientColor75, gradientColor76},
                            new float[]{0.0f, 1.0f}));
        }

        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForSj_icon_speed_card.resizedFrame;
        // resizedFrame is a cached RectF that is filled in here. Its contents are valid only until
        // the next call.
        resizingBehaviorApply(resizing, CacheForSj_icon_speed_card.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Maps design units to pixels. For example, a 160 by 120 resizedFrame gives scale factors
        // of 2.0 and 1.5. The point (25.99, 7.23) then lands at (51.98, 10.845) relative to
        // resizedFrame's top-left corner. The divisor 80 must match the design space the
        // coordinates below were authored in.
        canvas.scale(resizedFrame.width() / 80.0f, resizedFrame.height() / 80.0f);

        //// Group 2
        {
            //// Bezier Drawing
            RectF bezierRect = CacheForSj_icon_speed_card.bezierRect;
            bezierRect.set(25.99f, 7.23f, 67.33f, 63.34f);
            Path bezierPath = CacheForSj_icon_speed_card.bezierPath;
            // The Path is cached and reused, so it must be reset first. Without the reset, each
            // call would append another copy of the outline to the previous ones.
            bezierPath.reset();
            bezierPath.moveTo(62.9f, 63.34f);
            bezierPath.lineTo(30.42f, 63.34f);
            bezierPath.cubicTo(27.91f, 63.34f, 25.99f, 61.42f, 25.99f, 58.91f);
            bezierPath.lineTo(25.99f, 11.66f);
            bezierPath.cubicTo(25.99f, 9.15f, 27.91f, 7.23f, 30.42f, 7.23f);
            bezierPath.lineTo(62.9f, 7.23f);
            bezierPath.cubicTo(65.41f, 7.23f, 67.33f, 9.15f, 67.33f, 11.66f);
            bezierPath.lineTo(67.33f, 58.91f);
            bezierPath.cubicTo(67.33f, 61.27f, 65.41f, 63.34f, 62.9f, 63.34f);
            bezierPath.close();
            // Clears any shader left on the shared Paint by the previous call's last shape. A
            // leftover shader would override setColor on this fill.
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color0);
            canvas.drawPath(bezierPath, paint);


            //// Group
            {
                // Draws the shadow card at 20% opacity
                canvas.saveLayerAlpha(null, 51, 31);

                //// Group 2
                {
                    //// Bezier 2 Drawing
                    RectF bezier2Rect = CacheForSj_icon_speed_card.bezier2Rect;
                    bezier2Rect.set(20.35f, 17.99f, 66.05f, 76.95f);
                    Path bezier2Path = CacheForSj_icon_speed_card.bezier2Path;
                    bezier2Path.reset();
                    bezier2Path.moveTo(60.83f, 73.82f);
                    bezier2Path.lineTo(31.45f, 76.93f);
                    bezier2Path.cubicTo(28.2f, 77.22f, 25.25f, 74.86f, 24.95f, 71.61f);
                    bezier2Path.lineTo(20.38f, 27.61f);
                    bezier2Path.cubicTo(20.08f, 24.36f, 22.44f, 21.41f, 25.54f, 21.11f);
                    bezier2Path.lineTo(54.93f, 18.01f);
                    bezier2Path.cubicTo(58.17f, 17.72f, 61.13f, 20.08f, 61.42f, 23.33f);
                    bezier2Path.lineTo(66.0f, 67.33f);
                    bezier2Path.cubicTo(66.44f, 70.58f, 64.08f, 73.53f, 60.83f, 73.82f);
                    bezier2Path.close();
                    paint.reset();
                    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                    paint.setStyle(Paint.Style.FILL);
                    // Gradient endpoints are given in design units. The scale set above stretches
                    // them together with the path.
                    paint.setShader(CacheForSj_icon_speed_card.bezier2PathGradient.get(paint0_linear35, 46.16f, 75.39f, 40.3f, 19.59f));
                    canvas.drawPath(bezier2Path, paint);
                }

                // Closes the layer opened by saveLayerAlpha and composites the shadow shape at
                // reduced opacity. This happens before the front card is drawn, so the card covers
                // the shadow.
                canvas.restore();
            }


            //// Group 3
            {
                //// Bezier 3 Drawing
                RectF bezier3Rect = CacheForSj_icon_speed_card.bezier3Rect;
                bezier3Rect.set(14.14f, 13.99f, 60.16f, 73.27f);
                Path bezier3Path = CacheForSj_icon_speed_card.bezier3Path;
                bezier3Path.reset();
                bezier3Path.moveTo(56.25f, 69.84f);
                bezier3Path.lineTo(23.92f, 73.23f);
                bezier3Path.cubicTo(21.56f, 73.53f, 19.34f, 71.76f, 19.05f, 69.25f);
                bezier3Path.lineTo(14.17f, 22.3f);
                bezier3Path.cubicTo(13.88f, 19.93f, 15.65f, 17.72f, 18.16f, 17.42f);
                bezier3Path.lineTo(50.35f, 14.03f);
                bezier3Path.cubicTo(52.71f, 13.73f, 54.93f, 15.5f, 55.22f, 18.01f);
                bezier3Path.lineTo(60.09f, 64.97f);
                bezier3Path.cubicTo(60.54f, 67.48f, 58.76f, 69.69f, 56.25f, 69.84f);
                bezier3Path.close();
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                // Painting order sets the stacking: each later group is drawn over the earlier
                // ones. Moving a group changes which shapes cover which.
                paint.setShader(CacheForSj_icon_speed_card.bezier3PathGradient.get(paint1_linear12, 17.79f, 16.97f, 56.59f, 70.38f));
                canvas.drawPath(bezier3Path, paint);
            }


            //// Group 4
            {
                //// Bezier 4 Drawing
                RectF bezier4Rect = CacheForSj_icon_speed_card.bezier4Rect;
                bezier4Rect.set(31.94f, 30.29f, 59.65f, 64.18f);
                Path bezier4Path = CacheForSj_icon_speed_card.bezier4Path;
                bezier4Path.reset();
                bezier4Path.moveTo(56.7f, 32.19f);
                bezier4Path.cubicTo(53.89f, 30.71f, 50.5f, 29.97f, 47.1f, 30.42f);
                bezier4Path.cubicTo(37.8f, 31.45f, 31.01f, 39.72f, 32.04f, 49.02f);
                bezier4Path.cubicTo(33.07f, 58.32f, 41.34f, 65.11f, 50.64f, 64.08f);
                bezier4Path.cubicTo(54.04f, 63.78f, 57.14f, 62.31f, 59.65f, 60.24f);
                bezier4Path.lineTo(56.7f, 32.19f);
                bezier4Path.close();
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                // This half-disc runs from the card's right side inward. The one in Group 5 comes
                // from the left, and together they form the central badge.
                paint.setShader(CacheForSj_icon_speed_card.bezier4PathGradient.get(paint2_linear3, 38.89f, 35.51f, 58.63f, 61.06f));
                canvas.drawPath(bezier4Path, paint);
            }


            //// Group 5
            {
                //// Bezier 5 Drawing
                RectF bezier5Rect = CacheForSj_icon_speed_card.bezier5Rect;
                bezier5Rect.set(14.91f, 24.83f, 45.45f, 62.43f);
                Path bezier5Path = CacheForSj_icon_speed_card.bezier5Path;
                bezier5Path.reset();
                bezier5Path.moveTo(18.16f, 60.39f);
                bezier5Path.cubicTo(21.26f, 62.01f, 24.81f, 62.75f, 28.64f, 62.31f);
                bezier5Path.cubicTo(38.98f, 61.27f, 46.51f, 51.97f, 45.33f, 41.64f);
                bezier5Path.cubicTo(44.3f, 31.3f, 34.99f, 23.77f, 24.66f, 24.95f);
                bezier5Path.cubicTo(20.97f, 25.4f, 17.57f, 26.87f, 14.91f, 28.94f);
                bezier5Path.lineTo(18.16f, 60.39f);
                bezier5Path.close();
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(CacheForSj_icon_speed_card.bezier5PathGradient.get(paint3_linear3, 21.85f, 25.42f, 39.08f, 68.19f));
                canvas.drawPath(bezier5Path, paint);
            }


            //// Group 6
            {
                //// Bezier 6 Drawing
                RectF bezier6Rect = CacheForSj_icon_speed_card.bezier6Rect;
                // This path has two contours: an outer card outline and an inner outline just
                // inside it. Both are filled in a single drawPath.
                bezier6Rect.set(12.67f, 12.53f, 61.75f, 74.86f);
                Path bezier6Path = CacheForSj_icon_speed_card.bezier6Path;
                bezier6Path.reset();
                bezier6Path.moveTo(23.48f, 74.86f);
                bezier6Path.cubicTo(22.15f, 74.86f, 20.82f, 74.42f, 19.79f, 73.53f);
                bezier6Path.cubicTo(18.6f, 72.5f, 17.72f, 71.02f, 17.57f, 69.54f);
                bezier6Path.lineTo(12.7f, 22.59f);
                bezier6Path.cubicTo(12.55f, 20.97f, 12.99f, 19.49f, 14.03f, 18.16f);
                bezier6Path.cubicTo(15.06f, 16.98f, 16.54f, 16.09f, 18.01f, 15.95f);
                bezier6Path.lineTo(50.2f, 12.55f);
                bezier6Path.cubicTo(53.45f, 12.25f, 56.4f, 14.62f, 56.85f, 17.87f);
                bezier6Path.lineTo(61.72f, 64.82f);
                bezier6Path.cubicTo(61.87f, 66.44f, 61.42f, 67.92f, 60.39f, 69.25f);
                bezier6Path.cubicTo(59.36f, 70.43f, 57.88f, 71.31f, 56.4f, 71.46f);
                bezier6Path.lineTo(24.07f, 74.86f);
                bezier6Path.cubicTo(23.92f, 74.86f, 23.77f, 74.86f, 23.48f, 74.86f);
                bezier6Path.close();
                // The inner contour starts a new subpath inside the outer one. Whether its area is
                // filled or left as a hole depends on the path's fill type and on the contour
                // directions. Changing either one can change the white border into a solid white
                // card.
                bezier6Path.moveTo(50.94f, 15.65f);
                bezier6Path.cubicTo(50.79f, 15.65f, 50.79f, 15.65f, 50.64f, 15.65f);
                bezier6Path.lineTo(18.31f, 19.05f);
                bezier6Path.cubicTo(17.57f, 19.19f, 16.83f, 19.49f, 16.39f, 20.08f);
                bezier6Path.cubicTo(15.8f, 20.67f, 15.65f, 21.41f, 15.65f, 22.15f);
                bezier6Path.lineTo(20.52f, 69.1f);
                bezier6Path.cubicTo(20.67f, 70.72f, 22.15f, 71.91f, 23.62f, 71.61f);
                bezier6Path.lineTo(55.96f, 68.21f);
                bezier6Path.cubicTo(56.7f, 68.07f, 57.44f, 67.77f, 57.88f, 67.18f);
                bezier6Path.cubicTo(58.32f, 66.59f, 58.62f, 65.85f, 58.47f, 65.11f);
                bezier6Path.lineTo(53.6f, 18.16f);
                bezier6Path.cubicTo(53.6f, 16.68f, 52.27f, 15.65f, 50.94f, 15.65f);
                bezier6Path.close();
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                // Solid white with no shader. The reset above is what removes the gradient left
                // over from Group 5.
                paint.setColor(color19);
                canvas.drawPath(bezier6Path, paint);
            }


            //// Group 7
            {
                //// Bezier 7 Drawing
                RectF bezier7Rect = CacheForSj_icon_speed_card.bezier7Rect;
                bezier7Rect.set(24.65f, 35.31f, 51.01f, 51.23f);
                Path bezier7Path = CacheForSj_icon_speed_card.bezier7Path;
                bezier7Path.reset();
                bezier7Path.moveTo(49.31f, 39.27f);
                bezier7Path.cubicTo(47.4f, 38.24f, 43.7f, 36.32f, 41.64f, 35.58f);
                bezier7Path.cubicTo(39.27f, 34.7f, 37.21f, 36.03f, 37.36f, 38.54f);
                bezier7Path.cubicTo(37.36f, 39.27f, 37.5f, 40.31f, 37.65f, 41.34f);
                bezier7Path.cubicTo(37.36f, 41.05f, 37.06f, 40.75f, 36.62f, 40.46f);
                bezier7Path.cubicTo(34.7f, 39.42f, 31.01f, 37.5f, 28.94f, 36.76f);
                bezier7Path.cubicTo(26.58f, 35.88f, 24.51f, 37.21f, 24.66f, 39.72f);
                bezier7Path.cubicTo(24.81f, 41.93f, 25.25f, 46.36f, 25.54f, 48.58f);
                bezier7Path.cubicTo(25.99f, 50.94f, 28.2f, 51.97f, 30.27f, 50.64f);
                bezier7Path.cubicTo(32.04f, 49.46f, 35.44f, 46.95f, 37.06f, 45.48f);
                bezier7Path.cubicTo(37.5f, 45.18f, 37.65f, 44.74f, 37.95f, 44.44f);
                bezier7Path.cubicTo(38.09f, 45.48f, 38.24f, 46.51f, 38.39f, 47.25f);
                bezier7Path.cubicTo(38.83f, 49.61f, 41.05f, 50.64f, 43.11f, 49.31f);
                bezier7Path.cubicTo(44.89f, 48.13f, 48.28f, 45.62f, 49.91f, 44.15f);
                bezier7Path.cubicTo(51.53f, 42.67f, 51.38f, 40.46f, 49.31f, 39.27f);
                bezier7Path.close();
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(CacheForSj_icon_speed_card.bezier7PathGradient.get(paint4_linear3, 25.01f, 44.36f, 51.0f, 41.62f));
                canvas.drawPath(bezier7Path, paint);
            }


            //// Group 8
            {
                //// Bezier 8 Drawing
                RectF bezier8Rect = CacheForSj_icon_speed_card.bezier8Rect;
                // Uses exactly the same outline as Group 7 but drawn a second time. Group 7 gives
                // a mostly horizontal color gradient. This pass lays a vertical gradient on top
                // that fades from opaque white at the top (y 35.31) to fully transparent at the
                // bottom (y 51.23). The two path definitions must stay identical, or the highlight
                // will no longer line up with the shape beneath it.
                bezier8Rect.set(24.65f, 35.31f, 51.01f, 51.23f);
                Path bezier8Path = CacheForSj_icon_speed_card.bezier8Path;
                bezier8Path.reset();
                bezier8Path.moveTo(49.31f, 39.27f);
                bezier8Path.cubicTo(47.4f, 38.24f, 43.7f, 36.32f, 41.64f, 35.58f);
                bezier8Path.cubicTo(39.27f, 34.7f, 37.21f, 36.03f, 37.36f, 38.54f);
                bezier8Path.cubicTo(37.36f, 39.27f, 37.5f, 40.31f, 37.65f, 41.34f);
                bezier8Path.cubicTo(37.36f, 41.05f, 37.06f, 40.75f, 36.62f, 40.46f);
                bezier8Path.cubicTo(34.7f, 39.42f, 31.01f, 37.5f, 28.94f, 36.76f);
                bezier8Path.cubicTo(26.58f, 35.88f, 24.51f, 37.21f, 24.66f, 39.72f);
                bezier8Path.cubicTo(24.81f, 41.93f, 25.25f, 46.36f, 25.54f, 48.58f);
                bezier8Path.cubicTo(25.99f, 50.94f, 28.2f, 51.97f, 30.27f, 50.64f);
                bezier8Path.cubicTo(32.04f, 49.46f, 35.44f, 46.95f, 37.06f, 45.48f);
                bezier8Path.cubicTo(37.5f, 45.18f, 37.65f, 44.74f, 37.95f, 44.44f);
                bezier8Path.cubicTo(38.09f, 45.48f, 38.24f, 46.51f, 38.39f, 47.25f);
                bezier8Path.cubicTo(38.83f, 49.61f, 41.05f, 50.64f, 43.11f, 49.31f);
                bezier8Path.cubicTo(44.89f, 48.13f, 48.28f, 45.62f, 49.91f, 44.15f);
                bezier8Path.cubicTo(51.53f, 42.67f, 51.38f, 40.46f, 49.31f, 39.27f);
                bezier8Path.close();
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                // x is the same at both endpoints, 37.83, so the gradient runs straight down
                // across the shape's full height, from 35.31 to 51.23.
                paint.setShader(CacheForSj_icon_speed_card.bezier8PathGradient.get(paint5_linear3, 37.83f, 35.31f, 37.83f, 51.23f));
                canvas.drawPath(bezier8Path, paint);
            }


            //// Group 9
            {
                //// Bezier 9 Drawing
                RectF bezier9Rect = CacheForSj_icon_speed_card.bezier9Rect;
                bezier9Rect.set(42.23f, 23.03f, 50.23f, 25.99f);
                Path bezier9Path = CacheForSj_icon_speed_card.bezier9Path;
                bezier9Path.reset();
                bezier9Path.moveTo(49.17f, 25.4f);
                bezier9Path.lineTo(43.56f, 25.99f);
                bezier9Path.cubicTo(42.82f, 25.99f, 42.23f, 25.54f, 42.23f, 24.95f);
                bezier9Path.cubicTo(42.23f, 24.21f, 42.67f, 23.62f, 43.26f, 23.62f);
                bezier9Path.lineTo(48.87f, 23.03f);
                bezier9Path.cubicTo(49.61f, 23.03f, 50.2f, 23.48f, 50.2f, 24.07f);
                bezier9Path.cubicTo(50.35f, 24.66f, 49.91f, 25.4f, 49.17f, 25.4f);
                bezier9Path.close();
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                // Endpoints nearly match the shape's left and right edges. This makes the gradient
                // run along the short bar, from transparent at the left to opaque at the right.
                paint.setShader(CacheForSj_icon_speed_card.bezier9PathGradient.get(paint6_linear2, 42.23f, 24.88f, 50.27f, 24.03f));
                canvas.drawPath(bezier9Path, paint);
            }


            //// Group 10
            {
                //// Bezier 10 Drawing
                RectF bezier10Rect = CacheForSj_icon_speed_card.bezier10Rect;
                bezier10Rect.set(23.62f, 55.66f, 31.62f, 58.62f);
                Path bezier10Path = CacheForSj_icon_speed_card.bezier10Path;
                bezier10Path.reset();
                bezier10Path.moveTo(30.56f, 58.03f);
                bezier10Path.lineTo(24.95f, 58.62f);
                bezier10Path.cubicTo(24.22f, 58.62f, 23.62f, 58.17f, 23.62f, 57.58f);
                bezier10Path.cubicTo(23.62f, 56.85f, 24.07f, 56.25f, 24.66f, 56.25f);
                bezier10Path.lineTo(30.27f, 55.66f);
                bezier10Path.cubicTo(31.01f, 55.66f, 31.6f, 56.11f, 31.6f, 56.7f);
                bezier10Path.cubicTo(31.75f, 57.44f, 31.15f, 58.03f, 30.56f, 58.03f);
                bezier10Path.close();
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(CacheForSj_icon_speed_card.bezier10PathGradient.get(paint7_linear, 23.58f, 57.56f, 31.62f, 56.71f));
                canvas.drawPath(bezier10Path, paint);
            }


            //// Group 11
            {
                //// Bezier 11 Drawing
                RectF bezier11Rect = CacheForSj_icon_speed_card.bezier11Rect;
                bezier11Rect.set(24.19f, 31.72f, 36.32f, 35.75f);
                Path bezier11Path = CacheForSj_icon_speed_card.bezier11Path;
                bezier11Path.reset();
                bezier11Path.moveTo(34.99f, 34.7f);
                bezier11Path.lineTo(25.84f, 35.73f);
                bezier11Path.cubicTo(24.95f, 35.88f, 24.22f, 35.29f, 24.22f, 34.4f);
                bezier11Path.cubicTo(24.07f, 33.52f, 24.66f, 32.78f, 25.54f, 32.78f);
                bezier11Path.lineTo(34.7f, 31.74f);
                bezier11Path.cubicTo(35.58f, 31.6f, 36.32f, 32.19f, 36.32f, 33.07f);
                bezier11Path.cubicTo(36.32f, 33.81f, 35.73f, 34.55f, 34.99f, 34.7f);
                bezier11Path.close();
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                // The four stops, 0.0, 0.14, 0.58 and 1.0, ramp the alpha from 0 through 35 and
                // 147 to 255. The bar is therefore almost invisible at its left end and solid at
                // its right end.
                paint.setShader(CacheForSj_icon_speed_card.bezier11PathGradient.get(paint8_linear, 24.1f, 34.28f, 36.28f, 33.0f));
                canvas.drawPath(bezier11Path, paint);
            }
        }

        // Pairs with the canvas.save() taken before resizing. It undoes the translate and scale so
        // that later drawing on this canvas is not affected.
        canvas.restore();
    }
}
