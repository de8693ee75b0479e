/*
 * Renders a one- to four-column image module from one reused view. The constructor fixes the
 * column count, and initViews inflates the layout once and picks the image height for that count.
 * getView reads the element list, hides the unused column containers and adds a title band.
 * bindHolder loads element images in column order and registers this object as the click listener.
 * onClick turns the tapped image back into its element and opens its target through JumpHelper,
 * relying on the elements and homeVO kept from the last getView.
 */
package com.lordera.qichechaoren_business.order.purchase.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseJumpBean;
import com.lordera.qichechaoren_business.librarypublic.bean.product.PurchaseHomeVO;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeElementVO;
import com.lordera.qichechaoren_business.librarypublic.utils.AppInfoUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.order.purchase.jump.JumpHelper;
import com.lordera.qichechaoren_business.order.purchase.jump.JumpTypeMapper;

import java.util.List;

/**
 * 说明: 商城首页 分栏模块 (1 - 4栏模块通用) 需要的模块调用构造函数 传入column
 */
public class ModuleExtraXColumnViewCreator extends TitleViewCreator implements View.OnClickListener {
    private ViewHolder viewHolder;
    private List<PurchaseHomeElementVO> elements;
    private int imageHeight;
    /**
     * The switches handle only values 1 to 4, and the constructor always overwrites this default.
     */
    private int columnCount = 4;

    public ModuleExtraXColumnViewCreator(int column) {
        this.columnCount = column;
    }

    @Override
    public void initViews(Activity context) {
        this.activity = context;
        View view = LayoutInflater.from(activity).inflate(R.layout.model_4_column_view, null);
        view.setTag(getType());
        viewHolder = new ViewHolder(view);
        viewHolder.rootView = view;
        // 1 column gives 79dp, 2 gives 100dp, 3 and 4 give 125dp; any other count leaves
        // imageHeight at 0.
        switch (columnCount) {
            case 1:
                imageHeight = DimenUtil.dip2px(activity, 79);
                break;
            case 2:
                imageHeight = DimenUtil.dip2px(activity, 100);
                break;
            case 3:
                imageHeight = DimenUtil.dip2px(activity, 125);
                break;
            case 4:
                imageHeight = DimenUtil.dip2px(activity, 125);
                break;
        }
        // getView replaces these params once it knows whether a title adds height.
        viewHolder.rootView.setLayoutParams(new LinearLayout.LayoutParams(DimenUtil.getScreenWidth(activity), imageHeight));
    }

    @Override
    public View getView(Activity context, int pos, View convertView, Object item) {
        if (context == null)
            return null;
        if (viewHolder == null) {
            initViews(context);
        }
        homeVO = (PurchaseHomeVO) AppInfoUtils.convert(item);
        elements = homeVO.getBoardDescribe().getElementList();
        viewHolder.rootView.setVisibility(View.VISIBLE);
        // Column one is always visible, and each column past columnCount is set GONE; for example,
        // 2 columns hides layout3 and layout4.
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

        // The title band is added to a local copy, so imageHeight stays the base height across
        // calls; for example, 3 columns with a title give 125 + 35 = 160dp.
        int rootHeight = imageHeight;
        if (homeVO.getHaveTitle() == 1) {
            titleInfo = homeVO.getTitle();
            rootHeight += DimenUtil.dip2px(activity, 35);
            viewHolder.title_layout.setVisibility(View.VISIBLE);
        }
        viewHolder.rootView.setLayoutParams(new LinearLayout.LayoutParams(DimenUtil.getScreenWidth(activity), rootHeight));
        bindHolder(viewHolder);
        return viewHolder.rootView;
    }

    @Override
    public void bindHolder(TitleViewCreator.ViewHolder holder) {
        super.bindHolder(holder);
        // All four images get the listener, even when their columns are hidden.
        DimenUtil.setOnClickListener(this, viewHolder.iv1, viewHolder.iv2, viewHolder.iv3, viewHolder.iv4);

        // Only the first element is null-checked, so later ones must be non-null. Images load for
        // up to four elements whatever columnCount is, and slots past the list size keep earlier
        // images.
        if (elements != null
                && elements.size() > 0
                && elements.get(0) != null) {
            PicassoUtil.loadImage(activity, elements.get(0).getContentImg(), viewHolder.iv1);
        }
        if (elements != null && elements.size() >= 2) {
            PicassoUtil.loadImage(activity, elements.get(1).getContentImg(), viewHolder.iv2);
            if (elements.size() >= 3) {
                PicassoUtil.loadImage(activity, elements.get(2).getContentImg(), viewHolder.iv3);
                if (elements.size() >= 4) {
                    PicassoUtil.loadImage(activity, elements.get(3).getContentImg(), viewHolder.iv4);
                }
            }
        }

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        PurchaseHomeElementVO vo = null;
        // VdsAgent receives the click before any element lookup.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_1:
                // The size checks ignore taps on images that have no element; elements must be
                // non-null, which requires getView to have run.
                if (elements.size() >= 1) {
                    vo = elements.get(0);
                }
                break;
            case R.id.iv_2:
                if (elements.size() >= 2) {
                    vo = elements.get(1);
                }
                break;
            case R.id.iv_3:
                if (elements.size() >= 3) {
                    vo = elements.get(2);
                }
                break;
            case R.id.iv_4:
                if (elements.size() >= 4) {
                    vo = elements.get(3);
                }
                break;
        }
        if (activity != null && vo != null) {
            // The target comes from the element's mapped type, with parameters built from the
            // element and the board's sort rule.
            JumpHelper.jump(activity, JumpTypeMapper.map(vo.getType()), JumpHelper.buildParams(BaseJumpBean.getBaseJumpBeanForPurchaseHomeElementVO(vo, homeVO.getBoardDescribe().getSortRule())));
        }
    }

    static class ViewHolder extends TitleViewCreator.ViewHolder {
        @Bind(R.id.iv_1)
        ImageView iv1;
        @Bind(R.id.iv_2)
        ImageView iv2;
        @Bind(R.id.iv_3)
        ImageView iv3;
        @Bind(R.id.iv_4)
        ImageView iv4;
        @Bind(R.id.layout_2)
        LinearLayout layout2;
        @Bind(R.id.layout_3)
        LinearLayout layout3;
        @Bind(R.id.layout_4)
        LinearLayout layout4;

        View rootView;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
