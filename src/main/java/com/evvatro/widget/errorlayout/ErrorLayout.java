/*
 * Builds its child views in code, then applies the ErrorLayout attributes on top of defaults taken
 * from string and mipmap resources. The text and image fields hold what each state shows.
 * setErrorType reads them each time it draws, so a change through setResources appears on the next
 * draw, or at once when it targets the state on screen. mErrorState is shared by drawing, the
 * click handler and setIsButtonVisible, which all test it to decide whether an error state is
 * showing. The constructor must finish building the views before attributes are read, because
 * reading them styles those views.
 */
package com.evvatro.widget.errorlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * State layout laid over a screen's content: hidden (1), network error (2), loading (3), no data
 * (4) or not logged in (5), set with {@link #setErrorType(int)}. The error states show an image, a
 * note and, if {@link #setIsButtonVisible(boolean) enabled}, a button; a tap on the layout or the
 * button reports the current state to the {@link OnErrorClickListener}, e.g. to retry. Looks come
 * from the ErrorLayout attributes, and single texts or images can be changed with
 * {@link #setResources(int, int, int)}.
 */
public class ErrorLayout extends FrameLayout {

    /**
     * State codes. setErrorType turns any value other than 2 to 5 into 1, so mErrorState always
     * holds one of these five.
     */
    private static final int HIDE_LAYOUT = 1;
    private static final int NETWORK_ERROR = 2;
    private static final int NETWORK_LOADING = 3;
    private static final int NODATA = 4;
    private static final int NO_LOGIN = 5;

    /* What setResources changes: the library's ErrorLayout attribute numbers. */
    private static final int NODATA_SRC = 0;
    /**
     * The indices continue the attribute numbering begun by NODATA_SRC: 0 to 2 are images, 3 to 6
     * are notes and 7 to 9 are button texts.
     */
    private static final int NOLOGIN_SRC = 1;
    private static final int NETWORK_SRC = 2;
    private static final int NODATA_NOTE_TEXT = 3;
    private static final int NOLOGIN_NOTE_TEXT = 4;
    private static final int NETWORK_NOTE_TEXT = 5;
    private static final int LOADING_NOTE_TEXT = 6;
    private static final int NODATA_BUTTON_TEXT = 7;
    private static final int NOLOGIN_BUTTON_TEXT = 8;
    private static final int NETWORK_BUTTON_TEXT = 9;

    /**
     * Created in buildViews during construction and never replaced, so they are non-null in every
     * method called later.
     */
    private ImageView mImage;
    private ProgressBar mProgress;
    private TextView mNote;
    private TextView mButton;

    /**
     * Default images. A value of 0, from setResources or an attribute, makes showError hide the
     * image view.
     */
    private int mNodataSrc = R.mipmap.ic_nodata_or_nologin;
    private int mNologinSrc = R.mipmap.ic_nodata_or_nologin;
    private int mNetworkSrc = R.mipmap.ic_network_error;
    /**
     * Filled from string resources in the constructor; attributes or setResources may replace them
     * later.
     */
    private CharSequence mNodataNote;
    private CharSequence mNologinNote;
    private CharSequence mNetworkNote;
    private CharSequence mLoadingNote;
    private CharSequence mNodataButton;
    private CharSequence mNologinButton;
    private CharSequence mNetworkButton;

    /**
     * Starts hidden. It is read by the click handler and setIsButtonVisible, and it is written
     * only by setErrorType.
     */
    private int mErrorState = HIDE_LAYOUT;
    /**
     * False by default, so error states show no button until setIsButtonVisible(true) is called.
     */
    private boolean mIsButtonVisible;
    private OnErrorClickListener mListener;

    /**
     * Gets a tap on the layout or its button while an error state is shown.
     */
    public interface OnErrorClickListener {

        /**
         * @param view      the layout or the button that was tapped
         * @param errorType the state shown (2 network error, 4 no data, 5 not logged in)
         */
        void onClick(View view, int errorType);
    }

    public ErrorLayout(Context context) {
        this(context, null);
    }

    public ErrorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The steps run in a fixed order. Default texts come first so attributes can override them.
     * The views are built before readAttributes, which styles them and casts their layout params.
     * The state is set last, so the layout starts gone.
     */
    public ErrorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNodataNote = context.getText(R.string.error_nodata);
        mNologinNote = context.getText(R.string.error_nologin);
        mNetworkNote = context.getText(R.string.error_network_error);
        mLoadingNote = context.getText(R.string.error_network_loading);
        mNodataButton = context.getText(R.string.error_refresh);
        mNologinButton = context.getText(R.string.error_relogin);
        mNetworkButton = context.getText(R.string.error_refresh);
        buildViews(context);
        if (attrs != null) {
            // The style resource is 0, so values come only from the XML and the theme attribute
            // defStyleAttr. The array is recycled right after reading.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ErrorLayout, defStyleAttr, 0);
            readAttributes(a);
            a.recycle();
        }
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while hidden or loading. For example, with state 4 shown, a tap
                // calls onClick(view, 4); with state 3, nothing happens.
                if (mListener != null && mErrorState != HIDE_LAYOUT && mErrorState != NETWORK_LOADING) {
                    mListener.onClick(v, mErrorState);
                }
            }
        };
        // One handler serves both views. A tap on the button is consumed by the button, so the
        // listener receives the button rather than the layout.
        setOnClickListener(click);
        mButton.setOnClickListener(click);
        setErrorType(HIDE_LAYOUT);
    }

    /**
     * Shows a state: 1 hides the layout, 2 network error, 3 loading, 4 no data, 5 not logged in.
     */
    public void setErrorType(int errorType) {
        // Stored before the switch; the default branch overwrites it. For example, setErrorType(7)
        // leaves the state at 1 and hides the layout.
        mErrorState = errorType;
        switch (errorType) {
            case NETWORK_ERROR:
                showError(mNetworkSrc, mNetworkNote, mNetworkButton);
                break;
            // Loading shows only the progress bar and its note. The button is hidden whatever
            // mIsButtonVisible says, and the image is hidden too.
            case NETWORK_LOADING:
                setVisibility(View.VISIBLE);
                mImage.setVisibility(View.GONE);
                mProgress.setVisibility(View.VISIBLE);
                mNote.setText(mLoadingNote);
                mNote.setVisibility(View.VISIBLE);
                mButton.setVisibility(View.GONE);
                break;
            case NODATA:
                showError(mNodataSrc, mNodataNote, mNodataButton);
                break;
            case NO_LOGIN:
                showError(mNologinSrc, mNologinNote, mNologinButton);
                break;
            // Covers 1 and every unknown value alike.
            default:
                mErrorState = HIDE_LAYOUT;
                setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The state last set with {@link #setErrorType(int)}.
     */
    public int getErrorState() {
        return mErrorState;
    }

    /**
     * Whether the error states show their button (hidden by default; a tap on the layout works
     * either way).
     */
    public void setIsButtonVisible(boolean visible) {
        // The flag is kept even while hidden or loading, so the next showError applies it; only a
        // shown error state changes the button at once.
        mIsButtonVisible = visible;
        if (mErrorState != HIDE_LAYOUT && mErrorState != NETWORK_LOADING) {
            mButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Passing null removes the listener, and the click handler then does nothing.
     */
    public void setonErrorClickListener(OnErrorClickListener listener) {
        mListener = listener;
    }

    /**
     * Replaces one image or text of a state.
     *
     * @param errorType the state it belongs to (2, 3, 4 or 5), redrawn at once if shown
     * @param which     what to replace, numbered as the library's ErrorLayout attributes: 0-2 the
     *                  no data / not logged in / network images, 3-6 the no data / not logged in /
     *                  network / loading notes, 7-9 the no data / not logged in / network button
     *                  texts
     * @param resId     a drawable for the image indices, a string for the text indices
     */
    public void setResources(int errorType, int which, int resId) {
        // which alone picks the field; errorType only decides whether to redraw. For example,
        // setResources(4, 3, id) while state 4 shows updates the note at once, while state 2 is
        // showing it only stores the value until 4 is set.
        Context context = getContext();
        switch (which) {
            case NODATA_SRC:
                mNodataSrc = resId;
                break;
            case NOLOGIN_SRC:
                mNologinSrc = resId;
                break;
            case NETWORK_SRC:
                mNetworkSrc = resId;
                break;
            case NODATA_NOTE_TEXT:
                mNodataNote = context.getText(resId);
                break;
            case NOLOGIN_NOTE_TEXT:
                mNologinNote = context.getText(resId);
                break;
            case NETWORK_NOTE_TEXT:
                mNetworkNote = context.getText(resId);
                break;
            case LOADING_NOTE_TEXT:
                mLoadingNote = context.getText(resId);
                break;
            case NODATA_BUTTON_TEXT:
                mNodataButton = context.getText(resId);
                break;
            case NOLOGIN_BUTTON_TEXT:
                mNologinButton = context.getText(resId);
                break;
            case NETWORK_BUTTON_TEXT:
                mNetworkButton = context.getText(resId);
                break;
            // An unknown index throws before any field or the screen changes.
            default:
                throw new IllegalArgumentException(context.getString(R.string.try_set_resources) + ": " + which);
        }
        // Redraws through setErrorType so showError picks up the new value. If errorType does not
        // match the state on screen, nothing is redrawn.
        if (errorType == mErrorState) {
            setErrorType(mErrorState);
        }
    }

    /**
     * Same as {@link #setResources(int, int, int)}.
     */
    public void setEmptyConfig(int errorType, int which, int resId) {
        setResources(errorType, which, resId);
    }

    /**
     * The progress bar is hidden here because the previous state may have been loading.
     */
    private void showError(int imageRes, CharSequence note, CharSequence button) {
        setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
        // 0 means no image, so the image view is hidden instead of being given an invalid
        // resource.
        if (imageRes != 0) {
            mImage.setImageResource(imageRes);
            mImage.setVisibility(View.VISIBLE);
        } else {
            mImage.setVisibility(View.GONE);
        }
        mNote.setText(note);
        mNote.setVisibility(View.VISIBLE);
        mButton.setText(button);
        // Follows the current flag on each draw, so a state shown after setIsButtonVisible uses
        // the new setting.
        mButton.setVisibility(mIsButtonVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * A vertical box of wrapped size, centered in the frame, stacks image, progress, note and
     * button. Only one of image and progress is visible at a time.
     */
    private void buildViews(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(box, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        mImage = new ImageView(context);
        // Ids let callers find the child views with findViewById.
        mImage.setId(R.id.iv_error_image);
        box.addView(mImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mProgress = new ProgressBar(context);
        mProgress.setId(R.id.pb_error_progress);
        mProgress.setIndeterminate(true);
        box.addView(mProgress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mNote = new TextView(context);
        mNote.setId(R.id.tv_error_note);
        mNote.setGravity(Gravity.CENTER);
        // Default gray note color and 14sp size. The note color and size attributes replace them
        // in readAttributes.
        mNote.setTextColor(0xff999999);
        mNote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams noteParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Default spacing. readAttributes casts these params to LinearLayout.LayoutParams and may
        // replace both margins with the distance attributes.
        noteParams.topMargin = dp(12);
        box.addView(mNote, noteParams);

        mButton = new TextView(context);
        mButton.setId(R.id.tv_error_button);
        mButton.setGravity(Gravity.CENTER);
        mButton.setTextColor(0xff666666);
        mButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mButton.setBackgroundResource(R.drawable.shape_transparent_3dp);
        mButton.setPadding(dp(20), dp(6), dp(20), dp(6));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = dp(16);
        box.addView(mButton, buttonParams);
    }

    /**
     * Every lookup falls back to the current value, so an attribute missing from the XML keeps its
     * default. This also holds for the two margins set at the end.
     */
    private void readAttributes(TypedArray a) {
        mNodataSrc = a.getResourceId(R.styleable.ErrorLayout_error_nodata_src, mNodataSrc);
        mNologinSrc = a.getResourceId(R.styleable.ErrorLayout_error_nologin_src, mNologinSrc);
        mNetworkSrc = a.getResourceId(R.styleable.ErrorLayout_error_network_src, mNetworkSrc);
        mNodataNote = text(a, R.styleable.ErrorLayout_error_nodata_note_text, mNodataNote);
        mNologinNote = text(a, R.styleable.ErrorLayout_error_nologin_note_text, mNologinNote);
        mNetworkNote = text(a, R.styleable.ErrorLayout_error_network_note_text, mNetworkNote);
        mLoadingNote = text(a, R.styleable.ErrorLayout_error_loading_note_text, mLoadingNote);
        mNodataButton = text(a, R.styleable.ErrorLayout_error_nodata_button_text, mNodataButton);
        mNologinButton = text(a, R.styleable.ErrorLayout_error_nologin_button_text, mNologinButton);
        mNetworkButton = text(a, R.styleable.ErrorLayout_error_network_button_text, mNetworkButton);

        // Drawables are applied only when the attribute is present; otherwise the current drawable
        // stays.
        Drawable loading = a.getDrawable(R.styleable.ErrorLayout_error_loading_indeterminateDrawable);
        if (loading != null) {
            mProgress.setIndeterminateDrawable(loading);
        }
        Drawable background = a.getDrawable(R.styleable.ErrorLayout_error_background);
        if (background != null) {
            setBackgroundDrawable(background);
        }
        Drawable buttonBackground = a.getDrawable(R.styleable.ErrorLayout_error_button_background);
        if (buttonBackground != null) {
            mButton.setBackgroundDrawable(buttonBackground);
        }
        if (a.hasValue(R.styleable.ErrorLayout_error_note_textcolor)) {
            mNote.setTextColor(a.getColorStateList(R.styleable.ErrorLayout_error_note_textcolor));
        }
        // getDimension returns pixels, hence COMPLEX_UNIT_PX; the fallback value is never used
        // because hasValue was checked first.
        if (a.hasValue(R.styleable.ErrorLayout_error_note_textsize)) {
            mNote.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.ErrorLayout_error_note_textsize, mNote.getTextSize()));
        }
        if (a.hasValue(R.styleable.ErrorLayout_error_button_textcolor)) {
            mButton.setTextColor(a.getColorStateList(R.styleable.ErrorLayout_error_button_textcolor));
        }
        if (a.hasValue(R.styleable.ErrorLayout_error_button_textsize)) {
            mButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.ErrorLayout_error_button_textsize, mButton.getTextSize()));
        }
        // -1 marks the uniform padding as absent. A per-side attribute beats the uniform padding,
        // which beats the built-in padding. For example, padding 10px and paddingLeft 4px give 4,
        // 10, 10, 10.
        int padding = a.getDimensionPixelSize(R.styleable.ErrorLayout_error_button_padding, -1);
        int left = padding >= 0 ? padding : mButton.getPaddingLeft();
        int top = padding >= 0 ? padding : mButton.getPaddingTop();
        int right = padding >= 0 ? padding : mButton.getPaddingRight();
        int bottom = padding >= 0 ? padding : mButton.getPaddingBottom();
        mButton.setPadding(
                a.getDimensionPixelSize(R.styleable.ErrorLayout_error_button_paddingLeft, left),
                a.getDimensionPixelSize(R.styleable.ErrorLayout_error_button_paddingTop, top),
                a.getDimensionPixelSize(R.styleable.ErrorLayout_error_button_paddingRight, right),
                a.getDimensionPixelSize(R.styleable.ErrorLayout_error_button_paddingBottom, bottom));
        ((LinearLayout.LayoutParams) mNote.getLayoutParams()).topMargin = a.getDimensionPixelSize(
                R.styleable.ErrorLayout_error_image_note_distance,
                ((LinearLayout.LayoutParams) mNote.getLayoutParams()).topMargin);
        ((LinearLayout.LayoutParams) mButton.getLayoutParams()).topMargin = a.getDimensionPixelSize(
                R.styleable.ErrorLayout_error_note_button_distance,
                ((LinearLayout.LayoutParams) mButton.getLayoutParams()).topMargin);
    }

    /**
     * getText returns null when the attribute is absent, and the fallback then keeps the default.
     */
    private static CharSequence text(TypedArray a, int index, CharSequence fallback) {
        CharSequence value = a.getText(index);
        return value != null ? value : fallback;
    }

    /**
     * Converts dp to pixels and truncates the result. For example, 12dp at density 1.5 gives 18px,
     * and 6dp at density 1.75 gives 10.5, which becomes 10.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
