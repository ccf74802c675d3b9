// Stand-in for OkGo 3 (com.lzy.okgo): callback whose reply body is read as UTF-8 text.
package com.lzy.okgo.callback;

import java.nio.charset.StandardCharsets;

public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertResponse(byte[] body) {
        // Always UTF-8 here; OkGo reads the charset from Content-Type and uses UTF-8 only when
        // none is given.
        return new String(body, StandardCharsets.UTF_8);
    }
}
