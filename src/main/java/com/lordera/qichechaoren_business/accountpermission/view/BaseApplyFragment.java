package com.lordera.qichechaoren_business.accountpermission.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.accountpermission.bean.SendMsgCodeBean;
import com.lordera.qichechaoren_business.accountpermission.page.OptionSelectPage;
import com.lordera.qichechaoren_business.activity.author.AuthorRequestHelper;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import utils.ImageUploadUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.config.ApiUrls;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.timer.CountDownTimerUtils;

/**
 * Base of the two pages of AccountPermissionTabActivity (purchase and store application): the SMS
 * code with its resend countdown, the photo chooser (camera request 1 into tmp.jpg, album request
 * 2), the preview picture that AuthorImageDetailActivity shows, the delete prompt, the option
 * pages, the upload of a picture and the licence-number check. Requests go out under the
 * "AuthorData" tag.
 */
public abstract class BaseApplyFragment extends Fragment {

    private static Bitmap previewBitmap;

    /** Camera or album; the result comes back to the page's onActivityResult. */
    protected final PhotoChooser photoChooser = new PhotoChooser();
    /** The same chooser, under the store page's name. */
    protected final PhotoChooser selectPicPopup = photoChooser;

    private CountDownTimerUtils countDownHelper;
    private LoadingDialog progressDialog;

    /** The picture the image detail page previews. */
    public static Bitmap getBitmap() {
        return previewBitmap;
    }

    protected void setPreviewBitmap(Bitmap bitmap) {
        previewBitmap = bitmap;
    }

    /** Removes the picture of the slot the page last chose (purchase page). */
    protected void clearPicture() {
    }

    /** Removes the picture of the slot the page last chose (store page). */
    protected void clearPic() {
    }

    /** The page's own check of the applicant phone before a code is sent (purchase page). */
    boolean validatePhoneNumber() {
        return true;
    }

    /** The page's own check of the applicant phone before a code is sent (store page). */
    boolean checkPhone() {
        return true;
    }

    protected void showOptionPage(OptionSelectPage page) {
        page.show(getFragmentManager(), "OptionSelectPage");
    }

    protected void showDeleteDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity()).builder();
        builder.setTitle(getString(R.string.warning)).setMessage(getString(R.string.my_is_delete_the_img))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearPicture();
                        clearPic();
                    }
                });
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.show();
    }

    /**
     * After the page's phone check, sends the SMS code of the application of the given business
     * type to phone and counts down on button until a new one may be asked for.
     */
    protected void sendVerificationCode(String phone, String businessType, final Button button) {
        if (!validatePhoneNumber() || !checkPhone()) {
            return;
        }
        startCountDown(button);
        Map<String, String> params = new HashMap<>();
        params.put("mobilePhone", phone);
        params.put("businessType", businessType);
        GsonRequest<TwlResponse<SendMsgCodeBean>> request = new GsonRequest<>(1, ApiUrls.sendSysMessageUrl, params,
                new TypeToken<TwlResponse<SendMsgCodeBean>>() {
                }.getType(),
                new Response.Listener<TwlResponse<SendMsgCodeBean>>() {
                    @Override
                    public void onResponse(TwlResponse<SendMsgCodeBean> response) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (ResponseUtil.checkResponse(getActivity(), response)) {
                            resetVerifyButton(button);
                            return;
                        }
                        SendMsgCodeBean info = response.getInfo();
                        if (info != null) {
                            ToastUtil.showToast(getActivity(), info.getDesc());
                            if (!info.isStatus()) {
                                resetVerifyButton(button);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getActivity() != null) {
                    resetVerifyButton(button);
                    ToastUtil.showToast(getActivity(), R.string.get_verify_code_fail);
                }
            }
        });
        request.setTag(AuthorRequestHelper.TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    private void startCountDown(final Button button) {
        cancelCountDown();
        button.setEnabled(false);
        countDownHelper = new CountDownTimerUtils();
        countDownHelper.setMillisInFuture(60 * 1000).setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
            @Override
            public void onFinish() {
                resetVerifyButton(button);
            }
        }).setOnTickListener(new CountDownTimerUtils.OnTickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isAdded()) {
                    button.setText(String.format(getString(R.string.my_store_verification_code_time2), millisUntilFinished / 1000));
                }
            }
        });
        countDownHelper.start();
    }

    private void resetVerifyButton(Button button) {
        cancelCountDown();
        button.setEnabled(true);
        if (isAdded()) {
            button.setText(R.string.my_store_verification_code_send_again);
        }
    }

    protected void cancelCountDown() {
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper = null;
        }
    }

    /** Ends the countdown and the pending requests of the page. */
    protected void cancelTasks() {
        cancelCountDown();
        RequestQueueUtil.getRequestQueue().cancelAll(AuthorRequestHelper.TAG);
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** Closes the progress dialog and lets the preview picture go. */
    protected void releaseResources() {
        dismissProgressDialog();
        previewBitmap = null;
    }

    protected void enableEdit(EditText editText) {
        editText.setFilters(new InputFilter[0]);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
    }

    /** Keeps the field's text as it is: it can't be focused or typed into. */
    protected void disableEdit(EditText editText) {
        editText.setFocusable(false);
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return dest.subSequence(dstart, dend);
            }
        }});
    }

    protected void lockEditText(EditText editText) {
        disableEdit(editText);
    }

    protected void unlockEditText(EditText editText) {
        enableEdit(editText);
    }

    /**
     * Writes bitmap to path and uploads that file with a progress dialog; the callback gets the
     * picture's remote address.
     */
    protected void uploadImage(View anchor, String path, Bitmap bitmap, ImageUploadUtil.UploadCallback callback) {
        File file = new File(path);
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            ToastUtil.showToast(anchor.getContext(), "上传图片失败");
            callback.onFailure();
            return;
        }
        progressDialog = new LoadingDialog(getActivity());
        progressDialog.show();
        ImageUploadUtil.upload(getActivity(), file, callback);
    }

    /** Tells the applicant when the licence number is already registered. */
    void checkQualification(String number) {
        Map<String, String> params = new HashMap<>();
        params.put("certificationNO", number);
        params.put("certificationType", "1");
        GsonRequest<TwlResponse<Boolean>> request = new GsonRequest<>(1, ApiUrls.checkCertificationDupUrl, params,
                new TypeToken<TwlResponse<Boolean>>() {
                }.getType(),
                new Response.Listener<TwlResponse<Boolean>>() {
                    @Override
                    public void onResponse(TwlResponse<Boolean> response) {
                        if (getActivity() != null && !ResponseUtil.checkResponse(getActivity(), response)
                                && Boolean.TRUE.equals(response.getInfo())) {
                            ToastUtil.showMessage(getActivity(), R.string.my_apply_qualification_is_exist);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getActivity() != null) {
                    ToastUtil.showToast(getActivity(), R.string.my_apply_check_qualification_failed);
                }
            }
        });
        request.setTag(AuthorRequestHelper.TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Picture chooser of the pages: take a photo (request 1, written to tmp.jpg at the root of the
     * external storage) or pick one from the album (request 2).
     */
    protected class PhotoChooser {

        public void show(View anchor) {
            new AlertDialog.Builder(anchor.getContext())
                    .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/tmp.jpg")));
                                startActivityForResult(intent, 1);
                            } else {
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                intent.setType("image/*");
                                startActivityForResult(intent, 2);
                            }
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }
}
