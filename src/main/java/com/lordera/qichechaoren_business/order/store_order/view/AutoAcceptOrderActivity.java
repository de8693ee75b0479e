/*
 * Manages a store's automatic order acceptance setting through a switch whose state follows
 * answers from a presenter. onCreate binds the views, then asks the presenter whether the store is
 * associated, and isAssociatedStoreSuc sets the switch from that answer. Tapping the row while the
 * switch is on calls relieveStore. While it is off, tapping opens an agreement dialog, and
 * agreeing calls associateStore. The two success callbacks turn the switch off or on, and
 * onDestroy cancels pending presenter requests.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.SwitchButton;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.store_order.contract.AutoAcceptOrderContract;

import app.order.presenter.AutoAcceptOrderPresenter;

import java.util.HashMap;

/**
 * @Description 自动受理订单
 */
public class AutoAcceptOrderActivity extends BaseActivity implements AutoAcceptOrderContract.View {


    private TextView mToolbarTitle;
    private Toolbar mToolbar;
    private SwitchButton mSbAutoReceive;
    private AutoAcceptOrderContract.Presenter mPresenter;
    private LinearLayout mLlAutoReceive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acuto_accept_order);
        // The presenter gets this activity as its view, so each result comes back through the
        // callback methods below.
        mPresenter = new AutoAcceptOrderPresenter(this);
        initView();
        initUI();
        initAction();
        // This runs after initView, so the switch already exists when isAssociatedStoreSuc reports
        // back; the request is sent with an empty parameter map.
        mPresenter.isAssociatedStore(new HashMap<String, String>());
    }

    private void initUI() {
        mToolbarTitle.setText(R.string.title_auto_accept);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
    }

    private void initAction() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mLlAutoReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current switch state picks the action: on means acceptance is active and is
                // turned off at once, off means the agreement must be accepted first.
                if (mSbAutoReceive.isChecked()) {
                    mPresenter.relieveStore(new HashMap<String, String>());
                } else {
                    showProtocol();
                }
            }
        });
    }

    private void showProtocol() {
        final View root = View.inflate(this, R.layout.dialog_auto_receive_order, null);
        final View content = root.findViewById(R.id.root);
        // Limit the dialog content to 80% of the screen height once laid out
        content.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
                // For example, a screen height of 1920 pixels gives a height of 1536 pixels; the
                // int cast drops any fraction.
                layoutParams.height = (int) (UiUtils.getScreenHeight(mContext)* 0.8);
                content.setLayoutParams(layoutParams);
            }
        });

        TextView tv_disaggree = (TextView) root.findViewById(R.id.tv_disaggree);
        TextView tv_aggree = (TextView) root.findViewById(R.id.tv_aggree);
        WebView wv = (WebView) root.findViewById(R.id.wv);
        // JavaScript is turned on so that scripts on the agreement page can run.
        wv.getSettings().setJavaScriptEnabled(true);
        wv.loadUrl("http://sale.shop.example/bduanappstatic/protocol/protocol.shtml ");
        // The dialog is created before the button listeners so that both of them can dismiss it;
        // the two 0.8 values are passed straight to UiUtils.createDialog.
        final Dialog dialog = UiUtils.createDialog(this, root, 0.8f, 0.8f);
        tv_disaggree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Declining sends no request and leaves the switch off.
                mSbAutoReceive.setChecked(false);
            }

        });
        tv_aggree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The switch is not set here; it turns on only when associateStoreSuc is called.
                mPresenter.associateStore(new HashMap<String, String>());
            }
        });

    }

    private void initView() {
        mSbAutoReceive = (SwitchButton)findViewById(R.id.sb_auto_receive);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mLlAutoReceive = (LinearLayout)findViewById(R.id.ll_auto_receive);
    }


    @Override
    public void relieveStoreSuc(Boolean isSuc) {
        // The isSuc value is not read; any call to this method turns the switch off.
        mSbAutoReceive.setChecked(false);

    }

    @Override
    public void associateStoreSuc(Boolean isSuc) {
        // As in relieveStoreSuc, any call turns the switch on whatever isSuc holds.
        mSbAutoReceive.setChecked(true);

    }


    @Override
    public String getViewTag() {
        return TAG;
    }

    @Override
    public void isAssociatedStoreSuc(Boolean isSuc) {
        // The switch copies the reported association state directly.
        mSbAutoReceive.setChecked(isSuc);
    }

    @Override
    protected void onDestroy() {
        // Pending presenter requests are cancelled before the activity is torn down.
        if (mPresenter != null) {
            mPresenter.cancelRequest();
        }
        super.onDestroy();
    }




}
