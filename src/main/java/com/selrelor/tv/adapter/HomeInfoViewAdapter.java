/*
 * Binds crew members to rows that show a nickname, a role label and a circular avatar. The role
 * label comes from the member's function code through VideoPlayStringUtils. Glide loads the avatar
 * as a bitmap and wraps it in a circular drawable. Name, role, avatar and the notext view are all
 * registered as child click targets, so the host's child-click listener receives taps on any of
 * them.
 */
package com.selrelor.tv.adapter;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.FindLikVideoModel;
import com.selrelor.tv.utils.VideoPlayStringUtils;

import java.util.List;

public class HomeInfoViewAdapter extends BaseQuickAdapter<FindLikVideoModel.DataEntity.GamesEntity.CrewEntity,BaseViewHolder> {
    public HomeInfoViewAdapter(int videolistcrew_item, List listcrew) {
        super(videolistcrew_item, listcrew);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindLikVideoModel.DataEntity.GamesEntity.CrewEntity item) {
        helper.setText(R.id.authorNameTxt,item.getNickname());
        int funcCode=item.getFuncCode();
        String juesetr=VideoPlayStringUtils.toGetCrewFuncString(funcCode);
        helper.setText(R.id.juese,juesetr);
     try {
         // A fixed processing suffix is appended to the avatar URL; the default avatar image is
         // shown while loading and if loading fails.
         Glide.with(mContext).load(item.getAvatar()+"?imageView2/1/w/144/h/144/q/70/format/jpg")
                 .asBitmap()
                 .centerCrop()
                 .dontAnimate()
                 .placeholder(R.mipmap.image_default_avatar)
                 .error(R.mipmap.image_default_avatar)
                 .into(new BitmapImageViewTarget((ImageView) helper.getView(R.id.authorHeadImg)) {
                     @Override
                     protected void setResource(Bitmap resource) {
                         RoundedBitmapDrawable circularBitmapDrawable =
                                 RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                         circularBitmapDrawable.setCircular(true);
                         helper.setImageDrawable(R.id.authorHeadImg, circularBitmapDrawable);
                     }
                 });
     }catch (Exception e){}

        helper.addOnClickListener(R.id.authorNameTxt);
        helper.addOnClickListener(R.id.juese);
        helper.addOnClickListener(R.id.authorHeadImg);
        helper.addOnClickListener(R.id.notext);
    }
}
