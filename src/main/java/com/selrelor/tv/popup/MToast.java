/*
 * Shows short text notices. The makeText, makeShortText and makeLongText methods all reuse one
 * static Toast, so a new message replaces the text of the one on screen instead of queuing
 * another. showToast instead builds a fresh Toast on each call: either a centered custom layout
 * with a network message, or a centered plain text toast.
 */
package com.selrelor.tv.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.selrelor.tv.R;
import com.selrelor.tv.activity.AppContext;

@SuppressLint("ShowToast")
public class MToast extends Toast {

    /**
     * Created lazily by the first call of any reuse method and then kept for the life of the
     * process. Its context is whichever one that first call supplied.
     */
    private static Toast mToast;
    /**
     * Prepended to every message shown through the shared toast.
     */
    private static String my = "";

    private static TextView mTextView;

    private MToast(Context context) {
        super(context);
    }

    @SuppressLint("ShowToast")
    public static Toast makeText(Context context,
                                 CharSequence text, int duration) {

        // makeText only prepares the shared toast and returns it, so the caller must call show().
        if (mToast == null) {
            if (context == null) {
                mToast = Toast.makeText(context, "", duration);
            } else {
                mToast = Toast.makeText(context, "", duration);
            }
        }
        mToast.setText(my + text);
        // Duration is set every time because the shared toast keeps whatever the previous caller
        // chose.
        mToast.setDuration(duration);
        return mToast;
    }

    @SuppressLint("ShowToast")
    public static Toast makeText(Context context, int resId, int duration) {
        if (mToast == null) {
            if (context == null) {
                mToast = Toast.makeText(context, "", duration);
            } else {
                mToast = Toast.makeText(context, "", duration);
            }
        }
        // context is dereferenced here to resolve the string, so it must not be null even when the
        // shared toast already exists.
        mToast.setText(my + context.getString(resId));
        mToast.setDuration(duration);
        return mToast;
    }

    public static void makeShortText(CharSequence text) {

        if (mToast == null) {
            // Uses the application context from AppContext, so these variants need no caller
            // context and the toast does not hold an activity.
            mToast = Toast.makeText(AppContext.getInstance()
                            .getAppContext(), "",
                    Toast.LENGTH_SHORT);
        }
        mToast.setText(my + text);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }

    public static void makeShortText(int resId) {
        if (mToast == null) {
            mToast = Toast.makeText(AppContext.getInstance()
                            .getAppContext(), "",
                    Toast.LENGTH_SHORT);
        }
        mToast.setText(my
                + AppContext.getInstance().getAppContext()
                .getString(resId));
        mToast.setDuration(Toast.LENGTH_SHORT);

        mToast.show();
    }

    public static void makeLongText(CharSequence text) {
        if (mToast == null) {
            mToast = Toast.makeText(AppContext.getInstance()
                            .getAppContext(), "",
                    Toast.LENGTH_LONG);
        }
        mToast.setText(my + text);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.show();
    }

    public static void makeLongText(int resId) {
        if (mToast == null) {
            mToast = Toast.makeText(AppContext.getInstance()
                            .getAppContext(), "",
                    Toast.LENGTH_LONG);
        }
        mToast.setText(my
                + AppContext.getInstance().getAppContext()
                .getString(resId));
        mToast.setDuration(Toast.LENGTH_LONG);

        mToast.show();
    }

    public static void showToast(Context ctx, int preId) {
        //这里是自定的Toast
        View mView = LayoutInflater.from(ctx).inflate(R.layout.toast_picandtext, null);//绑定布局

        mTextView = (TextView) mView.findViewById(R.id.text);
        // Only preId 1 selects the fixed data-network text; every other value falls back to the
        // network_anomaly string.
        if(preId==1){
            mTextView.setText("正在使用数据网络");
        }else {
            mTextView.setText(R.string.network_anomaly);

        }
        Toast toastStart = new Toast(ctx);   //创建Toast对象
        WindowManager wm = (WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        toastStart.setGravity(Gravity.CENTER, 0, 0);  //设置Toast的位置
        toastStart.setDuration(Toast.LENGTH_LONG);     //设置Toast显示时间
        toastStart.setView(mView);   //设置Toast的布局
        toastStart.show();      //显示Toast

    }

    public static void showToastVideoTest(Context ctx, String preStr) {
    }

    public static void showToast(Context context, String str) {
        Toast toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(str);
        // Looks up the platform's own message TextView id, so the text inside a stock toast can be
        // centered as well as the toast itself.
        int textview_id = Resources.getSystem().getIdentifier("message", "id", "android");
        // From Android 11 on a text toast has no view of its own.
        if (toast.getView() != null) {
            TextView textView = (TextView) toast.getView().findViewById(textview_id);
            textView.setGravity(Gravity.CENTER);
        }

        toast.show();
    }
}
