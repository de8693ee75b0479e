package com.lordera.qichechaoren_business.accountmanage.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;

/**
 * "Instructions" page of the old account creation form: the notes on employee accounts (the text
 * the current form shows in a dialog).
 */
public class InstructionsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.just_instruction);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        TextView text = new TextView(this);
        text.setPadding(padding, padding, padding, padding);
        text.setText(R.string.instruction_tip);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
