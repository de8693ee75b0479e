package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * The signed-in user's session under the name most screens use; the state is
 * {@link UserSession}'s.
 */
public class LoginSession extends UserSession {
}
