/*
 * Renders the inspection items of one category, each row showing the item name over a box of
 * sub-item result lines rebuilt on every bind. For each sub-item, getSubStatus summarises its
 * selected options into a SubStatusInfo, getView inflates a line showing its options or measured
 * value, and addView decides from mStatus, the inspected flag and the exterior flag whether that
 * line is attached. The box gets a shadow background only when it ends up with at least one line.
 * Tapping an item row hands the item and its position to the listener, and setDatas swaps both the
 * category and the status before redrawing.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultCategoryROBean;

import java.util.List;

public class RVRightListAdapter extends RecyclerView.Adapter<RVRightListAdapter.ViewHolder> {
    private SparseIntArray mGroupList;
    private SparseIntArray mInnerList;
    private long mInspectionId;
    /**
     * Chooses the filtering rule in addView; 0 and 1 apply the same rule.
     */
    private int mStatus;
    private OnObjectClickListener<InspectionDoFlatResultCategoryROBean.ItemROListBean> onObjectClickListener;
    /**
     * Used for the per-sub-item lines; the item rows themselves are inflated from the parent's
     * context.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Must be non-null: getItemCount and onBindViewHolder call getItemROList on it directly.
     */
    private InspectionDoFlatResultCategoryROBean mInspectionDoFlatResultCategoryROBean;

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout ll;
        ImageView iv;
        ConstraintLayout root;
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
            root = (ConstraintLayout) itemView.findViewById(R.id.root);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
        }

    }

    public RVRightListAdapter(InspectionDoFlatResultCategoryROBean datas, LayoutInflater layoutInflater, int status) {
        mInspectionDoFlatResultCategoryROBean = datas;
        mLayoutInflater = layoutInflater;
        mStatus = status;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_right_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final InspectionDoFlatResultCategoryROBean.ItemROListBean bean = mInspectionDoFlatResultCategoryROBean.getItemROList().get(position);
        holder.tvName.setText(bean.getItemName());
        // Lines are rebuilt from scratch on each bind; removing old children first keeps a
        // recycled holder from showing another item's lines.
        holder.ll.removeAllViews();
        List<InspectionDoFlatResultCategoryROBean.ItemROListBean.SubItemROListBean> subItemROList = bean.getSubItemROList();

        // The sub-item list must be non-null here; an empty one leaves the box with no lines and
        // no shadow.
        for (InspectionDoFlatResultCategoryROBean.ItemROListBean.SubItemROListBean subItemROListBean : subItemROList) {
            List<InspectionDoFlatResultCategoryROBean.ItemROListBean.SubItemROListBean.OptionROList> optionROList = subItemROListBean.getOptionROList();
            // The summary is worked out for every sub-item, though only its status is read, inside
            // addView.
            SubStatusInfo subStatusInfo = getSubStatus(optionROList, subItemROListBean);
            View view = getView(holder, subItemROListBean, subStatusInfo);
            addView(holder, bean, subItemROListBean, subStatusInfo, view);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onObjectClickListener != null) {
                    onObjectClickListener.onClick(bean, holder.getAdapterPosition());
                }
            }
        });
        // Checked after the loop because addView may drop lines, e.g. an exterior item whose
        // sub-items all have status below 2 gets no lines and no shadow.
        if(holder.ll.getChildCount()>0){
            holder.ll.setBackgroundResource(R.drawable.check_report_shadow);
        } else {
            holder.ll.setBackgroundResource(0);
        }
    }

    /**
     * Attaches the line only for an inspected sub-item; on an exterior item the sub-item also
     * needs status 2 or more, meaning at least one selected option of type 2 or 3. Numeric
     * sub-items always carry status 0, so on exterior items they never appear.
     */
    private void addView(ViewHolder holder, InspectionDoFlatResultCategoryROBean.ItemROListBean itemROListBean, InspectionDoFlatResultCategoryROBean.ItemROListBean.SubItemROListBean subItemROListBean, SubStatusInfo subStatusInfo, View view) {
        switch (mStatus) {
            case 0:
                if (subItemROListBean.getIsInspectioned() == 1 && (itemROListBean.getIsExterior() == 0 || (itemROListBean.getIsExterior() == 1 && subStatusInfo.getStatus()>= 2))) {
                    holder.ll.addView(view);
                }
                break;
            case 1:
                if (subItemROListBean.getIsInspectioned() == 1 && (itemROListBean.getIsExterior() == 0 || (itemROListBean.getIsExterior() == 1 && subStatusInfo.getStatus()>= 2))) {
                    holder.ll.addView(view);
                }
                break;
            case 2:
                // no rows are added for this status
                if (subItemROListBean.getIsInspectioned() == 0) {
                    if (itemROListBean.getIsExterior() != 1) {
                    }
                }
                break;
        }
    }

    /**
     * Builds one result line without attaching it. Option input lists every option name, selected
     * or not, coloured by option type and joined by a light-grey bar with two spaces each side;
     * numeric input shows the formatted value; an uninspected sub-item shows "未检测" in grey on
     * white. E.g. options A (type 1) and B (type 3) give "A  |  B" with A grey and B bright red.
     */
    @NonNull
    private View getView(ViewHolder holder, InspectionDoFlatResultCategoryROBean.ItemROListBean.SubItemROListBean subItemROListBean, SubStatusInfo subStatusInfo) {
        // Inflated with no parent, so the line shows up only if addView attaches it.
        View view = mLayoutInflater.inflate(R.layout.check_item, null);
        TextView tvSubName = (TextView) view.findViewById(R.id.tv_sub_name);
        TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
        tvSubName.setText(subItemROListBean.getSubItemName());
        if (subItemROListBean.getIsInspectioned() == 1) {
            if(subItemROListBean.getInputType()==1){
                SpannableStringBuilder sb = new SpannableStringBuilder();
                List<InspectionDoFlatResultCategoryROBean.ItemROListBean.SubItemROListBean.OptionROList> optionROList = subItemROListBean.getOptionROList();
                int size = optionROList.size();
                for (int i = 0; i < size; i++) {
                    InspectionDoFlatResultCategoryROBean.ItemROListBean.SubItemROListBean.OptionROList optionROList1 = optionROList.get(i);
                    SpannableString spannableString = new SpannableString(optionROList1.getOptionName());
                    // Option types other than 1 to 3 keep the TextView's default colour.
                    switch (optionROList1.getOptionType()){
                        case 1:
                           spannableString.setSpan(new ForegroundColorSpan(StatusColors.gray),0,spannableString.length(),0);
                            break;
                        case 2:
                            spannableString.setSpan(new ForegroundColorSpan(StatusColors.amber),0,spannableString.length(),0);
                            break;
                        case 3:
                            spannableString.setSpan(new ForegroundColorSpan(StatusColors.brightRed),0,spannableString.length(),0);
                            break;
                    }
                    sb.append(spannableString);
                    // The bar goes only between names, never after the last one.
                    if(i!=size-1){
                        SpannableString line = new SpannableString("|");
                        line.setSpan(new ForegroundColorSpan(StatusColors.lightGray),0,line.length(),0);
                        sb.append("  ").append(line).append("  ");
                    }
                }
                tvStatus.setText(sb,TextView.BufferType.SPANNABLE);
            }else if(subItemROListBean.getInputType()==2){
                tvStatus.setText(StringUtil.formatDouble(Double.valueOf(subItemROListBean.getInputValue())));
            }
        } else {
            tvStatus.setText("未检测");
            tvStatus.setTextColor(StatusColors.gray);
            tvSubName.setTextColor(StatusColors.gray);
            view.setBackgroundColor(StatusColors.white);
        }
        return view;
    }


    public OnObjectClickListener<InspectionDoFlatResultCategoryROBean.ItemROListBean> getOnObjectClickListener() {
        return onObjectClickListener;
    }

    public void setOnObjectClickListener(OnObjectClickListener<InspectionDoFlatResultCategoryROBean.ItemROListBean> onObjectClickListener) {
        this.onObjectClickListener = onObjectClickListener;
    }

    /**
     * For option input, the status is the highest optionType among options whose selected flag is
     * 1, and the text joins the names of selected type-2 and type-3 options with commas. E.g.
     * selected "Good" (1), "Worn" (3) and "Leak" (2) give status 3 and text "Worn,Leak". Numeric
     * input returns the formatted value with status 0; any other input type, or an empty option
     * list, returns null text and status 0.
     */
    private SubStatusInfo getSubStatus(List<InspectionDoFlatResultCategoryROBean.ItemROListBean.SubItemROListBean.OptionROList> optionROList, InspectionDoFlatResultCategoryROBean.ItemROListBean.SubItemROListBean subItemROListBean) {
        int maxStatus = 0;
        StringBuilder sb = null;
        if (subItemROListBean.getInputType() == 1) {
            if (optionROList.size() > 0) {
                sb = new StringBuilder();
                int size = optionROList.size();
                for (int i = 0; i < size; i++) {
                    InspectionDoFlatResultCategoryROBean.ItemROListBean.SubItemROListBean.OptionROList item = optionROList.get(i);
                    if (item.getSelected() == 1) {
                        int optionType = item.getOptionType();
                        // Starting from 0 means that with nothing selected the status stays 0.
                        if (optionType >= maxStatus) {
                            maxStatus = optionType;
                        }
                        switch (optionType) {
                            case 2:
                            case 3:
                                // A comma is written only before the second and later names, so
                                // the text never starts with one.
                                if (sb.length() > 0) {
                                    sb.append(",");
                                }
                                sb.append(item.getOptionName());
                                break;
                        }
                    }

                }
            }
        } else if (subItemROListBean.getInputType() == 2) {
            SubStatusInfo subStatusInfo = new SubStatusInfo(StringUtil.formatDouble(Double.valueOf(subItemROListBean.getInputValue())), 0);
            return subStatusInfo;
        }
        SubStatusInfo info = new SubStatusInfo(sb != null ? sb.toString() : null, maxStatus);
        return info;
    }

    @Override
    public int getItemCount() {
        // A null item list gives zero rows, but the category bean itself must be set.
        return mInspectionDoFlatResultCategoryROBean.getItemROList() == null ? 0 : mInspectionDoFlatResultCategoryROBean.getItemROList().size();
    }

    /**
     * Redraws everything because both the rows and the filtering rule may have changed.
     */
    public void setDatas(InspectionDoFlatResultCategoryROBean datas, int status) {
        mInspectionDoFlatResultCategoryROBean = datas;
        mStatus = status;
        notifyDataSetChanged();
    }

    /**
     * Colour ints parsed once when the class loads; orange, red and their light backgrounds serve
     * SubStatusInfo, while gray, amber, brightRed and lightGray colour the option text in getView.
     */
    static class StatusColors {
        //orange #F5B73B 文案
        //lightOrange #FFF2E8 背景
        //lightRed #FFEDED
        //red #F42F34 文案
        //darkGray #666666 文案
        //white #FFFFFF
        static int orange = Color.parseColor("#F5B73B");
        static int lightOrangeBg = Color.parseColor("#FFF2E8");
        static int lightRedBg = Color.parseColor("#FFEDED");
        static int red = Color.parseColor("#F42F34");
        static int gray = Color.parseColor("#CCCCCC");
        static int white = Color.parseColor("#FFFFFF");
        static int darkGray = Color.parseColor("#666666");

        static int amber = Color.parseColor("#FFA600");
        static int brightRed = Color.parseColor("#F42F34");
        static int lightGray = Color.parseColor("#DDDDDD");
    }


    /**
     * Result of getSubStatus: a text summary plus a status equal to the highest selected option
     * type, or 0 for no selection and for numeric input.
     */
    public static class SubStatusInfo {
        private String text;
        private int status;

        SubStatusInfo(String text, int status) {
            this.text = text;
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Maps status to a background: 2 gives light orange, 3 light red, anything else white.
         */
        int getBackgroundColor() {
            int color;
            switch (status) {
                case 2:
                    color = StatusColors.lightOrangeBg;
                    break;
                case 3:
                    color = StatusColors.lightRedBg;
                    break;
                default:
                    color = StatusColors.white;
                    break;
            }
            return color;
        }

        /**
         * Maps status to a text colour: 2 gives orange, 3 red, anything else dark grey.
         */
        int getTextColor() {
            int color;
            switch (status) {
                case 2:
                    color = StatusColors.orange;
                    break;
                case 3:
                    color = StatusColors.red;
                    break;
                default:
                    color = StatusColors.darkGray;
                    break;
            }
            return color;
        }
    }
}
