/*
 * Pops up a list of today's finished tasks in a RecyclerView and lets the user claim them or
 * dismiss the popup. The constructor stores the given list and init inflates the layout, sets up
 * the adapter and fills it only when the list has entries. The claim button posts
 * CODE_TALENTGROWUP_ONKEY with data 0 on the EventBus and clears the view; tapping the background
 * or the close area clears it without posting.
 */
package com.selrelor.tv.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.adapter.TalentTaskTodayFinshAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.netmodel.TaskTodayModel;
import com.selrelor.tv.commen.BusEventCode;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TalentTaskTodayFinshListView extends RelativeLayout{
    private Activity mActivity;
    int windowwidth;
    int windowheight;

    TalentTaskTodayFinshAdapter finshAdapter;//日常任务完成展示
    List<TaskTodayModel.DataEntity.TodayEntity> todayEntityList;


    public TalentTaskTodayFinshListView(Context context,List<TaskTodayModel.DataEntity.TodayEntity> todayEntityList) {
        super(context);

        // The context must be an Activity or this cast throws.
        mActivity = (Activity) context;
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowwidth = wm.getDefaultDisplay().getWidth();
        windowheight = wm.getDefaultDisplay().getHeight();
        // Stored before init because init reads it to fill the adapter.
        this.todayEntityList=todayEntityList;
        init(context);
    }



    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_talenttasktodayfinsh, this, true);
        RelativeLayout layout= (RelativeLayout) view.findViewById(R.id.root_layout);
        RecyclerView actorlistrecylerview= (RecyclerView) view.findViewById(R.id.actorlistrecylerview);//完成的
        RelativeLayout rl_pop_chapter_close= (RelativeLayout) view.findViewById(R.id.rl_pop_chapter_close);
        TextView tv_btn_2= (TextView) view.findViewById(R.id.tv_btn_2);

        actorlistrecylerview.setHasFixedSize(true);

        // The adapter starts with no data; it is filled below only when there are entries.
        finshAdapter = new TalentTaskTodayFinshAdapter(R.layout.item_talenttasktodayfinshlistview, null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        actorlistrecylerview.setLayoutManager(layoutManager);
        actorlistrecylerview.setAdapter(finshAdapter);

        tv_btn_2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //任务领取

                BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_TALENTGROWUP_ONKEY);
                // Data 0 goes with the claim event; the event is posted before the children are
                // removed.
                event.setData(0);
                EventBus.getDefault().post(event);
                // Clears only the children, so the empty view stays in its parent.
                removeAllViews();//移除

            }
        });

        // A null or empty list leaves the adapter with no rows rather than passing null to
        // replaceData.
        if(todayEntityList!=null && todayEntityList.size()>0){
            finshAdapter.replaceData(todayEntityList);
        }

        // Any tap on the root background closes the popup without claiming.
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                removeAllViews();
            }
        });

        // The close area dismisses the same way as the background, without posting any event.
        rl_pop_chapter_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                removeAllViews();
            }
        });


    }





}
