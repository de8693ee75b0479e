/*
 * Binds one text message row and routes to the message's content when it is tapped. setData fills
 * the title, send time and digest but not the date header, which is set through the separate
 * showDate call, so each bind needs both calls. A click first reports a statistics event with
 * fixed arrive, click and bizType values plus the message id. It then passes the message content
 * to UrlRoute and Router.
 */
package com.lordera.qichechaoren_business.userinfo.message.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config.ApiUrls;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.routelibrary.Router;
import com.evvatro.routelibrary.exception.NoTargetException;
import com.evvatro.routelibrary.exception.ProtocolMatchException;
import com.lordera.qichechaoren_business.librarypublic.base.UrlRoute;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;
import com.lordera.qichechaoren_business.librarypublic.utils.DataCollectUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.message.contract.IMessageItemAdapterContract;

import java.util.HashMap;
import java.util.Map;

public class MessageItemViewHolder extends RecyclerView.ViewHolder implements IMessageItemAdapterContract.IView {
    TextView tvMessageDate;
    TextView tvMessageTitle;
    TextView tvMessageTime;
    TextView tvMessageSummary;
    private IMessageItemAdapterContract.IPresenter mPresenter;
    private Context mContext;
    public MessageItemViewHolder(Context context, ViewGroup parent, IMessageItemAdapterContract.IPresenter presenter) {
        super(LayoutInflater.from(context).inflate(R.layout.adapter_message_item, parent, false));
        mPresenter = presenter;
        mContext = context;
        tvMessageDate = (TextView) itemView.findViewById(R.id.tv_message_date);
        tvMessageTitle = (TextView) itemView.findViewById(R.id.tv_message_title);
        tvMessageTime = (TextView) itemView.findViewById(R.id.tv_message_time);
        tvMessageSummary = (TextView) itemView.findViewById(R.id.tv_message_summary);
    }

    @Override
    public void setData(final MessageBean messageBean) {
        tvMessageTitle.setText(messageBean.getTitle());
        tvMessageTime.setText(messageBean.getSendTime());
        tvMessageSummary.setText(messageBean.getDigest());
        // Reset on each bind so that a recycled row routes to the message it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                try {
                    // The statistics call runs before routing inside the same try block, so if it
                    // throws, routing is skipped and the exception is handled by the catches
                    // below.
                    Map<String,String> params = new HashMap<String,String>();
                    params.put("arrive","1");
                    params.put("click","2");
                    params.put("msgId",String.valueOf(messageBean.getId()));
                    params.put("bizType","2");
                    DataCollectUtils.sendCollectData(params, ApiUrls.addStatisticsUrl);
                    // The message content is parsed into a route against the context; the two
                    // specific route exceptions caught below only print their stack traces.
                    Router.route(UrlRoute.parse(mContext, messageBean.getContent()));
                } catch (NoTargetException e) {
                    e.printStackTrace();
                } catch (ProtocolMatchException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    LogUtils.error("KEY_TAG",e.getMessage());
                }
            }
        });
    }

    @Override
    public void showDate(boolean isShow, String date) {
        // The label shows only when it is requested and the date is non-empty; for example, isShow
        // true with an empty string still hides it.
        tvMessageDate.setVisibility(isShow && !TextUtils.isEmpty(date) ? View.VISIBLE
                : View.GONE);
        // Text is written only when the label is visible, so a hidden label keeps whatever text it
        // had before.
        if (tvMessageDate.getVisibility() == View.VISIBLE) {
            tvMessageDate.setText(date);
        }
    }
}
