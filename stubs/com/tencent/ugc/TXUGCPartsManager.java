// Stand-in for the Tencent LiteAV UGC SDK: the parts (pieces between pauses) of the current recording.
package com.tencent.ugc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TXUGCPartsManager {
    private final List<String> paths = new ArrayList<>();
    private final List<Integer> durations = new ArrayList<>();

    void addPart(String path, int durationMs) {
        paths.add(path);
        durations.add(durationMs);
    }

    /** The length of all parts together, in milliseconds. */
    public int getDuration() {
        int total = 0;
        for (int duration : durations) {
            total += duration;
        }
        return total;
    }

    public List<String> getPartsPathList() {
        return new ArrayList<>(paths);
    }

    public void deleteLastPart() {
        if (!paths.isEmpty()) {
            new File(paths.remove(paths.size() - 1)).delete();
            durations.remove(durations.size() - 1);
        }
    }

    public void deleteAllParts() {
        while (!paths.isEmpty()) {
            deleteLastPart();
        }
    }
}
