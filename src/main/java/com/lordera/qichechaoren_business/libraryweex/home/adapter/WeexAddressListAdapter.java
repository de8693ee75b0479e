/*
 * Shows a list of addresses, each row joining province, city, county and detail into one line, and
 * highlights one row chosen by position. The highlighted index is held here and compared with each
 * bound position. BaseRecycleAdapter supplies the context, the list and click delivery.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.BaseRecycleAdapter;
import com.lordera.qichechaoren_business.libraryweex.base.IOnItemClickListener;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexAddressBean;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.holder.WeexAddressListHolder;

import java.util.List;

/**
 * @描述 宝贝收货地址标签
 */
public class WeexAddressListAdapter  extends BaseRecycleAdapter<WeexAddressBean, WeexAddressListHolder> {
    /**
     * Index of the highlighted row. A value outside 0..size-1, such as -1, matches no position, so
     * no row is highlighted.
     */
    private int selected;

    /**
     * Rebinds every row, because both the old and the new highlighted rows must redraw. The index
     * is not range-checked.
     */
    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public WeexAddressListAdapter(Context context, List<WeexAddressBean> datas,int selected,
                                        IOnItemClickListener<WeexAddressBean> itemCLickListener) {
        super(context, datas, itemCLickListener);
        this.selected = selected;
    }

    @Override
    public void onBindView(final WeexAddressListHolder holder, final int position, WeexAddressBean data) {
        WeexAddressBean bean = getItem(position);
        // The parts are joined with no separator, so parts "A", "B", "C", "D" give "ABCD". A null
        // part is printed by String.format as the text "null".
        holder.tvName.setText(String.format("%s%s%s%s", bean.getProvinceStr(), bean.getCityStr(),
                bean.getCountyStr(), bean.getDetail()));
        // Only the row whose position equals the stored index gets the selected state. The others
        // are set back to unselected, which clears state left on recycled holders.
        holder.tvName.setSelected(selected==position);
    }

    @NonNull
    @Override
    public WeexAddressListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WeexAddressListHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_list_weex, parent, false));
    }
}
