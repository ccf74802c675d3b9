/*
 * Robolectric tests that drive search the way a user would: from the home feed's search icon,
 * typing a keyword one character at a time, then submitting it. The helpers chain together.
 * openSearch returns the search screen, type fills its box, and search submits and hands back the
 * result screen that Screens.next reports. Assertions read the texts on each screen, the search
 * history stored through SPUtils, a trailer's subscriber count, and follows recorded in the
 * backend store. Every helper calls Screens.settle or Screens.pass after acting, so that queued
 * work runs before views are read.
 */
package com.selrelor.tv;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selrelor.tv.business.search.SearchActivity;
import com.selrelor.tv.business.search.SearchResultActivity;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Search dramas and users from the search icon of the home feed, and the hot actors. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** The home's search icon opens the search screen with the hot keys. */
    private static SearchActivity openSearch() {
        Activity home = Screens.home();
        // The tap starts SearchActivity, and Screens.next returns that started screen, so it must
        // come after the tap.
        Screens.tap(home.findViewById(R.id.searchiv));
        SearchActivity search = (SearchActivity) Screens.next();
        // Lets the screen finish its startup work, such as filling the hot keys the tests read
        // next.
        Screens.settle();
        return search;
    }

    /** Clears the search box and types the keyword into it, a character at a time. */
    private static void type(Activity screen, String keyword) {
        EditText box = screen.findViewById(R.id.edt_search_content);
        // Emptying the box first matters because tests reuse one search screen: a second keyword
        // would otherwise be appended to the first.
        box.setText("");
        // Appending one character at a time, with a settle after each, runs the box's text-change
        // handling for every step, as typing would.
        for (char ch : keyword.toCharArray()) {
            box.append(String.valueOf(ch));
            Screens.settle();
        }
    }

    /** Types a keyword into the search box and taps 搜索; returns the result screen. */
    private static SearchResultActivity search(Activity screen, String keyword) {
        type(screen, keyword);
        // The click is made on the same screen that was typed into, so the keyword in the box is
        // what gets submitted.
        screen.findViewById(R.id.tv_search_submit).performClick();
        Screens.settle();
        // The submit starts SearchResultActivity, so the screen it started is the one returned.
        SearchResultActivity result = (SearchResultActivity) Screens.next();
        // Gives the result screen time to fill its list before callers read its texts.
        Screens.pass(500);
        return result;
    }

    @Test
    public void searchFindsDramasAndUsersByKeywordAndKeepsHistory() {
        SearchActivity search = openSearch();
        List<String> hot = Screens.texts(search);
        assertTrue(hot.toString(), hot.contains("侦探事务所"));

        // Typing without submitting shows suggestions on the search screen, and "来信" appears among
        // them.
        type(search, "雨夜");
        assertTrue(Screens.texts(search).toString(), Screens.texts(search).contains("来信"));

        SearchResultActivity result = search(search, "雨夜");
        List<String> shown = Screens.texts(result);
        assertTrue(shown.toString(), shown.contains("雨夜来信"));
        assertFalse(shown.toString(), shown.contains("替身恋人"));

        // This second search is made from the same search screen, not from the first result
        // screen.
        SearchResultActivity other = search(search, "苏晴");
        shown = Screens.texts(other);
        assertTrue(shown.toString(), shown.contains("苏晴"));
        assertFalse(shown.toString(), shown.contains("雨夜来信"));
        // History is kept as JSON with the newest keyword first: "苏晴" was searched after "雨夜", so
        // it leads the array.
        assertEquals("{\"data\":[\"苏晴\",\"雨夜\"]}", SPUtils.getString(search, SPUtils.SEARCH_HISTORY_DATA));
    }

    @Test
    public void emptySearchTakesTheFirstHotKeyAndNoMatchOffersHotKeys() {
        SearchActivity search = openSearch();
        // The first hot key is shown as the box's hint.
        assertEquals("侦探事务所", ((EditText) search.findViewById(R.id.edt_search_content)).getHint().toString());
        // Submitting an empty box searches with the hint instead, so "侦探事务所" ends up both in the
        // result box's text and in the history.
        SearchResultActivity result = search(search, "");
        assertEquals("侦探事务所", ((EditText) result.findViewById(R.id.edt_search_content)).getText().toString());
        assertEquals("{\"data\":[\"侦探事务所\"]}", SPUtils.getString(search, SPUtils.SEARCH_HISTORY_DATA));

        // "火星" matches nothing, so the result screen shows the no-result string and also offers
        // hot dramas such as "末日便利店".
        List<String> shown = Screens.texts(search(search, "火星"));
        assertTrue(shown.toString(), shown.contains(result.getString(R.string.search_result_null)));
        assertTrue(shown.toString(), shown.contains("末日便利店"));
    }

    @Test
    public void subscribeToATrailerFromTheResults() {
        SearchResultActivity result = search(openSearch(), "怪谈");
        String count = ((TextView) result.findViewById(R.id.tv_subscribe_count)).getText().toString();
        // Strips every non-digit from the label, so for example "已有12人订阅" gives 12.
        int before = Integer.parseInt(count.replaceAll("\\D", ""));
        View subscribe = result.findViewById(R.id.tv_item_search_result_list_subscribe);
        assertEquals("立即订阅", ((TextView) subscribe).getText().toString());
        subscribe.performClick();
        Screens.settle();
        assertTrue(Screens.texts(result).contains("已订阅"));

        // Submitting again from the result screen reloads the results, and the count shown must
        // then be one higher than before the subscription.
        result.findViewById(R.id.tv_search_submit).performClick();
        Screens.pass(500);
        assertTrue(Screens.texts(result).toString(), Screens.texts(result).contains("已有" + (before + 1) + "人订阅"));
    }

    /** The hot actors (名人堂) open from the search screen; following one from the list. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void hotActorsAreListedAndFollowedFromTheList() throws Exception {
        SearchActivity search = openSearch();
        search.findViewById(R.id.ll_search_actor).performClick();
        Activity actors = Screens.next();
        Screens.pass(300);
        assertTrue(Screens.texts(actors).toString(), Screens.texts(actors).containsAll(Arrays.asList("林一舟", "苏晴", "顾言", "夏知")));

        RecyclerView list = actors.findViewById(R.id.mRecyclerView);
        // Takes the second row that is currently laid out; the 1000dp-tall screen configured above
        // gives room for the rows.
        View row = list.getChildAt(1);
        String name = ((TextView) row.findViewById(R.id.tv_item_hot_actor_list_name)).getText().toString();
        // Backend ids follow the order of this list, starting at 20001. For example, "苏晴" sits at
        // index 1 and maps to "20002".
        String id = String.valueOf(20001 + Arrays.asList("林一舟", "苏晴", "顾言", "夏知").indexOf(name));
        TextView follow = row.findViewById(R.id.tv_item_hot_actor_list_follow);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        Screens.pass(300);
        // The signed-in user's id, used to check the follow in the backend store.
        String me = new JSONObject(UserState.getUserCenterInfo()).getString("id");
        assertTrue(Screens.backend().store().follows(me, id));
        // The row is looked up again after the click instead of reusing the earlier reference,
        // since the list may have redrawn its children.
        assertEquals("已关注", ((TextView) list.getChildAt(1).findViewById(R.id.tv_item_hot_actor_list_follow)).getText().toString());
    }
}
