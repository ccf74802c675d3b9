/*
 * Robolectric tests of the message inbox reached from the user center. They seed messages into the
 * Store through UserCenterTest, deliver pushes to the handlers the app registered with PushAgent,
 * and check the menu badge, the inbox tabs and the activity that each row or push click starts.
 * The badge is read from the second row of the user-center menu.
 */
package com.selrelor.tv;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selrelor.tv.activity.ProfileSpaceActivity;
import com.selrelor.tv.activity.SeriesDetailActivity;
import com.selrelor.tv.business.message.LikeCenterActivity;
import com.selrelor.tv.business.message.MessageActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message inbox with its tabs and badges, and opening a push. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /** A push arrives: the handler that the app registered at its start sees it. */
    private static void push(String action) {
        // Builds a push whose only routing data is the "action" extra. It goes to the arrival
        // handler, not the click handler, and the test then settles.
        UMessage msg = new UMessage();
        msg.title = "闪剧";
        msg.text = "你有新消息";
        msg.extra.put("action", action);
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).getMessageHandler()
                .handleMessage(RuntimeEnvironment.getApplication(), msg);
        Screens.settle();
    }

    private static String badge(Activity home) {
        // Row 1 of the user-center menu carries the message count. An empty string means the badge
        // view is not shown.
        View row = ((RecyclerView) home.findViewById(R.id.rv_user_center_menu)).getChildAt(1);
        TextView count = row.findViewById(R.id.stv_item_user_center_menu_list_message);
        return count.isShown() ? count.getText().toString() : "";
    }

    @Test
    public void theInboxListsCommentsAndRewardsOpensTheirDramasAndClearsTheBadges() {
        Activity home = UserCenterTest.me();
        String me = UserCenterTest.userId();
        // Seeds one message of each kind: a comment on 101 from "20004", an award of 5 on 102 from
        // "20002", and a system notice. After the push the badge reads "3", one per message.
        UserCenterTest.store().message(me, Store.MSG_COMMENT, "20004", 101, "你的选择很有意思", 0);
        UserCenterTest.store().message(me, Store.MSG_AWARD, "20002", 102, null, 5);
        UserCenterTest.store().message(me, Store.MSG_SYS, null, 0, "新剧《校园怪谈》开放订阅", 0);
        push("comment_reply");
        assertEquals("3", badge(home));
        assertTrue(Screens.texts(home).contains("3")); // the 我的 tab's badge

        // Menu row 1 opens the inbox, which starts on the comments.
        Activity inbox = UserCenterTest.open(home, 1);
        assertTrue(Screens.texts(inbox).containsAll(java.util.Arrays.asList("你的选择很有意思", "夏知")));
        RecyclerView comments = Screens.find(inbox.getWindow().getDecorView(), RecyclerView.class);
        // The first comment row opens drama 101, the drama the comment is on.
        comments.getChildAt(0).performClick();
        Intent drama = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SeriesDetailActivity.class.getName(), drama.getComponent().getClassName());
        assertEquals("101", ((com.selrelor.tv.bean.IntentToGameBean) drama.getSerializableExtra("IntentToGameBean")).getId());
        inbox.findViewById(R.id.tv_message_tab_notification).performClick();
        Screens.settle();
        assertTrue(Screens.texts(inbox).contains("侦探事务所")); // the newest drama
        // The system entry opens a new screen listing the seeded notice.
        inbox.findViewById(R.id.ll_notification_center_system).performClick();
        assertTrue(Screens.texts(Screens.next()).contains("新剧《校园怪谈》开放订阅"));
        // The reward tab shows the 5 from the award seeded on drama 102.
        inbox.findViewById(R.id.tv_message_tab_reward).performClick();
        Screens.settle();
        assertTrue(Screens.texts(inbox).contains("给你的作品《替身恋人》付了5闪票"));

        // Picking the award row opens the profile of its sender, "20002".
        Screens.pickFirstOption(inbox);
        Intent row = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProfileSpaceActivity.class.getName(), row.getComponent().getClassName());
        assertEquals("20002", row.getStringExtra("id"));

        // After the inbox tabs have been viewed, the badge is gone.
        assertEquals("", badge(home));
    }

    /** The last screen the app asked for (the app itself was asked for before it). */
    private static Intent lastStarted() {
        // Takes the most recent start and then clears the rest, so the app's own earlier start
        // never surfaces in a later call.
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return last;
    }

    @Test
    public void tappingAPushOpensTheListOfItsKind() {
        Activity home = UserCenterTest.me();
        UserCenterTest.store().message(UserCenterTest.userId(), Store.MSG_LIKE, "20003", 103, null, 0);
        UMessage msg = new UMessage();
        // The click handler maps "like_game" to LikeCenterActivity, which lists the liker "20003"
        // seeded on drama 103.
        msg.extra.put("action", "like_game");
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).getNotificationClickHandler()
                .handleMessage(RuntimeEnvironment.getApplication(), msg);

        Activity likes = UserCenterTest.start(lastStarted());
        assertEquals(LikeCenterActivity.class, likes.getClass());
        assertTrue(Screens.texts(likes).toString(), Screens.texts(likes).contains("顾言"));

        // Putting the key again replaces the action. An action the handler does not map falls back
        // to MessageActivity.
        msg.extra.put("action", "something_new");
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).getNotificationClickHandler()
                .handleMessage(RuntimeEnvironment.getApplication(), msg);
        assertEquals(MessageActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    private static Store store() {
        return UserCenterTest.store();
    }
}
