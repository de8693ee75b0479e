package com.lordera.qichechaoren_business.store.vcodehistory;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListInfo;
import com.lordera.qichechaoren_business.store.vcode.presenter.HistoryItemAdapter;

import java.util.ArrayList;

/**
 * Rows of the older verification-history list; the rows are those of the current history screen
 * (HistoryItemAdapter).
 */
public class VcodeHistoryAdapter extends HistoryItemAdapter {

    public VcodeHistoryAdapter(Context context, ArrayList<HistoryListInfo> list) {
        super(context, list);
    }

    /**
     * Swaps the list; call notifyDataSetChanged afterwards.
     */
    public void setData(ArrayList<HistoryListInfo> list) {
        setStoreList(list);
    }
}
