package com.selrelor.tv.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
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

    private static void drawToast_attribute(Canvas canvas, Context context, String num) {
        // The default frame equals the 320x200 design size, so AspectFit leaves the drawing
        // unscaled.
        drawToast_attribute(canvas, context, new RectF(0, 0, 320, 200), ResizingBehavior.AspectFit, num);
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
    private static void drawToast_menu_num(Canvas canvas, Context context, String num) {
        // The default frame equals the 112x52 design size, so AspectFit leaves the drawing
        // unscaled.
        drawToast_menu_num(canvas, context, new RectF(0, 0, 112, 52), ResizingBehavior.AspectFit, num);
    }

    /**
     * Draws num as the attribute toast draws its number: four white copies a little apart, then
     * the pink copy on top, all tilted -5 degrees, centred in the 112 by 52 design frame.
     */
    private static void drawToast_menu_num(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resizing, String num) {
        int color4 = Color.argb(255, 255, 96, 145);

        canvas.save();
        RectF resizedFrame = CacheForToast_menu_num.resizedFrame;
        resizingBehaviorApply(resizing, CacheForToast_menu_num.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 112, resizedFrame.height() / 52);

        RectF[] textRects = {CacheForToast_menu_num.text4Rect, CacheForToast_menu_num.text5Rect,
                CacheForToast_menu_num.text3Rect, CacheForToast_menu_num.text2Rect, CacheForToast_menu_num.textRect};
        TextPaint[] textPaints = {CacheForToast_menu_num.text4TextPaint, CacheForToast_menu_num.text5TextPaint,
                CacheForToast_menu_num.text3TextPaint, CacheForToast_menu_num.text2TextPaint, CacheForToast_menu_num.textTextPaint};
        PaintCodeStaticLayout[] textLayouts = {CacheForToast_menu_num.text4StaticLayout, CacheForToast_menu_num.text5StaticLayout,
                CacheForToast_menu_num.text3StaticLayout, CacheForToast_menu_num.text2StaticLayout, CacheForToast_menu_num.textStaticLayout};
        // Offsets of the copies from the centre of the frame; the last one is the pink copy.
        float[][] offsets = {{1.2f, 1.2f}, {-1.8f, 1.45f}, {1.2f, -1.8f}, {-1.8f, -1.4f}, {0f, 0f}};

        for (int i = 0; i < textRects.length; i++) {
            canvas.save();
            canvas.translate(56f + offsets[i][0], 26f + offsets[i][1]);
            canvas.rotate(-5.0f);

            RectF textRect = textRects[i];
            textRect.set(-54f, -24f, 54f, 24f);

            TextPaint textTextPaint = textPaints[i];
            textTextPaint.reset();
            textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            textTextPaint.setColor(i == textRects.length - 1 ? color4 : Color.WHITE);
            textTextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
            textTextPaint.setTextSize(36f);

            StaticLayout textStaticLayout = textLayouts[i].get((int) textRect.width(),
                    Layout.Alignment.ALIGN_CENTER, num, textTextPaint);
            canvas.clipRect(textRect);
            canvas.translate(textRect.left, textRect.top
                    + (textRect.height() - textStaticLayout.getHeight()) / 2
            );
            textStaticLayout.draw(canvas);

            canvas.restore();
        }

        canvas.restore();
    }

	/*****************************************Toast heart_up start********************************************/
	
	private static void drawToast_heart_up(Canvas canvas, Context context, String num) {
		// The default frame equals the 320x200 design size, so AspectFit leaves the drawing
		// unscaled.
		drawToast_heart_up(canvas, context, new RectF(0, 0, 320, 200), ResizingBehavior.AspectFit, num);
	}
	
	private static void drawToast_heart_up(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resizing, String num) {	
		Stack<Matrix> currentTransformation = new Stack<>();
		// An identity matrix is pushed first so that peek() always has a matrix to post transforms
		// onto.
		currentTransformation.push(new Matrix());
		
		/*初始化画笔*/
		Paint paint = CacheForToast_heart_up.paint;
		
		/*定义颜色*/
		int color = Color.argb(255, 251, 139, 179);
		int color2 = Color.argb(255, 255, 255, 255);
		int color3 = Color.argb(230, 255, 237, 104);
		int color4 = Color.argb(255, 255, 159, 82);
		int color5 = Color.argb(255, 255, 206, 241);
		int color6 = Color.argb(255, 255, 80, 122);
		int fillColor5 = Color.argb(3, 255, 255, 255);
		int color7 = Color.argb(0, 255, 182, 39);
		int color8 = Color.argb(255, 255, 163, 239);
		
		
		/*实例化一个渐变色*/
		if (CacheForToast_heart_up.paint2_linear2 == null) {
			CacheForToast_heart_up.paint2_linear2 = new PaintCodeGradient(new int[]{ color, color5 }, new float[]{ 0.0f, 1.0f });
		}
		PaintCodeGradient paint2_linear2 = CacheForToast_heart_up.paint2_linear2;
		
		if (CacheForToast_heart_up.paint0_linear6 == null) {
			CacheForToast_heart_up.paint0_linear6 = new PaintCodeGradient(new int[]{ color3, color7 }, new float[]{ 0.0f, 1.0f });
		}
		PaintCodeGradient paint0_linear6 = CacheForToast_heart_up.paint0_linear6;
		
		if (CacheForToast_heart_up.paint1_linear2 == null) {
			CacheForToast_heart_up.paint1_linear2 = new PaintCodeGradient(new int[]{ color6, color8 }, new float[]{ 0.0f, 1.0f });
		}
		PaintCodeGradient paint1_linear2 = CacheForToast_heart_up.paint1_linear2;
		
		if (CacheForToast_heart_up.paint3_linear2 == null) {
			CacheForToast_heart_up.paint3_linear2 = new PaintCodeGradient(new int[]{ color, color5 }, new float[]{ 0.0f, 1.0f });
		}
		PaintCodeGradient paint3_linear2 = CacheForToast_heart_up.paint3_linear2;
	
		/*保存画布状态*/
		canvas.save();
		{
			RectF resizedFrame = CacheForToast_heart_up.resizedFrame;
			// resizedFrame is a cached object that is overwritten on every call, so its values are
			// valid only during this draw.
			resizingBehaviorApply(resizing, CacheForToast_heart_up.originalFrame, targetFrame, resizedFrame);
			canvas.translate(resizedFrame.left, resizedFrame.top);
			// Scales the 320x200 design space into the resized frame. With a 640x400 target and
			// AspectFit, both factors are 2, so every hard-coded coordinate below doubles.
			canvas.scale(resizedFrame.width() / 320, resizedFrame.height() / 200);
			
			//Bezier
			CacheForToast_heart_up.bezierRect.set(57, 65.75f, 320, 136.21f);
			Path bezierPath = CacheForToast_heart_up.bezierPath;
			bezierPath.reset();
			bezierPath.moveTo(298.49f, 136.21f);
			bezierPath.lineTo(57, 136);
			bezierPath.lineTo(57, 86);
			bezierPath.lineTo(320, 65.75f);
			bezierPath.lineTo(298.49f, 136.21f);
			bezierPath.close();
			// The paint is shared through the cache and reused for every shape. It is reset before
			// each use so that a shader or color set for an earlier shape does not carry into this
			// fill.
			paint.reset();
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			paint.setStyle(Paint.Style.FILL);
			paint.setShader(CacheForToast_heart_up.bezierPathGradient.get(paint0_linear6, -44.27f, 119.23f, 297.09f, 100.58f));
			canvas.drawPath(bezierPath, paint);


			//矩形
			RectF rectangle2Rect = CacheForToast_heart_up.rectangle2Rect;
			rectangle2Rect.set(0, 0, 320, 200);
			Path rectangle2Path = CacheForToast_heart_up.rectangle2Path;
			rectangle2Path.reset();
			rectangle2Path.addRect(rectangle2Rect, Path.Direction.CW);
			paint.reset();
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			paint.setStyle(Paint.Style.FILL);
			// Alpha 3 out of 255 gives a nearly invisible fill across the whole 320x200 frame.
			paint.setColor(fillColor5);
			canvas.drawPath(rectangle2Path, paint);


	    	//文本
	    	/*第4个文本*/
	    	canvas.save();
	    	// The five number layers differ only by a few units of offset and by color. They are
	    	// drawn back to front, so the last (orange) layer sits on top and the white ones
	    	// behind it show as an edge. Changing this order changes which layer is visible.
	    	canvas.translate(196,63.36f);
	    	currentTransformation.peek().postTranslate(196,63.36f);
	    	canvas.rotate(-5);
	    	currentTransformation.peek().postRotate(-5);

			RectF text4Rect = CacheForToast_heart_up.text4Rect;
			text4Rect.set(0, 0, 170, 93.99f);
	    	TextPaint text4TextPaint = CacheForToast_heart_up.text4TextPaint;
	    	text4TextPaint.reset();
	    	text4TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
	    	text4TextPaint.setColor(Color.WHITE);

	    	//设置字体
			String fontPath = "Brandon_blk_it.otf";

			// The face is loaded from the app assets on every draw. createFromAsset throws if the
			// asset cannot be found.
			Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
			text4TextPaint.setTypeface(typeface);
			text4TextPaint.setTextSize(60);

	    	// The layout is 170 wide, from the int cast of the box width, so a long num wraps onto
	    	// more lines and grows taller before it is centered and clipped.
	    	StaticLayout text4StaticLayout = CacheForToast_heart_up.text4StaticLayout.get((int)text4Rect.width(), Layout.Alignment.ALIGN_NORMAL, num, text4TextPaint);
	    	
	    	canvas.save();
	    	canvas.clipRect(text4Rect);
	    	// Centers the layout vertically in the 93.99-high box. A layout 70 high gives an
	    	// offset of (93.99 - 70) / 2 ≈ 12. A layout taller than the box gives a negative
	    	// offset, and the clip trims both ends.
	    	canvas.translate(text4Rect.left, text4Rect.top + (text4Rect.height() - text4StaticLayout.getHeight()) / 2);
	    	text4StaticLayout.draw(canvas);
	    	canvas.restore();
	    	// The first restore undoes the clip and the text offset. The second undoes the
	    	// translate and rotate made for this layer, so the next layer starts again from the
	    	// scaled frame.
	    	canvas.restore();
	    	
	    	
	    	/*第5个文本*/
	    	canvas.save();
	    	canvas.translate(191,63.8f);
	    	currentTransformation.peek().postTranslate(191,63.8f);
	    	canvas.rotate(-5);
	    	currentTransformation.peek().postRotate(-5);

			RectF text5Rect = CacheForToast_heart_up.text5Rect;
			text5Rect.set(0, 0, 170.0f, 93.99f);
	    	TextPaint text5TextPaint = CacheForToast_heart_up.text5TextPaint;
	    	text5TextPaint.reset();
	    	text5TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
	    	text5TextPaint.setColor(Color.WHITE);
	    	text5TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
			text5TextPaint.setTextSize(60);
	    	StaticLayout text5StaticLayout = CacheForToast_heart_up.text5StaticLayout.get((int)text5Rect.width(), Layout.Alignment.ALIGN_NORMAL, num, text5TextPaint);
	    	
	    	canvas.save();
	    	canvas.clipRect(text5Rect);
	    	canvas.translate(text5Rect.left, text5Rect.top + (text5Rect.height() - text5StaticLayout.getHeight()) / 2);
	    	text5StaticLayout.draw(canvas);
	    	canvas.restore();
	    	canvas.restore();
	    	
	    	/*第3个文本*/
	    	canvas.save();
	    	canvas.translate(196, 58.4f);
	    	currentTransformation.peek().postTranslate(196,58.4f);
	    	canvas.rotate(-5);
	    	currentTransformation.peek().postRotate(-5);

			RectF text3Rect = CacheForToast_heart_up.text3Rect;
			text3Rect.set(0, 0, 170, 93.99f);
	    	TextPaint text3TextPaint = CacheForToast_heart_up.text3TextPaint;
	    	text3TextPaint.reset();
	    	text3TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
	    	text3TextPaint.setColor(Color.WHITE);

			//设置字体
			text3TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
			text3TextPaint.setTextSize(60);
	    	
	    	StaticLayout text3StaticLayout = CacheForToast_heart_up.text3StaticLayout.get((int)text3Rect.width(), Layout.Alignment.ALIGN_NORMAL, num, text3TextPaint);
	    	
	    	canvas.save();
	    	canvas.clipRect(text3Rect);
	    	canvas.translate(text3Rect.left, text3Rect.top + (text3Rect.height() - text3StaticLayout.getHeight()) / 2);
	    	text3StaticLayout.draw(canvas);
	    	canvas.restore();
	    	canvas.restore();
	    	
	    	/*第2个文本*/
	    	canvas.save();
	    	canvas.translate(191, 59);
	    	currentTransformation.peek().postTranslate(191,59);
	    	canvas.rotate(-5);
	    	currentTransformation.peek().postRotate(-5);

			RectF text2Rect = CacheForToast_heart_up.text2Rect;
			text2Rect.set(0, 0, 170, 93.99f);
	    	TextPaint text2TextPaint = CacheForToast_heart_up.text2TextPaint;
	    	text2TextPaint.reset();
	    	text2TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
	    	text2TextPaint.setColor(Color.WHITE);

			//设置字体
			text2TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
			text2TextPaint.setTextSize(60);
	    	StaticLayout text2StaticLayout = CacheForToast_heart_up.text2StaticLayout.get((int)text2Rect.width(), Layout.Alignment.ALIGN_NORMAL, num, text2TextPaint);
	    	
	    	canvas.save();
	    	canvas.clipRect(text2Rect);
	    	canvas.translate(text2Rect.left, text2Rect.top + (text2Rect.height() - text2StaticLayout.getHeight()) / 2);
	    	text2StaticLayout.draw(canvas);
	    	canvas.restore();
	    	canvas.restore();
	    	
	    	/*第1个文本*/
	    	canvas.save();
	    	canvas.translate(194, 61.36f);
	    	currentTransformation.peek().postTranslate(194,61.36f);
	    	canvas.rotate(-5);
	    	currentTransformation.peek().postRotate(-5);
			RectF textRect = CacheForToast_heart_up.textRect;
			textRect.set(0, 0, 170, 93.99f);
	    	TextPaint textTextPaint = CacheForToast_heart_up.textTextPaint;
	    	textTextPaint.reset();
	    	textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
	    	textTextPaint.setColor(color4);

			//设置字体
			textTextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
			textTextPaint.setTextSize(60);
	    	StaticLayout textStaticLayout = CacheForToast_heart_up.textStaticLayout.get((int)textRect.width(), Layout.Alignment.ALIGN_NORMAL, num, textTextPaint);
	    	
	    	canvas.save();
	    	canvas.clipRect(textRect);
	    	canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2);
	    	textStaticLayout.draw(canvas);
	    	canvas.restore();
	    	canvas.restore();
	    	
	    	/*好感*/
	    	RectF text6Rect = CacheForToast_heart_up.text6Rect;
			text6Rect.set(89, 71, 280, 141);
	    	TextPaint text6TextPaint = CacheForToast_heart_up.text6TextPaint;
	    	text6TextPaint.reset();
	    	text6TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
	    	text6TextPaint.setColor(Color.WHITE);
	    	// A null family name with NORMAL style selects the system default face, used here for
	    	// the two-character label.
	    	text6TextPaint.setTypeface(Typeface.create((String) null, Typeface.NORMAL));
	    	text6TextPaint.setTextSize(48);
	    	// This label is not rotated and sits directly in the scaled frame, so it needs only
	    	// one save and restore.
	    	StaticLayout text6StaticLayout = CacheForToast_heart_up.text6StaticLayout.get((int)text6Rect.width(), Layout.Alignment.ALIGN_NORMAL, "好感", text6TextPaint);
	    	
	    	canvas.save();
	    	canvas.clipRect(text6Rect);
	    	canvas.translate(text6Rect.left, text6Rect.top + (text6Rect.height() - text6StaticLayout.getHeight()) / 2);
	    	text6StaticLayout.draw(canvas);
	    	canvas.restore();
	    	
	    	
	    	/*绘制likability*/
	    	canvas.save();
	    	// The icon is rotated 4.44 degrees about its own translated origin. The number layers
	    	// above are rotated -5 degrees, so the two tilt in opposite directions.
	    	canvas.translate(0.81f, 58.46f);
	    	currentTransformation.peek().postTranslate(0.81f,58.46f);
	    	canvas.rotate(4.44f);
	    	currentTransformation.peek().postRotate(4.44f);
			RectF symbolRect = CacheForToast_heart_up.symbolRect;
			symbolRect.set(0, 0, 88, 88);
	    	
	    	canvas.save();
	    	canvas.clipRect(symbolRect);
	    	canvas.translate(symbolRect.left, symbolRect.top);

			RectF symbolTargetRect = CacheForToast_heart_up.symbolTargetRect;
			symbolTargetRect.set(0.0f, 0.0f, symbolRect.width(), symbolRect.height());
	    	// Stretch fills the whole 88x88 box, so the icon's proportions follow this box and not
	    	// its own frame.
	    	drawImage_likability_high(canvas, symbolTargetRect, ResizingBehavior.Stretch);
	    	canvas.restore();
	    	canvas.restore();
			// Closes the save made before the frame transform, leaving the caller's canvas as it
			// was on entry.
			canvas.restore();
			
		}
	}

	private static void drawToast_heart_down(Canvas canvas, Context context, String num) {
		// This uses the same 320x200 default frame and AspectFit as the heart-up variant.
		drawToast_heart_down(canvas, context, new RectF(0, 0, 320, 200), ResizingBehavior.AspectFit, num);
	}
	/****************************实用方法*****************************************************/


    /**
     * Draws the heart-down toast with the likes text into targetFrame. The artwork is laid out on
     * a fixed 320 by 200 board and then scaled to fit, so every coordinate below is in board
     * units, not pixels.
     */
    private static void drawToast_heart_down(Canvas canvas, Context _context, RectF targetFrame, ResizingBehavior resizing, String likes) {
        // Initializer
        Stack<Matrix> currentTransformation = new Stack<Matrix>();
        currentTransformation.push(new Matrix());
        // This Paint is shared across calls and is reset before each shape. Any new shape must
        // reset it too, or it inherits the previous shader or color.
        Paint paint = CacheForToast_heart_down.paint;

        int bezierPathGradient_lightPurpleBackgroundColor = Color.argb(179, 148, 167, 238);
        int textTextPaint_blueColor = Color.argb(255, 84, 180, 255);
        int rectangle2Path_lightPinkColor = Color.argb(255, 255, 206, 241);
        int bezierPathGradient_pinkBackgroundColor = Color.argb(255, 251, 139, 179);
        int bezierPathGradient_redBackgroundColor = Color.argb(255, 255, 80, 122);
        int bezierPathGradient_clearColor = Color.argb(0, 180, 214, 255);
        int whiteColor = Color.argb(255, 255, 255, 255);
        int rectangle2Path_alphaWhiteColor = Color.argb(3, 255, 255, 255);
        int bezierPathGradient_purpleColor = Color.argb(255, 255, 163, 239);
        int symbolFillColor = Color.argb(255, 255, 255, 255);

        //// Gradient Declarations
        if (CacheForToast_heart_down.paint2_linear2 == null) {
            CacheForToast_heart_down.paint2_linear2 = new PaintCodeGradient(new int[]{ bezierPathGradient_pinkBackgroundColor, rectangle2Path_lightPinkColor },
                    new float[]{ 0f, 1f });
        }
        PaintCodeGradient paint2_linear2 = CacheForToast_heart_down.paint2_linear2;
        if (CacheForToast_heart_down.paint1_linear2 == null) {
            CacheForToast_heart_down.paint1_linear2 = new PaintCodeGradient(new int[]{ bezierPathGradient_redBackgroundColor, bezierPathGradient_purpleColor },
                    new float[]{ 0f, 1f });
        }
        PaintCodeGradient paint1_linear2 = CacheForToast_heart_down.paint1_linear2;
        if (CacheForToast_heart_down.paint2_linear9 == null) {
            // This gradient starts at stop 0.09 rather than 0, so the first 9% of its length stays
            // the clear color.
            CacheForToast_heart_down.paint2_linear9 = new PaintCodeGradient(new int[]{ bezierPathGradient_clearColor, bezierPathGradient_lightPurpleBackgroundColor },
                    new float[]{ 0.09f, 1f });
        }
        PaintCodeGradient paint2_linear9 = CacheForToast_heart_down.paint2_linear9;

        if (CacheForToast_heart_down.paint3_linear2 == null) {
            CacheForToast_heart_down.paint3_linear2 = new PaintCodeGradient(new int[]{ bezierPathGradient_pinkBackgroundColor, rectangle2Path_lightPinkColor },
                    new float[]{ 0f, 1f });
        }
        PaintCodeGradient paint3_linear2 = CacheForToast_heart_down.paint3_linear2;

        //// heart_down Drawing

        canvas.save();

        // The frame is written into a cached RectF instead of a new one. Its contents are valid
        // only until the next call of this routine.
        RectF resizedFrame = CacheForToast_heart_down.resizedFrame;
        resizingBehaviorApply(resizing, CacheForToast_heart_down.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // The scale maps board units onto the resized frame. For example, with a 640 by 400 frame
        // under AspectFit the factors are 2 and 2, and a point at x 38 lands at pixel 76 past the
        // frame's left edge.
        canvas.scale(resizedFrame.width() / 320f, resizedFrame.height() / 200f);

        //// Bezier Drawing
        RectF bezierRect = CacheForToast_heart_down.bezierRect;
        bezierRect.set(38f, 65.83f, 320f, 136.44f);
        Path bezierPath = CacheForToast_heart_down.bezierPath;
        bezierPath.reset();
        bezierPath.moveTo(298.44f, 136.44f);
        bezierPath.lineTo(49f, 136f);
        bezierPath.lineTo(38f, 89f);
        bezierPath.lineTo(320f, 65.83f);
        bezierPath.lineTo(298.44f, 136.44f);
        bezierPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The gradient runs from (263.75, 76.45) to (-12.27, 152.97), so the fill fades from the
        // clear color at the upper right toward light purple at the lower left.
        paint.setShader(CacheForToast_heart_down.bezierPathGradient.get(paint2_linear9, 263.75f, 76.45f, -12.27f, 152.97f));
        canvas.drawPath(bezierPath, paint);

        //// Rectangle 2 Drawing
        RectF rectangle2Rect = CacheForToast_heart_down.rectangle2Rect;
        // This full-board rectangle has alpha 3 out of 255, so it is almost invisible but still
        // covers the whole 320 by 200 area.
        rectangle2Rect.set(0f, 0f, 320f, 200f);
        Path rectangle2Path = CacheForToast_heart_down.rectangle2Path;
        rectangle2Path.reset();
        rectangle2Path.addRect(rectangle2Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(rectangle2Path_alphaWhiteColor);
        canvas.drawPath(rectangle2Path, paint);

        //// text4 Drawing
        canvas.save();
        canvas.translate(195.5f, 58.71f);
        // currentTransformation only records the same translate and rotate that the canvas gets,
        // and it is never popped. It is never read back in this routine, so the canvas alone
        // decides where things are drawn.
        currentTransformation.peek().postTranslate(195.5f, 58.71f);
        canvas.rotate((float) (-5));
        currentTransformation.peek().postRotate(-5f);

        RectF text4Rect = CacheForToast_heart_down.text4Rect;
        text4Rect.set(0f, 0f, 170f, 94f);
        TextPaint text4TextPaint = CacheForToast_heart_down.text4TextPaint;
        text4TextPaint.reset();
        text4TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text4TextPaint.setColor(whiteColor);
        // The typeface is loaded from the asset on every draw of every copy. If the asset is
        // missing, createFromAsset throws and nothing more is drawn.
        text4TextPaint.setTypeface(Typeface.createFromAsset(_context.getAssets(), "Brandon_blk_it.otf"));
        text4TextPaint.setTextSize(60f);
        // The layout wraps the text at 170 units, the truncated width of the box. A long likes
        // string wraps onto extra lines, and the clip below cuts off anything past 94 units in
        // height.
        StaticLayout text4StaticLayout = CacheForToast_heart_down.text4StaticLayout.get((int)text4Rect.width(), Layout.Alignment.ALIGN_NORMAL, likes, text4TextPaint);
        canvas.save();
        canvas.clipRect(text4Rect);
        // This centers the text vertically in the box. For example, a 70-unit-tall layout in the
        // 94-unit box starts 12 units below the top. A layout taller than the box gives a negative
        // offset and is clipped at both ends.
        canvas.translate(text4Rect.left, text4Rect.top + (text4Rect.height() - text4StaticLayout.getHeight()) / 2f);
        text4StaticLayout.draw(canvas);
        canvas.restore();

        // This matches the save before the translate above, so the offset and rotation do not
        // carry over to the next copy.
        canvas.restore();


        //// text5 Drawing
        canvas.save();
        canvas.translate(193f, 58.93f);
        currentTransformation.peek().postTranslate(193f, 58.93f);
        canvas.rotate((float) (-5));
        currentTransformation.peek().postRotate(-5f);

        RectF text5Rect = CacheForToast_heart_down.text5Rect;
        text5Rect.set(0f, 0f, 170f, 94f);
        TextPaint text5TextPaint = CacheForToast_heart_down.text5TextPaint;
        text5TextPaint.reset();
        text5TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text5TextPaint.setColor(whiteColor);
        text5TextPaint.setTypeface(Typeface.createFromAsset(_context.getAssets(), "Brandon_blk_it.otf"));
        text5TextPaint.setTextSize(60f);
        StaticLayout text5StaticLayout = CacheForToast_heart_down.text5StaticLayout.get((int)text5Rect.width(), Layout.Alignment.ALIGN_NORMAL, likes, text5TextPaint);
        canvas.save();
        canvas.clipRect(text5Rect);
        canvas.translate(text5Rect.left, text5Rect.top + (text5Rect.height() - text5StaticLayout.getHeight()) / 2f);
        text5StaticLayout.draw(canvas);
        canvas.restore();

        canvas.restore();


        //// text3 Drawing
        canvas.save();
        canvas.translate(195.5f, 56.23f);
        currentTransformation.peek().postTranslate(195.5f, 56.23f);
        canvas.rotate((float) (-5));
        currentTransformation.peek().postRotate(-5f);

        RectF text3Rect = CacheForToast_heart_down.text3Rect;
        text3Rect.set(0f, 0f, 170f, 94f);
        TextPaint text3TextPaint = CacheForToast_heart_down.text3TextPaint;
        text3TextPaint.reset();
        text3TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text3TextPaint.setColor(whiteColor);
        text3TextPaint.setTypeface(Typeface.createFromAsset(_context.getAssets(), "Brandon_blk_it.otf"));
        text3TextPaint.setTextSize(60f);
        StaticLayout text3StaticLayout = CacheForToast_heart_down.text3StaticLayout.get((int)text3Rect.width(), Layout.Alignment.ALIGN_NORMAL, likes, text3TextPaint);
        canvas.save();
        canvas.clipRect(text3Rect);
        canvas.translate(text3Rect.left, text3Rect.top + (text3Rect.height() - text3StaticLayout.getHeight()) / 2f);
        text3StaticLayout.draw(canvas);
        canvas.restore();

        canvas.restore();


        //// text2 Drawing
        canvas.save();
        canvas.translate(193f, 56.53f);
        currentTransformation.peek().postTranslate(193f, 56.53f);
        canvas.rotate((float) (-5));
        currentTransformation.peek().postRotate(-5f);

        RectF text2Rect = CacheForToast_heart_down.text2Rect;
        text2Rect.set(0f, 0f, 170f, 94f);
        TextPaint text2TextPaint = CacheForToast_heart_down.text2TextPaint;
        text2TextPaint.reset();
        text2TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text2TextPaint.setColor(whiteColor);
        text2TextPaint.setTypeface(Typeface.createFromAsset(_context.getAssets(), "Brandon_blk_it.otf"));
        text2TextPaint.setTextSize(60f);
        StaticLayout text2StaticLayout = CacheForToast_heart_down.text2StaticLayout.get((int)text2Rect.width(), Layout.Alignment.ALIGN_NORMAL, likes, text2TextPaint);
        canvas.save();
        canvas.clipRect(text2Rect);
        canvas.translate(text2Rect.left, text2Rect.top + (text2Rect.height() - text2StaticLayout.getHeight()) / 2f);
        text2StaticLayout.draw(canvas);
        canvas.restore();

        canvas.restore();


        //// text Drawing
        canvas.save();
        canvas.translate(195.5f, 56.71f);
        currentTransformation.peek().postTranslate(195.5f, 56.71f);
        canvas.rotate((float) (-5));
        currentTransformation.peek().postRotate(-5f);

        RectF textRect = CacheForToast_heart_down.textRect;
        textRect.set(0f, 0f, 170f, 94f);
        TextPaint textTextPaint = CacheForToast_heart_down.textTextPaint;
        textTextPaint.reset();
        textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textTextPaint.setColor(textTextPaint_blueColor);
        textTextPaint.setTypeface(Typeface.createFromAsset(_context.getAssets(), "Brandon_blk_it.otf"));
        textTextPaint.setTextSize(60f);
        StaticLayout textStaticLayout = CacheForToast_heart_down.textStaticLayout.get((int)textRect.width(), Layout.Alignment.ALIGN_NORMAL, likes, textTextPaint);
        canvas.save();
        canvas.clipRect(textRect);
        canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2f);
        textStaticLayout.draw(canvas);
        canvas.restore();

        canvas.restore();



        //// text6 Drawing
        RectF text6Rect = CacheForToast_heart_down.text6Rect;
        text6Rect.set(89f, 71f, 280f, 141f);
        TextPaint text6TextPaint = CacheForToast_heart_down.text6TextPaint;
        text6TextPaint.reset();
        text6TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text6TextPaint.setColor(whiteColor);
        // A null family name with NORMAL style gives the system default typeface. The fixed label
        // does not use the bundled font.
        text6TextPaint.setTypeface(Typeface.create((String) null, Typeface.NORMAL));
        text6TextPaint.setTextSize(48f);
        // The fixed label text is not tied to likes, so it always shows the same word.
        StaticLayout text6StaticLayout = CacheForToast_heart_down.text6StaticLayout.get((int)text6Rect.width(), Layout.Alignment.ALIGN_NORMAL, "好感", text6TextPaint);
        canvas.save();
        canvas.clipRect(text6Rect);
        canvas.translate(text6Rect.left, text6Rect.top + (text6Rect.height() - text6StaticLayout.getHeight()) / 2f);
        text6StaticLayout.draw(canvas);
        canvas.restore();



        //// Symbol Drawing
        canvas.save();
        canvas.translate(0.81f, 58.46f);
        currentTransformation.peek().postTranslate(0.81f, 58.46f);
        // The symbol is tilted by +4.44 degrees, the opposite way from the -5 degree text.
        canvas.rotate((float) (4.44));
        currentTransformation.peek().postRotate(4.44f);

        RectF symbolRect = CacheForToast_heart_down.symbolRect;
        symbolRect.set(0f, 0f, 88f, 88f);
        canvas.save();
        canvas.clipRect(symbolRect);
        canvas.translate(symbolRect.left, symbolRect.top);
        RectF symbolTargetRect = CacheForToast_heart_down.symbolTargetRect;
        // The target rect is placed at the origin because the canvas was already translated by
        // symbolRect's left and top. Stretch fills the whole 88 by 88 box whatever the image's own
        // proportions.
        symbolTargetRect.set(0f, 0f, symbolRect.width(), symbolRect.height());
        drawImage_likability_low(canvas, symbolTargetRect, ResizingBehavior.Stretch);
        canvas.restore();

        canvas.restore();



        //// Cleanup
        canvas.restore();
    }

    /**
     * Convenience overload that draws into a 100 by 80 frame, the tag's own board size. At this
     * size AspectFit draws at scale 1.
     */
    private static void drawToast_tag_num(Canvas canvas, Context _context, String number)
    {
        drawToast_tag_num(canvas, _context, new RectF(0f, 0f, 100f, 80f), ResizingBehavior.AspectFit, number);
    }
    /**
     * Draws the tag number toast on a 100 by 80 board. The parameter named likes carries the
     * number to show.
     */
    private static void drawToast_tag_num(Canvas canvas, Context _context, RectF targetFrame, ResizingBehavior resizing, String likes)
    {
        // Initializer
        int textTextPaint_pinkColor = Color.argb(255, 255, 96, 145);

        Stack<Matrix> currentTransformation = new Stack<Matrix>();
        currentTransformation.push(new Matrix());

        //// groups Drawing
        canvas.save();

        RectF resizedFrame = CacheForToast_tag_num.resizedFrame;
        resizingBehaviorApply(resizing, CacheForToast_tag_num.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // For example, a 200 by 80 target under AspectFit gives a 100 by 80 frame centered inside
        // it, at scale 1 on both axes.
        canvas.scale(resizedFrame.width() / 100f, resizedFrame.height() / 80f);


        //// text4 Drawing
        canvas.save();
        // As in the heart toast, four white copies at small offsets are drawn first, and the pink
        // copy comes last so it sits on top. The order matters because each copy paints over the
        // earlier ones.
        canvas.translate(2.99f, 12.63f);
        currentTransformation.peek().postTranslate(2.99f, 12.63f);
        canvas.rotate((float) (-5));
        currentTransformation.peek().postRotate(-5f);

        RectF text4Rect = CacheForToast_tag_num.text4Rect;
        text4Rect.set(-0f, 0f, 98.56f, 65.61f);
        TextPaint text4TextPaint = CacheForToast_tag_num.text4TextPaint;
        text4TextPaint.reset();
        text4TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text4TextPaint.setColor(Color.WHITE);
        text4TextPaint.setTypeface(Typeface.createFromAsset(_context.getAssets(), "Brandon_blk_it.otf"));
        text4TextPaint.setTextSize(48f);
        // The wrap width is truncated from 98.56 to 98. A number too wide for that wraps onto a
        // second line and can be clipped by the 65.61-unit box.
        StaticLayout text4StaticLayout = CacheForToast_tag_num.text4StaticLayout.get((int)text4Rect.width(), Layout.Alignment.ALIGN_NORMAL, likes, text4TextPaint);
        canvas.save();
        canvas.clipRect(text4Rect);
        canvas.translate(text4Rect.left, text4Rect.top + (text4Rect.height() - text4StaticLayout.getHeight()) / 2f);
        text4StaticLayout.draw(canvas);
        canvas.restore();

        canvas.restore();


        //// text5 Drawing
        canvas.save();
        canvas.translate(-2.31f, 13.07f);
        currentTransformation.peek().postTranslate(-2.31f, 13.07f);
        canvas.rotate((float) (-5));
        currentTransformation.peek().postRotate(-5f);

        RectF text5Rect = CacheForToast_tag_num.text5Rect;
        text5Rect.set(-0f, 0f, 98.56f, 65.61f);
        TextPaint text5TextPaint = CacheForToast_tag_num.text5TextPaint;
        text5TextPaint.reset();
        text5TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text5TextPaint.setColor(Color.WHITE);
        text5TextPaint.setTypeface(Typeface.createFromAsset(_context.getAssets(), "Brandon_blk_it.otf"));
        text5TextPaint.setTextSize(48f);
        StaticLayout text5StaticLayout = CacheForToast_tag_num.text5StaticLayout.get((int)text5Rect.width(), Layout.Alignment.ALIGN_NORMAL, likes, text5TextPaint);
        canvas.save();
        canvas.clipRect(text5Rect);
        canvas.translate(text5Rect.left, text5Rect.top + (text5Rect.height() - text5StaticLayout.getHeight()) / 2f);
        text5StaticLayout.draw(canvas);
        canvas.restore();

        canvas.restore();



        //// text3 Drawing
        canvas.save();
        canvas.translate(2.99f, 7.67f);
        currentTransformation.peek().postTranslate(2.99f, 7.67f);
        canvas.rotate((float) (-5));
        currentTransformation.peek().postRotate(-5f);

        RectF text3Rect = CacheForToast_tag_num.text3Rect;
        text3Rect.set(0f, 0f, 98.56f, 65.61f);
        TextPaint text3TextPaint = CacheForToast_tag_num.text3TextPaint;
        text3TextPaint.reset();
        text3TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text3TextPaint.setColor(Color.WHITE);
        text3TextPaint.setTypeface(Typeface.createFromAsset(_context.getAssets(), "Brandon_blk_it.otf"));
        text3TextPaint.setTextSize(48f);
        StaticLayout text3StaticLayout = CacheForToast_tag_num.text3StaticLayout.get((int)text3Rect.width(), Layout.Alignment.ALIGN_NORMAL, likes, text3TextPaint);
        canvas.save();
        canvas.clipRect(text3Rect);
        canvas.translate(text3Rect.left, text3Rect.top + (text3Rect.height() - text3StaticLayout.getHeight()) / 2f);
        text3StaticLayout.draw(canvas);
        canvas.restore();

        canvas.restore();


        //// text2 Drawing
        canvas.save();
        canvas.translate(-2.31f, 8.27f);
        currentTransformation.peek().postTranslate(-2.31f, 8.27f);
        canvas.rotate((float) (-5));
        currentTransformation.peek().postRotate(-5f);

        RectF text2Rect = CacheForToast_tag_num.text2Rect;
        text2Rect.set(-0f, -0f, 98.56f, 65.61f);
        TextPaint text2TextPaint = CacheForToast_tag_num.text2TextPaint;
        text2TextPaint.reset();
        text2TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text2TextPaint.setColor(Color.WHITE);
        text2TextPaint.setTypeface(Typeface.createFromAsset(_context.getAssets(), "Brandon_blk_it.otf"));
        text2TextPaint.setTextSize(48f);
        StaticLayout text2StaticLayout = CacheForToast_tag_num.text2StaticLayout.get((int)text2Rect.width(), Layout.Alignment.ALIGN_NORMAL, likes, text2TextPaint);
        canvas.save();
        canvas.clipRect(text2Rect);
        canvas.translate(text2Rect.left, text2Rect.top + (text2Rect.height() - text2StaticLayout.getHeight()) / 2f);
        text2StaticLayout.draw(canvas);
        canvas.restore();

        canvas.restore();



        //// text Drawing
        canvas.save();
        canvas.translate(0.87f, 10.63f);
        currentTransformation.peek().postTranslate(0.87f, 10.63f);
        canvas.rotate((float) (-5));
        currentTransformation.peek().postRotate(-5f);

        RectF textRect = CacheForToast_tag_num.textRect;
        textRect.set(0f, -0f, 98.56f, 65.61f);
        TextPaint textTextPaint = CacheForToast_tag_num.textTextPaint;
        textTextPaint.reset();
        textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textTextPaint.setColor(textTextPaint_pinkColor);
        textTextPaint.setTypeface(Typeface.createFromAsset(_context.getAssets(), "Brandon_blk_it.otf"));
        textTextPaint.setTextSize(48f);
        StaticLayout textStaticLayout = CacheForToast_tag_num.textStaticLayout.get((int)textRect.width(), Layout.Alignment.ALIGN_NORMAL, likes, textTextPaint);
        canvas.save();
        canvas.clipRect(textRect);
        canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2f);
        textStaticLayout.draw(canvas);
        canvas.restore();

        canvas.restore();

        //// Cleanup
        canvas.restore();
    }
    /**
     * Convenience overload that uses a 320 by 200 frame with AspectFit.
     */
    private static void drawToast_popcorn(Canvas canvas, Context _context, String likes)
    {
        drawToast_popcorn(canvas, _context, new RectF(0f, 0f, 320f, 200f), ResizingBehavior.AspectFit, likes);
    }

    /**
     * 26 out of 255 alpha is about 10% opaque black. It is the inner colour of the shadow
     * gradient.
     */
    public static int black_10 = Color.argb(26, 0, 0, 0);
    /**
     * Fully transparent. It is the outer colour of the shadow gradient, so the shadow fades to
     * nothing.
     */
    public static int black_0 = Color.argb(0, 0, 0, 0);
    /**
     * Draws the small popcorn toast into its natural 280 x 160 frame, keeping its aspect ratio.
     */
    private static void drawToast_popcorn_top(Canvas canvas, Context context, String popcorn_number)
    {
        drawToast_popcorn_top(canvas, context,
                new RectF(0.0f, 0.0f, 280.0f, 160.0f),
                ResizingBehavior.AspectFit, popcorn_number);
    }
    /**
     * Draws the popcorn toast into targetFrame. The number is painted five times to build a
     * layered, offset lettering effect, over a shadow oval and the popcorn icon. Drawing objects
     * come from a static cache, so this method should only be called from one thread at a time.
     */
    private static void drawToast_popcorn_top(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resizing, String popcorn_number)
    {
        //// General Declarations
        Stack<Matrix> currentTransformation = new Stack<>();
        currentTransformation.push(new Matrix());
        //// Color Declarations
        Paint paint = CacheForToast_popcorn_top.paint;
        final int color2 = Color.argb(255, 255,172,51);

        PaintCodeGradient gradient2 = CacheForToast_popcorn_top.gradient2;
        // Built once and kept in the static cache. Later calls reuse it, so changing the colour
        // stops stops having any effect after the first draw.
        if (gradient2 == null)
            CacheForToast_popcorn_top.gradient2 = gradient2 =
                    new PaintCodeGradient(new int[]{black_10, black_0}, new float[]{0,1});


        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForToast_popcorn_top.resizedFrame;
        // Fits the design frame into targetFrame according to `resizing` and writes the result
        // into the shared cached rect. Because the rect is shared, these methods are not safe to
        // run at the same time from different threads.
        resizingBehaviorApply(resizing, CacheForToast_popcorn_top.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Everything below is in design units of a 280 x 160 frame. For example, a 560 x 320
        // target under AspectFit scales by 2 in both directions.
        canvas.scale(resizedFrame.width() / 280.0f, resizedFrame.height() / 160.0f);


        //// Group
        {
            //// Oval Drawing
            RectF ovalRect = CacheForToast_popcorn_top.ovalRect;
            ovalRect.set(-14.0f, 1.0f, 293.0f, 160.0f);
            Path ovalPath = CacheForToast_popcorn_top.ovalPath;
            ovalPath.reset();
            ovalPath.addOval(ovalRect, Path.Direction.CW);
            // This reset and flag pair is repeated on the next two lines. Dropping one copy does
            // not change the result.
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            // Radial gradient centred near (139.5, 80.5), fading from 10% black to transparent,
            // with the two radii as the start and end of the fade. The oval extends past the
            // 280-unit frame on both sides, from -14 to 293, so it is clipped only if the canvas
            // clips.
            paint.setShader(CacheForToast_popcorn_top.ovalPathGradient.get(gradient2, 139.5f, 80.5f, 30.38f, 139.5f, 80.5f, 64.46f));
            canvas.drawPath(ovalPath, paint);

            //// Text 3 Drawing
            canvas.save();
            // The five copies of the number are drawn at offsets a few units apart, all under the
            // same -2.38 degree tilt. They stack in the order written, so the white copy drawn
            // last sits on top of the four orange ones. Moving a block changes which copy covers
            // which.
            canvas.translate(150.0f, 59.18f);
            // This matrix mirrors each canvas translate and rotate, but it is never popped or
            // read, and canvas.restore() does not undo it. The entries therefore add up across all
            // five text blocks, while the canvas itself returns to the group origin after each
            // one.
            currentTransformation.peek().postTranslate(150.0f, 59.18f);
            canvas.rotate(-2.38f);
            currentTransformation.peek().postRotate(-2.38f);

            RectF text4Rect = CacheForToast_popcorn_top.text4Rect;
            text4Rect.set(0.0f, 0.0f, 73.0f, 47.0f);
            TextPaint text4TextPaint = CacheForToast_popcorn_top.text4TextPaint;
            // The cached paint is reset before use so settings from an earlier draw cannot carry
            // over.
            text4TextPaint.reset();
            text4TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            text4TextPaint.setColor(color2);
            // Typeface.createFromAsset loads the font file on every call, five times per draw
            // here. The asset must exist in the app's assets, or the call throws.
            text4TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
            text4TextPaint.setTextSize(36.0f);

            // Wrap width is the box width cast to int, so 73.0 becomes 73. A number too wide for
            // one line wraps and then gets clipped, not shrunk.
            StaticLayout text4StaticLayout = CacheForToast_popcorn_top.text4StaticLayout.get((int)text4Rect.width(), Layout.Alignment.ALIGN_NORMAL, popcorn_number, text4TextPaint);
            canvas.save();
            canvas.clipRect(text4Rect);
            // Centres the laid-out text vertically in its 47-unit box: a one-line layout about 40
            // units tall is shifted down by (47 - 40) / 2 = 3.5. If the text wraps to more lines
            // than fit, the offset goes negative and the clip set above cuts off the overflow.
            canvas.translate(text4Rect.left, text4Rect.top + (text4Rect.height() - text4StaticLayout.getHeight()) / 2);
            text4StaticLayout.draw(canvas);
            canvas.restore();
            canvas.restore();
            //// Text 4 Drawing
            canvas.save();
            canvas.translate(147.5f, 59.4f);
            currentTransformation.peek().postTranslate(147.5f, 59.4f);
            canvas.rotate(-2.38f);
            currentTransformation.peek().postRotate(-2.38f);

            RectF text5Rect = CacheForToast_popcorn_top.text5Rect;
            text5Rect.set(0.0f, 0.0f, 73.0f, 47.0f);
            TextPaint text5TextPaint = CacheForToast_popcorn_top.text5TextPaint;
            text5TextPaint.reset();
            text5TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            text5TextPaint.setColor(color2);
            text5TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
            text5TextPaint.setTextSize(36.0f);

            StaticLayout text5StaticLayout = CacheForToast_popcorn_top.text5StaticLayout.get((int)text5Rect.width(), Layout.Alignment.ALIGN_NORMAL, popcorn_number, text5TextPaint);
            canvas.save();
            canvas.clipRect(text5Rect);
            canvas.translate(text5Rect.left, text5Rect.top + (text5Rect.height() - text5StaticLayout.getHeight()) / 2);
            text5StaticLayout.draw(canvas);
            canvas.restore();
            canvas.restore();
            //// Text 2 Drawing
            canvas.save();
            canvas.translate(150.0f, 56.7f);
            currentTransformation.peek().postTranslate(150.0f, 56.7f);
            canvas.rotate(-2.38f);
            currentTransformation.peek().postRotate(-2.38f);

            RectF text3Rect = CacheForToast_popcorn_top.text3Rect;
            text3Rect.set(0.0f, 0.0f, 73.0f, 47.0f);
            TextPaint text3TextPaint = CacheForToast_popcorn_top.text3TextPaint;
            text3TextPaint.reset();
            text3TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            text3TextPaint.setColor(color2);
            text3TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
            text3TextPaint.setTextSize(36.0f);

            StaticLayout text3StaticLayout = CacheForToast_popcorn_top.text3StaticLayout.get((int)text3Rect.width(), Layout.Alignment.ALIGN_NORMAL, popcorn_number, text3TextPaint);
            canvas.save();
            canvas.clipRect(text3Rect);
            canvas.translate(text3Rect.left, text3Rect.top + (text3Rect.height() - text3StaticLayout.getHeight()) / 2);
            text3StaticLayout.draw(canvas);
            canvas.restore();
            canvas.restore();
            //// Text 6 Drawing
            canvas.save();
            canvas.translate(147.5f, 57.0f);
            currentTransformation.peek().postTranslate(147.5f, 57.0f);
            canvas.rotate(-2.38f);
            currentTransformation.peek().postRotate(-2.38f);

            RectF text2Rect = CacheForToast_popcorn_top.text2Rect;
            text2Rect.set(0.0f, 0.0f, 73.0f, 47.0f);
            TextPaint text2TextPaint = CacheForToast_popcorn_top.text2TextPaint;
            text2TextPaint.reset();
            text2TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            text2TextPaint.setColor(color2);
            text2TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
            text2TextPaint.setTextSize(36.0f);

            StaticLayout text2StaticLayout = CacheForToast_popcorn_top.text2StaticLayout.get((int)text2Rect.width(), Layout.Alignment.ALIGN_NORMAL, popcorn_number, text2TextPaint);
            canvas.save();
            canvas.clipRect(text2Rect);
            canvas.translate(text2Rect.left, text2Rect.top + (text2Rect.height() - text2StaticLayout.getHeight()) / 2);
            text2StaticLayout.draw(canvas);
            canvas.restore();
            canvas.restore();
            //// Text 5 Drawing
            canvas.save();
            canvas.translate(149.0f, 58.18f);
            currentTransformation.peek().postTranslate(149.0f, 58.18f);
            canvas.rotate(-2.38f);
            currentTransformation.peek().postRotate(-2.38f);

            RectF textRect = CacheForToast_popcorn_top.textRect;
            textRect.set(0.0f, 0.0f, 73.0f, 47.0f);
            TextPaint textTextPaint = CacheForToast_popcorn_top.textTextPaint;
            textTextPaint.reset();
            textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            textTextPaint.setColor(Color.WHITE);
            textTextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
            textTextPaint.setTextSize(36.0f);

            StaticLayout textStaticLayout = CacheForToast_popcorn_top.textStaticLayout.get((int)textRect.width(), Layout.Alignment.ALIGN_NORMAL, popcorn_number, textTextPaint);
            canvas.save();
            canvas.clipRect(textRect);
            canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2);
            textStaticLayout.draw(canvas);
            canvas.restore();
            canvas.restore();


            //// SymbolDrawing
            RectF symbolRect = CacheForToast_popcorn_top.symbolRect;
            symbolRect.set(81.0f, 47.0f, 147.0f, 113.0f);
            canvas.save();
            // The icon is clipped to a 66 x 66 square at (81, 47), then stretched to fill it
            // exactly.
            canvas.clipRect(symbolRect);
            canvas.translate(symbolRect.left, symbolRect.top);

            RectF symbolTargetRect = CacheForToast_popcorn_top.symbolTargetRect;
            symbolTargetRect.set(0.0f, 0.0f, symbolRect.width(), symbolRect.height());
            drawSj_icon_popcorn_alt(canvas, symbolTargetRect, ResizingBehavior.Stretch);
            canvas.restore();
        }
        // Matches the save before the resize, so the caller's canvas matrix and clip come back
        // unchanged. Every inner save in this method is paired with its own restore.
        canvas.restore();
    }
    /**
     * Larger popcorn toast, drawn into targetFrame from a 320 x 200 design frame. It uses the same
     * shared static cache pattern, so the same single-thread rule applies.
     */
    private static void drawToast_popcorn(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resizing, String popcorn_number)
    {
        //// General Declarations
        Stack<Matrix> currentTransformation = new Stack<>();
        currentTransformation.push(new Matrix());
        //// Color Declarations
        Paint paint = CacheForToast_popcorn.paint;
        final int color3 = Color.argb(255, 255,181,0);
        final int color7 = Color.argb(0, 255,225,67);
        final int color11 = Color.argb(99, 255,225,67);

        PaintCodeGradient paint0_linear31 = CacheForToast_popcorn.paint0_linear31;
        if (paint0_linear31 == null)
            CacheForToast_popcorn.paint0_linear31 = paint0_linear31 =
                    new PaintCodeGradient(new int[]{color11, color7}, new float[]{0,1});


        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForToast_popcorn.resizedFrame;
        resizingBehaviorApply(resizing, CacheForToast_popcorn.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Design units here are a 320 x 200 frame. The shape and the text reach x = 323 and x =
        // 327, so they can extend slightly past the scaled frame.
        canvas.scale(resizedFrame.width() / 320.0f, resizedFrame.height() / 200.0f);


        //// Group 2
        {
            //// Bezier 10 Drawing
            RectF bezier10Rect = CacheForToast_popcorn.bezier10Rect;
            bezier10Rect.set(85.0f, 49.0f, 323.0f, 138.0f);
            Path bezier10Path = CacheForToast_popcorn.bezier10Path;
            bezier10Path.reset();
            // Closed five-point shape. The last lineTo returns to the start point before close().
            bezier10Path.moveTo(92.8f, 83.83f);
            bezier10Path.lineTo(315.2f, 68.35f);
            bezier10Path.lineTo(323.0f, 49.0f);
            bezier10Path.lineTo(297.64f, 138.0f);
            bezier10Path.lineTo(85.0f, 130.26f);
            bezier10Path.lineTo(92.8f, 83.83f);
            bezier10Path.close();
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            // Linear gradient from (103.26, 121.55) to (270.39, 52.99), running from about 39%
            // alpha yellow to fully transparent, behind the text.
            paint.setShader(CacheForToast_popcorn.bezier10PathGradient.get(paint0_linear31, 103.26f, 121.55f, 270.39f, 52.99f));
            canvas.drawPath(bezier10Path, paint);

            //// Text 5 Drawing
            canvas.save();
            // Same layering as the top toast, at size 80 and tilted -5 degrees. Four white copies
            // are drawn first and the orange copy last, so the orange copy sits on top.
            canvas.translate(155.0f, 61.36f);
            currentTransformation.peek().postTranslate(155.0f, 61.36f);
            canvas.rotate(-5);
            currentTransformation.peek().postRotate(-5);

            RectF text4Rect = CacheForToast_popcorn.text4Rect;
            text4Rect.set(0.0f, -0.0f, 172.0f, 94.0f);
            TextPaint text4TextPaint = CacheForToast_popcorn.text4TextPaint;
            text4TextPaint.reset();
            text4TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            text4TextPaint.setColor(Color.WHITE);
            text4TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
            text4TextPaint.setTextSize(80.0f);
            // With a 172-unit wrap width and 94-unit box, a one-line number at size 80 stays
            // inside the clip. Longer strings wrap and get clipped.
            StaticLayout text4StaticLayout = CacheForToast_popcorn.text4StaticLayout.get((int)text4Rect.width(), Layout.Alignment.ALIGN_NORMAL, popcorn_number, text4TextPaint);
            canvas.save();
            canvas.clipRect(text4Rect);
            canvas.translate(text4Rect.left, text4Rect.top + (text4Rect.height() - text4StaticLayout.getHeight()) / 2);
            text4StaticLayout.draw(canvas);
            canvas.restore();
            canvas.restore();
            //// Text 6 Drawing
            canvas.save();
            canvas.translate(150.0f, 61.8f);
            currentTransformation.peek().postTranslate(150.0f, 61.8f);
            canvas.rotate(-5);
            currentTransformation.peek().postRotate(-5);

            RectF text5Rect = CacheForToast_popcorn.text5Rect;
            text5Rect.set(0.0f, -0.0f, 172.0f, 94.0f);
            TextPaint text5TextPaint = CacheForToast_popcorn.text5TextPaint;
            text5TextPaint.reset();
            text5TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            text5TextPaint.setColor(Color.WHITE);
            text5TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
            text5TextPaint.setTextSize(80.0f);

            StaticLayout text5StaticLayout = CacheForToast_popcorn.text5StaticLayout.get((int)text5Rect.width(), Layout.Alignment.ALIGN_NORMAL, popcorn_number, text5TextPaint);
            canvas.save();
            canvas.clipRect(text5Rect);
            canvas.translate(text5Rect.left, text5Rect.top + (text5Rect.height() - text5StaticLayout.getHeight()) / 2);
            text5StaticLayout.draw(canvas);
            canvas.restore();
            canvas.restore();
            //// Text 4 Drawing
            canvas.save();
            canvas.translate(155.0f, 56.4f);
            currentTransformation.peek().postTranslate(155.0f, 56.4f);
            canvas.rotate(-5);
            currentTransformation.peek().postRotate(-5);

            RectF text3Rect = CacheForToast_popcorn.text3Rect;
            text3Rect.set(0.0f, -0.0f, 172.0f, 94.0f);
            TextPaint text3TextPaint = CacheForToast_popcorn.text3TextPaint;
            text3TextPaint.reset();
            text3TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            text3TextPaint.setColor(Color.WHITE);
            text3TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
            text3TextPaint.setTextSize(80.0f);

            StaticLayout text3StaticLayout = CacheForToast_popcorn.text3StaticLayout.get((int)text3Rect.width(), Layout.Alignment.ALIGN_NORMAL, popcorn_number, text3TextPaint);
            canvas.save();
            canvas.clipRect(text3Rect);
            canvas.translate(text3Rect.left, text3Rect.top + (text3Rect.height() - text3StaticLayout.getHeight()) / 2);
            text3StaticLayout.draw(canvas);
            canvas.restore();
            canvas.restore();
            //// Text 7 Drawing
            canvas.save();
            canvas.translate(150.0f, 57.0f);
            currentTransformation.peek().postTranslate(150.0f, 57.0f);
            canvas.rotate(-5);
            currentTransformation.peek().postRotate(-5);

            RectF text2Rect = CacheForToast_popcorn.text2Rect;
            text2Rect.set(-0.0f, 0.0f, 172.0f, 94.0f);
            TextPaint text2TextPaint = CacheForToast_popcorn.text2TextPaint;
            text2TextPaint.reset();
            text2TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            text2TextPaint.setColor(Color.WHITE);
            text2TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
            text2TextPaint.setTextSize(80.0f);

            StaticLayout text2StaticLayout = CacheForToast_popcorn.text2StaticLayout.get((int)text2Rect.width(), Layout.Alignment.ALIGN_NORMAL, popcorn_number, text2TextPaint);
            canvas.save();
            canvas.clipRect(text2Rect);
            canvas.translate(text2Rect.left, text2Rect.top + (text2Rect.height() - text2StaticLayout.getHeight()) / 2);
            text2StaticLayout.draw(canvas);
            canvas.restore();
            canvas.restore();
            //// Text 8 Drawing
            canvas.save();
            canvas.translate(153.0f, 59.36f);
            currentTransformation.peek().postTranslate(153.0f, 59.36f);
            canvas.rotate(-5);
            currentTransformation.peek().postRotate(-5);

            RectF textRect = CacheForToast_popcorn.textRect;
            textRect.set(0.0f, 0.0f, 172.0f, 94.0f);
            TextPaint textTextPaint = CacheForToast_popcorn.textTextPaint;
            textTextPaint.reset();
            textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            textTextPaint.setColor(color3);
            textTextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
            textTextPaint.setTextSize(80.0f);
            StaticLayout textStaticLayout = CacheForToast_popcorn.textStaticLayout.get((int)textRect.width(), Layout.Alignment.ALIGN_NORMAL, popcorn_number, textTextPaint);
            canvas.save();
            canvas.clipRect(textRect);
            canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2);
            textStaticLayout.draw(canvas);
            canvas.restore();
            canvas.restore();

            //// SymbolDrawing
            RectF symbolRect = CacheForToast_popcorn.symbolRect;
            // The icon square is 128.5 x 128.5, and it partly overlaps where the text starts at x
            // of about 150.
            symbolRect.set(28.0f, 35.0f, 156.5f, 163.5f);
            canvas.save();
            canvas.clipRect(symbolRect);
            canvas.translate(symbolRect.left, symbolRect.top);

            RectF symbolTargetRect = CacheForToast_popcorn.symbolTargetRect;
            symbolTargetRect.set(0.0f, 0.0f, symbolRect.width(), symbolRect.height());
            drawSj_icon_popcorn_alt(canvas, symbolTargetRect, ResizingBehavior.Stretch);
            canvas.restore();
        }
        canvas.restore();
    }
    /**
     * Convenience overload that fits the button into its natural 128 x 88 frame with AspectFit.
     */
    private static void drawButton_pick_num(Canvas canvas, Context context, String popcorn_number)
    {
        drawButton_pick_num(canvas, context,
                new RectF(0.0f, 0.0f, 128.0f, 88.0f),
                ResizingBehavior.AspectFit, popcorn_number);
    }
    /**
     * Draws the graphic into targetFrame and prints num in its lower-left corner. Every Paint,
     * Path and RectF used here comes from the shared CacheForButton_pick_num holder and is
     * overwritten on each call, so two calls running at the same time would corrupt each other's
     * shapes. Draw from one thread at a time.
     */
    private static void drawButton_pick_num(Canvas _canvas, Context context, RectF targetFrame, ResizingBehavior resizing, String num) {
        // Keeps a running copy of the translate and rotate applied to the canvas for the text,
        // beginning with the identity matrix.
        Stack<Matrix> currentTransformation = new Stack<Matrix>();
        currentTransformation.push(new Matrix());
        // This one Paint is reset and reconfigured before each shape, so no fill setting carries
        // over from the shape before.
        Paint paint = CacheForButton_pick_num.paint;
        
//// Color Declarations
        int fillColor11 = Color.argb(242, 255, 255, 255);
        int gradientColor15 = Color.argb(230, 255, 168, 0);
        int gradientColor16 = Color.argb(230, 255, 203, 104);
        // Alpha 13 of 255 is about 5% opacity, so the shape filled with this colour only darkens
        // what lies under it slightly.
        int fillColor12 = Color.argb(13, 0, 0, 0);
        int fillColor13 = Color.argb(179, 255, 246, 250);
        
//// Gradient Declarations
        if (CacheForButton_pick_num.paint0_linear5 == null) {
            CacheForButton_pick_num.paint0_linear5 = new PaintCodeGradient(
                new int[] {gradientColor15, gradientColor16},
                new float[] {0.0f, 1.0f});
        }
        PaintCodeGradient paint0_linear5 = CacheForButton_pick_num.paint0_linear5;
        
//// Resize to Target Frame
        _canvas.save();
        // resizingBehaviorApply writes its result into this cached rect rather than returning a
        // new one.
        RectF resizedFrame = CacheForButton_pick_num.resizedFrame;
        resizingBehaviorApply(resizing, CacheForButton_pick_num.originalFrame, targetFrame, resizedFrame);
        // The translate must come before the scale. Otherwise the frame offset would itself be
        // scaled.
        _canvas.translate(resizedFrame.left, resizedFrame.top);
        // Maps the 128 by 88 design space onto the resized frame. For example, a 256 by 176 frame
        // gives a scale of 2 on both axes. AspectFit or AspectFill keep the two factors equal.
        // Stretch lets them differ.
        _canvas.scale(resizedFrame.width() / 128.0f, resizedFrame.height() / 88.0f);
        
        
//// Group 2
        {
            // All coordinates below are in design units, because the canvas is already scaled.
            RectF group2 = CacheForButton_pick_num.group2;
            group2.set(0.0f, 0.0f, 128.0f, 88.0f);
            
        
//// Clip Clip
            {
                // This save is matched by the restore after the four shapes, so the clip does not
                // apply to the text.
                _canvas.save();
                Path rectanglePath = CacheForButton_pick_num.rectanglePath;
                rectanglePath.reset();
                rectanglePath.addRect(group2, Path.Direction.CW);
        
                // Anything outside the 128 by 88 design frame is cut off, even if a shape is drawn
                // past it.
                _canvas.clipPath(rectanglePath);
                
                
//// Bezier Drawing
                {
                    RectF bezierRect = CacheForButton_pick_num.bezierRect;
                    bezierRect.set(17.12f, 10.45f, 112.88f, 77.55f);
                    Path bezierPath = CacheForButton_pick_num.bezierPath;
                    bezierPath.reset();
                    bezierPath.moveTo(17.16f, 34.78f);
                    bezierPath.cubicTo(17.19f, 28.13f, 17.2f, 24.81f, 18.48f, 22.2f);
                    bezierPath.cubicTo(19.59f, 19.9f, 21.38f, 18.0f, 23.6f, 16.73f);
                    bezierPath.cubicTo(26.12f, 15.29f, 29.44f, 15.06f, 36.07f, 14.59f);
                    bezierPath.lineTo(91.12f, 10.89f);
                    bezierPath.cubicTo(98.71f, 10.35f, 102.51f, 10.09f, 105.43f, 11.41f);
                    bezierPath.cubicTo(107.99f, 12.56f, 110.1f, 14.54f, 111.42f, 17.02f);
                    bezierPath.cubicTo(112.92f, 19.85f, 112.91f, 23.65f, 112.87f, 31.27f);
                    bezierPath.lineTo(112.84f, 53.21f);
                    bezierPath.cubicTo(112.81f, 59.87f, 112.79f, 63.19f, 111.52f, 65.8f);
                    bezierPath.cubicTo(110.4f, 68.1f, 108.62f, 70.0f, 106.4f, 71.27f);
                    bezierPath.cubicTo(103.88f, 72.71f, 100.56f, 72.94f, 93.93f, 73.4f);
                    bezierPath.lineTo(38.88f, 77.11f);
                    bezierPath.cubicTo(31.29f, 77.64f, 27.49f, 77.91f, 24.57f, 76.59f);
                    bezierPath.cubicTo(22.01f, 75.43f, 19.9f, 73.46f, 18.58f, 70.98f);
                    bezierPath.cubicTo(17.07f, 68.15f, 17.09f, 64.34f, 17.13f, 56.73f);
                    bezierPath.lineTo(17.16f, 34.78f);
                    bezierPath.close();
                    // The reset clears any shader from an earlier call. Without it, setColor on
                    // later shapes would still be overridden by a leftover gradient.
                    paint.reset();
                    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                    paint.setStyle(Paint.Style.FILL);
                    // The gradient endpoints are given in design units, so the gradient scales
                    // together with the shape it fills.
                    paint.setShader(CacheForButton_pick_num.bezierPathGradient.get(paint0_linear5, 112.18f, 14.51f, 65.87f, 99.63f));
                    _canvas.drawPath(bezierPath, paint);
                }
                
                
//// Bezier 2 Drawing
                {
                    RectF bezier2Rect = CacheForButton_pick_num.bezier2Rect;
                    bezier2Rect.set(28.18f, 19.89f, 102.43f, 51.66f);
                    Path bezier2Path = CacheForButton_pick_num.bezier2Path;
                    bezier2Path.reset();
                    bezier2Path.moveTo(28.18f, 50.98f);
                    bezier2Path.cubicTo(28.17f, 51.36f, 28.38f, 51.69f, 28.76f, 51.66f);
                    bezier2Path.lineTo(33.38f, 51.34f);
                    bezier2Path.cubicTo(33.73f, 51.31f, 34.08f, 50.95f, 34.09f, 50.56f);
                    bezier2Path.lineTo(34.72f, 41.57f);
                    bezier2Path.lineTo(37.83f, 41.35f);
                    bezier2Path.cubicTo(42.76f, 41.01f, 46.43f, 36.37f, 46.08f, 31.33f);
                    bezier2Path.cubicTo(45.8f, 27.31f, 42.79f, 24.01f, 39.0f, 24.28f);
                    bezier2Path.lineTo(30.66f, 24.86f);
                    bezier2Path.cubicTo(30.28f, 24.89f, 29.96f, 25.25f, 29.95f, 25.64f);
                    bezier2Path.lineTo(28.18f, 50.98f);
                    bezier2Path.close();
                    bezier2Path.moveTo(35.13f, 35.98f);
                    bezier2Path.lineTo(35.52f, 30.12f);
                    bezier2Path.lineTo(38.29f, 29.93f);
                    bezier2Path.cubicTo(39.31f, 29.86f, 40.14f, 30.83f, 40.23f, 32.15f);
                    bezier2Path.cubicTo(40.37f, 34.09f, 39.19f, 35.69f, 37.86f, 35.79f);
                    bezier2Path.lineTo(35.13f, 35.98f);
                    bezier2Path.close();
                    bezier2Path.moveTo(47.66f, 49.62f);
                    bezier2Path.cubicTo(47.65f, 50.0f, 47.9f, 50.32f, 48.24f, 50.3f);
                    bezier2Path.lineTo(52.98f, 49.97f);
                    bezier2Path.cubicTo(53.32f, 49.94f, 53.64f, 49.58f, 53.65f, 49.2f);
                    bezier2Path.lineTo(55.42f, 23.86f);
                    bezier2Path.cubicTo(55.43f, 23.47f, 55.18f, 23.15f, 54.84f, 23.17f);
                    bezier2Path.lineTo(50.1f, 23.5f);
                    bezier2Path.cubicTo(49.76f, 23.53f, 49.44f, 23.89f, 49.43f, 24.27f);
                    bezier2Path.lineTo(47.66f, 49.62f);
                    bezier2Path.close();
                    bezier2Path.moveTo(58.02f, 38.0f);
                    bezier2Path.cubicTo(58.48f, 44.67f, 63.93f, 49.58f, 69.66f, 49.18f);
                    bezier2Path.cubicTo(72.69f, 48.97f, 75.46f, 47.71f, 77.97f, 45.02f);
                    bezier2Path.cubicTo(78.22f, 44.74f, 78.34f, 44.27f, 78.09f, 43.98f);
                    bezier2Path.lineTo(75.28f, 40.75f);
                    bezier2Path.cubicTo(75.07f, 40.54f, 74.61f, 40.53f, 74.36f, 40.78f);
                    bezier2Path.cubicTo(73.11f, 41.97f, 71.39f, 42.97f, 70.1f, 43.06f);
                    bezier2Path.cubicTo(67.0f, 43.27f, 64.78f, 40.46f, 64.53f, 36.89f);
                    bezier2Path.cubicTo(64.19f, 32.08f, 67.24f, 27.68f, 71.14f, 27.4f);
                    bezier2Path.cubicTo(72.66f, 27.3f, 74.34f, 27.87f, 75.36f, 28.86f);
                    bezier2Path.cubicTo(75.6f, 29.07f, 75.95f, 29.09f, 76.23f, 28.8f);
                    bezier2Path.lineTo(79.29f, 25.69f);
                    bezier2Path.cubicTo(79.61f, 25.36f, 79.61f, 24.91f, 79.37f, 24.62f);
                    bezier2Path.cubicTo(77.19f, 22.41f, 74.53f, 21.41f, 71.16f, 21.65f);
                    bezier2Path.cubicTo(62.97f, 22.22f, 57.41f, 29.35f, 58.02f, 38.0f);
                    bezier2Path.close();
                    bezier2Path.moveTo(81.1f, 47.09f);
                    bezier2Path.cubicTo(81.09f, 47.58f, 81.39f, 47.98f, 81.88f, 47.95f);
                    bezier2Path.lineTo(86.47f, 47.63f);
                    bezier2Path.cubicTo(86.92f, 47.59f, 87.35f, 47.14f, 87.35f, 46.65f);
                    bezier2Path.lineTo(88.15f, 35.24f);
                    bezier2Path.lineTo(94.47f, 46.57f);
                    bezier2Path.cubicTo(94.65f, 46.9f, 94.92f, 47.03f, 95.26f, 47.01f);
                    bezier2Path.lineTo(100.49f, 46.64f);
                    bezier2Path.cubicTo(100.87f, 46.62f, 101.52f, 46.08f, 101.18f, 45.49f);
                    bezier2Path.lineTo(94.01f, 33.42f);
                    bezier2Path.lineTo(102.26f, 21.27f);
                    bezier2Path.cubicTo(102.64f, 20.67f, 102.35f, 19.85f, 101.71f, 19.89f);
                    bezier2Path.lineTo(96.21f, 20.28f);
                    bezier2Path.cubicTo(95.91f, 20.3f, 95.69f, 20.47f, 95.56f, 20.71f);
                    bezier2Path.lineTo(88.41f, 31.76f);
                    bezier2Path.lineTo(89.11f, 21.69f);
                    bezier2Path.cubicTo(89.15f, 21.19f, 88.78f, 20.8f, 88.33f, 20.83f);
                    bezier2Path.lineTo(83.74f, 21.15f);
                    bezier2Path.cubicTo(83.25f, 21.19f, 82.9f, 21.63f, 82.86f, 22.13f);
                    bezier2Path.lineTo(81.1f, 47.09f);
                    bezier2Path.close();
                    // Resetting here drops the gradient shader set for the first shape. The plain
                    // colour below would not show if the shader stayed on the paint.
                    paint.reset();
                    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                    paint.setStyle(Paint.Style.FILL);
                    // Fills the lettering shapes. The first shape is already drawn, so the
                    // lettering sits on top of it.
                    paint.setColor(fillColor11);
                    _canvas.drawPath(bezier2Path, paint);
                }
                
                
//// Bezier 3 Drawing
                {
                    // These sub-paths trace a border about 2 units wide around the lettering
                    // above. They are painted afterwards with the nearly transparent fillColor12,
                    // so they lie over the white fill as a faint edge.
                    RectF bezier3Rect = CacheForButton_pick_num.bezier3Rect;
                    bezier3Rect.set(26.18f, 17.89f, 104.43f, 53.66f);
                    Path bezier3Path = CacheForButton_pick_num.bezier3Path;
                    bezier3Path.reset();
                    // Many short closed sub-paths here are tiny corner wedges. With the default
                    // winding fill they simply add area where the border segments meet.
                    bezier3Path.moveTo(28.18f, 50.98f);
                    bezier3Path.lineTo(26.18f, 50.84f);
                    bezier3Path.lineTo(26.18f, 50.88f);
                    bezier3Path.lineTo(26.18f, 50.92f);
                    bezier3Path.lineTo(28.18f, 50.98f);
                    bezier3Path.close();
                    bezier3Path.moveTo(34.09f, 50.56f);
                    bezier3Path.lineTo(32.1f, 50.42f);
                    bezier3Path.lineTo(32.09f, 50.46f);
                    bezier3Path.lineTo(32.09f, 50.5f);
                    bezier3Path.lineTo(34.09f, 50.56f);
                    bezier3Path.close();
                    bezier3Path.moveTo(34.72f, 41.57f);
                    bezier3Path.lineTo(34.58f, 39.57f);
                    bezier3Path.lineTo(32.85f, 39.69f);
                    bezier3Path.lineTo(32.73f, 41.43f);
                    bezier3Path.lineTo(34.72f, 41.57f);
                    bezier3Path.close();
                    bezier3Path.moveTo(29.95f, 25.64f);
                    bezier3Path.lineTo(31.94f, 25.78f);
                    bezier3Path.lineTo(31.95f, 25.74f);
                    bezier3Path.lineTo(31.95f, 25.7f);
                    bezier3Path.lineTo(29.95f, 25.64f);
                    bezier3Path.close();
                    bezier3Path.moveTo(35.13f, 35.98f);
                    bezier3Path.lineTo(33.13f, 35.85f);
                    bezier3Path.lineTo(32.98f, 38.13f);
                    bezier3Path.lineTo(35.27f, 37.97f);
                    bezier3Path.lineTo(35.13f, 35.98f);
                    bezier3Path.close();
                    bezier3Path.moveTo(35.52f, 30.12f);
                    bezier3Path.lineTo(35.38f, 28.13f);
                    bezier3Path.lineTo(33.64f, 28.25f);
                    bezier3Path.lineTo(33.52f, 29.99f);
                    bezier3Path.lineTo(35.52f, 30.12f);
                    bezier3Path.close();
                    bezier3Path.moveTo(26.18f, 50.92f);
                    bezier3Path.cubicTo(26.16f, 51.47f, 26.3f, 52.14f, 26.75f, 52.71f);
                    bezier3Path.cubicTo(27.25f, 53.34f, 28.03f, 53.72f, 28.9f, 53.66f);
                    bezier3Path.lineTo(28.62f, 49.67f);
                    bezier3Path.cubicTo(29.11f, 49.63f, 29.6f, 49.86f, 29.9f, 50.24f);
                    bezier3Path.cubicTo(30.15f, 50.56f, 30.18f, 50.87f, 30.18f, 51.04f);
                    bezier3Path.lineTo(26.18f, 50.92f);
                    bezier3Path.close();
                    bezier3Path.moveTo(28.9f, 53.66f);
                    bezier3Path.lineTo(33.52f, 53.33f);
                    bezier3Path.lineTo(33.24f, 49.34f);
                    bezier3Path.lineTo(28.62f, 49.67f);
                    bezier3Path.lineTo(28.9f, 53.66f);
                    bezier3Path.close();
                    bezier3Path.moveTo(33.52f, 53.33f);
                    bezier3Path.cubicTo(34.33f, 53.28f, 34.95f, 52.85f, 35.33f, 52.45f);
                    bezier3Path.cubicTo(35.71f, 52.03f, 36.07f, 51.4f, 36.09f, 50.62f);
                    bezier3Path.lineTo(32.09f, 50.5f);
                    bezier3Path.cubicTo(32.1f, 50.11f, 32.28f, 49.85f, 32.4f, 49.72f);
                    bezier3Path.cubicTo(32.51f, 49.6f, 32.78f, 49.37f, 33.24f, 49.34f);
                    bezier3Path.lineTo(33.52f, 53.33f);
                    bezier3Path.close();
                    bezier3Path.moveTo(36.09f, 50.7f);
                    bezier3Path.lineTo(36.72f, 41.71f);
                    bezier3Path.lineTo(32.73f, 41.43f);
                    bezier3Path.lineTo(32.1f, 50.42f);
                    bezier3Path.lineTo(36.09f, 50.7f);
                    bezier3Path.close();
                    bezier3Path.moveTo(34.86f, 43.56f);
                    bezier3Path.lineTo(37.97f, 43.35f);
                    bezier3Path.lineTo(37.69f, 39.36f);
                    bezier3Path.lineTo(34.58f, 39.57f);
                    bezier3Path.lineTo(34.86f, 43.56f);
                    bezier3Path.close();
                    bezier3Path.moveTo(37.97f, 43.35f);
                    bezier3Path.cubicTo(44.12f, 42.92f, 48.5f, 37.21f, 48.07f, 31.19f);
                    bezier3Path.lineTo(44.08f, 31.47f);
                    bezier3Path.cubicTo(44.37f, 35.53f, 41.39f, 39.1f, 37.69f, 39.36f);
                    bezier3Path.lineTo(37.97f, 43.35f);
                    bezier3Path.close();
                    bezier3Path.moveTo(48.07f, 31.19f);
                    bezier3Path.cubicTo(47.74f, 26.39f, 44.05f, 21.92f, 38.86f, 22.28f);
                    bezier3Path.lineTo(39.14f, 26.28f);
                    bezier3Path.cubicTo(41.53f, 26.11f, 43.86f, 28.23f, 44.08f, 31.47f);
                    bezier3Path.lineTo(48.07f, 31.19f);
                    bezier3Path.close();
                    bezier3Path.moveTo(38.86f, 22.28f);
                    bezier3Path.lineTo(30.52f, 22.87f);
                    bezier3Path.lineTo(30.8f, 26.86f);
                    bezier3Path.lineTo(39.14f, 26.28f);
                    bezier3Path.lineTo(38.86f, 22.28f);
                    bezier3Path.close();
                    bezier3Path.moveTo(30.52f, 22.87f);
                    bezier3Path.cubicTo(29.0f, 22.97f, 27.99f, 24.29f, 27.95f, 25.58f);
                    bezier3Path.lineTo(31.95f, 25.7f);
                    bezier3Path.cubicTo(31.94f, 26.03f, 31.81f, 26.28f, 31.65f, 26.45f);
                    bezier3Path.cubicTo(31.5f, 26.63f, 31.21f, 26.83f, 30.8f, 26.86f);
                    bezier3Path.lineTo(30.52f, 22.87f);
                    bezier3Path.close();
                    bezier3Path.moveTo(27.95f, 25.5f);
                    bezier3Path.lineTo(26.18f, 50.84f);
                    bezier3Path.lineTo(30.17f, 51.12f);
                    bezier3Path.lineTo(31.94f, 25.78f);
                    bezier3Path.lineTo(27.95f, 25.5f);
                    bezier3Path.close();
                    bezier3Path.moveTo(37.12f, 36.11f);
                    bezier3Path.lineTo(37.52f, 30.26f);
                    bezier3Path.lineTo(33.52f, 29.99f);
                    bezier3Path.lineTo(33.13f, 35.85f);
                    bezier3Path.lineTo(37.12f, 36.11f);
                    bezier3Path.close();
                    bezier3Path.moveTo(35.66f, 32.12f);
                    bezier3Path.lineTo(38.43f, 31.92f);
                    bezier3Path.lineTo(38.15f, 27.93f);
                    bezier3Path.lineTo(35.38f, 28.13f);
                    bezier3Path.lineTo(35.66f, 32.12f);
                    bezier3Path.close();
                    bezier3Path.moveTo(38.43f, 31.92f);
                    bezier3Path.cubicTo(38.34f, 31.93f, 38.25f, 31.91f, 38.18f, 31.88f);
                    bezier3Path.cubicTo(38.12f, 31.85f, 38.09f, 31.82f, 38.1f, 31.83f);
                    bezier3Path.cubicTo(38.12f, 31.85f, 38.22f, 32.0f, 38.24f, 32.29f);
                    bezier3Path.lineTo(42.23f, 32.02f);
                    bezier3Path.cubicTo(42.1f, 30.15f, 40.76f, 27.75f, 38.15f, 27.93f);
                    bezier3Path.lineTo(38.43f, 31.92f);
                    bezier3Path.close();
                    bezier3Path.moveTo(38.24f, 32.29f);
                    bezier3Path.cubicTo(38.28f, 32.82f, 38.13f, 33.26f, 37.94f, 33.54f);
                    bezier3Path.cubicTo(37.74f, 33.84f, 37.61f, 33.8f, 37.72f, 33.79f);
                    bezier3Path.lineTo(38.0f, 37.78f);
                    bezier3Path.cubicTo(39.44f, 37.68f, 40.56f, 36.79f, 41.25f, 35.78f);
                    bezier3Path.cubicTo(41.95f, 34.75f, 42.33f, 33.42f, 42.23f, 32.02f);
                    bezier3Path.lineTo(38.24f, 32.29f);
                    bezier3Path.close();
                    bezier3Path.moveTo(37.72f, 33.79f);
                    bezier3Path.lineTo(34.99f, 33.98f);
                    bezier3Path.lineTo(35.27f, 37.97f);
                    bezier3Path.lineTo(38.0f, 37.78f);
                    bezier3Path.lineTo(37.72f, 33.79f);
                    bezier3Path.close();
                    bezier3Path.moveTo(47.66f, 49.62f);
                    bezier3Path.lineTo(45.67f, 49.48f);
                    bezier3Path.lineTo(45.66f, 49.52f);
                    bezier3Path.lineTo(45.66f, 49.56f);
                    bezier3Path.lineTo(47.66f, 49.62f);
                    bezier3Path.close();
                    bezier3Path.moveTo(53.65f, 49.2f);
                    bezier3Path.lineTo(51.66f, 49.06f);
                    bezier3Path.lineTo(51.65f, 49.1f);
                    bezier3Path.lineTo(51.65f, 49.14f);
                    bezier3Path.lineTo(53.65f, 49.2f);
                    bezier3Path.close();
                    bezier3Path.moveTo(55.42f, 23.86f);
                    bezier3Path.lineTo(57.42f, 23.99f);
                    bezier3Path.lineTo(57.42f, 23.95f);
                    bezier3Path.lineTo(57.42f, 23.91f);
                    bezier3Path.lineTo(55.42f, 23.86f);
                    bezier3Path.close();
                    bezier3Path.moveTo(49.43f, 24.27f);
                    bezier3Path.lineTo(51.43f, 24.41f);
                    bezier3Path.lineTo(51.43f, 24.37f);
                    bezier3Path.lineTo(51.43f, 24.33f);
                    bezier3Path.lineTo(49.43f, 24.27f);
                    bezier3Path.close();
                    bezier3Path.moveTo(45.66f, 49.56f);
                    bezier3Path.cubicTo(45.63f, 50.64f, 46.43f, 52.43f, 48.38f, 52.29f);
                    bezier3Path.lineTo(48.1f, 48.3f);
                    bezier3Path.cubicTo(48.66f, 48.26f, 49.11f, 48.53f, 49.36f, 48.84f);
                    bezier3Path.cubicTo(49.59f, 49.12f, 49.67f, 49.43f, 49.66f, 49.67f);
                    bezier3Path.lineTo(45.66f, 49.56f);
                    bezier3Path.close();
                    bezier3Path.moveTo(48.38f, 52.29f);
                    bezier3Path.lineTo(53.12f, 51.96f);
                    bezier3Path.lineTo(52.84f, 47.97f);
                    bezier3Path.lineTo(48.1f, 48.3f);
                    bezier3Path.lineTo(48.38f, 52.29f);
                    bezier3Path.close();
                    bezier3Path.moveTo(53.12f, 51.96f);
                    bezier3Path.cubicTo(53.95f, 51.9f, 54.57f, 51.46f, 54.95f, 51.03f);
                    bezier3Path.cubicTo(55.33f, 50.58f, 55.63f, 49.97f, 55.65f, 49.26f);
                    bezier3Path.lineTo(51.65f, 49.14f);
                    bezier3Path.cubicTo(51.66f, 48.81f, 51.79f, 48.56f, 51.93f, 48.4f);
                    bezier3Path.cubicTo(52.06f, 48.25f, 52.35f, 48.01f, 52.84f, 47.97f);
                    bezier3Path.lineTo(53.12f, 51.96f);
                    bezier3Path.close();
                    bezier3Path.moveTo(55.65f, 49.34f);
                    bezier3Path.lineTo(57.42f, 23.99f);
                    bezier3Path.lineTo(53.43f, 23.72f);
                    bezier3Path.lineTo(51.66f, 49.06f);
                    bezier3Path.lineTo(55.65f, 49.34f);
                    bezier3Path.close();
                    bezier3Path.moveTo(57.42f, 23.91f);
                    bezier3Path.cubicTo(57.45f, 22.83f, 56.65f, 21.04f, 54.7f, 21.18f);
                    bezier3Path.lineTo(54.98f, 25.17f);
                    bezier3Path.cubicTo(54.42f, 25.21f, 53.97f, 24.94f, 53.72f, 24.63f);
                    bezier3Path.cubicTo(53.49f, 24.35f, 53.41f, 24.05f, 53.42f, 23.8f);
                    bezier3Path.lineTo(57.42f, 23.91f);
                    bezier3Path.close();
                    bezier3Path.moveTo(54.7f, 21.18f);
                    bezier3Path.lineTo(49.96f, 21.51f);
                    bezier3Path.lineTo(50.24f, 25.5f);
                    bezier3Path.lineTo(54.98f, 25.17f);
                    bezier3Path.lineTo(54.7f, 21.18f);
                    bezier3Path.close();
                    bezier3Path.moveTo(49.96f, 21.51f);
                    bezier3Path.cubicTo(49.13f, 21.57f, 48.51f, 22.01f, 48.13f, 22.44f);
                    bezier3Path.cubicTo(47.75f, 22.89f, 47.45f, 23.5f, 47.43f, 24.21f);
                    bezier3Path.lineTo(51.43f, 24.33f);
                    bezier3Path.cubicTo(51.42f, 24.66f, 51.29f, 24.91f, 51.15f, 25.07f);
                    bezier3Path.cubicTo(51.02f, 25.22f, 50.73f, 25.46f, 50.24f, 25.5f);
                    bezier3Path.lineTo(49.96f, 21.51f);
                    bezier3Path.close();
                    bezier3Path.moveTo(47.44f, 24.13f);
                    bezier3Path.lineTo(45.67f, 49.48f);
                    bezier3Path.lineTo(49.66f, 49.75f);
                    bezier3Path.lineTo(51.43f, 24.41f);
                    bezier3Path.lineTo(47.44f, 24.13f);
                    bezier3Path.close();
                    bezier3Path.moveTo(77.97f, 45.02f);
                    bezier3Path.lineTo(79.43f, 46.39f);
                    bezier3Path.lineTo(79.46f, 46.36f);
                    bezier3Path.lineTo(79.48f, 46.33f);
                    bezier3Path.lineTo(77.97f, 45.02f);
                    bezier3Path.close();
                    bezier3Path.moveTo(78.09f, 43.98f);
                    bezier3Path.lineTo(79.6f, 42.67f);
                    bezier3Path.lineTo(79.6f, 42.67f);
                    bezier3Path.lineTo(78.09f, 43.98f);
                    bezier3Path.close();
                    bezier3Path.moveTo(75.28f, 40.75f);
                    bezier3Path.lineTo(76.78f, 39.44f);
                    bezier3Path.lineTo(76.75f, 39.4f);
                    bezier3Path.lineTo(76.72f, 39.37f);
                    bezier3Path.lineTo(75.28f, 40.75f);
                    bezier3Path.close();
                    bezier3Path.moveTo(74.36f, 40.78f);
                    bezier3Path.lineTo(75.74f, 42.22f);
                    bezier3Path.lineTo(75.76f, 42.21f);
                    bezier3Path.lineTo(75.77f, 42.2f);
                    bezier3Path.lineTo(74.36f, 40.78f);
                    bezier3Path.close();
                    bezier3Path.moveTo(75.36f, 28.86f);
                    bezier3Path.lineTo(73.96f, 30.29f);
                    bezier3Path.lineTo(74.0f, 30.33f);
                    bezier3Path.lineTo(74.05f, 30.37f);
                    bezier3Path.lineTo(75.36f, 28.86f);
                    bezier3Path.close();
                    bezier3Path.moveTo(76.23f, 28.8f);
                    bezier3Path.lineTo(77.65f, 30.21f);
                    bezier3Path.lineTo(77.66f, 30.2f);
                    bezier3Path.lineTo(76.23f, 28.8f);
                    bezier3Path.close();
                    bezier3Path.moveTo(79.29f, 25.69f);
                    bezier3Path.lineTo(80.71f, 27.09f);
                    bezier3Path.lineTo(80.72f, 27.09f);
                    bezier3Path.lineTo(79.29f, 25.69f);
                    bezier3Path.close();
                    bezier3Path.moveTo(79.37f, 24.62f);
                    bezier3Path.lineTo(80.88f, 23.31f);
                    bezier3Path.lineTo(80.84f, 23.26f);
                    bezier3Path.lineTo(80.79f, 23.22f);
                    bezier3Path.lineTo(79.37f, 24.62f);
                    bezier3Path.close();
                    bezier3Path.moveTo(56.02f, 38.14f);
                    bezier3Path.cubicTo(56.55f, 45.76f, 62.82f, 51.66f, 69.8f, 51.18f);
                    bezier3Path.lineTo(69.52f, 47.19f);
                    bezier3Path.cubicTo(65.04f, 47.5f, 60.41f, 43.58f, 60.01f, 37.86f);
                    bezier3Path.lineTo(56.02f, 38.14f);
                    bezier3Path.close();
                    bezier3Path.moveTo(69.8f, 51.18f);
                    bezier3Path.cubicTo(73.36f, 50.93f, 76.59f, 49.42f, 79.43f, 46.39f);
                    bezier3Path.lineTo(76.51f, 43.65f);
                    bezier3Path.cubicTo(74.32f, 46.0f, 72.02f, 47.01f, 69.52f, 47.19f);
                    bezier3Path.lineTo(69.8f, 51.18f);
                    bezier3Path.close();
                    bezier3Path.moveTo(79.48f, 46.33f);
                    bezier3Path.cubicTo(79.84f, 45.93f, 80.1f, 45.4f, 80.19f, 44.82f);
                    bezier3Path.cubicTo(80.29f, 44.22f, 80.22f, 43.38f, 79.6f, 42.67f);
                    bezier3Path.lineTo(76.58f, 45.29f);
                    bezier3Path.cubicTo(76.21f, 44.87f, 76.21f, 44.41f, 76.24f, 44.19f);
                    bezier3Path.cubicTo(76.28f, 43.98f, 76.36f, 43.83f, 76.46f, 43.71f);
                    bezier3Path.lineTo(79.48f, 46.33f);
                    bezier3Path.close();
                    bezier3Path.moveTo(79.6f, 42.67f);
                    bezier3Path.lineTo(76.78f, 39.44f);
                    bezier3Path.lineTo(73.77f, 42.07f);
                    bezier3Path.lineTo(76.58f, 45.3f);
                    bezier3Path.lineTo(79.6f, 42.67f);
                    bezier3Path.close();
                    bezier3Path.moveTo(76.72f, 39.37f);
                    bezier3Path.cubicTo(76.13f, 38.75f, 75.36f, 38.58f, 74.81f, 38.59f);
                    bezier3Path.cubicTo(74.23f, 38.6f, 73.52f, 38.8f, 72.96f, 39.35f);
                    bezier3Path.lineTo(75.77f, 42.2f);
                    bezier3Path.cubicTo(75.46f, 42.51f, 75.1f, 42.59f, 74.86f, 42.59f);
                    bezier3Path.cubicTo(74.65f, 42.59f, 74.22f, 42.54f, 73.83f, 42.14f);
                    bezier3Path.lineTo(76.72f, 39.37f);
                    bezier3Path.close();
                    bezier3Path.moveTo(72.98f, 39.33f);
                    bezier3Path.cubicTo(72.48f, 39.81f, 71.88f, 40.25f, 71.29f, 40.58f);
                    bezier3Path.cubicTo(70.67f, 40.91f, 70.21f, 41.04f, 69.96f, 41.06f);
                    bezier3Path.lineTo(70.24f, 45.05f);
                    bezier3Path.cubicTo(71.29f, 44.98f, 72.33f, 44.56f, 73.21f, 44.08f);
                    bezier3Path.cubicTo(74.11f, 43.59f, 75.0f, 42.94f, 75.74f, 42.22f);
                    bezier3Path.lineTo(72.98f, 39.33f);
                    bezier3Path.close();
                    bezier3Path.moveTo(69.96f, 41.06f);
                    bezier3Path.cubicTo(69.11f, 41.12f, 68.37f, 40.79f, 67.76f, 40.08f);
                    bezier3Path.cubicTo(67.11f, 39.34f, 66.63f, 38.18f, 66.53f, 36.75f);
                    bezier3Path.lineTo(62.53f, 37.03f);
                    bezier3Path.cubicTo(62.68f, 39.17f, 63.43f, 41.2f, 64.73f, 42.7f);
                    bezier3Path.cubicTo(66.07f, 44.24f, 67.99f, 45.21f, 70.24f, 45.05f);
                    bezier3Path.lineTo(69.96f, 41.06f);
                    bezier3Path.close();
                    bezier3Path.moveTo(66.53f, 36.75f);
                    bezier3Path.cubicTo(66.39f, 34.8f, 66.94f, 32.94f, 67.89f, 31.59f);
                    bezier3Path.cubicTo(68.84f, 30.22f, 70.07f, 29.48f, 71.28f, 29.4f);
                    bezier3Path.lineTo(71.0f, 25.41f);
                    bezier3Path.cubicTo(68.31f, 25.6f, 66.07f, 27.19f, 64.6f, 29.3f);
                    bezier3Path.cubicTo(63.13f, 31.42f, 62.34f, 34.18f, 62.53f, 37.03f);
                    bezier3Path.lineTo(66.53f, 36.75f);
                    bezier3Path.close();
                    bezier3Path.moveTo(71.28f, 29.4f);
                    bezier3Path.cubicTo(72.29f, 29.33f, 73.39f, 29.74f, 73.96f, 30.29f);
                    bezier3Path.lineTo(76.75f, 27.43f);
                    bezier3Path.cubicTo(75.28f, 26.0f, 73.03f, 25.27f, 71.0f, 25.41f);
                    bezier3Path.lineTo(71.28f, 29.4f);
                    bezier3Path.close();
                    bezier3Path.moveTo(74.05f, 30.37f);
                    bezier3Path.cubicTo(74.51f, 30.77f, 75.14f, 31.04f, 75.86f, 31.02f);
                    bezier3Path.cubicTo(76.58f, 30.99f, 77.2f, 30.66f, 77.65f, 30.21f);
                    bezier3Path.lineTo(74.81f, 27.39f);
                    bezier3Path.cubicTo(74.97f, 27.23f, 75.28f, 27.03f, 75.7f, 27.02f);
                    bezier3Path.cubicTo(76.11f, 27.0f, 76.45f, 27.16f, 76.67f, 27.35f);
                    bezier3Path.lineTo(74.05f, 30.37f);
                    bezier3Path.close();
                    bezier3Path.moveTo(77.66f, 30.2f);
                    bezier3Path.lineTo(80.71f, 27.09f);
                    bezier3Path.lineTo(77.86f, 24.29f);
                    bezier3Path.lineTo(74.8f, 27.4f);
                    bezier3Path.lineTo(77.66f, 30.2f);
                    bezier3Path.close();
                    bezier3Path.moveTo(80.72f, 27.09f);
                    bezier3Path.cubicTo(81.7f, 26.08f, 81.86f, 24.45f, 80.88f, 23.31f);
                    bezier3Path.lineTo(77.85f, 25.93f);
                    bezier3Path.cubicTo(77.37f, 25.36f, 77.51f, 24.65f, 77.86f, 24.29f);
                    bezier3Path.lineTo(80.72f, 27.09f);
                    bezier3Path.close();
                    bezier3Path.moveTo(80.79f, 23.22f);
                    bezier3Path.cubicTo(78.18f, 20.56f, 74.94f, 19.38f, 71.02f, 19.65f);
                    bezier3Path.lineTo(71.3f, 23.65f);
                    bezier3Path.cubicTo(74.13f, 23.45f, 76.2f, 24.25f, 77.94f, 26.02f);
                    bezier3Path.lineTo(80.79f, 23.22f);
                    bezier3Path.close();
                    bezier3Path.moveTo(71.02f, 19.65f);
                    bezier3Path.cubicTo(61.57f, 20.32f, 55.35f, 28.56f, 56.02f, 38.14f);
                    bezier3Path.lineTo(60.01f, 37.86f);
                    bezier3Path.cubicTo(59.47f, 30.15f, 64.37f, 24.13f, 71.3f, 23.65f);
                    bezier3Path.lineTo(71.02f, 19.65f);
                    bezier3Path.close();
                    bezier3Path.moveTo(81.1f, 47.09f);
                    bezier3Path.lineTo(79.1f, 46.95f);
                    bezier3Path.lineTo(79.1f, 47.01f);
                    bezier3Path.lineTo(79.1f, 47.07f);
                    bezier3Path.lineTo(81.1f, 47.09f);
                    bezier3Path.close();
                    bezier3Path.moveTo(87.35f, 46.65f);
                    bezier3Path.lineTo(85.36f, 46.51f);
                    bezier3Path.lineTo(85.35f, 46.57f);
                    bezier3Path.lineTo(85.35f, 46.64f);
                    bezier3Path.lineTo(87.35f, 46.65f);
                    bezier3Path.close();
                    bezier3Path.moveTo(88.15f, 35.24f);
                    bezier3Path.lineTo(89.9f, 34.27f);
                    bezier3Path.lineTo(86.63f, 28.4f);
                    bezier3Path.lineTo(86.16f, 35.1f);
                    bezier3Path.lineTo(88.15f, 35.24f);
                    bezier3Path.close();
                    bezier3Path.moveTo(94.47f, 46.57f);
                    bezier3Path.lineTo(96.24f, 45.63f);
                    bezier3Path.lineTo(96.23f, 45.61f);
                    bezier3Path.lineTo(96.22f, 45.6f);
                    bezier3Path.lineTo(94.47f, 46.57f);
                    bezier3Path.close();
                    bezier3Path.moveTo(101.18f, 45.49f);
                    bezier3Path.lineTo(102.9f, 44.48f);
                    bezier3Path.lineTo(102.9f, 44.47f);
                    bezier3Path.lineTo(101.18f, 45.49f);
                    bezier3Path.close();
                    bezier3Path.moveTo(94.01f, 33.42f);
                    bezier3Path.lineTo(92.35f, 32.3f);
                    bezier3Path.lineTo(91.64f, 33.35f);
                    bezier3Path.lineTo(92.29f, 34.44f);
                    bezier3Path.lineTo(94.01f, 33.42f);
                    bezier3Path.close();
                    bezier3Path.moveTo(102.26f, 21.27f);
                    bezier3Path.lineTo(103.92f, 22.39f);
                    bezier3Path.lineTo(103.94f, 22.36f);
                    bezier3Path.lineTo(103.95f, 22.33f);
                    bezier3Path.lineTo(102.26f, 21.27f);
                    bezier3Path.close();
                    bezier3Path.moveTo(95.56f, 20.71f);
                    bezier3Path.lineTo(97.24f, 21.79f);
                    bezier3Path.lineTo(97.27f, 21.75f);
                    bezier3Path.lineTo(97.29f, 21.7f);
                    bezier3Path.lineTo(95.56f, 20.71f);
                    bezier3Path.close();
                    bezier3Path.moveTo(88.41f, 31.76f);
                    bezier3Path.lineTo(86.41f, 31.62f);
                    bezier3Path.lineTo(90.09f, 32.84f);
                    bezier3Path.lineTo(88.41f, 31.76f);
                    bezier3Path.close();
                    bezier3Path.moveTo(89.11f, 21.69f);
                    bezier3Path.lineTo(87.12f, 21.52f);
                    bezier3Path.lineTo(87.12f, 21.54f);
                    bezier3Path.lineTo(87.12f, 21.55f);
                    bezier3Path.lineTo(89.11f, 21.69f);
                    bezier3Path.close();
                    bezier3Path.moveTo(82.86f, 22.13f);
                    bezier3Path.lineTo(80.86f, 21.96f);
                    bezier3Path.lineTo(80.86f, 21.97f);
                    bezier3Path.lineTo(80.86f, 21.99f);
                    bezier3Path.lineTo(82.86f, 22.13f);
                    bezier3Path.close();
                    bezier3Path.moveTo(79.1f, 47.07f);
                    bezier3Path.cubicTo(79.09f, 47.7f, 79.27f, 48.42f, 79.78f, 49.02f);
                    bezier3Path.cubicTo(80.34f, 49.66f, 81.15f, 50.0f, 82.02f, 49.94f);
                    bezier3Path.lineTo(81.74f, 45.95f);
                    bezier3Path.cubicTo(82.12f, 45.92f, 82.54f, 46.09f, 82.82f, 46.41f);
                    bezier3Path.cubicTo(83.06f, 46.69f, 83.1f, 46.97f, 83.1f, 47.1f);
                    bezier3Path.lineTo(79.1f, 47.07f);
                    bezier3Path.close();
                    bezier3Path.moveTo(82.02f, 49.94f);
                    bezier3Path.lineTo(86.61f, 49.62f);
                    bezier3Path.lineTo(86.33f, 45.63f);
                    bezier3Path.lineTo(81.74f, 45.95f);
                    bezier3Path.lineTo(82.02f, 49.94f);
                    bezier3Path.close();
                    bezier3Path.moveTo(86.61f, 49.62f);
                    bezier3Path.cubicTo(87.44f, 49.56f, 88.11f, 49.15f, 88.55f, 48.66f);
                    bezier3Path.cubicTo(89.0f, 48.18f, 89.35f, 47.48f, 89.35f, 46.66f);
                    bezier3Path.lineTo(85.35f, 46.64f);
                    bezier3Path.cubicTo(85.35f, 46.32f, 85.49f, 46.09f, 85.61f, 45.96f);
                    bezier3Path.cubicTo(85.72f, 45.83f, 85.96f, 45.66f, 86.33f, 45.63f);
                    bezier3Path.lineTo(86.61f, 49.62f);
                    bezier3Path.close();
                    bezier3Path.moveTo(89.35f, 46.79f);
                    bezier3Path.lineTo(90.15f, 35.38f);
                    bezier3Path.lineTo(86.16f, 35.1f);
                    bezier3Path.lineTo(85.36f, 46.51f);
                    bezier3Path.lineTo(89.35f, 46.79f);
                    bezier3Path.close();
                    bezier3Path.moveTo(86.41f, 36.22f);
                    bezier3Path.lineTo(92.72f, 47.54f);
                    bezier3Path.lineTo(96.22f, 45.6f);
                    bezier3Path.lineTo(89.9f, 34.27f);
                    bezier3Path.lineTo(86.41f, 36.22f);
                    bezier3Path.close();
                    bezier3Path.moveTo(92.7f, 47.51f);
                    bezier3Path.cubicTo(92.95f, 47.97f, 93.33f, 48.4f, 93.86f, 48.69f);
                    bezier3Path.cubicTo(94.39f, 48.97f, 94.93f, 49.04f, 95.4f, 49.01f);
                    bezier3Path.lineTo(95.12f, 45.02f);
                    bezier3Path.cubicTo(95.25f, 45.01f, 95.49f, 45.02f, 95.75f, 45.16f);
                    bezier3Path.cubicTo(96.02f, 45.3f, 96.17f, 45.5f, 96.24f, 45.63f);
                    bezier3Path.lineTo(92.7f, 47.51f);
                    bezier3Path.close();
                    bezier3Path.moveTo(95.4f, 49.01f);
                    bezier3Path.lineTo(100.63f, 48.64f);
                    bezier3Path.lineTo(100.35f, 44.65f);
                    bezier3Path.lineTo(95.12f, 45.02f);
                    bezier3Path.lineTo(95.4f, 49.01f);
                    bezier3Path.close();
                    bezier3Path.moveTo(100.63f, 48.64f);
                    bezier3Path.cubicTo(101.5f, 48.58f, 102.24f, 48.07f, 102.68f, 47.51f);
                    bezier3Path.cubicTo(103.21f, 46.84f, 103.6f, 45.66f, 102.9f, 44.48f);
                    bezier3Path.lineTo(99.45f, 46.51f);
                    bezier3Path.cubicTo(99.32f, 46.28f, 99.24f, 45.97f, 99.29f, 45.65f);
                    bezier3Path.cubicTo(99.33f, 45.35f, 99.45f, 45.15f, 99.53f, 45.04f);
                    bezier3Path.cubicTo(99.62f, 44.93f, 99.71f, 44.86f, 99.8f, 44.81f);
                    bezier3Path.cubicTo(99.87f, 44.77f, 100.06f, 44.67f, 100.35f, 44.65f);
                    bezier3Path.lineTo(100.63f, 48.64f);
                    bezier3Path.close();
                    bezier3Path.moveTo(102.9f, 44.47f);
                    bezier3Path.lineTo(95.73f, 32.4f);
                    bezier3Path.lineTo(92.29f, 34.44f);
                    bezier3Path.lineTo(99.46f, 46.51f);
                    bezier3Path.lineTo(102.9f, 44.47f);
                    bezier3Path.close();
                    bezier3Path.moveTo(95.66f, 34.55f);
                    bezier3Path.lineTo(103.92f, 22.39f);
                    bezier3Path.lineTo(100.61f, 20.14f);
                    bezier3Path.lineTo(92.35f, 32.3f);
                    bezier3Path.lineTo(95.66f, 34.55f);
                    bezier3Path.close();
                    bezier3Path.moveTo(103.95f, 22.33f);
                    bezier3Path.cubicTo(104.48f, 21.51f, 104.57f, 20.49f, 104.24f, 19.62f);
                    bezier3Path.cubicTo(103.88f, 18.7f, 102.94f, 17.8f, 101.57f, 17.9f);
                    bezier3Path.lineTo(101.85f, 21.89f);
                    bezier3Path.cubicTo(101.55f, 21.91f, 101.23f, 21.83f, 100.96f, 21.63f);
                    bezier3Path.cubicTo(100.7f, 21.45f, 100.57f, 21.23f, 100.5f, 21.05f);
                    bezier3Path.cubicTo(100.38f, 20.73f, 100.43f, 20.43f, 100.57f, 20.2f);
                    bezier3Path.lineTo(103.95f, 22.33f);
                    bezier3Path.close();
                    bezier3Path.moveTo(101.57f, 17.9f);
                    bezier3Path.lineTo(96.07f, 18.28f);
                    bezier3Path.lineTo(96.35f, 22.27f);
                    bezier3Path.lineTo(101.85f, 21.89f);
                    bezier3Path.lineTo(101.57f, 17.9f);
                    bezier3Path.close();
                    bezier3Path.moveTo(96.07f, 18.28f);
                    bezier3Path.cubicTo(95.0f, 18.36f, 94.23f, 19.0f, 93.82f, 19.72f);
                    bezier3Path.lineTo(97.29f, 21.7f);
                    bezier3Path.cubicTo(97.24f, 21.8f, 97.13f, 21.94f, 96.95f, 22.06f);
                    bezier3Path.cubicTo(96.76f, 22.19f, 96.55f, 22.26f, 96.35f, 22.27f);
                    bezier3Path.lineTo(96.07f, 18.28f);
                    bezier3Path.close();
                    bezier3Path.moveTo(93.88f, 19.62f);
                    bezier3Path.lineTo(86.73f, 30.67f);
                    bezier3Path.lineTo(90.09f, 32.84f);
                    bezier3Path.lineTo(97.24f, 21.79f);
                    bezier3Path.lineTo(93.88f, 19.62f);
                    bezier3Path.close();
                    bezier3Path.moveTo(90.4f, 31.9f);
                    bezier3Path.lineTo(91.11f, 21.83f);
                    bezier3Path.lineTo(87.12f, 21.55f);
                    bezier3Path.lineTo(86.41f, 31.62f);
                    bezier3Path.lineTo(90.4f, 31.9f);
                    bezier3Path.close();
                    bezier3Path.moveTo(91.1f, 21.86f);
                    bezier3Path.cubicTo(91.24f, 20.28f, 90.0f, 18.71f, 88.19f, 18.84f);
                    bezier3Path.lineTo(88.47f, 22.83f);
                    bezier3Path.cubicTo(87.56f, 22.89f, 87.07f, 22.11f, 87.12f, 21.52f);
                    bezier3Path.lineTo(91.1f, 21.86f);
                    bezier3Path.close();
                    bezier3Path.moveTo(88.19f, 18.84f);
                    bezier3Path.lineTo(83.6f, 19.16f);
                    bezier3Path.lineTo(83.88f, 23.15f);
                    bezier3Path.lineTo(88.47f, 22.83f);
                    bezier3Path.lineTo(88.19f, 18.84f);
                    bezier3Path.close();
                    bezier3Path.moveTo(83.6f, 19.16f);
                    bezier3Path.cubicTo(81.87f, 19.28f, 80.96f, 20.76f, 80.86f, 21.96f);
                    bezier3Path.lineTo(84.85f, 22.29f);
                    bezier3Path.cubicTo(84.84f, 22.45f, 84.78f, 22.62f, 84.64f, 22.78f);
                    bezier3Path.cubicTo(84.49f, 22.95f, 84.23f, 23.12f, 83.88f, 23.15f);
                    bezier3Path.lineTo(83.6f, 19.16f);
                    bezier3Path.close();
                    bezier3Path.moveTo(80.86f, 21.99f);
                    bezier3Path.lineTo(79.1f, 46.95f);
                    bezier3Path.lineTo(83.09f, 47.23f);
                    bezier3Path.lineTo(84.85f, 22.27f);
                    bezier3Path.lineTo(80.86f, 21.99f);
                    bezier3Path.close();
                    // The paint is reset again so that fillColor12 is the only setting used for
                    // this path.
                    paint.reset();
                    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(fillColor12);
                    _canvas.drawPath(bezier3Path, paint);
                }
                
                
//// Bezier 4 Drawing
                {
                    // A separate group of glyph-like shapes under the lettering, filled with
                    // fillColor13.
                    RectF bezier4Rect = CacheForButton_pick_num.bezier4Rect;
                    bezier4Rect.set(62.21f, 53.77f, 103.78f, 69.34f);
                    Path bezier4Path = CacheForButton_pick_num.bezier4Path;
                    bezier4Path.reset();
                    bezier4Path.moveTo(64.71f, 67.28f);
                    bezier4Path.lineTo(64.81f, 68.7f);
                    bezier4Path.lineTo(74.79f, 68.0f);
                    bezier4Path.lineTo(74.69f, 66.58f);
                    bezier4Path.lineTo(72.02f, 66.77f);
                    bezier4Path.cubicTo(72.67f, 64.74f, 73.17f, 62.48f, 73.53f, 59.95f);
                    bezier4Path.lineTo(72.05f, 59.65f);
                    bezier4Path.cubicTo(71.64f, 62.49f, 71.11f, 64.89f, 70.45f, 66.88f);
                    bezier4Path.lineTo(64.71f, 67.28f);
                    bezier4Path.close();
                    bezier4Path.moveTo(66.07f, 60.76f);
                    bezier4Path.lineTo(64.85f, 61.26f);
                    bezier4Path.cubicTo(65.52f, 62.83f, 66.08f, 64.47f, 66.57f, 66.19f);
                    bezier4Path.lineTo(67.92f, 65.73f);
                    bezier4Path.cubicTo(67.34f, 63.85f, 66.74f, 62.2f, 66.07f, 60.76f);
                    bezier4Path.close();
                    bezier4Path.moveTo(68.67f, 59.55f);
                    bezier4Path.lineTo(67.44f, 60.06f);
                    bezier4Path.cubicTo(68.03f, 61.68f, 68.53f, 63.39f, 68.96f, 65.16f);
                    bezier4Path.lineTo(70.32f, 64.71f);
                    bezier4Path.cubicTo(69.81f, 62.77f, 69.25f, 61.05f, 68.67f, 59.55f);
                    bezier4Path.close();
                    bezier4Path.moveTo(68.51f, 55.88f);
                    bezier4Path.lineTo(66.9f, 56.28f);
                    bezier4Path.cubicTo(67.14f, 56.58f, 67.38f, 56.92f, 67.6f, 57.28f);
                    bezier4Path.lineTo(62.56f, 57.63f);
                    bezier4Path.lineTo(62.86f, 61.89f);
                    bezier4Path.cubicTo(63.02f, 64.6f, 62.8f, 66.75f, 62.21f, 68.32f);
                    bezier4Path.lineTo(63.53f, 69.34f);
                    bezier4Path.cubicTo(64.24f, 67.41f, 64.51f, 64.89f, 64.34f, 61.79f);
                    bezier4Path.lineTo(64.14f, 58.94f);
                    bezier4Path.lineTo(74.32f, 58.23f);
                    bezier4Path.lineTo(74.22f, 56.82f);
                    bezier4Path.lineTo(69.22f, 57.17f);
                    bezier4Path.cubicTo(68.99f, 56.69f, 68.75f, 56.26f, 68.51f, 55.88f);
                    bezier4Path.close();
                    bezier4Path.moveTo(80.39f, 60.62f);
                    bezier4Path.cubicTo(80.05f, 60.87f, 79.7f, 61.11f, 79.34f, 61.34f);
                    bezier4Path.lineTo(79.18f, 59.11f);
                    bezier4Path.lineTo(80.56f, 59.01f);
                    bezier4Path.lineTo(80.47f, 57.63f);
                    bezier4Path.lineTo(79.08f, 57.73f);
                    bezier4Path.lineTo(78.91f, 55.31f);
                    bezier4Path.lineTo(77.49f, 55.41f);
                    bezier4Path.lineTo(77.66f, 57.83f);
                    bezier4Path.lineTo(76.16f, 57.93f);
                    bezier4Path.lineTo(76.26f, 59.31f);
                    bezier4Path.lineTo(77.76f, 59.21f);
                    bezier4Path.lineTo(77.96f, 62.1f);
                    bezier4Path.cubicTo(77.41f, 62.36f, 76.86f, 62.6f, 76.29f, 62.79f);
                    bezier4Path.lineTo(76.74f, 64.16f);
                    bezier4Path.cubicTo(77.18f, 63.96f, 77.62f, 63.75f, 78.06f, 63.54f);
                    bezier4Path.lineTo(78.26f, 66.41f);
                    bezier4Path.cubicTo(78.28f, 66.68f, 78.13f, 66.83f, 77.83f, 66.85f);
                    bezier4Path.cubicTo(77.49f, 66.88f, 77.14f, 66.87f, 76.77f, 66.84f);
                    bezier4Path.lineTo(77.18f, 68.17f);
                    bezier4Path.lineTo(78.4f, 68.09f);
                    bezier4Path.cubicTo(79.33f, 68.02f, 79.77f, 67.54f, 79.71f, 66.66f);
                    bezier4Path.lineTo(79.43f, 62.75f);
                    bezier4Path.cubicTo(79.78f, 62.53f, 80.13f, 62.31f, 80.5f, 62.08f);
                    bezier4Path.lineTo(80.39f, 60.62f);
                    bezier4Path.close();
                    bezier4Path.moveTo(80.98f, 59.0f);
                    bezier4Path.lineTo(81.07f, 60.25f);
                    bezier4Path.lineTo(82.62f, 60.15f);
                    bezier4Path.cubicTo(82.61f, 60.4f, 82.59f, 60.67f, 82.58f, 60.93f);
                    bezier4Path.lineTo(80.68f, 61.07f);
                    bezier4Path.lineTo(80.77f, 62.35f);
                    bezier4Path.lineTo(82.44f, 62.23f);
                    bezier4Path.cubicTo(82.35f, 62.92f, 82.22f, 63.51f, 82.07f, 64.04f);
                    bezier4Path.cubicTo(81.72f, 65.11f, 81.16f, 66.09f, 80.39f, 66.98f);
                    bezier4Path.lineTo(81.34f, 68.05f);
                    bezier4Path.cubicTo(82.22f, 67.01f, 82.85f, 65.86f, 83.24f, 64.59f);
                    bezier4Path.cubicTo(83.24f, 64.58f, 83.24f, 64.57f, 83.25f, 64.55f);
                    bezier4Path.cubicTo(83.65f, 65.06f, 84.13f, 65.51f, 84.69f, 65.91f);
                    bezier4Path.cubicTo(84.04f, 66.24f, 83.28f, 66.53f, 82.4f, 66.77f);
                    bezier4Path.lineTo(83.15f, 67.95f);
                    bezier4Path.cubicTo(84.23f, 67.57f, 85.16f, 67.13f, 85.92f, 66.62f);
                    bezier4Path.cubicTo(86.79f, 67.04f, 87.8f, 67.33f, 88.95f, 67.51f);
                    bezier4Path.lineTo(89.51f, 66.16f);
                    bezier4Path.cubicTo(88.62f, 66.08f, 87.81f, 65.92f, 87.09f, 65.69f);
                    bezier4Path.cubicTo(87.7f, 65.08f, 88.11f, 64.42f, 88.36f, 63.69f);
                    bezier4Path.lineTo(88.28f, 62.57f);
                    bezier4Path.lineTo(83.6f, 62.9f);
                    bezier4Path.cubicTo(83.64f, 62.66f, 83.66f, 62.4f, 83.7f, 62.15f);
                    bezier4Path.lineTo(88.97f, 61.78f);
                    bezier4Path.lineTo(88.88f, 60.49f);
                    bezier4Path.lineTo(83.82f, 60.85f);
                    bezier4Path.cubicTo(83.83f, 60.59f, 83.84f, 60.33f, 83.86f, 60.06f);
                    bezier4Path.lineTo(88.51f, 59.73f);
                    bezier4Path.lineTo(88.43f, 58.48f);
                    bezier4Path.lineTo(87.55f, 58.54f);
                    bezier4Path.cubicTo(87.81f, 57.92f, 88.05f, 57.24f, 88.23f, 56.51f);
                    bezier4Path.lineTo(87.02f, 56.27f);
                    bezier4Path.cubicTo(87.56f, 56.14f, 88.06f, 55.99f, 88.52f, 55.83f);
                    bezier4Path.lineTo(87.83f, 54.81f);
                    bezier4Path.cubicTo(85.86f, 55.32f, 83.43f, 55.68f, 80.53f, 55.89f);
                    bezier4Path.lineTo(81.05f, 57.11f);
                    bezier4Path.cubicTo(83.34f, 56.95f, 85.3f, 56.67f, 86.93f, 56.29f);
                    bezier4Path.cubicTo(86.74f, 57.18f, 86.51f, 57.95f, 86.25f, 58.63f);
                    bezier4Path.lineTo(84.85f, 58.73f);
                    bezier4Path.lineTo(85.64f, 58.32f);
                    bezier4Path.cubicTo(85.39f, 57.75f, 85.11f, 57.22f, 84.8f, 56.74f);
                    bezier4Path.lineTo(83.77f, 57.24f);
                    bezier4Path.cubicTo(84.08f, 57.67f, 84.36f, 58.17f, 84.63f, 58.74f);
                    bezier4Path.lineTo(82.39f, 58.9f);
                    bezier4Path.lineTo(83.18f, 58.49f);
                    bezier4Path.cubicTo(82.92f, 57.96f, 82.62f, 57.48f, 82.31f, 57.04f);
                    bezier4Path.lineTo(81.27f, 57.55f);
                    bezier4Path.cubicTo(81.58f, 57.93f, 81.87f, 58.39f, 82.16f, 58.91f);
                    bezier4Path.lineTo(80.98f, 59.0f);
                    bezier4Path.close();
                    bezier4Path.moveTo(85.83f, 65.16f);
                    bezier4Path.cubicTo(85.28f, 64.86f, 84.79f, 64.48f, 84.37f, 64.04f);
                    bezier4Path.lineTo(86.94f, 63.86f);
                    bezier4Path.cubicTo(86.67f, 64.32f, 86.31f, 64.76f, 85.83f, 65.16f);
                    bezier4Path.close();
                    bezier4Path.moveTo(93.86f, 60.73f);
                    bezier4Path.lineTo(94.75f, 61.94f);
                    bezier4Path.lineTo(95.43f, 60.74f);
                    bezier4Path.cubicTo(94.86f, 60.16f, 94.3f, 59.64f, 93.75f, 59.17f);
                    bezier4Path.lineTo(93.68f, 58.21f);
                    bezier4Path.lineTo(94.96f, 58.12f);
                    bezier4Path.lineTo(94.86f, 56.74f);
                    bezier4Path.lineTo(93.59f, 56.82f);
                    bezier4Path.lineTo(93.41f, 54.25f);
                    bezier4Path.lineTo(92.01f, 54.35f);
                    bezier4Path.lineTo(92.19f, 56.92f);
                    bezier4Path.lineTo(90.52f, 57.04f);
                    bezier4Path.lineTo(90.61f, 58.42f);
                    bezier4Path.lineTo(92.26f, 58.31f);
                    bezier4Path.cubicTo(91.95f, 59.93f, 91.41f, 61.38f, 90.61f, 62.67f);
                    bezier4Path.lineTo(91.36f, 64.24f);
                    bezier4Path.cubicTo(91.81f, 63.31f, 92.19f, 62.3f, 92.49f, 61.22f);
                    bezier4Path.lineTo(92.91f, 67.2f);
                    bezier4Path.lineTo(94.31f, 67.1f);
                    bezier4Path.lineTo(93.86f, 60.73f);
                    bezier4Path.close();
                    bezier4Path.moveTo(95.24f, 54.98f);
                    bezier4Path.lineTo(95.33f, 56.25f);
                    bezier4Path.lineTo(97.93f, 56.07f);
                    bezier4Path.lineTo(97.81f, 56.75f);
                    bezier4Path.lineTo(95.68f, 56.9f);
                    bezier4Path.lineTo(95.77f, 58.1f);
                    bezier4Path.lineTo(97.51f, 57.98f);
                    bezier4Path.cubicTo(97.45f, 58.21f, 97.36f, 58.45f, 97.28f, 58.69f);
                    bezier4Path.lineTo(94.96f, 58.85f);
                    bezier4Path.lineTo(95.05f, 60.13f);
                    bezier4Path.lineTo(96.65f, 60.02f);
                    bezier4Path.cubicTo(96.14f, 60.87f, 95.53f, 61.59f, 94.79f, 62.14f);
                    bezier4Path.lineTo(95.68f, 63.33f);
                    bezier4Path.cubicTo(96.1f, 62.99f, 96.49f, 62.6f, 96.85f, 62.17f);
                    bezier4Path.lineTo(96.9f, 62.89f);
                    bezier4Path.lineTo(98.7f, 62.77f);
                    bezier4Path.lineTo(98.77f, 63.66f);
                    bezier4Path.lineTo(95.95f, 63.86f);
                    bezier4Path.lineTo(96.04f, 65.17f);
                    bezier4Path.lineTo(98.86f, 64.97f);
                    bezier4Path.lineTo(98.99f, 66.78f);
                    bezier4Path.lineTo(100.37f, 66.68f);
                    bezier4Path.lineTo(100.24f, 64.88f);
                    bezier4Path.lineTo(102.99f, 64.69f);
                    bezier4Path.lineTo(102.9f, 63.37f);
                    bezier4Path.lineTo(100.15f, 63.57f);
                    bezier4Path.lineTo(100.09f, 62.67f);
                    bezier4Path.lineTo(101.8f, 62.55f);
                    bezier4Path.lineTo(101.74f, 61.67f);
                    bezier4Path.cubicTo(102.11f, 62.02f, 102.51f, 62.36f, 102.97f, 62.68f);
                    bezier4Path.lineTo(103.78f, 61.49f);
                    bezier4Path.cubicTo(102.87f, 60.96f, 102.17f, 60.36f, 101.67f, 59.67f);
                    bezier4Path.lineTo(103.17f, 59.56f);
                    bezier4Path.lineTo(103.08f, 58.28f);
                    bezier4Path.lineTo(98.79f, 58.58f);
                    bezier4Path.cubicTo(98.86f, 58.35f, 98.94f, 58.11f, 99.01f, 57.88f);
                    bezier4Path.lineTo(102.15f, 57.66f);
                    bezier4Path.lineTo(102.07f, 56.46f);
                    bezier4Path.lineTo(99.27f, 56.65f);
                    bezier4Path.cubicTo(99.31f, 56.44f, 99.35f, 56.21f, 99.39f, 55.97f);
                    bezier4Path.lineTo(102.48f, 55.75f);
                    bezier4Path.lineTo(102.39f, 54.48f);
                    bezier4Path.lineTo(99.54f, 54.68f);
                    bezier4Path.lineTo(99.6f, 53.84f);
                    bezier4Path.lineTo(98.12f, 53.77f);
                    bezier4Path.cubicTo(98.11f, 54.11f, 98.09f, 54.45f, 98.06f, 54.79f);
                    bezier4Path.lineTo(95.24f, 54.98f);
                    bezier4Path.close();
                    bezier4Path.moveTo(98.27f, 59.91f);
                    bezier4Path.lineTo(100.26f, 59.77f);
                    bezier4Path.cubicTo(100.55f, 60.31f, 100.94f, 60.83f, 101.4f, 61.32f);
                    bezier4Path.lineTo(100.0f, 61.41f);
                    bezier4Path.lineTo(99.92f, 60.24f);
                    bezier4Path.lineTo(98.53f, 60.34f);
                    bezier4Path.lineTo(98.62f, 61.51f);
                    bezier4Path.lineTo(97.29f, 61.6f);
                    bezier4Path.cubicTo(97.65f, 61.09f, 97.97f, 60.52f, 98.27f, 59.91f);
                    bezier4Path.close();
                    paint.reset();
                    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                    paint.setStyle(Paint.Style.FILL);
                    // Alpha 179 of 255 is about 70% opacity.
                    paint.setColor(fillColor13);
                    _canvas.drawPath(bezier4Path, paint);
                }
            }
            
            // This closes the save made before clipPath. The text below is therefore drawn without
            // the design-frame clip, but still inside the resize transform.
            _canvas.restore();
            
//// Text Drawing
            _canvas.saveLayerAlpha(null, 204, Canvas.ALL_SAVE_FLAG);
            // Moves the origin to the text's top-left in design units. Each canvas change is also
            // mirrored onto the top of currentTransformation.
            _canvas.translate(14.88f, 56.92f);currentTransformation.peek().postTranslate(14.88f, 56.92f);
            // Tilts the text 5.76 degrees counter-clockwise about that origin. It runs after the
            // translate, so the tilt pivots on the text corner and not on the design origin.
            _canvas.rotate(-5.76f);currentTransformation.peek().postRotate(-5.76f);
            RectF textRect = CacheForButton_pick_num.textRect;
            // The text box is 44.57 by 21.14 design units. It lies in the rotated, translated
            // space, so (0,0) is the text corner.
            textRect.set(0.0f, 0.0f, 44.57f, 21.14f);
            TextPaint textTextPaint = CacheForButton_pick_num.textTextPaint;
            // This cached TextPaint is reset first, so earlier settings do not leak into this
            // call.
            textTextPaint.reset();
            textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            textTextPaint.setColor(Color.argb(255, 255, 255, 255));
            // The font is loaded from the app's assets. The asset must exist under this exact
            // name, or typeface creation fails.
            textTextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
            // The size is in design units, so it grows and shrinks with the frame scale.
            textTextPaint.setTextSize(16.0f);
            // The width is truncated to an int, so 44.57 becomes 44. ALIGN_OPPOSITE places
            // left-to-right text against the right edge, and a num too wide for 44 units wraps
            // onto more lines.
            StaticLayout textStaticLayout = CacheForButton_pick_num.textStaticLayout.get((int)(textRect.width()), Layout.Alignment.ALIGN_OPPOSITE, num, textTextPaint);
            // This save is matched by the restore just after drawing, so the clip and the centring
            // offset do not outlast the text.
            _canvas.save();
            // Long or multi-line num values are cut off at the text box, not drawn past it.
            _canvas.clipRect(textRect);
            // Centres the layout vertically in the box. For example, a box 21.14 high and a layout
            // 19 high gives an offset of (21.14 - 19) / 2 = 1.07. A layout taller than the box
            // gives a negative offset, which the clip then trims at both ends.
            _canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2f);
            textStaticLayout.draw(_canvas);
            _canvas.restore();
            // Closes the saveLayerAlpha. This composites the text at 80% and undoes the text
            // translate and rotate.
            _canvas.restore();
        }
        
        // Closes the save made before the resize, so the caller's canvas returns to the state it
        // had on entry. Each save in this method has exactly one restore, and adding a save
        // without its restore would leave the canvas transformed for the caller.
        _canvas.restore();
    }

    private static void drawTag_idol(Canvas canvas, Context context, String tag) {
        // The default target equals the 128x40 design frame, so AspectFit draws at one-to-one
        // scale.
        drawTag_idol(canvas, context, new RectF(0, 0, 128, 40), ResizingBehavior.AspectFit, tag);
    }

    private static void drawTag_idol(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resizing, String tag) {
        //// General Declarations
        Stack<Matrix> currentTransformation = new Stack<Matrix>();
        currentTransformation.push(new Matrix());


        //// Color Declarations
        int color15 = Color.argb(255, 255, 198, 50);
        int color17 = Color.argb(255, 255, 168, 0);
        int color14 = Color.argb(255, 240, 110, 37);


        //// Resize to Target Frame
        canvas.save();
        // The resized frame and all paths, paints and layouts come from static caches shared by
        // every call, so this method is not reentrant and must not run on two threads at once.
        RectF resizedFrame = CacheForTag_idol.resizedFrame;
        resizingBehaviorApply(resizing, CacheForTag_idol.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Dividing by the 128x40 design size maps design units onto the resized frame; with
        // AspectFit into a 256x80 target both factors are 2.
        canvas.scale(resizedFrame.width() / 128f, resizedFrame.height() / 40f);


        //// Bezier Drawing
        RectF bezierRect = CacheForTag_idol.bezierRect;
        bezierRect.set(17.91f, 4, 126.83f, 36);
        Path bezierPath = CacheForTag_idol.bezierPath;
        bezierPath.reset();
        bezierPath.moveTo(33.91f, 4);
        bezierPath.lineTo(122.83f, 4);
        bezierPath.cubicTo(125.23f, 4, 127.09f, 6.11f, 126.8f, 8.5f);
        bezierPath.lineTo(123.78f, 32.5f);
        bezierPath.cubicTo(123.53f, 34.5f, 121.83f, 36, 119.82f, 36);
        bezierPath.lineTo(17.91f, 36);
        bezierPath.lineTo(33.91f, 4);
        bezierPath.close();
        Paint paint = CacheForTag_idol.paint;
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color14);
        canvas.drawPath(bezierPath, paint);


        //// Bezier 3 Drawing
        RectF bezier3Rect = CacheForTag_idol.bezier3Rect;
        bezier3Rect.set(1.18f, 0.55f, 38.82f, 36.02f);
        Path bezier3Path = CacheForTag_idol.bezier3Path;
        bezier3Path.reset();
        bezier3Path.moveTo(20, 8.61f);
        bezier3Path.lineTo(12.95f, 18.13f);
        bezier3Path.lineTo(8.65f, 14.07f);
        bezier3Path.lineTo(10.58f, 26.53f);
        bezier3Path.lineTo(10.85f, 29.35f);
        bezier3Path.lineTo(29.16f, 29.35f);
        bezier3Path.lineTo(29.42f, 26.5f);
        bezier3Path.lineTo(31.35f, 14.07f);
        bezier3Path.lineTo(27.05f, 18.13f);
        bezier3Path.lineTo(20, 8.61f);
        bezier3Path.close();
        bezier3Path.moveTo(24.22f, 3.11f);
        bezier3Path.cubicTo(22.42f, -0.31f, 17.58f, -0.31f, 15.78f, 3.11f);
        bezier3Path.lineTo(12.07f, 8.12f);
        bezier3Path.lineTo(9.53f, 5.73f);
        bezier3Path.cubicTo(7.96f, 4.01f, 5.66f, 3.82f, 3.94f, 4.65f);
        bezier3Path.cubicTo(2.17f, 5.5f, 0.88f, 7.46f, 1.24f, 9.8f);
        bezier3Path.lineTo(3.96f, 27.35f);
        bezier3Path.lineTo(4.35f, 31.48f);
        bezier3Path.cubicTo(4.59f, 34.05f, 6.75f, 36.02f, 9.33f, 36.02f);
        bezier3Path.lineTo(30.67f, 36.02f);
        bezier3Path.cubicTo(33.26f, 36.02f, 35.41f, 34.05f, 35.65f, 31.48f);
        bezier3Path.lineTo(36.04f, 27.32f);
        bezier3Path.lineTo(38.76f, 9.8f);
        bezier3Path.cubicTo(39.12f, 7.46f, 37.83f, 5.5f, 36.06f, 4.65f);
        bezier3Path.cubicTo(34.34f, 3.82f, 32.04f, 4.01f, 30.47f, 5.73f);
        bezier3Path.lineTo(27.93f, 8.12f);
        bezier3Path.lineTo(24.22f, 3.11f);
        bezier3Path.close();
        // The paint is shared by every shape, so each shape resets it first; without the reset,
        // state from the previous shape would carry over.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Even-odd fill turns the inner crown loop into a hole in the outer outline, leaving only
        // a ring; under the default winding rule the two loops would fill solid.
        bezier3Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color14);
        canvas.drawPath(bezier3Path, paint);


        //// Bezier 4 Drawing
        RectF bezier4Rect = CacheForTag_idol.bezier4Rect;
        bezier4Rect.set(4.52f, 7.5f, 30.88f, 32.68f);
        Path bezier4Path = CacheForTag_idol.bezier4Path;
        bezier4Path.reset();
        bezier4Path.moveTo(7.96f, 31.39f);
        bezier4Path.lineTo(4.54f, 9.29f);
        bezier4Path.cubicTo(4.3f, 7.76f, 6.15f, 6.87f, 7.13f, 8.04f);
        bezier4Path.lineTo(30.51f, 30.15f);
        bezier4Path.cubicTo(31.34f, 31.14f, 30.66f, 32.68f, 29.39f, 32.68f);
        bezier4Path.lineTo(13.96f, 32.68f);
        bezier4Path.lineTo(9.43f, 32.68f);
        bezier4Path.cubicTo(8.7f, 32.68f, 8.08f, 32.14f, 7.96f, 31.39f);
        bezier4Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color17);
        canvas.drawPath(bezier4Path, paint);


        //// Bezier 5 Drawing
        RectF bezier5Rect = CacheForTag_idol.bezier5Rect;
        bezier5Rect.set(9.12f, 7.5f, 35.48f, 32.68f);
        Path bezier5Path = CacheForTag_idol.bezier5Path;
        bezier5Path.reset();
        bezier5Path.moveTo(32.04f, 31.39f);
        bezier5Path.lineTo(35.46f, 9.29f);
        bezier5Path.cubicTo(35.7f, 7.76f, 33.85f, 6.87f, 32.87f, 8.04f);
        bezier5Path.lineTo(9.49f, 30.15f);
        bezier5Path.cubicTo(8.66f, 31.14f, 9.34f, 32.68f, 10.61f, 32.68f);
        bezier5Path.lineTo(27.52f, 32.68f);
        bezier5Path.lineTo(30.57f, 32.68f);
        bezier5Path.cubicTo(31.3f, 32.68f, 31.92f, 32.14f, 32.04f, 31.39f);
        bezier5Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color17);
        canvas.drawPath(bezier5Path, paint);


        //// Bezier 6 Drawing
        RectF bezier6Rect = CacheForTag_idol.bezier6Rect;
        bezier6Rect.set(6, 3.88f, 34, 32.68f);
        Path bezier6Path = CacheForTag_idol.bezier6Path;
        bezier6Path.reset();
        bezier6Path.moveTo(6, 15);
        bezier6Path.lineTo(18.64f, 4.84f);
        bezier6Path.cubicTo(19.17f, 3.56f, 20.83f, 3.56f, 21.36f, 4.84f);
        bezier6Path.lineTo(34, 15);
        bezier6Path.lineTo(32.36f, 30.87f);
        bezier6Path.cubicTo(32.27f, 31.9f, 31.4f, 32.68f, 30.37f, 32.68f);
        bezier6Path.lineTo(20, 32.68f);
        bezier6Path.lineTo(9.63f, 32.68f);
        bezier6Path.cubicTo(8.6f, 32.68f, 7.74f, 31.9f, 7.64f, 30.87f);
        bezier6Path.lineTo(6, 15);
        bezier6Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color15);
        canvas.drawPath(bezier6Path, paint);

        canvas.save();
        canvas.translate(8, 6);
        // The matrix stack mirrors every canvas transform so that code reading
        // currentTransformation.peek() sees the same mapping as the canvas; a canvas transform
        // made without its matching post call would make the two differ.
        currentTransformation.peek().postTranslate(8, 6);
        // Squeezes the glyph to 70% width only; a tag of 34 units laid out here covers about 23.8
        // units on screen, which keeps it inside the crown outline that ends near x = 31.
        canvas.scale(0.7f, 1);
        currentTransformation.peek().postScale(0.7f, 1);
        //// Text Drawing
        RectF textRect = CacheForTag_idol.textRect;
        textRect.set(0, 0, 34, 28);
        TextPaint textTextPaint = CacheForTag_idol.textTextPaint;
        textTextPaint.reset();
        textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textTextPaint.setColor(color14);
        textTextPaint.setTypeface(Typeface.create((String) null, Typeface.BOLD));
        textTextPaint.setTextSize(22);
        // The layout width is the rect width truncated to int, here 34; longer tags wrap onto more
        // lines, and clipRect then cuts off anything taller than 28 units.
        StaticLayout textStaticLayout = CacheForTag_idol.textStaticLayout.get((int) textRect.width(), Layout.Alignment.ALIGN_CENTER, tag, textTextPaint);
        canvas.save();
        canvas.clipRect(textRect);
        // Centres the layout vertically: for a layout 26 units tall the offset is (28 - 26) / 2 =
        // 1. A layout taller than the rect gives a negative offset and the clip trims both ends.
        canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2f);
        textStaticLayout.draw(canvas);
        canvas.restore();
        // Pops the translate(8, 6) and 0.7 horizontal scale, so the later text is laid out in the
        // unscaled 128x40 design space.
        canvas.restore();

        //// Text3 Drawing
        RectF text3Rect = CacheForTag_idol.text3Rect;
        // Written as origin plus size, so the text box is 94 wide and 32 tall starting at (42, 4),
        // which puts its right edge at 136, beyond the 128-unit frame; the frame transform scales
        // this edge along with everything else and no clip applies to it.
        text3Rect.set(42, 4, 42 + 94, 4 + 32);
        TextPaint text3TextPaint = CacheForTag_idol.text3TextPaint;
        text3TextPaint.reset();
        text3TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text3TextPaint.setColor(Color.WHITE);
        text3TextPaint.setTypeface(Typeface.create((String) null, Typeface.BOLD));
        text3TextPaint.setTextSize(22);
        // The label is fixed; only the text inside the crown comes from the caller.
        StaticLayout text3StaticLayout = CacheForTag_idol.text3StaticLayout.get((int) text3Rect.width(), Layout.Alignment.ALIGN_NORMAL, "演员榜", text3TextPaint);
        canvas.save();
        canvas.clipRect(text3Rect);
        canvas.translate(text3Rect.left, text3Rect.top + (text3Rect.height() - text3StaticLayout.getHeight()) / 2.0f);
        text3StaticLayout.draw(canvas);
        canvas.restore();
        // This second restore pops the save made before the 8,6 translate, not the one from
        // "Resize to Target Frame"; the frame transform stays on the canvas, so the caller's
        // canvas is left with one extra saved state after this method returns.
        canvas.restore();


    }

    /**
     * Holds per-method objects that are reused on every call, so each draw allocates nothing; each
     * variant owns its own cache and none share state.
     */
    private static class CacheForPick_num {
        private static PaintCodeShadow shadow3 = new PaintCodeShadow();
        private static RectF originalFrame = new RectF(0, 0, 112, 112);
        private static RectF resizedFrame = new RectF();
        private static RectF text7Rect = new RectF();
        private static TextPaint text7TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text7StaticLayout = new PaintCodeStaticLayout();
    }

    private static void drawPick_num(Canvas canvas, Context context, String num) {
        // The default target is the 112x112 design frame, giving a scale of 1.
        drawPick_num(canvas, context, new RectF(0, 0, 112, 112), ResizingBehavior.AspectFit, num);
    }

    private static void drawPick_num(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resizing, String num) {
        //// General Declarations
        Stack<Matrix> currentTransformation = new Stack<Matrix>();
        currentTransformation.push(new Matrix());


        //// Color Declarations
        int colorVal = Color.argb(255, 255, 174, 0);
        // The shadow colour is set to the text colour with zero offset and a blur of 4, but the
        // shadow is never applied to the paint in this method.
        CacheForPick_num.shadow3.get(colorVal, 0, 0, 4);


        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForPick_num.resizedFrame;
        resizingBehaviorApply(resizing, CacheForPick_num.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 112f, resizedFrame.height() / 112f);

        //// Text 7 Drawing
        canvas.save();
        // Each of the four number variants keeps this translate, rotate and rect sequence and
        // varies only the offset and angle; an edit to one variant does not change the others.
        canvas.translate(2.36f, 58.2f);
        currentTransformation.peek().postTranslate(2.36f, 58.2f);
        canvas.rotate(-16.72f);
        currentTransformation.peek().postRotate(-16.72f);
        RectF text7Rect = CacheForPick_num.text7Rect;
        // The rect reaches far left of the origin, and the layout is right-aligned within it, so
        // the digits end near x = 104.57 in the rotated space however many there are. The rect is
        // 241 units wide after truncation.
        text7Rect.set(-136.68f, -45.78f, 104.57f, 54.9f);
        TextPaint text7TextPaint = CacheForPick_num.text7TextPaint;
        text7TextPaint.reset();
        text7TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text7TextPaint.setColor(colorVal);
        // The typeface is loaded from assets on every draw; if the asset is missing, the call
        // throws instead of falling back to a default font.
        text7TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));

        text7TextPaint.setTextSize(64);
        // ALIGN_OPPOSITE right-aligns left-to-right text, so longer numbers grow to the left.
        StaticLayout text7StaticLayout = CacheForPick_num.text7StaticLayout.get((int) text7Rect.width(), Layout.Alignment.ALIGN_OPPOSITE, num, text7TextPaint);
        canvas.save();
        canvas.clipRect(text7Rect);
        canvas.translate(text7Rect.left, text7Rect.top + (text7Rect.height() - text7StaticLayout.getHeight()) / 2f);
        text7StaticLayout.draw(canvas);
        canvas.restore();
        // Undoes the translate and rotate so the later restore pops the frame transform.
        canvas.restore();

        // This balances the save from "Resize to Target Frame", so drawPick_num leaves the canvas
        // as it found it.
        canvas.restore();
    }


    private static class CacheForPick_num_a {
        private static PaintCodeShadow shadow3 = new PaintCodeShadow();
        private static RectF originalFrame = new RectF(0, 0, 112, 112);
        private static RectF resizedFrame = new RectF();
        private static RectF text7Rect = new RectF();
        private static TextPaint text7TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text7StaticLayout = new PaintCodeStaticLayout();
    }

    private static void drawPick_num_a(Canvas canvas, Context context, String num) {
        drawPick_num_a(canvas, context, new RectF(0, 0, 112, 112), ResizingBehavior.AspectFit, num);
    }

    private static void drawPick_num_a(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resizing, String num) {
        //// General Declarations
        Stack<Matrix> currentTransformation = new Stack<Matrix>();
        currentTransformation.push(new Matrix());


        //// Color Declarations
        int colorVal = Color.argb(255, 255, 174, 0);
        CacheForPick_num_a.shadow3.get(colorVal, 0, 0, 4);


        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForPick_num_a.resizedFrame;
        resizingBehaviorApply(resizing, CacheForPick_num_a.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 112f, resizedFrame.height() / 112f);

        //// Text 7 Drawing
        canvas.save();
        // Shifted left and rotated less steeply than drawPick_num; everything else matches.
        canvas.translate(-8.64f, 50.2f);
        currentTransformation.peek().postTranslate(-8.64f, 50.2f);
        canvas.rotate(-8.74f);
        currentTransformation.peek().postRotate(-8.74f);
        RectF text7Rect = CacheForPick_num_a.text7Rect;
        text7Rect.set(-136.68f, -45.78f, 104.57f, 54.9f);
        TextPaint text7TextPaint = CacheForPick_num_a.text7TextPaint;
        text7TextPaint.reset();
        text7TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text7TextPaint.setColor(colorVal);
        text7TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));

        text7TextPaint.setTextSize(64);
        StaticLayout text7StaticLayout = CacheForPick_num_a.text7StaticLayout.get((int) text7Rect.width(), Layout.Alignment.ALIGN_OPPOSITE, num, text7TextPaint);
        canvas.save();
        canvas.clipRect(text7Rect);
        canvas.translate(text7Rect.left, text7Rect.top + (text7Rect.height() - text7StaticLayout.getHeight()) / 2f);
        text7StaticLayout.draw(canvas);
        canvas.restore();
        canvas.restore();

        canvas.restore();
    }

    private static class CacheForPick_num_b {
        private static PaintCodeShadow shadow3 = new PaintCodeShadow();
        private static RectF originalFrame = new RectF(0, 0, 112, 112);
        private static RectF resizedFrame = new RectF();
        private static RectF text7Rect = new RectF();
        private static TextPaint text7TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text7StaticLayout = new PaintCodeStaticLayout();
    }

    private static void drawPick_num_b(Canvas canvas, Context context, String num) {
        drawPick_num_b(canvas, context, new RectF(0, 0, 112, 112), ResizingBehavior.AspectFit, num);
    }

    private static void drawPick_num_b(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resizing, String num) {
        //// General Declarations
        Stack<Matrix> currentTransformation = new Stack<Matrix>();
        currentTransformation.push(new Matrix());


        //// Color Declarations
        int colorVal = Color.argb(255, 255, 174, 0);
        CacheForPick_num_b.shadow3.get(colorVal, 0, 0, 4);


        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForPick_num_b.resizedFrame;
        resizingBehaviorApply(resizing, CacheForPick_num_b.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 112f, resizedFrame.height() / 112f);

        //// Text 7 Drawing
        canvas.save();
        // This variant differs from drawPick_num only by sitting 7 units lower.
        canvas.translate(2.36f, 65.2f);
        currentTransformation.peek().postTranslate(2.36f, 65.2f);
        canvas.rotate(-16.72f);
        currentTransformation.peek().postRotate(-16.72f);
        RectF text7Rect = CacheForPick_num_b.text7Rect;
        text7Rect.set(-136.68f, -45.78f, 104.57f, 54.9f);
        TextPaint text7TextPaint = CacheForPick_num_b.text7TextPaint;
        text7TextPaint.reset();
        text7TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text7TextPaint.setColor(colorVal);
        text7TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));

        text7TextPaint.setTextSize(64);
        StaticLayout text7StaticLayout = CacheForPick_num_b.text7StaticLayout.get((int) text7Rect.width(), Layout.Alignment.ALIGN_OPPOSITE, num, text7TextPaint);
        canvas.save();
        canvas.clipRect(text7Rect);
        canvas.translate(text7Rect.left, text7Rect.top + (text7Rect.height() - text7StaticLayout.getHeight()) / 2f);
        text7StaticLayout.draw(canvas);
        canvas.restore();
        canvas.restore();

        canvas.restore();
    }

    private static class CacheForPick_num_c {
        private static PaintCodeShadow shadow3 = new PaintCodeShadow();
        private static RectF originalFrame = new RectF(0, 0, 112, 112);
        private static RectF resizedFrame = new RectF();
        private static RectF text7Rect = new RectF();
        private static TextPaint text7TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text7StaticLayout = new PaintCodeStaticLayout();
    }

    private static void drawPick_num_c(Canvas canvas, Context context, String num) {
        drawPick_num_c(canvas, context, new RectF(0, 0, 112, 112), ResizingBehavior.AspectFit, num);
    }

    private static void drawPick_num_c(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resizing, String num) {
        //// General Declarations
        Stack<Matrix> currentTransformation = new Stack<Matrix>();
        currentTransformation.push(new Matrix());


        //// Color Declarations
        int colorVal = Color.argb(255, 255, 174, 0);
        CacheForPick_num_c.shadow3.get(colorVal, 0, 0, 4);


        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForPick_num_c.resizedFrame;
        resizingBehaviorApply(resizing, CacheForPick_num_c.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 112f, resizedFrame.height() / 112f);

        //// Text 7 Drawing
        canvas.save();
        // This variant differs from drawPick_num only by sitting 14 units further left and 3 units
        // lower.
        canvas.translate(-11.64f, 55.2f);
        currentTransformation.peek().postTranslate(-11.64f, 55.2f);
        canvas.rotate(-16.72f);
        currentTransformation.peek().postRotate(-16.72f);
        RectF text7Rect = CacheForPick_num_c.text7Rect;
        text7Rect.set(-136.68f, -45.78f, 104.57f, 54.9f);
        TextPaint text7TextPaint = CacheForPick_num_c.text7TextPaint;
        text7TextPaint.reset();
        text7TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        text7TextPaint.setColor(colorVal);
        text7TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));

        text7TextPaint.setTextSize(64);
        StaticLayout text7StaticLayout = CacheForPick_num_c.text7StaticLayout.get((int) text7Rect.width(), Layout.Alignment.ALIGN_OPPOSITE, num, text7TextPaint);
        canvas.save();
        canvas.clipRect(text7Rect);
        canvas.translate(text7Rect.left, text7Rect.top + (text7Rect.height() - text7StaticLayout.getHeight()) / 2f);
        text7StaticLayout.draw(canvas);
        canvas.restore();
        canvas.restore();

        canvas.restore();
    }

    private static void drawSj_icon_popcorn_alt(Canvas canvas) {
        // Draws into the 81x81 design frame at one-to-one scale.
        drawSj_icon_popcorn_alt(canvas, new RectF(0, 0, 81, 81), ResizingBehavior.AspectFit);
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
    /**
     * Near-opaque white, alpha 0xf2 (about 95%), used for the caption text.
     */
    public static int color_item_neutral_4 =Color.argb(0xf2, 0xff, 0xff, 0xff);

    // Reused drawing objects, so that no allocation happens per draw call.
    private static class CacheForList_attribute_a {
        private static Paint paint = new Paint();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF group = new RectF();
        private static RectF frame2 = new RectF();
        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();
        private static RectF text2Rect = new RectF();
        private static TextPaint text2TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text2StaticLayout = new PaintCodeStaticLayout();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
    }

    /**
     * Draws into canvasFrame: a background filled with color_para_bg, a faint white shape over the
     * right part, textCaption on the left and textBody aligned to the right. Fixed offsets assume
     * a design size near 680 by 240.
     */
    private static void drawList_attribute_a(Canvas canvas, Context context, RectF canvasFrame,  int color_para_bg,String textBody,String textCaption,float textSizeAttribute,float textSizeAttributeName) {
        // General Declarations
        Paint paint = CacheForList_attribute_a.paint;

        //// Color Declarations
        int backgroundColor = Color.argb(0xff, 0xff, 0xff, 0xff);

        //// Bezier Drawing
        RectF bezierRect = CacheForList_attribute_a.bezierRect;
        // This rectangle is filled but never read; the path below is built straight from
        // canvasFrame.
        bezierRect.set(canvasFrame.left + 0F, canvasFrame.top + 0F, canvasFrame.left + 680F, canvasFrame.top + 239.97F);
        Path bezierPath = CacheForList_attribute_a.bezierPath;
        bezierPath.reset();
        // Corner curves use fixed offsets from the edges (about 61 units of rounding), while the
        // middle of each side uses fractions of the size. A frame much smaller than about 140 by
        // 165 would make the fixed offsets cross each other.
        bezierPath.moveTo(canvasFrame.right - 2.59F, canvasFrame.top + 57.5F);
        bezierPath.cubicTo(canvasFrame.right - 4.39F, canvasFrame.top + 28.28F, canvasFrame.right - 29.91F, canvasFrame.top + 6.18F, canvasFrame.right - 61.02F, canvasFrame.top + 4.49F);
        bezierPath.cubicTo(canvasFrame.right - 137.2F, canvasFrame.top + 0F, canvasFrame.left + canvasFrame.width() * 0.58768f, canvasFrame.top + 0F, canvasFrame.left + canvasFrame.width() * 0.50147f, canvasFrame.top + 0F);
        bezierPath.cubicTo(canvasFrame.left + canvasFrame.width() * 0.41466f, canvasFrame.top + 0F, canvasFrame.left + 141.58F, canvasFrame.top + 0F, canvasFrame.left + 61.02F, canvasFrame.top + 4.49F);
        bezierPath.cubicTo(canvasFrame.left + 28.91F, canvasFrame.top + 6.18F, canvasFrame.left + 4.39F, canvasFrame.top + 28.28F, canvasFrame.left + 2.59F, canvasFrame.top + 57.5F);
        bezierPath.cubicTo(canvasFrame.left + 1.2F, canvasFrame.top + 81.09F, canvasFrame.left + 0F, canvasFrame.top + canvasFrame.height() * 0.44401f, canvasFrame.left + 0F, canvasFrame.top + canvasFrame.height() * 0.49941f);
        bezierPath.cubicTo(canvasFrame.left + 0F, canvasFrame.top + canvasFrame.height() * 0.55482f, canvasFrame.left + 1.2F, canvasFrame.bottom - 81.37F, canvasFrame.left + 2.59F, canvasFrame.bottom - 57.78F);
        bezierPath.cubicTo(canvasFrame.left + 4.39F, canvasFrame.bottom - 28.37F, canvasFrame.left + 29.11F, canvasFrame.bottom - 6.84F, canvasFrame.left + 61.02F, canvasFrame.bottom - 4.59F);
        bezierPath.cubicTo(canvasFrame.left + 139.79F, canvasFrame.bottom + 0.66F, canvasFrame.left + canvasFrame.width() * 0.41466f, canvasFrame.bottom - 0.09F, canvasFrame.left + canvasFrame.width() * 0.50147f, canvasFrame.bottom - 0.09F);
        bezierPath.cubicTo(canvasFrame.left + canvasFrame.width() * 0.58768f, canvasFrame.bottom - 0.09F, canvasFrame.right - 139.39F, canvasFrame.bottom + 0.84F, canvasFrame.right - 61.02F, canvasFrame.bottom - 4.59F);
        bezierPath.cubicTo(canvasFrame.right - 29.71F, canvasFrame.bottom - 6.65F, canvasFrame.right - 4.39F, canvasFrame.bottom - 28.37F, canvasFrame.right - 2.59F, canvasFrame.bottom - 57.78F);
        bezierPath.cubicTo(canvasFrame.right - 1.2F, canvasFrame.bottom - 81.37F, canvasFrame.right - 0F, canvasFrame.top + canvasFrame.height() * 0.55482f, canvasFrame.right - 0F, canvasFrame.top + canvasFrame.height() * 0.49941f);
        bezierPath.cubicTo(canvasFrame.right - 0F, canvasFrame.top + canvasFrame.height() * 0.44401f, canvasFrame.right - 1.2F, canvasFrame.top + 81.09F, canvasFrame.right - 2.59F, canvasFrame.top + 57.5F);
        bezierPath.close();

        // The paint is shared across calls and draws, so it is reset each time to drop style,
        // color and flags left from earlier use.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color_para_bg);
        canvas.drawPath(bezierPath, paint);



        //// Group
        {
            RectF group = CacheForList_attribute_a.group;
            // The group starts at about 32.6% of the frame width and ends at about 103.2%, so it
            // runs past the right edge. For a 680-wide frame that is 222 to 702, making the group
            // 480 wide.
            group.set(canvasFrame.left + (float)Math.floor(canvasFrame.width() * 0.32647f + 0.5F), canvasFrame.top + 0F,
            canvasFrame.left + (float)Math.floor(canvasFrame.width() * 1.03235f + 0.5F) + 0.0f, canvasFrame.top + (float)Math.floor(canvasFrame.height() + 0.5F));

            //// Rectangle Drawing
            RectF frame2 = CacheForList_attribute_a.frame2;
            frame2.set(group.left, group.top,
            group.left + (float)Math.floor(group.width() * 1.0F + 0.5F), group.top + (float)Math.floor(group.height() + 0.5F));
            // Offscreen layer at alpha 0x1a (about 10% opacity) so the white shape drawn next
            // shows as a faint tint over the background; the matching restore() composites it.
            canvas.saveLayerAlpha(null, 0x1a, Canvas.ALL_SAVE_FLAG);
            RectF bezier3Rect = CacheForList_attribute_a.bezier3Rect;
            // This rectangle is computed but never read; the path below is placed only through
            // frame2.
            bezier3Rect.set(frame2.left + 87F, frame2.top + 0F, frame2.left + 480F, frame2.top + 240F);
            Path bezier3Path = CacheForList_attribute_a.bezier3Path;
            bezier3Path.reset();
            // All points are fractions of frame2, so the shape scales with the group. Some x
            // fractions reach 1.0 and one y fraction is slightly negative, so the curve can touch
            // or pass the frame2 bounds.
            bezier3Path.moveTo(frame2.left + frame2.width() * 0.99470f, frame2.top + frame2.height() * 0.23947f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.99102f, frame2.top + frame2.height() * 0.11778f, frame2.left + frame2.width() * 0.93876f, frame2.top + frame2.height() * 0.02574f, frame2.left + frame2.width() * 0.87508f, frame2.top + frame2.height() * 0.01872f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.69905f, frame2.top + frame2.height() * -0.00286f, frame2.left + frame2.width() * 0.52230f, frame2.top + frame2.height() * 0.00124f, frame2.left + frame2.width() * 0.34600f, frame2.top + 0F);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.31498f, frame2.top + 0F, frame2.left + frame2.width() * 0.28966f, frame2.top + frame2.height() * 0.04836f, frame2.left + frame2.width() * 0.28966f, frame2.top + frame2.height() * 0.10842f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.28966f, frame2.top + frame2.height() * 0.16849f, frame2.left + frame2.width() * 0.31497f, frame2.top + frame2.height() * 0.21685f, frame2.left + frame2.width() * 0.34641f, frame2.top + frame2.height() * 0.21685f);
            bezier3Path.lineTo(frame2.left + frame2.width() * 0.43010f, frame2.top + frame2.height() * 0.21685f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.45541f, frame2.top + frame2.height() * 0.21685f, frame2.left + frame2.width() * 0.47582f, frame2.top + frame2.height() * 0.25585f, frame2.left + frame2.width() * 0.47582f, frame2.top + frame2.height() * 0.30421f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.47582f, frame2.top + frame2.height() * 0.35257f, frame2.left + frame2.width() * 0.45541f, frame2.top + frame2.height() * 0.39157f, frame2.left + frame2.width() * 0.43010f, frame2.top + frame2.height() * 0.39157f);
            bezier3Path.lineTo(frame2.left + frame2.width() * 0.23799f, frame2.top + frame2.height() * 0.39157f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.20656f, frame2.top + frame2.height() * 0.39157f, frame2.left + frame2.width() * 0.18125f, frame2.top + frame2.height() * 0.43994f, frame2.left + frame2.width() * 0.18125f, frame2.top + frame2.height() * 0.50000f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.18125f, frame2.top + frame2.height() * 0.56006f, frame2.left + frame2.width() * 0.20656f, frame2.top + frame2.height() * 0.60842f, frame2.left + frame2.width() * 0.23799f, frame2.top + frame2.height() * 0.60842f);
            bezier3Path.lineTo(frame2.left + frame2.width() * 0.36886f, frame2.top + frame2.height() * 0.60842f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.39417f, frame2.top + frame2.height() * 0.60842f, frame2.left + frame2.width() * 0.41458f, frame2.top + frame2.height() * 0.64742f, frame2.left + frame2.width() * 0.41458f, frame2.top + frame2.height() * 0.69579f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.41458f, frame2.top + frame2.height() * 0.74415f, frame2.left + frame2.width() * 0.39417f, frame2.top + frame2.height() * 0.78315f, frame2.left + frame2.width() * 0.36886f, frame2.top + frame2.height() * 0.78315f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.33859f, frame2.top + frame2.height() * 0.78315f, frame2.left + frame2.width() * 0.31089f, frame2.top + frame2.height() * 0.82829f, frame2.left + frame2.width() * 0.31089f, frame2.top + frame2.height() * 0.89158f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.31089f, frame2.top + frame2.height() * 0.95164f, frame2.left + frame2.width() * 0.33621f, frame2.top + frame2.height() * 1.00000f, frame2.left + frame2.width() * 0.36764f, frame2.top + frame2.height() * 1.00000f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.47582f, frame2.top + frame2.height() * 1.00000f, frame2.left + frame2.width() * 0.60512f, frame2.top + frame2.height() * 0.99560f, frame2.left + frame2.width() * 0.87508f, frame2.top + frame2.height() * 0.97972f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.93929f, frame2.top + frame2.height() * 0.97594f, frame2.left + frame2.width() * 0.99102f, frame2.top + frame2.height() * 0.88065f, frame2.left + frame2.width() * 0.99470f, frame2.top + frame2.height() * 0.75819f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.99755f, frame2.top + frame2.height() * 0.65990f, frame2.left + frame2.width() * 1.00000f, frame2.top + frame2.height() * 0.55382f, frame2.left + frame2.width() * 1.00000f, frame2.top + frame2.height() * 0.49844f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 1.00000f, frame2.top + frame2.height() * 0.44384f, frame2.left + frame2.width() * 0.99755f, frame2.top + frame2.height() * 0.33775f, frame2.left + frame2.width() * 0.99470f, frame2.top + frame2.height() * 0.23947f);
            bezier3Path.close();

            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(backgroundColor);
            canvas.drawPath(bezier3Path, paint);


            // Pops the alpha layer from saveLayerAlpha; any drawing before this line would also be
            // faded to the layer alpha.
            canvas.restore();
        

            //// Text2 Drawing
            RectF text2Rect = CacheForList_attribute_a.text2Rect;
            // Caption area spans about 14.4% to 55.4% of the width and the full height; each edge
            // is rounded to a whole pixel with floor(x + 0.5).
            text2Rect.set(canvasFrame.left + (float)Math.floor(canvasFrame.width() * 0.14412f + 0.5F), canvasFrame.top + 0F, canvasFrame.left + (float)Math.floor(canvasFrame.width() * 0.55441f + 0.5F), canvasFrame.top + (float)Math.floor(canvasFrame.height() + 0.5F));
            TextPaint text2TextPaint = CacheForList_attribute_a.text2TextPaint;
            // The cached TextPaint is reset so the typeface and size from the previous call do not
            // carry over.
            text2TextPaint.reset();
            text2TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            text2TextPaint.setColor(color_item_neutral_4);
            // A new Typeface is loaded from assets on every draw call, unlike the cached paints;
            // the asset must exist in the app's assets or loading fails.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),"Brandon_blk_it.otf");
            text2TextPaint.setTypeface(typeface);
            text2TextPaint.setTextSize(textSizeAttribute);

            // The wrap width is truncated to an int. A frame narrow enough to make this 0 or
            // negative gives StaticLayout an unusable width.
            StaticLayout text2StaticLayout = CacheForList_attribute_a.text2StaticLayout.get((int) text2Rect.width(), Layout.Alignment.ALIGN_NORMAL, textCaption, text2TextPaint);
            canvas.save();
            canvas.clipRect(text2Rect);
            // Centers the text vertically in the rectangle. If the layout is taller than the
            // rectangle the offset goes negative, and the clip above cuts off the top and bottom
            // lines.
            canvas.translate(text2Rect.left, text2Rect.top + (text2Rect.height() - text2StaticLayout.getHeight()) / 2);
            text2StaticLayout.draw(canvas);
            canvas.restore();
        }


        //// TEXT Drawing
        RectF textRect = CacheForList_attribute_a.textRect;
        // Body area spans about 32.9% to 83.5% of the width and 33.75% to 66.7% of the height. For
        // 680 by 240 that is x 224 to 568 and y 81 to 160.
        textRect.set(canvasFrame.left + (float)Math.floor(canvasFrame.width() * 0.32941f + 0.5F), canvasFrame.top + (float)Math.floor(canvasFrame.height() * 0.33750f + 0.5F), canvasFrame.left + (float)Math.floor(canvasFrame.width() * 0.83529f + 0.5F), canvasFrame.top + (float)Math.floor(canvasFrame.height() * 0.66667f + 0.5F));
        TextPaint textTextPaint = CacheForList_attribute_a.textTextPaint;
        textTextPaint.reset();
        textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textTextPaint.setColor(Color.WHITE);
        // A null family name requests the default typeface in normal style.
        textTextPaint.setTypeface(Typeface.create((String)null, Typeface.NORMAL));
        textTextPaint.setTextSize(textSizeAttributeName);

        // ALIGN_OPPOSITE puts the body text against the trailing edge, which is the right edge in
        // left-to-right text, while the caption uses ALIGN_NORMAL.
        StaticLayout textStaticLayout = CacheForList_attribute_a.textStaticLayout.get((int) textRect.width(), Layout.Alignment.ALIGN_OPPOSITE, textBody, textTextPaint);
        // save/clip/restore keeps the clip from spreading to anything the caller draws afterwards.
        canvas.save();
        canvas.clipRect(textRect);
        canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2);
        textStaticLayout.draw(canvas);
        canvas.restore();
    }

    private static class CacheForList_attribute_b {
        private static Paint paint = new Paint();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF group = new RectF();
        private static RectF frame2 = new RectF();

        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();
        private static RectF text2Rect = new RectF();
        private static TextPaint text2TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text2StaticLayout = new PaintCodeStaticLayout();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
    }

    //endregion

    //region 列表：属性 B
    private static void drawList_attribute_b(Canvas canvas, Context context, RectF targetFrame, int color_para_bg, String textBody, String textCaption, float textSizeAttribute, float textSizeAttributeName) {
        //初始化
        Paint paint = CacheForList_attribute_b.paint;
        int fillColor = Color.argb(255, 255, 255, 255);

        RectF bezierRect = CacheForList_attribute_b.bezierRect;
        // bezierRect is given a fixed 680 x 239.97 size and is not read again in this method; the
        // path below is built from targetFrame directly.
        bezierRect.set(targetFrame.left, targetFrame.top, targetFrame.left + 680.00f, targetFrame.top + 239.97f);
        Path bezierPath = CacheForList_attribute_b.bezierPath;
        bezierPath.reset();
        // The outline mixes fixed offsets from the frame edges (the corner curves, e.g. right -
        // 61.02) with fractions of the width and height (the edge midpoints, e.g. width *
        // 0.50147). The corners therefore keep their shape at any size, and only the straight runs
        // stretch. A frame narrower than about 2 * 141.58 px makes the fixed control points cross
        // the proportional ones, and the outline folds over itself.
        bezierPath.moveTo(targetFrame.right - 2.59f, targetFrame.top + 57.50f);
        bezierPath.cubicTo(targetFrame.right - 4.39f, targetFrame.top + 28.28f, targetFrame.right - 29.91f, targetFrame.top + 6.18f, targetFrame.right - 61.02f, targetFrame.top + 4.49f);
        bezierPath.cubicTo(targetFrame.right - 137.20f, targetFrame.top + 0.00f, targetFrame.left + targetFrame.width() * 0.58768f, targetFrame.top + 0.00f, targetFrame.left + targetFrame.width() * 0.50147f, targetFrame.top + 0.00f);
        bezierPath.cubicTo(targetFrame.left + targetFrame.width() * 0.41466f, targetFrame.top + 0.00f, targetFrame.left + 141.58f, targetFrame.top, targetFrame.left + 61.02f, targetFrame.top + 4.49f);
        bezierPath.cubicTo(targetFrame.left + 28.91f, targetFrame.top + 6.18f, targetFrame.left + 4.39f, targetFrame.top + 28.28f, targetFrame.left + 2.59f, targetFrame.top + 57.50f);
        bezierPath.cubicTo(targetFrame.left + 1.20f, targetFrame.top + 81.09f, targetFrame.left, targetFrame.top + targetFrame.height() * 0.44401f, targetFrame.left, targetFrame.top + targetFrame.height() * 0.49941f);
        bezierPath.cubicTo(targetFrame.left, targetFrame.top + targetFrame.height() * 0.55482f, targetFrame.left + 1.20f, targetFrame.bottom - 81.37f, targetFrame.left + 2.59f, targetFrame.bottom - 57.78f);
        bezierPath.cubicTo(targetFrame.left + 4.39f, targetFrame.bottom - 28.37f, targetFrame.left + 29.11f, targetFrame.bottom - 6.84f, targetFrame.left + 61.02f, targetFrame.bottom - 4.59f);
        bezierPath.cubicTo(targetFrame.left + 139.79f, targetFrame.bottom + 0.66f, targetFrame.left + targetFrame.width() * 0.41466f, targetFrame.bottom - 0.09f, targetFrame.left + targetFrame.width() * 0.50147f, targetFrame.bottom - 0.09f);
        bezierPath.cubicTo(targetFrame.left + targetFrame.width() * 0.58768f, targetFrame.bottom - 0.09f, targetFrame.right - 139.39f, targetFrame.bottom + 0.84f, targetFrame.right - 61.02f, targetFrame.bottom - 4.59f);
        bezierPath.cubicTo(targetFrame.right - 29.71f, targetFrame.bottom - 6.65f, targetFrame.right - 4.39f, targetFrame.bottom - 28.37f, targetFrame.right - 2.59f, targetFrame.bottom - 57.78f);
        bezierPath.cubicTo(targetFrame.right - 1.20f, targetFrame.bottom - 81.37f, targetFrame.right, targetFrame.top + targetFrame.height() * 0.55482f, targetFrame.right, targetFrame.top + targetFrame.height() * 0.49941f);
        bezierPath.cubicTo(targetFrame.right, targetFrame.top + targetFrame.height() * 0.44401f, targetFrame.right - 1.20f, targetFrame.top + 81.09f, targetFrame.right - 2.59f, targetFrame.top + 57.50f);
        bezierPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color_para_bg);
        canvas.drawPath(bezierPath, paint);


        {
            RectF group = CacheForList_attribute_b.group;
            // Each edge is rounded to a whole pixel with floor(x + 0.5). The group ends at 1.03235
            // of the frame width, so it runs past the right edge of targetFrame. For a 680-wide
            // frame it spans 222 to 702.
            group.set(targetFrame.left + (float) Math.floor(targetFrame.width() * 0.32647f + 0.5f), targetFrame.top, targetFrame.left + (float) Math.floor(targetFrame.width() * 1.03235f + 0.5f) + 0.0f, targetFrame.top + (float) Math.floor(targetFrame.height() + 0.5f));

            RectF frame2 = CacheForList_attribute_b.frame2;
            // frame2 takes the full size of group, which is already rounded; the factor of 1.0 and
            // the second rounding leave the values unchanged.
            frame2.set(group.left, group.top, group.left + (float) Math.floor(group.width() * 1.00000f + 0.5f), group.top + (float) Math.floor(group.height() + 0.5f));


            // Everything drawn until the restore below is composited at alpha 26 of 255 (about 10%
            // opacity), so the opaque white fill of bezier3Path shows only as a faint overlay on
            // the background shape. Moving any draw call inside this layer would fade it as well.
            canvas.saveLayerAlpha(null, 26, Canvas.ALL_SAVE_FLAG);
            RectF bezier3Rect = CacheForList_attribute_b.bezier3Rect;
            // bezier3Rect is filled with fixed offsets but is not used afterwards; the path below
            // is laid out as fractions of frame2.
            bezier3Rect.set(frame2.left + 87.00f, frame2.top, frame2.left + 480.00f, frame2.top + 240.00f);
            Path bezier3Path = CacheForList_attribute_b.bezier3Path;
            bezier3Path.reset();
            bezier3Path.moveTo(frame2.left + frame2.width() * 0.99470f, frame2.top + frame2.height() * 0.23947f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.99102f, frame2.top + frame2.height() * 0.11778f, frame2.left + frame2.width() * 0.93876f, frame2.top + frame2.height() * 0.02574f, frame2.left + frame2.width() * 0.87508f, frame2.top + frame2.height() * 0.01872f);
            // A control point at height * -0.00286 lies slightly above frame2.top, so the curve
            // can bulge just above the frame.
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.69905f, frame2.top + frame2.height() * -0.00286f, frame2.left + frame2.width() * 0.52230f, frame2.top + frame2.height() * 0.00124f, frame2.left + frame2.width() * 0.34600f, frame2.top + 0.00f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.31498f, frame2.top, frame2.left + frame2.width() * 0.28966f, frame2.top + frame2.height() * 0.04836f, frame2.left + frame2.width() * 0.28966f, frame2.top + frame2.height() * 0.10842f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.28966f, frame2.top + frame2.height() * 0.16849f, frame2.left + frame2.width() * 0.31497f, frame2.top + frame2.height() * 0.21685f, frame2.left + frame2.width() * 0.34641f, frame2.top + frame2.height() * 0.21685f);
            bezier3Path.lineTo(frame2.left + frame2.width() * 0.43010f, frame2.top + frame2.height() * 0.21685f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.45541f, frame2.top + frame2.height() * 0.21685f, frame2.left + frame2.width() * 0.47582f, frame2.top + frame2.height() * 0.25585f, frame2.left + frame2.width() * 0.47582f, frame2.top + frame2.height() * 0.30421f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.47582f, frame2.top + frame2.height() * 0.35257f, frame2.left + frame2.width() * 0.45541f, frame2.top + frame2.height() * 0.39157f, frame2.left + frame2.width() * 0.43010f, frame2.top + frame2.height() * 0.39157f);
            bezier3Path.lineTo(frame2.left + frame2.width() * 0.23799f, frame2.top + frame2.height() * 0.39157f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.20656f, frame2.top + frame2.height() * 0.39157f, frame2.left + frame2.width() * 0.18125f, frame2.top + frame2.height() * 0.43994f, frame2.left + frame2.width() * 0.18125f, frame2.top + frame2.height() * 0.50000f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.18125f, frame2.top + frame2.height() * 0.56006f, frame2.left + frame2.width() * 0.20656f, frame2.top + frame2.height() * 0.60842f, frame2.left + frame2.width() * 0.23799f, frame2.top + frame2.height() * 0.60842f);
            bezier3Path.lineTo(frame2.left + frame2.width() * 0.36886f, frame2.top + frame2.height() * 0.60842f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.39417f, frame2.top + frame2.height() * 0.60842f, frame2.left + frame2.width() * 0.41458f, frame2.top + frame2.height() * 0.64742f, frame2.left + frame2.width() * 0.41458f, frame2.top + frame2.height() * 0.69579f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.41458f, frame2.top + frame2.height() * 0.74415f, frame2.left + frame2.width() * 0.39417f, frame2.top + frame2.height() * 0.78315f, frame2.left + frame2.width() * 0.36886f, frame2.top + frame2.height() * 0.78315f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.33859f, frame2.top + frame2.height() * 0.78315f, frame2.left + frame2.width() * 0.31089f, frame2.top + frame2.height() * 0.82829f, frame2.left + frame2.width() * 0.31089f, frame2.top + frame2.height() * 0.89158f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.31089f, frame2.top + frame2.height() * 0.95164f, frame2.left + frame2.width() * 0.33621f, frame2.top + frame2.height() * 1.00000f, frame2.left + frame2.width() * 0.36764f, frame2.top + frame2.height() * 1.00000f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.47582f, frame2.top + frame2.height() * 1.00000f, frame2.left + frame2.width() * 0.60512f, frame2.top + frame2.height() * 0.99560f, frame2.left + frame2.width() * 0.87508f, frame2.top + frame2.height() * 0.97972f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.93929f, frame2.top + frame2.height() * 0.97594f, frame2.left + frame2.width() * 0.99102f, frame2.top + frame2.height() * 0.88065f, frame2.left + frame2.width() * 0.99470f, frame2.top + frame2.height() * 0.75819f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 0.99755f, frame2.top + frame2.height() * 0.65990f, frame2.left + frame2.width() * 1.00000f, frame2.top + frame2.height() * 0.55382f, frame2.left + frame2.width() * 1.00000f, frame2.top + frame2.height() * 0.49844f);
            bezier3Path.cubicTo(frame2.left + frame2.width() * 1.00000f, frame2.top + frame2.height() * 0.44384f, frame2.left + frame2.width() * 0.99755f, frame2.top + frame2.height() * 0.33775f, frame2.left + frame2.width() * 0.99470f, frame2.top + frame2.height() * 0.23947f);
            bezier3Path.close();
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(bezier3Path, paint);
            // This restore closes the saveLayerAlpha above; the two must stay paired or every
            // later draw on this canvas stays translucent.
            canvas.restore();



            RectF text2Rect = CacheForList_attribute_b.text2Rect;
            // This is the caption band. It covers the full height of the frame and runs from
            // 0.14412 to 0.55441 of its width, which is 98 to 377 on a 680-wide frame.
            text2Rect.set(targetFrame.left + (float) Math.floor(targetFrame.width() * 0.14412f + 0.5f), targetFrame.top, targetFrame.left + (float) Math.floor(targetFrame.width() * 0.55441f + 0.5f), targetFrame.top + (float) Math.floor(targetFrame.height() + 0.5f));
            TextPaint text2TextPaint = CacheForList_attribute_b.text2TextPaint;
            text2TextPaint.reset();
            text2TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            text2TextPaint.setColor(color_item_neutral_4);
            // The typeface is loaded from assets on every draw. A missing "Brandon_blk_it.otf"
            // asset makes createFromAsset throw, so nothing after the background shape and overlay
            // gets drawn.
            text2TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
            text2TextPaint.setTextSize(textSizeAttribute);
            // The layout wraps textCaption to the whole-pixel width of the rectangle, truncated by
            // the cast. Only this cached object is used to fetch it.
            StaticLayout text2StaticLayout = CacheForList_attribute_b.text2StaticLayout.get((int) text2Rect.width(), Layout.Alignment.ALIGN_NORMAL, textCaption, text2TextPaint);
            canvas.save();
            // The clip keeps long captions inside the band. Lines that do not fit vertically are
            // cut off rather than spilling over.
            canvas.clipRect(text2Rect);
            // This centres the text block vertically: the offset is (rect height - layout height)
            // / 2. When the layout is taller than the rectangle the offset goes negative, and the
            // clip trims both the top and the bottom.
            canvas.translate(text2Rect.left, text2Rect.top + (text2Rect.height() - text2StaticLayout.getHeight()) / 2.00f);
            text2StaticLayout.draw(canvas);
            canvas.restore();



            RectF textRect = CacheForList_attribute_b.textRect;
            // The body text sits in the middle third of the height (0.3375 to 0.66667) and between
            // 0.32941 and 0.83529 of the width, which is 81 to 160 by 224 to 568 on a 680 x 240
            // frame.
            textRect.set(targetFrame.left + (float) Math.floor(targetFrame.width() * 0.32941f + 0.5f), targetFrame.top + (float) Math.floor(targetFrame.height() * 0.33750f + 0.5f), targetFrame.left + (float) Math.floor(targetFrame.width() * 0.83529f + 0.5f), targetFrame.top + (float) Math.floor(targetFrame.height() * 0.66667f + 0.5f));
            TextPaint textTextPaint = CacheForList_attribute_b.textTextPaint;
            textTextPaint.reset();
            textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            textTextPaint.setColor(Color.argb(255, 255, 255, 255));
            // A null family name gives the default typeface in normal style.
            textTextPaint.setTypeface(Typeface.create((String) null, Typeface.NORMAL));
            textTextPaint.setTextSize(textSizeAttributeName);
            // ALIGN_OPPOSITE right-aligns the body in left-to-right text, so it ends at the right
            // edge of textRect.
            StaticLayout textStaticLayout = CacheForList_attribute_b.textStaticLayout.get((int) textRect.width(), Layout.Alignment.ALIGN_OPPOSITE, textBody, textTextPaint);
            canvas.save();
            canvas.clipRect(textRect);
            canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2.00f);
            textStaticLayout.draw(canvas);
            canvas.restore();
        }
    }
    //endregion

    //region Image_likability_high
    private static void drawImage_likability_high(Canvas canvas) {
        // Draws the icon at its native 40 x 40 size at the origin.
        drawImage_likability_high(canvas, new RectF(0f, 0f, 40f, 40f), ResizingBehavior.AspectFit);
    }

    private static void drawImage_likability_high(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {

        //initialization
        Paint paint = CacheForImage_likability_high.paint;

        int gradientColor200 = Color.argb(0, 255, 220, 101);
        int fillColor105 = Color.argb(255, 127, 47, 23);
        int gradientColor202 = Color.argb(255, 255, 137, 110);
        int gradientColor197 = Color.argb(255, 255, 159, 82);
        int fillColor104 = Color.argb(255, 255, 239, 202);
        int strokeColor3 = Color.argb(255, 253, 253, 253);
        int gradientColor196 = Color.argb(255, 255, 226, 94);
        int gradientColor201 = Color.argb(230, 255, 152, 70);

        // Each gradient is created on the first call and then kept in the cache. Colour changes in
        // this method reach those gradients only in a new process.
        PaintCodeGradient paint0_linear38 = CacheForImage_likability_high.paint0_linear38; if (paint0_linear38 == null) { paint0_linear38 = CacheForImage_likability_high.paint0_linear38 = new PaintCodeGradient(new int[]{gradientColor196, gradientColor197}, new float[]{0.30000f, 1.00000f}); }
        PaintCodeGradient paint2_linear10 = CacheForImage_likability_high.paint2_linear10; if (paint2_linear10 == null) { paint2_linear10 = CacheForImage_likability_high.paint2_linear10 = new PaintCodeGradient(new int[]{gradientColor202, gradientColor201}, new float[]{0.00000f, 1.00000f}); }
        PaintCodeGradient paint1_linear16 = CacheForImage_likability_high.paint1_linear16; if (paint1_linear16 == null) { paint1_linear16 = CacheForImage_likability_high.paint1_linear16 = new PaintCodeGradient(new int[]{gradientColor200, gradientColor201}, new float[]{0.15000f, 1.00000f}); }


        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForImage_likability_high.resizedFrame;
        // The artwork is authored in a 40 x 40 space. resizedFrame receives the placement computed
        // from originalFrame, targetFrame and the resizing mode.
        resizingBehaviorApply(resizing, CacheForImage_likability_high.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // After this scale every coordinate below is in 40 x 40 units. With AspectFit into an 80 x
        // 120 target, for example, the factor is 2 on both axes.
        canvas.scale(resizedFrame.width() / 40.0f, resizedFrame.height() / 40.0f);


        //// Oval Drawing
        RectF ovalRect = CacheForImage_likability_high.ovalRect;
        ovalRect.set(3.0f, 3.0f, 37.0f, 37.0f);
        Path ovalPath = CacheForImage_likability_high.ovalPath;
        ovalPath.reset();
        ovalPath.addOval(ovalRect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The gradient coordinates are in the same 40-unit space, so they scale with the shape.
        paint.setShader(CacheForImage_likability_high.ovalPathGradient.get(paint0_linear38, 12.95f, 5.21f, 27.15f, 35.67f));
        canvas.drawPath(ovalPath, paint);


        //// Oval Stroke
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The 2-unit stroke is centred on the circle edge, so it reaches out to radius 18, which
        // is 1 unit inside the 40-unit box.
        paint.setStrokeWidth(2.0f);
        paint.setStrokeMiter(10.0f);
        // The save/restore pair around the stroke leaves the canvas state unchanged; the stroke
        // reuses ovalPath, so the outline traces exactly the filled circle.
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor3);
        canvas.drawPath(ovalPath, paint);
        canvas.restore();


        //// Oval 2 Drawing
        RectF oval2Rect = CacheForImage_likability_high.oval2Rect;
        oval2Rect.set(7.45f, 15.12f, 10.85f, 18.52f);
        Path oval2Path = CacheForImage_likability_high.oval2Path;
        oval2Path.reset();
        oval2Path.addOval(oval2Rect, Path.Direction.CW);
        // paint.reset() clears the shader set for the oval above. Without it the solid fill colour
        // would be overridden by the gradient.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor104);
        canvas.drawPath(oval2Path, paint);


        //// Oval 3 Drawing
        RectF oval3Rect = CacheForImage_likability_high.oval3Rect;
        oval3Rect.set(28.85f, 15.12f, 32.25f, 18.52f);
        Path oval3Path = CacheForImage_likability_high.oval3Path;
        oval3Path.reset();
        oval3Path.addOval(oval3Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor104);
        canvas.drawPath(oval3Path, paint);


        //// Oval 4 Drawing
        RectF oval4Rect = CacheForImage_likability_high.oval4Rect;
        oval4Rect.set(14.30f, 23.14f, 25.70f, 32.84f);
        Path oval4Path = CacheForImage_likability_high.oval4Path;
        oval4Path.reset();
        oval4Path.addOval(oval4Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // This gradient runs top to bottom through the centre of oval 4 (x 19.89); its first
        // colour has zero alpha, so the shape fades in towards the bottom.
        paint.setShader(CacheForImage_likability_high.oval4PathGradient.get(paint1_linear16, 19.89f, 21.44f, 19.89f, 32.86f));
        canvas.drawPath(oval4Path, paint);


        //// Oval 5 Drawing
        RectF oval5Rect = CacheForImage_likability_high.oval5Rect;
        oval5Rect.set(24.60f, 9.15f, 28.00f, 13.15f);
        Path oval5Path = CacheForImage_likability_high.oval5Path;
        oval5Path.reset();
        oval5Path.addOval(oval5Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor105);
        canvas.drawPath(oval5Path, paint);


        //// Oval 6 Drawing
        RectF oval6Rect = CacheForImage_likability_high.oval6Rect;
        oval6Rect.set(11.75f, 9.15f, 15.15f, 13.15f);
        Path oval6Path = CacheForImage_likability_high.oval6Path;
        oval6Path.reset();
        oval6Path.addOval(oval6Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor105);
        canvas.drawPath(oval6Path, paint);


        //// Bezier Drawing
        RectF bezierRect = CacheForImage_likability_high.bezierRect;
        bezierRect.set(14.35f, 14.86f, 25.64f, 20.57f);
        Path bezierPath = CacheForImage_likability_high.bezierPath;
        bezierPath.reset();
        bezierPath.moveTo(24.71f, 14.86f);
        bezierPath.cubicTo(25.27f, 14.86f, 25.72f, 15.31f, 25.62f, 15.85f);
        bezierPath.cubicTo(25.17f, 18.34f, 23.03f, 20.57f, 20.00f, 20.57f);
        bezierPath.cubicTo(16.92f, 20.57f, 14.76f, 18.72f, 14.35f, 15.85f);
        bezierPath.cubicTo(14.28f, 15.31f, 14.73f, 14.86f, 15.29f, 14.86f);
        // This line closes the flat top edge of the shape, which runs between the two rounded
        // corners at x 15.29 and 24.71.
        bezierPath.lineTo(24.71f, 14.86f);
        bezierPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(CacheForImage_likability_high.bezierPathGradient.get(paint2_linear10, 20.35f, 14.92f, 20.35f, 20.43f));
        canvas.drawPath(bezierPath, paint);
        // This restores the save made before the resize transform; without it the translate and
        // scale would stay on the caller's canvas.
        canvas.restore();
    }

    //endregion


    private static void drawImage_likability_low(Canvas canvas) {
        // The default target is the 40x40 design size, so AspectFit gives scale 1 and the image is
        // drawn at its native size at the origin.
        drawImage_likability_low(canvas, new RectF(0, 0, 40, 40), ResizingBehavior.AspectFit);

    }


    /**
     * Draws the icon inside target according to resizing. The canvas state is saved on entry and
     * restored before return.
     */
    private static void drawImage_likability_low(Canvas canvas, RectF target, ResizingBehavior resizing) {
        //// General Declarations
        Paint paint = CacheForImage_likability_low.paint;
        // Colours are rebuilt on each call, but the ones feeding gradients are only read the first
        // time the gradients are created.
        int gradientColor199 = Color.argb(179, 148, 167, 238);
        int color103 = Color.argb(255, 82, 143, 204);
        int gradientColor197 = Color.argb(255, 255, 159, 82);
        int color102 = Color.argb(255, 45, 62, 89);
        int gradientColor198 = Color.argb(0, 180, 214, 255);
        int color3 = Color.argb(255, 253, 253, 253);
        int gradientColor194 = Color.argb(255, 160, 240, 255);
        int gradientColor196 = Color.argb(255, 255, 226, 94);
        int color101 = Color.argb(255, 238, 249, 255);
        int gradientColor195 = Color.argb(255, 158, 187, 255);

        //// Gradient Declarations
        if (CacheForImage_likability_low.paint0_linear38 == null)
            CacheForImage_likability_low.paint0_linear38 = new PaintCodeGradient(new int[]{gradientColor196, gradientColor197}, new float[]{0.3f, 1});
        PaintCodeGradient paint0_linear38 = CacheForImage_likability_low.paint0_linear38;

        if (CacheForImage_likability_low.paint2_linear9 == null)
            CacheForImage_likability_low.paint2_linear9 = new PaintCodeGradient(new int[]{gradientColor198, gradientColor199}, new float[]{0.09f, 1});
        PaintCodeGradient paint2_linear9 = CacheForImage_likability_low.paint2_linear9;

        if (CacheForImage_likability_low.paint1_linear15 == null)
            CacheForImage_likability_low.paint1_linear15 = new PaintCodeGradient(new int[]{gradientColor194, gradientColor195}, new float[]{0, 1});
        PaintCodeGradient paint1_linear15 = CacheForImage_likability_low.paint1_linear15;

        //// Variable Declarations
        RectF originalFrame = CacheForImage_likability_low.originalFrame;
        RectF resizedFrame = CacheForImage_likability_low.resizedFrame;
        RectF ovalRect = CacheForImage_likability_low.ovalRect;
        Path ovalPath = CacheForImage_likability_low.ovalPath;
        RectF oval2Rect = CacheForImage_likability_low.oval2Rect;
        Path oval2Path = CacheForImage_likability_low.oval2Path;
        RectF oval3Rect = CacheForImage_likability_low.oval3Rect;
        Path oval3Path = CacheForImage_likability_low.oval3Path;
        RectF oval4Rect = CacheForImage_likability_low.oval4Rect;
        Path oval4Path = CacheForImage_likability_low.oval4Path;
        RectF oval5Rect = CacheForImage_likability_low.oval5Rect;
        Path oval5Path = CacheForImage_likability_low.oval5Path;
        RectF oval6Rect = CacheForImage_likability_low.oval6Rect;
        Path oval6Path = CacheForImage_likability_low.oval6Path;
        RectF oval7Rect = CacheForImage_likability_low.oval7Rect;
        Path oval7Path = CacheForImage_likability_low.oval7Path;
        RectF bezierRect = CacheForImage_likability_low.bezierRect;
        Path bezierPath = CacheForImage_likability_low.bezierPath;

        //// Resize to Target Area
        canvas.save();
        resizingBehaviorApply(resizing, originalFrame, target, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Drawing coordinates below are in a 40x40 design space; this scale maps them onto
        // resizedFrame. For a 120x80 target, the frame is 80x80 centered, giving scale 2 and
        // translate (20, 0).
        canvas.scale(resizedFrame.width() / 40f, resizedFrame.height() / 40f);


        //// Oval Drawing
        ovalRect.set(3, 3, 37, 37);
        ovalPath.reset();
        ovalPath.addOval(ovalRect, Path.Direction.CW);
        // The one cached Paint is shared by every shape in this image. reset() clears the previous
        // shape's shader, colour and stroke settings, so a shape with no reset would inherit them.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The shader is fetched from a per-image cache keyed by gradient and end points. Because
        // the method repaints with a shared Paint, the shader is set again after each reset.
        paint.setShader(CacheForImage_likability_low.ovalPathGradient.get(paint0_linear38, 12.95f, 5.21f, 27.15f, 35.67f));
        canvas.drawPath(ovalPath, paint);

        //// Oval 2 Drawing
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2);
        paint.setStrokeMiter(10);
        // The save/restore around this stroke holds no transform, so it leaves the canvas state
        // unchanged.
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color3);
        // Strokes the same ovalPath that the first oval filled, so this white 2-unit ring sits on
        // that outline. Half of the stroke falls outside the 3..37 circle, reaching 2..38 in the
        // 40-unit space.
        canvas.drawPath(ovalPath, paint);
        canvas.restore();

        //// Oval 3 Drawing
        oval2Rect.set(4, 4, 36, 36);
        oval2Path.reset();
        oval2Path.addOval(oval2Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The start and end points match the outer oval's gradient, so both fills are lit in the
        // same direction even though the second circle is 1 unit smaller on each side.
        paint.setShader(CacheForImage_likability_low.oval2PathGradient.get(paint1_linear15, 12.95f, 5.21f, 27.15f, 35.67f));
        canvas.drawPath(oval2Path, paint);

        //// Oval 4 Drawing
        oval3Rect.set(7.45f, 15.12f, 10.85f, 18.52f);
        oval3Path.reset();
        oval3Path.addOval(oval3Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color101);
        canvas.drawPath(oval3Path, paint);

        //// Oval 5 Drawing
        oval4Rect.set(28.85f, 15.12f, 32.25f, 18.52f);
        oval4Path.reset();
        oval4Path.addOval(oval4Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color101);
        canvas.drawPath(oval4Path, paint);

        //// Oval 6 Drawing
        oval5Rect.set(14.3f, 23.14f, 25.7f, 32.84f);
        oval5Path.reset();
        oval5Path.addOval(oval5Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // This is a vertical gradient, since the x values are equal, across the oval 23.14..32.84.
        // paint2_linear9 begins with a fully transparent colour, so the top of this shape fades
        // out.
        paint.setShader(CacheForImage_likability_low.oval5PathGradient.get(paint2_linear9, 19.89f, 23.22f, 19.89f, 32.63f));
        canvas.drawPath(oval5Path, paint);

        //// Oval 7 Drawing
        oval6Rect.set(24.6f, 9.15f, 28, 13.15f);
        oval6Path.reset();
        oval6Path.addOval(oval6Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color102);
        canvas.drawPath(oval6Path, paint);

        //// Oval 8 Drawing
        oval7Rect.set(11.75f, 9.15f, 15.15f, 13.15f);
        oval7Path.reset();
        oval7Path.addOval(oval7Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color102);
        canvas.drawPath(oval7Path, paint);

        //// Bezier Drawing
        bezierRect.set(16.71f, 12.43f, 23, 15.29f);
        bezierPath.reset();
        bezierPath.moveTo(20, 13.86f);
        bezierPath.cubicTo(19.13f, 13.86f, 18.48f, 14.28f, 18.02f, 14.97f);
        bezierPath.cubicTo(17.8f, 15.3f, 17.36f, 15.38f, 17.03f, 15.17f);
        bezierPath.cubicTo(16.7f, 14.95f, 16.61f, 14.5f, 16.83f, 14.18f);
        bezierPath.cubicTo(17.51f, 13.15f, 18.58f, 12.43f, 20, 12.43f);
        bezierPath.cubicTo(21.14f, 12.43f, 22.17f, 13.16f, 22.79f, 13.78f);
        bezierPath.cubicTo(23.07f, 14.06f, 23.07f, 14.51f, 22.79f, 14.79f);
        bezierPath.cubicTo(22.51f, 15.07f, 22.06f, 15.07f, 21.78f, 14.79f);
        bezierPath.cubicTo(21.25f, 14.27f, 20.57f, 13.86f, 20, 13.86f);
        bezierPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // EVEN_ODD makes any region where the curve crosses itself count as outside. This only
        // matters if the outline is edited so that it self-intersects.
        bezierPath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color103);
        canvas.drawPath(bezierPath, paint);

        // Pairs with the save before the resize transform, so the caller's canvas matrix is
        // unchanged after the call. Every nested save in this method must also be matched before
        // this point.
        canvas.restore();


    }

    private static void drawImage_attribute(Canvas canvas) {
        drawImage_attribute(canvas, new RectF(0, 0, 40, 40), ResizingBehavior.AspectFit);

    }


    /**
     * Draws the icon inside target according to resizing. The canvas state is saved on entry and
     * restored before return.
     */
    private static void drawImage_attribute(Canvas canvas, RectF target, ResizingBehavior resizing) {

        // Each translate/rotate is mirrored into this matrix with post-concatenation. Nothing pops
        // the stack, so the transforms accumulate across shapes, while the canvas itself is
        // restored after each shape.
        Stack<Matrix> currentTransformation = new Stack<Matrix>();
        currentTransformation.push(new Matrix());

        //// General Declarations
        Paint paint = CacheForImage_attribute.paint;
        int gradientColor2 = Color.argb(255, 255, 159, 230);
        int color = Color.argb(255, 255, 255, 255);
        int color3 = Color.argb(255, 255, 131, 208);
        int color4 = Color.argb(255, 255, 159, 228);
        int color2 = Color.argb(255, 255, 77, 124);
        int gradientColor = Color.argb(255, 255, 208, 255);
        int gradientColor8 = Color.argb(255, 255, 136, 218);
        int strokeColor3 = Color.argb(255, 253, 253, 253);
        int gradientColor7 = Color.argb(0, 255, 207, 255);
        int gradientColor4 = Color.argb(255, 128, 0, 70);
        int gradientColor3 = Color.argb(255, 76, 27, 47);

        //// Gradient Declarations
        if (CacheForImage_attribute.paint0_linear39 == null)
            CacheForImage_attribute.paint0_linear39 = new PaintCodeGradient(new int[]{gradientColor, gradientColor2}, new float[]{0.3f, 1});
        PaintCodeGradient paint0_linear39 = CacheForImage_attribute.paint0_linear39;

        if (CacheForImage_attribute.paint2_linear11 == null)
            CacheForImage_attribute.paint2_linear11 = new PaintCodeGradient(new int[]{gradientColor3, gradientColor4}, new float[]{0.3f, 0.94f});
        PaintCodeGradient paint2_linear11 = CacheForImage_attribute.paint2_linear11;

        if (CacheForImage_attribute.paint3_linear5 == null)
            CacheForImage_attribute.paint3_linear5 = new PaintCodeGradient(new int[]{gradientColor3, gradientColor4}, new float[]{0.3f, 0.94f});
        PaintCodeGradient paint3_linear5 = CacheForImage_attribute.paint3_linear5;

        if (CacheForImage_attribute.paint1_linear17 == null)
            CacheForImage_attribute.paint1_linear17 = new PaintCodeGradient(new int[]{gradientColor7, gradientColor8}, new float[]{0.15f, 1});
        PaintCodeGradient paint1_linear17 = CacheForImage_attribute.paint1_linear17;

        //// Variable Declarations
        RectF originalFrame = CacheForImage_attribute.originalFrame;
        RectF resizedFrame = CacheForImage_attribute.resizedFrame;
        RectF bezierRect = CacheForImage_attribute.bezierRect;
        Path bezierPath = CacheForImage_attribute.bezierPath;
        RectF ovalRect = CacheForImage_attribute.ovalRect;
        Path ovalPath = CacheForImage_attribute.ovalPath;
        RectF bezier2Rect = CacheForImage_attribute.bezier2Rect;
        Path bezier2Path = CacheForImage_attribute.bezier2Path;
        RectF oval2Rect = CacheForImage_attribute.oval2Rect;
        Path oval2Path = CacheForImage_attribute.oval2Path;
        RectF oval3Rect = CacheForImage_attribute.oval3Rect;
        Path oval3Path = CacheForImage_attribute.oval3Path;
        RectF oval4Rect = CacheForImage_attribute.oval4Rect;
        Path oval4Path = CacheForImage_attribute.oval4Path;
        RectF oval5Rect = CacheForImage_attribute.oval5Rect;
        Path oval5Path = CacheForImage_attribute.oval5Path;
        RectF oval6Rect = CacheForImage_attribute.oval6Rect;
        Path oval6Path = CacheForImage_attribute.oval6Path;
        RectF oval7Rect = CacheForImage_attribute.oval7Rect;
        Path oval7Path = CacheForImage_attribute.oval7Path;
        RectF bezier3Rect = CacheForImage_attribute.bezier3Rect;
        Path bezier3Path = CacheForImage_attribute.bezier3Path;

        //// Resize to Target Area
        canvas.save();
        // resizedFrame is written here, and the translate and scale below read it.
        resizingBehaviorApply(resizing, originalFrame, target, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // This is the same 40-unit design space as the other image. For a 20x20 target the scale
        // is 0.5, so the 2-unit strokes render 1 pixel wide.
        canvas.scale(resizedFrame.width() / 40f, resizedFrame.height() / 40f);


        //// Bezier Drawing
        bezierRect.set(3, 3, 37, 37);
        bezierPath.reset();
        bezierPath.moveTo(3.26f, 17.04f);
        bezierPath.cubicTo(1.62f, 26.24f, 7.82f, 35.07f, 17.04f, 36.72f);
        bezierPath.cubicTo(18.02f, 36.92f, 19.03f, 37, 20.02f, 37);
        bezierPath.cubicTo(28.3f, 37, 35.3f, 31.12f, 36.74f, 22.96f);
        bezierPath.cubicTo(38.38f, 13.76f, 32.18f, 4.93f, 22.96f, 3.28f);
        bezierPath.cubicTo(21.98f, 3.08f, 20.97f, 3, 19.98f, 3);
        bezierPath.cubicTo(11.74f, 3, 4.7f, 8.88f, 3.26f, 17.04f);
        bezierPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(CacheForImage_attribute.bezierPathGradient.get(paint0_linear39, 15.78f, 4.23f, 24.43f, 36.52f));
        canvas.drawPath(bezierPath, paint);

        //// Bezier 2 Drawing
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2);
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor3);
        // Re-strokes the filled outline path from the previous step, so the ring always follows
        // that shape exactly.
        canvas.drawPath(bezierPath, paint);
        canvas.restore();

        //// Oval Drawing
        canvas.save();
        // The oval is defined around (0,0) in local space and placed by this
        // translate-then-rotate. The rotation is 10 degrees about the oval's own centre at (20.35,
        // 18.22).
        canvas.translate(20.35f, 18.22f);
        currentTransformation.peek().postTranslate(20.35f, 18.22f);
        canvas.rotate(10);
        currentTransformation.peek().postRotate(10);
        // These are local coordinates centred on the origin, giving a 4.6 x 6.2 ellipse before
        // rotation.
        ovalRect.set(-2.3f, -3.1f, 2.3f, 3.1f);
        ovalPath.reset();
        ovalPath.addOval(ovalRect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color2);
        canvas.drawPath(ovalPath, paint);
        canvas.restore();

        //// Bezier 3 Drawing
        bezier2Rect.set(17.96f, 16.56f, 22.57f, 21.2f);
        bezier2Path.reset();
        bezier2Path.moveTo(20.58f, 16.61f);
        bezier2Path.cubicTo(19.38f, 16.39f, 18.17f, 16.88f, 18.02f, 17.7f);
        bezier2Path.cubicTo(17.72f, 19.4f, 18.51f, 20.94f, 19.76f, 21.17f);
        bezier2Path.cubicTo(19.91f, 21.2f, 20.06f, 21.2f, 20.21f, 21.2f);
        bezier2Path.cubicTo(20.43f, 21.17f, 20.66f, 21.13f, 20.88f, 21.02f);
        bezier2Path.cubicTo(21.04f, 20.94f, 21.19f, 20.87f, 21.3f, 20.75f);
        bezier2Path.cubicTo(21.45f, 20.64f, 21.56f, 20.53f, 21.68f, 20.38f);
        bezier2Path.cubicTo(22.09f, 19.92f, 22.39f, 19.28f, 22.54f, 18.53f);
        bezier2Path.cubicTo(22.77f, 17.67f, 21.83f, 16.84f, 20.58f, 16.61f);
        bezier2Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color3);
        canvas.drawPath(bezier2Path, paint);

        //// Oval 2 Drawing
        oval2Rect.set(8.7f, 13.36f, 12.1f, 16.76f);
        oval2Path.reset();
        oval2Path.addOval(oval2Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color4);
        canvas.drawPath(oval2Path, paint);

        //// Oval 3 Drawing
        oval3Rect.set(29.05f, 16.96f, 32.45f, 20.36f);
        oval3Path.reset();
        oval3Path.addOval(oval3Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color4);
        canvas.drawPath(oval3Path, paint);

        //// _4 Drawing
        canvas.save();
        canvas.translate(18.7f, 27.3f);
        currentTransformation.peek().postTranslate(18.7f, 27.3f);
        canvas.rotate(9.85f);
        currentTransformation.peek().postRotate(9.85f);
        oval4Rect.set(-5.5f, -4.65f, 5.5f, 4.65f);
        oval4Path.reset();
        oval4Path.addOval(oval4Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The gradient points are in the oval's local, rotated space. The near-vertical line from
        // y=-6.12 to 4.83 spans slightly beyond the oval's -4.65..4.65 height, so the shape never
        // reaches the end colours.
        paint.setShader(CacheForImage_attribute.oval4PathGradient.get(paint1_linear17, 0.04f, -6.12f, 0.01f, 4.83f));
        canvas.drawPath(oval4Path, paint);
        canvas.restore();

        //// _5 Drawing
        canvas.save();
        canvas.translate(15.35f, 10.5f);
        currentTransformation.peek().postTranslate(15.35f, 10.5f);
        canvas.rotate(9.25f);
        currentTransformation.peek().postRotate(9.25f);
        oval5Rect.set(-1.55f, -2, 1.55f, 2);
        oval5Path.reset();
        oval5Path.addOval(oval5Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The end points are local to the rotated oval, whose extents are ±1.55 by ±2.
        paint.setShader(CacheForImage_attribute.oval5PathGradient.get(paint2_linear11, -0.55f, -1.72f, 0.49f, 1.59f));
        canvas.drawPath(oval5Path, paint);
        canvas.restore();

        //// _6 Drawing
        canvas.save();
        canvas.translate(27.6f, 12.7f);
        currentTransformation.peek().postTranslate(27.6f, 12.7f);
        canvas.rotate(9.25f);
        currentTransformation.peek().postRotate(9.25f);
        oval6Rect.set(-1.55f, -2, 1.55f, 2);
        oval6Path.reset();
        oval6Path.addOval(oval6Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(CacheForImage_attribute.oval6PathGradient.get(paint3_linear5, 0.35f, -1.9f, -0.32f, 1.91f));
        canvas.drawPath(oval6Path, paint);
        canvas.restore();

        //// _8 Drawing
        canvas.save();
        canvas.translate(18.5f, 5.93f);
        currentTransformation.peek().postTranslate(18.5f, 5.93f);
        // This is a negative angle, so this highlight tilts counter-clockwise, opposite to the
        // other rotated shapes.
        canvas.rotate(-6.1f);
        currentTransformation.peek().postRotate(-6.1f);
        oval7Rect.set(-1.25f, -0.7f, 1.25f, 0.7f);
        oval7Path.reset();
        oval7Path.addOval(oval7Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(oval7Path, paint);
        canvas.restore();

        //// Bezier 5 Drawing
        bezier3Rect.set(14.8f, 6.09f, 16.2f, 7.03f);
        bezier3Path.reset();
        bezier3Path.moveTo(15.6f, 7);
        bezier3Path.cubicTo(15.99f, 6.91f, 16.25f, 6.64f, 16.19f, 6.39f);
        bezier3Path.cubicTo(16.14f, 6.15f, 15.78f, 6.03f, 15.39f, 6.12f);
        bezier3Path.cubicTo(15.01f, 6.21f, 14.75f, 6.49f, 14.8f, 6.73f);
        bezier3Path.cubicTo(14.86f, 6.97f, 15.22f, 7.09f, 15.6f, 7);
        bezier3Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(bezier3Path, paint);

        // Pairs with the save before the resize transform. All per-shape saves have been restored
        // by this point, so the caller's canvas matrix is returned unchanged.
        canvas.restore();


    }

    private static void drawIcon_achieve_level_gold(Canvas canvas) {
        // The default target is 24x24, unlike the 40x40 used by the other images, so this icon is
        // drawn at its own native size.
        drawIcon_achieve_level_gold(canvas, new RectF(0, 0, 24, 24), ResizingBehavior.AspectFit);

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

    /**
     * Scratch objects for the round border icon, kept static so each draw reuses them instead of
     * allocating. Every draw overwrites them, so calls that draw this icon must not overlap across
     * threads.
     */
    private static class CacheForIcon_achieve_level_border {
        private static Paint paint = new Paint();
        /**
         * The design-space box the border path coordinates are written in. Scaling maps this 24x24
         * box onto the resolved frame.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 24.0f, 24.0f);

        private static RectF resizedFrame = new RectF();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
    }

    /**
     * Scratch objects for the king tag. They are shared by every call, and each draw resets and
     * refills them before use.
     */
    private static class CacheForAchieve_level_tag_king {
        private static Paint paint = new Paint();
        /**
         * The 120x40 design box of the tag. Every coordinate in the tag drawing is relative to
         * this box.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 120.0f, 40.0f);

        private static RectF resizedFrame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
        private static RectF symbol2Rect = new RectF();
        private static RectF symbol2TargetRect = new RectF();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    /**
     * Scratch objects for the silver tag. This is the same layout as the king cache, with separate
     * instances so the tags do not share state.
     */
    private static class CacheForAchieve_level_tag_silver {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 120.0f, 40.0f);

        private static RectF resizedFrame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
        private static RectF symbol2Rect = new RectF();
        private static RectF symbol2TargetRect = new RectF();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    /**
     * Scratch objects for the gold tag. This is the same layout as the king cache, with separate
     * instances so the tags do not share state.
     */
    private static class CacheForAchieve_level_tag_gold {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 120.0f, 40.0f);

        private static RectF resizedFrame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
        private static RectF symbol2Rect = new RectF();
        private static RectF symbol2TargetRect = new RectF();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    /**
     * Draws the tag at its native 120x40 size at the canvas origin, so the scale works out to 1.
     */
    private static void drawAchieve_level_tag_platnum(Canvas canvas, Context context, String levelText) {
        drawAchieve_level_tag_platnum(canvas, context, new RectF(0.0f, 0.0f, 120.0f, 40.0f), Selrelor_toast.ResizingBehavior.AspectFit, levelText);
    }

    /**
     * Draws the king tag into targetFrame. From left to right it has a filled label body, the
     * level text, and a 40x40 badge made of a coloured border with the king icon on top. Canvas
     * state is saved on entry and restored on exit, so the caller's transform and clip are left
     * unchanged.
     */
    private static void drawAchieve_level_tag_king(Canvas canvas, Context context, RectF targetFrame,
                                                   Selrelor_toast.ResizingBehavior strCollectResizing, String levelText) {

        Paint noPaint = CacheForAchieve_level_tag_king.paint;
        // This colour is used for both the label body and the badge border, so the two always
        // match.
        int colorAchiveXdark = Color.argb(255, 255, 93, 66);

        canvas.save();
        RectF resizedFrame = CacheForAchieve_level_tag_king.resizedFrame;
        // Writes the fitted frame into the shared resizedFrame. The translate and scale below
        // depend on it being filled in first.
        resizingBehaviorApply(strCollectResizing, CacheForAchieve_level_tag_king.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Maps design units to the target. For example, a 240x80 target with AspectFit gives a
        // scale of 2 on both axes, while a 240x40 target with Stretch gives 2 on x and 1 on y.
        canvas.scale(resizedFrame.width() / CacheForAchieve_level_tag_king.originalFrame.width(), resizedFrame.height() / CacheForAchieve_level_tag_king.originalFrame.height());

        // bezier
        CacheForAchieve_level_tag_king.bezierRect.set(16f, 4f, 119.62f, 36f);
        Path bezierPath = CacheForAchieve_level_tag_king.bezierPath;
        {
            // The path is a shared static object, so it must be cleared before rebuilding.
            // Otherwise the segments would pile up across draws.
            bezierPath.reset();
            // The body starts at x=16, so the left part of it is hidden under the 40-unit badge
            // that is drawn later.
            bezierPath.moveTo(16f, 4f);
            bezierPath.lineTo(115.97f, 4f);
            bezierPath.cubicTo(118.12f, 4f, 119.8f, 6.02f, 119.61f, 8.36f);
            bezierPath.lineTo(117.62f, 32.36f);
            bezierPath.cubicTo(117.44f, 34.42f, 115.87f, 36f, 113.98f, 36f);
            bezierPath.lineTo(16f, 36f);
            bezierPath.lineTo(16f, 4f);
            bezierPath.close();
        }
        // The paint is shared and keeps its settings from the previous use, so it is reset before
        // every configuration.
        noPaint.reset();
        noPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        noPaint.setStyle(Paint.Style.FILL);
        noPaint.setColor(colorAchiveXdark);
        canvas.drawPath(bezierPath, noPaint);

        // 文字
        RectF textRect = CacheForAchieve_level_tag_king.textRect;
        // The text area starts at x=42, just to the right of the 40-wide badge, and spans 78x32
        // units.
        textRect.set(42.0f, 4.0f, 120.0f, 36.0f);
        TextPaint textTextPaint = CacheForAchieve_level_tag_king.textTextPaint;
        textTextPaint.reset();
        textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The value -1 is 0xFFFFFFFF, which is opaque white.
        textTextPaint.setColor(-1);
        // A null family name gives the default family in bold.
        textTextPaint.setTypeface(Typeface.create((String) null, Typeface.BOLD));
        textTextPaint.setTextSize(22.0f);

        // Lays out levelText at the text area's width of 78 units.
        StaticLayout textTextSize = CacheForAchieve_level_tag_king.textStaticLayout.get((int) (textRect.width()), Layout.Alignment.ALIGN_NORMAL, levelText, textTextPaint);
        {
            canvas.save();
            canvas.clipRect(textRect);
            // Centres the layout vertically. For example, with a 32-unit area and a 26-unit
            // layout, the offset is (32-26)/2=3, so the text starts at y=7. If the layout is
            // taller than the area, the offset goes negative and the clip trims the top and
            // bottom.
            canvas.translate(textRect.left, textRect.top + ((textRect.height() - textTextSize.getHeight()) / 2.0f));
            textTextSize.draw(canvas);
            // Restores before the badge is drawn, so the text clip and offset do not apply to it.
            canvas.restore();
        }

        // 圆圈
        RectF symbol2Rect = CacheForAchieve_level_tag_king.symbol2Rect;
        // The badge covers the full height of the tag at its left end. It is drawn after the body
        // so that it sits over the body's left edge.
        symbol2Rect.set(0.0f, 0.0f, 40.0f, 40.0f);
        {
            canvas.save();
            canvas.clipRect(symbol2Rect);
            canvas.translate(symbol2Rect.left, symbol2Rect.top);

            RectF symbol2TargetRect = CacheForAchieve_level_tag_king.symbol2TargetRect;
            symbol2TargetRect.set(0.0f, 0.0f, symbol2Rect.width(), symbol2Rect.height());
            // With Stretch, the 24x24 border design is scaled by 40/24, about 1.67, on both axes.
            // The border is drawn before the icon so the icon appears on top.
            drawIcon_achieve_level_border(canvas, symbol2TargetRect, Selrelor_toast.ResizingBehavior.Stretch, colorAchiveXdark);

            canvas.restore();
        }

        // 图标
        RectF symbolRect = CacheForAchieve_level_tag_king.symbolRect;
        symbolRect.set(0.0f, 0.0f, 40.0f, 40.0f);
        {
            canvas.save();
            canvas.clipRect(symbolRect);
            canvas.translate(symbolRect.left, symbolRect.top);

            RectF symbolTargetRect = CacheForAchieve_level_tag_king.symbolTargetRect;
            symbolTargetRect.set(0.0f, 0.0f, symbolRect.width(), symbolRect.height());
            // The icon fills the same 40x40 square as the border and is drawn last.
            drawIcon_achieve_level_king(canvas, symbolTargetRect, Selrelor_toast.ResizingBehavior.Stretch);

            canvas.restore();
        }

        // Matches the save at the start of the method. Every save in this method has a matching
        // restore.
        canvas.restore();
    }

    private static void drawAchieve_level_tag_silver(Canvas canvas, Context context, String levelText) {
        drawAchieve_level_tag_silver(canvas, context, new RectF(0.0f, 0.0f, 120.0f, 40.0f), Selrelor_toast.ResizingBehavior.AspectFit, levelText);
    }

    /**
     * Draws the silver variant. It has the same layout, steps and save/restore pairing as the king
     * tag, and differs only in its colour and centre icon.
     */
    private static void drawAchieve_level_tag_silver(Canvas canvas, Context context, RectF targetFrame,
                                                     Selrelor_toast.ResizingBehavior strCollectResizing, String levelText) {

        Paint noPaint = CacheForAchieve_level_tag_silver.paint;
        int colorAchiveXdark = Color.argb(255, 121, 143, 210);

        canvas.save();
        RectF resizedFrame = CacheForAchieve_level_tag_silver.resizedFrame;
        resizingBehaviorApply(strCollectResizing, CacheForAchieve_level_tag_silver.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Maps the 120x40 design box onto the resolved frame.
        canvas.scale(resizedFrame.width() / CacheForAchieve_level_tag_silver.originalFrame.width(), resizedFrame.height() / CacheForAchieve_level_tag_silver.originalFrame.height());

        // bezier
        CacheForAchieve_level_tag_silver.bezierRect.set(16f, 4f, 119.62f, 36f);
        Path bezierPath = CacheForAchieve_level_tag_silver.bezierPath;
        {
            bezierPath.reset();
            bezierPath.moveTo(16f, 4f);
            bezierPath.lineTo(115.97f, 4f);
            bezierPath.cubicTo(118.12f, 4f, 119.8f, 6.02f, 119.61f, 8.36f);
            bezierPath.lineTo(117.62f, 32.36f);
            bezierPath.cubicTo(117.44f, 34.42f, 115.87f, 36f, 113.98f, 36f);
            bezierPath.lineTo(16f, 36f);
            bezierPath.lineTo(16f, 4f);
            bezierPath.close();
        }
        noPaint.reset();
        noPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        noPaint.setStyle(Paint.Style.FILL);
        noPaint.setColor(colorAchiveXdark);
        canvas.drawPath(bezierPath, noPaint);

        // 文字
        RectF textRect = CacheForAchieve_level_tag_silver.textRect;
        textRect.set(42.0f, 4.0f, 120.0f, 36.0f);
        TextPaint textTextPaint = CacheForAchieve_level_tag_silver.textTextPaint;
        textTextPaint.reset();
        textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textTextPaint.setColor(-1);
        textTextPaint.setTypeface(Typeface.create((String) null, Typeface.BOLD));
        textTextPaint.setTextSize(22.0f);

        StaticLayout textTextSize = CacheForAchieve_level_tag_silver.textStaticLayout.get((int) (textRect.width()), Layout.Alignment.ALIGN_NORMAL, levelText, textTextPaint);
        {
            canvas.save();
            canvas.clipRect(textRect);
            canvas.translate(textRect.left, textRect.top + ((textRect.height() - textTextSize.getHeight()) / 2.0f));
            textTextSize.draw(canvas);
            canvas.restore();
        }

        // 圆圈
        RectF symbol2Rect = CacheForAchieve_level_tag_silver.symbol2Rect;
        symbol2Rect.set(0.0f, 0.0f, 40.0f, 40.0f);
        {
            canvas.save();
            canvas.clipRect(symbol2Rect);
            canvas.translate(symbol2Rect.left, symbol2Rect.top);

            RectF symbol2TargetRect = CacheForAchieve_level_tag_silver.symbol2TargetRect;
            symbol2TargetRect.set(0.0f, 0.0f, symbol2Rect.width(), symbol2Rect.height());
            // The border reuses the tag colour, so the badge ring matches the body.
            drawIcon_achieve_level_border(canvas, symbol2TargetRect, Selrelor_toast.ResizingBehavior.Stretch, colorAchiveXdark);

            canvas.restore();
        }

        // 图标
        RectF symbolRect = CacheForAchieve_level_tag_silver.symbolRect;
        symbolRect.set(0.0f, 0.0f, 40.0f, 40.0f);
        {
            canvas.save();
            canvas.clipRect(symbolRect);
            canvas.translate(symbolRect.left, symbolRect.top);

            RectF symbolTargetRect = CacheForAchieve_level_tag_silver.symbolTargetRect;
            symbolTargetRect.set(0.0f, 0.0f, symbolRect.width(), symbolRect.height());
            // The silver icon is drawn above the ring inside the same clipped 40x40 square.
            drawIcon_achieve_level_silver(canvas, symbolTargetRect, Selrelor_toast.ResizingBehavior.Stretch);

            canvas.restore();
        }

        canvas.restore();
    }

    private static void drawAchieve_level_tag_gold(Canvas canvas, Context context, String levelText) {
        drawAchieve_level_tag_gold(canvas, context, new RectF(0.0f, 0.0f, 120.0f, 40.0f), Selrelor_toast.ResizingBehavior.AspectFit, levelText);
    }

    /**
     * Draws the gold variant. It has the same layout and steps as the other tags, and differs only
     * in its colour and centre icon.
     */
    private static void drawAchieve_level_tag_gold(Canvas canvas, Context context, RectF targetFrame,
                                                   Selrelor_toast.ResizingBehavior strCollectResizing, String levelText) {

        Paint noPaint = CacheForAchieve_level_tag_gold.paint;
        int colorAchiveXdark = Color.argb(255, 229, 172, 0);

        canvas.save();
        RectF resizedFrame = CacheForAchieve_level_tag_gold.resizedFrame;
        resizingBehaviorApply(strCollectResizing, CacheForAchieve_level_tag_gold.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Maps the 120x40 design box onto the resolved frame.
        canvas.scale(resizedFrame.width() / CacheForAchieve_level_tag_gold.originalFrame.width(), resizedFrame.height() / CacheForAchieve_level_tag_gold.originalFrame.height());

        // bezier
        CacheForAchieve_level_tag_gold.bezierRect.set(16f, 4f, 119.62f, 36f);
        Path bezierPath = CacheForAchieve_level_tag_gold.bezierPath;
        {
            bezierPath.reset();
            bezierPath.moveTo(16f, 4f);
            bezierPath.lineTo(115.97f, 4f);
            bezierPath.cubicTo(118.12f, 4f, 119.8f, 6.02f, 119.61f, 8.36f);
            bezierPath.lineTo(117.62f, 32.36f);
            bezierPath.cubicTo(117.44f, 34.42f, 115.87f, 36f, 113.98f, 36f);
            bezierPath.lineTo(16f, 36f);
            bezierPath.lineTo(16f, 4f);
            bezierPath.close();
        }
        noPaint.reset();
        noPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        noPaint.setStyle(Paint.Style.FILL);
        noPaint.setColor(colorAchiveXdark);
        canvas.drawPath(bezierPath, noPaint);

        // 文字
        RectF textRect = CacheForAchieve_level_tag_gold.textRect;
        textRect.set(42.0f, 4.0f, 120.0f, 36.0f);
        TextPaint textTextPaint = CacheForAchieve_level_tag_gold.textTextPaint;
        textTextPaint.reset();
        textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textTextPaint.setColor(-1);
        textTextPaint.setTypeface(Typeface.create((String) null, Typeface.BOLD));
        textTextPaint.setTextSize(22.0f);

        StaticLayout textTextSize = CacheForAchieve_level_tag_gold.textStaticLayout.get((int) (textRect.width()), Layout.Alignment.ALIGN_NORMAL, levelText, textTextPaint);
        {
            canvas.save();
            canvas.clipRect(textRect);
            canvas.translate(textRect.left, textRect.top + ((textRect.height() - textTextSize.getHeight()) / 2.0f));
            textTextSize.draw(canvas);
            canvas.restore();
        }

        // 圆圈
        RectF symbol2Rect = CacheForAchieve_level_tag_gold.symbol2Rect;
        symbol2Rect.set(0.0f, 0.0f, 40.0f, 40.0f);
        {
            canvas.save();
            canvas.clipRect(symbol2Rect);
            canvas.translate(symbol2Rect.left, symbol2Rect.top);

            RectF symbol2TargetRect = CacheForAchieve_level_tag_gold.symbol2TargetRect;
            symbol2TargetRect.set(0.0f, 0.0f, symbol2Rect.width(), symbol2Rect.height());
            // The border reuses the tag colour, so the badge ring matches the body.
            drawIcon_achieve_level_border(canvas, symbol2TargetRect, Selrelor_toast.ResizingBehavior.Stretch, colorAchiveXdark);

            canvas.restore();
        }

        // 图标
        RectF symbolRect = CacheForAchieve_level_tag_gold.symbolRect;
        symbolRect.set(0.0f, 0.0f, 40.0f, 40.0f);
        {
            canvas.save();
            canvas.clipRect(symbolRect);
            canvas.translate(symbolRect.left, symbolRect.top);

            RectF symbolTargetRect = CacheForAchieve_level_tag_gold.symbolTargetRect;
            symbolTargetRect.set(0.0f, 0.0f, symbolRect.width(), symbolRect.height());
            // The gold icon is drawn above the ring inside the same clipped 40x40 square.
            drawIcon_achieve_level_gold(canvas, symbolTargetRect, Selrelor_toast.ResizingBehavior.Stretch);

            canvas.restore();
        }

        canvas.restore();
    }

    /**
     * Draws the border at its native 24x24 size at the origin.
     */
    private static void drawIcon_achieve_level_border(Canvas canvas, int color_para_icon) {
        drawIcon_achieve_level_border(canvas, new RectF(0.0f, 0.0f, 24.0f, 24.0f), Selrelor_toast.ResizingBehavior.AspectFit, color_para_icon);
    }

    /**
     * Draws a round ring with small tabs at the bottom, filled in the given colour. The transform
     * is confined to a save/restore pair.
     */
    private static void drawIcon_achieve_level_border(Canvas canvas, RectF targetFrame,
                                                      Selrelor_toast.ResizingBehavior strCollectResizing, int color_para_icon) {

        Paint noPaint = CacheForIcon_achieve_level_border.paint;

        canvas.save();

        RectF resizedFrame = CacheForIcon_achieve_level_border.resizedFrame;
        resizingBehaviorApply(strCollectResizing, CacheForIcon_achieve_level_border.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / CacheForIcon_achieve_level_border.originalFrame.width(), resizedFrame.height() / CacheForIcon_achieve_level_border.originalFrame.height());

        // bezier
        CacheForIcon_achieve_level_border.bezier2Rect.set(1.27f, 1.27f, 22.73f, 23.83f);
        Path bezier2Path = CacheForIcon_achieve_level_border.bezier2Path;
        {
            bezier2Path.reset();
            // The first subpath is the outer silhouette: a circle of radius about 10.73 centred at
            // (12,12), plus the tab shapes along the bottom.
            bezier2Path.moveTo(1.27f, 12f);
            bezier2Path.cubicTo(1.27f, 6.07f, 6.07f, 1.27f, 12f, 1.27f);
            bezier2Path.cubicTo(17.93f, 1.27f, 22.73f, 6.07f, 22.73f, 12f);
            bezier2Path.cubicTo(22.73f, 13.94f, 22.22f, 15.75f, 21.32f, 17.32f);
            bezier2Path.lineTo(22.5f, 19.26f);
            bezier2Path.lineTo(22.52f, 19.31f);
            bezier2Path.cubicTo(22.94f, 20.1f, 22.67f, 20.9f, 22.28f, 21.35f);
            bezier2Path.cubicTo(21.92f, 21.77f, 21.38f, 22.03f, 20.8f, 22.03f);
            bezier2Path.lineTo(20.69f, 22.03f);
            bezier2Path.lineTo(18.65f, 21.74f);
            bezier2Path.lineTo(18.13f, 22.8f);
            bezier2Path.lineTo(18.12f, 22.81f);
            bezier2Path.cubicTo(17.75f, 23.53f, 17.07f, 23.76f, 16.64f, 23.82f);
            bezier2Path.cubicTo(16.41f, 23.84f, 16.17f, 23.83f, 15.93f, 23.77f);
            bezier2Path.cubicTo(15.71f, 23.72f, 15.38f, 23.6f, 15.09f, 23.32f);
            bezier2Path.lineTo(14.94f, 23.18f);
            bezier2Path.lineTo(14.5f, 22.44f);
            bezier2Path.cubicTo(13.7f, 22.63f, 12.86f, 22.73f, 12f, 22.73f);
            bezier2Path.cubicTo(11.12f, 22.73f, 10.27f, 22.63f, 9.45f, 22.43f);
            bezier2Path.lineTo(9.18f, 22.87f);
            bezier2Path.cubicTo(8.8f, 23.54f, 8.11f, 23.81f, 7.54f, 23.81f);
            bezier2Path.cubicTo(6.96f, 23.81f, 6.25f, 23.53f, 5.88f, 22.81f);
            bezier2Path.lineTo(5.87f, 22.8f);
            bezier2Path.lineTo(5.35f, 21.74f);
            bezier2Path.lineTo(3.31f, 22.03f);
            bezier2Path.lineTo(3.2f, 22.03f);
            bezier2Path.cubicTo(2.62f, 22.03f, 2.08f, 21.77f, 1.72f, 21.35f);
            bezier2Path.cubicTo(1.33f, 20.9f, 1.06f, 20.1f, 1.48f, 19.31f);
            bezier2Path.lineTo(1.5f, 19.26f);
            bezier2Path.lineTo(2.68f, 17.32f);
            bezier2Path.cubicTo(1.78f, 15.75f, 1.27f, 13.94f, 1.27f, 12f);
            bezier2Path.close();
            // The second subpath is the inner cut-out: a circle of radius about 7.61 plus the
            // inner edges of the tabs. It has to be a separate closed contour for the hole to
            // appear.
            bezier2Path.moveTo(7.65f, 19.36f);
            bezier2Path.lineTo(8.08f, 18.65f);
            bezier2Path.lineTo(9.3f, 19.11f);
            bezier2Path.cubicTo(10.14f, 19.43f, 11.05f, 19.61f, 12f, 19.61f);
            bezier2Path.cubicTo(12.94f, 19.61f, 13.84f, 19.44f, 14.67f, 19.12f);
            bezier2Path.lineTo(15.9f, 18.66f);
            bezier2Path.lineTo(16.33f, 19.39f);
            bezier2Path.lineTo(16.85f, 18.33f);
            bezier2Path.lineTo(18.41f, 18.55f);
            bezier2Path.lineTo(17.61f, 17.24f);
            bezier2Path.lineTo(18.21f, 16.4f);
            bezier2Path.cubicTo(19.09f, 15.16f, 19.61f, 13.64f, 19.61f, 12f);
            bezier2Path.cubicTo(19.61f, 7.8f, 16.2f, 4.39f, 12f, 4.39f);
            bezier2Path.cubicTo(7.8f, 4.39f, 4.39f, 7.8f, 4.39f, 12f);
            bezier2Path.cubicTo(4.39f, 13.64f, 4.91f, 15.16f, 5.79f, 16.4f);
            bezier2Path.lineTo(6.39f, 17.24f);
            bezier2Path.lineTo(5.59f, 18.55f);
            bezier2Path.lineTo(7.15f, 18.33f);
            bezier2Path.lineTo(7.65f, 19.36f);
            bezier2Path.close();
        }
        noPaint.reset();
        noPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Even-odd filling turns the inner contour into a hole, which leaves a ring instead of a
        // solid disc. This is set every time because the path object is shared.
        bezier2Path.setFillType(Path.FillType.EVEN_ODD);
        noPaint.setStyle(Paint.Style.FILL);
        noPaint.setColor(color_para_icon);
        canvas.drawPath(bezier2Path, noPaint);

        canvas.restore();
    }

    /**
     * Shared scratch objects for the platnum tag. Every field is static and is mutated on each
     * draw, so two threads drawing this tag at the same time would overwrite each other's frames,
     * paths and paints. All drawing through this cache must stay on one thread, normally the UI
     * thread.
     */
    private static class CacheForAchieve_level_tag_platnum {
        // static reusable instances
        private static Paint paint = new Paint();

        // static reusable frame storage
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 120.0f, 40.0f);

        /**
         * Output of resizingBehaviorApply, overwritten on each draw.
         */
        private static RectF resizedFrame = new RectF();

        // static reusable origin definitions
        private static RectF bezierRect = new RectF();

        // static reusable path storage
        private static Path bezierPath = new Path();

        // static reusable size definitions
        private static RectF textRect = new RectF();

        // static reusable text, color, font definitions
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();

        // static reusable rect definitions
        private static RectF symbol2Rect = new RectF();

        // static reusable rect definitions
        private static RectF symbol2TargetRect = new RectF();

        // static reusable rect definitions
        private static RectF symbolRect = new RectF();

        // static reusable rect definitions
        private static RectF symbolTargetRect = new RectF();
    }

    /**
     * Scratch objects for the diamond tag, with the same single-thread rule as the other caches.
     * These are kept separate per tag, so drawing different tags never shares mutable state.
     */
    private static class CacheForAchieve_level_tag_diamond {
        // static reusable instances
        private static Paint paint = new Paint();

        // static reusable frame storage
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 120.0f, 40.0f);

        private static RectF resizedFrame = new RectF();

        // static reusable origin definitions
        private static RectF bezierRect = new RectF();

        // static reusable path storage
        private static Path bezierPath = new Path();

        // static reusable size definitions
        private static RectF textRect = new RectF();

        // static reusable text, color, font definitions
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();

        // static reusable rect definitions
        private static RectF symbol2Rect = new RectF();

        // static reusable rect definitions
        private static RectF symbol2TargetRect = new RectF();

        // static reusable rect definitions
        private static RectF symbolRect = new RectF();

        // static reusable rect definitions
        private static RectF symbolTargetRect = new RectF();
    }

    /**
     * Scratch objects for the starlight tag. These are static and mutated on each draw, so they
     * are for single-threaded use only.
     */
    private static class CacheForAchieve_level_tag_starlight {
        // static reusable instances
        private static Paint paint = new Paint();

        // static reusable frame storage
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 120.0f, 40.0f);

        private static RectF resizedFrame = new RectF();

        // static reusable origin definitions
        private static RectF bezierRect = new RectF();

        // static reusable path storage
        private static Path bezierPath = new Path();

        // static reusable size definitions
        private static RectF textRect = new RectF();

        // static reusable text, color, font definitions
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();

        // static reusable rect definitions
        private static RectF symbol2Rect = new RectF();

        // static reusable rect definitions
        private static RectF symbol2TargetRect = new RectF();

        // static reusable rect definitions
        private static RectF symbolRect = new RectF();

        // static reusable rect definitions
        private static RectF symbolTargetRect = new RectF();
    }

    /**
     * Scratch objects for the bronze tag. These are static and mutated on each draw, so they are
     * for single-threaded use only.
     */
    private static class CacheForAchieve_level_tag_bronze {
        // static reusable instances
        private static Paint paint = new Paint();

        // static reusable frame storage
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 120.0f, 40.0f);

        private static RectF resizedFrame = new RectF();

        // static reusable origin definitions
        private static RectF bezierRect = new RectF();

        // static reusable path storage
        private static Path bezierPath = new Path();

        // static reusable size definitions
        private static RectF textRect = new RectF();

        // static reusable text, color, font definitions
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();

        // static reusable rect definitions
        private static RectF symbol2Rect = new RectF();

        // static reusable rect definitions
        private static RectF symbol2TargetRect = new RectF();

        // static reusable rect definitions
        private static RectF symbolRect = new RectF();

        // static reusable rect definitions
        private static RectF symbolTargetRect = new RectF();
    }


    /**
     * Draws a 120x40 level badge in three layers: a filled tab shape, white bold text to the
     * right, then two 40x40 icons stacked at the left edge. The icons are drawn last, so they
     * cover the left end of the tab, which starts at x=16. The context argument is not used here.
     */
    private static void drawAchieve_level_tag_platnum(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resizing, String textBody) {

        // The cached Paint keeps settings from the previous call, so it is reset below before use.
        final Paint paint = CacheForAchieve_level_tag_platnum.paint;

        // The same colour fills the tab and is passed to the border icon, which keeps the tab and
        // the icon ring matching.
        final int achieve_platnum_xdark = Color.argb(0xff, 0x33, 0xc0, 0xff);
        // drawing the Achieve_level_tag_platnum

        canvas.save();

        // Resize to Target Frame
        {
            final RectF resizedFrame = CacheForAchieve_level_tag_platnum.resizedFrame;
            Selrelor_toast.resizingBehaviorApply(resizing, CacheForAchieve_level_tag_platnum.originalFrame, targetFrame, resizedFrame);
            canvas.translate(resizedFrame.left, resizedFrame.top);  // 移动坐标系
            // Maps the fixed 120x40 design space onto the resized frame, so every coordinate below
            // is in design units. With AspectFit into a 240x40 target the frame becomes 120x40 and
            // the scale is 1, while Stretch into the same target doubles x only and widens the
            // text.
            canvas.scale(resizedFrame.width() / 120.0f, resizedFrame.height() / 40.0f); // 缩放坐标系
        }

        // Bezier Drawing
        final RectF bezierRect = CacheForAchieve_level_tag_platnum.bezierRect;
        // This records the tab's bounds, but nothing below reads it.
        bezierRect.set(16.0f, 4.0f, 119.62f, 36.0f);
        final Path bezierPath = CacheForAchieve_level_tag_platnum.bezierPath;   // 获取path
        // The cached path still holds the previous outline, so it must be cleared before
        // rebuilding or segments would pile up.
        bezierPath.reset();
        bezierPath.moveTo(16.0f, 4.0f);
        // The tab is a rectangle from x=16 to about 119.6 with rounded corners on the right and a
        // slight slant on the right edge, from about 119.6 at the top to about 117.6 at the
        // bottom.
        bezierPath.lineTo(115.97f, 4.0f);
        bezierPath.cubicTo(118.12f, 4.0f, 119.80f, 6.02f, 119.61f, 8.36f);
        bezierPath.lineTo(117.62f, 32.36f);
        bezierPath.cubicTo(117.44f, 34.42f, 115.87f, 36.0f, 113.98f, 36.0f);
        bezierPath.lineTo(16.0f, 36.0f);
        bezierPath.lineTo(16.0f, 4.0f);
        bezierPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(achieve_platnum_xdark);
        canvas.drawPath(bezierPath, paint);
        // Text Drawing
        final RectF textRect = CacheForAchieve_level_tag_platnum.textRect;
        // The text box runs from x=42 to 120. Its left edge clears the 40-wide icon by 2 units,
        // and its right edge is the design width, so long text is clipped at the badge edge.
        textRect.set(42.0f, 4.0f, 120.0f, 36.0f);
        final TextPaint textTextPaint = CacheForAchieve_level_tag_platnum.textTextPaint;
        // Clears any state left on the shared TextPaint by an earlier call.
        textTextPaint.reset();
        textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textTextPaint.setColor(Color.WHITE);
        textTextPaint.setTypeface(Typeface.create((String) null, Typeface.BOLD));
        textTextPaint.setTextSize(22.0f);
        // The layout width comes from the text box, (int) 78 = 78 design units, so text wraps at
        // that width before any canvas scaling applies. This call reuses the shared cached layout
        // holder, so the returned StaticLayout has to be drawn before the next call on this class
        // rebuilds it.
        final StaticLayout textStaticLayout = CacheForAchieve_level_tag_platnum.textStaticLayout.get((int) textRect.width(), Layout.Alignment.ALIGN_NORMAL, textBody, textTextPaint);
        canvas.save();
        // The clip keeps text that overflows the 78x32 box from drawing over the rest of the
        // canvas.
        canvas.clipRect(textRect);
        // Centres the laid-out text vertically in the 32-unit-high text box: offset = 4 + (32 -
        // layoutHeight) / 2. A single line about 26 units tall gives 4 + 3 = 7. If the text wraps
        // and is taller than 32, the offset goes below 4 and the clip cuts off the top and bottom
        // instead of growing the badge.
        canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2.0f);
        textStaticLayout.draw(canvas);
        canvas.restore();

        // Symbol2 Drawing
        {
            final RectF symbol2Rect = CacheForAchieve_level_tag_platnum.symbol2Rect;
            // Both icons share this 40x40 square at the origin. Symbol2, the border ring, is drawn
            // first, and the level icon is then painted over it.
            symbol2Rect.set(0.0f, 0.0f, 40.0f, 40.0f);
            canvas.save();
            canvas.clipRect(symbol2Rect);
            // The offset is zero here because the rect starts at 0,0. It is kept so the icon lands
            // correctly if the rect is ever moved.
            canvas.translate(symbol2Rect.left, symbol2Rect.top);
            final RectF symbol2TargetRect = CacheForAchieve_level_tag_platnum.symbol2TargetRect;
            symbol2TargetRect.set(0.0f, 0.0f, symbol2Rect.width(), symbol2Rect.height());
            // Stretch fills the full 40x40 target with no aspect correction, which is harmless
            // because the target is square.
            drawIcon_achieve_level_border(canvas, symbol2TargetRect, Selrelor_toast.ResizingBehavior.Stretch, achieve_platnum_xdark);
            canvas.restore();
        }

        // Symbol Drawing
        {
            final RectF symbolRect = CacheForAchieve_level_tag_platnum.symbolRect;
            symbolRect.set(0.0f, 0.0f, 40.0f, 40.0f);
            canvas.save();
            canvas.clipRect(symbolRect);
            canvas.translate(symbolRect.left, symbolRect.top);
            final RectF symbolTargetRect = CacheForAchieve_level_tag_platnum.symbolTargetRect;
            symbolTargetRect.set(0.0f, 0.0f, symbolRect.width(), symbolRect.height());
            drawIcon_achieve_level_platnum(canvas, symbolTargetRect, Selrelor_toast.ResizingBehavior.Stretch);
            canvas.restore();
        }
        // Must match the save at the top of the method. An extra or missing restore would leave
        // the scaled coordinate system applied to later drawing on the caller's canvas.
        canvas.restore();
    }

    /**
     * Draws at the design size of 120x40 at the origin. AspectFit with a target equal to the
     * design frame gives a scale of 1.
     */
    private static void drawAchieve_level_tag_diamond(Canvas canvas, Context context, String textBody) {
        drawAchieve_level_tag_diamond(canvas, context, new RectF(0.0f, 0.0f, 120.0f, 40.0f), Selrelor_toast.ResizingBehavior.AspectFit, textBody);
    }


    /**
     * This is the same layout as the platnum badge, differing only in the fill colour and the
     * level icon. Any geometry change has to be copied to all four badge variants.
     */
    private static void drawAchieve_level_tag_diamond(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resizing, String textBody) {

        final Paint paint = CacheForAchieve_level_tag_diamond.paint;

        final int achieve_diamond_xdark = Color.argb(0xff, 0xf6, 0x75, 0xde);
        // drawing the Achieve_level_tag_diamond

        canvas.save();

        // Resize to Target Frame
        {
            final RectF resizedFrame = CacheForAchieve_level_tag_diamond.resizedFrame;
            resizingBehaviorApply(resizing, CacheForAchieve_level_tag_diamond.originalFrame, targetFrame, resizedFrame);
            canvas.translate(resizedFrame.left, resizedFrame.top);
            canvas.scale(resizedFrame.width() / 120.0f, resizedFrame.height() / 40.0f);
        }

        // Bezier Drawing
        final RectF bezierRect = CacheForAchieve_level_tag_diamond.bezierRect;
        bezierRect.set(16.0f, 4.0f, 119.62f, 36.0f);
        final Path bezierPath = CacheForAchieve_level_tag_diamond.bezierPath;
        bezierPath.reset();
        bezierPath.moveTo(16.0f, 4.0f);
        bezierPath.lineTo(115.97f, 4.0f);
        bezierPath.cubicTo(118.12f, 4.0f, 119.80f, 6.02f, 119.61f, 8.36f);
        bezierPath.lineTo(117.62f, 32.36f);
        bezierPath.cubicTo(117.44f, 34.42f, 115.87f, 36.0f, 113.98f, 36.0f);
        bezierPath.lineTo(16.0f, 36.0f);
        bezierPath.lineTo(16.0f, 4.0f);
        bezierPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(achieve_diamond_xdark);
        canvas.drawPath(bezierPath, paint);

        // Text Drawing
        final RectF textRect = CacheForAchieve_level_tag_diamond.textRect;
        textRect.set(42.0f, 4.0f, 120.0f, 36.0f);
        final TextPaint textTextPaint = CacheForAchieve_level_tag_diamond.textTextPaint;
        textTextPaint.reset();
        textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textTextPaint.setColor(Color.WHITE);
        textTextPaint.setTypeface(Typeface.create((String) null, Typeface.BOLD));
        textTextPaint.setTextSize(22.0f);
        final StaticLayout textStaticLayout = CacheForAchieve_level_tag_diamond.textStaticLayout.get((int) textRect.width(), Layout.Alignment.ALIGN_NORMAL, textBody, textTextPaint);
        canvas.save();
        canvas.clipRect(textRect);
        canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2.0f);
        textStaticLayout.draw(canvas);
        canvas.restore();

        // Symbol2 Drawing
        {
            final RectF symbol2Rect = CacheForAchieve_level_tag_diamond.symbol2Rect;
            symbol2Rect.set(0.0f, 0.0f, 40.0f, 40.0f);
            canvas.save();
            canvas.clipRect(symbol2Rect);
            canvas.translate(symbol2Rect.left, symbol2Rect.top);
            final RectF symbol2TargetRect = CacheForAchieve_level_tag_diamond.symbol2TargetRect;
            symbol2TargetRect.set(0.0f, 0.0f, symbol2Rect.width(), symbol2Rect.height());
            drawIcon_achieve_level_border(canvas, symbol2TargetRect, Selrelor_toast.ResizingBehavior.Stretch, achieve_diamond_xdark);
            canvas.restore();
        }

        // Symbol Drawing
        {
            final RectF symbolRect = CacheForAchieve_level_tag_diamond.symbolRect;
            symbolRect.set(0.0f, 0.0f, 40.0f, 40.0f);
            canvas.save();
            canvas.clipRect(symbolRect);
            canvas.translate(symbolRect.left, symbolRect.top);
            final RectF symbolTargetRect = CacheForAchieve_level_tag_diamond.symbolTargetRect;
            symbolTargetRect.set(0.0f, 0.0f, symbolRect.width(), symbolRect.height());
            drawIcon_achieve_level_diamond(canvas, symbolTargetRect, Selrelor_toast.ResizingBehavior.Stretch);
            canvas.restore();
        }
        canvas.restore();
    }

    /**
     * Draws at the 120x40 design size at the origin.
     */
    private static void drawAchieve_level_tag_starlight(Canvas canvas, Context context, String textBody) {
        drawAchieve_level_tag_starlight(canvas, context, new RectF(0.0f, 0.0f, 120.0f, 40.0f), Selrelor_toast.ResizingBehavior.AspectFit, textBody);
    }


    /**
     * This is the starlight variant of the shared badge layout. Only the colour and the level icon
     * differ.
     */
    private static void drawAchieve_level_tag_starlight(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resizing, String textBody) {

        final Paint paint = CacheForAchieve_level_tag_starlight.paint;

        final int achieve_starlight_xdark = Color.argb(0xff, 0xa7, 0x5d, 0xf1);
        // drawing the Achieve_level_tag_starlight

        canvas.save();

        // Resize to Target Frame
        {
            final RectF resizedFrame = CacheForAchieve_level_tag_starlight.resizedFrame;
            resizingBehaviorApply(resizing, CacheForAchieve_level_tag_starlight.originalFrame, targetFrame, resizedFrame);
            canvas.translate(resizedFrame.left, resizedFrame.top);  // 移动坐标系
            canvas.scale(resizedFrame.width() / 120.0f, resizedFrame.height() / 40.0f); // 缩放坐标系
        }

        // Bezier Drawing
        final RectF bezierRect = CacheForAchieve_level_tag_starlight.bezierRect;
        bezierRect.set(16.0f, 4.0f, 119.62f, 36.0f);
        final Path bezierPath = CacheForAchieve_level_tag_starlight.bezierPath;   // 获取path
        bezierPath.reset();
        bezierPath.moveTo(16.0f, 4.0f);
        bezierPath.lineTo(115.97f, 4.0f);
        bezierPath.cubicTo(118.12f, 4.0f, 119.80f, 6.02f, 119.61f, 8.36f);
        bezierPath.lineTo(117.62f, 32.36f);
        bezierPath.cubicTo(117.44f, 34.42f, 115.87f, 36.0f, 113.98f, 36.0f);
        bezierPath.lineTo(16.0f, 36.0f);
        bezierPath.lineTo(16.0f, 4.0f);
        bezierPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(achieve_starlight_xdark);
        canvas.drawPath(bezierPath, paint);
        // Text Drawing
        final RectF textRect = CacheForAchieve_level_tag_starlight.textRect;
        textRect.set(42.0f, 4.0f, 120.0f, 36.0f);
        final TextPaint textTextPaint = CacheForAchieve_level_tag_starlight.textTextPaint;
        textTextPaint.reset();
        textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textTextPaint.setColor(Color.WHITE);
        textTextPaint.setTypeface(Typeface.create((String) null, Typeface.BOLD));
        textTextPaint.setTextSize(22.0f);
        final StaticLayout textStaticLayout = CacheForAchieve_level_tag_starlight.textStaticLayout.get((int) textRect.width(), Layout.Alignment.ALIGN_NORMAL, textBody, textTextPaint);
        canvas.save();
        canvas.clipRect(textRect);
        canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2.0f);
        textStaticLayout.draw(canvas);
        canvas.restore();

        // Symbol2 Drawing
        {
            final RectF symbol2Rect = CacheForAchieve_level_tag_starlight.symbol2Rect;
            symbol2Rect.set(0.0f, 0.0f, 40.0f, 40.0f);
            canvas.save();
            canvas.clipRect(symbol2Rect);
            canvas.translate(symbol2Rect.left, symbol2Rect.top);
            final RectF symbol2TargetRect = CacheForAchieve_level_tag_starlight.symbol2TargetRect;
            symbol2TargetRect.set(0.0f, 0.0f, symbol2Rect.width(), symbol2Rect.height());
            drawIcon_achieve_level_border(canvas, symbol2TargetRect, Selrelor_toast.ResizingBehavior.Stretch, achieve_starlight_xdark);
            canvas.restore();
        }

        // Symbol Drawing
        {
            final RectF symbolRect = CacheForAchieve_level_tag_starlight.symbolRect;
            symbolRect.set(0.0f, 0.0f, 40.0f, 40.0f);
            canvas.save();
            canvas.clipRect(symbolRect);
            canvas.translate(symbolRect.left, symbolRect.top);
            final RectF symbolTargetRect = CacheForAchieve_level_tag_starlight.symbolTargetRect;
            symbolTargetRect.set(0.0f, 0.0f, symbolRect.width(), symbolRect.height());
            drawIcon_achieve_level_starlight(canvas, symbolTargetRect, Selrelor_toast.ResizingBehavior.Stretch);
            canvas.restore();
        }
        canvas.restore();
    }

    /**
     * Draws at the 120x40 design size at the origin.
     */
    private static void drawAchieve_level_tag_bronze(Canvas canvas, Context context, String textBody) {
        drawAchieve_level_tag_bronze(canvas, context, new RectF(0.0f, 0.0f, 120.0f, 40.0f), Selrelor_toast.ResizingBehavior.AspectFit, textBody);
    }


    /**
     * This is the bronze variant of the shared badge layout. Only the colour and the level icon
     * differ.
     */
    private static void drawAchieve_level_tag_bronze(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resizing, String textBody) {

        final Paint paint = CacheForAchieve_level_tag_bronze.paint;

        final int achieve_bronze_xdark = Color.argb(0xff, 0xe0, 0x75, 0x00);
        // drawing the Achieve_level_tag_bronze

        canvas.save();

        // Resize to Target Frame
        {
            final RectF resizedFrame = CacheForAchieve_level_tag_bronze.resizedFrame;
            resizingBehaviorApply(resizing, CacheForAchieve_level_tag_bronze.originalFrame, targetFrame, resizedFrame);
            canvas.translate(resizedFrame.left, resizedFrame.top);  // 移动坐标系
            canvas.scale(resizedFrame.width() / 120.0f, resizedFrame.height() / 40.0f); // 缩放坐标系
        }

        // Bezier Drawing
        final RectF bezierRect = CacheForAchieve_level_tag_bronze.bezierRect;
        bezierRect.set(16.0f, 4.0f, 119.62f, 36.0f);
        final Path bezierPath = CacheForAchieve_level_tag_bronze.bezierPath;   // 获取path
        bezierPath.reset();
        bezierPath.moveTo(16.0f, 4.0f);
        bezierPath.lineTo(115.97f, 4.0f);
        bezierPath.cubicTo(118.12f, 4.0f, 119.80f, 6.02f, 119.61f, 8.36f);
        bezierPath.lineTo(117.62f, 32.36f);
        bezierPath.cubicTo(117.44f, 34.42f, 115.87f, 36.0f, 113.98f, 36.0f);
        bezierPath.lineTo(16.0f, 36.0f);
        bezierPath.lineTo(16.0f, 4.0f);
        bezierPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(achieve_bronze_xdark);
        canvas.drawPath(bezierPath, paint);

        // Text Drawing
        final RectF textRect = CacheForAchieve_level_tag_bronze.textRect;
        textRect.set(42.0f, 4.0f, 120.0f, 36.0f);
        final TextPaint textTextPaint = CacheForAchieve_level_tag_bronze.textTextPaint;
        textTextPaint.reset();
        textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textTextPaint.setColor(Color.WHITE);
        textTextPaint.setTypeface(Typeface.create((String) null, Typeface.BOLD));
        textTextPaint.setTextSize(22.0f);
        final StaticLayout textStaticLayout = CacheForAchieve_level_tag_bronze.textStaticLayout.get((int) textRect.width(), Layout.Alignment.ALIGN_NORMAL, textBody, textTextPaint);
        canvas.save();
        canvas.clipRect(textRect);
        canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2.0f);
        textStaticLayout.draw(canvas);
        canvas.restore();

        // Symbol2 Drawing
        {
            final RectF symbol2Rect = CacheForAchieve_level_tag_bronze.symbol2Rect;
            symbol2Rect.set(0.0f, 0.0f, 40.0f, 40.0f);
            canvas.save();
            canvas.clipRect(symbol2Rect);
            canvas.translate(symbol2Rect.left, symbol2Rect.top);
            final RectF symbol2TargetRect = CacheForAchieve_level_tag_bronze.symbol2TargetRect;
            symbol2TargetRect.set(0.0f, 0.0f, symbol2Rect.width(), symbol2Rect.height());
            drawIcon_achieve_level_border(canvas, symbol2TargetRect, Selrelor_toast.ResizingBehavior.Stretch, achieve_bronze_xdark);
            canvas.restore();
        }

        // Symbol Drawing
        {
            final RectF symbolRect = CacheForAchieve_level_tag_bronze.symbolRect;
            symbolRect.set(0.0f, 0.0f, 40.0f, 40.0f);
            canvas.save();
            canvas.clipRect(symbolRect);
            canvas.translate(symbolRect.left, symbolRect.top);
            final RectF symbolTargetRect = CacheForAchieve_level_tag_bronze.symbolTargetRect;
            symbolTargetRect.set(0.0f, 0.0f, symbolRect.width(), symbolRect.height());
            drawIcon_achieve_level_bronze(canvas, symbolTargetRect, Selrelor_toast.ResizingBehavior.Stretch);
            canvas.restore();
        }
        canvas.restore();
    }

    /**
     * Draws the combo text graphic at its 328x160 design size at the origin, with AspectFit.
     */
    private static void drawGame_text_combo(Canvas canvas, Context context, String num) {
        drawGame_text_combo(canvas, context, new RectF(0.0f, 0.0f, 328.0f, 160.0f), ResizingBehavior.AspectFit, num);
    }
	
	// Draws the combo number as five offset text layers followed by the gradient-filled glyphs and their white outline.
	private static void drawGame_text_combo(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resize,String num) {
		// Mirrors every translate and rotate applied to the canvas. Only the canvas calls affect
		// what is drawn.
		Stack<Matrix> currentTransformation = new Stack<Matrix>();
		currentTransformation.push(new Matrix());
		
		// One shared Paint serves all five path fills. It is reset before each fill so that one
		// glyph's shader or colour never carries into the next.
		Paint paint = CacheForGame_text_combo.paint;
 
        // Opaque white for the outline path drawn last.
        int fillColor = Color.argb(255, 255, 255, 255);

		//// 			Gradients

			PaintCodeGradient paint2_linear12 = null;
			   
		// This colour is both the gradient's end stop and the fill of the top text layer, so
		// changing it changes both together.
		int color = Color.argb(230, 100, 34, 255);

		int color2 = Color.argb(230, 143, 90, 255);

		// The gradient is built on the first call only. Its colours and stops are the same every
		// call, so later calls reuse the cached instance.
		if (CacheForGame_text_combo.paint2_linear12 == null) {
		// The stops run from 0.01 to 1.0. Any point on the gradient line before 1% takes color2
		// unchanged.
		CacheForGame_text_combo.paint2_linear12 = new PaintCodeGradient(new int[] { color2,  color }, new float[] { 0.01F,  1.0F });
		}
		paint2_linear12 = CacheForGame_text_combo.paint2_linear12; 
		
		// This save is matched by the final restore. It undoes the frame translate and scale after
		// all layers are drawn.
		canvas.save();

		RectF resizedFrame = CacheForGame_text_combo.resizedFrame;
		// Writes the fitted rectangle into the cached resizedFrame according to the resize mode.
		// Everything after this is drawn relative to that rectangle.
		resizingBehaviorApply(resize, CacheForGame_text_combo.originalFrame, targetFrame, resizedFrame);
		canvas.translate(resizedFrame.left, resizedFrame.top);
		// Maps the 328 x 160 design coordinates onto the resized frame. For example, Stretch into
		// a 164 x 80 frame gives a scale of 0.5 on both axes. AspectFit into 328 x 80 gives 0.5 on
		// both axes, because the fitted rect is 164 x 80.
		canvas.scale(resizedFrame.width() / 328.0f, resizedFrame.height() / 160.0f);
         
		
		// Each text layer opens its own save, translate and rotate, and closes it with the second
		// restore after drawing. Without that, the offsets and the -5 degree rotations would
		// accumulate across layers.
		canvas.save();
		// The four white layers sit at slightly different origins (209/44.18, 204.5/46.4,
		// 207/39.7, 202.5/42) around the coloured layer at 206/43.18. Their edges show around it
		// as a white rim.
		canvas.translate(209, 44.18f);
		currentTransformation.peek().postTranslate(209, 44.18f);
		// Rotates 5 degrees counter-clockwise about the translated origin, so the number tilts
		// with its text box.
		canvas.rotate(-5);
		currentTransformation.peek().postRotate(-5);

		    
		    RectF text4Rect = CacheForGame_text_combo.text4Rect; 
		    // All five text boxes are 101 x 66 in design units. The same size keeps the copies
		    // aligned apart from their origin offsets.
		    text4Rect.set(-0.0f, 0.0f, 101.0f, 66.0f); 
		    TextPaint text4TextPaint = CacheForGame_text_combo.text4TextPaint; 
		    text4TextPaint.reset(); 
		    text4TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);  
		    text4TextPaint.setColor(Color.WHITE);
		    // Every layer loads the typeface from the asset "Brandon_blk_it.otf". The asset must
		    // be present, or createFromAsset fails.
		    text4TextPaint.setTypeface(Typeface. createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
		    text4TextPaint.setTextSize(48);
		    // The layout width is the box width truncated to int, 101. Text wider than that wraps
		    // to a new line.
		    StaticLayout text4StaticLayout = CacheForGame_text_combo.text4StaticLayout.get((int)text4Rect.width(), Layout.Alignment.ALIGN_NORMAL, num, text4TextPaint);
		    
		    
		    
			canvas.save();
			// The clip limits drawing to the 101 x 66 box. A number that wraps or grows taller
			// than 66 is cut off rather than overlapping the glyphs.
			canvas.clipRect(text4Rect);
			// Centres the layout vertically in the box. For example, a 58-unit-high layout gets a
			// top offset of (66 - 58) / 2 = 4. A layout taller than 66 gets a negative offset and
			// is clipped top and bottom.
			canvas.translate(text4Rect.left, text4Rect.top + (text4Rect.height() - text4StaticLayout.getHeight()) / 2);
			text4StaticLayout.draw(canvas);
			// The first restore drops the clip and centring translate. The second restore drops
			// this layer's translate and rotate.
			canvas.restore();
			canvas.restore();

			canvas.save(); 
			canvas.translate(204.5f, 46.4f);
			currentTransformation.peek().postTranslate(204.5f, 46.4f);
			canvas.rotate(-5);
			currentTransformation.peek().postRotate(-5);

		    RectF text5Rect = CacheForGame_text_combo.text5Rect; 
		    text5Rect.set(-0.0f, 0.0f, 101.0f, 66.0f); 
		    TextPaint text5TextPaint = CacheForGame_text_combo.text5TextPaint; 
		    text5TextPaint.reset();  
		    text5TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		    text5TextPaint.setColor(Color.WHITE); 
		    text5TextPaint.setTypeface(Typeface. createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
		    text5TextPaint.setTextSize(48);
		    StaticLayout text5StaticLayout = CacheForGame_text_combo.text5StaticLayout.get((int)text5Rect.width(), Layout.Alignment.ALIGN_NORMAL, num, text5TextPaint);
		    
			canvas.save();
			canvas.clipRect(text5Rect);
			canvas.translate(text5Rect.left, text5Rect.top + (text5Rect.height() - text5StaticLayout.getHeight()) / 2);
			text5StaticLayout.draw(canvas);
			canvas.restore();
			canvas.restore();
			

			canvas.save();
			canvas.translate(207f, 39.7f);
			currentTransformation.peek().postTranslate(207f, 39.7f);
			canvas.rotate(-5);
			currentTransformation.peek().postRotate(-5);

		    RectF text3Rect = CacheForGame_text_combo.text3Rect; 
		    
		    text3Rect.set(0.0f, 0.0f, 101.0f, 66.0f); 
		    TextPaint text3TextPaint = CacheForGame_text_combo.text3TextPaint; 
		    text3TextPaint.reset(); 
		    text3TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);  
		    text3TextPaint.setColor(Color.WHITE);
		    text3TextPaint.setTypeface(Typeface. createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
		    text3TextPaint.setTextSize(48);
		    StaticLayout text3StaticLayout = CacheForGame_text_combo.text3StaticLayout.get((int)text3Rect.width(), Layout.Alignment.ALIGN_NORMAL, num, text3TextPaint);
		    
		    
		    
			canvas.save();
			canvas.clipRect(text3Rect); 
			canvas.translate(text3Rect.left, text3Rect.top + (text3Rect.height() - text3StaticLayout.getHeight()) / 2);
			text3StaticLayout.draw(canvas);
			canvas.restore();
			canvas.restore();

			canvas.save();
			canvas.translate(202.5f, 42f);
			currentTransformation.peek().postTranslate(202.5f, 42f);
			canvas.rotate(-5);
			currentTransformation.peek().postRotate(-5);

		    RectF text2Rect = CacheForGame_text_combo.text2Rect; 
		    text2Rect.set(-0.0f, 0.0f, 101.0f, 66.0f); 
		    TextPaint text2TextPaint = CacheForGame_text_combo.text2TextPaint; 
		    text2TextPaint.reset();
		    text2TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);  
		    text2TextPaint.setColor(Color.WHITE);
		    text2TextPaint.setTypeface(Typeface. createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
		    text2TextPaint.setTextSize(48);
		    StaticLayout text2StaticLayout = CacheForGame_text_combo.text2StaticLayout.get((int)text2Rect.width(), Layout.Alignment.ALIGN_NORMAL, num, text2TextPaint);
		     
		    
		    
			canvas.save();
			canvas.clipRect(text2Rect);
			canvas.translate(text2Rect.left, text2Rect.top + (text2Rect.height() - text2StaticLayout.getHeight()) / 2);
			text2StaticLayout.draw(canvas);
			canvas.restore();
			canvas.restore();

			canvas.save();
			canvas.translate(206f, 43.18f);
			currentTransformation.peek().postTranslate(206f, 43.18f);
			canvas.rotate(-5);
			currentTransformation.peek().postRotate(-5);

		    RectF textRect = CacheForGame_text_combo.textRect; 
		    textRect.set(-0.0f, -0.0f, 101.0f, 66.0f); 
		    TextPaint textTextPaint = CacheForGame_text_combo.textTextPaint; 
		    textTextPaint.reset(); 
		    textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);  
		    // Only this top layer uses the purple colour. Because it is drawn after the four white
		    // copies, it stays fully visible over them.
		    textTextPaint.setColor(color);
		    textTextPaint.setTypeface(Typeface. createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
		    textTextPaint.setTextSize(48);
		    StaticLayout textStaticLayout = CacheForGame_text_combo.textStaticLayout.get((int)textRect.width(), Layout.Alignment.ALIGN_NORMAL, num, textTextPaint);
		    
		    
		    canvas.save();
			canvas.clipRect(textRect); 
			canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2);
			textStaticLayout.draw(canvas);
			canvas.restore();
			canvas.restore();

			
			// The bezier*Rect bounds are recorded in the cache. Drawing here uses only the paths,
			// so editing a path does not update its rect.
			CacheForGame_text_combo.bezier6Rect.set(33.67f, 69.85f, 71.42f, 108.01f);
	        Path bezier6Path = CacheForGame_text_combo.bezier6Path; 
	        // The cached path is reset before it is rebuilt, so contours from a previous draw are
	        // not appended twice.
	        bezier6Path.reset(); 
	        bezier6Path.moveTo(56.71f, 99.33f);
	        bezier6Path.lineTo(62.42f, 98.85f);
	        bezier6Path.lineTo(62.04f, 94.33f);
	        bezier6Path.lineTo(69.58f, 93.69f);
	        bezier6Path.lineTo(69.14f, 88.49f);
	        bezier6Path.lineTo(61.6f, 89.13f);
	        bezier6Path.lineTo(61.4f, 86.71f);
	        bezier6Path.lineTo(67.42f, 86.2f);
	        bezier6Path.lineTo(67.02f, 81.07f);
	        bezier6Path.lineTo(60.97f, 81.59f);
	        bezier6Path.lineTo(60.7f, 78.33f);
	        bezier6Path.lineTo(54.98f, 78.82f);
	        bezier6Path.lineTo(55.26f, 82.07f);
	        bezier6Path.lineTo(51.87f, 82.36f);
	        bezier6Path.cubicTo(52.45f, 81.04f, 53.06f, 79.6f, 53.62f, 78.09f);
	        bezier6Path.lineTo(67.9f, 76.88f);
	        bezier6Path.lineTo(67.5f, 72.13f);
	        bezier6Path.lineTo(55.2f, 73.17f);
	        bezier6Path.cubicTo(55.41f, 72.42f, 55.61f, 71.64f, 55.78f, 70.89f);
	        bezier6Path.lineTo(49.86f, 69.85f);
	        bezier6Path.cubicTo(49.66f, 71.14f, 49.39f, 72.43f, 49.11f, 73.69f);
	        bezier6Path.lineTo(44.01f, 74.12f);
	        bezier6Path.lineTo(44.4f, 78.87f);
	        bezier6Path.lineTo(47.72f, 78.59f);
	        bezier6Path.cubicTo(47.35f, 79.7f, 47.04f, 80.57f, 46.81f, 81.01f);
	        bezier6Path.cubicTo(46.16f, 82.42f, 45.61f, 83.24f, 44.76f, 83.58f);
	        bezier6Path.cubicTo(45.49f, 84.98f, 46.62f, 87.5f, 47.02f, 88.59f);
	        bezier6Path.cubicTo(47.33f, 88.14f, 49.21f, 87.75f, 50.81f, 87.61f);
	        bezier6Path.lineTo(55.69f, 87.2f);
	        bezier6Path.lineTo(55.89f, 89.61f);
	        bezier6Path.lineTo(44.96f, 90.54f);
	        bezier6Path.lineTo(45.4f, 95.74f);
	        bezier6Path.lineTo(56.33f, 94.81f);
	        bezier6Path.lineTo(56.71f, 99.33f);
	        bezier6Path.close();
	        bezier6Path.moveTo(43.68f, 77.5f);
	        bezier6Path.cubicTo(42.49f, 75.68f, 39.89f, 73.04f, 37.93f, 71.17f);
	        bezier6Path.lineTo(33.94f, 74.32f);
	        bezier6Path.cubicTo(35.87f, 76.35f, 38.33f, 79.19f, 39.41f, 81.06f);
	        bezier6Path.lineTo(43.68f, 77.5f);
	        bezier6Path.close();
	        bezier6Path.moveTo(42.92f, 83.16f);
	        bezier6Path.lineTo(33.67f, 83.94f);
	        bezier6Path.lineTo(34.1f, 89.03f);
	        bezier6Path.lineTo(38.06f, 88.69f);
	        bezier6Path.lineTo(38.86f, 98.22f);
	        bezier6Path.cubicTo(37.25f, 99.13f, 35.5f, 100.67f, 33.9f, 102.69f);
	        bezier6Path.lineTo(38.38f, 108.01f);
	        bezier6Path.cubicTo(39.3f, 105.78f, 40.59f, 102.85f, 41.65f, 102.76f);
	        bezier6Path.cubicTo(42.53f, 102.69f, 44.0f, 103.76f, 45.91f, 104.6f);
	        bezier6Path.cubicTo(48.97f, 105.84f, 52.25f, 106.07f, 57.31f, 105.64f);
	        bezier6Path.cubicTo(61.5f, 105.28f, 67.46f, 104.51f, 70.26f, 104.08f);
	        bezier6Path.cubicTo(70.2f, 102.46f, 70.9f, 99.44f, 71.42f, 97.77f);
	        bezier6Path.cubicTo(67.48f, 98.84f, 60.89f, 99.78f, 57.12f, 100.1f);
	        bezier6Path.cubicTo(52.74f, 100.48f, 48.99f, 100.56f, 46.23f, 99.25f);
	        bezier6Path.cubicTo(45.44f, 98.94f, 44.75f, 98.57f, 44.2f, 98.31f);
	        bezier6Path.lineTo(42.92f, 83.16f);
	        bezier6Path.close();
	        paint.reset(); 
	        paint.setFlags(Paint.ANTI_ALIAS_FLAG);  
	        paint.setStyle(Paint.Style.FILL);
	        // All four glyph paths share the same gradient line, from (32.93, 108.48) to (192.36,
	        // 68.59). The colour sweep therefore runs continuously across the whole glyph group
	        // instead of restarting per glyph. Changing the endpoints for one glyph would break
	        // that continuity.
	        paint.setShader(CacheForGame_text_combo.bezier6PathGradient.get(paint2_linear12, 32.93f, 108.48f, 192.36f, 68.59f));
	        canvas.drawPath(bezier6Path, paint);


	        
	        CacheForGame_text_combo.bezier7Rect.set(72.88f, 65.73f, 111.09f, 103.14f);
	        Path bezier7Path = CacheForGame_text_combo.bezier7Path; 
	        bezier7Path.reset();
	        bezier7Path.moveTo(82.47f, 86.43f);
	        bezier7Path.cubicTo(84.25f, 83.47f, 85.86f, 80.29f, 87.14f, 77.17f);
	        bezier7Path.lineTo(82.88f, 74.95f);
	        bezier7Path.cubicTo(82.43f, 76.34f, 81.85f, 77.74f, 81.28f, 79.09f);
	        bezier7Path.lineTo(79.04f, 79.4f);
	        bezier7Path.cubicTo(80.81f, 76.28f, 82.42f, 72.64f, 83.44f, 69.24f);
	        bezier7Path.lineTo(78.57f, 67.41f);
	        bezier7Path.cubicTo(77.72f, 71.92f, 75.68f, 76.87f, 74.94f, 78.13f);
	        bezier7Path.cubicTo(74.25f, 79.42f, 73.7f, 80.24f, 72.88f, 80.54f);
	        bezier7Path.cubicTo(73.56f, 81.79f, 74.56f, 84.1f, 74.87f, 85.03f);
	        bezier7Path.cubicTo(75.46f, 84.68f, 76.31f, 84.37f, 78.99f, 83.84f);
	        bezier7Path.cubicTo(78.1f, 85.53f, 77.29f, 86.83f, 76.84f, 87.45f);
	        bezier7Path.cubicTo(75.78f, 88.96f, 75.05f, 89.87f, 74.08f, 90.23f);
	        bezier7Path.cubicTo(74.71f, 91.37f, 75.66f, 93.52f, 75.97f, 94.42f);
	        bezier7Path.cubicTo(76.9f, 93.65f, 78.48f, 92.86f, 86.81f, 89.73f);
	        bezier7Path.cubicTo(86.52f, 88.63f, 86.28f, 86.57f, 86.23f, 85.15f);
	        bezier7Path.lineTo(82.47f, 86.43f);
	        bezier7Path.close();
	        bezier7Path.moveTo(86.65f, 91.97f);
	        bezier7Path.cubicTo(82.3f, 94.04f, 77.72f, 96.16f, 74.72f, 97.34f);
	        bezier7Path.lineTo(76.33f, 102.37f);
	        bezier7Path.cubicTo(79.78f, 100.61f, 84.05f, 98.44f, 87.97f, 96.29f);
	        bezier7Path.lineTo(86.65f, 91.97f);
	        bezier7Path.close();
	        bezier7Path.moveTo(108.86f, 86.97f);
	        bezier7Path.lineTo(101.36f, 87.61f);
	        bezier7Path.cubicTo(101.4f, 86.33f, 101.38f, 85.1f, 101.28f, 83.99f);
	        bezier7Path.lineTo(100.96f, 80.09f);
	        bezier7Path.lineTo(95.93f, 80.51f);
	        bezier7Path.lineTo(96.05f, 81.97f);
	        bezier7Path.cubicTo(94.92f, 81.29f, 93.25f, 80.58f, 91.91f, 80.12f);
	        bezier7Path.lineTo(103.33f, 79.15f);
	        bezier7Path.cubicTo(103.15f, 80.59f, 102.95f, 81.96f, 102.73f, 82.98f);
	        bezier7Path.lineTo(107.07f, 83.5f);
	        bezier7Path.cubicTo(107.68f, 81.21f, 108.31f, 77.73f, 108.7f, 74.57f);
	        bezier7Path.lineTo(105.14f, 74.18f);
	        bezier7Path.lineTo(104.35f, 74.4f);
	        bezier7Path.lineTo(100.12f, 74.76f);
	        bezier7Path.lineTo(99.97f, 72.96f);
	        bezier7Path.lineTo(106.18f, 72.44f);
	        bezier7Path.lineTo(105.8f, 67.88f);
	        bezier7Path.lineTo(99.59f, 68.41f);
	        bezier7Path.lineTo(99.37f, 65.73f);
	        bezier7Path.lineTo(93.96f, 66.19f);
	        bezier7Path.lineTo(94.18f, 68.87f);
	        bezier7Path.lineTo(87.94f, 69.4f);
	        bezier7Path.lineTo(88.32f, 73.95f);
	        bezier7Path.lineTo(94.57f, 73.42f);
	        bezier7Path.lineTo(94.72f, 75.22f);
	        bezier7Path.lineTo(87.22f, 75.85f);
	        bezier7Path.lineTo(87.61f, 80.48f);
	        bezier7Path.lineTo(91.79f, 80.13f);
	        bezier7Path.lineTo(89.95f, 82.83f);
	        bezier7Path.cubicTo(91.54f, 83.5f, 93.62f, 84.56f, 94.69f, 85.36f);
	        bezier7Path.lineTo(96.15f, 83.11f);
	        bezier7Path.lineTo(96.24f, 84.26f);
	        bezier7Path.cubicTo(96.34f, 85.37f, 96.37f, 86.68f, 96.18f, 88.04f);
	        bezier7Path.lineTo(93.17f, 88.3f);
	        bezier7Path.lineTo(94.65f, 86.25f);
	        bezier7Path.cubicTo(93.46f, 85.35f, 91.18f, 84.19f, 89.47f, 83.49f);
	        bezier7Path.lineTo(87.33f, 86.29f);
	        bezier7Path.cubicTo(88.56f, 86.88f, 90.05f, 87.68f, 91.23f, 88.46f);
	        bezier7Path.lineTo(87.5f, 88.78f);
	        bezier7Path.lineTo(87.89f, 93.53f);
	        bezier7Path.lineTo(94.52f, 92.96f);
	        bezier7Path.cubicTo(93.21f, 95.23f, 90.99f, 97.46f, 87.31f, 99.36f);
	        bezier7Path.cubicTo(88.46f, 100.22f, 90.18f, 102.0f, 90.89f, 103.14f);
	        bezier7Path.cubicTo(96.5f, 100.08f, 99.2f, 96.23f, 100.46f, 92.46f);
	        bezier7Path.lineTo(109.26f, 91.71f);
	        bezier7Path.lineTo(108.86f, 86.97f);
	        bezier7Path.close();
	        bezier7Path.moveTo(99.76f, 95.49f);
	        bezier7Path.cubicTo(102.62f, 97.21f, 106.21f, 99.8f, 107.86f, 101.62f);
	        bezier7Path.lineTo(111.09f, 98.0f);
	        bezier7Path.cubicTo(109.29f, 96.18f, 105.56f, 93.8f, 102.78f, 92.26f);
	        bezier7Path.lineTo(99.76f, 95.49f);
	        bezier7Path.close();
	        paint.reset(); 
	        paint.setFlags(Paint.ANTI_ALIAS_FLAG);  
	        paint.setStyle(Paint.Style.FILL);
	        // Same gradient line as the other glyphs, so this glyph picks up the middle part of
	        // the sweep.
	        paint.setShader(CacheForGame_text_combo.bezier7PathGradient.get(paint2_linear12, 32.93f, 108.48f, 192.36f, 68.59f));
	        canvas.drawPath(bezier7Path, paint);


	        

	        CacheForGame_text_combo.bezier8Rect.set(113.37f, 63.84f, 149.99f, 100.75f);
	        Path bezier8Path = CacheForGame_text_combo.bezier8Path; 
	        bezier8Path.reset();
	        bezier8Path.moveTo(126.16f, 75.64f);
	        bezier8Path.cubicTo(126.72f, 87.38f, 126.64f, 91.9f, 125.93f, 93.04f);
	        bezier8Path.cubicTo(125.56f, 93.65f, 125.24f, 93.87f, 124.7f, 93.91f);
	        bezier8Path.cubicTo(124.02f, 93.97f, 123.02f, 94.02f, 121.87f, 94.0f);
	        bezier8Path.cubicTo(123.34f, 88.67f, 123.56f, 82.52f, 123.34f, 75.88f);
	        bezier8Path.lineTo(126.16f, 75.64f);
	        bezier8Path.close();
	        bezier8Path.moveTo(123.04f, 70.43f);
	        bezier8Path.cubicTo(122.9f, 68.28f, 122.75f, 66.06f, 122.56f, 63.84f);
	        bezier8Path.lineTo(116.97f, 64.31f);
	        bezier8Path.cubicTo(117.15f, 66.57f, 117.34f, 68.75f, 117.52f, 70.9f);
	        bezier8Path.lineTo(113.37f, 71.25f);
	        bezier8Path.lineTo(113.82f, 76.68f);
	        bezier8Path.lineTo(117.86f, 76.34f);
	        bezier8Path.cubicTo(118.28f, 84.51f, 117.8f, 91.57f, 114.42f, 97.02f);
	        bezier8Path.cubicTo(115.98f, 97.77f, 117.96f, 99.42f, 119.03f, 100.75f);
	        bezier8Path.cubicTo(120.24f, 98.76f, 121.13f, 96.57f, 121.81f, 94.2f);
	        bezier8Path.cubicTo(122.78f, 95.73f, 123.56f, 98.06f, 123.76f, 99.62f);
	        bezier8Path.cubicTo(125.52f, 99.51f, 127.08f, 99.34f, 128.2f, 98.97f);
	        bezier8Path.cubicTo(129.46f, 98.56f, 130.3f, 97.99f, 131.16f, 96.41f);
	        bezier8Path.cubicTo(132.34f, 94.42f, 132.32f, 88.22f, 131.51f, 72.22f);
	        bezier8Path.cubicTo(131.49f, 71.52f, 131.38f, 69.72f, 131.38f, 69.72f);
	        bezier8Path.lineTo(123.04f, 70.43f);
	        bezier8Path.close();
	        bezier8Path.moveTo(139.75f, 90.02f);
	        bezier8Path.lineTo(138.24f, 72.03f);
	        bezier8Path.lineTo(142.05f, 71.71f);
	        bezier8Path.lineTo(143.56f, 89.69f);
	        bezier8Path.lineTo(139.75f, 90.02f);
	        bezier8Path.close();
	        bezier8Path.moveTo(132.27f, 67.14f);
	        bezier8Path.lineTo(134.9f, 98.44f);
	        bezier8Path.lineTo(140.42f, 97.98f);
	        bezier8Path.lineTo(140.2f, 95.37f);
	        bezier8Path.lineTo(144.01f, 95.05f);
	        bezier8Path.lineTo(144.2f, 97.35f);
	        bezier8Path.lineTo(149.99f, 96.86f);
	        bezier8Path.lineTo(147.39f, 65.86f);
	        bezier8Path.lineTo(132.27f, 67.14f);
	        bezier8Path.close();
	        paint.reset(); 
	        paint.setFlags(Paint.ANTI_ALIAS_FLAG);  
	        paint.setStyle(Paint.Style.FILL);
	        // Same gradient line as the other glyphs.
	        paint.setShader(CacheForGame_text_combo.bezier8PathGradient.get(paint2_linear12, 32.93f, 108.48f, 192.36f, 68.59f));
	        canvas.drawPath(bezier8Path, paint);

	        

	        CacheForGame_text_combo.bezier9Rect.set(153.37f, 59.35f, 189.68f, 97.34f);
	        Path bezier9Path = CacheForGame_text_combo.bezier9Path; 
	        bezier9Path.reset();
	        bezier9Path.moveTo(172.71f, 61.82f);
	        bezier9Path.cubicTo(175.01f, 65.56f, 177.95f, 69.43f, 180.95f, 72.73f);
	        bezier9Path.lineTo(162.94f, 74.25f);
	        bezier9Path.cubicTo(165.31f, 70.58f, 167.37f, 66.28f, 168.69f, 61.9f);
	        bezier9Path.lineTo(162.57f, 60.72f);
	        bezier9Path.cubicTo(160.95f, 66.6f, 157.52f, 72.36f, 153.37f, 75.91f);
	        bezier9Path.cubicTo(154.79f, 76.79f, 157.34f, 78.85f, 158.47f, 79.95f);
	        bezier9Path.cubicTo(159.07f, 79.36f, 159.63f, 78.7f, 160.22f, 77.99f);
	        bezier9Path.lineTo(160.39f, 80.02f);
	        bezier9Path.lineTo(165.83f, 79.56f);
	        bezier9Path.cubicTo(165.49f, 84.63f, 163.81f, 89.29f, 155.85f, 92.66f);
	        bezier9Path.cubicTo(157.25f, 93.74f, 159.0f, 95.9f, 159.77f, 97.34f);
	        bezier9Path.cubicTo(169.28f, 92.79f, 171.34f, 86.26f, 171.7f, 79.06f);
	        bezier9Path.lineTo(178.36f, 78.49f);
	        bezier9Path.cubicTo(178.71f, 85.33f, 178.62f, 88.42f, 178.0f, 89.24f);
	        bezier9Path.cubicTo(177.62f, 89.7f, 177.21f, 89.85f, 176.56f, 89.9f);
	        bezier9Path.cubicTo(175.61f, 89.98f, 173.82f, 90.13f, 171.9f, 90.14f);
	        bezier9Path.cubicTo(173.02f, 91.59f, 173.94f, 93.94f, 174.2f, 95.57f);
	        bezier9Path.cubicTo(176.37f, 95.47f, 178.46f, 95.25f, 179.82f, 94.91f);
	        bezier9Path.cubicTo(181.32f, 94.55f, 182.46f, 93.99f, 183.41f, 92.48f);
	        bezier9Path.cubicTo(184.53f, 90.77f, 184.59f, 86.41f, 184.05f, 75.89f);
	        bezier9Path.cubicTo(184.55f, 76.39f, 185.09f, 76.85f, 185.59f, 77.3f);
	        bezier9Path.cubicTo(186.49f, 75.72f, 188.36f, 73.37f, 189.68f, 72.18f);
	        bezier9Path.cubicTo(185.43f, 69.07f, 180.44f, 63.91f, 177.75f, 59.35f);
	        bezier9Path.lineTo(172.71f, 61.82f);
	        bezier9Path.close();
	        paint.reset(); 
	        paint.setFlags(Paint.ANTI_ALIAS_FLAG);  
	        paint.setStyle(Paint.Style.FILL);
	        // Same gradient line. This rightmost glyph sits near the color end of the sweep.
	        paint.setShader(CacheForGame_text_combo.bezier9PathGradient.get(paint2_linear12, 32.93f, 108.48f, 192.36f, 68.59f));
	        canvas.drawPath(bezier9Path, paint);
	        

	        // The outline path holds an outer contour enclosing all glyphs, plus inner contours
	        // that repeat each glyph's shape. Under even-odd fill, the overlap leaves only a band
	        // between them.
	        CacheForGame_text_combo.bezier10Rect.set(29.85f, 55.51f, 193.5f, 111.85f);
	        Path bezier10Path = CacheForGame_text_combo.bezier10Path; 
	        bezier10Path.reset();
	        // Part of the first glyph's rim: the points here run alongside the edge of bezier6's
	        // bottom stroke.
	        bezier10Path.moveTo(46.75f, 99.48f);
	        bezier10Path.cubicTo(48.5f, 100.18f, 50.62f, 100.38f, 53.02f, 100.34f);
	        bezier10Path.cubicTo(54.2f, 100.32f, 55.46f, 100.24f, 56.77f, 100.13f);
	        bezier10Path.cubicTo(56.89f, 100.12f, 57.0f, 100.11f, 57.12f, 100.1f);
	        bezier10Path.cubicTo(58.58f, 99.98f, 60.47f, 99.76f, 62.47f, 99.48f);
	        bezier10Path.cubicTo(63.71f, 99.3f, 64.99f, 99.1f, 66.24f, 98.88f);
	        bezier10Path.cubicTo(66.56f, 98.82f, 66.89f, 98.77f, 67.2f, 98.71f);
	        bezier10Path.cubicTo(68.55f, 98.45f, 69.83f, 98.18f, 70.93f, 97.9f);
	        bezier10Path.cubicTo(71.1f, 97.86f, 71.26f, 97.82f, 71.42f, 97.77f);
	        bezier10Path.cubicTo(71.35f, 97.99f, 71.28f, 98.22f, 71.21f, 98.47f);
	        bezier10Path.cubicTo(71.19f, 98.56f, 71.17f, 98.64f, 71.14f, 98.72f);
	        bezier10Path.cubicTo(70.88f, 99.7f, 70.61f, 100.88f, 70.44f, 101.97f);
	        bezier10Path.cubicTo(70.31f, 102.76f, 70.24f, 103.51f, 70.26f, 104.08f);
	        bezier10Path.cubicTo(67.46f, 104.51f, 61.5f, 105.28f, 57.31f, 105.64f);
	        bezier10Path.cubicTo(52.25f, 106.07f, 48.97f, 105.84f, 45.91f, 104.6f);
	        bezier10Path.cubicTo(45.23f, 104.3f, 44.6f, 103.97f, 44.04f, 103.67f);
	        bezier10Path.cubicTo(43.03f, 103.14f, 42.22f, 102.72f, 41.65f, 102.76f);
	        bezier10Path.cubicTo(41.19f, 102.8f, 40.68f, 103.38f, 40.18f, 104.21f);
	        bezier10Path.cubicTo(39.53f, 105.28f, 38.9f, 106.75f, 38.38f, 108.01f);
	        bezier10Path.lineTo(33.9f, 102.69f);
	        bezier10Path.cubicTo(35.5f, 100.67f, 37.25f, 99.13f, 38.86f, 98.22f);
	        bezier10Path.lineTo(38.06f, 88.69f);
	        bezier10Path.lineTo(34.1f, 89.03f);
	        bezier10Path.lineTo(33.67f, 83.94f);
	        bezier10Path.lineTo(42.92f, 83.16f);
	        bezier10Path.lineTo(44.2f, 98.31f);
	        bezier10Path.cubicTo(44.36f, 98.39f, 44.54f, 98.48f, 44.73f, 98.57f);
	        bezier10Path.cubicTo(45.02f, 98.71f, 45.34f, 98.87f, 45.67f, 99.02f);
	        bezier10Path.cubicTo(45.85f, 99.1f, 46.04f, 99.18f, 46.23f, 99.25f);
	        bezier10Path.cubicTo(46.4f, 99.34f, 46.57f, 99.41f, 46.75f, 99.48f);
	        bezier10Path.close();
	        bezier10Path.moveTo(45.4f, 95.74f);
	        bezier10Path.lineTo(56.33f, 94.81f);
	        bezier10Path.lineTo(56.71f, 99.33f);
	        bezier10Path.lineTo(62.42f, 98.85f);
	        bezier10Path.lineTo(62.04f, 94.33f);
	        bezier10Path.lineTo(69.58f, 93.69f);
	        bezier10Path.lineTo(69.14f, 88.49f);
	        bezier10Path.lineTo(61.6f, 89.13f);
	        bezier10Path.lineTo(61.4f, 86.71f);
	        bezier10Path.lineTo(67.42f, 86.2f);
	        bezier10Path.lineTo(67.02f, 81.07f);
	        bezier10Path.lineTo(60.97f, 81.59f);
	        bezier10Path.lineTo(60.7f, 78.33f);
	        bezier10Path.lineTo(54.98f, 78.82f);
	        bezier10Path.lineTo(55.26f, 82.07f);
	        bezier10Path.lineTo(51.87f, 82.36f);
	        bezier10Path.cubicTo(52.33f, 81.3f, 52.82f, 80.16f, 53.28f, 78.96f);
	        bezier10Path.cubicTo(53.36f, 78.76f, 53.44f, 78.57f, 53.51f, 78.36f);
	        bezier10Path.cubicTo(53.55f, 78.27f, 53.58f, 78.18f, 53.62f, 78.09f);
	        bezier10Path.lineTo(67.9f, 76.88f);
	        bezier10Path.lineTo(67.5f, 72.13f);
	        bezier10Path.lineTo(55.2f, 73.17f);
	        bezier10Path.cubicTo(55.41f, 72.42f, 55.61f, 71.64f, 55.78f, 70.89f);
	        bezier10Path.lineTo(49.86f, 69.85f);
	        bezier10Path.cubicTo(49.78f, 70.35f, 49.7f, 70.84f, 49.6f, 71.34f);
	        bezier10Path.cubicTo(49.45f, 72.13f, 49.28f, 72.92f, 49.11f, 73.69f);
	        bezier10Path.lineTo(44.01f, 74.12f);
	        bezier10Path.lineTo(44.4f, 78.87f);
	        bezier10Path.lineTo(47.72f, 78.59f);
	        bezier10Path.cubicTo(47.35f, 79.7f, 47.04f, 80.57f, 46.81f, 81.01f);
	        bezier10Path.cubicTo(46.69f, 81.27f, 46.58f, 81.5f, 46.47f, 81.71f);
	        bezier10Path.cubicTo(46.29f, 82.05f, 46.12f, 82.34f, 45.94f, 82.59f);
	        bezier10Path.cubicTo(45.85f, 82.71f, 45.76f, 82.82f, 45.67f, 82.92f);
	        bezier10Path.cubicTo(45.51f, 83.1f, 45.35f, 83.24f, 45.17f, 83.36f);
	        bezier10Path.cubicTo(45.04f, 83.45f, 44.91f, 83.52f, 44.76f, 83.58f);
	        bezier10Path.cubicTo(44.97f, 83.98f, 45.21f, 84.47f, 45.46f, 85.0f);
	        bezier10Path.cubicTo(45.71f, 85.52f, 45.95f, 86.06f, 46.18f, 86.58f);
	        bezier10Path.cubicTo(46.26f, 86.74f, 46.33f, 86.9f, 46.39f, 87.05f);
	        bezier10Path.cubicTo(46.66f, 87.67f, 46.88f, 88.21f, 47.02f, 88.59f);
	        bezier10Path.cubicTo(47.06f, 88.53f, 47.12f, 88.48f, 47.2f, 88.43f);
	        bezier10Path.cubicTo(47.53f, 88.21f, 48.2f, 88.02f, 48.97f, 87.87f);
	        bezier10Path.cubicTo(49.56f, 87.75f, 50.21f, 87.66f, 50.81f, 87.61f);
	        bezier10Path.lineTo(55.69f, 87.2f);
	        bezier10Path.lineTo(55.89f, 89.61f);
	        bezier10Path.lineTo(44.96f, 90.54f);
	        bezier10Path.lineTo(45.4f, 95.74f);
	        bezier10Path.close();
	        bezier10Path.moveTo(43.68f, 77.5f);
	        bezier10Path.cubicTo(43.08f, 76.59f, 42.14f, 75.48f, 41.1f, 74.37f);
	        bezier10Path.cubicTo(40.82f, 74.06f, 40.53f, 73.76f, 40.24f, 73.46f);
	        bezier10Path.cubicTo(39.45f, 72.65f, 38.65f, 71.86f, 37.93f, 71.17f);
	        bezier10Path.lineTo(33.94f, 74.32f);
	        bezier10Path.cubicTo(34.75f, 75.17f, 35.65f, 76.17f, 36.51f, 77.17f);
	        bezier10Path.cubicTo(36.73f, 77.43f, 36.95f, 77.69f, 37.16f, 77.95f);
	        bezier10Path.cubicTo(37.64f, 78.54f, 38.1f, 79.13f, 38.5f, 79.68f);
	        bezier10Path.cubicTo(38.86f, 80.17f, 39.17f, 80.64f, 39.41f, 81.06f);
	        bezier10Path.lineTo(43.68f, 77.5f);
	        bezier10Path.close();
	        // The outer border contour starts here. It traces the glyph group a few units outside
	        // every edge, with rounded corners.
	        bezier10Path.moveTo(33.94f, 80.06f);
	        bezier10Path.cubicTo(33.08f, 79.04f, 32.1f, 77.95f, 31.18f, 76.98f);
	        bezier10Path.cubicTo(30.43f, 76.19f, 30.05f, 75.13f, 30.12f, 74.05f);
	        bezier10Path.cubicTo(30.2f, 72.97f, 30.73f, 71.97f, 31.58f, 71.3f);
	        bezier10Path.lineTo(35.57f, 68.15f);
	        bezier10Path.cubicTo(37.06f, 66.97f, 39.19f, 67.07f, 40.56f, 68.39f);
	        bezier10Path.cubicTo(41.2f, 68.99f, 41.94f, 69.72f, 42.71f, 70.51f);
	        bezier10Path.cubicTo(43.02f, 70.4f, 43.34f, 70.32f, 43.68f, 70.3f);
	        bezier10Path.lineTo(45.94f, 70.1f);
	        bezier10Path.cubicTo(45.99f, 69.82f, 46.04f, 69.54f, 46.08f, 69.26f);
	        bezier10Path.cubicTo(46.24f, 68.24f, 46.8f, 67.33f, 47.63f, 66.73f);
	        bezier10Path.cubicTo(48.47f, 66.13f, 49.51f, 65.89f, 50.52f, 66.07f);
	        bezier10Path.lineTo(56.43f, 67.11f);
	        bezier10Path.cubicTo(57.46f, 67.29f, 58.38f, 67.88f, 58.96f, 68.76f);
	        bezier10Path.cubicTo(59.01f, 68.83f, 59.05f, 68.91f, 59.1f, 68.99f);
	        bezier10Path.lineTo(67.18f, 68.3f);
	        bezier10Path.cubicTo(69.28f, 68.13f, 71.13f, 69.69f, 71.31f, 71.81f);
	        bezier10Path.lineTo(71.67f, 76.14f);
	        bezier10Path.cubicTo(71.87f, 75.78f, 72.46f, 74.52f, 73.12f, 72.68f);
	        bezier10Path.cubicTo(73.79f, 70.84f, 74.44f, 68.68f, 74.82f, 66.7f);
	        bezier10Path.cubicTo(75.03f, 65.59f, 75.71f, 64.63f, 76.69f, 64.07f);
	        bezier10Path.cubicTo(77.67f, 63.51f, 78.85f, 63.42f, 79.9f, 63.82f);
	        bezier10Path.lineTo(84.77f, 65.64f);
	        bezier10Path.cubicTo(85.15f, 65.78f, 85.5f, 65.98f, 85.8f, 66.21f);
	        bezier10Path.cubicTo(86.32f, 65.86f, 86.94f, 65.63f, 87.62f, 65.57f);
	        bezier10Path.lineTo(90.23f, 65.35f);
	        bezier10Path.cubicTo(90.58f, 63.75f, 91.93f, 62.51f, 93.64f, 62.36f);
	        bezier10Path.lineTo(99.05f, 61.9f);
	        bezier10Path.cubicTo(100.75f, 61.76f, 102.29f, 62.76f, 102.9f, 64.27f);
	        bezier10Path.lineTo(105.48f, 64.05f);
	        bezier10Path.cubicTo(107.58f, 63.88f, 109.43f, 65.45f, 109.61f, 67.56f);
	        bezier10Path.lineTo(109.8f, 69.87f);
	        bezier10Path.cubicTo(110.31f, 68.54f, 111.54f, 67.55f, 113.05f, 67.42f);
	        bezier10Path.lineTo(113.39f, 67.39f);
	        bezier10Path.lineTo(113.16f, 64.64f);
	        bezier10Path.cubicTo(112.98f, 62.52f, 114.54f, 60.67f, 116.64f, 60.49f);
	        bezier10Path.lineTo(122.24f, 60.01f);
	        bezier10Path.cubicTo(124.34f, 59.83f, 126.19f, 61.4f, 126.37f, 63.52f);
	        bezier10Path.cubicTo(126.45f, 64.44f, 126.52f, 65.36f, 126.58f, 66.27f);
	        bezier10Path.lineTo(128.59f, 66.1f);
	        bezier10Path.cubicTo(129.01f, 64.6f, 130.32f, 63.45f, 131.95f, 63.31f);
	        bezier10Path.lineTo(147.07f, 62.03f);
	        bezier10Path.cubicTo(149.17f, 61.85f, 151.02f, 63.42f, 151.2f, 65.54f);
	        bezier10Path.lineTo(151.76f, 72.2f);
	        bezier10Path.cubicTo(154.87f, 69.17f, 157.56f, 64.52f, 158.88f, 59.7f);
	        bezier10Path.cubicTo(159.41f, 57.77f, 161.33f, 56.57f, 163.28f, 56.95f);
	        bezier10Path.lineTo(169.4f, 58.12f);
	        bezier10Path.cubicTo(169.84f, 58.21f, 170.26f, 58.37f, 170.64f, 58.59f);
	        bezier10Path.cubicTo(170.77f, 58.51f, 170.9f, 58.44f, 171.03f, 58.37f);
	        bezier10Path.lineTo(176.08f, 55.9f);
	        bezier10Path.cubicTo(177.87f, 55.03f, 180.03f, 55.68f, 181.04f, 57.4f);
	        bezier10Path.cubicTo(183.41f, 61.42f, 188.02f, 66.21f, 191.93f, 69.07f);
	        bezier10Path.cubicTo(192.86f, 69.76f, 193.44f, 70.82f, 193.5f, 71.98f);
	        bezier10Path.cubicTo(193.56f, 73.14f, 193.09f, 74.26f, 192.24f, 75.04f);
	        bezier10Path.cubicTo(191.23f, 75.94f, 189.61f, 77.97f, 188.9f, 79.22f);
	        bezier10Path.cubicTo(188.68f, 79.6f, 188.4f, 79.94f, 188.07f, 80.22f);
	        bezier10Path.cubicTo(188.19f, 83.26f, 188.23f, 85.69f, 188.17f, 87.62f);
	        bezier10Path.cubicTo(188.09f, 90.16f, 187.82f, 92.7f, 186.62f, 94.56f);
	        bezier10Path.cubicTo(185.88f, 95.74f, 184.97f, 96.68f, 183.85f, 97.38f);
	        bezier10Path.cubicTo(182.78f, 98.05f, 181.68f, 98.41f, 180.73f, 98.64f);
	        bezier10Path.cubicTo(178.99f, 99.08f, 176.59f, 99.3f, 174.38f, 99.41f);
	        bezier10Path.cubicTo(172.43f, 99.51f, 170.72f, 98.11f, 170.42f, 96.16f);
	        bezier10Path.cubicTo(170.35f, 95.72f, 170.19f, 95.17f, 169.98f, 94.61f);
	        bezier10Path.cubicTo(167.87f, 96.99f, 165.06f, 99.07f, 161.41f, 100.81f);
	        bezier10Path.cubicTo(159.58f, 101.68f, 157.38f, 100.96f, 156.41f, 99.16f);
	        bezier10Path.cubicTo(155.91f, 98.23f, 154.66f, 96.68f, 153.74f, 95.89f);
	        bezier10Path.lineTo(153.8f, 96.53f);
	        bezier10Path.cubicTo(153.98f, 98.65f, 152.42f, 100.5f, 150.31f, 100.68f);
	        bezier10Path.lineTo(144.52f, 101.17f);
	        bezier10Path.cubicTo(143.94f, 101.22f, 143.37f, 101.14f, 142.85f, 100.94f);
	        bezier10Path.cubicTo(142.27f, 101.42f, 141.55f, 101.73f, 140.74f, 101.8f);
	        bezier10Path.lineTo(135.22f, 102.27f);
	        bezier10Path.cubicTo(134.05f, 102.37f, 132.96f, 101.93f, 132.19f, 101.15f);
	        bezier10Path.cubicTo(131.24f, 101.91f, 130.26f, 102.34f, 129.38f, 102.62f);
	        bezier10Path.lineTo(129.37f, 102.63f);
	        bezier10Path.cubicTo(127.74f, 103.16f, 125.75f, 103.34f, 124.0f, 103.45f);
	        bezier10Path.cubicTo(123.31f, 103.5f, 122.66f, 103.35f, 122.08f, 103.07f);
	        bezier10Path.cubicTo(121.41f, 103.95f, 120.39f, 104.51f, 119.27f, 104.59f);
	        bezier10Path.cubicTo(118.03f, 104.67f, 116.83f, 104.14f, 116.05f, 103.16f);
	        bezier10Path.cubicTo(115.48f, 102.45f, 114.47f, 101.56f, 113.57f, 100.96f);
	        bezier10Path.lineTo(110.71f, 104.18f);
	        bezier10Path.cubicTo(109.99f, 104.99f, 108.96f, 105.46f, 107.88f, 105.46f);
	        bezier10Path.cubicTo(106.79f, 105.47f, 105.76f, 105.01f, 105.03f, 104.2f);
	        bezier10Path.cubicTo(104.15f, 103.23f, 102.31f, 101.78f, 100.33f, 100.42f);
	        bezier10Path.cubicTo(98.48f, 102.65f, 95.99f, 104.73f, 92.71f, 106.51f);
	        bezier10Path.cubicTo(90.94f, 107.48f, 88.72f, 106.9f, 87.65f, 105.18f);
	        bezier10Path.cubicTo(87.24f, 104.53f, 85.88f, 103.08f, 85.01f, 102.43f);
	        bezier10Path.cubicTo(84.96f, 102.39f, 84.91f, 102.34f, 84.86f, 102.3f);
	        bezier10Path.cubicTo(82.45f, 103.56f, 80.1f, 104.75f, 78.05f, 105.8f);
	        bezier10Path.cubicTo(77.05f, 106.3f, 75.89f, 106.35f, 74.85f, 105.91f);
	        bezier10Path.cubicTo(74.5f, 105.76f, 74.17f, 105.56f, 73.88f, 105.32f);
	        bezier10Path.cubicTo(73.43f, 106.64f, 72.28f, 107.65f, 70.83f, 107.87f);
	        bezier10Path.cubicTo(67.97f, 108.31f, 61.93f, 109.1f, 57.63f, 109.46f);
	        bezier10Path.cubicTo(52.36f, 109.91f, 48.36f, 109.74f, 44.48f, 108.16f);
	        bezier10Path.cubicTo(44.45f, 108.15f, 44.41f, 108.13f, 44.38f, 108.12f);
	        bezier10Path.cubicTo(43.85f, 107.88f, 43.3f, 107.61f, 42.83f, 107.37f);
	        bezier10Path.cubicTo(42.52f, 108.01f, 42.21f, 108.74f, 41.9f, 109.49f);
	        bezier10Path.cubicTo(41.39f, 110.72f, 40.28f, 111.6f, 38.96f, 111.81f);
	        bezier10Path.cubicTo(37.64f, 112.01f, 36.32f, 111.51f, 35.46f, 110.49f);
	        bezier10Path.lineTo(30.98f, 105.17f);
	        bezier10Path.cubicTo(29.81f, 103.77f, 29.78f, 101.74f, 30.91f, 100.31f);
	        bezier10Path.cubicTo(32.12f, 98.76f, 33.47f, 97.4f, 34.86f, 96.31f);
	        bezier10Path.lineTo(34.57f, 92.84f);
	        bezier10Path.lineTo(34.42f, 92.86f);
	        bezier10Path.cubicTo(32.32f, 93.03f, 30.47f, 91.47f, 30.29f, 89.35f);
	        bezier10Path.lineTo(29.86f, 84.26f);
	        bezier10Path.cubicTo(29.69f, 82.15f, 31.25f, 80.29f, 33.35f, 80.11f);
	        bezier10Path.lineTo(33.94f, 80.06f);
	        bezier10Path.close();
	        // A near-zero contour. It encloses almost no area and adds no visible fill.
	        bezier10Path.moveTo(41.15f, 106.52f);
	        bezier10Path.cubicTo(41.15f, 106.52f, 41.16f, 106.53f, 41.16f, 106.53f);
	        bezier10Path.cubicTo(41.13f, 106.52f, 41.13f, 106.52f, 41.15f, 106.52f);
	        bezier10Path.close();
	        bezier10Path.moveTo(79.78f, 100.61f);
	        bezier10Path.cubicTo(78.57f, 101.23f, 77.41f, 101.82f, 76.33f, 102.37f);
	        bezier10Path.lineTo(74.72f, 97.34f);
	        bezier10Path.cubicTo(74.87f, 97.28f, 75.03f, 97.22f, 75.19f, 97.15f);
	        bezier10Path.cubicTo(75.87f, 96.88f, 76.63f, 96.56f, 77.43f, 96.21f);
	        bezier10Path.cubicTo(79.17f, 95.46f, 81.13f, 94.56f, 83.16f, 93.62f);
	        bezier10Path.cubicTo(83.45f, 93.48f, 83.74f, 93.35f, 84.03f, 93.21f);
	        bezier10Path.cubicTo(84.91f, 92.8f, 85.78f, 92.39f, 86.65f, 91.97f);
	        bezier10Path.lineTo(87.97f, 96.29f);
	        bezier10Path.cubicTo(87.48f, 96.56f, 86.99f, 96.83f, 86.49f, 97.1f);
	        bezier10Path.cubicTo(86.4f, 97.14f, 86.32f, 97.19f, 86.23f, 97.24f);
	        bezier10Path.cubicTo(85.34f, 97.71f, 84.45f, 98.19f, 83.55f, 98.65f);
	        bezier10Path.cubicTo(82.27f, 99.32f, 81.0f, 99.98f, 79.78f, 100.61f);
	        bezier10Path.close();
	        bezier10Path.moveTo(90.17f, 102.17f);
	        bezier10Path.cubicTo(90.46f, 102.52f, 90.71f, 102.85f, 90.89f, 103.14f);
	        bezier10Path.cubicTo(91.96f, 102.55f, 92.93f, 101.94f, 93.81f, 101.3f);
	        bezier10Path.cubicTo(93.91f, 101.22f, 94.01f, 101.15f, 94.11f, 101.07f);
	        bezier10Path.cubicTo(95.29f, 100.18f, 96.29f, 99.24f, 97.13f, 98.28f);
	        bezier10Path.cubicTo(98.03f, 97.24f, 98.76f, 96.17f, 99.33f, 95.09f);
	        bezier10Path.cubicTo(99.8f, 94.21f, 100.17f, 93.34f, 100.46f, 92.46f);
	        bezier10Path.lineTo(102.78f, 92.26f);
	        bezier10Path.lineTo(99.76f, 95.49f);
	        bezier10Path.cubicTo(100.08f, 95.69f, 100.42f, 95.89f, 100.77f, 96.11f);
	        bezier10Path.cubicTo(100.85f, 96.16f, 100.93f, 96.22f, 101.01f, 96.27f);
	        bezier10Path.cubicTo(101.5f, 96.58f, 102.01f, 96.92f, 102.51f, 97.26f);
	        bezier10Path.cubicTo(102.68f, 97.38f, 102.85f, 97.49f, 103.01f, 97.61f);
	        bezier10Path.cubicTo(103.77f, 98.14f, 104.51f, 98.69f, 105.2f, 99.23f);
	        bezier10Path.cubicTo(106.28f, 100.08f, 107.22f, 100.91f, 107.86f, 101.62f);
	        bezier10Path.lineTo(111.09f, 98.0f);
	        bezier10Path.cubicTo(110.95f, 97.86f, 110.8f, 97.71f, 110.64f, 97.57f);
	        bezier10Path.cubicTo(110.42f, 97.37f, 110.19f, 97.18f, 109.95f, 96.97f);
	        bezier10Path.cubicTo(109.43f, 96.55f, 108.84f, 96.1f, 108.21f, 95.66f);
	        bezier10Path.cubicTo(108.18f, 95.63f, 108.14f, 95.61f, 108.11f, 95.58f);
	        bezier10Path.cubicTo(106.4f, 94.38f, 104.42f, 93.17f, 102.78f, 92.26f);
	        bezier10Path.lineTo(109.26f, 91.71f);
	        bezier10Path.lineTo(108.86f, 86.97f);
	        bezier10Path.lineTo(101.36f, 87.61f);
	        bezier10Path.cubicTo(101.37f, 87.26f, 101.38f, 86.91f, 101.38f, 86.57f);
	        bezier10Path.cubicTo(101.38f, 85.67f, 101.35f, 84.8f, 101.28f, 83.99f);
	        bezier10Path.lineTo(100.96f, 80.09f);
	        bezier10Path.lineTo(95.93f, 80.51f);
	        bezier10Path.lineTo(96.05f, 81.97f);
	        bezier10Path.cubicTo(95.83f, 81.83f, 95.59f, 81.7f, 95.34f, 81.57f);
	        bezier10Path.cubicTo(94.77f, 81.27f, 94.12f, 80.98f, 93.48f, 80.72f);
	        bezier10Path.cubicTo(93.4f, 80.69f, 93.32f, 80.65f, 93.24f, 80.62f);
	        bezier10Path.cubicTo(92.86f, 80.47f, 92.48f, 80.32f, 92.12f, 80.19f);
	        bezier10Path.cubicTo(92.05f, 80.17f, 91.98f, 80.14f, 91.91f, 80.12f);
	        bezier10Path.lineTo(103.33f, 79.15f);
	        bezier10Path.cubicTo(103.33f, 79.16f, 103.33f, 79.17f, 103.33f, 79.18f);
	        bezier10Path.cubicTo(103.3f, 79.42f, 103.27f, 79.66f, 103.23f, 79.89f);
	        bezier10Path.cubicTo(103.08f, 81.06f, 102.91f, 82.14f, 102.73f, 82.98f);
	        bezier10Path.lineTo(107.07f, 83.5f);
	        bezier10Path.cubicTo(107.09f, 83.42f, 107.11f, 83.34f, 107.13f, 83.26f);
	        bezier10Path.cubicTo(107.48f, 81.91f, 107.84f, 80.19f, 108.14f, 78.38f);
	        bezier10Path.cubicTo(108.31f, 77.4f, 108.46f, 76.4f, 108.59f, 75.42f);
	        bezier10Path.cubicTo(108.63f, 75.13f, 108.66f, 74.85f, 108.7f, 74.57f);
	        bezier10Path.lineTo(108.7f, 74.57f);
	        bezier10Path.lineTo(105.14f, 74.18f);
	        bezier10Path.lineTo(104.35f, 74.4f);
	        bezier10Path.lineTo(100.12f, 74.76f);
	        bezier10Path.lineTo(99.97f, 72.96f);
	        bezier10Path.lineTo(106.18f, 72.44f);
	        bezier10Path.lineTo(105.8f, 67.88f);
	        bezier10Path.lineTo(99.59f, 68.41f);
	        bezier10Path.lineTo(99.37f, 65.73f);
	        bezier10Path.lineTo(93.96f, 66.19f);
	        bezier10Path.lineTo(94.18f, 68.87f);
	        bezier10Path.lineTo(87.94f, 69.4f);
	        bezier10Path.lineTo(88.32f, 73.95f);
	        bezier10Path.lineTo(94.57f, 73.42f);
	        bezier10Path.lineTo(94.72f, 75.22f);
	        bezier10Path.lineTo(87.22f, 75.85f);
	        bezier10Path.lineTo(87.6f, 80.49f);
	        bezier10Path.lineTo(91.79f, 80.13f);
	        bezier10Path.lineTo(89.95f, 82.83f);
	        bezier10Path.cubicTo(90.23f, 82.95f, 90.54f, 83.08f, 90.84f, 83.23f);
	        bezier10Path.cubicTo(91.26f, 83.42f, 91.69f, 83.62f, 92.1f, 83.84f);
	        bezier10Path.cubicTo(92.14f, 83.86f, 92.18f, 83.88f, 92.22f, 83.9f);
	        bezier10Path.cubicTo(92.25f, 83.91f, 92.28f, 83.93f, 92.31f, 83.94f);
	        bezier10Path.cubicTo(92.33f, 83.95f, 92.36f, 83.97f, 92.39f, 83.98f);
	        bezier10Path.cubicTo(92.68f, 84.13f, 92.96f, 84.29f, 93.24f, 84.44f);
	        bezier10Path.cubicTo(93.28f, 84.46f, 93.32f, 84.48f, 93.35f, 84.51f);
	        bezier10Path.cubicTo(93.37f, 84.52f, 93.39f, 84.53f, 93.42f, 84.54f);
	        bezier10Path.cubicTo(93.51f, 84.6f, 93.61f, 84.65f, 93.7f, 84.71f);
	        bezier10Path.cubicTo(93.89f, 84.82f, 94.07f, 84.93f, 94.23f, 85.04f);
	        bezier10Path.cubicTo(94.4f, 85.15f, 94.55f, 85.26f, 94.69f, 85.36f);
	        bezier10Path.lineTo(96.15f, 83.11f);
	        bezier10Path.lineTo(96.24f, 84.26f);
	        bezier10Path.cubicTo(96.28f, 84.74f, 96.31f, 85.26f, 96.32f, 85.8f);
	        bezier10Path.cubicTo(96.32f, 86.0f, 96.32f, 86.21f, 96.31f, 86.43f);
	        bezier10Path.cubicTo(96.3f, 86.75f, 96.28f, 87.08f, 96.25f, 87.41f);
	        bezier10Path.cubicTo(96.23f, 87.62f, 96.21f, 87.83f, 96.18f, 88.04f);
	        bezier10Path.lineTo(93.17f, 88.3f);
	        bezier10Path.lineTo(94.65f, 86.25f);
	        bezier10Path.cubicTo(94.56f, 86.18f, 94.47f, 86.12f, 94.37f, 86.05f);
	        bezier10Path.cubicTo(94.33f, 86.02f, 94.29f, 85.99f, 94.24f, 85.96f);
	        bezier10Path.cubicTo(94.15f, 85.89f, 94.05f, 85.83f, 93.94f, 85.76f);
	        bezier10Path.cubicTo(93.74f, 85.63f, 93.51f, 85.5f, 93.28f, 85.36f);
	        bezier10Path.cubicTo(93.16f, 85.29f, 93.03f, 85.22f, 92.9f, 85.15f);
	        bezier10Path.cubicTo(92.76f, 85.06f, 92.61f, 84.98f, 92.46f, 84.9f);
	        bezier10Path.cubicTo(92.09f, 84.7f, 91.7f, 84.51f, 91.32f, 84.32f);
	        bezier10Path.cubicTo(91.14f, 84.23f, 90.96f, 84.15f, 90.79f, 84.07f);
	        bezier10Path.cubicTo(90.42f, 83.9f, 90.07f, 83.74f, 89.73f, 83.6f);
	        bezier10Path.cubicTo(89.7f, 83.58f, 89.67f, 83.57f, 89.64f, 83.56f);
	        bezier10Path.cubicTo(89.58f, 83.54f, 89.53f, 83.51f, 89.47f, 83.49f);
	        bezier10Path.lineTo(87.33f, 86.29f);
	        bezier10Path.cubicTo(87.59f, 86.42f, 87.87f, 86.55f, 88.16f, 86.7f);
	        bezier10Path.cubicTo(88.58f, 86.92f, 89.02f, 87.15f, 89.46f, 87.39f);
	        bezier10Path.cubicTo(89.75f, 87.56f, 90.05f, 87.73f, 90.34f, 87.9f);
	        bezier10Path.cubicTo(90.47f, 87.98f, 90.6f, 88.06f, 90.73f, 88.14f);
	        bezier10Path.cubicTo(90.9f, 88.25f, 91.07f, 88.36f, 91.23f, 88.46f);
	        bezier10Path.lineTo(87.5f, 88.78f);
	        bezier10Path.lineTo(87.89f, 93.53f);
	        bezier10Path.lineTo(94.52f, 92.96f);
	        bezier10Path.cubicTo(93.87f, 94.1f, 92.98f, 95.23f, 91.79f, 96.31f);
	        bezier10Path.cubicTo(91.49f, 96.59f, 91.17f, 96.86f, 90.82f, 97.13f);
	        bezier10Path.cubicTo(90.79f, 97.16f, 90.75f, 97.19f, 90.72f, 97.21f);
	        bezier10Path.cubicTo(90.22f, 97.6f, 89.67f, 97.98f, 89.09f, 98.35f);
	        bezier10Path.cubicTo(88.53f, 98.69f, 87.94f, 99.03f, 87.31f, 99.36f);
	        bezier10Path.cubicTo(87.66f, 99.62f, 88.07f, 99.98f, 88.49f, 100.38f);
	        bezier10Path.cubicTo(89.08f, 100.93f, 89.68f, 101.57f, 90.17f, 102.17f);
	        bezier10Path.close();
	        bezier10Path.moveTo(86.14f, 89.98f);
	        bezier10Path.cubicTo(86.36f, 89.9f, 86.58f, 89.81f, 86.81f, 89.73f);
	        bezier10Path.cubicTo(86.76f, 89.53f, 86.71f, 89.31f, 86.66f, 89.06f);
	        bezier10Path.cubicTo(86.65f, 88.99f, 86.64f, 88.92f, 86.62f, 88.85f);
	        bezier10Path.cubicTo(86.58f, 88.63f, 86.54f, 88.39f, 86.51f, 88.14f);
	        bezier10Path.cubicTo(86.5f, 88.11f, 86.5f, 88.08f, 86.5f, 88.05f);
	        bezier10Path.cubicTo(86.46f, 87.81f, 86.43f, 87.55f, 86.4f, 87.3f);
	        bezier10Path.cubicTo(86.33f, 86.67f, 86.27f, 86.02f, 86.24f, 85.46f);
	        bezier10Path.cubicTo(86.24f, 85.35f, 86.24f, 85.25f, 86.23f, 85.16f);
	        bezier10Path.cubicTo(86.23f, 85.15f, 86.23f, 85.15f, 86.23f, 85.15f);
	        bezier10Path.lineTo(82.47f, 86.43f);
	        bezier10Path.cubicTo(82.47f, 86.43f, 82.47f, 86.42f, 82.48f, 86.42f);
	        bezier10Path.cubicTo(82.71f, 86.03f, 82.94f, 85.64f, 83.17f, 85.24f);
	        bezier10Path.cubicTo(83.64f, 84.43f, 84.09f, 83.6f, 84.53f, 82.76f);
	        bezier10Path.cubicTo(84.71f, 82.41f, 84.89f, 82.06f, 85.07f, 81.7f);
	        bezier10Path.cubicTo(85.11f, 81.62f, 85.15f, 81.54f, 85.2f, 81.45f);
	        bezier10Path.cubicTo(85.33f, 81.19f, 85.46f, 80.92f, 85.58f, 80.66f);
	        bezier10Path.cubicTo(86.08f, 79.62f, 86.55f, 78.58f, 86.98f, 77.55f);
	        bezier10Path.cubicTo(87.03f, 77.42f, 87.08f, 77.3f, 87.14f, 77.17f);
	        bezier10Path.lineTo(82.88f, 74.95f);
	        bezier10Path.cubicTo(82.49f, 76.16f, 82.0f, 77.37f, 81.5f, 78.56f);
	        bezier10Path.cubicTo(81.43f, 78.74f, 81.35f, 78.92f, 81.28f, 79.09f);
	        bezier10Path.lineTo(79.04f, 79.4f);
	        bezier10Path.cubicTo(79.23f, 79.07f, 79.42f, 78.72f, 79.6f, 78.38f);
	        bezier10Path.cubicTo(80.03f, 77.58f, 80.45f, 76.75f, 80.85f, 75.91f);
	        bezier10Path.cubicTo(81.07f, 75.44f, 81.29f, 74.97f, 81.49f, 74.49f);
	        bezier10Path.cubicTo(81.98f, 73.37f, 82.43f, 72.23f, 82.83f, 71.11f);
	        bezier10Path.cubicTo(83.05f, 70.48f, 83.25f, 69.86f, 83.44f, 69.24f);
	        bezier10Path.lineTo(78.57f, 67.42f);
	        bezier10Path.cubicTo(78.34f, 68.66f, 78.01f, 69.94f, 77.65f, 71.17f);
	        bezier10Path.cubicTo(76.69f, 74.38f, 75.48f, 77.22f, 74.94f, 78.13f);
	        bezier10Path.cubicTo(74.41f, 79.12f, 73.96f, 79.84f, 73.41f, 80.25f);
	        bezier10Path.cubicTo(73.25f, 80.37f, 73.07f, 80.47f, 72.88f, 80.54f);
	        bezier10Path.cubicTo(73.03f, 80.81f, 73.2f, 81.14f, 73.36f, 81.48f);
	        bezier10Path.cubicTo(73.76f, 82.3f, 74.18f, 83.26f, 74.49f, 84.03f);
	        bezier10Path.cubicTo(74.49f, 84.03f, 74.49f, 84.03f, 74.49f, 84.03f);
	        bezier10Path.cubicTo(74.66f, 84.43f, 74.79f, 84.78f, 74.87f, 85.03f);
	        bezier10Path.cubicTo(75.34f, 84.75f, 75.97f, 84.5f, 77.56f, 84.14f);
	        bezier10Path.cubicTo(77.97f, 84.05f, 78.44f, 83.95f, 78.99f, 83.84f);
	        bezier10Path.cubicTo(78.1f, 85.53f, 77.29f, 86.83f, 76.84f, 87.45f);
	        bezier10Path.cubicTo(76.75f, 87.58f, 76.66f, 87.71f, 76.57f, 87.83f);
	        bezier10Path.cubicTo(76.33f, 88.17f, 76.11f, 88.47f, 75.89f, 88.73f);
	        bezier10Path.cubicTo(75.54f, 89.17f, 75.21f, 89.52f, 74.86f, 89.79f);
	        bezier10Path.cubicTo(74.61f, 89.98f, 74.36f, 90.13f, 74.08f, 90.23f);
	        bezier10Path.cubicTo(74.18f, 90.4f, 74.29f, 90.61f, 74.4f, 90.83f);
	        bezier10Path.cubicTo(74.72f, 91.46f, 75.07f, 92.23f, 75.37f, 92.92f);
	        bezier10Path.cubicTo(75.49f, 93.2f, 75.6f, 93.47f, 75.7f, 93.71f);
	        bezier10Path.cubicTo(75.81f, 93.99f, 75.9f, 94.23f, 75.97f, 94.42f);
	        bezier10Path.cubicTo(76.5f, 93.98f, 77.25f, 93.53f, 79.38f, 92.63f);
	        bezier10Path.cubicTo(80.46f, 92.17f, 81.89f, 91.6f, 83.84f, 90.85f);
	        bezier10Path.cubicTo(84.43f, 90.62f, 85.08f, 90.38f, 85.78f, 90.11f);
	        bezier10Path.cubicTo(85.9f, 90.07f, 86.02f, 90.02f, 86.14f, 89.98f);
	        bezier10Path.close();
	        bezier10Path.moveTo(111.75f, 79.91f);
	        bezier10Path.cubicTo(111.5f, 81.29f, 111.23f, 82.61f, 110.95f, 83.76f);
	        bezier10Path.cubicTo(111.9f, 84.38f, 112.56f, 85.42f, 112.67f, 86.65f);
	        bezier10Path.lineTo(113.01f, 90.79f);
	        bezier10Path.cubicTo(113.86f, 87.9f, 114.18f, 84.5f, 114.16f, 80.51f);
	        bezier10Path.lineTo(114.14f, 80.51f);
	        bezier10Path.cubicTo(113.27f, 80.58f, 112.44f, 80.36f, 111.75f, 79.91f);
	        bezier10Path.close();
	        bezier10Path.moveTo(117.86f, 76.34f);
	        bezier10Path.cubicTo(117.93f, 77.65f, 117.97f, 78.93f, 117.98f, 80.18f);
	        bezier10Path.cubicTo(118.03f, 85.18f, 117.58f, 89.69f, 116.11f, 93.58f);
	        bezier10Path.cubicTo(115.7f, 94.64f, 115.22f, 95.66f, 114.66f, 96.62f);
	        bezier10Path.cubicTo(114.58f, 96.76f, 114.5f, 96.89f, 114.42f, 97.02f);
	        bezier10Path.cubicTo(114.55f, 97.09f, 114.69f, 97.16f, 114.83f, 97.24f);
	        bezier10Path.cubicTo(115.26f, 97.47f, 115.71f, 97.76f, 116.15f, 98.09f);
	        bezier10Path.cubicTo(116.2f, 98.13f, 116.26f, 98.17f, 116.31f, 98.21f);
	        bezier10Path.cubicTo(117.35f, 98.98f, 118.36f, 99.93f, 119.03f, 100.75f);
	        bezier10Path.cubicTo(119.31f, 100.29f, 119.57f, 99.82f, 119.82f, 99.34f);
	        bezier10Path.cubicTo(120.1f, 98.78f, 120.37f, 98.21f, 120.61f, 97.62f);
	        bezier10Path.cubicTo(120.69f, 97.44f, 120.77f, 97.25f, 120.84f, 97.06f);
	        bezier10Path.cubicTo(121.21f, 96.14f, 121.53f, 95.18f, 121.81f, 94.2f);
	        bezier10Path.cubicTo(121.83f, 94.23f, 121.85f, 94.26f, 121.87f, 94.29f);
	        bezier10Path.cubicTo(122.49f, 95.29f, 123.02f, 96.61f, 123.37f, 97.83f);
	        bezier10Path.cubicTo(123.56f, 98.47f, 123.69f, 99.09f, 123.76f, 99.62f);
	        bezier10Path.cubicTo(123.82f, 99.62f, 123.87f, 99.61f, 123.92f, 99.61f);
	        bezier10Path.cubicTo(125.61f, 99.5f, 127.11f, 99.33f, 128.2f, 98.97f);
	        bezier10Path.cubicTo(129.35f, 98.6f, 130.14f, 98.09f, 130.93f, 96.81f);
	        bezier10Path.cubicTo(131.01f, 96.69f, 131.08f, 96.55f, 131.16f, 96.41f);
	        bezier10Path.cubicTo(132.31f, 94.48f, 132.32f, 88.57f, 131.58f, 73.56f);
	        bezier10Path.cubicTo(131.56f, 73.12f, 131.53f, 72.67f, 131.51f, 72.22f);
	        bezier10Path.cubicTo(131.49f, 71.52f, 131.38f, 69.72f, 131.38f, 69.72f);
	        bezier10Path.lineTo(123.04f, 70.43f);
	        bezier10Path.cubicTo(122.98f, 69.52f, 122.92f, 68.6f, 122.85f, 67.67f);
	        bezier10Path.cubicTo(122.83f, 67.31f, 122.8f, 66.96f, 122.78f, 66.6f);
	        bezier10Path.cubicTo(122.71f, 65.68f, 122.64f, 64.76f, 122.56f, 63.84f);
	        bezier10Path.lineTo(116.96f, 64.31f);
	        bezier10Path.lineTo(117.52f, 70.9f);
	        bezier10Path.lineTo(113.37f, 71.25f);
	        bezier10Path.lineTo(113.82f, 76.68f);
	        bezier10Path.lineTo(117.86f, 76.34f);
	        bezier10Path.close();
	        bezier10Path.moveTo(126.17f, 92.45f);
	        bezier10Path.cubicTo(126.23f, 92.22f, 126.29f, 91.93f, 126.33f, 91.59f);
	        bezier10Path.cubicTo(126.6f, 89.68f, 126.6f, 85.98f, 126.33f, 79.48f);
	        bezier10Path.cubicTo(126.29f, 78.33f, 126.23f, 77.1f, 126.17f, 75.78f);
	        bezier10Path.cubicTo(126.16f, 75.73f, 126.16f, 75.69f, 126.16f, 75.64f);
	        bezier10Path.lineTo(123.34f, 75.88f);
	        bezier10Path.cubicTo(123.51f, 80.98f, 123.42f, 85.79f, 122.7f, 90.16f);
	        bezier10Path.cubicTo(122.69f, 90.26f, 122.67f, 90.35f, 122.65f, 90.45f);
	        bezier10Path.cubicTo(122.62f, 90.63f, 122.59f, 90.81f, 122.56f, 90.99f);
	        bezier10Path.cubicTo(122.37f, 92.02f, 122.14f, 93.02f, 121.87f, 94.0f);
	        bezier10Path.cubicTo(121.95f, 94.0f, 122.04f, 94.0f, 122.12f, 94.0f);
	        bezier10Path.cubicTo(123.16f, 94.01f, 124.07f, 93.97f, 124.7f, 93.91f);
	        bezier10Path.cubicTo(125.13f, 93.88f, 125.43f, 93.73f, 125.72f, 93.35f);
	        bezier10Path.cubicTo(125.79f, 93.26f, 125.86f, 93.16f, 125.93f, 93.04f);
	        bezier10Path.cubicTo(126.02f, 92.9f, 126.1f, 92.7f, 126.17f, 92.45f);
	        bezier10Path.close();
	        bezier10Path.moveTo(134.9f, 98.44f);
	        bezier10Path.lineTo(140.42f, 97.98f);
	        bezier10Path.lineTo(140.2f, 95.37f);
	        bezier10Path.lineTo(144.01f, 95.05f);
	        bezier10Path.lineTo(144.2f, 97.35f);
	        bezier10Path.lineTo(149.99f, 96.86f);
	        bezier10Path.lineTo(147.39f, 65.86f);
	        bezier10Path.lineTo(132.27f, 67.14f);
	        bezier10Path.lineTo(134.9f, 98.44f);
	        bezier10Path.close();
	        bezier10Path.moveTo(153.24f, 89.86f);
	        bezier10Path.cubicTo(153.56f, 89.55f, 153.94f, 89.3f, 154.37f, 89.12f);
	        bezier10Path.cubicTo(157.85f, 87.64f, 159.58f, 86.06f, 160.51f, 84.63f);
	        bezier10Path.cubicTo(160.68f, 84.37f, 160.84f, 84.1f, 160.98f, 83.82f);
	        bezier10Path.lineTo(160.71f, 83.85f);
	        bezier10Path.cubicTo(160.22f, 83.89f, 159.74f, 83.83f, 159.3f, 83.7f);
	        bezier10Path.cubicTo(158.08f, 83.97f, 156.76f, 83.64f, 155.81f, 82.71f);
	        bezier10Path.cubicTo(155.08f, 82.0f, 153.59f, 80.77f, 152.4f, 79.9f);
	        bezier10Path.lineTo(153.24f, 89.86f);
	        bezier10Path.close();
	        bezier10Path.moveTo(156.58f, 78.3f);
	        bezier10Path.cubicTo(157.33f, 78.91f, 158.01f, 79.51f, 158.47f, 79.95f);
	        bezier10Path.lineTo(158.47f, 79.95f);
	        bezier10Path.cubicTo(158.65f, 79.77f, 158.84f, 79.58f, 159.02f, 79.38f);
	        bezier10Path.cubicTo(159.42f, 78.94f, 159.81f, 78.48f, 160.22f, 77.99f);
	        bezier10Path.lineTo(160.39f, 80.02f);
	        bezier10Path.lineTo(165.83f, 79.56f);
	        bezier10Path.cubicTo(165.74f, 80.89f, 165.56f, 82.2f, 165.2f, 83.47f);
	        bezier10Path.cubicTo(164.42f, 86.16f, 162.81f, 88.64f, 159.49f, 90.77f);
	        bezier10Path.cubicTo(158.45f, 91.44f, 157.25f, 92.07f, 155.85f, 92.66f);
	        bezier10Path.cubicTo(156.75f, 93.35f, 157.8f, 94.5f, 158.64f, 95.61f);
	        bezier10Path.cubicTo(159.1f, 96.23f, 159.5f, 96.83f, 159.77f, 97.34f);
	        bezier10Path.cubicTo(160.77f, 96.86f, 161.69f, 96.36f, 162.53f, 95.84f);
	        bezier10Path.cubicTo(162.73f, 95.72f, 162.92f, 95.59f, 163.11f, 95.47f);
	        bezier10Path.cubicTo(165.28f, 94.05f, 166.91f, 92.48f, 168.14f, 90.8f);
	        bezier10Path.cubicTo(169.1f, 89.48f, 169.81f, 88.09f, 170.34f, 86.64f);
	        bezier10Path.cubicTo(171.21f, 84.24f, 171.57f, 81.7f, 171.7f, 79.06f);
	        bezier10Path.lineTo(178.36f, 78.5f);
	        bezier10Path.cubicTo(178.43f, 79.94f, 178.49f, 81.21f, 178.52f, 82.34f);
	        bezier10Path.cubicTo(178.65f, 86.53f, 178.49f, 88.59f, 178.0f, 89.24f);
	        bezier10Path.cubicTo(177.62f, 89.7f, 177.21f, 89.85f, 176.56f, 89.9f);
	        bezier10Path.cubicTo(176.47f, 89.91f, 176.37f, 89.92f, 176.26f, 89.93f);
	        bezier10Path.cubicTo(175.48f, 89.99f, 174.31f, 90.08f, 173.0f, 90.12f);
	        bezier10Path.cubicTo(172.64f, 90.13f, 172.27f, 90.14f, 171.9f, 90.14f);
	        bezier10Path.cubicTo(172.11f, 90.42f, 172.32f, 90.72f, 172.51f, 91.05f);
	        bezier10Path.cubicTo(173.03f, 91.93f, 173.48f, 92.96f, 173.8f, 93.94f);
	        bezier10Path.cubicTo(173.98f, 94.52f, 174.12f, 95.08f, 174.2f, 95.57f);
	        bezier10Path.cubicTo(176.37f, 95.47f, 178.46f, 95.25f, 179.82f, 94.91f);
	        bezier10Path.cubicTo(181.32f, 94.55f, 182.46f, 93.99f, 183.41f, 92.48f);
	        bezier10Path.cubicTo(184.33f, 91.07f, 184.53f, 87.87f, 184.28f, 80.91f);
	        bezier10Path.cubicTo(184.25f, 80.25f, 184.22f, 79.56f, 184.19f, 78.84f);
	        bezier10Path.cubicTo(184.16f, 78.08f, 184.12f, 77.27f, 184.08f, 76.43f);
	        bezier10Path.cubicTo(184.07f, 76.25f, 184.06f, 76.08f, 184.05f, 75.89f);
	        bezier10Path.cubicTo(184.38f, 76.22f, 184.73f, 76.53f, 185.07f, 76.84f);
	        bezier10Path.cubicTo(185.24f, 76.99f, 185.42f, 77.15f, 185.59f, 77.3f);
	        bezier10Path.cubicTo(185.85f, 76.84f, 186.2f, 76.31f, 186.59f, 75.76f);
	        bezier10Path.cubicTo(186.76f, 75.53f, 186.94f, 75.29f, 187.12f, 75.05f);
	        bezier10Path.cubicTo(187.35f, 74.75f, 187.59f, 74.45f, 187.83f, 74.16f);
	        bezier10Path.cubicTo(188.47f, 73.39f, 189.12f, 72.68f, 189.68f, 72.18f);
	        bezier10Path.cubicTo(188.71f, 71.47f, 187.69f, 70.64f, 186.68f, 69.75f);
	        bezier10Path.cubicTo(183.26f, 66.73f, 179.82f, 62.86f, 177.75f, 59.35f);
	        bezier10Path.lineTo(172.71f, 61.82f);
	        bezier10Path.cubicTo(173.37f, 62.9f, 174.08f, 63.98f, 174.83f, 65.06f);
	        bezier10Path.cubicTo(175.8f, 66.44f, 176.82f, 67.81f, 177.88f, 69.13f);
	        bezier10Path.cubicTo(178.88f, 70.38f, 179.91f, 71.59f, 180.95f, 72.73f);
	        bezier10Path.lineTo(162.94f, 74.25f);
	        bezier10Path.cubicTo(163.77f, 72.97f, 164.56f, 71.61f, 165.29f, 70.2f);
	        bezier10Path.cubicTo(166.07f, 68.7f, 166.78f, 67.15f, 167.41f, 65.56f);
	        bezier10Path.cubicTo(167.89f, 64.35f, 168.32f, 63.13f, 168.69f, 61.9f);
	        bezier10Path.lineTo(162.57f, 60.72f);
	        bezier10Path.cubicTo(161.32f, 65.24f, 159.01f, 69.7f, 156.11f, 73.13f);
	        bezier10Path.cubicTo(155.25f, 74.16f, 154.33f, 75.09f, 153.37f, 75.91f);
	        bezier10Path.cubicTo(154.2f, 76.43f, 155.42f, 77.35f, 156.52f, 78.24f);
	        bezier10Path.cubicTo(156.54f, 78.26f, 156.56f, 78.28f, 156.58f, 78.3f);
	        bezier10Path.close();
	        bezier10Path.moveTo(169.74f, 69.82f);
	        bezier10Path.lineTo(173.34f, 69.52f);
	        bezier10Path.cubicTo(172.58f, 68.51f, 171.85f, 67.49f, 171.16f, 66.47f);
	        bezier10Path.cubicTo(170.72f, 67.61f, 170.25f, 68.73f, 169.74f, 69.82f);
	        bezier10Path.close();
	        bezier10Path.moveTo(174.49f, 86.21f);
	        bezier10Path.cubicTo(174.56f, 86.2f, 174.64f, 86.2f, 174.72f, 86.19f);
	        bezier10Path.cubicTo(174.72f, 86.13f, 174.72f, 86.06f, 174.72f, 86.0f);
	        bezier10Path.cubicTo(174.73f, 85.75f, 174.74f, 85.49f, 174.74f, 85.21f);
	        bezier10Path.cubicTo(174.66f, 85.54f, 174.58f, 85.88f, 174.49f, 86.21f);
	        bezier10Path.close();
	        bezier10Path.moveTo(174.57f, 87.65f);
	        bezier10Path.cubicTo(174.57f, 87.65f, 174.57f, 87.63f, 174.58f, 87.6f);
	        bezier10Path.cubicTo(174.58f, 87.64f, 174.57f, 87.65f, 174.57f, 87.65f);
	        bezier10Path.close();
	        bezier10Path.moveTo(139.75f, 90.02f);
	        bezier10Path.lineTo(143.56f, 89.69f);
	        bezier10Path.lineTo(142.05f, 71.71f);
	        bezier10Path.lineTo(138.24f, 72.03f);
	        bezier10Path.lineTo(139.75f, 90.02f);
	        bezier10Path.close();
	        paint.reset(); 
	        paint.setFlags(Paint.ANTI_ALIAS_FLAG); 
	        // Even-odd fill is what makes this path a ring. With nonzero winding, the repeated
	        // glyph contours could fill solid white over the gradient glyphs, depending on their
	        // direction.
	        bezier10Path.setFillType(Path.FillType.EVEN_ODD);
	        paint.setStyle(Paint.Style.FILL); 
	        // Drawn after the gradient glyphs. Only the band outside the glyph shapes is filled,
	        // so the white acts as an outline rather than covering them.
	        paint.setColor(fillColor);
	        
	        canvas.drawPath(bezier10Path, paint);
	        
	         
			// Closes the save opened before the frame translate and scale, leaving the caller's
			// canvas state as it was on entry.
			canvas.restore(); 
	}

    private static void drawAchieve_level_tag_no (Canvas _this, Context context, String textBody) {
        drawAchieve_level_tag_no(_this, context, new RectF(0, 0, 120, 40), ResizingBehavior.AspectFit, textBody);
    }

    /**
     * Draws a 120x40 tag: a gray body, a left-aligned label, and two 40x40 icons stacked at the
     * left. The design is fitted into targetFrame by the given resizing mode. It reuses static
     * cached objects, so calls must stay on one thread.
     */
    private static void drawAchieve_level_tag_no (Canvas _this, Context context, RectF targetFrame, ResizingBehavior resizing, String textBody) {
        Paint paint = CacheForAchieve_level_tag_no.paint;

        //// Color Declarations
        int _fillColor4 = Color.argb(255, 166, 166, 166);


        //// Resize to Target Frame
        _this.save();
        RectF ResizedFrame = CacheForAchieve_level_tag_no.resizedFrame;
        resizingBehaviorApply(resizing, CacheForAchieve_level_tag_no.originalFrame, targetFrame, ResizedFrame);
        _this.translate(ResizedFrame.left, ResizedFrame.top);
        // After this scale, every coordinate below is in the 120x40 design space. The divisors
        // must match originalFrame in the cache class.
        _this.scale(ResizedFrame.width() / 120f, ResizedFrame.height() / 40f);


        //// Bezier Drawing
        RectF bezierRect = CacheForAchieve_level_tag_no.bezierRect;
        bezierRect.set(16, 4, 119.62f, 36);
        Path bezierPath = CacheForAchieve_level_tag_no.bezierPath;
        bezierPath.reset();
        bezierPath.moveTo(16, 4);
        bezierPath.lineTo(115.97f, 4);
        bezierPath.cubicTo(118.12f, 4, 119.8f, 6.02f, 119.61f, 8.36f);
        bezierPath.lineTo(117.62f, 32.36f);
        bezierPath.cubicTo(117.44f, 34.42f, 115.87f, 36, 113.98f, 36);
        bezierPath.lineTo(16, 36);
        bezierPath.lineTo(16, 4);
        bezierPath.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(_fillColor4);
        _this.drawPath(bezierPath, paint);


        //// Text Drawing
        RectF textRect = CacheForAchieve_level_tag_no.textRect;
        textRect.set(42, 4, 120, 36);
        TextPaint textTextPaint = CacheForAchieve_level_tag_no.textTextPaint;
        textTextPaint.reset();

        textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textTextPaint.setColor(Color.WHITE);
        textTextPaint.setTypeface(Typeface.create((String)null, Typeface.BOLD));

        textTextPaint.setTextSize(22f);

        // The layout width is the text box width cut to an int (78). Text wider than that wraps,
        // and anything taller than 32 is cut off by the clip below.
        StaticLayout textStaticLayout = CacheForAchieve_level_tag_no.textStaticLayout.get((int)textRect.width(), Layout.Alignment.ALIGN_NORMAL, textBody, textTextPaint);
        _this.save();
        _this.clipRect(textRect);
        // Centers the layout vertically in the text box. If the text is taller than the box, the
        // offset goes negative and the text is clipped at both top and bottom.
        _this.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2);
        textStaticLayout.draw(_this);
        _this.restore();


        //// symbol 2
        _this.save();
        RectF symbol2Rect = CacheForAchieve_level_tag_no.symbol2Rect;
        symbol2Rect.set(0, 0, 40, 40);
        _this.clipRect(symbol2Rect);
        _this.translate(symbol2Rect.left, symbol2Rect.top);

        RectF symbol2TargetRect = CacheForAchieve_level_tag_no.symbol2TargetRect;
        symbol2TargetRect.set(0, 0, symbol2Rect.width(), symbol2Rect.height());
        // The border icon is drawn before the level icon, so the level icon paints over it.
        drawIcon_achieve_level_border(_this, symbol2TargetRect, ResizingBehavior.Stretch, _fillColor4);

        _this.restore();


        //// symbol
        _this.save();
        RectF symbolRect = CacheForAchieve_level_tag_no.symbolRect;
        symbolRect.set(0, 0, 40, 40);
        _this.clipRect(symbolRect);
        _this.translate(symbolRect.left, symbolRect.top);

        RectF symbolTargetRect = CacheForAchieve_level_tag_no.symbolTargetRect;
        symbolTargetRect.set(0, 0, symbolRect.width(), symbolRect.height());
        drawIcon_achieve_level_no(_this, symbolTargetRect, ResizingBehavior.Stretch);

        _this.restore();

        // Balances the save made before the resize. Every save in this method must have a matching
        // restore, or the caller's canvas state stays shifted.
        _this.restore();
    }

    private static void drawBubble_speed_card_bc_red (Canvas _this, Context context, String textBody2) {
        drawBubble_speed_card_bc_red(_this, context, new RectF(0, 0, 260, 96), ResizingBehavior.AspectFit, textBody2);
    }

    /**
     * Draws a 260x96 speech bubble with a pointer at the bottom. The bubble has a gradient fill,
     * an icon at the left, and centered text at about 90% opacity. It shares cached state the same
     * way as the other draw methods.
     */
    private static void drawBubble_speed_card_bc_red (Canvas _this, Context context, RectF targetFrame, ResizingBehavior resizing, String textBody2) {
        //// General Declarations
        Paint paint = CacheForBubble_speed_card_bc_red.paint;

        //// Color Declarations
        int alertyellow = Color.argb(255, 255, 199, 0);
        int bccolor = Color.argb(255, 254, 82, 154);

        PaintCodeGradient paint0_linear11 = CacheForBubble_speed_card_bc_red.paint0_linear11;
        // The gradient is built once on first use and kept in the cache. Its colors are fixed at
        // that point, and later changes to the color values above have no effect until the class
        // is reloaded.
        if (paint0_linear11 == null) {
            paint0_linear11 = CacheForBubble_speed_card_bc_red.paint0_linear11 = new PaintCodeGradient(new int[] { bccolor, alertyellow }, new float[] { 0.16f, 1 });
        }


        //// Resize to Target Frame
        _this.save();
        RectF ResizedFrame = CacheForBubble_speed_card_bc_red.resizedFrame;
        resizingBehaviorApply(resizing, CacheForBubble_speed_card_bc_red.originalFrame, targetFrame, ResizedFrame);
        _this.translate(ResizedFrame.left, ResizedFrame.top);
        _this.scale(ResizedFrame.width() / 260f, ResizedFrame.height() / 96f);


        //// Bezier Drawing
        RectF bezierRect = CacheForBubble_speed_card_bc_red.bezierRect;
        bezierRect.set(0, 14, 260, 92);
        Path bezierPath = CacheForBubble_speed_card_bc_red.bezierPath;
        bezierPath.reset();
        bezierPath.moveTo(32.76f, 14.0f);
        bezierPath.cubicTo(14.67f, 14.0f, 0.0f, 29.12f, 0.0f, 47.76f);
        bezierPath.cubicTo(0.0f, 66.41f, 14.67f, 81.53f, 32.76f, 81.53f);
        bezierPath.lineTo(116.56f, 81.53f);
        bezierPath.cubicTo(118.92f, 81.53f, 121.17f, 82.58f, 122.72f, 84.41f);
        bezierPath.lineTo(127.94f, 90.56f);
        bezierPath.cubicTo(129.57f, 92.48f, 132.47f, 92.48f, 134.11f, 90.56f);
        bezierPath.lineTo(139.33f, 84.41f);
        bezierPath.cubicTo(140.88f, 82.58f, 143.13f, 81.53f, 145.49f, 81.53f);
        bezierPath.lineTo(227.24f, 81.53f);
        bezierPath.cubicTo(245.34f, 81.53f, 260.0f, 66.41f, 260.0f, 47.76f);
        bezierPath.cubicTo(260.0f, 29.12f, 245.34f, 14.0f, 227.24f, 14.0f);
        bezierPath.lineTo(32.76f, 14.0f);
        bezierPath.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The outline does not cross itself, so the even-odd fill rule paints the same area a
        // non-zero fill would.
        bezierPath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);

        // The gradient end points lie outside the 260x96 design box, so the visible fill covers
        // only the middle part of the color ramp.
        paint.setShader(CacheForBubble_speed_card_bc_red.bezierPathGradient.get(paint0_linear11, 292.07f, -94.63f, -228.01f, 273.06f));

        _this.drawPath(bezierPath, paint);


        //// symbol
        _this.save();
        RectF symbolRect = CacheForBubble_speed_card_bc_red.symbolRect;
        symbolRect.set(6, 2, 77, 73);
        _this.clipRect(symbolRect);
        _this.translate(symbolRect.left, symbolRect.top);

        RectF symbolTargetRect = CacheForBubble_speed_card_bc_red.symbolTargetRect;
        symbolTargetRect.set(0, 0, symbolRect.width(), symbolRect.height());
        drawSj_icon_speed_card(_this, symbolTargetRect, ResizingBehavior.Stretch);

        _this.restore();


        // Draws the text into an offscreen layer at alpha 229 of 255 (about 90% opacity), so the
        // whole text is faded as one image. The matching restore is the one just before the final
        // restore.
        _this.saveLayerAlpha(null, 229, Canvas.ALL_SAVE_FLAG);

        //// Text Drawing
        RectF textRect = CacheForBubble_speed_card_bc_red.textRect;
        textRect.set(73, 19, 245, 78);
        TextPaint textTextPaint = CacheForBubble_speed_card_bc_red.textTextPaint;
        textTextPaint.reset();

        textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textTextPaint.setColor(Color.WHITE);
        textTextPaint.setTypeface(Typeface.create((String)null, Typeface.BOLD));

        textTextPaint.setTextSize(28.0f);

        // Text is centered on each line within a 172-wide box. The block is then centered
        // vertically in the 59-high box below.
        StaticLayout textStaticLayout = CacheForBubble_speed_card_bc_red.textStaticLayout.get((int)textRect.width(), Layout.Alignment.ALIGN_CENTER, textBody2, textTextPaint);
        _this.save();
        _this.clipRect(textRect);

        float CacheForBubble_speed_card_bc_red_h = textStaticLayout.getHeight();

        _this.translate(textRect.left, textRect.top + (textRect.height() - CacheForBubble_speed_card_bc_red_h) / 2);

        textStaticLayout.draw(_this);

        _this.restore();


        _this.restore();

        // The three restores here close, in order, the text clip, the alpha layer, and the resize
        // save.
        _this.restore();
    }

    private static void drawSj_icon_speed_card (Canvas _this) {
        drawSj_icon_speed_card(_this, new RectF(0, 0, 80, 80), ResizingBehavior.AspectFit);
    }

    /**
     * Unlike the other draw methods, this one draws straight in targetFrame coordinates with no
     * resize step. The corner radius of 20 and the 44 px sign therefore stay fixed whatever the
     * frame size.
     */
    private static void drawProfile_cover_unset (Canvas _this, RectF targetFrame) {
        Paint paint = CacheForProfile_cover_unset.paint;

        //// Color Declarations
        int fillColor11 = Color.argb(242, 255, 255, 255);
        int string = Color.argb(255, 232, 237, 243);

        // The shadow is black at alpha 51 of 255 (20%), with no offset and a blur of 26.
        PaintCodeShadow shadow = CacheForProfile_cover_unset.shadow.get(PaintCodeColor.colorByChangingAlpha(Color.BLACK, 51), 0, 0, 26);

        //// Rectangle 2
        {
            RectF rectangle2Rect = CacheForProfile_cover_unset.rectangle2Rect;
            rectangle2Rect.set(targetFrame.left, targetFrame.top, targetFrame.right, targetFrame.bottom);
            Path rectangle2Path = CacheForProfile_cover_unset.rectangle2Path;
            rectangle2Path.reset();
            rectangle2Path.addRoundRect(rectangle2Rect, 20, 20, Path.Direction.CW);

            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(string);
            _this.drawPath(rectangle2Path, paint);
        }


        //// Group, a 44x44 plus sign centered in the frame
        {
            RectF group = CacheForProfile_cover_unset.group;
            // Centers a 44x44 box and rounds its origin to whole pixels. For example, a 200x120
            // frame gives a left offset of floor(78 + 0.5) = 78 and a top offset of floor(38 +
            // 0.5) = 38. If the frame is smaller than 44, the offsets go negative and the plus
            // sign overflows the frame.
            group.set(targetFrame.left + (float) Math.floor((targetFrame.width() - 44) * 0.5f + 0.5f), targetFrame.top + (float) Math.floor((targetFrame.height() - 44) * 0.5f + 0.5f), targetFrame.left + (float) Math.floor((targetFrame.width() - 44) * 0.5f + 0.5f) + 44, targetFrame.top + (float) Math.floor((targetFrame.height() - 44) * 0.5f + 0.5f) + 44);

            //// Bezier Drawing
            RectF bezierRect = CacheForProfile_cover_unset.bezierRect;
            bezierRect.set(group.left, group.top, group.left + (float) Math.floor(group.width() + 0.5f), group.top + (float) Math.floor(group.height() + 0.5f));
            Path bezierPath = CacheForProfile_cover_unset.bezierPath;
            bezierPath.reset();
            // Path points are fractions of the group box, so the plus sign scales with the box.
            // Arms span 0.42424 to 0.57576 of the side, which is about 6.7 px thick at 44 px.
            bezierPath.moveTo(group.left + 0.5f * group.width(), group.top + 1 * group.height());
            bezierPath.cubicTo(group.left + 0.54184f * group.width(), group.top + 1 * group.height(), group.left + 0.57576f * group.width(), group.top + 0.96608f * group.height(), group.left + 0.57576f * group.width(), group.top + 0.92424f * group.height());
            bezierPath.lineTo(group.left + 0.57576f * group.width(), group.top + 0.57576f * group.height());
            bezierPath.lineTo(group.left + 0.92424f * group.width(), group.top + 0.57576f * group.height());
            bezierPath.cubicTo(group.left + 0.96608f * group.width(), group.top + 0.57576f * group.height(), group.left + 1 * group.width(), group.top + 0.54184f * group.height(), group.left + 1 * group.width(), group.top + 0.5f * group.height());
            bezierPath.cubicTo(group.left + 1 * group.width(), group.top + 0.45816f * group.height(), group.left + 0.96608f * group.width(), group.top + 0.42424f * group.height(), group.left + 0.92424f * group.width(), group.top + 0.42424f * group.height());
            bezierPath.lineTo(group.left + 0.57576f * group.width(), group.top + 0.42424f * group.height());
            bezierPath.lineTo(group.left + 0.57576f * group.width(), group.top + 0.07576f * group.height());
            bezierPath.cubicTo(group.left + 0.57576f * group.width(), group.top + 0.03392f * group.height(), group.left + 0.54184f * group.width(), group.top, group.left + 0.5f * group.width(), group.top);
            bezierPath.cubicTo(group.left + 0.45816f * group.width(), group.top, group.left + 0.42424f * group.width(), group.top + 0.03392f * group.height(), group.left + 0.42424f * group.width(), group.top + 0.07576f * group.height());
            bezierPath.lineTo(group.left + 0.42424f * group.width(), group.top + 0.42424f * group.height());
            bezierPath.lineTo(group.left + 0.07576f * group.width(), group.top + 0.42424f * group.height());
            bezierPath.cubicTo(group.left + 0.03392f * group.width(), group.top + 0.42424f * group.height(), group.left + 0 * group.width(), group.top + 0.45816f * group.height(), group.left + 0 * group.width(), group.top + 0.5f * group.height());
            bezierPath.cubicTo(group.left + 0 * group.width(), group.top + 0.54184f * group.height(), group.left + 0.03392f * group.width(), group.top + 0.57576f * group.height(), group.left + 0.07576f * group.width(), group.top + 0.57576f * group.height());
            bezierPath.lineTo(group.left + 0.42424f * group.width(), group.top + 0.57576f * group.height());
            bezierPath.lineTo(group.left + 0.42424f * group.width(), group.top + 0.92424f * group.height());
            bezierPath.cubicTo(group.left + 0.42424f * group.width(), group.top + 0.96608f * group.height(), group.left + 0.45816f * group.width(), group.top + 1 * group.height(), group.left + 0.5f * group.width(), group.top + 1 * group.height());
            bezierPath.close();

            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            bezierPath.setFillType(Path.FillType.EVEN_ODD);



            _this.saveLayerAlpha(null, 255, Canvas.ALL_SAVE_FLAG); {
                // Shifts the shadow copy by the shadow offset before drawing. The offset stays
                // inside this layer, so the restore below undoes it before the real shape is
                // drawn.
                _this.translate(shadow.dx, shadow.dy);

                Paint shadowPaint = CacheForProfile_cover_unset.shadowPaint;
                // Copies the freshly reset shape paint, so the shadow gets the same anti-aliasing
                // and only adds blur. It must run after paint.reset() above, or the previous
                // call's color and style would carry over.
                shadowPaint.set(paint);
                shadow.setBlurOfPaint(shadowPaint);

                _this.drawPath(bezierPath, shadowPaint);

                shadowPaint.setXfermode(GlobalCache.blendModeSourceIn);
                // SRC_IN keeps the shadow color only where the blurred shape already drew alpha,
                // which tints the blurred silhouette with shadow.color instead of painting the
                // whole layer.
                _this.saveLayer(null, shadowPaint, Canvas.ALL_SAVE_FLAG); {
                    _this.drawColor(shadow.color);
                } _this.restore();
            } _this.restore();

            // Fill style and color are set only after the shadow pass, so shadowPaint did not copy
            // the white fill. The shape is drawn last and sits on top of its own shadow.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor11);
            _this.drawPath(bezierPath, paint);
        }
    }

    /**
     * Scratch objects are shared by every call, so nothing is allocated per draw. The catch is
     * that concurrent calls would overwrite each other's state.
     */
    private static class CacheForBubble_speed_card_bc_red {
        private static Paint paint = new Paint();

        private static PaintCodeGradient paint0_linear11 = null;

        /**
         * Must stay equal to the 260x96 design size used in the scale and default frame above.
         */
        private static RectF originalFrame = new RectF(0, 0, 260, 96);
        private static RectF resizedFrame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static PaintCodeLinearGradient bezierPathGradient = new PaintCodeLinearGradient();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
        private static RectF textRect = new RectF();

        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
    }

    private static class CacheForAchieve_level_tag_no {
        private static Paint paint = new Paint();
        /**
         * Must stay equal to the 120x40 design size used in the scale and default frame above.
         */
        private static RectF originalFrame = new RectF(0, 0, 120, 40);
        private static RectF resizedFrame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF textRect = new RectF();

        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
        private static RectF symbol2Rect = new RectF();
        private static RectF symbol2TargetRect = new RectF();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    private static class CacheForProfile_cover_unset {
        private static Paint paint = new Paint();

        private static Paint shadowPaint = new Paint();

        private static PaintCodeShadow shadow = new PaintCodeShadow();
        private static RectF rectangle2Rect = new RectF();
        private static Path rectangle2Path = new Path();
        private static RectF group = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
    }

    /**
     * A single shared SRC_IN transfer mode, used to tint shadow silhouettes.
     */
    private static class GlobalCache {
        static PorterDuffXfermode blendModeSourceIn = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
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

    ///////////////////////////////////////////////////////////////////////////
    //              公用方法
    ///////////////////////////////////////////////////////////////////////////
    public static Bitmap imageOfToast_menu_num(Context context,String num) {
        // Each call allocates a new ARGB_8888 bitmap at 4 bytes per pixel, here 112 x 52 x 4 =
        // 23,296 bytes. Nothing is cached, so callers that redraw often should hold on to the
        // result.
        Bitmap image = Bitmap.createBitmap(112, 52, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawToast_menu_num(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfToast_attribute(Context context,String num) {
        // A 320 x 200 ARGB_8888 bitmap is 256,000 bytes, and a new one is allocated on every call
        // because the text varies.
        Bitmap image = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawToast_attribute(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfToast_heart_up(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawToast_heart_up(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfToast_heart_down(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawToast_heart_down(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfToast_tag_num(Context context,String num) {
        // The text argument goes straight to the draw routine. This method does no null or empty
        // check, so how such input is handled depends on drawToast_tag_num.
        Bitmap image = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawToast_tag_num(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfToast_popcorn(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawToast_popcorn(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfToast_popcorn_top(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(280, 160, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawToast_popcorn_top(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfButton_pick_num(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(128, 88, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawButton_pick_num(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfTag_idol(Context context,String pick_num) {
        Bitmap image = Bitmap.createBitmap(128, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawTag_idol(canvas,context,pick_num);

        return image;
    }

    public static Bitmap imageOfPick_num(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(112, 112, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawPick_num(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfPick_num_a(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(112, 112, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawPick_num_a(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfPick_num_b(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(112, 112, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawPick_num_b(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfPick_num_c(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(112, 112, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawPick_num_c(canvas,context,num);

        return image;
    }

    private static Bitmap imageOfSj_icon_popcorn_alt = null;
    /**
     * The first call draws into an 81 x 81 bitmap. Later calls return that same instance, which
     * stays alive for the life of the class.
     */
    public static Bitmap imageOfSj_icon_popcorn_alt() {
        Bitmap image;
        // Lazy cache with no synchronization: two threads arriving while the field is null can
        // each create and draw a bitmap, and the last assignment wins. Every caller after that
        // gets the same mutable Bitmap, so drawing onto it or recycling it changes or breaks the
        // image for all later callers.
        if(imageOfSj_icon_popcorn_alt != null) {
            image = imageOfSj_icon_popcorn_alt;
        }else {
            // The field is assigned before drawing finishes, so a second thread can get the cached
            // bitmap while it is still partly drawn. If drawSj_icon_popcorn_alt throws, the field
            // keeps a blank bitmap and that blank bitmap is returned from then on.
            imageOfSj_icon_popcorn_alt = Bitmap.createBitmap(81, 81, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(imageOfSj_icon_popcorn_alt);
            drawSj_icon_popcorn_alt(canvas);
            image = imageOfSj_icon_popcorn_alt;
        }

        return image;
    }

    public static Bitmap imageOfList_attribute_a(Context context,
                                                 PointF imageSize,
                                          int color_para_bg,
                                          String textBody,
                                          String textCaption,
                                          float textSizeAttribute,
                                          float textSizeAttributeName) {
        // The float size is truncated toward zero, so 120.9 x 40.5 gives a 120 x 40 bitmap while
        // the frame below stays 120.9 x 40.5 and its right and bottom edges fall outside the
        // pixels. A size under 1 in either axis truncates to 0, and Bitmap.createBitmap rejects a
        // width or height of 0.
        Bitmap image = Bitmap.createBitmap((int)imageSize.x, (int)imageSize.y, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        // The frame uses the float size, not the truncated pixel size, so a layout that depends on
        // the frame is computed for the requested size.
        RectF frame = new RectF(0,0,imageSize.x,imageSize.y);
        drawList_attribute_a(canvas,context,frame,color_para_bg,textBody,textCaption,textSizeAttribute,textSizeAttributeName);

        return image;
    }

    public static Bitmap imageOfList_attribute_b(Context context,
                                                 PointF imageSize,
                                          int color_para_bg,
                                          String textBody,
                                          String textCaption,
                                          float textSizeAttribute,
                                          float textSizeAttributeName) {
        // Same truncation as imageOfList_attribute_a: sizes are cut to whole pixels, and any
        // dimension below 1 fails in Bitmap.createBitmap.
        Bitmap image = Bitmap.createBitmap((int)imageSize.x, (int)imageSize.y, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        RectF frame = new RectF(0,0,imageSize.x,imageSize.y);
        drawList_attribute_b(canvas,context,frame,color_para_bg,textBody,textCaption,textSizeAttribute,textSizeAttributeName);

        return image;
    }

    private static Bitmap imageOfImage_likability_high = null;
    /**
     * Cached 40 x 40 image, shared by all callers. The same rules apply as for the other cached
     * images: it is drawn once, never redrawn, and must not be modified or recycled by callers.
     */
    public static Bitmap imageOfImage_likability_high() {
        Bitmap image;
        if(imageOfImage_likability_high != null) {
            image = imageOfImage_likability_high;
        }else {
            imageOfImage_likability_high = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(imageOfImage_likability_high);
            drawImage_likability_high(canvas);
            image = imageOfImage_likability_high;
        }

        return image;
    }

    private static Bitmap imageOfImage_likability_low = null;
    public static Bitmap imageOfImage_likability_low() {
        Bitmap image;
        if(imageOfImage_likability_low != null) {
            image = imageOfImage_likability_low;
        }else {
            imageOfImage_likability_low = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(imageOfImage_likability_low);
            drawImage_likability_low(canvas);
            image = imageOfImage_likability_low;
        }

        return image;
    }

    private static Bitmap imageOfImage_attribute = null;
    public static Bitmap imageOfImage_attribute() {
        Bitmap image;
        if(imageOfImage_attribute != null) {
            image = imageOfImage_attribute;
        }else {
            imageOfImage_attribute = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(imageOfImage_attribute);
            drawImage_attribute(canvas);
            image = imageOfImage_attribute;
        }

        return image;
    }

    ///////////////////////////////////////////////////////////////////////////
    //               等级勋章
    ///////////////////////////////////////////////////////////////////////////
    private static Bitmap imageOfIcon_achieve_level_gold = null;
    /**
     * Each achievement-level icon is a 24 x 24 bitmap, drawn once and cached in its own static
     * field. All eight level icons share the lazy-init pattern and its caveats.
     */
    public static Bitmap imageOfIcon_achieve_level_gold() {
        Bitmap image;
        if(imageOfIcon_achieve_level_gold != null) {
            image = imageOfIcon_achieve_level_gold;
        }else {
            imageOfIcon_achieve_level_gold = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(imageOfIcon_achieve_level_gold);
            drawIcon_achieve_level_gold(canvas);
            image = imageOfIcon_achieve_level_gold;
        }

        return image;
    }

    private static Bitmap imageOfIcon_achieve_level_platnum = null;
    public static Bitmap imageOfIcon_achieve_level_platnum() {
        Bitmap image;
        if(imageOfIcon_achieve_level_platnum != null) {
            image = imageOfIcon_achieve_level_platnum;
        }else {
            imageOfIcon_achieve_level_platnum = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(imageOfIcon_achieve_level_platnum);
            drawIcon_achieve_level_platnum(canvas);
            image = imageOfIcon_achieve_level_platnum;
        }

        return image;
    }

    private static Bitmap imageOfIcon_achieve_level_bronze = null;
    public static Bitmap imageOfIcon_achieve_level_bronze() {
        Bitmap image;
        if(imageOfIcon_achieve_level_bronze != null) {
            image = imageOfIcon_achieve_level_bronze;
        }else {
            imageOfIcon_achieve_level_bronze = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(imageOfIcon_achieve_level_bronze);
            drawIcon_achieve_level_bronze(canvas);
            image = imageOfIcon_achieve_level_bronze;
        }

        return image;
    }

    private static Bitmap imageOfIcon_achieve_level_silver = null;
    public static Bitmap imageOfIcon_achieve_level_silver() {
        Bitmap image;
        if(imageOfIcon_achieve_level_silver != null) {
            image = imageOfIcon_achieve_level_silver;
        }else {
            imageOfIcon_achieve_level_silver = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(imageOfIcon_achieve_level_silver);
            drawIcon_achieve_level_silver(canvas);
            image = imageOfIcon_achieve_level_silver;
        }

        return image;
    }

    private static Bitmap imageOfIcon_achieve_level_king = null;
    public static Bitmap imageOfIcon_achieve_level_king() {
        Bitmap image;
        if(imageOfIcon_achieve_level_king != null) {
            image = imageOfIcon_achieve_level_king;
        }else {
            imageOfIcon_achieve_level_king = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(imageOfIcon_achieve_level_king);
            drawIcon_achieve_level_king(canvas);
            image = imageOfIcon_achieve_level_king;
        }

        return image;
    }

    private static Bitmap imageOfIcon_achieve_level_no = null;
    public static Bitmap imageOfIcon_achieve_level_no() {
        Bitmap image;
        if(imageOfIcon_achieve_level_no != null) {
            image = imageOfIcon_achieve_level_no;
        }else {
            imageOfIcon_achieve_level_no = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(imageOfIcon_achieve_level_no);
            drawIcon_achieve_level_no(canvas);
            image = imageOfIcon_achieve_level_no;
        }

        return image;
    }

    private static Bitmap imageOfIcon_achieve_level_diamond = null;
    public static Bitmap imageOfIcon_achieve_level_diamond() {
        Bitmap image;
        if(imageOfIcon_achieve_level_diamond != null) {
            image = imageOfIcon_achieve_level_diamond;
        }else {
            imageOfIcon_achieve_level_diamond = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(imageOfIcon_achieve_level_diamond);
            drawIcon_achieve_level_diamond(canvas);
            image = imageOfIcon_achieve_level_diamond;
        }

        return image;
    }

    private static Bitmap imageOfIcon_achieve_level_starlight = null;
    public static Bitmap imageOfIcon_achieve_level_starlight() {
        Bitmap image;
        if(imageOfIcon_achieve_level_starlight != null) {
            image = imageOfIcon_achieve_level_starlight;
        }else {
            imageOfIcon_achieve_level_starlight = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(imageOfIcon_achieve_level_starlight);
            drawIcon_achieve_level_starlight(canvas);
            image = imageOfIcon_achieve_level_starlight;
        }

        return image;
    }

    /**
     * Every level tag is 120 x 40, whichever level it is. Only the draw routine differs, so the
     * tags line up when swapped.
     */
    public static Bitmap imageOfAchieve_level_tag_king(Context context,String textBody) {
        Bitmap image = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawAchieve_level_tag_king(canvas,context,textBody);

        return image;
    }

    /**
     * Unlike the fixed level icons, this one is rebuilt on every call, because its color is a
     * parameter. Caching it would need one entry per color.
     */
    public static Bitmap imageOfIcon_achieve_level_border(int color_para_icon) {
        Bitmap image = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawIcon_achieve_level_border(canvas,color_para_icon);

        return image;
    }

    public static Bitmap imageOfAchieve_level_tag_silver(Context context,String textBody) {
        Bitmap image = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawAchieve_level_tag_silver(canvas,context,textBody);

        return image;
    }

    public static Bitmap imageOfAchieve_level_tag_gold(Context context,String textBody) {
        Bitmap image = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawAchieve_level_tag_gold(canvas,context,textBody);

        return image;
    }

    public static Bitmap imageOfAchieve_level_tag_platnum(Context context,String textBody) {
        Bitmap image = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawAchieve_level_tag_platnum(canvas,context,textBody);

        return image;
    }

    public static Bitmap imageOfAchieve_level_tag_diamond(Context context,String textBody) {
        Bitmap image = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawAchieve_level_tag_diamond(canvas,context,textBody);

        return image;
    }

    public static Bitmap imageOfAchieve_level_tag_starlight(Context context,String textBody) {
        Bitmap image = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawAchieve_level_tag_starlight(canvas,context,textBody);

        return image;
    }

    public static Bitmap imageOfAchieve_level_tag_bronze(Context context,String textBody) {
        Bitmap image = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawAchieve_level_tag_bronze(canvas,context,textBody);

        return image;
    }

    /**
     * 328 x 160 x 4 = 209,920 bytes per call. The combo count is passed as a string and drawn as
     * given, with no formatting done here.
     */
    public static Bitmap imageOfGame_text_combo(Context context, String combo_num) {
        Bitmap image = Bitmap.createBitmap(328, 160, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawGame_text_combo(canvas,context,combo_num);

        return image;
    }

    public static Bitmap imageOfProfile_cover_unset(PointF imageSize) {
        // Truncation as in the list images applies here too: the pixel size is rounded down, the
        // frame keeps the exact float size, and any side below 1 throws.
        Bitmap image = Bitmap.createBitmap((int)imageSize.x, (int)imageSize.y, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        RectF frame = new RectF(0,0,imageSize.x,imageSize.y);
        drawProfile_cover_unset(canvas,frame);

        return image;
    }

    public static Bitmap imageOfAchieve_level_tag_no(Context context,String textBody) {
        Bitmap image = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawAchieve_level_tag_no(canvas,context,textBody);

        return image;
    }

    public static Bitmap imageOfBubble_speed_card_bc_red(Context context, String textBody) {
        // The bubble is a fixed 260 x 96. This method does not measure or wrap the text, so any
        // text that does not fit is handled only by drawBubble_speed_card_bc_red.
        Bitmap image = Bitmap.createBitmap(260, 96, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawBubble_speed_card_bc_red(canvas,context,textBody);

        return image;
    }

    private static Bitmap imageOfSj_icon_speed_card = null;
    /**
     * This icon is 80 x 80, while the popcorn icon is 81 x 81. Each cached icon keeps its own
     * fixed size, and callers must not assume the two match.
     */
    public static Bitmap imageOfSj_icon_speed_card() {
        Bitmap image;
        if(imageOfSj_icon_speed_card != null) {
            image = imageOfSj_icon_speed_card;
        }else {
            imageOfSj_icon_speed_card = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(imageOfSj_icon_speed_card);
            drawSj_icon_speed_card(canvas);
            image = imageOfSj_icon_speed_card;
        }

        return image;
    }

    /**
     * The image caches use a 40x40 design frame. Several shapes each have their own
     * PaintCodeLinearGradient, so every gradient-filled shape can carry independent colours and
     * end points.
     */
    private static class CacheForImage_attribute {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint0_linear39 = null;
        private static PaintCodeGradient paint2_linear11 = null;

        private static PaintCodeGradient paint3_linear5 = null;

        private static PaintCodeGradient paint1_linear17 = null;

        private static RectF originalFrame = new RectF(0, 0, 40, 40);
        private static RectF resizedFrame = new RectF();

        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();

        private static PaintCodeLinearGradient bezierPathGradient = new PaintCodeLinearGradient();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
        private static RectF oval2Rect = new RectF();
        private static Path oval2Path = new Path();
        private static RectF oval3Rect = new RectF();
        private static Path oval3Path = new Path();
        private static RectF oval4Rect = new RectF();
        private static Path oval4Path = new Path();

        private static PaintCodeLinearGradient oval4PathGradient = new PaintCodeLinearGradient();
        private static RectF oval5Rect = new RectF();
        private static Path oval5Path = new Path();

        private static PaintCodeLinearGradient oval5PathGradient = new PaintCodeLinearGradient();
        private static RectF oval6Rect = new RectF();
        private static Path oval6Path = new Path();

        private static PaintCodeLinearGradient oval6PathGradient = new PaintCodeLinearGradient();
        private static RectF oval7Rect = new RectF();
        private static Path oval7Path = new Path();
        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();
    }

    private static class CacheForImage_likability_low {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint0_linear38 = null;
        private static PaintCodeGradient paint2_linear9 = null;

        private static PaintCodeGradient paint1_linear15 = null;

        private static RectF originalFrame = new RectF(0, 0, 40, 40);
        private static RectF resizedFrame = new RectF();

        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();

        private static PaintCodeLinearGradient ovalPathGradient = new PaintCodeLinearGradient();
        private static RectF oval2Rect = new RectF();
        private static Path oval2Path = new Path();

        private static PaintCodeLinearGradient oval2PathGradient = new PaintCodeLinearGradient();
        private static RectF oval3Rect = new RectF();
        private static Path oval3Path = new Path();
        private static RectF oval4Rect = new RectF();
        private static Path oval4Path = new Path();
        private static RectF oval5Rect = new RectF();
        private static Path oval5Path = new Path();

        private static PaintCodeLinearGradient oval5PathGradient = new PaintCodeLinearGradient();
        private static RectF oval6Rect = new RectF();
        private static Path oval6Path = new Path();
        private static RectF oval7Rect = new RectF();
        private static Path oval7Path = new Path();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
    }

    /**
     * This cache has the most gradients of any drawing. Its nine PaintCodeGradient fields all
     * start as null, and each bezier path has a separate gradient wrapper, in a fixed 80x80 frame.
     */
    private static class CacheForSj_icon_speed_card {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint4_linear3 = null;

        private static PaintCodeGradient paint5_linear3 = null;

        private static PaintCodeGradient paint3_linear3 = null;

        private static PaintCodeGradient paint1_linear12 = null;

        private static PaintCodeGradient paint0_linear35 = null;

        private static PaintCodeGradient paint2_linear3 = null;

        private static PaintCodeGradient paint6_linear2 = null;

        private static PaintCodeGradient paint8_linear = null;

        private static PaintCodeGradient paint7_linear = null;

        private static RectF originalFrame = new RectF(0, 0, 80, 80);
        private static RectF resizedFrame = new RectF();

        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();

        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
        private static PaintCodeLinearGradient bezier2PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();

        private static PaintCodeLinearGradient bezier3PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier4Rect = new RectF();
        private static Path bezier4Path = new Path();

        private static PaintCodeLinearGradient bezier4PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier5Rect = new RectF();
        private static Path bezier5Path = new Path();

        private static PaintCodeLinearGradient bezier5PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();

        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();

        private static PaintCodeLinearGradient bezier7PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();

        private static PaintCodeLinearGradient bezier8PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier9Rect = new RectF();
        private static Path bezier9Path = new Path();

        private static PaintCodeLinearGradient bezier9PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier10Rect = new RectF();
        private static Path bezier10Path = new Path();

        private static PaintCodeLinearGradient bezier10PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier11Rect = new RectF();
        private static Path bezier11Path = new Path();

        private static PaintCodeLinearGradient bezier11PathGradient = new PaintCodeLinearGradient();
    }

    /**
     * Each text element has its own rectangle, TextPaint and layout object. Sharing one TextPaint
     * across texts would let one text's size or colour settings leak into the next.
     */
    private static class CacheForGame_text_combo {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint2_linear12 = null;

        /**
         * This drawing has a 328x160 design frame, wider than it is tall. With AspectFit into a
         * square target it is limited by width, for example scale 0.5 into a 164x164 target gives
         * 164x80.
         */
        private static RectF originalFrame = new RectF(0, 0, 328, 160);
        private static RectF resizedFrame = new RectF();

        private static RectF text4Rect = new RectF();
        private static TextPaint text4TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text4StaticLayout = new PaintCodeStaticLayout();
        private static RectF text5Rect = new RectF();
        private static TextPaint text5TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text5StaticLayout = new PaintCodeStaticLayout();
        private static RectF text3Rect = new RectF();
        private static TextPaint text3TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text3StaticLayout = new PaintCodeStaticLayout();
        private static RectF text2Rect = new RectF();
        private static TextPaint text2TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text2StaticLayout = new PaintCodeStaticLayout();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();

        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static PaintCodeLinearGradient bezier6PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();
        private static PaintCodeLinearGradient bezier7PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();
        private static PaintCodeLinearGradient bezier8PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier9Rect = new RectF();
        private static Path bezier9Path = new Path();
        private static PaintCodeLinearGradient bezier9PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier10Rect = new RectF();
        private static Path bezier10Path = new Path();
    }

    /**
     * Computes where a drawing designed in rect should land inside target, writing the answer into
     * result. Neither rect nor target is modified. rect must be non-null, because it is
     * dereferenced first. result is overwritten on every path, so callers can reuse one RectF,
     * such as a cache's resizedFrame.
     */
    public static void resizingBehaviorApply(ResizingBehavior behavior, RectF rect, RectF target, RectF result) {
        // This shortcut returns the design rect unscaled when no target is given or the target
        // already matches. RectF.equals(null) is false, so a null target reaches the second test
        // rather than failing. The order still matters, because target is read only after this
        // returns.
        if (rect.equals(target) || target == null) {
            result.set(rect);
            return;
        }

        // Stretch copies the target as-is, so x and y may be scaled by different amounts and the
        // aspect ratio is not kept. It is the only behavior whose result can differ in shape from
        // rect.
        if (behavior == ResizingBehavior.Stretch) {
            result.set(target);
            return;
        }

        // Each scale is the target extent divided by the source extent. Math.abs keeps the factor
        // positive when either rectangle is inverted (right < left or bottom < top). A zero-width
        // or zero-height rect gives an infinite or NaN float factor rather than an exception.
        float xScale = Math.abs(target.width() / rect.width());
        float yScale = Math.abs(target.height() / rect.height());
        float scale = 0f;

        // The behavior cannot be Stretch here, because that case returned above. A null behavior
        // passes the Stretch comparison but makes this switch throw NullPointerException.
        switch (behavior) {
            case AspectFit:
                // AspectFit takes the smaller factor so the whole source fits inside the target.
                // For example, rect 260x96 into target 130x96 gives xScale 0.5 and yScale 1, so
                // scale is 0.5 and the result is 130x48, centred vertically with 24 units of empty
                // space above and below.
                scale = Math.min(xScale, yScale);
                break;
            case AspectFill:
                // AspectFill takes the larger factor so the target is fully covered. For the same
                // 260x96 into 130x96 case, scale is 1 and the result stays 260x96. It spills 65
                // units past each side of the target, so the caller must clip if overflow is
                // unwanted.
                scale = Math.max(xScale, yScale);
                break;
            case Center:
                // Center keeps the source size unchanged and only moves it. The result is the
                // source rectangle centred on the target, even when it is larger than the target.
                scale = 1f;
                break;
        }

        // The scaled size is made non-negative so the result set below is always well-ordered
        // (left <= right, top <= bottom), whatever the orientation of the inputs.
        float scaledWidth = Math.abs(rect.width() * scale);
        float scaledHeight = Math.abs(rect.height() * scale);
        // The result is placed so its centre equals the target's centre; only its size depends on
        // the behavior. For example, a 24x24 icon with AspectFit into target (0,0,48,96) gives
        // scale 2 and result (0,24,48,72).
        result.set(
                target.centerX() - (scaledWidth / 2f),
                target.centerY() - (scaledHeight / 2f),
                target.centerX() + (scaledWidth / 2f),
                target.centerY() + (scaledHeight / 2f)
        );
    }

    /**
     * Every field in these cache classes is static and mutable, so all callers share one set of
     * rects, paints and layouts; two drawings of the same kind running at once on different
     * threads would overwrite each other's values.
     */
    private static class CacheForToast_menu_num {
        /**
         * Design size of this drawing, 112 by 52 units, which is the reference for any scaling to
         * a target frame.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 112.0f, 52.0f);
        /**
         * Starts empty, and only holds something useful once it has been written for the current
         * target.
         */
        private static RectF resizedFrame = new RectF();
        private static RectF text4Rect = new RectF();
        /**
         * One text paint per text block, so font size, colour or alignment set for one block does
         * not bleed into another.
         */
        private static TextPaint text4TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text4StaticLayout = new PaintCodeStaticLayout();
        private static RectF text5Rect = new RectF();
        private static TextPaint text5TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text5StaticLayout = new PaintCodeStaticLayout();
        private static RectF text3Rect = new RectF();
        private static TextPaint text3TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text3StaticLayout = new PaintCodeStaticLayout();
        private static RectF text2Rect = new RectF();
        private static TextPaint text2TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text2StaticLayout = new PaintCodeStaticLayout();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
    }

    /**
     * Besides shapes and text, this cache holds a shared Paint, so its style, colour and shader
     * must be set explicitly before each use rather than assumed from defaults.
     */
    private static class CacheForToast_attribute {
        private static Paint paint = new Paint();
        /**
         * The gradient fields start as null and nothing here assigns them, so any reader has to
         * cope with null until they are set.
         */
        private static PaintCodeGradient paint3_linear = null;
        private static PaintCodeGradient paint0_linear = null;
        private static PaintCodeGradient paint4_linear = null;
        private static PaintCodeGradient paint2_linear = null;
        private static PaintCodeGradient paint1_linear = null;
        /**
         * Design size of 320 by 200 units; heart_down, heart_up and popcorn use the same size, so
         * their frames scale the same way for the same target.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 320.0f, 200.0f);
        private static RectF resizedFrame = new RectF();
        /**
         * Shape rects and their paths come in pairs; the rect and path named after the same shape
         * belong together and are reused across calls.
         */
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        /**
         * Separate bounds rect for the path, kept apart from its layout rect so measuring a path's
         * bounds does not overwrite where it is placed.
         */
        private static RectF bezierPathBounds = new RectF();
        /**
         * Linear gradient holders are allocated once here, so they are updated in place rather
         * than recreated on every draw.
         */
        private static PaintCodeLinearGradient bezierPathGradient = new PaintCodeLinearGradient();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
        private static RectF bezier2PathBounds = new RectF();
        private static PaintCodeLinearGradient bezier2PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezier4Rect = new RectF();
        private static Path bezier4Path = new Path();
        private static RectF oval2Rect = new RectF();
        private static Path oval2Path = new Path();
        private static RectF oval3Rect = new RectF();
        private static Path oval3Path = new Path();
        private static RectF oval4Rect = new RectF();
        private static Path oval4Path = new Path();
        private static PaintCodeLinearGradient oval4PathGradient = new PaintCodeLinearGradient();
        private static RectF oval5Rect = new RectF();
        private static Path oval5Path = new Path();
        private static PaintCodeLinearGradient oval5PathGradient = new PaintCodeLinearGradient();
        private static RectF oval6Rect = new RectF();
        private static Path oval6Path = new Path();
        private static PaintCodeLinearGradient oval6PathGradient = new PaintCodeLinearGradient();
        private static RectF oval7Rect = new RectF();
        private static Path oval7Path = new Path();
        private static RectF oval8Rect = new RectF();
        private static Path oval8Path = new Path();
        private static RectF text4Rect = new RectF();
        private static TextPaint text4TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text4StaticLayout = new PaintCodeStaticLayout();
        private static RectF text5Rect = new RectF();
        private static TextPaint text5TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text5StaticLayout = new PaintCodeStaticLayout();
        private static RectF text3Rect = new RectF();
        private static TextPaint text3TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text3StaticLayout = new PaintCodeStaticLayout();
        private static RectF text2Rect = new RectF();
        private static TextPaint text2TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text2StaticLayout = new PaintCodeStaticLayout();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
        private static RectF text6Rect = new RectF();
        private static TextPaint text6TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text6StaticLayout = new PaintCodeStaticLayout();
    }

    /**
     * Same text slots as the attribute toast plus a symbol pair, so this drawing can also place a
     * nested drawing.
     */
    private static class CacheForToast_heart_down {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint2_linear2 = null;
        private static PaintCodeGradient paint1_linear2 = null;
        private static PaintCodeGradient paint2_linear9 = null;
        private static PaintCodeGradient paint3_linear2 = null;
        /**
         * Same 320 by 200 design size as the attribute toast.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 320.0f, 200.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static PaintCodeLinearGradient bezierPathGradient = new PaintCodeLinearGradient();
        private static RectF rectangle2Rect = new RectF();
        private static Path rectangle2Path = new Path();
        private static RectF text4Rect = new RectF();
        private static TextPaint text4TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text4StaticLayout = new PaintCodeStaticLayout();
        private static RectF text5Rect = new RectF();
        private static TextPaint text5TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text5StaticLayout = new PaintCodeStaticLayout();
        private static RectF text3Rect = new RectF();
        private static TextPaint text3TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text3StaticLayout = new PaintCodeStaticLayout();
        private static RectF text2Rect = new RectF();
        private static TextPaint text2TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text2StaticLayout = new PaintCodeStaticLayout();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
        private static RectF text6Rect = new RectF();
        private static TextPaint text6TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text6StaticLayout = new PaintCodeStaticLayout();
        /**
         * symbolRect and symbolTargetRect form a pair: one describes where the nested drawing
         * sits, the other is the frame it is fitted into.
         */
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    /**
     * Mirrors the heart_down cache field for field except for its gradient slots; keep the two in
     * step when one changes.
     */
    private static class CacheForToast_heart_up {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint2_linear2 = null;
        private static PaintCodeGradient paint0_linear6 = null;
        private static PaintCodeGradient paint1_linear2 = null;
        private static PaintCodeGradient paint3_linear2 = null;
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 320.0f, 200.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static PaintCodeLinearGradient bezierPathGradient = new PaintCodeLinearGradient();
        private static RectF rectangle2Rect = new RectF();
        private static Path rectangle2Path = new Path();
        private static RectF text4Rect = new RectF();
        private static TextPaint text4TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text4StaticLayout = new PaintCodeStaticLayout();
        private static RectF text5Rect = new RectF();
        private static TextPaint text5TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text5StaticLayout = new PaintCodeStaticLayout();
        private static RectF text3Rect = new RectF();
        private static TextPaint text3TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text3StaticLayout = new PaintCodeStaticLayout();
        private static RectF text2Rect = new RectF();
        private static TextPaint text2TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text2StaticLayout = new PaintCodeStaticLayout();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
        private static RectF text6Rect = new RectF();
        private static TextPaint text6TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text6StaticLayout = new PaintCodeStaticLayout();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    private static class CacheForToast_popcorn {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint0_linear31 = null;
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 320.0f, 200.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF bezier10Rect = new RectF();
        private static Path bezier10Path = new Path();
        private static PaintCodeLinearGradient bezier10PathGradient = new PaintCodeLinearGradient();
        private static RectF text4Rect = new RectF();
        private static TextPaint text4TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text4StaticLayout = new PaintCodeStaticLayout();
        private static RectF text5Rect = new RectF();
        private static TextPaint text5TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text5StaticLayout = new PaintCodeStaticLayout();
        private static RectF text3Rect = new RectF();
        private static TextPaint text3TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text3StaticLayout = new PaintCodeStaticLayout();
        private static RectF text2Rect = new RectF();
        private static TextPaint text2TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text2StaticLayout = new PaintCodeStaticLayout();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    /**
     * Uses a radial rather than linear gradient holder and has its own design size, so it does not
     * scale in step with the 320 by 200 drawings.
     */
    private static class CacheForToast_popcorn_top {
        private static Paint paint = new Paint();
        private static PaintCodeGradient gradient2 = null;
        /**
         * Design size of 280 by 160 units.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 280.0f, 160.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static PaintCodeRadialGradient ovalPathGradient = new PaintCodeRadialGradient();
        private static RectF text4Rect = new RectF();
        private static TextPaint text4TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text4StaticLayout = new PaintCodeStaticLayout();
        private static RectF text5Rect = new RectF();
        private static TextPaint text5TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text5StaticLayout = new PaintCodeStaticLayout();
        private static RectF text3Rect = new RectF();
        private static TextPaint text3TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text3StaticLayout = new PaintCodeStaticLayout();
        private static RectF text2Rect = new RectF();
        private static TextPaint text2TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text2StaticLayout = new PaintCodeStaticLayout();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    private static class CacheForToast_tag_num {
        /**
         * Design size of 100 by 80 units; this cache has text only, with no paint or paths.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 100.0f, 80.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF text4Rect = new RectF();
        private static TextPaint text4TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text4StaticLayout = new PaintCodeStaticLayout();
        private static RectF text5Rect = new RectF();
        private static TextPaint text5TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text5StaticLayout = new PaintCodeStaticLayout();
        private static RectF text3Rect = new RectF();
        private static TextPaint text3TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text3StaticLayout = new PaintCodeStaticLayout();
        private static RectF text2Rect = new RectF();
        private static TextPaint text2TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text2StaticLayout = new PaintCodeStaticLayout();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
    }

    /**
     * A group rect lets a set of shapes be positioned together before their own rects are placed.
     */
    private static class CacheForButton_pick_num {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint0_linear5 = null;
        /**
         * Design size of 128 by 88 units.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 128.0f, 88.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF group2 = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static PaintCodeLinearGradient bezierPathGradient = new PaintCodeLinearGradient();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();
        private static RectF bezier4Rect = new RectF();
        private static Path bezier4Path = new Path();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
    }

    /**
     * Has no gradient slots, so every shape in it shares the one Paint, which must be reset
     * between fills.
     */
    private static class CacheForTag_idol {
        private static Paint paint = new Paint();
        /**
         * Design size of 128 by 40 units.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 128.0f, 40.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();
        private static RectF bezier4Rect = new RectF();
        private static Path bezier4Path = new Path();
        private static RectF bezier5Rect = new RectF();
        private static Path bezier5Path = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
        private static RectF text3Rect = new RectF();
        private static TextPaint text3TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text3StaticLayout = new PaintCodeStaticLayout();
    }

    /**
     * Square design size of 81 by 81 units; only one of its many paths has a gradient holder.
     */
    private static class CacheForSj_icon_popcorn_alt {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint0_linear6 = null;
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 81.0f, 81.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF group = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
        private static PaintCodeLinearGradient bezier2PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();
        private static RectF bezier4Rect = new RectF();
        private static Path bezier4Path = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF oval2Rect = new RectF();
        private static Path oval2Path = new Path();
        private static RectF oval3Rect = new RectF();
        private static Path oval3Path = new Path();
        private static RectF oval4Rect = new RectF();
        private static Path oval4Path = new Path();
        private static RectF oval5Rect = new RectF();
        private static Path oval5Path = new Path();
        private static RectF bezier5Rect = new RectF();
        private static Path bezier5Path = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();
    }

    /**
     * Square design size of 40 by 40 units, with three gradient slots that start as null.
     */
    private static class CacheForImage_likability_high {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint0_linear38 = null;
        private static PaintCodeGradient paint2_linear10 = null;
        private static PaintCodeGradient paint1_linear16 = null;
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 40.0f, 40.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static PaintCodeLinearGradient ovalPathGradient = new PaintCodeLinearGradient();
        private static RectF oval2Rect = new RectF();
        private static Path oval2Path = new Path();
        private static RectF oval3Rect = new RectF();
        private static Path oval3Path = new Path();
        private static RectF oval4Rect = new RectF();
        private static Path oval4Path = new Path();
        private static PaintCodeLinearGradient oval4PathGradient = new PaintCodeLinearGradient();
        private static RectF oval5Rect = new RectF();
        private static Path oval5Path = new Path();
        private static RectF oval6Rect = new RectF();
        private static Path oval6Path = new Path();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static PaintCodeLinearGradient bezierPathGradient = new PaintCodeLinearGradient();
    }
}
