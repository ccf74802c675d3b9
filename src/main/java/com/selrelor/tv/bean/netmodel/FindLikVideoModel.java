/*
 * Parses one page of the discovery feed; as a BaseResponseModel it can be read with turn, and it
 * gives code and message besides data. Data holds the games page and the end flag, and each game
 * carries its counts, material, opening scene, lock, crew and viewer avatars. GamesEntity and
 * SceneEntity have setters as well as getters, so an entry can be edited in place after parsing.
 * Any list holding the same instance sees the change.
 */
package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of the discovery feed: a page of dramas; isEnd 1 asks for the next page.
 */
public class FindLikVideoModel extends BaseResponseModel {

    /**
     * data stays null when the reply has no data key, so check getData before use.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<GamesEntity> games;
        /**
         * isEnd is an int flag; a reply that omits it leaves 0.
         */
        private int isEnd;

        /**
         * games stays null when absent, so a missing list and an empty page are two different
         * cases.
         */
        public List<GamesEntity> getGames() {
            return games;
        }

        public int getIsEnd() {
            return isEnd;
        }

        /**
         * One drama of the feed. type "adv" is an advertisement that opens url; isTrailer "on" is a
         * trailer that can only be subscribed to.
         */
        public static class GamesEntity {
            /**
             * id is an int, while IntentToGameBean and SceneEntity keep ids as text, so it must be
             * turned into text, for example with String.valueOf, before it is passed on.
             */
            private int id;
            /**
             * Compare type as "adv".equals(type); type is null when the reply omits it, and
             * calling equals on it would throw NullPointerException.
             */
            private String type;
            private String title;
            private String cover;
            private String description;
            private String url;
            private String opId;
            /**
             * isTrailer is text, not a boolean, like the "on"/"off" flag IntentToGameBean carries,
             * so it can be passed across unchanged.
             */
            private String isTrailer;
            /**
             * isSub is an int flag, so Gson can read it only from a JSON number; a true or false
             * value makes parsing throw JsonSyntaxException.
             */
            private int isSub;
            /**
             * These counts read 0 when missing and, as Java ints, wrap around past 2147483647.
             */
            private int subNum;
            private int viewNum;
            private int likeNum;
            private int favoriteNum;
            private int commentNum;
            private int forwardNum;
            private int pitchCoin;
            private int endTotal;
            private int unlockCount;
            /**
             * material is SceneModel's MaterialEntity, the base type that SceneEntity's
             * MaterialEntityX extends, so both carry the same base fields.
             */
            private SceneModel.MaterialEntity material;
            /**
             * scene, gameLock, crew and viewUsers are each null when the reply leaves their key
             * out.
             */
            private SceneEntity scene;
            private GameLockEntity gameLock;
            private List<CrewEntity> crew;
            private List<ViewUsersEntity> viewUsers;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getOpId() {
                return opId;
            }

            public void setOpId(String opId) {
                this.opId = opId;
            }

            public String getIsTrailer() {
                return isTrailer;
            }

            public void setIsTrailer(String isTrailer) {
                this.isTrailer = isTrailer;
            }

            public int getIsSub() {
                return isSub;
            }

            public void setIsSub(int isSub) {
                this.isSub = isSub;
            }

            public int getSubNum() {
                return subNum;
            }

            public void setSubNum(int subNum) {
                this.subNum = subNum;
            }

            public int getViewNum() {
                return viewNum;
            }

