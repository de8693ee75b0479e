/*
 * Lets the user pick upkeep categories for the vehicle given in the intent. init requests the
 * category list from the presenter, and setUpkeepCategory fills the adapter and keeps the list. On
 * commit, the ids of the checked sub-items are sent with the vehicle and session fields to
 * getUpkeepconvertList. setUpkeepconvertList caches the returned usable items and servers, then
 * either finishes or opens CreatProjectActivity when some items or servers are unusable. A
 * RESULT_OK from that screen under request code 50000 closes this one too.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Activity;
import com.lordera.qichechaoren_business.librarypublic.utils.DeviceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.R2;
import com.lordera.qichechaoren_business.workorder.maintenance.adapter.ProjectSelectAdapter;
import com.lordera.qichechaoren_business.workorder.maintenance.bean.UpkeepBean;
import com.lordera.qichechaoren_business.workorder.maintenance.bean.UpkeepconvertBean;
import com.lordera.qichechaoren_business.workorder.maintenance.contract.ProjectSelectContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CommonOrderFragmentBean;

import zenvaro.FittingsServerCache;

import maintenance.presenter.ProjectSelectPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 创建  选择保养项目
 */
public class ProjectSelectActivity extends BaseV2Activity<ProjectSelectPresenter> implements ProjectSelectContract.View {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R2.id.rv_list)
    RecyclerView rv_list;

    /**
     * Read once in init; it supplies roadTime, mileage and vCode for both presenter requests.
     */
    private CommonOrderFragmentBean mExtraData;
    private ProjectSelectAdapter adapter;
    /**
     * Stays null until setUpkeepCategory runs, and onClick ignores the commit button until then.
     */
    private List<UpkeepBean> mUpkeepCategorys;
    private Object upkeepconvertList;

    static {
        ajc$preClinit();
    }

    // Join point describing the execution of onClick
    private static void ajc$preClinit() {
        Factory factory = new Factory("ProjectSelectActivity.java", ProjectSelectActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.lordera.qichechaoren_business.workorder.maintenance.activity.ProjectSelectActivity",
                "android.view.View", "v", "", "void"), 76);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_project_select;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitle("保养项目选择");
        mExtraData = (CommonOrderFragmentBean) getIntent().getParcelableExtra("INTENT_KEY");
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ProjectSelectAdapter(context);
        rv_list.setAdapter(adapter);

        // The request carries the vehicle fields from the intent plus the operator, store and
        // session ids from UserSession.
        Map<String, Object> map = new HashMap<>();
        map.put("roadTime", mExtraData.getRoadTime());// 路谱
        map.put("mileage", mExtraData.getMileage());
        map.put("vCode", mExtraData.getVcode());
        map.put("operator", UserSession.getUserId());
        map.put("storeId", UserSession.getStoreId());
        map.put("sessionId", UserSession.getSessionId());
        presenter.findUpkeepCategory(map);
    }

    @OnClick({R2.id.tv_commit})
    @Instrumented
    public void onClick(View v) {
        try {
            VdsAgent.onClick(this, v);
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            try {
                // The null check keeps a commit from running before the category list has arrived.
                if (v.getId() == R.id.tv_commit && mUpkeepCategorys != null) {
                    //点击确定
                    getUpkeepconvertList();
                }
            } finally {
                ActionCollect.getInstance().onAfterClick(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setUpkeepCategory(List<UpkeepBean> dataList) {
        mUpkeepCategorys = dataList;
        // Clearing first makes each call replace the shown list instead of appending to it.
        adapter.clear();
        adapter.addList(dataList);
        adapter.notifyDataSetChanged();
    }

    public void getUpkeepconvertList() {
        Map<String, Object> map = new HashMap<>();
        map.put("roadTime", mExtraData.getRoadTime());// 路谱
        map.put("mileage", mExtraData.getMileage());
        map.put("vCode", mExtraData.getVcode());
        List<Object> selectedCategories = new ArrayList<>();
        // Collects, in list order, only the sub-items whose isSelected equals exactly 1. For
        // example, categories [A(1), B(0)] and [C(1)] yield the upCategoryId values of A and C,
        // serialized below as a JSON array.
        for (UpkeepBean bean : mUpkeepCategorys) {
            for (UpkeepBean.UpCategoryRO item : bean.getUpCategoryROS()) {
                if (item.getIsSelected() == 1){
                    //被勾选
                    selectedCategories.add(item.getUpCategoryId());
                }
            }
        }
        // With nothing checked, the upCategoryIds key is left out rather than sent as an empty
        // array.
        if (selectedCategories.size()>0)
        map.put("upCategoryIds", GsonUtils.toJson(selectedCategories));// 选择的项目列表
        map.put("operator", UserSession.getUserId());
        map.put("storeId", UserSession.getStoreId());
        map.put("sessionId", UserSession.getSessionId());
        presenter.getUpkeepconvertList(map);
    }

    /**
     * Caching happens before the branch, so the usable lists are stored whether or not the
     * confirmation screen is opened or later confirmed.
     */
    @Override
    public void setUpkeepconvertList(UpkeepconvertBean extraBean) {
        //缓存当前选中的配件和工时
        FittingsServerCache.addFittingsAndServers(extraBean.getStoreItemList(), extraBean.getStoreServerList());

        // One non-empty unusable list is enough. For example, no unusable items but two unusable
        // servers still opens the confirmation screen.
        if ((extraBean.getUnusableStoreItemList() != null && extraBean.getUnusableStoreItemList().size() > 0)
                || (extraBean.getUnusableStoreServerList() != null && extraBean.getUnusableStoreServerList().size() > 0)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("INTENT_KEY", extraBean);
            // Request code 50000 is matched again in onActivityResult.
            DeviceUtil.startActivityForResultWithBundle(context, CreatProjectActivity.class, bundle, 50000);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 50000 closes this screen. Backing out of
        // CreatProjectActivity gives RESULT_CANCELED by default on Android, which leaves the
        // selection open for another try.
        if (resultCode == RESULT_OK && requestCode == 50000) {
            onCloseClick();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged. The RuntimeException return
        // type only serves the throw rethrow(...) form in onClick.
        throw (T) thrown;
    }
}
