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
 * Draws one fixed vector graphic, laid out in a 128 by 88 design space, scaled into whatever frame
 * the caller gives.
 */
public class Selrelor_toast {
    
    public enum ResizingBehavior {
        AspectFit, //!< The content is proportionally resized to fit into the target rectangle.
        AspectFill, //!< The content is proportionally resized to completely fill the target rectangle.
        Stretch, //!< The content is stretched to match the entire target rectangle.
        Center, //!< The content is centered in the target rectangle, but it is NOT resized.
    }
    /**
     * Draws the graphic into targetFrame and prints num in its lower-left corner. Every Paint,
     * Path and RectF used here comes from the shared CacheForButton_pick_num holder and is
     * overwritten on each call, so two calls running at the same time would corrupt each other's
     * shapes. Draw from one thread at a time.
     */
    private static void drawButton_pick_num(Canvas _canvas, Context context, RectF targetFrame, ResizingBehavior resizing, String num) {
        // Keeps a running copy of the translate and rotate applied to the canvas for the text,
        // beginning with the identity matrix.
        Stack<Matrix> currentTransformation = new Stack<Matrix>();
        currentTransformation.push(new Matrix());
        // This one Paint is reset and reconfigured before each shape, so no fill setting carries
        // over from the shape before.
        Paint paint = CacheForButton_pick_num.paint;
        
//// Color Declarations
        int fillColor11 = Color.argb(242, 255, 255, 255);
        int gradientColor15 = Color.argb(230, 255, 168, 0);
        int gradientColor16 = Color.argb(230, 255, 203, 104);
        // Alpha 13 of 255 is about 5% opacity, so the shape filled with this colour only darkens
        // what lies under it slightly.
        int fillColor12 = Color.argb(13, 0, 0, 0);
        int fillColor13 = Color.argb(179, 255, 246, 250);
        
//// Gradient Declarations
        if (CacheForButton_pick_num.paint0_linear5 == null) {
            CacheForButton_pick_num.paint0_linear5 = new PaintCodeGradient(
                new int[] {gradientColor15, gradientColor16},
                new float[] {0.0f, 1.0f});
        }
        PaintCodeGradient paint0_linear5 = CacheForButton_pick_num.paint0_linear5;
        
//// Resize to Target Frame
        _canvas.save();
        // resizingBehaviorApply writes its result into this cached rect rather than returning a
        // new one.
        RectF resizedFrame = CacheForButton_pick_num.resizedFrame;
        resizingBehaviorApply(resizing, CacheForButton_pick_num.originalFrame, targetFrame, resizedFrame);
        // The translate must come before the scale. Otherwise the frame offset would itself be
        // scaled.
        _canvas.translate(resizedFrame.left, resizedFrame.top);
        // Maps the 128 by 88 design space onto the resized frame. For example, a 256 by 176 frame
        // gives a scale of 2 on both axes. AspectFit or AspectFill keep the two factors equal.
        // Stretch lets them differ.
        _canvas.scale(resizedFrame.width() / 128.0f, resizedFrame.height() / 88.0f);
        
        
//// Group 2
        {
            // All coordinates below are in design units, because the canvas is already scaled.
            RectF group2 = CacheForButton_pick_num.group2;
            group2.set(0.0f, 0.0f, 128.0f, 88.0f);
            
        
//// Clip Clip
            {
                // This save is matched by the restore after the four shapes, so the clip does not
                // apply to the text.
                _canvas.save();
                Path rectanglePath = CacheForButton_pick_num.rectanglePath;
                rectanglePath.reset();
                rectanglePath.addRect(group2, Path.Direction.CW);
        
                // Anything outside the 128 by 88 design frame is cut off, even if a shape is drawn
                // past it.
                _canvas.clipPath(rectanglePath);
                
                
//// Bezier Drawing
                {
                    RectF bezierRect = CacheForButton_pick_num.bezierRect;
                    bezierRect.set(17.12f, 10.45f, 112.88f, 77.55f);
                    Path bezierPath = CacheForButton_pick_num.bezierPath;
                    bezierPath.reset();
                    bezierPath.moveTo(17.16f, 34.78f);
                    bezierPath.cubicTo(17.19f, 28.13f, 17.2f, 24.81f, 18.48f, 22.2f);
                    bezierPath.cubicTo(19.59f, 19.9f, 21.38f, 18.0f, 23.6f, 16.73f);
                    bezierPath.cubicTo(26.12f, 15.29f, 29.44f, 15.06f, 36.07f, 14.59f);
                    bezierPath.lineTo(91.12f, 10.89f);
                    bezierPath.cubicTo(98.71f, 10.35f, 102.51f, 10.09f, 105.43f, 11.41f);
                    bezierPath.cubicTo(107.99f, 12.56f, 110.1f, 14.54f, 111.42f, 17.02f);
                    bezierPath.cubicTo(112.92f, 19.85f, 112.91f, 23.65f, 112.87f, 31.27f);
                    bezierPath.lineTo(112.84f, 53.21f);
                    bezierPath.cubicTo(112.81f, 59.87f, 112.79f, 63.19f, 111.52f, 65.8f);
                    bezierPath.cubicTo(110.4f, 68.1f, 108.62f, 70.0f, 106.4f, 71.27f);
                    bezierPath.cubicTo(103.88f, 72.71f, 100.56f, 72.94f, 93.93f, 73.4f);
                    bezierPath.lineTo(38.88f, 77.11f);
                    bezierPath.cubicTo(31.29f, 77.64f, 27.49f, 77.91f, 24.57f, 76.59f);
                    bezierPath.cubicTo(22.01f, 75.43f, 19.9f, 73.46f, 18.58f, 70.98f);
                    bezierPath.cubicTo(17.07f, 68.15f, 17.09f, 64.34f, 17.13f, 56.73f);
                    bezierPath.lineTo(17.16f, 34.78f);
                    bezierPath.close();
                    // The reset clears any shader from an earlier call. Without it, setColor on
                    // later shapes would still be overridden by a leftover gradient.
                    paint.reset();
                    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                    paint.setStyle(Paint.Style.FILL);
                    // The gradient endpoints are given in design units, so the gradient scales
                    // together with the shape it fills.
                    paint.setShader(CacheForButton_pick_num.bezierPathGradient.get(paint0_linear5, 112.18f, 14.51f, 65.87f, 99.63f));
                    _canvas.drawPath(bezierPath, paint);
                }
                
                
//// Bezier 2 Drawing
                {
                    RectF bezier2Rect = CacheForButton_pick_num.bezier2Rect;
                    bezier2Rect.set(28.18f, 19.89f, 102.43f, 51.66f);
                    Path bezier2Path = CacheForButton_pick_num.bezier2Path;
                    bezier2Path.reset();
                    bezier2Path.moveTo(28.18f, 50.98f);
                    bezier2Path.cubicTo(28.17f, 51.36f, 28.38f, 51.69f, 28.76f, 51.66f);
                    bezier2Path.lineTo(33.38f, 51.34f);
                    bezier2Path.cubicTo(33.73f, 51.31f, 34.08f, 50.95f, 34.09f, 50.56f);
                    bezier2Path.lineTo(34.72f, 41.57f);
                    bezier2Path.lineTo(37.83f, 41.35f);
                    bezier2Path.cubicTo(42.76f, 41.01f, 46.43f, 36.37f, 46.08f, 31.33f);
                    bezier2Path.cubicTo(45.8f, 27.31f, 42.79f, 24.01f, 39.0f, 24.28f);
                    bezier2Path.lineTo(30.66f, 24.86f);
                    bezier2Path.cubicTo(30.28f, 24.89f, 29.96f, 25.25f, 29.95f, 25.64f);
                    bezier2Path.lineTo(28.18f, 50.98f);
                    bezier2Path.close();
                    bezier2Path.moveTo(35.13f, 35.98f);
                    bezier2Path.lineTo(35.52f, 30.12f);
                    bezier2Path.lineTo(38.29f, 29.93f);
                    bezier2Path.cubicTo(39.31f, 29.86f, 40.14f, 30.83f, 40.23f, 32.15f);
                    bezier2Path.cubicTo(40.37f, 34.09f, 39.19f, 35.69f, 37.86f, 35.79f);
                    bezier2Path.lineTo(35.13f, 35.98f);
                    bezier2Path.close();
                    bezier2Path.moveTo(47.66f, 49.62f);
                    bezier2Path.cubicTo(47.65f, 50.0f, 47.9f, 50.32f, 48.24f, 50.3f);
                    bezier2Path.lineTo(52.98f, 49.97f);
                    bezier2Path.cubicTo(53.32f, 49.94f, 53.64f, 49.58f, 53.65f, 49.2f);
                    bezier2Path.lineTo(55.42f, 23.86f);
                    bezier2Path.cubicTo(55.43f, 23.47f, 55.18f, 23.15f, 54.84f, 23.17f);
                    bezier2Path.lineTo(50.1f, 23.5f);
                    bezier2Path.cubicTo(49.76f, 23.53f, 49.44f, 23.89f, 49.43f, 24.27f);
                    bezier2Path.lineTo(47.66f, 49.62f);
                    bezier2Path.close();
                    bezier2Path.moveTo(58.02f, 38.0f);
                    bezier2Path.cubicTo(58.48f, 44.67f, 63.93f, 49.58f, 69.66f, 49.18f);
                    bezier2Path.cubicTo(72.69f, 48.97f, 75.46f, 47.71f, 77.97f, 45.02f);
                    bezier2Path.cubicTo(78.22f, 44.74f, 78.34f, 44.27f, 78.09f, 43.98f);
                    bezier2Path.lineTo(75.28f, 40.75f);
                    bezier2Path.cubicTo(75.07f, 40.54f, 74.61f, 40.53f, 74.36f, 40.78f);
                    bezier2Path.cubicTo(73.11f, 41.97f, 71.39f, 42.97f, 70.1f, 43.06f);
                    bezier2Path.cubicTo(67.0f, 43.27f, 64.78f, 40.46f, 64.53f, 36.89f);
                    bezier2Path.cubicTo(64.19f, 32.08f, 67.24f, 27.68f, 71.14f, 27.4f);
                    bezier2Path.cubicTo(72.66f, 27.3f, 74.34f, 27.87f, 75.36f, 28.86f);
                    bezier2Path.cubicTo(75.6f, 29.07f, 75.95f, 29.09f, 76.23f, 28.8f);
                    bezier2Path.lineTo(79.29f, 25.69f);
                    bezier2Path.cubicTo(79.61f, 25.36f, 79.61f, 24.91f, 79.37f, 24.62f);
                    bezier2Path.cubicTo(77.19f, 22.41f, 74.53f, 21.41f, 71.16f, 21.65f);
                    bezier2Path.cubicTo(62.97f, 22.22f, 57.41f, 29.35f, 58.02f, 38.0f);
                    bezier2Path.close();
                    bezier2Path.moveTo(81.1f, 47.09f);
                    bezier2Path.cubicTo(81.09f, 47.58f, 81.39f, 47.98f, 81.88f, 47.95f);
                    bezier2Path.lineTo(86.47f, 47.63f);
                    bezier2Path.cubicTo(86.92f, 47.59f, 87.35f, 47.14f, 87.35f, 46.65f);
                    bezier2Path.lineTo(88.15f, 35.24f);
                    bezier2Path.lineTo(94.47f, 46.57f);
                    bezier2Path.cubicTo(94.65f, 46.9f, 94.92f, 47.03f, 95.26f, 47.01f);
                    bezier2Path.lineTo(100.49f, 46.64f);
                    bezier2Path.cubicTo(100.87f, 46.62f, 101.52f, 46.08f, 101.18f, 45.49f);
                    bezier2Path.lineTo(94.01f, 33.42f);
                    bezier2Path.lineTo(102.26f, 21.27f);
                    bezier2Path.cubicTo(102.64f, 20.67f, 102.35f, 19.85f, 101.71f, 19.89f);
                    bezier2Path.lineTo(96.21f, 20.28f);
                    bezier2Path.cubicTo(95.91f, 20.3f, 95.69f, 20.47f, 95.56f, 20.71f);
                    bezier2Path.lineTo(88.41f, 31.76f);
                    bezier2Path.lineTo(89.11f, 21.69f);
                    bezier2Path.cubicTo(89.15f, 21.19f, 88.78f, 20.8f, 88.33f, 20.83f);
                    bezier2Path.lineTo(83.74f, 21.15f);
                    bezier2Path.cubicTo(83.25f, 21.19f, 82.9f, 21.63f, 82.86f, 22.13f);
                    bezier2Path.lineTo(81.1f, 47.09f);
                    bezier2Path.close();
                    // Resetting here drops the gradient shader set for the first shape. The plain
                    // colour below would not show if the shader stayed on the paint.
                    paint.reset();
                    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                    paint.setStyle(Paint.Style.FILL);
                    // Fills the lettering shapes. The first shape is already drawn, so the
                    // lettering sits on top of it.
                    paint.setColor(fillColor11);
                    _canvas.drawPath(bezier2Path, paint);
                }
                
                
//// Bezier 3 Drawing
                {
                    // These sub-paths trace a border about 2 units wide around the lettering
                    // above. They are painted afterwards with the nearly transparent fillColor12,
                    // so they lie over the white fill as a faint edge.
                    RectF bezier3Rect = CacheForButton_pick_num.bezier3Rect;
                    bezier3Rect.set(26.18f, 17.89f, 104.43f, 53.66f);
                    Path bezier3Path = CacheForButton_pick_num.bezier3Path;
                    bezier3Path.reset();
                    // Many short closed sub-paths here are tiny corner wedges. With the default
                    // winding fill they simply add area where the border segments meet.
                    bezier3Path.moveTo(28.18f, 50.98f);
                    bezier3Path.lineTo(26.18f, 50.84f);
                    bezier3Path.lineTo(26.18f, 50.88f);
                    bezier3Path.lineTo(26.18f, 50.92f);
                    bezier3Path.lineTo(28.18f, 50.98f);
                    bezier3Path.close();
                    bezier3Path.moveTo(34.09f, 50.56f);
                    bezier3Path.lineTo(32.1f, 50.42f);
                    bezier3Path.lineTo(32.09f, 50.46f);
                    bezier3Path.lineTo(32.09f, 50.5f);
                    bezier3Path.lineTo(34.09f, 50.56f);
                    bezier3Path.close();
                    bezier3Path.moveTo(34.72f, 41.57f);
                    bezier3Path.lineTo(34.58f, 39.57f);
                    bezier3Path.lineTo(32.85f, 39.69f);
                    bezier3Path.lineTo(32.73f, 41.43f);
                    bezier3Path.lineTo(34.72f, 41.57f);
                    bezier3Path.close();
                    bezier3Path.moveTo(29.95f, 25.64f);
                    bezier3Path.lineTo(31.94f, 25.78f);
                    bezier3Path.lineTo(31.95f, 25.74f);
                    bezier3Path.lineTo(31.95f, 25.7f);
                    bezier3Path.lineTo(29.95f, 25.64f);
                    bezier3Path.close();
                    bezier3Path.moveTo(35.13f, 35.98f);
                    bezier3Path.lineTo(33.13f, 35.85f);
                    bezier3Path.lineTo(32.98f, 38.13f);
                    bezier3Path.lineTo(35.27f, 37.97f);
                    bezier3Path.lineTo(35.13f, 35.98f);
                    bezier3Path.close();
                    bezier3Path.moveTo(35.52f, 30.12f);
                    bezier3Path.lineTo(35.38f, 28.13f);
                    bezier3Path.lineTo(33.64f, 28.25f);
                    bezier3Path.lineTo(33.52f, 29.99f);
                    bezier3Path.lineTo(35.52f, 30.12f);
                    bezier3Path.close();
                    bezier3Path.moveTo(26.18f, 50.92f);
                    bezier3Path.cubicTo(26.16f, 51.47f, 26.3f, 52.14f, 26.75f, 52.71f);
                    bezier3Path.cubicTo(27.25f, 53.34f, 28.03f, 53.72f, 28.9f, 53.66f);
                    bezier3Path.lineTo(28.62f, 49.67f);
                    bezier3Path.cubicTo(29.11f, 49.63f, 29.6f, 49.86f, 29.9f, 50.24f);
                    bezier3Path.cubicTo(30.15f, 50.56f, 30.18f, 50.87f, 30.18f, 51.04f);
                    bezier3Path.lineTo(26.18f, 50.92f);
                    bezier3Path.close();
                    bezier3Path.moveTo(28.9f, 53.66f);
                    bezier3Path.lineTo(33.52f, 53.33f);
                    bezier3Path.lineTo(33.24f, 49.34f);
                    bezier3Path.lineTo(28.62f, 49.67f);
                    bezier3Path.lineTo(28.9f, 53.66f);
                    bezier3Path.close();
                    bezier3Path.moveTo(33.52f, 53.33f);
                    bezier3Path.cubicTo(34.33f, 53.28f, 34.95f, 52.85f, 35.33f, 52.45f);
                    bezier3Path.cubicTo(35.71f, 52.03f, 36.07f, 51.4f, 36.09f, 50.62f);
                    bezier3Path.lineTo(32.09f, 50.5f);
                    bezier3Path.cubicTo(32.1f, 50.11f, 32.28f, 49.85f, 32.4f, 49.72f);
                    bezier3Path.cubicTo(32.51f, 49.6f, 32.78f, 49.37f, 33.24f, 49.34f);
                    bezier3Path.lineTo(33.52f, 53.33f);
                    bezier3Path.close();
                    bezier3Path.moveTo(36.09f, 50.7f);
                    bezier3Path.lineTo(36.72f, 41.71f);
                    bezier3Path.lineTo(32.73f, 41.43f);
                    bezier3Path.lineTo(32.1f, 50.42f);
                    bezier3Path.lineTo(36.09f, 50.7f);
                    bezier3Path.close();
                    bezier3Path.moveTo(34.86f, 43.56f);
                    bezier3Path.lineTo(37.97f, 43.35f);
                    bezier3Path.lineTo(37.69f, 39.36f);
                    bezier3Path.lineTo(34.58f, 39.57f);
                    bezier3Path.lineTo(34.86f, 43.56f);
                    bezier3Path.close();
                    bezier3Path.moveTo(37.97f, 43.35f);
                    bezier3Path.cubicTo(44.12f, 42.92f, 48.5f, 37.21f, 48.07f, 31.19f);
                    bezier3Path.lineTo(44.08f, 31.47f);
                    bezier3Path.cubicTo(44.37f, 35.53f, 41.39f, 39.1f, 37.69f, 39.36f);
                    bezier3Path.lineTo(37.97f, 43.35f);
                    bezier3Path.close();
                    bezier3Path.moveTo(48.07f, 31.19f);
                    bezier3Path.cubicTo(47.74f, 26.39f, 44.05f, 21.92f, 38.86f, 22.28f);
                    bezier3Path.lineTo(39.14f, 26.28f);
                    bezier3Path.cubicTo(41.53f, 26.11f, 43.86f, 28.23f, 44.08f, 31.47f);
                    bezier3Path.lineTo(48.07f, 31.19f);
                    bezier3Path.close();
                    bezier3Path.moveTo(38.86f, 22.28f);
                    bezier3Path.lineTo(30.52f, 22.87f);
                    bezier3Path.lineTo(30.8f, 26.86f);
                    bezier3Path.lineTo(39.14f, 26.28f);
                    bezier3Path.lineTo(38.86f, 22.28f);
                    bezier3Path.close();
                    bezier3Path.moveTo(30.52f, 22.87f);
                    bezier3Path.cubicTo(29.0f, 22.97f, 27.99f, 24.29f, 27.95f, 25.58f);
                    bezier3Path.lineTo(31.95f, 25.7f);
                    bezier3Path.cubicTo(31.94f, 26.03f, 31.81f, 26.28f, 31.65f, 26.45f);
                    bezier3Path.cubicTo(31.5f, 26.63f, 31.21f, 26.83f, 30.8f, 26.86f);
                    bezier3Path.lineTo(30.52f, 22.87f);
                    bezier3Path.close();
                    bezier3Path.moveTo(27.95f, 25.5f);
                    bezier3Path.lineTo(26.18f, 50.84f);
                    bezier3Path.lineTo(30.17f, 51.12f);
                    bezier3Path.lineTo(31.94f, 25.78f);
                    bezier3Path.lineTo(27.95f, 25.5f);
                    bezier3Path.close();
                    bezier3Path.moveTo(37.12f, 36.11f);
                    bezier3Path.lineTo(37.52f, 30.26f);
                    bezier3Path.lineTo(33.52f, 29.99f);
                    bezier3Path.lineTo(33.13f, 35.85f);
                    bezier3Path.lineTo(37.12f, 36.11f);
                    bezier3Path.close();
                    bezier3Path.moveTo(35.66f, 32.12f);
                    bezier3Path.lineTo(38.43f, 31.92f);
                    bezier3Path.lineTo(38.15f, 27.93f);
                    bezier3Path.lineTo(35.38f, 28.13f);
                    bezier3Path.lineTo(35.66f, 32.12f);
                    bezier3Path.close();
                    bezier3Path.moveTo(38.43f, 31.92f);
                    bezier3Path.cubicTo(38.34f, 31.93f, 38.25f, 31.91f, 38.18f, 31.88f);
                    bezier3Path.cubicTo(38.12f, 31.85f, 38.09f, 31.82f, 38.1f, 31.83f);
                    bezier3Path.cubicTo(38.12f, 31.85f, 38.22f, 32.0f, 38.24f, 32.29f);
                    bezier3Path.lineTo(42.23f, 32.02f);
                    bezier3Path.cubicTo(42.1f, 30.15f, 40.76f, 27.75f, 38.15f, 27.93f);
                    bezier3Path.lineTo(38.43f, 31.92f);
                    bezier3Path.close();
                    bezier3Path.moveTo(38.24f, 32.29f);
                    bezier3Path.cubicTo(38.28f, 32.82f, 38.13f, 33.26f, 37.94f, 33.54f);
                    bezier3Path.cubicTo(37.74f, 33.84f, 37.61f, 33.8f, 37.72f, 33.79f);
                    bezier3Path.lineTo(38.0f, 37.78f);
                    bezier3Path.cubicTo(39.44f, 37.68f, 40.56f, 36.79f, 41.25f, 35.78f);
                    bezier3Path.cubicTo(41.95f, 34.75f, 42.33f, 33.42f, 42.23f, 32.02f);
                    bezier3Path.lineTo(38.24f, 32.29f);
                    bezier3Path.close();
                    bezier3Path.moveTo(37.72f, 33.79f);
                    bezier3Path.lineTo(34.99f, 33.98f);
                    bezier3Path.lineTo(35.27f, 37.97f);
                    bezier3Path.lineTo(38.0f, 37.78f);
                    bezier3Path.lineTo(37.72f, 33.79f);
                    bezier3Path.close();
                    bezier3Path.moveTo(47.66f, 49.62f);
                    bezier3Path.lineTo(45.67f, 49.48f);
                    bezier3Path.lineTo(45.66f, 49.52f);
                    bezier3Path.lineTo(45.66f, 49.56f);
                    bezier3Path.lineTo(47.66f, 49.62f);
                    bezier3Path.close();
                    bezier3Path.moveTo(53.65f, 49.2f);
                    bezier3Path.lineTo(51.66f, 49.06f);
                    bezier3Path.lineTo(51.65f, 49.1f);
                    bezier3Path.lineTo(51.65f, 49.14f);
                    bezier3Path.lineTo(53.65f, 49.2f);
                    bezier3Path.close();
                    bezier3Path.moveTo(55.42f, 23.86f);
                    bezier3Path.lineTo(57.42f, 23.99f);
                    bezier3Path.lineTo(57.42f, 23.95f);
                    bezier3Path.lineTo(57.42f, 23.91f);
                    bezier3Path.lineTo(55.42f, 23.86f);
                    bezier3Path.close();
                    bezier3Path.moveTo(49.43f, 24.27f);
                    bezier3Path.lineTo(51.43f, 24.41f);
                    bezier3Path.lineTo(51.43f, 24.37f);
                    bezier3Path.lineTo(51.43f, 24.33f);
                    bezier3Path.lineTo(49.43f, 24.27f);
                    bezier3Path.close();
                    bezier3Path.moveTo(45.66f, 49.56f);
                    bezier3Path.cubicTo(45.63f, 50.64f, 46.43f, 52.43f, 48.38f, 52.29f);
                    bezier3Path.lineTo(48.1f, 48.3f);
                    bezier3Path.cubicTo(48.66f, 48.26f, 49.11f, 48.53f, 49.36f, 48.84f);
                    bezier3Path.cubicTo(49.59f, 49.12f, 49.67f, 49.43f, 49.66f, 49.67f);
                    bezier3Path.lineTo(45.66f, 49.56f);
                    bezier3Path.close();
                    bezier3Path.moveTo(48.38f, 52.29f);
                    bezier3Path.lineTo(53.12f, 51.96f);
                    bezier3Path.lineTo(52.84f, 47.97f);
                    bezier3Path.lineTo(48.1f, 48.3f);
                    bezier3Path.lineTo(48.38f, 52.29f);
                    bezier3Path.close();
                    bezier3Path.moveTo(53.12f, 51.96f);
                    bezier3Path.cubicTo(53.95f, 51.9f, 54.57f, 51.46f, 54.95f, 51.03f);
                    bezier3Path.cubicTo(55.33f, 50.58f, 55.63f, 49.97f, 55.65f, 49.26f);
                    bezier3Path.lineTo(51.65f, 49.14f);
                    bezier3Path.cubicTo(51.66f, 48.81f, 51.79f, 48.56f, 51.93f, 48.4f);
                    bezier3Path.cubicTo(52.06f, 48.25f, 52.35f, 48.01f, 52.84f, 47.97f);
                    bezier3Path.lineTo(53.12f, 51.96f);
                    bezier3Path.close();
                    bezier3Path.moveTo(55.65f, 49.34f);
                    bezier3Path.lineTo(57.42f, 23.99f);
                    bezier3Path.lineTo(53.43f, 23.72f);
                    bezier3Path.lineTo(51.66f, 49.06f);
                    bezier3Path.lineTo(55.65f, 49.34f);
                    bezier3Path.close();
                    bezier3Path.moveTo(57.42f, 23.91f);
                    bezier3Path.cubicTo(57.45f, 22.83f, 56.65f, 21.04f, 54.7f, 21.18f);
                    bezier3Path.lineTo(54.98f, 25.17f);
                    bezier3Path.cubicTo(54.42f, 25.21f, 53.97f, 24.94f, 53.72f, 24.63f);
                    bezier3Path.cubicTo(53.49f, 24.35f, 53.41f, 24.05f, 53.42f, 23.8f);
                    bezier3Path.lineTo(57.42f, 23.91f);
                    bezier3Path.close();
                    bezier3Path.moveTo(54.7f, 21.18f);
                    bezier3Path.lineTo(49.96f, 21.51f);
                    bezier3Path.lineTo(50.24f, 25.5f);
                    bezier3Path.lineTo(54.98f, 25.17f);
                    bezier3Path.lineTo(54.7f, 21.18f);
                    bezier3Path.close();
                    bezier3Path.moveTo(49.96f, 21.51f);
                    bezier3Path.cubicTo(49.13f, 21.57f, 48.51f, 22.01f, 48.13f, 22.44f);
                    bezier3Path.cubicTo(47.75f, 22.89f, 47.45f, 23.5f, 47.43f, 24.21f);
                    bezier3Path.lineTo(51.43f, 24.33f);
                    bezier3Path.cubicTo(51.42f, 24.66f, 51.29f, 24.91f, 51.15f, 25.07f);
                    bezier3Path.cubicTo(51.02f, 25.22f, 50.73f, 25.46f, 50.24f, 25.5f);
                    bezier3Path.lineTo(49.96f, 21.51f);
                    bezier3Path.close();
                    bezier3Path.moveTo(47.44f, 24.13f);
                    bezier3Path.lineTo(45.67f, 49.48f);
                    bezier3Path.lineTo(49.66f, 49.75f);
                    bezier3Path.lineTo(51.43f, 24.41f);
                    bezier3Path.lineTo(47.44f, 24.13f);
                    bezier3Path.close();
                    bezier3Path.moveTo(77.97f, 45.02f);
                    bezier3Path.lineTo(79.43f, 46.39f);
                    bezier3Path.lineTo(79.46f, 46.36f);
                    bezier3Path.lineTo(79.48f, 46.33f);
                    bezier3Path.lineTo(77.97f, 45.02f);
                    bezier3Path.close();
                    bezier3Path.moveTo(78.09f, 43.98f);
                    bezier3Path.lineTo(79.6f, 42.67f);
                    bezier3Path.lineTo(79.6f, 42.67f);
                    bezier3Path.lineTo(78.09f, 43.98f);
                    bezier3Path.close();
                    bezier3Path.moveTo(75.28f, 40.75f);
                    bezier3Path.lineTo(76.78f, 39.44f);
                    bezier3Path.lineTo(76.75f, 39.4f);
                    bezier3Path.lineTo(76.72f, 39.37f);
                    bezier3Path.lineTo(75.28f, 40.75f);
                    bezier3Path.close();
                    bezier3Path.moveTo(74.36f, 40.78f);
                    bezier3Path.lineTo(75.74f, 42.22f);
                    bezier3Path.lineTo(75.76f, 42.21f);
                    bezier3Path.lineTo(75.77f, 42.2f);
                    bezier3Path.lineTo(74.36f, 40.78f);
                    bezier3Path.close();
                    bezier3Path.moveTo(75.36f, 28.86f);
                    bezier3Path.lineTo(73.96f, 30.29f);
                    bezier3Path.lineTo(74.0f, 30.33f);
                    bezier3Path.lineTo(74.05f, 30.37f);
                    bezier3Path.lineTo(75.36f, 28.86f);
                    bezier3Path.close();
                    bezier3Path.moveTo(76.23f, 28.8f);
                    bezier3Path.lineTo(77.65f, 30.21f);
                    bezier3Path.lineTo(77.66f, 30.2f);
                    bezier3Path.lineTo(76.23f, 28.8f);
                    bezier3Path.close();
                    bezier3Path.moveTo(79.29f, 25.69f);
                    bezier3Path.lineTo(80.71f, 27.09f);
                    bezier3Path.lineTo(80.72f, 27.09f);
                    bezier3Path.lineTo(79.29f, 25.69f);
                    bezier3Path.close();
                    bezier3Path.moveTo(79.37f, 24.62f);
                    bezier3Path.lineTo(80.88f, 23.31f);
                    bezier3Path.lineTo(80.84f, 23.26f);
                    bezier3Path.lineTo(80.79f, 23.22f);
                    bezier3Path.lineTo(79.37f, 24.62f);
                    bezier3Path.close();
                    bezier3Path.moveTo(56.02f, 38.14f);
                    bezier3Path.cubicTo(56.55f, 45.76f, 62.82f, 51.66f, 69.8f, 51.18f);
                    bezier3Path.lineTo(69.52f, 47.19f);
                    bezier3Path.cubicTo(65.04f, 47.5f, 60.41f, 43.58f, 60.01f, 37.86f);
                    bezier3Path.lineTo(56.02f, 38.14f);
                    bezier3Path.close();
                    bezier3Path.moveTo(69.8f, 51.18f);
                    bezier3Path.cubicTo(73.36f, 50.93f, 76.59f, 49.42f, 79.43f, 46.39f);
                    bezier3Path.lineTo(76.51f, 43.65f);
                    bezier3Path.cubicTo(74.32f, 46.0f, 72.02f, 47.01f, 69.52f, 47.19f);
                    bezier3Path.lineTo(69.8f, 51.18f);
                    bezier3Path.close();
                    bezier3Path.moveTo(79.48f, 46.33f);
                    bezier3Path.cubicTo(79.84f, 45.93f, 80.1f, 45.4f, 80.19f, 44.82f);
                    bezier3Path.cubicTo(80.29f, 44.22f, 80.22f, 43.38f, 79.6f, 42.67f);
                    bezier3Path.lineTo(76.58f, 45.29f);
                    bezier3Path.cubicTo(76.21f, 44.87f, 76.21f, 44.41f, 76.24f, 44.19f);
                    bezier3Path.cubicTo(76.28f, 43.98f, 76.36f, 43.83f, 76.46f, 43.71f);
                    bezier3Path.lineTo(79.48f, 46.33f);
                    bezier3Path.close();
                    bezier3Path.moveTo(79.6f, 42.67f);
                    bezier3Path.lineTo(76.78f, 39.44f);
                    bezier3Path.lineTo(73.77f, 42.07f);
                    bezier3Path.lineTo(76.58f, 45.3f);
                    bezier3Path.lineTo(79.6f, 42.67f);
                    bezier3Path.close();
                    bezier3Path.moveTo(76.72f, 39.37f);
                    bezier3Path.cubicTo(76.13f, 38.75f, 75.36f, 38.58f, 74.81f, 38.59f);
                    bezier3Path.cubicTo(74.23f, 38.6f, 73.52f, 38.8f, 72.96f, 39.35f);
                    bezier3Path.lineTo(75.77f, 42.2f);
                    bezier3Path.cubicTo(75.46f, 42.51f, 75.1f, 42.59f, 74.86f, 42.59f);
                    bezier3Path.cubicTo(74.65f, 42.59f, 74.22f, 42.54f, 73.83f, 42.14f);
                    bezier3Path.lineTo(76.72f, 39.37f);
                    bezier3Path.close();
                    bezier3Path.moveTo(72.98f, 39.33f);
                    bezier3Path.cubicTo(72.48f, 39.81f, 71.88f, 40.25f, 71.29f, 40.58f);
                    bezier3Path.cubicTo(70.67f, 40.91f, 70.21f, 41.04f, 69.96f, 41.06f);
                    bezier3Path.lineTo(70.24f, 45.05f);
                    bezier3Path.cubicTo(71.29f, 44.98f, 72.33f, 44.56f, 73.21f, 44.08f);
                    bezier3Path.cubicTo(74.11f, 43.59f, 75.0f, 42.94f, 75.74f, 42.22f);
                    bezier3Path.lineTo(72.98f, 39.33f);
                    bezier3Path.close();
                    bezier3Path.moveTo(69.96f, 41.06f);
                    bezier3Path.cubicTo(69.11f, 41.12f, 68.37f, 40.79f, 67.76f, 40.08f);
                    bezier3Path.cubicTo(67.11f, 39.34f, 66.63f, 38.18f, 66.53f, 36.75f);
                    bezier3Path.lineTo(62.53f, 37.03f);
                    bezier3Path.cubicTo(62.68f, 39.17f, 63.43f, 41.2f, 64.73f, 42.7f);
                    bezier3Path.cubicTo(66.07f, 44.24f, 67.99f, 45.21f, 70.24f, 45.05f);
                    bezier3Path.lineTo(69.96f, 41.06f);
                    bezier3Path.close();
                    bezier3Path.moveTo(66.53f, 36.75f);
                    bezier3Path.cubicTo(66.39f, 34.8f, 66.94f, 32.94f, 67.89f, 31.59f);
                    bezier3Path.cubicTo(68.84f, 30.22f, 70.07f, 29.48f, 71.28f, 29.4f);
                    bezier3Path.lineTo(71.0f, 25.41f);
                    bezier3Path.cubicTo(68.31f, 25.6f, 66.07f, 27.19f, 64.6f, 29.3f);
                    bezier3Path.cubicTo(63.13f, 31.42f, 62.34f, 34.18f, 62.53f, 37.03f);
                    bezier3Path.lineTo(66.53f, 36.75f);
                    bezier3Path.close();
                    bezier3Path.moveTo(71.28f, 29.4f);
                    bezier3Path.cubicTo(72.29f, 29.33f, 73.39f, 29.74f, 73.96f, 30.29f);
                    bezier3Path.lineTo(76.75f, 27.43f);
                    bezier3Path.cubicTo(75.28f, 26.0f, 73.03f, 25.27f, 71.0f, 25.41f);
                    bezier3Path.lineTo(71.28f, 29.4f);
                    bezier3Path.close();
                    bezier3Path.moveTo(74.05f, 30.37f);
                    bezier3Path.cubicTo(74.51f, 30.77f, 75.14f, 31.04f, 75.86f, 31.02f);
                    bezier3Path.cubicTo(76.58f, 30.99f, 77.2f, 30.66f, 77.65f, 30.21f);
                    bezier3Path.lineTo(74.81f, 27.39f);
                    bezier3Path.cubicTo(74.97f, 27.23f, 75.28f, 27.03f, 75.7f, 27.02f);
                    bezier3Path.cubicTo(76.11f, 27.0f, 76.45f, 27.16f, 76.67f, 27.35f);
                    bezier3Path.lineTo(74.05f, 30.37f);
                    bezier3Path.close();
                    bezier3Path.moveTo(77.66f, 30.2f);
                    bezier3Path.lineTo(80.71f, 27.09f);
                    bezier3Path.lineTo(77.86f, 24.29f);
                    bezier3Path.lineTo(74.8f, 27.4f);
                    bezier3Path.lineTo(77.66f, 30.2f);
                    bezier3Path.close();
                    bezier3Path.moveTo(80.72f, 27.09f);
                    bezier3Path.cubicTo(81.7f, 26.08f, 81.86f, 24.45f, 80.88f, 23.31f);
                    bezier3Path.lineTo(77.85f, 25.93f);
                    bezier3Path.cubicTo(77.37f, 25.36f, 77.51f, 24.65f, 77.86f, 24.29f);
                    bezier3Path.lineTo(80.72f, 27.09f);
                    bezier3Path.close();
                    bezier3Path.moveTo(80.79f, 23.22f);
                    bezier3Path.cubicTo(78.18f, 20.56f, 74.94f, 19.38f, 71.02f, 19.65f);
                    bezier3Path.lineTo(71.3f, 23.65f);
                    bezier3Path.cubicTo(74.13f, 23.45f, 76.2f, 24.25f, 77.94f, 26.02f);
                    bezier3Path.lineTo(80.79f, 23.22f);
                    bezier3Path.close();
                    bezier3Path.moveTo(71.02f, 19.65f);
                    bezier3Path.cubicTo(61.57f, 20.32f, 55.35f, 28.56f, 56.02f, 38.14f);
                    bezier3Path.lineTo(60.01f, 37.86f);
                    bezier3Path.cubicTo(59.47f, 30.15f, 64.37f, 24.13f, 71.3f, 23.65f);
                    bezier3Path.lineTo(71.02f, 19.65f);
                    bezier3Path.close();
                    bezier3Path.moveTo(81.1f, 47.09f);
                    bezier3Path.lineTo(79.1f, 46.95f);
                    bezier3Path.lineTo(79.1f, 47.01f);
                    bezier3Path.lineTo(79.1f, 47.07f);
                    bezier3Path.lineTo(81.1f, 47.09f);
                    bezier3Path.close();
                    bezier3Path.moveTo(87.35f, 46.65f);
                    bezier3Path.lineTo(85.36f, 46.51f);
                    bezier3Path.lineTo(85.35f, 46.57f);
                    bezier3Path.lineTo(85.35f, 46.64f);
                    bezier3Path.lineTo(87.35f, 46.65f);
                    bezier3Path.close();
                    bezier3Path.moveTo(88.15f, 35.24f);
                    bezier3Path.lineTo(89.9f, 34.27f);
                    bezier3Path.lineTo(86.63f, 28.4f);
                    bezier3Path.lineTo(86.16f, 35.1f);
                    bezier3Path.lineTo(88.15f, 35.24f);
                    bezier3Path.close();
                    bezier3Path.moveTo(94.47f, 46.57f);
                    bezier3Path.lineTo(96.24f, 45.63f);
                    bezier3Path.lineTo(96.23f, 45.61f);
                    bezier3Path.lineTo(96.22f, 45.6f);
                    bezier3Path.lineTo(94.47f, 46.57f);
                    bezier3Path.close();
                    bezier3Path.moveTo(101.18f, 45.49f);
                    bezier3Path.lineTo(102.9f, 44.48f);
                    bezier3Path.lineTo(102.9f, 44.47f);
                    bezier3Path.lineTo(101.18f, 45.49f);
                    bezier3Path.close();
                    bezier3Path.moveTo(94.01f, 33.42f);
                    bezier3Path.lineTo(92.35f, 32.3f);
                    bezier3Path.lineTo(91.64f, 33.35f);
                    bezier3Path.lineTo(92.29f, 34.44f);
                    bezier3Path.lineTo(94.01f, 33.42f);
                    bezier3Path.close();
                    bezier3Path.moveTo(102.26f, 21.27f);
                    bezier3Path.lineTo(103.92f, 22.39f);
                    bezier3Path.lineTo(103.94f, 22.36f);
                    bezier3Path.lineTo(103.95f, 22.33f);
                    bezier3Path.lineTo(102.26f, 21.27f);
                    bezier3Path.close();
                    bezier3Path.moveTo(95.56f, 20.71f);
                    bezier3Path.lineTo(97.24f, 21.79f);
                    bezier3Path.lineTo(97.27f, 21.75f);
                    bezier3Path.lineTo(97.29f, 21.7f);
                    bezier3Path.lineTo(95.56f, 20.71f);
                    bezier3Path.close();
                    bezier3Path.moveTo(88.41f, 31.76f);
                    bezier3Path.lineTo(86.41f, 31.62f);
                    bezier3Path.lineTo(90.09f, 32.84f);
                    bezier3Path.lineTo(88.41f, 31.76f);
                    bezier3Path.close();
                    bezier3Path.moveTo(89.11f, 21.69f);
                    bezier3Path.lineTo(87.12f, 21.52f);
                    bezier3Path.lineTo(87.12f, 21.54f);
                    bezier3Path.lineTo(87.12f, 21.55f);
                    bezier3Path.lineTo(89.11f, 21.69f);
                    bezier3Path.close();
                    bezier3Path.moveTo(82.86f, 22.13f);
                    bezier3Path.lineTo(80.86f, 21.96f);
                    bezier3Path.lineTo(80.86f, 21.97f);
                    bezier3Path.lineTo(80.86f, 21.99f);
                    bezier3Path.lineTo(82.86f, 22.13f);
                    bezier3Path.close();
                    bezier3Path.moveTo(79.1f, 47.07f);
                    bezier3Path.cubicTo(79.09f, 47.7f, 79.27f, 48.42f, 79.78f, 49.02f);
                    bezier3Path.cubicTo(80.34f, 49.66f, 81.15f, 50.0f, 82.02f, 49.94f);
                    bezier3Path.lineTo(81.74f, 45.95f);
                    bezier3Path.cubicTo(82.12f, 45.92f, 82.54f, 46.09f, 82.82f, 46.41f);
                    bezier3Path.cubicTo(83.06f, 46.69f, 83.1f, 46.97f, 83.1f, 47.1f);
                    bezier3Path.lineTo(79.1f, 47.07f);
                    bezier3Path.close();
                    bezier3Path.moveTo(82.02f, 49.94f);
                    bezier3Path.lineTo(86.61f, 49.62f);
                    bezier3Path.lineTo(86.33f, 45.63f);
                    bezier3Path.lineTo(81.74f, 45.95f);
                    bezier3Path.lineTo(82.02f, 49.94f);
                    bezier3Path.close();
                    bezier3Path.moveTo(86.61f, 49.62f);
                    bezier3Path.cubicTo(87.44f, 49.56f, 88.11f, 49.15f, 88.55f, 48.66f);
                    bezier3Path.cubicTo(89.0f, 48.18f, 89.35f, 47.48f, 89.35f, 46.66f);
                    bezier3Path.lineTo(85.35f, 46.64f);
                    bezier3Path.cubicTo(85.35f, 46.32f, 85.49f, 46.09f, 85.61f, 45.96f);
                    bezier3Path.cubicTo(85.72f, 45.83f, 85.96f, 45.66f, 86.33f, 45.63f);
                    bezier3Path.lineTo(86.61f, 49.62f);
                    bezier3Path.close();
                    bezier3Path.moveTo(89.35f, 46.79f);
                    bezier3Path.lineTo(90.15f, 35.38f);
                    bezier3Path.lineTo(86.16f, 35.1f);
                    bezier3Path.lineTo(85.36f, 46.51f);
                    bezier3Path.lineTo(89.35f, 46.79f);
                    bezier3Path.close();
                    bezier3Path.moveTo(86.41f, 36.22f);
                    bezier3Path.lineTo(92.72f, 47.54f);
                    bezier3Path.lineTo(96.22f, 45.6f);
                    bezier3Path.lineTo(89.9f, 34.27f);
                    bezier3Path.lineTo(86.41f, 36.22f);
                    bezier3Path.close();
                    bezier3Path.moveTo(92.7f, 47.51f);
                    bezier3Path.cubicTo(92.95f, 47.97f, 93.33f, 48.4f, 93.86f, 48.69f);
                    bezier3Path.cubicTo(94.39f, 48.97f, 94.93f, 49.04f, 95.4f, 49.01f);
                    bezier3Path.lineTo(95.12f, 45.02f);
                    bezier3Path.cubicTo(95.25f, 45.01f, 95.49f, 45.02f, 95.75f, 45.16f);
                    bezier3Path.cubicTo(96.02f, 45.3f, 96.17f, 45.5f, 96.24f, 45.63f);
                    bezier3Path.lineTo(92.7f, 47.51f);
                    bezier3Path.close();
                    bezier3Path.moveTo(95.4f, 49.01f);
                    bezier3Path.lineTo(100.63f, 48.64f);
                    bezier3Path.lineTo(100.35f, 44.65f);
                    bezier3Path.lineTo(95.12f, 45.02f);
                    bezier3Path.lineTo(95.4f, 49.01f);
                    bezier3Path.close();
                    bezier3Path.moveTo(100.63f, 48.64f);
                    bezier3Path.cubicTo(101.5f, 48.58f, 102.24f, 48.07f, 102.68f, 47.51f);
                    bezier3Path.cubicTo(103.21f, 46.84f, 103.6f, 45.66f, 102.9f, 44.48f);
                    bezier3Path.lineTo(99.45f, 46.51f);
                    bezier3Path.cubicTo(99.32f, 46.28f, 99.24f, 45.97f, 99.29f, 45.65f);
                    bezier3Path.cubicTo(99.33f, 45.35f, 99.45f, 45.15f, 99.53f, 45.04f);
                    bezier3Path.cubicTo(99.62f, 44.93f, 99.71f, 44.86f, 99.8f, 44.81f);
                    bezier3Path.cubicTo(99.87f, 44.77f, 100.06f, 44.67f, 100.35f, 44.65f);
                    bezier3Path.lineTo(100.63f, 48.64f);
                    bezier3Path.close();
                    bezier3Path.moveTo(102.9f, 44.47f);
                    bezier3Path.lineTo(95.73f, 32.4f);
                    bezier3Path.lineTo(92.29f, 34.44f);
                    bezier3Path.lineTo(99.46f, 46.51f);
                    bezier3Path.lineTo(102.9f, 44.47f);
                    bezier3Path.close();
                    bezier3Path.moveTo(95.66f, 34.55f);
                    bezier3Path.lineTo(103.92f, 22.39f);
                    bezier3Path.lineTo(100.61f, 20.14f);
                    bezier3Path.lineTo(92.35f, 32.3f);
                    bezier3Path.lineTo(95.66f, 34.55f);
                    bezier3Path.close();
                    bezier3Path.moveTo(103.95f, 22.33f);
                    bezier3Path.cubicTo(104.48f, 21.51f, 104.57f, 20.49f, 104.24f, 19.62f);
                    bezier3Path.cubicTo(103.88f, 18.7f, 102.94f, 17.8f, 101.57f, 17.9f);
                    bezier3Path.lineTo(101.85f, 21.89f);
                    bezier3Path.cubicTo(101.55f, 21.91f, 101.23f, 21.83f, 100.96f, 21.63f);
                    bezier3Path.cubicTo(100.7f, 21.45f, 100.57f, 21.23f, 100.5f, 21.05f);
                    bezier3Path.cubicTo(100.38f, 20.73f, 100.43f, 20.43f, 100.57f, 20.2f);
                    bezier3Path.lineTo(103.95f, 22.33f);
                    bezier3Path.close();
                    bezier3Path.moveTo(101.57f, 17.9f);
                    bezier3Path.lineTo(96.07f, 18.28f);
                    bezier3Path.lineTo(96.35f, 22.27f);
                    bezier3Path.lineTo(101.85f, 21.89f);
                    bezier3Path.lineTo(101.57f, 17.9f);
                    bezier3Path.close();
                    bezier3Path.moveTo(96.07f, 18.28f);
                    bezier3Path.cubicTo(95.0f, 18.36f, 94.23f, 19.0f, 93.82f, 19.72f);
                    bezier3Path.lineTo(97.29f, 21.7f);
                    bezier3Path.cubicTo(97.24f, 21.8f, 97.13f, 21.94f, 96.95f, 22.06f);
                    bezier3Path.cubicTo(96.76f, 22.19f, 96.55f, 22.26f, 96.35f, 22.27f);
                    bezier3Path.lineTo(96.07f, 18.28f);
                    bezier3Path.close();
                    bezier3Path.moveTo(93.88f, 19.62f);
                    bezier3Path.lineTo(86.73f, 30.67f);
                    bezier3Path.lineTo(90.09f, 32.84f);
                    bezier3Path.lineTo(97.24f, 21.79f);
                    bezier3Path.lineTo(93.88f, 19.62f);
                    bezier3Path.close();
                    bezier3Path.moveTo(90.4f, 31.9f);
                    bezier3Path.lineTo(91.11f, 21.83f);
                    bezier3Path.lineTo(87.12f, 21.55f);
                    bezier3Path.lineTo(86.41f, 31.62f);
                    bezier3Path.lineTo(90.4f, 31.9f);
                    bezier3Path.close();
                    bezier3Path.moveTo(91.1f, 21.86f);
                    bezier3Path.cubicTo(91.24f, 20.28f, 90.0f, 18.71f, 88.19f, 18.84f);
                    bezier3Path.lineTo(88.47f, 22.83f);
                    bezier3Path.cubicTo(87.56f, 22.89f, 87.07f, 22.11f, 87.12f, 21.52f);
                    bezier3Path.lineTo(91.1f, 21.86f);
                    bezier3Path.close();
                    bezier3Path.moveTo(88.19f, 18.84f);
                    bezier3Path.lineTo(83.6f, 19.16f);
                    bezier3Path.lineTo(83.88f, 23.15f);
                    bezier3Path.lineTo(88.47f, 22.83f);
                    bezier3Path.lineTo(88.19f, 18.84f);
                    bezier3Path.close();
                    bezier3Path.moveTo(83.6f, 19.16f);
                    bezier3Path.cubicTo(81.87f, 19.28f, 80.96f, 20.76f, 80.86f, 21.96f);
                    bezier3Path.lineTo(84.85f, 22.29f);
                    bezier3Path.cubicTo(84.84f, 22.45f, 84.78f, 22.62f, 84.64f, 22.78f);
                    bezier3Path.cubicTo(84.49f, 22.95f, 84.23f, 23.12f, 83.88f, 23.15f);
                    bezier3Path.lineTo(83.6f, 19.16f);
                    bezier3Path.close();
                    bezier3Path.moveTo(80.86f, 21.99f);
                    bezier3Path.lineTo(79.1f, 46.95f);
                    bezier3Path.lineTo(83.09f, 47.23f);
                    bezier3Path.lineTo(84.85f, 22.27f);
                    bezier3Path.lineTo(80.86f, 21.99f);
                    bezier3Path.close();
                    // The paint is reset again so that fillColor12 is the only setting used for
                    // this path.
                    paint.reset();
                    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(fillColor12);
                    _canvas.drawPath(bezier3Path, paint);
                }
                
                
//// Bezier 4 Drawing
                {
                    // A separate group of glyph-like shapes under the lettering, filled with
                    // fillColor13.
                    RectF bezier4Rect = CacheForButton_pick_num.bezier4Rect;
                    bezier4Rect.set(62.21f, 53.77f, 103.78f, 69.34f);
                    Path bezier4Path = CacheForButton_pick_num.bezier4Path;
                    bezier4Path.reset();
                    bezier4Path.moveTo(64.71f, 67.28f);
                    bezier4Path.lineTo(64.81f, 68.7f);
                    bezier4Path.lineTo(74.79f, 68.0f);
                    bezier4Path.lineTo(74.69f, 66.58f);
                    bezier4Path.lineTo(72.02f, 66.77f);
                    bezier4Path.cubicTo(72.67f, 64.74f, 73.17f, 62.48f, 73.53f, 59.95f);
                    bezier4Path.lineTo(72.05f, 59.65f);
                    bezier4Path.cubicTo(71.64f, 62.49f, 71.11f, 64.89f, 70.45f, 66.88f);
                    bezier4Path.lineTo(64.71f, 67.28f);
                    bezier4Path.close();
                    bezier4Path.moveTo(66.07f, 60.76f);
                    bezier4Path.lineTo(64.85f, 61.26f);
                    bezier4Path.cubicTo(65.52f, 62.83f, 66.08f, 64.47f, 66.57f, 66.19f);
                    bezier4Path.lineTo(67.92f, 65.73f);
                    bezier4Path.cubicTo(67.34f, 63.85f, 66.74f, 62.2f, 66.07f, 60.76f);
                    bezier4Path.close();
                    bezier4Path.moveTo(68.67f, 59.55f);
                    bezier4Path.lineTo(67.44f, 60.06f);
                    bezier4Path.cubicTo(68.03f, 61.68f, 68.53f, 63.39f, 68.96f, 65.16f);
                    bezier4Path.lineTo(70.32f, 64.71f);
                    bezier4Path.cubicTo(69.81f, 62.77f, 69.25f, 61.05f, 68.67f, 59.55f);
                    bezier4Path.close();
                    bezier4Path.moveTo(68.51f, 55.88f);
                    bezier4Path.lineTo(66.9f, 56.28f);
                    bezier4Path.cubicTo(67.14f, 56.58f, 67.38f, 56.92f, 67.6f, 57.28f);
                    bezier4Path.lineTo(62.56f, 57.63f);
                    bezier4Path.lineTo(62.86f, 61.89f);
                    bezier4Path.cubicTo(63.02f, 64.6f, 62.8f, 66.75f, 62.21f, 68.32f);
                    bezier4Path.lineTo(63.53f, 69.34f);
                    bezier4Path.cubicTo(64.24f, 67.41f, 64.51f, 64.89f, 64.34f, 61.79f);
                    bezier4Path.lineTo(64.14f, 58.94f);
                    bezier4Path.lineTo(74.32f, 58.23f);
                    bezier4Path.lineTo(74.22f, 56.82f);
                    bezier4Path.lineTo(69.22f, 57.17f);
                    bezier4Path.cubicTo(68.99f, 56.69f, 68.75f, 56.26f, 68.51f, 55.88f);
                    bezier4Path.close();
                    bezier4Path.moveTo(80.39f, 60.62f);
                    bezier4Path.cubicTo(80.05f, 60.87f, 79.7f, 61.11f, 79.34f, 61.34f);
                    bezier4Path.lineTo(79.18f, 59.11f);
                    bezier4Path.lineTo(80.56f, 59.01f);
                    bezier4Path.lineTo(80.47f, 57.63f);
                    bezier4Path.lineTo(79.08f, 57.73f);
                    bezier4Path.lineTo(78.91f, 55.31f);
                    bezier4Path.lineTo(77.49f, 55.41f);
                    bezier4Path.lineTo(77.66f, 57.83f);
                    bezier4Path.lineTo(76.16f, 57.93f);
                    bezier4Path.lineTo(76.26f, 59.31f);
                    bezier4Path.lineTo(77.76f, 59.21f);
                    bezier4Path.lineTo(77.96f, 62.1f);
                    bezier4Path.cubicTo(77.41f, 62.36f, 76.86f, 62.6f, 76.29f, 62.79f);
                    bezier4Path.lineTo(76.74f, 64.16f);
                    bezier4Path.cubicTo(77.18f, 63.96f, 77.62f, 63.75f, 78.06f, 63.54f);
                    bezier4Path.lineTo(78.26f, 66.41f);
                    bezier4Path.cubicTo(78.28f, 66.68f, 78.13f, 66.83f, 77.83f, 66.85f);
                    bezier4Path.cubicTo(77.49f, 66.88f, 77.14f, 66.87f, 76.77f, 66.84f);
                    bezier4Path.lineTo(77.18f, 68.17f);
                    bezier4Path.lineTo(78.4f, 68.09f);
                    bezier4Path.cubicTo(79.33f, 68.02f, 79.77f, 67.54f, 79.71f, 66.66f);
                    bezier4Path.lineTo(79.43f, 62.75f);
                    bezier4Path.cubicTo(79.78f, 62.53f, 80.13f, 62.31f, 80.5f, 62.08f);
                    bezier4Path.lineTo(80.39f, 60.62f);
                    bezier4Path.close();
                    bezier4Path.moveTo(80.98f, 59.0f);
                    bezier4Path.lineTo(81.07f, 60.25f);
                    bezier4Path.lineTo(82.62f, 60.15f);
                    bezier4Path.cubicTo(82.61f, 60.4f, 82.59f, 60.67f, 82.58f, 60.93f);
                    bezier4Path.lineTo(80.68f, 61.07f);
                    bezier4Path.lineTo(80.77f, 62.35f);
                    bezier4Path.lineTo(82.44f, 62.23f);
                    bezier4Path.cubicTo(82.35f, 62.92f, 82.22f, 63.51f, 82.07f, 64.04f);
                    bezier4Path.cubicTo(81.72f, 65.11f, 81.16f, 66.09f, 80.39f, 66.98f);
                    bezier4Path.lineTo(81.34f, 68.05f);
                    bezier4Path.cubicTo(82.22f, 67.01f, 82.85f, 65.86f, 83.24f, 64.59f);
                    bezier4Path.cubicTo(83.24f, 64.58f, 83.24f, 64.57f, 83.25f, 64.55f);
                    bezier4Path.cubicTo(83.65f, 65.06f, 84.13f, 65.51f, 84.69f, 65.91f);
                    bezier4Path.cubicTo(84.04f, 66.24f, 83.28f, 66.53f, 82.4f, 66.77f);
                    bezier4Path.lineTo(83.15f, 67.95f);
                    bezier4Path.cubicTo(84.23f, 67.57f, 85.16f, 67.13f, 85.92f, 66.62f);
                    bezier4Path.cubicTo(86.79f, 67.04f, 87.8f, 67.33f, 88.95f, 67.51f);
                    bezier4Path.lineTo(89.51f, 66.16f);
                    bezier4Path.cubicTo(88.62f, 66.08f, 87.81f, 65.92f, 87.09f, 65.69f);
                    bezier4Path.cubicTo(87.7f, 65.08f, 88.11f, 64.42f, 88.36f, 63.69f);
                    bezier4Path.lineTo(88.28f, 62.57f);
                    bezier4Path.lineTo(83.6f, 62.9f);
                    bezier4Path.cubicTo(83.64f, 62.66f, 83.66f, 62.4f, 83.7f, 62.15f);
                    bezier4Path.lineTo(88.97f, 61.78f);
                    bezier4Path.lineTo(88.88f, 60.49f);
                    bezier4Path.lineTo(83.82f, 60.85f);
                    bezier4Path.cubicTo(83.83f, 60.59f, 83.84f, 60.33f, 83.86f, 60.06f);
                    bezier4Path.lineTo(88.51f, 59.73f);
                    bezier4Path.lineTo(88.43f, 58.48f);
                    bezier4Path.lineTo(87.55f, 58.54f);
                    bezier4Path.cubicTo(87.81f, 57.92f, 88.05f, 57.24f, 88.23f, 56.51f);
                    bezier4Path.lineTo(87.02f, 56.27f);
                    bezier4Path.cubicTo(87.56f, 56.14f, 88.06f, 55.99f, 88.52f, 55.83f);
                    bezier4Path.lineTo(87.83f, 54.81f);
                    bezier4Path.cubicTo(85.86f, 55.32f, 83.43f, 55.68f, 80.53f, 55.89f);
                    bezier4Path.lineTo(81.05f, 57.11f);
                    bezier4Path.cubicTo(83.34f, 56.95f, 85.3f, 56.67f, 86.93f, 56.29f);
                    bezier4Path.cubicTo(86.74f, 57.18f, 86.51f, 57.95f, 86.25f, 58.63f);
                    bezier4Path.lineTo(84.85f, 58.73f);
                    bezier4Path.lineTo(85.64f, 58.32f);
                    bezier4Path.cubicTo(85.39f, 57.75f, 85.11f, 57.22f, 84.8f, 56.74f);
                    bezier4Path.lineTo(83.77f, 57.24f);
                    bezier4Path.cubicTo(84.08f, 57.67f, 84.36f, 58.17f, 84.63f, 58.74f);
                    bezier4Path.lineTo(82.39f, 58.9f);
                    bezier4Path.lineTo(83.18f, 58.49f);
                    bezier4Path.cubicTo(82.92f, 57.96f, 82.62f, 57.48f, 82.31f, 57.04f);
                    bezier4Path.lineTo(81.27f, 57.55f);
                    bezier4Path.cubicTo(81.58f, 57.93f, 81.87f, 58.39f, 82.16f, 58.91f);
                    bezier4Path.lineTo(80.98f, 59.0f);
                    bezier4Path.close();
                    bezier4Path.moveTo(85.83f, 65.16f);
                    bezier4Path.cubicTo(85.28f, 64.86f, 84.79f, 64.48f, 84.37f, 64.04f);
                    bezier4Path.lineTo(86.94f, 63.86f);
                    bezier4Path.cubicTo(86.67f, 64.32f, 86.31f, 64.76f, 85.83f, 65.16f);
                    bezier4Path.close();
                    bezier4Path.moveTo(93.86f, 60.73f);
                    bezier4Path.lineTo(94.75f, 61.94f);
                    bezier4Path.lineTo(95.43f, 60.74f);
                    bezier4Path.cubicTo(94.86f, 60.16f, 94.3f, 59.64f, 93.75f, 59.17f);
                    bezier4Path.lineTo(93.68f, 58.21f);
                    bezier4Path.lineTo(94.96f, 58.12f);
                    bezier4Path.lineTo(94.86f, 56.74f);
                    bezier4Path.lineTo(93.59f, 56.82f);
                    bezier4Path.lineTo(93.41f, 54.25f);
                    bezier4Path.lineTo(92.01f, 54.35f);
                    bezier4Path.lineTo(92.19f, 56.92f);
                    bezier4Path.lineTo(90.52f, 57.04f);
                    bezier4Path.lineTo(90.61f, 58.42f);
                    bezier4Path.lineTo(92.26f, 58.31f);
                    bezier4Path.cubicTo(91.95f, 59.93f, 91.41f, 61.38f, 90.61f, 62.67f);
                    bezier4Path.lineTo(91.36f, 64.24f);
                    bezier4Path.cubicTo(91.81f, 63.31f, 92.19f, 62.3f, 92.49f, 61.22f);
                    bezier4Path.lineTo(92.91f, 67.2f);
                    bezier4Path.lineTo(94.31f, 67.1f);
                    bezier4Path.lineTo(93.86f, 60.73f);
                    bezier4Path.close();
                    bezier4Path.moveTo(95.24f, 54.98f);
                    bezier4Path.lineTo(95.33f, 56.25f);
                    bezier4Path.lineTo(97.93f, 56.07f);
                    bezier4Path.lineTo(97.81f, 56.75f);
                    bezier4Path.lineTo(95.68f, 56.9f);
                    bezier4Path.lineTo(95.77f, 58.1f);
                    bezier4Path.lineTo(97.51f, 57.98f);
                    bezier4Path.cubicTo(97.45f, 58.21f, 97.36f, 58.45f, 97.28f, 58.69f);
                    bezier4Path.lineTo(94.96f, 58.85f);
                    bezier4Path.lineTo(95.05f, 60.13f);
                    bezier4Path.lineTo(96.65f, 60.02f);
                    bezier4Path.cubicTo(96.14f, 60.87f, 95.53f, 61.59f, 94.79f, 62.14f);
                    bezier4Path.lineTo(95.68f, 63.33f);
                    bezier4Path.cubicTo(96.1f, 62.99f, 96.49f, 62.6f, 96.85f, 62.17f);
                    bezier4Path.lineTo(96.9f, 62.89f);
                    bezier4Path.lineTo(98.7f, 62.77f);
                    bezier4Path.lineTo(98.77f, 63.66f);
                    bezier4Path.lineTo(95.95f, 63.86f);
                    bezier4Path.lineTo(96.04f, 65.17f);
                    bezier4Path.lineTo(98.86f, 64.97f);
                    bezier4Path.lineTo(98.99f, 66.78f);
                    bezier4Path.lineTo(100.37f, 66.68f);
                    bezier4Path.lineTo(100.24f, 64.88f);
                    bezier4Path.lineTo(102.99f, 64.69f);
                    bezier4Path.lineTo(102.9f, 63.37f);
                    bezier4Path.lineTo(100.15f, 63.57f);
                    bezier4Path.lineTo(100.09f, 62.67f);
                    bezier4Path.lineTo(101.8f, 62.55f);
                    bezier4Path.lineTo(101.74f, 61.67f);
                    bezier4Path.cubicTo(102.11f, 62.02f, 102.51f, 62.36f, 102.97f, 62.68f);
                    bezier4Path.lineTo(103.78f, 61.49f);
                    bezier4Path.cubicTo(102.87f, 60.96f, 102.17f, 60.36f, 101.67f, 59.67f);
                    bezier4Path.lineTo(103.17f, 59.56f);
                    bezier4Path.lineTo(103.08f, 58.28f);
                    bezier4Path.lineTo(98.79f, 58.58f);
                    bezier4Path.cubicTo(98.86f, 58.35f, 98.94f, 58.11f, 99.01f, 57.88f);
                    bezier4Path.lineTo(102.15f, 57.66f);
                    bezier4Path.lineTo(102.07f, 56.46f);
                    bezier4Path.lineTo(99.27f, 56.65f);
                    bezier4Path.cubicTo(99.31f, 56.44f, 99.35f, 56.21f, 99.39f, 55.97f);
                    bezier4Path.lineTo(102.48f, 55.75f);
                    bezier4Path.lineTo(102.39f, 54.48f);
                    bezier4Path.lineTo(99.54f, 54.68f);
                    bezier4Path.lineTo(99.6f, 53.84f);
                    bezier4Path.lineTo(98.12f, 53.77f);
                    bezier4Path.cubicTo(98.11f, 54.11f, 98.09f, 54.45f, 98.06f, 54.79f);
                    bezier4Path.lineTo(95.24f, 54.98f);
                    bezier4Path.close();
                    bezier4Path.moveTo(98.27f, 59.91f);
                    bezier4Path.lineTo(100.26f, 59.77f);
                    bezier4Path.cubicTo(100.55f, 60.31f, 100.94f, 60.83f, 101.4f, 61.32f);
                    bezier4Path.lineTo(100.0f, 61.41f);
                    bezier4Path.lineTo(99.92f, 60.24f);
                    bezier4Path.lineTo(98.53f, 60.34f);
                    bezier4Path.lineTo(98.62f, 61.51f);
                    bezier4Path.lineTo(97.29f, 61.6f);
                    bezier4Path.cubicTo(97.65f, 61.09f, 97.97f, 60.52f, 98.27f, 59.91f);
                    bezier4Path.close();
                    paint.reset();
                    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                    paint.setStyle(Paint.Style.FILL);
                    // Alpha 179 of 255 is about 70% opacity.
                    paint.setColor(fillColor13);
                    _canvas.drawPath(bezier4Path, paint);
                }
            }
            
            // This closes the save made before clipPath. The text below is therefore drawn without
            // the design-frame clip, but still inside the resize transform.
            _canvas.restore();
            
//// Text Drawing
            _canvas.saveLayerAlpha(null, 204, Canvas.ALL_SAVE_FLAG);
            // Moves the origin to the text's top-left in design units. Each canvas change is also
            // mirrored onto the top of currentTransformation.
            _canvas.translate(14.88f, 56.92f);currentTransformation.peek().postTranslate(14.88f, 56.92f);
            // Tilts the text 5.76 degrees counter-clockwise about that origin. It runs after the
            // translate, so the tilt pivots on the text corner and not on the design origin.
            _canvas.rotate(-5.76f);currentTransformation.peek().postRotate(-5.76f);
            RectF textRect = CacheForButton_pick_num.textRect;
            // The text box is 44.57 by 21.14 design units. It lies in the rotated, translated
            // space, so (0,0) is the text corner.
            textRect.set(0.0f, 0.0f, 44.57f, 21.14f);
            TextPaint textTextPaint = CacheForButton_pick_num.textTextPaint;
            // This cached TextPaint is reset first, so earlier settings do not leak into this
            // call.
            textTextPaint.reset();
            textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            textTextPaint.setColor(Color.argb(255, 255, 255, 255));
            // The font is loaded from the app's assets. The asset must exist under this exact
            // name, or typeface creation fails.
            textTextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
            // The size is in design units, so it grows and shrinks with the frame scale.
            textTextPaint.setTextSize(16.0f);
            // The width is truncated to an int, so 44.57 becomes 44. ALIGN_OPPOSITE places
            // left-to-right text against the right edge, and a num too wide for 44 units wraps
            // onto more lines.
            StaticLayout textStaticLayout = CacheForButton_pick_num.textStaticLayout.get((int)(textRect.width()), Layout.Alignment.ALIGN_OPPOSITE, num, textTextPaint);
            // This save is matched by the restore just after drawing, so the clip and the centring
            // offset do not outlast the text.
            _canvas.save();
            // Long or multi-line num values are cut off at the text box, not drawn past it.
            _canvas.clipRect(textRect);
            // Centres the layout vertically in the box. For example, a box 21.14 high and a layout
            // 19 high gives an offset of (21.14 - 19) / 2 = 1.07. A layout taller than the box
            // gives a negative offset, which the clip then trims at both ends.
            _canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2f);
            textStaticLayout.draw(_canvas);
            _canvas.restore();
            // Closes the saveLayerAlpha. This composites the text at 80% and undoes the text
            // translate and rotate.
            _canvas.restore();
        }
        
        // Closes the save made before the resize, so the caller's canvas returns to the state it
        // had on entry. Each save in this method has exactly one restore, and adding a save
        // without its restore would leave the canvas transformed for the caller.
        _canvas.restore();
    }
}
