package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of GET /chapter/crewofend: the crew shown at the end of a chapter, to follow.
 */
public class VideoPlayEndFocuseModel extends BaseResponseModel {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Each entry is a crew member with the fields of CrewModel.
     */
    public static class DataEntity extends CrewModel {
    }
}
