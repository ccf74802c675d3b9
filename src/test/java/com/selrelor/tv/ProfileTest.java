package com.selrelor.tv;

import android.app.Activity;
import android.widget.EditText;

import com.selrelor.tv.activity.ProfileSpaceActivity;
import com.selrelor.tv.commen.UserState;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 45 to 51: profile spaces, following, popcorn picks, cards, the older performer page and hot actors. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** From the home: the search icon, a search for the name, and a tap on the user found. */
    private static ProfileSpaceActivity openProfile(String name) {
        Activity home = Screens.home();
        home.findViewById(R.id.searchiv).performClick();
        Activity search = Screens.next();
        EditText box = search.findViewById(R.id.edt_search_content);
        for (char ch : name.toCharArray()) {
            box.append(String.valueOf(ch));
            Screens.settle();
        }
        search.findViewById(R.id.tv_search_submit).performClick();
        Screens.settle();
        Activity result = Screens.next();
        Screens.pass(500);
        result.findViewById(R.id.ll_search_result_user_1).performClick();
        ProfileSpaceActivity profile = (ProfileSpaceActivity) Screens.next();
        Screens.pass(500);
        return profile;
    }

    private static String me() {
        try {
            return new JSONObject(UserState.getUserCenterInfo()).getString("id");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A tall screen, so that the profile's tab pages show below its header. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void profileSpaceShowsTheCreatorWithCountsAndWorks() {
        ProfileSpaceActivity profile = openProfile("苏晴");
        Screens.pass(500);
        List<String> shown = Screens.texts(profile);
        assertTrue(shown.toString(), shown.contains("苏晴"));
        assertTrue(shown.toString(), shown.contains("闪剧号 ：20002"));
        assertTrue(shown.toString(), shown.contains("作品 6"));
        assertTrue(shown.toString(), shown.contains("雨夜来信"));
    }

    @Test
    public void followAndUnfollowFromTheProfile() {
        ProfileSpaceActivity profile = openProfile("顾言");
        String me = me();
        assertTrue(Screens.texts(profile).contains("关注"));
        profile.findViewById(R.id.rl_focus).performClick();
        Screens.settle();
        assertTrue(Screens.texts(profile).contains("已关注"));
        assertTrue(Screens.backend().store().follows(me, "20003"));

        profile.findViewById(R.id.rl_focus).performClick();
        Screens.settle();
        assertTrue(Screens.texts(profile).contains("关注"));
        assertFalse(Screens.backend().store().follows(me, "20003"));
    }
}
