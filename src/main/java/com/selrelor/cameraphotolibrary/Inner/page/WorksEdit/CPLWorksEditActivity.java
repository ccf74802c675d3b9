/*
 * Loads one work's fragment graph from the server and shows it as up to three RecyclerView rows:
 * the start fragment stored under key "0000", the fragments it links to, and the end branch of one
 * second-row fragment. initData builds the request and adapter, and initActions creates the
 * response callback and sends the first request. Each successful response rebuilds every row
 * through analysisWorksContentData. Event-bus messages either rename row 0 in place or resend the
 * same request to rebuild everything. mData and mFragmentsJson keep the latest response for the
 * subclass that handles user actions.
 */
package com.selrelor.cameraphotolibrary.Inner.page.WorksEdit;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.cameraphotolibrary.Inner.base.CPLEventBusActivity;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLMessageEvent;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetFragmentModel;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLGetWorksContentReq;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLGetWorksContentRes;
import com.selrelor.cameraphotolibrary.Inner.page.WorksEdit.vm.CPLWorksAdapter;
import com.selrelor.cameraphotolibrary.Inner.page.WorksEdit.vm.CPLWorksEditModel;
import com.selrelor.cameraphotolibrary.Inner.pop.CPLFirstPop;
import com.selrelor.cameraphotolibrary.Inner.util.CPLDebug;
import com.selrelor.cameraphotolibrary.Inner.util.CPLSPUtils;
import com.selrelor.cameraphotolibrary.Inner.view.CPLNavigationBar;
import com.selrelor.cameraphotolibrary.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 作品编辑
 */

public class CPLWorksEditActivity extends CPLEventBusActivity {

    private RecyclerView mListView;
    /**
     * Built once in initData with this page's works id and reused for every reload, including the
     * reloads triggered by onMessageEvent.
     */
    private CPLGetWorksContentReq mWorksContentReq;
    /**
     * Created in initActions, and the same instance is passed on every resend, so each response
     * goes through analysisWorksContentData.
     */
    private StringCallback mWorksContentCallback;
    protected CPLWorksAdapter mAdapter;
    protected CPLNavigationBar mNavBar;
    /**
     * Latest loaded work, null until the first successful response; several handlers in
     * CPLWorksEditEvent check it for null before use.
     */
    protected CPLGetWorksContentRes.DataBean mData;

