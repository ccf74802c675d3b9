package com.selrelor.cameraphotolibrary.Inner.net.base;

import java.util.List;

/**
 * One fragment of a work as the server sends it: its sequence, type, video material, the option
 * words with the sequence each links to, and the sequences that follow it.
 */
public class CPLNetFragmentModel {

    private String sequence;
    private String type;
    private MaterialBean material;
    /**
     * Null rather than empty when the reply omits the key.
     */
    private List<OptionsBean> options;
    /**
     * Holds sequences, not fragment objects; look them up in the work's fragments keyed by
     * sequence.
     */
    private List<String> next;

    public String getSequence() {
        return sequence;
    }

    public String getType() {
        return type;
    }

    public MaterialBean getMaterial() {
        return material;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public List<String> getNext() {
        return next;
    }

    public static class MaterialBean {
        /**
         * Snake-case field names match the JSON keys, because Gson maps by field name. Renaming a
         * field breaks parsing.
         */
        private String file_id;
        private String poster;

        public String getFile_id() {
            return file_id;
        }

        public String getPoster() {
            return poster;
        }
    }

    public static class OptionsBean {
        private String word;
        private String link;

        public String getWord() {
            return word;
        }

        public String getLink() {
            return link;
        }
    }
}
