/*
 * Limit-amount variant of the activity form: inflates fragment_act_limit_amount through the base
 * fragment, and adds a use-cycle field that defaults to 30 and a note icon that opens an
 * explanatory dialog. getData and setData extend the base class's bean mapping with the
 * verification code aging value, which is read from and written to that field.
 */
package com.lordera.qichechaoren_business.cityactivities.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDataBean;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;

public class ActLimitAmountFragment extends ActLimitFragment {
    @Bind(R.id.et_use_cycle)
    EditText etUseCycle;
    @Bind(R.id.tv_use_cycle_unit)
    TextView tvUseCycleUnit;
    @Bind(R.id.iv_cycle_note)
    ImageView ivCycleNote;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The watcher is attached before the default text is set, so it also receives the initial
        // value of 30.
        etUseCycle.addTextChangedListener(new CycleTextWatcher(this));
        etUseCycle.setText(String.valueOf(30));
        ivCycleNote.setOnClickListener(new CycleNoteClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_act_limit_amount;
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super also clears the inherited base fields, because the subclass
        // binder calls the base unbind first.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public ActDataBean getData() {
        ActDataBean data = super.getData();
        data.setVerificationCodeAging(etUseCycle.getText().toString());
        return data;
    }

    @Override
    public void setData(ActDataBean data) {
        // Unlike the base fields, this one has no null check: a null aging value goes to setText
        // and leaves the field empty.
        super.setData(data);
        etUseCycle.setText(data.getVerificationCodeAging());
    }

    public void showCycleNoteDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(getContext()).create();
        builder.setTitle(R.string.warning);
        builder.alignMessageLeft();
        builder.setMessage(R.string.act_user_cycle_note);
        builder.setPositiveButton(getString(R.string.confirm3), new ConfirmClickListener(this));
        builder.show();
    }
}
