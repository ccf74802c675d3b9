/*
 * Runs a video picker with two tabs. The local tab lists device videos, read only after
 * READ_EXTERNAL_STORAGE is granted. The used tab lists materials fetched from the server in pages
 * of 12 for a works id. initData binds the views and the tab listener, then initActions sets up
 * the grid and the scroll listener, loads local videos and requests the first page of materials. A
 * full first page triggers page two at once, and later pages load when scrolling stops. State is
 * shared across the asynchronous callbacks: mMaterialDataList caches every page, isShowMaterials
 * tells a callback whether the used tab is visible, and mPage with isLoadMore drives the paging.
 * The page closes when storage permission is refused or when a works create or update event
 * arrives.
 */
package com.selrelor.cameraphotolibrary.Inner.page.LocalVideo;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.cameraphotolibrary.Inner.base.CPLEventBusActivity;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLMessageEvent;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLGetWorksMaterialReq;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLGetWorksMaterialRes;
import com.selrelor.cameraphotolibrary.Inner.page.LocalVideo.vm.CPLAccessLocalVideos;
import com.selrelor.cameraphotolibrary.Inner.page.LocalVideo.vm.CPLLocalVideosAdapter;
import com.selrelor.cameraphotolibrary.Inner.page.LocalVideo.vm.CPLUseVideosAdapter;
import com.selrelor.cameraphotolibrary.Inner.page.LocalVideo.vm.CPLVideoFileInfoModel;
import com.selrelor.cameraphotolibrary.Inner.util.CPLDebug;
import com.selrelor.cameraphotolibrary.Inner.util.CPLGridSpacingItemDecoration;
import com.selrelor.cameraphotolibrary.Inner.util.CPLPermissionManager;
import com.selrelor.cameraphotolibrary.Inner.view.CPLNoneDataView;
import com.selrelor.cameraphotolibrary.R;

import java.util.ArrayList;
import java.util.List;

