/*
 * Robolectric tests that drive the account screens as a user would, by tapping real views. They
 * check what the screens show, what UserState caches and what the backend store from
 * Screens.backend() recorded. Screens supplies the shared steps: the next started activity,
 * settle, pass, find and texts. The private helpers here chain those steps into routes such as
 * launch → guide → login → phone code, or home → 我的 tab → settings. myId reads the signed-in
 * user's id from UserState so the store can be queried per user.
 */
package com.selrelor.tv;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selrelor.tv.activity.ChooseCountryActivity;
import com.selrelor.tv.activity.GuidanceVideoActivity;
import com.selrelor.tv.activity.LoginActivity;
import com.selrelor.tv.activity.MainActivity;
import com.selrelor.tv.activity.PhoneCodeActivity;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.setting.AccountManageActivity;
import com.selrelor.tv.business.setting.AgreementActivity;
import com.selrelor.tv.business.setting.CertificationActivity;
import com.selrelor.tv.business.setting.FeedbackActivity;
import com.selrelor.tv.business.setting.ModifiedDataActivity;
import com.selrelor.tv.business.setting.SettingActivity;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import static com.selrelor.tv.Screens.backend;
import static com.selrelor.tv.Screens.find;
import static com.selrelor.tv.Screens.next;
import static com.selrelor.tv.Screens.settle;
import static com.selrelor.tv.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account screens: login, binding, settings and profile editing, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void logInWithPhoneAndSmsCode() {
        LoginActivity login = loginFromGuide();
        // enterPhone returns whatever opens after the code is accepted; for a first phone login
        // that must be MainActivity.
        Activity main = enterPhone(login, "13800001111");
        assertTrue(main instanceof MainActivity);
        assertTrue(UserState.getLoginStatus());
        // A login clears the open-app flag; logOut checks that it is set again.
        assertFalse(UserState.getOpenAppFlag());
        assertTrue(UserState.getUserCenterInfo().contains("13800001111"));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        LoginActivity login = loginFromGuide();
        ((EditText) login.findViewById(R.id.edit_phone)).setText("13800002222");
        login.findViewById(R.id.btn_next).performClick();
        PhoneCodeActivity code = (PhoneCodeActivity) next();
        // Picks a code certain to differ from the one issued for this number: 1111 if the issued
        // code is 0000, otherwise 0000.
        String wrong = backend().store().smsCode("13800002222").equals("0000") ? "1111" : "0000";
        find(code.findViewById(R.id.icv), EditText.class).setText(wrong);
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The code screen stays open so the user can try again.
        assertFalse(code.isFinishing());
    }

    @Test
    public void chooseCountryCode() {
        LoginActivity login = loginFromGuide();
        login.findViewById(R.id.view_area_code).performClick();
        // peek leaves the request in place, so next() can still open the chooser, and the same
        // intent is handed back in receiveResult.
        Intent asked = shadowOf(login).peekNextStartedActivityForResult().intent;
        ChooseCountryActivity chooser = (ChooseCountryActivity) next();
        rowWith(chooser, "澳大利亚").performClick();
        // The chooser's result is passed to the login screen explicitly, since Robolectric does
        // not carry it between these two activities by itself.
        shadowOf(login).receiveResult(asked, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertTrue(texts(login).contains("+ 61"));
        EditText phone = login.findViewById(R.id.edit_phone);
        phone.setText("41234567");
        // With +61 chosen, eight digits keep next hidden and nine show it, so the length rule
        // follows the country code.
        assertEquals(View.INVISIBLE, login.findViewById(R.id.btn_next).getVisibility());
        phone.setText("412345678");
        login.findViewById(R.id.btn_next).performClick();
        assertTrue(texts(next()).contains("412345678"));
        // The code is stored under the bare number, without the country prefix.
        assertTrue(backend().store().smsCode("412345678") != null);
    }

    @Test
    public void logOut() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.ll_setting_quit).performClick();
        // The confirm button lives in a PopupWindow, outside the activity's view tree, hence
        // popupView.
        View confirm = popupView(R.id.tv_pop_quit_unbind_confirm);
        confirm.performClick();
        assertTrue(UserState.getLoginOutFlag());
        assertTrue(UserState.getOpenAppFlag());
        assertTrue(settings.isFinishing());
        assertTrue(next() instanceof LoginActivity);
        // guide() relaunches the app, which shows the guide with its login link again after a
        // logout.
        assertTrue(texts(guide()).contains("已有账号登录"));
    }

    @Test
    public void settingsShowTheVersionAndOpenEachEntry() {
        SettingActivity settings = settings();
        assertTrue(texts(settings).contains("Version 1.0"));
        Object[][] entries = {
                {R.id.ll_setting_portrait, ModifiedDataActivity.class},
                {R.id.ll_setting_account, AccountManageActivity.class},
                {R.id.ll_setting_Authentication, CertificationActivity.class},
                {R.id.ll_setting_agreement, AgreementActivity.class},
                {R.id.ll_setting_feedback, FeedbackActivity.class}};
        // Each screen is finished before the next row is clicked, so next() returns the screen of
        // the current row.
        for (Object[] entry : entries) {
            settings.findViewById((Integer) entry[0]).performClick();
            Activity opened = next();
            assertEquals(entry[1], opened.getClass());
            opened.finish();
        }
        settings.findViewById(R.id.ll_setting_grade).performClick();
        // The grade row starts a market: URI for this package instead of an app screen, so the
        // started intent's data is checked.
        assertEquals("market://details?id=" + settings.getPackageName(),
                shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void editNicknameBioAndDouyin() {
        ActivityController<ModifiedDataActivity> edit = profileEditor();
        type(edit, R.id.ll_modified_nickname, R.id.edt_update_nickname_new, "雨夜旅人");
        type(edit, R.id.ll_modified_slogan, R.id.edt_update_slogan_new, "爱看悬疑");
        // The douyin row reuses the nickname editor's field id.
        type(edit, R.id.ll_modified_douyin, R.id.edt_update_nickname_new, "dy2026");
        assertTrue(texts(edit.get()).containsAll(Arrays.asList("雨夜旅人", "爱看悬疑", "dy2026")));
        Map<String, Object> stored = backend().store().profile(myId());
        assertEquals("dy2026", stored.get("douyin"));
        assertEquals("雨夜旅人", stored.get("nickname"));
        // The store keeps the slogan under the key bio.
        assertEquals("爱看悬疑", stored.get("bio"));
    }

    @Test
    public void emptyNicknameIsRefused() {
        ActivityController<ModifiedDataActivity> edit = profileEditor();
        edit.get().findViewById(R.id.ll_modified_nickname).performClick();
        Activity nickname = next();
        ((EditText) nickname.findViewById(R.id.edt_update_nickname_new)).setText("");
        nickname.findViewById(R.id.tv_save).performClick();
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(nickname.isFinishing());
    }

    @Test
    public void bindPhoneNumber() {
        Activity main = mine(Screens.home());
        Screens.tap(main.findViewById(R.id.ll_user_center_bind));
        LoginActivity login = (LoginActivity) next();
        // Opened from the user center's bind row, the login screen hides its WeChat entry.
        assertFalse(login.findViewById(R.id.imv_login_weixin).isShown());
        enterPhone(login, "13900003333");
        // Binding finishes the login screen instead of opening a home, and the bind row on 我的
        // disappears.
        assertTrue(login.isFinishing());
        assertFalse(main.findViewById(R.id.ll_user_center_bind).isShown());
        // The store keeps phone as a map whose number entry holds the digits.
        assertEquals("13900003333", ((Map<?, ?>) backend().store().profile(myId()).get("phone")).get("number"));
    }

    @Test
    public void changePhoneNumber() {
        settings().findViewById(R.id.ll_setting_account).performClick();
        Activity account = next();
        TextView phone = account.findViewById(R.id.tv_bind_phone);
        // settings() enters as a tourist, so no phone is bound yet.
        assertEquals("未绑定", phone.getText().toString());
        account.findViewById(R.id.rl_bind_phone).performClick();
        enterPhone(next(), "13900004444");
        assertEquals("已绑定", phone.getText().toString());
        account.findViewById(R.id.rl_bind_phone).performClick();
        // Tapping a bound phone asks for confirmation first; the positive button goes on to the
        // change screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Activity change = next();
        assertTrue(texts(change).contains("13900004444"));
        // Changing the number proves the old one first: a code is sent to it and entered on
        // PhoneCodeActivity, and only then does a LoginActivity open for the new number.
        change.findViewById(R.id.tv_change_phone_send).performClick();
        settle();
        PhoneCodeActivity oldCode = (PhoneCodeActivity) next();
        find(oldCode.findViewById(R.id.icv), EditText.class).setText(backend().store().smsCode("13900004444"));
        settle();
        LoginActivity newPhone = (LoginActivity) next();
        enterPhone(newPhone, "13900005555");
        assertTrue(newPhone.isFinishing());
        assertTrue(UserState.getUserCenterInfo().contains("13900005555"));
        assertEquals("13900005555", ((Map<?, ?>) backend().store().profile(myId()).get("phone")).get("number"));
    }

    @Test
    public void logInWithWeChat() throws Exception {
        LoginActivity login = loginFromGuide();
        installWeChat();
        login.findViewById(R.id.imv_login_weixin).performClick();
        // The click hands over to the WeChat package, which resolves only because installWeChat
        // registered it.
        assertEquals("com.tencent.mm", shadowOf(login).getNextStartedActivity().getComponent().getPackageName());
        // The answer is replayed into WXEntryActivity, which outside bind mode posts the code to
        // the login screen as a ThirdLoginBusEvent.
        weChatAnswers("wx-code-5");
        assertTrue(next() instanceof MainActivity);
        assertTrue(login.isFinishing());
        assertFalse(UserState.getOpenAppFlag());
        // A WeChat login also marks the account as WeChat-bound in the store.
        assertEquals(true, backend().store().profile(myId()).get("isWechatBind"));
    }

    @Test
    public void logInWithQQ() {
        LoginActivity login = loginFromGuide();
        login.findViewById(R.id.imv_login_qq).performClick();
        // QQ needs no installed app here; the login completes once settle has run.
        settle();
        assertTrue(next() instanceof MainActivity);
        assertTrue(login.isFinishing());
        assertFalse(UserState.getOpenAppFlag());
        assertEquals("QQ用户", backend().store().profile(myId()).get("nickname"));
    }

    @Test
    public void linkAndUnlinkWeChat() throws Exception {
        SettingActivity settings = settingsOf(mine(enterPhone(loginFromGuide(), "13900006666")));
        settings.findViewById(R.id.ll_setting_account).performClick();
        Activity account = next();
        TextView weChat = account.findViewById(R.id.tv_bind_wechat);
        assertEquals("未绑定", weChat.getText().toString());
        installWeChat();
        account.findViewById(R.id.rl_bind_wechat).performClick();
        // From the account screen the same kind of answer ends as a bind, not a new login: the
        // label flips and the store records isWechatBind.
        weChatAnswers("wx-code-10");
        settle();
        assertEquals("已绑定", weChat.getText().toString());
        assertEquals(true, backend().store().profile(myId()).get("isWechatBind"));

        account.findViewById(R.id.rl_bind_wechat).performClick();
        // Unlinking asks for confirmation; the positive button clears the binding.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("未绑定", weChat.getText().toString());
        assertEquals(false, backend().store().profile(myId()).get("isWechatBind"));
    }

    @Test
    public void logInWithWeibo() {
        LoginActivity login = loginFromGuide();
        login.findViewById(R.id.imv_login_weibo).performClick();
        settle();
        assertTrue(next() instanceof MainActivity);
        assertTrue(login.isFinishing());
        assertEquals("微博用户0001", backend().store().profile(myId()).get("weiboNick"));
    }

    @Test
    public void chooseProvinceAndCity() {
        ActivityController<ModifiedDataActivity> edit = profileEditor();
        edit.get().findViewById(R.id.ll_modified_location).performClick();
        // The editor is paused while the pickers cover it and resumed after they close, so
        // whatever it does on resume has run before its texts are checked.
        edit.pause();
        Activity provinces = next();
        // Rows are matched by their text, but the click goes to the row's location view, not to
        // the row itself.
        rowWith(provinces, "河北省").findViewById(R.id.tv_item_choose_location).performClick();
        Activity cities = next();
        assertTrue(texts(cities).contains("河北省"));
        rowWith(cities, "唐山市").findViewById(R.id.tv_item_choose_location).performClick();
        settle();
        // Picking a city closes both pickers at once.
        assertTrue(cities.isFinishing() && provinces.isFinishing());
        edit.resume();
        // Province and city are shown joined by a single space.
        assertTrue(texts(edit.get()).contains("河北省 唐山市"));
        assertEquals("唐山市", ((Map<?, ?>) backend().store().profile(myId()).get("location")).get("city"));
    }

    @Test
    public void changeGenderAndAvatar() throws Exception {
        ActivityController<ModifiedDataActivity> edit = profileEditor();
        edit.get().findViewById(R.id.ll_modified_gender).performClick();
        popupView(R.id.tv_pop_gender_select_female).performClick();
        settle();
        assertTrue(texts(edit.get()).contains("女"));
        assertEquals("f", backend().store().profile(myId()).get("gender"));

        edit.get().findViewById(R.id.ll_modified_avatar).performClick();
        popupView(R.id.tv_pop_upload_avatar_camera).performClick();
        Intent camera = shadowOf(edit.get()).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // An 8×8 bitmap under the data extra, the form a camera thumbnail result takes when no
        // output file was requested.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(edit.get()).receiveResult(camera, Activity.RESULT_OK, photo);
        String avatar = null;
        // The upload is asynchronous, so the store is polled up to 100 times, each after
        // Screens.pass(100), until the avatar URL holds an /avatar/ segment.
        for (int i = 0; i < 100 && (avatar == null || !avatar.contains("/avatar/")); i++) {
            Screens.pass(100);
            avatar = (String) backend().store().profile(myId()).get("avatar");
        }
        // The URL must sit under this user's id, and the cached user-center info must carry the
        // same URL.
        assertTrue(avatar, avatar.contains("/avatar/" + myId() + "/"));
        assertEquals(avatar, new Gson().fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class).getAvatar());
        assertEquals(8, BitmapFactory.decodeStream(new URL(avatar).openStream()).getWidth()); // the photo taken, loaded back
    }

    @Test
    public void applyForCertification() {
        SettingActivity settings = settingsOf(mine(enterPhone(loginFromGuide(), "13900007777")));
        settings.findViewById(R.id.ll_setting_Authentication).performClick();
        Activity cert = next();
        assertTrue(texts(cert).contains("13900007777"));
        View submit = cert.findViewById(R.id.tv_certification_submit);
        // Submit stays disabled until a staff type is picked.
        assertFalse(submit.isEnabled());
        rowWith(cert, "演员").findViewById(R.id.ll_item_staff_type_list_container).performClick();
        ((EditText) cert.findViewById(R.id.edt_certification_douyin)).setText("dy-actor");
        submit.performClick();
        settle();
        // After submitting, the form's scroll view is hidden and the verification panel is shown.
        assertTrue(cert.findViewById(R.id.ll_certification_verify).isShown());
        assertFalse(cert.findViewById(R.id.sv_certification).isShown());
        assertEquals("dy-actor", backend().store().profile(myId()).get("douyin"));
    }

    @Test
    @Config(shadows = PostingWebView.class)
    public void feedbackPostsTheUser() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.ll_setting_feedback).performClick();
        assertTrue(next() instanceof FeedbackActivity);
        assertTrue(PostingWebView.url.startsWith("https://support.qq.com/product/"));
        String posted = new String(PostingWebView.data);
        // The page is posted with the user id as openid and with a nickname built from it: for id
        // 42 the body holds openid=42 and nickname=用户42.
        assertTrue(posted, posted.contains("openid=" + myId()));
        assertTrue(posted, posted.contains("nickname=用户" + myId()));
    }

    // ------------------------------------------------------------------ helpers

    /** The WebView keeps what a page was posted with. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Static, so the test can read them after the activity has used its own WebView; they keep
         * only the last call.
         */
        static String url;
        static byte[] data;

        @Implementation
        protected void postUrl(String url, byte[] data) {
            PostingWebView.url = url;
            PostingWebView.data = data;
        }
    }

    /** From the start as a tourist: settings, then 编辑资料. */
    private static ActivityController<ModifiedDataActivity> profileEditor() {
        settings().findViewById(R.id.ll_setting_portrait).performClick();
        return open(ModifiedDataActivity.class);
    }

    /** The WeChat app on the phone, as its SDK recognises it. */
    private static void installWeChat() throws Exception {
        // The fake package is signed with the value held in the SDK's WX_APP_SIGNATURE field,
        // which is read by reflection; setAccessible allows the read whatever the field's access.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) cert.get(null))};
        // Registers the package with Robolectric's package manager, so a lookup for com.tencent.mm
        // finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat's answer to a sign-in: the app's WXEntryActivity is opened with the authorization code. */
    private static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle answer = new Bundle();
        // toBundle writes the response's fields as extras. The intent then carries the message
        // content, the SDK version and the sender package, plus a value under _mmessage_checksum
        // computed from those same three.
        resp.toBundle(answer);
        String content = "weixin://sendresp";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        // Started like any activity, so its onCreate passes this intent to handleIntent.
        Screens.start(WXEntryActivity.class, intent);
    }

    /** On the profile editor: opens a row's edit screen, types the new value and saves; back on the editor. */
    private static void type(ActivityController<? extends Activity> editor, int row, int field, String value) {
        editor.get().findViewById(row).performClick();
        Activity screen = next();
        // The editor is paused once its child screen opens and resumed after saving, so whatever
        // it does on resume runs before its texts are checked.
        editor.pause();
        ((EditText) screen.findViewById(field)).setText(value);
        screen.findViewById(R.id.tv_save).performClick();
        settle();
        // Saving must close the edit screen; a refused value would leave it open.
        assertTrue(screen.isFinishing());
        editor.resume();
        settle();
    }

    /** Opens the screen the app asked for last, which must be of this class, keeping its lifecycle at hand. */
    private static <T extends Activity> ActivityController<T> open(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Class names from the recorded intent are compared, so the test fails at once if the app
        // opened some other screen.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume; the controller is returned
        // so callers can pause and resume it later.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return c;
    }

    /** The signed-in user's id, as the app keeps it. */
    private static String myId() {
        // Parsed from UserState on every call, so after a login or logout it gives the current
        // user.
        return new Gson().fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class).getUserInfo().getId();
    }

    /** The start on a first open, up to the guide, then its "已有账号登录". */
    static LoginActivity loginFromGuide() {
        guide().findViewById(R.id.loginTxt).performClick();
        return (LoginActivity) next();
    }

    /** The app's start, up to the guide. */
    private static Activity guide() {
        Activity screen = launch();
        // Up to 30 rounds of Screens.pass(1000), taking each newly started screen, until the guide
        // opens; if it never does, the last screen reached is returned.
        for (int second = 0; second < 30 && !(screen instanceof GuidanceVideoActivity); second++) {
            Screens.pass(1000);
            Activity n = next();
            // When next() returns null, nothing new has started this round and the current screen
            // is kept.
            screen = n != null ? n : screen;
        }
        return screen;
    }

    private static Activity launch() {
        // Called for its effect before the app starts; its result is not used here.
        backend();
        Screens.freshBus();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity is looked up from the package manager instead of being named in
        // the test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            return Screens.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the number, taps next, and types the code the stand-in sent; returns the screen that opens. */
    static Activity enterPhone(Activity login, String phone) {
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        login.findViewById(R.id.btn_next).performClick();
        PhoneCodeActivity code = (PhoneCodeActivity) next();
        // The code is read back from the backend store for this number, so no fixed code is
        // assumed.
        find(code.findViewById(R.id.icv), EditText.class).setText(backend().store().smsCode(phone));
        settle();
        return next();
    }

    /** From the start as a tourist: the 我的 tab, then its settings. */
    private static SettingActivity settings() {
        return settingsOf(mine(Screens.home()));
    }

    /** On the home: its 我的 tab. */
    private static Activity mine(Activity main) {
        ((ViewGroup) main.findViewById(R.id.bb_main)).getChildAt(4).performClick();
        settle();
        return main;
    }

    private static SettingActivity settingsOf(Activity main) {
        main.findViewById(R.id.rl_user_center_setting).performClick();
        return (SettingActivity) next();
    }

    /** The view with this id in the popup that shows last. */
    private static View popupView(int id) {
        // Robolectric records the latest PopupWindow on the application's shadow; the view is
        // looked up in its content view.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Waits for a list row that shows the text (lists filled off the main thread). */
    private static View rowWith(Activity screen, String text) {
        // At most 200 rounds: settle, scan the visible rows, then Screens.pass(50) and a 20 ms
        // real sleep before trying again.
        for (int i = 0; i < 200; i++) {
            settle();
            // The first RecyclerView found under the decor view is scanned; a screen without one
            // just retries.
            RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
            for (int r = 0; list != null && r < list.getChildCount(); r++) {
                if (shows(list.getChildAt(r), text)) {
                    return list.getChildAt(r);
                }
            }
            Screens.pass(50);
            try {
                Thread.sleep(20); // the country list is read on a thread of its own
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The failure message lists the screen's texts to show what was there instead.
        throw new AssertionError("no row " + text + " in " + texts(screen));
    }

    private static boolean shows(View v, String text) {
        // The whole text must match exactly: 河北 would not match a row showing 河北省.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        // Depth-first over the children, so a match anywhere inside the row counts.
        for (int c = 0; v instanceof ViewGroup && c < ((ViewGroup) v).getChildCount(); c++) {
            if (shows(((ViewGroup) v).getChildAt(c), text)) {
                return true;
            }
        }
        return false;
    }
}
