package com.selrelor.tv.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.commen.ConstantValue;

/**
 * Base of the app's page fragments. The layout of setLayoutId is inflated once into mRootView,
 * then initView, initData and setListener run; a later onCreateView hands back the same view, so
 * they run once per fragment. Requests go out through getDataFragment and come back to
 * handleMsgFragment the same way as BaseActivity's getData and handleMsg.
 * The host calls onSupportVisible and onSupportInvisible when it shows or hides the fragment, and
 * onBackPressedSupport when the fragment gets the back key.
 */
public abstract class BaseFiveFragment extends Fragment implements View.OnClickListener {

    protected View mRootView;
    protected FragmentActivity mActivity;

    /**
     * The handler runs on the main looper, so handleMsgFragment may touch views.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handleMsgFragment(msg);
        }
    };

    private HttpUtils httpUtils = new HttpUtils();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Refreshed on every onCreateView, even when the cached view is reused.
        mActivity = getActivity();
        // The view and the init calls happen once. A cached view that still has a parent from its
        // last attach is detached first, because a view can have only one parent.
        if (mRootView == null) {
            // Not attached here; the fragment manager adds the returned view to the container.
            mRootView = inflater.inflate(setLayoutId(), container, false);
            initView();
            initData();
            setListener();
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected void initData() {
    }

    protected void setListener() {
    }

    public abstract void handleMsgFragment(Message msg);

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    /**
     * @return true when the fragment has used the back key itself.
     */
    public boolean onBackPressedSupport() {
        // Returning false leaves the back key to the host.
        return false;
    }

    public void getDataFragment(int code, String url, RequestParams params, HttpRequest.HttpMethod method) {
        getDataFragment(code, url, params, method, false);
    }

    /**
     * Every caller passes false as the last argument; the request is sent the same way as with the
     * four-argument form.
     */
    public void getDataFragment(final int code, String url, RequestParams params, HttpRequest.HttpMethod method, boolean flag) {
        // The same headers as the activities' requests.
        BaseActivity.addUserHeaders(params);
        httpUtils.send(method, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseActivity.sendReply(mHandler, code, responseInfo.result);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Failures arrive as SERVER_ABNORMAL with the error text, exactly as in
                // BaseActivity.
                BaseActivity.sendReply(mHandler, ConstantValue.SERVER_ABNORMAL, msg != null ? msg : "");
            }
        });
    }
}
