package com.lordera.qichechaoren_business.workorder;
import android.support.annotation.StringRes;

/**
 * String resource ids of the work order module.
 */

public final class WorkOrderResources {

    /**
     * Inside WorkOrderResources this nested class hides java.lang.String, so an unqualified String
     * there means this class. Any code added to the outer class that needs text must write
     * java.lang.String in full, or it will not compile.
     */
    public static final class String {

        /**
         * Each constant is a static final int with a literal initializer, so it is a compile-time
         * constant. The compiler copies the value into every class that reads it. After a value is
         * changed here, callers compiled against the old value keep it until they are rebuilt. The
         * same property lets these ids be used as switch case labels.
         */
        @StringRes
        public static final int stringRes2132082704 = 2132082704;

        /**
         * Every name is "stringRes" followed by the decimal digits of its own value. If a value is
         * edited without renaming the field, the name will point at a different number than the
         * field holds. Keep the two in step, since neither the compiler nor lint checks this.
         */
        @StringRes
        public static final int stringRes2132082705 = 2132082705;

        @StringRes
        public static final int stringRes2132082706 = 2132082706;

        @StringRes
        public static final int stringRes2132082707 = 2132082707;

        @StringRes
        public static final int stringRes2132082708 = 2132082708;

        /**
         * The values are fixed literals, not references to a field generated at build time. If
         * resource ids are reassigned, these constants keep their old numbers and do not follow
         * the change.
         */
        @StringRes
        public static final int stringRes2132082709 = 2132082709;

        @StringRes
        public static final int stringRes2132082710 = 2132082710;

        @StringRes
        public static final int stringRes2132082711 = 2132082711;

        /**
         * The values jump here from 2132082711 to 2132083493. The list rises in value but is not
         * one dense range. A neighbouring id must never be computed by adding or subtracting an
         * offset. Each id has to be referenced by its own field.
         */
        @StringRes
        public static final int stringRes2132083493 = 2132083493;

        @StringRes
        public static final int stringRes2132083494 = 2132083494;

        @StringRes
        public static final int stringRes2132083521 = 2132083521;

        @StringRes
        public static final int stringRes2132083522 = 2132083522;

        @StringRes
        public static final int stringRes2132083523 = 2132083523;

        @StringRes
        public static final int stringRes2132083524 = 2132083524;

        @StringRes
        public static final int stringRes2132083525 = 2132083525;

        @StringRes
        public static final int stringRes2132083526 = 2132083526;

        @StringRes
        public static final int stringRes2132083527 = 2132083527;

        @StringRes
        public static final int stringRes2132083528 = 2132083528;

        @StringRes
        public static final int stringRes2132083529 = 2132083529;

        @StringRes
        public static final int stringRes2132083530 = 2132083530;

        @StringRes
        public static final int stringRes2132083531 = 2132083531;

        @StringRes
        public static final int stringRes2132083532 = 2132083532;

        @StringRes
        public static final int stringRes2132083533 = 2132083533;

        @StringRes
        public static final int stringRes2132083534 = 2132083534;

        @StringRes
        public static final int stringRes2132083535 = 2132083535;

        @StringRes
        public static final int stringRes2132083536 = 2132083536;

        @StringRes
        public static final int stringRes2132083537 = 2132083537;

        @StringRes
        public static final int stringRes2132083538 = 2132083538;

        @StringRes
        public static final int stringRes2132083539 = 2132083539;

        @StringRes
        public static final int stringRes2132083540 = 2132083540;

        @StringRes
        public static final int stringRes2132083541 = 2132083541;

        @StringRes
        public static final int stringRes2132083542 = 2132083542;

        @StringRes
        public static final int stringRes2132083543 = 2132083543;

        @StringRes
        public static final int stringRes2132083544 = 2132083544;

        @StringRes
        public static final int stringRes2132083545 = 2132083545;

        @StringRes
        public static final int stringRes2132083546 = 2132083546;

        @StringRes
        public static final int stringRes2132083547 = 2132083547;

