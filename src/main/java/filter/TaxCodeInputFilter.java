package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the company tax code (taxpayer identification number) of an invoice: only
 * digits and ASCII letters are let through, letters are turned to upper case, and the code is
 * kept to at most MAX_LENGTH characters (the longest form of the number).
 */
public class TaxCodeInputFilter implements InputFilter {

    static final int MAX_LENGTH = 20;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int room = MAX_LENGTH - (dest.length() - (dend - dstart));
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (kept.length() >= room) {
                changed = true;
                break;
            }
            if (c >= '0' && c <= '9' || c >= 'A' && c <= 'Z') {
                kept.append(c);
            } else if (c >= 'a' && c <= 'z') {
                kept.append(Character.toUpperCase(c));
                changed = true;
            } else {
                changed = true;
            }
        }
        // null keeps the input as it is.
        return changed ? kept : null;
    }
}
