/*
 * Holds two permission-name strings as constants in a nested holder class, one for push messages
 * and one for a push service.
 */
package com.lordera.qichechaoren_business;

public final class Permissions {
    public static final class PermissionNames {
        public static final String JPUSH_MESSAGE_PERMISSION = "com.lordera.qichechaoren_business.permission.JPUSH_MESSAGE";
        public static final String GETUI_SERVICE_PERMISSION = "getui.permission.GetuiService.com.twl.qichechaoren_business";
    }
}
