/*
 * Loads times-card detail for a buy or preview flow through a MemberCardDetailActivityV2Model. The
 * two flows return different shapes: buy gives one TimesCardDetailBean, preview gives a list of
 * AppUserTimesCardDetailBean. The two convert methods rebuild buy-detail items and services as
 * preview-detail beans, so the buy data can be shown in the preview form. They read only their
 * arguments and share no state with loadData.
 */
package app.vipcard.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserTimesCardDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.contract.MemberCardDetailActivityV2Contract;
import com.lordera.qichechaoren_business.store.vipcard.model.MemberCardDetailActivityV2Model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用户对应的车主的次卡详情 presenter
 */
public class MemberCardTimesPresenter extends BasePresenter<MemberCardDetailActivityV2Contract.View, MemberCardDetailActivityV2Contract.Model> implements
        MemberCardDetailActivityV2Contract.Presenter {

    public MemberCardTimesPresenter(MemberCardDetailActivityV2Contract.View view) {
        super(view);
        model = new MemberCardDetailActivityV2Model(view.getViewTag());
    }


    @Override
    public void loadData(Map<String, String> map, int typeFlag) {
        switch (typeFlag) {
            //购买一级车卡次卡详情
            case 1:
                // typeFlag 1 sends the single buy bean to loadBuyTimesData, and typeFlag 2 below
                // sends the preview list to loadWatchTimesData; other values load nothing.
                model.loadTimesBuyData(map, new SimpleCallBack<TimesCardDetailBean>(true, view.getmContext()) {
                    @Override
                    protected void onSuccess(TimesCardDetailBean timesCardDetailBean) {
                        view.loadBuyTimesData(timesCardDetailBean);
                    }
                });
                break;
            //看一看车卡次卡详情
            case 2:
                model.loadTimesWatchData(map, new SimpleCallBack<List<AppUserTimesCardDetailBean>>(true, view.getmContext()) {
                    @Override
                    protected void onSuccess(List<AppUserTimesCardDetailBean> appUserTimesCardDetailBean) {
                        view.loadWatchTimesData(appUserTimesCardDetailBean);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void initUI() {
        // Asks the view to build the times-card layout.
        view.initTimesUI();
    }


    /**
     * 将购次卡详情类型转成换成看一看次卡详情类型
     * 将TimesCardItemROBean 转成 AppUserTimesCardItemROBean
     */
    public List<AppUserTimesCardDetailBean.AppUserTimesCardItemROBean> convertItemRoList(List<TimesCardDetailBean.TimesCardItemROBean> list) {
        // Builds one new bean per input item, in input order; an empty list gives an empty result,
        // and the list must be non-null for the loop.
        List<AppUserTimesCardDetailBean.AppUserTimesCardItemROBean> result = new ArrayList<>();
        for (TimesCardDetailBean.TimesCardItemROBean timesCardItemROBean : list) {
            AppUserTimesCardDetailBean.AppUserTimesCardItemROBean itemROBean = new AppUserTimesCardDetailBean.AppUserTimesCardItemROBean();
            // leftTimes takes the initial count, so an item offering 10 uses shows 10 left in the
            // preview form.
            itemROBean.setLeftTimes(timesCardItemROBean.getInitialTimes());
            itemROBean.setGroupNames(timesCardItemROBean.getItemGroupName());
            itemROBean.setRestrictedInfo(timesCardItemROBean.getRestrictedInfo());
            // Only each fitting item's name is kept, in the order of getItemROList, which must be
            // non-null.
            List<String> itemNames = new ArrayList<>();
            for (TimesCardDetailBean.FittingItemROListBean itemRoListBean : timesCardItemROBean.getItemROList()) {
                itemNames.add(itemRoListBean.getItemName());
            }
            itemROBean.setItemNames(itemNames);
            result.add(itemROBean);
        }
        return result;
    }

    /**
     * 将购次卡详情类型转成换成看一看次卡详情类型
     * 将TimesCardDetailServiceBean 转成 AppUserTimesCardServerROSBean
     */
    public List<AppUserTimesCardDetailBean.AppUserTimesCardServerROSBean> convertServiceList(List<TimesCardDetailBean.TimesCardDetailServiceBean> list) {
        // One output bean per service, in input order; the list must be non-null.
        List<AppUserTimesCardDetailBean.AppUserTimesCardServerROSBean> result = new ArrayList<>();
        for (TimesCardDetailBean.TimesCardDetailServiceBean timesCardDetailServiceBean : list) {
            AppUserTimesCardDetailBean.AppUserTimesCardServerROSBean itemROBean = new AppUserTimesCardDetailBean.AppUserTimesCardServerROSBean();
            itemROBean.setRestrictedInfo(timesCardDetailServiceBean.getRestrictedInfo());
            // The timesType and initialTimes values are narrowed with (int) casts to fit the
            // target setters; an initial count of 5 becomes leftTimes 5.
            itemROBean.setTimesType((int) timesCardDetailServiceBean.getTimesType());
            itemROBean.setLeftTimes((int) timesCardDetailServiceBean.getInitialTimes());
            itemROBean.setStoreServerName(timesCardDetailServiceBean.getStoreServerName());
            result.add(itemROBean);
        }
        return result;
    }
}
