package com.selrelor.tv.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.commen.ConstantValue;
import com.selrelor.tv.commen.UserState;

import org.json.JSONObject;

/**
 * Base of the app's screens. Subclasses set their layout in onCreate and call initView, initData
 * and setListener themselves. Requests go out through getData; each reply comes back to handleMsg
 * on the main thread as a Message whose what is the request code and whose data holds the reply
 * body under "json". A failed request comes back with what = ConstantValue.SERVER_ABNORMAL and the
 * error text under "json".
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Delivers the replies to handleMsg. A subclass that clears it in onDestroy gets no reply
     * after it is destroyed.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        // The handler runs on the main looper, so handleMsg may touch views directly.
        @Override
        public void handleMessage(Message msg) {
            handleMsg(msg);
        }
    };

    /**
     * Each screen has its own client.
     */
    private HttpUtils httpUtils = new HttpUtils();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();

    public abstract void handleMsg(Message msg);

    public void getData(int code, String url, RequestParams params, HttpRequest.HttpMethod method) {
        getData(code, url, params, method, false);
    }

    /**
     * Every caller passes false as the last argument; the request is sent the same way as with the
     * four-argument form.
     */
    public void getData(final int code, String url, RequestParams params, HttpRequest.HttpMethod method, boolean flag) {
        // The headers are added to the caller's params object itself.
        addUserHeaders(params);
        httpUtils.send(method, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The reply goes through the handler, so handleMsg receives it as a Message
                // carrying the request code.
                sendReply(mHandler, code, responseInfo.result);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A failure loses the request code, so handleMsg cannot tell which request failed.
                // A null error text becomes "", so "json" is never null.
                sendReply(mHandler, ConstantValue.SERVER_ABNORMAL, msg != null ? msg : "");
            }
        });
    }

    /**
     * The signed-in user's token goes with the request the same way the OkGo requests send it.
     */
    static void addUserHeaders(RequestParams params) {
        params.addHeader("client", "android");
        // Signed out, only the client header is sent.
        if (UserState.getLoginStatus()) {
            try {
                // If there is no token field, optString yields "", and the header is sent as
                // "Bearer " alone.
                String token = new JSONObject(UserState.getUserInfo()).optString("token");
                params.addHeader("authorization", "Bearer " + token);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The code becomes the message's what, and the body is stored under "json".
     */
    static void sendReply(Handler handler, int code, String json) {
        Message msg = handler.obtainMessage(code);
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }
}
