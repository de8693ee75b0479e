/*
 * Subclass of UserFragment that wires up its views. It registers itself as a view-change listener
 * during onCreate and inflates a default layout when the parent builds none. Once the view exists,
 * it looks up the two text views, the list and the action view by id, then calls afterViews. A
 * notifier owned by this instance carries the event from onViewCreated to onViewChanged, and
 * rootView backs every id lookup.
 */
package com.lordera.qichechaoren_business.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserFragment_
        extends UserFragment
        implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration below lands on it. The previous
        // notifier is restored after super.onCreate so other fragments are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups made in those
        // windows give null fields.
        return ((rootView == null)?null:rootView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(0x7f040039, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Released so that lookups stop reaching the destroyed view hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        primaryText = ((TextView) hasViews.findViewById(0x7f0d0138));
        listView = ((ListView) hasViews.findViewById(0x7f0d0147));
        secondaryText = ((TextView) hasViews.findViewById(0x7f0d00c8));
        View actionView = hasViews.findViewById(0x7f0d0145);
        // The action view may be absent from the layout, in which case no click handler is set.
        if (actionView!= null) {
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onActionClick();
                }
            });
        }
        // Runs last, so afterViews can rely on the view fields already being assigned.
        afterViews();
    }

}