        @StringRes
        public static final int stringRes2132083548 = 2132083548;

        @StringRes
        public static final int stringRes2132083549 = 2132083549;

        @StringRes
        public static final int stringRes2132083550 = 2132083550;

        @StringRes
        public static final int stringRes2132083551 = 2132083551;

        @StringRes
        public static final int stringRes2132083552 = 2132083552;

        @StringRes
        public static final int stringRes2132083553 = 2132083553;

        @StringRes
        public static final int stringRes2132083554 = 2132083554;

        @StringRes
        public static final int stringRes2132083555 = 2132083555;

        @StringRes
        public static final int stringRes2132083556 = 2132083556;

        @StringRes
        public static final int stringRes2132083557 = 2132083557;

        @StringRes
        public static final int stringRes2132083558 = 2132083558;

        @StringRes
        public static final int stringRes2132083559 = 2132083559;

        @StringRes
        public static final int stringRes2132083560 = 2132083560;

        @StringRes
        public static final int stringRes2132083561 = 2132083561;

        @StringRes
        public static final int stringRes2132083562 = 2132083562;

        @StringRes
        public static final int stringRes2132083563 = 2132083563;

        @StringRes
        public static final int stringRes2132083564 = 2132083564;

        @StringRes
        public static final int stringRes2132083565 = 2132083565;

        @StringRes
        public static final int stringRes2132083566 = 2132083566;

        @StringRes
        public static final int stringRes2132083567 = 2132083567;

        @StringRes
        public static final int stringRes2132083568 = 2132083568;

        @StringRes
        public static final int stringRes2132083569 = 2132083569;

        @StringRes
        public static final int stringRes2132083570 = 2132083570;

        @StringRes
        public static final int stringRes2132083571 = 2132083571;

        @StringRes
        public static final int stringRes2132083572 = 2132083572;

        @StringRes
        public static final int stringRes2132083573 = 2132083573;

        @StringRes
        public static final int stringRes2132083574 = 2132083574;

        @StringRes
        public static final int stringRes2132083575 = 2132083575;

        @StringRes
        public static final int stringRes2132083576 = 2132083576;

        @StringRes
        public static final int stringRes2132083577 = 2132083577;

        @StringRes
        public static final int stringRes2132083578 = 2132083578;

        @StringRes
        public static final int stringRes2132083579 = 2132083579;

        @StringRes
        public static final int stringRes2132083580 = 2132083580;

        @StringRes
        public static final int stringRes2132083581 = 2132083581;

        @StringRes
        public static final int stringRes2132083582 = 2132083582;

        @StringRes
        public static final int stringRes2132083583 = 2132083583;

        @StringRes
        public static final int stringRes2132083584 = 2132083584;

        @StringRes
        public static final int stringRes2132083585 = 2132083585;

        @StringRes
        public static final int stringRes2132083586 = 2132083586;

        @StringRes
        public static final int stringRes2132083587 = 2132083587;

        @StringRes
        public static final int stringRes2132083588 = 2132083588;

        @StringRes
        public static final int stringRes2132083589 = 2132083589;

        @StringRes
        public static final int stringRes2132083590 = 2132083590;

        @StringRes
        public static final int stringRes2132083591 = 2132083591;

        @StringRes
        public static final int stringRes2132083592 = 2132083592;

        @StringRes
        public static final int stringRes2132083593 = 2132083593;

        @StringRes
        public static final int stringRes2132083594 = 2132083594;

        @StringRes
        public static final int stringRes2132083595 = 2132083595;

        @StringRes
        public static final int stringRes2132083596 = 2132083596;

        @StringRes
        public static final int stringRes2132083597 = 2132083597;

        @StringRes
        public static final int stringRes2132083598 = 2132083598;

        @StringRes
        public static final int stringRes2132083599 = 2132083599;

        @StringRes
        public static final int stringRes2132083600 = 2132083600;

        @StringRes
        public static final int stringRes2132083601 = 2132083601;

