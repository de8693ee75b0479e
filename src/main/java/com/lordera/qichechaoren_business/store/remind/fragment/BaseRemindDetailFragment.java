/*
 * Base for remind-detail screens: it parses a RemindDetailBean from the fragment's JSON arguments,
 * builds string parameter maps from that bean and the store id in UserSession, and hands each map
 * to a RemindDetailPresenter. Results come back through the IView callbacks, most of which are
 * empty here so subclasses can override them. getIntentData must run before any method that reads
 * mRemindDetailBean, and createPresenter must run before any request method. Remind status 0
 * decides whether content stays editable and which views stay visible, and helper methods open
 * order or car-record screens for the current remind.
 */
package com.lordera.qichechaoren_business.store.remind.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.store.carinfo.view.CarRecordActivity;
import com.lordera.qichechaoren_business.store.remind.IRemindDetailContract;
import com.lordera.qichechaoren_business.store.remind.bean.FeedbackQABean;
import com.lordera.qichechaoren_business.store.remind.bean.InsuranceCompanyBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindDetailBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindNumBean;
import com.lordera.qichechaoren_business.workorder.compositive_order.view.CompositiveOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.ConstructionOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.FullUserAndCarBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.QuickOrderDetailActivity;

import app.remind.RemindDetailPresenter;

import java.util.HashMap;
import java.util.List;

public class BaseRemindDetailFragment extends BaseFragment implements IRemindDetailContract.IView {

    /**
     * Set only by getIntentData; every request builder except updateCarInsurance reads it, and
     * isWaitProcessRemindStatus reads it too, so these fail with a NullPointerException until it
     * is filled.
     */
    public RemindDetailBean mRemindDetailBean;

    /**
     * Assigned in createPresenter; all request methods call through it.
     */
    private IRemindDetailContract.IPresenter mPresenter;

    public BaseRemindDetailFragment() {
    }

    /**
     * Only status 0 keeps the field editable; any other value, such as 1, disables it.
     */
    public void setEditTextEnable(int remindStatus, EditText et_remind_content) {
        if (remindStatus != 0) {
            et_remind_content.setEnabled(false);
        } else {
            et_remind_content.setEnabled(true);
        }
    }

    public void getIntentData() {
        // Expects the remind serialized as JSON under "DATA"; Gson returns null for a null string,
        // which would leave the bean null.
        String data = getArguments().getString("DATA");
        mRemindDetailBean = new Gson().fromJson(data, RemindDetailBean.class);
    }

    public IRemindDetailContract.IPresenter createPresenter() {
        // onCreate(this) registers this fragment as the view, so the presenter's results arrive in
        // the callbacks below.
        mPresenter = new RemindDetailPresenter(getActivity(), TAG);
        mPresenter.onCreate(this);
        return mPresenter;
    }

    public void getRemindDetail() {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("storeId", String.valueOf(UserSession.getStoreId()));
        // Every request that concerns the remind sends its id as a decimal string, e.g. id 57
        // becomes "57".
        param.put("remindId", String.valueOf(mRemindDetailBean.getId()));
        mPresenter.getRemindDetail(param);
    }

    public void updateRemindStatus() {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("storeId", String.valueOf(UserSession.getStoreId()));
        param.put("remindId", String.valueOf(mRemindDetailBean.getId()));
        param.put("dealStatus", "");
        param.put("operatorUserId", "");
        mPresenter.updateRemindStatus(param);
    }

    /**
     * Empty default; subclasses override it to render the fetched detail.
     */
    @Override
    public void getRemindDetailSuccess(RemindDetailBean RemindDetailBean) {
    }

    @Override
    public void getRemindDetailFaile() {
    }

    @Override
    public void updateRemindStatusSuccess(boolean isUpdateSuc) {
        // A false result does nothing; on success the detail is fetched again to show the new
        // status, and the list screen is told to refresh.
        if (isUpdateSuc) {
            getRemindDetail();
            sendRefreshRemindList();
        }
    }

    @Override
    public void queryFeedbackQuestionSuccess(FeedbackQABean feedbackQABean) {

    }

    @Override
    public void getRemindNumROSuccess(RemindNumBean remindNumBean) {

    }

    public void addRemind(){
        HashMap<String, String> param = new HashMap<String, String>();
        // The presenter receives a map with one entry whose key and value are both empty strings.
        param.put("", "");
        mPresenter.addRemind(param);
    }

    @Override
    public void addRemindSuccess() {

    }

    /**
     * 通知提醒列表页刷新已有列表
     */
    public void sendRefreshRemindList() {
        // The payload is an empty string; only the event code tells subscribers what to do.
        EventBusUtil.postEvent(new Event(EventCode.REFRESH_REMIND_LIST, ""));
    }

    public void jump2ConstructionOrderDetail(RemindDetailBean remindItemBean) {
        Intent intent = new Intent(getmContext(), ConstructionOrderDetailActivity.class);
        // The three order-detail jumps all pass the remind's workId along with the same
        // "key_finish" value.
        intent.putExtra("orderId", remindItemBean.getWorkId());//施工订单Id workId
        intent.putExtra("key_finish", "key_finish_return_last");
        startActivity(intent);
    }

