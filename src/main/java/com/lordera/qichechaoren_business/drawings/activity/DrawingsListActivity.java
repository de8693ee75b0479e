/*
 * Lists withdrawals page by page, 20 rows per request. onCreate binds the views, then init sets up
 * the toolbar and a vertical list, attaches an adapter over drawingsList and a pull handler, and
 * requests page 1. Pulling down resets pageNo to 1 and pulling up increments it, and both then
 * call requestList, which reads pageNo. The success listener replaces or appends rows and sets
 * hasMore, which gates pulling up. The failure paths step pageNo back. Requests carry the tag
 * "DrawingsListActivity" and are cancelled in onDestroy.
 */
package com.lordera.qichechaoren_business.drawings.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.store.drawings.adapter.DrawingsListAdapter;
import com.lordera.qichechaoren_business.store.drawings.bean.DrawingsBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.constant.ApiUrls;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The two BGARefreshLayout delegate methods serve as entry points for ListRefreshHandler, which
 * drives refreshing on the PtrAnimationFrameLayout.
 */
public class DrawingsListActivity extends BaseActivity2 implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.rl_recyclerview_refresh)
    PtrAnimationFrameLayout rlRecyclerviewRefresh;

    DrawingsListAdapter adapter;
    /**
     * Created once in setupAdapter and shared with the adapter. Reassigning it would leave the
     * adapter showing the old list.
     */
    List<DrawingsBean> drawingsList;

    /**
     * The page the last request asked for, counted from 1. It is moved before each request and
     * stepped back when a request for a page above 1 fails.
     */
    int pageNo = 1;

    /**
     * Becomes false after a page with fewer than 20 rows or no rows. While false, checkCanDoUpLoad
     * refuses to pull up.
     */
    boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawings_list_view);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        setupViews();
        setupAdapter();
        // Must come after setupAdapter, because the success listener writes into drawingsList and
        // the adapter.
        requestList();
    }


    void setupViews() {
        toolbar_title.setText(R.string.drawings_list);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new ListBackClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL, so rows stack top to bottom.
        layoutManager.setOrientation(1);

        recyclerView.setLayoutManager(layoutManager);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);

    }

    void setupAdapter() {
        drawingsList = new ArrayList<>();
        adapter = new DrawingsListAdapter(this, drawingsList);
        recyclerView.setAdapter(adapter);
        rlRecyclerviewRefresh.setPtrHandler(new ListRefreshHandler(this));
    }

    @Override
    protected void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll("DrawingsListActivity");
        super.onDestroy();
    }

    final void requestList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNo));
        // The page size of 20 must match the 20 that ListSuccessListener uses to decide hasMore,
        // so change both together.
        params.put("size", String.valueOf(20));
        // The paging parameters travel in the URL built by buildUrlWithParams, and this
        // GsonRequest constructor takes no separate parameter map.
        final String url = ResponseUtil.buildUrlWithParams(params, ApiUrls.DRAWINGS_LIST);
        GsonRequest listRequest = new GsonRequest<>(url, new ListTypeToken(this).getType(), new ListSuccessListener(this), new ListErrorListener(this));
        listRequest.setTag("DrawingsListActivity");
        RequestQueueUtil.getRequestQueue().add(listRequest);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // ListRefreshHandler passes null as refreshLayout, so the argument must not be used here.
        pageNo = 1;
        requestList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page moves forward before the request. If page 3 fails, the failure path sets pageNo
        // back to 2.
        pageNo += 1;
        requestList();
        // ListRefreshHandler ignores this return value.
        return true;
    }

    /**
     * The back arrow closes the screen.
     */
    private static class ListBackClickListener implements View.OnClickListener {
        private final DrawingsListActivity activity;

        ListBackClickListener(DrawingsListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    /**
     * Pulling down at the top reloads the first page; pulling up at the bottom loads the next page
     * while the last one was full.
     */
    private static class ListRefreshHandler implements PtrHandler {
        private final DrawingsListActivity activity;

        ListRefreshHandler(DrawingsListActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
            // The check uses the activity's recyclerView rather than the content view passed in.
            return PtrHandlerUtils.canDoDownRefresh(frame, activity.recyclerView, header);
        }

        @Override
        public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
            // hasMore is checked first, so pulling up stops once a short page has arrived.
            return activity.hasMore && PtrHandlerUtils.canDoUpLoad(frame, activity.recyclerView, footer);
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            activity.onBGARefreshLayoutBeginRefreshing(null);
        }

        @Override
        public void onLoadBegin(PtrFrameLayout frame) {
            activity.onBGARefreshLayoutBeginLoadingMore(null);
        }
    }

    /**
     * The answer of the list request: the envelope with one page of withdrawals as info.
     */
    private static class ListTypeToken extends TypeToken<TwlResponse<List<DrawingsBean>>> {
        ListTypeToken(DrawingsListActivity activity) {
        }
    }

    /**
     * Page 1 replaces the rows, later pages are appended; a page shorter than 20 rows is the last.
     */
    private static class ListSuccessListener implements Response.Listener<TwlResponse<List<DrawingsBean>>> {
        private final DrawingsListActivity activity;

        ListSuccessListener(DrawingsListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(TwlResponse<List<DrawingsBean>> response) {
            // Both indicators are stopped first, so neither keeps spinning on any of the paths
            // below.
            activity.rlRecyclerviewRefresh.refreshComplete();
            activity.rlRecyclerviewRefresh.loadComplete();
            if (response == null
                    || ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                // This undoes the forward step from loading more. Page 1 is left as it is, so
                // pageNo never drops below 1.
                if (activity.pageNo > 1) {
                    activity.pageNo -= 1;
                }
                return;
            }
            List<DrawingsBean> page = response.getInfo();
            // The adapter holds drawingsList itself, so it is changed in place.
            if (activity.pageNo == 1) {
                activity.drawingsList.clear();
            }
            if (page != null) {
                activity.drawingsList.addAll(page);
            }
            // 20 rows give true, 19 rows give false, and a null page gives false.
            activity.hasMore = page != null && page.size() >= 20;
            // The whole list is redrawn after a replace or an append.
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * A request that did not get through keeps the rows shown, steps back to the page it failed on
     * (so pulling up asks for it again) and says so in a toast.
     */
    private static class ListErrorListener implements Response.ErrorListener {
        private final DrawingsListActivity activity;

        ListErrorListener(DrawingsListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            activity.rlRecyclerviewRefresh.refreshComplete();
            activity.rlRecyclerviewRefresh.loadComplete();
            // A failed pull-down leaves pageNo at 1, while a failed pull-up goes back one page.
            if (activity.pageNo > 1) {
                activity.pageNo -= 1;
            }
            ToastUtil.showToast(activity, R.string.net_error);
        }
    }
}
