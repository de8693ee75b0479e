package com.lordera.qichechaoren_business.workorder;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Resource identifier constants for view ids and drawables.
 */
public final class WorkOrderResources {

    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * Java copies the value into each class that reads it. If a value changes, callers compiled
     * earlier keep the old number until they are recompiled too.
     */
    public static final class Id {
        @IdRes
        public static final int resId2131494096 = 2131494096;
        @IdRes
        public static final int resId2131494097 = 2131494097;
        @IdRes
        public static final int resId2131494098 = 2131494098;
        @IdRes
        public static final int resId2131494099 = 2131494099;
        @IdRes
        public static final int resId2131494100 = 2131494100;
        @IdRes
        public static final int resId2131494101 = 2131494101;
        @IdRes
        public static final int resId2131494102 = 2131494102;
        @IdRes
        public static final int resId2131494103 = 2131494103;
        @IdRes
        public static final int resId2131494104 = 2131494104;
        @IdRes
        public static final int resId2131494105 = 2131494105;
        @IdRes
        public static final int resId2131494106 = 2131494106;
        @IdRes
        public static final int resId2131494107 = 2131494107;
        @IdRes
        public static final int resId2131494108 = 2131494108;
        @IdRes
        public static final int resId2131494109 = 2131494109;
        @IdRes
        public static final int resId2131494110 = 2131494110;
        @IdRes
        public static final int resId2131494111 = 2131494111;
        @IdRes
        public static final int resId2131494112 = 2131494112;
        /**
         * The order here does not follow the numbers: this run starts at 2131494061, below the run
         * before it, which ran from 2131494096 to 2131494112. Find an entry by its name, not by
         * where it sits, and do not assume a new value belongs next to its numeric neighbours.
         */
        @IdRes
        public static final int resId2131494061 = 2131494061;
        @IdRes
        public static final int resId2131494062 = 2131494062;
        @IdRes
        public static final int resId2131494063 = 2131494063;
        @IdRes
        public static final int resId2131494064 = 2131494064;
        @IdRes
        public static final int resId2131494065 = 2131494065;
        @IdRes
        public static final int resId2131494066 = 2131494066;
        @IdRes
        public static final int resId2131494067 = 2131494067;
        @IdRes
        public static final int resId2131494068 = 2131494068;
        @IdRes
        public static final int resId2131494069 = 2131494069;
        @IdRes
        public static final int resId2131494070 = 2131494070;
        @IdRes
        public static final int resId2131494071 = 2131494071;
        @IdRes
        public static final int resId2131494072 = 2131494072;
        @IdRes
        public static final int resId2131494073 = 2131494073;
        @IdRes
        public static final int resId2131494074 = 2131494074;
        @IdRes
        public static final int resId2131494075 = 2131494075;
        @IdRes
        public static final int resId2131494076 = 2131494076;
        @IdRes
        public static final int resId2131494077 = 2131494077;
        @IdRes
        public static final int resId2131494078 = 2131494078;
        @IdRes
        public static final int resId2131494079 = 2131494079;
        @IdRes
        public static final int resId2131494080 = 2131494080;
        @IdRes
        public static final int resId2131494081 = 2131494081;
        @IdRes
        public static final int resId2131494082 = 2131494082;
        @IdRes
        public static final int resId2131494083 = 2131494083;
        @IdRes
        public static final int resId2131494084 = 2131494084;
        @IdRes
        public static final int resId2131494085 = 2131494085;
        @IdRes
        public static final int resId2131494086 = 2131494086;
        @IdRes
        public static final int viewId2131492888 = 2131492888;
        @IdRes
        public static final int resId2131494139 = 2131494139;
        @IdRes
        public static final int resId2131494140 = 2131494140;
        @IdRes
        public static final int resId2131494141 = 2131494141;
        @IdRes
        public static final int resId2131494142 = 2131494142;
        @IdRes
        public static final int resId2131494143 = 2131494143;
        @IdRes
        public static final int resId2131494144 = 2131494144;
        @IdRes
        public static final int resId2131494145 = 2131494145;
        @IdRes
        public static final int resId2131494146 = 2131494146;
        @IdRes
        public static final int resId2131494147 = 2131494147;
        @IdRes
        public static final int resId2131494148 = 2131494148;
        @IdRes
        public static final int resId2131494149 = 2131494149;
        @IdRes
        public static final int resId2131494150 = 2131494150;
        @IdRes
        public static final int resId2131494151 = 2131494151;
        @IdRes
        public static final int resId2131494152 = 2131494152;
        @IdRes
        public static final int resId2131494153 = 2131494153;
        @IdRes
        public static final int resId2131494154 = 2131494154;
        @IdRes
        public static final int resId2131494155 = 2131494155;
        @IdRes
        public static final int resId2131494156 = 2131494156;
        @IdRes
        public static final int resId2131494157 = 2131494157;
        @IdRes
        public static final int resId2131494158 = 2131494158;
        @IdRes
        public static final int resId2131494159 = 2131494159;
        @IdRes
        public static final int resId2131494160 = 2131494160;
        @IdRes
        public static final int resId2131494161 = 2131494161;
        @IdRes
        public static final int resId2131494162 = 2131494162;
        @IdRes
        public static final int resId2131494163 = 2131494163;
        @IdRes
        public static final int resId2131494164 = 2131494164;
        @IdRes
        public static final int resId2131494113 = 2131494113;
        @IdRes
        public static final int resId2131494114 = 2131494114;
        @IdRes
        public static final int resId2131494115 = 2131494115;
        @IdRes
        public static final int resId2131494116 = 2131494116;
        @IdRes
        public static final int resId2131494117 = 2131494117;
        @IdRes
        public static final int resId2131494118 = 2131494118;
        @IdRes
        public static final int resId2131494119 = 2131494119;
        @IdRes
        public static final int resId2131494120 = 2131494120;
        @IdRes
        public static final int resId2131494121 = 2131494121;
        @IdRes
        public static final int resId2131494122 = 2131494122;
        @IdRes
        public static final int resId2131494123 = 2131494123;
        @IdRes
        public static final int resId2131494124 = 2131494124;
        @IdRes
        public static final int resId2131494125 = 2131494125;
        @IdRes
        public static final int resId2131494126 = 2131494126;
        @IdRes
        public static final int resId2131494127 = 2131494127;
        @IdRes
        public static final int resId2131494128 = 2131494128;
        @IdRes
        public static final int resId2131494129 = 2131494129;
        @IdRes
        public static final int resId2131494130 = 2131494130;
        @IdRes
        public static final int resId2131494131 = 2131494131;
        @IdRes
        public static final int resId2131494132 = 2131494132;
        @IdRes
        public static final int resId2131494133 = 2131494133;
        @IdRes
        public static final int resId2131494134 = 2131494134;
        @IdRes
        public static final int resId2131494135 = 2131494135;
        @IdRes
        public static final int resId2131494136 = 2131494136;
        @IdRes
        public static final int resId2131494137 = 2131494137;
        @IdRes
        public static final int resId2131494138 = 2131494138;
        /**
         * Like the other viewId fields, this one sits between runs of resId fields rather than
         * with them. It is the second of three consecutive values: 2131492888, 2131492889 and
         * 2131492890.
         */
        @IdRes
        public static final int viewId2131492889 = 2131492889;
        @IdRes
        public static final int resId2131494191 = 2131494191;
        @IdRes
        public static final int resId2131494192 = 2131494192;
        @IdRes
        public static final int resId2131494193 = 2131494193;
        @IdRes
        public static final int resId2131494194 = 2131494194;
        @IdRes
        public static final int resId2131494195 = 2131494195;
        @IdRes
        public static final int resId2131494196 = 2131494196;
        @IdRes
        public static final int resId2131494197 = 2131494197;
        @IdRes
        public static final int resId2131494198 = 2131494198;
        @IdRes
        public static final int resId2131494199 = 2131494199;
        @IdRes
        public static final int resId2131494200 = 2131494200;
        @IdRes
        public static final int resId2131494201 = 2131494201;
        @IdRes
        public static final int resId2131494202 = 2131494202;
        @IdRes
        public static final int resId2131494203 = 2131494203;
        @IdRes
        public static final int resId2131494204 = 2131494204;
        @IdRes
        public static final int resId2131494205 = 2131494205;
        @IdRes
        public static final int resId2131494206 = 2131494206;
        @IdRes
        public static final int resId2131494207 = 2131494207;
        @IdRes
        public static final int resId2131494208 = 2131494208;
        @IdRes
        public static final int resId2131494209 = 2131494209;
        @IdRes
        public static final int resId2131494210 = 2131494210;
        @IdRes
        public static final int resId2131494211 = 2131494211;
        @IdRes
        public static final int resId2131494212 = 2131494212;
        @IdRes
        public static final int resId2131494213 = 2131494213;
        @IdRes
        public static final int resId2131494214 = 2131494214;
        @IdRes
        public static final int resId2131494215 = 2131494215;
        @IdRes
        public static final int resId2131494216 = 2131494216;
        @IdRes
        public static final int resId2131494165 = 2131494165;
        @IdRes
        public static final int resId2131494166 = 2131494166;
        @IdRes
        public static final int resId2131494167 = 2131494167;
        @IdRes
        public static final int resId2131494168 = 2131494168;
        @IdRes
        public static final int resId2131494169 = 2131494169;
        @IdRes
        public static final int resId2131494170 = 2131494170;
        @IdRes
        public static final int resId2131494171 = 2131494171;
        @IdRes
        public static final int resId2131494172 = 2131494172;
        @IdRes
        public static final int resId2131494173 = 2131494173;
        @IdRes
        public static final int resId2131494174 = 2131494174;
        @IdRes
        public static final int resId2131494175 = 2131494175;
        @IdRes
        public static final int resId2131494176 = 2131494176;
        @IdRes
        public static final int resId2131494177 = 2131494177;
        @IdRes
        public static final int resId2131494178 = 2131494178;
        @IdRes
        public static final int resId2131494179 = 2131494179;
        @IdRes
        public static final int resId2131494180 = 2131494180;
        @IdRes
        public static final int resId2131494181 = 2131494181;
        @IdRes
        public static final int resId2131494182 = 2131494182;
        @IdRes
        public static final int resId2131494183 = 2131494183;
        @IdRes
        public static final int resId2131494184 = 2131494184;
        @IdRes
        public static final int resId2131494185 = 2131494185;
        @IdRes
        public static final int resId2131494186 = 2131494186;
        @IdRes
        public static final int resId2131494187 = 2131494187;
        @IdRes
        public static final int resId2131494188 = 2131494188;
        @IdRes
        public static final int resId2131494189 = 2131494189;
        @IdRes
        public static final int resId2131494190 = 2131494190;
        /**
         * Last of the three viewId values. The next one up, 2131492891, is not declared in this
         * class.
         */
        @IdRes
        public static final int viewId2131492890 = 2131492890;
        @IdRes
        public static final int resId2131494243 = 2131494243;
        @IdRes
        public static final int resId2131494244 = 2131494244;
        @IdRes
        public static final int resId2131494245 = 2131494245;
        @IdRes
        public static final int resId2131494246 = 2131494246;
        @IdRes
        public static final int resId2131494247 = 2131494247;
        @IdRes
        public static final int resId2131494248 = 2131494248;
        @IdRes
        public static final int resId2131494249 = 2131494249;
        @IdRes
        public static final int resId2131494250 = 2131494250;
        @IdRes
        public static final int resId2131494251 = 2131494251;
        @IdRes
        public static final int resId2131494252 = 2131494252;
        @IdRes
        public static final int resId2131494253 = 2131494253;
        @IdRes
        public static final int resId2131494254 = 2131494254;
        @IdRes
        public static final int resId2131494255 = 2131494255;
        @IdRes
        public static final int resId2131494256 = 2131494256;
        @IdRes
        public static final int resId2131494257 = 2131494257;
        @IdRes
        public static final int resId2131494258 = 2131494258;
        @IdRes
        public static final int resId2131494259 = 2131494259;
        @IdRes
        public static final int resId2131494260 = 2131494260;
        @IdRes
        public static final int resId2131494261 = 2131494261;
        @IdRes
        public static final int resId2131494262 = 2131494262;
        @IdRes
        public static final int resId2131494263 = 2131494263;
        @IdRes
        public static final int resId2131494264 = 2131494264;
        @IdRes
        public static final int resId2131494265 = 2131494265;
        @IdRes
        public static final int resId2131494266 = 2131494266;
        @IdRes
        public static final int resId2131494267 = 2131494267;
        @IdRes
        public static final int resId2131494268 = 2131494268;
        /**
         * This run, 2131494217 to 2131494242, comes after the higher run 2131494243 to 2131494268.
         * The ordering of the whole Id class repeats this pattern: a later run of values is
         * declared before an earlier one.
         */
        @IdRes
        public static final int resId2131494217 = 2131494217;
        @IdRes
        public static final int resId2131494218 = 2131494218;
        @IdRes
        public static final int resId2131494219 = 2131494219;
        @IdRes
        public static final int resId2131494220 = 2131494220;
        @IdRes
        public static final int resId2131494221 = 2131494221;
        @IdRes
        public static final int resId2131494222 = 2131494222;
        @IdRes
        public static final int resId2131494223 = 2131494223;
        @IdRes
        public static final int resId2131494224 = 2131494224;
        @IdRes
        public static final int resId2131494225 = 2131494225;
        @IdRes
        public static final int resId2131494226 = 2131494226;
        @IdRes
        public static final int resId2131494227 = 2131494227;
        @IdRes
        public static final int resId2131494228 = 2131494228;
        @IdRes
        public static final int resId2131494229 = 2131494229;
        @IdRes
        public static final int resId2131494230 = 2131494230;
        @IdRes
        public static final int resId2131494231 = 2131494231;
        @IdRes
        public static final int resId2131494232 = 2131494232;
        @IdRes
        public static final int resId2131494233 = 2131494233;
        @IdRes
        public static final int resId2131494234 = 2131494234;
        @IdRes
        public static final int resId2131494235 = 2131494235;
        @IdRes
        public static final int resId2131494236 = 2131494236;
        @IdRes
        public static final int resId2131494237 = 2131494237;
        @IdRes
        public static final int resId2131494238 = 2131494238;
        @IdRes
        public static final int resId2131494239 = 2131494239;
        @IdRes
        public static final int resId2131494240 = 2131494240;
        @IdRes
        public static final int resId2131494241 = 2131494241;
        @IdRes
        public static final int resId2131494242 = 2131494242;
    }

