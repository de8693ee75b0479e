package com.lordera.qichechaoren_business.userinfo;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

// Resource identifier constants, grouped by resource type.
public final class ResourceIds {

  /**
   * Every field here is a compile-time constant, so javac copies its value into each class that
   * reads it. After a value changes, every class that uses it must be recompiled, or it keeps the
   * old number. Being constant expressions, these fields can also serve as switch case labels.
   */
  public static final class StringIds {
    /**
     * The declaration order is not numeric order, and nothing in this file depends on it. This
     * first run stops at 2132083572, and the run that continues from 2132083573 is declared
     * further down.
     */
    @StringRes public static final int stringRes2132083563 = 2132083563;
    /**
     * Each name ends with its own value, so two fields with equal values would clash as duplicate
     * names and fail to compile. If a value is edited without renaming its field, the name and
     * value no longer match.
     */
    @StringRes public static final int stringRes2132083564 = 2132083564;
    @StringRes public static final int stringRes2132083565 = 2132083565;
    @StringRes public static final int stringRes2132083566 = 2132083566;
    @StringRes public static final int stringRes2132083567 = 2132083567;
    @StringRes public static final int stringRes2132083568 = 2132083568;
    @StringRes public static final int stringRes2132083569 = 2132083569;
    @StringRes public static final int stringRes2132083570 = 2132083570;
    @StringRes public static final int stringRes2132083571 = 2132083571;
    @StringRes public static final int stringRes2132083572 = 2132083572;
    /**
     * Together with the runs below, the string values from 2132083521 upward form two unbroken
     * stretches: 2132083521 to 2132083546, and 2132083563 to 2132083741. A value chosen between
     * 2132083546 and 2132083563 falls into the space between them.
     */
    @StringRes public static final int stringRes2132083521 = 2132083521;
    @StringRes public static final int stringRes2132083522 = 2132083522;
    @StringRes public static final int stringRes2132083523 = 2132083523;
    @StringRes public static final int stringRes2132083524 = 2132083524;
    @StringRes public static final int stringRes2132083525 = 2132083525;
    @StringRes public static final int stringRes2132083526 = 2132083526;
    @StringRes public static final int stringRes2132083527 = 2132083527;
    @StringRes public static final int stringRes2132083528 = 2132083528;
    @StringRes public static final int stringRes2132083529 = 2132083529;
    @StringRes public static final int stringRes2132083530 = 2132083530;
    @StringRes public static final int stringRes2132083531 = 2132083531;
    @StringRes public static final int stringRes2132083532 = 2132083532;
    @StringRes public static final int stringRes2132083533 = 2132083533;
    @StringRes public static final int stringRes2132083534 = 2132083534;
    @StringRes public static final int stringRes2132083535 = 2132083535;
    @StringRes public static final int stringRes2132083536 = 2132083536;
    @StringRes public static final int stringRes2132083537 = 2132083537;
    @StringRes public static final int stringRes2132083538 = 2132083538;
    @StringRes public static final int stringRes2132083539 = 2132083539;
    @StringRes public static final int stringRes2132083540 = 2132083540;
    @StringRes public static final int stringRes2132083541 = 2132083541;
    @StringRes public static final int stringRes2132083542 = 2132083542;
    @StringRes public static final int stringRes2132083543 = 2132083543;
    @StringRes public static final int stringRes2132083544 = 2132083544;
    @StringRes public static final int stringRes2132083545 = 2132083545;
    @StringRes public static final int stringRes2132083546 = 2132083546;
    /**
     * The values 2132082705 to 2132082714 sit far below the rest. The first four, 2132082705 to
     * 2132082708, appear singly, one after each pair of runs. The last six, 2132082709 to
     * 2132082714, come together at the end.
     */
    @StringRes public static final int stringRes2132082705 = 2132082705;
    /**
     * Within each pair of 26-field runs, the higher run is declared first. Here that is 2132083599
     * to 2132083624, followed by 2132083573 to 2132083598.
     */
    @StringRes public static final int stringRes2132083599 = 2132083599;
    @StringRes public static final int stringRes2132083600 = 2132083600;
    @StringRes public static final int stringRes2132083601 = 2132083601;
    @StringRes public static final int stringRes2132083602 = 2132083602;
    @StringRes public static final int stringRes2132083603 = 2132083603;
    @StringRes public static final int stringRes2132083604 = 2132083604;
    @StringRes public static final int stringRes2132083605 = 2132083605;
    @StringRes public static final int stringRes2132083606 = 2132083606;
    @StringRes public static final int stringRes2132083607 = 2132083607;
    @StringRes public static final int stringRes2132083608 = 2132083608;
    @StringRes public static final int stringRes2132083609 = 2132083609;
    @StringRes public static final int stringRes2132083610 = 2132083610;
    @StringRes public static final int stringRes2132083611 = 2132083611;
    @StringRes public static final int stringRes2132083612 = 2132083612;
    @StringRes public static final int stringRes2132083613 = 2132083613;
    @StringRes public static final int stringRes2132083614 = 2132083614;
    @StringRes public static final int stringRes2132083615 = 2132083615;
    @StringRes public static final int stringRes2132083616 = 2132083616;
    @StringRes public static final int stringRes2132083617 = 2132083617;
    @StringRes public static final int stringRes2132083618 = 2132083618;
    @StringRes public static final int stringRes2132083619 = 2132083619;
    @StringRes public static final int stringRes2132083620 = 2132083620;
    @StringRes public static final int stringRes2132083621 = 2132083621;
    @StringRes public static final int stringRes2132083622 = 2132083622;
    @StringRes public static final int stringRes2132083623 = 2132083623;
    @StringRes public static final int stringRes2132083624 = 2132083624;
    /**
     * This run fills the space between 2132083572 and 2132083599, which joins the earlier
     * ten-field run to the one above.
     */
    @StringRes public static final int stringRes2132083573 = 2132083573;
    @StringRes public static final int stringRes2132083574 = 2132083574;
    @StringRes public static final int stringRes2132083575 = 2132083575;
    @StringRes public static final int stringRes2132083576 = 2132083576;
    @StringRes public static final int stringRes2132083577 = 2132083577;
    @StringRes public static final int stringRes2132083578 = 2132083578;
    @StringRes public static final int stringRes2132083579 = 2132083579;
    @StringRes public static final int stringRes2132083580 = 2132083580;
    @StringRes public static final int stringRes2132083581 = 2132083581;
    @StringRes public static final int stringRes2132083582 = 2132083582;
    @StringRes public static final int stringRes2132083583 = 2132083583;
    @StringRes public static final int stringRes2132083584 = 2132083584;
    @StringRes public static final int stringRes2132083585 = 2132083585;
    @StringRes public static final int stringRes2132083586 = 2132083586;
    @StringRes public static final int stringRes2132083587 = 2132083587;
    @StringRes public static final int stringRes2132083588 = 2132083588;
    @StringRes public static final int stringRes2132083589 = 2132083589;
    @StringRes public static final int stringRes2132083590 = 2132083590;
    @StringRes public static final int stringRes2132083591 = 2132083591;
    @StringRes public static final int stringRes2132083592 = 2132083592;
    @StringRes public static final int stringRes2132083593 = 2132083593;
    @StringRes public static final int stringRes2132083594 = 2132083594;
    @StringRes public static final int stringRes2132083595 = 2132083595;
    @StringRes public static final int stringRes2132083596 = 2132083596;
    @StringRes public static final int stringRes2132083597 = 2132083597;
    @StringRes public static final int stringRes2132083598 = 2132083598;
    @StringRes public static final int stringRes2132082706 = 2132082706;
    /**
     * The same order holds here: 2132083651 to 2132083676 first, then 2132083625 to 2132083650.
     */
    @StringRes public static final int stringRes2132083651 = 2132083651;
    @StringRes public static final int stringRes2132083652 = 2132083652;
    @StringRes public static final int stringRes2132083653 = 2132083653;
    @StringRes public static final int stringRes2132083654 = 2132083654;
    @StringRes public static final int stringRes2132083655 = 2132083655;
    @StringRes public static final int stringRes2132083656 = 2132083656;
    @StringRes public static final int stringRes2132083657 = 2132083657;
    @StringRes public static final int stringRes2132083658 = 2132083658;
    @StringRes public static final int stringRes2132083659 = 2132083659;
    @StringRes public static final int stringRes2132083660 = 2132083660;
    @StringRes public static final int stringRes2132083661 = 2132083661;
    @StringRes public static final int stringRes2132083662 = 2132083662;
    @StringRes public static final int stringRes2132083663 = 2132083663;
    @StringRes public static final int stringRes2132083664 = 2132083664;
    @StringRes public static final int stringRes2132083665 = 2132083665;
    @StringRes public static final int stringRes2132083666 = 2132083666;
    @StringRes public static final int stringRes2132083667 = 2132083667;
    @StringRes public static final int stringRes2132083668 = 2132083668;
    @StringRes public static final int stringRes2132083669 = 2132083669;
    @StringRes public static final int stringRes2132083670 = 2132083670;
    @StringRes public static final int stringRes2132083671 = 2132083671;
    @StringRes public static final int stringRes2132083672 = 2132083672;
    @StringRes public static final int stringRes2132083673 = 2132083673;
    @StringRes public static final int stringRes2132083674 = 2132083674;
    @StringRes public static final int stringRes2132083675 = 2132083675;
    @StringRes public static final int stringRes2132083676 = 2132083676;
    @StringRes public static final int stringRes2132083625 = 2132083625;
    @StringRes public static final int stringRes2132083626 = 2132083626;
    @StringRes public static final int stringRes2132083627 = 2132083627;
    @StringRes public static final int stringRes2132083628 = 2132083628;
    @StringRes public static final int stringRes2132083629 = 2132083629;
    @StringRes public static final int stringRes2132083630 = 2132083630;
    @StringRes public static final int stringRes2132083631 = 2132083631;
    @StringRes public static final int stringRes2132083632 = 2132083632;
    @StringRes public static final int stringRes2132083633 = 2132083633;
    @StringRes public static final int stringRes2132083634 = 2132083634;
    @StringRes public static final int stringRes2132083635 = 2132083635;
    @StringRes public static final int stringRes2132083636 = 2132083636;
    @StringRes public static final int stringRes2132083637 = 2132083637;
    @StringRes public static final int stringRes2132083638 = 2132083638;
    @StringRes public static final int stringRes2132083639 = 2132083639;
    @StringRes public static final int stringRes2132083640 = 2132083640;
    @StringRes public static final int stringRes2132083641 = 2132083641;
    @StringRes public static final int stringRes2132083642 = 2132083642;
    @StringRes public static final int stringRes2132083643 = 2132083643;
    @StringRes public static final int stringRes2132083644 = 2132083644;
    @StringRes public static final int stringRes2132083645 = 2132083645;
    @StringRes public static final int stringRes2132083646 = 2132083646;
    @StringRes public static final int stringRes2132083647 = 2132083647;
    @StringRes public static final int stringRes2132083648 = 2132083648;
    @StringRes public static final int stringRes2132083649 = 2132083649;
    @StringRes public static final int stringRes2132083650 = 2132083650;
    @StringRes public static final int stringRes2132082707 = 2132082707;
    /**
     * Again the higher run comes first: 2132083703 to 2132083728, then 2132083677 to 2132083702.
     */
    @StringRes public static final int stringRes2132083703 = 2132083703;
    @StringRes public static final int stringRes2132083704 = 2132083704;
    @StringRes public static final int stringRes2132083705 = 2132083705;
    @StringRes public static final int stringRes2132083706 = 2132083706;
    @StringRes public static final int stringRes2132083707 = 2132083707;
    @StringRes public static final int stringRes2132083708 = 2132083708;
    @StringRes public static final int stringRes2132083709 = 2132083709;
    @StringRes public static final int stringRes2132083710 = 2132083710;
    @StringRes public static final int stringRes2132083711 = 2132083711;
    @StringRes public static final int stringRes2132083712 = 2132083712;
    @StringRes public static final int stringRes2132083713 = 2132083713;
    @StringRes public static final int stringRes2132083714 = 2132083714;
    @StringRes public static final int stringRes2132083715 = 2132083715;
    @StringRes public static final int stringRes2132083716 = 2132083716;
    @StringRes public static final int stringRes2132083717 = 2132083717;
    @StringRes public static final int stringRes2132083718 = 2132083718;
    @StringRes public static final int stringRes2132083719 = 2132083719;
    @StringRes public static final int stringRes2132083720 = 2132083720;
    @StringRes public static final int stringRes2132083721 = 2132083721;
    @StringRes public static final int stringRes2132083722 = 2132083722;
    @StringRes public static final int stringRes2132083723 = 2132083723;
    @StringRes public static final int stringRes2132083724 = 2132083724;
    @StringRes public static final int stringRes2132083725 = 2132083725;
    @StringRes public static final int stringRes2132083726 = 2132083726;
    @StringRes public static final int stringRes2132083727 = 2132083727;
    @StringRes public static final int stringRes2132083728 = 2132083728;
    @StringRes public static final int stringRes2132083677 = 2132083677;
    @StringRes public static final int stringRes2132083678 = 2132083678;
    @StringRes public static final int stringRes2132083679 = 2132083679;
    @StringRes public static final int stringRes2132083680 = 2132083680;
    @StringRes public static final int stringRes2132083681 = 2132083681;
    @StringRes public static final int stringRes2132083682 = 2132083682;
    @StringRes public static final int stringRes2132083683 = 2132083683;
    @StringRes public static final int stringRes2132083684 = 2132083684;
    @StringRes public static final int stringRes2132083685 = 2132083685;
    @StringRes public static final int stringRes2132083686 = 2132083686;
    @StringRes public static final int stringRes2132083687 = 2132083687;
    @StringRes public static final int stringRes2132083688 = 2132083688;
    @StringRes public static final int stringRes2132083689 = 2132083689;
    @StringRes public static final int stringRes2132083690 = 2132083690;
    @StringRes public static final int stringRes2132083691 = 2132083691;
    @StringRes public static final int stringRes2132083692 = 2132083692;
    @StringRes public static final int stringRes2132083693 = 2132083693;
    @StringRes public static final int stringRes2132083694 = 2132083694;
    @StringRes public static final int stringRes2132083695 = 2132083695;
    @StringRes public static final int stringRes2132083696 = 2132083696;
    @StringRes public static final int stringRes2132083697 = 2132083697;
    @StringRes public static final int stringRes2132083698 = 2132083698;
    @StringRes public static final int stringRes2132083699 = 2132083699;
    @StringRes public static final int stringRes2132083700 = 2132083700;
    @StringRes public static final int stringRes2132083701 = 2132083701;
    @StringRes public static final int stringRes2132083702 = 2132083702;
    @StringRes public static final int stringRes2132082708 = 2132082708;
    /**
     * The last run has only 13 fields, 2132083729 to 2132083741.
     */
    @StringRes public static final int stringRes2132083729 = 2132083729;
    @StringRes public static final int stringRes2132083730 = 2132083730;
    @StringRes public static final int stringRes2132083731 = 2132083731;
    @StringRes public static final int stringRes2132083732 = 2132083732;
    @StringRes public static final int stringRes2132083733 = 2132083733;
    @StringRes public static final int stringRes2132083734 = 2132083734;
    @StringRes public static final int stringRes2132083735 = 2132083735;
    @StringRes public static final int stringRes2132083736 = 2132083736;
    @StringRes public static final int stringRes2132083737 = 2132083737;
    @StringRes public static final int stringRes2132083738 = 2132083738;
    @StringRes public static final int stringRes2132083739 = 2132083739;
    @StringRes public static final int stringRes2132083740 = 2132083740;
    /**
     * 2132083741 is the largest value in the file. It fits in an int with 15,399,906 to spare
     * below Integer.MAX_VALUE, which is 2147483647. A literal above that limit would not compile
     * as an int and could not be stored in these fields.
     */
    @StringRes public static final int stringRes2132083741 = 2132083741;
    /**
     * These six values follow on from 2132082705 to 2132082708 without a gap, so 2132082705 to
     * 2132082714 form one unbroken span.
     */
    @StringRes public static final int stringRes2132082709 = 2132082709;
    @StringRes public static final int stringRes2132082710 = 2132082710;
    @StringRes public static final int stringRes2132082711 = 2132082711;
    @StringRes public static final int stringRes2132082712 = 2132082712;
    @StringRes public static final int stringRes2132082713 = 2132082713;
    @StringRes public static final int stringRes2132082714 = 2132082714;
  }

