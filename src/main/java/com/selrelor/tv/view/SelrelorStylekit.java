/*
 * Draws a small circular progress indicator onto a Canvas, or into a new bitmap through the same
 * drawing method. Each call reuses one set of static Paint, RectF and Path objects, overwrites
 * them, and resets the paint before each shape so no earlier setting carries over. A helper
 * computes where a content rectangle lands inside a target under fit, fill, stretch or center
 * rules.
 */
package com.selrelor.tv.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public class SelrelorStylekit  {


    //// Progress_circularDrawing small
    public static void drawProgress_circular_small(Canvas canvas, RectF targetFrame, float progress){

        //// Cache
        Paint progress_circular_small = CacheForProgress_circular_small.paint;

        //// Color Declarations
        int c = Color.argb(255, 12, 219, 167);


        // Maps progress to the arc's end angle in degrees, from which the sweep below is derived:
        // progress 0 gives 90, 0.25 gives 0, and 1 gives -270.
        float result_angle = -1.0f * progress * 360 + 90;

        //// frame4
        {


            // The full ring goes into an offscreen layer at alpha 51 of 255, about 20 percent, so
            // it shows as a faint track; the restore below composites it.
            canvas.saveLayerAlpha(null, 51, Canvas.ALL_SAVE_FLAG);

            //// oval1
            {
                RectF ovalRect = CacheForProgress_circular_small.ovalRect;
                // Insets the ring to the middle half of the frame, rounding each edge with floor(x
                // + 0.5); a 50 by 50 frame at the origin gives 13, 13, 38, 38.
                ovalRect.set(targetFrame.left + (float) Math.floor(targetFrame.width() * 0.25f + 0.5f), targetFrame.top + (float) Math.floor(targetFrame.height() * 0.25f + 0.5f), targetFrame.left + (float) Math.floor(targetFrame.width() * 0.75f + 0.5f), targetFrame.top + (float) Math.floor(targetFrame.height() * 0.75f + 0.5f));

                Path ovalPath = CacheForProgress_circular_small.ovalPath;
                ovalPath.reset();
                ovalPath.addOval(ovalRect, Path.Direction.CW);

                progress_circular_small.reset();
                progress_circular_small.setFlags(Paint.ANTI_ALIAS_FLAG);
                progress_circular_small.setStrokeWidth(5f);
                progress_circular_small.setStrokeJoin(Paint.Join.ROUND);
                progress_circular_small.setStrokeCap(Paint.Cap.ROUND);
                progress_circular_small.setStrokeMiter(10f);
                canvas.save();
                progress_circular_small.setStyle(Paint.Style.STROKE);
                progress_circular_small.setColor(c);
                canvas.drawPath(ovalPath, progress_circular_small);
                canvas.restore();
            }


            // Closes the faint layer before the arc, so the arc is drawn at full opacity over the
            // track.
            canvas.restore();


            //// oval2
            {
                RectF oval2Rect = CacheForProgress_circular_small.oval2Rect;
                oval2Rect.set(targetFrame.left + (float) Math.floor(targetFrame.width() * 0.25f + 0.5f), targetFrame.top + (float) Math.floor(targetFrame.height() * 0.25f + 0.5f), targetFrame.left + (float) Math.floor(targetFrame.width() * 0.75f + 0.5f), targetFrame.top + (float) Math.floor(targetFrame.height() * 0.75f + 0.5f));

                Path oval2Path = CacheForProgress_circular_small.oval2Path;
                oval2Path.reset();
                // Starts at -90, the top, and sweeps clockwise by 90 - result_angle, which is
                // progress times 360: 0.25 sweeps 90 and 1 sweeps 360. The ceil term applies only
                // when result_angle is above 90, which means progress is negative: -0.5 gives 270,
                // so the sweep is 90 - 270 + 360 = 180.
                oval2Path.addArc(oval2Rect, -90, 90.0f - result_angle + (-result_angle < -90.0f ? 360.0f * (float) Math.ceil((result_angle - 90.0f) / 360.0f) : 0.0f));

                progress_circular_small.reset();
                progress_circular_small.setFlags(Paint.ANTI_ALIAS_FLAG);
                progress_circular_small.setStrokeWidth(5f);
                progress_circular_small.setStrokeJoin(Paint.Join.ROUND);
                progress_circular_small.setStrokeCap(Paint.Cap.ROUND);
                progress_circular_small.setStrokeMiter(10f);
                canvas.save();
                progress_circular_small.setStyle(Paint.Style.STROKE);
                progress_circular_small.setColor(c);
                canvas.drawPath(oval2Path, progress_circular_small);
                canvas.restore();
            }


        }


    }

    public static Bitmap imageOfProgress_circular_small(PointF imageSize, float progress){
        // The bitmap truncates imageSize to whole pixels, while the frame below keeps the float
        // size: 10.7 by 10.7 draws a 10.7 frame into a 10 by 10 bitmap.
        Bitmap imageOfProgress_circular_small = Bitmap.createBitmap((int) imageSize.x, (int)imageSize.y, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(imageOfProgress_circular_small);
        drawProgress_circular_small(canvas, new RectF(0, 0, imageSize.x, imageSize.y), progress );

        return imageOfProgress_circular_small;
    }


    private static class CacheForProgress_circular_small {
        private static Paint paint = new Paint();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF oval2Rect = new RectF();
        private static Path oval2Path = new Path();
    }



    public static enum ResizingBehavior {
        AspectFit, //!< The content is proportionally resized to fit into the target rectangle.
        AspectFill, //!< The content is proportionally resized to completely fill the target rectangle.
        Stretch, //!< The content is stretched to match the entire target rectangle.
        Center, //!< The content is centered in the target rectangle, but it is NOT resized.
    }


    public static void resizingBehaviorApply(ResizingBehavior behavior, RectF rect, RectF target, RectF result) {
            // An equal or null target leaves rect unchanged in result.
            if (rect.equals(target) || target == null) {
                result.set(rect);
                return;
            }

            if (behavior == ResizingBehavior.Stretch) {
                result.set(target);
                return;
            }

            // Math.abs keeps the ratios positive for inverted rectangles. A 480 by 8 rect into a
            // 240 by 40 target gives xRatio 0.5 and yRatio 5.
            float xRatio = Math.abs(target.width() / rect.width());
            float yRatio = Math.abs(target.height() / rect.height());
            float scale = 0;

            // AspectFit takes the smaller ratio and AspectFill the larger one. With the ratios
            // above, fit yields 240 by 4 and fill yields 2400 by 40, both centered on the target.
            switch (behavior) {
                case AspectFit:
                    scale = Math.min(xRatio, yRatio);
                    break;
                case AspectFill:
                    scale = Math.max(xRatio, yRatio);
                    break;
                case Center:
                    scale = 1f;
                    break;

            }

            float newWidth = Math.abs(rect.width() * scale);
            float newHeight = Math.abs(rect.height() * scale);
            result.set(target.centerX() - newWidth / 2,
                    target.centerY() - newHeight / 2,
                    target.centerX() + newWidth / 2,
                    target.centerY() + newHeight / 2);
    }

}
