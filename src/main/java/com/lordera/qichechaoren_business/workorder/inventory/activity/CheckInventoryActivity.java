/*
 * Shows one inventory item passed in by the caller and lets the user confirm its real count,
 * either by scanning barcodes with the camera preview from the base capture screen or by editing a
 * plus/minus counter. The screen has two modes: an outbound item (OutStockItemBean) shows the
 * pending quantity, caps the counter at it and checks stock before commit, while any other item
 * shows the book stock. A scanned or looked-up code that equals the item's batch cabinet code
 * offers to add one to the counter, and anything else shows a mismatch prompt. Every dialog button
 * resumes preview, and commit sends the edited item back with its list index.
 */
package com.lordera.qichechaoren_business.workorder.inventory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import camera.CameraManager2;

import com.lordera.qichechaoren_business.librarypublic.base.BaseCaptureActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AddAndSubEditor;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.inventory.bean.CheckCodeBean;
import com.lordera.qichechaoren_business.workorder.inventory.bean.InventoryItemBean;
import com.lordera.qichechaoren_business.workorder.inventory.bean.OutStockItemBean;
import com.lordera.qichechaoren_business.workorder.inventory.contract.CheckInventoryContract;

import app.workorder.inventory.CheckInventoryPresenter;

/**
 * 这个是展示对应的商品信息。
 * 这个class中的{@link #mData}信息至少要包含
 * 商品sku、商品名称、商品条形码、商品数量
 * 信息，以方便验证条形码，增减数量
 */
public class CheckInventoryActivity extends BaseCaptureActivity<CheckInventoryPresenter> implements CheckInventoryContract.View {

    /**
     * Item read from the "INTENT_KEY" extra; on commit its reality stock is overwritten with the
     * counter value and the same object is returned.
     */
    private InventoryItemBean mData;
    /**
     * List position of the item, read from "CURRENT_INDEX_KEY" (default 0) and echoed back
     * unchanged so the caller knows which row to update.
     */
    private int index;

