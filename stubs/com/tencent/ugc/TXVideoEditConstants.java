// Stand-in for the Tencent LiteAV UGC SDK: the editor's output sizes and its answer type.
package com.tencent.ugc;

public class TXVideoEditConstants {
    public static final int VIDEO_COMPRESSED_540P = 2;

    private TXVideoEditConstants() {
    }

    public static class TXGenerateResult {
        /** 0 when the output file was written. */
        public int retCode;
        public String descMsg;
    }
}
