// Stand-in for the Umeng auto-update SDK (com.umeng.update, discontinued, not served by any registry): only
// the members this app calls;
// the button chosen in the update dialog.
package com.umeng.update;

/**
 * Button the user chose in the update dialog.
 */
public interface UmengDialogButtonListener {
    void onClick(int status);
}
