// Stand-in for IndexableRecyclerView 1.x (me.yokeyword, not served by any registry): only the members this app calls;
// an item that can be indexed by the first letter of its pinyin.
package me.yokeyword.indexablerv;

/**
 * An item of an indexed list: the text it is indexed by, and where to store that text's pinyin.
 */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
