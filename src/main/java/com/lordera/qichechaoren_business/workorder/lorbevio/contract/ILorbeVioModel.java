/*
 * Declares the asynchronous data calls behind the order-record screens: a paged list filtered by
 * status, plate number, owner phone, order number, time range and service name, and the list of
 * record tabs. Both calls report through an ICallBackV2 wrapping a TwlResponse.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.WorkOrderRecordInfo;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderRecordTabBean;

import java.util.List;

/**
 * Stands alone and does not extend IBaseModel, unlike the other contract models in this package.
 */
public interface ILorbeVioModel {

    /**
     * 快速开单记录获取列表
     */
    void getOpenHistoryList(int status, int pageNum, int pageSize, String plateNumber, String ownerPhone, String orderNo, String startTime, String endTime, String serviceName,
                            ICallBackV2<TwlResponse<WorkOrderRecordInfo>> callBack);


    /**
     * 获取开单记录标签
     */
    void getOpenHistoryTab(ICallBackV2<TwlResponse<List<OrderRecordTabBean>>> callBack);
}
