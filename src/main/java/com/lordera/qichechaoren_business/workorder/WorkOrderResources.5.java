package com.lordera.qichechaoren_business.workorder;
import android.support.annotation.IdRes;

/**
 * Holds view id constants for the workorder package as compile-time int constants. Javac copies
 * each value into every class that reads it, so after a value here changes, every user must be
 * recompiled or it keeps the old number.
 */
public final class WorkOrderResources {

    /**
     * Each field name ends in the same digits as its value, so a reader can tell the number from
     * the name alone. If a value changes, rename the field and every reference with it, or the
     * name will state a number the field no longer holds.
     */
    public static final class Id {

        @IdRes public static final int  viewId2131495357 = 2131495357;
        @IdRes public static final int  viewId2131495358 = 2131495358;
        @IdRes public static final int  viewId2131495359 = 2131495359;
        @IdRes public static final int  viewId2131495360 = 2131495360;
        /**
         * Fields are not in numeric order. Here the run steps back from 2131495360 to 2131495309.
         * Field order has no effect on any value, so a new id can go anywhere in the class as long
         * as its number is not already used.
         */
        @IdRes public static final int  viewId2131495309 = 2131495309;
        @IdRes public static final int  viewId2131495310 = 2131495310;
        @IdRes public static final int  viewId2131495311 = 2131495311;
        @IdRes public static final int  viewId2131495312 = 2131495312;
        @IdRes public static final int  viewId2131495313 = 2131495313;
        @IdRes public static final int  viewId2131495314 = 2131495314;
        @IdRes public static final int  viewId2131495315 = 2131495315;
        @IdRes public static final int  viewId2131495316 = 2131495316;
        @IdRes public static final int  viewId2131495317 = 2131495317;
        @IdRes public static final int  viewId2131495318 = 2131495318;
        @IdRes public static final int  viewId2131495319 = 2131495319;
        @IdRes public static final int  viewId2131495320 = 2131495320;
        @IdRes public static final int  viewId2131495321 = 2131495321;
        @IdRes public static final int  viewId2131495322 = 2131495322;
        @IdRes public static final int  viewId2131495323 = 2131495323;
        @IdRes public static final int  viewId2131495324 = 2131495324;
        @IdRes public static final int  viewId2131495325 = 2131495325;
        @IdRes public static final int  viewId2131495326 = 2131495326;
        @IdRes public static final int  viewId2131495327 = 2131495327;
        @IdRes public static final int  viewId2131495328 = 2131495328;
        @IdRes public static final int  viewId2131495329 = 2131495329;
        @IdRes public static final int  viewId2131495330 = 2131495330;
        @IdRes public static final int  viewId2131495331 = 2131495331;
        @IdRes public static final int  viewId2131495332 = 2131495332;
        @IdRes public static final int  viewId2131495333 = 2131495333;
        @IdRes public static final int  viewId2131495334 = 2131495334;
        /**
         * This value, 2131492912, sits in a lower range than its neighbours. Lines like this one
         * interrupt the runs without breaking them: the run before it resumes at 2131495361 on the
         * next line.
         */
        @IdRes public static final int  viewId2131492912 = 2131492912;
        @IdRes public static final int  viewId2131495361 = 2131495361;
        @IdRes public static final int  viewId2131495362 = 2131495362;
        @IdRes public static final int  viewId2131495363 = 2131495363;
        @IdRes public static final int  viewId2131495364 = 2131495364;
        @IdRes public static final int  viewId2131495365 = 2131495365;
        @IdRes public static final int  viewId2131495366 = 2131495366;
        @IdRes public static final int  viewId2131495367 = 2131495367;
        @IdRes public static final int  viewId2131495368 = 2131495368;
        @IdRes public static final int  viewId2131495369 = 2131495369;
        @IdRes public static final int  viewId2131495370 = 2131495370;
        @IdRes public static final int  viewId2131495371 = 2131495371;
        @IdRes public static final int  viewId2131495372 = 2131495372;
        @IdRes public static final int  viewId2131495373 = 2131495373;
        @IdRes public static final int  viewId2131495374 = 2131495374;
        @IdRes public static final int  viewId2131495375 = 2131495375;
        @IdRes public static final int  viewId2131495376 = 2131495376;

