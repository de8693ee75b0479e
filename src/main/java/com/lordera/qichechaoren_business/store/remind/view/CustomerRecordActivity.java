/*
 * Plays back the recordings of a customer follow-up for one remind. The record data arrives as a
 * JSON string in the DATA intent extra and is decoded with Gson into CustomeFeedBackRecordBean.
 * Its record list is handed to a CustomerRecordAdapter together with a single AudioPlayUtil
 * instance. The activity stops that player in both onPause and onDestroy.
 */
package com.lordera.qichechaoren_business.store.remind.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.mediaplay.AudioPlayUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.adapter.CustomerRecordAdapter;
import com.lordera.qichechaoren_business.store.remind.bean.CustomeFeedBackRecordBean;

import java.util.List;

/**
 * 功能简述: 客户回访录音页面
 */

public class CustomerRecordActivity extends BaseActivity {
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private RelativeLayout mRlRootView;
    private long remindId;
    private RecyclerView rv_record;
    private CustomerRecordAdapter mCustomerRecordAdapter;
    /**
     * A single player, handed to the adapter through setPlay; this activity is the one that stops
     * it.
     */
    private AudioPlayUtil mAudioPlayUtil;
    private CustomeFeedBackRecordBean mCustomeFeedBackRecordBean;
    List<CustomeFeedBackRecordBean.RecordBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_record);
        remindId=getIntent().getLongExtra("REMIND_ID",0);
        String dataString = getIntent().getStringExtra("DATA");
        // Gson fills only the bean fields whose names match keys in the JSON string; fields absent
        // from the string keep their defaults.
        mCustomeFeedBackRecordBean=new Gson().fromJson(dataString,CustomeFeedBackRecordBean.class);
        // The list is taken here, before initData, because initData passes it to setList.
        list = mCustomeFeedBackRecordBean.getRecordList();
        initView();
        initData();
    }

    private void initData() {
        // Created before setPlay, so the adapter is handed a real instance rather than null.
        mAudioPlayUtil=new AudioPlayUtil();
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }

        });
        mToolbarTitle.setText(R.string.customer_record);
        mCustomerRecordAdapter=new CustomerRecordAdapter(getmContext());
        mCustomerRecordAdapter.setPlay(mAudioPlayUtil);
        mCustomerRecordAdapter.setList(list);
        rv_record.setLayoutManager(new LinearLayoutManager(mContext));
        rv_record.setAdapter(mCustomerRecordAdapter);
    }


    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        rv_record = (RecyclerView) findViewById(R.id.rv_record);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mAudioPlayUtil!=null){
            mAudioPlayUtil.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here, and not only in onDestroy, ends playback as soon as another screen covers
        // this one.
        if(mAudioPlayUtil!=null){
            mAudioPlayUtil.stop();
        }
    }

}
