package com.selrelor.tv.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class Selrelor_toast {

    public enum ResizingBehavior {
        AspectFit, //!< The content is proportionally resized to fit into the target rectangle.
        AspectFill, //!< The content is proportionally resized to completely fill the target rectangle.
        Stretch, //!< The content is stretched to match the entire target rectangle.
        Center //!< The content is centered in the target rectangle, but it is NOT resized.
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
}
