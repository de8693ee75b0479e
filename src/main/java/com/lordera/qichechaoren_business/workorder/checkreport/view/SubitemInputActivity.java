/*
 * Shows one inspection item for data entry and saves it. onCreate reads the item code and
 * inspection id from the intent, attaches a RemarkFragment for the memo and photos, and then calls
 * getData. getData loads the item through InputItemInfoModel, keeps it in mItemBean, sets the
 * title and renders it into mLlContent. Submit asks the fragment to upload its photos, and the
 * fragment answers through the listener methods implemented here. onUploadComplete then builds the
 * save request from the memo, the photo paths and every subitem of mItemBean.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.bean.ItemUploadBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InputItemBean;
import com.lordera.qichechaoren_business.workorder.checkreport.listener.OnRemarkUploadListenter;
import com.lordera.qichechaoren_business.workorder.checkreport.model.InputItemInfoModel;
import com.lordera.qichechaoren_business.workorder.checkreport.template.SubitemRenderer;
import com.lordera.qichechaoren_business.workorder.checkreport.view.fragment.RemarkFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: SubitemInputActivity
 * @Description: 单项录入页面
 */
public class SubitemInputActivity extends BaseActivity implements OnRemarkUploadListenter {
  @BindView(R.id.tv_back)
  IconFontTextView mTvBack;
  @BindView(R.id.tv_submit)
  TextView mTvSubmit;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.ll_content)
  LinearLayout mLlContent;

  /**
   * Both come from the launching intent and are sent as query parameters. The inspection id is
   * sent again when saving.
   */
  String mItemCode;
  long mInspectionId;
  public final static String ITEM_CODE_KEY = "itemCode";
  public final static String INSPECTIONID_KEY = "inspectionId";
  /**
   * Set only after a successful save, so the starting activity can tell a finished entry from a
   * plain exit.
   */
  public static int RESULT_CODE = 2000;
  LoadingDialog mAnimDialog;
  InputItemInfoModel inputItemInfoModel = new InputItemInfoModel(TAG);
  RemarkFragment remarkFragment;
  /**
   * Stays null until the first successful load, and submit does nothing while it is null.
   */
  InputItemBean mItemBean;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_subitem_input);
    ButterKnife.bind(this);
    mItemCode = getIntent().getStringExtra(ITEM_CODE_KEY);
    // A missing extra leaves -1, which is then sent as the string "-1".
    mInspectionId = getIntent().getLongExtra(INSPECTIONID_KEY, -1);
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
       // This only starts the photo upload; the save request itself goes out from
       // onUploadComplete.
       remarkFragment.upload();
      }
    });
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    // The fragment starts with an empty remark; initContent fills it in once the item has loaded.
    remarkFragment = RemarkFragment.newInstance("");
    remarkFragment.setUploadListenter(this);
    ft.replace(R.id.fl_remark, remarkFragment);
    ft.commit();
    getData();
  }

  private void getData() {
    Map<String, String> queryMap = new HashMap<>();
    queryMap.put("inspectionId", mInspectionId + "");
    queryMap.put("itemCode", mItemCode);
    inputItemInfoModel.getInputItemInfo(queryMap, new ICallBackV2<TwlResponse<InputItemBean>>() {
      @Override
      public void onResponse(TwlResponse<InputItemBean> response) {
        // A true result from checkResponse counts as failure: the message is logged and mItemBean
        // stays unset.
        if (ResponseUtil.checkResponse(SubitemInputActivity.this, response)) {
          Logger2.error(TAG, response.getMsg());
          return;
        }
        mItemBean = response.getInfo();
        mTvTitle.setText(String.format("录入%s检测", mItemBean.getItemName()));
        initContent(mItemBean);
      }

      @Override
      public void onErrorResponse(Exception e) {
        Logger2.error(TAG, e.getMessage());
      }
    });
  }

  private void initContent(InputItemBean mItemBean) {
    // Existing memo and photos are passed to the fragment only when at least one of them is
    // non-empty.
    if (!TextUtils.isEmpty(mItemBean.getMemo()) || !TextUtils.isEmpty(mItemBean.getPhotoUrl())) {
      remarkFragment.setRemarkInfoAndPhotoUrls(mItemBean.getMemo(), mItemBean.getPhotoUrl());
    }
    SubitemRenderer mSubitemRender = new SubitemRenderer(this, mLlContent);
    // The optional show-info text is added to the renderer before the subitems, which follow in
    // list order.
    if (!TextUtils.isEmpty(mItemBean.getShowInfo())) {
      mSubitemRender.addText(mItemBean.getShowInfo());
    }
    for (InputItemBean.SubItemROListBean subitem : mItemBean.getSubItemROList()) {
      mSubitemRender.addSubitem(subitem);
    }
  }

  @Override
  public void onUploadStart() {
    // Shown here and dismissed on every outcome of the upload or save: photo failure, server
    // error, rejection or completion.
    mAnimDialog.show();
  }

  @Override
  public void onUploadComplete(List<PhotoBean> list) {
    uploadItemInfo(list);

  }

  private void uploadItemInfo(List<PhotoBean> list) {
    Map<String, String> params = new HashMap<>();
    // Every value is sent as a string, so the ids are turned into text by concatenation.
    params.put("memo", remarkFragment.getRemarkInfo());
    params.put("itemName", mItemBean.getItemName());
    params.put("itemCode", mItemBean.getItemCode());
    params.put("operatorId", UserSession.getUserId() + "");
    params.put("inspectionId", mInspectionId + "");
    // A null or empty list gives a photoSize of 0, and no photoUrl entry is sent.
    params.put("photoSize", (list != null ? list.size() : 0) + "");
    if (list != null && list.size() != 0) {
      StringBuilder builder = new StringBuilder();
      for (PhotoBean bean : list) {
        builder.append(bean.getNetWorkPath());
        builder.append(",");
      }
      // Removes the trailing separator: for paths a and b the builder holds "a,b,", which becomes
      // "a,b".
      builder.deleteCharAt(builder.lastIndexOf(","));
      params.put("photoUrl", builder.toString());
    }

    List<ItemUploadBean.InspectionSaveTreeResultSubItemRO> inspectionSubItemROList = new ArrayList<>();
    for (InputItemBean.SubItemROListBean subItemROListBean : mItemBean.getSubItemROList()) {
      ItemUploadBean.InspectionSaveTreeResultSubItemRO subItemRO = new ItemUploadBean.InspectionSaveTreeResultSubItemRO();
      subItemRO.setSubItemCode(subItemROListBean.getSubItemCode());
      // Input type 2 sends the typed value. Every other type sends the chosen option codes
      // instead.
      if (subItemROListBean.getInputType() == 2) {
        subItemRO.setInputValue(subItemROListBean.getInputValue());
      } else {
        subItemRO.setOptionCodeList(subItemROListBean.getOptionCodeList());
      }
      inspectionSubItemROList.add(subItemRO);
    }
    // The subitem list goes as one JSON string inside the flat parameter map.
    params.put("inspectionSubItemROList", GsonUtils.toJson(inspectionSubItemROList));
    inputItemInfoModel.updateInputItemInfo(params, new ICallBackV2<TwlResponse<Long>>() {
      @Override
      public void onResponse(TwlResponse<Long> response) {
        if (ResponseUtil.checkResponse(SubitemInputActivity.this, response)) {
          Logger2.error(TAG, response.getMsg());
          mAnimDialog.dismiss();
          return;
        }
        // The info field holds a number, and only a value above zero counts as success. Zero or
        // less shows a failure toast and keeps the page open with its input.
        if (response.getInfo() > 0) {
          Toast.makeText(SubitemInputActivity.this, "录入成功", Toast.LENGTH_SHORT).show();
          setResult(RESULT_CODE);
          finish();
        } else {
          Toast.makeText(SubitemInputActivity.this, "录入失败", Toast.LENGTH_SHORT).show();
        }
        mAnimDialog.dismiss();
      }

      @Override
      public void onErrorResponse(Exception e) {
        mAnimDialog.dismiss();
        Logger2.error(TAG, e.getMessage());
      }
    });
  }

  @Override
  public void onUploadFail(final int pos) {
    // Runs on the UI thread because the dialog and toast must be touched there, and this callback
    // may come from another thread.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mAnimDialog.dismiss();
        Toast.makeText(SubitemInputActivity.this, "第" + pos + "张图片上传失败", Toast.LENGTH_SHORT).show();
      }
    });

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mAnimDialog = null;
  }
}
