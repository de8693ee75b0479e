/*
 * Three-level discount tree list. View type 0 inflates the first-level row, 1 the second level,
 * and any other type the third level, and BaseTreeRVAdapter passes each node's type and data to
 * the bind method. Tapping a first- or second-level row flips that node's open flag and refreshes
 * the whole list. The current tab index, set from outside, switches first-level rows between two
 * styles.
 */
package com.lordera.qichechaoren_business.store.vipcard.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseTreeRVAdapter;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.vipcard.adapter.viewholder.DiscountFirstVH;
import com.lordera.qichechaoren_business.store.vipcard.adapter.viewholder.DiscountSecondVH;
import com.lordera.qichechaoren_business.store.vipcard.adapter.viewholder.DiscountThirdVH;
import com.lordera.qichechaoren_business.store.vipcard.bean.DiscountItem;

public class DiscountTreeListAdapter extends BaseTreeRVAdapter<RecyclerView.ViewHolder, DiscountItem> {
    /**
     * Unit word placed after the child count on first-level rows.
     */
    private String mTypeName;
    /**
     * Defaults to 0. setTABIndex does not refresh the list, so the caller must set it before
     * binding or notify afterwards.
     */
    private int mTabIndex;

    public DiscountTreeListAdapter(String typeName){
        super();
        mTypeName =typeName;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View itemView;
        switch (viewType){
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_discount_first, parent, false);
                viewHolder = new DiscountFirstVH(itemView);
                break;
            case 1:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_discount_second, parent, false);
                viewHolder = new DiscountSecondVH(itemView);
                break;
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_discount_third, parent, false);
                viewHolder = new DiscountThirdVH(itemView);
        }
        return viewHolder;
    }


    @Override
    protected void onBindViewHolder(int type, final DiscountItem data, RecyclerView.ViewHolder holder) {
        switch (type){
            case 0:
                final DiscountFirstVH firstVH = (DiscountFirstVH) holder;
                firstVH.tvName.setText(data.getName());
                // A null child list counts as zero. With 3 children and a type name of X, the
                // description reads "含 3 X"; with no children it is hidden.
                int num = data.getChilds() == null ? 0 : data.getChilds().size();
                firstVH.tvDes.setVisibility(num == 0?View.GONE:View.VISIBLE);
                firstVH.tvDes.setText("含"+" "+num+" "+mTypeName);
                // The arrow is hidden for leaf nodes; otherwise it points down when expanded and
                // right when collapsed.
                firstVH.iv.setVisibility(data.getChilds() == null || data.getChilds().size() ==0 ?View.GONE:View.VISIBLE);
                firstVH.iv.setImageResource(data.isExpand()?R.drawable.down_arrow:R.drawable.ic_arrow_right);
                firstVH.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the node captured at bind time, so the flag flipped is the one
                        // this row showed; notifyDataSetChanged then rebinds every row rather than
                        // animating the children that appear or vanish.
                        data.setOpen(!data.isExpand());
                        notifyDataSetChanged();
                    }
                });
                // Tab 0 uses the fully bordered background, shows the divider line, blanks the
                // discount and uses a 16sp name. Any other tab uses the bottom-border background,
                // hides the line, shows the discount and uses a 14sp name.
                firstVH.cl.setBackgroundResource(mTabIndex == 0?R.drawable.bg_eeeee_stroke_0_corner_white_solid:R.drawable.bg_bottom_eeeeee_stroke_white_solid);
                firstVH.viewLine.setVisibility(mTabIndex == 0?View.VISIBLE:View.GONE);
                firstVH.tvZhe.setText(mTabIndex == 0?null: data.getDiscount());
                firstVH.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP,mTabIndex == 0?16f:14f);
                break;
            case 1:
                DiscountSecondVH vh = (DiscountSecondVH) holder;
                vh.tvName.setText(data.getName());
                boolean hasData = !(data.getChilds() == null || data.getChilds().size() == 0);
                vh.iv.setVisibility(hasData?View.VISIBLE:View.GONE);
                vh.iv.setImageResource(data.isExpand()?R.drawable.down_arrow:R.drawable.ic_arrow_right);
                vh.tvZhe.setText(data.getDiscount());
                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.setOpen(!data.isExpand());
                        notifyDataSetChanged();
                    }
                });
                break;
            case 2:
                DiscountThirdVH thirdVH = (DiscountThirdVH) holder;
                thirdVH.tvName.setText(data.getName());
                thirdVH.tvNum.setText(data.getDiscount());
                break;
        }
    }

    public void setTABIndex(int TABIndex) {
        mTabIndex = TABIndex;
    }
}
