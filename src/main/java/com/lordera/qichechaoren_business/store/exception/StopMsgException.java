/*
 * Unchecked exception that carries a message and an optional Tree; setTree returns the same
 * instance, so the tree can be attached in the throw expression.
 */
package com.lordera.qichechaoren_business.store.exception;

import com.lordera.qichechaoren_business.librarypublic.adapter.tree.Tree;

public class StopMsgException extends RuntimeException{

    private Tree tree;
    public Tree getTree() {
        return tree;
    }

    public StopMsgException setTree(Tree tree) {
        this.tree = tree;
        return this;
    }


    public StopMsgException(String detailMessage) {
        super(detailMessage);
    }
}
