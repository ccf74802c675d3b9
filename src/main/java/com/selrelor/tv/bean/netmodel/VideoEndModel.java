/*
 * Carries the data of a response sent when a video ends: totals, an achievement grade and rank, a
 * combo result, a list of end entries and task awards. VideoEndModel adds only the data object to
 * what BaseResponseModel holds. Every nested type implements Serializable, so a parsed result can
 * be written out and read back with Java serialization. Field names double as JSON keys under
 * Gson's default naming, except where SerializedName says otherwise. An absent key leaves an int
 * at 0 and a String, object or list at null.
 */
package com.selrelor.tv.bean.netmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and the same holds
 * for each nested type. Adding, removing or retyping a field changes it, and copies serialized
 * before the change then fail to read back with InvalidClassException.
 */
public class VideoEndModel extends BaseResponseModel implements Serializable {

    /**
     * Null when the response has no data object or before setData is called, and every field below
     * is reached only through it.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Implements Serializable, as do its nested types, so a VideoEndModel with data set can be
     * serialized whole.
     */
    public static class DataEntity implements Serializable {
        private int popcorn;
        private int lockCount;
        private int rewardSpeedCardNum;
        private int curPopcorn;
        private AchievementEntity achievement;
        private ComboEntity combo;
        private String title;
        private List<EndEntity> end;
        /**
         * clickAwardCoin and taskAwards have getters but no setters, unlike the fields above, so
         * only parsing or reflection fills them; on an instance built by hand they stay 0 and
         * null.
         */
        private int clickAwardCoin;
        private List<TaskAwardsEntity> taskAwards;

        public int getPopcorn() {
            return popcorn;
        }

        public void setPopcorn(int popcorn) {
            this.popcorn = popcorn;
        }

        public int getLockCount() {
            return lockCount;
        }

        public void setLockCount(int lockCount) {
            this.lockCount = lockCount;
        }

        public int getRewardSpeedCardNum() {
            return rewardSpeedCardNum;
        }

        public void setRewardSpeedCardNum(int rewardSpeedCardNum) {
            this.rewardSpeedCardNum = rewardSpeedCardNum;
        }

        public int getCurPopcorn() {
            return curPopcorn;
        }

        public void setCurPopcorn(int curPopcorn) {
            this.curPopcorn = curPopcorn;
        }

        public AchievementEntity getAchievement() {
            return achievement;
        }

        public void setAchievement(AchievementEntity achievement) {
            this.achievement = achievement;
        }

        public ComboEntity getCombo() {
            return combo;
        }

        public void setCombo(ComboEntity combo) {
            this.combo = combo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the list held here, not a copy, so edits by the caller reach this object too; it
         * is null when the key is absent, so check before iterating.
         */
        public List<EndEntity> getEnd() {
            return end;
        }

        public void setEnd(List<EndEntity> end) {
            this.end = end;
        }

        public int getClickAwardCoin() {
            return clickAwardCoin;
        }

        public List<TaskAwardsEntity> getTaskAwards() {
            return taskAwards;
        }

        /**
         * One award of a task: code says what it is ("coin", "exp"), qty how much.
         */
        public static class TaskAwardsEntity implements Serializable {
            /**
             * Because of this annotation, Gson reads and writes the JSON key "code" into codeX, so
             * codeX can be renamed freely. Removing the annotation makes Gson look for a key
             * "codeX" and leaves the field null.
             */
            @SerializedName("code")
            private String codeX;
            /**
             * Left at 0 when the award has no qty key, which cannot be told apart from a qty of 0
             * sent on purpose.
             */
            private int qty;

            public String getCodeX() {
                return codeX;
            }

            public int getQty() {
                return qty;
            }
        }

        /**
         * All of its fields are ints or Strings, so serializing it copies only values and shares
         * no references with other objects.
         */
        public static class AchievementEntity implements Serializable {
            private int curTotal;
            private String gradeText;
            private int achievementCount;
            private int curCount;
            private int rankIndex;
            private String rankText;
            private int nextGradePercent;
            private String achievementGrade;//本集评级
            private String nextGrade;

            public String getAchievementGrade() {
                return achievementGrade;
            }

            public void setAchievementGrade(String achievementGrade) {
                this.achievementGrade = achievementGrade;
            }

            public String getNextGrade() {
                return nextGrade;
            }

            public void setNextGrade(String nextGrade) {
                this.nextGrade = nextGrade;
            }

            public int getRankIndex() {
                return rankIndex;
            }

            public void setRankIndex(int rankIndex) {
                this.rankIndex = rankIndex;
            }

            public String getGradeText() {
                return gradeText;
            }

            public void setGradeText(String gradeText) {
                this.gradeText = gradeText;
            }

            public int getCurCount() {
                return curCount;
            }

            public void setCurCount(int curCount) {
                this.curCount = curCount;
            }

            public String getRankText() {
                return rankText;
            }

            public void setRankText(String rankText) {
                this.rankText = rankText;
            }

            public int getCurTotal() {
                return curTotal;
            }

            public void setCurTotal(int curTotal) {
                this.curTotal = curTotal;
            }

            public int getAchievementCount() {
                return achievementCount;
            }

            public void setAchievementCount(int achievementCount) {
                this.achievementCount = achievementCount;
            }

            public int getNextGradePercent() {
                return nextGradePercent;
            }

            public void setNextGradePercent(int nextGradePercent) {
                this.nextGradePercent = nextGradePercent;
            }
        }

        /**
         * When data has no combo key, this whole object is null rather than a pair of zeros, so
         * check getCombo before reading maxCombo or percent.
         */
        public static class ComboEntity implements Serializable {
            private int maxCombo;
            private int percent;

            public int getMaxCombo() {
                return maxCombo;
            }

            public void setMaxCombo(int maxCombo) {
                this.maxCombo = maxCombo;
            }

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }
        }

        /**
         * obtain and isCurrent are ints rather than booleans, so whatever values the response
         * sends pass through unchanged, and an absent key reads as 0.
         */
        public static class EndEntity implements Serializable {
            private int obtain;
            private int isCurrent;
            private int serialNum;
            private int count;
            private int id;
            private String title;
            private String img;
            private String popcornText;

            public int getObtain() {
                return obtain;
            }

            public void setObtain(int obtain) {
                this.obtain = obtain;
            }

            public int getIsCurrent() {
                return isCurrent;
            }

            public void setIsCurrent(int isCurrent) {
                this.isCurrent = isCurrent;
            }

            public int getSerialNum() {
                return serialNum;
            }

            public void setSerialNum(int serialNum) {
                this.serialNum = serialNum;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPopcornText() {
                return popcornText;
            }

            public void setPopcornText(String popcornText) {
                this.popcornText = popcornText;
            }
        }
    }
}
