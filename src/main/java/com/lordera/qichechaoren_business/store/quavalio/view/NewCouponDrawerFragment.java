/*
 * Shows worker groups from the fragment arguments as an expandable list, and lets the user select
 * workers one at a time or a whole group at once. Selections can be cleared, and on confirm the
 * selected workers are sent to a listener. The select flags on the group and worker beans in
 * workerGroups are the only selection state. The click handlers change those flags, and the
 * adapter redraws from the same list after notifyDataSetChanged. onCreateView inflates the layout,
 * then initView finds the views, then initData attaches handlers and loads data, and each step
 * needs the one before it. The host receives close and confirm events through setmClickListener.
 */
package com.lordera.qichechaoren_business.store.quavalio.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.quavalio.adapter.NewCouponDrawerAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

import java.util.ArrayList;
import java.util.List;

public class NewCouponDrawerFragment extends BaseFragment {

    private ExpandableListView elvWorker;
    private Button btReset, btConfirm;
    private ImageView ivClose;
    private NewCouponDrawerAdapter mAdapter;
    /**
     * Filled from the arguments in initData and stays null when no arguments were set; the adapter
     * is built on this same list object.
     */
    private ArrayList<WorkGroupBean> workerGroups;

    private DrawerClickListener mClickListener;

    /**
     * The list is stored under the key that initData reads back, so it travels with the fragment's
     * arguments.
     */
    public static NewCouponDrawerFragment newInstance(ArrayList<WorkGroupBean> groupList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("INTENT_KEY", groupList);
        NewCouponDrawerFragment fragment = new NewCouponDrawerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_new_coupon_drawer, container, false);
        // initView must run first because initData attaches listeners to the views it finds.
        initView(v);
        initData();
        return v;
    }

    private void initView(View v) {
        elvWorker = (ExpandableListView) v.findViewById(R.id.elv_worker);
        btReset = (Button) v.findViewById(R.id.bt_reset);
        btConfirm = (Button) v.findViewById(R.id.bt_confirm);
        ivClose = (ImageView) v.findViewById(R.id.iv_close);
    }

    private void initData() {
        // Passing null removes the list's default expand indicator from the group rows.
        elvWorker.setGroupIndicator(null);
        // Tapping a group header toggles the selection of all its workers instead of collapsing the group
        elvWorker.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (workerGroups.get(groupPosition) != null && workerGroups.get(groupPosition).getWorkList() != null) {
                    // Example: a selected group whose workers are A on and B off has both workers
                    // turned off and its flag cleared; tapping again turns both on. The group flag
                    // changes only here and on reset, not on child clicks.
                    if (workerGroups.get(groupPosition).isSelect()) {
                        for (WorkerBean worker : workerGroups.get(groupPosition).getWorkList()) {
                            if (worker != null) {
                                worker.setSelect(false);
                            }
                        }
                    } else {
                        for (WorkerBean worker : workerGroups.get(groupPosition).getWorkList()) {
                            if (worker != null) {
                                worker.setSelect(true);
                            }
                        }
                    }

                    workerGroups.get(groupPosition).setSelect(!workerGroups.get(groupPosition).isSelect());
                    mAdapter.notifyDataSetChanged();
                }

                // True marks the tap as handled, so the list does not run its own group toggle.
                return true;
            }
        });
        elvWorker.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Unlike the group handler, this lookup has no null checks and assumes the group
                // and its worker list exist.
                WorkerBean worker = workerGroups.get(groupPosition).getWorkList().get(childPosition);
                worker.setSelect(!worker.isSelect());
                mAdapter.notifyDataSetChanged();
                // Returning false leaves the click unconsumed for the list's own handling.
                return false;
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onCloseClick();
                }
            }
        });

        btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Group flags are cleared too, so the next header tap selects the whole group
                // again.
                for (WorkGroupBean group : workerGroups) {
                    group.setSelect(false);
                    if (group.getWorkList() != null) {
                        for (WorkerBean worker : group.getWorkList()) {
                            worker.setSelect(false);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // Builds copies of the groups holding only the selected workers; groups without a selection are skipped
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: group 5 with workers A on, B off and C on is reported as a new group 5
                // holding only A and C. Only id, name and the selected worker objects are carried
                // over. The group's own select flag is not consulted.
                List<WorkGroupBean> selectGroupList = new ArrayList<>();
                for (WorkGroupBean group : workerGroups) {
                    if (group.getWorkList() != null) {
                        List<WorkerBean> selectWorkList = new ArrayList<>();
                        for (WorkerBean worker : group.getWorkList()) {
                            if (worker.isSelect()) {
                                selectWorkList.add(worker);
                            }
                        }

                        if (!selectWorkList.isEmpty()) {
                            WorkGroupBean selectGroup = new WorkGroupBean();
                            selectGroup.setId(group.getId());
                            selectGroup.setName(group.getName());
                            selectGroup.setWorkList(selectWorkList);
                            selectGroupList.add(selectGroup);
                        }
                    }
                }
                // With no listener set, the filtered list is built and then dropped.
                if (mClickListener != null) {
                    mClickListener.onConfirmClick(selectGroupList);
                }
            }
        });

        // Data loads after the handlers are attached; those handlers read workerGroups and
        // mAdapter only when clicked.
        if (getArguments() != null) {
            workerGroups = getArguments().getParcelableArrayList("INTENT_KEY");
            setWorkerList(workerGroups);
        }
    }

    private void setWorkerList(ArrayList<WorkGroupBean> workerGroups) {
        // The adapter shares the list with this fragment, so flag changes made by the handlers
        // appear after notifyDataSetChanged.
        mAdapter = new NewCouponDrawerAdapter(getActivity(), workerGroups);
        elvWorker.setAdapter(mAdapter);
        // Every group is expanded up front. Header taps are consumed, so groups stay open and all
        // workers remain visible.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            elvWorker.expandGroup(i);
        }
    }

    /**
     * Close and confirm callbacks are skipped while no listener is set.
     */
    public void setmClickListener(DrawerClickListener listener) {
        mClickListener = listener;
    }

    /**
     * onConfirmClick receives only groups with at least one selected worker, so the list is empty
     * when nothing is selected.
     */
    public interface DrawerClickListener {
        void onCloseClick();

        void onConfirmClick(List<WorkGroupBean> selectGroupList);
    }
}
