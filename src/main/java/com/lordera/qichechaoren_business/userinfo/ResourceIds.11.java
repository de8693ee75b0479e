package com.lordera.qichechaoren_business.userinfo;
import android.support.annotation.DimenRes;

/**
 * Holds resource ids as plain int constants so code can name a dimension resource without reaching
 * into the resource class directly. Every field is a compile-time constant, so javac copies the
 * number into each class that reads it. Editing a value here has no effect on already-compiled
 * callers until they are rebuilt too.
 */
public final class ResourceIds {
  /**
   * Every field in this class follows one rule: the digits after "dimen" are exactly the field's
   * value, so dimen2131230804 holds 2131230804. Anyone changing a value must rename the field to
   * match, or a search by name will find the wrong id. Declaration order carries no meaning, so
   * look up an id by its number rather than by its position.
   */
  public static final class DimenIds {
    @DimenRes
    public static final int dimen2131230804 = 2131230804;

    @DimenRes
    public static final int dimen2131230805 = 2131230805;

    @DimenRes
    public static final int dimen2131230806 = 2131230806;

    @DimenRes
    public static final int dimen2131230807 = 2131230807;

    @DimenRes
    public static final int dimen2131230808 = 2131230808;

    @DimenRes
    public static final int dimen2131230809 = 2131230809;

    @DimenRes
    public static final int dimen2131230810 = 2131230810;

    @DimenRes
    public static final int dimen2131230811 = 2131230811;

    @DimenRes
    public static final int dimen2131230812 = 2131230812;

    @DimenRes
    public static final int dimen2131230813 = 2131230813;

    @DimenRes
    public static final int dimen2131230814 = 2131230814;

    @DimenRes
    public static final int dimen2131230815 = 2131230815;

    @DimenRes
    public static final int dimen2131230816 = 2131230816;

    @DimenRes
    public static final int dimen2131230817 = 2131230817;

    @DimenRes
    public static final int dimen2131230818 = 2131230818;

    @DimenRes
    public static final int dimen2131230819 = 2131230819;

    @DimenRes
    public static final int dimen2131230820 = 2131230820;

    @DimenRes
    public static final int dimen2131230821 = 2131230821;

    @DimenRes
    public static final int dimen2131230822 = 2131230822;

    @DimenRes
    public static final int dimen2131230823 = 2131230823;

    @DimenRes
    public static final int dimen2131230824 = 2131230824;

    /**
     * From here the entries jump back to 2131230773 and climb without a break to 2131230798, which
     * is 798 - 773 + 1 = 26 constants. The block above covered 2131230804 to 2131230824, so
     * 2131230799 to 2131230803 have no field anywhere in this class.
     */
    @DimenRes
    public static final int dimen2131230773 = 2131230773;

    @DimenRes
    public static final int dimen2131230774 = 2131230774;

    @DimenRes
    public static final int dimen2131230775 = 2131230775;

    @DimenRes
    public static final int dimen2131230776 = 2131230776;

    @DimenRes
    public static final int dimen2131230777 = 2131230777;

    @DimenRes
    public static final int dimen2131230778 = 2131230778;

    @DimenRes
    public static final int dimen2131230779 = 2131230779;

    @DimenRes
    public static final int dimen2131230780 = 2131230780;

    @DimenRes
    public static final int dimen2131230781 = 2131230781;

    @DimenRes
    public static final int dimen2131230782 = 2131230782;

    @DimenRes
    public static final int dimen2131230783 = 2131230783;

    @DimenRes
    public static final int dimen2131230784 = 2131230784;

    @DimenRes
    public static final int dimen2131230785 = 2131230785;

    @DimenRes
    public static final int dimen2131230786 = 2131230786;

    @DimenRes
    public static final int dimen2131230787 = 2131230787;

    @DimenRes
    public static final int dimen2131230788 = 2131230788;

    @DimenRes
    public static final int dimen2131230789 = 2131230789;

    @DimenRes
    public static final int dimen2131230790 = 2131230790;

