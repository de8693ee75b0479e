/*
 * Groups filterItem entries under an id, with a name preset to 品牌.
 */
package com.lordera.qichechaoren_business.goods.data.model;

import java.util.List;

public class Filter {
	public String name = "品牌";
	public List<FilterItem> filterItem;
	public String id;
}