    public void jump2CompositiveOrderDetail(RemindDetailBean remindItemBean) {
        Intent intent = new Intent(getmContext(), CompositiveOrderDetailActivity.class);
        intent.putExtra("orderId", remindItemBean.getWorkId());
        intent.putExtra("key_finish", "key_finish_return_last");
        startActivity(intent);
    }

    public void jump2QuickOrderDetail(RemindDetailBean remindItemBean) {
        Intent intent = new Intent(getmContext(), QuickOrderDetailActivity.class);
        // The quick order screen reads the work id under "KEY_WORK_ID" rather than "orderId".
        intent.putExtra("KEY_WORK_ID", remindItemBean.getWorkId());//快捷订单Id
        intent.putExtra("key_finish", "key_finish_return_last");
        startActivity(intent);
    }

    public void jump2CarRecordActivity(RemindDetailBean remindItemBean) {
        Intent intent = new Intent(getmContext(), CarRecordActivity.class);
        intent.putExtra(CarRecordActivity.PLATE_NUM, remindItemBean.getPlateNumber());//车牌号
        // The car id is narrowed to int, so the extra is stored as an int value.
        intent.putExtra(CarRecordActivity.CAR_ID, (int) remindItemBean.getCarId());//车id
        intent.putExtra(CarRecordActivity.USER_ID, remindItemBean.getUserId());//用户id
        startActivity(intent);
    }

    @Override
    public void getStoreAndAllParamByParamTypeSuccess(List<InsuranceCompanyBean> insuranceCompanyBeen) {

    }

    public void getStoreAndAllParamByParamType(){
        HashMap<String, String> param = new HashMap<String, String>();
        // The store id goes with the constant param type; the result arrives as a list in
        // getStoreAndAllParamByParamTypeSuccess.
        param.put("paramType", "104");
        param.put("storeId", String.valueOf(UserSession.getStoreId()));
        mPresenter.getStoreAndAllParamByParamType(param);
    }

    @Override
    public void updateCarInsuranceSuccess(Boolean isSuc) {

    }

    /**
     * Uses only the car id of the bean passed in, not mRemindDetailBean; safeTime and
     * underwriteCompanyId go to the request exactly as given.
     */
    public void updateCarInsurance(RemindDetailBean remindItemBean, String underwriteCompanyId, String safeTime){
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("storeId", String.valueOf(UserSession.getStoreId()));
        param.put("carId", String.valueOf(remindItemBean.getCarId()));
        param.put("safeTime", safeTime);
        param.put("underwriteCompanyId", underwriteCompanyId);
        mPresenter.updateCarInsurance(param);
    }

    public void addRemindRemark(String remark){
        HashMap<String, String> param = new HashMap<String, String>();
        // Unlike the other requests, this one is keyed by the remind id alone, with no store id.
        param.put("remindId", String.valueOf(mRemindDetailBean.getId()));
        param.put("remark", remark);
        mPresenter.addRemindRemark(param);
    }

    @Override
    public void addRemindRemarkSuccess(Boolean isSuc) {
        // Both outcomes show a toast, so the user always sees whether the remark was saved.
        if(isSuc){
            ToastUtil.showToast(getmContext(), "备注提交成功");
        }else{
            ToastUtil.showToast(getmContext(), "备注提交失败");
        }
    }

    @Override
    public void addRemindRemarkFaile() {

    }

    @Override
    public void getFullUserAndCarSuccess(FullUserAndCarBean fullUserAndCarBean) {

    }

    public void addStoreFeedback(String inputContent){
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("storeId", String.valueOf(UserSession.getStoreId()));
        param.put("remindId", String.valueOf(mRemindDetailBean.getId()));
        param.put("feedbackContent", inputContent);
        param.put("feedbackTime", "");
        // The feedback type is sent as a fixed string together with the store, remind and typed
        // content.
        param.put("feedBackType", "2");
        mPresenter.addStoreFeedback(param);
    }

    @Override
    public void addStoreFeedbackSuccess(boolean isSuccess) {

    }


    /**
     * Applies one visibility to every view passed; with no arguments nothing changes. GONE also
     * removes the views from layout, unlike INVISIBLE.
     */
    public void hideViewByRemindStatus(View ...b) {
        if (isWaitProcessRemindStatus()) {
            for (View button : b) {
                button.setVisibility(View.VISIBLE);
            }
        } else {
            for (View button : b) {
                button.setVisibility(View.GONE);
            }
        }
    }

    public boolean isWaitProcessRemindStatus() {
        // Status 0 is the only value treated as waiting to be processed; it shows the views passed
        // to hideViewByRemindStatus and enables editing.
        return mRemindDetailBean.getRemindStatus() == 0;
    }

    public void getFullUserAndCar(){
        HashMap<String, String> param = new HashMap<String, String>();
        // Both ids come from the current remind; the result is delivered to
        // getFullUserAndCarSuccess, which is empty here.
        param.put("userId", String.valueOf(mRemindDetailBean.getUserId()));
        param.put("carId", String.valueOf(mRemindDetailBean.getCarId()));
        mPresenter.getFullUserAndCar(param);
    }
}