    @DimenRes
    public static final int dimen2131230791 = 2131230791;

    @DimenRes
    public static final int dimen2131230792 = 2131230792;

    @DimenRes
    public static final int dimen2131230793 = 2131230793;

    @DimenRes
    public static final int dimen2131230794 = 2131230794;

    @DimenRes
    public static final int dimen2131230795 = 2131230795;

    @DimenRes
    public static final int dimen2131230796 = 2131230796;

    @DimenRes
    public static final int dimen2131230797 = 2131230797;

    @DimenRes
    public static final int dimen2131230798 = 2131230798;

    /**
     * This lone entry, 2131230722, sits between two runs. The same pattern repeats further down
     * with 2131230723 through 2131230728, each one placed just before a new pair of 26-wide runs.
     * Moving these entries is harmless, because nothing reads the constants in declaration order.
     */
    @DimenRes
    public static final int dimen2131230722 = 2131230722;

    /**
     * Each pair of runs is written with the higher run first: here 2131230851 to 2131230876, then
     * 2131230825 to 2131230850 at the entry below. Together the two runs cover 52 consecutive ids
     * with no gap or repeat.
     */
    @DimenRes
    public static final int dimen2131230851 = 2131230851;

    @DimenRes
    public static final int dimen2131230852 = 2131230852;

    @DimenRes
    public static final int dimen2131230853 = 2131230853;

    @DimenRes
    public static final int dimen2131230854 = 2131230854;

    @DimenRes
    public static final int dimen2131230855 = 2131230855;

    @DimenRes
    public static final int dimen2131230856 = 2131230856;

    @DimenRes
    public static final int dimen2131230857 = 2131230857;

    @DimenRes
    public static final int dimen2131230858 = 2131230858;

    @DimenRes
    public static final int dimen2131230859 = 2131230859;

    @DimenRes
    public static final int dimen2131230860 = 2131230860;

    @DimenRes
    public static final int dimen2131230861 = 2131230861;

    @DimenRes
    public static final int dimen2131230862 = 2131230862;

    @DimenRes
    public static final int dimen2131230863 = 2131230863;

    @DimenRes
    public static final int dimen2131230864 = 2131230864;

    @DimenRes
    public static final int dimen2131230865 = 2131230865;

    @DimenRes
    public static final int dimen2131230866 = 2131230866;

    @DimenRes
    public static final int dimen2131230867 = 2131230867;

    @DimenRes
    public static final int dimen2131230868 = 2131230868;

    @DimenRes
    public static final int dimen2131230869 = 2131230869;

    @DimenRes
    public static final int dimen2131230870 = 2131230870;

    @DimenRes
    public static final int dimen2131230871 = 2131230871;

    @DimenRes
    public static final int dimen2131230872 = 2131230872;

    @DimenRes
    public static final int dimen2131230873 = 2131230873;

    @DimenRes
    public static final int dimen2131230874 = 2131230874;

    @DimenRes
    public static final int dimen2131230875 = 2131230875;

    @DimenRes
    public static final int dimen2131230876 = 2131230876;

    /**
     * This run, 2131230825 to 2131230850, closes the gap left by the earlier run ending at
     * 2131230824. As a result, every id from 2131230804 up to 2131230876 has exactly one field.
     */
    @DimenRes
    public static final int dimen2131230825 = 2131230825;

    @DimenRes
    public static final int dimen2131230826 = 2131230826;

    @DimenRes
    public static final int dimen2131230827 = 2131230827;

    @DimenRes
    public static final int dimen2131230828 = 2131230828;

    @DimenRes
    public static final int dimen2131230829 = 2131230829;

    @DimenRes
    public static final int dimen2131230830 = 2131230830;

    @DimenRes
    public static final int dimen2131230831 = 2131230831;

    @DimenRes
    public static final int dimen2131230832 = 2131230832;

    @DimenRes
    public static final int dimen2131230833 = 2131230833;

    @DimenRes
    public static final int dimen2131230834 = 2131230834;

    @DimenRes
    public static final int dimen2131230835 = 2131230835;

