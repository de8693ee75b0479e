// Stand-in for IndexableRecyclerView 1.x (me.yokeyword, not served by any registry): only the members this app calls;
// rows shown above the indexed groups.
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows shown above the indexed groups: a title row (when indexTitle is not null) and one row per
 * item, all reachable from the index bar under index.
 */
public abstract class IndexableHeaderAdapter<T> {
    private final String mIndex;
    private final String mIndexTitle;
    private final List<T> mDatas;

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.mIndex = index;
        this.mIndexTitle = indexTitle;
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    /** View type of this adapter's rows; adapters with the same type share row views. */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    String getIndex() {
        return mIndex;
    }

    String getIndexTitle() {
        return mIndexTitle;
    }

    List<T> getDatas() {
        return mDatas;
    }
}
