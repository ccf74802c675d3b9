/*
 * Draws an achievement badge, a hexagon with rounded corners, onto an Android Canvas in two
 * variants: a small one, and a large one with an optional pale overlay. Each draw method fills a
 * background hexagon, then paints a caller-supplied bitmap clipped to a hexagon, then adds a
 * translucent white ring as a border. The imageOf methods create an ARGB_8888 bitmap of a
 * requested size and run the matching draw method over its whole area. The Paint, RectF and Path
 * objects live in static holder classes and are reset and refilled on every call, so all calls
 * share them. resizingBehaviorApply is a separate helper that places one rectangle inside another
 * using one of four ResizingBehavior modes.
 */
package com.selrelor.tv.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Every member is static, so callers use the class without creating an instance.
 */
public class Selrelor_achivement {
    /**
     * Both draw methods pass their bitmap argument through the single instance held here and draw
     * with the object that get() returns.
     */
    private static class GlobalCache {
        /**
         * Created when GlobalCache is first accessed, then shared by every call of both draw
         * methods.
         */
        static PaintCodeBitmap achievement_placeholder_planet = new PaintCodeBitmap();
    }

    /**
     * Scratch objects for drawAchievement_active. They are allocated once and overwritten on each
     * call, so calls must not overlap, or one call's paths would be rebuilt while another is still
     * using them.
     */
    private static class CacheForAchievement_active {
        private static Paint paint = new Paint();
        private static RectF bgRect = new RectF();
        private static Path bgPath = new Path();
        private static RectF achivement_imageRect = new RectF();
        private static Path achivement_imagePath = new Path();
        private static RectF achivement_filterRect = new RectF();
        private static Path achivement_filterPath = new Path();
        private static RectF achivement_borderRect = new RectF();
        private static Path achivement_borderPath = new Path();
    }

    /**
     * Scratch objects for drawAchievement_active_small, kept apart from the large variant's so
     * that each method owns its own paths.
     */
    private static class CacheForAchievement_active_small {
        private static Paint paint = new Paint();
        private static RectF bgRect = new RectF();
        private static Path bgPath = new Path();
        /**
         * Holds the image area snapped to whole units; only the small variant computes one.
         */
        private static RectF image2 = new RectF();
        private static RectF achivement_imageRect = new RectF();
        private static Path achivement_imagePath = new Path();
        private static RectF achivement_borderRect = new RectF();
        private static Path achivement_borderPath = new Path();
    }

