/*
 * Tests of the popups opened from the player's own buttons, reusing PlayTest's helpers and its
 * Player rule: the save sheet with its save, load and paid slots, the cast list with picks,
 * follows and profiles, and the achievements screen. Each test opens the first drama of the home
 * feed, taps into a popup, and checks what it shows and the backend store.
 */
package com.selrelor.tv;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Store;

import static com.selrelor.tv.PlayTest.play;
import static com.selrelor.tv.PlayTest.position;
import static com.selrelor.tv.Screens.popup;
import static com.selrelor.tv.PlayTest.tap;
import static com.selrelor.tv.PlayTest.until;
import static com.selrelor.tv.PlayTest.userId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the player's own buttons: save and load, the cast, the achievements. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.selrelor.tv")
public class PlayerPopsTest {

    @Rule
    public final PlayTest.Player framesFollowTheClock = new PlayTest.Player();

    @Test
    public void saveInThePlayerThenLoadItLater() {
        Activity home = Screens.home();
        // One speed card is topped up before the player opens, to pay for the load later; the next
        // test shows a load refused without one.
        Screens.backend().store().topUp(userId(), Store.SPEED_CARD, 1);
        // A long first scene, so the save is made before the options appear.
        System.setProperty("selrelor.clip.ms", "8000");
        Activity play = play(home, 0);
        play.findViewById(R.id.saveandreadli).performClick();
        Screens.pass(500);
        View sheet = popup();
        RecyclerView slots = Screens.find(sheet, RecyclerView.class);
        assertTrue(PlayerMenuTest.shows(slots, "点击存档"));
        // Tapping an empty slot saves there, and the slot then shows the chapter's name.
        slots.getChildAt(0).performClick();
        Screens.pass(500);
        assertTrue(PlayerMenuTest.shows(slots, "第一章·开场"));
        Screens.tap(sheet.findViewById(R.id.rl_close));

        until(play, "转身离开");
        tap(play, "转身离开");
        Screens.pass(1000);
        // The pick moved the saved position away from the slot's scene.
        assertEquals(10103, position(101));
        play.findViewById(R.id.saveandreadli).performClick();
        Screens.pass(500);
        slots = Screens.find(popup(), RecyclerView.class);
        Screens.tap(slots.getChildAt(0).findViewById(R.id.ll_save_and_load_load));
        popup().findViewById(R.id.tv_pop_load_confirm).performClick();
        until(play, "相信他");
        // Loading the slot put the play back at the first scene, with its options shown again.
        assertEquals(10101, position(101));
    }

    @Test
    public void withNoSpeedCardALoadIsRefusedAndAPaidSlotWithTooFewTicketsGoesToTheTicketPop() {
        Activity play = play(0);
        play.findViewById(R.id.saveandreadli).performClick();
        Screens.pass(500);
        RecyclerView slots = Screens.find(popup(), RecyclerView.class);
        assertTrue(PlayerMenuTest.shows(slots, "付费存档"));
        // Slot 0 is saved first so that it holds something to load.
        slots.getChildAt(0).performClick();
        Screens.pass(500);
        Screens.tap(slots.getChildAt(0).findViewById(R.id.ll_save_and_load_load));
        assertTrue(PlayerMenuTest.shows(popup(), "跳过卡不足"));
        // Lets the refusal pass before the next tap.
        Screens.pass(1500);

        // The second slot is the paid one; confirming the purchase without enough tickets opens
        // the recharge popup.
        slots.getChildAt(1).performClick();
        popup().findViewById(R.id.tv_pop_save_buy_confirm).performClick();
        Screens.pass(500);

        assertTrue(PlayerMenuTest.shows(popup(), "去充值"));
    }

    @Test
    public void theCastDuringPlayTakesPopcornPicksFollowsAndOpensAProfile() throws Exception {
        Store store = Screens.backend().store();
        Activity home = Screens.home();
        // Three popcorn, so each of the two picks below can be paid for.
        store.topUp(userId(), Store.POPCORN, 3);
        Activity play = play(home, 0);
        Screens.tap(play.findViewById(R.id.marqeerl));
        Screens.pass(500);
        RecyclerView cast = Screens.find(popup(), RecyclerView.class);
        assertTrue(PlayerMenuTest.shows(cast, "苏晴"));

        View actress = cast.getChildAt(1);
        Screens.tap(actress.findViewById(R.id.iv_item_menu_actor_list_pick));
        Screens.tap(actress.findViewById(R.id.iv_item_menu_actor_list_pick));
        Screens.pass(2000);
        // Each pick spent one popcorn: 3 - 2 = 1.
        assertEquals(1, store.balance(userId(), Store.POPCORN));
        cast.getChildAt(0).findViewById(R.id.iv_item_menu_actor_list_follow).performClick();
        Screens.pass(500);
        assertTrue(store.follows(userId(), "20001"));

        Screens.tap(actress.findViewById(R.id.iv_item_menu_actor_list_avatar));
        // Robolectric records the start, and Screens.next() returns the opened profile screen.
        assertEquals("ProfileSpaceActivity", Screens.next().getClass().getSimpleName());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void achievementsListTheEndingsAndTheGrades() {
        Activity play = play(0);
        play.findViewById(R.id.chengjiuli).performClick();
        Activity screen = Screens.next();
        Screens.pass(500);
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("0个成就已经获得"));

        Screens.tap(screen.findViewById(R.id.ll_achievement_top_rank));
        Screens.pass(500);
        RecyclerView grades = Screens.find(popup(), RecyclerView.class);
        // The count comes from the adapter's data and not from laid-out rows, so it does not
        // depend on how many rows fit on screen.
        assertEquals(7, ((BaseQuickAdapter<?, ?>) grades.getAdapter()).getData().size());
    }
}
