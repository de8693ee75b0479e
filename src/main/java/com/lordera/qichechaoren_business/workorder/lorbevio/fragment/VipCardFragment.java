/*
 * Shows a customer's discount and stored-value cards as a horizontal list and reports which card
 * the user taps. Cards arrive as a parcelable list in the argument bundle, which newInstance
 * builds and initViews reads. A tap is forwarded through OnSelectCardListener. setUseData later
 * tells the adapter which card and amount are in use.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Fragment;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.VipCardsAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;

import java.util.ArrayList;

public class VipCardFragment extends BaseV2Fragment {
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private VipCardsAdapter vipCardsAdapter;
    /**
     * Optional; taps are ignored while it is null. It can be set before or after initViews because
     * the click handler reads it at tap time.
     */
    private OnSelectCardListener mOnSelectCardListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager_vipcard;
    }

    @Override
    public void initViews(@Nullable View contentView, @Nullable Bundle savedInstanceState) {
        // A missing list leaves the adapter empty.
        ArrayList<UserVipCardBean.UserVipCardROsBean> userVipCardROsBeans = getArguments().getParcelableArrayList("INTENT_KEY");
        tv_title.setText("折扣/储值卡");
        rl_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        vipCardsAdapter = new VipCardsAdapter(context);
        if (userVipCardROsBeans != null){
            vipCardsAdapter.addList(userVipCardROsBeans);
        }

        // The adapter hands back the tapped item as Object, so it is cast to the card type before
        // it reaches the listener.
        vipCardsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                if (mOnSelectCardListener != null) {
                    mOnSelectCardListener.onSelected((UserVipCardBean.UserVipCardROsBean) item);
                }
            }
        });
        rl_list.setAdapter(vipCardsAdapter);
        // Uses the same spacing as the times card list: orientation 0 for horizontal, 10dp gaps,
        // side margins and no trailing divider.
        rl_list.addItemDecoration(new DividerItemDecoration().setOrientation(0)
                .setSpace(UiUtils.dipToPx(context, 10))
                .setPaddingLeft(getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin))
                .setPaddingRight(getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin))
                .showLastDivider(false));

    }

    public static VipCardFragment newInstance(ArrayList<UserVipCardBean.UserVipCardROsBean> userVipCardROsBean) {
        VipCardFragment fragment = new VipCardFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("INTENT_KEY", userVipCardROsBean);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSelectCardListener(OnSelectCardListener onSelectCardListener) {
        mOnSelectCardListener = onSelectCardListener;
    }

    public interface OnSelectCardListener {
        void onSelected(UserVipCardBean.UserVipCardROsBean item);
    }

    /**
     * Passes the chosen card and amount to the adapter. It needs the adapter that initViews
     * creates, so it must be called after the views exist.
     */
    public void setUseData(UserVipCardBean.UserVipCardROsBean cardROsBean, long mWillMoney){
        vipCardsAdapter.setUseData(cardROsBean, mWillMoney);
    }
}
