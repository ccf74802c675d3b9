package com.selrelor.tv.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class Selrelor_toast {

    //region 成员和缓存

    public static int color_item_neutral_4 = Color.argb(242, 255, 255, 255);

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

    //region 设置

    /**
     * 图片调整尺寸的行为
     */
    public enum ResizingBehavior {
        AspectFit,      //按照长宽比进行缩放，以便图片适应放置区域
        AspectFill,     //按照长宽比进行缩放，以使图片填充满放置区域
        Stretch,        //拉伸图片以匹配整个放置区域的大小（不按比例）
        Center,         //将图片置于放置区域的中心，而且不进行大小调整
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

}
