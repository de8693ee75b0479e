package com.lordera.qichechaoren_business.cityactivities.view.holder;

import android.view.View;

import com.evvatro.routelibrary.Router;
import com.lordera.qichechaoren_business.librarypublic.args.act.ActCreateArags;
import com.lordera.qichechaoren_business.librarypublic.base.UrlRoute;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActCreateActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * A row's edit button: opens the activity form on this row's activity, to change it.
 */
class ActEditClickListener implements View.OnClickListener {
    private final JoinActItemHolder holder;
    private final ActListBean bean;

    ActEditClickListener(JoinActItemHolder holder, ActListBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        Map<String, String> transData = new HashMap<>();
        transData.put("Action", "edit");
        Router.route(new UrlRoute(holder.context, ActCreateActivity.class, new ActCreateArags(bean), transData));
    }
}
