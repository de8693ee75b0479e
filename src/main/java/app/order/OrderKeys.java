/*
 * Constant keys used by orders for the address id and logistics, plus two logistics mode values.
 */
package app.order;

/**
 * Desc:订单中用到的标识符
 */

public class OrderKeys {

    //地址id的key
    public static final String ADDRESS_ID_KEY = "ORDER_KEY_ADDRESS_ID";
    public static final String LOGISTICS_KEY = "ORDER_KEY_LOGISTICS";

    public static final int LOGISTICS_MODE_1 = 1;
    public static final int LOGISTICS_MODE_2 = 2;
}
