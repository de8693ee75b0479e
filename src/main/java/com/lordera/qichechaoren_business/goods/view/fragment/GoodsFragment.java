/*
 * Drives the upper page of a goods detail screen and stacks a child detail fragment beneath it
 * inside a SwipeLayout. onCreateView binds the views, registers with EventBus and reads the goods
 * id from the arguments. It then creates the child fragment, wires listeners, and builds a
 * GoodsFragmentPresenter that fills each section through the IGoodsView callbacks (fillBaseData,
 * showCombo, showPromotion, showTickets and the rest). Row clicks for buy count, send address,
 * gifts and tickets go to the host through onPopBtnClickListen, while combo clicks go to the
 * presenter with the selected tab. Refresh events and area changes reload the detail through the
 * presenter.
 */
package com.lordera.qichechaoren_business.goods.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.aspectj.runtime.internal.Conversions;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.widget.swipelayoutlib.SwipeLayout;
import com.evvatro.widget.swipelayoutlib.SwipeViewChecks;
import com.evvatro.widget.swipelayoutlib.handler.SwipeEnabledHandler;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.goods.bean.TicketBean;
import com.lordera.qichechaoren_business.goods.presenter.GoodsFragmentPresenter;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity;
import com.lordera.qichechaoren_business.goods.view.adapter.GoodsParametersGridAdapter;
import com.lordera.qichechaoren_business.goods.view.adapter.GoodsTaoCanAdapt;
import com.lordera.qichechaoren_business.goods.view.widget.IMainInfoView;
import com.lordera.qichechaoren_business.goods.view.widget.LadderMainInfoView;
import com.lordera.qichechaoren_business.goods.view.widget.NormalMainInfoView;
import com.lordera.qichechaoren_business.goods.view.widget.PreSaleMainInfoView;
import com.lordera.qichechaoren_business.goods.view.widget.PromotionMainInfoView;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.PromotionsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodStandardBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.event.RefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleSwipeListener;
import com.lordera.qichechaoren_business.librarypublic.utils.store.bean.AreaStoreBean;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.CBViewHolderCreator;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.Holder;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.listener.OnItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.GradLayoutManagerUnScrollable;

import goods.pricing.GoodsPriceHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the click listener for its own rows, and as the item-child
 * listener for the combo list. Each click path builds an AspectJ JoinPoint and hands it to
 * ActionCollect.onAfterClick in a finally block.
 */
public class GoodsFragment extends BaseFragment implements View.OnClickListener, BGAOnItemChildClickListener, GoodsFragmentPresenter.IGoodsView {

    /**
     * Callbacks the host sets through setOnPopBtnClickListen. onClick fires each one only for its
     * matching row and only when a listener is set; otherwise the click is dropped.
     */
    public interface onPopBtnClickListen {
        public void onBuyBtnClick();

        public void onSendAddressBtnClick();

        public void onPromotionsBtnClick();

        public void onTicketClick();
    }

    /**
     * Holds the price and title block; fillBaseData empties it and adds one main-info view for
     * each load.
     */
    FrameLayout mainGoodsInfo;
    RelativeLayout rlPromotions;
    TextView tvPromotionsCondition;
    TextView tvPromotions;
    View flBuyNum;
    TextView tvBuyNum;
    View flSendAddress;
    TextView tvSendAddress;
    TextView tvAddressTip;
    TextView tvDragNote;
    LinearLayout llParameters;
    SwipeLayout slContainer;
    ScrollView svSurface;
    RecyclerView rvParameters;
    LinearLayout comboLl;
    RecyclerView rvTaocan;
    ImageView jumpToComboIv;
    TabLayout tabs;


    RelativeLayout rlTicket;
    RelativeLayout rlGiftWrap;
    RelativeLayout rlGift;
    /**
     * Image carousel configured by setImageUrl; hosts can reach it through getGoodsImageView.
     */
    ConvenientBanner goodsImg;
    ImageView moreMenu;
    View rootView;

    /**
     * The main-info view currently inside mainGoodsInfo. Its onDestroyView runs before
     * fillBaseData replaces it and again when this fragment's view is destroyed.
     */
    private IMainInfoView mMainInfo;

    /**
     * Lower page of the swipe container, created in initView. The back callback and the
     * swipe-enable handler both read its scroll position.
     */
    private GoodsMoreDetailFragment moreDetailFragment;

