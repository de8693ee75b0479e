/*
 * Bottom popup that lists coupons in a vertical RecyclerView with dividers, closed by a text
 * button. The adapter is created lazily on the first setData call and reused afterwards, and each
 * later call only hands it the new ticket list.
 */
package com.lordera.qichechaoren_business.goods.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.goods.bean.TicketBean;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity;
import com.lordera.qichechaoren_business.goods.view.adapter.TicketAdapter;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.SimpleDividerItemDecoration;

import java.util.List;

/**
 * 优惠券弹出来 的
 */

public class TicketPopupWindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    RecyclerView mRv;
    TicketAdapter mAdapter;
    TextView mTvClose;


    public TicketPopupWindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dipToPx(context, 330));
        mContext = context;
        View view = View.inflate(mContext, R.layout.popview_ticket, null);
        setContentView(view);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(new ColorDrawable());

        mTvClose = (TextView) view.findViewById(R.id.tv_close);
        mTvClose.setOnClickListener(this);
        mRv = (RecyclerView) view.findViewById(R.id.rv);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The layout manager and divider are set once here, so repeated setData calls do not stack
        // decorations.
        mRv.addItemDecoration(new SimpleDividerItemDecoration(mContext));

    }

    public void setData(List<TicketBean.RedBagProROsBean> redBagProROs){
        if (mAdapter == null) {
            // The context given to the constructor must be a GoodsDetailActivity, or this cast
            // throws ClassCastException.
            mAdapter = new TicketAdapter((GoodsDetailActivity) mContext);
            mAdapter.setTickets(redBagProROs);
            mRv.setAdapter(mAdapter);
        } else {
            // Later calls pass the new list to the same adapter without reattaching it to the
            // RecyclerView.
            mAdapter.setTickets(redBagProROs);
        }

    }
    @Override
    public void onClick(View v) {
        // Only the close text is registered with this listener, so the id check selects it.
        if (v.getId() == R.id.tv_close) {
            this.dismiss();
        }
    }
}
