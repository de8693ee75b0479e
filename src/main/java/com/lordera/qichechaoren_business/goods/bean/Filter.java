/*
 * Groups filter items under an id and a name that starts with a preset label.
 */
package com.lordera.qichechaoren_business.goods.bean;

import java.util.List;

public class Filter {
    public String name = "品牌";
    public String id;
    public List<FilterItem> filterItem;
}
