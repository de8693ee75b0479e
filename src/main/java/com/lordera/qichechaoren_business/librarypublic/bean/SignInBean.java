/*
 * Holds a single string, signupButton, through one getter and setter.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

public class SignInBean {
	private String signupButton;

	public String getSignupButton() {
		return signupButton;
	}

	public void setSignupButton(String signupButton) {
		this.signupButton = signupButton;
	}
}