        @StringRes
        public static final int stringRes2132083602 = 2132083602;

        @StringRes
        public static final int stringRes2132083603 = 2132083603;

        @StringRes
        public static final int stringRes2132083604 = 2132083604;

        @StringRes
        public static final int stringRes2132083605 = 2132083605;

        @StringRes
        public static final int stringRes2132083606 = 2132083606;

        @StringRes
        public static final int stringRes2132083607 = 2132083607;

        @StringRes
        public static final int stringRes2132083608 = 2132083608;

        @StringRes
        public static final int stringRes2132083609 = 2132083609;

        @StringRes
        public static final int stringRes2132083610 = 2132083610;

        @StringRes
        public static final int stringRes2132083611 = 2132083611;

        @StringRes
        public static final int stringRes2132083612 = 2132083612;

        @StringRes
        public static final int stringRes2132083613 = 2132083613;

        @StringRes
        public static final int stringRes2132083614 = 2132083614;

        @StringRes
        public static final int stringRes2132083615 = 2132083615;

        @StringRes
        public static final int stringRes2132083616 = 2132083616;

        @StringRes
        public static final int stringRes2132083617 = 2132083617;

        @StringRes
        public static final int stringRes2132083618 = 2132083618;

        @StringRes
        public static final int stringRes2132083619 = 2132083619;

        @StringRes
        public static final int stringRes2132083620 = 2132083620;

        @StringRes
        public static final int stringRes2132083621 = 2132083621;

        @StringRes
        public static final int stringRes2132083622 = 2132083622;

        @StringRes
        public static final int stringRes2132083623 = 2132083623;

        @StringRes
        public static final int stringRes2132083624 = 2132083624;

        @StringRes
        public static final int stringRes2132083625 = 2132083625;

        @StringRes
        public static final int stringRes2132083626 = 2132083626;

        @StringRes
        public static final int stringRes2132083627 = 2132083627;

        @StringRes
        public static final int stringRes2132083628 = 2132083628;

        @StringRes
        public static final int stringRes2132083629 = 2132083629;

        @StringRes
        public static final int stringRes2132083630 = 2132083630;

        @StringRes
        public static final int stringRes2132083631 = 2132083631;

        @StringRes
        public static final int stringRes2132083632 = 2132083632;

        @StringRes
        public static final int stringRes2132083633 = 2132083633;

        @StringRes
        public static final int stringRes2132083634 = 2132083634;

        @StringRes
        public static final int stringRes2132083635 = 2132083635;

        @StringRes
        public static final int stringRes2132083636 = 2132083636;

        @StringRes
        public static final int stringRes2132083637 = 2132083637;

        @StringRes
        public static final int stringRes2132083638 = 2132083638;

        @StringRes
        public static final int stringRes2132083639 = 2132083639;

        @StringRes
        public static final int stringRes2132083640 = 2132083640;

        @StringRes
        public static final int stringRes2132083641 = 2132083641;

        @StringRes
        public static final int stringRes2132083642 = 2132083642;

        @StringRes
        public static final int stringRes2132083643 = 2132083643;

        @StringRes
        public static final int stringRes2132083644 = 2132083644;

        @StringRes
        public static final int stringRes2132083645 = 2132083645;

        @StringRes
        public static final int stringRes2132083646 = 2132083646;

        @StringRes
        public static final int stringRes2132083647 = 2132083647;

        @StringRes
        public static final int stringRes2132083648 = 2132083648;

        @StringRes
        public static final int stringRes2132083649 = 2132083649;

        @StringRes
        public static final int stringRes2132083650 = 2132083650;

        @StringRes
        public static final int stringRes2132083651 = 2132083651;

        @StringRes
        public static final int stringRes2132083652 = 2132083652;

        @StringRes
        public static final int stringRes2132083653 = 2132083653;

        @StringRes
        public static final int stringRes2132083654 = 2132083654;

        @StringRes
        public static final int stringRes2132083655 = 2132083655;