    /**
     * Gson serialization of the work's whole fragment map from the latest load, passed unchanged
     * to the fragment edit screens.
     */
    protected String mFragmentsJson;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_cplworks_edit;
    }

    @Override
    public void initData(final Intent receiveIntent) {
        setTransparentStatusBar();
        initLoadingDialog();

        mNavBar = findViewById(R.id.bar_top);
        mNavBar.showRightThreeImv();

        // The request is only prepared here; initActions sends it once its callback exists, so
        // initActions depends on this having run first.
        mWorksContentReq = new CPLGetWorksContentReq(CPLWorksEditActivity.this);
        mWorksContentReq.setWorks_id(mAccessData.getKey());
        mListView = findViewById(R.id.view_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(CPLWorksEditActivity.this);
        mListView.setLayoutManager(layoutManager);
        mAdapter = new CPLWorksAdapter(CPLWorksEditActivity.this);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void initActions() {
        mWorksContentCallback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CPLDebug.log(response.body().toString());
                // A response that does not report success leaves the current rows, mData and
                // mFragmentsJson unchanged.
                CPLGetWorksContentRes res = (CPLGetWorksContentRes) CPLGetWorksContentRes.turn(response.body().toString(), CPLGetWorksContentRes.class);
                if (res.isNetRequestSuccess()) {
                    analysisWorksContentData(res.getData());
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        };
        mWorksContentReq.sendRequest(mWorksContentCallback);
    }

    /**
     * 解析作品内容
     */
    private void analysisWorksContentData(CPLGetWorksContentRes.DataBean source) {
        // The fragments are re-serialized with Gson and reopened as a JSONObject, so fragments can
        // be looked up by the string keys held in each fragment's next list; a fresh listData is
        // built on every call, so a reload replaces all rows.
        mData = source;
        Gson gson = new Gson();
        String fragments_json = gson.toJson(source.getFragments());
        mFragmentsJson = fragments_json;
        List<CPLWorksEditModel> listData = new ArrayList<>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(fragments_json);

            //第一屏
            JSONObject f_start = jsonObject.getJSONObject("0000");
            // If key "0000" is missing, getJSONObject throws and the JSONException is caught below
            // before any row is refreshed.
            CPLNetFragmentModel startFMModel = gson.fromJson(f_start.toString(), CPLNetFragmentModel.class);
            // Rows are only built when this fragment's type is "start"; otherwise the adapter
            // keeps its previous data.
            if (startFMModel.getType().equals("start")) {

                //作品标题
                CPLWorksEditModel start = new CPLWorksEditModel();
                start.works_id = source.getId();
                start.order = 0;
                start.fragmentType = startFMModel.getType();
                start.works_name = source.getTitle();
                start.fragmentsBeanList = new ArrayList<>();
                start.fragmentsBeanList.add(startFMModel);
                // Layout type 1 marks the title/start row; the second and third rows use type 2.
                start.item_layout_type = 1;

                // Only the first crew entry is attached; a null or empty crew leaves crewBean
                // unset.
                if (source.getCrew() != null && source.getCrew().size() > 0) {
                    start.crewBean = source.getCrew().get(0);
                }
                listData.add(start);
                // The adapter is refreshed after each stage, so if a later lookup throws, the rows
                // already refreshed stay on screen.
                mAdapter.refreshAllData(listData);

                //第二屏
                List<String> start_next = startFMModel.getNext();
                // The second row exists only when the start fragment links onward; with a null or
                // empty next list, only the title row is shown and no first-run prompt listener is
                // registered.
                if (start_next != null && start_next.size() > 0) {
                    CPLWorksEditModel normal = new CPLWorksEditModel();
                    normal.works_id = source.getId();
                    normal.order = 1;
                    normal.fragmentType = "normal";
                    normal.works_name = source.getTitle();
                    normal.fragmentsBeanList = new ArrayList<>();
                    normal.item_layout_type = 2;

                    listData.add(normal);
                    for (int i = 0; i < start_next.size(); i++) {
                        String link = start_next.get(i);
                        // Empty links are skipped, but a non-empty link that is not a key in the
                        // map throws and ends the build at this point.
                        if (!TextUtils.isEmpty(link)) {
                            JSONObject f_normal = jsonObject.getJSONObject(start_next.get(i));
                            CPLNetFragmentModel normalFMModel = gson.fromJson(f_normal.toString(), CPLNetFragmentModel.class);
                            normal.fragmentsBeanList.add(normalFMModel);
                        }
                    }

                    mAdapter.refreshAllData(listData);

                    // Index 1 is the normal row just added, because index 0 is always the start
                    // row.
                    CPLWorksEditModel worksEditModel2 = listData.get(1);

                    //第三屏
                    List<CPLWorksEditModel> listEndData = new ArrayList<>();
                    for (int i = 0; i < worksEditModel2.fragmentsBeanList.size(); i++) {
                        CPLNetFragmentModel fm2 = worksEditModel2.fragmentsBeanList.get(i);
                        List<String> fm2Next = fm2.getNext();
                        if (fm2Next != null && fm2Next.size() > 0) {
                            CPLWorksEditModel end = new CPLWorksEditModel();
                            end.works_id = source.getId();
                            end.order = 2;
                            end.fragmentType = "end";
                            end.works_name = source.getTitle();
                            end.fragmentsBeanList = new ArrayList<>();
                            end.showNormalNextOrder = 0;
                            end.normal_sequence = fm2.getSequence();
                            end.item_layout_type = 2;
                            listEndData.add(end);

                            for (int j = 0; j < fm2Next.size(); j++) {
                                String link = fm2Next.get(j);
                                if (!TextUtils.isEmpty(link)) {
                                    JSONObject f_end = jsonObject.getJSONObject(fm2Next.get(j));
                                    CPLNetFragmentModel endFMModel = gson.fromJson(f_end.toString(), CPLNetFragmentModel.class);
                                    end.fragmentsBeanList.add(endFMModel);
                                }
                            }
                        }
                    }

                    CPLDebug.log(new Gson().toJson(listEndData));

                    // All candidates go to the adapter via setmEndDataList, but only the one whose
                    // normal_sequence matches the first second-row fragment becomes the visible
                    // third row; if that fragment has no next list, no third row is added.
                    if (listEndData.size() > 0) {
                        mAdapter.setmEndDataList(listEndData);
                        //默认获取第一个
                        String sequence = listData.get(1).fragmentsBeanList.get(0).getSequence();
                        for (CPLWorksEditModel endItem : listEndData) {
                            if (endItem.normal_sequence.equals(sequence)) {
                                listData.add(endItem);
                                mAdapter.refreshAllData(listData);
                                break;
                            }
                        }
                    }

                    //Activity启动第一次弹出第二屏编辑权限提示
                    mAdapter.setOnSecondItemReadyListener(new CPLWorksAdapter.OnSecondItemReadyListener() {
                        @Override
                        public void onReady(View view) {
                            // The flag stays false until the popup has been shown once; it is
                            // written back as true only when a view was supplied, so a null view
                            // leaves the prompt pending for the next ready callback.
                            boolean is_first = CPLSPUtils.getBoolean(CPLWorksEditActivity.this, CPLSPUtils.IS_FIRST_WORK_EDIT);
                            if (!is_first) {
                                if (view != null) {
                                    CPLFirstPop pop = new CPLFirstPop(CPLWorksEditActivity.this);
                                    pop.initPopupWindow(view, "马上去编辑第二幕的内容", R.drawable.bubble_left, pop.dip2px(0), -pop.dip2px(100), false);

                                    CPLSPUtils.putBoolean(CPLWorksEditActivity.this, CPLSPUtils.IS_FIRST_WORK_EDIT, true);
                                }
                            }
                        }
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onMessageEvent(CPLMessageEvent event) {
        switch (event.getType()) {
            case MODIFY_WORKS_TITLE:
                // A title change only edits row 0's works_name in place and redraws without
                // refetching, so row 0 must already exist.
                CPLWorksEditModel model = mAdapter.getData().get(0);
                model.works_name = event.getKey();
                mAdapter.refreshAllData();
                break;
            case DELETE_OPTION_SUCCESS:
            case WORKS_EDIT_NEED_REFRESH_ALL_PAGE_DATA:
                // Deletions and explicit refresh requests resend the same request, so the whole
                // list is rebuilt from the new server response.
                mWorksContentReq.sendRequest(mWorksContentCallback);
                break;
            case UPDATE_START_FRAGMENT_VIDOE_SUCCESS:
            case UPDATE_ALREADY_FRAGMENT_VIDOE_SUCCESS:
                // After a video update succeeds, the content is reloaded and the toast is shown at
                // once, before the reload returns.
                mWorksContentReq.sendRequest(mWorksContentCallback);
                showToastText(R.string.txt_note_video_update_success);
                break;
        }
    }
}
