/*
 * Fetches the store's withdrawal rules and settled-flow totals and submits a withdrawal request,
 * handing each result to the contract view. init must run first because it creates the model that
 * every request goes through, built from the same view tag. settleMoneyQuery issues two separate
 * requests, each reported to its own view method.
 */
package app.drawings.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.ConfirmResponse;
import com.lordera.qichechaoren_business.librarypublic.response.WithDrawApplyRuleResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.store.drawings.bean.SumSettleFlowResponse;
import com.lordera.qichechaoren_business.store.drawings.contract.SettleMoneyContract;
import com.lordera.qichechaoren_business.store.drawings.model.SettleMoneyModel;

import java.util.HashMap;
import java.util.Map;

public class SettleMoneyPresenter extends ActivityPresenter<SettleMoneyContract.View> implements SettleMoneyContract.Presenter {

    /**
     * Created in init and null until then, so calling any request method before init would throw a
     * NullPointerException.
     */
    private SettleMoneyModel settleMoneyModel;

    @Override
    public void init(Activity aty, String vTag) {
        super.init(aty, vTag);
        settleMoneyModel = new SettleMoneyModel(vTag);
    }


    @Override
    public void settleMoneyQuery() {
        settleMoneyModel.settleMoneyQuery(new SimpleCallBack<WithDrawApplyRuleResponse>() {

            @Override
            protected void onSuccess(WithDrawApplyRuleResponse response) {
                view.getWithDrawApplyRule(response);
            }

            // The view also receives null whenever the callback hides its loading state, so
            // getWithDrawApplyRule must accept a null argument as well as the real response.
            @Override
            public void hideLoading() {
                super.hideLoading();
                view.getWithDrawApplyRule(null);
            }
        });


        // Uses the store id from the current user session, so the totals follow whichever store is
        // signed in.
        settleMoneyModel.sumSettleFlow(UserSession.getStoreId(), new SimpleCallBack<SumSettleFlowResponse>() {
            @Override
            protected void onSuccess(SumSettleFlowResponse response) {
                view.getSumSettleFlow(response);
            }

            @Override
            public void hideLoading() {
                super.hideLoading();
                view.getSumSettleFlow(null);
            }
        });
    }


    @Override
    public void asksettleMoney(long drawApplyAmount) {
        Map<String, String> params = new HashMap<>();
        // The long amount is sent as its decimal string, e.g. 1500 becomes "1500"; no unit
        // conversion happens here.
        params.put("amount", String.valueOf(drawApplyAmount));
        params.put("bizChannel", "101");
        settleMoneyModel.asksettleMoney(params, new SimpleCallBack<ConfirmResponse.ConfirmBean>() {
            @Override
            protected void onSuccess(ConfirmResponse.ConfirmBean response) {
                view.asksettleMoneySuccessed();
            }
        });
    }

}
