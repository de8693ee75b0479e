/*
 * Swipeable preview of a list of PhotoBean images that lets the user delete pictures and reports
 * which ones were deleted. initUI reads the beans and start index from the intent, installs
 * SamplePagerAdapter on the ViewPager and keeps a "current/total" title in step through
 * onPageSelected. The delete button removes the current bean through the adapter and records the
 * bean's own index in deleteIndexs. The toolbar arrow, the back key and deleting the last photo
 * each return that list with RESULT_OK. The activity and the adapter share the same mImageUrls
 * list, so removals made through the adapter are seen by both.
 */
package com.lordera.qichechaoren_business.librarypublic.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.SparseArrayUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoViewPagerActivity extends BaseActManagmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * intent携带。图片地址
     */
    public static final String IMAGE_URLS = "IMAGE_URLS";
    /**
     * intent携带。选中图片角标
     */
    public static final String IMAGE_INDEX = "IMAGE_INDEX";

    TextView toolbarTitle;
    RelativeLayout toolbar_right_click;
    IconFontTextView toolbar_right_image;
    Toolbar toolbar;
    ViewPager vpImages;


    private SamplePagerAdapter mAdapter;
    int photo_vg_bg;

    private List<PhotoBean> mImageUrls = new ArrayList<>();
    /**
     * Holds PhotoBean.getIndex values, not pager positions, in the order the photos were deleted;
     * it is returned under DELETE_INDEXS_KEY.
     */
    private ArrayList<Integer> deleteIndexs;//删除图片的index

    /**
     * One-based number of the page on screen, kept by onPageSelected; the title and the delete
     * handler both derive from it.
     */
    private int mCurrentPageNum = 1;

    @Override
    protected void initPresent() {

    }

    @Override
    protected void initUI() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar_right_click = (RelativeLayout) findViewById(R.id.toolbar_right_click);
        toolbar_right_image = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        vpImages = (ViewPager) findViewById(R.id.vp_images);

        photo_vg_bg = getResources().getColor(R.color.photo_vg_bg);
        findViewById(R.id.view_fen_ge_xian).setVisibility(View.GONE);
        toolbar.setBackgroundColor(photo_vg_bg);

        // The beans are copied into mImageUrls, and a missing or empty extra leaves the pager with
        // zero pages.
        ArrayList<PhotoBean> photoBeans = getIntent().getParcelableArrayListExtra("PHOTO_BEANS_KEY");
        deleteIndexs = new ArrayList<>();
        if (photoBeans != null && photoBeans.size() > 0) {
            mImageUrls.addAll(photoBeans);
        }
        int index = getIntent().getIntExtra("CURRENT_INDEX_KEY", 0);

        mAdapter = new SamplePagerAdapter(this, mImageUrls);
        vpImages.setAdapter(mAdapter);
        // The listener is added before setCurrentItem, so a start index of 2 fires onPageSelected
        // and sets mCurrentPageNum to 3. A start index of 0 fires nothing, and the default of 1
        // already matches.
        vpImages.addOnPageChangeListener(this);
        if (index >= 0 && index <= mAdapter.getCount()) {
            vpImages.setCurrentItem(index);
        }
        refreshTitle();


        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putIntegerArrayListExtra("DELETE_INDEXS_KEY", deleteIndexs);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        toolbar_right_click.setVisibility(View.VISIBLE);
        toolbar_right_image.setVisibility(View.VISIBLE);
        toolbar_right_image.setText(getString(R.string.icon_font_delete));
        toolbar_right_image.setTextColor(Color.WHITE);
        toolbar_right_click.setOnClickListener(this);


        //是否修改图片入口
        int status = getIntent().getIntExtra("KEY_CHECK_REPORT_STATUS", 0);
        if (status == 1) {
            toolbar_right_click.setVisibility(View.GONE);
            toolbar_right_click.setEnabled(false);
            toolbar_right_click.setClickable(false);
        }

    }

    @Override
    protected int getResId() {
        return R.layout.activity_imageviewpage;
    }

    private void refreshTitle() {
        if (mAdapter != null) {
            // For example, on the second of five photos the title reads 2/5.
            toolbarTitle.setText(mCurrentPageNum + "/" + mAdapter.getCount());
        }

    }

    /**
     * Builds one page per PhotoBean and caches both its ImageView and any decoded Bitmap in
     * SparseArrays keyed by list position, so revisiting a page reuses them instead of decoding
     * again.
     */
    final class SamplePagerAdapter extends PagerAdapter {

        private List<PhotoBean> mImageUrls;
        private Activity mContext;
        private SparseArray<ImageView> mImage;
        private SparseArray<Bitmap> mBitmaps;

        public SamplePagerAdapter(Activity context, List<PhotoBean> imageUrls) {
            this.mContext = context;
            this.mImageUrls = imageUrls;
            mImage = new SparseArray<>(imageUrls.size());
            mBitmaps = new SparseArray<>(imageUrls.size());
        }

        @Override
        public int getCount() {
            return mImageUrls == null ? 0 : mImageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            ImageView imageView = mImage.get(position);
            Bitmap bitmap = mBitmaps.get(position);
            // destroyItem only detaches the view, so the cached ImageView for a position is
            // reattached when that page comes back.
            if (imageView == null) {
                imageView = new ImageView(mContext);
                imageView.setBackgroundColor(photo_vg_bg);
                mImage.put(position, imageView);
            }
            // Sources are tried in order: a cached bitmap, the local path, the network path, then
            // the content Uri. Local files and Uris are decoded at half the screen width and a
            // quarter of the screen height and then cached; network images go through ImageLoader
            // and are not put in mBitmaps.
            PhotoBean bean = mImageUrls.get(position);
            //preview该位置有图片
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            //bitmap该位置没有图片，看看有没有localPath或者netWorkPath，初始化
            else if (!TextUtils.isEmpty(bean.getLocalPath())) {
                bitmap = BitmapUtils.loadScaledBitmap(bean.getLocalPath(), UiUtils.getScreenWidth(mContext) / 2, UiUtils.getScreenHeight(mContext) / 4);
                mBitmaps.put(position, bitmap);
                imageView.setImageBitmap(bitmap);
            }
            //bitmap该位置没有图片，看看有没有localPath或者netWorkPath，初始化
            else if (!TextUtils.isEmpty(bean.getNetWorkPath())) {
                ImageLoader.loadImageSimple(mContext, bean.getNetWorkPath(), imageView);
            } else if (bean.getUri() != null) {
                try {
                    bitmap = BitmapUtils.decodeSampledUri(mContext, bean.getUri(), UiUtils.getScreenWidth(mContext) / 2, UiUtils.getScreenHeight(mContext) / 4);
                    mBitmaps.put(position, bitmap);
                    imageView.setImageBitmap(bitmap);
                } catch (IOException e) {
                    ToastUtil.showToast(mContext, "图片加载失败");
                }
            }

            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * Recycles the cached bitmap at position before removing the bean, then refreshes the pager and
         * its count.
         */
        public void removeItem(int position) {
            if (mBitmaps != null && mBitmaps.get(position) != null) {
                mBitmaps.get(position).recycle();
                mBitmaps.remove(position);

            }
            // Both caches are passed through SparseArrayUtils.shiftDown and reassigned before the
            // bean leaves the list, because instantiateItem looks up cached views and bitmaps by
            // list position.
            mImage = SparseArrayUtils.shiftDown(mImage, position);
            mBitmaps = SparseArrayUtils.shiftDown(mBitmaps, position);
            mImageUrls.remove(position);
            notifyDataSetChanged();
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager positions are zero-based, so position 0 shows as page 1.
        mCurrentPageNum = position + 1;
        refreshTitle();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_right_click) {
            UiUtils.showDialog(mContext, "确定", "取消", "删除图片", "确认删除？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm handler reads mCurrentPageNum when it is clicked, so it deletes
                    // whichever page is showing at that moment; page 3, for example, maps to list
                    // index 2.
                    int index = mCurrentPageNum - 1;
                    deleteIndexs.add(mImageUrls.get(index).getIndex());
                    // When only one photo is left, the screen returns the result and closes
                    // instead of removing it, so this path never empties the adapter.
                    if (mAdapter.getCount() == 1) {
                        Intent intent = new Intent();
                        intent.putIntegerArrayListExtra("DELETE_INDEXS_KEY", deleteIndexs);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        mAdapter.removeItem(index);
                        // The title is refreshed so that its total reflects the shorter list.
                        refreshTitle();
                    }

                }
            });
        }


    }

    @Override
    public void onBackPressed() {
        // The back key returns the same DELETE_INDEXS_KEY result as the toolbar arrow, so
        // deletions are reported whether the user leaves by the arrow or by the back key.
        Intent intent = new Intent();
        intent.putIntegerArrayListExtra("DELETE_INDEXS_KEY", deleteIndexs);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }
}
