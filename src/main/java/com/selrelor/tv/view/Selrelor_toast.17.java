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

public class Selrelor_toast {
	
	public static enum ResizingBehavior {
		AspectFit, 
		AspectFill, 
		Stretch,
		Center,
	}
	
	// Draws the combo number as five offset text layers followed by the gradient-filled glyphs and their white outline.
	private static void drawGame_text_combo(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resize,String num) {
		// Mirrors every translate and rotate applied to the canvas. Only the canvas calls affect
		// what is drawn.
		Stack<Matrix> currentTransformation = new Stack<Matrix>();
		currentTransformation.push(new Matrix());
		
		// One shared Paint serves all five path fills. It is reset before each fill so that one
		// glyph's shader or colour never carries into the next.
		Paint paint = CacheForGame_text_combo.paint;
 
        // Opaque white for the outline path drawn last.
        int fillColor = Color.argb(255, 255, 255, 255);

		//// 			Gradients

			PaintCodeGradient paint2_linear12 = null;
			   
		// This colour is both the gradient's end stop and the fill of the top text layer, so
		// changing it changes both together.
		int color = Color.argb(230, 100, 34, 255);

		int color2 = Color.argb(230, 143, 90, 255);

		// The gradient is built on the first call only. Its colours and stops are the same every
		// call, so later calls reuse the cached instance.
		if (CacheForGame_text_combo.paint2_linear12 == null) {
		// The stops run from 0.01 to 1.0. Any point on the gradient line before 1% takes color2
		// unchanged.
		CacheForGame_text_combo.paint2_linear12 = new PaintCodeGradient(new int[] { color2,  color }, new float[] { 0.01F,  1.0F });
		}
		paint2_linear12 = CacheForGame_text_combo.paint2_linear12; 
		
		// This save is matched by the final restore. It undoes the frame translate and scale after
		// all layers are drawn.
		canvas.save();

		RectF resizedFrame = CacheForGame_text_combo.resizedFrame;
		// Writes the fitted rectangle into the cached resizedFrame according to the resize mode.
		// Everything after this is drawn relative to that rectangle.
		resizingBehaviorApply(resize, CacheForGame_text_combo.originalFrame, targetFrame, resizedFrame);
		canvas.translate(resizedFrame.left, resizedFrame.top);
		// Maps the 328 x 160 design coordinates onto the resized frame. For example, Stretch into
		// a 164 x 80 frame gives a scale of 0.5 on both axes. AspectFit into 328 x 80 gives 0.5 on
		// both axes, because the fitted rect is 164 x 80.
		canvas.scale(resizedFrame.width() / 328.0f, resizedFrame.height() / 160.0f);
         
		
		// Each text layer opens its own save, translate and rotate, and closes it with the second
		// restore after drawing. Without that, the offsets and the -5 degree rotations would
		// accumulate across layers.
		canvas.save();
		// The four white layers sit at slightly different origins (209/44.18, 204.5/46.4,
		// 207/39.7, 202.5/42) around the coloured layer at 206/43.18. Their edges show around it
		// as a white rim.
		canvas.translate(209, 44.18f);
		currentTransformation.peek().postTranslate(209, 44.18f);
		// Rotates 5 degrees counter-clockwise about the translated origin, so the number tilts
		// with its text box.
		canvas.rotate(-5);
		currentTransformation.peek().postRotate(-5);

		    
		    RectF text4Rect = CacheForGame_text_combo.text4Rect; 
		    // All five text boxes are 101 x 66 in design units. The same size keeps the copies
		    // aligned apart from their origin offsets.
		    text4Rect.set(-0.0f, 0.0f, 101.0f, 66.0f); 
		    TextPaint text4TextPaint = CacheForGame_text_combo.text4TextPaint; 
		    text4TextPaint.reset(); 
		    text4TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);  
		    text4TextPaint.setColor(Color.WHITE);
		    // Every layer loads the typeface from the asset "Brandon_blk_it.otf". The asset must
		    // be present, or createFromAsset fails.
		    text4TextPaint.setTypeface(Typeface. createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
		    text4TextPaint.setTextSize(48);
		    // The layout width is the box width truncated to int, 101. Text wider than that wraps
		    // to a new line.
		    StaticLayout text4StaticLayout = CacheForGame_text_combo.text4StaticLayout.get((int)text4Rect.width(), Layout.Alignment.ALIGN_NORMAL, num, text4TextPaint);
		    
		    
		    
			canvas.save();
			// The clip limits drawing to the 101 x 66 box. A number that wraps or grows taller
			// than 66 is cut off rather than overlapping the glyphs.
			canvas.clipRect(text4Rect);
			// Centres the layout vertically in the box. For example, a 58-unit-high layout gets a
			// top offset of (66 - 58) / 2 = 4. A layout taller than 66 gets a negative offset and
			// is clipped top and bottom.
			canvas.translate(text4Rect.left, text4Rect.top + (text4Rect.height() - text4StaticLayout.getHeight()) / 2);
			text4StaticLayout.draw(canvas);
			// The first restore drops the clip and centring translate. The second restore drops
			// this layer's translate and rotate.
			canvas.restore();
			canvas.restore();

			canvas.save(); 
			canvas.translate(204.5f, 46.4f);
			currentTransformation.peek().postTranslate(204.5f, 46.4f);
			canvas.rotate(-5);
			currentTransformation.peek().postRotate(-5);

		    RectF text5Rect = CacheForGame_text_combo.text5Rect; 
		    text5Rect.set(-0.0f, 0.0f, 101.0f, 66.0f); 
		    TextPaint text5TextPaint = CacheForGame_text_combo.text5TextPaint; 
		    text5TextPaint.reset();  
		    text5TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		    text5TextPaint.setColor(Color.WHITE); 
		    text5TextPaint.setTypeface(Typeface. createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
		    text5TextPaint.setTextSize(48);
		    StaticLayout text5StaticLayout = CacheForGame_text_combo.text5StaticLayout.get((int)text5Rect.width(), Layout.Alignment.ALIGN_NORMAL, num, text5TextPaint);
		    
			canvas.save();
			canvas.clipRect(text5Rect);
			canvas.translate(text5Rect.left, text5Rect.top + (text5Rect.height() - text5StaticLayout.getHeight()) / 2);
			text5StaticLayout.draw(canvas);
			canvas.restore();
			canvas.restore();
			

			canvas.save();
			canvas.translate(207f, 39.7f);
			currentTransformation.peek().postTranslate(207f, 39.7f);
			canvas.rotate(-5);
			currentTransformation.peek().postRotate(-5);

		    RectF text3Rect = CacheForGame_text_combo.text3Rect; 
		    
		    text3Rect.set(0.0f, 0.0f, 101.0f, 66.0f); 
		    TextPaint text3TextPaint = CacheForGame_text_combo.text3TextPaint; 
		    text3TextPaint.reset(); 
		    text3TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);  
		    text3TextPaint.setColor(Color.WHITE);
		    text3TextPaint.setTypeface(Typeface. createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
		    text3TextPaint.setTextSize(48);
		    StaticLayout text3StaticLayout = CacheForGame_text_combo.text3StaticLayout.get((int)text3Rect.width(), Layout.Alignment.ALIGN_NORMAL, num, text3TextPaint);
		    
		    
		    
			canvas.save();
			canvas.clipRect(text3Rect); 
			canvas.translate(text3Rect.left, text3Rect.top + (text3Rect.height() - text3StaticLayout.getHeight()) / 2);
			text3StaticLayout.draw(canvas);
			canvas.restore();
			canvas.restore();

			canvas.save();
			canvas.translate(202.5f, 42f);
			currentTransformation.peek().postTranslate(202.5f, 42f);
			canvas.rotate(-5);
			currentTransformation.peek().postRotate(-5);

		    RectF text2Rect = CacheForGame_text_combo.text2Rect; 
		    text2Rect.set(-0.0f, 0.0f, 101.0f, 66.0f); 
		    TextPaint text2TextPaint = CacheForGame_text_combo.text2TextPaint; 
		    text2TextPaint.reset();
		    text2TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);  
		    text2TextPaint.setColor(Color.WHITE);
		    text2TextPaint.setTypeface(Typeface. createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
		    text2TextPaint.setTextSize(48);
		    StaticLayout text2StaticLayout = CacheForGame_text_combo.text2StaticLayout.get((int)text2Rect.width(), Layout.Alignment.ALIGN_NORMAL, num, text2TextPaint);
		     
		    
		    
			canvas.save();
			canvas.clipRect(text2Rect);
			canvas.translate(text2Rect.left, text2Rect.top + (text2Rect.height() - text2StaticLayout.getHeight()) / 2);
			text2StaticLayout.draw(canvas);
			canvas.restore();
			canvas.restore();

			canvas.save();
			canvas.translate(206f, 43.18f);
			currentTransformation.peek().postTranslate(206f, 43.18f);
			canvas.rotate(-5);
			currentTransformation.peek().postRotate(-5);

		    RectF textRect = CacheForGame_text_combo.textRect; 
		    textRect.set(-0.0f, -0.0f, 101.0f, 66.0f); 
		    TextPaint textTextPaint = CacheForGame_text_combo.textTextPaint; 
		    textTextPaint.reset(); 
		    textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);  
		    // Only this top layer uses the purple colour. Because it is drawn after the four white
		    // copies, it stays fully visible over them.
		    textTextPaint.setColor(color);
		    textTextPaint.setTypeface(Typeface. createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
		    textTextPaint.setTextSize(48);
		    StaticLayout textStaticLayout = CacheForGame_text_combo.textStaticLayout.get((int)textRect.width(), Layout.Alignment.ALIGN_NORMAL, num, textTextPaint);
		    
		    
		    canvas.save();
			canvas.clipRect(textRect); 
			canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2);
			textStaticLayout.draw(canvas);
			canvas.restore();
			canvas.restore();

			
			// The bezier*Rect bounds are recorded in the cache. Drawing here uses only the paths,
			// so editing a path does not update its rect.
			CacheForGame_text_combo.bezier6Rect.set(33.67f, 69.85f, 71.42f, 108.01f);
	        Path bezier6Path = CacheForGame_text_combo.bezier6Path; 
	        // The cached path is reset before it is rebuilt, so contours from a previous draw are
	        // not appended twice.
	        bezier6Path.reset(); 
	        bezier6Path.moveTo(56.71f, 99.33f);
	        bezier6Path.lineTo(62.42f, 98.85f);
	        bezier6Path.lineTo(62.04f, 94.33f);
	        bezier6Path.lineTo(69.58f, 93.69f);
	        bezier6Path.lineTo(69.14f, 88.49f);
	        bezier6Path.lineTo(61.6f, 89.13f);
	        bezier6Path.lineTo(61.4f, 86.71f);
	        bezier6Path.lineTo(67.42f, 86.2f);
	        bezier6Path.lineTo(67.02f, 81.07f);
	        bezier6Path.lineTo(60.97f, 81.59f);
	        bezier6Path.lineTo(60.7f, 78.33f);
	        bezier6Path.lineTo(54.98f, 78.82f);
	        bezier6Path.lineTo(55.26f, 82.07f);
	        bezier6Path.lineTo(51.87f, 82.36f);
	        bezier6Path.cubicTo(52.45f, 81.04f, 53.06f, 79.6f, 53.62f, 78.09f);
	        bezier6Path.lineTo(67.9f, 76.88f);
	        bezier6Path.lineTo(67.5f, 72.13f);
	        bezier6Path.lineTo(55.2f, 73.17f);
	        bezier6Path.cubicTo(55.41f, 72.42f, 55.61f, 71.64f, 55.78f, 70.89f);
	        bezier6Path.lineTo(49.86f, 69.85f);
	        bezier6Path.cubicTo(49.66f, 71.14f, 49.39f, 72.43f, 49.11f, 73.69f);
	        bezier6Path.lineTo(44.01f, 74.12f);
	        bezier6Path.lineTo(44.4f, 78.87f);
	        bezier6Path.lineTo(47.72f, 78.59f);
	        bezier6Path.cubicTo(47.35f, 79.7f, 47.04f, 80.57f, 46.81f, 81.01f);
	        bezier6Path.cubicTo(46.16f, 82.42f, 45.61f, 83.24f, 44.76f, 83.58f);
	        bezier6Path.cubicTo(45.49f, 84.98f, 46.62f, 87.5f, 47.02f, 88.59f);
	        bezier6Path.cubicTo(47.33f, 88.14f, 49.21f, 87.75f, 50.81f, 87.61f);
	        bezier6Path.lineTo(55.69f, 87.2f);
	        bezier6Path.lineTo(55.89f, 89.61f);
	        bezier6Path.lineTo(44.96f, 90.54f);
	        bezier6Path.lineTo(45.4f, 95.74f);
	        bezier6Path.lineTo(56.33f, 94.81f);
	        bezier6Path.lineTo(56.71f, 99.33f);
	        bezier6Path.close();
	        bezier6Path.moveTo(43.68f, 77.5f);
	        bezier6Path.cubicTo(42.49f, 75.68f, 39.89f, 73.04f, 37.93f, 71.17f);
	        bezier6Path.lineTo(33.94f, 74.32f);
	        bezier6Path.cubicTo(35.87f, 76.35f, 38.33f, 79.19f, 39.41f, 81.06f);
	        bezier6Path.lineTo(43.68f, 77.5f);
	        bezier6Path.close();
	        bezier6Path.moveTo(42.92f, 83.16f);
	        bezier6Path.lineTo(33.67f, 83.94f);
	        bezier6Path.lineTo(34.1f, 89.03f);
	        bezier6Path.lineTo(38.06f, 88.69f);
	        bezier6Path.lineTo(38.86f, 98.22f);
	        bezier6Path.cubicTo(37.25f, 99.13f, 35.5f, 100.67f, 33.9f, 102.69f);
	        bezier6Path.lineTo(38.38f, 108.01f);
	        bezier6Path.cubicTo(39.3f, 105.78f, 40.59f, 102.85f, 41.65f, 102.76f);
	        bezier6Path.cubicTo(42.53f, 102.69f, 44.0f, 103.76f, 45.91f, 104.6f);
	        bezier6Path.cubicTo(48.97f, 105.84f, 52.25f, 106.07f, 57.31f, 105.64f);
	        bezier6Path.cubicTo(61.5f, 105.28f, 67.46f, 104.51f, 70.26f, 104.08f);
	        bezier6Path.cubicTo(70.2f, 102.46f, 70.9f, 99.44f, 71.42f, 97.77f);
	        bezier6Path.cubicTo(67.48f, 98.84f, 60.89f, 99.78f, 57.12f, 100.1f);
	        bezier6Path.cubicTo(52.74f, 100.48f, 48.99f, 100.56f, 46.23f, 99.25f);
	        bezier6Path.cubicTo(45.44f, 98.94f, 44.75f, 98.57f, 44.2f, 98.31f);
	        bezier6Path.lineTo(42.92f, 83.16f);
	        bezier6Path.close();
	        paint.reset(); 
	        paint.setFlags(Paint.ANTI_ALIAS_FLAG);  
	        paint.setStyle(Paint.Style.FILL);
	        // All four glyph paths share the same gradient line, from (32.93, 108.48) to (192.36,
	        // 68.59). The colour sweep therefore runs continuously across the whole glyph group
	        // instead of restarting per glyph. Changing the endpoints for one glyph would break
	        // that continuity.
	        paint.setShader(CacheForGame_text_combo.bezier6PathGradient.get(paint2_linear12, 32.93f, 108.48f, 192.36f, 68.59f));
	        canvas.drawPath(bezier6Path, paint);


	        
	        CacheForGame_text_combo.bezier7Rect.set(72.88f, 65.73f, 111.09f, 103.14f);
	        Path bezier7Path = CacheForGame_text_combo.bezier7Path; 
	        bezier7Path.reset();
	        bezier7Path.moveTo(82.47f, 86.43f);
	        bezier7Path.cubicTo(84.25f, 83.47f, 85.86f, 80.29f, 87.14f, 77.17f);
	        bezier7Path.lineTo(82.88f, 74.95f);
	        bezier7Path.cubicTo(82.43f, 76.34f, 81.85f, 77.74f, 81.28f, 79.09f);
	        bezier7Path.lineTo(79.04f, 79.4f);
	        bezier7Path.cubicTo(80.81f, 76.28f, 82.42f, 72.64f, 83.44f, 69.24f);
	        bezier7Path.lineTo(78.57f, 67.41f);
	        bezier7Path.cubicTo(77.72f, 71.92f, 75.68f, 76.87f, 74.94f, 78.13f);
	        bezier7Path.cubicTo(74.25f, 79.42f, 73.7f, 80.24f, 72.88f, 80.54f);
	        bezier7Path.cubicTo(73.56f, 81.79f, 74.56f, 84.1f, 74.87f, 85.03f);
	        bezier7Path.cubicTo(75.46f, 84.68f, 76.31f, 84.37f, 78.99f, 83.84f);
	        bezier7Path.cubicTo(78.1f, 85.53f, 77.29f, 86.83f, 76.84f, 87.45f);
	        bezier7Path.cubicTo(75.78f, 88.96f, 75.05f, 89.87f, 74.08f, 90.23f);
	        bezier7Path.cubicTo(74.71f, 91.37f, 75.66f, 93.52f, 75.97f, 94.42f);
	        bezier7Path.cubicTo(76.9f, 93.65f, 78.48f, 92.86f, 86.81f, 89.73f);
	        bezier7Path.cubicTo(86.52f, 88.63f, 86.28f, 86.57f, 86.23f, 85.15f);
	        bezier7Path.lineTo(82.47f, 86.43f);
	        bezier7Path.close();
	        bezier7Path.moveTo(86.65f, 91.97f);
	        bezier7Path.cubicTo(82.3f, 94.04f, 77.72f, 96.16f, 74.72f, 97.34f);
	        bezier7Path.lineTo(76.33f, 102.37f);
	        bezier7Path.cubicTo(79.78f, 100.61f, 84.05f, 98.44f, 87.97f, 96.29f);
	        bezier7Path.lineTo(86.65f, 91.97f);
	        bezier7Path.close();
	        bezier7Path.moveTo(108.86f, 86.97f);
	        bezier7Path.lineTo(101.36f, 87.61f);
	        bezier7Path.cubicTo(101.4f, 86.33f, 101.38f, 85.1f, 101.28f, 83.99f);
	        bezier7Path.lineTo(100.96f, 80.09f);
	        bezier7Path.lineTo(95.93f, 80.51f);
	        bezier7Path.lineTo(96.05f, 81.97f);
	        bezier7Path.cubicTo(94.92f, 81.29f, 93.25f, 80.58f, 91.91f, 80.12f);
	        bezier7Path.lineTo(103.33f, 79.15f);
	        bezier7Path.cubicTo(103.15f, 80.59f, 102.95f, 81.96f, 102.73f, 82.98f);
	        bezier7Path.lineTo(107.07f, 83.5f);
	        bezier7Path.cubicTo(107.68f, 81.21f, 108.31f, 77.73f, 108.7f, 74.57f);
	        bezier7Path.lineTo(105.14f, 74.18f);
	        bezier7Path.lineTo(104.35f, 74.4f);
	        bezier7Path.lineTo(100.12f, 74.76f);
	        bezier7Path.lineTo(99.97f, 72.96f);
	        bezier7Path.lineTo(106.18f, 72.44f);
	        bezier7Path.lineTo(105.8f, 67.88f);
	        bezier7Path.lineTo(99.59f, 68.41f);
	        bezier7Path.lineTo(99.37f, 65.73f);
	        bezier7Path.lineTo(93.96f, 66.19f);
	        bezier7Path.lineTo(94.18f, 68.87f);
	        bezier7Path.lineTo(87.94f, 69.4f);
	        bezier7Path.lineTo(88.32f, 73.95f);
	        bezier7Path.lineTo(94.57f, 73.42f);
	        bezier7Path.lineTo(94.72f, 75.22f);
	        bezier7Path.lineTo(87.22f, 75.85f);
	        bezier7Path.lineTo(87.61f, 80.48f);
	        bezier7Path.lineTo(91.79f, 80.13f);
	        bezier7Path.lineTo(89.95f, 82.83f);
	        bezier7Path.cubicTo(91.54f, 83.5f, 93.62f, 84.56f, 94.69f, 85.36f);
	        bezier7Path.lineTo(96.15f, 83.11f);
	        bezier7Path.lineTo(96.24f, 84.26f);
	        bezier7Path.cubicTo(96.34f, 85.37f, 96.37f, 86.68f, 96.18f, 88.04f);
	        bezier7Path.lineTo(93.17f, 88.3f);
	        bezier7Path.lineTo(94.65f, 86.25f);
	        bezier7Path.cubicTo(93.46f, 85.35f, 91.18f, 84.19f, 89.47f, 83.49f);
	        bezier7Path.lineTo(87.33f, 86.29f);
	        bezier7Path.cubicTo(88.56f, 86.88f, 90.05f, 87.68f, 91.23f, 88.46f);
	        bezier7Path.lineTo(87.5f, 88.78f);
	        bezier7Path.lineTo(87.89f, 93.53f);
	        bezier7Path.lineTo(94.52f, 92.96f);
	        bezier7Path.cubicTo(93.21f, 95.23f, 90.99f, 97.46f, 87.31f, 99.36f);
	        bezier7Path.cubicTo(88.46f, 100.22f, 90.18f, 102.0f, 90.89f, 103.14f);
	        bezier7Path.cubicTo(96.5f, 100.08f, 99.2f, 96.23f, 100.46f, 92.46f);
	        bezier7Path.lineTo(109.26f, 91.71f);
	        bezier7Path.lineTo(108.86f, 86.97f);
	        bezier7Path.close();
	        bezier7Path.moveTo(99.76f, 95.49f);
	        bezier7Path.cubicTo(102.62f, 97.21f, 106.21f, 99.8f, 107.86f, 101.62f);
	        bezier7Path.lineTo(111.09f, 98.0f);
	        bezier7Path.cubicTo(109.29f, 96.18f, 105.56f, 93.8f, 102.78f, 92.26f);
	        bezier7Path.lineTo(99.76f, 95.49f);
	        bezier7Path.close();
	        paint.reset(); 
	        paint.setFlags(Paint.ANTI_ALIAS_FLAG);  
	        paint.setStyle(Paint.Style.FILL);
	        // Same gradient line as the other glyphs, so this glyph picks up the middle part of
	        // the sweep.
	        paint.setShader(CacheForGame_text_combo.bezier7PathGradient.get(paint2_linear12, 32.93f, 108.48f, 192.36f, 68.59f));
	        canvas.drawPath(bezier7Path, paint);


	        

	        CacheForGame_text_combo.bezier8Rect.set(113.37f, 63.84f, 149.99f, 100.75f);
	        Path bezier8Path = CacheForGame_text_combo.bezier8Path; 
	        bezier8Path.reset();
	        bezier8Path.moveTo(126.16f, 75.64f);
	        bezier8Path.cubicTo(126.72f, 87.38f, 126.64f, 91.9f, 125.93f, 93.04f);
	        bezier8Path.cubicTo(125.56f, 93.65f, 125.24f, 93.87f, 124.7f, 93.91f);
	        bezier8Path.cubicTo(124.02f, 93.97f, 123.02f, 94.02f, 121.87f, 94.0f);
	        bezier8Path.cubicTo(123.34f, 88.67f, 123.56f, 82.52f, 123.34f, 75.88f);
	        bezier8Path.lineTo(126.16f, 75.64f);
	        bezier8Path.close();
	        bezier8Path.moveTo(123.04f, 70.43f);
	        bezier8Path.cubicTo(122.9f, 68.28f, 122.75f, 66.06f, 122.56f, 63.84f);
	        bezier8Path.lineTo(116.97f, 64.31f);
	        bezier8Path.cubicTo(117.15f, 66.57f, 117.34f, 68.75f, 117.52f, 70.9f);
	        bezier8Path.lineTo(113.37f, 71.25f);
	        bezier8Path.lineTo(113.82f, 76.68f);
	        bezier8Path.lineTo(117.86f, 76.34f);
	        bezier8Path.cubicTo(118.28f, 84.51f, 117.8f, 91.57f, 114.42f, 97.02f);
	        bezier8Path.cubicTo(115.98f, 97.77f, 117.96f, 99.42f, 119.03f, 100.75f);
	        bezier8Path.cubicTo(120.24f, 98.76f, 121.13f, 96.57f, 121.81f, 94.2f);
	        bezier8Path.cubicTo(122.78f, 95.73f, 123.56f, 98.06f, 123.76f, 99.62f);
	        bezier8Path.cubicTo(125.52f, 99.51f, 127.08f, 99.34f, 128.2f, 98.97f);
	        bezier8Path.cubicTo(129.46f, 98.56f, 130.3f, 97.99f, 131.16f, 96.41f);
	        bezier8Path.cubicTo(132.34f, 94.42f, 132.32f, 88.22f, 131.51f, 72.22f);
	        bezier8Path.cubicTo(131.49f, 71.52f, 131.38f, 69.72f, 131.38f, 69.72f);
	        bezier8Path.lineTo(123.04f, 70.43f);
	        bezier8Path.close();
	        bezier8Path.moveTo(139.75f, 90.02f);
	        bezier8Path.lineTo(138.24f, 72.03f);
	        bezier8Path.lineTo(142.05f, 71.71f);
	        bezier8Path.lineTo(143.56f, 89.69f);
	        bezier8Path.lineTo(139.75f, 90.02f);
	        bezier8Path.close();
	        bezier8Path.moveTo(132.27f, 67.14f);
	        bezier8Path.lineTo(134.9f, 98.44f);
	        bezier8Path.lineTo(140.42f, 97.98f);
	        bezier8Path.lineTo(140.2f, 95.37f);
	        bezier8Path.lineTo(144.01f, 95.05f);
	        bezier8Path.lineTo(144.2f, 97.35f);
	        bezier8Path.lineTo(149.99f, 96.86f);
	        bezier8Path.lineTo(147.39f, 65.86f);
	        bezier8Path.lineTo(132.27f, 67.14f);
	        bezier8Path.close();
	        paint.reset(); 
	        paint.setFlags(Paint.ANTI_ALIAS_FLAG);  
	        paint.setStyle(Paint.Style.FILL);
	        // Same gradient line as the other glyphs.
	        paint.setShader(CacheForGame_text_combo.bezier8PathGradient.get(paint2_linear12, 32.93f, 108.48f, 192.36f, 68.59f));
	        canvas.drawPath(bezier8Path, paint);

	        

	        CacheForGame_text_combo.bezier9Rect.set(153.37f, 59.35f, 189.68f, 97.34f);
	        Path bezier9Path = CacheForGame_text_combo.bezier9Path; 
	        bezier9Path.reset();
	        bezier9Path.moveTo(172.71f, 61.82f);
	        bezier9Path.cubicTo(175.01f, 65.56f, 177.95f, 69.43f, 180.95f, 72.73f);
	        bezier9Path.lineTo(162.94f, 74.25f);
	        bezier9Path.cubicTo(165.31f, 70.58f, 167.37f, 66.28f, 168.69f, 61.9f);
	        bezier9Path.lineTo(162.57f, 60.72f);
	        bezier9Path.cubicTo(160.95f, 66.6f, 157.52f, 72.36f, 153.37f, 75.91f);
	        bezier9Path.cubicTo(154.79f, 76.79f, 157.34f, 78.85f, 158.47f, 79.95f);
	        bezier9Path.cubicTo(159.07f, 79.36f, 159.63f, 78.7f, 160.22f, 77.99f);
	        bezier9Path.lineTo(160.39f, 80.02f);
	        bezier9Path.lineTo(165.83f, 79.56f);
	        bezier9Path.cubicTo(165.49f, 84.63f, 163.81f, 89.29f, 155.85f, 92.66f);
	        bezier9Path.cubicTo(157.25f, 93.74f, 159.0f, 95.9f, 159.77f, 97.34f);
	        bezier9Path.cubicTo(169.28f, 92.79f, 171.34f, 86.26f, 171.7f, 79.06f);
	        bezier9Path.lineTo(178.36f, 78.49f);
	        bezier9Path.cubicTo(178.71f, 85.33f, 178.62f, 88.42f, 178.0f, 89.24f);
	        bezier9Path.cubicTo(177.62f, 89.7f, 177.21f, 89.85f, 176.56f, 89.9f);
	        bezier9Path.cubicTo(175.61f, 89.98f, 173.82f, 90.13f, 171.9f, 90.14f);
	        bezier9Path.cubicTo(173.02f, 91.59f, 173.94f, 93.94f, 174.2f, 95.57f);
	        bezier9Path.cubicTo(176.37f, 95.47f, 178.46f, 95.25f, 179.82f, 94.91f);
	        bezier9Path.cubicTo(181.32f, 94.55f, 182.46f, 93.99f, 183.41f, 92.48f);
	        bezier9Path.cubicTo(184.53f, 90.77f, 184.59f, 86.41f, 184.05f, 75.89f);
	        bezier9Path.cubicTo(184.55f, 76.39f, 185.09f, 76.85f, 185.59f, 77.3f);
	        bezier9Path.cubicTo(186.49f, 75.72f, 188.36f, 73.37f, 189.68f, 72.18f);
	        bezier9Path.cubicTo(185.43f, 69.07f, 180.44f, 63.91f, 177.75f, 59.35f);
	        bezier9Path.lineTo(172.71f, 61.82f);
	        bezier9Path.close();
	        paint.reset(); 
	        paint.setFlags(Paint.ANTI_ALIAS_FLAG);  
	        paint.setStyle(Paint.Style.FILL);
	        // Same gradient line. This rightmost glyph sits near the color end of the sweep.
	        paint.setShader(CacheForGame_text_combo.bezier9PathGradient.get(paint2_linear12, 32.93f, 108.48f, 192.36f, 68.59f));
	        canvas.drawPath(bezier9Path, paint);
	        

	        // The outline path holds an outer contour enclosing all glyphs, plus inner contours
	        // that repeat each glyph's shape. Under even-odd fill, the overlap leaves only a band
	        // between them.
	        CacheForGame_text_combo.bezier10Rect.set(29.85f, 55.51f, 193.5f, 111.85f);
	        Path bezier10Path = CacheForGame_text_combo.bezier10Path; 
	        bezier10Path.reset();
	        // Part of the first glyph's rim: the points here run alongside the edge of bezier6's
	        // bottom stroke.
	        bezier10Path.moveTo(46.75f, 99.48f);
	        bezier10Path.cubicTo(48.5f, 100.18f, 50.62f, 100.38f, 53.02f, 100.34f);
	        bezier10Path.cubicTo(54.2f, 100.32f, 55.46f, 100.24f, 56.77f, 100.13f);
	        bezier10Path.cubicTo(56.89f, 100.12f, 57.0f, 100.11f, 57.12f, 100.1f);
	        bezier10Path.cubicTo(58.58f, 99.98f, 60.47f, 99.76f, 62.47f, 99.48f);
	        bezier10Path.cubicTo(63.71f, 99.3f, 64.99f, 99.1f, 66.24f, 98.88f);
	        bezier10Path.cubicTo(66.56f, 98.82f, 66.89f, 98.77f, 67.2f, 98.71f);
	        bezier10Path.cubicTo(68.55f, 98.45f, 69.83f, 98.18f, 70.93f, 97.9f);
	        bezier10Path.cubicTo(71.1f, 97.86f, 71.26f, 97.82f, 71.42f, 97.77f);
	        bezier10Path.cubicTo(71.35f, 97.99f, 71.28f, 98.22f, 71.21f, 98.47f);
	        bezier10Path.cubicTo(71.19f, 98.56f, 71.17f, 98.64f, 71.14f, 98.72f);
	        bezier10Path.cubicTo(70.88f, 99.7f, 70.61f, 100.88f, 70.44f, 101.97f);
	        bezier10Path.cubicTo(70.31f, 102.76f, 70.24f, 103.51f, 70.26f, 104.08f);
	        bezier10Path.cubicTo(67.46f, 104.51f, 61.5f, 105.28f, 57.31f, 105.64f);
	        bezier10Path.cubicTo(52.25f, 106.07f, 48.97f, 105.84f, 45.91f, 104.6f);
	        bezier10Path.cubicTo(45.23f, 104.3f, 44.6f, 103.97f, 44.04f, 103.67f);
	        bezier10Path.cubicTo(43.03f, 103.14f, 42.22f, 102.72f, 41.65f, 102.76f);
	        bezier10Path.cubicTo(41.19f, 102.8f, 40.68f, 103.38f, 40.18f, 104.21f);
	        bezier10Path.cubicTo(39.53f, 105.28f, 38.9f, 106.75f, 38.38f, 108.01f);
	        bezier10Path.lineTo(33.9f, 102.69f);
	        bezier10Path.cubicTo(35.5f, 100.67f, 37.25f, 99.13f, 38.86f, 98.22f);
	        bezier10Path.lineTo(38.06f, 88.69f);
	        bezier10Path.lineTo(34.1f, 89.03f);
	        bezier10Path.lineTo(33.67f, 83.94f);
	        bezier10Path.lineTo(42.92f, 83.16f);
	        bezier10Path.lineTo(44.2f, 98.31f);
	        bezier10Path.cubicTo(44.36f, 98.39f, 44.54f, 98.48f, 44.73f, 98.57f);
	        bezier10Path.cubicTo(45.02f, 98.71f, 45.34f, 98.87f, 45.67f, 99.02f);
	        bezier10Path.cubicTo(45.85f, 99.1f, 46.04f, 99.18f, 46.23f, 99.25f);
	        bezier10Path.cubicTo(46.4f, 99.34f, 46.57f, 99.41f, 46.75f, 99.48f);
	        bezier10Path.close();
	        bezier10Path.moveTo(45.4f, 95.74f);
	        bezier10Path.lineTo(56.33f, 94.81f);
	        bezier10Path.lineTo(56.71f, 99.33f);
	        bezier10Path.lineTo(62.42f, 98.85f);
	        bezier10Path.lineTo(62.04f, 94.33f);
	        bezier10Path.lineTo(69.58f, 93.69f);
	        bezier10Path.lineTo(69.14f, 88.49f);
	        bezier10Path.lineTo(61.6f, 89.13f);
	        bezier10Path.lineTo(61.4f, 86.71f);
	        bezier10Path.lineTo(67.42f, 86.2f);
	        bezier10Path.lineTo(67.02f, 81.07f);
	        bezier10Path.lineTo(60.97f, 81.59f);
	        bezier10Path.lineTo(60.7f, 78.33f);
	        bezier10Path.lineTo(54.98f, 78.82f);
	        bezier10Path.lineTo(55.26f, 82.07f);
	        bezier10Path.lineTo(51.87f, 82.36f);
	        bezier10Path.cubicTo(52.33f, 81.3f, 52.82f, 80.16f, 53.28f, 78.96f);
	        bezier10Path.cubicTo(53.36f, 78.76f, 53.44f, 78.57f, 53.51f, 78.36f);
	        bezier10Path.cubicTo(53.55f, 78.27f, 53.58f, 78.18f, 53.62f, 78.09f);
	        bezier10Path.lineTo(67.9f, 76.88f);
	        bezier10Path.lineTo(67.5f, 72.13f);
	        bezier10Path.lineTo(55.2f, 73.17f);
	        bezier10Path.cubicTo(55.41f, 72.42f, 55.61f, 71.64f, 55.78f, 70.89f);
	        bezier10Path.lineTo(49.86f, 69.85f);
	        bezier10Path.cubicTo(49.78f, 70.35f, 49.7f, 70.84f, 49.6f, 71.34f);
	        bezier10Path.cubicTo(49.45f, 72.13f, 49.28f, 72.92f, 49.11f, 73.69f);
	        bezier10Path.lineTo(44.01f, 74.12f);
	        bezier10Path.lineTo(44.4f, 78.87f);
	        bezier10Path.lineTo(47.72f, 78.59f);
	        bezier10Path.cubicTo(47.35f, 79.7f, 47.04f, 80.57f, 46.81f, 81.01f);
	        bezier10Path.cubicTo(46.69f, 81.27f, 46.58f, 81.5f, 46.47f, 81.71f);
	        bezier10Path.cubicTo(46.29f, 82.05f, 46.12f, 82.34f, 45.94f, 82.59f);
	        bezier10Path.cubicTo(45.85f, 82.71f, 45.76f, 82.82f, 45.67f, 82.92f);
	        bezier10Path.cubicTo(45.51f, 83.1f, 45.35f, 83.24f, 45.17f, 83.36f);
	        bezier10Path.cubicTo(45.04f, 83.45f, 44.91f, 83.52f, 44.76f, 83.58f);
	        bezier10Path.cubicTo(44.97f, 83.98f, 45.21f, 84.47f, 45.46f, 85.0f);
	        bezier10Path.cubicTo(45.71f, 85.52f, 45.95f, 86.06f, 46.18f, 86.58f);
	        bezier10Path.cubicTo(46.26f, 86.74f, 46.33f, 86.9f, 46.39f, 87.05f);
	        bezier10Path.cubicTo(46.66f, 87.67f, 46.88f, 88.21f, 47.02f, 88.59f);
	        bezier10Path.cubicTo(47.06f, 88.53f, 47.12f, 88.48f, 47.2f, 88.43f);
	        bezier10Path.cubicTo(47.53f, 88.21f, 48.2f, 88.02f, 48.97f, 87.87f);
	        bezier10Path.cubicTo(49.56f, 87.75f, 50.21f, 87.66f, 50.81f, 87.61f);
	        bezier10Path.lineTo(55.69f, 87.2f);
	        bezier10Path.lineTo(55.89f, 89.61f);
	        bezier10Path.lineTo(44.96f, 90.54f);
	        bezier10Path.lineTo(45.4f, 95.74f);
	        bezier10Path.close();
	        bezier10Path.moveTo(43.68f, 77.5f);
	        bezier10Path.cubicTo(43.08f, 76.59f, 42.14f, 75.48f, 41.1f, 74.37f);
	        bezier10Path.cubicTo(40.82f, 74.06f, 40.53f, 73.76f, 40.24f, 73.46f);
	        bezier10Path.cubicTo(39.45f, 72.65f, 38.65f, 71.86f, 37.93f, 71.17f);
	        bezier10Path.lineTo(33.94f, 74.32f);
	        bezier10Path.cubicTo(34.75f, 75.17f, 35.65f, 76.17f, 36.51f, 77.17f);
	        bezier10Path.cubicTo(36.73f, 77.43f, 36.95f, 77.69f, 37.16f, 77.95f);
	        bezier10Path.cubicTo(37.64f, 78.54f, 38.1f, 79.13f, 38.5f, 79.68f);
	        bezier10Path.cubicTo(38.86f, 80.17f, 39.17f, 80.64f, 39.41f, 81.06f);
	        bezier10Path.lineTo(43.68f, 77.5f);
	        bezier10Path.close();
	        // The outer border contour starts here. It traces the glyph group a few units outside
	        // every edge, with rounded corners.
	        bezier10Path.moveTo(33.94f, 80.06f);
	        bezier10Path.cubicTo(33.08f, 79.04f, 32.1f, 77.95f, 31.18f, 76.98f);
	        bezier10Path.cubicTo(30.43f, 76.19f, 30.05f, 75.13f, 30.12f, 74.05f);
	        bezier10Path.cubicTo(30.2f, 72.97f, 30.73f, 71.97f, 31.58f, 71.3f);
	        bezier10Path.lineTo(35.57f, 68.15f);
	        bezier10Path.cubicTo(37.06f, 66.97f, 39.19f, 67.07f, 40.56f, 68.39f);
	        bezier10Path.cubicTo(41.2f, 68.99f, 41.94f, 69.72f, 42.71f, 70.51f);
	        bezier10Path.cubicTo(43.02f, 70.4f, 43.34f, 70.32f, 43.68f, 70.3f);
	        bezier10Path.lineTo(45.94f, 70.1f);
	        bezier10Path.cubicTo(45.99f, 69.82f, 46.04f, 69.54f, 46.08f, 69.26f);
	        bezier10Path.cubicTo(46.24f, 68.24f, 46.8f, 67.33f, 47.63f, 66.73f);
	        bezier10Path.cubicTo(48.47f, 66.13f, 49.51f, 65.89f, 50.52f, 66.07f);
	        bezier10Path.lineTo(56.43f, 67.11f);
	        bezier10Path.cubicTo(57.46f, 67.29f, 58.38f, 67.88f, 58.96f, 68.76f);
	        bezier10Path.cubicTo(59.01f, 68.83f, 59.05f, 68.91f, 59.1f, 68.99f);
	        bezier10Path.lineTo(67.18f, 68.3f);
	        bezier10Path.cubicTo(69.28f, 68.13f, 71.13f, 69.69f, 71.31f, 71.81f);
	        bezier10Path.lineTo(71.67f, 76.14f);
	        bezier10Path.cubicTo(71.87f, 75.78f, 72.46f, 74.52f, 73.12f, 72.68f);
	        bezier10Path.cubicTo(73.79f, 70.84f, 74.44f, 68.68f, 74.82f, 66.7f);
	        bezier10Path.cubicTo(75.03f, 65.59f, 75.71f, 64.63f, 76.69f, 64.07f);
	        bezier10Path.cubicTo(77.67f, 63.51f, 78.85f, 63.42f, 79.9f, 63.82f);
	        bezier10Path.lineTo(84.77f, 65.64f);
	        bezier10Path.cubicTo(85.15f, 65.78f, 85.5f, 65.98f, 85.8f, 66.21f);
	        bezier10Path.cubicTo(86.32f, 65.86f, 86.94f, 65.63f, 87.62f, 65.57f);
	        bezier10Path.lineTo(90.23f, 65.35f);
	        bezier10Path.cubicTo(90.58f, 63.75f, 91.93f, 62.51f, 93.64f, 62.36f);
	        bezier10Path.lineTo(99.05f, 61.9f);
	        bezier10Path.cubicTo(100.75f, 61.76f, 102.29f, 62.76f, 102.9f, 64.27f);
	        bezier10Path.lineTo(105.48f, 64.05f);
	        bezier10Path.cubicTo(107.58f, 63.88f, 109.43f, 65.45f, 109.61f, 67.56f);
	        bezier10Path.lineTo(109.8f, 69.87f);
	        bezier10Path.cubicTo(110.31f, 68.54f, 111.54f, 67.55f, 113.05f, 67.42f);
	        bezier10Path.lineTo(113.39f, 67.39f);
	        bezier10Path.lineTo(113.16f, 64.64f);
	        bezier10Path.cubicTo(112.98f, 62.52f, 114.54f, 60.67f, 116.64f, 60.49f);
	        bezier10Path.lineTo(122.24f, 60.01f);
	        bezier10Path.cubicTo(124.34f, 59.83f, 126.19f, 61.4f, 126.37f, 63.52f);
	        bezier10Path.cubicTo(126.45f, 64.44f, 126.52f, 65.36f, 126.58f, 66.27f);
	        bezier10Path.lineTo(128.59f, 66.1f);
	        bezier10Path.cubicTo(129.01f, 64.6f, 130.32f, 63.45f, 131.95f, 63.31f);
	        bezier10Path.lineTo(147.07f, 62.03f);
	        bezier10Path.cubicTo(149.17f, 61.85f, 151.02f, 63.42f, 151.2f, 65.54f);
	        bezier10Path.lineTo(151.76f, 72.2f);
	        bezier10Path.cubicTo(154.87f, 69.17f, 157.56f, 64.52f, 158.88f, 59.7f);
	        bezier10Path.cubicTo(159.41f, 57.77f, 161.33f, 56.57f, 163.28f, 56.95f);
	        bezier10Path.lineTo(169.4f, 58.12f);
	        bezier10Path.cubicTo(169.84f, 58.21f, 170.26f, 58.37f, 170.64f, 58.59f);
	        bezier10Path.cubicTo(170.77f, 58.51f, 170.9f, 58.44f, 171.03f, 58.37f);
	        bezier10Path.lineTo(176.08f, 55.9f);
	        bezier10Path.cubicTo(177.87f, 55.03f, 180.03f, 55.68f, 181.04f, 57.4f);
	        bezier10Path.cubicTo(183.41f, 61.42f, 188.02f, 66.21f, 191.93f, 69.07f);
	        bezier10Path.cubicTo(192.86f, 69.76f, 193.44f, 70.82f, 193.5f, 71.98f);
	        bezier10Path.cubicTo(193.56f, 73.14f, 193.09f, 74.26f, 192.24f, 75.04f);
	        bezier10Path.cubicTo(191.23f, 75.94f, 189.61f, 77.97f, 188.9f, 79.22f);
	        bezier10Path.cubicTo(188.68f, 79.6f, 188.4f, 79.94f, 188.07f, 80.22f);
	        bezier10Path.cubicTo(188.19f, 83.26f, 188.23f, 85.69f, 188.17f, 87.62f);
	        bezier10Path.cubicTo(188.09f, 90.16f, 187.82f, 92.7f, 186.62f, 94.56f);
	        bezier10Path.cubicTo(185.88f, 95.74f, 184.97f, 96.68f, 183.85f, 97.38f);
	        bezier10Path.cubicTo(182.78f, 98.05f, 181.68f, 98.41f, 180.73f, 98.64f);
	        bezier10Path.cubicTo(178.99f, 99.08f, 176.59f, 99.3f, 174.38f, 99.41f);
	        bezier10Path.cubicTo(172.43f, 99.51f, 170.72f, 98.11f, 170.42f, 96.16f);
	        bezier10Path.cubicTo(170.35f, 95.72f, 170.19f, 95.17f, 169.98f, 94.61f);
	        bezier10Path.cubicTo(167.87f, 96.99f, 165.06f, 99.07f, 161.41f, 100.81f);
	        bezier10Path.cubicTo(159.58f, 101.68f, 157.38f, 100.96f, 156.41f, 99.16f);
	        bezier10Path.cubicTo(155.91f, 98.23f, 154.66f, 96.68f, 153.74f, 95.89f);
	        bezier10Path.lineTo(153.8f, 96.53f);
	        bezier10Path.cubicTo(153.98f, 98.65f, 152.42f, 100.5f, 150.31f, 100.68f);
	        bezier10Path.lineTo(144.52f, 101.17f);
	        bezier10Path.cubicTo(143.94f, 101.22f, 143.37f, 101.14f, 142.85f, 100.94f);
	        bezier10Path.cubicTo(142.27f, 101.42f, 141.55f, 101.73f, 140.74f, 101.8f);
	        bezier10Path.lineTo(135.22f, 102.27f);
	        bezier10Path.cubicTo(134.05f, 102.37f, 132.96f, 101.93f, 132.19f, 101.15f);
	        bezier10Path.cubicTo(131.24f, 101.91f, 130.26f, 102.34f, 129.38f, 102.62f);
	        bezier10Path.lineTo(129.37f, 102.63f);
	        bezier10Path.cubicTo(127.74f, 103.16f, 125.75f, 103.34f, 124.0f, 103.45f);
	        bezier10Path.cubicTo(123.31f, 103.5f, 122.66f, 103.35f, 122.08f, 103.07f);
	        bezier10Path.cubicTo(121.41f, 103.95f, 120.39f, 104.51f, 119.27f, 104.59f);
	        bezier10Path.cubicTo(118.03f, 104.67f, 116.83f, 104.14f, 116.05f, 103.16f);
	        bezier10Path.cubicTo(115.48f, 102.45f, 114.47f, 101.56f, 113.57f, 100.96f);
	        bezier10Path.lineTo(110.71f, 104.18f);
	        bezier10Path.cubicTo(109.99f, 104.99f, 108.96f, 105.46f, 107.88f, 105.46f);
	        bezier10Path.cubicTo(106.79f, 105.47f, 105.76f, 105.01f, 105.03f, 104.2f);
	        bezier10Path.cubicTo(104.15f, 103.23f, 102.31f, 101.78f, 100.33f, 100.42f);
	        bezier10Path.cubicTo(98.48f, 102.65f, 95.99f, 104.73f, 92.71f, 106.51f);
	        bezier10Path.cubicTo(90.94f, 107.48f, 88.72f, 106.9f, 87.65f, 105.18f);
	        bezier10Path.cubicTo(87.24f, 104.53f, 85.88f, 103.08f, 85.01f, 102.43f);
	        bezier10Path.cubicTo(84.96f, 102.39f, 84.91f, 102.34f, 84.86f, 102.3f);
	        bezier10Path.cubicTo(82.45f, 103.56f, 80.1f, 104.75f, 78.05f, 105.8f);
	        bezier10Path.cubicTo(77.05f, 106.3f, 75.89f, 106.35f, 74.85f, 105.91f);
	        bezier10Path.cubicTo(74.5f, 105.76f, 74.17f, 105.56f, 73.88f, 105.32f);
	        bezier10Path.cubicTo(73.43f, 106.64f, 72.28f, 107.65f, 70.83f, 107.87f);
	        bezier10Path.cubicTo(67.97f, 108.31f, 61.93f, 109.1f, 57.63f, 109.46f);
	        bezier10Path.cubicTo(52.36f, 109.91f, 48.36f, 109.74f, 44.48f, 108.16f);
	        bezier10Path.cubicTo(44.45f, 108.15f, 44.41f, 108.13f, 44.38f, 108.12f);
	        bezier10Path.cubicTo(43.85f, 107.88f, 43.3f, 107.61f, 42.83f, 107.37f);
	        bezier10Path.cubicTo(42.52f, 108.01f, 42.21f, 108.74f, 41.9f, 109.49f);
	        bezier10Path.cubicTo(41.39f, 110.72f, 40.28f, 111.6f, 38.96f, 111.81f);
	        bezier10Path.cubicTo(37.64f, 112.01f, 36.32f, 111.51f, 35.46f, 110.49f);
	        bezier10Path.lineTo(30.98f, 105.17f);
	        bezier10Path.cubicTo(29.81f, 103.77f, 29.78f, 101.74f, 30.91f, 100.31f);
	        bezier10Path.cubicTo(32.12f, 98.76f, 33.47f, 97.4f, 34.86f, 96.31f);
	        bezier10Path.lineTo(34.57f, 92.84f);
	        bezier10Path.lineTo(34.42f, 92.86f);
	        bezier10Path.cubicTo(32.32f, 93.03f, 30.47f, 91.47f, 30.29f, 89.35f);
	        bezier10Path.lineTo(29.86f, 84.26f);
	        bezier10Path.cubicTo(29.69f, 82.15f, 31.25f, 80.29f, 33.35f, 80.11f);
	        bezier10Path.lineTo(33.94f, 80.06f);
	        bezier10Path.close();
	        // A near-zero contour. It encloses almost no area and adds no visible fill.
	        bezier10Path.moveTo(41.15f, 106.52f);
	        bezier10Path.cubicTo(41.15f, 106.52f, 41.16f, 106.53f, 41.16f, 106.53f);
	        bezier10Path.cubicTo(41.13f, 106.52f, 41.13f, 106.52f, 41.15f, 106.52f);
	        bezier10Path.close();
	        bezier10Path.moveTo(79.78f, 100.61f);
	        bezier10Path.cubicTo(78.57f, 101.23f, 77.41f, 101.82f, 76.33f, 102.37f);
	        bezier10Path.lineTo(74.72f, 97.34f);
	        bezier10Path.cubicTo(74.87f, 97.28f, 75.03f, 97.22f, 75.19f, 97.15f);
	        bezier10Path.cubicTo(75.87f, 96.88f, 76.63f, 96.56f, 77.43f, 96.21f);
	        bezier10Path.cubicTo(79.17f, 95.46f, 81.13f, 94.56f, 83.16f, 93.62f);
	        bezier10Path.cubicTo(83.45f, 93.48f, 83.74f, 93.35f, 84.03f, 93.21f);
	        bezier10Path.cubicTo(84.91f, 92.8f, 85.78f, 92.39f, 86.65f, 91.97f);
	        bezier10Path.lineTo(87.97f, 96.29f);
	        bezier10Path.cubicTo(87.48f, 96.56f, 86.99f, 96.83f, 86.49f, 97.1f);
	        bezier10Path.cubicTo(86.4f, 97.14f, 86.32f, 97.19f, 86.23f, 97.24f);
	        bezier10Path.cubicTo(85.34f, 97.71f, 84.45f, 98.19f, 83.55f, 98.65f);
	        bezier10Path.cubicTo(82.27f, 99.32f, 81.0f, 99.98f, 79.78f, 100.61f);
	        bezier10Path.close();
	        bezier10Path.moveTo(90.17f, 102.17f);
	        bezier10Path.cubicTo(90.46f, 102.52f, 90.71f, 102.85f, 90.89f, 103.14f);
	        bezier10Path.cubicTo(91.96f, 102.55f, 92.93f, 101.94f, 93.81f, 101.3f);
	        bezier10Path.cubicTo(93.91f, 101.22f, 94.01f, 101.15f, 94.11f, 101.07f);
	        bezier10Path.cubicTo(95.29f, 100.18f, 96.29f, 99.24f, 97.13f, 98.28f);
	        bezier10Path.cubicTo(98.03f, 97.24f, 98.76f, 96.17f, 99.33f, 95.09f);
	        bezier10Path.cubicTo(99.8f, 94.21f, 100.17f, 93.34f, 100.46f, 92.46f);
	        bezier10Path.lineTo(102.78f, 92.26f);
	        bezier10Path.lineTo(99.76f, 95.49f);
	        bezier10Path.cubicTo(100.08f, 95.69f, 100.42f, 95.89f, 100.77f, 96.11f);
	        bezier10Path.cubicTo(100.85f, 96.16f, 100.93f, 96.22f, 101.01f, 96.27f);
	        bezier10Path.cubicTo(101.5f, 96.58f, 102.01f, 96.92f, 102.51f, 97.26f);
	        bezier10Path.cubicTo(102.68f, 97.38f, 102.85f, 97.49f, 103.01f, 97.61f);
	        bezier10Path.cubicTo(103.77f, 98.14f, 104.51f, 98.69f, 105.2f, 99.23f);
	        bezier10Path.cubicTo(106.28f, 100.08f, 107.22f, 100.91f, 107.86f, 101.62f);
	        bezier10Path.lineTo(111.09f, 98.0f);
	        bezier10Path.cubicTo(110.95f, 97.86f, 110.8f, 97.71f, 110.64f, 97.57f);
	        bezier10Path.cubicTo(110.42f, 97.37f, 110.19f, 97.18f, 109.95f, 96.97f);
	        bezier10Path.cubicTo(109.43f, 96.55f, 108.84f, 96.1f, 108.21f, 95.66f);
	        bezier10Path.cubicTo(108.18f, 95.63f, 108.14f, 95.61f, 108.11f, 95.58f);
	        bezier10Path.cubicTo(106.4f, 94.38f, 104.42f, 93.17f, 102.78f, 92.26f);
	        bezier10Path.lineTo(109.26f, 91.71f);
	        bezier10Path.lineTo(108.86f, 86.97f);
	        bezier10Path.lineTo(101.36f, 87.61f);
	        bezier10Path.cubicTo(101.37f, 87.26f, 101.38f, 86.91f, 101.38f, 86.57f);
	        bezier10Path.cubicTo(101.38f, 85.67f, 101.35f, 84.8f, 101.28f, 83.99f);
	        bezier10Path.lineTo(100.96f, 80.09f);
	        bezier10Path.lineTo(95.93f, 80.51f);
	        bezier10Path.lineTo(96.05f, 81.97f);
	        bezier10Path.cubicTo(95.83f, 81.83f, 95.59f, 81.7f, 95.34f, 81.57f);
	        bezier10Path.cubicTo(94.77f, 81.27f, 94.12f, 80.98f, 93.48f, 80.72f);
	        bezier10Path.cubicTo(93.4f, 80.69f, 93.32f, 80.65f, 93.24f, 80.62f);
	        bezier10Path.cubicTo(92.86f, 80.47f, 92.48f, 80.32f, 92.12f, 80.19f);
	        bezier10Path.cubicTo(92.05f, 80.17f, 91.98f, 80.14f, 91.91f, 80.12f);
	        bezier10Path.lineTo(103.33f, 79.15f);
	        bezier10Path.cubicTo(103.33f, 79.16f, 103.33f, 79.17f, 103.33f, 79.18f);
	        bezier10Path.cubicTo(103.3f, 79.42f, 103.27f, 79.66f, 103.23f, 79.89f);
	        bezier10Path.cubicTo(103.08f, 81.06f, 102.91f, 82.14f, 102.73f, 82.98f);
	        bezier10Path.lineTo(107.07f, 83.5f);
	        bezier10Path.cubicTo(107.09f, 83.42f, 107.11f, 83.34f, 107.13f, 83.26f);
	        bezier10Path.cubicTo(107.48f, 81.91f, 107.84f, 80.19f, 108.14f, 78.38f);
	        bezier10Path.cubicTo(108.31f, 77.4f, 108.46f, 76.4f, 108.59f, 75.42f);
	        bezier10Path.cubicTo(108.63f, 75.13f, 108.66f, 74.85f, 108.7f, 74.57f);
	        bezier10Path.lineTo(108.7f, 74.57f);
	        bezier10Path.lineTo(105.14f, 74.18f);
	        bezier10Path.lineTo(104.35f, 74.4f);
	        bezier10Path.lineTo(100.12f, 74.76f);
	        bezier10Path.lineTo(99.97f, 72.96f);
	        bezier10Path.lineTo(106.18f, 72.44f);
	        bezier10Path.lineTo(105.8f, 67.88f);
	        bezier10Path.lineTo(99.59f, 68.41f);
	        bezier10Path.lineTo(99.37f, 65.73f);
	        bezier10Path.lineTo(93.96f, 66.19f);
	        bezier10Path.lineTo(94.18f, 68.87f);
	        bezier10Path.lineTo(87.94f, 69.4f);
	        bezier10Path.lineTo(88.32f, 73.95f);
	        bezier10Path.lineTo(94.57f, 73.42f);
	        bezier10Path.lineTo(94.72f, 75.22f);
	        bezier10Path.lineTo(87.22f, 75.85f);
	        bezier10Path.lineTo(87.6f, 80.49f);
	        bezier10Path.lineTo(91.79f, 80.13f);
	        bezier10Path.lineTo(89.95f, 82.83f);
	        bezier10Path.cubicTo(90.23f, 82.95f, 90.54f, 83.08f, 90.84f, 83.23f);
	        bezier10Path.cubicTo(91.26f, 83.42f, 91.69f, 83.62f, 92.1f, 83.84f);
	        bezier10Path.cubicTo(92.14f, 83.86f, 92.18f, 83.88f, 92.22f, 83.9f);
	        bezier10Path.cubicTo(92.25f, 83.91f, 92.28f, 83.93f, 92.31f, 83.94f);
	        bezier10Path.cubicTo(92.33f, 83.95f, 92.36f, 83.97f, 92.39f, 83.98f);
	        bezier10Path.cubicTo(92.68f, 84.13f, 92.96f, 84.29f, 93.24f, 84.44f);
	        bezier10Path.cubicTo(93.28f, 84.46f, 93.32f, 84.48f, 93.35f, 84.51f);
	        bezier10Path.cubicTo(93.37f, 84.52f, 93.39f, 84.53f, 93.42f, 84.54f);
	        bezier10Path.cubicTo(93.51f, 84.6f, 93.61f, 84.65f, 93.7f, 84.71f);
	        bezier10Path.cubicTo(93.89f, 84.82f, 94.07f, 84.93f, 94.23f, 85.04f);
	        bezier10Path.cubicTo(94.4f, 85.15f, 94.55f, 85.26f, 94.69f, 85.36f);
	        bezier10Path.lineTo(96.15f, 83.11f);
	        bezier10Path.lineTo(96.24f, 84.26f);
	        bezier10Path.cubicTo(96.28f, 84.74f, 96.31f, 85.26f, 96.32f, 85.8f);
	        bezier10Path.cubicTo(96.32f, 86.0f, 96.32f, 86.21f, 96.31f, 86.43f);
	        bezier10Path.cubicTo(96.3f, 86.75f, 96.28f, 87.08f, 96.25f, 87.41f);
	        bezier10Path.cubicTo(96.23f, 87.62f, 96.21f, 87.83f, 96.18f, 88.04f);
	        bezier10Path.lineTo(93.17f, 88.3f);
	        bezier10Path.lineTo(94.65f, 86.25f);
	        bezier10Path.cubicTo(94.56f, 86.18f, 94.47f, 86.12f, 94.37f, 86.05f);
	        bezier10Path.cubicTo(94.33f, 86.02f, 94.29f, 85.99f, 94.24f, 85.96f);
	        bezier10Path.cubicTo(94.15f, 85.89f, 94.05f, 85.83f, 93.94f, 85.76f);
	        bezier10Path.cubicTo(93.74f, 85.63f, 93.51f, 85.5f, 93.28f, 85.36f);
	        bezier10Path.cubicTo(93.16f, 85.29f, 93.03f, 85.22f, 92.9f, 85.15f);
	        bezier10Path.cubicTo(92.76f, 85.06f, 92.61f, 84.98f, 92.46f, 84.9f);
	        bezier10Path.cubicTo(92.09f, 84.7f, 91.7f, 84.51f, 91.32f, 84.32f);
	        bezier10Path.cubicTo(91.14f, 84.23f, 90.96f, 84.15f, 90.79f, 84.07f);
	        bezier10Path.cubicTo(90.42f, 83.9f, 90.07f, 83.74f, 89.73f, 83.6f);
	        bezier10Path.cubicTo(89.7f, 83.58f, 89.67f, 83.57f, 89.64f, 83.56f);
	        bezier10Path.cubicTo(89.58f, 83.54f, 89.53f, 83.51f, 89.47f, 83.49f);
	        bezier10Path.lineTo(87.33f, 86.29f);
	        bezier10Path.cubicTo(87.59f, 86.42f, 87.87f, 86.55f, 88.16f, 86.7f);
	        bezier10Path.cubicTo(88.58f, 86.92f, 89.02f, 87.15f, 89.46f, 87.39f);
	        bezier10Path.cubicTo(89.75f, 87.56f, 90.05f, 87.73f, 90.34f, 87.9f);
	        bezier10Path.cubicTo(90.47f, 87.98f, 90.6f, 88.06f, 90.73f, 88.14f);
	        bezier10Path.cubicTo(90.9f, 88.25f, 91.07f, 88.36f, 91.23f, 88.46f);
	        bezier10Path.lineTo(87.5f, 88.78f);
	        bezier10Path.lineTo(87.89f, 93.53f);
	        bezier10Path.lineTo(94.52f, 92.96f);
	        bezier10Path.cubicTo(93.87f, 94.1f, 92.98f, 95.23f, 91.79f, 96.31f);
	        bezier10Path.cubicTo(91.49f, 96.59f, 91.17f, 96.86f, 90.82f, 97.13f);
	        bezier10Path.cubicTo(90.79f, 97.16f, 90.75f, 97.19f, 90.72f, 97.21f);
	        bezier10Path.cubicTo(90.22f, 97.6f, 89.67f, 97.98f, 89.09f, 98.35f);
	        bezier10Path.cubicTo(88.53f, 98.69f, 87.94f, 99.03f, 87.31f, 99.36f);
	        bezier10Path.cubicTo(87.66f, 99.62f, 88.07f, 99.98f, 88.49f, 100.38f);
	        bezier10Path.cubicTo(89.08f, 100.93f, 89.68f, 101.57f, 90.17f, 102.17f);
	        bezier10Path.close();
	        bezier10Path.moveTo(86.14f, 89.98f);
	        bezier10Path.cubicTo(86.36f, 89.9f, 86.58f, 89.81f, 86.81f, 89.73f);
	        bezier10Path.cubicTo(86.76f, 89.53f, 86.71f, 89.31f, 86.66f, 89.06f);
	        bezier10Path.cubicTo(86.65f, 88.99f, 86.64f, 88.92f, 86.62f, 88.85f);
	        bezier10Path.cubicTo(86.58f, 88.63f, 86.54f, 88.39f, 86.51f, 88.14f);
	        bezier10Path.cubicTo(86.5f, 88.11f, 86.5f, 88.08f, 86.5f, 88.05f);
	        bezier10Path.cubicTo(86.46f, 87.81f, 86.43f, 87.55f, 86.4f, 87.3f);
	        bezier10Path.cubicTo(86.33f, 86.67f, 86.27f, 86.02f, 86.24f, 85.46f);
	        bezier10Path.cubicTo(86.24f, 85.35f, 86.24f, 85.25f, 86.23f, 85.16f);
	        bezier10Path.cubicTo(86.23f, 85.15f, 86.23f, 85.15f, 86.23f, 85.15f);
	        bezier10Path.lineTo(82.47f, 86.43f);
	        bezier10Path.cubicTo(82.47f, 86.43f, 82.47f, 86.42f, 82.48f, 86.42f);
	        bezier10Path.cubicTo(82.71f, 86.03f, 82.94f, 85.64f, 83.17f, 85.24f);
	        bezier10Path.cubicTo(83.64f, 84.43f, 84.09f, 83.6f, 84.53f, 82.76f);
	        bezier10Path.cubicTo(84.71f, 82.41f, 84.89f, 82.06f, 85.07f, 81.7f);
	        bezier10Path.cubicTo(85.11f, 81.62f, 85.15f, 81.54f, 85.2f, 81.45f);
	        bezier10Path.cubicTo(85.33f, 81.19f, 85.46f, 80.92f, 85.58f, 80.66f);
	        bezier10Path.cubicTo(86.08f, 79.62f, 86.55f, 78.58f, 86.98f, 77.55f);
	        bezier10Path.cubicTo(87.03f, 77.42f, 87.08f, 77.3f, 87.14f, 77.17f);
	        bezier10Path.lineTo(82.88f, 74.95f);
	        bezier10Path.cubicTo(82.49f, 76.16f, 82.0f, 77.37f, 81.5f, 78.56f);
	        bezier10Path.cubicTo(81.43f, 78.74f, 81.35f, 78.92f, 81.28f, 79.09f);
	        bezier10Path.lineTo(79.04f, 79.4f);
	        bezier10Path.cubicTo(79.23f, 79.07f, 79.42f, 78.72f, 79.6f, 78.38f);
	        bezier10Path.cubicTo(80.03f, 77.58f, 80.45f, 76.75f, 80.85f, 75.91f);
	        bezier10Path.cubicTo(81.07f, 75.44f, 81.29f, 74.97f, 81.49f, 74.49f);
	        bezier10Path.cubicTo(81.98f, 73.37f, 82.43f, 72.23f, 82.83f, 71.11f);
	        bezier10Path.cubicTo(83.05f, 70.48f, 83.25f, 69.86f, 83.44f, 69.24f);
	        bezier10Path.lineTo(78.57f, 67.42f);
	        bezier10Path.cubicTo(78.34f, 68.66f, 78.01f, 69.94f, 77.65f, 71.17f);
	        bezier10Path.cubicTo(76.69f, 74.38f, 75.48f, 77.22f, 74.94f, 78.13f);
	        bezier10Path.cubicTo(74.41f, 79.12f, 73.96f, 79.84f, 73.41f, 80.25f);
	        bezier10Path.cubicTo(73.25f, 80.37f, 73.07f, 80.47f, 72.88f, 80.54f);
	        bezier10Path.cubicTo(73.03f, 80.81f, 73.2f, 81.14f, 73.36f, 81.48f);
	        bezier10Path.cubicTo(73.76f, 82.3f, 74.18f, 83.26f, 74.49f, 84.03f);
	        bezier10Path.cubicTo(74.49f, 84.03f, 74.49f, 84.03f, 74.49f, 84.03f);
	        bezier10Path.cubicTo(74.66f, 84.43f, 74.79f, 84.78f, 74.87f, 85.03f);
	        bezier10Path.cubicTo(75.34f, 84.75f, 75.97f, 84.5f, 77.56f, 84.14f);
	        bezier10Path.cubicTo(77.97f, 84.05f, 78.44f, 83.95f, 78.99f, 83.84f);
	        bezier10Path.cubicTo(78.1f, 85.53f, 77.29f, 86.83f, 76.84f, 87.45f);
	        bezier10Path.cubicTo(76.75f, 87.58f, 76.66f, 87.71f, 76.57f, 87.83f);
	        bezier10Path.cubicTo(76.33f, 88.17f, 76.11f, 88.47f, 75.89f, 88.73f);
	        bezier10Path.cubicTo(75.54f, 89.17f, 75.21f, 89.52f, 74.86f, 89.79f);
	        bezier10Path.cubicTo(74.61f, 89.98f, 74.36f, 90.13f, 74.08f, 90.23f);
	        bezier10Path.cubicTo(74.18f, 90.4f, 74.29f, 90.61f, 74.4f, 90.83f);
	        bezier10Path.cubicTo(74.72f, 91.46f, 75.07f, 92.23f, 75.37f, 92.92f);
	        bezier10Path.cubicTo(75.49f, 93.2f, 75.6f, 93.47f, 75.7f, 93.71f);
	        bezier10Path.cubicTo(75.81f, 93.99f, 75.9f, 94.23f, 75.97f, 94.42f);
	        bezier10Path.cubicTo(76.5f, 93.98f, 77.25f, 93.53f, 79.38f, 92.63f);
	        bezier10Path.cubicTo(80.46f, 92.17f, 81.89f, 91.6f, 83.84f, 90.85f);
	        bezier10Path.cubicTo(84.43f, 90.62f, 85.08f, 90.38f, 85.78f, 90.11f);
	        bezier10Path.cubicTo(85.9f, 90.07f, 86.02f, 90.02f, 86.14f, 89.98f);
	        bezier10Path.close();
	        bezier10Path.moveTo(111.75f, 79.91f);
	        bezier10Path.cubicTo(111.5f, 81.29f, 111.23f, 82.61f, 110.95f, 83.76f);
	        bezier10Path.cubicTo(111.9f, 84.38f, 112.56f, 85.42f, 112.67f, 86.65f);
	        bezier10Path.lineTo(113.01f, 90.79f);
	        bezier10Path.cubicTo(113.86f, 87.9f, 114.18f, 84.5f, 114.16f, 80.51f);
	        bezier10Path.lineTo(114.14f, 80.51f);
	        bezier10Path.cubicTo(113.27f, 80.58f, 112.44f, 80.36f, 111.75f, 79.91f);
	        bezier10Path.close();
	        bezier10Path.moveTo(117.86f, 76.34f);
	        bezier10Path.cubicTo(117.93f, 77.65f, 117.97f, 78.93f, 117.98f, 80.18f);
	        bezier10Path.cubicTo(118.03f, 85.18f, 117.58f, 89.69f, 116.11f, 93.58f);
	        bezier10Path.cubicTo(115.7f, 94.64f, 115.22f, 95.66f, 114.66f, 96.62f);
	        bezier10Path.cubicTo(114.58f, 96.76f, 114.5f, 96.89f, 114.42f, 97.02f);
	        bezier10Path.cubicTo(114.55f, 97.09f, 114.69f, 97.16f, 114.83f, 97.24f);
	        bezier10Path.cubicTo(115.26f, 97.47f, 115.71f, 97.76f, 116.15f, 98.09f);
	        bezier10Path.cubicTo(116.2f, 98.13f, 116.26f, 98.17f, 116.31f, 98.21f);
	        bezier10Path.cubicTo(117.35f, 98.98f, 118.36f, 99.93f, 119.03f, 100.75f);
	        bezier10Path.cubicTo(119.31f, 100.29f, 119.57f, 99.82f, 119.82f, 99.34f);
	        bezier10Path.cubicTo(120.1f, 98.78f, 120.37f, 98.21f, 120.61f, 97.62f);
	        bezier10Path.cubicTo(120.69f, 97.44f, 120.77f, 97.25f, 120.84f, 97.06f);
	        bezier10Path.cubicTo(121.21f, 96.14f, 121.53f, 95.18f, 121.81f, 94.2f);
	        bezier10Path.cubicTo(121.83f, 94.23f, 121.85f, 94.26f, 121.87f, 94.29f);
	        bezier10Path.cubicTo(122.49f, 95.29f, 123.02f, 96.61f, 123.37f, 97.83f);
	        bezier10Path.cubicTo(123.56f, 98.47f, 123.69f, 99.09f, 123.76f, 99.62f);
	        bezier10Path.cubicTo(123.82f, 99.62f, 123.87f, 99.61f, 123.92f, 99.61f);
	        bezier10Path.cubicTo(125.61f, 99.5f, 127.11f, 99.33f, 128.2f, 98.97f);
	        bezier10Path.cubicTo(129.35f, 98.6f, 130.14f, 98.09f, 130.93f, 96.81f);
	        bezier10Path.cubicTo(131.01f, 96.69f, 131.08f, 96.55f, 131.16f, 96.41f);
	        bezier10Path.cubicTo(132.31f, 94.48f, 132.32f, 88.57f, 131.58f, 73.56f);
	        bezier10Path.cubicTo(131.56f, 73.12f, 131.53f, 72.67f, 131.51f, 72.22f);
	        bezier10Path.cubicTo(131.49f, 71.52f, 131.38f, 69.72f, 131.38f, 69.72f);
	        bezier10Path.lineTo(123.04f, 70.43f);
	        bezier10Path.cubicTo(122.98f, 69.52f, 122.92f, 68.6f, 122.85f, 67.67f);
	        bezier10Path.cubicTo(122.83f, 67.31f, 122.8f, 66.96f, 122.78f, 66.6f);
	        bezier10Path.cubicTo(122.71f, 65.68f, 122.64f, 64.76f, 122.56f, 63.84f);
	        bezier10Path.lineTo(116.96f, 64.31f);
	        bezier10Path.lineTo(117.52f, 70.9f);
	        bezier10Path.lineTo(113.37f, 71.25f);
	        bezier10Path.lineTo(113.82f, 76.68f);
	        bezier10Path.lineTo(117.86f, 76.34f);
	        bezier10Path.close();
	        bezier10Path.moveTo(126.17f, 92.45f);
	        bezier10Path.cubicTo(126.23f, 92.22f, 126.29f, 91.93f, 126.33f, 91.59f);
	        bezier10Path.cubicTo(126.6f, 89.68f, 126.6f, 85.98f, 126.33f, 79.48f);
	        bezier10Path.cubicTo(126.29f, 78.33f, 126.23f, 77.1f, 126.17f, 75.78f);
	        bezier10Path.cubicTo(126.16f, 75.73f, 126.16f, 75.69f, 126.16f, 75.64f);
	        bezier10Path.lineTo(123.34f, 75.88f);
	        bezier10Path.cubicTo(123.51f, 80.98f, 123.42f, 85.79f, 122.7f, 90.16f);
	        bezier10Path.cubicTo(122.69f, 90.26f, 122.67f, 90.35f, 122.65f, 90.45f);
	        bezier10Path.cubicTo(122.62f, 90.63f, 122.59f, 90.81f, 122.56f, 90.99f);
	        bezier10Path.cubicTo(122.37f, 92.02f, 122.14f, 93.02f, 121.87f, 94.0f);
	        bezier10Path.cubicTo(121.95f, 94.0f, 122.04f, 94.0f, 122.12f, 94.0f);
	        bezier10Path.cubicTo(123.16f, 94.01f, 124.07f, 93.97f, 124.7f, 93.91f);
	        bezier10Path.cubicTo(125.13f, 93.88f, 125.43f, 93.73f, 125.72f, 93.35f);
	        bezier10Path.cubicTo(125.79f, 93.26f, 125.86f, 93.16f, 125.93f, 93.04f);
	        bezier10Path.cubicTo(126.02f, 92.9f, 126.1f, 92.7f, 126.17f, 92.45f);
	        bezier10Path.close();
	        bezier10Path.moveTo(134.9f, 98.44f);
	        bezier10Path.lineTo(140.42f, 97.98f);
	        bezier10Path.lineTo(140.2f, 95.37f);
	        bezier10Path.lineTo(144.01f, 95.05f);
	        bezier10Path.lineTo(144.2f, 97.35f);
	        bezier10Path.lineTo(149.99f, 96.86f);
	        bezier10Path.lineTo(147.39f, 65.86f);
	        bezier10Path.lineTo(132.27f, 67.14f);
	        bezier10Path.lineTo(134.9f, 98.44f);
	        bezier10Path.close();
	        bezier10Path.moveTo(153.24f, 89.86f);
	        bezier10Path.cubicTo(153.56f, 89.55f, 153.94f, 89.3f, 154.37f, 89.12f);
	        bezier10Path.cubicTo(157.85f, 87.64f, 159.58f, 86.06f, 160.51f, 84.63f);
	        bezier10Path.cubicTo(160.68f, 84.37f, 160.84f, 84.1f, 160.98f, 83.82f);
	        bezier10Path.lineTo(160.71f, 83.85f);
	        bezier10Path.cubicTo(160.22f, 83.89f, 159.74f, 83.83f, 159.3f, 83.7f);
	        bezier10Path.cubicTo(158.08f, 83.97f, 156.76f, 83.64f, 155.81f, 82.71f);
	        bezier10Path.cubicTo(155.08f, 82.0f, 153.59f, 80.77f, 152.4f, 79.9f);
	        bezier10Path.lineTo(153.24f, 89.86f);
	        bezier10Path.close();
	        bezier10Path.moveTo(156.58f, 78.3f);
	        bezier10Path.cubicTo(157.33f, 78.91f, 158.01f, 79.51f, 158.47f, 79.95f);
	        bezier10Path.lineTo(158.47f, 79.95f);
	        bezier10Path.cubicTo(158.65f, 79.77f, 158.84f, 79.58f, 159.02f, 79.38f);
	        bezier10Path.cubicTo(159.42f, 78.94f, 159.81f, 78.48f, 160.22f, 77.99f);
	        bezier10Path.lineTo(160.39f, 80.02f);
	        bezier10Path.lineTo(165.83f, 79.56f);
	        bezier10Path.cubicTo(165.74f, 80.89f, 165.56f, 82.2f, 165.2f, 83.47f);
	        bezier10Path.cubicTo(164.42f, 86.16f, 162.81f, 88.64f, 159.49f, 90.77f);
	        bezier10Path.cubicTo(158.45f, 91.44f, 157.25f, 92.07f, 155.85f, 92.66f);
	        bezier10Path.cubicTo(156.75f, 93.35f, 157.8f, 94.5f, 158.64f, 95.61f);
	        bezier10Path.cubicTo(159.1f, 96.23f, 159.5f, 96.83f, 159.77f, 97.34f);
	        bezier10Path.cubicTo(160.77f, 96.86f, 161.69f, 96.36f, 162.53f, 95.84f);
	        bezier10Path.cubicTo(162.73f, 95.72f, 162.92f, 95.59f, 163.11f, 95.47f);
	        bezier10Path.cubicTo(165.28f, 94.05f, 166.91f, 92.48f, 168.14f, 90.8f);
	        bezier10Path.cubicTo(169.1f, 89.48f, 169.81f, 88.09f, 170.34f, 86.64f);
	        bezier10Path.cubicTo(171.21f, 84.24f, 171.57f, 81.7f, 171.7f, 79.06f);
	        bezier10Path.lineTo(178.36f, 78.5f);
	        bezier10Path.cubicTo(178.43f, 79.94f, 178.49f, 81.21f, 178.52f, 82.34f);
	        bezier10Path.cubicTo(178.65f, 86.53f, 178.49f, 88.59f, 178.0f, 89.24f);
	        bezier10Path.cubicTo(177.62f, 89.7f, 177.21f, 89.85f, 176.56f, 89.9f);
	        bezier10Path.cubicTo(176.47f, 89.91f, 176.37f, 89.92f, 176.26f, 89.93f);
	        bezier10Path.cubicTo(175.48f, 89.99f, 174.31f, 90.08f, 173.0f, 90.12f);
	        bezier10Path.cubicTo(172.64f, 90.13f, 172.27f, 90.14f, 171.9f, 90.14f);
	        bezier10Path.cubicTo(172.11f, 90.42f, 172.32f, 90.72f, 172.51f, 91.05f);
	        bezier10Path.cubicTo(173.03f, 91.93f, 173.48f, 92.96f, 173.8f, 93.94f);
	        bezier10Path.cubicTo(173.98f, 94.52f, 174.12f, 95.08f, 174.2f, 95.57f);
	        bezier10Path.cubicTo(176.37f, 95.47f, 178.46f, 95.25f, 179.82f, 94.91f);
	        bezier10Path.cubicTo(181.32f, 94.55f, 182.46f, 93.99f, 183.41f, 92.48f);
	        bezier10Path.cubicTo(184.33f, 91.07f, 184.53f, 87.87f, 184.28f, 80.91f);
	        bezier10Path.cubicTo(184.25f, 80.25f, 184.22f, 79.56f, 184.19f, 78.84f);
	        bezier10Path.cubicTo(184.16f, 78.08f, 184.12f, 77.27f, 184.08f, 76.43f);
	        bezier10Path.cubicTo(184.07f, 76.25f, 184.06f, 76.08f, 184.05f, 75.89f);
	        bezier10Path.cubicTo(184.38f, 76.22f, 184.73f, 76.53f, 185.07f, 76.84f);
	        bezier10Path.cubicTo(185.24f, 76.99f, 185.42f, 77.15f, 185.59f, 77.3f);
	        bezier10Path.cubicTo(185.85f, 76.84f, 186.2f, 76.31f, 186.59f, 75.76f);
	        bezier10Path.cubicTo(186.76f, 75.53f, 186.94f, 75.29f, 187.12f, 75.05f);
	        bezier10Path.cubicTo(187.35f, 74.75f, 187.59f, 74.45f, 187.83f, 74.16f);
	        bezier10Path.cubicTo(188.47f, 73.39f, 189.12f, 72.68f, 189.68f, 72.18f);
	        bezier10Path.cubicTo(188.71f, 71.47f, 187.69f, 70.64f, 186.68f, 69.75f);
	        bezier10Path.cubicTo(183.26f, 66.73f, 179.82f, 62.86f, 177.75f, 59.35f);
	        bezier10Path.lineTo(172.71f, 61.82f);
	        bezier10Path.cubicTo(173.37f, 62.9f, 174.08f, 63.98f, 174.83f, 65.06f);
	        bezier10Path.cubicTo(175.8f, 66.44f, 176.82f, 67.81f, 177.88f, 69.13f);
	        bezier10Path.cubicTo(178.88f, 70.38f, 179.91f, 71.59f, 180.95f, 72.73f);
	        bezier10Path.lineTo(162.94f, 74.25f);
	        bezier10Path.cubicTo(163.77f, 72.97f, 164.56f, 71.61f, 165.29f, 70.2f);
	        bezier10Path.cubicTo(166.07f, 68.7f, 166.78f, 67.15f, 167.41f, 65.56f);
	        bezier10Path.cubicTo(167.89f, 64.35f, 168.32f, 63.13f, 168.69f, 61.9f);
	        bezier10Path.lineTo(162.57f, 60.72f);
	        bezier10Path.cubicTo(161.32f, 65.24f, 159.01f, 69.7f, 156.11f, 73.13f);
	        bezier10Path.cubicTo(155.25f, 74.16f, 154.33f, 75.09f, 153.37f, 75.91f);
	        bezier10Path.cubicTo(154.2f, 76.43f, 155.42f, 77.35f, 156.52f, 78.24f);
	        bezier10Path.cubicTo(156.54f, 78.26f, 156.56f, 78.28f, 156.58f, 78.3f);
	        bezier10Path.close();
	        bezier10Path.moveTo(169.74f, 69.82f);
	        bezier10Path.lineTo(173.34f, 69.52f);
	        bezier10Path.cubicTo(172.58f, 68.51f, 171.85f, 67.49f, 171.16f, 66.47f);
	        bezier10Path.cubicTo(170.72f, 67.61f, 170.25f, 68.73f, 169.74f, 69.82f);
	        bezier10Path.close();
	        bezier10Path.moveTo(174.49f, 86.21f);
	        bezier10Path.cubicTo(174.56f, 86.2f, 174.64f, 86.2f, 174.72f, 86.19f);
	        bezier10Path.cubicTo(174.72f, 86.13f, 174.72f, 86.06f, 174.72f, 86.0f);
	        bezier10Path.cubicTo(174.73f, 85.75f, 174.74f, 85.49f, 174.74f, 85.21f);
	        bezier10Path.cubicTo(174.66f, 85.54f, 174.58f, 85.88f, 174.49f, 86.21f);
	        bezier10Path.close();
	        bezier10Path.moveTo(174.57f, 87.65f);
	        bezier10Path.cubicTo(174.57f, 87.65f, 174.57f, 87.63f, 174.58f, 87.6f);
	        bezier10Path.cubicTo(174.58f, 87.64f, 174.57f, 87.65f, 174.57f, 87.65f);
	        bezier10Path.close();
	        bezier10Path.moveTo(139.75f, 90.02f);
	        bezier10Path.lineTo(143.56f, 89.69f);
	        bezier10Path.lineTo(142.05f, 71.71f);
	        bezier10Path.lineTo(138.24f, 72.03f);
	        bezier10Path.lineTo(139.75f, 90.02f);
	        bezier10Path.close();
	        paint.reset(); 
	        paint.setFlags(Paint.ANTI_ALIAS_FLAG); 
	        // Even-odd fill is what makes this path a ring. With nonzero winding, the repeated
	        // glyph contours could fill solid white over the gradient glyphs, depending on their
	        // direction.
	        bezier10Path.setFillType(Path.FillType.EVEN_ODD);
	        paint.setStyle(Paint.Style.FILL); 
	        // Drawn after the gradient glyphs. Only the band outside the glyph shapes is filled,
	        // so the white acts as an outline rather than covering them.
	        paint.setColor(fillColor);
	        
	        canvas.drawPath(bezier10Path, paint);
	        
	         
			// Closes the save opened before the frame translate and scale, leaving the caller's
			// canvas state as it was on entry.
			canvas.restore(); 
	}
}
