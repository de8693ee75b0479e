/*
 * Collects the bank account used to receive payments: card number, bank, province and city, branch
 * and, for an unlisted bank, a typed bank name, then posts them to the bank-update API. The bank
 * comes back from BankListActivity through onActivityResult. Province and city come from two
 * chained area requests that share one action sheet and the type field. Every text watcher and the
 * bank result call checkInput, which enables the submit button only when all required values are
 * present. All requests carry TAG so onDestroy can cancel them.
 */
package com.lordera.qichechaoren_business.librarypublic.activity.receivables;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Dimension;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Request;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.AreaBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.AreaResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.ActionSheetDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收款 --> 账户信息
 */
public class ReceivablesInputActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used both as the log tag and as the request tag that onDestroy cancels.
     */
    private static final String TAG = "ReceivablesInputActivity";
    private Toolbar mToolbar;
    private TextView mToolbarTitle;

    private ImageView iv_bank_icon;
    private ImageView bt_cardholder_note; //持卡人 ?
    private ImageView bt_bank_expenses_note; //开户银行支行 ?
    private Button bt_submit; //提交

    private TextView tv_cardholder; //持卡人姓名
    private EditText et_bank_no; //银行卡号
    private EditText et_bank_name; //银行卡
    private EditText et_address; // 地址
    private EditText et_branch_bank; //开户银行支行
    private EditText et_other_bank_name; //银行名称:其他
    private View ll_bank;
    private View ll_city;
    private View ll_other_bank_name;

    /**
     * Request code passed to startActivityForResult for the bank list and matched again in
     * onActivityResult.
     */
    private static final int BANK_LIST_REQUES = 1;
    /**
     * Values of type. TYPE_PROVINCE is 0, and it is also passed as the pid for the top-level area
     * request.
     */
    private static final int TYPE_PROVINCE = 0;
    private static final int TYPE_CITY = 1;

    /**
     * -1 means no bank picked yet; checkInput requires a value of at least 0.
     */
    private int mBankId = -1;
    /**
     * Builds the "province city" text: it is created on a province pick, appended on a city pick,
     * and emptied after it is shown or on cancel.
     */
    private StringBuffer sheng_shi_address;
    /**
     * Tells the shared sheet listener whether a pick is a province or a city; error, cancel and a
     * city pick all reset it to the province step.
     */
    private int type = TYPE_PROVINCE;
    private String provinceName;
    private String cityName;

    /**
     * These stay -1 until a full province and city pick completes, and both are set together at
     * that moment.
     */
    private int provinceCode = -1;
    private int cityCode = -1;
    // The picked province, kept apart until its city is picked too.
    private int pendingProvinceCode = -1;
    private String pendingProvinceName;
    /**
     * Reused holder for the area names shown in the sheet; it is cleared before each fill.
     */
    private ArrayList<String> nameList;
    /**
     * Kept as a field so the item listener can dismiss it; each area response replaces it.
     */
    private ActionSheetDialog actionSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivables_input);
        // Views must be looked up before initData attaches listeners to them.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Drops pending bank or area requests so their callbacks do not run on a destroyed screen.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void initView(){
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);

        iv_bank_icon = (ImageView) findViewById(R.id.iv_bank_icon);
        et_bank_name = (EditText) findViewById(R.id.et_bank_name);
        bt_cardholder_note = (ImageView) findViewById(R.id.bt_cardholder_note);
        bt_bank_expenses_note = (ImageView) findViewById(R.id.bt_bank_expenses_note);
        et_bank_no = (EditText) findViewById(R.id.et_bank_no);
        bt_submit = (Button) findViewById(R.id.bt_submit);

        tv_cardholder = (TextView) findViewById(R.id.tv_cardholder);
        et_address = (EditText) findViewById(R.id.et_address);
        et_branch_bank = (EditText) findViewById(R.id.et_branch_bank);
        et_other_bank_name = (EditText) findViewById(R.id.et_other_bank_name);
        ll_bank = findViewById(R.id.ll_bank);
        ll_city = findViewById(R.id.ll_city);
        ll_other_bank_name = findViewById(R.id.ll_other_bank_name);
    }

    private void initData(){
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbarTitle.setText("收款信息");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation starts ReceivablesCardActivity, the same as the back key in
                // onKeyDown.
                startActivity(new Intent(ReceivablesInputActivity.this, ReceivablesCardActivity.class));
            }
        });

        bt_cardholder_note.setOnClickListener(this);
        bt_bank_expenses_note.setOnClickListener(this);
        bt_submit.setOnClickListener(this);
        ll_bank.setOnClickListener(this);
        ll_city.setOnClickListener(this);

        // Taps on these two fields go to onClick, which opens the area picker or the bank list.
        et_address.setOnClickListener(this);
        et_address.setOnLongClickListener(null);
        et_bank_name.setOnClickListener(this);
        et_bank_name.setOnLongClickListener(null);

        // 银行卡号每4位插入一个空格
        et_bank_no.addTextChangedListener(new TextWatcher() {
            // beforeTextLength and index (spaces in the old text) are taken before each edit;
            // buffer holds the new text for reformatting.
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;
            int location = 0;
            int index = 0;
            private StringBuffer buffer = new StringBuffer();
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // The !isChanged test stops reformatting from repeating: setText in
                // afterTextChanged re-enters this watcher while isChanged is still true, so the
                // nested call clears it and skips the rebuild.
                if(onTextLength != beforeTextLength && onTextLength > 3 && !isChanged){
                    isChanged = true;
                }else{
                    isChanged = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

                beforeTextLength = s.length();
                if(buffer.length() > 0){
                    buffer.delete(0, buffer.length());
                }
                // Counts the spaces already in the old text so the cursor can be shifted only by
                // the spaces that are newly inserted.
                index = 0;
                for(int i=0;i<s.length();i++){
                    if(s.charAt(i) == ' ')
                        index ++;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(isChanged){
                    location = et_bank_no.getSelectionEnd();
                    int pos = 0;
                    // Strips every space before grouping, so pasted or edited text is regrouped
                    // from scratch.
                    while (pos < buffer.length()) {
                        if (buffer.charAt(pos) == ' ') {
                            buffer.deleteCharAt(pos);
                        } else {
                            pos++;
                        }
                    }
                    int j=0;
                    for (int i = 0; i < buffer.length(); i++) {
                        // Inserts a space at each index where i % 5 == 4. For example, "123456789"
                        // becomes "1234 56789" and then "1234 5678 9", with j = 2.
                        if (i % 5 == 4) {
                            buffer.insert(i, ' ');
                            j++;
                        }
                    }
                    // Typing the fifth digit into "1234" gives selection end 5, index 0 and j 1,
                    // so the cursor moves to 6, after "1234 5".
                    if(j > index){
                        location = location + (j - index);
                    }

                    String bank = buffer.toString();
                    // Clamps the cursor into 0..length, because removing a trailing space can make
                    // the text shorter than the old selection end.
                    if (location > bank.length()) {
                        location = bank.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    et_bank_no.setText(bank);
                    Selection.setSelection(et_bank_no.getText(), location);
                    isChanged = false;
                }

                // Runs on every change, including the nested one from setText: an empty field uses
                // 13sp plain text, and non-empty text uses 15sp fake-bold.
                if(s.length() == 0){
                    et_bank_no.setTextSize(Dimension.SP, 13);
                    et_bank_no.getPaint().setFakeBoldText(false);
                }
                else{
                    et_bank_no.setTextSize(Dimension.SP, 15);
                    et_bank_no.getPaint().setFakeBoldText(true);
                }

                checkInput();
            }

        });

        et_bank_name.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The bank icon is shown only while a bank name is present; the name is set from
                // the bank list result.
                if(editable.toString().length() > 0){
                    iv_bank_icon.setVisibility(View.VISIBLE);
                    et_bank_name.setTextSize(Dimension.SP, 14);
                }
                else {
                    iv_bank_icon.setVisibility(View.GONE);
                    et_bank_name.setTextSize(Dimension.SP, 13);
                }
                checkInput();
            }

        });
        et_other_bank_name.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // This field and the next two use 13sp when empty and 14sp otherwise, and each
                // recheck the submit condition.
                if(editable.length() == 0)
                    et_other_bank_name.setTextSize(Dimension.SP, 13);
                else
                    et_other_bank_name.setTextSize(Dimension.SP, 14);
                checkInput();
            }
        });
        et_address.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length() == 0)
                    et_address.setTextSize(Dimension.SP, 13);
                else
                    et_address.setTextSize(Dimension.SP, 14);
                checkInput();
            }

        });
        et_branch_bank.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length() == 0)
                    et_branch_bank.setTextSize(Dimension.SP, 13);
                else
                    et_branch_bank.setTextSize(Dimension.SP, 14);
                checkInput();
            }
        });

        // The cardholder name is read from stored preferences and shown as plain text, not edited
        // here.
        tv_cardholder.setText(SpUtil.getString("BANK_CARD_HOLDER"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the previous bank choice as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case BANK_LIST_REQUES:{

                    // If the id extra is absent, the current mBankId is kept.
                    mBankId = data.getIntExtra("id", mBankId);
                    String img = data.getStringExtra("img");
                    String bankName = data.getStringExtra("name");
                    boolean isOther = data.getBooleanExtra("other", false);

                    ImageLoader.loadImageSimple(this, img, iv_bank_icon);
                    et_bank_name.setText(bankName);

                    // The "other" flag shows the typed-bank-name row, and checkInput then requires
                    // that field.
                    if(isOther){
                        ll_other_bank_name.setVisibility(View.VISIBLE);
                    }
                    else{
                        ll_other_bank_name.setVisibility(View.GONE);
                    }

                    // setText above already ran checkInput, but that was before the row visibility
                    // changed, so it is run again.
                    checkInput();
                }
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts ReceivablesCardActivity and returns false in place of passing the key to
        // super.onKeyDown.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            startActivity(new Intent(ReceivablesInputActivity.this, ReceivablesCardActivity.class));
            return false;
        }
        else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.bt_cardholder_note) {
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(ReceivablesInputActivity.this).create();
            dialogBuilder.setTitle("持卡人说明");
            dialogBuilder.setMessage("如需修改持卡人请联系业务经理");
            dialogBuilder.setPositiveButton("我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            dialogBuilder.show();
        } else if (id == R.id.bt_bank_expenses_note) {
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(ReceivablesInputActivity.this).create();
            dialogBuilder.setTitle("开户银行支行");
            dialogBuilder.setMessage("开户银行支行是指银行卡开户行的分支机构名称,可以通过拨打银行电话查询!");
            dialogBuilder.setPositiveButton("我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            dialogBuilder.show();
        } else if (id == R.id.bt_submit) {
            // The button is enabled only when checkInput found all required values.
            httpUpdateBank();
        } else if (id == R.id.et_bank_name || id == R.id.ll_bank) {
            Intent intent = new Intent(ReceivablesInputActivity.this, BankListActivity.class);
            // The choice returns through onActivityResult under BANK_LIST_REQUES.
            startActivityForResult(intent, BANK_LIST_REQUES);
        } else if (id == R.id.et_address || id == R.id.ll_city) {
            // Blocks repeat taps while a province or city request is in flight. It is re-enabled
            // on error, on a city pick and on cancel.
            if (!ll_city.isClickable())
                return;
            ll_city.setClickable(false);
            // Passing TYPE_PROVINCE, which is 0, as pid asks for top-level areas.
            httpGetAddressInfo(TYPE_PROVINCE);
        }
    }

    /**
     *  修改门店银行卡信息
     */
    private void httpUpdateBank() {

        Map<String, String> params = new HashMap<String, String>();
        // Removes the grouping spaces so only the digits are sent.
        params.put("account", et_bank_no.getText().toString().replace(" ",""));  //银行卡号
        params.put("bankId",String.valueOf(mBankId));  //银行id，从银行列表中选择
        params.put("province",String.valueOf(provinceCode)); //省份id
        params.put("city",String.valueOf(cityCode)); //城市id
        // These names are null until a city pick completes, but submit stays disabled until then.
        params.put("provinceName", provinceName);//省份名
        params.put("cityName", cityName);//城市名
        params.put("branchAddress", et_branch_bank.getText().toString().trim());//开户银行支行
        params.put("otherBankName", et_other_bank_name.getText().toString().trim());//其他银行名称
        GsonRequest<TwlResponse<Boolean>> request = new GsonRequest<TwlResponse<Boolean>>(
                Request.Method.POST, ApiUrls.updateBankUrl, params,
                new TypeToken<TwlResponse<Boolean>>() {
                }.getType(), new Response.Listener<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                if (response != null) {
                    // Success is the branch where ResponseUtil.checkResponseCode returns false;
                    // only then is a toast shown and the account-detail screen opened through the
                    // route service.
                    if(!ResponseUtil.checkResponseCode(mContext,response.getCode(),response.getMsg())){
                        ToastUtil.showToast(ReceivablesInputActivity.this, "修改成功");
                        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToAccountDetailActivity();
                        startActivity(intent);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showToast(ReceivablesInputActivity.this, "修改门店银行卡信息失败");
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * pid is the parent area id: 0 for provinces, then the picked province's aid for its cities.
     */
    private void httpGetAddressInfo(final int pid){

        Map<String,String> params=new HashMap<String, String>();
        params.put("pid",pid + "");       //父级aid
        GsonRequest<AreaResponse> request = new GsonRequest<AreaResponse>(
                Request.Method.POST, ApiUrls.userAreaUrl, params,
                new TypeToken<AreaResponse>() {
                }.getType(), new Response.Listener<AreaResponse>() {
            @Override
            public void onResponse(AreaResponse response) {
                // Without a usable response the picker resets to the province step and re-enables
                // ll_city, so the user can tap again.
                if (response != null && !ResponseUtil.checkResponseCode(mContext, response.getCode(), response.getMsg())){
                    initDialog(response.getInfo());
                } else {
                    type = TYPE_PROVINCE;
                    ll_city.setClickable(true);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                type = TYPE_PROVINCE;
                ll_city.setClickable(true);
                LogUtils.warn(TAG, "httpGetAddressInfo failed:" + error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * 条目选择弹出框：省份、城市选择
     *
     */
    private void initDialog(final List<AreaBean> areas) {
        if(nameList == null){
            nameList = new ArrayList<String>();
        }else {
            nameList.clear();
        }
        for(AreaBean bean : areas){
            String name = bean.getAreaName();
            nameList.add(name);

        }
        // The sheet cannot be dismissed by the back key or an outside touch. It ends only through
        // an item pick or the cancel listener, and each of these restores type and clickability,
        // directly or through the follow-up request.
        actionSheetDialog = new ActionSheetDialog(ReceivablesInputActivity.this).build();
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(false);
        actionSheetDialog.addSheetItems(nameList, ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener(){

            @Override
            public void onClick(int which) {
                if(actionSheetDialog.isShowing())
                    actionSheetDialog.dismiss();

                // which is treated as 1-based: item 1 maps to areas.get(0).
                AreaBean bean = areas.get(which - 1);

                // The same dialog serves two steps. A province pick keeps it aside and fetches its
                // cities, and a city pick stores both, completes the address and resets to the
                // province step.
                switch(type){
                    // A province pick stores a trailing-space name, keeps its code as pending, and
                    // requests its cities. ll_city stays unclickable until that request ends.
                    case TYPE_PROVINCE:{
                        sheng_shi_address = new StringBuffer();
                        sheng_shi_address.append(bean.getAreaName() + " ");
                        type = TYPE_CITY;
                        pendingProvinceCode = bean.getAid();
                        pendingProvinceName = bean.getAreaName();//省份名
                        httpGetAddressInfo(pendingProvinceCode);
                    }
                    break;
                    case TYPE_CITY:{
                        sheng_shi_address.append(bean.getAreaName());
                        type = TYPE_PROVINCE;
                        // The codes are committed before setText, because setText runs the
                        // et_address watcher and its checkInput, which must already see both
                        // codes.
                        provinceCode = pendingProvinceCode;
                        provinceName = pendingProvinceName;
                        cityCode = bean.getAid();
                        cityName = bean.getAreaName();//城市名
                        //城市名和省份名合起来作为地址
                        et_address.setText(sheng_shi_address.toString().trim());
                        sheng_shi_address.setLength(0);
                        ll_city.setClickable(true);
                    }
                    break;
                }


            }
        });
        actionSheetDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cancel during the city step discards the half-built address. The pending
                // province stays but is overwritten by the next province pick.
                if(sheng_shi_address != null)
                    sheng_shi_address.setLength(0);
                type = TYPE_PROVINCE;
                ll_city.setClickable(true);
            }
        });
        // A response can arrive after finish() but before onDestroy cancels requests; the sheet is
        // not shown then.
        if (!isFinishing())
            actionSheetDialog.show();
    }

    private void checkInput(){

        boolean canSubmit;

        // Requires a picked bank, a card number, both area codes and a branch. For example, a
        // picked bank and a card number without a city still leave submit disabled.
        canSubmit = (mBankId >= 0);
        canSubmit = canSubmit && !StringUtil.isNullOrBlank(et_bank_no.getText().toString());
        canSubmit = (provinceCode >= 0 && cityCode >= 0) && canSubmit; //判断省份id和城市id是否有值
        canSubmit = !StringUtil.isNullOrBlank(et_branch_bank.getText().toString()) && canSubmit;

        // The typed bank name counts only while its row is visible, that is, after the bank list
        // returned the "other" flag.
        if(ll_other_bank_name.getVisibility() == View.VISIBLE){
            canSubmit = canSubmit && !StringUtil.isNullOrBlank(et_other_bank_name.getText().toString().trim());
        }

        bt_submit.setEnabled(canSubmit);
    }
}
