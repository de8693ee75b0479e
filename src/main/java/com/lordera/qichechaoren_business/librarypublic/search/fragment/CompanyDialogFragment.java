/*
 * Shows a centered dialog for one enterprise cooperation item: its name, customer and usage
 * conditions, plus a list of its services taken from the EnterpriseBean given to setData. When the
 * user confirms, the dialog closes and calls the optional close listener. It then rebuilds the
 * bean's selected service id list from each service's select flag, posts the bean as a sticky
 * BaseReceiveMoneyEvent, and broadcasts CLOSE_COMPANY_LIST. setData must be called before the
 * views are built, because initViews reads mData with no null check. Once laid out, the root view
 * is capped at 490dp tall.
 */
package com.lordera.qichechaoren_business.librarypublic.search.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseDialogFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.search.adapter.CompanyDialogAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.BaseReceiveMoneyEvent;
import com.lordera.qichechaoren_business.librarypublic.search.bean.EnterpriseBean;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 对话框：企业合作项目服务选择
 */
public class CompanyDialogFragment extends BaseDialogFragment {

    private TextView tv_commit;
    private RecyclerView rv_list;
    private CompanyDialogAdapter companyDialogAdapter;
    /**
     * setData stores the caller's reference, and the confirm handler rewrites this bean's
     * businessCooperationServiceIds list in place, so the caller's object changes too.
     */
    private EnterpriseBean mData;
    private TextView tv_card_name;
    private TextView tv_customer_name;
    private TextView tv_desc;
    /**
     * Optional; when null, the confirm handler skips the close notification.
     */
    private onListener mListener;

    public interface onListener {
        void onClose();
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_reveicemoney_company;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Assumes getDialog() is non-null here, so this runs only while the fragment is shown as a
        // dialog.
        getDialog().getWindow().setGravity(Gravity.CENTER);

        rv_list = view.findViewById(R.id.rv_list);
        tv_commit = view.findViewById(R.id.tv_commit);
        tv_card_name = view.findViewById(R.id.tv_card_name);
        tv_customer_name = view.findViewById(R.id.tv_customer_name);
        tv_desc = view.findViewById(R.id.tv_desc);
        tv_card_name.setText(mData.getCooperationName());
        tv_customer_name.setText("企业客户：" + mData.getBusinessCustomerName());
        tv_desc.setText("使用条件：" + mData.getCooperationDesc());

        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        companyDialogAdapter = new CompanyDialogAdapter(getContext());
        // The adapter gets the bean's own server list, so the select flags read on confirm come
        // from these same entries.
        companyDialogAdapter.addList(mData.getServerList());
        rv_list.setAdapter(companyDialogAdapter);

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first does not stop the rest of the handler, and the listener fires
                // before the selected ids are rebuilt.
                dismiss();
                if (mListener != null) {
                    mListener.onClose();
                }
                //获取选中的id
                mData.getBusinessCooperationServiceIds().clear();
                // The list is cleared first so it holds only the current selection; for services A
                // selected, B not and C selected, the ids become [A.id, C.id].
                for (EnterpriseBean.EnterpriseServerBean bean : mData.getServerList()) {
                    if (bean.isSelect()) {
                        mData.getBusinessCooperationServiceIds().add(bean.getId());
                    }
                }
                BaseReceiveMoneyEvent event = new BaseReceiveMoneyEvent();
                event.setEnterprise(mData);
                // A sticky post keeps this latest event, so a subscriber that registers later
                // still receives the chosen enterprise.
                EventBus.getDefault().postSticky(event);
                // SearchActivity registers for this code and finishes itself when it arrives.
                Event mEvent = new Event(EventCode.CLOSE_COMPANY_LIST, 1);
                EventBusUtil.postEvent(mEvent);
            }
        });
        // Posting waits until the view has been laid out, so getHeight returns a real height; a
        // view 600dp tall is cut to 490dp and a shorter one is left alone.
        tv_commit.post(new Runnable() {
            @Override
            public void run() {
                if (view.getHeight() > UiUtils.dipToPx(490)) {
                    view.getLayoutParams().height = UiUtils.dipToPx(490);
                    view.requestLayout();
                }
            }
        });
    }

    /**
     * Both setters return this so they can be chained before the dialog is shown.
     */
    public CompanyDialogFragment setData(EnterpriseBean data) {
        mData = data;
        return this;
    }

    public CompanyDialogFragment setListener(onListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onStart() {
        onSuperStart();
    }
}
