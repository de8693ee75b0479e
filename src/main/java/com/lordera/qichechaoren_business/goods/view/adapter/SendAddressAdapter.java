package com.lordera.qichechaoren_business.goods.view.adapter;

/**
 * Slot for the address list adapter of SendAddressPopupWindow. The window builds its address rows
 * itself (notifyDataSetChanged there), so it only declares a field of this type and calls nothing
 * on it.
 */
public class SendAddressAdapter {
}
