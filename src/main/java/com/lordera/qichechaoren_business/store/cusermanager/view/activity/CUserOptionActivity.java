/*
 * List picker screen. It reads a title, a list of items and a multi-select flag from the intent,
 * then shows the items through AdapterListPicker. The confirm button is enabled only while at
 * least one item is checked; the adapter reports changes back through a listener. Confirm and back
 * both end in onBackPressed, which returns the indexes of the checked items with RESULT_OK. A
 * select-all button is shown only in multi-select mode.
 */
package com.lordera.qichechaoren_business.store.cusermanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.listpicker.AdapterListPicker;
import com.lordera.qichechaoren_business.librarypublic.widget.listpicker.ListPickerBean;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.R2;

import java.util.ArrayList;
import java.util.List;

public class CUserOptionActivity<T extends ListPickerBean> extends BaseActivity {

    @BindView(R2.id.list_view)
    ListView listView;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_button)
    TextView toolbarButton;
    @BindView(R2.id.confirm)
    Button confirm;


    /**
     * The list received from the intent; items are checked in place, and onBackPressed reads their
     * checked flags.
     */
    private List<T> data;
    boolean isMulti;
    /**
     * Intent keys shared with callers, used both for the launch extras and for the returned
     * result.
     */
    public static final String INTENT_TITLE = "INTENT_TITLE";
    public static final String INTENT_LIST_DATA = "INTENT_LIST_DATA";
    public static final String INTENT_LIST_SELECTED_POSITION = "INTENT_LIST_SELECTED_POSITION";
    public static final String INTENT_IS_MULTI = "INTENT_IS_MULTI";

    private AdapterListPicker adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_user_option);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra(INTENT_TITLE);
        toolbarTitle.setText(StringUtil.nullToEmpty(title));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarButton.setText("全选");
        toolbarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks every item checked, enables confirm and redraws the list; with a null or
                // empty list it does nothing.
                if (data != null && data.size() > 0) {
                    confirm.setEnabled(true);
                    for (T item : data) {
                        item.setChecked(true);
                    }
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            }
        });
        isMulti = getIntent().getBooleanExtra(INTENT_IS_MULTI, false);
        // Shown only in multi-select mode, so single-select mode has no select-all.
        toolbarButton.setVisibility(isMulti?View.VISIBLE:View.GONE);
        data = getIntent().getParcelableArrayListExtra(INTENT_LIST_DATA);
        // Confirm starts enabled only if some incoming item is already checked. With no data, the
        // button keeps its layout state.
        if ((data != null) && (data.size() > 0)) {
            boolean isEnable = false;
            for(T item:data){
                if(item.isChecked()){
                    isEnable = true;
                    break;
                }
            }
            confirm.setEnabled(isEnable);
        }
        adapter = new AdapterListPicker(this, data, isMulti);
        listView.setAdapter(adapter);
        // The adapter reports whether any item is checked, which keeps confirm in step with the
        // user's taps.
        adapter.setOnHasCheckedListener(new AdapterListPicker.OnHasCheckedListener() {
            @Override
            public void onListener(boolean isEnable) {
                confirm.setEnabled(isEnable);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm goes through onBackPressed, so it returns the same result as the back
                // key.
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Collects the indexes of the checked items in list order; for example, items 0 and 2
        // checked give [0, 2]. With a non-empty list the result is RESULT_OK even when nothing is
        // checked. With no data no result is set, so the caller gets the default cancelled result.
        ArrayList<Integer> positions = new ArrayList<>();
        if(data != null && data.size() > 0){
            for(int i=0; i< data.size(); i++){
                if(data.get(i).isChecked())
                    positions.add(i);
            }
            Intent intent = new Intent();
            intent.putIntegerArrayListExtra(INTENT_LIST_SELECTED_POSITION, positions);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }
}
