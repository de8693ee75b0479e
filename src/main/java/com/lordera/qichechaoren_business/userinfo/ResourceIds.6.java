package com.lordera.qichechaoren_business.userinfo;
import android.support.annotation.IdRes;

/**
 * Generated resource id constants.
 */
public final class ResourceIds {
    /**
     * View ids.
     */
    public static final class Id {
        /**
         * Each field is a static final int set from a literal, so javac copies the value into
         * every class that reads it. Changing a value takes effect in those callers only after
         * they are recompiled as well.
         */
        @IdRes
        public static final int resId2131493485 = 2131493485;
        /**
         * Each name ends with the field's own value, so a value cannot change without renaming the
         * field and every reference to it.
         */
        @IdRes
        public static final int resId2131493486 = 2131493486;
        @IdRes
        public static final int resId2131493487 = 2131493487;
        @IdRes
        public static final int resId2131493488 = 2131493488;
        /**
         * Declaration order does not follow numeric order. This run of 26 ascending values,
         * 2131493437 through 2131493462, starts below the four fields above it, so code must not
         * assume a later field holds a larger value.
         */
        @IdRes
        public static final int resId2131493437 = 2131493437;
        /**
         * The values are not contiguous. Nothing from 2131493463 to 2131493484 is declared, so an
         * id built by adding an offset to a field may match no constant here.
         */
        @IdRes
        public static final int resId2131493438 = 2131493438;
        @IdRes
        public static final int resId2131493439 = 2131493439;
        @IdRes
        public static final int resId2131493440 = 2131493440;
        @IdRes
        public static final int resId2131493441 = 2131493441;
        @IdRes
        public static final int resId2131493442 = 2131493442;
        @IdRes
        public static final int resId2131493443 = 2131493443;
        @IdRes
        public static final int resId2131493444 = 2131493444;
        @IdRes
        public static final int resId2131493445 = 2131493445;
        @IdRes
        public static final int resId2131493446 = 2131493446;
        @IdRes
        public static final int resId2131493447 = 2131493447;
        @IdRes
        public static final int resId2131493448 = 2131493448;
        @IdRes
        public static final int resId2131493449 = 2131493449;
        @IdRes
        public static final int resId2131493450 = 2131493450;
        @IdRes
        public static final int resId2131493451 = 2131493451;
        @IdRes
        public static final int resId2131493452 = 2131493452;
        @IdRes
        public static final int resId2131493453 = 2131493453;
        @IdRes
        public static final int resId2131493454 = 2131493454;
        @IdRes
        public static final int resId2131493455 = 2131493455;
        @IdRes
        public static final int resId2131493456 = 2131493456;
        @IdRes
        public static final int resId2131493457 = 2131493457;
        @IdRes
        public static final int resId2131493458 = 2131493458;
        @IdRes
        public static final int resId2131493459 = 2131493459;
        @IdRes
        public static final int resId2131493460 = 2131493460;
        @IdRes
        public static final int resId2131493461 = 2131493461;
        @IdRes
        public static final int resId2131493462 = 2131493462;
        /**
         * A single low value sits between each pair of runs. The singles go 2131492876, 2131492877
         * and so on up to 2131492883, one higher each time, and all lie below every run. For
         * example, 2131493437 - 2131492876 = 561.
         */
        @IdRes
        public static final int resId2131492876 = 2131492876;
        /**
         * From here on, runs of 26 come in pairs, with the higher run declared first. This run
         * covers 2131493515 through 2131493540, and the next covers 2131493489 through 2131493514.
         * Together the pair fills 2131493489 through 2131493540 with no gap, which is 52 values.
         */
        @IdRes
        public static final int resId2131493515 = 2131493515;
        @IdRes
        public static final int resId2131493516 = 2131493516;
        @IdRes
        public static final int resId2131493517 = 2131493517;
        @IdRes
        public static final int resId2131493518 = 2131493518;
        @IdRes
        public static final int resId2131493519 = 2131493519;
        @IdRes
        public static final int resId2131493520 = 2131493520;
        @IdRes
        public static final int resId2131493521 = 2131493521;
        @IdRes
        public static final int resId2131493522 = 2131493522;
        @IdRes
        public static final int resId2131493523 = 2131493523;
        @IdRes
        public static final int resId2131493524 = 2131493524;
        @IdRes
        public static final int resId2131493525 = 2131493525;
        @IdRes
        public static final int resId2131493526 = 2131493526;
        @IdRes
        public static final int resId2131493527 = 2131493527;
        @IdRes
        public static final int resId2131493528 = 2131493528;
        @IdRes
        public static final int resId2131493529 = 2131493529;
        @IdRes
        public static final int resId2131493530 = 2131493530;
        @IdRes
        public static final int resId2131493531 = 2131493531;
        @IdRes
        public static final int resId2131493532 = 2131493532;
        @IdRes
        public static final int resId2131493533 = 2131493533;
        @IdRes
        public static final int resId2131493534 = 2131493534;
        @IdRes
        public static final int resId2131493535 = 2131493535;
        @IdRes
        public static final int resId2131493536 = 2131493536;
        @IdRes
        public static final int resId2131493537 = 2131493537;
        @IdRes
        public static final int resId2131493538 = 2131493538;
        @IdRes
        public static final int resId2131493539 = 2131493539;
        @IdRes
        public static final int resId2131493540 = 2131493540;
        /**
         * This run is the lower half of the pair before it and ends at 2131493514, one below where
         * that run starts.
         */
        @IdRes
        public static final int resId2131493489 = 2131493489;
        @IdRes
        public static final int resId2131493490 = 2131493490;
        @IdRes
        public static final int resId2131493491 = 2131493491;
        @IdRes
        public static final int resId2131493492 = 2131493492;
        @IdRes
        public static final int resId2131493493 = 2131493493;
        @IdRes
        public static final int resId2131493494 = 2131493494;
        @IdRes
        public static final int resId2131493495 = 2131493495;
        @IdRes
        public static final int resId2131493496 = 2131493496;
        @IdRes
        public static final int resId2131493497 = 2131493497;
        @IdRes
        public static final int resId2131493498 = 2131493498;
        @IdRes
        public static final int resId2131493499 = 2131493499;
        @IdRes
        public static final int resId2131493500 = 2131493500;
        @IdRes
        public static final int resId2131493501 = 2131493501;
        @IdRes
        public static final int resId2131493502 = 2131493502;
        @IdRes
        public static final int resId2131493503 = 2131493503;
        @IdRes
        public static final int resId2131493504 = 2131493504;
        @IdRes
        public static final int resId2131493505 = 2131493505;
        @IdRes
        public static final int resId2131493506 = 2131493506;
        @IdRes
        public static final int resId2131493507 = 2131493507;
        @IdRes
        public static final int resId2131493508 = 2131493508;
        @IdRes
        public static final int resId2131493509 = 2131493509;
        @IdRes
        public static final int resId2131493510 = 2131493510;
        @IdRes
        public static final int resId2131493511 = 2131493511;
        @IdRes
        public static final int resId2131493512 = 2131493512;
        @IdRes
        public static final int resId2131493513 = 2131493513;
        @IdRes
        public static final int resId2131493514 = 2131493514;
        /**
         * This single value is one above 2131492876, the single declared before it.
         */
        @IdRes
        public static final int resId2131492877 = 2131492877;
        /**
         * This pair's higher run is 2131493567 through 2131493592, and its lower run is 2131493541
         * through 2131493566. The lower run starts one above 2131493540, the end of the previous
         * pair.
         */
        @IdRes
        public static final int resId2131493567 = 2131493567;
        @IdRes
        public static final int resId2131493568 = 2131493568;
        @IdRes
        public static final int resId2131493569 = 2131493569;
        @IdRes
        public static final int resId2131493570 = 2131493570;
        @IdRes
        public static final int resId2131493571 = 2131493571;
        @IdRes
        public static final int resId2131493572 = 2131493572;
        @IdRes
        public static final int resId2131493573 = 2131493573;
        @IdRes
        public static final int resId2131493574 = 2131493574;
        @IdRes
        public static final int resId2131493575 = 2131493575;
        @IdRes
        public static final int resId2131493576 = 2131493576;
        @IdRes
        public static final int resId2131493577 = 2131493577;
        @IdRes
        public static final int resId2131493578 = 2131493578;
        @IdRes
        public static final int resId2131493579 = 2131493579;
        @IdRes
        public static final int resId2131493580 = 2131493580;
        @IdRes
        public static final int resId2131493581 = 2131493581;
        @IdRes
        public static final int resId2131493582 = 2131493582;
        @IdRes
        public static final int resId2131493583 = 2131493583;
        @IdRes
        public static final int resId2131493584 = 2131493584;
        @IdRes
        public static final int resId2131493585 = 2131493585;
        @IdRes
        public static final int resId2131493586 = 2131493586;
        @IdRes
        public static final int resId2131493587 = 2131493587;
        @IdRes
        public static final int resId2131493588 = 2131493588;
        @IdRes
        public static final int resId2131493589 = 2131493589;
        @IdRes
        public static final int resId2131493590 = 2131493590;
        @IdRes
        public static final int resId2131493591 = 2131493591;
        @IdRes
        public static final int resId2131493592 = 2131493592;
        /**
         * 2131493541 is 26 below 2131493567, where the run above starts.
         */
        @IdRes
        public static final int resId2131493541 = 2131493541;
        @IdRes
        public static final int resId2131493542 = 2131493542;
        @IdRes
        public static final int resId2131493543 = 2131493543;
        @IdRes
        public static final int resId2131493544 = 2131493544;
        @IdRes
        public static final int resId2131493545 = 2131493545;
        @IdRes
        public static final int resId2131493546 = 2131493546;
        @IdRes
        public static final int resId2131493547 = 2131493547;
        @IdRes
        public static final int resId2131493548 = 2131493548;
        @IdRes
        public static final int resId2131493549 = 2131493549;
        @IdRes
        public static final int resId2131493550 = 2131493550;
        @IdRes
        public static final int resId2131493551 = 2131493551;
        @IdRes
        public static final int resId2131493552 = 2131493552;
        @IdRes
        public static final int resId2131493553 = 2131493553;
        @IdRes
        public static final int resId2131493554 = 2131493554;
        @IdRes
        public static final int resId2131493555 = 2131493555;
        @IdRes
        public static final int resId2131493556 = 2131493556;
        @IdRes
        public static final int resId2131493557 = 2131493557;
        @IdRes
        public static final int resId2131493558 = 2131493558;
        @IdRes
        public static final int resId2131493559 = 2131493559;
        @IdRes
        public static final int resId2131493560 = 2131493560;
        @IdRes
        public static final int resId2131493561 = 2131493561;
        @IdRes
        public static final int resId2131493562 = 2131493562;
        @IdRes
        public static final int resId2131493563 = 2131493563;
        @IdRes
        public static final int resId2131493564 = 2131493564;
        @IdRes
        public static final int resId2131493565 = 2131493565;
        @IdRes
        public static final int resId2131493566 = 2131493566;
        /**
         * The third single, 2131492878, again one above the previous single.
         */
        @IdRes
        public static final int resId2131492878 = 2131492878;
        /**
         * This pair spans 2131493593 through 2131493644, with the upper run 2131493619 through
         * 2131493644 declared first.
         */
        @IdRes
        public static final int resId2131493619 = 2131493619;
        @IdRes
        public static final int resId2131493620 = 2131493620;
        @IdRes
        public static final int resId2131493621 = 2131493621;
        @IdRes
        public static final int resId2131493622 = 2131493622;
        @IdRes
        public static final int resId2131493623 = 2131493623;
        @IdRes
        public static final int resId2131493624 = 2131493624;
        @IdRes
        public static final int resId2131493625 = 2131493625;
        @IdRes
        public static final int resId2131493626 = 2131493626;
        @IdRes
        public static final int resId2131493627 = 2131493627;
        @IdRes
        public static final int resId2131493628 = 2131493628;
        @IdRes
        public static final int resId2131493629 = 2131493629;
        @IdRes
        public static final int resId2131493630 = 2131493630;
        @IdRes
        public static final int resId2131493631 = 2131493631;
        @IdRes
        public static final int resId2131493632 = 2131493632;
        @IdRes
        public static final int resId2131493633 = 2131493633;
        @IdRes
        public static final int resId2131493634 = 2131493634;
        @IdRes
        public static final int resId2131493635 = 2131493635;
        @IdRes
        public static final int resId2131493636 = 2131493636;
        @IdRes
        public static final int resId2131493637 = 2131493637;
        @IdRes
        public static final int resId2131493638 = 2131493638;
        @IdRes
        public static final int resId2131493639 = 2131493639;
        @IdRes
        public static final int resId2131493640 = 2131493640;
        @IdRes
        public static final int resId2131493641 = 2131493641;
        @IdRes
        public static final int resId2131493642 = 2131493642;
        @IdRes
        public static final int resId2131493643 = 2131493643;
        @IdRes
        public static final int resId2131493644 = 2131493644;
        /**
         * This lower run starts at 2131493593, one above 2131493592, the top of the previous pair.
         */
        @IdRes
        public static final int resId2131493593 = 2131493593;
        @IdRes
        public static final int resId2131493594 = 2131493594;
        @IdRes
        public static final int resId2131493595 = 2131493595;
        @IdRes
        public static final int resId2131493596 = 2131493596;
        @IdRes
        public static final int resId2131493597 = 2131493597;
        @IdRes
        public static final int resId2131493598 = 2131493598;
        @IdRes
        public static final int resId2131493599 = 2131493599;
        @IdRes
        public static final int resId2131493600 = 2131493600;
        @IdRes
        public static final int resId2131493601 = 2131493601;
        @IdRes
        public static final int resId2131493602 = 2131493602;
        @IdRes
        public static final int resId2131493603 = 2131493603;
        @IdRes
        public static final int resId2131493604 = 2131493604;
        @IdRes
        public static final int resId2131493605 = 2131493605;
        @IdRes
        public static final int resId2131493606 = 2131493606;
        @IdRes
        public static final int resId2131493607 = 2131493607;
        @IdRes
        public static final int resId2131493608 = 2131493608;
        @IdRes
        public static final int resId2131493609 = 2131493609;
        @IdRes
        public static final int resId2131493610 = 2131493610;
        @IdRes
        public static final int resId2131493611 = 2131493611;
        @IdRes
        public static final int resId2131493612 = 2131493612;
        @IdRes
        public static final int resId2131493613 = 2131493613;
        @IdRes
        public static final int resId2131493614 = 2131493614;
        @IdRes
        public static final int resId2131493615 = 2131493615;
        @IdRes
        public static final int resId2131493616 = 2131493616;
        @IdRes
        public static final int resId2131493617 = 2131493617;
        @IdRes
        public static final int resId2131493618 = 2131493618;
        /**
         * The fourth single, 2131492879.
         */
        @IdRes
        public static final int resId2131492879 = 2131492879;
        /**
         * This pair spans 2131493645 through 2131493696, with the upper run starting at
         * 2131493671, since 2131493645 + 26 = 2131493671.
         */
        @IdRes
        public static final int resId2131493671 = 2131493671;
        @IdRes
        public static final int resId2131493672 = 2131493672;
        @IdRes
        public static final int resId2131493673 = 2131493673;
        @IdRes
        public static final int resId2131493674 = 2131493674;
        @IdRes
        public static final int resId2131493675 = 2131493675;
        @IdRes
        public static final int resId2131493676 = 2131493676;
        @IdRes
        public static final int resId2131493677 = 2131493677;
        @IdRes
        public static final int resId2131493678 = 2131493678;
        @IdRes
        public static final int resId2131493679 = 2131493679;
        @IdRes
        public static final int resId2131493680 = 2131493680;
        @IdRes
        public static final int resId2131493681 = 2131493681;
        @IdRes
        public static final int resId2131493682 = 2131493682;
        @IdRes
        public static final int resId2131493683 = 2131493683;
        @IdRes
        public static final int resId2131493684 = 2131493684;
        @IdRes
        public static final int resId2131493685 = 2131493685;
        @IdRes
        public static final int resId2131493686 = 2131493686;
        @IdRes
        public static final int resId2131493687 = 2131493687;
        @IdRes
        public static final int resId2131493688 = 2131493688;
        @IdRes
        public static final int resId2131493689 = 2131493689;
        @IdRes
        public static final int resId2131493690 = 2131493690;
        @IdRes
        public static final int resId2131493691 = 2131493691;
        @IdRes
        public static final int resId2131493692 = 2131493692;
        @IdRes
        public static final int resId2131493693 = 2131493693;
        @IdRes
        public static final int resId2131493694 = 2131493694;
        @IdRes
        public static final int resId2131493695 = 2131493695;
        @IdRes
        public static final int resId2131493696 = 2131493696;
        /**
         * This lower run ends at 2131493670, one below the upper run declared above it.
         */
        @IdRes
        public static final int resId2131493645 = 2131493645;
        @IdRes
        public static final int resId2131493646 = 2131493646;
        @IdRes
        public static final int resId2131493647 = 2131493647;
        @IdRes
        public static final int resId2131493648 = 2131493648;
        @IdRes
        public static final int resId2131493649 = 2131493649;
        @IdRes
        public static final int resId2131493650 = 2131493650;
        @IdRes
        public static final int resId2131493651 = 2131493651;
        @IdRes
        public static final int resId2131493652 = 2131493652;
        @IdRes
        public static final int resId2131493653 = 2131493653;
        @IdRes
        public static final int resId2131493654 = 2131493654;
        @IdRes
        public static final int resId2131493655 = 2131493655;
        @IdRes
        public static final int resId2131493656 = 2131493656;
        @IdRes
        public static final int resId2131493657 = 2131493657;
        @IdRes
        public static final int resId2131493658 = 2131493658;
        @IdRes
        public static final int resId2131493659 = 2131493659;
        @IdRes
        public static final int resId2131493660 = 2131493660;
        @IdRes
        public static final int resId2131493661 = 2131493661;
        @IdRes
        public static final int resId2131493662 = 2131493662;
        @IdRes
        public static final int resId2131493663 = 2131493663;
        @IdRes
        public static final int resId2131493664 = 2131493664;
        @IdRes
        public static final int resId2131493665 = 2131493665;
        @IdRes
        public static final int resId2131493666 = 2131493666;
        @IdRes
        public static final int resId2131493667 = 2131493667;
        @IdRes
        public static final int resId2131493668 = 2131493668;
        @IdRes
        public static final int resId2131493669 = 2131493669;
        @IdRes
        public static final int resId2131493670 = 2131493670;
        /**
         * The fifth single, 2131492880.
         */
        @IdRes
        public static final int resId2131492880 = 2131492880;
        /**
         * This pair spans 2131493697 through 2131493748, with the upper run 2131493723 through
         * 2131493748 declared first.
         */
        @IdRes
        public static final int resId2131493723 = 2131493723;
        @IdRes
        public static final int resId2131493724 = 2131493724;
        @IdRes
        public static final int resId2131493725 = 2131493725;
        @IdRes
        public static final int resId2131493726 = 2131493726;
        @IdRes
        public static final int resId2131493727 = 2131493727;
        @IdRes
        public static final int resId2131493728 = 2131493728;
        @IdRes
        public static final int resId2131493729 = 2131493729;
        @IdRes
        public static final int resId2131493730 = 2131493730;
        @IdRes
        public static final int resId2131493731 = 2131493731;
        @IdRes
        public static final int resId2131493732 = 2131493732;
        @IdRes
        public static final int resId2131493733 = 2131493733;
        @IdRes
        public static final int resId2131493734 = 2131493734;
        @IdRes
        public static final int resId2131493735 = 2131493735;
        @IdRes
        public static final int resId2131493736 = 2131493736;
        @IdRes
        public static final int resId2131493737 = 2131493737;
        @IdRes
        public static final int resId2131493738 = 2131493738;
        @IdRes
        public static final int resId2131493739 = 2131493739;
        @IdRes
        public static final int resId2131493740 = 2131493740;
        @IdRes
        public static final int resId2131493741 = 2131493741;
        @IdRes
        public static final int resId2131493742 = 2131493742;
        @IdRes
        public static final int resId2131493743 = 2131493743;
        @IdRes
        public static final int resId2131493744 = 2131493744;
        @IdRes
        public static final int resId2131493745 = 2131493745;
        @IdRes
        public static final int resId2131493746 = 2131493746;
        @IdRes
        public static final int resId2131493747 = 2131493747;
        @IdRes
        public static final int resId2131493748 = 2131493748;
        /**
         * This lower run covers 2131493697 through 2131493722.
         */
        @IdRes
        public static final int resId2131493697 = 2131493697;
        @IdRes
        public static final int resId2131493698 = 2131493698;
        @IdRes
        public static final int resId2131493699 = 2131493699;
        @IdRes
        public static final int resId2131493700 = 2131493700;
        @IdRes
        public static final int resId2131493701 = 2131493701;
        @IdRes
        public static final int resId2131493702 = 2131493702;
        @IdRes
        public static final int resId2131493703 = 2131493703;
        @IdRes
        public static final int resId2131493704 = 2131493704;
        @IdRes
        public static final int resId2131493705 = 2131493705;
        @IdRes
        public static final int resId2131493706 = 2131493706;
        @IdRes
        public static final int resId2131493707 = 2131493707;
        @IdRes
        public static final int resId2131493708 = 2131493708;
        @IdRes
        public static final int resId2131493709 = 2131493709;
        @IdRes
        public static final int resId2131493710 = 2131493710;
        @IdRes
        public static final int resId2131493711 = 2131493711;
        @IdRes
        public static final int resId2131493712 = 2131493712;
        @IdRes
        public static final int resId2131493713 = 2131493713;
        @IdRes
        public static final int resId2131493714 = 2131493714;
        @IdRes
        public static final int resId2131493715 = 2131493715;
        @IdRes
        public static final int resId2131493716 = 2131493716;
        @IdRes
        public static final int resId2131493717 = 2131493717;
        @IdRes
        public static final int resId2131493718 = 2131493718;
        @IdRes
        public static final int resId2131493719 = 2131493719;
        @IdRes
        public static final int resId2131493720 = 2131493720;
        @IdRes
        public static final int resId2131493721 = 2131493721;
        @IdRes
        public static final int resId2131493722 = 2131493722;
        /**
         * The sixth single, 2131492881.
         */
        @IdRes
        public static final int resId2131492881 = 2131492881;
        /**
         * This pair spans 2131493749 through 2131493800, with the upper run 2131493775 through
         * 2131493800 declared first.
         */
        @IdRes
        public static final int resId2131493775 = 2131493775;
        @IdRes
        public static final int resId2131493776 = 2131493776;
        @IdRes
        public static final int resId2131493777 = 2131493777;
        @IdRes
        public static final int resId2131493778 = 2131493778;
        @IdRes
        public static final int resId2131493779 = 2131493779;
        @IdRes
        public static final int resId2131493780 = 2131493780;
        @IdRes
        public static final int resId2131493781 = 2131493781;
        @IdRes
        public static final int resId2131493782 = 2131493782;
        @IdRes
        public static final int resId2131493783 = 2131493783;
        @IdRes
        public static final int resId2131493784 = 2131493784;
        @IdRes
        public static final int resId2131493785 = 2131493785;
        @IdRes
        public static final int resId2131493786 = 2131493786;
        @IdRes
        public static final int resId2131493787 = 2131493787;
        @IdRes
        public static final int resId2131493788 = 2131493788;
        @IdRes
        public static final int resId2131493789 = 2131493789;
        @IdRes
        public static final int resId2131493790 = 2131493790;
        @IdRes
        public static final int resId2131493791 = 2131493791;
        @IdRes
        public static final int resId2131493792 = 2131493792;
        @IdRes
        public static final int resId2131493793 = 2131493793;
        @IdRes
        public static final int resId2131493794 = 2131493794;
        @IdRes
        public static final int resId2131493795 = 2131493795;
        @IdRes
        public static final int resId2131493796 = 2131493796;
        @IdRes
        public static final int resId2131493797 = 2131493797;
        @IdRes
        public static final int resId2131493798 = 2131493798;
        @IdRes
        public static final int resId2131493799 = 2131493799;
        @IdRes
        public static final int resId2131493800 = 2131493800;
        /**
         * This lower run covers 2131493749 through 2131493774.
         */
        @IdRes
        public static final int resId2131493749 = 2131493749;
        @IdRes
        public static final int resId2131493750 = 2131493750;
        @IdRes
        public static final int resId2131493751 = 2131493751;
        @IdRes
        public static final int resId2131493752 = 2131493752;
        @IdRes
        public static final int resId2131493753 = 2131493753;
        @IdRes
        public static final int resId2131493754 = 2131493754;
        @IdRes
        public static final int resId2131493755 = 2131493755;
        @IdRes
        public static final int resId2131493756 = 2131493756;
        @IdRes
        public static final int resId2131493757 = 2131493757;
        @IdRes
        public static final int resId2131493758 = 2131493758;
        @IdRes
        public static final int resId2131493759 = 2131493759;
        @IdRes
        public static final int resId2131493760 = 2131493760;
        @IdRes
        public static final int resId2131493761 = 2131493761;
        @IdRes
        public static final int resId2131493762 = 2131493762;
        @IdRes
        public static final int resId2131493763 = 2131493763;
        @IdRes
        public static final int resId2131493764 = 2131493764;
        @IdRes
        public static final int resId2131493765 = 2131493765;
        @IdRes
        public static final int resId2131493766 = 2131493766;
        @IdRes
        public static final int resId2131493767 = 2131493767;
        @IdRes
        public static final int resId2131493768 = 2131493768;
        @IdRes
        public static final int resId2131493769 = 2131493769;
        @IdRes
        public static final int resId2131493770 = 2131493770;
        @IdRes
        public static final int resId2131493771 = 2131493771;
        @IdRes
        public static final int resId2131493772 = 2131493772;
        @IdRes
        public static final int resId2131493773 = 2131493773;
        @IdRes
        public static final int resId2131493774 = 2131493774;
        /**
         * The seventh single, 2131492882.
         */
        @IdRes
        public static final int resId2131492882 = 2131492882;
        /**
         * This pair spans 2131493801 through 2131493852, with the upper run 2131493827 through
         * 2131493852 declared first.
         */
        @IdRes
        public static final int resId2131493827 = 2131493827;
        @IdRes
        public static final int resId2131493828 = 2131493828;
        @IdRes
        public static final int resId2131493829 = 2131493829;
        @IdRes
        public static final int resId2131493830 = 2131493830;
        @IdRes
        public static final int resId2131493831 = 2131493831;
        @IdRes
        public static final int resId2131493832 = 2131493832;
        @IdRes
        public static final int resId2131493833 = 2131493833;
        @IdRes
        public static final int resId2131493834 = 2131493834;
        @IdRes
        public static final int resId2131493835 = 2131493835;
        @IdRes
        public static final int resId2131493836 = 2131493836;
        @IdRes
        public static final int resId2131493837 = 2131493837;
        @IdRes
        public static final int resId2131493838 = 2131493838;
        @IdRes
        public static final int resId2131493839 = 2131493839;
        @IdRes
        public static final int resId2131493840 = 2131493840;
        @IdRes
        public static final int resId2131493841 = 2131493841;
        @IdRes
        public static final int resId2131493842 = 2131493842;
        @IdRes
        public static final int resId2131493843 = 2131493843;
        @IdRes
        public static final int resId2131493844 = 2131493844;
        @IdRes
        public static final int resId2131493845 = 2131493845;
        @IdRes
        public static final int resId2131493846 = 2131493846;
        @IdRes
        public static final int resId2131493847 = 2131493847;
        @IdRes
        public static final int resId2131493848 = 2131493848;
        @IdRes
        public static final int resId2131493849 = 2131493849;
        @IdRes
        public static final int resId2131493850 = 2131493850;
        @IdRes
        public static final int resId2131493851 = 2131493851;
        @IdRes
        public static final int resId2131493852 = 2131493852;
        /**
         * This lower run covers 2131493801 through 2131493826.
         */
        @IdRes
        public static final int resId2131493801 = 2131493801;
        @IdRes
        public static final int resId2131493802 = 2131493802;
        @IdRes
        public static final int resId2131493803 = 2131493803;
        @IdRes
        public static final int resId2131493804 = 2131493804;
        @IdRes
        public static final int resId2131493805 = 2131493805;
        @IdRes
        public static final int resId2131493806 = 2131493806;
        @IdRes
        public static final int resId2131493807 = 2131493807;
        @IdRes
        public static final int resId2131493808 = 2131493808;
        @IdRes
        public static final int resId2131493809 = 2131493809;
        @IdRes
        public static final int resId2131493810 = 2131493810;
        @IdRes
        public static final int resId2131493811 = 2131493811;
        @IdRes
        public static final int resId2131493812 = 2131493812;
        @IdRes
        public static final int resId2131493813 = 2131493813;
        @IdRes
        public static final int resId2131493814 = 2131493814;
        @IdRes
        public static final int resId2131493815 = 2131493815;
        @IdRes
        public static final int resId2131493816 = 2131493816;
        @IdRes
        public static final int resId2131493817 = 2131493817;
        @IdRes
        public static final int resId2131493818 = 2131493818;
        @IdRes
        public static final int resId2131493819 = 2131493819;
        @IdRes
        public static final int resId2131493820 = 2131493820;
        @IdRes
        public static final int resId2131493821 = 2131493821;
        @IdRes
        public static final int resId2131493822 = 2131493822;
        @IdRes
        public static final int resId2131493823 = 2131493823;
        @IdRes
        public static final int resId2131493824 = 2131493824;
        @IdRes
        public static final int resId2131493825 = 2131493825;
        @IdRes
        public static final int resId2131493826 = 2131493826;
        /**
         * The last single, 2131492883, making eight singles in all, from 2131492876 through
         * 2131492883.
         */
        @IdRes
        public static final int resId2131492883 = 2131492883;
        /**
         * The final run has only 16 values, 2131493879 through 2131493894, and no lower run
         * follows it. Nothing from 2131493853 to 2131493878 is declared, so 2131493894 is the
         * highest value in the class.
         */
        @IdRes
        public static final int resId2131493879 = 2131493879;
        @IdRes
        public static final int resId2131493880 = 2131493880;
        @IdRes
        public static final int resId2131493881 = 2131493881;
        @IdRes
        public static final int resId2131493882 = 2131493882;
        @IdRes
        public static final int resId2131493883 = 2131493883;
        @IdRes
        public static final int resId2131493884 = 2131493884;
        @IdRes
        public static final int resId2131493885 = 2131493885;
        @IdRes
        public static final int resId2131493886 = 2131493886;
        @IdRes
        public static final int resId2131493887 = 2131493887;
        @IdRes
        public static final int resId2131493888 = 2131493888;
        @IdRes
        public static final int resId2131493889 = 2131493889;
        @IdRes
        public static final int resId2131493890 = 2131493890;
        @IdRes
        public static final int resId2131493891 = 2131493891;
        @IdRes
        public static final int resId2131493892 = 2131493892;
        /**
         * No two fields share a value. Because these are compile-time constants, they can serve as
         * switch case labels, and a duplicate value would make any switch using both fields fail
         * to compile.
         */
        @IdRes
        public static final int resId2131493893 = 2131493893;
        /**
         * The full spread runs from 2131492876 to 2131493894, a difference of 1018, which is well
         * inside the range of int.
         */
        @IdRes
        public static final int resId2131493894 = 2131493894;
    }
}
