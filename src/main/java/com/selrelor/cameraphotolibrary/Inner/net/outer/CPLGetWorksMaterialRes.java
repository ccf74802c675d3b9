/*
 * Maps the list of materials a work has used: a total count and, for each material, its file id,
 * cover poster and metadata.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseResponseBean;

import java.util.List;

/**
 * 作品使用过的素材 返回
 */
public class CPLGetWorksMaterialRes extends CPLNetBaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total;
        private List<MaterialsBean> materials;

        /**
         * Defaults to 0 when absent. It is a separate field from materials, and nothing here ties
         * it to the list's size.
         */
        public int getTotal() {
            return total;
        }

        public List<MaterialsBean> getMaterials() {
            return materials;
        }

        public static class MaterialsBean {
            private String file_id;
            private String poster;
            private MetaDataBean meta_data;

            public String getFile_id() {
                return file_id;
            }

            public String getPoster() {
                return poster;
            }

            public MetaDataBean getMeta_data() {
                return meta_data;
            }

            public static class MetaDataBean {
                // 时长 秒
                private int duration;

                /**
                 * Seconds here, whereas CPLVideoFileInfoModel.getDuration holds MediaStore
                 * milliseconds: a 15-second clip reads 15 here and 15000 there.
                 */
                public int getDuration() {
                    return duration;
                }
            }
        }
    }
}