        @StringRes
        public static final int stringRes2132083656 = 2132083656;

        @StringRes
        public static final int stringRes2132083657 = 2132083657;

        @StringRes
        public static final int stringRes2132083658 = 2132083658;

        @StringRes
        public static final int stringRes2132083659 = 2132083659;

        @StringRes
        public static final int stringRes2132083660 = 2132083660;

        @StringRes
        public static final int stringRes2132083661 = 2132083661;

        @StringRes
        public static final int stringRes2132083662 = 2132083662;

        @StringRes
        public static final int stringRes2132083663 = 2132083663;

        @StringRes
        public static final int stringRes2132083664 = 2132083664;

        @StringRes
        public static final int stringRes2132083665 = 2132083665;

        @StringRes
        public static final int stringRes2132083666 = 2132083666;

        @StringRes
        public static final int stringRes2132083667 = 2132083667;

        @StringRes
        public static final int stringRes2132083668 = 2132083668;

        @StringRes
        public static final int stringRes2132083669 = 2132083669;

        @StringRes
        public static final int stringRes2132083670 = 2132083670;

        @StringRes
        public static final int stringRes2132083671 = 2132083671;

        @StringRes
        public static final int stringRes2132083672 = 2132083672;

        @StringRes
        public static final int stringRes2132083673 = 2132083673;

        @StringRes
        public static final int stringRes2132083674 = 2132083674;

        @StringRes
        public static final int stringRes2132083675 = 2132083675;

        @StringRes
        public static final int stringRes2132083676 = 2132083676;

        @StringRes
        public static final int stringRes2132083677 = 2132083677;

        @StringRes
        public static final int stringRes2132083678 = 2132083678;

        @StringRes
        public static final int stringRes2132083679 = 2132083679;

        @StringRes
        public static final int stringRes2132083680 = 2132083680;

        @StringRes
        public static final int stringRes2132083681 = 2132083681;

        @StringRes
        public static final int stringRes2132083682 = 2132083682;

        @StringRes
        public static final int stringRes2132083683 = 2132083683;

        @StringRes
        public static final int stringRes2132083684 = 2132083684;

        @StringRes
        public static final int stringRes2132083685 = 2132083685;

        @StringRes
        public static final int stringRes2132083686 = 2132083686;

        @StringRes
        public static final int stringRes2132083687 = 2132083687;

        @StringRes
        public static final int stringRes2132083688 = 2132083688;

        @StringRes
        public static final int stringRes2132083689 = 2132083689;

        @StringRes
        public static final int stringRes2132083690 = 2132083690;

        @StringRes
        public static final int stringRes2132083691 = 2132083691;

        @StringRes
        public static final int stringRes2132083692 = 2132083692;

        @StringRes
        public static final int stringRes2132083693 = 2132083693;

        @StringRes
        public static final int stringRes2132083694 = 2132083694;

        @StringRes
        public static final int stringRes2132083695 = 2132083695;

        @StringRes
        public static final int stringRes2132083696 = 2132083696;

        @StringRes
        public static final int stringRes2132083697 = 2132083697;

        @StringRes
        public static final int stringRes2132083698 = 2132083698;

        @StringRes
        public static final int stringRes2132083699 = 2132083699;

        @StringRes
        public static final int stringRes2132083700 = 2132083700;

        @StringRes
        public static final int stringRes2132083701 = 2132083701;

        @StringRes
        public static final int stringRes2132083702 = 2132083702;

        @StringRes
        public static final int stringRes2132083703 = 2132083703;

        @StringRes
        public static final int stringRes2132083704 = 2132083704;

        @StringRes
        public static final int stringRes2132083705 = 2132083705;

        @StringRes
        public static final int stringRes2132083706 = 2132083706;

        @StringRes
        public static final int stringRes2132083707 = 2132083707;

        @StringRes
        public static final int stringRes2132083708 = 2132083708;

        @StringRes
        public static final int stringRes2132083709 = 2132083709;

