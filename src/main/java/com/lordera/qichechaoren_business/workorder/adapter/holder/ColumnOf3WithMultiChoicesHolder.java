/*
 * Binds one group of selectable people into a three-column grid inside a row of
 * ArtificerOptionAdapter, with a select-all toggle. setData handles a WorkerSelectGroup through
 * ItemOfColumn3Adapter, and setDataV2 handles an EmployeeSelectGroup of EmployeeRO through
 * ItemOfColumn3AdapterV2. Each passes the group and the parent adapter to the grid adapter. On
 * bind, the group's allSelected flag is recomputed from its items. The toggle flips that flag,
 * applies it to every item and calls the parent adapter's refresh.
 */
package com.lordera.qichechaoren_business.workorder.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeRO;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.GradLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.workorder.adapter.ArtificerOptionAdapter;
import com.lordera.qichechaoren_business.workorder.adapter.ColumnOf3Holder;
import com.lordera.qichechaoren_business.workorder.adapter.ItemOfColumn3Adapter;
import com.lordera.qichechaoren_business.workorder.adapter.ItemOfColumn3AdapterV2;
import com.lordera.qichechaoren_business.workorder.adapter.SelectOptions;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

public class ColumnOf3WithMultiChoicesHolder extends ColumnOf3Holder {

	public ColumnOf3WithMultiChoicesHolder(Context context, ViewGroup parent) {
		super(context, parent);
	}

	@Override
	public void setData(final SelectOptions.WorkerSelectGroup group, final ArtificerOptionAdapter adapter) {
		tvColumn3Title.setText(group.getLabel());
		// This first state is overwritten a few lines later, once the flag has been recomputed
		// from the items.
		mIvSelectAll.setSelected(group.getAllSelected());
		// A new layout manager and grid adapter are built on every bind, so the grid shows the
		// list of the group being bound.
		GradLayoutManagerUnScrollable gridLayoutManager = new GradLayoutManagerUnScrollable(itemView.getContext(), 3);
		rvColumn3.setLayoutManager(gridLayoutManager);
		rvColumn3.setAdapter(new ItemOfColumn3Adapter(itemView.getContext(), group.getItems(), group, adapter));
		mIvSelectAll.setVisibility(View.VISIBLE);
		// Recomputed so the icon matches item changes made elsewhere. An empty group counts as all
		// selected.
		boolean allSelect = group
				.isAllItemsSelected();
		group.setAllSelected(allSelect);
		mIvSelectAll.setSelected(allSelect);
		mIvSelectAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flips the stored flag instead of recomputing it, which is why the flag is
				// refreshed on each bind above.
				boolean allSelect = !group.getAllSelected();
				group.setAllSelected(allSelect);
				for (WorkerBean item : group.getItems()) {
					item.setSelect(allSelect);
				}
				// Nothing here redraws the grid or the icon directly. That is left to the parent
				// adapter's refresh.
				adapter.refresh();
			}
		});
	}


	@Override
	public void setDataV2(final  SelectOptions.EmployeeSelectGroup<EmployeeRO> group, final ArtificerOptionAdapter adapter) {
		tvColumn3Title.setText(group.getLabel());
		mIvSelectAll.setSelected(group.getAllSelected());
		GradLayoutManagerUnScrollable gridLayoutManager = new GradLayoutManagerUnScrollable(itemView.getContext(), 3);
		rvColumn3.setLayoutManager(gridLayoutManager);
		// Same steps as setData, but with ItemOfColumn3AdapterV2 and EmployeeRO items.
		rvColumn3.setAdapter(new ItemOfColumn3AdapterV2(itemView.getContext(), group.getItems(), group, adapter));
		mIvSelectAll.setVisibility(View.VISIBLE);
		boolean allSelect = group
				.isAllItemsSelected();
		group.setAllSelected(allSelect);
		mIvSelectAll.setSelected(allSelect);
		mIvSelectAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean allSelect = !group.getAllSelected();
				group.setAllSelected(allSelect);
				// Each item is set directly. isAllItemsSelected reads the result back through
				// isSelect on the next bind.
				for (EmployeeRO item : group.getItems()) {
					item.setSelect(allSelect);
				}
				adapter.refresh();
			}
		});
	}
}
