package com.lordera.qichechaoren_business.librarypublic.args.goods;

import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.IJsonable;

/**
 * Goods list arguments. They travel as JSON under "INTENT_KEY" and GoodsListActivity /
 * GoodsAndSearchActivity parse them back. type 2 is a brand list, 3 a custom (special) list; any
 * other type is a category list, and id is then the category id.
 */
public class GoodListArags implements IJsonable {
    private long id;//分类、品牌或专区的id
    private String name;//列表标题
    private int sortRule;//排序规则
    private int flag;//第四个构造参数，没有页面读取
    private int type;//列表类型

    public GoodListArags() {
    }

    public GoodListArags(long id, String name, int sortRule, int flag, int type) {
        this.id = id;
        this.name = name;
        this.sortRule = sortRule;
        this.flag = flag;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSortRule() {
        return sortRule;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }
}
