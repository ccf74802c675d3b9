/*
 * Builds the end-of-video screen from a VideoEndModel. It shows the title, coin and exp awards, a
 * horizontal list of endings, the count of locked endings, a speed-card bubble and the first crew
 * member with a follow button. The constructor stores its inputs and init fills the views and
 * wires the clicks. Home and replay post bus events and then remove the children. Follow plays a
 * drawable animation and, 500 ms later, sends a follow request; on success the request marks the
 * crew member as followed and hides the button. All three click listeners share ClickTime2, so a
 * click on any one of them blocks the others for one second.
 */
package com.selrelor.tv.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.VideoEndOneAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.netmodel.GameVideoPlayModel;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.bean.netmodel.VideoEndModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.ChapterEndPop;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoEndView extends RelativeLayout {

    FrameLayout contentView;
    RecyclerView endrecyclerview;
    ImageView speedendimg;

    private Activity mActivity;
    int windowwidth;
    int windowheight;
    String title;
    /**
     * Only element 0 of this list is ever read, for the avatar, nickname, follow state and follow
     * request.
     */
    List<GameVideoPlayModel.DataEntity.CrewEntity> crewbean;
    VideoEndModel videoEndModel;
    /**
     * When true, the speed-card bubble is hidden whatever the model's click award is.
     */
    boolean isDraft;
    ImageView iv_item_menu_actor_list_follow;

    /**
     * Last accepted click time, shared by home, replay and follow; starting at 0 lets the first
     * click through.
     */
    private long ClickTime2 = 0;

    /**
     * Assigned by chapterendOption and dismissed from its own onPopClick2 callback.
     */
    ChapterEndPop pop;

    public VideoEndView(Context context, VideoEndModel videoEndModel,String title, List<GameVideoPlayModel.DataEntity.CrewEntity> crewbean,boolean isDraft) {
        super(context);

        // The context must be an Activity or this cast throws; mActivity is reused for the bubble
        // bitmap, animations and the popup.
        mActivity = (Activity) context;
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowwidth = wm.getDefaultDisplay().getWidth();
        windowheight = wm.getDefaultDisplay().getHeight();

        this.videoEndModel=videoEndModel;
        this.title=title;
        this.crewbean=crewbean;
        this.isDraft=isDraft;

        init(context);

    }

    private void init(Context context) {
        View mvideoendview = LayoutInflater.from(context).inflate(R.layout.view_videoend, this, true);

        RelativeLayout root_layout=(RelativeLayout)mvideoendview.findViewById(R.id.root_layout);

        TextView endtitle=(TextView)mvideoendview.findViewById(R.id.endtitle);

        RelativeLayout replayrl=(RelativeLayout)mvideoendview.findViewById(R.id.replayrl);
        TextView homerl=(TextView)mvideoendview.findViewById(R.id.homerl);

        ImageView crewimg=(ImageView)mvideoendview.findViewById(R.id.crewimg);
        LinearLayout headli=(LinearLayout)mvideoendview.findViewById(R.id.headli);

        LinearLayout coinli=(LinearLayout)mvideoendview.findViewById(R.id.coinli);
        LinearLayout expli=(LinearLayout)mvideoendview.findViewById(R.id.expli);

        iv_item_menu_actor_list_follow=(ImageView)mvideoendview.findViewById(R.id.iv_item_menu_actor_list_follow);
        TextView nickname=(TextView)mvideoendview.findViewById(R.id.nickname);
        SpecialTextView coinnum=(SpecialTextView)mvideoendview.findViewById(R.id.coinnum);
        SpecialTextView expnum=(SpecialTextView)mvideoendview.findViewById(R.id.expnum);

        // The adapter starts with no data and is filled by replaceData only when the model and its
        // data are non-null.
        VideoEndOneAdapter videoEndOneAdapter = new VideoEndOneAdapter(R.layout.item_videoend, null);
        endrecyclerview = (RecyclerView) mvideoendview.findViewById(R.id.endrecyclerview);
        endrecyclerview.setHasFixedSize(true); // 列表项目大小固定时候设置true可提高效率
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);  //设置横向
        endrecyclerview.setLayoutManager(layoutManager);  //设置布局管理器
        endrecyclerview.setAdapter(videoEndOneAdapter);

        TextView endname=(TextView)mvideoendview.findViewById(R.id.endname);
        TextView unlocknum=(TextView)mvideoendview.findViewById(R.id.unlocknum);
        TextView janglitext=(TextView)mvideoendview.findViewById(R.id.janglitext);
        RelativeLayout janglirl=(RelativeLayout)mvideoendview.findViewById(R.id.janglirl);

        speedendimg=(ImageView)findViewById(R.id.speedendimg);

        // With a null model or data this whole block is skipped, leaving the title, awards,
        // endings and unlock count as the layout set them.
        if (videoEndModel!=null && videoEndModel.getData()!=null){

            endtitle.setText(""+title);

            // getTaskAwards must be non-null here, because toGetViewNum iterates it without a
            // check.
            int coin=toGetViewNum(videoEndModel.getData().getTaskAwards(),"coin");
            coinnum.setText("+"+coin+"");
            if (coin>0){
                coinli.setVisibility(View.VISIBLE);
            }else{
                coinli.setVisibility(View.GONE);
            }

            int exp=toGetViewNum(videoEndModel.getData().getTaskAwards(),"exp");
            expnum.setText("+"+exp+"");
            if (exp>0){
                expli.setVisibility(View.VISIBLE);
            }else{
                expli.setVisibility(View.GONE);
            }

            // The award header and its container show when either coins or exp is positive, and
            // hide only when both are zero or less.
            if (coin>0 || exp>0){
                janglitext.setVisibility(View.VISIBLE);
                janglirl.setVisibility(View.VISIBLE);
            }else {
                janglitext.setVisibility(View.GONE);
                janglirl.setVisibility(View.GONE);
            }

            videoEndOneAdapter.replaceData(videoEndModel.getData().getEnd());

            // The unlock label uses the first ending's title and is left untouched for an empty or
            // null list.
            if (videoEndModel.getData().getEnd()!=null && videoEndModel.getData().getEnd().size()>0){
                endname.setText("本次解锁："+videoEndModel.getData().getEnd().get(0).getTitle()+"");
            }

            // A lock count of 0 shows the all-unlocked text; any other value is shown as "x N".
            if (videoEndModel.getData().getLockCount()==0){
                unlocknum.setText("全结局解锁");
            }else{
                unlocknum.setText("未解锁 x"+videoEndModel.getData().getLockCount());
            }

            if (isDraft){//草稿
                speedendimg.setVisibility(INVISIBLE);
            }else{
                //加速卡气泡
                if (videoEndModel!=null && videoEndModel.getData()!=null && videoEndModel.getData().getClickAwardCoin()>0){
                    speedendimg.setVisibility(VISIBLE);
                    speedendimg.setImageBitmap(Selrelor_toast.imageOfBubble_speed_card_bc_red(mActivity,"领 "+videoEndModel.getData().getClickAwardCoin()+" 体力"));
                    videoendSpeedCardBtnanimaition(speedendimg);
                }else{
                    speedendimg.setVisibility(INVISIBLE);
                }
            }

        }

        if (crewbean!=null && crewbean.size()>0){

            GlideUtils.setNetCircleImage(context,crewbean.get(0).getAvatar(),crewimg);
            nickname.setText(crewbean.get(0).getNickname()+"");
            headli.setVisibility(View.VISIBLE);

            //判断是否需要显示关注按钮
            Gson gson = new Gson();
            // The current user id comes from the stored user-center JSON; the follow button
            // appears only when the crew member is not followed and is not the current user.
            String currenUserId = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class).getId();
            if(crewbean.get(0).getIsFollow()==0 && !crewbean.get(0).getUserId().equals(currenUserId)){
                iv_item_menu_actor_list_follow.setVisibility(View.VISIBLE);
                iv_item_menu_actor_list_follow.setImageResource(R.mipmap.button_follow_player_0);
            }else{
                iv_item_menu_actor_list_follow.setVisibility(View.INVISIBLE);
            }

        }else{
            headli.setVisibility(View.GONE);
        }

        homerl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce example: ClickTime2 starts at 0, so a click at 5000 ms passes and sets
                // ClickTime2 = 5000. A click at 5600 is ignored because 600 < 1000, and a click at
                // 6000 is accepted.
                long ClickTime = System.currentTimeMillis();
                if (ClickTime-ClickTime2 >=1000){
                    ClickTime2 = System.currentTimeMillis();

                    //指定动画

                    scalAnimation(homerl);

                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_home));

                    //把视图在屏幕中移除
                    RemoveView();
                }
            }
        });

        replayrl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long ClickTime = System.currentTimeMillis();
                if (ClickTime-ClickTime2 >=1000){
                    ClickTime2 = System.currentTimeMillis();

                    scalAnimation(replayrl);

                    BaseBusEvent event=new BaseBusEvent(BusEventCode.CODE_review);
                    // Attaches the award only when videoEndModel and its data are present, like init.
                    if (videoEndModel!=null && videoEndModel.getData()!=null){
                        event.setData(videoEndModel.getData().getClickAwardCoin()); //数据带本次领取体力过去
                    }
                    EventBus.getDefault().post(event);

                    //把视图在屏幕中移除
                    RemoveView();

                }
            }
        });

        iv_item_menu_actor_list_follow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visibility check makes taps do nothing once a successful follow has hidden
                // the button.
                if (iv_item_menu_actor_list_follow!=null && iv_item_menu_actor_list_follow.getVisibility()==View.VISIBLE){
                    long ClickTime = System.currentTimeMillis();
                    if (ClickTime-ClickTime2 >=1000){
                        ClickTime2 = System.currentTimeMillis();

                        if (crewbean!=null && crewbean.size()>0 && crewbean.get(0).getIsFollow()==0){
                            // This drawable must be an animation-list, since the next line casts
                            // getDrawable() to AnimationDrawable.
                            iv_item_menu_actor_list_follow.setImageResource(R.drawable.videoplay_right_follow);
                            //启动所放大动画
                            AnimationDrawable animationDrawable = (AnimationDrawable) iv_item_menu_actor_list_follow.getDrawable();
                            animationDrawable.start();

                            // After 500 ms the request is sent with isFollow "1"; by then
                            // crewbean.get(0) is read again.
                            new Handler().postDelayed(new Runnable(){
                                public void run() {
                                    toFocusOption(crewbean.get(0).getUserId(),"1");
                                }
                            }, 500);

                        }
                    }
                }
            }
        });

        // Item clicks in the endings list are accepted but trigger nothing.
        videoEndOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    /**
     * 按钮放大缩小动画
     *
     * @param img
     */
    public void scalAnimation(View img) {
        Animation operatingAnim = AnimationUtils.loadAnimation(mActivity, R.anim.zhuanfa_scale);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
    }

    /**
     * RemoveView() 移出view
     */
    public void RemoveView() {
        // Removes only the children; the RelativeLayout itself stays in its parent.
        this.removeAllViews();
    }

    /**
     * Returns the qty of the first award whose code equals the given code, or 0 when none matches.
     * For example, with awards [exp:5, coin:20], "coin" gives 20 and "gem" gives 0; because of the
     * break, a duplicate code after the first is never read.
     */
    private int toGetViewNum(List<VideoEndModel.DataEntity.TaskAwardsEntity> taskAwardsEntityList, String code){
        int num=0;
        for (int i=0;i<taskAwardsEntityList.size();i++){
            if (taskAwardsEntityList.get(i).getCodeX().equals(code)){
                taskAwardsEntityList.get(i).getQty();
                num=taskAwardsEntityList.get(i).getQty();
                break;
            }
        }

        return num;
    }

    //关注事件
    private void toFocusOption(String performerId,String isFollow) {
        //获取缓存
        Gson mgson = new Gson();
        // The bearer token is read from the stored user-info JSON, a different store from the one
        // init uses for the user id.
        UserLoginResModel.DataBean databean = mgson.fromJson(UserState.getUserInfo(),UserLoginResModel.DataBean.class);
        // tag(this) groups the request under this view; userId is the crew member's id and
        // isFollow is passed as given.
        OkGo.<String>post("https://api.videoapp.example/v317/zoe/follow")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("userId", performerId)
                .params("isFollow",isFollow)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A code of 0 counts as success and always posts CODE_FOCUSE. The follow
                        // events and the local state change need the message to be exactly
                        // "success".
                        String msg=response.body().toString();
                        if (msg!=null && !TextUtils.isEmpty(msg)){
                            JSONObject js = null;
                            try {
                                js = new JSONObject(msg);
                                int result=js.getInt("code");
                                if (result==0){
                                    //成功，获取数据
                                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_FOCUSE));
                                    if (js.getString("message").equals("success")){
                                        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_FOLLOW_ADD));
                                        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_FOLLOW_FOCUSS));
                                        if (crewbean!=null && crewbean.size()>0){
                                            crewbean.get(0).setIsFollow(1);
                                            iv_item_menu_actor_list_follow.setVisibility(View.INVISIBLE);
                                            iv_item_menu_actor_list_follow.clearAnimation();
                                        }
                                    }
                                }else{
                                    //失败，查看问题
                                    String data=js.getString("data");
                                    // On failure, data holding a JSON object with a msg field is
                                    // shown as the toast. Empty data, "[]" or "{}" show the
                                    // generic text instead, and a missing field throws
                                    // JSONException, which is caught below with no toast.
                                    if (data!=null && !TextUtils.isEmpty(data) && !data.equals("[]") && !data.equals("{}")){
                                        JSONObject tempdata = new JSONObject(data);
                                        String errormsg=tempdata.getString("msg");
                                        MToast.makeShortText(errormsg);
                                    }else{
                                        MToast.makeShortText("操作失败！");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Anchors a ChapterEndPop at speedendimg and keeps it in pop. Its second button scrolls the
     * endings list to the last item, posts the replay event with the click award, dismisses the
     * popup and removes the children.
     */
    private void chapterendOption(int playend,String endname,String img,String text,String msg){
        pop=new ChapterEndPop(mActivity);
        pop.initPopupWindow(speedendimg,playend,endname,img,text,msg);
        pop.setOnButtonClickListener(new ChapterEndPop.OnButtonClickListener() {

            @Override
            public void onPopClick2() {
                //跳转最新通关结局界面

                if (videoEndModel!=null && videoEndModel.getData()!=null && videoEndModel.getData().getEnd()!= null && videoEndModel.getData().getEnd().size()>0){
                    endrecyclerview.scrollToPosition(videoEndModel.getData().getEnd().size()-1);
                }

                BaseBusEvent event=new BaseBusEvent(BusEventCode.CODE_review);
                if (videoEndModel!=null && videoEndModel.getData()!=null){
                    event.setData(videoEndModel.getData().getClickAwardCoin()); //数据带本次领取体力过去
                }
                EventBus.getDefault().post(event);

                pop.dismiss();

                //把视图在屏幕中移除
                RemoveView();

            }
        });

    }

    /**
     * 加速卡气泡按钮微动效
     *
     **/
    private void videoendSpeedCardBtnanimaition(View view) {
        // Keyframes -12, 0, -12 move the view to 12 px above its position, back and up again over
        // 800 ms, with the repeat count set to INFINITE on the same animator.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("translationY", -12.0f, 0, -12.0f));//后面参数是关键帧
        anim.setDuration(800);// 动画持续时间
        anim.start();
        anim.setRepeatCount(ValueAnimator.INFINITE);// 无限重复
    }
}
