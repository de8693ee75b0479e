/*
 * Draws the covered text inside a rounded rectangle, either filled or outlined, and reports a
 * width that includes padding and margins. getSize and draw both set the Paint's text size to
 * textSize first, so the width they measure agrees. In draw, the box is centered on the midpoint
 * between the line's top and bottom, and its height comes from the bounds of one reference glyph
 * rather than from the span text. The text is then drawn with its baseline placed from that same
 * box. Both methods change the shared Paint (size, color, style, stroke).
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.lordera.qichechaoren_business.librarypublic.R;

/**
 * 圆角背景标签
 * Spannable sp = new SpannableString(content);
 * bsp = new RoundBackgroundSpan(context);
 * sp.setSpan(bsp,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
 * txtContent.setText(sp);
 */
public class RoundBackgroundSpan extends ReplacementSpan {

    /**
     * 圆角矩形的圆角度数
     */
    private int radius = 8;


    /**
     * This is used only to resolve color resource ids, in the constructor and in the color
     * setters.
     */
    private Context context;

    /**
     * 背景色
     */
    private int backgroundColor = 0;

    /**
     * 文字颜色
     */
    private int textColor = 0;

    /**
     * 笔芯宽度，默认值是4
     */
    private int strokeWidth = 4;

    /**
     * 字体大小，默认值为26
     */
    private int textSize = 26;

    /**
     * 左边距
     */
    private int marginLeft = 0;

    /**
     * 右边距
     */
    private int marginRight = 0;

    /**
     * 左内边距
     */
    private int paddingLeft = 0;

    /**
     * 上内边距
     */
    private int paddingTop = 0;

    /**
     * 右内边距
     */
    private int paddingRight = 0;


    /**
     * 下内边距
     */
    private int paddingBottom = 0;

    /**
     * y轴偏移量
     */
    private int offsetY = 0;

    /**
     * 样式
     * 255-填充，
     * 其他-描边
     */
    private int style = -1;

    /**
     * Only this exact value selects a fill. The default of -1, and any other value, draws an
     * outline.
     */
    public static final int STYLE_FILL = 255;

    public static final int NO_COLOR = -1;


    public RoundBackgroundSpan(Context context) {
        this.context = context;
        // Both colors start as app_red, so by default you get a red outline with red text.
        backgroundColor = context.getResources().getColor(R.color.app_red);
        textColor = context.getResources().getColor(R.color.app_red);
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // textSize goes straight to the Paint, so it is in pixels, not sp.
        paint.setTextSize(textSize);


        // 求取中间线
        int middle = (bottom + top) / 2;

        // This is the height of the tight bounds of the reference glyph, so every span gets the
        // same box height whatever its own characters are.
        float h = getFontHeight(paint);
        float tw = measureTextWidth(paint, text, start, end);

        float left = x + marginLeft;
        float right = left + tw  + paddingLeft + paddingRight;
        // Example: top=0, bottom=40 gives middle=20. With h=20, paddingTop=2 and offsetY=0, t=8;
        // with paddingBottom=2, bt=32. With x=10, marginLeft=4, tw=50 and side paddings of 6, the
        // box runs from left=14 to right=76.
        float t = middle - h / 2 - paddingTop + offsetY;
        float bt = middle + h / 2 + paddingBottom + offsetY;


        RectF oval = new RectF(left, t, right, bt);

        paint.setAntiAlias(true);
        // The stroke width only shows in outline mode, where it is drawn centered on the box edge.
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(backgroundColor);

        // 决定使用填充样式还是描边样式
        if(style == STYLE_FILL){
            paint.setStyle(Paint.Style.FILL);
        }else{
            paint.setStyle(Paint.Style.STROKE);
        }

        canvas.drawRoundRect(oval, radius, radius, paint);
        paint.setColor(textColor);
        // The style is set back to FILL so the text is solid even when the box was drawn as an
        // outline.
        paint.setStyle(Paint.Style.FILL);

        // 重新求取baseline的y值
        float baseline = middle + h / 2 - paint.getFontMetrics().bottom + offsetY;
        // This starts the text at the box's left edge plus paddingLeft, which matches where the
        // rectangle was drawn.
        canvas.drawText(text, start, end, x + paddingLeft + marginLeft, baseline, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left unchanged, so vertical padding and offsetY do not enlarge the line height.
        // Width example: text 50 + paddings 6+6 + margins 4+4 = 70, rounded to the nearest int.
        paint.setTextSize(textSize);
        //除了文本的宽度，加上两边的内边距和外边距
        return Math.round(paint.measureText(text, start, end) + paddingLeft + paddingRight + marginLeft + marginRight);

    }

    /**
     * 测量文本宽度
     *
     * @param paint
     * @param text
     * @param start
     * @param end
     * @return
     */
    private float measureTextWidth(final Paint paint, final CharSequence text, final int start, final int end) {
        return paint.measureText(text, start, end);
    }


    /**
     * 获取指定文字的高度
     *
     * @param paint
     * @return
     */
    private float getFontHeight(final Paint paint) {
        // A single CJK character is used as the reference for the box height.
        return getTextBoundsHeight(paint, "中", 0, 1);
    }

    /**
     * 测量文本的Bounds高度
     *
     * @param paint
     * @param text
     * @param start
     * @param end
     * @return
     */
    private float getTextBoundsHeight(Paint paint, CharSequence text, int start, int end) {
        Rect textBounds = new Rect();
        paint.getTextBounds(text.toString(), start, end, textBounds);

        // This is the height of the smallest rectangle enclosing the drawn glyph, not the font's
        // full ascent plus descent.
        return textBounds.height();
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        try{
            // The argument is first treated as a color resource id. If no such resource exists,
            // the catch block stores it as a raw ARGB color, so both kinds of value are accepted.
            this.backgroundColor = context.getResources().getColor(backgroundColor);
        }catch (Resources.NotFoundException nnfe){
            this.backgroundColor = backgroundColor;
        }
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        try{
            // This follows the same rule as setBackgroundColor: a resource id is resolved, and any
            // other value is used as the color itself.
            this.textColor = context.getResources().getColor(textColor);
        }catch (Resources.NotFoundException nnfe){
            this.textColor = textColor;
        }
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * 设置内边距
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void setPadding(int left,int top,int right,int bottom){
        // These values are in pixels. Left and right widen the box and the reported size. Top and
        // bottom only grow the drawn box, not the line height.
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    /**
     * 设置外边距
     * @param left
     * @param right
     */
    public void setMargin(int left,int right){
        // The margins are empty space outside the box, horizontal only, and they count toward the
        // width from getSize.
        this.marginLeft = left;
        this.marginRight = right;
    }


    public int getTextSize() {
        return textSize;
    }

    /**
     * 设置字体大小
     *
     * @param textSize
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getOffsetY() {
        return offsetY;
    }

    /**
     * 设置 Y 轴偏移量
     * @param offsetY
     */
    public void setOffsetY(int offsetY) {
        // The offset moves the box and the text baseline by the same amount, so they stay aligned.
        // Positive values move them down.
        this.offsetY = offsetY;
    }

    /**
     * 设置绘制样式
     * @see #STYLE_FILL
     * @param style
     */
    public void setStyle(int style){
        this.style = style;
    }

    public int getStyle(){
        return style;
    }
}
