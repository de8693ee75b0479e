package com.lordera.qichechaoren_business.userinfo;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

// Resource identifier constants, grouped by resource type.
// View ID constants used for resource lookup.
// Resource identifiers grouped by resource type.
// Holds the attribute identifier constants and the array identifier constants.
/**
 * Generated string resource ids of this module.
 *
 * Holds only int constants for use where an Android string resource id is expected. Every value
 * here is a literal, so each field is a compile-time constant, and other classes copy the number
 * into their own bytecode when they compile. After a value is changed, any code that uses it must
 * be recompiled, or it keeps the old number.
 *
 * Generated resource id constants.
 *
 * Holds view ids and drawable ids as plain int constants, one nested class per resource type.
 * Every field is static final with a literal initializer, so it is a compile-time constant. javac
 * copies the number into each class that reads it, so a changed value here only reaches those
 * classes when they are recompiled too.
 *
 * Holder of resource id constants.
 *
 * 资源文件id集合
 *
 * Holds resource ids as plain int constants so code can name a dimension resource without reaching
 * into the resource class directly. Every field is a compile-time constant, so javac copies the
 * number into each class that reads it. Editing a value here has no effect on already-compiled
 * callers until they are rebuilt too.
 *
 * Holds Android resource ids as plain int constants. Each value is written out as a number, not
 * read from R, so it only points at the intended resource while the build's resource table assigns
 * that same number. Adding, removing or renaming resources can renumber the entries; these values
 * would then name a different resource or none. Lookups such as Resources.getColor or getDimension
 * throw Resources.NotFoundException for an id missing from the table.
 *
 * Resource id constants.
 *
 * Holder for int constants only; it has no state or behavior. Being final, it can't be subclassed,
 * so the constants are reached only through this name.
 */
