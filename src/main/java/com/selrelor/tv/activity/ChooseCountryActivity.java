/*
 * Loads a country dial-code list from an assets JSON file on a background thread and sorts it by
 * the pinyin initials of the Chinese names. It then builds a display list where each new first
 * letter opens with a type-1 entry followed by a type-2 copy, and later countries with that letter
 * are type 2. The list and its letters are handed to the adapter and SlideBar on the UI thread.
 * Tapping a country returns it as the activity result and finishes. Touching a letter scrolls to
 * that letter's group.
 */
package com.selrelor.tv.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.adapter.ChooseCountryAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.CountryModel;
import com.selrelor.tv.utils.PingYinUtil;
import com.selrelor.tv.view.SlideBar;
import com.tencent.stat.StatService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseCountryActivity extends BaseActivity {

    private RecyclerView mListView;
    private SlideBar mSlideBar;
    private TextView mSlideSelected;
    private ChooseCountryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_country);

        initView();
    }

    @Override
    public void initData() {

    }

    /**
     * Lines are joined with no separators. On an IOException any partly read text is dropped and
     * an empty string is returned, which then fails to parse as a JSONArray and leads to the
     * fallback entry below.
     */
    public static String getJson(Context mContext, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = mContext.getAssets();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)));
            String next = "";
            while (null != (next = br.readLine())) {
                sb.append(next);
            }
        } catch (IOException e) {
            e.printStackTrace();
            sb.delete(0, sb.length());
        }
        return sb.toString().trim();
    }

    @Override
    public void initView() {
        mListView = (RecyclerView) findViewById(R.id.list_country);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mListView.setLayoutManager(layoutManager);
        mSlideBar = (SlideBar) findViewById(R.id.slide_bar);
        mSlideSelected = (TextView) findViewById(R.id.txt_slide_selected);
        // Reading and sorting run off the main thread. Every view change is posted back through
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String countryJson = getJson(ChooseCountryActivity.this, "country_code.json");
                List<CountryModel> data = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(countryJson);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        CountryModel model = new CountryModel();
                        model.setCode(object.getInt("code"));
                        model.setEn(object.getString("en"));
                        model.setZh(object.getString("zh"));
                        model.setLocale(object.getString("locale"));
                        // isNull is true both for a missing key and for an explicit null, so
                        // either case gives 5.
                        if (object.isNull("number")) {
                            model.setPhone_number(5);
                        } else {
                            model.setPhone_number(object.getInt("number"));
                        }
                        data.add(model);
                    }
                } catch (JSONException e) {
                    // data is not cleared here, so entries parsed before the failing element stay,
                    // and the China entry is appended after them.
                    CountryModel model = new CountryModel();
                    model.setCode(86);
                    model.setEn("China");
                    model.setZh("中国");
                    model.setLocale("CN");
                    model.setPhone_number(11);
                    data.add(model);
                }

                // Derived fields for each country: locale "CN" gives flag name "flag_cn", and the
                // first character of the pinyin initials, upper-cased, becomes the group letter.
                for (CountryModel item : data) {
                    item.setZh_pinyin(PingYinUtil.toPinyinInitials(item.getZh()));
                    String initial = item.getZh_pinyin().substring(0, 1);
                    item.setFlag_pic_name("flag_" + item.getLocale().toLowerCase());
                    item.setZh_pinyin_initial(initial.toUpperCase());
                }


//                根据名称排序-拼音
                Collections.sort(data, new CountryComparator());
                // data_show is what the adapter shows. initialArray holds one letter per group, in
                // sorted order, for the SlideBar.
                List<CountryModel> data_show = new ArrayList<>();
//                首字母列表
                List<String> initialArray = new ArrayList<>();
//                遍历集合添加首字母item
                CountryModel beforeItem = null;
                // Worked trace: sorted letters A, A, B give data_show = [A1 type 1, A1 copy type
                // 2, A2 type 2, B1 type 1, B1 copy type 2] and initialArray = [A, B]. So each
                // group's first country appears twice.
                for (CountryModel item : data) {
//                     第一个元素
                    if (null == beforeItem) {
                        item.setType(1);
                        data_show.add(item);
                        initialArray.add(item.getZh_pinyin_initial());

                        // A separate copy is needed because header and row carry different types.
                        // Calling setType on the same object would change both entries.
                        CountryModel headItem = item.copy();
                        headItem.setType(2);
                        data_show.add(headItem);
                    } else {
                        if (beforeItem.getZh_pinyin_initial().equals(item.getZh_pinyin_initial())) {
                            item.setType(2);
                            data_show.add(item);
                        } else {
                            item.setType(1);
                            data_show.add(item);
                            initialArray.add(item.getZh_pinyin_initial());

                            CountryModel headItem = item.copy();
                            headItem.setType(2);
                            data_show.add(headItem);
                        }
                    }
                    beforeItem = item;
                }


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter = new ChooseCountryAdapter(data_show, ChooseCountryActivity.this);
                        mListView.setAdapter(mAdapter);
                        mSlideBar.reset(initialArray);
                        mAdapter.setOnClickedListener(new ChooseCountryAdapter.OnClickedListener() {
                            @Override
                            public void onClickedItem(CountryModel item) {
                                Intent intent = new Intent();
                                // The chosen model travels as an intent extra, so CountryModel
                                // must be Serializable or Parcelable.
                                intent.putExtra("page_return_data_key", item);
                                ChooseCountryActivity.this.setResult(RESULT_OK, intent);
                                ChooseCountryActivity.this.finish();
                            }
                        });
                    }
                });
            }
        }).start();
        // This listener is set before the background thread assigns mAdapter. Touches before
        // loading finishes are ignored.
        mSlideBar.setOnTouchingLetterChangedListener(new SlideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (mAdapter == null) {
                    return;
                }
                // The first match in list order is the group's type-1 entry, so the scroll lands
                // on the group start. A letter with no entry does nothing.
                for (CountryModel item : mAdapter.getDataList()) {
                    if (item.getZh_pinyin_initial().equals(s)) {
                        int index = mAdapter.getDataList().indexOf(item);
                        mListView.smoothScrollToPosition(index);
                        mSlideSelected.setVisibility(View.VISIBLE);
                        mSlideSelected.setText(s);
                        // The Handler is created on the UI thread, so the hide runs there 500 ms
                        // later. Each letter change posts its own hide.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mSlideSelected.setVisibility(View.GONE);
                            }
                        }, 500);
                        break;
                    }
                }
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

    }

    @Override
    protected void onPause() {
        super.onPause();
        // StatService.onPause and onResume are paired with the activity lifecycle.
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    /**
     * 中文排序
     */
    private class CountryComparator implements Comparator<CountryModel> {
        @Override
        public int compare(CountryModel o1, CountryModel o2) {
            // Compares the full pinyin-initial strings with String.compareTo, which orders by
            // character code. Collections.sort is stable, so equal keys keep their file order.
            return o1.getZh_pinyin().compareTo(o2.getZh_pinyin());
        }
    }
}
