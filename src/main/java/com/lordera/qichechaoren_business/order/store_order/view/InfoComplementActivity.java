/*
 * Collects a car plate number and an optional photo, then opens the verification-code confirm
 * screen with both plus the code this screen was started with. The plate has two parts. The
 * province prefix is picked from a popup grid into tv_car_license_province, and the rest is typed
 * into et_car_num through CustomKeyboardView. Each text change recomputes mIsCarNumber and then
 * enables or disables the commit button from it. A picked photo returns through resultselectPics
 * and is uploaded, and the returned URL is kept in picUrl. Showing the province popup dims the
 * window, and the popup's dismiss listener restores it.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.lordera.qccr.utils.ScreenUtil;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.activity.image.ShowPictureFileAtivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GlideUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.CustomKeyboardView;
import com.lordera.qichechaoren_business.order.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：信息完善界面
 * 描    述: 填写车牌号并上传图片后跳转至核验码输入界面
 */
public class InfoComplementActivity extends ShowPictureFileAtivity {


    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.et_car_num)
    EditText et_car_num;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_car_license_province)
    TextView tv_car_license_province;
    @BindView(R.id.keyboard_view)CustomKeyboardView keyboard_view;
    /**
     * Popup holding the province grid, built once in init and reused on every tap of the province
     * row; it is only created when the inflated keyboard layout is a LinearLayout.
     */
    private PopupWindow mKeyBoardPopupWindow;
    /**
     * Written by requestPlateNum and read by changeData; true only while the typed part of the
     * plate is 6 or 7 characters long.
     */
    private boolean mIsCarNumber;
    /**
     * URL of the most recently uploaded photo; it is sent on commit only when it is not blank.
     */
    private String picUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_complement;
    }

    @Override
    public void init(Bundle bundle) {

        setTitle("信息完善");
        // requestPlateNum must run before changeData, because changeData only reads the flag that
        // requestPlateNum sets.
        et_car_num.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                requestPlateNum();
                changeData();
            }
        });
        initCityKeyboardPopupWindow(tv_car_license_province,et_car_num);
        CustomKeyboardView.KeyboardBinder.bind(this,keyboard_view, et_car_num);
        keyboard_view.setOnPopShowListener(new CustomKeyboardView.OnPopShowListener() {
            @Override
            public void show(boolean isPopOrPlanet) {

            }
        });
    }

    private void initCityKeyboardPopupWindow(final TextView mCarProvinceNameTv,final EditText car_no) {
        View view = getLayoutInflater().inflate(R.layout.citykeyboard, null);
        LinearLayout layout = null;
        if (view instanceof LinearLayout) {
            layout = (LinearLayout) view;
        }
        if (layout != null && layout.getChildAt(0) instanceof GridLayout) {
            GridLayout citygrid = (GridLayout) (layout.getChildAt(0));
            int gridcount = citygrid.getChildCount();
            for (int i = 0; i < gridcount; i++) {
                View box = citygrid.getChildAt(i);
                if (box instanceof TextView) {
                    TextView btn = (TextView) box;
                    // Each grid cell gets one eighth of the screen width, e.g. a 1080px-wide
                    // display gives 135px cells.
                    btn.setWidth(ScreenUtil.getDisplayMetrics(mContext).widthPixels /8);
                    btn.invalidate();
                }
                box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v instanceof TextView) {
                            String cityStr = ((TextView) v).getText().toString();
                            // The "取消" cell, and a tap on the province already shown, just close
                            // the popup. A new province replaces the shown text, and if no plate
                            // characters are typed yet, focus moves to et_car_num and the plate
                            // keyboard opens so input continues there.
                            if (!cityStr.equalsIgnoreCase("取消") && !cityStr.equalsIgnoreCase(mCarProvinceNameTv.getText().toString())) {
                                mCarProvinceNameTv.setText(cityStr);
                                if(TextUtils.isEmpty( car_no.getText().toString())){
                                    car_no.requestFocus();
                                    keyboard_view.show();
                                }
                            }
                            // Runs for every TextView cell, including cancel, so any pick closes
                            // the popup.
                            mKeyBoardPopupWindow.dismiss();
                        }
                    }
                });
            }
        }
        // 键盘布局不是LinearLayout时不创建弹窗
        if (layout == null) {
            return;
        }
        mKeyBoardPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        mKeyBoardPopupWindow.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0XFF);
        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        mKeyBoardPopupWindow.setBackgroundDrawable(dw);
        // 设置pop出入动画
        mKeyBoardPopupWindow.setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
        // Undoes the dimming that onClick applies when showing the popup: restores full opacity
        // and clears FLAG_DIM_BEHIND. It runs on any dismissal, including a touch outside or back.
        mKeyBoardPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1.0f;
                lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                mContext.getWindow().setAttributes(lp);
            }
        });
    }
    @OnClick({R.id.iv_photo, R.id.tv_commit, R.id.rl_car_license_province})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_photo) {
            openPicFile();

        } else if (id == R.id.tv_commit) {
            jumpVcodeView();

        } else if (id == R.id.rl_car_license_province) {
            // Hides the plate keyboard before the province popup rises from the bottom.
            keyboard_view.dismiss();
            mKeyBoardPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            // 设置popwindow出现时的背景透明度
            final WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Dims the activity window to half opacity behind the popup until onDismiss resets it.
            lp.alpha = 0.5f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            getWindow().setAttributes(lp);

        }
    }

    private void requestPlateNum() {
        // Length covers only the typed part, because the province prefix lives in a separate
        // TextView. For example, "A12345" has length 6 and is valid, while lengths 5 or 8 are not.
        if (et_car_num.length() == 6 || et_car_num.length() == 7) {
            mIsCarNumber = true;
        } else {
            mIsCarNumber = false;
        }
    }

    /**
     * 打开图片选择界面
     */
    public void openPicFile() {
        // The picked media comes back through resultselectPics.
        showPictureSelector(1);
    }


    /**
     * The commit button depends only on mIsCarNumber; whether a photo was uploaded has no effect
     * on it.
     */
    private void changeData(){
        if(mIsCarNumber){
            tv_commit.setEnabled(true);
        }else {
            tv_commit.setEnabled(false);
        }
    }

    @Override
    protected void resultselectPics(List selectList) {

        final List<File> files = new ArrayList<>();

        // Uses the compressed file when the selector produced one, otherwise the original path.
        for (LocalMedia media : (List<LocalMedia>) selectList) {
            if (media.isCompressed())
                files.add(new File(media.getCompressPath()));
            else
                files.add(new File(media.getPath()));
        }
        // The loading dialog stays up until the success or failure callback dismisses it.
        LoadingDialogUtils.showLoadingCancelable(mContext, false);
        LogUtils.debug(TAG, "----------图片开始上传------------");
        UpdateImgUtil.uploadImages(this, files, new UpdateImgUtil.RequestImgs() {
            @Override
            public void getImgUrls(List<String> imgurls) {
                LoadingDialogUtils.dismissLoading();
                LogUtils.debug(TAG, "图片上传成功 ========>" + imgurls.toString());
                // Each URL overwrites picUrl and reloads iv_photo, so with several URLs the last
                // one wins. An empty list leaves the previous picUrl unchanged.
                for (String s : imgurls) {
                    picUrl = s;
                    GlideUtils.loadImage(context, iv_photo, s,null);
                    changeData();
                }
            }

            @Override
            public void fail() {
                LoadingDialogUtils.dismissLoading();
                ToastUtil.showToast(mContext, com.lordera.qichechaoren_business.userinfo.R.string.icon_upload_error);
            }
        });
    }

    public void jumpVcodeView() {
        // Posts CLOSE_VCODE_VIEW before opening the confirm screen.
        EventBusUtil.postEvent(new Event(EventCode.CLOSE_VCODE_VIEW,""));
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToVcodeConfirmActivity();
        // The plate sent is the province text followed by the typed characters, e.g. prefix "X"
        // and "A12345" give "XA12345".
        intent.putExtra("KEY_TMALL_CAR_NO", tv_car_license_province.getText() + et_car_num.getText().toString());
        if (!StringUtil.isNullOrBlank(picUrl)) {
            intent.putExtra("KEY_TMALL_CAR_PIC", picUrl);
        }
        // Passes on unchanged the KEY_V_CODE extra this activity was started with, which is null
        // if the extra was absent.
        intent.putExtra("KEY_V_CODE",getIntent().getStringExtra("KEY_V_CODE"));
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back from the confirm screen does
        // not return here.
        finish();
    }


}