        @StringRes
        public static final int stringRes2132083710 = 2132083710;

        @StringRes
        public static final int stringRes2132083711 = 2132083711;

        @StringRes
        public static final int stringRes2132083712 = 2132083712;

        @StringRes
        public static final int stringRes2132083713 = 2132083713;

        @StringRes
        public static final int stringRes2132083714 = 2132083714;

        @StringRes
        public static final int stringRes2132083715 = 2132083715;

        @StringRes
        public static final int stringRes2132083716 = 2132083716;

        @StringRes
        public static final int stringRes2132083717 = 2132083717;

        @StringRes
        public static final int stringRes2132083718 = 2132083718;

        @StringRes
        public static final int stringRes2132083719 = 2132083719;

        @StringRes
        public static final int stringRes2132083720 = 2132083720;

        @StringRes
        public static final int stringRes2132083721 = 2132083721;

        @StringRes
        public static final int stringRes2132083722 = 2132083722;

        @StringRes
        public static final int stringRes2132083723 = 2132083723;

        @StringRes
        public static final int stringRes2132083724 = 2132083724;

        @StringRes
        public static final int stringRes2132083725 = 2132083725;

        @StringRes
        public static final int stringRes2132083726 = 2132083726;

        @StringRes
        public static final int stringRes2132083727 = 2132083727;

        @StringRes
        public static final int stringRes2132083728 = 2132083728;

        @StringRes
        public static final int stringRes2132083729 = 2132083729;

        @StringRes
        public static final int stringRes2132083730 = 2132083730;

        @StringRes
        public static final int stringRes2132083731 = 2132083731;

        @StringRes
        public static final int stringRes2132083732 = 2132083732;

        @StringRes
        public static final int stringRes2132083733 = 2132083733;

        @StringRes
        public static final int stringRes2132083734 = 2132083734;

        @StringRes
        public static final int stringRes2132083735 = 2132083735;

        @StringRes
        public static final int stringRes2132083736 = 2132083736;

        @StringRes
        public static final int stringRes2132083737 = 2132083737;

        @StringRes
        public static final int stringRes2132083738 = 2132083738;

        @StringRes
        public static final int stringRes2132083739 = 2132083739;

        @StringRes
        public static final int stringRes2132083740 = 2132083740;

        @StringRes
        public static final int stringRes2132083741 = 2132083741;

        @StringRes
        public static final int stringRes2132083742 = 2132083742;

        @StringRes
        public static final int stringRes2132083743 = 2132083743;

        @StringRes
        public static final int stringRes2132083744 = 2132083744;

        @StringRes
        public static final int stringRes2132083745 = 2132083745;

        @StringRes
        public static final int stringRes2132083746 = 2132083746;

        @StringRes
        public static final int stringRes2132083747 = 2132083747;

        @StringRes
        public static final int stringRes2132083748 = 2132083748;

        @StringRes
        public static final int stringRes2132083749 = 2132083749;

        @StringRes
        public static final int stringRes2132083750 = 2132083750;

        @StringRes
        public static final int stringRes2132083751 = 2132083751;

        @StringRes
        public static final int stringRes2132083752 = 2132083752;

        @StringRes
        public static final int stringRes2132083753 = 2132083753;

        @StringRes
        public static final int stringRes2132083754 = 2132083754;

        @StringRes
        public static final int stringRes2132083755 = 2132083755;

        @StringRes
        public static final int stringRes2132083756 = 2132083756;

        @StringRes
        public static final int stringRes2132083757 = 2132083757;

        @StringRes
        public static final int stringRes2132083758 = 2132083758;

        @StringRes
        public static final int stringRes2132083759 = 2132083759;

        @StringRes
        public static final int stringRes2132083760 = 2132083760;

        @StringRes
        public static final int stringRes2132083761 = 2132083761;

        @StringRes
        public static final int stringRes2132083762 = 2132083762;

        @StringRes
        public static final int stringRes2132083763 = 2132083763;

