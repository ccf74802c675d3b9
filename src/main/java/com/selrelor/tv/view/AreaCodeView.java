/*
 * Shows a phone area code as "+ " followed by the value, and keeps the raw value so callers can
 * read it back through getPhoneCode without parsing the label.
 */
package com.selrelor.tv.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrelor.tv.R;

public class AreaCodeView extends LinearLayout {
    private TextView txt_code;
    private String recordValue;

    public AreaCodeView(Context context) {
        super(context);
        init(context);
    }

    public AreaCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AreaCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_area_code, this, true);
        txt_code = (TextView) findViewById(R.id.txt_country_phone_code);
    }

    public void updateValue(String value) {
        // The label gets the prefix, but recordValue keeps the bare value, so getPhoneCode never
        // returns the "+ ".
        txt_code.setText("+ " + value);
        recordValue = value;
    }

    public String getPhoneCode() {
        // Falls back to "86" until updateValue stores a non-empty value; a later null or empty
        // value also falls back, while the label then shows "+ " followed by that value.
        return TextUtils.isEmpty(recordValue) ? "86" : recordValue;
    }
}
