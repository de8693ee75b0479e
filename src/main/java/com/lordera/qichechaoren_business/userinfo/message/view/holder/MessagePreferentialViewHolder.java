/*
 * Binds one promotional message row with its send date, title, digest and an optional picture, and
 * routes to the message content when tapped. The picture view is hidden when the image URL is null
 * or blank, and is shown and loaded otherwise. The click path matches the plain message row: a
 * statistics event with fixed arrive, click and bizType values plus the message id is sent first.
 * The content is then parsed by UrlRoute and passed to Router, and every exception is caught and
 * printed.
 */
package com.lordera.qichechaoren_business.userinfo.message.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.message.contract.IMessagePreferentialAdapterContract;

import java.util.HashMap;
import java.util.Map;

public class MessagePreferentialViewHolder extends RecyclerView.ViewHolder implements IMessagePreferentialAdapterContract.IView {
    TextView tvMessageDate;
    TextView tvMessageTitle;
    /**
     * An ImageView despite its tv prefix; it holds the optional promotional picture.
     */
    ImageView tvMessageImage;
    TextView tvMessageSummary;
    private IMessagePreferentialAdapterContract.IPresenter mPresenter;
    private Context mContext;
    public MessagePreferentialViewHolder(Context context, ViewGroup parent, IMessagePreferentialAdapterContract.IPresenter presenter) {
        super(LayoutInflater.from(context).inflate(R.layout.adapter_message_preferential, parent, false));
        mPresenter = presenter;
        mContext = context;
        tvMessageDate = (TextView) itemView.findViewById(R.id.tv_message_date);
        tvMessageTitle = (TextView) itemView.findViewById(R.id.tv_message_title);
        tvMessageImage = (ImageView) itemView.findViewById(R.id.tv_message_image);
        tvMessageSummary = (TextView) itemView.findViewById(R.id.tv_message_summary);
    }

    @Override
    public void setData(final MessageBean messageBean) {
        // Unlike the plain message row, the date is set on every bind from getSendDate rather than
        // through a separate show call.
        tvMessageDate.setText(messageBean.getSendDate());
        tvMessageTitle.setText(messageBean.getTitle());
        tvMessageSummary.setText(messageBean.getDigest());
        // Visibility is set in both branches because a recycled holder may keep the state of an
        // earlier message; for example, a blank URL bound after an image message must hide the old
        // picture.
        if (StringUtil.isNullOrBlank(messageBean.getMessageImg())) {
            tvMessageImage.setVisibility(View.GONE);
        } else {
            tvMessageImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImageSimple(mContext, messageBean.getMessageImg(), tvMessageImage);
        }
        // Rebound each time so that a click uses the message currently shown.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                try {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("arrive", "1");
                    params.put("click", "2");
                    params.put("msgId", String.valueOf(messageBean.getId()));
                    params.put("bizType", "2");
                    // Sent before routing in the same try block; if it throws, routing does not
                    // run.
                    DataCollectUtils.sendCollectData(params, ApiUrls.addStatisticsUrl);
                    Router.route(UrlRoute.parse(mContext, messageBean.getContent()));
                } catch (NoTargetException e) {
                    e.printStackTrace();
                } catch (ProtocolMatchException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    // Other failures, such as those from parsing the content or from the
                    // statistics call, are only printed here and are not logged through LogUtils
                    // as they are in the plain message row.
                    e.printStackTrace();

                }
            }
        });
    }
}
