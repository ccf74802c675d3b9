package com.selrelor.tv.view;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextPaint;

/**
 * Holds only nested static caches and a resizing enum, so the whole class is one process-wide set
 * of drawing objects rather than per-instance state.
 */
public class Selrelor_toast {

    /**
     * The single transfer mode is kept here, apart from the per-drawing caches, so every drawing
     * can share one instance instead of allocating its own.
     */
    private static class GlobalCache {
        /**
         * SRC_IN keeps the source only where the destination already has pixels, so it clips a
         * fill to shapes drawn earlier on the same layer.
         */
        static PorterDuffXfermode blendModeSourceIn = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    /**
     * The four ways a drawing's fixed design frame can be fitted into a target rectangle; the
     * order of the constants is their ordinal, so reordering changes any value that was stored or
     * compared by ordinal.
     */
    public enum ResizingBehavior {
        /**
         * Scales uniformly so the whole frame fits inside the target, which can leave empty bands
         * on one axis.
         */
        AspectFit,
        /**
         * Scales uniformly so the target is fully covered, which can crop the frame on one axis.
         */
        AspectFill,
        /**
         * Scales each axis on its own, so the aspect ratio is not kept.
         */
        Stretch,
        /**
         * Keeps the design size and only centres the frame in the target.
         */
        Center,
    }

    /**
     * Every field in these cache classes is static and mutable, so all callers share one set of
     * rects, paints and layouts; two drawings of the same kind running at once on different
     * threads would overwrite each other's values.
     */
    private static class CacheForToast_menu_num {
        /**
         * Design size of this drawing, 112 by 52 units, which is the reference for any scaling to
         * a target frame.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 112.0f, 52.0f);
        /**
         * Starts empty, and only holds something useful once it has been written for the current
         * target.
         */
        private static RectF resizedFrame = new RectF();
        private static RectF text4Rect = new RectF();
        /**
         * One text paint per text block, so font size, colour or alignment set for one block does
         * not bleed into another.
         */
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
    }

    /**
     * Besides shapes and text, this cache holds a shared Paint, so its style, colour and shader
     * must be set explicitly before each use rather than assumed from defaults.
     */
    private static class CacheForToast_attribute {
        private static Paint paint = new Paint();
        /**
         * The gradient fields start as null and nothing here assigns them, so any reader has to
         * cope with null until they are set.
         */
        private static PaintCodeGradient paint3_linear = null;
        private static PaintCodeGradient paint0_linear = null;
        private static PaintCodeGradient paint4_linear = null;
        private static PaintCodeGradient paint2_linear = null;
        private static PaintCodeGradient paint1_linear = null;
        /**
         * Design size of 320 by 200 units; heart_down, heart_up and popcorn use the same size, so
         * their frames scale the same way for the same target.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 320.0f, 200.0f);
        private static RectF resizedFrame = new RectF();
        /**
         * Shape rects and their paths come in pairs; the rect and path named after the same shape
         * belong together and are reused across calls.
         */
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        /**
         * Separate bounds rect for the path, kept apart from its layout rect so measuring a path's
         * bounds does not overwrite where it is placed.
         */
        private static RectF bezierPathBounds = new RectF();
        /**
         * Linear gradient holders are allocated once here, so they are updated in place rather
         * than recreated on every draw.
         */
        private static PaintCodeLinearGradient bezierPathGradient = new PaintCodeLinearGradient();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
        private static RectF bezier2PathBounds = new RectF();
        private static PaintCodeLinearGradient bezier2PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezier4Rect = new RectF();
        private static Path bezier4Path = new Path();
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
        private static RectF oval8Rect = new RectF();
        private static Path oval8Path = new Path();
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
        private static RectF text6Rect = new RectF();
        private static TextPaint text6TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text6StaticLayout = new PaintCodeStaticLayout();
    }

