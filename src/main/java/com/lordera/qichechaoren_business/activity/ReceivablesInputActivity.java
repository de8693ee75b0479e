/*
 * Collects new receiving bank card details and submits them to ApiUrls.updateBankUrl. The bank
 * comes back from BankListActivity through onActivityResult. The province and city come from two
 * rounds of AreaPickerDialog fed by loadAreas. The card number, branch and optional other-bank
 * name are typed in. Every input path ends in updateSubmitState, which enables submit only when
 * all required values are present. cityLayout's clickable flag doubles as a busy flag for the area
 * selection, and the toolbar arrow and the back key both open ReceivablesCardActivity rather than
 * going back.
 */
package com.lordera.qichechaoren_business.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.AreaBean;
import com.lordera.qichechaoren_business.librarypublic.response.AreaResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.CacheUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.AreaPickerDialog;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.AccountDetailActivity;

import app.config.ApiUrls;
import app.network.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 点击修改跟换银行卡，修改收款信息，填写界面
 */
public class ReceivablesInputActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tag set on both the submit request and the area requests, so that onDestroy can cancel
     * whatever is still queued or in flight.
     */
    private static final String TAG = "ReceivablesInputActivity";

    private TextView cardholderText;
    private ImageView bankIcon;
    private ImageView cardholderNoteButton;
    private ImageView bankExpensesNoteButton;
    private EditText bankNoInput;
    private EditText addressInput;
    private EditText otherBankInput;
    private EditText branchBankInput;
    private Button submitButton;
    private View bankLayout;
    private View cityLayout;
    private View otherBankLayout;
    private Toolbar toolbar; //标题
    private TextView toolbarTitle;//标题title
    private EditText bankNameInput;

    /**
     * -1 means no bank has been picked yet. updateSubmitState treats any negative id as missing,
     * and onActivityResult keeps the old id when a result lacks one.
     */
    private int bankId = -1;
    private int addressLevel = 0; //用于记录用户当前选择到的行政级别
    /**
     * Both stay -1 until a city is confirmed in the picker; only then are they and the two names
     * below filled, and submit requires both ids to be non-negative.
     */
    private int provinceId = -1, cityId = -1; //省市
    private String provinceName; //省市名称
    private String cityName;
    private int pendingProvinceId = -1; //已选省份，选完城市后才生效
    private String pendingProvinceName;
    private StringBuffer addressBuffer; //用于记录用户选择的地址值

    private ArrayList<String> areaNames; //解析所得地址名集合
    private AreaPickerDialog areaPicker;

    //=========================以下为静态变量==============
    private static final int REQUEST_CODE_BANK_LIST = 1;
    /**
     * Parent id for the first picker round; the entry chosen in that round is held as the
     * province.
     */
    private static final int ROOT_AREA_ID = 0;
    /**
     * Value of addressLevel while the second round is open; the entry picked then is taken as the
     * city.
     */
    private static final int ADDRESS_LEVEL_CITY = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivables_input);

        initViews();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void initViews() {
        //标题
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        bankIcon = (ImageView) findViewById(R.id.iv_bank_icon);
        bankNameInput = (EditText) findViewById(R.id.et_bank_name);
        cardholderNoteButton = (ImageView) findViewById(R.id.bt_cardholder_note);
        bankExpensesNoteButton = (ImageView) findViewById(R.id.bt_bank_expenses_note);
        bankNoInput = (EditText) findViewById(R.id.et_bank_no);
        submitButton = (Button) findViewById(R.id.bt_submit);

        cardholderText = (TextView) findViewById(R.id.tv_cardholder);
        addressInput = (EditText) findViewById(R.id.et_address);
        branchBankInput = (EditText) findViewById(R.id.et_branch_bank);
        otherBankInput = (EditText) findViewById(R.id.et_other_bank_name);

        bankLayout = findViewById(R.id.ll_bank);
        cityLayout = findViewById(R.id.ll_city);
        otherBankLayout = findViewById(R.id.ll_other_bank_name);
    }

    private void initListeners() {
        //标题
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbarTitle.setText("收款信息");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new ReceivablesCardActivity instead of calling onBackPressed; this
                // activity is not finished here.
                Intent intent = new Intent(ReceivablesInputActivity.this, ReceivablesCardActivity.class);
                startActivity(intent);
            }
        });

        cardholderNoteButton.setOnClickListener(this);
        bankExpensesNoteButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        bankLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        addressInput.setOnClickListener(this);
        addressInput.setOnLongClickListener(null); //禁止长点击
        bankNameInput.setOnClickListener(this);
        bankNameInput.setOnLongClickListener(null); //禁止长点击

        // Regroups the card number into blocks of four separated by spaces as the user types, and
        // moves the cursor forward by the number of spaces the regrouping added.
        bankNoInput.addTextChangedListener(new TextWatcher() {
            int lastLength = 0;
            int currentLength = 0;
            boolean needSeperator = false;
            // Holds the number of spaces in the text before the edit, not a position;
            // afterTextChanged compares it with the count after regrouping.
            int lastSpacePos = 0;
            int selStart = 0;
            // Rebuilt on every edit: cleared in beforeTextChanged and filled with the full new
            // text in onTextChanged, so afterTextChanged regroups a copy rather than the Editable
            // itself.
            private StringBuffer sb = new StringBuffer();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentLength = s.length();
                sb.append(s.toString());
                // Regrouping is requested only when the length changed and is above three
                // characters. The setText in afterTextChanged re-enters this watcher while
                // needSeperator is still true, so the !needSeperator test makes that nested pass
                // clear the flag and skip regrouping.
                if (currentLength != lastLength && currentLength > 3 && !needSeperator) {
                    needSeperator = true;
                } else {
                    needSeperator = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // lastLength and the space count describe the text before this edit; the space
                // count is later used to shift the cursor.
                lastLength = s.length();
                if (sb.length() > 0) {
                    sb.delete(0, sb.length());
                }
                lastSpacePos = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        lastSpacePos++;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (needSeperator) {
                    // Cursor position in the edited text, adjusted below for any spaces the
                    // regrouping adds.
                    selStart = bankNoInput.getSelectionEnd();
                    int i = 0;
                    // Strips every space. Index i is not advanced after a deletion because the
                    // next character has moved into slot i.
                    while (i < sb.length()) {
                        if (sb.charAt(i) == ' ') {
                            sb.deleteCharAt(i);
                            continue;
                        }
                        i++;
                    }
                    int equlePos = 0;
                    // Inserts a space at each index j where j % 5 == 4, giving four digits plus a
                    // separator per group. Because sb grows inside the loop, later indexes already
                    // count earlier spaces: "123456789" gets spaces at 4 and 9, giving "1234 5678
                    // 9" with equlePos 2, while "12345678" becomes "1234 5678" with no trailing
                    // space.
                    for (int j = 0; j < sb.length(); j++) {
                        if (j % 5 == 4) {
                            sb.insert(j, ' ');
                            equlePos++;
                        }
                    }
                    // Only a gain in spaces moves the cursor. Typing the fifth digit turns "1234"
                    // (0 spaces) into "1234 5" (1 space), so the cursor moves from 5 to 6. When
                    // spaces are lost the cursor stays put, and it is then clamped to the new text
                    // length.
                    if (equlePos > lastSpacePos) {
                        selStart = selStart + (equlePos - lastSpacePos);
                    }
                    String content = sb.toString();
                    if (selStart > content.length()) {
                        selStart = content.length();
                    } else if (selStart < 0) {
                        selStart = 0;
                    }
                    // setText replaces the Editable and fires this watcher again, so setSelection
                    // uses the freshly fetched text, and the flag is cleared only afterwards.
                    bankNoInput.setText(content);
                    Selection.setSelection(bankNoInput.getText(), selStart);
                    needSeperator = false;
                }
                // An empty field uses the small plain size of the hint; any text switches to 15sp
                // with fake bold.
                if (s.length() == 0) {
                    bankNoInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    bankNoInput.getPaint().setFakeBoldText(false);
                } else {
                    bankNoInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    bankNoInput.getPaint().setFakeBoldText(true);
                }

                // Runs on every change, including the nested pass caused by the setText above.
                updateSubmitState();
            }
        });

        // Shows the bank icon only while a bank name is present. The name arrives through
        // onActivityResult, since a click on this field opens the bank list.
        bankNameInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() <= 0) {
                    bankIcon.setVisibility(View.GONE);
                    bankNameInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                } else {
                    bankIcon.setVisibility(View.VISIBLE);
                    bankNameInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                updateSubmitState();
            }
        });
        otherBankInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    otherBankInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                } else {
                    otherBankInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                updateSubmitState();
            }
        });

        addressInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    addressInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                } else {
                    addressInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                updateSubmitState();
            }
        });

        branchBankInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    branchBankInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                } else {
                    branchBankInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                updateSubmitState();
            }
        });
        // The holder name comes from CacheUtils, where ReceivablesCardActivity stores it; it is
        // shown in a TextView here, not an input.
        cardholderText.setText(CacheUtils.get(ReceivablesCardActivity.EXTRA_BANK_CARD_HOLDER));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored before data is read, so the current bank stays in place.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_BANK_LIST:
                // If the result carries no id, the previous bankId is kept.
                bankId = data.getIntExtra("id", bankId);
                String bankImgUrl = data.getStringExtra("img");
                String bankName = data.getStringExtra("name");
                boolean isOtherBank = data.getBooleanExtra("other", false);
                ImageUtils.loadImage(this, bankImgUrl, bankIcon);
                // Setting the name fires bankNameInput's watcher, which shows the icon and resizes
                // the text.
                bankNameInput.setText(bankName);

                // A result flagged as other reveals the other-bank-name field, which
                // updateSubmitState then requires to be non-blank.
                if (isOtherBank) {
                    otherBankLayout.setVisibility(View.VISIBLE);
                } else {
                    otherBankLayout.setVisibility(View.GONE);
                }

                // Called again after the visibility change, because the watcher fired by setText
                // ran while the old visibility was still in place.
                updateSubmitState();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens ReceivablesCardActivity and returns false without passing the event
        // to super; every other key gets the default handling.
        boolean state = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(ReceivablesInputActivity.this, ReceivablesCardActivity.class));
        } else {
            state = super.onKeyDown(keyCode, event);
        }

        return state;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_submit: //完成并提交
                submitAccount();
                break;
            case R.id.bt_cardholder_note: //持卡人说明
                final AlertDialogBuilder cardholderNoteDialog = new AlertDialogBuilder(this).create();
                cardholderNoteDialog.setTitle("持卡人说明");
                cardholderNoteDialog.setMessage("如需修改持卡人请联系业务经理");
                cardholderNoteDialog.setPositiveButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                cardholderNoteDialog.show();
                break;
            // The bank row and the bank name field both open BankListActivity with the same
            // request code, so onActivityResult handles both the same way.
            case R.id.ll_bank:
                //启动银行卡列表页面
                startActivityForResult(new Intent(this, BankListActivity.class), REQUEST_CODE_BANK_LIST);
                break;
            case R.id.et_bank_name:
                //启动银行卡列表页面
                startActivityForResult(new Intent(this, BankListActivity.class), REQUEST_CODE_BANK_LIST);
                break;
            // The row and the address field start the same selection. cityLayout's clickable flag
            // is cleared first, so repeated taps cannot start a second load while a round is
            // pending. A failed load, the picker's cancel listener and a completed city pick all
            // set it again.
            case R.id.ll_city:
                //选择City地址
                if (!cityLayout.isClickable())
                    break;
                cityLayout.setClickable(false);
                loadAreas(ROOT_AREA_ID);
                break;
            case R.id.et_address:
                //选择City地址
                if (!cityLayout.isClickable())
                    break;
                cityLayout.setClickable(false);
                loadAreas(ROOT_AREA_ID);
                break;
            case R.id.bt_bank_expenses_note:
                final AlertDialogBuilder bankExpensesNoteDialog = new AlertDialogBuilder(this).create();
                bankExpensesNoteDialog.setTitle("开户银行支行");
                bankExpensesNoteDialog.setMessage("开户银行支行是指银行卡开户行的分支机构名称,可以通过拨打银行电话查询!");
                bankExpensesNoteDialog.setPositiveButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                bankExpensesNoteDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the form as POST fields. The account has its grouping spaces removed, so "1234 5678 9"
     * is sent as "123456789". The branch and other-bank names are trimmed, the ids are sent as
     * text, and the other-bank name is sent even when its field is hidden.
     */
    private void submitAccount() {
        Map<String, String> params = new HashMap<>();
        params.put("account", bankNoInput.getText().toString().replace(" ", ""));
        params.put("bankId", String.valueOf(bankId));
        params.put("province", String.valueOf(provinceId));
        params.put("city", String.valueOf(cityId));
        params.put("provinceName", provinceName);
        params.put("cityName", cityName);
        params.put("branchAddress", branchBankInput.getText().toString().trim());
        params.put("otherBankName", otherBankInput.getText().toString().trim());

        // 1 = POST
        GsonRequest request = new GsonRequest<TwlResponse<Boolean>>(1, ApiUrls.updateBankUrl, params,
                new TypeToken<TwlResponse<Boolean>>() {
                }.getType(), new Response.Listener<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                handleSubmitResponse(response);
            }

            public void handleSubmitResponse(TwlResponse<Boolean> response) {
                // A null response does nothing. Otherwise ResponseUtil.hasError decides, and only
                // when it reports no error is the success toast shown and AccountDetailActivity
                // opened.
                if (response != null) {
                    if (ResponseUtil.hasError(mContext, response.getCode(), response.getMsg())) {
                    } else {
                        ToastUtil.showToast(ReceivablesInputActivity.this, "修改成功");
                        Intent intent = new Intent(ReceivablesInputActivity.this, AccountDetailActivity.class);
                        startActivity(intent);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network-level failure only shows a toast; the form keeps its values, so the
                // user can submit again.
                ToastUtil.showToast(ReceivablesInputActivity.this, "修改门店银行卡信息失败");
            }
        });

        // Matches the tag that onDestroy cancels.
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Requests the children of area pId: ROOT_AREA_ID for the first round, then the chosen
     * province's aid for the second. A successful response goes straight to showAreaPicker. A
     * null, error-coded or failed response resets the selection to level 0 and makes cityLayout
     * clickable again, so the next tap restarts from the first round.
     */
    private void loadAreas(int pId) {
        Map<String, String> params = new HashMap<>();
        params.put("pid", pId + "");

        // 1 = POST
        GsonRequest request = new GsonRequest<AreaResponse>(1, ApiUrls.userAreaUrl, params,
                new TypeToken<AreaResponse>() {
                }.getType(), new Response.Listener<AreaResponse>() {
            @Override
            public void onResponse(AreaResponse response) {
                handleAreaResponse(response);
            }

            public void handleAreaResponse(AreaResponse response) {
                if (response != null && !ResponseUtil.hasError(mContext, response.getCode(), response.getMsg())) {
                    showAreaPicker(response.getInfo());
                } else {
                    addressLevel = 0;
                    cityLayout.setClickable(true);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                addressLevel = 0;
                cityLayout.setClickable(true);
                LogUtils.error(TAG, "httpGetAddressInfo failed:" + error);
            }
        });

        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    private void showAreaPicker(final List<AreaBean> areas) {
        // The name list is reused between rounds and rebuilt in the same order as areas, so a
        // picker position maps back to the matching AreaBean.
        if (areaNames == null) {
            areaNames = new ArrayList<>();
        } else {
            areaNames.clear();
        }
        for (AreaBean areaBean : areas) {
            String name = areaBean.getAreaName();
            areaNames.add(name);
        }

        // A new dialog is built for each round. It cannot be dismissed by back or outside touches,
        // so a round ends only through a selection or the cancel listener.
        areaPicker = new AreaPickerDialog(ReceivablesInputActivity.this).init();
        areaPicker.setCancelable(false);
        areaPicker.setCanceledOnTouchOutside(false);
        areaPicker.setAreas(areaNames, AreaPickerDialog.PickerTheme.Blue, new AreaPickerDialog.OnAreaSelectListener() {
            @Override
            public void onAreaSelect(int position) {
                if (areaPicker.isShowing()) {
                    areaPicker.dismiss();
                }

                // Positions are treated as one-based: position 1 maps to areas index 0.
                AreaBean areaBean = areas.get(position - 1);
                // This is a two-step selection. At level 0 the province is held and its cities
                // are requested. At level 1 the city completes the address and the held province
                // is stored with it; for example, "A " + "B" shows "A B", and the level returns
                // to 0.
                switch (addressLevel) {
                    case 0:
                        addressBuffer = new StringBuffer();
                        addressBuffer.append(areaBean.getAreaName() + " ");
                        addressLevel = ADDRESS_LEVEL_CITY;
                        pendingProvinceId = areaBean.getAid();
                        pendingProvinceName = areaBean.getAreaName();
                        loadAreas(pendingProvinceId);
                        break;
                    case ADDRESS_LEVEL_CITY:
                        addressBuffer.append(areaBean.getAreaName());
                        addressLevel = 0;
                        // Province and city are committed together only here, so cancelling during
                        // the city round keeps the previously saved pair.
                        provinceId = pendingProvinceId;
                        provinceName = pendingProvinceName;
                        cityId = areaBean.getAid();
                        cityName = areaBean.getAreaName();
                        // Setting the text fires addressInput's watcher, which calls
                        // updateSubmitState; the ids are assigned before this so that check sees
                        // them.
                        addressInput.setText(addressBuffer.toString().trim());
                        addressBuffer.setLength(0);
                        cityLayout.setClickable(true);
                        break;
                }
            }
        });
        areaPicker.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addressBuffer is still null if the very first round is cancelled before any
                // pick.
                if (addressBuffer != null) {
                    addressBuffer.setLength(0);
                }
                addressLevel = 0;
                cityLayout.setClickable(true);
            }
        });
        // The response arrives asynchronously and may come after the activity has started
        // finishing; the dialog is not shown in that case.
        if (!isFinishing()) {
            areaPicker.show();
        }
    }

    /**
     * 更新提交按钮状态
     */
    private void updateSubmitState() {
        // Starts from true and turns false on any missing value: a bank id, a card number, both
        // province and city ids, a branch name, and a non-blank other-bank name only while that
        // field is visible. The card number and branch are checked as typed, while the other-bank
        // name is trimmed first.
        boolean canSubmit = true;
        if (bankId < 0) {
            canSubmit = false;
        }
        if (StringUtil.isEmpty(bankNoInput.getText().toString())) {
            canSubmit = false;
        }
        if (provinceId < 0 || cityId < 0) {
            canSubmit = false;
        }
        if (StringUtil.isEmpty(branchBankInput.getText().toString())) {
            canSubmit = false;
        }
        if (otherBankLayout.getVisibility() == View.VISIBLE &&
                StringUtil.isEmpty(otherBankInput.getText().toString().trim())) {
            canSubmit = false;
        }
        submitButton.setEnabled(canSubmit);
    }

}