public final class ResourceIds {
    /**
     * Every field here is a public static final int set from a literal, so each is a compile-time
     * constant that the compiler copies into every class reading it. A changed value reaches a
     * caller only when that caller is recompiled. Each field's name ends in its own value, and the
     * values rise strictly from top to bottom, so a value can be found by name and no two fields
     * share one. Because they are constants and all distinct, they can serve as switch case
     * labels. A repeated value would make such a switch fail to compile.
     *
     * Each field name ends in the same digits as its value, for example stringRes2132083152 holds
     * 2132083152. Keep that match when adding or editing an entry, because callers pick an id by
     * name and would silently get a different one if the two drifted apart.
     *
     * Every field here is a compile-time constant, so javac copies its value into each class that
     * reads it. After a value changes, every class that uses it must be recompiled, or it keeps the
     * old number. Being constant expressions, these fields can also serve as switch case labels.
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
         * This value lies well below the runs around it: 2132083105 - 2132082697 = 408. Entries
         * like this appear once between each pair of larger runs, at 2132082697 through
         * 2132082704. They are kept in the same class and look the same to callers.
         */
        @StringRes
        public static final int stringRes2132082697 = 2132082697;
        /**
         * This low entry follows 2132082697 and comes before the next pair of runs. No two fields
         * in the class share a value. Adding a duplicate would compile, but both names would then
         * resolve to the same string.
         */
        @StringRes
        public static final int stringRes2132082698 = 2132082698;
        /**
         * This is the third of the low entries, each one greater than the last: 2132082697,
         * 2132082698, 2132082699.
         */
        @StringRes
        public static final int stringRes2132082699 = 2132082699;
        /**
         * This is the fourth low entry, 2132082700.
         */
        @StringRes
        public static final int stringRes2132082700 = 2132082700;
        /**
         * This is the fifth low entry, 2132082701.
         */
        @StringRes
        public static final int stringRes2132082701 = 2132082701;
        /**
         * This is the sixth low entry, 2132082702.
         */
        @StringRes
        public static final int stringRes2132082702 = 2132082702;
        /**
         * This is the seventh low entry, 2132082703.
         */
        @StringRes
        public static final int stringRes2132082703 = 2132082703;
        /**
         * This is the eighth and last low entry, 2132082704. Across the file these eight fill
         * 2132082697 to 2132082704 with no gap.
         */
        @StringRes
        public static final int stringRes2132082704 = 2132082704;
        /**
         * The values 2132082705 to 2132082714 sit far below the rest. The first four, 2132082705 to
         * 2132082708, appear singly, one after each pair of runs. The last six, 2132082709 to
         * 2132082714, come together at the end.
         */
        @StringRes public static final int stringRes2132082705 = 2132082705;
        @StringRes public static final int stringRes2132082706 = 2132082706;
        @StringRes public static final int stringRes2132082707 = 2132082707;
        @StringRes public static final int stringRes2132082708 = 2132082708;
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
         * This run climbs by one from 2132083105 to 2132083130, which is 26 entries. It comes
         * after the lower 2132083152 group in the file, so the file order is not numeric order.
         * Java gives field order no meaning, so entries can be moved freely as long as each name
         * keeps its value.
         */
        @StringRes
        public static final int stringRes2132083105 = 2132083105;
        @StringRes
        public static final int stringRes2132083106 = 2132083106;
        @StringRes
        public static final int stringRes2132083107 = 2132083107;
        @StringRes
        public static final int stringRes2132083108 = 2132083108;
        @StringRes
        public static final int stringRes2132083109 = 2132083109;
        @StringRes
        public static final int stringRes2132083110 = 2132083110;
        @StringRes
        public static final int stringRes2132083111 = 2132083111;
        @StringRes
        public static final int stringRes2132083112 = 2132083112;
        @StringRes
        public static final int stringRes2132083113 = 2132083113;
        @StringRes
        public static final int stringRes2132083114 = 2132083114;
        @StringRes
        public static final int stringRes2132083115 = 2132083115;
        @StringRes
        public static final int stringRes2132083116 = 2132083116;
        @StringRes
        public static final int stringRes2132083117 = 2132083117;
        @StringRes
        public static final int stringRes2132083118 = 2132083118;
        @StringRes
        public static final int stringRes2132083119 = 2132083119;
        @StringRes
        public static final int stringRes2132083120 = 2132083120;
        @StringRes
        public static final int stringRes2132083121 = 2132083121;
        @StringRes
        public static final int stringRes2132083122 = 2132083122;
        @StringRes
        public static final int stringRes2132083123 = 2132083123;
        @StringRes
        public static final int stringRes2132083124 = 2132083124;
        @StringRes
        public static final int stringRes2132083125 = 2132083125;
        @StringRes
        public static final int stringRes2132083126 = 2132083126;
        @StringRes
        public static final int stringRes2132083127 = 2132083127;
        @StringRes
        public static final int stringRes2132083128 = 2132083128;
        @StringRes
        public static final int stringRes2132083129 = 2132083129;
        @StringRes
        public static final int stringRes2132083130 = 2132083130;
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
        @StringRes
        public static final int stringRes2132083152 = 2132083152;
        @StringRes
        public static final int stringRes2132083153 = 2132083153;
        @StringRes
        public static final int stringRes2132083154 = 2132083154;
        @StringRes
        public static final int stringRes2132083155 = 2132083155;
        @StringRes
        public static final int stringRes2132083156 = 2132083156;
        /**
         * This run ends at 2132083182, one below 2132083183 above. It also starts one above
         * 2132083156 from the first group, so 2132083152 to 2132083208 has no missing value.
         */
        @StringRes
        public static final int stringRes2132083157 = 2132083157;
        @StringRes
        public static final int stringRes2132083158 = 2132083158;
        @StringRes
        public static final int stringRes2132083159 = 2132083159;
        @StringRes
        public static final int stringRes2132083160 = 2132083160;
        @StringRes
        public static final int stringRes2132083161 = 2132083161;
        @StringRes
        public static final int stringRes2132083162 = 2132083162;
        @StringRes
        public static final int stringRes2132083163 = 2132083163;
        @StringRes
        public static final int stringRes2132083164 = 2132083164;
        @StringRes
        public static final int stringRes2132083165 = 2132083165;
        @StringRes
        public static final int stringRes2132083166 = 2132083166;
        @StringRes
        public static final int stringRes2132083167 = 2132083167;
        @StringRes
        public static final int stringRes2132083168 = 2132083168;
        @StringRes
        public static final int stringRes2132083169 = 2132083169;
        @StringRes
        public static final int stringRes2132083170 = 2132083170;
        @StringRes
        public static final int stringRes2132083171 = 2132083171;
        @StringRes
        public static final int stringRes2132083172 = 2132083172;
        @StringRes
        public static final int stringRes2132083173 = 2132083173;
        @StringRes
        public static final int stringRes2132083174 = 2132083174;
        @StringRes
        public static final int stringRes2132083175 = 2132083175;
        @StringRes
        public static final int stringRes2132083176 = 2132083176;
        @StringRes
        public static final int stringRes2132083177 = 2132083177;
        @StringRes
        public static final int stringRes2132083178 = 2132083178;
        @StringRes
        public static final int stringRes2132083179 = 2132083179;
        @StringRes
        public static final int stringRes2132083180 = 2132083180;
        @StringRes
        public static final int stringRes2132083181 = 2132083181;
        @StringRes
        public static final int stringRes2132083182 = 2132083182;
        /**
         * A run of 26 starts here, 2132083183 to 2132083208. The run listed right after it,
         * 2132083157 to 2132083182, ends exactly one below this start, so together they fill
         * 2132083157 to 2132083208 with no gap.
         */
        @StringRes
        public static final int stringRes2132083183 = 2132083183;
        @StringRes
        public static final int stringRes2132083184 = 2132083184;
        @StringRes
        public static final int stringRes2132083185 = 2132083185;
        @StringRes
        public static final int stringRes2132083186 = 2132083186;
        @StringRes
        public static final int stringRes2132083187 = 2132083187;
        @StringRes
        public static final int stringRes2132083188 = 2132083188;
        @StringRes
        public static final int stringRes2132083189 = 2132083189;
        @StringRes
        public static final int stringRes2132083190 = 2132083190;
        @StringRes
        public static final int stringRes2132083191 = 2132083191;
        @StringRes
        public static final int stringRes2132083192 = 2132083192;
        @StringRes
        public static final int stringRes2132083193 = 2132083193;
        @StringRes
        public static final int stringRes2132083194 = 2132083194;
        @StringRes
        public static final int stringRes2132083195 = 2132083195;
        @StringRes
        public static final int stringRes2132083196 = 2132083196;
        @StringRes
        public static final int stringRes2132083197 = 2132083197;
        @StringRes
        public static final int stringRes2132083198 = 2132083198;
        @StringRes
        public static final int stringRes2132083199 = 2132083199;
        @StringRes
        public static final int stringRes2132083200 = 2132083200;
        @StringRes
        public static final int stringRes2132083201 = 2132083201;
        @StringRes
        public static final int stringRes2132083202 = 2132083202;
        @StringRes
        public static final int stringRes2132083203 = 2132083203;
        @StringRes
        public static final int stringRes2132083204 = 2132083204;
        @StringRes
        public static final int stringRes2132083205 = 2132083205;
        @StringRes
        public static final int stringRes2132083206 = 2132083206;
        @StringRes
        public static final int stringRes2132083207 = 2132083207;
        @StringRes
        public static final int stringRes2132083208 = 2132083208;
        /**
         * This run spans 2132083209 to 2132083234. It starts one above the end of the earlier run,
         * 2132083208, and ends one below 2132083235.
         */
        @StringRes
        public static final int stringRes2132083209 = 2132083209;
        @StringRes
        public static final int stringRes2132083210 = 2132083210;
        @StringRes
        public static final int stringRes2132083211 = 2132083211;
        @StringRes
        public static final int stringRes2132083212 = 2132083212;
        @StringRes
        public static final int stringRes2132083213 = 2132083213;
        @StringRes
        public static final int stringRes2132083214 = 2132083214;
        @StringRes
        public static final int stringRes2132083215 = 2132083215;
        @StringRes
        public static final int stringRes2132083216 = 2132083216;
        @StringRes
        public static final int stringRes2132083217 = 2132083217;
        @StringRes
        public static final int stringRes2132083218 = 2132083218;
        @StringRes
        public static final int stringRes2132083219 = 2132083219;
        @StringRes
        public static final int stringRes2132083220 = 2132083220;
        @StringRes
        public static final int stringRes2132083221 = 2132083221;
        @StringRes
        public static final int stringRes2132083222 = 2132083222;
        @StringRes
        public static final int stringRes2132083223 = 2132083223;
        @StringRes
        public static final int stringRes2132083224 = 2132083224;
        @StringRes
        public static final int stringRes2132083225 = 2132083225;
        @StringRes
        public static final int stringRes2132083226 = 2132083226;
        @StringRes
        public static final int stringRes2132083227 = 2132083227;
        @StringRes
        public static final int stringRes2132083228 = 2132083228;
        @StringRes
        public static final int stringRes2132083229 = 2132083229;
        @StringRes
        public static final int stringRes2132083230 = 2132083230;
        @StringRes
        public static final int stringRes2132083231 = 2132083231;
        @StringRes
        public static final int stringRes2132083232 = 2132083232;
        @StringRes
        public static final int stringRes2132083233 = 2132083233;
        @StringRes
        public static final int stringRes2132083234 = 2132083234;
        /**
         * The same pattern as above: a 26-entry run, 2132083235 to 2132083260, listed before the
         * 26 entries that come just below it numerically.
         */
        @StringRes
        public static final int stringRes2132083235 = 2132083235;
        @StringRes
        public static final int stringRes2132083236 = 2132083236;
        @StringRes
        public static final int stringRes2132083237 = 2132083237;
        @StringRes
        public static final int stringRes2132083238 = 2132083238;
        @StringRes
        public static final int stringRes2132083239 = 2132083239;
        @StringRes
        public static final int stringRes2132083240 = 2132083240;
        @StringRes
        public static final int stringRes2132083241 = 2132083241;
        @StringRes
        public static final int stringRes2132083242 = 2132083242;
        @StringRes
        public static final int stringRes2132083243 = 2132083243;
        @StringRes
        public static final int stringRes2132083244 = 2132083244;
        @StringRes
        public static final int stringRes2132083245 = 2132083245;
        @StringRes
        public static final int stringRes2132083246 = 2132083246;
        @StringRes
        public static final int stringRes2132083247 = 2132083247;
        @StringRes
        public static final int stringRes2132083248 = 2132083248;
        @StringRes
        public static final int stringRes2132083249 = 2132083249;
        @StringRes
        public static final int stringRes2132083250 = 2132083250;
        @StringRes
        public static final int stringRes2132083251 = 2132083251;
        @StringRes
        public static final int stringRes2132083252 = 2132083252;
        @StringRes
        public static final int stringRes2132083253 = 2132083253;
        @StringRes
        public static final int stringRes2132083254 = 2132083254;
        @StringRes
        public static final int stringRes2132083255 = 2132083255;
        @StringRes
        public static final int stringRes2132083256 = 2132083256;
        @StringRes
        public static final int stringRes2132083257 = 2132083257;
        @StringRes
        public static final int stringRes2132083258 = 2132083258;
        @StringRes
        public static final int stringRes2132083259 = 2132083259;
        @StringRes
        public static final int stringRes2132083260 = 2132083260;
        /**
         * This run spans 2132083261 to 2132083286, filling the gap between 2132083260 and
         * 2132083287.
         */
        @StringRes
        public static final int stringRes2132083261 = 2132083261;
        @StringRes
        public static final int stringRes2132083262 = 2132083262;
        @StringRes
        public static final int stringRes2132083263 = 2132083263;
        @StringRes
        public static final int stringRes2132083264 = 2132083264;
        @StringRes
        public static final int stringRes2132083265 = 2132083265;
        @StringRes
        public static final int stringRes2132083266 = 2132083266;
        @StringRes
        public static final int stringRes2132083267 = 2132083267;
        @StringRes
        public static final int stringRes2132083268 = 2132083268;
        @StringRes
        public static final int stringRes2132083269 = 2132083269;
        @StringRes
        public static final int stringRes2132083270 = 2132083270;
        @StringRes
        public static final int stringRes2132083271 = 2132083271;
        @StringRes
        public static final int stringRes2132083272 = 2132083272;
        @StringRes
        public static final int stringRes2132083273 = 2132083273;
        @StringRes
        public static final int stringRes2132083274 = 2132083274;
        @StringRes
        public static final int stringRes2132083275 = 2132083275;
        @StringRes
        public static final int stringRes2132083276 = 2132083276;
        @StringRes
        public static final int stringRes2132083277 = 2132083277;
        @StringRes
        public static final int stringRes2132083278 = 2132083278;
        @StringRes
        public static final int stringRes2132083279 = 2132083279;
        @StringRes
        public static final int stringRes2132083280 = 2132083280;
        @StringRes
        public static final int stringRes2132083281 = 2132083281;
        @StringRes
        public static final int stringRes2132083282 = 2132083282;
        @StringRes
        public static final int stringRes2132083283 = 2132083283;
        @StringRes
        public static final int stringRes2132083284 = 2132083284;
        @StringRes
        public static final int stringRes2132083285 = 2132083285;
        @StringRes
        public static final int stringRes2132083286 = 2132083286;
        /**
         * This run spans 2132083287 to 2132083312, which is 2132083312 - 2132083287 + 1 = 26
         * entries.
         */
        @StringRes
        public static final int stringRes2132083287 = 2132083287;
        @StringRes
        public static final int stringRes2132083288 = 2132083288;
        @StringRes
        public static final int stringRes2132083289 = 2132083289;
        @StringRes
        public static final int stringRes2132083290 = 2132083290;
        @StringRes
        public static final int stringRes2132083291 = 2132083291;
        @StringRes
        public static final int stringRes2132083292 = 2132083292;
        @StringRes
        public static final int stringRes2132083293 = 2132083293;
        @StringRes
        public static final int stringRes2132083294 = 2132083294;
        @StringRes
        public static final int stringRes2132083295 = 2132083295;
        @StringRes
        public static final int stringRes2132083296 = 2132083296;
        @StringRes
        public static final int stringRes2132083297 = 2132083297;
        @StringRes
        public static final int stringRes2132083298 = 2132083298;
        @StringRes
        public static final int stringRes2132083299 = 2132083299;
        @StringRes
        public static final int stringRes2132083300 = 2132083300;
        @StringRes
        public static final int stringRes2132083301 = 2132083301;
        @StringRes
        public static final int stringRes2132083302 = 2132083302;
        @StringRes
        public static final int stringRes2132083303 = 2132083303;
        @StringRes
        public static final int stringRes2132083304 = 2132083304;
        @StringRes
        public static final int stringRes2132083305 = 2132083305;
        @StringRes
        public static final int stringRes2132083306 = 2132083306;
        @StringRes
        public static final int stringRes2132083307 = 2132083307;
        @StringRes
        public static final int stringRes2132083308 = 2132083308;
        @StringRes
        public static final int stringRes2132083309 = 2132083309;
        @StringRes
        public static final int stringRes2132083310 = 2132083310;
        @StringRes
        public static final int stringRes2132083311 = 2132083311;
        @StringRes
        public static final int stringRes2132083312 = 2132083312;
        /**
         * This run spans 2132083313 to 2132083338, joining 2132083312 and 2132083339 with no gap.
         */
        @StringRes
        public static final int stringRes2132083313 = 2132083313;
        @StringRes
        public static final int stringRes2132083314 = 2132083314;
        @StringRes
        public static final int stringRes2132083315 = 2132083315;
        @StringRes
        public static final int stringRes2132083316 = 2132083316;
        @StringRes
        public static final int stringRes2132083317 = 2132083317;
        @StringRes
        public static final int stringRes2132083318 = 2132083318;
        @StringRes
        public static final int stringRes2132083319 = 2132083319;
        @StringRes
        public static final int stringRes2132083320 = 2132083320;
        @StringRes
        public static final int stringRes2132083321 = 2132083321;
        @StringRes
        public static final int stringRes2132083322 = 2132083322;
        @StringRes
        public static final int stringRes2132083323 = 2132083323;
        @StringRes
        public static final int stringRes2132083324 = 2132083324;
        @StringRes
        public static final int stringRes2132083325 = 2132083325;
        @StringRes
        public static final int stringRes2132083326 = 2132083326;
        @StringRes
        public static final int stringRes2132083327 = 2132083327;
        @StringRes
        public static final int stringRes2132083328 = 2132083328;
        @StringRes
        public static final int stringRes2132083329 = 2132083329;
        @StringRes
        public static final int stringRes2132083330 = 2132083330;
        @StringRes
        public static final int stringRes2132083331 = 2132083331;
        @StringRes
        public static final int stringRes2132083332 = 2132083332;
        @StringRes
        public static final int stringRes2132083333 = 2132083333;
        @StringRes
        public static final int stringRes2132083334 = 2132083334;
        @StringRes
        public static final int stringRes2132083335 = 2132083335;
        @StringRes
        public static final int stringRes2132083336 = 2132083336;
        @StringRes
        public static final int stringRes2132083337 = 2132083337;
        @StringRes
        public static final int stringRes2132083338 = 2132083338;
        /**
         * This run spans 2132083339 to 2132083364. Like the others, it is written before its lower
         * neighbour.
         */
        @StringRes
        public static final int stringRes2132083339 = 2132083339;
        @StringRes
        public static final int stringRes2132083340 = 2132083340;
        @StringRes
        public static final int stringRes2132083341 = 2132083341;
        @StringRes
        public static final int stringRes2132083342 = 2132083342;
        @StringRes
        public static final int stringRes2132083343 = 2132083343;
        @StringRes
        public static final int stringRes2132083344 = 2132083344;
        @StringRes
        public static final int stringRes2132083345 = 2132083345;
        @StringRes
        public static final int stringRes2132083346 = 2132083346;
        @StringRes
        public static final int stringRes2132083347 = 2132083347;
        @StringRes
        public static final int stringRes2132083348 = 2132083348;
        @StringRes
        public static final int stringRes2132083349 = 2132083349;
        @StringRes
        public static final int stringRes2132083350 = 2132083350;
        @StringRes
        public static final int stringRes2132083351 = 2132083351;
        @StringRes
        public static final int stringRes2132083352 = 2132083352;
        @StringRes
        public static final int stringRes2132083353 = 2132083353;
        @StringRes
        public static final int stringRes2132083354 = 2132083354;
        @StringRes
        public static final int stringRes2132083355 = 2132083355;
        @StringRes
        public static final int stringRes2132083356 = 2132083356;
        @StringRes
        public static final int stringRes2132083357 = 2132083357;
        @StringRes
        public static final int stringRes2132083358 = 2132083358;
        @StringRes
        public static final int stringRes2132083359 = 2132083359;
        @StringRes
        public static final int stringRes2132083360 = 2132083360;
        @StringRes
        public static final int stringRes2132083361 = 2132083361;
        @StringRes
        public static final int stringRes2132083362 = 2132083362;
        @StringRes
        public static final int stringRes2132083363 = 2132083363;
        @StringRes
        public static final int stringRes2132083364 = 2132083364;
        /**
         * This run spans 2132083365 to 2132083390, joining 2132083364 and 2132083391.
         */
        @StringRes
        public static final int stringRes2132083365 = 2132083365;
        @StringRes
        public static final int stringRes2132083366 = 2132083366;
        @StringRes
        public static final int stringRes2132083367 = 2132083367;
        @StringRes
        public static final int stringRes2132083368 = 2132083368;
        @StringRes
        public static final int stringRes2132083369 = 2132083369;
        @StringRes
        public static final int stringRes2132083370 = 2132083370;
        @StringRes
        public static final int stringRes2132083371 = 2132083371;
        @StringRes
        public static final int stringRes2132083372 = 2132083372;
        @StringRes
        public static final int stringRes2132083373 = 2132083373;
        @StringRes
        public static final int stringRes2132083374 = 2132083374;
        @StringRes
        public static final int stringRes2132083375 = 2132083375;
        @StringRes
        public static final int stringRes2132083376 = 2132083376;
        @StringRes
        public static final int stringRes2132083377 = 2132083377;
        @StringRes
        public static final int stringRes2132083378 = 2132083378;
        @StringRes
        public static final int stringRes2132083379 = 2132083379;
        @StringRes
        public static final int stringRes2132083380 = 2132083380;
        @StringRes
        public static final int stringRes2132083381 = 2132083381;
        @StringRes
        public static final int stringRes2132083382 = 2132083382;
        @StringRes
        public static final int stringRes2132083383 = 2132083383;
        @StringRes
        public static final int stringRes2132083384 = 2132083384;
        @StringRes
        public static final int stringRes2132083385 = 2132083385;
        @StringRes
        public static final int stringRes2132083386 = 2132083386;
        @StringRes
        public static final int stringRes2132083387 = 2132083387;
        @StringRes
        public static final int stringRes2132083388 = 2132083388;
        @StringRes
        public static final int stringRes2132083389 = 2132083389;
        @StringRes
        public static final int stringRes2132083390 = 2132083390;
        /**
         * This run spans 2132083391 to 2132083416.
         */
        @StringRes
        public static final int stringRes2132083391 = 2132083391;
        @StringRes
        public static final int stringRes2132083392 = 2132083392;
        @StringRes
        public static final int stringRes2132083393 = 2132083393;
        @StringRes
        public static final int stringRes2132083394 = 2132083394;
        @StringRes
        public static final int stringRes2132083395 = 2132083395;
        @StringRes
        public static final int stringRes2132083396 = 2132083396;
        @StringRes
        public static final int stringRes2132083397 = 2132083397;
        @StringRes
        public static final int stringRes2132083398 = 2132083398;
        @StringRes
        public static final int stringRes2132083399 = 2132083399;
        @StringRes
        public static final int stringRes2132083400 = 2132083400;
        @StringRes
        public static final int stringRes2132083401 = 2132083401;
        @StringRes
        public static final int stringRes2132083402 = 2132083402;
        @StringRes
        public static final int stringRes2132083403 = 2132083403;
        @StringRes
        public static final int stringRes2132083404 = 2132083404;
        @StringRes
        public static final int stringRes2132083405 = 2132083405;
        @StringRes
        public static final int stringRes2132083406 = 2132083406;
        @StringRes
        public static final int stringRes2132083407 = 2132083407;
        @StringRes
        public static final int stringRes2132083408 = 2132083408;
        @StringRes
        public static final int stringRes2132083409 = 2132083409;
        @StringRes
        public static final int stringRes2132083410 = 2132083410;
        @StringRes
        public static final int stringRes2132083411 = 2132083411;
        @StringRes
        public static final int stringRes2132083412 = 2132083412;
        @StringRes
        public static final int stringRes2132083413 = 2132083413;
        @StringRes
        public static final int stringRes2132083414 = 2132083414;
        @StringRes
        public static final int stringRes2132083415 = 2132083415;
        @StringRes
        public static final int stringRes2132083416 = 2132083416;
        /**
         * This run spans 2132083417 to 2132083442, joining 2132083416 and 2132083443.
         */
        @StringRes
        public static final int stringRes2132083417 = 2132083417;
        @StringRes
        public static final int stringRes2132083418 = 2132083418;
        @StringRes
        public static final int stringRes2132083419 = 2132083419;
        @StringRes
        public static final int stringRes2132083420 = 2132083420;
        @StringRes
        public static final int stringRes2132083421 = 2132083421;
        @StringRes
        public static final int stringRes2132083422 = 2132083422;
        @StringRes
        public static final int stringRes2132083423 = 2132083423;
        @StringRes
        public static final int stringRes2132083424 = 2132083424;
        @StringRes
        public static final int stringRes2132083425 = 2132083425;
        @StringRes
        public static final int stringRes2132083426 = 2132083426;
        @StringRes
        public static final int stringRes2132083427 = 2132083427;
        @StringRes
        public static final int stringRes2132083428 = 2132083428;
        @StringRes
        public static final int stringRes2132083429 = 2132083429;
        @StringRes
        public static final int stringRes2132083430 = 2132083430;
        @StringRes
        public static final int stringRes2132083431 = 2132083431;
        @StringRes
        public static final int stringRes2132083432 = 2132083432;
        @StringRes
        public static final int stringRes2132083433 = 2132083433;
        @StringRes
        public static final int stringRes2132083434 = 2132083434;
        @StringRes
        public static final int stringRes2132083435 = 2132083435;
        @StringRes
        public static final int stringRes2132083436 = 2132083436;
        @StringRes
        public static final int stringRes2132083437 = 2132083437;
        @StringRes
        public static final int stringRes2132083438 = 2132083438;
        @StringRes
        public static final int stringRes2132083439 = 2132083439;
        @StringRes
        public static final int stringRes2132083440 = 2132083440;
        @StringRes
        public static final int stringRes2132083441 = 2132083441;
        @StringRes
        public static final int stringRes2132083442 = 2132083442;
        /**
         * This run spans 2132083443 to 2132083468.
         */
        @StringRes
        public static final int stringRes2132083443 = 2132083443;
        @StringRes
        public static final int stringRes2132083444 = 2132083444;
        @StringRes
        public static final int stringRes2132083445 = 2132083445;
        @StringRes
        public static final int stringRes2132083446 = 2132083446;
        @StringRes
        public static final int stringRes2132083447 = 2132083447;
        @StringRes
        public static final int stringRes2132083448 = 2132083448;
        @StringRes
        public static final int stringRes2132083449 = 2132083449;
        @StringRes
        public static final int stringRes2132083450 = 2132083450;
        @StringRes
        public static final int stringRes2132083451 = 2132083451;
        @StringRes
        public static final int stringRes2132083452 = 2132083452;
        @StringRes
        public static final int stringRes2132083453 = 2132083453;
        @StringRes
        public static final int stringRes2132083454 = 2132083454;
        @StringRes
        public static final int stringRes2132083455 = 2132083455;
        @StringRes
        public static final int stringRes2132083456 = 2132083456;
        @StringRes
        public static final int stringRes2132083457 = 2132083457;
        @StringRes
        public static final int stringRes2132083458 = 2132083458;
        @StringRes
        public static final int stringRes2132083459 = 2132083459;
        @StringRes
        public static final int stringRes2132083460 = 2132083460;
        @StringRes
        public static final int stringRes2132083461 = 2132083461;
        @StringRes
        public static final int stringRes2132083462 = 2132083462;
        @StringRes
        public static final int stringRes2132083463 = 2132083463;
        @StringRes
        public static final int stringRes2132083464 = 2132083464;
        @StringRes
        public static final int stringRes2132083465 = 2132083465;
        @StringRes
        public static final int stringRes2132083466 = 2132083466;
        @StringRes
        public static final int stringRes2132083467 = 2132083467;
        @StringRes
        public static final int stringRes2132083468 = 2132083468;
        /**
         * This run spans 2132083469 to 2132083494, joining 2132083468 and 2132083495.
         */
        @StringRes
        public static final int stringRes2132083469 = 2132083469;
        @StringRes
        public static final int stringRes2132083470 = 2132083470;
        @StringRes
        public static final int stringRes2132083471 = 2132083471;
        @StringRes
        public static final int stringRes2132083472 = 2132083472;
        @StringRes
        public static final int stringRes2132083473 = 2132083473;
        @StringRes
        public static final int stringRes2132083474 = 2132083474;
        @StringRes
        public static final int stringRes2132083475 = 2132083475;
        @StringRes
        public static final int stringRes2132083476 = 2132083476;
        @StringRes
        public static final int stringRes2132083477 = 2132083477;
        @StringRes
        public static final int stringRes2132083478 = 2132083478;
        @StringRes
        public static final int stringRes2132083479 = 2132083479;
        @StringRes
        public static final int stringRes2132083480 = 2132083480;
        @StringRes
        public static final int stringRes2132083481 = 2132083481;
        @StringRes
        public static final int stringRes2132083482 = 2132083482;
        @StringRes
        public static final int stringRes2132083483 = 2132083483;
        @StringRes
        public static final int stringRes2132083484 = 2132083484;
        @StringRes
        public static final int stringRes2132083485 = 2132083485;
        @StringRes
        public static final int stringRes2132083486 = 2132083486;
        @StringRes
        public static final int stringRes2132083487 = 2132083487;
        @StringRes
        public static final int stringRes2132083488 = 2132083488;
        @StringRes
        public static final int stringRes2132083489 = 2132083489;
        @StringRes
        public static final int stringRes2132083490 = 2132083490;
        @StringRes
        public static final int stringRes2132083491 = 2132083491;
        @StringRes
        public static final int stringRes2132083492 = 2132083492;
        @StringRes
        public static final int stringRes2132083493 = 2132083493;
        @StringRes
        public static final int stringRes2132083494 = 2132083494;
        /**
         * This run spans 2132083495 to 2132083520.
         */
        @StringRes
        public static final int stringRes2132083495 = 2132083495;
        @StringRes
        public static final int stringRes2132083496 = 2132083496;
        @StringRes
        public static final int stringRes2132083497 = 2132083497;
        @StringRes
        public static final int stringRes2132083498 = 2132083498;
        @StringRes
        public static final int stringRes2132083499 = 2132083499;
        @StringRes
        public static final int stringRes2132083500 = 2132083500;
        @StringRes
        public static final int stringRes2132083501 = 2132083501;
        @StringRes
        public static final int stringRes2132083502 = 2132083502;
        @StringRes
        public static final int stringRes2132083503 = 2132083503;
        @StringRes
        public static final int stringRes2132083504 = 2132083504;
        @StringRes
        public static final int stringRes2132083505 = 2132083505;
        @StringRes
        public static final int stringRes2132083506 = 2132083506;
        @StringRes
        public static final int stringRes2132083507 = 2132083507;
        @StringRes
        public static final int stringRes2132083508 = 2132083508;
        @StringRes
        public static final int stringRes2132083509 = 2132083509;
        @StringRes
        public static final int stringRes2132083510 = 2132083510;
        @StringRes
        public static final int stringRes2132083511 = 2132083511;
        @StringRes
        public static final int stringRes2132083512 = 2132083512;
        @StringRes
        public static final int stringRes2132083513 = 2132083513;
        @StringRes
        public static final int stringRes2132083514 = 2132083514;
        @StringRes
        public static final int stringRes2132083515 = 2132083515;
        @StringRes
        public static final int stringRes2132083516 = 2132083516;
        @StringRes
        public static final int stringRes2132083517 = 2132083517;
        @StringRes
        public static final int stringRes2132083518 = 2132083518;
        @StringRes
        public static final int stringRes2132083519 = 2132083519;
        @StringRes
        public static final int stringRes2132083520 = 2132083520;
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
         * The last run is shorter than the rest: 2132083547 to 2132083562 is 2132083562 -
         * 2132083547 + 1 = 16 entries, not 26. The values 2132083521 to 2132083546 have no field
         * in this class.
         */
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
        /**
         * 2132083562 is the largest value here. Taken together, the larger values cover 2132083105
         * to 2132083130 and 2132083152 to 2132083562, except for 2132083521 to 2132083546.
         */
        @StringRes
        public static final int stringRes2132083562 = 2132083562;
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

    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant that javac copies into the classes that reference it. After a value changes, every
     * referencing class must be recompiled, or it keeps the old number. Because they are
     * constants, these fields can also serve as switch case labels.
     *
     * View ids.
     */
    public static final class Id {
        /**
         * Source order sorts names in ASCII order, with capitals before lower case. Values follow
         * a different order, so the list cannot be sorted by name and by value at once.
         * Single-letter names hold the lowest values: a is 2131492865, and b and c follow one
         * apart.
         */
        @IdRes public static final int a = 2131492865;
        @IdRes public static final int b = 2131492866;
        @IdRes public static final int c = 2131492867;
        /**
         * Each value must match the id in the built resource table and must differ from every
         * other value here. A mismatched value makes lookups by that id find a different view or
         * none. Two equal values would make a switch that uses both fail to compile as duplicate
         * case labels.
         */
        @IdRes
        public static final int d = 2131492868;
        @IdRes
        public static final int e = 2131492869;
        @IdRes
        public static final int f = 2131492870;
        @IdRes
        public static final int g = 2131492871;
        @IdRes
        public static final int h = 2131492872;
        @IdRes
        public static final int i = 2131492873;
        @IdRes
        public static final int j = 2131492874;
        @IdRes
        public static final int k = 2131492875;
        /**
         * A single low value sits between each pair of runs. The singles go 2131492876, 2131492877
         * and so on up to 2131492883, one higher each time, and all lie below every run. For
         * example, 2131493437 - 2131492876 = 561.
         */
        @IdRes
        public static final int resId2131492876 = 2131492876;
        /**
         * This single value is one above 2131492876, the single declared before it.
         */
        @IdRes
        public static final int resId2131492877 = 2131492877;
        /**
         * The third single, 2131492878, again one above the previous single.
         */
        @IdRes
        public static final int resId2131492878 = 2131492878;
        /**
         * The fourth single, 2131492879.
         */
        @IdRes
        public static final int resId2131492879 = 2131492879;
        /**
         * The fifth single, 2131492880.
         */
        @IdRes
        public static final int resId2131492880 = 2131492880;
        /**
         * The sixth single, 2131492881.
         */
        @IdRes
        public static final int resId2131492881 = 2131492881;
        /**
         * The seventh single, 2131492882.
         */
        @IdRes
        public static final int resId2131492882 = 2131492882;
        /**
         * The last single, 2131492883, making eight singles in all, from 2131492876 through
         * 2131492883.
         */
        @IdRes
        public static final int resId2131492883 = 2131492883;
        /**
         * bar_home and the other single ids from 2131492884 to 2131492890 (0x7F0C0014 to
         * 0x7F0C001A) sit far below the rest of this class. They carry the same 0x7F0C prefix, so
         * they are still view ids.
         */
        @IdRes
        public static final int bar_home = 2131492884;
        @IdRes
        public static final int tv_title_back = 2131492885;
        @IdRes
        public static final int llleft_main = 2131492886;
        @IdRes
        public static final int ivleft_main = 2131492887;
        @IdRes
        public static final int tipsLayout = 2131492888;
        @IdRes
        public static final int ivLeft = 2131492889;
        @IdRes
        public static final int ivRight = 2131492890;
        @IdRes public static final int idRes2131492891 = 2131492891;
        @IdRes public static final int idRes2131492892 = 2131492892;
        @IdRes public static final int idRes2131492893 = 2131492893;
        @IdRes public static final int idRes2131492894 = 2131492894;
        /**
         * E is a single-letter name, so it sits among the lowest values even though it is listed
         * between the D and E runs: a at 2131492865 plus 30 gives 2131492895.
         */
        @IdRes public static final int E = 2131492895;
        /**
         * F is E plus one (2131492896), not part of the F two-letter run that starts at Fa,
         * 2131494529.
         */
        @IdRes public static final int F = 2131492896;
        @IdRes public static final int G = 2131492897;
        @IdRes public static final int H = 2131492898;
        @IdRes public static final int I = 2131492899;
        @IdRes public static final int J = 2131492900;
        @IdRes public static final int K = 2131492901;
        @IdRes public static final int L = 2131492902;
        @IdRes public static final int M = 2131492903;
        @IdRes public static final int N = 2131492904;
        @IdRes public static final int O = 2131492905;
        @IdRes public static final int P = 2131492906;
        @IdRes public static final int Q = 2131492907;
        @IdRes public static final int R = 2131492908;
        @IdRes public static final int S = 2131492909;
        @IdRes public static final int T = 2131492910;
        @IdRes public static final int U = 2131492911;
        @IdRes public static final int V = 2131492912;
        @IdRes public static final int W = 2131492913;
        @IdRes public static final int X = 2131492914;
        @IdRes public static final int Y = 2131492915;
        @IdRes public static final int Z = 2131492916;
        /**
         * Two-letter names start one past Z: Z is 2131492916 and aa is 2131492917. Each first
         * letter owns a run of 52 values, lower-case second letters first and then capitals, so aa
         * to az covers 2131492917 to 2131492942.
         */
        @IdRes public static final int aa = 2131492917;
        @IdRes public static final int ab = 2131492918;
        @IdRes public static final int ac = 2131492919;
        @IdRes public static final int ad = 2131492920;
        @IdRes public static final int ae = 2131492921;
        @IdRes public static final int af = 2131492922;
        @IdRes public static final int ag = 2131492923;
        @IdRes public static final int ah = 2131492924;
        @IdRes public static final int ai = 2131492925;
        @IdRes public static final int aj = 2131492926;
        @IdRes public static final int ak = 2131492927;
        @IdRes public static final int al = 2131492928;
        @IdRes public static final int am = 2131492929;
        @IdRes public static final int an = 2131492930;
        @IdRes public static final int ao = 2131492931;
        @IdRes public static final int ap = 2131492932;
        @IdRes public static final int aq = 2131492933;
        @IdRes public static final int ar = 2131492934;
        @IdRes public static final int as = 2131492935;
        @IdRes public static final int at = 2131492936;
        @IdRes public static final int au = 2131492937;
        @IdRes public static final int av = 2131492938;
        @IdRes public static final int aw = 2131492939;
        @IdRes public static final int ax = 2131492940;
        @IdRes public static final int ay = 2131492941;
        @IdRes public static final int az = 2131492942;
        /**
         * The capital half of the a run continues straight on from az (2131492942), so aA is
         * 2131492943 and aZ is 2131492968.
         */
        @IdRes public static final int aA = 2131492943;
        @IdRes public static final int aB = 2131492944;
        @IdRes public static final int aC = 2131492945;
        @IdRes public static final int aD = 2131492946;
        @IdRes public static final int aE = 2131492947;
        @IdRes public static final int aF = 2131492948;
        @IdRes public static final int aG = 2131492949;
        @IdRes public static final int aH = 2131492950;
        @IdRes public static final int aI = 2131492951;
        @IdRes public static final int aJ = 2131492952;
        @IdRes public static final int aK = 2131492953;
        @IdRes public static final int aL = 2131492954;
        @IdRes public static final int aM = 2131492955;
        @IdRes public static final int aN = 2131492956;
        @IdRes public static final int aO = 2131492957;
        @IdRes public static final int aP = 2131492958;
        @IdRes public static final int aQ = 2131492959;
        @IdRes public static final int aR = 2131492960;
        @IdRes public static final int aS = 2131492961;
        @IdRes public static final int aT = 2131492962;
        @IdRes public static final int aU = 2131492963;
        @IdRes public static final int aV = 2131492964;
        @IdRes public static final int aW = 2131492965;
        @IdRes public static final int aX = 2131492966;
        @IdRes public static final int aY = 2131492967;
        @IdRes public static final int aZ = 2131492968;
        /**
         * The b run starts 52 above the a run: aa at 2131492917 plus 52 gives ba at 2131492969,
         * one past aZ.
         */
        @IdRes public static final int ba = 2131492969;
        @IdRes public static final int bb = 2131492970;
        @IdRes public static final int bc = 2131492971;
        @IdRes public static final int bd = 2131492972;
        @IdRes public static final int be = 2131492973;
        @IdRes public static final int bf = 2131492974;
        @IdRes public static final int bg = 2131492975;
        @IdRes public static final int bh = 2131492976;
        @IdRes public static final int bi = 2131492977;
        @IdRes public static final int bj = 2131492978;
        @IdRes public static final int bk = 2131492979;
        @IdRes public static final int bl = 2131492980;
        @IdRes public static final int bm = 2131492981;
        @IdRes public static final int bn = 2131492982;
        @IdRes public static final int bo = 2131492983;
        @IdRes public static final int bp = 2131492984;
        @IdRes public static final int bq = 2131492985;
        @IdRes public static final int br = 2131492986;
        @IdRes public static final int bs = 2131492987;
        @IdRes public static final int bt = 2131492988;
        @IdRes public static final int bu = 2131492989;
        @IdRes public static final int bv = 2131492990;
        @IdRes public static final int bw = 2131492991;
        @IdRes public static final int bx = 2131492992;
        @IdRes public static final int by = 2131492993;
        @IdRes public static final int bz = 2131492994;
        @IdRes public static final int bA = 2131492995;
        @IdRes public static final int bB = 2131492996;
        @IdRes public static final int bC = 2131492997;
        @IdRes public static final int bD = 2131492998;
        @IdRes public static final int bE = 2131492999;
        @IdRes public static final int bF = 2131493000;
        @IdRes public static final int bG = 2131493001;
        @IdRes public static final int bH = 2131493002;
        @IdRes public static final int bI = 2131493003;
        @IdRes public static final int bJ = 2131493004;
        @IdRes public static final int bK = 2131493005;
        @IdRes public static final int bL = 2131493006;
        @IdRes public static final int bM = 2131493007;
        @IdRes public static final int bN = 2131493008;
        @IdRes public static final int bO = 2131493009;
        @IdRes public static final int bP = 2131493010;
        @IdRes public static final int bQ = 2131493011;
        @IdRes public static final int bR = 2131493012;
        @IdRes public static final int bS = 2131493013;
        @IdRes public static final int bT = 2131493014;
        @IdRes public static final int bU = 2131493015;
        @IdRes public static final int bV = 2131493016;
        @IdRes public static final int bW = 2131493017;
        @IdRes public static final int bX = 2131493018;
        @IdRes public static final int bY = 2131493019;
        @IdRes public static final int bZ = 2131493020;
        /**
         * The same step of 52 repeats: ba at 2131492969 plus 52 gives ca at 2131493021.
         */
        @IdRes public static final int ca = 2131493021;
        @IdRes public static final int cb = 2131493022;
        /**
         * Values are not contiguous across the table: k is 2131492875 and cc is 2131493023, a jump
         * of 148. One id cannot be derived from another by adding an offset.
         */
        @IdRes
        public static final int cc = 2131493023;
        @IdRes
        public static final int cd = 2131493024;
        @IdRes
        public static final int ce = 2131493025;
        @IdRes
        public static final int cf = 2131493026;
        @IdRes
        public static final int cg = 2131493027;
        @IdRes
        public static final int ch = 2131493028;
        @IdRes
        public static final int ci = 2131493029;
        @IdRes
        public static final int cj = 2131493030;
        @IdRes
        public static final int ck = 2131493031;
        @IdRes
        public static final int cl = 2131493032;
        @IdRes
        public static final int cm = 2131493033;
        @IdRes
        public static final int cn = 2131493034;
        @IdRes
        public static final int co = 2131493035;
        @IdRes
        public static final int cp = 2131493036;
        @IdRes
        public static final int cq = 2131493037;
        @IdRes
        public static final int cr = 2131493038;
        @IdRes
        public static final int cs = 2131493039;
        @IdRes
        public static final int ct = 2131493040;
        @IdRes
        public static final int cu = 2131493041;
        @IdRes
        public static final int cv = 2131493042;
        @IdRes
        public static final int cw = 2131493043;
        @IdRes
        public static final int cx = 2131493044;
        @IdRes
        public static final int cy = 2131493045;
        @IdRes
        public static final int cz = 2131493046;
        /**
         * The capital half of the c run follows the same rule as the a run. cA is ca plus 26:
         * 2131493021 plus 26 gives 2131493047.
         */
        @IdRes public static final int cA = 2131493047;
        @IdRes public static final int cB = 2131493048;
        @IdRes public static final int cC = 2131493049;
        @IdRes public static final int cD = 2131493050;
        @IdRes public static final int cE = 2131493051;
        @IdRes public static final int cF = 2131493052;
        @IdRes public static final int cG = 2131493053;
        @IdRes public static final int cH = 2131493054;
        @IdRes public static final int cI = 2131493055;
        @IdRes public static final int cJ = 2131493056;
        @IdRes public static final int cK = 2131493057;
        @IdRes public static final int cL = 2131493058;
        @IdRes public static final int cM = 2131493059;
        @IdRes public static final int cN = 2131493060;
        @IdRes public static final int cO = 2131493061;
        @IdRes public static final int cP = 2131493062;
        @IdRes public static final int cQ = 2131493063;
        @IdRes public static final int cR = 2131493064;
        @IdRes public static final int cS = 2131493065;
        @IdRes public static final int cT = 2131493066;
        @IdRes public static final int cU = 2131493067;
        @IdRes public static final int cV = 2131493068;
        @IdRes public static final int cW = 2131493069;
        @IdRes public static final int cX = 2131493070;
        @IdRes public static final int cY = 2131493071;
        @IdRes public static final int cZ = 2131493072;
        /**
         * Another jump: cz is 2131493046 and da is 2131493073, a step of 27 rather than 1. Code
         * that iterates over a numeric range of ids would pass over values that are absent from
         * this table.
         */
        @IdRes
        public static final int da = 2131493073;
        @IdRes
        public static final int db = 2131493074;
        @IdRes
        public static final int dc = 2131493075;
        @IdRes
        public static final int dd = 2131493076;
        @IdRes
        public static final int de = 2131493077;
        @IdRes
        public static final int df = 2131493078;
        @IdRes
        public static final int dg = 2131493079;
        @IdRes
        public static final int dh = 2131493080;
        @IdRes
        public static final int di = 2131493081;
        @IdRes
        public static final int dj = 2131493082;
        @IdRes
        public static final int dk = 2131493083;
        @IdRes
        public static final int dl = 2131493084;
        @IdRes
        public static final int dm = 2131493085;
        @IdRes
        public static final int dn = 2131493086;
        /**
         * do is a reserved word in Java and cannot be used as a field name, so this field carries
         * the suffixed name. Callers must refer to it as do__2 exactly.
         */
        @IdRes
        public static final int do__2 = 2131493087;
        @IdRes
        public static final int dp = 2131493088;
        @IdRes
        public static final int dq = 2131493089;
        @IdRes
        public static final int dr = 2131493090;
        @IdRes
        public static final int ds = 2131493091;
        @IdRes
        public static final int dt = 2131493092;
        @IdRes
        public static final int du = 2131493093;
        @IdRes
        public static final int dv = 2131493094;
        @IdRes
        public static final int dw = 2131493095;
        @IdRes
        public static final int dx = 2131493096;
        @IdRes
        public static final int dy = 2131493097;
        @IdRes
        public static final int dz = 2131493098;
        @IdRes
        public static final int dA = 2131493099;
        @IdRes
        public static final int dB = 2131493100;
        @IdRes
        public static final int dC = 2131493101;
        @IdRes
        public static final int dD = 2131493102;
        @IdRes
        public static final int dE = 2131493103;
        @IdRes
        public static final int dF = 2131493104;
        @IdRes
        public static final int dG = 2131493105;
        @IdRes
        public static final int dH = 2131493106;
        @IdRes
        public static final int dI = 2131493107;
        @IdRes
        public static final int dJ = 2131493108;
        @IdRes
        public static final int dK = 2131493109;
        @IdRes
        public static final int dL = 2131493110;
        @IdRes
        public static final int dM = 2131493111;
        @IdRes
        public static final int dN = 2131493112;
        @IdRes
        public static final int dO = 2131493113;
        @IdRes
        public static final int dP = 2131493114;
        @IdRes
        public static final int dQ = 2131493115;
        @IdRes
        public static final int dR = 2131493116;
        @IdRes
        public static final int dS = 2131493117;
        @IdRes
        public static final int dT = 2131493118;
        @IdRes
        public static final int dU = 2131493119;
        @IdRes
        public static final int dV = 2131493120;
        @IdRes
        public static final int dW = 2131493121;
        @IdRes
        public static final int dX = 2131493122;
        @IdRes
        public static final int dY = 2131493123;
        @IdRes
        public static final int dZ = 2131493124;
        @IdRes
        public static final int ea = 2131493125;
        @IdRes
        public static final int eb = 2131493126;
        @IdRes
        public static final int ec = 2131493127;
        @IdRes
        public static final int ed = 2131493128;
        @IdRes
        public static final int ee = 2131493129;
        @IdRes
        public static final int ef = 2131493130;
        @IdRes
        public static final int eg = 2131493131;
        @IdRes
        public static final int eh = 2131493132;
        @IdRes
        public static final int ei = 2131493133;
        @IdRes
        public static final int ej = 2131493134;
        @IdRes
        public static final int ek = 2131493135;
        @IdRes
        public static final int el = 2131493136;
        @IdRes
        public static final int em = 2131493137;
        @IdRes
        public static final int en = 2131493138;
        @IdRes
        public static final int eo = 2131493139;
        @IdRes
        public static final int ep = 2131493140;
        @IdRes
        public static final int eq = 2131493141;
        @IdRes
        public static final int er = 2131493142;
        @IdRes
        public static final int es = 2131493143;
        @IdRes
        public static final int et = 2131493144;
        @IdRes
        public static final int eu = 2131493145;
        @IdRes
        public static final int ev = 2131493146;
        @IdRes
        public static final int ew = 2131493147;
        @IdRes
        public static final int ex = 2131493148;
        @IdRes
        public static final int ey = 2131493149;
        @IdRes
        public static final int ez = 2131493150;
        @IdRes
        public static final int eA = 2131493151;
        @IdRes
        public static final int eB = 2131493152;
        @IdRes
        public static final int eC = 2131493153;
        @IdRes
        public static final int eD = 2131493154;
        @IdRes
        public static final int eE = 2131493155;
        @IdRes
        public static final int eF = 2131493156;
        @IdRes
        public static final int eG = 2131493157;
        @IdRes
        public static final int eH = 2131493158;
        @IdRes
        public static final int eI = 2131493159;
        @IdRes
        public static final int eJ = 2131493160;
        @IdRes
        public static final int eK = 2131493161;
        @IdRes
        public static final int eL = 2131493162;
        @IdRes
        public static final int eM = 2131493163;
        @IdRes
        public static final int eN = 2131493164;
        @IdRes
        public static final int eO = 2131493165;
        @IdRes
        public static final int eP = 2131493166;
        @IdRes
        public static final int eQ = 2131493167;
        @IdRes
        public static final int eR = 2131493168;
        @IdRes
        public static final int eS = 2131493169;
        @IdRes
        public static final int eT = 2131493170;
        @IdRes
        public static final int eU = 2131493171;
        @IdRes
        public static final int eV = 2131493172;
        @IdRes
        public static final int eW = 2131493173;
        @IdRes
        public static final int eX = 2131493174;
        @IdRes
        public static final int eY = 2131493175;
        @IdRes
        public static final int eZ = 2131493176;
        @IdRes
        public static final int fa = 2131493177;
        @IdRes
        public static final int fb = 2131493178;
        @IdRes
        public static final int fc = 2131493179;
        @IdRes
        public static final int fd = 2131493180;
        @IdRes
        public static final int fe = 2131493181;
        @IdRes
        public static final int ff = 2131493182;
        @IdRes
        public static final int fg = 2131493183;
        @IdRes
        public static final int fh = 2131493184;
        @IdRes
        public static final int fi = 2131493185;
        @IdRes
        public static final int fj = 2131493186;
        @IdRes
        public static final int fk = 2131493187;
        @IdRes
        public static final int fl = 2131493188;
        @IdRes
        public static final int fm = 2131493189;
        @IdRes
        public static final int fn = 2131493190;
        @IdRes
        public static final int fo = 2131493191;
        @IdRes
        public static final int fp = 2131493192;
        @IdRes
        public static final int fq = 2131493193;
        @IdRes
        public static final int fr = 2131493194;
        @IdRes
        public static final int fs = 2131493195;
        @IdRes
        public static final int ft = 2131493196;
        @IdRes
        public static final int fu = 2131493197;
        @IdRes
        public static final int fv = 2131493198;
        @IdRes
        public static final int fw = 2131493199;
        @IdRes
        public static final int fx = 2131493200;
        @IdRes
        public static final int fy = 2131493201;
        @IdRes
        public static final int fz = 2131493202;
        @IdRes
        public static final int fA = 2131493203;
        @IdRes
        public static final int fB = 2131493204;
        @IdRes
        public static final int fC = 2131493205;
        @IdRes
        public static final int fD = 2131493206;
        @IdRes
        public static final int fE = 2131493207;
        @IdRes
        public static final int fF = 2131493208;
        @IdRes
        public static final int fG = 2131493209;
        @IdRes
        public static final int fH = 2131493210;
        @IdRes
        public static final int fI = 2131493211;
        @IdRes
        public static final int fJ = 2131493212;
        @IdRes
        public static final int fK = 2131493213;
        @IdRes
        public static final int fL = 2131493214;
        @IdRes
        public static final int fM = 2131493215;
        @IdRes
        public static final int fN = 2131493216;
        @IdRes
        public static final int fO = 2131493217;
        @IdRes
        public static final int fP = 2131493218;
        @IdRes
        public static final int fQ = 2131493219;
        @IdRes
        public static final int fR = 2131493220;
        @IdRes
        public static final int fS = 2131493221;
        @IdRes
        public static final int fT = 2131493222;
        @IdRes
        public static final int fU = 2131493223;
        @IdRes
        public static final int fV = 2131493224;
        @IdRes
        public static final int fW = 2131493225;
        @IdRes
        public static final int fX = 2131493226;
        @IdRes
        public static final int fY = 2131493227;
        @IdRes
        public static final int fZ = 2131493228;
        @IdRes
        public static final int ga = 2131493229;
        @IdRes
        public static final int gb = 2131493230;
        @IdRes
        public static final int gc = 2131493231;
        @IdRes
        public static final int gd = 2131493232;
        @IdRes
        public static final int ge = 2131493233;
        @IdRes
        public static final int gf = 2131493234;
        @IdRes
        public static final int gg = 2131493235;
        @IdRes
        public static final int gh = 2131493236;
        @IdRes
        public static final int gi = 2131493237;
        @IdRes
        public static final int gj = 2131493238;
        @IdRes
        public static final int gk = 2131493239;
        @IdRes
        public static final int gl = 2131493240;
        @IdRes
        public static final int gm = 2131493241;
        @IdRes
        public static final int gn = 2131493242;
        @IdRes
        public static final int go = 2131493243;
        @IdRes
        public static final int gp = 2131493244;
        @IdRes
        public static final int gq = 2131493245;
        @IdRes
        public static final int gr = 2131493246;
        @IdRes
        public static final int gs = 2131493247;
        @IdRes
        public static final int gt = 2131493248;
        @IdRes
        public static final int gu = 2131493249;
        @IdRes
        public static final int gv = 2131493250;
        @IdRes
        public static final int gw = 2131493251;
        @IdRes
        public static final int gx = 2131493252;
        @IdRes
        public static final int gy = 2131493253;
        @IdRes
        public static final int gz = 2131493254;
        @IdRes
        public static final int gA = 2131493255;
        @IdRes
        public static final int gB = 2131493256;
        @IdRes
        public static final int gC = 2131493257;
        @IdRes
        public static final int gD = 2131493258;
        @IdRes
        public static final int gE = 2131493259;
        @IdRes
        public static final int gF = 2131493260;
        @IdRes
        public static final int gG = 2131493261;
        @IdRes
        public static final int gH = 2131493262;
        @IdRes
        public static final int gI = 2131493263;
        @IdRes
        public static final int gJ = 2131493264;
        @IdRes
        public static final int gK = 2131493265;
        @IdRes
        public static final int gL = 2131493266;
        @IdRes
        public static final int gM = 2131493267;
        @IdRes
        public static final int gN = 2131493268;
        @IdRes
        public static final int gO = 2131493269;
        @IdRes
        public static final int gP = 2131493270;
        @IdRes
        public static final int gQ = 2131493271;
        @IdRes
        public static final int gR = 2131493272;
        @IdRes
        public static final int gS = 2131493273;
        @IdRes
        public static final int gT = 2131493274;
        @IdRes
        public static final int gU = 2131493275;
        @IdRes
        public static final int gV = 2131493276;
        @IdRes
        public static final int gW = 2131493277;
        @IdRes
        public static final int gX = 2131493278;
        @IdRes
        public static final int gY = 2131493279;
        @IdRes
        public static final int gZ = 2131493280;
        @IdRes
        public static final int ha = 2131493281;
        @IdRes
        public static final int hb = 2131493282;
        @IdRes
        public static final int hc = 2131493283;
        @IdRes
        public static final int hd = 2131493284;
        @IdRes
        public static final int he = 2131493285;
        @IdRes
        public static final int hf = 2131493286;
        @IdRes
        public static final int hg = 2131493287;
        @IdRes
        public static final int hh = 2131493288;
        @IdRes
        public static final int hi = 2131493289;
        @IdRes
        public static final int hj = 2131493290;
        @IdRes
        public static final int hk = 2131493291;
        @IdRes
        public static final int hl = 2131493292;
        @IdRes
        public static final int hm = 2131493293;
        @IdRes
        public static final int hn = 2131493294;
        @IdRes
        public static final int ho = 2131493295;
        @IdRes
        public static final int hp = 2131493296;
        @IdRes
        public static final int hq = 2131493297;
        @IdRes
        public static final int hr = 2131493298;
        @IdRes
        public static final int hs = 2131493299;
        @IdRes
        public static final int ht = 2131493300;
        @IdRes
        public static final int hu = 2131493301;
        @IdRes
        public static final int hv = 2131493302;
        @IdRes
        public static final int hw = 2131493303;
        @IdRes
        public static final int hx = 2131493304;
        @IdRes
        public static final int hy = 2131493305;
        @IdRes
        public static final int hz = 2131493306;
        @IdRes
        public static final int hA = 2131493307;
        @IdRes
        public static final int hB = 2131493308;
        @IdRes
        public static final int hC = 2131493309;
        @IdRes
        public static final int hD = 2131493310;
        @IdRes
        public static final int hE = 2131493311;
        @IdRes
        public static final int hF = 2131493312;
        @IdRes
        public static final int hG = 2131493313;
        @IdRes
        public static final int hH = 2131493314;
        @IdRes
        public static final int hI = 2131493315;
        @IdRes
        public static final int hJ = 2131493316;
        @IdRes
        public static final int hK = 2131493317;
        @IdRes
        public static final int hL = 2131493318;
        @IdRes
        public static final int hM = 2131493319;
        @IdRes
        public static final int hN = 2131493320;
        @IdRes
        public static final int hO = 2131493321;
        @IdRes
        public static final int hP = 2131493322;
        @IdRes
        public static final int hQ = 2131493323;
        @IdRes
        public static final int hR = 2131493324;
        @IdRes
        public static final int hS = 2131493325;
        @IdRes
        public static final int hT = 2131493326;
        @IdRes
        public static final int hU = 2131493327;
        @IdRes
        public static final int hV = 2131493328;
        @IdRes
        public static final int hW = 2131493329;
        @IdRes
        public static final int hX = 2131493330;
        @IdRes
        public static final int hY = 2131493331;
        @IdRes
        public static final int hZ = 2131493332;
        @IdRes
        public static final int ia = 2131493333;
        @IdRes
        public static final int ib = 2131493334;
        @IdRes
        public static final int ic = 2131493335;
        @IdRes
        public static final int id = 2131493336;
        @IdRes
        public static final int ie = 2131493337;
        /**
         * if is a reserved word in Java, so this field is named if_ instead; references must use
         * that spelling.
         */
        @IdRes
        public static final int if_ = 2131493338;
        @IdRes
        public static final int ig = 2131493339;
        @IdRes
        public static final int ih = 2131493340;
        @IdRes
        public static final int ii = 2131493341;
        @IdRes
        public static final int ij = 2131493342;
        @IdRes
        public static final int ik = 2131493343;
        @IdRes
        public static final int il = 2131493344;
        @IdRes
        public static final int im = 2131493345;
        @IdRes
        public static final int in = 2131493346;
        @IdRes
        public static final int io = 2131493347;
        @IdRes
        public static final int ip = 2131493348;
        @IdRes
        public static final int iq = 2131493349;
        @IdRes
        public static final int ir = 2131493350;
        @IdRes
        public static final int is = 2131493351;
        @IdRes
        public static final int it = 2131493352;
        @IdRes
        public static final int iu = 2131493353;
        @IdRes
        public static final int iv = 2131493354;
        @IdRes
        public static final int iw = 2131493355;
        @IdRes
        public static final int ix = 2131493356;
        @IdRes
        public static final int iy = 2131493357;
        @IdRes
        public static final int iz = 2131493358;
        @IdRes
        public static final int iA = 2131493359;
        @IdRes
        public static final int iB = 2131493360;
        @IdRes
        public static final int iC = 2131493361;
        @IdRes
        public static final int iD = 2131493362;
        @IdRes
        public static final int iE = 2131493363;
        @IdRes
        public static final int iF = 2131493364;
        @IdRes
        public static final int iG = 2131493365;
        @IdRes
        public static final int iH = 2131493366;
        @IdRes
        public static final int iI = 2131493367;
        @IdRes
        public static final int iJ = 2131493368;
        @IdRes
        public static final int iK = 2131493369;
        @IdRes
        public static final int iL = 2131493370;
        @IdRes
        public static final int iM = 2131493371;
        @IdRes
        public static final int iN = 2131493372;
        @IdRes
        public static final int iO = 2131493373;
        @IdRes
        public static final int iP = 2131493374;
        @IdRes
        public static final int iQ = 2131493375;
        @IdRes
        public static final int iR = 2131493376;
        @IdRes
        public static final int iS = 2131493377;
        @IdRes
        public static final int iT = 2131493378;
        @IdRes
        public static final int iU = 2131493379;
        @IdRes
        public static final int iV = 2131493380;
        @IdRes
        public static final int iW = 2131493381;
        @IdRes
        public static final int iX = 2131493382;
        @IdRes
        public static final int iY = 2131493383;
        @IdRes
        public static final int iZ = 2131493384;
        @IdRes
        public static final int ja = 2131493385;
        @IdRes
        public static final int jb = 2131493386;
        @IdRes
        public static final int jc = 2131493387;
        @IdRes
        public static final int jd = 2131493388;
        @IdRes
        public static final int je = 2131493389;
        @IdRes
        public static final int jf = 2131493390;
        @IdRes
        public static final int jg = 2131493391;
        @IdRes
        public static final int jh = 2131493392;
        @IdRes
        public static final int ji = 2131493393;
        @IdRes
        public static final int jj = 2131493394;
        @IdRes
        public static final int jk = 2131493395;
        @IdRes
        public static final int jl = 2131493396;
        @IdRes
        public static final int jm = 2131493397;
        @IdRes
        public static final int jn = 2131493398;
        @IdRes
        public static final int jo = 2131493399;
        @IdRes
        public static final int jp = 2131493400;
        @IdRes
        public static final int jq = 2131493401;
        @IdRes
        public static final int jr = 2131493402;
        @IdRes
        public static final int js = 2131493403;
        @IdRes
        public static final int jt = 2131493404;
        @IdRes
        public static final int ju = 2131493405;
        @IdRes
        public static final int jv = 2131493406;
        @IdRes
        public static final int jw = 2131493407;
        @IdRes
        public static final int jx = 2131493408;
        @IdRes
        public static final int jy = 2131493409;
        @IdRes
        public static final int jz = 2131493410;
        @IdRes
        public static final int jA = 2131493411;
        @IdRes
        public static final int jB = 2131493412;
        @IdRes
        public static final int jC = 2131493413;
        @IdRes
        public static final int jD = 2131493414;
        @IdRes
        public static final int jE = 2131493415;
        @IdRes
        public static final int jF = 2131493416;
        @IdRes
        public static final int jG = 2131493417;
        @IdRes
        public static final int jH = 2131493418;
        @IdRes
        public static final int jI = 2131493419;
        @IdRes
        public static final int jJ = 2131493420;
        @IdRes
        public static final int jK = 2131493421;
        @IdRes
        public static final int jL = 2131493422;
        @IdRes
        public static final int jM = 2131493423;
        @IdRes
        public static final int jN = 2131493424;
        @IdRes
        public static final int jO = 2131493425;
        @IdRes
        public static final int jP = 2131493426;
        @IdRes
        public static final int jQ = 2131493427;
        @IdRes
        public static final int jR = 2131493428;
        @IdRes
        public static final int jS = 2131493429;
        @IdRes
        public static final int jT = 2131493430;
        @IdRes
        public static final int jU = 2131493431;
        @IdRes
        public static final int jV = 2131493432;
        @IdRes
        public static final int jW = 2131493433;
        @IdRes
        public static final int jX = 2131493434;
        @IdRes
        public static final int jY = 2131493435;
        @IdRes
        public static final int jZ = 2131493436;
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
         * The sequence jumps again here: jZ is 2131493436 and kA is 2131493463, so there is no
         * k-prefixed entry between those two values. Within each unbroken run the values rise by
         * exactly 1, for example d through k cover 2131492868 to 2131492875.
         */
        @IdRes
        public static final int kA = 2131493463;
        @IdRes
        public static final int kB = 2131493464;
        @IdRes
        public static final int kC = 2131493465;
        @IdRes
        public static final int kD = 2131493466;
        @IdRes
        public static final int kE = 2131493467;
        @IdRes
        public static final int kF = 2131493468;
        @IdRes
        public static final int kG = 2131493469;
        @IdRes
        public static final int kH = 2131493470;
        @IdRes
        public static final int kI = 2131493471;
        @IdRes
        public static final int kJ = 2131493472;
        @IdRes
        public static final int kK = 2131493473;
        @IdRes
        public static final int kL = 2131493474;
        @IdRes
        public static final int kM = 2131493475;
        @IdRes
        public static final int kN = 2131493476;
        @IdRes
        public static final int kO = 2131493477;
        @IdRes
        public static final int kP = 2131493478;
        @IdRes
        public static final int kQ = 2131493479;
        @IdRes
        public static final int kR = 2131493480;
        @IdRes
        public static final int kS = 2131493481;
        @IdRes
        public static final int kT = 2131493482;
        @IdRes
        public static final int kU = 2131493483;
        @IdRes
        public static final int kV = 2131493484;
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
         * Consecutive entries step by one. location_name is 2131493853 (0x7F0C03DD) and
         * location_search, three entries on, is 2131493856.
         */
        @IdRes
        public static final int location_name = 2131493853;
        @IdRes
        public static final int location_location = 2131493854;
        @IdRes
        public static final int location_ask = 2131493855;
        @IdRes
        public static final int location_search = 2131493856;
        @IdRes
        public static final int up_list_view = 2131493857;
        @IdRes
        public static final int tvLeft = 2131493858;
        @IdRes
        public static final int tvRightStationKey = 2131493859;
        @IdRes
        public static final int tv_str = 2131493860;
        @IdRes
        public static final int tv_title = 2131493861;
        @IdRes
        public static final int website_recycler = 2131493862;
        @IdRes
        public static final int product_message = 2131493863;
        @IdRes
        public static final int product_name = 2131493864;
        @IdRes
        public static final int product_brand = 2131493865;
        @IdRes
        public static final int product_effect = 2131493866;
        @IdRes
        public static final int product_amount = 2131493867;
        @IdRes
        public static final int rl_maintenance_plan_detail = 2131493868;
        @IdRes
        public static final int product_thumbnail_material = 2131493869;
        @IdRes
        public static final int tool_nullHolder = 2131493870;
        @IdRes
        public static final int maintenance_plans_expandable_list = 2131493871;
        @IdRes
        public static final int tvRegionText = 2131493872;
        @IdRes
        public static final int layout = 2131493873;
        @IdRes
        public static final int btnRegionSubMit = 2131493874;
        @IdRes
        public static final int mobile = 2131493875;
        @IdRes
        public static final int code = 2131493876;
        @IdRes
        public static final int btn_get_code = 2131493877;
        @IdRes
        public static final int btn_regain_country_code = 2131493878;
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
        /**
         * Every value in this class shares the top 16 bits 0x7F0C, the package and type bytes of
         * an Android resource id, and only the low 16 bits differ. For example 2131493895 is
         * 0x7F0C0407, entry index 0x0407. A value added here with a different type byte would name
         * a resource of another type. Declaration order is not numeric: this run covers 2131493895
         * to 2131493904 and the next starts at 2131493853. Order has no effect, but no two values
         * may repeat. These constants can be case labels in one switch over View.getId(), and a
         * duplicate value would stop that switch compiling.
         */
        @IdRes
        public static final int custom_shop_type = 2131493895;
        @IdRes
        public static final int rl_container = 2131493896;
        @IdRes
        public static final int msg_tip_text = 2131493897;
        @IdRes
        public static final int content_recycle = 2131493898;
        @IdRes
        public static final int item_wash_car_rg_variable = 2131493899;
        @IdRes
        public static final int item_recycle_tv_type = 2131493900;
        @IdRes
        public static final int item_recycle_btn_more = 2131493901;
        @IdRes
        public static final int llSuccess = 2131493902;
        @IdRes
        public static final int rlMain = 2131493903;
        @IdRes
        public static final int my_msg_text = 2131493904;
        @IdRes
        public static final int ll_bar_parts_station_status = 2131493905;
        @IdRes
        public static final int empty = 2131493906;
        @IdRes
        public static final int tv_word_one = 2131493907;
        @IdRes
        public static final int tv_word_two = 2131493908;
        @IdRes
        public static final int item_part_name = 2131493909;
        @IdRes
        public static final int item_car_img = 2131493910;
        @IdRes
        public static final int item_car_state = 2131493911;
        @IdRes
        public static final int item_car_number = 2131493912;
        @IdRes
        public static final int tv_wait_time = 2131493913;
        @IdRes
        public static final int lin_station = 2131493914;
        @IdRes
        public static final int img_finish = 2131493915;
        @IdRes
        public static final int hsv_finish = 2131493916;
        @IdRes
        public static final int item_label = 2131493917;
        @IdRes
        public static final int tv_txt_all = 2131493918;
        @IdRes
        public static final int rv_all_parts = 2131493919;
        @IdRes
        public static final int fab = 2131493920;
        @IdRes
        public static final int tv_jobcard_id = 2131493921;
        @IdRes
        public static final int tv_jobcard_type = 2131493922;
        @IdRes
        public static final int tv_jobcard_customer_name = 2131493923;
        @IdRes
        public static final int tv_jobcard_car_type = 2131493924;
        @IdRes
        public static final int tv_jobcard_car_series = 2131493925;
        @IdRes
        public static final int tv_operator_name = 2131493926;
        @IdRes
        public static final int et_operator_advice = 2131493927;
        @IdRes
        public static final int tv_amount = 2131493928;
        @IdRes
        public static final int tv_ramain_number = 2131493929;
        @IdRes
        public static final int btn_bar_parts_jobcard_guid = 2131493930;
        @IdRes
        public static final int btn_bar_parts_detail = 2131493931;
        @IdRes
        public static final int lv_bar_parts_select_number = 2131493932;
        @IdRes
        public static final int iv_add_im = 2131493933;
        @IdRes
        public static final int sign_agree_tv = 2131493934;
        @IdRes
        public static final int qrcode_page = 2131493935;
        @IdRes
        public static final int qrcode_image = 2131493936;
        @IdRes
        public static final int btn_menu_home = 2131493937;
        @IdRes
        public static final int ll_menu_order = 2131493938;
        @IdRes
        public static final int txt_reservation_people = 2131493939;
        @IdRes
        public static final int txt_reservation_time = 2131493940;
        @IdRes
        public static final int status_view = 2131493941;
        @IdRes
        public static final int cancle = 2131493942;
        @IdRes
        public static final int st_open = 2131493943;
        @IdRes
        public static final int ll_offline = 2131493944;
        @IdRes
        public static final int pick_data = 2131493945;
        @IdRes
        public static final int qrcode_info = 2131493946;
        @IdRes
        public static final int btn_operator = 2131493947;
        @IdRes
        public static final int iv_organization_customer_number = 2131493948;
        @IdRes
        public static final int tv_car_number = 2131493949;
        @IdRes
        public static final int imb_comment_item_photo = 2131493950;
        @IdRes
        public static final int iv_question_cat_num_info = 2131493951;
        @IdRes
        public static final int tv_advice = 2131493952;
        @IdRes
        public static final int tv_maitain_more = 2131493953;
        @IdRes
        public static final int tab_recommend = 2131493954;
        @IdRes
        public static final int tab_quality = 2131493955;
        @IdRes
        public static final int tab_maintenance = 2131493956;
        @IdRes
        public static final int tab_truck = 2131493957;
        @IdRes
        public static final int tab_station_line = 2131493958;
        @IdRes
        public static final int img_add_station = 2131493959;
        @IdRes
        public static final int tv_no_finish = 2131493960;
        @IdRes
        public static final int tv_finish = 2131493961;
        @IdRes
        public static final int tv_complete = 2131493962;
        @IdRes
        public static final int tv_wait_assess = 2131493963;
        @IdRes
        public static final int iv_site_one = 2131493964;
        @IdRes
        public static final int tv_site_one = 2131493965;
        @IdRes
        public static final int tv_car_number_number1 = 2131493966;
        @IdRes
        public static final int tv_car_one_time = 2131493967;
        @IdRes
        public static final int tv_jobcard_state = 2131493968;
        @IdRes
        public static final int iv_change_site_one = 2131493969;
        @IdRes
        public static final int tv_project_car_number = 2131493970;
        @IdRes
        public static final int tv_car_type = 2131493971;
        @IdRes
        public static final int tv_time = 2131493972;
        @IdRes
        public static final int tv_time_statue = 2131493973;
        @IdRes
        public static final int btn_church = 2131493974;
        @IdRes
        public static final int tv_maitaning_company = 2131493975;
        @IdRes
        public static final int ac_txt_user_name = 2131493976;
        @IdRes
        public static final int ac_et_user_phone = 2131493977;
        @IdRes
        public static final int ac_txt_addr = 2131493978;
        @IdRes
        public static final int btn_bar_parts_cancel_refund = 2131493979;
        @IdRes
        public static final int info_tv_unfinfish = 2131493980;
        @IdRes
        public static final int info_tv_finish = 2131493981;
        @IdRes
        public static final int tv_brand_list = 2131493982;
        /**
         * Each id_ constant is named after its own value. Changing the value without renaming
         * leaves the name stating a different number than the field holds. Code that uses the name
         * always gets the field's value, not the number in the name.
         */
        @IdRes
        public static final int id_2131493983 = 2131493983;
        @IdRes
        public static final int id_2131493984 = 2131493984;
        @IdRes
        public static final int id_2131493985 = 2131493985;
        @IdRes
        public static final int id_2131493986 = 2131493986;
        @IdRes
        public static final int id_2131493987 = 2131493987;
        @IdRes
        public static final int id_2131493988 = 2131493988;
        @IdRes
        public static final int id_2131493989 = 2131493989;
        @IdRes
        public static final int id_2131493990 = 2131493990;
        @IdRes
        public static final int id_2131493991 = 2131493991;
        @IdRes
        public static final int id_2131493992 = 2131493992;
        @IdRes
        public static final int id_2131493993 = 2131493993;
        @IdRes
        public static final int id_2131493994 = 2131493994;
        @IdRes
        public static final int id_2131493995 = 2131493995;
        @IdRes
        public static final int id_2131493996 = 2131493996;
        @IdRes
        public static final int id_2131493997 = 2131493997;
        @IdRes
        public static final int id_2131493998 = 2131493998;
        @IdRes
        public static final int id_2131493999 = 2131493999;
        @IdRes
        public static final int id_2131494000 = 2131494000;
        @IdRes
        public static final int id_2131494001 = 2131494001;
        @IdRes
        public static final int id_2131494002 = 2131494002;
        @IdRes
        public static final int id_2131494003 = 2131494003;
        @IdRes
        public static final int id_2131494004 = 2131494004;
        @IdRes
        public static final int id_2131494005 = 2131494005;
        @IdRes
        public static final int id_2131494006 = 2131494006;
        @IdRes
        public static final int id_2131494007 = 2131494007;
        @IdRes
        public static final int id_2131494008 = 2131494008;
        @IdRes
        public static final int tab_station = 2131494009;
        @IdRes
        public static final int tv_all_number = 2131494010;
        @IdRes
        public static final int tv_yi_quxiao = 2131494011;
        @IdRes
        public static final int tv_yijiedan = 2131494012;
        @IdRes
        public static final int tv_jinxing_shuju = 2131494013;
        @IdRes
        public static final int tv_wait_guaiche = 2131494014;
        @IdRes
        public static final int img_close_site = 2131494015;
        @IdRes
        public static final int tv_site_reason = 2131494016;
        @IdRes
        public static final int iv_ok_site = 2131494017;
        @IdRes
        public static final int rl_maitain_detail = 2131494018;
        @IdRes
        public static final int btn_phone_maitang = 2131494019;
        @IdRes
        public static final int tv_enterprise_name = 2131494020;
        @IdRes
        public static final int tv_call_count = 2131494021;
        @IdRes
        public static final int tv_valid_time = 2131494022;
        @IdRes
        public static final int tv_package_date = 2131494023;
        @IdRes
        public static final int ocl_main = 2131494024;
        @IdRes
        public static final int bar_rb_good = 2131494025;
        @IdRes
        public static final int rl_damage = 2131494026;
        @IdRes
        public static final int btn_int = 2131494027;
        @IdRes
        public static final int btn_yesterday = 2131494028;
        @IdRes
        public static final int btn_repair = 2131494029;
        @IdRes
        public static final int btn_heavy = 2131494030;
        @IdRes
        public static final int tv_driving_car = 2131494031;
        @IdRes
        public static final int rl_cash = 2131494032;
        @IdRes
        public static final int tv_is_send = 2131494033;
        @IdRes
        public static final int btn_house = 2131494034;
        @IdRes
        public static final int hsv_station_line = 2131494035;
        @IdRes
        public static final int tv_site_two = 2131494036;
        @IdRes
        public static final int tv_car_number_number2 = 2131494037;
        @IdRes
        public static final int tv_car_two_time = 2131494038;
        @IdRes
        public static final int iv_car_two_logo = 2131494039;
        @IdRes
        public static final int btn_part = 2131494040;
        @IdRes
        public static final int img_baom = 2131494041;
        @IdRes
        public static final int tv_company_report_title = 2131494042;
        @IdRes
        public static final int rl_company_report_month = 2131494043;
        @IdRes
        public static final int iv_site_two = 2131494044;
        @IdRes
        public static final int tv_project_name = 2131494045;
        @IdRes
        public static final int tv_car_brand_model = 2131494046;
        @IdRes
        public static final int tv_license_number = 2131494047;
        @IdRes
        public static final int rl_car_report_month = 2131494048;
        @IdRes
        public static final int btn_begin = 2131494049;
        @IdRes
        public static final int org_list_view = 2131494050;
        @IdRes
        public static final int xtlayout = 2131494051;
        @IdRes
        public static final int cb_bar_switch = 2131494052;
        @IdRes
        public static final int tv_bar_parts_jobcard_total_amount = 2131494053;
        @IdRes
        public static final int btn_xt = 2131494054;
        @IdRes
        public static final int btn_recovery = 2131494055;
        @IdRes
        public static final int btn_pause_service = 2131494056;
        @IdRes
        public static final int btn_bind_wechat = 2131494057;
        @IdRes
        public static final int btn_advisor_bar = 2131494058;
        @IdRes
        public static final int img_monitor = 2131494059;
        @IdRes
        public static final int tv_jiaohao_info = 2131494060;
        @IdRes
        public static final int ll_carpart_category = 2131494061;
        @IdRes
        public static final int layout_carpart = 2131494062;
        @IdRes
        public static final int layout_toolbar = 2131494063;
        @IdRes
        public static final int bar_time_filter = 2131494064;
        @IdRes
        public static final int bar_station = 2131494065;
        @IdRes
        public static final int rv_add_server = 2131494066;
        @IdRes
        public static final int card_background = 2131494067;
        @IdRes
        public static final int rl_appointment = 2131494068;
        @IdRes
        public static final int rl_user_appointed = 2131494069;
        @IdRes
        public static final int item_car_personinfo = 2131494070;
        @IdRes
        public static final int tv_jiesuan = 2131494071;
        @IdRes
        public static final int tv_jiesuan_all = 2131494072;
        @IdRes
        public static final int yes = 2131494073;
        @IdRes
        public static final int tv_detail_title = 2131494074;
        @IdRes
        public static final int update_detail_content = 2131494075;
        @IdRes
        public static final int fl_image = 2131494076;
        @IdRes
        public static final int set_bind_wx = 2131494077;
        @IdRes
        public static final int btn_sign = 2131494078;
        @IdRes
        public static final int tv_visit = 2131494079;
        @IdRes
        public static final int tv_view = 2131494080;
        @IdRes
        public static final int btn_appointment = 2131494081;
        @IdRes
        public static final int btn_no_appointment = 2131494082;
        @IdRes
        public static final int rl_crash_change = 2131494083;
        @IdRes
        public static final int tv_share_message_item_title = 2131494084;
        @IdRes
        public static final int tv_new_action_desc = 2131494085;
        @IdRes
        public static final int tv_maintenance_num = 2131494086;
        @IdRes
        public static final int cb_new_action_detail_star = 2131494087;
        @IdRes
        public static final int tv_new_action_detail_date_day = 2131494088;
        @IdRes
        public static final int tv_new_action_detail_date_year = 2131494089;
        @IdRes
        public static final int btn_icant = 2131494090;
        @IdRes
        public static final int btn_send = 2131494091;
        @IdRes
        public static final int tv_key_total_money = 2131494092;
        @IdRes
        public static final int tv_whether_view = 2131494093;
        @IdRes
        public static final int cb_wash_query_star = 2131494094;
        @IdRes
        public static final int tv_tip = 2131494095;
        @IdRes
        public static final int tv_wash_query_wash_title = 2131494096;
        @IdRes
        public static final int tv_wash_query_wash_address = 2131494097;
        @IdRes
        public static final int tv_wash_query_wash_money = 2131494098;
        @IdRes
        public static final int tv_card_count = 2131494099;
        @IdRes
        public static final int btn_baom = 2131494100;
        @IdRes
        public static final int tv_maitain_all_price = 2131494101;
        @IdRes
        public static final int tv_record_price = 2131494102;
        @IdRes
        public static final int btn_reserve = 2131494103;
        @IdRes
        public static final int rl_public_report = 2131494104;
        @IdRes
        public static final int need_pay_text = 2131494105;
        @IdRes
        public static final int btn_test = 2131494106;
        @IdRes
        public static final int btn_maintenance = 2131494107;
        @IdRes
        public static final int btn_finish = 2131494108;
        @IdRes
        public static final int iv_repair_detail_maitain_top = 2131494109;
        @IdRes
        public static final int tv_main_people_phone = 2131494110;
        @IdRes
        public static final int tv_manage_phone = 2131494111;
        @IdRes
        public static final int tv_new_action_detail_apply_time = 2131494112;
        @IdRes
        public static final int tv_artificial = 2131494113;
        @IdRes
        public static final int left_view = 2131494114;
        @IdRes
        public static final int right_view = 2131494115;
        @IdRes
        public static final int ll_evaluate_business = 2131494116;
        @IdRes
        public static final int user_content = 2131494117;
        @IdRes
        public static final int btn_wx_rpcode = 2131494118;
        @IdRes
        public static final int rl_wx_report = 2131494119;
        @IdRes
        public static final int btn_wx_scan = 2131494120;
        @IdRes
        public static final int btn_try = 2131494121;
        @IdRes
        public static final int rl_template_two = 2131494122;
        @IdRes
        public static final int tv_wash_name = 2131494123;
        @IdRes
        public static final int iv_wash_logo = 2131494124;
        @IdRes
        public static final int tv_model_name = 2131494125;
        @IdRes
        public static final int actv_maintain_offer_search_carpart_product = 2131494126;
        @IdRes
        public static final int cb_public = 2131494127;
        @IdRes
        public static final int tv_left = 2131494128;
        @IdRes
        public static final int cashier_cb_alipay = 2131494129;
        @IdRes
        public static final int cb_bar_parts_jobcard_select_state = 2131494130;
        @IdRes
        public static final int fl_head_member = 2131494131;
        @IdRes
        public static final int need_pay_money = 2131494132;
        @IdRes
        public static final int rl_bar_parts_distributed_bottom = 2131494133;
        @IdRes
        public static final int cb_bar_parts_item_select_state = 2131494134;
        @IdRes
        public static final int rl_bar_parts_cancel_order = 2131494135;
        @IdRes
        public static final int tv_new_action_detail_try_times = 2131494136;
        @IdRes
        public static final int tv_new_action_detail_join_time = 2131494137;
        @IdRes
        public static final int view_shadow_scan = 2131494138;
        @IdRes
        public static final int ll_message_time_filter_please_order_server_qr_code = 2131494139;
        @IdRes
        public static final int tv_public_report_total_arrearage = 2131494140;
        @IdRes
        public static final int tv_public_report_content = 2131494141;
        @IdRes
        public static final int ll_with_draw_index = 2131494142;
        @IdRes
        public static final int rl_pic = 2131494143;
        @IdRes
        public static final int rlNoresult = 2131494144;
        @IdRes
        public static final int today_check_layout = 2131494145;
        @IdRes
        public static final int tv_money = 2131494146;
        @IdRes
        public static final int rl_all_brands = 2131494147;
        @IdRes
        public static final int tv_key_to_store = 2131494148;
        @IdRes
        public static final int rl_change_phone = 2131494149;
        @IdRes
        public static final int tv_stock_hint = 2131494150;
        @IdRes
        public static final int bar_rb_recall = 2131494151;
        @IdRes
        public static final int rl_maintenance = 2131494152;
        @IdRes
        public static final int tv_test_name = 2131494153;
        @IdRes
        public static final int iv_public_report_item_plate_number = 2131494154;
        @IdRes
        public static final int tv_star_name = 2131494155;
        @IdRes
        public static final int fl_company = 2131494156;
        @IdRes
        public static final int btn_installment = 2131494157;
        @IdRes
        public static final int tv_user_money = 2131494158;
        @IdRes
        public static final int tv_bar_parts_refund_tip = 2131494159;
        @IdRes
        public static final int tv_car_no = 2131494160;
        @IdRes
        public static final int tv_star_score = 2131494161;
        @IdRes
        public static final int btn_wash = 2131494162;
        @IdRes
        public static final int btn_user_cancel_cash = 2131494163;
        @IdRes
        public static final int rl_card = 2131494164;
        @IdRes
        public static final int ll_brand = 2131494165;
        @IdRes
        public static final int tv_star_time = 2131494166;
        @IdRes
        public static final int rv_hotkey = 2131494167;
        @IdRes
        public static final int btn_haoyou = 2131494168;
        @IdRes
        public static final int btn_cash = 2131494169;
        @IdRes
        public static final int tv_version = 2131494170;
        @IdRes
        public static final int tv_five_percentage = 2131494171;
        @IdRes
        public static final int et_serail_number = 2131494172;
        @IdRes
        public static final int tv_user_sex = 2131494173;
        @IdRes
        public static final int tv_is_pay = 2131494174;
        @IdRes
        public static final int rl_time_filter = 2131494175;
        @IdRes
        public static final int rl_check_state = 2131494176;
        @IdRes
        public static final int tv_pay_mathed = 2131494177;
        @IdRes
        public static final int tv_bar_note = 2131494178;
        @IdRes
        public static final int rl_bar_parts_jobcard_title = 2131494179;
        @IdRes
        public static final int tv_need_pay = 2131494180;
        @IdRes
        public static final int set_listview = 2131494181;
        @IdRes
        public static final int bar_rb_leader = 2131494182;
        @IdRes
        public static final int et_content = 2131494183;
        @IdRes
        public static final int tv_maiding_writeoff = 2131494184;
        @IdRes
        public static final int rl_img = 2131494185;
        @IdRes
        public static final int tv_tips = 2131494186;
        @IdRes
        public static final int btn_star = 2131494187;
        @IdRes
        public static final int fl_mission = 2131494188;
        @IdRes
        public static final int bar_rb_bad = 2131494189;
        @IdRes
        public static final int user_img = 2131494190;
        /**
         * A second run of id_ constants, 2131494191 to 2131494216, each again named after its own
         * value.
         */
        @IdRes
        public static final int id_2131494191 = 2131494191;
        @IdRes
        public static final int id_2131494192 = 2131494192;
        @IdRes
        public static final int id_2131494193 = 2131494193;
        @IdRes
        public static final int id_2131494194 = 2131494194;
        @IdRes
        public static final int id_2131494195 = 2131494195;
        @IdRes
        public static final int id_2131494196 = 2131494196;
        @IdRes
        public static final int id_2131494197 = 2131494197;
        @IdRes
        public static final int id_2131494198 = 2131494198;
        @IdRes
        public static final int id_2131494199 = 2131494199;
        @IdRes
        public static final int id_2131494200 = 2131494200;
        @IdRes
        public static final int id_2131494201 = 2131494201;
        @IdRes
        public static final int id_2131494202 = 2131494202;
        @IdRes
        public static final int id_2131494203 = 2131494203;
        @IdRes
        public static final int id_2131494204 = 2131494204;
        @IdRes
        public static final int id_2131494205 = 2131494205;
        @IdRes
        public static final int id_2131494206 = 2131494206;
        @IdRes
        public static final int id_2131494207 = 2131494207;
        @IdRes
        public static final int id_2131494208 = 2131494208;
        @IdRes
        public static final int id_2131494209 = 2131494209;
        @IdRes
        public static final int id_2131494210 = 2131494210;
        @IdRes
        public static final int id_2131494211 = 2131494211;
        @IdRes
        public static final int id_2131494212 = 2131494212;
        @IdRes
        public static final int id_2131494213 = 2131494213;
        @IdRes
        public static final int id_2131494214 = 2131494214;
        @IdRes
        public static final int id_2131494215 = 2131494215;
        @IdRes
        public static final int id_2131494216 = 2131494216;
        @IdRes
        public static final int txt_gift_desc = 2131494217;
        @IdRes
        public static final int sdv_account_dredge = 2131494218;
        @IdRes
        public static final int tvPhoneNumber = 2131494219;
        @IdRes
        public static final int rl_key_card = 2131494220;
        @IdRes
        public static final int tv_pay_time = 2131494221;
        /**
         * img_beginday also appears in DrawableIds, as 2131296289. This one is the view id and
         * that one the image, and only the enclosing class name separates them at the call site.
         */
        @IdRes
        public static final int img_beginday = 2131494222;
        @IdRes
        public static final int btn_explore = 2131494223;
        @IdRes
        public static final int tv_departure = 2131494224;
        @IdRes
        public static final int ll_distributor_scan = 2131494225;
        @IdRes
        public static final int btn_zhiyin = 2131494226;
        @IdRes
        public static final int tv_begin_time = 2131494227;
        @IdRes
        public static final int llOptionsAdd = 2131494228;
        @IdRes
        public static final int layout_report_order = 2131494229;
        @IdRes
        public static final int root_pull_refresh_expand_listview_timeline = 2131494230;
        @IdRes
        public static final int ll_bar_parts_cancel_order_reason = 2131494231;
        @IdRes
        public static final int tvLightCkeck = 2131494232;
        /**
         * This single id_ constant sits inside a run of named ids, between tvLightCkeck
         * (2131494232) and set_personal (2131494234). It fills that number, so the run from
         * 2131494217 to 2131494242 has no gap.
         */
        @IdRes
        public static final int id_2131494233 = 2131494233;
        @IdRes
        public static final int set_personal = 2131494234;
        @IdRes
        public static final int tv_check_state = 2131494235;
        @IdRes
        public static final int tv_time_notice = 2131494236;
        @IdRes
        public static final int withdraw_records_list_view = 2131494237;
        @IdRes
        public static final int tv_baom_start_time = 2131494238;
        @IdRes
        public static final int btn_wait8 = 2131494239;
        @IdRes
        public static final int btn_city_maitain = 2131494240;
        @IdRes
        public static final int tv_signal_customer_name = 2131494241;
        @IdRes
        public static final int tv_sign_message_item_title = 2131494242;
        @IdRes
        public static final int btn_bar_parts = 2131494243;
        @IdRes
        public static final int listview = 2131494244;
        @IdRes
        public static final int btn_bar_parts_jobcard_assign = 2131494245;
        @IdRes
        public static final int tv_min_partial_payment = 2131494246;
        @IdRes
        public static final int tv_organization_num = 2131494247;
        @IdRes
        public static final int tv_report = 2131494248;
        @IdRes
        public static final int tv_s_distance = 2131494249;
        @IdRes
        public static final int tv_product_category = 2131494250;
        @IdRes
        public static final int mv_test = 2131494251;
        @IdRes
        public static final int iv_current_location = 2131494252;
        @IdRes
        public static final int btn_recharge = 2131494253;
        @IdRes
        public static final int input_tel_content = 2131494254;
        @IdRes
        public static final int rl_driving_car = 2131494255;
        @IdRes
        public static final int edt_brand = 2131494256;
        @IdRes
        public static final int edt_model = 2131494257;
        @IdRes
        public static final int tv_marketing_plan_apply_for = 2131494258;
        @IdRes
        public static final int iv_publish_test_service_requirement = 2131494259;
        @IdRes
        public static final int tv_apply_text = 2131494260;
        @IdRes
        public static final int tv_home = 2131494261;
        @IdRes
        public static final int cb_wash_title1 = 2131494262;
        @IdRes
        public static final int ll_bar_parts_jobcard_handle = 2131494263;
        @IdRes
        public static final int icon_home = 2131494264;
        @IdRes
        public static final int tv_valid_info = 2131494265;
        @IdRes
        public static final int btn_insurance = 2131494266;
        @IdRes
        public static final int ll_check_state = 2131494267;
        /**
         * 2131494268 (0x7F0C057C) is the largest number in use in this class, even though other
         * fields are declared after it.
         */
        @IdRes
        public static final int tv_company_report_title_hint = 2131494268;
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
        /**
         * Da to Dz covers 2131494425 to 2131494450. The capital half starts at Dz plus one, so DS,
         * the 19th capital letter, is 2131494450 plus 19, which is 2131494469.
         */
        @IdRes public static final int Da = 2131494425;
        @IdRes public static final int Db = 2131494426;
        @IdRes public static final int Dc = 2131494427;
        @IdRes public static final int Dd = 2131494428;
        @IdRes public static final int De = 2131494429;
        @IdRes public static final int Df = 2131494430;
        @IdRes public static final int Dg = 2131494431;
        @IdRes public static final int Dh = 2131494432;
        @IdRes public static final int Di = 2131494433;
        @IdRes public static final int Dj = 2131494434;
        @IdRes public static final int Dk = 2131494435;
        @IdRes public static final int Dl = 2131494436;
        @IdRes public static final int Dm = 2131494437;
        @IdRes public static final int Dn = 2131494438;
        @IdRes public static final int Do = 2131494439;
        @IdRes public static final int Dp = 2131494440;
        @IdRes public static final int Dq = 2131494441;
        @IdRes public static final int Dr = 2131494442;
        @IdRes public static final int Ds = 2131494443;
        @IdRes public static final int Dt = 2131494444;
        @IdRes public static final int Du = 2131494445;
        @IdRes public static final int Dv = 2131494446;
        @IdRes public static final int Dw = 2131494447;
        @IdRes public static final int Dx = 2131494448;
        @IdRes public static final int Dy = 2131494449;
        @IdRes public static final int Dz = 2131494450;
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
        /**
         * These entries come first in the source only because capitals sort before lower case. By
         * value, DS to DZ (2131494469 to 2131494476) come after Dz.
         */
        @IdRes public static final int DS = 2131494469;
        @IdRes public static final int DT = 2131494470;
        @IdRes public static final int DU = 2131494471;
        @IdRes public static final int DV = 2131494472;
        @IdRes public static final int DW = 2131494473;
        @IdRes public static final int DX = 2131494474;
        @IdRes public static final int DY = 2131494475;
        @IdRes public static final int DZ = 2131494476;
        /**
         * Ea is Da plus 52: 2131494425 plus 52 gives 2131494477, one past DZ.
         */
        @IdRes public static final int Ea = 2131494477;
        @IdRes public static final int Eb = 2131494478;
        @IdRes public static final int Ec = 2131494479;
        @IdRes public static final int Ed = 2131494480;
        @IdRes public static final int Ee = 2131494481;
        @IdRes public static final int Ef = 2131494482;
        @IdRes public static final int Eg = 2131494483;
        @IdRes public static final int Eh = 2131494484;
        @IdRes public static final int Ei = 2131494485;
        @IdRes public static final int Ej = 2131494486;
        @IdRes public static final int Ek = 2131494487;
        @IdRes public static final int El = 2131494488;
        @IdRes public static final int Em = 2131494489;
        @IdRes public static final int En = 2131494490;
        @IdRes public static final int Eo = 2131494491;
        @IdRes public static final int Ep = 2131494492;
        @IdRes public static final int Eq = 2131494493;
        @IdRes public static final int Er = 2131494494;
        @IdRes public static final int Es = 2131494495;
        @IdRes public static final int Et = 2131494496;
        @IdRes public static final int Eu = 2131494497;
        @IdRes public static final int Ev = 2131494498;
        @IdRes public static final int Ew = 2131494499;
        @IdRes public static final int Ex = 2131494500;
        @IdRes public static final int Ey = 2131494501;
        @IdRes public static final int Ez = 2131494502;
        /**
         * EA starts at Ez plus one: 2131494502 plus 1 gives 2131494503. EZ ends at 2131494528,
         * directly below Fa at 2131494529.
         */
        @IdRes public static final int EA = 2131494503;
        @IdRes public static final int EB = 2131494504;
        @IdRes public static final int EC = 2131494505;
        @IdRes public static final int ED = 2131494506;
        @IdRes public static final int EE = 2131494507;
        @IdRes public static final int EF = 2131494508;
        @IdRes public static final int EG = 2131494509;
        @IdRes public static final int EH = 2131494510;
        @IdRes public static final int EI = 2131494511;
        @IdRes public static final int EJ = 2131494512;
        @IdRes public static final int EK = 2131494513;
        @IdRes public static final int EL = 2131494514;
        @IdRes public static final int EM = 2131494515;
        @IdRes public static final int EN = 2131494516;
        @IdRes public static final int EO = 2131494517;
        @IdRes public static final int EP = 2131494518;
        @IdRes public static final int EQ = 2131494519;
        @IdRes public static final int ER = 2131494520;
        @IdRes public static final int ES = 2131494521;
        @IdRes public static final int ET = 2131494522;
        @IdRes public static final int EU = 2131494523;
        @IdRes public static final int EV = 2131494524;
        @IdRes public static final int EW = 2131494525;
        @IdRes public static final int EX = 2131494526;
        @IdRes public static final int EY = 2131494527;
        @IdRes public static final int EZ = 2131494528;
        /**
         * Fa is Ea plus 52: 2131494477 plus 52 gives 2131494529, continuing directly from EZ.
         */
        @IdRes public static final int Fa = 2131494529;
        @IdRes public static final int Fb = 2131494530;
        @IdRes public static final int Fc = 2131494531;
        @IdRes public static final int Fd = 2131494532;
        @IdRes public static final int Fe = 2131494533;
        @IdRes public static final int Ff = 2131494534;
        @IdRes public static final int Fg = 2131494535;
        @IdRes public static final int Fh = 2131494536;
        @IdRes public static final int Fi = 2131494537;
        @IdRes public static final int Fj = 2131494538;
        @IdRes public static final int Fk = 2131494539;
        @IdRes public static final int Fl = 2131494540;
        @IdRes public static final int Fm = 2131494541;
        @IdRes public static final int Fn = 2131494542;
        @IdRes public static final int Fo = 2131494543;
        @IdRes public static final int Fp = 2131494544;
        @IdRes public static final int Fq = 2131494545;
        @IdRes public static final int Fr = 2131494546;
        @IdRes public static final int Fs = 2131494547;
        @IdRes public static final int Ft = 2131494548;
        @IdRes public static final int Fu = 2131494549;
        @IdRes public static final int Fv = 2131494550;
        @IdRes public static final int Fw = 2131494551;
        @IdRes public static final int Fx = 2131494552;
        @IdRes public static final int Fy = 2131494553;
        @IdRes public static final int Fz = 2131494554;
        @IdRes public static final int FA = 2131494555;
        @IdRes public static final int FB = 2131494556;
        @IdRes public static final int FC = 2131494557;
        @IdRes public static final int FD = 2131494558;
        @IdRes public static final int FE = 2131494559;
        @IdRes public static final int FF = 2131494560;
        @IdRes public static final int FG = 2131494561;
        @IdRes public static final int FH = 2131494562;
        @IdRes public static final int FI = 2131494563;
        @IdRes public static final int FJ = 2131494564;
        @IdRes public static final int FK = 2131494565;
        @IdRes public static final int FL = 2131494566;
        @IdRes public static final int FM = 2131494567;
        @IdRes public static final int FN = 2131494568;
        @IdRes public static final int FO = 2131494569;
        @IdRes public static final int FP = 2131494570;
        @IdRes public static final int FQ = 2131494571;
        @IdRes public static final int FR = 2131494572;
        @IdRes public static final int FS = 2131494573;
        @IdRes public static final int FT = 2131494574;
        @IdRes public static final int FU = 2131494575;
        @IdRes public static final int FV = 2131494576;
        @IdRes public static final int FW = 2131494577;
        @IdRes public static final int FX = 2131494578;
        @IdRes public static final int FY = 2131494579;
        @IdRes public static final int FZ = 2131494580;
        /**
         * Ga is Fa plus 52: 2131494529 plus 52 gives 2131494581, one past FZ at 2131494580.
         */
        @IdRes public static final int Ga = 2131494581;
        @IdRes public static final int Gb = 2131494582;
        @IdRes public static final int Gc = 2131494583;
        @IdRes public static final int Gd = 2131494584;
        @IdRes public static final int Ge = 2131494585;
        @IdRes public static final int Gf = 2131494586;
        @IdRes public static final int Gg = 2131494587;
        @IdRes public static final int Gh = 2131494588;
        @IdRes public static final int Gi = 2131494589;
        @IdRes public static final int Gj = 2131494590;
        @IdRes public static final int Gk = 2131494591;
        @IdRes public static final int Gl = 2131494592;
        @IdRes public static final int Gm = 2131494593;
        @IdRes public static final int Gn = 2131494594;
        @IdRes public static final int Go = 2131494595;
        @IdRes public static final int Gp = 2131494596;
        @IdRes public static final int Gq = 2131494597;
        @IdRes public static final int Gr = 2131494598;
        @IdRes public static final int Gs = 2131494599;
        @IdRes public static final int Gt = 2131494600;
        @IdRes public static final int Gu = 2131494601;
        @IdRes public static final int Gv = 2131494602;
        @IdRes public static final int Gw = 2131494603;
        @IdRes public static final int Gx = 2131494604;
        @IdRes public static final int Gy = 2131494605;
        @IdRes public static final int Gz = 2131494606;
        @IdRes public static final int GA = 2131494607;
        @IdRes public static final int GB = 2131494608;
        @IdRes public static final int GC = 2131494609;
        @IdRes public static final int GD = 2131494610;
        @IdRes public static final int GE = 2131494611;
        @IdRes public static final int GF = 2131494612;
        @IdRes public static final int GG = 2131494613;
        @IdRes public static final int GH = 2131494614;
        @IdRes public static final int GI = 2131494615;
        @IdRes public static final int GJ = 2131494616;
        @IdRes public static final int GK = 2131494617;
        @IdRes public static final int GL = 2131494618;
        @IdRes public static final int GM = 2131494619;
        @IdRes public static final int GN = 2131494620;
        @IdRes public static final int GO = 2131494621;
        @IdRes public static final int GP = 2131494622;
        @IdRes public static final int GQ = 2131494623;
        @IdRes public static final int GR = 2131494624;
        @IdRes public static final int GS = 2131494625;
        @IdRes public static final int GT = 2131494626;
        @IdRes public static final int GU = 2131494627;
        @IdRes public static final int GV = 2131494628;
        @IdRes public static final int GW = 2131494629;
        @IdRes public static final int GX = 2131494630;
        @IdRes public static final int GY = 2131494631;
        @IdRes public static final int GZ = 2131494632;
        /**
         * Ha is Ga plus 52: 2131494581 plus 52 gives 2131494633, one past GZ at 2131494632.
         */
        @IdRes public static final int Ha = 2131494633;
        @IdRes public static final int Hb = 2131494634;
        @IdRes public static final int Hc = 2131494635;
        @IdRes public static final int Hd = 2131494636;
        @IdRes public static final int He = 2131494637;
        @IdRes public static final int Hf = 2131494638;
        @IdRes public static final int Hg = 2131494639;
        @IdRes public static final int Hh = 2131494640;
        @IdRes public static final int Hi = 2131494641;
        @IdRes public static final int Hj = 2131494642;
        @IdRes public static final int Hk = 2131494643;
        @IdRes public static final int Hl = 2131494644;
        @IdRes public static final int Hm = 2131494645;
        @IdRes public static final int Hn = 2131494646;
        @IdRes public static final int Ho = 2131494647;
        @IdRes public static final int Hp = 2131494648;
        @IdRes public static final int Hq = 2131494649;
        @IdRes public static final int Hr = 2131494650;
        @IdRes public static final int Hs = 2131494651;
        @IdRes public static final int Ht = 2131494652;
        @IdRes public static final int Hu = 2131494653;
        @IdRes public static final int Hv = 2131494654;
        @IdRes public static final int Hw = 2131494655;
        @IdRes public static final int Hx = 2131494656;
        @IdRes public static final int Hy = 2131494657;
        @IdRes public static final int Hz = 2131494658;
        @IdRes public static final int HA = 2131494659;
        @IdRes public static final int HB = 2131494660;
        @IdRes public static final int HC = 2131494661;
        @IdRes public static final int HD = 2131494662;
        @IdRes public static final int HE = 2131494663;
        @IdRes public static final int HF = 2131494664;
        @IdRes public static final int HG = 2131494665;
        @IdRes public static final int HH = 2131494666;
        @IdRes public static final int HI = 2131494667;
        @IdRes public static final int HJ = 2131494668;
        @IdRes public static final int HK = 2131494669;
        @IdRes public static final int HL = 2131494670;
        @IdRes public static final int HM = 2131494671;
        @IdRes public static final int HN = 2131494672;
        @IdRes public static final int HO = 2131494673;
        @IdRes public static final int HP = 2131494674;
        @IdRes public static final int HQ = 2131494675;
        @IdRes public static final int HR = 2131494676;
        @IdRes public static final int HS = 2131494677;
        @IdRes public static final int HT = 2131494678;
        @IdRes public static final int HU = 2131494679;
        @IdRes public static final int HV = 2131494680;
        @IdRes public static final int HW = 2131494681;
        @IdRes public static final int HX = 2131494682;
        @IdRes public static final int HY = 2131494683;
        @IdRes public static final int HZ = 2131494684;
        /**
         * Ia is Ha plus 52: 2131494633 plus 52 gives 2131494685, one past HZ at 2131494684.
         */
        @IdRes public static final int Ia = 2131494685;
        @IdRes public static final int Ib = 2131494686;
        @IdRes public static final int Ic = 2131494687;
        @IdRes public static final int Id = 2131494688;
        @IdRes public static final int Ie = 2131494689;
        @IdRes public static final int If = 2131494690;
        @IdRes public static final int Ig = 2131494691;
        @IdRes public static final int Ih = 2131494692;
        @IdRes public static final int Ii = 2131494693;
        @IdRes public static final int Ij = 2131494694;
        @IdRes public static final int Ik = 2131494695;
        @IdRes public static final int Il = 2131494696;
        @IdRes public static final int Im = 2131494697;
        /**
         * In, at 2131494698, is the largest value in this class. Every value here is distinct; a
         * new entry that reused one would make two names refer to the same view ID.
         */
        @IdRes public static final int In = 2131494698;
    }

