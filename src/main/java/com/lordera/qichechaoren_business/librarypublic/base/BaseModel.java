package com.lordera.qichechaoren_business.librarypublic.base;

/**
 * Model base of the work-order screens; the same tagged request holder as BaseRequestModel.
 */
public class BaseModel extends BaseRequestModel {

    public BaseModel(String tag) {
        super(tag);
    }
}
