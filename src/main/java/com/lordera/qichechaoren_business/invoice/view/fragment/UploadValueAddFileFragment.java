/*
 * Shows a two-page upload screen. onCreate fills contentList with a NormalUploadFragment page and
 * a ThreeInOneUploadFragment page, each paired with a tab title, and wraps the list in an
 * UploadPagerAdapter on the child fragment manager. The views are bound in onViewCreated, and
 * onActivityCreated, which runs after it, attaches the adapter and links it to the tab layout. The
 * remaining overrides call the superclass and then forward hidden, pause, resume and visibility
 * events to the GrowingIO VdsAgent.
 */
package com.lordera.qichechaoren_business.invoice.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.invoice.adapter.UploadPagerAdapter;
import com.lordera.qichechaoren_business.store.invoice.bean.FragmentContentBean;
import com.lordera.qichechaoren_business.librarypublic.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class UploadValueAddFileFragment extends Fragment {
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.vp_photo)
    CustomViewPager vpPhoto;

    private UploadPagerAdapter pagerAdapter;
    private List<FragmentContentBean> contentList = new ArrayList<FragmentContentBean>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContents();
        // The child fragment manager is used because the page fragments are nested inside this
        // fragment rather than in the activity.
        pagerAdapter = new UploadPagerAdapter(getChildFragmentManager(), contentList);
    }

    // init ViewPager pages
    private void initContents(){
        // New page fragments are created on each call, and the order of the list sets the order of
        // pages and tabs.
        contentList.add(new FragmentContentBean(new NormalUploadFragment(), "正常文件上传"));
        contentList.add(new FragmentContentBean(new ThreeInOneUploadFragment(), "三证或五证合一"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frgament_upload_value_add_file, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        vpPhoto.setScanScroll(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must be set before setupWithViewPager. That call builds one tab per adapter
        // page from the adapter's page titles and keeps the selected tab and the current page in
        // sync.
        vpPhoto.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(vpPhoto);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this,hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this,isVisibleToUser);
    }
}
