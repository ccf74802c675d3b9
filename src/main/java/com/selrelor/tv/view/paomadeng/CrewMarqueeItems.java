/*
 * Inflates the two row layouts the crew marquees use and fills both the same way. line returns a
 * LinearLayout with duty and nickname. complex returns a RelativeLayout that also loads the avatar
 * as a circle through GlideUtils. Both go through bind, so the duty text comes from
 * VideoPlayStringUtils.toGetCrewFuncString in every case.
 */
package com.selrelor.tv.view.paomadeng;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.utils.glide.GlideUtils;

/**
 * Builds the rows of the crew marquees: the duty (from funcCode) followed by the nickname, with the
 * avatar in front on the larger rows.
 */
class CrewMarqueeItems {

    static LinearLayout line(Context context, int funcCode, CharSequence nickname) {
        // Inflated with a null parent; the row is returned unattached for the caller to place.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_marquee_crew_line, null);
        bind(view.findViewById(R.id.tv_marquee_crew_func), view.findViewById(R.id.tv_marquee_crew_name), funcCode, nickname);
        return view;
    }

    static RelativeLayout complex(Context context, int funcCode, CharSequence nickname, String avatar) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_marquee_crew_complex, null);
        bind(view.findViewById(R.id.tv_marquee_crew_func), view.findViewById(R.id.tv_marquee_crew_name), funcCode, nickname);
        GlideUtils.setNetCircleImage(context, avatar, (ImageView) view.findViewById(R.id.iv_marquee_crew_avatar));
        return view;
    }

    private static void bind(TextView func, TextView name, int funcCode, CharSequence nickname) {
        String duty = VideoPlayStringUtils.toGetCrewFuncString(funcCode);
        // Whatever funcCode maps to, a null or empty duty string is shown as an empty text.
        func.setText(TextUtils.isEmpty(duty) ? "" : duty);
        name.setText(nickname);
    }
}
