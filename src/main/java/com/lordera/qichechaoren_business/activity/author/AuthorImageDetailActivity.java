/*
 * Shows one stored image full screen, with back and delete buttons. onCreate inflates the layout,
 * lets ButterKnife fill the three bound fields, then gives the ViewPager a single ImageView filled
 * from the first non-null cached bitmap. Back closes the screen; delete opens a confirmation
 * dialog whose buttons go to DeleteConfirmListener and DeleteCancelListener.
 */
package com.lordera.qichechaoren_business.activity.author;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.accountpermission.view.BaseApplyFragment;
import com.lordera.qichechaoren_business.librarypublic.adapter.ViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class AuthorImageDetailActivity extends BaseActivity2 implements View.OnClickListener{

    @Bind(R.id.iv_selected)
    ViewPager mIvSelected;
    @Bind(R.id.iv_del)
    ImageView mIvDel;
    @Bind(R.id.iv_back)
    ImageView mIvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_img);
        // Binding has to follow setContentView so the views exist, and initViews relies on the
        // bound fields being non-null.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        mIvBack.setOnClickListener(this);
        mIvDel.setOnClickListener(this);
        // The ImageView is created in code rather than taken from the layout, and it becomes the
        // pager's only page.
        final ImageView imageView = new ImageView(this);
        // The ImageCache bitmap takes precedence, then BaseApplyFragment's, then the older
        // authorisation form's. If all are null, the pager shows an empty ImageView.
        Bitmap bitmap = ImageCache.getBitmap();
        if (bitmap == null) {
            bitmap = BaseApplyFragment.getBitmap();
        }
        if (bitmap == null) {
            bitmap = ApplyAuthorActivity.getPreviewBitmap();
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }

        // The adapter receives a one-element list, so the pager always holds exactly one page.
        List<View> imageViews = new ArrayList<View>();
        imageViews.add(imageView);
        ViewAdapter mImageAdapter = new ViewAdapter(imageViews);
        mIvSelected.setAdapter(mImageAdapter);
    }

    private void showDeleteDialog() {
        AlertDialogBuilder alertDialogBuilder =  new AlertDialogBuilder(this).build();
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setDefaultStyle();
        alertDialogBuilder.setMessage("是否删除该图片").setTitleVisible(true).setTitle("温馨提示")
                .setPositiveButton("确定", new DeleteConfirmListener(this));
        alertDialogBuilder.setNegativeButton("取消", new DeleteCancelListener(this));
        alertDialogBuilder.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Back finishes the activity, while delete only opens the dialog; this click by itself
        // changes no image.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_del:
                showDeleteDialog();
                break;
            default:
                break;
        }
    }
}
