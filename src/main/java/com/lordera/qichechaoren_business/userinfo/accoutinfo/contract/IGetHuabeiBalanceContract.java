/*
 * Declares the model, view and presenter roles for two requests: getHuabeiBalance and
 * getOverdueSettlementCycleForHB. The presenter and model methods take the same parameter maps,
 * and the model answers later through ICallBackV2 with a TwlResponse wrapping a HuabeiBalanceBean
 * or a Long. The view receives the balance bean for the first request, and either the Long or a
 * failure call for the second.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.bean.HuabeiBalanceBean;

import java.util.Map;

/*==============================================================================
文件名: IGetHuabeiBalanceContract.java 
功能描述: 获取花呗账户余额契约类
============================================================================*/
public class IGetHuabeiBalanceContract {
	// 数据交换类
	public interface IModel extends IBaseModel {
		void getHuabeiBalance(Map<String, String> paramMap, ICallBackV2<TwlResponse<HuabeiBalanceBean>> iCallBack);
        /**
         * The payload is a boxed Long, which the view's success method receives as a Long too.
         */
        void getOverdueSettlementCycleForHB(Map<String, String> paramMap, ICallBackV2<TwlResponse<Long>> iCallBack);

	}

	public interface IView extends BaseView {

		void refreshHuabeiBalance( HuabeiBalanceBean huabeiBalanceBean );
		/**
		 * Takes no argument, so the cause of a failure never reaches the view through this call.
		 */
		void getOverdueSettlementCycleForHBFaild();
        void getOverdueSettlementCycleForHBSuccess(Long data);


	}

	public interface IPresenter extends IBasePresent {

		void getHuabeiBalance(Map<String, String> paramMap);
        void getOverdueSettlementCycleForHB(Map<String, String> paramMap);
	}

}
