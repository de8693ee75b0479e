package com.lordera.qichechaoren_business.userinfo;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Resource id constants.
 */
public final class ResourceIds {

    /**
     * Color resource ids.
     */
    public static final class ColorIds {
        /**
         * Each name ends in the same digits as its value, so a reader can match a constant to its
         * id by name alone. Keep the two equal when editing, because nothing in Java checks that
         * they agree. These are compile-time constants, so javac copies the literal into every
         * class that reads them. Changing a value here has no effect on already-compiled callers
         * until they are rebuilt too.
         */
        @ColorRes
        public static final int colorRes2131099938 = 2131099938;
        @ColorRes
        public static final int colorRes2131099939 = 2131099939;
        @ColorRes
        public static final int colorRes2131099940 = 2131099940;
        @ColorRes
        public static final int colorRes2131099941 = 2131099941;
        @ColorRes
        public static final int colorRes2131099942 = 2131099942;
        @ColorRes
        public static final int colorRes2131099943 = 2131099943;
        @ColorRes
        public static final int colorRes2131099944 = 2131099944;
        @ColorRes
        public static final int colorRes2131099945 = 2131099945;
        @ColorRes
        public static final int colorRes2131099946 = 2131099946;
        @ColorRes
        public static final int colorRes2131099947 = 2131099947;
        @ColorRes
        public static final int colorRes2131099948 = 2131099948;
        @ColorRes
        public static final int colorRes2131099949 = 2131099949;
        @ColorRes
        public static final int colorRes2131099950 = 2131099950;
        @ColorRes
        public static final int colorRes2131099951 = 2131099951;
        @ColorRes
        public static final int colorRes2131099952 = 2131099952;
        @ColorRes
        public static final int colorRes2131099953 = 2131099953;
        @ColorRes
        public static final int colorRes2131099954 = 2131099954;
        @ColorRes
        public static final int colorRes2131099955 = 2131099955;
        @ColorRes
        public static final int colorRes2131099956 = 2131099956;
        @ColorRes
        public static final int colorRes2131099957 = 2131099957;
        @ColorRes
        public static final int colorRes2131099958 = 2131099958;
        @ColorRes
        public static final int colorRes2131099959 = 2131099959;
        @ColorRes
        public static final int colorRes2131099960 = 2131099960;
        /**
         * Declaration order is not numeric: this run restarts below the values declared above it.
         * The order of fields carries no meaning, since every lookup goes by the int value.
         * Entries can be moved or grouped without changing behavior, as long as each value stays
         * the same.
         */
        @ColorRes
        public static final int colorRes2131099909 = 2131099909;
        @ColorRes
        public static final int colorRes2131099910 = 2131099910;
        @ColorRes
        public static final int colorRes2131099911 = 2131099911;
        @ColorRes
        public static final int colorRes2131099912 = 2131099912;
        @ColorRes
        public static final int colorRes2131099913 = 2131099913;
        @ColorRes
        public static final int colorRes2131099914 = 2131099914;
        @ColorRes
        public static final int colorRes2131099915 = 2131099915;
        @ColorRes
        public static final int colorRes2131099916 = 2131099916;
        @ColorRes
        public static final int colorRes2131099917 = 2131099917;
        @ColorRes
        public static final int colorRes2131099918 = 2131099918;
        @ColorRes
        public static final int colorRes2131099919 = 2131099919;
        @ColorRes
        public static final int colorRes2131099920 = 2131099920;
        @ColorRes
        public static final int colorRes2131099921 = 2131099921;
        @ColorRes
        public static final int colorRes2131099922 = 2131099922;
        @ColorRes
        public static final int colorRes2131099923 = 2131099923;
        @ColorRes
        public static final int colorRes2131099924 = 2131099924;
        @ColorRes
        public static final int colorRes2131099925 = 2131099925;
        @ColorRes
        public static final int colorRes2131099926 = 2131099926;
        @ColorRes
        public static final int colorRes2131099927 = 2131099927;
        @ColorRes
        public static final int colorRes2131099928 = 2131099928;
        @ColorRes
        public static final int colorRes2131099929 = 2131099929;
        @ColorRes
        public static final int colorRes2131099930 = 2131099930;
        @ColorRes
        public static final int colorRes2131099931 = 2131099931;
        @ColorRes
        public static final int colorRes2131099932 = 2131099932;
        @ColorRes
        public static final int colorRes2131099933 = 2131099933;
        @ColorRes
        public static final int colorRes2131099934 = 2131099934;
        /**
         * This value sits well below its neighbours and breaks the run. It is still just one
         * distinct int, and nothing in the class depends on the ids being contiguous.
         */
        @ColorRes
        public static final int colorRes2131099654 = 2131099654;
        @ColorRes
        public static final int colorRes2131099987 = 2131099987;
        @ColorRes
        public static final int colorRes2131099988 = 2131099988;
        @ColorRes
        public static final int colorRes2131099989 = 2131099989;
        @ColorRes
        public static final int colorRes2131099990 = 2131099990;
        @ColorRes
        public static final int colorRes2131099991 = 2131099991;
        @ColorRes
        public static final int colorRes2131099992 = 2131099992;
        @ColorRes
        public static final int colorRes2131099993 = 2131099993;
        @ColorRes
        public static final int colorRes2131099994 = 2131099994;
        @ColorRes
        public static final int colorRes2131099995 = 2131099995;
        @ColorRes
        public static final int colorRes2131099996 = 2131099996;
        @ColorRes
        public static final int colorRes2131099997 = 2131099997;
        @ColorRes
        public static final int colorRes2131099998 = 2131099998;
        @ColorRes
        public static final int colorRes2131099999 = 2131099999;
        @ColorRes
        public static final int colorRes2131100000 = 2131100000;
        @ColorRes
        public static final int colorRes2131100001 = 2131100001;
        @ColorRes
        public static final int colorRes2131100002 = 2131100002;
        @ColorRes
        public static final int colorRes2131100003 = 2131100003;
        @ColorRes
        public static final int colorRes2131100004 = 2131100004;
        @ColorRes
        public static final int colorRes2131100005 = 2131100005;
        @ColorRes
        public static final int colorRes2131100006 = 2131100006;
        @ColorRes
        public static final int colorRes2131100007 = 2131100007;
        @ColorRes
        public static final int colorRes2131100008 = 2131100008;
        @ColorRes
        public static final int colorRes2131100009 = 2131100009;
        @ColorRes
        public static final int colorRes2131100010 = 2131100010;
        @ColorRes
        public static final int colorRes2131100011 = 2131100011;
        @ColorRes
        public static final int colorRes2131100012 = 2131100012;
        @ColorRes
        public static final int colorRes2131099961 = 2131099961;
        @ColorRes
        public static final int colorRes2131099962 = 2131099962;
        @ColorRes
        public static final int colorRes2131099963 = 2131099963;
        @ColorRes
        public static final int colorRes2131099964 = 2131099964;
        @ColorRes
        public static final int colorRes2131099965 = 2131099965;
        @ColorRes
        public static final int colorRes2131099966 = 2131099966;
        @ColorRes
        public static final int colorRes2131099967 = 2131099967;
        @ColorRes
        public static final int colorRes2131099968 = 2131099968;
        @ColorRes
        public static final int colorRes2131099969 = 2131099969;
        @ColorRes
        public static final int colorRes2131099970 = 2131099970;
        @ColorRes
        public static final int colorRes2131099971 = 2131099971;
        @ColorRes
        public static final int colorRes2131099972 = 2131099972;
        @ColorRes
        public static final int colorRes2131099973 = 2131099973;
        @ColorRes
        public static final int colorRes2131099974 = 2131099974;
        @ColorRes
        public static final int colorRes2131099975 = 2131099975;
        @ColorRes
        public static final int colorRes2131099976 = 2131099976;
        @ColorRes
        public static final int colorRes2131099977 = 2131099977;
        @ColorRes
        public static final int colorRes2131099978 = 2131099978;
        @ColorRes
        public static final int colorRes2131099979 = 2131099979;
        @ColorRes
        public static final int colorRes2131099980 = 2131099980;
        @ColorRes
        public static final int colorRes2131099981 = 2131099981;
        @ColorRes
        public static final int colorRes2131099982 = 2131099982;
        @ColorRes
        public static final int colorRes2131099983 = 2131099983;
        @ColorRes
        public static final int colorRes2131099984 = 2131099984;
        @ColorRes
        public static final int colorRes2131099985 = 2131099985;
        @ColorRes
        public static final int colorRes2131099986 = 2131099986;
        /**
         * Like the other single ids that break a run, this one stands alone. Removing or
         * renumbering it does not shift any other constant, because every value here is written
         * out as a literal.
         */
        @ColorRes
        public static final int colorRes2131099655 = 2131099655;
        @ColorRes
        public static final int colorRes2131100039 = 2131100039;
        @ColorRes
        public static final int colorRes2131100040 = 2131100040;
        @ColorRes
        public static final int colorRes2131100041 = 2131100041;
        @ColorRes
        public static final int colorRes2131100042 = 2131100042;
        @ColorRes
        public static final int colorRes2131100043 = 2131100043;
        @ColorRes
        public static final int colorRes2131100044 = 2131100044;
        @ColorRes
        public static final int colorRes2131100045 = 2131100045;
        @ColorRes
        public static final int colorRes2131100046 = 2131100046;
        @ColorRes
        public static final int colorRes2131100047 = 2131100047;
        @ColorRes
        public static final int colorRes2131100048 = 2131100048;
        @ColorRes
        public static final int colorRes2131100049 = 2131100049;
        @ColorRes
        public static final int colorRes2131100050 = 2131100050;
        @ColorRes
        public static final int colorRes2131100051 = 2131100051;
        @ColorRes
        public static final int colorRes2131100052 = 2131100052;
        @ColorRes
        public static final int colorRes2131100053 = 2131100053;
        @ColorRes
        public static final int colorRes2131100054 = 2131100054;
        @ColorRes
        public static final int colorRes2131100055 = 2131100055;
        @ColorRes
        public static final int colorRes2131100056 = 2131100056;
        @ColorRes
        public static final int colorRes2131100057 = 2131100057;
        @ColorRes
        public static final int colorRes2131100058 = 2131100058;
        @ColorRes
        public static final int colorRes2131100059 = 2131100059;
        @ColorRes
        public static final int colorRes2131100060 = 2131100060;
        @ColorRes
        public static final int colorRes2131100061 = 2131100061;
        @ColorRes
        public static final int colorRes2131100062 = 2131100062;
        @ColorRes
        public static final int colorRes2131100063 = 2131100063;
        @ColorRes
        public static final int colorRes2131100064 = 2131100064;
        /**
         * Java allows two constants to hold the same int, and nothing here rejects that. A value
         * pasted twice would make two names refer to one resource without any error, so check for
         * repeats when adding entries.
         */
        @ColorRes
        public static final int colorRes2131100013 = 2131100013;
        @ColorRes
        public static final int colorRes2131100014 = 2131100014;
        @ColorRes
        public static final int colorRes2131100015 = 2131100015;
        @ColorRes
        public static final int colorRes2131100016 = 2131100016;
        @ColorRes
        public static final int colorRes2131100017 = 2131100017;
        @ColorRes
        public static final int colorRes2131100018 = 2131100018;
        @ColorRes
        public static final int colorRes2131100019 = 2131100019;
        @ColorRes
        public static final int colorRes2131100020 = 2131100020;
        @ColorRes
        public static final int colorRes2131100021 = 2131100021;
        @ColorRes
        public static final int colorRes2131100022 = 2131100022;
        @ColorRes
        public static final int colorRes2131100023 = 2131100023;
        @ColorRes
        public static final int colorRes2131100024 = 2131100024;
        @ColorRes
        public static final int colorRes2131100025 = 2131100025;
        @ColorRes
        public static final int colorRes2131100026 = 2131100026;
        @ColorRes
        public static final int colorRes2131100027 = 2131100027;
        @ColorRes
        public static final int colorRes2131100028 = 2131100028;
        @ColorRes
        public static final int colorRes2131100029 = 2131100029;
        @ColorRes
        public static final int colorRes2131100030 = 2131100030;
        @ColorRes
        public static final int colorRes2131100031 = 2131100031;
        @ColorRes
        public static final int colorRes2131100032 = 2131100032;
        @ColorRes
        public static final int colorRes2131100033 = 2131100033;
        @ColorRes
        public static final int colorRes2131100034 = 2131100034;
        @ColorRes
        public static final int colorRes2131100035 = 2131100035;
        @ColorRes
        public static final int colorRes2131100036 = 2131100036;
        @ColorRes
        public static final int colorRes2131100037 = 2131100037;
        @ColorRes
        public static final int colorRes2131100038 = 2131100038;
        @ColorRes
        public static final int colorRes2131099656 = 2131099656;
        @ColorRes
        public static final int colorRes2131100091 = 2131100091;
        @ColorRes
        public static final int colorRes2131100092 = 2131100092;
        @ColorRes
        public static final int colorRes2131100093 = 2131100093;
        @ColorRes
        public static final int colorRes2131100094 = 2131100094;
        @ColorRes
        public static final int colorRes2131100095 = 2131100095;
        @ColorRes
        public static final int colorRes2131100096 = 2131100096;
        @ColorRes
        public static final int colorRes2131100097 = 2131100097;
        @ColorRes
        public static final int colorRes2131100098 = 2131100098;
        @ColorRes
        public static final int colorRes2131100099 = 2131100099;
        @ColorRes
        public static final int colorRes2131100100 = 2131100100;
        @ColorRes
        public static final int colorRes2131100101 = 2131100101;
        @ColorRes
        public static final int colorRes2131100102 = 2131100102;
        @ColorRes
        public static final int colorRes2131100103 = 2131100103;
        @ColorRes
        public static final int colorRes2131100104 = 2131100104;
        @ColorRes
        public static final int colorRes2131100105 = 2131100105;
        @ColorRes
        public static final int colorRes2131100106 = 2131100106;
        @ColorRes
        public static final int colorRes2131100107 = 2131100107;
        @ColorRes
        public static final int colorRes2131100108 = 2131100108;
        @ColorRes
        public static final int colorRes2131100109 = 2131100109;
        @ColorRes
        public static final int colorRes2131100110 = 2131100110;
        @ColorRes
        public static final int colorRes2131100111 = 2131100111;
        @ColorRes
        public static final int colorRes2131100112 = 2131100112;
        @ColorRes
        public static final int colorRes2131100113 = 2131100113;
        @ColorRes
        public static final int colorRes2131100114 = 2131100114;
        @ColorRes
        public static final int colorRes2131100115 = 2131100115;
        @ColorRes
        public static final int colorRes2131100116 = 2131100116;
        @ColorRes
        public static final int colorRes2131100065 = 2131100065;
        @ColorRes
        public static final int colorRes2131100066 = 2131100066;
        @ColorRes
        public static final int colorRes2131100067 = 2131100067;
        @ColorRes
        public static final int colorRes2131100068 = 2131100068;
        @ColorRes
        public static final int colorRes2131100069 = 2131100069;
        @ColorRes
        public static final int colorRes2131100070 = 2131100070;
        @ColorRes
        public static final int colorRes2131100071 = 2131100071;
        @ColorRes
        public static final int colorRes2131100072 = 2131100072;
        @ColorRes
        public static final int colorRes2131100073 = 2131100073;
        @ColorRes
        public static final int colorRes2131100074 = 2131100074;
        @ColorRes
        public static final int colorRes2131100075 = 2131100075;
        @ColorRes
        public static final int colorRes2131100076 = 2131100076;
        @ColorRes
        public static final int colorRes2131100077 = 2131100077;
        @ColorRes
        public static final int colorRes2131100078 = 2131100078;
        @ColorRes
        public static final int colorRes2131100079 = 2131100079;
        @ColorRes
        public static final int colorRes2131100080 = 2131100080;
        @ColorRes
        public static final int colorRes2131100081 = 2131100081;
        @ColorRes
        public static final int colorRes2131100082 = 2131100082;
        @ColorRes
        public static final int colorRes2131100083 = 2131100083;
        @ColorRes
        public static final int colorRes2131100084 = 2131100084;
        @ColorRes
        public static final int colorRes2131100085 = 2131100085;
        @ColorRes
        public static final int colorRes2131100086 = 2131100086;
        @ColorRes
        public static final int colorRes2131100087 = 2131100087;
        @ColorRes
        public static final int colorRes2131100088 = 2131100088;
        @ColorRes
        public static final int colorRes2131100089 = 2131100089;
        @ColorRes
        public static final int colorRes2131100090 = 2131100090;
        @ColorRes
        public static final int colorRes2131099657 = 2131099657;
        @ColorRes
        public static final int colorRes2131100143 = 2131100143;
        @ColorRes
        public static final int colorRes2131100144 = 2131100144;
        @ColorRes
        public static final int colorRes2131100145 = 2131100145;
        @ColorRes
        public static final int colorRes2131100146 = 2131100146;
        @ColorRes
        public static final int colorRes2131100147 = 2131100147;
        @ColorRes
        public static final int colorRes2131100148 = 2131100148;
        @ColorRes
        public static final int colorRes2131100149 = 2131100149;
        @ColorRes
        public static final int colorRes2131100150 = 2131100150;
        @ColorRes
        public static final int colorRes2131100151 = 2131100151;
        @ColorRes
        public static final int colorRes2131100152 = 2131100152;
        @ColorRes
        public static final int colorRes2131100153 = 2131100153;
        @ColorRes
        public static final int colorRes2131100154 = 2131100154;
        @ColorRes
        public static final int colorRes2131100155 = 2131100155;
        @ColorRes
        public static final int colorRes2131100156 = 2131100156;
        @ColorRes
        public static final int colorRes2131100157 = 2131100157;
        @ColorRes
        public static final int colorRes2131100158 = 2131100158;
        @ColorRes
        public static final int colorRes2131100159 = 2131100159;
        @ColorRes
        public static final int colorRes2131100160 = 2131100160;
        @ColorRes
        public static final int colorRes2131100161 = 2131100161;
        @ColorRes
        public static final int colorRes2131100162 = 2131100162;
        @ColorRes
        public static final int colorRes2131100163 = 2131100163;
        @ColorRes
        public static final int colorRes2131100164 = 2131100164;
        @ColorRes
        public static final int colorRes2131100165 = 2131100165;
        @ColorRes
        public static final int colorRes2131100166 = 2131100166;
        @ColorRes
        public static final int colorRes2131100167 = 2131100167;
        @ColorRes
        public static final int colorRes2131100168 = 2131100168;
        @ColorRes
        public static final int colorRes2131100117 = 2131100117;
        @ColorRes
        public static final int colorRes2131100118 = 2131100118;
        @ColorRes
        public static final int colorRes2131100119 = 2131100119;
        @ColorRes
        public static final int colorRes2131100120 = 2131100120;
        @ColorRes
        public static final int colorRes2131100121 = 2131100121;
        @ColorRes
        public static final int colorRes2131100122 = 2131100122;
        @ColorRes
        public static final int colorRes2131100123 = 2131100123;
        @ColorRes
        public static final int colorRes2131100124 = 2131100124;
        @ColorRes
        public static final int colorRes2131100125 = 2131100125;
        @ColorRes
        public static final int colorRes2131100126 = 2131100126;
        @ColorRes
        public static final int colorRes2131100127 = 2131100127;
        @ColorRes
        public static final int colorRes2131100128 = 2131100128;
        @ColorRes
        public static final int colorRes2131100129 = 2131100129;
        @ColorRes
        public static final int colorRes2131100130 = 2131100130;
        @ColorRes
        public static final int colorRes2131100131 = 2131100131;
        @ColorRes
        public static final int colorRes2131100132 = 2131100132;
        @ColorRes
        public static final int colorRes2131100133 = 2131100133;
        @ColorRes
        public static final int colorRes2131100134 = 2131100134;
        @ColorRes
        public static final int colorRes2131100135 = 2131100135;
        @ColorRes
        public static final int colorRes2131100136 = 2131100136;
        @ColorRes
        public static final int colorRes2131100137 = 2131100137;
        @ColorRes
        public static final int colorRes2131100138 = 2131100138;
        @ColorRes
        public static final int colorRes2131100139 = 2131100139;
        @ColorRes
        public static final int colorRes2131100140 = 2131100140;
        @ColorRes
        public static final int colorRes2131100141 = 2131100141;
        @ColorRes
        public static final int colorRes2131100142 = 2131100142;
        @ColorRes
        public static final int colorRes2131099658 = 2131099658;
        @ColorRes
        public static final int colorRes2131100195 = 2131100195;
        @ColorRes
        public static final int colorRes2131100196 = 2131100196;
        @ColorRes
        public static final int colorRes2131100197 = 2131100197;
        @ColorRes
        public static final int colorRes2131100198 = 2131100198;
        @ColorRes
        public static final int colorRes2131100199 = 2131100199;
        @ColorRes
        public static final int colorRes2131100200 = 2131100200;
        @ColorRes
        public static final int colorRes2131100201 = 2131100201;
        @ColorRes
        public static final int colorRes2131100202 = 2131100202;
        @ColorRes
        public static final int colorRes2131100203 = 2131100203;
        @ColorRes
        public static final int colorRes2131100204 = 2131100204;
        @ColorRes
        public static final int colorRes2131100205 = 2131100205;
        @ColorRes
        public static final int colorRes2131100206 = 2131100206;
        @ColorRes
        public static final int colorRes2131100207 = 2131100207;
        @ColorRes
        public static final int colorRes2131100208 = 2131100208;
        @ColorRes
        public static final int colorRes2131100209 = 2131100209;
        @ColorRes
        public static final int colorRes2131100210 = 2131100210;
        @ColorRes
        public static final int colorRes2131100211 = 2131100211;
        @ColorRes
        public static final int colorRes2131100212 = 2131100212;
        @ColorRes
        public static final int colorRes2131100213 = 2131100213;
        @ColorRes
        public static final int colorRes2131100214 = 2131100214;
        @ColorRes
        public static final int colorRes2131100215 = 2131100215;
        @ColorRes
        public static final int colorRes2131100216 = 2131100216;
        @ColorRes
        public static final int colorRes2131100217 = 2131100217;
        @ColorRes
        public static final int colorRes2131100218 = 2131100218;
        @ColorRes
        public static final int colorRes2131100219 = 2131100219;
        @ColorRes
        public static final int colorRes2131100220 = 2131100220;
        @ColorRes
        public static final int colorRes2131100169 = 2131100169;
        @ColorRes
        public static final int colorRes2131100170 = 2131100170;
        @ColorRes
        public static final int colorRes2131100171 = 2131100171;
        @ColorRes
        public static final int colorRes2131100172 = 2131100172;
        @ColorRes
        public static final int colorRes2131100173 = 2131100173;
        @ColorRes
        public static final int colorRes2131100174 = 2131100174;
        @ColorRes
        public static final int colorRes2131100175 = 2131100175;
        @ColorRes
        public static final int colorRes2131100176 = 2131100176;
        @ColorRes
        public static final int colorRes2131100177 = 2131100177;
        @ColorRes
        public static final int colorRes2131100178 = 2131100178;
        @ColorRes
        public static final int colorRes2131100179 = 2131100179;
        @ColorRes
        public static final int colorRes2131100180 = 2131100180;
        @ColorRes
        public static final int colorRes2131100181 = 2131100181;
        @ColorRes
        public static final int colorRes2131100182 = 2131100182;
        @ColorRes
        public static final int colorRes2131100183 = 2131100183;
        @ColorRes
        public static final int colorRes2131100184 = 2131100184;
        @ColorRes
        public static final int colorRes2131100185 = 2131100185;
        @ColorRes
        public static final int colorRes2131100186 = 2131100186;
        @ColorRes
        public static final int colorRes2131100187 = 2131100187;
        @ColorRes
        public static final int colorRes2131100188 = 2131100188;
        @ColorRes
        public static final int colorRes2131100189 = 2131100189;
        @ColorRes
        public static final int colorRes2131100190 = 2131100190;
        @ColorRes
        public static final int colorRes2131100191 = 2131100191;
        @ColorRes
        public static final int colorRes2131100192 = 2131100192;
        @ColorRes
        public static final int colorRes2131100193 = 2131100193;
        @ColorRes
        public static final int colorRes2131100194 = 2131100194;
        @ColorRes
        public static final int colorRes2131099659 = 2131099659;
        /**
         * The largest color value in this class is 2131100229. It is below Integer.MAX_VALUE
         * (2147483647), so every literal here fits in an int without an L suffix. A value above
         * that limit would fail to compile rather than wrap.
         */
        @ColorRes
        public static final int colorRes2131100221 = 2131100221;
        @ColorRes
        public static final int colorRes2131100222 = 2131100222;
        @ColorRes
        public static final int colorRes2131100223 = 2131100223;
        @ColorRes
        public static final int colorRes2131100224 = 2131100224;
        @ColorRes
        public static final int colorRes2131100225 = 2131100225;
        @ColorRes
        public static final int colorRes2131100226 = 2131100226;
        @ColorRes
        public static final int colorRes2131100227 = 2131100227;
        @ColorRes
        public static final int colorRes2131100228 = 2131100228;
        @ColorRes
        public static final int colorRes2131100229 = 2131100229;
        /**
         * From here to the end of the class the ids form one contiguous run, 2131099660 through
         * 2131099674, which is fifteen values. As with the other runs, that contiguity is a fact
         * about the numbers, not something the code relies on.
         */
        @ColorRes
        public static final int colorRes2131099660 = 2131099660;
        @ColorRes
        public static final int colorRes2131099661 = 2131099661;
        @ColorRes
        public static final int colorRes2131099662 = 2131099662;
        @ColorRes
        public static final int colorRes2131099663 = 2131099663;
        @ColorRes
        public static final int colorRes2131099664 = 2131099664;
        @ColorRes
        public static final int colorRes2131099665 = 2131099665;
        @ColorRes
        public static final int colorRes2131099666 = 2131099666;
        @ColorRes
        public static final int colorRes2131099667 = 2131099667;
        @ColorRes
        public static final int colorRes2131099668 = 2131099668;
        @ColorRes
        public static final int colorRes2131099669 = 2131099669;
        @ColorRes
        public static final int colorRes2131099670 = 2131099670;
        @ColorRes
        public static final int colorRes2131099671 = 2131099671;
        @ColorRes
        public static final int colorRes2131099672 = 2131099672;
        @ColorRes
        public static final int colorRes2131099673 = 2131099673;
        /**
         * Resource ids are assigned when resources are built. A literal copied here stays correct
         * only while it matches the id produced for the same resource in that build. After
         * resources are added or removed, each value has to be checked again against the generated
         * ids.
         */
        @ColorRes
        public static final int colorRes2131099674 = 2131099674;
    }

