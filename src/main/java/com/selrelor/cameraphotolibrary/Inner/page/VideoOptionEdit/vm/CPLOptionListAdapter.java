/*
 * Shows the option list in a RecyclerView with two row layouts: an add row for addOption entries
 * and a text-video row for every other type. Each row's clicks become events sent to the hosting
 * activity through receiveEvent, carrying the row position, the row's model or the whole list, so
 * changes to the list are made by the activity. The adapter keeps the caller's list object itself,
 * so after the activity changes it, refreshPageData must be called to redraw. An optional listener
 * is handed the movie button of each bound row that has text but no link.
 */
package com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrelor.cameraphotolibrary.Inner.base.CPLBaseActivity;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.util.CPLMethod;
import com.selrelor.cameraphotolibrary.R;

import java.util.List;

public class CPLOptionListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private CPLBaseActivity mActivity;
    private List<CPLOptionItemModel> mData;

    public CPLOptionListAdapter(Context context, List<CPLOptionItemModel> data) {
        mContext = context;
        // The context must be a CPLBaseActivity, since every click ends in mActivity.receiveEvent;
        // any other context makes this cast throw ClassCastException.
        mActivity = (CPLBaseActivity) context;
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        //根据view type去布局
        View view_text;
        RecyclerView.ViewHolder viewHolder;
        // viewType 2 is the text-video row and any other value the add row, matching
        // getItemViewType. Listeners are attached once per holder here rather than on each bind,
        // so they read the position from the holder at click time.
        if (viewType == 2) {
            view_text = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_text_video, parent, false);
            final ViewHolder holder = new ViewHolder(view_text, viewType);
            holder.mImvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The position is read at tap time and sent 300 ms later, after
                    // CPLMethod.highlight(view) has run; the Handler is created on the click's
                    // thread, the main thread. The activity receives this index, not the model.
                    final int position = holder.getAdapterPosition();
                    CPLMethod.highlight(view);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mActivity.receiveEvent(CPLEventType.CPLEventTypeOptionPageDeleteOption, position);
                        }
                    }, 300);


                }
            });

            holder.mTxtWord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can be NO_POSITION while a layout is pending, and
                    // the click is then ignored.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    mActivity.receiveEvent(CPLEventType.CPLEventTypeOptionPageInputText, mData.get(position));
                }
            });

            // Same position guard as the text click; the activity receives the row's model.
            holder.mBtnMovie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    mActivity.receiveEvent(CPLEventType.CPLEventTypeOptionPageVideoBtnClick, mData.get(position));
                }
            });
            viewHolder = holder;
        } else {
            view_text = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_add, parent, false);
            final ViewHolder holder = new ViewHolder(view_text, viewType);
            // The add row sends the whole list rather than a position, and it is the same list
            // object the adapter displays.
            holder.mAddOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    CPLMethod.highlight(view);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mActivity.receiveEvent(CPLEventType.CPLEventTypeOptionPageAddOption, mData);
                        }
                    }, 300);

                }
            });
            viewHolder = holder;
        }
        return viewHolder;
    }


    @Override
    public int getItemViewType(int position) {
        // Returns 1 for addOption and 2 for textVideo and deltextVideo; onCreateViewHolder and
        // ViewHolder depend on exactly these two values. The initial 1 is always overwritten.
        int type = 1;
        CPLOptionItemModel model = mData.get(position);
        if (model.type == CPLOptionItemModel.CPLOptionItemModelType.addOption) {
            type = 1;
        } else {
            type = 2;
        }

        return type;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CPLOptionItemModel model = mData.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Add rows have nothing to bind. For text rows, textVideo hides the delete icon and
        // deltextVideo shows it; INVISIBLE keeps the icon's layout space.
        if (model.type == CPLOptionItemModel.CPLOptionItemModelType.addOption) {
            //加号选项无需绑定内容
            return;
        } else if (model.type == CPLOptionItemModel.CPLOptionItemModelType.textVideo) {
            viewHolder.mImvDelete.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mImvDelete.setVisibility(View.VISIBLE);

        }

        // An empty or null word shows the default hint in 40%-opaque white (alpha 0x66 = 102 of
        // 255) and hides the movie button, so a row without text offers no movie action.
        if (TextUtils.isEmpty(model.word)) {
            //内容为空
            viewHolder.mTxtWord.setText(R.string.txt_note_option_default);
            viewHolder.mTxtWord.setTextColor(0x66ffffff);
            viewHolder.mBtnMovie.setVisibility(View.INVISIBLE);

        } else {
            //内容不为空
            viewHolder.mTxtWord.setText(model.word);
            viewHolder.mTxtWord.setTextColor(Color.WHITE);
            viewHolder.mBtnMovie.setVisibility(View.VISIBLE);
            // With text but no link the button shows the none state and is passed to the listener;
            // with a link it shows the exist state. Rows are rebound on scrolling and on each
            // refresh, so onReady can run many times for the same row.
            if (TextUtils.isEmpty(model.link)) {
                //未创建电影
                viewHolder.mBtnMovie.setBackground(mContext.getResources().getDrawable(R.drawable.selector_movie_none_btn));
                viewHolder.mBtnMovie.setText(R.string.btn_movie_none);
                if (onSecondItemReadyListener != null) {
                    onSecondItemReadyListener.onReady(viewHolder.mBtnMovie);
                }

            } else {
                viewHolder.mBtnMovie.setBackground(mContext.getResources().getDrawable(R.drawable.selector_movie_exist_btn));
                viewHolder.mBtnMovie.setText(R.string.btn_movie_exist);
            }

        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Only the views of its own layout are looked up: text-video holders leave mAddOption null and
     * add holders leave the other three null, so check the view type before using a field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mAddOption;

        public ImageView mImvDelete;
        public TextView mTxtWord;
        public Button mBtnMovie;

        public ViewHolder(View view, int viewType) {
            super(view);
            //根据不同的view type去配置
            if (viewType == 2) {
                mTxtWord = (TextView) view.findViewById(R.id.txt);
                mBtnMovie = (Button) view.findViewById(R.id.btn_movie);
                mImvDelete = (ImageView) view.findViewById(R.id.option_delete);
            } else {
                mAddOption = (TextView) view.findViewById(R.id.txt_add);
            }
        }
    }

    public List<CPLOptionItemModel> getData() {
        return mData;
    }


    /**
     * Redraws every row; call after any change to the shared list, since the adapter is not told
     * of changes otherwise.
     */
    public void refreshPageData() {
        notifyDataSetChanged();
    }

    /**
     * Called from onBindViewHolder with the movie button of a row that has text but no link.
     */
    public interface OnSecondItemReadyListener {
        void onReady(View button);
    }

    private OnSecondItemReadyListener onSecondItemReadyListener;

    public void setOnSecondItemReadyListener(OnSecondItemReadyListener onSecondItemReadyListener) {
        this.onSecondItemReadyListener = onSecondItemReadyListener;
    }


}
