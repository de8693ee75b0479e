/*
 * Model for the HuaBei home screen; it declares no requests of its own and only passes its tag to
 * BaseRequestModel.
 */
package com.lordera.qichechaoren_business.store.wallet.model;

import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.store.wallet.IHuaBeiHomeContract;

public class HuaBeiHomeModel extends BaseRequestModel implements IHuaBeiHomeContract.IModel {
    public HuaBeiHomeModel(String tag) {
        super(tag);
    }
}
