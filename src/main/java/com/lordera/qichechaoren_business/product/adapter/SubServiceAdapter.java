/*
 * Binds second-level service category rows and keeps one row highlighted. A click stores the row's
 * adapter position in selectedItems and mLastPos, paints it red text on white, removes and rebinds
 * the row clicked before, then hands the clicked category to the optional listener. fillData
 * colours every row from selectedItems, so the highlight follows adapter positions rather than
 * recycled views.
 */
package com.lordera.qichechaoren_business.product.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.bean.ServerCategoryBean;
import com.lordera.qichechaoren_business.product.R;
import com.lordera.qichechaoren_business.product.model.IServicePickModel;
import com.lordera.qichechaoren_business.product.model.ServicePickModelImpl;

/**
 *服务列表的二级适配器
 */
public class SubServiceAdapter extends BGARecyclerViewAdapter<ServerCategoryBean> {

    private static final String TAG = "ServiceAdapter";
    private IServicePickModel mServicePickModel;
    /**
     * Holds -1 until the first click, then the adapter position of the latest click; the next
     * click on a different row deletes that position from selectedItems.
     */
    private int mLastPos = -1;
    /**
     * Maps an adapter position to "selected". Each click deletes the previous position, so this
     * holds at most one key.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();
    private OnSubServiceItemClickListener listener;

    public SubServiceAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
        mServicePickModel = new ServicePickModelImpl("ServicePickActivity");
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ServerCategoryBean item) {

        final TextView nameTv = helper.getView(R.id.service_item_tv);
        final LinearLayout itemLl = helper.getView(R.id.service_item_ll);
        // The click listener is replaced on every bind, so pos always names the row this view now
        // shows.
        final int pos = position;
        itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                selectedItems.put(pos, true);
                nameTv.setTextColor(mContext.getResources().getColor(R.color.red));
                itemLl.setBackgroundColor(mContext.getResources().getColor(R.color.white));

                // A repeat click on the selected row skips the delete and rebind. On the first
                // click mLastPos is -1, so there is no earlier row to clear.
                if (mLastPos != pos) {
                    if (mLastPos != -1) {
                        selectedItems.delete(mLastPos);

                        // The earlier row is bound again, which greys it wherever it is shown:
                        // its old view may show another row by now.
                        notifyItemChangedWrapper(mLastPos);
                    }
                }

                mLastPos = pos;

                // The listener is optional and set through setListener; item is the bean that was
                // bound when this click listener was attached.
                if (listener != null) {
                    listener.onSubServiceItemClick(item);
                }
            }
        });

        final int pos1 = position;
        // Example: clicks on rows 2 and then 5 leave only 5 in selectedItems, so row 5 binds red
        // on white and the rebound row 2 binds text_666666 on gray.
        if (selectedItems.get(pos1, false)) {
            nameTv.setTextColor(mContext.getResources().getColor(R.color.red));
            itemLl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            nameTv.setTextColor(mContext.getResources().getColor(R.color.text_666666));
            itemLl.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
        }

        nameTv.setText(item.getCategoryName());
    }

    public interface OnSubServiceItemClickListener {
        void onSubServiceItemClick(ServerCategoryBean subService);
    }

    public OnSubServiceItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnSubServiceItemClickListener listener) {
        this.listener = listener;
    }
}
