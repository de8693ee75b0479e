/*
 * Shows the detail page of one goods item: an image banner, a main info block, promotions, gifts,
 * combo packages and a parameter grid, inside a swipe container that reveals a nested
 * GoodsMoreDetailFragment. onCreateView binds views, registers on EventBus, reads GOODS_ID, adds
 * the detail child fragment, builds a GoodsPresenter for that id and wires listeners. The
 * presenter then fills each section through the GoodsView callbacks, and a GoodsRefreshEvent or
 * reloadData asks it to refresh. showPromotions and showGifts share two flags, so the divider
 * between their sections appears only when both are visible. onDestroyView undoes the setup.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.widget.swipelayoutlib.SwipeLayout;
import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.fragments.BaseFragment;
import com.lordera.qichechaoren_business.goods.adapter.TaocanAdapter;
import com.lordera.qichechaoren_business.goods.mvp.model.GoodsTypes;
import com.lordera.qichechaoren_business.goods.mvp.model.event.GoodsRefreshEvent;
import com.lordera.qichechaoren_business.goods.mvp.presenter.GoodsPresenter;
import com.lordera.qichechaoren_business.goods.mvp.view.adapter.GiftGoodsAdapter;
import com.lordera.qichechaoren_business.goods.mvp.view.adapter.GoodsParametersGridAdapter;
import com.lordera.qichechaoren_business.goods.mvp.view.widget.GoodsInfoView;
import com.lordera.qichechaoren_business.goods.mvp.view.widget.LadderMainInfoView;
import com.lordera.qichechaoren_business.goods.mvp.view.widget.NormalMainInfoView;
import com.lordera.qichechaoren_business.goods.mvp.view.widget.PromotionMainInfoView;
import com.lordera.qichechaoren_business.librarypublic.activity.ImageDetailActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.PromotionsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodStandardBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.ListViewUnScrollable;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.CBViewHolderCreator;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.Holder;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.listener.OnItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.GradLayoutManagerUnScrollable;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the GoodsView for GoodsPresenter and as the click listener for the combo arrow, the
 * buy-count row and the promotions row. It is also the item-click listener for the combo list.
 */
