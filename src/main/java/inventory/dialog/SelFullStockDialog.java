/*
 * Shows a full-screen dialog with two choices, and each choice opens OutStockActivity with an
 * inventory type code stored in the bundle under "INTENT_KEY". buildDialog creates the dialog
 * field, so it must run before setCancelable, isShowing or show, which all use that field. The
 * context must be an Activity, because buildDialog casts it to read the screen size.
 */
package inventory.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.librarypublic.utils.DeviceUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.inventory.activity.OutStockActivity;
import com.lordera.qichechaoren_business.workorder.inventory.enums.InventoryTypeEnum;

import java.text.DecimalFormat;

public class SelFullStockDialog implements View.OnClickListener {
    private Dialog dialog;
    private DecimalFormat priceFormat = new DecimalFormat("0.00");
    private TextView textView;
    private Context context;

    public SelFullStockDialog(Context context) {
        this.context = context;
    }

    public SelFullStockDialog buildDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_inventory_sel_full, null);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The cast throws ClassCastException for a context that is not an Activity. The width and
        // height read here are used to size the window to the whole screen.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        view.findViewById(R.id.tv_stock).setOnClickListener(this);
        view.findViewById(R.id.tv_out).setOnClickListener(this);
        // The window fills the screen, so a tap on the root view outside the two option views
        // stands in for a tap outside the dialog and dismisses it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The layout is set after setContentView and stretches the window to the full display
        // width and height read above.
        dialog.getWindow().setLayout(screenWidth, screenHeight);
        return this;
    }

    public SelFullStockDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        VdsAgent.showDialog(dialog);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Bundle bundle = new Bundle();
        if (id == R.id.tv_stock) {
            bundle.putInt("INTENT_KEY", InventoryTypeEnum.PD.getState());
            DeviceUtil.startActivityWithBundle(context, OutStockActivity.class, bundle);
        } else if (id == R.id.tv_out) {
            bundle.putInt("INTENT_KEY", InventoryTypeEnum.CK.getState());
            DeviceUtil.startActivityWithBundle(context, OutStockActivity.class, bundle);
        }
        dialog.dismiss();
    }
}
