/*
 * Robolectric tests that drive the home screen's four tabs against the backend Store that Screens
 * provides. Each test seeds the Store (locks, adverts, balances, history), opens the home, taps
 * rows and buttons, and then checks the started intent, toast, popup or dialog and the Store's new
 * state. The helpers find a tab's fragment by its "main_tab_" tag, scroll a RecyclerView to a
 * position before reading its view holder, and wait a second before each tap. restoreDramas runs
 * after every test and puts locks and adverts back, so changes made by one test do not carry into
 * the next.
 */
package com.selrelor.tv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selrelor.tv.activity.FindShareToWebActivity;
import com.selrelor.tv.activity.JuBaoActivity;
import com.selrelor.tv.activity.ProfileSpaceActivity;
import com.selrelor.tv.activity.SeriesDetailActivity;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.view.BottomBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tabs: the discovery feed, its locks and subscriptions, following, continue watching and the leaderboard. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The Store behind Screens' backend. Tests seed it before opening a screen and read it
     * afterwards to see what a tap changed.
     */
    static Store store() {
        return Screens.backend().store();
    }

    /** The dramas' feed locks and cards as seeded: tests that change them put them back. */
    @After
    public void restoreDramas() {
        for (int id : store().gameIds()) {
            // Reapplies the seeded lock for each drama. For example, 103 gets "level" with 3, 104
            // gets "coin" with 5, 106 gets "clockin" with 3, and every other id gets a null type
            // with 3.
            store().lockGame(id, id == 103 ? "level" : id == 104 ? "coin" : id == 106 ? "clockin" : null, id == 103 ? 3 : id == 104 ? 5 : 3);
            // Resets each drama's advert to null, undoing adverts such as the one
            // feedOpensADramaAndAnAdvert puts on 102.
            store().advertise(id, null);
        }
    }

    static String userId() {
        // Parses the stored user info as UserLoginResModel.DataBean, takes its token and asks the
        // Store which user owns it. Tests call it only after the home has been opened.
        return store().userIdOf(new Gson().fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class).getToken());
    }

    /**
     * Clicks the i-th bottom-bar item and settles, so the chosen tab's fragment exists before
     * view() looks it up by tag.
     */
    static void tab(Activity main, int i) {
        ((BottomBar) main.findViewById(R.id.bb_main)).getItem(i).performClick();
        Screens.settle();
    }

    static <T extends View> T view(Activity main, int tab, int id) {
        // Finds the tab's fragment by the tag "main_tab_" plus its index, such as "main_tab_3" for
        // the leaderboard. If no fragment has that tag, getView is called on null and throws.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("main_tab_" + tab).getView().findViewById(id);
    }

    static RecyclerView list(Activity main, int tab) {
        return view(main, tab, R.id.mRecyclerView);
    }

    /** The row at an adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the list is scrolled and settled before the holder is read.
        list.scrollToPosition(position);
        Screens.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap as a user makes it: the feeds ignore a second tap within a second. */
    static void tap(View view) {
        try {
            // Waits a real second before every tap, so consecutive taps in one test each get past
            // the feeds' repeat-tap guard. Each tap adds a second to the run time.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // An interrupted wait fails the test instead of tapping early.
            throw new AssertionError(e);
        }
        Screens.tap(view);
        Screens.settle();
    }

    static Intent started() {
        // Returns the most recently started intent and removes it from Robolectric's record.
        // Calling it again yields the start before that, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static android.widget.PopupWindow popup() {
        // The last popup window the app showed. The history item menu and the leaderboard's
        // out-of-popcorn prompt both appear here.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String dramaOf(Intent intent) {
        // Reads the serialized "IntentToGameBean" extra and returns its id string, such as "101".
        return ((IntentToGameBean) intent.getSerializableExtra("IntentToGameBean")).getId();
    }

    /** Scrolls the list to its last row, as a user reaching the bottom does. */
    static void toBottom(RecyclerView list) {
        // The distance is meant to exceed any list's content. RecyclerView stops at the end, which
        // reaches the last row and lets the feed load its next page.
        list.scrollBy(0, 100000);
        Screens.settle();
    }

    // ---------------------------------------------------------------- the discovery feed

    @Test
    public void feedOpensADramaAndAnAdvert() {
        // The advert is set before the home opens, so the feed's first load already carries it.
        // Row 1 then opens a web page with that URL instead of the drama's detail.
        store().advertise(102, "http://ads.example/spring");
        Activity main = Screens.home();
        RecyclerView feed = list(main, 0);
        assertTrue(Screens.texts(main).contains("雨夜来信"));

        // Row 0 is drama 101 and has no advert, so tapping it opens SeriesDetailActivity.
        tap(row(feed, 0));
        Intent detail = started();
        assertEquals(SeriesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", dramaOf(detail));

        tap(row(feed, 1));
        Intent advert = started();
        assertEquals(FindShareToWebActivity.class.getName(), advert.getComponent().getClassName());
        assertEquals("http://ads.example/spring", advert.getStringExtra("SHAREURL"));
    }

    @Test
    public void moreOnACardShowsTheDramaAndItsCrewThatOpenProfilesAndAReport() {
        Activity main = Screens.home();
        // The torl view on the first card opens a dialog holding the drama's title, its
        // description and a crew list.
        tap(row(list(main, 0), 0).findViewById(R.id.torl));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView crew = sheet.findViewById(R.id.list);
        assertEquals("雨夜来信", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        assertEquals("一封没有署名的信，把你带回十年前的雨夜。", ((TextView) sheet.findViewById(R.id.des)).getText().toString());
        assertEquals("林一舟", ((TextView) crew.getChildAt(0).findViewById(R.id.authorNameTxt)).getText().toString());

        // The second crew row opens that member's profile with id "20002". The jubao view in the
        // same sheet starts JuBaoActivity.
        tap(crew.getChildAt(1));
        Intent profile = started();
        assertEquals(ProfileSpaceActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("20002", profile.getStringExtra("id"));
        tap(sheet.findViewById(R.id.jubao));
        assertEquals(JuBaoActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void feedLoadsTheNextPageAtTheBottomUntilItsEnd() {
        Activity main = Screens.home();
        RecyclerView feed = list(main, 0);
        com.selrelor.tv.adapter.TwoMinutesAdapter cards = (com.selrelor.tv.adapter.TwoMinutesAdapter) feed.getAdapter();
        // The first page holds 3 cards. Reaching the bottom appends the next 3, so the count
        // becomes 6, with "侦探事务所" at index 5.
        assertEquals(3, cards.getData().size());

        toBottom(feed);
        assertEquals(6, cards.getData().size());
        assertEquals("侦探事务所", cards.getData().get(5).getTitle());

        assertEquals(1, cards.getFooterLayoutCount());
        // At the end the feed has no more cards: its "loading" footer goes (scrolling on starts it over).
        toBottom(feed);
        assertEquals(0, cards.getFooterLayoutCount());
        // The sixth card is unchanged, so reaching the end appended nothing.
        assertEquals("侦探事务所", cards.getData().get(5).getTitle());
    }

    // ---------------------------------------------------------------- unlocking from a card

    @Test
    public void staminaUnlockOpensTheDrama() {
        // Drama 102 is locked before the home opens, so its card loads with a "coin" lock of 5.
        store().lockGame(102, "coin", 5);
        Activity main = Screens.home();
        store().topUp(userId(), Store.COIN, 5);
        // The Store's COIN balance and the local HPNUM value are both set to exactly the 5 the
        // lock asks. A successful unlock therefore leaves each at 5 - 5 = 0.
        AppSharedPreferences.editorPutInt("HPNUM", 5);
        View card = row(list(main, 0), 1);

        tap(card.findViewById(R.id.btn1));
        assertTrue(Screens.texts(main).contains("恭喜你，成功解锁该剧情"));
        assertEquals(0, store().balance(userId(), Store.COIN));
        assertEquals(0, AppSharedPreferences.getInt("HPNUM", -1));
        // The row is fetched again after the unlock, and its btn1 is no longer shown.
        assertFalse(row(list(main, 0), 1).findViewById(R.id.btn1).isShown());

        // The success popup's "立即观看" button opens drama 102.
        tap(find(main, "立即观看"));
        assertEquals("102", dramaOf(started()));
    }

    /** Taps a card's unlock button; returns the popup that comes up, as "message / button". */
    static View unlockPopup(Activity main, int position) {
        tap(row(list(main, 0), position).findViewById(R.id.btn1));
        // Searches the whole window for the HomePopInView that the unlock button brings up.
        return Screens.find(main.getWindow().getDecorView(), com.selrelor.tv.view.HomePopInView.class);
    }

    static String says(View popup) {
        // Joins the message and button texts as "message / button", so one assert checks both.
        return ((android.widget.TextView) popup.findViewById(R.id.text)).getText() + " / "
                + ((android.widget.TextView) popup.findViewById(R.id.btn)).getText();
    }

    /** The popup's message, closing it. */
    static String unlock(Activity main, int position) {
        View popup = unlockPopup(main, position);
        String text = says(popup);
        // Closes the popup before returning, so only one popup is on screen when the next unlock
        // looks for its own.
        tap(popup.findViewById(R.id.closeimg));
        return text;
    }

    @Test
    public void lockedDramasSayWhatTheyWaitFor() {
        // Each condition is set to fail. Level 3 is wanted but lvinfo is 2. The "clocker" time is
        // an hour ahead. The coin lock wants 5 but HPNUM is 4.
        store().lockGame(101, "level", 3);
        store().lockGame(102, "clocker", System.currentTimeMillis() + 3600_000L);
        store().lockGame(103, "coin", 5);
        Activity main = Screens.home();
        AppSharedPreferences.editorPutInt("lvinfo", 2);
        AppSharedPreferences.editorPutInt("HPNUM", 4);

        assertEquals("用户等级升至 3 级才可解锁该剧哦 / 去升级", unlock(main, 0));
        assertEquals("解锁时间到了才能解锁该剧哦 / 知道了", unlock(main, 1));
        View tooLittle = unlockPopup(main, 2);
        assertEquals("体力不足 / 获得体力", says(tooLittle));
        // The stamina popup's button sends the user to ShopActivity.
        tap(tooLittle.findViewById(R.id.btn));
        assertEquals(com.selrelor.tv.activity.ShopActivity.class.getName(), started().getComponent().getClassName());
        // Position 5 exists only after the second page loads. That card is drama 106, which keeps
        // its seeded "clockin" lock of 3.
        toBottom(list(main, 0));
        assertEquals("第3天登录才能解锁该剧哦 / 知道了", unlock(main, 5));
    }

    @Test
    public void dramasOpenOnceTheirConditionHolds() {
        store().lockGame(101, "level", 3);
        // The same locks as in the failing case, but each condition now holds. The "clocker" time
        // is a second in the past, level is 3 in both the Store and lvinfo, and COIN and HPNUM are
        // both 5. The "clockin" lock of 106 is set to 0.
        store().lockGame(102, "clocker", System.currentTimeMillis() - 1000L);
        store().lockGame(103, "coin", 5);
        store().lockGame(106, "clockin", 0);
        Activity main = Screens.home();
        store().setLevel(userId(), 3);
        store().topUp(userId(), Store.COIN, 5);
        AppSharedPreferences.editorPutInt("lvinfo", 3);
        AppSharedPreferences.editorPutInt("HPNUM", 5);

        for (int position : new int[]{0, 1, 2}) {
            assertEquals("恭喜你，成功解锁该剧情 / 立即观看", unlock(main, position));
        }
        // Only drama 103's coin lock spends COIN, so 5 - 5 = 0 after the three unlocks.
        assertEquals(0, store().balance(userId(), Store.COIN));
        toBottom(list(main, 0));
        assertEquals("恭喜你，成功解锁该剧情 / 立即观看", unlock(main, 5));
    }

    // ---------------------------------------------------------------- subscribing from a card

    @Test
    public void trailerCardSubscribesAndCancels() {
        // Unlocks 101 for this test. After the second page loads, row 4 is drama 105, whose card
        // offers a subscription.
        store().lockGame(101, null, 0);
        Activity main = Screens.home();
        RecyclerView feed = list(main, 0);
        toBottom(feed);
        View card = row(feed, 4);
        assertTrue(Screens.texts(main).contains("点击订阅，上线提醒"));

        // The gtv view toggles the subscription: the first tap subscribes and shows a toast, and
        // the second tap cancels.
        tap(card.findViewById(R.id.gtv));
        assertEquals("订阅成功，上线后立即通知你鸭～", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(main).contains("已订阅"));
        assertTrue(store().subscribed(userId(), 105));

        tap(card.findViewById(R.id.gtv));
        assertTrue(Screens.texts(main).contains("点击订阅，上线提醒"));
        assertFalse(store().subscribed(userId(), 105));
    }

    // ---------------------------------------------------------------- the following feed

    @Test
    public void followingFeedFollowsAndOpensADrama() {
        Activity main = Screens.home();
        tab(main, 1);
        RecyclerView feed = list(main, 1);
        View card = row(feed, 0);
        assertTrue(Screens.texts(main).contains("雨夜来信"));
        assertTrue(Screens.texts(main).contains("苏晴"));

        // The followimg view follows the card's author "20002". Tapping it again asks for
        // confirmation in an AlertDialog.
        tap(card.findViewById(R.id.followimg));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(store().follows(userId(), "20002"));

        tap(card.findViewById(R.id.followimg));
        android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // In this dialog, the negative button is the one that confirms the unfollow.
        ask.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertFalse(store().follows(userId(), "20002"));

        // Tapping the card's fl_container opens drama 101.
        tap(card.findViewById(R.id.fl_container));
        assertEquals("101", dramaOf(started()));
    }

    // ---------------------------------------------------------------- continue watching

    @Test
    public void continueWatchingListsWhatWasPlayedAndDeletesIt() {
        Activity main = Screens.home();
        tab(main, 2);
        assertTrue(Screens.texts(main).contains("侦探事务所"));

        // Drama 101 is recorded as watched after the tab has already loaded. The tab is therefore
        // reselected and a pull refresh is started, with Screens.pass giving it time to finish
        // before the row is read.
        store().watched(userId(), 101);
        tab(main, 2);
        ((com.andview.refreshview.XRefreshView) view(main, 2, R.id.xrefreshview)).startRefresh();
        Screens.pass(2500);
        View card = row(list(main, 2), 0);
        assertTrue(Screens.texts(main).contains("雨夜来信"));

        tap(card.findViewById(R.id.rl_item_history_list_more));
        // "分享" in the more-menu leaves a popup showing that holds a weixin view.
        tap(find(popup().getContentView(), "分享"));
        assertTrue(popup().isShowing());
        assertTrue(popup().getContentView().findViewById(R.id.weixin) != null);

        tap(card.findViewById(R.id.rl_item_history_list_more));
        // "删除" removes the row from the list and empties the user's watched history in the Store.
        tap(find(popup().getContentView(), "删除"));
        Screens.pass(100);
        assertFalse(Screens.texts(main).contains("雨夜来信"));
        assertTrue(store().watched(userId()).isEmpty());
    }

    // ---------------------------------------------------------------- the leaderboard

    @Test
    public void leaderboardPicksWithPopcornAndSendsForMoreWithout() {
        // The first home opens the session so userId() can read the token. The popcorn top-up
        // lands only afterwards.
        Screens.home();
        store().topUp(userId(), Store.POPCORN, 2);
        // The home opened again, as the app reopens it, reads the balance anew.
        Activity main = Screens.start(com.selrelor.tv.activity.MainActivity.class, new Intent());
        tab(main, 3);
        assertEquals("2", text(view(main, 3, R.id.stv_rank_popcorn_count)));
        // Row 1 is the first ranked entry read here. Its pick count is parsed so the later check
        // can be relative to it.
        View first = row(list(main, 3), 1);
        int score = Integer.parseInt(text(first.findViewById(R.id.tv_item_rank_list_pick_num)));
        // Two picks spend the 2 popcorn. With a starting score s, the count then reads s + 14 once
        // Screens.pass lets the updates land.
        tap(first.findViewById(R.id.iv_item_rank_list_pick));
        tap(first.findViewById(R.id.iv_item_rank_list_pick));
        Screens.pass(2000);
        assertEquals(0, store().balance(userId(), Store.POPCORN));
        assertEquals("" + (score + 14), text(first.findViewById(R.id.tv_item_rank_list_pick_num)));

        // A third pick with no popcorn opens a popup whose "去获取爆米花" leads to PopcornActivity.
        tap(first.findViewById(R.id.iv_item_rank_list_pick));
        tap(find(popup().getContentView(), "去获取爆米花"));
        assertEquals(com.selrelor.tv.business.userCenter.PopcornActivity.class.getName(), started().getComponent().getClassName());
    }

    static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    static View find(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text);
    }

    static View find(View v, String text) {
        // Does a depth-first search for the first shown TextView, Buttons included, whose text
        // equals the given string exactly. isShown skips views that are hidden themselves or under
        // a hidden parent.
        if (v instanceof android.widget.TextView && v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no shown view matches.
        return null;
    }
}
