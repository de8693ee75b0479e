package com.lordera.qichechaoren_business.librarypublic.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the picker dialogs: inflates getLayout, hands the view to initViews, and on start
 * stretches the dialog window across the screen width.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Layout of the dialog.
     */
    protected abstract int getLayout();

    /**
     * Fills the inflated view; the dialog exists at this point.
     */
    protected abstract void initViews(View view, @Nullable Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(getLayout(), container, false);
        initViews(view, savedInstanceState);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Starts the dialog as a plain DialogFragment, leaving its window size as the layout gives it.
     */
    protected void onSuperStart() {
        super.onStart();
    }

    /**
     * Shows the dialog under its class name as the fragment tag.
     */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
