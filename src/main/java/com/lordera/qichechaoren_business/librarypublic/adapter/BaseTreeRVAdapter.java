/*
 * Flattens a list of Tree nodes into RecyclerView rows: each node is one row, and an expanded
 * node's children follow it in depth-first order, to any depth. getTotal counts those rows.
 * getLevel walks the same order to find the node at a row and reports it by throwing
 * StopMsgException, with the node's level as the message and the node attached. Binding and view
 * type both use that walk, so a row's view type is its node's level. Subclasses bind through the
 * level-aware abstract method.
 */
package com.lordera.qichechaoren_business.librarypublic.adapter;

import android.support.v7.widget.RecyclerView;

import com.lordera.qichechaoren_business.store.exception.StopMsgException;
import com.lordera.qichechaoren_business.librarypublic.adapter.tree.Tree;

import java.util.List;

public abstract class BaseTreeRVAdapter<T extends RecyclerView.ViewHolder, M extends Tree> extends BaseRVAdapterV2<T, M> {

    @Override
    public void onBindViewHolder(T holder, int position) {
        LevelCounter levelCounter = new LevelCounter();
        try {
            // The walk ends early only by throwing, so a position past the last row binds nothing.
            getLevel(position, mDatas, levelCounter);
        } catch (StopMsgException e) {
            onBindViewHolder(Integer.parseInt(e.getMessage()), (M) e.getTree(), holder);
        }

    }

    protected abstract void onBindViewHolder(int level, M tree, T holder);

    @Override
    public int getItemViewType(int position) {
        LevelCounter levelCounter = new LevelCounter();
        try {
            getLevel(position, mDatas, levelCounter);
        } catch (StopMsgException e) {
            // The level travels as the exception message, so it is parsed back to an int here; if
            // no row matches, the view type falls back to 0.
            return Integer.parseInt(e.getMessage());
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        int total = 0;

        total = getTotal(mDatas);

        return total;
    }

    /**
     * 获取需要展示的item总个数
     * 1.先算出当前这个层次个数
     * 2.根据是否展开判断是否要继续并递归查询子节点
     */
    private Integer getTotal(List<M> ts) {
        if (ts == null) {
            return 0;
        }
        int size = ts.size();
        int total = 0;
        for (int i = 0; i < size; i++) {
            Tree child = ts.get(i);
            // A collapsed node counts as one row whatever its children are; an expanded one counts
            // itself plus every visible row under it. Roots A (expanded, children a1 and a2) and B
            // give 1 + 2 + 1 = 4.
            if (child.isExpand()) {
                total+=1;
                total += getTotal(child.getChilds());
            } else {
                total+=1;
            }
        }
        return total;
    }


    @Override
    public List<M> getDatas() {
        return mDatas;
    }

    @Override
    public void setDatas(List<M> list) {
        if (list != null)
            mDatas = list;
        else
            mDatas.clear();

        notifyDataSetChanged();
    }

    @Override
    public void addMoreDatas(List<M> list) {
        if (list == null || list.size() <= 0) {
            return;
        }

        // The start is the number of visible rows, not root nodes, so the inserted range begins
        // after every expanded descendant already shown.
        int start = getTotal(mDatas);
        mDatas.addAll(mDatas.size(), list);

        // The count is the visible rows of the new nodes, including their expanded children.
        notifyItemRangeInserted(start, getTotal(list));
    }


    /**
     * One mutable counter is shared through the recursion, so every depth adds to the same running
     * row number.
     */
    private static class LevelCounter {
        int count = 0;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    private void getLevel(int position, List<M> ts, LevelCounter levelCounter) throws StopMsgException {
        if (ts == null) {
            return;
        }

        for (M t : ts) {
            if (t.isExpand()) {
                levelCounter.setCount(levelCounter.getCount() + 1);
                // After the increment the counter is 1-based, hence position + 1. The node is
                // checked before its children, matching the row order: for the tree above,
                // position 2 reaches a count of 3 at a2.
                if (position + 1 == levelCounter.getCount()) {
                    throw new StopMsgException(String.valueOf(t.getLevel())).setTree(t);
                }

                getLevel(position, t.getChilds(), levelCounter);
            } else {
                levelCounter.setCount(levelCounter.getCount() + 1);

                if (position + 1 == levelCounter.getCount()) {
                    throw new StopMsgException(String.valueOf(t.getLevel())).setTree(t);
                }
            }
        }

    }
}