        /**
         * From here the values repeat a pattern. A run of consecutive ids is listed, then a second
         * run directly below it in numbers, then one id from the 2131492865 series. Keep the
         * values distinct: two fields with the same number can't tell two views apart.
         */
        @IdRes public static final int  viewId2131492913 = 2131492913;
        @IdRes public static final int  viewId2131492914 = 2131492914;
        @IdRes public static final int  viewId2131492915 = 2131492915;
        @IdRes public static final int  viewId2131492916 = 2131492916;
        /**
         * This value is the first of the single ids in the 2131492865 series. Further ones appear
         * at 2131492866, 2131492867 and so on, one after each pair of runs.
         */
        @IdRes public static final int  viewId2131492865 = 2131492865;
        /**
         * This run covers 2131492943 to 2131492968, which is 26 values, one apart each.
         */
        @IdRes public static final int  viewId2131492943 = 2131492943;
        @IdRes public static final int  viewId2131492944 = 2131492944;
        @IdRes public static final int  viewId2131492945 = 2131492945;
        @IdRes public static final int  viewId2131492946 = 2131492946;
        @IdRes public static final int  viewId2131492947 = 2131492947;
        @IdRes public static final int  viewId2131492948 = 2131492948;
        @IdRes public static final int  viewId2131492949 = 2131492949;
        @IdRes public static final int  viewId2131492950 = 2131492950;
        @IdRes public static final int  viewId2131492951 = 2131492951;
        @IdRes public static final int  viewId2131492952 = 2131492952;
        @IdRes public static final int  viewId2131492953 = 2131492953;
        @IdRes public static final int  viewId2131492954 = 2131492954;
        @IdRes public static final int  viewId2131492955 = 2131492955;
        @IdRes public static final int  viewId2131492956 = 2131492956;
        @IdRes public static final int  viewId2131492957 = 2131492957;
        @IdRes public static final int  viewId2131492958 = 2131492958;
        @IdRes public static final int  viewId2131492959 = 2131492959;
        @IdRes public static final int  viewId2131492960 = 2131492960;
        @IdRes public static final int  viewId2131492961 = 2131492961;
        @IdRes public static final int  viewId2131492962 = 2131492962;
        @IdRes public static final int  viewId2131492963 = 2131492963;
        @IdRes public static final int  viewId2131492964 = 2131492964;
        @IdRes public static final int  viewId2131492965 = 2131492965;
        @IdRes public static final int  viewId2131492966 = 2131492966;
        @IdRes public static final int  viewId2131492967 = 2131492967;
        @IdRes public static final int  viewId2131492968 = 2131492968;


        /**
         * This run covers 2131492917 to 2131492942. It starts right after 2131492916 and ends
         * right before 2131492943, so no number in 2131492913 to 2131492968 is left out between
         * this block and the one above.
         */
        @IdRes public static final int  viewId2131492917 = 2131492917;
        @IdRes public static final int  viewId2131492918 = 2131492918;
        @IdRes public static final int  viewId2131492919 = 2131492919;
        @IdRes public static final int  viewId2131492920 = 2131492920;
        @IdRes public static final int  viewId2131492921 = 2131492921;
        @IdRes public static final int  viewId2131492922 = 2131492922;
        @IdRes public static final int  viewId2131492923 = 2131492923;
        @IdRes public static final int  viewId2131492924 = 2131492924;
        @IdRes public static final int  viewId2131492925 = 2131492925;
        @IdRes public static final int  viewId2131492926 = 2131492926;
        @IdRes public static final int  viewId2131492927 = 2131492927;
        @IdRes public static final int  viewId2131492928 = 2131492928;
        @IdRes public static final int  viewId2131492929 = 2131492929;
        @IdRes public static final int  viewId2131492930 = 2131492930;
        @IdRes public static final int  viewId2131492931 = 2131492931;
        @IdRes public static final int  viewId2131492932 = 2131492932;
        @IdRes public static final int  viewId2131492933 = 2131492933;
        @IdRes public static final int  viewId2131492934 = 2131492934;
        @IdRes public static final int  viewId2131492935 = 2131492935;
        @IdRes public static final int  viewId2131492936 = 2131492936;
        @IdRes public static final int  viewId2131492937 = 2131492937;
        @IdRes public static final int  viewId2131492938 = 2131492938;
        @IdRes public static final int  viewId2131492939 = 2131492939;
        @IdRes public static final int  viewId2131492940 = 2131492940;
        @IdRes public static final int  viewId2131492941 = 2131492941;
        @IdRes public static final int  viewId2131492942 = 2131492942;
        @IdRes public static final int  viewId2131492866 = 2131492866;

