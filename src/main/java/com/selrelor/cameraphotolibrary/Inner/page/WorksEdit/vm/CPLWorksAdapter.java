/*
 * Feeds a RecyclerView of works-edit rows from a list of edit models. Row 0 is the start row, with
 * the work name, a thumbnail, the crew avatar and the preview, publish and rename actions. Later
 * rows show up to three fragment thumbnails each. When the list holds exactly two models, a blank
 * placeholder row is shown third. Clicking a border on row 1 records that slot as the chosen next
 * fragment, replaces the model at index 2 with the ending whose normal_sequence matches that
 * fragment's sequence, and redraws all rows. Edit clicks set the model's order and hand the model
 * to the hosting activity through receiveEvent.
 */
package com.selrelor.cameraphotolibrary.Inner.page.WorksEdit.vm;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetFragmentModel;
import com.selrelor.cameraphotolibrary.Inner.page.WorksEdit.CPLWorksEditActivity;
import com.selrelor.cameraphotolibrary.Inner.util.CPLDebug;
import com.selrelor.cameraphotolibrary.Inner.util.CPLMethod;
import com.selrelor.cameraphotolibrary.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CPLWorksAdapter extends RecyclerView.Adapter {


    private List<CPLWorksEditModel> mDataList;
    /**
     * Set only through setmEndDataList; while it is null, border clicks add no ending row.
     */
    private List<CPLWorksEditModel> mEndDataList;//其中保存的都是结尾片段对应不同选择的片段列表
    private Context mContext;
    private CPLWorksEditActivity mActivity;
    /**
     * Called on every bind of row 1, with that row's first edit icon.
     */
    private OnSecondItemReadyListener onSecondItemReadyListener;

    public CPLWorksAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
        // The context must be a CPLWorksEditActivity, or this cast throws ClassCastException.
        mActivity = (CPLWorksEditActivity) context;
    }


    /**
     * With two models the types by position are 0→1, 1→2, 2→3, where 3 is the placeholder. With
     * any other size, position 0 is type 1 and every later position is type 2. Type 3 therefore
     * appears only at position 2 while the list has two models.
     */
    @Override
    public int getItemViewType(int position) {
        int result = 1;
        if (mDataList.size() == 2) {
            //此时还没有结尾片段，第三个item为空白占位
            if (position != 0) {
                result = 2;
                if (position != 1) {
                    result = 3;
                }
            } else {
                result = 1;
            }
        } else {
            if (position != 0) {
                result = 2;
            }
        }
        return result;
    }

    /**
     * Two models yield three rows because of the placeholder. Any other size maps one to one: an
     * empty list gives 0 rows and five models give 5.
     */
    @Override
    public int getItemCount() {
        int count;
        if (mDataList.size() == 2) {
            count = 3;
        } else {
            count = mDataList.size();
        }
        return count;
    }

    /**
     * Listeners are attached once per holder, not per bind. Each reads the holder's adapter
     * position at click time, so a recycled holder acts on the row it currently shows. Type 3
     * holders get no listeners and no view fields.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_works_start, parent, false);
            final ViewHolder startHolder = new ViewHolder(view, viewType);
            holder = startHolder;
            holder.m1ImvFragmentEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that arrive while the row is being removed, or before a pending data
                    // change is laid out, return NO_POSITION and are ignored.
                    int position = startHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CPLWorksEditModel model = mDataList.get(position);
                    mActivity.receiveEvent(CPLEventType.CPLEventTypeFromEditBoardToChangeStartSeauence, model);
                }
            });
            holder.m1BtnPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.receiveEvent(CPLEventType.CPLEventTypeFromEditBoardToPreviewAlreadyVideos, null);
                }
            });
            holder.m1BtnPublish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.receiveEvent(CPLEventType.CPLEventTypeFromEditBoardToPublishWorks, null);
                }
            });
            holder.m1ImvWorksNameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.receiveEvent(CPLEventType.CPLEventTypeFromEditBoardToModifyWorksName, null);
                }
            });

        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_works_normal, parent, false);
            final ViewHolder normalHolder = new ViewHolder(view, viewType);
            holder = normalHolder;
            // The three edit icons differ only in the slot index they store in order (0, 1 or 2).
            // This tells the activity which entry of fragmentsBeanList to change.
            holder.m2ImvFragmentEdit_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = normalHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CPLMethod.highlight(normalHolder.m2ImvFragmentEdit_1);
                    CPLWorksEditModel model = mDataList.get(position);
                    // The chosen model is passed by reference, so the activity sees this order
                    // value.
                    model.order = 0;
                    // Position 2 holds the ending model, so it raises the end-sequence event; rows
                    // 1 and above 2 raise the normal event. With only two models, position 2 is
                    // the placeholder type, which has no listeners, so this branch needs a third
                    // model.
                    if (position == 2) {
                        mActivity.receiveEvent(CPLEventType.CPLEventTypeFromEditBoardToChangeEndSeauence, model);
                    } else {
                        mActivity.receiveEvent(CPLEventType.CPLEventTypeFromEditBoardToChangeNormanceSeauence, model);
                    }
                }
            });
            holder.m2ImvFragmentEdit_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = normalHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CPLMethod.highlight(normalHolder.m2ImvFragmentEdit_2);
                    CPLWorksEditModel model = mDataList.get(position);
                    model.order = 1;
                    if (position == 2) {
                        mActivity.receiveEvent(CPLEventType.CPLEventTypeFromEditBoardToChangeEndSeauence, model);
                    } else {
                        mActivity.receiveEvent(CPLEventType.CPLEventTypeFromEditBoardToChangeNormanceSeauence, model);
                    }
                }
            });
            holder.m2ImvFragmentEdit_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = normalHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CPLMethod.highlight(normalHolder.m2ImvFragmentEdit_3);
                    CPLWorksEditModel model = mDataList.get(position);
                    model.order = 2;
                    if (position == 2) {
                        mActivity.receiveEvent(CPLEventType.CPLEventTypeFromEditBoardToChangeEndSeauence, model);
                    } else {
                        mActivity.receiveEvent(CPLEventType.CPLEventTypeFromEditBoardToChangeNormanceSeauence, model);
                    }
                }
            });
            //结尾绑定点击事件
            holder.m2ViewBorder_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = normalHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CPLWorksEditModel model = mDataList.get(position);
                    // Bind on row 1 reads this to disable the chosen border and show its arrow.
                    model.showNormalNextOrder = 0;
                    // The old ending is dropped first so that, after the append below, the list
                    // holds three models again rather than four.
                    if (mDataList.size() == 3) {
                        //移除结尾选择
                        mDataList.remove(2);
                    }
                    if (mEndDataList != null) {
                        //添加对应的结尾片段
                        CPLNetFragmentModel fragmentBean = model.fragmentsBeanList.get(0);
                        String currentSequence = fragmentBean.getSequence();
                        // Only the first match is appended. If nothing matches, the list stays at
                        // two models, and getItemCount shows the placeholder row again.
                        for (CPLWorksEditModel tempModel : mEndDataList) {
                            String destinationSequence = tempModel.normal_sequence;
                            if (destinationSequence.equals(currentSequence)) {
                                //找到对应的结尾片段
                                mDataList.add(tempModel);
                                break;
                            }
                        }
                    }
                    // A full refresh is used because both the row count and the view type at
                    // position 2 may have changed.
                    notifyDataSetChanged();
                }
            });
            // Same flow as the first border, but for slot 1: it stores 1 and matches on
            // fragmentsBeanList.get(1).
            holder.m2ViewBorder_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = normalHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CPLWorksEditModel model = mDataList.get(position);
                    model.showNormalNextOrder = 1;
                    if (mDataList.size() == 3) {
                        //移除结尾选择
                        mDataList.remove(2);
                    }
                    if (mEndDataList != null) {
                        //添加对应的结尾片段
                        CPLNetFragmentModel fragmentBean = model.fragmentsBeanList.get(1);
                        String currentSequence = fragmentBean.getSequence();
                        for (CPLWorksEditModel tempModel : mEndDataList) {
                            String destinationSequence = tempModel.normal_sequence;
                            if (destinationSequence.equals(currentSequence)) {
                                //找到对应的结尾片段
                                mDataList.add(tempModel);
                                break;
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });
            // Same flow for slot 2: it stores 2 and matches on fragmentsBeanList.get(2), so this
            // row's model needs at least three fragments.
            holder.m2ViewBorder_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = normalHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CPLWorksEditModel model = mDataList.get(position);
                    model.showNormalNextOrder = 2;
                    if (mDataList.size() == 3) {
                        //移除结尾选择
                        mDataList.remove(2);
                    }
                    if (mEndDataList != null) {
                        //添加对应的结尾片段
                        CPLNetFragmentModel fragmentBean = model.fragmentsBeanList.get(2);
                        String currentSequence = fragmentBean.getSequence();
                        for (CPLWorksEditModel tempModel : mEndDataList) {
                            String destinationSequence = tempModel.normal_sequence;
                            if (destinationSequence.equals(currentSequence)) {
                                //找到对应的结尾片段
                                mDataList.add(tempModel);
                                break;
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_works_none, parent, false);
            holder = new ViewHolder(view, viewType);
        }
        return holder;
    }

    /**
     * Positions at or past the list size, that is the placeholder at position 2 with two models,
     * are left unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CPLDebug.log(position + "  fffff  " + mDataList.size());
        if (position < mDataList.size()) {
            CPLWorksEditModel model = mDataList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            if (position == 0) {
                // A name equal to the default string is drawn in the dimmer white_40 colour; any
                // other name is drawn in full white.
                if (model.works_name.equals(mActivity.getString(R.string.txt_works_default_name))) {
                    viewHolder.m1TxtWoksName.setTextColor(mContext.getResources().getColor(R.color.white_40));
                } else {
                    viewHolder.m1TxtWoksName.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                viewHolder.m1TxtWoksName.setText(model.works_name);
                // Requires the start model to have at least one fragment.
                viewHolder.m1SDVFragmentThumb.setImageURI(model.fragmentsBeanList.get(0).getMaterial().getPoster());
                // Without crew data, the avatar and nickname are hidden rather than left showing a
                // recycled row's values.
                if (model.crewBean != null) {
                    viewHolder.m1SDVAvatar.setImageURI(model.crewBean.getAvatar());
                    viewHolder.m1TxtAvatarName.setText(model.crewBean.getNickname());
                    viewHolder.m1SDVAvatar.setVisibility(View.VISIBLE);
                    viewHolder.m1TxtAvatarName.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.m1SDVAvatar.setVisibility(View.GONE);
                    viewHolder.m1TxtAvatarName.setVisibility(View.GONE);
                }

            } else {
                // Only models with item_layout_type 2 fill the three-slot layout. Other non-zero
                // rows keep whatever their recycled views held.
                if (model.item_layout_type == 2) {
                    // All arrows are hidden first because holders are reused; the loop below
                    // re-shows only the chosen one.
                    viewHolder.m2ImvArrow_1.setVisibility(View.INVISIBLE);
                    viewHolder.m2ImvArrow_2.setVisibility(View.INVISIBLE);
                    viewHolder.m2ImvArrow_3.setVisibility(View.INVISIBLE);
                    // Only row 1 takes next-fragment choices; borders on every other row are
                    // disabled.
                    if (position == 1) {
                        viewHolder.m2ViewBorder_1.setEnabled(true);
                        viewHolder.m2ViewBorder_2.setEnabled(true);
                        viewHolder.m2ViewBorder_3.setEnabled(true);
                        if (onSecondItemReadyListener != null) {
                            onSecondItemReadyListener.onReady(viewHolder.m2ImvFragmentEdit_1);
                        }
                    } else {
                        viewHolder.m2ViewBorder_1.setEnabled(false);
                        viewHolder.m2ViewBorder_2.setEnabled(false);
                        viewHolder.m2ViewBorder_3.setEnabled(false);
                    }
                    // The loop always runs three times. A slot past the end of fragmentsBeanList
                    // gets a null fragment and its frame is hidden. For example, two fragments
                    // hide only the third frame.
                    for (int i = 0; i < 3; i++) {
                        CPLNetFragmentModel fragmentBean = null;
                        if (i < model.fragmentsBeanList.size()) {
                            fragmentBean = model.fragmentsBeanList.get(i);
                        }
                        switch (i) {
                            case 0:
                                if (fragmentBean != null) {
                                    viewHolder.m2SDVFragmentThumb_1.setImageURI(fragmentBean.getMaterial().getPoster());
                                } else {
                                    viewHolder.m2FrameLayout_1.setVisibility(View.INVISIBLE);
                                }
                                // Example: with showNormalNextOrder 1 on row 1, border 2 is
                                // disabled and arrow 2 shown, while borders 1 and 3 stay enabled
                                // for a new choice.
                                if (position == 1) {
                                    if (model.showNormalNextOrder == i) {
                                        viewHolder.m2ViewBorder_1.setEnabled(false);
                                        viewHolder.m2ImvArrow_1.setVisibility(View.VISIBLE);//显示箭头
                                    }
                                }
                                break;
                            case 1:
                                if (fragmentBean != null) {
                                    viewHolder.m2SDVFragmentThumb_2.setImageURI(fragmentBean.getMaterial().getPoster());
                                    viewHolder.m2FrameLayout_2.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.m2FrameLayout_2.setVisibility(View.INVISIBLE);
                                }
                                if (position == 1) {
                                    if (model.showNormalNextOrder == i) {
                                        viewHolder.m2ViewBorder_2.setEnabled(false);
                                        viewHolder.m2ImvArrow_2.setVisibility(View.VISIBLE);//显示箭头
                                    }
                                }
                                break;
                            case 2:
                                if (fragmentBean != null) {
                                    viewHolder.m2SDVFragmentThumb_3.setImageURI(fragmentBean.getMaterial().getPoster());
                                    viewHolder.m2FrameLayout_3.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.m2FrameLayout_3.setVisibility(View.INVISIBLE);
                                }
                                if (position == 1) {
                                    if (model.showNormalNextOrder == i) {
                                        viewHolder.m2ViewBorder_3.setEnabled(false);
                                        viewHolder.m2ImvArrow_3.setVisibility(View.VISIBLE);//显示箭头
                                    }
                                }
                                break;
                        }

                    }
                }
            }
        }
    }

    /**
     * Copies the elements into the adapter's own list. Later changes to the caller's list do not
     * reach the adapter, but the shared model objects are the same.
     */
    public void refreshAllData(List<CPLWorksEditModel> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row after models were changed in place, for example after the activity has
     * acted on an edit event.
     */
    public void refreshAllData() {
        notifyDataSetChanged();
    }




    //get and set

    public List<CPLWorksEditModel> getData() {
        return mDataList;
    }

    /**
     * Keeps the reference as given; border clicks search it and append its models into the display
     * list.
     */
    public void setmEndDataList(List<CPLWorksEditModel> mEndDataList) {
        this.mEndDataList = mEndDataList;
    }

    /**
     * Looks up only the views of the given layout type. The other type's fields stay null, and
     * type 3 sets none at all.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        private ImageView m1ImvFragmentEdit;
        private ImageView m1ImvWorksNameEdit;
        private TextView m1TxtWoksName;
        private SimpleDraweeView m1SDVFragmentThumb;
        private Button m1BtnPreview;
        private Button m1BtnPublish;
        private SimpleDraweeView m1SDVAvatar;
        private TextView m1TxtAvatarName;

        private SimpleDraweeView m2SDVFragmentThumb_1;
        private ImageView m2ImvFragmentEdit_1;
        private View m2ViewBorder_1;
        private ImageView m2ImvArrow_1;
        private FrameLayout m2FrameLayout_1;

        private SimpleDraweeView m2SDVFragmentThumb_2;
        private ImageView m2ImvFragmentEdit_2;
        private View m2ViewBorder_2;
        private ImageView m2ImvArrow_2;
        private FrameLayout m2FrameLayout_2;


        private SimpleDraweeView m2SDVFragmentThumb_3;
        private ImageView m2ImvFragmentEdit_3;
        private View m2ViewBorder_3;
        private ImageView m2ImvArrow_3;
        private FrameLayout m2FrameLayout_3;


        public ViewHolder(View itemView, int layoutType) {
            super(itemView);
            switch (layoutType) {
                case 1:
                    // Both layouts use the id sdv_video_thumb_1 for their first thumbnail.
                    m1SDVFragmentThumb = (SimpleDraweeView) itemView.findViewById(R.id.sdv_video_thumb_1);
                    m1ImvFragmentEdit = (ImageView) itemView.findViewById(R.id.imv_edit_fragment);
                    m1ImvWorksNameEdit = (ImageView) itemView.findViewById(R.id.imv_edit_works_name);
                    m1TxtWoksName = (TextView) itemView.findViewById(R.id.txt_works_name);
                    m1BtnPreview = (Button) itemView.findViewById(R.id.btn_preview_works);
                    m1BtnPublish = (Button) itemView.findViewById(R.id.btn_publish_works);
                    m1SDVAvatar = (SimpleDraweeView) itemView.findViewById(R.id.sdv_avatar);
                    m1TxtAvatarName = (TextView) itemView.findViewById(R.id.txt_crew_name);
                    break;
                case 2:
                    m2SDVFragmentThumb_1 = (SimpleDraweeView) itemView.findViewById(R.id.sdv_video_thumb_1);
                    m2ImvFragmentEdit_1 = (ImageView) itemView.findViewById(R.id.imv_edit_fragment_1);
                    m2ViewBorder_1 = itemView.findViewById(R.id.view_border_1);
                    m2ImvArrow_1 = (ImageView) itemView.findViewById(R.id.imv_arrow_1);
                    m2FrameLayout_1 = (FrameLayout) itemView.findViewById(R.id.framelayout_1);
                    m2SDVFragmentThumb_2 = (SimpleDraweeView) itemView.findViewById(R.id.sdv_video_thumb_2);
                    m2ImvFragmentEdit_2 = (ImageView) itemView.findViewById(R.id.imv_edit_fragment_2);
                    m2ViewBorder_2 = itemView.findViewById(R.id.view_border_2);
                    m2ImvArrow_2 = (ImageView) itemView.findViewById(R.id.imv_arrow_2);
                    m2FrameLayout_2 = (FrameLayout) itemView.findViewById(R.id.framelayout_2);

                    m2SDVFragmentThumb_3 = (SimpleDraweeView) itemView.findViewById(R.id.sdv_video_thumb_3);
                    m2ImvFragmentEdit_3 = (ImageView) itemView.findViewById(R.id.imv_edit_fragment_3);
                    m2ViewBorder_3 = itemView.findViewById(R.id.view_border_3);
                    m2ImvArrow_3 = (ImageView) itemView.findViewById(R.id.imv_arrow_3);
                    m2FrameLayout_3 = (FrameLayout) itemView.findViewById(R.id.framelayout_3);
                    break;
            }
        }
    }

    /**
     * Lets the activity reach row 1's first edit icon once that row has been bound.
     */
    public interface OnSecondItemReadyListener {
        void onReady(View view);
    }

    public void setOnSecondItemReadyListener(OnSecondItemReadyListener onSecondItemReadyListener) {
        this.onSecondItemReadyListener = onSecondItemReadyListener;
    }
}
