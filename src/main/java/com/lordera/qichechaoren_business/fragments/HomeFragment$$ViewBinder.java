/*
 * Connects HomeFragment to its inflated layout: bind looks up each view by id, stores nine of them
 * in the fragment's fields and attaches listeners that forward clicks, long clicks and focus
 * changes to the fragment's handler methods, while unbind clears those nine fields again. bind has
 * to run on a view tree that already holds every id, because findRequiredView throws when one is
 * missing, with the quoted description naming the field or method that needed it.
 * HomeFragment.onCreateView calls ButterKnife.bind right after inflating, which reaches this
 * class. Listeners stay on the views after unbind; only the fragment's references to the views are
 * dropped.
 */
package com.lordera.qichechaoren_business.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

/**
 * The bound T lets the same binder fill the fields of HomeFragment or any subclass, since every
 * access goes through target.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each field is assigned from it, and each listener
        // attached to it, before the next findRequiredView overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name'");
        target.tv_store_name = finder.castView(view, R.id.tv_store_name, "field 'tv_store_name'");
        // iv_msg and ll_scanhistory both call itemClick with the clicked view, and itemClick tells
        // them apart by v.getId(), so the view must be passed through unchanged.
        view = finder.findRequiredView(source, R.id.iv_msg, "field 'iv_msg' and method 'itemClick'");
        target.iv_msg = finder.castView(view, R.id.iv_msg, "field 'iv_msg'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.itemClick(v);
            }
        });
        // et_ccode gets two listeners: a click calls editClickChange, and any focus change, gained
        // or lost, calls editFocusChange. hasFocus is dropped here, so editFocusChange rereads
        // et_ccode.isFocused() itself to learn the direction.
        view = finder.findRequiredView(source, R.id.et_ccode, "field 'et_ccode', method 'editClickChange', and method 'editFocusChange'");
        target.et_ccode = finder.castView(view, R.id.et_ccode, "field 'et_ccode'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.editClickChange();
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.editFocusChange();
            }
        });
        // A short tap on iv_ccode runs ccodeBack and a long press runs ccodeClean.
        view = finder.findRequiredView(source, R.id.iv_ccode, "field 'iv_ccode', method 'ccodeBack', and method 'ccodeClean'");
        target.iv_ccode = finder.castView(view, R.id.iv_ccode, "field 'iv_ccode'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.ccodeBack();
            }
        });
        // The boolean from ccodeClean goes back to Android; true marks the long press as handled,
        // so the tap listener above does not also fire when the finger lifts.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.ccodeClean();
            }
        });
        view = finder.findRequiredView(source, R.id.rv_items, "field 'rv_items'");
        target.rv_items = finder.castView(view, R.id.rv_items, "field 'rv_items'");
        view = finder.findRequiredView(source, R.id.bt_change_environment, "field 'bt_change_environment'");
        target.bt_change_environment = finder.castView(view, R.id.bt_change_environment, "field 'bt_change_environment'");
        view = finder.findRequiredView(source, R.id.ll_num, "field 'll_num'");
        target.ll_num = finder.castView(view, R.id.ll_num, "field 'll_num'");
        // The layout id rl_parent fills the field mParent; the names differ, so a rename of either
        // must be carried into both the id and the field lines.
        view = finder.findRequiredView(source, R.id.rl_parent, "field 'mParent'");
        target.mParent = finder.castView(view, R.id.rl_parent, "field 'mParent'");
        view = finder.findRequiredView(source, R.id.tv_store_status, "field 'tv_store_status'");
        target.tv_store_status = finder.castView(view, R.id.tv_store_status, "field 'tv_store_status'");
        ((View) finder.findRequiredView(source, R.id.iv_app_ad, "method 'adClick'")).setOnClickListener(new View.OnClickListener() {
            // From iv_app_ad onward, views are looked up only to attach a listener; no field keeps
            // them, which is why unbind lists nothing for them.
            @Override
            public void onClick(View v) {
                target.adClick();
            }
        });
        ((View) finder.findRequiredView(source, R.id.ll_scan, "method 'll_scan'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.ll_scan();
            }
        });
        ((View) finder.findRequiredView(source, R.id.ll_scanhistory, "method 'itemClick'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.itemClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.one, "method 'numClick'")).setOnClickListener(new View.OnClickListener() {
            // The twelve keypad views, ten digits plus enter and iv_numhide, all share numClick,
            // which picks the action from v.getId().
            @Override
            public void onClick(View v) {
                target.numClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.two, "method 'numClick'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.numClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.three, "method 'numClick'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.numClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.four, "method 'numClick'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.numClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.five, "method 'numClick'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.numClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.six, "method 'numClick'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.numClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.seven, "method 'numClick'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.numClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.eight, "method 'numClick'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.numClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.nine, "method 'numClick'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.numClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.zero, "method 'numClick'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.numClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.enter, "method 'numClick'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.numClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_numhide, "method 'numClick'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.numClick(v);
            }
        });
    }

    /**
     * Nulls exactly the nine fields that bind assigned, so the fragment stops referencing views;
     * handlers that use these fields need a new bind before they run again.
     */
    @Override
    public void unbind(T target) {
        target.tv_store_name = null;
        target.iv_msg = null;
        target.et_ccode = null;
        target.iv_ccode = null;
        target.rv_items = null;
        target.bt_change_environment = null;
        target.ll_num = null;
        target.mParent = null;
        target.tv_store_status = null;
    }
}
