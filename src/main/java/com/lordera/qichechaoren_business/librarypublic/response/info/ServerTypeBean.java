/*
 * Pairs a name with an int tfl code, with plain accessors and no checks or logic.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

public class ServerTypeBean {

    private String name;
    private int   tfl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTfl() {
        return tfl;
    }

    public void setTfl(int tfl) {
        this.tfl = tfl;
    }
}
