/*
 * Extends the library Tree type, adding accessors for a name and a discount string.
 */
package com.lordera.qichechaoren_business.store.vipcard.bean;

import com.lordera.qichechaoren_business.librarypublic.adapter.tree.Tree;

public interface IDiscountItem<T extends Tree> extends Tree<T> {
	public String getName();
	public String getDiscount();
}
