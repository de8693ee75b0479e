/*
 * Turns each sub-item into one line of styled text in a single TextView. getStringBuilder starts
 * with the sub-item name and then, for input type 1, adds every option's name followed by a status
 * label, with a separator between options; for input type 2 it adds a formatted number. Labels for
 * types 2 and 3 get matching text and background colors, so they appear as coloured chips. Any
 * other input type shows only the name.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultItemBean;

import java.util.List;

public class RVThirdCheckReportDetailAdapter extends RecyclerView.Adapter<RVThirdCheckReportDetailAdapter
        .ViewHolder> {

    private List<InspectionDoFlatResultItemBean.SubItemROListBean> mDatas;

    /**
     * Package-private; within this document it is built only by RVSubCheckReportDetailAdapter, one
     * per bound parent row.
     */
    RVThirdCheckReportDetailAdapter(List<InspectionDoFlatResultItemBean.SubItemROListBean> list) {
        mDatas = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_third_check_report_detail_item,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        InspectionDoFlatResultItemBean.SubItemROListBean bean = mDatas.get(position);
        // SPANNABLE keeps the colour spans attached to the text that is set.
        viewHolder.tv.setText(getStringBuilder(bean), TextView.BufferType.SPANNABLE);
    }

    /**
     * Example: name "Tire", two options "A" of type 2 and "B" of type 1 give "Tire", then "  A "
     * plus the coloured type-2 label, then "  |", then "  B " plus the plain type-1 label, with no
     * separator after the last option.
     */
    private SpannableStringBuilder getStringBuilder(InspectionDoFlatResultItemBean.SubItemROListBean bean) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(bean.getSubItemName());

        List<InspectionDoFlatResultItemBean.SubItemROListBean.OptionROListBean> optionROList = bean.getOptionROList();

        // Input type 1 requires a non-null option list, because size() is called on it directly.
        if (bean.getInputType() == 1) {
            int size = optionROList.size();

            for (int i = 0; i < size; i++) {
                InspectionDoFlatResultItemBean.SubItemROListBean.OptionROListBean optionROListBean = optionROList
                        .get(i);

                builder.append("  " + optionROListBean.getOptionName() + " ");
                // Type 1 adds its label with no spans. Types 2 and 3 colour theirs. Any other type
                // adds no label, but the option name and the separator are still appended.
                switch (optionROListBean.getOptionType()) {
                    case 1:
                        SpannableString spannableString = new SpannableString(" 良好 ");
                        builder.append(spannableString);
                        break;
                    case 2:
                        SpannableString spannableString1 = new SpannableString(" 密切关注 ");
                        // The spans cover the whole label, including its padding spaces, so the
                        // background colour forms a chip that is wider than the text.
                        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 0,
                                spannableString1.length(), 0);
                        spannableString1.setSpan(new BackgroundColorSpan(Color.parseColor("#FFF1D9")), 0,
                                spannableString1.length(), 0);
                        builder.append(spannableString1);
                        break;
                    case 3:
                        SpannableString spannableString2 = new SpannableString(" 急需处理 ");
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#F42F34")), 0,
                                spannableString2.length(), 0);
                        spannableString2.setSpan(new BackgroundColorSpan(Color.parseColor("#FEE8E8")), 0,
                                spannableString2.length(), 0);
                        builder.append(spannableString2);
                        break;
                    default:
                        break;
                }
                // The separator goes only between options, so the last option ends the line with
                // nothing after it.
                if (i != size - 1) {
                    builder.append("  |");
                }
            }
        } else if (bean.getInputType() == 2) {
            // The number's layout is up to StringUtil.formatDouble; it is padded with two spaces
            // before and one after, like the option names.
            builder.append("  " + StringUtil.formatDouble(bean.getInputValue()) + " ");
        }
        return builder;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tv = itemView.findViewById(R.id.tv);
        }

    }
}
