/*
 * Pager adapter for fragments over the FragmentWithTitleBean list kept by BaseFragmentAdapter. It
 * also builds a custom tab view for each page, with the page title and a count badge.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.adapter.BaseFragmentAdapter;
import com.lordera.qichechaoren_business.workorder.bean.FragmentWithTitleBean;

import java.util.List;

/**
 * 功能描述：开快捷单首页Fragment viewpager adapter
 */
public class OpenWorkOrderFragmentAdapter extends BaseFragmentAdapter{
    public OpenWorkOrderFragmentAdapter(FragmentManager fm, List<FragmentWithTitleBean> fragmentWithTitleBeen) {
        super(fm, fragmentWithTitleBeen);
    }

    /**
     * Inflates the tab layout with no parent, so the caller must attach the returned view to its
     * tab. The position indexes the same list the pager pages come from.
     */
    public View getTabView(int position, LayoutInflater inflate) {
        FragmentWithTitleBean fragmentWithTitleBean = mFragmentWithTitleBeens.get(position);
        View view = inflate.inflate(R.layout.custom_tab_with_badge, null);
        TextView title = (TextView) view.findViewById(R.id.tv);
        TextView num = (TextView) view.findViewById(R.id.tv_num);
        title.setText(fragmentWithTitleBean.getTitle());
        // Only a positive count shows the badge, and counts over 99 are capped in the text: 7
        // shows "7" and 150 shows "99+". Zero or less uses INVISIBLE rather than GONE, so the tab
        // keeps the badge's space.
        if (fragmentWithTitleBean.getIntValue() > 0) {
            num.setVisibility(View.VISIBLE);
            num.setText(fragmentWithTitleBean.getIntValue()
                    > 99 ? "99+" : String.valueOf(fragmentWithTitleBean.getIntValue()));
        } else {
            num.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
