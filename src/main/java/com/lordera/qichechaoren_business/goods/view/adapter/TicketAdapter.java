/*
 * Lists coupons on the goods detail screen and lets the user claim them. setTickets copies a
 * non-empty list into the adapter and refreshes it. Each bind shows the name, the instructions, a
 * reformatted date range and a claim button. The button is enabled only when showStatus is 0, and
 * its click posts the coupon id to receiveRedbagGiftUrl. On a confirmed claim, the hosting
 * GoodsDetailActivity's goods fragment reloads the detail. Clicks also pass through the VdsAgent
 * and ActionCollect hooks, using a static join point built once at class load.
 */
package com.lordera.qichechaoren_business.goods.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.config.ApiUrls;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.goods.bean.TicketBean;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>
 * 描述:优惠券适配
 */

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.ViewHolder> {

    // 领取按钮点击的埋点连接点
    private static JoinPoint.StaticPart clickStaticPart = null;

    static {
        initClickStaticPart();
    }

    private static void initClickStaticPart() {
        Factory factory = new Factory("TicketAdapter.java", TicketAdapter.class);
        // Static part for the claim listener's onClick(View); built once with fixed arguments.
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.goods.view.adapter.TicketAdapter$1",
                        "android.view.View", "v", "", "void"), 88);
    }

    /**
     * Used as the request tag for the claim call.
     */
    private static final String TAG = "TicketAdapter";
    /**
     * Owned by the adapter; setTickets copies entries into it rather than keeping the caller's
     * list.
     */
    private List<TicketBean.RedBagProROsBean> mTickets = new ArrayList<>();
    /**
     * Typed as the activity rather than a plain Context so that a confirmed claim can reach
     * mGoodsFragment.
     */
    GoodsDetailActivity mContext;



    public TicketAdapter(GoodsDetailActivity context) {
        mContext = context;
    }

    public void setTickets(List<TicketBean.RedBagProROsBean> list) {
        // A null or empty list throws NullPointerException and leaves the current tickets
        // unchanged, so callers must check first.
        if (list == null || list.isEmpty()) {
            throw new NullPointerException("tickets == null");
        }
        mTickets.clear();
        for (TicketBean.RedBagProROsBean ticket : list) {
            mTickets.add(ticket);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket, parent, false);
        return new ViewHolder(view);
    }

    /**
     * oldSd reads the dash-separated date text, and newSd writes it back with dots.
     */
    SimpleDateFormat oldSd = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat newSd = new SimpleDateFormat("yyyy.MM.dd");
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TicketBean.RedBagProROsBean ticket = mTickets.get(position);
        holder.tvName.setText(ticket.getName());
        holder.tvDesc.setText(ticket.getInstruction());
        String beginTime="";
        String endTime="";
        try {
            // Only the text before the first space is parsed, so any time part is dropped. If
            // parsing fails, that value and any after it stay empty and the label is still set.
            beginTime= newSd.format(oldSd.parse(ticket.getBeginTime().split(" ")[0]));
            endTime=newSd.format(oldSd.parse(ticket.getEndTime().split(" ")[0]));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.tvTime.setText(String.format("活动时间:%s —— %s", beginTime,endTime));

        // The button label comes from the ticket's status description in every state.
        holder.btnGet.setText(ticket.getBtnStatusDesc());
        // A showStatus of 0 marks a claimable coupon; any other value disables the button.
        if (ticket.getShowStatus() == 0) {
            holder.btnGet.setEnabled(true);
            holder.btnGet.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
                    try {
                        Map<String, String> params = new HashMap<>();
                        // The coupon id is sent as a string under the key redbagId.
                        params.put("redbagId", ticket.getId() + "");
                        // request is called with the first argument 2 and this class's tag; the
                        // callback handles both outcomes.
                        new HttpRequest(TAG).request(2, ApiUrls.receiveRedbagGiftUrl, params, new JsonCallback<TwlResponse<TicketBean.RedBagProROsBean>>() {
                            @Override
                            public void onResponse(TwlResponse<TicketBean.RedBagProROsBean> o) throws IOException {
                                handleResponse((TwlResponse) o);
                            }

                            @Override
                            public void onFailure(Exception e) {
                                // A failed request shows a generic claim-failed toast; the list is
                                // not changed.
                                ToastUtil.showToast(mContext, "领取失败");
                            }

                            public void handleResponse(TwlResponse<TicketBean.RedBagProROsBean> response) throws IOException {
                                // A true result from checkResponse is handled as the error path
                                // and shows the server message; only the other branch can count as
                                // a claim.
                                if (ResponseUtil.checkResponse(mContext, response)) {
                                    ToastUtil.showToast(mContext, response.getMsg());
                                } else {
                                    //领取成功
                                    if (response.getInfo().getShowStatus() != 0) {
                                        // Success is confirmed only when the returned coupon's
                                        // showStatus is no longer 0. The detail is then reloaded,
                                        // and this adapter does not update the row itself.
                                        ToastUtil.showToast(mContext, "领取成功");
                                        mContext.mGoodsFragment.refreshGoodsDetail();
                                    }


                                }
                            }
                        });
                    } finally {
                        // In finally so the tracking hook runs even if building or sending the
                        // request throws.
                        ActionCollect.getInstance().onAfterClick(point);
                    }
                }
            });
        } else {
            // The label still shows the status text from the ticket.
            holder.btnGet.setEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        // The list is created non-null at construction and only cleared and refilled, so this
        // returns its size.
        return mTickets == null ? 0 : mTickets.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvDesc;
        TextView tvTime;
        Button btnGet;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvDesc = view.findViewById(R.id.tv_desc);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            btnGet = (Button) view.findViewById(R.id.btn_get);
        }
    }


}
