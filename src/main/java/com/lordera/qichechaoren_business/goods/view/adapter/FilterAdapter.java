/*
 * Renders one row per filter group: a title plus a grid of check boxes, one per option, rebuilt
 * from scratch on every bind. Each check box starts from its FilterItem's checked flag. A click on
 * an option reports the group position and the option's index within that group to the listener
 * set through setOntemListener. Clicks also pass through the VdsAgent and ActionCollect hooks,
 * using a static join point prepared once when the class loads. The adapter never writes a new
 * checked state back to the model.
 */
package com.lordera.qichechaoren_business.goods.view.adapter;

import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.goods.bean.Filter;
import com.lordera.qichechaoren_business.goods.bean.FilterItem;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FilterAdapter extends BGARecyclerViewAdapter<Filter> {

    // 筛选项点击的埋点连接点
    private static JoinPoint.StaticPart clickStaticPart = null;

    static {
        initClickStaticPart();
    }

    private static void initClickStaticPart() {
        Factory factory = new Factory("FilterAdapter.java", FilterAdapter.class);
        // Describes the anonymous listener's onClick(View) for the click-collection hook; it is
        // built with fixed arguments and never changed afterwards.
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.goods.view.adapter.FilterAdapter$1",
                        "android.view.View", "view", "", "void"), 61);
    }

    /**
     * Null until setOntemListener is called; clicks before that are tracked but not forwarded.
     */
    private OnItemListener mOnGoodItemListener;

    public FilterAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_goodlist_filter);
    }
    @Override
    protected void fillData(final BGAViewHolderHelper helper, final int position,final Filter model) {
        helper.setText(R.id.pname,model.name);
        GridLayout gridLayout=(GridLayout)helper.getView(R.id.gridLayout);
        // Rows are recycled, so option views left from a previous group are removed before this
        // group's options are added; without this, options would pile up.
        gridLayout.removeAllViews();
        // A group with a null option list shows only its title and an empty grid.
        if (model.filterItem!=null){
            int num=0;
            for (final FilterItem filterItem:model.filterItem){
                View view=View.inflate(mContext,R.layout.item_goodlist_filter_name,null);
                CheckBox textView=(CheckBox) view.findViewById(R.id.name);
                textView.setText(filterItem.getName());
                // Mirrors the model state; the check box then toggles itself on click, but the
                // model changes only if the listener updates it.
                if(filterItem.isCheck()){
                    textView.setChecked(true);
                }else{
                    textView.setChecked(false);
                }
                // Three columns across the screen width minus 30dp. Example: a 1080px-wide screen
                // at density 3 gives 30dp = 90px, so each cell is (1080 - 90) / 3 = 330px.
                int width=(AppUtil.getScreenSize(mContext)[0]-UiUtils.dipToPx(mContext,30))/3;
                view.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Copies the loop counter into a final local so each listener keeps its own option
                // index while num keeps changing.
                final int finalNum = num;
                view.findViewById(R.id.name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
                        try {
                            if (mOnGoodItemListener != null) {
                                // position is the group's row in this adapter; finalNum is the
                                // option's index within model.filterItem.
                                mOnGoodItemListener.onItemClick(position, finalNum);
                            }
                        } finally {
                            // In finally so the collection hook runs even if the listener throws.
                            ActionCollect.getInstance().onAfterClick(point);
                        }
                    }
                });
                num++;
                gridLayout.addView(view);
            }
        }
    }

    public interface OnItemListener {
        /**
         * 单击事件
         * @param index 筛选分组位置
         * @param m 分组内选项位置
         */
        void onItemClick(int index, int m);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding clicks.
     */
    public void setOntemListener(OnItemListener onItemListener) {
        mOnGoodItemListener = onItemListener;
    }
}
