/*
 * Fetches store-card detail for a buy or preview flow through a MemberCardDetailActivityV2Model
 * and passes the CardDiscountDetailBean to view.loadStoreData. typeFlag 1 calls loadStoreBuyData,
 * 2 calls loadStoreWatchData, and other values send no request. initUI asks the view to build its
 * store layout.
 */
package app.vipcard.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.store.vipcard.bean.CardDiscountDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.contract.MemberCardDetailActivityV2Contract;
import com.lordera.qichechaoren_business.store.vipcard.model.MemberCardDetailActivityV2Model;

import java.util.Map;

public class MemberCardStorePresenter extends BasePresenter<MemberCardDetailActivityV2Contract.View, MemberCardDetailActivityV2Contract.Model> implements MemberCardDetailActivityV2Contract.Presenter {

    public MemberCardStorePresenter(MemberCardDetailActivityV2Contract.View view) {
        super(view);
        // Keyed by the view's tag, like the other card presenters built on this model.
        model = new MemberCardDetailActivityV2Model(view.getViewTag());
    }

    @Override
    public void loadData(Map<String, String> map, int typeFlag) {
        switch (typeFlag) {
            //购买
            case 1:
                // Only onSuccess is overridden, so a failed request produces no view call from
                // this presenter.
                model.loadStoreBuyData(map, new SimpleCallBack<CardDiscountDetailBean>(true, view.getmContext()) {
                    @Override
                    protected void onSuccess(CardDiscountDetailBean cardDiscountDetailBean) {
                        view.loadStoreData(cardDiscountDetailBean);
                    }
                });
                break;
            //看一看
            case 2:
                model.loadStoreWatchData(map, new SimpleCallBack<CardDiscountDetailBean>(true, view.getmContext()) {
                    @Override
                    protected void onSuccess(CardDiscountDetailBean cardDiscountDetailBean) {
                        view.loadStoreData(cardDiscountDetailBean);
                    }
                });
                break;
            // Unlisted flags, e.g. 0, fall through without a request.
            default:
                break;
        }
    }

    @Override
    public void initUI() {
        view.initStoretUI();
    }
}
