/*
 * Supplies AbstractPerformanceActivity with the shared layout, five fixed tab titles and a row
 * list. Subclasses fill beanList, and getData returns that same list instance.
 */
package com.lordera.qichechaoren_business.store.performance;

import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.performance.bean.IViewHolderBean;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStaffAndMyPerformanceActivity extends AbstractPerformanceActivity {


    /**
     * Returned by reference from getData, so rows added here later are seen by whoever already
     * holds the list.
     */
    protected List<IViewHolderBean> beanList = new ArrayList<>();
    /**
     * Tab titles in display order, built once per activity in an anonymous ArrayList subclass.
     */
    private List<String> tabNames = new ArrayList<String>() {{
        add("概况");
        add("施工提成");
        add("卡券提成");
        add("销售提成");
        add("提成明细");
    }};

    @Override
    public int layoutId() {
        return R.layout.activity_my_performance;
    }

    @Override
    public List<String> getTabNames() {
        return tabNames;
    }

    @Override
    public List<IViewHolderBean> getData() {
        return beanList;
    }
}
