/*
 * Every constructor calls init, which installs one forwarding listener on SeekBar through super.
 * That listener passes the three callbacks to the listener given to the overloaded
 * setOnSeekBarChangeListener, and adds the thumb offset to progress changes. Calling the inherited
 * setter with a plain OnSeekBarChangeListener replaces the forwarding listener, and the indicator
 * listener then gets no calls.
 */
package com.selrelor.tv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar that also tells its listener where the thumb sits, so a label can follow it.
 */
public class IndicatorSeekBar extends SeekBar {

    private OnIndicatorSeekBarChangeListener listener;

    public IndicatorSeekBar(Context context) {
        super(context);
        init();
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    // fromUser is dropped, so the listener also hears progress set from code.
                    listener.onProgressChanged(seekBar, progress, getIndicatorOffset(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    /**
     * The thumb's distance from the start of the track, in pixels.
     */
    private float getIndicatorOffset(int progress) {
        int max = getMax();
        // A max of 0 or less gives an offset of 0 instead of dividing by it.
        if (max <= 0) {
            return 0;
        }
        // The offset uses the track width without padding: width 300, paddings 20 and 20, and
        // progress 25 of 100 give 260 × 0.25 = 65 px.
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        return track * (float) progress / max;
    }

    public void setOnSeekBarChangeListener(OnIndicatorSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public interface OnIndicatorSeekBarChangeListener {
        void onProgressChanged(SeekBar seekBar, int progress, float indicatorOffset);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }
}
