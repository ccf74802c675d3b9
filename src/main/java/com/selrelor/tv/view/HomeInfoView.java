/*
 * Overlay panel that renders one HomeInfoBean: the title, the first two viewer avatars, a play or
 * subscription count, the crew list, an optional description, and the achievement icon, grade and
 * popcorn count. Only the (Context, HomeInfoBean) constructor loads the three animations and runs
 * init, which fills every view once and wires the clicks. Tapping noclck, topli or a crew row's
 * notext child runs dismiss. dismiss plays the out animations, posts CODE_HOMEINVO_DISMISS on the
 * default EventBus and hides the view. The owner assigns fatherLayout and calls destory to detach
 * the view, and can call refreshData to update only the achievement and popcorn views.
 */
package com.selrelor.tv.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrelor.tv.R;
import com.selrelor.tv.activity.AchievementRankActivity;
import com.selrelor.tv.adapter.HomeInfoViewAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.HomeInfoBean;
import com.selrelor.tv.bean.netmodel.FindLikVideoModel;
import com.selrelor.tv.business.userCenter.PopcornActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HomeInfoView extends RelativeLayout implements View.OnClickListener{

    /**
     * Bean this panel renders. Only the bean constructor sets it; init reads it, and so does the
     * crew click handler, which looks up crew rows in it by adapter position.
     */
    HomeInfoBean item;
    TextView des;
    /**
     * recyclerli and des share inAnimation, and dismiss plays outAnimation on both;
     * alloutAnimation runs on the whole view. All three stay null unless the bean constructor ran,
     * and destory sets them back to null.
     */
    Animation inAnimation,outAnimation,alloutAnimation;
    LinearLayout recyclerli;

    /**
     * 成绩相关
     */
    ImageView findachievementimg;
    TextView achievementname;
    SpecialTextView popcornnum;

    /**
     * Taken by casting the context, so the constructors that set it throw ClassCastException when
     * the context is not an Activity. Used to start the profile, rank and popcorn screens.
     */
    private Activity mActivity;
    /**
     * Container the owner adds this view to; it must be set before destory, which removes the view
     * from it.
     */
    public FrameLayout fatherLayout;

    /**
     * Sets mActivity but neither inflates the layout nor loads animations, so the views stay null
     * and refreshData does nothing on such an instance.
     */
    public HomeInfoView(Context context) {
        super(context);
        mActivity = (Activity) context;
    }

    public HomeInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * item must be non-null because init reads it right away. Animations are loaded before init
     * because init starts inAnimation on recyclerli.
     */
    public HomeInfoView(Context context,  HomeInfoBean item) {
        super(context);
        this.item = item;
        mActivity = (Activity)context;
        //获取Animation对象
        inAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.homeinfo_in);
        outAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.homeinfo_out);
        alloutAnimation =  AnimationUtils.loadAnimation(mActivity, R.anim.homeinfo_allout);
        init(context);
    }

    /**
     * Runs once, from the bean constructor; every text, image and list here comes from item.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_home_list, this, true);
        des = (TextView) findViewById(R.id.des);
        final TextView  noclck = (TextView) findViewById(R.id.noclck);
        final TextView  videoTitleTxt = (TextView) findViewById(R.id.videoTitleTxt);
        final LinearLayout topli = (LinearLayout) findViewById(R.id.topli);
        final FrameLayout achievementbtn = (FrameLayout) findViewById(R.id.achievementbtn);
        final FrameLayout popcornbtn = (FrameLayout) findViewById(R.id.popcornbtn);
        TextView playpeoplenum = (TextView) findViewById(R.id.playpeoplenum);
         findachievementimg = (ImageView) findViewById(R.id.findachievementimg);
        achievementname = (TextView) findViewById(R.id.achievementname);
        popcornnum = (SpecialTextView) findViewById(R.id.popcornnum);
        recyclerli = (LinearLayout) findViewById(R.id.recyclerli);
        videoTitleTxt.setText(""+item.getTitle());
        // Avatars are set only when at least two viewers exist, and only the first two are shown.
        // With zero or one viewer, headiv1 and headiv2 keep their layout image.
        if(item.getViewUsers() != null && item.getViewUsers().size()>=2)
        {
            ImageView headiv1,headiv2;
            //头像一/头像二
            headiv1 = (ImageView)findViewById(R.id.headiv1);
            headiv2 = (ImageView)findViewById(R.id.headiv2);
            GlideUtils.setNetCircleImage(context,item.getViewUsers().get(0).getAvatar(),headiv1);
            GlideUtils.setNetCircleImage(context,item.getViewUsers().get(1).getAvatar(),headiv2);
        }
        String isTrailer = item.getIsTrailer();
        // A trailer (isTrailer exactly "on") shows the subscriber count; anything else, including
        // null, shows the play count. For example, subNum 12 on a trailer gives "12 人已订阅".
        if( !TextUtils.isEmpty(isTrailer ) && isTrailer.equals("on")){
            playpeoplenum.setText( item.getSubNum()+" 人已订阅" );
        }else{
            playpeoplenum.setText( item.getViewNum()+" 人玩过" );
        }
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        // Crew rows come straight from item.getCrew(); the click listener below indexes that same
        // list with the adapter position.
        HomeInfoViewAdapter adapter = new HomeInfoViewAdapter(R.layout.item_home_info, item.getCrew());
        mRecyclerView.setAdapter(adapter);
        recyclerli.startAnimation(inAnimation);

        // With a description, des is filled now, but its in animation and VISIBLE state are posted
        // 50 ms later through a Handler. That Handler needs a Looper on the calling thread. With
        // no description, des is removed from the layout.
        if(!TextUtils.isEmpty(item.getDescription())){
            des.setText(item.getDescription());
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    des.startAnimation(inAnimation);
                    des.setVisibility(View.VISIBLE);
                }
            }, 50);
        }else{
            des.setVisibility(View.GONE);
        }

        noclck.setOnClickListener(this);
        topli.setOnClickListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions map one-to-one onto the crew list given to the adapter, so row 0 is
                // crew member 0.
                FindLikVideoModel.DataEntity.GamesEntity.CrewEntity model = item.getCrew().get(position);

                switch (view.getId()) {
                    // The avatar, name and role children all open the same profile screen with the
                    // crew member's id, function codes, avatar, nickname and type, plus this
                    // item's id. The cast needs getFuncCodeList to hold an ArrayList.
                    case R.id.authorHeadImg:   //头像

                        Intents.profileActivity(mActivity, model.getUserId(),
                                        (ArrayList<String>) model.getFuncCodeList(),
                                        model.getAvatar(),model.getNickname(),
                                        model.getUserType() + "", 0,"1",item.getId()+"");
                        break;
                    case R.id.authorNameTxt:
                        Intents.profileActivity(mActivity, model.getUserId(),
                                (ArrayList<String>) model.getFuncCodeList(),
                                model.getAvatar(),model.getNickname(),
                                model.getUserType() + "", 0,"1",item.getId()+"");
                        break;
                    case R.id.juese:
                        Intents.profileActivity(mActivity, model.getUserId(),
                                (ArrayList<String>) model.getFuncCodeList(),
                                model.getAvatar(),model.getNickname(),
                                model.getUserType() + "", 0,"1",item.getId()+"");
                        break;
                    // notext closes the panel the same way as tapping noclck or topli.
                    case R.id.notext:
                        dismiss();
                        break;
                }
            }
        });

        achievementbtn.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // jumpAnim runs on the tapped button just before the rank screen is
                        // started; the popcorn button below does the same.
                        CommonUtils.jumpAnim(mActivity,achievementbtn);
                        Intents.startActivity(mActivity, AchievementRankActivity.class);
                    }
                }
        );

        popcornbtn.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.jumpAnim(mActivity,popcornbtn);
                        Intents.startActivity(mActivity, PopcornActivity.class);
                    }
                }
        );
        //查看成绩
        int resmap = VideoPlayStringUtils.getVidePlayActiveNumresmap(item.getAchievementCount(),2);
        findachievementimg.setImageResource(resmap);
        //查看成绩等级
        if(!TextUtils.isEmpty( item.getAchievementGrade()) )
        {
            achievementname.setText( ""+item.getAchievementGrade() );
        }else{
            achievementname.setText( "无段位" );
        }
        popcornnum.setText( ""+item.getPopcorn() );
    }

    @Override
    public void onClick(View v) {
        // noclck and topli share one path; any other id routed here does nothing.
        switch (v.getId()) {
            case R.id.noclck:
            case R.id.topli:
                dismiss();
                break;
        }
    }

    /**
     * Runs the out animation on both children, posts the dismiss event, then hides the view and
     * runs alloutAnimation on it. It needs init to have run and destory not yet, since it
     * dereferences recyclerli and des.
     */
    public void dismiss(){
        recyclerli.startAnimation(outAnimation);
        des.startAnimation(outAnimation);
        //事件回传
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_HOMEINVO_DISMISS));
        setVisibility(GONE);
        startAnimation(alloutAnimation);
    }

    /**
     * Detaches from fatherLayout and posts the same dismiss event as dismiss, then drops the
     * animations and two views. dismiss must not be called after this.
     */
    public void destory(){
        fatherLayout.removeView(this);
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_HOMEINVO_DISMISS));
        inAnimation = null;
        outAnimation = null;
        alloutAnimation = null;
        recyclerli = null;
        des = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 刷新数据
     * @param item
     */
    public void refreshData(HomeInfoBean item){
        // A null bean, or a view built without init (findachievementimg null), leaves everything
        // unchanged. Only the icon, grade and popcorn change; this.item is not replaced, so crew
        // clicks keep using the bean from construction.
        if( item!= null && findachievementimg != null)
        {
            //查看成绩
            int resmap = VideoPlayStringUtils.getVidePlayActiveNumresmap(item.getAchievementCount(),2);
            findachievementimg.setImageResource(resmap);
            //查看成绩等级
            if(!TextUtils.isEmpty( item.getAchievementGrade()) )
            {
                achievementname.setText( ""+item.getAchievementGrade() );
            }else{
                achievementname.setText( "无段位" );
            }
            popcornnum.setText( ""+item.getPopcorn() );
        }
    }

}
