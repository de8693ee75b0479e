/*
 * Contract for a member detail screen that loads three independent pieces of data: a member's vip
 * card with its recharge list, the user's info with cars, and the user's times cards. Each
 * presenter request has a model method of the same name, which takes the same params map plus an
 * ICallBackV2 carrying a TwlResponse. Each request also has a Suc/Fail pair on the view.
 * cancelRequest is declared alongside them for stopping pending calls.
 */
package com.lordera.qichechaoren_business.store.vipcard.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserTimesCardDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserVipCardDetailBean;

import java.util.List;
import java.util.Map;

public interface MemberCardDetailContract {
  /**
   * Each request gets exactly one success and one failure callback. The times-card success is the
   * only one that receives a List instead of a single bean.
   */
  interface View extends BaseView{

      void getVipCardAndRechargeListByUserIdSuc(AppUserVipCardDetailBean appUserVipCardDetailBean);

      void getVipCardAndRechargeListByUserIdFail();

      void getUserInfoAndCarsSuc(AppUserInfoAndCarsBean appUserInfoAndCarsBean);

      void getUserInfoAndCarsFail();

      void selectTimesCardByUserIdFail();

      void selectTimesCardByUserIdSuc(List<AppUserTimesCardDetailBean> list);
  }

  /**
   * Results stay wrapped in TwlResponse at this level. The model does not unpack them, so whatever
   * implements the callback must read the wrapper before choosing Suc or Fail.
   */
  interface Model extends IBaseModel{

      void getVipCardAndRechargeListByUserId(Map<String, String> params, ICallBackV2<TwlResponse<AppUserVipCardDetailBean>> iCallBackV2);

      void getUserInfoAndCars(Map<String, String> params, ICallBackV2<TwlResponse<AppUserInfoAndCarsBean>> iCallBackV2);

      void selectTimesCardByUserId(Map<String, String> params, ICallBackV2<TwlResponse<List<AppUserTimesCardDetailBean>>> iCallBackV2);
  }

  interface Presenter extends IBasePresent{

      void getVipCardAndRechargeListByUserId(Map<String, String> params);

      void getUserInfoAndCars(Map<String, String> params);

      void selectTimesCardByUserId(Map<String, String> params);
      /**
       * 取消所有请求
       */
      void cancelRequest();
  }
}