        /**
         * This run covers 2131492995 to 2131493020, and the run after it covers 2131492969 to
         * 2131492994. Together they fill 2131492969 to 2131493020 with no gaps or overlaps.
         */
        @IdRes public static final int  viewId2131492995 = 2131492995;
        @IdRes public static final int  viewId2131492996 = 2131492996;
        @IdRes public static final int  viewId2131492997 = 2131492997;
        @IdRes public static final int  viewId2131492998 = 2131492998;
        @IdRes public static final int  viewId2131492999 = 2131492999;
        @IdRes public static final int  viewId2131493000 = 2131493000;
        @IdRes public static final int  viewId2131493001 = 2131493001;
        @IdRes public static final int  viewId2131493002 = 2131493002;
        @IdRes public static final int  viewId2131493003 = 2131493003;
        @IdRes public static final int  viewId2131493004 = 2131493004;
        @IdRes public static final int  viewId2131493005 = 2131493005;
        @IdRes public static final int  viewId2131493006 = 2131493006;
        @IdRes public static final int  viewId2131493007 = 2131493007;
        @IdRes public static final int  viewId2131493008 = 2131493008;
        @IdRes public static final int  viewId2131493009 = 2131493009;
        @IdRes public static final int  viewId2131493010 = 2131493010;
        @IdRes public static final int  viewId2131493011 = 2131493011;
        @IdRes public static final int  viewId2131493012 = 2131493012;
        @IdRes public static final int  viewId2131493013 = 2131493013;
        @IdRes public static final int  viewId2131493014 = 2131493014;
        @IdRes public static final int  viewId2131493015 = 2131493015;
        @IdRes public static final int  viewId2131493016 = 2131493016;
        @IdRes public static final int  viewId2131493017 = 2131493017;
        @IdRes public static final int  viewId2131493018 = 2131493018;
        @IdRes public static final int  viewId2131493019 = 2131493019;
        @IdRes public static final int  viewId2131493020 = 2131493020;
        @IdRes public static final int  viewId2131492969 = 2131492969;
        @IdRes public static final int  viewId2131492970 = 2131492970;
        @IdRes public static final int  viewId2131492971 = 2131492971;
        @IdRes public static final int  viewId2131492972 = 2131492972;
        @IdRes public static final int  viewId2131492973 = 2131492973;
        @IdRes public static final int  viewId2131492974 = 2131492974;
        @IdRes public static final int  viewId2131492975 = 2131492975;
        @IdRes public static final int  viewId2131492976 = 2131492976;
        @IdRes public static final int  viewId2131492977 = 2131492977;
        @IdRes public static final int  viewId2131492978 = 2131492978;
        @IdRes public static final int  viewId2131492979 = 2131492979;
        @IdRes public static final int  viewId2131492980 = 2131492980;
        @IdRes public static final int  viewId2131492981 = 2131492981;
        @IdRes public static final int  viewId2131492982 = 2131492982;
        @IdRes public static final int  viewId2131492983 = 2131492983;
        @IdRes public static final int  viewId2131492984 = 2131492984;
        @IdRes public static final int  viewId2131492985 = 2131492985;
        @IdRes public static final int  viewId2131492986 = 2131492986;
        @IdRes public static final int  viewId2131492987 = 2131492987;
        @IdRes public static final int  viewId2131492988 = 2131492988;
        @IdRes public static final int  viewId2131492989 = 2131492989;
        @IdRes public static final int  viewId2131492990 = 2131492990;
        @IdRes public static final int  viewId2131492991 = 2131492991;
        @IdRes public static final int  viewId2131492992 = 2131492992;
        @IdRes public static final int  viewId2131492993 = 2131492993;
        @IdRes public static final int  viewId2131492994 = 2131492994;
        /**
         * The series value 2131492867 follows 2131492866, one up from the single id at the end of
         * the previous block.
         */
        @IdRes public static final int  viewId2131492867 = 2131492867;

