/*
 * Shows a combined horizontal bar and line chart inside a RecyclerView row. onCreateViewHolder
 * inflates the row, and the nested ViewHolder looks up the ChartLine view by id. On each bind,
 * initChartData rebuilds the named amounts. bindChart then passes the y-axis values, the x-axis
 * labels and those amounts to the chart, in that order, and asks it to redraw. dataList is the
 * only state shared between calls.
 */
package com.lordera.qichechaoren_business.store.performance.viewholder;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cards.NamedAmount;

import com.lordera.qichechaoren_business.librarypublic.widget.chart.hor_bar_with_line_chart.ChartLine;
import com.lordera.qichechaoren_business.librarypublic.widget.chart.hor_bar_with_line_chart.exception.YCoordinateException;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.performance.bean.HorChartBean;
import com.lordera.qichechaoren_business.store.performance.bean.IViewHolderBean;

import java.util.ArrayList;
import java.util.List;

public class HorBarAndLineChartViewHolder implements IViewHolder {

    /**
     * Y-axis values, 0 to 25 in steps of 5. Every amount that initChartData adds lies within this
     * range.
     */
    private double[] yDots = {0, 5, 10, 15, 20, 25};
    /**
     * X-axis labels. Each name used in initChartData appears among them.
     */
    private String[] xDots = {"08/18", "08/19", "08/20", "08/21", "08/22", "08/23", "08/24", "08/25", "08/26", "08/27", "08/28", "08/29", "09/01", "09/02", "09/23", "10/25", "10/26", "10/27", "10/28", "10/29", "10/01", "10/02", "10/23至08/18"};

    /**
     * Replaced by a new list on every bind, so the previous row's list is never reused.
     */
    private List<NamedAmount> dataList;

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, IViewHolderBean iViewHolderBean ) {
        bindChart((ViewHolder) viewHolder, (HorChartBean) iViewHolderBean);

    }

    public void bindChart( ViewHolder viewHolder, HorChartBean iViewHolderBean ) {

        // Must run first so that dataList is non-null when setListDisDots receives it.
        initChartData();
        try {
            viewHolder.chartline
                    .setYdots(yDots)
                    .setXdots(xDots)
                    .setListDisDots(dataList)
                    .reDraw();
        } catch ( YCoordinateException e ) {
            // If any call in the chain throws YCoordinateException, the rest of it, including
            // reDraw, is skipped and the error is only logged.
            Log.d("MainActivity", "onCreate: ");
            e.printStackTrace();
        }

    }

    /**
     * Builds seven points whose values are 5, 10, 7, 20, 25, 20 and 0, named by entries from
     * xDots.
     */
    private void initChartData() {
        dataList = new ArrayList<>();
        NamedAmount w1 = new NamedAmount("08/18", 5);
        dataList.add(w1);
        NamedAmount w2 = new NamedAmount("08/19", 10);
        dataList.add(w2);
        NamedAmount w3 = new NamedAmount("08/20", 7);
        dataList.add(w3);
        NamedAmount w4 = new NamedAmount("08/21", 20);
        dataList.add(w4);
        NamedAmount w5 = new NamedAmount("08/22", 25);
        dataList.add(w5);
        NamedAmount w6 = new NamedAmount("08/23", 20);
        dataList.add(w6);
        NamedAmount w7 = new NamedAmount("09/02", 0);
        dataList.add(w7);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup ) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hor_chart_rv_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType( int position ) {
        // Returns position unchanged.
        return position;
    }


    /**
     * Uses findViewById instead of ButterKnife. The view with id chartline must be a ChartLine, or
     * the cast throws. The outer class can read the private field because it is nested.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private ChartLine chartline;

        public ViewHolder( View itemView ) {
            super(itemView);
            initView();
        }

        private void initView() {
            chartline = (ChartLine) itemView.findViewById(R.id.chartline);

        }
    }
}
