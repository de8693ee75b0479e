/*
 * Shows a list of StringListPickVo options in a PopupWindow and hands the tapped option to a
 * callback once the window closes. Each constructor inflates list_picker_view, binds the inner
 * adapter over the same options list and configures the window. The four-argument constructor also
 * fills the screen, caps the list height for long lists and dismisses on taps around the list. A
 * row tap stores that option and dismisses; onDismiss then restores the activity window's alpha
 * and passes the stored option to the registered listener.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.StringListPickVo;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ListPickerPopwindow<T extends StringListPickVo> implements AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {

    private Context mContext;
    private PopupWindow mPopupWindow;
    /**
     * Items are cast to T only when a row is tapped, so a list holding other StringListPickVo
     * subtypes fails there with ClassCastException.
     */
    private List<StringListPickVo> mOptionsList;
    ListView mListView;
    private LinearLayout ll_pop_root;

    private OptionAdapter mOptionAdapter;
    /**
     * Last tapped option, never cleared: if the window closes without a row tap, the listener gets
     * the earlier pick, or null if there was none.
     */
    private T clickItemValue;

    /**
     * An anim of zero or less keeps the PopupWindow's default animation; the height wraps the list
     * content.
     */
    public ListPickerPopwindow(@NonNull Context context, @NonNull List optionsList, int anim) {
        this.mContext = context;
        this.mOptionsList = optionsList;
        View view = View.inflate(context, R.layout.list_picker_view, null);
        mListView = (ListView) view.findViewById(R.id.option_listview);
        mOptionAdapter = new OptionAdapter();
        mListView.setAdapter(mOptionAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow外部区域是否可触摸
        mPopupWindow.setOutsideTouchable(true);
        // 设置PopupWindow的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        if (anim > 0) {
            //设置弹出窗体的动画效果
            mPopupWindow.setAnimationStyle(anim);
        }

        // 设置PopupWindow可获取焦点
        mPopupWindow.setFocusable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setOnDismissListener(this);
        mListView.setOnItemClickListener(this);
    }

    /**
     * Same setup as the three-argument constructor, but always uses PopupWindow_Bottom_Animation.
     */
    public ListPickerPopwindow(@NonNull Context context, @NonNull List optionsList) {
        this.mContext = context;
        this.mOptionsList = optionsList;
        View view = View.inflate(context, R.layout.list_picker_view, null);
        mListView = (ListView) view.findViewById(R.id.option_listview);
        mOptionAdapter = new OptionAdapter();
        mListView.setAdapter(mOptionAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow外部区域是否可触摸
        mPopupWindow.setOutsideTouchable(true);
        // 设置PopupWindow的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        //设置弹出窗体的动画效果
        mPopupWindow.setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
        // 设置PopupWindow可获取焦点
        mPopupWindow.setFocusable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setOnDismissListener(this);
        mListView.setOnItemClickListener(this);
    }

    /**
     * Field initializers run before constructor bodies, so the assignment in the four-argument
     * constructor overrides this -1; the other constructors keep it, and rows use the default
     * layout.
     */
    private int layoutResId = -1;

    /**
     * @param context
     * @param optionsList
     * @param anim
     * @param layoutId    布局的资源ID如果没有传递或者传递-1则会使用默认的布局样式
     */
    public ListPickerPopwindow(@NonNull Context context, @NonNull List optionsList, int anim, @LayoutRes int layoutId) {
        this.mContext = context;
        this.mOptionsList = optionsList;
        this.layoutResId = layoutId;
        View view = View.inflate(context, R.layout.list_picker_view, null);
        mListView = (ListView) view.findViewById(R.id.option_listview);
        ll_pop_root = (LinearLayout) view.findViewById(R.id.ll_pop_root);
        mOptionAdapter = new OptionAdapter();
        mListView.setAdapter(mOptionAdapter);
        //全屏的popupwindow
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置PopupWindow外部区域是否可触摸
        mPopupWindow.setOutsideTouchable(true);
        if (anim > 0) {
            //设置弹出窗体的动画效果
            mPopupWindow.setAnimationStyle(anim);
        }
        // With seven or more options the list gets a fixed height of 900 pixels and scrolls; six
        // or fewer keep the height from the layout.
        if (optionsList.size() > 6) {
            ViewGroup.LayoutParams layoutParams = mListView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = 900;
            mListView.setLayoutParams(layoutParams);
        }

        // 设置PopupWindow可获取焦点
        mPopupWindow.setFocusable(true);
        // The transparent background leaves the screen behind visible, dimmed by backgroundAlpha
        // when shown with showAtLocation.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOnDismissListener(this);
        mListView.setOnItemClickListener(this);
        // Taps on the empty area around the list reach the root layout and close the window, which
        // still runs onDismiss.
        ll_pop_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });


    }

    public interface onDismissListener<T extends StringListPickVo> {
        void onDismiss(T clickItem);
    }

    private onDismissListener onDismissListener;

    public void setOnDismissListener(onDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }


    /**
     * The dimming is undone in onDismiss, which sets alpha back to 1.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.5f);
    }

    /**
     * No dimming here, though onDismiss still resets the activity alpha to 1.
     */
    public void showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes mOptionsList directly, because the adapter's count and items come
        // from the same list.
        this.clickItemValue = (T) mOptionsList.get(position);
        mPopupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        // Alpha is restored before the listener runs, so a listener that shows another dimmed
        // popup keeps its dimming.
        backgroundAlpha(1f);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this.clickItemValue);
        }
    }


    private class OptionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mOptionsList.size();
        }

        @Override
        public Object getItem(int position) {
            return mOptionsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so the id passed to onItemClick does not identify the row.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call and convertView is not reused; a custom layout
            // must contain a TextView with id option_name, or setText fails.
            View view = null;
            if (layoutResId == -1) {
                view = View.inflate(mContext, R.layout.list_option_item_view, null);
            } else {
                view = View.inflate(mContext, layoutResId, null);
            }
            TextView optionName = (TextView) view.findViewById(R.id.option_name);
            optionName.setText(mOptionsList.get(position).getName());
            LogUtils.errorTag("OptionAdapter", "name=" + mOptionsList.get(position).getName());
            return view;
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // Only an Activity context has a window to dim; with any other context, showing and
        // dismissing leave the screen unchanged.
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
    }


    /**
     * Looks up getName declared directly on o's own class, so an inherited getName is not found.
     * Any reflective failure is printed and the result stays the empty string.
     */
    public String getTableName(Object o, Object... parms) {
        String result = "";
        try {
            Class<?> classType = o.getClass();
            Method m = classType.getDeclaredMethod("getName");
            result = m.invoke(o, parms).toString();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return result;
    }
}
