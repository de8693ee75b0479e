/*
 * Declares an empty public class with no fields or methods.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.vehicledetect;

public class EventBusBean {
}
