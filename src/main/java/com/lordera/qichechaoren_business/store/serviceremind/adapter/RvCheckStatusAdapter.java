/*
 * Flattens a two-level list into rows: a detection bean without attribute values makes one row,
 * and a bean with values makes one row per value. Both binding and each selection walk the beans
 * to turn a flat position into a bean index and an offset inside that bean's values. Each row's
 * SelectLine gets the bean's score options and the current result type. A choice is written back
 * into the value or the bean, and then that row is rebound. The enable flag is passed to every
 * row's SelectLine.
 */
package com.lordera.qichechaoren_business.store.serviceremind.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.CheckStatusListBean;
import com.lordera.qichechaoren_business.librarypublic.widget.SelectLine;
import com.lordera.qichechaoren_business.store.R;

import java.util.List;

/**
 * Description : 车辆服务提醒 二级列表显示
 */

public class RvCheckStatusAdapter extends RecyclerView.Adapter<RvCheckStatusAdapter.ViewHolder> {
    private static final java.lang.String TAG = "RvCheckStatusAdapter";
    private List<CheckStatusListBean.VehicleDetectionRoBean> datas;

    /**
     * Applied only in onBindViewHolder, so existing rows pick up a change at their next bind.
     */
    private boolean enable = true;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_check_status_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Beans are consumed in order, each taking one row or as many rows as it has values, until
        // the position falls inside one. With beans A (no values), B (3 values) and C (no values)
        // there are 5 rows. Position 3 drops to 2 after A and fits inside B, so res is 1 and
        // offset 2 selects B's third value. Position 4 drops past A and B and ends on C with
        // offset 0.
        int res = 0;
        boolean flag = false;
        for (int i = 0, size = datas.size(); i < size; i++) {
            if (datas.get(i).getAttrValueList() == null || datas.get(i).getAttrValueList().size() == 0) {//二级没有，要判断条目
                if (position >= 0) {
                    if (position - 1 >= 0) {
                        position -= 1;
                    } else {
                        flag = true;
                    }
                }
            } else {//二级有值，判断二级是否被减没了
                if (position >= 0) {
                    if (position - datas.get(i).getAttrValueList().size() >= 0) {
                        position -= datas.get(i).getAttrValueList().size();
                    } else {
                        flag = true;
                    }
                }
            }
            if (flag) {
                res = i;
                break;
            }
        }

        // After the walk, position holds the offset inside the chosen bean's values; for a bean
        // without values it is 0 and is not used.
        CheckStatusListBean.VehicleDetectionRoBean bean = datas.get(res);
        holder.selectLine.setIsEnable(enable);
        if (bean.getAttrValueList() != null && bean.getAttrValueList().size() > 0) {
            // The row label is the detection name and the value name separated by one space, and
            // the result type is read from the value rather than from the bean.
            holder.tvName.setText(String.format("%s %s", bean.getDetecionName(), bean.getAttrValueList().get(position).getValueName()));
            holder.selectLine.setSelectDatas(bean.getResultScoreList());
            holder.selectLine.setResultType(bean.getAttrValueList().get(position).getResultType());
        } else {
            holder.tvName.setText(String.format("%s", bean.getDetecionName()));
            // In both branches the score options come from the bean itself.
            holder.selectLine.setSelectDatas(bean.getResultScoreList());

            holder.selectLine.setResultType(bean.getResultType());
        }
        /**
         * 每个选择View状态的选择监听
         */
        holder.selectLine.setOnStageSelectListener(new SelectLine.OnStageSelectListener() {
            @Override
            public void select(int resultType, CheckStatusListBean.VehicleDetectionRoBean.ResultScoreListBean bean) {
                // The position is read again at selection time, because the one bound earlier may
                // be stale after inserts. The same walk as in onBindViewHolder then finds the bean
                // and the offset.
                int pos = holder.getAdapterPosition();
                int resPos = 0;
                int leftPos = pos;
                boolean flag = false;
                for (int i = 0, size = datas.size(); i < size; i++) {
                    if (datas.get(i).getAttrValueList() == null || datas.get(i).getAttrValueList().size() == 0) {//二级没有，要判断条目
                        if (leftPos >= 0) {
                            if (leftPos - 1 >= 0) {
                                leftPos -= 1;
                            } else {
                                flag = true;
                            }
                        }
                    } else {//二级有值，判断二级是否被减没了
                        if (leftPos >= 0) {
                            if (leftPos - datas.get(i).getAttrValueList().size() >= 0) {
                                leftPos -= datas.get(i).getAttrValueList().size();
                            } else {
                                flag = true;
                            }
                        }
                    }
                    if (flag) {
                        resPos = i;
                        break;
                    }
                }

                Log.d(TAG, "pos:" + pos + "," + "最后一级leftPos:" + leftPos + "," + "第二级resPos:" + resPos);

                // The choice is stored where bind reads it back, on the value for beans with
                // values and on the bean itself otherwise, so a rebind shows the same result.
                if (datas.get(resPos).getAttrValueList() != null && datas.get(resPos).getAttrValueList().size() > 0) {
                    datas.get(resPos).getAttrValueList().get(leftPos).setResultType(resultType);
                } else {
                    datas.get(resPos).setResultType(resultType);
                }
                // The view is updated at once, and then the row is rebound from the updated data.
                holder.selectLine.setResultType(resultType);
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is recomputed over all beans on every call, since it is not cached
        // anywhere.
        return datas == null ? 0 : calculateCount();
    }

    /**
     * 计算数据总条数
     */
    private int calculateCount() {
        // Adds 1 for each bean without values and the value count for each bean with values, e.g.
        // 1 + 3 + 1 = 5 for the beans in the bind example.
        int size = 0;
        for (CheckStatusListBean.VehicleDetectionRoBean bean : datas) {
            if (bean.getAttrValueList() == null || bean.getAttrValueList().size() == 0) {
                size++;
            } else {
                size += bean.getAttrValueList().size();
            }
        }
        return size;
    }

    public void setDatas(List<CheckStatusListBean.VehicleDetectionRoBean> datas) {
        // Keeps the caller's list itself rather than a copy. A null argument empties the current
        // list, which requires a list to have been set earlier.
        if (datas != null) {
            this.datas = datas;
        } else {
            this.datas.clear();
        }
        notifyDataSetChanged();
    }

    public void addMoreDatas(List<CheckStatusListBean.VehicleDetectionRoBean> datas) {
        if (datas != null && datas.size() > 0) {
            // Counts are taken in rows, not beans: with 5 rows and new beans with 2 values and
            // with none, rows 5 to 7 are announced as inserted.
            int start = calculateCount();
            this.datas.addAll(this.datas.size(), datas);
            this.notifyItemRangeInserted(start, calculateCount() - start);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        SelectLine selectLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            selectLine = (SelectLine) itemView.findViewById(R.id.select_line);
        }
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
