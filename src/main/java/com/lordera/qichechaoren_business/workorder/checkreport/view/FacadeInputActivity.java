/*
 * Shows one inspection item's sub-items as tappable rows, lets the user pick one option per row
 * from a wheel picker, and saves the item with a remark and photos. onCreate reads the item code
 * and inspection id from the Intent, mounts RemarkFragment and calls getData.
 * handleItemInfoResponse stores the fetched item in mItemBean and builds the rows through
 * initContent. Submit asks the fragment to upload its photos, and the fragment reports back
 * through the OnRemarkUploadListenter callbacks. onUploadComplete then posts every sub-item answer
 * through uploadItemInfo. mTvValue and mSelectedSubItemRO hold the row last tapped, so the picker
 * callback knows which sub-item to update.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.bean.ItemUploadBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InputItemBean;
import com.lordera.qichechaoren_business.workorder.checkreport.listener.OnRemarkUploadListenter;
import com.lordera.qichechaoren_business.workorder.checkreport.model.InputItemInfoModel;
import com.lordera.qichechaoren_business.workorder.checkreport.view.fragment.RemarkFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：对外观项目录入
 **/
public class FacadeInputActivity extends BaseActivity implements OnRemarkUploadListenter {
    @BindView(R.id.tv_back)
    IconFontTextView mTvBack;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.ll_content)
    LinearLayout mLlContent;


    InputItemInfoModel inputItemInfoModel = new InputItemInfoModel(TAG);
    /**
     * Stays null until the item fetch succeeds; the submit button does nothing while it is null.
     */
    InputItemBean mItemBean;
    RemarkFragment remarkFragment;

    /**
     * Shown when the photo upload starts and dismissed on upload failure or on any save result;
     * onDestroy nulls it, so later callbacks check for null first.
     */
    LoadingDialog mAnimDialog;

    String mItemCode;
    /**
     * Holds -1 when the Intent carries no "inspectionId", and that -1 is still sent to the server
     * as a string.
     */
    long mInspectionId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facade_input);
        ButterKnife.bind(this);

        mItemCode = getIntent().getStringExtra("itemCode");
        mInspectionId = getIntent().getLongExtra("inspectionId", -1);
        mAnimDialog = new LoadingDialog(this);
        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBean == null) {
                    return;
                }
                // The save does not happen here: upload() drives onUploadStart, onUploadComplete
                // or onUploadFail, and only onUploadComplete goes on to uploadItemInfo.
                remarkFragment.upload();
            }
        });


        // The fragment is created and given its listener before getData, because initContent later
        // fills it through setRemarkInfoAndPhotoUrls.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        remarkFragment = RemarkFragment.newInstance("");
        remarkFragment.setUploadListenter(this);
        beginTransaction.replace(R.id.fl_remark, remarkFragment);
        beginTransaction.commit();
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("inspectionId", "" + mInspectionId);
        params.put("itemCode", mItemCode);
        inputItemInfoModel.getInputItemInfo(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                // The cast assumes the model answers this request with a TwlResponse holding an
                // InputItemBean.
                handleItemInfoResponse((TwlResponse<InputItemBean>) baseResponse);
            }

            @Override
            public void onErrorResponse(Exception e) {
                // A failed fetch is only logged, so the list stays empty and submit stays inert.
                LogUtils.error(TAG, e.getMessage());
            }
        });
    }

    public void handleItemInfoResponse(TwlResponse<InputItemBean> response) {
        // A true result from ResponseUtil.checkResponse is handled as a failure: the message is
        // logged and the screen is left unfilled.
        if (ResponseUtil.checkResponse(this, response)) {
            LogUtils.error(TAG, response.getMsg());
            return;
        }
        mItemBean = response.getInfo();
        mTvTitle.setText(String.format("录入%s检测", mItemBean.getItemName()));
        initContent(mItemBean);
    }

    /**
     * Parallel lists kept index for index: the picker shows options1ItemsStr, and the selected
     * index is mapped back to the bean in options1Items.
     */
    private ArrayList<InputItemBean.SubItemROListBean.OptionROListBean> options1Items = new ArrayList<>();
    private ArrayList<String> options1ItemsStr = new ArrayList<>();
    private OptionsPickerView pvOptions;

    private void initOptionData(List<InputItemBean.SubItemROListBean.OptionROListBean> arrayList) {
        // Cleared on every call so that the picker shows only the options of the row just tapped.
        options1Items.clear();
        options1ItemsStr.clear();
        for (InputItemBean.SubItemROListBean.OptionROListBean bean : arrayList) {
            options1Items.add(bean);
            options1ItemsStr.add(bean.getOptionName());
        }
    }

    /**
     * Rebuilt on each row tap, so the picker always reflects the current options1ItemsStr.
     */
    private void initOptionPicker() {
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Each selection replaces the sub-item's optionCodeList with a one-element list,
                // so only one option per sub-item is ever sent.
                if (mTvValue != null) {
                    options1Items.get(options1).setChecked(true);
                    List<String> codes = new ArrayList<>();
                    codes.add(options1Items.get(options1).getOptionCode());
                    mSelectedSubItemRO.setOptionCodeList(codes);
                    String str = options1Items.get(options1).getOptionName();
                    mTvValue.setText(str);
                    mTvValue.setTextColor(getTvColor(options1Items.get(options1).getOptionType()));
                }
            }
        })
                .setTitleText("")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.LTGRAY)
                .setCancelColor(getResources().getColor(R.color.quit_login_text_color))
                .setSubmitColor(getResources().getColor(R.color.quit_login_text_color))
                .setTextColorCenter(getResources().getColor(R.color.text_333333))
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();
        pvOptions.setPicker(options1ItemsStr);
    }


    /**
     * Type "2" and type "3" each get their own color; every other type gets the same default color
     * that getOption starts with.
     */
    private int getTvColor(String optType) {
        int color;
        switch (optType) {
            case "2":
                color = Color.parseColor("#F5B73B");
                break;
            case "3":
                color = Color.parseColor("#F42F34");
                break;
            default:
                color = Color.parseColor("#666666");
                break;
        }
        return color;
    }

    private void initContent(InputItemBean itemBean) {
        // Pre-fills the remark and photos in the fragment with the values already saved for this
        // item.
        remarkFragment.setRemarkInfoAndPhotoUrls(itemBean.getMemo(), itemBean.getPhotoUrl());
        for (final InputItemBean.SubItemROListBean item : itemBean.getSubItemROList()) {
            // Rows with input type 2 get no picker row; their stored inputValue is sent back
            // unchanged by uploadItemInfo.
            if (item.getInputType() == 2) {
                continue;
            }

            // The row is inflated with attachToRoot false and added to mLlContent only after it is
            // set up.
            RelativeLayout linearLayout = (RelativeLayout) LayoutInflater.from(FacadeInputActivity.this).inflate(R.layout.item_facade_input, mLlContent, false);
            TextView textView = linearLayout.findViewById(R.id.tv_name);
            textView.setText(item.getSubItemName());
            final TextView valueTv = linearLayout.findViewById(R.id.tv_value);
            // Besides giving the display text, getOption seeds the sub-item's optionCodeList from
            // the preselected option, so an untouched row is resent with its current choice.
            OptionDisplay optionDisplay = getOption(item, item.getOptionROList());
            // With no selected option the row keeps the placeholder text from its layout.
            if (!TextUtils.isEmpty(optionDisplay.optionName)) {
                valueTv.setText(optionDisplay.optionName);
                valueTv.setTextColor(optionDisplay.color);
            }
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Record the tapped row before building the picker; the selection callback
                    // writes into these two fields.
                    mTvValue = valueTv;
                    mSelectedSubItemRO = item;
                    initOptionData(item.getOptionROList());
                    initOptionPicker();
                    pvOptions.show();
                }
            });
            mLlContent.addView(linearLayout);
        }
    }

    /**
     * Set on each row tap and read by the picker callback; both stay null until the first tap.
     */
    InputItemBean.SubItemROListBean mSelectedSubItemRO;
    TextView mTvValue;

    // Uses the first selected option only
    private OptionDisplay getOption(InputItemBean.SubItemROListBean item, List<InputItemBean.SubItemROListBean.OptionROListBean> optionROList) {
        // These defaults are returned when no option has a getSelected() value of 1 or more.
        String optName = "";
        int color = Color.parseColor("#666666");
        for (InputItemBean.SubItemROListBean.OptionROListBean bean : optionROList) {
            if (bean.getSelected() < 1) {
                continue;
            }
            optName = bean.getOptionName();
            switch (bean.getOptionType()) {
                case "2":
                    color = Color.parseColor("#F5B73B");
                    break;
                case "3":
                    color = Color.parseColor("#F42F34");
                    break;
                default:
                    break;
            }
            // The preselected option is marked checked, matching what a picker selection does.
            bean.setChecked(true);
            List<String> codes = new ArrayList<>();
            codes.add(bean.getOptionCode());
            item.setOptionCodeList(codes);
            break;
        }
        return new OptionDisplay(optName, color);
    }

    /**
     * Name and color pair returned by getOption; initContent reads its private fields directly
     * from the outer class.
     */
    public static class OptionDisplay {
        private String optionName;
        private int color;

        OptionDisplay(String optionName, int color) {
            this.optionName = optionName;
            this.color = color;
        }
    }


    @Override
    public void onUploadStart() {
        // Covers the whole photo upload and save; it is dismissed in onUploadFail, in the save
        // error callback or in handleSaveResponse.
        mAnimDialog.show();
    }

    @Override
    public void onUploadComplete(List<PhotoBean> photoList) {
        uploadItemInfo(photoList);
    }

    @Override
    public void onUploadFail(final int failFlag) {
        // The callback is posted to the UI thread before it touches the dialog and shows a toast;
        // failFlag is shown as the number of the photo that failed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAnimDialog != null) {
                    mAnimDialog.dismiss();
                }
                Toast.makeText(FacadeInputActivity.this, "第" + failFlag + "张图片上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAnimDialog = null;
    }

    private void uploadItemInfo(List<PhotoBean> photoList) {
        Map<String, String> params = new HashMap<>();
        params.put("memo", remarkFragment.getRemarkInfo());
        params.put("itemName", mItemBean.getItemName());
        params.put("itemCode", mItemBean.getItemCode());
        // Every value goes into a string map, so numbers are concatenated with an empty string.
        params.put("operatorId", "" + UserSession.getUserId());
        params.put("inspectionId", "" + mInspectionId);
        params.put("photoSize", "" + photoList.size());

        // Joins the network paths with commas and removes the trailing comma: paths a and b give
        // "a,b," and then "a,b". With no photos, photoUrl is left out.
        if (photoList != null && photoList.size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (PhotoBean photoBean : photoList) {
                builder.append(photoBean.getNetWorkPath());
                builder.append(",");
            }
            builder.deleteCharAt(builder.lastIndexOf(","));
            params.put("photoUrl", builder.toString());
        }
        // Each sub-item is sent: input-type 2 rows carry their inputValue, and all others carry
        // the optionCodeList set by getOption or by the picker.
        List<ItemUploadBean.InspectionSaveTreeResultSubItemRO> subItemROLists = new ArrayList<>();
        for (InputItemBean.SubItemROListBean subItemROList : mItemBean.getSubItemROList()) {
            ItemUploadBean.InspectionSaveTreeResultSubItemRO item = new ItemUploadBean.InspectionSaveTreeResultSubItemRO();
            item.setSubItemCode(subItemROList.getSubItemCode());
            if (subItemROList.getInputType() == 2) {
                item.setInputValue(subItemROList.getInputValue());
            } else {
                item.setOptionCodeList(subItemROList.getOptionCodeList());
            }
            subItemROLists.add(item);
        }
        // The sub-item list travels as one JSON string inside the form parameters.
        params.put("inspectionSubItemROList", GsonUtils.toJson(subItemROLists));
        inputItemInfoModel.updateInputItemInfo(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                handleSaveResponse((TwlResponse<Long>) baseResponse);
            }

            @Override
            public void onErrorResponse(Exception e) {
                if (mAnimDialog != null) {
                    mAnimDialog.dismiss();
                }
                LogUtils.error(TAG, e.getMessage());
                Toast.makeText(FacadeInputActivity.this, "录入失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A positive id from the server counts as success: the result code is set and the screen
     * closes. Zero or less shows a failure toast and keeps the screen open. The dialog is
     * dismissed on every path.
     */
    public void handleSaveResponse(TwlResponse<Long> response) {
        if (ResponseUtil.checkResponse(this, response)) {
            LogUtils.error(TAG, response.getMsg());
            if (mAnimDialog != null) {
                mAnimDialog.dismiss();
            }
            return;
        }
        if (response.getInfo() > 0) {
            Toast.makeText(FacadeInputActivity.this, "录入成功", Toast.LENGTH_SHORT).show();
            // The caller receives SubitemInputActivity.RESULT_CODE as the result.
            setResult(SubitemInputActivity.RESULT_CODE);
            finish();
        } else {
            Toast.makeText(FacadeInputActivity.this, "录入失败", Toast.LENGTH_SHORT).show();
        }
        if (mAnimDialog != null) {
            mAnimDialog.dismiss();
        }
    }
}
