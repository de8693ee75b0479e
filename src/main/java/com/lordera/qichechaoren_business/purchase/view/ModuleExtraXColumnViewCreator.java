/*
 * Builds a purchase-home module that shows one to four image columns under an optional title and
 * opens a link when an image is tapped. init inflates one layout and sizes it by the column count.
 * getView runs init lazily, reads the board's element list from the PurchaseHomeVO, hides the
 * unused column containers, adds the title height and calls bindViewHolder. bindViewHolder loads
 * one image per available element and makes this object the click listener. onClick then maps the
 * tapped image back to its element. One view holder is built once and reused on every getView
 * call.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.app.Activity;
import android.support.annotation.IntRange;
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

/**
 * 模块:x列附加标题展示（N可选：1～4）
 *
 */
public class ModuleExtraXColumnViewCreator extends TitleViewCreator implements View.OnClickListener {

    /**
     * Built once by init and reused by every later getView call; the convertView argument is never
     * consulted.
     */
    private ViewHolder viewHolder;
    /**
     * Set in getView from the board description and read by both bindViewHolder and onClick, so a
     * click uses the list stored by the most recent getView.
     */
    private List<PurchaseHomeElementVO> elements;
    /**
     * Pixel height of the image area without the title, fixed by init from columnCount.
     */
    private int layoutHeight;

    private int columnCount = 4;//默认4列

