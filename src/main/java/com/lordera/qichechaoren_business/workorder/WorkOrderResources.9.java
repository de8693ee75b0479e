package com.lordera.qichechaoren_business.workorder;

/**
 * This class holds only constant IDs, with no state and no methods. Every field is a compile-time
 * constant, so javac copies the literal into each class that reads it. Editing a value here does
 * not change callers that were compiled earlier; they keep the old number until they are rebuilt.
 */
public final class WorkOrderResources {

    /** Dimension resource IDs. */
    public static final class Dimen {
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230876 = 2131230876;
        /**
         * This field begins a run of 26 consecutive values, 2131230825 to 2131230850, each one
         * higher than the last. The field above, 2131230876, stands alone ahead of the run.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230825 = 2131230825;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230826 = 2131230826;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230827 = 2131230827;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230828 = 2131230828;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230829 = 2131230829;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230830 = 2131230830;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230831 = 2131230831;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230832 = 2131230832;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230833 = 2131230833;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230834 = 2131230834;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230835 = 2131230835;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230836 = 2131230836;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230837 = 2131230837;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230838 = 2131230838;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230839 = 2131230839;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230840 = 2131230840;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230841 = 2131230841;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230842 = 2131230842;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230843 = 2131230843;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230844 = 2131230844;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230845 = 2131230845;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230846 = 2131230846;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230847 = 2131230847;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230848 = 2131230848;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230849 = 2131230849;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230850 = 2131230850;
        /**
         * This value is far below its neighbours: 2131230723, against 2131230850 just before it.
         * Declaration order means nothing to the compiler or to resource lookup, so fields may be
         * reordered or regrouped without effect. Only the numbers matter.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230723 = 2131230723;
        /**
         * Another run of 26 follows, 2131230903 to 2131230928. The next run, 2131230877 to
         * 2131230902, comes after it even though its values are lower. Check for duplicates across
         * the whole class before adding a field, not just against nearby fields.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230903 = 2131230903;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230904 = 2131230904;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230905 = 2131230905;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230906 = 2131230906;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230907 = 2131230907;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230908 = 2131230908;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230909 = 2131230909;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230910 = 2131230910;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230911 = 2131230911;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230912 = 2131230912;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230913 = 2131230913;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230914 = 2131230914;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230915 = 2131230915;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230916 = 2131230916;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230917 = 2131230917;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230918 = 2131230918;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230919 = 2131230919;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230920 = 2131230920;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230921 = 2131230921;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230922 = 2131230922;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230923 = 2131230923;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230924 = 2131230924;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230925 = 2131230925;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230926 = 2131230926;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230927 = 2131230927;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230928 = 2131230928;
        /**
         * The values drop back here, from 2131230928 to 2131230877. The run continues up to
         * 2131230902, which fills the gap left between 2131230876 and 2131230903.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230877 = 2131230877;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230878 = 2131230878;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230879 = 2131230879;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230880 = 2131230880;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230881 = 2131230881;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230882 = 2131230882;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230883 = 2131230883;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230884 = 2131230884;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230885 = 2131230885;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230886 = 2131230886;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230887 = 2131230887;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230888 = 2131230888;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230889 = 2131230889;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230890 = 2131230890;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230891 = 2131230891;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230892 = 2131230892;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230893 = 2131230893;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230894 = 2131230894;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230895 = 2131230895;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230896 = 2131230896;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230897 = 2131230897;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230898 = 2131230898;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230899 = 2131230899;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230900 = 2131230900;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230901 = 2131230901;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230902 = 2131230902;
        /**
         * The single low IDs run 2131230723, 2131230724, 2131230725 and so on. Each one sits
         * between two runs of 26, and this is the second of them.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230724 = 2131230724;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230955 = 2131230955;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230956 = 2131230956;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230957 = 2131230957;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230958 = 2131230958;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230959 = 2131230959;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230960 = 2131230960;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230961 = 2131230961;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230962 = 2131230962;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230963 = 2131230963;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230964 = 2131230964;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230965 = 2131230965;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230966 = 2131230966;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230967 = 2131230967;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230968 = 2131230968;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230969 = 2131230969;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230970 = 2131230970;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230971 = 2131230971;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230972 = 2131230972;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230973 = 2131230973;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230974 = 2131230974;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230975 = 2131230975;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230976 = 2131230976;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230977 = 2131230977;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230978 = 2131230978;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230979 = 2131230979;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230980 = 2131230980;
        /**
         * This is the lower half of the pair of runs that follows 2131230724. It covers 2131230929
         * to 2131230954, while the run above it covers 2131230955 to 2131230980.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230929 = 2131230929;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230930 = 2131230930;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230931 = 2131230931;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230932 = 2131230932;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230933 = 2131230933;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230934 = 2131230934;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230935 = 2131230935;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230936 = 2131230936;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230937 = 2131230937;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230938 = 2131230938;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230939 = 2131230939;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230940 = 2131230940;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230941 = 2131230941;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230942 = 2131230942;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230943 = 2131230943;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230944 = 2131230944;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230945 = 2131230945;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230946 = 2131230946;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230947 = 2131230947;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230948 = 2131230948;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230949 = 2131230949;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230950 = 2131230950;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230951 = 2131230951;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230952 = 2131230952;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230953 = 2131230953;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230954 = 2131230954;
        /**
         * Single low ID 2131230725. The same layout repeats after it: first the higher run,
         * 2131231007 to 2131231032, then the lower run, 2131230981 to 2131231006.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230725 = 2131230725;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231007 = 2131231007;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231008 = 2131231008;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231009 = 2131231009;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231010 = 2131231010;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231011 = 2131231011;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231012 = 2131231012;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231013 = 2131231013;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231014 = 2131231014;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231015 = 2131231015;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231016 = 2131231016;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231017 = 2131231017;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231018 = 2131231018;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231019 = 2131231019;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231020 = 2131231020;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231021 = 2131231021;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231022 = 2131231022;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231023 = 2131231023;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231024 = 2131231024;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231025 = 2131231025;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231026 = 2131231026;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231027 = 2131231027;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231028 = 2131231028;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231029 = 2131231029;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231030 = 2131231030;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231031 = 2131231031;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231032 = 2131231032;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230981 = 2131230981;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230982 = 2131230982;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230983 = 2131230983;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230984 = 2131230984;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230985 = 2131230985;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230986 = 2131230986;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230987 = 2131230987;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230988 = 2131230988;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230989 = 2131230989;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230990 = 2131230990;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230991 = 2131230991;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230992 = 2131230992;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230993 = 2131230993;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230994 = 2131230994;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230995 = 2131230995;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230996 = 2131230996;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230997 = 2131230997;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230998 = 2131230998;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230999 = 2131230999;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231000 = 2131231000;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231001 = 2131231001;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231002 = 2131231002;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231003 = 2131231003;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231004 = 2131231004;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231005 = 2131231005;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231006 = 2131231006;
        /**
         * Single low ID 2131230726. The higher run is 2131231059 to 2131231084 and the lower run
         * is 2131231033 to 2131231058.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230726 = 2131230726;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231059 = 2131231059;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231060 = 2131231060;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231061 = 2131231061;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231062 = 2131231062;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231063 = 2131231063;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231064 = 2131231064;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231065 = 2131231065;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231066 = 2131231066;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231067 = 2131231067;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231068 = 2131231068;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231069 = 2131231069;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231070 = 2131231070;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231071 = 2131231071;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231072 = 2131231072;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231073 = 2131231073;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231074 = 2131231074;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231075 = 2131231075;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231076 = 2131231076;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231077 = 2131231077;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231078 = 2131231078;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231079 = 2131231079;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231080 = 2131231080;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231081 = 2131231081;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231082 = 2131231082;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231083 = 2131231083;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231084 = 2131231084;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231033 = 2131231033;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231034 = 2131231034;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231035 = 2131231035;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231036 = 2131231036;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231037 = 2131231037;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231038 = 2131231038;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231039 = 2131231039;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231040 = 2131231040;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231041 = 2131231041;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231042 = 2131231042;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231043 = 2131231043;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231044 = 2131231044;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231045 = 2131231045;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231046 = 2131231046;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231047 = 2131231047;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231048 = 2131231048;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231049 = 2131231049;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231050 = 2131231050;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231051 = 2131231051;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231052 = 2131231052;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231053 = 2131231053;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231054 = 2131231054;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231055 = 2131231055;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231056 = 2131231056;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231057 = 2131231057;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231058 = 2131231058;
        /**
         * Single low ID 2131230727. The higher run is 2131231111 to 2131231136 and the lower run
         * is 2131231085 to 2131231110.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230727 = 2131230727;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231111 = 2131231111;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231112 = 2131231112;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231113 = 2131231113;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231114 = 2131231114;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231115 = 2131231115;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231116 = 2131231116;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231117 = 2131231117;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231118 = 2131231118;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231119 = 2131231119;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231120 = 2131231120;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231121 = 2131231121;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231122 = 2131231122;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231123 = 2131231123;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231124 = 2131231124;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231125 = 2131231125;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231126 = 2131231126;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231127 = 2131231127;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231128 = 2131231128;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231129 = 2131231129;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231130 = 2131231130;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231131 = 2131231131;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231132 = 2131231132;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231133 = 2131231133;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231134 = 2131231134;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231135 = 2131231135;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231136 = 2131231136;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231085 = 2131231085;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231086 = 2131231086;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231087 = 2131231087;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231088 = 2131231088;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231089 = 2131231089;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231090 = 2131231090;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231091 = 2131231091;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231092 = 2131231092;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231093 = 2131231093;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231094 = 2131231094;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231095 = 2131231095;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231096 = 2131231096;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231097 = 2131231097;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231098 = 2131231098;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231099 = 2131231099;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231100 = 2131231100;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231101 = 2131231101;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231102 = 2131231102;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231103 = 2131231103;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231104 = 2131231104;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231105 = 2131231105;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231106 = 2131231106;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231107 = 2131231107;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231108 = 2131231108;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231109 = 2131231109;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231110 = 2131231110;
        /**
         * Single low ID 2131230728. The higher run is 2131231163 to 2131231188 and the lower run
         * is 2131231137 to 2131231162.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230728 = 2131230728;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231163 = 2131231163;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231164 = 2131231164;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231165 = 2131231165;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231166 = 2131231166;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231167 = 2131231167;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231168 = 2131231168;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231169 = 2131231169;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231170 = 2131231170;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231171 = 2131231171;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231172 = 2131231172;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231173 = 2131231173;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231174 = 2131231174;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231175 = 2131231175;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231176 = 2131231176;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231177 = 2131231177;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231178 = 2131231178;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231179 = 2131231179;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231180 = 2131231180;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231181 = 2131231181;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231182 = 2131231182;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231183 = 2131231183;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231184 = 2131231184;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231185 = 2131231185;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231186 = 2131231186;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231187 = 2131231187;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231188 = 2131231188;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231137 = 2131231137;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231138 = 2131231138;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231139 = 2131231139;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231140 = 2131231140;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231141 = 2131231141;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231142 = 2131231142;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231143 = 2131231143;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231144 = 2131231144;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231145 = 2131231145;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231146 = 2131231146;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231147 = 2131231147;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231148 = 2131231148;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231149 = 2131231149;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231150 = 2131231150;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231151 = 2131231151;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231152 = 2131231152;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231153 = 2131231153;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231154 = 2131231154;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231155 = 2131231155;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231156 = 2131231156;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231157 = 2131231157;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231158 = 2131231158;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231159 = 2131231159;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231160 = 2131231160;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231161 = 2131231161;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231162 = 2131231162;
        /**
         * Single low ID 2131230729, the last of its kind, since 2131230723 + 6 = 2131230729. The
         * higher run after it, 2131231215 to 2131231240, holds the largest value declared in this
         * class.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230729 = 2131230729;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231215 = 2131231215;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231216 = 2131231216;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231217 = 2131231217;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231218 = 2131231218;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231219 = 2131231219;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231220 = 2131231220;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231221 = 2131231221;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231222 = 2131231222;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231223 = 2131231223;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231224 = 2131231224;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231225 = 2131231225;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231226 = 2131231226;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231227 = 2131231227;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231228 = 2131231228;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231229 = 2131231229;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231230 = 2131231230;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231231 = 2131231231;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231232 = 2131231232;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231233 = 2131231233;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231234 = 2131231234;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231235 = 2131231235;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231236 = 2131231236;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231237 = 2131231237;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231238 = 2131231238;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231239 = 2131231239;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231240 = 2131231240;
        /**
         * This last run has only 19 fields, 2131231189 to 2131231207, against 26 in each earlier
         * run. Overall the values span 2131231240 - 2131230723 = 517. All of them sit well below
         * Integer.MAX_VALUE, 2147483647, so none can overflow int.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231189 = 2131231189;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231190 = 2131231190;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231191 = 2131231191;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231192 = 2131231192;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231193 = 2131231193;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231194 = 2131231194;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231195 = 2131231195;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231196 = 2131231196;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231197 = 2131231197;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231198 = 2131231198;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231199 = 2131231199;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231200 = 2131231200;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231201 = 2131231201;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231202 = 2131231202;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231203 = 2131231203;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231204 = 2131231204;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231205 = 2131231205;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231206 = 2131231206;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131231207 = 2131231207;
    }
}
