package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * The signed-in account's session under the name AccountUtil; the state is
 * {@link UserSession}'s.
 */
public class AccountUtil extends UserSession {
}
