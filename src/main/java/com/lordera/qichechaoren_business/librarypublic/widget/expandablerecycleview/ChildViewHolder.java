package com.lordera.qichechaoren_business.librarypublic.widget.expandablerecycleview;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * C is the child item type. getChild returns null until mChild is assigned.
 */
public class ChildViewHolder<C> extends RecyclerView.ViewHolder {

  /**
   * These fields are package-private so other code in this package can assign them; both stay null
   * until then.
   */
  C mChild;
  ExpandableRecyclerAdapter mExpandableAdapter;

  public ChildViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  /**
   * Gets the backing object for the Child this {@code ViewHolder} is
   * representing.
   *
   * @return The backing child.
   */
  @UiThread
  public C getChild() {
    return mChild;
  }

  /**
   * Gets the position in the list of ParentListItems this ChildViewHolder will be at based on
   * which ParentListItem is begin used with it and expansion state. This value is only useful
   * when paired with {@link ChildViewHolder#getChildAdapterPosition()} to get information about
   * this ViewHolder's position in the list of ParentListItems as a whole
   * </p>
   * Returns -1 if the position within the adapter is RecyclerView.NO_POSITION or if the
   * ChildViewHolder does not currently have a ExpandableRecyclerAdapter.
   *
   * @return The position itself or -1
   */
  @UiThread
  public int getParentAdapterPosition() {
    // The position is read once, so the check and the lookup both use the same value.
    int adapterPosition = getAdapterPosition();
    // Both checks are needed. Without an adapter there is nothing to map, and NO_POSITION means
    // the holder is not currently bound to a row.
    if (mExpandableAdapter != null && adapterPosition != RecyclerView.NO_POSITION) {
      return mExpandableAdapter.getNearestParentPosition(adapterPosition);
    } else {
      // NO_POSITION is -1, matching the documented return value.
      return RecyclerView.NO_POSITION;
    }
  }

  /**
   * Gets the absolute adapter position this ChildViewHolder will be at based on which Parents
   * and Children are expanded. This position is equivalent to the position within the list of
   * ParentListItems and their Children as if every Parent was expanded
   * </p>
   * Returns -1 if position within the adapter is RecyclerView.NO_POSITION or if the
   * ChildViewHolder does not currently have a ExpandableRecyclerAdapter.
   *
   * @return The children position or -1
   */
  @UiThread
  public int getChildAdapterPosition() {
    int adapterPosition = getAdapterPosition();
    if (mExpandableAdapter != null && adapterPosition != RecyclerView.NO_POSITION) {
      return mExpandableAdapter.getChildPosition(adapterPosition);
    } else {
      return RecyclerView.NO_POSITION;
    }
  }
}