    @DimenRes
    public static final int dimen2131230836 = 2131230836;

    @DimenRes
    public static final int dimen2131230837 = 2131230837;

    @DimenRes
    public static final int dimen2131230838 = 2131230838;

    @DimenRes
    public static final int dimen2131230839 = 2131230839;

    @DimenRes
    public static final int dimen2131230840 = 2131230840;

    @DimenRes
    public static final int dimen2131230841 = 2131230841;

    @DimenRes
    public static final int dimen2131230842 = 2131230842;

    @DimenRes
    public static final int dimen2131230843 = 2131230843;

    @DimenRes
    public static final int dimen2131230844 = 2131230844;

    @DimenRes
    public static final int dimen2131230845 = 2131230845;

    @DimenRes
    public static final int dimen2131230846 = 2131230846;

    @DimenRes
    public static final int dimen2131230847 = 2131230847;

    @DimenRes
    public static final int dimen2131230848 = 2131230848;

    @DimenRes
    public static final int dimen2131230849 = 2131230849;

    @DimenRes
    public static final int dimen2131230850 = 2131230850;

    /**
     * Adding a field whose value matches an existing one would still compile, because Java does
     * not check constants for equal values. Both names would then refer to the same resource.
     * Every value declared in this class is distinct.
     */
    @DimenRes
    public static final int dimen2131230723 = 2131230723;

    @DimenRes
    public static final int dimen2131230903 = 2131230903;

    @DimenRes
    public static final int dimen2131230904 = 2131230904;

    @DimenRes
    public static final int dimen2131230905 = 2131230905;

    @DimenRes
    public static final int dimen2131230906 = 2131230906;

    @DimenRes
    public static final int dimen2131230907 = 2131230907;

    @DimenRes
    public static final int dimen2131230908 = 2131230908;

    @DimenRes
    public static final int dimen2131230909 = 2131230909;

    @DimenRes
    public static final int dimen2131230910 = 2131230910;

    @DimenRes
    public static final int dimen2131230911 = 2131230911;

    @DimenRes
    public static final int dimen2131230912 = 2131230912;

    @DimenRes
    public static final int dimen2131230913 = 2131230913;

    @DimenRes
    public static final int dimen2131230914 = 2131230914;

    @DimenRes
    public static final int dimen2131230915 = 2131230915;

    @DimenRes
    public static final int dimen2131230916 = 2131230916;

    @DimenRes
    public static final int dimen2131230917 = 2131230917;

    @DimenRes
    public static final int dimen2131230918 = 2131230918;

    @DimenRes
    public static final int dimen2131230919 = 2131230919;

    @DimenRes
    public static final int dimen2131230920 = 2131230920;

    @DimenRes
    public static final int dimen2131230921 = 2131230921;

    @DimenRes
    public static final int dimen2131230922 = 2131230922;

    @DimenRes
    public static final int dimen2131230923 = 2131230923;

    @DimenRes
    public static final int dimen2131230924 = 2131230924;

    @DimenRes
    public static final int dimen2131230925 = 2131230925;

    @DimenRes
    public static final int dimen2131230926 = 2131230926;

    @DimenRes
    public static final int dimen2131230927 = 2131230927;

    @DimenRes
    public static final int dimen2131230928 = 2131230928;

    @DimenRes
    public static final int dimen2131230877 = 2131230877;

    @DimenRes
    public static final int dimen2131230878 = 2131230878;

    @DimenRes
    public static final int dimen2131230879 = 2131230879;

    @DimenRes
    public static final int dimen2131230880 = 2131230880;

    @DimenRes
    public static final int dimen2131230881 = 2131230881;

    @DimenRes
    public static final int dimen2131230882 = 2131230882;

    @DimenRes
    public static final int dimen2131230883 = 2131230883;

    @DimenRes
    public static final int dimen2131230884 = 2131230884;

    @DimenRes
    public static final int dimen2131230885 = 2131230885;

    @DimenRes
    public static final int dimen2131230886 = 2131230886;