public class GoodsFragment extends BaseFragment implements View.OnClickListener, BGAOnRVItemClickListener,
        GoodsPresenter.GoodsView {
    @Bind(R.id.good_img)
    ConvenientBanner goodsImg;
    @Bind(R.id.ll_gift_goods)
    ListViewUnScrollable llGiftGoods;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.jump_to_combo_iv)
    ImageView jumpToComboIv;
    @Bind(R.id.rv_taocan)
    RecyclerView rvTaocan;
    @Bind(R.id.combo_ll)
    LinearLayout comboLl;
    @Bind(R.id.rv_parameters)
    RecyclerView rvParameters;
    @Bind(R.id.sv_surface)
    ScrollView svSurface;
    @Bind(R.id.sl_container)
    SwipeLayout slContainer;
    @Bind(R.id.ll_parameters)
    LinearLayout llParameters;
    @Bind(R.id.tv_drag_note)
    TextView tvDragNote;
    @Bind(R.id.tv_buy_num)
    TextView tvBuyNum;
    @Bind(R.id.ll_buy_num)
    LinearLayout llBuyNum;
    @Bind(R.id.tv_promotions)
    TextView tvPromotions;
    @Bind(R.id.tv_promotions_condition)
    TextView tvPromotionsCondition;
    @Bind(R.id.rl_promotions)
    RelativeLayout rlPromotions;
    @Bind(R.id.main_goods_info)
    FrameLayout mainGoodsInfo;
    @Bind(R.id.gift_promotions_cutline)
    View giftPromotionsCutline;
    /**
     * The info view currently inside mainGoodsInfo, replaced on every showMainInfo call. showSpecs
     * writes to it and does nothing while it is null.
     */
    private GoodsInfoView mainInfoView;
    /**
     * Set from the GOODS_ID argument in onCreateView, then passed to both the detail child
     * fragment and the presenter.
     */
    private String goodsId = "";
    /**
     * Index of the selected combo tab, passed to presenter.jumpToCombo. It starts at 0, which
     * matches the first package shown before any tab is selected.
     */
    int comboPosition = 0;

    GoodsPresenter presenter;
    //更多详情
    GoodsMoreDetailFragment moreDetailFragment;

    /**
     * Set through setActionListener. While it is null, promotions and buy-count clicks do nothing.
     */
    private ActionListener actionListener;

    /**
     * showGifts and showPromotions each record here whether their section is visible, and
     * updateCutline reads both flags.
     */
    private boolean hasGiftGoods = false;
    private boolean hasPromotions = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods, container, false);
        // The order of these steps matters. Views must be bound before bindListeners uses them.
        // goodsId must be read before initMoreDetail copies it into the child's arguments.
        // moreDetailFragment must exist before bindListeners sets its back listener.
        // getArguments() must be non-null here.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        goodsId = getArguments().getString("GOODS_ID");
        initMoreDetail();
        presenter = new GoodsPresenter(getActivity(), this, goodsId);
        bindListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Teardown: after unbind, every bound view field is null, so anything that touches them
        // later has to check for null first.
        presenter.detachView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * EventBus delivers each posted GoodsRefreshEvent here on the main thread, but only while the
     * fragment is registered, that is between onCreateView and onDestroyView.
     */
    public void onEventMainThread(GoodsRefreshEvent event) {
        reloadData();
    }

    /**
     * Adds the detail fragment into fl_more_detail with the same goods id and SHOW_BACK_BTN set to
     * true. commitAllowingStateLoss does not throw if the fragment's state has already been saved.
     */
    private void initMoreDetail() {
        moreDetailFragment = new GoodsMoreDetailFragment();
        Bundle bd = new Bundle();
        bd.putString("GOODS_ID", goodsId);
        bd.putBoolean("SHOW_BACK_BTN", true);
        moreDetailFragment.setArguments(bd);
        getChildFragmentManager().beginTransaction().add(R.id.fl_more_detail, moreDetailFragment).commitAllowingStateLoss();
    }

    private void bindListeners() {
        jumpToComboIv.setOnClickListener(this);
        llBuyNum.setOnClickListener(this);
        // The detail page's back button closes the swipe container, which returns the user to the
        // goods surface.
        moreDetailFragment.setBackClickListener(new GoodsMoreDetailFragment.BackClickListener() {
            @Override
            public void onBackClick() {
                slContainer.setStatus(SwipeLayout.Status.Close);
            }
        });
        // needInterceptor decides for each touch whether the swipe layout takes the event. It
        // returns false while the container is open, true for horizontal drags or when the detail
        // fragment reports isOverTop, and false otherwise.
        slContainer.setSwipeEnableHandler(new SwipeLayout.ISwipeEnableHandler() {
            /**
             * 是否需要拦截
             */
            @Override
            public boolean needInterceptor(MotionEvent event) {
                SwipeLayout.Status status = slContainer.getStatus();
                if (status == SwipeLayout.Status.Open) {
                    return false;
                }
                // Example: a vertical drag on the closed container with isOverTop false reaches
                // the final return false.
                if (slContainer.getCurrentDirection() == SwipeLayout.DragDirection.HORIZONTAL || //横向滑动隔离
                        (moreDetailFragment != null && moreDetailFragment.isOverTop)) { //如果详情数据已经到顶，交给详情处理
                    return true;
                }
                return false;
            }

            /**
             * touch是否完成滑动关闭,需要返回此时的状态
             */
            @Override
            public SwipeLayout.Status getTouchFinishedStatus(MotionEvent event) {
                // Whatever the touch was, it is reported as finishing in the Close state.
                return SwipeLayout.Status.Close;
            }
        });
        // Keeps the hint text in step with the container. Closing shows the read-more prompt and
        // opening shows the back-to-top prompt. The null checks cover callbacks that arrive after
        // unbind has cleared tvDragNote.
        slContainer.addSwipeListener(new GoodsMoreDetailFragment.SwipeStateListener() {
            @Override
            public void onClose(SwipeLayout.DragDirection direction) {
                super.onClose(direction);
                if (tvDragNote != null) {
                    tvDragNote.setText(R.string.drag_to_read_more_detail);
                }
            }

            @Override
            public void onOpen(SwipeLayout.DragDirection direction) {
                super.onOpen(direction);
                if (tvDragNote != null) {
                    tvDragNote.setText(R.string.back_to_goods_top);
                }
            }
        });
    }

    /**
     * Formats num into goods_detail_buy_num_with_data. The call is skipped once the views are
     * unbound.
     */
    public void setBuyNum(long num) {
        if (tvBuyNum != null) {
            tvBuyNum.setText(getString(R.string.goods_detail_buy_num_with_data, num));
        }
    }

    /**
     * Colors only the first run of digits in the current text, so it has an effect only after
     * setBuyNum has set that text. For "Sold 128 / 300" the match is "128" (start 5, end 8), and
     * "300" keeps its color. Empty text, or text without digits, is left unchanged. Because
     * toString() keeps only the plain characters, earlier spans are lost.
     */
    public void setBuyNumColor(int color) {
        if (tvBuyNum != null) {
            String txt = tvBuyNum.getText().toString();
            if (TextUtils.isEmpty(txt)) return;
            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(txt);
            if (m.find()) {
                SpannableStringBuilder spannable = new SpannableStringBuilder(txt);
                spannable.setSpan(new ForegroundColorSpan(color), m.start(1), m.end(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvBuyNum.setText(spannable);
            }
        }
    }

    public ConvenientBanner getGoodsImg() {
        return goodsImg;
    }

    /**
     * Does nothing until onCreateView has created the presenter.
     */
    public void reloadData() {
        if (presenter != null) presenter.refresh();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the promotions row, the buy-count row and the combo arrow have actions here. Any
        // other id passes through the switch without effect.
        switch (v.getId()) {
            case R.id.rl_promotions:
                if (actionListener != null) {
                    actionListener.onPromotionsClick();
                }
                break;
            case R.id.ll_buy_num:
                if (actionListener != null) {
                    actionListener.onBuyNumClick();
                }
                break;
            case R.id.jump_to_combo_iv:
                // Opens the combo at the index of the currently selected tab.
                presenter.jumpToCombo(comboPosition);
                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup viewGroup, View view, int i) {
        presenter.jumpToCombo(comboPosition);
    }

    @Override
    public void showCombo(boolean hasCombo, final List<Goods.PackagesBean> packageList) {
        // The whole combo block stays hidden unless there is at least one package.
        boolean show = hasCombo && packageList != null && !packageList.isEmpty();
        comboLl.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // More than four packages make the tabs scroll: 5 tabs use MODE_SCROLLABLE, while 4
            // share the width in MODE_FIXED.
            tabs.setTabMode(packageList.size() > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
            tabs.setTabsFromPagerAdapter(new TabPagerAdapter(this, packageList));
            LinearLayoutManager layoutMgr = new LinearLayoutManager(
                    getActivity());
            layoutMgr.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvTaocan.setLayoutManager(layoutMgr);
            final TaocanAdapter taocanAdapter = new TaocanAdapter(rvTaocan);
            // The adapter shows a one-element list holding the selected tab's package. It starts
            // with package 0 and is refilled each time the tab changes.
            final List<Goods.PackagesBean> taocanOfPosition = new ArrayList<>();
            taocanOfPosition.add(packageList.get(0));
            taocanAdapter.setData(taocanOfPosition);
            rvTaocan.setAdapter(taocanAdapter);
            taocanAdapter.setOnItemClickListener(this);

            tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    taocanOfPosition.clear();
                    taocanOfPosition.add(packageList.get(tab.getPosition()));
                    // comboPosition follows the tab, so later arrow or item clicks open the
                    // package now on display.
                    comboPosition = tab.getPosition();
                    taocanAdapter.setData(taocanOfPosition);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * The body is empty, so placeholder data from the presenter does not appear in this view.
     */
    @Override
    public void showPlaceholder(boolean hasPlaceholder, List<String> placeholderBackups, String placeholder) {

    }

    @Override
    public void showPromotions(boolean hasPromotions, PromotionsBean data) {
        // The section shows only with a non-empty promotions list. The result is stored before
        // updateCutline runs, because that method reads the flag.
        boolean show = hasPromotions && data != null && data.getPromotions() != null && !data.getPromotions().isEmpty();
        rlPromotions.setVisibility(show ? View.VISIBLE : View.GONE);
        this.hasPromotions = show;
        updateCutline();
        if (this.hasPromotions) {
            List<String> promotionsList = new ArrayList<>();
            promotionsList.addAll(data.getPromotions());
            // Type 3 and type 4 each choose a label. Any other type leaves tvPromotions with
            // whatever text it already had.
            if (data.getPromotionType() == 3) {
                tvPromotions.setText(R.string.goods_detail_act_cut);
            } else if (data.getPromotionType() == 4) {
                tvPromotions.setText(R.string.goods_detail_act_gifts);
            }
            // Joins the conditions with commas, so ["A", "B", "C"] becomes "A,B,C". A single entry
            // produces no comma.
            StringBuilder sb = new StringBuilder().append(promotionsList.get(0));
            for (int i = 1, len = promotionsList.size(); i < len; i++) {
                String txt = promotionsList.get(i);
                sb.append(',').append(txt);
            }
            tvPromotionsCondition.setText(sb.toString());
            // The row becomes clickable only once promotions have been shown.
            rlPromotions.setOnClickListener(this);
        }
    }

    @Override
    public void showGifts(boolean hasGiftGoods, List<Goods> giftList) {
        // Each call with gifts installs a fresh GiftGoodsAdapter. When there are none, the list is
        // hidden and keeps its previous adapter.
        boolean show = hasGiftGoods && giftList != null && !giftList.isEmpty();
        llGiftGoods.setVisibility(show ? View.VISIBLE : View.GONE);
        this.hasGiftGoods = show;
        updateCutline();
        if (this.hasGiftGoods) {
            GiftGoodsAdapter giftGoodsAdapter = new GiftGoodsAdapter(getActivity(), giftList);
            llGiftGoods.setAdapter(giftGoodsAdapter);
        }
    }

    @Override
    public void showParameters(boolean hasParameters, List<GoodStandardBean> parameterList) {
        // Lays parameters out in a two-column grid. An existing GoodsParametersGridAdapter is
        // reused by swapping its list and notifying it; otherwise a new adapter is installed.
        boolean show = hasParameters && parameterList != null && !parameterList.isEmpty();
        llParameters.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            GradLayoutManagerUnScrollable layoutMgr = new GradLayoutManagerUnScrollable(getActivity(), 2);
            rvParameters.setLayoutManager(layoutMgr);
            rvParameters.setHasFixedSize(true);
            RecyclerView.Adapter adapter = rvParameters.getAdapter();
            if (adapter == null || !(adapter instanceof GoodsParametersGridAdapter)) {
                rvParameters.setAdapter(new GoodsParametersGridAdapter(parameterList));
            } else {
                ((GoodsParametersGridAdapter) adapter).setBeans(parameterList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showMainInfo(Goods g) {
        // Clears the previous info view, so the container holds only the one chosen below.
        mainGoodsInfo.removeAllViews();
        // Promotion goods with ladder pricing get LadderMainInfoView. Promotion goods for which
        // usesNormalInfo or hidesPromotionInfo is true get NormalMainInfoView. Other promotion
        // goods get PromotionMainInfoView, and non-promotion goods get NormalMainInfoView. The
        // ladder test comes first, so ladder goods never reach the other two tests.
        if (presenter.isPromotionGoods(g)) {
            if (GoodsTypes.isLadderPrice(g))
            {       //阶梯价有不同布局
                LadderMainInfoView gmi = new LadderMainInfoView(getActivity());
                mainGoodsInfo.addView(gmi, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                gmi.setData(g);
                mainInfoView = gmi;
            } else if (GoodsTypes.usesNormalInfo(g) || GoodsTypes.hidesPromotionInfo(g)) {
                NormalMainInfoView gmi = new NormalMainInfoView(getActivity());
                mainGoodsInfo.addView(gmi, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                gmi.setData(g);
                mainInfoView = gmi;
            } else {
                PromotionMainInfoView gmi = new PromotionMainInfoView(getActivity());
                mainGoodsInfo.addView(gmi, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                gmi.setData(g);
                mainInfoView = gmi;
            }
        } else {
            NormalMainInfoView gmi = new NormalMainInfoView(getActivity());
            mainGoodsInfo.addView(gmi, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            gmi.setData(g);
            mainInfoView = gmi;
        }
    }

    @Override
    public void showBanner(final List<String> images) {
        // images must be non-null. With more than one image, the banner loops and uses the two
        // point drawables as indicators. With one image or none, it does not loop and both
        // indicator states use R.color.trans.
        goodsImg.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        if (images.size() > 1) {
            goodsImg.setCanLoop(true);
            goodsImg.setPageIndicator(new int[]{R.drawable.img_point_normal2, R.drawable.img_point_focused2});
        } else {
            goodsImg.setCanLoop(false);
            goodsImg.setPageIndicator(new int[]{R.color.trans, R.color.trans});
        }
        goodsImg.setPages(new CBViewHolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createHolder() {
                return new BannerHolder();
            }
        }, images)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The viewer receives the whole list joined by "|" plus the tapped
                        // position. For example, [a, b] with a tap on b gives "a|b" and 1.
                        Intent in = new Intent(getActivity(), ImageDetailActivity.class);
                        in.putExtra("ImageList", TextUtils.join("|", images));
                        in.putExtra("Position", position);
                        startActivity(in);
                    }
                });
    }

    @Override
    public void showSpecs(String specs, List<String> specList) {
        // Specs that arrive before showMainInfo has installed an info view are dropped.
        if (mainInfoView != null) mainInfoView.setHighlightTitle(specs, specList);
    }

    /**
     * This adds a listener rather than replacing one, so it runs alongside the hint-text listener
     * from bindListeners. The call is ignored when the views are not bound.
     */
    public void setSwipeListener(SwipeLayout.SwipeListener listener) {
        if (slContainer != null) slContainer.addSwipeListener(listener);
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * The divider between gifts and promotions shows only when both sections are visible.
     */
    private void updateCutline() {
        if (hasPromotions && hasGiftGoods) {
            giftPromotionsCutline.setVisibility(View.VISIBLE);
        } else {
            giftPromotionsCutline.setVisibility(View.GONE);
        }
    }

    /**
     * The host implements this to handle taps on the promotions row and the buy-count row.
     */
    public interface ActionListener {
        public void onPromotionsClick();

        public void onBuyNumClick();
    }

    /**
     * createView builds the ImageView this holder keeps, and UpdateUI loads the image string into
     * that same view. UpdateUI therefore needs createView to have run first on this holder. Each
     * createHolder call in showBanner returns a new holder.
     */
    public class BannerHolder implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Adds 12 dp of padding above and below, converted to pixels for this context.
            final int padding = DimenUtil.dpToPx(context, 12);
            imageView.setPadding(0, padding, 0, padding);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            PicassoUtil.loadImage(context, data, imageView);
        }

    }
}