        @StringRes
        public static final int stringRes2132083764 = 2132083764;

        @StringRes
        public static final int stringRes2132083765 = 2132083765;

        @StringRes
        public static final int stringRes2132083766 = 2132083766;

        @StringRes
        public static final int stringRes2132083767 = 2132083767;

        @StringRes
        public static final int stringRes2132083768 = 2132083768;

        @StringRes
        public static final int stringRes2132083769 = 2132083769;

        @StringRes
        public static final int stringRes2132083770 = 2132083770;

        @StringRes
        public static final int stringRes2132083771 = 2132083771;

        @StringRes
        public static final int stringRes2132083772 = 2132083772;

        @StringRes
        public static final int stringRes2132083773 = 2132083773;

        @StringRes
        public static final int stringRes2132083774 = 2132083774;

        @StringRes
        public static final int stringRes2132083775 = 2132083775;

        @StringRes
        public static final int stringRes2132083776 = 2132083776;

        @StringRes
        public static final int stringRes2132083777 = 2132083777;

        @StringRes
        public static final int stringRes2132083778 = 2132083778;

        @StringRes
        public static final int stringRes2132083779 = 2132083779;

        @StringRes
        public static final int stringRes2132083780 = 2132083780;

        @StringRes
        public static final int stringRes2132083781 = 2132083781;

        @StringRes
        public static final int stringRes2132083782 = 2132083782;

        @StringRes
        public static final int stringRes2132083783 = 2132083783;

        @StringRes
        public static final int stringRes2132083784 = 2132083784;

        @StringRes
        public static final int stringRes2132083785 = 2132083785;

        @StringRes
        public static final int stringRes2132083786 = 2132083786;

        @StringRes
        public static final int stringRes2132083787 = 2132083787;

        @StringRes
        public static final int stringRes2132083788 = 2132083788;

        @StringRes
        public static final int stringRes2132083789 = 2132083789;

        @StringRes
        public static final int stringRes2132083790 = 2132083790;

        @StringRes
        public static final int stringRes2132083791 = 2132083791;

        @StringRes
        public static final int stringRes2132083792 = 2132083792;

        @StringRes
        public static final int stringRes2132083793 = 2132083793;

        @StringRes
        public static final int stringRes2132083794 = 2132083794;

        @StringRes
        public static final int stringRes2132083795 = 2132083795;

        @StringRes
        public static final int stringRes2132083796 = 2132083796;

        @StringRes
        public static final int stringRes2132083797 = 2132083797;

        @StringRes
        public static final int stringRes2132083798 = 2132083798;

        @StringRes
        public static final int stringRes2132083799 = 2132083799;

        @StringRes
        public static final int stringRes2132083800 = 2132083800;

        @StringRes
        public static final int stringRes2132083801 = 2132083801;

        @StringRes
        public static final int stringRes2132083802 = 2132083802;

        @StringRes
        public static final int stringRes2132083803 = 2132083803;

        @StringRes
        public static final int stringRes2132083804 = 2132083804;

        @StringRes
        public static final int stringRes2132083805 = 2132083805;

        @StringRes
        public static final int stringRes2132083806 = 2132083806;

        @StringRes
        public static final int stringRes2132083807 = 2132083807;

        @StringRes
        public static final int stringRes2132083808 = 2132083808;

        @StringRes
        public static final int stringRes2132083809 = 2132083809;

        @StringRes
        public static final int stringRes2132083810 = 2132083810;

        @StringRes
        public static final int stringRes2132083811 = 2132083811;

        @StringRes
        public static final int stringRes2132083812 = 2132083812;

        @StringRes
        public static final int stringRes2132083813 = 2132083813;

        @StringRes
        public static final int stringRes2132083814 = 2132083814;

        @StringRes
        public static final int stringRes2132083815 = 2132083815;

        @StringRes
        public static final int stringRes2132083816 = 2132083816;

        @StringRes
        public static final int stringRes2132083817 = 2132083817;

        @StringRes
        public static final int stringRes2132083818 = 2132083818;

