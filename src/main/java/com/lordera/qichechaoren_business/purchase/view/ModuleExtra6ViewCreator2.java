/*
 * Shows up to seven board elements as images in numbered slots on the purchase home list, using a
 * single view built once per creator instance and rebound on each call. getView lazily inflates
 * it, stores the home object and its element list, sizes the root to screen width and a fixed dp
 * height, then bindViewHolder clears all seven images and loads element i into slot i+1. onClick
 * maps the tapped slot back to that element and opens its page through the jump helper, using the
 * element's type and the board's sort rule. Because holder, elements and the inherited homeVO and
 * activity fields are shared, clicks act on the data from the most recent getView.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.app.Activity;
import com.lordera.qichechaoren_business.librarypublic.utils.IJsonable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseJumpBean;
import com.lordera.qichechaoren_business.librarypublic.bean.product.PurchaseHomeVO;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeElementVO;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.purchase.util.Links;
import com.lordera.qichechaoren_business.purchase.util.PurchaseJumpHelper;

import java.util.List;

public class ModuleExtra6ViewCreator2 extends TitleViewCreator implements View.OnClickListener {

    /**
     * Built once in init; every getView returns this same root view and ignores convertView.
     */
    private ViewHolder holder;
    /**
     * Overwritten per getView and read by both bindViewHolder and onClick.
     */
    private List<PurchaseHomeElementVO> elements;

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        // No parent is given, so the root gets its layout params only in getView.
        View view = LayoutInflater.from(activity).inflate(R.layout.model_6_grid_view_2, null);
        view.setTag(getViewType());
        holder = new ViewHolder(view);
        holder.rootView = view;
    }

    @Override
    public View getView(Activity activity, int position, View convertView, Object object) {
        if (activity == null) {
            return null;
        }
        // If a holder exists, the passed activity is not stored; this.activity stays as init set
        // it.
        if (holder == null) {
            init(activity);
        }
        // Base height is 273dp; at density 3 that is 819px, and a title adds 35dp to give 819 +
        // 105 = 924px.
        int height = UiUtils.dipToPx(this.activity,273);
        homeVO = (PurchaseHomeVO) AppUtil.cast(object);
        elements = homeVO.getBoardDescribe().getElementList();

        // Only a value of exactly 1 shows the title; the title bar is never hidden here.
        if(homeVO.getHaveTitle() == 1){
            titleInfo = homeVO.getTitle();
            height = UiUtils.dipToPx(this.activity,273) + UiUtils.dipToPx(this.activity,35);
            holder.title_layout.setVisibility(View.VISIBLE);
        }

        // Width is the full screen width in pixels regardless of the parent's width.
        holder.rootView.setLayoutParams(new LinearLayout.LayoutParams(UiUtils.getScreenWidth(this.activity), height));

        bindViewHolder(holder);

        holder.rootView.setVisibility(View.VISIBLE);
        return holder.rootView;
    }

    @Override
    public void bindViewHolder(TitleViewCreator.ViewHolder holder) {
        super.bindViewHolder(holder);
        // Listeners and image loads use this.holder, not the holder parameter.
        UiUtils.setViewsOnClickListener(this, this.holder.iv1, this.holder.iv2, this.holder.iv3
            , this.holder.iv4, this.holder.iv5, this.holder.iv6, this.holder.iv7);
        // All slots are emptied first so a shorter list does not keep images from an earlier bind.
        for (ImageView iv : new ImageView[]{this.holder.iv1, this.holder.iv2, this.holder.iv3,
            this.holder.iv4, this.holder.iv5, this.holder.iv6, this.holder.iv7}) {
            iv.setImageDrawable(null);
        }

        // Only the first element is checked for null before its image is read.
        if (elements != null && elements.size() > 0 && elements.get(0) != null) {
            ImageLoader.loadImageMaybeThumb(activity, elements.get(0).getContentImg(), this.holder.iv1, false);
        }
        // Nesting stops at the first missing index; with five elements, iv1 to iv5 load and iv6
        // and iv7 stay blank.
        if (elements != null && elements.size() >= 2) {
            ImageLoader.loadImageMaybeThumb(activity, elements.get(1).getContentImg(), this.holder.iv2, false);
            if (elements.size() >= 3) {
                ImageLoader.loadImageMaybeThumb(activity, elements.get(2).getContentImg(), this.holder.iv3, false);
                if (elements.size() >= 4) {
                    ImageLoader.loadImageMaybeThumb(activity, elements.get(3).getContentImg(), this.holder.iv4, false);
                    if (elements.size() >= 5) {
                        ImageLoader.loadImageMaybeThumb(activity, elements.get(4).getContentImg(), this.holder.iv5, false);
                        if (elements.size() >= 6) {
                            ImageLoader.loadImageMaybeThumb(activity, elements.get(5).getContentImg(), this.holder.iv6, false);
                            if (elements.size() >= 7) {
                                ImageLoader.loadImageMaybeThumb(activity, elements.get(6).getContentImg(), this.holder.iv7, false);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        PurchaseHomeElementVO target = null;
        if (elements == null) {
            return;
        }
        // Case order does not matter; each id maps to the element one below its number, guarded by
        // a size check so short lists cannot index past the end.
        switch (v.getId()) {
            case R.id.iv_1:
                if (elements.size() >= 1 ) {
                    target = elements.get(0);
                }
                break;
            case R.id.iv_2:
                if (elements.size() >= 2 ) {
                    target = elements.get(1);
                }
                break;
            case R.id.iv_3:
                if (elements.size() >= 3 ) {
                    target = elements.get(2);
                }
                break;
            case R.id.iv_5:
                if (elements.size() >= 5 ) {
                    target = elements.get(4);
                }
                break;
            case R.id.iv_4:
                if (elements.size() >= 4 ) {
                    target = elements.get(3);
                }
                break;
            case R.id.iv_6:
                if (elements.size() >= 6 ) {
                    target = elements.get(5);
                }
                break;
            case R.id.iv_7:
                if (elements.size() >= 7 ) {
                    target = elements.get(6);
                }
                break;
            default:
                break;
        }

        // An empty-slot tap or a missing activity leaves nothing to do.
        if(activity != null && target != null){
            IJsonable bundle = PurchaseJumpHelper.createJumpArgs(
                    BaseJumpBean.getBaseJumpBeanForPurchaseHomeElementVO(target, homeVO.getBoardDescribe().getSortRule()));
            PurchaseJumpHelper.jump(activity, Links.match(target.getType()), bundle);
        }

    }

    /**
     * The seven fields are set by ButterKnife.bind; rootView is assigned afterwards by init.
     */
    public static class ViewHolder extends TitleViewCreator.ViewHolder {
        @BindView(R.id.iv_1)
        ImageView iv1;
        @BindView(R.id.iv_2)
        ImageView iv2;
        @BindView(R.id.iv_3)
        ImageView iv3;
        @BindView(R.id.iv_4)
        ImageView iv4;
        @BindView(R.id.iv_5)
        ImageView iv5;
        @BindView(R.id.iv_6)
        ImageView iv6;
        @BindView(R.id.iv_7)
        ImageView iv7;

        View rootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