            public void setViewNum(int viewNum) {
                this.viewNum = viewNum;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getFavoriteNum() {
                return favoriteNum;
            }

            public void setFavoriteNum(int favoriteNum) {
                this.favoriteNum = favoriteNum;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public void setForwardNum(int forwardNum) {
                this.forwardNum = forwardNum;
            }

            public void setPitchCoin(int pitchCoin) {
                this.pitchCoin = pitchCoin;
            }

            public int getEndTotal() {
                return endTotal;
            }

            public void setEndTotal(int endTotal) {
                this.endTotal = endTotal;
            }

            public int getUnlockCount() {
                return unlockCount;
            }

            public void setUnlockCount(int unlockCount) {
                this.unlockCount = unlockCount;
            }

            public SceneModel.MaterialEntity getMaterial() {
                return material;
            }

            /**
             * setMaterial replaces the reference; the old material object itself is not changed.
             */
            public void setMaterial(SceneModel.MaterialEntity material) {
                this.material = material;
            }

            public SceneEntity getScene() {
                return scene;
            }

            public void setScene(SceneEntity scene) {
                this.scene = scene;
            }

            public GameLockEntity getGameLock() {
                return gameLock;
            }

            public void setGameLock(GameLockEntity gameLock) {
                this.gameLock = gameLock;
            }

            public List<CrewEntity> getCrew() {
                return crew;
            }

            public void setCrew(List<CrewEntity> crew) {
                this.crew = crew;
            }

            public List<ViewUsersEntity> getViewUsers() {
                return viewUsers;
            }

            public void setViewUsers(List<ViewUsersEntity> viewUsers) {
                this.viewUsers = viewUsers;
            }

            /**
             * CrewEntity adds no field, so each crew entry is read with CrewModel's fields, its
             * performer fields plus isFollow; Gson fills inherited fields as well.
             */
            public static class CrewEntity extends CrewModel {
            }

            /**
             * Each viewer entry holds only an avatar; Gson skips any other keys the reply sends
             * for it.
             */
            public static class ViewUsersEntity {
                private String avatar;

                public String getAvatar() {
                    return avatar;
                }
            }

            /**
             * The scene the drama opens on; the feed keeps a copy of it whose poster it can replace.
             */
            public static class SceneEntity {
                /**
                 * id, chapterId, parentId, preId and nextId are strings, so compare them with
                 * equals, not ==.
                 */
                private String id;
                private String chapterId;
                private SceneModel.ChapterEntity chapter;
                private String parentId;
                private String preId;
                private String nextId;
                private int isPlay;
                private int jump;
                private int mineral;
                private int optTimer;
                private String optType;
                /**
                 * addition is the same AdditionModel a consume reply carries, so the same reward
                 * handling can read both.
                 */
                private AdditionModel addition;
                /**
                 * options and props read null rather than empty when absent, so guard any loop
                 * over them.
                 */
                private List<OptionModel> options;
                private List<propsModel> props;
                /**
                 * MaterialEntityX adds metaData to SceneModel.MaterialEntity, so a scene material
                 * can be passed to the game's setMaterial, but not the reverse.
                 */
                private MaterialEntityX material;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getChapterId() {
                    return chapterId;
                }

                /**
                 * Setting chapterId does not touch chapter, so when editing, keep the two
                 * consistent yourself.
                 */
                public void setChapterId(String chapterId) {
                    this.chapterId = chapterId;
                }

                public SceneModel.ChapterEntity getChapter() {
                    return chapter;
                }

                public void setChapter(SceneModel.ChapterEntity chapter) {
                    this.chapter = chapter;
                }

                public String getParentId() {
                    return parentId;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public String getPreId() {
                    return preId;
                }

                public void setPreId(String preId) {
                    this.preId = preId;
                }

                public String getNextId() {
                    return nextId;
                }

                public void setNextId(String nextId) {
                    this.nextId = nextId;
                }

                public int getIsPlay() {
                    return isPlay;
                }

                public void setIsPlay(int isPlay) {
                    this.isPlay = isPlay;
                }

                public int getJump() {
                    return jump;
                }

                public void setJump(int jump) {
                    this.jump = jump;
                }

                public int getMineral() {
                    return mineral;
                }

                public void setMineral(int mineral) {
                    this.mineral = mineral;
                }

                public int getOptTimer() {
                    return optTimer;
                }

                public void setOptTimer(int optTimer) {
                    this.optTimer = optTimer;
                }

                public String getOptType() {
                    return optType;
                }

                public void setOptType(String optType) {
                    this.optType = optType;
                }

                public AdditionModel getAddition() {
                    return addition;
                }

                public void setAddition(AdditionModel addition) {
                    this.addition = addition;
                }

                public List<OptionModel> getOptions() {
                    return options;
                }

                public void setOptions(List<OptionModel> options) {
                    this.options = options;
                }

                public List<propsModel> getProps() {
                    return props;
                }

                public void setProps(List<propsModel> props) {
                    this.props = props;
                }

                public MaterialEntityX getMaterial() {
                    return material;
                }

                /**
                 * Changing the poster on the current material object changes it for every holder
                 * of that object; setting a new material changes only this scene.
                 */
                public void setMaterial(MaterialEntityX material) {
                    this.material = material;
                }

                public static class MaterialEntityX extends SceneModel.MaterialEntity {
                    /**
                     * metaData is typed Object, so Gson fills it with its default types: a JSON
                     * object becomes a map, an array becomes a list, and every number becomes a
                     * Double, so {"w":720} gives a map holding 720.0.
                     */
                    private Object metaData;

                    /**
                     * Callers have to check the type and cast the result, since its shape depends
                     * on the JSON sent.
                     */
                    public Object getMetaData() {
                        return metaData;
                    }

                    public void setMetaData(Object metaData) {
                        this.metaData = metaData;
                    }
                }
            }
        }
    }
}
