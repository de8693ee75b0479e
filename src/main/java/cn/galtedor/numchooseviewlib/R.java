package cn.galtedor.numchooseviewlib;

public final class R {
    public static final class attr {
        /**  定义textColor颜色
         <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
         "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         "<code>#<i>aarrggbb</i></code>".
         */
        public static final int numchoose_textColor = 0x7f010319;
        /**  定义textsize
         <p>Must be a dimension value, which is a floating point number appended
         with a unit such as "<code>14.5sp</code>".
         Available units are: px (pixels), dp (density-independent pixels),
         sp (scaled pixels based on preferred font size), in (inches), and
         mm (millimeters).
         */
        public static final int numchoose_textSize = 0x7f01031a;
    }
    public static final class color {
        public static final int numchoose_bg_gray = 0x7f0f017d;
        public static final int numchoose_line_gray = 0x7f0f017e;
    }
    public static final class drawable {
        public static final int numchoose_ic_num_add = 0x7f020406;
        public static final int numchoose_ic_num_les = 0x7f020407;
        public static final int numchoose_shape_white_1dp = 0x7f020408;
    }
    public static final class id {
        public static final int num_add = 0x7f110c79;
        public static final int num_les = 0x7f110c77;
        public static final int tv_num = 0x7f1103b1;
    }
    public static final class layout {
        public static final int numchoose_include_view_num_choose = 0x7f04036b;
    }
    public static final class style {
        public static final int numchoose_et_num = 0x7f0c0283;
        public static final int numchoose_iv_num = 0x7f0c0284;
        public static final int numchoose_ll_num = 0x7f0c0285;
        public static final int numchoose_v_line = 0x7f0c0286;
    }
    public static final class styleable {
        /** Attributes that can be used with a numchoose_CardEditTextView.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #numchoose_CardEditTextView_numchoose_textColor cn.galtedor.numchooseviewlib:numchoose_textColor}</code></td><td> 定义textColor颜色 </td></tr>
         <tr><td><code>{@link #numchoose_CardEditTextView_numchoose_textSize cn.galtedor.numchooseviewlib:numchoose_textSize}</code></td><td> 定义textsize </td></tr>
         </table>
         @see #numchoose_CardEditTextView_numchoose_textColor
         @see #numchoose_CardEditTextView_numchoose_textSize
         */
        public static final int[] numchoose_CardEditTextView = {
                0x7f010319, 0x7f01031a
        };
        /**
          <p>This symbol is the offset where the {@link cn.galtedor.numchooseviewlib.R.attr#numchoose_textColor}
          attribute's value can be found in the {@link #numchoose_CardEditTextView} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
                "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
                "<code>#<i>aarrggbb</i></code>".


          @attr description
          @attr name cn.galtedor.numchooseviewlib:numchoose_textColor
        */
        public static final int numchoose_CardEditTextView_numchoose_textColor = 0;
        /**
          <p>This symbol is the offset where the {@link cn.galtedor.numchooseviewlib.R.attr#numchoose_textSize}
          attribute's value can be found in the {@link #numchoose_CardEditTextView} array.


          <p>Must be a dimension value, which is a floating point number appended
                with a unit such as "<code>14.5sp</code>".
                Available units are: px (pixels), dp (density-independent pixels),
                sp (scaled pixels based on preferred font size), in (inches), and
                mm (millimeters).


          @attr description
          @attr name cn.galtedor.numchooseviewlib:numchoose_textSize
        */
        public static final int numchoose_CardEditTextView_numchoose_textSize = 1;
    }
}
