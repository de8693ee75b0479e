/*
 * Renders a home-page board as a five-image grid, two cells on the left and three on the right,
 * and turns a tapped cell into a navigation jump. getView inflates the layout once through init,
 * stores the board (homeVO) and its element list in fields, sizes the root view, and calls
 * bindViewHolder, which loads element 0 into left1, 1 into right1, 2 into right2, 3 into left2 and
 * 4 into right3. onClick maps each cell back to that same index and jumps with the element's link
 * type and the board's sort rule, so getView must run before clicks resolve anything. Every tap is
 * wrapped in click analytics.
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
 * @Description 五宫格：左列两张图片，右列三张图片
 */

public class ModuleExtra5ViewCreator extends TitleViewCreator implements View.OnClickListener {

    /**
     * Static join-point description for onClick, set when the class initializes so it exists
     * before any click; each tap builds its runtime join point from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Built once by init and reused, so every getView returns the same root view.
     */
    private ViewHolder viewHolder;
    /**
     * Refreshed from the board on each getView; bindViewHolder and onClick both index into it, up
     * to index 4.
     */
    private List<PurchaseHomeElementVO> elements;

    static {
        initJoinPoints();
    }

    // 为 onClick 的点击采集切面创建静态连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("ModuleExtra5ViewCreator.java", ModuleExtra5ViewCreator.class);
        // Describes onClick with one View parameter and a void return; it has to match the handler
        // below.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.purchase.view.ModuleExtra5ViewCreator",
                "android.view.View", "v", "", "void"), 95);
    }

    @Override
    public void init(Activity activity) {
        // Kept on the base class; getView's sizing uses this field rather than its activity
        // argument.
        this.activity = activity;
        // Inflated with no parent, so getView sets the layout params itself.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.model_5_grid_view,
                null, false);
        rootView.setTag(getViewType());
        viewHolder = new ViewHolder(rootView);
        viewHolder.rootView = rootView;
    }

    @Override
    public View getView(Activity activity, int position,
                        View contentView, Object object) {
        // Nothing can be inflated or measured without an activity, so null is returned.
        if (activity == null) {
            return null;
        }
        // Only the first call inflates; position and contentView are not read.
        if (viewHolder == null) {
            init(activity);
        }

        // Base height of 210dp, converted to pixels with the activity stored by init.
        int height =  UiUtils.dipToPx(this.activity, 210);
        homeVO = (PurchaseHomeVO) AppUtil.cast(object);
        elements = homeVO.getBoardDescribe().getElementList();
        // A flag of exactly 1 shows the title and adds 35dp, giving 210 + 35 = 245dp.
        if (homeVO.getHaveTitle() == 1) {//有标題
            titleInfo = homeVO.getTitle();
            height += UiUtils.dipToPx(this.activity, 35);
            viewHolder.title_layout.setVisibility(View.VISIBLE);
        }

        // Full screen width by the computed height.
        viewHolder.rootView.setLayoutParams(new LinearLayout.LayoutParams(UiUtils.getScreenWidth(this.activity), height));

        // Must come after elements is assigned above, since binding reads it.
        bindViewHolder(viewHolder);
        viewHolder.rootView.setVisibility(View.VISIBLE);

        return viewHolder.rootView;
    }

    @Override
    public void bindViewHolder(final TitleViewCreator.ViewHolder holder) {
        // The base class binds the title before the five cells are filled.
        super.bindViewHolder(holder);

        // All five cells get the listener whatever the list size; onClick ignores cells with no
        // element.
        UiUtils.setViewsOnClickListener(this, viewHolder.ivLeft1, viewHolder.ivLeft2, viewHolder.ivRight1, viewHolder.ivRight2, viewHolder.ivRight3);

        // Right column first after the top-left cell: with four elements, 0 goes to ivLeft1, 1 to
        // ivRight1, 2 to ivRight2, 3 to ivLeft2, and ivRight3 gets no load call in this pass.
        if (null != elements && elements.size() > 0 && null != elements.get(0)) {
            ImageLoader.loadImageMaybeThumb(activity, elements.get(0).getContentImg(), viewHolder.ivLeft1, false);
        }
        if (elements.size() >= 2) {
            ImageLoader.loadImageMaybeThumb(activity, elements.get(1).getContentImg(), viewHolder.ivRight1, false);
            if (elements.size() >= 3) {
                ImageLoader.loadImageMaybeThumb(activity, elements.get(2).getContentImg(), viewHolder.ivRight2, false);
                if (elements.size() >= 4) {
                    ImageLoader.loadImageMaybeThumb(activity, elements.get(3).getContentImg(), viewHolder.ivLeft2, false);
                    // The fifth element is the only one that reaches ivRight3, at the bottom of
                    // the right column.
                    if (elements.size() >= 5) {
                        ImageLoader.loadImageMaybeThumb(activity, elements.get(4).getContentImg(), viewHolder.ivRight3, false);
                    }
                }
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Anything thrown in the body, checked throwables included, is rethrown unchanged through
        // sneakyThrow.
        try {
            PurchaseHomeElementVO purchaseHomeElementVO = null;
            // The GrowingIO agent sees the tap before the element is resolved.
            VdsAgent.onClick(this, view);
            // Created before the inner try so the finally block can pass it on.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            try {
                // Each cell reads its index only when the list is long enough, using the same map
                // as bindViewHolder: left1 0, right1 1, right2 2, left2 3, right3 4.
                switch (view.getId()) {
                    case R.id.iv_left1:
                        if (elements.size() >= 1) {
                            purchaseHomeElementVO = elements.get(0);
                        }
                        break;
                    case R.id.iv_left2:
                        if (elements.size() >= 4) {
                            purchaseHomeElementVO = elements.get(3);
                        }
                        break;
                    case R.id.iv_right1:
                        if (elements.size() >= 2) {
                            purchaseHomeElementVO = elements.get(1);
                        }
                        break;
                    case R.id.iv_right2:
                        if (elements.size() >= 3) {
                            purchaseHomeElementVO = elements.get(2);
                        }
                        break;
                    case R.id.iv_right3:
                        if (elements.size() >= 5) {
                            purchaseHomeElementVO = elements.get(4);
                        }
                        break;
                    // Any other id leaves the element null, so no jump happens.
                    default:
                        break;
                }
                // With no activity, or a cell beyond the list size, nothing navigates, yet the
                // finally block still runs.
                if (activity != null) {
                    if (purchaseHomeElementVO != null) {
                        // Links.match turns the element's type into a destination; the arguments
                        // pair the element with the sort rule of the board stored by getView.
                        PurchaseJumpHelper.jump(activity, Links.match(purchaseHomeElementVO.getType()),
                                PurchaseJumpHelper.createJumpArgs(BaseJumpBean.getBaseJumpBeanForPurchaseHomeElementVO(purchaseHomeElementVO, homeVO.getBoardDescribe().getSortRule())));
                    }
                }
            } finally {
                // Runs whether or not the jump throws, so each handled tap is reported once.
                ActionCollect.getInstance().onAfterClick(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不声明地重新抛出异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throwable propagates as is; the
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }

    /**
     * Holds the five grid cells on top of the inherited title views.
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
        @BindView(R.id.iv_right3)
        ImageView ivRight3;

        /**
         * Assigned by init after construction; ButterKnife does not bind it.
         */
        View rootView;

        public ViewHolder(View view) {
            super(view);
            // Binds the five annotated cells through the generated binding class once the base
            // constructor has run.
            ButterKnife.bind(this, view);
        }
    }
}
