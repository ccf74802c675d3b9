/*
 * Binds comment rows: avatar, member badge, name, text, time, like state, role labels and an
 * optional quoted reply. One comment, chosen by id through setFirstPosition, gets a highlight
 * background, and its row view is kept so getContainer can return it. Taps on the like area and
 * the avatar are reported as child clicks.
 */
package com.selrelor.tv.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.CommentDataBean;
import com.selrelor.tv.utils.DateFormatterTool;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentDataBean, BaseViewHolder> {

    private String commentId;
    private View container;

    public CommentAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDataBean item) {
        // A bottom item makes the row's content invisible, so it still takes space, and none of
        // the item's other fields are read.
        if (item.isBottom) {
            helper.setVisible(R.id.ll_item_comment_list_container, false);
        } else {
            helper.setVisible(R.id.ll_item_comment_list_container, true);
            //头像
            GlideUtils.setNetCircleImage(mContext, item.avatar, (ImageView) helper.getView(R.id.iv_item_comment_list_avatar));
            //是否是会员
            if (item.userType == 2) {
                // userType 2 shows the member badge; any other value hides it.
                helper.setVisible(R.id.iv_comment_list_vip, true);
            } else {
                helper.setVisible(R.id.iv_comment_list_vip, false);
            }
            //高亮指定的评论
            if (!TextUtils.isEmpty(commentId) && commentId.equals(item.id)) {
                // The id must be set before the rows bind. Rows that do not match get a white
                // background, so a recycled row loses an earlier highlight.
                helper.setBackgroundRes(R.id.ll_item_comment_list_container, R.color.color_bg_list_hightlight);
                container = helper.getView(R.id.ll_item_comment_list_container);
            } else {
                helper.setBackgroundRes(R.id.ll_item_comment_list_container, R.color.white);
            }
            helper.setText(R.id.tv_item_comment_list_name, item.nickname);
            helper.setText(R.id.tv_item_comment_list_content, item.content);
            // item.reply must not be null here, since its fields are read directly. setGone with
            // false hides the reply block when the reply has no userId; its name and content are
            // still set.
            if (TextUtils.isEmpty(item.reply.userId)) {
                helper.setGone(R.id.ll_item_comment_list_reply, false);
            } else {
                helper.setGone(R.id.ll_item_comment_list_reply, true);
            }
            helper.setText(R.id.tv_item_comment_list_name_reply, item.reply.nickname);
            helper.setText(R.id.tv_item_comment_list_content_reply, item.reply.content);
            helper.setText(R.id.tv_item_comment_list_time, DateFormatterTool.friendlyTimeFormat(item.createdAt));
            //点赞
            if (item.isLike == 0) {
                // isLike 0 draws the heart icon and the count in the neutral color; any other
                // value uses the heart color.
                helper.setTextColor(R.id.itv_item_comment_list_like, mContext.getResources().getColor(R.color.color_item_1));
                helper.setTextColor(R.id.tv_item_comment_list_like_count, mContext.getResources().getColor(R.color.color_item_1));
            } else {
                helper.setTextColor(R.id.itv_item_comment_list_like, mContext.getResources().getColor(R.color.color_item_heart));
                helper.setTextColor(R.id.tv_item_comment_list_like_count, mContext.getResources().getColor(R.color.color_item_heart));
            }
            helper.setText(R.id.tv_item_comment_list_like_count, item.likeNum + "");
            // Each role label appears only when toGetCrewFuncString gives non-empty text for the
            // funcCode; the second label uses the reply's funcCode.
            String juesetr1 = VideoPlayStringUtils.toGetCrewFuncString(item.funcCode);
            if (juesetr1 != null && !TextUtils.isEmpty(juesetr1)) {
                helper.setVisible(R.id.comment_job_one, true);
                helper.setText(R.id.comment_job_one, juesetr1);
            } else {
                helper.setVisible(R.id.comment_job_one, false);
            }

            String juesetr2 = VideoPlayStringUtils.toGetCrewFuncString(item.reply.funcCode);
            if (juesetr2 != null && !TextUtils.isEmpty(juesetr2)) {
                helper.setVisible(R.id.comment_job_two, true);
                helper.setText(R.id.comment_job_two, juesetr2);
            } else {
                helper.setVisible(R.id.comment_job_two, false);
            }
            // The ids are registered for BaseQuickAdapter's item-child click callback rather than
            // handled here.
            helper.addOnClickListener(R.id.rl_item_comment_list_like);
            helper.addOnClickListener(R.id.iv_item_comment_list_avatar);
        }

    }

    public void setFirstPosition(String commentId) {
        this.commentId = commentId;
    }

    public View getContainer(){
        return container;
    }

}
