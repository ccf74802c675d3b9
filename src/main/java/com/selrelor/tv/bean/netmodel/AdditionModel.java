/*
 * Holds the rewards of one scene play as Gson fills them from JSON; the class has only getters, so
 * values are read as sent and never changed here. FeelingEntity reuses AttrEntity's name, number
 * and total and adds a picture, so code that takes an AttrEntity can take a feeling too.
 */
package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * What playing a scene adds: combo count, grade, popcorn, achievements, attributes, feelings and
 * props gained. Each list may be null or empty.
 */
public class AdditionModel {

    /**
     * comboNum reads 0 and grade reads null when the reply leaves them out.
     */
    private int comboNum;
    private GradeEntity grade;
    private List<PopcornEntity> popcorn;
    private List<AchievementEntity> achievement;
    private List<AttrEntity> attr;
    private List<FeelingEntity> feeling;
    private List<PropEntity> prop;

    public int getComboNum() {
        return comboNum;
    }

    public GradeEntity getGrade() {
        return grade;
    }

    public List<PopcornEntity> getPopcorn() {
        return popcorn;
    }

    public List<AchievementEntity> getAchievement() {
        return achievement;
    }

    public List<AttrEntity> getAttr() {
        return attr;
    }

    public List<FeelingEntity> getFeeling() {
        return feeling;
    }

    public List<PropEntity> getProp() {
        return prop;
    }

    /**
     * status 1 means popcorn was won; text is the message to show.
     */
    public static class PopcornEntity {
        private int status;
        /**
         * Read popcorn together with status, since only status 1 marks a win.
         */
        private int popcorn;
        private String text;

        public int getStatus() {
            return status;
        }

        public int getPopcorn() {
            return popcorn;
        }

        public String getText() {
            return text;
        }
    }

    public static class AchievementEntity {
        private String img;
        private String title;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * number is the change, total the value after it.
     */
    public static class AttrEntity {
        private String name;
        /**
         * Example: number 3 with total 10 means the value was 7 before this scene; a negative
         * number would mean a drop.
         */
        private int number;
        private int total;

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public int getTotal() {
            return total;
        }
    }

    /**
     * Gson fills inherited private fields too, so a feeling's name, number and total come from the
     * same JSON object as its img.
     */
    public static class FeelingEntity extends AttrEntity {
        private String img;

        public String getImg() {
            return img;
        }
    }

    public static class PropEntity {
        private String img;
        private String title;
        private int number;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public int getNumber() {
            return number;
        }
    }
}
