/*
 * Shows a store performance screen with four tabs: overview, category results, prepayments and
 * work order sources. On start and on every RefreshDataEvent it asks the presenter for all four
 * datasets at once. Each success callback caches its bean but renders only if its tab is the
 * selected one. Switching tabs later re-renders from the cache without a new request. Rendering
 * rebuilds beanList as a flat list of row beans that getData hands to the shared
 * AbstractPerformanceActivity list. Pull-to-refresh reloads only the selected tab.
 */
package com.lordera.qichechaoren_business.store.performance.teltenix.view;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.materialview.MaterialRefreshLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.materialview.MaterialRefreshListener;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.performance.AbstractPerformanceActivity;
import com.lordera.qichechaoren_business.store.performance.bean.Form1Row3LineBean;
import com.lordera.qichechaoren_business.store.performance.bean.IViewHolderBean;
import com.lordera.qichechaoren_business.store.performance.bean.Row3FormBean;
import com.lordera.qichechaoren_business.store.performance.bean.SingleRowFormBean;
import com.lordera.qichechaoren_business.store.performance.bean.TabForm2RowBean;
import com.lordera.qichechaoren_business.store.performance.bean.TabForm4RowBean;
import com.lordera.qichechaoren_business.store.performance.bean.Title2InfoBean;
import com.lordera.qichechaoren_business.store.performance.bean.TitleBean;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.RefreshDataEvent;
import com.lordera.qichechaoren_business.store.performance.teltenix.ITelteNixContract;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TelteNixAllBean;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TelteNixCategoryBean;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TelteNixReceivableBean;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TelteNixWorkOrderSourceBean;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TurnoverTotal;

