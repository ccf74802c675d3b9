/*
 * Holds one episode's fields and a nested fragment.
 */
package com.selrelor.tv.bean;

import java.util.ArrayList;

public class EpisodeDataBean {
    public String dramaId;
    public String id;
    public String title;
    public int episode;
    public String coverImg;

    public long createdAt;
    public String source;
    public int isNew;
    public float unLockPercent;


    /**
     * Groups type, sequence, optionType, a list of word and link options and one material entry
     * with its id, fileId and poster.
     */
    public FragmentBean fragment;

    /**
     * Non-static inner classes, so each instance belongs to an enclosing EpisodeDataBean.
     */
    public class FragmentBean {
        public String type;
        public String sequence;
        public String optionType;
        public ArrayList<OptionsBean> options;
        public MaterialBean material;
    }

    public class OptionsBean {
        public String word;
        public String link;
    }

    public class MaterialBean {

        public String id;
        public String fileId;
        public String poster;
    }
}
