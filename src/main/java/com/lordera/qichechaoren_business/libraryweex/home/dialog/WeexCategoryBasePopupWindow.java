/*
 * Base for full-screen popups that show a single-column list of category items, load them through
 * a presenter supplied by a subclass, and pass taps to an ICategoryPopListener. Subclasses provide
 * the adapter and presenter; the constructor creates both before building the views and then
 * requests data for mExtCategoryId. The presenter answers through showDataView, which refills the
 * shared dataList, or through showEmptyView. setCategoryId reloads only when the ID actually
 * changes.
 */
package com.lordera.qichechaoren_business.libraryweex.home.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.cache.ListUtils;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.DeviceUtil;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.PopupWindowSupport7;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.IOnItemClickListener;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.WeexCategoryPopBaseAdapter;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexCategoryPopContract;

import java.util.ArrayList;
import java.util.List;

public abstract class WeexCategoryBasePopupWindow<T> extends PopupWindowSupport7 implements IOnItemClickListener<T>, IWeexCategoryPopContract.IPopBaseView<List<T>> {
    protected RecyclerView recyclerView;
    private LinearLayout llView, llEmpty;
    private EmptyView emptyView;

    /**
     * Created by a field initializer, so it already exists when the constructor calls setAdapter
     * and subclasses can wrap it. It is refilled in place and never replaced.
     */
    protected List<T> dataList = new ArrayList<>();
    protected IWeexCategoryPopContract.IPopBasePresenter basePresenter;

    protected WeexCategoryPopBaseAdapter<T> baseAdapter;
    protected Context mContext;
    protected String mExtCategoryId;
    /**
     * Index of the selected item. It is reset to 0 whenever the category changes, and subclasses
     * use it to move the selection mark.
     */
    protected int mLastPosition = 0;//默认选中第一个

    protected ICategoryPopListener<T> iCategoryPopListener;

    public WeexCategoryBasePopupWindow(Context context, String extCategoryId, ICategoryPopListener<T> listener) {
        super(context);
        this.mContext = context;
        this.mExtCategoryId = extCategoryId;
        this.iCategoryPopListener = listener;

        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_category_base_view_weex, null);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent_50)));
        setAnimationStyle(R.style.popup_full_style);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view);

        // setPresenter and setAdapter run from this constructor, before subclass field
        // initializers and constructor bodies. Overrides may therefore use only state the base
        // class has already set, such as mContext and dataList.
        basePresenter = setPresenter();
        baseAdapter = setAdapter();
        // The adapter must exist before initView attaches it, and the views must exist before
        // initData, whose reply fills them.
        initView(view);
        initData();

    }

    public void setCategoryId(String extCategoryId) {
        // mExtCategoryId must be non-null here. An unchanged ID keeps the current list and
        // selection without reloading.
        if (!this.mExtCategoryId.equals(extCategoryId)) {
            mLastPosition = 0;
            this.mExtCategoryId = extCategoryId;
            initData();
        }
    }

    private void initView(View view) {
        llView = (LinearLayout) view.findViewById(R.id.weex_ll_view);
        llEmpty = (LinearLayout) view.findViewById(R.id.weex_ll_empty);
        emptyView = (EmptyView) view.findViewById(R.id.weex_empty);

        recyclerView = (RecyclerView) view.findViewById(R.id.weex_rv_recycle);
        recyclerView.addItemDecoration(new DividerItemDecoration()
                .setOrientation(StaggeredGridLayoutManager.VERTICAL)
                .setSpace(UiUtils.dipToPx(1))
                .setDivider(new ColorDrawable(mContext.getResources().getColor(R.color.text_eeeeee))));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(baseAdapter);

    }

    protected abstract WeexCategoryPopBaseAdapter<T> setAdapter();

    protected abstract IWeexCategoryPopContract.IPopBasePresenter setPresenter();

    private void initData() {
        // With a null presenter, no data is ever loaded.
        if (basePresenter != null) {
            basePresenter.loadData(mExtCategoryId);
        }
    }

    private void resetViewSize() {
        // Only lists of 10 or more items get a fixed height of 60% of the screen, for example 1200
        // px on a 2000 px screen. Shorter lists leave the current layout params untouched, so any
        // height set earlier stays.
        if (!ListUtils.isEmpty(dataList) && dataList.size() >= 10) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DeviceUtil.getScreenHeight(mContext) * 6 / 10);
            recyclerView.setLayoutParams(params);
        }
    }

    @Override
    public void onItemClick(int position, T attr) {
        // The base class only forwards the tap; it does not change mLastPosition.
        if (iCategoryPopListener != null) {
            iCategoryPopListener.onCategoryItemClick(position, attr);
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmptyView(String text) {
        emptyView.setTip(text);
        llEmpty.setVisibility(View.VISIBLE);
        llView.setVisibility(View.GONE);
    }

    @Override
    public void showDataView(List<T> datas) {
        dataList.clear();
        dataList.addAll(datas);
        baseAdapter.notifyDataSetChanged();
        resetViewSize();
        llView.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
    }

    public interface ICategoryPopListener<T> {
        void onCategoryItemClick(int position, T data);
    }
}
