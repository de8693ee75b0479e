package com.lordera.qichechaoren_business.accountpermission.bean;

/**
 * A main business a store can apply for: its id and its name.
 */
public class MainBusinessBean {
    private String id;
    private String name;

    public MainBusinessBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }
}
