/*
 * Parses a series-detail JSON reply with Gson into code, message and one Data object, which nests
 * the current story fragment, its material and answer options, the credit list and opening/ending
 * skip info. Data and every class under it are non-static inner classes, so Gson fills them by
 * reflection, while code that builds one by hand needs an enclosing instance. Private fields in
 * FragmentEntity and below are reached through plain getters and setters with no checks.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SeriesDetailBean {

    /**
     * code : 200
     * data : {"id":"ce15ee9e7f224bf99d51a5cc6a99e4d6","title":"芭芭拉1","summary":"剧本介绍，有一束光就够了","total":16,"cover":"lbHZQ_4Ne0I92BLlzOG2j-qJPM7P","viewNum":0,"likeNum":16,"hasFeel":0,"isLike":0,"updatedAt":1584347630667}
     * message : 请求成功
     */

    public int code;
    public Data data;
    public String message;

    /**
     * Each call makes a new Gson; malformed JSON throws JsonSyntaxException, and keys with no
     * matching field are ignored.
     */
    public static SeriesDetailBean getBean(String message) {
        return new Gson().fromJson(message, SeriesDetailBean.class);
    }

    /**
     * Inner, not static, so outside Gson it is created as outerBean.new Data(); fields absent from
     * the JSON stay 0 or null, so isPlay is 0 when the server omits it.
     */
    public class Data {

        /**
         * id :
         * "ce15ee9e7f224bf99d51a5cc6a99e4d6"
         * title :
         * "芭芭拉1"
         * summary :
         * "剧本介绍，有一束光就够了"
         * total :
         * 16
         * cover : "lbHZQ_4Ne0I92BLlzOG2j-qJPM7P"
         * viewNum : 0
         * likeNum : 16
         * hasFeel : 0
         * isLike : 0
         * updatedAt : 1584347630667
         * <p>
         * description
         * "描述"
         */
        public String id;
        public String title;
        public String description;
        public String summary;
        /**
         * An int here, while SeriesDataBean reads the same key as a String.
         */
        public int total;
        public String cover;
        public int viewNum;
        public int likeNum;
        public long updatedAt;
        public int isLike;
        public int isFavorite;  // 是否已收藏
        public int hasFeel;     // 是否“有感觉了”
        public int forwardNum;  // 分享总人数
        public int favoriteNum; // 收藏总人数
        public int isDivided;   // 播放页是否提示分集

        /**
         * Private but still filled by Gson through reflection; callers read it through
         * getFragment.
         */
        private FragmentEntity fragment;

        public int isPlay;      // 是否可直接播放
        /**
         * Null when the reply carries no op object, so url and id can only be read after checking
         * it.
         */
        public OPBean op;       // 片首片尾跳过
        /**
         * Every field is a String, so a numeric type such as 0 or 1 in the JSON is kept as text.
         */
        public class OPBean {
            public String id; // 跳片尾使用
            public UrlBean url; // 跳片首使用的地址
            public String poster; // 跳片首使用的封面
            public String fileId; // 跳片首使用的fileId
            public String type; // 类型: 0 原片 1 方案
        }
        /**
         * Wraps one string, so the JSON url value must be an object with an original key; a bare
         * string there makes Gson throw.
         */
        public class UrlBean {
            public String original;
        }


        /**
         * Parsed as an ArrayList in JSON order; null when the key is absent.
         */
        public ArrayList<PerformerDataBean> crew;

        /**
         * type
         * "start"
         * <p>
         * sequence
         * 1
         * <p>
         * shareWord
         * "有一束光"
         * <p>
         * material
         */
        public class FragmentEntity {
            /**
             * _id : 5e68fe4ee3859e02fd30b43b
             * type : start
             * option_type : single
             * material : {"file_id":"jZUJboCve-Hf0lkaQLaL9nNUHjKj","_id":"5e68fe4ee3859e02fd30b43b","poster":"mvbTNSu5wTM8vQbvK3WUXaImPSYh,","scp_id":""}
             * sequence : 1
             * options : [{"word":"选择1","link":""},{"word":"选择2","link":""},{"word":"选择3","link":""},{"word":"选择4","link":""}]
             * shareWord : 有一束光
             * shareGuide : 0
             */

            private String type;            //剧情类型：选择题,滑片,收藏、分享引导seq,session_start
            /**
             * Reads either option_type or optionType from the JSON; when serialized, Gson writes
             * option_type.
             */
            @SerializedName(value = "option_type", alternate = {"optionType"})
            private String optionType;      // single 单选 / multi 多选
            private MaterialEntity material;
            /**
             * A String, so a numeric sequence such as 1 is kept as the text "1".
             */
            private String sequence;
            private String shareWord;       // 如果是剧情转发
            /**
             * Answer choices in JSON order; null when the key is missing, and it may be an empty
             * list.
             */
            private List<OptionsEntity> options;
            private int shareGuide;         // 0否/1是
            private String refuseWord;      // 拒绝气泡文案


            /**
             * Each choice holds its display word and a link string; both stay null if their keys
             * are absent.
             */
            public class OptionsEntity {
                /**
                 * word : 选择1
                 * link : ""
                 */

                private String word;
                private String link;

                public String getWord() {
                    return word;
                }

                public void setWord(String word) {
                    this.word = word;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }
            }

            /**
             * Maps only the file id and the poster; the sample's _id and scp_id keys have no field
             * and are dropped, while file_id and fileId are both accepted for the id.
             */
            public class MaterialEntity {
                /**
                 * file_id : jZUJboCve-Hf0lkaQLaL9nNUHjKj
                 * _id : 5e68fe4ee3859e02fd30b43b
                 * poster : mvbTNSu5wTM8vQbvK3WUXaImPSYh,
                 * scp_id :
                 */

                @SerializedName(value = "file_id", alternate = {"fileId"})
                private String fileId;
                private String poster;

                public String getFileId() {
                    return fileId;
                }

                public void setFileId(String fileId) {
                    this.fileId = fileId;
                }

                public String getPoster() {
                    return poster;
                }

                public void setPoster(String poster) {
                    this.poster = poster;
                }
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getOptionType() {
                return optionType;
            }

            public void setOptionType(String optionType) {
                this.optionType = optionType;
            }

            public MaterialEntity getMaterial() {
                return material;
            }

            public void setMaterial(MaterialEntity material) {
                this.material = material;
            }

            public String getSequence() {
                return sequence;
            }

            public void setSequence(String sequence) {
                this.sequence = sequence;
            }

            public List<OptionsEntity> getOptions() {
                return options;
            }

            public void setOptions(List<OptionsEntity> options) {
                this.options = options;
            }


            public String getShareWord() {
                return shareWord;
            }

            public void setShareWord(String shareWord) {
                this.shareWord = shareWord;
            }

            public int getShareGuide() {
                return shareGuide;
            }

            public void setShareGuide(int shareGuide) {
                this.shareGuide = shareGuide;
            }

            public String getRefuseWord() {
                return refuseWord;
            }

            public void setRefuseWord(String refuseWord) {
                this.refuseWord = refuseWord;
            }
        }

        /**
         * Returns the parsed fragment itself, with no copy, or null when the reply had none.
         */
        public FragmentEntity getFragment() {
            return fragment;
        }

        public void setFragment(FragmentEntity fragment) {
            this.fragment = fragment;
        }

    }
}
