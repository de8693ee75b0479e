/*
 * A screen for picking a logistics option for an order. On create it reads any preselected bean
 * from the Intent, sets up the toolbar and list, and asks the presenter for the options, adding an
 * addressId only when one was passed. The presenter calls loadLogisticsList back, which refills
 * the shared data list in place, marks the entry whose tool id matches the preselected bean and
 * refreshes the adapter. Tapping an entry returns it as a RESULT_OK extra under
 * "ORDER_KEY_LOGISTICS" and closes the screen. A help tap opens a dialog showing the description
 * as HTML. onDestroy dismisses that dialog and cancels queued requests tagged with TAG.
 */
package com.lordera.qichechaoren_business.order.logistics.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.LinearLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.logistics.ILogisticsContract;
import com.lordera.qichechaoren_business.order.logistics.adapter.LogisticsSelectAdapter;
import com.lordera.qichechaoren_business.order.logistics.bean.LogisticsBean;

import logistics.LogisticsSelectPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：选择物流列表
 */
public class LogisticsSelectActivity extends BaseActivity implements ILogisticsContract.ILogisticsSelectView {
    /**
     * This value is returned from getTag and passed to cancelAll in onDestroy, so both must stay
     * the same string.
     */
    private final String TAG = "LogisticsSelectActivity";
    /**
     * Marks "no address id given". It serves as the getLongExtra default, so a missing extra and
     * an explicit -1 are treated the same.
     */
    private final long DEFAULT_ADDRESS_ID = -1;
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private RecyclerView mRecyclerView;
    private LogisticsSelectAdapter mAdapter;
    /**
     * The adapter holds this same list instance. It is only changed in place with clear and
     * addAll, so reassigning it would leave the adapter showing a stale list.
     */
    private List<LogisticsBean> data;

    private Button mBtConfirm;
    /**
     * This is null when the caller passed no extra. Tapping an item overwrites it.
     */
    private LogisticsBean logisticsSelectedBean; //外部传入的已选中的物流信息

    private Dialog mTipDialog;

    private ILogisticsContract.ILogisticsSelectPresenter mPresenter;


    public LogisticsSelectActivity() {
        // The list is created here so it already exists when init hands it to the adapter.
        data = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_select);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the activity goes away so its window does not outlive the
        // activity.
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
    }

    private void init() {
        Intent intent = getIntent();
        // The value may be null. Every later use checks for null before reading it.
        logisticsSelectedBean = intent.getParcelableExtra("ORDER_KEY_LOGISTICS");

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mBtConfirm = (Button) findViewById(R.id.bt_confirm);
        // The confirm button starts hidden, so in practice a result is returned through an item
        // tap. The confirm listener below still works if the button is ever shown.
        mBtConfirm.setVisibility(View.GONE);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mPresenter = new LogisticsSelectPresenter(this, this);

        mToolbarTitle.setText(getString(R.string.order_sure_select_logistics_view_title));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManagerUnScrollable(this));
        mAdapter = new LogisticsSelectAdapter(this, data);
        mAdapter.setItemClickListener(new LogisticsSelectAdapter.IAdapterItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos is an index into data, because the adapter was built on this same list.
                logisticsSelectedBean = data.get(pos);
                // The list can hold null entries (loadLogisticsList checks for them too), so a
                // null entry neither sets a result nor closes the screen.
                if (logisticsSelectedBean != null) {
                    Intent resultIntnet = new Intent();
                    resultIntnet.putExtra("ORDER_KEY_LOGISTICS", logisticsSelectedBean);
                    setResult(RESULT_OK, resultIntnet);
                    finish();
                }
            }

            @Override
            public void onItemHelpClick(LogisticsBean logisticsBean, int position) {
                //显示帮助说明
                showTipDialog(logisticsBean.getLogisticsToolName(), logisticsBean.getLogisticsToolDesc());
            }
        });

        mBtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This returns only when a bean exists, either from the Intent or from an earlier
                // tap. Otherwise the tap does nothing.
                if (logisticsSelectedBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("ORDER_KEY_LOGISTICS", logisticsSelectedBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The adapter is attached before the request is sent, so the later notifyDataSetChanged
        // refreshes a list that is already on screen.
        requestLogisticsList();
    }

    /**
     * 请求物流信息列表
     */
    private void requestLogisticsList() {
        Map<String, String> params = new HashMap<String, String>();
        // Example: if ORDER_KEY_ADDRESS_ID is 42, params becomes {"addressId": "42"}. If the extra
        // is missing or -1, params stays empty.
        if (getIntent() != null && DEFAULT_ADDRESS_ID != getIntent().getLongExtra("ORDER_KEY_ADDRESS_ID", DEFAULT_ADDRESS_ID)) { //添加默认地址ID
            params.put("addressId", String.valueOf(getIntent().getLongExtra("ORDER_KEY_ADDRESS_ID", DEFAULT_ADDRESS_ID)));
        }
        mPresenter.getLogisticsList(params);
    }

    @Override
    public void loadLogisticsList(List<LogisticsBean> list) {
        // A null or empty result is ignored, so the earlier list and the adapter stay unchanged.
        if (list != null && list.size() > 0) {
            data.clear();
            data.addAll(list);
            // Entries are matched by tool id, not by reference, because the server returns new
            // objects. Example: with a preselected id of 7 and list ids 3, 7 and 9, only the
            // second entry is checked.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) != null && logisticsSelectedBean != null && logisticsSelectedBean.getLogisticsToolId() == data.get(i).getLogisticsToolId()) {
                    data.get(i).setChecked(true);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示提示弹窗
     *
     * @param title 标题
     * @param desc  内容（支持HTML）
     */
    private void showTipDialog(String title, String desc) {
        // A new dialog is built on every call and replaces the field reference, which onDestroy
        // and the close icon use to dismiss it.
        mTipDialog = new Dialog(mContext);
        mTipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mTipDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mTipDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_logistics_tip, null);
        view.setBackgroundColor(Color.TRANSPARENT);
        final LinearLayout llContent = (LinearLayout) view.findViewById(R.id.ll_content_wrap);
        ViewTreeObserver vto = llContent.getViewTreeObserver();
        // This runs after the content has been laid out, when its real height is known. The
        // listener removes itself first, so the clamp runs only once.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llContent.getLayoutParams();
                final int measuredHeight = llContent.getHeight();
                // The height is clamped to 150 to 330 dp. A measured 400 dp becomes 330, 100 dp
                // becomes 150, and any height in between keeps its existing layout params.
                if (measuredHeight > UiUtils.dipToPx(LogisticsSelectActivity.this, 330)) {
                    layoutParams.height = UiUtils.dipToPx(LogisticsSelectActivity.this, 330);
                } else if (measuredHeight < UiUtils.dipToPx(LogisticsSelectActivity.this, 150)) {
                    layoutParams.height = UiUtils.dipToPx(LogisticsSelectActivity.this, 150);
                }
                llContent.setLayoutParams(layoutParams);
            }
        });
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        // An empty or null description leaves the layout's default text in place. Otherwise the
        // text is shown as HTML.
        if (!TextUtils.isEmpty(desc)) {
            tvContent.setText(Html.fromHtml(desc));
        }
        ((ImageView) view.findViewById(R.id.iv_del)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTipDialog != null) {
                    mTipDialog.dismiss();
                    mTipDialog = null;
                }
            }
        });
        mTipDialog.setContentView(view);
        VdsAgent.showDialog(mTipDialog);
    }

    @Override
    public String getTag() {
        // The presenter side of the contract uses this tag. It is the same TAG that onDestroy
        // cancels.
        return TAG;
    }
}
