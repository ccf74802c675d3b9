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

public class Selrelor_toast{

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
    public enum ResizingBehavior {
        AspectFit, //!< The content is proportionally resized to fit into the target rectangle.
        AspectFill, //!< The content is proportionally resized to completely fill the target rectangle.
        Stretch, //!< The content is stretched to match the entire target rectangle.
        Center, //!< The content is centered in the target rectangle, but it is NOT resized.
    }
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
}
