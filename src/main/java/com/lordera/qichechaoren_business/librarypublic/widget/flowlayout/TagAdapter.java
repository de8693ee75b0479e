package com.lordera.qichechaoren_business.librarypublic.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the tag views of a {@link TagFlowLayout} from a list of items.
 */
public abstract class TagAdapter<T> {

    private final List<T> data;
    private TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
    }

    /**
     * The view that shows {@code item} (at {@code position}) in {@code parent}.
     */
    public abstract View getView(FlowLayout parent, int position, T item);

    /**
     * Rebuilds the tags after the list changed.
     */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.rebuildTags();
        }
    }

    int getCount() {
        return data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
