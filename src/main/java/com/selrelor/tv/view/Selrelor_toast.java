package com.selrelor.tv.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Stack;

public class Selrelor_toast {

    /**
     * How the 320 by 200 design frame is mapped onto the target rectangle before drawing.
     */
    public enum ResizingBehavior {
        AspectFit, // The content is proportionally resized to fit into
        // the target rectangle.
        AspectFill, // The content is proportionally resized to completely
        // fill the target rectangle.
        Stretch, // The content is stretched to match the entire target
        // rectangle.
        Center, // The content is centered in the target rectangle.
    }

    /**
     * Draws the toast artwork with the number num into rect on a canvas that is designed at 320 by
     * 200 units and then scaled as resizing requires. Context is used only to load the font asset.
     * Paints, paths and rects come from shared static caches, so calls must not overlap across
     * threads.
     */
    private static void drawToast_attribute(Canvas canvas, Context resources,
                                            RectF rect, ResizingBehavior resizing, String num) {

        // Mirrors every translate and rotate applied to the canvas, post-multiplied in the same
        // order, starting from the identity matrix.
        Stack<Matrix> currentTransformation = new Stack<Matrix>();
        currentTransformation.push(new Matrix());

        // One shared Paint is reused for every shape, so each shape below resets it first;
        // otherwise a shader set for one shape would still apply to the next.
        Paint paint = CacheForToast_attribute.paint;

        // Colors
        int color4 = Color.argb(255, 255, 96, 145);
        // Alpha 0, so gradients ending in this colour fade to fully transparent.
        int color2 = Color.argb(0, 255, 207, 255);
        int color5 = Color.argb(255, 255, 131, 208);
        int color3 = Color.argb(255, 76, 27, 47);
        int color10 = Color.argb(255, 255, 159, 228);
        int color6 = Color.argb(255, 255, 77, 124);
        // Alpha 0, so the bottom gradient fades out toward its end point.
        int color = Color.argb(0, 245, 143, 255);
        int color11 = Color.argb(255, 255, 136, 218);
        int color7 = Color.argb(255, 108, 131, 255);
        int color8 = Color.argb(255, 255, 159, 230);
        int color9 = Color.argb(255, 255, 255, 255);
        int color17 = Color.argb(255, 255, 208, 255);
        int color12 = Color.argb(255, 128, 0, 70);

        // Gradients
        if (CacheForToast_attribute.paint3_linear == null) {
            // Gradients are built on the first call and kept in the cache; later colour or stop
            // changes here only apply to a fresh cache.
            CacheForToast_attribute.paint3_linear = new PaintCodeGradient(
                    new int[]{color3, color12}, new float[]{0.30f, 0.94f});
        }
        PaintCodeGradient paint3_linear = CacheForToast_attribute.paint3_linear;

        if (CacheForToast_attribute.paint0_linear == null) {
            CacheForToast_attribute.paint0_linear = new PaintCodeGradient(
                    new int[]{color7, color}, new float[]{0.12f, 0.9f});
        }
        PaintCodeGradient paint0_linear = CacheForToast_attribute.paint0_linear;

        if (CacheForToast_attribute.paint4_linear == null) {
            CacheForToast_attribute.paint4_linear = new PaintCodeGradient(
                    new int[]{color3, color12}, new float[]{0.30f, 0.94f});
        }
        PaintCodeGradient paint4_linear = CacheForToast_attribute.paint4_linear;

        if (CacheForToast_attribute.paint2_linear == null) {
            CacheForToast_attribute.paint2_linear = new PaintCodeGradient(
                    new int[]{color2, color11}, new float[]{0.15f, 1.0f});
        }
        PaintCodeGradient paint2_linear = CacheForToast_attribute.paint2_linear;

        if (CacheForToast_attribute.paint1_linear == null) {
            CacheForToast_attribute.paint1_linear = new PaintCodeGradient(
                    new int[]{color17, color8}, new float[]{0.30f, 1.0f});
        }
        PaintCodeGradient paint1_linear = CacheForToast_attribute.paint1_linear;

        // Paired with the final restore at the end of the method, so the caller's canvas state is
        // unchanged after drawing.
        canvas.save();

        // Resize to Target Frame
        RectF resizedFrame = CacheForToast_attribute.resizedFrame;
        // Fills resizedFrame with where the design frame lands inside rect for the chosen
        // behaviour; the scale below depends on it.
        resizingBehaviorApply(resizing,
                CacheForToast_attribute.originalFrame, rect, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Converts design units to target pixels. For example, Stretch into a 640 by 400 rect
        // gives a scale of 2 on both axes, so the point (42, 79) lands at (84, 158) plus the frame
        // offset.
        canvas.scale(resizedFrame.width() / 320, resizedFrame.height() / 200);

        RectF bezierRect = CacheForToast_attribute.bezierRect;
        // Bounds of the banner quadrilateral below: 273 wide (315 - 42) and 73.74 high (140 -
        // 66.26).
        bezierRect.set(42f, 66.26f, 315f, 140f);

        Path bezierPath = CacheForToast_attribute.bezierPath;
        bezierPath.reset();
        bezierPath.moveTo(293.43f, 136.8f);
        bezierPath.lineTo(53f, 140f);
        bezierPath.lineTo(42f, 79f);
        bezierPath.lineTo(315f, 66.26f);
        bezierPath.lineTo(293.43f, 136.8f);
        bezierPath.close();

        // reset paint states
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        RectF pathBounds = CacheForToast_attribute.bezierPathBounds;
        bezierPath.computeBounds(pathBounds, true);
        paint.setStyle(Paint.Style.FILL);
        // Gradient end points are given relative to the path bounds, so they follow the shape if
        // its coordinates change. At design size, width / 273 is 1, so the start x is 178.5 -
        // 108.27 = 70.23 and the end x is 178.5 + 108.87 = 287.37.
        paint.setShader(CacheForToast_attribute.bezierPathGradient.get(
                paint0_linear, pathBounds.centerX() - 108.27f
                        * pathBounds.width() / 273.0f, pathBounds.centerY()
                        + 7.77f * pathBounds.height() / 73.74f,
                pathBounds.centerX() + 108.87f * pathBounds.width() / 273.0f,
                pathBounds.centerY() - 0.43f * pathBounds.height() / 73.74f));

        canvas.drawPath(bezierPath, paint);

        RectF bezier2Rect = CacheForToast_attribute.bezier2Rect;
        bezier2Rect.set(2.34f, 68.96f, 76.58f, 143.08f);

        Path bezier2Path = CacheForToast_attribute.bezier2Path;
        bezier2Path.reset();
        bezier2Path.moveTo(39.5f, 143.08f);
        bezier2Path.cubicTo(37.32f, 143.08f, 35.14f, 142.91f, 33.04f, 142.47f);
        bezier2Path.cubicTo(12.87f, 138.89f, -0.67f, 119.62f, 2.91f, 99.57f);
        bezier2Path.cubicTo(6.05f, 81.78f, 21.42f, 68.96f, 39.42f, 68.96f);
        bezier2Path.cubicTo(41.6f, 68.96f, 43.78f, 69.14f, 45.88f, 69.57f);
        bezier2Path.cubicTo(66.05f, 73.15f, 79.59f, 92.42f, 76.01f, 112.47f);
        bezier2Path.cubicTo(72.86f, 130.26f, 57.58f, 143.08f, 39.5f, 143.08f);
        bezier2Path.close();

        // reset paint states
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        pathBounds = CacheForToast_attribute.bezier2PathBounds;
        bezier2Path.computeBounds(pathBounds, true);
        paint.setStyle(Paint.Style.FILL);
        // Same scheme as above with bounds of 74.25 by 74.12. The line runs almost vertically from
        // just above the top of the circle to just below its bottom.
        paint.setShader(CacheForToast_attribute.bezier2PathGradient.get(
                paint1_linear, pathBounds.centerX() - 9.79f
                        * pathBounds.width() / 74.25f, pathBounds.centerY()
                        - 36.52f * pathBounds.height() / 74.12f, pathBounds
                        .centerX()
                        + 10.22f * pathBounds.width() / 74.25f, pathBounds
                        .centerY()
                        + 38.27f * pathBounds.height() / 74.12f));
        canvas.drawPath(bezier2Path, paint);

        RectF bezier3Rect = CacheForToast_attribute.bezier3Rect;
        bezier3Rect.set(1.02f, 67.65f, 77.9f, 144.47f);

        // Two contours are added. The inner one runs clockwise on screen and the outer one
        // counter-clockwise. Under the default winding fill this paints only the band between
        // them, a white ring around the circle.
        Path bezier3Path = CacheForToast_attribute.bezier3Path;
        bezier3Path.reset();
        bezier3Path.moveTo(39.42f, 70.27f);
        bezier3Path.cubicTo(41.51f, 70.27f, 43.61f, 70.44f, 45.7f, 70.79f);
        bezier3Path.cubicTo(65.18f, 74.19f, 78.19f, 92.77f, 74.78f, 112.21f);
        bezier3Path.cubicTo(71.73f, 129.56f, 56.62f, 141.77f, 39.59f, 141.77f);
        bezier3Path.cubicTo(37.49f, 141.77f, 35.4f, 141.6f, 33.3f, 141.25f);
        bezier3Path.cubicTo(13.83f, 137.85f, 0.81f, 119.27f, 4.22f, 99.83f);
        bezier3Path.cubicTo(7.28f, 82.48f, 22.39f, 70.27f, 39.42f, 70.27f);
        bezier3Path.close();
        bezier3Path.moveTo(39.42f, 67.65f);
        bezier3Path.cubicTo(20.73f, 67.65f, 4.83f, 80.99f, 1.6f, 99.39f);
        bezier3Path.cubicTo(-2.07f, 120.23f, 11.91f, 140.2f, 32.78f, 143.86f);
        bezier3Path.cubicTo(34.96f, 144.21f, 37.23f, 144.47f, 39.5f, 144.47f);
        bezier3Path.cubicTo(58.19f, 144.47f, 74.09f, 131.13f, 77.32f, 112.73f);
        bezier3Path.cubicTo(79.07f, 102.62f, 76.88f, 92.42f, 70.94f, 84.05f);
        bezier3Path.cubicTo(65.09f, 75.67f, 56.27f, 70.01f, 46.14f, 68.26f);
        bezier3Path.cubicTo(43.96f, 67.83f, 41.69f, 67.65f, 39.42f, 67.65f);
        bezier3Path.close();

        // reset paint states
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color9);
        canvas.drawPath(bezier3Path, paint);

        // The oval is defined centred on the origin. Translating to its centre first makes the
        // rotation turn it about its own centre. The restore below undoes both steps.
        canvas.save();
        canvas.translate(40.2f, 101.79f);
        currentTransformation.peek().postTranslate(40.2f, 101.79f);
        canvas.rotate(10.05f);
        currentTransformation.peek().postRotate(10.05f);

        RectF ovalRect = CacheForToast_attribute.ovalRect;
        ovalRect.set(-5.35f, -7.15f, 5.35f, 7.15f);

        Path ovalPath = CacheForToast_attribute.ovalPath;
        ovalPath.reset();
        ovalPath.addOval(ovalRect, Path.Direction.CW);

        // reset paint states
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color6);
        canvas.drawPath(ovalPath, paint);

