package com.selrelor.tv;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.selrelor.tv.view.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Jobs 52 to 64: the 我的 tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    /** The app's start, then a tap on 我的. */
    static Activity me() {
        Activity home = Screens.home();
        ((BottomBar) home.findViewById(R.id.bb_main)).getItem(4).performClick();
        Screens.settle();
        return home;
    }

    /** Taps the user centre's menu entry at this place and returns the name of the screen it asks for. */
    static String menu(Activity home, int position) {
        RecyclerView rv = home.findViewById(R.id.rv_user_center_menu);
        rv.getChildAt(position).findViewById(R.id.ll_item_user_center_menu_list_container).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Thread.sleep(1050); // the menu takes one tap a second (a timer on real time)
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void explore() {
        Activity home = me();
        System.out.println("TEXTS " + Screens.texts(home));
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            opened.add(menu(home, i));
        }
        System.out.println("OPENED " + opened);
        home.findViewById(R.id.ll_user_center_tag_1).performClick();
        System.out.println("TAG " + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        home.findViewById(R.id.iv_user_center_avatar).performClick();
        System.out.println("AV " + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
