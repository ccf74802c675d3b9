/*
 * A single option row inflated from view_option: a text label and a movie button, backed by an
 * OptionsBean holding the option's word and link. addText, addLink, clearContent and
 * changeMovieExist update label, button and bean, though addLink changes only the bean and
 * changeMovieExist only the button. Tapping the button sends this view to the hosting activity as
 * an update event when the button shows the exist text, otherwise as a create event. The order
 * field is only stored and returned here.
 */
package com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.cameraphotolibrary.Inner.base.CPLBaseActivity;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.R;

public class CPLOptionView extends RelativeLayout implements View.OnClickListener {

    private TextView mTxtContent;
    private Button mBtnMovie;

    private int order;
    private CPLBaseActivity mActivity;
    private CPLOptionsUpdateData.OptionsBean mOptionsBean;

    public CPLOptionView(Context context) {
        super(context);
        init(context);
    }

    public CPLOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CPLOptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_option, this, true);
        mTxtContent = (TextView) findViewById(R.id.txt_content);
        mBtnMovie = (Button) findViewById(R.id.btn_movie);
        mBtnMovie.setOnClickListener(this);

        // The context must be a CPLBaseActivity or this cast throws. The bean starts with empty
        // strings, so isCreateFinish stays false until both word and link are set.
        mActivity = (CPLBaseActivity) context;
        mOptionsBean = new CPLOptionsUpdateData.OptionsBean();
        mOptionsBean.setWord("");
        mOptionsBean.setLink("");

    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * 转变为可设置的状态
     */
    public void changeSelectableState() {
        mTxtContent.setText(getContext().getText(R.string.txt_note_option_placeholder_none));
        mTxtContent.setTextColor(0x66ffffff);
    }

    /**
     * 给该选项配置文本
     */
    public void addText(String text) {
        // Null or empty text is ignored, leaving label, bean and button unchanged; non-empty text
        // enables the button but keeps its background and label.
        if (!TextUtils.isEmpty(text)) {
            mTxtContent.setText(text);
            mTxtContent.setTextColor(Color.WHITE);
            mBtnMovie.setEnabled(true);

            mOptionsBean.setWord(text);
            mBtnMovie.setTextColor(Color.WHITE);
        }

    }

    /**
     * 给该选项配置视频链接
     */
    public void addLink(String sequence_link) {
        mOptionsBean.setLink(sequence_link);
    }

    /**
     * 清除该选项内的内容
     */
    public void clearContent() {
        // Returns bean, label and button to the unset state: the button is disabled and shows the
        // none background and text, in the same 40%-opaque white as the placeholder.
        mOptionsBean.setLink("");
        mOptionsBean.setWord("");
        mTxtContent.setText(getContext().getText(R.string.txt_note_option_placeholder_none));
        mTxtContent.setTextColor(0x66ffffff);
        mBtnMovie.setBackground(getResources().getDrawable(R.drawable.selector_movie_none_btn));
        mBtnMovie.setEnabled(false);
        mBtnMovie.setText(R.string.btn_movie_none);
        mBtnMovie.setTextColor(0x66ffffff);
    }

    public CPLOptionsUpdateData.OptionsBean getOptionsBean() {
        return mOptionsBean;
    }

    public void changeMovieExist() {
        mBtnMovie.setBackground(getResources().getDrawable(R.drawable.selector_movie_exist_btn));
        mBtnMovie.setEnabled(true);
        mBtnMovie.setText(R.string.btn_movie_exist);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_movie)
        {
            String txt_btn= mBtnMovie.getText().toString();
            // Update versus create is decided only by the button's current label, which
            // changeMovieExist and clearContent set.
            if (txt_btn.equals(mActivity.getString(R.string.btn_movie_exist)))
            {
                mActivity.receiveEvent(CPLEventType.CPLEventTypeUpdateFragmentVideo,this);

            }else
            {
                mActivity.receiveEvent(CPLEventType.CPLEventTypeCreateFragmentVideo, this);

            }
        }
    }

    /**
     * Returns the movie button, not this layout.
     */
    public View getView() {
        return mBtnMovie;
    }
}
