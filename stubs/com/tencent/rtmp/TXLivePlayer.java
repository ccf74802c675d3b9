// Stand-in for the Tencent LiteAV player SDK: holds the snapshot callback type that the players use.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePlayer {

    private TXLivePlayer() {
    }

    public interface ITXSnapshotListener {

        void onSnapshot(Bitmap bitmap);
    }
}
