/*
 * Hosts the purchase find screen: a search field that only launches SearchActivity, three tabs
 * (category, brand, car) paged under a SmartTabLayout, a right-hand drawer holding a
 * DrawerFragment, and a message icon whose image shows whether new messages exist. onCreateView
 * binds the views with ButterKnife and registers with EventBus; onDestroy releases both. The icon
 * is refreshed by a server query on every resume and switched to the new-message image whenever a
 * NewMessageEvent is posted. operateDrawer toggles the drawer and hands a car type's category name
 * and id to the drawer fragment.
 */
package com.lordera.qichechaoren_business.find.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.find.bean.CarTypeBean;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.event.NewMessageEvent;
import com.lordera.qichechaoren_business.librarypublic.model.MessageModelImpl;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.search.activity.SearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Purchase Find
 */
public class PurchaseFindFragment extends BaseFragment {
    private static final String TAG = "PurchaseFindFragment";

    /**
     * Its image is set by refreshMessage, by the error callback and by the event handler; a click
     * on it opens message management.
     */
    @BindView(R.style.text_16_333)
    ImageView mIvMessage;
    /**
     * Binding made in onCreateView and released in onDestroy.
     */
    Unbinder mUnbinder;
    @BindView(R.style.Widget_AppCompat_Toolbar_Button_Navigation)
    SmartTabLayout mViewPagerTab;
    @BindView(R.style.Widget_AppCompat_Toolbar)
    ViewPager mViewPager;
    @BindView(2131494437)
    LinearLayout mToolbarBack;
    @BindView(2131494438)
    TextView mToolbarBackTitle;
    @BindView(R.style.user_click_item_text)
    IconFontTextView mIvSearch;
    @BindView(R.style.Widget_AppCompat_Spinner_Underlined)
    DrawerLayout mFindDrawer;
    @BindView(R.style.Widget_AppCompat_TextView_SpinnerItem)
    FrameLayout mFindRightMenu;
    @BindView(R.style.Widget_AppCompat_Light_ActivityChooserView)
    EditText mEtSearch;

    /**
     * Set by initDrawer, either to the restored instance or a new one, and needed by
     * operateDrawer.
     */
    DrawerFragment mDrawerFragment;
    /**
     * Last answer from the new-message query; false until the first successful response.
     */
    private boolean hasNew;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.lordera.qichechaoren_business.goods.R.layout.fragment_find, null);
        mUnbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // The cursor is hidden and every touch is consumed by returning true, so the field never
        // takes typing; the finger-up event instead opens SearchActivity.
        mEtSearch.setCursorVisible(false);
        mEtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    startActivity(new Intent(getActivity(), SearchActivity.class));
                }
                return true;
            }
        });
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Locked closed, the drawer cannot be swiped open by the user; only the openDrawer call in
        // toggleDrawer opens it.
        mFindDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mFindDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Making the open drawer clickable keeps its taps from falling through to the
                // content beneath it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        initDrawer();
        initViewPager();
        return view;
    }

    private void initViewPager() {
        // Tab order follows the add calls; each page is created from its fragment class by the
        // child fragment manager.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), FragmentPagerItems.with(getActivity())
                .add(com.lordera.qichechaoren_business.goods.R.string.find_tab_category, FindCategoryFragment.class)
                .add(com.lordera.qichechaoren_business.goods.R.string.find_tab_brand, FindBrandFragment.class)
                .add(com.lordera.qichechaoren_business.goods.R.string.find_tab_car, FindCarFragment.class)
                .create());
        mViewPager.setAdapter(adapter);
        // The tab strip is attached after the pager has its adapter.
        mViewPagerTab.setViewPager(mViewPager);
    }

    private void initDrawer() {
        // A recreated screen already holds the restored drawer fragment, which is reused.
        android.support.v4.app.Fragment restored = getChildFragmentManager().findFragmentById(com.lordera.qichechaoren_business.goods.R.id.find_right_menu);
        if (restored instanceof DrawerFragment) {
            mDrawerFragment = (DrawerFragment) restored;
            return;
        }
        // The drawer fragment is given an empty argument; commitAllowingStateLoss lets the add run
        // even after state was saved, at the risk of it being dropped on restore.
        mDrawerFragment = DrawerFragment.newInstance("");
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(com.lordera.qichechaoren_business.goods.R.id.find_right_menu, mDrawerFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void toggleDrawer() {
        // The drawer sits at the end edge, so open and close both target Gravity.END.
        if (mFindDrawer.isDrawerOpen(Gravity.END)) {
            mFindDrawer.closeDrawer(Gravity.END);
        } else {
            mFindDrawer.openDrawer(Gravity.END);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The new-message state is queried afresh every time the screen resumes.
        refreshNewMessage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration and view binding made in onCreateView.
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }

    public void refreshNewMessage() {
        // A new model tagged with this fragment's TAG is created for each query.
        new MessageModelImpl(TAG).hasNewMessage(new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleHasNewResponse((TwlResponse<Boolean>) response);
            }

            public void handleHasNewResponse(TwlResponse<Boolean> response) {
                // The flag and icon are updated only when ResponseUtil.checkResponse returns
                // false; otherwise both are left as they were.
                if (!ResponseUtil.checkResponse(getActivity(), response)) {
                    hasNew = response.getInfo();
                    refreshMessage();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the icon falls back to the plain message image, hasNew keeps
                // its old value and the failure is logged.
                mIvMessage.setImageResource(com.lordera.qichechaoren_business.goods.R.drawable.ic_message);
                LogUtils.warn(TAG, "hasNewMessage failed:" + error, new Object[0]);
            }
        });
    }

    private void refreshMessage() {
        // Chooses between the gray has-new and no-new images from the last server answer.
        if (hasNew) {
            mIvMessage.setImageResource(com.lordera.qichechaoren_business.goods.R.mipmap.message_gray_has_new);
        } else {
            mIvMessage.setImageResource(com.lordera.qichechaoren_business.goods.R.mipmap.message_gray_no_new);
        }
    }

    public void operateDrawer(CarTypeBean carTypeBean) {
        // The drawer toggles every time, but the brand is passed only when the car type has a
        // non-empty name; the id is turned into a string by appending "".
        toggleDrawer();
        if (!TextUtils.isEmpty(carTypeBean.getName())) {
            mDrawerFragment.setCarBrandId(carTypeBean.getCarCategoryName(), carTypeBean.getCarCategoryId() + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(NewMessageEvent newMessageEvent) {
        // Once bindings are cleared the field is null, and the check then skips the update.
        if (mIvMessage != null) {
            mIvMessage.setImageResource(com.lordera.qichechaoren_business.goods.R.drawable.ic_new_message);
        }
    }

    @OnClick(2131493616)
    public void onViewClicked() {
        // The route service is cast to IOpenApiRouteList to obtain the intent for the message
        // management screen.
        IOpenApiRouteList iRouterServiceUI = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
        Intent data = iRouterServiceUI.jumpToMessageManageActivity();
        startActivity(data);
    }
}