    /**
     * Boolean resource ids.
     */
    public static final class BoolIds {
        @BoolRes
        public static final int boolRes2131034113 = 2131034113;
        @BoolRes
        public static final int boolRes2131034114 = 2131034114;
        @BoolRes
        public static final int boolRes2131034115 = 2131034115;
        @BoolRes
        public static final int boolRes2131034116 = 2131034116;
        @BoolRes
        public static final int boolRes2131034117 = 2131034117;
        @BoolRes
        public static final int boolRes2131034118 = 2131034118;
        @BoolRes
        public static final int boolRes2131034119 = 2131034119;
        @BoolRes
        public static final int boolRes2131034120 = 2131034120;
    }

    /**
     * Attr resource ids.
     */
    public static final class AttrIds {
        @AttrRes
        public static final int attrRes2130968603 = 2130968603;
        @AttrRes
        public static final int attrRes2130968604 = 2130968604;
        @AttrRes
        public static final int attrRes2130968605 = 2130968605;
        @AttrRes
        public static final int attrRes2130968606 = 2130968606;
        @AttrRes
        public static final int attrRes2130968607 = 2130968607;
        @AttrRes
        public static final int attrRes2130968608 = 2130968608;
        @AttrRes
        public static final int attrRes2130968609 = 2130968609;
        @AttrRes
        public static final int attrRes2130968610 = 2130968610;
        @AttrRes
        public static final int attrRes2130968611 = 2130968611;
        @AttrRes
        public static final int attrRes2130968612 = 2130968612;
        @AttrRes
        public static final int attrRes2130968613 = 2130968613;
        @AttrRes
        public static final int attrRes2130968614 = 2130968614;
        @AttrRes
        public static final int attrRes2130968615 = 2130968615;
        @AttrRes
        public static final int attrRes2130968616 = 2130968616;
        @AttrRes
        public static final int attrRes2130968617 = 2130968617;
        @AttrRes
        public static final int attrRes2130968618 = 2130968618;
        @AttrRes
        public static final int attrRes2130968619 = 2130968619;
        @AttrRes
        public static final int attrRes2130968620 = 2130968620;
        @AttrRes
        public static final int attrRes2130968621 = 2130968621;
        @AttrRes
        public static final int attrRes2130968622 = 2130968622;
        @AttrRes
        public static final int attrRes2130968623 = 2130968623;
        @AttrRes
        public static final int attrRes2130968624 = 2130968624;
        @AttrRes
        public static final int attrRes2130968625 = 2130968625;
        @AttrRes
        public static final int attrRes2130968626 = 2130968626;
        @AttrRes
        public static final int attrRes2130968627 = 2130968627;
        @AttrRes
        public static final int attrRes2130968628 = 2130968628;
        /**
         * This value breaks the run: it is lower than the ids on either side of it. The values
         * that follow resume at 2130968655, so the attribute ids skip from 2130968628 to
         * 2130968655. Nothing in this class relies on the attribute values being contiguous or
         * sorted.
         */
        @AttrRes
        public static final int attrRes2130968577 = 2130968577;
        @AttrRes
        public static final int attrRes2130968655 = 2130968655;
        @AttrRes
        public static final int attrRes2130968656 = 2130968656;
        @AttrRes
        public static final int attrRes2130968657 = 2130968657;
        @AttrRes
        public static final int attrRes2130968658 = 2130968658;
        @AttrRes
        public static final int attrRes2130968659 = 2130968659;
        @AttrRes
        public static final int attrRes2130968660 = 2130968660;
        @AttrRes
        public static final int attrRes2130968661 = 2130968661;
        @AttrRes
        public static final int attrRes2130968662 = 2130968662;
        @AttrRes
        public static final int attrRes2130968663 = 2130968663;
        @AttrRes
        public static final int attrRes2130968664 = 2130968664;
        @AttrRes
        public static final int attrRes2130968665 = 2130968665;
        @AttrRes
        public static final int attrRes2130968666 = 2130968666;
        @AttrRes
        public static final int attrRes2130968667 = 2130968667;
        @AttrRes
        public static final int attrRes2130968668 = 2130968668;
        @AttrRes
        public static final int attrRes2130968669 = 2130968669;
        @AttrRes
        public static final int attrRes2130968670 = 2130968670;
        @AttrRes
        public static final int attrRes2130968671 = 2130968671;
        @AttrRes
        public static final int attrRes2130968672 = 2130968672;
        @AttrRes
        public static final int attrRes2130968673 = 2130968673;
        @AttrRes
        public static final int attrRes2130968674 = 2130968674;
        @AttrRes
        public static final int attrRes2130968675 = 2130968675;
        @AttrRes
        public static final int attrRes2130968676 = 2130968676;
        @AttrRes
        public static final int attrRes2130968677 = 2130968677;
        @AttrRes
        public static final int attrRes2130968678 = 2130968678;
        /**
         * The last attribute id. As in the other nested classes, every field is public, static and
         * final, so callers read these as plain int constants without creating an instance. Adding
         * an entry only requires a new annotated line whose name suffix and value agree.
         */
        @AttrRes
        public static final int attrRes2130968679 = 2130968679;
    }
}
