/*
 * Draws a vertical gradient over its full bounds. It is black_20 at the top, fades to black_0 by
 * 15% of the height, stays black_0 until 78%, and returns to black_20 at the bottom. For a view
 * 1000 px tall, the top fade covers 150 px and the bottom fade 220 px.
 */
package com.selrelor.cameraphotolibrary.Inner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.selrelor.cameraphotolibrary.R;

/**
 * 这个View是用来实现上下有个半透明的渐变的效果
 */

public class CPLPreviewGradientView extends View {
    public CPLPreviewGradientView(Context context) {
        super(context);
    }

    public CPLPreviewGradientView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CPLPreviewGradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // The colors are read again on every draw, so a resource change shows up on the next
        // redraw.
        int colorStart = getResources().getColor(R.color.black_20);
        int colorMiddle = getResources().getColor(R.color.black_0);
        int colorEnd = colorStart;

        Paint paint = new Paint();

        // The gradient runs from y 0 to the full height, so CLAMP never has pixels beyond the ends
        // to fill. The positions array must be as long as the colors array, which is four here.
        LinearGradient backGradient = new LinearGradient(0, 0, 0, height,
                new int[]{colorStart, colorMiddle, colorMiddle, colorEnd},
                new float[]{0, 0.15f, 0.78f, 1}, Shader.TileMode.CLAMP);
        paint.setShader(backGradient);
        canvas.drawRect(0, 0, width, height, paint);
    }
}
