// Stand-in for the Tencent LiteAV player SDK: player settings (the code sets none, so it holds none).
package com.tencent.rtmp;

public class TXVodPlayConfig {
}
