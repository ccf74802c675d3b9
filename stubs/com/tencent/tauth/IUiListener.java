// Stand-in for the QQ Connect SDK: the answer to a sign-in, user-info or share call.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
