/*
 * Full-screen image gallery. onCreate inflates the layout and looks up the toolbar and banner.
 * initData then wires the back button and reads a serializable list of image URLs and a start
 * index from the intent. It feeds the banner one ImageHolder per page, and each holder loads its
 * URL into a fit-centered ImageView.
 */
package com.lordera.qichechaoren_business.librarypublic.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.CBViewHolderCreator;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.Holder;

import java.util.List;

public class ImageDetailActivity extends BaseActivity {
    Toolbar toolbar;
    ConvenientBanner cbImage;
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        initView();
        initData();
    }

    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        cbImage = (ConvenientBanner) findViewById(R.id.cb_image);

    }

    void initData() {
        toolbarTitle.setText(R.string.title_good_img);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The "urls" extra is cast unchecked to a list of strings. Null or a single image disables
        // looping and uses transparent indicator dots: one URL gives no loop and no visible dots,
        // while three URLs loop with normal and focused dot drawables.
        List<String> urls = (List<String>) getIntent().getSerializableExtra("urls");
        if (urls == null || urls.size() <= 1) {
            cbImage.setCanLoop(false);
            cbImage.setPageIndicator(new int[]{R.color.trans, R.color.trans});
        } else {
            cbImage.setCanLoop(true);
            cbImage.setPageIndicator(new int[]{R.drawable.img_point_nomal, R.drawable.img_point_focused});
        }

        cbImage.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder() {
                return new ImageHolder();
            }
        }, urls);
        // Starts at the "currentItem" extra, or 0 when it is absent.
        cbImage.setcurrentitem(getIntent().getIntExtra("currentItem", 0));
    }

    /**
     * Each holder keeps the ImageView it built in createView, so UpdateUI must run after
     * createView on the same holder to have a view to load into.
     */
    public class ImageHolder implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            loadImage(context, position, data);

        }

        public void loadImage(Context context, int position, String picUrl) {
            ImageLoader.loadImageSimple(context, picUrl, imageView);
        }
    }
}
