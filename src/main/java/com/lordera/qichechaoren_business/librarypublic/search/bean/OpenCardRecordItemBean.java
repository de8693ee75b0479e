package com.lordera.qichechaoren_business.librarypublic.search.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;

/**
 * A card record row of the card search list.
 */
public class OpenCardRecordItemBean extends CommonItemBean {
}
