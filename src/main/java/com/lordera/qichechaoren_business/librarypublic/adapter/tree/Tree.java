package com.lordera.qichechaoren_business.librarypublic.adapter.tree;

import java.util.List;

/**
 * A node of a tree shown by BaseTreeRVAdapter as flat rows. The level is the node's depth (0 for
 * a root) and is used as the row's view type; the children are shown only while the node is
 * expanded. A leaf may return null children.
 */
public interface Tree<T extends Tree> {

    int getLevel();

    List<T> getChilds();

    boolean isExpand();
}
