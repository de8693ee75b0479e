package com.lordera.qichechaoren_business.store.performance.bean;

/**
 * A single key and value row with two flags for a pale and a deep cut line. The setters chain.
 */
public class SingleRowFormBean implements IViewHolderBean{

    private String keyName;

    private String value;

    /**
     * Both flags default to false and are independent, so a row may set both, either or neither.
     */
    private boolean paleCutLine;

    private boolean deepCutLine;

    public String getKeyName() {
        return keyName;
    }

    public SingleRowFormBean setKeyName(String keyName) {
        this.keyName = keyName;
        return this;
    }

    public String getValue() {
        return value;
    }

    public SingleRowFormBean setValue(String value) {
        this.value = value;
        return this;
    }

    public boolean isPaleCutLine() {
        return paleCutLine;
    }

    /**
     * Chainable. Does not change deepCutLine.
     */
    public SingleRowFormBean setPaleCutLine(boolean paleCutLine) {
        this.paleCutLine = paleCutLine;
        return this;
    }

    public boolean isDeepCutLine() {
        return deepCutLine;
    }

    /**
     * Chainable. Does not change paleCutLine.
     */
    public SingleRowFormBean setDeepCutLine(boolean deepCutLine) {
        this.deepCutLine = deepCutLine;
        return this;
    }
}
