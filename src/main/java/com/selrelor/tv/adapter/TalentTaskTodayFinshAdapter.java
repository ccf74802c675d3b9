/*
 * Binds each task item from a TaskTodayModel to a row with its title and up to two reward badges,
 * with no button or listener. The badge logic matches TalentTaskTodayAdapter. All four badge views
 * are hidden first, then "exp" awards show the first badge with their quantity and "coin" awards
 * show the second.
 */
package com.selrelor.tv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.TaskTodayModel;
import com.selrelor.tv.view.SpecialTextView;

import java.util.List;

public class TalentTaskTodayFinshAdapter extends BaseQuickAdapter<TaskTodayModel.DataEntity.TodayEntity, BaseViewHolder> {

    public TalentTaskTodayFinshAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TaskTodayModel.DataEntity.TodayEntity item) {
        TextView videotitle = helper.getView(R.id.videotitle);
        videotitle.setText("" + item.getText());

        ImageView img1 = helper.getView(R.id.img1);
        ImageView img2 = helper.getView(R.id.img2);
        SpecialTextView text1 = helper.getView(R.id.text1);
        SpecialTextView text2 = helper.getView(R.id.text2);

        // Hiding first stops a recycled row from showing a badge its new task lacks. With awards
        // [exp 10, coin 5] both badges show, and with [coin 5] only the second badge shows.
        img1.setVisibility(View.GONE);
        text1.setVisibility(View.GONE);
        img2.setVisibility(View.GONE);
        text2.setVisibility(View.GONE);
        List<TaskTodayModel.DataEntity.TodayEntity.TaskAwardsEntity> taskAwardsList = item.getTaskAwards();
        if (taskAwardsList != null && taskAwardsList.size() > 0) {
            for (int i = 0; i < taskAwardsList.size(); i++) {
                if (taskAwardsList.get(i).getCodeX().equals("exp")) {
                    img1.setVisibility(View.VISIBLE);
                    text1.setVisibility(View.VISIBLE);
                    text1.setText("" + taskAwardsList.get(i).getQty());
                }
                if (taskAwardsList.get(i).getCodeX().equals("coin")) {
                    img2.setVisibility(View.VISIBLE);
                    text2.setVisibility(View.VISIBLE);
                    text2.setText("" + taskAwardsList.get(i).getQty());
                }
            }
        } else {
            img1.setVisibility(View.GONE);
            text1.setVisibility(View.GONE);
            img2.setVisibility(View.GONE);
            text2.setVisibility(View.GONE);
        }
    }

}
