/*
 * Shows a sign-in reward panel for one day of a seven-day cycle. The day number and a count are
 * passed to the constructor, and init builds the panel from them. init makes a fixed seven-day
 * list locally, shows it in a horizontal progress list, and picks the message text by day. Each of
 * the two buttons posts its own EventBus event and then calls dismiss. dismiss clears the children
 * and detaches the panel from fatherLayout, so the caller sets fatherLayout before any button is
 * tapped.
 */
package com.selrelor.tv.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.adapter.FlowProgeressTextAdapter;
import com.selrelor.tv.adapter.SigninProgeressAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.HomeSigninDayModel;
import com.selrelor.tv.commen.BusEventCode;

import org.greenrobot.eventbus.EventBus;

public class HomeSignInView extends RelativeLayout {

    /**
     * Container that holds this panel; destory removes the panel from it.
     */
    public FrameLayout fatherLayout;
    SigninProgeressAdapter progeressAdapter;
    FlowProgeressTextAdapter progeresstextAdapter;
    HomeSigninDayModel signinDayModel;
    private Activity mActivity;
    /**
     * Day of the cycle; the text logic below treats 2, 5 and 7 as reward days.
     */
    int daynum;
    /**
     * Shown as "x" plus this count on days that are not reward days.
     */
    int hpnum;
    private RecyclerView videoOptionsRecyclerView;

    public HomeSignInView(Context context,int daynum,int hpnum) {
        super(context);
        mActivity = (Activity) context;
        WindowManager wm = (WindowManager) mActivity.getSystemService(
                Context.WINDOW_SERVICE);
        this.daynum=daynum;
        this.hpnum=hpnum;
        init(context);
    }

    /**
     * With this constructor daynum and hpnum stay 0, so init takes the non-reward branch with
     * daytop 1 and shows day 0.
     */
    public HomeSignInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeSignInView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 初始化布局
     *
     * @param context
     */
    private void init(Context context) {
        // Inflating with attach set to true returns this view itself, so the lookups below search
        // the inflated children.
        final View layout = LayoutInflater.from(context).inflate(R.layout.view_signin, HomeSignInView.this, true);
        TextView text1=(TextView)layout.findViewById(R.id.text1);
        TextView text2=(TextView)layout.findViewById(R.id.text2);
        TextView btn2=(TextView)layout.findViewById(R.id.btn2);
        SpecialTextView hptext=(SpecialTextView)layout.findViewById(R.id.hptext);

        RelativeLayout btn1=(RelativeLayout)layout.findViewById(R.id.btn1);
        videoOptionsRecyclerView=(RecyclerView)layout.findViewById(R.id.videoOptionsRecyclerView);
        // Must run before the adapter is built, because the adapter reads
        // signinDayModel.getData().
        toModeData();

        progeressAdapter=new SigninProgeressAdapter(R.layout.item_homesignprogress,signinDayModel.getData(),daynum);
        videoOptionsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        videoOptionsRecyclerView.setLayoutManager(linearLayoutManager);
        videoOptionsRecyclerView.setAdapter(progeressAdapter);

        int i=7-daynum;
        // Reward days show the hours earned in both text views (1, 2 and 3 hours for days 2, 5 and
        // 7) and use a larger text size.
        if(daynum==2 || daynum==5 || daynum==7){
            if(daynum==2){
                text1.setText("恭喜你获得 1 小时无限体力特权");
                hptext.setText("无限体力 1 小时");
            }else if(daynum==5){
                text1.setText("恭喜你获得 2 小时无限体力特权");
                hptext.setText("无限体力 2 小时");
            }else if(daynum==7){
                text1.setText("恭喜你获得 3 小时无限体力特权");
                hptext.setText("无限体力 3 小时");
            }
            hptext.setTextSize(16);
        }else {
            // daytop counts the days left to the next reward day: day 3 needs 2 more days to reach
            // day 5, while days 1, 4 and any other value show 1.
            int daytop=1;
            if(daynum==1){
                daytop=1;
            }else if(daynum==3){
                daytop=2;
            }else if(daynum==4){
                daytop=1;
            }else {
                daytop=1;
            }
            text1.setText("继续加油，还有 "+daytop+" 天获得 无限体力特权");
            hptext.setText("x"+hpnum);
            // This replaces the plain text set just above with a coloured copy. Index 14 is worked
            // out from the prefix: 8 characters, then one digit for daytop, then 5 more
            // characters, so the colour starts at the reward name.
            SpannableString spannableString = new SpannableString("继续加油，还有 "+daytop+" 天获得 无限体力特权");
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_yellow_5)), 14, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text1.setText(spannableString);
        }
        text2.setText("第 "+daynum+" 天");


        // Posts the watch-ad event and then closes the panel.
        btn1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.HOMESIGNINWATCHAD));
                dismiss();
            }
        });
        // Posts the other reward event and then closes the panel.
        btn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.HOMESIGNINGETH));
                dismiss();
            }
        });

    }

    /**
     * Clears the children first, then releases references and detaches from the parent container.
     */
    public void dismiss(){
        this.removeAllViews();
        destory();
    }

    public void destory(){
        if(videoOptionsRecyclerView !=null){
            videoOptionsRecyclerView =null;
        }
        if(progeressAdapter!=null){
            progeressAdapter=null;
        }
        progeresstextAdapter=null;
        fatherLayout.removeView(this);
    }

    /**
     * 构造签到天数数据
     */
    private void toModeData() {
        // Fixed data with code 0 and seven entries, days 1 to 7, each with a matching day label.
        String json="{\"code\":0,\"data\":[{\"day\":1,\"text\":\"1天\"},{\"day\":2,\"text\":\"2天\"},{\"day\":3,\"text\":\"3天\"},{\"day\":4,\"text\":\"4天\"},{\"day\":5,\"text\":\"5天\"},{\"day\":6,\"text\":\"6天\"},{\"day\":7,\"text\":\"7天\"}],\"message\":\"success\"}";
        // Parses the JSON above into the model that the progress adapter uses.
        signinDayModel=HomeSigninDayModel.turn(json,HomeSigninDayModel.class);
    }
}
