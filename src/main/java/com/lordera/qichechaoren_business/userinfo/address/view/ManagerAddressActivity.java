/*
 * Lists the user's saved delivery addresses and opens EditAddressActivity to add or edit them.
 * getMyIntent first fills the list from the JSON stored in SpUtil under "SP_USER_ALL_ADDR_KEY",
 * with no network call. When the editor returns a change, the list is fetched again through
 * AddressData, and the listener writes the result back under the same key and rebuilds or
 * refreshes the adapter. The toolbar add icon opens the editor empty, and tapping a row opens it
 * with that row's entity as JSON.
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
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.address.AddressData;
import com.lordera.qichechaoren_business.userinfo.address.adapter.AddressItemAdapter;

/**
 * 用户地址管理activity
 */

public class ManagerAddressActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    IconFontTextView mIvToolBarRight;
    AddressItemAdapter mAdapter;
    LinearLayout mLlEmpty;
    ListView mLvContent;
    GoodAddressInfo mAddressResponse;
    Toolbar mToolbar;
    TextView mToolbarTitle;
    TextView mTvManager;
    /**
     * Set to the tapped row's position in onItemClick.
     */
    private int mRecordPos;
    /**
     * Request code shared by both add and edit launches; onActivityResult checks it before
     * reloading.
     */
    private static final int REQUEST_EDIT_ADDRESS = 0xa8;

    private AddressData.GetAllAddressListener mGetAllAddressListener = new AddressData.GetAllAddressListener() {
        @Override
        public void suc(GoodAddressInfo result) {
            // The JSON cache is overwritten with every result, including an empty one, so the next
            // screen open shows the latest list.
            mAddressResponse = result;
            // 获取最新的地址列表，并且存到sp中
            SpUtil.putString("SP_USER_ALL_ADDR_KEY",GsonUtils.toJson(result));
            // The empty view is shown when the result is null or has no entries. The adapter is
            // created here when none was created from the cache.
            if(null != result && null != result.getInfo() && result.getInfo().size() > 0){
                mLlEmpty.setVisibility(View.GONE);
                // An adapter is made only when none exists, either from the cache or from an
                // earlier result; otherwise its list is swapped and the view refreshed.
                if(null == mAdapter){
                    mAdapter = new AddressItemAdapter(mContext, result.getInfo(), 1);
                    mLvContent.setAdapter(mAdapter);
                }else{
                    mAdapter.setList(result.getInfo());
                    mAdapter.notifyDataSetChanged();
                }
            }else{
                mLlEmpty.setVisibility(View.VISIBLE);
                if(null != mAdapter){
                    // Dropping the adapter means the next non-empty result builds a fresh one.
                    mAdapter = null;
                    mLvContent.setAdapter(null);
                }
            }
        }

        @Override
        public void failed() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);

        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mIvToolBarRight = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        mTvManager = (TextView) findViewById(R.id.tv_manager);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mLvContent = (ListView) findViewById(R.id.lv_content);
        mLlEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        mContext = this;
        init();
        getMyIntent();
    }

    private void getMyIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            // Shows the last cached list at once; it is refreshed only after the editor reports a
            // change.
            mAddressResponse =
                    GsonUtils.fromJson(SpUtil.getString("SP_USER_ALL_ADDR_KEY"), GoodAddressInfo.class);

            // An adapter is set for a non-null list even when it is empty; the check below then
            // shows the empty view as well.
            if (mAddressResponse != null && mAddressResponse.getInfo() != null) {
                mAdapter = new AddressItemAdapter(mContext, mAddressResponse.getInfo(), 1);
                mLvContent.setAdapter(mAdapter);
            }

            if (mAddressResponse == null ||
                    mAddressResponse.getInfo() == null || mAddressResponse.getInfo().size() == 0) {
                mLlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    private void init() {

        mToolbarTitle.setText("管理收货地址");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ManagerAddressActivity.this.finish();
            }
        });
        mTvManager.setVisibility(View.GONE);
        mIvToolBarRight.setVisibility(View.VISIBLE);
        // The add icon is a glyph from an icon font string resource.
        mIvToolBarRight.setText(getString(R.string.icon_font_add));
        mIvToolBarRight.setOnClickListener(this);
        mTvManager.setVisibility(View.GONE);
        mLvContent.setOnItemClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_toolbar_right) {
            Intent intent = new Intent(mContext, EditAddressActivity.class);
            startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is returned with no data intent.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The editor's 257 and 258 results carry a data intent and reload here. A delete (259)
        // carries none and is handled by the next branch. A back press from the editor gives
        // RESULT_CANCELED with no data and triggers no reload.
        if(requestCode==REQUEST_EDIT_ADDRESS&&data!=null){
            AddressData.getAddressList(mContext,mGetAllAddressListener);
        }else if(requestCode==REQUEST_EDIT_ADDRESS&&resultCode==259){//删除收货地址成功
            AddressData.getAddressList(mContext,mGetAllAddressListener);
        }else if(requestCode==REQUEST_EDIT_ADDRESS&&resultCode==257){
            AddressData.getAddressList(mContext,mGetAllAddressListener);
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position,
        long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        if (mAdapter != null) {
            Intent intent = new Intent(mContext, EditAddressActivity.class);
            // Guards against a position beyond the current list; the adapter and mAddressResponse
            // can hold different lists until a reload finishes.
            if(mAddressResponse.getInfo()==null||mAddressResponse.getInfo().size() <= position){
                return;
            }
            // The editor parses this JSON and enters edit mode because the extra is present.
            intent.putExtra("selected_address",
                GsonUtils.toJson(mAddressResponse.getInfo().get(position)));
            startActivityForResult(intent,REQUEST_EDIT_ADDRESS);
            mRecordPos = position;
        }
    }


}
