/*
 * Lists quality-inspection records from InspectReportBean; each row shows the validator's name,
 * the time, an optional remark, a pass or fail status and optional photos. Binding reads each
 * field from mList and sets visibility on every row, so a recycled holder does not keep another
 * row's remark or photos. Photos arrive as one comma-separated URL string and are shown in a
 * 5-column grid. Tapping a photo opens ImageShowActivity at that photo's index, with deletion
 * turned off.
 */
package com.lordera.qichechaoren_business.workorder.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.activity.image.ImageShowActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.view.adapter.PicAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.GradLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.workorder.IntentKeys;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.bean.InspectReportBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 质检报告适配器
 */
public class InspectReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The context this adapter was built with. It is used for colors and starting the image
     * viewer.
     */
    private Context mContext;

    private List<InspectReportBean> mList;

    public InspectReportAdapter(Context mContext) {
        this.mContext = mContext;
    }



    /**
     * Replaces the list and redraws all rows; until this is called the list is null and no rows
     * are shown.
     */
    public void setList(List<InspectReportBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while mContext is used only at bind time.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inspect_report, parent, false);
        return new InspectReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        InspectReportViewHolder viewHolder = (InspectReportViewHolder) holder;

        viewHolder.tv_inspect_name.setText(
                mList.get(position).getValidatePersonName()
        );

        viewHolder.tv_inspect_time.setText(
                mList.get(position).getCreateTime()
        );


        // view_white is shown only on the first row and hidden on every other one, so recycled
        // holders are reset each time.
        if (position == 0) viewHolder.view_white.setVisibility(View.VISIBLE);
        else viewHolder.view_white.setVisibility(View.GONE);
        // A null or blank remark hides the remark line; otherwise it is shown trimmed, so a value
        // such as "  ok " displays as "ok".
        if (StringUtil.isNullOrBlank(mList.get(position).getRemark())){
            viewHolder.tv_inspect_remark.setVisibility(View.GONE);
        }else {
            viewHolder.tv_inspect_remark.setVisibility(View.VISIBLE);
            viewHolder.tv_inspect_remark.setText(mList.get(position).getRemark().toString().trim());
        }

        int s = mList.get(position).getValidateStatus();

        // Status 1 shows 通过 in green with the green ring, and status 2 shows 不通过 in red with the
        // red ring. Any other value, including 0, sets neither, so the label, color and ring stay
        // as they were last set on this holder.
        if (IntentKeys.ValidateStatus.STATUS_ONE == s) {
            viewHolder.tv_inspect_status.setText("通过");
            viewHolder.tv_ring.setBackgroundResource(R.drawable.shape_ring_green);
            viewHolder.tv_inspect_status.setTextColor(mContext.getResources().getColor(R.color.app_3dd169));

        } else if (IntentKeys.ValidateStatus.STATUS_TWO == s) {

            viewHolder.tv_ring.setBackgroundResource(R.drawable.shape_ring_red);
            viewHolder.tv_inspect_status.setText("不通过");
            viewHolder.tv_inspect_status.setTextColor(mContext.getResources().getColor(R.color.app_red));
        }

        // Example: "a.jpg,b.jpg" splits into a list of two, and tapping the second photo opens the
        // viewer at index 1. A blank string hides the grid instead.
        String pics = mList.get(position).getPhotoUrl();
        if (StringUtil.isNullOrBlank(pics)) viewHolder.rv_pic.setVisibility(View.GONE);
        else {
            viewHolder.rv_pic.setVisibility(View.VISIBLE);
            ArrayList<String> data = new ArrayList<>();
            String[] urls = pics.split(",");
            for (int i = 0; i < urls.length; i++) {
                data.add(urls[i]);
            }
            viewHolder.mPicAdapter.setList(data);
            // The final copy lets the click listener below capture this row's list.
            final ArrayList<String> pictures = data;
            // The listener is replaced on every bind, so taps always open the photos of the row
            // that is bound now, not a row this holder showed before.
            viewHolder.mPicAdapter.setOnItemClickListener(new PicAdapter.OnItemClickListener() {
                @Override
                public void onClick(int picPosition) {
                    Intent intent = new Intent(mContext, ImageShowActivity.class);

                    Bundle bundle = new Bundle();
                    // The picture list, start index and a false delete flag are passed under these
                    // key strings, which must match what ImageShowActivity reads.
                    bundle.putStringArrayList("extra_pictures_key", pictures);
                    bundle.putInt("extra_index_key", picPosition);
                    bundle.putBoolean("extra_show_del_key", false);

                    intent.putExtras(bundle);
                    mContext.startActivity(intent);

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }



    /**
     * Static, so a holder keeps no reference to the adapter; everything it needs is set up from
     * the item view.
     */
    static class InspectReportViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_ring;
        private View view_white;

        private TextView tv_inspect_status;
        private TextView tv_inspect_name;
        private TextView tv_inspect_time;
        private TextView tv_inspect_remark;

        private RecyclerView rv_pic;
        private GradLayoutManagerUnScrollable mGridlayoutManager;
        private PicAdapter mPicAdapter;

        public InspectReportViewHolder(View itemView) {
            super(itemView);

            tv_ring = itemView.findViewById(R.id.tv_ring);
            view_white = itemView.findViewById(R.id.view_white);

            tv_inspect_status = itemView.findViewById(R.id.tv_inspect_status);
            tv_inspect_name = itemView.findViewById(R.id.tv_inspect_name);
            tv_inspect_time = itemView.findViewById(R.id.tv_inspect_time);
            tv_inspect_remark = itemView.findViewById(R.id.tv_inspect_remark);

            rv_pic = itemView.findViewById(R.id.rv_pic);

            // The photo grid has 5 columns; it and its PicAdapter are created once per holder and
            // then reused, while setList swaps in each row's URLs.
            mGridlayoutManager = new GradLayoutManagerUnScrollable(itemView.getContext(), 5);
            rv_pic.setLayoutManager(mGridlayoutManager);
            mPicAdapter = new PicAdapter(itemView.getContext());
            rv_pic.setAdapter(mPicAdapter);
        }
    }

}
