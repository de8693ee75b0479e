/*
 * Shows a home-page board as an auto-playing image banner, with an optional title bar. getView
 * casts the item to a PurchaseHomeVO, reads its element list, sizes one cached root view, and
 * calls bindViewHolder. bindViewHolder feeds the elements and their tracking strings to the
 * ConvenientBanner and sets up paging and clicks. A click matches the element's type to a Links
 * target and passes the built arguments to PurchaseJumpHelper.jump. The holder is created once per
 * instance, so every call returns and rebinds the same view.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseJumpBean;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeElementVO;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GrowingIOUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.CBViewHolderCreator;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.Holder;
import com.lordera.qichechaoren_business.purchase.util.Links;
import com.lordera.qichechaoren_business.purchase.util.PurchaseJumpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播类
 */
public class ModuleAdsViewCreator extends TitleViewCreator {
    /**
     * Milliseconds between automatic page turns, used only when there are at least two pages.
     */
    private static final long AUTO_TURN_INTERVAL = 3000;

    private ViewHolder holder;
    private List<PurchaseHomeElementVO> elementList;
    /**
     * The large style is 184dp tall with root tag 0; the small style is 80dp tall with root tag
     * 20.
     */
    private boolean useLargeStyle = true;
    private int height;

    public ModuleAdsViewCreator(boolean useLargeStyle) {
        super();
        this.useLargeStyle = useLargeStyle;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        // Inflated without a parent, so the layout's own root params are dropped and getView
        // supplies new ones.
        View v = LayoutInflater.from(activity).inflate(R.layout.module_ads_view, null);
        holder = new ViewHolder(v);
        holder.rootView = v;
        if (useLargeStyle) {
            height = UiUtils.dipToPx(this.activity, 184);
            holder.rootView.setTag(0);
        } else {
            height = UiUtils.dipToPx(this.activity, 80);
            holder.rootView.setTag(20);
        }
    }

    @Override
    public View getView(Activity activity, int itemIndex, View convertView, Object item) {
        // A null activity yields no view.
        if (activity == null) {
            return null;
        }
        if (holder == null) {
            init(activity);
        }
        homeVO = AppUtil.cast(item);
        elementList = homeVO.getBoardDescribe().getElementList();
        // Height is reset on every call before the title height is added. Otherwise each rebind
        // with a title would add another 35dp.
        if (useLargeStyle) {
            height = UiUtils.dipToPx(this.activity, 184);
            holder.rootView.setTag(0);
        } else {
            height = UiUtils.dipToPx(this.activity, 80);
            holder.rootView.setTag(20);
        }
        // A title adds 35dp, so the large style with a title is 184 + 35 = 219dp tall, always at
        // full screen width.
        if (homeVO.getHaveTitle() == 1) {
            titleInfo = homeVO.getTitle();
            height += UiUtils.dipToPx(this.activity, 35);
            holder.title_layout.setVisibility(View.VISIBLE);
        }
        holder.rootView
                .setLayoutParams(new LinearLayout.LayoutParams(UiUtils.getScreenWidth(this.activity), height));
        bindViewHolder(holder);
        holder.rootView.setVisibility(View.VISIBLE);

        return holder.rootView;
    }

    @Override
    public void bindViewHolder(TitleViewCreator.ViewHolder holder) {
        super.bindViewHolder(holder);
        final List<String> gaList = new ArrayList<String>();

        for (PurchaseHomeElementVO vo : elementList) {
            gaList.add(GrowingIOUtils.buildBannerInfo(vo.getContentImg(), vo.getTitle(),
                    vo.getUrlLink(), vo.getName()));
        }
        // Pages come from elementList. gaList holds one GrowingIO banner string per element, in
        // the same order.
        this.holder.adView
                .setPagesBindDataCollection((CBViewHolderCreator<AdItemHolder>) () -> new AdItemHolder(), elementList, gaList)
                .setOnItemClickListener(position -> {
                    // The listener reads the field when the click happens, so it uses the list
                    // from the latest getView.
                    PurchaseHomeElementVO elementVO = elementList.get(position);
                    if (activity != null && elementVO != null) {
                        PurchaseJumpHelper.jump(ModuleAdsViewCreator.this.activity,
                                Links.match(elementVO.getType()),
                                PurchaseJumpHelper.createJumpArgs(BaseJumpBean
                                        .getBaseJumpBeanForPurchaseHomeElementVO(elementVO,
                                                homeVO.getBoardDescribe().getSortRule())));
                    }
                });
        // With a single page, looping and auto turning are off, and the indicator uses transparent
        // colors so no dots show.
        if (elementList.size() > 1) {
            this.holder.adView.setCanLoop(true);
            this.holder.adView.setPageIndicator(
                    new int[]{R.drawable.img_point_nomal, R.drawable.img_point_focused});
            this.holder.adView.startTurning(AUTO_TURN_INTERVAL);
        } else {
            this.holder.adView.setCanLoop(false);
            this.holder.adView.setPageIndicator(new int[]{R.color.trans, R.color.trans});
        }
    }

    static class ViewHolder extends TitleViewCreator.ViewHolder {
        @BindView(R.id.ad_view)
        ConvenientBanner adView;

        @BindView(R.id.title_layout)
        RelativeLayout title_layout;
        @BindView(R.id.iv_title_bg)
        ImageView iv_title_bg;
        @BindView(R.id.tv_more)
        TextView tv_more;

        View rootView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private class AdItemHolder implements Holder<PurchaseHomeElementVO> {
        ImageView imageView;

        @Override
        public View createView(Context context) {
            // The image view is built from the outer activity rather than the context passed in,
            // and it is stretched to fill the page.
            imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, PurchaseHomeElementVO data) {
            bindImage(context, position, data);
            // 数据绑定
        }

        public void bindImage(Context context, int position, PurchaseHomeElementVO data) {
            // An element with no image URL leaves the view unchanged.
            if (data == null || TextUtils.isEmpty(data.getContentImg())) {
                return;
            }
            // fit() waits for the view's measured size and resizes the image to it before FIT_XY
            // stretches it.
            Picasso.with(activity).load(data.getContentImg()).fit().into(imageView);
        }

    }

}
