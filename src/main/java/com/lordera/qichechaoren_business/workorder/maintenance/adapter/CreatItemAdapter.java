/*
 * Feeds a RecyclerView of UpkeepItemROBean rows, each shown in a LeftCheckBoxBar with its item
 * name and sale price. A listener attached at bind time writes edits in the bar straight back into
 * the bound bean: price text updates salePrice and the check box updates viewSel. getSelItems then
 * reads those beans, so it sees what the user has entered so far without asking the views.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.maintenance.bean.UpkeepItemROBean;
import com.lordera.qichechaoren_business.workorder.maintenance.wigget.LeftCheckBoxBar;

import java.util.LinkedList;
import java.util.List;

public class CreatItemAdapter extends BaseRecyclerViewAdapter<UpkeepItemROBean, CreatItemAdapter.CreatItemHolder> {

    public CreatItemAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CreatItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_creat_item, parent, false);
        return new CreatItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CreatItemHolder holder, int position) {
        // The bean is final so the anonymous listener below can write into this row's object,
        // which is the same object getSelItems later walks.
        final UpkeepItemROBean item = getDatasource().get(position);

        holder.lcbb_item.setTitle(item.getItemName());
        holder.lcbb_item.setPrice(item.getSalePrice());

        // Price text is stored as the result of PriceUtil.yuanToFen. A blank field stores null,
        // which getSelItems rejects for a selected row. A lone "." that the field has already
        // turned into "0." arrives after "0." and is not a number, so it leaves the price as stored.
        holder.lcbb_item.addChangedListener(new LeftCheckBoxBar.ChangedListener() {
            @Override
            public void change(String value) {
                if (!StringUtil.isNullOrBlank(value)) {
                    try {
                        item.setSalePrice(PriceUtil.yuanToFen(Double.valueOf(value).doubleValue()));
                    } catch (NumberFormatException e) {
                    }
                } else {
                    item.setSalePrice(null);
                }
            }

            @Override
            public void selChange(boolean sel) {
                item.setViewSel(sel);
            }
        });

    }

    /**
     * Walks the data source in order and returns the rows whose viewSel is true, keeping that
     * order. A selected row with a null salePrice stops the walk and throws with a message that
     * starts with its item name, so the caller gets either the full list or no list at all. With
     * nothing selected it returns an empty list.
     */
    public List<UpkeepItemROBean> getSelItems() throws Exception {
        List<UpkeepItemROBean> selItemList = new LinkedList<>();
        for (UpkeepItemROBean item : getDatasource()) {
            if (item.isViewSel() && item.getSalePrice() == null) {//如果选中，价格不能为空
                throw new Exception(item.getItemName() + " 价格未填写");
            }
            if (item.isViewSel()) {
                selItemList.add(item);
            }
        }
        return selItemList;
    }

    public class CreatItemHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once in the holder constructor and reused on every later bind of a recycled
         * holder.
         */
        LeftCheckBoxBar lcbb_item;

        public CreatItemHolder(View itemView) {
            super(itemView);
            lcbb_item = itemView.findViewById(R.id.lcbb_item);
        }

    }

}
