/*
 * Fetches discount-card detail for a buy or preview flow through a MemberCardDetailActivityV2Model
 * and passes the CardDiscountDetailBean to view.loadDiscountData. loadData picks the model call
 * from typeFlag: 1 loads buy data, 2 loads watch data, and any other value sends no request.
 * initUI only asks the view to set up its discount layout.
 */
package app.vipcard.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.store.vipcard.bean.CardDiscountDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.contract.MemberCardDetailActivityV2Contract;
import com.lordera.qichechaoren_business.store.vipcard.model.MemberCardDetailActivityV2Model;

import java.util.Map;

/**
 * 车卡用户折扣卡详情
 */
public class MemberCardDiscountPresenter extends BasePresenter<MemberCardDetailActivityV2Contract.View, MemberCardDetailActivityV2Contract.Model> implements MemberCardDetailActivityV2Contract.Presenter {

    public MemberCardDiscountPresenter(MemberCardDetailActivityV2Contract.View view) {
        super(view);
        // The model is keyed by the view's tag, so the view must supply getViewTag when the
        // presenter is built.
        model = new MemberCardDetailActivityV2Model(view.getViewTag());
    }

    @Override
    public void initUI() {
        view.initDiscountUI();
    }

    @Override
    public void loadData(Map<String, String> map, int typeFlag) {
        switch (typeFlag) {
            //购买车卡折扣卡
            case 1:
                // Only onSuccess is overridden, so this presenter makes no view call when the
                // request fails.
                model.loadDiscountBuyData(map, new SimpleCallBack<CardDiscountDetailBean>(true, view.getmContext()) {
                    @Override
                    protected void onSuccess(CardDiscountDetailBean cardDiscountDetailBean) {
                        view.loadDiscountData(cardDiscountDetailBean);
                    }
                });
                break;
            //看一看车卡折扣卡
            case 2:
                // Same handling as the buy case; only the model method differs, and both results
                // reach loadDiscountData.
                model.loadDiscountWatchData(map, new SimpleCallBack<CardDiscountDetailBean>(true, view.getmContext()) {
                    @Override
                    protected void onSuccess(CardDiscountDetailBean cardDiscountDetailBean) {
                        view.loadDiscountData(cardDiscountDetailBean);
                    }
                });
                break;
            // Flags such as 0 or 3 load nothing.
            default:
                break;
        }
    }

}
