/*
 * Binds the activity list's RecyclerView, error layout and pull-to-refresh frame onto
 * ActListFragment's fields, and nulls them on unbind.
 */
package com.lordera.qichechaoren_business.cityactivities.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ActListFragment$$ViewBinder<T extends ActListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each view is required: a layout that lacks recyclerView, el_act or ptrClassicFrameLayout
        // makes bind fail, with the quoted field name in the message.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.el_act, "field 'elAct'");
        target.elAct = finder.castView(view, R.id.el_act, "field 'elAct'");
        view = finder.findRequiredView(source, R.id.ptrClassicFrameLayout, "field 'ptrClassicFrameLayout'");
        target.ptrClassicFrameLayout = finder.castView(view, R.id.ptrClassicFrameLayout, "field 'ptrClassicFrameLayout'");
    }

    @Override
    public void unbind(T target) {
        // These are cleared so the fragment holds no view after its view is destroyed.
        target.recyclerView = null;
        target.elAct = null;
        target.ptrClassicFrameLayout = null;
    }
}