        /**
         * This run covers 2131493047 to 2131493072, and the run below it covers 2131493021 to
         * 2131493046. They pick up where 2131493020 ended.
         */
        @IdRes public static final int  viewId2131493047 = 2131493047;
        @IdRes public static final int  viewId2131493048 = 2131493048;
        @IdRes public static final int  viewId2131493049 = 2131493049;
        @IdRes public static final int  viewId2131493050 = 2131493050;
        @IdRes public static final int  viewId2131493051 = 2131493051;
        @IdRes public static final int  viewId2131493052 = 2131493052;
        @IdRes public static final int  viewId2131493053 = 2131493053;
        @IdRes public static final int  viewId2131493054 = 2131493054;
        @IdRes public static final int  viewId2131493055 = 2131493055;
        @IdRes public static final int  viewId2131493056 = 2131493056;
        @IdRes public static final int  viewId2131493057 = 2131493057;
        @IdRes public static final int  viewId2131493058 = 2131493058;
        @IdRes public static final int  viewId2131493059 = 2131493059;
        @IdRes public static final int  viewId2131493060 = 2131493060;
        @IdRes public static final int  viewId2131493061 = 2131493061;
        @IdRes public static final int  viewId2131493062 = 2131493062;
        @IdRes public static final int  viewId2131493063 = 2131493063;
        @IdRes public static final int  viewId2131493064 = 2131493064;
        @IdRes public static final int  viewId2131493065 = 2131493065;
        @IdRes public static final int  viewId2131493066 = 2131493066;
        @IdRes public static final int  viewId2131493067 = 2131493067;
        @IdRes public static final int  viewId2131493068 = 2131493068;
        @IdRes public static final int  viewId2131493069 = 2131493069;
        @IdRes public static final int  viewId2131493070 = 2131493070;
        @IdRes public static final int  viewId2131493071 = 2131493071;
        @IdRes public static final int  viewId2131493072 = 2131493072;
        @IdRes public static final int  viewId2131493021 = 2131493021;
        @IdRes public static final int  viewId2131493022 = 2131493022;
        @IdRes public static final int  viewId2131493023 = 2131493023;
        @IdRes public static final int  viewId2131493024 = 2131493024;
        @IdRes public static final int  viewId2131493025 = 2131493025;
        @IdRes public static final int  viewId2131493026 = 2131493026;
        @IdRes public static final int  viewId2131493027 = 2131493027;
        @IdRes public static final int  viewId2131493028 = 2131493028;
        @IdRes public static final int  viewId2131493029 = 2131493029;
        @IdRes public static final int  viewId2131493030 = 2131493030;
        @IdRes public static final int  viewId2131493031 = 2131493031;
        @IdRes public static final int  viewId2131493032 = 2131493032;
        @IdRes public static final int  viewId2131493033 = 2131493033;
        @IdRes public static final int  viewId2131493034 = 2131493034;
        @IdRes public static final int  viewId2131493035 = 2131493035;
        @IdRes public static final int  viewId2131493036 = 2131493036;
        @IdRes public static final int  viewId2131493037 = 2131493037;
        @IdRes public static final int  viewId2131493038 = 2131493038;
        @IdRes public static final int  viewId2131493039 = 2131493039;
        @IdRes public static final int  viewId2131493040 = 2131493040;
        @IdRes public static final int  viewId2131493041 = 2131493041;
        @IdRes public static final int  viewId2131493042 = 2131493042;
        @IdRes public static final int  viewId2131493043 = 2131493043;
        @IdRes public static final int  viewId2131493044 = 2131493044;
        @IdRes public static final int  viewId2131493045 = 2131493045;
        @IdRes public static final int  viewId2131493046 = 2131493046;
        @IdRes public static final int  viewId2131492868 = 2131492868;


        /**
         * This run covers 2131493099 to 2131493124, and the run after it covers 2131493073 to
         * 2131493098.
         */
        @IdRes public static final int  viewId2131493099 = 2131493099;
        @IdRes public static final int  viewId2131493100 = 2131493100;
        @IdRes public static final int  viewId2131493101 = 2131493101;
        @IdRes public static final int  viewId2131493102 = 2131493102;
        @IdRes public static final int  viewId2131493103 = 2131493103;
        @IdRes public static final int  viewId2131493104 = 2131493104;
        @IdRes public static final int  viewId2131493105 = 2131493105;
        @IdRes public static final int  viewId2131493106 = 2131493106;
        @IdRes public static final int  viewId2131493107 = 2131493107;
        @IdRes public static final int  viewId2131493108 = 2131493108;
        @IdRes public static final int  viewId2131493109 = 2131493109;
        @IdRes public static final int  viewId2131493110 = 2131493110;
        @IdRes public static final int  viewId2131493111 = 2131493111;
        @IdRes public static final int  viewId2131493112 = 2131493112;
        @IdRes public static final int  viewId2131493113 = 2131493113;
        @IdRes public static final int  viewId2131493114 = 2131493114;
        @IdRes public static final int  viewId2131493115 = 2131493115;
        @IdRes public static final int  viewId2131493116 = 2131493116;
        @IdRes public static final int  viewId2131493117 = 2131493117;
        @IdRes public static final int  viewId2131493118 = 2131493118;
        @IdRes public static final int  viewId2131493119 = 2131493119;
        @IdRes public static final int  viewId2131493120 = 2131493120;
        @IdRes public static final int  viewId2131493121 = 2131493121;
        @IdRes public static final int  viewId2131493122 = 2131493122;
        @IdRes public static final int  viewId2131493123 = 2131493123;
        @IdRes public static final int  viewId2131493124 = 2131493124;

