package app.request;

public class FittingRequest {
    /**
     * 价格请求类型
     */
    public static final String PRICE_TYPE = "REQUEST_TYPE_PRICE";
    /**
     *  适配车型请求类型
     */
    public static final String ADAPTER_VEHICLE_TYPE = "REQUEST_TYPE_ADAPTER_VEHICLE";
    /**
     *  关于配件请求类型
     */
    public static final String ABOUT_FITTINGS_TYPE = "REQUEST_TYPE_ABOUT_FITTINGS";

    private String name;

    private int code = -1;

    /**
     * Starts false until setChecked is called.
     */
    private boolean checked;

    public FittingRequest(String name, int code){
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Returns this so creation and checking fit in one expression, e.g. new FittingRequest(name,
     * code).setChecked(true).
     */
    public FittingRequest setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    /**
     * The kind of request (PRICE_TYPE, ADAPTER_VEHICLE_TYPE or ABOUT_FITTINGS_TYPE); the name
     * given to the constructor.
     */
    public String getRequestType() {
        return name;
    }

    /**
     * Position of the fittings row the request is for; the code given to the constructor, -1 for
     * none.
     */
    public int getPosition() {
        return code;
    }

    /**
     * True when a price request only shows the price and leaves the row's selection alone; set
     * with setChecked(true) by the "view quote" tip.
     */
    public boolean isPriceQueryOnly() {
        return checked;
    }
}
