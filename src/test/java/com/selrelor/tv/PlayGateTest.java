/*
 * Robolectric tests of the player's purchase prompts, built on PlayTest's helpers with its Player
 * rule applied to every test. Each test plays a chapter, waits with until for a choice's text and
 * taps it, then checks the prompt, the screen that a refusal or a top-up button leads to, and the
 * Store balance after paying. Balances are topped up to exactly the price, so a balance of 0 at
 * the end shows that each price was paid once.
 */
package com.selrelor.tv;

import android.app.Activity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Store;

import static com.selrelor.tv.PlayTest.play;
import static com.selrelor.tv.PlayTest.store;
import static com.selrelor.tv.PlayTest.tap;
import static com.selrelor.tv.PlayTest.until;
import static com.selrelor.tv.PlayTest.userId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The player's purchase gates: a paid chapter, 闪票 for a scene, a prop a scene needs. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.selrelor.tv")
public class PlayGateTest {

    @Rule
    public final PlayTest.Player framesFollowTheClock = new PlayTest.Player();

    @Test
    public void aSceneThatCosts闪票AsksForThemAndPlaysOncePaid() {
        // The choice "转身离开" leads to a scene that costs 2 闪票. With none, "使用" brings up the top-up
        // prompt, which leads to AccountActivity.
        Activity play = play(1);
        until(play, "转身离开");
        tap(play, "转身离开");
        until(play, "想继续玩接下来的剧情，需要闪票x2");
        tap(play, "使用");
        until(play, "您的闪票不足，是否立即充值");
        tap(play, "去充值");
        assertEquals("AccountActivity", Screens.next().getClass().getSimpleName());

        // After 2 are added, the prompt is cancelled and "使用" pressed again, which pays 2 - 2 = 0
        // and moves the story on.
        store().topUp(userId(), Store.TICKET, 2);
        tap(play, "取消");
        tap(play, "使用");
        until(play, "追上去");
        assertEquals(0, store().balance(userId(), Store.TICKET));
        assertEquals(10203, PlayTest.position(102));
    }

    @Test
    public void aSceneThatNeedsAPropSendsToTheStoreAndPlaysOnceTheUserHasIt() throws Exception {
        Activity play = play(1);
        // Tops up 2 for the 闪票 scene plus the 3 the prop costs, so 5 - 2 - 3 = 0 at the end shows
        // both were spent.
        store().topUp(userId(), Store.TICKET, 2 + 3);
        until(play, "转身离开");
        tap(play, "转身离开");
        until(play, "使用");
        tap(play, "使用");
        until(play, "追上去");
        tap(play, "追上去");
        until(play, "想继续玩接下来的剧情，需要旧钥匙x1");
        tap(play, "使用");
        until(play, "您的旧钥匙不足，是否立即前往商城购买");
        tap(play, "去商城购买");
        assertEquals("StoreActivity", Screens.next().getClass().getSimpleName());

        // The prop is bought by the test while the store screen is open. Cancelling the prompt and
        // pressing "使用" then plays on to the ending.
        buyProp(1);
        tap(play, "取消");
        tap(play, "使用");
        until(play, "重播");
        assertTrue(Screens.texts(play).contains("真相"));
        assertEquals(0, store().balance(userId(), Store.TICKET));
    }

    /** The user buys a prop with 闪票 (the store's own request, sent by the test). */
    private static void buyProp(int propId) throws Exception {
        String token = store().tokenOf(userId());
        // Sends a form-encoded POST of propId with the user's Bearer token to the backend's
        // buy-prop path. getResponseCode sends the request and must return 200.
        HttpURLConnection c = (HttpURLConnection) new URL(Screens.backend().baseUrl() + "/chapter/buy/prop").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("authorization", "Bearer " + token);
        c.getOutputStream().write(("propId=" + propId).getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    @Test
    public void aPaidChapterAsksFor闪票AndDecliningClosesThePlayer() {
        Activity home = Screens.home();
        Activity play = play(home, 0);
        until(play, "相信他");
        // Choosing "相信他" in the first chapter leads to a "关闭" button that finishes the player.
        tap(play, "相信他");
        until(play, "关闭");
        tap(play, "关闭");
        assertTrue(play.isFinishing());

        play = play(home, 0);
        // The next chapter asks for 6 闪票. Declining the top-up, then "我再想想" and "残忍离开", finishes
        // the player.
        until(play, "该章节需要付费，请支付闪票x6");
        tap(play, "使用");
        until(play, "您的闪票不足，是否立即充值");
        tap(play, "取消");
        tap(play, "我再想想");
        tap(play, "残忍离开");
        assertTrue(play.isFinishing());

        // With exactly 6 added, paying leads on to "赴约" and leaves 6 - 6 = 0.
        store().topUp(userId(), Store.TICKET, 6);
        play = play(home, 0);
        until(play, "该章节需要付费，请支付闪票x6");
        tap(play, "使用");
        until(play, "赴约");
        assertEquals(0, store().balance(userId(), Store.TICKET));
    }
}
