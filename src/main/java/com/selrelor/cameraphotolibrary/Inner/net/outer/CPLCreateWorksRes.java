/*
 * Maps the create-works reply onto nested beans: data holds the new work's id and the opening
 * fragment created with it, with that fragment's sequence and type. Gson fills fields by JSON
 * name, so renaming one breaks parsing. A missing object leaves its getter returning null, and
 * code stays -1 unless the reply sets it.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseResponseBean;

/**
 * 作品 新建 返回: 新作品 和 它的片头片段
 */
public class CPLCreateWorksRes extends CPLNetBaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private WorksBean works;
        private FragmentBean fragment;

        public WorksBean getWorks() {
            return works;
        }

        public FragmentBean getFragment() {
            return fragment;
        }

        public static class WorksBean {
            private String id;

            public String getId() {
                return id;
            }
        }

        public static class FragmentBean {
            private String sequence;
            private String type;

            public String getSequence() {
                return sequence;
            }

            public String getType() {
                return type;
            }
        }
    }
}
