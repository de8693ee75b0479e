/*
 * A LinearLayout that shows an empty-state placeholder: an image, a tip text and an optional
 * button, all read from XML attributes. initEmptyView inflates the chosen layout into this view
 * and keeps the image, tip and button so that setTip and setImg can change them later. Button
 * clicks reach onClick, which reports them to VdsAgent and ActionCollect around a call to the
 * listener given to setBtnOnClickListener.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.lordera.qichechaoren_business.librarypublic.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EmptyView extends LinearLayout implements View.OnClickListener {

    /**
     * Static descriptor of onClick, built once in the static initializer; onClick uses it to
     * create the join point handed to ActionCollect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    TextView mTip;
    Button mBtn;
    private ImageView imageView;
    /**
     * Receives the button clicks that onClick forwards; while null, clicks are reported but not
     * handled.
     */
    View.OnClickListener mOnClickListener;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EmptyView.java", EmptyView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.librarypublic.view.EmptyView", "android.view.View",
                "v", "", "void"), 105);
    }

    public void setBtnOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }


    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads the attributes and inflates the layout, so it is the path
        // used when the view is declared in XML.
        initEmptyView(context, attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initEmptyView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        int emptyLayoutId = typedArray.getResourceId(R.styleable.EmptyView_empty_layout, R.layout.view_empty);
        int emptyImg = typedArray.getResourceId(R.styleable.EmptyView_empty_image, R.drawable.empty_img_icon);
        String emptyStr = typedArray.getString(R.styleable.EmptyView_empty_text);
        // Sizes come back in pixels (default 24 px) and are applied with COMPLEX_UNIT_PX, so they
        // are not scaled a second time.
        float textSize = typedArray.getDimensionPixelSize(R.styleable.EmptyView_empty_textSize, 24);
        int txtColor = typedArray.getColor(R.styleable.EmptyView_empty_textColor, ContextCompat.getColor(context, R.color.text_999999));
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout; the layout must contain view_empty_iv, view_empty_tv and view_empty_btn.
        View root = View.inflate(context, emptyLayoutId, this);
        imageView = (ImageView) root.findViewById(R.id.view_empty_iv);
        imageView.setImageResource(emptyImg);
        mTip = (TextView) root.findViewById(R.id.view_empty_tv);
        mTip.setText(emptyStr);
        mTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTip.setTextColor(txtColor);
        mBtn = (Button) root.findViewById(R.id.view_empty_btn);


        String empty_btn_txt = typedArray.getString(R.styleable.EmptyView_empty_btn_text);
        float btn_textSize = typedArray.getDimensionPixelSize(R.styleable.EmptyView_empty_btn_textSize, 24);
        int btn_txtColor = typedArray.getColor(R.styleable.EmptyView_empty_btn_textColor, ContextCompat.getColor(context, R.color.text_999999));
        Drawable btn_bgColor = typedArray.getDrawable(R.styleable.EmptyView_empty_btn_bgColor);
        // Values 0, 4 and 8 map to VISIBLE, INVISIBLE and GONE; a missing attribute gives 8, and
        // any other number also hides the button with GONE.
        int visible=typedArray.getInt(R.styleable.EmptyView_empty_btn_visible,8);
        switch (visible){
            case 0:
                mBtn.setVisibility(VISIBLE);
                break;
            case 4:
                mBtn.setVisibility(INVISIBLE);
                break;
            case 8:
                mBtn.setVisibility(GONE);
                break;
            default:
                mBtn.setVisibility(GONE);
                break;
        }

        // Without an empty_btn_bgColor drawable, the button falls back to shape_appred.
        if (btn_bgColor != null) {
            mBtn.setBackgroundDrawable(btn_bgColor);
        } else {
            Drawable mDrawable = getResources().getDrawable(R.drawable.shape_appred);
            mBtn.setBackgroundDrawable(mDrawable);
        }

        mBtn.setText(empty_btn_txt);
        mBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, btn_textSize);
        mBtn.setTextColor(btn_txtColor);
        mBtn.setOnClickListener(this);

        // Recycled only after the last attribute read, since the array must not be read after
        // recycling.
        typedArray.recycle();
    }

    public void setTip(int resourceId) {
        mTip.setText(resourceId);
    }

    public void setTip(String tip) {
        mTip.setText(tip);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        try {
            VdsAgent.onClick(this, v);
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            try {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
            } finally {
                // Placed in finally, so ActionCollect sees the click even when the listener
                // throws.
                ActionCollect.getInstance().onAfterClick(joinPoint);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setImg(int id) {
        // imageView is set only by initEmptyView, so views built without attributes skip the
        // update.
        if (imageView != null) {
            imageView.setImageResource(id);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable, checked or not, propagates unchanged
     * while callers see a RuntimeException return type; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
