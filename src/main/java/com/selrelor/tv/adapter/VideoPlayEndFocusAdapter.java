/*
 * Binds the crew list shown at the end of a video: a nickname, a role line, a round avatar and a
 * follow button. The role line comes from the crew function code and the follow button's style
 * from the follow flag. The button's visibility comes from comparing the row's user with the
 * signed-in user read from UserState. Taps on the follow button and the avatar are reported
 * through the adapter's child-click listener.
 */
package com.selrelor.tv.adapter;

import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.bean.netmodel.VideoPlayEndFocuseModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.VideoPlayStringUtils;

import java.util.List;

public class VideoPlayEndFocusAdapter extends BaseQuickAdapter<VideoPlayEndFocuseModel.DataEntity, BaseViewHolder> {

    public VideoPlayEndFocusAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VideoPlayEndFocuseModel.DataEntity item) {


        helper.setText(R.id.focus_name, item.getNickname());
        // Acting functions get a "饰 " line with the role name, or just the prefix when the name is
        // empty; every other function shows its own label.
        String juesetr = VideoPlayStringUtils.toGetCrewFuncString(item.getFuncCode());

        if (juesetr.equals("演员") || juesetr.equals("主角")) {
            String rolename = item.getRoleName();
            if (rolename != null && !TextUtils.isEmpty(rolename)) {
                helper.setText(R.id.focus_des, "饰 " + item.getRoleName());
            } else {
                helper.setText(R.id.focus_des, "饰 ");
            }
        } else {
            helper.setText(R.id.focus_des, juesetr);
        }


        TextView focusetext = helper.getView(R.id.focustext);

        // Only 1 counts as followed; any other value shows the plain follow style.
        int isFollow = item.getIsFollow();
//        0 未关注 1 已关注
        if (isFollow == 1) {
            focusetext.setBackgroundResource(R.drawable.bg_guanzhu_two);
            focusetext.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_2));
            focusetext.setText("已关注");
        } else {
            focusetext.setBackgroundResource(R.drawable.bg_guanzhu);
            focusetext.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_neutral_4));
            focusetext.setText("关注");
        }
        // The signed-in user is parsed from the stored JSON on every bind. The stored string must
        // parse to an object with an id, and the row's user id must be non-null for the comparison
        // below.
        Gson gson = new Gson();
        UserLoginResModel.DataBean.UserInfoBean userInfoBean1 = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
        String currenUserId = userInfoBean1.getId();
        // setVisible uses INVISIBLE, so a hidden button still takes its space. The button shows
        // only for a user other than the signed-in one whose type is 2.
        if (item.getUserId().equals(currenUserId)) {
            helper.setVisible(R.id.focustext, false);
        } else {
            if (item.getUserType() == 2) {
                helper.setVisible(R.id.focustext, true);
            } else {
                helper.setVisible(R.id.focustext, false);
            }
        }
        try {
            // Appends image processing parameters asking for a 144 by 144 crop at quality 70 in
            // JPEG, then wraps the bitmap in a circular drawable. Exceptions raised while starting
            // the load are caught and ignored.
            Glide.with(mContext).load(item.getAvatar()+"?imageView2/1/w/144/h/144/q/70/format/jpg")
                    .asBitmap()
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.mipmap.image_default_avatar)
                    .error(R.mipmap.image_default_avatar)
                    .into(new BitmapImageViewTarget((ImageView) helper.getView(R.id.pic_focus_head)) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            helper.setImageDrawable(R.id.pic_focus_head, circularBitmapDrawable);
                        }
                    });
        } catch (Exception e) {

        }


        // Both views go to the same child-click listener, so the host tells follow taps from
        // avatar taps by view id.
        helper.addOnClickListener(R.id.focustext);
        helper.addOnClickListener(R.id.pic_focus_head);
    }


}
