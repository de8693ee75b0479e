/*
 * A bottom popup that lists the suppliers of the current store and reports the one the user taps.
 * The constructor starts an asynchronous request through the model, and the callback fills the
 * shared supplier list and only then attaches the adapter. Tapping a row marks it selected,
 * repaints that row, passes the supplier to the listener, and after 500 ms clears every selection
 * and dismisses. showAtBottom dims the host activity window to half opacity, and the dismiss
 * listener restores full opacity.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.SupplierRO;
import com.lordera.qichechaoren_business.workorder.construction_order.model.ReplenisStockModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the header icons.
 */
public class ReplenishStockPopupWindow extends PopupWindow implements View.OnClickListener{

    /**
     * Handed to the model constructor as its tag.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Shared by the response callback, which refills it in place, and the adapter, which reads it
     * directly.
     */
    private List<SupplierRO> supplierROList = new ArrayList<>();
    private Context context;
    LinearLayout llSecond;
    ImageView iv_back;
    ImageView iv_close2;
    RecyclerView rv_supplier;

    /**
     * Optional: while it is null, taps still mark and dismiss but nothing is reported.
     */
    private OnItemClickListener onItemClickListener;

    private SupplierAdapter supplierAdapter;
    private ReplenisStockModel model;

    public ReplenishStockPopupWindow(Context context){
        // Full width; the height follows the content.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        model = new ReplenisStockModel(TAG);
        View contentView = View.inflate(context, R.layout.replenish_stock_popup_window_view, null);
        llSecond = contentView.findViewById(R.id.ll_second);
        iv_back = contentView.findViewById(R.id.iv_back);
        iv_close2 = contentView.findViewById(R.id.iv_close2);
        rv_supplier = contentView.findViewById(R.id.rv_supplier);
        setContentView(contentView);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.app_f5f5f5)));
        setAnimationStyle(R.style.PopupAnimation);
        setOutsideTouchable(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setAutoMeasureEnabled(true);

        // Undoes the 0.5 dim from showAtBottom. As in backgroundAlpha, only an Activity context
        // has a window to adjust.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (context instanceof Activity) {
                    WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
                    layoutParams.alpha = 1f;
                    ((Activity) context).getWindow().setAttributes(layoutParams);
                }
            }
        });

        // Both icons route to onClick below.
        UiUtils.setViewsOnClickListener(this, iv_back, iv_close2);

        Map<String, String> map = new HashMap<>();
        // The concatenation turns the store id into the string value that the map requires.
        map.put("storeId", ""+ UserSession.getStoreId());
        // The request is asynchronous, so the list stays empty and the RecyclerView has no adapter
        // until this callback runs.
        model.getSupplierList(map, new SimpleCallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                // The cast assumes the model delivers a TwlResponse holding a supplier list; any
                // other response type fails here.
                handleSupplierList((TwlResponse<List<SupplierRO>>) response);
            }

            public void handleSupplierList(TwlResponse<List<SupplierRO>> response){
                // When checkResponse reports true, the handler returns early, leaving the list and
                // the RecyclerView unchanged.
                if(ResponseUtil.checkResponse(context, response)){
                    return;
                }
                // Clearing before addAll keeps a repeated response from duplicating rows.
                supplierROList.clear();
                supplierROList.addAll(response.getInfo());
                supplierAdapter = new SupplierAdapter(context);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setAutoMeasureEnabled(true);
                rv_supplier.setLayoutManager(manager);
                rv_supplier.setAdapter(supplierAdapter);
                rv_supplier.setItemAnimator(new DefaultItemAnimator());
                supplierAdapter.notifyDataSetChanged();
            }
        });
    }

    public interface OnItemClickListener{
        void onItemClick(SupplierRO supplierRO);
    }

    /**
     * Only the two close ids dismiss the popup; any other clicked view falls through without
     * action.
     */
    @Override
    public void onClick(View v) {
        //取消
        if (v.getId() == R.id.iv_close || v.getId() == R.id.iv_close2) {
            dismiss();
        }
    }

    /**
     * An inner class, so it reads the outer supplier list, llSecond and listener directly.
     */
    private class SupplierAdapter extends RecyclerView.Adapter<SupplierAdapter.ViewHolder>{

        private Context context;
        SupplierAdapter(Context context){
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.supplier_item_view, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return supplierROList != null ? supplierROList.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            SupplierRO supplier = supplierROList.get(position);
            if(supplier != null){
                viewHolder.tv_name.setText(supplier.getSupplierName());
                // Only selected suppliers get the check icon and the highlight colour; others get the defaults.
                if(supplier.isSelected()){
                    Drawable selectDrawable = context.getResources().getDrawable(R.drawable.ic_select);
                    selectDrawable.setBounds(0, 0, selectDrawable.getMinimumWidth(), selectDrawable.getMinimumHeight());
                    viewHolder.tv_name.setCompoundDrawables(null, null, selectDrawable, null);
                    viewHolder.tv_name.setTextColor(Color.parseColor("#3F78DB"));
                } else {
                    // Restores the look captured when the holder was created, because a recycled
                    // holder may still show an earlier selected row.
                    Drawable[] d = viewHolder.defaultDrawables;
                    viewHolder.tv_name.setCompoundDrawables(d[0], d[1], d[2], d[3]);
                    viewHolder.tv_name.setTextColor(viewHolder.defaultTextColors);
                }
            }
            // Rebound on every bind, capturing this bind's supplier and position.
            viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    supplier.setSelected(true);
                    // The rebind is posted through llSecond so it runs on the UI thread after this
                    // click handler returns, which redraws the row with the check icon.
                    llSecond.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyItemChanged(position);
                        }
                    });
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClick(supplier);
                    }
                    // The listener has already been called at this point. The 500 ms delay keeps
                    // the highlight visible, then every flag is cleared so the next opening starts
                    // with no selection.
                    llSecond.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(supplierROList != null && supplierROList.size() > 0){
                                for(SupplierRO ro : supplierROList){
                                    ro.setSelected(false);
                                }
                            }
                            dismiss();
                        }
                    }, 500);
                }
            });
        }

        /**
         * Defaults are read at creation, before any selected styling is applied, so they hold the
         * item layout's original colours and drawables.
         */
        class ViewHolder extends RecyclerView.ViewHolder{

            TextView tv_name;
            ColorStateList defaultTextColors;
            Drawable[] defaultDrawables;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_item);
                defaultTextColors = tv_name.getTextColors();
                defaultDrawables = tv_name.getCompoundDrawables();
            }
        }
    }

    /**
     * Sets the host activity's window alpha, for example 0.5 for half opacity; with a non-Activity
     * context nothing happens.
     */
    private void backgroundAlpha(float bgAlpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
            layoutParams.alpha = bgAlpha;
            ((Activity) context).getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * With zero offsets and a full-width popup, the popup spans the bottom edge; the window is
     * dimmed only after the popup is shown.
     */
    public void showAtBottom(@NonNull View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        backgroundAlpha(0.5f);
    }

    /**
     * Replaces any earlier listener; null is allowed because it is checked before use.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

}
