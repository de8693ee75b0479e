package com.lordera.qichechaoren_business.userinfo;

import android.support.annotation.DrawableRes;

/**
 * Holder of resource id constants.
 */
public final class ResourceIds {

    /** Drawable resource ids. */
    public static final class DrawableIds {
        /**
         * Each name is "drawable" followed by the field's own value, so the name and the number
         * must always change together. Callers see only the name, so if the two drift apart, a
         * reader would expect one drawable while the code loads another.
         */
        @DrawableRes public static final int drawable2131296643 = 2131296643;
        @DrawableRes public static final int drawable2131296644 = 2131296644;
        @DrawableRes public static final int drawable2131296645 = 2131296645;
        @DrawableRes public static final int drawable2131296646 = 2131296646;
        /**
         * The lone values 2131296264 through 2131296271 rise by exactly one from each lone entry
         * to the next. Each lone entry is followed by two runs of 26 consecutive values.
         */
        @DrawableRes public static final int drawable2131296264 = 2131296264;
        /**
         * This run covers 2131296699 to 2131296724, which is 26 values (2131296724 - 2131296699 +
         * 1). It is the upper half of the 52-value range that the next run completes.
         */
        @DrawableRes public static final int drawable2131296699 = 2131296699;
        @DrawableRes public static final int drawable2131296700 = 2131296700;
        @DrawableRes public static final int drawable2131296701 = 2131296701;
        @DrawableRes public static final int drawable2131296702 = 2131296702;
        @DrawableRes public static final int drawable2131296703 = 2131296703;
        @DrawableRes public static final int drawable2131296704 = 2131296704;
        @DrawableRes public static final int drawable2131296705 = 2131296705;
        @DrawableRes public static final int drawable2131296706 = 2131296706;
        @DrawableRes public static final int drawable2131296707 = 2131296707;
        @DrawableRes public static final int drawable2131296708 = 2131296708;
        @DrawableRes public static final int drawable2131296709 = 2131296709;
        @DrawableRes public static final int drawable2131296710 = 2131296710;
        @DrawableRes public static final int drawable2131296711 = 2131296711;
        @DrawableRes public static final int drawable2131296712 = 2131296712;
        @DrawableRes public static final int drawable2131296713 = 2131296713;
        @DrawableRes public static final int drawable2131296714 = 2131296714;
        @DrawableRes public static final int drawable2131296715 = 2131296715;
        @DrawableRes public static final int drawable2131296716 = 2131296716;
        @DrawableRes public static final int drawable2131296717 = 2131296717;
        @DrawableRes public static final int drawable2131296718 = 2131296718;
        @DrawableRes public static final int drawable2131296719 = 2131296719;
        @DrawableRes public static final int drawable2131296720 = 2131296720;
        @DrawableRes public static final int drawable2131296721 = 2131296721;
        @DrawableRes public static final int drawable2131296722 = 2131296722;
        @DrawableRes public static final int drawable2131296723 = 2131296723;
        @DrawableRes public static final int drawable2131296724 = 2131296724;
        /**
         * This run covers 2131296673 to 2131296698, the lower 26 of the range. Together with the
         * run above, 2131296673 to 2131296724 is 52 consecutive values. Upper half first, then
         * lower half, is the layout every later pair of runs repeats.
         */
        @DrawableRes public static final int drawable2131296673 = 2131296673;
        @DrawableRes public static final int drawable2131296674 = 2131296674;
        @DrawableRes public static final int drawable2131296675 = 2131296675;
        @DrawableRes public static final int drawable2131296676 = 2131296676;
        @DrawableRes public static final int drawable2131296677 = 2131296677;
        @DrawableRes public static final int drawable2131296678 = 2131296678;
        @DrawableRes public static final int drawable2131296679 = 2131296679;
        @DrawableRes public static final int drawable2131296680 = 2131296680;
        @DrawableRes public static final int drawable2131296681 = 2131296681;
        @DrawableRes public static final int drawable2131296682 = 2131296682;
        @DrawableRes public static final int drawable2131296683 = 2131296683;
        @DrawableRes public static final int drawable2131296684 = 2131296684;
        @DrawableRes public static final int drawable2131296685 = 2131296685;
        @DrawableRes public static final int drawable2131296686 = 2131296686;
        @DrawableRes public static final int drawable2131296687 = 2131296687;
        @DrawableRes public static final int drawable2131296688 = 2131296688;
        @DrawableRes public static final int drawable2131296689 = 2131296689;
        @DrawableRes public static final int drawable2131296690 = 2131296690;
        @DrawableRes public static final int drawable2131296691 = 2131296691;
        @DrawableRes public static final int drawable2131296692 = 2131296692;
        @DrawableRes public static final int drawable2131296693 = 2131296693;
        @DrawableRes public static final int drawable2131296694 = 2131296694;
        @DrawableRes public static final int drawable2131296695 = 2131296695;
        @DrawableRes public static final int drawable2131296696 = 2131296696;
        @DrawableRes public static final int drawable2131296697 = 2131296697;
        @DrawableRes public static final int drawable2131296698 = 2131296698;
        /**
         * Second lone value, 2131296265, one more than the lone value at 2131296264.
         */
        @DrawableRes public static final int drawable2131296265 = 2131296265;
        /**
         * This run starts at 2131296751, exactly 52 above the previous upper run's start of
         * 2131296699. Every later upper run starts 52 above the one before it.
         */
        @DrawableRes public static final int drawable2131296751 = 2131296751;
        @DrawableRes public static final int drawable2131296752 = 2131296752;
        @DrawableRes public static final int drawable2131296753 = 2131296753;
        @DrawableRes public static final int drawable2131296754 = 2131296754;
        @DrawableRes public static final int drawable2131296755 = 2131296755;
        @DrawableRes public static final int drawable2131296756 = 2131296756;
        @DrawableRes public static final int drawable2131296757 = 2131296757;
        @DrawableRes public static final int drawable2131296758 = 2131296758;
        @DrawableRes public static final int drawable2131296759 = 2131296759;
        @DrawableRes public static final int drawable2131296760 = 2131296760;
        @DrawableRes public static final int drawable2131296761 = 2131296761;
        @DrawableRes public static final int drawable2131296762 = 2131296762;
        @DrawableRes public static final int drawable2131296763 = 2131296763;
        @DrawableRes public static final int drawable2131296764 = 2131296764;
        @DrawableRes public static final int drawable2131296765 = 2131296765;
        @DrawableRes public static final int drawable2131296766 = 2131296766;
        @DrawableRes public static final int drawable2131296767 = 2131296767;
        @DrawableRes public static final int drawable2131296768 = 2131296768;
        @DrawableRes public static final int drawable2131296769 = 2131296769;
        @DrawableRes public static final int drawable2131296770 = 2131296770;
        @DrawableRes public static final int drawable2131296771 = 2131296771;
        @DrawableRes public static final int drawable2131296772 = 2131296772;
        @DrawableRes public static final int drawable2131296773 = 2131296773;
        @DrawableRes public static final int drawable2131296774 = 2131296774;
        @DrawableRes public static final int drawable2131296775 = 2131296775;
        @DrawableRes public static final int drawable2131296776 = 2131296776;
        /**
         * Lower half for the range 2131296725 to 2131296776. Its first value is one more than
         * 2131296724, the last value of the earlier range, so the ranges touch with no gap or
         * overlap.
         */
        @DrawableRes public static final int drawable2131296725 = 2131296725;
        @DrawableRes public static final int drawable2131296726 = 2131296726;
        @DrawableRes public static final int drawable2131296727 = 2131296727;
        @DrawableRes public static final int drawable2131296728 = 2131296728;
        @DrawableRes public static final int drawable2131296729 = 2131296729;
        @DrawableRes public static final int drawable2131296730 = 2131296730;
        @DrawableRes public static final int drawable2131296731 = 2131296731;
        @DrawableRes public static final int drawable2131296732 = 2131296732;
        @DrawableRes public static final int drawable2131296733 = 2131296733;
        @DrawableRes public static final int drawable2131296734 = 2131296734;
        @DrawableRes public static final int drawable2131296735 = 2131296735;
        @DrawableRes public static final int drawable2131296736 = 2131296736;
        @DrawableRes public static final int drawable2131296737 = 2131296737;
        @DrawableRes public static final int drawable2131296738 = 2131296738;
        @DrawableRes public static final int drawable2131296739 = 2131296739;
        @DrawableRes public static final int drawable2131296740 = 2131296740;
        @DrawableRes public static final int drawable2131296741 = 2131296741;
        @DrawableRes public static final int drawable2131296742 = 2131296742;
        @DrawableRes public static final int drawable2131296743 = 2131296743;
        @DrawableRes public static final int drawable2131296744 = 2131296744;
        @DrawableRes public static final int drawable2131296745 = 2131296745;
        @DrawableRes public static final int drawable2131296746 = 2131296746;
        @DrawableRes public static final int drawable2131296747 = 2131296747;
        @DrawableRes public static final int drawable2131296748 = 2131296748;
        @DrawableRes public static final int drawable2131296749 = 2131296749;
        @DrawableRes public static final int drawable2131296750 = 2131296750;
        /**
         * Third lone value, 2131296266.
         */
        @DrawableRes public static final int drawable2131296266 = 2131296266;
        /**
         * Upper half 2131296803 to 2131296828, 52 above 2131296751.
         */
        @DrawableRes public static final int drawable2131296803 = 2131296803;
        @DrawableRes public static final int drawable2131296804 = 2131296804;
        @DrawableRes public static final int drawable2131296805 = 2131296805;
        @DrawableRes public static final int drawable2131296806 = 2131296806;
        @DrawableRes public static final int drawable2131296807 = 2131296807;
        @DrawableRes public static final int drawable2131296808 = 2131296808;
        @DrawableRes public static final int drawable2131296809 = 2131296809;
        @DrawableRes public static final int drawable2131296810 = 2131296810;
        @DrawableRes public static final int drawable2131296811 = 2131296811;
        @DrawableRes public static final int drawable2131296812 = 2131296812;
        @DrawableRes public static final int drawable2131296813 = 2131296813;
        @DrawableRes public static final int drawable2131296814 = 2131296814;
        @DrawableRes public static final int drawable2131296815 = 2131296815;
        @DrawableRes public static final int drawable2131296816 = 2131296816;
        @DrawableRes public static final int drawable2131296817 = 2131296817;
        @DrawableRes public static final int drawable2131296818 = 2131296818;
        @DrawableRes public static final int drawable2131296819 = 2131296819;
        @DrawableRes public static final int drawable2131296820 = 2131296820;
        @DrawableRes public static final int drawable2131296821 = 2131296821;
        @DrawableRes public static final int drawable2131296822 = 2131296822;
        @DrawableRes public static final int drawable2131296823 = 2131296823;
        @DrawableRes public static final int drawable2131296824 = 2131296824;
        @DrawableRes public static final int drawable2131296825 = 2131296825;
        @DrawableRes public static final int drawable2131296826 = 2131296826;
        @DrawableRes public static final int drawable2131296827 = 2131296827;
        @DrawableRes public static final int drawable2131296828 = 2131296828;
        /**
         * Lower half 2131296777 to 2131296802, giving the range 2131296777 to 2131296828. It
         * starts one after 2131296776.
         */
        @DrawableRes public static final int drawable2131296777 = 2131296777;
        @DrawableRes public static final int drawable2131296778 = 2131296778;
        @DrawableRes public static final int drawable2131296779 = 2131296779;
        @DrawableRes public static final int drawable2131296780 = 2131296780;
        @DrawableRes public static final int drawable2131296781 = 2131296781;
        @DrawableRes public static final int drawable2131296782 = 2131296782;
        @DrawableRes public static final int drawable2131296783 = 2131296783;
        @DrawableRes public static final int drawable2131296784 = 2131296784;
        @DrawableRes public static final int drawable2131296785 = 2131296785;
        @DrawableRes public static final int drawable2131296786 = 2131296786;
        @DrawableRes public static final int drawable2131296787 = 2131296787;
        @DrawableRes public static final int drawable2131296788 = 2131296788;
        @DrawableRes public static final int drawable2131296789 = 2131296789;
        @DrawableRes public static final int drawable2131296790 = 2131296790;
        @DrawableRes public static final int drawable2131296791 = 2131296791;
        @DrawableRes public static final int drawable2131296792 = 2131296792;
        @DrawableRes public static final int drawable2131296793 = 2131296793;
        @DrawableRes public static final int drawable2131296794 = 2131296794;
        @DrawableRes public static final int drawable2131296795 = 2131296795;
        @DrawableRes public static final int drawable2131296796 = 2131296796;
        @DrawableRes public static final int drawable2131296797 = 2131296797;
        @DrawableRes public static final int drawable2131296798 = 2131296798;
        @DrawableRes public static final int drawable2131296799 = 2131296799;
        @DrawableRes public static final int drawable2131296800 = 2131296800;
        @DrawableRes public static final int drawable2131296801 = 2131296801;
        @DrawableRes public static final int drawable2131296802 = 2131296802;
        /**
         * Fourth lone value, 2131296267.
         */
        @DrawableRes public static final int drawable2131296267 = 2131296267;
        /**
         * Upper half 2131296855 to 2131296880.
         */
        @DrawableRes public static final int drawable2131296855 = 2131296855;
        @DrawableRes public static final int drawable2131296856 = 2131296856;
        @DrawableRes public static final int drawable2131296857 = 2131296857;
        @DrawableRes public static final int drawable2131296858 = 2131296858;
        @DrawableRes public static final int drawable2131296859 = 2131296859;
        @DrawableRes public static final int drawable2131296860 = 2131296860;
        @DrawableRes public static final int drawable2131296861 = 2131296861;
        @DrawableRes public static final int drawable2131296862 = 2131296862;
        @DrawableRes public static final int drawable2131296863 = 2131296863;
        @DrawableRes public static final int drawable2131296864 = 2131296864;
        @DrawableRes public static final int drawable2131296865 = 2131296865;
        @DrawableRes public static final int drawable2131296866 = 2131296866;
        @DrawableRes public static final int drawable2131296867 = 2131296867;
        @DrawableRes public static final int drawable2131296868 = 2131296868;
        @DrawableRes public static final int drawable2131296869 = 2131296869;
        @DrawableRes public static final int drawable2131296870 = 2131296870;
        @DrawableRes public static final int drawable2131296871 = 2131296871;
        @DrawableRes public static final int drawable2131296872 = 2131296872;
        @DrawableRes public static final int drawable2131296873 = 2131296873;
        @DrawableRes public static final int drawable2131296874 = 2131296874;
        @DrawableRes public static final int drawable2131296875 = 2131296875;
        @DrawableRes public static final int drawable2131296876 = 2131296876;
        @DrawableRes public static final int drawable2131296877 = 2131296877;
        @DrawableRes public static final int drawable2131296878 = 2131296878;
        @DrawableRes public static final int drawable2131296879 = 2131296879;
        @DrawableRes public static final int drawable2131296880 = 2131296880;
        /**
         * Lower half 2131296829 to 2131296854, so the range is 2131296829 to 2131296880.
         */
        @DrawableRes public static final int drawable2131296829 = 2131296829;
        @DrawableRes public static final int drawable2131296830 = 2131296830;
        @DrawableRes public static final int drawable2131296831 = 2131296831;
        @DrawableRes public static final int drawable2131296832 = 2131296832;
        @DrawableRes public static final int drawable2131296833 = 2131296833;
        @DrawableRes public static final int drawable2131296834 = 2131296834;
        @DrawableRes public static final int drawable2131296835 = 2131296835;
        @DrawableRes public static final int drawable2131296836 = 2131296836;
        @DrawableRes public static final int drawable2131296837 = 2131296837;
        @DrawableRes public static final int drawable2131296838 = 2131296838;
        @DrawableRes public static final int drawable2131296839 = 2131296839;
        @DrawableRes public static final int drawable2131296840 = 2131296840;
        @DrawableRes public static final int drawable2131296841 = 2131296841;
        @DrawableRes public static final int drawable2131296842 = 2131296842;
        @DrawableRes public static final int drawable2131296843 = 2131296843;
        @DrawableRes public static final int drawable2131296844 = 2131296844;
        @DrawableRes public static final int drawable2131296845 = 2131296845;
        @DrawableRes public static final int drawable2131296846 = 2131296846;
        @DrawableRes public static final int drawable2131296847 = 2131296847;
        @DrawableRes public static final int drawable2131296848 = 2131296848;
        @DrawableRes public static final int drawable2131296849 = 2131296849;
        @DrawableRes public static final int drawable2131296850 = 2131296850;
        @DrawableRes public static final int drawable2131296851 = 2131296851;
        @DrawableRes public static final int drawable2131296852 = 2131296852;
        @DrawableRes public static final int drawable2131296853 = 2131296853;
        @DrawableRes public static final int drawable2131296854 = 2131296854;
        /**
         * Fifth lone value, 2131296268.
         */
        @DrawableRes public static final int drawable2131296268 = 2131296268;
        /**
         * Upper half 2131296907 to 2131296932.
         */
        @DrawableRes public static final int drawable2131296907 = 2131296907;
        @DrawableRes public static final int drawable2131296908 = 2131296908;
        @DrawableRes public static final int drawable2131296909 = 2131296909;
        @DrawableRes public static final int drawable2131296910 = 2131296910;
        @DrawableRes public static final int drawable2131296911 = 2131296911;
        @DrawableRes public static final int drawable2131296912 = 2131296912;
        @DrawableRes public static final int drawable2131296913 = 2131296913;
        @DrawableRes public static final int drawable2131296914 = 2131296914;
        @DrawableRes public static final int drawable2131296915 = 2131296915;
        @DrawableRes public static final int drawable2131296916 = 2131296916;
        @DrawableRes public static final int drawable2131296917 = 2131296917;
        @DrawableRes public static final int drawable2131296918 = 2131296918;
        @DrawableRes public static final int drawable2131296919 = 2131296919;
        @DrawableRes public static final int drawable2131296920 = 2131296920;
        @DrawableRes public static final int drawable2131296921 = 2131296921;
        @DrawableRes public static final int drawable2131296922 = 2131296922;
        @DrawableRes public static final int drawable2131296923 = 2131296923;
        @DrawableRes public static final int drawable2131296924 = 2131296924;
        @DrawableRes public static final int drawable2131296925 = 2131296925;
        @DrawableRes public static final int drawable2131296926 = 2131296926;
        @DrawableRes public static final int drawable2131296927 = 2131296927;
        @DrawableRes public static final int drawable2131296928 = 2131296928;
        @DrawableRes public static final int drawable2131296929 = 2131296929;
        @DrawableRes public static final int drawable2131296930 = 2131296930;
        @DrawableRes public static final int drawable2131296931 = 2131296931;
        @DrawableRes public static final int drawable2131296932 = 2131296932;
        /**
         * Lower half 2131296881 to 2131296906, so the range is 2131296881 to 2131296932.
         */
        @DrawableRes public static final int drawable2131296881 = 2131296881;
        @DrawableRes public static final int drawable2131296882 = 2131296882;
        @DrawableRes public static final int drawable2131296883 = 2131296883;
        @DrawableRes public static final int drawable2131296884 = 2131296884;
        @DrawableRes public static final int drawable2131296885 = 2131296885;
        @DrawableRes public static final int drawable2131296886 = 2131296886;
        @DrawableRes public static final int drawable2131296887 = 2131296887;
        @DrawableRes public static final int drawable2131296888 = 2131296888;
        @DrawableRes public static final int drawable2131296889 = 2131296889;
        @DrawableRes public static final int drawable2131296890 = 2131296890;
        @DrawableRes public static final int drawable2131296891 = 2131296891;
        @DrawableRes public static final int drawable2131296892 = 2131296892;
        @DrawableRes public static final int drawable2131296893 = 2131296893;
        @DrawableRes public static final int drawable2131296894 = 2131296894;
        @DrawableRes public static final int drawable2131296895 = 2131296895;
        @DrawableRes public static final int drawable2131296896 = 2131296896;
        @DrawableRes public static final int drawable2131296897 = 2131296897;
        @DrawableRes public static final int drawable2131296898 = 2131296898;
        @DrawableRes public static final int drawable2131296899 = 2131296899;
        @DrawableRes public static final int drawable2131296900 = 2131296900;
        @DrawableRes public static final int drawable2131296901 = 2131296901;
        @DrawableRes public static final int drawable2131296902 = 2131296902;
        @DrawableRes public static final int drawable2131296903 = 2131296903;
        @DrawableRes public static final int drawable2131296904 = 2131296904;
        @DrawableRes public static final int drawable2131296905 = 2131296905;
        @DrawableRes public static final int drawable2131296906 = 2131296906;
        /**
         * Sixth lone value, 2131296269.
         */
        @DrawableRes public static final int drawable2131296269 = 2131296269;
        /**
         * Upper half 2131296959 to 2131296984.
         */
        @DrawableRes public static final int drawable2131296959 = 2131296959;
        @DrawableRes public static final int drawable2131296960 = 2131296960;
        @DrawableRes public static final int drawable2131296961 = 2131296961;
        @DrawableRes public static final int drawable2131296962 = 2131296962;
        @DrawableRes public static final int drawable2131296963 = 2131296963;
        @DrawableRes public static final int drawable2131296964 = 2131296964;
        @DrawableRes public static final int drawable2131296965 = 2131296965;
        @DrawableRes public static final int drawable2131296966 = 2131296966;
        @DrawableRes public static final int drawable2131296967 = 2131296967;
        @DrawableRes public static final int drawable2131296968 = 2131296968;
        @DrawableRes public static final int drawable2131296969 = 2131296969;
        @DrawableRes public static final int drawable2131296970 = 2131296970;
        @DrawableRes public static final int drawable2131296971 = 2131296971;
        @DrawableRes public static final int drawable2131296972 = 2131296972;
        @DrawableRes public static final int drawable2131296973 = 2131296973;
        @DrawableRes public static final int drawable2131296974 = 2131296974;
        @DrawableRes public static final int drawable2131296975 = 2131296975;
        @DrawableRes public static final int drawable2131296976 = 2131296976;
        @DrawableRes public static final int drawable2131296977 = 2131296977;
        @DrawableRes public static final int drawable2131296978 = 2131296978;
        @DrawableRes public static final int drawable2131296979 = 2131296979;
        @DrawableRes public static final int drawable2131296980 = 2131296980;
        @DrawableRes public static final int drawable2131296981 = 2131296981;
        @DrawableRes public static final int drawable2131296982 = 2131296982;
        @DrawableRes public static final int drawable2131296983 = 2131296983;
        @DrawableRes public static final int drawable2131296984 = 2131296984;
        /**
         * Lower half 2131296933 to 2131296958, so the range is 2131296933 to 2131296984.
         */
        @DrawableRes public static final int drawable2131296933 = 2131296933;
        @DrawableRes public static final int drawable2131296934 = 2131296934;
        @DrawableRes public static final int drawable2131296935 = 2131296935;
        @DrawableRes public static final int drawable2131296936 = 2131296936;
        @DrawableRes public static final int drawable2131296937 = 2131296937;
        @DrawableRes public static final int drawable2131296938 = 2131296938;
        @DrawableRes public static final int drawable2131296939 = 2131296939;
        @DrawableRes public static final int drawable2131296940 = 2131296940;
        @DrawableRes public static final int drawable2131296941 = 2131296941;
        @DrawableRes public static final int drawable2131296942 = 2131296942;
        @DrawableRes public static final int drawable2131296943 = 2131296943;
        @DrawableRes public static final int drawable2131296944 = 2131296944;
        @DrawableRes public static final int drawable2131296945 = 2131296945;
        @DrawableRes public static final int drawable2131296946 = 2131296946;
        @DrawableRes public static final int drawable2131296947 = 2131296947;
        @DrawableRes public static final int drawable2131296948 = 2131296948;
        @DrawableRes public static final int drawable2131296949 = 2131296949;
        @DrawableRes public static final int drawable2131296950 = 2131296950;
        @DrawableRes public static final int drawable2131296951 = 2131296951;
        @DrawableRes public static final int drawable2131296952 = 2131296952;
        @DrawableRes public static final int drawable2131296953 = 2131296953;
        @DrawableRes public static final int drawable2131296954 = 2131296954;
        @DrawableRes public static final int drawable2131296955 = 2131296955;
        @DrawableRes public static final int drawable2131296956 = 2131296956;
        @DrawableRes public static final int drawable2131296957 = 2131296957;
        @DrawableRes public static final int drawable2131296958 = 2131296958;
        /**
         * Seventh lone value, 2131296270.
         */
        @DrawableRes public static final int drawable2131296270 = 2131296270;
        /**
         * Upper half 2131297011 to 2131297036. From here the values pass 2131297000, but each name
         * still equals its value digit for digit.
         */
        @DrawableRes public static final int drawable2131297011 = 2131297011;
        @DrawableRes public static final int drawable2131297012 = 2131297012;
        @DrawableRes public static final int drawable2131297013 = 2131297013;
        @DrawableRes public static final int drawable2131297014 = 2131297014;
        @DrawableRes public static final int drawable2131297015 = 2131297015;
        @DrawableRes public static final int drawable2131297016 = 2131297016;
        @DrawableRes public static final int drawable2131297017 = 2131297017;
        @DrawableRes public static final int drawable2131297018 = 2131297018;
        @DrawableRes public static final int drawable2131297019 = 2131297019;
        @DrawableRes public static final int drawable2131297020 = 2131297020;
        @DrawableRes public static final int drawable2131297021 = 2131297021;
        @DrawableRes public static final int drawable2131297022 = 2131297022;
        @DrawableRes public static final int drawable2131297023 = 2131297023;
        @DrawableRes public static final int drawable2131297024 = 2131297024;
        @DrawableRes public static final int drawable2131297025 = 2131297025;
        @DrawableRes public static final int drawable2131297026 = 2131297026;
        @DrawableRes public static final int drawable2131297027 = 2131297027;
        @DrawableRes public static final int drawable2131297028 = 2131297028;
        @DrawableRes public static final int drawable2131297029 = 2131297029;
        @DrawableRes public static final int drawable2131297030 = 2131297030;
        @DrawableRes public static final int drawable2131297031 = 2131297031;
        @DrawableRes public static final int drawable2131297032 = 2131297032;
        @DrawableRes public static final int drawable2131297033 = 2131297033;
        @DrawableRes public static final int drawable2131297034 = 2131297034;
        @DrawableRes public static final int drawable2131297035 = 2131297035;
        @DrawableRes public static final int drawable2131297036 = 2131297036;
        /**
         * Lower half 2131296985 to 2131297010, so the range is 2131296985 to 2131297036. It starts
         * one after 2131296984.
         */
        @DrawableRes public static final int drawable2131296985 = 2131296985;
        @DrawableRes public static final int drawable2131296986 = 2131296986;
        @DrawableRes public static final int drawable2131296987 = 2131296987;
        @DrawableRes public static final int drawable2131296988 = 2131296988;
        @DrawableRes public static final int drawable2131296989 = 2131296989;
        @DrawableRes public static final int drawable2131296990 = 2131296990;
        @DrawableRes public static final int drawable2131296991 = 2131296991;
        @DrawableRes public static final int drawable2131296992 = 2131296992;
        @DrawableRes public static final int drawable2131296993 = 2131296993;
        @DrawableRes public static final int drawable2131296994 = 2131296994;
        @DrawableRes public static final int drawable2131296995 = 2131296995;
        @DrawableRes public static final int drawable2131296996 = 2131296996;
        @DrawableRes public static final int drawable2131296997 = 2131296997;
        @DrawableRes public static final int drawable2131296998 = 2131296998;
        @DrawableRes public static final int drawable2131296999 = 2131296999;
        @DrawableRes public static final int drawable2131297000 = 2131297000;
        @DrawableRes public static final int drawable2131297001 = 2131297001;
        @DrawableRes public static final int drawable2131297002 = 2131297002;
        @DrawableRes public static final int drawable2131297003 = 2131297003;
        @DrawableRes public static final int drawable2131297004 = 2131297004;
        @DrawableRes public static final int drawable2131297005 = 2131297005;
        @DrawableRes public static final int drawable2131297006 = 2131297006;
        @DrawableRes public static final int drawable2131297007 = 2131297007;
        @DrawableRes public static final int drawable2131297008 = 2131297008;
        @DrawableRes public static final int drawable2131297009 = 2131297009;
        @DrawableRes public static final int drawable2131297010 = 2131297010;
        /**
         * Eighth lone value, 2131296271, still exactly one more than the lone value before it.
         */
        @DrawableRes public static final int drawable2131296271 = 2131296271;
        /**
         * This run starts at 2131297063, 52 above 2131297011, keeping the same step as every upper
         * run before it. It holds seven values, 2131297063 to 2131297069 (2131297069 - 2131297063
         * + 1).
         */
        @DrawableRes public static final int drawable2131297063 = 2131297063;
        @DrawableRes public static final int drawable2131297064 = 2131297064;
        @DrawableRes public static final int drawable2131297065 = 2131297065;
        @DrawableRes public static final int drawable2131297066 = 2131297066;
        @DrawableRes public static final int drawable2131297067 = 2131297067;
        @DrawableRes public static final int drawable2131297068 = 2131297068;
        @DrawableRes public static final int drawable2131297069 = 2131297069;
    }
}
