package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.response.info.LanroRexPriceBean;

//优惠券试算
public class OrderPriceResponse extends TwlResponse<LanroRexPriceBean> {


}
