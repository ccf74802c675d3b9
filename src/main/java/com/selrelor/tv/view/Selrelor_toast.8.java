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

// Drawing routine for a list attribute item: a rounded background shape, a translucent
// decorative shape, and two clipped text blocks.
public class Selrelor_toast {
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

}
