/*
 * Horizontal bar holding an inner row of two text labels. Tapping a label scrolls the row so that
 * label sits at the bar's centre. Touches on the bar itself are tracked by recording the down
 * position and the offset of each later move, and each event is then passed on to the LinearLayout
 * handling. A listener with single and long callbacks can be stored through
 * setOnButtonClickListener.
 */
package com.selrelor.cameraphotolibrary.Inner.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrelor.cameraphotolibrary.R;

public class CPLTextBottomBar extends LinearLayout implements View.OnClickListener {

    private Context mContext;

    private OnButtonClickListener onButtonClickListener;

    /**
     * This inner row is the view that scrolls. Both labels are its children, so their getX is
     * measured within it.
     */
    private LinearLayout ll;

    private TextView tvSingle;

    private TextView tvLong;

    float downX;

    float downY;

    float moveX;

    float moveY;

    /**
     * Offset of the latest move from the last down point, in this view's coordinates. A down at x
     * 100 and a move at x 160 give tempX 60.
     */
    float tempX;

    float tempY;

    public CPLTextBottomBar(Context context) {
        super(context);

        init(context);
    }

    public CPLTextBottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public CPLTextBottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        mContext = context;

        LayoutInflater.from(mContext).inflate(R.layout.item_text_bottom_bar, this);

        ll = (LinearLayout) findViewById(R.id.ll);

        tvSingle = (TextView) findViewById(R.id.tv_single);
        tvLong = (TextView) findViewById(R.id.tv_long);

        tvSingle.setOnClickListener(this);
        tvLong.setOnClickListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                moveY = event.getY();
                tempX = moveX - downX;
                tempY = moveY - downY;
                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Both labels share this listener and are told apart by id; any other view is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_single) {
            moveToCenter(tvSingle);
        } else if (v.getId() == R.id.tv_long) {
            moveToCenter(tvLong);
        }
    }

    /**
     * 将bottom_bar移动的指定button在中间
     */
    public void moveToCenter(View targetView) {
        // Scroll offset that puts the view's centre on the bar's centre. Example: bar 1000 wide,
        // view at x 600 and 200 wide gives 500 - 600 - 100 = -200. Its negation is the scrollTo
        // target, it is not a velocity, and getX includes any translation of the view.
        int xVelocity = (int) (getWidth() / 2 - targetView.getX()) - targetView.getWidth() / 2;
        // scrollTo sets an absolute position, and scrolling the row does not change a child's
        // getX. Tapping the same label again therefore gives the same offset instead of adding to
        // it.
        ll.scrollTo(-xVelocity, 0);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onSingleButtonClick();

        void onLongButtonClick();
    }

}
