/*
 * A slide-in panel that lists work groups and their workers in an ExpandableListView, lets the
 * user toggle workers on and off, and hands the chosen ones back through DrawerActionListener.
 * newInstance writes the group list as a parcelable argument. It is read back once the views and
 * click handlers are set up, and then setData builds the adapter and expands every group.
 * Selection lives as a flag on each WorkerBean in the list the adapter was given, so clicks and
 * the reset button flip flags and then ask the adapter to redraw. onScroll keeps a copy of the
 * current group's header pinned at the top of the list.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.NewQuickOrderDrawerAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

import java.util.ArrayList;
import java.util.List;

public class NewQuickOrderDrawerFragment extends BaseFragment implements AbsListView.OnScrollListener {
    /**
     * Rebuilt on every setData call; the scroll logic and the redraw calls use whichever adapter
     * was set last.
     */
    private NewQuickOrderDrawerAdapter adapter;
    private ExpandableListView groupListView;
    private FrameLayout topGroupLayout;
    private TextView nameText;
    private Button resetButton;
    private Button confirmButton;
    /**
     * Same list the adapter receives when the arguments are read, so flags changed through it show
     * on the next redraw.
     */
    ArrayList<WorkGroupBean> workGroups;
    private DrawerActionListener listener;
    private ImageView closeIcon;

    /**
     * Height of a group header row, measured whenever a group row sits at the top of the list;
     * while it is still 0 the pinned header is never moved.
     */
    private int headerHeight;
    /**
     * How far down the pinned header may sit: equals headerHeight when the row beneath it belongs
     * to the same group, or the top of the next group's row when that row is pushing up.
     */
    private int scrollOffset;
    /**
     * Starts at -1, which no group index equals, so the first qualifying scroll callback always
     * writes a group name into the pinned header.
     */
    private int currentGroup = -1;

    public static NewQuickOrderDrawerFragment newInstance(ArrayList<WorkGroupBean> workGroupList) {
        NewQuickOrderDrawerFragment fragment = new NewQuickOrderDrawerFragment();
        Bundle bundle = new Bundle();
        // initListeners reads the list back under this same key.
        bundle.putParcelableArrayList("INTENT_KEY", workGroupList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_quick_order_drawer, container, false);
        // bindViews must run first because initListeners attaches handlers to those fields and
        // then fills the list.
        bindViews(rootView);
        initListeners();
        return rootView;
    }

    private void bindViews(View rootView) {
        groupListView = (ExpandableListView) rootView.findViewById(R.id.elv_worker);
        topGroupLayout = (FrameLayout) rootView.findViewById(R.id.topGroup);
        nameText = (TextView) rootView.findViewById(R.id.tv_name);
        resetButton = (Button) rootView.findViewById(R.id.bt_reset);
        confirmButton = (Button) rootView.findViewById(R.id.bt_confirm);
        closeIcon = (ImageView) rootView.findViewById(R.id.iv_close);

    }

    private void initListeners() {
        groupListView.setGroupIndicator(null);
        groupListView.setOnScrollListener(this);
        groupListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Returning true marks the click as handled, so tapping a group never collapses it and
            // the groups expanded in setData stay open.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });


        groupListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            // Flips the tapped worker's flag in place and redraws; returning false leaves any
            // further click handling to the list.
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                WorkerBean item = workGroups.get(groupPosition).getWorkList().get(childPosition);
                item.setSelect(!item.isSelect());
                adapter.notifyDataSetChanged();
                return false;
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            // The close icon only reports onReset and clears no flags; the host decides what
            // closing means.
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReset();
                }
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            // Clears every worker's flag and redraws, but keeps the drawer open and does not
            // notify the listener; groups whose worker list is null are skipped.
            @Override
            public void onClick(View v) {
                for (WorkGroupBean group : workGroups) {
                    if (group.getWorkList() != null) {
                        for (WorkerBean worker : group.getWorkList()) {
                            worker.setSelect(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            // Builds new WorkGroupBean objects carrying only the id, name and selected workers of
            // each group; the worker objects are the same ones held in workGroups. Example: group
            // A with two of three workers selected and group B with none give a one-entry list
            // holding A and its two workers. With nothing selected an empty list is still passed
            // to onConfirm.
            @Override
            public void onClick(View v) {
                List<WorkGroupBean> pickedWorkers = new ArrayList<>();
                for (WorkGroupBean group : workGroups) {
                    if (group.getWorkList() != null) {
                        List<WorkerBean> workerList = new ArrayList<>();
                        for (WorkerBean worker : group.getWorkList()) {
                            if (worker.isSelect()) {
                                workerList.add(worker);
                            }
                        }
                        if (!workerList.isEmpty()) {
                            WorkGroupBean group2 = new WorkGroupBean();
                            group2.setId(group.getId());
                            group2.setName(group.getName());
                            group2.setWorkList(workerList);
                            pickedWorkers.add(group2);
                        }
                    }
                }
                if (listener != null) {
                    listener.onConfirm(pickedWorkers);
                }
            }
        });
        if (getArguments() != null) {
            workGroups = getArguments().getParcelableArrayList("INTENT_KEY");
            setData(workGroups);
        }
    }

    /**
     * Each call replaces the adapter and expands groups 0 through getGroupCount minus 1.
     */
    public void setData(List<WorkGroupBean> materialList) {
        adapter = new NewQuickOrderDrawerAdapter(getActivity(), materialList);
        groupListView.setAdapter(adapter);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            groupListView.expandGroup(i);
        }

    }


    /**
     * Only the new index is used: that group is fetched from the adapter and its name shown in the
     * pinned header.
     */
    private void updateGroupName(int previousGroupId, int newGroupId) {
        WorkGroupBean group = (WorkGroupBean) adapter.getGroup(newGroupId);
        nameText.setText(group.getName());
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }


    // Keeps the header of the group at the top of the list pinned, pushing it up when the next group arrives.
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // pointToPosition(0, 0) finds the flat row under the top-left corner, or -1. A child index
        // of -1 marks a group header row; both indices -1 mark a row that is neither, and the
        // pinned header is hidden. Example: header height 100 with the next group's row at top 60
        // gives scrollOffset 60 and topMargin -(100-60) = -40, sliding the pinned header up 40
        // pixels.
        ExpandableListView elv = (ExpandableListView) (view);
        int pos = view.pointToPosition(0, 0);
        if (pos != -1) {
            long pid = elv.getExpandableListPosition(pos);
            int childPos = ExpandableListView.getPackedPositionChild(pid);
            int groupPos = ExpandableListView.getPackedPositionGroup(pid);
            if (childPos == -1 && groupPos == -1) {
                topGroupLayout.setVisibility(View.GONE);
            } else {
                topGroupLayout.setVisibility(View.VISIBLE);
            }
            if (childPos == -1) {
                // Subtracting the first visible position turns the adapter position into an index
                // among the list's child views.
                View groupView = elv.getChildAt(pos - elv.getFirstVisiblePosition());
                headerHeight = groupView.getHeight();
            }
            if (headerHeight != 0) {
                if (groupPos >= 0 && groupPos < adapter.getGroupCount()) {
                    if (groupPos != currentGroup) {
                        updateGroupName(currentGroup, groupPos);
                        currentGroup = groupPos;
                    }
                    scrollOffset = headerHeight;
                    // Checks the row just under the pinned header's bottom edge to see whether
                    // another group is arriving.
                    pos = elv.pointToPosition(0, headerHeight);
                    if (pos != -1) {
                        long pid2 = elv.getExpandableListPosition(pos);
                        int groupPos2 = ExpandableListView.getPackedPositionGroup(pid2);
                        if (groupPos2 != currentGroup) {
                            View firstChildView = elv.getChildAt(pos - elv.getFirstVisiblePosition());
                            scrollOffset = firstChildView.getTop();
                        }
                        // Posted so the margin change runs after this scroll callback returns; the
                        // runnable reads the fields when it runs.
                        topGroupLayout.post(new Runnable() {
                            public void run() {
                                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) topGroupLayout.getLayoutParams();
                                mlp.topMargin = -(headerHeight - scrollOffset);
                                topGroupLayout.setLayoutParams(mlp);
                            }
                        });
                    }
                }
            }
        }
    }

    public void setOnDrawerListener(DrawerActionListener listener) {
        this.listener = listener;
    }

    /**
     * Same clearing as the reset button, for callers outside the fragment; it expects every group
     * to have a non-null worker list.
     */
    public void clearSelection() {
        if (workGroups!= null) {
            for (WorkGroupBean group : workGroups) {
                for (WorkerBean worker : group.getWorkList()) {
                    worker.setSelect(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * onReset is fired by the close icon, onConfirm by the confirm button with the filtered
     * groups.
     */
    public interface DrawerActionListener {
        void onReset();
        void onConfirm(List<WorkGroupBean> workers);
    }
}
