package com.lordera.qichechaoren_business.accountpermission.page;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lordera.qichechaoren_business.accountpermission.event.SelectionEvent;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Option picker of the permission-application screens (apply reason, shop type, main business):
 * a dialog with the options, the given positions checked. A single choice closes on the tap; a
 * multiple choice closes with the confirm button. Either way the picked positions go out as a
 * {@link SelectionEvent} (EventBus 2); closing without a pick posts nothing. Show it with
 * {@code show(fragmentManager, tag)}.
 */
public class OptionSelectPage extends DialogFragment {

    private static final String KEY_OPTIONS = "KEY_OPTIONS";
    private static final String KEY_CHECKED = "KEY_CHECKED";
    private static final String KEY_SINGLE = "KEY_SINGLE";
    private static final String KEY_TITLE = "KEY_TITLE";

    /**
     * For the framework, which re-creates the page from its arguments.
     */
    public OptionSelectPage() {
    }

    /**
     * @param options  the labels; each is shown with String.valueOf
     * @param checked  positions in options shown as already picked; may be null
     * @param single   true for a single choice
     * @param title    dialog title
     */
    public OptionSelectPage(List options, List<Integer> checked, boolean single, String title) {
        Bundle args = new Bundle();
        ArrayList<String> labels = new ArrayList<>();
        if (options != null) {
            for (Object option : options) {
                labels.add(String.valueOf(option));
            }
        }
        args.putStringArrayList(KEY_OPTIONS, labels);
        args.putIntegerArrayList(KEY_CHECKED, checked == null ? new ArrayList<Integer>() : new ArrayList<>(checked));
        args.putBoolean(KEY_SINGLE, single);
        args.putString(KEY_TITLE, title);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        final ArrayList<String> options = args.getStringArrayList(KEY_OPTIONS) != null
                ? args.getStringArrayList(KEY_OPTIONS) : new ArrayList<String>();
        List<Integer> checked = args.getIntegerArrayList(KEY_CHECKED);
        final boolean single = args.getBoolean(KEY_SINGLE, true);

        final ListView listView = new ListView(getActivity());
        listView.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), single
                ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, options));
        if (checked != null) {
            for (Integer position : checked) {
                // Positions outside the list are skipped.
                if (position != null && position >= 0 && position < options.size()) {
                    listView.setItemChecked(position, true);
                }
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString(KEY_TITLE))
                .setView(listView)
                .setNegativeButton(android.R.string.cancel, null);
        if (single) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EventBus.getDefault().post(new SelectionEvent(new long[]{position}));
                    dismiss();
                }
            });
        } else {
            builder.setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialog, int which) {
                    long[] picked = checkedPositions(listView.getCheckedItemPositions(), options.size());
                    // With nothing picked the old choice stays; no event.
                    if (picked.length > 0) {
                        EventBus.getDefault().post(new SelectionEvent(picked));
                    }
                }
            });
        }
        return builder.create();
    }

    /**
     * The checked positions below count, in ascending order.
     */
    private static long[] checkedPositions(SparseBooleanArray states, int count) {
        List<Long> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            if (states != null && states.get(i)) {
                picked.add((long) i);
            }
        }
        long[] result = new long[picked.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = picked.get(i);
        }
        return result;
    }
}
