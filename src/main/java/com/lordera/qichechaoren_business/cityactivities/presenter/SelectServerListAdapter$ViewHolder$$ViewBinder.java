/*
 * Copies the four row views of a server list item into a SelectServerListAdapter.ViewHolder and
 * releases them again. bind looks each view up by id in source and casts it to the holder field's
 * type, and unbind sets the same four fields back to null.
 */
package com.lordera.qichechaoren_business.cityactivities.presenter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class SelectServerListAdapter$ViewHolder$$ViewBinder<T extends SelectServerListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // source, so each of these ids must exist in the row layout.
        view = finder.findRequiredView(source, R.id.iv_serverLogo, "field 'ivServerLogo'");
        target.ivServerLogo = finder.castView(view, R.id.iv_serverLogo, "field 'ivServerLogo'");
        view = finder.findRequiredView(source, R.id.tv_serverName, "field 'tvServerName'");
        target.tvServerName = finder.castView(view, R.id.tv_serverName, "field 'tvServerName'");
        view = finder.findRequiredView(source, R.id.tv_price_twl, "field 'tvPriceTwl'");
        target.tvPriceTwl = finder.castView(view, R.id.tv_price_twl, "field 'tvPriceTwl'");
        view = finder.findRequiredView(source, R.id.cb_select_server, "field 'cbSelectServer'");
        target.cbSelectServer = finder.castView(view, R.id.cb_select_server, "field 'cbSelectServer'");
    }

    @Override
    public void unbind(T target) {
        target.ivServerLogo = null;
        target.tvServerName = null;
        target.tvPriceTwl = null;
        target.cbSelectServer = null;
    }
}
