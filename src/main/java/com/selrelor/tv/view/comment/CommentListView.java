/*
 * Shows the comments of a drama scene or of a work in a paged list over the player, and sends new
 * comments, replies, likes and deletions to endpoints under the chosen host. The constructors fix
 * the target and host, build the views in init, then request page 1. Scrolling to the end asks for
 * the next page, while page, isEnd and isLoading keep the scroll from asking twice and stop paging
 * after a short page. Writing passes checkCanComment first, and each accepted comment reloads from
 * page 1. Every request is tagged with the panel so that destory can cancel them all.
 */
package com.selrelor.tv.view.comment;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.CommentAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.CommentDataBean;
import com.selrelor.tv.bean.CommentListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.CommentBindPop;
import com.selrelor.tv.popup.CommentReportPop;
import com.selrelor.tv.popup.CommentSubmitPop;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.VideoPlayStringUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment panel that the players lay over their content frame. It lists the comments of a
 * drama scene (or of a work), pages on as the list reaches its end, and lets the user comment,
 * reply, like, delete their own comments and report others'. Commenting needs a login and a bound
 * phone. Closing it posts CODE_COMMENT_DISMISS, on which the player resumes and recounts.
 *
 * Endpoints, under the player's host: GET comment/list, POST comment/add, comment/delete and
 * comment/like. A drama scene is named by gameId and sceneId, a work by worksId.
 */
public class CommentListView extends RelativeLayout implements View.OnClickListener {

    /**
     * A page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;
    private static final String DRAMA_HOST = "https://api.videoapp.example";
    private static final String WORKS_HOST = "https://api.player.example/v21";

    /**
     * When set, destory removes the panel from this frame; otherwise it removes the panel from its
     * parent if that is a FrameLayout.
     */
    public FrameLayout fatherLayout;

    private Activity mActivity;
    private String dramaId;
    private String sceneId;
    private String worksId;
    /**
     * The comment to highlight and scroll to. It is null in the works and XML constructors and is
     * cleared once the first page has been searched.
     */
    private String commentId;
    /**
     * Base of every request; the constructor picks it together with the target, which is decided
     * by whether worksId is set.
     */
    private String host;

    private LinearLayout panel;
    private TextView tvEmpty;
    private TextView tvInput;
    private RelativeLayout rlLoading;
    private LinearLayoutManager layoutManager;
    private CommentAdapter adapter;
    private final List<CommentDataBean> comments = new ArrayList<>();

    /**
     * The text typed but not sent; it is offered again the next time the input opens.
     */
    private String commentContent = "";
    /**
     * Last page loaded successfully; the next scroll asks for page + 1.
     */
    private int page = 1;
    /**
     * Set when a page comes back shorter than PAGE_SIZE; it stops paging until page 1 is loaded
     * again.
     */
    private boolean isEnd = false;
    /**
     * True while a list request is in flight, so the scroll listener does not ask for the same
     * page twice.
     */
    private boolean isLoading = false;

    /**
     * Comments of one drama scene; commentId, when not empty, is highlighted and scrolled to.
     */
    public CommentListView(Activity activity, String dramaId, String sceneId, String commentId) {
        super(activity);
        this.mActivity = activity;
        this.dramaId = dramaId;
        this.sceneId = sceneId;
        // Set before init so that the adapter receives it through setFirstPosition.
        this.commentId = commentId;
        this.host = DRAMA_HOST;
        init(activity);
        // Requested only after init, since the request shows rlLoading and its reply fills the
        // adapter.
        requestComments(1);
    }

    /**
     * Comments of one work.
     */
    public CommentListView(Activity activity, String dramaId, String worksId) {
        super(activity);
        this.mActivity = activity;
        this.dramaId = dramaId;
        this.worksId = worksId;
        this.host = WORKS_HOST;
        init(activity);
        requestComments(1);
    }

