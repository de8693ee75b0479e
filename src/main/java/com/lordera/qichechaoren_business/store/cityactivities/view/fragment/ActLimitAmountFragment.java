/*
 * Extends the shared limit-form fragment with one extra input: a use-cycle field, prefilled with
 * DEFAULT_USE_CYCLE, plus an icon that opens an explanatory dialog. The base onCreateView inflates
 * the layout named by getResourceId, and this class then binds its own three views from that same
 * layout. getData takes the bean built by the base class and adds the cycle text. setData lets the
 * base fill its fields first and then overwrites the cycle default.
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDataBean;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.store.R;

/**
 * 创建活动  限额特色数据填写
 */
public class ActLimitAmountFragment extends ActLimitFragment {
    /**
     * Written into the cycle field as the text "30" in onActivityCreated; a later setData replaces
     * it.
     */
    public static final int DEFAULT_USE_CYCLE = 30;
    EditText etUseCycle;
    TextView tvUseCycleUnit;
    ImageView ivCycleNote;

    public ActLimitAmountFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The base always inflates, so this guard only matters if a subclass override of the base
        // returns null.
        if (contentView != null) {
            etUseCycle = (EditText) contentView.findViewById(R.id.et_use_cycle);
            tvUseCycleUnit = (TextView) contentView.findViewById(R.id.tv_use_cycle_unit);
            ivCycleNote = (ImageView) contentView.findViewById(R.id.iv_cycle_note);
        }
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The watcher is attached before the default text is set on the field, so setting "30"
        // already triggers it: the unit label shows and the field takes its fixed width.
        etUseCycle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                tvUseCycleUnit.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                ViewGroup.LayoutParams lp = etUseCycle.getLayoutParams();
                // Any non-empty text, e.g. "30" (length 2), gives the fixed act_create_edit width;
                // clearing the field shrinks it back to WRAP_CONTENT.
                lp.width = s.length() > 0
                        ? getResources().getDimensionPixelSize(R.dimen.act_create_edit)
                        : ViewGroup.LayoutParams.WRAP_CONTENT;
                etUseCycle.setLayoutParams(lp);
            }
        });
        etUseCycle.setText(String.valueOf(DEFAULT_USE_CYCLE));
        ivCycleNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCycleNoteDialog();
            }
        });
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_act_limit_amount;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public ActDataBean getData() {
        ActDataBean data = super.getData();
        // Stored as the raw field text with no parsing, so an empty field yields "".
        data.setVerificationCodeAging(etUseCycle.getText().toString());
        return data;
    }

    @Override
    public void setData(ActDataBean data) {
        super.setData(data);
        // If this runs before onActivityCreated, the default written there overwrites the value;
        // before onCreateView, the field is still null.
        etUseCycle.setText(data.getVerificationCodeAging());
    }

    /**
     * A new dialog is built on each tap: create() returns the builder that is then given a title,
     * a left-aligned message and a confirm button, and is shown.
     */
    public void showCycleNoteDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(getContext());
        AlertDialogBuilder alertDialogBuilder = builder.create();
        alertDialogBuilder.setTitle(R.string.warning);
        alertDialogBuilder.alignMessageLeft();
        alertDialogBuilder.setMessage(R.string.act_user_cycle_note);
        alertDialogBuilder.setPositiveButton(getString(R.string.confirm3), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        alertDialogBuilder.show();
    }
}
