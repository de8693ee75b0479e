/*
 * Lets the user pick a delivery address from a list and hands it back to the calling screen. On
 * create it reads the preselected id from the intent, wires the toolbar and list, and asks
 * AddressData for the address list. The shared listener then marks the preselected entry, shows
 * the list or the empty view, and keeps the response in addressResponse. Tapping an item returns
 * that entry as JSON with RESULT_OK, while back looks for the preselected id in the last response
 * and returns it or sets a custom result code. Any return from the manage screen reloads the list.
 */
package com.lordera.qichechaoren_business.order.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.response.AddressResponse;
import com.lordera.qichechaoren_business.order.adapter.AddressItemAdapter;
import com.lordera.qichechaoren_business.order.data.AddressData;

import java.util.List;

public class SelectAddressActivity extends BaseActivity2 implements View.OnClickListener, AdapterView.OnItemClickListener {
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.tv_manager)
    TextView mTvManager;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.lv_content)
    ListView mLvContent;
    @Bind(R.id.ll_empty)
    LinearLayout mLlEmpty;

    /**
     * Last non-null response from a list load, or null until one arrives; onBackPressed,
     * onItemClick and openManagerAddress all read it.
     */
    AddressResponse addressResponse;
    /**
     * Holds the "addressId" extra, or -1 when that extra is absent; it stays at the field default
     * 0 if there is no intent at all.
     */
    long selectedAddressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        // Binding must come before initViews, which uses the bound views, and
        // initSelectedAddressId must run before the load so the listener can mark the matching
        // entry.
        ButterKnife.bind(this);
        initSelectedAddressId();
        initViews();

        // The load is asynchronous, so the list stays empty until getAllAddressListener.suc runs.
        AddressData.GetAddress(context, getAllAddressListener);
    }

    private void initSelectedAddressId() {
        Intent intent = getIntent();
        if (intent != null) {
            selectedAddressId = intent.getLongExtra("addressId", -1);
        }
    }


    /**
     * Sets IsSelect on every entry, so only entries whose id equals selectedAddressId end up
     * marked and older marks are cleared; with ids 5 and 7 and a selected id of 7, only the second
     * is marked, and with -1 none match unless an entry has id -1.
     */
    private void markSelectedAddress(List<AddressResponse.InfoEntity> infoEntities) {
        for (AddressResponse.InfoEntity infoEntity : infoEntities) {
            if (infoEntity.getAddressId() == selectedAddressId) {
                infoEntity.IsSelect = true;
            } else {
                infoEntity.IsSelect = false;
            }
        }
    }

    private AddressData.GetAllAddressListener getAllAddressListener = new AddressData.GetAllAddressListener() {
        @Override
        public void suc(AddressResponse response) {
            // A null response leaves the screen and addressResponse unchanged.
            if (response == null) {
                return;
            }

            List<AddressResponse.InfoEntity> infoList = response.getInfo();
            // addressResponse is replaced here too, so an empty load does not keep the previous
            // list.
            if ((infoList == null || infoList.size() == 0)) {
                addressResponse = response;
                mLvContent.setVisibility(View.GONE);
                mLlEmpty.setVisibility(View.VISIBLE);
                // The title changes from the select wording to the manage wording when there is
                // nothing to choose.
                mToolbarTitle.setText("管理收货地址");
            } else {
                mLvContent.setVisibility(View.VISIBLE);
                mLlEmpty.setVisibility(View.GONE);
                // 这里需要判断哪一个项目被选中
                markSelectedAddress(infoList);

                addressResponse = response;
                // A new adapter is built on every non-empty load, including the reload after
                // returning from the manage screen.
                adapter = new AddressItemAdapter(context, response.getInfo(), itemClickListener);
                mLvContent.setAdapter(adapter);

            }
        }

        @Override
        public void failed() {

        }
    };

    private void initViews() {
        mToolbarTitle.setText("选择收货地址");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvManager.setOnClickListener(this);
        mLvContent.setOnItemClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // No list has arrived yet: the custom code is set unless a real id came in together with
        // the reapply flag, in which case no result is set here.
        if(addressResponse==null) {
            if (selectedAddressId == -1 ||  !getIntent().getBooleanExtra("REAPPLY_INVOICE_KEY", false)) {
                // 没有获取到收货地址数据
                setResult(0xff);
            }
            super.onBackPressed();
            return;
        }
        List<AddressResponse.InfoEntity> infoList = addressResponse.getInfo();
        // An empty list gets a different custom code under the same id and reapply-flag condition.
        if ((infoList == null || infoList.size() == 0)
            &&  (selectedAddressId == -1 ||  !getIntent().getBooleanExtra("REAPPLY_INVOICE_KEY", false)))
        {
            setResult(0xfe);
        }
        //重新选择   设置回退逻辑
        if (infoList == null || infoList.size() == 0 || selectedAddressId == -1) {
            super.onBackPressed();
            return;
        }
        // If the preselected entry is still in the list, for example after the manage screen's
        // reload, it is returned as JSON under the same key onItemClick uses.
        for (AddressResponse.InfoEntity entity : addressResponse.getInfo()) {
            if (entity.getAddressId() == selectedAddressId) {
                Intent intent = new Intent();
                intent.putExtra("addaddress_address", GsonUtils.toJson(entity));
                setResult(RESULT_OK, intent);
                super.onBackPressed();
                return;
            }
        }
        // The preselected id is not in the current list, so a third custom code is set under the
        // same condition.
        if (selectedAddressId == -1 ||  !getIntent().getBooleanExtra("REAPPLY_INVOICE_KEY", false)) {
            // 未找到已选中的收货地址
            setResult(0xfc);
        }
        super.onBackPressed();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_manager:
                openManagerAddress();
                break;
            default:
                break;
        }
    }

    private void openManagerAddress() {
        Intent intent = new Intent(this, ManagerAddressActivity.class);
        intent.putExtra("addaddress_address", GsonUtils.toJson(addressResponse));
        startActivityForResult(intent, 167);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code, including a cancel, triggers a reload so changes made on the manage
        // screen show up here.
        if (requestCode == 167) {
            AddressData.GetAddress(context, getAllAddressListener);
        }
    }

    AddressItemAdapter adapter;

    /**
     * onItemSelected does nothing; the choice is returned from onItemClick instead.
     */
    AddressItemAdapter.OnAddressSelectListener itemClickListener = new AddressItemAdapter.OnAddressSelectListener() {
        @Override
        public void onItemSelected(int index) {
        }
    };

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // adapter is only set after a non-empty load, so clicks before that are ignored.
        if (null != adapter) {
            adapter.selectItem(position);
            Intent intent = new Intent();
            intent.putExtra("addaddress_address", GsonUtils.toJson(addressResponse.getInfo().get(position)));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
