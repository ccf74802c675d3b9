package com.selrelor.tv;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    @Test
    public void explore() {
        Activity home = Screens.home();
        RecyclerView list = Screens.find(home.getWindow().getDecorView(), RecyclerView.class);
        System.out.println("list " + list + " count " + list.getAdapter().getItemCount() + " children " + list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("child " + i + " " + Screens.texts(home));
        }
        list.scrollToPosition(2);
        Screens.settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(379, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 379);
        Screens.settle();
        System.out.println("children " + list.getChildCount() + " " + Screens.texts(home));
        View b = list.getChildAt(0).findViewById(R.id.btn1);
        b.performClick();
        Screens.settle();
        System.out.println("after " + Screens.texts(home));
        android.widget.TextView go = (android.widget.TextView) home.findViewById(R.id.btn);
        go.performClick();
        Activity grow = Screens.next();
        System.out.println("grow " + grow + " " + Screens.texts(grow));
    }
}
