package com.selrelor.tv.bean;

/**
 * Read as an object from the user profile; no member of it is read yet.
 */
public class BirthdayData {
}
