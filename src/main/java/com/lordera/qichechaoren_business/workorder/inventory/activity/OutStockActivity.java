/*
 * Chooses the list screen from the type passed in the INTENT_KEY extra, then sets a matching title
 * and puts the list fragment into fl_body.
 */
package com.lordera.qichechaoren_business.workorder.inventory.activity;

import android.os.Bundle;

import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Activity;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.inventory.enums.InventoryTypeEnum;
import com.lordera.qichechaoren_business.workorder.inventory.fragment.InventoryListFragment;
import com.lordera.qichechaoren_business.workorder.inventory.fragment.OutStockListFragment;

/**
 * 出库列表 Activity
 */
public class OutStockActivity extends BaseV2Activity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_out_stock;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Without the extra, the value 1 is passed to stateOf. A type matching neither case leaves
        // the title and body unset.
        InventoryTypeEnum type = InventoryTypeEnum.stateOf(getIntent().getIntExtra("INTENT_KEY", 1));
        switch (type) {
            case CK:
                setTitle("待出库列表");
                replaceFragment(R.id.fl_body, new OutStockListFragment());
                break;
            case PD:
                setTitle("盘点单列表");
                replaceFragment(R.id.fl_body, new InventoryListFragment());
                break;
        }
    }
}
