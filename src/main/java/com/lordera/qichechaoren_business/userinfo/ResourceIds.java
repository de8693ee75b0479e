package com.lordera.qichechaoren_business.userinfo;
import android.support.annotation.StringRes;

/**
 * Generated string resource ids of this module.
 */
public final class ResourceIds {
    /**
     * Every field here is a public static final int set from a literal, so each is a compile-time
     * constant that the compiler copies into every class reading it. A changed value reaches a
     * caller only when that caller is recompiled. Each field's name ends in its own value, and the
     * values rise strictly from top to bottom, so a value can be found by name and no two fields
     * share one. Because they are constants and all distinct, they can serve as switch case
     * labels. A repeated value would make such a switch fail to compile.
     */
    public static final class StringIds {
        @StringRes
        public static final int stringId2132082689 = 2132082689;
        @StringRes
        public static final int stringId2132082690 = 2132082690;
        @StringRes
        public static final int stringId2132082691 = 2132082691;
        @StringRes
        public static final int stringId2132082692 = 2132082692;
        @StringRes
        public static final int stringId2132082693 = 2132082693;
        @StringRes
        public static final int stringId2132082694 = 2132082694;
        @StringRes
        public static final int stringId2132082695 = 2132082695;
        @StringRes
        public static final int stringId2132082696 = 2132082696;
        /**
         * The values jump here from 2132082696 to 2132082715, so the 18 numbers from 2132082697 to
         * 2132082714 have no field in this class. Offset arithmetic across this jump lands on an
         * undeclared number. For example, stringId2132082696 + 1 gives 2132082697, which none of
         * these fields holds.
         */
        @StringRes
        public static final int stringId2132082715 = 2132082715;
        @StringRes
        public static final int stringId2132082716 = 2132082716;
        @StringRes
        public static final int stringId2132082717 = 2132082717;
        @StringRes
        public static final int stringId2132082718 = 2132082718;
        @StringRes
        public static final int stringId2132082719 = 2132082719;
        @StringRes
        public static final int stringId2132082720 = 2132082720;
        @StringRes
        public static final int stringId2132082721 = 2132082721;
        @StringRes
        public static final int stringId2132082722 = 2132082722;
        @StringRes
        public static final int stringId2132082723 = 2132082723;
        @StringRes
        public static final int stringId2132082724 = 2132082724;
        @StringRes
        public static final int stringId2132082725 = 2132082725;
        @StringRes
        public static final int stringId2132082726 = 2132082726;
        @StringRes
        public static final int stringId2132082727 = 2132082727;
        @StringRes
        public static final int stringId2132082728 = 2132082728;
        @StringRes
        public static final int stringId2132082729 = 2132082729;
        @StringRes
        public static final int stringId2132082730 = 2132082730;
        @StringRes
        public static final int stringId2132082731 = 2132082731;
        @StringRes
        public static final int stringId2132082732 = 2132082732;
        @StringRes
        public static final int stringId2132082733 = 2132082733;
        @StringRes
        public static final int stringId2132082734 = 2132082734;
        @StringRes
        public static final int stringId2132082735 = 2132082735;
        @StringRes
        public static final int stringId2132082736 = 2132082736;
        @StringRes
        public static final int stringId2132082737 = 2132082737;
        @StringRes
        public static final int stringId2132082738 = 2132082738;
        @StringRes
        public static final int stringId2132082739 = 2132082739;
        @StringRes
        public static final int stringId2132082740 = 2132082740;
        @StringRes
        public static final int stringId2132082741 = 2132082741;
        @StringRes
        public static final int stringId2132082742 = 2132082742;
        @StringRes
        public static final int stringId2132082743 = 2132082743;
        @StringRes
        public static final int stringId2132082744 = 2132082744;
        @StringRes
        public static final int stringId2132082745 = 2132082745;
        @StringRes
        public static final int stringId2132082746 = 2132082746;
        @StringRes
        public static final int stringId2132082747 = 2132082747;
        @StringRes
        public static final int stringId2132082748 = 2132082748;
        @StringRes
        public static final int stringId2132082749 = 2132082749;
        @StringRes
        public static final int stringId2132082750 = 2132082750;
        @StringRes
        public static final int stringId2132082751 = 2132082751;
        @StringRes
        public static final int stringId2132082752 = 2132082752;
        @StringRes
        public static final int stringId2132082753 = 2132082753;
        @StringRes
        public static final int stringId2132082754 = 2132082754;
        @StringRes
        public static final int stringId2132082755 = 2132082755;
        @StringRes
        public static final int stringId2132082756 = 2132082756;
        @StringRes
        public static final int stringId2132082757 = 2132082757;
        @StringRes
        public static final int stringId2132082758 = 2132082758;
        @StringRes
        public static final int stringId2132082759 = 2132082759;
        @StringRes
        public static final int stringId2132082760 = 2132082760;
        @StringRes
        public static final int stringId2132082761 = 2132082761;
        @StringRes
        public static final int stringId2132082762 = 2132082762;
        @StringRes
        public static final int stringId2132082763 = 2132082763;
        @StringRes
        public static final int stringId2132082764 = 2132082764;
        @StringRes
        public static final int stringId2132082765 = 2132082765;
        @StringRes
        public static final int stringId2132082766 = 2132082766;
        @StringRes
        public static final int stringId2132082767 = 2132082767;
        @StringRes
        public static final int stringId2132082768 = 2132082768;
        @StringRes
        public static final int stringId2132082769 = 2132082769;
        @StringRes
        public static final int stringId2132082770 = 2132082770;
        @StringRes
        public static final int stringId2132082771 = 2132082771;
        @StringRes
        public static final int stringId2132082772 = 2132082772;
        @StringRes
        public static final int stringId2132082773 = 2132082773;
        @StringRes
        public static final int stringId2132082774 = 2132082774;
        @StringRes
        public static final int stringId2132082775 = 2132082775;
        @StringRes
        public static final int stringId2132082776 = 2132082776;
        @StringRes
        public static final int stringId2132082777 = 2132082777;
        @StringRes
        public static final int stringId2132082778 = 2132082778;
        @StringRes
        public static final int stringId2132082779 = 2132082779;
        @StringRes
        public static final int stringId2132082780 = 2132082780;
        @StringRes
        public static final int stringId2132082781 = 2132082781;
        @StringRes
        public static final int stringId2132082782 = 2132082782;
        @StringRes
        public static final int stringId2132082783 = 2132082783;
        @StringRes
        public static final int stringId2132082784 = 2132082784;
        @StringRes
        public static final int stringId2132082785 = 2132082785;
        @StringRes
        public static final int stringId2132082786 = 2132082786;
        @StringRes
        public static final int stringId2132082787 = 2132082787;
        @StringRes
        public static final int stringId2132082788 = 2132082788;
        @StringRes
        public static final int stringId2132082789 = 2132082789;
        @StringRes
        public static final int stringId2132082790 = 2132082790;
        @StringRes
        public static final int stringId2132082791 = 2132082791;
        @StringRes
        public static final int stringId2132082792 = 2132082792;
        @StringRes
        public static final int stringId2132082793 = 2132082793;
        @StringRes
        public static final int stringId2132082794 = 2132082794;
        @StringRes
        public static final int stringId2132082795 = 2132082795;
        @StringRes
        public static final int stringId2132082796 = 2132082796;
        @StringRes
        public static final int stringId2132082797 = 2132082797;
        @StringRes
        public static final int stringId2132082798 = 2132082798;
        @StringRes
        public static final int stringId2132082799 = 2132082799;
        @StringRes
        public static final int stringId2132082800 = 2132082800;
        @StringRes
        public static final int stringId2132082801 = 2132082801;
        @StringRes
        public static final int stringId2132082802 = 2132082802;
        @StringRes
        public static final int stringId2132082803 = 2132082803;
        @StringRes
        public static final int stringId2132082804 = 2132082804;
        @StringRes
        public static final int stringId2132082805 = 2132082805;
        @StringRes
        public static final int stringId2132082806 = 2132082806;
        @StringRes
        public static final int stringId2132082807 = 2132082807;
        @StringRes
        public static final int stringId2132082808 = 2132082808;
        @StringRes
        public static final int stringId2132082809 = 2132082809;
        @StringRes
        public static final int stringId2132082810 = 2132082810;
        @StringRes
        public static final int stringId2132082811 = 2132082811;
        @StringRes
        public static final int stringId2132082812 = 2132082812;
        @StringRes
        public static final int stringId2132082813 = 2132082813;
        @StringRes
        public static final int stringId2132082814 = 2132082814;
        @StringRes
        public static final int stringId2132082815 = 2132082815;
        @StringRes
        public static final int stringId2132082816 = 2132082816;
        @StringRes
        public static final int stringId2132082817 = 2132082817;
        @StringRes
        public static final int stringId2132082818 = 2132082818;
        @StringRes
        public static final int stringId2132082819 = 2132082819;
        @StringRes
        public static final int stringId2132082820 = 2132082820;
        @StringRes
        public static final int stringId2132082821 = 2132082821;
        @StringRes
        public static final int stringId2132082822 = 2132082822;
        @StringRes
        public static final int stringId2132082823 = 2132082823;
        @StringRes
        public static final int stringId2132082824 = 2132082824;
        @StringRes
        public static final int stringId2132082825 = 2132082825;
        @StringRes
        public static final int stringId2132082826 = 2132082826;
        @StringRes
        public static final int stringId2132082827 = 2132082827;
        @StringRes
        public static final int stringId2132082828 = 2132082828;
        @StringRes
        public static final int stringId2132082829 = 2132082829;
        @StringRes
        public static final int stringId2132082830 = 2132082830;
        @StringRes
        public static final int stringId2132082831 = 2132082831;
        @StringRes
        public static final int stringId2132082832 = 2132082832;
        @StringRes
        public static final int stringId2132082833 = 2132082833;
        @StringRes
        public static final int stringId2132082834 = 2132082834;
        @StringRes
        public static final int stringId2132082835 = 2132082835;
        @StringRes
        public static final int stringId2132082836 = 2132082836;
        @StringRes
        public static final int stringId2132082837 = 2132082837;
        @StringRes
        public static final int stringId2132082838 = 2132082838;
        @StringRes
        public static final int stringId2132082839 = 2132082839;
        @StringRes
        public static final int stringId2132082840 = 2132082840;
        @StringRes
        public static final int stringId2132082841 = 2132082841;
        @StringRes
        public static final int stringId2132082842 = 2132082842;
        @StringRes
        public static final int stringId2132082843 = 2132082843;
        @StringRes
        public static final int stringId2132082844 = 2132082844;
        @StringRes
        public static final int stringId2132082845 = 2132082845;
        @StringRes
        public static final int stringId2132082846 = 2132082846;
        @StringRes
        public static final int stringId2132082847 = 2132082847;
        @StringRes
        public static final int stringId2132082848 = 2132082848;
        @StringRes
        public static final int stringId2132082849 = 2132082849;
        @StringRes
        public static final int stringId2132082850 = 2132082850;
        @StringRes
        public static final int stringId2132082851 = 2132082851;
        @StringRes
        public static final int stringId2132082852 = 2132082852;
        @StringRes
        public static final int stringId2132082853 = 2132082853;
        @StringRes
        public static final int stringId2132082854 = 2132082854;
        @StringRes
        public static final int stringId2132082855 = 2132082855;
        @StringRes
        public static final int stringId2132082856 = 2132082856;
        @StringRes
        public static final int stringId2132082857 = 2132082857;
        @StringRes
        public static final int stringId2132082858 = 2132082858;
        @StringRes
        public static final int stringId2132082859 = 2132082859;
        @StringRes
        public static final int stringId2132082860 = 2132082860;
        @StringRes
        public static final int stringId2132082861 = 2132082861;
        @StringRes
        public static final int stringId2132082862 = 2132082862;
        @StringRes
        public static final int stringId2132082863 = 2132082863;
        @StringRes
        public static final int stringId2132082864 = 2132082864;
        @StringRes
        public static final int stringId2132082865 = 2132082865;
        @StringRes
        public static final int stringId2132082866 = 2132082866;
        @StringRes
        public static final int stringId2132082867 = 2132082867;
        @StringRes
        public static final int stringId2132082868 = 2132082868;
        @StringRes
        public static final int stringId2132082869 = 2132082869;
        @StringRes
        public static final int stringId2132082870 = 2132082870;
        @StringRes
        public static final int stringId2132082871 = 2132082871;
        @StringRes
        public static final int stringId2132082872 = 2132082872;
        @StringRes
        public static final int stringId2132082873 = 2132082873;
        @StringRes
        public static final int stringId2132082874 = 2132082874;
        @StringRes
        public static final int stringId2132082875 = 2132082875;
        @StringRes
        public static final int stringId2132082876 = 2132082876;
        @StringRes
        public static final int stringId2132082877 = 2132082877;
        @StringRes
        public static final int stringId2132082878 = 2132082878;
        @StringRes
        public static final int stringId2132082879 = 2132082879;
        @StringRes
        public static final int stringId2132082880 = 2132082880;
        @StringRes
        public static final int stringId2132082881 = 2132082881;
        @StringRes
        public static final int stringId2132082882 = 2132082882;
        @StringRes
        public static final int stringId2132082883 = 2132082883;
        @StringRes
        public static final int stringId2132082884 = 2132082884;
        @StringRes
        public static final int stringId2132082885 = 2132082885;
        @StringRes
        public static final int stringId2132082886 = 2132082886;
        @StringRes
        public static final int stringId2132082887 = 2132082887;
        @StringRes
        public static final int stringId2132082888 = 2132082888;
        @StringRes
        public static final int stringId2132082889 = 2132082889;
        @StringRes
        public static final int stringId2132082890 = 2132082890;
        @StringRes
        public static final int stringId2132082891 = 2132082891;
        @StringRes
        public static final int stringId2132082892 = 2132082892;
        @StringRes
        public static final int stringId2132082893 = 2132082893;
        @StringRes
        public static final int stringId2132082894 = 2132082894;
        @StringRes
        public static final int stringId2132082895 = 2132082895;
        @StringRes
        public static final int stringId2132082896 = 2132082896;
        @StringRes
        public static final int stringId2132082897 = 2132082897;
        @StringRes
        public static final int stringId2132082898 = 2132082898;
        @StringRes
        public static final int stringId2132082899 = 2132082899;
        @StringRes
        public static final int stringId2132082900 = 2132082900;
        @StringRes
        public static final int stringId2132082901 = 2132082901;
        @StringRes
        public static final int stringId2132082902 = 2132082902;
        @StringRes
        public static final int stringId2132082903 = 2132082903;
        @StringRes
        public static final int stringId2132082904 = 2132082904;
        @StringRes
        public static final int stringId2132082905 = 2132082905;
        @StringRes
        public static final int stringId2132082906 = 2132082906;
        @StringRes
        public static final int stringId2132082907 = 2132082907;
        @StringRes
        public static final int stringId2132082908 = 2132082908;
        @StringRes
        public static final int stringId2132082909 = 2132082909;
        @StringRes
        public static final int stringId2132082910 = 2132082910;
        @StringRes
        public static final int stringId2132082911 = 2132082911;
        @StringRes
        public static final int stringId2132082912 = 2132082912;
        @StringRes
        public static final int stringId2132082913 = 2132082913;
        @StringRes
        public static final int stringId2132082914 = 2132082914;
        @StringRes
        public static final int stringId2132082915 = 2132082915;
        @StringRes
        public static final int stringId2132082916 = 2132082916;
        @StringRes
        public static final int stringId2132082917 = 2132082917;
        @StringRes
        public static final int stringId2132082918 = 2132082918;
        @StringRes
        public static final int stringId2132082919 = 2132082919;
        @StringRes
        public static final int stringId2132082920 = 2132082920;
        @StringRes
        public static final int stringId2132082921 = 2132082921;
        @StringRes
        public static final int stringId2132082922 = 2132082922;
        @StringRes
        public static final int stringId2132082923 = 2132082923;
        @StringRes
        public static final int stringId2132082924 = 2132082924;
        @StringRes
        public static final int stringId2132082925 = 2132082925;
        @StringRes
        public static final int stringId2132082926 = 2132082926;
        @StringRes
        public static final int stringId2132082927 = 2132082927;
        @StringRes
        public static final int stringId2132082928 = 2132082928;
        @StringRes
        public static final int stringId2132082929 = 2132082929;
        @StringRes
        public static final int stringId2132082930 = 2132082930;
        @StringRes
        public static final int stringId2132082931 = 2132082931;
        @StringRes
        public static final int stringId2132082932 = 2132082932;
        @StringRes
        public static final int stringId2132082933 = 2132082933;
        @StringRes
        public static final int stringId2132082934 = 2132082934;
        @StringRes
        public static final int stringId2132082935 = 2132082935;
        @StringRes
        public static final int stringId2132082936 = 2132082936;
        @StringRes
        public static final int stringId2132082937 = 2132082937;
        @StringRes
        public static final int stringId2132082938 = 2132082938;
        @StringRes
        public static final int stringId2132082939 = 2132082939;
        @StringRes
        public static final int stringId2132082940 = 2132082940;
        @StringRes
        public static final int stringId2132082941 = 2132082941;
        @StringRes
        public static final int stringId2132082942 = 2132082942;
        @StringRes
        public static final int stringId2132082943 = 2132082943;
        @StringRes
        public static final int stringId2132082944 = 2132082944;
        @StringRes
        public static final int stringId2132082945 = 2132082945;
        @StringRes
        public static final int stringId2132082946 = 2132082946;
        @StringRes
        public static final int stringId2132082947 = 2132082947;
        @StringRes
        public static final int stringId2132082948 = 2132082948;
        @StringRes
        public static final int stringId2132082949 = 2132082949;
        @StringRes
        public static final int stringId2132082950 = 2132082950;
        @StringRes
        public static final int stringId2132082951 = 2132082951;
        @StringRes
        public static final int stringId2132082952 = 2132082952;
        @StringRes
        public static final int stringId2132082953 = 2132082953;
        @StringRes
        public static final int stringId2132082954 = 2132082954;
        @StringRes
        public static final int stringId2132082955 = 2132082955;
        @StringRes
        public static final int stringId2132082956 = 2132082956;
        @StringRes
        public static final int stringId2132082957 = 2132082957;
        @StringRes
        public static final int stringId2132082958 = 2132082958;
        @StringRes
        public static final int stringId2132082959 = 2132082959;
        @StringRes
        public static final int stringId2132082960 = 2132082960;
        @StringRes
        public static final int stringId2132082961 = 2132082961;
        @StringRes
        public static final int stringId2132082962 = 2132082962;
        @StringRes
        public static final int stringId2132082963 = 2132082963;
        @StringRes
        public static final int stringId2132082964 = 2132082964;
        @StringRes
        public static final int stringId2132082965 = 2132082965;
        @StringRes
        public static final int stringId2132082966 = 2132082966;
        @StringRes
        public static final int stringId2132082967 = 2132082967;
        @StringRes
        public static final int stringId2132082968 = 2132082968;
        @StringRes
        public static final int stringId2132082969 = 2132082969;
        @StringRes
        public static final int stringId2132082970 = 2132082970;
        @StringRes
        public static final int stringId2132082971 = 2132082971;
        @StringRes
        public static final int stringId2132082972 = 2132082972;
        @StringRes
        public static final int stringId2132082973 = 2132082973;
        @StringRes
        public static final int stringId2132082974 = 2132082974;
        @StringRes
        public static final int stringId2132082975 = 2132082975;
        @StringRes
        public static final int stringId2132082976 = 2132082976;
        @StringRes
        public static final int stringId2132082977 = 2132082977;
        @StringRes
        public static final int stringId2132082978 = 2132082978;
        @StringRes
        public static final int stringId2132082979 = 2132082979;
        @StringRes
        public static final int stringId2132082980 = 2132082980;
        @StringRes
        public static final int stringId2132082981 = 2132082981;
        @StringRes
        public static final int stringId2132082982 = 2132082982;
        @StringRes
        public static final int stringId2132082983 = 2132082983;
        @StringRes
        public static final int stringId2132082984 = 2132082984;
        @StringRes
        public static final int stringId2132082985 = 2132082985;
        @StringRes
        public static final int stringId2132082986 = 2132082986;
        @StringRes
        public static final int stringId2132082987 = 2132082987;
        @StringRes
        public static final int stringId2132082988 = 2132082988;
        @StringRes
        public static final int stringId2132082989 = 2132082989;
        @StringRes
        public static final int stringId2132082990 = 2132082990;
        @StringRes
        public static final int stringId2132082991 = 2132082991;
        @StringRes
        public static final int stringId2132082992 = 2132082992;
        @StringRes
        public static final int stringId2132082993 = 2132082993;
        @StringRes
        public static final int stringId2132082994 = 2132082994;
        @StringRes
        public static final int stringId2132082995 = 2132082995;
        @StringRes
        public static final int stringId2132082996 = 2132082996;
        @StringRes
        public static final int stringId2132082997 = 2132082997;
        @StringRes
        public static final int stringId2132082998 = 2132082998;
        @StringRes
        public static final int stringId2132082999 = 2132082999;
        @StringRes
        public static final int stringId2132083000 = 2132083000;
        @StringRes
        public static final int stringId2132083001 = 2132083001;
        @StringRes
        public static final int stringId2132083002 = 2132083002;
        @StringRes
        public static final int stringId2132083003 = 2132083003;
        @StringRes
        public static final int stringId2132083004 = 2132083004;
        @StringRes
        public static final int stringId2132083005 = 2132083005;
        @StringRes
        public static final int stringId2132083006 = 2132083006;
        @StringRes
        public static final int stringId2132083007 = 2132083007;
        @StringRes
        public static final int stringId2132083008 = 2132083008;
        @StringRes
        public static final int stringId2132083009 = 2132083009;
        @StringRes
        public static final int stringId2132083010 = 2132083010;
        @StringRes
        public static final int stringId2132083011 = 2132083011;
        @StringRes
        public static final int stringId2132083012 = 2132083012;
        @StringRes
        public static final int stringId2132083013 = 2132083013;
        @StringRes
        public static final int stringId2132083014 = 2132083014;
        @StringRes
        public static final int stringId2132083015 = 2132083015;
        @StringRes
        public static final int stringId2132083016 = 2132083016;
        @StringRes
        public static final int stringId2132083017 = 2132083017;
        @StringRes
        public static final int stringId2132083018 = 2132083018;
        @StringRes
        public static final int stringId2132083019 = 2132083019;
        @StringRes
        public static final int stringId2132083020 = 2132083020;
        @StringRes
        public static final int stringId2132083021 = 2132083021;
        @StringRes
        public static final int stringId2132083022 = 2132083022;
        @StringRes
        public static final int stringId2132083023 = 2132083023;
        @StringRes
        public static final int stringId2132083024 = 2132083024;
        @StringRes
        public static final int stringId2132083025 = 2132083025;
        @StringRes
        public static final int stringId2132083026 = 2132083026;
        @StringRes
        public static final int stringId2132083027 = 2132083027;
        @StringRes
        public static final int stringId2132083028 = 2132083028;
        @StringRes
        public static final int stringId2132083029 = 2132083029;
        @StringRes
        public static final int stringId2132083030 = 2132083030;
        @StringRes
        public static final int stringId2132083031 = 2132083031;
        @StringRes
        public static final int stringId2132083032 = 2132083032;
        @StringRes
        public static final int stringId2132083033 = 2132083033;
        @StringRes
        public static final int stringId2132083034 = 2132083034;
        @StringRes
        public static final int stringId2132083035 = 2132083035;
        @StringRes
        public static final int stringId2132083036 = 2132083036;
        @StringRes
        public static final int stringId2132083037 = 2132083037;
        @StringRes
        public static final int stringId2132083038 = 2132083038;
        @StringRes
        public static final int stringId2132083039 = 2132083039;
        @StringRes
        public static final int stringId2132083040 = 2132083040;
        @StringRes
        public static final int stringId2132083041 = 2132083041;
        @StringRes
        public static final int stringId2132083042 = 2132083042;
        @StringRes
        public static final int stringId2132083043 = 2132083043;
        @StringRes
        public static final int stringId2132083044 = 2132083044;
        @StringRes
        public static final int stringId2132083045 = 2132083045;
        @StringRes
        public static final int stringId2132083046 = 2132083046;
        @StringRes
        public static final int stringId2132083047 = 2132083047;
        @StringRes
        public static final int stringId2132083048 = 2132083048;
        @StringRes
        public static final int stringId2132083049 = 2132083049;
        @StringRes
        public static final int stringId2132083050 = 2132083050;
        @StringRes
        public static final int stringId2132083051 = 2132083051;
        @StringRes
        public static final int stringId2132083052 = 2132083052;
        @StringRes
        public static final int stringId2132083053 = 2132083053;
        @StringRes
        public static final int stringId2132083054 = 2132083054;
        @StringRes
        public static final int stringId2132083055 = 2132083055;
        @StringRes
        public static final int stringId2132083056 = 2132083056;
        @StringRes
        public static final int stringId2132083057 = 2132083057;
        @StringRes
        public static final int stringId2132083058 = 2132083058;
        @StringRes
        public static final int stringId2132083059 = 2132083059;
        @StringRes
        public static final int stringId2132083060 = 2132083060;
        @StringRes
        public static final int stringId2132083061 = 2132083061;
        @StringRes
        public static final int stringId2132083062 = 2132083062;
        @StringRes
        public static final int stringId2132083063 = 2132083063;
        @StringRes
        public static final int stringId2132083064 = 2132083064;
        @StringRes
        public static final int stringId2132083065 = 2132083065;
        @StringRes
        public static final int stringId2132083066 = 2132083066;
        @StringRes
        public static final int stringId2132083067 = 2132083067;
        @StringRes
        public static final int stringId2132083068 = 2132083068;
        @StringRes
        public static final int stringId2132083069 = 2132083069;
        @StringRes
        public static final int stringId2132083070 = 2132083070;
        @StringRes
        public static final int stringId2132083071 = 2132083071;
        @StringRes
        public static final int stringId2132083072 = 2132083072;
        @StringRes
        public static final int stringId2132083073 = 2132083073;
        @StringRes
        public static final int stringId2132083074 = 2132083074;
        @StringRes
        public static final int stringId2132083075 = 2132083075;
        @StringRes
        public static final int stringId2132083076 = 2132083076;
        @StringRes
        public static final int stringId2132083077 = 2132083077;
        @StringRes
        public static final int stringId2132083078 = 2132083078;
        @StringRes
        public static final int stringId2132083079 = 2132083079;
        @StringRes
        public static final int stringId2132083080 = 2132083080;
        @StringRes
        public static final int stringId2132083081 = 2132083081;
        @StringRes
        public static final int stringId2132083082 = 2132083082;
        @StringRes
        public static final int stringId2132083083 = 2132083083;
        @StringRes
        public static final int stringId2132083084 = 2132083084;
        @StringRes
        public static final int stringId2132083085 = 2132083085;
        @StringRes
        public static final int stringId2132083086 = 2132083086;
        @StringRes
        public static final int stringId2132083087 = 2132083087;
        @StringRes
        public static final int stringId2132083088 = 2132083088;
        @StringRes
        public static final int stringId2132083089 = 2132083089;
        @StringRes
        public static final int stringId2132083090 = 2132083090;
        @StringRes
        public static final int stringId2132083091 = 2132083091;
        @StringRes
        public static final int stringId2132083092 = 2132083092;
        @StringRes
        public static final int stringId2132083093 = 2132083093;
        @StringRes
        public static final int stringId2132083094 = 2132083094;
        @StringRes
        public static final int stringId2132083095 = 2132083095;
        @StringRes
        public static final int stringId2132083096 = 2132083096;
        @StringRes
        public static final int stringId2132083097 = 2132083097;
        @StringRes
        public static final int stringId2132083098 = 2132083098;
        @StringRes
        public static final int stringId2132083099 = 2132083099;
        @StringRes
        public static final int stringId2132083100 = 2132083100;
        @StringRes
        public static final int stringId2132083101 = 2132083101;
        @StringRes
        public static final int stringId2132083102 = 2132083102;
        @StringRes
        public static final int stringId2132083103 = 2132083103;
        @StringRes
        public static final int stringId2132083104 = 2132083104;
        /**
         * A second jump, from 2132083104 to 2132083131, leaves out the 26 numbers from 2132083105
         * to 2132083130. The run before it covers 390 consecutive ids, 2132082715 through
         * 2132083104, and the run from here to the end covers 21 more. That makes 419 fields in
         * all.
         */
        @StringRes
        public static final int stringId2132083131 = 2132083131;
        @StringRes
        public static final int stringId2132083132 = 2132083132;
        @StringRes
        public static final int stringId2132083133 = 2132083133;
        @StringRes
        public static final int stringId2132083134 = 2132083134;
        @StringRes
        public static final int stringId2132083135 = 2132083135;
        @StringRes
        public static final int stringId2132083136 = 2132083136;
        @StringRes
        public static final int stringId2132083137 = 2132083137;
        @StringRes
        public static final int stringId2132083138 = 2132083138;
        @StringRes
        public static final int stringId2132083139 = 2132083139;
        @StringRes
        public static final int stringId2132083140 = 2132083140;
        @StringRes
        public static final int stringId2132083141 = 2132083141;
        @StringRes
        public static final int stringId2132083142 = 2132083142;
        @StringRes
        public static final int stringId2132083143 = 2132083143;
        @StringRes
        public static final int stringId2132083144 = 2132083144;
        @StringRes
        public static final int stringId2132083145 = 2132083145;
        @StringRes
        public static final int stringId2132083146 = 2132083146;
        @StringRes
        public static final int stringId2132083147 = 2132083147;
        @StringRes
        public static final int stringId2132083148 = 2132083148;
        @StringRes
        public static final int stringId2132083149 = 2132083149;
        @StringRes
        public static final int stringId2132083150 = 2132083150;
        /**
         * This is the largest value in the class, 2132083151, which is 15,400,496 below
         * Integer.MAX_VALUE (2147483647). Every value here is positive, so adding an offset of
         * more than 15,400,496 to any of them wraps past the int range to a negative number. None
         * of them is 0, the value Resources.getIdentifier returns when a name is not found, so a 0
         * cannot be confused with any of these ids.
         */
        @StringRes
        public static final int stringId2132083151 = 2132083151;
    }
}
