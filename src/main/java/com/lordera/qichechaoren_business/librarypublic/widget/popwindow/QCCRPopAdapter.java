/*
 * Binds PopMenuBean items to rows of a RecyclerView, styling checked items with the selected text
 * colour, the selected background and an optional icon. The style fields start at defaults and are
 * changed by protected setters that ignore sentinel values. onCreateViewHolder picks one of two
 * row layouts from itemLayout. onBindViewHolder applies the style and sets the bean as the view
 * tag, and the shared onClick passes that tag to the listener. setMenuBeen replaces the contents
 * and refreshes every row.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.popwindow;

import android.support.v7.widget.RecyclerView;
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
 * T bounds the class, but the list, setMenuBeen and the getters all use PopMenuBean directly.
 */
public class QCCRPopAdapter<T extends PopMenuBean> extends RecyclerView.Adapter<QCCRPopAdapter.ViewHolder> implements View.OnClickListener {
    private static final String TAG = "QCCRPopAdapter";
    /**
     * The value 3 inflates item_pop_menu0, and any other value set through setItemLayout inflates
     * item_pop_menu1.
     */
    private int itemLayout = 3;
    private int itemTextSize = 14;
    private int itemTextColor = R.color.black;
    private int itemTextSelectedColor = R.color.text_666666;
    private int itemBg = R.color.white;
    private int itemSelectedBg = R.color.gray;
    /**
     * -1 means no icon, so the icon view is hidden on checked rows too.
     */
    private int itemSelectedIcon = -1;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * This list is the only data source for the row count and binding, and it is never reassigned.
     */
    private List<PopMenuBean> mMenuBeen = new ArrayList<>();

    protected QCCRPopAdapter() {
    }

    protected void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Zero keeps the default. The value is read only in onCreateViewHolder, so already created
     * rows keep their layout.
     */
    protected void setItemLayout(int layout) {
        if (layout != 0) {
            this.itemLayout = layout;
        }
    }

    protected void setItemTextSize(int textSize) {
        if (textSize != 0) {
            this.itemTextSize = textSize;
        }
    }

    /**
     * Both -1 and 0 are ignored here, while the other colour and background setters ignore only 0.
     * None of these setters refreshes rows already on screen.
     */
    protected void setItemTextColor(int textColor) {
        if (textColor != -1 && textColor != 0) {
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
     * -1 is ignored, so a set icon cannot be removed through this setter.
     */
    protected void setItemSelectedIcon(int icon) {
        if (icon != -1) {
            this.itemSelectedIcon = icon;
        }
    }

    /**
     * The items are copied into the adapter's list and every row is then redrawn. Passing null
     * throws NullPointerException, and passing an empty list clears the rows.
     */
    protected void setMenuBeen(List<PopMenuBean> list) {
        mMenuBeen.clear();
        for (PopMenuBean bean : list) {
            mMenuBeen.add(bean);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes made through it need a notify call to appear.
     */
    protected List<PopMenuBean> getMenuBeen() {
        return mMenuBeen;
    }

    /**
     * Returns a fresh list of the checked beans in list order, or an empty list if none are
     * checked.
     */
    protected List<PopMenuBean> getSelectedMenuBeen() {
        List<PopMenuBean> selectedMenuBeen = new ArrayList<>();
        for (PopMenuBean bean : mMenuBeen) {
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
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_menu0, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_menu1, parent, false);
        }
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PopMenuBean bean = mMenuBeen.get(position);
        // Both branches set the text colour, the background and the icon visibility, because a
        // recycled holder would otherwise keep the state of the item it last showed.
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
        // Sizes are in sp, so the default 14 becomes 14sp.
        holder.mTvName.setTextSize(COMPLEX_UNIT_SP, itemTextSize);
        holder.mTvName.setText(bean.getTitle());
        // Tagging the row with its bean lets onClick hand the bean to the listener.
        holder.itemView.setTag(bean);
    }

    @Override
    public int getItemCount() {
        return mMenuBeen == null ? 0 : mMenuBeen.size();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until setOnItemClickListener is called, and the listener receives the
        // bean tagged during binding.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        ImageView mIvIcon;

        /**
         * Both item_pop_menu0 and item_pop_menu1 must define tv_title and iv_icon, because binding
         * uses them without null checks.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_title);
            mIvIcon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
