package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal that the login state changed; the main screen reloads the business info.
 */
public class LoginStateEvent {
}
