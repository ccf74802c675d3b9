package com.selrelor.tv;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.business.userCenter.PopcornActivity;
import com.selrelor.tv.activity.ProfileSpaceActivity;
import com.selrelor.tv.commen.UserState;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile spaces opened from search results, following, popcorn picks and profile cards. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** From the home: the search icon, a search for the name, and a tap on the user found. */
    private static ProfileSpaceActivity openProfile(Activity home, String name) {
        Screens.tap(home.findViewById(R.id.searchiv));
        Activity search = Screens.next();
        EditText box = search.findViewById(R.id.edt_search_content);
        // The name is typed one character at a time, settling after each, as a user would type it.
        for (char ch : name.toCharArray()) {
            box.append(String.valueOf(ch));
            Screens.settle();
        }
        search.findViewById(R.id.tv_search_submit).performClick();
        Screens.settle();
        Activity result = Screens.next();
        Screens.pass(500);
        // This taps the first user in the results.
        result.findViewById(R.id.ll_search_result_user_1).performClick();
        ProfileSpaceActivity profile = (ProfileSpaceActivity) Screens.next();
        Screens.pass(500);
        return profile;
    }

    private static String me() {
        try {
            // The user centre's id is the key the backend store uses for this account.
            return new JSONObject(UserState.getUserCenterInfo()).getString("id");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A tall screen, so that the profile's tab pages show below its header. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void profileSpaceShowsTheCreatorWithCountsAndWorks() {
        ProfileSpaceActivity profile = openProfile(Screens.home(), "苏晴");
        Screens.pass(500);
        List<String> shown = Screens.texts(profile);
        assertTrue(shown.toString(), shown.contains("苏晴"));
        assertTrue(shown.toString(), shown.contains("闪剧号 ：20002"));
        assertTrue(shown.toString(), shown.contains("作品 6"));
        assertTrue(shown.toString(), shown.contains("雨夜来信"));
    }

    /** The user follows 苏晴; 顾言's profile, opened from her drama's cast, leaves her fans tab listing the user. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void firstProfileStillListsItsOwnFansAfterAnotherOpensFromIt() {
        ProfileSpaceActivity first = openProfile(Screens.home(), "苏晴");
        // Following 苏晴 first puts the user in her fans tab.
        first.findViewById(R.id.rl_focus).performClick();
        Screens.settle();
        RecyclerView works = Screens.find(first.findViewById(R.id.viewpager), RecyclerView.class);
        // Her first work asks to start the player, which PlayTest.start builds from that intent.
        works.getChildAt(0).performClick();
        Activity play = PlayTest.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Screens.tap(play.findViewById(R.id.marqeerl));
        Screens.pass(500);
        RecyclerView cast = Screens.find(Screens.popup(), RecyclerView.class);
        // The third cast row is 顾言, whose profile opens on top of the first.
        Screens.tap(cast.getChildAt(2).findViewById(R.id.iv_item_menu_actor_list_avatar));
        assertTrue(Screens.texts(Screens.next()).contains("顾言"));
        // The player is ended before going back to the first profile.
        PlayTest.leave();
        first.findViewById(R.id.type_middle).performClick();
        Screens.pass(500);
        List<String> shown = Screens.texts(first);
        // 竟然没有粉丝 is the empty-list text, so its absence means the fans are listed.
        assertFalse(shown.toString(), shown.contains("竟然没有粉丝"));
    }

    @Test
    public void followAndUnfollowFromTheProfile() {
        ProfileSpaceActivity profile = openProfile(Screens.home(), "顾言");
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

    /**
     * Each tap on the popcorn button picks the creator with one popcorn; the first pick follows, and a pick
     * shows the fan's place. (The first tap also asks for the place as it follows, in a race with its pick.)
     */
    @Test
    public void pickTheCreatorWithPopcorn() {
        Activity home = Screens.home();
        String me = me();
        Store store = Screens.backend().store();
        // Adding 3 minus the balance leaves exactly 3, whatever earlier tests left on the account.
        store.topUp(me, Store.POPCORN, 3 - store.balance(me, Store.POPCORN));
        ProfileSpaceActivity profile = openProfile(home, "夏知");
        profile.findViewById(R.id.rightimg).performClick();
        // Picks are sent when the pause ends, so 2 s passes before the balance is read.
        Screens.pass(2000);
        assertEquals(2, store.balance(me, Store.POPCORN));
        assertTrue(store.follows(me, "20004"));
        assertTrue(Screens.texts(profile).contains("已关注"));
        profile.findViewById(R.id.rightimg).performClick();
        Screens.pass(2000);
        assertEquals(1, store.balance(me, Store.POPCORN));
        // "--" stands for no place, so any other text means the fan's place was shown.
        assertFalse("--".equals(((TextView) profile.findViewById(R.id.num)).getText().toString()));
    }

    /** Two quick taps spend two popcorn: one for each tap, none more when the pause ends. */
    @Test
    public void twoQuickPicksSpendTwoPopcorn() {
        Activity home = Screens.home();
        String me = me();
        Store store = Screens.backend().store();
        store.topUp(me, Store.POPCORN, 3 - store.balance(me, Store.POPCORN));
        ProfileSpaceActivity profile = openProfile(home, "夏知");
        profile.findViewById(R.id.rightimg).performClick();
        // Both taps come within one pause, and each still spends its own popcorn.
        profile.findViewById(R.id.rightimg).performClick();
        Screens.pass(2000);
        assertEquals(1, store.balance(me, Store.POPCORN));
    }

    /** Without popcorn, the tap sends nothing and offers the popcorn rules instead. */
    @Test
    public void pickWithoutPopcornOffersThePopcornRules() {
        Activity home = Screens.home();
        String me = me();
        Store store = Screens.backend().store();
        // A negative top-up equal to the balance brings it to 0.
        store.topUp(me, Store.POPCORN, -store.balance(me, Store.POPCORN));
        ProfileSpaceActivity profile = openProfile(home, "夏知");
        profile.findViewById(R.id.rightimg).performClick();
        Screens.pass(2000);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.tv_btn_1).performClick();
        // tv_btn_1 leads to the popcorn rules screen.
        assertEquals(PopcornActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A header tab opens the user's cards, its own card first; the card is shared as a picture. */
    @Test
    public void viewAndShareProfileCards() {
        ProfileSpaceActivity profile = openProfile(Screens.home(), "苏晴");
        RecyclerView tabs = profile.findViewById(R.id.mRecyclerView);
        // The second header tab opens the cards.
        tabs.getChildAt(1).performClick();
        Activity cards = Screens.next();
        Screens.pass(300);
        List<String> shown = Screens.texts(cards);
        // The user's own card comes first; its line is the third text on the screen.
        assertEquals(shown.toString(), "苏晴 · 玩过 0", shown.get(2));

        // Sharing the card as a picture needs storage, and both permissions are granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        cards.findViewById(R.id.rl_card_share).performClick();
        Screens.settle();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        // Picking WeChat closes the share popup.
        Screens.tap(share.getContentView().findViewById(R.id.weixin));
        assertFalse(share.isShowing());
    }
}
