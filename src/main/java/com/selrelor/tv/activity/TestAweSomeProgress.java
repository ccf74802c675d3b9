/*
 * Test screen where tapping a button starts an animated fill on an AwesomeProgressBar2. It passes
 * the bar's current width and two fixed numbers to setRateWithAnim.
 */
package com.selrelor.tv.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.view.AwesomeProgressBar2;

public class TestAweSomeProgress extends Activity {

    private AwesomeProgressBar2 mAwesomeBar;
    private TextView btn_anim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testawesomeprogress);
        mAwesomeBar = (AwesomeProgressBar2) findViewById(R.id.awesomeBar);
        btn_anim = (TextView) findViewById(R.id.btn_anim);

        btn_anim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getWidth is read at tap time, after layout has run, so it gives the bar's
                // measured width rather than the 0 it would return before layout.
                mAwesomeBar.setRateWithAnim(TestAweSomeProgress.this,mAwesomeBar.getWidth(),9000,2000);


            }
        });
    }


}
