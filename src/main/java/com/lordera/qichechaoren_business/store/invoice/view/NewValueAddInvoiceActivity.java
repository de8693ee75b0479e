/*
 * Hosts a three-step flow for adding value-added invoice information: an input fragment, an upload
 * fragment and a status fragment shown in a CustomViewPager. The page changes when a ViewState
 * event arrives over EventBus while the activity is started. Each event moves the pager to the
 * event's index and refreshes the step header, which is made of the ValueAddView, three checkboxes
 * and an upload hint. A ReceiptBean passed in the intent bundle is kept in info and exposed
 * through getInfo and setInfo.
 */
package com.lordera.qichechaoren_business.store.invoice.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.ReceiptBean;
import com.lordera.qichechaoren_business.librarypublic.view.CustomViewPager;
import com.lordera.qichechaoren_business.librarypublic.view.ValueAddView;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.adapter.ValueAddFragmentPagerAdapter;
import com.lordera.qichechaoren_business.store.invoice.view.fragment.InputValueAddInfoFragment;
import com.lordera.qichechaoren_business.store.invoice.view.fragment.UploadValueAddFileFragment;
import com.lordera.qichechaoren_business.store.invoice.view.fragment.ValueAddUploadSucStatusFragment;
import com.lordera.qichechaoren_business.workorder.view.WebActivity;

import view.state.ViewState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewValueAddInvoiceActivity extends BaseActManagmentActivity {

    TextView toolbarTitle;
    TextView toolbarButton;
    Toolbar mToolBar;
    ValueAddView valueAddView;
    CustomViewPager vpValueAdd;
    TextView tv_upload_hint;

    private List<Fragment> listFragments = new ArrayList<>();
    /**
     * The order matches the pager pages, so entry i is the checkbox for step i; refreshHeader
     * checks it when i is at or before the current step.
     */
    private List<Integer> cbIds = Arrays.asList(R.id.cb_input, R.id.cb_upload, R.id.cb_result);

    /**
     * Stays null when no bean was passed, until getInfo creates an empty one.
     */
    private ReceiptBean info;

    @Override
    protected void onStart() {
        super.onStart();
        // Registration covers only onStart to onStop, so ViewState events posted while the
        // activity is stopped are not delivered and the page does not change; EventBus rejects a
        // second registration of the same subscriber, so the two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void initUI() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarButton = (TextView) findViewById(R.id.toolbar_button);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        valueAddView = (ValueAddView) findViewById(R.id.valueAddView);
        vpValueAdd = (CustomViewPager) findViewById(R.id.vp_value_add);
        tv_upload_hint = (TextView) findViewById(R.id.tv_upload_hint);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.add_value_add_info);
        toolbarButton.setText(R.string.value_add_instruction);
        mToolBar.setNavigationIcon(R.drawable.ic_back);

        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbarButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("url",
                                "http://sale.vendor.example/bduanappstatic/invoiceInstructions/index1.shtml"); //增值税发票说明文档
                        startActivity(intent);
                    }

                });
        vpValueAdd.setScanScroll(false);
        // Must run before the adapter is built, because the adapter is given listFragments and
        // would otherwise get an empty list.
        initFragment();
        ValueAddFragmentPagerAdapter adapter = new ValueAddFragmentPagerAdapter(getSupportFragmentManager(), listFragments);
        vpValueAdd.setAdapter(adapter);
    }

    private void initFragment() {
        // When the bundle is missing, info stays null and getInfo later supplies an empty
        // ReceiptBean.
        if (getIntent() != null && getIntent().getBundleExtra("BUNDLE") != null) {
            Bundle bundle = getIntent().getBundleExtra("BUNDLE");
            ReceiptBean bean = (ReceiptBean) bundle.getParcelable("RECEPIT_BEAN_KEY");
            info = bean;
        }
        InputValueAddInfoFragment vpOne = new InputValueAddInfoFragment();
        UploadValueAddFileFragment vpTwo = new UploadValueAddFileFragment();
        ValueAddUploadSucStatusFragment vpThree = new ValueAddUploadSucStatusFragment();
        // Insertion order fixes the page indices: 0 is input, 1 is upload and 2 is status.
        // ViewState indices and cbIds both depend on this order.
        listFragments.add(vpOne);
        listFragments.add(vpTwo);
        listFragments.add(vpThree);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_new_value_add_invoice;
    }

    @Override
    protected void initPresent() {

    }

    /**
     * POSTING runs the handler on the thread that posted the event, and the handler touches views,
     * so events must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ViewState state) {
        vpValueAdd.setCurrentItem(state.getIndex());
        refreshHeader(state);
    }

    private void refreshHeader(ViewState state) {
        valueAddView.setCurrentIndex(state.getIndex());
        valueAddView.invalidate();
        // Example: index 1 checks cb_input and cb_upload, unchecks cb_result and shows the upload
        // hint; index 0 checks only cb_input and hides the hint.
        for (int i = 0; i < cbIds.size(); i++) {
            if (i <= state.getIndex()) {
                ((AppCompatCheckBox) findViewById(cbIds.get(i))).setChecked(true);
            } else {
                ((AppCompatCheckBox) findViewById(cbIds.get(i))).setChecked(false);
            }
        }
        if (state.getIndex() == 1) {
            tv_upload_hint.setVisibility(View.VISIBLE);
        } else {
            tv_upload_hint.setVisibility(View.GONE);
        }
    }

    public ReceiptBean getInfo() {
        // Created lazily, so callers never get null; the same instance is returned until setInfo
        // replaces it.
        if (info == null) {
            info = new ReceiptBean();
        }
        return info;
    }

    /**
     * Passing null makes the next getInfo call create a fresh empty bean.
     */
    public void setInfo(ReceiptBean receipt) {
        this.info = receipt;
    }
}
