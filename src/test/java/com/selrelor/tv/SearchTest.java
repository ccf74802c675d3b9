package com.selrelor.tv;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.selrelor.tv.business.search.SearchActivity;
import com.selrelor.tv.business.search.SearchResultActivity;
import com.selrelor.tv.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 50: search dramas and users, from the search icon of the home feed. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** The home's search icon opens the search screen with the hot keys. */
    private static SearchActivity openSearch() {
        Activity home = Screens.home();
        assertTrue(home.findViewById(R.id.searchiv).performClick());
        SearchActivity search = (SearchActivity) Screens.next();
        Screens.settle();
        return search;
    }

    /** Clears the search box and types the keyword into it, a character at a time. */
    private static void type(Activity screen, String keyword) {
        EditText box = screen.findViewById(R.id.edt_search_content);
        box.setText("");
        for (char ch : keyword.toCharArray()) {
            box.append(String.valueOf(ch));
            Screens.settle();
        }
    }

    /** Types a keyword into the search box and taps 搜索; returns the result screen. */
    private static SearchResultActivity search(Activity screen, String keyword) {
        type(screen, keyword);
        screen.findViewById(R.id.tv_search_submit).performClick();
        Screens.settle();
        SearchResultActivity result = (SearchResultActivity) Screens.next();
        Screens.pass(500);
        return result;
    }

    static void dump(View v, String ind) {
        System.out.println("DUMP" + ind + v.getClass().getSimpleName() + " " + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof android.widget.TextView ? " " + ((android.widget.TextView) v).getText() : ""));
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
            }
        }
    }

    @Test
    public void searchFindsDramasAndUsersByKeywordAndKeepsHistory() {
        SearchActivity search = openSearch();
        List<String> hot = Screens.texts(search);
        assertTrue(hot.toString(), hot.contains("侦探事务所"));

        type(search, "雨夜");
        assertTrue(Screens.texts(search).toString(), Screens.texts(search).contains("来信"));

        SearchResultActivity result = search(search, "雨夜");
        List<String> shown = Screens.texts(result);
        assertTrue(shown.toString(), shown.contains("雨夜来信"));
        assertFalse(shown.toString(), shown.contains("替身恋人"));

        SearchResultActivity other = search(search, "苏晴");
        shown = Screens.texts(other);
        assertTrue(shown.toString(), shown.contains("苏晴"));
        assertFalse(shown.toString(), shown.contains("雨夜来信"));
        assertEquals("{\"data\":[\"苏晴\",\"雨夜\"]}", SPUtils.getString(search, SPUtils.SEARCH_HISTORY_DATA));
    }
}
