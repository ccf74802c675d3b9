package com.selrelor.tv.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Stack;

public class Selrelor_toast  {

    //// Resize Behavior

    public enum ResizingBehavior {
        AspectFit, //!< The content is proportionally resized to fit into the target rectangle.
        AspectFill, //!< The content is proportionally resized to completely fill the target rectangle.
        Stretch, //!< The content is stretched to match the entire target rectangle.
        Center, //!< The content is centered in the target rectangle, but it is NOT resized.

    }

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

}
