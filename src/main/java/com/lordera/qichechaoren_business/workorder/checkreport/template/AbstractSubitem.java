package com.lordera.qichechaoren_business.workorder.checkreport.template;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.checkreport.bean.InputItemBean;

/**
 * @Description:生成View模板
 */
public interface AbstractSubitem {
    //多选模板
    LinearLayout createMultiSelect(InputItemBean.SubItemROListBean details);

    //单选模板
    LinearLayout createSingleSelect(InputItemBean.SubItemROListBean details);

    //文本模板
    TextView createText(String desc);

    //输入模板
    LinearLayout createEdit(InputItemBean.SubItemROListBean details);
}