        // Returns to the scaled design frame so that the next shape uses untransformed design
        // coordinates.
        canvas.restore();

        RectF bezier4Rect = CacheForToast_attribute.bezier4Rect;
        bezier4Rect.set(34.72f, 98.04f, 45.43f, 108.81f);

        Path bezier4Path = CacheForToast_attribute.bezier4Path;
        bezier4Path.reset();
        bezier4Path.moveTo(40.81f, 98.17f);
        bezier4Path.cubicTo(38.02f, 97.65f, 35.22f, 98.78f, 34.87f, 100.7f);
        bezier4Path.cubicTo(34.17f, 104.63f, 36.01f, 108.2f, 38.89f, 108.72f);
        bezier4Path.cubicTo(39.24f, 108.81f, 39.59f, 108.81f, 39.94f, 108.81f);
        bezier4Path.cubicTo(40.46f, 108.72f, 40.99f, 108.64f, 41.51f, 108.38f);
        bezier4Path.cubicTo(41.86f, 108.2f, 42.21f, 108.03f, 42.47f, 107.76f);
        bezier4Path.cubicTo(42.82f, 107.5f, 43.08f, 107.24f, 43.35f, 106.89f);
        bezier4Path.cubicTo(44.31f, 105.85f, 45.0f, 104.36f, 45.35f, 102.62f);
        bezier4Path.cubicTo(45.88f, 100.61f, 43.69f, 98.7f, 40.81f, 98.17f);
        bezier4Path.close();