    /**
     * From XML the panel has nothing to list until it is built with a drama or a work.
     */
    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        // No request is made here. If the context is not an Activity, mActivity stays null and
        // both requests and the input are refused.
        init(context);
    }

    private void init(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_comment_list, this, true);
        panel = (LinearLayout) layout.findViewById(R.id.ll_comment_list_panel);
        tvEmpty = (TextView) layout.findViewById(R.id.tv_comment_list_empty);
        tvInput = (TextView) layout.findViewById(R.id.tv_comment_list_input);
        rlLoading = (RelativeLayout) layout.findViewById(R.id.rl_loading);
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.rv_comment_list);
        // The dimmed background and the close icon both dismiss the panel; the input row opens the
        // input.
        layout.findViewById(R.id.v_comment_list_bg).setOnClickListener(this);
        layout.findViewById(R.id.itv_comment_list_close).setOnClickListener(this);
        layout.findViewById(R.id.rl_comment_list_input).setOnClickListener(this);
        // Touches on the panel itself stay in the panel.
        panel.setOnClickListener(this);
        tvInput.setHint(VideoPlayStringUtils.toGetCommentString());

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CommentAdapter(R.layout.item_comment_list, comments);
        adapter.setFirstPosition(commentId);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                onCommentClick(position);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // A position can be stale after a reload, so it is checked against the list before
                // use.
                if (position < 0 || position >= comments.size()) {
                    return;
                }
                CommentDataBean item = comments.get(position);
                switch (view.getId()) {
                    case R.id.rl_item_comment_list_like:
                        requestLike(item);
                        break;
                    case R.id.iv_item_comment_list_avatar:
                        if (!TextUtils.isEmpty(item.userId)) {
                            Intents.profileActivity(mActivity, item.userId, item.funcCode, item.avatar);
                        }
                        break;
                }
            }
        });
        // A long press on someone else's comment offers to report it.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                // Rows are recycled, so the listener is set again on each attach and the position
                // is looked up at press time instead of being captured.
                view.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int position = layoutManager.getPosition(v);
                        if (position >= 0 && position < comments.size() && !isMine(comments.get(position))) {
                            new CommentReportPop(mActivity).initPopupWindow(CommentListView.this);
                            return true;
                        }
                        // Returning false for the user's own comments leaves the long press
                        // unhandled.
                        return false;
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with 20 comments loaded, scrolling down until row 19 shows asks for
                // page 2. Upward scrolls, where dy is 0 or less, never page.
                if (dy > 0 && !isEnd && !isLoading
                        && layoutManager.findLastVisibleItemPosition() >= comments.size() - 1) {
                    requestComments(page + 1);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_comment_list_bg:
            case R.id.itv_comment_list_close:
                dismiss();
                break;
            case R.id.rl_comment_list_input:
                toShowComment();
                break;
        }
    }

    /**
     * Own comment: offer to delete it. Someone else's: reply to it.
     */
    private void onCommentClick(int position) {
        if (position < 0 || position >= comments.size()) {
            return;
        }
        final CommentDataBean item = comments.get(position);
        if (isMine(item)) {
            // The delete popup is given the comment id, the row and this panel.
            CommentDeletePop deletePop = new CommentDeletePop(mActivity);
            deletePop.mCommentId = item.id;
            deletePop.position = position;
            deletePop.mCommentListView = this;
            deletePop.initPopupWindow(this);
        } else if (checkCanComment()) {
            CommentSubmitPop submitPop = new CommentSubmitPop(mActivity, item.nickname, VideoPlayStringUtils.toGetCommentString());
            submitPop.setSubmitClickListener(new CommentSubmitPop.OnSubmitClickListener() {
                @Override
                public void onSubmitClick(String content) {
                    // The reply carries the clicked comment's id as replyId.
                    requestSend(content, item.id);
                }
            });
            submitPop.initPopupWindow(this);
        }
    }

    /**
     * Keeps what the input held. With send true the text is posted as a new comment; otherwise it
     * is kept as a draft, except the hint sentences, which are not a draft.
     */
    public void setCommentContent(String content, boolean send) {
        if (send) {
            // Sending leaves the draft alone. requestSend clears it only when the server accepts
            // the comment, so until then the input line still shows the old draft.
            requestSend(content, "");
        } else if (TextUtils.isEmpty(content) || VideoPlayStringUtils.isOrNotComment(content)) {
            commentContent = "";
        } else {
            commentContent = content;
        }
        // The input line mirrors the kept draft, so empty or hint-only text clears it.
        tvInput.setText(commentContent);
    }

    /**
     * Opens the comment input, once the user may comment.
     */
    public void toShowComment() {
        // mActivity is null only for a panel built from XML with a non-Activity context, and the
        // input needs its fragment manager.
        if (mActivity == null || !checkCanComment()) {
            return;
        }
        CommentInputFragment inputFragment = new CommentInputFragment();
        inputFragment.commentListView = this;
        inputFragment.setContent(commentContent);
        inputFragment.setDfContent(VideoPlayStringUtils.toGetCommentString());
        inputFragment.show(mActivity.getFragmentManager(), CommentInputFragment.class.getName());
    }

    /**
     * Commenting needs a login, then a bound phone.
     */
    private boolean checkCanComment() {
        // Login is checked first, so a logged-out user is sent to log in rather than shown the
        // bind popup.
        if (!UserState.getLoginStatus()) {
            Intents.loginActivity(mActivity);
            return false;
        }
        UserLoginResModel.DataBean.UserInfoBean userInfo = new Gson().fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
        // A missing user record, a missing phone object and an empty number all count as unbound.
        if (userInfo == null || userInfo.getPhone() == null || TextUtils.isEmpty(userInfo.getPhone().getNumber())) {
            CommentBindPop bindPop = new CommentBindPop(mActivity);
            bindPop.setOnButtonClickListener(new CommentBindPop.OnButtonClickListener() {
                @Override
                public void onConfirmClick() {
                    Intents.bindPhone(mActivity);
                }

                @Override
                public void onCancelClick() {
                }
            });
            bindPop.initPopupWindow(this);
            return false;
        }
        return true;
    }

    private boolean isMine(CommentDataBean item) {
        String myId = getMyUserId();
        // With no user id nothing counts as the user's own, so a logged-out user never gets the
        // delete popup.
        return !TextUtils.isEmpty(myId) && myId.equals(item.userId);
    }

    private UserLoginResModel.DataBean getUser() {
        return new Gson().fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
    }

    private String getMyUserId() {
        UserLoginResModel.DataBean user = getUser();
        // Returns null when no user or no user info is stored.
        return user != null && user.getUserInfo() != null ? user.getUserInfo().getId() : null;
    }

    private String getToken() {
        UserLoginResModel.DataBean user = getUser();
        // With no token the header is still sent, as "Bearer " followed by nothing.
        return user != null && user.getToken() != null ? user.getToken() : "";
    }

    /**
     * Names what the comments belong to: a drama scene or a work.
     */
    private HttpParams targetParams() {
        HttpParams params = new HttpParams();
        // Example: a work sends dramaId and worksId, while a scene sends the same drama id under
        // gameId together with sceneId.
        if (worksId != null) {
            params.put("dramaId", dramaId);
            params.put("worksId", worksId);
        } else {
            params.put("gameId", dramaId);
            params.put("sceneId", sceneId);
        }
        return params;
    }

    private void requestComments(final int requestPage) {
        // Without an Activity or a network, the spinner is hidden and nothing is requested;
        // isLoading is left as it was.
        if (mActivity == null || !NetworkUtil.isNetwork(mActivity)) {
            rlLoading.setVisibility(GONE);
            MToast.makeShortText(R.string.network_anomaly);
            return;
        }
        // Set before the asynchronous call so that scroll events during the request do not start
        // another one.
        isLoading = true;
        // Only the first page shows the loading cover; later pages load without it.
        if (requestPage == 1) {
            rlLoading.setVisibility(VISIBLE);
        }
        // The tag lets destory cancel every request of this panel with one call.
        GetRequest<String> request = OkGo.<String>get(host + "/comment/list").tag(this);
        request.headers("client", "android");
        request.headers("authorization", "Bearer " + getToken());
        request.params(targetParams());
        request.params("page", requestPage);
        request.params("pageSize", PAGE_SIZE);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isLoading = false;
                rlLoading.setVisibility(GONE);
                String json = response.body();
                Log.e("commentlist", "" + json);
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                // isLoading is already cleared above, so an empty or unreadable body still lets
                // the next scroll try again.
                CommentListBean bean = CommentListBean.getBean(json);
                if (bean == null) {
                    return;
                }
                if (bean.code != 0) {
                    MToast.makeShortText(bean.message);
                    return;
                }
                // A missing data list counts as an empty page, which also marks the end.
                List<CommentDataBean> data = bean.data != null ? bean.data : new ArrayList<CommentDataBean>();
                for (CommentDataBean item : data) {
                    // Top-level comments come without a reply; the list rows read one anyway.
                    if (item.reply == null) {
                        item.reply = item.new ReplyBean();
                    }
                }
                // page moves only on success, so a page that failed is asked for again on the next
                // scroll.
                page = requestPage;
                // Example: 20 rows back means more may follow; 7 rows back ends paging.
                isEnd = data.size() < PAGE_SIZE;
                // Page 1 replaces the list; later pages are appended to it.
                if (requestPage == 1) {
                    comments.clear();
                }
                comments.addAll(data);
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(comments.isEmpty() ? VISIBLE : GONE);
                // Only the first page is searched for the highlighted comment. If that comment is
                // on a later page, no scroll happens.
                if (requestPage == 1) {
                    scrollToHighlight();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Errors clear isLoading too, so the same page can be requested again.
                isLoading = false;
                rlLoading.setVisibility(GONE);
                MToast.makeShortText(R.string.network_anomaly);
            }
        });
    }

    /**
     * Brings the comment the panel was opened for into view, once.
     */
    private void scrollToHighlight() {
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        for (int i = 0; i < comments.size(); i++) {
            if (commentId.equals(comments.get(i).id)) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
        // Cleared even when the comment was not found, so later page-1 reloads, such as the one
        // after sending, do not jump back.
        commentId = null;
    }

    /**
     * Posts a comment, or a reply when replyId names the comment answered. On success the list is
     * loaded again from the top, and a popcorn reward, if any, is handed to the player to show.
     */
    private void requestSend(String content, String replyId) {
        // Empty text is not sent.
        if (TextUtils.isEmpty(content) || mActivity == null) {
            return;
        }
        if (!NetworkUtil.isNetwork(mActivity)) {
            MToast.makeShortText(R.string.network_anomaly);
            return;
        }
        PostRequest<String> request = OkGo.<String>post(host + "/comment/add").tag(this);
        request.headers("client", "android");
        request.headers("authorization", "Bearer " + getToken());
        request.params(targetParams());
        request.params("content", content);
        // A new comment passes an empty replyId, so the parameter is left out.
        if (!TextUtils.isEmpty(replyId)) {
            request.params("replyId", replyId);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // A body without a numeric code makes getInt throw; the catch then drops the
                    // reply without showing any message.
                    JSONObject js = new JSONObject(response.body());
                    if (js.getInt("code") != 0) {
                        MToast.makeShortText(js.optString("message"));
                        return;
                    }
                    // The draft and the input line are cleared only after the server accepts the
                    // comment.
                    commentContent = "";
                    tvInput.setText("");
                    MToast.makeShortText("评论成功");
                    JSONObject data = js.optJSONObject("data");
                    JSONObject popcorn = data != null ? data.optJSONObject("popcorn") : null;
                    // The reward is passed on only when its popcorn count is above zero; a missing
                    // data or popcorn object posts nothing.
                    if (popcorn != null && popcorn.optInt("popcorn") > 0) {
                        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_SHOW_POPCRON);
                        event.setData(new Gson().fromJson(popcorn.toString(), GetCommentListRes.DataBean.Popcorn.class));
                        EventBus.getDefault().post(event);
                    }
                    // Reloading from page 1 brings in the new comment and resets page and isEnd.
                    requestComments(1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Likes a comment, or takes the like back when it is already liked.
     */
    private void requestLike(final CommentDataBean item) {
        if (mActivity == null || !NetworkUtil.isNetwork(mActivity)) {
            MToast.makeShortText(R.string.network_anomaly);
            return;
        }
        // isLike 0 sends type 1 to like; any other value sends 0 to take the like back.
        final int type = item.isLike == 0 ? 1 : 0;
        PostRequest<String> request = OkGo.<String>post(host + "/comment/like").tag(this);
        request.headers("client", "android");
        request.headers("authorization", "Bearer " + getToken());
        request.params("commentId", item.id);
        request.params("type", type);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject js = new JSONObject(response.body());
                    if (js.getInt("code") != 0) {
                        MToast.makeShortText(js.optString("message"));
                        return;
                    }
                    // The row is changed only after success. Example: unliking a comment with 3
                    // likes leaves 2, and Math.max keeps the count from going below 0.
                    item.isLike = type;
                    item.likeNum = Math.max(0, item.likeNum + (type == 1 ? 1 : -1));
                    // The item is looked up again by object because a page-1 reload in the
                    // meantime replaces the list. If that happened, the item is not found and no
                    // row is refreshed.
                    int index = comments.indexOf(item);
                    if (index >= 0) {
                        adapter.notifyItemChanged(index);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Deletes the user's own comment (CommentDeletePop calls this). The row is found again by its
     * id, since the list may have changed since the popup opened at position.
     */
    public void deleteComment(final String commentId, int position) {
        if (mActivity == null || !NetworkUtil.isNetwork(mActivity)) {
            MToast.makeShortText(R.string.network_anomaly);
            return;
        }
        PostRequest<String> request = OkGo.<String>post(host + "/comment/delete").tag(this);
        request.headers("client", "android");
        request.headers("authorization", "Bearer " + getToken());
        request.params("commentId", commentId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject js = new JSONObject(response.body());
                    if (js.getInt("code") != 0) {
                        MToast.makeShortText(js.optString("message"));
                        return;
                    }
                    for (int i = 0; i < comments.size(); i++) {
                        // The first row with this id is removed. If a reload has already dropped
                        // it, nothing is removed, but the list is still refreshed.
                        if (commentId != null && commentId.equals(comments.get(i).id)) {
                            comments.remove(i);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Deleting the last comment shows the empty text.
                    tvEmpty.setVisibility(comments.isEmpty() ? VISIBLE : GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Slides the panel down and hides it; the player hears of it through CODE_COMMENT_DISMISS.
     */
    public void dismiss() {
        // Moves the panel down from its place by its own full height.
        TranslateAnimation hide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        hide.setDuration(250);
        hide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel is hidden, not removed; destory takes it off its frame.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(hide);
        // The event is posted as the slide starts, not when it ends.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_COMMENT_DISMISS));
    }

    /**
     * Stops the panel's requests and takes it off the content frame.
     */
    public void destory() {
        // Cancels all requests tagged with this panel before it leaves the frame.
        OkGo.getInstance().cancelTag(this);
        if (fatherLayout != null) {
            fatherLayout.removeView(this);
        } else if (getParent() instanceof FrameLayout) {
            ((FrameLayout) getParent()).removeView(this);
        }
    }
}
