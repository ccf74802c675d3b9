/*
 * Maps the works-content reply: the work's id and title, its crew members with avatar and
 * nickname, and every fragment of the work.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseResponseBean;

import java.util.List;

/**
 * 作品内容 返回
 */
public class CPLGetWorksContentRes extends CPLNetBaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private List<CrewBean> crew;
        // 以 sequence 为键的全部片段
        private Object fragments;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<CrewBean> getCrew() {
            return crew;
        }

        /**
         * Declared as Object, so Gson returns a LinkedTreeMap of plain maps, lists, strings and
         * numbers, not CPLNetFragmentModel objects. A caller has to convert it itself, for example
         * by re-serializing each value and parsing it as CPLNetFragmentModel.
         */
        public Object getFragments() {
            return fragments;
        }

        public static class CrewBean {
            private String avatar;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
