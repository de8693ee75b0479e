package com.lordera.qichechaoren_business.workorder;
import android.support.annotation.StringRes;

/**
 * Resource identifiers for the work order module.
 */
public final class WorkOrderResources {
    /**
     * String resource identifiers.
     */
    public static final class String {

        /**
         * Each name repeats its own value, so changing a value needs a matching rename, or the
         * name will read as one ID while holding another. Since the name is built from the value,
         * two constants here can only share an ID by also sharing a name, which the compiler
         * rejects; this keeps every value distinct. Inside WorkOrderResources the simple name
         * String means this nested class, not java.lang.String, so code added to the outer class
         * must write java.lang.String when it means text.
         */
        @StringRes
        public static final int string2132083143 = 2132083143;
        /**
         * These fields are static final ints with literal initializers, so they are compile-time
         * constants that javac copies into every class that reads them. Editing a value here has
         * no effect on callers that are already compiled until those are rebuilt as well. The
         * values are plain literals, so they must match the IDs the packaged string resources
         * actually carry; nothing in this class checks that.
         */
        @StringRes
        public static final int string2132083144 = 2132083144;
        @StringRes
        public static final int string2132083145 = 2132083145;
        @StringRes
        public static final int string2132083146 = 2132083146;
        @StringRes
        public static final int string2132083147 = 2132083147;
        @StringRes
        public static final int string2132083148 = 2132083148;
        @StringRes
        public static final int string2132083149 = 2132083149;
        @StringRes
        public static final int string2132083150 = 2132083150;
        @StringRes
        public static final int string2132083151 = 2132083151;
        @StringRes
        public static final int string2132083152 = 2132083152;
        @StringRes
        public static final int string2132083153 = 2132083153;
        @StringRes
        public static final int string2132083154 = 2132083154;
        @StringRes
        public static final int string2132083155 = 2132083155;
        @StringRes
        public static final int string2132083156 = 2132083156;
        /**
         * The first run, 2132083143 to 2132083156, holds 14 IDs; this one runs from 2132083105 to
         * 2132083130, which is 26 IDs rising by one. Declaration order does not follow numeric
         * order, and nothing in this class depends on that order, since every constant carries its
         * value as a literal.
         */
        @StringRes
        public static final int string2132083105 = 2132083105;
        @StringRes
        public static final int string2132083106 = 2132083106;
        @StringRes
        public static final int string2132083107 = 2132083107;
        @StringRes
        public static final int string2132083108 = 2132083108;
        @StringRes
        public static final int string2132083109 = 2132083109;
        @StringRes
        public static final int string2132083110 = 2132083110;
        @StringRes
        public static final int string2132083111 = 2132083111;
        @StringRes
        public static final int string2132083112 = 2132083112;
        @StringRes
        public static final int string2132083113 = 2132083113;
        @StringRes
        public static final int string2132083114 = 2132083114;
        @StringRes
        public static final int string2132083115 = 2132083115;
        @StringRes
        public static final int string2132083116 = 2132083116;
        @StringRes
        public static final int string2132083117 = 2132083117;
        @StringRes
        public static final int string2132083118 = 2132083118;
        @StringRes
        public static final int string2132083119 = 2132083119;
        @StringRes
        public static final int string2132083120 = 2132083120;
        @StringRes
        public static final int string2132083121 = 2132083121;
        @StringRes
        public static final int string2132083122 = 2132083122;
        @StringRes
        public static final int string2132083123 = 2132083123;
        @StringRes
        public static final int string2132083124 = 2132083124;
        @StringRes
        public static final int string2132083125 = 2132083125;
        @StringRes
        public static final int string2132083126 = 2132083126;
        @StringRes
        public static final int string2132083127 = 2132083127;
        @StringRes
        public static final int string2132083128 = 2132083128;
        @StringRes
        public static final int string2132083129 = 2132083129;
        @StringRes
        public static final int string2132083130 = 2132083130;
        /**
         * The single IDs set between runs, 2132082697 through 2132082703, rise by one each, with
         * one placed before each pair of runs. 2132082697 is 408 below 2132083105, the lowest run
         * value, so the values of this class do not form one contiguous block.
         */
        @StringRes
        public static final int string2132082697 = 2132082697;
        /**
         * From here on the runs come in pairs, and the higher run of 26 is declared first. This
         * one, 2132083183 to 2132083208, sits directly above the next run, 2132083157 to
         * 2132083182. Together the pair covers 52 consecutive values, 2132083157 to 2132083208.
         */
        @StringRes
        public static final int string2132083183 = 2132083183;
        @StringRes
        public static final int string2132083184 = 2132083184;
        @StringRes
        public static final int string2132083185 = 2132083185;
        @StringRes
        public static final int string2132083186 = 2132083186;
        @StringRes
        public static final int string2132083187 = 2132083187;
        @StringRes
        public static final int string2132083188 = 2132083188;
        @StringRes
        public static final int string2132083189 = 2132083189;
        @StringRes
        public static final int string2132083190 = 2132083190;
        @StringRes
        public static final int string2132083191 = 2132083191;
        @StringRes
        public static final int string2132083192 = 2132083192;
        @StringRes
        public static final int string2132083193 = 2132083193;
        @StringRes
        public static final int string2132083194 = 2132083194;
        @StringRes
        public static final int string2132083195 = 2132083195;
        @StringRes
        public static final int string2132083196 = 2132083196;
        @StringRes
        public static final int string2132083197 = 2132083197;
        @StringRes
        public static final int string2132083198 = 2132083198;
        @StringRes
        public static final int string2132083199 = 2132083199;
        @StringRes
        public static final int string2132083200 = 2132083200;
        @StringRes
        public static final int string2132083201 = 2132083201;
        @StringRes
        public static final int string2132083202 = 2132083202;
        @StringRes
        public static final int string2132083203 = 2132083203;
        @StringRes
        public static final int string2132083204 = 2132083204;
        @StringRes
        public static final int string2132083205 = 2132083205;
        @StringRes
        public static final int string2132083206 = 2132083206;
        @StringRes
        public static final int string2132083207 = 2132083207;
        @StringRes
        public static final int string2132083208 = 2132083208;
        @StringRes
        public static final int string2132083157 = 2132083157;
        @StringRes
        public static final int string2132083158 = 2132083158;
        @StringRes
        public static final int string2132083159 = 2132083159;
        @StringRes
        public static final int string2132083160 = 2132083160;
        @StringRes
        public static final int string2132083161 = 2132083161;
        @StringRes
        public static final int string2132083162 = 2132083162;
        @StringRes
        public static final int string2132083163 = 2132083163;
        @StringRes
        public static final int string2132083164 = 2132083164;
        @StringRes
        public static final int string2132083165 = 2132083165;
        @StringRes
        public static final int string2132083166 = 2132083166;
        @StringRes
        public static final int string2132083167 = 2132083167;
        @StringRes
        public static final int string2132083168 = 2132083168;
        @StringRes
        public static final int string2132083169 = 2132083169;
        @StringRes
        public static final int string2132083170 = 2132083170;
        @StringRes
        public static final int string2132083171 = 2132083171;
        @StringRes
        public static final int string2132083172 = 2132083172;
        @StringRes
        public static final int string2132083173 = 2132083173;
        @StringRes
        public static final int string2132083174 = 2132083174;
        @StringRes
        public static final int string2132083175 = 2132083175;
        @StringRes
        public static final int string2132083176 = 2132083176;
        @StringRes
        public static final int string2132083177 = 2132083177;
        @StringRes
        public static final int string2132083178 = 2132083178;
        @StringRes
        public static final int string2132083179 = 2132083179;
        @StringRes
        public static final int string2132083180 = 2132083180;
        @StringRes
        public static final int string2132083181 = 2132083181;
        @StringRes
        public static final int string2132083182 = 2132083182;
        @StringRes
        public static final int string2132082698 = 2132082698;
        /**
         * Next pair, with the higher run declared first: 2132083235 to 2132083260, then 2132083209
         * to 2132083234. Together they cover 52 consecutive values, 2132083209 to 2132083260.
         */
        @StringRes
        public static final int string2132083235 = 2132083235;
        @StringRes
        public static final int string2132083236 = 2132083236;
        @StringRes
        public static final int string2132083237 = 2132083237;
        @StringRes
        public static final int string2132083238 = 2132083238;
        @StringRes
        public static final int string2132083239 = 2132083239;
        @StringRes
        public static final int string2132083240 = 2132083240;
        @StringRes
        public static final int string2132083241 = 2132083241;
        @StringRes
        public static final int string2132083242 = 2132083242;
        @StringRes
        public static final int string2132083243 = 2132083243;
        @StringRes
        public static final int string2132083244 = 2132083244;
        @StringRes
        public static final int string2132083245 = 2132083245;
        @StringRes
        public static final int string2132083246 = 2132083246;
        @StringRes
        public static final int string2132083247 = 2132083247;
        @StringRes
        public static final int string2132083248 = 2132083248;
        @StringRes
        public static final int string2132083249 = 2132083249;
        @StringRes
        public static final int string2132083250 = 2132083250;
        @StringRes
        public static final int string2132083251 = 2132083251;
        @StringRes
        public static final int string2132083252 = 2132083252;
        @StringRes
        public static final int string2132083253 = 2132083253;
        @StringRes
        public static final int string2132083254 = 2132083254;
        @StringRes
        public static final int string2132083255 = 2132083255;
        @StringRes
        public static final int string2132083256 = 2132083256;
        @StringRes
        public static final int string2132083257 = 2132083257;
        @StringRes
        public static final int string2132083258 = 2132083258;
        @StringRes
        public static final int string2132083259 = 2132083259;
        @StringRes
        public static final int string2132083260 = 2132083260;
        @StringRes
        public static final int string2132083209 = 2132083209;
        @StringRes
        public static final int string2132083210 = 2132083210;
        @StringRes
        public static final int string2132083211 = 2132083211;
        @StringRes
        public static final int string2132083212 = 2132083212;
        @StringRes
        public static final int string2132083213 = 2132083213;
        @StringRes
        public static final int string2132083214 = 2132083214;
        @StringRes
        public static final int string2132083215 = 2132083215;
        @StringRes
        public static final int string2132083216 = 2132083216;
        @StringRes
        public static final int string2132083217 = 2132083217;
        @StringRes
        public static final int string2132083218 = 2132083218;
        @StringRes
        public static final int string2132083219 = 2132083219;
        @StringRes
        public static final int string2132083220 = 2132083220;
        @StringRes
        public static final int string2132083221 = 2132083221;
        @StringRes
        public static final int string2132083222 = 2132083222;
        @StringRes
        public static final int string2132083223 = 2132083223;
        @StringRes
        public static final int string2132083224 = 2132083224;
        @StringRes
        public static final int string2132083225 = 2132083225;
        @StringRes
        public static final int string2132083226 = 2132083226;
        @StringRes
        public static final int string2132083227 = 2132083227;
        @StringRes
        public static final int string2132083228 = 2132083228;
        @StringRes
        public static final int string2132083229 = 2132083229;
        @StringRes
        public static final int string2132083230 = 2132083230;
        @StringRes
        public static final int string2132083231 = 2132083231;
        @StringRes
        public static final int string2132083232 = 2132083232;
        @StringRes
        public static final int string2132083233 = 2132083233;
        @StringRes
        public static final int string2132083234 = 2132083234;
        @StringRes
        public static final int string2132082699 = 2132082699;
        /**
         * Next pair, with the higher run declared first: 2132083287 to 2132083312, then 2132083261
         * to 2132083286. Together they cover 52 consecutive values, 2132083261 to 2132083312.
         */
        @StringRes
        public static final int string2132083287 = 2132083287;
        @StringRes
        public static final int string2132083288 = 2132083288;
        @StringRes
        public static final int string2132083289 = 2132083289;
        @StringRes
        public static final int string2132083290 = 2132083290;
        @StringRes
        public static final int string2132083291 = 2132083291;
        @StringRes
        public static final int string2132083292 = 2132083292;
        @StringRes
        public static final int string2132083293 = 2132083293;
        @StringRes
        public static final int string2132083294 = 2132083294;
        @StringRes
        public static final int string2132083295 = 2132083295;
        @StringRes
        public static final int string2132083296 = 2132083296;
        @StringRes
        public static final int string2132083297 = 2132083297;
        @StringRes
        public static final int string2132083298 = 2132083298;
        @StringRes
        public static final int string2132083299 = 2132083299;
        @StringRes
        public static final int string2132083300 = 2132083300;
        @StringRes
        public static final int string2132083301 = 2132083301;
        @StringRes
        public static final int string2132083302 = 2132083302;
        @StringRes
        public static final int string2132083303 = 2132083303;
        @StringRes
        public static final int string2132083304 = 2132083304;
        @StringRes
        public static final int string2132083305 = 2132083305;
        @StringRes
        public static final int string2132083306 = 2132083306;
        @StringRes
        public static final int string2132083307 = 2132083307;
        @StringRes
        public static final int string2132083308 = 2132083308;
        @StringRes
        public static final int string2132083309 = 2132083309;
        @StringRes
        public static final int string2132083310 = 2132083310;
        @StringRes
        public static final int string2132083311 = 2132083311;
        @StringRes
        public static final int string2132083312 = 2132083312;
        @StringRes
        public static final int string2132083261 = 2132083261;
        @StringRes
        public static final int string2132083262 = 2132083262;
        @StringRes
        public static final int string2132083263 = 2132083263;
        @StringRes
        public static final int string2132083264 = 2132083264;
        @StringRes
        public static final int string2132083265 = 2132083265;
        @StringRes
        public static final int string2132083266 = 2132083266;
        @StringRes
        public static final int string2132083267 = 2132083267;
        @StringRes
        public static final int string2132083268 = 2132083268;
        @StringRes
        public static final int string2132083269 = 2132083269;
        @StringRes
        public static final int string2132083270 = 2132083270;
        @StringRes
        public static final int string2132083271 = 2132083271;
        @StringRes
        public static final int string2132083272 = 2132083272;
        @StringRes
        public static final int string2132083273 = 2132083273;
        @StringRes
        public static final int string2132083274 = 2132083274;
        @StringRes
        public static final int string2132083275 = 2132083275;
        @StringRes
        public static final int string2132083276 = 2132083276;
        @StringRes
        public static final int string2132083277 = 2132083277;
        @StringRes
        public static final int string2132083278 = 2132083278;
        @StringRes
        public static final int string2132083279 = 2132083279;
        @StringRes
        public static final int string2132083280 = 2132083280;
        @StringRes
        public static final int string2132083281 = 2132083281;
        @StringRes
        public static final int string2132083282 = 2132083282;
        @StringRes
        public static final int string2132083283 = 2132083283;
        @StringRes
        public static final int string2132083284 = 2132083284;
        @StringRes
        public static final int string2132083285 = 2132083285;
        @StringRes
        public static final int string2132083286 = 2132083286;
        @StringRes
        public static final int string2132082700 = 2132082700;
        /**
         * Next pair, with the higher run declared first: 2132083339 to 2132083364, then 2132083313
         * to 2132083338. Together they cover 52 consecutive values, 2132083313 to 2132083364.
         */
        @StringRes
        public static final int string2132083339 = 2132083339;
        @StringRes
        public static final int string2132083340 = 2132083340;
        @StringRes
        public static final int string2132083341 = 2132083341;
        @StringRes
        public static final int string2132083342 = 2132083342;
        @StringRes
        public static final int string2132083343 = 2132083343;
        @StringRes
        public static final int string2132083344 = 2132083344;
        @StringRes
        public static final int string2132083345 = 2132083345;
        @StringRes
        public static final int string2132083346 = 2132083346;
        @StringRes
        public static final int string2132083347 = 2132083347;
        @StringRes
        public static final int string2132083348 = 2132083348;
        @StringRes
        public static final int string2132083349 = 2132083349;
        @StringRes
        public static final int string2132083350 = 2132083350;
        @StringRes
        public static final int string2132083351 = 2132083351;
        @StringRes
        public static final int string2132083352 = 2132083352;
        @StringRes
        public static final int string2132083353 = 2132083353;
        @StringRes
        public static final int string2132083354 = 2132083354;
        @StringRes
        public static final int string2132083355 = 2132083355;
        @StringRes
        public static final int string2132083356 = 2132083356;
        @StringRes
        public static final int string2132083357 = 2132083357;
        @StringRes
        public static final int string2132083358 = 2132083358;
        @StringRes
        public static final int string2132083359 = 2132083359;
        @StringRes
        public static final int string2132083360 = 2132083360;
        @StringRes
        public static final int string2132083361 = 2132083361;
        @StringRes
        public static final int string2132083362 = 2132083362;
        @StringRes
        public static final int string2132083363 = 2132083363;
        @StringRes
        public static final int string2132083364 = 2132083364;
        @StringRes
        public static final int string2132083313 = 2132083313;
        @StringRes
        public static final int string2132083314 = 2132083314;
        @StringRes
        public static final int string2132083315 = 2132083315;
        @StringRes
        public static final int string2132083316 = 2132083316;
        @StringRes
        public static final int string2132083317 = 2132083317;
        @StringRes
        public static final int string2132083318 = 2132083318;
        @StringRes
        public static final int string2132083319 = 2132083319;
        @StringRes
        public static final int string2132083320 = 2132083320;
        @StringRes
        public static final int string2132083321 = 2132083321;
        @StringRes
        public static final int string2132083322 = 2132083322;
        @StringRes
        public static final int string2132083323 = 2132083323;
        @StringRes
        public static final int string2132083324 = 2132083324;
        @StringRes
        public static final int string2132083325 = 2132083325;
        @StringRes
        public static final int string2132083326 = 2132083326;
        @StringRes
        public static final int string2132083327 = 2132083327;
        @StringRes
        public static final int string2132083328 = 2132083328;
        @StringRes
        public static final int string2132083329 = 2132083329;
        @StringRes
        public static final int string2132083330 = 2132083330;
        @StringRes
        public static final int string2132083331 = 2132083331;
        @StringRes
        public static final int string2132083332 = 2132083332;
        @StringRes
        public static final int string2132083333 = 2132083333;
        @StringRes
        public static final int string2132083334 = 2132083334;
        @StringRes
        public static final int string2132083335 = 2132083335;
        @StringRes
        public static final int string2132083336 = 2132083336;
        @StringRes
        public static final int string2132083337 = 2132083337;
        @StringRes
        public static final int string2132083338 = 2132083338;
        @StringRes
        public static final int string2132082701 = 2132082701;
        /**
         * Next pair, with the higher run declared first: 2132083391 to 2132083416, then 2132083365
         * to 2132083390. Together they cover 52 consecutive values, 2132083365 to 2132083416.
         */
        @StringRes
        public static final int string2132083391 = 2132083391;
        @StringRes
        public static final int string2132083392 = 2132083392;
        @StringRes
        public static final int string2132083393 = 2132083393;
        @StringRes
        public static final int string2132083394 = 2132083394;
        @StringRes
        public static final int string2132083395 = 2132083395;
        @StringRes
        public static final int string2132083396 = 2132083396;
        @StringRes
        public static final int string2132083397 = 2132083397;
        @StringRes
        public static final int string2132083398 = 2132083398;
        @StringRes
        public static final int string2132083399 = 2132083399;
        @StringRes
        public static final int string2132083400 = 2132083400;
        @StringRes
        public static final int string2132083401 = 2132083401;
        @StringRes
        public static final int string2132083402 = 2132083402;
        @StringRes
        public static final int string2132083403 = 2132083403;
        @StringRes
        public static final int string2132083404 = 2132083404;
        @StringRes
        public static final int string2132083405 = 2132083405;
        @StringRes
        public static final int string2132083406 = 2132083406;
        @StringRes
        public static final int string2132083407 = 2132083407;
        @StringRes
        public static final int string2132083408 = 2132083408;
        @StringRes
        public static final int string2132083409 = 2132083409;
        @StringRes
        public static final int string2132083410 = 2132083410;
        @StringRes
        public static final int string2132083411 = 2132083411;
        @StringRes
        public static final int string2132083412 = 2132083412;
        @StringRes
        public static final int string2132083413 = 2132083413;
        @StringRes
        public static final int string2132083414 = 2132083414;
        @StringRes
        public static final int string2132083415 = 2132083415;
        @StringRes
        public static final int string2132083416 = 2132083416;
        @StringRes
        public static final int string2132083365 = 2132083365;
        @StringRes
        public static final int string2132083366 = 2132083366;
        @StringRes
        public static final int string2132083367 = 2132083367;
        @StringRes
        public static final int string2132083368 = 2132083368;
        @StringRes
        public static final int string2132083369 = 2132083369;
        @StringRes
        public static final int string2132083370 = 2132083370;
        @StringRes
        public static final int string2132083371 = 2132083371;
        @StringRes
        public static final int string2132083372 = 2132083372;
        @StringRes
        public static final int string2132083373 = 2132083373;
        @StringRes
        public static final int string2132083374 = 2132083374;
        @StringRes
        public static final int string2132083375 = 2132083375;
        @StringRes
        public static final int string2132083376 = 2132083376;
        @StringRes
        public static final int string2132083377 = 2132083377;
        @StringRes
        public static final int string2132083378 = 2132083378;
        @StringRes
        public static final int string2132083379 = 2132083379;
        @StringRes
        public static final int string2132083380 = 2132083380;
        @StringRes
        public static final int string2132083381 = 2132083381;
        @StringRes
        public static final int string2132083382 = 2132083382;
        @StringRes
        public static final int string2132083383 = 2132083383;
        @StringRes
        public static final int string2132083384 = 2132083384;
        @StringRes
        public static final int string2132083385 = 2132083385;
        @StringRes
        public static final int string2132083386 = 2132083386;
        @StringRes
        public static final int string2132083387 = 2132083387;
        @StringRes
        public static final int string2132083388 = 2132083388;
        @StringRes
        public static final int string2132083389 = 2132083389;
        @StringRes
        public static final int string2132083390 = 2132083390;
        @StringRes
        public static final int string2132082702 = 2132082702;
        /**
         * Next pair, with the higher run declared first: 2132083443 to 2132083468, then 2132083417
         * to 2132083442. Together they cover 52 consecutive values, 2132083417 to 2132083468.
         */
        @StringRes
        public static final int string2132083443 = 2132083443;
        @StringRes
        public static final int string2132083444 = 2132083444;
        @StringRes
        public static final int string2132083445 = 2132083445;
        @StringRes
        public static final int string2132083446 = 2132083446;
        @StringRes
        public static final int string2132083447 = 2132083447;
        @StringRes
        public static final int string2132083448 = 2132083448;
        @StringRes
        public static final int string2132083449 = 2132083449;
        @StringRes
        public static final int string2132083450 = 2132083450;
        @StringRes
        public static final int string2132083451 = 2132083451;
        @StringRes
        public static final int string2132083452 = 2132083452;
        @StringRes
        public static final int string2132083453 = 2132083453;
        @StringRes
        public static final int string2132083454 = 2132083454;
        @StringRes
        public static final int string2132083455 = 2132083455;
        @StringRes
        public static final int string2132083456 = 2132083456;
        @StringRes
        public static final int string2132083457 = 2132083457;
        @StringRes
        public static final int string2132083458 = 2132083458;
        @StringRes
        public static final int string2132083459 = 2132083459;
        @StringRes
        public static final int string2132083460 = 2132083460;
        @StringRes
        public static final int string2132083461 = 2132083461;
        @StringRes
        public static final int string2132083462 = 2132083462;
        @StringRes
        public static final int string2132083463 = 2132083463;
        @StringRes
        public static final int string2132083464 = 2132083464;
        @StringRes
        public static final int string2132083465 = 2132083465;
        @StringRes
        public static final int string2132083466 = 2132083466;
        @StringRes
        public static final int string2132083467 = 2132083467;
        @StringRes
        public static final int string2132083468 = 2132083468;
        @StringRes
        public static final int string2132083417 = 2132083417;
        @StringRes
        public static final int string2132083418 = 2132083418;
        @StringRes
        public static final int string2132083419 = 2132083419;
        @StringRes
        public static final int string2132083420 = 2132083420;
        @StringRes
        public static final int string2132083421 = 2132083421;
        @StringRes
        public static final int string2132083422 = 2132083422;
        @StringRes
        public static final int string2132083423 = 2132083423;
        @StringRes
        public static final int string2132083424 = 2132083424;
        @StringRes
        public static final int string2132083425 = 2132083425;
        @StringRes
        public static final int string2132083426 = 2132083426;
        @StringRes
        public static final int string2132083427 = 2132083427;
        @StringRes
        public static final int string2132083428 = 2132083428;
        @StringRes
        public static final int string2132083429 = 2132083429;
        @StringRes
        public static final int string2132083430 = 2132083430;
        @StringRes
        public static final int string2132083431 = 2132083431;
        @StringRes
        public static final int string2132083432 = 2132083432;
        @StringRes
        public static final int string2132083433 = 2132083433;
        @StringRes
        public static final int string2132083434 = 2132083434;
        @StringRes
        public static final int string2132083435 = 2132083435;
        @StringRes
        public static final int string2132083436 = 2132083436;
        @StringRes
        public static final int string2132083437 = 2132083437;
        @StringRes
        public static final int string2132083438 = 2132083438;
        @StringRes
        public static final int string2132083439 = 2132083439;
        @StringRes
        public static final int string2132083440 = 2132083440;
        @StringRes
        public static final int string2132083441 = 2132083441;
        @StringRes
        public static final int string2132083442 = 2132083442;
        @StringRes
        public static final int string2132082703 = 2132082703;
        /**
         * The last higher run, 2132083495 to 2132083520, holds 26 IDs like the others. 2132083520
         * is the largest value in this class.
         */
        @StringRes
        public static final int string2132083495 = 2132083495;
        @StringRes
        public static final int string2132083496 = 2132083496;
        @StringRes
        public static final int string2132083497 = 2132083497;
        @StringRes
        public static final int string2132083498 = 2132083498;
        @StringRes
        public static final int string2132083499 = 2132083499;
        @StringRes
        public static final int string2132083500 = 2132083500;
        @StringRes
        public static final int string2132083501 = 2132083501;
        @StringRes
        public static final int string2132083502 = 2132083502;
        @StringRes
        public static final int string2132083503 = 2132083503;
        @StringRes
        public static final int string2132083504 = 2132083504;
        @StringRes
        public static final int string2132083505 = 2132083505;
        @StringRes
        public static final int string2132083506 = 2132083506;
        @StringRes
        public static final int string2132083507 = 2132083507;
        @StringRes
        public static final int string2132083508 = 2132083508;
        @StringRes
        public static final int string2132083509 = 2132083509;
        @StringRes
        public static final int string2132083510 = 2132083510;
        @StringRes
        public static final int string2132083511 = 2132083511;
        @StringRes
        public static final int string2132083512 = 2132083512;
        @StringRes
        public static final int string2132083513 = 2132083513;
        @StringRes
        public static final int string2132083514 = 2132083514;
        @StringRes
        public static final int string2132083515 = 2132083515;
        @StringRes
        public static final int string2132083516 = 2132083516;
        @StringRes
        public static final int string2132083517 = 2132083517;
        @StringRes
        public static final int string2132083518 = 2132083518;
        @StringRes
        public static final int string2132083519 = 2132083519;
        @StringRes
        public static final int string2132083520 = 2132083520;
        /**
         * This run holds 24 IDs, 2132083469 to 2132083492, two fewer than the other full runs. It
         * ends two below 2132083495, where the run above starts, so the last pair is not one
         * unbroken block of 52.
         */
        @StringRes
        public static final int string2132083469 = 2132083469;
        @StringRes
        public static final int string2132083470 = 2132083470;
        @StringRes
        public static final int string2132083471 = 2132083471;
        @StringRes
        public static final int string2132083472 = 2132083472;
        @StringRes
        public static final int string2132083473 = 2132083473;
        @StringRes
        public static final int string2132083474 = 2132083474;
        @StringRes
        public static final int string2132083475 = 2132083475;
        @StringRes
        public static final int string2132083476 = 2132083476;
        @StringRes
        public static final int string2132083477 = 2132083477;
        @StringRes
        public static final int string2132083478 = 2132083478;
        @StringRes
        public static final int string2132083479 = 2132083479;
        @StringRes
        public static final int string2132083480 = 2132083480;
        @StringRes
        public static final int string2132083481 = 2132083481;
        @StringRes
        public static final int string2132083482 = 2132083482;
        @StringRes
        public static final int string2132083483 = 2132083483;
        @StringRes
        public static final int string2132083484 = 2132083484;
        @StringRes
        public static final int string2132083485 = 2132083485;
        @StringRes
        public static final int string2132083486 = 2132083486;
        @StringRes
        public static final int string2132083487 = 2132083487;
        @StringRes
        public static final int string2132083488 = 2132083488;
        @StringRes
        public static final int string2132083489 = 2132083489;
        @StringRes
        public static final int string2132083490 = 2132083490;
        @StringRes
        public static final int string2132083491 = 2132083491;
        @StringRes
        public static final int string2132083492 = 2132083492;
    }
}
