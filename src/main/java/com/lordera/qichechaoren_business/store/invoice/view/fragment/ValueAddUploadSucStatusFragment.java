/*
 * Shows the upload success screen, whose confirm button leaves the flow by opening the next
 * activity and finishing the current one. Which activity opens depends on an int stored in SpUtil
 * under KEY_INVOCE_OR_RECEIPT. With 163, InvoiceMakeActivity opens and receives the receipt info
 * along with extras forwarded from the launching intent. Any other value opens
 * ValueAddInvoiceStatusActivity. Both paths cast the host to NewValueAddInvoiceActivity to read
 * the receipt, so the fragment must be hosted by that activity.
 */
package com.lordera.qichechaoren_business.store.invoice.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.view.InvoiceMakeActivity;
import com.lordera.qichechaoren_business.store.invoice.view.NewValueAddInvoiceActivity;
import com.lordera.qichechaoren_business.store.invoice.view.ValueAddInvoiceStatusActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 上传成功状态
 */

@Instrumented
public class ValueAddUploadSucStatusFragment extends Fragment {
    Button buttonConfirm;
    private static final String TAG = "ValueAddUploadSucStatusFragment";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_value_add_suc_status, null);
        buttonConfirm = (Button) view.findViewById(R.id.button_confirm);
        // The listener reports the click to VdsAgent, runs buttonConfirm, and always passes the
        // join point to ActionCollect.
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            // join point describing onClick, handed to the click collector
            private final JoinPoint.StaticPart staticPart = makeStaticPart();

            private JoinPoint.StaticPart makeStaticPart() {
                // The anonymous listener's own class is used as the join point's declaring type.
                Factory factory = new Factory("ValueAddUploadSucStatusFragment.java", getClass());
                return factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                        "com.lordera.qichechaoren_business.store.invoice.view.fragment.ValueAddUploadSucStatusFragment$1",
                        "android.view.View", "v", "", "void"), 39);
            }

            @Override
            @Instrumented
            public void onClick(View v) {
                try {
                    VdsAgent.onClick(this, v);
                    JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                    try {
                        buttonConfirm();
                    } finally {
                        ActionCollect.getInstance().onAfterClick(point);
                    }
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            // rethrows any throwable without declaring it
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Picks the next screen from the stored value. Both branches start it with NEW_TASK and
     * CLEAR_TOP and then finish the host activity, so this screen cannot be returned to with Back.
     */
    private void buttonConfirm() {
        int invoce = SpUtil.getInt("KEY_INVOCE_OR_RECEIPT");
        switch (invoce) {
            // For 163, the receipt, its title and its id come from the host activity's info. The
            // order ids, invoice cost, user info and invoice id are copied from the intent that
            // started the host.
            case 163:
                Intent intent = new Intent(getActivity(), InvoiceMakeActivity.class);
                intent.putExtra("RECEPIT_BEAN_KEY", ((NewValueAddInvoiceActivity) getActivity()).getInfo());
                intent.putStringArrayListExtra("ORDER_IDS_KEY",
                        getActivity().getIntent().getStringArrayListExtra("ORDER_IDS_KEY"));
                // Absent long extras are forwarded as 0, so the receiving activity gets 0 instead
                // of a missing key.
                intent.putExtra("INVOICECOST_KEY", getActivity().getIntent().getLongExtra("INVOICECOST_KEY", 0L));
                // The fixed extras INVOICE_TYPE 2 and CHANGE_ADD_VALUE_INFO_KEY true are always
                // sent on this path, whatever the launching intent held.
                intent.putExtra("INVOICE_TYPE", 2);
                intent.putExtra("TITLE_KEY", ((NewValueAddInvoiceActivity) getActivity()).getInfo().getTitle());
                intent.putExtra("KEY_RECEIPT_ID", ((NewValueAddInvoiceActivity) getActivity()).getInfo().getId());
                intent.putExtra("CHANGE_ADD_VALUE_INFO_KEY", true);
                intent.putExtra("USER_INFO_KEY",
                        (Parcelable) getActivity().getIntent().getParcelableExtra("USER_INFO_KEY"));
                intent.putExtra("INVOICE_ID_KEY", getActivity().getIntent().getLongExtra("INVOICE_ID_KEY", 0L));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
                break;
            default:
                // Any other value, including 0 when nothing is stored, opens the status screen
                // with the receipt id from the launching intent (0 if absent) and the host's
                // receipt info.
                Intent statusIntent = new Intent(getActivity(), ValueAddInvoiceStatusActivity.class);
                statusIntent.putExtra("KEY_RECEIPT_ID", getActivity().getIntent().getLongExtra("KEY_RECEIPT_ID", 0L));
                statusIntent.putExtra("RECEPIT_BEAN_KEY", ((NewValueAddInvoiceActivity) getActivity()).getInfo());
                statusIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(statusIntent);
                getActivity().finish();
                break;
        }
    }


    /**
     * These lifecycle overrides call super and then report the event to VdsAgent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
