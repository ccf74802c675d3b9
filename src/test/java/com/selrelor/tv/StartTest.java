/*
 * Starts the splash screen in each of its situations and checks which screen it asks for next. The
 * situations are a first run, a logged-in restart, a logout, a bad token, a reply without launch
 * images and no network. Each test sets UserState flags or the backend store first, then starts
 * the splash. It reads the screen the app requested from Robolectric's record of started
 * activities.
 */
package com.selrelor.tv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.selrelor.tv.activity.LoginActivity;
import com.selrelor.tv.activity.MainActivity;
import com.selrelor.tv.activity.WelcomeActivity;
import com.selrelor.tv.commen.UserState;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash and its routes, the guide and its tourist login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Activity splash() {
        // Screens.backend() is called here only for its effect, before the splash starts.
        Screens.backend();
        return Screens.start(WelcomeActivity.class, new Intent());
    }

    /** The class of the screen that the app asked for last, or null. */
    private static String nextScreen() {
        // This takes the intent off Robolectric's record, so the same start is not reported twice.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstOpenGoesThroughTheGuideIntoTheHomeAsATourist() throws Exception {
        Activity home = Screens.home();

        assertTrue(UserState.getLoginStatus());
        assertFalse(UserState.getOpenAppFlag());
        String token = new JSONObject(UserState.getUserInfo()).getString("token");
        assertNotNull(Screens.backend().store().userIdOf(token));
        assertTrue(Screens.texts(home).containsAll(java.util.Arrays.asList("推荐", "关注", "续看", "排行", "我的")));
    }

    @Test
    public void aLoggedInUserGoesHomeOnTheNextStartAndMaySkipTheSplash() {
        Screens.home();
        Activity splash = splash();
        // Nothing is asked for at once; the splash waits unless it is skipped.
        assertNull(nextScreen());

        splash.findViewById(R.id.tiaoguo).performClick();

        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void afterALogoutTheSplashCountsDownToLogin() {
        UserState.setOpenAppFlag(false);
        UserState.setLoginOutFlag(true);
        splash();
        Screens.pass(3000);
        // After 3 s no screen has been asked for yet; after 6 s the login screen has, so the
        // countdown ends between the two.
        assertNull(nextScreen());

        Screens.pass(3000);

        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void aLaunchReplyWithAnErrorCodeSendsTheUserToLogin() {
        UserState.setOpenAppFlag(false);
        UserState.setLoginStatus(true);
        // The store knows no user by this token, so the launch call answers with an error.
        UserState.setUserInfo("{\"token\":\"no-such-token\"}");

        splash();

        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void anAppInfoReplyWithoutLaunchImagesMovesOnAtOnce() {
        Screens.home();
        Screens.backend().store().setLaunchImages(false);
        try {
            splash();
            assertEquals(MainActivity.class.getName(), nextScreen());
        } finally {
            Screens.backend().store().setLaunchImages(true);
        }
    }

    @Test
    public void withoutANetworkTheSplashMovesOnAtOnce() {
        UserState.setOpenAppFlag(false);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the ConnectivityManager reports no connection, and the splash
        // goes straight to the home screen.
        shadowOf(cm).setActiveNetworkInfo(null);

        splash();

        assertEquals(MainActivity.class.getName(), nextScreen());
    }
}
