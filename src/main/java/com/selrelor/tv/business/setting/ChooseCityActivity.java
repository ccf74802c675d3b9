/*
 * Lists the cities of the province passed in the extra "province" and, on a pick, saves the
 * province and city names through ModifiedDataActivity.updateUserInfo. Only once the server reply
 * counts as success does the callback close the province screen, reached through its static
 * mContext, and then this one. The save request is tagged with this activity, so onDestroy cancels
 * it if the user leaves first.
 */
package com.selrelor.tv.business.setting;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.utils.CommonUtils;

import xzh.com.addresswheel_master.model.AddressDtailsEntity;

/**
 * 城市: the cities of the province of the extra "province"; picking one saves the region of the
 * user and closes the province screen too.
 */
public class ChooseCityActivity extends BaseActivity {

    private Activity mContext;
    private TextView mTvTitle;
    private RecyclerView mRv;
    private AddressDtailsEntity.ProvinceEntity province;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        findViewById(R.id.rl_back).setOnClickListener(this);
        mTvTitle = (TextView) findViewById(R.id.tv_choose_city_title);
        mRv = (RecyclerView) findViewById(R.id.rv_choose_city);
        mRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        // The title and the city list both come from this one serializable extra.
        province = (AddressDtailsEntity.ProvinceEntity) getIntent().getSerializableExtra("province");
        mTvTitle.setText(province.name);
        ChooseCityAdapter adapter = new ChooseCityAdapter(mContext);
        mRv.setAdapter(adapter);
        adapter.addContent(province.city);
        adapter.setOnItemClickListener(new ChooseCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AddressDtailsEntity.ProvinceEntity.CityEntity city) {
                HttpParams params = new HttpParams();
                // Names are sent as plain strings, not codes.
                params.put("province", province.name);
                params.put("city", city.name);
                ModifiedDataActivity.updateUserInfo(mContext, params, new Runnable() {
                    @Override
                    public void run() {
                        // The province screen is closed first, so going back after a pick does not
                        // land on it.
                        ChooseProvinceActivity.mContext.finish();
                        finish();
                    }
                });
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
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the save here also means its callback never runs, so neither screen is closed
        // by it.
        OkGo.getInstance().cancelTag(this);
    }
}