import teltenix.TelteNixPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TelteNixActivity extends AbstractPerformanceActivity implements AppBarLayout.OnOffsetChangedListener,
        ITelteNixContract.IView {
    /**
     * Created in customInit; every request helper and every row builder that reads a
     * newsNNTitle/Content field depends on it, so nothing here may run before customInit.
     */
    private TelteNixPresenter mPresenter;

    /**
     * Replaced, not cleared, by each render method, so getData always returns the list built most
     * recently.
     */
    private List<IViewHolderBean> beanList = new ArrayList<>();
    /**
     * The order matters: index 0 to 3 here must match the currentTabIndex cases in the refresh
     * listener, the success callbacks and tabSelected.
     */
    private List<String> tabNames = new ArrayList<String>(){{
        add("概况");
        add("类目业绩");
        add("预收情况");
        add("工单来源");
    }};

    /**
     * Last successful result for each tab, kept so tabSelected can redraw without a network round
     * trip; each stays null until its first response arrives.
     */
    private TelteNixAllBean allBean;
    private TelteNixCategoryBean categoryBean;
    private TelteNixReceivableBean receivableBean;
    private TelteNixWorkOrderSourceBean workOrderSourceBean;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0), so a
        // downward drag on a collapsed header scrolls instead of triggering a reload.
        if(verticalOffset == 0){
            refreshLayout.setIsRefresh(true);
        }else{
            refreshLayout.setIsRefresh(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so the listener is attached only while
        // the screen is in the foreground and is never added twice.
        appbarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        appbarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void customInit() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // The presenter must exist before loadNewsDetails and refreshAllData below, both of which
        // call into it.
        mPresenter = new TelteNixPresenter(this);

        mPresenter.loadNewsDetails();

        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                LogUtils.debugTag("xc", "onRefresh()");
                // Reloads only the selected tab's data; the other tabs keep their cached beans
                // until the next full refresh or event.
                switch (currentTabIndex){
                    case 0:
                        getPerformanceAll();
                        refreshLayout.setLoadMore(false);
                        break;
                    case 1:
                        getPerformanceCategory();
                        refreshLayout.setLoadMore(false);
                        break;
                    case 2:
                        getPerformanceReceivable();
                        refreshLayout.setLoadMore(false);
                        break;
                    case 3:
                        getPerformanceWorkOrderSource();
                        refreshLayout.setLoadMore(false);
                        break;
                }
            }
        });

        // Loads all four tabs up front so that switching tabs can render from cache immediately.
        refreshAllData();
    }

    /**
     * Fires four independent requests; their responses may arrive in any order, and only the one
     * matching currentTabIndex is drawn.
     */
    private void refreshAllData(){
        getPerformanceAll();
        getPerformanceCategory();
        getPerformanceReceivable();
        getPerformanceWorkOrderSource();
    }

    /**
     * POSTING delivers the event on the thread that posted it, so the four requests start from
     * that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent (RefreshDataEvent event) {
        refreshAllData();
    }

    private void getPerformanceAll(){
        // A new map is built per request from the superclass date fields, so each call uses the
        // date range current at call time.
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTimeAfter); //开始时间
        map.put("endTime", startTimeBefore);   //结束时间
        mPresenter.getPerformanceAll(map);
    }

    private void getPerformanceCategory(){
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTimeAfter); //开始时间
        map.put("endTime", startTimeBefore);   //结束时间
        mPresenter.getPerformanceCategory(map);
    }

    private void getPerformanceReceivable(){
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTimeAfter); //开始时间
        map.put("endTime", startTimeBefore);   //结束时间
        mPresenter.getPerformanceReceivable(map);
    }

    private void getPerformanceWorkOrderSource(){
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTimeAfter); //开始时间
        map.put("endTime", startTimeBefore);   //结束时间
        mPresenter.getPerformanceWorkOrderSource(map);
    }

    /**
     * 数据准备
     */
    private void testAll(TelteNixAllBean bean){
        // A fresh list is assigned first, so even the early return below leaves the screen showing
        // an empty list instead of another tab's rows.
        beanList = new ArrayList<>();

        // Both nested objects are dereferenced below without further checks, so a missing part
        // renders nothing at all rather than a partial overview.
        if(bean == null || bean.getStoreIndex() == null || bean.getBankrollInflow() == null){
            notifyDataSetChanged();
            return;
        }

        TelteNixAllBean.StoreIndex storeIndex = bean.getStoreIndex();
        TelteNixAllBean.BankrollInflow bankrollInflow = bean.getBankrollInflow();

        // The explanation title and content are read from the presenter at build time, so the rows
        // carry whatever values it holds when this tab is drawn.
        beanList.add(new Row3FormBean().setTitleName("营业额").setTitleUnit("(元)").setTitleExplainTitle(mPresenter.news27Title).setTitleExplainContent(mPresenter.news27Content)
            .setTitleValue(PriceUtil.formatFenTrimmed(storeIndex.getTotalTurnover()))
            .setNameOne("服务费").setValueOne(PriceUtil.formatFenTrimmed(storeIndex.getServerTurnover()))
            .setNameSecond("商品").setValueSecond(PriceUtil.formatFenTrimmed(storeIndex.getItemTurnover())));
        // Pale separators split rows within a group and a deep separator closes each group: count
        // and unit price, then cost, gross profit and margin, then prepayment through debt.
        beanList.add(new SingleRowFormBean().setPaleCutLine(true).
                setKeyName("台次").setValue(storeIndex.getCardCount() + ""));
        beanList.add(new SingleRowFormBean().setDeepCutLine(true).setKeyName("客单价").
                setValue(PriceUtil.formatFenTrimmed(storeIndex.getGuestAvgPrice())));
        beanList.add(new SingleRowFormBean().setPaleCutLine(true).setKeyName("成本").
                setValue(PriceUtil.formatFenTrimmed(storeIndex.getProductionCost())));
        beanList.add(new SingleRowFormBean().setPaleCutLine(true).setKeyName("毛利").
                setValue(PriceUtil.formatFenTrimmed(storeIndex.getGrossProfit())));
        // The ratio is multiplied by 100 before formatting, so a ratio of 0.2345 is passed as
        // 23.45 and gets a percent sign appended.
        beanList.add(new SingleRowFormBean().setDeepCutLine(true).setKeyName("毛利率").
                setValue(StringUtil.formatTwoDecimals(storeIndex.getGrossProfitRatio()*100) + "%"));
        beanList.add(new SingleRowFormBean().setPaleCutLine(true).setKeyName("预收款").
                setValue(PriceUtil.formatFenTrimmed(storeIndex.getPrePayment())));
        beanList.add(new SingleRowFormBean().setPaleCutLine(true).setKeyName("返利").
                setValue(PriceUtil.formatFenTrimmed(storeIndex.getRebate())));
        beanList.add(new SingleRowFormBean().setPaleCutLine(true).setKeyName("回款").
                setValue(PriceUtil.formatFenTrimmed(storeIndex.getReturnPayment())));
        beanList.add(new SingleRowFormBean().setDeepCutLine(true).setKeyName("挂账").
                setValue(PriceUtil.formatFenTrimmed(storeIndex.getDebtPayment())));

        TabForm2RowBean inflowRow = new TabForm2RowBean().setTabName(bankrollInflow.getItemName()).setTabValue(PriceUtil.formatFenTrimmed(bankrollInflow.getItemTotalAmount()))
                .setTabIconResWebPath(bankrollInflow.getItemIcon());
        // List positions map to fixed slots: indices 0 to 2 fill the first row and 3 to 5 the
        // second. With four entries, the first row is full and only the first slot of the second
        // row is set. Entries past index 5 are ignored.
        if(bankrollInflow.getDataList() != null && bankrollInflow.getDataList().size() > 0){
            for(int i=0; i<bankrollInflow.getDataList().size(); i++){
                TelteNixAllBean.BankrollInflow.ItemDataRO ro = bankrollInflow.getDataList().get(i);
                // A null entry is skipped but its index still advances, so its slot stays empty
                // instead of shifting later entries forward.
                if(ro == null){
                    continue;
                }

                if(i==0){
                    inflowRow.setFormOneTitle(ro.getName()).setFormOneValue(ro.getValue());
                }else if(i==1){
                    inflowRow.setFormSecondTitle(ro.getName()).setFormSecondValue(ro.getValue());
                }else if(i==2){
                    inflowRow.setFormThirdTitle(ro.getName()).setFormThirdValue(ro.getValue());
                }else if(i==3){
                    inflowRow.setForm2RowOneTitle(ro.getName()).setForm2RowOneValue(ro.getValue());
                }else if(i==4){
                    inflowRow.setForm2RowSecondTitle(ro.getName()).setForm2RowSecondValue(ro.getValue());
                }else if(i==5){
                    inflowRow.setForm2RowThirdTitle(ro.getName()).setForm2RowThirdValue(ro.getValue());
                }

            }
        }
        // The inflow block is always the final row, so it carries the last-row flag even when the
        // data list is empty.
        beanList.add(inflowRow.setLast(true));

        notifyDataSetChanged();
    }

    /**
     * 类目业绩
     */
    private void testCategoryPerformance(TelteNixCategoryBean bean){
        beanList = new ArrayList<>();

        // The header rows dereference turnoverTotal and the loop iterates categoryItemList, so
        // either being null yields an empty tab.
        if(bean == null || bean.getTurnoverTotal() == null || bean.getCategoryItemList() == null){
            notifyDataSetChanged();
            return;
        }

        TurnoverTotal turnoverTotal = bean.getTurnoverTotal();
        List<TelteNixCategoryBean.CategoryItemRO> categoryItemList = bean.getCategoryItemList();

        beanList.add(new TitleBean().setValue(PriceUtil.formatFenTrimmed(turnoverTotal.getTotalTurnover())).setTitle("营业额汇总")
        .setTitleExplainTitle(mPresenter.news29Title).setTitleExplainContent(mPresenter.news29Content));
        beanList.add(new Title2InfoBean().setLineNum(2).setFormOneTitle("服务费").setFormOneValue(PriceUtil.formatFenTrimmed(turnoverTotal.getTotalServer())).
                setFormThirdTitle("商品").setFormThirdValue(PriceUtil.formatFenTrimmed(turnoverTotal.getTotalItem())));

        // With an empty category list only the two summary rows are shown and no row gets the last
        // flag.
        if(categoryItemList.size()>0){
            for(TelteNixCategoryBean.CategoryItemRO ro : categoryItemList){
                if(ro == null){
                    continue;
                }

                beanList.add(new TabForm4RowBean().setTabIconWebPath(ro.getIcon()).setTabName(ro.getCategoryName()).
                        setTabValue(PriceUtil.formatFenTrimmed(ro.getTotalAmount()))
                        .setFormFirstName("服务费").setFormFirstValue(PriceUtil.formatFenTrimmed(ro.getServerAmount()))
                        .setFormSecondName("商品").setFormSecondValue(PriceUtil.formatFenTrimmed(ro.getItemAmount()))
                        .setFormThirdName("台次").setFormThirdValue(ro.getCarCount()+"")
                        .setFormFourthName("均价").setFormFourthValue(PriceUtil.formatFenTrimmed(ro.getAvgPrice())));
            }

            // The instanceof check matters when every category entry was null: the last row is
            // then the Title2InfoBean, which is not marked.
            if(beanList.get(beanList.size()-1) instanceof TabForm4RowBean){
                ((TabForm4RowBean)beanList.get(beanList.size()-1)).setLast(true);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 预收流水
     */
    private void testReceivableInAdvance(TelteNixReceivableBean bean){
        beanList = new ArrayList<>();

        // All three totals are dereferenced unconditionally below, so any missing one blanks the
        // whole tab.
        if(bean == null || bean.getTurnoverTotal() == null || bean.getVipCardTotal() == null || bean.getTimesCardTotal() == null){
            notifyDataSetChanged();
            return;
        }

        TurnoverTotal turnoverTotal = bean.getTurnoverTotal();
        TelteNixReceivableBean.CardTotalDataRo vipCardTotal = bean.getVipCardTotal();
        TelteNixReceivableBean.CardTotalDataRo timesCardTotal = bean.getTimesCardTotal();

        beanList.add(new TitleBean().setValue(PriceUtil.formatFenTrimmed(turnoverTotal.getTotalTurnover())).setTitle("营业额汇总")
                .setTitleExplainTitle(mPresenter.news31Title).setTitleExplainContent(mPresenter.news31Content));
        beanList.add(new Form1Row3LineBean().setTagColor("#7FFFC401").setTagValue("会员卡").
                setFormOneTitle("会员卡次数").setFormOneValue(vipCardTotal.getCount() + "")
                .setFormSecondTitle("预收款").setFormSecondValue(PriceUtil.formatFenTrimmed(vipCardTotal.getAmount()))
                .setFormThirdTitle("均值").setFormThirdValue(PriceUtil.formatFenTrimmed(vipCardTotal.getAvgPrice())));
        // The card-times label comes from string resources and is reused with a suffix for the
        // count title, so changing that resource changes both labels.
        beanList.add(new Form1Row3LineBean().setTagColor("#7F6F98DE").setTagValue(getResources().getString(R.string.card_times)).
                setFormOneTitle(getResources().getString(R.string.card_times) + "次数").setFormOneValue(timesCardTotal.getCount() + "")
                .setFormSecondTitle("预收款").setFormSecondValue(PriceUtil.formatFenTrimmed(timesCardTotal.getAmount()))
                .setFormThirdTitle("均值").setFormThirdValue(PriceUtil.formatFenTrimmed(timesCardTotal.getAvgPrice())).setLast(true));

        notifyDataSetChanged();
    }

    /**
     * 工单来源
     */
    private void testWorkOrderSource(TelteNixWorkOrderSourceBean bean){
        beanList = new ArrayList<>();

        // Only the bean itself is checked; its getters are used directly for the title and both
        // source rows.
        if(bean == null){
            notifyDataSetChanged();
            return;
        }

        // The total is a count, not an amount, so it is appended as plain text instead of going
        // through the price formatter.
        beanList.add(new TitleBean().setValue(bean.getTotal()+"").setTitleUnit("(次)").setTitle("总台次")
                        .setTitleExplainTitle(mPresenter.news33Title).setTitleExplainContent(mPresenter.news33Content));
        beanList.add(new Form1Row3LineBean().setTagColor("#7FFFC401").setTagValue("线上").setLineNum(2)
                .setFormOneTitle("线上台次").setFormOneValue(bean.getOnlineTotal()+"")
                .setFormThirdTitle("占比").setFormThirdValue(StringUtil.formatTwoDecimals(bean.getOnlineProportion()*100) + "%"));
        beanList.add(new Form1Row3LineBean().setTagColor("#7F6F98DE").setTagValue("线下").setLineNum(2)
                .setFormOneTitle("线下台次").setFormOneValue(bean.getOfflineTotal()+"")
                .setFormThirdTitle("占比").setFormThirdValue(StringUtil.formatTwoDecimals(bean.getOfflineProportion()*100) + "%").setLast(true));

        notifyDataSetChanged();
    }

    @Override
    public String getViewTag() {
        // The simple class name serves as the tag the presenter and model use in requests and log
        // lines.
        return TelteNixActivity.class.getSimpleName();
    }

    @Override
    public void getPerformanceAllSuc(TelteNixAllBean allBean) {
        this.allBean = allBean;
        if(currentTabIndex == 0){
            finishRefresh();
            //刷新数据
            testAll(this.allBean);
        }
    }

    @Override
    public void getPerformanceCategorySuc(TelteNixCategoryBean categoryBean) {
        this.categoryBean = categoryBean;
        if(currentTabIndex == 1){
            finishRefresh();
            testCategoryPerformance(this.categoryBean);
        }
    }

    @Override
    public void getPerformanceReceivableSuc(TelteNixReceivableBean receivableBean) {
        this.receivableBean = receivableBean;
        if(currentTabIndex == 2){
            finishRefresh();
            testReceivableInAdvance(this.receivableBean);
        }
    }

    @Override
    public void getPerformanceWorkOrderSourceSuc(TelteNixWorkOrderSourceBean workOrderSourceBean) {
        this.workOrderSourceBean = workOrderSourceBean;
        if(currentTabIndex == 3){
            finishRefresh();
            testWorkOrderSource(this.workOrderSourceBean);
        }
    }

    @Override
    public void tabSelected(int tabIndex) {
        switch (tabIndex){
            case 0:
                testAll(allBean);
                break;
            case 1:
                testCategoryPerformance(categoryBean);
                break;
            case 2:
                testReceivableInAdvance(receivableBean);
                break;
            case 3:
                testWorkOrderSource(workOrderSourceBean);
                break;
        }
    }


    @Override
    public int layoutId() {
        return R.layout.activity_my_performance;
    }

    @Override
    public int titleId() {
        return R.string.store_performance_title_str;
    }

    @Override
    public List<String> getTabNames() {
        return tabNames;
    }

    @Override
    public List<IViewHolderBean> getData() {
        return beanList;
    }

}