    /**
     * @param columnCount 1～4列
     */
    public ModuleExtraXColumnViewCreator(@IntRange(from=1, to=4)int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    public void init(Activity activity) {
        this.activity = activity;

        // The same four-column layout is inflated for every count; fewer columns are produced
        // later in getView by hiding layout2 to layout4.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.model_4_column_view, null);
        inflate.setTag(getViewType());

        viewHolder = new ViewHolder(inflate);
        viewHolder.rootView = inflate;

        // Three and four columns share 170dp. A count outside 1 to 4 matches no case and leaves
        // layoutHeight at 0.
        switch (columnCount) {
            case 1://79dp
                layoutHeight = UiUtils.dipToPx(this.activity, 79);
                break;
            case 2://105dp
                layoutHeight = UiUtils.dipToPx(this.activity, 105);
                break;
            case 3://170dp
                layoutHeight = UiUtils.dipToPx(this.activity, 170);
                break;
            case 4://170dp
                layoutHeight = UiUtils.dipToPx(this.activity, 170);
                break;
        }

        viewHolder.rootView.setLayoutParams(
                new LinearLayout.LayoutParams(UiUtils.getScreenWidth(this.activity), layoutHeight));
    }

    @Override
    public View getView(Activity activity, int position, View convertView, Object object) {
        // Returns before any state is touched, so init never runs without an activity.
        if (activity == null) {
            return null;
        }
        if (viewHolder == null) {
            init(activity);
        }

        // homeVO and titleInfo are fields inherited from TitleViewCreator; homeVO is read again by
        // onClick for the board's sort rule.
        homeVO = (PurchaseHomeVO)AppUtil.cast(object);
        elements = homeVO.getBoardDescribe().getElementList();

        viewHolder.rootView.setVisibility(View.VISIBLE);

        // The first column is never hidden; the count only decides how many of columns 2 to 4
        // show, e.g. 3 shows layout2 and layout3 and hides layout4.
        switch (columnCount) {
            case 1:
                viewHolder.layout2.setVisibility(View.GONE);
                viewHolder.layout3.setVisibility(View.GONE);
                viewHolder.layout4.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.layout2.setVisibility(View.VISIBLE);
                viewHolder.layout3.setVisibility(View.GONE);
                viewHolder.layout4.setVisibility(View.GONE);
                break;
            case 3:
                viewHolder.layout2.setVisibility(View.VISIBLE);
                viewHolder.layout3.setVisibility(View.VISIBLE);
                viewHolder.layout4.setVisibility(View.GONE);
                break;
            case 4:
                viewHolder.layout2.setVisibility(View.VISIBLE);
                viewHolder.layout3.setVisibility(View.VISIBLE);
                viewHolder.layout4.setVisibility(View.VISIBLE);
                break;
        }

        int rootHeight = layoutHeight;
        // The title adds 35dp, so two columns with a title give 105 + 35 = 140dp. rootHeight is
        // local, so layoutHeight keeps the untitled value for the next call.
        if (homeVO.getHaveTitle() == 1) {
            titleInfo = homeVO.getTitle();
            rootHeight += UiUtils.dipToPx(this.activity, 35);
            viewHolder.title_layout.setVisibility(View.VISIBLE);
        }

        viewHolder.rootView.setLayoutParams(
                new LinearLayout.LayoutParams(UiUtils.getScreenWidth(this.activity), rootHeight));

        bindViewHolder(viewHolder);
        return viewHolder.rootView;
    }

    @Override
    public void bindViewHolder(TitleViewCreator.ViewHolder holder) {
        super.bindViewHolder(holder);
        // All four images get this listener even when their column is hidden; onClick guards
        // against missing elements by checking the list size.
        UiUtils.setViewsOnClickListener(this, new View[]{viewHolder.iv1, viewHolder.iv2, viewHolder.iv3,
                viewHolder.iv4});

        if (elements != null && elements.size() > 0 && elements.get(0) != null) {
            ImageLoader.loadImageMaybeThumb(activity, elements.get(0).getContentImg(),
                    viewHolder.iv1, false);
        }
        // Images are loaded in order only while the list is long enough, e.g. two elements fill
        // iv1 and iv2, and iv3 and iv4 keep whatever the reused holder showed before.
        if (elements != null && elements.size() >= 2) {
            ImageLoader.loadImageMaybeThumb(activity, elements.get(1).getContentImg(),
                    viewHolder.iv2, false);

            if (elements.size() >= 3) {
                ImageLoader.loadImageMaybeThumb(activity, elements.get(2).getContentImg(),
                        viewHolder.iv3, false);

                if (elements.size() >= 4) {
                    ImageLoader.loadImageMaybeThumb(activity, elements.get(3).getContentImg(),
                            viewHolder.iv4, false);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        PurchaseHomeElementVO purchaseHomeElementVO = null;
        // A tap on an image with no matching element leaves the element null, so the jump below is
        // skipped.
        switch (view.getId()) {
            case R.id.iv_1:
                if (elements.size() >= 1)
                    purchaseHomeElementVO = elements.get(0);
                break;
            case R.id.iv_2:
                if (elements.size() >= 2)
                    purchaseHomeElementVO = elements.get(1);
                break;
            case R.id.iv_3:
                if (elements.size() >= 3)
                    purchaseHomeElementVO = elements.get(2);
                break;
            case R.id.iv_4:
                if (elements.size() >= 4)
                    purchaseHomeElementVO = elements.get(3);
                break;
        }

        if (activity != null && purchaseHomeElementVO != null) {
            // The link target is chosen from the element's type, and the jump arguments combine
            // the element with the board's sort rule.
            PurchaseJumpHelper.jump(activity, Links.match(purchaseHomeElementVO.getType()),
                    PurchaseJumpHelper.createJumpArgs(BaseJumpBean.getBaseJumpBeanForPurchaseHomeElementVO(
                            purchaseHomeElementVO, homeVO.getBoardDescribe().getSortRule())));
        }
    }

    /**
     * Holds the inflated root plus the bound image and column views; the title views come from the
     * parent holder.
     */
    static class ViewHolder extends TitleViewCreator.ViewHolder {

        View rootView;

        @BindView(R.id.iv_1)
        ImageView iv1;
        @BindView(R.id.iv_2)
        ImageView iv2;
        @BindView(R.id.iv_3)
        ImageView iv3;
        @BindView(R.id.iv_4)
        ImageView iv4;

        @BindView(R.id.layout_2)
        LinearLayout layout2;
        @BindView(R.id.layout_3)
        LinearLayout layout3;
        @BindView(R.id.layout_4)
        LinearLayout layout4;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
