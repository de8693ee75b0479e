/*
 * Holds a list of selection groups plus a jump-target type, and serves as the model for a grouped
 * picker. There are worker groups and employee groups, built from group beans by the two
 * addAllChildren methods. Every bulk method filters by kind with instanceof, so worker methods
 * ignore employee groups and the reverse. Select flags live on the item beans, which set, collect
 * and check selection, while each group's all-selected flag is kept in step by the setAll methods.
 */
package com.lordera.qichechaoren_business.workorder.adapter;

import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeRO;
import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeTeamRO;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

import java.util.ArrayList;
import java.util.List;

public class UIConfigList extends ArrayList<SelectOptions.SelectOption> {

    /**
     * Only stored and returned here; callers give it meaning.
     */
    private int jumpTargetType;

    public int getJumpTargetType() {
        return jumpTargetType;
    }

    public void setJumpTargetType(int jumpTargetType) {
        this.jumpTargetType = jumpTargetType;
    }

    /**
     * Returns this so calls chain, e.g. list.addChild(a).addChild(b).
     */
    public UIConfigList addChild(SelectOptions.SelectOption selectOption){
        super.add(selectOption);
        return this;
    }

    public UIConfigList addAllChildrenFromCaregoryList(List<WorkGroupBean> workGroupBeanList) {
        for (WorkGroupBean workGroupBean : workGroupBeanList){
            // Adds one worker group per category, using the category's id and name, with its
            // worker list as items. An empty list adds nothing.
            add(new SelectOptions.WorkerSelectGroup().setSelectId(workGroupBean.getId())
                    .setLabel(workGroupBean.getName())
                    .addItems(workGroupBean.getWorkList()));
        }
        return this;
    }

    public UIConfigList addAllChildrenFromEmployeeList(List<EmployeeTeamRO> employees) {
        for (EmployeeTeamRO workGroupBean : employees){
            // Works like the category version, but builds employee groups labelled with the group
            // name, with the team's employees as items.
            add(((SelectOptions.EmployeeSelectGroup)new SelectOptions.EmployeeSelectGroup().setSelectId(workGroupBean.getId()))
                    .setLabel(workGroupBean.getGroupName())
                    .addItems(workGroupBean.getEmployeeROs()));
        }
        return this;
    }

    public UIConfigList setAllChecked(boolean checked){
        // Sets both the group flag and every item flag, so a later isAllItemsSelected check agrees
        // with the header.
        for (SelectOptions.SelectOption workerGroup : this){
            if (workerGroup instanceof SelectOptions.WorkerSelectGroup) {
                ((SelectOptions.WorkerSelectGroup)workerGroup).setAllSelected(checked);
                for (WorkerBean workerBean : ((SelectOptions.WorkerSelectGroup)workerGroup).getItems()){
                    workerBean.setSelect(checked);
                }
            }
        }
        return this;
    }

    public UIConfigList setAllEmployeeChecked(boolean checked){
        // Employee counterpart of setAllChecked; worker groups are left untouched.
        for (SelectOptions.SelectOption workerGroup : this){
            if (workerGroup instanceof SelectOptions.EmployeeSelectGroup) {
                ((SelectOptions.EmployeeSelectGroup)workerGroup).setAllSelected(checked);
                for (EmployeeRO workerBean : ((SelectOptions.EmployeeSelectGroup<EmployeeRO>)workerGroup).getItems()){
                    workerBean.setSelect(checked);
                }
            }
        }
        return this;
    }

    /**
     * Collects selected workers in group order, then in item order. When nothing is selected it
     * returns an empty list, not null.
     */
    public ArrayList<WorkerBean> getCheckedDatas(){
        ArrayList<WorkerBean> workerBeanList = new ArrayList<>();
        for (SelectOptions.SelectOption workerGroup : this){
            if (workerGroup instanceof SelectOptions.WorkerSelectGroup) {
                for (WorkerBean workerBean : ((SelectOptions.WorkerSelectGroup)workerGroup).getItems()){
                    if (workerBean.isSelect())
                        workerBeanList.add(workerBean);
                }
            }
        }
        return workerBeanList;
    }

    /**
     * Same collection rule applied to employee groups only.
     */
    public ArrayList<EmployeeRO> getCheckedEmployeeDatas(){
        ArrayList<EmployeeRO> workerBeanList = new ArrayList<>();
        for (SelectOptions.SelectOption workerGroup : this){
            if (workerGroup instanceof SelectOptions.EmployeeSelectGroup) {
                for (EmployeeRO workerBean : ((SelectOptions.EmployeeSelectGroup<EmployeeRO>)workerGroup).getItems()){
                    if (workerBean.isSelect())
                        workerBeanList.add(workerBean);
                }
            }
        }
        return workerBeanList;
    }

    /**
     * True when every worker group reports all items selected. It is also true when the list holds
     * no worker groups, since the loop then never returns false.
     */
    public boolean isSelectAll(){
        for (SelectOptions.SelectOption workerGroup : this){
            if (workerGroup instanceof SelectOptions.WorkerSelectGroup) {
                if (!((SelectOptions.WorkerSelectGroup)workerGroup).isAllItemsSelected()){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Same rule for employee groups; a list with none of them yields true.
     */
    public boolean isSelectEmployeeAll(){
        for (SelectOptions.SelectOption workerGroup : this){
            if (workerGroup instanceof SelectOptions.EmployeeSelectGroup) {
                if (!((SelectOptions.EmployeeSelectGroup)workerGroup).isAllItemsSelected()){
                    return false;
                }
            }
        }
        return true;
    }



}
