/*
 * Collects a bank card number, cardholder name and card expiry month and year, checks them as the
 * user types, and asks the presenter to send a signing verification code before moving on to the
 * payment screen. onCreate reads the order extras, creates the loading dialog and presenter, binds
 * the views, then attaches watchers and click listeners. Text watchers, focus listeners and the
 * date picker show or hide per-field error rows, and the next button is enabled only while the
 * agreement box is ticked and card, name and date all pass. next() sends the request, and the
 * presenter answers through signVerifyCodeSuc or fail.
 */
package com.lordera.qichechaoren_business.order.order_sure.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lanrorex.TrafficSignPresenter;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.CardNumberWatcher;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.PickerView;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.order_sure.contract.TrafficSignContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 签约及短信验证码
 */
public class TrafficSignActivity extends BaseActivity
     implements View.OnClickListener, TrafficSignContract.View {

  /**
   * Request code handed to the presenter with the verify-code call; it is the only request code
   * this screen sends.
   */
  private static final int    REQ_CODE_SIGN_VERIFY_CODE = 0XFF;
  private              String mChannelToken;
  private              String mOrderId;
  private              long   mOrderPrice;
  private              String mActID;

  private LoadingDialog mAnimDialog;
  private String        mName;
  /**
   * Month and year are kept as numeric strings because isData and the picker's confirm handler
   * parse them with Integer.parseInt. The starting year "1" matches no picker entry, so the year
   * picker opens on the current year.
   */
  private String        mCurrentMonth     = "1";
  private String        mCurrentYear      = String.valueOf(1);
  private String        mCardNum;
  /**
   * Expiry in YYMM form, e.g. "3103" for March of a year ending in 31. It stays empty until the
   * picker is confirmed, is sent as expiryDate and is forwarded as KEY_CARD_DATA.
   */
  private String        mSendData         = "";

  private TrafficSignContract.Presenter mPresenter;

  private Toolbar mToolBar;
  private TextView mToolbarTitle;
  private CheckBox  mCbChoose;
  private TextView  mTvXieyi;

  private IconFontTextView mNameRight;
  private IconFontTextView mDateRight;

  private TextView mTvNext;

  private TextView                mEtData;
  private TextView                mTvTip;
  private EditText                mTvCardNum;
  private RelativeLayout          mLayoutCarNum;
  private ImageView               mCarNumRight;
  private LinearLayout            mCarNumError;
  private RelativeLayout          mLayoutName;
  private LinearLayout            mNameError;
  private LinearLayout            mCarIdError;
  private RelativeLayout          mLayoutData;
  private LinearLayout            mDataError;
  private LinearLayout            mSafeError;
  private LinearLayout            mPhoneError;
  private EditText                mEtName;
  private LinearLayout            mLayoutXieyi;
  private TextView                mTvNameTip;
  private TextView                mTvDataTip;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_traffic_sign);
    // These four extras are passed unchanged to PayAfterTrafficSignActivity on success; a missing
    // price becomes 0.
    mChannelToken = getIntent().getStringExtra("KEY_CHANNEL_TOKEN");
    mOrderId = getIntent().getStringExtra("KEY_ORDER_ID");
    mOrderPrice = getIntent().getLongExtra("KEY_ORDER_PRICE", 0);
    mActID = getIntent().getStringExtra("KEY_ACT_ID");

    mAnimDialog = new LoadingDialog(this);
    mPresenter = new TrafficSignPresenter(this);
    // initView must run first because initUI and action dereference the view fields it fills.
    initView();
    initUI();
    action();
  }

  @Override
  protected void onDestroy() {
    if (mPresenter != null) {
      // Asks the presenter to cancel its outstanding request before the activity is torn down.
      mPresenter.cancelRequest();
    }
    super.onDestroy();
  }

  private void action() {
    // Routes clicks on the agreement link, both help icons, the date field and the next button to
    // onClick.
    UiUtils.setViewsOnClickListener(this, mTvXieyi, mNameRight, mDateRight, mEtData, mTvNext);
  }

  private void initUI() {
    mToolBar.setNavigationIcon(R.drawable.ic_back);
    mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    mToolbarTitle.setText(R.string.fill_bank_info);

    mCbChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ticking or unticking the agreement re-evaluates the whole form, not just the checkbox.
        mTvNext.setEnabled(isAllFill());
      }
    });

    // One watcher is shared by the card, name and date fields. It only hides error rows, when a
    // field becomes valid or is cleared, and never shows them. Errors appear on focus loss, in
    // check(), or when the picker is confirmed.
    SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (isCardNoOrEmpty()) {
          mCarNumError.setVisibility(View.GONE);
        }
        if (isNameOrEmpty()) {
          mNameError.setVisibility(View.GONE);
        }
        if (isDataOrEmpty()) {
          mDataError.setVisibility(View.GONE);
        }
        mTvNext.setEnabled(isAllFill());
      }
    };
    // The validators remove spaces before measuring, so any spacing this watcher leaves in the
    // card field does not affect validity.
    mTvCardNum.addTextChangedListener(new CardNumberWatcher(mTvCardNum));
    mTvCardNum.addTextChangedListener(simpleTextWatcher);
    mEtName.addTextChangedListener(simpleTextWatcher);
    mEtData.addTextChangedListener(simpleTextWatcher);

    mTvCardNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // Empty counts as acceptable, so leaving an untouched field does not raise an error.
        if (!hasFocus) {
          // 失去焦点
          if (!isCardNoOrEmpty()) {
            mCarNumError.setVisibility(View.VISIBLE);
          }
        }
      }
    });

    mEtName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
          // 失去焦点
          if (!isNameOrEmpty()) {
            mNameError.setVisibility(View.VISIBLE);
          }
        }
      }
    });
  }

  private boolean isAllFill() {
    // Date validity also depends on mCurrentYear and mCurrentMonth, not only on the date text.
    return mCbChoose.isChecked() && isCardNo() && isName() && isData();
  }

  private void initView() {
    mToolbarTitle =
         (TextView) findViewById(R.id.toolbar_title);
    mToolBar = (Toolbar) findViewById(R.id.toolbar);
    mLayoutCarNum = (RelativeLayout) findViewById(R.id.layout_carNum);
    mTvTip = (TextView) findViewById(R.id.tv_tip);
    mTvCardNum = (EditText) findViewById(R.id.tv_cardNum);
    mCarNumRight = (ImageView) findViewById(R.id.carNum_right);
    mCarNumError = (LinearLayout) findViewById(R.id.carNum_error);
    mLayoutName = (RelativeLayout) findViewById(R.id.layout_name);
    mTvNameTip = (TextView) findViewById(R.id.tv_name_tip);
    mEtName = (EditText) findViewById(R.id.et_name);
    mNameRight = (IconFontTextView) findViewById(R.id.name_right);
    mNameError = (LinearLayout) findViewById(R.id.name_error);
    mCarIdError = (LinearLayout) findViewById(R.id.carId_error);
    mLayoutData = (RelativeLayout) findViewById(R.id.layout_data);
    mTvDataTip = (TextView) findViewById(R.id.tv_data_tip);
    mEtData = (TextView) findViewById(R.id.et_data);
    mDateRight = (IconFontTextView) findViewById(R.id.date_right);
    mDataError = (LinearLayout) findViewById(R.id.data_error);
    mSafeError = (LinearLayout) findViewById(R.id.safe_error);
    mPhoneError = (LinearLayout) findViewById(R.id.phone_error);
    mLayoutXieyi = (LinearLayout) findViewById(R.id.layout_xieyi);
    mCbChoose = (CheckBox) findViewById(R.id.cb_choose);
    mTvXieyi = (TextView) findViewById(R.id.tv_xieyi);
    mTvNext = (TextView) findViewById(R.id.tv_next);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.tv_xieyi) {
      // Gets a web-page intent from the route service and passes the agreement page under the
      // "url" extra.
      Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToWebActivity();
      intent.putExtra("url", "http://sale.shop.example/appstatic/kefu/agreement.html");
      startActivity(intent);
    } else if (id == R.id.name_right) {
      // 姓名说明
      AlertDialogBuilder mainBuilder = new AlertDialogBuilder(this);
      mainBuilder.create();
      mainBuilder.setTitle(getString(R.string.name_right_title));
      mainBuilder.setMessage(getString(R.string.name_right_msg));
      mainBuilder.show();
    } else if (id == R.id.date_right) {
      AlertDialogBuilder mainBuilder = new AlertDialogBuilder(this);
      mainBuilder.create();
      mainBuilder.setTitle(getString(R.string.data_right_title));
      mainBuilder.setMessage(getString(R.string.data_right_msg));
      // Unlike the name help dialog, the expiry help dialog also shows an illustration.
      mainBuilder.setImage(R.drawable.img_term_of_validity);
      mainBuilder.show();
    } else if (v.getId() == R.id.et_data) {
      chooseData();
    } else if (v.getId() == R.id.tv_next) {
      next();
    }
  }

  /**
   * Flags card and name fields that hold invalid, non-empty text; empty fields get no error. The
   * date is checked separately by the picker's confirm handler.
   */
  private void check() {
    // 银行卡号
    if (!isCardNoOrEmpty()) {
      mCarNumError.setVisibility(View.VISIBLE);
    }

    // 姓名
    if (!isNameOrEmpty()) {
      mNameError.setVisibility(View.VISIBLE);
    }
  }

  private boolean isCardNo() {
    // A card number is valid when it has more than 11 characters after removing spaces. For
    // example, "6222 0212 3456" gives 12 and passes, while 11 characters fail. The characters
    // themselves are not checked.
    return mTvCardNum.getText().toString().replace(" ", "").length() > 11;
  }

  private boolean isCardNoOrEmpty() {
    // length() here counts the raw text, spaces included, so only a truly empty field counts as
    // empty.
    return isCardNo() || mTvCardNum.length() == 0;
  }

  private boolean isNameOrEmpty() {
    return isName() || mEtName.length() == 0;
  }

  private boolean isDataOrEmpty() {
    return isData() || mEtData.length() == 0;
  }

  private boolean isName() {
    // Needs at least 2 characters after removing spaces, and the stripped text must pass
    // StringUtil.isWordOrChinese; a single character always fails.
    return mEtName.getText()
                  .toString()
                  .replace(" ", "")
                  .length() > 1 && StringUtil.isWordOrChinese(mEtName.getText()
                                                                     .toString()
                                                                     .replace(" ", ""));
  }

  @SuppressWarnings("ConstantConditions")
  private void showDataDialog() {
    // Built fresh on each open; the pickers are final so the confirm handler can read their
    // selections.
    final Dialog mBottomDialog = new Dialog(this, R.style.AlertDialogStyle);
    View view = getLayoutInflater().inflate(R.layout.view_pop_data, null);
    final PickerView monthPicker = (PickerView) view.findViewById(R.id.pv_month);
    final PickerView yearPicker = (PickerView) view.findViewById(R.id.pv_year);
    List<String> monthList = new ArrayList<>();
    int monthIndex = 0;
    // Months 1 to 12, preselecting the stored month, e.g. "3" gives index 2 and the default "1"
    // gives index 0.
    for (int i = 1; i < 12 + 1; i++) {
      monthList.add(String.valueOf(i));
      if (String.valueOf(i).equals(mCurrentMonth)) {
        monthIndex = i - 1;
      }
    }
    monthPicker.setData(monthList);
    monthPicker.setSelected(monthIndex);

    List<String> yearList = new ArrayList<>();
    int yearIndex = 0;
    // Years run from the current year up to, but not including, the loop's fixed bound. The index
    // is the offset from the current year, so a stored year two after the current one gives index
    // 2. A stored year outside the list leaves index 0.
    for (int i = DateUtils2.getCurrentYear(); i < 2046; i++) {
      yearList.add(String.valueOf(i));
      if (String.valueOf(i).equals(mCurrentYear)) {
        yearIndex = i - DateUtils2.getCurrentYear();
      }
    }
    yearPicker.setData(yearList);
    yearPicker.setSelected(yearIndex);

    view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mBottomDialog.dismiss();
      }
    });
    view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Pads the month to two digits and keeps the year's last two digits. Month "3" with a year
        // ending in "31" shows "03/31" and stores "3103".
        mCurrentMonth = monthPicker.getSelectedData();
        mCurrentYear = yearPicker.getSelectedData();
        String month = mCurrentMonth;
        if (Integer.parseInt(mCurrentMonth) < 10) {
          month = "0" + mCurrentMonth;
        }
        String year = mCurrentYear.substring(mCurrentYear.length() - 2, mCurrentYear.length());
        mEtData.setText(month + "/" + year);
        mSendData = year + month;

        mBottomDialog.dismiss();
        // Setting the text already fired the shared watcher, which can only hide errors. This
        // explicit check is what shows the error for an expired month.
        if (!isData()) {
          mDataError.setVisibility(View.VISIBLE);
        } else {
          mDataError.setVisibility(View.GONE);
        }
      }
    });
    mBottomDialog.setContentView(view);
    mBottomDialog.show();
  }

  private boolean isData() {
    // Valid when the date text has at least 2 characters and either the year is later than the
    // current one or the month is at least the current month. With current month 5, picking 4 in
    // the current year fails, while 4 in a later year passes.
    return mEtData.getText()
                  .toString()
                  .replace(" ", "")
                  .length() > 1 && (Integer.parseInt(mCurrentYear) > DateUtils2.getCurrentYear() || Integer.parseInt(mCurrentMonth) >= DateUtils2.getCurrentMonth());
  }

  /**
   * Validates the card and name fields before opening the picker.
   */
  void chooseData() {
    check();
    showDataDialog();
  }

  void next() {
    // The loading dialog stays up until the presenter calls signVerifyCodeSuc or fail; both
    // dismiss it.
    mAnimDialog.show();
    // Name and card number are stored stripped of spaces because signVerifyCodeSuc forwards these
    // fields to the next screen.
    mName = mEtName.getText()
                   .toString()
                   .replace(" ", "");
    mCardNum = mTvCardNum.getText()
                         .toString()
                         .replace(" ", "");
    Map<String, Object> params = new HashMap<>();
    params.put("expiryDate", mSendData);
    params.put("cardName", mName);
    params.put("cardNo", mCardNum);
    params.put("cardType", 1);
    params.put("channelToken", mChannelToken);
    mPresenter.signVerifyCode(params, REQ_CODE_SIGN_VERIFY_CODE);
  }

  @Override
  public void signVerifyCodeSuc(TwlResponse<Boolean> response) {
    mAnimDialog.dismiss();
    Intent intent = new Intent(mContext, PayAfterTrafficSignActivity.class);
    intent.putExtra("KEY_CARD_NO", mCardNum);
    intent.putExtra("cardName", mName);
    intent.putExtra("KEY_CARD_DATA", mSendData);
    intent.putExtra("KEY_CHANNEL_TOKEN", mChannelToken);
    intent.putExtra("KEY_ORDER_ID", mOrderId);
    intent.putExtra("KEY_ORDER_PRICE", mOrderPrice);
    intent.putExtra("KEY_ACT_ID", mActID);
    startActivity(intent);
    finish();
  }

  @Override
  public String getViewTag() {
    // Returns the TAG inherited from BaseActivity as this view's tag.
    return TAG;
  }

  @Override
  public void fail(int errorCode) {
    // Only the loader is dismissed and the error code is ignored, so the filled form stays on
    // screen for another try.
    mAnimDialog.dismiss();
  }
}
