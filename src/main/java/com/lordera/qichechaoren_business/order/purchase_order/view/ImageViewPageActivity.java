/*
 * Full-screen image pager that lets the user step through a list of image URLs and delete them.
 * onCreate copies the IMAGE_URLS extra into mImageUrls, and SamplePagerAdapter holds that same
 * list, so a removal from it shows up after notifyDataSetChanged. onPageSelected keeps the 1-based
 * mCurrentPageNum and the "current/total" title in step. A delete posts the page's 0-based index
 * as an IntHolder on the default EventBus before changing the local list.
 */
package com.lordera.qichechaoren_business.order.purchase_order.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.order.R;

import app.order.holder.IntHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageViewPageActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * 需要显示的图片地址集合
     */
    public static final String IMAGE_URLS = "IMAGE_URLS";
    /**
     * 需要显示的当前图片位置
     */
    public static final String IMAGE_INDEX = "IMAGE_INDEX";
    ViewPager vpImages;
    TextView toolbarTitle;
    Toolbar toolbar;
    RelativeLayout toolbar_right_click;
    IconFontTextView toolbar_right_image;
    private SamplePagerAdapter mAdapter;
    /**
     * 1-based number of the page on screen; the default of 1 matches the pager's first page before
     * any selection event.
     */
    private int mCurrentPageNum = 1;
    private List<String> mImageUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageviewpage);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar_right_click = (RelativeLayout) findViewById(R.id.toolbar_right_click);
        toolbar_right_image = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        vpImages = (ViewPager) findViewById(R.id.vp_images);

        //获取intent里的值
        List<String> imageUrls = (List<String>) getIntent().getSerializableExtra(IMAGE_URLS);
        // A missing or empty extra leaves the list empty, so the pager shows no pages and the
        // title reads "1/0".
        if(imageUrls != null && imageUrls.size() > 0){
            mImageUrls.addAll(imageUrls);
        }
        int index = getIntent().getIntExtra(IMAGE_INDEX, 0);

        //初始化
        mAdapter = new SamplePagerAdapter(this, mImageUrls);
        vpImages.setAdapter(mAdapter);
        // The listener is added before setCurrentItem so that jumping to a non-zero start index
        // fires onPageSelected and updates mCurrentPageNum.
        vpImages.addOnPageChangeListener(this);

        if (index >= 0 && index <= mAdapter.getCount()) {
            vpImages.setCurrentItem(index);
        }
        refreshTitle();

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        toolbar_right_click.setVisibility(View.VISIBLE);
        toolbar_right_image.setVisibility(View.VISIBLE);
        toolbar_right_image.setText(getString(R.string.icon_font_delete_2));
        toolbar_right_click.setOnClickListener(this);
    }

    /**
     * 刷新title
     */
    private void refreshTitle() {
        if (mAdapter != null) {
            // For the third of five images this gives "3/5".
            toolbarTitle.setText(mCurrentPageNum + "" + "/" + mAdapter.getCount());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_right_click) {
            // The delete runs only from the dialog's confirm button.
            UiUtils.showDialog(mContext, "确定", "取消", "删除图片", "确认删除？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAdapter.getCount() == 0) {
                        return;
                    }
                    // Converts the 1-based page number to the list index, e.g. page 2 becomes
                    // index 1.
                    int position = mCurrentPageNum - 1;
                    // Posted before the local removal so a subscriber can drop the same index from
                    // its own list.
                    EventBus.getDefault().post(new IntHolder(position));
                    // Deleting the only image closes the viewer instead of emptying the list.
                    if (mAdapter.getCount() == 1) {
                        finish();
                    } else {
                        mImageUrls.remove(position);
                        // Because getItemPosition returns POSITION_NONE, this rebuilds every page
                        // rather than only shifting the remaining ones.
                        mAdapter.notifyDataSetChanged();
                        refreshTitle();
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
        mCurrentPageNum = position + 1;
        refreshTitle();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Pager adapter that shows one ImageView per URL and caches each view by its position.
     */
    static class SamplePagerAdapter extends PagerAdapter {
        private Context mContext;
        private SparseArray<ImageView> mImage;
        private List<String> mImageUrls;

        public SamplePagerAdapter(Context context, List<String> imageUrls) {
            this.mContext = context;
            mImageUrls = imageUrls;
            // The capacity comes from the list size at construction, so imageUrls must not be null
            // here even though getCount allows null.
            mImage = new SparseArray<>(imageUrls.size());
        }

        @Override
        public int getCount() {
            return mImageUrls == null ? 0 : mImageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Identity check works because instantiateItem returns the ImageView itself as the
            // page key.
            return view == o;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A cached view for this position is reused, but the URL is loaded into it again each
            // time the page is built.
            ImageView imageView = mImage.get(position);
            if (imageView == null) {
                imageView = new ImageView(mContext);
                mImage.put(position, imageView);
            }
            String imageUrl = mImageUrls.get(position);

            ImageLoader.loadImageSimple(mContext, imageUrl, imageView);
            container.addView(mImage.get(position));
            return mImage.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view leaves the container but stays in the cache for when the page is built
            // again.
            container.removeView(mImage.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as changed so the ViewPager destroys and rebuilds all of them on
            // notifyDataSetChanged.
            return POSITION_NONE;
        }
    }
}
