package com.lordera.qichechaoren_business.order.store_order.view;

import com.lordera.qichechaoren_business.order.store_order.bean.ProgramCategoryBean;

import java.util.List;

/**
 * 设置程序类别接口
 */
public interface IProgramCategoryList {

    /**
     * 获取程序类别
     */
    List<ProgramCategoryBean> getProgramCategorylist();

    /**
     * 设置程序类别
     */
    void setProgramCategorylist(List<ProgramCategoryBean> programCategorylist);
}
