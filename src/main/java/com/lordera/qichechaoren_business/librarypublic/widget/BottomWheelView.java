/*
 * Shows a bottom popup with a list selector of strings between cancel and submit buttons, and dims
 * the host Activity while it is open. The string list goes to ListSelectorView at construction and
 * again in setDatas, and the selected index is read back from that view. Submit passes the
 * selected index to the submit listener and the index with its string to the confirm listener,
 * then dismisses. Cancel only dismisses. setBackgroundAlpha sets half alpha at show and full alpha
 * on every dismissal, finding the Activity directly or by unwrapping a ContextWrapper.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.widget.ListSelectorView;

import java.util.ArrayList;
import java.util.List;

public class BottomWheelView extends PopupWindow {
    private List<String> datas = new ArrayList<>();
    private BottomPopupWindow.OnCancelClickListener mListener;
    ListSelectorView listSelectorView;
    TextView btnCancel;
    TextView btnSubmit;
    private OnSubmitClickListener onSubmitClickListener;
    private OnSelectConfirmClickListener onSelectConfirmClickListener;

    /**
     * The list may be null by annotation. It is stored as given and handed straight to the
     * selector.
     */
    public BottomWheelView(final Context context, @Nullable List<String> beans) {
        super(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.datas = beans;
        // 一个自定义的布局，作为显示的内容
        View contentView = View.inflate(context,
                R.layout.pop_window_wheel_view, null);

        btnCancel = (TextView) contentView.findViewById(R.id.btn_cancel);
        btnSubmit = (TextView) contentView.findViewById(R.id.btn_submit);
        // Both buttons route to setBtnClick, which tells them apart by view id.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBtnClick(v);

            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBtnClick(v);
            }
        });
        listSelectorView = (ListSelectorView) contentView.findViewById(R.id.list_selector_view);
        listSelectorView.setItems(beans);
        setContentView(contentView);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation);
        // Runs on every dismissal, from cancel, from submit or from any other route, and puts the
        // host window back to full alpha.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(context, 1f);

            }
        });
    }

    /**
     * Tries a direct Activity first, then unwraps a ContextWrapper through UiUtils.unwrapActivity.
     * If neither yields an Activity, nothing changes and no error is raised.
     */
    public void setBackgroundAlpha(Context context, float bgAlpha) {
        Activity activity = null;

        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextWrapper) {
            activity = UiUtils.unwrapActivity((ContextWrapper) context);
        }
        if (activity != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = bgAlpha;
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * Indexes outside the list are ignored. With three strings, both -1 and 3 leave the selector
     * as it was.
     */
    public void setSeletion(int index) {
        if (index >= 0 && index < datas.size()) {
            listSelectorView.setSeletion(index);
        }
    }

    /**
     * Ids other than cancel and submit fall through with no effect.
     */
    void setBtnClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_cancel) {
            dismiss();
        } else if (viewId == R.id.btn_submit) {
            // Both listeners read the selection before dismiss runs. For example, with
            // ["A","B","C"] and the selector on index 2, they receive onSubmit(2) and onSelect(2,
            // "C").
            if (onSubmitClickListener != null) {
                onSubmitClickListener.onSubmit(getSelectIndex());
            }
            if (onSelectConfirmClickListener != null) {
                onSelectConfirmClickListener.onSelect(getSelectIndex(), datas.get(getSelectIndex()));
            }
            dismiss();
        }
    }


    public List<String> getDatas() {
        return datas;
    }

    /**
     * Replaces both the field and the selector's items, so the bound check in setSeletion and the
     * lookup on submit use the list that is on screen.
     */
    public void setDatas(List<String> data) {
        this.datas = data;
        listSelectorView.setItems(data);
    }

    /**
     * Dims through the anchor's context at half alpha before showing at the bottom-left of the
     * anchor's window.
     */
    public void showAtBottom(@NonNull View anchor) {
        setBackgroundAlpha(anchor.getContext(), 0.5f);
        if (!(this instanceof PopupWindow)) {
            showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        } else {
            VdsAgent.showAtLocation((PopupWindow) this, anchor, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        }
    }

    /**
     * The selector view holds the selection, and this class keeps no copy of its own.
     */
    public int getSelectIndex() {
        return listSelectorView.getSeletedIndex();
    }


    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    public void setOnSelectConfirmClickListener(OnSelectConfirmClickListener onSelectConfirmClickListener) {
        this.onSelectConfirmClickListener = onSelectConfirmClickListener;
    }

    public interface OnSubmitClickListener {
        public void onSubmit(int selectIndex);
    }

    public interface OnSelectConfirmClickListener {
        public void onSelect(int selectIndex, String data);
    }
}
