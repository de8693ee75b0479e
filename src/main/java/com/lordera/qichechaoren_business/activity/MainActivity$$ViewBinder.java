/*
 * Connects the views of a MainActivity layout to the activity's fields and routes their clicks to
 * its methods. bind looks up each id through the Finder, which requires the view to exist, then
 * casts it into the matching field. Each of the three tab buttons also gets a
 * DebouncingOnClickListener that calls radioChoose, while the test button only gets a listener
 * that calls gotoTestActivity. unbind clears the five view fields again so the activity stops
 * holding those views.
 */
package com.lordera.qichechaoren_business.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordera.qichechaoren_business.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is what the Finder reports if this id is missing from the source.
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = finder.castView(view, R.id.container, "field 'container'");
        view = finder.findRequiredView(source, R.id.rb_home, "field 'rb_home' and method 'radioChoose'");
        target.rb_home = finder.castView(view, R.id.rb_home, "field 'rb_home'");
        // Each tab button passes the clicked view itself, so radioChoose can branch on its id; the
        // debouncing wrapper drops rapid repeat clicks.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {

                        target.radioChoose(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rb_purchase, "field 'rb_purchase' and method 'radioChoose'");
        target.rb_purchase = finder.castView(view, R.id.rb_purchase, "field 'rb_purchase'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {

                        target.radioChoose(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rb_user, "field 'rb_user' and method 'radioChoose'");
        target.rb_user = finder.castView(view, R.id.rb_user, "field 'rb_user'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {

                        target.radioChoose(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
        target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
        // This view only gets a click handler and is stored in no field, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.gotoTestActivity, "method 'gotoTestActivity'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {

                        target.gotoTestActivity();
                    }
                });
    }

    /**
     * Clears exactly the fields assigned in bind; the click listeners stay attached to the views
     * themselves.
     */
    @Override public void unbind(T target) {
        target.container = null;
        target.rb_home = null;
        target.rb_purchase = null;
        target.rb_user = null;
        target.radio_group = null;
    }
}
