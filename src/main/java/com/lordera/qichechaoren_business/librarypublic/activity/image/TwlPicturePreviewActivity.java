/*
 * Subclass of the library's preview screen that swaps in this package's layout and theme and shows
 * a coloured page counter over the whole image list. The selected list and start position are read
 * from the intent before the superclass creates the screen; afterwards the full image list comes
 * from the library's shared observable, and the title and pager views are found by the library's
 * ids. A pager listener rewrites the title on each page change, and the bottom bar colour follows
 * whether the selection list is empty.
 */
package com.lordera.qichechaoren_business.librarypublic.activity.image;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.observable.ImagesObservable;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.luck.picture.lib.widget.PreviewViewPager;
import com.lordera.qichechaoren_business.librarypublic.utils.SpanUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class TwlPicturePreviewActivity extends PicturePreviewActivity {
    private int mPosition;
    private TextView mTitle;
    private PreviewViewPager mViewPager;

    private List<LocalMedia> mSelectImages = new ArrayList<>();
    private List<LocalMedia> mImages;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Extras are read before super.onCreate so they are already set if the superclass calls
        // back into this class while creating the screen; selectList is read by onSelectNumChange.
        mSelectImages = (List<LocalMedia>) getIntent().getSerializableExtra("selectList");
        mPosition = getIntent().getIntExtra("position", 0);
        super.onCreate(savedInstanceState);
        // The counter total is the size of the full list held by the shared observable, not of the
        // selection.
        mImages = ImagesObservable.getInstance().readLocalMedias();
        mTitle = (TextView) findViewById(com.luck.picture.lib.R.id.picture_title);
        mViewPager = (PreviewViewPager)findViewById(com.luck.picture.lib.R.id.preview_pager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                SpannableStringBuilder stringBuilder = new SpanUtils().append(position + 1 + "").setForegroundColor(UiUtils.getColor(com.lordera.qichechaoren_business.librarypublic.R.color.app_blue)).append("/" + mImages.size()).create();
                mTitle.setText(stringBuilder);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Initial title, e.g. position 0 of 8 images shows 1/8.
        SpannableStringBuilder stringBuilder = new SpanUtils().append(mPosition + 1 + "").setForegroundColor(UiUtils.getColor(com.lordera.qichechaoren_business.librarypublic.R.color.app_blue)).append("/" + mImages.size()).create();
        mTitle.setText(stringBuilder);

    }
    @Override
    public void setContentView(int layoutResID) {
        // The layout id passed in is ignored; this package's preview layout is always used, with
        // the theme set before the content view.
        int res = com.lordera.qichechaoren_business.librarypublic.R.layout.picture_twl_preview;
        setTheme(com.lordera.qichechaoren_business.librarypublic.R.style.AppTheme);
        super.setContentView(res);
    }
    @Override
    public void onSelectNumChange(boolean isAddRemove) {
        super.onSelectNumChange(isAddRemove);
        // Blue bar when the list read from the intent is non-empty, grey when it is empty.
        if (mSelectImages.size() != 0) {
            findViewById(com.luck.picture.lib.R.id.select_bar_layout).setBackgroundResource(com.lordera.qichechaoren_business.librarypublic.R.color.app_blue);
        }else{
            findViewById(com.luck.picture.lib.R.id.select_bar_layout).setBackgroundResource(com.lordera.qichechaoren_business.librarypublic.R.color.btn_border_gray_pressed_bg);
        }
    }

    /**
     * Re-declares the Subscribe annotation with main-thread delivery on this class's method; the
     * handling itself is left to the superclass.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity obj) {
        super.eventBus(obj);
    }
}
