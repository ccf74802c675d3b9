/*
 * Binds comment rows for the end-of-video list: avatar, name, text, an optional quoted reply, a
 * date and the like state. Taps on the like area go to the adapter's child-click listener.
 */
package com.selrelor.tv.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.CommentDataBean;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VideoEndCommentAdapter extends BaseQuickAdapter<CommentDataBean, BaseViewHolder> {

    private String commentId;

    public VideoEndCommentAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDataBean item) {
        GlideUtils.setNetCircleImage(mContext, item.avatar, (ImageView) helper.getView(R.id.iv_item_comment_list_avatar));
        helper.setText(R.id.tv_item_comment_list_name, item.nickname);

        helper.setText(R.id.tv_item_comment_list_content, item.content);

        // The reply block shows only when the reply has a user id. The reply object must be
        // non-null, because its fields are read even when the block is hidden.
        if (TextUtils.isEmpty(item.reply.userId)) {
            helper.setGone(R.id.ll_item_comment_list_reply, false);
        } else {
            helper.setGone(R.id.ll_item_comment_list_reply, true);
        }
        helper.setText(R.id.tv_item_comment_list_name_reply, item.reply.nickname);
        helper.setText(R.id.tv_item_comment_list_content_reply, item.reply.content);

        helper.setText(R.id.tv_item_comment_list_time, getTime(item.createdAt));

        //0 未点赞 1 喜欢
        if (item.isLike == 0) {
            // Only isLike 0 gets the neutral colour; any other value, not just 1, paints the heart
            // and the count in the heart colour.
            helper.setTextColor(R.id.itv_item_comment_list_like, mContext.getResources().getColor(R.color.color_item_1));
            helper.setTextColor(R.id.tv_item_comment_list_like_count, mContext.getResources().getColor(R.color.color_item_1));
        } else {
            helper.setTextColor(R.id.itv_item_comment_list_like, mContext.getResources().getColor(R.color.color_item_heart));
            helper.setTextColor(R.id.tv_item_comment_list_like_count, mContext.getResources().getColor(R.color.color_item_heart));
        }

        helper.setText(R.id.tv_item_comment_list_like_count, item.likeNum+"");

        // Registers the like container so a tap reaches the child-click listener set on this
        // adapter rather than the row click.
        helper.addOnClickListener(R.id.rl_item_comment_list_like);
    }

    /**
     * Treats time as milliseconds since the epoch and formats it as year, month and day in the
     * device's default time zone; a new formatter is made on every call.
     */
    private String getTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(new Date(time));
    }
}
