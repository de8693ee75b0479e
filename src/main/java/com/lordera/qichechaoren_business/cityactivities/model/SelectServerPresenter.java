package com.lordera.qichechaoren_business.cityactivities.model;

import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.CityServerBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.cityactivities.model.ActModelImpl;

import java.util.List;

/**
 * Loads the service kinds a city activity can be created for (the older SelectServerActivity);
 * the request goes through the live {@link ActModelImpl} under the tag given here, so the screen
 * can cancel it by that tag.
 */
public class SelectServerPresenter {

    private final ActModelImpl model;

    public SelectServerPresenter(String tag) {
        model = new ActModelImpl(tag);
    }

    public void getServers(ICallBack<TwlResponse<List<CityServerBean>>> callBack) {
        model.getCityServerList(callBack);
    }
}
