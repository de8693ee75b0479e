/*
 * A dialog anchored to the bottom of the screen, where the user picks one member card and enters
 * how much of it to deduct. Callers configure it through chained setters before it is shown,
 * because initViews reads the card list, the preselected card, its amount and willPay. Tapping a
 * card clears the other cards' select flags and resets the amount field, capped at the smaller of
 * willPay and the card balance. Commit converts the typed yuan to fen and reports the card and
 * amount through onChangeListener; close only dismisses.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ui.filter.NumberRangeFilter;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseDialogFragment;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.view.DecimalTextWatcher;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.SelVipCardsAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.SelVipCardsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;

import java.util.List;

public class VipCardSelDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private RecyclerView rv_list;
    private TextView tv_info;
    private TextView tv_last_money;
    private EditText et_money;
    private ImageView iv_close;
    private TextView tv_commit;
    /**
     * Groups of cards whose select flags this dialog sets and clears.
     */
    private List<SelVipCardsBean> mVipCrads;
    private onChangeListener mChangeListener;
    /**
     * Amount in fen already deducted from mSelCard when the dialog was configured.
     */
    private long mSelMoney;
    private UserVipCardBean.UserVipCardROsBean mSelCard;
    /**
     * Payable amount in fen used as the upper bound for a deduction; the setters add to it rather
     * than replace it.
     */
    private long willPay;
    private SelVipCardsAdapter selVipCardsAdapter;

    @Override
    protected int getLayout() {
        return R.layout.dialog_reveicemoney_vipselect;
    }

    @Override
    protected void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        rv_list = (RecyclerView) rootView.findViewById(R.id.rv_list);
        tv_info = (TextView) rootView.findViewById(R.id.tv_info);
        tv_last_money = (TextView) rootView.findViewById(R.id.tv_last_money);
        et_money = (EditText) rootView.findViewById(R.id.et_money);
        iv_close = (ImageView) rootView.findViewById(R.id.iv_close);
        tv_commit = (TextView) rootView.findViewById(R.id.tv_commit);
        iv_close.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        et_money.addTextChangedListener(new DecimalTextWatcher(et_money));
        // Restores an earlier choice by marking the card with the matching id and rebuilding the
        // input UI for it. The amount is written again after refreshInputUI because that method
        // resets the field to 0.
        if (mSelCard != null) {
            et_money.setText(PriceUtil.formatFenTrimmed(mSelMoney));
            for (SelVipCardsBean selVipCardsBean : mVipCrads) {
                for (UserVipCardBean.UserVipCardROsBean userVipCardROsBean : selVipCardsBean.getUserVipCardROs()) {
                    if (userVipCardROsBean.getId() == mSelCard.getId()) {
                        userVipCardROsBean.setSelect(true);
                        refreshInputUI(userVipCardROsBean);
                        et_money.setText(PriceUtil.formatFenTrimmed(mSelMoney));
                    }
                }
            }
        }
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        selVipCardsAdapter = new SelVipCardsAdapter(getContext());
        selVipCardsAdapter.addList(mVipCrads);
        rv_list.setAdapter(selVipCardsAdapter);

        selVipCardsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // Cleared first so that a null item leaves no card selected; refreshInputUI then
                // shows the empty state.
                mSelCard = null;
                if(item!=null) {
                    mSelCard = (UserVipCardBean.UserVipCardROsBean) item;
                    for (SelVipCardsBean selVipCardsBean:mVipCrads){
                        for (UserVipCardBean.UserVipCardROsBean aCard:selVipCardsBean.getUserVipCardROs()){
                            // Every card in every group except the chosen id loses its select
                            // flag, so no other card stays selected.
                            if(aCard.getId()!=mSelCard.getId()){
                                aCard.setSelect(false);
                            }
                        }
                    }
                    selVipCardsAdapter.notifyDataSetChanged();
                }

                refreshInputUI((UserVipCardBean.UserVipCardROsBean) item);

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == iv_close.getId()) {
            dismiss();
        } else if (id == tv_commit.getId()) {
            if (mChangeListener != null) {
                // A blank field reports 0 fen; otherwise the yuan text, for example 12.5, becomes
                // 1250 fen.
                long toFen = 0;
                if (!StringUtil.isNullOrBlank(et_money.getText().toString())) {
                    toFen = PriceUtil.yuanToFen(Double.valueOf(et_money.getText().toString()));
                }
                mChangeListener.onChange(mSelCard, toFen);
            }
            dismiss();
        }
    }


    private void refreshInputUI(UserVipCardBean.UserVipCardROsBean item) {
        // The field resets to 0 on every card change, so a caller that wants another value must
        // set it afterwards.
        et_money.setText("0");
        if (item == null) {
            tv_info.setText("请输入抵扣金额");
            tv_last_money.setText("可用余额" + "0" + "元");
            et_money.setFilters(new InputFilter[]{new NumberRangeFilter(9, 2, 0)});
        } else {
            // Cap example: a willPay of 5000 fen and a balance of 3000 fen give 3000 fen. This is
            // shown as a 30 yuan maximum and passed to the filter in yuan.
            long minMoney = Math.min(willPay, item.getBalance());
            tv_info.setText(String.format("请输入抵扣金额(最大可抵扣%s元)", PriceUtil.formatFenTrimmed(minMoney)));
            tv_last_money.setText("可用余额" + PriceUtil.formatFenTrimmed(item.getBalance()) + "元");
            et_money.setFilters(new InputFilter[]{new NumberRangeFilter(9, 2, PriceUtil.fenToYuan(minMoney))});
        }

    }


    public VipCardSelDialogFragment setData(List<SelVipCardsBean> vipCradList) {
        if (vipCradList != null) {
            try {


                // Every card starts unselected; initViews then reselects only the card given to
                // setCurSelVipCard. An exception while walking the groups is logged, and the list
                // is still stored.
                for (SelVipCardsBean selVipCardsBean:vipCradList){
                    for (UserVipCardBean.UserVipCardROsBean aVipCard:selVipCardsBean.getUserVipCardROs()){
                        aVipCard.setSelect(false);
                    }
                }

            } catch (Exception e) {
                LogUtils.logException(this.getClass().getSimpleName(), e);
            }

        }
        mVipCrads = vipCradList;
        return this;
    }

    public VipCardSelDialogFragment setWillPay(long willPay) {
        // Adds to the running total instead of replacing it, so two calls sum both amounts.
        this.willPay += willPay;
        return this;
    }

    public VipCardSelDialogFragment setCurSelVipCard(UserVipCardBean.UserVipCardROsBean userVipCardROsBean, long selMoney) {
        // A zero amount leaves no preselected card, although mSelMoney is still stored.
        if (selMoney != 0) {
            mSelCard = userVipCardROsBean;
        }
        mSelMoney = selMoney;
        // The amount already taken from the card is added back, so it can be chosen again within
        // the cap.
        this.willPay += selMoney;
        return this;
    }

    public VipCardSelDialogFragment setOnChangeListener(onChangeListener changeListener) {
        mChangeListener = changeListener;
        return this;
    }

    public interface onChangeListener {
        void onChange(UserVipCardBean.UserVipCardROsBean curSelCard, long money);
    }
}
