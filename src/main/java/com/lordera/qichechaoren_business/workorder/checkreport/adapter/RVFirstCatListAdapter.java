/*
 * Lists the first-level categories of an inspection report. Each row shows the category name, how
 * many of its checked items are abnormal, and a nested list of items drawn by RVRightListAdapter.
 * Through StickAdapter it also supplies a sticky header: onCreateHeaderViewHolder builds it from
 * the title strip of the same row layout, and onBindHeaderData and notifyHeadher fill or refresh
 * its text. All three paths share getAbnormalCount, so the rows and the header show the same
 * number. The status given at construction is passed to every nested adapter and, when it is 2,
 * hides the header's abnormal label. Clicks on nested items reach the one listener set with
 * setOnObjectClickListener.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.FullNoSildeLinearLayoutManager;
import com.lordera.qichechaoren_business.librarypublic.widget.stickheader.StickAdapter;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultCategoryROBean;

/**
 * 右侧一级分类适配器 报告内容项分类列表
 */
public class RVFirstCatListAdapter extends StickAdapter<InspectionDoFlatResultCategoryROBean> {


    /**
     * Optional; while it is null, clicks on nested items are ignored.
     */
    private OnObjectClickListener<InspectionDoFlatResultCategoryROBean.ItemROListBean> onObjectClickListener;
    private int mStatus;

    public RVFirstCatListAdapter(int status) {
        mStatus = status;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rv_check_report_right_item, parent, false);
        return new ContentViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // mDatas is the list held by StickAdapter; position must index it.
        final InspectionDoFlatResultCategoryROBean bean = mDatas.get(position);
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        contentViewHolder.tvTitle.setText(bean.getCategoryName());

        contentViewHolder.tvUnnormal.setText(Html.fromHtml("异常 <font color='#F42F34'>" + getAbnormalCount(bean) + "</font> 项"));

        // A new nested adapter is built on each bind, so the inner list always reflects this
        // category's items and the current status.
        RVRightListAdapter adapter = new RVRightListAdapter(bean, LayoutInflater.from(context), mStatus);
        // The wrapper reads onObjectClickListener at click time, so a listener set after binding
        // still receives clicks, and a null one drops them.
        adapter.setOnObjectClickListener(new OnObjectClickListener<InspectionDoFlatResultCategoryROBean.ItemROListBean>() {
            @Override
            public void onClick(InspectionDoFlatResultCategoryROBean.ItemROListBean itemROListBean, int index) {
                if (onObjectClickListener != null) {
                    onObjectClickListener.onClick(itemROListBean, index);
                }
            }
        });
        contentViewHolder.rvCheck.setLayoutManager(new FullNoSildeLinearLayoutManager(context));
        contentViewHolder.rvCheck.setAdapter(adapter);
    }


    @Override
    public void notifyHeadher(View itemView, Context context, int lastPosition) {

        // Only the abnormal-count label is refreshed here; lastPosition must index mDatas.
        final InspectionDoFlatResultCategoryROBean bean = mDatas.get(lastPosition);
        TextView tvUnnormal = (TextView) itemView.findViewById(R.id.tv_unnormal);
        tvUnnormal.setText(Html.fromHtml("异常 <font color='#F42F34'>" + getAbnormalCount(bean) + "</font> 项"));

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_check_report_right_item, null);
        View tvUnnormal = view.findViewById(R.id.tv_unnormal);
        // Status 2 hides the abnormal label in the sticky header; any other status shows it.
        switch (mStatus) {
            case 2:
                tvUnnormal.setVisibility(View.GONE);
                break;
            default:
                tvUnnormal.setVisibility(View.VISIBLE);
                break;
        }
        // The holder wraps only the ll_title strip; findViewById on a view also matches the view
        // itself, so llTitle is the strip.
        return new HeaderViewHolder(view.findViewById(R.id.ll_title));
    }

    @Override
    public void onBindHeaderData(RecyclerView.ViewHolder viewHolder, int position) {

        // With no categories there is nothing to show, so the header keeps its previous text.
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        final InspectionDoFlatResultCategoryROBean bean = mDatas.get(position);

        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
        headerViewHolder.tvTitle.setText(bean.getCategoryName());
        headerViewHolder.tvUnnormal.setText(Html.fromHtml("异常 <font color='#F42F34'>" + getAbnormalCount(bean) + "</font> 项"));
    }


    public void setOnObjectClickListener(OnObjectClickListener<InspectionDoFlatResultCategoryROBean.ItemROListBean> onObjectClickListener) {
        this.onObjectClickListener = onObjectClickListener;
    }

    /**
     * 已检查且 inputType 为 1 的子项中，只要有一个选项的 optionType 不为 1，就计为一项异常
     */
    private int getAbnormalCount(InspectionDoFlatResultCategoryROBean rootBean) {
        int result = 0;
        // A null item list counts 0. getSubItemROList and getOptionROList must not return null, or
        // these loops throw NullPointerException.
        if (rootBean.getItemROList() == null) {
            return result;
        }
        for (InspectionDoFlatResultCategoryROBean.ItemROListBean itemBean : rootBean.getItemROList()) {
            // Take an item with three sub-items. A is inspected with input type 1 and option types
            // 1, 2 and 3, so it counts once, because the loop stops at the first option that is
            // not 1. B is not inspected and is skipped. C is inspected with input type 2 and is
            // skipped. The item adds 1.
            for (InspectionDoFlatResultCategoryROBean.ItemROListBean.SubItemROListBean bean : itemBean.getSubItemROList()) {
                if (bean.getIsInspectioned() == 1) {
                    if (bean.getInputType() == 1) {

                        for (InspectionDoFlatResultCategoryROBean.ItemROListBean.SubItemROListBean.OptionROList option : bean.getOptionROList()) {
                            if (option.getOptionType() != 1) {
                                result++;
                                break;
                            }
                        }
                    }
                }
            }


        }
        return result;
    }


    /**
     * 通用的viewHolder
     */
    final private class ContentViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llTitle;
        TextView tvTitle;
        TextView tvUnnormal;
        RecyclerView rvCheck;


        /**
         * Looks up all four views once; rvCheck receives a fresh adapter on each bind.
         */
        public ContentViewHolder(View view) {
            super(view);

            llTitle = (LinearLayout) view.findViewById(R.id.ll_title);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvUnnormal = (TextView) view.findViewById(R.id.tv_unnormal);
            rvCheck = (RecyclerView) view.findViewById(R.id.rv_check);


        }
    }


    /**
     * Holds only the title strip, so it has no nested list.
     */
    final private class HeaderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llTitle;
        TextView tvTitle;
        TextView tvUnnormal;

        public HeaderViewHolder(View view) {
            super(view);

            llTitle = (LinearLayout) view.findViewById(R.id.ll_title);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvUnnormal = (TextView) view.findViewById(R.id.tv_unnormal);


        }
    }

}
