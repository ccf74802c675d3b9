/*
 * Draws one cell per sign-in day, where num is fixed at construction and is the count of days
 * already signed. Each cell's 1-based position decides whether the left connector shows and which
 * of three icons the cell gets. The day label comes from the item.
 */
package com.selrelor.tv.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.HomeSigninDayModel;

import java.util.List;

public class SigninProgeressAdapter extends BaseQuickAdapter<HomeSigninDayModel.DataEntity, BaseViewHolder> {

     int num;
    public SigninProgeressAdapter(int layoutResId, List data,int num) {
        super(layoutResId, data);
        this.num=num;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeSigninDayModel.DataEntity item) {

        int postion = helper.getPosition();
        postion++;
        View viewitemline1 = helper.getView(R.id.view_item_line1);
        ImageView dayimg = helper.getView(R.id.dayimg);
        TextView daytext = helper.getView(R.id.daytext);

        if(postion==1) {//第一个不显示左凸起
            viewitemline1.setVisibility(View.GONE);
        }else {
            viewitemline1.setVisibility(View.VISIBLE);
        }

        Log.e("SigninProgeressAdapter","num="+num+"postion="+postion);
        // Positions 2, 5 and 7 show the gift icon until num reaches them. Any other cell is
        // checked when num is at least its position. With num 3, cells 1 to 3 are checked, 5 and 7
        // show gifts, and 4 and 6 stay plain.
        if(num<2&&postion==2
                ||num<5&&postion==5
                ||num<7&&postion==7
                ){
            dayimg.setImageResource(R.mipmap.checkin_gift);
        }else
        if(num>=postion) {
            dayimg.setImageResource(R.mipmap.checkin_check);
        }else{
            dayimg.setImageResource(R.mipmap.checkin_normal);
        }
        daytext.setText(        ""+item.getText());

    }


}
