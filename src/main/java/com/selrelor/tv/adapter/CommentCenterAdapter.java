/*
 * Binds rows of comment notifications: the commenter's avatar, member badge and name, the game
 * cover, a title by notification type, an optional quoted original comment, the comment text and a
 * friendly time. Taps on the avatar are reported as child clicks.
 */
package com.selrelor.tv.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.CommentCenterDataBean;
import com.selrelor.tv.utils.DateFormatterTool;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class CommentCenterAdapter extends BaseQuickAdapter<CommentCenterDataBean, BaseViewHolder> {

    public CommentCenterAdapter(int layoutResId, List<CommentCenterDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentCenterDataBean item) {
        //头像
        GlideUtils.setNetCircleImage(mContext, item.avatar, (ImageView) helper.getView(R.id.iv_comment_center_list_avatar));
        //是否是会员
        if (item.userType == 2) {
            helper.setVisible(R.id.iv_comment_center_list_vip, true);
        } else {
            helper.setVisible(R.id.iv_comment_center_list_vip, false);
        }
        //游戏封面
        GlideUtils.setNetRoundImage(mContext, item.gameCover, (ImageView) helper.getView(R.id.iv_comment_center_list_cover));
        helper.setText(R.id.tv_comment_center_list_name, item.nickname);
        // The cover is made visible on every bind because type 1 hides it; without this, a
        // recycled row could keep it hidden for a type 0 item.
        helper.setVisible(R.id.iv_comment_center_list_cover, true);

        // Type 0 is a comment on the user's work and type 1 a reply to the user's comment; the
        // title text says which.
        switch (item.type) {
            //对作品的评论
            case 0:
                helper.setText(R.id.tv_comment_center_list_title, "评论了你的作品");
                // For a work comment the quoted original is shown only when originContent is
                // non-empty; otherwise the block is removed from the layout.
                if (!TextUtils.isEmpty(item.originContent)) {
                    helper.setVisible(R.id.ll_comment_center_list_reply, true);
                    //原评论昵称
                    helper.setText(R.id.tv_comment_center_list_name_reply, item.originNickname);
                    //原评论内容
                    helper.setText(R.id.tv_comment_center_list_content_reply, item.originContent);
            } else {
                    helper.getView(R.id.ll_comment_center_list_reply).setVisibility(View.GONE);
                }
                break;
            //对自己评论的回复
            case 1:
                // A reply shows no cover and always shows the quoted original.
                helper.setGone(R.id.iv_comment_center_list_cover, false);
                helper.setVisible(R.id.ll_comment_center_list_reply, true);
                helper.setText(R.id.tv_comment_center_list_title, "回复了你的评论");
                //原评论昵称
                helper.setText(R.id.tv_comment_center_list_name_reply, item.originNickname);
                //原评论内容
                helper.setText(R.id.tv_comment_center_list_content_reply, item.originContent);
                break;
            // Other types set no title, keep the cover shown and leave the reply block as the
            // recycled row had it.
            default:
                break;
        }
        //评论
        helper.setText(R.id.tv_comment_center_list_content, item.content);
        helper.setText(R.id.tv_comment_center_list_time, DateFormatterTool.friendlyTimeFormat(item.createdAt));
        helper.addOnClickListener(R.id.iv_comment_center_list_avatar);
    }
}
