/*
 * Holds a reply whose info is a List of CommentGoodType entries; getInfo returns the stored list
 * itself, or null until set.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.response.info.CommentGoodType;

import java.util.List;

public class CommentGoodTypeListResponse extends BaseResponse {

    private List<CommentGoodType> info;

    public List<CommentGoodType> getInfo() {
        return this.info;
    }

    public void setInfo(List<CommentGoodType> info) {
        this.info = info;
    }
}
