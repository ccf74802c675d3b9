/*
 * Robolectric tests of the wallet, reached through the user centre's menu entry 4, and of its
 * transaction history. Recharges go through Alipay's PayTask, whose answer a test can set with
 * setAnswerForTest before paying. When no answer is set, the recharge is treated as cancelled.
 * Balances at the backend are changed directly through the store, as the payment service would.
 * Each recharge step waits real time for the billing thread and then settles the main looper.
 */
package com.selrelor.tv;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.selrelor.tv.activity.BalanceListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet with its recharge, and the transaction history. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @After
    public void unpaid() {
        // Clears the answer after every test, so the next test starts from the cancelled default.
        PayTask.setAnswerForTest(null, null, null);
    }

    private static Activity wallet() {
        return UserCenterTest.open(UserCenterTest.me(), 4);
    }

    private static PopupWindow popup() {
        // The most recently shown popup window, which after each step is the one the test just
        // opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String balance(Activity wallet) {
        return ((TextView) wallet.findViewById(R.id.tv_account_balance)).getText().toString();
    }

    /** Picks the pack with this many 闪票, taps 充值 and pays with Alipay; the answer comes back. */
    private static void rechargeWithAlipay(Activity wallet, int row) throws InterruptedException {
        ((RecyclerView) wallet.findViewById(R.id.rv_account_ticket)).getChildAt(row)
                .findViewById(R.id.rl_item_ticket_list_container).performClick();
        // Opens the payment choice popup for the pack picked above.
        wallet.findViewById(R.id.tv_account_recharge).performClick();
        popup().getContentView().findViewById(R.id.ll_pop_recharge_alipay).performClick();
        // Runs the work queued by choosing Alipay, which starts the billing thread.
        Screens.settle();
        Thread.sleep(200); // the billing answer comes on a thread of its own
        // Delivers the billing answer to the app on the main looper.
        Screens.settle();
    }

    @Test
    public void theWalletShowsTheBalanceAndAnUnpaidAlipayRechargeChangesNothing() throws Exception {
        Activity wallet = wallet();
        assertEquals("0", balance(wallet));
        // Packs are listed with their 闪票 amount and price.
        assertTrue(Screens.texts(wallet).containsAll(java.util.Arrays.asList("60 闪票", "¥ 6.0", "120 闪票", "充值")));

        rechargeWithAlipay(wallet, 2);

        // The cancelled payment leaves the balance at 0, both on screen and at the backend.
        assertEquals("0", balance(wallet));
        assertEquals(0, UserCenterTest.store().balance(UserCenterTest.userId(), Store.TICKET));
        // a cancelled payment (6001) is left without a message: the last popup is still the payment choice
        assertTrue(popup().getContentView().findViewById(R.id.ll_pop_recharge_alipay) != null);
    }

    @Test
    public void aPaidAlipayAnswerShowsTheSuccessAndTheNewBalance() throws Exception {
        Activity wallet = wallet();
        // "9000" is the paid answer used here.
        PayTask.setAnswerForTest("9000", "", "paid");
        rechargeWithAlipay(wallet, 2);
        UserCenterTest.store().topUp(UserCenterTest.userId(), Store.TICKET, 300); // the payment service tells the backend

        View pop = popup().getContentView();
        assertEquals("充值成功", ((TextView) pop.findViewById(R.id.tv_pop_common_title)).getText().toString());
        // Confirming the success popup makes the wallet reload and show the 300 credited above.
        pop.findViewById(R.id.tv_pop_common_confirm).performClick();
        Screens.settle();
        assertEquals("300", balance(wallet));
    }

    @Test
    public void aFailedPaymentAndAMissingWeChatAppAreToldToTheUser() throws Exception {
        Activity wallet = wallet();
        // "4000" with a message is a failed payment, and the wallet then shows a failure popup.
        PayTask.setAnswerForTest("4000", "订单支付失败", "");
        rechargeWithAlipay(wallet, 1);
        assertEquals("充值失败", ((TextView) popup().getContentView().findViewById(R.id.tv_pop_toast_message)).getText().toString());

        wallet.findViewById(R.id.tv_account_recharge).performClick();
        // WeChat is not installed in the test environment, so only a toast appears and the balance
        // stays 0.
        popup().getContentView().findViewById(R.id.ll_pop_recharge_wechat).performClick();
        assertEquals("未安装微信，请去下载安装", ShadowToast.getTextOfLatestToast());
        assertEquals("0", balance(wallet));
    }

    @Test
    public void theHistoryListsTheRecordsAndPagesOnAsItScrolls() {
        Activity wallet = wallet();
        // Twenty top-ups of 1 to 20 tickets each; the newest, +20, is listed first.
        for (int i = 1; i <= 20; i++) {
            UserCenterTest.store().topUp(UserCenterTest.userId(), Store.TICKET, i);
        }
        wallet.findViewById(R.id.tv_account_balance_list).performClick();
        Activity history = Screens.next();
        assertEquals(BalanceListActivity.class, history.getClass());
        assertTrue(Screens.texts(history).containsAll(java.util.Arrays.asList("充值", "+20", "+19")));
        RecyclerView list = history.findViewById(R.id.mRecyclerView);
        // The first page holds 18 adapter items before any scroll.
        assertEquals(18, list.getAdapter().getItemCount());

        // Scrolling down loads the next page, bringing the adapter to 20 items.
        list.scrollBy(0, 200);
        Screens.settle();
        assertEquals(20, list.getAdapter().getItemCount());
    }
}
