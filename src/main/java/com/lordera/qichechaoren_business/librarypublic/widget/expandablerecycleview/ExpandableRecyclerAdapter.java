/*
 * Flattens groups and their children into one list of rows for RecyclerView. Each row is an int
 * pair of group index and child index, rebuilt from the whole group list and one expanded flag per
 * group. View types, binding and the flat-to-group lookups all read that row list. A tap on a
 * group holder calls expandAt or collapseAt, which flip the flag, rebuild the rows and tell
 * RecyclerView which child rows were inserted or removed just below the group row.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.expandablerecycleview;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.widget.expandablerecycleview.model.Parent;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter of groups ({@link Parent}s) whose children are shown below them while the
 * group is expanded; subclasses make and fill the group rows and the child rows.
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private final List<P> parentList;
    /**
     * One flag per group, sized from the list at construction and seeded from each group's
     * isInitiallyExpanded.
     */
    private final boolean[] expanded;
    /** The rows as shown: for each row the group position and the child position (-1 for the group row). */
    private final List<int[]> rows = new ArrayList<>();

    public ExpandableRecyclerAdapter(@NonNull List<P> parentList) {
        this.parentList = parentList;
        this.expanded = new boolean[parentList.size()];
        for (int i = 0; i < parentList.size(); i++) {
            expanded[i] = parentList.get(i).isInitiallyExpanded();
        }
        // The rows must exist before RecyclerView asks for getItemCount.
        buildRows();
    }

    @NonNull
    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType);

    @NonNull
    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH parentViewHolder, int parentPosition, @NonNull P parent);

    public abstract void onBindChildViewHolder(@NonNull CVH childViewHolder, int parentPosition, int childPosition,
            @NonNull C child);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH holder = onCreateParentViewHolder(viewGroup, viewType);
            // Gives the holder a way back to this adapter, so its click handler can call expandAt
            // or collapseAt.
            holder.mExpandableAdapter = this;
            return holder;
        }
        CVH holder = onCreateChildViewHolder(viewGroup, viewType);
        holder.mExpandableAdapter = this;
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] row = rows.get(position);
        P parent = parentList.get(row[0]);
        if (row[1] < 0) {
            PVH parentHolder = (PVH) holder;
            parentHolder.mParent = parent;
            // Holders are recycled, so each bind copies the group's flag into the holder and sets
            // or clears the click listener. Without this, a holder could keep the state or
            // listener of an earlier group.
            parentHolder.setExpanded(expanded[row[0]]);
            if (parentHolder.shouldItemViewClickToggleExpansion()) {
                parentHolder.itemView.setOnClickListener(parentHolder);
            } else {
                parentHolder.itemView.setOnClickListener(null);
            }
            onBindParentViewHolder(parentHolder, row[0], parent);
        } else {
            CVH childHolder = (CVH) holder;
            // Child rows exist only for indexes below childCount, so here the child list is
            // non-null and the index is in range.
            C child = parent.getChildList().get(row[1]);
            childHolder.mChild = child;
            onBindChildViewHolder(childHolder, row[0], row[1], child);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    /**
     * The group position of the row at {@code flatPosition} (a group row or one of its children).
     */
    @UiThread
    public int getNearestParentPosition(int flatPosition) {
        return rows.get(flatPosition)[0];
    }

    /**
     * The child position within its group of the row at {@code flatPosition} (-1 for a group row).
     */
    @UiThread
    public int getChildPosition(int flatPosition) {
        return rows.get(flatPosition)[1];
    }

    /**
     * flatPosition must be the group row itself, because the children are inserted right after it.
     * Example: groups A (two children) and B, both collapsed, give rows [A],[B]; expandAt(0) gives
     * [A],[A0],[A1],[B] and reports 2 rows inserted at 1.
     */
    void expandAt(int flatPosition) {
        int parentPosition = getNearestParentPosition(flatPosition);
        // If the group is already expanded, nothing changes and nothing is notified, so repeated
        // calls can't report the same rows twice.
        if (expanded[parentPosition]) {
            return;
        }
        expanded[parentPosition] = true;
        buildRows();
        notifyItemRangeInserted(flatPosition + 1, childCount(parentPosition));
    }

    void collapseAt(int flatPosition) {
        int parentPosition = getNearestParentPosition(flatPosition);
        if (!expanded[parentPosition]) {
            return;
        }
        expanded[parentPosition] = false;
        buildRows();
        // Mirror of expandAt: the group's children sat directly after its row, so that is the
        // range reported as removed.
        notifyItemRangeRemoved(flatPosition + 1, childCount(parentPosition));
    }

    private int childCount(int parentPosition) {
        List<C> children = parentList.get(parentPosition).getChildList();
        // A null child list counts as no children, so such a group expands to no rows.
        return children == null ? 0 : children.size();
    }

    /**
     * Rebuilt whole on every change, in group order, with each expanded group's children right
     * after its row; the cost grows with the total number of rows.
     */
    private void buildRows() {
        rows.clear();
        for (int i = 0; i < parentList.size(); i++) {
            rows.add(new int[]{i, -1});
            if (expanded[i]) {
                for (int j = 0; j < childCount(i); j++) {
                    rows.add(new int[]{i, j});
                }
            }
        }
    }
}
