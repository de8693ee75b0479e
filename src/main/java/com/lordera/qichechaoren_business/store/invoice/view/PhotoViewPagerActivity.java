/*
 * Shows the photos passed in the launching intent in a full-screen pager. The user can delete the
 * current photo after a confirmation dialog, and the activity returns the stored index of every
 * deleted photo. A 1-based currentPosition, kept up to date by page callbacks, feeds the toolbar
 * title "position/count". The inner adapter shares the activity's photo list and caches one view
 * and bitmap per position; deletions remove from that list and shift the caches. Back, toolbar
 * navigation and deleting the last remaining photo all finish with RESULT_OK and the deleted
 * indexes.
 */
package com.lordera.qichechaoren_business.store.invoice.view;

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

import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.utils.SparseArrayUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.store.R;

import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoViewPagerActivity extends BaseActManagmentActivity implements ViewPager.OnPageChangeListener
        , View.OnClickListener {

    TextView titleText;
    RelativeLayout rightClickLayout;
    IconFontTextView rightIcon;
    Toolbar toolbar;
    ViewPager viewPager;
    public static final String imageUrlsExtra = "IMAGE_URLS";
    public static final String imageIndexExtra = "IMAGE_INDEX";
    private List<PhotoBean> photoBeans = new ArrayList<>();
    /**
     * Shown page plus one; it starts at 1 because the pager opens on its first page.
     */
    private int currentPosition = 1;
    private PhotoPagerAdapter adapter;
    int backgroundColor;
    /**
     * Holds each deleted photo's PhotoBean.getIndex(), not pager positions. For photos with
     * indexes 3, 5 and 7, deleting the second adds 5 and leaves 3 and 7 in the pager.
     */
    private ArrayList<Integer> deleteIndexes;

    @Override
    protected int getResId() {
        return R.layout.activity_imageviewpage;
    }

    @Override
    protected void initPresent() {
    }

    @Override
    protected void initUI() {
        titleText = (TextView) findViewById(R.id.toolbar_title);
        rightClickLayout = (RelativeLayout) findViewById(R.id.toolbar_right_click);
        rightIcon = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        viewPager = (ViewPager) findViewById(R.id.vp_images);
        backgroundColor = getResources().getColor(R.color.photo_vg_bg);
        findViewById(R.id.view_fen_ge_xian).setVisibility(View.GONE);
        toolbar.setBackgroundColor(backgroundColor);
        // A missing or empty list leaves photoBeans empty, giving the adapter a count of 0.
        ArrayList<PhotoBean> photos = getIntent().getParcelableArrayListExtra("PHOTO_BEANS_KEY");
        deleteIndexes = new ArrayList<>();
        if(photos != null && photos.size() > 0) {
            photoBeans.addAll(photos);
        }
        int index = getIntent().getIntExtra("CURRENT_INDEX_KEY", 0);
        // The adapter keeps this same list, so removals in removeItem are seen by photoBeans.get
        // in the delete handler.
        adapter = new PhotoPagerAdapter(this, photoBeans);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // Start indices outside this check are ignored and the first page stays shown.
        if(index >= 0 && index <= adapter.getCount()) {
            viewPager.setCurrentItem(index);
        }
        updateTitle();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toolbar navigation returns the deletions exactly as onBackPressed does.
                Intent i = new Intent();
                i.putIntegerArrayListExtra("DELETE_INDEXS_KEY", deleteIndexes);
                setResult(RESULT_OK, i);
                finish();
            }
        });
        rightClickLayout.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setText(getString(R.string.icon_font_delete));
        rightIcon.setTextColor(Color.WHITE);
        rightClickLayout.setOnClickListener(this);
        // Status 1 hides and disables the delete button; a missing extra reads as 0 and keeps it.
        int reportStatus = getIntent().getIntExtra("KEY_CHECK_REPORT_STATUS",0);
        if(reportStatus == 1){
            // 状态为 1 时不能删除图片
            rightClickLayout.setVisibility(View.GONE);
            rightClickLayout.setEnabled(false);
            rightClickLayout.setClickable(false);
        }
    }

    private void updateTitle() {
        if(adapter!= null) {
            // For example, the second of five photos shows "2/5".
            titleText.setText(currentPosition + "/" + adapter.getCount());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The pager's 0-based position becomes the 1-based value the title shows.
        currentPosition = position+1;
        updateTitle();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.toolbar_right_click){
            UiUtils.showDialog(mContext,"确定","取消",
                    "删除图片", "确认删除？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The title "3/4" gives index 2, the page being shown.
                            int index = currentPosition - 1;
                            deleteIndexes.add(photoBeans.get(index).getIndex());
                            // The index is recorded first; when only one photo is left, the
                            // activity finishes instead of emptying the pager.
                            if(adapter.getCount() == 1) {
                                Intent i = new Intent();
                                i.putIntegerArrayListExtra("DELETE_INDEXS_KEY", deleteIndexes);
                                setResult(RESULT_OK, i);
                                finish();
                            } else {
                                adapter.removeItem(index);
                                // Refreshes the count, so "2/4" becomes "2/3".
                                updateTitle();
                            }
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity.
        Intent i = new Intent();
        i.putIntegerArrayListExtra("DELETE_INDEXS_KEY", deleteIndexes);
        setResult(RESULT_OK, i);
        super.onBackPressed();
    }

    /**
     * Caches an ImageView and any decoded Bitmap per position in SparseArrays, so a page that is
     * built again reuses them.
     */
    final class PhotoPagerAdapter extends PagerAdapter {
        private Activity activity;
        private List<PhotoBean> photos;
        private SparseArray<ImageView> imageViews;
        private SparseArray<Bitmap> bitmaps;

        public PhotoPagerAdapter(Activity activity, List<PhotoBean> photos) {
            this.activity = activity;
            this.photos = photos;
            this.imageViews = new SparseArray<>(photos.size());
            this.bitmaps = new SparseArray<>(photos.size());
        }

        @Override
        public int getCount() {
            return photos == null ? 0 : photos.size();
        }


        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the ImageView itself, so a page object and its view are the
            // same instance.
            return view == o;
        }

        /**
         * Sources are tried in order: the cached bitmap, a local file, a network path and then a
         * content Uri. Only local and Uri images are cached in bitmaps; network images go through
         * ImageLoader each time. An IOException from the Uri shows a toast and leaves the view
         * blank, and the view is added to the container in every case.
         */
        public View loadItemView(ViewGroup container, int position) {
            ImageView imageView = imageViews.get(position);
            Bitmap bitmap = bitmaps.get(position);
            if (imageView == null) {
                imageView = new ImageView(activity);
                imageView.setBackgroundColor(backgroundColor);
                imageViews.put(position, imageView);
            }
            PhotoBean photo = photos.get(position);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else if (!TextUtils.isEmpty(photo.getLocalPath())) {
                // Decoding targets half the screen width and a quarter of its height; a 1080x1920
                // screen asks for 540x480.
                bitmap = BitmapUtils.loadScaledBitmap(photo.getLocalPath(), UiUtils.getScreenWidth(activity)/2, UiUtils.getScreenHeight(activity)/4);
                bitmaps.put(position, bitmap);
                imageView.setImageBitmap(bitmap);
            } else if (!TextUtils.isEmpty(photo.getNetWorkPath())) {
                ImageLoader.loadImageSimple(activity, photo.getNetWorkPath(), imageView);
            } else if (photo.getUri() != null) {
                try {
                    bitmap = BitmapUtils.decodeSampledUri(activity, photo.getUri(), UiUtils.getScreenWidth(activity)/2, UiUtils.getScreenHeight(activity)/4);
                    bitmaps.put(position, bitmap);
                    imageView.setImageBitmap(bitmap);
                } catch (IOException e) {
                    ToastUtil.showToast(activity, "图片加载失败");
                }
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return loadItemView(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page be rebuilt after notifyDataSetChanged, so shifted
            // positions get their new photos.
            return POSITION_NONE;
        }

        public void removeItem(int position) {
            // The removed photo's bitmap is recycled and dropped before the caches shift.
            if(bitmaps != null && bitmaps.get(position) != null) {
                bitmaps.get(position).recycle();
                bitmaps.remove(position);
            }
            // The cached views and bitmaps of the later photos move down one position with them.
            imageViews = SparseArrayUtils.shiftDown(imageViews, position);
            // Caches and list are updated before notifyDataSetChanged. Removing position 1 of 3
            // moves the entries at 2 to 1 and leaves two photos.
            bitmaps = SparseArrayUtils.shiftDown(bitmaps, position);
            photos.remove(position);
            notifyDataSetChanged();
        }

    }
}
