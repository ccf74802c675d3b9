package com.selrelor.tv.bean.netmodel;

/**
 * Empty type with no fields or methods, so any instance carries no data beyond identity.
 */
public class SceneModel {
}
