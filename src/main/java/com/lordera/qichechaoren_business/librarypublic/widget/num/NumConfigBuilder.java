package com.lordera.qichechaoren_business.librarypublic.widget.num;

import android.content.Context;
import android.util.TypedValue;

import com.evvatro.numlayoutlib.config.BlockViewConfig;
import com.evvatro.numlayoutlib.config.BtnViewConfig;
import com.evvatro.numlayoutlib.config.EditViewConfig;
import com.evvatro.numlayoutlib.config.LayoutViewConfig;
import com.evvatro.numlayoutlib.config.inter.IBlock;
import com.evvatro.numlayoutlib.config.inter.IBtn;

/**
 * Builds the config of the buy-quantity stepper for a
 * {@link com.evvatro.numlayoutlib.NumLayout}: a "Les" (-) button, the "Text" edit box with the
 * quantity and an "Add" (+) button, separated by thin lines.
 */
public final class NumConfigBuilder {

    private static final int TEXT_COLOR = 0xff333333;

    private NumConfigBuilder() {
    }

    /**
     * @param start   quantity shown first
     * @param lower   smallest quantity allowed
     * @param upper   largest quantity allowed
     * @param baseNum step: the quantity must be a multiple of it
     */
    public static LayoutViewConfig build(Context context, int start, int lower, int upper, int baseNum) {
        int height = dp(context, 30);

        LayoutViewConfig layout = new LayoutViewConfig();
        layout.setOrientation(LayoutViewConfig.HORIZONTAL);

        BtnViewConfig les = new BtnViewConfig();
        les.setTag("Les");
        les.setBtnType(IBtn.BtnType.LES);
        les.setText("-");
        les.setTextSize(18);
        les.setTextColor(TEXT_COLOR);
        les.setWidth(height);
        les.setHeight(height);
        layout.addChild(les);

        layout.addChild(line(context, "LineLeft", height));

        EditViewConfig text = new EditViewConfig();
        text.setTag("Text");
        text.setText(String.valueOf(start));
        text.setTextSize(14);
        text.setTextColor(TEXT_COLOR);
        text.setMinNum(lower);
        text.setMaxNum(upper);
        text.setTolerance(baseNum > 0 ? baseNum : 1);
        text.setWidth(dp(context, 50));
        text.setHeight(height);
        layout.addChild(text);

        layout.addChild(line(context, "LineRight", height));

        BtnViewConfig add = new BtnViewConfig();
        add.setTag("Add");
        add.setBtnType(IBtn.BtnType.ADD);
        add.setText("+");
        add.setTextSize(18);
        add.setTextColor(TEXT_COLOR);
        add.setWidth(height);
        add.setHeight(height);
        layout.addChild(add);
        return layout;
    }

    private static BlockViewConfig line(Context context, String tag, int height) {
        BlockViewConfig line = new BlockViewConfig();
        line.setTag(tag);
        line.setBlockType(IBlock.BlockType.LINE);
        line.setWidth(Math.max(1, dp(context, 0.5f)));
        line.setHeight(height);
        return line;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
