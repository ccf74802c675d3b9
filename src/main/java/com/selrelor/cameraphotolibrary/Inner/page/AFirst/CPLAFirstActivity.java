/*
 * Shows an entry screen whose test button opens the camera page through CPLPageOpen and then
 * finishes this activity, while the close icon only finishes it. initData hides the status bar and
 * registers the activity itself as the click listener for both views, so onClick routes on the
 * view id.
 */
package com.selrelor.cameraphotolibrary.Inner.page.AFirst;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.selrelor.cameraphotolibrary.Inner.base.CPLNormalActivity;
import com.selrelor.cameraphotolibrary.Outer.CPLPageOpen;
import com.selrelor.cameraphotolibrary.R;

public class CPLAFirstActivity extends CPLNormalActivity {

    @Override
    public int getContentLayoutId() {

        return R.layout.activity_cpl_first;
    }

    @Override
    public void initData(Intent receiveIntent) {
        setHideStatusBar();

        Button btn = (Button)findViewById(R.id.btn_test);
        btn.setOnClickListener(this);
        ImageView imvClose = (ImageView)findViewById(R.id.imv_page_close);
        imvClose.setOnClickListener(this);
    }

    @Override
    public void initActions() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_test) {
            CPLPageOpen.firstOpenCameraOpen(this);
            // Finishing right after the camera page is opened takes this screen off the back
            // stack, so backing out of the camera does not land here.
            this.finish();
        }else if(v.getId() == R.id.imv_page_close) {
            this.finish();
        }
    }
}
