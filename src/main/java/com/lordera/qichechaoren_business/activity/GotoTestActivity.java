/*
 * Shows seven screens as items in a staggered grid and opens whichever one the user taps. onCreate
 * builds the list of activity classes and hands it to the adapter as its data. The click listener
 * then uses the tapped position to index that same list, so the adapter's item order must match
 * the list order.
 */
package com.lordera.qichechaoren_business.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.adapter.GoTestAdapt;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsListActivity;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.search.activity.GoodsAndSearchActivity;
import com.lordera.qichechaoren_business.store.usercomment.UserCommentActivity;
import com.lordera.qichechaoren_business.store.vcode.view.VcodeHistoryActivity;
import com.lordera.qichechaoren_business.userinfo.message.view.activity.MessageManageActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.AboutUsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 跳转类型测试Activity
 */
public class GotoTestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goto_test);
        // Final so the anonymous click listener can read it; its order decides both what the grid
        // shows and which screen each position opens.
        final List<Class<?>> activities = new ArrayList<>();
        activities.add(HomeActivity.class);
        activities.add(UserCommentActivity.class);
        activities.add(VcodeHistoryActivity.class);
        activities.add(AboutUsActivity.class);
        activities.add(GoodsListActivity.class);
        activities.add(GoodsAndSearchActivity.class);
        activities.add(MessageManageActivity.class);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The column count is picked at random on each creation: nextInt(3) yields 0 to 2, so the
        // grid gets 1, 2 or 3 columns.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(new Random().nextInt(3)+1, StaggeredGridLayoutManager.VERTICAL));
        final GoTestAdapt goTestAdapt = new GoTestAdapt(recyclerView);
        goTestAdapt.setData(activities);
        recyclerView.setAdapter(goTestAdapt);

        goTestAdapt.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // The position comes from the adapter, so with seven entries it runs from 0 to 6
                // and maps straight to one class in the list.
                startActivity(new Intent(GotoTestActivity.this,activities.get(position)));
            }
        });
    }
}