        @IdRes public static final int  viewId2131493073 = 2131493073;
        @IdRes public static final int  viewId2131493074 = 2131493074;
        @IdRes public static final int  viewId2131493075 = 2131493075;
        @IdRes public static final int  viewId2131493076 = 2131493076;
        @IdRes public static final int  viewId2131493077 = 2131493077;
        @IdRes public static final int  viewId2131493078 = 2131493078;
        @IdRes public static final int  viewId2131493079 = 2131493079;
        @IdRes public static final int  viewId2131493080 = 2131493080;
        @IdRes public static final int  viewId2131493081 = 2131493081;
        @IdRes public static final int  viewId2131493082 = 2131493082;
        @IdRes public static final int  viewId2131493083 = 2131493083;
        @IdRes public static final int  viewId2131493084 = 2131493084;
        @IdRes public static final int  viewId2131493085 = 2131493085;
        @IdRes public static final int  viewId2131493086 = 2131493086;
        @IdRes public static final int  viewId2131493087 = 2131493087;
        @IdRes public static final int  viewId2131493088 = 2131493088;
        @IdRes public static final int  viewId2131493089 = 2131493089;
        @IdRes public static final int  viewId2131493090 = 2131493090;
        @IdRes public static final int  viewId2131493091 = 2131493091;
        @IdRes public static final int  viewId2131493092 = 2131493092;
        @IdRes public static final int  viewId2131493093 = 2131493093;
        @IdRes public static final int  viewId2131493094 = 2131493094;
        @IdRes public static final int  viewId2131493095 = 2131493095;
        @IdRes public static final int  viewId2131493096 = 2131493096;
        @IdRes public static final int  viewId2131493097 = 2131493097;
        @IdRes public static final int  viewId2131493098 = 2131493098;
        @IdRes public static final int  viewId2131492869 = 2131492869;

        /**
         * This run covers 2131493151 to 2131493176, and the run after it covers 2131493125 to
         * 2131493150.
         */
        @IdRes public static final int  viewId2131493151 = 2131493151;
        @IdRes public static final int  viewId2131493152 = 2131493152;
        @IdRes public static final int  viewId2131493153 = 2131493153;
        @IdRes public static final int  viewId2131493154 = 2131493154;
        @IdRes public static final int  viewId2131493155 = 2131493155;
        @IdRes public static final int  viewId2131493156 = 2131493156;
        @IdRes public static final int  viewId2131493157 = 2131493157;
        @IdRes public static final int  viewId2131493158 = 2131493158;
        @IdRes public static final int  viewId2131493159 = 2131493159;
        @IdRes public static final int  viewId2131493160 = 2131493160;
        @IdRes public static final int  viewId2131493161 = 2131493161;
        @IdRes public static final int  viewId2131493162 = 2131493162;
        @IdRes public static final int  viewId2131493163 = 2131493163;
        @IdRes public static final int  viewId2131493164 = 2131493164;
        @IdRes public static final int  viewId2131493165 = 2131493165;
        @IdRes public static final int  viewId2131493166 = 2131493166;
        @IdRes public static final int  viewId2131493167 = 2131493167;
        @IdRes public static final int  viewId2131493168 = 2131493168;
        @IdRes public static final int  viewId2131493169 = 2131493169;
        @IdRes public static final int  viewId2131493170 = 2131493170;
        @IdRes public static final int  viewId2131493171 = 2131493171;
        @IdRes public static final int  viewId2131493172 = 2131493172;
        @IdRes public static final int  viewId2131493173 = 2131493173;
        @IdRes public static final int  viewId2131493174 = 2131493174;
        @IdRes public static final int  viewId2131493175 = 2131493175;
        @IdRes public static final int  viewId2131493176 = 2131493176;

