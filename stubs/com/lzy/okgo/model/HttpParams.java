// Stand-in for OkGo 3 (com.lzy.okgo): request parameters in the order added; by default a key's new value replaces its old one.
package com.lzy.okgo.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HttpParams {
    private final List<String[]> pairs = new ArrayList<>();

    public void put(String key, String value, boolean... isReplace) {
        if (isReplace.length == 0 || isReplace[0]) {
            for (Iterator<String[]> it = pairs.iterator(); it.hasNext(); ) {
                if (it.next()[0].equals(key)) {
                    it.remove();
                }
            }
        }
        pairs.add(new String[]{key, value});
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(HttpParams params) {
        // Appends repeated keys; OkGo replaces them.
        pairs.addAll(params.pairs);
    }

    public List<String[]> pairs() {
        return pairs;
    }
}
