/*
 * Self-dismissing progress strip: one horizontal list of FlowProgeressData items, plus a second
 * text list when a title is given, with gressnum passed to both adapters. Construction starts a
 * 2000 ms countdown. When it finishes, progressli fades out over 300 ms and is made invisible,
 * then destory clears the fields and removes the view from fatherLayout. The owner must add the
 * view to a layout and assign fatherLayout before that fade ends.
 */
package com.selrelor.tv.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.dyhdyh.support.countdowntimer.OnCountDownTimerListener;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.FlowProgeressAdapter;
import com.selrelor.tv.adapter.FlowProgeressTextAdapter;
import com.selrelor.tv.bean.FlowProgeressData;

import java.util.List;

public class ProgressView extends RelativeLayout{
    List<FlowProgeressData> flowProgeressDataList;
    private RecyclerView videoOptionsRecyclerView,progressTextRecyclerView;
    FlowProgeressAdapter progeressAdapter;
    FlowProgeressTextAdapter progeresstextAdapter;
    int gressnum;
    String title;
    LinearLayout progressli;
    CountDownTimerSupport mTimer;
    private Activity mActivity;

    /**
     * Set by the owner; destory removes this view from it.
     */
    public FrameLayout fatherLayout;

    /**
     * The fields are stored before init because init passes them to both adapters. The context
     * must be an Activity, or the cast throws.
     */
    public ProgressView(Context context,
                        List<FlowProgeressData> flowProgeressDataList,
                        int gressnum, String title)
    {
        super(context);
        mActivity = (Activity) context;
        this.flowProgeressDataList = flowProgeressDataList;
        this.gressnum = gressnum;
        this.title = title;
        final WindowManager systemService = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        init(context);
    }
    /**
     * Runs init with a null list, gressnum 0 and a null title, so only the first list is set up,
     * built with a null list.
     */
    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public ProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

        View layout = LayoutInflater.from(context).inflate(R.layout.view_progress, this, true);
        progressli = (LinearLayout) layout.findViewById(R.id.progressli);
        videoOptionsRecyclerView = (RecyclerView) layout.findViewById(R.id.videoOptionsRecyclerView);
        progeressAdapter = new FlowProgeressAdapter(R.layout.item_flowprogress,flowProgeressDataList,gressnum);
        videoOptionsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        videoOptionsRecyclerView.setLayoutManager(layoutManager);
        videoOptionsRecyclerView.setAdapter(progeressAdapter);

        // The title alone decides whether the text list is built; without one,
        // progressTextRecyclerView stays null.
        if(title != null && !TextUtils.isEmpty(title))
        {
            progressTextRecyclerView = (RecyclerView) layout.findViewById(R.id.progressTextRecyclerView);
            progeresstextAdapter = new FlowProgeressTextAdapter(R.layout.item_flowprogresstext,flowProgeressDataList,gressnum,title);
            progressTextRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager2=new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
            progressTextRecyclerView.setLayoutManager(layoutManager2);
            progressTextRecyclerView.setAdapter(progeresstextAdapter);
        }
        // The dismissal countdown starts as soon as the view is built, whether or not it has been
        // attached yet.
        toDismiss();
    }

    private void toDismiss(){
        // 2000 ms in total, ticking every 10 ms. The ticks do nothing; only onFinish acts.
        mTimer = new CountDownTimerSupport(2000, 10);
        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
              // progressli is null once destory has run, so a timer that finishes after that skips
              // the fade.
              if( progressli!= null)
              {
                  toShowTextAnimation(progressli);
              }
            }
        });
        // reset followed by start runs the countdown from the full 2000 ms.
        mTimer.reset();
        mTimer.start();
    }

    /**
     * 动画渐变到消失
     */
    private void toShowTextAnimation(final View view) {
        try {
            // Fades alpha from 1 to 0 over 300 ms with deceleration. Only the end callback acts:
            // it hides the view and calls destory.
            AnimatorSet showAnimatorSet = new AnimatorSet();
            showAnimatorSet.setDuration(300);
            showAnimatorSet.play(ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f));
            showAnimatorSet.setInterpolator(new DecelerateInterpolator());
            showAnimatorSet.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.INVISIBLE);
                    destory();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }
            });
            showAnimatorSet.start();
        }catch (Exception e)
        {
            // An exception while building or starting the fade is only printed, and destory is
            // then not reached.
            e.printStackTrace();
        }
    }

    /**
     * 销毁
     */
    public void destory()
    {
        // Sets the lists, adapters and views to null, then detaches from fatherLayout.
        // fatherLayout must be assigned, since it is dereferenced last. The countdown timer is
        // left as it is.
        flowProgeressDataList = null;
        videoOptionsRecyclerView = null;
        progressTextRecyclerView = null;
        if( progeressAdapter != null)
        {
            progeressAdapter = null;
        }
        progeresstextAdapter = null;
        progressli = null;
        gressnum = 0;
        title = null;
        fatherLayout.removeView(this);
    }

}
