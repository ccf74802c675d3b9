/*
 * Shows a bottom sheet with a game's title, description and crew list, plus entries to report and
 * to close. newInstance keeps the game in a static field rather than in arguments. onCreateDialog
 * reads it once to fill the views and build ItemAdapter, and onDismiss clears it, so a sheet
 * recreated after a dismiss shows no title and an empty list. Crew rows open a profile, at most
 * once per second across all rows. Show and dismiss are announced on the event bus.
 */
package com.selrelor.tv.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.selrelor.tv.activity.JuBaoActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.netmodel.FindLikVideoModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.view.ObservableScrollView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeSheetFragment extends BottomSheetDialogFragment {


    BottomSheetDialog bottomSheetDialog;

    BottomSheetBehavior behavior;


    /**
     * Shared by all instances; set by newInstance and set back to null in onDismiss.
     */
    static FindLikVideoModel.DataEntity.GamesEntity GamesEntityitem;

    TextView title;
    TextView jubao;
    TextView des;
    TextView timetext;
    private static final String ARG_ITEM_COUNT = "item_count";
    /**
     * Time in ms of the last accepted row click. Starting at 0 lets the first click through, since
     * the current time is far past 1000 ms.
     */
    private long requestWatchClickTime=0;

    public static HomeSheetFragment newInstance(FindLikVideoModel.DataEntity.GamesEntity item) {
        HomeSheetFragment fragment = new HomeSheetFragment();
        // Only the static is set and the fragment gets no arguments, so the item does not survive
        // the fragment being recreated.
        GamesEntityitem = item;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.e("MyBottomSheetFragment2", "MyBottomSheetFragment2");

            setStyle(BottomSheetDialogFragment.STYLE_NORMAL, com.selrelor.tv.R.style.TransBottomSheetDialogStyle);
            bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
            View view = View.inflate(getContext(), com.selrelor.tv.R.layout.fragment_homesheet, null);
            bottomSheetDialog.setContentView(view);
            View bottomSheetDialogview = bottomSheetDialog.getWindow().findViewById(com.selrelor.tv.R.id.design_bottom_sheet);
            // Peek height of 460 dp converted to pixels by dp2px.
            BottomSheetBehavior.from(bottomSheetDialogview).setPeekHeight(dp2px(getContext(), 460));
            ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
            RecyclerView list = (RecyclerView) bottomSheetDialog.findViewById(com.selrelor.tv.R.id.list);
            ObservableScrollView scrollview = bottomSheetDialog.findViewById(com.selrelor.tv.R.id.scrollview);
            title = bottomSheetDialog.findViewById(com.selrelor.tv.R.id.title);
            jubao = bottomSheetDialog.findViewById(com.selrelor.tv.R.id.jubao);
            des = bottomSheetDialog.findViewById(com.selrelor.tv.R.id.des);
            timetext = bottomSheetDialog.findViewById(com.selrelor.tv.R.id.timetext);
            TextView closetext = bottomSheetDialog.findViewById(com.selrelor.tv.R.id.closetext);

            // A null item leaves the title and description unset. The "" prefix turns a null
            // title or description into the text "null".
            if (GamesEntityitem != null) {
                title.setText(""+GamesEntityitem.getTitle());
                des.setText(""+GamesEntityitem.getDescription());
            }
        list.setHasFixedSize(true);
            list.setLayoutManager(new LinearLayoutManager(getContext()));

        // The crew count stays 0 when the item or its crew list is null, so the adapter binds no
        // rows and never reads the null list.
        int crewsize = 0;
        if(GamesEntityitem!=null&&GamesEntityitem.getCrew()!=null){
            crewsize = GamesEntityitem.getCrew().size();
        }

            list.setAdapter(new ItemAdapter(crewsize,GamesEntityitem != null ? GamesEntityitem.getCrew() : null));
            // The outer scroll view starts at the top and the list doesn't scroll on its own, so
            // the crew rows scroll together with the title and description.
            scrollview.setScrollY(0);
            list.setNestedScrollingEnabled(false);
            try {
                // Hidden behavior is read via reflection so that hiding the sheet dismisses the dialog
                Field mBehaviorField = bottomSheetDialog.getClass().getDeclaredField("mBehavior");
                mBehaviorField.setAccessible(true);
                behavior = (BottomSheetBehavior) mBehaviorField.get(bottomSheetDialog);
                behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Hidden means the sheet was swiped away: dismiss the dialog, then reset
                        // the behavior to collapsed so it is not left hidden.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            bottomSheetDialog.dismiss();
                            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                    }
                });
            } catch (NoSuchFieldException e1) {
                // A missing or inaccessible field is only logged, and the sheet works without the
                // swipe-to-dismiss callback.
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            }
            jubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the report screen through the fragment's context; no game data is put
                    // in the Intent.
                    Intent intent = new Intent(getContext(), JuBaoActivity .class);

                    getContext().startActivity(intent);
                }
            });

        closetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the dialog leads to onDismiss, which posts the dismiss event and
                // clears the static item.
                bottomSheetDialog.dismiss();
            }
        });
        return bottomSheetDialog;

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.HOMESHEFFTDIALOGDISMISS));
        GamesEntityitem = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, so listeners may receive it more than once for one sheet.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.HOMESHEFFTDIALOGSHOW));
    }
    /**
     * Rounds dp to the nearest pixel: 460 dp at density 3.0 gives 1380.5, returned as 1380.
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Adapter over the crew list. The row count is fixed when it is built and is not taken from
     * the list, so the caller must pass the list's real size.
     */
    private class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final int mItemCount;

        private List<FindLikVideoModel.DataEntity.GamesEntity.CrewEntity> itemList;

        ItemAdapter(int itemCount, List<FindLikVideoModel.DataEntity.GamesEntity.CrewEntity> itemList) {
            mItemCount = itemCount;
            this.itemList = itemList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The "" prefix turns a null nickname into the text "null".
            holder.authorNameTxt.setText(""+itemList.get(position).getNickname());
            String juesetr = "";
            int funcCode = itemList.get(position).getFuncCode();
            // The role label comes from the numeric function code through VideoPlayStringUtils.
            juesetr  = VideoPlayStringUtils.toGetCrewFuncString(funcCode);
            holder.juese.setText(""+juesetr);
            // The avatar URL gets a query asking for a 144 by 144 image (72 * 2), quality 70, as
            // jpg; the default avatar shows while loading and on errors.
            Glide.with(getContext())
                    .load(itemList.get(position).getAvatar() + "?imageView2/1/w/" + 72 * 2 + "/h/" + 72 * 2 + "/q/70/format/jpg")//设置网络图片的路径（url）
                    .asBitmap()
                    .placeholder(com.selrelor.tv.R.mipmap.image_default_avatar)//当数据加载时显示的图片
                    .error(com.selrelor.tv.R.mipmap.image_default_avatar)//当url为空，或者加载发生错误是显示的图片
                    .centerCrop()//按比例缩放并居中裁剪
                    .dontAnimate()//去除加载时候的渐变过程
                    .into(new BitmapImageViewTarget(holder.authorHeadImg) {//我们需要把获取的图片转换成圆形
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Wraps the loaded bitmap in a circular drawable, so the avatar shows
                            // as a circle rather than the square bitmap.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            holder.authorHeadImg.setImageDrawable(circularBitmapDrawable);
                        }
                    });
            // User type 2 shows the badge. Any other type hides it as INVISIBLE, which keeps its
            // space so the rows stay aligned.
            if (itemList.get(position).getUserType() == 2) {
                holder.iv_vip.setVisibility(View.VISIBLE);
            } else {
                holder.iv_vip.setVisibility(View.INVISIBLE);
            }
            holder.marqueeli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks within 1000 ms of the last accepted one are ignored: one accepted at
                    // 5000 drops a click at 5600, and one at 6000 goes through. The timestamp is
                    // shared by the fragment, so it throttles clicks across all rows.
                    if (System.currentTimeMillis() - requestWatchClickTime >= 1000) {
                        requestWatchClickTime = System.currentTimeMillis();
                        // Uses the position captured when the row was bound; the user type goes to
                        // the profile as text.
                        Intents.profileActivity(getContext(), itemList.get(position).getUserId(),
                                (ArrayList) itemList.get(position).getFuncCodeList(),
                                itemList.get(position).getAvatar(),
                                itemList.get(position).getNickname(),
                                "" + itemList.get(position).getUserType(),
                                0, "1", "");
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Returns the count given at construction, not itemList.size().
            return mItemCount;
        }
    }

    /**
     * Holds the views of one fragment_item_list_dialog_item row, looked up once when the holder is
     * created.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        TextView authorNameTxt ;

        TextView juese;

        ImageView authorHeadImg;

        LinearLayout marqueeli;

        ImageView iv_vip;


        ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            super(inflater.inflate(com.selrelor.tv.R.layout.fragment_item_list_dialog_item, parent, false));

            authorNameTxt = (TextView) itemView.findViewById(com.selrelor.tv.R.id.authorNameTxt);

            juese = (TextView) itemView.findViewById(com.selrelor.tv.R.id.juese);

            authorHeadImg = (ImageView) itemView.findViewById(com.selrelor.tv.R.id.authorHeadImg);

            marqueeli = (LinearLayout) itemView.findViewById(com.selrelor.tv.R.id.marqueeli);

            iv_vip = (ImageView) itemView.findViewById(com.selrelor.tv.R.id.iv_vip);

        }

    }


}
