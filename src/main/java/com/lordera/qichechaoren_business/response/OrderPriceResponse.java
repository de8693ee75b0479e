package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.response.info.LanroRexPriceBean;

/**
 * The concrete subclass keeps LanroRexPriceBean visible to reflection, which an erased generic
 * type would not.
 */
public class OrderPriceResponse extends TwlResponse<LanroRexPriceBean> {
}
