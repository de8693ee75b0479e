/*
 * Shows a full-width sheet at the bottom of the screen, listing icon-and-label items in a
 * RecyclerView under a title, with a cancel action. Callers build it with the public constructor,
 * append items with addItem, register item and cancel callbacks, and then call show; the setters
 * return the window so they can be chained. While it is shown, the host Activity window is made
 * half transparent and dimmed, and the dismiss listener set in the constructor undoes this
 * whichever way the window is closed. Item taps report the row position to the registered
 * ItemClickListener.
 */
package com.lordera.qichechaoren_business.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.bean.BottomItem;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.GradLayoutManagerUnScrollable;

import java.util.ArrayList;
import java.util.List;

public class BottomPopupWindow extends PopupWindow {

    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.cancel_tv)
    TextView cancelTv;


    private CancelListener cancelListener;
    private final Context context;

    /**
     * With isShowDefalut true, the title is set to the share string and two share items are
     * appended at positions 0 and 1; otherwise the list starts empty.
     */
    public BottomPopupWindow(Context context, boolean isShowDefalut) {
        this(context);
        if (isShowDefalut) {
            titleTv.setText(R.string.share);
            addItem(new BottomItem(R.mipmap.iconfont_weixin, R.string.weixin_friend, 255));
            addItem(new BottomItem(R.mipmap.iconfont_pengyouquan, R.string.weixin_friends, 254));
        }
    }

    /**
     * All setup happens here, so the bound views and the adapter exist before the public
     * constructor or addItem touch them.
     */
    private BottomPopupWindow(final Context context) {
        //设置窗体的宽高
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        //从xml中生成指定的View
        View view = View.inflate(context, R.layout.bottom_popview, null);
        ButterKnife.bind(this, view);
        //设置显示的View
        setContentView(view);
        //设置窗体可点击
        setFocusable(true);

        //设置窗体消失背景
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.app_f5f5f5)));
        //设置动画效果
        setAnimationStyle(R.style.PopupAnimation);

        // The items list is already non-null at this point, because field initializers run right
        // after the superclass constructor and before the rest of this body.
        GradLayoutManagerUnScrollable manager = new GradLayoutManagerUnScrollable(context, 3);
        adapter = new BottomRVAdapter();
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);

        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only an Activity context has a window to restore; with any other context, show
                // never changed a window either.
                if (context instanceof Activity) {
                    //消失恢复
                    WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    ((Activity) context).getWindow().setAttributes(lp);
                }
            }
        });

    }

    /**
     * Shared with the inner adapter, which reads it for the row count and the row contents. In
     * this class rows are only appended, so an existing row's position never changes.
     */
    List<BottomItem> items = new ArrayList<>();

    private BottomRVAdapter adapter;

    @OnClick(R.id.cancel_tv)
    public void cancel() {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    public BottomPopupWindow setItemClickListener(ItemClickListener listener) {
        adapter.setItemClickListener(listener);
        return this;
    }

    public BottomPopupWindow addItem(BottomItem item) {
        items.add(item);
        // Only the new last position is announced; for example, the second item added is reported
        // as inserted at index 1.
        adapter.notifyItemInserted(items.size() - 1);
        return this;
    }

    public void show(View v) {
        //设置背景半透明，每次显示时
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 0.5f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            ((Activity) context).getWindow().setAttributes(lp);
        }
        // Anchored by gravity to the bottom left of the window holding v, with no offset; its full
        // width makes it span that window.
        showAtLocation(v, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    final class BottomRVAdapter extends RecyclerView.Adapter<BottomRVAdapter.ViewHolder> {
        ItemClickListener itemClickListener;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            bindItem(holder, position);
        }

        public ViewHolder inflateViewHolder(final ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_popview_rv_item, null);
            return new ViewHolder(v);
        }

        public void bindItem(ViewHolder holder, final int position) {
            holder.iconIv.setImageResource(items.get(position).getIconRes());
            holder.iconDes.setText(items.get(position).getStrRes());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.icon_iv)
            ImageView iconIv;
            @Bind(R.id.icon_des)
            TextView iconDes;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * 取消
     */
    public interface CancelListener {
        void onCancel();
    }

    public BottomPopupWindow setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
