/*
 * Maps Android widget simple class names to short codes used in view path strings, such as
 * LinearLayout to LL. Lookup is by exact simple name. An unknown name comes back unchanged, so a
 * custom view appears under its full simple name in a path.
 */
package com.evvatro.nebulaapi.enums;

import android.text.TextUtils;

public enum WidgetShirkEnum {
    APPBARLAYOUT("AppBarLayout", "ABL"),
    AUTOCOMPLETETEXTVIEW("AutoCompleteTextView", "ACTV"),

    BUTTON("Button", "B"),
    CARDVIEW("CardView", "CV"),
    CHECKBOX("CheckBox", "CB"),
    CHECKEDTEXTVIEW("CheckedTextView", "CTV"),
    CHRONOMETER("Chronometer", "C"),
    /**
     * Where initials repeat, a digit is added to keep codes distinct. For example, CheckBox keeps
     * CB and CompoundButton becomes CB1; RatingBar, SurfaceView, Switch and CoordinatorLayout
     * follow the same pattern.
     */
    COMPOUNDBUTTON("CompoundButton", "CB1"),
    CONSTRAINTLAYOUT("ConstraintLayout", "CL"),
    COORDINATORLAYOUT("CoordinatorLayout", "CL1"),


    DATEPICKER("DatePicker", "DP"),
    DIGITALCLOCK("DigitalClock", "DC"),

    EDITTEXT("EditText", "ET"),
    EXPANDABLELISTVIEW("ExpandableListView", "ELV"),
    EXTRACTEDITTEXT("ExtractEditText", "EET"),

    FLOATINGACTIONBUTTON("FloatingActionButton", "FAB"),
    FRAMELAYOUT("FrameLayout", "FL"),

    GRIDLAYOUT("GridLayout", "GL"),
    GRIDVIEW("GridView", "GV"),

    HORIZONTALSCROLLVIEW("HorizontalScrollView", "HSV"),

    IMAGEBUTTON("ImageButton", "IB"),
    IMAGESWITCHER("ImageSwitcher", "IS1"),
    IMAGEVIEW("ImageView", "IV"),

    LINEARLAYOUT("LinearLayout", "LL"),
    LISTVIEW("ListView", "LV"),

    MULTIAUTOCOMPLETETEXTVIEW("MultiAutoCompleteTextView", "MACTV"),

    NESTEDSCROLLVIEW("NestedScrollView", "NSV"),

    PROSGRESSBAR("ProgressBar", "PB"),

    RADIOBUTTON("RadioButton", "RB"),
    RADIOGROUP("RadioGroup", "RG"),
    RATINGBAR("RatingBar", "RB1"),
    RECYCLERVIEW("RecyclerView", "RV"),
    RELATIVELAYOUT("RelativeLayout", "RL"),

    SCROLLVIEW("ScrollView", "SV"),
    SeekBar("SeekBar", "SB"),
    SPINNER("Spinner", "S"),
    SURFACEVIEW("SurfaceView", "SV1"),
    SWITCH("Switch", "S1"),

    TABHOST("TabHost", "TH"),
    TABITEM("TabItem", "TI"),
    TABLELAYOUT("TableLayout", "TL"),
    TABLEROW("TableRow", "TR"),
    TABWIDGET("TabWidget", "TW"),
    TEXTINPUTLAYOUT("TextInputLayout", "TIL"),
    TEXTSWITCHER("TextSwitcher", "TS"),
    TEXTVIEW("TextView", "TV"),
    TIMEPICKER("TimePicker", "TP"),
    TOGGLEBUTTON("ToggleButton", "TB"),
    TOOLBAR("Toolbar", "T"),

    VIDEOVIEW("VideoView", "VV"),
    VIEW("View", "V"),
    VIEWFLIPPER("ViewFlipper", "VF"),
    VIEWSTUB("ViewStub", "VS1"),
    VIEWSWITCHER("ViewSwitcher", "VS"),

    ZOOMBUTTON("ZoomButton", "ZB"),

    /**
     * Matching uses the exact simple name, so subclasses need their own entry. Without this one,
     * an AppCompatButton would appear in a path under its full name.
     */
    APPCOMPATBUTTON("AppCompatButton", "ACB"),


    ;
    /**
     * Compared with the name passed to the lookup, which ItemChildClickHandle takes from
     * Class.getSimpleName(), so it carries no package.
     */
    private String simpleClassName;
    private String shirkName;

    WidgetShirkEnum(String simpleClassName, String shirkName) {
        this.simpleClassName = simpleClassName;
        this.shirkName = shirkName;
    }

    /**
     * Scans all constants on each call using TextUtils.equals. For example, RecyclerView returns
     * RV, while a custom MyCardView returns MyCardView, and null is returned as null.
     */
    public static String getShirkNameByClassName(String simpleClassName) {
        for (WidgetShirkEnum widgetShirkEnum : values()) {
            if (TextUtils.equals(widgetShirkEnum.simpleClassName, simpleClassName)) {
                return widgetShirkEnum.shirkName;
            }
        }
        return simpleClassName;
    }
}
