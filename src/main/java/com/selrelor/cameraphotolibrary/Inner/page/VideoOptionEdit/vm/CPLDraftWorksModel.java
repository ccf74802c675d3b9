/*
 * Holds the draft under edit as nested beans with no setters, so values arrive by reflection such
 * as Gson. Its fragment matches CPLNetFragmentModel in sequence, type, material and options, but
 * it has no list of following sequences.
 */
package com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm;

import java.util.List;

/**
 * 草稿箱中 正在编辑的作品: 作品 id 和 当前片段
 */
public class CPLDraftWorksModel {

    private String id;
    private FragmentBean fragment;

    public String getId() {
        return id;
    }

    public FragmentBean getFragment() {
        return fragment;
    }

    public static class FragmentBean {
        private String sequence;
        private String type;
        private MaterialBean material;
        private List<OptionsBean> options;

        public String getSequence() {
            return sequence;
        }

        public String getType() {
            return type;
        }

        public MaterialBean getMaterial() {
            return material;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public static class MaterialBean {
            private String fileId;
            private String poster;

            /**
             * Returns the fileId field; under Gson's default naming, that field is filled from a
             * JSON key named fileId, not file_id.
             */
            public String getFile_id() {
                return fileId;
            }

            public String getPoster() {
                return poster;
            }
        }

        public static class OptionsBean {
            private String word;
            private String link;

            public String getWord() {
                return word;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
