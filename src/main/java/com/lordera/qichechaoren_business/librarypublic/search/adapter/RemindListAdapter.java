/*
 * Shows a list of customer reminders in a RecyclerView. Each row shows the plate, the owner and
 * phone, a colored status, the reminder type and a date line that depends on the type, and a tap
 * opens the reminder detail screen. setDatas stores the list and redraws everything, addMoreDatas
 * appends a page to that same list, and onBindViewHolder reads from it by position. setDatas must
 * therefore run before addMoreDatas.
 */
package com.lordera.qichechaoren_business.librarypublic.search.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.search.bean.RemindBean;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;

import java.util.List;

/**
 * 提醒信息
 *
 */
public class RemindListAdapter<T extends CommonItemBean> extends BaseRVAdapter<T> {

    /**
     * Holds the caller's list itself, not a copy, so appends in addMoreDatas also change the list
     * the caller passed to setDatas.
     */
    private List<T> mDatas;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_remind_item, parent, false);
        view.setOnClickListener(this);
        return new RemindViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every item must be a RemindBean; any other CommonItemBean subtype fails with a
        // ClassCastException at the cast below.
        RemindViewHolder remindViewHolder = (RemindViewHolder) holder;
        //设置数据
        final RemindBean bean = (RemindBean) mDatas.get(position);
        //提醒信息-车主这些个啊
        remindViewHolder.tv_plate_number.setText(StringUtil.isNullOrBlank(bean.getPlateNumber()) ? "无车牌" : bean.getPlateNumber());
        // Java string concatenation renders a null name or phone as the text null, and the two
        // values are separated by two spaces.
        remindViewHolder.tv_car_car_owner_and_phone.setText(bean.getUserName() + "  " + bean.getUserPhone());
        remindViewHolder.tv_remind_status.setText(bean.getRemindStatusName());
        remindViewHolder.tv_remind_type.setText(bean.getRemindTypeName());
        remindViewHolder.tv_remind_status.setText(bean.getRemindStatusName());
        //状态
        switch (bean.getRemindStatus()) {
            // Status 0 is shown in red, 1 in gray and 9 in light gray, each keeping its name from
            // the bean; any other status clears the name.
            case 0:
                remindViewHolder.tv_remind_status.setTextColor(Color.parseColor("#FFF42F34"));
                break;
            case 1:
                remindViewHolder.tv_remind_status.setTextColor(Color.parseColor("#FF999999"));
                break;
            case 9:
                remindViewHolder.tv_remind_status.setTextColor(Color.parseColor("#FFCCCCCC"));
                break;
            // Clearing the text matters because holders are recycled: without it, a row would keep
            // the status text of the item it showed before, and the time switch below blanks its
            // line for the same reason.
            default:
                remindViewHolder.tv_remind_status.setText("");
                remindViewHolder.tv_remind_status.setTextColor(Color.parseColor("#FFCCCCCC"));
                break;

        }
        remindViewHolder.tv_remind_type.setText(bean.getRemindTypeName());
        //提醒类型
        switch (bean.getRemindType()) {
            // The type picks which date is shown and how precisely it is formatted. Type 1 formats
            // getRemindTime as yyyy-MM-dd HH:mm, types 2 to 4 show their own dates only, and type
            // 5 uses getRemindTime again but with seconds.
            case 1:
                remindViewHolder.tv_remind_time.setText("预约时间:" + DateUtils2.formatDateString(bean.getRemindTime(), "yyyy-MM-dd HH:mm"));
                break;
            case 2:
                remindViewHolder.tv_remind_time.setText("预计保养" + DateUtils2.formatDateString(bean.getUpkeepTime(), "yyyy-MM-dd"));
                break;
            case 3:
                remindViewHolder.tv_remind_time.setText("最近到店" + DateUtils2.formatDateString(bean.getLastWorkTime(), "yyyy-MM-dd"));
                break;
            case 4:
                remindViewHolder.tv_remind_time.setText("保险到期" + DateUtils2.formatDateString(bean.getSafeTime(), "yyyy-MM-dd"));
                break;
            case 5:
                remindViewHolder.tv_remind_time.setText("提车时间" + DateUtils2.formatDateString(bean.getRemindTime(), "yyyy-MM-dd HH:mm:ss"));
                break;
            default:
                remindViewHolder.tv_remind_time.setText("");
                break;
        }
        // The listener captures this row's bean and is set again on every bind, so a recycled row
        // always navigates for the item it currently shows.
        remindViewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IOpenApiRouteList list = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
                Intent intent = null;
                // Types 1 to 5 all open the same reminder detail screen with the id under
                // REMIND_ID; any other type leaves intent null, so the tap does nothing.
                switch (bean.getRemindType()) {
                    case 1:
                        intent = list.jumpToRemindDetailActivity();
                        intent.putExtra("REMIND_ID", bean.getId());
                        break;
                    case 2:
                        intent = list.jumpToRemindDetailActivity();
                        intent.putExtra("REMIND_ID", bean.getId());
                        break;
                    case 3:
                        intent = list.jumpToRemindDetailActivity();
                        intent.putExtra("REMIND_ID", bean.getId());
                        break;
                    case 4:
                        intent = list.jumpToRemindDetailActivity();
                        intent.putExtra("REMIND_ID", bean.getId());
                        break;
                    case 5:
                        intent = list.jumpToRemindDetailActivity();
                        intent.putExtra("REMIND_ID", bean.getId());
                        break;
                    default:
                        break;
                }
                if (intent != null)
                    v.getContext().startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Returns 0 until setDatas supplies a list, so an adapter attached early draws an empty
        // list.
        return mDatas == null ? 0 : mDatas.size();

    }


    public class RemindViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_plate_number;
        private TextView tv_car_car_owner_and_phone;
        private TextView tv_remind_status;
        private TextView tv_remind_type;
        private TextView tv_remind_time;

        public RemindViewHolder(View view) {
            super(view);

            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            tv_plate_number = (TextView) view.findViewById(R.id.tv_plate_number);
            tv_car_car_owner_and_phone = (TextView) view.findViewById(R.id.tv_car_car_owner_and_phone);
            tv_remind_status = (TextView) view.findViewById(R.id.tv_remind_status);
            tv_remind_type = (TextView) view.findViewById(R.id.tv_remind_type);
            tv_remind_time = (TextView) view.findViewById(R.id.tv_remind_time);

        }

    }

    @Override
    public void setDatas(List<T> datas) {
        // Replaces the list reference and redraws every row. Passing null empties the view, but a
        // later addMoreDatas with items would then throw.
        mDatas = datas;
        notifyDataSetChanged();
    }


    @Override
    public void addMoreDatas(List<T> datas) {
        if (datas != null && datas.size() > 0){
            // Appends after the current last item and notifies only the new range. For example,
            // with 10 rows and 5 new items, start is 10 and positions 10 to 14 are inserted.
            int start = mDatas.size();
            mDatas.addAll(start, datas);
            notifyItemRangeInserted(start, datas.size());
        }
    }

}
