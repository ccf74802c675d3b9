/*
 * Models one video entry with its current story fragment, material, choices and credits; fields
 * use the same snake_case names as the JSON keys, so Gson needs no annotations. It and all three
 * nested classes implement Serializable, so the whole tree can pass through Java serialization,
 * and a nested class without it would make writing fail with NotSerializableException. No
 * serialVersionUID is declared, so adding or renaming fields changes the computed id and older
 * serialized copies no longer read back.
 */
package com.selrelor.tv.bean;

import java.io.Serializable;
import java.util.List;

public class VideoBean implements Serializable {


    /**
     * type : slice
     * make_type : yes
     * title : 玉玉症
     * forward_num : 0
     * like_num : 0
     * is_liked : false
     * id : 1585821114322
     * fragment : {"_id":"5e7c92731527b0c55e5538f5","type":"slice","option_type":"single","material":{"_id":"5e7c92721527b0c55e5538f4","file_id":"6768232971541229496","poster":"B1T2JAMMbo9eVsTSAjqMDOLEAvCU,"},"sequence":"","options":[]}
     * crew : [{"func":"制片人","avatar":"...","nickname":"..."}]
     */

    private String type;
    private String make_type;
    private String title;
    /**
     * Counts are held as int; a JSON value past the int range makes Gson throw.
     */
    private int forward_num;
    private int like_num;
    private boolean is_liked;
    /**
     * A String, so the sample's numeric id is stored as its digit text and keeps full precision.
     */
    private String id;
    private FragmentEntity fragment;
    /**
     * Gson fills this List with an ArrayList, which is Serializable itself; a list passed to
     * setCrew must be serializable too.
     */
    private List<CrewEntity> crew;

    /**
     * The setters and getters below only assign and return; none of them copies lists or checks
     * for null.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setMake_type(String make_type) {
        this.make_type = make_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setForward_num(int forward_num) {
        this.forward_num = forward_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFragment(FragmentEntity fragment) {
        this.fragment = fragment;
    }

    public void setCrew(List<CrewEntity> crew) {
        this.crew = crew;
    }

    public String getType() {
        return type;
    }

    public String getMake_type() {
        return make_type;
    }

    public String getTitle() {
        return title;
    }

    public int getForward_num() {
        return forward_num;
    }

    public int getLike_num() {
        return like_num;
    }

    /**
     * The boolean getter is named from the field is_liked by prefixing is, which gives the doubled
     * word.
     */
    public boolean isIs_liked() {
        return is_liked;
    }

    public String getId() {
        return id;
    }

    public FragmentEntity getFragment() {
        return fragment;
    }

    public List<CrewEntity> getCrew() {
        return crew;
    }

    /**
     * Static nested, unlike SeriesDetailBean's fragment class, so it can be created without a
     * VideoBean instance; it has no alternate key names, so option_type must arrive spelled
     * exactly so.
     */
    public static class FragmentEntity implements Serializable {
        /**
         * _id : 5e7c92731527b0c55e5538f5
         * type : slice
         * option_type : single
         * material : {"_id":"5e7c92721527b0c55e5538f4","file_id":"6768232971541229496","poster":"B1T2JAMMbo9eVsTSAjqMDOLEAvCU,"}
         * sequence :
         * options : []
         */

        private String _id;
        private String type;
        private String option_type;
        private MaterialEntity material;
        private String sequence;
        /**
         * May be an empty list, as in the sample, or null if the key is absent, so both cases need
         * checking before indexing.
         */
        private List<OptionsEntity> options;

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setOption_type(String option_type) {
            this.option_type = option_type;
        }

        public void setMaterial(MaterialEntity material) {
            this.material = material;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public void setOptions(List<OptionsEntity> options) {
            this.options = options;
        }

        public String get_id() {
            return _id;
        }

        public String getType() {
            return type;
        }

        public String getOption_type() {
            return option_type;
        }

        public MaterialEntity getMaterial() {
            return material;
        }

        public String getSequence() {
            return sequence;
        }

        public List<OptionsEntity> getOptions() {
            return options;
        }

        /**
         * Holds _id, file_id and poster exactly as the JSON gives them; the poster text is not
         * parsed here.
         */
        public static class MaterialEntity implements Serializable {
            /**
             * _id : 5e7c92721527b0c55e5538f4
             * file_id : 6768232971541229496
             * poster : B1T2JAMMbo9eVsTSAjqMDOLEAvCU,
             */

            private String _id;
            /**
             * Kept as text, so a long digit-only id is not turned into a number and cannot lose
             * precision.
             */
            private String file_id;
            private String poster;

            public void set_id(String _id) {
                this._id = _id;
            }

            public void setFile_id(String file_id) {
                this.file_id = file_id;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }

            public String get_id() {
                return _id;
            }

            public String getFile_id() {
                return file_id;
            }

            public String getPoster() {
                return poster;
            }
        }

        /**
         * One answer choice: its word and link, both plain strings set by Gson or by the setters.
         */
        public static class OptionsEntity implements Serializable {

            /**
             * word : xx
             * link : xxx
             */
            private String word;
            private String link;

            public void setWord(String word) {
                this.word = word;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getWord() {
                return word;
            }

            public String getLink() {
                return link;
            }
        }
    }

    /**
     * func holds the role text next to the person's avatar and nickname; each stays null if its
     * key is missing.
     */
    public static class CrewEntity implements Serializable {
        /**
         * func : 制片人
         * avatar : 头像地址
         * nickname : nickname
         */

        private String func;
        private String avatar;
        private String nickname;

        public void setFunc(String func) {
            this.func = func;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFunc() {
            return func;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
