/*
 * Holds a single signup button string, stored and returned unchanged by its accessors.
 */
package com.lordera.qichechaoren_business.bean;

public class SignInBean {

    private String signupButton;

    public void setSignupButton(String signupButton) {
        this.signupButton = signupButton;
    }

    public String getSignupButton() {
        return signupButton;
    }
}
