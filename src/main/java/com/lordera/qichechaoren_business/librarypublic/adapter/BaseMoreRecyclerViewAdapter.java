/*
 * Base list adapter that adds one extra footer row after the data and uses it to drive paging.
 * Subclasses supply their own rows through onMyCreateViewHolder and onMyBindViewHolder, while this
 * class handles the footer. Binding the footer calls OnLoadMoreListener.onLoadMore, the caller
 * reports the result through onLoadMoreComplete, and setLoadMore turns paging on or off. The
 * footer's status field is the shared state that stops a second load from starting while one is
 * pending. The list-editing methods change datasource only and send no notify calls, so the caller
 * must refresh the view afterward.
 */
package com.lordera.qichechaoren_business.librarypublic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMoreRecyclerViewAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> datasource = new ArrayList<>();
    /**
     * Reserved view type for the footer. Values from getInnerItemViewType must differ from it, or
     * a data row would be built as a footer.
     */
    private static final int VIEW_TYPE_LOAD_MORE = 10000;

    protected Context context;

    public List<T> getDatasource() {
        return datasource;
    }

    public void setDatasource(List<T> datasource) {
        // Keeps the caller's list itself, so later edits through this adapter change that same
        // list.
        this.datasource = datasource;
    }

    public void clear() {
        datasource.clear();
    }

    public void addFirstList(List<T> list) {
        datasource.addAll(0, list);
    }

    public void addLastList(List<T> list) {
        datasource.addAll(list);
    }

    public void addList(List<T> list) {
        datasource.addAll(list);

    }

    public void remove(int position) {
        if (position < 0 || position >= datasource.size()) {
            return;
        }
        datasource.remove(position);
    }

    public void remove(T object) {
        if (datasource.contains(object)) {
            datasource.remove(object);
        }
    }

    public void removeAll() {
        datasource.clear();
    }

    public void addFirst(T object) {
        datasource.add(0, object);
    }

    public void add(T object) {
        datasource.add(object);
    }

    public void add(T object, int position) {
        datasource.add(position, object);
    }

    public BaseMoreRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public BaseMoreRecyclerViewAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.datasource = dataList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // One more than the data size, for the footer: 3 items give a count of 4, and a null or
        // empty list gives the footer alone.
        return datasource != null ? datasource.size() + 1 : 1;
    }


    @Override
    public int getItemViewType(int position) {
        // The footer sits at index size. With 3 items, positions 0–2 go to getInnerItemViewType
        // and position 3 gets VIEW_TYPE_LOAD_MORE.
        return position == getDatasource().size() ? VIEW_TYPE_LOAD_MORE : getInnerItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup VIEWGROUP, int viewType) {
        if (viewType == VIEW_TYPE_LOAD_MORE) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_load_more_layout, VIEWGROUP, false);
            LordMoreHolder myH = new LordMoreHolder(v);
            return myH;

        } else {
            return onMyCreateViewHolder(VIEWGROUP, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BaseMoreRecyclerViewAdapter.LordMoreHolder) {
            // The bound footer is remembered so that onLoadMoreComplete, isLoadMoreing and
            // setLoadMore can update it later.
            lordMoreHolder = (LordMoreHolder) holder;
            // Tapping the footer starts a retry only after a failure. In any other state the tap
            // does nothing.
            lordMoreHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnLoadMoreListener != null) {
                        if (lordMoreHolder.status == LordMoreHolder.FAILED) {
                            lordMoreHolder.tv_content.setVisibility(View.VISIBLE);
                            lordMoreHolder.tv_content.setText("加载中...");
                            lordMoreHolder.status = LordMoreHolder.LOADMOREING;
                            mOnLoadMoreListener.onLoadMore();
                        }
                    }
                }
            });
            // Binding the footer starts a load only when paging is on, a listener is set and no
            // load is already running, so a footer rebound in LOADMOREING state does not fire
            // again. With paging off, the footer text is hidden.
            if (hasLoadMore()) {
                if (mOnLoadMoreListener != null &&
                        (lordMoreHolder.status == LordMoreHolder.NORMAL
                                || lordMoreHolder.status == LordMoreHolder.FAILED)) {
                    lordMoreHolder.tv_content.setVisibility(View.VISIBLE);
                    lordMoreHolder.tv_content.setText("加载中...");
                    lordMoreHolder.status = LordMoreHolder.LOADMOREING;
                    mOnLoadMoreListener.onLoadMore();
                }
            } else {
                lordMoreHolder.tv_content.setVisibility(View.GONE);
            }
        } else {
            // Unchecked cast: any holder that is not the footer is treated as the V type built by
            // onMyCreateViewHolder.
            onMyBindViewHolder((V) holder, position);
        }
    }

    private BaseMoreRecyclerViewAdapter<T, V>.LordMoreHolder lordMoreHolder;

    public void onLoadMoreComplete() {
        onLoadMoreComplete(true);
    }


    /**
     * The caller reports the result of onLoadMore here. Success hides the footer text and sets
     * NORMAL, so the next bind loads another page. Failure sets FAILED and shows a failure
     * message, and a tap or a rebind then starts a new attempt. Nothing happens if no footer has
     * been bound yet.
     */
    public void onLoadMoreComplete(boolean success) {
        if (lordMoreHolder != null) {
            if (success) {
                lordMoreHolder.status = LordMoreHolder.NORMAL;
                lordMoreHolder.tv_content.setVisibility(View.GONE);// 隐藏加载更多操作
            } else {
                lordMoreHolder.status = LordMoreHolder.FAILED;
                lordMoreHolder.tv_content.setText("加载失败...");
            }
        }
    }

    public boolean isLoadMoreing() {
        return lordMoreHolder != null && lordMoreHolder.status == LordMoreHolder.LOADMOREING;
    }

    private boolean hasLoadMore = true;

    public boolean hasLoadMore() {
        return hasLoadMore;
    }


    /**
     * Besides switching paging, this resets a remembered footer to NORMAL, so a load marked
     * running or failed can start again on the next bind.
     */
    public void setLoadMore(boolean hasMore) {
        this.hasLoadMore = hasMore;
        if (lordMoreHolder != null) {
            lordMoreHolder.status = lordMoreHolder.NORMAL;
        }
    }

    /**
     * Holds the footer's text view and its paging status, which is one of LOADMOREING, NORMAL or
     * FAILED. A new holder starts in NORMAL.
     */
    public class LordMoreHolder extends RecyclerView.ViewHolder {
        public static final int LOADMOREING = 1;
        public static final int NORMAL = 2;
        public static final int FAILED = 3;

        public int status = NORMAL;
        public TextView tv_content;

        public LordMoreHolder(View v) {
            super(v);
            tv_content = (TextView) v.findViewById(R.id.tv_content);
        }
    }

    /**
     * View type for every data row by default. Return other values here to use several row
     * layouts.
     */
    protected int getInnerItemViewType(int position) {
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(Object obj, int position);
    }

    protected OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnLoadMoreListener mOnLoadMoreListener;

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public abstract V onMyCreateViewHolder(ViewGroup VIEWGROUP, int viewType);

    public abstract void onMyBindViewHolder(V holder, int position);
}
