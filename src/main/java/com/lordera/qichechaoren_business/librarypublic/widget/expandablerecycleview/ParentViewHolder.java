package com.lordera.qichechaoren_business.librarypublic.widget.expandablerecycleview;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.widget.expandablerecycleview.model.Parent;

/**
 * View holder of a group row of an {@link ExpandableRecyclerAdapter}: a tap on the row expands or
 * collapses the group (unless {@link #shouldItemViewClickToggleExpansion()} says no).
 */
public class ParentViewHolder<P extends Parent<C>, C> extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    P mParent;
    ExpandableRecyclerAdapter mExpandableAdapter;
    private boolean mExpanded;

    public ParentViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @UiThread
    public P getParent() {
        return mParent;
    }

    @UiThread
    public boolean isExpanded() {
        return mExpanded;
    }

    /**
     * Sets the shown state without changing the list (e.g. to turn an arrow).
     */
    @UiThread
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    /**
     * Called when a tap changes the group's state; {@code expanded} is the state before the tap.
     */
    @UiThread
    public void onExpansionToggled(boolean expanded) {
    }

    /**
     * Whether a tap on the row expands or collapses the group (yes by default).
     */
    @UiThread
    public boolean shouldItemViewClickToggleExpansion() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        if (mExpandableAdapter == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean wasExpanded = mExpanded;
        setExpanded(!wasExpanded);
        onExpansionToggled(wasExpanded);
        if (wasExpanded) {
            mExpandableAdapter.collapseAt(position);
        } else {
            mExpandableAdapter.expandAt(position);
        }
    }
}
