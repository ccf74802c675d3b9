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

    /**
     * Describes how the design frame is fitted into a target rect. Every tag uses a 120x40 design
     * frame, which is mapped through resizingBehaviorApply before any drawing.
     */
    public enum ResizingBehavior {
        AspectFit, //!< The content is proportionally resized to fit into the target rectangle.
        AspectFill, //!< The content is proportionally resized to completely fill the target rectangle.
        Stretch, //!< The content is stretched to match the entire target rectangle.
        Center, //!< The content is centered in the target rectangle, but it is NOT resized.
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

}
