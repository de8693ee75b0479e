/*
 * Hosts two upload pages, NormalFileFragment and ThreeOrCertificatesFragment, as tabs in a
 * CustomViewPager linked to a TabLayout. The page list and adapter are built in onCreate. The
 * views are bound in onViewCreated, and the adapter is attached in onActivityCreated, which runs
 * after both of them. The remaining lifecycle callbacks only report to VdsAgent.
 */
package com.lordera.qichechaoren_business.store.invoice.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.view.CustomViewPager;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.adapter.InsideUploadFragmentPagerAdapter;
import com.lordera.qichechaoren_business.store.invoice.bean.FragmentContentBean;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class UploadValueAddFileFragment extends Fragment {
    /**
     * Page order here is tab order: index 0 is the normal upload and index 1 is the
     * combined-certificate upload.
     */
    private List<FragmentContentBean> fragments = new ArrayList<>();
    private InsideUploadFragmentPagerAdapter mAdapter;
    CustomViewPager vpPhoto;
    TabLayout tablayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragments();
        // The child fragment manager is used because the pages are nested inside this fragment.
        mAdapter = new InsideUploadFragmentPagerAdapter(getChildFragmentManager(), fragments);
    }

    private void initFragments() {
        // Each call appends two new page instances. It runs only from onCreate, so a fragment
        // instance holds exactly two pages.
        fragments.add(new FragmentContentBean(new NormalFileFragment(), "正常文件上传"));
        fragments.add(new FragmentContentBean(new ThreeOrCertificatesFragment(), "三证或五证合一"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_value_add_file, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        vpPhoto = (CustomViewPager) view.findViewById(R.id.vp_photo);
        tablayout = (TabLayout) view.findViewById(R.id.tablayout);
        // Swiping behaviour is switched through setScanScroll(false), so the tabs are the way to
        // change pages.
        vpPhoto.setScanScroll(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // vpPhoto was bound in onViewCreated, which runs before this method, so it is non-null
        // here.
        vpPhoto.setAdapter(mAdapter);
        tablayout.setupWithViewPager(vpPhoto);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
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
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
