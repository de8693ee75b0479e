/*
 * Shows a bottom-anchored dialog that lists service supplements, capped at 490dp tall. The caller
 * supplies the list with addDatas and a listener with setListener before the dialog is shown. The
 * close icon dismisses the dialog. When the fragment is destroyed, the listener receives the first
 * bean marked selected, or null when none is marked.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseDialogFragment;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.ServerSupplementAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServerSupplementROBean;

import java.util.List;

public class ServerSupplementDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private RecyclerView rv_list;
    private ImageView iv_close;

    private ServerSupplementAdapter serverSupplementAdapter;

    /**
     * Must be set through addDatas before the dialog is shown: initViews passes it to the adapter,
     * and onDestroy iterates it whenever a listener is set.
     */
    private List<ServerSupplementROBean> mDatas;

    @Override
    protected int getLayout() {
        return R.layout.dialog_reveicemoney_serversupplement;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Anchors the dialog window to the bottom of the screen.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);

        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        serverSupplementAdapter = new ServerSupplementAdapter(getContext());
        serverSupplementAdapter.addList(mDatas);
        rv_list.setAdapter(serverSupplementAdapter);
        // Posted so the height is measured after layout. Anything taller than 490dp is clamped to
        // 490dp.
        iv_close.post(new Runnable() {
            @Override
            public void run() {
                if (view.getHeight() > UiUtils.dipToPx(490)) {
                    view.getLayoutParams().height = UiUtils.dipToPx(490);
                    view.requestLayout();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == iv_close.getId()) {
            dismiss();
        }
    }

    /**
     * The listener is notified from onDestroy rather than from dismiss, so the selection is read
     * from mDatas after the dialog's views are torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mListener != null) {
            boolean hasData = false;
            // Only the first bean whose getSelected() is 1 is reported. The loop stops there even
            // if later beans are also selected.
            for (ServerSupplementROBean bean : mDatas) {
                if (bean.getSelected() == 1) {
                    hasData = true;
                    mListener.onDismiss(bean);
                    break;
                }
            }
            if (!hasData) {
                mListener.onDismiss(null);
            }
        }
    }

    /**
     * Keeps the caller's list reference, so selection changes made on those beans are what
     * onDestroy reads.
     */
    public ServerSupplementDialogFragment addDatas(List<ServerSupplementROBean> datas) {
        mDatas = datas;
        return this;
    }

    private OnDialogListener mListener;

    public ServerSupplementDialogFragment setListener(OnDialogListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 弹框的监听 onDismiss
     */
    public interface OnDialogListener {
        /**
         * Receives the selected supplement, or null when nothing is selected.
         */
        void onDismiss(ServerSupplementROBean data);
    }

}