    /**
     * Same text slots as the attribute toast plus a symbol pair, so this drawing can also place a
     * nested drawing.
     */
    private static class CacheForToast_heart_down {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint2_linear2 = null;
        private static PaintCodeGradient paint1_linear2 = null;
        private static PaintCodeGradient paint2_linear9 = null;
        private static PaintCodeGradient paint3_linear2 = null;
        /**
         * Same 320 by 200 design size as the attribute toast.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 320.0f, 200.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static PaintCodeLinearGradient bezierPathGradient = new PaintCodeLinearGradient();
        private static RectF rectangle2Rect = new RectF();
        private static Path rectangle2Path = new Path();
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
        private static RectF text6Rect = new RectF();
        private static TextPaint text6TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text6StaticLayout = new PaintCodeStaticLayout();
        /**
         * symbolRect and symbolTargetRect form a pair: one describes where the nested drawing
         * sits, the other is the frame it is fitted into.
         */
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    /**
     * Mirrors the heart_down cache field for field except for its gradient slots; keep the two in
     * step when one changes.
     */
    private static class CacheForToast_heart_up {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint2_linear2 = null;
        private static PaintCodeGradient paint0_linear6 = null;
        private static PaintCodeGradient paint1_linear2 = null;
        private static PaintCodeGradient paint3_linear2 = null;
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 320.0f, 200.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static PaintCodeLinearGradient bezierPathGradient = new PaintCodeLinearGradient();
        private static RectF rectangle2Rect = new RectF();
        private static Path rectangle2Path = new Path();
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
        private static RectF text6Rect = new RectF();
        private static TextPaint text6TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text6StaticLayout = new PaintCodeStaticLayout();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    private static class CacheForToast_popcorn {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint0_linear31 = null;
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 320.0f, 200.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF bezier10Rect = new RectF();
        private static Path bezier10Path = new Path();
        private static PaintCodeLinearGradient bezier10PathGradient = new PaintCodeLinearGradient();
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
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    /**
     * Uses a radial rather than linear gradient holder and has its own design size, so it does not
     * scale in step with the 320 by 200 drawings.
     */
    private static class CacheForToast_popcorn_top {
        private static Paint paint = new Paint();
        private static PaintCodeGradient gradient2 = null;
        /**
         * Design size of 280 by 160 units.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 280.0f, 160.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static PaintCodeRadialGradient ovalPathGradient = new PaintCodeRadialGradient();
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
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    private static class CacheForToast_tag_num {
        /**
         * Design size of 100 by 80 units; this cache has text only, with no paint or paths.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 100.0f, 80.0f);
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
    }

    /**
     * A group rect lets a set of shapes be positioned together before their own rects are placed.
     */
    private static class CacheForButton_pick_num {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint0_linear5 = null;
        /**
         * Design size of 128 by 88 units.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 128.0f, 88.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF group2 = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static PaintCodeLinearGradient bezierPathGradient = new PaintCodeLinearGradient();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();
        private static RectF bezier4Rect = new RectF();
        private static Path bezier4Path = new Path();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
    }

    /**
     * Has no gradient slots, so every shape in it shares the one Paint, which must be reset
     * between fills.
     */
    private static class CacheForTag_idol {
        private static Paint paint = new Paint();
        /**
         * Design size of 128 by 40 units.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 128.0f, 40.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();
        private static RectF bezier4Rect = new RectF();
        private static Path bezier4Path = new Path();
        private static RectF bezier5Rect = new RectF();
        private static Path bezier5Path = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
        private static RectF text3Rect = new RectF();
        private static TextPaint text3TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text3StaticLayout = new PaintCodeStaticLayout();
    }

    /**
     * The four pick_num caches are identical but separate, so drawing one variant never disturbs
     * the shared state of another.
     */
    private static class CacheForPick_num {
        /**
         * Shadow holder allocated once and reused; any change to it lasts into the next draw of
         * this variant.
         */
        private static PaintCodeShadow shadow3 = new PaintCodeShadow();
        /**
         * Square design size of 112 by 112 units, the same for all four pick_num variants.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 112.0f, 112.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF text7Rect = new RectF();
        private static TextPaint text7TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text7StaticLayout = new PaintCodeStaticLayout();
    }

    private static class CacheForPick_num_a {
        private static PaintCodeShadow shadow3 = new PaintCodeShadow();
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 112.0f, 112.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF text7Rect = new RectF();
        private static TextPaint text7TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text7StaticLayout = new PaintCodeStaticLayout();
    }

    private static class CacheForPick_num_b {
        private static PaintCodeShadow shadow3 = new PaintCodeShadow();
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 112.0f, 112.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF text7Rect = new RectF();
        private static TextPaint text7TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text7StaticLayout = new PaintCodeStaticLayout();
    }

    private static class CacheForPick_num_c {
        private static PaintCodeShadow shadow3 = new PaintCodeShadow();
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 112.0f, 112.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF text7Rect = new RectF();
        private static TextPaint text7TextPaint = new TextPaint();
        private static PaintCodeStaticLayout text7StaticLayout = new PaintCodeStaticLayout();
    }

    /**
     * Square design size of 81 by 81 units; only one of its many paths has a gradient holder.
     */
    private static class CacheForSj_icon_popcorn_alt {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint0_linear6 = null;
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 81.0f, 81.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF group = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
        private static PaintCodeLinearGradient bezier2PathGradient = new PaintCodeLinearGradient();
        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();
        private static RectF bezier4Rect = new RectF();
        private static Path bezier4Path = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF oval2Rect = new RectF();
        private static Path oval2Path = new Path();
        private static RectF oval3Rect = new RectF();
        private static Path oval3Path = new Path();
        private static RectF oval4Rect = new RectF();
        private static Path oval4Path = new Path();
        private static RectF oval5Rect = new RectF();
        private static Path oval5Path = new Path();
        private static RectF bezier5Rect = new RectF();
        private static Path bezier5Path = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
        private static RectF bezier7Rect = new RectF();
        private static Path bezier7Path = new Path();
        private static RectF bezier8Rect = new RectF();
        private static Path bezier8Path = new Path();
    }

    /**
     * Has no originalFrame or resizedFrame, so its placement depends on values supplied from
     * outside this cache rather than a fixed design size.
     */
    private static class CacheForList_attribute_a {
        private static Paint paint = new Paint();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF group = new RectF();
        /**
         * Second frame rect used for nested layout inside the group.
         */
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
     * Same fields as List_attribute_a, kept separate so the two variants do not share mutable
     * state.
     */
    private static class CacheForList_attribute_b {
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
     * Square design size of 40 by 40 units, with three gradient slots that start as null.
     */
    private static class CacheForImage_likability_high {
        private static Paint paint = new Paint();
        private static PaintCodeGradient paint0_linear38 = null;
        private static PaintCodeGradient paint2_linear10 = null;
        private static PaintCodeGradient paint1_linear16 = null;
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 40.0f, 40.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static PaintCodeLinearGradient ovalPathGradient = new PaintCodeLinearGradient();
        private static RectF oval2Rect = new RectF();
        private static Path oval2Path = new Path();
        private static RectF oval3Rect = new RectF();
        private static Path oval3Path = new Path();
        private static RectF oval4Rect = new RectF();
        private static Path oval4Path = new Path();
        private static PaintCodeLinearGradient oval4PathGradient = new PaintCodeLinearGradient();
        private static RectF oval5Rect = new RectF();
        private static Path oval5Path = new Path();
        private static RectF oval6Rect = new RectF();
        private static Path oval6Path = new Path();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static PaintCodeLinearGradient bezierPathGradient = new PaintCodeLinearGradient();
    }

}
