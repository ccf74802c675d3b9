/*
 * A test screen that shows a WindowHeadToastDownVideo on demand.
 */
package com.selrelor.tv.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.ImageView;

import com.selrelor.tv.R;
import com.selrelor.tv.view.headtoast.WindowHeadToastDownVideo;

public class TesHeadToastActivity extends AppCompatActivity {
    private AnimationSet set1;
    private AnimationSet set2;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_six);
    }

    /**
     * Creates a WindowHeadToastDownVideo with an empty string on each call and shows its custom
     * toast.
     */
    public void translate(View v) {
        WindowHeadToastDownVideo windowHeadToastDownVideo = new WindowHeadToastDownVideo(TesHeadToastActivity.this,"");
        windowHeadToastDownVideo.showCustomToast();
    }

}
