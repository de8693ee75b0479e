package com.lordera.qichechaoren_business.librarypublic.args.act;

import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;

/**
 * Route arguments for editing a promotion in ActCreateActivity (route query Action=edit): the
 * promotion as listed, whose type and values prefill the form.
 */
public class ActCreateArags {

    private ActListBean data;

    public ActCreateArags(ActListBean data) {
        this.data = data;
    }

    public ActListBean getData() {
        return data;
    }
}