    @DimenRes
    public static final int dimen2131230887 = 2131230887;

    @DimenRes
    public static final int dimen2131230888 = 2131230888;

    @DimenRes
    public static final int dimen2131230889 = 2131230889;

    @DimenRes
    public static final int dimen2131230890 = 2131230890;

    @DimenRes
    public static final int dimen2131230891 = 2131230891;

    @DimenRes
    public static final int dimen2131230892 = 2131230892;

    @DimenRes
    public static final int dimen2131230893 = 2131230893;

    @DimenRes
    public static final int dimen2131230894 = 2131230894;

    @DimenRes
    public static final int dimen2131230895 = 2131230895;

    @DimenRes
    public static final int dimen2131230896 = 2131230896;

    @DimenRes
    public static final int dimen2131230897 = 2131230897;

    @DimenRes
    public static final int dimen2131230898 = 2131230898;

    @DimenRes
    public static final int dimen2131230899 = 2131230899;

    @DimenRes
    public static final int dimen2131230900 = 2131230900;

    @DimenRes
    public static final int dimen2131230901 = 2131230901;

    @DimenRes
    public static final int dimen2131230902 = 2131230902;

    /**
     * The runs keep a fixed stride of 26: 2131230903 plus 52 gives 2131230955, where the next
     * higher run starts. A new id that falls in a range already covered belongs in that run, not
     * at the end of the class.
     */
    @DimenRes
    public static final int dimen2131230724 = 2131230724;

    @DimenRes
    public static final int dimen2131230955 = 2131230955;

    @DimenRes
    public static final int dimen2131230956 = 2131230956;

    @DimenRes
    public static final int dimen2131230957 = 2131230957;

    @DimenRes
    public static final int dimen2131230958 = 2131230958;

    @DimenRes
    public static final int dimen2131230959 = 2131230959;

    @DimenRes
    public static final int dimen2131230960 = 2131230960;

    @DimenRes
    public static final int dimen2131230961 = 2131230961;

    @DimenRes
    public static final int dimen2131230962 = 2131230962;

    @DimenRes
    public static final int dimen2131230963 = 2131230963;

    @DimenRes
    public static final int dimen2131230964 = 2131230964;

    @DimenRes
    public static final int dimen2131230965 = 2131230965;

    @DimenRes
    public static final int dimen2131230966 = 2131230966;

    @DimenRes
    public static final int dimen2131230967 = 2131230967;

    @DimenRes
    public static final int dimen2131230968 = 2131230968;

    @DimenRes
    public static final int dimen2131230969 = 2131230969;

    @DimenRes
    public static final int dimen2131230970 = 2131230970;

    @DimenRes
    public static final int dimen2131230971 = 2131230971;

    @DimenRes
    public static final int dimen2131230972 = 2131230972;

    @DimenRes
    public static final int dimen2131230973 = 2131230973;

    @DimenRes
    public static final int dimen2131230974 = 2131230974;

    @DimenRes
    public static final int dimen2131230975 = 2131230975;

    @DimenRes
    public static final int dimen2131230976 = 2131230976;

    @DimenRes
    public static final int dimen2131230977 = 2131230977;

    @DimenRes
    public static final int dimen2131230978 = 2131230978;

    @DimenRes
    public static final int dimen2131230979 = 2131230979;

    @DimenRes
    public static final int dimen2131230980 = 2131230980;

    @DimenRes
    public static final int dimen2131230929 = 2131230929;

    @DimenRes
    public static final int dimen2131230930 = 2131230930;

    @DimenRes
    public static final int dimen2131230931 = 2131230931;

    @DimenRes
    public static final int dimen2131230932 = 2131230932;

    @DimenRes
    public static final int dimen2131230933 = 2131230933;

    @DimenRes
    public static final int dimen2131230934 = 2131230934;

    @DimenRes
    public static final int dimen2131230935 = 2131230935;

    @DimenRes
    public static final int dimen2131230936 = 2131230936;

    @DimenRes
    public static final int dimen2131230937 = 2131230937;

