/*
 * A LinearLayout that inflates view_settleproject_region into itself and keeps its two list views.
 * On construction it seeds mGroup with an "all projects" entry, then hands the list to
 * httpGetAddressInfo.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.adapter.TextAdapter;

import java.util.ArrayList;

public class SettleProjectViewArea extends LinearLayout implements ViewBaseAction {

    private ListView mLv_project;
    private ListView mLv_project_detail;
    private TextAdapter mProjectListViewAdapter;
    private TextAdapter mProjectDetailListViewAdapter;
    /**
     * Each entry is an id/name pair, with index 0 the id and index 1 the label, as the seeded
     * {"-1", "全部项目"} shows.
     */
    private ArrayList<String[]> mGroup = new ArrayList<String[]>();
    /**
     * These are the initial label and id; getShowText reports showString.
     */
    private String showString = "全部";
    private String showId = "0";

    private int mProjectPosition = 0;
    private int mProjectDetailPosition = 0;// 选中的位置

    private static final int TYPE_PROJET = 0;
    private static final int TYPE_PROJECT_CHILDREN = 2;

    private Context mContext;
    private OnSelectListener mOnSelectListener;// 选中后返回给activity的接口回调

    public SettleProjectViewArea(Context context) {
        super(context);
        init(context);
    }

    public SettleProjectViewArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors run this. The layout is inflated with attachToRoot true so its children
     * belong to this view, which is why findViewById must come after the inflate.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_settleproject_region, this, true);
        mLv_project = (ListView) findViewById(R.id.listView);
        mLv_project_detail = (ListView) findViewById(R.id.listView2);
        setBackgroundColor(getResources().getColor(R.color.trans));
        getAreaName();
    }

    public String getShowText() {
        return showString;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    private void getAreaName() {
        mGroup.add(new String[]{"-1", "全部项目"});
        // Called with from 0 and position 0 once the list already holds the "all projects" entry.
        httpGetAddressInfo(0, mGroup, 0);

    }

    private void httpGetAddressInfo(final int from, final ArrayList<String[]> mGroup, final int position) {
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    /**
     * Callback that passes a selected id, its label and its list position.
     */
    public interface OnSelectListener {
        public void getValue(String showId, String showString, int position);
    }

}
