/*
 * Robolectric tests of the user centre tab and the screens its menu, tags and avatar open. The
 * static helpers are also used by other test classes. me opens the bottom bar's item 4. tapMenu
 * taps a menu row until an activity start is recorded. start launches the recorded intent's class
 * through Screens.start, and next reads the next recorded start's class. elsewhere posts a form
 * straight to the backend with the user's bearer token, setting up state as though the user had
 * acted on other screens. The creator tests sign in with a phone number through AccountTest and
 * play a draft through PlayTest.
 */
package com.selrelor.tv;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrelor.tv.activity.AchievementRankActivity;
import com.selrelor.tv.activity.ProfileSpaceActivity;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.business.message.MessageActivity;
import com.selrelor.tv.business.setting.ModifiedDataActivity;
import com.selrelor.tv.business.userCenter.AccountActivity;
import com.selrelor.tv.business.userCenter.PopcornActivity;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.view.BottomBar;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user centre (我的), the screens its menu and tags open, popcorn, subscriptions, ranking, works and recruitment. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    /** The app's start, then a tap on 我的. */
    static Activity me() {
        Activity home = Screens.home();
        ((BottomBar) home.findViewById(R.id.bb_main)).getItem(4).performClick();
        // Lets the user centre tab finish showing before callers read it.
        Screens.settle();
        return home;
    }

    static Store store() {
        return Screens.backend().store();
    }

    /** The signed-in user's id at the backend. */
    static String userId() {
        try {
            // The token comes from the saved login info; the backend maps it to the user's id.
            return store().userIdOf(new JSONObject(UserState.getUserInfo()).getString("token"));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the user centre's menu entry at this place; returns the screen it asks for. */
    static Intent tapMenu(Activity home, int position) {
        RecyclerView rv = home.findViewById(R.id.rv_user_center_menu);
        // Taps up to 31 times (tries 0 to 30), once every 100 ms.
        for (int tries = 0; ; tries++) {
            rv.getChildAt(position).findViewById(R.id.ll_item_user_center_menu_list_container).performClick();
            // Reading the next started activity consumes it, so each recorded start is returned
            // once.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // If nothing has started after the last try, null is returned.
            if (intent != null || tries == 30) {
                return intent;
            }
            try {
                Thread.sleep(100); // the menu takes one tap a second (a timer on real time)
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the screen of the user centre's menu entry at this place. */
    static Activity open(Activity home, int position) {
        // Combines tapMenu and start, so the returned screen is the one the menu entry asked for.
        return start(tapMenu(home, position));
    }

    static Activity start(Intent intent) {
        try {
            // Resolves the intent's target class by name and starts it with the same intent, so
            // its extras reach the screen.
            return Screens.start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Class<?> next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns null when nothing was started, or when the intent names no component.
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theUserCentreShowsTheProfileAndCountsAndItsEntriesOpenTheirScreens() throws Exception {
        Activity home = me();

        List<String> texts = Screens.texts(home);
        // "用户" followed by the user's id is the name shown for this user.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("用户" + userId(), "喜欢", "关注",
                "成就排行", "消息中心", "活跃奖励", "我的订阅", "我的账户", "演员招募", "意见反馈", "作品管理")));

        // Menu places used here: 0 ranking, 1 messages, 2 popcorn, 4 account. Other tests use 3
        // for subscriptions, 5 for recruitment and 7 for works.
        assertEquals(AchievementRankActivity.class, classOf(tapMenu(home, 0)));
        assertEquals(MessageActivity.class, classOf(tapMenu(home, 1)));
        assertEquals(PopcornActivity.class, classOf(tapMenu(home, 2)));
        assertEquals(AccountActivity.class, classOf(tapMenu(home, 4)));

        home.findViewById(R.id.ll_user_center_tag_2).performClick();
        Intent tag = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProfileSpaceActivity.class, classOf(tag));
        // The profile space is asked to open on page 1 for this tag.
        assertEquals(1, tag.getIntExtra("page", -1));
        home.findViewById(R.id.iv_user_center_avatar).performClick();
        // The avatar opens the data-editing screen.
        assertEquals(ModifiedDataActivity.class, next());
    }

    /** What the user does elsewhere in the app: that screen's request, sent straight to the backend as the user. */
    static void elsewhere(String path, String form) throws Exception {
        // The request goes to the test backend's base URL, bypassing the app's screens.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Screens.backend().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Sends the same bearer token the app uses, so the backend treats the request as this
        // user's.
        c.setRequestProperty("authorization", "Bearer " + new JSONObject(UserState.getUserInfo()).getString("token"));
        c.getOutputStream().write(form.getBytes("UTF-8"));
        // Reading the response code sends the request and waits for it; anything other than 200
        // fails the setup here.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void popcornTasksSendTheUserToDoThemAndGiveTheirRewardOnce() throws Exception {
        Activity home = me();
        Activity popcorn = open(home, 2);
        List<String> texts = Screens.texts(popcorn);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("每日签到", "完善资料", "+10", "去完成")));
        int before = store().balance(userId(), Store.POPCORN);

        RecyclerView tasks = popcorn.findViewById(R.id.mRecyclerView);
        // Row 1 is the unfinished profile task, and tapping it sends the user to edit their data.
        tasks.getChildAt(1).findViewById(R.id.rl_item_popcorn_list_unfinished).performClick();
        assertEquals(ModifiedDataActivity.class, next());

        // Setting a bio at the backend completes the profile task.
        elsewhere("/user/update", "bio=" + java.net.URLEncoder.encode("喜欢悬疑剧", "UTF-8"));
        // Restarting the screen with its own intent reloads the task list from the backend.
        popcorn = start(popcorn.getIntent());
        assertTrue(Screens.texts(popcorn).contains("领取"));
        tasks = popcorn.findViewById(R.id.mRecyclerView);
        tasks.getChildAt(1).findViewById(R.id.rl_item_popcorn_list_receive).performClick();
        Screens.settle();

        // Claiming adds 10 popcorn at the backend and on the screen's counter, and the task
        // disappears from the list.
        assertEquals(before + 10, store().balance(userId(), Store.POPCORN));
        assertEquals(String.valueOf(before + 10), ((TextView) popcorn.findViewById(R.id.stv_popcorn_count)).getText().toString());
        assertFalse(Screens.texts(popcorn).contains("完善资料"));
    }

    @Test
    public void mySubscriptionsListTheDramasAndLetThemBeCancelledOrShared() throws Exception {
        Activity home = me();
        // The path is spelled as the backend expects. Dramas 105 and 102 are subscribed before the
        // list opens.
        elsewhere("/discovery/subscibe", "gameId=105&isSub=1");
        elsewhere("/discovery/subscibe", "gameId=102&isSub=1");
        Activity subs = open(home, 3);
        assertTrue(Screens.texts(subs).containsAll(java.util.Arrays.asList("校园怪谈", "已订阅")));

        RecyclerView list = subs.findViewById(R.id.mRecyclerView);
        // Cancelling the first subscription switches its button to the subscribe label.
        list.getChildAt(0).findViewById(R.id.tv_item_search_result_list_subscribe).performClick();
        Screens.settle();
        assertTrue(Screens.texts(subs).contains("立即订阅"));

        // Scrolling and settling bind row 1 before its holder is looked up.
        list.scrollToPosition(1);
        Screens.settle();
        View released = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("替身恋人", ((TextView) released.findViewById(R.id.videoTitleTxt)).getText().toString());
        Screens.tap(released.findViewById(R.id.rl_item_subscribe_list_more));
        // The more menu's first option opens the share popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_pop_history_more_1).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof com.selrelor.tv.popup.SharePop2);

        Screens.tap(released.findViewById(R.id.rl_item_subscribe_list_more));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_pop_history_more_2).performClick();
        Screens.settle();
        assertEquals(2, list.getAdapter().getItemCount()); // 校园怪谈 and the list's end
        assertTrue(start(subs.getIntent()).findViewById(R.id.hintRl).isShown()); // nothing left at the backend
    }

    @Test
    public void theAchievementRankingShowsMyPlaceAndTheWorksAndRecruitmentPagesOpen() throws Exception {
        Activity home = me();
        Activity rank = open(home, 0);
        // The user is unranked and one more ending away from the next grade.
        assertTrue(Screens.texts(rank).containsAll(java.util.Arrays.asList("用户" + userId(), "未上榜", "再达成1个结局升级")));
        // Tapping the rank area opens a popup listing the grades.
        Screens.tap(rank.findViewById(R.id.ll_achievement_top_rank));
        Screens.settle();
        View grades = Screens.popup();
        // Counts the adapter's data rather than the laid-out rows, so all 7 grades are counted
        // even if some are off screen.
        assertEquals(7, ((BaseQuickAdapter<?, ?>) Screens.find(grades, RecyclerView.class).getAdapter()).getData().size());

        Activity works = open(home, 7);
        // The works page's entries 1 and 3 open WorksActivity and WorksSubscribeActivity.
        works.findViewById(R.id.ll_works_1).performClick();
        assertEquals(com.selrelor.tv.business.works.WorksActivity.class, next());
        works.findViewById(R.id.ll_works_3).performClick();
        assertEquals(com.selrelor.tv.business.works.WorksSubscribeActivity.class, next());

        Activity recruit = open(home, 5);
        assertTrue(Screens.texts(recruit).contains("演员招募"));
        android.webkit.WebView page = recruit.findViewById(R.id.wv_web);
        // the page's share button calls window.android.onButtonClick()
        ((com.selrelor.tv.interfaces.JsInterface) shadowOf(page).getJavascriptInterface("android")).onButtonClick();
        // Lets the interface's click handling run so its share popup becomes the latest popup.
        Screens.settle();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof com.selrelor.tv.popup.SharePop2);
    }

    /** A creator signs in, opens a trailer's openings from 管理 and picks the second one to watch. */
    @Test
    public void aCreatorPicksWhichOpeningOfATrailerToWatch() {
        // Signs in from the guide screen with a creator's phone number.
        Activity main = AccountTest.enterPhone(AccountTest.loginFromGuide(), "13900020001");
        ((BottomBar) main.findViewById(R.id.bb_main)).getItem(4).performClick();
        Screens.settle();
        open(main, 7).findViewById(R.id.ll_works_3).performClick();
        Activity trailers = Screens.next();
        RecyclerView list = trailers.findViewById(R.id.mRecyclerView);
        // Row 0's management button opens a popup of the trailer's openings; option 2 is the
        // second opening.
        Screens.tap(list.getChildAt(0).findViewById(R.id.ll_item_works_list_subscribe));
        Screens.tap(Screens.popup().findViewById(R.id.tv_pop_sub_op_2));

        IntentToGameBean game = (IntentToGameBean) shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getSerializableExtra("IntentToGameBean");
        // The play screen receives trailer 105 in trailer mode, with material 10507.
        assertEquals("105", game.getId());
        assertEquals("on", game.getIsTrailer());
        assertEquals("10507", game.getMaterialId());
    }

    /** The creator's 管理 lists their draft under 草稿 and their work in review under 内测. */
    @Test
    public void aCreatorSeesTheirDraftAndTheirWorkInReview() {
        Activity main = AccountTest.enterPhone(AccountTest.loginFromGuide(), "13900020001");
        ((BottomBar) main.findViewById(R.id.bb_main)).getItem(4).performClick();
        Screens.settle();
        Activity works = open(main, 7);
        works.findViewById(R.id.ll_works_2).performClick();
        // Each entry tap starts a list screen whose texts are read straight away: drafts for entry
        // 2, works in review for entry 4.
        List<String> drafts = Screens.texts(Screens.next());
        assertTrue(drafts.toString(), drafts.containsAll(java.util.Arrays.asList("雾港疑云", "创作中")));
        works.findViewById(R.id.ll_works_4).performClick();
        List<String> inReview = Screens.texts(Screens.next());
        assertTrue(inReview.toString(), inReview.containsAll(java.util.Arrays.asList("第七封信", "审核中")));
    }

    /** The creator's draft plays from 草稿 (on the player's /draft/ paths) and a branch pick moves on. */
    @Test
    @Config(instrumentedPackages = "com.selrelor.tv")
    public void aCreatorPlaysTheirDraftAndAPickMovesOn() {
        Activity main = AccountTest.enterPhone(AccountTest.loginFromGuide(), "13900020001");
        ((BottomBar) main.findViewById(R.id.bb_main)).getItem(4).performClick();
        Screens.settle();
        open(main, 7).findViewById(R.id.ll_works_2).performClick();
        RecyclerView list = Screens.next().findViewById(R.id.mRecyclerView);
        ShadowChoreographer.setPaused(true); // the player's endless animations wait for the clock
        Screens.tap(list.getChildAt(0).findViewById(R.id.ll_item_works_list_game));
        // The finally block makes the player be left even when an assertion fails.
        try {
            Activity play = PlayTest.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            PlayTest.until(play, "转身离开");
            // The value PlayTest reads for 7001 is 700101 before the pick and 700103 after "转身离开".
            assertEquals(700101, PlayTest.position(7001));
            PlayTest.tap(play, "转身离开");
            PlayTest.until(play, "追上去");
            assertEquals(700103, PlayTest.position(7001));
        } finally {
            PlayTest.leave();
        }
    }
}
