/*
 * Adds a factory for custom tab views to the fragment pager: each tab shows the title and the
 * count of the FragmentWithTitleBean at its position.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.adapter.BaseFragmentAdapter;
import com.lordera.qichechaoren_business.workorder.bean.FragmentWithTitleBean;

import java.util.List;

/**
 *  ViewPager的adapter，tab带右侧数量角标
 */
public class BuildCheckViewPagerAdapter extends BaseFragmentAdapter {

    public BuildCheckViewPagerAdapter(FragmentManager fm, @Nullable List<FragmentWithTitleBean> list) {
        super(fm, list);
    }


    /**
     * Inflates a fresh view on each call with no parent; position must index
     * mFragmentWithTitleBeens from the base adapter.
     */
    public View getTabView(int position, LayoutInflater from) {

        FragmentWithTitleBean bean = mFragmentWithTitleBeens.get(position);
        View rootView = from.inflate(R.layout.custom_tab_with_right_badge, null);
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv);
        TextView tvNum = (TextView) rootView.findViewById(R.id.tv_num);
        tvTitle.setText(bean.getTitle());

        // Counts above zero show the badge, capped at 99+: 5 shows 5, and 150 shows 99+. Zero or a
        // negative count hides it as INVISIBLE, so the tab keeps its layout space.
        if (bean.getIntValue() > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(bean.getIntValue() > 99 ? "99+" : String.valueOf(bean.getIntValue()));
        } else {
            tvNum.setVisibility(View.INVISIBLE);
        }

        return rootView;
    }
}
