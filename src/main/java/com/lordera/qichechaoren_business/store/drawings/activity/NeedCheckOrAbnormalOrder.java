/*
 * Shows one order-list fragment below a single-tab filter bar. The tab title and the filters sent
 * to the fragment depend on an activity type read from the intent. init finds the views, sets up
 * the toolbar, reads the type, and then expandtabAdapt builds the tab and shows the first
 * StopReflectOrderListFragment with both ids set to "0". Each selection in the tab's ViewType
 * updates the tab title, parses serverId and serverTwoId from comma-separated ids, and replaces
 * the fragment with a new one that carries those values. These three values are the state the
 * steps share.
 */
package com.lordera.qichechaoren_business.store.drawings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Activity;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.view.ExpandTabViewVcode;
import com.lordera.qichechaoren_business.librarypublic.view.ViewType;
import com.lordera.qichechaoren_business.librarypublic.widget.ServiceAlertDialog;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.drawings.fragment.StopReflectOrderListFragment;

import java.util.ArrayList;

public class NeedCheckOrAbnormalOrder extends BaseV2Activity {

    private static final String TAG = "NeedCheckOrAbnormalOrder";



    ExpandTabViewVcode expandtab_view;
    TextView toolbar_button;

    Toolbar toolbar;

    /**
     * Views placed under the tabs. A view's index in this list is the tab position that getPositon
     * returns.
     */
    private ArrayList<View> mViewArray = new ArrayList<>();



    /**
     * Ids passed to the fragment as "serverId" and "serverTwoId". Both start as "0", and a "-1"
     * from the selector is stored as "0".
     */
    private String serverId = "0";
    private String serverTwoId = "0";
    /**
     * Defaults to 211 unless the intent sets "activitytype". It selects the tab title and is
     * passed to the fragment as "ActivityType".
     */
    private int mActivityType = 211;


    private static int mRefreshCount = 0;

    //售后投诉
    private String mTitle;
    private String mAllegeName;
    private String mAllegePhoneNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_need_chick_abnormal_order;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        init();
    }

    void init() {
        expandtab_view = (ExpandTabViewVcode) findViewById(R.id.expandtab_view);
        toolbar_button = (TextView) findViewById(R.id.toolbar_button);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ServiceAlertDialog mServiceAlertDialog = new ServiceAlertDialog(NeedCheckOrAbnormalOrder.this);
                mServiceAlertDialog.show();
            }
        });

        // getIntentData must run before expandtabAdapt, because the switch there reads
        // mActivityType.
        getIntentData();
        expandtabAdapt();
    }

    private void getIntentData() {
        Intent mIntent = getIntent();
        if (mIntent != null) {
            // A missing extra also gives 211.
            mActivityType = mIntent.getIntExtra("activitytype", 211);
        }

    }

    private void expandtabAdapt() {
        ViewType viewType = new ViewType(this);
        mViewArray.add(viewType);

        ArrayList<String> mTextArray = new ArrayList<>();

        // Only type 211 shows the toolbar button that opens the service dialog. Only type 213
        // stores its title in mTitle. Any other value adds no title.
        switch (mActivityType) {
            case 211:
                mTextArray.add("  \u5f02\u5e38\u8ba2\u5355  ");
                toolbar_button.setVisibility(View.VISIBLE);
                break;
            case 212:
                mTextArray.add("  \u5f85\u5ba1\u6838\u8ba2\u5355  ");
                break;
            case 213:
                mTitle = "  \u5df2\u7ed3\u7b97\u8ba2\u5355  ";
                mTextArray.add(mTitle);
                break;
            default:
                break;
        }

        expandtab_view.setValue(mTextArray, mViewArray, getResources().getColor(R.color.app_title), -1, -1, R.layout.toggle_button_vcode);
        // Shows the first list before any selection, using the default ids.
        startOrderFragment();
        viewType.setOnSelectListener(new ViewType.OnSelectListener() {

            @Override
            public void getValue(String ids, String showText, final int position, String keyValue) {
                // The tab title is updated before the ids are parsed.
                onRefresh(viewType, showText, keyValue);
                // For example, "5,8" gives serverId "5" and serverTwoId "8". "5" on its own resets
                // serverTwoId to "0". "-1,-1" becomes "0" and "0". An empty ids string gives
                // serverId "", because split returns one empty element.
                String[] idsArray = ids.split(",");
                serverId = idsArray[0];
                if (idsArray.length > 1) {
                    serverTwoId = idsArray[1];
                } else {
                    serverTwoId = "0";
                }

                if ("-1".equalsIgnoreCase(serverId)) {
                    serverId = "0";
                }
                if ("-1".equalsIgnoreCase(serverTwoId)) {
                    serverTwoId = "0";
                }

                // Every selection creates a new fragment instead of updating the current one.
                startOrderFragment();
            }
        });
    }

    /**
     * Arguments come from the current serverId, serverTwoId and mActivityType, so those must be
     * set first. replaceFragment places the new fragment in fl_body.
     */
    private void startOrderFragment() {
        Bundle mBundle = new Bundle();
        mBundle.putString("serverId", serverId);
        mBundle.putString("serverTwoId", serverTwoId);
        mBundle.putInt("ActivityType", mActivityType);
        StopReflectOrderListFragment mOrderListFragment = new StopReflectOrderListFragment();
        mOrderListFragment.setArguments(mBundle);
        replaceFragment(R.id.fl_body, mOrderListFragment);
    }

    /**
     * A non-empty keyValue, padded with two spaces on each side, replaces showText as the title.
     * The title is left alone if the current title already equals showText, or if the view is not
     * in mViewArray, which gives -1.
     */
    private void onRefresh(View view, String showText, String keyValue) {
        expandtab_view.onPressBack();
        int position = getPositon(view);
        if (position >= 0
            && !expandtab_view.getTitle(position).equals(showText)) {
            String whichName = showText;
            if (!StringUtil.isEmpty(keyValue)) {
                whichName = "  " + keyValue + "  ";
            }
            expandtab_view.setTitle(whichName, position);
        }
    }

    /**
     * Views are compared by reference, not with equals. Returns the first match, or -1 if there is
     * none.
     */
    private int getPositon(View tView) {
        for (int i = 0; i < mViewArray.size(); i++) {
            if (mViewArray.get(i) == tView) {
                return i;
            }
        }
        return -1;
    }
}