    /**
     * Replaced in onCreateView by the GOODS_ID argument, then passed to both the child fragment
     * and the presenter.
     */
    private String goodsId = "";

    /**
     * Index of the selected combo tab. It stays 0 until a tab is selected, and both combo click
     * paths pass it to openComboList.
     */
    private int mSelectTabPos = 0;

    /**
     * These three flags record whether the gift, ticket and promotion rows came out visible on the
     * last show* call.
     */
    private boolean showGift = false;
    private boolean showTickets = false;
    private boolean showPromotions = false;

    private onPopBtnClickListen mPopBtnClickListen;

    GoodsFragmentPresenter mPresenter;

    /**
     * Set by the presenter through setPreSaleFinish. When true, a buy-count click shows a toast
     * and reloads the detail instead of calling the host.
     */
    private boolean isPresaleFinish = false; //预售是否结束


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_goods, container, false);

        // Every view must be bound here before initView, initData or any presenter callback reads
        // these fields.
        this.mainGoodsInfo = rootView.findViewById(R.id.main_goods_info);
        this.rlPromotions = rootView.findViewById(R.id.rl_promotions);
        this.tvPromotionsCondition = rootView.findViewById(R.id.tv_promotions_condition);

        this.tvPromotions = rootView.findViewById(R.id.tv_promotions);
        this.flBuyNum = rootView.findViewById(R.id.fl_buy_num);
        this.tvBuyNum = rootView.findViewById(R.id.tv_buy_num);
        this.flSendAddress = rootView.findViewById(R.id.fl_send_address);
        this.tvSendAddress = rootView.findViewById(R.id.tv_send_address);
        this.tvAddressTip = rootView.findViewById(R.id.tv_send_address_tip);
        this.tvDragNote = rootView.findViewById(R.id.tv_drag_note);
        this.llParameters = rootView.findViewById(R.id.ll_parameters);
        this.slContainer = rootView.findViewById(R.id.sl_container);
        this.svSurface = rootView.findViewById(R.id.sv_surface);
        this.rvParameters = rootView.findViewById(R.id.rv_parameters);
        this.comboLl = rootView.findViewById(R.id.combo_ll);
        this.rvTaocan = (RecyclerView) rootView.findViewById(R.id.rv_taocan);
        this.jumpToComboIv = rootView.findViewById(R.id.jump_to_combo_iv);
        this.tabs = rootView.findViewById(R.id.tabs);
        this.rlTicket = rootView.findViewById(R.id.rl_ticket);
        this.rlGiftWrap = rootView.findViewById(R.id.rl_gift_wrap);
        this.rlGift = rootView.findViewById(R.id.rl_gift);
        this.goodsImg = rootView.findViewById(R.id.good_img);
        this.moreMenu = rootView.findViewById(R.id.iv_menu);


        // Lets RefreshEvent and AreaStoreBean posts reach the subscriber methods below. The
        // matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);

        // The arguments Bundle must be present. A missing GOODS_ID key leaves goodsId null.
        goodsId = getArguments().getString("GOODS_ID");

        // initView must run before initData, because initData sets the back listener on the
        // moreDetailFragment created here.
        initView();


        // The presenter is built only after the views are bound, because it reports results back
        // through this fragment's IGoodsView methods.
        mPresenter = new GoodsFragmentPresenter(getActivity(), this, goodsId);
        initData();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter and tears down the current main-info view before the fragment's
        // own view teardown in super.onDestroyView.
        mPresenter.release();
        if (mMainInfo != null) {
            mMainInfo.onDestroyView();
        }
        // Without this, EventBus would keep a reference to this fragment and keep delivering
        // events after its views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Any RefreshEvent, delivered on the main thread, reloads the whole goods detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        refreshGoodsDetail();
    }

    //地址信息修改
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddress(AreaStoreBean selectedArea) {
        // The selected area itself is not read; the reload lets the presenter fetch the detail
        // again.
        refreshGoodsDetail();
    }

    /**
     * Builds the lower detail page for the same goods with its back button enabled and adds it
     * into fl_more_detail. commitAllowingStateLoss lets the commit proceed even if the activity
     * state has already been saved.
     */
    private void initView() {

        moreDetailFragment = new GoodsMoreDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString("GOODS_ID", goodsId);
        arguments.putBoolean("SHOW_BACK_BTN", true);
        moreDetailFragment.setArguments(arguments);
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_more_detail, moreDetailFragment)
                .commitAllowingStateLoss();

    }

    /**
     * Wires the row click listeners, the child fragment's back button and the swipe behaviour.
     * moreDetailFragment must already exist.
     */
    private void initData() {

        jumpToComboIv.setOnClickListener(this);
        flBuyNum.setOnClickListener(this);
        flSendAddress.setOnClickListener(this);
        rlGiftWrap.setOnClickListener(this);
        // The back button on the lower page restores the starting layout. It closes the swipe,
        // scrolls the surface to its top and scrolls the detail fragment to its top.
        moreDetailFragment.setOnBackClickListener(new GoodsMoreDetailFragment.OnBackClickListener() {
            // Built once per listener instance, describing this onClick so each click can create
            // its JoinPoint.
            private final JoinPoint.StaticPart onClickPart;

            {
                Factory factory = new Factory("GoodsFragment.java", getClass());
                onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.goods.view.fragment.GoodsFragment$1", "android.view.View", "v", "", "void"), 229);
            }

            @Instrumented
            @Override
            public void onClick(View view) {
                // VdsAgent.onClick is called before the JoinPoint is created and before any of the
                // click's own work.
                VdsAgent.onClick(this, view);
                JoinPoint point = Factory.makeJP(onClickPart, this, this, view);
                // The finally block makes sure onAfterClick receives the JoinPoint even if closing
                // or scrolling throws.
                try {
                    slContainer.close();
                    svSurface.scrollTo(0, 0);
                    if (moreDetailFragment != null) {
                        moreDetailFragment.allScrollTop();
                    }
                } finally {
                    com.evvatro.nebulaapi.action.ActionCollect.getInstance().onAfterClick(point);
                }
            }
        });

        // Decides whether a swipe may start. A SwipeBottomTo swipe is allowed only when
        // SwipeViewChecks.isTopSwipeLocked reports true for the surface scroll view. A
        // SwipeBottomBack swipe is allowed only when the detail fragment cannot scroll further up,
        // i.e. canScrollVertically(-1) is false. Every other action returns false.
        slContainer.setSwipeEnableHandler(new SwipeEnabledHandler() {
            @Override
            public boolean onSwipeEnabled(SwipeLayout sl_container, SwipeLayout.SwipeAction action) {
                boolean result = false;
                switch (action) {
                    case SwipeBottomTo:
                        result = SwipeViewChecks.isTopSwipeLocked(svSurface);
                        break;
                    case SwipeBottomBack:
                        if (moreDetailFragment != null && !moreDetailFragment.canScrollVertically(-1)) {
                            result = true;
                        }
                        break;
                }
                return result;
            }
        });
        // Keeps the drag hint in line with the swipe state. A closed layout shows the open prompt
        // and an open layout shows the close prompt. While a drag is still short of opening, the
        // hint switches to the release prompt or back to the open prompt.
        slContainer.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onClose(SwipeLayout layout, SwipeLayout.DragEdge edge) {
                tvDragNote.setText(R.string.goods_detail_note_drag_open);
            }

            @Override
            public void onOpen(SwipeLayout layout, SwipeLayout.DragEdge edge) {
                tvDragNote.setText(R.string.goods_detail_note_drag_close);
            }

            @Override
            public void onDragOpenToClose(boolean isOpen) {
                if (!isOpen) {
                    tvDragNote.setText(R.string.goods_detail_note_release_close);
                }
            }

            @Override
            public void onDragCloseToOpen(boolean isOpen) {
                if (!isOpen) {
                    tvDragNote.setText(R.string.goods_detail_note_drag_open);
                }
            }
        });
    }

    /**
     * Fills the buy-count row with the count from the formatted resource. The null check skips
     * calls that come before onCreateView has bound the view.
     */
    public void setBuyNum(long buyNum) {
        if (tvBuyNum != null) {
            tvBuyNum.setText(getString(R.string.goods_detail_buy_num_with_data, buyNum));
        }
    }

    /**
     * Restores the input prompt. fillBaseData calls this after every load, so a count from an
     * earlier load is not carried over.
     */
    public void cleanBuyNum() {
        tvBuyNum.setText(R.string.goods_detail_input_buy_num);
    }

    /**
     * A null address leaves the text as it was. getString throws IllegalStateException when the
     * fragment is not attached to a context; that exception is swallowed, so the text is also left
     * unchanged then.
     */
    public void setSendAddress(String address) {
        if (address != null) {
            try {
                tvSendAddress.setText(getString(R.string.goods_detail_send_address_with_data, address));
            } catch (IllegalStateException e) {
            }
        }
    }

    public void showAddresTip() {
        tvAddressTip.setVisibility(View.VISIBLE);
    }

    public void hideAddresTip() {
        tvAddressTip.setVisibility(View.GONE);
    }

    /**
     * Colours only the first run of digits in the current buy-count text. For example, in "Buy 12
     * pcs" the match covers indexes 4 to 6, so only "12" is coloured. Text without digits, or
     * empty text, is left unchanged. Because it reads the text already shown, setBuyNum must be
     * called first.
     */
    public void setBuyNumColor(int color) {
        if (tvBuyNum != null) {
            String txt = tvBuyNum.getText().toString();
            if (!TextUtils.isEmpty(txt)) {
                Pattern pattern = Pattern.compile("(\\d+)");
                Matcher matcher = pattern.matcher(txt);
                if (matcher.find()) {
                    SpannableStringBuilder ssb = new SpannableStringBuilder(txt);
                    ssb.setSpan(new ForegroundColorSpan(color), matcher.start(1), matcher.end(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvBuyNum.setText(ssb);
                }
            }
        }
    }

    public ConvenientBanner getGoodsImageView() {
        return goodsImg;
    }

    /**
     * Before onCreateView has created the presenter, this does nothing.
     */
    public void refreshGoodsDetail() {
        if (mPresenter != null) {
            mPresenter.loadGoodsDetail();
        }
    }

    /**
     * Assigned in the static initializer at the end of the class; it describes onClick for the
     * JoinPoint built on each click.
     */
    private static final JoinPoint.StaticPart ON_CLICK_JP;

    @Instrumented
    @Override
    public void onClick(View v) {VdsAgent.onClick(this, v);
        JoinPoint point = Factory.makeJP(ON_CLICK_JP, this, this, v);
        try {
            // Dispatches by view id. Only views whose listener points here can reach this switch,
            // and rl_ticket gets that listener only in showTickets.
            int id = v.getId();
            if (id == R.id.jump_to_combo_iv) {
                // Opens the combo list at the tab currently shown in the combo section.
                mPresenter.openComboList(mSelectTabPos);

            } else if (id == R.id.fl_buy_num) {
                // After a presale has ended, buying is blocked: the user is told and the detail is
                // reloaded instead of opening the buy popup.
                if (isPresaleFinish) {
                    ToastUtil.showToast(getActivity(), R.string.goods_presale_finish);
                    mPresenter.loadGoodsDetail();
                } else if (mPopBtnClickListen != null) {
                    mPopBtnClickListen.onBuyBtnClick();
                }

            } else if (id == R.id.fl_send_address) {
                if (mPopBtnClickListen != null) {
                    mPopBtnClickListen.onSendAddressBtnClick();
                }

            } else if (id == R.id.rl_gift_wrap) {
                if (mPopBtnClickListen != null) {
                    mPopBtnClickListen.onPromotionsBtnClick();
                }

            } else if (id == R.id.rl_ticket) {
                if (mPopBtnClickListen != null) {
                    mPopBtnClickListen.onTicketClick();
                }

            }
        } finally {
            com.evvatro.nebulaapi.action.ActionCollect.getInstance().onAfterClick(point);
        }
    }

    private static final JoinPoint.StaticPart ON_ITEM_CHILD_CLICK_JP;

    /**
     * Any child click in a combo item opens the combo list for the selected tab. The item position
     * is ignored except as a JoinPoint argument, where it is boxed by Conversions.intObject.
     */
    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        JoinPoint point = Factory.makeJP(ON_ITEM_CHILD_CLICK_JP, this, this, new Object[]{parent, childView, Conversions.intObject(position)});
        try {
            mPresenter.openComboList(mSelectTabPos);
        } finally {
            com.evvatro.nebulaapi.action.ActionCollect.getInstance().onAfterClick(point);
        }
    }


    /**
     * Shows the combo section only when hasCombo is true and the list is non-empty; otherwise the
     * section is hidden and nothing else changes. The tabs carry one title per combo, and the
     * horizontal list below always holds exactly one combo, which starts as the first.
     */
    @Override
    public void showCombo(boolean hasCombo, final List<Goods.PackagesBean> data) {
        int visibility = (hasCombo && data != null && !data.isEmpty()) ? View.VISIBLE : View.GONE;
        comboLl.setVisibility(visibility);
        //套餐
        if (visibility == View.VISIBLE) {
            // Up to four tabs share the width equally. For example, 3 combos give fixed tabs and 6
            // combos give scrollable ones.
            tabs.setTabMode(data.size() <= 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
            // This adapter exists only to supply the tab count and titles to
            // setTabsFromPagerAdapter. isViewFromObject is required by the PagerAdapter base
            // class.
            tabs.setTabsFromPagerAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return data.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return data.get(position).getTitle();
                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvTaocan.setLayoutManager(layoutManager);

            final GoodsTaoCanAdapt adapter = new GoodsTaoCanAdapt(rvTaocan);
            // This single-element list is shared with the tab listener below, which swaps its one
            // entry.
            final List<Goods.PackagesBean> items = new ArrayList<>();
            items.add(data.get(0));
            adapter.setData(items);
            rvTaocan.setAdapter(adapter);
            adapter.setOnItemChildClickListener(this);

            tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting tab 2, for example, sets mSelectTabPos to 2, replaces the list
                    // with data.get(2) and resets the adapter. Later combo clicks therefore open
                    // position 2.
                    mSelectTabPos = tab.getPosition();
                    items.clear();
                    items.add(data.get(mSelectTabPos));
                    adapter.setData(items);
                    rvTaocan.setAdapter(adapter);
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

    @Override
    public void showPromotionTags(boolean showPromotion, List<String> data, String readMorePromotionUrl) {

    }

    @Override
    public void showPromotion(boolean showPromotion, PromotionsBean data) {

        // The row shows only when the flag is set and the bean carries a non-empty promotion list.
        int visibility = (showPromotion && data != null && data.getPromotions() != null && !data.getPromotions().isEmpty()) ? View.VISIBLE : View.GONE;
        rlPromotions.setVisibility(visibility);

        showPromotions = visibility == View.VISIBLE ? true : false;

        if (showPromotions) {
            if (showPromotions) {
                // The menu icon is made visible here but never hidden by this method.
                moreMenu.setVisibility(View.VISIBLE);
            }
            List<String> content = new ArrayList<>();
            content.addAll(data.getPromotions());
            // Type 3 gets the cut label and type 4 the gifts label. Any other type leaves the
            // label as it was.
            if (data.getPromotionType() == 3) {
                tvPromotions.setText(R.string.goods_detail_act_cut);
            } else if (data.getPromotionType() == 4) {
                tvPromotions.setText(R.string.goods_detail_act_gifts);
            }
            // Joins the conditions with commas. For example, ["a", "b", "c"] becomes "a,b,c", and
            // a single entry gets no comma. The list is non-empty here because of the visibility
            // check.
            StringBuilder sb = new StringBuilder();
            sb.append(content.get(0));
            for (int i = 1, size = content.size(); i < size; i++) {
                sb.append(',').append(content.get(i));
            }
            tvPromotionsCondition.setText(sb.toString());
        }
    }

    @Override
    public void showGiftGoods(boolean show, List<Goods> data) {
        int visibility = (show && data != null && !data.isEmpty()) ? View.VISIBLE : View.GONE;

        // This sets the gift row's visibility, the flag, the menu and the condition text.
        rlGift.setVisibility(visibility);
        showGift = visibility == View.VISIBLE ? true : false;

        if (showGift) {
            moreMenu.setVisibility(View.VISIBLE);
        }

        if (showGift) {
            // Only the first gift's name is shown in the condition text; the list is non-empty
            // whenever showGift is true.
            TextView gitfCondition = rootView.findViewById(R.id.tv_gift_condition);
            gitfCondition.setText(data.get(0).getName());
        }
    }

    /**
     * Shows the ticket row only for a true flag and a non-empty list. The first ticket's name goes
     * into the row and the full list goes to the host's ticket popup. The host activity must be a
     * GoodsDetailActivity for that cast to succeed.
     */
    @Override
    public void showTickets(boolean showTicket, List<TicketBean.RedBagProROsBean> tickets) {
        int visibility = (showTicket && tickets != null && !tickets.isEmpty()) ? View.VISIBLE : View.GONE;

        rlTicket.setVisibility(visibility);

        // Checks the visibility just set above, so the row becomes clickable only when it is
        // shown.
        if (rlTicket.getVisibility() == View.VISIBLE) {
            rlTicket.setOnClickListener(this);
        }

        showTickets = visibility == View.VISIBLE ? true : false;


        if (showTickets) {
            TextView gitfCondition = rootView.findViewById(R.id.tv_ticket_condition);
            gitfCondition.setText(tickets.get(0).getName());

            ((GoodsDetailActivity) getActivity()).getTicketPopupWindow().setData(tickets);

        }
    }

    /**
     * Lays out the parameters as a two-column grid, setting a fresh layout manager on each call.
     * An existing GoodsParametersGridAdapter is reused with the new data and notified; otherwise a
     * new adapter is created.
     */
    @Override
    public void showParameters(boolean showParams, List<GoodStandardBean> data) {
        int visibility = (showParams && data != null && !data.isEmpty()) ? View.VISIBLE : View.GONE;
        llParameters.setVisibility(visibility);
        //参数
        if (visibility == View.VISIBLE) {
            final int SPAN_COUNT = 2; // 一行两列
            GradLayoutManagerUnScrollable layoutManager = new GradLayoutManagerUnScrollable(getActivity(), SPAN_COUNT);
            rvParameters.setLayoutManager(layoutManager);
            RecyclerView.Adapter oldAdapter = rvParameters.getAdapter();
            if (oldAdapter != null && oldAdapter instanceof GoodsParametersGridAdapter) {
                ((GoodsParametersGridAdapter) oldAdapter).setData(data);
                oldAdapter.notifyDataSetChanged();

            } else {
                GoodsParametersGridAdapter adapter = new GoodsParametersGridAdapter(data);
                rvParameters.setAdapter(adapter);
            }
        }
    }

    /**
     * Replaces the main-info block for a new goods bean. Presale is checked first, so an item that
     * is both presale and promotion gets the presale view. For promotions, ladder pricing gets
     * LadderMainInfoView, limited or special promotions share NormalMainInfoView, and any other
     * promotion gets PromotionMainInfoView. Items with neither get NormalMainInfoView.
     */
    @Override
    public void fillBaseData(Goods goodInfo) {
        // The previous view is torn down and removed first, so only one main-info view is ever
        // inside the container.
        if (mMainInfo != null) {
            mMainInfo.onDestroyView();
        }
        mainGoodsInfo.removeAllViews();
        if (mPresenter.isPreSale(goodInfo)) {
            PreSaleMainInfoView mainInfoView = new PreSaleMainInfoView(getActivity());
            mainGoodsInfo.addView(mainInfoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams
                    .WRAP_CONTENT));
            mainInfoView.setData(goodInfo);
            // Both the end of the countdown and a countdown error are reported to the presenter
            // the same way, through onPreSaleFinish.
            mainInfoView.setDownTimeListener(new PreSaleMainInfoView.onDownTimeListener() {
                @Override
                public void onTimeFinish() {
                    mPresenter.onPreSaleFinish();
                }

                @Override
                public void onTimeError() {
                    mPresenter.onPreSaleFinish();
                }
            });
            mMainInfo = mainInfoView;
        } else if (mPresenter.isPromotion(goodInfo)) {
            if (GoodsPriceHelper.isLadderPromotion(goodInfo)) {
                //阶梯价
                LadderMainInfoView mainInfoView = new LadderMainInfoView(getActivity());
                mainGoodsInfo.addView(mainInfoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams
                        .WRAP_CONTENT));
                mainInfoView.setData(goodInfo);
                mMainInfo = mainInfoView;
            } else if (GoodsPriceHelper.isLimitedPromotion(goodInfo) || GoodsPriceHelper.isSpecialPromotion(goodInfo)) {
                //优惠商品
                NormalMainInfoView mainInfoView = new NormalMainInfoView(getActivity());
                mainGoodsInfo.addView(mainInfoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams
                        .WRAP_CONTENT));
                mainInfoView.setData(goodInfo);
                mMainInfo = mainInfoView;
            } else {
                PromotionMainInfoView mainInfoView = new PromotionMainInfoView(getActivity());
                mainGoodsInfo.addView(mainInfoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams
                        .WRAP_CONTENT));
                mainInfoView.setData(goodInfo);
                mMainInfo = mainInfoView;
            }
        } else {
            NormalMainInfoView mainInfoView = new NormalMainInfoView(getActivity());
            mainGoodsInfo.addView(mainInfoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams
                    .WRAP_CONTENT));
            mainInfoView.setData(goodInfo);
            mMainInfo = mainInfoView;
        }

        // Each load resets the buy-count text to its prompt.
        cleanBuyNum();
    }


    /**
     * Sets up the image carousel. With more than one URL it loops and shows dot indicators. With
     * one URL, or none, it does not loop and uses transparent indicator images, so no dots appear.
     */
    @Override
    public void setImageUrl(final List<String> streUrls) {
        goodsImg.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        if (streUrls.size() > 1) {
            goodsImg.setCanLoop(true);
            goodsImg.setPageIndicator(new int[]{R.drawable.img_point_normal2, R.drawable.img_point_focused2});
        } else {
            goodsImg.setCanLoop(false);
            goodsImg.setPageIndicator(new int[]{R.color.trans, R.color.trans});
        }

        // Each page gets its own ImageHolder, which builds its ImageView and loads the URL for
        // that page.
        ConvenientBanner convenientBanner = goodsImg.setPages(new CBViewHolderCreator() {

            @Override
            public Object createHolder() {
                return new ImageHolder();
            }

        }, streUrls);

        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the image viewer through the route service. The full URL list is passed,
                // so it must be Serializable (ArrayList is), along with the banner's current item
                // rather than the clicked position.
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLocalImageDetail();
                intent.putExtra("urls", ((Serializable) streUrls));
                intent.putExtra("currentItem", goodsImg.getCurrentItem());
                startActivity(intent);
            }
        });
    }

    /**
     * createView must run before UpdateUI, because loadImage draws into the ImageView created
     * there. Each data item is cast to a String URL.
     */
    public class ImageHolder implements Holder {
        private ImageView imageView;

        @Override
        public void UpdateUI(Context context, int position, Object data) {
            loadImage(context, position, (String) data);
        }


        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Adds 12dp of top and bottom padding, converted to pixels for the device density.
            int dipToPx = UiUtils.dipToPx(context, 12);
            imageView.setPadding(0, dipToPx, 0, dipToPx);
            return imageView;
        }

        public void loadImage(Context context, int position, String data) {
            ImageLoader.loadImageSimple(context, data, imageView);
        }
    }

    /**
     * Delegated to the current main-info view, so it takes effect only after fillBaseData has
     * created one; earlier calls are dropped.
     */
    @Override
    public void setGoodsTitle(String goodsTitle, final List<String> streUrls) {
        if (mMainInfo != null) {
            mMainInfo.setGoodsTitle(goodsTitle, streUrls);
        }
    }

    @Override
    public void setPreSaleFinish(boolean preSaleFinish) {
        // Read on the next buy-count click.
        this.isPresaleFinish = preSaleFinish;

    }

    /**
     * Lets the host observe swipes. Calls made before onCreateView has bound slContainer do
     * nothing.
     */
    public void addSwipeListener(SwipeLayout.SwipeListener mSwipeListener) {
        if (slContainer != null) {
            slContainer.addSwipeListener(mSwipeListener);
        }
    }

    /**
     * Turns swiping on or off for the whole container; before views are bound this does nothing.
     */
    public void setSwipeEnable(boolean swipeEnable) {
        if (slContainer != null) {
            slContainer.setSwipeEnabled(swipeEnable);
        }
    }


    /**
     * May be null, in which case the four forwarded row clicks do nothing.
     */
    public void setOnPopBtnClickListen(onPopBtnClickListen mPopBtnClickListen) {
        this.mPopBtnClickListen = mPopBtnClickListen;
    }

    static {
        // Runs once at class load, building the static parts that onClick and onItemChildClick use
        // for their JoinPoints before any click can occur.
        Factory factory = new Factory("GoodsFragment.java", GoodsFragment.class);
        ON_CLICK_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.goods.view.fragment.GoodsFragment", "android.view.View", "v", "", "void"), 344);
        ON_ITEM_CHILD_CLICK_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemChildClick", "com.lordera.qichechaoren_business.goods.view.fragment.GoodsFragment", "android.view.ViewGroup:android.view.View:int", "parent:childView:position", "", "void"), 374);
    }
}
