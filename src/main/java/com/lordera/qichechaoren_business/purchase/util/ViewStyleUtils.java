/*
 * Helpers that toggle a view's visibility and give a TextView a gray or red outlined look from app
 * resources. Null arguments are tolerated.
 */
package com.lordera.qichechaoren_business.purchase.util;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;

/**
 * 视图样式辅助工具类
 */
public class ViewStyleUtils {

    /**
     * 显示View
     */
    public static void show(@Nullable View v) {
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏View
     */
    public static void hide(@Nullable View v) {
        if (v != null) {
            // Uses GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
            v.setVisibility(View.GONE);
        }
    }

    public static void setGrayStyle(@Nullable Context ctx, @Nullable TextView text) {
        // If either argument is null this does nothing, the same as in setRedStyle.
        if (ctx == null || text == null) {
            return;
        }
        // Each style sets both the background and the text color, so applying one style fully
        // replaces the other on the same view.
        text.setBackgroundResource(R.drawable.shape_gray_empty);
        text.setTextColor(ctx.getResources().getColor(R.color.text_666666));
    }

    public static void setRedStyle(@Nullable Context ctx, @Nullable TextView text) {
        if (ctx == null || text == null) {
            return;
        }
        text.setBackgroundResource(R.drawable.shape_red_empty);
        text.setTextColor(ctx.getResources().getColor(R.color.text_e62d46));
    }

}
