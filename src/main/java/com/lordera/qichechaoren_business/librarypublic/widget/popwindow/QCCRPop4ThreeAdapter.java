/*
 * Shows a list of menu beans as rows in a RecyclerView, each row styled according to whether its
 * bean reports itself as checked. The text size, colours, backgrounds, selected icon, row layout,
 * right border and single-line mode are kept in fields with defaults. Protected setters change
 * those fields, and onCreateViewHolder and onBindViewHolder read them. setMenuBeen loads the data
 * and redraws every row. Each bound row carries its bean as the view tag, so the one click handler
 * shared by all rows can pass that bean to the registered listener.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.popwindow;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

/**
 * T only sets the bean type; binding uses just its isChecked and getTitle.
 */
public class QCCRPop4ThreeAdapter<T extends PopMenu4ThreeBean> extends RecyclerView.Adapter<QCCRPop4ThreeAdapter.ViewHolder> implements View.OnClickListener {
    private static final String TAG = "QCCRPopAdapter";
    /**
     * The value 3 picks the item_pop_menu0_three row layout, and any other value set through
     * setItemLayout picks item_pop_menu1_three.
     */
    private int itemLayout = 3;
    private int itemTextSize = 14;
    private int itemTextColor = R.color.black;
    private int itemTextSelectedColor = R.color.text_666666;
    private int itemBg = R.color.white;
    private int itemSelectedBg = R.color.gray;
    /**
     * -1 means no selected icon, so checked rows then hide the icon view just as unchecked rows
     * do.
     */
    private int itemSelectedIcon = -1;
    private boolean itemSingleLine = true;
    private boolean showRightBorder = false;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * This is filled only by setMenuBeen, and the field is never reassigned.
     */
    private List<T> mMenuBeen = new ArrayList<>();

    protected QCCRPop4ThreeAdapter() {
    }

    public void setShowRightBorder(boolean showRightBorder) {
        this.showRightBorder = showRightBorder;
    }

    protected void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setItemSingleLine(boolean singleLine) {
        this.itemSingleLine = singleLine;
    }

    /**
     * Zero is ignored, so the default of 3 stays. The value is read only when a holder is created,
     * so a change affects only rows created after it.
     */
    protected void setItemLayout(int layout) {
        if (layout != 0) {
            this.itemLayout = layout;
        }
    }

    /**
     * Like the colour and background setters below, a zero argument leaves the current value in
     * place. No refresh is triggered, so rows already bound change only when they are rebound.
     */
    protected void setItemTextSize(int textSize) {
        if (textSize != 0) {
            this.itemTextSize = textSize;
        }
    }

    protected void setItemTextColor(int textColor) {
        if (textColor != 0) {
            this.itemTextColor = textColor;
        }
    }

    protected void setItemTextSelectedColor(int textColor) {
        if (textColor != 0) {
            this.itemTextSelectedColor = textColor;
        }
    }

    protected void setItemBg(int bg) {
        if (bg != 0) {
            this.itemBg = bg;
        }
    }

    protected void setItemSelectedBg(int bg) {
        if (bg != 0) {
            this.itemSelectedBg = bg;
        }
    }

    /**
     * -1 is ignored, so once an icon is set, this setter cannot clear it.
     */
    protected void setItemSelectedIcon(int icon) {
        if (icon != -1) {
            this.itemSelectedIcon = icon;
        }
    }

    /**
     * The elements are copied into the adapter's own list, so later edits to the caller's list do
     * not reach the adapter. A null argument throws NullPointerException.
     */
    protected void setMenuBeen(List<T> list) {
        mMenuBeen.clear();
        for (T bean : list) {
            mMenuBeen.add(bean);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy, so edits made through it show only after a
     * notify call.
     */
    protected List<T> getMenuBeen() {
        return mMenuBeen;
    }

    /**
     * Builds a new list holding the checked beans in display order, and returns it empty when none
     * are checked.
     */
    protected List<T> getSelectedMenuBeen() {
        List<T> selectedMenuBeen = new ArrayList<>();
        for (T bean : mMenuBeen) {
            if (bean.isChecked()) {
                selectedMenuBeen.add(bean);
            }
        }
        return selectedMenuBeen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (itemLayout == 3) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_menu0_three, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_menu1_three, parent, false);
        }
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PopMenu4ThreeBean bean = mMenuBeen.get(position);
        // Every visual state is written on each bind because holders are recycled. If a branch
        // were skipped, a row could keep the colours, icon or border left by the previous bean.
        holder.mBorderRight.setVisibility(showRightBorder ? View.VISIBLE : View.GONE);
        if (bean.isChecked()) {
            holder.mTvName.setTextColor(holder.mTvName.getContext().getResources().getColor(itemTextSelectedColor));
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(itemSelectedBg));
            if (itemSelectedIcon != -1) {
                holder.mIvIcon.setVisibility(View.VISIBLE);
                holder.mIvIcon.setImageResource(itemSelectedIcon);
            } else {
                holder.mIvIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.mTvName.setTextColor(holder.mTvName.getContext().getResources().getColor(itemTextColor));
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(itemBg));
            holder.mIvIcon.setVisibility(View.INVISIBLE);
        }
        // The size is in scaled pixels, so the default 14 renders as 14sp.
        holder.mTvName.setTextSize(COMPLEX_UNIT_SP, itemTextSize);
        holder.mTvName.setText(bean.getTitle());
        // When true, the title is cut to one line and ends with an ellipsis.
        if (itemSingleLine) {
            holder.mTvName.setMaxLines(1);
            holder.mTvName.setEllipsize(TextUtils.TruncateAt.END);
        }
        // The bean is stored as the tag so that onClick can recover it without knowing the
        // position.
        holder.itemView.setTag(bean);
    }

    @Override
    public int getItemCount() {
        return mMenuBeen == null ? 0 : mMenuBeen.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are dropped. The second argument is the bean tagged in
        // onBindViewHolder.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        ImageView mIvIcon;
        View mBorderRight;

        /**
         * Both row layouts must contain these three ids, because binding uses the views without
         * null checks.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_title);
            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mBorderRight = itemView.findViewById(R.id.view_border_right);
        }
    }
}
