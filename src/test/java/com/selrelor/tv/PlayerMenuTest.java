/*
 * Drives the story-menu screens and the works player under Robolectric and checks both what they
 * show and what they leave in the backend store. Each test starts from the home screen, opens one
 * screen through an Intents call, then taps rows, popups and buttons. Screens.settle or
 * Screens.pass runs the pending work between steps. The store and the logged-in user's token in
 * UserState are shared across a test: the store is credited or filled before a screen opens, and
 * read back afterwards to check balances and holdings.
 */
package com.selrelor.tv;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrelor.tv.bean.VideoDataBean;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.Intents;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.Store;

import static com.selrelor.tv.Screens.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * What the story menu and the editor's preview open (what the player's own buttons
 * open is in PlayerPopsTest). MenuPop, the story menu, has no host in the program; its items open
 * these screens through the Intents calls used here, with the same arguments (title, gameId,
 * chapterId, sceneId, cover image, isDraft).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerMenuTest {
    /**
     * The drama's gameId as the menu calls send it; save slots are numbered from it as
     * gameId*10+n, so this drama's free first slot is 1011.
     */
    private static final String DRAMA = "101";

    /**
     * Maps the token kept in UserState's stored user JSON to the store's user, so a test can
     * credit or read the same user the screens act for.
     */
    private static String userId() throws Exception {
        return Screens.backend().store().userIdOf(new JSONObject(UserState.getUserInfo()).getString("token"));
    }

    /**
     * Searches depth first from v and stops at the first TextView whose whole text equals text; a
     * TextView that holds the text only as part of a longer string does not match.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The row index counts the list's laid-out children, so it only reaches rows already drawn on
     * screen.
     */
    private static void tapRow(Activity screen, int listId, int row) {
        RecyclerView list = screen.findViewById(listId);
        list.getChildAt(row).performClick();
        Screens.settle();
    }

    @Test
    public void affinityListsTheLeadingRoles() {
        Activity home = Screens.home();
        Intents.feelingActivity(home, "雨夜来信", DRAMA, "", false);
        Activity screen = Screens.next();

        List<String> texts = Screens.texts(screen);
        assertTrue(texts.toString(), texts.contains("苏晴 饰 女主角"));
        assertTrue(texts.contains("顾言 饰 神秘人"));
    }

    @Test
    public void attributesShowTheUsersStanding() {
        Activity home = Screens.home();
        Intents.attributeActivity(home, DRAMA, "雨夜来信", "", false);
        // The screen's pulse and rings turn for ever: frames then wait for the clock instead of moving it on.
        ShadowChoreographer.setPaused(true);
        Activity screen = Screens.next();
        Screens.pass(1000);

        // Each row is drawn as a picture: the steps walked, the endings reached, the popcorn.
        RecyclerView rows = screen.findViewById(R.id.mRecyclerView);
        // The attribute call always returns three rows, whatever the user has done, so the count
        // does not depend on earlier progress.
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void buyAPropInTheStoreThenUseItFromTheBackpack() throws Exception {
        Store store = Screens.backend().store();
        Activity home = Screens.home();
        // The store is credited before the shop opens, so the shop shows the balance of 5 tickets.
        store.topUp(userId(), Store.TICKET, 5);
        // The player's prop gate opens the store the same way: Intents.storeActivity(this, dramaId, coverimg, isDraft).
        Intents.storeActivity(home, DRAMA, "", false);
        Activity shop = Screens.next();
        assertTrue(Screens.texts(shop).contains("旧钥匙"));

        tapRow(shop, R.id.mRecyclerView, 0);
        popup().findViewById(R.id.tv_pop_store_pay).performClick();
        Screens.settle();
        // The first row's prop cost 3 tickets, taking the balance from 5 to 2.
        assertEquals(2, store.balance(userId(), Store.TICKET));

        Intents.bagActivity(home, DRAMA, "", false);
        Activity bag = Screens.next();
        assertTrue(Screens.texts(bag).contains("旧钥匙"));
        bag.findViewById(R.id.tv_bag_use).performClick();
        popup().findViewById(R.id.tv_pop_bag_use).performClick();
        Screens.settle();
        // Using the only key the user holds brings their count to zero, and the backpack lists
        // only props with a count above zero, so the row goes away.
        assertTrue(Screens.texts(bag).toString(), !Screens.texts(bag).contains("旧钥匙"));
    }

    @Test
    public void aFullBackpackPageLoadsTheNextPageWhenScrolled() throws Exception {
        Activity home = Screens.home();
        // 19 props against a page of 18 gives a full first page and a second page of one; a full
        // page is what makes the list ask for more.
        for (int i = 1; i <= 19; i++) {
            Screens.backend().store().giveNewProp(userId(), "道具" + i);
        }
        Intents.bagActivity(home, DRAMA, "", false);
        Activity bag = Screens.next();
        RecyclerView list = bag.findViewById(R.id.mRecyclerView);
        assertEquals(18, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        list.scrollBy(0, 300);
        Screens.settle();
        // The scroll fetched page 2 and added its single prop: 18 + 1 = 19.
        assertEquals(19, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void aPropWithTooFewTicketsOffersATopUp() {
        Activity home = Screens.home();
        Intents.storeActivity(home, DRAMA, "", false);
        Activity shop = Screens.next();

        // No top-up this time, so the balance is too low and the pay button brings up the top-up
        // question.
        tapRow(shop, R.id.mRecyclerView, 0);
        popup().findViewById(R.id.tv_pop_store_pay).performClick();
        Screens.settle();

        View ask = popup();
        assertEquals("您的闪票不足，是否立即充值", ((TextView) ask.findViewById(R.id.tv_msg3)).getText().toString());
        ask.findViewById(R.id.tv_btn_1).performClick();
        assertEquals("AccountActivity", Screens.next().getClass().getSimpleName());
    }

    @Test
    public void saveFromTheStoryMenu() {
        Activity home = Screens.home();
        Intents.saveActivity(home, DRAMA, "", "10101", "", false);
        Activity screen = Screens.next();
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(Arrays.asList("空白存档", "未解锁存档")));

        // Row 0 is the drama's first slot, the one that is open without buying, so saving there
        // succeeds.
        tapRow(screen, R.id.mRecyclerView, 0);

        assertTrue(shows(popup(), "保存进度成功"));
        // A filled slot shows its chapter title and scene title joined by a dot.
        assertTrue(Screens.texts(screen).contains("第一章·开场"));
    }

    @Test
    public void theWorksPlayerPlaysADramasWorkThePickedFragmentAndTheNextEpisode() {
        VideoDataBean bean = new VideoDataBean();
        bean.dramaId = "101";
        bean.type = 1;
        Intents.videoPlayActivity(Screens.home(), bean, 1);
        Activity player = Screens.next();
        assertTrue(Screens.texts(player).toString(), Screens.texts(player).contains("雨夜来信·番外"));
        RecyclerView options = player.findViewById(R.id.mRecyclerView);
        Screens.untilShown(options);
        assertTrue(shows(options, "躲起来"));
        // Child 1 is the second option, 躲起来; the loop below waits up to 100 steps of 100 ms for
        // the picked fragment's options to be shown.
        options.getChildAt(1).findViewById(R.id.videoSelectRL).performClick();
        for (int i = 0; i < 100 && !shows(options, "出声"); i++) {
            Screens.pass(100);
        }
        assertTrue(shows(options, "屏住呼吸"));

        HomeTest.tap(player.findViewById(R.id.nextRl_two));
        Screens.pass(500);
        assertTrue(Screens.texts(player).toString(), Screens.texts(player).contains("雨夜来信·番外二"));
        // The second episode is the last, so the same button now only shows the toast.
        HomeTest.tap(player.findViewById(R.id.nextRl_two));
        assertEquals("没有下一集！", ShadowToast.getTextOfLatestToast());
    }
}
