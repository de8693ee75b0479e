/*
 * Full-screen popup for filtering goods by attribute. It shows a horizontal row of attribute
 * groups, a three-column grid of the current group's values, and reset and confirm actions.
 * Construction builds the window and views and asks WeexGoodsAttrPresenter to load attributes for
 * extCategoryId; the presenter answers through showAttrs or showEmptyView. The adapters report
 * taps back through onClickParentAttr and onClickChildAttr, which update parentList, childList and
 * the selected accumulator. Confirm dismisses the popup, which cancels the presenter's request,
 * and then passes selected to the listener.
 */
package com.lordera.qichechaoren_business.libraryweex.home.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.weex.category.WeexGoodsAttrPresenter;

import app.cache.ListUtils;

import com.lordera.qichechaoren_business.librarypublic.utils.DeviceUtil;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.PopupWindowSupport7;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexAttrBean;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.WeexCategoryAttrChildAdapter;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.WeexCategoryAttrParentAdapter;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexGoodsAttrContract;
import com.lordera.qichechaoren_business.libraryweex.home.listener.IWeexCategoryAttrListener;

import java.util.ArrayList;
import java.util.List;

public class WeexCategoryAttrtPopupWindow extends PopupWindowSupport7 implements View.OnClickListener, IWeexGoodsAttrContract.IAttrView, IWeexCategoryAttrListener {
    private LinearLayout llEmpty, llContainer;
    private EmptyView emptyView;
    private TextView tvReset, tvEnsure;
    private RecyclerView rvParent, rvChild;

    private WeexCategoryAttrParentAdapter parentAdapter;
    private WeexCategoryAttrChildAdapter childAdapter;
    /**
     * Holds the values the user has ticked across all groups. Switching groups does not clear it,
     * so picks from several groups add up until reset.
     */
    private List<WeexAttrBean> selected;
    private List<WeexAttrBean> parentList = new ArrayList<>();
    private List<WeexAttrBean> childList = new ArrayList<>();
    private Context mContext;
    private int extCategoryId;
    private WeexGoodsAttrPresenter attrPresenter;
    private IWeexCategorySortPopListener listener;

    private int rvMaxHeight;
    /**
     * Index into parentList of the group shown in the child grid. It starts at 0, so the first
     * group is shown on load.
     */
    private int mLastParent = 0;

    public WeexCategoryAttrtPopupWindow(Context context, int extCategoryId, IWeexCategorySortPopListener listener) {
        super(context);
        mContext = context;
        this.extCategoryId = extCategoryId;
        this.listener = listener;

        selected = new ArrayList<>();
        // The child grid height is 40% of the screen height; for example, a 2000 px screen gives
        // 800 px.
        rvMaxHeight = (int) (DeviceUtil.getScreenHeight(mContext) * 0.4);

        attrPresenter = new WeexGoodsAttrPresenter(mContext, this);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_category_attr_view_weex, null);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent_50)));
        setAnimationStyle(R.style.popup_full_style);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view);

        // initView ends by requesting attributes only after both adapters exist, so showAttrs can
        // notify them.
        initView(view);
    }


    private void initView(View view) {
        rvParent = (RecyclerView) view.findViewById(R.id.weex_rv_parent);
        rvChild = (RecyclerView) view.findViewById(R.id.weex_rv_child);
        tvReset = (TextView) view.findViewById(R.id.weex_tv_reset);
        tvEnsure = (TextView) view.findViewById(R.id.weex_tv_ensure);
        llContainer = (LinearLayout) view.findViewById(R.id.weex_ll_container);
        llEmpty = (LinearLayout) view.findViewById(R.id.weex_ll_empty);
        emptyView = (EmptyView) view.findViewById(R.id.weex_empty);
        //adapter
        parentAdapter = new WeexCategoryAttrParentAdapter(mContext, parentList, this);
        // mLastParent is passed by value and is 0 at this point.
        childAdapter = new WeexCategoryAttrChildAdapter(mContext, childList, mLastParent, this);
        rvParent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvChild.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvParent.setAdapter(parentAdapter);
        rvChild.setAdapter(childAdapter);

        tvReset.setOnClickListener(this);
        tvEnsure.setOnClickListener(this);
        //获取数据
        attrPresenter.loadAttrsData(extCategoryId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every close, including the one from confirm, also cancels the presenter's current
        // request.
        attrPresenter.cancelRequest();
    }

    private void resetChildViewSize() {
        // This sets a fixed height of rvMaxHeight rather than a maximum, so even a few values get
        // the full 40% area.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rvMaxHeight);
        rvChild.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        if (tvReset == v) {//重置
            clickReset();
        } else if (tvEnsure == v) {//确定
            clickEnsure();
        }
    }

    private void clickEnsure() {
        // listener must be non-null. It receives the same selected list instance, not a copy.
        dismiss();
        listener.onSortPopClick(selected);
    }

    private void clickReset() {
        // Only the accumulated picks are cleared here; the grid's state is handled by the adapter
        // through setReset.
        selected.clear();
        childAdapter.setReset(true);
    }

    @Override
    public void onClickChildAttr(int parent, int position, WeexAttrBean data) {
        // Relies on the adapter setting the item's selected flag before it calls back. Selected
        // items are added, and any other item is removed by equals.
        if (data.isSelected()) {
            selected.add(data);
        } else {
            selected.remove(data);
        }
    }

    @Override
    public void onClickParentAttr(int parent, WeexAttrBean data) {
        // The switch happens only for a different group that has values; tapping the current group
        // or an empty one changes nothing. For example, starting from group 0, tapping group 2
        // with three values unselects group 0, selects group 2, shows those three values and sets
        // mLastParent to 2.
        if (mLastParent != parent && !ListUtils.isEmpty(data.getAttributeValueVOList())) {
            childList.clear();
            childList.addAll(data.getAttributeValueVOList());
            parentList.get(mLastParent).setSelected(false);
            parentList.get(parent).setSelected(true);
            parentAdapter.notifyDataSetChanged();
            childAdapter.notifyDataSetChanged();
            mLastParent = parent;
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
        llContainer.setVisibility(View.GONE);
    }

    @Override
    public void showAttrs(List<WeexAttrBean> attrList) {
        parentList.clear();
        childList.clear();
        parentList.addAll(attrList);
        // attrList must have an element at mLastParent, and that element must have a non-null
        // value list, because both are read without checks.
        parentList.get(mLastParent).setSelected(true);

        childList.addAll(parentList.get(mLastParent).getAttributeValueVOList());
        parentAdapter.notifyDataSetChanged();
        childAdapter.notifyDataSetChanged();
        resetChildViewSize();

        llContainer.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
    }

    public interface IWeexCategorySortPopListener {
        void onSortPopClick(List<WeexAttrBean> attrBeanList);
    }
}
