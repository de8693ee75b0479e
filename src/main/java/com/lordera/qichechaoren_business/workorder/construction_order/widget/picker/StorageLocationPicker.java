/*
 * Lets the user pick a storage location in two list dialogs. The first lists the warehouse names;
 * tapping one opens a second dialog, titled with that warehouse, that lists its cabinets. Tapping
 * a cabinet reports the warehouse and cabinet. Cancelling the first dialog reports two nulls, and
 * cancelling the second reports the warehouse with no cabinet. Every outcome reaches the one
 * listener through dismissWith.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.widget.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WarehouseBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WarehouseCabinetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Storage location picker of the replenish-stock rows: first a warehouse, then one of its
 * cabinets. The listener hears the result when the picker closes.
 */
public class StorageLocationPicker {

    /**
     * Hears the picked location when the picker closes; both are null when nothing was picked,
     * the cabinet is null when the user stopped after the warehouse.
     */
    public interface OnDismissListener {
        void onDismiss(WarehouseBean warehouseBean, WarehouseCabinetBean warehouseCabinetBean);
    }

    private final Activity activity;
    private final List<WarehouseBean> warehouses;
    private OnDismissListener onDismissListener;

    public StorageLocationPicker(Activity activity, List<WarehouseBean> warehouses) {
        this.activity = activity;
        // A null list becomes empty, so show still opens an empty dialog that can only be
        // cancelled, which reports nulls. A non-null list is kept by reference, so changes the
        // caller makes before show are seen.
        this.warehouses = warehouses != null ? warehouses : new ArrayList<WarehouseBean>();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void show() {
        // When the activity is gone or finishing, nothing is shown and the listener is not called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String[] names = new String[warehouses.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = warehouses.get(i).getName();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showCabinets(warehouses.get(which));
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Fires on back or an outside touch, not when a warehouse is tapped. A tap
                        // dismisses the list dialog without cancelling it, so no null result comes
                        // before the cabinet step.
                        dismissWith(null, null);
                    }
                })
                .show();
    }

    private void showCabinets(final WarehouseBean warehouse) {
        // A warehouse without a cabinet list gets an empty second dialog, which reports the
        // warehouse with a null cabinet when cancelled.
        final List<WarehouseCabinetBean> cabinets = warehouse.getWarehouseCabinetROs() != null
                ? warehouse.getWarehouseCabinetROs() : new ArrayList<WarehouseCabinetBean>();
        String[] names = new String[cabinets.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cabinets.get(i).getName();
        }
        new AlertDialog.Builder(activity)
                .setTitle(warehouse.getName())
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismissWith(warehouse, cabinets.get(which));
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dismissWith(warehouse, null);
                    }
                })
                .show();
    }

    private void dismissWith(WarehouseBean warehouse, WarehouseCabinetBean cabinet) {
        // Without a listener, the picked result is dropped.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(warehouse, cabinet);
        }
    }
}