  public static final class IntegerResources {
    /**
     * The first value is 2131558401, so the field for the value at index n (counting from 0) is
     * 2131558401 + n. For example, the last field, index 18, is 2131558419.
     */
    @IntegerRes public static final int integerRes2131558401 = 2131558401;
    @IntegerRes public static final int integerRes2131558402 = 2131558402;
    @IntegerRes public static final int integerRes2131558403 = 2131558403;
    @IntegerRes public static final int integerRes2131558404 = 2131558404;
    @IntegerRes public static final int integerRes2131558405 = 2131558405;
    @IntegerRes public static final int integerRes2131558406 = 2131558406;
    @IntegerRes public static final int integerRes2131558407 = 2131558407;
    @IntegerRes public static final int integerRes2131558408 = 2131558408;
    @IntegerRes public static final int integerRes2131558409 = 2131558409;
    @IntegerRes public static final int integerRes2131558410 = 2131558410;
    @IntegerRes public static final int integerRes2131558411 = 2131558411;
    @IntegerRes public static final int integerRes2131558412 = 2131558412;
    @IntegerRes public static final int integerRes2131558413 = 2131558413;
    @IntegerRes public static final int integerRes2131558414 = 2131558414;
    @IntegerRes public static final int integerRes2131558415 = 2131558415;
    @IntegerRes public static final int integerRes2131558416 = 2131558416;
    @IntegerRes public static final int integerRes2131558417 = 2131558417;
    @IntegerRes public static final int integerRes2131558418 = 2131558418;
    @IntegerRes public static final int integerRes2131558419 = 2131558419;
  }

