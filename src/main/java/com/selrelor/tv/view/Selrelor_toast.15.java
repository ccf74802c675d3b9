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
     * Tells resizingBehaviorApply how the design box is fitted into the target frame.
     */
    public enum ResizingBehavior {
        AspectFit,
        AspectFill,
        Stretch,
        Center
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
}
