/*
 * Supplies a ListView with one checkable text row per string option, reusing recycled rows and
 * reporting each row's position as its id.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * Rows of StringOptionListActivity: one checkable text row per option. An option's id is its
 * position and ids are stable, so ListView.getCheckedItemIds() gives the checked positions.
 */
public class StringOptionAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> options;

    public StringOptionAdapter(Context context, List<String> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getCount() {
        // A null option list counts as zero rows, so the ListView never asks getItem for a row of
        // it.
        return options == null ? 0 : options.size();
    }

    @Override
    public String getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row comes from this adapter's own inflations, so the cast holds; only its
        // text is replaced.
        CheckedTextView row = (CheckedTextView) convertView;
        if (row == null) {
            // Inflated with attachToRoot false because the ListView adds the row to itself.
            row = (CheckedTextView) LayoutInflater.from(context)
                    .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        }
        row.setText(getItem(position));
        return row;
    }
}