    // Drawable resource identifiers.
    /** Drawable resource ids. */
    /**
     * Each field holds the id of one drawable resource. The same rules apply as for DimenIds: the
     * name repeats the value, the value is inlined into callers at compile time, and it must match
     * an id the build gave to a drawable.
     */
    public static final class DrawableIds {
        /**
         * Declaration order does not follow numeric order. This entry, 2131296257, comes after
         * 2131296308. Each field stands alone and nothing here walks them in sequence, so
         * reordering lines has no effect on behaviour.
         */
        @DrawableRes
        public static final int drawableRes2131296257 = 2131296257;
        /**
         * Another low value, 2131296258, sits between two blocks of higher ones. The same layout
         * repeats through the rest of the class.
         */
        @DrawableRes
        public static final int drawableRes2131296258 = 2131296258;
        /**
         * Every value here is a positive int well below Integer.MAX_VALUE (2147483647). A literal
         * above that limit would not compile as an int, so an id that large could not be added in
         * this form.
         */
        @DrawableRes
        public static final int drawableRes2131296259 = 2131296259;
        /**
         * Lookups by these names resolve at compile time. Removing a field breaks the build of
         * every class that names it, even though the number it held may still be valid elsewhere.
         */
        @DrawableRes
        public static final int drawableRes2131296260 = 2131296260;
        /**
         * Blocks like this one run for twenty-six consecutive values, here starting 2131296543
         * after the single entry 2131296261. Nothing in the code depends on that spacing, so an
         * entry added outside the pattern still works.
         */
        @DrawableRes
        public static final int drawableRes2131296261 = 2131296261;
        /**
         * The ints carry no type of their own beyond the annotation. A caller holding one of these
         * values can pass it anywhere an int is accepted, and only lint, not the compiler, will
         * object to a wrong use.
         */
        @DrawableRes
        public static final int drawableRes2131296262 = 2131296262;
        /**
         * As a static nested class, DrawableIds can be referred to as ResourceIds.DrawableIds
         * without an instance of ResourceIds. Its fields are read straight from the class; no
         * object of either class is needed.
         */
        @DrawableRes
        public static final int drawableRes2131296263 = 2131296263;
        /**
         * The lone values 2131296264 through 2131296271 rise by exactly one from each lone entry
         * to the next. Each lone entry is followed by two runs of 26 consecutive values.
         */
        @DrawableRes public static final int drawable2131296264 = 2131296264;
        /**
         * Second lone value, 2131296265, one more than the lone value at 2131296264.
         */
        @DrawableRes public static final int drawable2131296265 = 2131296265;
        /**
         * Third lone value, 2131296266.
         */
        @DrawableRes public static final int drawable2131296266 = 2131296266;
        /**
         * Fourth lone value, 2131296267.
         */
        @DrawableRes public static final int drawable2131296267 = 2131296267;
        /**
         * Fifth lone value, 2131296268.
         */
        @DrawableRes public static final int drawable2131296268 = 2131296268;
        /**
         * Sixth lone value, 2131296269.
         */
        @DrawableRes public static final int drawable2131296269 = 2131296269;
        /**
         * Seventh lone value, 2131296270.
         */
        @DrawableRes public static final int drawable2131296270 = 2131296270;
        /**
         * Eighth lone value, 2131296271, still exactly one more than the lone value before it.
         */
        @DrawableRes public static final int drawable2131296271 = 2131296271;
        /**
         * This value falls outside the surrounding 2131297xxx runs. Like every other field it is
         * used only as written, and nothing here derives it from its neighbours.
         */
        @DrawableRes
        public final static int drawable2131296272 = 2131296272;
        @DrawableRes
        public final static int drawable2131296273 = 2131296273;
        /**
         * The lone 2131296xxx fields grow by one each time they appear: 2131296272, 2131296273,
         * 2131296274 and so on. Each one stands on its own, and removing one leaves the others
         * unchanged.
         */
        @DrawableRes
        public final static int drawable2131296274 = 2131296274;
        @DrawableRes
        public final static int drawable2131296275 = 2131296275;
        @DrawableRes
        public final static int drawable2131296276 = 2131296276;
        @DrawableRes
        public final static int drawable2131296277 = 2131296277;
        /**
         * The last five fields, 2131296278 to 2131296282, are consecutive. They close the class.
         * Since there is no lookup table or array built from these fields, a new id can be added
         * anywhere as another constant.
         */
        @DrawableRes
        public final static int drawable2131296278 = 2131296278;
        @DrawableRes
        public final static int drawable2131296279 = 2131296279;
        @DrawableRes
        public final static int drawable2131296280 = 2131296280;
        @DrawableRes
        public final static int drawable2131296281 = 2131296281;
        @DrawableRes
        public final static int drawable2131296282 = 2131296282;
        @DrawableRes
        public static final int img_bar_car_status_done = 2131296283;
        @DrawableRes
        public static final int img_bar_car_status_jingxing = 2131296284;
        @DrawableRes
        public static final int img_bar_car_status_jiaofu = 2131296285;
        @DrawableRes
        public static final int img_bar_car_status_quxiao = 2131296286;
        @DrawableRes
        public static final int img_bar_jiesuan = 2131296287;
        /**
         * Same name as Id.img_baom but a different resource type and number, 2131296288 against
         * 2131494041. Callers must name the nested class to get the one they mean.
         */
        @DrawableRes
        public static final int img_baom = 2131296288;
        /**
         * Same name as Id.img_beginday (2131494222). This one is the image and that one the view.
         */
        @DrawableRes
        public static final int img_beginday = 2131296289;
        @DrawableRes
        public static final int img_add_btn = 2131296290;
        @DrawableRes
        public static final int carname_no = 2131296291;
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
        /**
         * Each name is "drawable" followed by the field's own value, so the name and the number
         * must always change together. Callers see only the name, so if the two drift apart, a
         * reader would expect one drawable while the code loads another.
         */
        @DrawableRes public static final int drawable2131296643 = 2131296643;
        @DrawableRes public static final int drawable2131296644 = 2131296644;
        @DrawableRes public static final int drawable2131296645 = 2131296645;
        @DrawableRes public static final int drawable2131296646 = 2131296646;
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
         * The values go back down here. Fields are looked up by name, not by position, so the
         * order in which runs appear does not affect behaviour.
         */
        @DrawableRes
        public final static int drawable2131297037 = 2131297037;
        @DrawableRes
        public final static int drawable2131297038 = 2131297038;
        @DrawableRes
        public final static int drawable2131297039 = 2131297039;
        @DrawableRes
        public final static int drawable2131297040 = 2131297040;
        @DrawableRes
        public final static int drawable2131297041 = 2131297041;
        @DrawableRes
        public final static int drawable2131297042 = 2131297042;
        @DrawableRes
        public final static int drawable2131297043 = 2131297043;
        @DrawableRes
        public final static int drawable2131297044 = 2131297044;
        @DrawableRes
        public final static int drawable2131297045 = 2131297045;
        @DrawableRes
        public final static int drawable2131297046 = 2131297046;
        @DrawableRes
        public final static int drawable2131297047 = 2131297047;
        @DrawableRes
        public final static int drawable2131297048 = 2131297048;
        @DrawableRes
        public final static int drawable2131297049 = 2131297049;
        @DrawableRes
        public final static int drawable2131297050 = 2131297050;
        @DrawableRes
        public final static int drawable2131297051 = 2131297051;
        @DrawableRes
        public final static int drawable2131297052 = 2131297052;
        @DrawableRes
        public final static int drawable2131297053 = 2131297053;
        @DrawableRes
        public final static int drawable2131297054 = 2131297054;
        @DrawableRes
        public final static int drawable2131297055 = 2131297055;
        @DrawableRes
        public final static int drawable2131297056 = 2131297056;
        @DrawableRes
        public final static int drawable2131297057 = 2131297057;
        @DrawableRes
        public final static int drawable2131297058 = 2131297058;
        @DrawableRes
        public final static int drawable2131297059 = 2131297059;
        @DrawableRes
        public final static int drawable2131297060 = 2131297060;
        @DrawableRes
        public final static int drawable2131297061 = 2131297061;
        @DrawableRes
        public final static int drawable2131297062 = 2131297062;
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
        @DrawableRes
        public final static int drawable2131297070 = 2131297070;
        @DrawableRes
        public final static int drawable2131297071 = 2131297071;
        @DrawableRes
        public final static int drawable2131297072 = 2131297072;
        @DrawableRes
        public final static int drawable2131297073 = 2131297073;
        @DrawableRes
        public final static int drawable2131297074 = 2131297074;
        @DrawableRes
        public final static int drawable2131297075 = 2131297075;
        @DrawableRes
        public final static int drawable2131297076 = 2131297076;
        @DrawableRes
        public final static int drawable2131297077 = 2131297077;
        @DrawableRes
        public final static int drawable2131297078 = 2131297078;
        @DrawableRes
        public final static int drawable2131297079 = 2131297079;
        @DrawableRes
        public final static int drawable2131297080 = 2131297080;
        @DrawableRes
        public final static int drawable2131297081 = 2131297081;
        @DrawableRes
        public final static int drawable2131297082 = 2131297082;
        @DrawableRes
        public final static int drawable2131297083 = 2131297083;
        @DrawableRes
        public final static int drawable2131297084 = 2131297084;
        @DrawableRes
        public final static int drawable2131297085 = 2131297085;
        @DrawableRes
        public final static int drawable2131297086 = 2131297086;
        @DrawableRes
        public final static int drawable2131297087 = 2131297087;
        @DrawableRes
        public final static int drawable2131297088 = 2131297088;
        /**
         * This run continues the count from 2131297089 to 2131297114, again 26 ids. It joins the
         * run above that ended at 2131297088.
         */
        @DrawableRes
        public final static int drawable2131297089 = 2131297089;
        @DrawableRes
        public final static int drawable2131297090 = 2131297090;
        @DrawableRes
        public final static int drawable2131297091 = 2131297091;
        @DrawableRes
        public final static int drawable2131297092 = 2131297092;
        @DrawableRes
        public final static int drawable2131297093 = 2131297093;
        @DrawableRes
        public final static int drawable2131297094 = 2131297094;
        @DrawableRes
        public final static int drawable2131297095 = 2131297095;
        @DrawableRes
        public final static int drawable2131297096 = 2131297096;
        @DrawableRes
        public final static int drawable2131297097 = 2131297097;
        @DrawableRes
        public final static int drawable2131297098 = 2131297098;
        @DrawableRes
        public final static int drawable2131297099 = 2131297099;
        @DrawableRes
        public final static int drawable2131297100 = 2131297100;
        @DrawableRes
        public final static int drawable2131297101 = 2131297101;
        @DrawableRes
        public final static int drawable2131297102 = 2131297102;
        @DrawableRes
        public final static int drawable2131297103 = 2131297103;
        @DrawableRes
        public final static int drawable2131297104 = 2131297104;
        @DrawableRes
        public final static int drawable2131297105 = 2131297105;
        @DrawableRes
        public final static int drawable2131297106 = 2131297106;
        @DrawableRes
        public final static int drawable2131297107 = 2131297107;
        @DrawableRes
        public final static int drawable2131297108 = 2131297108;
        @DrawableRes
        public final static int drawable2131297109 = 2131297109;
        @DrawableRes
        public final static int drawable2131297110 = 2131297110;
        @DrawableRes
        public final static int drawable2131297111 = 2131297111;
        @DrawableRes
        public final static int drawable2131297112 = 2131297112;
        @DrawableRes
        public final static int drawable2131297113 = 2131297113;
        @DrawableRes
        public final static int drawable2131297114 = 2131297114;
        /**
         * Runs of consecutive drawable ids in this class usually span 26 values. For example,
         * 2131297140 - 2131297115 + 1 = 26. Adding or removing a field does not shift any other
         * field's value.
         */
        @DrawableRes
        public final static int drawable2131297115 = 2131297115;
        @DrawableRes
        public final static int drawable2131297116 = 2131297116;
        @DrawableRes
        public final static int drawable2131297117 = 2131297117;
        @DrawableRes
        public final static int drawable2131297118 = 2131297118;
        @DrawableRes
        public final static int drawable2131297119 = 2131297119;
        @DrawableRes
        public final static int drawable2131297120 = 2131297120;
        @DrawableRes
        public final static int drawable2131297121 = 2131297121;
        @DrawableRes
        public final static int drawable2131297122 = 2131297122;
        @DrawableRes
        public final static int drawable2131297123 = 2131297123;
        @DrawableRes
        public final static int drawable2131297124 = 2131297124;
        @DrawableRes
        public final static int drawable2131297125 = 2131297125;
        @DrawableRes
        public final static int drawable2131297126 = 2131297126;
        @DrawableRes
        public final static int drawable2131297127 = 2131297127;
        @DrawableRes
        public final static int drawable2131297128 = 2131297128;
        @DrawableRes
        public final static int drawable2131297129 = 2131297129;
        @DrawableRes
        public final static int drawable2131297130 = 2131297130;
        @DrawableRes
        public final static int drawable2131297131 = 2131297131;
        @DrawableRes
        public final static int drawable2131297132 = 2131297132;
        @DrawableRes
        public final static int drawable2131297133 = 2131297133;
        @DrawableRes
        public final static int drawable2131297134 = 2131297134;
        @DrawableRes
        public final static int drawable2131297135 = 2131297135;
        @DrawableRes
        public final static int drawable2131297136 = 2131297136;
        @DrawableRes
        public final static int drawable2131297137 = 2131297137;
        @DrawableRes
        public final static int drawable2131297138 = 2131297138;
        @DrawableRes
        public final static int drawable2131297139 = 2131297139;
        @DrawableRes
        public final static int drawable2131297140 = 2131297140;
        @DrawableRes
        public final static int drawable2131297141 = 2131297141;
        @DrawableRes
        public final static int drawable2131297142 = 2131297142;
        @DrawableRes
        public final static int drawable2131297143 = 2131297143;
        @DrawableRes
        public final static int drawable2131297144 = 2131297144;
        @DrawableRes
        public final static int drawable2131297145 = 2131297145;
        @DrawableRes
        public final static int drawable2131297146 = 2131297146;
        @DrawableRes
        public final static int drawable2131297147 = 2131297147;
        @DrawableRes
        public final static int drawable2131297148 = 2131297148;
        @DrawableRes
        public final static int drawable2131297149 = 2131297149;
        @DrawableRes
        public final static int drawable2131297150 = 2131297150;
        @DrawableRes
        public final static int drawable2131297151 = 2131297151;
        @DrawableRes
        public final static int drawable2131297152 = 2131297152;
        @DrawableRes
        public final static int drawable2131297153 = 2131297153;
        @DrawableRes
        public final static int drawable2131297154 = 2131297154;
        @DrawableRes
        public final static int drawable2131297155 = 2131297155;
        @DrawableRes
        public final static int drawable2131297156 = 2131297156;
        @DrawableRes
        public final static int drawable2131297157 = 2131297157;
        @DrawableRes
        public final static int drawable2131297158 = 2131297158;
        @DrawableRes
        public final static int drawable2131297159 = 2131297159;
        @DrawableRes
        public final static int drawable2131297160 = 2131297160;
        @DrawableRes
        public final static int drawable2131297161 = 2131297161;
        @DrawableRes
        public final static int drawable2131297162 = 2131297162;
        @DrawableRes
        public final static int drawable2131297163 = 2131297163;
        @DrawableRes
        public final static int drawable2131297164 = 2131297164;
        @DrawableRes
        public final static int drawable2131297165 = 2131297165;
        @DrawableRes
        public final static int drawable2131297166 = 2131297166;
        @DrawableRes
        public final static int drawable2131297167 = 2131297167;
        @DrawableRes
        public final static int drawable2131297168 = 2131297168;
        @DrawableRes
        public final static int drawable2131297169 = 2131297169;
        @DrawableRes
        public final static int drawable2131297170 = 2131297170;
        @DrawableRes
        public final static int drawable2131297171 = 2131297171;
        @DrawableRes
        public final static int drawable2131297172 = 2131297172;
        @DrawableRes
        public final static int drawable2131297173 = 2131297173;
        @DrawableRes
        public final static int drawable2131297174 = 2131297174;
        @DrawableRes
        public final static int drawable2131297175 = 2131297175;
        @DrawableRes
        public final static int drawable2131297176 = 2131297176;
        @DrawableRes
        public final static int drawable2131297177 = 2131297177;
        @DrawableRes
        public final static int drawable2131297178 = 2131297178;
        @DrawableRes
        public final static int drawable2131297179 = 2131297179;
        @DrawableRes
        public final static int drawable2131297180 = 2131297180;
        @DrawableRes
        public final static int drawable2131297181 = 2131297181;
        @DrawableRes
        public final static int drawable2131297182 = 2131297182;
        @DrawableRes
        public final static int drawable2131297183 = 2131297183;
        @DrawableRes
        public final static int drawable2131297184 = 2131297184;
        @DrawableRes
        public final static int drawable2131297185 = 2131297185;
        @DrawableRes
        public final static int drawable2131297186 = 2131297186;
        @DrawableRes
        public final static int drawable2131297187 = 2131297187;
        @DrawableRes
        public final static int drawable2131297188 = 2131297188;
        @DrawableRes
        public final static int drawable2131297189 = 2131297189;
        @DrawableRes
        public final static int drawable2131297190 = 2131297190;
        @DrawableRes
        public final static int drawable2131297191 = 2131297191;
        @DrawableRes
        public final static int drawable2131297192 = 2131297192;
        @DrawableRes
        public final static int drawable2131297193 = 2131297193;
        @DrawableRes
        public final static int drawable2131297194 = 2131297194;
        @DrawableRes
        public final static int drawable2131297195 = 2131297195;
        @DrawableRes
        public final static int drawable2131297196 = 2131297196;
        @DrawableRes
        public final static int drawable2131297197 = 2131297197;
        @DrawableRes
        public final static int drawable2131297198 = 2131297198;
        @DrawableRes
        public final static int drawable2131297199 = 2131297199;
        @DrawableRes
        public final static int drawable2131297200 = 2131297200;
        @DrawableRes
        public final static int drawable2131297201 = 2131297201;
        @DrawableRes
        public final static int drawable2131297202 = 2131297202;
        @DrawableRes
        public final static int drawable2131297203 = 2131297203;
        @DrawableRes
        public final static int drawable2131297204 = 2131297204;
        @DrawableRes
        public final static int drawable2131297205 = 2131297205;
        @DrawableRes
        public final static int drawable2131297206 = 2131297206;
        @DrawableRes
        public final static int drawable2131297207 = 2131297207;
        @DrawableRes
        public final static int drawable2131297208 = 2131297208;
        @DrawableRes
        public final static int drawable2131297209 = 2131297209;
        @DrawableRes
        public final static int drawable2131297210 = 2131297210;
        @DrawableRes
        public final static int drawable2131297211 = 2131297211;
        @DrawableRes
        public final static int drawable2131297212 = 2131297212;
        @DrawableRes
        public final static int drawable2131297213 = 2131297213;
        @DrawableRes
        public final static int drawable2131297214 = 2131297214;
        @DrawableRes
        public final static int drawable2131297215 = 2131297215;
        @DrawableRes
        public final static int drawable2131297216 = 2131297216;
        @DrawableRes
        public final static int drawable2131297217 = 2131297217;
        @DrawableRes
        public final static int drawable2131297218 = 2131297218;
        @DrawableRes
        public final static int drawable2131297219 = 2131297219;
        @DrawableRes
        public final static int drawable2131297220 = 2131297220;
        @DrawableRes
        public final static int drawable2131297221 = 2131297221;
        @DrawableRes
        public final static int drawable2131297222 = 2131297222;
        @DrawableRes
        public final static int drawable2131297223 = 2131297223;
        @DrawableRes
        public final static int drawable2131297224 = 2131297224;
        @DrawableRes
        public final static int drawable2131297225 = 2131297225;
        @DrawableRes
        public final static int drawable2131297226 = 2131297226;
        @DrawableRes
        public final static int drawable2131297227 = 2131297227;
        @DrawableRes
        public final static int drawable2131297228 = 2131297228;
        @DrawableRes
        public final static int drawable2131297229 = 2131297229;
        @DrawableRes
        public final static int drawable2131297230 = 2131297230;
        @DrawableRes
        public final static int drawable2131297231 = 2131297231;
        @DrawableRes
        public final static int drawable2131297232 = 2131297232;
        @DrawableRes
        public final static int drawable2131297233 = 2131297233;
        @DrawableRes
        public final static int drawable2131297234 = 2131297234;
        @DrawableRes
        public final static int drawable2131297235 = 2131297235;
        @DrawableRes
        public final static int drawable2131297236 = 2131297236;
        @DrawableRes
        public final static int drawable2131297237 = 2131297237;
        @DrawableRes
        public final static int drawable2131297238 = 2131297238;
        @DrawableRes
        public final static int drawable2131297239 = 2131297239;
        @DrawableRes
        public final static int drawable2131297240 = 2131297240;
        @DrawableRes
        public final static int drawable2131297241 = 2131297241;
        @DrawableRes
        public final static int drawable2131297242 = 2131297242;
        @DrawableRes
        public final static int drawable2131297243 = 2131297243;
        @DrawableRes
        public final static int drawable2131297244 = 2131297244;
        @DrawableRes
        public final static int drawable2131297245 = 2131297245;
        @DrawableRes
        public final static int drawable2131297246 = 2131297246;
        @DrawableRes
        public final static int drawable2131297247 = 2131297247;
        @DrawableRes
        public final static int drawable2131297248 = 2131297248;
        @DrawableRes
        public final static int drawable2131297249 = 2131297249;
        @DrawableRes
        public final static int drawable2131297250 = 2131297250;
        @DrawableRes
        public final static int drawable2131297251 = 2131297251;
        @DrawableRes
        public final static int drawable2131297252 = 2131297252;
        @DrawableRes
        public final static int drawable2131297253 = 2131297253;
        @DrawableRes
        public final static int drawable2131297254 = 2131297254;
        @DrawableRes
        public final static int drawable2131297255 = 2131297255;
        @DrawableRes
        public final static int drawable2131297256 = 2131297256;
        @DrawableRes
        public final static int drawable2131297257 = 2131297257;
        @DrawableRes
        public final static int drawable2131297258 = 2131297258;
        @DrawableRes
        public final static int drawable2131297259 = 2131297259;
        @DrawableRes
        public final static int drawable2131297260 = 2131297260;
        @DrawableRes
        public final static int drawable2131297261 = 2131297261;
        @DrawableRes
        public final static int drawable2131297262 = 2131297262;
        @DrawableRes
        public final static int drawable2131297263 = 2131297263;
        @DrawableRes
        public final static int drawable2131297264 = 2131297264;
        @DrawableRes
        public final static int drawable2131297265 = 2131297265;
        @DrawableRes
        public final static int drawable2131297266 = 2131297266;
        @DrawableRes
        public final static int drawable2131297267 = 2131297267;
        @DrawableRes
        public final static int drawable2131297268 = 2131297268;
        @DrawableRes
        public final static int drawable2131297269 = 2131297269;
        @DrawableRes
        public final static int drawable2131297270 = 2131297270;
        @DrawableRes
        public final static int drawable2131297271 = 2131297271;
        @DrawableRes
        public final static int drawable2131297272 = 2131297272;
        @DrawableRes
        public final static int drawable2131297273 = 2131297273;
        @DrawableRes
        public final static int drawable2131297274 = 2131297274;
        @DrawableRes
        public final static int drawable2131297275 = 2131297275;
        @DrawableRes
        public final static int drawable2131297276 = 2131297276;
        @DrawableRes
        public final static int drawable2131297277 = 2131297277;
        @DrawableRes
        public final static int drawable2131297278 = 2131297278;
        @DrawableRes
        public final static int drawable2131297279 = 2131297279;
        @DrawableRes
        public final static int drawable2131297280 = 2131297280;
        @DrawableRes
        public final static int drawable2131297281 = 2131297281;
        @DrawableRes
        public final static int drawable2131297282 = 2131297282;
        @DrawableRes
        public final static int drawable2131297283 = 2131297283;
        @DrawableRes
        public final static int drawable2131297284 = 2131297284;
        @DrawableRes
        public final static int drawable2131297285 = 2131297285;
        @DrawableRes
        public final static int drawable2131297286 = 2131297286;
        @DrawableRes
        public final static int drawable2131297287 = 2131297287;
        @DrawableRes
        public final static int drawable2131297288 = 2131297288;
        @DrawableRes
        public final static int drawable2131297289 = 2131297289;
        @DrawableRes
        public final static int drawable2131297290 = 2131297290;
        @DrawableRes
        public final static int drawable2131297291 = 2131297291;
        @DrawableRes
        public final static int drawable2131297292 = 2131297292;
        @DrawableRes
        public final static int drawable2131297293 = 2131297293;
        @DrawableRes
        public final static int drawable2131297294 = 2131297294;
        @DrawableRes
        public final static int drawable2131297295 = 2131297295;
        @DrawableRes
        public final static int drawable2131297296 = 2131297296;
        @DrawableRes
        public final static int drawable2131297297 = 2131297297;
        @DrawableRes
        public final static int drawable2131297298 = 2131297298;
        @DrawableRes
        public final static int drawable2131297299 = 2131297299;
        @DrawableRes
        public final static int drawable2131297300 = 2131297300;
        @DrawableRes
        public final static int drawable2131297301 = 2131297301;
        @DrawableRes
        public final static int drawable2131297302 = 2131297302;
        @DrawableRes
        public final static int drawable2131297303 = 2131297303;
        @DrawableRes
        public final static int drawable2131297304 = 2131297304;
        @DrawableRes
        public final static int drawable2131297305 = 2131297305;
        @DrawableRes
        public final static int drawable2131297306 = 2131297306;
        @DrawableRes
        public final static int drawable2131297307 = 2131297307;
        @DrawableRes
        public final static int drawable2131297308 = 2131297308;
        @DrawableRes
        public final static int drawable2131297309 = 2131297309;
        @DrawableRes
        public final static int drawable2131297310 = 2131297310;
        @DrawableRes
        public final static int drawable2131297311 = 2131297311;
        @DrawableRes
        public final static int drawable2131297312 = 2131297312;
        @DrawableRes
        public final static int drawable2131297313 = 2131297313;
        @DrawableRes
        public final static int drawable2131297314 = 2131297314;
        @DrawableRes
        public final static int drawable2131297315 = 2131297315;
        @DrawableRes
        public final static int drawable2131297316 = 2131297316;
        @DrawableRes
        public final static int drawable2131297317 = 2131297317;
        @DrawableRes
        public final static int drawable2131297318 = 2131297318;
        @DrawableRes
        public final static int drawable2131297319 = 2131297319;
        @DrawableRes
        public final static int drawable2131297320 = 2131297320;
        @DrawableRes
        public final static int drawable2131297321 = 2131297321;
        @DrawableRes
        public final static int drawable2131297322 = 2131297322;
        @DrawableRes
        public final static int drawable2131297323 = 2131297323;
        @DrawableRes
        public final static int drawable2131297324 = 2131297324;
        @DrawableRes
        public final static int drawable2131297325 = 2131297325;
        @DrawableRes
        public final static int drawable2131297326 = 2131297326;
        @DrawableRes
        public final static int drawable2131297327 = 2131297327;
        @DrawableRes
        public final static int drawable2131297328 = 2131297328;
        @DrawableRes
        public final static int drawable2131297329 = 2131297329;
        @DrawableRes
        public final static int drawable2131297330 = 2131297330;
        @DrawableRes
        public final static int drawable2131297331 = 2131297331;
        @DrawableRes
        public final static int drawable2131297332 = 2131297332;
        @DrawableRes
        public final static int drawable2131297333 = 2131297333;
        @DrawableRes
        public final static int drawable2131297334 = 2131297334;
        @DrawableRes
        public final static int drawable2131297335 = 2131297335;
        @DrawableRes
        public final static int drawable2131297336 = 2131297336;
        @DrawableRes
        public final static int drawable2131297337 = 2131297337;
        @DrawableRes
        public final static int drawable2131297338 = 2131297338;
        @DrawableRes
        public final static int drawable2131297339 = 2131297339;
        @DrawableRes
        public final static int drawable2131297340 = 2131297340;
        @DrawableRes
        public final static int drawable2131297341 = 2131297341;
        @DrawableRes
        public final static int drawable2131297342 = 2131297342;
        @DrawableRes
        public final static int drawable2131297343 = 2131297343;
        @DrawableRes
        public final static int drawable2131297344 = 2131297344;
        @DrawableRes
        public final static int drawable2131297345 = 2131297345;
        @DrawableRes
        public final static int drawable2131297346 = 2131297346;
        @DrawableRes
        public final static int drawable2131297347 = 2131297347;
        @DrawableRes
        public final static int drawable2131297348 = 2131297348;
        @DrawableRes
        public final static int drawable2131297349 = 2131297349;
        @DrawableRes
        public final static int drawable2131297350 = 2131297350;
        @DrawableRes
        public final static int drawable2131297351 = 2131297351;
        @DrawableRes
        public final static int drawable2131297352 = 2131297352;
        @DrawableRes
        public final static int drawable2131297353 = 2131297353;
        @DrawableRes
        public final static int drawable2131297354 = 2131297354;
        @DrawableRes
        public final static int drawable2131297355 = 2131297355;
        @DrawableRes
        public final static int drawable2131297356 = 2131297356;
        @DrawableRes
        public final static int drawable2131297357 = 2131297357;
        @DrawableRes
        public final static int drawable2131297358 = 2131297358;
        @DrawableRes
        public final static int drawable2131297359 = 2131297359;
        @DrawableRes
        public final static int drawable2131297360 = 2131297360;
        @DrawableRes
        public final static int drawable2131297361 = 2131297361;
        @DrawableRes
        public final static int drawable2131297362 = 2131297362;
        @DrawableRes
        public final static int drawable2131297363 = 2131297363;
        @DrawableRes
        public final static int drawable2131297364 = 2131297364;
        @DrawableRes
        public final static int drawable2131297365 = 2131297365;
        @DrawableRes
        public final static int drawable2131297366 = 2131297366;
        @DrawableRes
        public final static int drawable2131297367 = 2131297367;
        @DrawableRes
        public final static int drawable2131297368 = 2131297368;
        @DrawableRes
        public final static int drawable2131297369 = 2131297369;
        @DrawableRes
        public final static int drawable2131297370 = 2131297370;
        @DrawableRes
        public final static int drawable2131297371 = 2131297371;
        @DrawableRes
        public final static int drawable2131297372 = 2131297372;
        @DrawableRes
        public final static int drawable2131297373 = 2131297373;
        @DrawableRes
        public final static int drawable2131297374 = 2131297374;
        /**
         * This run holds 11 values, because 2131297385 - 2131297375 + 1 = 11. The run after it
         * covers 2131297349 through 2131297374.
         */
        @DrawableRes
        public final static int drawable2131297375 = 2131297375;
        @DrawableRes
        public final static int drawable2131297376 = 2131297376;
        @DrawableRes
        public final static int drawable2131297377 = 2131297377;
        @DrawableRes
        public final static int drawable2131297378 = 2131297378;
        @DrawableRes
        public final static int drawable2131297379 = 2131297379;
        @DrawableRes
        public final static int drawable2131297380 = 2131297380;
        @DrawableRes
        public final static int drawable2131297381 = 2131297381;
        @DrawableRes
        public final static int drawable2131297382 = 2131297382;
        @DrawableRes
        public final static int drawable2131297383 = 2131297383;
        @DrawableRes
        public final static int drawable2131297384 = 2131297384;
        @DrawableRes
        public final static int drawable2131297385 = 2131297385;
    }

