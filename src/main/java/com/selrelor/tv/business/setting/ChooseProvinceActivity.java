/*
 * Shows the provinces read from the bundled address.txt asset and opens the city chooser for the
 * one tapped. initData reads and parses the asset into AddressDtailsEntity and hands its province
 * list to ChooseProvinceAdapter. It routes each tap to Intents.chooseCityActivity with the chosen
 * province. The back row finishes the screen.
 */
package com.selrelor.tv.business.setting;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;

import xzh.com.addresswheel_master.model.AddressDtailsEntity;
import xzh.com.addresswheel_master.utils.JsonUtil;
import xzh.com.addresswheel_master.utils.Utils;

/**
 * 省/直辖市
 */

public class ChooseProvinceActivity extends BaseActivity {
    /**
     * Public and static, assigned in initView, so it keeps pointing at the most recently created
     * instance of this screen.
     */
    public static Activity mContext;

    private RelativeLayout mRlBack;
    private RecyclerView mRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_province);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        mRlBack = findViewById(R.id.rl_back);
        mRv = findViewById(R.id.rv_choose_province);
        mRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRlBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        // The asset is read and parsed on the main thread each time the screen is created.
        String address = Utils.readAssert(this, "address.txt");
        AddressDtailsEntity data = JsonUtil.parseJson(address, AddressDtailsEntity.class);
        ChooseProvinceAdapter adapter = new ChooseProvinceAdapter(mContext);
        mRv.setAdapter(adapter);
        // addContent appends, and it runs once per creation, so each province appears once.
        adapter.addContent(data.data.province);
        // Registered after the items are added but before any tap can arrive, since taps are
        // delivered later on the main thread.
        adapter.setOnItemClickListener(new ChooseProvinceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AddressDtailsEntity.ProvinceEntity bean) {
                Intents.chooseCityActivity(mContext, bean);
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void handleMsg(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