  public static final class Id {
    @IdRes public static final int idRes2131492891 = 2131492891;
    /**
     * As with the string values, the higher run of each pair comes first. Here that is 2131494295
     * to 2131494320, followed by 2131494269 to 2131494294.
     */
    @IdRes public static final int idRes2131494295 = 2131494295;
    @IdRes public static final int idRes2131494296 = 2131494296;
    @IdRes public static final int idRes2131494297 = 2131494297;
    @IdRes public static final int idRes2131494298 = 2131494298;
    @IdRes public static final int idRes2131494299 = 2131494299;
    @IdRes public static final int idRes2131494300 = 2131494300;
    @IdRes public static final int idRes2131494301 = 2131494301;
    @IdRes public static final int idRes2131494302 = 2131494302;
    @IdRes public static final int idRes2131494303 = 2131494303;
    @IdRes public static final int idRes2131494304 = 2131494304;
    @IdRes public static final int idRes2131494305 = 2131494305;
    @IdRes public static final int idRes2131494306 = 2131494306;
    @IdRes public static final int idRes2131494307 = 2131494307;
    @IdRes public static final int idRes2131494308 = 2131494308;
    @IdRes public static final int idRes2131494309 = 2131494309;
    @IdRes public static final int idRes2131494310 = 2131494310;
    @IdRes public static final int idRes2131494311 = 2131494311;
    @IdRes public static final int idRes2131494312 = 2131494312;
    @IdRes public static final int idRes2131494313 = 2131494313;
    @IdRes public static final int idRes2131494314 = 2131494314;
    @IdRes public static final int idRes2131494315 = 2131494315;
    @IdRes public static final int idRes2131494316 = 2131494316;
    @IdRes public static final int idRes2131494317 = 2131494317;
    @IdRes public static final int idRes2131494318 = 2131494318;
    @IdRes public static final int idRes2131494319 = 2131494319;
    @IdRes public static final int idRes2131494320 = 2131494320;
    /**
     * This run and the ones below join into one unbroken span, 2131494269 to 2131494424. That span
     * covers 156 values, six runs of 26.
     */
    @IdRes public static final int idRes2131494269 = 2131494269;
    @IdRes public static final int idRes2131494270 = 2131494270;
    @IdRes public static final int idRes2131494271 = 2131494271;
    @IdRes public static final int idRes2131494272 = 2131494272;
    @IdRes public static final int idRes2131494273 = 2131494273;
    @IdRes public static final int idRes2131494274 = 2131494274;
    @IdRes public static final int idRes2131494275 = 2131494275;
    @IdRes public static final int idRes2131494276 = 2131494276;
    @IdRes public static final int idRes2131494277 = 2131494277;
    @IdRes public static final int idRes2131494278 = 2131494278;
    @IdRes public static final int idRes2131494279 = 2131494279;
    @IdRes public static final int idRes2131494280 = 2131494280;
    @IdRes public static final int idRes2131494281 = 2131494281;
    @IdRes public static final int idRes2131494282 = 2131494282;
    @IdRes public static final int idRes2131494283 = 2131494283;
    @IdRes public static final int idRes2131494284 = 2131494284;
    @IdRes public static final int idRes2131494285 = 2131494285;
    @IdRes public static final int idRes2131494286 = 2131494286;
    @IdRes public static final int idRes2131494287 = 2131494287;
    @IdRes public static final int idRes2131494288 = 2131494288;
    @IdRes public static final int idRes2131494289 = 2131494289;
    @IdRes public static final int idRes2131494290 = 2131494290;
    @IdRes public static final int idRes2131494291 = 2131494291;
    @IdRes public static final int idRes2131494292 = 2131494292;
    @IdRes public static final int idRes2131494293 = 2131494293;
    @IdRes public static final int idRes2131494294 = 2131494294;
    @IdRes public static final int idRes2131492892 = 2131492892;
    /**
     * The pair here is 2131494347 to 2131494372, followed by 2131494321 to 2131494346.
     */
    @IdRes public static final int idRes2131494347 = 2131494347;
    @IdRes public static final int idRes2131494348 = 2131494348;
    @IdRes public static final int idRes2131494349 = 2131494349;
    @IdRes public static final int idRes2131494350 = 2131494350;
    @IdRes public static final int idRes2131494351 = 2131494351;
    @IdRes public static final int idRes2131494352 = 2131494352;
    @IdRes public static final int idRes2131494353 = 2131494353;
    @IdRes public static final int idRes2131494354 = 2131494354;
    @IdRes public static final int idRes2131494355 = 2131494355;
    @IdRes public static final int idRes2131494356 = 2131494356;
    @IdRes public static final int idRes2131494357 = 2131494357;
    @IdRes public static final int idRes2131494358 = 2131494358;
    @IdRes public static final int idRes2131494359 = 2131494359;
    @IdRes public static final int idRes2131494360 = 2131494360;
    @IdRes public static final int idRes2131494361 = 2131494361;
    @IdRes public static final int idRes2131494362 = 2131494362;
    @IdRes public static final int idRes2131494363 = 2131494363;
    @IdRes public static final int idRes2131494364 = 2131494364;
    @IdRes public static final int idRes2131494365 = 2131494365;
    @IdRes public static final int idRes2131494366 = 2131494366;
    @IdRes public static final int idRes2131494367 = 2131494367;
    @IdRes public static final int idRes2131494368 = 2131494368;
    @IdRes public static final int idRes2131494369 = 2131494369;
    @IdRes public static final int idRes2131494370 = 2131494370;
    @IdRes public static final int idRes2131494371 = 2131494371;
    @IdRes public static final int idRes2131494372 = 2131494372;
    @IdRes public static final int idRes2131494321 = 2131494321;
    @IdRes public static final int idRes2131494322 = 2131494322;
    @IdRes public static final int idRes2131494323 = 2131494323;
    @IdRes public static final int idRes2131494324 = 2131494324;
    @IdRes public static final int idRes2131494325 = 2131494325;
    @IdRes public static final int idRes2131494326 = 2131494326;
    @IdRes public static final int idRes2131494327 = 2131494327;
    @IdRes public static final int idRes2131494328 = 2131494328;
    @IdRes public static final int idRes2131494329 = 2131494329;
    @IdRes public static final int idRes2131494330 = 2131494330;
    @IdRes public static final int idRes2131494331 = 2131494331;
    @IdRes public static final int idRes2131494332 = 2131494332;
    @IdRes public static final int idRes2131494333 = 2131494333;
    @IdRes public static final int idRes2131494334 = 2131494334;
    @IdRes public static final int idRes2131494335 = 2131494335;
    @IdRes public static final int idRes2131494336 = 2131494336;
    @IdRes public static final int idRes2131494337 = 2131494337;
    @IdRes public static final int idRes2131494338 = 2131494338;
    @IdRes public static final int idRes2131494339 = 2131494339;
    @IdRes public static final int idRes2131494340 = 2131494340;
    @IdRes public static final int idRes2131494341 = 2131494341;
    @IdRes public static final int idRes2131494342 = 2131494342;
    @IdRes public static final int idRes2131494343 = 2131494343;
    @IdRes public static final int idRes2131494344 = 2131494344;
    @IdRes public static final int idRes2131494345 = 2131494345;
    @IdRes public static final int idRes2131494346 = 2131494346;
    @IdRes public static final int idRes2131492893 = 2131492893;
    /**
     * The pair here is 2131494399 to 2131494424, followed by 2131494373 to 2131494398. That brings
     * the unbroken span to its upper end, 2131494424.
     */
    @IdRes public static final int idRes2131494399 = 2131494399;
    @IdRes public static final int idRes2131494400 = 2131494400;
    @IdRes public static final int idRes2131494401 = 2131494401;
    @IdRes public static final int idRes2131494402 = 2131494402;
    @IdRes public static final int idRes2131494403 = 2131494403;
    @IdRes public static final int idRes2131494404 = 2131494404;
    @IdRes public static final int idRes2131494405 = 2131494405;
    @IdRes public static final int idRes2131494406 = 2131494406;
    @IdRes public static final int idRes2131494407 = 2131494407;
    @IdRes public static final int idRes2131494408 = 2131494408;
    @IdRes public static final int idRes2131494409 = 2131494409;
    @IdRes public static final int idRes2131494410 = 2131494410;
    @IdRes public static final int idRes2131494411 = 2131494411;
    @IdRes public static final int idRes2131494412 = 2131494412;
    @IdRes public static final int idRes2131494413 = 2131494413;
    @IdRes public static final int idRes2131494414 = 2131494414;
    @IdRes public static final int idRes2131494415 = 2131494415;
    @IdRes public static final int idRes2131494416 = 2131494416;
    @IdRes public static final int idRes2131494417 = 2131494417;
    @IdRes public static final int idRes2131494418 = 2131494418;
    @IdRes public static final int idRes2131494419 = 2131494419;
    @IdRes public static final int idRes2131494420 = 2131494420;
    @IdRes public static final int idRes2131494421 = 2131494421;
    @IdRes public static final int idRes2131494422 = 2131494422;
    @IdRes public static final int idRes2131494423 = 2131494423;
    @IdRes public static final int idRes2131494424 = 2131494424;
    @IdRes public static final int idRes2131494373 = 2131494373;
    @IdRes public static final int idRes2131494374 = 2131494374;
    @IdRes public static final int idRes2131494375 = 2131494375;
    @IdRes public static final int idRes2131494376 = 2131494376;
    @IdRes public static final int idRes2131494377 = 2131494377;
    @IdRes public static final int idRes2131494378 = 2131494378;
    @IdRes public static final int idRes2131494379 = 2131494379;
    @IdRes public static final int idRes2131494380 = 2131494380;
    @IdRes public static final int idRes2131494381 = 2131494381;
    @IdRes public static final int idRes2131494382 = 2131494382;
    @IdRes public static final int idRes2131494383 = 2131494383;
    @IdRes public static final int idRes2131494384 = 2131494384;
    @IdRes public static final int idRes2131494385 = 2131494385;
    @IdRes public static final int idRes2131494386 = 2131494386;
    @IdRes public static final int idRes2131494387 = 2131494387;
    @IdRes public static final int idRes2131494388 = 2131494388;
    @IdRes public static final int idRes2131494389 = 2131494389;
    @IdRes public static final int idRes2131494390 = 2131494390;
    @IdRes public static final int idRes2131494391 = 2131494391;
    @IdRes public static final int idRes2131494392 = 2131494392;
    @IdRes public static final int idRes2131494393 = 2131494393;
    @IdRes public static final int idRes2131494394 = 2131494394;
    @IdRes public static final int idRes2131494395 = 2131494395;
    @IdRes public static final int idRes2131494396 = 2131494396;
    @IdRes public static final int idRes2131494397 = 2131494397;
    @IdRes public static final int idRes2131494398 = 2131494398;
    @IdRes public static final int idRes2131492894 = 2131492894;
    /**
     * This last run stands apart from the span ending at 2131494424. It holds 18 values,
     * 2131494451 to 2131494468, fewer than the 26 of each earlier run.
     */
    @IdRes public static final int idRes2131494451 = 2131494451;
    @IdRes public static final int idRes2131494452 = 2131494452;
    @IdRes public static final int idRes2131494453 = 2131494453;
    @IdRes public static final int idRes2131494454 = 2131494454;
    @IdRes public static final int idRes2131494455 = 2131494455;
    @IdRes public static final int idRes2131494456 = 2131494456;
    @IdRes public static final int idRes2131494457 = 2131494457;
    @IdRes public static final int idRes2131494458 = 2131494458;
    @IdRes public static final int idRes2131494459 = 2131494459;
    @IdRes public static final int idRes2131494460 = 2131494460;
    @IdRes public static final int idRes2131494461 = 2131494461;
    @IdRes public static final int idRes2131494462 = 2131494462;
    @IdRes public static final int idRes2131494463 = 2131494463;
    @IdRes public static final int idRes2131494464 = 2131494464;
    @IdRes public static final int idRes2131494465 = 2131494465;
    @IdRes public static final int idRes2131494466 = 2131494466;
    @IdRes public static final int idRes2131494467 = 2131494467;
    @IdRes public static final int idRes2131494468 = 2131494468;
  }
}
