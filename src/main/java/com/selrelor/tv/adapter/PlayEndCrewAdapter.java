/*
 * Binds crew members into rows of duty text, nickname and circular avatar, with the duty looked up
 * from each member's numeric function code.
 */
package com.selrelor.tv.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mylogger.MLogger;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.CrewModel;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

/**
 * Crew list adapter: the duty text comes from funcCode, and actor roles get a role line instead.
 * It takes the crew of any reply model, since they all extend CrewModel.
 */
public class PlayEndCrewAdapter extends BaseQuickAdapter<CrewModel, BaseViewHolder> {


    public PlayEndCrewAdapter(int layoutResId, List data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CrewModel item) {

        int funcCode = item.getFuncCode();
        String juesetr = VideoPlayStringUtils.toGetCrewFuncString(funcCode);
        // Codes that map to the actor or lead label show the role played after a fixed prefix
        // instead of the duty label; when the role name is empty, only the prefix is shown.
        if (juesetr.equals("演员") || juesetr.equals("主角")) {
            String rolename = item.getRoleName();
            if (rolename != null && !TextUtils.isEmpty(rolename)) {
                helper.setText(R.id.crew_zhiwu, "饰 " + item.getRoleName());
            } else {
                helper.setText(R.id.crew_zhiwu, "饰 ");
            }
        } else {
            helper.setText(R.id.crew_zhiwu, juesetr);
        }

        // The nickname is set for every member, whatever their duty.
        helper.setText(R.id.crew_nickname, item.getNickname());

        // A failing avatar load is only logged, and the row keeps its text.
        try {
            GlideUtils.setNetCircleImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.img_crew));
        } catch (Exception e) {
            MLogger.i("Poster为null");
        }
    }
}