    @DimenRes
    public static final int dimen2131230938 = 2131230938;

    @DimenRes
    public static final int dimen2131230939 = 2131230939;

    @DimenRes
    public static final int dimen2131230940 = 2131230940;

    @DimenRes
    public static final int dimen2131230941 = 2131230941;

    @DimenRes
    public static final int dimen2131230942 = 2131230942;

    @DimenRes
    public static final int dimen2131230943 = 2131230943;

    @DimenRes
    public static final int dimen2131230944 = 2131230944;

    @DimenRes
    public static final int dimen2131230945 = 2131230945;

    @DimenRes
    public static final int dimen2131230946 = 2131230946;

    @DimenRes
    public static final int dimen2131230947 = 2131230947;

    @DimenRes
    public static final int dimen2131230948 = 2131230948;

    @DimenRes
    public static final int dimen2131230949 = 2131230949;

    @DimenRes
    public static final int dimen2131230950 = 2131230950;

    @DimenRes
    public static final int dimen2131230951 = 2131230951;

    @DimenRes
    public static final int dimen2131230952 = 2131230952;

    @DimenRes
    public static final int dimen2131230953 = 2131230953;

    @DimenRes
    public static final int dimen2131230954 = 2131230954;

    @DimenRes
    public static final int dimen2131230725 = 2131230725;

    @DimenRes
    public static final int dimen2131231007 = 2131231007;

    @DimenRes
    public static final int dimen2131231008 = 2131231008;

    @DimenRes
    public static final int dimen2131231009 = 2131231009;

    @DimenRes
    public static final int dimen2131231010 = 2131231010;

    @DimenRes
    public static final int dimen2131231011 = 2131231011;

    @DimenRes
    public static final int dimen2131231012 = 2131231012;

    @DimenRes
    public static final int dimen2131231013 = 2131231013;

    @DimenRes
    public static final int dimen2131231014 = 2131231014;

    @DimenRes
    public static final int dimen2131231015 = 2131231015;

    @DimenRes
    public static final int dimen2131231016 = 2131231016;

    @DimenRes
    public static final int dimen2131231017 = 2131231017;

    @DimenRes
    public static final int dimen2131231018 = 2131231018;

    @DimenRes
    public static final int dimen2131231019 = 2131231019;

    @DimenRes
    public static final int dimen2131231020 = 2131231020;

    @DimenRes
    public static final int dimen2131231021 = 2131231021;

    @DimenRes
    public static final int dimen2131231022 = 2131231022;

    @DimenRes
    public static final int dimen2131231023 = 2131231023;

    @DimenRes
    public static final int dimen2131231024 = 2131231024;

    @DimenRes
    public static final int dimen2131231025 = 2131231025;

    @DimenRes
    public static final int dimen2131231026 = 2131231026;

    @DimenRes
    public static final int dimen2131231027 = 2131231027;

    @DimenRes
    public static final int dimen2131231028 = 2131231028;

    @DimenRes
    public static final int dimen2131231029 = 2131231029;

    @DimenRes
    public static final int dimen2131231030 = 2131231030;

    @DimenRes
    public static final int dimen2131231031 = 2131231031;

    @DimenRes
    public static final int dimen2131231032 = 2131231032;

    @DimenRes
    public static final int dimen2131230981 = 2131230981;

    @DimenRes
    public static final int dimen2131230982 = 2131230982;

    @DimenRes
    public static final int dimen2131230983 = 2131230983;

    @DimenRes
    public static final int dimen2131230984 = 2131230984;

    @DimenRes
    public static final int dimen2131230985 = 2131230985;

    @DimenRes
    public static final int dimen2131230986 = 2131230986;

    @DimenRes
    public static final int dimen2131230987 = 2131230987;

    @DimenRes
    public static final int dimen2131230988 = 2131230988;

    @DimenRes
    public static final int dimen2131230989 = 2131230989;

    @DimenRes
    public static final int dimen2131230990 = 2131230990;

    @DimenRes
    public static final int dimen2131230991 = 2131230991;

