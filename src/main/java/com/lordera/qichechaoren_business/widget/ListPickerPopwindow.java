/*
 * Popup that slides up from the bottom, shows the names of StringListPickVo items, and reports the
 * user's choice. The constructor inflates the layout, binds the list, and sets up a full-width,
 * focusable popup that closes on an outside touch. show dims the host activity; a row tap stores
 * the item and dismisses the popup. onDismiss then restores the dimming and passes the stored
 * selection to the pick listener. Because every dismissal goes through onDismiss, closing by an
 * outside touch also calls the listener, with the earlier selection or null.
 */
package com.lordera.qichechaoren_business.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.StringListPickVo;

import java.util.List;

public class ListPickerPopwindow implements AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
    @Bind(R.id.option_listview)
    ListView mListView;
    private Context context;
    private PopupWindow popupWindow;
    private OptionAdapter adapter;
    private List<StringListPickVo> items;
    private StringListPickVo selected;
    private OnPickListener pickListener;

    public void setOnPickListener(OnPickListener pickListener) {
        this.pickListener = pickListener;
    }

    /**
     * The list is raw, so its elements must be StringListPickVo; any other type fails with a
     * ClassCastException when a row is drawn or clicked.
     */
    public ListPickerPopwindow(Context context, List items) {
        this.context = context;
        this.items = items;

        View view = View.inflate(context, R.layout.list_picker_view, null);
        ButterKnife.bind(this, view);
        mListView.setAdapter(adapter = new OptionAdapter());
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Together with outside-touchable, setting a background lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(this);
        mListView.setOnItemClickListener(this);
    }

    public void show(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        // A value of 0.5 dims the whole activity window while the popup is open; onDismiss sets it
        // back to 1.
        setBackgroundAlpha(0.5f);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is stored before dismissing because the listener is called from onDismiss, not
        // from here.
        selected = items.get(position);
        popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
        if (pickListener != null){
            pickListener.onPicked(selected);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    private void setBackgroundAlpha(float bgAlpha) {
        // With a context that is not an Activity, no dimming takes place and nothing is reported.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    private class OptionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the listener uses the position, not the id, to find the
            // item.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused.
            View viewItem = View.inflate(context, R.layout.list_option_item_view, null);
            TextView option_name = (TextView) viewItem.findViewById(R.id.option_name);
            option_name.setText(items.get(position).getName());
            return viewItem;
        }
    }

    public static interface OnPickListener {
        void onPicked(StringListPickVo pickVo);
    }
}
