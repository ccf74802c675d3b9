/*
 * Binds leaderboard entries into rows with a nickname, a game name, a two-digit rank, a circular
 * avatar and a movement marker. Entries without a user id become blank filler rows with no line,
 * avatar or click action. The layout position decides both the highlighted top row and the printed
 * rank. Visibility is set explicitly in each branch because row views are recycled.
 */
package com.selrelor.tv.adapter;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.RankingModel;
import com.selrelor.tv.utils.Intents;

import java.util.ArrayList;
import java.util.List;

public class PaiHangBanAdapter0 extends BaseQuickAdapter<RankingModel.DataEntity, BaseViewHolder> {

    public PaiHangBanAdapter0(int layoutResId, List data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RankingModel.DataEntity item) {

        helper.setText(R.id.name, item.getNickname());
        helper.setText(R.id.title, item.getGameName());
        //设置是否是名人堂 榜首
        int positon = helper.getLayoutPosition();

        // Only layout position 1 gets the top banner and the highlighted background; other rows
        // are reset to white so recycled views lose the highlight.
        if (positon == 1) {
            helper.setVisible(R.id.topview, true);

            helper.getView(R.id.adapterli).setBackgroundResource(R.drawable.sharebg);

        } else {
            helper.setVisible(R.id.topview, false);
            helper.getView(R.id.adapterli).setBackgroundResource(R.color.white);

        }
        //以下是做判断确保 是否是true的数据  使得没有数据的时候隐藏线
        if (TextUtils.isEmpty(item.getUserId())) {
            // Removing the click listener stops a filler row from reusing a profile click bound
            // earlier to the same recycled view.
            helper.getView(R.id.v_line).setVisibility(View.GONE);
            helper.getView(R.id.img_head).setVisibility(View.GONE);
            helper.getView(R.id.adapterli).setOnClickListener(null);
        } else {
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_head).setVisibility(View.VISIBLE);

            // The rank shown is the layout position plus three, zero-padded below ten: position 2
            // gives "05", and position 8 gives "11".
            int numtext = positon + 3;
            if (numtext <= 9) {
                helper.setText(R.id.num, "0" + numtext);
            } else {
                helper.setText(R.id.num, "" + numtext);
            }
            //设置名人堂 头像
            try {
                // The query string appended to the avatar address requests a small square JPEG.
                // The default avatar is shown while loading and on failure, and exceptions from
                // building the request are swallowed so binding continues.
                Glide.with(mContext).load(item.getAvatar() + "?imageView2/1/w/144/h/144/q/70/format/jpg")
                        .asBitmap().centerCrop()
                        .dontAnimate()
                        .placeholder(R.mipmap.image_default_avatar)
                        .error(R.mipmap.image_default_avatar)
                        .into(new BitmapImageViewTarget((ImageView) helper.getView(R.id.img_head)) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                // Turns the loaded bitmap into a circular drawable before it is
                                // shown.
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                helper.setImageDrawable(R.id.img_head, circularBitmapDrawable);
                            }
                        });
            } catch (Exception e) {

            }
            helper.getView(R.id.adapterli).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // Launches the user's profile with the function code list cast to
                        // ArrayList, plus the avatar, the nickname and the user type as a string;
                        // failures are only printed.
                        Intents.profileActivity(mContext, item.getUserId(), (ArrayList) item.getFuncCodeList(),
                                item.getAvatar(), item.getNickname(), item.getUserType() + "", 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            //设置排名数字
            String tag = item.getTag() == null ? "" : item.getTag();
            //add表示上升   reduce表示下降
            if (tag.equals("add")) {
                helper.setVisible(R.id.rankstatue, true);
                helper.setVisible(R.id.ranknum, true);
                helper.setVisible(R.id.newrank, false);
                helper.getView(R.id.rankstatue).setBackgroundResource(R.mipmap.image_rank_up);
            } else if (tag.equals("reduce")) {
                helper.setVisible(R.id.rankstatue, true);
                helper.setVisible(R.id.ranknum, true);
                helper.setVisible(R.id.newrank, false);
                helper.getView(R.id.rankstatue).setBackgroundResource(R.mipmap.image_rank_down);
            } else if (tag.equals("new")) {
                // The new tag shows the new badge alone, hiding the arrow and the movement number.
                helper.setVisible(R.id.rankstatue, false);
                helper.setVisible(R.id.ranknum, false);
                helper.setVisible(R.id.newrank, true);
            } else {
                // Unknown tags, and a null tag read as an empty string, hide every marker.
                helper.setVisible(R.id.rankstatue, false);
                helper.setVisible(R.id.ranknum, false);
                helper.setVisible(R.id.newrank, false);
            }
            // getNum is written into the movement view even when that view was just hidden.
            helper.setText(R.id.ranknum, "" + item.getNum());
        }

    }

}
