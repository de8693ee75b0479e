package com.lordera.qichechaoren_business.workorder;

/**
 * Holds resource id constants for the workorder package as compile-time int constants. Every field
 * is static final and initialized from a literal, so javac copies the value into each class that
 * reads it. Changing a value here does not reach already compiled callers until they are rebuilt
 * too.
 */
public  final  class WorkOrderResources{
    // Attribute resource ids
    public static final class Attr{
        @android.support.annotation.AttrRes
        public static final int attr2130968717 = 2130968717;
        @android.support.annotation.AttrRes
        public static final int attr2130968718 = 2130968718;
        @android.support.annotation.AttrRes
        public static final int attr2130968719 = 2130968719;
        @android.support.annotation.AttrRes
        public static final int attr2130968720 = 2130968720;
        @android.support.annotation.AttrRes
        public static final int attr2130968721 = 2130968721;
        @android.support.annotation.AttrRes
        public static final int attr2130968722 = 2130968722;
        @android.support.annotation.AttrRes
        public static final int attr2130968723 = 2130968723;
        @android.support.annotation.AttrRes
        public static final int attr2130968724 = 2130968724;
        @android.support.annotation.AttrRes
        public static final int attr2130968725 = 2130968725;
        @android.support.annotation.AttrRes
        public static final int attr2130968726 = 2130968726;
        @android.support.annotation.AttrRes
        public static final int attr2130968727 = 2130968727;
        @android.support.annotation.AttrRes
        public static final int attr2130968728 = 2130968728;
        @android.support.annotation.AttrRes
        public static final int attr2130968729 = 2130968729;
        @android.support.annotation.AttrRes
        public static final int attr2130968730 = 2130968730;
        @android.support.annotation.AttrRes
        public static final int attr2130968731 = 2130968731;
        @android.support.annotation.AttrRes
        public static final int attr2130968732 = 2130968732;
        /**
         * Starts a run of 26 consecutive values, 2130968681 through 2130968706 (706 - 681 + 1 =
         * 26). It sits below the higher run 2130968717 to 2130968732 (16 values), so file order is
         * not numeric order. No field depends on its position, and reordering the declarations
         * changes no value.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968681 = 2130968681;
        @android.support.annotation.AttrRes
        public static final int attr2130968682 = 2130968682;
        @android.support.annotation.AttrRes
        public static final int attr2130968683 = 2130968683;
        @android.support.annotation.AttrRes
        public static final int attr2130968684 = 2130968684;
        @android.support.annotation.AttrRes
        public static final int attr2130968685 = 2130968685;
        @android.support.annotation.AttrRes
        public static final int attr2130968686 = 2130968686;
        @android.support.annotation.AttrRes
        public static final int attr2130968687 = 2130968687;
        @android.support.annotation.AttrRes
        public static final int attr2130968688 = 2130968688;
        @android.support.annotation.AttrRes
        public static final int attr2130968689 = 2130968689;
        @android.support.annotation.AttrRes
        public static final int attr2130968690 = 2130968690;
        @android.support.annotation.AttrRes
        public static final int attr2130968691 = 2130968691;
        @android.support.annotation.AttrRes
        public static final int attr2130968692 = 2130968692;
        @android.support.annotation.AttrRes
        public static final int attr2130968693 = 2130968693;
        @android.support.annotation.AttrRes
        public static final int attr2130968694 = 2130968694;
        @android.support.annotation.AttrRes
        public static final int attr2130968695 = 2130968695;
        @android.support.annotation.AttrRes
        public static final int attr2130968696 = 2130968696;
        @android.support.annotation.AttrRes
        public static final int attr2130968697 = 2130968697;
        @android.support.annotation.AttrRes
        public static final int attr2130968698 = 2130968698;
        @android.support.annotation.AttrRes
        public static final int attr2130968699 = 2130968699;
        @android.support.annotation.AttrRes
        public static final int attr2130968700 = 2130968700;
        @android.support.annotation.AttrRes
        public static final int attr2130968701 = 2130968701;
        @android.support.annotation.AttrRes
        public static final int attr2130968702 = 2130968702;
        @android.support.annotation.AttrRes
        public static final int attr2130968703 = 2130968703;
        @android.support.annotation.AttrRes
        public static final int attr2130968704 = 2130968704;
        @android.support.annotation.AttrRes
        public static final int attr2130968705 = 2130968705;
        @android.support.annotation.AttrRes
        public static final int attr2130968706 = 2130968706;
        /**
         * A lone value, 2130968579, between two runs. The single values 2130968579 through
         * 2130968585 each appear once, one per section, rising by 1 each time.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968579 = 2130968579;
        /**
         * Run of 26 values, 2130968759 through 2130968784. It comes before its lower neighbour
         * 2130968733 to 2130968758, and together they cover 2130968733 to 2130968784 with no gap
         * (52 values).
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968759 = 2130968759;
        @android.support.annotation.AttrRes
        public static final int attr2130968760 = 2130968760;
        @android.support.annotation.AttrRes
        public static final int attr2130968761 = 2130968761;
        @android.support.annotation.AttrRes
        public static final int attr2130968762 = 2130968762;
        @android.support.annotation.AttrRes
        public static final int attr2130968763 = 2130968763;
        @android.support.annotation.AttrRes
        public static final int attr2130968764 = 2130968764;
        @android.support.annotation.AttrRes
        public static final int attr2130968765 = 2130968765;
        @android.support.annotation.AttrRes
        public static final int attr2130968766 = 2130968766;
        @android.support.annotation.AttrRes
        public static final int attr2130968767 = 2130968767;
        @android.support.annotation.AttrRes
        public static final int attr2130968768 = 2130968768;
        @android.support.annotation.AttrRes
        public static final int attr2130968769 = 2130968769;
        @android.support.annotation.AttrRes
        public static final int attr2130968770 = 2130968770;
        @android.support.annotation.AttrRes
        public static final int attr2130968771 = 2130968771;
        @android.support.annotation.AttrRes
        public static final int attr2130968772 = 2130968772;
        @android.support.annotation.AttrRes
        public static final int attr2130968773 = 2130968773;
        @android.support.annotation.AttrRes
        public static final int attr2130968774 = 2130968774;
        @android.support.annotation.AttrRes
        public static final int attr2130968775 = 2130968775;
        @android.support.annotation.AttrRes
        public static final int attr2130968776 = 2130968776;
        @android.support.annotation.AttrRes
        public static final int attr2130968777 = 2130968777;
        @android.support.annotation.AttrRes
        public static final int attr2130968778 = 2130968778;
        @android.support.annotation.AttrRes
        public static final int attr2130968779 = 2130968779;
        @android.support.annotation.AttrRes
        public static final int attr2130968780 = 2130968780;
        @android.support.annotation.AttrRes
        public static final int attr2130968781 = 2130968781;
        @android.support.annotation.AttrRes
        public static final int attr2130968782 = 2130968782;
        @android.support.annotation.AttrRes
        public static final int attr2130968783 = 2130968783;
        @android.support.annotation.AttrRes
        public static final int attr2130968784 = 2130968784;
        /**
         * Run of 26 values, 2130968733 through 2130968758. It ends one below where the previous
         * run starts, at 2130968759.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968733 = 2130968733;
        @android.support.annotation.AttrRes
        public static final int attr2130968734 = 2130968734;
        @android.support.annotation.AttrRes
        public static final int attr2130968735 = 2130968735;
        @android.support.annotation.AttrRes
        public static final int attr2130968736 = 2130968736;
        @android.support.annotation.AttrRes
        public static final int attr2130968737 = 2130968737;
        @android.support.annotation.AttrRes
        public static final int attr2130968738 = 2130968738;
        @android.support.annotation.AttrRes
        public static final int attr2130968739 = 2130968739;
        @android.support.annotation.AttrRes
        public static final int attr2130968740 = 2130968740;
        @android.support.annotation.AttrRes
        public static final int attr2130968741 = 2130968741;
        @android.support.annotation.AttrRes
        public static final int attr2130968742 = 2130968742;
        @android.support.annotation.AttrRes
        public static final int attr2130968743 = 2130968743;
        @android.support.annotation.AttrRes
        public static final int attr2130968744 = 2130968744;
        @android.support.annotation.AttrRes
        public static final int attr2130968745 = 2130968745;
        @android.support.annotation.AttrRes
        public static final int attr2130968746 = 2130968746;
        @android.support.annotation.AttrRes
        public static final int attr2130968747 = 2130968747;
        @android.support.annotation.AttrRes
        public static final int attr2130968748 = 2130968748;
        @android.support.annotation.AttrRes
        public static final int attr2130968749 = 2130968749;
        @android.support.annotation.AttrRes
        public static final int attr2130968750 = 2130968750;
        @android.support.annotation.AttrRes
        public static final int attr2130968751 = 2130968751;
        @android.support.annotation.AttrRes
        public static final int attr2130968752 = 2130968752;
        @android.support.annotation.AttrRes
        public static final int attr2130968753 = 2130968753;
        @android.support.annotation.AttrRes
        public static final int attr2130968754 = 2130968754;
        @android.support.annotation.AttrRes
        public static final int attr2130968755 = 2130968755;
        @android.support.annotation.AttrRes
        public static final int attr2130968756 = 2130968756;
        @android.support.annotation.AttrRes
        public static final int attr2130968757 = 2130968757;
        @android.support.annotation.AttrRes
        public static final int attr2130968758 = 2130968758;
        /**
         * Single value 2130968580, one above the lone 2130968579 declared earlier.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968580 = 2130968580;
        /**
         * Run of 26 values, 2130968811 through 2130968836. It is paired with the run that follows,
         * 2130968785 to 2130968810, and the pair spans 2130968785 to 2130968836 (52 values).
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968811 = 2130968811;
        @android.support.annotation.AttrRes
        public static final int attr2130968812 = 2130968812;
        @android.support.annotation.AttrRes
        public static final int attr2130968813 = 2130968813;
        @android.support.annotation.AttrRes
        public static final int attr2130968814 = 2130968814;
        @android.support.annotation.AttrRes
        public static final int attr2130968815 = 2130968815;
        @android.support.annotation.AttrRes
        public static final int attr2130968816 = 2130968816;
        @android.support.annotation.AttrRes
        public static final int attr2130968817 = 2130968817;
        @android.support.annotation.AttrRes
        public static final int attr2130968818 = 2130968818;
        @android.support.annotation.AttrRes
        public static final int attr2130968819 = 2130968819;
        @android.support.annotation.AttrRes
        public static final int attr2130968820 = 2130968820;
        @android.support.annotation.AttrRes
        public static final int attr2130968821 = 2130968821;
        @android.support.annotation.AttrRes
        public static final int attr2130968822 = 2130968822;
        @android.support.annotation.AttrRes
        public static final int attr2130968823 = 2130968823;
        @android.support.annotation.AttrRes
        public static final int attr2130968824 = 2130968824;
        @android.support.annotation.AttrRes
        public static final int attr2130968825 = 2130968825;
        @android.support.annotation.AttrRes
        public static final int attr2130968826 = 2130968826;
        @android.support.annotation.AttrRes
        public static final int attr2130968827 = 2130968827;
        @android.support.annotation.AttrRes
        public static final int attr2130968828 = 2130968828;
        @android.support.annotation.AttrRes
        public static final int attr2130968829 = 2130968829;
        @android.support.annotation.AttrRes
        public static final int attr2130968830 = 2130968830;
        @android.support.annotation.AttrRes
        public static final int attr2130968831 = 2130968831;
        @android.support.annotation.AttrRes
        public static final int attr2130968832 = 2130968832;
        @android.support.annotation.AttrRes
        public static final int attr2130968833 = 2130968833;
        @android.support.annotation.AttrRes
        public static final int attr2130968834 = 2130968834;
        @android.support.annotation.AttrRes
        public static final int attr2130968835 = 2130968835;
        @android.support.annotation.AttrRes
        public static final int attr2130968836 = 2130968836;
        /**
         * Run of 26 values, 2130968785 through 2130968810. It closes the gap below 2130968811, so
         * the pair has no hole.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968785 = 2130968785;
        @android.support.annotation.AttrRes
        public static final int attr2130968786 = 2130968786;
        @android.support.annotation.AttrRes
        public static final int attr2130968787 = 2130968787;
        @android.support.annotation.AttrRes
        public static final int attr2130968788 = 2130968788;
        @android.support.annotation.AttrRes
        public static final int attr2130968789 = 2130968789;
        @android.support.annotation.AttrRes
        public static final int attr2130968790 = 2130968790;
        @android.support.annotation.AttrRes
        public static final int attr2130968791 = 2130968791;
        @android.support.annotation.AttrRes
        public static final int attr2130968792 = 2130968792;
        @android.support.annotation.AttrRes
        public static final int attr2130968793 = 2130968793;
        @android.support.annotation.AttrRes
        public static final int attr2130968794 = 2130968794;
        @android.support.annotation.AttrRes
        public static final int attr2130968795 = 2130968795;
        @android.support.annotation.AttrRes
        public static final int attr2130968796 = 2130968796;
        @android.support.annotation.AttrRes
        public static final int attr2130968797 = 2130968797;
        @android.support.annotation.AttrRes
        public static final int attr2130968798 = 2130968798;
        @android.support.annotation.AttrRes
        public static final int attr2130968799 = 2130968799;
        @android.support.annotation.AttrRes
        public static final int attr2130968800 = 2130968800;
        @android.support.annotation.AttrRes
        public static final int attr2130968801 = 2130968801;
        @android.support.annotation.AttrRes
        public static final int attr2130968802 = 2130968802;
        @android.support.annotation.AttrRes
        public static final int attr2130968803 = 2130968803;
        @android.support.annotation.AttrRes
        public static final int attr2130968804 = 2130968804;
        @android.support.annotation.AttrRes
        public static final int attr2130968805 = 2130968805;
        @android.support.annotation.AttrRes
        public static final int attr2130968806 = 2130968806;
        @android.support.annotation.AttrRes
        public static final int attr2130968807 = 2130968807;
        @android.support.annotation.AttrRes
        public static final int attr2130968808 = 2130968808;
        @android.support.annotation.AttrRes
        public static final int attr2130968809 = 2130968809;
        @android.support.annotation.AttrRes
        public static final int attr2130968810 = 2130968810;
        /**
         * Single value 2130968581.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968581 = 2130968581;
        /**
         * Run of 26 values, 2130968863 through 2130968888. With the next run it spans 2130968837
         * to 2130968888.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968863 = 2130968863;
        @android.support.annotation.AttrRes
        public static final int attr2130968864 = 2130968864;
        @android.support.annotation.AttrRes
        public static final int attr2130968865 = 2130968865;
        @android.support.annotation.AttrRes
        public static final int attr2130968866 = 2130968866;
        @android.support.annotation.AttrRes
        public static final int attr2130968867 = 2130968867;
        @android.support.annotation.AttrRes
        public static final int attr2130968868 = 2130968868;
        @android.support.annotation.AttrRes
        public static final int attr2130968869 = 2130968869;
        @android.support.annotation.AttrRes
        public static final int attr2130968870 = 2130968870;
        @android.support.annotation.AttrRes
        public static final int attr2130968871 = 2130968871;
        @android.support.annotation.AttrRes
        public static final int attr2130968872 = 2130968872;
        @android.support.annotation.AttrRes
        public static final int attr2130968873 = 2130968873;
        @android.support.annotation.AttrRes
        public static final int attr2130968874 = 2130968874;
        @android.support.annotation.AttrRes
        public static final int attr2130968875 = 2130968875;
        @android.support.annotation.AttrRes
        public static final int attr2130968876 = 2130968876;
        @android.support.annotation.AttrRes
        public static final int attr2130968877 = 2130968877;
        @android.support.annotation.AttrRes
        public static final int attr2130968878 = 2130968878;
        @android.support.annotation.AttrRes
        public static final int attr2130968879 = 2130968879;
        @android.support.annotation.AttrRes
        public static final int attr2130968880 = 2130968880;
        @android.support.annotation.AttrRes
        public static final int attr2130968881 = 2130968881;
        @android.support.annotation.AttrRes
        public static final int attr2130968882 = 2130968882;
        @android.support.annotation.AttrRes
        public static final int attr2130968883 = 2130968883;
        @android.support.annotation.AttrRes
        public static final int attr2130968884 = 2130968884;
        @android.support.annotation.AttrRes
        public static final int attr2130968885 = 2130968885;
        @android.support.annotation.AttrRes
        public static final int attr2130968886 = 2130968886;
        @android.support.annotation.AttrRes
        public static final int attr2130968887 = 2130968887;
        @android.support.annotation.AttrRes
        public static final int attr2130968888 = 2130968888;
        /**
         * Run of 26 values, 2130968837 through 2130968862. It ends one below 2130968863.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968837 = 2130968837;
        @android.support.annotation.AttrRes
        public static final int attr2130968838 = 2130968838;
        @android.support.annotation.AttrRes
        public static final int attr2130968839 = 2130968839;
        @android.support.annotation.AttrRes
        public static final int attr2130968840 = 2130968840;
        @android.support.annotation.AttrRes
        public static final int attr2130968841 = 2130968841;
        @android.support.annotation.AttrRes
        public static final int attr2130968842 = 2130968842;
        @android.support.annotation.AttrRes
        public static final int attr2130968843 = 2130968843;
        @android.support.annotation.AttrRes
        public static final int attr2130968844 = 2130968844;
        @android.support.annotation.AttrRes
        public static final int attr2130968845 = 2130968845;
        @android.support.annotation.AttrRes
        public static final int attr2130968846 = 2130968846;
        @android.support.annotation.AttrRes
        public static final int attr2130968847 = 2130968847;
        @android.support.annotation.AttrRes
        public static final int attr2130968848 = 2130968848;
        @android.support.annotation.AttrRes
        public static final int attr2130968849 = 2130968849;
        @android.support.annotation.AttrRes
        public static final int attr2130968850 = 2130968850;
        @android.support.annotation.AttrRes
        public static final int attr2130968851 = 2130968851;
        @android.support.annotation.AttrRes
        public static final int attr2130968852 = 2130968852;
        @android.support.annotation.AttrRes
        public static final int attr2130968853 = 2130968853;
        @android.support.annotation.AttrRes
        public static final int attr2130968854 = 2130968854;
        @android.support.annotation.AttrRes
        public static final int attr2130968855 = 2130968855;
        @android.support.annotation.AttrRes
        public static final int attr2130968856 = 2130968856;
        @android.support.annotation.AttrRes
        public static final int attr2130968857 = 2130968857;
        @android.support.annotation.AttrRes
        public static final int attr2130968858 = 2130968858;
        @android.support.annotation.AttrRes
        public static final int attr2130968859 = 2130968859;
        @android.support.annotation.AttrRes
        public static final int attr2130968860 = 2130968860;
        @android.support.annotation.AttrRes
        public static final int attr2130968861 = 2130968861;
        @android.support.annotation.AttrRes
        public static final int attr2130968862 = 2130968862;
        /**
         * Single value 2130968582.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968582 = 2130968582;
        /**
         * Run of 26 values, 2130968915 through 2130968940. With the next run it spans 2130968889
         * to 2130968940.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968915 = 2130968915;
        @android.support.annotation.AttrRes
        public static final int attr2130968916 = 2130968916;
        @android.support.annotation.AttrRes
        public static final int attr2130968917 = 2130968917;
        @android.support.annotation.AttrRes
        public static final int attr2130968918 = 2130968918;
        @android.support.annotation.AttrRes
        public static final int attr2130968919 = 2130968919;
        @android.support.annotation.AttrRes
        public static final int attr2130968920 = 2130968920;
        @android.support.annotation.AttrRes
        public static final int attr2130968921 = 2130968921;
        @android.support.annotation.AttrRes
        public static final int attr2130968922 = 2130968922;
        @android.support.annotation.AttrRes
        public static final int attr2130968923 = 2130968923;
        @android.support.annotation.AttrRes
        public static final int attr2130968924 = 2130968924;
        @android.support.annotation.AttrRes
        public static final int attr2130968925 = 2130968925;
        @android.support.annotation.AttrRes
        public static final int attr2130968926 = 2130968926;
        @android.support.annotation.AttrRes
        public static final int attr2130968927 = 2130968927;
        @android.support.annotation.AttrRes
        public static final int attr2130968928 = 2130968928;
        @android.support.annotation.AttrRes
        public static final int attr2130968929 = 2130968929;
        @android.support.annotation.AttrRes
        public static final int attr2130968930 = 2130968930;
        @android.support.annotation.AttrRes
        public static final int attr2130968931 = 2130968931;
        @android.support.annotation.AttrRes
        public static final int attr2130968932 = 2130968932;
        @android.support.annotation.AttrRes
        public static final int attr2130968933 = 2130968933;
        @android.support.annotation.AttrRes
        public static final int attr2130968934 = 2130968934;
        @android.support.annotation.AttrRes
        public static final int attr2130968935 = 2130968935;
        @android.support.annotation.AttrRes
        public static final int attr2130968936 = 2130968936;
        @android.support.annotation.AttrRes
        public static final int attr2130968937 = 2130968937;
        @android.support.annotation.AttrRes
        public static final int attr2130968938 = 2130968938;
        @android.support.annotation.AttrRes
        public static final int attr2130968939 = 2130968939;
        @android.support.annotation.AttrRes
        public static final int attr2130968940 = 2130968940;
        /**
         * Run of 26 values, 2130968889 through 2130968914.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968889 = 2130968889;
        @android.support.annotation.AttrRes
        public static final int attr2130968890 = 2130968890;
        @android.support.annotation.AttrRes
        public static final int attr2130968891 = 2130968891;
        @android.support.annotation.AttrRes
        public static final int attr2130968892 = 2130968892;
        @android.support.annotation.AttrRes
        public static final int attr2130968893 = 2130968893;
        @android.support.annotation.AttrRes
        public static final int attr2130968894 = 2130968894;
        @android.support.annotation.AttrRes
        public static final int attr2130968895 = 2130968895;
        @android.support.annotation.AttrRes
        public static final int attr2130968896 = 2130968896;
        @android.support.annotation.AttrRes
        public static final int attr2130968897 = 2130968897;
        @android.support.annotation.AttrRes
        public static final int attr2130968898 = 2130968898;
        @android.support.annotation.AttrRes
        public static final int attr2130968899 = 2130968899;
        @android.support.annotation.AttrRes
        public static final int attr2130968900 = 2130968900;
        @android.support.annotation.AttrRes
        public static final int attr2130968901 = 2130968901;
        @android.support.annotation.AttrRes
        public static final int attr2130968902 = 2130968902;
        @android.support.annotation.AttrRes
        public static final int attr2130968903 = 2130968903;
        @android.support.annotation.AttrRes
        public static final int attr2130968904 = 2130968904;
        @android.support.annotation.AttrRes
        public static final int attr2130968905 = 2130968905;
        @android.support.annotation.AttrRes
        public static final int attr2130968906 = 2130968906;
        @android.support.annotation.AttrRes
        public static final int attr2130968907 = 2130968907;
        @android.support.annotation.AttrRes
        public static final int attr2130968908 = 2130968908;
        @android.support.annotation.AttrRes
        public static final int attr2130968909 = 2130968909;
        @android.support.annotation.AttrRes
        public static final int attr2130968910 = 2130968910;
        @android.support.annotation.AttrRes
        public static final int attr2130968911 = 2130968911;
        @android.support.annotation.AttrRes
        public static final int attr2130968912 = 2130968912;
        @android.support.annotation.AttrRes
        public static final int attr2130968913 = 2130968913;
        @android.support.annotation.AttrRes
        public static final int attr2130968914 = 2130968914;
        /**
         * Single value 2130968583.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968583 = 2130968583;
        /**
         * Run of 26 values, 2130968967 through 2130968992. With the next run it spans 2130968941
         * to 2130968992.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968967 = 2130968967;
        @android.support.annotation.AttrRes
        public static final int attr2130968968 = 2130968968;
        @android.support.annotation.AttrRes
        public static final int attr2130968969 = 2130968969;
        @android.support.annotation.AttrRes
        public static final int attr2130968970 = 2130968970;
        @android.support.annotation.AttrRes
        public static final int attr2130968971 = 2130968971;
        @android.support.annotation.AttrRes
        public static final int attr2130968972 = 2130968972;
        @android.support.annotation.AttrRes
        public static final int attr2130968973 = 2130968973;
        @android.support.annotation.AttrRes
        public static final int attr2130968974 = 2130968974;
        @android.support.annotation.AttrRes
        public static final int attr2130968975 = 2130968975;
        @android.support.annotation.AttrRes
        public static final int attr2130968976 = 2130968976;
        @android.support.annotation.AttrRes
        public static final int attr2130968977 = 2130968977;
        @android.support.annotation.AttrRes
        public static final int attr2130968978 = 2130968978;
        @android.support.annotation.AttrRes
        public static final int attr2130968979 = 2130968979;
        @android.support.annotation.AttrRes
        public static final int attr2130968980 = 2130968980;
        @android.support.annotation.AttrRes
        public static final int attr2130968981 = 2130968981;
        @android.support.annotation.AttrRes
        public static final int attr2130968982 = 2130968982;
        @android.support.annotation.AttrRes
        public static final int attr2130968983 = 2130968983;
        @android.support.annotation.AttrRes
        public static final int attr2130968984 = 2130968984;
        @android.support.annotation.AttrRes
        public static final int attr2130968985 = 2130968985;
        @android.support.annotation.AttrRes
        public static final int attr2130968986 = 2130968986;
        @android.support.annotation.AttrRes
        public static final int attr2130968987 = 2130968987;
        @android.support.annotation.AttrRes
        public static final int attr2130968988 = 2130968988;
        @android.support.annotation.AttrRes
        public static final int attr2130968989 = 2130968989;
        @android.support.annotation.AttrRes
        public static final int attr2130968990 = 2130968990;
        @android.support.annotation.AttrRes
        public static final int attr2130968991 = 2130968991;
        @android.support.annotation.AttrRes
        public static final int attr2130968992 = 2130968992;
        /**
         * Run of 26 values, 2130968941 through 2130968966.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968941 = 2130968941;
        @android.support.annotation.AttrRes
        public static final int attr2130968942 = 2130968942;
        @android.support.annotation.AttrRes
        public static final int attr2130968943 = 2130968943;
        @android.support.annotation.AttrRes
        public static final int attr2130968944 = 2130968944;
        @android.support.annotation.AttrRes
        public static final int attr2130968945 = 2130968945;
        @android.support.annotation.AttrRes
        public static final int attr2130968946 = 2130968946;
        @android.support.annotation.AttrRes
        public static final int attr2130968947 = 2130968947;
        @android.support.annotation.AttrRes
        public static final int attr2130968948 = 2130968948;
        @android.support.annotation.AttrRes
        public static final int attr2130968949 = 2130968949;
        @android.support.annotation.AttrRes
        public static final int attr2130968950 = 2130968950;
        @android.support.annotation.AttrRes
        public static final int attr2130968951 = 2130968951;
        @android.support.annotation.AttrRes
        public static final int attr2130968952 = 2130968952;
        @android.support.annotation.AttrRes
        public static final int attr2130968953 = 2130968953;
        @android.support.annotation.AttrRes
        public static final int attr2130968954 = 2130968954;
        @android.support.annotation.AttrRes
        public static final int attr2130968955 = 2130968955;
        @android.support.annotation.AttrRes
        public static final int attr2130968956 = 2130968956;
        @android.support.annotation.AttrRes
        public static final int attr2130968957 = 2130968957;
        @android.support.annotation.AttrRes
        public static final int attr2130968958 = 2130968958;
        @android.support.annotation.AttrRes
        public static final int attr2130968959 = 2130968959;
        @android.support.annotation.AttrRes
        public static final int attr2130968960 = 2130968960;
        @android.support.annotation.AttrRes
        public static final int attr2130968961 = 2130968961;
        @android.support.annotation.AttrRes
        public static final int attr2130968962 = 2130968962;
        @android.support.annotation.AttrRes
        public static final int attr2130968963 = 2130968963;
        @android.support.annotation.AttrRes
        public static final int attr2130968964 = 2130968964;
        @android.support.annotation.AttrRes
        public static final int attr2130968965 = 2130968965;
        @android.support.annotation.AttrRes
        public static final int attr2130968966 = 2130968966;
        /**
         * Single value 2130968584.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968584 = 2130968584;
        /**
         * Run of 26 values, 2130969019 through 2130969044. With the next run it spans 2130968993
         * to 2130969044.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130969019 = 2130969019;
        @android.support.annotation.AttrRes
        public static final int attr2130969020 = 2130969020;
        @android.support.annotation.AttrRes
        public static final int attr2130969021 = 2130969021;
        @android.support.annotation.AttrRes
        public static final int attr2130969022 = 2130969022;
        @android.support.annotation.AttrRes
        public static final int attr2130969023 = 2130969023;
        @android.support.annotation.AttrRes
        public static final int attr2130969024 = 2130969024;
        @android.support.annotation.AttrRes
        public static final int attr2130969025 = 2130969025;
        @android.support.annotation.AttrRes
        public static final int attr2130969026 = 2130969026;
        @android.support.annotation.AttrRes
        public static final int attr2130969027 = 2130969027;
        @android.support.annotation.AttrRes
        public static final int attr2130969028 = 2130969028;
        @android.support.annotation.AttrRes
        public static final int attr2130969029 = 2130969029;
        @android.support.annotation.AttrRes
        public static final int attr2130969030 = 2130969030;
        @android.support.annotation.AttrRes
        public static final int attr2130969031 = 2130969031;
        @android.support.annotation.AttrRes
        public static final int attr2130969032 = 2130969032;
        @android.support.annotation.AttrRes
        public static final int attr2130969033 = 2130969033;
        @android.support.annotation.AttrRes
        public static final int attr2130969034 = 2130969034;
        @android.support.annotation.AttrRes
        public static final int attr2130969035 = 2130969035;
        @android.support.annotation.AttrRes
        public static final int attr2130969036 = 2130969036;
        @android.support.annotation.AttrRes
        public static final int attr2130969037 = 2130969037;
        @android.support.annotation.AttrRes
        public static final int attr2130969038 = 2130969038;
        @android.support.annotation.AttrRes
        public static final int attr2130969039 = 2130969039;
        @android.support.annotation.AttrRes
        public static final int attr2130969040 = 2130969040;
        @android.support.annotation.AttrRes
        public static final int attr2130969041 = 2130969041;
        @android.support.annotation.AttrRes
        public static final int attr2130969042 = 2130969042;
        @android.support.annotation.AttrRes
        public static final int attr2130969043 = 2130969043;
        @android.support.annotation.AttrRes
        public static final int attr2130969044 = 2130969044;
        /**
         * Run of 26 values, 2130968993 through 2130969018.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968993 = 2130968993;
        @android.support.annotation.AttrRes
        public static final int attr2130968994 = 2130968994;
        @android.support.annotation.AttrRes
        public static final int attr2130968995 = 2130968995;
        @android.support.annotation.AttrRes
        public static final int attr2130968996 = 2130968996;
        @android.support.annotation.AttrRes
        public static final int attr2130968997 = 2130968997;
        @android.support.annotation.AttrRes
        public static final int attr2130968998 = 2130968998;
        @android.support.annotation.AttrRes
        public static final int attr2130968999 = 2130968999;
        @android.support.annotation.AttrRes
        public static final int attr2130969000 = 2130969000;
        @android.support.annotation.AttrRes
        public static final int attr2130969001 = 2130969001;
        @android.support.annotation.AttrRes
        public static final int attr2130969002 = 2130969002;
        @android.support.annotation.AttrRes
        public static final int attr2130969003 = 2130969003;
        @android.support.annotation.AttrRes
        public static final int attr2130969004 = 2130969004;
        @android.support.annotation.AttrRes
        public static final int attr2130969005 = 2130969005;
        @android.support.annotation.AttrRes
        public static final int attr2130969006 = 2130969006;
        @android.support.annotation.AttrRes
        public static final int attr2130969007 = 2130969007;
        @android.support.annotation.AttrRes
        public static final int attr2130969008 = 2130969008;
        @android.support.annotation.AttrRes
        public static final int attr2130969009 = 2130969009;
        @android.support.annotation.AttrRes
        public static final int attr2130969010 = 2130969010;
        @android.support.annotation.AttrRes
        public static final int attr2130969011 = 2130969011;
        @android.support.annotation.AttrRes
        public static final int attr2130969012 = 2130969012;
        @android.support.annotation.AttrRes
        public static final int attr2130969013 = 2130969013;
        @android.support.annotation.AttrRes
        public static final int attr2130969014 = 2130969014;
        @android.support.annotation.AttrRes
        public static final int attr2130969015 = 2130969015;
        @android.support.annotation.AttrRes
        public static final int attr2130969016 = 2130969016;
        @android.support.annotation.AttrRes
        public static final int attr2130969017 = 2130969017;
        @android.support.annotation.AttrRes
        public static final int attr2130969018 = 2130969018;
        /**
         * Single value 2130968585, the last of the lone values, which rise by 1 from 2130968579.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968585 = 2130968585;
        /**
         * Run of 26 values, 2130969071 through 2130969096. 2130969096 is the largest value in the
         * class. It is still below Integer.MAX_VALUE, 2147483647, with 16514551 to spare. A
         * decimal int literal above 2147483647 is a compile error, not a silent wrap.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130969071 = 2130969071;
        @android.support.annotation.AttrRes
        public static final int attr2130969072 = 2130969072;
        @android.support.annotation.AttrRes
        public static final int attr2130969073 = 2130969073;
        @android.support.annotation.AttrRes
        public static final int attr2130969074 = 2130969074;
        @android.support.annotation.AttrRes
        public static final int attr2130969075 = 2130969075;
        @android.support.annotation.AttrRes
        public static final int attr2130969076 = 2130969076;
        @android.support.annotation.AttrRes
        public static final int attr2130969077 = 2130969077;
        @android.support.annotation.AttrRes
        public static final int attr2130969078 = 2130969078;
        @android.support.annotation.AttrRes
        public static final int attr2130969079 = 2130969079;
        @android.support.annotation.AttrRes
        public static final int attr2130969080 = 2130969080;
        @android.support.annotation.AttrRes
        public static final int attr2130969081 = 2130969081;
        @android.support.annotation.AttrRes
        public static final int attr2130969082 = 2130969082;
        @android.support.annotation.AttrRes
        public static final int attr2130969083 = 2130969083;
        @android.support.annotation.AttrRes
        public static final int attr2130969084 = 2130969084;
        @android.support.annotation.AttrRes
        public static final int attr2130969085 = 2130969085;
        @android.support.annotation.AttrRes
        public static final int attr2130969086 = 2130969086;
        @android.support.annotation.AttrRes
        public static final int attr2130969087 = 2130969087;
        @android.support.annotation.AttrRes
        public static final int attr2130969088 = 2130969088;
        @android.support.annotation.AttrRes
        public static final int attr2130969089 = 2130969089;
        @android.support.annotation.AttrRes
        public static final int attr2130969090 = 2130969090;
        @android.support.annotation.AttrRes
        public static final int attr2130969091 = 2130969091;
        @android.support.annotation.AttrRes
        public static final int attr2130969092 = 2130969092;
        @android.support.annotation.AttrRes
        public static final int attr2130969093 = 2130969093;
        @android.support.annotation.AttrRes
        public static final int attr2130969094 = 2130969094;
        @android.support.annotation.AttrRes
        public static final int attr2130969095 = 2130969095;
        @android.support.annotation.AttrRes
        public static final int attr2130969096 = 2130969096;
        /**
         * Only four values follow, 2130969045 through 2130969048, rather than a full run of 26.
         * Declaration order has no effect on any field, so further constants can be added anywhere
         * in Attr. A repeated field name will not compile, but a repeated value will, so check for
         * an existing value before adding one.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130969045 = 2130969045;
        @android.support.annotation.AttrRes
        public static final int attr2130969046 = 2130969046;
        @android.support.annotation.AttrRes
        public static final int attr2130969047 = 2130969047;
        @android.support.annotation.AttrRes
        public static final int attr2130969048 = 2130969048;
    }
}
