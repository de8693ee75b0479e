/*
 * Phone verification contract: the view shows a dialog for a phone number and receives separate
 * success and failure callbacks for sending a code and for checking it.
 */
package com.lordera.qichechaoren_business.store.cityactivities;

public interface IActListContract {

    interface IView {
        void showVerifyDialog(String phone);

        void setErrorState(int errorMode);

        void getVerifyCodeSuc();

        void getVerifyCodeFail();

        void verifyCodeSuc();

        void verifyCodeFail();

        String getTag();
    }

    interface IPresenter {
        void checkSafeValidate();

        void sendVerify();// 手机验证接口

        void verifyCode(String verifyCode);//校验手机验证码
    }

}
