/*
 * Shows a customer's times cards as a horizontal list under a fixed title. The card data reaches
 * the fragment as JSON in its argument bundle: newInstance serializes it, and initViews parses it
 * back, fills the adapter and sets up the list. Once the views exist, setTimesCardROList pushes
 * extra per-card data into the same adapter.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Fragment;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.TimesCardAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ItemCardsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.MoneyTimesCardOR;

import java.util.List;

public class TimesCardFragment extends BaseV2Fragment {
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Stays null until initViews creates it, which setTimesCardROList checks for.
     */
    private TimesCardAdapter timesCardAdapter;//计次卡adapter

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager_vipcard;
    }

    @Override
    public void initViews(@Nullable View contentView, @Nullable Bundle savedInstanceState) {
        // Reads back the JSON that newInstance wrote under the same key; if parsing yields null,
        // the adapter is left empty instead of failing.
        String txt=getArguments().getString("INTENT_KEY");
        ItemCardsBean itemCardsBean=GsonUtils.fromJson(txt,ItemCardsBean.class);
        tv_title.setText("计次卡");
        rl_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        timesCardAdapter =new TimesCardAdapter(context);
        if(itemCardsBean!=null) {
            timesCardAdapter.addList(itemCardsBean.getCards());
        }
        rl_list.setAdapter(timesCardAdapter);
        // Orientation 0 is the same value as HORIZONTAL, matching the layout manager; cards get
        // 10dp gaps, the activity horizontal margin at both ends, and no gap after the last card.
        rl_list.addItemDecoration(new DividerItemDecoration().setOrientation(0)
                .setSpace(UiUtils.dipToPx(context, 10))
                .setPaddingLeft(getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin))
                .setPaddingRight(getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin))
                .showLastDivider(false));

    }

    public static TimesCardFragment newInstance(ItemCardsBean itemCardsBean) {
        TimesCardFragment fragment = new TimesCardFragment();
        Bundle args = new Bundle();
        args.putString("INTENT_KEY",GsonUtils.toJson(itemCardsBean));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 计次卡 显示时间
     */
    public void setTimesCardROList(List<MoneyTimesCardOR> timeCards) {
        // Data sent before initViews has built the adapter is dropped; after an update the whole
        // list is redrawn.
        if (timesCardAdapter != null) {
            timesCardAdapter.setTimesCardROList(timeCards);
            timesCardAdapter.notifyDataSetChanged();
        }
    }
}