        @IdRes public static final int  viewId2131493125 = 2131493125;
        @IdRes public static final int  viewId2131493126 = 2131493126;
        @IdRes public static final int  viewId2131493127 = 2131493127;
        @IdRes public static final int  viewId2131493128 = 2131493128;
        @IdRes public static final int  viewId2131493129 = 2131493129;
        @IdRes public static final int  viewId2131493130 = 2131493130;
        @IdRes public static final int  viewId2131493131 = 2131493131;
        @IdRes public static final int  viewId2131493132 = 2131493132;
        @IdRes public static final int  viewId2131493133 = 2131493133;
        @IdRes public static final int  viewId2131493134 = 2131493134;
        @IdRes public static final int  viewId2131493135 = 2131493135;
        @IdRes public static final int  viewId2131493136 = 2131493136;
        @IdRes public static final int  viewId2131493137 = 2131493137;
        @IdRes public static final int  viewId2131493138 = 2131493138;
        @IdRes public static final int  viewId2131493139 = 2131493139;
        @IdRes public static final int  viewId2131493140 = 2131493140;
        @IdRes public static final int  viewId2131493141 = 2131493141;
        @IdRes public static final int  viewId2131493142 = 2131493142;
        @IdRes public static final int  viewId2131493143 = 2131493143;
        @IdRes public static final int  viewId2131493144 = 2131493144;
        @IdRes public static final int  viewId2131493145 = 2131493145;
        @IdRes public static final int  viewId2131493146 = 2131493146;
        @IdRes public static final int  viewId2131493147 = 2131493147;
        @IdRes public static final int  viewId2131493148 = 2131493148;
        @IdRes public static final int  viewId2131493149 = 2131493149;
        @IdRes public static final int  viewId2131493150 = 2131493150;
        @IdRes public static final int  viewId2131492870 = 2131492870;

        /**
         * This run covers 2131493203 to 2131493228, and the run after it covers 2131493177 to
         * 2131493202. The series id for this pair stands alone below them.
         */
        @IdRes public static final int  viewId2131493203 = 2131493203;
        @IdRes public static final int  viewId2131493204 = 2131493204;
        @IdRes public static final int  viewId2131493205 = 2131493205;
        @IdRes public static final int  viewId2131493206 = 2131493206;
        @IdRes public static final int  viewId2131493207 = 2131493207;
        @IdRes public static final int  viewId2131493208 = 2131493208;
        @IdRes public static final int  viewId2131493209 = 2131493209;
        @IdRes public static final int  viewId2131493210 = 2131493210;
        @IdRes public static final int  viewId2131493211 = 2131493211;
        @IdRes public static final int  viewId2131493212 = 2131493212;
        @IdRes public static final int  viewId2131493213 = 2131493213;
        @IdRes public static final int  viewId2131493214 = 2131493214;
        @IdRes public static final int  viewId2131493215 = 2131493215;
        @IdRes public static final int  viewId2131493216 = 2131493216;
        @IdRes public static final int  viewId2131493217 = 2131493217;
        @IdRes public static final int  viewId2131493218 = 2131493218;
        @IdRes public static final int  viewId2131493219 = 2131493219;
        @IdRes public static final int  viewId2131493220 = 2131493220;
        @IdRes public static final int  viewId2131493221 = 2131493221;
        @IdRes public static final int  viewId2131493222 = 2131493222;
        @IdRes public static final int  viewId2131493223 = 2131493223;
        @IdRes public static final int  viewId2131493224 = 2131493224;
        @IdRes public static final int  viewId2131493225 = 2131493225;
        @IdRes public static final int  viewId2131493226 = 2131493226;
        @IdRes public static final int  viewId2131493227 = 2131493227;
        @IdRes public static final int  viewId2131493228 = 2131493228;
        @IdRes public static final int  viewId2131493177 = 2131493177;
        @IdRes public static final int  viewId2131493178 = 2131493178;
        @IdRes public static final int  viewId2131493179 = 2131493179;
        @IdRes public static final int  viewId2131493180 = 2131493180;
        @IdRes public static final int  viewId2131493181 = 2131493181;
        @IdRes public static final int  viewId2131493182 = 2131493182;
        @IdRes public static final int  viewId2131493183 = 2131493183;
        @IdRes public static final int  viewId2131493184 = 2131493184;
        @IdRes public static final int  viewId2131493185 = 2131493185;
        @IdRes public static final int  viewId2131493186 = 2131493186;
        @IdRes public static final int  viewId2131493187 = 2131493187;
        @IdRes public static final int  viewId2131493188 = 2131493188;
        @IdRes public static final int  viewId2131493189 = 2131493189;
        @IdRes public static final int  viewId2131493190 = 2131493190;
        @IdRes public static final int  viewId2131493191 = 2131493191;
        @IdRes public static final int  viewId2131493192 = 2131493192;
        @IdRes public static final int  viewId2131493193 = 2131493193;
        @IdRes public static final int  viewId2131493194 = 2131493194;
        @IdRes public static final int  viewId2131493195 = 2131493195;
        @IdRes public static final int  viewId2131493196 = 2131493196;
        @IdRes public static final int  viewId2131493197 = 2131493197;
        @IdRes public static final int  viewId2131493198 = 2131493198;
        @IdRes public static final int  viewId2131493199 = 2131493199;
        @IdRes public static final int  viewId2131493200 = 2131493200;
        @IdRes public static final int  viewId2131493201 = 2131493201;
        @IdRes public static final int  viewId2131493202 = 2131493202;