    @BindView(R.id.menu_right_iv)
    ImageView menu_right_iv;
    @BindView(R.id.tv_product_id)
    TextView tv_product_id;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_product_code)
    TextView tv_product_code;
    @BindView(R.id.tv_stock_num)
    TextView tv_stock_num;
    @BindView(R.id.ase_real_num)
    AddAndSubEditor ase_real_num;
    @BindView(R.id.tv_title_1)
    TextView tv_title_1;
    @BindView(R.id.tv_title_2)
    TextView tv_title_2;
    /**
     * Torch state requested by the last tap on the light icon; it starts false, so the first tap
     * asks for the torch to turn on.
     */
    private boolean is_light;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_check;
    }

    /**
     * The caller must put a non-null item under "INTENT_KEY", because its getters are called here
     * without a check.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        mData = (InventoryItemBean) getIntent().getSerializableExtra("INTENT_KEY");
        index = getIntent().getIntExtra("CURRENT_INDEX_KEY", 0);
        menu_right_iv.setImageResource(R.drawable.icon_light);
        menu_right_iv.setVisibility(View.VISIBLE);
        tv_product_id.setText(mData.getPfSkuCode());
        tv_product_name.setText(mData.getItemName());
        tv_product_code.setText(mData.getBatchCabinetCode());
        // Outbound mode: the pending quantity is both displayed and given to the counter as its
        // maximum, together with the message shown when the user tries to exceed it. The counter
        // starts from the out number already entered, and both titles are relabelled for pending
        // and actual outbound quantities.
        if (mData instanceof OutStockItemBean){
            tv_stock_num.setText("" + ((OutStockItemBean) mData).getPendingItemNum());
            ase_real_num.setMaxValue(((OutStockItemBean) mData).getPendingItemNum());
            ase_real_num.setDefNum(((OutStockItemBean) mData).getOutNum());
            ase_real_num.setMaxToast("实出数量不能大于待出数量");
            tv_title_1.setText("待出数量");
            tv_title_2.setText("实出数量");
        }else {
            // Stock-check mode: shows the book stock and starts the counter from the previously
            // recorded real stock.
            tv_stock_num.setText("" + mData.getStockNumber());
            ase_real_num.setDefNum(mData.getRealityStock());
        }
        menu_right_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag and then asks the camera manager for the matching torch
                // state.
                if (is_light){
                    is_light=false;
                    try {
                        CameraManager2.getInstance().setTorch(false);
                    }catch (Exception e){
                        ToastUtil.showToast(context, "没有闪光灯或拍照机权被拦截，请在权限管理软件中设置允许"+getResources().getString(com.lordera.qichechaoren_business.librarypublic.R.string.app_name)+"的拍照机权");
                    }
                }else {
                    is_light=true;
                    try {
                        CameraManager2.getInstance().setTorch(true);
                    }catch (Exception e){
                        ToastUtil.showToast(context, "没有闪光灯或拍照机权被拦截，请在权限管理软件中设置允许"+getResources().getString(com.lordera.qichechaoren_business.librarypublic.R.string.app_name)+"的拍照机权");
                    }
                }
            }
        });
    }

    @OnClick(R.id.tv_commit)
    public void onClick(View v) {
        // The id check also lets this method serve views other than the commit button if more are
        // bound to it.
        if (v.getId() == R.id.tv_commit) {
            //出库的时候验证库存
            if (mData instanceof OutStockItemBean && mData.getStock() < ase_real_num.getCurValue()) {
                new AlertDialogBuilder(this).create()
                        .setTitle("提示")
                        .setMessage("该商品库存不足无法完成出库。")
                        .setPositiveButton("", null).show();
            } else {
                Intent intent = new Intent();
                // The count is written into the item before it is placed in the result, so the
                // caller receives the edited value.
                mData.setRealityStock(ase_real_num.getCurValue());
                intent.putExtra("INTENT_KEY", mData);
                intent.putExtra("CURRENT_INDEX_KEY", index);
                setResult(RESULT_OK, intent);
                onCloseClick();
            }
        }
    }

    /**
     * Only result types 0, 2 and 3 are handled; any other type is ignored without feedback.
     */
    @Override
    protected void onScanResult(int result_type, String value) {
        switch (result_type) {
            case 0: // scan failed
                Toast.makeText(this, "扫描失败!", Toast.LENGTH_SHORT).show();
                break;
            case 2: // camera permission blocked
                ToastUtil.showToast(this, "拍照机权被拦截，请在权限管理软件中设置允许"+getResources().getString(com.lordera.qichechaoren_business.librarypublic.R.string.app_name)+"的拍照机权");
                break;
            case 3: // barcode scanned
                LogUtils.d(TAG, "条形码扫码成功：" + value, new Object[0]);
                checkCode(value);
                break;
        }
    }

    /**
     * Matching is an exact string comparison against the item's batch cabinet code, so a null scan
     * or a code that differs only in case or spacing goes to the mismatch dialog.
     */
    private void checkCode(String value) {
        if (value != null && value.equals(mData.getBatchCabinetCode()))
            new AlertDialogBuilder(this).create()
                    .setTitle("商品信息")
                    .setMessage(mData.getItemName())
                    .setNegativeButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismissing without adding still resumes the preview so the user can
                            // scan again.
                            continuePreview();
                        }
                    })
                    .setPositiveButton("添加", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // "Add" raises the counter by exactly one per confirmed scan (for
                            // example 2 becomes 3) before scanning resumes.
                            ase_real_num.setDefNum(ase_real_num.getCurValue() + 1);
                            continuePreview();
                        }
                    })
                    .show();
        else
            new AlertDialogBuilder(this).create()
                    .setTitle("提示")
                    .setMessage("商品不匹配")
                    .setPositiveButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            continuePreview();
                        }
                    })
                    .show();
    }


    /**
     * Same confirm-or-mismatch flow as a direct scan, but driven by a CheckCodeBean delivered
     * through the contract view. The comparison uses the bean's batch cabinet code, and the dialog
     * shows the bean's item name rather than the local item's name.
     */
    @Override
    public void setItemBatch(CheckCodeBean bean) {
        if (bean != null && bean.getBatchCabinetCode().equals(mData.getBatchCabinetCode())) //产品匹配
            new AlertDialogBuilder(this).create()
                    .setTitle("商品信息")
                    .setMessage(bean.getItemName())
                    .setNegativeButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            continuePreview();
                        }
                    })
                    .setPositiveButton("添加", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each confirmed match adds one to the counter and then resumes
                            // preview.
                            ase_real_num.setDefNum(ase_real_num.getCurValue() + 1);
                            continuePreview();
                        }
                    })
                    .show();
        else //产品不匹配
            new AlertDialogBuilder(this).create()
                    .setTitle("提示")
                    .setMessage("商品不匹配")
                    .setPositiveButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            continuePreview();
                        }
                    })
                    .show();
    }
}
