package com.lordera.qichechaoren_business.workorder.checkreport.adapter;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseSingleChooseRVAdapter;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionTempletROListBean;

/**
 * 检车模板单选列表 适配器
 */
public class BuildCheckRVAdapter extends BaseSingleChooseRVAdapter<InspectionTempletROListBean> {
}
