package com.selrelor.tv.bean;

import java.util.ArrayList;

/**
 * One of the user's works. opMaterialIds are the opening materials that can be played first.
 */
public class WorksDataBean {
    public String id;
    public String title;
    public String cover;
    public String isTrailer;
    public String process;
    public int subNum;
    public long createdAt;
    /**
     * This is null when the reply omits it; each entry is a material id kept as text.
     */
    public ArrayList<String> opMaterialIds;
}
