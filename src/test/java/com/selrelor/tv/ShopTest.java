/*
 * Robolectric tests of the shop, VIP membership and level tasks, each one reached from the app's
 * start. growth() taps the level-locked drama in the home feed's third row, follows the popup's
 * button into the growth screen, and stores the backend store and the signed-in user's id in
 * fields that the tests then use. row forces a list to bind a given row, shop opens the stamina or
 * diamond page, entry finds a cell in a shop page's grid, and billing waits for the payment
 * thread's answer. Tests set balances directly through Store.topUp, then compare the backend, the
 * app's SharedPreferences and the texts on screen.
 */
package com.selrelor.tv;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selrelor.tv.Fragment.ShopDayFragment;
import com.selrelor.tv.Fragment.ShopDiamondFragment;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Store;

import static com.selrelor.tv.Screens.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop, VIP membership, level and daily tasks, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Set by growth(), and null until it has run, so every test calls growth() first, directly or
     * through shop().
     */
    private Store store;
    private String user;

    /** From the start: the home feed's level-locked drama, its popup's 去升级, into 等级与任务. */
    private Activity growth() {
        Activity home = Screens.home();
        store = Screens.backend().store();
        // Maps the token in the saved login info to the backend's user id.
        user = store.userIdOf(new Gson().fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class).getToken());
        // Position 2 is the third row of the home feed's first RecyclerView; its button triggers
        // the level-3 lock popup checked next.
        Screens.tap(row(Screens.find(home.getWindow().getDecorView(), RecyclerView.class), 2).findViewById(R.id.btn1));
        assertTrue(Screens.texts(home).contains("用户等级升至 3 级才可解锁该剧哦"));
        // R.id.btn is found within the home window, so this taps the popup's upgrade button, which
        // opens the growth screen.
        home.findViewById(R.id.btn).performClick();
        return Screens.next();
    }

    /** A list's row, scrolled to as a user would swipe to it. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for the scroll. The measure and layout below, at the list's
        // current size, make it bind the row right away, so findViewHolderForAdapterPosition does
        // not return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The growth screen's stamina (tab 0) or diamond (tab 1) button, into the shop. */
    private Activity shop(int tab) {
        // Tab 0 taps the stamina button; any other value taps the diamond one.
        Screens.tap(growth().findViewById(tab == 0 ? R.id.coinbtn : R.id.gemfl));
        return Screens.next();
    }

    /** The entry at a position of a shop page's grid: stamina (ShopDayFragment) or diamonds. */
    private static View entry(Activity shop, Class<? extends Fragment> page, int position) {
        // Walks the activity's fragments and uses the first one of the requested page class.
        for (Fragment f : ((FragmentActivity) shop).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                // getChildAt counts only children that are laid out, so position is an on-screen
                // index.
                return ((RecyclerView) f.getView().findViewById(R.id.rv_scout_1)).getChildAt(position);
            }
        }
        // Reached when the shop holds no fragment of that class.
        throw new AssertionError("no " + page.getSimpleName());
    }

    @Test
    public void staminaIsBoughtWithDiamonds() {
        Activity growth = growth();
        // The diamonds are added before the shop opens, so the shop starts with 10 to show.
        store.topUp(user, Store.DIAMOND, 10);
        Screens.tap(growth.findViewById(R.id.coinbtn));
        Activity shop = Screens.next();
        // "0" is the starting stamina and "10" the diamonds just added.
        assertTrue(Screens.texts(shop).containsAll(Arrays.asList("0", "10", "一瓶体力")));
        entry(shop, ShopDayFragment.class, 1).findViewById(R.id.payli).performClick();
        assertEquals("6 钻石购买 30 体力吗？", ((TextView) popup().findViewById(R.id.tv_pop_no_img_content)).getText().toString());
        popup().findViewById(R.id.tv_btn_2).performClick();
        Screens.settle();
        // Entry 1 costs 6 diamonds for 30 stamina, leaving 10 − 6 = 4 diamonds and 30 stamina at
        // the backend.
        assertEquals(4, store.balance(user, Store.DIAMOND));
        assertEquals(30, store.balance(user, Store.COIN));
        // The app mirrors the new balances into its own preferences under HPNUM and GEMNUM.
        assertEquals(30, AppSharedPreferences.getInt("HPNUM", 0));
        assertEquals(4, AppSharedPreferences.getInt("GEMNUM", 0));
        assertTrue(Screens.texts(shop).contains("+30"));
        // The header figures update only after time passes; "+30" is already shown before that.
        Screens.pass(1500);
        assertEquals("30", ((TextView) shop.findViewById(R.id.hptext)).getText().toString());
        assertEquals("4", ((TextView) shop.findViewById(R.id.gemtext)).getText().toString());
    }

    @Test
    public void staminaNeedsTheDiamonds() {
        Activity growth = growth();
        Screens.tap(growth.findViewById(R.id.coinbtn));
        Activity shop = Screens.next();
        entry(shop, ShopDayFragment.class, 1).findViewById(R.id.payli).performClick();
        // With 0 diamonds the app refuses locally: a toast appears and no confirmation popup
        // opens.
        assertEquals("钻石不足", ShadowToast.getTextOfLatestToast());
        assertNull(popup());
        // the shop shows 10 diamonds, which are then spent elsewhere: the server refuses
        store.topUp(user, Store.DIAMOND, 10);
        Screens.tap(growth.findViewById(R.id.coinbtn));
        shop = Screens.next();
        // The diamonds are removed after the shop has shown 10. The local check therefore passes
        // and the popup opens, but the backend refuses the purchase.
        store.topUp(user, Store.DIAMOND, -10);
        entry(shop, ShopDayFragment.class, 1).findViewById(R.id.payli).performClick();
        popup().findViewById(R.id.tv_btn_2).performClick();
        // Clears the earlier toast, so the next assertion can only pass on the backend refusal's
        // message.
        ShadowToast.reset();
        Screens.settle();
        assertEquals("钻石不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, store.balance(user, Store.COIN));
        assertEquals(0, AppSharedPreferences.getInt("HPNUM", 0));
    }

    @Test
    public void adsGiveStaminaUpToTheDailyQuota() {
        Activity shop = shop(0);
        assertTrue(Screens.texts(shop).contains("今日还可看 3 次"));
        // Stamina expected after each of four ad watches. The fourth leaves 110 unchanged, since
        // the screen offered only three watches for today.
        int[] after = {100, 105, 110, 110};
        for (int expected : after) {
            Screens.tap(shop.findViewById(R.id.watchadli));
            Activity ad = Screens.next();
            // The ad screen closes on its own once enough time has passed, which the next line
            // checks.
            Screens.pass(5000);
            assertTrue(ad.isFinishing());
            assertEquals(expected, store.balance(user, Store.COIN));
        }
        assertEquals(110, AppSharedPreferences.getInt("HPNUM", 0));
    }

    /** Lets the Alipay stand-in answer (it runs on its own thread) and the app take the answer. */
    private static void billing() {
        try {
            // The payment answer comes from another thread, so real time must pass; the
            // Robolectric clock would not move it.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            // An interrupted wait fails the test instead of carrying on.
            throw new AssertionError(e);
        }
        Screens.settle();
    }

    @Test
    public void diamondsGoThroughBillingThatAnswersUnpaid() {
        Activity shop = shop(1);
        assertTrue(Screens.texts(shop).containsAll(Arrays.asList("70", "¥ 68.00")));
        entry(shop, ShopDiamondFragment.class, 0).findViewById(R.id.paybtn).performClick();
        popup().findViewById(R.id.ll_pop_recharge_alipay).performClick();
        Screens.settle();
        billing();
        // The backend records one "diamond1" order, but the unpaid answer leaves the diamond
        // balance and GEMNUM at 0.
        assertEquals(Arrays.asList("diamond1"), store.orders(user));
        assertEquals(0, store.balance(user, Store.DIAMOND));
        assertEquals(0, AppSharedPreferences.getInt("GEMNUM", 0));
        entry(shop, ShopDiamondFragment.class, 0).findViewById(R.id.paybtn).performClick();
        // WeChat is not installed in the test environment, so choosing it only shows a toast.
        popup().findViewById(R.id.ll_pop_recharge_wechat).performClick();
        assertEquals("未安装微信，请去下载安装", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipGoesThroughBillingThatAnswersUnpaid() {
        // The growth screen's non-VIP entry opens the VIP screen.
        growth().findViewById(R.id.novipli).performClick();
        Activity vip = Screens.next();
        assertTrue(Screens.texts(vip).contains("未开通"));
        vip.findViewById(R.id.paybtn).performClick();
        popup().findViewById(R.id.ll_pop_recharge_alipay).performClick();
        Screens.settle();
        billing();
        // The Alipay choice records a "ticket_vip" order; the unpaid answer leaves the screen
        // showing not-opened and the open button.
        assertEquals(Arrays.asList("ticket_vip"), store.orders(user));
        assertTrue(Screens.texts(vip).containsAll(Arrays.asList("未开通", "立即开通")));
        vip.findViewById(R.id.fuwutext).performClick();
        // The terms link starts a screen whose "title" extra names the service terms.
        assertEquals("服务条款", Screens.next().getIntent().getStringExtra("title"));
    }

    @Test
    public void doneTasksGiveTheirAwardsAndUnfinishedOnesLeadHome() {
        Activity growth = growth();
        RecyclerView tasks = (RecyclerView) growth.findViewById(R.id.rl_content);
        assertTrue(Screens.texts(growth).containsAll(Arrays.asList("LV1", "每日登录", "领取奖励")));
        // Row 0 is the finished daily login task; claiming it adds 5 stamina, and the button turns
        // to claimed.
        row(tasks, 0).findViewById(R.id.btn).performClick();
        Screens.settle();
        assertEquals(5, store.balance(user, Store.COIN));
        assertEquals("已领取", ((TextView) row(tasks, 0).findViewById(R.id.btn)).getText().toString());
        View clockIn = row(tasks, 1);
        assertEquals("每日打卡", ((TextView) clockIn.findViewById(R.id.msg1)).getText().toString());
        assertEquals("去完成", ((TextView) clockIn.findViewById(R.id.btn)).getText().toString());
        // The unfinished clock-in task's button sends the user to MainActivity to do it.
        clockIn.findViewById(R.id.btn).performClick();
        assertEquals("MainActivity", Screens.next().getClass().getSimpleName());
    }
}
