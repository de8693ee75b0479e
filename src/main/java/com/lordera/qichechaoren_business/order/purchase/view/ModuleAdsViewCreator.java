/*
 * Builds one reusable banner view for an ads module. getView inflates the layout once through
 * initViews, reads the module's element list from the item, and sizes the root to full screen
 * width and an image height plus an optional title band. bindHolder then feeds the elements to a
 * ConvenientBanner whose pages are drawn by AdBannerHolder. Because the holder is created only
 * once, every getView call rebinds and returns the same root view.
 */
package com.lordera.qichechaoren_business.order.purchase.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.product.PurchaseHomeVO;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeElementVO;
import com.lordera.qichechaoren_business.librarypublic.utils.AppInfoUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 *说明：模块广告
 */
public class ModuleAdsViewCreator extends TitleViewCreator {
    /**
     * Element list from the last item passed to getView; bindHolder iterates it, so getView must
     * set it first and it must be non-null.
     */
    List<PurchaseHomeElementVO> elements;
    private int imageHeight;
    private ViewHolder viewHolder;
    //是否扩大尺寸
    private boolean useLargeLayout = true;

    /**
     * true selects the 114dp height with tag 0; false selects the 79dp height with tag 20.
     */
    public ModuleAdsViewCreator(boolean useLargeLayout) {
        this.useLargeLayout = useLargeLayout;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void initViews(Activity context) {
        this.activity = context;
        // Inflated without a parent, so the root's XML layout params are not applied; getView sets
        // explicit params instead.
        View view = LayoutInflater.from(activity).inflate(R.layout.module_ads_view, null);
        viewHolder = new ViewHolder(view);
        viewHolder.rootView = view;
        if(useLargeLayout) {
            imageHeight = DimenUtil.dip2px(activity, 114);
            // ListLinearLayout reads this Integer tag as a divider margin: 0 adds none, and 20 is
            // taken as 20 pixels.
            viewHolder.rootView.setTag(0);
        } else {
            imageHeight = DimenUtil.dip2px(activity, 79);
            viewHolder.rootView.setTag(20);
        }
    }

    @Override
    public View getView(Activity context, int pos, View convertView, Object item) {
        if(context == null)
            return null;
        if(viewHolder == null){
            initViews(context);
        }
        homeVO = (PurchaseHomeVO) AppInfoUtils.convert(item);
        elements = homeVO.getBoardDescribe().getElementList();
        // The height is reset on every call, so the 35dp title band below is added once rather
        // than once per call; for example, the large layout with a title gives 114 + 35 = 149dp.
        if(useLargeLayout) {
            imageHeight = DimenUtil.dip2px(activity, 114);
            viewHolder.rootView.setTag(0);
        } else {
            imageHeight = DimenUtil.dip2px(activity, 79);
            viewHolder.rootView.setTag(20);
        }
        if(homeVO.getHaveTitle() == 1){
            titleInfo = homeVO.getTitle();
            imageHeight += DimenUtil.dip2px(activity, 35);
            viewHolder.title_layout.setVisibility(View.VISIBLE);
        }
        viewHolder.rootView.setLayoutParams(new LinearLayout.LayoutParams(DimenUtil.getScreenWidth(activity), imageHeight));
        bindHolder(viewHolder);
        viewHolder.rootView.setVisibility(View.VISIBLE);
        return viewHolder.rootView;
    }

    @Override
    public void bindHolder(TitleViewCreator.ViewHolder holder) {
        super.bindHolder(holder);
        // Builds one string per element, joined from its image, title, link and name, and passes
        // it to the banner alongside the elements.
        List<String> pics = new ArrayList<>();
        for (PurchaseHomeElementVO vo : elements) {
            pics.add(StringUtil.join(vo.getContentImg(), vo.getTitle(), vo.getUrlLink(), vo.getName()));
        }
        viewHolder.adView.setPagesBindDataCollection(new BannerHolderFactory(this), elements, pics).setOnItemClickListener(new BannerPageListener(this));
        // Looping, page dots and 3000 ms auto-turning are enabled only with two or more elements;
        // with one or zero elements the banner is fixed and its indicators are transparent.
        if (elements.size() > 1) {
            viewHolder.adView.setCanLoop(true);
            viewHolder.adView.setPageIndicator(new int[]{R.drawable.img_point_nomal, R.drawable.img_point_focused});
            viewHolder.adView.startTurning(3000L);
        } else {
            viewHolder.adView.setCanLoop(false);
            viewHolder.adView.setPageIndicator(new int[]{R.color.trans, R.color.trans});
        }
    }

    static class ViewHolder extends TitleViewCreator.ViewHolder {
        @Bind(R.id.ad_view)
        ConvenientBanner adView;
        @Bind(R.id.title_layout)
        RelativeLayout title_layout;
        @Bind(R.id.iv_title_bg)
        ImageView iv_title_bg;
        @Bind(R.id.tv_more)
        TextView tv_more;

        View rootView;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }


    class AdBannerHolder implements Holder<PurchaseHomeElementVO> {

        ImageView imageView;


        @Override
        public View createView(Context context) {
            // Uses the outer activity rather than the context argument; FIT_XY stretches the image
            // to fill the page.
            imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }


        @Override
        public void UpdateUI(Context context, int position, PurchaseHomeElementVO adVO) {
            // With no image URL the view keeps whatever it showed before; fit() sizes the image to
            // the view's measured bounds.
            if(adVO != null && !TextUtils.isEmpty(adVO.getContentImg())){
                Picasso.with(activity).load(adVO.getContentImg()).fit().into(imageView);
            }
        }
    }

}
