/*
 * Fragment that inflates a single RecyclerView and gives it a non-scrolling, auto-measuring linear
 * layout with the tree-list adapter field. A nested factory builds a fixed three-level sample tree
 * of Tree nodes. The view is bound in onCreateView and configured in onActivityCreated, so the
 * layout manager and adapter are set only after the view exists. buildTrees returns three roots,
 * each root holds two middle nodes, and each middle node holds two leaves, giving 3 roots, 6
 * middle nodes and 12 leaves.
 */
package com.lordera.qichechaoren_business.store.vipcard.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.adapter.tree.Tree;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.vipcard.adapter.DiscountTreeListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 树形结构Fragment
 */
@Deprecated
public class MultiListRVFragment extends BaseFragment {


    public static MultiListRVFragment newInstance(int chostId) {
        MultiListRVFragment multiListRVFragment = new MultiListRVFragment();
        return multiListRVFragment;
    }
    private List<Tree> mDatas;
    private DiscountTreeListAdapter mTreeListAdapter;
    private RecyclerView mRv;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_multi_rv, container, false);
        // Binds mRv here so that onActivityCreated, which runs later, can configure it.
        initView(inflate);
        return inflate;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The anonymous subclass forces auto-measure and refuses vertical scrolling, so the list
        // measures all its rows and does not handle vertical scroll itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override public boolean isAutoMeasureEnabled() {
                return true;
            }

            @Override public boolean canScrollVertically() {
                return false;
            }
        };
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setAdapter(mTreeListAdapter);

    }

    private void initView(View inflate) {
        mRv = (RecyclerView) inflate.findViewById(R.id.rv);
    }


    /**
     * 数据工厂
     */
    public static class TreeDataFactory{

        /**
         * Each call builds new node objects, so callers get independent trees whose expand flags
         * can change without affecting each other.
         */
        public static List<RootTreeNode> buildTrees(){
            List<RootTreeNode> rootTreeNodes = new ArrayList<>();
            rootTreeNodes.add(new RootTreeNode());
            rootTreeNodes.add(new RootTreeNode());
            rootTreeNodes.add(new RootTreeNode());
            return  rootTreeNodes;
        }

        /**
         * 第一层树节点
         */
        static class RootTreeNode implements Tree {
            /**
             * Roots start expanded, and nothing in the factory collapses them.
             */
            private boolean expanded = true;
            List<MiddleTreeNode> children = new ArrayList<>();

            /**
             * Adds two middle nodes and sets their flags after adding; this works because the list
             * holds the same objects. The first ends expanded and the second collapsed.
             */
            public RootTreeNode() {
                MiddleTreeNode middleTreeNode = new MiddleTreeNode();
                children.add(middleTreeNode);
                middleTreeNode.setExpanded(true);
                middleTreeNode = new MiddleTreeNode();
                middleTreeNode.setExpanded(false);
                children.add(middleTreeNode);
            }

            @Override public int getLevel() {
                return 0;
            }

            /**
             * Returns the live children list as a raw List of MiddleTreeNode.
             */
            @Override public List getChilds() {
                return children;
            }

            public void setExpanded(boolean expanded) {
                this.expanded = expanded;
            }

            @Override public boolean isExpand() {
                return expanded;
            }
        }

        /**
         * 第二层树节点
         */
        static class MiddleTreeNode implements Tree {
            /**
             * Middle nodes start expanded; the root constructor then sets each one explicitly.
             */
            private boolean expanded = true;
            List<LeafTreeNode> children = new ArrayList<>();

            /**
             * Every middle node gets exactly two leaves.
             */
            public MiddleTreeNode() {
                LeafTreeNode leafTreeNode = new LeafTreeNode();
                children.add(leafTreeNode);
                leafTreeNode = new LeafTreeNode();
                children.add(leafTreeNode);
            }

            public void setExpanded(boolean expanded) {
                this.expanded = expanded;
            }

            @Override public int getLevel() {
                return 1;
            }

            @Override public List getChilds() {
                return children;
            }

            @Override public boolean isExpand() {
                return expanded;
            }
        }

        /**
         * 第三层树节点
         */
        static class LeafTreeNode implements Tree {

            @Override public int getLevel() {
                return 2;
            }

            /**
             * Leaves return null rather than an empty list, so code walking the tree must check
             * for null before iterating a node's children.
             */
            @Override public List<Tree> getChilds() {
                return null;
            }

            /**
             * Leaves always report collapsed, since they have nothing to expand.
             */
            @Override public boolean isExpand() {
                return false;
            }
        }


    }
}
