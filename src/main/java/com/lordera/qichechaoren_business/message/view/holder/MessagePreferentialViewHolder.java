/*
 * Fills a promotion message row from a MessageBean: send date, title, digest and an optional
 * picture. A tap on the row goes to a click listener built with this holder and the bean. The
 * constructor inflates the row and binds its fields, so bindData can then run once for each reuse
 * of the holder.
 */
package com.lordera.qichechaoren_business.message.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.message.MessagePreferentialContract;

/**
 * 促销信息item holder
 */
public class MessagePreferentialViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_message_date)
    TextView tvMessageDate;
    @Bind(R.id.tv_message_title)
    TextView tvMessageTitle;
    @Bind(R.id.tv_message_image)
    ImageView tvMessageImage;
    @Bind(R.id.tv_message_summary)
    TextView tvMessageSummary;

    private MessagePreferentialContract.Listener listener;
    Context context;

    public MessagePreferentialViewHolder(Context context, ViewGroup parent, MessagePreferentialContract.Listener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.adapter_message_preferential, parent, false));
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.context = context;
    }

    public void bindData(final MessageBean data) {
        tvMessageDate.setText(data.getSendDate());
        tvMessageTitle.setText(data.getTitle());
        tvMessageSummary.setText(data.getDigest());
        // When getMessageImg() is blank, the picture is hidden so the row collapses. Otherwise it
        // is first made visible again, because a recycled holder may still be hidden from an
        // earlier item, and then Picasso loads the image into it.
        if(StringUtils.isBlank(data.getMessageImg())){
            tvMessageImage.setVisibility(View.GONE);
        }else{
            tvMessageImage.setVisibility(View.VISIBLE);
            PicassoUtil.loadImage(context, data.getMessageImg(), tvMessageImage);
        }
        itemView.setOnClickListener(new MessagePreferentialClickListener(this,data));
    }
}
