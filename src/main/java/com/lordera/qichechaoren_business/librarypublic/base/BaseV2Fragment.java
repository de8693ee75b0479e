/*
 * Base fragment that inflates its layout, binds views, builds a presenter from its type argument
 * and then calls initViews, in that order. Visibility callbacks sit on setUserVisibleHint:
 * lazyLoad runs once from onCreateView and fires the first onVisible or onInvisible, after which
 * hint changes fire them directly. onDestroyView unbinds views, drops the presenter and cancels
 * HTTP requests tagged with TAG.
 */
package com.lordera.qichechaoren_business.librarypublic.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvatro.superapi.http.OKHttpUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseV2Fragment<T extends ActivityPresenter> extends BaseFragment implements
        BaseView {

    /**
     * context
     */
    protected Context context;

    protected T presenter;

    private Unbinder unbinder;

    /**
     * If a subclass sets this to true before the check in onCreateView, for example in initViews,
     * query runs once after lazyLoad.
     */
    protected boolean autoQuery = false;

    private View mRootView;

    public abstract int getLayoutId();

    public abstract void initViews(View view, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        context = getContext();

        unbinder = ButterKnife.bind(this, mRootView);
        presenter = initPresenter();
        if (presenter != null) {
            // Casts getContext() to Activity, so the fragment must be attached to an activity
            // here.
            presenter.init((Activity) context, TAG);
            presenter.onCreate(this);
        }
        initViews(mRootView, savedInstanceState);
        // Resetting both flags lets the lazyLoad call below pass its guard on every new view,
        // including one recreated after onDestroyView.
        isPrepared = false;
        isFirst = true;
        /*开启懒加载*/
        lazyLoad();

        if (autoQuery) {
            query();
        }

        return mRootView;
    }

    public void query() {
    }


    /**
     * 判断是不是activity已经关闭了
     */
    public boolean isClosed() {
        // A detached fragment counts as closed; for a BaseV2Activity host the answer is its
        // isCloseActivity flag, not isFinishing.
        if (getActivity() != null) {
            boolean isClose = false;
            if (getActivity() instanceof BaseV2Activity) {
                isClose = ((BaseV2Activity) getActivity()).isCloseActivity;
            } else {
                isClose = getActivity().isFinishing();
            }
            return isClose;
        }
        return true;
    }

    /**
     * 是否可见
     */
    private boolean isVisible = false;
    /**
     * 是否第一次加载
     */
    private boolean isFirst = true;
    /**
     * 标志位，View已经初始化完成。
     */
    private boolean isPrepared = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //说明当前fragment对用户可见，可以加载数据，并设置标志位为已可见
        if (getUserVisibleHint()) {
            isVisible = true;
            if (isFirst && isPrepared) {
                lazyLoad();
            } else if (!isFirst) {
                //界面的显示隐藏执行业务逻辑
                onVisible();
            }
        } else {
            isVisible = false;
            if (!isFirst) {
                onInvisible();
            }
        }
    }

    protected void onVisible() {

    }

    protected void onInvisible() {

    }

    protected void lazyLoad() {
        // 只在尚未初始化完毕且第一次加载时执行
        if (isPrepared || !isFirst) {
            return;
        }
        isFirst = false;
        isPrepared = true;
        if (isVisible) {
            onVisible();
        } else {
            onInvisible();
        }
    }


    public void replaceFragment(int id, Fragment fragment) {
        try {
            // Uses the child fragment manager, so id must name a container inside this fragment's
            // own view.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(id, fragment);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏软键盘
     */
    protected void closeInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's window token, so the keyboard is hidden whichever view holds
            // focus.
            imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 初始化presenter对象
     */
    protected T initPresenter() {
        //通过泛型参数初始化presenter
        Type type = getClass().getGenericSuperclass();
        Class<T> entityClass;
        T presenter = null;
        try {
            entityClass = (Class<T>) (((ParameterizedType) type)
                    .getActualTypeArguments()[0]);
            presenter = entityClass.newInstance();
        } catch (Exception e) {
            presenter = null;
        }
        return presenter;
    }


    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (presenter != null) {
            presenter = null;
        }
        // Cancels OKHttpUtils requests registered under this fragment's TAG before the view is
        // torn down.
        OKHttpUtils.cancelTag(TAG);
        super.onDestroyView();
    }

}