    @DimenRes
    public static final int dimen2131230992 = 2131230992;

    @DimenRes
    public static final int dimen2131230993 = 2131230993;

    @DimenRes
    public static final int dimen2131230994 = 2131230994;

    @DimenRes
    public static final int dimen2131230995 = 2131230995;

    @DimenRes
    public static final int dimen2131230996 = 2131230996;

    @DimenRes
    public static final int dimen2131230997 = 2131230997;

    @DimenRes
    public static final int dimen2131230998 = 2131230998;

    @DimenRes
    public static final int dimen2131230999 = 2131230999;

    @DimenRes
    public static final int dimen2131231000 = 2131231000;

    @DimenRes
    public static final int dimen2131231001 = 2131231001;

    @DimenRes
    public static final int dimen2131231002 = 2131231002;

    @DimenRes
    public static final int dimen2131231003 = 2131231003;

    @DimenRes
    public static final int dimen2131231004 = 2131231004;

    @DimenRes
    public static final int dimen2131231005 = 2131231005;

    @DimenRes
    public static final int dimen2131231006 = 2131231006;

    @DimenRes
    public static final int dimen2131230726 = 2131230726;

    @DimenRes
    public static final int dimen2131231059 = 2131231059;

    @DimenRes
    public static final int dimen2131231060 = 2131231060;

    @DimenRes
    public static final int dimen2131231061 = 2131231061;

    @DimenRes
    public static final int dimen2131231062 = 2131231062;

    @DimenRes
    public static final int dimen2131231063 = 2131231063;

    @DimenRes
    public static final int dimen2131231064 = 2131231064;

    @DimenRes
    public static final int dimen2131231065 = 2131231065;

    @DimenRes
    public static final int dimen2131231066 = 2131231066;

    @DimenRes
    public static final int dimen2131231067 = 2131231067;

    @DimenRes
    public static final int dimen2131231068 = 2131231068;

    @DimenRes
    public static final int dimen2131231069 = 2131231069;

    @DimenRes
    public static final int dimen2131231070 = 2131231070;

    @DimenRes
    public static final int dimen2131231071 = 2131231071;

    @DimenRes
    public static final int dimen2131231072 = 2131231072;

    @DimenRes
    public static final int dimen2131231073 = 2131231073;

    @DimenRes
    public static final int dimen2131231074 = 2131231074;

    @DimenRes
    public static final int dimen2131231075 = 2131231075;

    @DimenRes
    public static final int dimen2131231076 = 2131231076;

    @DimenRes
    public static final int dimen2131231077 = 2131231077;

    @DimenRes
    public static final int dimen2131231078 = 2131231078;

    @DimenRes
    public static final int dimen2131231079 = 2131231079;

    @DimenRes
    public static final int dimen2131231080 = 2131231080;

    @DimenRes
    public static final int dimen2131231081 = 2131231081;

    @DimenRes
    public static final int dimen2131231082 = 2131231082;

    @DimenRes
    public static final int dimen2131231083 = 2131231083;

    @DimenRes
    public static final int dimen2131231084 = 2131231084;

    @DimenRes
    public static final int dimen2131231033 = 2131231033;

    @DimenRes
    public static final int dimen2131231034 = 2131231034;

    @DimenRes
    public static final int dimen2131231035 = 2131231035;

    @DimenRes
    public static final int dimen2131231036 = 2131231036;

    @DimenRes
    public static final int dimen2131231037 = 2131231037;

    @DimenRes
    public static final int dimen2131231038 = 2131231038;

    @DimenRes
    public static final int dimen2131231039 = 2131231039;

    @DimenRes
    public static final int dimen2131231040 = 2131231040;

    @DimenRes
    public static final int dimen2131231041 = 2131231041;

    @DimenRes
    public static final int dimen2131231042 = 2131231042;

    @DimenRes
    public static final int dimen2131231043 = 2131231043;

    @DimenRes
    public static final int dimen2131231044 = 2131231044;

    @DimenRes
    public static final int dimen2131231045 = 2131231045;

