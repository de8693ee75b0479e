/*
 * Shows a customer's stored-value and times cards as a RecyclerView list of styled card rows, and
 * converts a UserVipCardBean response into the flat MultiCardBean list it displays. Callers build
 * the list with getVipCards and getTimeCards, pass it to setData, and can read back the rows whose
 * checked flag is set through getCheckedBeanList. Tapping a row while rows are clickable posts a
 * VipCardSelection carrying that card on the default EventBus, and changes no state here.
 * setItemClickable switches that tap handling on or off for every row at once.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean.MultiCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean.UserTimesCardROsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean.UserVipCardROsBean;

import lorbevio.model.VipCardSelection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemberInfoListAdapter extends RecyclerView.Adapter<MemberInfoListAdapter.ViewHolder> {

    
    /**
     * Rows shown by the adapter, rebuilt by setData; null until setData is first called, and
     * getItemCount then reports zero.
     */
    private List<MultiCardBean> multiCardBean;

    /**
     * When false, onBindViewHolder clears each row's click listener so taps post nothing.
     */
    private boolean itemClickable = true;
    /**
     * Reused result buffer for getCheckedBeanList; every call clears and refills this same
     * instance.
     */
    private List<MultiCardBean> checkedBeanList;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_membership_info, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Redraws all rows so each binding picks up the new clickable state.
     */
    public void setItemClickable(boolean isClickable) {
        itemClickable = isClickable;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The card type picks one of three styles: types 2 and 1 show a formatted balance, and any
        // other type, such as the 3 that getTimeCards assigns, shows remaining uses instead.
        MultiCardBean cardBean = multiCardBean.get(position);
        holder.tv_name.setText(UiUtils.nullToEmpty(cardBean.getName()));

        if (cardBean.getCardType() == 2) {
            holder.layout.setBackgroundResource(R.drawable.img_vip_card1);
            holder.tv_name.setTextColor(UiUtils.getColor(R.color.color_905500));
            holder.tv_valid_time.setTextColor(UiUtils.getColor(R.color.color_C69A59));
            holder.tv_balance.setTextColor(UiUtils.getColor(R.color.color_C69A59));
            holder.tv_balance.setText("余额：" + PriceUtil.formatFenCurrency(cardBean.getBalance()));
        } else if (cardBean.getCardType() == 1) {
            holder.layout.setBackgroundResource(R.drawable.img_sale_card);
            holder.tv_name.setTextColor(UiUtils.getColor(R.color.color_C34E52));
            holder.tv_valid_time.setTextColor(UiUtils.getColor(R.color.color_E48285));
            holder.tv_balance.setTextColor(UiUtils.getColor(R.color.color_E48285));
            holder.tv_balance.setText("余额：" + PriceUtil.formatFenCurrency(cardBean.getBalance()));
        } else {
            holder.layout.setBackgroundResource(R.drawable.img_counting_card2);
            holder.tv_name.setTextColor(UiUtils.getColor(R.color.color_3F78DB));
            holder.tv_valid_time.setTextColor(UiUtils.getColor(R.color.color_3F78DB));
            holder.tv_balance.setTextColor(UiUtils.getColor(R.color.color_3F78DB));
            // Shows the unlimited label when isNoLimit finds an unlimited service; otherwise it
            // shows the count from getTotalLeftTimes followed by the times suffix.
            holder.tv_balance.setText("剩余：" + (isNoLimit(cardBean) ? "无限次" : cardBean.getTotalLeftTimes() + "次"));
        }
        // Keeps the first ten characters of the validity string, so getValidTime must be non-null
        // and at least ten characters long or substring throws.
        holder.tv_valid_time.setText("有效期：" + cardBean.getValidTime().substring(0, 10));

        if (itemClickable) {
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is handed off through EventBus; the subscriber decides what
                    // happens, and nothing here marks the card as checked.
                    EventBus.getDefault().post(new VipCardSelection().setMultiCard(cardBean));
                }
            });
        } else {
            // Clearing the listener matters because a recycled holder may still carry one from an
            // earlier clickable binding.
            holder.layout.setOnClickListener(null);
        }
    }

    /**
     * Resets the checked flag of every current row; does nothing when no data is set or the list
     * is empty.
     */
    private void cleanAllSelected() {
        if (multiCardBean != null && multiCardBean.size() > 0) {
            for (MultiCardBean bean : multiCardBean) {
                bean.setChecked(false);
            }
        }
    }

    /**
     * 计次卡是否为无限次
     */
    private boolean isNoLimit(MultiCardBean vipCardsBean) {
        // A card counts as unlimited as soon as one of its services has timesType 1; a null or
        // empty service list, or one holding only null entries, gives false.
        List<UserVipCardBean.UserTimesCardROsBean.UserTimesCardServiceROsBean> timesCardServicesList = vipCardsBean.getUserTimesCardServiceROs();
        if (timesCardServicesList == null || timesCardServicesList.size() <= 0) {
            return false;
        }
        for (UserVipCardBean.UserTimesCardROsBean.UserTimesCardServiceROsBean userTimesCardServices : timesCardServicesList) {
            if (userTimesCardServices == null) {
                continue;
            }
            if (userTimesCardServices.getTimesType() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return multiCardBean == null ? 0 : multiCardBean.size();
    }

    public List<MultiCardBean> getMultiCardBeanList() {
        return multiCardBean;
    }

    /**
     * Collects the rows whose checked flag is set, in list order. Because the same list object is
     * returned each time, an earlier result changes when this is called again. Example: with three
     * rows where only the second is checked, the returned list holds just that row.
     */
    public List<MultiCardBean> getCheckedBeanList() {
        if (checkedBeanList != null) {
            checkedBeanList.clear();
        } else {
            checkedBeanList = new ArrayList<>();
        }
        if (multiCardBean != null && multiCardBean.size() > 0) {
            for (MultiCardBean bean : multiCardBean) {
                if (bean.isChecked()) {
                    checkedBeanList.add(bean);
                }
            }

        }
        return checkedBeanList;
    }

    public void setData(List<MultiCardBean> cardList) {
        // Copies the caller's elements into a fresh list, so later adds or removes on cardList do
        // not change the rows, while the card objects themselves are shared. A null or empty
        // cardList leaves an empty list, not null.
        multiCardBean = new ArrayList<>();
        checkedBeanList = new ArrayList<>();
        if (cardList != null && cardList.size() > 0) {
            multiCardBean.addAll(cardList);
        }

        notifyDataSetChanged();
    }

    /**
     * Holds the row's views, looked up once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_balance;
        TextView tv_valid_time;
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView(){
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_balance = itemView.findViewById(R.id.tv_balance);
            tv_valid_time = itemView.findViewById(R.id.tv_valid_time);
            layout = itemView.findViewById(R.id.layout);
        }
    }

    /**
     * Maps each stored-value card to a MultiCardBean carrying its type, id, name, balance and
     * validity, with its select flag copied into the checked flag. data must be non-null; a null
     * or empty card list yields an empty list.
     */
    public List<MultiCardBean> getVipCards(UserVipCardBean data) {
        List<MultiCardBean> list = new ArrayList<>();

        List<UserVipCardROsBean> cards = data.getUserVipCardROs();
        if (cards!=null && cards.size()>0){
            for (UserVipCardROsBean bean : cards) {
                MultiCardBean multiCardBean = new MultiCardBean();
                multiCardBean.setCardType(bean.getCardType());
                multiCardBean.setId(bean.getId());
                multiCardBean.setName(bean.getName());
                multiCardBean.setBalance(bean.getBalance());
                multiCardBean.setValidTime(bean.getValidTime());
                multiCardBean.setChecked(bean.isSelect());

                list.add(multiCardBean);
            }
        }

        return list;
    }
    
    /**
     * Maps each times card to a MultiCardBean with its type fixed at 3, so onBindViewHolder uses
     * the remaining-uses style. The service list is carried over so isNoLimit can inspect it; the
     * balance is left unset.
     */
    public List<MultiCardBean> getTimeCards(UserVipCardBean data) {
        List<MultiCardBean> list = new ArrayList<>();

        List<UserTimesCardROsBean> cards = data.getUserTimesCardROs();
        if (cards!=null && cards.size()>0){
            for (UserTimesCardROsBean bean : cards) {
                MultiCardBean multiCardBean = new MultiCardBean();
                multiCardBean.setId(bean.getId());
                multiCardBean.setCardType(3);
                multiCardBean.setName(bean.getName());
                multiCardBean.setTotalLeftTimes(bean.getTotalLeftTimes());
                multiCardBean.setValidTime(bean.getValidTime());
                multiCardBean.setUserTimesCardServiceROs(bean.getUserTimesCardServiceROs());
                multiCardBean.setChecked(bean.isSelect());

                list.add(multiCardBean);
            }
        }

        return list;
    }
}
