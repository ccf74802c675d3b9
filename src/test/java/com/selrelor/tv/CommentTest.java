package com.selrelor.tv;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selrelor.tv.activity.JuBaoActivity;
import com.selrelor.tv.bao.ProfileDetailListDao;
import com.selrelor.tv.view.comment.CommentListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

import static com.selrelor.tv.Screens.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The comment panel of the player: read, post, reply, delete and report, and the pages its avatars open. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.selrelor.tv")
public class CommentTest {

    /**
     * The same rule PlayTest uses for its player screens, applied around each test here.
     */
    @Rule
    public final PlayTest.Player framesFollowTheClock = new PlayTest.Player();

    /** Taps the player's comment button; returns the panel it opens. */
    static CommentListView openPanel(Activity play) {
        // The half-second pass lets the panel appear before it is looked up; it is found by its
        // class under the content view, so it needs no id.
        Screens.tap(play.findViewById(R.id.pinlunLL));
        Screens.pass(500);
        return Screens.find(play.findViewById(android.R.id.content), CommentListView.class);
    }

    /** The bind popup's confirm, the phone login page in its binding form, and the SMS code. */
    static void bindPhone(String phone) {
        // Precondition: the bind popup must already be showing, which only happens after tapping
        // the input without a bound phone.
        popup().findViewById(R.id.tv_pop_comment_bind_confirm).performClick();
        Activity login = Screens.next();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        login.findViewById(R.id.btn_next).performClick();
        Activity code = Screens.next();
        EditText box = Screens.find(code.findViewById(R.id.icv), EditText.class);
        // The code is read from the store for this phone, so the test never depends on which code
        // the backend issued.
        box.setText(Screens.backend().store().smsCode(phone));
        // The pass lets the code check and the binding finish before the caller taps the input
        // again.
        Screens.pass(500);
    }

    private static void typeAndSend(String text) {
        // Waits for the input dialog, so the latest dialog read below is that dialog and not an
        // older one.
        Screens.pass(500);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_text)).setText(text);
        ShadowDialog.getLatestDialog().findViewById(R.id.imgtv_sendmsg).performClick();
        // Lets the send request reach the store before the caller checks counts or toasts.
        Screens.pass(500);
    }

    @Test
    public void withoutABoundPhoneTheInputAsksToBindFirst() {
        Activity play = PlayTest.play(0);
        CommentListView panel = openPanel(play);
        assertTrue(Screens.texts(play).contains("第二个选项藏着彩蛋。"));

        panel.findViewById(R.id.rl_comment_list_input).performClick();

        TextView ask = popup().findViewById(R.id.tv_pop_comment_bind_content);
        assertTrue(ask.getText().toString().contains("发言评论需先绑定手机号"));
        // Still 2: asking to bind posts nothing.
        assertEquals(2, Screens.backend().store().commentCount(101));
    }

    @Test
    public void postReplyDeleteAndReport() {
        Store store = Screens.backend().store();
        Activity play = PlayTest.play(1);
        CommentListView panel = openPanel(play);
        panel.findViewById(R.id.rl_comment_list_input).performClick();
        bindPhone("13800001234");

        // Tapped again because the first tap only opened the bind popup.
        panel.findViewById(R.id.rl_comment_list_input).performClick();
        // An empty text is refused with a toast and adds nothing to the store.
        typeAndSend("");
        assertEquals("还没有输入内容", ShadowToast.getTextOfLatestToast());
        typeAndSend("这一集太好看了");
        // Counts below trace as post 3, reply 4, delete back to 3.
        assertEquals(3, store.commentCount(102));
        // The new comment is row 0, so row 0 is one's own and row 1 someone else's in the taps
        // below.
        RecyclerView list = panel.findViewById(R.id.rv_comment_list);
        assertTrue(Screens.texts(play).contains("这一集太好看了"));

        // A tap on someone else's comment replies to it.
        list.getChildAt(1).performClick();
        ((EditText) popup().findViewById(R.id.edit_text)).setText("同意");
        popup().findViewById(R.id.imgtv_sendmsg).performClick();
        Screens.pass(500);
        assertEquals(4, store.commentCount(102));

        // A tap on one's own comment offers to delete it.
        list.getChildAt(0).performClick();
        popup().findViewById(R.id.txt_comment_delete).performClick();
        Screens.pass(500);
        assertEquals(3, store.commentCount(102));

        // A long press on someone else's comment offers to report it.
        list.getChildAt(1).performLongClick();
        // The report page is checked through the next started intent and is never actually opened.
        popup().findViewById(R.id.txt_comment_report).performClick();
        assertEquals(JuBaoActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A commenter's avatar opens their older performer page, whose first page is kept in SQLite. */
    @Test
    public void aCommentersAvatarOpensTheOlderPerformerPage() {
        Activity play = PlayTest.play(0);
        RecyclerView list = openPanel(play).findViewById(R.id.rv_comment_list);
        Screens.tap(list.getChildAt(1).findViewById(R.id.iv_item_comment_list_avatar));
        Activity page = Screens.next();
        Screens.pass(500);

        assertTrue(Screens.texts(page).contains("雨夜来信"));
        // The extra falls back to -1 if absent, then becomes a string for the DAO lookup.
        String code = "" + page.getIntent().getIntExtra("code", -1);
        // Querying with the page's own code proves the page stored its first page, not just
        // displayed it.
        assertTrue(new ProfileDetailListDao().query("20001", code).data.contains("雨夜来信"));
    }
}
