/*
 * Shows the user's delivery addresses in a list and hands the one picked back to the caller.
 * onCreate binds the views, wires the toolbar and listeners, then asks AddressData for the list.
 * The load listener caches the response as JSON in shared preferences, marks default entries as
 * selected and builds the adapter. A pick ends the screen by one of two routes: the adapter's
 * checkbox callback puts the entry as JSON into the result intent, while a row tap posts the entry
 * on EventBus and sets RESULT_OK with no data. The manage button opens ManagerAddressActivity with
 * request code 167, and any result for that code reloads the list.
 */
package com.lordera.qichechaoren_business.userinfo.address.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.address.AddressData;
import com.lordera.qichechaoren_business.userinfo.address.adapter.AddressItemAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择收货地址页面
 */
public class SelectAddressActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener{
    TextView mToolbarTitle;
    Toolbar mToolbar;
    LinearLayout mLlEmpty;
    ListView mLvContent;
    /**
     * Last load result, null until the first load succeeds; the click handlers index its info list
     * with the same positions the adapter uses, because that list is what the adapter receives.
     */
    GoodAddressInfo mAddressResponse;
    AddressItemAdapter mAdapter;
    TextView mTvManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mTvManager = (TextView) findViewById(R.id.tv_manager);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mLvContent = (ListView) findViewById(R.id.lv_content);
        mLlEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        init();
        // The load starts only after init, so the listener finds the views already found and
        // wired.
        AddressData.getAddressList(mContext,mGetAllAddressListener);
    }

    private void getMyIntent() {
        if(getIntent() == null)return;
    }

    private AddressItemAdapter.ICheckBoxClickListener checkedBoxClicked = new AddressItemAdapter.ICheckBoxClickListener(){

        @Override
        public void onclicked(int position) {
            Intent intent = new Intent();
            // The position comes from the adapter built on mAddressResponse.getInfo(), so it
            // indexes that same list; the entry travels back as a JSON string under the
            // "addaddress_address" key.
            String addressModel = GsonUtils.toJson(mAddressResponse.getInfo().get(position));
            intent.putExtra("addaddress_address",addressModel);
            setResult(RESULT_OK,intent);
            finish();
        }


    };
    /**
     * IsSelect mirrors each entry's default flag, so only default entries start selected; for
     * example default flags false, true, false give IsSelect false, true, false.
     */
    private void setChecked(List<GoodAddressInfo.InfoEntity> entities){
        for(GoodAddressInfo.InfoEntity entity : entities){
            if(entity.isDefault()){
                entity.IsSelect = true ;
            }else{
                entity.IsSelect = false;
            }
        }
    }
    private AddressData.GetAllAddressListener mGetAllAddressListener = new AddressData.GetAllAddressListener() {
        @Override
        public void suc(GoodAddressInfo data) {
            mAddressResponse = data;
            // The cache is written before the empty check, so an empty or null-list response still
            // replaces what was stored.
            SpUtil.putString("SP_USER_ALL_ADDR_KEY", GsonUtils.toJson(data));
            // A null response, a null list and an empty list all show the empty view; an adapter
            // from an earlier load is detached.
            if(mAddressResponse == null || mAddressResponse.getInfo() == null || mAddressResponse.getInfo().size() == 0){
                mLlEmpty.setVisibility(View.VISIBLE);
                mAdapter = null;
                mLvContent.setAdapter(null);
                return;
            }
            setChecked(mAddressResponse.getInfo());
            mLlEmpty.setVisibility(View.GONE);
            mAdapter = new AddressItemAdapter(mContext,mAddressResponse.getInfo(),checkedBoxClicked);
            mLvContent.setAdapter(mAdapter);
        }

        @Override
        public void failed() {
            // A failed load only shows the empty view; any list and adapter from an earlier load
            // stay attached.
            mLlEmpty.setVisibility(View.VISIBLE);
        }
    };
    private void init(){
        mToolbarTitle.setText("选择收货地址");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
        mTvManager.setOnClickListener(this);
        mLvContent.setOnItemClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if(v.getId() == R.id.tv_manager){
            managerClick();
        }
    }

    private void managerClick() {
        Intent intent = new Intent(this, ManagerAddressActivity.class);
        // Serializes whatever the last load stored, so the manage screen starts from the same data
        // this list shows.
        String s = GsonUtils.toJson(mAddressResponse);
        intent.putExtra("addaddress_address",s);
        startActivityForResult(intent,167);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked, so returning from the manage screen reloads the list
        // even when it was cancelled.
        if(requestCode == 167){
            AddressData.getAddressList(mContext,mGetAllAddressListener);
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // mAdapter is null before a successful load and after an empty one, so taps are ignored
        // then.
        if(mAdapter != null){
            mAdapter.onItemClick(position);
            GoodAddressInfo.InfoEntity infoEntiyi = mAddressResponse.getInfo().get(position);
            EventBus.getDefault().post(infoEntiyi);
            // Unlike the checkbox route, no intent is attached; a caller receives the tapped entry
            // only through the EventBus post.
            setResult(RESULT_OK);
            finish();
        }

    }
}
