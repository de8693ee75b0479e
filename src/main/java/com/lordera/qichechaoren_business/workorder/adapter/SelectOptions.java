/*
 * Holds selection state for grouped option lists. Each group has a label, a list of selectable
 * items and a select-all flag, and it inherits an index and a selected id from SelectOption.
 * WorkerSelectGroup keeps WorkerBean items, while EmployeeSelectGroup keeps any ISelect. Both work
 * out whether all items are selected by asking each item's isSelect. The allSelected flag is only
 * stored, so callers must keep it in step with the items, for example by setting it from
 * isAllItemsSelected.
 */
package com.lordera.qichechaoren_business.workorder.adapter;

import com.lordera.qichechaoren_business.librarypublic.bean.ISelect;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

import java.util.ArrayList;
import java.util.List;

public class SelectOptions {
	/**
	 * Marks an unset index or id. The same -1 is also used for the long selectId.
	 */
	public static final int NONE = -1;
	public final static int DEFAULT_TYPE = 0;
	/**
	 * T is the concrete subclass, so setSelectId can return that type for chaining. The cast there
	 * is unchecked.
	 */
	public static abstract class SelectOption<T extends SelectOption> {
		protected int index = NONE;//所属项索引
		protected long selectId = NONE;//所选id long类型

		public SelectOption() {

		}

		public int getIndex() {
			return index;
		}

		protected void setIndex(int index) {
			this.index = index;
		}

		public long getSelectId() {
			return selectId;
		}

		public T setSelectId(long selectId) {
			this.selectId = selectId;
			return (T) this;
		}

		/**
		 * The row type an adapter shows this option with; every group is DEFAULT_TYPE.
		 */
		public int getItemType() {
			return DEFAULT_TYPE;
		}

	}

	public static class WorkerSelectGroup extends
			SelectOption<WorkerSelectGroup> {
		private String label;
		private List<WorkerBean> items;
		private boolean allSelected;

		public WorkerSelectGroup() {
			super();
			items = new ArrayList<>();
			// Both group types start at index 0, not NONE.
			setIndex(0);
		}

		public String getLabel() {
			return label;
		}

		public WorkerSelectGroup setLabel(String label) {
			this.label = label;
			return this;
		}

		public WorkerSelectGroup addItem(WorkerBean item) {
			this.items.add(item);
			return this;
		}

		public WorkerSelectGroup addItems(List<WorkerBean> items) {
			// ArrayList.addAll throws NullPointerException on a null list.
			this.items.addAll(items);
			return this;
		}

		public WorkerSelectGroup insertItem(int index, WorkerBean item) {
			// index must be from 0 to the current size, or ArrayList throws
			// IndexOutOfBoundsException.
			this.items.add(index, item);
			return this;
		}

		public List<WorkerBean> getItems() {
			// Returns the live list, so changes made through it show in the group.
			return items;
		}

		/**
		 * Only stores the flag and changes no item's selection.
		 */
		public void setAllSelected(boolean isAllSelected) {
			this.allSelected = isAllSelected;
		}
		public boolean getAllSelected() {
			return allSelected;
		}
		/**
		 * An empty list gives true because no unselected item is found. For example, items
		 * selected then unselected return false on the second item.
		 */
		public boolean isAllItemsSelected() {
			for (WorkerBean item : items) {
				if (!item.isSelect()) {
					return false;
				}
			}
			return true;
		}
	}

	public static class EmployeeSelectGroup<T extends ISelect> extends
			SelectOption<EmployeeSelectGroup> {
		private String label;
		private List<T> items;
		private boolean allSelected;

		public EmployeeSelectGroup() {
			super();
			items = new ArrayList<>();
			setIndex(0);
		}

		public String getLabel() {
			return label;
		}

		public EmployeeSelectGroup setLabel(String label) {
			this.label = label;
			return this;
		}

		public EmployeeSelectGroup addItem(T item) {
			this.items.add(item);
			return this;
		}

		public EmployeeSelectGroup addItems(List<T> items) {
			this.items.addAll(items);
			return this;
		}

		public EmployeeSelectGroup insertItem(int index, T item) {
			this.items.add(index, item);
			return this;
		}

		public List<T> getItems() {
			return items;
		}

		public void setAllSelected(boolean isAllSelected) {
			this.allSelected = isAllSelected;
		}
		public boolean getAllSelected() {
			return allSelected;
		}
		public boolean isAllItemsSelected() {
			for (T item : items) {
				if (!item.isSelect()) {
					return false;
				}
			}
			return true;
		}
	}
}
