/*
 * Shows up to six board elements as images in a two-column grid on the purchase home list, using
 * one view that each creator instance builds once and rebinds on every call. getView lazily
 * inflates that view, takes the home object and its element list, sizes the view to screen width
 * and a fixed dp height, and calls bindViewHolder, which clears all six images and loads one per
 * available element. onClick maps a tapped image back to the element at the same slot and opens
 * its target page through the jump helper. holder, elements and the inherited activity and homeVO
 * fields are shared by these methods, so onClick acts on whatever the last getView stored.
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

public class ModuleExtra6ViewCreator extends TitleViewCreator implements View.OnClickListener {

    /**
     * Created once by init and reused; getView ignores convertView and always returns this
     * holder's root.
     */
    private ViewHolder holder;
    /**
     * Replaced on every getView call; onClick indexes into it with the same slot order that
     * bindViewHolder loads.
     */
    private List<PurchaseHomeElementVO> elements;

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        // Inflated with no parent, so the root has no layout params until getView sets them.
        View view = LayoutInflater.from(activity).inflate(R.layout.model_6_grid_view, null);
        view.setTag(getViewType());
        holder = new ViewHolder(view);
        holder.rootView = view;
    }

    @Override
    public View getView(Activity activity, int position, View convertView, Object object) {
        if (activity == null) {
            return null;
        }
        // Only the first call stores an activity; later calls keep using this.activity from init
        // even if a different activity is passed.
        if (holder == null) {
            init(activity);
        }
        // Base height is 220dp; on a density-2 screen that is 440px, and with a title it becomes
        // 440 + 70 = 510px.
        int height = UiUtils.dipToPx(this.activity,220);
        homeVO = (PurchaseHomeVO) AppUtil.cast(object);
        elements = homeVO.getBoardDescribe().getElementList();

        // The title bar is only ever made visible here; a later object without a title does not
        // hide it in this method.
        if(homeVO.getHaveTitle() == 1){
            titleInfo = homeVO.getTitle();
            height = UiUtils.dipToPx(this.activity,220) + UiUtils.dipToPx(this.activity,35);
            holder.title_layout.setVisibility(View.VISIBLE);
        }

        holder.rootView.setLayoutParams(new LinearLayout.LayoutParams(UiUtils.getScreenWidth(this.activity), height));

        // Must run after elements is set, because binding reads that field rather than the
        // argument.
        bindViewHolder(holder);

        holder.rootView.setVisibility(View.VISIBLE);
        return holder.rootView;
    }

    @Override
    public void bindViewHolder(TitleViewCreator.ViewHolder holder) {
        super.bindViewHolder(holder);
        // Works on this.holder, not the parameter, so it relies on getView passing the same
        // holder.
        UiUtils.setViewsOnClickListener(this, this.holder.ivLeft1, this.holder.ivLeft2, this.holder.ivLeft3, this.holder.ivRight1, this.holder.ivRight2, this.holder.ivRight3);
        // Clearing every slot first keeps images from a longer earlier list from lingering when
        // the new list is shorter.
        for (ImageView iv : new ImageView[]{this.holder.ivLeft1, this.holder.ivLeft2, this.holder.ivLeft3,
            this.holder.ivRight1, this.holder.ivRight2, this.holder.ivRight3}) {
            iv.setImageDrawable(null);
        }

        // Element 0 fills the top-left slot and is the only element checked for null; later
        // elements are dereferenced directly.
        if (elements != null && elements.size() > 0 && elements.get(0) != null) {
            ImageLoader.loadImageMaybeThumb(activity, elements.get(0).getContentImg(), this.holder.ivLeft1, false);
        }

        // Slot order is left1, right1, left2, left3, right2, right3 for elements 0 to 5; with four
        // elements, right2 and right3 stay empty.
        if (elements != null && elements.size() >= 2) {
            ImageLoader.loadImageMaybeThumb(activity, elements.get(1).getContentImg(), this.holder.ivRight1, false);

            if (elements.size() >= 3) {
                ImageLoader.loadImageMaybeThumb(activity, elements.get(2).getContentImg(), this.holder.ivLeft2, false);

                if (elements.size() >= 4) {
                    ImageLoader.loadImageMaybeThumb(activity, elements.get(3).getContentImg(), this.holder.ivLeft3, false);

                    if (elements.size() >= 5) {
                        ImageLoader.loadImageMaybeThumb(activity, elements.get(4).getContentImg(), this.holder.ivRight2, false);

                        if (elements.size() >= 6) {
                            ImageLoader.loadImageMaybeThumb(activity, elements.get(5).getContentImg(), this.holder.ivRight3, false);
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
        // Each case checks the list is long enough for its index, so a tap on an empty slot leaves
        // target null; e.g. with three elements, tapping ivLeft3 (element 3) does nothing.
        switch (v.getId()) {
            case R.id.iv_left1:
                if (elements.size() >= 1) {
                    target = elements.get(0);
                }
                break;
            case R.id.iv_left2:
                if (elements.size() >= 3) {
                    target = elements.get(2);
                }
                break;
            case R.id.iv_right1:
                if (elements.size() >= 2) {
                    target = elements.get(1);
                }
                break;
            case R.id.iv_right2:
                if (elements.size() >= 5) {
                    target = elements.get(4);
                }
                break;
            case R.id.iv_right3:
                if (elements.size() >= 6) {
                    target = elements.get(5);
                }
                break;
            case R.id.iv_left3:
                if (elements.size() >= 4) {
                    target = elements.get(3);
                }
                break;
            default:
                break;
        }

        // The jump arguments are built from the tapped element plus the board's sort rule, and the
        // destination comes from matching the element's type.
        if(activity != null && target != null){
            IJsonable bundle = PurchaseJumpHelper.createJumpArgs(
                    BaseJumpBean.getBaseJumpBeanForPurchaseHomeElementVO(target, homeVO.getBoardDescribe().getSortRule()));
            PurchaseJumpHelper.jump(activity, Links.match(target.getType()), bundle);
        }
    }

    /**
     * The six image fields are filled by ButterKnife.bind in the constructor; rootView is set
     * separately by init.
     */
    public static class ViewHolder extends TitleViewCreator.ViewHolder {
        @BindView(R.id.iv_left1)
        ImageView ivLeft1;
        @BindView(R.id.iv_left2)
        ImageView ivLeft2;
        @BindView(R.id.iv_left3)
        ImageView ivLeft3;
        @BindView(R.id.iv_right1)
        ImageView ivRight1;
        @BindView(R.id.iv_right2)
        ImageView ivRight2;
        @BindView(R.id.iv_right3)
        ImageView ivRight3;

        View rootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
