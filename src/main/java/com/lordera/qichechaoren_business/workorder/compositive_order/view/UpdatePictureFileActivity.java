/*
 * Edits the list of picture URLs attached to an order and hands the result back to the caller.
 * init fills mPictures from a comma-separated intent extra and shows it in a three-column grid;
 * tapping the add tile opens the picture selector, and uploaded URLs are put at the front of the
 * list. Tapping a picture opens ImageShowActivity with delete enabled, and its result replaces the
 * list. After every change the adapter is cleared and refilled from mPictures. finish either
 * returns the joined URLs at once or, when an order id was given, sends them to the presenter and
 * closes only in the updateWorkOrderPhotos callback.
 */
package com.lordera.qichechaoren_business.workorder.compositive_order.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.lordera.qichechaoren_business.librarypublic.activity.image.ImageShowActivity;
import com.lordera.qichechaoren_business.librarypublic.activity.image.ShowPictureFileAtivity;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.utils.DeviceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.compositive_order.adapter.UpdatePicAdapter;
import com.lordera.qichechaoren_business.workorder.compositive_order.contract.UpdatePictureFileContract;

import photoupdate.UpdatePictureFilePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpdatePictureFileActivity extends ShowPictureFileAtivity<UpdatePictureFilePresenter> implements BaseRecyclerViewAdapter.OnItemClickListener, UpdatePictureFileContract.View {
    /**
     * Request code for the image viewer, matched in onActivityResult.
     */
    public static final int CHOOSE_DELE_REQUEST = 2000;
    /**
     * init and finish use literal strings equal to these keys, so changing a constant alone does
     * not change what is read or written.
     */
    public static final String KEY_STOREORDER_ID = "key_storeorder_id";
    public static final String KEY_STOREORDER_URLINFO = "key_storeorder_urlinfo";
    public static final String UPDATE_PICTURE_NUM_RESULT_KEY = "update_picture_num_result_key";
    public static final String UPDATE_PICTURE_RESULT_KEY = "update_picture_result_key";
    private UpdatePicAdapter mUpdatePicAdapter;
    @BindView(2131494450)
    RecyclerView mRvList;
    /**
     * Ordered picture URLs, newest uploads first; onItemClick only opens the selector while it
     * holds fewer than 20.
     */
    private ArrayList<String> mPictures = new ArrayList<>();
    /**
     * -1 means no order id was passed, which makes finish return the URLs directly instead of
     * saving them through the presenter.
     */
    private long mOrderId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_picture_file;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        this.mOrderId = getIntent().getLongExtra("key_storeorder_id", -1L);
        String data = getIntent().getStringExtra("key_storeorder_urlinfo");
        // A null or blank extra leaves the list empty; otherwise "a,b" becomes [a, b], and
        // String.split keeps inner empty entries but drops trailing ones.
        if (!StringUtil.isNullOrBlank(data)) {
            for (String path : data.split(",")) {
                this.mPictures.add(path);
            }
        }
        setTitle(UiUtils.getString(R.string.update_picture_file));
        this.mRvList.setLayoutManager(new GridLayoutManager(this, 3));
        this.mUpdatePicAdapter = new UpdatePicAdapter(this);
        this.mUpdatePicAdapter.addList(this.mPictures);
        this.mRvList.setAdapter(this.mUpdatePicAdapter);
        this.mUpdatePicAdapter.setOnItemClickListener(this);
    }

    @Override // com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter.OnItemClickListener
    public void onItemClick(Object itemInf, int type) {
        int maxNum;
        // Type 0 is the add tile; any other type is a picture position plus one, so type 3 opens
        // index 2.
        if (type == 0) {
            if (this.mPictures.size() >= 20) {
                new AlertDialogBuilder(this.context).create().setTitle(getString(R.string.tips)).setMessage(getString(R.string.msg_update_picture_full)).setNegativeButton("", null).setPositiveButton("", null).show();
                return;
            }
            // Picks at most 9 at a time and never beyond 20 in total: with 15 pictures maxNum is
            // 5, with 4 it is 9.
            if (20 - this.mPictures.size() > 9) {
                maxNum = 9;
            } else {
                maxNum = 20 - this.mPictures.size();
            }
            showPictureSelector(maxNum);
            return;
        }
        Bundle bundle = new Bundle();
        // The viewer gets the current list and may delete from it; its result arrives under
        // CHOOSE_DELE_REQUEST.
        bundle.putStringArrayList("extra_pictures_key", this.mPictures);
        bundle.putInt("extra_index_key", type - 1);
        bundle.putBoolean("extra_show_del_key", true);
        DeviceUtil.startActivityForResultWithBundle(this, ImageShowActivity.class, bundle, CHOOSE_DELE_REQUEST);
    }

    @Override
    protected void resultselectPics(List<LocalMedia> result) {
        List<File> files = new ArrayList<>();
        for (LocalMedia l : result) {
            // Uses the compressed file when one exists, otherwise the original path.
            files.add(new File(l.isCompressed() ? l.getCompressPath() : l.getPath()));
        }
        // The loading dialog stays up until one of the two callbacks dismisses it.
        LoadingDialogUtils.showLoadingCancelable(this.mContext, false);
        Logger2.debugTag(this.TAG, "----------图片开始上传------------", new Object[0]);
        UpdateImgUtil.uploadImages(this, files, new UpdateImgUtil.RequestImgs() {
            @Override // com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil.RequestImgs
            public void getImgUrls(List<String> mPaths) {
                LoadingDialogUtils.dismissLoading();
                Logger2.debugTag(UpdatePictureFileActivity.this.TAG, "图片上传成功 ========>" + mPaths.toString(), new Object[0]);
                for (String path : mPaths) {
                    // Inserting each URL at index 0 reverses the uploaded order: uploading [u1,
                    // u2] onto [a] gives [u2, u1, a].
                    UpdatePictureFileActivity.this.mPictures.add(0, path);
                }
                UpdatePictureFileActivity.this.mUpdatePicAdapter.clear();
                UpdatePictureFileActivity.this.mUpdatePicAdapter.addList(UpdatePictureFileActivity.this.mPictures);
                UpdatePictureFileActivity.this.mUpdatePicAdapter.notifyDataSetChanged();
            }

            @Override // com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil.RequestImgs
            public void fail() {
                // On failure only a toast is shown and the list is left as it was.
                LoadingDialogUtils.dismissLoading();
                ToastUtil.showToast(UpdatePictureFileActivity.this.mContext, com.lordera.qichechaoren_business.userinfo.R.string.icon_upload_error);
            }
        });
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled viewer leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_DELE_REQUEST:
                    if (data != null && data.getStringArrayListExtra("choose_dele_result_key") != null) {
                        // The list object is replaced by the viewer's returned list, not merged
                        // with it.
                        this.mPictures = data.getStringArrayListExtra("choose_dele_result_key");
                        this.mUpdatePicAdapter.clear();
                        this.mUpdatePicAdapter.addList(this.mPictures);
                        this.mUpdatePicAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Joins the URLs with commas and no trailing separator: [a, b, c] gives "a,b,c".
     */
    private String getWorkPhotoUrl() {
        StringBuffer s = new StringBuffer();
        int size = this.mPictures.size();
        for (int i = 0; i < size; i++) {
            String url = this.mPictures.get(i);
            s.append(url);
            if (i != size - 1) {
                s.append(",");
            }
        }
        return s.toString();
    }

    @Override // android.app.Activity
    public void finish() {
        // With an order id, the activity stays open until the presenter answers in
        // updateWorkOrderPhotos.
        if (this.mOrderId != -1) {
            this.presenter.updateWorkOrderPhotos(this.mOrderId, getWorkPhotoUrl());
            return;
        }
        // Without an order id, the joined URLs and their count are returned at once.
        Intent intent = new Intent();
        intent.putExtra("update_picture_result_key", getWorkPhotoUrl());
        intent.putExtra("update_picture_num_result_key", this.mPictures.size());
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override // com.lordera.qichechaoren_business.workorder.compositive_order.contract.UpdatePictureFileContract.View
    public void updateWorkOrderPhotos(Object result) {
        // A null result still closes with RESULT_OK but with no extras, so the caller gets no URLs
        // or count.
        if (result != null) {
            Intent intent = new Intent();
            intent.putExtra("update_picture_result_key", getWorkPhotoUrl());
            intent.putExtra("update_picture_num_result_key", this.mPictures.size());
            setResult(RESULT_OK, intent);
            // super.finish is used because this class's finish would send the update to the
            // presenter again.
            super.finish();
            return;
        }
        setResult(RESULT_OK);
        super.finish();
    }
}
