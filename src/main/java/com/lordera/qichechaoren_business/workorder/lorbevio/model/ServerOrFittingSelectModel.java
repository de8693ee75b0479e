/*
 * Declares a model for the server-or-fitting selection contract that makes no requests of its own;
 * it only passes its tag to BaseRequestModel.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ServerOrFittingSelectContract;

public class ServerOrFittingSelectModel extends BaseRequestModel implements
    ServerOrFittingSelectContract.Model {

    public ServerOrFittingSelectModel(String tag) {
        super(tag);
    }

}
