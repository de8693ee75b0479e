/*
 * Shows the unusable store servers and items carried in the intent's UpkeepconvertBean as two
 * non-scrolling lists, and hides a section when its list is null or empty. On commit, the
 * selections from whichever adapters exist are serialized to JSON and sent to the presenter.
 * addStoreServerAndGoodsSec then caches the returned usable lists, sets RESULT_OK and closes. Each
 * commit click is also reported through VdsAgent and ActionCollect, using a join point built once
 * in the static initializer.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Activity;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.R2;
import com.lordera.qichechaoren_business.workorder.maintenance.adapter.CreatItemAdapter;
import com.lordera.qichechaoren_business.workorder.maintenance.adapter.CreatServerAdapter;
import com.lordera.qichechaoren_business.workorder.maintenance.bean.UpkeepconvertBean;
import com.lordera.qichechaoren_business.workorder.maintenance.contract.CreatProjectContract;

import zenvaro.FittingsServerCache;

import maintenance.presenter.CreatProjectPresenter;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 创建  选择保养项目
 */

public class CreatProjectActivity extends BaseV2Activity<CreatProjectPresenter> implements CreatProjectContract.View {

    /**
     * Static part of the onClick join point. It is null until the static block runs ajc$preClinit,
     * and every click reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R2.id.server_list)
    RecyclerView server_list;
    @BindView(R2.id.item_list)
    RecyclerView item_list;
    @BindView(R2.id.ll_server)
    LinearLayout ll_server;
    @BindView(R2.id.ll_item)
    LinearLayout ll_item;

    /**
     * Read once in init; it decides which sections are shown and supplies the adapter contents.
     */
    private UpkeepconvertBean mExtraBean;
    /**
     * Each adapter is created only when its unusable list has at least one entry. A null adapter
     * means that section is hidden and nothing from it is sent on commit.
     */
    private CreatServerAdapter creatServerAdapter;
    private CreatItemAdapter creatItemAdapter;

    static {
        ajc$preClinit();
    }

    // Join point describing the execution of onClick
    private static void ajc$preClinit() {
        // Builds the static join point once per class load, describing public onClick(View v)
        // returning void, so each click only needs Factory.makeJP.
        Factory factory = new Factory("CreatProjectActivity.java", CreatProjectActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.lordera.qichechaoren_business.workorder.maintenance.activity.CreatProjectActivity",
                "android.view.View", "v", "", "void"), 90);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_creat_project;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitle("保养项目选择");
        mExtraBean = getIntent().getParcelableExtra("INTENT_KEY");
        // A list counts as present only if it is non-null and has at least one entry, so an empty
        // server list hides the section just as null does.
        if (mExtraBean.getUnusableStoreServerList() != null && mExtraBean.getUnusableStoreServerList().size() > 0) {
            // Vertical scrolling is turned off on the list itself, so its rows do not scroll
            // inside the section.
            server_list.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            creatServerAdapter = new CreatServerAdapter(context);
            creatServerAdapter.addList(mExtraBean.getUnusableStoreServerList());
            server_list.setAdapter(creatServerAdapter);
        } else {
            ll_server.setVisibility(View.GONE);
        }
        // 配件有数据
        if (mExtraBean.getUnusableStoreItemList() != null && mExtraBean.getUnusableStoreItemList().size() > 0) {
            // With no unusable items, ll_item is hidden and creatItemAdapter stays null.
            item_list.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            creatItemAdapter = new CreatItemAdapter(context);
            creatItemAdapter.addList(mExtraBean.getUnusableStoreItemList());
            item_list.setAdapter(creatItemAdapter);
        } else {
            ll_item.setVisibility(View.GONE);
        }
    }

    /**
     * Any failure inside the handler still reaches the caller: the finally block reports the click
     * first, then the outer catch passes the throwable on through rethrow.
     */
    @OnClick({R2.id.tv_commit})
    @Instrumented
    public void onClick(View v) {
        try {
            VdsAgent.onClick(this, v);
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            try {
                if (v.getId() == R.id.tv_commit) {
                    //点击确定
                    addStoreServerAndGoods();
                }
            } finally {
                // Runs even when addStoreServerAndGoods throws, so each click recorded by VdsAgent
                // is matched by an onAfterClick call.
                ActionCollect.getInstance().onAfterClick(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Adds only the keys whose adapter exists, so with neither section shown the presenter gets an
     * empty map. An exception from serialization or the presenter call is caught and its message
     * shown as a toast instead of propagating.
     */
    private void addStoreServerAndGoods() {
        try {
            Map<String, Object> map = new HashMap<>();
            if (creatServerAdapter != null)
                map.put("unusableStoreServerList", GsonUtils.toJson(creatServerAdapter.getSelItems()));
            if (creatItemAdapter != null)
                map.put("unusableStoreItemList", GsonUtils.toJson(creatItemAdapter.getSelItems()));
            presenter.addStoreServerAndGoods(map);
        } catch (Exception e) {
            ToastUtil.showToast(context, e.getMessage());
        }
    }

    /**
     * Reports RESULT_OK, which ProjectSelectActivity checks together with request code 50000
     * before closing itself too.
     */
    @Override
    public void addStoreServerAndGoodsSec(UpkeepconvertBean extraBean) {
        FittingsServerCache.addFittingsAndServers(extraBean.getStoreItemList(), extraBean.getStoreServerList());
        setResult(RESULT_OK, new Intent());
        //结束当前界面
        onCloseClick();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is, checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
