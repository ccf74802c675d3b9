package com.selrelor.tv.view;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;

/**
 * Holds vector drawing resources and the shared resizing helper. Each nested Cache class keeps
 * preallocated Paint, Path, RectF and layout objects as static fields, so drawing code can refill
 * them instead of allocating on every frame. Because these objects are static and mutable, they
 * are shared by every caller. Two draws of the same drawing running at once on different threads
 * would overwrite each other's state, so drawing is expected to stay on one thread, such as the UI
 * thread.
 */
public class Selrelor_toast {
    /**
     * Each Cache class belongs to one drawing. Its originalFrame is the design size that the
     * drawing's coordinates assume, here 260x96, and resizedFrame is the scratch output passed to
     * resizingBehaviorApply.
     */
    private static class CacheForBubble_speed_card_bc_red {
        private static Paint paint = new Paint();
        /**
         * The gradient fields start as null and are never assigned in this class. Code that uses
         * them must check for null or fill them first, because using one as-is would throw
         * NullPointerException.
         */
        private static PaintCodeGradient paint0_linear11 = null;

        /**
         * The design frame is fixed at creation and serves as the rect argument when resizing.
         * Changing it rescales every coordinate that is expressed relative to it.
         */
        private static RectF originalFrame = new RectF(0, 0, 260, 96);
        private static RectF resizedFrame = new RectF();

        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();

        /**
         * The gradient wrapper is preallocated, so each draw only updates its settings rather than
         * constructing a new shader holder.
         */
        private static PaintCodeLinearGradient bezierPathGradient = new PaintCodeLinearGradient();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
    }

    /**
     * All the level tag caches share the same 120x40 design frame and the same field layout. They
     * differ only in which drawing fills them, so a change to one tag's geometry usually needs the
     * same change in the others.
     */
    private static class CacheForAchieve_level_tag_bronze {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 120, 40);
        private static RectF resizedFrame = new RectF();

        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();

        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
        /**
         * The symbol rectangles come in pairs. symbolRect holds the nested symbol's own frame, and
         * symbolTargetRect is the area it is fitted into, so one is the rect and the other the
         * target when resizing the embedded icon.
         */
        private static RectF symbol2Rect = new RectF();
        private static RectF symbol2TargetRect = new RectF();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    private static class CacheForAchieve_level_tag_starlight {
        private static Paint paint = new Paint();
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

    private static class CacheForAchieve_level_tag_diamond {
        private static Paint paint = new Paint();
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

    private static class CacheForAchieve_level_tag_platnum {
        private static Paint paint = new Paint();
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

    private static class CacheForAchieve_level_tag_gold {
        private static Paint paint = new Paint();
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

    private static class CacheForAchieve_level_tag_silver {
        private static Paint paint = new Paint();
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

    /**
     * The icon caches use a 24x24 design frame. An embedded icon scaled into a 120x40 tag symbol
     * area with AspectFit therefore grows by at most a factor of 40/24, roughly 1.67, because the
     * smaller extent limits it.
     */
    private static class CacheForIcon_achieve_level_border {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 24, 24);
        private static RectF resizedFrame = new RectF();

        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
    }

    private static class CacheForIcon_achieve_level_starlight {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 24, 24);
        private static RectF resizedFrame = new RectF();

        /**
         * This field is a RectF named for a group; it holds the group's bounds rather than a Path.
         * The siblings are paired Rect and Path fields for each shape inside the group.
         */
        private static RectF group4 = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();
        private static RectF bezier9Rect = new RectF();
        private static Path bezier9Path = new Path();
    }

    private static class CacheForIcon_achieve_level_diamond {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 24, 24);
        private static RectF resizedFrame = new RectF();

        private static RectF group5 = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();
        private static RectF bezier9Rect = new RectF();
        private static Path bezier9Path = new Path();
    }

    private static class CacheForIcon_achieve_level_no {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 24, 24);
        private static RectF resizedFrame = new RectF();

        private static RectF group3 = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF bezier5Rect = new RectF();
        private static Path bezier5Path = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();
    }

    private static class CacheForIcon_achieve_level_king {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 24, 24);
        private static RectF resizedFrame = new RectF();

        private static RectF group4 = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();
        private static RectF bezier9Rect = new RectF();
        private static Path bezier9Path = new Path();
    }

    private static class CacheForIcon_achieve_level_silver {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 24, 24);
        private static RectF resizedFrame = new RectF();

