/*
 * Lets the user pick the server base address the app will use, from a fixed list of URLs or a
 * typed host, with an optional port suffix, and saves the result under the "database_url"
 * preference key. onCreate inflates the layout, then initViews wires the label, the port dialog
 * and the custom-address button, and then initDatabases fills the list. A port saved in the dialog
 * is kept in urlSuffix and used later by both the list click and the custom button. The address is
 * only written to preferences, which is why both paths toast that the app must be restarted.
 */
package com.lordera.qichechaoren_business.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.adapter.DataBaseAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.DataBaseBean;
import app.config.ApiUrls;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

import java.util.ArrayList;

public class TestActivity extends Activity implements View.OnClickListener {
    TextView dbNameText;
    ArrayList<DataBaseBean> dataBases;
    DataBaseAdapter dbAdapter;
    private ListView dbListView;
    private EditText customAddressEdit;
    private Button customButton;
    TextView addPortButton;
    Context context;
    /**
     * Port suffix such as ":8080", set only by the port dialog; it stays empty until a non-empty
     * port is saved, so by default nothing is appended.
     */
    String urlSuffix = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Kept so the anonymous listeners below can reach the activity, since `this` inside them
        // is the listener.
        context = this;

        initViews();

        // Must follow initViews, because it uses dbListView, which initViews looks up.
        initDatabases();
    }

    private void initViews() {
        setTitle("服务器访问地址");

        dbNameText = (TextView) findViewById(R.id.tv_database_name);
        dbListView = (ListView) findViewById(R.id.lv_database);
        customAddressEdit = (EditText) findViewById(R.id.et_zdy);
        customButton = (Button) findViewById(R.id.b_zdy);
        customButton.setOnClickListener(this);
        // Shows ApiUrls.baseUrl, not the value stored under "database_url".
        dbNameText.setText("当前服务器地址:" + ApiUrls.baseUrl);
        addPortButton = (TextView) findViewById(R.id.btn_add_port);

        addPortButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                final View portEnter = View.inflate(context,R.layout.dialog_port_edit_text,null);
                new AlertDialog.Builder(context).setView(portEnter).setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        // An empty entry leaves urlSuffix and the label unchanged. Otherwise
                        // "8080" becomes ":8080", which only affects later selections, because
                        // nothing is persisted here.
                        String port = ((EditText)portEnter.findViewById(R.id.et_port)).getText().toString();
                        if(!TextUtils.isEmpty(port)){
                            port = ":"+port;
                            urlSuffix = port;
                            dbNameText.setText("当前服务器地址:" + ApiUrls.baseUrl+port);
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }

    private void initDatabases() {
        dataBases = new ArrayList<DataBaseBean>();
        // Every entry starts unselected, so no row is highlighted when the screen opens.
        dataBases.add(new DataBaseBean(ApiUrls.defaultHost, false));
        dataBases.add(new DataBaseBean("http://api-stage.example", false));
        dataBases.add(new DataBaseBean("http://api-gray.example", false));
        dataBases.add(new DataBaseBean("http://192.168.3.213:22080", false));
        dataBases.add(new DataBaseBean("http://192.168.5.170:22080", false));
        dataBases.add(new DataBaseBean("http://192.168.5.169:22080", false));
        dataBases.add(new DataBaseBean("http://api-dev.example", false));
        dataBases.add(new DataBaseBean("http://api-test.example", false));
        dataBases.add(new DataBaseBean("http://api-trunk.example", false));
        dbAdapter = new DataBaseAdapter(context, dataBases);
        dbListView.setAdapter(dbAdapter);
        dbListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DataBaseBean dataBase = dataBases.get(position);
                // Clearing all flags before setting the tapped one keeps exactly one row selected,
                // and notifyDataSetChanged redraws the highlight.
                for (DataBaseBean bean : dataBases) {
                    bean.setSelect(false);
                }
                dataBase.setSelect(true);
                dbAdapter.notifyDataSetChanged();
                String url = Uri.parse(dataBase.getUrl()).getPort() == -1 ? dataBase.getUrl()+urlSuffix : dataBase.getUrl();
                SharedPrefsUtil.putString(context, "database_url", url);
                dbNameText.setText("当前服务器地址:" + url);
                ToastUtil.show(context, "请退出app后重新进入,才可以正确生效");
            }
        });
    }

    @Override @Instrumented public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Blank or whitespace-only input is ignored, and nothing is stored.
        if (TextUtils.isEmpty(customAddressEdit.getText().toString().trim())) {
            return;
        }
        // A custom address replaces any list choice, so every row is deselected and redrawn.
        for (DataBaseBean bean : dataBases) {
            bean.setSelect(false);
        }
        dbAdapter.notifyDataSetChanged();
        String url =  "http://"+customAddressEdit.getText().toString().trim()+urlSuffix;
        SharedPrefsUtil.putString(context, "database_url",url );
        dbNameText.setText("当前服务器地址:" + url);
        ToastUtil.show(context, "请退出app后重新进入,才可以正确生效");
    }

}