    /**
     * Each field holds the id of one dimension resource. The field name repeats its literal value,
     * so when a value changes the name must change with it or the two will no longer agree. Code
     * should go by the value.
     *
     * Every field in this class follows one rule: the digits after "dimen" are exactly the field's
     * value, so dimen2131230804 holds 2131230804. Anyone changing a value must rename the field to
     * match, or a search by name will find the wrong id. Declaration order carries no meaning, so
     * look up an id by its number rather than by its position.
     */
    public static final class DimenIds {
        /**
         * This value is smaller than the run above it. Source order has no effect on any value,
         * because every field is an independent constant, so entries can be regrouped freely.
         */
        @DimenRes
        public final static int dimen2131230721 = 2131230721;
        /**
         * This lone entry, 2131230722, sits between two runs. The same pattern repeats further down
         * with 2131230723 through 2131230728, each one placed just before a new pair of 26-wide runs.
         * Moving these entries is harmless, because nothing reads the constants in declaration order.
         */
        @DimenRes
        public static final int dimen2131230722 = 2131230722;
        /**
         * Adding a field whose value matches an existing one would still compile, because Java does
         * not check constants for equal values. Both names would then refer to the same resource.
         * Every value declared in this class is distinct.
         */
        @DimenRes
        public static final int dimen2131230723 = 2131230723;
        /**
         * The runs keep a fixed stride of 26: 2131230903 plus 52 gives 2131230955, where the next
         * higher run starts. A new id that falls in a range already covered belongs in that run, not
         * at the end of the class.
         */
        @DimenRes
        public static final int dimen2131230724 = 2131230724;
        @DimenRes
        public static final int dimen2131230725 = 2131230725;
        @DimenRes
        public static final int dimen2131230726 = 2131230726;
        @DimenRes
        public static final int dimen2131230727 = 2131230727;
        /**
         * 2131230728 is the last of the lone entries. Ids from 2131230729 to 2131230772 have no field
         * in this class, so a dimension with one of those numbers cannot be named through DimenIds.
         */
        @DimenRes
        public static final int dimen2131230728 = 2131230728;
        /**
         * This entry is far lower than its neighbours: 2131230729 is 0x7F080009, entry 9, against
         * entries in the 0x01A9 range around it. The fields are not kept in numeric order. Order
         * has no effect on constants, so look an id up by value rather than by position.
         */
        @DimenRes
        public static final int dimen2131230729 = 2131230729;
        @DimenRes
        public static final int dimen2131230730 = 2131230730;
        @DimenRes
        public static final int dimen2131230731 = 2131230731;
        /**
         * This starts a run of consecutive low entries, 0x7F08000C through 0x7F08001A. No field
         * repeats another's value. A duplicate would compile without error, but it would give two
         * names for one resource.
         */
        @DimenRes
        public static final int dimen2131230732 = 2131230732;
        @DimenRes
        public static final int dimen2131230733 = 2131230733;
        @DimenRes
        public static final int dimen2131230734 = 2131230734;
        @DimenRes
        public static final int dimen2131230735 = 2131230735;
        @DimenRes
        public static final int dimen2131230736 = 2131230736;
        @DimenRes
        public static final int dimen2131230737 = 2131230737;
        @DimenRes
        public static final int dimen2131230738 = 2131230738;
        @DimenRes
        public static final int dimen2131230739 = 2131230739;
        @DimenRes
        public static final int dimen2131230740 = 2131230740;
        @DimenRes
        public static final int dimen2131230741 = 2131230741;
        @DimenRes
        public static final int dimen2131230742 = 2131230742;
        @DimenRes
        public static final int dimen2131230743 = 2131230743;
        @DimenRes
        public static final int dimen2131230744 = 2131230744;
        @DimenRes
        public static final int dimen2131230745 = 2131230745;
        @DimenRes
        public static final int dimen2131230746 = 2131230746;
        @DimenRes
        public final static int dimen2131230747 = 2131230747;
        @DimenRes
        public final static int dimen2131230748 = 2131230748;
        @DimenRes
        public final static int dimen2131230749 = 2131230749;
        @DimenRes
        public final static int dimen2131230750 = 2131230750;
        @DimenRes
        public final static int dimen2131230751 = 2131230751;
        @DimenRes
        public final static int dimen2131230752 = 2131230752;
        @DimenRes
        public final static int dimen2131230753 = 2131230753;
        @DimenRes
        public final static int dimen2131230754 = 2131230754;
        @DimenRes
        public final static int dimen2131230755 = 2131230755;
        @DimenRes
        public final static int dimen2131230756 = 2131230756;
        @DimenRes
        public final static int dimen2131230757 = 2131230757;
        @DimenRes
        public final static int dimen2131230758 = 2131230758;
        @DimenRes
        public final static int dimen2131230759 = 2131230759;
        @DimenRes
        public final static int dimen2131230760 = 2131230760;
        @DimenRes
        public final static int dimen2131230761 = 2131230761;
        @DimenRes
        public final static int dimen2131230762 = 2131230762;
        @DimenRes
        public final static int dimen2131230763 = 2131230763;
        @DimenRes
        public final static int dimen2131230764 = 2131230764;
        @DimenRes
        public final static int dimen2131230765 = 2131230765;
        @DimenRes
        public final static int dimen2131230766 = 2131230766;
        @DimenRes
        public final static int dimen2131230767 = 2131230767;
        @DimenRes
        public final static int dimen2131230768 = 2131230768;
        @DimenRes
        public final static int dimen2131230769 = 2131230769;
        @DimenRes
        public final static int dimen2131230770 = 2131230770;
        @DimenRes
        public final static int dimen2131230771 = 2131230771;
        @DimenRes
        public final static int dimen2131230772 = 2131230772;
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
         * The values from here through dimen2131230803 are consecutive. That is 2131230803 -
         * 2131230799 + 1 = 5 ids, after the earlier run of 2131230772 - 2131230747 + 1 = 26.
         */
        @DimenRes
        public final static int dimen2131230799 = 2131230799;
        @DimenRes
        public final static int dimen2131230800 = 2131230800;
        @DimenRes
        public final static int dimen2131230801 = 2131230801;
        @DimenRes
        public final static int dimen2131230802 = 2131230802;
        @DimenRes
        public final static int dimen2131230803 = 2131230803;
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
        /**
         * Worked split of this id: 2131231145 is 0x7F0801A9, which is package 0x7F, type 0x08 and
         * entry 0x01A9, or entry 425. Each field name ends in its own value. Keep the two equal
         * when editing, or the name no longer says which id the field holds. As a static final int
         * with a constant initializer, this is a compile-time constant. javac copies the number
         * into every class that uses it, and a field like this can serve as a switch case label.
         * Changing the value here does not reach classes compiled earlier until they are rebuilt.
         */
        @DimenRes
        public static final int dimen2131231145 = 2131231145;
        @DimenRes
        public static final int dimen2131231146 = 2131231146;
        @DimenRes
        public static final int dimen2131231147 = 2131231147;
        @DimenRes
        public static final int dimen2131231148 = 2131231148;
        @DimenRes
        public static final int dimen2131231149 = 2131231149;
        @DimenRes
        public static final int dimen2131231150 = 2131231150;
        @DimenRes
        public static final int dimen2131231151 = 2131231151;
        @DimenRes
        public static final int dimen2131231152 = 2131231152;
        @DimenRes
        public static final int dimen2131231153 = 2131231153;
        @DimenRes
        public static final int dimen2131231154 = 2131231154;
        @DimenRes
        public static final int dimen2131231155 = 2131231155;
        @DimenRes
        public static final int dimen2131231156 = 2131231156;
        @DimenRes
        public static final int dimen2131231157 = 2131231157;
        @DimenRes
        public static final int dimen2131231158 = 2131231158;
        @DimenRes
        public static final int dimen2131231159 = 2131231159;
        @DimenRes
        public static final int dimen2131231160 = 2131231160;
        @DimenRes
        public static final int dimen2131231161 = 2131231161;
        @DimenRes
        public static final int dimen2131231162 = 2131231162;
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
         * The numbering drops back here, from entry 0x0208 (2131231240) to 0x01DD (2131231189).
         * The blocks are interleaved rather than sorted, so appending a new id at the end of a run
         * does not keep the list ascending.
         */
        @DimenRes
        public static final int dimen2131231189 = 2131231189;
        @DimenRes
        public static final int dimen2131231190 = 2131231190;
        @DimenRes
        public static final int dimen2131231191 = 2131231191;
        @DimenRes
        public static final int dimen2131231192 = 2131231192;
        @DimenRes
        public static final int dimen2131231193 = 2131231193;
        @DimenRes
        public static final int dimen2131231194 = 2131231194;
        @DimenRes
        public static final int dimen2131231195 = 2131231195;
        @DimenRes
        public static final int dimen2131231196 = 2131231196;
        @DimenRes
        public static final int dimen2131231197 = 2131231197;
        @DimenRes
        public static final int dimen2131231198 = 2131231198;
        @DimenRes
        public static final int dimen2131231199 = 2131231199;
        @DimenRes
        public static final int dimen2131231200 = 2131231200;
        @DimenRes
        public static final int dimen2131231201 = 2131231201;
        @DimenRes
        public static final int dimen2131231202 = 2131231202;
        @DimenRes
        public static final int dimen2131231203 = 2131231203;
        @DimenRes
        public static final int dimen2131231204 = 2131231204;
        @DimenRes
        public static final int dimen2131231205 = 2131231205;
        @DimenRes
        public static final int dimen2131231206 = 2131231206;
        @DimenRes
        public static final int dimen2131231207 = 2131231207;
        @DimenRes
        public static final int dimen2131231208 = 2131231208;
        @DimenRes
        public static final int dimen2131231209 = 2131231209;
        @DimenRes
        public static final int dimen2131231210 = 2131231210;
        @DimenRes
        public static final int dimen2131231211 = 2131231211;
        @DimenRes
        public static final int dimen2131231212 = 2131231212;
        @DimenRes
        public static final int dimen2131231213 = 2131231213;
        @DimenRes
        public static final int dimen2131231214 = 2131231214;
        @DimenRes
        public static final int dimen2131231215 = 2131231215;
        @DimenRes
        public static final int dimen2131231216 = 2131231216;
        @DimenRes
        public static final int dimen2131231217 = 2131231217;
        @DimenRes
        public static final int dimen2131231218 = 2131231218;
        @DimenRes
        public static final int dimen2131231219 = 2131231219;
        @DimenRes
        public static final int dimen2131231220 = 2131231220;
        @DimenRes
        public static final int dimen2131231221 = 2131231221;
        @DimenRes
        public static final int dimen2131231222 = 2131231222;
        @DimenRes
        public static final int dimen2131231223 = 2131231223;
        @DimenRes
        public static final int dimen2131231224 = 2131231224;
        @DimenRes
        public static final int dimen2131231225 = 2131231225;
        @DimenRes
        public static final int dimen2131231226 = 2131231226;
        @DimenRes
        public static final int dimen2131231227 = 2131231227;
        @DimenRes
        public static final int dimen2131231228 = 2131231228;
        @DimenRes
        public static final int dimen2131231229 = 2131231229;
        @DimenRes
        public static final int dimen2131231230 = 2131231230;
        @DimenRes
        public static final int dimen2131231231 = 2131231231;
        @DimenRes
        public static final int dimen2131231232 = 2131231232;
        @DimenRes
        public static final int dimen2131231233 = 2131231233;
        @DimenRes
        public static final int dimen2131231234 = 2131231234;
        @DimenRes
        public static final int dimen2131231235 = 2131231235;
        @DimenRes
        public static final int dimen2131231236 = 2131231236;
        @DimenRes
        public static final int dimen2131231237 = 2131231237;
        @DimenRes
        public static final int dimen2131231238 = 2131231238;
        @DimenRes
        public static final int dimen2131231239 = 2131231239;
        @DimenRes
        public static final int dimen2131231240 = 2131231240;
        @DimenRes
        public static final int dimen2131231241 = 2131231241;
        @DimenRes
        public static final int dimen2131231242 = 2131231242;
        @DimenRes
        public static final int dimen2131231243 = 2131231243;
        @DimenRes
        public static final int dimen2131231244 = 2131231244;
        @DimenRes
        public static final int dimen2131231245 = 2131231245;
        @DimenRes
        public static final int dimen2131231246 = 2131231246;
        @DimenRes
        public static final int dimen2131231247 = 2131231247;
        @DimenRes
        public static final int dimen2131231248 = 2131231248;
        @DimenRes
        public static final int dimen2131231249 = 2131231249;
        @DimenRes
        public static final int dimen2131231250 = 2131231250;
        @DimenRes
        public static final int dimen2131231251 = 2131231251;
        @DimenRes
        public static final int dimen2131231252 = 2131231252;
        @DimenRes
        public static final int dimen2131231253 = 2131231253;
        @DimenRes
        public static final int dimen2131231254 = 2131231254;
        @DimenRes
        public static final int dimen2131231255 = 2131231255;
        @DimenRes
        public static final int dimen2131231256 = 2131231256;
        @DimenRes
        public static final int dimen2131231257 = 2131231257;
        @DimenRes
        public static final int dimen2131231258 = 2131231258;
        @DimenRes
        public static final int dimen2131231259 = 2131231259;
        @DimenRes
        public static final int dimen2131231260 = 2131231260;
        @DimenRes
        public static final int dimen2131231261 = 2131231261;
        @DimenRes
        public static final int dimen2131231262 = 2131231262;
        @DimenRes
        public static final int dimen2131231263 = 2131231263;
        @DimenRes
        public static final int dimen2131231264 = 2131231264;
        @DimenRes
        public static final int dimen2131231265 = 2131231265;
        @DimenRes
        public static final int dimen2131231266 = 2131231266;
        @DimenRes
        public static final int dimen2131231267 = 2131231267;
        @DimenRes
        public static final int dimen2131231268 = 2131231268;
        @DimenRes
        public static final int dimen2131231269 = 2131231269;
        @DimenRes
        public static final int dimen2131231270 = 2131231270;
        @DimenRes
        public static final int dimen2131231271 = 2131231271;
        @DimenRes
        public static final int dimen2131231272 = 2131231272;
        @DimenRes
        public static final int dimen2131231273 = 2131231273;
        @DimenRes
        public static final int dimen2131231274 = 2131231274;
        @DimenRes
        public static final int dimen2131231275 = 2131231275;
        @DimenRes
        public static final int dimen2131231276 = 2131231276;
        @DimenRes
        public static final int dimen2131231277 = 2131231277;
        @DimenRes
        public static final int dimen2131231278 = 2131231278;
        @DimenRes
        public static final int dimen2131231279 = 2131231279;
        @DimenRes
        public static final int dimen2131231280 = 2131231280;
        @DimenRes
        public static final int dimen2131231281 = 2131231281;
        @DimenRes
        public static final int dimen2131231282 = 2131231282;
        @DimenRes
        public static final int dimen2131231283 = 2131231283;
        @DimenRes
        public static final int dimen2131231284 = 2131231284;
        @DimenRes
        public static final int dimen2131231285 = 2131231285;
        @DimenRes
        public static final int dimen2131231286 = 2131231286;
        @DimenRes
        public static final int dimen2131231287 = 2131231287;
        @DimenRes
        public static final int dimen2131231288 = 2131231288;
        @DimenRes
        public static final int dimen2131231289 = 2131231289;
        @DimenRes
        public static final int dimen2131231290 = 2131231290;
        @DimenRes
        public static final int dimen2131231291 = 2131231291;
        @DimenRes
        public static final int dimen2131231292 = 2131231292;
        @DimenRes
        public static final int dimen2131231293 = 2131231293;
        @DimenRes
        public static final int dimen2131231294 = 2131231294;
        @DimenRes
        public static final int dimen2131231295 = 2131231295;
        @DimenRes
        public static final int dimen2131231296 = 2131231296;
        @DimenRes
        public static final int dimen2131231297 = 2131231297;
        @DimenRes
        public static final int dimen2131231298 = 2131231298;
        @DimenRes
        public static final int dimen2131231299 = 2131231299;
        @DimenRes
        public static final int dimen2131231300 = 2131231300;
        @DimenRes
        public static final int dimen2131231301 = 2131231301;
        @DimenRes
        public static final int dimen2131231302 = 2131231302;
        @DimenRes
        public static final int dimen2131231303 = 2131231303;
        @DimenRes
        public static final int dimen2131231304 = 2131231304;
        @DimenRes
        public static final int dimen2131231305 = 2131231305;
        @DimenRes
        public static final int dimen2131231306 = 2131231306;
        @DimenRes
        public static final int dimen2131231307 = 2131231307;
        @DimenRes
        public static final int dimen2131231308 = 2131231308;
        @DimenRes
        public static final int dimen2131231309 = 2131231309;
        @DimenRes
        public static final int dimen2131231310 = 2131231310;
        @DimenRes
        public static final int dimen2131231311 = 2131231311;
    }

