/*
 * Base screen for forms that verify a phone number and upload images. checkPhoneThenSendCode asks
 * the server whether the phone is already registered, and only if it is not does it call
 * sendVerifyCode, which starts a 60-second countdown on the button before the request and resets
 * the button on every failure path. Other helpers check whether a qualification number already
 * exists, switch EditTexts between editable and locked with input filters, confirm image deletion
 * through a dialog that calls the overridable onDeleteConfirmed hook, and write a bitmap to a PNG
 * file before uploading it. countDownHelper is replaced on each start and cancelled and nulled by
 * resetVerifyButton or clearCountDown, while one static bitmap is shared by all instances.
 */
package com.lordera.qichechaoren_business.activity.author;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.accountpermission.args.PermissionBusinessArgs;
import com.lordera.qichechaoren_business.accountpermission.bean.CheckPhoneBean;
import com.lordera.qichechaoren_business.accountpermission.bean.SendMsgCodeBean;
import com.lordera.qichechaoren_business.accountpermission.view.StringOptionListActivity;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleResponseCallback;
import com.lordera.qichechaoren_business.librarypublic.utils.timer.CountDownTimerUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import utils.ImageUploadUtil;

public abstract class ApplyAuthorBase extends BaseActivity2 {
    /**
     * 倒计时控制
     */
    protected CountDownTimerUtils countDownHelper;

    /**
     * Static, so it is shared by every subclass instance and outlives a single activity;
     * recycleBitmap is the only place here that recycles it and sets it back to null.
     */
    private static Bitmap savedBitmap;

    public static Bitmap getSavedBitmap() {
        return savedBitmap;
    }

    public void setSavedBitmap(Bitmap bitmap) {
        savedBitmap = bitmap;
    }

    /**
     * Subclasses decide whether the form allows a code to be sent; when this returns false,
     * checkPhoneThenSendCode leaves the button untouched and sends nothing.
     */
    abstract boolean isInputValid();

