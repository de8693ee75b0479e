/*
 * Shows and dismisses one loading dialog, held in a static field so that any caller can dismiss
 * the one shown last. Showing first removes any fragment already registered under the tag and
 * dismisses the current dialog, then shows a new one in a separate transaction. Contexts that are
 * not a FragmentActivity are ignored. Every change uses the state-loss-tolerant variants, so it
 * can run after the activity has saved its state.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.widget.AnimLoadingDialog;

/**
 * Dialog 工具类
 */

public class LoadingDialogUtils {

    /**
     * Static, so it outlives a single activity; both dismissLoading and the next show clear it.
     */
    private static AnimLoadingDialog loadingDialog;
    private static final String dialogTag = "LoadingDialog";

    private LoadingDialogUtils() {
    }

    public static void showLoading(Context context) {
        showLoadingWithTag(context, dialogTag);
    }

    public static void showLoadingCancelable(Context context, boolean cancellable) {
        showLoadingDialog(context, dialogTag, cancellable);
    }

    public static void showLoadingDialog(Context context, String tag, boolean cancellable) {
        if (context != null && context instanceof FragmentActivity && ((FragmentActivity) context).getSupportFragmentManager() != null) {
            FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            Fragment previous = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(tag);
            if (previous != null) {
                ft.remove(previous);
            }
            // The removal is committed in its own transaction before the new dialog's transaction
            // is started.
            ft.commitAllowingStateLoss();
            if ((loadingDialog != null) && loadingDialog.getShowsDialog()) {
                loadingDialog.dismissAllowingStateLoss();
                loadingDialog = null;
            }
        loadingDialog = new AnimLoadingDialog(0f,ContextCompat.getDrawable(context,R.color.transparent),cancellable);
            AnimLoadingDialog dialog = loadingDialog;
            FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            // Chooses between showing the dialog directly and showing it through VdsAgent,
            // depending on whether it is a DialogFragment; both paths use the new transaction and
            // the same tag.
            if (!(dialog instanceof DialogFragment)) {
                dialog.show(transaction, tag);
            } else {
                VdsAgent.showDialogFragment(dialog, transaction, tag);
            }
        }
    }

    public static void showLoadingWithTag(Context context, String tag) {
        showLoadingDialog(context, tag, true);
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }
}
