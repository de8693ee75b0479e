/*
 * Fills rows that show a titled value with a unit and two key/value pairs. Tapping the title or
 * its icon opens an explanation dialog. bindRow3Form copies the texts into the holder and stores
 * the explanation title and content in fields of this instance. onClick reads those fields and
 * shows them in a PromptDialog. Because all rows bound by one instance share these fields, a tap
 * shows the explanation from the most recent bind.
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
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.performance.bean.IViewHolderBean;
import com.lordera.qichechaoren_business.store.performance.bean.Row3FormBean;

public class Row3FormViewHolder implements View.OnClickListener,IViewHolder {

    /**
     * Written by every bindRow3Form call and read by onClick.
     */
    private String explainTitle;
    private String explainContent;
    /**
     * onClick casts this to Activity, so a context of any other kind throws ClassCastException on
     * tap.
     */
    private Context context;

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, IViewHolderBean iViewHolderBean) {
        bindRow3Form((ViewHolder) viewHolder, (Row3FormBean) iViewHolderBean);
    }

    public Row3FormViewHolder(Context context) {
        this.context=context;
    }

    public void bindRow3Form(ViewHolder viewHolder, Row3FormBean bean) {
        explainTitle = bean.getTitleExplainTitle();
        explainContent = bean.getTitleExplainContent();
        viewHolder.titleName.setText(UiUtils.nullToEmpty(bean.getTitleName()));
        viewHolder.titleValue.setText(UiUtils.nullToEmpty(bean.getTitleValue()));
        viewHolder.titleUnit.setText(UiUtils.nullToEmpty(bean.getTitleUnit()));
        viewHolder.keyNameFirst.setText(UiUtils.nullToEmpty(bean.getNameOne()));
        viewHolder.valueFist.setText(UiUtils.nullToEmpty(bean.getValueOne()));
        viewHolder.keyNameSecond.setText(UiUtils.nullToEmpty(bean.getNameSecond()));
        viewHolder.valueSecond.setText(UiUtils.nullToEmpty(bean.getValueSecond()));

        // Both views use this instance as their listener, so either tap opens the same dialog.
        viewHolder.titleName.setOnClickListener(this);
        viewHolder.ivTitle.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Null title and content become empty strings. Html.fromHtml(...).toString() removes the
        // markup, and the plain text that remains is loaded with an HTML mime type.
        new PromptDialog((Activity) context, 1, 4)
                .setTitle(UiUtils.nullToEmpty(explainTitle))
                .loadWebContent(Html.fromHtml(UiUtils.nullToEmpty(explainContent)).toString(), "text/html;charset=UTF-8", null)
                .show();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The row is added by RecyclerView, not here, so attachToRoot is false.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_performance_3_row_form_view, viewGroup, false);
        return new ViewHolder(view);
    }


    /**
     * An inner class, so each holder keeps a reference to the Row3FormViewHolder that created it.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R2.id.title_name)
        TextView titleName;
        @BindView(R2.id.title_unit)
        TextView titleUnit;
        @BindView(R2.id.iv_title)
        ImageView ivTitle;
        @BindView(R2.id.title_value)
        TextView titleValue;
        @BindView(R2.id.key_name_first)
        TextView keyNameFirst;
        @BindView(R2.id.value_fist)
        TextView valueFist;
        @BindView(R2.id.key_name_second)
        TextView keyNameSecond;
        @BindView(R2.id.value_second)
        TextView valueSecond;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

}
