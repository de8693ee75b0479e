package com.evvatro.ptr;

public final class R {
    public static final class attr {
        public static final int ptr_content=0x7f01025e;
        public static final int ptr_duration_to_close=0x7f010263;
        public static final int ptr_duration_to_close_header_or_footer=0x7f010264;
        public static final int ptr_footer=0x7f01025f;
        public static final int ptr_header=0x7f01025d;
        public static final int ptr_keep_header_when_refresh=0x7f010265;
        public static final int ptr_load_rotate_ani_time=0x7f01025b;
        public static final int ptr_ratio_of_footer_height_to_load=0x7f010262;
        public static final int ptr_ratio_of_header_height_to_refresh=0x7f010261;
        public static final int ptr_resistance=0x7f010260;
        public static final int ptr_update_rotate_ani_time=0x7f01025c;
    }
    public static final class id {
        public static final int ptr_classic_header_rotate_view=0x7f110e79;
        public static final int ptr_classic_header_rotate_view_header_last_update=0x7f110e78;
        public static final int ptr_classic_header_rotate_view_header_text=0x7f110e76;
        public static final int ptr_classic_header_rotate_view_header_title=0x7f110e77;
        public static final int ptr_classic_header_rotate_view_progressbar=0x7f110e7a;
    }
    public static final class layout {
        public static final int ptr_classic_default_header=0x7f0403a6;
    }
    public static final class mipmap {
        public static final int ptr_rotate_arrow=0x7f030093;
    }
    public static final class string {
        public static final int cube_ptr_hours_ago=0x7f0a032a;
        public static final int cube_ptr_last_update=0x7f0a032b;
        public static final int cube_ptr_load_complete=0x7f0a032c;
        public static final int cube_ptr_loading=0x7f0a032d;
        public static final int cube_ptr_minutes_ago=0x7f0a032e;
        public static final int cube_ptr_pull_down=0x7f0a032f;
        public static final int cube_ptr_pull_down_to_refresh=0x7f0a0330;
        public static final int cube_ptr_pull_up=0x7f0a0331;
        public static final int cube_ptr_pull_up_to_load=0x7f0a0332;
        public static final int cube_ptr_refresh_complete=0x7f0a0333;
        public static final int cube_ptr_refreshing=0x7f0a0334;
        public static final int cube_ptr_release_to_load=0x7f0a0335;
        public static final int cube_ptr_release_to_refresh=0x7f0a0336;
        public static final int cube_ptr_seconds_ago=0x7f0a0337;
    }
    public static final class styleable {
        public static final int[] PtrClassicFooter={
            0x7f01025b
        };
        public static final int PtrClassicFooter_ptr_load_rotate_ani_time=0;
        public static final int[] PtrClassicHeader={
            0x7f01025c
        };
        public static final int PtrClassicHeader_ptr_update_rotate_ani_time=0;
        public static final int[] PtrFrameLayout={
            0x7f01025d, 0x7f01025e, 0x7f01025f, 0x7f010260,
            0x7f010261, 0x7f010262, 0x7f010263, 0x7f010264,
            0x7f010265
        };
        public static final int PtrFrameLayout_ptr_content=1;
        public static final int PtrFrameLayout_ptr_duration_to_close=6;
        public static final int PtrFrameLayout_ptr_duration_to_close_header_or_footer=7;
        public static final int PtrFrameLayout_ptr_footer=2;
        public static final int PtrFrameLayout_ptr_header=0;
        public static final int PtrFrameLayout_ptr_keep_header_when_refresh=8;
        public static final int PtrFrameLayout_ptr_ratio_of_footer_height_to_load=5;
        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh=4;
        public static final int PtrFrameLayout_ptr_resistance=3;
    }
}
