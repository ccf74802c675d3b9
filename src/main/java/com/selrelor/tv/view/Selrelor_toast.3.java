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
 * Static drawing routines that render toast graphics onto a Canvas. Each routine keeps its Paint,
 * Path, RectF and layout objects in a per-routine cache class, so calls share state and are not
 * safe to run at the same time from several threads.
 */
public class Selrelor_toast {
    public enum ResizingBehavior {
        AspectFit,
        AspectFill,
        Stretch,
        Center,
    }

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
}
