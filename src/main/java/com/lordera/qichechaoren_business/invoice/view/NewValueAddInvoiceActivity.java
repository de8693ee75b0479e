/*
 * Hosts a three-step flow for value-add invoice information: a pager holds the input, upload and
 * result fragments, and each StepChangeEvent received through EventBus moves it to that step's
 * page. Events arrive only between onStart and onStop, while the activity is registered. On each
 * step change updateStepView brings the indicators in line with the page: valueAddView's index,
 * the three checkboxes and the upload hint banner. A ReceiptBean read from the launching intent is
 * held here and exposed through getReceipt and setReceipt.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import butterknife.Bind;

import de.greenrobot.event.EventBus;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.invoice.adapter.InvoiceFragmentAdapter;
import com.lordera.qichechaoren_business.invoice.event.StepChangeEvent;
import com.lordera.qichechaoren_business.invoice.view.fragment.InputValueAddInfoFragment;
import com.lordera.qichechaoren_business.invoice.view.fragment.UploadValueAddFileFragment;
import com.lordera.qichechaoren_business.invoice.view.fragment.ValueAddUploadSucStatusFragment;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.ReceiptBean;
import com.lordera.qichechaoren_business.librarypublic.view.CustomViewPager;
import com.lordera.qichechaoren_business.librarypublic.view.ValueAddView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewValueAddInvoiceActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar mToolBar;

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    @Bind(R.id.toolbar_button)
    TextView toolbarButton;

    @Bind(R.id.valueAddView)
    ValueAddView valueAddView;

    @Bind(R.id.vp_value_add)
    CustomViewPager vpValueAdd;
    @Bind(R.id.tv_upload_hint)
    TextView tv_upload_hint;

    /**
     * 所有fragment
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Read in initFragments from the intent's "BUNDLE" extra; it stays null when the intent or
     * that bundle is missing, and getReceipt then substitutes an empty bean.
     */
    private ReceiptBean receipt;

    /**
     * 存checkbox的id
     */
    private List<Integer> checkBoxIds = Arrays.asList(R.id.cb_input, R.id.cb_upload, R.id.cb_result);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_value_add_invoice;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits step events to the time the
        // activity is visible; events posted while it is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void initView() {
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.add_value_add_info);
        toolbarButton.setText(R.string.value_add_instruction);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开说明
                Intent intent = new Intent(NewValueAddInvoiceActivity.this, ValueAddInstructionActivity.class);
                startActivity(intent);
            }
        });
        vpValueAdd.setScanScroll(false);
        // initFragments must fill the list before the adapter below is built from it.
        initFragments();

        InvoiceFragmentAdapter adapter = new InvoiceFragmentAdapter(getSupportFragmentManager(), fragments);
        vpValueAdd.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * The order of addition fixes the page indexes: 0 input, 1 upload, 2 result. onEvent uses the
     * step number as this index, and checkBoxIds uses the same order.
     */
    private void initFragments() {
        if (getIntent() != null && getIntent().getBundleExtra("BUNDLE") != null) {
            receipt = getIntent().getBundleExtra("BUNDLE").getParcelable("RECEPIT_BEAN_KEY");
        }

        InputValueAddInfoFragment inputValueAddInfoFragment = new InputValueAddInfoFragment();
        UploadValueAddFileFragment uploadValueAddFileFragment = new UploadValueAddFileFragment();
        ValueAddUploadSucStatusFragment valueAddUploadSucStatusFragment = new ValueAddUploadSucStatusFragment();

        fragments.add(inputValueAddInfoFragment);
        fragments.add(uploadValueAddFileFragment);
        fragments.add(valueAddUploadSucStatusFragment);

    }

    /**
     * EventBus calls this onEvent method on the posting thread, so the event must be posted from
     * the main thread because the method changes views. The step is used directly as a page index,
     * so valid steps are 0 to 2.
     */
    public void onEvent(StepChangeEvent stepChangeEvent) {
        vpValueAdd.setCurrentItem(stepChangeEvent.getStep());
        updateStepView(stepChangeEvent);
    }

    /**
     * 均要根据导向改变view
     * 1 步骤
     * 2 文字
     * 3 banner
     *
     * @param stepChangeEvent
     */
    private void updateStepView(StepChangeEvent stepChangeEvent) {
        valueAddView.setCurrentIndex(stepChangeEvent.getStep());
        valueAddView.invalidate();
        // Checkboxes up to and including the step are checked and later ones are cleared; for step
        // 1, cb_input and cb_upload are checked and cb_result is cleared.
        for (int i = 0; i < checkBoxIds.size(); i++) {
            if (i <= stepChangeEvent.getStep()) {
                ((AppCompatCheckBox) findViewById(checkBoxIds.get(i))).setChecked(true);
            } else {
                ((AppCompatCheckBox) findViewById(checkBoxIds.get(i))).setChecked(false);
            }
        }
        // Only the upload step shows the hint; steps 0 and 2 set it to GONE so it takes no layout
        // space.
        if (stepChangeEvent.getStep() == 1) {
            //显示banner
            tv_upload_hint.setVisibility(View.VISIBLE);
        } else {
            //隐藏banner
            tv_upload_hint.setVisibility(View.GONE);
        }
    }

    /**
     * Never returns null: when no bean was received, an empty ReceiptBean is created once and
     * kept, so later calls return that same instance.
     */
    public ReceiptBean getReceipt() {
        if (receipt == null) {
            receipt = new ReceiptBean();
        }
        return receipt;
    }

    /**
     * Replaces the held bean; passing null makes the next getReceipt call create a new empty one.
     */
    public void setReceipt(ReceiptBean receipt) {
        this.receipt = receipt;
    }
}
