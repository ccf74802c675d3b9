// Stand-in for the Tencent LiteAV UGC SDK: the recorder's settings, answer and listener types.
package com.tencent.ugc;

import android.os.Bundle;

public class TXRecordCommon {

    private TXRecordCommon() {
    }

    public interface ITXVideoRecordListener {

        /** event 1: a part has ended (the recording was paused). */
        void onRecordEvent(int event, Bundle param);

        /** The recorded length so far, in milliseconds. */
        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordResult result);
    }

    public static class TXUGCSimpleConfig {
        public int videoQuality;
        public boolean isFront;
        /** In milliseconds. */
        public int minDuration;
        /** In milliseconds; recording stops by itself when the parts reach it. */
        public int maxDuration;
    }

    public static class TXRecordResult {
        public String videoPath;
        public String coverPath;
    }
}
