package com.selrelor.tv.bean;

/**
 * One achievement grade and how many users hold it.
 */
public class GradeDataBean {
    public String grade;
    /**
     * How many users hold this grade.
     */
    public int count;
}