    /**
     * Drawable ids, kept apart from the view ids above so each group can carry its own annotation.
     * Since the two groups are separate nested classes, two fields with the same name in each
     * would not clash.
     */
    public static final class Drawable2 {
        @DrawableRes
        public static final int drawableRes2131296283 = 2131296283;
        @DrawableRes
        public static final int drawableRes2131296284 = 2131296284;
        @DrawableRes
        public static final int drawableRes2131296285 = 2131296285;
        @DrawableRes
        public static final int drawableRes2131296286 = 2131296286;
        @DrawableRes
        public static final int drawableRes2131296287 = 2131296287;
        @DrawableRes
        public static final int drawableRes2131296288 = 2131296288;
        @DrawableRes
        public static final int drawableRes2131296289 = 2131296289;
        @DrawableRes
        public static final int drawableRes2131296290 = 2131296290;
        @DrawableRes
        public static final int drawableRes2131296291 = 2131296291;
        @DrawableRes
        public static final int drawableRes2131296292 = 2131296292;
        @DrawableRes
        public static final int drawableRes2131296293 = 2131296293;
        @DrawableRes
        public static final int drawableRes2131296294 = 2131296294;
        @DrawableRes
        public static final int drawableRes2131296295 = 2131296295;
        @DrawableRes
        public static final int drawableRes2131296296 = 2131296296;
        @DrawableRes
        public static final int drawableRes2131296297 = 2131296297;
        @DrawableRes
        public static final int drawableRes2131296298 = 2131296298;
        @DrawableRes
        public static final int drawableRes2131296299 = 2131296299;
        @DrawableRes
        public static final int drawableRes2131296300 = 2131296300;
        @DrawableRes
        public static final int drawableRes2131296301 = 2131296301;
        @DrawableRes
        public static final int drawableRes2131296302 = 2131296302;
        @DrawableRes
        public static final int drawableRes2131296303 = 2131296303;
        @DrawableRes
        public static final int drawableRes2131296304 = 2131296304;
        @DrawableRes
        public static final int drawableRes2131296305 = 2131296305;
        @DrawableRes
        public static final int drawableRes2131296306 = 2131296306;
        @DrawableRes
        public static final int drawableRes2131296307 = 2131296307;
        @DrawableRes
        public static final int drawableRes2131296308 = 2131296308;
        /**
         * 2131296257 sits between 2131296308 and 2131296309 even though it is numerically lower.
         * This happens four times in this class, with 2131296257, 2131296258, 2131296259 and
         * 2131296260, each just after the end of a run. Moving an entry changes nothing for
         * callers, because they read it by name.
         */
        @DrawableRes
        public static final int drawableRes2131296257 = 2131296257;
        @DrawableRes
        public static final int drawableRes2131296309 = 2131296309;
        @DrawableRes
        public static final int drawableRes2131296310 = 2131296310;
        @DrawableRes
        public static final int drawableRes2131296311 = 2131296311;
        @DrawableRes
        public static final int drawableRes2131296312 = 2131296312;
        @DrawableRes
        public static final int drawableRes2131296313 = 2131296313;
        @DrawableRes
        public static final int drawableRes2131296314 = 2131296314;
        @DrawableRes
        public static final int drawableRes2131296315 = 2131296315;
        @DrawableRes
        public static final int drawableRes2131296316 = 2131296316;
        @DrawableRes
        public static final int drawableRes2131296317 = 2131296317;
        @DrawableRes
        public static final int drawableRes2131296318 = 2131296318;
        @DrawableRes
        public static final int drawableRes2131296319 = 2131296319;
        @DrawableRes
        public static final int drawableRes2131296320 = 2131296320;
        @DrawableRes
        public static final int drawableRes2131296321 = 2131296321;
        @DrawableRes
        public static final int drawableRes2131296322 = 2131296322;
        @DrawableRes
        public static final int drawableRes2131296323 = 2131296323;
        @DrawableRes
        public static final int drawableRes2131296324 = 2131296324;
        @DrawableRes
        public static final int drawableRes2131296325 = 2131296325;
        @DrawableRes
        public static final int drawableRes2131296326 = 2131296326;
        @DrawableRes
        public static final int drawableRes2131296327 = 2131296327;
        @DrawableRes
        public static final int drawableRes2131296328 = 2131296328;
        @DrawableRes
        public static final int drawableRes2131296329 = 2131296329;
        @DrawableRes
        public static final int drawableRes2131296330 = 2131296330;
        @DrawableRes
        public static final int drawableRes2131296331 = 2131296331;
        @DrawableRes
        public static final int drawableRes2131296332 = 2131296332;
        @DrawableRes
        public static final int drawableRes2131296333 = 2131296333;
        @DrawableRes
        public static final int drawableRes2131296334 = 2131296334;
        @DrawableRes
        public static final int drawableRes2131296335 = 2131296335;
        @DrawableRes
        public static final int drawableRes2131296336 = 2131296336;
        @DrawableRes
        public static final int drawableRes2131296337 = 2131296337;
        @DrawableRes
        public static final int drawableRes2131296338 = 2131296338;
        @DrawableRes
        public static final int drawableRes2131296339 = 2131296339;
        @DrawableRes
        public static final int drawableRes2131296340 = 2131296340;
        @DrawableRes
        public static final int drawableRes2131296341 = 2131296341;
        @DrawableRes
        public static final int drawableRes2131296342 = 2131296342;
        @DrawableRes
        public static final int drawableRes2131296343 = 2131296343;
        @DrawableRes
        public static final int drawableRes2131296344 = 2131296344;
        @DrawableRes
        public static final int drawableRes2131296345 = 2131296345;
        @DrawableRes
        public static final int drawableRes2131296346 = 2131296346;
        @DrawableRes
        public static final int drawableRes2131296347 = 2131296347;
        @DrawableRes
        public static final int drawableRes2131296348 = 2131296348;
        @DrawableRes
        public static final int drawableRes2131296349 = 2131296349;
        @DrawableRes
        public static final int drawableRes2131296350 = 2131296350;
        @DrawableRes
        public static final int drawableRes2131296351 = 2131296351;
        @DrawableRes
        public static final int drawableRes2131296352 = 2131296352;
        @DrawableRes
        public static final int drawableRes2131296353 = 2131296353;
        @DrawableRes
        public static final int drawableRes2131296354 = 2131296354;
        @DrawableRes
        public static final int drawableRes2131296355 = 2131296355;
        @DrawableRes
        public static final int drawableRes2131296356 = 2131296356;
        @DrawableRes
        public static final int drawableRes2131296357 = 2131296357;
        @DrawableRes
        public static final int drawableRes2131296358 = 2131296358;
        @DrawableRes
        public static final int drawableRes2131296359 = 2131296359;
        @DrawableRes
        public static final int drawableRes2131296360 = 2131296360;
        @DrawableRes
        public static final int drawableRes2131296258 = 2131296258;
        @DrawableRes
        public static final int drawableRes2131296361 = 2131296361;
        @DrawableRes
        public static final int drawableRes2131296362 = 2131296362;
        @DrawableRes
        public static final int drawableRes2131296363 = 2131296363;
        @DrawableRes
        public static final int drawableRes2131296364 = 2131296364;
        @DrawableRes
        public static final int drawableRes2131296365 = 2131296365;
        @DrawableRes
        public static final int drawableRes2131296366 = 2131296366;
        @DrawableRes
        public static final int drawableRes2131296367 = 2131296367;
        @DrawableRes
        public static final int drawableRes2131296368 = 2131296368;
        @DrawableRes
        public static final int drawableRes2131296369 = 2131296369;
        @DrawableRes
        public static final int drawableRes2131296370 = 2131296370;
        @DrawableRes
        public static final int drawableRes2131296371 = 2131296371;
        @DrawableRes
        public static final int drawableRes2131296372 = 2131296372;
        @DrawableRes
        public static final int drawableRes2131296373 = 2131296373;
        @DrawableRes
        public static final int drawableRes2131296374 = 2131296374;
        @DrawableRes
        public static final int drawableRes2131296375 = 2131296375;
        @DrawableRes
        public static final int drawableRes2131296376 = 2131296376;
        @DrawableRes
        public static final int drawableRes2131296377 = 2131296377;
        @DrawableRes
        public static final int drawableRes2131296378 = 2131296378;
        @DrawableRes
        public static final int drawableRes2131296379 = 2131296379;
        @DrawableRes
        public static final int drawableRes2131296380 = 2131296380;
        @DrawableRes
        public static final int drawableRes2131296381 = 2131296381;
        @DrawableRes
        public static final int drawableRes2131296382 = 2131296382;
        @DrawableRes
        public static final int drawableRes2131296383 = 2131296383;
        @DrawableRes
        public static final int drawableRes2131296384 = 2131296384;
        @DrawableRes
        public static final int drawableRes2131296385 = 2131296385;
        @DrawableRes
        public static final int drawableRes2131296386 = 2131296386;
        @DrawableRes
        public static final int drawableRes2131296387 = 2131296387;
        @DrawableRes
        public static final int drawableRes2131296388 = 2131296388;
        @DrawableRes
        public static final int drawableRes2131296389 = 2131296389;
        @DrawableRes
        public static final int drawableRes2131296390 = 2131296390;
        @DrawableRes
        public static final int drawableRes2131296391 = 2131296391;
        @DrawableRes
        public static final int drawableRes2131296392 = 2131296392;
        @DrawableRes
        public static final int drawableRes2131296393 = 2131296393;
        @DrawableRes
        public static final int drawableRes2131296394 = 2131296394;
        @DrawableRes
        public static final int drawableRes2131296395 = 2131296395;
        @DrawableRes
        public static final int drawableRes2131296396 = 2131296396;
        @DrawableRes
        public static final int drawableRes2131296397 = 2131296397;
        @DrawableRes
        public static final int drawableRes2131296398 = 2131296398;
        @DrawableRes
        public static final int drawableRes2131296399 = 2131296399;
        @DrawableRes
        public static final int drawableRes2131296400 = 2131296400;
        @DrawableRes
        public static final int drawableRes2131296401 = 2131296401;
        @DrawableRes
        public static final int drawableRes2131296402 = 2131296402;
        @DrawableRes
        public static final int drawableRes2131296403 = 2131296403;
        @DrawableRes
        public static final int drawableRes2131296404 = 2131296404;
        @DrawableRes
        public static final int drawableRes2131296405 = 2131296405;
        @DrawableRes
        public static final int drawableRes2131296406 = 2131296406;
        @DrawableRes
        public static final int drawableRes2131296407 = 2131296407;
        @DrawableRes
        public static final int drawableRes2131296408 = 2131296408;
        @DrawableRes
        public static final int drawableRes2131296409 = 2131296409;
        @DrawableRes
        public static final int drawableRes2131296410 = 2131296410;
        @DrawableRes
        public static final int drawableRes2131296411 = 2131296411;
        @DrawableRes
        public static final int drawableRes2131296412 = 2131296412;
        @DrawableRes
        public static final int drawableRes2131296259 = 2131296259;
        @DrawableRes
        public static final int drawableRes2131296413 = 2131296413;
        @DrawableRes
        public static final int drawableRes2131296414 = 2131296414;
        @DrawableRes
        public static final int drawableRes2131296415 = 2131296415;
        @DrawableRes
        public static final int drawableRes2131296416 = 2131296416;
        @DrawableRes
        public static final int drawableRes2131296417 = 2131296417;
        @DrawableRes
        public static final int drawableRes2131296418 = 2131296418;
        @DrawableRes
        public static final int drawableRes2131296419 = 2131296419;
        @DrawableRes
        public static final int drawableRes2131296420 = 2131296420;
        @DrawableRes
        public static final int drawableRes2131296421 = 2131296421;
        @DrawableRes
        public static final int drawableRes2131296422 = 2131296422;
        @DrawableRes
        public static final int drawableRes2131296423 = 2131296423;
        @DrawableRes
        public static final int drawableRes2131296424 = 2131296424;
        @DrawableRes
        public static final int drawableRes2131296425 = 2131296425;
        @DrawableRes
        public static final int drawableRes2131296426 = 2131296426;
        @DrawableRes
        public static final int drawableRes2131296427 = 2131296427;
        @DrawableRes
        public static final int drawableRes2131296428 = 2131296428;
        @DrawableRes
        public static final int drawableRes2131296429 = 2131296429;
        @DrawableRes
        public static final int drawableRes2131296430 = 2131296430;
        @DrawableRes
        public static final int drawableRes2131296431 = 2131296431;
        @DrawableRes
        public static final int drawableRes2131296432 = 2131296432;
        @DrawableRes
        public static final int drawableRes2131296433 = 2131296433;
        @DrawableRes
        public static final int drawableRes2131296434 = 2131296434;
        @DrawableRes
        public static final int drawableRes2131296435 = 2131296435;
        @DrawableRes
        public static final int drawableRes2131296436 = 2131296436;
        @DrawableRes
        public static final int drawableRes2131296437 = 2131296437;
        @DrawableRes
        public static final int drawableRes2131296438 = 2131296438;
        @DrawableRes
        public static final int drawableRes2131296439 = 2131296439;
        @DrawableRes
        public static final int drawableRes2131296440 = 2131296440;
        @DrawableRes
        public static final int drawableRes2131296441 = 2131296441;
        @DrawableRes
        public static final int drawableRes2131296442 = 2131296442;
        @DrawableRes
        public static final int drawableRes2131296443 = 2131296443;
        @DrawableRes
        public static final int drawableRes2131296444 = 2131296444;
        @DrawableRes
        public static final int drawableRes2131296445 = 2131296445;
        @DrawableRes
        public static final int drawableRes2131296446 = 2131296446;
        @DrawableRes
        public static final int drawableRes2131296447 = 2131296447;
        @DrawableRes
        public static final int drawableRes2131296448 = 2131296448;
        @DrawableRes
        public static final int drawableRes2131296449 = 2131296449;
        @DrawableRes
        public static final int drawableRes2131296450 = 2131296450;
        @DrawableRes
        public static final int drawableRes2131296451 = 2131296451;
        @DrawableRes
        public static final int drawableRes2131296452 = 2131296452;
        @DrawableRes
        public static final int drawableRes2131296453 = 2131296453;
        @DrawableRes
        public static final int drawableRes2131296454 = 2131296454;
        @DrawableRes
        public static final int drawableRes2131296455 = 2131296455;
        @DrawableRes
        public static final int drawableRes2131296456 = 2131296456;
        @DrawableRes
        public static final int drawableRes2131296457 = 2131296457;
        @DrawableRes
        public static final int drawableRes2131296458 = 2131296458;
        @DrawableRes
        public static final int drawableRes2131296459 = 2131296459;
        @DrawableRes
        public static final int drawableRes2131296460 = 2131296460;
        @DrawableRes
        public static final int drawableRes2131296461 = 2131296461;
        @DrawableRes
        public static final int drawableRes2131296462 = 2131296462;
        @DrawableRes
        public static final int drawableRes2131296463 = 2131296463;
        @DrawableRes
        public static final int drawableRes2131296464 = 2131296464;
        /**
         * The last of the four low values that break the otherwise rising order of the drawables.
         */
        @DrawableRes
        public static final int drawableRes2131296260 = 2131296260;
        /**
         * The values jump from 2131296464 straight to 2131296491. Because the declaration order is
         * not numeric, an unused number in that gap cannot be taken as free from the values shown
         * here alone.
         */
        @DrawableRes
        public static final int drawableRes2131296491 = 2131296491;
        @DrawableRes
        public static final int drawableRes2131296492 = 2131296492;
        @DrawableRes
        public static final int drawableRes2131296493 = 2131296493;
    }
}
