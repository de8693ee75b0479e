/*
 * Shows UpkeepServerROBean rows in a RecyclerView, one LeftCheckBoxBar each with the server name
 * and serverPrice. A listener attached at bind time writes edited price text back into the bound
 * bean, so getSelItems later reads the beans rather than the views. Check-box changes are not
 * recorded on the bean, and getSelItems takes every row.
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
import com.lordera.qichechaoren_business.workorder.maintenance.bean.UpkeepServerROBean;
import com.lordera.qichechaoren_business.workorder.maintenance.wigget.LeftCheckBoxBar;

import java.util.LinkedList;
import java.util.List;

public class CreatServerAdapter extends BaseRecyclerViewAdapter<UpkeepServerROBean, CreatServerAdapter.CreatServerHolder> {
    public CreatServerAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CreatServerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_creat_server, parent, false);
        return new CreatServerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CreatServerHolder holder, int position) {
        // Final so the anonymous listener can write into this row's bean, the same object
        // getSelItems later walks.
        final UpkeepServerROBean item = getDatasource().get(position);

        holder.lcbb_item.setTitle(item.getServerName());
        holder.lcbb_item.setPrice(item.getServerPrice());

        // Blank input clears serverPrice to null. Otherwise the text is parsed as a double and
        // passed through PriceUtil.yuanToFen. A lone "." that the field has already turned into
        // "0." arrives after "0." and is not a number, so it leaves serverPrice as stored.
        holder.lcbb_item.addChangedListener(new LeftCheckBoxBar.ChangedListener() {
            @Override
            public void change(String value) {
                if (!StringUtil.isNullOrBlank(value)) {
                    try {
                        item.setServerPrice(PriceUtil.yuanToFen(Double.valueOf(value).doubleValue()));
                    } catch (NumberFormatException e) {
                    }
                } else {
                    item.setServerPrice(null);
                }
            }

            // Toggling the box changes no field of the bean, so selection plays no part in what
            // getSelItems returns.
            @Override
            public void selChange(boolean sel) {
            }
        });
    }

    /**
     * Returns every row of the data source, in order, whatever the check box shows. The first row
     * whose serverPrice is null throws with a message led by its server name, so no list is
     * returned then. An empty data source gives an empty list.
     */
    public List<UpkeepServerROBean> getSelItems() throws Exception {
        List<UpkeepServerROBean> selServerList = new LinkedList<>();
        for (UpkeepServerROBean item : getDatasource()) {
            if (item.getServerPrice() == null) {//价格不能为空
                throw new Exception(item.getServerName() + " 价格未填写");
            }
            selServerList.add(item);
        }
        return selServerList;
    }

    public class CreatServerHolder extends RecyclerView.ViewHolder {

        /**
         * Found once in the holder constructor, then reused across binds of recycled holders.
         */
        LeftCheckBoxBar lcbb_item;

        public CreatServerHolder(View itemView) {
            super(itemView);
            lcbb_item = itemView.findViewById(R.id.lcbb_item);
        }

    }

}
