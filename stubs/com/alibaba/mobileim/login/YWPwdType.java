// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// the password kinds of a login.
package com.alibaba.mobileim.login;

/**
 * How the password of a login is to be read; {@link #pwd} is a plain password.
 */
public enum YWPwdType {
    pwd
}
