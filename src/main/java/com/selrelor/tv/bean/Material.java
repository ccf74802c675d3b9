package com.selrelor.tv.bean;

/**
 * A drama's material: its poster and its video address.
 */
public class Material {
    public String poster;
    /**
     * This is null when the reply has no url, so check it before reading hls.
     */
    public Url url;

    public static class Url {
        public String hls;
    }
}
