// Stand-in for the Umeng Push SDK: the answer to registering the device for pushes.
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
