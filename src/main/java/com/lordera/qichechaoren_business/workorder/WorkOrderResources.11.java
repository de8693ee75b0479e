package com.lordera.qichechaoren_business.workorder;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds only compile-time int constants grouped by resource kind, with no state and no behaviour.
 * Every field name ends in its own value, for example colorRes2131099934 = 2131099934. Keep that
 * pairing when a value changes so that lookups by name still find the right number. Java forbids
 * two fields with the same name in one class, and name and value match. Because of that, no value
 * repeats within a nested class, and a duplicate added with a matching name would not compile.
 */
public final class WorkOrderResources {

    public static final class ColorRes2
    {
        /**
         * Each field is a static final int with a constant initializer, so Java copies the literal
         * into every class that reads it at compile time. Changing a value here has no effect on
         * callers compiled earlier until they are rebuilt too. Because these are compile-time
         * constants, they can also appear as switch case labels and annotation arguments.
         */
        @ColorRes
        public static final int colorRes2131099934 = 2131099934;

        /**
         * Declaration order does not follow numeric order. 2131099654 comes directly after
         * 2131099934, and later blocks jump back and forth, for example from 2131100012 down to
         * 2131099961. No code may find a neighbouring color by adding or subtracting one from a
         * field, or treat a run of fields as a contiguous range.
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

        /**
         * All color values lie between 2131099654 and 2131100231. The bool values lie between
         * 2131034113 and 2131034120, and the attr values lie between 2130968577 and 2130968716.
         * The three ranges do not overlap. A value moved between classes therefore lands outside
         * its new group's range, and Android lint will not catch that from the number alone.
         */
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
         * Values at the low end of the color range, such as 2131099655 through 2131099659, are
         * spread between the larger blocks rather than listed together. Search by value, not by
         * position, when checking whether an id is already declared.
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

        @ColorRes
        public static final int colorRes2131100230 = 2131100230;

        @ColorRes
        public static final int colorRes2131100231 = 2131100231;

        /**
         * This last run, 2131099660 through 2131099674, is contiguous and ascending. It is the
         * only part of the color list where adjacent fields differ by exactly one, and even this
         * should not be relied on in arithmetic.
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

        @ColorRes
        public static final int colorRes2131099674 = 2131099674;
    }

    public static final class BoolResources
    {
        /**
         * The annotation only lets lint flag an int passed where a bool resource id is expected.
         * Nothing checks it at run time. These ids are read through Resources.getBoolean. If an id
         * names no bool resource in the packaged app, that call throws
         * Resources.NotFoundException.
         */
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
     * The annotation on each field marks it for lint as an attribute resource id. Passing one of
     * these ints where a color or bool id is expected is reported, but only when lint runs, never
     * at run time.
     */
    public static final class Attr
    {
        /**
         * Attribute ids are not read directly like colors or bools. They are resolved against a
         * theme, through Theme.resolveAttribute or obtainStyledAttributes. If the current theme
         * does not set the attribute, resolveAttribute returns false rather than throwing. Callers
         * must handle that case.
         */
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
         * The largest attr value, 2130968716, and the largest color value, 2131100231, are both
         * below Integer.MAX_VALUE, 2147483647. Every constant in this file is therefore a positive
         * int. Code that treats zero or a negative number as "no resource" cannot confuse it with
         * any id here.
         */
        @AttrRes
        public static final int attrRes2130968577 = 2130968577;

        /**
         * As in the color list, blocks are out of numeric order. 2130968655 follows 2130968577
         * here, and 2130968629 appears later, after 2130968680. Do not infer membership in a range
         * from where a field sits in this class.
         */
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

        @AttrRes
        public static final int attrRes2130968679 = 2130968679;

        @AttrRes
        public static final int attrRes2130968680 = 2130968680;

        @AttrRes
        public static final int attrRes2130968629 = 2130968629;

        @AttrRes
        public static final int attrRes2130968630 = 2130968630;

        @AttrRes
        public static final int attrRes2130968631 = 2130968631;

        @AttrRes
        public static final int attrRes2130968632 = 2130968632;

        @AttrRes
        public static final int attrRes2130968633 = 2130968633;

        @AttrRes
        public static final int attrRes2130968634 = 2130968634;

        @AttrRes
        public static final int attrRes2130968635 = 2130968635;

        @AttrRes
        public static final int attrRes2130968636 = 2130968636;

        @AttrRes
        public static final int attrRes2130968637 = 2130968637;

        @AttrRes
        public static final int attrRes2130968638 = 2130968638;

        @AttrRes
        public static final int attrRes2130968639 = 2130968639;

        @AttrRes
        public static final int attrRes2130968640 = 2130968640;

        @AttrRes
        public static final int attrRes2130968641 = 2130968641;

        @AttrRes
        public static final int attrRes2130968642 = 2130968642;

        @AttrRes
        public static final int attrRes2130968643 = 2130968643;

        @AttrRes
        public static final int attrRes2130968644 = 2130968644;

        @AttrRes
        public static final int attrRes2130968645 = 2130968645;

        @AttrRes
        public static final int attrRes2130968646 = 2130968646;

        @AttrRes
        public static final int attrRes2130968647 = 2130968647;

        @AttrRes
        public static final int attrRes2130968648 = 2130968648;

        @AttrRes
        public static final int attrRes2130968649 = 2130968649;

        @AttrRes
        public static final int attrRes2130968650 = 2130968650;

        @AttrRes
        public static final int attrRes2130968651 = 2130968651;

        @AttrRes
        public static final int attrRes2130968652 = 2130968652;

        @AttrRes
        public static final int attrRes2130968653 = 2130968653;

        @AttrRes
        public static final int attrRes2130968654 = 2130968654;

        @AttrRes
        public static final int attrRes2130968578 = 2130968578;

        @AttrRes
        public static final int attrRes2130968707 = 2130968707;

        @AttrRes
        public static final int attrRes2130968708 = 2130968708;

        @AttrRes
        public static final int attrRes2130968709 = 2130968709;

        @AttrRes
        public static final int attrRes2130968710 = 2130968710;

        @AttrRes
        public static final int attrRes2130968711 = 2130968711;

        @AttrRes
        public static final int attrRes2130968712 = 2130968712;

        @AttrRes
        public static final int attrRes2130968713 = 2130968713;

        @AttrRes
        public static final int attrRes2130968714 = 2130968714;

        @AttrRes
        public static final int attrRes2130968715 = 2130968715;

        @AttrRes
        public static final int attrRes2130968716 = 2130968716;
    }
}
