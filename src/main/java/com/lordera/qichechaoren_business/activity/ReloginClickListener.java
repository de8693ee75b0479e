/*
 * On click, ends the current login and replaces the main screen with the login screen; flag state
 * and session are cleared before the login screen starts, so it opens with no user.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Intent;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.utils.FlagStateUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.LoginActivity;

/**
 * Leaves the session and opens the login screen, from which Back leaves the app.
 */
class ReloginClickListener implements View.OnClickListener {
    private final MainActivity activity;

    ReloginClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FlagStateUtils.clearCurrentInfo();
        UserSession.clearSession();
        Intent login = new Intent(activity, LoginActivity.class);
        // LoginActivity reads this extra; 1 selects the Back behaviour described above.
        login.putExtra("LOGIN_BACK_TYPE", 1);
        activity.startActivity(login);
        // Finishing MainActivity keeps it from staying under the login screen.
        activity.finish();
    }
}
