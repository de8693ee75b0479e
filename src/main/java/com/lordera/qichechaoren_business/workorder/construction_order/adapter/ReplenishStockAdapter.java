/*
 * Shows a list of stock-in detail records as editable rows and writes each edit straight back into
 * the record it belongs to. onBindViewHolder fills a row from its record and wires its listeners.
 * The two price fields convert into each other through the selected tax rate. The quantity field
 * writes back after a one-second pause and is clamped to the record's lower limit, and the plus
 * and minus buttons step it. One shared date picker and one shared storage-location picker are
 * built in the constructor; each writes to the row in selectedIndex, which a row's click sets
 * before showing the picker. Callers read the edited records back through
 * getAddInStorageDetailROs.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.AddInStorageDetailRO;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.SupplierRO;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.ReplenishStockPopupWindow;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.picker.DatePicker;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.picker.StorageLocationPicker;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WarehouseBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WarehouseCabinetBean;

import java.util.ArrayList;
import java.util.List;

public class ReplenishStockAdapter extends RecyclerView.Adapter<ReplenishStockAdapter.ViewHolder> {
    /**
     * Live list of records; rows edit these objects in place, and setData stores the caller's list
     * itself rather than a copy.
     */
    private List<AddInStorageDetailRO> addInStorageDetailROs = new ArrayList<>();
    private List<WarehouseBean> WarehouseData = new ArrayList<>();
    private DatePicker picker;
    private StorageLocationPicker storageLocationPicker;
    private Context context;
    private View popwindowLocationView;
    /**
     * Position of the row whose date or location picker was opened last; the shared picker
     * callbacks write to the record at this index.
     */
    private int selectedIndex;
    /**
     * The handler and the pending runnable serve the quantity debounce; delayRun belongs to the
     * whole adapter rather than to a row, so each new quantity edit in any row replaces the one
     * pending update.
     */
    private Handler handler = new Handler();
    private Runnable delayRun;
    /**
     * Guard shared by the two price watchers: true means the next change came from the user, false
     * means it came from the other watcher's setText and must be skipped once.
     */
    private boolean isEditing = true;

    /**
     * The context must be an Activity, because both pickers are built with a cast to Activity.
     */
    public ReplenishStockAdapter(Context mcontext, View popwindowLocationView, List<WarehouseBean> warehouseData) {
        this.context = mcontext;
        this.popwindowLocationView = popwindowLocationView;
        Time time = new Time("GMT+8");
        time.setToNow();
        // android.text.format.Time counts months from 0, hence the +1 below; the picker allows
        // dates from thirty years back up to today.
        picker = new DatePicker((Activity) context, 0);
        picker.setRangeStart(time.year - 30, time.month + 1, time.monthDay);
        picker.setRangeEnd(time.year, time.month + 1, time.monthDay);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Stores the pick as a date-time string with a midnight time part, then redraws so
                // the row shows it.
                addInStorageDetailROs.get(selectedIndex).setProductionTime(year + "-" + month + "-" + day + " 00:00:00");
                notifyDataSetChanged();
            }
        });
        // A null or empty list leaves WarehouseData as the adapter's own empty list.
        if(warehouseData != null && warehouseData.size()>0) {
            this.WarehouseData = warehouseData;
            storageLocationPicker = new StorageLocationPicker((Activity) context, this.WarehouseData);
            storageLocationPicker.setOnDismissListener(new StorageLocationPicker.OnDismissListener() {
                @Override
                public void onDismiss(WarehouseBean warehouseBean, WarehouseCabinetBean warehouseCabinetBean) {
                    // A dismissal without both a warehouse and a cabinet leaves the record
                    // unchanged.
                    if (warehouseBean != null && warehouseCabinetBean != null) {
                        addInStorageDetailROs.get(selectedIndex).setWarehouseId(warehouseBean.getId());
                        addInStorageDetailROs.get(selectedIndex).setWarehouseName(warehouseBean.getName());
                        addInStorageDetailROs.get(selectedIndex).setWarehouseCabinetId(warehouseCabinetBean.getId());
                        addInStorageDetailROs.get(selectedIndex).setWarehouseCabinetName(warehouseCabinetBean.getName());
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public List<AddInStorageDetailRO> getAddInStorageDetailROs() {
        return addInStorageDetailROs;
    }

    /**
     * A non-null list replaces the current one by reference; null instead empties the current
     * list, which may be one the caller passed in earlier.
     */
    public void setData(List<AddInStorageDetailRO> addInStorageDetailROs) {
        if (addInStorageDetailROs != null) {
            this.addInStorageDetailROs = addInStorageDetailROs;
        } else {
            this.addInStorageDetailROs.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.replenish_stock_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Holders are marked as not recyclable, so RecyclerView does not hand them to other
        // positions through its pool.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return addInStorageDetailROs != null ? addInStorageDetailROs.size() : 0;
    }

    /***
     * 根据含税 税率 算出不含税
     *
     * @param cost 含税
     */
    public double calculateNoTax(double cost, int rate) {
        // Removes the tax from a tax-inclusive price, e.g. 116 at 16% gives 116 / 1.16 = 100; a
        // negative cost, which the watchers get from unparseable text, yields the -1 marker.
        if (cost >= 0) {
            return cost / (1 + rate / 100.0);
        }
        return -1;
    }

    /***
     * 根据不含税 跟税率 算出含税
     *
     * @param cost 不含税
     */
    public double calculateHasTax(double cost, int rate) {
        // Adds the tax, e.g. 100 at 16% gives 100 * 1.16 = 116; negative input returns -1, which
        // the watchers show as an empty field.
        if (cost >= 0) {
            return cost * (1 + rate / 100.0);
        }
        return -1;
    }

    /***
     * 拿到 选中的税率
     * 3% 5% 6% 10% 16%  其他-> 0
     *
     * @param checkBoxId 选中按钮对应的ID
     */
    public int getCheckedTaxRate(int checkBoxId) {
        // rb_0, no selection (-1 from getCheckedRadioButtonId) and any other id all map to 0.
        int taxRate = 0;
        if (checkBoxId == R.id.rb_3) {
            taxRate = 3;
        } else if (checkBoxId == R.id.rb_5) {
            taxRate = 5;
        } else if (checkBoxId == R.id.rb_6) {
            taxRate = 6;
        } else if (checkBoxId == R.id.rb_10) {
            taxRate = 10;
        } else if (checkBoxId == R.id.rb_16) {
            taxRate = 16;
        }
        LogUtils.error("getCheckedTaxRate = " + taxRate);
        return taxRate;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The record is captured at bind time, so every listener below edits this record even if
        // positions later shift.
        final AddInStorageDetailRO detail = addInStorageDetailROs.get(position);
        if (detail == null) {
            return;
        }
        holder.tvName.setText(StringUtil.nullToEmpty(detail.getItemName()));
        // Both the quantity editor and the cart counter show the batch number; the minus and plus
        // buttons read it from the counter.
        holder.etCartNum.setText("" + detail.getBatchNum());
        holder.editQuantity.setText("" + detail.getBatchNum());
        holder.editQuantity.setSelection(holder.editQuantity.length());
        holder.formSupplier.setTextInEt(UiUtils.nullToEmpty(detail.getSupplierName()));
        // Prices are stored in fen and shown in yuan, and negative ones show as an empty field.
        holder.etNoTax.setText(detail.getNoTaxCostPrice() < 0 ? "" : "" + PriceUtil.formatFenTrimmed(detail.getNoTaxCostPrice()));
        holder.etHasTax.setText(detail.getCostPrice() < 0 ? "" : "" + PriceUtil.formatFenTrimmed(detail.getCostPrice()));
        if (!TextUtils.isEmpty(detail.getWarehouseName()) && !TextUtils.isEmpty(detail.getWarehouseCabinetName())) {
            holder.formStorageLocation.setTextInEt(detail.getWarehouseName() + " " + detail.getWarehouseCabinetName());
        }
        holder.formProduceDate.setTextInEt(UiUtils.nullToEmpty(detail.getProductionTime()));
        //productionTimeRequired
        holder.formProduceDate.setMust(detail.getOutRule() == 2 ? true : false);

        // Rates other than 3, 5, 6, 10 and 16, including 0, check no button here, so the group
        // keeps whatever state it already has.
        switch (detail.getTaxRate()) {
            case 3:
                holder.rb3.setChecked(true);
                break;
            case 5:
                holder.rb5.setChecked(true);
                break;
            case 6:
                holder.rb6.setChecked(true);;
                break;
            case 10:
                holder.rb10.setChecked(true);
                break;
            case 16:
                holder.rb16.setChecked(true);
                break;
        }

        // The current watcher is kept in the field's tag so a rebind removes it before adding a
        // new one; otherwise old watchers would keep writing to the record they were bound with.
        TextWatcher taxWatcher = (TextWatcher) holder.etNoTax.getTag();
        if (taxWatcher != null) {
            holder.etNoTax.removeTextChangedListener(taxWatcher);
        }
        SimpleTextWatcher costWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Typing 100 in the no-tax field at 16% stores 100 as fen, sets the tax field to
                // 116 and stores that too; that setText fires the other watcher, which only flips
                // isEditing back to true.
                if (isEditing) {
                    isEditing = false;
                    // Empty or unparseable text becomes -1, which empties the other field.
                    double noCostPrice = StringUtil.parseDouble(s.toString(), -1.0);
                    detail.setNoTaxCostPrice(PriceUtil.yuanToFen(noCostPrice));
                    double hasTax = ReplenishStockAdapter.this.calculateHasTax(noCostPrice, getCheckedTaxRate(holder.radioGroup.getCheckedRadioButtonId()));
                    holder.etHasTax.setText(hasTax < 0 ? "" : StringUtil.formatDouble(Double.valueOf(hasTax)));
                    detail.setCostPrice(PriceUtil.yuanToFen(hasTax));
                } else {
                    isEditing = true;
                }

            }
        };
        holder.etNoTax.addTextChangedListener(costWatcher);
        holder.etNoTax.setTag(costWatcher);

        TextWatcher taxWatcher1 = (TextWatcher) holder.etHasTax.getTag();
        if (taxWatcher1 != null) {
            holder.etHasTax.removeTextChangedListener(taxWatcher1);
        }
        SimpleTextWatcher costWatcher2 = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the no-tax watcher: 116 typed at 16% sets the no-tax field to 100 and
                // stores both prices.
                if (isEditing) {
                    isEditing = false;
                    double costPrice = StringUtil.parseDouble(s.toString(), -1.0);
                    detail.setCostPrice(PriceUtil.yuanToFen(costPrice));
                    double noTax = ReplenishStockAdapter.this.calculateNoTax(costPrice, getCheckedTaxRate(holder.radioGroup.getCheckedRadioButtonId()));
                    holder.etNoTax.setText(noTax < 0 ? "" : StringUtil.formatDouble(Double.valueOf(noTax)));
                    detail.setNoTaxCostPrice(PriceUtil.yuanToFen(noTax));
                } else {
                    isEditing = true;
                }

            }
        };
        holder.etHasTax.addTextChangedListener(costWatcher2);
        holder.etHasTax.setTag(costWatcher2);

        /***
         * 当选择改变的时候 ,如果  含税和不含税 都有数据了 清空两者
         */
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                detail.setTaxRate(getCheckedTaxRate(checkedId));
                //清空 含不含税
                if (!TextUtils.isEmpty(holder.etNoTax.getText().toString()) && !TextUtils.isEmpty(holder.etHasTax.getText().toString())) {
                    holder.etNoTax.setText("");
                    holder.etHasTax.setText("");
                }

            }
        });

        holder.editQuantity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                // Each change cancels the pending update and schedules a new one a second later,
                // so only the last value of a burst of typing is applied.
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun); //移除之前的任务
                }
                // Emptied text schedules nothing, so the stored batch number stays as it was.
                if (!TextUtils.isEmpty(holder.editQuantity.getText())) {
                    delayRun = new Runnable() {
                        @Override
                        public void run() {
                            // Values below the record's inbound limit are raised to it, e.g. limit
                            // 5 and typed 2 gives 5, and the text is then rewritten to match;
                            // unparseable text counts as 0.
                            detail.setBatchNum(StringUtil.parseInt(s.toString(), 0) < detail.getInNumberLimit() ? detail.getInNumberLimit() : StringUtil.parseInt(s.toString(), 0));
                            holder.etCartNum.setText("" + detail.getBatchNum());
                            // Rewriting only when the text differs keeps this watcher from posting
                            // the same value again.
                            if (!holder.editQuantity.getText().toString().equals("" + detail.getBatchNum())) holder.editQuantity.setText("" + detail.getBatchNum());
                            if (s.length() > 0) holder.editQuantity.setSelection(holder.editQuantity.length());
                        }
                    };
                    handler.postDelayed(delayRun, 1000); // 给1秒延迟

                }
            }
        });

        holder.formSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an anchor view, taps on the supplier field do nothing.
                if (popwindowLocationView != null) {
                    ReplenishStockPopupWindow replenishStockPopupWindow = new ReplenishStockPopupWindow(context);
                    replenishStockPopupWindow.setOnItemClickListener(new ReplenishStockPopupWindow.OnItemClickListener() {
                        @Override
                        public void onItemClick(SupplierRO supplierRO) {
                            detail.setSupplier(supplierRO.getId());
                            detail.setSupplierName(supplierRO.getSupplierName());
                            // The supplier's default tax replaces the rate; prices already present
                            // in both fields are cleared rather than recomputed.
                            detail.setTaxRate(supplierRO.getDefaultTax());

                            //清空 含不含税
                            if (!TextUtils.isEmpty(holder.etNoTax.getText().toString()) && !TextUtils.isEmpty(holder.etHasTax.getText().toString())) {
                                holder.etNoTax.setText("");
                                holder.etHasTax.setText("");
                            }
                            notifyDataSetChanged();
                        }
                    });
                    replenishStockPopupWindow.showAtBottom(popwindowLocationView);
                }
            }
        });

        holder.numLes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps down from the counter's text but never below the inbound limit, e.g. limit
                // 1 and count 1 stays at 1; the redraw then shows the value in both fields.
                int cartNum = StringUtil.parseInt(holder.etCartNum.getText().toString(), 0);
                detail.setBatchNum(cartNum - 1 < detail.getInNumberLimit() ? detail.getInNumberLimit() : cartNum - 1);
                notifyDataSetChanged();

            }
        });
        holder.numAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound is applied when stepping up.
                int cartNum = StringUtil.parseInt(holder.etCartNum.getText().toString(), 0);
                detail.setBatchNum(cartNum + 1);
                notifyDataSetChanged();
            }
        });

        holder.formProduceDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is recorded before the shared picker is shown, so its
                // callback updates this row.
                selectedIndex = holder.getAdapterPosition();
                picker.show();
            }
        });

        holder.formStorageLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = holder.getAdapterPosition();
                // the picker only exists when warehouse data was supplied
                if (storageLocationPicker != null) {
                    storageLocationPicker.show();
                }
            }
        });
    }

    /**
     * Row views that ButterKnife injects in the constructor through the generated binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.form_supplier)
        FormItem formSupplier;
        @BindView(R.id.form_produce_date)
        FormItem formProduceDate;
        @BindView(R.id.form_storage_location)
        FormItem formStorageLocation;
        @BindView(R.id.et_no_tax)
        EditText etNoTax;
        @BindView(R.id.rp_layout)
        RadioGroup radioGroup;
        @BindView(R.id.et_has_tax)
        EditText etHasTax;
        @BindView(R.id.edit_quantity)
        EditText editQuantity;
        @BindView(R.id.num_les)
        ImageView numLes;
        @BindView(R.id.et_cart_num)
        EditText etCartNum;
        @BindView(R.id.num_add)
        ImageView numAdd;
        @BindView(R.id.rb_3)
        RadioButton rb3;
        @BindView(R.id.rb_5)
        RadioButton rb5;
        @BindView(R.id.rb_6)
        RadioButton rb6;
        @BindView(R.id.rb_10)
        RadioButton rb10;
        @BindView(R.id.rb_16)
        RadioButton rb16;
        @BindView(R.id.rb_0)
        RadioButton rb0;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