        // reset paint states
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color5);
        canvas.drawPath(bezier4Path, paint);

        RectF oval2Rect = CacheForToast_attribute.oval2Rect;
        oval2Rect.set(13.2f, 90.65f, 21.1f, 98.45f);

        Path oval2Path = CacheForToast_attribute.oval2Path;
        oval2Path.reset();
        oval2Path.addOval(oval2Rect, Path.Direction.CW);

        // reset paint states
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color10);
        canvas.drawPath(oval2Path, paint);

        RectF oval3Rect = CacheForToast_attribute.oval3Rect;
        oval3Rect.set(60.45f, 98.95f, 68.35f, 106.75f);

        Path oval3Path = CacheForToast_attribute.oval3Path;
        oval3Path.reset();
        oval3Path.addOval(oval3Rect, Path.Direction.CW);

        // reset paint states
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color10);
        canvas.drawPath(oval3Path, paint);

        canvas.save();
        canvas.translate(36.4f, 122.95f);
        currentTransformation.peek().postTranslate(36.4f, 122.95f);
        canvas.rotate(9.75f);
        currentTransformation.peek().postRotate(9.75f);

        // Centred on the origin so that the 9.75 degree rotation pivots about the oval's centre at
        // (36.4, 122.95).
        RectF oval4Rect = CacheForToast_attribute.oval4Rect;
        oval4Rect.set(-12.7f, -10.75f, 12.7f, 10.75f);

        Path oval4Path = CacheForToast_attribute.oval4Path;
        oval4Path.reset();
        oval4Path.addOval(oval4Rect, Path.Direction.CW);

        // reset paint states
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The gradient runs almost vertically, from about 14.2 units above the centre to 11.17
        // below it. At design size the height ratio 21.5 / 21.5 is 1, so the offsets apply in
        // units unchanged.
        paint.setShader(CacheForToast_attribute.oval4PathGradient.get(
                paint2_linear, oval4Rect.centerX() + 0.15f * oval4Rect.width()
                        / 25.4f, oval4Rect.centerY() - 14.2f
                        * oval4Rect.height() / 21.5f, oval4Rect.centerX()
                        + 0.05f * oval4Rect.width() / 25.4f, oval4Rect
                        .centerY() + 11.17f * oval4Rect.height() / 21.5f));

        canvas.drawPath(oval4Path, paint);

        canvas.restore();

        canvas.save();
        canvas.translate(28.65f, 83.99f);
        currentTransformation.peek().postTranslate(28.65f, 83.99f);
        canvas.rotate(9.3f);
        currentTransformation.peek().postRotate(9.3f);

        RectF oval5Rect = CacheForToast_attribute.oval5Rect;
        oval5Rect.set(-3.55f, -4.6f, 3.55f, 4.6f);

        Path oval5Path = CacheForToast_attribute.oval5Path;
        oval5Path.reset();
        oval5Path.addOval(oval5Rect, Path.Direction.CW);

        // reset paint states
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The endpoint factors compare the rect with its own design size of 7.1 by 9.2, so at
        // design size the offsets are used directly.
        paint.setShader(CacheForToast_attribute.oval5PathGradient.get(
                paint3_linear, oval5Rect.centerX() - 1.25f * oval5Rect.width()
                        / 7.1f, oval5Rect.centerY() - 3.96f
                        * oval5Rect.height() / 9.2f, oval5Rect.centerX()
                        + 1.17f * oval5Rect.width() / 7.1f, oval5Rect
                        .centerY() + 3.7f * oval5Rect.height() / 9.2f));

        canvas.drawPath(oval5Path, paint);

        canvas.restore();

        canvas.save();
        canvas.translate(57.15f, 89.04f);
        currentTransformation.peek().postTranslate(57.15f, 89.04f);
        canvas.rotate(9.3f);
        currentTransformation.peek().postRotate(9.3f);

        RectF oval6Rect = CacheForToast_attribute.oval6Rect;
        oval6Rect.set(-3.55f, -4.6f, 3.55f, 4.6f);

        Path oval6Path = CacheForToast_attribute.oval6Path;
        oval6Path.reset();
        oval6Path.addOval(oval6Rect, Path.Direction.CW);

        // reset paint states
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The x offsets have the opposite signs to the oval above, so this gradient slants the
        // other way.
        paint.setShader(CacheForToast_attribute.oval6PathGradient.get(
                paint4_linear, oval6Rect.centerX() + 0.75f * oval6Rect.width()
                        / 7.1f, oval6Rect.centerY() - 4.33f
                        * oval6Rect.height() / 9.2f, oval6Rect.centerX()
                        - 0.77f * oval6Rect.width() / 7.1f, oval6Rect
                        .centerY() + 4.49f * oval6Rect.height() / 9.2f));

        canvas.drawPath(oval6Path, paint);

        canvas.restore();

        canvas.save();
        canvas.translate(36f, 73.22f);
        currentTransformation.peek().postTranslate(36f, 73.22f);
        canvas.rotate(-6.1f);
        currentTransformation.peek().postRotate(-6.1f);

        RectF oval7Rect = CacheForToast_attribute.oval7Rect;
        oval7Rect.set(-2.9f, -1.55f, 2.9f, 1.55f);

        Path oval7Path = CacheForToast_attribute.oval7Path;
        oval7Path.reset();
        oval7Path.addOval(oval7Rect, Path.Direction.CW);

        // reset paint states
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color9);
        canvas.drawPath(oval7Path, paint);

        canvas.restore();

        canvas.save();
        canvas.translate(29.0f, 74.82f);
        currentTransformation.peek().postTranslate(29.0f, 74.82f);
        canvas.rotate(-13.45f);
        currentTransformation.peek().postRotate(-13.45f);

        RectF oval8Rect = CacheForToast_attribute.oval8Rect;
        oval8Rect.set(-1.65f, -1.05f, 1.65f, 1.05f);

        Path oval8Path = CacheForToast_attribute.oval8Path;
        oval8Path.reset();
        oval8Path.addOval(oval8Rect, Path.Direction.CW);

        // reset paint states
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color9);
        canvas.drawPath(oval8Path, paint);

        canvas.restore();

        // The number is drawn five times at points within a few units of each other, all tilted -5
        // degrees. The four white copies are drawn first and the pink copy at (196, 59.36) last,
        // so the pink sits on top with white showing around its edges. Keep this order when adding
        // or removing copies.
        canvas.save();
        canvas.translate(198f, 61.36f);
        currentTransformation.peek().postTranslate(198f, 61.36f);
        canvas.rotate(-5.0f);
        currentTransformation.peek().postRotate(-5.0f);

        RectF text4Rect = CacheForToast_attribute.text4Rect;
        // The text box is 170 by 94 design units in the rotated frame; its origin is the
        // translated point.
        text4Rect.set(0, 0, 0 + 170, 0 + 94);

        // Draw Text
        TextPaint text4TextPaint = CacheForToast_attribute.text4TextPaint;
        text4TextPaint.reset();
        text4TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text4TextPaint.setColor(Color.WHITE);
        // The font asset is loaded on every draw, and the file must exist in the app assets.
        text4TextPaint.setTypeface(
                Typeface.createFromAsset(resources.getAssets(), "Brandon_blk_it.otf"));
        text4TextPaint.setTextSize(60f);

        // The layout wraps num at 170 units. Text wider than that goes onto extra lines rather
        // than being scaled down.
        StaticLayout text4StaticLayout = CacheForToast_attribute.text4StaticLayout.get((int) text4Rect.width(),
                Layout.Alignment.ALIGN_NORMAL, num, text4TextPaint);

        // This inner save limits the clip to this text only; the outer save undoes the translate
        // and rotate.
        canvas.save();

        // Anything outside the 170 by 94 box is cut off, including lines that wrap past its
        // height.
        canvas.clipRect(text4Rect);
        // Centres the layout vertically in the box. For example, a 70 unit tall layout is shifted
        // down (94 - 70) / 2 = 12. A layout taller than 94 gives a negative shift and is clipped
        // at the top and bottom.
        canvas.translate(text4Rect.left, text4Rect.top
                + (text4Rect.height() - text4StaticLayout.getHeight()) / 2
        );
        text4StaticLayout.draw(canvas);

        canvas.restore();

        // Undoes this copy's translate and rotate so that the next copy starts from the design
        // frame.
        canvas.restore();

        canvas.save();
        canvas.translate(193.0f, 61.8f);
        currentTransformation.peek().postTranslate(193f, 61.8f);
        canvas.rotate(-5.0f);
        currentTransformation.peek().postRotate(-5.0f);

        RectF text5Rect = CacheForToast_attribute.text5Rect;
        text5Rect.set(0, 0, 0 + 170, 0 + 94);

        // Draw Text
        TextPaint text5TextPaint = CacheForToast_attribute.text5TextPaint;
        text5TextPaint.reset();
        text5TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text5TextPaint.setColor(Color.WHITE);
        text5TextPaint.setTypeface(
                Typeface.createFromAsset(resources.getAssets(), "Brandon_blk_it.otf"));
        text5TextPaint.setTextSize(60f);

        StaticLayout text5StaticLayout = CacheForToast_attribute.text5StaticLayout.get((int) text5Rect.width(),
                Layout.Alignment.ALIGN_NORMAL, num, text5TextPaint);

        canvas.save();

        canvas.clipRect(text5Rect);
        canvas.translate(text5Rect.left, text5Rect.top
                + (text5Rect.height() - text5StaticLayout.getHeight()) / 2
        );
        text5StaticLayout.draw(canvas);

        canvas.restore();

        canvas.restore();

        canvas.save();
        canvas.translate(198f, 56.4f);
        currentTransformation.peek().postTranslate(198f, 56.4f);
        canvas.rotate(-5.0f);
        currentTransformation.peek().postRotate(-5.0f);

        RectF text3Rect = CacheForToast_attribute.text3Rect;
        text3Rect.set(0, 0, 0 + 170, 0 + 94);

        // Draw Text
        TextPaint text3TextPaint = CacheForToast_attribute.text3TextPaint;
        text3TextPaint.reset();
        text3TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text3TextPaint.setColor(Color.WHITE);
        text3TextPaint.setTypeface(
                Typeface.createFromAsset(resources.getAssets(), "Brandon_blk_it.otf"));
        text3TextPaint.setTextSize(60f);

        StaticLayout text3StaticLayout = CacheForToast_attribute.text3StaticLayout.get((int) text3Rect.width(),
                Layout.Alignment.ALIGN_NORMAL, num, text3TextPaint);

        canvas.save();

        canvas.clipRect(text3Rect);
        canvas.translate(text3Rect.left, text3Rect.top
                + (text3Rect.height() - text3StaticLayout.getHeight()) / 2
        );
        text3StaticLayout.draw(canvas);

        canvas.restore();

        canvas.restore();

        canvas.save();
        canvas.translate(193f, 57f);
        currentTransformation.peek().postTranslate(193f, 57f);
        canvas.rotate(-5.0f);
        currentTransformation.peek().postRotate(-5.0f);

        RectF text2Rect = CacheForToast_attribute.text2Rect;
        text2Rect.set(0, 0, 0 + 170, 0 + 94);

        // Draw Text
        TextPaint text2TextPaint = CacheForToast_attribute.text2TextPaint;
        text2TextPaint.reset();
        text2TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text2TextPaint.setColor(Color.WHITE);
        text2TextPaint.setTypeface(
                Typeface.createFromAsset(resources.getAssets(), "Brandon_blk_it.otf"));
        text2TextPaint.setTextSize(60f);

        StaticLayout text2StaticLayout = CacheForToast_attribute.text2StaticLayout.get((int) text2Rect.width(),
                Layout.Alignment.ALIGN_NORMAL, num, text2TextPaint);

        canvas.save();

        canvas.clipRect(text2Rect);
        canvas.translate(text2Rect.left, text2Rect.top
                + (text2Rect.height() - text2StaticLayout.getHeight()) / 2
        );
        text2StaticLayout.draw(canvas);

        canvas.restore();

        canvas.restore();

        canvas.save();
        canvas.translate(196f, 59.36f);
        currentTransformation.peek().postTranslate(196f, 59.36f);
        canvas.rotate(-5.0f);
        currentTransformation.peek().postRotate(-5.0f);

        RectF textRect = CacheForToast_attribute.textRect;
        textRect.set(0, 0, 0 + 170, 0 + 94);

        // Draw Text
        TextPaint textTextPaint = CacheForToast_attribute.textTextPaint;
        textTextPaint.reset();
        textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The only copy in color4, drawn last so that it covers the white copies.
        textTextPaint.setColor(color4);
        textTextPaint.setTypeface(
                Typeface.createFromAsset(resources.getAssets(), "Brandon_blk_it.otf"));
        textTextPaint.setTextSize(60f);

        StaticLayout textStaticLayout = CacheForToast_attribute.textStaticLayout.get((int) textRect.width(),
                Layout.Alignment.ALIGN_NORMAL, num, textTextPaint);

        canvas.save();

        canvas.clipRect(textRect);
        canvas.translate(textRect.left, textRect.top
                + (textRect.height() - textStaticLayout.getHeight()) / 2
        );
        textStaticLayout.draw(canvas);

        canvas.restore();

        canvas.restore();

        RectF text6Rect = CacheForToast_attribute.text6Rect;
        // This label is not rotated. Its box is given directly in design coordinates, 191 by 70.
        text6Rect.set(89f, 71f, 280f, 141f);

        // Draw Text
        TextPaint text6TextPaint = CacheForToast_attribute.text6TextPaint;
        text6TextPaint.reset();
        text6TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text6TextPaint.setColor(Color.WHITE);
        // A null family name selects the platform's default typeface at normal weight.
        text6TextPaint.setTypeface(
                Typeface.create((String) null, Typeface.NORMAL));
        text6TextPaint.setTextSize(48f);

        // The label is a fixed string; only the number drawn above comes from the caller.
        StaticLayout text6StaticLayout = CacheForToast_attribute.text6StaticLayout.get((int) text6Rect.width(),
                Layout.Alignment.ALIGN_NORMAL, "经验", text6TextPaint);

        // The save is used only to scope the clip and translate for this label; the restore right
        // after the draw undoes it.
        canvas.save();

        canvas.clipRect(text6Rect);
        canvas.translate(text6Rect.left, text6Rect.top
                + (text6Rect.height() - text6StaticLayout.getHeight()) / 2
        );
        text6StaticLayout.draw(canvas);

        canvas.restore();

        // Matches the save made before the resize, which removes the frame translate and scale.
        canvas.restore();

    }

}
