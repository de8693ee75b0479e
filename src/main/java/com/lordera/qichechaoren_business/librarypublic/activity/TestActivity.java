/*
 * Lets a tester choose which server base address the app will use, either by picking a preset row
 * or by typing a host. Both paths store the address under the shared-preference key database_url
 * and show it at the top of the screen. The message shown afterwards says the change takes effect
 * only after the app is restarted. The preset rows are built in initData, and each row's selected
 * flag drives how the adapter marks it. The port button toggles a field that is appended only to a
 * typed host, never to a preset.
 */
package com.lordera.qichechaoren_business.librarypublic.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.config.ApiUrls;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.adapter.DataBaseAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.DataBaseBean;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 服务器访问地址
 *
 */
public class TestActivity extends Activity implements View.OnClickListener {
    private TextView tv_database_name;
    private ListView lv_database;
    private DataBaseAdapter mAdapter;
    private Context mContext;
    private EditText et_zdy;
    private Button b_zdy;
    private ArrayList<DataBaseBean> urlList;
    private TextView tv_add_port;
    /**
     * Holds either "" or ":22080"; the port button toggles it and onClick appends it after a typed
     * host.
     */
    private String port="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        mContext = this;
        initView();
        initData();
    }

    private void initView() {
        setTitle("服务器访问地址");
        tv_database_name = (TextView) this.findViewById(R.id.tv_database_name);
        lv_database = (ListView) this.findViewById(R.id.lv_database);
        et_zdy = (EditText) this.findViewById(R.id.et_zdy);
        b_zdy = (Button) this.findViewById(R.id.b_zdy);
        b_zdy.setOnClickListener(this);
        // Shows the address in use from ApiUrls until a new one is chosen.
        tv_database_name.setText("当前服务器地址:" + ApiUrls.baseUrl);
        tv_add_port = (TextView) this.findViewById(R.id.btn_add_port);
        tv_add_port.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Works as a toggle: an empty port switches on :22080, and any other value
                // switches it back off.
                if (TextUtils.isEmpty(port)){
                    port =":22080";
                    tv_add_port.setText("已选择端口号为：22080");
                    ToastUtil.showToast(mContext,"已选择端口号为：22080");
                }else {
                    port ="";
                    tv_add_port.setText("添加端口号："+ "22080(用于手动输入时)");
                    ToastUtil.showToast(mContext,"端口号选择已取消，请手动输入端口号");
                }
            }
        });
    }

    private void initData() {
        urlList = new ArrayList<>();
        // The first row is the app's default host from ApiUrls and the rest are fixed addresses;
        // every row starts unselected, so none is marked until the user taps one.
        urlList.add(new DataBaseBean(ApiUrls.defaultHost, false));
        urlList.add(new DataBaseBean("https://bpi.backend.example", false));
        urlList.add(new DataBaseBean("http://huidubpi.backend.example", false));
        urlList.add(new DataBaseBean("http://dev-qgroup-bpi.backend.example", false));
        urlList.add(new DataBaseBean("http://test-bgroup-bpi.backend.example", false));
        urlList.add(new DataBaseBean("http://test-cgroup0-bpi.backend.example", false));
        urlList.add(new DataBaseBean("http://test-bgroup-bpi.backend.example", false));
        urlList.add(new DataBaseBean("http://dev-cgroup0-bpi.backend.example", false));
        urlList.add(new DataBaseBean("http://dev-bgroup-bpi.backend.example", false));
        urlList.add(new DataBaseBean("http://dev-p6779-bpi.backend.example", false));
        urlList.add(new DataBaseBean("http://dev-p6773-bpi.backend.example", false));
        urlList.add(new DataBaseBean("http://test-p6893-bpi.backend.example", false));
        urlList.add(new DataBaseBean("http://csbpitrunk.backend.example", false));
        urlList.add(new DataBaseBean("http://dev-6679-bpi.backend.example", false));
        urlList.add(new DataBaseBean("http://test-thirdgroup-bpi.backend.example", false));
        urlList.add(new DataBaseBean("http://dev-thirdgroup-bpi.backend.example", false));
        urlList.add(new DataBaseBean("http://dev-6679-bpi.backend.example", false));
        urlList.add(new DataBaseBean("http://test-6679-bpi.backend.example", false));
        urlList.add(new DataBaseBean("http://test-p6769-bpi.backend.example", false));
        urlList.add(new DataBaseBean("https://dev-thirdgroup-bpi.backend.example", false));
        urlList.add(new DataBaseBean("https://dev-saas-bpi.backend.example", false));

        mAdapter = new DataBaseAdapter(mContext, urlList);
        lv_database.setAdapter(mAdapter);
        lv_database.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every flag first, so exactly one row is marked after the tap.
                for (DataBaseBean bean : urlList) {
                    bean.setSelect(false);
                }
                urlList.get(position).setSelect(true);
                // Stores the row's name, which is the full URL including its scheme.
                SharedPrefsUtil.putString(mContext, "database_url", urlList.get(position).getName());
                mAdapter.notifyDataSetChanged();
                tv_database_name.setText("当前服务器地址:" + urlList.get(position).getName());
                // Only the stored value changes here, not ApiUrls.baseUrl, hence the prompt to
                // restart.
                ToastUtil.showToast(mContext, "请退出app后重新进入,才可以正确生效");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Blank or whitespace-only input does nothing, which leaves the stored address and the row
        // marks as they were.
        if (TextUtils.isEmpty(et_zdy.getText().toString().trim())) {
            return;
        }
        // Unmarks every preset, since the typed address now replaces any row choice.
        for (DataBaseBean bean : urlList) {
            bean.setSelect(false);
        }
        mAdapter.notifyDataSetChanged();
        String et_data = "http://" + et_zdy.getText().toString().trim() + port;
        SharedPrefsUtil.putString(mContext, "database_url", et_data);
        tv_database_name.setText("当前服务器地址:" + et_data);
        ToastUtil.showToast(mContext, "请退出app后重新进入,才可以正确生效");
    }
}
