/*
 * Shows a dialog that lists companies for enterprise on-account payment. The caller chains
 * setData, setMaxVal and setListener before the dialog builds its views, because initViews reads
 * the company list and the maximum amount when it creates the adapter. When dismiss is called,
 * each company with a positive money value becomes a payment record with the business pay type, an
 * amount converted by PriceUtil.yuanToFen, and the company's id and name. The listener then
 * receives those records and the sum of their amounts.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseDialogFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.OnAccountCompanyBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.BusinessAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayRecordROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.enums.OfflineTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class BusinessDialogFragment extends BaseDialogFragment {
    private List<OnAccountCompanyBean> mCompanyData;

    private TextView tv_cancel;
    private LinearLayout ll_body;

    private RecyclerView rv_business_list;
    private BusinessAdapter businessAdapter;
    private onListener mListener;

    /**
     * Set by setMaxVal and handed to the adapter once in initViews. Changing it after the views
     * exist has no effect on the adapter.
     */
    private long willPay;


    @Override
    protected int getLayout() {
        return R.layout.dialog_business_gua_zhang;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        tv_cancel = view.findViewById(R.id.tv_cancel);
        ll_body = view.findViewById(R.id.ll_body);
        rv_business_list = view.findViewById(R.id.rv_business_list);
        rv_business_list.setLayoutManager(new LinearLayoutManager(getContext()));
        businessAdapter = new BusinessAdapter(getContext(), willPay);
        businessAdapter.addList(mCompanyData);
        rv_business_list.setAdapter(businessAdapter);
        rv_business_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Moves focus to the body container as soon as a scroll starts, so focus leaves
                // the list rows while they scroll.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    ll_body.requestFocus();
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs after layout so the root view's height is known. Any height above 550dp is clamped
        // to 550dp, and the list scrolls within that space.
        tv_cancel.post(new Runnable() {
            @Override
            public void run() {
                if (view.getHeight() > UiUtils.dipToPx(550)) {
                    view.getLayoutParams().height = UiUtils.dipToPx(550);
                    view.requestLayout();
                }
            }
        });
    }

    /**
     * The base dismiss runs first, and then the records are built from the adapter's current data.
     * This only happens when a listener is set.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mListener != null) {
            List<OnAccountCompanyBean> datasource = businessAdapter.getDatasource();
            List<OrderPayRecordROBean> list = new ArrayList<>();
            long total = 0;
            for (OnAccountCompanyBean bokersGua : datasource) {
                // Companies with zero or negative money are skipped. With three companies where
                // only two are positive, the list holds two records and total is the sum of their
                // two converted amounts.
                if (bokersGua.getMoney() > 0) {
                    OrderPayRecordROBean payRecordROBean = new OrderPayRecordROBean();
                    payRecordROBean.setPayType(OfflineTypeEnum.business.getState());
                    payRecordROBean.setTradeAmount(PriceUtil.yuanToFen(bokersGua.getMoney()));

                    payRecordROBean.setRelateId(bokersGua.getId());
                    payRecordROBean.setCompanyName(bokersGua.getName());
                    list.add(payRecordROBean);
                    total += PriceUtil.yuanToFen(bokersGua.getMoney());
                }

            }
            mListener.onClose(list, total);
        }
    }

    /**
     * The setters return this so they can be chained before the dialog is shown.
     */
    public BusinessDialogFragment setListener(onListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public BusinessDialogFragment setData(List<OnAccountCompanyBean> mCompanyData) {
        this.mCompanyData = mCompanyData;
        return this;
    }

    public BusinessDialogFragment setMaxVal(long max) {
        willPay = max;
        return this;
    }

    /**
     * Receives the enterprise payment records and their total in converted units when dismiss is
     * called.
     */
    public interface onListener{
        void onClose(List<OrderPayRecordROBean> list, long total);
    }
}
