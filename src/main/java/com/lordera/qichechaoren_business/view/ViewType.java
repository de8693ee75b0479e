/*
 * A filter view that shows types in a first list and, after a tap, the sub-entries of that type in
 * a second list. On construction it inflates its layout, adds a leading "-1" entry and asks
 * requestData for the types. requestData either binds the cached goodTypes at once or fetches them
 * over HTTP and binds them in ViewType$3. ViewType$1 and ViewType$2 handle the taps through this
 * class's package-visible fields, and each selection goes out through the OnSelectListener.
 */
package com.lordera.qichechaoren_business.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.adapter.TextAdapter;
import com.lordera.qichechaoren_business.constant.HttpMethod;
import com.lordera.qichechaoren_business.response.info.CommentGoodType;
import com.lordera.qichechaoren_business.utils.HttpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

public class ViewType extends LinearLayout implements ViewBaseAction {

    private Context context;

    private ListView firstListView;
    ListView secondListView;
    ListView thirdListView;

    private TextAdapter firstAdapter;
    TextAdapter secondAdapter;

    /**
     * Sent with each selection; ViewType$1 resets it to 0 when the "-1" entry is tapped.
     */
    int level;
    int subLevel;

    /**
     * Each row is {value, padded label}; the adapters show only the label at index 1, and
     * ViewType$1 parses index 0 as an int.
     */
    ArrayList<String[]> firstItems = new ArrayList<>();
    /**
     * Rebuilt by ViewType$1 on each first-level tap; rows are {value, label}, and a type's leading
     * row adds a third element.
     */
    ArrayList<String[]> secondItems = new ArrayList<>();

    private ArrayList<String[]> secondItemsA = new ArrayList<>();

    /**
     * Labels keep the spaces they were built with, so getShowText returns padded text once a
     * selection has been made.
     */
    String showText = "不限";
    String selectedValue = "0";

    ViewType$OnSelectListener selectListener;

    private Integer busiFlag =0;

    /**
     * Null until the first response arrives; requestData uses it as a cache and sends no request
     * once it is set.
     */
    List<CommentGoodType> goodTypes;
    public ViewType(Context context) {
        super(context);
        initView(context);
    }
    /**
     * busiFlag is assigned before initView, so its value goes into the request sent during
     * construction.
     */
    public ViewType(Context context,Integer busiFlag) {
        super(context);
        this.busiFlag =busiFlag;
        initView(context);
    }
    int model;

    private void initView(Context context) {
        this.context = context;
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(2130968684, this, true);
        firstListView = (ListView) findViewById(R.id.lv_group);
        secondListView = (ListView) findViewById(R.id.lv_child);
        thirdListView = (ListView) findViewById(R.id.lv_childchild);
        setBackgroundColor(getResources().getColor(2131493137));
        // Starts loading the first list; no adapter is set on it until the types are bound.
        getAreaName();
    }

    private void setupFirstList(final Context context) {
        List<String> itemList = new ArrayList<>();
        for (String[] strings : firstItems) {
            itemList.add(strings[1]);
        }
        // Each call makes a new adapter, which replaces the old one together with its click
        // listener.
        firstAdapter = new TextAdapter(context, itemList, 2130837580, 2130837581);
        firstAdapter.setTextSize(16);
        firstListView.setAdapter(firstAdapter);
        firstAdapter.setOnItemClickListener(new ViewType$1(this, context));


    }


    /**
     * Called again by ViewType$1 after it rewrites secondItems, so the second list shows the
     * current rows in their order.
     */
    final void setupSecondList(final Context context) {
        List<String> itemList = new ArrayList<>();
        for (String[] strings : secondItems) {
            itemList.add(strings[1]);
        }
        secondAdapter = new TextAdapter(context, itemList, 2130837582, 2130837583);
        secondAdapter.setTextSize(16);
        secondListView.setAdapter(secondAdapter);
        secondAdapter.setOnItemClickListener(new ViewType$2(this));

    }


    private SparseArray<ArrayList<String[]>> firstCache = new SparseArray<>();
    private SparseArray<ArrayList<String[]>> secondCache = new SparseArray<>();

    private int spareIndexA = 0 ;
    private int spareIndexB = 0 ;
    private int spareIndexC = 0 ;

    private void getAreaName() {
        firstItems.add(new String[]{ "-1","  全部项目  "});
        // Type 0 sends the bound rows to the first list; the "-1" row added above stays at
        // position 0, and the types follow from position 1.
        requestData(0,firstItems,0);
    }

    /**
     * Only requests made after this call use the new value; the request from the constructor has
     * already read busiFlag.
     */
    public void setbusiFlag(Integer busiFlag) {
        this.busiFlag = busiFlag;
    }

    private void requestData(int model,ArrayList<String[]> items_array,int type){
        // With the types already loaded, the rows are bound at once; otherwise the same binding
        // runs later in ViewType$3 once the response arrives.
        if(goodTypes!=null ) {
            this.model = model;
            bindData(items_array,type);
        } else {
            RequestParams requestParams = new RequestParams();
            requestParams.put("storeId",UserSession.getStoreId());
            requestParams.put("model",model);
            requestParams.put("busiFlag",busiFlag);
            // The handler captures model, the target list and type, so the asynchronous response
            // binds to the list the caller chose.
            HttpUtil.getInstance(context).get(HttpMethod.yzServerUrl,requestParams, (JsonHttpResponseHandler) new ViewType$3(this, model, items_array, type));
        }

    }



    /**
     * Rows are appended after whatever items_array already holds, with values matching goodTypes
     * positions; for example, three types add rows valued "0", "1" and "2".
     */
    final void bindData(ArrayList<String[]> items_array,int type){
        int index = 0;
        for (CommentGoodType goodType: goodTypes) {
            items_array.add(new String[]{index + "", "  " + goodType.getName() + "  "});
            index = index + 1;
        }
        // Any type other than 0 or 1 only fills items_array and leaves both lists as they are.
        switch (type) {
            case 0:
                setupFirstList(context);
                break;
            case 1:
                setupSecondList(context);
                secondAdapter.notifyDataSetChanged();
                break;
        }
    }

    public String getShowText() {
        return showText;
    }

    public void setOnSelectListener(ViewType$OnSelectListener listener) {
        selectListener = listener;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

}
