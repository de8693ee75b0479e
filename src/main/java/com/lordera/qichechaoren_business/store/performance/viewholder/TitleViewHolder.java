/*
 * Supplies the RecyclerView row for a TitleBean, which shows a title, an amount with its unit, and
 * an icon. bindTitle fills the texts, stores the bean's explanation title and content in this
 * object, and makes both the title text and the icon call onClick. onClick then opens a
 * PromptDialog with the stored explanation. The Context passed to the constructor is used as the
 * dialog's Activity.
 */
package com.lordera.qichechaoren_business.store.performance.viewholder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.PromptDialog;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.performance.bean.IViewHolderBean;
import com.lordera.qichechaoren_business.store.performance.bean.TitleBean;

/**
 * tab栏的展示
 *
 */
public class TitleViewHolder implements View.OnClickListener, IViewHolder {
    /**
     * Views of one row, filled by ButterKnife.bind when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_amount)
        TextView tvAmount;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_title)
        ImageView ivTitle;
        @BindView(R.id.tv_unit)
        TextView tvUnit;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, IViewHolderBean model) {
        // The casts assume a holder from onCreateViewHolder and a TitleBean model.
        bindTitle((ViewHolder) holder, (TitleBean) model);
    }

    /**
     * onClick casts this to Activity, so the constructor must receive an Activity or the first
     * click throws ClassCastException.
     */
    private Context context;

    public TitleViewHolder(Context ctx) {
        context = ctx;
    }

    /**
     * Written on every bindTitle and read by onClick, so they hold the values of the most recently
     * bound bean.
     */
    private String explainTitle;
    private String explainContent;

    public void bindTitle(ViewHolder holder, TitleBean titleBean) {
        holder.tvAmount.setText(UiUtils.nullToEmpty(titleBean.getValue()));
        holder.tvUnit.setText(UiUtils.nullToEmpty(titleBean.getTitleUnit()));
        explainTitle = titleBean.getTitleExplainTitle();
        explainContent = titleBean.getTitleExplainContent();
        holder.tvTitle.setText(UiUtils.nullToEmpty(titleBean.getTitle()));
        // Both views share this object as their listener, so tapping either the text or the icon
        // opens the same dialog.
        holder.tvTitle.setOnClickListener(this);
        holder.ivTitle.setOnClickListener(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_performance_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Uses explainTitle and explainContent as last set by bindTitle, each passed through
     * UiUtils.nullToEmpty; the content is run through Html.fromHtml and toString before it is
     * handed over with an HTML MIME type.
     */
    @Override
    public void onClick(View v) {
        // shows the title's explanation in a prompt dialog
        new PromptDialog((Activity) context, 1, 4)
                .setTitle(UiUtils.nullToEmpty(explainTitle))
                .setHtmlContent(Html.fromHtml(UiUtils.nullToEmpty(explainContent)).toString(), "text/html;charset=UTF-8", null)
                .show();
    }
}
