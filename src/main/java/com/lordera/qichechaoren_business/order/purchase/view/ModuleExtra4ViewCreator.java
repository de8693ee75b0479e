/*
 * Renders a four-image grid module. getView inflates the layout once, reads the element list from
 * the item and sizes the root. bindHolder loads up to four element images and registers this
 * object as the click listener of all four images. onClick maps the tapped image back to its
 * element by position and opens that element's target through JumpHelper, so elements and homeVO
 * must still hold the values from the last getView for clicks to resolve.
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
 * 说明：模块－－4栏模块
 */
public class ModuleExtra4ViewCreator extends TitleViewCreator implements View.OnClickListener {

    private ViewHolder viewHolder;
    private List<PurchaseHomeElementVO> elements;

    @Override
    public void initViews(Activity context) {
        this.activity = context;
        View view = LayoutInflater.from(activity).inflate(R.layout.model_4_grid_view, null);
        // ListLinearLayout reads this root tag, set to getType(), as a divider margin.
        view.setTag(getType());
        viewHolder = new ViewHolder(view);
        viewHolder.rootView = view;
    }

    /**
     * Only the first call inflates; later calls reuse the same root view, and pos and convertView
     * are ignored.
     */
    @Override
    public View getView(Activity context, int pos, View convertView, Object item) {
        if(context == null)
            return null;
        if(viewHolder == null){
            initViews(context);
        }
        // 140dp without a title and 140 + 35 = 175dp with one; recomputed on every call, so the
        // title band is never added twice.
        int imageHeight = DimenUtil.dip2px(activity, 140);
        homeVO = (PurchaseHomeVO) AppInfoUtils.convert(item);
        elements = homeVO.getBoardDescribe().getElementList();
        if(homeVO.getHaveTitle() == 1){
            titleInfo = homeVO.getTitle();
            imageHeight = DimenUtil.dip2px(activity, 140) + DimenUtil.dip2px(activity, 35);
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
        // The listener is reattached on every bind.
        DimenUtil.setOnClickListener(this, viewHolder.ivLeft1, viewHolder.ivLeft2, viewHolder.ivRight1, viewHolder.ivRight2);
        // Only the first element is null-checked, so elements at indexes 1 to 3 must be non-null.
        // Image slots past the list size are not cleared and keep earlier images.
        if(elements != null
                && elements.size() > 0
                && elements.get(0) != null){
            PicassoUtil.loadImage(activity, elements.get(0).getContentImg(), viewHolder.ivLeft1);
        }
        if(elements != null && elements.size() >= 2){
            // Index order 0, 1, 2, 3 fills ivLeft1, ivRight1, ivLeft2, ivRight2.
            PicassoUtil.loadImage(activity, elements.get(1).getContentImg(), viewHolder.ivRight1);
            if(elements.size() >= 3){
                PicassoUtil.loadImage(activity, elements.get(2).getContentImg(), viewHolder.ivLeft2);
                if(elements.size() >= 4){
                    PicassoUtil.loadImage(activity, elements.get(3).getContentImg(), viewHolder.ivRight2);
                }
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        PurchaseHomeElementVO vo = null;
        // The click is reported to VdsAgent before handling, even when no element matches.
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.iv_left1:
                // The size checks skip images that have no element; for example, tapping ivRight2
                // with three elements does nothing. elements must be non-null, so getView has to
                // run first.
                if(elements.size() >= 1){
                    vo = elements.get(0);
                }
                break;
            case R.id.iv_right1:
                if(elements.size() >= 2){
                    vo = elements.get(1);
                }
                break;
            case R.id.iv_left2:
                if(elements.size() >= 3){
                    vo = elements.get(2);
                }
                break;
            case R.id.iv_right2:
                if(elements.size() >= 4){
                    vo = elements.get(3);
                }
                break;
        }
        if(activity != null && vo != null){
            // The jump type is mapped from the element's type, and the parameters are built from
            // the element plus the board's sort rule.
            JumpHelper.jump(activity,JumpTypeMapper.map(vo.getType()),JumpHelper.buildParams(BaseJumpBean.getBaseJumpBeanForPurchaseHomeElementVO(vo, homeVO.getBoardDescribe().getSortRule())));
        }
    }

    public static class ViewHolder extends TitleViewCreator.ViewHolder {
        @Bind(R.id.iv_left1)
        ImageView ivLeft1;
        @Bind(R.id.iv_left2)
        ImageView ivLeft2;
        @Bind(R.id.iv_right1)
        ImageView ivRight1;
        @Bind(R.id.iv_right2)
        ImageView ivRight2;

        View rootView;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

}
