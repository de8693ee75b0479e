/*
 * Lets the user enter discount amounts for the service and part lists passed in the intent. Both
 * lists use a RVServerProAdapter built with the same OrderPayCalBean. The finish button gathers
 * the discounts from both adapters, turns them into JSON under "orderAwardAmountROs" and sends
 * them through the presenter. On success it posts a sticky ReceiveMoneyEvent with both lists and
 * closes; on failure it only dismisses the loading dialog. When the soft keyboard hides, both
 * adapters are told.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SoftKeyBoardListener;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.RVServerProAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ItemROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderAwardAmountROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayCalBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ReceiveMoneyEvent;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServerROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ProDiscountContract;

import workorder.presenter.ProDiscountPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wellijohn.org.scrollviewwithstickheader.layoutmanager.NoSlideLinearLayoutManager;

public class ProDiscountActivity extends BaseActivity implements View.OnClickListener, ProDiscountContract.View {

    private Toolbar mToolBar;
    private TextView toolbarTitle;

    private RecyclerView mRvServer;
    private RecyclerView mRvFitting;
    private Button mButtonFinish;
    private LinearLayout mLlServer;
    private LinearLayout mLlFitting;

    private ProDiscountContract.Presenter mPresenter;

    /**
     * The empty lists here are replaced in onCreate by the intent extras, which are null when the
     * extras are missing; initUI checks for that.
     */
    private List<ServerROBean> mServerDatas = new ArrayList<>();
    private List<ItemROBean> mFittDatas = new ArrayList<>();

    private RVServerProAdapter mRVServerProAdapter;
    private RVServerProAdapter mRVFittingAdapter;
    private OrderPayCalBean mOrderPayCalBean;
    private LoadingDialog mAnimDialog;
    private ScrollView sv_list;
    private View.OnClickListener mOnClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_discount);
        // The presenter takes this activity as its view, so fail and updateAwardAmountSuc are its
        // callbacks.
        mPresenter = new ProDiscountPresenter(this);

        mServerDatas = getIntent().getParcelableArrayListExtra("key_server_list");
        mFittDatas = getIntent().getParcelableArrayListExtra("key_item_list");
        mOrderPayCalBean = getIntent().getParcelableExtra("INTENT_KEY");

        // The same adapter class and the same pay calculation bean serve both sections; only their
        // data differs.
        mRVServerProAdapter = new RVServerProAdapter(mOrderPayCalBean);
        mRVFittingAdapter = new RVServerProAdapter(mOrderPayCalBean);

        mAnimDialog = new LoadingDialog(this);

        //初始化
        initView();
        // initView on the line above must run first, because initUI and initAction use the views
        // it looks up.
        initUI();
        initAction();
    }

    private void initAction() {
        UiUtils.setViewsOnClickListener(this, new View[]{
                mButtonFinish
        });

        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only the hide event is handled, and it notifies both adapters; keyboard show is ignored.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                mRVFittingAdapter.keyBoardHide();
                mRVServerProAdapter.keyBoardHide();
            }
        });
    }

    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mRvServer = (RecyclerView) findViewById(R.id.rv_server);
        mRvFitting = (RecyclerView) findViewById(R.id.rv_fitting);
        mButtonFinish = (Button) findViewById(R.id.button_finish);
        mLlServer = (LinearLayout) findViewById(R.id.ll_server);
        mLlFitting = (LinearLayout) findViewById(R.id.ll_fitting);
        sv_list = (ScrollView) findViewById(R.id.sv_list);
    }

    private void initUI() {
        // 标题
        toolbarTitle.setText(R.string.server_discount);
        mToolBar.setNavigationIcon(R.drawable.ic_back);

        // The service section is made visible and given an adapter only when its list is non-null
        // and non-empty.
        if (mServerDatas != null && 0 != mServerDatas.size()) {
            mLlServer.setVisibility(View.VISIBLE);
            NoSlideLinearLayoutManager manager = new NoSlideLinearLayoutManager(mContext);
            // With vertical scrolling off, the list does not scroll by itself and sv_list scrolls
            // both sections as one page.
            manager.setCanVerScroll(false);
            mRvServer.setLayoutManager(manager);
            mRvServer.setAdapter(mRVServerProAdapter);
            mRVServerProAdapter.setDatas(mServerDatas);
        }

        // Same rule as for services: no visibility, layout manager or adapter for the parts list
        // unless it has entries.
        if (mFittDatas != null && 0 != mFittDatas.size()) {
            mLlFitting.setVisibility(View.VISIBLE);
            NoSlideLinearLayoutManager manager = new NoSlideLinearLayoutManager(mContext);
            manager.setCanVerScroll(false);
            mRvFitting.setLayoutManager(manager);
            mRvFitting.setAdapter(mRVFittingAdapter);
            mRVFittingAdapter.setDatas(mFittDatas);
        }
        // Posted so the scroll to the top runs on a later UI-thread pass, after the lists above
        // have been set up.
        sv_list.post(new Runnable() {
            @Override
            public void run() {
                sv_list.scrollTo(0, 0);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_finish) {
            Map<String, String> param = new HashMap<>();
            // Service discounts come first and part discounts are appended with addAll, so the
            // request carries both in one list.
            List<OrderAwardAmountROBean> discountList = mRVServerProAdapter.getDiscountList();
            discountList.addAll(mRVFittingAdapter.getDiscountList());
            // Gson turns the combined list into one JSON array string sent under
            // "orderAwardAmountROs".
            String orderAwardAmountROsStr = new Gson().toJson(discountList);
            param.put("orderAwardAmountROs", orderAwardAmountROsStr);
            mPresenter.updateAwardAmount(param);
        }
    }

    @Override
    public void fail(int error) {
        // On failure the activity stays open with the entered amounts, and only the dialog is
        // dismissed.
        mAnimDialog.dismiss();
    }

    @Override
    public String getViewTag() {
        return TAG;
    }

    @Override
    public void updateAwardAmountSuc() {
        mAnimDialog.dismiss();
        ReceiveMoneyEvent mRMEvent = new ReceiveMoneyEvent();
        mRMEvent.setServerROList(mServerDatas);
        mRMEvent.setItemROList(mFittDatas);
        // Posted as sticky so a subscriber that registers after this activity finishes still gets
        // the latest event.
        EventBus.getDefault().postSticky(mRMEvent);
        finish();

    }
}
