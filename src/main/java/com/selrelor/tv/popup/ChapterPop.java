/*
 * Bottom sheet that lists chapters in a five-column grid and dims the host to 0.7 alpha until it
 * is dismissed. initPopupWindow creates the window, the title and the adapter, and addContent
 * fills them, so addContent must be called afterwards. A tapped item is marked in the adapter as
 * the last position and passed to the registered listener. The sheet stays open until the close
 * button, an outside tap or dismiss closes it.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.adapter.ChapterPopAdapter;
import com.selrelor.tv.bean.ChapterDataBean;
import com.selrelor.tv.utils.CommonUtils;

import java.util.ArrayList;

public class ChapterPop implements View.OnClickListener {

    private Activity mContext;
    private TextView title;
    private PopupWindow mPopupWindow;
    private ChapterPopAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public ChapterPop(Activity mContext) {
        this.mContext = mContext;
    }

    // 初始化popup
    public void initPopupWindow(View parent) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        View popupWindow = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_chapter, null, false);
        // The last argument makes the window focusable, and a background drawable is set so
        // outside touches can close it.
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        title = (TextView) popupWindow.findViewById(R.id.tv_pop_chapter_title);
        RelativeLayout close = (RelativeLayout) popupWindow.findViewById(R.id.rl_pop_chapter_close);
        RecyclerView rv = (RecyclerView) popupWindow.findViewById(R.id.rv_pop_chapter);
        // Five columns, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        adapter = new ChapterPopAdapter(mContext);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChapterPopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChapterDataBean bean, int position) {
                // Marks the tapped position before notifying the caller, and does not close the
                // sheet.
                adapter.setLastPosition(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });
        close.setOnClickListener(this);
        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full alpha whichever way the sheet was closed.
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_pop_chapter_close:
                mPopupWindow.dismiss();

                break;
        }
    }

    /**
     * The title shows the list size; for example, 12 beans give "选集 12". Because title and adapter
     * are assigned in initPopupWindow, this needs that call first.
     */
    public void addContent(ArrayList<ChapterDataBean> beans) {
        title.setText("选集 " + beans.size());
        adapter.addContent(beans);
    }

    /**
     * Does nothing if no window has been built.
     */
    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ChapterDataBean data);
    }
}
