/*
 * Fetches a store's default balance for a view. refreshHome checks the session's store id and
 * either requests the settle money through ModelPublic or pushes a zero balance straight to the
 * view. The response callback casts the generic response to a TwlResponse carrying
 * WithDrawApplyRuleResponse and forwards only its default balance. As a result, refreshBalance is
 * the single output for both the no-store path and the network path.
 */
package accountinfo;

import android.content.Context;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.WithDrawApplyRuleResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.contract.IGetBalanceContract;

public class BalancePresenter implements IGetBalanceContract.IPresenter{

    private IGetBalanceContract.IView  view;
    private Context context;

    public BalancePresenter(Context context,IGetBalanceContract.IView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void refreshHome() {

        // A store id of zero or below skips the request entirely: an id of 0 yields
        // refreshBalance(0L) with no network call.
        if(UserSession.getStoreId()>0) {
            getSettleMoney();
        }else{
            view.refreshBalance(0L);
        }
    }

    @Override
    public void getSettleMoney() {
        ModelPublic.getSettleMoney(view.getTag() , new SimpleCallBack(){

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<WithDrawApplyRuleResponse>)response);
            }

            public void handleResponse(TwlResponse<WithDrawApplyRuleResponse> response) {
                // Only a false checkResponse result reaches the view, and a response with null
                // info produces no refreshBalance call at all.
                if(!ResponseUtil.checkResponse(context,response)){
                    if(response.getInfo()!=null) {
                        view.refreshBalance(response.getInfo().getDefaultBalance());
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError e){
                super.onErrorResponse(e);
            }

        });
    }

    @Override
    public void cancelRequest() {

    }
}
