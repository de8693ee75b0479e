/*
 * Shows a read-only list of the vehicle names a fitting fits, taken from a JSON string in the
 * intent extra INTENT_KEY_LIST_DATA. onCreate sets the layout, binds the annotated views with
 * ButterKnife and then runs init. init sets up the toolbar, decodes the JSON into a list of
 * VehicleBean with Gson and attaches MyAdapter. The inner adapter reads the activity's data field
 * directly, so whatever list init stores is what the rows show.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ActivityStack;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.AdapVehicleResponse;

import java.util.List;

/**
 * 配件适配车型列表
 */
public class SearchFittingsAdapVehicleListActivity extends BaseSearchFittingsActivity {
    /**
     * Key for the JSON array of vehicles a caller puts in the intent; the extra holds text, not
     * parcelables.
     */
    public static final String INTENT_KEY_LIST_DATA = "INTENT_KEY_LIST_DATA";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ifv_close)
    IconFontTextView ifvClose;
    @BindView(R.id.list_view)
    ListView listView;

    private MyAdapter adapter;
    /**
     * Decoded vehicle list shared with MyAdapter, which treats null as an empty list.
     */
    private List<AdapVehicleResponse.VehicleBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adap_vehicle_view);
        // Binding must follow setContentView so the bound view ids exist in the window.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The close icon is visible only when coming from work order detail, and it closes screens
        // through ActivityStack.
        ifvClose.setVisibility(isFormWorkOrderDetail ? View.VISIBLE : View.GONE);
        ifvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.getInstance().finishActivities(3);
            }
        });
        toolbarTitle.setText("适配车型");
        // The anonymous TypeToken subclass captures the generic type List<VehicleBean>, so Gson
        // decodes each element as a VehicleBean rather than a plain map.
        data = GsonUtils.fromJsonType(getIntent().getStringExtra(INTENT_KEY_LIST_DATA),
                new TypeToken<List<AdapVehicleResponse.VehicleBean>>() {
                }.getType());
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
    }

    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list yields zero rows, so getView is never asked for a row in that case.
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return data == null ? null : data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so ids do not tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New rows inflate the layout and store their ViewHolder as the view tag; recycled
            // rows read the holder back from the tag instead of looking up views again.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_adap_vehicle_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // nullToEmpty turns a missing vehicle name into an empty row text.
            holder.tvText.setText(UiUtils.nullToEmpty(data.get(position).getVehicleName()));
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tv_text)
            TextView tvText;

            ViewHolder(View view) {
                // Fills tvText from the row view through the matching ViewHolder binding.
                ButterKnife.bind(this, view);
            }
        }


    }
}
