package com.selrelor.tv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.VideoPlayStringUtils;

/**
 * The achievement level-up toast over the player: the badge of the new grade and the message pop
 * up in the middle, stay two seconds, fade out and the view takes itself away. It does not take
 * touches.
 */
public class levelUpView extends RelativeLayout {

    /**
     * Kept so the pop-up animation can run on the content, not on the whole view.
     */
    private LinearLayout contentLi;

    /**
     * achievementCount is the new achievement total; it picks the grade badge.
     */
    public levelUpView(Context context, int achievementCount, String message) {
        super(context);
        init(context, achievementCount, message);
    }

    /**
     * Built from XML there is no count or message, so the badge for 0 and empty text are shown.
     */
    public levelUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, 0, "");
    }

    private void init(Context context, int achievementCount, String message) {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_level_up, this, true);
        contentLi = (LinearLayout) layout.findViewById(R.id.ll_level_up);
        ImageView image = (ImageView) layout.findViewById(R.id.iv_level_up_image);
        TextView text = (TextView) layout.findViewById(R.id.tv_level_up_msg);
        // The badge resource is chosen by the achievement total, not by a grade number.
        image.setImageResource(VideoPlayStringUtils.getVideoToastMenuresmap(achievementCount));
        text.setText(message);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the pop-up-then-leave sequence each time the view is attached to a window.
        VideoPlayPopcronView.popUpThenLeave(this, contentLi);
    }
}
