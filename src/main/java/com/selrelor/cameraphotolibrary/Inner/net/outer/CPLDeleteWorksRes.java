package com.selrelor.cameraphotolibrary.Inner.net.outer;

import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseResponseBean;

/**
 * 作品 删除 返回
 */
public class CPLDeleteWorksRes extends CPLNetBaseResponseBean {
}
