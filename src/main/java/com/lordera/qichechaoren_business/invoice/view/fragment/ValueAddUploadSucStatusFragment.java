/*
 * Handles the confirm button of a fragment hosted by NewValueAddInvoiceActivity. Tapping it reads
 * a stored int and opens one of two activities, passing along the host's receipt and values from
 * the host's launch intent, and then finishes the host. The other overrides only forward lifecycle
 * and visibility events to the GrowingIO VdsAgent.
 */
package com.lordera.qichechaoren_business.invoice.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.invoice.view.InvoiceMakeActivity;
import com.lordera.qichechaoren_business.invoice.view.NewValueAddInvoiceActivity;
import com.lordera.qichechaoren_business.invoice.view.ValueAddInvoiceStatusActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;

@Instrumented
public class ValueAddUploadSucStatusFragment extends Fragment{
    @Bind(R.id.button_confirm)
    Button buttonConfirm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_value_add_suc_status, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.button_confirm)
    void buttonConfirm(){
        // The branch depends only on the int stored under this key. 163 opens InvoiceMakeActivity,
        // while any other value, including whatever SpUtil returns for an unset key, opens
        // ValueAddInvoiceStatusActivity.
        switch (SpUtil.getInt("KEY_INVOCE_OR_RECEIPT")){
            case 163:
                Intent intent = new Intent(getActivity(), InvoiceMakeActivity.class);
                // Both branches cast the host to NewValueAddInvoiceActivity, so this fragment
                // throws ClassCastException under any other activity.
                intent.putExtra("RECEPIT_BEAN_KEY", ((NewValueAddInvoiceActivity)getActivity()).getReceipt());
                intent.putStringArrayListExtra("ORDER_IDS_KEY", getActivity().getIntent().getStringArrayListExtra("ORDER_IDS_KEY"));
                // Long extras absent from the host's launch intent are forwarded as 0L, and a
                // missing order-id list is forwarded as null.
                intent.putExtra("INVOICECOST_KEY", getActivity().getIntent().getLongExtra("INVOICECOST_KEY", 0L));
                intent.putExtra("INVOICE_TYPE", 2);
                intent.putExtra("TITLE_KEY", ((NewValueAddInvoiceActivity) getActivity()).getReceipt().getTitle());
                // This branch takes the receipt id from the receipt object, whereas the default
                // branch copies KEY_RECEIPT_ID from the host's intent, defaulting to 0L.
                intent.putExtra("KEY_RECEIPT_ID", ((NewValueAddInvoiceActivity)getActivity()).getReceipt().getId());
                intent.putExtra("CHANGE_ADD_VALUE_INFO_KEY", true);
                // The Parcelable cast selects the putExtra(String, Parcelable) overload for the
                // value read from the host's intent.
                intent.putExtra("USER_INFO_KEY", (Parcelable) getActivity().getIntent().getParcelableExtra("USER_INFO_KEY"));
                intent.putExtra("INVOICE_ID_KEY", getActivity().getIntent().getLongExtra("INVOICE_ID_KEY", 0L));
                // CLEAR_TOP finishes any activities above an existing instance of the target in
                // its task. Because the host is finished right after the start, back navigation
                // cannot return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
                break;

            default:
                Intent invoiceStatusIntent = new Intent(getActivity(), ValueAddInvoiceStatusActivity.class);
                invoiceStatusIntent.putExtra("KEY_RECEIPT_ID", getActivity().getIntent().getLongExtra("KEY_RECEIPT_ID", 0L));
                invoiceStatusIntent.putExtra("RECEPIT_BEAN_KEY", ((NewValueAddInvoiceActivity) getActivity()).getReceipt());
                invoiceStatusIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(invoiceStatusIntent);
                getActivity().finish();
                break;
        }

    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this,hidden);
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
        VdsAgent.setFragmentUserVisibleHint(this,isVisibleToUser);
    }
}
