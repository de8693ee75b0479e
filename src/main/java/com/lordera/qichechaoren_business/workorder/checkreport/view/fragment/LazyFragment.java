/*
 * Defers a subclass's data loading until the fragment is both visible to the user and has a
 * created view, then runs it once while hasFetchData stays set.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

public abstract class LazyFragment extends Fragment {
    boolean isViewPrepared; // 标识fragment视图已经初始化完毕
    boolean hasFetchData; // 标识已经触发过懒加载数据

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyFetchDataIfPrepared();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepared = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view flag is cleared here. hasFetchData stays true, so a recreated view does
        // not trigger another fetch.
        isViewPrepared = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyFetchDataIfPrepared();
    }

    /**
     * Called from both setUserVisibleHint and onActivityCreated, because either visibility or view
     * readiness may come last. The flag is set before lazyFetchData so the load never repeats.
     */
    void lazyFetchDataIfPrepared() {

        //用户可见fragment & 没有加载过数据 & fragment视图已经初始化完毕
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared) {
            hasFetchData = true;
            lazyFetchData();
        }
    }

    /**
     * 获取数据
     */
    abstract void lazyFetchData();

}
