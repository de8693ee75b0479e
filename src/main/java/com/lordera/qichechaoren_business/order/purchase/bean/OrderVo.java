package com.lordera.qichechaoren_business.order.purchase.bean;

import java.io.Serializable;

/**
 * 订单信息
 */

public class OrderVo implements Serializable {}