    /**
     * Draws three layers in a fixed order: the background hexagon, the bitmap clipped to an inner
     * hexagon, then the border ring. Later layers cover earlier ones, so reordering them would
     * hide the image or the border. Shape coordinates are fractions of targetFrame's width and
     * height, so the shapes scale with the frame. The bitmap's offset is fixed in frame units, and
     * its scale depends only on display density.
     */
    public static void drawAchievement_active_small(Canvas canvas, Context context, RectF targetFrame, Bitmap achievement_placeholder_planet) {

        // Used only to scale the canvas by its inverse while painting the bitmap, so a bitmap N
        // pixels wide spans N / density frame units; at density 2.0, a 112-pixel bitmap spans 56
        // units.
        float displayDensity = context.getResources().getDisplayMetrics().density;

        //// Color Declarations
        Paint paint = CacheForAchievement_active_small.paint;
        // Opaque white; it serves only as the base color for colorRGBA.
        int colorRGB = Color.argb(255, 255, 255, 255);
        int colorRGBA = PaintCodeColor.colorByChangingAlpha(colorRGB, 178);                                 // Selrelor_white.rgb.WHITE 255 255 255 .7
        int colorRGB2 = Color.argb(255, 216, 223, 238);                                                     // Selrelor_grey.rgb.GREY2 216 223 238

        // The returned object supplies the shader and the bounds used for the image layer below.
        PaintCodeBitmap pc_achievement_placeholder_planet = GlobalCache.achievement_placeholder_planet.get(achievement_placeholder_planet);

        ////// bg Drawing
        RectF bgRect = CacheForAchievement_active_small.bgRect;
        bgRect.set(targetFrame.left + 4.8F, targetFrame.top + 1.6F, targetFrame.left + 59.2F, targetFrame.top + 62.4F);

        Path bgPath = CacheForAchievement_active_small.bgPath;
        // A Path keeps its old segments until it is reset, so without this line each call would
        // append another hexagon to the cached path.
        bgPath.reset();
        // Each lineTo is a straight edge and each cubicTo rounds a corner, with tips at the top
        // and bottom. For a 64 by 64 frame at the origin, the start point is (0.45092*64,
        // 0.03813*64) = (28.86, 2.44), and the vertical sides run at x = 0.075*64 = 4.8 and x =
        // 0.925*64 = 59.2.
        bgPath.moveTo(targetFrame.left + 0.45092F * targetFrame.width(), targetFrame.top + 0.03813F * targetFrame.height());
        // Both control points sit at y 0.02062, above the end points at 0.03813, which bends the
        // edge into a rounded top tip instead of a sharp point.
        bgPath.cubicTo(targetFrame.left + 0.48129F * targetFrame.width(), targetFrame.top + 0.02062F * targetFrame.height(), targetFrame.left + 0.51871F * targetFrame.width(), targetFrame.top + 0.02062F * targetFrame.height(), targetFrame.left + 0.54907F * targetFrame.width(), targetFrame.top + 0.03813F * targetFrame.height());
        bgPath.lineTo(targetFrame.left + 0.87592F * targetFrame.width(), targetFrame.top + 0.22662F * targetFrame.height());
        bgPath.cubicTo(targetFrame.left + 0.90629F * targetFrame.width(), targetFrame.top + 0.24413F * targetFrame.height(), targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.27649F * targetFrame.height(), targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.31152F * targetFrame.height());
        bgPath.lineTo(targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.68848F * targetFrame.height());
        bgPath.cubicTo(targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.72351F * targetFrame.height(), targetFrame.left + 0.90629F * targetFrame.width(), targetFrame.top + 0.75587F * targetFrame.height(), targetFrame.left + 0.87592F * targetFrame.width(), targetFrame.top + 0.77338F * targetFrame.height());
        bgPath.lineTo(targetFrame.left + 0.54907F * targetFrame.width(), targetFrame.top + 0.96187F * targetFrame.height());
        bgPath.cubicTo(targetFrame.left + 0.51871F * targetFrame.width(), targetFrame.top + 0.97938F * targetFrame.height(), targetFrame.left + 0.48129F * targetFrame.width(), targetFrame.top + 0.97938F * targetFrame.height(), targetFrame.left + 0.45092F * targetFrame.width(), targetFrame.top + 0.96187F * targetFrame.height());
        bgPath.lineTo(targetFrame.left + 0.12407F * targetFrame.width(), targetFrame.top + 0.77338F * targetFrame.height());
        bgPath.cubicTo(targetFrame.left + 0.09371F * targetFrame.width(), targetFrame.top + 0.75587F * targetFrame.height(), targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.72351F * targetFrame.height(), targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.68848F * targetFrame.height());
        bgPath.lineTo(targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.31152F * targetFrame.height());
        bgPath.cubicTo(targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.27649F * targetFrame.height(), targetFrame.left + 0.09371F * targetFrame.width(), targetFrame.top + 0.24413F * targetFrame.height(), targetFrame.left + 0.12407F * targetFrame.width(), targetFrame.top + 0.22662F * targetFrame.height());
        bgPath.lineTo(targetFrame.left + 0.45092F * targetFrame.width(), targetFrame.top + 0.03813F * targetFrame.height());
        bgPath.close();

        // bgRect
        paint.reset();
        // The reset above clears the shader, style and color left by the previous layer or the
        // previous call, so each layer must set every attribute it needs.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorRGB2);
        canvas.drawPath(bgPath, paint);

        ////// image2 Drawing
        RectF image2Rect = CacheForAchievement_active_small.image2;
        // Snaps the image area to whole units. Left, top and right round to the nearest value
        // through floor(x + 0.5), and the bottom uses floor(x - 0.5) + 1. For a 64 by 64 frame:
        // left floor(4.5) = 4, top floor(2.5) = 2, right floor(60.5) = 60, bottom floor(61.5) + 1
        // = 62, which gives a 56 by 60 rectangle.
        image2Rect.set(targetFrame.left + (float) Math.floor(targetFrame.width() * 0.06250F + 0.5F), targetFrame.top + (float) Math.floor(targetFrame.height() * 0.03125F + 0.5F) + 0.0F, targetFrame.left + (float) Math.floor(targetFrame.width() * 0.93750F + 0.5F), targetFrame.top + (float) Math.floor(targetFrame.height() * 0.96875F - 0.5F) + 1.0F);

        ////// achivement_image Drawing
        RectF achivement_imageRect = CacheForAchievement_active_small.achivement_imageRect;
        // Rounds image2Rect's size again using the same scheme. In the 56 by 60 example this gives
        // the same rectangle, (4, 2, 60, 62). Only its left and top are read later, as the origin
        // for the bitmap.
        achivement_imageRect.set(image2Rect.left, image2Rect.top, image2Rect.left + (float) Math.floor(image2Rect.width() + 0.5F), image2Rect.top + (float) Math.floor(image2Rect.height() - 0.5F) + 1);

        // This clip hexagon uses fractions of image2Rect rather than targetFrame, so it follows
        // the snapped area.
        Path achivement_imagePath = CacheForAchievement_active_small.achivement_imagePath;
        achivement_imagePath.reset();
        // In the 64-unit example the path starts at (4 + 0.44226*56, 2 + 0.01383*60) = (28.77,
        // 2.83).
        achivement_imagePath.moveTo(image2Rect.left + 0.44226F * image2Rect.width(), image2Rect.top + 0.01383F * image2Rect.height());
        // The control points at -0.00461 and, further down, 1.00461 lie just outside image2Rect so
        // that the rounded tips reach its top and bottom edges.
        achivement_imagePath.cubicTo(image2Rect.left + 0.47799F * image2Rect.width(), image2Rect.top + -0.00461F * image2Rect.height(), image2Rect.left + 0.52201F * image2Rect.width(), image2Rect.top + -0.00461F * image2Rect.height(), image2Rect.left + 0.55774F * image2Rect.width(), image2Rect.top + 0.01383F * image2Rect.height());
        achivement_imagePath.lineTo(image2Rect.left + 0.94226F * image2Rect.width(), image2Rect.top + 0.21223F * image2Rect.height());
        achivement_imagePath.cubicTo(image2Rect.left + 0.97799F * image2Rect.width(), image2Rect.top + 0.23066F * image2Rect.height(), image2Rect.left + 1 * image2Rect.width(), image2Rect.top + 0.26473F * image2Rect.height(), image2Rect.left + 1 * image2Rect.width(), image2Rect.top + 0.30160F * image2Rect.height());
        achivement_imagePath.lineTo(image2Rect.left + 1 * image2Rect.width(), image2Rect.top + 0.69840F * image2Rect.height());
        achivement_imagePath.cubicTo(image2Rect.left + 1 * image2Rect.width(), image2Rect.top + 0.73527F * image2Rect.height(), image2Rect.left + 0.97799F * image2Rect.width(), image2Rect.top + 0.76934F * image2Rect.height(), image2Rect.left + 0.94226F * image2Rect.width(), image2Rect.top + 0.78777F * image2Rect.height());
        achivement_imagePath.lineTo(image2Rect.left + 0.55774F * image2Rect.width(), image2Rect.top + 0.98618F * image2Rect.height());
        achivement_imagePath.cubicTo(image2Rect.left + 0.52201F * image2Rect.width(), image2Rect.top + 1.00461F * image2Rect.height(), image2Rect.left + 0.47799F * image2Rect.width(), image2Rect.top + 1.00461F * image2Rect.height(), image2Rect.left + 0.44226F * image2Rect.width(), image2Rect.top + 0.98618F * image2Rect.height());
        achivement_imagePath.lineTo(image2Rect.left + 0.05773F * image2Rect.width(), image2Rect.top + 0.78777F * image2Rect.height());
        achivement_imagePath.cubicTo(image2Rect.left + 0.02201F * image2Rect.width(), image2Rect.top + 0.76934F * image2Rect.height(), image2Rect.left + 0 * image2Rect.width(), image2Rect.top + 0.73527F * image2Rect.height(), image2Rect.left + 0 * image2Rect.width(), image2Rect.top + 0.69840F * image2Rect.height());
        achivement_imagePath.lineTo(image2Rect.left + 0 * image2Rect.width(), image2Rect.top + 0.30160F * image2Rect.height());
        achivement_imagePath.cubicTo(image2Rect.left + 0 * image2Rect.width(), image2Rect.top + 0.26473F * image2Rect.height(), image2Rect.left + 0.02201F * image2Rect.width(), image2Rect.top + 0.23066F * image2Rect.height(), image2Rect.left + 0.05773F * image2Rect.width(), image2Rect.top + 0.21223F * image2Rect.height());
        achivement_imagePath.lineTo(image2Rect.left + 0.44226F * image2Rect.width(), image2Rect.top + 0.01383F * image2Rect.height());
        achivement_imagePath.close();

        // achivement_image
        canvas.save();
        // The save() just before this is required because clipPath, translate, scale and clipRect
        // all change canvas state; the restore() below removes them, so the border and any later
        // drawing by the caller are neither clipped nor scaled. The hexagon clip is set before the
        // transform, so it stays in frame coordinates.
        canvas.clipPath(achivement_imagePath);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // drawPaint fills the entire current clip with this shader, so the visible image is
        // decided by the clip region alone.
        paint.setShader(pc_achievement_placeholder_planet.getShader());
        // Moves the bitmap's origin 12 units left and 8 units up from the image rectangle's
        // corner. In the 64-unit example the origin lands at (4 - 12, 2 - 8) = (-8, -6), so a
        // strip along the bitmap's top and left edges falls outside the hexagon clip.
        canvas.translate(achivement_imageRect.left - 12, achivement_imageRect.top - 8);
        // Because this follows translate, scaling happens about the new origin, and the clipRect
        // and shader that follow work in bitmap pixel units.
        canvas.scale(1 / displayDensity, 1/ displayDensity);
        // Intersects the clip with getBounds() of the bitmap object, read in the scaled
        // coordinates, so the fill covers only where the hexagon and that rectangle overlap.
        canvas.clipRect(pc_achievement_placeholder_planet.getBounds());
        canvas.drawPaint(paint);
        canvas.restore();

        ////// achivement_border Drawing
        RectF achivement_borderRect = CacheForAchievement_active_small.achivement_borderRect;
        achivement_borderRect.set(targetFrame.left + 4, targetFrame.top + 1.4F, targetFrame.left + 60.0F, targetFrame.top + 62.6F);

        // Holds two closed hexagons. The outer one has its sides at 0.0625 and 0.9375 of the
        // width, slightly beyond the background's 0.075 and 0.925; the inner one has its sides at
        // 0.10401 and 0.89599. For a 64-unit frame, each side of the ring is (0.10401 - 0.0625)*64
        // ≈ 2.66 units thick.
        Path achivement_borderPath = CacheForAchievement_active_small.achivement_borderPath;
        achivement_borderPath.reset();
        achivement_borderPath.moveTo(targetFrame.left + 0.55175F * targetFrame.width(), targetFrame.top + 0.03543F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.51973F * targetFrame.width(), targetFrame.top + 0.01736F * targetFrame.height(), targetFrame.left + 0.48027F * targetFrame.width(), targetFrame.top + 0.01736F * targetFrame.height(), targetFrame.left + 0.44825F * targetFrame.width(), targetFrame.top + 0.03543F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.11425F * targetFrame.width(), targetFrame.top + 0.22391F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.08223F * targetFrame.width(), targetFrame.top + 0.24198F * targetFrame.height(), targetFrame.left + 0.0625F * targetFrame.width(), targetFrame.top + 0.27537F * targetFrame.height(), targetFrame.left + 0.0625F * targetFrame.width(), targetFrame.top + 0.31152F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.0625F * targetFrame.width(), targetFrame.top + 0.68848F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.0625F * targetFrame.width(), targetFrame.top + 0.72462F * targetFrame.height(), targetFrame.left + 0.08223F * targetFrame.width(), targetFrame.top + 0.75802F * targetFrame.height(), targetFrame.left + 0.11425F * targetFrame.width(), targetFrame.top + 0.77609F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.44825F * targetFrame.width(), targetFrame.top + 0.96457F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.48027F * targetFrame.width(), targetFrame.top + 0.98264F * targetFrame.height(), targetFrame.left + 0.51973F * targetFrame.width(), targetFrame.top + 0.98264F * targetFrame.height(), targetFrame.left + 0.55175F * targetFrame.width(), targetFrame.top + 0.96457F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.88575F * targetFrame.width(), targetFrame.top + 0.77609F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.91777F * targetFrame.width(), targetFrame.top + 0.75802F * targetFrame.height(), targetFrame.left + 0.9375F * targetFrame.width(), targetFrame.top + 0.72462F * targetFrame.height(), targetFrame.left + 0.9375F * targetFrame.width(), targetFrame.top + 0.68848F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.9375F * targetFrame.width(), targetFrame.top + 0.31152F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.9375F * targetFrame.width(), targetFrame.top + 0.27537F * targetFrame.height(), targetFrame.left + 0.91777F * targetFrame.width(), targetFrame.top + 0.24198F * targetFrame.height(), targetFrame.left + 0.88575F * targetFrame.width(), targetFrame.top + 0.22391F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.55175F * targetFrame.width(), targetFrame.top + 0.03543F * targetFrame.height());
        achivement_borderPath.close();
        // A moveTo after close() starts a new contour, the inner hexagon, instead of joining it to
        // the outer one.
        achivement_borderPath.moveTo(targetFrame.left + 0.46899F * targetFrame.width(), targetFrame.top + 0.07062F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.48818F * targetFrame.width(), targetFrame.top + 0.05979F * targetFrame.height(), targetFrame.left + 0.51182F * targetFrame.width(), targetFrame.top + 0.05979F * targetFrame.height(), targetFrame.left + 0.53101F * targetFrame.width(), targetFrame.top + 0.07062F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.86501F * targetFrame.width(), targetFrame.top + 0.25910F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.88419F * targetFrame.width(), targetFrame.top + 0.26993F * targetFrame.height(), targetFrame.left + 0.89599F * targetFrame.width(), targetFrame.top + 0.28991F * targetFrame.height(), targetFrame.left + 0.89599F * targetFrame.width(), targetFrame.top + 0.31152F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.89599F * targetFrame.width(), targetFrame.top + 0.68848F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.89599F * targetFrame.width(), targetFrame.top + 0.71009F * targetFrame.height(), targetFrame.left + 0.88419F * targetFrame.width(), targetFrame.top + 0.73007F * targetFrame.height(), targetFrame.left + 0.86501F * targetFrame.width(), targetFrame.top + 0.7409F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.53101F * targetFrame.width(), targetFrame.top + 0.92938F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.51182F * targetFrame.width(), targetFrame.top + 0.94021F * targetFrame.height(), targetFrame.left + 0.48818F * targetFrame.width(), targetFrame.top + 0.94021F * targetFrame.height(), targetFrame.left + 0.46899F * targetFrame.width(), targetFrame.top + 0.92938F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.13499F * targetFrame.width(), targetFrame.top + 0.7409F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.11581F * targetFrame.width(), targetFrame.top + 0.73007F * targetFrame.height(), targetFrame.left + 0.10401F * targetFrame.width(), targetFrame.top + 0.71009F * targetFrame.height(), targetFrame.left + 0.10401F * targetFrame.width(), targetFrame.top + 0.68848F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.10401F * targetFrame.width(), targetFrame.top + 0.31152F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.10401F * targetFrame.width(), targetFrame.top + 0.28991F * targetFrame.height(), targetFrame.left + 0.11581F * targetFrame.width(), targetFrame.top + 0.26993F * targetFrame.height(), targetFrame.left + 0.13499F * targetFrame.width(), targetFrame.top + 0.2591F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.46899F * targetFrame.width(), targetFrame.top + 0.07062F * targetFrame.height());
        achivement_borderPath.close();

        // achivement_border
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // EVEN_ODD treats points inside both hexagons as outside, so only the band between them is
        // filled and the image shows through the middle. Under the default winding rule, the
        // result would depend on the directions of the two contours.
        achivement_borderPath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorRGBA);
        // Drawn last so that the translucent ring lies over the edges of both the background and
        // the image.
        canvas.drawPath(achivement_borderPath, paint);
    }

    /**
     * Large variant with the same layer order as the small one, plus an optional overlay when
     * unactive is true and a stroked outline on the border. The background, clip and overlay all
     * use one hexagon in targetFrame fractions, while the image rectangle uses fixed offsets from
     * (12, 4) to (148, 156). For a 160 by 160 frame, 12 and 148 equal the hexagon's side lines,
     * since 0.075*160 = 12 and 0.925*160 = 148.
     */
    public static void drawAchievement_active(Canvas canvas, Context context, RectF targetFrame, Bitmap achievement_placeholder_planet, boolean unactive) {

        // Used only for the inverse scale applied while painting the bitmap; at density 3.0, one
        // bitmap pixel covers a third of a frame unit.
        float displayDensity = context.getResources().getDisplayMetrics().density;

        //// Color Declarations
        Paint paint = CacheForAchievement_active.paint;
        int colorRGB2 = Color.argb(255, 216, 223, 238);                                                     // Selrelor_grey.rgb.GREY2 216 223 238
        int colorRGB = Color.argb(255, 255, 255, 255);
        int colorRGBA = PaintCodeColor.colorByChangingAlpha(colorRGB, 178);                                 // Selrelor_white.rgb.WHITE 255 255 255 .7
        // Opaque pale color used only by the unactive overlay.
        int colorRGBB = Color.argb(255, 240, 246, 255);

        // Both variants go through the same shared GlobalCache instance.
        PaintCodeBitmap pc_achievement_placeholder_planet = GlobalCache.achievement_placeholder_planet.get(achievement_placeholder_planet);
        ////// bg Drawing
        RectF bgRect = CacheForAchievement_active.bgRect;
        bgRect.set(targetFrame.left + 12.0F, targetFrame.top + 4.0F, targetFrame.left + 148.0F, targetFrame.top + 156.0F);

        Path bgPath = CacheForAchievement_active.bgPath;
        // Cleared for the same reason as in the small variant: a cached Path keeps its earlier
        // segments until it is reset.
        bgPath.reset();
        bgPath.moveTo(targetFrame.left + 0.45092F * targetFrame.width(), targetFrame.top + 0.03813F * targetFrame.height());
        bgPath.cubicTo(targetFrame.left + 0.48129F * targetFrame.width(), targetFrame.top + 0.02062F * targetFrame.height(), targetFrame.left + 0.51871F * targetFrame.width(), targetFrame.top + 0.02062F * targetFrame.height(), targetFrame.left + 0.54907F * targetFrame.width(), targetFrame.top + 0.03813F * targetFrame.height());
        bgPath.lineTo(targetFrame.left + 0.87592F * targetFrame.width(), targetFrame.top + 0.22662F * targetFrame.height());
        bgPath.cubicTo(targetFrame.left + 0.90629F * targetFrame.width(), targetFrame.top + 0.24413F * targetFrame.height(), targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.27649F * targetFrame.height(), targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.31152F * targetFrame.height());
        bgPath.lineTo(targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.68848F * targetFrame.height());
        bgPath.cubicTo(targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.72351F * targetFrame.height(), targetFrame.left + 0.90629F * targetFrame.width(), targetFrame.top + 0.75587F * targetFrame.height(), targetFrame.left + 0.87592F * targetFrame.width(), targetFrame.top + 0.77338F * targetFrame.height());
        bgPath.lineTo(targetFrame.left + 0.54907F * targetFrame.width(), targetFrame.top + 0.96187F * targetFrame.height());
        bgPath.cubicTo(targetFrame.left + 0.51871F * targetFrame.width(), targetFrame.top + 0.97938F * targetFrame.height(), targetFrame.left + 0.48129F * targetFrame.width(), targetFrame.top + 0.97938F * targetFrame.height(), targetFrame.left + 0.45092F * targetFrame.width(), targetFrame.top + 0.96187F * targetFrame.height());
        bgPath.lineTo(targetFrame.left + 0.12407F * targetFrame.width(), targetFrame.top + 0.77338F * targetFrame.height());
        bgPath.cubicTo(targetFrame.left + 0.09371F * targetFrame.width(), targetFrame.top + 0.75587F * targetFrame.height(), targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.72351F * targetFrame.height(), targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.68848F * targetFrame.height());
        bgPath.lineTo(targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.31152F * targetFrame.height());
        bgPath.cubicTo(targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.27649F * targetFrame.height(), targetFrame.left + 0.09371F * targetFrame.width(), targetFrame.top + 0.24413F * targetFrame.height(), targetFrame.left + 0.12407F * targetFrame.width(), targetFrame.top + 0.22662F * targetFrame.height());
        bgPath.lineTo(targetFrame.left + 0.45092F * targetFrame.width(), targetFrame.top + 0.03813F * targetFrame.height());
        bgPath.close();

        // bg
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorRGB2);
        // Fills with the solid color; the Paint's shader was cleared by reset(), so nothing from
        // an earlier call's image pass carries over.
        canvas.drawPath(bgPath, paint);

        ////// achivement_image Drawing
        RectF achivement_imageRect = CacheForAchievement_active.achivement_imageRect;
        achivement_imageRect.set(targetFrame.left + 12.0F, targetFrame.top + 4.0F, targetFrame.left + 148.0F, targetFrame.top + 156.0F);

        // Built from the same coefficients as bgPath, so the image clip cannot extend beyond the
        // background's shape.
        Path achivement_imagePath = CacheForAchievement_active.achivement_imagePath;
        achivement_imagePath.reset();
        achivement_imagePath.moveTo(targetFrame.left + 0.45092F * targetFrame.width(), targetFrame.top + 0.03813F * targetFrame.height());
        achivement_imagePath.cubicTo(targetFrame.left + 0.48129F * targetFrame.width(), targetFrame.top + 0.02062F * targetFrame.height(), targetFrame.left + 0.51871F * targetFrame.width(), targetFrame.top + 0.02062F * targetFrame.height(), targetFrame.left + 0.54907F * targetFrame.width(), targetFrame.top + 0.03813F * targetFrame.height());
        achivement_imagePath.lineTo(targetFrame.left + 0.87592F * targetFrame.width(), targetFrame.top + 0.22662F * targetFrame.height());
        achivement_imagePath.cubicTo(targetFrame.left + 0.90629F * targetFrame.width(), targetFrame.top + 0.24413F * targetFrame.height(), targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.27649F * targetFrame.height(), targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.31152F * targetFrame.height());
        achivement_imagePath.lineTo(targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.68848F * targetFrame.height());
        achivement_imagePath.cubicTo(targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.72351F * targetFrame.height(), targetFrame.left + 0.90629F * targetFrame.width(), targetFrame.top + 0.75587F * targetFrame.height(), targetFrame.left + 0.87592F * targetFrame.width(), targetFrame.top + 0.77338F * targetFrame.height());
        achivement_imagePath.lineTo(targetFrame.left + 0.54907F * targetFrame.width(), targetFrame.top + 0.96187F * targetFrame.height());
        achivement_imagePath.cubicTo(targetFrame.left + 0.51871F * targetFrame.width(), targetFrame.top + 0.97938F * targetFrame.height(), targetFrame.left + 0.48129F * targetFrame.width(), targetFrame.top + 0.97938F * targetFrame.height(), targetFrame.left + 0.45092F * targetFrame.width(), targetFrame.top + 0.96187F * targetFrame.height());
        achivement_imagePath.lineTo(targetFrame.left + 0.12407F * targetFrame.width(), targetFrame.top + 0.77338F * targetFrame.height());
        achivement_imagePath.cubicTo(targetFrame.left + 0.09371F * targetFrame.width(), targetFrame.top + 0.75587F * targetFrame.height(), targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.72351F * targetFrame.height(), targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.68848F * targetFrame.height());
        achivement_imagePath.lineTo(targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.31152F * targetFrame.height());
        achivement_imagePath.cubicTo(targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.27649F * targetFrame.height(), targetFrame.left + 0.09371F * targetFrame.width(), targetFrame.top + 0.24413F * targetFrame.height(), targetFrame.left + 0.12407F * targetFrame.width(), targetFrame.top + 0.22662F * targetFrame.height());
        achivement_imagePath.lineTo(targetFrame.left + 0.45092F * targetFrame.width(), targetFrame.top + 0.03813F * targetFrame.height());
        achivement_imagePath.close();

        // achivement_image
        canvas.save();
        // Set before translate and scale so that it stays in frame coordinates; the restore()
        // below removes the clip and the transform before the overlay and border are drawn.
        canvas.clipPath(achivement_imagePath);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(pc_achievement_placeholder_planet.getShader());
        // Places the bitmap origin at the image rectangle's corner moved 6 units down; for a frame
        // at (0, 0) that is (12, 10). These offsets do not scale with targetFrame, so at frame
        // sizes other than 160 the image shifts relative to the hexagon, which does scale.
        canvas.translate(achivement_imageRect.left, achivement_imageRect.top + 6);
        canvas.scale(1 / displayDensity, 1/ displayDensity);
        // Unlike the small variant, nothing clips to the bitmap's bounds here, so the whole
        // hexagon clip is filled and the area beyond the bitmap's edge shows whatever the shader
        // from getShader() produces there.
        canvas.drawPaint(paint);
        canvas.restore();

        // When unactive is true, the pale color is filled through a layer opened with alpha 230 of
        // 255 (about 90 percent), so roughly a tenth of the image still shows through. The border
        // below is drawn in both cases.
        if (unactive) {
            ////// achivement_filter Drawing
            // Mdt_grey2 240 246 255
            // filterLayer
            canvas.saveLayerAlpha(null, 230, Canvas.ALL_SAVE_FLAG);

            // The overlay hexagon repeats the background coefficients, so it covers the same area
            // the image was clipped to.
            RectF achivement_filterRect = CacheForAchievement_active.achivement_filterRect;
            achivement_filterRect.set(targetFrame.left + 12.0F, targetFrame.top + 4.0F, targetFrame.left + 148.0F, targetFrame.top + 156.0F);

            Path achivement_filterPath = CacheForAchievement_active.achivement_filterPath;
            achivement_filterPath.reset();
            achivement_filterPath.moveTo(targetFrame.left + 0.45092F * targetFrame.width(), targetFrame.top + 0.03813F * targetFrame.height());
            achivement_filterPath.cubicTo(targetFrame.left + 0.48129F * targetFrame.width(), targetFrame.top + 0.02062F * targetFrame.height(), targetFrame.left + 0.51871F * targetFrame.width(), targetFrame.top + 0.02062F * targetFrame.height(), targetFrame.left + 0.54907F * targetFrame.width(), targetFrame.top + 0.03813F * targetFrame.height());
            achivement_filterPath.lineTo(targetFrame.left + 0.87592F * targetFrame.width(), targetFrame.top + 0.22662F * targetFrame.height());
            achivement_filterPath.cubicTo(targetFrame.left + 0.90629F * targetFrame.width(), targetFrame.top + 0.24413F * targetFrame.height(), targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.27649F * targetFrame.height(), targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.31152F * targetFrame.height());
            achivement_filterPath.lineTo(targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.68848F * targetFrame.height());
            achivement_filterPath.cubicTo(targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.72351F * targetFrame.height(), targetFrame.left + 0.90629F * targetFrame.width(), targetFrame.top + 0.75587F * targetFrame.height(), targetFrame.left + 0.87592F * targetFrame.width(), targetFrame.top + 0.77338F * targetFrame.height());
            achivement_filterPath.lineTo(targetFrame.left + 0.54907F * targetFrame.width(), targetFrame.top + 0.96187F * targetFrame.height());
            achivement_filterPath.cubicTo(targetFrame.left + 0.51871F * targetFrame.width(), targetFrame.top + 0.97938F * targetFrame.height(), targetFrame.left + 0.48129F * targetFrame.width(), targetFrame.top + 0.97938F * targetFrame.height(), targetFrame.left + 0.45092F * targetFrame.width(), targetFrame.top + 0.96187F * targetFrame.height());
            achivement_filterPath.lineTo(targetFrame.left + 0.12407F * targetFrame.width(), targetFrame.top + 0.77338F * targetFrame.height());
            achivement_filterPath.cubicTo(targetFrame.left + 0.09371F * targetFrame.width(), targetFrame.top + 0.75587F * targetFrame.height(), targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.72351F * targetFrame.height(), targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.68848F * targetFrame.height());
            achivement_filterPath.lineTo(targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.31152F * targetFrame.height());
            achivement_filterPath.cubicTo(targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.27649F * targetFrame.height(), targetFrame.left + 0.09371F * targetFrame.width(), targetFrame.top + 0.24413F * targetFrame.height(), targetFrame.left + 0.12407F * targetFrame.width(), targetFrame.top + 0.22662F * targetFrame.height());
            achivement_filterPath.lineTo(targetFrame.left + 0.45092F * targetFrame.width(), targetFrame.top + 0.03813F * targetFrame.height());
            achivement_filterPath.close();

            // achivement_filter
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            // Painted opaque inside the layer; the layer's alpha, not this color, makes the
            // overlay translucent.
            paint.setColor(colorRGBB);
            canvas.drawPath(achivement_filterPath, paint);
            // Pairs with saveLayerAlpha and composites the layer onto the canvas at alpha 230.
            // Without it the layer would stay open and the border would be drawn into it too.
            canvas.restore();
        }

        ////// achivement_border Drawing
        RectF achivement_borderRect = CacheForAchievement_active.achivement_borderRect;
        achivement_borderRect.set(targetFrame.left + 12.0F, targetFrame.top + 4.0F, targetFrame.left + 148.0F, targetFrame.top + 156.0F);

        // The outer hexagon here uses the background's side lines, 0.075 and 0.925, and the inner
        // one sits at 0.11533 and 0.88467. For a 160-unit frame, each side of the ring is (0.11533
        // - 0.075)*160 ≈ 6.45 units thick.
        Path achivement_borderPath = CacheForAchievement_active.achivement_borderPath;
        achivement_borderPath.reset();
        achivement_borderPath.moveTo(targetFrame.left + 0.55027F * targetFrame.width(), targetFrame.top + 0.03846F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.51916F * targetFrame.width(), targetFrame.top + 0.02051F * targetFrame.height(), targetFrame.left + 0.48084F * targetFrame.width(), targetFrame.top + 0.02051F * targetFrame.height(), targetFrame.left + 0.44973F * targetFrame.width(), targetFrame.top + 0.03846F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.12527F * targetFrame.width(), targetFrame.top + 0.22571F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.09416F * targetFrame.width(), targetFrame.top + 0.24367F * targetFrame.height(), targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.27684F * targetFrame.height(), targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.31275F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.68725F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.075F * targetFrame.width(), targetFrame.top + 0.72316F * targetFrame.height(), targetFrame.left + 0.09416F * targetFrame.width(), targetFrame.top + 0.75633F * targetFrame.height(), targetFrame.left + 0.12527F * targetFrame.width(), targetFrame.top + 0.77429F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.44973F * targetFrame.width(), targetFrame.top + 0.96154F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.48084F * targetFrame.width(), targetFrame.top + 0.97949F * targetFrame.height(), targetFrame.left + 0.51916F * targetFrame.width(), targetFrame.top + 0.97949F * targetFrame.height(), targetFrame.left + 0.55027F * targetFrame.width(), targetFrame.top + 0.96154F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.87473F * targetFrame.width(), targetFrame.top + 0.77429F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.90584F * targetFrame.width(), targetFrame.top + 0.75633F * targetFrame.height(), targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.72316F * targetFrame.height(), targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.68725F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.31275F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.925F * targetFrame.width(), targetFrame.top + 0.27684F * targetFrame.height(), targetFrame.left + 0.90584F * targetFrame.width(), targetFrame.top + 0.24367F * targetFrame.height(), targetFrame.left + 0.87473F * targetFrame.width(), targetFrame.top + 0.22571F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.55027F * targetFrame.width(), targetFrame.top + 0.03846F * targetFrame.height());
        achivement_borderPath.close();
        // Starts the inner contour; the moveTo after close() keeps it separate from the outer
        // hexagon.
        achivement_borderPath.moveTo(targetFrame.left + 0.46988F * targetFrame.width(), targetFrame.top + 0.07343F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.48852F * targetFrame.width(), targetFrame.top + 0.06267F * targetFrame.height(), targetFrame.left + 0.51148F * targetFrame.width(), targetFrame.top + 0.06267F * targetFrame.height(), targetFrame.left + 0.53012F * targetFrame.width(), targetFrame.top + 0.07343F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.85458F * targetFrame.width(), targetFrame.top + 0.26068F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.87322F * targetFrame.width(), targetFrame.top + 0.27143F * targetFrame.height(), targetFrame.left + 0.88467F * targetFrame.width(), targetFrame.top + 0.29128F * targetFrame.height(), targetFrame.left + 0.88467F * targetFrame.width(), targetFrame.top + 0.31275F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.88467F * targetFrame.width(), targetFrame.top + 0.68725F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.88467F * targetFrame.width(), targetFrame.top + 0.70872F * targetFrame.height(), targetFrame.left + 0.87322F * targetFrame.width(), targetFrame.top + 0.72857F * targetFrame.height(), targetFrame.left + 0.85459F * targetFrame.width(), targetFrame.top + 0.73932F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.53012F * targetFrame.width(), targetFrame.top + 0.92657F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.51148F * targetFrame.width(), targetFrame.top + 0.93733F * targetFrame.height(), targetFrame.left + 0.48852F * targetFrame.width(), targetFrame.top + 0.93733F * targetFrame.height(), targetFrame.left + 0.46988F * targetFrame.width(), targetFrame.top + 0.92657F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.14542F * targetFrame.width(), targetFrame.top + 0.73932F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.12678F * targetFrame.width(), targetFrame.top + 0.72857F * targetFrame.height(), targetFrame.left + 0.11533F * targetFrame.width(), targetFrame.top + 0.70872F * targetFrame.height(), targetFrame.left + 0.11533F * targetFrame.width(), targetFrame.top + 0.68725F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.11533F * targetFrame.width(), targetFrame.top + 0.31275F * targetFrame.height());
        achivement_borderPath.cubicTo(targetFrame.left + 0.11533F * targetFrame.width(), targetFrame.top + 0.29128F * targetFrame.height(), targetFrame.left + 0.12678F * targetFrame.width(), targetFrame.top + 0.27143F * targetFrame.height(), targetFrame.left + 0.14542F * targetFrame.width(), targetFrame.top + 0.26068F * targetFrame.height());
        achivement_borderPath.lineTo(targetFrame.left + 0.46988F * targetFrame.width(), targetFrame.top + 0.07343F * targetFrame.height());
        achivement_borderPath.close();

        // achivement_border
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Must be set before either draw call, because both the fill and the stroke below use this
        // path and its fill type.
        achivement_borderPath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorRGBA);
        // The translucent fill lets the image and overlay show faintly through the ring.
        canvas.drawPath(achivement_borderPath, paint);

        canvas.save();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // After reset() the stroke width is 0, which Android draws as a one-pixel hairline, so
        // this pass outlines both edges of the ring in colorRGB2.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(colorRGB2);
        // Strokes both contours of the same path, so the inner and outer edges of the ring each
        // get a line.
        canvas.drawPath(achivement_borderPath, paint);
        canvas.restore();
    }

    /**
     * Renders the small badge into a new bitmap that the caller receives. The bitmap size is
     * truncated to int, while the frame keeps the float size: with imageSize (64.7, 64.7) the
     * bitmap is 64 by 64 and the last 0.7 units of drawing fall outside it. A size that truncates
     * to 0 makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap imageOfAchievement_active_small(Context context, PointF imageSize, Bitmap achievement_placeholder_planet) {
        //// Bitmap Drawing
        Bitmap imageOfAchievement_active_small = Bitmap.createBitmap((int) imageSize.x, (int) imageSize.y, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(imageOfAchievement_active_small);
        // Because the frame starts at (0, 0), the fractional coordinates map directly onto bitmap
        // pixels, except for the density scaling of the embedded image.
        drawAchievement_active_small(canvas, context, new RectF(0F, 0F, imageSize.x, imageSize.y), achievement_placeholder_planet);
        return imageOfAchievement_active_small;
    }

    /**
     * Same as imageOfAchievement_active_small, but for the large variant, passing unactive through
     * so that the overlay can be baked into the returned bitmap.
     */
    public static Bitmap imageOfAchievement_active(Context context, PointF imageSize, Bitmap achievement_placeholder_planet, boolean unactive) {
        //// Bitmap Drawing
        Bitmap imageOfAchievement_active = Bitmap.createBitmap((int) imageSize.x, (int) imageSize.y, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(imageOfAchievement_active);
        // The fixed image offsets in drawAchievement_active apply here too, so the image sits as
        // designed only when imageSize is about 160 by 160.
        drawAchievement_active(canvas, context, new RectF(0F, 0F, imageSize.x, imageSize.y), achievement_placeholder_planet, unactive);
        return imageOfAchievement_active;
    }

    //// Resizing Behavior Apply
    public enum ResizingBehavior {
        AspectFit,          //!< The content is proportionally resized to fit into the target rectangle.
        AspectFill,         //!< The content is proportionally resized to completely fill the target rectangle.
        Stretch,            //!< The content is stretched to match the entire target rectangle.
        Center              //!< The content is centered in the target rectangle, but it is NOT resized.
    };

    /**
     * Writes into result where a rectangle the size of rect lands inside target under the chosen
     * behavior. Outside the early returns, rect's position is ignored and the output is centered
     * on target's center. The result is written rather than returned, so callers can reuse a
     * single RectF.
     */
    public static void resizingBehaviorApply(ResizingBehavior behavior, RectF rect, RectF target, RectF result) {
        // Equal rectangles, or a null target, give rect unchanged. rect.equals(null) is false, so
        // a null target reaches the second test and is handled there without throwing.
        if (rect.equals(target) || target == null) {
            result.set(rect);
            return;
        }

        // Stretch ignores proportions and returns target exactly.
        if (behavior == ResizingBehavior.Stretch) {
            result.set(target);
            return;
        }

        // Math.abs keeps the scales positive for rectangles with inverted edges, that is, a
        // negative width or height. Under float division, a zero-width rect gives an infinite
        // xRatio rather than an exception.
        float xRatio = (float) Math.abs(target.width() / rect.width());
        float yRatio = (float) Math.abs(target.height() / rect.height());
        PointF scales = new PointF(xRatio, yRatio);
        float scale;

        // Example for the cases below: rect 100 by 50 and target (0, 0, 200, 200) give xRatio = 2
        // and yRatio = 4, with target centered at (100, 100).
        switch (behavior) {
            case AspectFit: {
                // Takes the smaller ratio so that both sides fit: scale 2 gives 200 by 100, placed
                // at (0, 50, 200, 150).
                scale = Math.min(scales.x, scales.y);
                break;
            }

            case AspectFill: {
                // Takes the larger ratio so that target is fully covered and the excess overflows:
                // scale 4 gives 400 by 200, placed at (-100, 0, 300, 200).
                scale = Math.max(scales.x, scales.y);
                break;
            }

            case Center: {
                // Keeps the original size: 100 by 50, placed at (50, 75, 150, 125).
                scale = 1F;
                break;
            }

            case Stretch:
            default: {
                scale = 0F;
                break;
            }
        }

        // Math.abs again keeps the sizes positive, so the result always has its left edge at or
        // before its right edge and its top at or above its bottom.
        float newWidth = (float) Math.abs(rect.width() * scale);
        float newHeight = (float) Math.abs(rect.height() * scale);
        // Subtracts and adds half of each size around target's center, so the result stays
        // symmetric about that center even when it is larger than target.
        result.set(target.centerX() - newWidth / 2, target.centerY() - newHeight / 2, target.centerX() + newWidth / 2, target.centerY() + newHeight / 2);
    }
}
