/*
 * Records item-child clicks from an adapter listener on the write thread pool. Starting from the
 * clicked child view, it walks up through the parents to the content frame and builds a path of
 * shortened class names with positions. It then fills the parameter map with the item index and
 * page details from PageInfo, and sends an action event through NebulaUtils. A Map tag on the
 * clicked view under TAG_VIEW_ID overrides gathered parameters with the same keys.
 */
package com.evvatro.nebulaapi.action;

import android.support.v7.widget.ContentFrameLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;

import com.evvatro.nebulaapi.enums.WidgetShirkEnum;
import com.evvatro.nebulaapi.page.INebulaConstant;
import com.evvatro.nebulaapi.utils.ExternalLogger;
import com.evvatro.nebulaapi.utils.NebulaUtils;
import com.evvatro.nebulaapi.utils.PageInfo;
import com.evvatro.nebulaapi.utils.ThreadPoolUtils;
import com.evvatro.nebulaapi.utils.ViewHelper;

import java.util.Map;

import org.aspectj.lang.JoinPoint;

class ItemChildClickHandle implements IActionHandle {

    private static final String TAG = "ItemChildClickHandle";

    @Override
    public void doAction(final Map<String, String> params, final JoinPoint joinPoint) {

        // The body runs later on a pool thread, so the join point and the params map are read
        // after the advice has returned.
        ThreadPoolUtils.getInstance().executeWrite(new Runnable() {
            @Override
            public void run() {
                ExternalLogger.log("Nebula-ItemChildClickHandle", "ItemChildClickHandle: " + joinPoint.getTarget().getClass().getName());

                // Only the (parent, child view, position) argument shape is handled. Any other
                // shape is dropped without a report.
                if (joinPoint.getArgs().length == 3 && joinPoint.getArgs()[0] instanceof ViewGroup
                        && joinPoint.getArgs()[1] instanceof View
                        && joinPoint.getArgs()[2] instanceof Integer) {

                    StringBuilder indexText = new StringBuilder();
                    View view = (View) joinPoint.getArgs()[1];

                    // Read from the clicked child before view is reassigned during the walk. Slots
                    // 0 to 4 are used below as page name, title, id, parent id and parent name.
                    String[] extras = PageInfo.getPageInfo(view);


                    // Each step prepends one segment, so the path reads from the root down. The
                    // walk stops at the content frame, which is not itself added, or at a parent
                    // that is not a View.
                    while (!(view instanceof ContentFrameLayout)) {
                        ViewParent viewParent = view.getParent();

                        int viewIndex;
                        // List parents give the adapter position, so a recycled row is identified
                        // by its data position rather than its child slot.
                        if (viewParent instanceof RecyclerView) {
                            viewIndex = ((RecyclerView) viewParent).getChildAdapterPosition(view);
                        } else if (viewParent instanceof AdapterView) {
                            viewIndex = ((AdapterView) viewParent).getPositionForView(view);
                        } else {
                            viewIndex = ViewHelper.indexInParent(view, viewParent);
                        }
                        // An index of 0 is omitted. For example, a TextView at position 2 inside a
                        // LinearLayout at index 0 gives /LL/TV[2].
                        if (viewIndex != 0) {
                            indexText.insert(0, "[" + viewIndex + "]");
                        }
                        indexText.insert(0, "/" + WidgetShirkEnum.getShirkNameByClassName(view.getClass().getSimpleName()));

                        if (view.getParent() instanceof View) {
                            view = (View) view.getParent();
                        } else {
                            break;
                        }
                    }

                    // The position argument is stored as given, separately from any positions
                    // found during the walk.
                    params.put(INDEX, String.valueOf(joinPoint.getArgs()[2]));

                    // A non-empty page name prefixes the path; for example, page Main gives
                    // Main/LL/TV[2].
                    if (!TextUtils.isEmpty(extras[0])) {
                        indexText.insert(0, extras[0]);
                        params.put(PAGE_NAME, extras[0]);
                    }

                    // Title and id are put unconditionally, even when empty or null.
                    params.put(PAGE_TITLE, extras[1]);
                    params.put(PAGE_ID, extras[2]);

                    if (!TextUtils.isEmpty(extras[3])) {
                        params.put(PARENT_PAGE_ID, extras[3]);
                    }
                    if (!TextUtils.isEmpty(extras[4])) {
                        params.put(PARENT_PAGE_NAME, extras[4]);
                    }

                    report(params, (View) joinPoint.getArgs()[1], indexText.toString());
                }
            }
        });
    }

    /**
     * Overlays a Map tag set on the view under TAG_VIEW_ID, whose keys replace any gathered ones.
     * The event is then recorded with the path as its name.
     */
    private void report(Map<String, String> params, View view, String indexText) {
        if (view.getTag(INebulaConstant.TAG_VIEW_ID) != null
                && view.getTag(INebulaConstant.TAG_VIEW_ID) instanceof Map<?, ?>) {
            Map<String, String> extras = (Map<String, String>) view.getTag(INebulaConstant.TAG_VIEW_ID);
            params.keySet().removeAll(extras.keySet());
            params.putAll(extras);
        }
        NebulaUtils
                .recordEvent(ACTION, indexText, params);
    }
}