    @DimenRes
    public static final int dimen2131231046 = 2131231046;

    @DimenRes
    public static final int dimen2131231047 = 2131231047;

    @DimenRes
    public static final int dimen2131231048 = 2131231048;

    @DimenRes
    public static final int dimen2131231049 = 2131231049;

    @DimenRes
    public static final int dimen2131231050 = 2131231050;

    @DimenRes
    public static final int dimen2131231051 = 2131231051;

    @DimenRes
    public static final int dimen2131231052 = 2131231052;

    @DimenRes
    public static final int dimen2131231053 = 2131231053;

    @DimenRes
    public static final int dimen2131231054 = 2131231054;

    @DimenRes
    public static final int dimen2131231055 = 2131231055;

    @DimenRes
    public static final int dimen2131231056 = 2131231056;

    @DimenRes
    public static final int dimen2131231057 = 2131231057;

    @DimenRes
    public static final int dimen2131231058 = 2131231058;

    @DimenRes
    public static final int dimen2131230727 = 2131230727;

    @DimenRes
    public static final int dimen2131231111 = 2131231111;

    @DimenRes
    public static final int dimen2131231112 = 2131231112;

    @DimenRes
    public static final int dimen2131231113 = 2131231113;

    @DimenRes
    public static final int dimen2131231114 = 2131231114;

    @DimenRes
    public static final int dimen2131231115 = 2131231115;

    @DimenRes
    public static final int dimen2131231116 = 2131231116;

    @DimenRes
    public static final int dimen2131231117 = 2131231117;

    @DimenRes
    public static final int dimen2131231118 = 2131231118;

    @DimenRes
    public static final int dimen2131231119 = 2131231119;

    @DimenRes
    public static final int dimen2131231120 = 2131231120;

    @DimenRes
    public static final int dimen2131231121 = 2131231121;

    @DimenRes
    public static final int dimen2131231122 = 2131231122;

    @DimenRes
    public static final int dimen2131231123 = 2131231123;

    @DimenRes
    public static final int dimen2131231124 = 2131231124;

    @DimenRes
    public static final int dimen2131231125 = 2131231125;

    @DimenRes
    public static final int dimen2131231126 = 2131231126;

    @DimenRes
    public static final int dimen2131231127 = 2131231127;

    @DimenRes
    public static final int dimen2131231128 = 2131231128;

    @DimenRes
    public static final int dimen2131231129 = 2131231129;

    @DimenRes
    public static final int dimen2131231130 = 2131231130;

    @DimenRes
    public static final int dimen2131231131 = 2131231131;

    @DimenRes
    public static final int dimen2131231132 = 2131231132;

    @DimenRes
    public static final int dimen2131231133 = 2131231133;

    @DimenRes
    public static final int dimen2131231134 = 2131231134;

    @DimenRes
    public static final int dimen2131231135 = 2131231135;

    @DimenRes
    public static final int dimen2131231136 = 2131231136;

    @DimenRes
    public static final int dimen2131231085 = 2131231085;

    @DimenRes
    public static final int dimen2131231086 = 2131231086;

    @DimenRes
    public static final int dimen2131231087 = 2131231087;

    @DimenRes
    public static final int dimen2131231088 = 2131231088;

    @DimenRes
    public static final int dimen2131231089 = 2131231089;

    @DimenRes
    public static final int dimen2131231090 = 2131231090;

    @DimenRes
    public static final int dimen2131231091 = 2131231091;

    @DimenRes
    public static final int dimen2131231092 = 2131231092;

    @DimenRes
    public static final int dimen2131231093 = 2131231093;

    @DimenRes
    public static final int dimen2131231094 = 2131231094;

    @DimenRes
    public static final int dimen2131231095 = 2131231095;

    @DimenRes
    public static final int dimen2131231096 = 2131231096;

    @DimenRes
    public static final int dimen2131231097 = 2131231097;

    @DimenRes
    public static final int dimen2131231098 = 2131231098;

    @DimenRes
    public static final int dimen2131231099 = 2131231099;

