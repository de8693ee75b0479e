/*
 * Pages through a list of image paths or URLs, one full-size PhotoView per page, loaded with
 * Glide. The ViewPager creates pages through instantiateItem and removes them in destroyItem,
 * using each page's root view as its key object. When a page becomes primary, its image view is
 * handed to the hosting ImageShowViewPager as mCurrentView, so the pager can reach the image on
 * screen.
 */
package com.lordera.qichechaoren_business.librarypublic.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.view.ImageShowViewPager;
import com.lordera.qichechaoren_business.librarypublic.widget.photoview.PhotoView;

import java.util.ArrayList;

public class LocalImagePagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<String> imgsUrl = new ArrayList<>();
    private PhotoView full_image;

    public LocalImagePagerAdapter(Context context, ArrayList<String> imgsUrl) {
        this.context = context;
        this.imgsUrl = imgsUrl;
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast requires this adapter to be attached to an ImageShowViewPager; any other
        // container throws ClassCastException here.
        ImageShowViewPager vp = (ImageShowViewPager) container;
        ImageView view = (ImageView) ((View) object).findViewById(R.id.full_image);
        vp.mCurrentView = view;
    }

    @Override
    public int getCount() {
        return imgsUrl == null ? 0 : imgsUrl.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // The PagerAdapter default reports POSITION_UNCHANGED, so notifyDataSetChanged keeps
        // existing pages instead of rebuilding them.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.item_details_imageshow, null);
        // The field holds the last page built, which the pager may create ahead of the visible
        // one; the image on screen is tracked through setPrimaryItem instead.
        full_image = (PhotoView) view.findViewById(R.id.full_image);
        RelativeLayout full_image_root = (RelativeLayout) view.findViewById(R.id.full_image_root);
        // Addresses starting with http or https get the RESOURCE disk cache strategy, which keeps
        // the decoded image on disk. Anything else, such as a local path, is loaded with Glide's
        // default options.
        if (imgsUrl.get(position).startsWith("https://") || imgsUrl.get(position).startsWith("http://")) {
            Glide.with(context).load(imgsUrl.get(position)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(full_image);
        } else {
            Glide.with(context).load(imgsUrl.get(position)).into(full_image);
        }
        container.addView(view);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
