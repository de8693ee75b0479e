package ft;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

/**
 * Screen helpers of the older invoice photo viewer: screen size and the confirm dialog. Backed by
 * {@link UiUtils}.
 */
public class ScreenUtil2 {

    public static int getScreenWidth(Activity activity) {
        return UiUtils.getScreenWidth(activity);
    }

    public static int getScreenHeight(Activity activity) {
        return UiUtils.getScreenHeight(activity);
    }

    /**
     * Shows a dialog with the title and message; the positive button runs the listener.
     */
    public static void showConfirmDialog(Context context, String positiveText, String negativeText, String title,
                                         String message, View.OnClickListener positiveListener) {
        UiUtils.showDialog(context, positiveText, negativeText, title, message, positiveListener);
    }
}
