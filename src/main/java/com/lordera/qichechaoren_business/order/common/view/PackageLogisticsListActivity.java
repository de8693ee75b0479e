/*
 * Lists an order's packages and their logistics in a RecyclerView, acting as the view side of
 * IPackageLogisticsListContract. onCreate binds the views and builds a
 * PackageLogisticsListPresenter from the PackageLogisticsListArgs parcelable under the
 * "INTENT_KEY" extra. initData then sets up the toolbar and layout manager and asks the presenter
 * for data, which comes back through setErrorState and setData.
 */
package com.lordera.qichechaoren_business.order.common.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import presenter.PackageLogisticsListPresenter;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PackageLogisticsBean;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.common.adapter.PackageLogisticsAdapter;
import com.lordera.qichechaoren_business.order.common.bean.PackageLogisticsListArgs;
import com.lordera.qichechaoren_business.order.common.contract.IPackageLogisticsListContract;

/**
 * 包裹物流列表
 */
public class PackageLogisticsListActivity extends BaseActivity implements IPackageLogisticsListContract.IView {

    public static final String TAG = "PackageLogisticsListActivity";
    Toolbar toolbar;
    TextView toolbarTitle;
    RecyclerView rvPackage;
    ErrorLayout elPackage;

    private IPackageLogisticsListContract.IPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_logistics);
        toolbarTitle=(TextView)findViewById(R.id.toolbar_title);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        rvPackage=(RecyclerView)findViewById(R.id.rv_package);
        elPackage=(ErrorLayout)findViewById(R.id.el_package);

        // The presenter has to exist before initData, which calls getPackageData on it.
        mPresenter=new PackageLogisticsListPresenter(this,this, (PackageLogisticsListArgs) getIntent().getParcelableExtra("INTENT_KEY"));
        initData();

    }

    private void initData() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(getString(R.string.logistics_detail_title));
        // The layout manager is set before any adapter arrives from setData.
        rvPackage.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.getPackageData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Maps presenter states to ErrorLayout types: 0 goes to 1, 1 to 3 and 2 to 2; any other value
     * leaves the layout unchanged.
     */
    @Override
    public void setErrorState(int stste) {
        switch (stste){
            case 0:
                elPackage.setErrorType(1);
                break;
            case 1:
                elPackage.setErrorType(3);
                break;
            case 2:
                elPackage.setErrorType(2);
                break;
        }
    }

    @Override
    public void setData(PackageLogisticsBean data) {
        // Each call builds a fresh adapter with TAG and the new bean, replacing the previous one
        // rather than updating it.
        PackageLogisticsAdapter adapter=new PackageLogisticsAdapter(this,TAG,data);
        rvPackage.setAdapter(adapter);
    }
}
