/*
 * Draws a horizontal progress bar in a fixed 480 by 8 design space and scales it into any target
 * rectangle. The drawing call saves the canvas and maps the design space onto the frame computed
 * by resizingBehaviorApply. It then draws a faint rounded track up to progress_bar_width and a
 * solid rounded fill up to progress times that width, and restores the canvas. A bitmap helper
 * renders the bar at the design size, and every call overwrites the static cached paint,
 * rectangles and paths.
 */
package com.selrelor.tv.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class Selrelor_progress_liner {

    /**
     * Read on every draw, so assigning a new value changes the color of bars drawn afterwards;
     * both track and fill use it.
     */
    public static int color_item_heart = Color.argb(255, 249, 63, 96);

    //// Progress_barDrawing
    public static void drawProgress_bar_liner(Canvas canvas, float progress, float progress_bar_width) {
        // A 480 by 8 frame with AspectFit equals the design frame, so the resize returns it
        // unchanged and the canvas is neither moved nor scaled.
        drawProgress_bar_liner(canvas, new RectF(0, 0, 480, 8), ResizingBehavior.AspectFit, progress, progress_bar_width);
    }

    //// Progress_barDrawing
    public static void drawProgress_bar_liner(Canvas canvas, RectF targetFrame, ResizingBehavior resizing, float progress, float progress_bar_width) {

        //// Cache
        Paint progress_bar_liner = CacheForProgress_bar_liner.paint;

        //// Color Declarations
        int c = color_item_heart;

        //// Variable Declarations
        float result_progress_width = progress * progress_bar_width;

        //// Resize to Target Frame
        {
            // Saved here and restored at the end so the translate and scale below don't reach the
            // caller's canvas. Example: progress 0.5 with progress_bar_width 480 fills 240 of 480
            // design units.
            canvas.save();
            RectF resizedFrame = CacheForProgress_bar_liner.resizedFrame;
            resizingBehaviorApply(resizing, CacheForProgress_bar_liner.originalFrame, targetFrame, resizedFrame);
            canvas.translate(resizedFrame.left, resizedFrame.top);
            // Maps design units onto the resized frame; a 960 by 16 target under AspectFit scales
            // both axes by 2, so the 8-unit height becomes 16 pixels.
            canvas.scale(resizedFrame.width() / 480, resizedFrame.height() / 8);


            //// Group
            {
                //// frame1
                {
                    RectF frame = CacheForProgress_bar_liner.frame;
                    frame.set(0, 0,  progress_bar_width, 8);


                    //// group1
                    {
                        RectF group = CacheForProgress_bar_liner.group;
                        group.set(0, 0, 480, 8);


                        // The track is drawn into an offscreen layer at alpha 26 of 255, about 10
                        // percent, which the restore below composites.
                        canvas.saveLayerAlpha(null, 26, Canvas.ALL_SAVE_FLAG);


                        //// Rectangle1
                        {
                            RectF rectangleRect = CacheForProgress_bar_liner.rectangleRect;
                            // The track ends at progress_bar_width, not at the group's 480-unit
                            // width, so a smaller value gives a shorter track.
                            rectangleRect.set(group.left, group.top,  progress_bar_width, group.bottom);

                            Path rectanglePath = CacheForProgress_bar_liner.rectanglePath;
                            rectanglePath.reset();
                            // A corner radius of 4 is half the 8-unit height, so both ends are
                            // fully rounded.
                            rectanglePath.addRoundRect(rectangleRect, 4, 4, Path.Direction.CW);

                            progress_bar_liner.reset();
                            progress_bar_liner.setFlags(Paint.ANTI_ALIAS_FLAG);
                            progress_bar_liner.setStyle(Paint.Style.FILL);
                            progress_bar_liner.setColor(c);
                            canvas.drawPath(rectanglePath, progress_bar_liner);
                        }


                        canvas.restore();


                        //// Rectangle2
                        {
                            RectF rectangle2Rect = CacheForProgress_bar_liner.rectangle2Rect;
                            // The fill's right edge is progress times progress_bar_width, drawn
                            // opaque in the track's color; a progress above 1 runs past the end of
                            // the track.
                            rectangle2Rect.set(group.left, group.top, result_progress_width, group.bottom);

                            Path rectangle2Path = CacheForProgress_bar_liner.rectangle2Path;
                            rectangle2Path.reset();
                            rectangle2Path.addRoundRect(rectangle2Rect, 4, 4, Path.Direction.CW);

                            progress_bar_liner.reset();
                            progress_bar_liner.setFlags(Paint.ANTI_ALIAS_FLAG);
                            progress_bar_liner.setStyle(Paint.Style.FILL);
                            progress_bar_liner.setColor(c);
                            canvas.drawPath(rectangle2Path, progress_bar_liner);
                        }


                    }


                }


            }


            canvas.restore();
        }


    }


    public static Bitmap imageOfProgress_bar_liner(float progress, float progress_bar_width) {
        // The bitmap has the design size, so the drawing lands in it at a scale of 1.
        Bitmap imageOfProgress_bar_liner = Bitmap.createBitmap(480, 8, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(imageOfProgress_bar_liner);
        drawProgress_bar_liner(canvas, progress, progress_bar_width);

        return imageOfProgress_bar_liner;
    }

    private static class CacheForProgress_bar_liner {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 480, 8);
        private static RectF resizedFrame = new RectF();
        private static RectF frame = new RectF();
        private static RectF group = new RectF();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF rectangle2Rect = new RectF();
        private static Path rectangle2Path = new Path();
    }


    /**
     * This is a separate type from SelrelorStylekit.ResizingBehavior, so a value of one can't be
     * passed to the other class's methods.
     */
    public static enum ResizingBehavior {
        AspectFit, //!< The content is proportionally resized to fit into the target rectangle.
        AspectFill, //!< The content is proportionally resized to completely fill the target rectangle.
        Stretch, //!< The content is stretched to match the entire target rectangle.
        Center, //!< The content is centered in the target rectangle, but it is NOT resized.
    }


    /**
     * Same logic as SelrelorStylekit.resizingBehaviorApply, so keep the two in step.
     */
    public static void resizingBehaviorApply(ResizingBehavior behavior, RectF rect, RectF target, RectF result) {
        // An equal or null target makes result the design rectangle itself.
        if (rect.equals(target) || target == null) {
            result.set(rect);
            return;
        }

        if (behavior == ResizingBehavior.Stretch) {
            result.set(target);
            return;
        }

        // For the 480 by 8 design frame into a 240 by 40 target, xRatio is 0.5 and yRatio is 5.
        float xRatio = Math.abs(target.width() / rect.width());
        float yRatio = Math.abs(target.height() / rect.height());
        float scale = 0;

        // Fit picks 0.5, giving 240 by 4; fill picks 5, giving 2400 by 40; Center keeps 480 by 8.
        // The step below centers each of them on the target.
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
