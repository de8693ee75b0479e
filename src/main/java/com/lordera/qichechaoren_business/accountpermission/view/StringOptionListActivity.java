/*
 * A screen that shows the strings carried in a PermissionBusinessArgs extra and lets the user pick
 * one or several of them. ButterKnife binds the views, onCreate copies the arguments into fields,
 * and setupViews then builds the list and restores earlier checks. The result leaves as a
 * CheckedItemsEvent posted on the default EventBus. In single mode this happens as soon as an item
 * is tapped; in multiple mode it happens when the user leaves by the back key or the toolbar
 * arrow.
 */
package com.lordera.qichechaoren_business.accountpermission.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.accountpermission.args.PermissionBusinessArgs;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;

import event.CheckedItemsEvent;

import adapter.StringOptionAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StringOptionListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_business)
    ListView lvBusiness;

    /**
     * Replaced in onCreate by the list from the arguments.
     */
    private List<String> itemList = new ArrayList<>();
    private List<Integer> checkedPositions = new ArrayList<>();
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private boolean single = false;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_permission_business);
        ButterKnife.bind(this);
        // The extra must be present under this key, otherwise args is null and the next line
        // throws.
        PermissionBusinessArgs args = getIntent().getParcelableExtra("INTENT_KEY");
        itemList = args.getList();
        single = args.isSingle();
        title = args.getTitle();
        checkedPositions = args.getCheckedList();
        setupViews();
    }

    @Override
    public void onBackPressed() {
        // In single mode nothing is posted here, so leaving without tapping an item sends no
        // result.
        if (!single)
            EventBus.getDefault().post(new CheckedItemsEvent(lvBusiness.getCheckedItemIds()));
        finish();
    }

    private void setupViews() {
        // Assigns the same view that ButterKnife has already bound.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle.setText(title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!single)
                    EventBus.getDefault().post(new CheckedItemsEvent(lvBusiness.getCheckedItemIds()));
                finish();
            }
        });
        // Single mode adds no header, so list positions and data positions match.
        if (single) {
            lvBusiness.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Under CHOICE_MODE_SINGLE the tapped row is checked before this listener
                    // runs, so the ids already reflect the new choice.
                    EventBus.getDefault().post(new CheckedItemsEvent(lvBusiness.getCheckedItemIds()));
                    finish();
                }
            });
        } else {
            // In multiple mode a note header sits above the options, which shifts every row's list
            // position by one.
            TextView textView = new TextView(this);
            textView.setText(R.string.my_account_permission_business_note);
            textView.setTextColor(Color.parseColor("#ea8c00"));
            textView.setBackgroundColor(Color.parseColor("#fff8e9"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setPadding(getResources().getDimensionPixelOffset(R.dimen.margin_15),
                    getResources().getDimensionPixelOffset(R.dimen.margin_12), 0,
                    getResources().getDimensionPixelOffset(R.dimen.margin_12));
            lvBusiness.addHeaderView(textView);
        }
        // Set before the checks below, because setItemChecked does nothing while the list has no
        // choice mode.
        lvBusiness.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        StringOptionAdapter stringAdapter = new StringOptionAdapter(this, itemList);
        lvBusiness.setAdapter(stringAdapter);
        if (checkedPositions != null && !checkedPositions.isEmpty()) {
            for (int item : checkedPositions) {
                // Stored positions are data indices, and ones outside the adapter's range are
                // skipped. For example, with the header present, stored position 2 checks list row
                // 3.
                if (item >= 0 && item < stringAdapter.getCount()) {
                    lvBusiness.setItemChecked(item + lvBusiness.getHeaderViewsCount(), true);
                }
            }
        }

    }

}
