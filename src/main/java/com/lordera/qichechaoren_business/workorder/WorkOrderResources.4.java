package com.lordera.qichechaoren_business.workorder;
import android.support.annotation.IdRes;

/**
 * Holds resource id constants in the nested Id class and nothing else. The class is final, so it
 * cannot be subclassed, and nothing here needs an instance because every member is static.
 */
public final class WorkOrderResources {

    /**
     * 资源定义
     */
    public static final class Id {
        /**
         * Every field below is a static final int set from a literal, so each is a compile-time
         * constant. javac copies the number into every class that reads it. A changed value
         * therefore reaches a caller only after that caller is recompiled, and each constant can
         * serve as a case label in a switch.
         */
        @IdRes
        public static final int resId2131494912 = 2131494912;
        @IdRes
        public static final int resId2131494913 = 2131494913;
        @IdRes
        public static final int resId2131494914 = 2131494914;
        @IdRes
        public static final int resId2131494915 = 2131494915;
        @IdRes
        public static final int resId2131494916 = 2131494916;
        @IdRes
        public static final int resId2131494917 = 2131494917;
        @IdRes
        public static final int resId2131494918 = 2131494918;
        /**
         * This value sits outside its neighbours. The run before it ends at 2131494918 and the run
         * after it starts at 2131494971. Field order has no effect on any value, so the
         * declarations can be moved without changing an id.
         */
        @IdRes
        public static final int resId2131492904 = 2131492904;
        /**
         * This starts a run of 26 consecutive values, 2131494971 through 2131494996. The block
         * after this one follows the same layout.
         */
        @IdRes
        public static final int resId2131494971 = 2131494971;
        @IdRes
        public static final int resId2131494972 = 2131494972;
        @IdRes
        public static final int resId2131494973 = 2131494973;
        @IdRes
        public static final int resId2131494974 = 2131494974;
        @IdRes
        public static final int resId2131494975 = 2131494975;
        @IdRes
        public static final int resId2131494976 = 2131494976;
        @IdRes
        public static final int resId2131494977 = 2131494977;
        @IdRes
        public static final int resId2131494978 = 2131494978;
        @IdRes
        public static final int resId2131494979 = 2131494979;
        @IdRes
        public static final int resId2131494980 = 2131494980;
        @IdRes
        public static final int resId2131494981 = 2131494981;
        @IdRes
        public static final int resId2131494982 = 2131494982;
        @IdRes
        public static final int resId2131494983 = 2131494983;
        @IdRes
        public static final int resId2131494984 = 2131494984;
        @IdRes
        public static final int resId2131494985 = 2131494985;
        @IdRes
        public static final int resId2131494986 = 2131494986;
        @IdRes
        public static final int resId2131494987 = 2131494987;
        @IdRes
        public static final int resId2131494988 = 2131494988;
        @IdRes
        public static final int resId2131494989 = 2131494989;
        @IdRes
        public static final int resId2131494990 = 2131494990;
        @IdRes
        public static final int resId2131494991 = 2131494991;
        @IdRes
        public static final int resId2131494992 = 2131494992;
        @IdRes
        public static final int resId2131494993 = 2131494993;
        @IdRes
        public static final int resId2131494994 = 2131494994;
        @IdRes
        public static final int resId2131494995 = 2131494995;
        @IdRes
        public static final int resId2131494996 = 2131494996;
        /**
         * This run steps back below the previous one. It covers 2131494945 through 2131494970,
         * which is 26 values ending one below the start of the previous run (2131494970 + 1 =
         * 2131494971). Together the two runs cover 2131494945..2131494996 with no gaps.
         */
        @IdRes
        public static final int resId2131494945 = 2131494945;
        @IdRes
        public static final int resId2131494946 = 2131494946;
        @IdRes
        public static final int resId2131494947 = 2131494947;
        @IdRes
        public static final int resId2131494948 = 2131494948;
        @IdRes
        public static final int resId2131494949 = 2131494949;
        @IdRes
        public static final int resId2131494950 = 2131494950;
        @IdRes
        public static final int resId2131494951 = 2131494951;
        @IdRes
        public static final int resId2131494952 = 2131494952;
        @IdRes
        public static final int resId2131494953 = 2131494953;
        @IdRes
        public static final int resId2131494954 = 2131494954;
        @IdRes
        public static final int resId2131494955 = 2131494955;
        @IdRes
        public static final int resId2131494956 = 2131494956;
        @IdRes
        public static final int resId2131494957 = 2131494957;
        @IdRes
        public static final int resId2131494958 = 2131494958;
        @IdRes
        public static final int resId2131494959 = 2131494959;
        @IdRes
        public static final int resId2131494960 = 2131494960;
        @IdRes
        public static final int resId2131494961 = 2131494961;
        @IdRes
        public static final int resId2131494962 = 2131494962;
        @IdRes
        public static final int resId2131494963 = 2131494963;
        @IdRes
        public static final int resId2131494964 = 2131494964;
        @IdRes
        public static final int resId2131494965 = 2131494965;
        @IdRes
        public static final int resId2131494966 = 2131494966;
        @IdRes
        public static final int resId2131494967 = 2131494967;
        @IdRes
        public static final int resId2131494968 = 2131494968;
        @IdRes
        public static final int resId2131494969 = 2131494969;
        @IdRes
        public static final int resId2131494970 = 2131494970;
        /**
         * The same layout repeats from here on. One lone value comes first (2131492905 here, then
         * 2131492906 at the next block, and so on). Next is a run of 26 that starts at 2131495023,
         * and then a run of 26 that ends at 2131495022, directly below that start.
         */
        @IdRes
        public static final int resId2131492905 = 2131492905;
        @IdRes
        public static final int resId2131495023 = 2131495023;
        @IdRes
        public static final int resId2131495024 = 2131495024;
        @IdRes
        public static final int resId2131495025 = 2131495025;
        @IdRes
        public static final int resId2131495026 = 2131495026;
        @IdRes
        public static final int resId2131495027 = 2131495027;
        @IdRes
        public static final int resId2131495028 = 2131495028;
        @IdRes
        public static final int resId2131495029 = 2131495029;
        @IdRes
        public static final int resId2131495030 = 2131495030;
        @IdRes
        public static final int resId2131495031 = 2131495031;
        @IdRes
        public static final int resId2131495032 = 2131495032;
        @IdRes
        public static final int resId2131495033 = 2131495033;
        @IdRes
        public static final int resId2131495034 = 2131495034;
        @IdRes
        public static final int resId2131495035 = 2131495035;
        @IdRes
        public static final int resId2131495036 = 2131495036;
        @IdRes
        public static final int resId2131495037 = 2131495037;
        @IdRes
        public static final int resId2131495038 = 2131495038;
        @IdRes
        public static final int resId2131495039 = 2131495039;
        @IdRes
        public static final int resId2131495040 = 2131495040;
        @IdRes
        public static final int resId2131495041 = 2131495041;
        @IdRes
        public static final int resId2131495042 = 2131495042;
        @IdRes
        public static final int resId2131495043 = 2131495043;
        @IdRes
        public static final int resId2131495044 = 2131495044;
        @IdRes
        public static final int resId2131495045 = 2131495045;
        @IdRes
        public static final int resId2131495046 = 2131495046;
        @IdRes
        public static final int resId2131495047 = 2131495047;
        @IdRes
        public static final int resId2131495048 = 2131495048;
        /**
         * This run, 2131494997 through 2131495022, begins one above the end of the earlier run at
         * 2131494996. Consecutive blocks therefore join without gaps or overlaps.
         */
        @IdRes
        public static final int resId2131494997 = 2131494997;
        @IdRes
        public static final int resId2131494998 = 2131494998;
        @IdRes
        public static final int resId2131494999 = 2131494999;
        @IdRes
        public static final int resId2131495000 = 2131495000;
        @IdRes
        public static final int resId2131495001 = 2131495001;
        @IdRes
        public static final int resId2131495002 = 2131495002;
        @IdRes
        public static final int resId2131495003 = 2131495003;
        @IdRes
        public static final int resId2131495004 = 2131495004;
        @IdRes
        public static final int resId2131495005 = 2131495005;
        @IdRes
        public static final int resId2131495006 = 2131495006;
        @IdRes
        public static final int resId2131495007 = 2131495007;
        @IdRes
        public static final int resId2131495008 = 2131495008;
        @IdRes
        public static final int resId2131495009 = 2131495009;
        @IdRes
        public static final int resId2131495010 = 2131495010;
        @IdRes
        public static final int resId2131495011 = 2131495011;
        @IdRes
        public static final int resId2131495012 = 2131495012;
        @IdRes
        public static final int resId2131495013 = 2131495013;
        @IdRes
        public static final int resId2131495014 = 2131495014;
        @IdRes
        public static final int resId2131495015 = 2131495015;
        @IdRes
        public static final int resId2131495016 = 2131495016;
        @IdRes
        public static final int resId2131495017 = 2131495017;
        @IdRes
        public static final int resId2131495018 = 2131495018;
        @IdRes
        public static final int resId2131495019 = 2131495019;
        @IdRes
        public static final int resId2131495020 = 2131495020;
        @IdRes
        public static final int resId2131495021 = 2131495021;
        @IdRes
        public static final int resId2131495022 = 2131495022;
        /**
         * Each lone value is one greater than the previous lone value: 2131492904, 2131492905,
         * 2131492906 and so on up to 2131492911. When adding a block, keep this in mind so that no
         * value is declared twice.
         */
        @IdRes
        public static final int resId2131492906 = 2131492906;
        @IdRes
        public static final int resId2131495075 = 2131495075;
        @IdRes
        public static final int resId2131495076 = 2131495076;
        @IdRes
        public static final int resId2131495077 = 2131495077;
        @IdRes
        public static final int resId2131495078 = 2131495078;
        @IdRes
        public static final int resId2131495079 = 2131495079;
        @IdRes
        public static final int resId2131495080 = 2131495080;
        @IdRes
        public static final int resId2131495081 = 2131495081;
        @IdRes
        public static final int resId2131495082 = 2131495082;
        @IdRes
        public static final int resId2131495083 = 2131495083;
        @IdRes
        public static final int resId2131495084 = 2131495084;
        @IdRes
        public static final int resId2131495085 = 2131495085;
        @IdRes
        public static final int resId2131495086 = 2131495086;
        @IdRes
        public static final int resId2131495087 = 2131495087;
        @IdRes
        public static final int resId2131495088 = 2131495088;
        @IdRes
        public static final int resId2131495089 = 2131495089;
        @IdRes
        public static final int resId2131495090 = 2131495090;
        @IdRes
        public static final int resId2131495091 = 2131495091;
        @IdRes
        public static final int resId2131495092 = 2131495092;
        @IdRes
        public static final int resId2131495093 = 2131495093;
        @IdRes
        public static final int resId2131495094 = 2131495094;
        @IdRes
        public static final int resId2131495095 = 2131495095;
        @IdRes
        public static final int resId2131495096 = 2131495096;
        @IdRes
        public static final int resId2131495097 = 2131495097;
        @IdRes
        public static final int resId2131495098 = 2131495098;
        @IdRes
        public static final int resId2131495099 = 2131495099;
        @IdRes
        public static final int resId2131495100 = 2131495100;
        @IdRes
        public static final int resId2131495049 = 2131495049;
        @IdRes
        public static final int resId2131495050 = 2131495050;
        @IdRes
        public static final int resId2131495051 = 2131495051;
        @IdRes
        public static final int resId2131495052 = 2131495052;
        @IdRes
        public static final int resId2131495053 = 2131495053;
        @IdRes
        public static final int resId2131495054 = 2131495054;
        @IdRes
        public static final int resId2131495055 = 2131495055;
        @IdRes
        public static final int resId2131495056 = 2131495056;
        @IdRes
        public static final int resId2131495057 = 2131495057;
        @IdRes
        public static final int resId2131495058 = 2131495058;
        @IdRes
        public static final int resId2131495059 = 2131495059;
        @IdRes
        public static final int resId2131495060 = 2131495060;
        @IdRes
        public static final int resId2131495061 = 2131495061;
        @IdRes
        public static final int resId2131495062 = 2131495062;
        @IdRes
        public static final int resId2131495063 = 2131495063;
        @IdRes
        public static final int resId2131495064 = 2131495064;
        @IdRes
        public static final int resId2131495065 = 2131495065;
        @IdRes
        public static final int resId2131495066 = 2131495066;
        @IdRes
        public static final int resId2131495067 = 2131495067;
        @IdRes
        public static final int resId2131495068 = 2131495068;
        @IdRes
        public static final int resId2131495069 = 2131495069;
        @IdRes
        public static final int resId2131495070 = 2131495070;
        @IdRes
        public static final int resId2131495071 = 2131495071;
        @IdRes
        public static final int resId2131495072 = 2131495072;
        @IdRes
        public static final int resId2131495073 = 2131495073;
        @IdRes
        public static final int resId2131495074 = 2131495074;
        @IdRes
        public static final int resId2131492907 = 2131492907;
        @IdRes
        public static final int resId2131495127 = 2131495127;
        @IdRes
        public static final int resId2131495128 = 2131495128;
        @IdRes
        public static final int resId2131495129 = 2131495129;
        @IdRes
        public static final int resId2131495130 = 2131495130;
        @IdRes
        public static final int resId2131495131 = 2131495131;
        @IdRes
        public static final int resId2131495132 = 2131495132;
        @IdRes
        public static final int resId2131495133 = 2131495133;
        @IdRes
        public static final int resId2131495134 = 2131495134;
        @IdRes
        public static final int resId2131495135 = 2131495135;
        @IdRes
        public static final int resId2131495136 = 2131495136;
        @IdRes
        public static final int resId2131495137 = 2131495137;
        @IdRes
        public static final int resId2131495138 = 2131495138;
        @IdRes
        public static final int resId2131495139 = 2131495139;
        @IdRes
        public static final int resId2131495140 = 2131495140;
        @IdRes
        public static final int resId2131495141 = 2131495141;
        @IdRes
        public static final int resId2131495142 = 2131495142;
        @IdRes
        public static final int resId2131495143 = 2131495143;
        @IdRes
        public static final int resId2131495144 = 2131495144;
        @IdRes
        public static final int resId2131495145 = 2131495145;
        @IdRes
        public static final int resId2131495146 = 2131495146;
        @IdRes
        public static final int resId2131495147 = 2131495147;
        @IdRes
        public static final int resId2131495148 = 2131495148;
        @IdRes
        public static final int resId2131495149 = 2131495149;
        @IdRes
        public static final int resId2131495150 = 2131495150;
        @IdRes
        public static final int resId2131495151 = 2131495151;
        @IdRes
        public static final int resId2131495152 = 2131495152;
        @IdRes
        public static final int resId2131495101 = 2131495101;
        @IdRes
        public static final int resId2131495102 = 2131495102;
        @IdRes
        public static final int resId2131495103 = 2131495103;
        @IdRes
        public static final int resId2131495104 = 2131495104;
        @IdRes
        public static final int resId2131495105 = 2131495105;
        @IdRes
        public static final int resId2131495106 = 2131495106;
        @IdRes
        public static final int resId2131495107 = 2131495107;
        @IdRes
        public static final int resId2131495108 = 2131495108;
        @IdRes
        public static final int resId2131495109 = 2131495109;
        @IdRes
        public static final int resId2131495110 = 2131495110;
        @IdRes
        public static final int resId2131495111 = 2131495111;
        @IdRes
        public static final int resId2131495112 = 2131495112;
        @IdRes
        public static final int resId2131495113 = 2131495113;
        @IdRes
        public static final int resId2131495114 = 2131495114;
        @IdRes
        public static final int resId2131495115 = 2131495115;
        @IdRes
        public static final int resId2131495116 = 2131495116;
        @IdRes
        public static final int resId2131495117 = 2131495117;
        @IdRes
        public static final int resId2131495118 = 2131495118;
        @IdRes
        public static final int resId2131495119 = 2131495119;
        @IdRes
        public static final int resId2131495120 = 2131495120;
        @IdRes
        public static final int resId2131495121 = 2131495121;
        @IdRes
        public static final int resId2131495122 = 2131495122;
        @IdRes
        public static final int resId2131495123 = 2131495123;
        @IdRes
        public static final int resId2131495124 = 2131495124;
        @IdRes
        public static final int resId2131495125 = 2131495125;
        @IdRes
        public static final int resId2131495126 = 2131495126;
        @IdRes
        public static final int resId2131492908 = 2131492908;
        @IdRes
        public static final int resId2131495179 = 2131495179;
        @IdRes
        public static final int resId2131495180 = 2131495180;
        @IdRes
        public static final int resId2131495181 = 2131495181;
        @IdRes
        public static final int resId2131495182 = 2131495182;
        @IdRes
        public static final int resId2131495183 = 2131495183;
        @IdRes
        public static final int resId2131495184 = 2131495184;
        @IdRes
        public static final int resId2131495185 = 2131495185;
        @IdRes
        public static final int resId2131495186 = 2131495186;
        @IdRes
        public static final int resId2131495187 = 2131495187;
        @IdRes
        public static final int resId2131495188 = 2131495188;
        @IdRes
        public static final int resId2131495189 = 2131495189;
        @IdRes
        public static final int resId2131495190 = 2131495190;
        @IdRes
        public static final int resId2131495191 = 2131495191;
        @IdRes
        public static final int resId2131495192 = 2131495192;
        @IdRes
        public static final int resId2131495193 = 2131495193;
        @IdRes
        public static final int resId2131495194 = 2131495194;
        @IdRes
        public static final int resId2131495195 = 2131495195;
        @IdRes
        public static final int resId2131495196 = 2131495196;
        @IdRes
        public static final int resId2131495197 = 2131495197;
        @IdRes
        public static final int resId2131495198 = 2131495198;
        @IdRes
        public static final int resId2131495199 = 2131495199;
        @IdRes
        public static final int resId2131495200 = 2131495200;
        @IdRes
        public static final int resId2131495201 = 2131495201;
        @IdRes
        public static final int resId2131495202 = 2131495202;
        @IdRes
        public static final int resId2131495203 = 2131495203;
        @IdRes
        public static final int resId2131495204 = 2131495204;
        @IdRes
        public static final int resId2131495153 = 2131495153;
        @IdRes
        public static final int resId2131495154 = 2131495154;
        @IdRes
        public static final int resId2131495155 = 2131495155;
        @IdRes
        public static final int resId2131495156 = 2131495156;
        @IdRes
        public static final int resId2131495157 = 2131495157;
        @IdRes
        public static final int resId2131495158 = 2131495158;
        @IdRes
        public static final int resId2131495159 = 2131495159;
        @IdRes
        public static final int resId2131495160 = 2131495160;
        @IdRes
        public static final int resId2131495161 = 2131495161;
        @IdRes
        public static final int resId2131495162 = 2131495162;
        @IdRes
        public static final int resId2131495163 = 2131495163;
        @IdRes
        public static final int resId2131495164 = 2131495164;
        @IdRes
        public static final int resId2131495165 = 2131495165;
        @IdRes
        public static final int resId2131495166 = 2131495166;
        @IdRes
        public static final int resId2131495167 = 2131495167;
        @IdRes
        public static final int resId2131495168 = 2131495168;
        @IdRes
        public static final int resId2131495169 = 2131495169;
        @IdRes
        public static final int resId2131495170 = 2131495170;
        @IdRes
        public static final int resId2131495171 = 2131495171;
        @IdRes
        public static final int resId2131495172 = 2131495172;
        @IdRes
        public static final int resId2131495173 = 2131495173;
        @IdRes
        public static final int resId2131495174 = 2131495174;
        @IdRes
        public static final int resId2131495175 = 2131495175;
        @IdRes
        public static final int resId2131495176 = 2131495176;
        @IdRes
        public static final int resId2131495177 = 2131495177;
        @IdRes
        public static final int resId2131495178 = 2131495178;
        /**
         * Each block moves the higher run up by 52 (26 + 26). Here the higher run begins at
         * 2131495231, while the previous block's began at 2131495179 (2131495179 + 52 =
         * 2131495231).
         */
        @IdRes
        public static final int resId2131492909 = 2131492909;
        @IdRes
        public static final int resId2131495231 = 2131495231;
        @IdRes
        public static final int resId2131495232 = 2131495232;
        @IdRes
        public static final int resId2131495233 = 2131495233;
        @IdRes
        public static final int resId2131495234 = 2131495234;
        @IdRes
        public static final int resId2131495235 = 2131495235;
        @IdRes
        public static final int resId2131495236 = 2131495236;
        @IdRes
        public static final int resId2131495237 = 2131495237;
        @IdRes
        public static final int resId2131495238 = 2131495238;
        @IdRes
        public static final int resId2131495239 = 2131495239;
        @IdRes
        public static final int resId2131495240 = 2131495240;
        @IdRes
        public static final int resId2131495241 = 2131495241;
        @IdRes
        public static final int resId2131495242 = 2131495242;
        @IdRes
        public static final int resId2131495243 = 2131495243;
        @IdRes
        public static final int resId2131495244 = 2131495244;
        @IdRes
        public static final int resId2131495245 = 2131495245;
        @IdRes
        public static final int resId2131495246 = 2131495246;
        @IdRes
        public static final int resId2131495247 = 2131495247;
        @IdRes
        public static final int resId2131495248 = 2131495248;
        @IdRes
        public static final int resId2131495249 = 2131495249;
        @IdRes
        public static final int resId2131495250 = 2131495250;
        @IdRes
        public static final int resId2131495251 = 2131495251;
        @IdRes
        public static final int resId2131495252 = 2131495252;
        @IdRes
        public static final int resId2131495253 = 2131495253;
        @IdRes
        public static final int resId2131495254 = 2131495254;
        @IdRes
        public static final int resId2131495255 = 2131495255;
        @IdRes
        public static final int resId2131495256 = 2131495256;
        @IdRes
        public static final int resId2131495205 = 2131495205;
        @IdRes
        public static final int resId2131495206 = 2131495206;
        @IdRes
        public static final int resId2131495207 = 2131495207;
        @IdRes
        public static final int resId2131495208 = 2131495208;
        @IdRes
        public static final int resId2131495209 = 2131495209;
        @IdRes
        public static final int resId2131495210 = 2131495210;
        @IdRes
        public static final int resId2131495211 = 2131495211;
        @IdRes
        public static final int resId2131495212 = 2131495212;
        @IdRes
        public static final int resId2131495213 = 2131495213;
        @IdRes
        public static final int resId2131495214 = 2131495214;
        @IdRes
        public static final int resId2131495215 = 2131495215;
        @IdRes
        public static final int resId2131495216 = 2131495216;
        @IdRes
        public static final int resId2131495217 = 2131495217;
        @IdRes
        public static final int resId2131495218 = 2131495218;
        @IdRes
        public static final int resId2131495219 = 2131495219;
        @IdRes
        public static final int resId2131495220 = 2131495220;
        @IdRes
        public static final int resId2131495221 = 2131495221;
        @IdRes
        public static final int resId2131495222 = 2131495222;
        @IdRes
        public static final int resId2131495223 = 2131495223;
        @IdRes
        public static final int resId2131495224 = 2131495224;
        @IdRes
        public static final int resId2131495225 = 2131495225;
        @IdRes
        public static final int resId2131495226 = 2131495226;
        @IdRes
        public static final int resId2131495227 = 2131495227;
        @IdRes
        public static final int resId2131495228 = 2131495228;
        @IdRes
        public static final int resId2131495229 = 2131495229;
        @IdRes
        public static final int resId2131495230 = 2131495230;
        @IdRes
        public static final int resId2131492910 = 2131492910;
        @IdRes
        public static final int resId2131495283 = 2131495283;
        @IdRes
        public static final int resId2131495284 = 2131495284;
        @IdRes
        public static final int resId2131495285 = 2131495285;
        @IdRes
        public static final int resId2131495286 = 2131495286;
        @IdRes
        public static final int resId2131495287 = 2131495287;
        @IdRes
        public static final int resId2131495288 = 2131495288;
        @IdRes
        public static final int resId2131495289 = 2131495289;
        @IdRes
        public static final int resId2131495290 = 2131495290;
        @IdRes
        public static final int resId2131495291 = 2131495291;
        @IdRes
        public static final int resId2131495292 = 2131495292;
        @IdRes
        public static final int resId2131495293 = 2131495293;
        @IdRes
        public static final int resId2131495294 = 2131495294;
        @IdRes
        public static final int resId2131495295 = 2131495295;
        @IdRes
        public static final int resId2131495296 = 2131495296;
        @IdRes
        public static final int resId2131495297 = 2131495297;
        @IdRes
        public static final int resId2131495298 = 2131495298;
        @IdRes
        public static final int resId2131495299 = 2131495299;
        @IdRes
        public static final int resId2131495300 = 2131495300;
        @IdRes
        public static final int resId2131495301 = 2131495301;
        @IdRes
        public static final int resId2131495302 = 2131495302;
        @IdRes
        public static final int resId2131495303 = 2131495303;
        @IdRes
        public static final int resId2131495304 = 2131495304;
        @IdRes
        public static final int resId2131495305 = 2131495305;
        @IdRes
        public static final int resId2131495306 = 2131495306;
        @IdRes
        public static final int resId2131495307 = 2131495307;
        @IdRes
        public static final int resId2131495308 = 2131495308;
        @IdRes
        public static final int resId2131495257 = 2131495257;
        @IdRes
        public static final int resId2131495258 = 2131495258;
        @IdRes
        public static final int resId2131495259 = 2131495259;
        @IdRes
        public static final int resId2131495260 = 2131495260;
        @IdRes
        public static final int resId2131495261 = 2131495261;
        @IdRes
        public static final int resId2131495262 = 2131495262;
        @IdRes
        public static final int resId2131495263 = 2131495263;
        @IdRes
        public static final int resId2131495264 = 2131495264;
        @IdRes
        public static final int resId2131495265 = 2131495265;
        @IdRes
        public static final int resId2131495266 = 2131495266;
        @IdRes
        public static final int resId2131495267 = 2131495267;
        @IdRes
        public static final int resId2131495268 = 2131495268;
        @IdRes
        public static final int resId2131495269 = 2131495269;
        @IdRes
        public static final int resId2131495270 = 2131495270;
        @IdRes
        public static final int resId2131495271 = 2131495271;
        @IdRes
        public static final int resId2131495272 = 2131495272;
        @IdRes
        public static final int resId2131495273 = 2131495273;
        @IdRes
        public static final int resId2131495274 = 2131495274;
        @IdRes
        public static final int resId2131495275 = 2131495275;
        @IdRes
        public static final int resId2131495276 = 2131495276;
        @IdRes
        public static final int resId2131495277 = 2131495277;
        @IdRes
        public static final int resId2131495278 = 2131495278;
        @IdRes
        public static final int resId2131495279 = 2131495279;
        @IdRes
        public static final int resId2131495280 = 2131495280;
        @IdRes
        public static final int resId2131495281 = 2131495281;
        @IdRes
        public static final int resId2131495282 = 2131495282;
        /**
         * This is the last lone value, 2131492911. The block that follows has only its higher run,
         * 2131495335 through 2131495356, which is 22 values rather than 26.
         */
        @IdRes
        public static final int resId2131492911 = 2131492911;
        @IdRes
        public static final int resId2131495335 = 2131495335;
        @IdRes
        public static final int resId2131495336 = 2131495336;
        @IdRes
        public static final int resId2131495337 = 2131495337;
        @IdRes
        public static final int resId2131495338 = 2131495338;
        @IdRes
        public static final int resId2131495339 = 2131495339;
        @IdRes
        public static final int resId2131495340 = 2131495340;
        @IdRes
        public static final int resId2131495341 = 2131495341;
        @IdRes
        public static final int resId2131495342 = 2131495342;
        @IdRes
        public static final int resId2131495343 = 2131495343;
        @IdRes
        public static final int resId2131495344 = 2131495344;
        @IdRes
        public static final int resId2131495345 = 2131495345;
        @IdRes
        public static final int resId2131495346 = 2131495346;
        @IdRes
        public static final int resId2131495347 = 2131495347;
        @IdRes
        public static final int resId2131495348 = 2131495348;
        @IdRes
        public static final int resId2131495349 = 2131495349;
        @IdRes
        public static final int resId2131495350 = 2131495350;
        @IdRes
        public static final int resId2131495351 = 2131495351;
        @IdRes
        public static final int resId2131495352 = 2131495352;
        @IdRes
        public static final int resId2131495353 = 2131495353;
        @IdRes
        public static final int resId2131495354 = 2131495354;
        @IdRes
        public static final int resId2131495355 = 2131495355;
        /**
         * This is the largest value in the class. A name that duplicated a value already declared
         * here would simply be a second constant equal to the first, and the compiler would not
         * warn about it.
         */
        @IdRes
        public static final int resId2131495356 = 2131495356;
    }
}
