/*
 * Shows help questions in an expandable list, grouped by topic, under a header row that opens
 * online chat, and keeps a floating copy of the topmost group's row pinned above the list. The
 * presenter loads the data and calls back through setQuestionList, which builds the adapter, and
 * setErrorState, which shows or hides the loading dialog. On each scroll, onScroll finds the group
 * at the top edge, refills the floating header through indicatorGroupChange, and moves it up by a
 * negative top margin as the next group's row arrives. Taps on the floating header expand or
 * collapse that group, and tapping a question opens its detail screen.
 */
package com.lordera.qichechaoren_business.service.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.ImManager;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.bean.YWIMCommodityItem;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.service.IServiceQueListContract;
import com.lordera.qichechaoren_business.service.R;
import com.lordera.qichechaoren_business.service.args.QuesDetailArags;
import com.lordera.qichechaoren_business.service.bean.QuestionBean;
import com.lordera.qichechaoren_business.service.bean.ServiceQueBean;
import com.lordera.qichechaoren_business.service.presenter.ServiceQueListAdapter;
import com.lordera.qichechaoren_business.service.presenter.ServiceQueListPresenter;

import java.util.List;

public class ServiceQueListActivity extends BaseActivity implements View.OnClickListener, AbsListView.OnScrollListener, IServiceQueListContract.IView {

    public static final String TAG = "ServiceQueListActivity";

    TextView toolbarTitle;//标题栏

    Toolbar toolbar;

    ExpandableListView elvQuestion;

    FrameLayout indicatorGroup;

    ImageView ivIcon;

    TextView tvName;

    TextView tvExpand;

    ServiceQueListPresenter mPresenter;

    /**
     * Index of the group the floating header shows; -1 until onScroll first sets it, and onClick
     * ignores header taps while it is out of range.
     */
    private int indicatorGroupId = -1;

    /**
     * Full height of the floating header, measured from the last group row seen at the top edge.
     */
    private int indicatorGroupHeight;//内容区域(自己)高度

    /**
     * Part of the floating header left visible; it shrinks below indicatorGroupHeight as the next
     * group's row pushes into it.
     */
    private int showHeight;//显示内容(自己)高度

    LoadingDialog loadDialog;

