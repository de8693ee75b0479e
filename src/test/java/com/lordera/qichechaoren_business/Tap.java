package com.lordera.qichechaoren_business;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

/**
 * Test helper: taps as a user does, on the screen as the app lays it out (the default screen). A
 * tap is refused on a view that is not shown, not enabled or without a size; a list's row is
 * scrolled into view first, as a user scrolls to it.
 */
final class Tap {
    private Tap() {
    }

    static void tap(View view) {
        settle();
        check(view);
        view.performClick();
    }

    /** The row at position of a list, scrolled into view and laid out by its screen. */
    static View row(RecyclerView list, int position) {
        settle();
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " of " + name(list) + " is not on the screen");
        }
        return holder.itemView;
    }

    /** Taps the item at position of a list (ListView, ExpandableListView, GridView) on its row. */
    static void item(AdapterView<?> list, int position) {
        View row = itemRow(list, position);
        check(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** The row of the item at position of a list (ListView, GridView, …), scrolled into view and laid out by its screen. */
    static View itemRow(AdapterView<?> list, int position) {
        settle();
        list.setSelection(position);
        settle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) {
            throw new AssertionError("item " + position + " of " + name(list) + " is not on the screen");
        }
        return row;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void check(View view) {
        if (!view.isShown()) {
            throw new AssertionError(name(view) + " is not shown");
        }
        if (!view.isEnabled()) {
            throw new AssertionError(name(view) + " is not enabled");
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name(view) + " has no size on the screen");
        }
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noId) {
            return view.getClass().getSimpleName();
        }
    }
}
