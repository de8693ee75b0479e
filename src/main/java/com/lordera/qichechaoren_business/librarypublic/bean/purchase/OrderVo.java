/*
 * A Serializable type with no fields or methods of its own.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.purchase;

import java.io.Serializable;

public class OrderVo implements Serializable {
}
