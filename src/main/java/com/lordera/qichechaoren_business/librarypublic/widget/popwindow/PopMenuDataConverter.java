/*
 * Converts lists of source items, each giving a title, an id or string id, a code and children,
 * into up to three levels of PopMenu4ThreeBean nodes for a cascading pop menu. Each node is linked
 * to its parent and holds its own child list. buildTreeWithAll puts a checked "全部" entry at the
 * front of the top list and of every child list it creates. buildTree and buildStringIdTree copy
 * the source as it is and mark the first entry of each level checked. The two differ on a top item
 * without children: buildTree gives it a lone "全部" child, while buildStringIdTree throws. All
 * three methods only call getters on the source and return a new list; nodes below the third level
 * are never built.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.popwindow;

import java.util.ArrayList;
import java.util.List;

public class PopMenuDataConverter {
    /**
     * Id given to every synthetic "全部" node built here; buildStringIdTree sets string ids instead
     * and never uses it.
     */
    public static final int NO_ID = -1;
    /**
     * Code given to every synthetic "全部" node, paired with NO_ID.
     */
    public static final String EMPTY_CODE = "";

    /**
     * 构建三级菜单(每一级首项为"全部")
     * @param source
     * @return
     */
    public static <T extends Pop4ThreeBeanAdapter> List<PopMenu4ThreeBean> buildTreeWithAll(List<T> source) {
        List<PopMenu4ThreeBean> target = new ArrayList<>();
        PopMenu4ThreeBean a;
        // One slot more than the source: index 0 is the synthetic "全部" entry and source item i-1
        // fills slot i, so two source items give three top nodes. An empty source yields just
        // "全部", and a null source throws NullPointerException here.
        int topChildCount = source.size() + 1;

        for (int i = 0; i < topChildCount; i++) {
            a = new PopMenu4ThreeBean();
            target.add(a);
            a.setParent((PopMenu4ThreeBean) null);
            // Only this synthetic entry is set checked at the top level; nodes copied from the
            // source are never set checked here.
            if (i == 0) {
                //全部
                a.setChecked(true);
                a.setTitle("全部");
                a.setId(NO_ID);
                a.setCode(EMPTY_CODE);

                // The top "全部" still gets a one-item child list holding a checked "全部" leaf, so
                // every top node in this tree ends with a non-null child list.
                List<PopMenu4ThreeBean> a_child = new ArrayList<>();
                PopMenu4ThreeBean a_child_all = new PopMenu4ThreeBean();
                a_child_all.setChecked(true);
                a_child_all.setTitle("全部");
                a_child_all.setId(NO_ID);
                a_child_all.setCode(EMPTY_CODE);
                a_child_all.setParent(a);
                a_child_all.setChild((List<PopMenu4ThreeBean>) null);/*最底层 没有子菜单*/
                a_child.add(a_child_all);
                a.setChild(a_child);
            } else {
                Pop4ThreeBeanAdapter b = (Pop4ThreeBeanAdapter) source.get(i - 1);
                a.setTitle(b.getTitle());
                a.setId(b.getId());
                a.setCode(b.getCode());
                // A source item with children gets all of them plus a leading "全部". For example,
                // three children give a four-entry list with "全部" at 0 and child j-1 at slot j.
                if (b.getChildren() != null && !b.getChildren().isEmpty()) {
                    List<PopMenu4ThreeBean> b_child = new ArrayList<>();
                    a.setChild(b_child);
                    int secondChildCount = b.getChildren().size() + 1;
                    for(int j = 0;j < secondChildCount;j++){
                        PopMenu4ThreeBean b_this = new PopMenu4ThreeBean();
                        b_this.setParent(a);
                        b_child.add(b_this);
                        if (j == 0) {
                            b_this.setChecked(true);
                            b_this.setTitle("全部");
                            b_this.setId(NO_ID);
                            b_this.setCode(EMPTY_CODE);
                            b_this.setChild((List<PopMenu4ThreeBean>) null);/*最底层 没有子菜单*/
                        }else {
                            Pop4ThreeBeanAdapter c = b.getChildren().get(j - 1);
                            b_this.setTitle(c.getTitle());
                            b_this.setId(c.getId());
                            b_this.setCode(c.getCode());
                            // The third level uses the same shift by one. A second-level item with
                            // no children gets a null child list instead of a lone "全部", unlike
                            // the top-level case below.
                            if (c.getChildren() != null && !c.getChildren().isEmpty()) {
                                List<PopMenu4ThreeBean> c_child = new ArrayList<>();
                                b_this.setChild(c_child);
                                int threeChildCount = c.getChildren().size() + 1;
                                for(int k=0;k<threeChildCount;k++){
                                    PopMenu4ThreeBean c_this = new PopMenu4ThreeBean();
                                    c_child.add(c_this);
                                    c_this.setParent(b_this);
                                    c_this.setChild((List<PopMenu4ThreeBean>) null);/*最底层 没有子菜单*/
                                    if (k==0) {
                                        c_this.setChecked(true);
                                        c_this.setTitle("全部");
                                        c_this.setId(NO_ID);
                                        c_this.setCode(EMPTY_CODE);
                                        c_this.setChild((List<PopMenu4ThreeBean>) null);/*最底层 没有子菜单*/
                                    }else {
                                        Pop4ThreeBeanAdapter d = c.getChildren().get(k-1);
                                        c_this.setTitle(d.getTitle());
                                        c_this.setId(d.getId());
                                        c_this.setCode(d.getCode());
                                    }
                                }

                            }else {
                                b_this.setChild((List<PopMenu4ThreeBean>) null);
                            }

                        }
                    }
                } else {
                    // A top item without children still gets a child list holding only a checked
                    // "全部" leaf.
                    List<PopMenu4ThreeBean> b_child = new ArrayList<>();
                    PopMenu4ThreeBean b_child_all = new PopMenu4ThreeBean();
                    b_child_all.setChecked(true);
                    b_child_all.setTitle("全部");
                    b_child_all.setId(NO_ID);
                    b_child_all.setCode(EMPTY_CODE);
                    b_child_all.setParent(a);
                    b_child_all.setChild((List<PopMenu4ThreeBean>) null);/*最底层 没有子菜单*/
                    b_child.add(b_child_all);
                    a.setChild(b_child);
                }
            }
        }
        return target;
    }

    /**
     * 构建三级菜单
     * @param source
     * @return
     */
    public static <T extends Pop4ThreeBeanAdapter> List<PopMenu4ThreeBean> buildTree(List<T> source) {
        List<PopMenu4ThreeBean> target = new ArrayList<>();
        PopMenu4ThreeBean a;
        // An empty source gives an empty list; a null source throws at source.size().
        for (int i = 0; i < source.size(); i++) {
            Pop4ThreeBeanAdapter b = (Pop4ThreeBeanAdapter) source.get(i);
            a = new PopMenu4ThreeBean();
            target.add(a);
            // Only the first top node is checked, and no synthetic entry is placed ahead of it.
            if (i == 0) {
                a.setChecked(true);
            }
            a.setTitle(b.getTitle());
            a.setId(b.getId());
            a.setCode(b.getCode());
            a.setParent((PopMenu4ThreeBean) null);
            if (b.getChildren() != null && !b.getChildren().isEmpty()) {
                List<PopMenu4ThreeBean> b_child = new ArrayList<>();
                for (Pop4ThreeBeanAdapter c : b.getChildren()) {
                    PopMenu4ThreeBean b_this = new PopMenu4ThreeBean();
                    b_child.add(b_this);

                    // indexOf returns the position of the first element equal to c, so the first
                    // child is checked, and so is any later child equal to it. Each check scans
                    // the child list from the start.
                    if (b.getChildren().indexOf(c) == 0) {
                        b_this.setChecked(true);
                    }
                    b_this.setTitle(c.getTitle());
                    b_this.setId(c.getId());
                    b_this.setCode(c.getCode());
                    b_this.setParent(a);
                    // Second-level items without children end with a null child list; third-level
                    // nodes always do.
                    if (c.getChildren() != null && !c.getChildren().isEmpty()) {
                        List<PopMenu4ThreeBean> c_child = new ArrayList<>();
                        for (Pop4ThreeBeanAdapter d : c.getChildren()) {
                            PopMenu4ThreeBean c_this = new PopMenu4ThreeBean();
                            c_child.add(c_this);
                            if (c.getChildren().indexOf(d) == 0) {
                                c_this.setChecked(true);
                            }
                            c_this.setTitle(d.getTitle());
                            c_this.setId(d.getId());
                            c_this.setCode(d.getCode());
                            c_this.setParent(b_this);
                            c_this.setChild((List<PopMenu4ThreeBean>) null);/*最底层 没有子菜单*/
                        }
                        b_this.setChild(c_child);

                    }else {
                        b_this.setChild((List<PopMenu4ThreeBean>) null);/*最底层 没有子菜单*/
                    }
                }
                a.setChild(b_child);
            } else {
                // A childless top item gets one checked "全部" leaf, the only synthetic entry this
                // method creates.
                List<PopMenu4ThreeBean> b_child = new ArrayList<>();
                PopMenu4ThreeBean b_child_all = new PopMenu4ThreeBean();
                b_child_all.setChecked(true);
                b_child_all.setTitle("全部");
                b_child_all.setId(NO_ID);
                b_child_all.setCode(EMPTY_CODE);
                b_child_all.setParent(a);
                b_child_all.setChild((List<PopMenu4ThreeBean>) null);/*最底层 没有子菜单*/
                b_child.add(b_child_all);
                a.setChild(b_child);
            }
        }

        return target;
    }

    /**
     * 构建三级(StringId)菜单
     * @param source
     * @return
     */
    public static <T extends Pop4ThreeBeanStringIdAdapter> List<PopMenu4ThreeBean> buildStringIdTree(List<T> source) {
        List<PopMenu4ThreeBean> target = new ArrayList<>();;
        PopMenu4ThreeBean a;
        // Fills stringId rather than id; the id of these nodes is never set here.
        for (int i = 0; i < source.size(); i++) {
            Pop4ThreeBeanStringIdAdapter b = source.get(i);
            a = new PopMenu4ThreeBean();
            target.add(a);
            if (i == 0) {
                a.setChecked(true);
            }
            a.setTitle(b.getTitle());
            a.setStringId(b.getStringId());
            a.setCode(b.getCode());
            a.setParent((PopMenu4ThreeBean) null);
            // Emptiness and the first-child check read getChildren(), but the nodes are built from
            // getStringIdAdapterChildren(). The first built node is therefore checked only when
            // indexOf finds it at index 0 of getChildren().
            if (b.getChildren() != null && !b.getChildren().isEmpty()) {
                List<PopMenu4ThreeBean> b_child = new ArrayList<>();
                for (Pop4ThreeBeanStringIdAdapter c : b.getStringIdAdapterChildren()) {
                    PopMenu4ThreeBean b_this = new PopMenu4ThreeBean();
                    b_child.add(b_this);

                    if (b.getChildren().indexOf(c) == 0) {
                        b_this.setChecked(true);
                    }
                    b_this.setTitle(c.getTitle());
                    b_this.setStringId(c.getStringId());
                    b_this.setCode(c.getCode());
                    b_this.setParent(a);

                    if (c.getChildren() != null && !c.getChildren().isEmpty()) {
                        List<PopMenu4ThreeBean> c_child = new ArrayList<>();
                        for (Pop4ThreeBeanStringIdAdapter d : c.getStringIdAdapterChildren()) {
                            PopMenu4ThreeBean c_this = new PopMenu4ThreeBean();
                            c_child.add(c_this);
                            if (c.getChildren().indexOf(d) == 0) {
                                c_this.setChecked(true);
                            }
                            c_this.setTitle(d.getTitle());
                            c_this.setStringId(d.getStringId());
                            c_this.setCode(d.getCode());
                            c_this.setParent(b_this);
                            c_this.setChild((List<PopMenu4ThreeBean>) null);/*最底层 没有子菜单*/

                        }
                        b_this.setChild(c_child);
                    }else{
                        b_this.setChild((List<PopMenu4ThreeBean>) null);/*最底层 没有子菜单*/
                    }

                }
                a.setChild(b_child);
            } else {
                // A top item without children aborts the whole call with NullPointerException;
                // nodes already built are dropped because target is never returned.
                throw new NullPointerException("请至少保证数据具有二级结构");
            }
        }
        return target;
    }
}
