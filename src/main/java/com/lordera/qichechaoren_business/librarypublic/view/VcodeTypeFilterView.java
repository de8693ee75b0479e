package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.config.ApiUrls;
import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.response.CommentGoodTypeListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.CommentGoodType;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.adapter.TextAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Drop-down filter by service type: the store's first-level service categories on the left and
 * the second-level ones of the picked category on the right, loaded from the server like
 * {@link ViewType}. The first row, "全部项目", clears the filter; each category starts with a
 * "全部" row that picks the whole category.
 */
public class VcodeTypeFilterView extends LinearLayout {

    private static final String TAG = "VcodeTypeFilterView";
    private static final String ALL_TEXT = "全部项目";
    private static final String CATEGORY_ALL_TEXT = "全部";

    private final Context context;
    private final ListView firstListView;
    private final ListView secondListView;
    private TextAdapter firstAdapter;

    private List<CommentGoodType> categories = new ArrayList<>();
    private OnSelectListener onSelectListener;

    /**
     * Hears a pick. Each screen overrides the form it needs: the view calls both, and the
     * default of each does nothing.
     */
    public interface OnSelectListener {

        /**
         * @param showText the picked name
         * @param id       the first-level category id, "0" for all categories
         */
        default void getValue(String showText, String id) {
        }

        /**
         * @param twoLevelCategory the second-level category id, "" when the whole category (or
         *                         everything) is picked
         * @param oneLevelCategory the first-level category id, "0" for all categories
         * @param position         the row of the first-level list
         */
        default void onSelected(String twoLevelCategory, String oneLevelCategory, int position) {
        }
    }

    public VcodeTypeFilterView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_type, this, true);
        firstListView = (ListView) findViewById(R.id.listView);
        secondListView = (ListView) findViewById(R.id.listView2);
        findViewById(R.id.listView3).setVisibility(View.GONE);
        setBackgroundColor(getResources().getColor(R.color.trans));
        showCategories();
        loadCategories();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    /**
     * Fills the left list: "全部项目" followed by every category.
     */
    private void showCategories() {
        List<String> names = new ArrayList<>();
        names.add(pad(ALL_TEXT));
        for (CommentGoodType category : categories) {
            names.add(pad(category.getName()));
        }
        firstAdapter = new TextAdapter(context, names,
                R.drawable.choose_eara_item_sheng_choosed,
                R.drawable.choose_eara_item_sheng_selector);
        firstAdapter.setTextSize(16f);
        firstListView.setAdapter(firstAdapter);
        firstAdapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (position == 0) {
                    // "全部项目" is picked at once and empties the right list.
                    secondListView.setBackgroundColor(getResources().getColor(R.color.choose_eara_item_press_trcolor));
                    showSubCategories(null);
                    notifySelected(ALL_TEXT, "0", "", position);
                } else {
                    secondListView.setBackgroundColor(getResources().getColor(R.color.choose_eara_item_press_color));
                    showSubCategories(categories.get(position - 1));
                }
            }
        });
    }

    /**
     * Fills the right list with "全部" and the second-level categories of {@code category}; null
     * empties it.
     */
    private void showSubCategories(final CommentGoodType category) {
        List<String> names = new ArrayList<>();
        final List<CommentGoodType.BuziListModelsEntity> children = new ArrayList<>();
        if (category != null) {
            names.add(pad(CATEGORY_ALL_TEXT));
            if (category.getBuziListModels() != null) {
                children.addAll(category.getBuziListModels());
            }
            for (CommentGoodType.BuziListModelsEntity child : children) {
                names.add(pad(child.getName()));
            }
        }
        TextAdapter adapter = new TextAdapter(context, names,
                R.drawable.choose_eara_item_shi_choose,
                R.drawable.choose_eara_item_shi_selector);
        adapter.setTextSize(16f);
        secondListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                String parentId = String.valueOf(category.getTfl());
                int categoryRow = categories.indexOf(category) + 1;
                if (position == 0) {
                    notifySelected(category.getName(), parentId, "", categoryRow);
                } else {
                    CommentGoodType.BuziListModelsEntity child = children.get(position - 1);
                    notifySelected(child.getName(), parentId, String.valueOf(child.getTfl()), categoryRow);
                }
            }
        });
    }

    private void notifySelected(String showText, String oneLevelCategory, String twoLevelCategory, int position) {
        if (onSelectListener != null) {
            onSelectListener.getValue(showText, oneLevelCategory);
            onSelectListener.onSelected(twoLevelCategory, oneLevelCategory, position);
        }
    }

    /**
     * Asks the server for the store's service categories and shows them when some come back.
     */
    private void loadCategories() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("storeId", String.valueOf(UserSession.getStoreId()));
        params.put("model", "0");
        params.put("busiFlag", "0");
        String url = ResponseUtil.buildUrlWithParams(params, ApiUrls.getServerContentUrl);
        GsonRequest<CommentGoodTypeListResponse> request = new GsonRequest<CommentGoodTypeListResponse>(url,
                new TypeToken<CommentGoodTypeListResponse>() {
                }.getType(),
                new Response.Listener<CommentGoodTypeListResponse>() {
                    @Override
                    public void onResponse(CommentGoodTypeListResponse response) {
                        if (response != null && response.getInfo() != null && !response.getInfo().isEmpty()) {
                            categories = response.getInfo();
                            showCategories();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.warnTag(TAG, "loadCategories failed:" + error);
                    }
                });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Names are shown with two spaces on each side, like the tab titles.
     */
    private static String pad(String name) {
        return "  " + (name == null ? "" : name) + "  ";
    }
}
