/*
 * Lists the service providers for the current store, together with a service hotline and an error
 * or empty state. initView expects the view fields to be assigned already; it sets the title,
 * toolbar and underlined hotline, then starts loadServerList, and refresh repeats the same
 * request. A non-empty list goes to showServers, which creates the adapter the first time and
 * updates it afterwards. Otherwise errorLayout is shown with an error or empty-hint picture. Each
 * outcome ends with hideLoading, which hides hintLayout.
 */
package com.lordera.qichechaoren_business.activity;

import android.graphics.Paint;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.adapter.ServerListAdapter;
import com.lordera.qichechaoren_business.bean.ServerBean;
import com.lordera.qichechaoren_business.constant.HttpMethod;
import com.lordera.qichechaoren_business.handler.TwlJsonHttpResponseHandler;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.response.ServerListResponse;
import com.lordera.qichechaoren_business.utils.CallPhoneManager;
import com.lordera.qichechaoren_business.utils.HttpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

public class ServerListActivity extends BaseActivity2{

    Toolbar toolbar;
    TextView titleView;

    LinearLayout container;

    TextView servicePhoneView;

    ProgressBar progressBar;
    ListView listView;
    LinearLayout errorLayout; //加载失败时显示
    LinearLayout hintLayout;
    ImageView emptyImage; //加载完成之后依据结果显示不同图片
    TextView emptyText; //加载完成之后依据结果显示不同文字
    TextView retryView; //加载失败时显示

    /**
     * Created by the first non-empty reply and reused after that, so refreshes keep the same
     * ListView adapter.
     */
    private ServerListAdapter adapter;

    void initView(){
        titleView.setText(R.string.server_list_title);

        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The text comes from CallPhoneManager.phoneDisplay. setFlags replaces all of the paint's
        // flags with the underline flag rather than adding to them.
        servicePhoneView.setText(CallPhoneManager.phoneDisplay);
        servicePhoneView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        loadServerList();
    }

    /**
     * Reloads without resetting the views first; each callback below sets the error, empty and
     * retry views for the new outcome.
     */
    void refresh(){
        loadServerList();
    }

    private void loadServerList(){
        RequestParams params = new RequestParams();
        // The request carries only the session's storeId.
        params.put("storeId", UserSession.getStoreId());
        HttpUtil.getInstance(context).post(HttpMethod.serversUrl, params, new TwlJsonHttpResponseHandler() {
            @Override
            public void handleFailure(int statusCode, Header[] headers, String jsonStr, Throwable throwable) {
                emptyText.setText(getResources().getText(R.string.request_error));
                emptyImage.setBackgroundResource(R.drawable.request_error_img_icon);
                retryView.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.VISIBLE);
                hideLoading();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                emptyText.setText(getResources().getText(R.string.request_error));
                emptyImage.setBackgroundResource(R.drawable.request_error_img_icon);
                retryView.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.VISIBLE);
                hideLoading();
            }

            @Override
            public void handleSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The empty-hint text and picture are set before branching, and the retry link is
                // hidden. Both paths below that show errorLayout therefore present the no-data
                // state, not the error one.
                emptyText.setText(R.string.empty_hint);
                emptyImage.setBackgroundResource(R.drawable.empty_img_icon);
                retryView.setVisibility(View.GONE);
                // A true result from handleResponse skips parsing and shows the no-data state.
                if (HttpUtil.getInstance(context).handleResponse(response.toString())){
                    errorLayout.setVisibility(View.VISIBLE);
                    hideLoading();
                }else {
                    errorLayout.setVisibility(View.GONE);
                    ServerListResponse serverListResponse = new Gson().fromJson(response.toString(), ServerListResponse.class);
                    List<ServerBean> servers = serverListResponse.getInfo();
                    // Only a non-empty list reaches showServers. An empty list shows the no-data
                    // hint instead.
                    if (null != servers && servers.size() > 0){
                        showServers(servers);
                    }else {
                        errorLayout.setVisibility(View.VISIBLE);
                        hideLoading();
                    }
                }
            }
        });
    }

    private void showServers(List<ServerBean> servers){
        // The first load creates the adapter with this list. Later loads pass the new list to
        // setServers, and notifyDataSetChanged redraws the rows.
        if (null == adapter){
            adapter = new ServerListAdapter(context, servers);
            listView.setAdapter(adapter);
        }else {
            adapter.setServers(servers);
            adapter.notifyDataSetChanged();
        }
        hideLoading();
    }

    /**
     * 拨打运营热线
     */
    void callServicePhone(){
        CallPhoneManager.showServiceDialog(context);
    }

    /**
     * 隐藏加载loading效果
     * */
    final void hideLoading(){
        // Hides hintLayout only; errorLayout and listView keep whatever visibility the callers
        // set.
        hintLayout.setVisibility(View.GONE);
    }

}
