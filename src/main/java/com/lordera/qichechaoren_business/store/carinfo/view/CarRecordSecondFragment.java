/*
 * Shows three tabs for one vehicle, built from child fragments that receive the car id, the user
 * id, the plate and the member id. The arguments arrive as one ordered string array and are
 * unpacked in onCreate. onCreateView then uses them to build the children, the pager and the tab
 * strip, and jumps the pager to the requested start page. A page listener records whether the last
 * tab is selected.
 */
package com.lordera.qichechaoren_business.store.carinfo.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.carinfo.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarRecordSecondFragment extends BaseFragment {
    public static final String ARGUMENT = "argument";
    @BindView(R2.id.tabs)
    TabLayout mTabLayout;
    @BindView(R2.id.viewpager)
    ViewPager mViewPager;

    private String mCarId;
    private String mUserId;
    private String mPlateNum;
    private String mMemberUserId;
    private String mCurrentPage;

    private boolean mIsVerify;

    private String[] mArgument;

    Unbinder mUnbinder;
    List<Fragment> mFragments;
    TabFragmentAdapter fragmentAdapter;
    static final int FRAGMENT_SIZE = 3;


    /**
     * Packs the strings in call order. With none, no arguments are set and every field stays null,
     * so the later parse of the start page throws NumberFormatException.
     */
    public static CarRecordSecondFragment newInstance(String... params) {
        CarRecordSecondFragment fragment = new CarRecordSecondFragment();
        if (params.length != 0) {
            Bundle bundle = new Bundle();
            bundle.putStringArray(ARGUMENT, params);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mArgument = bundle.getStringArray(ARGUMENT);
            // Requires at least five entries in this order; a shorter array throws here.
            mCarId = mArgument[0];
            mUserId = mArgument[1];
            mPlateNum = mArgument[2];
            mMemberUserId = mArgument[3];

            mCurrentPage = mArgument[4];
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_record_second, container,false);
        mUnbinder = ButterKnife.bind(this,view);
        initView();

        return view;
    }

    private void initView(){

        mFragments = new ArrayList<>();
        BaseFragment fragment = null;

        // The index decides each tab's content, and entries are added in tab order: position 0
        // holds OrderListFragment, 1 CardAndConsumeFragment and 2 CarReportFragment.
        for (int i = 0; i < FRAGMENT_SIZE; i++) {
            switch (i) {
                case 0:
                    fragment = OrderListFragment.newInstance(mCarId);
                    break;
                case 1:
                    fragment = CardAndConsumeFragment.newInstance(mUserId, mPlateNum,mMemberUserId);
                    break;
                case 2:
                    fragment = CarReportFragment.newInstance(mCarId);
                    break;
            }
            mFragments.add(fragment);
        }

        fragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), mFragments);
        //如果当前页是最后一个Fragment则mIsVerify为true
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                mIsVerify = position == mFragments.size() - 1;
            }
        });

        mViewPager.setAdapter(fragmentAdapter);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // A limit of 3 keeps all three pages alive at once, so switching tabs never recreates a
        // child's view.
        mViewPager.setOffscreenPageLimit(FRAGMENT_SIZE);
        // A negative page leaves the pager on the first tab, and a non-numeric string throws
        // NumberFormatException.
        if(Integer.parseInt(mCurrentPage) >= 0 ){
            mViewPager.setCurrentItem(Integer.parseInt(mCurrentPage));
        }

        // Linked last, after the adapter is set, so the strip builds its tabs from the pager's
        // pages.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so this fragment no longer references the destroyed view
        // hierarchy.
        mUnbinder.unbind();
    }
}
