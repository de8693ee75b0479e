/*
 * Callback through which ViewType reports the chosen value, its label, the level and an extra
 * text, which is empty except for a type's leading row.
 */
package com.lordera.qichechaoren_business.view;

public interface ViewType$OnSelectListener {
    void onSelected(String status, String name, int level, String chilType);
}
