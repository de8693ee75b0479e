/*
 * Shows one insurance reminder (car, owner, last visit, current insurer and policy date) and lets
 * staff choose this year's insurer and expiry date and submit them. onCreateView fills the views
 * from mRemindDetailBean, and getRemindDetailSuccess fills them again when a fresh detail arrives.
 * For a reminder with status 0 the insurer list is requested, and its arrival builds a bottom
 * popup whose row taps write the insurer name into tv_company. Confirming resolves that name to an
 * id and, after a dialog, runs a chain of server calls: remark if one was typed, then the
 * insurance update, then the reminder status. Each call is started from the previous call's
 * success callback.
 */
package com.lordera.qichechaoren_business.store.remind.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.linearlayout.KeyValueLinearLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.adapter.CompanyAdapter;
import com.lordera.qichechaoren_business.store.remind.bean.InsuranceCompanyBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindDetailBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RemindBaoXianFragment extends BaseRemindDetailFragment {

    private RelativeLayout rl_main;
    private TextView tv_button;
    private ScrollView scroll_view;
    private TextView tv_remide_status;//提醒状态
    private RelativeLayout rl_car_info;
    private KeyValueLinearLayout car_plate; //车牌
    private KeyValueLinearLayout car_categroy; //车品牌
    private KeyValueLinearLayout user_name; //车主
    private KeyValueLinearLayout user_phone;//手机号
    private KeyValueLinearLayout time_to_shop;//上次门店时间
    private KeyValueLinearLayout company_name; //保险公司
    private KeyValueLinearLayout company_time; //保险时间
    private RelativeLayout rl_company;//今年保险公司
    private TextView tv_company;//选择公司
    private RelativeLayout rl_upkeep_time;//保险到期时间
    private TextView tv_upkeep_time;
    private EditText et_remark;//备注
    private PopupWindow mPopupWindow;//保险公司
    /**
     * Index into companyList. secondConfirm overwrites it from the shown name before it is read,
     * so a popup tap alone never decides what gets submitted.
     */
    private int companyPostion = 0; //保险公司的位置
    /**
     * Stays null until getStoreAndAllParamByParamTypeSuccess runs, which only happens for status-0
     * reminders. Both creatCompanyPop and secondConfirm stop with a toast while it is null or
     * empty.
     */
    private List<InsuranceCompanyBean> companyList; //所有公司列表
    /**
     * Built in fillData from the record's safe time through DateUtils2.addDate(…,1,0,0). It
     * supplies both the default expiry text and the picker's starting date.
     */
    private Date safeDateAfterOneYear;
    private LinearLayout ll_company_total;//全部保险简介
    private LinearLayout ll_remark;
    private View mView;
    /**
     * Created once on the first confirm and then reused, with only its message changed on later
     * confirms.
     */
    private AlertDialogBuilder mAlertDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Order matters here. initView and fillData both read mRemindDetailBean without a null
        // check, so getIntentData must have set it first, and the views must be found before
        // fillData writes to them.
        mView = inflater.inflate(R.layout.fragment_remind_bao_xian, container, false);
        getIntentData();
        createPresenter();
        initView();
        fillData();
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The status check below uses the bean loaded from the intent, not the refreshed detail
        // requested here.
        getRemindDetail();
        if (null != mRemindDetailBean && mRemindDetailBean.getRemindStatus()==0){
            getStoreAndAllParamByParamType(); //获取保险公司列表
        }

    }

    private void initView() {

        rl_main = (RelativeLayout) mView.findViewById(R.id.rl_main);
        tv_button = (TextView) mView.findViewById(R.id.tv_button);
        scroll_view = (ScrollView) mView.findViewById(R.id.scroll_view);
        tv_remide_status = (TextView) mView.findViewById(R.id.tv_remide_status);
        rl_car_info = (RelativeLayout)mView.findViewById(R.id.rl_car_info);
        car_plate = (KeyValueLinearLayout) mView.findViewById(R.id.car_plate);
        car_categroy = (KeyValueLinearLayout) mView.findViewById(R.id.car_categroy);
        user_name = (KeyValueLinearLayout) mView.findViewById(R.id.user_name);
        user_phone= (KeyValueLinearLayout) mView.findViewById(R.id.user_phone);
        time_to_shop= (KeyValueLinearLayout) mView.findViewById(R.id.time_to_shop);
        company_name = (KeyValueLinearLayout)mView. findViewById(R.id.company_name);
        company_time= (KeyValueLinearLayout) mView.findViewById(R.id.company_time);
        ll_company_total = (LinearLayout) mView.findViewById(R.id.ll_company_total);
        rl_company = (RelativeLayout)mView.findViewById(R.id.rl_company);
        tv_company = (TextView)mView.findViewById(R.id.tv_company);
        rl_upkeep_time = (RelativeLayout) mView.findViewById(R.id.rl_upkeep_time);
        tv_upkeep_time= (TextView) mView.findViewById(R.id.tv_upkeep_time);
        ll_remark = (LinearLayout) mView.findViewById(R.id.ll_remark);
        et_remark = (EditText) mView.findViewById(R.id.et_remark);
        // This runs before fillData. fillData applies the same rule again once the detail is
        // refreshed.
        setEditTextEnable(mRemindDetailBean.getRemindStatus(), et_remark);

        tv_company.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The confirm button is enabled and coloured blue only while tv_company holds
                // non-blank text. Because fillData sets that text from the record's insurer, a
                // record with no insurer starts with the button grey and disabled.
                if (StringUtil.isNullOrBlank(tv_company.getText().toString().trim())) {
                    tv_button.setBackgroundColor(getResources().getColor(R.color.gray_b4b4b4));
                    tv_button.setEnabled(false);
                } else {
                    tv_button.setBackgroundColor(getResources().getColor(R.color.main_blue));
                    tv_button.setEnabled(true);
                }
            }
        });
        //查看车主的车辆记录
        rl_car_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mRemindDetailBean ){
                    jump2CarRecordActivity(mRemindDetailBean);
                }

            }
        });

        //确定按钮
        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This re-checks the same rule as the watcher, so a blank insurer only ever
                // produces a toast.
                if (StringUtil.isNullOrBlank(tv_company.getText().toString().trim())) {
                    ToastUtil.showToast(getmContext(), "请先选择保险公司");
                } else {
                    secondConfirm();
                }
            }
        });

        //选择保险公司
        rl_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindow();
            }
        });

        //保险到期时间
        rl_upkeep_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime();
            }
        });
    }

    /**
     * 二次确认框
     * */
    String safeTime;
    /**
     * These are fields rather than locals because the reused dialog's listener reads them at click
     * time, so every confirm submits the values captured just before it.
     */
    String companyId;
    private void secondConfirm() {
        safeTime = tv_upkeep_time.getText().toString().trim();
        // The company submitted is the one shown: the record's own until a row in the popup is tapped.
        if (null == companyList || companyList.size() == 0) {
            ToastUtil.showToast(getmContext(), "暂时无法获取保险公司");
            return;
        }
        // The name shown is matched against the list. When two entries share a name, the last
        // match wins, because the loop does not stop at the first.
        int shownPostion = -1;
        for (int i = 0; i < companyList.size(); i++) {
            if (companyList.get(i).getParamName().equals(tv_company.getText().toString().trim())) {
                shownPostion = i;
            }
        }
        // No match means the displayed name (for example, the record's own insurer) is not in the
        // fetched list, so there is no id to submit.
        if (shownPostion < 0) {
            ToastUtil.showToast(getmContext(), "请先选择保险公司");
            return;
        }
        companyPostion = shownPostion;
        String companyName = companyList.get(companyPostion).getParamName();
        companyId = String.valueOf(companyList.get(companyPostion).getId());

        // The listeners are attached only when the dialog is built. They do not capture
        // companyName; they read only the fields set above.
        if (null == mAlertDialog){
            mAlertDialog = new AlertDialogBuilder(getmContext()).create();
            mAlertDialog.setTitle("请确认修改内容");
            mAlertDialog.setPositiveButton("确认变更", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //增加备注
                    if (! StringUtil.isNullOrBlank(et_remark.getEditableText().toString().trim())){
                        addRemindRemark(et_remark.getEditableText().toString().trim());
                    }else {
                        updateCarInsurance(mRemindDetailBean, companyId, safeTime); //没有添加备注直接更新车保险信息
                    }
                }
            });

            mAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            mAlertDialog.setCanceledOnTouchOutside(false);
        }
        // For example, choosing a company named A with expiry 2025-03-01 shows "承保公司变更为:A" on one
        // line and "保险到期变更为:2025-03-01" on the next.
        mAlertDialog.setMessage("承保公司变更为:" + companyName + "\n保险到期变更为:" + safeTime);
        mAlertDialog.setMessageGravity(Gravity.CENTER_VERTICAL);
        mAlertDialog.show();
    }

    @Override
    public void updateCarInsuranceSuccess(Boolean aBoolean) {
        super.updateCarInsuranceSuccess(aBoolean);
        // On success the chain moves on to update the reminder status. On failure it ends with
        // only a toast, and nothing is retried.
        if (aBoolean){
            ToastUtil.showToast(getmContext(), "提交保险信息成功");
            updateRemindStatus();
        }else {
            ToastUtil.showToast(getmContext(), "提交保险信息失败");
        }
    }

    @Override
    public void addRemindRemarkSuccess(Boolean aBoolean) {
        // A failed remark stops the chain, so the insurance data is not sent without its remark.
        super.addRemindRemarkSuccess(aBoolean);
        if (aBoolean){
            et_remark.clearFocus();
            updateCarInsurance(mRemindDetailBean, companyId, safeTime);
        }else {
            ToastUtil.showToast(getmContext(), "提交备注信息失败");
        }
    }

    @Override
    public void addRemindRemarkFaile() {
        ToastUtil.showToast(getmContext(), "提交备注信息失败");
    }

    //选择保险到期时间
    private void selectTime() {
        // The picked date replaces the expiry text as yyyy-MM-dd. A null date leaves the current
        // text unchanged.
        TimePickerView timePickerView = new TimePickerView.Builder(getmContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (null != date ){
                    tv_upkeep_time.setText(DateUtils2.formatDate(date, "yyyy-MM-dd"));
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
             //设置默认选中时间
          if (null != safeDateAfterOneYear){
              Calendar calendar = Calendar.getInstance();
              calendar.setTime(safeDateAfterOneYear);
              timePickerView.setDate(calendar);
          }else {
              timePickerView.setDate(Calendar.getInstance());
          }
         timePickerView.show();
    }

    //创建公司对话框
    private void creatCompanyPop() {
        // Without companies no popup is built, so showPopwindow later does nothing when the
        // insurer row is tapped.
        if (null == companyList || companyList.size() == 0){
            ToastUtil.showToast(getmContext(), "暂时无法获取保险公司");
            return;
        }
          View view = LayoutInflater.from(getmContext()).inflate(R.layout.pop_insurance_company, null, false);
           ListView listview = (ListView) view.findViewById(R.id.listview);
        TextView tv_button = (TextView) view.findViewById(R.id.tv_button);
        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopwindow();
            }
        });

          CompanyAdapter adapter = new CompanyAdapter(getmContext(),companyList);
           listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 // The tap updates only the index and the displayed name. Nothing is sent until
                 // confirm.
                 companyPostion = position;
                tv_company.setText(companyList.get(position).getParamName());
                dismissPopwindow();
            }
        });

           // The popup takes two thirds of the display height. Multiplying before dividing keeps
           // integer precision, so a 1920-pixel display gives 3840 / 3 = 1280.
           int height = (((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight())*2/3;
          // Each call replaces the previous popup, so a fresh insurer list always gets a fresh
          // popup.
          mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,height, true);
        // Setting a transparent background together with outside-touchable lets a tap outside the
        // popup close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setAnimationStyle(com.lordera.qichechaoren_business.librarypublic.R.style.PopupAnimation);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // The window dim has to be undone on every kind of dismissal, including outside taps that
        // skip dismissPopwindow.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowBackgroundAlpha(1.0f);
            }
        });
    }

    //弹起公司
    private void showPopwindow() {
        // The whole activity window is dimmed to 0.6 while the popup shows, and the dismiss
        // listener restores it.
        if (null != mPopupWindow ){
            mPopupWindow.showAtLocation(rl_main, Gravity.BOTTOM, 0, 0);
            setWindowBackgroundAlpha(0.6f);
        }
    }

    //消失公司
    private void dismissPopwindow() {
        // This is only reached from inside the popup, so mPopupWindow is set by then.
        mPopupWindow.dismiss();
        setWindowBackgroundAlpha(1.0f);
    }

    private void setWindowBackgroundAlpha(float alpha) {
        // The alpha is applied to the host activity's window attributes, which assumes the
        // fragment's context is an Activity.
        Window window =(  (Activity)getContext()).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    @Override
    public void getRemindDetailSuccess(RemindDetailBean remindDetailBean) {
        super.getRemindDetailSuccess(remindDetailBean);
        // The fresh detail replaces the intent bean, so later submits and status checks use the
        // refreshed record.
        this.mRemindDetailBean = remindDetailBean;
        fillData();
    }

    private void fillData() {
        tv_remide_status.setText(mRemindDetailBean.getRemindStatusName());
        car_plate.getTv_value().setText(mRemindDetailBean.getPlateNumber());
        car_categroy.getTv_value().setText(mRemindDetailBean.getCarName());
        user_name.getTv_value().setText(mRemindDetailBean.getUserName());
        user_phone.getTv_value().setText(mRemindDetailBean.getUserPhone());
        time_to_shop.getTv_value().setText(mRemindDetailBean.getLastWorkTime());
        company_name.getTv_value().setText(mRemindDetailBean.getUnderwriteCompany());
        String safeTime = DateUtils2.formatDateString(mRemindDetailBean.getSafeTime(), "yyyy-MM-dd");
        company_time.getTv_value().setText(safeTime);
        // The confirm button and insurer section are shown or hidden by the base class according
        // to reminder status.
        hideViewByRemindStatus(tv_button,ll_company_total);
        setEditTextEnable(mRemindDetailBean.getRemindStatus(),et_remark);
        // Setting this text fires the watcher, so the button's enabled state follows the record's
        // insurer.
        tv_company.setText(mRemindDetailBean.getUnderwriteCompany());
        safeDateAfterOneYear = DateUtils2.addDate(mRemindDetailBean.getSafeTime(),1,0,0);
        String safeTimeAfterOneyear = DateUtils2.formatDate(safeDateAfterOneYear, "yyyy-MM-dd") ;
        tv_upkeep_time.setText(safeTimeAfterOneyear);
        // The remark box appears when the reminder is still editable (status 0) or when a saved
        // remark exists to show. Otherwise it is hidden.
        if (mRemindDetailBean.getRemindStatus()==0 || !StringUtil.isNullOrBlank(mRemindDetailBean.getRemark())){
            et_remark.setText(mRemindDetailBean.getRemark());
            ll_remark.setVisibility(View.VISIBLE);

        }else {
            ll_remark.setVisibility(View.GONE);
        }
        // Scrolling back to the top makes each refill, including the one after a refreshed detail,
        // start from the header.
        scollTop();
    }

    private void scollTop() {
        scroll_view.smoothScrollTo(0,0);
    }

    @Override
    public void getStoreAndAllParamByParamTypeSuccess(List<InsuranceCompanyBean> insuranceCompanyBeanList) {
        // This replaces any earlier list. The popup rebuilt from it starts unattached until the
        // insurer row is tapped.
        companyList = insuranceCompanyBeanList;
        creatCompanyPop();
    }

}