    /**
     * Every constant here is a colour id. All of them share the high bits 0x7F06, so the type byte
     * is 0x06, against 0x08 for the dimension ids. A value from one class placed in the other
     * would therefore be visibly out of pattern.
     *
     * Color resource ids.
     */
    public static final class ColorIds {
        /**
         * This entry is far lower than its neighbours: 2131099649 is 0x7F060001, entry 1. The same
         * pattern recurs at 2131099650 through 2131099653, where a single low entry sits between
         * each run of 26 higher ones.
         */
        @ColorRes
        public static final int colorRes2131099649 = 2131099649;
        @ColorRes
        public static final int colorRes2131099650 = 2131099650;
        @ColorRes
        public static final int colorRes2131099651 = 2131099651;
        @ColorRes
        public static final int colorRes2131099652 = 2131099652;
        @ColorRes
        public static final int colorRes2131099653 = 2131099653;
        /**
         * This value sits well below its neighbours and breaks the run. It is still just one
         * distinct int, and nothing in the class depends on the ids being contiguous.
         */
        @ColorRes
        public static final int colorRes2131099654 = 2131099654;
        /**
         * Like the other single ids that break a run, this one stands alone. Removing or
         * renumbering it does not shift any other constant, because every value here is written
         * out as a literal.
         */
        @ColorRes
        public static final int colorRes2131099655 = 2131099655;
        @ColorRes
        public static final int colorRes2131099656 = 2131099656;
        @ColorRes
        public static final int colorRes2131099657 = 2131099657;
        @ColorRes
        public static final int colorRes2131099658 = 2131099658;
        @ColorRes
        public static final int colorRes2131099659 = 2131099659;
        /**
         * From here to the end of the class the ids form one contiguous run, 2131099660 through
         * 2131099674, which is fifteen values. As with the other runs, that contiguity is a fact
         * about the numbers, not something the code relies on.
         */
        @ColorRes
        public static final int colorRes2131099660 = 2131099660;
        @ColorRes
        public static final int colorRes2131099661 = 2131099661;
        @ColorRes
        public static final int colorRes2131099662 = 2131099662;
        @ColorRes
        public static final int colorRes2131099663 = 2131099663;
        @ColorRes
        public static final int colorRes2131099664 = 2131099664;
        @ColorRes
        public static final int colorRes2131099665 = 2131099665;
        @ColorRes
        public static final int colorRes2131099666 = 2131099666;
        @ColorRes
        public static final int colorRes2131099667 = 2131099667;
        @ColorRes
        public static final int colorRes2131099668 = 2131099668;
        @ColorRes
        public static final int colorRes2131099669 = 2131099669;
        @ColorRes
        public static final int colorRes2131099670 = 2131099670;
        @ColorRes
        public static final int colorRes2131099671 = 2131099671;
        @ColorRes
        public static final int colorRes2131099672 = 2131099672;
        @ColorRes
        public static final int colorRes2131099673 = 2131099673;
        /**
         * Resource ids are assigned when resources are built. A literal copied here stays correct
         * only while it matches the id produced for the same resource in that build. After
         * resources are added or removed, each value has to be checked again against the generated
         * ids.
         */
        @ColorRes
        public static final int colorRes2131099674 = 2131099674;
        @ColorRes
        public static final int colorRes2131099675 = 2131099675;
        @ColorRes
        public static final int colorRes2131099676 = 2131099676;
        @ColorRes
        public static final int colorRes2131099677 = 2131099677;
        @ColorRes
        public static final int colorRes2131099678 = 2131099678;
        @ColorRes
        public static final int colorRes2131099679 = 2131099679;
        @ColorRes
        public static final int colorRes2131099680 = 2131099680;
        @ColorRes
        public static final int colorRes2131099681 = 2131099681;
        @ColorRes
        public static final int colorRes2131099682 = 2131099682;
        @ColorRes
        public static final int colorRes2131099683 = 2131099683;
        @ColorRes
        public static final int colorRes2131099684 = 2131099684;
        @ColorRes
        public static final int colorRes2131099685 = 2131099685;
        @ColorRes
        public static final int colorRes2131099686 = 2131099686;
        @ColorRes
        public static final int colorRes2131099687 = 2131099687;
        @ColorRes
        public static final int colorRes2131099688 = 2131099688;
        @ColorRes
        public static final int colorRes2131099689 = 2131099689;
        @ColorRes
        public static final int colorRes2131099690 = 2131099690;
        @ColorRes
        public static final int colorRes2131099691 = 2131099691;
        @ColorRes
        public static final int colorRes2131099692 = 2131099692;
        @ColorRes
        public static final int colorRes2131099693 = 2131099693;
        @ColorRes
        public static final int colorRes2131099694 = 2131099694;
        @ColorRes
        public static final int colorRes2131099695 = 2131099695;
        @ColorRes
        public static final int colorRes2131099696 = 2131099696;
        @ColorRes
        public static final int colorRes2131099697 = 2131099697;
        @ColorRes
        public static final int colorRes2131099698 = 2131099698;
        @ColorRes
        public static final int colorRes2131099699 = 2131099699;
        @ColorRes
        public static final int colorRes2131099700 = 2131099700;
        /**
         * The numbering drops back here, from entry 0x0068 (2131099752) to 0x0035 (2131099701). As
         * in DimenIds, the runs are interleaved rather than sorted by value.
         */
        @ColorRes
        public static final int colorRes2131099701 = 2131099701;
        @ColorRes
        public static final int colorRes2131099702 = 2131099702;
        @ColorRes
        public static final int colorRes2131099703 = 2131099703;
        @ColorRes
        public static final int colorRes2131099704 = 2131099704;
        @ColorRes
        public static final int colorRes2131099705 = 2131099705;
        @ColorRes
        public static final int colorRes2131099706 = 2131099706;
        @ColorRes
        public static final int colorRes2131099707 = 2131099707;
        @ColorRes
        public static final int colorRes2131099708 = 2131099708;
        @ColorRes
        public static final int colorRes2131099709 = 2131099709;
        @ColorRes
        public static final int colorRes2131099710 = 2131099710;
        @ColorRes
        public static final int colorRes2131099711 = 2131099711;
        @ColorRes
        public static final int colorRes2131099712 = 2131099712;
        @ColorRes
        public static final int colorRes2131099713 = 2131099713;
        @ColorRes
        public static final int colorRes2131099714 = 2131099714;
        @ColorRes
        public static final int colorRes2131099715 = 2131099715;
        @ColorRes
        public static final int colorRes2131099716 = 2131099716;
        @ColorRes
        public static final int colorRes2131099717 = 2131099717;
        @ColorRes
        public static final int colorRes2131099718 = 2131099718;
        @ColorRes
        public static final int colorRes2131099719 = 2131099719;
        @ColorRes
        public static final int colorRes2131099720 = 2131099720;
        @ColorRes
        public static final int colorRes2131099721 = 2131099721;
        @ColorRes
        public static final int colorRes2131099722 = 2131099722;
        @ColorRes
        public static final int colorRes2131099723 = 2131099723;
        @ColorRes
        public static final int colorRes2131099724 = 2131099724;
        @ColorRes
        public static final int colorRes2131099725 = 2131099725;
        @ColorRes
        public static final int colorRes2131099726 = 2131099726;
        @ColorRes
        public static final int colorRes2131099727 = 2131099727;
        @ColorRes
        public static final int colorRes2131099728 = 2131099728;
        @ColorRes
        public static final int colorRes2131099729 = 2131099729;
        @ColorRes
        public static final int colorRes2131099730 = 2131099730;
        @ColorRes
        public static final int colorRes2131099731 = 2131099731;
        @ColorRes
        public static final int colorRes2131099732 = 2131099732;
        @ColorRes
        public static final int colorRes2131099733 = 2131099733;
        @ColorRes
        public static final int colorRes2131099734 = 2131099734;
        @ColorRes
        public static final int colorRes2131099735 = 2131099735;
        @ColorRes
        public static final int colorRes2131099736 = 2131099736;
        @ColorRes
        public static final int colorRes2131099737 = 2131099737;
        @ColorRes
        public static final int colorRes2131099738 = 2131099738;
        @ColorRes
        public static final int colorRes2131099739 = 2131099739;
        @ColorRes
        public static final int colorRes2131099740 = 2131099740;
        @ColorRes
        public static final int colorRes2131099741 = 2131099741;
        @ColorRes
        public static final int colorRes2131099742 = 2131099742;
        @ColorRes
        public static final int colorRes2131099743 = 2131099743;
        @ColorRes
        public static final int colorRes2131099744 = 2131099744;
        @ColorRes
        public static final int colorRes2131099745 = 2131099745;
        @ColorRes
        public static final int colorRes2131099746 = 2131099746;
        @ColorRes
        public static final int colorRes2131099747 = 2131099747;
        @ColorRes
        public static final int colorRes2131099748 = 2131099748;
        @ColorRes
        public static final int colorRes2131099749 = 2131099749;
        @ColorRes
        public static final int colorRes2131099750 = 2131099750;
        @ColorRes
        public static final int colorRes2131099751 = 2131099751;
        @ColorRes
        public static final int colorRes2131099752 = 2131099752;
        @ColorRes
        public static final int colorRes2131099753 = 2131099753;
        @ColorRes
        public static final int colorRes2131099754 = 2131099754;
        @ColorRes
        public static final int colorRes2131099755 = 2131099755;
        @ColorRes
        public static final int colorRes2131099756 = 2131099756;
        @ColorRes
        public static final int colorRes2131099757 = 2131099757;
        @ColorRes
        public static final int colorRes2131099758 = 2131099758;
        @ColorRes
        public static final int colorRes2131099759 = 2131099759;
        @ColorRes
        public static final int colorRes2131099760 = 2131099760;
        @ColorRes
        public static final int colorRes2131099761 = 2131099761;
        @ColorRes
        public static final int colorRes2131099762 = 2131099762;
        @ColorRes
        public static final int colorRes2131099763 = 2131099763;
        @ColorRes
        public static final int colorRes2131099764 = 2131099764;
        @ColorRes
        public static final int colorRes2131099765 = 2131099765;
        @ColorRes
        public static final int colorRes2131099766 = 2131099766;
        @ColorRes
        public static final int colorRes2131099767 = 2131099767;
        @ColorRes
        public static final int colorRes2131099768 = 2131099768;
        @ColorRes
        public static final int colorRes2131099769 = 2131099769;
        @ColorRes
        public static final int colorRes2131099770 = 2131099770;
        @ColorRes
        public static final int colorRes2131099771 = 2131099771;
        @ColorRes
        public static final int colorRes2131099772 = 2131099772;
        @ColorRes
        public static final int colorRes2131099773 = 2131099773;
        @ColorRes
        public static final int colorRes2131099774 = 2131099774;
        @ColorRes
        public static final int colorRes2131099775 = 2131099775;
        @ColorRes
        public static final int colorRes2131099776 = 2131099776;
        @ColorRes
        public static final int colorRes2131099777 = 2131099777;
        @ColorRes
        public static final int colorRes2131099778 = 2131099778;
        @ColorRes
        public static final int colorRes2131099779 = 2131099779;
        @ColorRes
        public static final int colorRes2131099780 = 2131099780;
        @ColorRes
        public static final int colorRes2131099781 = 2131099781;
        @ColorRes
        public static final int colorRes2131099782 = 2131099782;
        @ColorRes
        public static final int colorRes2131099783 = 2131099783;
        @ColorRes
        public static final int colorRes2131099784 = 2131099784;
        @ColorRes
        public static final int colorRes2131099785 = 2131099785;
        @ColorRes
        public static final int colorRes2131099786 = 2131099786;
        @ColorRes
        public static final int colorRes2131099787 = 2131099787;
        @ColorRes
        public static final int colorRes2131099788 = 2131099788;
        @ColorRes
        public static final int colorRes2131099789 = 2131099789;
        @ColorRes
        public static final int colorRes2131099790 = 2131099790;
        @ColorRes
        public static final int colorRes2131099791 = 2131099791;
        @ColorRes
        public static final int colorRes2131099792 = 2131099792;
        @ColorRes
        public static final int colorRes2131099793 = 2131099793;
        @ColorRes
        public static final int colorRes2131099794 = 2131099794;
        @ColorRes
        public static final int colorRes2131099795 = 2131099795;
        @ColorRes
        public static final int colorRes2131099796 = 2131099796;
        @ColorRes
        public static final int colorRes2131099797 = 2131099797;
        @ColorRes
        public static final int colorRes2131099798 = 2131099798;
        @ColorRes
        public static final int colorRes2131099799 = 2131099799;
        @ColorRes
        public static final int colorRes2131099800 = 2131099800;
        @ColorRes
        public static final int colorRes2131099801 = 2131099801;
        @ColorRes
        public static final int colorRes2131099802 = 2131099802;
        @ColorRes
        public static final int colorRes2131099803 = 2131099803;
        @ColorRes
        public static final int colorRes2131099804 = 2131099804;
        @ColorRes
        public static final int colorRes2131099805 = 2131099805;
        @ColorRes
        public static final int colorRes2131099806 = 2131099806;
        @ColorRes
        public static final int colorRes2131099807 = 2131099807;
        @ColorRes
        public static final int colorRes2131099808 = 2131099808;
        @ColorRes
        public static final int colorRes2131099809 = 2131099809;
        @ColorRes
        public static final int colorRes2131099810 = 2131099810;
        @ColorRes
        public static final int colorRes2131099811 = 2131099811;
        @ColorRes
        public static final int colorRes2131099812 = 2131099812;
        @ColorRes
        public static final int colorRes2131099813 = 2131099813;
        @ColorRes
        public static final int colorRes2131099814 = 2131099814;
        @ColorRes
        public static final int colorRes2131099815 = 2131099815;
        @ColorRes
        public static final int colorRes2131099816 = 2131099816;
        @ColorRes
        public static final int colorRes2131099817 = 2131099817;
        @ColorRes
        public static final int colorRes2131099818 = 2131099818;
        @ColorRes
        public static final int colorRes2131099819 = 2131099819;
        @ColorRes
        public static final int colorRes2131099820 = 2131099820;
        @ColorRes
        public static final int colorRes2131099821 = 2131099821;
        @ColorRes
        public static final int colorRes2131099822 = 2131099822;
        @ColorRes
        public static final int colorRes2131099823 = 2131099823;
        @ColorRes
        public static final int colorRes2131099824 = 2131099824;
        @ColorRes
        public static final int colorRes2131099825 = 2131099825;
        @ColorRes
        public static final int colorRes2131099826 = 2131099826;
        @ColorRes
        public static final int colorRes2131099827 = 2131099827;
        @ColorRes
        public static final int colorRes2131099828 = 2131099828;
        @ColorRes
        public static final int colorRes2131099829 = 2131099829;
        @ColorRes
        public static final int colorRes2131099830 = 2131099830;
        @ColorRes
        public static final int colorRes2131099831 = 2131099831;
        @ColorRes
        public static final int colorRes2131099832 = 2131099832;
        @ColorRes
        public static final int colorRes2131099833 = 2131099833;
        @ColorRes
        public static final int colorRes2131099834 = 2131099834;
        @ColorRes
        public static final int colorRes2131099835 = 2131099835;
        @ColorRes
        public static final int colorRes2131099836 = 2131099836;
        @ColorRes
        public static final int colorRes2131099837 = 2131099837;
        @ColorRes
        public static final int colorRes2131099838 = 2131099838;
        @ColorRes
        public static final int colorRes2131099839 = 2131099839;
        @ColorRes
        public static final int colorRes2131099840 = 2131099840;
        @ColorRes
        public static final int colorRes2131099841 = 2131099841;
        @ColorRes
        public static final int colorRes2131099842 = 2131099842;
        @ColorRes
        public static final int colorRes2131099843 = 2131099843;
        @ColorRes
        public static final int colorRes2131099844 = 2131099844;
        @ColorRes
        public static final int colorRes2131099845 = 2131099845;
        @ColorRes
        public static final int colorRes2131099846 = 2131099846;
        @ColorRes
        public static final int colorRes2131099847 = 2131099847;
        @ColorRes
        public static final int colorRes2131099848 = 2131099848;
        @ColorRes
        public static final int colorRes2131099849 = 2131099849;
        @ColorRes
        public static final int colorRes2131099850 = 2131099850;
        @ColorRes
        public static final int colorRes2131099851 = 2131099851;
        @ColorRes
        public static final int colorRes2131099852 = 2131099852;
        @ColorRes
        public static final int colorRes2131099853 = 2131099853;
        @ColorRes
        public static final int colorRes2131099854 = 2131099854;
        @ColorRes
        public static final int colorRes2131099855 = 2131099855;
        @ColorRes
        public static final int colorRes2131099856 = 2131099856;
        @ColorRes
        public static final int colorRes2131099857 = 2131099857;
        @ColorRes
        public static final int colorRes2131099858 = 2131099858;
        @ColorRes
        public static final int colorRes2131099859 = 2131099859;
        @ColorRes
        public static final int colorRes2131099860 = 2131099860;
        @ColorRes
        public static final int colorRes2131099861 = 2131099861;
        @ColorRes
        public static final int colorRes2131099862 = 2131099862;
        @ColorRes
        public static final int colorRes2131099863 = 2131099863;
        @ColorRes
        public static final int colorRes2131099864 = 2131099864;
        @ColorRes
        public static final int colorRes2131099865 = 2131099865;
        @ColorRes
        public static final int colorRes2131099866 = 2131099866;
        @ColorRes
        public static final int colorRes2131099867 = 2131099867;
        @ColorRes
        public static final int colorRes2131099868 = 2131099868;
        @ColorRes
        public static final int colorRes2131099869 = 2131099869;
        @ColorRes
        public static final int colorRes2131099870 = 2131099870;
        @ColorRes
        public static final int colorRes2131099871 = 2131099871;
        @ColorRes
        public static final int colorRes2131099872 = 2131099872;
        @ColorRes
        public static final int colorRes2131099873 = 2131099873;
        @ColorRes
        public static final int colorRes2131099874 = 2131099874;
        @ColorRes
        public static final int colorRes2131099875 = 2131099875;
        @ColorRes
        public static final int colorRes2131099876 = 2131099876;
        @ColorRes
        public static final int colorRes2131099877 = 2131099877;
        @ColorRes
        public static final int colorRes2131099878 = 2131099878;
        @ColorRes
        public static final int colorRes2131099879 = 2131099879;
        @ColorRes
        public static final int colorRes2131099880 = 2131099880;
        @ColorRes
        public static final int colorRes2131099881 = 2131099881;
        @ColorRes
        public static final int colorRes2131099882 = 2131099882;
        @ColorRes
        public static final int colorRes2131099883 = 2131099883;
        @ColorRes
        public static final int colorRes2131099884 = 2131099884;
        @ColorRes
        public static final int colorRes2131099885 = 2131099885;
        @ColorRes
        public static final int colorRes2131099886 = 2131099886;
        @ColorRes
        public static final int colorRes2131099887 = 2131099887;
        @ColorRes
        public static final int colorRes2131099888 = 2131099888;
        @ColorRes
        public static final int colorRes2131099889 = 2131099889;
        @ColorRes
        public static final int colorRes2131099890 = 2131099890;
        @ColorRes
        public static final int colorRes2131099891 = 2131099891;
        @ColorRes
        public static final int colorRes2131099892 = 2131099892;
        @ColorRes
        public static final int colorRes2131099893 = 2131099893;
        @ColorRes
        public static final int colorRes2131099894 = 2131099894;
        @ColorRes
        public static final int colorRes2131099895 = 2131099895;
        @ColorRes
        public static final int colorRes2131099896 = 2131099896;
        @ColorRes
        public static final int colorRes2131099897 = 2131099897;
        @ColorRes
        public static final int colorRes2131099898 = 2131099898;
        @ColorRes
        public static final int colorRes2131099899 = 2131099899;
        @ColorRes
        public static final int colorRes2131099900 = 2131099900;
        @ColorRes
        public static final int colorRes2131099901 = 2131099901;
        @ColorRes
        public static final int colorRes2131099902 = 2131099902;
        @ColorRes
        public static final int colorRes2131099903 = 2131099903;
        @ColorRes
        public static final int colorRes2131099904 = 2131099904;
        @ColorRes
        public static final int colorRes2131099905 = 2131099905;
        @ColorRes
        public static final int colorRes2131099906 = 2131099906;
        @ColorRes
        public static final int colorRes2131099907 = 2131099907;
        @ColorRes
        public static final int colorRes2131099908 = 2131099908;
        /**
         * Declaration order is not numeric: this run restarts below the values declared above it.
         * The order of fields carries no meaning, since every lookup goes by the int value.
         * Entries can be moved or grouped without changing behavior, as long as each value stays
         * the same.
         */
        @ColorRes
        public static final int colorRes2131099909 = 2131099909;
        @ColorRes
        public static final int colorRes2131099910 = 2131099910;
        @ColorRes
        public static final int colorRes2131099911 = 2131099911;
        @ColorRes
        public static final int colorRes2131099912 = 2131099912;
        @ColorRes
        public static final int colorRes2131099913 = 2131099913;
        @ColorRes
        public static final int colorRes2131099914 = 2131099914;
        @ColorRes
        public static final int colorRes2131099915 = 2131099915;
        @ColorRes
        public static final int colorRes2131099916 = 2131099916;
        @ColorRes
        public static final int colorRes2131099917 = 2131099917;
        @ColorRes
        public static final int colorRes2131099918 = 2131099918;
        @ColorRes
        public static final int colorRes2131099919 = 2131099919;
        @ColorRes
        public static final int colorRes2131099920 = 2131099920;
        @ColorRes
        public static final int colorRes2131099921 = 2131099921;
        @ColorRes
        public static final int colorRes2131099922 = 2131099922;
        @ColorRes
        public static final int colorRes2131099923 = 2131099923;
        @ColorRes
        public static final int colorRes2131099924 = 2131099924;
        @ColorRes
        public static final int colorRes2131099925 = 2131099925;
        @ColorRes
        public static final int colorRes2131099926 = 2131099926;
        @ColorRes
        public static final int colorRes2131099927 = 2131099927;
        @ColorRes
        public static final int colorRes2131099928 = 2131099928;
        @ColorRes
        public static final int colorRes2131099929 = 2131099929;
        @ColorRes
        public static final int colorRes2131099930 = 2131099930;
        @ColorRes
        public static final int colorRes2131099931 = 2131099931;
        @ColorRes
        public static final int colorRes2131099932 = 2131099932;
        @ColorRes
        public static final int colorRes2131099933 = 2131099933;
        @ColorRes
        public static final int colorRes2131099934 = 2131099934;
        @ColorRes
        public static final int colorRes2131099935 = 2131099935;
        @ColorRes
        public static final int colorRes2131099936 = 2131099936;
        @ColorRes
        public static final int colorRes2131099937 = 2131099937;
        /**
         * Each name ends in the same digits as its value, so a reader can match a constant to its
         * id by name alone. Keep the two equal when editing, because nothing in Java checks that
         * they agree. These are compile-time constants, so javac copies the literal into every
         * class that reads them. Changing a value here has no effect on already-compiled callers
         * until they are rebuilt too.
         */
        @ColorRes
        public static final int colorRes2131099938 = 2131099938;
        @ColorRes
        public static final int colorRes2131099939 = 2131099939;
        @ColorRes
        public static final int colorRes2131099940 = 2131099940;
        @ColorRes
        public static final int colorRes2131099941 = 2131099941;
        @ColorRes
        public static final int colorRes2131099942 = 2131099942;
        @ColorRes
        public static final int colorRes2131099943 = 2131099943;
        @ColorRes
        public static final int colorRes2131099944 = 2131099944;
        @ColorRes
        public static final int colorRes2131099945 = 2131099945;
        @ColorRes
        public static final int colorRes2131099946 = 2131099946;
        @ColorRes
        public static final int colorRes2131099947 = 2131099947;
        @ColorRes
        public static final int colorRes2131099948 = 2131099948;
        @ColorRes
        public static final int colorRes2131099949 = 2131099949;
        @ColorRes
        public static final int colorRes2131099950 = 2131099950;
        @ColorRes
        public static final int colorRes2131099951 = 2131099951;
        @ColorRes
        public static final int colorRes2131099952 = 2131099952;
        @ColorRes
        public static final int colorRes2131099953 = 2131099953;
        @ColorRes
        public static final int colorRes2131099954 = 2131099954;
        @ColorRes
        public static final int colorRes2131099955 = 2131099955;
        @ColorRes
        public static final int colorRes2131099956 = 2131099956;
        @ColorRes
        public static final int colorRes2131099957 = 2131099957;
        @ColorRes
        public static final int colorRes2131099958 = 2131099958;
        @ColorRes
        public static final int colorRes2131099959 = 2131099959;
        @ColorRes
        public static final int colorRes2131099960 = 2131099960;
        @ColorRes
        public static final int colorRes2131099961 = 2131099961;
        @ColorRes
        public static final int colorRes2131099962 = 2131099962;
        @ColorRes
        public static final int colorRes2131099963 = 2131099963;
        @ColorRes
        public static final int colorRes2131099964 = 2131099964;
        @ColorRes
        public static final int colorRes2131099965 = 2131099965;
        @ColorRes
        public static final int colorRes2131099966 = 2131099966;
        @ColorRes
        public static final int colorRes2131099967 = 2131099967;
        @ColorRes
        public static final int colorRes2131099968 = 2131099968;
        @ColorRes
        public static final int colorRes2131099969 = 2131099969;
        @ColorRes
        public static final int colorRes2131099970 = 2131099970;
        @ColorRes
        public static final int colorRes2131099971 = 2131099971;
        @ColorRes
        public static final int colorRes2131099972 = 2131099972;
        @ColorRes
        public static final int colorRes2131099973 = 2131099973;
        @ColorRes
        public static final int colorRes2131099974 = 2131099974;
        @ColorRes
        public static final int colorRes2131099975 = 2131099975;
        @ColorRes
        public static final int colorRes2131099976 = 2131099976;
        @ColorRes
        public static final int colorRes2131099977 = 2131099977;
        @ColorRes
        public static final int colorRes2131099978 = 2131099978;
        @ColorRes
        public static final int colorRes2131099979 = 2131099979;
        @ColorRes
        public static final int colorRes2131099980 = 2131099980;
        @ColorRes
        public static final int colorRes2131099981 = 2131099981;
        @ColorRes
        public static final int colorRes2131099982 = 2131099982;
        @ColorRes
        public static final int colorRes2131099983 = 2131099983;
        @ColorRes
        public static final int colorRes2131099984 = 2131099984;
        @ColorRes
        public static final int colorRes2131099985 = 2131099985;
        @ColorRes
        public static final int colorRes2131099986 = 2131099986;
        @ColorRes
        public static final int colorRes2131099987 = 2131099987;
        @ColorRes
        public static final int colorRes2131099988 = 2131099988;
        @ColorRes
        public static final int colorRes2131099989 = 2131099989;
        @ColorRes
        public static final int colorRes2131099990 = 2131099990;
        @ColorRes
        public static final int colorRes2131099991 = 2131099991;
        @ColorRes
        public static final int colorRes2131099992 = 2131099992;
        @ColorRes
        public static final int colorRes2131099993 = 2131099993;
        @ColorRes
        public static final int colorRes2131099994 = 2131099994;
        @ColorRes
        public static final int colorRes2131099995 = 2131099995;
        @ColorRes
        public static final int colorRes2131099996 = 2131099996;
        @ColorRes
        public static final int colorRes2131099997 = 2131099997;
        @ColorRes
        public static final int colorRes2131099998 = 2131099998;
        @ColorRes
        public static final int colorRes2131099999 = 2131099999;
        @ColorRes
        public static final int colorRes2131100000 = 2131100000;
        @ColorRes
        public static final int colorRes2131100001 = 2131100001;
        @ColorRes
        public static final int colorRes2131100002 = 2131100002;
        @ColorRes
        public static final int colorRes2131100003 = 2131100003;
        @ColorRes
        public static final int colorRes2131100004 = 2131100004;
        @ColorRes
        public static final int colorRes2131100005 = 2131100005;
        @ColorRes
        public static final int colorRes2131100006 = 2131100006;
        @ColorRes
        public static final int colorRes2131100007 = 2131100007;
        @ColorRes
        public static final int colorRes2131100008 = 2131100008;
        @ColorRes
        public static final int colorRes2131100009 = 2131100009;
        @ColorRes
        public static final int colorRes2131100010 = 2131100010;
        @ColorRes
        public static final int colorRes2131100011 = 2131100011;
        @ColorRes
        public static final int colorRes2131100012 = 2131100012;
        /**
         * Java allows two constants to hold the same int, and nothing here rejects that. A value
         * pasted twice would make two names refer to one resource without any error, so check for
         * repeats when adding entries.
         */
        @ColorRes
        public static final int colorRes2131100013 = 2131100013;
        @ColorRes
        public static final int colorRes2131100014 = 2131100014;
        @ColorRes
        public static final int colorRes2131100015 = 2131100015;
        @ColorRes
        public static final int colorRes2131100016 = 2131100016;
        @ColorRes
        public static final int colorRes2131100017 = 2131100017;
        @ColorRes
        public static final int colorRes2131100018 = 2131100018;
        @ColorRes
        public static final int colorRes2131100019 = 2131100019;
        @ColorRes
        public static final int colorRes2131100020 = 2131100020;
        @ColorRes
        public static final int colorRes2131100021 = 2131100021;
        @ColorRes
        public static final int colorRes2131100022 = 2131100022;
        @ColorRes
        public static final int colorRes2131100023 = 2131100023;
        @ColorRes
        public static final int colorRes2131100024 = 2131100024;
        @ColorRes
        public static final int colorRes2131100025 = 2131100025;
        @ColorRes
        public static final int colorRes2131100026 = 2131100026;
        @ColorRes
        public static final int colorRes2131100027 = 2131100027;
        @ColorRes
        public static final int colorRes2131100028 = 2131100028;
        @ColorRes
        public static final int colorRes2131100029 = 2131100029;
        @ColorRes
        public static final int colorRes2131100030 = 2131100030;
        @ColorRes
        public static final int colorRes2131100031 = 2131100031;
        @ColorRes
        public static final int colorRes2131100032 = 2131100032;
        @ColorRes
        public static final int colorRes2131100033 = 2131100033;
        @ColorRes
        public static final int colorRes2131100034 = 2131100034;
        @ColorRes
        public static final int colorRes2131100035 = 2131100035;
        @ColorRes
        public static final int colorRes2131100036 = 2131100036;
        @ColorRes
        public static final int colorRes2131100037 = 2131100037;
        @ColorRes
        public static final int colorRes2131100038 = 2131100038;
        @ColorRes
        public static final int colorRes2131100039 = 2131100039;
        @ColorRes
        public static final int colorRes2131100040 = 2131100040;
        @ColorRes
        public static final int colorRes2131100041 = 2131100041;
        @ColorRes
        public static final int colorRes2131100042 = 2131100042;
        @ColorRes
        public static final int colorRes2131100043 = 2131100043;
        @ColorRes
        public static final int colorRes2131100044 = 2131100044;
        @ColorRes
        public static final int colorRes2131100045 = 2131100045;
        @ColorRes
        public static final int colorRes2131100046 = 2131100046;
        @ColorRes
        public static final int colorRes2131100047 = 2131100047;
        @ColorRes
        public static final int colorRes2131100048 = 2131100048;
        @ColorRes
        public static final int colorRes2131100049 = 2131100049;
        @ColorRes
        public static final int colorRes2131100050 = 2131100050;
        @ColorRes
        public static final int colorRes2131100051 = 2131100051;
        @ColorRes
        public static final int colorRes2131100052 = 2131100052;
        @ColorRes
        public static final int colorRes2131100053 = 2131100053;
        @ColorRes
        public static final int colorRes2131100054 = 2131100054;
        @ColorRes
        public static final int colorRes2131100055 = 2131100055;
        @ColorRes
        public static final int colorRes2131100056 = 2131100056;
        @ColorRes
        public static final int colorRes2131100057 = 2131100057;
        @ColorRes
        public static final int colorRes2131100058 = 2131100058;
        @ColorRes
        public static final int colorRes2131100059 = 2131100059;
        @ColorRes
        public static final int colorRes2131100060 = 2131100060;
        @ColorRes
        public static final int colorRes2131100061 = 2131100061;
        @ColorRes
        public static final int colorRes2131100062 = 2131100062;
        @ColorRes
        public static final int colorRes2131100063 = 2131100063;
        @ColorRes
        public static final int colorRes2131100064 = 2131100064;
        @ColorRes
        public static final int colorRes2131100065 = 2131100065;
        @ColorRes
        public static final int colorRes2131100066 = 2131100066;
        @ColorRes
        public static final int colorRes2131100067 = 2131100067;
        @ColorRes
        public static final int colorRes2131100068 = 2131100068;
        @ColorRes
        public static final int colorRes2131100069 = 2131100069;
        @ColorRes
        public static final int colorRes2131100070 = 2131100070;
        @ColorRes
        public static final int colorRes2131100071 = 2131100071;
        @ColorRes
        public static final int colorRes2131100072 = 2131100072;
        @ColorRes
        public static final int colorRes2131100073 = 2131100073;
        @ColorRes
        public static final int colorRes2131100074 = 2131100074;
        @ColorRes
        public static final int colorRes2131100075 = 2131100075;
        @ColorRes
        public static final int colorRes2131100076 = 2131100076;
        @ColorRes
        public static final int colorRes2131100077 = 2131100077;
        @ColorRes
        public static final int colorRes2131100078 = 2131100078;
        @ColorRes
        public static final int colorRes2131100079 = 2131100079;
        @ColorRes
        public static final int colorRes2131100080 = 2131100080;
        @ColorRes
        public static final int colorRes2131100081 = 2131100081;
        @ColorRes
        public static final int colorRes2131100082 = 2131100082;
        @ColorRes
        public static final int colorRes2131100083 = 2131100083;
        @ColorRes
        public static final int colorRes2131100084 = 2131100084;
        @ColorRes
        public static final int colorRes2131100085 = 2131100085;
        @ColorRes
        public static final int colorRes2131100086 = 2131100086;
        @ColorRes
        public static final int colorRes2131100087 = 2131100087;
        @ColorRes
        public static final int colorRes2131100088 = 2131100088;
        @ColorRes
        public static final int colorRes2131100089 = 2131100089;
        @ColorRes
        public static final int colorRes2131100090 = 2131100090;
        @ColorRes
        public static final int colorRes2131100091 = 2131100091;
        @ColorRes
        public static final int colorRes2131100092 = 2131100092;
        @ColorRes
        public static final int colorRes2131100093 = 2131100093;
        @ColorRes
        public static final int colorRes2131100094 = 2131100094;
        @ColorRes
        public static final int colorRes2131100095 = 2131100095;
        @ColorRes
        public static final int colorRes2131100096 = 2131100096;
        @ColorRes
        public static final int colorRes2131100097 = 2131100097;
        @ColorRes
        public static final int colorRes2131100098 = 2131100098;
        @ColorRes
        public static final int colorRes2131100099 = 2131100099;
        @ColorRes
        public static final int colorRes2131100100 = 2131100100;
        @ColorRes
        public static final int colorRes2131100101 = 2131100101;
        @ColorRes
        public static final int colorRes2131100102 = 2131100102;
        @ColorRes
        public static final int colorRes2131100103 = 2131100103;
        @ColorRes
        public static final int colorRes2131100104 = 2131100104;
        @ColorRes
        public static final int colorRes2131100105 = 2131100105;
        @ColorRes
        public static final int colorRes2131100106 = 2131100106;
        @ColorRes
        public static final int colorRes2131100107 = 2131100107;
        @ColorRes
        public static final int colorRes2131100108 = 2131100108;
        @ColorRes
        public static final int colorRes2131100109 = 2131100109;
        @ColorRes
        public static final int colorRes2131100110 = 2131100110;
        @ColorRes
        public static final int colorRes2131100111 = 2131100111;
        @ColorRes
        public static final int colorRes2131100112 = 2131100112;
        @ColorRes
        public static final int colorRes2131100113 = 2131100113;
        @ColorRes
        public static final int colorRes2131100114 = 2131100114;
        @ColorRes
        public static final int colorRes2131100115 = 2131100115;
        @ColorRes
        public static final int colorRes2131100116 = 2131100116;
        @ColorRes
        public static final int colorRes2131100117 = 2131100117;
        @ColorRes
        public static final int colorRes2131100118 = 2131100118;
        @ColorRes
        public static final int colorRes2131100119 = 2131100119;
        @ColorRes
        public static final int colorRes2131100120 = 2131100120;
        @ColorRes
        public static final int colorRes2131100121 = 2131100121;
        @ColorRes
        public static final int colorRes2131100122 = 2131100122;
        @ColorRes
        public static final int colorRes2131100123 = 2131100123;
        @ColorRes
        public static final int colorRes2131100124 = 2131100124;
        @ColorRes
        public static final int colorRes2131100125 = 2131100125;
        @ColorRes
        public static final int colorRes2131100126 = 2131100126;
        @ColorRes
        public static final int colorRes2131100127 = 2131100127;
        @ColorRes
        public static final int colorRes2131100128 = 2131100128;
        @ColorRes
        public static final int colorRes2131100129 = 2131100129;
        @ColorRes
        public static final int colorRes2131100130 = 2131100130;
        @ColorRes
        public static final int colorRes2131100131 = 2131100131;
        @ColorRes
        public static final int colorRes2131100132 = 2131100132;
        @ColorRes
        public static final int colorRes2131100133 = 2131100133;
        @ColorRes
        public static final int colorRes2131100134 = 2131100134;
        @ColorRes
        public static final int colorRes2131100135 = 2131100135;
        @ColorRes
        public static final int colorRes2131100136 = 2131100136;
        @ColorRes
        public static final int colorRes2131100137 = 2131100137;
        @ColorRes
        public static final int colorRes2131100138 = 2131100138;
        @ColorRes
        public static final int colorRes2131100139 = 2131100139;
        @ColorRes
        public static final int colorRes2131100140 = 2131100140;
        @ColorRes
        public static final int colorRes2131100141 = 2131100141;
        @ColorRes
        public static final int colorRes2131100142 = 2131100142;
        @ColorRes
        public static final int colorRes2131100143 = 2131100143;
        @ColorRes
        public static final int colorRes2131100144 = 2131100144;
        @ColorRes
        public static final int colorRes2131100145 = 2131100145;
        @ColorRes
        public static final int colorRes2131100146 = 2131100146;
        @ColorRes
        public static final int colorRes2131100147 = 2131100147;
        @ColorRes
        public static final int colorRes2131100148 = 2131100148;
        @ColorRes
        public static final int colorRes2131100149 = 2131100149;
        @ColorRes
        public static final int colorRes2131100150 = 2131100150;
        @ColorRes
        public static final int colorRes2131100151 = 2131100151;
        @ColorRes
        public static final int colorRes2131100152 = 2131100152;
        @ColorRes
        public static final int colorRes2131100153 = 2131100153;
        @ColorRes
        public static final int colorRes2131100154 = 2131100154;
        @ColorRes
        public static final int colorRes2131100155 = 2131100155;
        @ColorRes
        public static final int colorRes2131100156 = 2131100156;
        @ColorRes
        public static final int colorRes2131100157 = 2131100157;
        @ColorRes
        public static final int colorRes2131100158 = 2131100158;
        @ColorRes
        public static final int colorRes2131100159 = 2131100159;
        @ColorRes
        public static final int colorRes2131100160 = 2131100160;
        @ColorRes
        public static final int colorRes2131100161 = 2131100161;
        @ColorRes
        public static final int colorRes2131100162 = 2131100162;
        @ColorRes
        public static final int colorRes2131100163 = 2131100163;
        @ColorRes
        public static final int colorRes2131100164 = 2131100164;
        @ColorRes
        public static final int colorRes2131100165 = 2131100165;
        @ColorRes
        public static final int colorRes2131100166 = 2131100166;
        @ColorRes
        public static final int colorRes2131100167 = 2131100167;
        @ColorRes
        public static final int colorRes2131100168 = 2131100168;
        @ColorRes
        public static final int colorRes2131100169 = 2131100169;
        @ColorRes
        public static final int colorRes2131100170 = 2131100170;
        @ColorRes
        public static final int colorRes2131100171 = 2131100171;
        @ColorRes
        public static final int colorRes2131100172 = 2131100172;
        @ColorRes
        public static final int colorRes2131100173 = 2131100173;
        @ColorRes
        public static final int colorRes2131100174 = 2131100174;
        @ColorRes
        public static final int colorRes2131100175 = 2131100175;
        @ColorRes
        public static final int colorRes2131100176 = 2131100176;
        @ColorRes
        public static final int colorRes2131100177 = 2131100177;
        @ColorRes
        public static final int colorRes2131100178 = 2131100178;
        @ColorRes
        public static final int colorRes2131100179 = 2131100179;
        @ColorRes
        public static final int colorRes2131100180 = 2131100180;
        @ColorRes
        public static final int colorRes2131100181 = 2131100181;
        @ColorRes
        public static final int colorRes2131100182 = 2131100182;
        @ColorRes
        public static final int colorRes2131100183 = 2131100183;
        @ColorRes
        public static final int colorRes2131100184 = 2131100184;
        @ColorRes
        public static final int colorRes2131100185 = 2131100185;
        @ColorRes
        public static final int colorRes2131100186 = 2131100186;
        @ColorRes
        public static final int colorRes2131100187 = 2131100187;
        @ColorRes
        public static final int colorRes2131100188 = 2131100188;
        @ColorRes
        public static final int colorRes2131100189 = 2131100189;
        @ColorRes
        public static final int colorRes2131100190 = 2131100190;
        @ColorRes
        public static final int colorRes2131100191 = 2131100191;
        @ColorRes
        public static final int colorRes2131100192 = 2131100192;
        @ColorRes
        public static final int colorRes2131100193 = 2131100193;
        @ColorRes
        public static final int colorRes2131100194 = 2131100194;
        @ColorRes
        public static final int colorRes2131100195 = 2131100195;
        @ColorRes
        public static final int colorRes2131100196 = 2131100196;
        @ColorRes
        public static final int colorRes2131100197 = 2131100197;
        @ColorRes
        public static final int colorRes2131100198 = 2131100198;
        @ColorRes
        public static final int colorRes2131100199 = 2131100199;
        @ColorRes
        public static final int colorRes2131100200 = 2131100200;
        @ColorRes
        public static final int colorRes2131100201 = 2131100201;
        @ColorRes
        public static final int colorRes2131100202 = 2131100202;
        @ColorRes
        public static final int colorRes2131100203 = 2131100203;
        @ColorRes
        public static final int colorRes2131100204 = 2131100204;
        @ColorRes
        public static final int colorRes2131100205 = 2131100205;
        @ColorRes
        public static final int colorRes2131100206 = 2131100206;
        @ColorRes
        public static final int colorRes2131100207 = 2131100207;
        @ColorRes
        public static final int colorRes2131100208 = 2131100208;
        @ColorRes
        public static final int colorRes2131100209 = 2131100209;
        @ColorRes
        public static final int colorRes2131100210 = 2131100210;
        @ColorRes
        public static final int colorRes2131100211 = 2131100211;
        @ColorRes
        public static final int colorRes2131100212 = 2131100212;
        @ColorRes
        public static final int colorRes2131100213 = 2131100213;
        @ColorRes
        public static final int colorRes2131100214 = 2131100214;
        @ColorRes
        public static final int colorRes2131100215 = 2131100215;
        @ColorRes
        public static final int colorRes2131100216 = 2131100216;
        @ColorRes
        public static final int colorRes2131100217 = 2131100217;
        @ColorRes
        public static final int colorRes2131100218 = 2131100218;
        @ColorRes
        public static final int colorRes2131100219 = 2131100219;
        @ColorRes
        public static final int colorRes2131100220 = 2131100220;
        /**
         * The largest color value in this class is 2131100229. It is below Integer.MAX_VALUE
         * (2147483647), so every literal here fits in an int without an L suffix. A value above
         * that limit would fail to compile rather than wrap.
         */
        @ColorRes
        public static final int colorRes2131100221 = 2131100221;
        @ColorRes
        public static final int colorRes2131100222 = 2131100222;
        @ColorRes
        public static final int colorRes2131100223 = 2131100223;
        @ColorRes
        public static final int colorRes2131100224 = 2131100224;
        @ColorRes
        public static final int colorRes2131100225 = 2131100225;
        @ColorRes
        public static final int colorRes2131100226 = 2131100226;
        @ColorRes
        public static final int colorRes2131100227 = 2131100227;
        @ColorRes
        public static final int colorRes2131100228 = 2131100228;
        @ColorRes
        public static final int colorRes2131100229 = 2131100229;
    }

