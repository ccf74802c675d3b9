package com.selrelor.cameraphotolibrary.Inner.net.base;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.selrelor.cameraphotolibrary.Inner.util.CPLSharedPreferenceSaveData;

/**
 * Request base: sends getParams() to the host set through CPLInit plus the suffix, as POST unless
 * setGetRequestMethod was called. The request is tagged with the context so a page can cancel its
 * own requests.
 */
public abstract class CPLNetBaseRequestBean {

    private Context mContext;
    /**
     * Must be set before sendRequest. Otherwise string concatenation appends the text "null" to
     * the host.
     */
    private String mNetUrlSuffix;
    private boolean mGetRequestMethod;

    public CPLNetBaseRequestBean(Context context) {
        this.mContext = context;
    }

    public void setNetUrlSuffix(String netUrlSuffix) {
        this.mNetUrlSuffix = netUrlSuffix;
    }

    /**
     * One-way switch: once called, every later send from this object is a GET.
     */
    public void setGetRequestMethod() {
        this.mGetRequestMethod = true;
    }

    public abstract HttpParams getParams();

    public void sendRequest(StringCallback callback) {
        // Host and token are read on each send, so a changed host or token applies from the next
        // request.
        String url = CPLSharedPreferenceSaveData.getNetUrlHost(mContext) + mNetUrlSuffix;
        String authorization = "Bearer " + CPLSharedPreferenceSaveData.getAccessToken(mContext);
        if (mGetRequestMethod) {
            // Both branches send the same tag, headers and params; only the HTTP method differs.
            OkGo.<String>get(url)
                    .tag(mContext)
                    .headers("client", "android")
                    .headers("authorization", authorization)
                    .params(getParams())
                    .execute(callback);
        } else {
            OkGo.<String>post(url)
                    .tag(mContext)
                    .headers("client", "android")
                    .headers("authorization", authorization)
                    .params(getParams())
                    .execute(callback);
        }
    }
}
