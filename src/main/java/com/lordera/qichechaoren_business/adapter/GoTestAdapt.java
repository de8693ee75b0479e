/*
 * Shows Class objects in a RecyclerView, one adapt_go_test row each. The row's text view is set to
 * the fully qualified class name from getName().
 */
package com.lordera.qichechaoren_business.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.lordera.qichechaoren_business.R;

public class GoTestAdapt extends BGARecyclerViewAdapter<Class<?>> {
    public GoTestAdapt(RecyclerView recyclerView) {
        super(recyclerView, R.layout.adapt_go_test);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Class<?> model) {
        // getName gives the full name with the package, for example "java.lang.String".
        helper.setText(R.id.text, model.getName());
    }

}