        private static RectF group4 = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();
        private static RectF bezier9Rect = new RectF();
        private static Path bezier9Path = new Path();
    }

    private static class CacheForIcon_achieve_level_bronze {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 24, 24);
        private static RectF resizedFrame = new RectF();

        private static RectF group4 = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();
        private static RectF bezier9Rect = new RectF();
        private static Path bezier9Path = new Path();
    }

    private static class CacheForIcon_achieve_level_platnum {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 24, 24);
        private static RectF resizedFrame = new RectF();

        private static RectF group4 = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();
        private static RectF bezier9Rect = new RectF();
        private static Path bezier9Path = new Path();
    }

    private static class CacheForIcon_achieve_level_gold {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 24, 24);
        private static RectF resizedFrame = new RectF();

        private static RectF group4 = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();
        private static RectF bezier9Rect = new RectF();
        private static Path bezier9Path = new Path();
    }

    private static class CacheForAchieve_level_tag_no {
        private static Paint paint = new Paint();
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

    /**
     * The image caches use a 40x40 design frame. Several shapes each have their own
     * PaintCodeLinearGradient, so every gradient-filled shape can carry independent colours and
     * end points.
     */
    private static class CacheForImage_attribute {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint0_linear39 = null;
        private static PaintCodeGradient paint2_linear11 = null;

        private static PaintCodeGradient paint3_linear5 = null;

        private static PaintCodeGradient paint1_linear17 = null;

        private static RectF originalFrame = new RectF(0, 0, 40, 40);
        private static RectF resizedFrame = new RectF();

        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();

        private static PaintCodeLinearGradient bezierPathGradient = new PaintCodeLinearGradient();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
        private static RectF oval2Rect = new RectF();
        private static Path oval2Path = new Path();
        private static RectF oval3Rect = new RectF();
        private static Path oval3Path = new Path();
        private static RectF oval4Rect = new RectF();
        private static Path oval4Path = new Path();

        private static PaintCodeLinearGradient oval4PathGradient = new PaintCodeLinearGradient();
        private static RectF oval5Rect = new RectF();
        private static Path oval5Path = new Path();

        private static PaintCodeLinearGradient oval5PathGradient = new PaintCodeLinearGradient();
        private static RectF oval6Rect = new RectF();
        private static Path oval6Path = new Path();

        private static PaintCodeLinearGradient oval6PathGradient = new PaintCodeLinearGradient();
        private static RectF oval7Rect = new RectF();
        private static Path oval7Path = new Path();
        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();
    }

    private static class CacheForImage_likability_low {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint0_linear38 = null;
        private static PaintCodeGradient paint2_linear9 = null;

        private static PaintCodeGradient paint1_linear15 = null;

        private static RectF originalFrame = new RectF(0, 0, 40, 40);
        private static RectF resizedFrame = new RectF();

        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();

        private static PaintCodeLinearGradient ovalPathGradient = new PaintCodeLinearGradient();
        private static RectF oval2Rect = new RectF();
        private static Path oval2Path = new Path();

        private static PaintCodeLinearGradient oval2PathGradient = new PaintCodeLinearGradient();
        private static RectF oval3Rect = new RectF();
        private static Path oval3Path = new Path();
        private static RectF oval4Rect = new RectF();
        private static Path oval4Path = new Path();
        private static RectF oval5Rect = new RectF();
        private static Path oval5Path = new Path();

        private static PaintCodeLinearGradient oval5PathGradient = new PaintCodeLinearGradient();
        private static RectF oval6Rect = new RectF();
        private static Path oval6Path = new Path();
        private static RectF oval7Rect = new RectF();
        private static Path oval7Path = new Path();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
    }

    /**
     * This cache has the most gradients of any drawing. Its nine PaintCodeGradient fields all
     * start as null, and each bezier path has a separate gradient wrapper, in a fixed 80x80 frame.
     */
    private static class CacheForSj_icon_speed_card {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint4_linear3 = null;

        private static PaintCodeGradient paint5_linear3 = null;

        private static PaintCodeGradient paint3_linear3 = null;

        private static PaintCodeGradient paint1_linear12 = null;

        private static PaintCodeGradient paint0_linear35 = null;

        private static PaintCodeGradient paint2_linear3 = null;

        private static PaintCodeGradient paint6_linear2 = null;

        private static PaintCodeGradient paint8_linear = null;

        private static PaintCodeGradient paint7_linear = null;

        private static RectF originalFrame = new RectF(0, 0, 80, 80);
        private static RectF resizedFrame = new RectF();

        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();

        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
        private static PaintCodeLinearGradient bezier2PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();

        private static PaintCodeLinearGradient bezier3PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier4Rect = new RectF();
        private static Path bezier4Path = new Path();

        private static PaintCodeLinearGradient bezier4PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier5Rect = new RectF();
        private static Path bezier5Path = new Path();

        private static PaintCodeLinearGradient bezier5PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();

        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();

        private static PaintCodeLinearGradient bezier7PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();

        private static PaintCodeLinearGradient bezier8PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier9Rect = new RectF();
        private static Path bezier9Path = new Path();

        private static PaintCodeLinearGradient bezier9PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier10Rect = new RectF();
        private static Path bezier10Path = new Path();

        private static PaintCodeLinearGradient bezier10PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier11Rect = new RectF();
        private static Path bezier11Path = new Path();

        private static PaintCodeLinearGradient bezier11PathGradient = new PaintCodeLinearGradient();
    }

    /**
     * Each text element has its own rectangle, TextPaint and layout object. Sharing one TextPaint
     * across texts would let one text's size or colour settings leak into the next.
     */
    private static class CacheForGame_text_combo {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint2_linear12 = null;

        /**
         * This drawing has a 328x160 design frame, wider than it is tall. With AspectFit into a
         * square target it is limited by width, for example scale 0.5 into a 164x164 target gives
         * 164x80.
         */
        private static RectF originalFrame = new RectF(0, 0, 328, 160);
        private static RectF resizedFrame = new RectF();

        private static RectF text4Rect = new RectF();
        private static TextPaint text4TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text4StaticLayout = new PaintCodeStaticLayout();
        private static RectF text5Rect = new RectF();
        private static TextPaint text5TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text5StaticLayout = new PaintCodeStaticLayout();
        private static RectF text3Rect = new RectF();
        private static TextPaint text3TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text3StaticLayout = new PaintCodeStaticLayout();
        private static RectF text2Rect = new RectF();
        private static TextPaint text2TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text2StaticLayout = new PaintCodeStaticLayout();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();

        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static PaintCodeLinearGradient bezier6PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();
        private static PaintCodeLinearGradient bezier7PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();
        private static PaintCodeLinearGradient bezier8PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier9Rect = new RectF();
        private static Path bezier9Path = new Path();
        private static PaintCodeLinearGradient bezier9PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier10Rect = new RectF();
        private static Path bezier10Path = new Path();
    }

    private static class CacheForAchieve_level_tag_king {
        private static Paint paint = new Paint();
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

    /**
     * This cover drawing uses a separate shadowPaint and a PaintCodeShadow, so shadow settings
     * never alter the main paint used for fills. It declares no originalFrame or resizedFrame, so
     * it does not take part in the design-frame resizing used by the other caches.
     */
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
     * These are the resizing modes understood by resizingBehaviorApply. AspectFit and AspectFill
     * keep the aspect ratio, Stretch distorts it to fill the target exactly, and Center keeps the
     * original size.
     */
    public enum ResizingBehavior {
        AspectFit,
        AspectFill,
        Stretch,
        Center
    }

    /**
     * Computes where a drawing designed in rect should land inside target, writing the answer into
     * result. Neither rect nor target is modified. rect must be non-null, because it is
     * dereferenced first. result is overwritten on every path, so callers can reuse one RectF,
     * such as a cache's resizedFrame.
     */
    public static void resizingBehaviorApply(ResizingBehavior behavior, RectF rect, RectF target, RectF result) {
        // This shortcut returns the design rect unscaled when no target is given or the target
        // already matches. RectF.equals(null) is false, so a null target reaches the second test
        // rather than failing. The order still matters, because target is read only after this
        // returns.
        if (rect.equals(target) || target == null) {
            result.set(rect);
            return;
        }

        // Stretch copies the target as-is, so x and y may be scaled by different amounts and the
        // aspect ratio is not kept. It is the only behavior whose result can differ in shape from
        // rect.
        if (behavior == ResizingBehavior.Stretch) {
            result.set(target);
            return;
        }

        // Each scale is the target extent divided by the source extent. Math.abs keeps the factor
        // positive when either rectangle is inverted (right < left or bottom < top). A zero-width
        // or zero-height rect gives an infinite or NaN float factor rather than an exception.
        float xScale = Math.abs(target.width() / rect.width());
        float yScale = Math.abs(target.height() / rect.height());
        float scale = 0f;

        // The behavior cannot be Stretch here, because that case returned above. A null behavior
        // passes the Stretch comparison but makes this switch throw NullPointerException.
        switch (behavior) {
            case AspectFit:
                // AspectFit takes the smaller factor so the whole source fits inside the target.
                // For example, rect 260x96 into target 130x96 gives xScale 0.5 and yScale 1, so
                // scale is 0.5 and the result is 130x48, centred vertically with 24 units of empty
                // space above and below.
                scale = Math.min(xScale, yScale);
                break;
            case AspectFill:
                // AspectFill takes the larger factor so the target is fully covered. For the same
                // 260x96 into 130x96 case, scale is 1 and the result stays 260x96. It spills 65
                // units past each side of the target, so the caller must clip if overflow is
                // unwanted.
                scale = Math.max(xScale, yScale);
                break;
            case Center:
                // Center keeps the source size unchanged and only moves it. The result is the
                // source rectangle centred on the target, even when it is larger than the target.
                scale = 1f;
                break;
        }

        // The scaled size is made non-negative so the result set below is always well-ordered
        // (left <= right, top <= bottom), whatever the orientation of the inputs.
        float scaledWidth = Math.abs(rect.width() * scale);
        float scaledHeight = Math.abs(rect.height() * scale);
        // The result is placed so its centre equals the target's centre; only its size depends on
        // the behavior. For example, a 24x24 icon with AspectFit into target (0,0,48,96) gives
        // scale 2 and result (0,24,48,72).
        result.set(
                target.centerX() - (scaledWidth / 2f),
                target.centerY() - (scaledHeight / 2f),
                target.centerX() + (scaledWidth / 2f),
                target.centerY() + (scaledHeight / 2f)
        );
    }

}
