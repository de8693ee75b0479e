package com.lordera.qichechaoren_business.userinfo;
import android.support.annotation.AttrRes;

/**
 * Holder for int constants only; it has no state or behavior. Being final, it can't be subclassed,
 * so the constants are reached only through this name.
 */
public final class ResourceIds {

    public static final class AttrIds {
        /**
         * Each field is a static final int with a literal initializer, which makes it a
         * compile-time constant. javac copies the value into every class that reads it. Changing a
         * value here has no effect on already-compiled callers until they are rebuilt. These
         * constants can also serve as switch case labels.
         */
        @AttrRes
        public static final int attr2130968584 = 2130968584;
        @AttrRes
        public static final int attr2130969019 = 2130969019;
        @AttrRes
        public static final int attr2130969020 = 2130969020;
        @AttrRes
        public static final int attr2130969021 = 2130969021;
        @AttrRes
        public static final int attr2130969022 = 2130969022;
        @AttrRes
        public static final int attr2130969023 = 2130969023;
        @AttrRes
        public static final int attr2130969024 = 2130969024;
        @AttrRes
        public static final int attr2130969025 = 2130969025;
        @AttrRes
        public static final int attr2130969026 = 2130969026;
        @AttrRes
        public static final int attr2130969027 = 2130969027;
        @AttrRes
        public static final int attr2130969028 = 2130969028;
        @AttrRes
        public static final int attr2130969029 = 2130969029;
        @AttrRes
        public static final int attr2130969030 = 2130969030;
        @AttrRes
        public static final int attr2130969031 = 2130969031;
        @AttrRes
        public static final int attr2130969032 = 2130969032;
        @AttrRes
        public static final int attr2130969033 = 2130969033;
        @AttrRes
        public static final int attr2130969034 = 2130969034;
        @AttrRes
        public static final int attr2130969035 = 2130969035;
        @AttrRes
        public static final int attr2130969036 = 2130969036;
        @AttrRes
        public static final int attr2130969037 = 2130969037;
        @AttrRes
        public static final int attr2130969038 = 2130969038;
        @AttrRes
        public static final int attr2130969039 = 2130969039;
        @AttrRes
        public static final int attr2130969040 = 2130969040;
        @AttrRes
        public static final int attr2130969041 = 2130969041;
        @AttrRes
        public static final int attr2130969042 = 2130969042;
        @AttrRes
        public static final int attr2130969043 = 2130969043;
        @AttrRes
        public static final int attr2130969044 = 2130969044;
        @AttrRes
        public static final int attr2130968993 = 2130968993;
        @AttrRes
        public static final int attr2130968994 = 2130968994;
        @AttrRes
        public static final int attr2130968995 = 2130968995;
        @AttrRes
        public static final int attr2130968996 = 2130968996;
        @AttrRes
        public static final int attr2130968997 = 2130968997;
        @AttrRes
        public static final int attr2130968998 = 2130968998;
        @AttrRes
        public static final int attr2130968999 = 2130968999;
        @AttrRes
        public static final int attr2130969000 = 2130969000;
        @AttrRes
        public static final int attr2130969001 = 2130969001;
        @AttrRes
        public static final int attr2130969002 = 2130969002;
        @AttrRes
        public static final int attr2130969003 = 2130969003;
        @AttrRes
        public static final int attr2130969004 = 2130969004;
        @AttrRes
        public static final int attr2130969005 = 2130969005;
        @AttrRes
        public static final int attr2130969006 = 2130969006;
        @AttrRes
        public static final int attr2130969007 = 2130969007;
        @AttrRes
        public static final int attr2130969008 = 2130969008;
        @AttrRes
        public static final int attr2130969009 = 2130969009;
        @AttrRes
        public static final int attr2130969010 = 2130969010;
        @AttrRes
        public static final int attr2130969011 = 2130969011;
        @AttrRes
        public static final int attr2130969012 = 2130969012;
        @AttrRes
        public static final int attr2130969013 = 2130969013;
        @AttrRes
        public static final int attr2130969014 = 2130969014;
        @AttrRes
        public static final int attr2130969015 = 2130969015;
        @AttrRes
        public static final int attr2130969016 = 2130969016;
        @AttrRes
        public static final int attr2130969017 = 2130969017;
        @AttrRes
        public static final int attr2130969018 = 2130969018;
        /**
         * A single value sits between the runs of 26 here, as attr2130968584, attr2130968582,
         * attr2130968583 and the others do elsewhere. Declaration order has no effect on any
         * value. Sorting or regrouping the fields changes nothing for callers.
         */
        @AttrRes
        public static final int attr2130968585 = 2130968585;
        /**
         * 2130969071 is the largest value in the class. It leaves 2147483647 - 2130969071 =
         * 16514576 below Integer.MAX_VALUE, so every literal here fits an int without overflow or
         * sign change.
         */
        @AttrRes
        public static final int attr2130969071 = 2130969071;
        @AttrRes
        public static final int attr2130968582 = 2130968582;
        /**
         * No two fields share a value. The runs 2130968681..2130969044 meet end to end without
         * overlap, and the single values (2130968578..2130968585, 2130969071) fall outside them.
         * Adding a field with an existing value would still compile. It would give one id two
         * names, which breaks the one-name-per-id pattern the file otherwise keeps.
         */
        @AttrRes
        public static final int attr2130968915 = 2130968915;
        @AttrRes
        public static final int attr2130968916 = 2130968916;
        @AttrRes
        public static final int attr2130968917 = 2130968917;
        @AttrRes
        public static final int attr2130968918 = 2130968918;
        @AttrRes
        public static final int attr2130968919 = 2130968919;
        @AttrRes
        public static final int attr2130968920 = 2130968920;
        @AttrRes
        public static final int attr2130968921 = 2130968921;
        @AttrRes
        public static final int attr2130968922 = 2130968922;
        @AttrRes
        public static final int attr2130968923 = 2130968923;
        @AttrRes
        public static final int attr2130968924 = 2130968924;
        @AttrRes
        public static final int attr2130968925 = 2130968925;
        @AttrRes
        public static final int attr2130968926 = 2130968926;
        @AttrRes
        public static final int attr2130968927 = 2130968927;
        @AttrRes
        public static final int attr2130968928 = 2130968928;
        @AttrRes
        public static final int attr2130968929 = 2130968929;
        @AttrRes
        public static final int attr2130968930 = 2130968930;
        @AttrRes
        public static final int attr2130968931 = 2130968931;
        @AttrRes
        public static final int attr2130968932 = 2130968932;
        @AttrRes
        public static final int attr2130968933 = 2130968933;
        @AttrRes
        public static final int attr2130968934 = 2130968934;
        @AttrRes
        public static final int attr2130968935 = 2130968935;
        @AttrRes
        public static final int attr2130968936 = 2130968936;
        @AttrRes
        public static final int attr2130968937 = 2130968937;
        @AttrRes
        public static final int attr2130968938 = 2130968938;
        @AttrRes
        public static final int attr2130968939 = 2130968939;
        @AttrRes
        public static final int attr2130968940 = 2130968940;
        @AttrRes
        public static final int attr2130968889 = 2130968889;
        @AttrRes
        public static final int attr2130968890 = 2130968890;
        @AttrRes
        public static final int attr2130968891 = 2130968891;
        @AttrRes
        public static final int attr2130968892 = 2130968892;
        @AttrRes
        public static final int attr2130968893 = 2130968893;
        @AttrRes
        public static final int attr2130968894 = 2130968894;
        @AttrRes
        public static final int attr2130968895 = 2130968895;
        @AttrRes
        public static final int attr2130968896 = 2130968896;
        @AttrRes
        public static final int attr2130968897 = 2130968897;
        @AttrRes
        public static final int attr2130968898 = 2130968898;
        @AttrRes
        public static final int attr2130968899 = 2130968899;
        @AttrRes
        public static final int attr2130968900 = 2130968900;
        @AttrRes
        public static final int attr2130968901 = 2130968901;
        @AttrRes
        public static final int attr2130968902 = 2130968902;
        @AttrRes
        public static final int attr2130968903 = 2130968903;
        @AttrRes
        public static final int attr2130968904 = 2130968904;
        @AttrRes
        public static final int attr2130968905 = 2130968905;
        @AttrRes
        public static final int attr2130968906 = 2130968906;
        @AttrRes
        public static final int attr2130968907 = 2130968907;
        @AttrRes
        public static final int attr2130968908 = 2130968908;
        @AttrRes
        public static final int attr2130968909 = 2130968909;
        @AttrRes
        public static final int attr2130968910 = 2130968910;
        @AttrRes
        public static final int attr2130968911 = 2130968911;
        @AttrRes
        public static final int attr2130968912 = 2130968912;
        @AttrRes
        public static final int attr2130968913 = 2130968913;
        @AttrRes
        public static final int attr2130968914 = 2130968914;
        /**
         * Like the other single values, this one is far below the surrounding runs: 2130968583
         * versus 2130968967 on the next field. Values are not ordered by position in the file, so
         * nothing should rely on field order, for example via reflection over declared fields.
         */
        @AttrRes
        public static final int attr2130968583 = 2130968583;
        @AttrRes
        public static final int attr2130968967 = 2130968967;
        @AttrRes
        public static final int attr2130968968 = 2130968968;
        @AttrRes
        public static final int attr2130968969 = 2130968969;
        @AttrRes
        public static final int attr2130968970 = 2130968970;
        @AttrRes
        public static final int attr2130968971 = 2130968971;
        @AttrRes
        public static final int attr2130968972 = 2130968972;
        @AttrRes
        public static final int attr2130968973 = 2130968973;
        @AttrRes
        public static final int attr2130968974 = 2130968974;
        @AttrRes
        public static final int attr2130968975 = 2130968975;
        @AttrRes
        public static final int attr2130968976 = 2130968976;
        @AttrRes
        public static final int attr2130968977 = 2130968977;
        @AttrRes
        public static final int attr2130968978 = 2130968978;
        @AttrRes
        public static final int attr2130968979 = 2130968979;
        @AttrRes
        public static final int attr2130968980 = 2130968980;
        @AttrRes
        public static final int attr2130968981 = 2130968981;
        @AttrRes
        public static final int attr2130968982 = 2130968982;
        @AttrRes
        public static final int attr2130968983 = 2130968983;
        @AttrRes
        public static final int attr2130968984 = 2130968984;
        @AttrRes
        public static final int attr2130968985 = 2130968985;
        @AttrRes
        public static final int attr2130968986 = 2130968986;
        @AttrRes
        public static final int attr2130968987 = 2130968987;
        @AttrRes
        public static final int attr2130968988 = 2130968988;
        @AttrRes
        public static final int attr2130968989 = 2130968989;
        @AttrRes
        public static final int attr2130968990 = 2130968990;
        @AttrRes
        public static final int attr2130968991 = 2130968991;
        @AttrRes
        public static final int attr2130968992 = 2130968992;
        /**
         * This run, 2130968941 through 2130968966, ends one below the run declared just above it,
         * which starts at 2130968967. The same step-down pattern repeats through the file, each
         * 26-wide run sitting directly under the previous one.
         */
        @AttrRes
        public static final int attr2130968941 = 2130968941;
        @AttrRes
        public static final int attr2130968942 = 2130968942;
        @AttrRes
        public static final int attr2130968943 = 2130968943;
        @AttrRes
        public static final int attr2130968944 = 2130968944;
        @AttrRes
        public static final int attr2130968945 = 2130968945;
        @AttrRes
        public static final int attr2130968946 = 2130968946;
        @AttrRes
        public static final int attr2130968947 = 2130968947;
        @AttrRes
        public static final int attr2130968948 = 2130968948;
        @AttrRes
        public static final int attr2130968949 = 2130968949;
        @AttrRes
        public static final int attr2130968950 = 2130968950;
        @AttrRes
        public static final int attr2130968951 = 2130968951;
        @AttrRes
        public static final int attr2130968952 = 2130968952;
        @AttrRes
        public static final int attr2130968953 = 2130968953;
        @AttrRes
        public static final int attr2130968954 = 2130968954;
        @AttrRes
        public static final int attr2130968955 = 2130968955;
        @AttrRes
        public static final int attr2130968956 = 2130968956;
        @AttrRes
        public static final int attr2130968957 = 2130968957;
        @AttrRes
        public static final int attr2130968958 = 2130968958;
        @AttrRes
        public static final int attr2130968959 = 2130968959;
        @AttrRes
        public static final int attr2130968960 = 2130968960;
        @AttrRes
        public static final int attr2130968961 = 2130968961;
        @AttrRes
        public static final int attr2130968962 = 2130968962;
        @AttrRes
        public static final int attr2130968963 = 2130968963;
        @AttrRes
        public static final int attr2130968964 = 2130968964;
        @AttrRes
        public static final int attr2130968965 = 2130968965;
        @AttrRes
        public static final int attr2130968966 = 2130968966;
        /**
         * The singles 2130968585, 2130968582, 2130968583, 2130968581, 2130968580, 2130968579 and
         * 2130968578 appear in that order at the group boundaries. 2130968584 opens the class.
         */
        @AttrRes
        public static final int attr2130968581 = 2130968581;
        @AttrRes
        public static final int attr2130968863 = 2130968863;
        @AttrRes
        public static final int attr2130968864 = 2130968864;
        @AttrRes
        public static final int attr2130968865 = 2130968865;
        @AttrRes
        public static final int attr2130968866 = 2130968866;
        @AttrRes
        public static final int attr2130968867 = 2130968867;
        @AttrRes
        public static final int attr2130968868 = 2130968868;
        @AttrRes
        public static final int attr2130968869 = 2130968869;
        @AttrRes
        public static final int attr2130968870 = 2130968870;
        @AttrRes
        public static final int attr2130968871 = 2130968871;
        @AttrRes
        public static final int attr2130968872 = 2130968872;
        @AttrRes
        public static final int attr2130968873 = 2130968873;
        @AttrRes
        public static final int attr2130968874 = 2130968874;
        @AttrRes
        public static final int attr2130968875 = 2130968875;
        @AttrRes
        public static final int attr2130968876 = 2130968876;
        @AttrRes
        public static final int attr2130968877 = 2130968877;
        @AttrRes
        public static final int attr2130968878 = 2130968878;
        @AttrRes
        public static final int attr2130968879 = 2130968879;
        @AttrRes
        public static final int attr2130968880 = 2130968880;
        @AttrRes
        public static final int attr2130968881 = 2130968881;
        @AttrRes
        public static final int attr2130968882 = 2130968882;
        @AttrRes
        public static final int attr2130968883 = 2130968883;
        @AttrRes
        public static final int attr2130968884 = 2130968884;
        @AttrRes
        public static final int attr2130968885 = 2130968885;
        @AttrRes
        public static final int attr2130968886 = 2130968886;
        @AttrRes
        public static final int attr2130968887 = 2130968887;
        @AttrRes
        public static final int attr2130968888 = 2130968888;
        @AttrRes
        public static final int attr2130968837 = 2130968837;
        @AttrRes
        public static final int attr2130968838 = 2130968838;
        @AttrRes
        public static final int attr2130968839 = 2130968839;
        @AttrRes
        public static final int attr2130968840 = 2130968840;
        @AttrRes
        public static final int attr2130968841 = 2130968841;
        @AttrRes
        public static final int attr2130968842 = 2130968842;
        @AttrRes
        public static final int attr2130968843 = 2130968843;
        @AttrRes
        public static final int attr2130968844 = 2130968844;
        @AttrRes
        public static final int attr2130968845 = 2130968845;
        @AttrRes
        public static final int attr2130968846 = 2130968846;
        @AttrRes
        public static final int attr2130968847 = 2130968847;
        @AttrRes
        public static final int attr2130968848 = 2130968848;
        @AttrRes
        public static final int attr2130968849 = 2130968849;
        @AttrRes
        public static final int attr2130968850 = 2130968850;
        @AttrRes
        public static final int attr2130968851 = 2130968851;
        @AttrRes
        public static final int attr2130968852 = 2130968852;
        @AttrRes
        public static final int attr2130968853 = 2130968853;
        @AttrRes
        public static final int attr2130968854 = 2130968854;
        @AttrRes
        public static final int attr2130968855 = 2130968855;
        @AttrRes
        public static final int attr2130968856 = 2130968856;
        @AttrRes
        public static final int attr2130968857 = 2130968857;
        @AttrRes
        public static final int attr2130968858 = 2130968858;
        @AttrRes
        public static final int attr2130968859 = 2130968859;
        @AttrRes
        public static final int attr2130968860 = 2130968860;
        @AttrRes
        public static final int attr2130968861 = 2130968861;
        @AttrRes
        public static final int attr2130968862 = 2130968862;
        @AttrRes
        public static final int attr2130968580 = 2130968580;
        @AttrRes
        public static final int attr2130968811 = 2130968811;
        @AttrRes
        public static final int attr2130968812 = 2130968812;
        @AttrRes
        public static final int attr2130968813 = 2130968813;
        @AttrRes
        public static final int attr2130968814 = 2130968814;
        @AttrRes
        public static final int attr2130968815 = 2130968815;
        @AttrRes
        public static final int attr2130968816 = 2130968816;
        @AttrRes
        public static final int attr2130968817 = 2130968817;
        @AttrRes
        public static final int attr2130968818 = 2130968818;
        @AttrRes
        public static final int attr2130968819 = 2130968819;
        @AttrRes
        public static final int attr2130968820 = 2130968820;
        @AttrRes
        public static final int attr2130968821 = 2130968821;
        @AttrRes
        public static final int attr2130968822 = 2130968822;
        @AttrRes
        public static final int attr2130968823 = 2130968823;
        @AttrRes
        public static final int attr2130968824 = 2130968824;
        @AttrRes
        public static final int attr2130968825 = 2130968825;
        @AttrRes
        public static final int attr2130968826 = 2130968826;
        @AttrRes
        public static final int attr2130968827 = 2130968827;
        @AttrRes
        public static final int attr2130968828 = 2130968828;
        @AttrRes
        public static final int attr2130968829 = 2130968829;
        @AttrRes
        public static final int attr2130968830 = 2130968830;
        @AttrRes
        public static final int attr2130968831 = 2130968831;
        @AttrRes
        public static final int attr2130968832 = 2130968832;
        @AttrRes
        public static final int attr2130968833 = 2130968833;
        @AttrRes
        public static final int attr2130968834 = 2130968834;
        @AttrRes
        public static final int attr2130968835 = 2130968835;
        @AttrRes
        public static final int attr2130968836 = 2130968836;
        @AttrRes
        public static final int attr2130968785 = 2130968785;
        @AttrRes
        public static final int attr2130968786 = 2130968786;
        @AttrRes
        public static final int attr2130968787 = 2130968787;
        @AttrRes
        public static final int attr2130968788 = 2130968788;
        @AttrRes
        public static final int attr2130968789 = 2130968789;
        @AttrRes
        public static final int attr2130968790 = 2130968790;
        @AttrRes
        public static final int attr2130968791 = 2130968791;
        @AttrRes
        public static final int attr2130968792 = 2130968792;
        @AttrRes
        public static final int attr2130968793 = 2130968793;
        @AttrRes
        public static final int attr2130968794 = 2130968794;
        @AttrRes
        public static final int attr2130968795 = 2130968795;
        @AttrRes
        public static final int attr2130968796 = 2130968796;
        @AttrRes
        public static final int attr2130968797 = 2130968797;
        @AttrRes
        public static final int attr2130968798 = 2130968798;
        @AttrRes
        public static final int attr2130968799 = 2130968799;
        @AttrRes
        public static final int attr2130968800 = 2130968800;
        @AttrRes
        public static final int attr2130968801 = 2130968801;
        @AttrRes
        public static final int attr2130968802 = 2130968802;
        @AttrRes
        public static final int attr2130968803 = 2130968803;
        @AttrRes
        public static final int attr2130968804 = 2130968804;
        @AttrRes
        public static final int attr2130968805 = 2130968805;
        @AttrRes
        public static final int attr2130968806 = 2130968806;
        @AttrRes
        public static final int attr2130968807 = 2130968807;
        @AttrRes
        public static final int attr2130968808 = 2130968808;
        @AttrRes
        public static final int attr2130968809 = 2130968809;
        @AttrRes
        public static final int attr2130968810 = 2130968810;
        @AttrRes
        public static final int attr2130968579 = 2130968579;
        @AttrRes
        public static final int attr2130968759 = 2130968759;
        @AttrRes
        public static final int attr2130968760 = 2130968760;
        @AttrRes
        public static final int attr2130968761 = 2130968761;
        @AttrRes
        public static final int attr2130968762 = 2130968762;
        @AttrRes
        public static final int attr2130968763 = 2130968763;
        @AttrRes
        public static final int attr2130968764 = 2130968764;
        @AttrRes
        public static final int attr2130968765 = 2130968765;
        @AttrRes
        public static final int attr2130968766 = 2130968766;
        @AttrRes
        public static final int attr2130968767 = 2130968767;
        @AttrRes
        public static final int attr2130968768 = 2130968768;
        @AttrRes
        public static final int attr2130968769 = 2130968769;
        @AttrRes
        public static final int attr2130968770 = 2130968770;
        @AttrRes
        public static final int attr2130968771 = 2130968771;
        @AttrRes
        public static final int attr2130968772 = 2130968772;
        @AttrRes
        public static final int attr2130968773 = 2130968773;
        @AttrRes
        public static final int attr2130968774 = 2130968774;
        @AttrRes
        public static final int attr2130968775 = 2130968775;
        @AttrRes
        public static final int attr2130968776 = 2130968776;
        @AttrRes
        public static final int attr2130968777 = 2130968777;
        @AttrRes
        public static final int attr2130968778 = 2130968778;
        @AttrRes
        public static final int attr2130968779 = 2130968779;
        @AttrRes
        public static final int attr2130968780 = 2130968780;
        @AttrRes
        public static final int attr2130968781 = 2130968781;
        @AttrRes
        public static final int attr2130968782 = 2130968782;
        @AttrRes
        public static final int attr2130968783 = 2130968783;
        @AttrRes
        public static final int attr2130968784 = 2130968784;
        /**
         * Values are fixed literals, not references to another class. If the ids they must match
         * change, these fields do not follow on their own, and each affected name and value must
         * be updated together.
         */
        @AttrRes
        public static final int attr2130968733 = 2130968733;
        @AttrRes
        public static final int attr2130968734 = 2130968734;
        @AttrRes
        public static final int attr2130968735 = 2130968735;
        @AttrRes
        public static final int attr2130968736 = 2130968736;
        @AttrRes
        public static final int attr2130968737 = 2130968737;
        @AttrRes
        public static final int attr2130968738 = 2130968738;
        @AttrRes
        public static final int attr2130968739 = 2130968739;
        @AttrRes
        public static final int attr2130968740 = 2130968740;
        @AttrRes
        public static final int attr2130968741 = 2130968741;
        @AttrRes
        public static final int attr2130968742 = 2130968742;
        @AttrRes
        public static final int attr2130968743 = 2130968743;
        @AttrRes
        public static final int attr2130968744 = 2130968744;
        @AttrRes
        public static final int attr2130968745 = 2130968745;
        @AttrRes
        public static final int attr2130968746 = 2130968746;
        @AttrRes
        public static final int attr2130968747 = 2130968747;
        @AttrRes
        public static final int attr2130968748 = 2130968748;
        @AttrRes
        public static final int attr2130968749 = 2130968749;
        @AttrRes
        public static final int attr2130968750 = 2130968750;
        @AttrRes
        public static final int attr2130968751 = 2130968751;
        @AttrRes
        public static final int attr2130968752 = 2130968752;
        @AttrRes
        public static final int attr2130968753 = 2130968753;
        @AttrRes
        public static final int attr2130968754 = 2130968754;
        @AttrRes
        public static final int attr2130968755 = 2130968755;
        @AttrRes
        public static final int attr2130968756 = 2130968756;
        @AttrRes
        public static final int attr2130968757 = 2130968757;
        @AttrRes
        public static final int attr2130968758 = 2130968758;
        /**
         * attr2130968578 is the smallest value in the class. With 2130969071 as the largest, all
         * values lie within a span of 2130969071 - 2130968578 = 493.
         */
        @AttrRes
        public static final int attr2130968578 = 2130968578;
        @AttrRes
        public static final int attr2130968707 = 2130968707;
        @AttrRes
        public static final int attr2130968708 = 2130968708;
        @AttrRes
        public static final int attr2130968709 = 2130968709;
        @AttrRes
        public static final int attr2130968710 = 2130968710;
        @AttrRes
        public static final int attr2130968711 = 2130968711;
        @AttrRes
        public static final int attr2130968712 = 2130968712;
        @AttrRes
        public static final int attr2130968713 = 2130968713;
        @AttrRes
        public static final int attr2130968714 = 2130968714;
        @AttrRes
        public static final int attr2130968715 = 2130968715;
        @AttrRes
        public static final int attr2130968716 = 2130968716;
        @AttrRes
        public static final int attr2130968717 = 2130968717;
        @AttrRes
        public static final int attr2130968718 = 2130968718;
        @AttrRes
        public static final int attr2130968719 = 2130968719;
        @AttrRes
        public static final int attr2130968720 = 2130968720;
        @AttrRes
        public static final int attr2130968721 = 2130968721;
        @AttrRes
        public static final int attr2130968722 = 2130968722;
        @AttrRes
        public static final int attr2130968723 = 2130968723;
        @AttrRes
        public static final int attr2130968724 = 2130968724;
        @AttrRes
        public static final int attr2130968725 = 2130968725;
        @AttrRes
        public static final int attr2130968726 = 2130968726;
        @AttrRes
        public static final int attr2130968727 = 2130968727;
        @AttrRes
        public static final int attr2130968728 = 2130968728;
        @AttrRes
        public static final int attr2130968729 = 2130968729;
        @AttrRes
        public static final int attr2130968730 = 2130968730;
        @AttrRes
        public static final int attr2130968731 = 2130968731;
        @AttrRes
        public static final int attr2130968732 = 2130968732;
        @AttrRes
        public static final int attr2130968681 = 2130968681;
        @AttrRes
        public static final int attr2130968682 = 2130968682;
        @AttrRes
        public static final int attr2130968683 = 2130968683;
        @AttrRes
        public static final int attr2130968684 = 2130968684;
        @AttrRes
        public static final int attr2130968685 = 2130968685;
        @AttrRes
        public static final int attr2130968686 = 2130968686;
        @AttrRes
        public static final int attr2130968687 = 2130968687;
        @AttrRes
        public static final int attr2130968688 = 2130968688;
        @AttrRes
        public static final int attr2130968689 = 2130968689;
        @AttrRes
        public static final int attr2130968690 = 2130968690;
        @AttrRes
        public static final int attr2130968691 = 2130968691;
        @AttrRes
        public static final int attr2130968692 = 2130968692;
        @AttrRes
        public static final int attr2130968693 = 2130968693;
        @AttrRes
        public static final int attr2130968694 = 2130968694;
        @AttrRes
        public static final int attr2130968695 = 2130968695;
        @AttrRes
        public static final int attr2130968696 = 2130968696;
        @AttrRes
        public static final int attr2130968697 = 2130968697;
        @AttrRes
        public static final int attr2130968698 = 2130968698;
        @AttrRes
        public static final int attr2130968699 = 2130968699;
        @AttrRes
        public static final int attr2130968700 = 2130968700;
        @AttrRes
        public static final int attr2130968701 = 2130968701;
        @AttrRes
        public static final int attr2130968702 = 2130968702;
        @AttrRes
        public static final int attr2130968703 = 2130968703;
        @AttrRes
        public static final int attr2130968704 = 2130968704;
        @AttrRes
        public static final int attr2130968705 = 2130968705;
        @AttrRes
        public static final int attr2130968706 = 2130968706;
        /**
         * This run, 2130968629 through 2130968654, is 26 ids like the others. Unlike the rest, it
         * does not end one below the run above it, which starts at 2130968681. Values 2130968655
         * through 2130968679 are not declared anywhere in this class.
         */
        @AttrRes
        public static final int attr2130968629 = 2130968629;
        @AttrRes
        public static final int attr2130968630 = 2130968630;
        @AttrRes
        public static final int attr2130968631 = 2130968631;
        @AttrRes
        public static final int attr2130968632 = 2130968632;
        @AttrRes
        public static final int attr2130968633 = 2130968633;
        @AttrRes
        public static final int attr2130968634 = 2130968634;
        @AttrRes
        public static final int attr2130968635 = 2130968635;
        @AttrRes
        public static final int attr2130968636 = 2130968636;
        @AttrRes
        public static final int attr2130968637 = 2130968637;
        @AttrRes
        public static final int attr2130968638 = 2130968638;
        @AttrRes
        public static final int attr2130968639 = 2130968639;
        @AttrRes
        public static final int attr2130968640 = 2130968640;
        @AttrRes
        public static final int attr2130968641 = 2130968641;
        @AttrRes
        public static final int attr2130968642 = 2130968642;
        @AttrRes
        public static final int attr2130968643 = 2130968643;
        @AttrRes
        public static final int attr2130968644 = 2130968644;
        @AttrRes
        public static final int attr2130968645 = 2130968645;
        @AttrRes
        public static final int attr2130968646 = 2130968646;
        @AttrRes
        public static final int attr2130968647 = 2130968647;
        @AttrRes
        public static final int attr2130968648 = 2130968648;
        @AttrRes
        public static final int attr2130968649 = 2130968649;
        @AttrRes
        public static final int attr2130968650 = 2130968650;
        @AttrRes
        public static final int attr2130968651 = 2130968651;
        @AttrRes
        public static final int attr2130968652 = 2130968652;
        @AttrRes
        public static final int attr2130968653 = 2130968653;
        @AttrRes
        public static final int attr2130968654 = 2130968654;
        /**
         * Declared last, yet its value is one below attr2130968681. It closes the gap between that
         * run and this constant, so 2130968680 through 2130969044 are all present. The position of
         * a field in the file is not a guide to where its value falls.
         */
        @AttrRes
        public static final int attr2130968680 = 2130968680;
    }
}
