package com.selrelor.tv.adapter;

import java.util.List;

/**
 * PlayEndCrewAdapter under the name the works player uses.
 */
public class PlayEndCrewAdapterTwo extends PlayEndCrewAdapter {

    /**
     * This adds nothing, so rows bind exactly as in PlayEndCrewAdapter.
     */
    public PlayEndCrewAdapterTwo(int layoutResId, List data) {
        super(layoutResId, data);
    }
}