        @StringRes
        public static final int stringRes2132083819 = 2132083819;

        @StringRes
        public static final int stringRes2132083820 = 2132083820;

        @StringRes
        public static final int stringRes2132083821 = 2132083821;

        @StringRes
        public static final int stringRes2132083822 = 2132083822;

        @StringRes
        public static final int stringRes2132083823 = 2132083823;

        @StringRes
        public static final int stringRes2132083824 = 2132083824;

        @StringRes
        public static final int stringRes2132083825 = 2132083825;

        @StringRes
        public static final int stringRes2132083826 = 2132083826;

        @StringRes
        public static final int stringRes2132083827 = 2132083827;

        @StringRes
        public static final int stringRes2132083828 = 2132083828;

        @StringRes
        public static final int stringRes2132083829 = 2132083829;

        @StringRes
        public static final int stringRes2132083830 = 2132083830;

        @StringRes
        public static final int stringRes2132083831 = 2132083831;

        @StringRes
        public static final int stringRes2132083832 = 2132083832;

        @StringRes
        public static final int stringRes2132083833 = 2132083833;

        @StringRes
        public static final int stringRes2132083834 = 2132083834;

        @StringRes
        public static final int stringRes2132083835 = 2132083835;

        @StringRes
        public static final int stringRes2132083836 = 2132083836;

        @StringRes
        public static final int stringRes2132083837 = 2132083837;

        @StringRes
        public static final int stringRes2132083838 = 2132083838;

        @StringRes
        public static final int stringRes2132083839 = 2132083839;

        @StringRes
        public static final int stringRes2132083840 = 2132083840;

        @StringRes
        public static final int stringRes2132083841 = 2132083841;

        @StringRes
        public static final int stringRes2132083842 = 2132083842;

        @StringRes
        public static final int stringRes2132083843 = 2132083843;

        @StringRes
        public static final int stringRes2132083844 = 2132083844;

        @StringRes
        public static final int stringRes2132083845 = 2132083845;

        @StringRes
        public static final int stringRes2132083846 = 2132083846;

        @StringRes
        public static final int stringRes2132083847 = 2132083847;

        @StringRes
        public static final int stringRes2132083848 = 2132083848;

        @StringRes
        public static final int stringRes2132083849 = 2132083849;

        @StringRes
        public static final int stringRes2132083850 = 2132083850;

        @StringRes
        public static final int stringRes2132083851 = 2132083851;

        @StringRes
        public static final int stringRes2132083852 = 2132083852;

        @StringRes
        public static final int stringRes2132083853 = 2132083853;

        @StringRes
        public static final int stringRes2132083854 = 2132083854;

        @StringRes
        public static final int stringRes2132083855 = 2132083855;

        @StringRes
        public static final int stringRes2132083856 = 2132083856;

        @StringRes
        public static final int stringRes2132083857 = 2132083857;

        @StringRes
        public static final int stringRes2132083858 = 2132083858;

        @StringRes
        public static final int stringRes2132083859 = 2132083859;

        @StringRes
        public static final int stringRes2132083860 = 2132083860;

        @StringRes
        public static final int stringRes2132083861 = 2132083861;

        @StringRes
        public static final int stringRes2132083862 = 2132083862;

        @StringRes
        public static final int stringRes2132083863 = 2132083863;

        @StringRes
        public static final int stringRes2132083864 = 2132083864;

        @StringRes
        public static final int stringRes2132083865 = 2132083865;

        @StringRes
        public static final int stringRes2132083866 = 2132083866;

        @StringRes
        public static final int stringRes2132083867 = 2132083867;

        @StringRes
        public static final int stringRes2132083868 = 2132083868;

        @StringRes
        public static final int stringRes2132083869 = 2132083869;

        @StringRes
        public static final int stringRes2132083870 = 2132083870;

        @StringRes
        public static final int stringRes2132083871 = 2132083871;

        @StringRes
        public static final int stringRes2132083872 = 2132083872;

