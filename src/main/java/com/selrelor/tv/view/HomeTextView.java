/*
 * Bottom bar that shows one of three button states, one text repeated in two labels, and a
 * horizontal row of indicator items. Only the (Context, AttributeSet) constructor, the one used
 * when inflating from XML, runs initView; the other two leave every view null. Callers then use
 * setType to pick the button, setIndicator to rebuild the row and PlayAnimation to start an
 * endless pulse.
 */
package com.selrelor.tv.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.adapter.HomeTextAdapter;
import com.selrelor.tv.bean.HomeBtnBean;

import java.util.ArrayList;
import java.util.List;

public class HomeTextView extends RelativeLayout {

    RelativeLayout videobtnrl,subbtnrl,havesubbtnrl;
    TextView endtext,endtext2;
    private Context context;
    List<HomeBtnBean> homeBtnBeans;
    HomeTextAdapter chapterEndAdapter;

    /**
     * Leaves views and adapter unset, so the other methods, which all rely on initView, can't be
     * used on an instance made here.
     */
    public HomeTextView(Context context)
    {
        super(context);
    }

    public HomeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static int NORMAL = 0,SUB=1,SUBDISABLE=2;       //视频按钮、订阅按钮、订阅期数已完
    private int currentType = 0;

    private void initView(Context context){

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_home_text,this,true);
        videobtnrl = (RelativeLayout) findViewById(R.id.videobtnrl);
        subbtnrl = (RelativeLayout) findViewById(R.id.subbtnrl);
        havesubbtnrl = (RelativeLayout) findViewById(R.id.havesubbtnrl);
        endtext = (TextView) findViewById(R.id.endtext);
        endtext2 = (TextView) findViewById(R.id.endtext2);

        RecyclerView chapterendRecyclerView = (RecyclerView) findViewById(R.id.chapterendRecyclerView);
        //底部菜单
        chapterEndAdapter = new HomeTextAdapter(R.layout.item_hometextbtn, null);
        chapterendRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        chapterendRecyclerView.setLayoutManager(layoutManager);
        chapterendRecyclerView.setAdapter(chapterEndAdapter);
    }

    /**
     * Both labels always get the same text.
     */
    public void setText(String text){
        endtext.setText(text);
        endtext2.setText(text);
    }

    /**
     * Builds count beans with ids 0 to count-1 and hands them, with locknum, to the adapter. For
     * example, count 3 gives ids 0, 1, 2, and count 0 or less clears the row. Each call replaces
     * the previous list with a new one.
     */
    public void setIndicator(int count,int locknum){
        homeBtnBeans = new ArrayList<>();
        for(int i=0; i<count;i++){
            HomeBtnBean bean = new HomeBtnBean();
            bean.setId(i);
            homeBtnBeans.add(bean);
        }
        chapterEndAdapter.replaceData(homeBtnBeans);
        chapterEndAdapter.setLockNum(locknum);
        chapterEndAdapter.notifyDataSetChanged();
    }

    public void PlayAnimation(){
        scalAnimation(videobtnrl);
        scalAnimation(subbtnrl);
    }

    /**
     * Scales the view up 3% and back over 1000 ms. A repeat count of -1 is ValueAnimator.INFINITE,
     * so the pulse runs until the animator is cancelled, and each call starts another animator on
     * the same view.
     */
    public void scalAnimation(View img){
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(img,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.03f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.03f, 1.0f));
        anim.setDuration(1000);
        anim.start();
        anim.setRepeatCount(-1);
    }

    /**
     * 设置当前展示类型
     * @param type
     */
    public void setType(int type){
        // INVISIBLE, not GONE, keeps the space of all three buttons in the layout. Any type other
        // than NORMAL or SUB, such as 7, falls through to SUBDISABLE.
        if( type == NORMAL ){
            videobtnrl.setVisibility(VISIBLE);
            subbtnrl.setVisibility(INVISIBLE);
            havesubbtnrl.setVisibility(INVISIBLE);

            // currentType records the chosen state, normalised to one of the three constants.
            currentType = NORMAL;
        }else if( type == SUB ){
            videobtnrl.setVisibility(INVISIBLE);
            subbtnrl.setVisibility(VISIBLE);
            havesubbtnrl.setVisibility(INVISIBLE);

            currentType = SUB;
        }else{
            videobtnrl.setVisibility(INVISIBLE);
            subbtnrl.setVisibility(INVISIBLE);
            havesubbtnrl.setVisibility(VISIBLE);

            currentType = SUBDISABLE;
        }
    }
}
