/*
 * Turns a UIConfigList into a mixed-row RecyclerView for the order-management screen.
 * getItemViewType reports each item's getType() code, and onCreateViewHolder maps that code to one
 * of five holder classes. onBindViewHolder then casts the holder and the item back to the matching
 * pair before calling setData. Codes 1, 3, 4, 5 and 6 each have their own holder; any other code
 * gets a CutlineHolder that is never bound.
 */
package com.lordera.qichechaoren_business.store.home.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.store.home.common.StoreUiConfig;
import com.lordera.qichechaoren_business.store.home.common.UIConfigList;
import com.lordera.qichechaoren_business.store.home.view.holder.ColumnOf3Holder;
import com.lordera.qichechaoren_business.store.home.view.holder.ColumnOf4Holder;
import com.lordera.qichechaoren_business.store.home.view.holder.ContentLineHolder;
import com.lordera.qichechaoren_business.store.home.view.holder.CutlineHolder;
import com.lordera.qichechaoren_business.store.home.view.holder.PerformanceHolder;

public class OrderManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private UIConfigList data;

    public OrderManageAdapter(Context mContext , UIConfigList data){
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // view types are the values returned by the config items' getType()
        switch (viewType){
            case 3:
                holder = new PerformanceHolder(mContext , parent);
                break;
            case 4:
                holder = new ColumnOf3Holder(mContext , parent);
                break;
            case 6:
                holder = new ColumnOf4Holder(mContext , parent);
                break;
            case 1:
                holder = new CutlineHolder(mContext , parent);
                break;
            case 5:
                holder = new ContentLineHolder(mContext , parent);
                break;
            // An unknown type code still needs a holder, so it falls back to the spacer-line
            // holder. The bind step has no case for such a code and leaves the holder as created.
            default:
                holder = new CutlineHolder(mContext , parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreUiConfig.BaseConfig item = data.get(position);
        // Switching on the holder's view type rather than on the item's class keeps the holder
        // cast valid, because that type came from getItemViewType for this same position.
        switch(holder.getItemViewType()){
            case 3:
                // If an item's class does not match its type code, for example a type 3 item that
                // is not an AmountConfig, the row is left unbound and keeps whatever the holder
                // showed before.
                if(item instanceof StoreUiConfig.AmountConfig){
                    ((PerformanceHolder)holder).setData((StoreUiConfig.AmountConfig) item);
                }
                break;
            case 4:
                if(item instanceof StoreUiConfig.ListConfig){
                    ((ColumnOf3Holder)holder).setData((StoreUiConfig.ListConfig) item);
                }
                break;
            case 6:
                if(item instanceof StoreUiConfig.HeaderListConfig){
                    ((ColumnOf4Holder)holder).setData((StoreUiConfig.HeaderListConfig) item);
                }
                break;
            case 1:
                if(item instanceof StoreUiConfig.SpacerConfig){
                    ((CutlineHolder)holder).setData((StoreUiConfig.SpacerConfig) item);
                }
                break;
            case 5:
                if(item instanceof StoreUiConfig.ViewConfig2){
                    ((ContentLineHolder)holder).setData((StoreUiConfig.ViewConfig2) item);
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // With a null list the count is 0, so getItemViewType and onBindViewHolder never index
        // into it.
        return data == null ? 0 : data.size();
    }
}
