/*
 * Shows one follow-up reminder's details and its customer and store feedback records, and lets the
 * store add a new feedback entry through a bottom popup. On creation the views are bound and
 * filled at once from mRemindDetailBean, and getRemindDetail is then requested;
 * getRemindDetailSuccess stores the returned bean and fillData rebinds the fields and both record
 * lists. The popup is built once in initView and reused: submit trims and checks the text before
 * calling addStoreFeedback, and addStoreFeedbackSuccess clears the saved draft, closes the popup
 * and requests the detail again. While the popup is open the host window is dimmed to 0.6 alpha,
 * and it is set back to 1 when the popup closes.
 */
package com.lordera.qichechaoren_business.store.remind.fragment;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.linearlayout.KeyValueLinearLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.LinearLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.adapter.RemindCustomerFeedBackAdapter;
import com.lordera.qichechaoren_business.store.remind.adapter.RemindStoreFeedBackAdapter;
import com.lordera.qichechaoren_business.store.remind.bean.CustomeFeedBackBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindDetailBean;
import com.lordera.qichechaoren_business.store.remind.bean.StoreFeedBackBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 回访反馈
 */

public class RemindFeedBackFragment extends BaseRemindDetailFragment{

    private RelativeLayout rl_main;
    private View view_feng_ge_xian;
    private TextView tv_button;
    private TextView tv_add_feed_back;
    /**
     * Root of the inflated layout; every lookup in initView runs against it, so it must be set
     * before initView is called.
     */
    private View mView;
    private ScrollView scroll_view;
    private TextView tv_remide_status;
    private RelativeLayout rl_car_info;
    private KeyValueLinearLayout work_num;
    private KeyValueLinearLayout server_advisor;
    private KeyValueLinearLayout server_technician;
    private KeyValueLinearLayout server_project;
    private KeyValueLinearLayout server_item;
    private KeyValueLinearLayout car_plate;
    private KeyValueLinearLayout car_categroy;
    private KeyValueLinearLayout user_name;
    private KeyValueLinearLayout user_phone;
    private KeyValueLinearLayout time_to_shop;
    private LinearLayout ll_customer_feed_back_record;
    private RecyclerView rv_customer_feed_back_record;
    private LinearLayout ll_store_feed_back_record;
    private RecyclerView rv_store_feed_back_record;
    /**
     * Created on the first fillData call and kept, so later refreshes only hand over a new list
     * instead of setting a new adapter.
     */
    private RemindCustomerFeedBackAdapter mRemindCustomerFeedBackAdapter;
    private RemindStoreFeedBackAdapter mRemindStoreFeedBackAdapter;
    /**
     * Built once by createFeedBackPop and reused for every opening; btn_cancel, btn_submit and
     * et_content come from the same inflated pop_feed_back layout.
     */
    private PopupWindow mPopupWindow;
    private TextView btn_cancel;
    private TextView btn_submit;
    private EditText et_content;
    /**
     * Last submitted trimmed text, restored into et_content when the popup reopens; cleared after
     * a successful submit and in onDestroy.
     */
    private String feedBackContent="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_remind_feed_back, container, false);
        getIntentData();
        createPresenter();
        initView();
        // fillData reads mRemindDetailBean with no null check, so a bean must already be present
        // here, before the request in onActivityCreated returns.
        fillData();
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The detail request is sent only once the Activity exists; its result comes back through
        // getRemindDetailSuccess, which refills the views bound in onCreateView.
        super.onActivityCreated(savedInstanceState);
        //请求明细
        getRemindDetail();
    }

    private void initView() {
        rl_main = mView.findViewById(R.id.rl_main);
        tv_button = mView.findViewById(R.id.tv_button);
        view_feng_ge_xian = mView.findViewById(R.id.view_feng_ge_xian);
        tv_add_feed_back = mView.findViewById(R.id.tv_add_feed_back);
        scroll_view = mView.findViewById(R.id.scroll_view);
        tv_remide_status = mView.findViewById(R.id.tv_remide_status);
        rl_car_info = mView.findViewById(R.id.rl_car_info);
        work_num = mView.findViewById(R.id.work_num);
        server_advisor = mView.findViewById(R.id.server_advisor);
        server_technician = mView.findViewById(R.id.server_technician);
        server_project = mView.findViewById(R.id.server_project);
        server_item = mView.findViewById(R.id.server_item);
        car_plate = mView.findViewById(R.id.car_plate);
        car_categroy = mView.findViewById(R.id.car_categroy);
        user_name = mView.findViewById(R.id.user_name);
        user_phone = mView.findViewById(R.id.user_phone);
        time_to_shop = mView.findViewById(R.id.time_to_shop);
        ll_customer_feed_back_record = mView.findViewById(R.id.ll_customer_feed_back_record);
        rv_customer_feed_back_record = mView.findViewById(R.id.rv_customer_feed_back_record);
        ll_store_feed_back_record = mView.findViewById(R.id.ll_store_feed_back_record);
        rv_store_feed_back_record = mView.findViewById(R.id.rv_store_feed_back_record);
        // Both record lists use this layout manager and sit inside scroll_view, which is scrolled
        // to the top just after.
        rv_customer_feed_back_record.setLayoutManager(new LinearLayoutManagerUnScrollable(getmContext()));
        rv_store_feed_back_record.setLayoutManager(new LinearLayoutManagerUnScrollable(getmContext()));
        //scroll滚动到顶部
        scollTop();
        //创建反馈弹出
        createFeedBackPop();

        rl_car_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the car record needs a loaded bean, so taps are ignored while
                // mRemindDetailBean is null.
                if (mRemindDetailBean!=null)
                    jump2CarRecordActivity(mRemindDetailBean);

            }
        });
        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateRemindStatus();
            }
        });
        tv_add_feed_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //展示弹窗
                showPopwindow();
            }
        });



    }

    private void createFeedBackPop() {

        // The popup content is inflated once with no parent; the PopupWindow created below becomes
        // its host.
        View popView = LayoutInflater.from(getmContext()).inflate(R.layout.pop_feed_back, null, false);
        //initPopView
        btn_cancel = popView.findViewById(R.id.btn_cancel);
        btn_submit = popView.findViewById(R.id.btn_submit);
        et_content = popView.findViewById(R.id.et_content);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup; the typed text is not saved to feedBackContent, so
                // the next showPopwindow replaces it with the last submitted draft or clears it.
                dismissPopwindow();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is kept in feedBackContent so that showPopwindow can put it
                // back if the popup is opened again. Text over the length limit shows a toast and
                // is not passed to addStoreFeedback.
                feedBackContent = et_content.getText().toString().trim();
                // Input that is empty after trimming, such as a line of spaces, is refused here
                // before any length check.
                if (StringUtil.isNullOrBlank(feedBackContent)){
                    shortToast("回访内容不能为空");
                }else if (feedBackContent.length()>100){
                    // Text of more than 100 characters always makes this call show the length
                    // toast; a 101-character entry, for example, stops here.
                    judgeFeedBackConentLength(feedBackContent);
                }else {
                    addStoreFeedback(feedBackContent);
                }

            }
        });

        et_content.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Runs on every edit, so while the text stays over 100 characters each keystroke,
                // deletions included, shows the toast again; at 101 characters deleting one leaves
                // 100 and stops it.
                judgeFeedBackConentLength(s.toString());
            }
        });

        //创建popupwindow
        mPopupWindow = new PopupWindow(popView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With a background drawable set and outside touch enabled, a tap outside the popup
        // dismisses it and fires the listener below.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setAnimationStyle(com.lordera.qichechaoren_business.librarypublic.R.style.PopupAnimation);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every close path, including outside taps and back presses that bypass
                // dismissPopwindow, so the dimmed window is restored.
                setWindowBackgroundAlpha(1f);

            }
        });

    }

    private void judgeFeedBackConentLength(String feedBackContent) {
        // Only a length strictly over 100 triggers the toast; exactly 100 characters passes,
        // matching the check in the submit listener.
        if (feedBackContent.length()>100){
            shortToast("输入文字请控制在100内");
        }
    }

    private void shortToast(String msg){
        ToastUtil.showToast(getmContext(),msg);

    }

    private void showPopwindow() {

        if(mPopupWindow!=null){

            // Shown in rl_main's window, at the bottom with no offset; the width fills the screen
            // and the height wraps the content as set in createFeedBackPop.
            mPopupWindow.showAtLocation(rl_main,Gravity.BOTTOM,0,0);
            //设置弹窗外的背景
            setWindowBackgroundAlpha(0.6f);
            // A saved draft is restored with the cursor placed after its last character; otherwise
            // any text left over from a cancelled edit is cleared.
            if (!StringUtil.isNullOrBlank(feedBackContent)){
                et_content.setText(feedBackContent);
                et_content.setSelection(et_content.length());
            }else {

                et_content.setText("");
            }

        }
    }

    /**
     * 显示软键盘
     * @param activity
     * @param editText
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);//设置输入框可聚集
        editText.setFocusableInTouchMode(true);//设置触摸聚焦
        editText.requestFocus();//请求焦点
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);//设置软键盘的模式：显示软键盘
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        feedBackContent = "";
    }

    private void dismissPopwindow() {
        // Setting alpha here and again in the dismiss listener leaves the window at full opacity
        // either way.
        mPopupWindow.dismiss();
        setWindowBackgroundAlpha(1f);
    }

    /**
     * 设置窗口透明度
     *
     * @param alpha 0.0-1.0
     */
    private void setWindowBackgroundAlpha(float alpha) {
        // getContext() is cast to Activity, so this needs the fragment attached to an Activity;
        // the popup sits in its own window and is not dimmed along with this one.
        Window window = ((Activity) getContext()).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;

        window.setAttributes(layoutParams);
    }

    private void scollTop() {
        // Called in initView before data arrives, so the page starts at its top.
        scroll_view.smoothScrollTo(0,0);
    }

    @Override
    public void getRemindDetailSuccess(RemindDetailBean mRemindDetailBean) {
        super.getRemindDetailSuccess(mRemindDetailBean);
        // The parameter shadows the field of the same name, so this. is needed for fillData to
        // read the new bean.
        this.mRemindDetailBean = mRemindDetailBean;
        fillData();

    }

    private void fillData() {
        work_num.getTv_value().setText(mRemindDetailBean.getStoreOrderNo());
        server_advisor.getTv_value().setText(mRemindDetailBean.getAdviserName());
        server_technician.getTv_value().setText(list2String(mRemindDetailBean.getWorkNames()));
        server_project.getTv_value().setText(list2String(mRemindDetailBean.getServerNames()));
        server_item.getTv_value().setText(list2String(mRemindDetailBean.getItemNames()));
        tv_remide_status.setText(mRemindDetailBean.getRemindStatusName());
        car_plate.getTv_value().setText(mRemindDetailBean.getPlateNumber());
        car_categroy.getTv_value().setText(mRemindDetailBean.getCarName());
        user_name.getTv_value().setText(mRemindDetailBean.getUserName());
        user_phone.getTv_value().setText(mRemindDetailBean.getUserPhone());
        time_to_shop.getTv_value().setText(mRemindDetailBean.getLastWorkTime());

        // Whether the status button and its divider show is decided from the current bean, and it
        // is re-run on each refill so it follows the latest status.
        hideViewByRemindStatus(tv_button, view_feng_ge_xian);

        fillCustomerFeedBack(mRemindDetailBean.getCustomerROList());
        fillStoreFeedBack(mRemindDetailBean.getStoreFeedbackROList());
    }

    private String list2String(List<String> mList){
        String s="";
        // Null and empty lists both yield an empty string.
        if (mList!=null && mList.size()>0){
            StringBuilder sb = new StringBuilder();
            for (String s1 : mList) {
                sb.append(s1);
                sb.append(",");

            }
            // Each item is followed by a comma and the last one is cut off, so ["A","B"] builds
            // "A,B," and returns "A,B".
            s = sb.toString().substring(0,sb.toString().length()-1);

        }

        return s;
    }

    private void fillStoreFeedBack(List<StoreFeedBackBean> mStoreFeedbackROList){
        // Only null gets the placeholder; an empty, non-null list is passed on unchanged and shows
        // no rows.
        if (mStoreFeedbackROList == null){
            mStoreFeedbackROList = new ArrayList();
            // The loop runs exactly once, adding a single placeholder row with a null time and an
            // empty operator name.
            for (int i=0;i<1;i++){
                StoreFeedBackBean mStoreFeedBackBean = new StoreFeedBackBean();
                mStoreFeedBackBean.setFeedbackContent("暂无回访内容");
                mStoreFeedBackBean.setFeedbackTime(null);
                mStoreFeedBackBean.setOperatorUserName("");
                mStoreFeedbackROList.add(mStoreFeedBackBean);
            }
        }

        if (mRemindStoreFeedBackAdapter==null) {
            mRemindStoreFeedBackAdapter = new RemindStoreFeedBackAdapter(getmContext());
            rv_store_feed_back_record.setAdapter(mRemindStoreFeedBackAdapter);
        }
        // The same adapter receives each new list on every refill, so the record list follows the
        // latest detail.
        mRemindStoreFeedBackAdapter.setList(mStoreFeedbackROList);
    }
    private void fillCustomerFeedBack(List<CustomeFeedBackBean> mCustomerROList) {
        // Same placeholder rule as fillStoreFeedBack, applied to the customer records.
        if (mCustomerROList == null){
            mCustomerROList = new ArrayList();
            for (int i=0;i<1;i++){
                CustomeFeedBackBean mCustomeFeedBackBean = new CustomeFeedBackBean();
                mCustomeFeedBackBean.setFeedbackContent("暂无回访内容");
                mCustomeFeedBackBean.setFeedbackTime(null);
                mCustomeFeedBackBean.setOperatorUserName("");
                mCustomerROList.add(mCustomeFeedBackBean);
            }
        }

        if (mRemindCustomerFeedBackAdapter == null) {
            mRemindCustomerFeedBackAdapter = new RemindCustomerFeedBackAdapter(getmContext());
            rv_customer_feed_back_record.setAdapter(mRemindCustomerFeedBackAdapter);
        }
        mRemindCustomerFeedBackAdapter.setList(mCustomerROList);

    }

    @Override
    public void addStoreFeedbackSuccess(boolean result) {
        super.addStoreFeedbackSuccess(result);
        // Clearing the draft first means the next showPopwindow opens with an empty editor.
        feedBackContent = "";
        dismissPopwindow();
        // After the toast the detail is requested again, and getRemindDetailSuccess redraws both
        // record lists so the new entry appears.
        shortToast("提交成功");
        //重新刷新明细
        getRemindDetail();
    }
}
