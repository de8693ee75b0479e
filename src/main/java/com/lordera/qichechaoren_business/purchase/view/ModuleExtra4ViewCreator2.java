/*
 * Renders a home-page board as a four-image grid filled column by column and turns a tapped cell
 * into a navigation jump. getView inflates the layout once through init, stores the board (homeVO)
 * and its element list in fields, sizes the root view, and calls bindViewHolder, which loads
 * element 0 into left1, 1 into left2, 2 into right1 and 3 into right2. onClick reverses that same
 * mapping and jumps with the element's link type and the board's sort rule, so it depends on
 * getView having run first. Each tap is wrapped in click analytics.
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
 * @Description 四宫格：图片先填左列、再填右列
 */

public class ModuleExtra4ViewCreator2 extends TitleViewCreator implements View.OnClickListener {

    /**
     * Static join-point description for onClick, set during class initialization so it is ready
     * before the first click; each tap builds its runtime join point from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Made once by init and reused, so each getView returns the same root view.
     */
    private ViewHolder viewHolder;

    /**
     * Refreshed from the board on each getView and read by both bindViewHolder and onClick.
     */
    private List<PurchaseHomeElementVO> elements;

    static {
        initJoinPoints();
    }

    // 为 onClick 的点击采集切面创建静态连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("ModuleExtra4ViewCreator2.java", ModuleExtra4ViewCreator2.class);
        // Describes onClick with one View parameter and a void return; it has to stay in step with
        // the handler below.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.purchase.view.ModuleExtra4ViewCreator2",
                "android.view.View", "v", "", "void"), 92);
    }

    @Override
    public void init(Activity activity) {
        // Kept on the base class; getView measures with this field rather than its own activity
        // argument.
        this.activity = activity;
        // Inflated without a parent, so getView supplies the layout params.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.model_4_grid_view_2,
                null, false);
        rootView.setTag(getViewType());
        viewHolder = new ViewHolder(rootView);
        viewHolder.rootView = rootView;
    }

    @Override
    public View getView(Activity activity, int position,
                        View contentView, Object object) {
        // No activity means nothing to inflate or measure, so null is returned.
        if (activity == null) {
            return null;
        }
        // Inflation happens only on the first call; position and contentView are not read.
        if (viewHolder == null) {
            init(activity);
        }

        // This grid is shorter than the row-first one: 170dp base, converted to pixels with the
        // stored activity.
        int height =  UiUtils.dipToPx(this.activity, 170);
        homeVO = (PurchaseHomeVO) AppUtil.cast(object);
        elements = homeVO.getBoardDescribe().getElementList();
        // A flag of exactly 1 shows the title and adds 35dp, giving 170 + 35 = 205dp.
        if (homeVO.getHaveTitle() == 1) {//有标題
            titleInfo = homeVO.getTitle();
            height += UiUtils.dipToPx(this.activity, 35);
            viewHolder.title_layout.setVisibility(View.VISIBLE);
        }

        // Full screen width by the computed height.
        viewHolder.rootView.setLayoutParams(new LinearLayout.LayoutParams(UiUtils.getScreenWidth(this.activity), height));

        // Runs after elements is assigned above, because binding reads that field.
        bindViewHolder(viewHolder);
        viewHolder.rootView.setVisibility(View.VISIBLE);

        return viewHolder.rootView;
    }

    @Override
    public void bindViewHolder(final TitleViewCreator.ViewHolder holder) {
        // The base class binds the title before the grid cells are filled.
        super.bindViewHolder(holder);

        // All four cells get the listener regardless of list size; onClick skips cells with no
        // element.
        UiUtils.setViewsOnClickListener(this, viewHolder.ivLeft1, viewHolder.ivLeft2, viewHolder.ivRight1, viewHolder.ivRight2);

        // Column-first fill: with three elements, index 0 goes to ivLeft1, 1 to ivLeft2, 2 to
        // ivRight1, and ivRight2 gets no load call in this pass.
        if (null != elements && elements.size() > 0 && null != elements.get(0)) {
            ImageLoader.loadImageMaybeThumb(activity, elements.get(0).getContentImg(), viewHolder.ivLeft1, false);
        }
        if (elements.size() >= 2) {
            ImageLoader.loadImageMaybeThumb(activity, elements.get(1).getContentImg(), viewHolder.ivLeft2, false);
            if (elements.size() >= 3) {
                ImageLoader.loadImageMaybeThumb(activity, elements.get(2).getContentImg(), viewHolder.ivRight1, false);
                if (elements.size() >= 4) {
                    ImageLoader.loadImageMaybeThumb(activity, elements.get(3).getContentImg(), viewHolder.ivRight2, false);
                }
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Anything thrown in the body, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            PurchaseHomeElementVO purchaseHomeElementVO = null;
            // The GrowingIO agent sees the tap before the element is looked up.
            VdsAgent.onClick(this, view);
            // Created outside the inner try so the finally block can report it.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            try {
                // Every cell checks the list size before reading its index.
                switch (view.getId()) {
                    // Same index map as bindViewHolder: left1 is 0, left2 is 1, right1 is 2,
                    // right2 is 3.
                    case R.id.iv_left1:
                        if (elements.size() >= 1) {
                            purchaseHomeElementVO = elements.get(0);
                        }
                        break;
                    case R.id.iv_left2:
                        if (elements.size() >= 2) {
                            purchaseHomeElementVO = elements.get(1);
                        }
                        break;
                    case R.id.iv_right1:
                        if (elements.size() >= 3) {
                            purchaseHomeElementVO = elements.get(2);
                        }
                        break;
                    case R.id.iv_right2:
                        if (elements.size() >= 4) {
                            purchaseHomeElementVO = elements.get(3);
                        }
                        break;
                    // An unknown id leaves the element null and no jump follows.
                    default:
                        break;
                }
                // A missing activity or a cell past the list size ends with no navigation, but the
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
                // Runs even if the jump throws, so each handled tap is reported once.
                ActionCollect.getInstance().onAfterClick(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不声明地重新抛出异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T erased the cast is unchecked, so the throwable leaves as is; the RuntimeException
        // return type only lets the caller write throw.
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
         * Set by init after construction, not by ButterKnife.
         */
        View rootView;

        public ViewHolder(View view) {
            super(view);
            // Fills the four annotated cells through the generated binding class once the base
            // constructor has run.
            ButterKnife.bind(this, view);
        }
    }
}
