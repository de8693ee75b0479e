package com.lordera.qichechaoren_business.drawings.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.drawings.adapter.DrawingsAdapter;
import com.lordera.qichechaoren_business.store.drawings.bean.DrawingsBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.constant.ApiUrls;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.ParamsUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestManager;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrawingsListActivity extends BaseActivity2 implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.rl_recyclerview_refresh)
    PtrAnimationFrameLayout rlRecyclerviewRefresh;

    DrawingsAdapter adapter;
    List<DrawingsBean> drawingsList;

    /**
     * Pages start at 1. Pull-to-refresh resets this to 1, and load-more increments it before
     * requesting.
     */
    int pageNo = 1;

    boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawings_list_view);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        // The views and the adapter are set up before the first request is sent.
        setupViews();
        setupAdapter();
        requestList();
    }


    void setupViews() {
        toolbar_title.setText(R.string.drawings_list);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new ListBackClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);

        recyclerView.setLayoutManager(layoutManager);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);

    }

    void setupAdapter() {
        // The adapter holds this same list instance, so change its contents in place instead of
        // assigning a new list.
        drawingsList = new ArrayList<>();
        adapter = new DrawingsAdapter(this, drawingsList);
        recyclerView.setAdapter(adapter);
        rlRecyclerviewRefresh.setPtrHandler(new ListRefreshHandler(this));
    }

    @Override
    protected void onDestroy() {
        // Matches the tag set in requestList, so pending list requests are dropped on destroy.
        RequestManager.getRequestQueue().cancelAll("DrawingsListActivity");
        super.onDestroy();
    }

    final void requestList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNo));
        // Each page holds 20 items.
        params.put("size", String.valueOf(20));
        final String url = ParamsUtils.buildUrl(params, ApiUrls.DRAWINGS_LIST);
        GsonRequest listRequest = new GsonRequest<>(url, new ListTypeToken(this).getType(), new ListSuccessListener(this), new ListErrorListener(this));
        listRequest.setTag("DrawingsListActivity");
        RequestManager.getRequestQueue().add(listRequest);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Reset before requesting, because requestList reads pageNo.
        pageNo = 1;
        requestList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        pageNo += 1;
        requestList();
        // Returning true tells BGARefreshLayout that a load-more has started.
        return true;
    }
}
