/*
 * Reports whether the signed-in user's stored cooperation type is either of two trial values, read
 * from SpUtil storage.
 */
package app.cooperation;

import android.text.TextUtils;

import app.config.AppConstants;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;

public class CooperationChecker {

    /**
     * 判断是否是试用合作模式
     *
     * @return 是否是试用合作模式
     */
    public static boolean isExperienceCooperation() {
        // The key is "KEY_COOPERATION_TYPE" plus the int stored under "userId", so each user id
        // has its own entry: user 5 reads KEY_COOPERATION_TYPE5.
        if (TextUtils.equals("EXPERIENCE", SpUtil.getString("KEY_COOPERATION_TYPE" + SpUtil.getInt("userId")))
                || TextUtils.equals(AppConstants.LEAGUE_CHAR_SEQ, SpUtil.getString("KEY_COOPERATION_TYPE" + SpUtil.getInt("userId")))) {
            return true;
        } else {
            return false;
        }
    }
}
