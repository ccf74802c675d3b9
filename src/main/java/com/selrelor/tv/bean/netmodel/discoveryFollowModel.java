/*
 * Holds the parsed discovery-follow reply. An outer object holding the isRecommend flag wraps the
 * list, and each list item pairs a game with a crew entry. The X suffixes keep the outer data type
 * and the inner crew type apart by name from the inner DataEntity. Each game carries its text,
 * cover, counts, coin cost, media material and lock details, all read-only.
 */
package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of GET /v317/discovery/follow: dramas of the crew the user follows, or recommended ones
 * when isRecommend is not 0.
 */
public class discoveryFollowModel extends BaseResponseModel {

    /**
     * The outer data is an object, not a list; the list sits one level down in DataEntityX.data.
     */
    private DataEntityX data;

    public DataEntityX getData() {
        return data;
    }

    public static class DataEntityX {
        private int isRecommend;
        private List<DataEntity> data;

        public int getIsRecommend() {
            return isRecommend;
        }

        public List<DataEntity> getData() {
            return data;
        }

        public static class DataEntity {
            private GameEntity game;
            private CrewEntityX crew;

            public GameEntity getGame() {
                return game;
            }

            public CrewEntityX getCrew() {
                return crew;
            }

            /**
             * Empty subclass, so each crew entry has exactly CrewModel's fields.
             */
            public static class CrewEntityX extends CrewModel {
            }

            public static class GameEntity {
                /**
                 * The game id is an int here, while work ids in the other replies are strings, so
                 * code passing it on may need to convert it.
                 */
                private int id;
                private String title;
                private String cover;
                private String description;
                private int likeNum;
                private int pitchCoin;
                private int viewNum;
                private int unlockCount;
                private SceneModel.MaterialEntity material;
                /**
                 * The game's lock details, kept as the GameLockEntity type.
                 */
                private GameLockEntity gameLock;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getCover() {
                    return cover;
                }

                public String getDescription() {
                    return description;
                }

                public int getLikeNum() {
                    return likeNum;
                }

                public int getPitchCoin() {
                    return pitchCoin;
                }

                public int getViewNum() {
                    return viewNum;
                }

                public int getUnlockCount() {
                    return unlockCount;
                }

                public SceneModel.MaterialEntity getMaterial() {
                    return material;
                }

                public GameLockEntity getGameLock() {
                    return gameLock;
                }
            }
        }
    }
}
