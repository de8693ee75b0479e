/*
 * Reformats an EditText's digits into space-separated groups of four as the user types, rewriting
 * the field from onTextChanged and then restoring the cursor. The other two callbacks do nothing.
 * previousText and lastFormatted carry state between calls, and lastFormatted stops the re-entry
 * caused by setText from looping.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.evvatro.superapi.log.Logger;

public class CardNumberWatcher implements TextWatcher {

    private final EditText editText;
    private String previousText = "";
    private String lastFormatted;

    public CardNumberWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Spaces are stripped and put back after the characters at indexes 3, 7, 11 and so on. A
        // space is added only while the result is shorter than StringUtil.getMaxLength for the
        // field.
        String text = s.toString().replace(" ","");
        String formatted ="";
        boolean ignoreSpace;
        for(int i = 0 ;i < text.length() ; i++){
            formatted = formatted+text.subSequence(i,i+1);
            if (isGroupBoundary(i)) {
                if (formatted.length() < StringUtil.getMaxLength(editText)) {
                    formatted = formatted + " ";
                }
            }
        }
        // Moves the cursor one place further when it sits at a multiple of 5 or at the end and the
        // text did not shrink. Typing 5 after 1234 gives 12345 with the cursor at 5; formatted is
        // 1234 5 and previousText was 1234, so the cursor lands at 6, after the new digit.
        if ((editText.getSelectionStart() % 5 == 0 || editText.getSelectionStart() == editText.length()) && previousText.length() <= formatted.length()) {
            ignoreSpace = true;
        } else {
            ignoreSpace = false;
        }
        previousText = formatted;
        // setText calls this watcher again. The second pass yields the same string, so this check
        // ends the recursion. A text that lacks only the trailing space is left as it is, so that
        // space can be deleted.
        if (lastFormatted == null || !formatted.equals(lastFormatted)
                || !formatted.equals(s.toString()) && !formatted.equals(s + " ")) {
            int lastSelectIndex = (ignoreSpace ? 1 : 0) + Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
            lastFormatted = formatted;
            editText.setText(formatted);
            // The clamp keeps setSelection inside the new text.
            if (lastSelectIndex > lastFormatted.length()) lastSelectIndex = lastFormatted.length();
            // Cursor placement is skipped when the field now holds more than formatted.
            if (editText.getText().toString().length() > formatted.length()) {
                return;
            }
            try {
                editText.setSelection(lastSelectIndex >= 0 ? lastSelectIndex : 0);
            } catch (Exception e) {
                Logger.e("CardWatcher-->", e);
            }
        }
    }

    private boolean isGroupBoundary(int i) {
        if (i >= 3) {
            return i == 3 || (i - 3) % 4 == 0;
        }
        return false;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
