/*
 * Sends the addSku and queryBrandList requests through a NewFittingsModel built from the tag, and
 * routes each reply to one of three view methods. A transport exception goes to the Error method,
 * and a true result from ResponseUtil.checkResponseCode goes to the Fail method. Any other reply
 * goes to the Suc method with its info unchanged.
 */
package app.workorder.service;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.BrandCategory;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.INewFittingsContract;
import com.lordera.qichechaoren_business.workorder.construction_order.model.NewFittingsModel;

import java.util.List;
import java.util.Map;

public class NewFittingsPresenter extends ActivityPresenter<INewFittingsContract.IView> implements INewFittingsContract.IPresenter {
    private INewFittingsContract.IModel model;

    public NewFittingsPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new NewFittingsModel(tag);
    }

    @Override
    public void addSku(Map<String, Object> map) {
        model.addSku(map, new ICallBackV2() {
            @Override
            public void onErrorResponse(Exception e) {
                view.addSkuError();
            }

            @Override
            public void onResponse(BaseResponse response) {
                final TwlResponse<Long> res = (TwlResponse<Long>) response;
                // checkResponseCode is given the activity, code and message; a true result means
                // failure and stops here.
                if (ResponseUtil.checkResponseCode(activity, res.getCode(), res.getMsg())) {
                    view.addSkuFail();
                    return;
                }
                // The Long from info is passed on without a null check, so addSkuSuc must handle
                // null.
                view.addSkuSuc(res.getInfo());


            }
        });
    }

    @Override
    public void queryBrandList(Map<String, Object> map) {
        model.queryBrandList(map, new ICallBackV2() {
            @Override
            public void onErrorResponse(Exception e) {
                view.queryBrandListError();
            }

            @Override
            public void onResponse(BaseResponse response) {
                // Unchecked cast: at runtime only the TwlResponse type is checked, so a wrong
                // element type shows up only when the view reads the list.
                final TwlResponse<List<BrandCategory>> res = (TwlResponse<List<BrandCategory>>) response;
                if (ResponseUtil.checkResponseCode(activity, res.getCode(), res.getMsg())) {
                    view.queryBrandListFail();
                    return;
                }
                   view.queryBrandListSuc(res.getInfo());

            }
        });
    }
}
