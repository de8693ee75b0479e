/*
 * Full-screen swipeable viewer for a list of image URLs, with a delete button in the toolbar.
 * onCreate reads the URL list and a start index from the Intent and hands the list to
 * ImageAdapter, which builds one ImageView per page. The activity and the adapter hold the same
 * list object, so a delete in onClick changes both, and notifyDataSetChanged rebuilds the pages.
 * currentPosition is 1-based, is moved by onPageSelected, and is read by updateTitle and by the
 * delete handler. When the last image is deleted, the activity finishes.
 */
package com.lordera.qichechaoren_business.order.purchase.activity;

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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览
 */
public class ImageViewPageActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener, View.OnClickListener {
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

    List<String> imageUrls = new ArrayList<>();

    /**
     * The position is 1-based and starts at 1, so before any page change the title reads "1/N".
     */
    int currentPosition = 1;
    ImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageviewpage);
        ButterKnife.bind(this);

        // The cast is unchecked. A missing or empty extra leaves imageUrls empty, so the pager
        // shows no pages and the title reads "1/0".
        List<String> data = (List<String>) getIntent().getSerializableExtra("IMAGE_URLS");
        if (data != null && data.size() > 0) {
            imageUrls.addAll(data);
        }
        int index = getIntent().getIntExtra("IMAGE_INDEX", 0);

        // The adapter keeps this same list reference, not a copy, so later removals through
        // adapter.imageUrls also change imageUrls.
        adapter = new ImageAdapter(this, imageUrls);
        vpImages.setAdapter(adapter);
        vpImages.addOnPageChangeListener(this);
        // The index is applied only inside the checked range; otherwise the pager stays on its
        // first page.
        if(index>=0 &&index<=adapter.getCount()){
            vpImages.setCurrentItem(index);
        }

        updateTitle();

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ImageViewPageActivity.this.finish();
            }
        });

        // The right-hand toolbar area is shown with a delete icon glyph, and clicks on it go to
        // onClick below.
        toolbar_right_click.setVisibility(View.VISIBLE);
        toolbar_right_image.setVisibility(View.VISIBLE);
        toolbar_right_image.setText(getString(R.string.icon_font_delete_2));
        toolbar_right_click.setOnClickListener(this);

    }

    /**
     * The title is built as current/total, so the third of five images shows "3/5". The null check
     * covers calls made before onCreate has created the adapter.
     */
    final void updateTitle(){
        if(adapter!=null)
            toolbarTitle.setText(currentPosition+ "/" + adapter.getCount());
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is first reported to the GrowingIO agent, and only then handled.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.toolbar_right_click:
                DimenUtil.showConfirmDialog(context,
                        "确定",
                        "取消",
                        "删除图片",
                        "确认删除？",
                        new DimenUtil.OnAlert2ActionWithPwdListener() {
                            @Override
                            public void onAlertYes() {
                                // With nothing left to delete, the viewer just closes.
                                if (adapter.imageUrls.isEmpty()) {
                                    finish();
                                    return;
                                }
                                // Subtracting 1 turns the 1-based position back into a list index,
                                // e.g. title "2/4" removes index 1. Removal is by value, so the
                                // first entry equal to that URL is the one removed.
                                String currentImageUrl = adapter.imageUrls.get(currentPosition - 1);
                                adapter.imageUrls.remove(currentImageUrl);
                                // Because getItemPosition returns POSITION_NONE, this makes the
                                // pager drop and re-create every page against the shortened list.
                                adapter.notifyDataSetChanged();
                                updateTitle();
                                if (adapter.imageUrls.size() == 0) {
                                    finish();
                                }

                            }
                        });
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions are 0-based, so page 0 becomes 1 for the title and the delete index.
        currentPosition = position + 1;
        updateTitle();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Pager adapter that keeps a SparseArray of ImageViews keyed by position and reloads the URL
     * for that position every time a page is instantiated.
     */
    static class ImageAdapter extends PagerAdapter {

        private Context context;
        private List<String> imageUrls;
        private SparseArray<ImageView> imageViews;


        public ImageAdapter(Context context, List<String> imageUrls) {
            this.context = context;
            this.imageUrls = imageUrls;
            this.imageViews = new SparseArray<>(imageUrls.size());
        }


        @Override
        public int getCount() {
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager that every existing page is stale, so after a delete
            // each visible position is rebuilt with the URL now at that index.
            return POSITION_NONE;//每次notifyDataSetChanged()该方法都会被调用
        }

        /**
         * Reuses the cached ImageView for this position or creates and caches a new one, starts
         * the image load into it, and attaches it to the container. The view itself is returned as
         * the page key, which is what the identity check in isViewFromObject expects.
         */
        public View loadItemView(ViewGroup container, int position) {
            ImageView iv = imageViews.get(position);
            if (null == iv) {
                iv = new ImageView(context);
                imageViews.put(position, iv);
            }
            PicassoUtil.loadImage(context, imageUrls.get(position), iv);
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view. It stays in the cache and is reused if the same position is
            // instantiated again.
            container.removeView(imageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return loadItemView(container, position);
        }
    }

}
