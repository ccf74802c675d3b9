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

/**
 * Static vector drawing routines; every coordinate is in each method's own design frame and is
 * mapped onto the target rectangle.
 */
public class Selrelor_toast {

    //// Resizing Behavior
    public enum ResizingBehavior {
        AspectFit, //!< The content is proportionally resized to fit into the target rectangle.
        AspectFill, //!< The content is proportionally resized to completely fill the target rectangle.
        Stretch, //!< The content is stretched to match the entire target rectangle.
        Center, //!< The content is centered in the target rectangle, but it is NOT resized.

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



}
