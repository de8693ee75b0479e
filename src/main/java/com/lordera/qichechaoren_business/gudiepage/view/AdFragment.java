package com.lordera.qichechaoren_business.gudiepage.view;

/**
 * Start-up ad shown by the old main screen over its content (arguments KEY_AD_IMG_URL and
 * KEY_AD_IMG_CLICK_URL): the same screen as {@link AdDialogFragment}, under the name the main
 * screen uses. Tapping the picture opens the ad page; dismiss closes it.
 */
public class AdFragment extends AdDialogFragment {
}
