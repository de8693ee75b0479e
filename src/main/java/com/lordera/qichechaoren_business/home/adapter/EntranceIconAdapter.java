/*
 * Renders the home screen's entrance grid from a list of EntranceBean items in a RecyclerView.
 * Each bind styles the label, name, icon and red dot according to the item's permission flag, its
 * type, its offline flag and the total item count. Clicks are reported by adapter position through
 * an optional listener. setDatas swaps or empties the list and redraws everything.
 */
package com.lordera.qichechaoren_business.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.EntranceBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;

import java.util.List;

/**
 * 首页入口图标适配器
 */
public class EntranceIconAdapter extends RecyclerView.Adapter<EntranceIconAdapter.ViewHolder> {

    /**
     * Receives the position that was captured when the item was bound.
     */
    public interface IEntranceItemClickListener {
        /**
         *在点击入口上
         */
        void onItemClickListener(int currentPosition);
    }

    private Context mContext;
    /**
     * May be null, in which case getItemCount reports 0 and binding returns early.
     */
    private List<EntranceBean> dataList;
    /**
     * Optional; when it is null, taps on an entry do nothing.
     */
    private IEntranceItemClickListener itemClickListener;

    public EntranceIconAdapter(Context context, List<EntranceBean> dataList, IEntranceItemClickListener itemClickListener) {
        this.mContext = context;
        this.dataList = dataList;
        this.itemClickListener = itemClickListener;
    }
    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_main_entrance_item,
                null);
        return new ViewHolder(view);
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        // Any failed guard returns without touching the holder, so the holder keeps whatever it
        // showed before.
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        if (position > dataList.size() - 1) {
            return;
        }
        if (dataList.get(position) == null) {
            return;
        }
        final EntranceBean entranceItem = dataList.get(position);
        holder.tvLabel.setText(StringUtil.nullToEmpty(entranceItem.getLabel()));
        holder.tvLabel.setVisibility(View.VISIBLE);
        // Starts every item with the default gray label style; the branches below then override it
        // by permission, label text and type.
        setLabelColor(entranceItem.getType(), holder, Color.parseColor("#999999"));

        // With permission, a non-empty label becomes a red pill with white text and no dividers.
        // An empty label hides the whole label row with INVISIBLE, which keeps its space in the
        // layout.
        if (entranceItem.isHavePermission()) {
            if (!StringUtil.isEmpty(StringUtil.nullToEmpty(entranceItem.getLabel()))) {
                holder.tvLabel.setBackgroundResource(R.drawable.shape_home_purchase_label_red);
                holder.tvLabel.setTextColor(mContext.getResources().getColor(R.color.app_white));
                holder.vLabelLeft.setVisibility(View.GONE);
                holder.vLabelRight.setVisibility(View.GONE);
            } else {
                holder.llLabel.setVisibility(View.INVISIBLE);
            }
            // For type 1 the divider and text color follows the offline flag: red when the item is
            // offline, gray otherwise.
            if (entranceItem.getType() == 1) {
                if (entranceItem.isOffLine()) {
                    setLabelColor(entranceItem.getType(), holder, mContext.getResources().getColor(R.color.app_red));
                } else {
                    setLabelColor(entranceItem.getType(), holder, Color.parseColor("#999999"));
                }
            }
        } else {
            // The eight-digit color includes an alpha channel, giving a translucent version of the
            // #666666 that permitted names use.
            setLabelColor(entranceItem.getType(), holder, Color.parseColor("#64666666"));
        }
        holder.tvEntranceName.setText(StringUtil.nullToEmpty(entranceItem.getName()));
        if (entranceItem.isHavePermission()) {
            holder.tvEntranceName.setTextColor(Color.parseColor("#666666"));
        } else {
            holder.tvEntranceName.setTextColor(Color.parseColor("#64666666"));
        }
        // The icon size depends on the whole list, not the item. For example, 5 entries put every
        // item in ivIcon6, while 4 entries use ivIcon4. The unused view is set to GONE so a
        // recycled holder never shows both.
        if (dataList.size() > 4) {
            holder.ivIcon4.setVisibility(View.GONE);
            holder.ivIcon6.setVisibility(View.VISIBLE);
            setIcon(entranceItem, holder.ivIcon6);
        } else {
            holder.ivIcon6.setVisibility(View.GONE);
            holder.ivIcon4.setVisibility(View.VISIBLE);
            setIcon(entranceItem, holder.ivIcon4);
        }
        holder.redPoint.setVisibility(entranceItem.isHaveRedPoint() ? View.VISIBLE : View.GONE);
        // Captures the bound position in the closure, so a tap reports the index as it was at bind
        // time.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClickListener(position);
                }
            }
        });

        //type为2且有权限时，展示为门店采购
        if(entranceItem.getType()==2&&entranceItem.isHavePermission()&& UserSession.isRetailPermission()){
                holder.tvLabel.setVisibility(View.INVISIBLE);
                holder.redPoint.setVisibility(View.INVISIBLE);
                holder.tvEntranceName.setText("门店采购");
        }
    }

    /**
     * Type 2 ignores the color argument and always gets the red pill style. Other types show both
     * dividers and text in the given color, and clear the pill background with resource 0.
     */
    private void setLabelColor(int type, ViewHolder holder, int color) {
        if (type == 2) {
            holder.tvLabel.setBackgroundResource(R.drawable.shape_home_purchase_label_red);
            holder.tvLabel.setTextColor(mContext.getResources().getColor(R.color.app_white));
            holder.vLabelLeft.setVisibility(View.GONE);
            holder.vLabelRight.setVisibility(View.GONE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);
            holder.vLabelLeft.setVisibility(View.VISIBLE);
            holder.vLabelRight.setVisibility(View.VISIBLE);
            holder.vLabelLeft.setBackgroundColor(color);
            holder.vLabelRight.setBackgroundColor(color);
            holder.tvLabel.setTextColor(color);
            holder.tvLabel.setBackgroundResource(0);
        }
    }

    /**
     * Picks the permitted or the no-permission icon path; an empty path loads nothing into the
     * view.
     */
    private void setIcon(EntranceBean entranceItem, ImageView iv) {
        if (entranceItem.isHavePermission()) {
            if (!TextUtils.isEmpty(entranceItem.getIconPath())) {
                ImageUtil.loadImage(mContext, entranceItem.getIconPath(), iv, false);
            }
        } else {
            if (!TextUtils.isEmpty(entranceItem.getNoPermissionIconPath())) {
                ImageUtil.loadImage(mContext, entranceItem.getNoPermissionIconPath(), iv, false);
            }
        }
    }

    /**
     *获得个数
     */
    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * 入口项的ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_label_left)
        View vLabelLeft;
        @BindView(R.id.v_label_right)
        View vLabelRight;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.iv_icon_4)
        ImageView ivIcon4;
        @BindView(R.id.iv_icon_6)
        ImageView ivIcon6;
        @BindView(R.id.red_point)
        TextView redPoint;
        @BindView(R.id.rl_entrance)
        RelativeLayout rlEntrance;
        @BindView(R.id.tv_entrance_name)
        TextView tvEntranceName;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A non-null list replaces the reference. A null list empties the current list in place, which
     * also empties any list the caller passed to the constructor. Both paths rebind every item.
     */
    public void setDatas(List<EntranceBean> list) {
        if (list != null) {
            this.dataList = list;
        } else if (this.dataList != null) {
            this.dataList.clear();
        }
        notifyDataSetChanged();
    }


}
