package com.lordera.qichechaoren_business.userinfo;
import android.support.annotation.DrawableRes;

// Resource identifiers grouped by resource type.
public final class ResourceIds {

    // Drawable resource identifiers.
    public static final class DrawableIds {
        /**
         * Each field is a compile-time constant, so javac copies the literal into every class that
         * reads it. A changed value reaches a caller only when that caller is recompiled too;
         * replacing this class alone leaves the old number in place.
         */
        @DrawableRes
        public static final int drawableRes2131296292 = 2131296292;
        @DrawableRes
        public static final int drawableRes2131296293 = 2131296293;
        /**
         * Every name ends in its own value: drawableRes2131296294 holds 2131296294. A new or
         * edited entry must keep the two the same, or readers who go by the name will use the
         * wrong id.
         */
        @DrawableRes
        public static final int drawableRes2131296294 = 2131296294;
        /**
         * These constants can serve as case labels in a switch. Two fields with the same number in
         * one switch would then fail to compile as duplicate labels. Nothing in this class stops
         * two fields from sharing a value.
         */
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
         * Declaration order does not follow numeric order. This entry, 2131296257, comes after
         * 2131296308. Each field stands alone and nothing here walks them in sequence, so
         * reordering lines has no effect on behaviour.
         */
        @DrawableRes
        public static final int drawableRes2131296257 = 2131296257;
        /**
         * The run picks up at 2131296335, while 2131296309 through 2131296334 are declared further
         * down. Search by name or value, not by position, before adding an entry, so the same
         * value does not end up declared twice.
         */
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
        /**
         * This block fills the gap left above: 2131296309 follows 2131296360. It holds the same
         * kind of constant as the rest and needs no special handling.
         */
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
        /**
         * Another low value, 2131296258, sits between two blocks of higher ones. The same layout
         * repeats through the rest of the class.
         */
        @DrawableRes
        public static final int drawableRes2131296258 = 2131296258;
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
        /**
         * Every value here is a positive int well below Integer.MAX_VALUE (2147483647). A literal
         * above that limit would not compile as an int, so an id that large could not be added in
         * this form.
         */
        @DrawableRes
        public static final int drawableRes2131296259 = 2131296259;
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
        /**
         * Lookups by these names resolve at compile time. Removing a field breaks the build of
         * every class that names it, even though the number it held may still be valid elsewhere.
         */
        @DrawableRes
        public static final int drawableRes2131296260 = 2131296260;
        @DrawableRes
        public static final int drawableRes2131296491 = 2131296491;
        @DrawableRes
        public static final int drawableRes2131296492 = 2131296492;
        @DrawableRes
        public static final int drawableRes2131296493 = 2131296493;
        @DrawableRes
        public static final int drawableRes2131296494 = 2131296494;
        @DrawableRes
        public static final int drawableRes2131296495 = 2131296495;
        @DrawableRes
        public static final int drawableRes2131296496 = 2131296496;
        @DrawableRes
        public static final int drawableRes2131296497 = 2131296497;
        @DrawableRes
        public static final int drawableRes2131296498 = 2131296498;
        @DrawableRes
        public static final int drawableRes2131296499 = 2131296499;
        @DrawableRes
        public static final int drawableRes2131296500 = 2131296500;
        @DrawableRes
        public static final int drawableRes2131296501 = 2131296501;
        @DrawableRes
        public static final int drawableRes2131296502 = 2131296502;
        @DrawableRes
        public static final int drawableRes2131296503 = 2131296503;
        @DrawableRes
        public static final int drawableRes2131296504 = 2131296504;
        @DrawableRes
        public static final int drawableRes2131296505 = 2131296505;
        @DrawableRes
        public static final int drawableRes2131296506 = 2131296506;
        @DrawableRes
        public static final int drawableRes2131296507 = 2131296507;
        @DrawableRes
        public static final int drawableRes2131296508 = 2131296508;
        @DrawableRes
        public static final int drawableRes2131296509 = 2131296509;
        @DrawableRes
        public static final int drawableRes2131296510 = 2131296510;
        @DrawableRes
        public static final int drawableRes2131296511 = 2131296511;
        @DrawableRes
        public static final int drawableRes2131296512 = 2131296512;
        @DrawableRes
        public static final int drawableRes2131296513 = 2131296513;
        @DrawableRes
        public static final int drawableRes2131296514 = 2131296514;
        @DrawableRes
        public static final int drawableRes2131296515 = 2131296515;
        @DrawableRes
        public static final int drawableRes2131296516 = 2131296516;
        @DrawableRes
        public static final int drawableRes2131296465 = 2131296465;
        @DrawableRes
        public static final int drawableRes2131296466 = 2131296466;
        @DrawableRes
        public static final int drawableRes2131296467 = 2131296467;
        @DrawableRes
        public static final int drawableRes2131296468 = 2131296468;
        @DrawableRes
        public static final int drawableRes2131296469 = 2131296469;
        @DrawableRes
        public static final int drawableRes2131296470 = 2131296470;
        @DrawableRes
        public static final int drawableRes2131296471 = 2131296471;
        @DrawableRes
        public static final int drawableRes2131296472 = 2131296472;
        @DrawableRes
        public static final int drawableRes2131296473 = 2131296473;
        @DrawableRes
        public static final int drawableRes2131296474 = 2131296474;
        @DrawableRes
        public static final int drawableRes2131296475 = 2131296475;
        @DrawableRes
        public static final int drawableRes2131296476 = 2131296476;
        @DrawableRes
        public static final int drawableRes2131296477 = 2131296477;
        @DrawableRes
        public static final int drawableRes2131296478 = 2131296478;
        @DrawableRes
        public static final int drawableRes2131296479 = 2131296479;
        @DrawableRes
        public static final int drawableRes2131296480 = 2131296480;
        @DrawableRes
        public static final int drawableRes2131296481 = 2131296481;
        @DrawableRes
        public static final int drawableRes2131296482 = 2131296482;
        @DrawableRes
        public static final int drawableRes2131296483 = 2131296483;
        @DrawableRes
        public static final int drawableRes2131296484 = 2131296484;
        @DrawableRes
        public static final int drawableRes2131296485 = 2131296485;
        @DrawableRes
        public static final int drawableRes2131296486 = 2131296486;
        @DrawableRes
        public static final int drawableRes2131296487 = 2131296487;
        @DrawableRes
        public static final int drawableRes2131296488 = 2131296488;
        @DrawableRes
        public static final int drawableRes2131296489 = 2131296489;
        @DrawableRes
        public static final int drawableRes2131296490 = 2131296490;
        /**
         * Blocks like this one run for twenty-six consecutive values, here starting 2131296543
         * after the single entry 2131296261. Nothing in the code depends on that spacing, so an
         * entry added outside the pattern still works.
         */
        @DrawableRes
        public static final int drawableRes2131296261 = 2131296261;
        @DrawableRes
        public static final int drawableRes2131296543 = 2131296543;
        @DrawableRes
        public static final int drawableRes2131296544 = 2131296544;
        @DrawableRes
        public static final int drawableRes2131296545 = 2131296545;
        @DrawableRes
        public static final int drawableRes2131296546 = 2131296546;
        @DrawableRes
        public static final int drawableRes2131296547 = 2131296547;
        @DrawableRes
        public static final int drawableRes2131296548 = 2131296548;
        @DrawableRes
        public static final int drawableRes2131296549 = 2131296549;
        @DrawableRes
        public static final int drawableRes2131296550 = 2131296550;
        @DrawableRes
        public static final int drawableRes2131296551 = 2131296551;
        @DrawableRes
        public static final int drawableRes2131296552 = 2131296552;
        @DrawableRes
        public static final int drawableRes2131296553 = 2131296553;
        @DrawableRes
        public static final int drawableRes2131296554 = 2131296554;
        @DrawableRes
        public static final int drawableRes2131296555 = 2131296555;
        @DrawableRes
        public static final int drawableRes2131296556 = 2131296556;
        @DrawableRes
        public static final int drawableRes2131296557 = 2131296557;
        @DrawableRes
        public static final int drawableRes2131296558 = 2131296558;
        @DrawableRes
        public static final int drawableRes2131296559 = 2131296559;
        @DrawableRes
        public static final int drawableRes2131296560 = 2131296560;
        @DrawableRes
        public static final int drawableRes2131296561 = 2131296561;
        @DrawableRes
        public static final int drawableRes2131296562 = 2131296562;
        @DrawableRes
        public static final int drawableRes2131296563 = 2131296563;
        @DrawableRes
        public static final int drawableRes2131296564 = 2131296564;
        @DrawableRes
        public static final int drawableRes2131296565 = 2131296565;
        @DrawableRes
        public static final int drawableRes2131296566 = 2131296566;
        @DrawableRes
        public static final int drawableRes2131296567 = 2131296567;
        @DrawableRes
        public static final int drawableRes2131296568 = 2131296568;
        @DrawableRes
        public static final int drawableRes2131296517 = 2131296517;
        @DrawableRes
        public static final int drawableRes2131296518 = 2131296518;
        @DrawableRes
        public static final int drawableRes2131296519 = 2131296519;
        @DrawableRes
        public static final int drawableRes2131296520 = 2131296520;
        @DrawableRes
        public static final int drawableRes2131296521 = 2131296521;
        @DrawableRes
        public static final int drawableRes2131296522 = 2131296522;
        @DrawableRes
        public static final int drawableRes2131296523 = 2131296523;
        @DrawableRes
        public static final int drawableRes2131296524 = 2131296524;
        @DrawableRes
        public static final int drawableRes2131296525 = 2131296525;
        @DrawableRes
        public static final int drawableRes2131296526 = 2131296526;
        @DrawableRes
        public static final int drawableRes2131296527 = 2131296527;
        @DrawableRes
        public static final int drawableRes2131296528 = 2131296528;
        @DrawableRes
        public static final int drawableRes2131296529 = 2131296529;
        @DrawableRes
        public static final int drawableRes2131296530 = 2131296530;
        @DrawableRes
        public static final int drawableRes2131296531 = 2131296531;
        @DrawableRes
        public static final int drawableRes2131296532 = 2131296532;
        @DrawableRes
        public static final int drawableRes2131296533 = 2131296533;
        @DrawableRes
        public static final int drawableRes2131296534 = 2131296534;
        @DrawableRes
        public static final int drawableRes2131296535 = 2131296535;
        @DrawableRes
        public static final int drawableRes2131296536 = 2131296536;
        @DrawableRes
        public static final int drawableRes2131296537 = 2131296537;
        @DrawableRes
        public static final int drawableRes2131296538 = 2131296538;
        @DrawableRes
        public static final int drawableRes2131296539 = 2131296539;
        @DrawableRes
        public static final int drawableRes2131296540 = 2131296540;
        @DrawableRes
        public static final int drawableRes2131296541 = 2131296541;
        @DrawableRes
        public static final int drawableRes2131296542 = 2131296542;
        /**
         * The ints carry no type of their own beyond the annotation. A caller holding one of these
         * values can pass it anywhere an int is accepted, and only lint, not the compiler, will
         * object to a wrong use.
         */
        @DrawableRes
        public static final int drawableRes2131296262 = 2131296262;
        @DrawableRes
        public static final int drawableRes2131296595 = 2131296595;
        @DrawableRes
        public static final int drawableRes2131296596 = 2131296596;
        @DrawableRes
        public static final int drawableRes2131296597 = 2131296597;
        @DrawableRes
        public static final int drawableRes2131296598 = 2131296598;
        @DrawableRes
        public static final int drawableRes2131296599 = 2131296599;
        @DrawableRes
        public static final int drawableRes2131296600 = 2131296600;
        @DrawableRes
        public static final int drawableRes2131296601 = 2131296601;
        @DrawableRes
        public static final int drawableRes2131296602 = 2131296602;
        @DrawableRes
        public static final int drawableRes2131296603 = 2131296603;
        @DrawableRes
        public static final int drawableRes2131296604 = 2131296604;
        @DrawableRes
        public static final int drawableRes2131296605 = 2131296605;
        @DrawableRes
        public static final int drawableRes2131296606 = 2131296606;
        @DrawableRes
        public static final int drawableRes2131296607 = 2131296607;
        @DrawableRes
        public static final int drawableRes2131296608 = 2131296608;
        @DrawableRes
        public static final int drawableRes2131296609 = 2131296609;
        @DrawableRes
        public static final int drawableRes2131296610 = 2131296610;
        @DrawableRes
        public static final int drawableRes2131296611 = 2131296611;
        @DrawableRes
        public static final int drawableRes2131296612 = 2131296612;
        @DrawableRes
        public static final int drawableRes2131296613 = 2131296613;
        @DrawableRes
        public static final int drawableRes2131296614 = 2131296614;
        @DrawableRes
        public static final int drawableRes2131296615 = 2131296615;
        @DrawableRes
        public static final int drawableRes2131296616 = 2131296616;
        @DrawableRes
        public static final int drawableRes2131296617 = 2131296617;
        @DrawableRes
        public static final int drawableRes2131296618 = 2131296618;
        @DrawableRes
        public static final int drawableRes2131296619 = 2131296619;
        @DrawableRes
        public static final int drawableRes2131296620 = 2131296620;
        @DrawableRes
        public static final int drawableRes2131296569 = 2131296569;
        @DrawableRes
        public static final int drawableRes2131296570 = 2131296570;
        @DrawableRes
        public static final int drawableRes2131296571 = 2131296571;
        @DrawableRes
        public static final int drawableRes2131296572 = 2131296572;
        @DrawableRes
        public static final int drawableRes2131296573 = 2131296573;
        @DrawableRes
        public static final int drawableRes2131296574 = 2131296574;
        @DrawableRes
        public static final int drawableRes2131296575 = 2131296575;
        @DrawableRes
        public static final int drawableRes2131296576 = 2131296576;
        @DrawableRes
        public static final int drawableRes2131296577 = 2131296577;
        @DrawableRes
        public static final int drawableRes2131296578 = 2131296578;
        @DrawableRes
        public static final int drawableRes2131296579 = 2131296579;
        @DrawableRes
        public static final int drawableRes2131296580 = 2131296580;
        @DrawableRes
        public static final int drawableRes2131296581 = 2131296581;
        @DrawableRes
        public static final int drawableRes2131296582 = 2131296582;
        @DrawableRes
        public static final int drawableRes2131296583 = 2131296583;
        @DrawableRes
        public static final int drawableRes2131296584 = 2131296584;
        @DrawableRes
        public static final int drawableRes2131296585 = 2131296585;
        @DrawableRes
        public static final int drawableRes2131296586 = 2131296586;
        @DrawableRes
        public static final int drawableRes2131296587 = 2131296587;
        @DrawableRes
        public static final int drawableRes2131296588 = 2131296588;
        @DrawableRes
        public static final int drawableRes2131296589 = 2131296589;
        @DrawableRes
        public static final int drawableRes2131296590 = 2131296590;
        @DrawableRes
        public static final int drawableRes2131296591 = 2131296591;
        @DrawableRes
        public static final int drawableRes2131296592 = 2131296592;
        @DrawableRes
        public static final int drawableRes2131296593 = 2131296593;
        @DrawableRes
        public static final int drawableRes2131296594 = 2131296594;
        /**
         * As a static nested class, DrawableIds can be referred to as ResourceIds.DrawableIds
         * without an instance of ResourceIds. Its fields are read straight from the class; no
         * object of either class is needed.
         */
        @DrawableRes
        public static final int drawableRes2131296263 = 2131296263;
        @DrawableRes
        public static final int drawableRes2131296647 = 2131296647;
        @DrawableRes
        public static final int drawableRes2131296648 = 2131296648;
        @DrawableRes
        public static final int drawableRes2131296649 = 2131296649;
        @DrawableRes
        public static final int drawableRes2131296650 = 2131296650;
        @DrawableRes
        public static final int drawableRes2131296651 = 2131296651;
        @DrawableRes
        public static final int drawableRes2131296652 = 2131296652;
        @DrawableRes
        public static final int drawableRes2131296653 = 2131296653;
        @DrawableRes
        public static final int drawableRes2131296654 = 2131296654;
        @DrawableRes
        public static final int drawableRes2131296655 = 2131296655;
        @DrawableRes
        public static final int drawableRes2131296656 = 2131296656;
        @DrawableRes
        public static final int drawableRes2131296657 = 2131296657;
        @DrawableRes
        public static final int drawableRes2131296658 = 2131296658;
        @DrawableRes
        public static final int drawableRes2131296659 = 2131296659;
        @DrawableRes
        public static final int drawableRes2131296660 = 2131296660;
        @DrawableRes
        public static final int drawableRes2131296661 = 2131296661;
        @DrawableRes
        public static final int drawableRes2131296662 = 2131296662;
        @DrawableRes
        public static final int drawableRes2131296663 = 2131296663;
        @DrawableRes
        public static final int drawableRes2131296664 = 2131296664;
        @DrawableRes
        public static final int drawableRes2131296665 = 2131296665;
        @DrawableRes
        public static final int drawableRes2131296666 = 2131296666;
        @DrawableRes
        public static final int drawableRes2131296667 = 2131296667;
        @DrawableRes
        public static final int drawableRes2131296668 = 2131296668;
        @DrawableRes
        public static final int drawableRes2131296669 = 2131296669;
        @DrawableRes
        public static final int drawableRes2131296670 = 2131296670;
        @DrawableRes
        public static final int drawableRes2131296671 = 2131296671;
        @DrawableRes
        public static final int drawableRes2131296672 = 2131296672;
        @DrawableRes
        public static final int drawableRes2131296621 = 2131296621;
        @DrawableRes
        public static final int drawableRes2131296622 = 2131296622;
        @DrawableRes
        public static final int drawableRes2131296623 = 2131296623;
        @DrawableRes
        public static final int drawableRes2131296624 = 2131296624;
        @DrawableRes
        public static final int drawableRes2131296625 = 2131296625;
        @DrawableRes
        public static final int drawableRes2131296626 = 2131296626;
        @DrawableRes
        public static final int drawableRes2131296627 = 2131296627;
        @DrawableRes
        public static final int drawableRes2131296628 = 2131296628;
        @DrawableRes
        public static final int drawableRes2131296629 = 2131296629;
        @DrawableRes
        public static final int drawableRes2131296630 = 2131296630;
        @DrawableRes
        public static final int drawableRes2131296631 = 2131296631;
        @DrawableRes
        public static final int drawableRes2131296632 = 2131296632;
        @DrawableRes
        public static final int drawableRes2131296633 = 2131296633;
        @DrawableRes
        public static final int drawableRes2131296634 = 2131296634;
        @DrawableRes
        public static final int drawableRes2131296635 = 2131296635;
        @DrawableRes
        public static final int drawableRes2131296636 = 2131296636;
        @DrawableRes
        public static final int drawableRes2131296637 = 2131296637;
        @DrawableRes
        public static final int drawableRes2131296638 = 2131296638;
        @DrawableRes
        public static final int drawableRes2131296639 = 2131296639;
        @DrawableRes
        public static final int drawableRes2131296640 = 2131296640;
        @DrawableRes
        public static final int drawableRes2131296641 = 2131296641;
        /**
         * This is the last entry. The highest value declared is 2131296672, earlier in the list,
         * so a new id should be checked against the whole class, not just this final line, before
         * it is added.
         */
        @DrawableRes
        public static final int drawableRes2131296642 = 2131296642;
    }
}
