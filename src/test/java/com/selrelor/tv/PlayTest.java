/*
 * Robolectric tests that drive the drama player end to end: each opens a drama from the home feed,
 * waits for texts to show, taps views by their text, and checks the backend store's balances and
 * saved positions. The static `player` controller ties the helpers together: play() and start()
 * build and set up the player, and leave() pauses, stops and destroys it, which the Player rule
 * also does after each test. until() polls in 100 ms steps of test time, and tap() searches the
 * popup before the screen; both rest on withText, a depth-first search that skips hidden views.
 * The helpers are static so other test classes share them.
 */
package com.selrelor.tv;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.selrelor.tv.activity.SeriesDetailActivity;
import com.selrelor.tv.service.DownLoadVideoService;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.commen.UserState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import backend.Store;

import static com.selrelor.tv.Screens.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Playing a drama from the home's 推荐 feed: scenes, branch options, the chapter end, speed cards,
 * like, share, download and report. The app's classes are instrumented so that their
 * System.currentTimeMillis (the player's tap debounces) follows the test clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.selrelor.tv")
public class PlayTest {

    /**
     * For each player test: frames wait for the clock, so the player's endless animations don't
     * move time on; afterwards the player is ended as Android would, so that it hears no events of
     * the next test.
     */
    static final class Player extends ExternalResource {
        @Override
        protected void before() {
            ShadowChoreographer.setPaused(true);
            // System properties are JVM-wide, so a clip length set by an earlier test would
            // otherwise reach this one.
            System.clearProperty("selrelor.clip.ms");
            // Dropping the earlier test's controller keeps leave(), called from play(), from
            // touching an activity that belongs to another test.
            player = null;
        }

        @Override
        protected void after() {
            // Cleared again on the way out, for test classes that run without this rule.
            System.clearProperty("selrelor.clip.ms");
            leave();
        }
    }

    @Rule
    public final Player framesFollowTheClock = new Player();

    @Test
    public void pickingAnOptionPlaysTheSceneItsLinkLeadsTo() {
        Activity play = play(0);
        until(play, "转身离开");
        assertTrue(Screens.texts(play).contains("相信他"));
        // Before any pick the store holds the first scene, 10101, for game 101.
        assertEquals(10101, position(101));
        tap(play, "转身离开");
        until(play, "追上去");
        assertTrue(Screens.texts(play).contains("报警"));
        // The option's link moved the saved position to scene 10103.
        assertEquals(10103, position(101));
    }

    @Test
    public void theOtherOptionRunsOnToAnEndingAndItsResult() {
        Activity play = play(0);
        until(play, "相信他");
        tap(play, "相信他");
        until(play, "重播");
        List<String> end = Screens.texts(play);
        assertTrue(end.toString(), end.contains("雨停了"));
        assertTrue(end.toString(), end.contains("青铜"));
        assertTrue(end.toString(), end.contains("， 2 个未解锁"));
        // popcorn: 5 found in the scene on the way, 10 for the ending
        assertEquals(15, store().balance(userId(), Store.POPCORN));
        // the next chapter is where the drama goes on
        assertEquals(10107, position(101));

        // The ending list lays out its rows later; up to 20 rounds of 100 ms are given, since
        // getChildAt(0) is null until then.
        RecyclerView endings = play.findViewById(R.id.chapterendRecyclerView);
        for (int i = 0; i < 20 && endings.getChildCount() == 0; i++) {
            Screens.pass(100);
        }
        endings.getChildAt(0).performClick();
        until(play, "点击重玩 领 1  跳过卡");
        assertTrue(withText(popup(), "+10") != null);
    }

    /** The end counts the scenes in a row that raised an affinity; a replay that finds nothing new counts none. */
    @Test
    public void theChapterEndShowsTheLongestComboOfThePlay() {
        Activity play = play(0);
        until(play, "相信他");
        tap(play, "相信他");
        until(play, "重播");
        assertEquals("1", ((TextView) play.findViewById(R.id.combomax)).getText().toString());
        tap(play, "重播");
        until(play, "相信他");
        tap(play, "相信他");
        until(play, "重播");
        assertEquals("0", ((TextView) play.findViewById(R.id.combomax)).getText().toString());
        assertEquals("0", ((TextView) play.findViewById(R.id.combopercent)).getText().toString());
    }

    @Test
    public void leavingWithTheSaveSheetOpenPrintsNoException() {
        Activity play = play(0);
        play.findViewById(R.id.saveandreadli).performClick();
        Screens.pass(500);
        // System.err is swapped for a buffer so that any stack trace printed while leaving is
        // caught; the finally block restores it even when leave() throws.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed));
        try {
            leave();
        } finally {
            System.setErr(err);
        }
        // The captured output is the failure message, so a failing run shows the trace.
        assertFalse(printed.toString(), printed.toString().contains("Exception"));
    }

    @Test
    public void leavingJustAfterTheChapterEndThrowsNothing() {
        Activity play = play(0);
        until(play, "相信他");
        tap(play, "相信他");
        until(play, "重播");
        leave();
        // A second passing of time after the chapter end lets posted work run against the
        // destroyed player; the test passes if nothing throws.
        Screens.pass(1000);
    }

    @Test
    public void whenTheTimerRunsOutAnOptionIsPickedForTheUser() {
        Activity play = play(0);
        until(play, "相信他");
        // With no tap for 11 s the option timer runs out; the test does not fix which option is
        // taken, so any of the three next scenes is accepted.
        Screens.pass(11000);
        int now = position(101);
        assertTrue("at " + now, now == 10102 || now == 10103 || now == 10104);
    }

    @Test
    public void replayingFromTheEndEarnsASpeedCardThatSkipsToTheOptions() {
        Activity play = play(0);
        until(play, "相信他");
        tap(play, "相信他");
        until(play, "重播");
        tap(play, "重播");
        Screens.pass(500);
        // The replay pays the speed card at once, before the card shows on screen.
        assertEquals(1, store().balance(userId(), Store.SPEED_CARD));
        // The trailing space is part of the label, since withText compares the whole text with
        // equals.
        until(play, "跳过卡 1/1 ");
        // The card shows while the scene still plays, before the options appear.
        assertFalse(Screens.texts(play).contains("相信他"));
        play.findViewById(R.id.speedli).performClick();
        tap(play, "使用跳过卡");
        Screens.pass(500);
        assertTrue(Screens.texts(play).contains("相信他"));
        assertEquals(0, store().balance(userId(), Store.SPEED_CARD));
    }

    @Test
    public void closingTheSpeedCardTipLetsThePlayGoOn() {
        Activity play = play(0);
        until(play, "相信他");
        tap(play, "相信他");
        until(play, "重播");
        tap(play, "重播");
        until(play, "跳过卡 1/1 ");
        play.findViewById(R.id.speedli).performClick();
        Screens.settle();
        Screens.tap(popup().findViewById(R.id.iv_pop_close));
        Screens.settle();
        // Either the tip has closed or it no longer offers the button.
        assertTrue(popup() == null || withText(popup(), "使用跳过卡") == null);
        until(play, "相信他");
        // Closing the tip spends no card.
        assertEquals(1, store().balance(userId(), Store.SPEED_CARD));
    }

    @Test
    public void tappingTheSpeedCardWithNoneLeftSkipsNothing() {
        // a long scene: the speed card shows once the controls hide, 5 s in
        Activity home = Screens.home();
        // Set after home() and before the player opens.
        System.setProperty("selrelor.clip.ms", "8000");
        Activity play = play(home, 0);
        until(play, "跳过卡已用完");
        play.findViewById(R.id.speedli).performClick();
        Screens.pass(500);
        assertFalse(Screens.texts(play).contains("相信他"));
        assertEquals(0, store().balance(userId(), Store.SPEED_CARD));
        // Nothing was skipped: the store still holds the first scene.
        assertEquals(10101, position(101));
    }

    @Test
    public void likingADramaCountsItAndLikingAgainTakesItBack() {
        Activity play = play(0);
        TextView count = play.findViewById(R.id.likeNumTxt);
        // The count is read first, so the checks hold whatever count the drama starts with.
        int before = Integer.parseInt(count.getText().toString());
        Screens.tap(play.findViewById(R.id.likefl));
        // 1.5 s between taps keeps the second tap clear of the player's tap debounce, which
        // follows the test clock.
        Screens.pass(1500);
        assertEquals(String.valueOf(before + 1), count.getText().toString());
        assertEquals(1, AppSharedPreferences.getInt("isFavorite", 0));
        assertEquals(before + 1, AppSharedPreferences.getInt("favoriteNum", 0));
        Screens.tap(play.findViewById(R.id.likefl));
        Screens.pass(1500);
        assertEquals(String.valueOf(before), count.getText().toString());
        // The default of 1 makes a missing key fail this check instead of passing it.
        assertEquals(0, AppSharedPreferences.getInt("isFavorite", 1));
    }

    @Test
    public void sharingCopiesTheLinkCountsTheSharesAndPaysPopcornOnceADay() {
        Activity home = Screens.home();
        System.setProperty("selrelor.clip.ms", "30000");
        Activity play = play(home, 0);
        TextView count = play.findViewById(R.id.sharenumone);
        int before = Integer.parseInt(count.getText().toString());
        Screens.tap(play.findViewById(R.id.shareRlone));
        tap(play, "复制链接");
        Screens.pass(500);
        assertEquals("复制成功，去粘贴吧！", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) play.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the share link carrying the sharer's nickname.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("share_3.0/share?nickname="));
        // Each share, whatever its channel, raises the shown count by one.
        assertEquals(String.valueOf(before + 1), count.getText().toString());

        Screens.pass(1500);
        Screens.tap(play.findViewById(R.id.shareRlone));
        tap(play, "QQ");
        Screens.pass(500);
        assertEquals(String.valueOf(before + 2), count.getText().toString());
        // After the second share the store holds 5 popcorn.
        assertEquals(5, store().balance(userId(), Store.POPCORN));

        // WeChat through its SDK, with no WeChat app here; Weibo answers through a new intent
        Screens.pass(1500);
        Screens.tap(play.findViewById(R.id.shareRlone));
        tap(play, "微信");
        // Even the failed WeChat share is counted, as the final count of before + 4 shows.
        assertEquals("未安装微信，请安装后重试！", ShadowToast.getTextOfLatestToast());
        Screens.pass(1500);
        // By this point the controls may have hidden, so the picture is tapped to bring back the
        // share button.
        showControls(play);
        Screens.tap(play.findViewById(R.id.shareRlone));
        tap(play, "微博");
        Screens.pass(200);
        // Robolectric only records the started activity, so its intent is handed back to the
        // player as the answer it waits for.
        player.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Screens.pass(500);
        assertEquals(2, AppSharedPreferences.getInt("SHARENUM", 0));
        // Four share taps: copy, QQ, WeChat and Weibo, each adding one.
        assertEquals(String.valueOf(before + 4), count.getText().toString());
    }

    @Test
    public void downloadingTheClipHandsItToTheDownloadManager() {
        Activity play = play(0);
        // The permission is granted before the tap, so the download goes ahead without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(play.findViewById(R.id.shareRlone));
        tap(play, "下载");
        assertEquals("已加入后台下载", ShadowToast.getTextOfLatestToast());
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadVideoService.class.getName(), download.getComponent().getClassName());
        // Robolectric records started services without running them, so the service is built from
        // the recorded intent and its start command is run by hand.
        DownLoadVideoService service = Robolectric.buildService(DownLoadVideoService.class, download).create().startCommand(0, 1).get();
        DownloadManager manager = (DownloadManager) service.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(0));
        // The clip queued is that of the first scene, 10101.
        assertTrue(request.getUri().toString().endsWith("/video/10101.mp4"));
    }

    @Test
    public void reportingFromTheShareMenuSaysItIsDone() {
        Activity play = play(0);
        Screens.tap(play.findViewById(R.id.shareRlone));
        tap(play, "举报");
        Activity report = Screens.next();
        tap(report, "垃圾广告");
        // 2.5 s lets the report request answer and the toast show.
        Screens.pass(2500);
        assertEquals("举报成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    // ------------------------------------------------------------------

    /** The player last opened; kept to end it as Android would once it has finished. */
    private static ActivityController<SeriesDetailActivity> player;

    /** From the app's start: opens the drama at this place of the home's 推荐 feed and starts it. */
    static Activity play(int place) {
        return play(Screens.home(), place);
    }

    static Activity play(Activity home, int place) {
        // One second lets the home feed load before it is searched.
        Screens.pass(1000);
        RecyclerView feed = Screens.find(home.getWindow().getDecorView(), RecyclerView.class);
        // Scrolls up to 50 times until the feed has bound a row for this place; a row scrolled off
        // screen has no holder.
        for (int i = 0; i < 50 && feed.findViewHolderForAdapterPosition(place) == null; i++) {
            feed.scrollToPosition(place);
            Screens.pass(100);
        }
        // Any earlier player is ended before a new one opens, so only one hears events.
        leave();
        feed.findViewHolderForAdapterPosition(place).itemView.performClick();
        Screens.settle();
        // The feed row's click only records the start request; start() builds the player from that
        // recorded intent.
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Opens the player that the app asked for with this intent and starts its drama; leave() ends it. */
    static Activity start(Intent intent) {
        // setup() runs the player through create, start and resume, so it is on screen when
        // returned.
        player = Robolectric.buildActivity(SeriesDetailActivity.class, intent).setup();
        Screens.pass(500);
        Activity play = player.get();
        // The player offers "继续剧情" when there is progress to resume and "开始剧情" otherwise;
        // whichever shows is tapped.
        tap(play, withText(play.getWindow().getDecorView(), "继续剧情") != null ? "继续剧情" : "开始剧情");
        return play;
    }

    /** Ends the player as Android does when the user leaves it. */
    static void leave() {
        // The guards make a second call harmless, such as the rule's after() following a test's
        // own leave().
        if (player != null && !player.get().isDestroyed()) {
            player.pause().stop().destroy();
        }
    }

    /** Taps the picture, away from any control, until the player's hidden controls show again. */
    static void showControls(Activity play) {
        // At most three tries, stopping as soon as the share button shows.
        for (int i = 0; i < 3 && !play.findViewById(R.id.shareRlone).isShown(); i++) {
            long t = SystemClock.uptimeMillis();
            // The touch lands at (-1, -1), outside every control, so it reaches the picture and no
            // button.
            play.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, -1, -1, 0));
            play.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, -1, -1, 0));
            Screens.pass(500);
        }
    }

    /** Lets the player run until the text shows on the screen or in a popup, at most 30 s. */
    static void until(Activity screen, String text) {
        // 300 rounds of 100 ms give the 30 s limit.
        for (int i = 0; i < 300; i++) {
            if (withText(screen.getWindow().getDecorView(), text) != null || withText(popup(), text) != null) {
                return;
            }
            Screens.pass(100);
        }
        // The failure lists the screen's texts to show what was there instead.
        throw new AssertionError("no \"" + text + "\" on " + Screens.texts(screen));
    }

    /** Taps the shown view with this text on the screen or in the popup on top, or its nearest parent that takes taps. */
    static void tap(Activity screen, String text) {
        // The popup on top is searched first, so when both hold the text the popup's view is
        // tapped.
        View v = withText(popup(), text);
        if (v == null) {
            v = withText(screen.getWindow().getDecorView(), text);
        }
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on " + Screens.texts(screen));
        }
        // Climbs to the nearest parent with a click listener; if none has one, the root is reached
        // and clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Screens.settle();
    }

    private static View withText(View v, String text) {
        // A null view, as from popup() with nothing open, and any hidden view cut off their whole
        // subtree.
        if (v == null || !v.isShown()) {
            return null;
        }
        // Only an exact match of the whole text counts.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // Children are searched in order, so the first match depth-first wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Store store() {
        return Screens.backend().store();
    }

    /** The backend's id of the user the app is signed in as. */
    static String userId() {
        // The app's stored user info holds the session token; the backend store maps that token to
        // its user id.
        String token = JsonParser.parseString(UserState.getUserInfo()).getAsJsonObject().get("token").getAsString();
        return store().userIdOf(token);
    }

    static int position(int gameId) {
        // The scene id the store saved for this user in this game, as 10101 for game 101's first
        // scene.
        return store().position(userId(), gameId);
    }
}
