/*
 * Shows a bottom sheet listing the crew of one game, fetched from the server. newInstance stores
 * the draft flag and game id both in the arguments Bundle and in static fields. requestData copies
 * the Bundle back into those statics, picks the draft or published endpoint and fills the
 * adapter's list from the response. The loading and reload panels are toggled around each request,
 * and tapping the reload panel starts the request again. Dismissing posts a bus event and clears
 * the static game id, and each resume posts a show event.
 */
package com.selrelor.tv.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.MenuActorAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.MenuActorDataBean;
import com.selrelor.tv.bean.MenuActorListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.SoundUtils2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActorSheetFragment extends BottomSheetDialogFragment{


    /**
     * Dialog built in onCreateDialog; the sheet callback below dismisses it when the sheet is
     * swiped hidden.
     */
    BottomSheetDialog bottomSheetDialog;

    /**
     * Behavior read from the dialog by reflection; it stays null if the field lookup fails, and
     * then no hide callback is installed.
     */
    BottomSheetBehavior behavior;
    /**
     * Static, so every instance shares the last values set by newInstance or requestData;
     * requestData overwrites them from its own arguments before each request.
     */
    static boolean isDraft;
    static String gameId;
    private ActorPop.OnDismissListener onDismissListener;
    private LinearLayoutManager layoutManager;

    /**
     * Backing list handed to the adapter, so the list starts empty and is only filled when a
     * successful response reaches replaceData.
     */
    private List<MenuActorDataBean> mdatas = new ArrayList<>();
    private MenuActorAdapter menuActorAdapter;
    private RecyclerView recyclerView;
    private RelativeLayout mRlLoading;
    private RelativeLayout mRlReload;

    SoundUtils2 soundutlis;

    /**
     * Arguments are kept in a Bundle and copied into the static fields before each request, so a
     * recreated fragment loads the same game even after onDismiss clears gameId.
     */
    public static ActorSheetFragment newInstance(boolean isDrafta,String gameIda) {
        ActorSheetFragment fragment = new ActorSheetFragment();
        Bundle args = new Bundle();
        args.putBoolean("isDraft", isDrafta);
        args.putString("gameId", gameIda);
        fragment.setArguments(args);
        isDraft = isDrafta;
        gameId = gameIda;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.e("MyBottomSheetFragment2", "MyBottomSheetFragment2");

            // The style must be set before super.onCreateDialog, because the dialog takes its
            // theme when it is built.
            setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransBottomSheetDialogStyle);
            bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
            View view = View.inflate(getContext(), R.layout.fragment_actorsheet, null);
            bottomSheetDialog.setContentView(view);
            // design_bottom_sheet is the sheet container inside the dialog window; its behavior
            // controls how far the sheet opens at first.
            View bottomSheetDialogview = bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
            // Peek height of 460 dp in pixels, for example 1380 px at density 3.0.
            BottomSheetBehavior.from(bottomSheetDialogview).setPeekHeight(dp2px(getContext(), 460));
            ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

            RelativeLayout close = bottomSheetDialog.findViewById(R.id.rl_close);
            mRlLoading = bottomSheetDialog.findViewById(R.id.rl_loading);
            mRlReload = bottomSheetDialog.findViewById(R.id.rl_reload);
            recyclerView = bottomSheetDialog.findViewById(R.id.mRecyclerView);
            recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            menuActorAdapter = new MenuActorAdapter(R.layout.item_menu_actor_list,mdatas);
            menuActorAdapter.setUpFetchEnable(false);
            recyclerView.setAdapter(menuActorAdapter);
            soundutlis = new SoundUtils2(getContext());

            try {
                // Hidden behavior is read via reflection so that hiding the sheet dismisses the dialog
                Field mBehaviorField = bottomSheetDialog.getClass().getDeclaredField("mBehavior");
                mBehaviorField.setAccessible(true);
                behavior = (BottomSheetBehavior) mBehaviorField.get(bottomSheetDialog);
                behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Hidden means the sheet was swiped away: dismiss the dialog, then put the
                        // behavior back to collapsed so it is not left in the hidden state.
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
                // A missing or inaccessible field is only logged; the sheet still works, just
                // without the swipe-to-dismiss callback.
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            }

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActorSheetFragment.this.dismiss();
                }
            });
            // The reload panel hides itself before retrying, and requestData then shows the
            // loading panel again.
            mRlReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRlReload.setVisibility(View.GONE);
                    requestData();
                }
            });
            menuActorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
            {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the adapter's current data, which is the list last passed
                    // to replaceData.
                    MenuActorDataBean dataBean = menuActorAdapter.getData().get(position);
                    switch(view.getId()){
                        case R.id.iv_item_menu_actor_list_avatar:
                            // The profile opens only for a non-empty userId; the user type is
                            // passed as its decimal text, so 2 becomes "2".
                            if(dataBean.userId!=null&&!TextUtils.isEmpty(dataBean.userId)){
                                Intents.profileActivity( getContext(),dataBean.userId,dataBean.funcCodeList,
                                        dataBean.avatar,
                                        dataBean.nickname,"" + dataBean.userType,0);
                            }
                            break;
                    }
                }
            });
        // The fetch starts as soon as the dialog is built, which needs the panel and adapter
        // fields above to be assigned first.
        requestData();
        return bottomSheetDialog;
    }

    private void requestData() {
        // Arguments overwrite the shared statics. Without arguments, whatever an earlier
        // newInstance or request left is used, which may be a null gameId after a dismiss.
        Bundle args = getArguments();
        if (args != null) {
            isDraft = args.getBoolean("isDraft");
            gameId = args.getString("gameId");
        }
        mRlLoading.setVisibility(View.VISIBLE);

        String url;
        // The draft flag only chooses the endpoint; both endpoints get the same gameId parameter
        // and headers.
        if(isDraft){
            url = "https://api.app.example/v317/draft/video/crew";
        }
        else{
            url = "https://api.app.example/v317/video/crew";
        }
        Gson gson = new Gson();
        // The token is read from the stored login JSON on every request. If nothing is stored,
        // the reload panel is shown instead of sending the request.
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean == null) {
            mRlLoading.setVisibility(View.GONE);
            mRlReload.setVisibility(View.VISIBLE);
            return;
        }

        // Tagged with this fragment so OkGo can cancel it by tag. Every call uses the same cache
        // key, whatever the URL or game id.
        OkGo.<String>get(url)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("gameId", gameId)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        Log.e("好感度列表", s);
                        MenuActorListBean bean = MenuActorListBean.getBean(s);
                        // Code 0 is success: the loading panel hides and the rows are replaced
                        // with the data. Any other code shows the reload panel and the server's
                        // message as a long toast.
                        if (bean.code == 0) {

                            mRlLoading.setVisibility(View.GONE);
                            menuActorAdapter.replaceData(bean.data);
                        }else {
                            mRlReload.setVisibility(View.VISIBLE);
                            MToast.makeLongText(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a failed request, the loading panel is swapped for the reload panel
                        // so the user can try again.
                        super.onError(response);
                        mRlLoading.setVisibility(View.GONE);
                        mRlReload.setVisibility(View.VISIBLE);
                    }

                });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The bus event tells listeners that the sheet closed, and clearing the static game id
        // stops it leaking into the next sheet.
        super.onDismiss(dialog);
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.VIDEOPLAYPICKCOINFRAGMENTDISMISS));
        gameId = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, not only the first show, so listeners may receive it more than
        // once for one sheet.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.VIDEOPLAYACTSHOW));
    }
    /**
     * Converts dp to px and rounds to the nearest pixel by adding 0.5 before truncating: 460 dp at
     * density 1.5 gives 690.5, returned as 690.
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


}
