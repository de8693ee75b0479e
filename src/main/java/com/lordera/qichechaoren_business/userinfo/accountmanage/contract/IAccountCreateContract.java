/*
 * Declares the presenter, view and model interfaces for creating and updating an employee account,
 * with phone verification steps in the presenter. The model carries only the two saving calls,
 * submitAccountInfo and updateEmployee, each taking a string map and returning a
 * TwlResponse<Boolean>. The verification and safe-validate steps in the presenter have no model
 * method in this contract.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.Map;

public interface IAccountCreateContract {
    interface IPresent extends IBasePresent {
        void submitAccountInfo(Map<String, String> params);

        void verifyCode(String phone, String verifyCode);

        void sendVerify(String phoneNum);

        void checkSafeValidate();

        void cancelRequest();

        void submit();

        void updateEmployee(Map<String, String> params);
    }

    /**
     * The view's success callbacks take no arguments, so this interface has no parameter for the
     * Boolean carried in the model's response.
     */
    interface IView extends BaseView {
        void updateEmployeeSuc();

        void submitAccountSuc();

        void submitAccountError();

        void verifyCodeSuc();

        void verifyCodeError();

        void getVerifyCodeError();

        void getVerifyCodeSuc();

        void checkSafeValidateError();

        void directSubmit();

        void addEmployee();

        void updateEmployee();

        void showValifyDialog();
    }

    interface IModel extends IBaseModel {
        void submitAccountInfo(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> callBack);

        void updateEmployee(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> callBack);
    }
}
