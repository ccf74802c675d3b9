// Stand-in for xUtils 2 (com.lidroid.xutils): where a shown bitmap came from (this stand-in keeps no cache, so always the URI).
package com.lidroid.xutils.bitmap.callback;

public enum BitmapLoadFrom {
    URI
}
