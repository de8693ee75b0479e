package com.lordera.qichechaoren_business.librarypublic.widget.datepop;

import java.util.List;

/**
 * Holds a list of date strings and the index of the chosen one; DateRVAdapter reads both and
 * writes the index when a row is tapped.
 */
public class DateSelection {
    private List<String> dates;
    private int selectedIndex = -1;//默认为-1 没有选择任何一条

    public List<String> getDates() {
        return dates;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