public class CPLLocalVideoActivity extends CPLEventBusActivity
        implements CPLPermissionManager.CPLPermissionManagerListener {

    /**
     * After the first page arrives, its label gets the server total appended.
     */
    private RadioButton mRadioUse;
    private CPLNoneDataView mViewNoneData;
    /**
     * True while the used tab is checked; the response callbacks push data into mUseVideosAdapter
     * only then.
     */
    private boolean isShowMaterials;
    /**
     * Collects every page received and is recreated in requestFirstMaterial, so tab switches show
     * the cached materials without a new request.
     */
    private List<CPLGetWorksMaterialRes.DataBean.MaterialsBean> mMaterialDataList;
    private CPLGetWorksMaterialReq mWorksMaterialReq;
    private CPLUseVideosAdapter mUseVideosAdapter;
    /**
     * Taken from mAccessData's key; while it is null no material request is ever sent.
     */
    private String mWorks_id;
    private CPLPermissionManager mPermissionManager;
    /**
     * Caches the first scan so switching back to the local tab does not read storage again.
     */
    private List<CPLVideoFileInfoModel> mLocalVideoList;
    private CPLAccessLocalVideos mLoadVideos;
    private RecyclerView mListView;
    private CPLLocalVideosAdapter mAdapter;
    /**
     * Set true only when page two or later comes back full; it is cleared before each scroll
     * request, so only one such request runs at a time.
     */
    private boolean isLoadMore;
    /**
     * Number of the next page to request, starting at 1.
     */
    private int mPage;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_cpllocal_video;
    }

    @Override
    public void initData(Intent receiveIntent) {
        // 透明化状态栏
        setTransparentStatusBar();

        isLoadMore = false;
        isShowMaterials = false;

        if (mAccessData != null) {
            mWorks_id = mAccessData.getKey();
            CPLDebug.log("选择视频::" + mWorks_id);
        }

        mRadioUse = this.findViewById(R.id.radio_btn_use);
        mViewNoneData = this.findViewById(R.id.view_none);
        mPermissionManager = new CPLPermissionManager(this, this);
        mLoadVideos = new CPLAccessLocalVideos(this);
        mListView = this.findViewById(R.id.view_list);
        RadioGroup radioBtnBottom = this.findViewById(R.id.radio_btn_bottom);
        radioBtnBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The empty view is hidden on every switch, and only the used branch with no
                // cached materials shows it again.
                mViewNoneData.setVisibility(View.GONE);
                if (checkedId == R.id.radio_btn_local) { // 本地视频
                    isShowMaterials = false;
                    initLocalVideo();
                } else if (checkedId == R.id.radio_btn_use) { // 使用过的视频

                    isShowMaterials = true;
                    // Each switch builds a fresh adapter. With no cached materials the empty view
                    // appears alongside an empty adapter. If the first page arrives later while
                    // this tab is still showing, its callback hides the view and fills this
                    // adapter.
                    if (mMaterialDataList != null && mMaterialDataList.size() > 0) {
                        mUseVideosAdapter = new CPLUseVideosAdapter(CPLLocalVideoActivity.this);
                        mListView.setAdapter(mUseVideosAdapter);
                        mUseVideosAdapter.refreshChangeData(mMaterialDataList);
                    } else {
                        mViewNoneData.setVisibility(View.VISIBLE);
                        mUseVideosAdapter = new CPLUseVideosAdapter(CPLLocalVideoActivity.this);
                        mListView.setAdapter(mUseVideosAdapter);
                    }

                }
            }
        });

        initLoadingDialog();
    }

    @Override
    public void initActions() {

        // Three columns; the decoration's span count of 3 must match the layout manager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mListView.setLayoutManager(gridLayoutManager);

        mListView.addItemDecoration(new CPLGridSpacingItemDecoration(3, this.getResources().getDimensionPixelSize(R.dimen.padding_middle_choose_video), true));
        mListView.setHasFixedSize(true);

        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //当状态改变时会调用
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 空闲时
                        if (isLoadMore && isShowMaterials) {
                            isLoadMore = false;
                            scrollRequestMaterial();
                        }
                        break;
                }
            }
        });

        // The local list is set as the adapter first; the material request then runs
        // asynchronously alongside it.
        initLocalVideo();

        initUseVideo();
    }

    // 本地的初始化
    private void initLocalVideo() {
        mAdapter = new CPLLocalVideosAdapter(this);
        mListView.setAdapter(mAdapter);
        if (mLocalVideoList != null && mLocalVideoList.size() > 0) {
            mAdapter.refreshChangeData(mLocalVideoList);
        } else {
            // Storage is scanned only when no cached list exists; otherwise the cached list is
            // shown directly.
            String[] permissionNames = {Manifest.permission.READ_EXTERNAL_STORAGE};
            if (mPermissionManager.checkPermission(permissionNames)) {
                getPermissionLoadLocalVideos();
            } else {
                // Request code 112 goes to the manager; the grant and deny callbacks below do not
                // check it.
                int permissionNamesTag = 112;
                mPermissionManager.requestPermission(permissionNames, permissionNamesTag);
            }
        }
    }

    // 使用的视频的初始化
    private void initUseVideo() {
        if (mWorks_id != null) {
            // The request object is built once with page 1, and the paging methods later change
            // its page in place.
            if (mWorksMaterialReq == null) {
                mWorksMaterialReq = new CPLGetWorksMaterialReq(this);
                mWorksMaterialReq.setWorks_id(mWorks_id);
                mPage = 1;
                mWorksMaterialReq.setPage(mPage);
            }

            if (mWorksMaterialReq != null) {
                requestFirstMaterial();
            }
        }
    }

    // 请求第一页数据
    private void requestFirstMaterial() {
        // A new list for each first-page request keeps results from being added twice.
        mMaterialDataList = new ArrayList<>();
        mWorksMaterialReq.sendRequest(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CPLGetWorksMaterialRes res = (CPLGetWorksMaterialRes) CPLGetWorksMaterialRes.turn(response.body().toString(), CPLGetWorksMaterialRes.class);
                CPLDebug.log("11111111  " + response.body().toString());
                // An empty or failed first page leaves the tab label unchanged and starts no
                // paging. Example: a label "Used" with a total of 30 becomes "Used(30)".
                if (res.isNetRequestSuccess() && res.getData().getMaterials().size() > 0) {
                    // 修改视频tab
                    String text = mRadioUse.getText().toString();
                    mRadioUse.setText(String.format("%s(%s)", text, res.getData().getTotal()));
                    mMaterialDataList.addAll(res.getData().getMaterials());
                    if (isShowMaterials) {
                        mViewNoneData.setVisibility(View.GONE);
                        mUseVideosAdapter.refreshChangeData(mMaterialDataList);
                    }

                    // 当前页满12个时才加载第二页
                    if (res.getData().getMaterials().size() >= 12) {
                        ++mPage;
                        secondRequestMaterial();
                    }
                }
            }
        });
    }

    // 请求第二页数据
    private void secondRequestMaterial() {
        // Page 2 fills the cached list and, when the used tab is showing, its adapter.
        mWorksMaterialReq.setPage(mPage);
        // The page was set on the shared request object, so later requests start from this value.
        mWorksMaterialReq.sendRequest(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CPLGetWorksMaterialRes res = (CPLGetWorksMaterialRes) CPLGetWorksMaterialRes.turn(response.body().toString(), CPLGetWorksMaterialRes.class);
                CPLDebug.log("222222222  " + response.body().toString());
                if (res.isNetRequestSuccess() && res.getData().getMaterials() != null && res.getData().getMaterials().size() > 0) {
                    mMaterialDataList.addAll(res.getData().getMaterials());
                    if (isShowMaterials) {
                        mUseVideosAdapter.refreshChangeData(mMaterialDataList);
                    }
                    CPLDebug.log("222222222 === " + res.getData().getMaterials().size());
                    // A full page two moves mPage to 3 and turns on scroll loading. A short page
                    // keeps loading off, so a total of 20 items stops after 12 + 8.
                    if (res.getData().getMaterials().size() >= 12) {
                        mPage++;
                        isLoadMore = true;
                    } else {
                        isLoadMore = false;
                    }
                }
            }
        });
    }

    // 滚动到底部请求数据
    private void scrollRequestMaterial() {
        // mPage was already advanced by the previous full response, so this asks for the next
        // unseen page.
        mWorksMaterialReq.setPage(mPage);
        mWorksMaterialReq.sendRequest(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CPLGetWorksMaterialRes res = (CPLGetWorksMaterialRes) CPLGetWorksMaterialRes.turn(response.body().toString(), CPLGetWorksMaterialRes.class);
                CPLDebug.log("33333333  " + response.body().toString());
                if (res.isNetRequestSuccess()) {
                    if (res.getData().getMaterials() != null && res.getData().getMaterials().size() > 0) {
                        mMaterialDataList.addAll(res.getData().getMaterials());
                        // Items are appended to both the cache and the adapter instead of
                        // refreshing the whole list; this path runs only while the used tab is
                        // showing.
                        mUseVideosAdapter.addData(res.getData().getMaterials());
                        CPLDebug.log("33333333 === " + res.getData().getMaterials().size());
                        if (res.getData().getMaterials().size() >= 12) {
                            mPage++;
                            isLoadMore = true;
                        } else {
                            isLoadMore = false;
                        }
                    }
                } else {
                    // A server failure leaves isLoadMore false, because it was cleared before the
                    // request, so scrolling sends no more requests.
                    showToastText(res.getMessage());
                }
            }

            // A network error likewise leaves isLoadMore false and stops further paging.
            @Override
            public void onError(Response<String> response) {

            }
        });
    }


    private void getPermissionLoadLocalVideos() {
        // The scan result is cached in mLocalVideoList for later tab switches.
        mLocalVideoList = mLoadVideos.getAllVideos();
        mAdapter.refreshChangeData(mLocalVideoList);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is forwarded so the manager can report through the listener methods below.
        mPermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, String permission) {
        // requestCode is not checked; 112 is the only code requested in this activity.
        getPermissionLoadLocalVideos();
    }

    @Override
    public void onPermissionsDenied(int requestCode, String permission) {
        // Without storage access the local tab cannot work, so the page shows a message and
        // closes.
        showToastText(R.string.txt_reject_read_storage_permission);
        this.finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onMessageEvent(CPLMessageEvent event) {
        switch (event.getType()) {

            // The picker closes when any of these four success events arrives.
            case CREATE_WORKS_SUCCESS:
            case UPDATE_START_FRAGMENT_VIDOE_SUCCESS:
            case UPDATE_FRAGMENT_OPTION_SUCCESS:
            case UPDATE_ALREADY_FRAGMENT_VIDOE_SUCCESS:
                this.finish();
                break;
        }
    }
}