        @StringRes
        public static final int stringRes2132083873 = 2132083873;

        @StringRes
        public static final int stringRes2132083874 = 2132083874;

        @StringRes
        public static final int stringRes2132083875 = 2132083875;

        @StringRes
        public static final int stringRes2132083876 = 2132083876;

        @StringRes
        public static final int stringRes2132083877 = 2132083877;

        @StringRes
        public static final int stringRes2132083878 = 2132083878;

        @StringRes
        public static final int stringRes2132083879 = 2132083879;

        @StringRes
        public static final int stringRes2132083880 = 2132083880;

        @StringRes
        public static final int stringRes2132083881 = 2132083881;

        @StringRes
        public static final int stringRes2132083882 = 2132083882;

        @StringRes
        public static final int stringRes2132083883 = 2132083883;

        @StringRes
        public static final int stringRes2132083884 = 2132083884;

        @StringRes
        public static final int stringRes2132083885 = 2132083885;

        @StringRes
        public static final int stringRes2132083886 = 2132083886;

        @StringRes
        public static final int stringRes2132083887 = 2132083887;

        @StringRes
        public static final int stringRes2132083888 = 2132083888;

        @StringRes
        public static final int stringRes2132083889 = 2132083889;

        @StringRes
        public static final int stringRes2132083890 = 2132083890;

        @StringRes
        public static final int stringRes2132083891 = 2132083891;

        @StringRes
        public static final int stringRes2132083892 = 2132083892;

        @StringRes
        public static final int stringRes2132083893 = 2132083893;

        /**
         * A second jump occurs here, from 2132083893 to 2132083911, so 2132083894 through
         * 2132083910 have no field in this class. A loop or index built on the assumption that
         * every value between the first and last constant exists would hit numbers not declared
         * here.
         */
        @StringRes
        public static final int stringRes2132083911 = 2132083911;

        @StringRes
        public static final int stringRes2132083912 = 2132083912;

        @StringRes
        public static final int stringRes2132083913 = 2132083913;

        @StringRes
        public static final int stringRes2132083914 = 2132083914;

        @StringRes
        public static final int stringRes2132083915 = 2132083915;

        @StringRes
        public static final int stringRes2132083916 = 2132083916;

        @StringRes
        public static final int stringRes2132083917 = 2132083917;

        @StringRes
        public static final int stringRes2132083918 = 2132083918;

        @StringRes
        public static final int stringRes2132083919 = 2132083919;

        @StringRes
        public static final int stringRes2132083920 = 2132083920;

        @StringRes
        public static final int stringRes2132083921 = 2132083921;

        @StringRes
        public static final int stringRes2132083922 = 2132083922;

        @StringRes
        public static final int stringRes2132083923 = 2132083923;

        @StringRes
        public static final int stringRes2132083924 = 2132083924;

        @StringRes
        public static final int stringRes2132083925 = 2132083925;

        @StringRes
        public static final int stringRes2132083926 = 2132083926;

        @StringRes
        public static final int stringRes2132083927 = 2132083927;

        @StringRes
        public static final int stringRes2132083928 = 2132083928;

        @StringRes
        public static final int stringRes2132083929 = 2132083929;

        @StringRes
        public static final int stringRes2132083930 = 2132083930;

        @StringRes
        public static final int stringRes2132083931 = 2132083931;

        @StringRes
        public static final int stringRes2132083932 = 2132083932;

        @StringRes
        public static final int stringRes2132083933 = 2132083933;

        @StringRes
        public static final int stringRes2132083934 = 2132083934;

        @StringRes
        public static final int stringRes2132083935 = 2132083935;

        /**
         * This is the highest value in the class. A new constant placed after it keeps the
         * ascending order that the list follows throughout, which makes it easy to spot a gap or a
         * duplicate. Two fields holding the same value would compile without error, so duplicates
         * have to be checked by hand.
         */
        @StringRes
        public static final int stringRes2132083936 = 2132083936;
    }


}
