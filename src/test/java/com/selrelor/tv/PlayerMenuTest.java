package com.selrelor.tv;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.Intents;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 37 to 44: what the player and its story menu open. MenuPop, the story menu, has no host in
 * the program; its items open these screens through the Intents calls used here, with the same
 * arguments (title, gameId, chapterId, sceneId, cover image, isDraft).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerMenuTest {
    private static final String DRAMA = "101";

    private static String userId() throws Exception {
        return Screens.backend().store().userIdOf(new JSONObject(UserState.getUserInfo()).getString("token"));
    }

    private static View popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop != null && pop.isShowing() ? pop.getContentView() : null;
    }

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

    /** The screen's pulse and rings loop for ever; the legacy Matrix shadow slows down on each frame, the native one does not. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void attributesShowTheUsersStanding() {
        Activity home = Screens.home();
        Intents.attributeActivity(home, DRAMA, "雨夜来信", "", false);
        Activity screen = Screens.next();

        List<String> texts = Screens.texts(screen);
        assertTrue(texts.toString(), texts.contains("达成的结局"));
    }

    @Test
    public void buyAPropInTheStoreThenUseItFromTheBackpack() throws Exception {
        Store store = Screens.backend().store();
        Activity home = Screens.home();
        store.topUp(userId(), Store.TICKET, 5);
        // The player's prop gate opens the store the same way: Intents.storeActivity(this, dramaId, coverimg, isDraft).
        Intents.storeActivity(home, DRAMA, "", false);
        Activity shop = Screens.next();
        assertTrue(Screens.texts(shop).contains("旧钥匙"));

        tapRow(shop, R.id.mRecyclerView, 0);
        popup().findViewById(R.id.tv_pop_store_pay).performClick();
        Screens.settle();
        assertEquals(2, store.balance(userId(), Store.TICKET));

        Intents.bagActivity(home, DRAMA, "", false);
        Activity bag = Screens.next();
        assertTrue(Screens.texts(bag).contains("旧钥匙"));
        bag.findViewById(R.id.tv_bag_use).performClick();
        popup().findViewById(R.id.tv_pop_bag_use).performClick();
        Screens.settle();
        assertTrue(Screens.texts(bag).toString(), !Screens.texts(bag).contains("旧钥匙"));
    }

    @Test
    public void aPropWithTooFewTicketsOffersATopUp() {
        Activity home = Screens.home();
        Intents.storeActivity(home, DRAMA, "", false);
        Activity shop = Screens.next();

        tapRow(shop, R.id.mRecyclerView, 0);
        popup().findViewById(R.id.tv_pop_store_pay).performClick();
        Screens.settle();

        View ask = popup();
        assertEquals("您的闪票不足，是否立即充值", ((android.widget.TextView) ask.findViewById(R.id.tv_msg3)).getText().toString());
        ask.findViewById(R.id.tv_btn_1).performClick();
        assertEquals("AccountActivity", Screens.next().getClass().getSimpleName());
    }

    @Test
    public void achievementsListTheEndingsAndTheGrades() {
        Activity home = Screens.home();
        // The player's 成就 button: Intents.achievementActivity(this, videotitle, dramaId, coverimg, isDraft).
        Intents.achievementActivity(home, "雨夜来信", DRAMA, "", false);
        Activity screen = Screens.next();
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("0个成就已经获得"));

        screen.findViewById(R.id.ll_achievement_top_rank).performClick();
        Screens.settle();
        RecyclerView grades = Screens.find(popup(), RecyclerView.class);
        assertEquals(7, grades.getAdapter().getItemCount());
    }
}
