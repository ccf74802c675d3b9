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
 * Holds the drawing code for the toast graphics, all in a fixed 320x200 design space that is
 * scaled into the caller's frame.
 */
public class Selrelor_toast {
	/*****************************************Toast heart_up start********************************************/
	
	private static void drawToast_heart_up(Canvas canvas, Context context, String num) {
		// The default frame equals the 320x200 design size, so AspectFit leaves the drawing
		// unscaled.
		drawToast_heart_up(canvas, context, new RectF(0, 0, 320, 200), ResizingBehavior.AspectFit, num);
	}
	
	private static void drawToast_heart_up(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resizing, String num) {	
		Stack<Matrix> currentTransformation = new Stack<>();
		// An identity matrix is pushed first so that peek() always has a matrix to post transforms
		// onto.
		currentTransformation.push(new Matrix());
		
		/*初始化画笔*/
		Paint paint = CacheForToast_heart_up.paint;
		
		/*定义颜色*/
		int color = Color.argb(255, 251, 139, 179);
		int color2 = Color.argb(255, 255, 255, 255);
		int color3 = Color.argb(230, 255, 237, 104);
		int color4 = Color.argb(255, 255, 159, 82);
		int color5 = Color.argb(255, 255, 206, 241);
		int color6 = Color.argb(255, 255, 80, 122);
		int fillColor5 = Color.argb(3, 255, 255, 255);
		int color7 = Color.argb(0, 255, 182, 39);
		int color8 = Color.argb(255, 255, 163, 239);
		
		
		/*实例化一个渐变色*/
		if (CacheForToast_heart_up.paint2_linear2 == null) {
			CacheForToast_heart_up.paint2_linear2 = new PaintCodeGradient(new int[]{ color, color5 }, new float[]{ 0.0f, 1.0f });
		}
		PaintCodeGradient paint2_linear2 = CacheForToast_heart_up.paint2_linear2;
		
		if (CacheForToast_heart_up.paint0_linear6 == null) {
			CacheForToast_heart_up.paint0_linear6 = new PaintCodeGradient(new int[]{ color3, color7 }, new float[]{ 0.0f, 1.0f });
		}
		PaintCodeGradient paint0_linear6 = CacheForToast_heart_up.paint0_linear6;
		
		if (CacheForToast_heart_up.paint1_linear2 == null) {
			CacheForToast_heart_up.paint1_linear2 = new PaintCodeGradient(new int[]{ color6, color8 }, new float[]{ 0.0f, 1.0f });
		}
		PaintCodeGradient paint1_linear2 = CacheForToast_heart_up.paint1_linear2;
		
		if (CacheForToast_heart_up.paint3_linear2 == null) {
			CacheForToast_heart_up.paint3_linear2 = new PaintCodeGradient(new int[]{ color, color5 }, new float[]{ 0.0f, 1.0f });
		}
		PaintCodeGradient paint3_linear2 = CacheForToast_heart_up.paint3_linear2;
	
		/*保存画布状态*/
		canvas.save();
		{
			RectF resizedFrame = CacheForToast_heart_up.resizedFrame;
			// resizedFrame is a cached object that is overwritten on every call, so its values are
			// valid only during this draw.
			resizingBehaviorApply(resizing, CacheForToast_heart_up.originalFrame, targetFrame, resizedFrame);
			canvas.translate(resizedFrame.left, resizedFrame.top);
			// Scales the 320x200 design space into the resized frame. With a 640x400 target and
			// AspectFit, both factors are 2, so every hard-coded coordinate below doubles.
			canvas.scale(resizedFrame.width() / 320, resizedFrame.height() / 200);
			
			//Bezier
			CacheForToast_heart_up.bezierRect.set(57, 65.75f, 320, 136.21f);
			Path bezierPath = CacheForToast_heart_up.bezierPath;
			bezierPath.reset();
			bezierPath.moveTo(298.49f, 136.21f);
			bezierPath.lineTo(57, 136);
			bezierPath.lineTo(57, 86);
			bezierPath.lineTo(320, 65.75f);
			bezierPath.lineTo(298.49f, 136.21f);
			bezierPath.close();
			// The paint is shared through the cache and reused for every shape. It is reset before
			// each use so that a shader or color set for an earlier shape does not carry into this
			// fill.
			paint.reset();
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			paint.setStyle(Paint.Style.FILL);
			paint.setShader(CacheForToast_heart_up.bezierPathGradient.get(paint0_linear6, -44.27f, 119.23f, 297.09f, 100.58f));
			canvas.drawPath(bezierPath, paint);


			//矩形
			RectF rectangle2Rect = CacheForToast_heart_up.rectangle2Rect;
			rectangle2Rect.set(0, 0, 320, 200);
			Path rectangle2Path = CacheForToast_heart_up.rectangle2Path;
			rectangle2Path.reset();
			rectangle2Path.addRect(rectangle2Rect, Path.Direction.CW);
			paint.reset();
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			paint.setStyle(Paint.Style.FILL);
			// Alpha 3 out of 255 gives a nearly invisible fill across the whole 320x200 frame.
			paint.setColor(fillColor5);
			canvas.drawPath(rectangle2Path, paint);


	    	//文本
	    	/*第4个文本*/
	    	canvas.save();
	    	// The five number layers differ only by a few units of offset and by color. They are
	    	// drawn back to front, so the last (orange) layer sits on top and the white ones
	    	// behind it show as an edge. Changing this order changes which layer is visible.
	    	canvas.translate(196,63.36f);
	    	currentTransformation.peek().postTranslate(196,63.36f);
	    	canvas.rotate(-5);
	    	currentTransformation.peek().postRotate(-5);

			RectF text4Rect = CacheForToast_heart_up.text4Rect;
			text4Rect.set(0, 0, 170, 93.99f);
	    	TextPaint text4TextPaint = CacheForToast_heart_up.text4TextPaint;
	    	text4TextPaint.reset();
	    	text4TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
	    	text4TextPaint.setColor(Color.WHITE);

	    	//设置字体
			String fontPath = "Brandon_blk_it.otf";

			// The face is loaded from the app assets on every draw. createFromAsset throws if the
			// asset cannot be found.
			Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
			text4TextPaint.setTypeface(typeface);
			text4TextPaint.setTextSize(60);

	    	// The layout is 170 wide, from the int cast of the box width, so a long num wraps onto
	    	// more lines and grows taller before it is centered and clipped.
	    	StaticLayout text4StaticLayout = CacheForToast_heart_up.text4StaticLayout.get((int)text4Rect.width(), Layout.Alignment.ALIGN_NORMAL, num, text4TextPaint);
	    	
	    	canvas.save();
	    	canvas.clipRect(text4Rect);
	    	// Centers the layout vertically in the 93.99-high box. A layout 70 high gives an
	    	// offset of (93.99 - 70) / 2 ≈ 12. A layout taller than the box gives a negative
	    	// offset, and the clip trims both ends.
	    	canvas.translate(text4Rect.left, text4Rect.top + (text4Rect.height() - text4StaticLayout.getHeight()) / 2);
	    	text4StaticLayout.draw(canvas);
	    	canvas.restore();
	    	// The first restore undoes the clip and the text offset. The second undoes the
	    	// translate and rotate made for this layer, so the next layer starts again from the
	    	// scaled frame.
	    	canvas.restore();
	    	
	    	
	    	/*第5个文本*/
	    	canvas.save();
	    	canvas.translate(191,63.8f);
	    	currentTransformation.peek().postTranslate(191,63.8f);
	    	canvas.rotate(-5);
	    	currentTransformation.peek().postRotate(-5);

			RectF text5Rect = CacheForToast_heart_up.text5Rect;
			text5Rect.set(0, 0, 170.0f, 93.99f);
	    	TextPaint text5TextPaint = CacheForToast_heart_up.text5TextPaint;
	    	text5TextPaint.reset();
	    	text5TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
	    	text5TextPaint.setColor(Color.WHITE);
	    	text5TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
			text5TextPaint.setTextSize(60);
	    	StaticLayout text5StaticLayout = CacheForToast_heart_up.text5StaticLayout.get((int)text5Rect.width(), Layout.Alignment.ALIGN_NORMAL, num, text5TextPaint);
	    	
	    	canvas.save();
	    	canvas.clipRect(text5Rect);
	    	canvas.translate(text5Rect.left, text5Rect.top + (text5Rect.height() - text5StaticLayout.getHeight()) / 2);
	    	text5StaticLayout.draw(canvas);
	    	canvas.restore();
	    	canvas.restore();
	    	
	    	/*第3个文本*/
	    	canvas.save();
	    	canvas.translate(196, 58.4f);
	    	currentTransformation.peek().postTranslate(196,58.4f);
	    	canvas.rotate(-5);
	    	currentTransformation.peek().postRotate(-5);

			RectF text3Rect = CacheForToast_heart_up.text3Rect;
			text3Rect.set(0, 0, 170, 93.99f);
	    	TextPaint text3TextPaint = CacheForToast_heart_up.text3TextPaint;
	    	text3TextPaint.reset();
	    	text3TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
	    	text3TextPaint.setColor(Color.WHITE);

			//设置字体
			text3TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
			text3TextPaint.setTextSize(60);
	    	
	    	StaticLayout text3StaticLayout = CacheForToast_heart_up.text3StaticLayout.get((int)text3Rect.width(), Layout.Alignment.ALIGN_NORMAL, num, text3TextPaint);
	    	
	    	canvas.save();
	    	canvas.clipRect(text3Rect);
	    	canvas.translate(text3Rect.left, text3Rect.top + (text3Rect.height() - text3StaticLayout.getHeight()) / 2);
	    	text3StaticLayout.draw(canvas);
	    	canvas.restore();
	    	canvas.restore();
	    	
	    	/*第2个文本*/
	    	canvas.save();
	    	canvas.translate(191, 59);
	    	currentTransformation.peek().postTranslate(191,59);
	    	canvas.rotate(-5);
	    	currentTransformation.peek().postRotate(-5);

			RectF text2Rect = CacheForToast_heart_up.text2Rect;
			text2Rect.set(0, 0, 170, 93.99f);
	    	TextPaint text2TextPaint = CacheForToast_heart_up.text2TextPaint;
	    	text2TextPaint.reset();
	    	text2TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
	    	text2TextPaint.setColor(Color.WHITE);

			//设置字体
			text2TextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
			text2TextPaint.setTextSize(60);
	    	StaticLayout text2StaticLayout = CacheForToast_heart_up.text2StaticLayout.get((int)text2Rect.width(), Layout.Alignment.ALIGN_NORMAL, num, text2TextPaint);
	    	
	    	canvas.save();
	    	canvas.clipRect(text2Rect);
	    	canvas.translate(text2Rect.left, text2Rect.top + (text2Rect.height() - text2StaticLayout.getHeight()) / 2);
	    	text2StaticLayout.draw(canvas);
	    	canvas.restore();
	    	canvas.restore();
	    	
	    	/*第1个文本*/
	    	canvas.save();
	    	canvas.translate(194, 61.36f);
	    	currentTransformation.peek().postTranslate(194,61.36f);
	    	canvas.rotate(-5);
	    	currentTransformation.peek().postRotate(-5);
			RectF textRect = CacheForToast_heart_up.textRect;
			textRect.set(0, 0, 170, 93.99f);
	    	TextPaint textTextPaint = CacheForToast_heart_up.textTextPaint;
	    	textTextPaint.reset();
	    	textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
	    	textTextPaint.setColor(color4);

			//设置字体
			textTextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Brandon_blk_it.otf"));
			textTextPaint.setTextSize(60);
	    	StaticLayout textStaticLayout = CacheForToast_heart_up.textStaticLayout.get((int)textRect.width(), Layout.Alignment.ALIGN_NORMAL, num, textTextPaint);
	    	
	    	canvas.save();
	    	canvas.clipRect(textRect);
	    	canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2);
	    	textStaticLayout.draw(canvas);
	    	canvas.restore();
	    	canvas.restore();
	    	
	    	/*好感*/
	    	RectF text6Rect = CacheForToast_heart_up.text6Rect;
			text6Rect.set(89, 71, 280, 141);
	    	TextPaint text6TextPaint = CacheForToast_heart_up.text6TextPaint;
	    	text6TextPaint.reset();
	    	text6TextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
	    	text6TextPaint.setColor(Color.WHITE);
	    	// A null family name with NORMAL style selects the system default face, used here for
	    	// the two-character label.
	    	text6TextPaint.setTypeface(Typeface.create((String) null, Typeface.NORMAL));
	    	text6TextPaint.setTextSize(48);
	    	// This label is not rotated and sits directly in the scaled frame, so it needs only
	    	// one save and restore.
	    	StaticLayout text6StaticLayout = CacheForToast_heart_up.text6StaticLayout.get((int)text6Rect.width(), Layout.Alignment.ALIGN_NORMAL, "好感", text6TextPaint);
	    	
	    	canvas.save();
	    	canvas.clipRect(text6Rect);
	    	canvas.translate(text6Rect.left, text6Rect.top + (text6Rect.height() - text6StaticLayout.getHeight()) / 2);
	    	text6StaticLayout.draw(canvas);
	    	canvas.restore();
	    	
	    	
	    	/*绘制likability*/
	    	canvas.save();
	    	// The icon is rotated 4.44 degrees about its own translated origin. The number layers
	    	// above are rotated -5 degrees, so the two tilt in opposite directions.
	    	canvas.translate(0.81f, 58.46f);
	    	currentTransformation.peek().postTranslate(0.81f,58.46f);
	    	canvas.rotate(4.44f);
	    	currentTransformation.peek().postRotate(4.44f);
			RectF symbolRect = CacheForToast_heart_up.symbolRect;
			symbolRect.set(0, 0, 88, 88);
	    	
	    	canvas.save();
	    	canvas.clipRect(symbolRect);
	    	canvas.translate(symbolRect.left, symbolRect.top);

			RectF symbolTargetRect = CacheForToast_heart_up.symbolTargetRect;
			symbolTargetRect.set(0.0f, 0.0f, symbolRect.width(), symbolRect.height());
	    	// Stretch fills the whole 88x88 box, so the icon's proportions follow this box and not
	    	// its own frame.
	    	drawImage_likability_high(canvas, symbolTargetRect, ResizingBehavior.Stretch);
	    	canvas.restore();
	    	canvas.restore();
			// Closes the save made before the frame transform, leaving the caller's canvas as it
			// was on entry.
			canvas.restore();
			
		}
	}

	private static void drawToast_heart_down(Canvas canvas, Context context, String num) {
		// This uses the same 320x200 default frame and AspectFit as the heart-up variant.
		drawToast_heart_down(canvas, context, new RectF(0, 0, 320, 200), ResizingBehavior.AspectFit, num);
	}
	/*****************************************Toast heart_up end********************************************/
	
	
	/****************************实用方法*****************************************************/
	public static enum ResizingBehavior {
        AspectFit, /// The content is proportionally resized to fit into the target rectangle.
        AspectFill, /// The content is proportionally resized to completely fill the target rectangle.
        Stretch, /// The content is stretched to match the entire target rectangle.
        Center, /// The content is centered in the target rectangle, but it is NOT resized.
    }
	/****************************实用方法*****************************************************/
}
