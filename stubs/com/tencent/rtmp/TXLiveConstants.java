// Stand-in for the Tencent LiteAV player SDK: the player event codes and the keys of a progress event's Bundle.
package com.tencent.rtmp;

public class TXLiveConstants {
    /** The first picture of the video is shown. */
    public static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    /** A progress tick; the Bundle holds EVT_PLAY_PROGRESS and EVT_PLAY_DURATION, in whole seconds. */
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_PLAY_LOADING = 2007;

    public static final String EVT_PLAY_PROGRESS = "EVT_PLAY_PROGRESS";
    public static final String EVT_PLAY_DURATION = "EVT_PLAY_DURATION";

    private TXLiveConstants() {
    }
}
