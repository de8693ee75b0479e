/*
 * Draws a solid shape over an ImageView. After the image itself is drawn, each onDraw builds a
 * bitmap the size of the view that holds a rounded rectangle in fillColor, fills some corner
 * quarters square, and paints that bitmap on top at (0,0). The color, radius and four corner flags
 * come from XML attributes in the two-argument constructor, and setColor changes the color for the
 * next draw.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

/**
 * 要是使用一开始要设置背景颜色
 * 可以自己控制四个角显示不显示，指定颜色（不设置则是红色）以及圆角大小
 */
public class RoundCornerLayout extends ImageView{
    @ColorInt
    private int fillColor;
    /**
     * All four flags start true, but the XML path sets each to false when its attribute is absent;
     * only the one-argument constructor keeps these true values and a fillColor of 0.
     */
    private boolean topLeft = true;
    private boolean topRight = true;
    private boolean bottomLeft = true;
    private boolean bottomRight = true;
    private int raduis = 0;

    public RoundCornerLayout(Context context) {
        super(context);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSelfAttribute(context,attrs);
    }

    /**
     * 自定义属性的引入
     * @param context
     * @param attrs
     */
    private void initSelfAttribute(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerLayout,0,0);
        // 注意 ： declare-styleable定义标签时的意义 ： attr的name + 下划线 + 需要填充的layout的属性
        fillColor = typedArray.getColor(R.styleable.RoundCornerLayout_fill_color,getResources().getColor(R.color.line_red));
        raduis = typedArray.getInt(R.styleable.RoundCornerLayout_radius,0);
        topLeft = typedArray.getBoolean(R.styleable.RoundCornerLayout_top_left_corner,false);
        topRight = typedArray.getBoolean(R.styleable.RoundCornerLayout_top_right_corner,false);
        bottomLeft = typedArray.getBoolean(R.styleable.RoundCornerLayout_bottom_left_corner,false);
        bottomRight = typedArray.getBoolean(R.styleable.RoundCornerLayout_bottom_right_corner,false);
        // for recycle
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new bitmap is built on every draw; the flags are passed as top-right, top-left,
        // bottom-right, bottom-left to match the quarter each parameter fills.
        canvas.drawBitmap(getRoundedCornerBitmap(raduis,getWidth(),getHeight(),topRight,topLeft,bottomRight,bottomLeft),0,0,null);
    }

    /**
     * 画圆角
     *
     * @param pixels 圆角弧度
     * @return
     */
    public Bitmap getRoundedCornerBitmap(int pixels, int width, int height, boolean right0, boolean left0, boolean right1, boolean left1) {
        // Bitmap.createBitmap throws IllegalArgumentException when width or height is 0, so this
        // call needs a view that has been laid out.
        Bitmap output = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);//新建图层资源
        Canvas canvas = new Canvas(output);//新建画布
        final Paint paint = new Paint();//新建画笔
        paint.setStyle(Paint.Style.FILL);
        final Rect rect = new Rect(0, 0, width, height);//左上右下范围
        final RectF rectF = new RectF(rect);//传进Rect创建新的但是范围类型不同的，哪里做转换是因为允许Rect在四个边和另外的0可以组成不同的逻辑点在canvas里画出不同的图案
        final float roundPx = UiUtils.dipToPx(getContext(), pixels);//圆角的半径，进行适应性的运算，针对同一个数字不同的像素密度也有不同的效果

        paint.setAntiAlias(true);//抗锯齿
        canvas.drawARGB(0, 0, 0, 0);//整个进行透明与0透
        paint.setColor(fillColor);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // A true flag paints that quarter as a plain rectangle over the rounded one, so that
        // corner comes out square; with width 200 and height 100, right0 fills x 100–200, y 0–50.
        if (right0) {
            canvas.drawRect(width / 2, 0, width, height / 2, paint);
        }
        if (left0) {
            canvas.drawRect(0, 0, width / 2, height / 2, paint);
        }
        if (right1) {
            canvas.drawRect(width / 2, height / 2, width , height, paint);
        }
        if (left1) {
            canvas.drawRect(0, height / 2, width / 2, height, paint);
        }

        //真正生产出来效果的地方，之前的代码只是在为这步升空带来能量
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(output, 0, 0, paint);

        return output;
    }

    /**
     * Takes effect on the next onDraw, since no invalidate is called here.
     */
    public void setColor( int color) {
        this.fillColor = color;
    }
}