        @IdRes public static final int  viewId2131492871 = 2131492871;


        /**
         * This run covers 2131493255 to 2131493280. The run after it reaches only 2131493240, so
         * 2131493241 to 2131493254 have no field in this class.
         */
        @IdRes public static final int  viewId2131493255 = 2131493255;
        @IdRes public static final int  viewId2131493256 = 2131493256;
        @IdRes public static final int  viewId2131493257 = 2131493257;
        @IdRes public static final int  viewId2131493258 = 2131493258;
        @IdRes public static final int  viewId2131493259 = 2131493259;
        @IdRes public static final int  viewId2131493260 = 2131493260;
        @IdRes public static final int  viewId2131493261 = 2131493261;
        @IdRes public static final int  viewId2131493262 = 2131493262;
        @IdRes public static final int  viewId2131493263 = 2131493263;
        @IdRes public static final int  viewId2131493264 = 2131493264;
        @IdRes public static final int  viewId2131493265 = 2131493265;
        @IdRes public static final int  viewId2131493266 = 2131493266;
        @IdRes public static final int  viewId2131493267 = 2131493267;
        @IdRes public static final int  viewId2131493268 = 2131493268;
        @IdRes public static final int  viewId2131493269 = 2131493269;
        @IdRes public static final int  viewId2131493270 = 2131493270;
        @IdRes public static final int  viewId2131493271 = 2131493271;
        @IdRes public static final int  viewId2131493272 = 2131493272;
        @IdRes public static final int  viewId2131493273 = 2131493273;
        @IdRes public static final int  viewId2131493274 = 2131493274;
        @IdRes public static final int  viewId2131493275 = 2131493275;
        @IdRes public static final int  viewId2131493276 = 2131493276;
        @IdRes public static final int  viewId2131493277 = 2131493277;
        @IdRes public static final int  viewId2131493278 = 2131493278;
        @IdRes public static final int  viewId2131493279 = 2131493279;
        @IdRes public static final int  viewId2131493280 = 2131493280;
        /**
         * This run covers 2131493229 to 2131493240, which is 12 values. It carries on from
         * 2131493228 in the block above.
         */
        @IdRes public static final int  viewId2131493229 = 2131493229;
        @IdRes public static final int  viewId2131493230 = 2131493230;
        @IdRes public static final int  viewId2131493231 = 2131493231;
        @IdRes public static final int  viewId2131493232 = 2131493232;
        @IdRes public static final int  viewId2131493233 = 2131493233;
        @IdRes public static final int  viewId2131493234 = 2131493234;
        @IdRes public static final int  viewId2131493235 = 2131493235;
        @IdRes public static final int  viewId2131493236 = 2131493236;
        @IdRes public static final int  viewId2131493237 = 2131493237;
        @IdRes public static final int  viewId2131493238 = 2131493238;
        @IdRes public static final int  viewId2131493239 = 2131493239;
        /**
         * This is the last field. The largest value in the class, 2131495376, is about 16 million
         * below Integer.MAX_VALUE, 2147483647, so every value fits in a Java int.
         */
        @IdRes public static final int  viewId2131493240 = 2131493240;

    }
}
