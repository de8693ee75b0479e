package com.lordera.qichechaoren_business.accountpermission.bean;

/**
 * A store type a store can apply as: the name shown and the key sent to the server.
 */
public class StoreTypeBean {
    private String keyName;
    private String name;

    public StoreTypeBean(String name, String keyName) {
        this.name = name;
        this.keyName = keyName;
    }

    public String getKeyName() {
        return keyName;
    }
}