    /**
     * Boolean resource ids.
     */
    public static final class BoolIds {
        @BoolRes
        public static final int boolRes2131034113 = 2131034113;
        @BoolRes
        public static final int boolRes2131034114 = 2131034114;
        @BoolRes
        public static final int boolRes2131034115 = 2131034115;
        @BoolRes
        public static final int boolRes2131034116 = 2131034116;
        @BoolRes
        public static final int boolRes2131034117 = 2131034117;
        @BoolRes
        public static final int boolRes2131034118 = 2131034118;
        @BoolRes
        public static final int boolRes2131034119 = 2131034119;
        @BoolRes
        public static final int boolRes2131034120 = 2131034120;
    }

    //attr ids
    /**
     * Attr resource ids.
     */
    public static final class AttrIds {
        /**
         * This value breaks the run: it is lower than the ids on either side of it. The values
         * that follow resume at 2130968655, so the attribute ids skip from 2130968628 to
         * 2130968655. Nothing in this class relies on the attribute values being contiguous or
         * sorted.
         */
        @AttrRes
        public static final int attrRes2130968577 = 2130968577;
        /**
         * attr2130968578 is the smallest value in the class. With 2130969071 as the largest, all
         * values lie within a span of 2130969071 - 2130968578 = 493.
         */
        @AttrRes
        public static final int attr2130968578 = 2130968578;
        @AttrRes
        public static final int attr2130968579 = 2130968579;
        @AttrRes
        public static final int attr2130968580 = 2130968580;
        /**
         * The singles 2130968585, 2130968582, 2130968583, 2130968581, 2130968580, 2130968579 and
         * 2130968578 appear in that order at the group boundaries. 2130968584 opens the class.
         */
        @AttrRes
        public static final int attr2130968581 = 2130968581;
        @AttrRes
        public static final int attr2130968582 = 2130968582;
        /**
         * Like the other single values, this one is far below the surrounding runs: 2130968583
         * versus 2130968967 on the next field. Values are not ordered by position in the file, so
         * nothing should rely on field order, for example via reflection over declared fields.
         */
        @AttrRes
        public static final int attr2130968583 = 2130968583;
        /**
         * Each field is a static final int with a literal initializer, which makes it a
         * compile-time constant. javac copies the value into every class that reads it. Changing a
         * value here has no effect on already-compiled callers until they are rebuilt. These
         * constants can also serve as switch case labels.
         */
        @AttrRes
        public static final int attr2130968584 = 2130968584;
        /**
         * A single value sits between the runs of 26 here, as attr2130968584, attr2130968582,
         * attr2130968583 and the others do elsewhere. Declaration order has no effect on any
         * value. Sorting or regrouping the fields changes nothing for callers.
         */
        @AttrRes
        public static final int attr2130968585 = 2130968585;
        /**
         * This value sits well below the runs around it, between 2130969070 and 2130969123. Its place
         * in the file says nothing about its value, so look fields up by name or value, not by
         * position.
         */
        @AttrRes
        public static final int attrId2130968586 = 2130968586;
        @AttrRes
        public static final int attrId2130968587 = 2130968587;
        @AttrRes
        public static final int attrId2130968588 = 2130968588;
        @AttrRes
        public static final int attrId2130968589 = 2130968589;
        @AttrRes
        public static final int attrId2130968590 = 2130968590;
        @AttrRes
        public static final int attrId2130968591 = 2130968591;
        @AttrRes
        public static final int attrId2130968592 = 2130968592;
        /**
         * From here to the end of the class, the values rise by one per field, from 2130968593 to
         * 2130968602. These follow 2130968592 above, which is declared apart from them.
         */
        @AttrRes
        public static final int attrId2130968593 = 2130968593;
        @AttrRes
        public static final int attrId2130968594 = 2130968594;
        @AttrRes
        public static final int attrId2130968595 = 2130968595;
        @AttrRes
        public static final int attrId2130968596 = 2130968596;
        @AttrRes
        public static final int attrId2130968597 = 2130968597;
        @AttrRes
        public static final int attrId2130968598 = 2130968598;
        @AttrRes
        public static final int attrId2130968599 = 2130968599;
        @AttrRes
        public static final int attrId2130968600 = 2130968600;
        @AttrRes
        public static final int attrId2130968601 = 2130968601;
        @AttrRes
        public static final int attrId2130968602 = 2130968602;
        @AttrRes
        public static final int attrRes2130968603 = 2130968603;
        @AttrRes
        public static final int attrRes2130968604 = 2130968604;
        @AttrRes
        public static final int attrRes2130968605 = 2130968605;
        @AttrRes
        public static final int attrRes2130968606 = 2130968606;
        @AttrRes
        public static final int attrRes2130968607 = 2130968607;
        @AttrRes
        public static final int attrRes2130968608 = 2130968608;
        @AttrRes
        public static final int attrRes2130968609 = 2130968609;
        @AttrRes
        public static final int attrRes2130968610 = 2130968610;
        @AttrRes
        public static final int attrRes2130968611 = 2130968611;
        @AttrRes
        public static final int attrRes2130968612 = 2130968612;
        @AttrRes
        public static final int attrRes2130968613 = 2130968613;
        @AttrRes
        public static final int attrRes2130968614 = 2130968614;
        @AttrRes
        public static final int attrRes2130968615 = 2130968615;
        @AttrRes
        public static final int attrRes2130968616 = 2130968616;
        @AttrRes
        public static final int attrRes2130968617 = 2130968617;
        @AttrRes
        public static final int attrRes2130968618 = 2130968618;
        @AttrRes
        public static final int attrRes2130968619 = 2130968619;
        @AttrRes
        public static final int attrRes2130968620 = 2130968620;
        @AttrRes
        public static final int attrRes2130968621 = 2130968621;
        @AttrRes
        public static final int attrRes2130968622 = 2130968622;
        @AttrRes
        public static final int attrRes2130968623 = 2130968623;
        @AttrRes
        public static final int attrRes2130968624 = 2130968624;
        @AttrRes
        public static final int attrRes2130968625 = 2130968625;
        @AttrRes
        public static final int attrRes2130968626 = 2130968626;
        @AttrRes
        public static final int attrRes2130968627 = 2130968627;
        @AttrRes
        public static final int attrRes2130968628 = 2130968628;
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
        @AttrRes
        public static final int attrRes2130968655 = 2130968655;
        @AttrRes
        public static final int attrRes2130968656 = 2130968656;
        @AttrRes
        public static final int attrRes2130968657 = 2130968657;
        @AttrRes
        public static final int attrRes2130968658 = 2130968658;
        @AttrRes
        public static final int attrRes2130968659 = 2130968659;
        @AttrRes
        public static final int attrRes2130968660 = 2130968660;
        @AttrRes
        public static final int attrRes2130968661 = 2130968661;
        @AttrRes
        public static final int attrRes2130968662 = 2130968662;
        @AttrRes
        public static final int attrRes2130968663 = 2130968663;
        @AttrRes
        public static final int attrRes2130968664 = 2130968664;
        @AttrRes
        public static final int attrRes2130968665 = 2130968665;
        @AttrRes
        public static final int attrRes2130968666 = 2130968666;
        @AttrRes
        public static final int attrRes2130968667 = 2130968667;
        @AttrRes
        public static final int attrRes2130968668 = 2130968668;
        @AttrRes
        public static final int attrRes2130968669 = 2130968669;
        @AttrRes
        public static final int attrRes2130968670 = 2130968670;
        @AttrRes
        public static final int attrRes2130968671 = 2130968671;
        @AttrRes
        public static final int attrRes2130968672 = 2130968672;
        @AttrRes
        public static final int attrRes2130968673 = 2130968673;
        @AttrRes
        public static final int attrRes2130968674 = 2130968674;
        @AttrRes
        public static final int attrRes2130968675 = 2130968675;
        @AttrRes
        public static final int attrRes2130968676 = 2130968676;
        @AttrRes
        public static final int attrRes2130968677 = 2130968677;
        @AttrRes
        public static final int attrRes2130968678 = 2130968678;
        /**
         * The last attribute id. As in the other nested classes, every field is public, static and
         * final, so callers read these as plain int constants without creating an instance. Adding
         * an entry only requires a new annotated line whose name suffix and value agree.
         */
        @AttrRes
        public static final int attrRes2130968679 = 2130968679;
        /**
         * Declared last, yet its value is one below attr2130968681. It closes the gap between that
         * run and this constant, so 2130968680 through 2130969044 are all present. The position of
         * a field in the file is not a guide to where its value falls.
         */
        @AttrRes
        public static final int attr2130968680 = 2130968680;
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
        /**
         * Fields are not declared in numeric order. Here the run drops back from 2130969096 to
         * 2130969045, and nothing in this class depends on the order of declaration.
         */
        @AttrRes
        public static final int attrId2130969045 = 2130969045;
        @AttrRes
        public static final int attrId2130969046 = 2130969046;
        @AttrRes
        public static final int attrId2130969047 = 2130969047;
        @AttrRes
        public static final int attrId2130969048 = 2130969048;
        @AttrRes
        public static final int attrId2130969049 = 2130969049;
        @AttrRes
        public static final int attrId2130969050 = 2130969050;
        @AttrRes
        public static final int attrId2130969051 = 2130969051;
        @AttrRes
        public static final int attrId2130969052 = 2130969052;
        @AttrRes
        public static final int attrId2130969053 = 2130969053;
        @AttrRes
        public static final int attrId2130969054 = 2130969054;
        @AttrRes
        public static final int attrId2130969055 = 2130969055;
        @AttrRes
        public static final int attrId2130969056 = 2130969056;
        @AttrRes
        public static final int attrId2130969057 = 2130969057;
        @AttrRes
        public static final int attrId2130969058 = 2130969058;
        @AttrRes
        public static final int attrId2130969059 = 2130969059;
        @AttrRes
        public static final int attrId2130969060 = 2130969060;
        @AttrRes
        public static final int attrId2130969061 = 2130969061;
        @AttrRes
        public static final int attrId2130969062 = 2130969062;
        @AttrRes
        public static final int attrId2130969063 = 2130969063;
        @AttrRes
        public static final int attrId2130969064 = 2130969064;
        @AttrRes
        public static final int attrId2130969065 = 2130969065;
        @AttrRes
        public static final int attrId2130969066 = 2130969066;
        @AttrRes
        public static final int attrId2130969067 = 2130969067;
        @AttrRes
        public static final int attrId2130969068 = 2130969068;
        @AttrRes
        public static final int attrId2130969069 = 2130969069;
        @AttrRes
        public static final int attrId2130969070 = 2130969070;
        /**
         * 2130969071 is the largest value in the class. It leaves 2147483647 - 2130969071 =
         * 16514576 below Integer.MAX_VALUE, so every literal here fits an int without overflow or
         * sign change.
         */
        @AttrRes
        public static final int attr2130969071 = 2130969071;
        /**
         * Each field is a compile-time constant, so javac copies its value into every class that reads
         * it. Changing a value here has no effect on callers until they are recompiled as well.
         */
        @AttrRes
        public static final int attrId2130969072 = 2130969072;
        @AttrRes
        public static final int attrId2130969073 = 2130969073;
        @AttrRes
        public static final int attrId2130969074 = 2130969074;
        @AttrRes
        public static final int attrId2130969075 = 2130969075;
        @AttrRes
        public static final int attrId2130969076 = 2130969076;
        @AttrRes
        public static final int attrId2130969077 = 2130969077;
        @AttrRes
        public static final int attrId2130969078 = 2130969078;
        @AttrRes
        public static final int attrId2130969079 = 2130969079;
        @AttrRes
        public static final int attrId2130969080 = 2130969080;
        @AttrRes
        public static final int attrId2130969081 = 2130969081;
        @AttrRes
        public static final int attrId2130969082 = 2130969082;
        @AttrRes
        public static final int attrId2130969083 = 2130969083;
        @AttrRes
        public static final int attrId2130969084 = 2130969084;
        @AttrRes
        public static final int attrId2130969085 = 2130969085;
        @AttrRes
        public static final int attrId2130969086 = 2130969086;
        @AttrRes
        public static final int attrId2130969087 = 2130969087;
        @AttrRes
        public static final int attrId2130969088 = 2130969088;
        @AttrRes
        public static final int attrId2130969089 = 2130969089;
        @AttrRes
        public static final int attrId2130969090 = 2130969090;
        @AttrRes
        public static final int attrId2130969091 = 2130969091;
        @AttrRes
        public static final int attrId2130969092 = 2130969092;
        @AttrRes
        public static final int attrId2130969093 = 2130969093;
        @AttrRes
        public static final int attrId2130969094 = 2130969094;
        @AttrRes
        public static final int attrId2130969095 = 2130969095;
        @AttrRes
        public static final int attrId2130969096 = 2130969096;
        @AttrRes
        public static final int attrId2130969097 = 2130969097;
        @AttrRes
        public static final int attrId2130969098 = 2130969098;
        @AttrRes
        public static final int attrId2130969099 = 2130969099;
        @AttrRes
        public static final int attrId2130969100 = 2130969100;
        @AttrRes
        public static final int attrId2130969101 = 2130969101;
        @AttrRes
        public static final int attrId2130969102 = 2130969102;
        @AttrRes
        public static final int attrId2130969103 = 2130969103;
        @AttrRes
        public static final int attrId2130969104 = 2130969104;
        @AttrRes
        public static final int attrId2130969105 = 2130969105;
        @AttrRes
        public static final int attrId2130969106 = 2130969106;
        @AttrRes
        public static final int attrId2130969107 = 2130969107;
        @AttrRes
        public static final int attrId2130969108 = 2130969108;
        @AttrRes
        public static final int attrId2130969109 = 2130969109;
        @AttrRes
        public static final int attrId2130969110 = 2130969110;
        @AttrRes
        public static final int attrId2130969111 = 2130969111;
        @AttrRes
        public static final int attrId2130969112 = 2130969112;
        @AttrRes
        public static final int attrId2130969113 = 2130969113;
        @AttrRes
        public static final int attrId2130969114 = 2130969114;
        @AttrRes
        public static final int attrId2130969115 = 2130969115;
        @AttrRes
        public static final int attrId2130969116 = 2130969116;
        @AttrRes
        public static final int attrId2130969117 = 2130969117;
        @AttrRes
        public static final int attrId2130969118 = 2130969118;
        @AttrRes
        public static final int attrId2130969119 = 2130969119;
        @AttrRes
        public static final int attrId2130969120 = 2130969120;
        @AttrRes
        public static final int attrId2130969121 = 2130969121;
        @AttrRes
        public static final int attrId2130969122 = 2130969122;
        @AttrRes
        public static final int attrId2130969123 = 2130969123;
        @AttrRes
        public static final int attrId2130969124 = 2130969124;
        @AttrRes
        public static final int attrId2130969125 = 2130969125;
        @AttrRes
        public static final int attrId2130969126 = 2130969126;
        @AttrRes
        public static final int attrId2130969127 = 2130969127;
        @AttrRes
        public static final int attrId2130969128 = 2130969128;
        @AttrRes
        public static final int attrId2130969129 = 2130969129;
        @AttrRes
        public static final int attrId2130969130 = 2130969130;
        @AttrRes
        public static final int attrId2130969131 = 2130969131;
        @AttrRes
        public static final int attrId2130969132 = 2130969132;
        @AttrRes
        public static final int attrId2130969133 = 2130969133;
        @AttrRes
        public static final int attrId2130969134 = 2130969134;
        @AttrRes
        public static final int attrId2130969135 = 2130969135;
        @AttrRes
        public static final int attrId2130969136 = 2130969136;
        @AttrRes
        public static final int attrId2130969137 = 2130969137;
        @AttrRes
        public static final int attrId2130969138 = 2130969138;
        @AttrRes
        public static final int attrId2130969139 = 2130969139;
        @AttrRes
        public static final int attrId2130969140 = 2130969140;
        @AttrRes
        public static final int attrId2130969141 = 2130969141;
        @AttrRes
        public static final int attrId2130969142 = 2130969142;
        @AttrRes
        public static final int attrId2130969143 = 2130969143;
        @AttrRes
        public static final int attrId2130969144 = 2130969144;
        @AttrRes
        public static final int attrId2130969145 = 2130969145;
        @AttrRes
        public static final int attrId2130969146 = 2130969146;
        @AttrRes
        public static final int attrId2130969147 = 2130969147;
        @AttrRes
        public static final int attrId2130969148 = 2130969148;
        @AttrRes
        public static final int attrId2130969149 = 2130969149;
        @AttrRes
        public static final int attrId2130969150 = 2130969150;
        @AttrRes
        public static final int attrId2130969151 = 2130969151;
        @AttrRes
        public static final int attrId2130969152 = 2130969152;
        @AttrRes
        public static final int attrId2130969153 = 2130969153;
        @AttrRes
        public static final int attrId2130969154 = 2130969154;
        @AttrRes
        public static final int attrId2130969155 = 2130969155;
        @AttrRes
        public static final int attrId2130969156 = 2130969156;
        @AttrRes
        public static final int attrId2130969157 = 2130969157;
        @AttrRes
        public static final int attrId2130969158 = 2130969158;
        @AttrRes
        public static final int attrId2130969159 = 2130969159;
        @AttrRes
        public static final int attrId2130969160 = 2130969160;
        @AttrRes
        public static final int attrId2130969161 = 2130969161;
        @AttrRes
        public static final int attrId2130969162 = 2130969162;
        @AttrRes
        public static final int attrId2130969163 = 2130969163;
        @AttrRes
        public static final int attrId2130969164 = 2130969164;
        @AttrRes
        public static final int attrId2130969165 = 2130969165;
        @AttrRes
        public static final int attrId2130969166 = 2130969166;
        @AttrRes
        public static final int attrId2130969167 = 2130969167;
        @AttrRes
        public static final int attrId2130969168 = 2130969168;
        @AttrRes
        public static final int attrId2130969169 = 2130969169;
        @AttrRes
        public static final int attrId2130969170 = 2130969170;
        @AttrRes
        public static final int attrId2130969171 = 2130969171;
        @AttrRes
        public static final int attrId2130969172 = 2130969172;
        @AttrRes
        public static final int attrId2130969173 = 2130969173;
        @AttrRes
        public static final int attrId2130969174 = 2130969174;
        @AttrRes
        public static final int attrId2130969175 = 2130969175;
        @AttrRes
        public static final int attrId2130969176 = 2130969176;
        @AttrRes
        public static final int attrId2130969177 = 2130969177;
        @AttrRes
        public static final int attrId2130969178 = 2130969178;
        @AttrRes
        public static final int attrId2130969179 = 2130969179;
        @AttrRes
        public static final int attrId2130969180 = 2130969180;
        @AttrRes
        public static final int attrId2130969181 = 2130969181;
        @AttrRes
        public static final int attrId2130969182 = 2130969182;
        @AttrRes
        public static final int attrId2130969183 = 2130969183;
        @AttrRes
        public static final int attrId2130969184 = 2130969184;
        @AttrRes
        public static final int attrId2130969185 = 2130969185;
        @AttrRes
        public static final int attrId2130969186 = 2130969186;
        @AttrRes
        public static final int attrId2130969187 = 2130969187;
        @AttrRes
        public static final int attrId2130969188 = 2130969188;
        @AttrRes
        public static final int attrId2130969189 = 2130969189;
        @AttrRes
        public static final int attrId2130969190 = 2130969190;
        @AttrRes
        public static final int attrId2130969191 = 2130969191;
        @AttrRes
        public static final int attrId2130969192 = 2130969192;
        @AttrRes
        public static final int attrId2130969193 = 2130969193;
        @AttrRes
        public static final int attrId2130969194 = 2130969194;
        @AttrRes
        public static final int attrId2130969195 = 2130969195;
        @AttrRes
        public static final int attrId2130969196 = 2130969196;
        @AttrRes
        public static final int attrId2130969197 = 2130969197;
        @AttrRes
        public static final int attrId2130969198 = 2130969198;
        @AttrRes
        public static final int attrId2130969199 = 2130969199;
        @AttrRes
        public static final int attrId2130969200 = 2130969200;
        @AttrRes
        public static final int attrId2130969201 = 2130969201;
        @AttrRes
        public static final int attrId2130969202 = 2130969202;
        @AttrRes
        public static final int attrId2130969203 = 2130969203;
        @AttrRes
        public static final int attrId2130969204 = 2130969204;
        @AttrRes
        public static final int attrId2130969205 = 2130969205;
        @AttrRes
        public static final int attrId2130969206 = 2130969206;
        @AttrRes
        public static final int attrId2130969207 = 2130969207;
        @AttrRes
        public static final int attrId2130969208 = 2130969208;
        @AttrRes
        public static final int attrId2130969209 = 2130969209;
        @AttrRes
        public static final int attrId2130969210 = 2130969210;
        @AttrRes
        public static final int attrId2130969211 = 2130969211;
        @AttrRes
        public static final int attrId2130969212 = 2130969212;
        @AttrRes
        public static final int attrId2130969213 = 2130969213;
        @AttrRes
        public static final int attrId2130969214 = 2130969214;
        @AttrRes
        public static final int attrId2130969215 = 2130969215;
        @AttrRes
        public static final int attrId2130969216 = 2130969216;
        @AttrRes
        public static final int attrId2130969217 = 2130969217;
        @AttrRes
        public static final int attrId2130969218 = 2130969218;
        @AttrRes
        public static final int attrId2130969219 = 2130969219;
        @AttrRes
        public static final int attrId2130969220 = 2130969220;
        @AttrRes
        public static final int attrId2130969221 = 2130969221;
        @AttrRes
        public static final int attrId2130969222 = 2130969222;
        @AttrRes
        public static final int attrId2130969223 = 2130969223;
        @AttrRes
        public static final int attrId2130969224 = 2130969224;
        @AttrRes
        public static final int attrId2130969225 = 2130969225;
        @AttrRes
        public static final int attrId2130969226 = 2130969226;
        @AttrRes
        public static final int attrId2130969227 = 2130969227;
        @AttrRes
        public static final int attrId2130969228 = 2130969228;
        @AttrRes
        public static final int attrId2130969229 = 2130969229;
        @AttrRes
        public static final int attrId2130969230 = 2130969230;
        @AttrRes
        public static final int attrId2130969231 = 2130969231;
        @AttrRes
        public static final int attrId2130969232 = 2130969232;
        @AttrRes
        public static final int attrId2130969233 = 2130969233;
        @AttrRes
        public static final int attrId2130969234 = 2130969234;
        @AttrRes
        public static final int attrId2130969235 = 2130969235;
        @AttrRes
        public static final int attrId2130969236 = 2130969236;
        @AttrRes
        public static final int attrId2130969237 = 2130969237;
        @AttrRes
        public static final int attrId2130969238 = 2130969238;
        @AttrRes
        public static final int attrId2130969239 = 2130969239;
        @AttrRes
        public static final int attrId2130969240 = 2130969240;
        @AttrRes
        public static final int attrId2130969241 = 2130969241;
        @AttrRes
        public static final int attrId2130969242 = 2130969242;
        @AttrRes
        public static final int attrId2130969243 = 2130969243;
        @AttrRes
        public static final int attrId2130969244 = 2130969244;
        @AttrRes
        public static final int attrId2130969245 = 2130969245;
        @AttrRes
        public static final int attrId2130969246 = 2130969246;
        @AttrRes
        public static final int attrId2130969247 = 2130969247;
        @AttrRes
        public static final int attrId2130969248 = 2130969248;
        @AttrRes
        public static final int attrId2130969249 = 2130969249;
        @AttrRes
        public static final int attrId2130969250 = 2130969250;
        @AttrRes
        public static final int attrId2130969251 = 2130969251;
        @AttrRes
        public static final int attrId2130969252 = 2130969252;
        @AttrRes
        public static final int attrId2130969253 = 2130969253;
        @AttrRes
        public static final int attrId2130969254 = 2130969254;
        @AttrRes
        public static final int attrId2130969255 = 2130969255;
        @AttrRes
        public static final int attrId2130969256 = 2130969256;
        @AttrRes
        public static final int attrId2130969257 = 2130969257;
        @AttrRes
        public static final int attrId2130969258 = 2130969258;
        @AttrRes
        public static final int attrId2130969259 = 2130969259;
        @AttrRes
        public static final int attrId2130969260 = 2130969260;
        @AttrRes
        public static final int attrId2130969261 = 2130969261;
        @AttrRes
        public static final int attrId2130969262 = 2130969262;
        @AttrRes
        public static final int attrId2130969263 = 2130969263;
        @AttrRes
        public static final int attrId2130969264 = 2130969264;
        @AttrRes
        public static final int attrId2130969265 = 2130969265;
        @AttrRes
        public static final int attrId2130969266 = 2130969266;
        @AttrRes
        public static final int attrId2130969267 = 2130969267;
        @AttrRes
        public static final int attrId2130969268 = 2130969268;
        @AttrRes
        public static final int attrId2130969269 = 2130969269;
        @AttrRes
        public static final int attrId2130969270 = 2130969270;
        @AttrRes
        public static final int attrId2130969271 = 2130969271;
        @AttrRes
        public static final int attrId2130969272 = 2130969272;
        @AttrRes
        public static final int attrId2130969273 = 2130969273;
        @AttrRes
        public static final int attrId2130969274 = 2130969274;
        @AttrRes
        public static final int attrId2130969275 = 2130969275;
        @AttrRes
        public static final int attrId2130969276 = 2130969276;
        @AttrRes
        public static final int attrId2130969277 = 2130969277;
        @AttrRes
        public static final int attrId2130969278 = 2130969278;
        @AttrRes
        public static final int attrId2130969279 = 2130969279;
        @AttrRes
        public static final int attrId2130969280 = 2130969280;
        @AttrRes
        public static final int attrId2130969281 = 2130969281;
        @AttrRes
        public static final int attrId2130969282 = 2130969282;
        @AttrRes
        public static final int attrId2130969283 = 2130969283;
        @AttrRes
        public static final int attrId2130969284 = 2130969284;
        @AttrRes
        public static final int attrId2130969285 = 2130969285;
        @AttrRes
        public static final int attrId2130969286 = 2130969286;
        @AttrRes
        public static final int attrId2130969287 = 2130969287;
        @AttrRes
        public static final int attrId2130969288 = 2130969288;
        @AttrRes
        public static final int attrId2130969289 = 2130969289;
        @AttrRes
        public static final int attrId2130969290 = 2130969290;
        @AttrRes
        public static final int attrId2130969291 = 2130969291;
        @AttrRes
        public static final int attrId2130969292 = 2130969292;
        @AttrRes
        public static final int attrId2130969293 = 2130969293;
        @AttrRes
        public static final int attrId2130969294 = 2130969294;
        @AttrRes
        public static final int attrId2130969295 = 2130969295;
        @AttrRes
        public static final int attrId2130969296 = 2130969296;
        @AttrRes
        public static final int attrId2130969297 = 2130969297;
        @AttrRes
        public static final int attrId2130969298 = 2130969298;
        @AttrRes
        public static final int attrId2130969299 = 2130969299;
        @AttrRes
        public static final int attrId2130969300 = 2130969300;
        @AttrRes
        public static final int attrId2130969301 = 2130969301;
        @AttrRes
        public static final int attrId2130969302 = 2130969302;
        @AttrRes
        public static final int attrId2130969303 = 2130969303;
        @AttrRes
        public static final int attrId2130969304 = 2130969304;
        @AttrRes
        public static final int attrId2130969305 = 2130969305;
        @AttrRes
        public static final int attrId2130969306 = 2130969306;
        @AttrRes
        public static final int attrId2130969307 = 2130969307;
        @AttrRes
        public static final int attrId2130969308 = 2130969308;
        @AttrRes
        public static final int attrId2130969309 = 2130969309;
        @AttrRes
        public static final int attrId2130969310 = 2130969310;
        @AttrRes
        public static final int attrId2130969311 = 2130969311;
        @AttrRes
        public static final int attrId2130969312 = 2130969312;
        @AttrRes
        public static final int attrId2130969313 = 2130969313;
        @AttrRes
        public static final int attrId2130969314 = 2130969314;
        @AttrRes
        public static final int attrId2130969315 = 2130969315;
        @AttrRes
        public static final int attrId2130969316 = 2130969316;
        @AttrRes
        public static final int attrId2130969317 = 2130969317;
        @AttrRes
        public static final int attrId2130969318 = 2130969318;
        @AttrRes
        public static final int attrId2130969319 = 2130969319;
        @AttrRes
        public static final int attrId2130969320 = 2130969320;
        @AttrRes
        public static final int attrId2130969321 = 2130969321;
        @AttrRes
        public static final int attrId2130969322 = 2130969322;
        @AttrRes
        public static final int attrId2130969323 = 2130969323;
        @AttrRes
        public static final int attrId2130969324 = 2130969324;
        @AttrRes
        public static final int attrId2130969325 = 2130969325;
        @AttrRes
        public static final int attrId2130969326 = 2130969326;
        @AttrRes
        public static final int attrId2130969327 = 2130969327;
        @AttrRes
        public static final int attrId2130969328 = 2130969328;
        @AttrRes
        public static final int attrId2130969329 = 2130969329;
        @AttrRes
        public static final int attrId2130969330 = 2130969330;
        @AttrRes
        public static final int attrId2130969331 = 2130969331;
        @AttrRes
        public static final int attrId2130969332 = 2130969332;
        @AttrRes
        public static final int attrId2130969333 = 2130969333;
        @AttrRes
        public static final int attrId2130969334 = 2130969334;
        @AttrRes
        public static final int attrId2130969335 = 2130969335;
        @AttrRes
        public static final int attrId2130969336 = 2130969336;
        @AttrRes
        public static final int attrId2130969337 = 2130969337;
        @AttrRes
        public static final int attrId2130969338 = 2130969338;
        @AttrRes
        public static final int attrId2130969339 = 2130969339;
        @AttrRes
        public static final int attrId2130969340 = 2130969340;
        @AttrRes
        public static final int attrId2130969341 = 2130969341;
        @AttrRes
        public static final int attrId2130969342 = 2130969342;
        @AttrRes
        public static final int attrId2130969343 = 2130969343;
        @AttrRes
        public static final int attrId2130969344 = 2130969344;
        @AttrRes
        public static final int attrId2130969345 = 2130969345;
        @AttrRes
        public static final int attrId2130969346 = 2130969346;
        @AttrRes
        public static final int attrId2130969347 = 2130969347;
        @AttrRes
        public static final int attrId2130969348 = 2130969348;
        @AttrRes
        public static final int attrId2130969349 = 2130969349;
        @AttrRes
        public static final int attrId2130969350 = 2130969350;
        @AttrRes
        public static final int attrId2130969351 = 2130969351;
        @AttrRes
        public static final int attrId2130969352 = 2130969352;
        @AttrRes
        public static final int attrId2130969353 = 2130969353;
        @AttrRes
        public static final int attrId2130969354 = 2130969354;
        @AttrRes
        public static final int attrId2130969355 = 2130969355;
        @AttrRes
        public static final int attrId2130969356 = 2130969356;
        @AttrRes
        public static final int attrId2130969357 = 2130969357;
        @AttrRes
        public static final int attrId2130969358 = 2130969358;
        @AttrRes
        public static final int attrId2130969359 = 2130969359;
        @AttrRes
        public static final int attrId2130969360 = 2130969360;
        @AttrRes
        public static final int attrId2130969361 = 2130969361;
        @AttrRes
        public static final int attrId2130969362 = 2130969362;
        @AttrRes
        public static final int attrId2130969363 = 2130969363;
        @AttrRes
        public static final int attrId2130969364 = 2130969364;
        @AttrRes
        public static final int attrId2130969365 = 2130969365;
        @AttrRes
        public static final int attrId2130969366 = 2130969366;
        @AttrRes
        public static final int attrId2130969367 = 2130969367;
        @AttrRes
        public static final int attrId2130969368 = 2130969368;
        @AttrRes
        public static final int attrId2130969369 = 2130969369;
        @AttrRes
        public static final int attrId2130969370 = 2130969370;
        @AttrRes
        public static final int attrId2130969371 = 2130969371;
        @AttrRes
        public static final int attrId2130969372 = 2130969372;
        @AttrRes
        public static final int attrId2130969373 = 2130969373;
        @AttrRes
        public static final int attrId2130969374 = 2130969374;
        @AttrRes
        public static final int attrId2130969375 = 2130969375;
        @AttrRes
        public static final int attrId2130969376 = 2130969376;
        @AttrRes
        public static final int attrId2130969377 = 2130969377;
        @AttrRes
        public static final int attrId2130969378 = 2130969378;
        @AttrRes
        public static final int attrId2130969379 = 2130969379;
        @AttrRes
        public static final int attrId2130969380 = 2130969380;
        @AttrRes
        public static final int attrId2130969381 = 2130969381;
        @AttrRes
        public static final int attrId2130969382 = 2130969382;
        @AttrRes
        public static final int attrId2130969383 = 2130969383;
        @AttrRes
        public static final int attrId2130969384 = 2130969384;
        @AttrRes
        public static final int attrId2130969385 = 2130969385;
        @AttrRes
        public static final int attrId2130969386 = 2130969386;
        @AttrRes
        public static final int attrId2130969387 = 2130969387;
        @AttrRes
        public static final int attrId2130969388 = 2130969388;
        @AttrRes
        public static final int attrId2130969389 = 2130969389;
        @AttrRes
        public static final int attrId2130969390 = 2130969390;
        @AttrRes
        public static final int attrId2130969391 = 2130969391;
        @AttrRes
        public static final int attrId2130969392 = 2130969392;
        @AttrRes
        public static final int attrId2130969393 = 2130969393;
        @AttrRes
        public static final int attrId2130969394 = 2130969394;
        @AttrRes
        public static final int attrId2130969395 = 2130969395;
        @AttrRes
        public static final int attrId2130969396 = 2130969396;
        @AttrRes
        public static final int attrId2130969397 = 2130969397;
        @AttrRes
        public static final int attrId2130969398 = 2130969398;
        @AttrRes
        public static final int attrId2130969399 = 2130969399;
        @AttrRes
        public static final int attrId2130969400 = 2130969400;
        @AttrRes
        public static final int attrId2130969401 = 2130969401;
        @AttrRes
        public static final int attrId2130969402 = 2130969402;
        @AttrRes
        public static final int attrId2130969403 = 2130969403;
        @AttrRes
        public static final int attrId2130969404 = 2130969404;
        @AttrRes
        public static final int attrId2130969405 = 2130969405;
        @AttrRes
        public static final int attrId2130969406 = 2130969406;
        @AttrRes
        public static final int attrId2130969407 = 2130969407;
        @AttrRes
        public static final int attrId2130969408 = 2130969408;
        @AttrRes
        public static final int attrId2130969409 = 2130969409;
        @AttrRes
        public static final int attrId2130969410 = 2130969410;
        @AttrRes
        public static final int attrId2130969411 = 2130969411;
        @AttrRes
        public static final int attrId2130969412 = 2130969412;
    }

    //array ids
    public static final class ArrayIds {
        @ArrayRes
        public static final int arrayId2130903041 = 2130903041;
        @ArrayRes
        public static final int arrayId2130903042 = 2130903042;
        @ArrayRes
        public static final int arrayId2130903043 = 2130903043;
        @ArrayRes
        public static final int arrayId2130903044 = 2130903044;
        @ArrayRes
        public static final int arrayId2130903045 = 2130903045;
        @ArrayRes
        public static final int arrayId2130903046 = 2130903046;
        @ArrayRes
        public static final int arrayId2130903047 = 2130903047;
        @ArrayRes
        public static final int arrayId2130903048 = 2130903048;
        @ArrayRes
        public static final int arrayId2130903049 = 2130903049;
        @ArrayRes
        public static final int arrayId2130903050 = 2130903050;
        @ArrayRes
        public static final int arrayId2130903051 = 2130903051;
        @ArrayRes
        public static final int arrayId2130903052 = 2130903052;
        @ArrayRes
        public static final int arrayId2130903053 = 2130903053;
        @ArrayRes
        public static final int arrayId2130903054 = 2130903054;
        @ArrayRes
        public static final int arrayId2130903055 = 2130903055;
    }
}
