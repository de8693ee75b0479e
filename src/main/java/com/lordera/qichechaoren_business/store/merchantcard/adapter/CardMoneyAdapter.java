/*
 * A RecyclerView adapter for VIP card amounts, where each item shows a card template's initial
 * balance and its sale price and is highlighted when selected. Taps go to an optional
 * OnRecyclerViewItemClickListener with the item's position. Each tap is also reported to VdsAgent
 * and, through an AspectJ join point, to ActionCollect.
 */
package com.lordera.qichechaoren_business.store.merchantcard.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardTempletsBean;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CardMoneyAdapter extends RecyclerView.Adapter {
    /** Join point of the item click, used for click tracking */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        // The static part is built once when the class loads, so each click only has to create a
        // per-click join point from it.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CardMoneyAdapter.java", CardMoneyAdapter.class);
        // The signature names onClick(View v) returning void on CardMoneyAdapter$1, the only
        // anonymous class in this file, which is the item listener created in onBindViewHolder.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.lordera.qichechaoren_business.store.merchantcard.adapter.CardMoneyAdapter$1",
                        "android.view.View", "v", "", "void"), 66);
    }

    private ArrayList<VipCardTempletsBean.VipCardTempletsVo> list;
    private Context mContext;

    public CardMoneyAdapter(Context context, ArrayList<VipCardTempletsBean.VipCardTempletsVo> list){
        this.list=list;
        this.mContext=context;
    }

    /**
     * Leaves the list null; getItemCount treats null as empty, so the adapter can be attached
     * before setList supplies data.
     */
    public CardMoneyAdapter(Context context){
        this.mContext=context;
    }

    /**
     * Replaces the data and redraws all items, which also rebinds every click listener with
     * current positions.
     */
    public void setList(ArrayList<VipCardTempletsBean.VipCardTempletsVo> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.adapter_card_money,parent
                ,false);
        return new CardMoneyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CardMoneyViewHolder cardMoneyHolder=(CardMoneyViewHolder)holder;
        // Both amounts pass through PriceUtil.formatFenTrimmed; the sale price is additionally
        // wrapped with "售价:" before it and "元" after it.
        cardMoneyHolder.tv_collect_money.setText(PriceUtil.formatFenTrimmed(list.get(position)
                .getInitialBalance()));
        cardMoneyHolder.tv_recharge_money.setText("售价:"+PriceUtil.formatFenTrimmed(list.get(position).getSalePrice())+"元");
        // The selection state lives on each VipCardTempletsVo, so whoever changes isSelect must
        // notify the adapter for the background to switch.
        if(list.get(position).isSelect()){
            cardMoneyHolder.ll_card_money.setBackgroundResource(R.drawable.shape_stock_count_cirle_selected);
        }else {
            cardMoneyHolder.ll_card_money.setBackgroundResource(R.drawable.shape_stock_count_cirle);
        }
        // A new listener is set on every bind and captures the bind-time position. After items are
        // inserted or moved, the list must be rebound for clicks to report the right index.
        cardMoneyHolder.ll_card_money.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The join point pairs the static onClick description with this listener and the
                // clicked view.
                JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
                try {
                    // Without a registered item listener, the tap does nothing beyond tracking.
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(v, position);
                    }
                } finally {
                    // Running in finally means onAfterClick is called for every click, even when
                    // the item listener throws.
                    ActionCollect.getInstance().onAfterClick(point);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size() ;
    }
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener)
    {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Looks up its three views once at creation, so binding only sets text and backgrounds.
     */
    public static class CardMoneyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_collect_money;
        TextView tv_recharge_money;
        LinearLayout ll_card_money;

        public CardMoneyViewHolder(View view) {
            super(view);
            tv_collect_money=(TextView) view.findViewById(R.id.tv_collect_money);
            tv_recharge_money=(TextView) view.findViewById(R.id.tv_recharge_money);
            ll_card_money=(LinearLayout)view.findViewById(R.id.ll_card_money);
        }
    }
}
