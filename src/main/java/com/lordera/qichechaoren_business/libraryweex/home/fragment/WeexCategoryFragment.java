/*
 * A two-level category browser. A presenter owns the parentCategories and childCategories lists,
 * and two adapters display them. The view callbacks only refresh those adapters and switch
 * visibility between the child list and an empty view. Tapping a parent asks the presenter to
 * select it and show its subset. Tapping a child opens WeexGoodsListActivity with that category's
 * id and name. Loading starts at the end of init, and requests are cancelled when the view is
 * destroyed.
 */
package com.lordera.qichechaoren_business.libraryweex.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.weex.category.WeexCategoryPresenter;

import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.IOnItemClickListener;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexCategoryBean;
import com.lordera.qichechaoren_business.libraryweex.home.activity.WeexGoodsListActivity;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.WeexCategoryChildAdapter;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.WeexCategoryParentAdapter;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexCategoryContract;

import java.util.List;

public class WeexCategoryFragment extends BaseFragment implements IWeexCategoryContract.ICategoryView {

    /**
     * Takes the child list's place when there is nothing to show. The parent list may stay visible
     * beside it.
     */
    EmptyView mViewEmpty;

    RecyclerView mRvParent;
    RecyclerView mRvChild;
    View mBack;

    private WeexCategoryPresenter mCategoryPresenter;
    private WeexCategoryParentAdapter mCategoryParentAdapter;
    private WeexCategoryChildAdapter mCategoryChildAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with no root, so the container's layout params are not applied to the root
        // view.
        View view = inflater.inflate(R.layout.fragment_category_weex, null);
        // Created before init because both adapters are built over this presenter's list fields.
        mCategoryPresenter =  new WeexCategoryPresenter(this);
        mBack = view.findViewById(R.id.weex_ly_back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        mViewEmpty = (EmptyView) view.findViewById(R.id.weex_view_empty);
        mRvParent = (RecyclerView) view.findViewById(R.id.weex_rv_top);
        mRvChild = (RecyclerView) view.findViewById(R.id.weex_rv_child);
        init();
        return  view;
    }


    private void init() {
        mRvParent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Vertical divider half a dip thick between parent rows.
        mRvParent.addItemDecoration(new DividerItemDecoration()
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setDivider(new ColorDrawable(getActivity().getResources().getColor(R.color.text_eeeeee)))
                .setSpace(UiUtils.dipToPx(0.5f)));
        mCategoryParentAdapter = new WeexCategoryParentAdapter(getActivity(), mCategoryPresenter.parentCategories,
                new IOnItemClickListener() {
                    @Override
                    public void onItemClick(int pos, Object data) {
                        WeexCategoryBean weexCategoryBean = (WeexCategoryBean) data;
                        // Selection is recorded first, then the tapped parent's subset is sent for
                        // display as the children.
                        mCategoryPresenter.selectParentCategory(weexCategoryBean);
                        mCategoryPresenter.showChildCategories(weexCategoryBean.getSubsetCategory());
                    }
                });
        mRvParent.setAdapter(mCategoryParentAdapter);

        mRvChild.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCategoryChildAdapter = new WeexCategoryChildAdapter(getActivity(), mCategoryPresenter.childCategories,
                new IOnItemClickListener() {
                    @Override
                    public void onItemClick(int pos, Object data) {
                        WeexCategoryBean weexCategoryBean = (WeexCategoryBean) data;
                        notifyChildCategory();//选中状态
                        // Each child tap starts a new goods list screen. The extras carry the
                        // external category id and name.
                        Intent intent = new Intent(getActivity(), WeexGoodsListActivity.class);
                        intent.putExtra("category_id", weexCategoryBean.getExtCategoryId());
                        intent.putExtra("category_name", weexCategoryBean.getExtCategoryName());
                        startActivity(intent);
                    }
                });
        mRvChild.setAdapter(mCategoryChildAdapter);
        // Called last, once both adapters exist, because results arrive through the callbacks
        // below that notify them.
        mCategoryPresenter.loadCategoryData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending presenter requests are cancelled when the view goes away.
        mCategoryPresenter.cancelRequest();
    }

    @Override
    public void initParentCategory(List<WeexCategoryBean> categories) {
        mCategoryParentAdapter.notifyDataSetChanged();
    }

    @Override
    public void initChildCategory(List<WeexCategoryBean> categories) {
        mCategoryChildAdapter.notifyDataSetChanged();
        // A successful child load also hides any empty view shown earlier.
        showChildView();
    }

    @Override
    public void notifyParentCategory() {
        // The null checks let these calls arrive before init has created the adapters.
        if (mCategoryParentAdapter != null)
            mCategoryParentAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyChildCategory() {
        if (mCategoryChildAdapter != null)
            mCategoryChildAdapter.notifyDataSetChanged();
    }

    @Override
    public void showChildEmptyView(String msg) {
        // With no parent rows, the screen shows only the empty message; otherwise the parents stay
        // visible beside it.
        if (mCategoryParentAdapter.getItemCount() == 0) {
            mRvParent.setVisibility(View.GONE);
        } else {
            mRvParent.setVisibility(View.VISIBLE);
        }
        mViewEmpty.setVisibility(View.VISIBLE);
        mViewEmpty.setTip(msg);
        mRvChild.setVisibility(View.GONE);
    }

    @Override
    public void showChildView() {
        // Restores the normal layout: both lists shown and the empty view hidden.
        mViewEmpty.setVisibility(View.GONE);
        mRvChild.setVisibility(View.VISIBLE);
        mRvParent.setVisibility(View.VISIBLE);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }
}
