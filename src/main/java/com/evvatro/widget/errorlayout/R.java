package com.evvatro.widget.errorlayout;

public final class R {
	
	public static final class string {
		public static final int error_network_error              = 0x7f0a036f;
		public static final int error_network_error_try          = 0x7f0a0370;
		public static final int error_network_loading            = 0x7f0a0371;
		public static final int error_network_loading_try        = 0x7f0a0372;
		public static final int error_nodata                     = 0x7f0a0373;
		public static final int error_nodata_try                 = 0x7f0a0374;
		public static final int error_nologin                    = 0x7f0a0375;
		public static final int error_nologin_try                = 0x7f0a0376;
		public static final int error_refresh                    = 0x7f0a0377;
		public static final int error_refresh_try                = 0x7f0a0378;
		public static final int error_relogin                    = 0x7f0a0379;
		public static final int error_relogin_try                = 0x7f0a037a;
		public static final int app_name                         = 0x7f0a0203;
		public static final int try_set_resources                = 0x7f0a078e;
	}
	
	public static final class styleable {
		public static final int[] ErrorLayout = {
			0x7f010187, 0x7f010188, 0x7f010189, 0x7f01018a,
			0x7f01018b, 0x7f01018c, 0x7f01018d, 0x7f01018e,
			0x7f01018f, 0x7f010190, 0x7f010191, 0x7f010192,
			0x7f010193, 0x7f010194, 0x7f010195, 0x7f010196,
			0x7f010197, 0x7f010198, 0x7f010199, 0x7f01019a,
			0x7f01019b, 0x7f01019c, 0x7f01019d, 0x7f01019e,
		};
		public static final int ErrorLayout_error_nodata_src = 0;
		public static final int ErrorLayout_error_nologin_src = 1;
		public static final int ErrorLayout_error_network_src = 2;
		public static final int ErrorLayout_error_nodata_note_text = 3;
		public static final int ErrorLayout_error_nologin_note_text = 4;
		public static final int ErrorLayout_error_network_note_text = 5;
		public static final int ErrorLayout_error_loading_note_text = 6;
		public static final int ErrorLayout_error_nodata_button_text = 7;
		public static final int ErrorLayout_error_nologin_button_text = 8;
		public static final int ErrorLayout_error_network_button_text = 9;
		public static final int ErrorLayout_error_loading_indeterminateDrawable = 10;
		public static final int ErrorLayout_error_background = 11;
		public static final int ErrorLayout_error_button_background = 12;
		public static final int ErrorLayout_error_note_textcolor = 13;
		public static final int ErrorLayout_error_note_textsize = 14;
		public static final int ErrorLayout_error_button_textcolor = 15;
		public static final int ErrorLayout_error_button_textsize = 16;
		public static final int ErrorLayout_error_button_paddingLeft = 17;
		public static final int ErrorLayout_error_button_paddingRight = 18;
		public static final int ErrorLayout_error_button_paddingTop = 19;
		public static final int ErrorLayout_error_button_paddingBottom = 20;
		public static final int ErrorLayout_error_button_padding = 21;
		public static final int ErrorLayout_error_image_note_distance = 22;
		public static final int ErrorLayout_error_note_button_distance = 23;
	}
	
	public static final class mipmap {
		public static final int ic_network_error = 0x7f030041;
		public static final int ic_nodata_or_nologin = 0x7f030047;
	}

	public static final class layout {
		public static final int view_error_layout = 0x7f040428;
	}
	
	public static final class id {
		public static final int iv_error_image   = 0x7f110f60;
		public static final int pb_error_progress = 0x7f110f61;
		public static final int tv_error_button  = 0x7f110f63;
		public static final int tv_error_note    = 0x7f110f62;
	}
	
	public static final class drawable {
		public static final int shape_transparent_3dp = 0x7f0204da;
	}
	
	public static final class attr {
		public static final int error_background                  = 0x7f010192;
		public static final int error_button_background           = 0x7f010193;
		public static final int error_button_padding              = 0x7f01019c;
		public static final int error_button_paddingBottom        = 0x7f01019b;
		public static final int error_button_paddingLeft          = 0x7f010198;
		public static final int error_button_paddingRight         = 0x7f010199;
		public static final int error_button_paddingTop           = 0x7f01019a;
		public static final int error_button_textcolor            = 0x7f010196;
		public static final int error_button_textsize             = 0x7f010197;
		public static final int error_image_note_distance         = 0x7f01019d;
		public static final int error_loading_indeterminateDrawable = 0x7f010191;
		public static final int error_loading_note_text           = 0x7f01018d;
		public static final int error_network_button_text         = 0x7f010190;
		public static final int error_network_note_text           = 0x7f01018c;
		public static final int error_network_src                 = 0x7f010189;
		public static final int error_nodata_button_text          = 0x7f01018e;
		public static final int error_nodata_note_text            = 0x7f01018a;
		public static final int error_nodata_src                  = 0x7f010187;
		public static final int error_nologin_button_text         = 0x7f01018f;
		public static final int error_nologin_note_text           = 0x7f01018b;
		public static final int error_nologin_src                 = 0x7f010188;
		public static final int error_note_button_distance        = 0x7f01019e;
		public static final int error_note_textcolor              = 0x7f010194;
		public static final int error_note_textsize               = 0x7f010195;
	}
}
