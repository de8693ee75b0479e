package com.lordera.qichechaoren_business.librarypublic.widget.expandablerecycleview.model;

import java.util.List;

/**
 * A group of an {@link com.lordera.qichechaoren_business.librarypublic.widget.expandablerecycleview.ExpandableRecyclerAdapter}:
 * its children and whether it starts expanded.
 */
public interface Parent<C> {

    List<C> getChildList();

    boolean isInitiallyExpanded();
}
