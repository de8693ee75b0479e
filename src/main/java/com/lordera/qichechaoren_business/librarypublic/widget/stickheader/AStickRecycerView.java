/*
 * Replaces a plain RecyclerView with a FrameLayout that holds the list and draws one floating
 * header over it. setAdapter and setLayoutManager must come before any scroll or setDatas call,
 * because both paths use mAdapter and mLinearLayoutManager. The first non-empty setDatas asks the
 * adapter for a header holder, binds it to position 0, stores the holder as this view's tag and
 * adds its view above the list. Later loads pass the existing header to notifyHeadher instead. On
 * each scroll the header is rebound when the first visible row changes, and pushed up as the next
 * row reaches it.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.stickheader;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnPosClickListener;

import java.util.List;

/**
 * <pre>func:代替RecyclerView，加入悬浮顶部功能
 *
 * </pre>
 */
public class AStickRecycerView extends FrameLayout{
  /**
   * The inner list, always child 0.
   */
  private RecyclerView mRecyclerView;
  private StickAdapter mAdapter;
  private LinearLayoutManager mLinearLayoutManager;
  /**
   * First visible position seen at the last scroll; starts at 0, matching the header bound to
   * position 0 in setDatas.
   */
  private int mLastVItemPos;
  /**
   * Header view, null until the first non-empty setDatas; it becomes child 1.
   */
  private View mStickView;
  private OnPosClickListener onPosClickListener;

  public AStickRecycerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    //默认实例化一个RecyclerView
    mRecyclerView = new RecyclerView(context);
    // Added first so the header added later draws on top; a child count of 1 therefore means no
    // header yet.
    addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));


    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int mFirstVItemPos = mLinearLayoutManager.findFirstVisibleItemPosition();
        //拿到下面一个Item
        View tempView = mLinearLayoutManager.findViewByPosition(mFirstVItemPos + 1);
        //拿到头部Item
        RecyclerView.ViewHolder vh;
        if (getTag() != null && getTag() instanceof RecyclerView.ViewHolder) {
          vh = (RecyclerView.ViewHolder) getTag();
        } else {
          vh = null;
        }
        //只有第一个可见位置有变化才刷新
        if (mLastVItemPos != mFirstVItemPos)
          mAdapter.onBindHeaderData((RecyclerView.ViewHolder) getTag(), mFirstVItemPos);
        mLastVItemPos = mFirstVItemPos;

        // Example: header 100px tall and next row top at 60 gives a translation of -40, so the
        // header slides up 40px; once the next row's top is below 100 it snaps back to 0.
        if (tempView != null && tempView.getTop() <= mStickView.getHeight()) {
          vh.itemView.setTranslationY(tempView.getTop() - mStickView.getHeight());
        } else {
          vh.itemView.setTranslationY(0f);
        }
        // Fires on every scroll event with the first visible position, not only when it changes.
        if(onPosClickListener!=null){
          onPosClickListener.onClick(mFirstVItemPos);
        }
      }
    });
  }

  public AStickRecycerView setAdapter(StickAdapter adapter) {
    this.mAdapter = adapter;
    mRecyclerView.setAdapter(mAdapter);
    return this;
  }

  public AStickRecycerView setLayoutManager(LinearLayoutManager layoutManager) {
    this.mLinearLayoutManager = layoutManager;
    mRecyclerView.setLayoutManager(mLinearLayoutManager);
    return this;
  }

  public void setOnPosClickListener(OnPosClickListener onPosClickListener){
    this.onPosClickListener = onPosClickListener;
  }

  /**
   * A null or empty list returns at once and leaves the current rows and header untouched.
   */
  public AStickRecycerView setDatas(List data) {
    if (data == null || data.size() == 0) return this;
    mAdapter.setDatas(data);
    if (getChildCount() == 1) {
      //第一次加载数据
      RecyclerView.ViewHolder holder = mAdapter.onCreateHeaderViewHolder(getContext());
      mAdapter.onBindHeaderData(holder, 0);
      // The tag carries the header holder so the scroll listener can find it again.
      setTag(holder);
      mStickView = holder.itemView;
      //避免父亲并不是自己
      ((ViewGroup) mStickView.getParent()).removeAllViews();
      addView(mStickView);
    } else {
      //更新数据
      mAdapter.notifyHeadher(getChildAt(1), getContext(), mLinearLayoutManager.findFirstVisibleItemPosition());
    }
    return this;
  }

}
