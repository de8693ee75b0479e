/*
 * Shows a bottom sheet of icon-and-label items, three per row, with a title and a cancel button,
 * and dims the host Activity while it is open. The outer class owns the item list, and the inner
 * adapter reads that same list on every count and bind, so items added through addItem appear
 * after an insert notification. Callers build the window, add items and set the item-click and
 * cancel listeners in any order, then call showAtBottom. A tap on an item reports that item's code
 * and does not close the sheet. Any dismissal puts the host window's alpha back to 1 when the
 * context is an Activity.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.bean.BottomItem;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.GradLayoutManagerUnScrollable;

import java.util.ArrayList;
import java.util.List;

public class BottomPopupWindow extends PopupWindow {
    private BottomRVAdapter mAdapter;
    RecyclerView rv;
    TextView titleTv;
    TextView cancelTv;
    /**
     * Starts empty and is shared with the adapter, which indexes into it by position when binding
     * rows.
     */
    private List<BottomItem> datas = new ArrayList<>();
    private OnCancelClickListener mListener;
    /**
     * Kept so that both the show path and the dismiss listener can reach the Activity window to
     * change its alpha.
     */
    private final Context context;

    /**
     * Builds the content view and wires everything except the title and the items. Callers reach
     * it only through the public constructor, which can fill in the share entries.
     */
    private BottomPopupWindow(final Context context) {
        // Full width and wrap-content height, so the sheet is only as tall as its title, rows and
        // cancel button.
        super(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        // 一个自定义的布局，作为显示的内容
        View contentView = View.inflate(context,
                R.layout.bottom_popview, null);
        rv = (RecyclerView) contentView.findViewById(R.id.rv);
        titleTv = (TextView) contentView.findViewById(R.id.title_tv);
        cancelTv = (TextView) contentView.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        setContentView(contentView);
        // Focusable lets the popup take input focus, including the back key, while it is shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context,
                R.color.app_f5f5f5)));
        setAnimationStyle(R.style.PopupAnimation);
        // Three columns: the two share entries fill two cells of one row, and a fourth added item
        // starts a second row.
        GradLayoutManagerUnScrollable grid = new GradLayoutManagerUnScrollable(context, 3);
        mAdapter = new BottomRVAdapter();
        rv.setLayoutManager(grid);
        rv.setAdapter(mAdapter);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (context instanceof Activity){
                    WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                    lp.alpha = 1f;
                    ((Activity) context).getWindow().setAttributes(lp);
                }

            }
        });
    }

    /**
     * With showShare true, the sheet gets the share title and two entries whose codes, 255 and
     * 254, come back through IItemClickListener.onClick. With false, the sheet has no title text
     * from this code and no items until the caller adds them.
     */
    public BottomPopupWindow(Context context, boolean showShare) {
        this(context);
        if (showShare) {
            titleTv.setText(R.string.share);
            addItem(new BottomItem(R.mipmap.iconfont_weixin, R.string.weixin_friend, 255));
            addItem(new BottomItem(R.mipmap.iconfont_pengyouquan, R.string.weixin_friends, 254));
        }
    }

    /**
     * Dismisses first, which restores the host alpha through the dismiss listener, and then tells
     * the cancel listener. Only the cancel button and direct calls reach that listener.
     */
    public void cancel() {
        dismiss();
        if (mListener != null) {
            mListener.onCancelClick();
        }
    }

    /**
     * Closes the sheet without calling the cancel listener.
     */
    public void dismissBySelf() {
        dismiss();
    }

    /**
     * Stores the listener in the adapter and returns this for chaining.
     */
    public BottomPopupWindow setOnClickListener(IItemClickListener mListener) {
        mAdapter.setOnClickListener(mListener);
        return this;
    }

    public List<BottomItem> getDatas() {
        return datas;
    }

    public void setDatas(List<BottomItem> data) {
        this.datas = data;
    }

    /**
     * The notification uses the new last index. For example, adding a third item to two gives
     * index 2, the last cell of the first row.
     */
    public BottomPopupWindow addItem(@NonNull BottomItem item) {
        datas.add(item);
        mAdapter.notifyItemInserted(datas.size() - 1);
        return this;
    }

    public void showAtBottom(@NonNull View anchor) {
        // The host window is dimmed on each show, and only when the context is an Activity itself.
        // Any other context shows the popup without dimming.
        if (context instanceof Activity){
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            // Half alpha dims the host window while the popup is up. The dismiss listener puts it
            // back to 1.
            lp.alpha = 0.5f;
            lp.flags|=WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            ((Activity) context).getWindow().setAttributes(lp);
        }
        // Both branches place the popup at the bottom-left of the anchor's window with zero
        // offsets. With full width, it spans the bottom edge.
        if(!(this instanceof PopupWindow)) {
            showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        }else{
            VdsAgent.showAtLocation((PopupWindow) this, anchor, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        }
    }

    public BottomPopupWindow setCancelListener(OnCancelClickListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }

    /**
     * An inner, non-static class, so it reads the outer datas field directly rather than holding
     * its own copy.
     */
    final class BottomRVAdapter extends RecyclerView.Adapter<BottomRVAdapter.ViewHolder> {
        private IItemClickListener mListener;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_popview_rv_item, parent, false);
            ViewHolder holder = new ViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.iconIv.setImageResource(datas.get(position).getIconRes());
            holder.iconDes.setText(datas.get(position).getStrRes());
            // A tap reports the code of the item at this bound position. If no listener is set,
            // the tap does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(datas.get(position).getCode());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, for example after setDatas(null).
            return (datas != null) ? datas.size() : 0;
        }

        public void setOnClickListener(IItemClickListener mListener) {
            this.mListener = mListener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iconIv;
            TextView iconDes;

            public ViewHolder(View itemView) {
                super(itemView);
                iconIv = (ImageView) itemView.findViewById(R.id.icon_iv);
                iconDes = (TextView) itemView.findViewById(R.id.icon_des);
            }
        }
    }

    public interface IItemClickListener {
        void onClick(int code);
    }
}