    private ServiceQueListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_list);
        initView();
        // Created before initData, which calls loadQuestionList through it; the activity is passed
        // as the view that receives the results.
        mPresenter=new ServiceQueListPresenter(this,this);
        initData();
    }

    //初始化view
    private void initView() {
        loadDialog=new LoadingDialog(this);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        elvQuestion = (ExpandableListView) findViewById(R.id.elv_question);

        indicatorGroup= (FrameLayout) findViewById(R.id.topGroup);
        ivIcon= (ImageView) findViewById(R.id.iv_icon);
        tvName= (TextView) findViewById(R.id.tv_name);
        tvExpand= (TextView) findViewById(R.id.tv_expand);

    }

    private void initData() {
        toolbarTitle.setText(R.string.service_title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceQueListActivity.this.finish();
            }
        });
        // onClick routes taps on this header by the id rl_artificial.
        View artificalHeader=View.inflate(this,R.layout.include_service_list_artificial,null);
        artificalHeader.setOnClickListener(this);
        indicatorGroup.setOnClickListener(this);
        // The built-in arrow is removed; expand state is shown as text in tvExpand.
        elvQuestion.setGroupIndicator(null);
        elvQuestion.setOnScrollListener(this);
        // The header takes flat position 0, so flat positions for groups are offset by
        // getHeaderViewsCount in onClick.
        elvQuestion.addHeaderView(artificalHeader);
        elvQuestion.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                QuestionBean question = (QuestionBean) mAdapter.getChild(groupPosition, childPosition);
                String quesId = question.getId();
                Intent intent = new Intent(ServiceQueListActivity.this, ServiceQueDetailActivity.class);
                QuesDetailArags args = new QuesDetailArags(quesId);
                intent.putExtra("INTENT_KEY", args);
                startActivity(intent);
                return false;
            }
        });
        // Results come back through setQuestionList and setErrorState.
        mPresenter.loadQuestionList();
    }


    @Override
    protected void onDestroy() {
        // Drops queued requests tagged with TAG, the value getTag exposes, so none complete for a
        // finished activity.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    @Override
    public void setQuestionList(List<ServiceQueBean> list) {
        // Each call builds a new adapter, so the expanded state of every group starts over.
        mAdapter = new ServiceQueListAdapter(this, list);
        elvQuestion.setAdapter(mAdapter);
    }

    @Override
    public void setErrorState(int state) {
        // 1 shows the loading dialog, 0 dismisses it, and any other value is ignored.
        switch (state){
            case 0:
                loadDialog.dismiss();
                break;
            case 1:
                loadDialog.show();
                break;
            default:
                break;
        }
    }


    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_artificial) {
            // Passes no commodity item, so the chat request carries no product.
            ImManager.getInstance().requestChatInfo(this, (YWIMCommodityItem) null);
        } else if (id == R.id.topGroup) {
            if(indicatorGroupId<0 || indicatorGroupId>=mAdapter.getGroupCount()){
                return;
            }
            if(!elvQuestion.isGroupExpanded(indicatorGroupId)){
                elvQuestion.expandGroup(indicatorGroupId);
                tvExpand.setText(R.string.service_collaps);
            } else {
                elvQuestion.collapseGroup(indicatorGroupId);
                tvExpand.setText(R.string.service_expand);
                // Flat position of this group's row: each earlier group counts one row, plus its
                // children if expanded. For group 2, with group 0 expanded with 3 children and
                // group 1 collapsed, pos is 4 + 1 = 5, and one header view makes the target 6.
                int pos=0;
                for(int i=0;i<indicatorGroupId;i++){
                    if(elvQuestion.isGroupExpanded(i)){
                        pos+=mAdapter.getChildrenCount(i)+1;
                    } else {
                        pos+=1;
                    }
                }
                elvQuestion.smoothScrollToPosition(pos+elvQuestion.getHeaderViewsCount());
            }
        }
    }

    /**
     * Copies title, image and expand label of group nowId into the floating header.
     */
    private void indicatorGroupChange(int preId,int nowId){
        ServiceQueBean serviceQueBean= (ServiceQueBean) mAdapter.getGroup(nowId);
        tvName.setText(serviceQueBean.getTitle());
        ImageLoader.loadImageMaybeThumb(this,serviceQueBean.getImgUrl(),ivIcon,false);
        if(elvQuestion.isGroupExpanded(nowId)){
            tvExpand.setText(R.string.service_collaps);
        } else {
            tvExpand.setText(R.string.service_expand);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Flat position of the row under the list's top-left corner, which is the row at the top
        // edge.
        int flatPosition = view.pointToPosition(0,0);
        if(flatPosition==AdapterView.INVALID_POSITION){
            return;
        }
        long position = ((ExpandableListView)view).getExpandableListPosition(flatPosition);

        int groupPosition=ExpandableListView.getPackedPositionGroup(position);
        int childPosition=ExpandableListView.getPackedPositionChild(position);
        // Both are -1 when the top row is not a group or child, such as the header view, so the
        // floating header hides.
        if(childPosition==-1&&groupPosition==-1){
            indicatorGroup.setVisibility(View.GONE);
        } else {
            indicatorGroup.setVisibility(View.VISIBLE);
        }
        // Only a group row (child -1) can be measured; while a child row is at the top, the last
        // measured height is kept.
        if(childPosition==-1) {
            indicatorGroupHeight = elvQuestion.getChildAt(flatPosition - elvQuestion.getFirstVisiblePosition()).getHeight();
        }
        // A height of 0 means no group row has been measured yet.
        if(indicatorGroupHeight==0 || groupPosition<0 ||groupPosition >= mAdapter.getGroupCount()){
            return;
        }
        // The header contents change only when the top group changes.
        if(groupPosition!=indicatorGroupId){
            indicatorGroupChange(indicatorGroupId,groupPosition);
            indicatorGroupId=groupPosition;

        }
        showHeight=indicatorGroupHeight;

        // Row just below the floating header's bottom edge.
        int nextPosition=view.pointToPosition(0,indicatorGroupHeight);
        if(nextPosition!=AdapterView.INVALID_POSITION) {
            long nextPositionLong=elvQuestion.getExpandableListPosition(nextPosition);
            int nextGroupPosition=ExpandableListView.getPackedPositionGroup(nextPositionLong);
            // When that row belongs to another group, its top tells how much of the header stays
            // visible. With a height of 60 and the next row's top at 45, showHeight is 45 and the
            // margin becomes -15, sliding the header up 15 pixels.
            if(nextGroupPosition != indicatorGroupId){
                showHeight = elvQuestion.getChildAt(nextPosition - elvQuestion.getFirstVisiblePosition()).getTop();
            }
            // Posted, so the layout change runs after the scroll callback returns.
            indicatorGroup.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) indicatorGroup.getLayoutParams();
                    mlp.topMargin = -(indicatorGroupHeight - showHeight);
                    indicatorGroup.setLayoutParams(mlp);
                }
            });

        }
    }


}
