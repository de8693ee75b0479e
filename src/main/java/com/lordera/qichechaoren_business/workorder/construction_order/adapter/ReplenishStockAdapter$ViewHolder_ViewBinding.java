/*
 * Connects one replenish-stock list row to its ViewHolder. The constructor looks up each required
 * child view in the row by id and stores it in the matching holder field, and unbind releases
 * those references again. The constructor must run on the UI thread, and unbind may run only once
 * per binding, since a second call finds the target already cleared and fails.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.workorder.R;

public class ReplenishStockAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; it is set to null by unbind, which is how a repeated unbind
     * is detected.
     */
    private ReplenishStockAdapter.ViewHolder target;

    /**
     * Each lookup fails with an exception that names the field when the row layout lacks the id or
     * the view has another type, so the inflated row must contain all seventeen ids. rb0 is bound
     * here too, and the adapter maps its id to rate 0, the same as any unknown id.
     */
    @UiThread
    public ReplenishStockAdapter$ViewHolder_ViewBinding(ReplenishStockAdapter.ViewHolder holder, View source) {
        this.target = holder;
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.formSupplier = Utils.findRequiredViewAsType(source, R.id.form_supplier, "field 'formSupplier'", FormItem.class);
        holder.formProduceDate = Utils.findRequiredViewAsType(source, R.id.form_produce_date, "field 'formProduceDate'", FormItem.class);
        holder.formStorageLocation = Utils.findRequiredViewAsType(source, R.id.form_storage_location, "field 'formStorageLocation'", FormItem.class);
        holder.etNoTax = Utils.findRequiredViewAsType(source, R.id.et_no_tax, "field 'etNoTax'", EditText.class);
        holder.radioGroup = Utils.findRequiredViewAsType(source, R.id.rp_layout, "field 'radioGroup'", RadioGroup.class);
        holder.etHasTax = Utils.findRequiredViewAsType(source, R.id.et_has_tax, "field 'etHasTax'", EditText.class);
        holder.editQuantity = Utils.findRequiredViewAsType(source, R.id.edit_quantity, "field 'editQuantity'", EditText.class);
        holder.numLes = Utils.findRequiredViewAsType(source, R.id.num_les, "field 'numLes'", ImageView.class);
        holder.etCartNum = Utils.findRequiredViewAsType(source, R.id.et_cart_num, "field 'etCartNum'", EditText.class);
        holder.numAdd = Utils.findRequiredViewAsType(source, R.id.num_add, "field 'numAdd'", ImageView.class);
        holder.rb0 = Utils.findRequiredViewAsType(source, R.id.rb_0, "field 'rb0'", RadioButton.class);
        holder.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
        holder.rb5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'rb5'", RadioButton.class);
        holder.rb6 = Utils.findRequiredViewAsType(source, R.id.rb_6, "field 'rb6'", RadioButton.class);
        holder.rb10 = Utils.findRequiredViewAsType(source, R.id.rb_10, "field 'rb10'", RadioButton.class);
        holder.rb16 = Utils.findRequiredViewAsType(source, R.id.rb_16, "field 'rb16'", RadioButton.class);
    }

    /**
     * Subclasses that override this must call super so these fields are still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        ReplenishStockAdapter.ViewHolder holder = target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");}
        // The target is dropped before the fields are nulled, so a second call hits the check
        // above and throws instead of clearing again.
        target = null;
        // Nulling every field lets the row views be collected even while the holder object itself
        // stays referenced.
        holder.tvName = null;
        holder.formSupplier = null;
        holder.formProduceDate = null;
        holder.formStorageLocation = null;
        holder.etNoTax = null;
        holder.radioGroup = null;
        holder.etHasTax = null;
        holder.editQuantity = null;
        holder.numLes = null;
        holder.etCartNum = null;
        holder.numAdd = null;
        holder.rb0 = null;
        holder.rb3 = null;
        holder.rb5 = null;
        holder.rb6 = null;
        holder.rb10 = null;
        holder.rb16 = null;
    }
}
