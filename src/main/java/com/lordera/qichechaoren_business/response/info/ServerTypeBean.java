/*
 * Plain holder for a name and an int tfl, the same pair CommentGoodType carries but without a
 * child list.
 */
package com.lordera.qichechaoren_business.response.info;

public class ServerTypeBean {

    private String name;
    private int tfl;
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
