/*
 * Hosts the push list screen: three tabbed PushListFragment pages in a ViewPager, plus a popup
 * menu that picks a message category. Each page gets its index as a status argument. Picking a
 * category writes its title into the static msgTag, switches the filter icon and posts an
 * EmptyHolder on the default EventBus; the popup then closes after a short delay. msgTag is reset
 * on every onCreate, so a category picked earlier does not carry over into a newly created screen.
 */
package com.lordera.qichechaoren_business.store.cusermanager.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.PopMenuBean;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.QCCRPopWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.SimpleDividerItemDecoration;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.cusermanager.adapter.PushMangerTabAdapter;
import com.lordera.qichechaoren_business.store.cusermanager.bean.MenuBean;
import com.lordera.qichechaoren_business.store.cusermanager.view.fragment.PushListFragment;

import app.placeholder.EmptyHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PushManagerActivity extends BaseActivity {

    /**
     * Number of pages. It is also used as the offscreen limit, so every page stays in memory.
     */
    static final int FRAGMENT_SIZE = 3;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.order_manager_tabs)
    TabLayout orderManagerTabs;
    @BindView(R2.id.order_manager_pager)
    ViewPager orderManagerPager;
    @BindView(R2.id.iv_push_type)
    ImageView ivPushType;
    List<Fragment> mFragments;
    private PushMangerTabAdapter tabAdapter;

    QCCRPopWindow mCategoryPopupWindow;
    /**
     * Current category choice, public and static so it can be read without a reference to the
     * activity. It is null after onCreate, an empty string when 全部 is chosen, and otherwise the
     * selected entry's title.
     */
    public static String msgTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_manager);
        ButterKnife.bind(this);
        msgTag = null;
        toolbarTitle.setText(getString(R.string.store_push_list_title));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        initView();




    }

    private void initView() {
        mFragments = new ArrayList<>();
        for (int i = 0; i < FRAGMENT_SIZE; i++) {
            PushListFragment pushListFragment = new PushListFragment();
            Bundle bundle = new Bundle();
            // Pages receive status 0, 1 and 2 in tab order.
            bundle.putInt("STORE_INTENT_PUSH_STATUS", i);
            pushListFragment.setArguments(bundle);
            mFragments.add(pushListFragment);
        }
        tabAdapter = new PushMangerTabAdapter(getSupportFragmentManager(), mFragments);
        orderManagerPager.setAdapter(tabAdapter);
        // Keeps the selected tab following the pager as the user swipes.
        orderManagerPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(orderManagerTabs));
        // Because the limit equals the page count, no page is torn down when the user moves
        // between tabs.
        orderManagerPager.setOffscreenPageLimit(FRAGMENT_SIZE);
        orderManagerTabs.setupWithViewPager(orderManagerPager);
        orderManagerTabs.setTabsFromPagerAdapter(tabAdapter);
        // Must run before the click listener below is set, because that listener uses
        // mCategoryPopupWindow without a null check.
        createPopMenu();
        ivPushType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCategoryPopupWindow.show(5, orderManagerTabs);
            }
        });


    }

    private void createPopMenu() {
        List<PopMenuBean> popMenuBeanList = new ArrayList<>();
        // Only the 全部 entry starts checked; it is also the one entry that restores the plain
        // filter icon below.
        MenuBean menuBean0 = new MenuBean(0, "全部", true);
        MenuBean menuBean1 = new MenuBean(1, "活动", false);
        MenuBean menuBean2 = new MenuBean(2, "优惠券", false);
        popMenuBeanList.add(menuBean0);
        popMenuBeanList.add(menuBean1);
        popMenuBeanList.add(menuBean2);
        // With three entries the list wraps its content; the fixed height of 600 applies only when
        // there are more than five entries.
        int contentHeight = popMenuBeanList.size() > 5 ? 600 : ViewGroup.LayoutParams.WRAP_CONTENT;

        mCategoryPopupWindow = new QCCRPopWindow.Builder<>(this)
                .setSelectionMode(0)
                .setItemLayout(3)
                .setItemTextColor(R.color.text_666666)
                .setContentHeight(contentHeight)
                .setItemTextSelectedColor(R.color.app_blue)
                .setItemSelectedBg(R.color.white)
                .setMenuBeen(popMenuBeanList)
                .setItemDecoration(new SimpleDividerItemDecoration(mContext))
                .setItemTextSize(14)
                .setItemSelectedIcon(R.mipmap.ic_selected)
                .setOnItemClickListener(new QCCRPopWindow.MultiItemClickAdapter() {
                    @Override
                    public void onSingleItemClick(View view, PopMenuBean popMenuBean, boolean isChecked) {
                        MenuBean menuBean = (MenuBean) popMenuBean;
                        onMenuItemSelected(view, menuBean, isChecked);
                    }

                    // Tapping an entry that is already checked only unchecks it: msgTag is kept,
                    // nothing is posted and the popup stays open.
                    public void onMenuItemSelected(View view, MenuBean menuBean, boolean isChecked) {
                        if (isChecked) {
                            //取消选中
                            menuBean.setChecked(false);
                        } else {
                            menuBean.setChecked(true);
                            msgTag = menuBean.getTitle();
                            // The 全部 entry maps to an empty tag rather than to its title and shows
                            // the plain icon; any other title shows the checked icon.
                            if (msgTag != null && msgTag.equals("全部")){
                                msgTag ="";
                                ivPushType.setImageResource(R.drawable.ic_push_type_option);
                            }else {
                                ivPushType.setImageResource(R.drawable.ic_push_type_option_checked);
                            }
                            // Posted after msgTag is updated, so a subscriber that reads msgTag
                            // when this event arrives sees the new choice.
                            EventBus.getDefault().post(new EmptyHolder());

                            // The popup closes 500 ms after the selection rather than at once.
                            orderManagerTabs.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mCategoryPopupWindow.dismiss();
                                }
                            }, 500);
                        }
                        // Runs in both branches so the list redraws the changed checked state.
                        mCategoryPopupWindow.notifyDataSetChanged();
                    }
                })
                .build();
    }
}
