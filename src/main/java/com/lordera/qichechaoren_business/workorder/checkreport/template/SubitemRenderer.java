/*
 * Adds check-report subitem views, one after another, to a single container. View construction
 * goes to a SubitemViewBuilder made from the same context, and each bean's flags decide which kind
 * of view it gets.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.template;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.checkreport.bean.InputItemBean;

/**
 * @Description:渲染子项
 */
public class SubitemRenderer {
    private Context context;
    LinearLayout container;
    SubitemViewBuilder builder;

    public SubitemRenderer(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
        builder = new SubitemViewBuilder(this.context);
    }

    /**
     * Null or empty descriptions add nothing to the container.
     */
    public void addText(String desc) {
        if (TextUtils.isEmpty(desc)) return;
        TextView descText = builder.createText(desc);
        container.addView(descText);
    }

    public void addSubitem(InputItemBean.SubItemROListBean itemBean) {

        // Input type 2 selects a numeric field. Otherwise a multiSelected value of 1 selects the
        // multi-select grid, and any other bean gets the single-select grid. A null view from the
        // builder is not added.
        if (itemBean.getInputType() == 2) {//输入框
            if (builder.createEdit(itemBean) != null)
                container.addView(builder.createEdit(itemBean));
        } else if (itemBean.getMultiSelected() == 1) {//多选
            if (builder.createMultiSelect(itemBean) != null)
                container.addView(builder.createMultiSelect(itemBean));
        } else {
            if (builder.createSingleSelect(itemBean) != null)
                container.addView(builder.createSingleSelect(itemBean));
        }
    }
}
