/*
 * Shows a list of inspection result items, one row each, with the item name, a nested vertical
 * list of sub-items, an optional remark line and a three-column photo grid. onBindViewHolder
 * builds new layout managers and new adapters for both inner RecyclerViews on every bind, so inner
 * lists keep no state when a row is recycled. The sub-item list is handed to
 * RVThirdCheckReportDetailAdapter and the photo URLs to RVPhotoAdapter. The ViewHolder carries a
 * flag so the photo spacing decoration is attached only once to each recycled holder.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultItemBean;

import java.util.List;

public class RVSubCheckReportDetailAdapter extends RecyclerView.Adapter<RVSubCheckReportDetailAdapter.ViewHolder> {

    /**
     * The caller's list is held by reference, so later changes to it show up only after a notify
     * call; a null list gives zero rows.
     */
    private List<InspectionDoFlatResultItemBean> mDatas;

    public RVSubCheckReportDetailAdapter(List<InspectionDoFlatResultItemBean> list) {
        mDatas = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.rv_sub_check_report_detail_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Final because the anonymous decoration below reads it later in getItemOffsets; since
        // that decoration is added once per holder, it keeps the context from the holder's first
        // bind.
        final Context context = viewHolder.itemView.getContext();
        InspectionDoFlatResultItemBean itemBean = mDatas.get(position);
        viewHolder.tvItemName.setText(itemBean.getItemName());
        // Auto-measure lets the nested list work out its full height inside the row rather than
        // being clipped.
        LinearLayoutManager layoutManager = new LinearLayoutManager(viewHolder.itemView.getContext());
        layoutManager.setAutoMeasureEnabled(true);
        viewHolder.rv.setLayoutManager(layoutManager);
        // A null sub-item list is tolerated here because the inner adapter's getItemCount treats
        // null as zero rows.
        viewHolder.rv.setAdapter(new RVThirdCheckReportDetailAdapter(itemBean.getSubItemROList()));
        // A null or empty memo hides the whole remark row; otherwise the memo gets a full-width
        // colon prefix, e.g. memo "abc" is shown as "：abc".
        if (TextUtils.isEmpty(itemBean.getMemo())) {
            viewHolder.llRemark.setVisibility(View.GONE);
        } else {
            viewHolder.tvDes.setText(String.format("：%s", itemBean.getMemo()));
            viewHolder.llRemark.setVisibility(View.VISIBLE);
        }
        // Photos are laid out three per row.
        GridLayoutManager rvPhotoLayoutManager = new GridLayoutManager(viewHolder.itemView.getContext(), 3);
        rvPhotoLayoutManager.setAutoMeasureEnabled(true);
        viewHolder.rvPhoto.setLayoutManager(rvPhotoLayoutManager);
        // Holders are recycled, so without this flag every rebind would stack one more decoration
        // and the gap under each photo would grow by another 5dp.
        if (!viewHolder.photoDecorationAdded) {
            viewHolder.rvPhoto.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
                        state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Only a 5dp bottom gap; left, top and right are zero, so columns touch side
                    // by side.
                    outRect.set(0, 0, 0, UiUtils.dipToPx(context, 5));
                }
            });
            viewHolder.photoDecorationAdded = true;
        }
        viewHolder.rvPhoto.setAdapter(new RVPhotoAdapter(itemBean.getPhotoUrl()));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, not as an error.
        return mDatas == null ? 0 : mDatas.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemName;
        RecyclerView rv;
        TextView tvRemark;
        TextView tvDes;
        RecyclerView rvPhoto;
        LinearLayout llRemark;
        /**
         * False on a new holder; set once the decoration is attached and never reset.
         */
        boolean photoDecorationAdded;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvItemName = itemView.findViewById(R.id.tv_item_name);
            rv = itemView.findViewById(R.id.rv);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            tvDes = itemView.findViewById(R.id.tv_des);
            rvPhoto = itemView.findViewById(R.id.rv_photo);
            llRemark = itemView.findViewById(R.id.ll_remark);
        }

    }
}
