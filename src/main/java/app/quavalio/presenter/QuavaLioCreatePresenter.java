/*
 * Collects the values for a new coupon and the service items it can apply to, sends them through
 * the model, and hands the results back to the view. The view stores the entered amount, minimum
 * spend and count through the setters, and createCoupon then merges them with session data and the
 * view's begin and end times into one parameter map. The two service lookups share one model call
 * and differ only in which list receives the online items. Both lists live as long as the
 * presenter, and each reply pushes both lists to the view together.
 */
package app.quavalio.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.SubProductListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioShareBean;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.ServiceBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.widget.listpicker.ListPickerBean;
import com.lordera.qichechaoren_business.store.quavalio.IBCouponCreateContract;
import com.lordera.qichechaoren_business.store.quavalio.model.QuavaLioCreateModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuavaLioCreatePresenter implements IBCouponCreateContract.IBCouponCreatePresenter {

    private Context context;
    private IBCouponCreateContract.IBCouponCreateView view;
    private IBCouponCreateContract.IBCouponCreateModel model;
    /**
     * Raw text as entered, held until createCoupon passes it through PriceUtil.formatStringYuan
     * for the request.
     */
    private String moneyStr;
    private String minMoneyStr;
    private String amountStr;
    private ServiceBean checkedService;

    /**
     * These lists are filled across calls and never cleared here, so running the same lookup twice
     * appends its items a second time.
     */
    private List<SubProductListBean.ProductProdRoListBean> carWashList = new ArrayList<>();
    private List<SubProductListBean.ProductProdRoListBean> beautyList = new ArrayList<>();

    public QuavaLioCreatePresenter(Context context, IBCouponCreateContract.IBCouponCreateView view) {
        this.context = context;
        this.view = view;
        model = new QuavaLioCreateModel(this.view.getTag());

    }
    @Override
    public String getMinMoneyStr() {
        return minMoneyStr;
    }
    @Override
    public void setMinMoneyStr(String minMoneyStr) {
        this.minMoneyStr = minMoneyStr;
    }
    @Override
    public String getAmountStr() {
        return amountStr;
    }
    @Override
    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }
    @Override
    public String getMoneyStr() {
        return moneyStr;
    }

    @Override
    public ArrayList<ListPickerBean> getCastChannel(ArrayList<ListPickerBean> listPickerBeans) {

        if (listPickerBeans == null) {
            listPickerBeans = new ArrayList<>();
            ListPickerBean listPickerBeanPlatform = new ListPickerBean();
            listPickerBeanPlatform.setName("示例平台");
            listPickerBeanPlatform.setId(1);
            listPickerBeanPlatform.setChecked(true);
            ListPickerBean listPickerBeanWeChat= new ListPickerBean();
            listPickerBeanWeChat.setName("小程序");
            listPickerBeanWeChat.setId(2);
            listPickerBeanWeChat.setChecked(true);
            listPickerBeans.add(listPickerBeanPlatform);
            listPickerBeans.add(listPickerBeanWeChat);
        }

        return listPickerBeans;
    }

    @Override
    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    @Override
    public ServiceBean getCheckedService() {
        return checkedService;
    }


    @Override
    public void createCoupon(Map<String, String> params) {

        if (params == null) {
            params = new HashMap<>();
        }
        params.put("createPerson", UserSession.getUserName());
        params.put("beginTime", view.getBeginTime());
        params.put("endTime", view.getEndTime());
        params.put("storeId", UserSession.getStoreId()+"");

        // couponPrice is left out when no amount was entered, while couponNum and enableAmount
        // below are always put, even if their strings were never set.
        if (!TextUtils.isEmpty(moneyStr)) {
            params.put("couponPrice", PriceUtil.formatStringYuan(moneyStr));
        }
        ServiceBean checkedService = getCheckedService();
        if (checkedService != null) {
            if (checkedService.getId() != null) {
                params.put("serviceItemId", checkedService.getId());
            }
        }
        params.put("couponNum", getAmountStr());
        params.put("enableAmount", PriceUtil.formatStringYuan(getMinMoneyStr()));
        // A null response, or one flagged by ResponseUtil.checkResponseCode, is dropped without
        // reaching the view. A network error reaches the view as null, so the view sees null only
        // on transport failure.
        model.createCoupon(params, new SimpleCallBack<TwlResponse<QuavaLioShareBean>>() {

            @Override
            public void onResponse(TwlResponse<QuavaLioShareBean> response) {
                if (response == null) {//response判空
                    return;
                }
                if(ResponseUtil.checkResponseCode(context, response.getCode(), response.getMsg())){//错误码判断
                    return;
                }
                view.createCoupon(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.createCoupon(null);
            }

        });
    }


    @Override
    public void getCarWashServiceInfo(Map<String, String> params) {
        // onErrorResponse is empty, so a failed lookup leaves the view with whatever lists it
        // already had.
        model.getServiceInfo(params, new ICallBackV2<TwlResponse<SubProductListBean>>() {

            @Override
            public void onResponse(TwlResponse<SubProductListBean> response) {
                if (response == null) {//response判空
                    return;
                }
                if(ResponseUtil.checkResponseCode(context, response.getCode(), response.getMsg())){//错误码判断
                    return;
                }
                addCarWashServices(response);
            }

            @Override
            public void onErrorResponse(Exception e) {
            }

        });

    }

    @Override
    public void getBeautyServiceInfo(Map<String, String> params) {
        model.getServiceInfo(params, new ICallBackV2<TwlResponse<SubProductListBean>>() {

            @Override
            public void onResponse(TwlResponse<SubProductListBean> response) {
                if (response == null) {//response判空
                    return;
                }
                if(ResponseUtil.checkResponseCode(context, response.getCode(), response.getMsg())){//错误码判断
                    return;
                }
                addBeautyServices(response);

            }

            @Override
            public void onErrorResponse(Exception e) {
            }

        });

    }

    /**
     * Only non-null items whose isOnline is the string "1" are kept, and a missing info or item
     * list returns before the view is called. Both lists go to setService on each reply, so the
     * view always gets the combined state whichever lookup answers first; a car wash reply also
     * resends the beauty items gathered so far.
     */
    public void addCarWashServices(TwlResponse<SubProductListBean> response) {
        if (response.getInfo() == null || response.getInfo().getProductProdRoList() == null) {
            return;
        }
        for (SubProductListBean.ProductProdRoListBean carWash : response.getInfo().getProductProdRoList()) {
            if (carWash == null) {
                continue;
            }
            if ("1".equals(carWash.getIsOnline())) {
                carWashList.add(carWash);
            }
        }
        view.setService(carWashList, beautyList);
    }

    public void addBeautyServices(TwlResponse<SubProductListBean> response) {
        if (response.getInfo() == null || response.getInfo().getProductProdRoList() == null) {
            return;
        }
        for (SubProductListBean.ProductProdRoListBean beauty : response.getInfo().getProductProdRoList()) {
            if (beauty == null) {
                continue;
            }
            if ("1".equals(beauty.getIsOnline())) {
                beautyList.add(beauty);
            }
        }
        view.setService(carWashList, beautyList);
    }
}
