/*
 * Renders a home-page board as a four-image grid and turns a tap on a cell into a navigation jump.
 * getView inflates the layout once through init, stores the board (homeVO) and its element list in
 * fields, sizes the root view, and calls bindViewHolder, which loads images by element index: 0 to
 * left1, 1 to right1, 2 to left2, 3 to right2. onClick maps the tapped cell back to that same
 * index and jumps with the element's link type and the board's sort rule. So getView must run
 * before a click can resolve an element, and click analytics wrap every tap.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description 四宫格：左右两列，每列两张图片
 */

public class ModuleExtra4ViewCreator extends TitleViewCreator implements View.OnClickListener {

    /**
     * Static join-point description for onClick, filled by the static initializer so it exists
     * before any instance handles a click; each tap builds its runtime join point from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Created once by init and reused, so every getView call returns the same root view.
     */
    private ViewHolder viewHolder;
    /**
     * Replaced from the board on each getView; bindViewHolder and onClick both index into it.
     */
    private List<PurchaseHomeElementVO> elements;

    static {
        initJoinPoints();
    }

    // 为 onClick 的点击采集切面创建静态连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("ModuleExtra4ViewCreator.java", ModuleExtra4ViewCreator.class);
        // The signature names onClick with one View parameter and a void return, matching the
        // handler below; if that handler's signature changes, this description no longer matches
        // it.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.purchase.view.ModuleExtra4ViewCreator",
                "android.view.View", "v", "", "void"), 92);
    }

    @Override
    public void init(Activity activity) {
        // Stored on the base class; later sizing and image loading use this field, not the
        // activity passed to getView.
        this.activity = activity;
        // Inflated with no parent, so getView sets the layout params explicitly.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.model_4_grid_view,
                null, false);
        rootView.setTag(getViewType());
        viewHolder = new ViewHolder(rootView);
        viewHolder.rootView = rootView;
    }

    @Override
    public View getView(Activity activity, int position,
                        View contentView, Object object) {
        // Without an activity nothing can be inflated or measured, so the caller gets null.
        if (activity == null) {
            return null;
        }
        // Only the first call inflates; later calls reuse the holder, and position and contentView
        // are not read.
        if (viewHolder == null) {
            init(activity);
        }

        // Base grid height in dp, converted to pixels with the activity kept by init.
        int height =  UiUtils.dipToPx(this.activity, 210);
        homeVO = (PurchaseHomeVO) AppUtil.cast(object);
        elements = homeVO.getBoardDescribe().getElementList();
        // Only a flag of exactly 1 shows the title; it adds 35dp, so a titled board is 210 + 35 =
        // 245dp tall.
        if (homeVO.getHaveTitle() == 1) {//有标題
            titleInfo = homeVO.getTitle();
            height += UiUtils.dipToPx(this.activity, 35);
            viewHolder.title_layout.setVisibility(View.VISIBLE);
        }

        // Full screen width by the computed height.
        viewHolder.rootView.setLayoutParams(new LinearLayout.LayoutParams(UiUtils.getScreenWidth(this.activity), height));

        // Must follow the assignment of elements above, because binding reads that field.
        bindViewHolder(viewHolder);
        viewHolder.rootView.setVisibility(View.VISIBLE);

        return viewHolder.rootView;
    }

    @Override
    public void bindViewHolder(final TitleViewCreator.ViewHolder holder) {
        // The base binding runs first, so the title is bound before the grid cells.
        super.bindViewHolder(holder);

        // Listeners go on all four cells whatever the list size; onClick ignores a cell with no
        // element behind it.
        UiUtils.setViewsOnClickListener(this, viewHolder.ivLeft1, viewHolder.ivLeft2, viewHolder.ivRight1, viewHolder.ivRight2);

        // Row-first fill: with three elements, index 0 goes to ivLeft1, 1 to ivRight1, 2 to
        // ivLeft2, and ivRight2 gets no load call in this pass.
        if (null != elements && elements.size() > 0 && null != elements.get(0)) {
            ImageLoader.loadImageMaybeThumb(activity, elements.get(0).getContentImg(), viewHolder.ivLeft1, false);
        }
        if (elements.size() >= 2) {
            ImageLoader.loadImageMaybeThumb(activity, elements.get(1).getContentImg(), viewHolder.ivRight1, false);
            if (elements.size() >= 3) {
                ImageLoader.loadImageMaybeThumb(activity, elements.get(2).getContentImg(), viewHolder.ivLeft2, false);
                if (elements.size() >= 4) {
                    ImageLoader.loadImageMaybeThumb(activity, elements.get(3).getContentImg(), viewHolder.ivRight2, false);
                }
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The outer try passes anything thrown in the body, checked throwables included, unchanged
        // through sneakyThrow.
        try {
            PurchaseHomeElementVO purchaseHomeElementVO = null;
            // Reports the tap to the GrowingIO agent before the element is resolved.
            VdsAgent.onClick(this, view);
            // Built before the inner try so the finally block can hand it to ActionCollect.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            try {
                // Every cell checks the list size before reading its index.
                switch (view.getId()) {
                    // The index map mirrors bindViewHolder: left1 is 0, right1 is 1, left2 is 2,
                    // right2 is 3.
                    case R.id.iv_left1:
                        if (elements.size() >= 1) {
                            purchaseHomeElementVO = elements.get(0);
                        }
                        break;
                    case R.id.iv_left2:
                        if (elements.size() >= 3) {
                            purchaseHomeElementVO = elements.get(2);
                        }
                        break;
                    case R.id.iv_right1:
                        if (elements.size() >= 2) {
                            purchaseHomeElementVO = elements.get(1);
                        }
                        break;
                    case R.id.iv_right2:
                        if (elements.size() >= 4) {
                            purchaseHomeElementVO = elements.get(3);
                        }
                        break;
                    // Any other view id leaves the element null, so no jump happens.
                    default:
                        break;
                }
                // A tap with no activity, or on a cell beyond the list size, ends with no
                // navigation but still reaches the finally block.
                if (activity != null) {
                    if (purchaseHomeElementVO != null) {
                        // Links.match turns the element's type into a destination; the jump
                        // arguments combine the element with the sort rule of the board stored by
                        // getView.
                        PurchaseJumpHelper.jump(activity, Links.match(purchaseHomeElementVO.getType()),
                                PurchaseJumpHelper.createJumpArgs(BaseJumpBean.getBaseJumpBeanForPurchaseHomeElementVO(purchaseHomeElementVO, homeVO.getBoardDescribe().getSortRule())));
                    }
                }
            } finally {
                // Runs whether the jump returns or throws, so each tap handled here is reported
                // once.
                ActionCollect.getInstance().onAfterClick(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不声明地重新抛出异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the four grid cells on top of the inherited title views.
     */
    public static class ViewHolder extends TitleViewCreator.ViewHolder {

        @BindView(R.id.iv_left1)
        ImageView ivLeft1;
        @BindView(R.id.iv_left2)
        ImageView ivLeft2;
        @BindView(R.id.iv_right1)
        ImageView ivRight1;
        @BindView(R.id.iv_right2)
        ImageView ivRight2;

        /**
         * Not bound by ButterKnife; init assigns it after construction.
         */
        View rootView;

        public ViewHolder(View view) {
            super(view);
            // Binds the four annotated cells through the generated binding class after the base
            // constructor has run.
            ButterKnife.bind(this, view);
        }
    }
}
