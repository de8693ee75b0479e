/*
 * Runs the order-receiving screen: a ViewPager of two TabFragment pages, each given its order type
 * (100 or 101) in its arguments, with the starting page chosen from the intent's orderType. The
 * presenter from initPresent fetches the category tree at start and handles the "more" area. It
 * answers through getCategoryTreeSuc, haveSetAuthoritySuc and batchAcceptConfirmSuc. Taps on
 * "more" first ask the presenter for the user's rights, then open a dropdown with an auto-accept
 * entry, shown only when allowed, and a batch-accept entry. A confirmed batch accept ends with an
 * event naming both order types.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.TipPopupWindow;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.store_order.adapter.TabFragmentAdapter;
import com.lordera.qichechaoren_business.order.store_order.bean.ProgramCategoryBean;
import com.lordera.qichechaoren_business.order.store_order.contract.OrderManageContract;

import app.order.presenter.OrderManagePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收单管理
 */
public class OrderReceivingManagerActivity extends BaseActivity implements OrderManageContract.View,
        IProgramCategoryList {
    private static final String TAG = "OrderReceivingManagerActivity";
    /**
     * Sets both the number of pages built and the offscreen limit, so every page stays alive; the
     * titles list in initData must have this many entries.
     */
    private static final int FRAGMENT_SIZE = 2;

    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    IconFontTextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.order_manager_tabs)
    TabLayout orderManagerTabs;
    @BindView(R.id.order_manager_pager)
    ViewPager orderManagerPager;
    @BindView(R.id.ll_more)
    ConstraintLayout mLlMore;

    List<Fragment> mFragments;
    TabFragmentAdapter fragmentAdapter;
    private TipPopupWindow mTipPopupWindow;
    /**
     * Created in initPresent, after initData has installed the "more" click listener that uses it;
     * this works only because no click can arrive before onCreate returns.
     */
    private OrderManageContract.Presenter mPresent;
    private TipPopupWindow mDownPopupWindow;
    /**
     * Category list received from the presenter and handed out through IProgramCategoryList.
     */
    private List<ProgramCategoryBean> mProgramCategorylist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_order_manager);
        ButterKnife.bind(this);
        initView();
        initData();
        initPresent();
        HashMap<String, String> params = new HashMap<>();
        // The request starts with an empty parameter map; the result comes back in
        // getCategoryTreeSuc.
        mPresent.getCategoryTree(params);
    }

    void initView() {
        this.toolbar.setBackgroundColor(Color.WHITE);
        this.tvToolbarRight.setText(R.string.icon_font_search);
        this.toolbarTitle.setText(R.string.receiving_order_manager_title);
        this.toolbar.setNavigationIcon(R.drawable.ic_back);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.tvToolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen forwards the INTENT_FROM value unchanged to its result screen,
                // so results know they came from here.
                startActivity(new Intent(OrderReceivingManagerActivity.this, OrderSearchActivity.class).putExtra(
                "key_type", "TYPE_ORDER_INFO").putExtra("INTENT_FROM", "INTENT_ORDER_RECEIVING_MANAGER"));
            }
        });
    }

    void initData() {
        // A missing extra defaults to 100, which opens the first page; any value other than 100 or
        // 101 leaves the pager on its default page.
        int orderType = getIntent().getIntExtra("orderType", 100);

        mFragments = new ArrayList<>();
        // Page 0 gets order type 100 and page 1 gets 101, matching the two titles added below in
        // the same order.
        for (int i = 0; i < FRAGMENT_SIZE; i++) {
            TabFragment fragment = new TabFragment();
            Bundle bundle = new Bundle();
            if (i ==0) {
                bundle.putInt("orderType", 100);
            } else {
                bundle.putInt("orderType", 101);
            }
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }

        List<String> titles = new ArrayList<>();
        titles.add("待接单");
        titles.add("接单记录");
        fragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), mFragments).setTitles(titles);
        orderManagerPager.setAdapter(fragmentAdapter);

        // Keeps the tab indicator in step with swipes between pages.
        orderManagerPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener
                (orderManagerTabs));
        orderManagerPager.setOffscreenPageLimit(FRAGMENT_SIZE);
        orderManagerTabs.setupWithViewPager(orderManagerPager);

        switch (orderType) {
            case 100:
                orderManagerPager.setCurrentItem(0);
                break;
            case 101:
                orderManagerPager.setCurrentItem(1);
                break;
            default:
        }
        // Shows the accept-settings tip once per user and hides it after 5 seconds
        if (SpUtil.getBoolean("KEY_USER_FIRST_ACCEPT_USE" + UserSession.getUserId(),
                true)) {
            // Posting defers the popup until the view is attached and laid out, so the anchor
            // mIvMore has a position to show it under.
            mLlMore.post(new Runnable() {
                @Override
                public void run() {
                    View view = LayoutInflater.from(mContext).inflate(R.layout
                            .accept_up_tip_layout, null);
                    TextView tv = view.findViewById(R.id.tv);
                    tv.setText("这里可进行接单设置哦");
                    mTipPopupWindow = new TipPopupWindow(view);
                    // The horizontal offset is 190 dp converted to pixels, minus 18 pixels.
                    mTipPopupWindow.showBelowRight(mIvMore, UiUtils.dipToPx(190) - 18);
                    // The flag is cleared only inside the runnable, once the tip has actually been
                    // shown, so a screen closed before that still shows the tip next time.
                    SpUtil.putBoolean("KEY_USER_FIRST_ACCEPT_USE" + UserSession.getUserId(),
                            false);
                }
            });
            mLlMore.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The tip may already be gone, either closed by the user or dismissed by
                    // haveSetAuthoritySuc, so it is checked first.
                    if (mTipPopupWindow != null && mTipPopupWindow.isShowing()) {
                        try {
                            mTipPopupWindow.dismiss();
                        } catch (Exception e) {
                        }
                    }
                }
            }, 5000);
        }
        mLlMore.setVisibility(View.VISIBLE);
        mLlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dropdown is not opened here; it opens only when the presenter reports back
                // through haveSetAuthoritySuc.
                mPresent.haveSetAuthority(new HashMap());
            }
        });
    }

    /**
     * The cancel button gets no listener. Confirming sends the batch accept request, whose success
     * arrives in batchAcceptConfirmSuc.
     */
    private void showConfirDialog() {
        UiUtils.showCancelConfirmDialog(mContext, "批量接单", "确定将列表中所有订单设为已接单吗？",
            (View.OnClickListener) null, new View
            .OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresent.batchAcceptConfirm(new HashMap());
            }
        });
    }

    private void initPresent() {
        mPresent = new OrderManagePresenter(this, TAG);
        mPresent.onCreate(this);
    }

    @Override
    public void getCategoryTreeFail() {

    }

    @Override
    public void getCategoryTreeError() {

    }

    @Override
    public void getCategoryTreeSuc(List<ProgramCategoryBean> programs) {
        setProgramCategorylist(programs);
    }

    /**
     * Never returns null: before getCategoryTreeSuc arrives, or after a null is set, it creates
     * and keeps an empty list.
     */
    @Override
    public List<ProgramCategoryBean> getProgramCategorylist() {
        if (mProgramCategorylist == null) {
            mProgramCategorylist = new ArrayList<>();
        }
        return mProgramCategorylist;
    }

    @Override
    public void setProgramCategorylist(List<ProgramCategoryBean> programCategorylist) {
        mProgramCategorylist = programCategorylist;
    }

    @Override
    public void haveSetAuthoritySuc(Boolean autoAccept) {
        // Opening the menu also removes the first-use tip if it is still showing.
        if (mTipPopupWindow != null && mTipPopupWindow.isShowing()) {
            mTipPopupWindow.dismiss();
        }

        // Acts as a toggle: a second tap while the dropdown is open only closes it and does not
        // rebuild it.
        if (mDownPopupWindow != null && mDownPopupWindow.isShowing()) {
            mDownPopupWindow.dismiss();
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.auto_accept_below, null);
        View autoAccept1 = view.findViewById(R.id.tv_auto_accept);
        View batchAccept = view.findViewById(R.id.tv_batch_accept);
        // The auto-accept entry is hidden when the presenter reports false. The value is unboxed
        // here, so it must not be null.
        autoAccept1.setVisibility(autoAccept ? View.VISIBLE : View.GONE);
        autoAccept1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDownPopupWindow.dismiss();
                startActivity(new Intent(mContext, AutoAcceptOrderActivity.class));
            }
        });
        batchAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDownPopupWindow.dismiss();
                showConfirDialog();
            }
        });
        // Assigned before either entry can be tapped, so the click listeners above see this window
        // when they dismiss it.
        mDownPopupWindow = new TipPopupWindow(view, true);
        mDownPopupWindow.showBelowRight(mIvMore, UiUtils
                .dipToPx(120) - 20);
    }

    @Override
    public void batchAcceptConfirmSuc(Boolean batchAcceptSuc) {
        // Both order types, 100 and 101, are posted whatever batchAcceptSuc holds, so listeners
        // for either list are notified.
        EventBusUtil.postIntList(new int[]{100, 101});
    }

}
