/*
 * Shows a scanned plate image and its recognized plate number for confirmation, then forwards both
 * to VcodeConfirmActivity. onCreate decodes the local image named in the intent and saves it
 * through BitmapUtils into imageFile. It starts an upload at once, before the views exist, and
 * that upload's callback only records the returned URL in imgPath. The confirm button is gated on
 * imgPath: while it is empty, a click starts another upload whose success handler clicks the
 * button again, so that second click finds the URL set and opens the next screen.
 */
package com.lordera.qichechaoren_business.store.vcode.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;
import com.lordera.qichechaoren_business.store.R;

import java.io.File;

public class PlateConfirmActivity extends BaseActivity {
    private Toolbar mToolBar;
    private TextView toolbarTitle;
    private ImageView ivPlateNum;
    private TextView etLicenseCode;
    private LinearLayout llUnequalsNote;
    private TextView tvUnequalsNote;
    /**
     * Local file path of the scanned image, read from the intent; it is also the source Picasso
     * loads for the preview.
     */
    private String localImgPath;
    private String plateNo;
    private Button buttonConfirm;
    private File imageFile;
    /**
     * Remote URL returned by the upload; it is null or empty until an upload succeeds, and the
     * confirm button checks it before leaving.
     */
    private String imgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plate_confirm);
        localImgPath = getIntent().getStringExtra("KEY_YITU_PIC_URL");
        Bitmap bitmap = BitmapFactory.decodeFile(localImgPath);
        // The file returned here, not localImgPath, is what both upload methods send.
        imageFile = BitmapUtils.saveBitmapToDcim(bitmap, 500);
        // The upload starts before initView, so its callback must not touch any view; it only
        // writes imgPath.
        uploadImage();
        plateNo = getIntent().getStringExtra("KEY_PLATENO");
        initView();
        initData();
    }
    private void uploadImage() {
        // A missing file only produces a toast; control still continues to the upload call.
        if (imageFile == null) {
            ToastUtil.showToast(mContext, "图片为空，请重新扫描");
        }
        UpdateImgUtil.uploadImage(this, imageFile, new UpdateImgUtil.RequestImg() {
            @Override
            public void getImgUrl(String url) {
                imgPath = url;
                LogUtils.errorTag("imgPath", "imgPath = " + imgPath);
            }

            @Override
            public void fail() {
                ToastUtil.showToast(mContext, R.string.icon_upload_error);
            }
        });
    }

    private void uploadImageAfterSubmitBtn() {
        if (imageFile == null) {
            ToastUtil.showToast(mContext, "图片为空，请重新扫描");
        }
        UpdateImgUtil.uploadImage(this, imageFile, new UpdateImgUtil.RequestImg() {
            @Override
            public void getImgUrl(String url) {
                imgPath = url;
                LogUtils.errorTag("imgPath", "imgPath = " + imgPath);
                // This runs only after a click, so initView has already set buttonConfirm; an
                // empty URL ends the retry here instead of clicking again.
                if(TextUtils.isEmpty(imgPath)){
                    ToastUtil.showToast(mContext, "图片上传失败，请重新上传");
                }else {
                    //手动点击完成扫码
                    buttonConfirm.performClick();
                }
            }

            @Override
            public void fail() {
                ToastUtil.showToast(mContext, "图片上传失败，请重新上传");
            }
        });
    }

    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        // 设置车牌
        ivPlateNum = (ImageView) findViewById(R.id.iv_plate_num);
        etLicenseCode = (TextView) findViewById(R.id.et_license_code);
        llUnequalsNote = (LinearLayout) findViewById(R.id.ll_unequals_note);
        tvUnequalsNote = (TextView) findViewById(R.id.tv_unequals_note);
        buttonConfirm = (Button) findViewById(R.id.button_confirm);
    }

    private void initData() {
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The span covers characters 18 through 22 of the note string (end is exclusive), five
        // characters in red.
        int end = 23;
        toolbarTitle.setText(R.string.license_confirm);
        LogUtils.errorTag("localPlatNo", "localPlatNo = " + SpUtil.getString("KEY_PLAT_NO")
                + "; plateNo = " + plateNo);
        SpannableString spannableStringResult = new SpannableString(getString(R.string.vcode_node_plate_unequals));
        // If the localized note is shorter than 23 characters, setSpan throws
        // IndexOutOfBoundsException; catching it leaves the note uncolored instead of crashing
        // onCreate.
        try {
            spannableStringResult.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_red)), 18, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (IndexOutOfBoundsException e) {
            //数组越界异常 -- 黑色区域
        }
        tvUnequalsNote.setText(spannableStringResult);

        etLicenseCode.setText(UiUtils.nullToEmpty(plateNo));

        // Picasso is given the raw local file, not the uploaded URL, so the preview appears before
        // the upload finishes.
        if (!TextUtils.isEmpty(localImgPath)) {
            try {
                Picasso.with(mContext).load(new File(localImgPath)).into(ivPlateNum);
            } catch (Exception e) {
                LogUtils.errorTag("PicassoUtil", "picasso load failed:"+e);
            }
        }


        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first upload from onCreate may still be running; this starts another one,
                // and whichever callback returns last decides imgPath.
                if (TextUtils.isEmpty(imgPath)) {
                    ToastUtil.showLongToast(mContext,"正在上传图片");
                    uploadImageAfterSubmitBtn();
                    return;
                }
                Intent intent = new Intent(mContext,VcodeConfirmActivity.class);
                intent.putExtra("KEY_YITU_PIC_URL", imgPath);
                intent.putExtra("KEY_PLATENO", plateNo);
                // With CLEAR_TOP plus SINGLE_TOP, a VcodeConfirmActivity already in the task is
                // brought to the front and the activities above it are finished. That instance
                // receives this intent through onNewIntent instead of being recreated.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
}
