/*
 * Abstract adapter base for CommonItemBean rows. It forwards clicks on any view it is registered
 * on to an OnRecyclerViewItemClickListener, passing the view and the view's tag. As written, the
 * base creates no holders, binds nothing, reports zero items and ignores setDatas and
 * addMoreDatas, so a concrete adapter has to supply all of these.
 */
package com.lordera.qichechaoren_business.librarypublic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;

import java.util.List;

/**
 * Recyclerview列表适配器基类
 */
public abstract class  BaseRVAdapter<T extends CommonItemBean> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public List<T> mDatas;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    public void setDatas(List<T> datas) {

    }

    public void addMoreDatas(List<T> datas) {

    }
}
