/*
 * Groups one EditText with one TextView so both can be passed as one object; each field stays null
 * until its setter runs.
 */
package holders;

import android.widget.EditText;
import android.widget.TextView;

/**
 * 持有EditText和TextView的类
 */
public class ViewPairHolder {
    private EditText editText;
    private TextView textView;

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
