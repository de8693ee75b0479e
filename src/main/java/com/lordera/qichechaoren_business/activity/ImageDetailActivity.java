/*
 * Shows a swipeable gallery of images whose URLs and start position come from the launching
 * intent, one ImageHolder page per URL. Looping and page dots are turned on only when there is
 * more than one URL; otherwise the indicator uses transparent drawables. The toolbar's back icon
 * closes the screen.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner;

import banner.BannerHolder;
import banner.BannerHolderCreator;

import java.util.List;

/**
 * 图片详情页
 */
public class ImageDetailActivity extends BaseActivity {
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.cb_image)
	ConvenientBanner cbImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_detail);
		ButterKnife.bind(this);
		initView();
	}

	void initView() {
		toolbarTitle.setText(R.string.title_good_img);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
			}
		});

		// The extra is cast unchecked to a list of strings; it may be null when the caller passed
		// no "urls".
		@SuppressWarnings("unchecked")
		List<String> imgUrls = (List<String>) getIntent().getSerializableExtra("urls");
		// With zero or one image, looping is off and both indicator states are transparent, so no
		// dots are visible.
		if (imgUrls != null && imgUrls.size() > 1) {
			cbImage.setCanLoop(true);
			cbImage.setPageIndicator(new int[] { R.drawable.img_point_nomal,
					R.drawable.img_point_focused });
		} else {
			cbImage.setCanLoop(false);
			cbImage.setPageIndicator(new int[] { R.color.trans,
					R.color.trans });
		}
		// The banner asks the creator for a new holder for each page and feeds it the URL for that
		// position.
		cbImage.setPages(new BannerHolderCreator() {

			@Override
			public Object createHolder() {
				return new ImageHolder();
			}
		}, imgUrls);

		// The start page defaults to 0 when the caller gives no "currentItem".
		cbImage.setcurrentitem(getIntent().getIntExtra("currentItem", 0));

	}

	/**
	 * Inner class, so each holder is tied to this activity instance.
	 */
	public class ImageHolder implements BannerHolder<String> {

		/**
		 * Set in createView and reused by updateUI, so createView must run first for each holder.
		 */
		private ImageView imageView;

		@Override
		public View createView(Context context) {
			imageView = new ImageView(context);
			// FIT_CENTER shows the whole image, scaled to fit and centred.
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			return imageView;
		}

		@Override
		public void updateUI(Context context, int position, String data) {
			ImageLoader.loadImageSimple(context, data, imageView);
		}
	}

}
