/*
 * Shows the photos passed in the intent in a swipeable pager and lets the user delete them,
 * reporting the deleted photos' indexes back to the caller. initUI reads the PhotoBean list and
 * the start index, attaches PhotoPagerAdapter and sets a "current/total" title; onPageSelected
 * keeps that title current through the one-based currentPosition. A confirmed delete records the
 * photo's index, removes the photo from the adapter and reselects a valid page. When no photos
 * remain, the activity exits through onBackPressed, which returns the collected indexes with
 * RESULT_OK.
 */
package com.lordera.qichechaoren_business.invoice.view;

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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.BindColor;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.SparseArrayUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PhotoViewPagerActivity extends BaseActManagmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_click)
    RelativeLayout toolbar_right_click;
    @Bind(R.id.tv_toolbar_right)
    IconFontTextView toolbar_right_image;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.vp_images)
    ViewPager vpImages;

    // The adapter receives this same list, so removeItem's removal also shrinks it;
    // photos.get(currentPosition - 1) in the delete handler relies on that.
    List<PhotoBean> photos = new ArrayList<>();
    // One-based page number: the adapter index is currentPosition - 1, and onPageSelected sets it
    // to position + 1.
    int currentPosition = 1;
    PhotoPagerAdapter adapter;

    // Filled on each confirmed delete with the photo's own index (PhotoBean.getIndex()) and
    // returned to the caller in onBackPressed under "DELETE_INDEXS_KEY".
    ArrayList<Integer> deleteIndexes;


    @BindColor(R.color.photo_vg_bg)
    int photo_vg_bg;

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        findViewById(R.id.view_fen_ge_xian).setVisibility(View.GONE);
        toolbar.setBackgroundColor(photo_vg_bg);

        // Read as a raw ArrayList of parcelables, hence the suppressed warnings. A missing or
        // empty extra leaves photos empty and the pager without pages.
        ArrayList contextValues = getIntent().getParcelableArrayListExtra("PHOTO_BEANS_KEY");
        deleteIndexes = new ArrayList<>();
        if (contextValues != null && contextValues.size() > 0) {
            photos.addAll(contextValues);
        }
        int position = getIntent().getIntExtra("CURRENT_INDEX_KEY", 0);
        adapter = new PhotoPagerAdapter(PhotoViewPagerActivity.this, photos);
        vpImages.setAdapter(adapter);
        vpImages.addOnPageChangeListener(this);
        // Position is accepted up to getCount inclusive; ViewPager clamps an index past the end to
        // the last page, so 3 with three photos shows index 2.
        if (position >= 0 && position <= adapter.getCount()) {
            vpImages.setCurrentItem(position);
        }

        updateTitle();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // This path calls finish directly and skips onBackPressed, so it sets no result.
        toolbar.setNavigationOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                //toolbar返回按钮
                finish();
            }
        });

        toolbar_right_click.setVisibility(View.VISIBLE);
        toolbar_right_image.setVisibility(View.VISIBLE);
        toolbar_right_image.setText(getString(R.string.icon_font_delete));
        toolbar_right_image.setTextColor(Color.WHITE);
        toolbar_right_click.setOnClickListener(this);

        // Status 1 hides and disables the delete control; any other value, including 0 when the
        // extra is missing, keeps delete available.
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

    @Override
    protected void initPresent() {

    }

    // Renders, for example, "2/5"; it does nothing when called before the adapter exists.
    final void updateTitle() {
        if (adapter == null) {
            return;
        }
        toolbarTitle.setText(currentPosition + "/" + adapter.getCount());
    }

    // Pages are plain ImageViews cached by position in imageViews, and bitmaps decoded from local
    // paths or URIs are cached in bitmaps so that revisiting a page reuses them. Network images
    // are not cached in bitmaps.
    final class PhotoPagerAdapter extends PagerAdapter {

        private Activity activity;
        private SparseArray<ImageView> imageViews;
        private SparseArray<Bitmap> bitmaps;
        private List<PhotoBean> photos;


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createItemView(container, position);
        }

        public PhotoPagerAdapter(Activity activity, List<PhotoBean> photos) {
            this.activity = activity;
            this.photos = photos;

            imageViews = new SparseArray<>(photos.size());
            bitmaps = new SparseArray<>(photos.size());
        }

        @Override
        public int getCount() {

            return photos == null ? 0 : photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        /**
         * Reuses or creates the ImageView for the position, then takes the first available source:
         * a cached bitmap, the local path decoded with half the screen width and a quarter of its
         * height, the network path through Picasso, or the URI decoded the same way. A bean with
         * none of these gets an empty view.
         */
        public View createItemView(ViewGroup container, int position) {
            ImageView imageView = imageViews.get(position);
            Bitmap bitmap = bitmaps.get(position);
            if (imageView == null) {
                imageView = new ImageView(activity);
                imageView.setBackgroundColor(photo_vg_bg);
                imageViews.put(position, imageView);
            }
            PhotoBean bean = photos.get(position);

            if (null != bitmap) {
                imageView.setImageBitmap(bitmap);
            } else if (!TextUtils.isEmpty(bean.getLocalPath())) {
                Bitmap b = ImageUtils.decodeFile(bean.getLocalPath(),
                        DimenUtil.getScreenWidth(activity) / 2, DimenUtil.getScreenHeight(activity) / 4);
                bitmaps.put(position, b);
                imageView.setImageBitmap(b);
            } else if (!TextUtils.isEmpty(bean.getNetWorkPath())) {
                PicassoUtil.loadImage(activity, bean.getNetWorkPath(), imageView);
            } else if (null != bean.getUri()) {
                // On IOException the view is added with no image and a toast tells the load failed.
                try {
                    Bitmap b = ImageUtils.decodeUri(activity, bean.getUri(),
                            DimenUtil.getScreenWidth(activity) / 2, DimenUtil.getScreenHeight(activity) / 4);
                    bitmaps.put(position, b);
                    imageView.setImageBitmap(b);
                } catch (Exception e) {
                    ToastUtil.showToast(activity, "图片加载失败");
                }
                //the others can not support
            }

            // The view is added even when no image was set, and it is returned as the page key
            // that isViewFromObject compares by identity.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so the pages
         * after a removed item show their photos at the new positions.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * remove the resource at index
         *
         * @param position
         */
        public void removeItem(int position) {
            if (bitmaps != null && bitmaps.get(position) != null) {
                bitmaps.get(position).recycle();
                bitmaps.remove(position);
            }
            bitmaps = SparseArrayUtils.shiftDown(bitmaps, position);
            imageViews = SparseArrayUtils.shiftDown(imageViews, position);
            this.photos.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.toolbar_right_click) {
            DimenUtil.showConfirmDialog(mContext, "确定", "取消", "删除图片", "确认删除？", new DeleteClickListener() {
                @Override
                protected void doOnConfirmClick() {
                    // The index is read before removeItem, because the removal shifts the list and
                    // currentPosition - 1 would then point at the next photo.
                    deleteIndexes.add(photos.get(currentPosition - 1).getIndex());
                    adapter.removeItem(currentPosition - 1);
                    //boundary judgment
                    if (currentPosition > adapter.getCount()) {
                        currentPosition--;
                    }
                    // Deleting page 3 of 3 drops currentPosition to 2 and selects index 1;
                    // deleting a middle page keeps currentPosition, so the photo that moved into
                    // that slot is shown. Calling onPageSelected directly refreshes the title even
                    // when the index is unchanged.
                    vpImages.setCurrentItem(currentPosition - 1);
                    onPageSelected(currentPosition - 1);
                    // When the last photo is deleted, currentPosition falls to 0 and the activity
                    // leaves through onBackPressed, so the indexes are still returned.
                    if (adapter.getCount() == 0) {
                        onBackPressed();
                    }
                }
            });

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = (position + 1);
        updateTitle();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {
        // The list is sent even when empty, and the result is set before super.onBackPressed
        // finishes the activity.
        Intent intent = new Intent();
        intent.putIntegerArrayListExtra("DELETE_INDEXS_KEY", deleteIndexes);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }
}
