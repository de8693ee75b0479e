package com.lordera.qichechaoren_business.librarypublic.bean;

//发票订单
public class MerchantInvoiceOrderBean {
}
