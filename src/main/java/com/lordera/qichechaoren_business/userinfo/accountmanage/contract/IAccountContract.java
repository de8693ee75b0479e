/*
 * Declares the presenter, view and model interfaces for three features: role management, the
 * account list, and the store account list, whose result is also a list of AccountManageBean. Each
 * presenter call other than cancelRequest takes a string map of request parameters. It matches a
 * model method that takes the same map plus a callback carrying a TwlResponse. For each such
 * operation the view declares a Suc method that receives the payload and Fail and Error methods
 * with no arguments, so a presenter reports every result through one of the three.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.userinfo.accountmanage.bean.AppRoleBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface IAccountContract {
    interface IJobManagePresent extends IBasePresent {
        void getRoles(Map<String, String> params);

        void addRole(Map<String, String> params);

        void updateRole(Map<String, String> params);

        void deleteRole(Map<String, String> params);

        /**
         * cancelRequest has no model counterpart; no model interface in this contract declares a
         * cancel method.
         */
        void cancelRequest();
    }

    interface IJobManageView extends BaseView {
        void getRolesSuc(List<AppRoleBean> response);

        void getRolesFail();

        void getRolesError();

        /**
         * The three write operations report a Boolean, matching the TwlResponse<Boolean> that
         * addRole, updateRole and deleteRole receive in the model.
         */
        void addRoleSuc(Boolean response);

        void addRoleFail();

        void addRoleError();

        void updateRoleSuc(Boolean response);

        void updateRoleFail();

        void updateRoleError();

        void deleteRoleSuc(Boolean response);

        void deleteRoleFail();

        void deleteRoleError();
    }

    interface IJobManageModel extends IBaseModel {
        void getRoles(Map<String, String> params, ICallBackV2<TwlResponse<List<AppRoleBean>>> callBack);

        void addRole(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> callBack);

        void updateRole(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> callBack);

        void deleteRole(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> callBack);
    }


    interface IPresent extends IBasePresent {
        void loadAccountData(Map<String, String> params);

        /**
         * Takes a HashMap rather than a Map, like the model's deleteAccount, so a caller holding
         * only a Map has to copy it into a HashMap first.
         */
        void deleteAccount(HashMap<String, String> params);

        void batchAccountDatas(Map<String, String> params);

        void cancelRequest();
    }

    interface IAccountManageView extends BaseView {
        //加载数据
        void loadAccountDataSuc(List<AccountManageBean> response);

        void submitDatas(List<AccountManageBean> list);

        void loadAccountDataFail();

        void loadAccountDataError();

        //加载更多数据
        void loadMoreAccountDataSuc(List<AccountManageBean> response);

        void loadMoreAccountDataFail();

        void loadMoreAccountDataError();

        //删除账号
        void deleteAccountSuc(Boolean response);

        void deleteAccountFail();

        void deleteAccountError();

        //提交修改数据
        void batchAccountDatasSuc(Integer response);

        void batchAccountDatasFail();

        void batchAccountDatasError();
    }

    interface IAccountManageModel extends IBaseModel {
        void loadAccountData(Map<String, String> params, ICallBackV2<TwlResponse<List<AccountManageBean>>> callBack);

        void deleteAccount(HashMap<String, String> params, ICallBackV2<TwlResponse<Boolean>> callBack);

        /**
         * Takes an ICallBack instead of ICallBackV2, unlike the other two methods of this
         * interface.
         */
        void batchAccountDatas(Map<String, String> params, ICallBack<TwlResponse<Integer>> callBack);
    }

    interface IStoreAccountPresent extends IBasePresent {
        void loadStoreList(Map<String, String> params);
    }

    interface IStoreAccountView extends BaseView {
        void loadStoreListSuc(List<AccountManageBean> beanList);

        void loadStoreListFail();

        void loadStoreListError();
    }

    /**
     * Unlike the other model interfaces in this contract, this one does not extend IBaseModel.
     */
    interface IStoreAccountModel {
        void loadStoreList(Map<String, String> map, ICallBack<TwlResponse<List<AccountManageBean>>> callBack);
    }
}
