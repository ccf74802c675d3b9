// Stand-in for the Umeng Push SDK: the answer type of the alias calls.
package com.umeng.message;

public class UTrack {

    private UTrack() {
    }

    public interface ICallBack {

        void onMessage(boolean isSuccess, String message);
    }
}
