/*
 * Confirms receipt of a purchase order and offers a link to that order's details. onCreate binds
 * the toolbar and link views, then initData reads the order id from the launching intent, makes
 * the back arrow finish the screen, sets the title, and makes the link open
 * PurchaseOrderDetailActivity. The id is read under the key "orderId" but forwarded under
 * "ORDER_ID".
 */
package com.lordera.qichechaoren_business.order.purchase_order.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.order.R;

public class ConfirmReceiptActivity extends BaseActivity {


    TextView toolbarTitle;
    Toolbar toolbar;
    TextView tvWatchOrderDetail;

    private String mOrderId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_receipt);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvWatchOrderDetail = (TextView) findViewById(R.id.tv_watch_order_detail);
        initData();
    }

    private void initData() {
        // Null when the caller passed no "orderId" extra; the link then does nothing.
        mOrderId = getIntent().getStringExtra("orderId");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(getString(R.string.my_purchase_confirm_receipt));

        tvWatchOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an order id there is nothing to show, so the tap is ignored and this
                // screen stays open.
                if (!StringUtil.isEmpty(mOrderId)) {
                    // 进入订单详情
                    Intent intent = new Intent(ConfirmReceiptActivity.this, PurchaseOrderDetailActivity.class);
                    intent.putExtra("ORDER_ID", mOrderId);
                    startActivity(intent);
                    // Finishing here means pressing back from the detail screen skips this
                    // confirmation screen.
                    finish();
                }
            }
        });
    }
}