    /**
     * 启动/重置倒计时器
     */
    protected void startCountDown(final Button btnVerifyCode) {
        // Each call builds a fresh helper and stores it in the field, which is what
        // resetVerifyButton and clearCountDown later cancel.
        countDownHelper = new CountDownTimerUtils();
        countDownHelper.setMillisInFuture(60 * 1000).setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
            @Override
            public void onFinish() {
                if (btnVerifyCode != null) {
                    btnVerifyCode.setEnabled(true);
                    btnVerifyCode.setText(R.string.my_store_verification_code_send_again);
                }
            }
        }).setOnTickListener(new CountDownTimerUtils.OnTickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                if (btnVerifyCode != null && mContext != null) {
                    // Integer division truncates, so 59500 ms left shows as 59 seconds.
                    btnVerifyCode.setText(String.format(mContext.getString(R.string.my_store_verification_code_time2), millisUntilFinished / 1000));
                    // The check disables the button once while ticking; only onFinish or
                    // resetVerifyButton turn it back on.
                    if (btnVerifyCode.isEnabled()) {
                        btnVerifyCode.setEnabled(false);
                    }
                }
            }
        }).start();
    }


    /**
     * 复位重发按钮
     */
    protected void resetVerifyButton(Button btnVerifyCode) {
        if (null != btnVerifyCode) {
            btnVerifyCode.setEnabled(true);
            btnVerifyCode.setText(R.string.my_store_verification_code_send_again);
        }

        if (null != countDownHelper) {
            countDownHelper.cancel();
        }
        // Nulled so a later clearCountDown or reset does not cancel the same timer again.
        countDownHelper = null;
    }

    /**
     * 请求服务器发送验证码
     *
     * @param phone         手机号码
     */
    protected void sendVerifyCode(String type, final String phone, final Button btnVerifyCode) {
        // The countdown starts before the request is answered, so the button is locked at once;
        // every failure branch below undoes it through resetVerifyButton.
        startCountDown(btnVerifyCode);

        AuthorApi.sendMsgCode(type, phone, new SimpleResponseCallback() {
            @Override
            public void onResponse(BaseResponse response) {
                // The cast assumes the callback always receives a TwlResponse carrying a
                // SendMsgCodeBean.
                handleResponse((TwlResponse<SendMsgCodeBean>) response);
            }

            public void handleResponse(TwlResponse<SendMsgCodeBean> response) {
                // A true result from checkResponse is treated as a failed response, so the
                // countdown stops and the button is re-enabled.
                if (ResponseUtil.checkResponse(ApplyAuthorBase.this, response)) {
                    resetVerifyButton(btnVerifyCode);
                    return;
                }
                SendMsgCodeBean info = response.getInfo();
                // A reply with status false stops the countdown and shows the server's
                // description; on success the countdown keeps running and the same description is
                // shown.
                if (!info.isStatus()) {
                    resetVerifyButton(btnVerifyCode);
                    ToastUtil.showToast(ApplyAuthorBase.this, info.getDesc());
                    return;
                }
                ToastUtil.showToast(ApplyAuthorBase.this, response.getInfo().getDesc());
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or transport errors also free the button and show a generic failure
                // message.
                resetVerifyButton(btnVerifyCode);
                ToastUtil.showToast(ApplyAuthorBase.this, R.string.get_verify_code_fail);
            }
        });
    }


    /**
     * 先判断手机号是否已经被注册
     */
    protected void checkPhoneThenSendCode(final String phone, String ParnterType, final Button btnVerifyCode) {
        if (isInputValid()) {
            // The button is disabled with interim text while the phone check runs, so a second tap
            // cannot start a parallel check.
            btnVerifyCode.setEnabled(false);
            btnVerifyCode.setText("校验中");

            HashMap map = new HashMap<>();
            map.put("mobilePhone", phone);
            map.put("coopertype", ParnterType);
            AuthorApi.checkPhone(map, this, new AuthorApi.CheckPhoneListener() {
                /**
                 * 验证手机号成功返回，发送验证码
                 */
                @Override
                public void onSuccess(TwlResponse<CheckPhoneBean> response) {
                    if (response.getInfo().isExists()) { // 手机号已被注册
                        ToastUtil.showToast(ApplyAuthorBase.this, response.getInfo().getDesc());
                        btnVerifyCode.setEnabled(true);
                        btnVerifyCode.setText(getString(R.string.my_store_verification_code_send));
                    } else {
                        // The code type sent is the fixed string "AuthorData", whatever
                        // ParnterType was passed in.
                        sendVerifyCode("AuthorData", phone, btnVerifyCode);
                    }
                }

                /**
                 * 验证手机号失败返回
                 */
                @Override
                public void onFailure() {
                    // A failed check restores the initial "send" text rather than the "send again"
                    // text used after a countdown.
                    btnVerifyCode.setEnabled(true);
                    btnVerifyCode.setText(getString(R.string.my_store_verification_code_send));
                }
            });
        }
    }


    /**
     * 检查资质是否已经存在
     */
    protected void checkQualification(String number, String stringOption) {
        HashMap map = new HashMap<>();
        map.put("certificationNO", number);
        map.put("certificationType", stringOption);
        AuthorApi.checkQualification(map, this, new AuthorApi.QualificationListener() {
            @Override
            public void onSuccess(TwlResponse<Boolean> response) {
                // True means the qualification already exists; the user only sees a message, and
                // nothing here blocks the form.
                if (response.getInfo()) {
                    ToastUtil.showMessage(ApplyAuthorBase.this, R.string.my_apply_qualification_is_exist);
                }

            }

            @Override
            public void onFailure() {
                ToastUtil.showToast(ApplyAuthorBase.this, getString(R.string.my_apply_check_qualification_failed));
            }
        });
    }

    protected void enableEditText(EditText editText) {
        editText.setFocusable(true);
        // A filter that returns null accepts every edit unchanged; setting it replaces any locking
        // filter that disableEditText installed earlier.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return null;
            }
        }});
    }

    protected void disableEditText(EditText editText) {
        editText.setFocusable(false);
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning the span being replaced cancels each edit: typing "a" at position 3
                // has dstart = dend = 3, so an empty string is inserted, and deleting "bc" returns
                // "bc", which stays in place.
                return dest.subSequence(dstart, dend);
            }
        }});
    }

    /**
     * Hook for subclasses; the dialog's confirm button calls it, and by default nothing happens.
     */
    protected void onDeleteConfirmed() {

    }

    protected void showDeleteImageDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this).builder();
        builder.setCanceledOnTouchOutside(true);
        builder.setDefaultStyle();
        builder.setMsg(getString(R.string.my_is_delete_the_img)).setCancelable(true)
                .setTitle(getString(R.string.warning))
                .setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDeleteConfirmed();
                    }
                });
        // The cancel listener is empty, so this button starts no action of its own.
        builder.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        builder.show();

    }

    protected void saveBitmapAndUpload(View view, final String path, final Bitmap bitmap, final ImageUploadUtil.UploadCallback callback) throws IOException {
        LogUtils.debug("upLoadImgByBitmap", "start");
        // The write and the upload run 100 ms later on the view's message queue, not at once; IO
        // errors are caught inside the runnable and reported through the callback.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                File file = null;
                try {
                    file = new File(path);
                    file.createNewFile();
                    FileOutputStream fos = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                } catch (IOException e) {
                    // When the file cannot be written, the callback gets onFailure and no upload
                    // is attempted.
                    e.printStackTrace();
                    callback.onFailure();
                    return;
                }
                ImageUploadUtil.upload(mContext, file, callback);
            }
        }, 100L);
    }

    protected void startOptionList(PermissionBusinessArgs args) {
        Intent intent = new Intent(this, StringOptionListActivity.class);
        // The option list screen receives its arguments under the key "INTENT_KEY".
        intent.putExtra("INTENT_KEY", args);
        startActivity(intent);
    }

    protected void recycleBitmap() {
        if (null != savedBitmap) {
            savedBitmap.recycle();
            savedBitmap = null;
        }
    }

    /**
     * Does the same as resetVerifyButton but leaves the button alone, for use when no button state
     * needs restoring.
     */
    protected void clearCountDown() {
        if (null != countDownHelper) {
            countDownHelper.cancel();
        }
        countDownHelper = null;
    }
}
