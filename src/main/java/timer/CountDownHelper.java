package timer;

import com.lordera.qichechaoren_business.librarypublic.utils.timer.CountDownTimerUtils;

/**
 * The count-down timer under the name the older screens use (the resend countdown of a
 * verification code): {@link CountDownTimerUtils}, with its chainable setters, listeners,
 * start() and cancel().
 */
public class CountDownHelper extends CountDownTimerUtils {
}
