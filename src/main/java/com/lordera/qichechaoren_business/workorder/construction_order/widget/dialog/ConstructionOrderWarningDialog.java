/*
 * Shows a modal dialog that lists each fitting whose sale quantity exceeds its stock, with the
 * shortfall for each, plus a confirm button. The static method inflates the layout, sizes it and
 * filters the input list. It then passes the filtered list to a RecyclerView adapter, whose
 * ViewHolder fills in the name and shortfall for each row. Pressing confirm runs the caller's
 * listener and then closes the dialog.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;

import java.util.ArrayList;
import java.util.List;

public class ConstructionOrderWarningDialog {
    public static void showWarningDialog(@NonNull Context context, List<Fittings> data, View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View emptyWarnDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_construction_order_warning, null);
        RecyclerView listFittings = (RecyclerView) emptyWarnDialogView.findViewById(R.id.rv_dialog_construction_order);
        Button btnConfirm = (Button) emptyWarnDialogView.findViewById(R.id.btn_dialog_construction_order);
        LinearLayout lLayoutBg = (LinearLayout) emptyWarnDialogView.findViewById(R.id.lLayout_bg);
        // The card is 85% of the display width; for example, a 1080 px display gives (int) 918.0 =
        // 918 px. Its height follows the content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (display.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT);
        lLayoutBg.setLayoutParams(params);

        // The data list must not be null. With five or more input entries, the list is fixed at
        // 800 px tall so it scrolls instead of growing. The count uses the unfiltered input, so
        // the cap applies even if fewer rows end up listed.
        if (data.size() >= 5) {
            ViewGroup.LayoutParams layoutParams = listFittings.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = 800;
            listFittings.setLayoutParams(layoutParams);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setAutoMeasureEnabled(true);
        listFittings.setLayoutManager(new LinearLayoutManager(context));
        ConstructionOrderWarningAdapter adapter = new ConstructionOrderWarningAdapter();
        listFittings.setAdapter(adapter);

        // only fittings whose sale number exceeds the stock are listed
        List<Fittings> warningFittings = new ArrayList<>();
        for (Fittings fittings : data) {
            // Null entries are skipped, and a fitting whose sale count equals its stock is not
            // listed.
            if (fittings != null && fittings.getSaleNum() > fittings.getStockNumber()) {
                warningFittings.add(fittings);
            }
        }
        adapter.setData(warningFittings);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before the dialog is dismissed.
                listener.onClick(v);
                dialog.dismiss();
            }
        });

        dialog.setContentView(emptyWarnDialogView);
        dialog.show();
    }

    /**
     * Holds the name and number views, looked up once when each row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvFittingsName;
        public TextView mTvFittingsNum;


        public ViewHolder(View itemView) {
            super(itemView);
            mTvFittingsName = (TextView) itemView.findViewById(R.id.tv_fittings_name);
            mTvFittingsNum = (TextView) itemView.findViewById(R.id.tv_fittings_num);
        }
    }


    static class ConstructionOrderWarningAdapter extends RecyclerView.Adapter<ViewHolder> {

        private List<Fittings> data;

        public ConstructionOrderWarningAdapter() {
            data = new ArrayList<>();
        }

        /**
         * A non-null argument replaces the list by reference. A null argument clears the current
         * list instead. Either way, the full redraw refreshes every row.
         */
        public void setData(List<Fittings> data) {
            if (null != data) {
                this.data = data;
            } else {
                this.data.clear();
            }
            notifyDataSetChanged();
        }

        @Override
        public ConstructionOrderWarningDialog.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated against the parent for its layout params but not attached,
            // because RecyclerView attaches rows itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_fittings_list_item, parent, false);
            return new ConstructionOrderWarningDialog.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Fittings fittings = data.get(position);
            holder.mTvFittingsName.setText(fittings.getItemName());
            // Shows the shortfall, sale minus stock; for example, sale 7 and stock 3 show "4".
            // Appending "" makes it a String, so setText does not treat the int as a resource id.
            holder.mTvFittingsNum.setText(fittings.getSaleNum() - fittings.getStockNumber() + "");
        }

        @Override
        public int getItemCount() {
            // Returns zero rows when there is no list.
            return null != data ? data.size() : 0;
        }
    }
}