    @DimenRes
    public static final int dimen2131231100 = 2131231100;

    @DimenRes
    public static final int dimen2131231101 = 2131231101;

    @DimenRes
    public static final int dimen2131231102 = 2131231102;

    @DimenRes
    public static final int dimen2131231103 = 2131231103;

    @DimenRes
    public static final int dimen2131231104 = 2131231104;

    @DimenRes
    public static final int dimen2131231105 = 2131231105;

    @DimenRes
    public static final int dimen2131231106 = 2131231106;

    @DimenRes
    public static final int dimen2131231107 = 2131231107;

    @DimenRes
    public static final int dimen2131231108 = 2131231108;

    @DimenRes
    public static final int dimen2131231109 = 2131231109;

    @DimenRes
    public static final int dimen2131231110 = 2131231110;

    /**
     * 2131230728 is the last of the lone entries. Ids from 2131230729 to 2131230772 have no field
     * in this class, so a dimension with one of those numbers cannot be named through DimenIds.
     */
    @DimenRes
    public static final int dimen2131230728 = 2131230728;

    @DimenRes
    public static final int dimen2131231163 = 2131231163;

    @DimenRes
    public static final int dimen2131231164 = 2131231164;

    @DimenRes
    public static final int dimen2131231165 = 2131231165;

    @DimenRes
    public static final int dimen2131231166 = 2131231166;

    @DimenRes
    public static final int dimen2131231167 = 2131231167;

    @DimenRes
    public static final int dimen2131231168 = 2131231168;

    @DimenRes
    public static final int dimen2131231169 = 2131231169;

    @DimenRes
    public static final int dimen2131231170 = 2131231170;

    @DimenRes
    public static final int dimen2131231171 = 2131231171;

    @DimenRes
    public static final int dimen2131231172 = 2131231172;

    @DimenRes
    public static final int dimen2131231173 = 2131231173;

    @DimenRes
    public static final int dimen2131231174 = 2131231174;

    @DimenRes
    public static final int dimen2131231175 = 2131231175;

    @DimenRes
    public static final int dimen2131231176 = 2131231176;

    @DimenRes
    public static final int dimen2131231177 = 2131231177;

    @DimenRes
    public static final int dimen2131231178 = 2131231178;

    @DimenRes
    public static final int dimen2131231179 = 2131231179;

    @DimenRes
    public static final int dimen2131231180 = 2131231180;

    @DimenRes
    public static final int dimen2131231181 = 2131231181;

    @DimenRes
    public static final int dimen2131231182 = 2131231182;

    @DimenRes
    public static final int dimen2131231183 = 2131231183;

    @DimenRes
    public static final int dimen2131231184 = 2131231184;

    @DimenRes
    public static final int dimen2131231185 = 2131231185;

    @DimenRes
    public static final int dimen2131231186 = 2131231186;

    @DimenRes
    public static final int dimen2131231187 = 2131231187;

    @DimenRes
    public static final int dimen2131231188 = 2131231188;

    /**
     * The last run is short: 2131231137 to 2131231144, eight constants rather than 26. Ids
     * 2131231145 to 2131231162 have no field, while 2131231163 to 2131231188 above are all
     * present.
     */
    @DimenRes
    public static final int dimen2131231137 = 2131231137;

    @DimenRes
    public static final int dimen2131231138 = 2131231138;

    @DimenRes
    public static final int dimen2131231139 = 2131231139;

    @DimenRes
    public static final int dimen2131231140 = 2131231140;

    @DimenRes
    public static final int dimen2131231141 = 2131231141;

    @DimenRes
    public static final int dimen2131231142 = 2131231142;

    @DimenRes
    public static final int dimen2131231143 = 2131231143;

    /**
     * The largest value here, 2131231188, is below Integer.MAX_VALUE (2147483647), so every
     * literal fits an int without an L suffix. A value past that limit would fail to compile as an
     * int.
     */
    @DimenRes
    public static final int dimen2131231144 = 2131231144;
  }
}
