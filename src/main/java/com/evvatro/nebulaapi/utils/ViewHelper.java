package com.evvatro.nebulaapi.utils;

import android.support.v7.widget.ContentFrameLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evvatro.nebulaapi.enums.WidgetShirkEnum;
import com.evvatro.nebulaapi.page.INebulaConstant;

import java.util.Map;

/**
 * Click recording for plain views: builds the clicked view's path in the page (like
 * ItemChildClickHandle does for list items) and records an "action" event with the page facts.
 */
public final class ViewHelper implements INebulaConstant {

    private static final String TAG = "ViewHelper";

    private ViewHelper() {
    }

    /**
     * Records a click on view. The path runs from the content frame down to the view, one
     * "/ShortName[index]" per level (index 0 left out), and is prefixed with the page name. A
     * TextView's text goes into "text". Params set on the view with {@link #setParams} replace
     * collected ones of the same name.
     */
    public static void collectClick(View view, Map<String, String> params) {
        String[] pageInfo = PageInfo.getPageInfo(view);
        StringBuilder path = new StringBuilder();
        View current = view;
        while (!(current instanceof ContentFrameLayout)) {
            ViewParent parent = current.getParent();
            int index;
            if (parent instanceof RecyclerView) {
                index = ((RecyclerView) parent).getChildAdapterPosition(current);
            } else if (parent instanceof AdapterView) {
                index = ((AdapterView<?>) parent).getPositionForView(current);
            } else {
                index = indexInParent(current, parent);
            }
            if (index != 0) {
                path.insert(0, "[" + index + "]");
            }
            path.insert(0, "/" + WidgetShirkEnum.getShirkNameByClassName(current.getClass().getSimpleName()));
            if (parent instanceof View) {
                current = (View) parent;
            } else {
                break;
            }
        }
        if (!TextUtils.isEmpty(pageInfo[0])) {
            path.insert(0, pageInfo[0]);
            params.put(PAGE_NAME, pageInfo[0]);
        }
        params.put(PAGE_TITLE, pageInfo[1]);
        params.put(PAGE_ID, pageInfo[2]);
        if (!TextUtils.isEmpty(pageInfo[3])) {
            params.put(PARENT_PAGE_ID, pageInfo[3]);
        }
        if (!TextUtils.isEmpty(pageInfo[4])) {
            params.put(PARENT_PAGE_NAME, pageInfo[4]);
        }
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
            params.put(INDEX_TEXT, ((TextView) view).getText().toString());
        }
        Object extras = view.getTag(TAG_VIEW_ID);
        if (extras instanceof Map<?, ?>) {
            @SuppressWarnings("unchecked")
            Map<String, String> viewParams = (Map<String, String>) extras;
            params.putAll(viewParams);
        }
        ExternalLogger.log("Nebula-" + TAG, "click: " + path);
        NebulaUtils.recordEvent(ACTION, path.toString(), params);
    }

    /**
     * The view's position among its parent's children; 0 when the parent is not a view group.
     */
    public static int indexInParent(View view, ViewParent parent) {
        if (parent instanceof ViewGroup) {
            int index = ((ViewGroup) parent).indexOfChild(view);
            return index < 0 ? 0 : index;
        }
        return 0;
    }

    /**
     * Keeps params on the view; they are added to the view's click events.
     */
    public static void setParams(View view, Map<String, String> params) {
        view.setTag(TAG_VIEW_ID, params);
    }
}
