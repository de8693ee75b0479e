// Stand-in for PictureSelector 2.2.x (not served by any registry): only the members this app calls;
// shows the picked pictures one per page.
package com.luck.picture.lib;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.observable.ImagesObservable;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.luck.picture.lib.widget.PreviewViewPager;

import java.io.File;
import java.util.List;

/**
 * Preview screen: the pictures of the current pick (ImagesObservable), one per page, opened at
 * the "position" extra.
 */
public class PicturePreviewActivity extends PictureBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_preview);
        final List<LocalMedia> images = ImagesObservable.getInstance().readLocalMedias();
        PreviewViewPager pager = (PreviewViewPager) findViewById(R.id.preview_pager);
        if (pager == null) {
            return;
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PicturePreviewActivity.this).load(new File(images.get(position).getPath())).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    /** Called when a picture is added to or removed from the selection. */
    public void onSelectNumChange(boolean isAddRemove) {
    }

    /** Receives picker events; this stand-in posts none. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity obj) {
    }
}
