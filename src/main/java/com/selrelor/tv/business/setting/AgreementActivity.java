package com.selrelor.tv.business.setting;

import com.selrelor.tv.activity.WebActivity;

/**
 * 用户协议, opened from the login screen and from the settings.
 */
public class AgreementActivity extends WebActivity {

    @Override
    public void initData() {
        // The title and page are fixed; WebActivity shows them.
        loadPage("用户协议", "http://tvapp.example/user_agreement.html");
    }
}
