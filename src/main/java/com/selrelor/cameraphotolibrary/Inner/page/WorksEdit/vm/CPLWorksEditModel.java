/*
 * Plain data for one row of the works-edit list; the adapter reads and writes its public fields
 * directly.
 */
package com.selrelor.cameraphotolibrary.Inner.page.WorksEdit.vm;

import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetFragmentModel;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLGetWorksContentRes;

import java.util.List;

public class CPLWorksEditModel {
    public List<CPLNetFragmentModel> fragmentsBeanList;
    public String works_name;
    public String works_id;
    public String fragmentType;

    public String normal_sequence;//当是第一段和第二段时，和它们关联的结尾那个normal_sequence相同的是关联在一起的选择
    public int order;//被点击编辑的片段在fragmentsBeanList中的位置

    public int item_layout_type;//1表示artist模型，2表示normal模型，3表示end模型
    public CPLGetWorksContentRes.DataBean.CrewBean crewBean;
    /**
     * Slot index chosen as next on row 1. It defaults to 0 until a border is clicked.
     */
    public int showNormalNextOrder;

}
