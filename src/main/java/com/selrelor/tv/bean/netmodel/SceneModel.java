/*
 * Holds one scene as read from a video response, with nested types for its chapter gate, media
 * material, address set, play window and event. None of the classes here has a setter or
 * constructor, so values arrive through something that writes fields directly, such as
 * reflection-based JSON parsing, and callers can only read them afterwards. Field names must
 * therefore match the keys in the response. An absent key leaves an int at 0 and an object or list
 * at null.
 */
package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * One scene of a drama as the video endpoints send it: its media, the chapter gate (block, price),
 * the props and mineral it needs, the options that lead on, and what it adds when played.
 */
public class SceneModel {

    private String id;
    private int link;
    private String chapterId;
    /**
     * Null when the response has no chapter object, so check it before reading block or price.
     */
    private ChapterEntity chapter;
    private List<propsModel> props;
    private int mineral;
    private AdditionModel addition;
    private List<OptionModel> options;
    private int optTimer;
    private MaterialEntity material;
    private TimeSlotEntity timeSlot;
    private int speedCard;
    private EventEntity event;

    public String getId() {
        return id;
    }

    public int getLink() {
        return link;
    }

    public String getChapterId() {
        return chapterId;
    }

    public ChapterEntity getChapter() {
        return chapter;
    }

    /**
     * Returns the list held here, not a copy, so a caller that edits it changes this scene for
     * every other reader; it is null when the key is absent.
     */
    public List<propsModel> getProps() {
        return props;
    }

    public int getMineral() {
        return mineral;
    }

    public AdditionModel getAddition() {
        return addition;
    }

    public List<OptionModel> getOptions() {
        return options;
    }

    public int getOptTimer() {
        return optTimer;
    }

    public MaterialEntity getMaterial() {
        return material;
    }

    public TimeSlotEntity getTimeSlot() {
        return timeSlot;
    }

    public int getSpeedCard() {
        return speedCard;
    }

    public EventEntity getEvent() {
        return event;
    }

    /**
     * block 0 means the chapter is free; otherwise it costs price.
     */
    public static class ChapterEntity {
        /**
         * An absent block key leaves 0, so a chapter sent without it reads as free whatever price
         * holds.
         */
        private int block;
        private int price;

        public int getBlock() {
            return block;
        }

        public int getPrice() {
            return price;
        }
    }

    /**
     * A video or image (type "video" / "image") with its poster and addresses.
     */
    public static class MaterialEntity {
        private String id;
        private String type;
        private String poster;
        private String fileId;
        /**
         * Null when the response carries no url object, and each of its three addresses can also
         * be null on its own.
         */
        private UrlEntity url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public UrlEntity getUrl() {
            return url;
        }

        public void setUrl(UrlEntity url) {
            this.url = url;
        }
    }

    public static class UrlEntity {
        private String hls;
        private String original;
        private String download;

        public String getHls() {
            return hls;
        }

        public String getOriginal() {
            return original;
        }

        public String getDownload() {
            return download;
        }
    }

    /**
     * The part of the whole file that the scene plays, in seconds.
     */
    public static class TimeSlotEntity {
        /**
         * The scene ends at start plus duration; for example, start 12.5 and duration 30 play the
         * file from 12.5 s to 42.5 s.
         */
        private float start;
        private float duration;

        public float getStart() {
            return start;
        }

        public float getDuration() {
            return duration;
        }
    }

    public static class EventEntity {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
