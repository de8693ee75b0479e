package com.lordera.qichechaoren_business.workorder;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

// Resource ID constants; each field is named after the hexadecimal form of its ID.
/**
 * Resource identifiers for the work order module.
 *
 * String resource ids of the work order module.
 *
 * Holds resource id constants in the nested Id class and nothing else. The class is final, so it
 * cannot be subclassed, and nothing here needs an instance because every member is static.
 *
 * Holds view id constants for the workorder package as compile-time int constants. Javac copies
 * each value into every class that reads it, so after a value here changes, every user must be
 * recompiled or it keeps the old number.
 *
 * Holds view ID constants for the work order screens. The class is final, so it cannot be
 * subclassed, and every member is static, so callers never need an instance.
 *
 * Resource identifier constants for view ids and drawables.
 *
 * Holds Android resource IDs as compile-time int constants. Because each field is static final
 * with a constant initializer, javac copies the value into every class that reads it. Editing a
 * number here does not reach callers that are already compiled until they are rebuilt. Each value
 * must equal the ID the packaged resource table gives that resource. Otherwise a lookup such as
 * Resources.getDimension or getDrawable loads a different resource or throws
 * Resources.NotFoundException.
 *
 * This class holds only constant IDs, with no state and no methods. Every field is a compile-time
 * constant, so javac copies the literal into each class that reads it. Editing a value here does
 * not change callers that were compiled earlier; they keep the old number until they are rebuilt.
 *
 * Resource id constants for the work order module.
 *
 * Holds only compile-time int constants grouped by resource kind, with no state and no behaviour.
 * Every field name ends in its own value, for example colorRes2131099934 = 2131099934. Keep that
 * pairing when a value changes so that lookups by name still find the right number. Java forbids
 * two fields with the same name in one class, and name and value match. Because of that, no value
 * repeats within a nested class, and a duplicate added with a matching name would not compile.
 *
 * Holds resource id constants for the workorder package as compile-time int constants. Every field
 * is static final and initialized from a literal, so javac copies the value into each class that
 * reads it. Changing a value here does not reach already compiled callers until they are rebuilt
 * too.
 *
 * 资源 ID 常量 (属性与数组)
 */
public final class WorkOrderResources {
    /**
     * Inside WorkOrderResources the simple name String means this nested class, not
     * java.lang.String, so any code added to this file that needs text must write java.lang.String
     * in full.
     *
     * String resource identifiers.
     *
     * Inside WorkOrderResources this nested class hides java.lang.String, so an unqualified String
     * there means this class. Any code added to the outer class that needs text must write
     * java.lang.String in full, or it will not compile.
     */
    public static final class String {
        /**
         * The order of the fields carries no meaning, because lookup goes by value. This entry,
         * 0x0001 (2132082688 + 1 = 2132082689), sits between runs of much higher entries. Sorting
         * or regrouping the fields changes nothing, as long as each name stays paired with its
         * value.
         */
        @StringRes
        public static final int string_0x7f150001 = 2132082689;
        /**
         * Every value here stays below 0x80000000 because the package byte is 0x7f, so all of them
         * are positive ints. Comparing or sorting them as signed ints therefore matches their
         * hexadecimal order.
         */
        @StringRes
        public static final int string_0x7f150002 = 2132082690;
        @StringRes
        public static final int string_0x7f150003 = 2132082691;
        @StringRes
        public static final int string_0x7f150004 = 2132082692;
        @StringRes
        public static final int string_0x7f150005 = 2132082693;
        @StringRes
        public static final int string_0x7f150006 = 2132082694;
        /**
         * The low entries between runs advance by one each time, from 0x0001 to 0x0007 here
         * (2132082689 through 2132082695). They are never reused inside a run.
         */
        @StringRes
        public static final int string_0x7f150007 = 2132082695;
        /**
         * 0x0008 (2132082696) is the last of the low single entries in this class.
         */
        @StringRes
        public static final int string_0x7f150008 = 2132082696;
        /**
         * The single IDs set between runs, 2132082697 through 2132082703, rise by one each, with
         * one placed before each pair of runs. 2132082697 is 408 below 2132083105, the lowest run
         * value, so the values of this class do not form one contiguous block.
         */
        @StringRes
        public static final int string2132082697 = 2132082697;
        @StringRes
        public static final int string2132082698 = 2132082698;
        @StringRes
        public static final int string2132082699 = 2132082699;
        @StringRes
        public static final int string2132082700 = 2132082700;
        @StringRes
        public static final int string2132082701 = 2132082701;
        @StringRes
        public static final int string2132082702 = 2132082702;
        @StringRes
        public static final int string2132082703 = 2132082703;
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
         * Each value must be the decimal form of the hexadecimal in its name, and nothing checks
         * this at compile time, so a changed value needs its name changed too. An Android resource
         * ID packs a package byte, a type byte and a 16-bit entry index as 0xPPTTEEEE. Every field
         * here has package byte 0x7f and type byte 0x15. For example, 0x7f150000 is 2132082688,
         * and adding entry 0x1b (27) gives 2132082715.
         */
        @StringRes
        public static final int string_0x7f15001b = 2132082715;
        /**
         * These fields are compile-time constants, so javac copies their values into every class
         * that reads them. A changed value reaches those callers only after they are recompiled.
         * Being constant expressions, they can also serve as switch case labels.
         */
        @StringRes
        public static final int string_0x7f15001c = 2132082716;
        @StringRes
        public static final int string_0x7f15001d = 2132082717;
        @StringRes
        public static final int string_0x7f15001e = 2132082718;
        @StringRes
        public static final int string_0x7f15001f = 2132082719;
        @StringRes
        public static final int string_0x7f150020 = 2132082720;
        @StringRes
        public static final int string_0x7f150021 = 2132082721;
        @StringRes
        public static final int string_0x7f150022 = 2132082722;
        @StringRes
        public static final int string_0x7f150023 = 2132082723;
        @StringRes
        public static final int string_0x7f150024 = 2132082724;
        @StringRes
        public static final int string_0x7f150025 = 2132082725;
        @StringRes
        public static final int string_0x7f150026 = 2132082726;
        @StringRes
        public static final int string_0x7f150027 = 2132082727;
        @StringRes
        public static final int string_0x7f150028 = 2132082728;
        @StringRes
        public static final int string_0x7f150029 = 2132082729;
        @StringRes
        public static final int string_0x7f15002a = 2132082730;
        @StringRes
        public static final int string_0x7f15002b = 2132082731;
        @StringRes
        public static final int string_0x7f15002c = 2132082732;
        @StringRes
        public static final int string_0x7f15002d = 2132082733;
        @StringRes
        public static final int string_0x7f15002e = 2132082734;
        @StringRes
        public static final int string_0x7f15002f = 2132082735;
        @StringRes
        public static final int string_0x7f150030 = 2132082736;
        @StringRes
        public static final int string_0x7f150031 = 2132082737;
        @StringRes
        public static final int string_0x7f150032 = 2132082738;
        @StringRes
        public static final int string_0x7f150033 = 2132082739;
        @StringRes
        public static final int string_0x7f150034 = 2132082740;
        /**
         * This run, 0x35 through 0x4e (2132082741 through 2132082766), fills the range between
         * 0x34 and 0x4f. The next low entry, 0x0002, follows it.
         */
        @StringRes
        public static final int string_0x7f150035 = 2132082741;
        @StringRes
        public static final int string_0x7f150036 = 2132082742;
        @StringRes
        public static final int string_0x7f150037 = 2132082743;
        @StringRes
        public static final int string_0x7f150038 = 2132082744;
        @StringRes
        public static final int string_0x7f150039 = 2132082745;
        @StringRes
        public static final int string_0x7f15003a = 2132082746;
        @StringRes
        public static final int string_0x7f15003b = 2132082747;
        @StringRes
        public static final int string_0x7f15003c = 2132082748;
        @StringRes
        public static final int string_0x7f15003d = 2132082749;
        @StringRes
        public static final int string_0x7f15003e = 2132082750;
        @StringRes
        public static final int string_0x7f15003f = 2132082751;
        @StringRes
        public static final int string_0x7f150040 = 2132082752;
        @StringRes
        public static final int string_0x7f150041 = 2132082753;
        @StringRes
        public static final int string_0x7f150042 = 2132082754;
        @StringRes
        public static final int string_0x7f150043 = 2132082755;
        @StringRes
        public static final int string_0x7f150044 = 2132082756;
        @StringRes
        public static final int string_0x7f150045 = 2132082757;
        @StringRes
        public static final int string_0x7f150046 = 2132082758;
        @StringRes
        public static final int string_0x7f150047 = 2132082759;
        @StringRes
        public static final int string_0x7f150048 = 2132082760;
        @StringRes
        public static final int string_0x7f150049 = 2132082761;
        @StringRes
        public static final int string_0x7f15004a = 2132082762;
        @StringRes
        public static final int string_0x7f15004b = 2132082763;
        @StringRes
        public static final int string_0x7f15004c = 2132082764;
        @StringRes
        public static final int string_0x7f15004d = 2132082765;
        @StringRes
        public static final int string_0x7f15004e = 2132082766;
        /**
         * From here the fields follow a repeating shape: a run of 26 entries, then the 26 entries
         * just below that run, then one low entry. This run covers 0x4f through 0x68, which is
         * 2132082767 through 2132082792.
         */
        @StringRes
        public static final int string_0x7f15004f = 2132082767;
        @StringRes
        public static final int string_0x7f150050 = 2132082768;
        @StringRes
        public static final int string_0x7f150051 = 2132082769;
        @StringRes
        public static final int string_0x7f150052 = 2132082770;
        @StringRes
        public static final int string_0x7f150053 = 2132082771;
        @StringRes
        public static final int string_0x7f150054 = 2132082772;
        @StringRes
        public static final int string_0x7f150055 = 2132082773;
        @StringRes
        public static final int string_0x7f150056 = 2132082774;
        @StringRes
        public static final int string_0x7f150057 = 2132082775;
        @StringRes
        public static final int string_0x7f150058 = 2132082776;
        @StringRes
        public static final int string_0x7f150059 = 2132082777;
        @StringRes
        public static final int string_0x7f15005a = 2132082778;
        @StringRes
        public static final int string_0x7f15005b = 2132082779;
        @StringRes
        public static final int string_0x7f15005c = 2132082780;
        @StringRes
        public static final int string_0x7f15005d = 2132082781;
        @StringRes
        public static final int string_0x7f15005e = 2132082782;
        @StringRes
        public static final int string_0x7f15005f = 2132082783;
        @StringRes
        public static final int string_0x7f150060 = 2132082784;
        @StringRes
        public static final int string_0x7f150061 = 2132082785;
        @StringRes
        public static final int string_0x7f150062 = 2132082786;
        @StringRes
        public static final int string_0x7f150063 = 2132082787;
        @StringRes
        public static final int string_0x7f150064 = 2132082788;
        @StringRes
        public static final int string_0x7f150065 = 2132082789;
        @StringRes
        public static final int string_0x7f150066 = 2132082790;
        @StringRes
        public static final int string_0x7f150067 = 2132082791;
        @StringRes
        public static final int string_0x7f150068 = 2132082792;
        @StringRes
        public static final int string_0x7f150069 = 2132082793;
        @StringRes
        public static final int string_0x7f15006a = 2132082794;
        @StringRes
        public static final int string_0x7f15006b = 2132082795;
        @StringRes
        public static final int string_0x7f15006c = 2132082796;
        @StringRes
        public static final int string_0x7f15006d = 2132082797;
        @StringRes
        public static final int string_0x7f15006e = 2132082798;
        @StringRes
        public static final int string_0x7f15006f = 2132082799;
        @StringRes
        public static final int string_0x7f150070 = 2132082800;
        @StringRes
        public static final int string_0x7f150071 = 2132082801;
        @StringRes
        public static final int string_0x7f150072 = 2132082802;
        @StringRes
        public static final int string_0x7f150073 = 2132082803;
        @StringRes
        public static final int string_0x7f150074 = 2132082804;
        @StringRes
        public static final int string_0x7f150075 = 2132082805;
        @StringRes
        public static final int string_0x7f150076 = 2132082806;
        @StringRes
        public static final int string_0x7f150077 = 2132082807;
        @StringRes
        public static final int string_0x7f150078 = 2132082808;
        @StringRes
        public static final int string_0x7f150079 = 2132082809;
        @StringRes
        public static final int string_0x7f15007a = 2132082810;
        @StringRes
        public static final int string_0x7f15007b = 2132082811;
        @StringRes
        public static final int string_0x7f15007c = 2132082812;
        @StringRes
        public static final int string_0x7f15007d = 2132082813;
        @StringRes
        public static final int string_0x7f15007e = 2132082814;
        @StringRes
        public static final int string_0x7f15007f = 2132082815;
        @StringRes
        public static final int string_0x7f150080 = 2132082816;
        @StringRes
        public static final int string_0x7f150081 = 2132082817;
        @StringRes
        public static final int string_0x7f150082 = 2132082818;
        /**
         * 0x83 is 131, so this ID is 2132082688 + 131 = 2132082819. The run ends at 0x9c
         * (2132082844), and the run 0x69 through 0x82 below it comes next.
         */
        @StringRes
        public static final int string_0x7f150083 = 2132082819;
        @StringRes
        public static final int string_0x7f150084 = 2132082820;
        @StringRes
        public static final int string_0x7f150085 = 2132082821;
        @StringRes
        public static final int string_0x7f150086 = 2132082822;
        @StringRes
        public static final int string_0x7f150087 = 2132082823;
        @StringRes
        public static final int string_0x7f150088 = 2132082824;
        @StringRes
        public static final int string_0x7f150089 = 2132082825;
        @StringRes
        public static final int string_0x7f15008a = 2132082826;
        @StringRes
        public static final int string_0x7f15008b = 2132082827;
        @StringRes
        public static final int string_0x7f15008c = 2132082828;
        @StringRes
        public static final int string_0x7f15008d = 2132082829;
        @StringRes
        public static final int string_0x7f15008e = 2132082830;
        @StringRes
        public static final int string_0x7f15008f = 2132082831;
        @StringRes
        public static final int string_0x7f150090 = 2132082832;
        @StringRes
        public static final int string_0x7f150091 = 2132082833;
        @StringRes
        public static final int string_0x7f150092 = 2132082834;
        @StringRes
        public static final int string_0x7f150093 = 2132082835;
        @StringRes
        public static final int string_0x7f150094 = 2132082836;
        @StringRes
        public static final int string_0x7f150095 = 2132082837;
        @StringRes
        public static final int string_0x7f150096 = 2132082838;
        @StringRes
        public static final int string_0x7f150097 = 2132082839;
        @StringRes
        public static final int string_0x7f150098 = 2132082840;
        @StringRes
        public static final int string_0x7f150099 = 2132082841;
        @StringRes
        public static final int string_0x7f15009a = 2132082842;
        @StringRes
        public static final int string_0x7f15009b = 2132082843;
        @StringRes
        public static final int string_0x7f15009c = 2132082844;
        @StringRes
        public static final int string_0x7f15009d = 2132082845;
        @StringRes
        public static final int string_0x7f15009e = 2132082846;
        @StringRes
        public static final int string_0x7f15009f = 2132082847;
        @StringRes
        public static final int string_0x7f1500a0 = 2132082848;
        @StringRes
        public static final int string_0x7f1500a1 = 2132082849;
        @StringRes
        public static final int string_0x7f1500a2 = 2132082850;
        @StringRes
        public static final int string_0x7f1500a3 = 2132082851;
        @StringRes
        public static final int string_0x7f1500a4 = 2132082852;
        @StringRes
        public static final int string_0x7f1500a5 = 2132082853;
        @StringRes
        public static final int string_0x7f1500a6 = 2132082854;
        @StringRes
        public static final int string_0x7f1500a7 = 2132082855;
        @StringRes
        public static final int string_0x7f1500a8 = 2132082856;
        @StringRes
        public static final int string_0x7f1500a9 = 2132082857;
        @StringRes
        public static final int string_0x7f1500aa = 2132082858;
        @StringRes
        public static final int string_0x7f1500ab = 2132082859;
        @StringRes
        public static final int string_0x7f1500ac = 2132082860;
        @StringRes
        public static final int string_0x7f1500ad = 2132082861;
        @StringRes
        public static final int string_0x7f1500ae = 2132082862;
        @StringRes
        public static final int string_0x7f1500af = 2132082863;
        @StringRes
        public static final int string_0x7f1500b0 = 2132082864;
        @StringRes
        public static final int string_0x7f1500b1 = 2132082865;
        @StringRes
        public static final int string_0x7f1500b2 = 2132082866;
        @StringRes
        public static final int string_0x7f1500b3 = 2132082867;
        @StringRes
        public static final int string_0x7f1500b4 = 2132082868;
        @StringRes
        public static final int string_0x7f1500b5 = 2132082869;
        @StringRes
        public static final int string_0x7f1500b6 = 2132082870;
        /**
         * 0xb7 is 183, giving 2132082688 + 183 = 2132082871. Each run starts 0x34 (52) entries
         * above the start of the run before it, for example 0x83 + 0x34 = 0xb7.
         */
        @StringRes
        public static final int string_0x7f1500b7 = 2132082871;
        @StringRes
        public static final int string_0x7f1500b8 = 2132082872;
        @StringRes
        public static final int string_0x7f1500b9 = 2132082873;
        @StringRes
        public static final int string_0x7f1500ba = 2132082874;
        @StringRes
        public static final int string_0x7f1500bb = 2132082875;
        @StringRes
        public static final int string_0x7f1500bc = 2132082876;
        @StringRes
        public static final int string_0x7f1500bd = 2132082877;
        @StringRes
        public static final int string_0x7f1500be = 2132082878;
        @StringRes
        public static final int string_0x7f1500bf = 2132082879;
        @StringRes
        public static final int string_0x7f1500c0 = 2132082880;
        @StringRes
        public static final int string_0x7f1500c1 = 2132082881;
        @StringRes
        public static final int string_0x7f1500c2 = 2132082882;
        @StringRes
        public static final int string_0x7f1500c3 = 2132082883;
        @StringRes
        public static final int string_0x7f1500c4 = 2132082884;
        @StringRes
        public static final int string_0x7f1500c5 = 2132082885;
        @StringRes
        public static final int string_0x7f1500c6 = 2132082886;
        @StringRes
        public static final int string_0x7f1500c7 = 2132082887;
        @StringRes
        public static final int string_0x7f1500c8 = 2132082888;
        @StringRes
        public static final int string_0x7f1500c9 = 2132082889;
        @StringRes
        public static final int string_0x7f1500ca = 2132082890;
        @StringRes
        public static final int string_0x7f1500cb = 2132082891;
        @StringRes
        public static final int string_0x7f1500cc = 2132082892;
        @StringRes
        public static final int string_0x7f1500cd = 2132082893;
        @StringRes
        public static final int string_0x7f1500ce = 2132082894;
        @StringRes
        public static final int string_0x7f1500cf = 2132082895;
        @StringRes
        public static final int string_0x7f1500d0 = 2132082896;
        @StringRes
        public static final int string_0x7f1500d1 = 2132082897;
        @StringRes
        public static final int string_0x7f1500d2 = 2132082898;
        @StringRes
        public static final int string_0x7f1500d3 = 2132082899;
        @StringRes
        public static final int string_0x7f1500d4 = 2132082900;
        @StringRes
        public static final int string_0x7f1500d5 = 2132082901;
        @StringRes
        public static final int string_0x7f1500d6 = 2132082902;
        @StringRes
        public static final int string_0x7f1500d7 = 2132082903;
        @StringRes
        public static final int string_0x7f1500d8 = 2132082904;
        @StringRes
        public static final int string_0x7f1500d9 = 2132082905;
        @StringRes
        public static final int string_0x7f1500da = 2132082906;
        @StringRes
        public static final int string_0x7f1500db = 2132082907;
        @StringRes
        public static final int string_0x7f1500dc = 2132082908;
        @StringRes
        public static final int string_0x7f1500dd = 2132082909;
        @StringRes
        public static final int string_0x7f1500de = 2132082910;
        @StringRes
        public static final int string_0x7f1500df = 2132082911;
        @StringRes
        public static final int string_0x7f1500e0 = 2132082912;
        @StringRes
        public static final int string_0x7f1500e1 = 2132082913;
        @StringRes
        public static final int string_0x7f1500e2 = 2132082914;
        @StringRes
        public static final int string_0x7f1500e3 = 2132082915;
        @StringRes
        public static final int string_0x7f1500e4 = 2132082916;
        @StringRes
        public static final int string_0x7f1500e5 = 2132082917;
        @StringRes
        public static final int string_0x7f1500e6 = 2132082918;
        @StringRes
        public static final int string_0x7f1500e7 = 2132082919;
        @StringRes
        public static final int string_0x7f1500e8 = 2132082920;
        @StringRes
        public static final int string_0x7f1500e9 = 2132082921;
        @StringRes
        public static final int string_0x7f1500ea = 2132082922;
        @StringRes
        public static final int string_0x7f1500eb = 2132082923;
        @StringRes
        public static final int string_0x7f1500ec = 2132082924;
        @StringRes
        public static final int string_0x7f1500ed = 2132082925;
        @StringRes
        public static final int string_0x7f1500ee = 2132082926;
        @StringRes
        public static final int string_0x7f1500ef = 2132082927;
        @StringRes
        public static final int string_0x7f1500f0 = 2132082928;
        @StringRes
        public static final int string_0x7f1500f1 = 2132082929;
        @StringRes
        public static final int string_0x7f1500f2 = 2132082930;
        @StringRes
        public static final int string_0x7f1500f3 = 2132082931;
        @StringRes
        public static final int string_0x7f1500f4 = 2132082932;
        @StringRes
        public static final int string_0x7f1500f5 = 2132082933;
        @StringRes
        public static final int string_0x7f1500f6 = 2132082934;
        @StringRes
        public static final int string_0x7f1500f7 = 2132082935;
        @StringRes
        public static final int string_0x7f1500f8 = 2132082936;
        @StringRes
        public static final int string_0x7f1500f9 = 2132082937;
        @StringRes
        public static final int string_0x7f1500fa = 2132082938;
        @StringRes
        public static final int string_0x7f1500fb = 2132082939;
        @StringRes
        public static final int string_0x7f1500fc = 2132082940;
        @StringRes
        public static final int string_0x7f1500fd = 2132082941;
        @StringRes
        public static final int string_0x7f1500fe = 2132082942;
        @StringRes
        public static final int string_0x7f1500ff = 2132082943;
        /**
         * 0x7f150100 is 2132082944. The entry index passes 0xff into its second byte but stays
         * within its 16 bits, so the type byte 0x15 is unchanged. Entries up to 0xffff fit before
         * the type byte would be touched.
         */
        @StringRes
        public static final int string_0x7f150100 = 2132082944;
        @StringRes
        public static final int string_0x7f150101 = 2132082945;
        @StringRes
        public static final int string_0x7f150102 = 2132082946;
        @StringRes
        public static final int string_0x7f150103 = 2132082947;
        @StringRes
        public static final int string_0x7f150104 = 2132082948;
        /**
         * 0x105 is 261, so this ID is 2132082688 + 261 = 2132082949. It is one above 0x104
         * (2132082948), which closes the run two blocks earlier. The lower run of each pair always
         * picks up directly where the previous higher run ended.
         */
        @StringRes
        public static final int string_0x7f150105 = 2132082949;
        @StringRes
        public static final int string_0x7f150106 = 2132082950;
        @StringRes
        public static final int string_0x7f150107 = 2132082951;
        @StringRes
        public static final int string_0x7f150108 = 2132082952;
        @StringRes
        public static final int string_0x7f150109 = 2132082953;
        @StringRes
        public static final int string_0x7f15010a = 2132082954;
        @StringRes
        public static final int string_0x7f15010b = 2132082955;
        @StringRes
        public static final int string_0x7f15010c = 2132082956;
        @StringRes
        public static final int string_0x7f15010d = 2132082957;
        @StringRes
        public static final int string_0x7f15010e = 2132082958;
        @StringRes
        public static final int string_0x7f15010f = 2132082959;
        @StringRes
        public static final int string_0x7f150110 = 2132082960;
        @StringRes
        public static final int string_0x7f150111 = 2132082961;
        @StringRes
        public static final int string_0x7f150112 = 2132082962;
        @StringRes
        public static final int string_0x7f150113 = 2132082963;
        @StringRes
        public static final int string_0x7f150114 = 2132082964;
        @StringRes
        public static final int string_0x7f150115 = 2132082965;
        @StringRes
        public static final int string_0x7f150116 = 2132082966;
        @StringRes
        public static final int string_0x7f150117 = 2132082967;
        @StringRes
        public static final int string_0x7f150118 = 2132082968;
        @StringRes
        public static final int string_0x7f150119 = 2132082969;
        @StringRes
        public static final int string_0x7f15011a = 2132082970;
        @StringRes
        public static final int string_0x7f15011b = 2132082971;
        @StringRes
        public static final int string_0x7f15011c = 2132082972;
        @StringRes
        public static final int string_0x7f15011d = 2132082973;
        @StringRes
        public static final int string_0x7f15011e = 2132082974;
        @StringRes
        public static final int string_0x7f15011f = 2132082975;
        @StringRes
        public static final int string_0x7f150120 = 2132082976;
        @StringRes
        public static final int string_0x7f150121 = 2132082977;
        @StringRes
        public static final int string_0x7f150122 = 2132082978;
        @StringRes
        public static final int string_0x7f150123 = 2132082979;
        @StringRes
        public static final int string_0x7f150124 = 2132082980;
        @StringRes
        public static final int string_0x7f150125 = 2132082981;
        @StringRes
        public static final int string_0x7f150126 = 2132082982;
        @StringRes
        public static final int string_0x7f150127 = 2132082983;
        @StringRes
        public static final int string_0x7f150128 = 2132082984;
        @StringRes
        public static final int string_0x7f150129 = 2132082985;
        @StringRes
        public static final int string_0x7f15012a = 2132082986;
        @StringRes
        public static final int string_0x7f15012b = 2132082987;
        @StringRes
        public static final int string_0x7f15012c = 2132082988;
        @StringRes
        public static final int string_0x7f15012d = 2132082989;
        @StringRes
        public static final int string_0x7f15012e = 2132082990;
        @StringRes
        public static final int string_0x7f15012f = 2132082991;
        @StringRes
        public static final int string_0x7f150130 = 2132082992;
        @StringRes
        public static final int string_0x7f150131 = 2132082993;
        @StringRes
        public static final int string_0x7f150132 = 2132082994;
        @StringRes
        public static final int string_0x7f150133 = 2132082995;
        @StringRes
        public static final int string_0x7f150134 = 2132082996;
        @StringRes
        public static final int string_0x7f150135 = 2132082997;
        @StringRes
        public static final int string_0x7f150136 = 2132082998;
        @StringRes
        public static final int string_0x7f150137 = 2132082999;
        @StringRes
        public static final int string_0x7f150138 = 2132083000;
        @StringRes
        public static final int string_0x7f150139 = 2132083001;
        @StringRes
        public static final int string_0x7f15013a = 2132083002;
        @StringRes
        public static final int string_0x7f15013b = 2132083003;
        @StringRes
        public static final int string_0x7f15013c = 2132083004;
        @StringRes
        public static final int string_0x7f15013d = 2132083005;
        @StringRes
        public static final int string_0x7f15013e = 2132083006;
        @StringRes
        public static final int string_0x7f15013f = 2132083007;
        @StringRes
        public static final int string_0x7f150140 = 2132083008;
        @StringRes
        public static final int string_0x7f150141 = 2132083009;
        @StringRes
        public static final int string_0x7f150142 = 2132083010;
        @StringRes
        public static final int string_0x7f150143 = 2132083011;
        @StringRes
        public static final int string_0x7f150144 = 2132083012;
        @StringRes
        public static final int string_0x7f150145 = 2132083013;
        @StringRes
        public static final int string_0x7f150146 = 2132083014;
        @StringRes
        public static final int string_0x7f150147 = 2132083015;
        @StringRes
        public static final int string_0x7f150148 = 2132083016;
        @StringRes
        public static final int string_0x7f150149 = 2132083017;
        @StringRes
        public static final int string_0x7f15014a = 2132083018;
        @StringRes
        public static final int string_0x7f15014b = 2132083019;
        @StringRes
        public static final int string_0x7f15014c = 2132083020;
        @StringRes
        public static final int string_0x7f15014d = 2132083021;
        @StringRes
        public static final int string_0x7f15014e = 2132083022;
        @StringRes
        public static final int string_0x7f15014f = 2132083023;
        @StringRes
        public static final int string_0x7f150150 = 2132083024;
        @StringRes
        public static final int string_0x7f150151 = 2132083025;
        @StringRes
        public static final int string_0x7f150152 = 2132083026;
        @StringRes
        public static final int string_0x7f150153 = 2132083027;
        @StringRes
        public static final int string_0x7f150154 = 2132083028;
        @StringRes
        public static final int string_0x7f150155 = 2132083029;
        @StringRes
        public static final int string_0x7f150156 = 2132083030;
        @StringRes
        public static final int string_0x7f150157 = 2132083031;
        @StringRes
        public static final int string_0x7f150158 = 2132083032;
        @StringRes
        public static final int string_0x7f150159 = 2132083033;
        @StringRes
        public static final int string_0x7f15015a = 2132083034;
        @StringRes
        public static final int string_0x7f15015b = 2132083035;
        @StringRes
        public static final int string_0x7f15015c = 2132083036;
        @StringRes
        public static final int string_0x7f15015d = 2132083037;
        @StringRes
        public static final int string_0x7f15015e = 2132083038;
        @StringRes
        public static final int string_0x7f15015f = 2132083039;
        @StringRes
        public static final int string_0x7f150160 = 2132083040;
        @StringRes
        public static final int string_0x7f150161 = 2132083041;
        @StringRes
        public static final int string_0x7f150162 = 2132083042;
        @StringRes
        public static final int string_0x7f150163 = 2132083043;
        @StringRes
        public static final int string_0x7f150164 = 2132083044;
        @StringRes
        public static final int string_0x7f150165 = 2132083045;
        @StringRes
        public static final int string_0x7f150166 = 2132083046;
        @StringRes
        public static final int string_0x7f150167 = 2132083047;
        @StringRes
        public static final int string_0x7f150168 = 2132083048;
        @StringRes
        public static final int string_0x7f150169 = 2132083049;
        @StringRes
        public static final int string_0x7f15016a = 2132083050;
        @StringRes
        public static final int string_0x7f15016b = 2132083051;
        @StringRes
        public static final int string_0x7f15016c = 2132083052;
        @StringRes
        public static final int string_0x7f15016d = 2132083053;
        @StringRes
        public static final int string_0x7f15016e = 2132083054;
        @StringRes
        public static final int string_0x7f15016f = 2132083055;
        @StringRes
        public static final int string_0x7f150170 = 2132083056;
        @StringRes
        public static final int string_0x7f150171 = 2132083057;
        @StringRes
        public static final int string_0x7f150172 = 2132083058;
        @StringRes
        public static final int string_0x7f150173 = 2132083059;
        @StringRes
        public static final int string_0x7f150174 = 2132083060;
        @StringRes
        public static final int string_0x7f150175 = 2132083061;
        @StringRes
        public static final int string_0x7f150176 = 2132083062;
        @StringRes
        public static final int string_0x7f150177 = 2132083063;
        @StringRes
        public static final int string_0x7f150178 = 2132083064;
        @StringRes
        public static final int string_0x7f150179 = 2132083065;
        @StringRes
        public static final int string_0x7f15017a = 2132083066;
        @StringRes
        public static final int string_0x7f15017b = 2132083067;
        @StringRes
        public static final int string_0x7f15017c = 2132083068;
        @StringRes
        public static final int string_0x7f15017d = 2132083069;
        @StringRes
        public static final int string_0x7f15017e = 2132083070;
        @StringRes
        public static final int string_0x7f15017f = 2132083071;
        @StringRes
        public static final int string_0x7f150180 = 2132083072;
        @StringRes
        public static final int string_0x7f150181 = 2132083073;
        @StringRes
        public static final int string_0x7f150182 = 2132083074;
        @StringRes
        public static final int string_0x7f150183 = 2132083075;
        @StringRes
        public static final int string_0x7f150184 = 2132083076;
        @StringRes
        public static final int string_0x7f150185 = 2132083077;
        @StringRes
        public static final int string_0x7f150186 = 2132083078;
        @StringRes
        public static final int string_0x7f150187 = 2132083079;
        @StringRes
        public static final int string_0x7f150188 = 2132083080;
        @StringRes
        public static final int string_0x7f150189 = 2132083081;
        @StringRes
        public static final int string_0x7f15018a = 2132083082;
        @StringRes
        public static final int string_0x7f15018b = 2132083083;
        @StringRes
        public static final int string_0x7f15018c = 2132083084;
        @StringRes
        public static final int string_0x7f15018d = 2132083085;
        @StringRes
        public static final int string_0x7f15018e = 2132083086;
        @StringRes
        public static final int string_0x7f15018f = 2132083087;
        @StringRes
        public static final int string_0x7f150190 = 2132083088;
        @StringRes
        public static final int string_0x7f150191 = 2132083089;
        @StringRes
        public static final int string_0x7f150192 = 2132083090;
        @StringRes
        public static final int string_0x7f150193 = 2132083091;
        @StringRes
        public static final int string_0x7f150194 = 2132083092;
        @StringRes
        public static final int string_0x7f150195 = 2132083093;
        @StringRes
        public static final int string_0x7f150196 = 2132083094;
        @StringRes
        public static final int string_0x7f150197 = 2132083095;
        @StringRes
        public static final int string_0x7f150198 = 2132083096;
        @StringRes
        public static final int string_0x7f150199 = 2132083097;
        @StringRes
        public static final int string_0x7f15019a = 2132083098;
        @StringRes
        public static final int string_0x7f15019b = 2132083099;
        @StringRes
        public static final int string_0x7f15019c = 2132083100;
        @StringRes
        public static final int string_0x7f15019d = 2132083101;
        @StringRes
        public static final int string_0x7f15019e = 2132083102;
        @StringRes
        public static final int string_0x7f15019f = 2132083103;
        @StringRes
        public static final int string_0x7f1501a0 = 2132083104;
        /**
         * The first run, 2132083143 to 2132083156, holds 14 IDs; this one runs from 2132083105 to
         * 2132083130, which is 26 IDs rising by one. Declaration order does not follow numeric
         * order, and nothing in this class depends on that order, since every constant carries its
         * value as a literal.
         */
        @StringRes
        public static final int string2132083105 = 2132083105;
        @StringRes
        public static final int string2132083106 = 2132083106;
        @StringRes
        public static final int string2132083107 = 2132083107;
        @StringRes
        public static final int string2132083108 = 2132083108;
        @StringRes
        public static final int string2132083109 = 2132083109;
        @StringRes
        public static final int string2132083110 = 2132083110;
        @StringRes
        public static final int string2132083111 = 2132083111;
        @StringRes
        public static final int string2132083112 = 2132083112;
        @StringRes
        public static final int string2132083113 = 2132083113;
        @StringRes
        public static final int string2132083114 = 2132083114;
        @StringRes
        public static final int string2132083115 = 2132083115;
        @StringRes
        public static final int string2132083116 = 2132083116;
        @StringRes
        public static final int string2132083117 = 2132083117;
        @StringRes
        public static final int string2132083118 = 2132083118;
        @StringRes
        public static final int string2132083119 = 2132083119;
        @StringRes
        public static final int string2132083120 = 2132083120;
        @StringRes
        public static final int string2132083121 = 2132083121;
        @StringRes
        public static final int string2132083122 = 2132083122;
        @StringRes
        public static final int string2132083123 = 2132083123;
        @StringRes
        public static final int string2132083124 = 2132083124;
        @StringRes
        public static final int string2132083125 = 2132083125;
        @StringRes
        public static final int string2132083126 = 2132083126;
        @StringRes
        public static final int string2132083127 = 2132083127;
        @StringRes
        public static final int string2132083128 = 2132083128;
        @StringRes
        public static final int string2132083129 = 2132083129;
        @StringRes
        public static final int string2132083130 = 2132083130;
        /**
         * This final run is shorter than the others: 0x1bb through 0x1c6 is 12 entries, from
         * 2132083131 to 2132083142.
         */
        @StringRes
        public static final int string_0x7f1501bb = 2132083131;
        @StringRes
        public static final int string_0x7f1501bc = 2132083132;
        @StringRes
        public static final int string_0x7f1501bd = 2132083133;
        @StringRes
        public static final int string_0x7f1501be = 2132083134;
        @StringRes
        public static final int string_0x7f1501bf = 2132083135;
        @StringRes
        public static final int string_0x7f1501c0 = 2132083136;
        @StringRes
        public static final int string_0x7f1501c1 = 2132083137;
        @StringRes
        public static final int string_0x7f1501c2 = 2132083138;
        @StringRes
        public static final int string_0x7f1501c3 = 2132083139;
        @StringRes
        public static final int string_0x7f1501c4 = 2132083140;
        @StringRes
        public static final int string_0x7f1501c5 = 2132083141;
        /**
         * No two fields in this class share a value. Two names holding one ID would both resolve
         * to the same string, and the compiler would not report it. 0x1c6 is 454, so 2132082688 +
         * 454 = 2132083142, the largest value here.
         */
        @StringRes
        public static final int string_0x7f1501c6 = 2132083142;
        /**
         * Each name repeats its own value, so changing a value needs a matching rename, or the
         * name will read as one ID while holding another. Since the name is built from the value,
         * two constants here can only share an ID by also sharing a name, which the compiler
         * rejects; this keeps every value distinct. Inside WorkOrderResources the simple name
         * String means this nested class, not java.lang.String, so code added to the outer class
         * must write java.lang.String when it means text.
         */
        @StringRes
        public static final int string2132083143 = 2132083143;
        /**
         * These fields are static final ints with literal initializers, so they are compile-time
         * constants that javac copies into every class that reads them. Editing a value here has
         * no effect on callers that are already compiled until those are rebuilt as well. The
         * values are plain literals, so they must match the IDs the packaged string resources
         * actually carry; nothing in this class checks that.
         */
        @StringRes
        public static final int string2132083144 = 2132083144;
        @StringRes
        public static final int string2132083145 = 2132083145;
        @StringRes
        public static final int string2132083146 = 2132083146;
        @StringRes
        public static final int string2132083147 = 2132083147;
        @StringRes
        public static final int string2132083148 = 2132083148;
        @StringRes
        public static final int string2132083149 = 2132083149;
        @StringRes
        public static final int string2132083150 = 2132083150;
        @StringRes
        public static final int string2132083151 = 2132083151;
        @StringRes
        public static final int string2132083152 = 2132083152;
        @StringRes
        public static final int string2132083153 = 2132083153;
        @StringRes
        public static final int string2132083154 = 2132083154;
        @StringRes
        public static final int string2132083155 = 2132083155;
        @StringRes
        public static final int string2132083156 = 2132083156;
        @StringRes
        public static final int string2132083157 = 2132083157;
        @StringRes
        public static final int string2132083158 = 2132083158;
        @StringRes
        public static final int string2132083159 = 2132083159;
        @StringRes
        public static final int string2132083160 = 2132083160;
        @StringRes
        public static final int string2132083161 = 2132083161;
        @StringRes
        public static final int string2132083162 = 2132083162;
        @StringRes
        public static final int string2132083163 = 2132083163;
        @StringRes
        public static final int string2132083164 = 2132083164;
        @StringRes
        public static final int string2132083165 = 2132083165;
        @StringRes
        public static final int string2132083166 = 2132083166;
        @StringRes
        public static final int string2132083167 = 2132083167;
        @StringRes
        public static final int string2132083168 = 2132083168;
        @StringRes
        public static final int string2132083169 = 2132083169;
        @StringRes
        public static final int string2132083170 = 2132083170;
        @StringRes
        public static final int string2132083171 = 2132083171;
        @StringRes
        public static final int string2132083172 = 2132083172;
        @StringRes
        public static final int string2132083173 = 2132083173;
        @StringRes
        public static final int string2132083174 = 2132083174;
        @StringRes
        public static final int string2132083175 = 2132083175;
        @StringRes
        public static final int string2132083176 = 2132083176;
        @StringRes
        public static final int string2132083177 = 2132083177;
        @StringRes
        public static final int string2132083178 = 2132083178;
        @StringRes
        public static final int string2132083179 = 2132083179;
        @StringRes
        public static final int string2132083180 = 2132083180;
        @StringRes
        public static final int string2132083181 = 2132083181;
        @StringRes
        public static final int string2132083182 = 2132083182;
        /**
         * From here on the runs come in pairs, and the higher run of 26 is declared first. This
         * one, 2132083183 to 2132083208, sits directly above the next run, 2132083157 to
         * 2132083182. Together the pair covers 52 consecutive values, 2132083157 to 2132083208.
         */
        @StringRes
        public static final int string2132083183 = 2132083183;
        @StringRes
        public static final int string2132083184 = 2132083184;
        @StringRes
        public static final int string2132083185 = 2132083185;
        @StringRes
        public static final int string2132083186 = 2132083186;
        @StringRes
        public static final int string2132083187 = 2132083187;
        @StringRes
        public static final int string2132083188 = 2132083188;
        @StringRes
        public static final int string2132083189 = 2132083189;
        @StringRes
        public static final int string2132083190 = 2132083190;
        @StringRes
        public static final int string2132083191 = 2132083191;
        @StringRes
        public static final int string2132083192 = 2132083192;
        @StringRes
        public static final int string2132083193 = 2132083193;
        @StringRes
        public static final int string2132083194 = 2132083194;
        @StringRes
        public static final int string2132083195 = 2132083195;
        @StringRes
        public static final int string2132083196 = 2132083196;
        @StringRes
        public static final int string2132083197 = 2132083197;
        @StringRes
        public static final int string2132083198 = 2132083198;
        @StringRes
        public static final int string2132083199 = 2132083199;
        @StringRes
        public static final int string2132083200 = 2132083200;
        @StringRes
        public static final int string2132083201 = 2132083201;
        @StringRes
        public static final int string2132083202 = 2132083202;
        @StringRes
        public static final int string2132083203 = 2132083203;
        @StringRes
        public static final int string2132083204 = 2132083204;
        @StringRes
        public static final int string2132083205 = 2132083205;
        @StringRes
        public static final int string2132083206 = 2132083206;
        @StringRes
        public static final int string2132083207 = 2132083207;
        @StringRes
        public static final int string2132083208 = 2132083208;
        @StringRes
        public static final int string2132083209 = 2132083209;
        @StringRes
        public static final int string2132083210 = 2132083210;
        @StringRes
        public static final int string2132083211 = 2132083211;
        @StringRes
        public static final int string2132083212 = 2132083212;
        @StringRes
        public static final int string2132083213 = 2132083213;
        @StringRes
        public static final int string2132083214 = 2132083214;
        @StringRes
        public static final int string2132083215 = 2132083215;
        @StringRes
        public static final int string2132083216 = 2132083216;
        @StringRes
        public static final int string2132083217 = 2132083217;
        @StringRes
        public static final int string2132083218 = 2132083218;
        @StringRes
        public static final int string2132083219 = 2132083219;
        @StringRes
        public static final int string2132083220 = 2132083220;
        @StringRes
        public static final int string2132083221 = 2132083221;
        @StringRes
        public static final int string2132083222 = 2132083222;
        @StringRes
        public static final int string2132083223 = 2132083223;
        @StringRes
        public static final int string2132083224 = 2132083224;
        @StringRes
        public static final int string2132083225 = 2132083225;
        @StringRes
        public static final int string2132083226 = 2132083226;
        @StringRes
        public static final int string2132083227 = 2132083227;
        @StringRes
        public static final int string2132083228 = 2132083228;
        @StringRes
        public static final int string2132083229 = 2132083229;
        @StringRes
        public static final int string2132083230 = 2132083230;
        @StringRes
        public static final int string2132083231 = 2132083231;
        @StringRes
        public static final int string2132083232 = 2132083232;
        @StringRes
        public static final int string2132083233 = 2132083233;
        @StringRes
        public static final int string2132083234 = 2132083234;
        /**
         * Next pair, with the higher run declared first: 2132083235 to 2132083260, then 2132083209
         * to 2132083234. Together they cover 52 consecutive values, 2132083209 to 2132083260.
         */
        @StringRes
        public static final int string2132083235 = 2132083235;
        @StringRes
        public static final int string2132083236 = 2132083236;
        @StringRes
        public static final int string2132083237 = 2132083237;
        @StringRes
        public static final int string2132083238 = 2132083238;
        @StringRes
        public static final int string2132083239 = 2132083239;
        @StringRes
        public static final int string2132083240 = 2132083240;
        @StringRes
        public static final int string2132083241 = 2132083241;
        @StringRes
        public static final int string2132083242 = 2132083242;
        @StringRes
        public static final int string2132083243 = 2132083243;
        @StringRes
        public static final int string2132083244 = 2132083244;
        @StringRes
        public static final int string2132083245 = 2132083245;
        @StringRes
        public static final int string2132083246 = 2132083246;
        @StringRes
        public static final int string2132083247 = 2132083247;
        @StringRes
        public static final int string2132083248 = 2132083248;
        @StringRes
        public static final int string2132083249 = 2132083249;
        @StringRes
        public static final int string2132083250 = 2132083250;
        @StringRes
        public static final int string2132083251 = 2132083251;
        @StringRes
        public static final int string2132083252 = 2132083252;
        @StringRes
        public static final int string2132083253 = 2132083253;
        @StringRes
        public static final int string2132083254 = 2132083254;
        @StringRes
        public static final int string2132083255 = 2132083255;
        @StringRes
        public static final int string2132083256 = 2132083256;
        @StringRes
        public static final int string2132083257 = 2132083257;
        @StringRes
        public static final int string2132083258 = 2132083258;
        @StringRes
        public static final int string2132083259 = 2132083259;
        @StringRes
        public static final int string2132083260 = 2132083260;
        @StringRes
        public static final int string2132083261 = 2132083261;
        @StringRes
        public static final int string2132083262 = 2132083262;
        @StringRes
        public static final int string2132083263 = 2132083263;
        @StringRes
        public static final int string2132083264 = 2132083264;
        @StringRes
        public static final int string2132083265 = 2132083265;
        @StringRes
        public static final int string2132083266 = 2132083266;
        @StringRes
        public static final int string2132083267 = 2132083267;
        @StringRes
        public static final int string2132083268 = 2132083268;
        @StringRes
        public static final int string2132083269 = 2132083269;
        @StringRes
        public static final int string2132083270 = 2132083270;
        @StringRes
        public static final int string2132083271 = 2132083271;
        @StringRes
        public static final int string2132083272 = 2132083272;
        @StringRes
        public static final int string2132083273 = 2132083273;
        @StringRes
        public static final int string2132083274 = 2132083274;
        @StringRes
        public static final int string2132083275 = 2132083275;
        @StringRes
        public static final int string2132083276 = 2132083276;
        @StringRes
        public static final int string2132083277 = 2132083277;
        @StringRes
        public static final int string2132083278 = 2132083278;
        @StringRes
        public static final int string2132083279 = 2132083279;
        @StringRes
        public static final int string2132083280 = 2132083280;
        @StringRes
        public static final int string2132083281 = 2132083281;
        @StringRes
        public static final int string2132083282 = 2132083282;
        @StringRes
        public static final int string2132083283 = 2132083283;
        @StringRes
        public static final int string2132083284 = 2132083284;
        @StringRes
        public static final int string2132083285 = 2132083285;
        @StringRes
        public static final int string2132083286 = 2132083286;
        /**
         * Next pair, with the higher run declared first: 2132083287 to 2132083312, then 2132083261
         * to 2132083286. Together they cover 52 consecutive values, 2132083261 to 2132083312.
         */
        @StringRes
        public static final int string2132083287 = 2132083287;
        @StringRes
        public static final int string2132083288 = 2132083288;
        @StringRes
        public static final int string2132083289 = 2132083289;
        @StringRes
        public static final int string2132083290 = 2132083290;
        @StringRes
        public static final int string2132083291 = 2132083291;
        @StringRes
        public static final int string2132083292 = 2132083292;
        @StringRes
        public static final int string2132083293 = 2132083293;
        @StringRes
        public static final int string2132083294 = 2132083294;
        @StringRes
        public static final int string2132083295 = 2132083295;
        @StringRes
        public static final int string2132083296 = 2132083296;
        @StringRes
        public static final int string2132083297 = 2132083297;
        @StringRes
        public static final int string2132083298 = 2132083298;
        @StringRes
        public static final int string2132083299 = 2132083299;
        @StringRes
        public static final int string2132083300 = 2132083300;
        @StringRes
        public static final int string2132083301 = 2132083301;
        @StringRes
        public static final int string2132083302 = 2132083302;
        @StringRes
        public static final int string2132083303 = 2132083303;
        @StringRes
        public static final int string2132083304 = 2132083304;
        @StringRes
        public static final int string2132083305 = 2132083305;
        @StringRes
        public static final int string2132083306 = 2132083306;
        @StringRes
        public static final int string2132083307 = 2132083307;
        @StringRes
        public static final int string2132083308 = 2132083308;
        @StringRes
        public static final int string2132083309 = 2132083309;
        @StringRes
        public static final int string2132083310 = 2132083310;
        @StringRes
        public static final int string2132083311 = 2132083311;
        @StringRes
        public static final int string2132083312 = 2132083312;
        @StringRes
        public static final int string2132083313 = 2132083313;
        @StringRes
        public static final int string2132083314 = 2132083314;
        @StringRes
        public static final int string2132083315 = 2132083315;
        @StringRes
        public static final int string2132083316 = 2132083316;
        @StringRes
        public static final int string2132083317 = 2132083317;
        @StringRes
        public static final int string2132083318 = 2132083318;
        @StringRes
        public static final int string2132083319 = 2132083319;
        @StringRes
        public static final int string2132083320 = 2132083320;
        @StringRes
        public static final int string2132083321 = 2132083321;
        @StringRes
        public static final int string2132083322 = 2132083322;
        @StringRes
        public static final int string2132083323 = 2132083323;
        @StringRes
        public static final int string2132083324 = 2132083324;
        @StringRes
        public static final int string2132083325 = 2132083325;
        @StringRes
        public static final int string2132083326 = 2132083326;
        @StringRes
        public static final int string2132083327 = 2132083327;
        @StringRes
        public static final int string2132083328 = 2132083328;
        @StringRes
        public static final int string2132083329 = 2132083329;
        @StringRes
        public static final int string2132083330 = 2132083330;
        @StringRes
        public static final int string2132083331 = 2132083331;
        @StringRes
        public static final int string2132083332 = 2132083332;
        @StringRes
        public static final int string2132083333 = 2132083333;
        @StringRes
        public static final int string2132083334 = 2132083334;
        @StringRes
        public static final int string2132083335 = 2132083335;
        @StringRes
        public static final int string2132083336 = 2132083336;
        @StringRes
        public static final int string2132083337 = 2132083337;
        @StringRes
        public static final int string2132083338 = 2132083338;
        /**
         * Next pair, with the higher run declared first: 2132083339 to 2132083364, then 2132083313
         * to 2132083338. Together they cover 52 consecutive values, 2132083313 to 2132083364.
         */
        @StringRes
        public static final int string2132083339 = 2132083339;
        @StringRes
        public static final int string2132083340 = 2132083340;
        @StringRes
        public static final int string2132083341 = 2132083341;
        @StringRes
        public static final int string2132083342 = 2132083342;
        @StringRes
        public static final int string2132083343 = 2132083343;
        @StringRes
        public static final int string2132083344 = 2132083344;
        @StringRes
        public static final int string2132083345 = 2132083345;
        @StringRes
        public static final int string2132083346 = 2132083346;
        @StringRes
        public static final int string2132083347 = 2132083347;
        @StringRes
        public static final int string2132083348 = 2132083348;
        @StringRes
        public static final int string2132083349 = 2132083349;
        @StringRes
        public static final int string2132083350 = 2132083350;
        @StringRes
        public static final int string2132083351 = 2132083351;
        @StringRes
        public static final int string2132083352 = 2132083352;
        @StringRes
        public static final int string2132083353 = 2132083353;
        @StringRes
        public static final int string2132083354 = 2132083354;
        @StringRes
        public static final int string2132083355 = 2132083355;
        @StringRes
        public static final int string2132083356 = 2132083356;
        @StringRes
        public static final int string2132083357 = 2132083357;
        @StringRes
        public static final int string2132083358 = 2132083358;
        @StringRes
        public static final int string2132083359 = 2132083359;
        @StringRes
        public static final int string2132083360 = 2132083360;
        @StringRes
        public static final int string2132083361 = 2132083361;
        @StringRes
        public static final int string2132083362 = 2132083362;
        @StringRes
        public static final int string2132083363 = 2132083363;
        @StringRes
        public static final int string2132083364 = 2132083364;
        @StringRes
        public static final int string2132083365 = 2132083365;
        @StringRes
        public static final int string2132083366 = 2132083366;
        @StringRes
        public static final int string2132083367 = 2132083367;
        @StringRes
        public static final int string2132083368 = 2132083368;
        @StringRes
        public static final int string2132083369 = 2132083369;
        @StringRes
        public static final int string2132083370 = 2132083370;
        @StringRes
        public static final int string2132083371 = 2132083371;
        @StringRes
        public static final int string2132083372 = 2132083372;
        @StringRes
        public static final int string2132083373 = 2132083373;
        @StringRes
        public static final int string2132083374 = 2132083374;
        @StringRes
        public static final int string2132083375 = 2132083375;
        @StringRes
        public static final int string2132083376 = 2132083376;
        @StringRes
        public static final int string2132083377 = 2132083377;
        @StringRes
        public static final int string2132083378 = 2132083378;
        @StringRes
        public static final int string2132083379 = 2132083379;
        @StringRes
        public static final int string2132083380 = 2132083380;
        @StringRes
        public static final int string2132083381 = 2132083381;
        @StringRes
        public static final int string2132083382 = 2132083382;
        @StringRes
        public static final int string2132083383 = 2132083383;
        @StringRes
        public static final int string2132083384 = 2132083384;
        @StringRes
        public static final int string2132083385 = 2132083385;
        @StringRes
        public static final int string2132083386 = 2132083386;
        @StringRes
        public static final int string2132083387 = 2132083387;
        @StringRes
        public static final int string2132083388 = 2132083388;
        @StringRes
        public static final int string2132083389 = 2132083389;
        @StringRes
        public static final int string2132083390 = 2132083390;
        /**
         * Next pair, with the higher run declared first: 2132083391 to 2132083416, then 2132083365
         * to 2132083390. Together they cover 52 consecutive values, 2132083365 to 2132083416.
         */
        @StringRes
        public static final int string2132083391 = 2132083391;
        @StringRes
        public static final int string2132083392 = 2132083392;
        @StringRes
        public static final int string2132083393 = 2132083393;
        @StringRes
        public static final int string2132083394 = 2132083394;
        @StringRes
        public static final int string2132083395 = 2132083395;
        @StringRes
        public static final int string2132083396 = 2132083396;
        @StringRes
        public static final int string2132083397 = 2132083397;
        @StringRes
        public static final int string2132083398 = 2132083398;
        @StringRes
        public static final int string2132083399 = 2132083399;
        @StringRes
        public static final int string2132083400 = 2132083400;
        @StringRes
        public static final int string2132083401 = 2132083401;
        @StringRes
        public static final int string2132083402 = 2132083402;
        @StringRes
        public static final int string2132083403 = 2132083403;
        @StringRes
        public static final int string2132083404 = 2132083404;
        @StringRes
        public static final int string2132083405 = 2132083405;
        @StringRes
        public static final int string2132083406 = 2132083406;
        @StringRes
        public static final int string2132083407 = 2132083407;
        @StringRes
        public static final int string2132083408 = 2132083408;
        @StringRes
        public static final int string2132083409 = 2132083409;
        @StringRes
        public static final int string2132083410 = 2132083410;
        @StringRes
        public static final int string2132083411 = 2132083411;
        @StringRes
        public static final int string2132083412 = 2132083412;
        @StringRes
        public static final int string2132083413 = 2132083413;
        @StringRes
        public static final int string2132083414 = 2132083414;
        @StringRes
        public static final int string2132083415 = 2132083415;
        @StringRes
        public static final int string2132083416 = 2132083416;
        @StringRes
        public static final int string2132083417 = 2132083417;
        @StringRes
        public static final int string2132083418 = 2132083418;
        @StringRes
        public static final int string2132083419 = 2132083419;
        @StringRes
        public static final int string2132083420 = 2132083420;
        @StringRes
        public static final int string2132083421 = 2132083421;
        @StringRes
        public static final int string2132083422 = 2132083422;
        @StringRes
        public static final int string2132083423 = 2132083423;
        @StringRes
        public static final int string2132083424 = 2132083424;
        @StringRes
        public static final int string2132083425 = 2132083425;
        @StringRes
        public static final int string2132083426 = 2132083426;
        @StringRes
        public static final int string2132083427 = 2132083427;
        @StringRes
        public static final int string2132083428 = 2132083428;
        @StringRes
        public static final int string2132083429 = 2132083429;
        @StringRes
        public static final int string2132083430 = 2132083430;
        @StringRes
        public static final int string2132083431 = 2132083431;
        @StringRes
        public static final int string2132083432 = 2132083432;
        @StringRes
        public static final int string2132083433 = 2132083433;
        @StringRes
        public static final int string2132083434 = 2132083434;
        @StringRes
        public static final int string2132083435 = 2132083435;
        @StringRes
        public static final int string2132083436 = 2132083436;
        @StringRes
        public static final int string2132083437 = 2132083437;
        @StringRes
        public static final int string2132083438 = 2132083438;
        @StringRes
        public static final int string2132083439 = 2132083439;
        @StringRes
        public static final int string2132083440 = 2132083440;
        @StringRes
        public static final int string2132083441 = 2132083441;
        @StringRes
        public static final int string2132083442 = 2132083442;
        /**
         * Next pair, with the higher run declared first: 2132083443 to 2132083468, then 2132083417
         * to 2132083442. Together they cover 52 consecutive values, 2132083417 to 2132083468.
         */
        @StringRes
        public static final int string2132083443 = 2132083443;
        @StringRes
        public static final int string2132083444 = 2132083444;
        @StringRes
        public static final int string2132083445 = 2132083445;
        @StringRes
        public static final int string2132083446 = 2132083446;
        @StringRes
        public static final int string2132083447 = 2132083447;
        @StringRes
        public static final int string2132083448 = 2132083448;
        @StringRes
        public static final int string2132083449 = 2132083449;
        @StringRes
        public static final int string2132083450 = 2132083450;
        @StringRes
        public static final int string2132083451 = 2132083451;
        @StringRes
        public static final int string2132083452 = 2132083452;
        @StringRes
        public static final int string2132083453 = 2132083453;
        @StringRes
        public static final int string2132083454 = 2132083454;
        @StringRes
        public static final int string2132083455 = 2132083455;
        @StringRes
        public static final int string2132083456 = 2132083456;
        @StringRes
        public static final int string2132083457 = 2132083457;
        @StringRes
        public static final int string2132083458 = 2132083458;
        @StringRes
        public static final int string2132083459 = 2132083459;
        @StringRes
        public static final int string2132083460 = 2132083460;
        @StringRes
        public static final int string2132083461 = 2132083461;
        @StringRes
        public static final int string2132083462 = 2132083462;
        @StringRes
        public static final int string2132083463 = 2132083463;
        @StringRes
        public static final int string2132083464 = 2132083464;
        @StringRes
        public static final int string2132083465 = 2132083465;
        @StringRes
        public static final int string2132083466 = 2132083466;
        @StringRes
        public static final int string2132083467 = 2132083467;
        @StringRes
        public static final int string2132083468 = 2132083468;
        /**
         * This run holds 24 IDs, 2132083469 to 2132083492, two fewer than the other full runs. It
         * ends two below 2132083495, where the run above starts, so the last pair is not one
         * unbroken block of 52.
         */
        @StringRes
        public static final int string2132083469 = 2132083469;
        @StringRes
        public static final int string2132083470 = 2132083470;
        @StringRes
        public static final int string2132083471 = 2132083471;
        @StringRes
        public static final int string2132083472 = 2132083472;
        @StringRes
        public static final int string2132083473 = 2132083473;
        @StringRes
        public static final int string2132083474 = 2132083474;
        @StringRes
        public static final int string2132083475 = 2132083475;
        @StringRes
        public static final int string2132083476 = 2132083476;
        @StringRes
        public static final int string2132083477 = 2132083477;
        @StringRes
        public static final int string2132083478 = 2132083478;
        @StringRes
        public static final int string2132083479 = 2132083479;
        @StringRes
        public static final int string2132083480 = 2132083480;
        @StringRes
        public static final int string2132083481 = 2132083481;
        @StringRes
        public static final int string2132083482 = 2132083482;
        @StringRes
        public static final int string2132083483 = 2132083483;
        @StringRes
        public static final int string2132083484 = 2132083484;
        @StringRes
        public static final int string2132083485 = 2132083485;
        @StringRes
        public static final int string2132083486 = 2132083486;
        @StringRes
        public static final int string2132083487 = 2132083487;
        @StringRes
        public static final int string2132083488 = 2132083488;
        @StringRes
        public static final int string2132083489 = 2132083489;
        @StringRes
        public static final int string2132083490 = 2132083490;
        @StringRes
        public static final int string2132083491 = 2132083491;
        @StringRes
        public static final int string2132083492 = 2132083492;
        /**
         * The values jump here from 2132082711 to 2132083493. The list rises in value but is not
         * one dense range. A neighbouring id must never be computed by adding or subtracting an
         * offset. Each id has to be referenced by its own field.
         */
        @StringRes
        public static final int stringRes2132083493 = 2132083493;
        @StringRes
        public static final int stringRes2132083494 = 2132083494;
        /**
         * The last higher run, 2132083495 to 2132083520, holds 26 IDs like the others. 2132083520
         * is the largest value in this class.
         */
        @StringRes
        public static final int string2132083495 = 2132083495;
        @StringRes
        public static final int string2132083496 = 2132083496;
        @StringRes
        public static final int string2132083497 = 2132083497;
        @StringRes
        public static final int string2132083498 = 2132083498;
        @StringRes
        public static final int string2132083499 = 2132083499;
        @StringRes
        public static final int string2132083500 = 2132083500;
        @StringRes
        public static final int string2132083501 = 2132083501;
        @StringRes
        public static final int string2132083502 = 2132083502;
        @StringRes
        public static final int string2132083503 = 2132083503;
        @StringRes
        public static final int string2132083504 = 2132083504;
        @StringRes
        public static final int string2132083505 = 2132083505;
        @StringRes
        public static final int string2132083506 = 2132083506;
        @StringRes
        public static final int string2132083507 = 2132083507;
        @StringRes
        public static final int string2132083508 = 2132083508;
        @StringRes
        public static final int string2132083509 = 2132083509;
        @StringRes
        public static final int string2132083510 = 2132083510;
        @StringRes
        public static final int string2132083511 = 2132083511;
        @StringRes
        public static final int string2132083512 = 2132083512;
        @StringRes
        public static final int string2132083513 = 2132083513;
        @StringRes
        public static final int string2132083514 = 2132083514;
        @StringRes
        public static final int string2132083515 = 2132083515;
        @StringRes
        public static final int string2132083516 = 2132083516;
        @StringRes
        public static final int string2132083517 = 2132083517;
        @StringRes
        public static final int string2132083518 = 2132083518;
        @StringRes
        public static final int string2132083519 = 2132083519;
        @StringRes
        public static final int string2132083520 = 2132083520;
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

    /**
     * 资源定义
     *
     * Each field name ends in the same digits as its value, so a reader can tell the number from
     * the name alone. If a value changes, rename the field and every reference with it, or the
     * name will state a number the field no longer holds.
     *
     * Each field is a static final int set from a literal, which makes it a compile-time
     * constant. Java copies such values into the bytecode of every class that reads them, and
     * they can be used as switch case labels. If a value here changes, every class that uses it
     * must be recompiled, or it keeps the old number.
     *
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * Java copies the value into each class that reads it. If a value changes, callers compiled
     * earlier keep the old number until they are recompiled too.
     */
    public static final class Id {
        /**
         * This value is the first of the single ids in the 2131492865 series. Further ones appear
         * at 2131492866, 2131492867 and so on, one after each pair of runs.
         */
        @IdRes public static final int  viewId2131492865 = 2131492865;
        @IdRes public static final int  viewId2131492866 = 2131492866;
        /**
         * The series value 2131492867 follows 2131492866, one up from the single id at the end of
         * the previous block.
         */
        @IdRes public static final int  viewId2131492867 = 2131492867;
        @IdRes public static final int  viewId2131492868 = 2131492868;
        @IdRes public static final int  viewId2131492869 = 2131492869;
        @IdRes public static final int  viewId2131492870 = 2131492870;
        @IdRes public static final int  viewId2131492871 = 2131492871;
        /**
         * This lone value sits far below the run before it. One such value closes each block, and
         * it rises by one per block: 2131492872 here, then 2131492873, 2131492874, and so on up
         * to 2131492879. Any new block closer should take the next number, after checking that
         * the number is not already declared.
         */
        @IdRes public static final int resId2131492872 =2131492872;
        @IdRes public static final int resId2131492873 =2131492873;
        @IdRes public static final int resId2131492874 =2131492874;
        @IdRes public static final int resId2131492875 =2131492875;
        @IdRes public static final int resId2131492876 =2131492876;
        @IdRes public static final int resId2131492877 =2131492877;
        @IdRes public static final int resId2131492878 =2131492878;
        @IdRes public static final int resId2131492879 =2131492879;
        @IdRes
        public static final int viewId2131492888 = 2131492888;
        /**
         * Like the other viewId fields, this one sits between runs of resId fields rather than
         * with them. It is the second of three consecutive values: 2131492888, 2131492889 and
         * 2131492890.
         */
        @IdRes
        public static final int viewId2131492889 = 2131492889;
        /**
         * Last of the three viewId values. The next one up, 2131492891, is not declared in this
         * class.
         */
        @IdRes
        public static final int viewId2131492890 = 2131492890;
        /**
         * This value sits outside its neighbours. The run before it ends at 2131494918 and the run
         * after it starts at 2131494971. Field order has no effect on any value, so the
         * declarations can be moved without changing an id.
         */
        @IdRes
        public static final int resId2131492904 = 2131492904;
        /**
         * The same layout repeats from here on. One lone value comes first (2131492905 here, then
         * 2131492906 at the next block, and so on). Next is a run of 26 that starts at 2131495023,
         * and then a run of 26 that ends at 2131495022, directly below that start.
         */
        @IdRes
        public static final int resId2131492905 = 2131492905;
        /**
         * Each lone value is one greater than the previous lone value: 2131492904, 2131492905,
         * 2131492906 and so on up to 2131492911. When adding a block, keep this in mind so that no
         * value is declared twice.
         */
        @IdRes
        public static final int resId2131492906 = 2131492906;
        @IdRes
        public static final int resId2131492907 = 2131492907;
        @IdRes
        public static final int resId2131492908 = 2131492908;
        /**
         * Each block moves the higher run up by 52 (26 + 26). Here the higher run begins at
         * 2131495231, while the previous block's began at 2131495179 (2131495179 + 52 =
         * 2131495231).
         */
        @IdRes
        public static final int resId2131492909 = 2131492909;
        @IdRes
        public static final int resId2131492910 = 2131492910;
        /**
         * This is the last lone value, 2131492911. The block that follows has only its higher run,
         * 2131495335 through 2131495356, which is 22 values rather than 26.
         */
        @IdRes
        public static final int resId2131492911 = 2131492911;
        /**
         * This value, 2131492912, sits in a lower range than its neighbours. Lines like this one
         * interrupt the runs without breaking them: the run before it resumes at 2131495361 on the
         * next line.
         */
        @IdRes public static final int  viewId2131492912 = 2131492912;
        /**
         * From here the values repeat a pattern. A run of consecutive ids is listed, then a second
         * run directly below it in numbers, then one id from the 2131492865 series. Keep the
         * values distinct: two fields with the same number can't tell two views apart.
         */
        @IdRes public static final int  viewId2131492913 = 2131492913;
        @IdRes public static final int  viewId2131492914 = 2131492914;
        @IdRes public static final int  viewId2131492915 = 2131492915;
        @IdRes public static final int  viewId2131492916 = 2131492916;
        /**
         * This run covers 2131492917 to 2131492942. It starts right after 2131492916 and ends
         * right before 2131492943, so no number in 2131492913 to 2131492968 is left out between
         * this block and the one above.
         */
        @IdRes public static final int  viewId2131492917 = 2131492917;
        @IdRes public static final int  viewId2131492918 = 2131492918;
        @IdRes public static final int  viewId2131492919 = 2131492919;
        @IdRes public static final int  viewId2131492920 = 2131492920;
        @IdRes public static final int  viewId2131492921 = 2131492921;
        @IdRes public static final int  viewId2131492922 = 2131492922;
        @IdRes public static final int  viewId2131492923 = 2131492923;
        @IdRes public static final int  viewId2131492924 = 2131492924;
        @IdRes public static final int  viewId2131492925 = 2131492925;
        @IdRes public static final int  viewId2131492926 = 2131492926;
        @IdRes public static final int  viewId2131492927 = 2131492927;
        @IdRes public static final int  viewId2131492928 = 2131492928;
        @IdRes public static final int  viewId2131492929 = 2131492929;
        @IdRes public static final int  viewId2131492930 = 2131492930;
        @IdRes public static final int  viewId2131492931 = 2131492931;
        @IdRes public static final int  viewId2131492932 = 2131492932;
        @IdRes public static final int  viewId2131492933 = 2131492933;
        @IdRes public static final int  viewId2131492934 = 2131492934;
        @IdRes public static final int  viewId2131492935 = 2131492935;
        @IdRes public static final int  viewId2131492936 = 2131492936;
        @IdRes public static final int  viewId2131492937 = 2131492937;
        @IdRes public static final int  viewId2131492938 = 2131492938;
        @IdRes public static final int  viewId2131492939 = 2131492939;
        @IdRes public static final int  viewId2131492940 = 2131492940;
        @IdRes public static final int  viewId2131492941 = 2131492941;
        @IdRes public static final int  viewId2131492942 = 2131492942;
        /**
         * This run covers 2131492943 to 2131492968, which is 26 values, one apart each.
         */
        @IdRes public static final int  viewId2131492943 = 2131492943;
        @IdRes public static final int  viewId2131492944 = 2131492944;
        @IdRes public static final int  viewId2131492945 = 2131492945;
        @IdRes public static final int  viewId2131492946 = 2131492946;
        @IdRes public static final int  viewId2131492947 = 2131492947;
        @IdRes public static final int  viewId2131492948 = 2131492948;
        @IdRes public static final int  viewId2131492949 = 2131492949;
        @IdRes public static final int  viewId2131492950 = 2131492950;
        @IdRes public static final int  viewId2131492951 = 2131492951;
        @IdRes public static final int  viewId2131492952 = 2131492952;
        @IdRes public static final int  viewId2131492953 = 2131492953;
        @IdRes public static final int  viewId2131492954 = 2131492954;
        @IdRes public static final int  viewId2131492955 = 2131492955;
        @IdRes public static final int  viewId2131492956 = 2131492956;
        @IdRes public static final int  viewId2131492957 = 2131492957;
        @IdRes public static final int  viewId2131492958 = 2131492958;
        @IdRes public static final int  viewId2131492959 = 2131492959;
        @IdRes public static final int  viewId2131492960 = 2131492960;
        @IdRes public static final int  viewId2131492961 = 2131492961;
        @IdRes public static final int  viewId2131492962 = 2131492962;
        @IdRes public static final int  viewId2131492963 = 2131492963;
        @IdRes public static final int  viewId2131492964 = 2131492964;
        @IdRes public static final int  viewId2131492965 = 2131492965;
        @IdRes public static final int  viewId2131492966 = 2131492966;
        @IdRes public static final int  viewId2131492967 = 2131492967;
        @IdRes public static final int  viewId2131492968 = 2131492968;
        @IdRes public static final int  viewId2131492969 = 2131492969;
        @IdRes public static final int  viewId2131492970 = 2131492970;
        @IdRes public static final int  viewId2131492971 = 2131492971;
        @IdRes public static final int  viewId2131492972 = 2131492972;
        @IdRes public static final int  viewId2131492973 = 2131492973;
        @IdRes public static final int  viewId2131492974 = 2131492974;
        @IdRes public static final int  viewId2131492975 = 2131492975;
        @IdRes public static final int  viewId2131492976 = 2131492976;
        @IdRes public static final int  viewId2131492977 = 2131492977;
        @IdRes public static final int  viewId2131492978 = 2131492978;
        @IdRes public static final int  viewId2131492979 = 2131492979;
        @IdRes public static final int  viewId2131492980 = 2131492980;
        @IdRes public static final int  viewId2131492981 = 2131492981;
        @IdRes public static final int  viewId2131492982 = 2131492982;
        @IdRes public static final int  viewId2131492983 = 2131492983;
        @IdRes public static final int  viewId2131492984 = 2131492984;
        @IdRes public static final int  viewId2131492985 = 2131492985;
        @IdRes public static final int  viewId2131492986 = 2131492986;
        @IdRes public static final int  viewId2131492987 = 2131492987;
        @IdRes public static final int  viewId2131492988 = 2131492988;
        @IdRes public static final int  viewId2131492989 = 2131492989;
        @IdRes public static final int  viewId2131492990 = 2131492990;
        @IdRes public static final int  viewId2131492991 = 2131492991;
        @IdRes public static final int  viewId2131492992 = 2131492992;
        @IdRes public static final int  viewId2131492993 = 2131492993;
        @IdRes public static final int  viewId2131492994 = 2131492994;
        /**
         * This run covers 2131492995 to 2131493020, and the run after it covers 2131492969 to
         * 2131492994. Together they fill 2131492969 to 2131493020 with no gaps or overlaps.
         */
        @IdRes public static final int  viewId2131492995 = 2131492995;
        @IdRes public static final int  viewId2131492996 = 2131492996;
        @IdRes public static final int  viewId2131492997 = 2131492997;
        @IdRes public static final int  viewId2131492998 = 2131492998;
        @IdRes public static final int  viewId2131492999 = 2131492999;
        @IdRes public static final int  viewId2131493000 = 2131493000;
        @IdRes public static final int  viewId2131493001 = 2131493001;
        @IdRes public static final int  viewId2131493002 = 2131493002;
        @IdRes public static final int  viewId2131493003 = 2131493003;
        @IdRes public static final int  viewId2131493004 = 2131493004;
        @IdRes public static final int  viewId2131493005 = 2131493005;
        @IdRes public static final int  viewId2131493006 = 2131493006;
        @IdRes public static final int  viewId2131493007 = 2131493007;
        @IdRes public static final int  viewId2131493008 = 2131493008;
        @IdRes public static final int  viewId2131493009 = 2131493009;
        @IdRes public static final int  viewId2131493010 = 2131493010;
        @IdRes public static final int  viewId2131493011 = 2131493011;
        @IdRes public static final int  viewId2131493012 = 2131493012;
        @IdRes public static final int  viewId2131493013 = 2131493013;
        @IdRes public static final int  viewId2131493014 = 2131493014;
        @IdRes public static final int  viewId2131493015 = 2131493015;
        @IdRes public static final int  viewId2131493016 = 2131493016;
        @IdRes public static final int  viewId2131493017 = 2131493017;
        @IdRes public static final int  viewId2131493018 = 2131493018;
        @IdRes public static final int  viewId2131493019 = 2131493019;
        @IdRes public static final int  viewId2131493020 = 2131493020;
        @IdRes public static final int  viewId2131493021 = 2131493021;
        @IdRes public static final int  viewId2131493022 = 2131493022;
        @IdRes public static final int  viewId2131493023 = 2131493023;
        @IdRes public static final int  viewId2131493024 = 2131493024;
        @IdRes public static final int  viewId2131493025 = 2131493025;
        @IdRes public static final int  viewId2131493026 = 2131493026;
        @IdRes public static final int  viewId2131493027 = 2131493027;
        @IdRes public static final int  viewId2131493028 = 2131493028;
        @IdRes public static final int  viewId2131493029 = 2131493029;
        @IdRes public static final int  viewId2131493030 = 2131493030;
        @IdRes public static final int  viewId2131493031 = 2131493031;
        @IdRes public static final int  viewId2131493032 = 2131493032;
        @IdRes public static final int  viewId2131493033 = 2131493033;
        @IdRes public static final int  viewId2131493034 = 2131493034;
        @IdRes public static final int  viewId2131493035 = 2131493035;
        @IdRes public static final int  viewId2131493036 = 2131493036;
        @IdRes public static final int  viewId2131493037 = 2131493037;
        @IdRes public static final int  viewId2131493038 = 2131493038;
        @IdRes public static final int  viewId2131493039 = 2131493039;
        @IdRes public static final int  viewId2131493040 = 2131493040;
        @IdRes public static final int  viewId2131493041 = 2131493041;
        @IdRes public static final int  viewId2131493042 = 2131493042;
        @IdRes public static final int  viewId2131493043 = 2131493043;
        @IdRes public static final int  viewId2131493044 = 2131493044;
        @IdRes public static final int  viewId2131493045 = 2131493045;
        @IdRes public static final int  viewId2131493046 = 2131493046;
        /**
         * This run covers 2131493047 to 2131493072, and the run below it covers 2131493021 to
         * 2131493046. They pick up where 2131493020 ended.
         */
        @IdRes public static final int  viewId2131493047 = 2131493047;
        @IdRes public static final int  viewId2131493048 = 2131493048;
        @IdRes public static final int  viewId2131493049 = 2131493049;
        @IdRes public static final int  viewId2131493050 = 2131493050;
        @IdRes public static final int  viewId2131493051 = 2131493051;
        @IdRes public static final int  viewId2131493052 = 2131493052;
        @IdRes public static final int  viewId2131493053 = 2131493053;
        @IdRes public static final int  viewId2131493054 = 2131493054;
        @IdRes public static final int  viewId2131493055 = 2131493055;
        @IdRes public static final int  viewId2131493056 = 2131493056;
        @IdRes public static final int  viewId2131493057 = 2131493057;
        @IdRes public static final int  viewId2131493058 = 2131493058;
        @IdRes public static final int  viewId2131493059 = 2131493059;
        @IdRes public static final int  viewId2131493060 = 2131493060;
        @IdRes public static final int  viewId2131493061 = 2131493061;
        @IdRes public static final int  viewId2131493062 = 2131493062;
        @IdRes public static final int  viewId2131493063 = 2131493063;
        @IdRes public static final int  viewId2131493064 = 2131493064;
        @IdRes public static final int  viewId2131493065 = 2131493065;
        @IdRes public static final int  viewId2131493066 = 2131493066;
        @IdRes public static final int  viewId2131493067 = 2131493067;
        @IdRes public static final int  viewId2131493068 = 2131493068;
        @IdRes public static final int  viewId2131493069 = 2131493069;
        @IdRes public static final int  viewId2131493070 = 2131493070;
        @IdRes public static final int  viewId2131493071 = 2131493071;
        @IdRes public static final int  viewId2131493072 = 2131493072;
        @IdRes public static final int  viewId2131493073 = 2131493073;
        @IdRes public static final int  viewId2131493074 = 2131493074;
        @IdRes public static final int  viewId2131493075 = 2131493075;
        @IdRes public static final int  viewId2131493076 = 2131493076;
        @IdRes public static final int  viewId2131493077 = 2131493077;
        @IdRes public static final int  viewId2131493078 = 2131493078;
        @IdRes public static final int  viewId2131493079 = 2131493079;
        @IdRes public static final int  viewId2131493080 = 2131493080;
        @IdRes public static final int  viewId2131493081 = 2131493081;
        @IdRes public static final int  viewId2131493082 = 2131493082;
        @IdRes public static final int  viewId2131493083 = 2131493083;
        @IdRes public static final int  viewId2131493084 = 2131493084;
        @IdRes public static final int  viewId2131493085 = 2131493085;
        @IdRes public static final int  viewId2131493086 = 2131493086;
        @IdRes public static final int  viewId2131493087 = 2131493087;
        @IdRes public static final int  viewId2131493088 = 2131493088;
        @IdRes public static final int  viewId2131493089 = 2131493089;
        @IdRes public static final int  viewId2131493090 = 2131493090;
        @IdRes public static final int  viewId2131493091 = 2131493091;
        @IdRes public static final int  viewId2131493092 = 2131493092;
        @IdRes public static final int  viewId2131493093 = 2131493093;
        @IdRes public static final int  viewId2131493094 = 2131493094;
        @IdRes public static final int  viewId2131493095 = 2131493095;
        @IdRes public static final int  viewId2131493096 = 2131493096;
        @IdRes public static final int  viewId2131493097 = 2131493097;
        @IdRes public static final int  viewId2131493098 = 2131493098;
        /**
         * This run covers 2131493099 to 2131493124, and the run after it covers 2131493073 to
         * 2131493098.
         */
        @IdRes public static final int  viewId2131493099 = 2131493099;
        @IdRes public static final int  viewId2131493100 = 2131493100;
        @IdRes public static final int  viewId2131493101 = 2131493101;
        @IdRes public static final int  viewId2131493102 = 2131493102;
        @IdRes public static final int  viewId2131493103 = 2131493103;
        @IdRes public static final int  viewId2131493104 = 2131493104;
        @IdRes public static final int  viewId2131493105 = 2131493105;
        @IdRes public static final int  viewId2131493106 = 2131493106;
        @IdRes public static final int  viewId2131493107 = 2131493107;
        @IdRes public static final int  viewId2131493108 = 2131493108;
        @IdRes public static final int  viewId2131493109 = 2131493109;
        @IdRes public static final int  viewId2131493110 = 2131493110;
        @IdRes public static final int  viewId2131493111 = 2131493111;
        @IdRes public static final int  viewId2131493112 = 2131493112;
        @IdRes public static final int  viewId2131493113 = 2131493113;
        @IdRes public static final int  viewId2131493114 = 2131493114;
        @IdRes public static final int  viewId2131493115 = 2131493115;
        @IdRes public static final int  viewId2131493116 = 2131493116;
        @IdRes public static final int  viewId2131493117 = 2131493117;
        @IdRes public static final int  viewId2131493118 = 2131493118;
        @IdRes public static final int  viewId2131493119 = 2131493119;
        @IdRes public static final int  viewId2131493120 = 2131493120;
        @IdRes public static final int  viewId2131493121 = 2131493121;
        @IdRes public static final int  viewId2131493122 = 2131493122;
        @IdRes public static final int  viewId2131493123 = 2131493123;
        @IdRes public static final int  viewId2131493124 = 2131493124;
        @IdRes public static final int  viewId2131493125 = 2131493125;
        @IdRes public static final int  viewId2131493126 = 2131493126;
        @IdRes public static final int  viewId2131493127 = 2131493127;
        @IdRes public static final int  viewId2131493128 = 2131493128;
        @IdRes public static final int  viewId2131493129 = 2131493129;
        @IdRes public static final int  viewId2131493130 = 2131493130;
        @IdRes public static final int  viewId2131493131 = 2131493131;
        @IdRes public static final int  viewId2131493132 = 2131493132;
        @IdRes public static final int  viewId2131493133 = 2131493133;
        @IdRes public static final int  viewId2131493134 = 2131493134;
        @IdRes public static final int  viewId2131493135 = 2131493135;
        @IdRes public static final int  viewId2131493136 = 2131493136;
        @IdRes public static final int  viewId2131493137 = 2131493137;
        @IdRes public static final int  viewId2131493138 = 2131493138;
        @IdRes public static final int  viewId2131493139 = 2131493139;
        @IdRes public static final int  viewId2131493140 = 2131493140;
        @IdRes public static final int  viewId2131493141 = 2131493141;
        @IdRes public static final int  viewId2131493142 = 2131493142;
        @IdRes public static final int  viewId2131493143 = 2131493143;
        @IdRes public static final int  viewId2131493144 = 2131493144;
        @IdRes public static final int  viewId2131493145 = 2131493145;
        @IdRes public static final int  viewId2131493146 = 2131493146;
        @IdRes public static final int  viewId2131493147 = 2131493147;
        @IdRes public static final int  viewId2131493148 = 2131493148;
        @IdRes public static final int  viewId2131493149 = 2131493149;
        @IdRes public static final int  viewId2131493150 = 2131493150;
        /**
         * This run covers 2131493151 to 2131493176, and the run after it covers 2131493125 to
         * 2131493150.
         */
        @IdRes public static final int  viewId2131493151 = 2131493151;
        @IdRes public static final int  viewId2131493152 = 2131493152;
        @IdRes public static final int  viewId2131493153 = 2131493153;
        @IdRes public static final int  viewId2131493154 = 2131493154;
        @IdRes public static final int  viewId2131493155 = 2131493155;
        @IdRes public static final int  viewId2131493156 = 2131493156;
        @IdRes public static final int  viewId2131493157 = 2131493157;
        @IdRes public static final int  viewId2131493158 = 2131493158;
        @IdRes public static final int  viewId2131493159 = 2131493159;
        @IdRes public static final int  viewId2131493160 = 2131493160;
        @IdRes public static final int  viewId2131493161 = 2131493161;
        @IdRes public static final int  viewId2131493162 = 2131493162;
        @IdRes public static final int  viewId2131493163 = 2131493163;
        @IdRes public static final int  viewId2131493164 = 2131493164;
        @IdRes public static final int  viewId2131493165 = 2131493165;
        @IdRes public static final int  viewId2131493166 = 2131493166;
        @IdRes public static final int  viewId2131493167 = 2131493167;
        @IdRes public static final int  viewId2131493168 = 2131493168;
        @IdRes public static final int  viewId2131493169 = 2131493169;
        @IdRes public static final int  viewId2131493170 = 2131493170;
        @IdRes public static final int  viewId2131493171 = 2131493171;
        @IdRes public static final int  viewId2131493172 = 2131493172;
        @IdRes public static final int  viewId2131493173 = 2131493173;
        @IdRes public static final int  viewId2131493174 = 2131493174;
        @IdRes public static final int  viewId2131493175 = 2131493175;
        @IdRes public static final int  viewId2131493176 = 2131493176;
        @IdRes public static final int  viewId2131493177 = 2131493177;
        @IdRes public static final int  viewId2131493178 = 2131493178;
        @IdRes public static final int  viewId2131493179 = 2131493179;
        @IdRes public static final int  viewId2131493180 = 2131493180;
        @IdRes public static final int  viewId2131493181 = 2131493181;
        @IdRes public static final int  viewId2131493182 = 2131493182;
        @IdRes public static final int  viewId2131493183 = 2131493183;
        @IdRes public static final int  viewId2131493184 = 2131493184;
        @IdRes public static final int  viewId2131493185 = 2131493185;
        @IdRes public static final int  viewId2131493186 = 2131493186;
        @IdRes public static final int  viewId2131493187 = 2131493187;
        @IdRes public static final int  viewId2131493188 = 2131493188;
        @IdRes public static final int  viewId2131493189 = 2131493189;
        @IdRes public static final int  viewId2131493190 = 2131493190;
        @IdRes public static final int  viewId2131493191 = 2131493191;
        @IdRes public static final int  viewId2131493192 = 2131493192;
        @IdRes public static final int  viewId2131493193 = 2131493193;
        @IdRes public static final int  viewId2131493194 = 2131493194;
        @IdRes public static final int  viewId2131493195 = 2131493195;
        @IdRes public static final int  viewId2131493196 = 2131493196;
        @IdRes public static final int  viewId2131493197 = 2131493197;
        @IdRes public static final int  viewId2131493198 = 2131493198;
        @IdRes public static final int  viewId2131493199 = 2131493199;
        @IdRes public static final int  viewId2131493200 = 2131493200;
        @IdRes public static final int  viewId2131493201 = 2131493201;
        @IdRes public static final int  viewId2131493202 = 2131493202;
        /**
         * This run covers 2131493203 to 2131493228, and the run after it covers 2131493177 to
         * 2131493202. The series id for this pair stands alone below them.
         */
        @IdRes public static final int  viewId2131493203 = 2131493203;
        @IdRes public static final int  viewId2131493204 = 2131493204;
        @IdRes public static final int  viewId2131493205 = 2131493205;
        @IdRes public static final int  viewId2131493206 = 2131493206;
        @IdRes public static final int  viewId2131493207 = 2131493207;
        @IdRes public static final int  viewId2131493208 = 2131493208;
        @IdRes public static final int  viewId2131493209 = 2131493209;
        @IdRes public static final int  viewId2131493210 = 2131493210;
        @IdRes public static final int  viewId2131493211 = 2131493211;
        @IdRes public static final int  viewId2131493212 = 2131493212;
        @IdRes public static final int  viewId2131493213 = 2131493213;
        @IdRes public static final int  viewId2131493214 = 2131493214;
        @IdRes public static final int  viewId2131493215 = 2131493215;
        @IdRes public static final int  viewId2131493216 = 2131493216;
        @IdRes public static final int  viewId2131493217 = 2131493217;
        @IdRes public static final int  viewId2131493218 = 2131493218;
        @IdRes public static final int  viewId2131493219 = 2131493219;
        @IdRes public static final int  viewId2131493220 = 2131493220;
        @IdRes public static final int  viewId2131493221 = 2131493221;
        @IdRes public static final int  viewId2131493222 = 2131493222;
        @IdRes public static final int  viewId2131493223 = 2131493223;
        @IdRes public static final int  viewId2131493224 = 2131493224;
        @IdRes public static final int  viewId2131493225 = 2131493225;
        @IdRes public static final int  viewId2131493226 = 2131493226;
        @IdRes public static final int  viewId2131493227 = 2131493227;
        @IdRes public static final int  viewId2131493228 = 2131493228;
        /**
         * This run covers 2131493229 to 2131493240, which is 12 values. It carries on from
         * 2131493228 in the block above.
         */
        @IdRes public static final int  viewId2131493229 = 2131493229;
        @IdRes public static final int  viewId2131493230 = 2131493230;
        @IdRes public static final int  viewId2131493231 = 2131493231;
        @IdRes public static final int  viewId2131493232 = 2131493232;
        @IdRes public static final int  viewId2131493233 = 2131493233;
        @IdRes public static final int  viewId2131493234 = 2131493234;
        @IdRes public static final int  viewId2131493235 = 2131493235;
        @IdRes public static final int  viewId2131493236 = 2131493236;
        @IdRes public static final int  viewId2131493237 = 2131493237;
        @IdRes public static final int  viewId2131493238 = 2131493238;
        @IdRes public static final int  viewId2131493239 = 2131493239;
        /**
         * This is the last field. The largest value in the class, 2131495376, is about 16 million
         * below Integer.MAX_VALUE, 2147483647, so every value fits in a Java int.
         */
        @IdRes public static final int  viewId2131493240 = 2131493240;
        @IdRes public static final int resId2131493241 =2131493241;
        @IdRes public static final int resId2131493242 =2131493242;
        @IdRes public static final int resId2131493243 =2131493243;
        @IdRes public static final int resId2131493244 =2131493244;
        @IdRes public static final int resId2131493245 =2131493245;
        @IdRes public static final int resId2131493246 =2131493246;
        @IdRes public static final int resId2131493247 =2131493247;
        @IdRes public static final int resId2131493248 =2131493248;
        @IdRes public static final int resId2131493249 =2131493249;
        @IdRes public static final int resId2131493250 =2131493250;
        @IdRes public static final int resId2131493251 =2131493251;
        @IdRes public static final int resId2131493252 =2131493252;
        @IdRes public static final int resId2131493253 =2131493253;
        @IdRes public static final int resId2131493254 =2131493254;
        /**
         * This run covers 2131493255 to 2131493280. The run after it reaches only 2131493240, so
         * 2131493241 to 2131493254 have no field in this class.
         */
        @IdRes public static final int  viewId2131493255 = 2131493255;
        @IdRes public static final int  viewId2131493256 = 2131493256;
        @IdRes public static final int  viewId2131493257 = 2131493257;
        @IdRes public static final int  viewId2131493258 = 2131493258;
        @IdRes public static final int  viewId2131493259 = 2131493259;
        @IdRes public static final int  viewId2131493260 = 2131493260;
        @IdRes public static final int  viewId2131493261 = 2131493261;
        @IdRes public static final int  viewId2131493262 = 2131493262;
        @IdRes public static final int  viewId2131493263 = 2131493263;
        @IdRes public static final int  viewId2131493264 = 2131493264;
        @IdRes public static final int  viewId2131493265 = 2131493265;
        @IdRes public static final int  viewId2131493266 = 2131493266;
        @IdRes public static final int  viewId2131493267 = 2131493267;
        @IdRes public static final int  viewId2131493268 = 2131493268;
        @IdRes public static final int  viewId2131493269 = 2131493269;
        @IdRes public static final int  viewId2131493270 = 2131493270;
        @IdRes public static final int  viewId2131493271 = 2131493271;
        @IdRes public static final int  viewId2131493272 = 2131493272;
        @IdRes public static final int  viewId2131493273 = 2131493273;
        @IdRes public static final int  viewId2131493274 = 2131493274;
        @IdRes public static final int  viewId2131493275 = 2131493275;
        @IdRes public static final int  viewId2131493276 = 2131493276;
        @IdRes public static final int  viewId2131493277 = 2131493277;
        @IdRes public static final int  viewId2131493278 = 2131493278;
        @IdRes public static final int  viewId2131493279 = 2131493279;
        @IdRes public static final int  viewId2131493280 = 2131493280;
        /**
         * This is the lower half of the block that started above. Together the two halves cover
         * 2131493281 to 2131493332 with no repeats. When adding or removing a field, scan both
         * halves, because the numeric neighbour may sit 26 lines away.
         */
        @IdRes public static final int resId2131493281 =2131493281;
        @IdRes public static final int resId2131493282 =2131493282;
        @IdRes public static final int resId2131493283 =2131493283;
        @IdRes public static final int resId2131493284 =2131493284;
        @IdRes public static final int resId2131493285 =2131493285;
        @IdRes public static final int resId2131493286 =2131493286;
        @IdRes public static final int resId2131493287 =2131493287;
        @IdRes public static final int resId2131493288 =2131493288;
        @IdRes public static final int resId2131493289 =2131493289;
        @IdRes public static final int resId2131493290 =2131493290;
        @IdRes public static final int resId2131493291 =2131493291;
        @IdRes public static final int resId2131493292 =2131493292;
        @IdRes public static final int resId2131493293 =2131493293;
        @IdRes public static final int resId2131493294 =2131493294;
        @IdRes public static final int resId2131493295 =2131493295;
        @IdRes public static final int resId2131493296 =2131493296;
        @IdRes public static final int resId2131493297 =2131493297;
        @IdRes public static final int resId2131493298 =2131493298;
        @IdRes public static final int resId2131493299 =2131493299;
        @IdRes public static final int resId2131493300 =2131493300;
        @IdRes public static final int resId2131493301 =2131493301;
        @IdRes public static final int resId2131493302 =2131493302;
        @IdRes public static final int resId2131493303 =2131493303;
        @IdRes public static final int resId2131493304 =2131493304;
        @IdRes public static final int resId2131493305 =2131493305;
        @IdRes public static final int resId2131493306 =2131493306;
        /**
         * From here on, each block covers 52 consecutive values, and the upper half is listed
         * first. For example, 2131493307 to 2131493332 (26 values) comes before 2131493281 to
         * 2131493306 (26 values). Declaration order has no effect on the values. Only uniqueness
         * matters: two fields with the same value would make two views indistinguishable by ID.
         */
        @IdRes public static final int resId2131493307 =2131493307;
        @IdRes public static final int resId2131493308 =2131493308;
        @IdRes public static final int resId2131493309 =2131493309;
        @IdRes public static final int resId2131493310 =2131493310;
        @IdRes public static final int resId2131493311 =2131493311;
        @IdRes public static final int resId2131493312 =2131493312;
        @IdRes public static final int resId2131493313 =2131493313;
        @IdRes public static final int resId2131493314 =2131493314;
        @IdRes public static final int resId2131493315 =2131493315;
        @IdRes public static final int resId2131493316 =2131493316;
        @IdRes public static final int resId2131493317 =2131493317;
        @IdRes public static final int resId2131493318 =2131493318;
        @IdRes public static final int resId2131493319 =2131493319;
        @IdRes public static final int resId2131493320 =2131493320;
        @IdRes public static final int resId2131493321 =2131493321;
        @IdRes public static final int resId2131493322 =2131493322;
        @IdRes public static final int resId2131493323 =2131493323;
        @IdRes public static final int resId2131493324 =2131493324;
        @IdRes public static final int resId2131493325 =2131493325;
        @IdRes public static final int resId2131493326 =2131493326;
        @IdRes public static final int resId2131493327 =2131493327;
        @IdRes public static final int resId2131493328 =2131493328;
        @IdRes public static final int resId2131493329 =2131493329;
        @IdRes public static final int resId2131493330 =2131493330;
        @IdRes public static final int resId2131493331 =2131493331;
        @IdRes public static final int resId2131493332 =2131493332;
        @IdRes public static final int resId2131493333 =2131493333;
        @IdRes public static final int resId2131493334 =2131493334;
        @IdRes public static final int resId2131493335 =2131493335;
        @IdRes public static final int resId2131493336 =2131493336;
        @IdRes public static final int resId2131493337 =2131493337;
        @IdRes public static final int resId2131493338 =2131493338;
        @IdRes public static final int resId2131493339 =2131493339;
        @IdRes public static final int resId2131493340 =2131493340;
        @IdRes public static final int resId2131493341 =2131493341;
        @IdRes public static final int resId2131493342 =2131493342;
        @IdRes public static final int resId2131493343 =2131493343;
        @IdRes public static final int resId2131493344 =2131493344;
        @IdRes public static final int resId2131493345 =2131493345;
        @IdRes public static final int resId2131493346 =2131493346;
        @IdRes public static final int resId2131493347 =2131493347;
        @IdRes public static final int resId2131493348 =2131493348;
        @IdRes public static final int resId2131493349 =2131493349;
        @IdRes public static final int resId2131493350 =2131493350;
        @IdRes public static final int resId2131493351 =2131493351;
        @IdRes public static final int resId2131493352 =2131493352;
        @IdRes public static final int resId2131493353 =2131493353;
        @IdRes public static final int resId2131493354 =2131493354;
        @IdRes public static final int resId2131493355 =2131493355;
        @IdRes public static final int resId2131493356 =2131493356;
        @IdRes public static final int resId2131493357 =2131493357;
        @IdRes public static final int resId2131493358 =2131493358;
        /**
         * The next block follows the same layout. 2131493359 to 2131493384 comes first, then
         * 2131493333 to 2131493358. This block starts at 2131493333, one above where the previous
         * block ends, so no two blocks overlap.
         */
        @IdRes public static final int resId2131493359 =2131493359;
        @IdRes public static final int resId2131493360 =2131493360;
        @IdRes public static final int resId2131493361 =2131493361;
        @IdRes public static final int resId2131493362 =2131493362;
        @IdRes public static final int resId2131493363 =2131493363;
        @IdRes public static final int resId2131493364 =2131493364;
        @IdRes public static final int resId2131493365 =2131493365;
        @IdRes public static final int resId2131493366 =2131493366;
        @IdRes public static final int resId2131493367 =2131493367;
        @IdRes public static final int resId2131493368 =2131493368;
        @IdRes public static final int resId2131493369 =2131493369;
        @IdRes public static final int resId2131493370 =2131493370;
        @IdRes public static final int resId2131493371 =2131493371;
        @IdRes public static final int resId2131493372 =2131493372;
        @IdRes public static final int resId2131493373 =2131493373;
        @IdRes public static final int resId2131493374 =2131493374;
        @IdRes public static final int resId2131493375 =2131493375;
        @IdRes public static final int resId2131493376 =2131493376;
        @IdRes public static final int resId2131493377 =2131493377;
        @IdRes public static final int resId2131493378 =2131493378;
        @IdRes public static final int resId2131493379 =2131493379;
        @IdRes public static final int resId2131493380 =2131493380;
        @IdRes public static final int resId2131493381 =2131493381;
        @IdRes public static final int resId2131493382 =2131493382;
        @IdRes public static final int resId2131493383 =2131493383;
        @IdRes public static final int resId2131493384 =2131493384;
        @IdRes public static final int resId2131493385 =2131493385;
        @IdRes public static final int resId2131493386 =2131493386;
        @IdRes public static final int resId2131493387 =2131493387;
        @IdRes public static final int resId2131493388 =2131493388;
        @IdRes public static final int resId2131493389 =2131493389;
        @IdRes public static final int resId2131493390 =2131493390;
        @IdRes public static final int resId2131493391 =2131493391;
        @IdRes public static final int resId2131493392 =2131493392;
        @IdRes public static final int resId2131493393 =2131493393;
        @IdRes public static final int resId2131493394 =2131493394;
        @IdRes public static final int resId2131493395 =2131493395;
        @IdRes public static final int resId2131493396 =2131493396;
        @IdRes public static final int resId2131493397 =2131493397;
        @IdRes public static final int resId2131493398 =2131493398;
        @IdRes public static final int resId2131493399 =2131493399;
        @IdRes public static final int resId2131493400 =2131493400;
        @IdRes public static final int resId2131493401 =2131493401;
        @IdRes public static final int resId2131493402 =2131493402;
        @IdRes public static final int resId2131493403 =2131493403;
        @IdRes public static final int resId2131493404 =2131493404;
        @IdRes public static final int resId2131493405 =2131493405;
        @IdRes public static final int resId2131493406 =2131493406;
        @IdRes public static final int resId2131493407 =2131493407;
        @IdRes public static final int resId2131493408 =2131493408;
        @IdRes public static final int resId2131493409 =2131493409;
        @IdRes public static final int resId2131493410 =2131493410;
        /**
         * This block covers 2131493385 to 2131493436, upper half first, and is closed by
         * 2131492875.
         */
        @IdRes public static final int resId2131493411 =2131493411;
        @IdRes public static final int resId2131493412 =2131493412;
        @IdRes public static final int resId2131493413 =2131493413;
        @IdRes public static final int resId2131493414 =2131493414;
        @IdRes public static final int resId2131493415 =2131493415;
        @IdRes public static final int resId2131493416 =2131493416;
        @IdRes public static final int resId2131493417 =2131493417;
        @IdRes public static final int resId2131493418 =2131493418;
        @IdRes public static final int resId2131493419 =2131493419;
        @IdRes public static final int resId2131493420 =2131493420;
        @IdRes public static final int resId2131493421 =2131493421;
        @IdRes public static final int resId2131493422 =2131493422;
        @IdRes public static final int resId2131493423 =2131493423;
        @IdRes public static final int resId2131493424 =2131493424;
        @IdRes public static final int resId2131493425 =2131493425;
        @IdRes public static final int resId2131493426 =2131493426;
        @IdRes public static final int resId2131493427 =2131493427;
        @IdRes public static final int resId2131493428 =2131493428;
        @IdRes public static final int resId2131493429 =2131493429;
        @IdRes public static final int resId2131493430 =2131493430;
        @IdRes public static final int resId2131493431 =2131493431;
        @IdRes public static final int resId2131493432 =2131493432;
        @IdRes public static final int resId2131493433 =2131493433;
        @IdRes public static final int resId2131493434 =2131493434;
        @IdRes public static final int resId2131493435 =2131493435;
        @IdRes public static final int resId2131493436 =2131493436;
        @IdRes public static final int resId2131493437 =2131493437;
        @IdRes public static final int resId2131493438 =2131493438;
        @IdRes public static final int resId2131493439 =2131493439;
        @IdRes public static final int resId2131493440 =2131493440;
        @IdRes public static final int resId2131493441 =2131493441;
        @IdRes public static final int resId2131493442 =2131493442;
        @IdRes public static final int resId2131493443 =2131493443;
        @IdRes public static final int resId2131493444 =2131493444;
        @IdRes public static final int resId2131493445 =2131493445;
        @IdRes public static final int resId2131493446 =2131493446;
        @IdRes public static final int resId2131493447 =2131493447;
        @IdRes public static final int resId2131493448 =2131493448;
        @IdRes public static final int resId2131493449 =2131493449;
        @IdRes public static final int resId2131493450 =2131493450;
        @IdRes public static final int resId2131493451 =2131493451;
        @IdRes public static final int resId2131493452 =2131493452;
        @IdRes public static final int resId2131493453 =2131493453;
        @IdRes public static final int resId2131493454 =2131493454;
        @IdRes public static final int resId2131493455 =2131493455;
        @IdRes public static final int resId2131493456 =2131493456;
        @IdRes public static final int resId2131493457 =2131493457;
        @IdRes public static final int resId2131493458 =2131493458;
        @IdRes public static final int resId2131493459 =2131493459;
        @IdRes public static final int resId2131493460 =2131493460;
        @IdRes public static final int resId2131493461 =2131493461;
        @IdRes public static final int resId2131493462 =2131493462;
        /**
         * This block covers 2131493437 to 2131493488, upper half first, and is closed by
         * 2131492876.
         */
        @IdRes public static final int resId2131493463 =2131493463;
        @IdRes public static final int resId2131493464 =2131493464;
        @IdRes public static final int resId2131493465 =2131493465;
        @IdRes public static final int resId2131493466 =2131493466;
        @IdRes public static final int resId2131493467 =2131493467;
        @IdRes public static final int resId2131493468 =2131493468;
        @IdRes public static final int resId2131493469 =2131493469;
        @IdRes public static final int resId2131493470 =2131493470;
        @IdRes public static final int resId2131493471 =2131493471;
        @IdRes public static final int resId2131493472 =2131493472;
        @IdRes public static final int resId2131493473 =2131493473;
        @IdRes public static final int resId2131493474 =2131493474;
        @IdRes public static final int resId2131493475 =2131493475;
        @IdRes public static final int resId2131493476 =2131493476;
        @IdRes public static final int resId2131493477 =2131493477;
        @IdRes public static final int resId2131493478 =2131493478;
        @IdRes public static final int resId2131493479 =2131493479;
        @IdRes public static final int resId2131493480 =2131493480;
        @IdRes public static final int resId2131493481 =2131493481;
        @IdRes public static final int resId2131493482 =2131493482;
        @IdRes public static final int resId2131493483 =2131493483;
        @IdRes public static final int resId2131493484 =2131493484;
        @IdRes public static final int resId2131493485 =2131493485;
        @IdRes public static final int resId2131493486 =2131493486;
        @IdRes public static final int resId2131493487 =2131493487;
        @IdRes public static final int resId2131493488 =2131493488;
        @IdRes public static final int resId2131493489 =2131493489;
        @IdRes public static final int resId2131493490 =2131493490;
        @IdRes public static final int resId2131493491 =2131493491;
        @IdRes public static final int resId2131493492 =2131493492;
        @IdRes public static final int resId2131493493 =2131493493;
        @IdRes public static final int resId2131493494 =2131493494;
        @IdRes public static final int resId2131493495 =2131493495;
        @IdRes public static final int resId2131493496 =2131493496;
        @IdRes public static final int resId2131493497 =2131493497;
        @IdRes public static final int resId2131493498 =2131493498;
        @IdRes public static final int resId2131493499 =2131493499;
        @IdRes public static final int resId2131493500 =2131493500;
        @IdRes public static final int resId2131493501 =2131493501;
        @IdRes public static final int resId2131493502 =2131493502;
        @IdRes public static final int resId2131493503 =2131493503;
        @IdRes public static final int resId2131493504 =2131493504;
        @IdRes public static final int resId2131493505 =2131493505;
        @IdRes public static final int resId2131493506 =2131493506;
        @IdRes public static final int resId2131493507 =2131493507;
        @IdRes public static final int resId2131493508 =2131493508;
        @IdRes public static final int resId2131493509 =2131493509;
        @IdRes public static final int resId2131493510 =2131493510;
        @IdRes public static final int resId2131493511 =2131493511;
        @IdRes public static final int resId2131493512 =2131493512;
        @IdRes public static final int resId2131493513 =2131493513;
        @IdRes public static final int resId2131493514 =2131493514;
        /**
         * This block covers 2131493489 to 2131493540, upper half first, and is closed by
         * 2131492877.
         */
        @IdRes public static final int resId2131493515 =2131493515;
        @IdRes public static final int resId2131493516 =2131493516;
        @IdRes public static final int resId2131493517 =2131493517;
        @IdRes public static final int resId2131493518 =2131493518;
        @IdRes public static final int resId2131493519 =2131493519;
        @IdRes public static final int resId2131493520 =2131493520;
        @IdRes public static final int resId2131493521 =2131493521;
        @IdRes public static final int resId2131493522 =2131493522;
        @IdRes public static final int resId2131493523 =2131493523;
        @IdRes public static final int resId2131493524 =2131493524;
        @IdRes public static final int resId2131493525 =2131493525;
        @IdRes public static final int resId2131493526 =2131493526;
        @IdRes public static final int resId2131493527 =2131493527;
        @IdRes public static final int resId2131493528 =2131493528;
        @IdRes public static final int resId2131493529 =2131493529;
        @IdRes public static final int resId2131493530 =2131493530;
        @IdRes public static final int resId2131493531 =2131493531;
        @IdRes public static final int resId2131493532 =2131493532;
        @IdRes public static final int resId2131493533 =2131493533;
        @IdRes public static final int resId2131493534 =2131493534;
        @IdRes public static final int resId2131493535 =2131493535;
        @IdRes public static final int resId2131493536 =2131493536;
        @IdRes public static final int resId2131493537 =2131493537;
        @IdRes public static final int resId2131493538 =2131493538;
        @IdRes public static final int resId2131493539 =2131493539;
        @IdRes public static final int resId2131493540 =2131493540;
        @IdRes public static final int resId2131493541 =2131493541;
        @IdRes public static final int resId2131493542 =2131493542;
        @IdRes public static final int resId2131493543 =2131493543;
        @IdRes public static final int resId2131493544 =2131493544;
        @IdRes public static final int resId2131493545 =2131493545;
        @IdRes public static final int resId2131493546 =2131493546;
        @IdRes public static final int resId2131493547 =2131493547;
        @IdRes public static final int resId2131493548 =2131493548;
        @IdRes public static final int resId2131493549 =2131493549;
        @IdRes public static final int resId2131493550 =2131493550;
        @IdRes public static final int resId2131493551 =2131493551;
        @IdRes public static final int resId2131493552 =2131493552;
        @IdRes public static final int resId2131493553 =2131493553;
        @IdRes public static final int resId2131493554 =2131493554;
        @IdRes public static final int resId2131493555 =2131493555;
        @IdRes public static final int resId2131493556 =2131493556;
        @IdRes public static final int resId2131493557 =2131493557;
        @IdRes public static final int resId2131493558 =2131493558;
        @IdRes public static final int resId2131493559 =2131493559;
        @IdRes public static final int resId2131493560 =2131493560;
        @IdRes public static final int resId2131493561 =2131493561;
        @IdRes public static final int resId2131493562 =2131493562;
        @IdRes public static final int resId2131493563 =2131493563;
        @IdRes public static final int resId2131493564 =2131493564;
        @IdRes public static final int resId2131493565 =2131493565;
        @IdRes public static final int resId2131493566 =2131493566;
        /**
         * This block covers 2131493541 to 2131493592, upper half first, and is closed by
         * 2131492878.
         */
        @IdRes public static final int resId2131493567 =2131493567;
        @IdRes public static final int resId2131493568 =2131493568;
        @IdRes public static final int resId2131493569 =2131493569;
        @IdRes public static final int resId2131493570 =2131493570;
        @IdRes public static final int resId2131493571 =2131493571;
        @IdRes public static final int resId2131493572 =2131493572;
        @IdRes public static final int resId2131493573 =2131493573;
        @IdRes public static final int resId2131493574 =2131493574;
        @IdRes public static final int resId2131493575 =2131493575;
        @IdRes public static final int resId2131493576 =2131493576;
        @IdRes public static final int resId2131493577 =2131493577;
        @IdRes public static final int resId2131493578 =2131493578;
        @IdRes public static final int resId2131493579 =2131493579;
        @IdRes public static final int resId2131493580 =2131493580;
        @IdRes public static final int resId2131493581 =2131493581;
        @IdRes public static final int resId2131493582 =2131493582;
        @IdRes public static final int resId2131493583 =2131493583;
        @IdRes public static final int resId2131493584 =2131493584;
        @IdRes public static final int resId2131493585 =2131493585;
        @IdRes public static final int resId2131493586 =2131493586;
        @IdRes public static final int resId2131493587 =2131493587;
        @IdRes public static final int resId2131493588 =2131493588;
        @IdRes public static final int resId2131493589 =2131493589;
        @IdRes public static final int resId2131493590 =2131493590;
        @IdRes public static final int resId2131493591 =2131493591;
        @IdRes public static final int resId2131493592 =2131493592;
        @IdRes public static final int resId2131493593 =2131493593;
        @IdRes public static final int resId2131493594 =2131493594;
        @IdRes public static final int resId2131493595 =2131493595;
        @IdRes public static final int resId2131493596 =2131493596;
        @IdRes public static final int resId2131493597 =2131493597;
        @IdRes public static final int resId2131493598 =2131493598;
        @IdRes public static final int resId2131493599 =2131493599;
        @IdRes public static final int resId2131493600 =2131493600;
        @IdRes public static final int resId2131493601 =2131493601;
        @IdRes public static final int resId2131493602 =2131493602;
        @IdRes public static final int resId2131493603 =2131493603;
        @IdRes public static final int resId2131493604 =2131493604;
        @IdRes public static final int resId2131493605 =2131493605;
        @IdRes public static final int resId2131493606 =2131493606;
        @IdRes public static final int resId2131493607 =2131493607;
        @IdRes public static final int resId2131493608 =2131493608;
        @IdRes public static final int resId2131493609 =2131493609;
        @IdRes public static final int resId2131493610 =2131493610;
        @IdRes public static final int resId2131493611 =2131493611;
        @IdRes public static final int resId2131493612 =2131493612;
        @IdRes public static final int resId2131493613 =2131493613;
        @IdRes public static final int resId2131493614 =2131493614;
        @IdRes public static final int resId2131493615 =2131493615;
        @IdRes public static final int resId2131493616 =2131493616;
        @IdRes public static final int resId2131493617 =2131493617;
        @IdRes public static final int resId2131493618 =2131493618;
        /**
         * This block covers 2131493593 to 2131493644, upper half first, and is closed by
         * 2131492879.
         */
        @IdRes public static final int resId2131493619 =2131493619;
        @IdRes public static final int resId2131493620 =2131493620;
        @IdRes public static final int resId2131493621 =2131493621;
        @IdRes public static final int resId2131493622 =2131493622;
        @IdRes public static final int resId2131493623 =2131493623;
        @IdRes public static final int resId2131493624 =2131493624;
        @IdRes public static final int resId2131493625 =2131493625;
        @IdRes public static final int resId2131493626 =2131493626;
        @IdRes public static final int resId2131493627 =2131493627;
        @IdRes public static final int resId2131493628 =2131493628;
        @IdRes public static final int resId2131493629 =2131493629;
        @IdRes public static final int resId2131493630 =2131493630;
        @IdRes public static final int resId2131493631 =2131493631;
        @IdRes public static final int resId2131493632 =2131493632;
        @IdRes public static final int resId2131493633 =2131493633;
        @IdRes public static final int resId2131493634 =2131493634;
        @IdRes public static final int resId2131493635 =2131493635;
        @IdRes public static final int resId2131493636 =2131493636;
        @IdRes public static final int resId2131493637 =2131493637;
        @IdRes public static final int resId2131493638 =2131493638;
        @IdRes public static final int resId2131493639 =2131493639;
        @IdRes public static final int resId2131493640 =2131493640;
        @IdRes public static final int resId2131493641 =2131493641;
        @IdRes public static final int resId2131493642 =2131493642;
        @IdRes public static final int resId2131493643 =2131493643;
        @IdRes public static final int resId2131493644 =2131493644;
        /**
         * This final run holds only 23 values, 2131493671 to 2131493693, with no closing value
         * after it. Its numbers do not overlap any earlier block, so adding fields here only
         * requires the new values to stay distinct from everything above.
         */
        @IdRes public static final int resId2131493671 =2131493671;
        @IdRes public static final int resId2131493672 =2131493672;
        @IdRes public static final int resId2131493673 =2131493673;
        @IdRes public static final int resId2131493674 =2131493674;
        @IdRes public static final int resId2131493675 =2131493675;
        @IdRes public static final int resId2131493676 =2131493676;
        @IdRes public static final int resId2131493677 =2131493677;
        @IdRes public static final int resId2131493678 =2131493678;
        @IdRes public static final int resId2131493679 =2131493679;
        @IdRes public static final int resId2131493680 =2131493680;
        @IdRes public static final int resId2131493681 =2131493681;
        @IdRes public static final int resId2131493682 =2131493682;
        @IdRes public static final int resId2131493683 =2131493683;
        @IdRes public static final int resId2131493684 =2131493684;
        @IdRes public static final int resId2131493685 =2131493685;
        @IdRes public static final int resId2131493686 =2131493686;
        @IdRes public static final int resId2131493687 =2131493687;
        @IdRes public static final int resId2131493688 =2131493688;
        @IdRes public static final int resId2131493689 =2131493689;
        @IdRes public static final int resId2131493690 =2131493690;
        @IdRes public static final int resId2131493691 =2131493691;
        @IdRes public static final int resId2131493692 =2131493692;
        @IdRes public static final int resId2131493693 =2131493693;
        /**
         * The order here does not follow the numbers: this run starts at 2131494061, below the run
         * before it, which ran from 2131494096 to 2131494112. Find an entry by its name, not by
         * where it sits, and do not assume a new value belongs next to its numeric neighbours.
         */
        @IdRes
        public static final int resId2131494061 = 2131494061;
        @IdRes
        public static final int resId2131494062 = 2131494062;
        @IdRes
        public static final int resId2131494063 = 2131494063;
        @IdRes
        public static final int resId2131494064 = 2131494064;
        @IdRes
        public static final int resId2131494065 = 2131494065;
        @IdRes
        public static final int resId2131494066 = 2131494066;
        @IdRes
        public static final int resId2131494067 = 2131494067;
        @IdRes
        public static final int resId2131494068 = 2131494068;
        @IdRes
        public static final int resId2131494069 = 2131494069;
        @IdRes
        public static final int resId2131494070 = 2131494070;
        @IdRes
        public static final int resId2131494071 = 2131494071;
        @IdRes
        public static final int resId2131494072 = 2131494072;
        @IdRes
        public static final int resId2131494073 = 2131494073;
        @IdRes
        public static final int resId2131494074 = 2131494074;
        @IdRes
        public static final int resId2131494075 = 2131494075;
        @IdRes
        public static final int resId2131494076 = 2131494076;
        @IdRes
        public static final int resId2131494077 = 2131494077;
        @IdRes
        public static final int resId2131494078 = 2131494078;
        @IdRes
        public static final int resId2131494079 = 2131494079;
        @IdRes
        public static final int resId2131494080 = 2131494080;
        @IdRes
        public static final int resId2131494081 = 2131494081;
        @IdRes
        public static final int resId2131494082 = 2131494082;
        @IdRes
        public static final int resId2131494083 = 2131494083;
        @IdRes
        public static final int resId2131494084 = 2131494084;
        @IdRes
        public static final int resId2131494085 = 2131494085;
        @IdRes
        public static final int resId2131494086 = 2131494086;
        @IdRes
        public static final int resId2131494096 = 2131494096;
        @IdRes
        public static final int resId2131494097 = 2131494097;
        @IdRes
        public static final int resId2131494098 = 2131494098;
        @IdRes
        public static final int resId2131494099 = 2131494099;
        @IdRes
        public static final int resId2131494100 = 2131494100;
        @IdRes
        public static final int resId2131494101 = 2131494101;
        @IdRes
        public static final int resId2131494102 = 2131494102;
        @IdRes
        public static final int resId2131494103 = 2131494103;
        @IdRes
        public static final int resId2131494104 = 2131494104;
        @IdRes
        public static final int resId2131494105 = 2131494105;
        @IdRes
        public static final int resId2131494106 = 2131494106;
        @IdRes
        public static final int resId2131494107 = 2131494107;
        @IdRes
        public static final int resId2131494108 = 2131494108;
        @IdRes
        public static final int resId2131494109 = 2131494109;
        @IdRes
        public static final int resId2131494110 = 2131494110;
        @IdRes
        public static final int resId2131494111 = 2131494111;
        @IdRes
        public static final int resId2131494112 = 2131494112;
        @IdRes
        public static final int resId2131494113 = 2131494113;
        @IdRes
        public static final int resId2131494114 = 2131494114;
        @IdRes
        public static final int resId2131494115 = 2131494115;
        @IdRes
        public static final int resId2131494116 = 2131494116;
        @IdRes
        public static final int resId2131494117 = 2131494117;
        @IdRes
        public static final int resId2131494118 = 2131494118;
        @IdRes
        public static final int resId2131494119 = 2131494119;
        @IdRes
        public static final int resId2131494120 = 2131494120;
        @IdRes
        public static final int resId2131494121 = 2131494121;
        @IdRes
        public static final int resId2131494122 = 2131494122;
        @IdRes
        public static final int resId2131494123 = 2131494123;
        @IdRes
        public static final int resId2131494124 = 2131494124;
        @IdRes
        public static final int resId2131494125 = 2131494125;
        @IdRes
        public static final int resId2131494126 = 2131494126;
        @IdRes
        public static final int resId2131494127 = 2131494127;
        @IdRes
        public static final int resId2131494128 = 2131494128;
        @IdRes
        public static final int resId2131494129 = 2131494129;
        @IdRes
        public static final int resId2131494130 = 2131494130;
        @IdRes
        public static final int resId2131494131 = 2131494131;
        @IdRes
        public static final int resId2131494132 = 2131494132;
        @IdRes
        public static final int resId2131494133 = 2131494133;
        @IdRes
        public static final int resId2131494134 = 2131494134;
        @IdRes
        public static final int resId2131494135 = 2131494135;
        @IdRes
        public static final int resId2131494136 = 2131494136;
        @IdRes
        public static final int resId2131494137 = 2131494137;
        @IdRes
        public static final int resId2131494138 = 2131494138;
        @IdRes
        public static final int resId2131494139 = 2131494139;
        @IdRes
        public static final int resId2131494140 = 2131494140;
        @IdRes
        public static final int resId2131494141 = 2131494141;
        @IdRes
        public static final int resId2131494142 = 2131494142;
        @IdRes
        public static final int resId2131494143 = 2131494143;
        @IdRes
        public static final int resId2131494144 = 2131494144;
        @IdRes
        public static final int resId2131494145 = 2131494145;
        @IdRes
        public static final int resId2131494146 = 2131494146;
        @IdRes
        public static final int resId2131494147 = 2131494147;
        @IdRes
        public static final int resId2131494148 = 2131494148;
        @IdRes
        public static final int resId2131494149 = 2131494149;
        @IdRes
        public static final int resId2131494150 = 2131494150;
        @IdRes
        public static final int resId2131494151 = 2131494151;
        @IdRes
        public static final int resId2131494152 = 2131494152;
        @IdRes
        public static final int resId2131494153 = 2131494153;
        @IdRes
        public static final int resId2131494154 = 2131494154;
        @IdRes
        public static final int resId2131494155 = 2131494155;
        @IdRes
        public static final int resId2131494156 = 2131494156;
        @IdRes
        public static final int resId2131494157 = 2131494157;
        @IdRes
        public static final int resId2131494158 = 2131494158;
        @IdRes
        public static final int resId2131494159 = 2131494159;
        @IdRes
        public static final int resId2131494160 = 2131494160;
        @IdRes
        public static final int resId2131494161 = 2131494161;
        @IdRes
        public static final int resId2131494162 = 2131494162;
        @IdRes
        public static final int resId2131494163 = 2131494163;
        @IdRes
        public static final int resId2131494164 = 2131494164;
        @IdRes
        public static final int resId2131494165 = 2131494165;
        @IdRes
        public static final int resId2131494166 = 2131494166;
        @IdRes
        public static final int resId2131494167 = 2131494167;
        @IdRes
        public static final int resId2131494168 = 2131494168;
        @IdRes
        public static final int resId2131494169 = 2131494169;
        @IdRes
        public static final int resId2131494170 = 2131494170;
        @IdRes
        public static final int resId2131494171 = 2131494171;
        @IdRes
        public static final int resId2131494172 = 2131494172;
        @IdRes
        public static final int resId2131494173 = 2131494173;
        @IdRes
        public static final int resId2131494174 = 2131494174;
        @IdRes
        public static final int resId2131494175 = 2131494175;
        @IdRes
        public static final int resId2131494176 = 2131494176;
        @IdRes
        public static final int resId2131494177 = 2131494177;
        @IdRes
        public static final int resId2131494178 = 2131494178;
        @IdRes
        public static final int resId2131494179 = 2131494179;
        @IdRes
        public static final int resId2131494180 = 2131494180;
        @IdRes
        public static final int resId2131494181 = 2131494181;
        @IdRes
        public static final int resId2131494182 = 2131494182;
        @IdRes
        public static final int resId2131494183 = 2131494183;
        @IdRes
        public static final int resId2131494184 = 2131494184;
        @IdRes
        public static final int resId2131494185 = 2131494185;
        @IdRes
        public static final int resId2131494186 = 2131494186;
        @IdRes
        public static final int resId2131494187 = 2131494187;
        @IdRes
        public static final int resId2131494188 = 2131494188;
        @IdRes
        public static final int resId2131494189 = 2131494189;
        @IdRes
        public static final int resId2131494190 = 2131494190;
        @IdRes
        public static final int resId2131494191 = 2131494191;
        @IdRes
        public static final int resId2131494192 = 2131494192;
        @IdRes
        public static final int resId2131494193 = 2131494193;
        @IdRes
        public static final int resId2131494194 = 2131494194;
        @IdRes
        public static final int resId2131494195 = 2131494195;
        @IdRes
        public static final int resId2131494196 = 2131494196;
        @IdRes
        public static final int resId2131494197 = 2131494197;
        @IdRes
        public static final int resId2131494198 = 2131494198;
        @IdRes
        public static final int resId2131494199 = 2131494199;
        @IdRes
        public static final int resId2131494200 = 2131494200;
        @IdRes
        public static final int resId2131494201 = 2131494201;
        @IdRes
        public static final int resId2131494202 = 2131494202;
        @IdRes
        public static final int resId2131494203 = 2131494203;
        @IdRes
        public static final int resId2131494204 = 2131494204;
        @IdRes
        public static final int resId2131494205 = 2131494205;
        @IdRes
        public static final int resId2131494206 = 2131494206;
        @IdRes
        public static final int resId2131494207 = 2131494207;
        @IdRes
        public static final int resId2131494208 = 2131494208;
        @IdRes
        public static final int resId2131494209 = 2131494209;
        @IdRes
        public static final int resId2131494210 = 2131494210;
        @IdRes
        public static final int resId2131494211 = 2131494211;
        @IdRes
        public static final int resId2131494212 = 2131494212;
        @IdRes
        public static final int resId2131494213 = 2131494213;
        @IdRes
        public static final int resId2131494214 = 2131494214;
        @IdRes
        public static final int resId2131494215 = 2131494215;
        @IdRes
        public static final int resId2131494216 = 2131494216;
        /**
         * This run, 2131494217 to 2131494242, comes after the higher run 2131494243 to 2131494268.
         * The ordering of the whole Id class repeats this pattern: a later run of values is
         * declared before an earlier one.
         */
        @IdRes
        public static final int resId2131494217 = 2131494217;
        @IdRes
        public static final int resId2131494218 = 2131494218;
        @IdRes
        public static final int resId2131494219 = 2131494219;
        @IdRes
        public static final int resId2131494220 = 2131494220;
        @IdRes
        public static final int resId2131494221 = 2131494221;
        @IdRes
        public static final int resId2131494222 = 2131494222;
        @IdRes
        public static final int resId2131494223 = 2131494223;
        @IdRes
        public static final int resId2131494224 = 2131494224;
        @IdRes
        public static final int resId2131494225 = 2131494225;
        @IdRes
        public static final int resId2131494226 = 2131494226;
        @IdRes
        public static final int resId2131494227 = 2131494227;
        @IdRes
        public static final int resId2131494228 = 2131494228;
        @IdRes
        public static final int resId2131494229 = 2131494229;
        @IdRes
        public static final int resId2131494230 = 2131494230;
        @IdRes
        public static final int resId2131494231 = 2131494231;
        @IdRes
        public static final int resId2131494232 = 2131494232;
        @IdRes
        public static final int resId2131494233 = 2131494233;
        @IdRes
        public static final int resId2131494234 = 2131494234;
        @IdRes
        public static final int resId2131494235 = 2131494235;
        @IdRes
        public static final int resId2131494236 = 2131494236;
        @IdRes
        public static final int resId2131494237 = 2131494237;
        @IdRes
        public static final int resId2131494238 = 2131494238;
        @IdRes
        public static final int resId2131494239 = 2131494239;
        @IdRes
        public static final int resId2131494240 = 2131494240;
        @IdRes
        public static final int resId2131494241 = 2131494241;
        @IdRes
        public static final int resId2131494242 = 2131494242;
        @IdRes
        public static final int resId2131494243 = 2131494243;
        @IdRes
        public static final int resId2131494244 = 2131494244;
        @IdRes
        public static final int resId2131494245 = 2131494245;
        @IdRes
        public static final int resId2131494246 = 2131494246;
        @IdRes
        public static final int resId2131494247 = 2131494247;
        @IdRes
        public static final int resId2131494248 = 2131494248;
        @IdRes
        public static final int resId2131494249 = 2131494249;
        @IdRes
        public static final int resId2131494250 = 2131494250;
        @IdRes
        public static final int resId2131494251 = 2131494251;
        @IdRes
        public static final int resId2131494252 = 2131494252;
        @IdRes
        public static final int resId2131494253 = 2131494253;
        @IdRes
        public static final int resId2131494254 = 2131494254;
        @IdRes
        public static final int resId2131494255 = 2131494255;
        @IdRes
        public static final int resId2131494256 = 2131494256;
        @IdRes
        public static final int resId2131494257 = 2131494257;
        @IdRes
        public static final int resId2131494258 = 2131494258;
        @IdRes
        public static final int resId2131494259 = 2131494259;
        @IdRes
        public static final int resId2131494260 = 2131494260;
        @IdRes
        public static final int resId2131494261 = 2131494261;
        @IdRes
        public static final int resId2131494262 = 2131494262;
        @IdRes
        public static final int resId2131494263 = 2131494263;
        @IdRes
        public static final int resId2131494264 = 2131494264;
        @IdRes
        public static final int resId2131494265 = 2131494265;
        @IdRes
        public static final int resId2131494266 = 2131494266;
        @IdRes
        public static final int resId2131494267 = 2131494267;
        @IdRes
        public static final int resId2131494268 = 2131494268;
        /**
         * Every field below is a static final int set from a literal, so each is a compile-time
         * constant. javac copies the number into every class that reads it. A changed value
         * therefore reaches a caller only after that caller is recompiled, and each constant can
         * serve as a case label in a switch.
         */
        @IdRes
        public static final int resId2131494912 = 2131494912;
        @IdRes
        public static final int resId2131494913 = 2131494913;
        @IdRes
        public static final int resId2131494914 = 2131494914;
        @IdRes
        public static final int resId2131494915 = 2131494915;
        @IdRes
        public static final int resId2131494916 = 2131494916;
        @IdRes
        public static final int resId2131494917 = 2131494917;
        @IdRes
        public static final int resId2131494918 = 2131494918;
        /**
         * This run steps back below the previous one. It covers 2131494945 through 2131494970,
         * which is 26 values ending one below the start of the previous run (2131494970 + 1 =
         * 2131494971). Together the two runs cover 2131494945..2131494996 with no gaps.
         */
        @IdRes
        public static final int resId2131494945 = 2131494945;
        @IdRes
        public static final int resId2131494946 = 2131494946;
        @IdRes
        public static final int resId2131494947 = 2131494947;
        @IdRes
        public static final int resId2131494948 = 2131494948;
        @IdRes
        public static final int resId2131494949 = 2131494949;
        @IdRes
        public static final int resId2131494950 = 2131494950;
        @IdRes
        public static final int resId2131494951 = 2131494951;
        @IdRes
        public static final int resId2131494952 = 2131494952;
        @IdRes
        public static final int resId2131494953 = 2131494953;
        @IdRes
        public static final int resId2131494954 = 2131494954;
        @IdRes
        public static final int resId2131494955 = 2131494955;
        @IdRes
        public static final int resId2131494956 = 2131494956;
        @IdRes
        public static final int resId2131494957 = 2131494957;
        @IdRes
        public static final int resId2131494958 = 2131494958;
        @IdRes
        public static final int resId2131494959 = 2131494959;
        @IdRes
        public static final int resId2131494960 = 2131494960;
        @IdRes
        public static final int resId2131494961 = 2131494961;
        @IdRes
        public static final int resId2131494962 = 2131494962;
        @IdRes
        public static final int resId2131494963 = 2131494963;
        @IdRes
        public static final int resId2131494964 = 2131494964;
        @IdRes
        public static final int resId2131494965 = 2131494965;
        @IdRes
        public static final int resId2131494966 = 2131494966;
        @IdRes
        public static final int resId2131494967 = 2131494967;
        @IdRes
        public static final int resId2131494968 = 2131494968;
        @IdRes
        public static final int resId2131494969 = 2131494969;
        @IdRes
        public static final int resId2131494970 = 2131494970;
        /**
         * This starts a run of 26 consecutive values, 2131494971 through 2131494996. The block
         * after this one follows the same layout.
         */
        @IdRes
        public static final int resId2131494971 = 2131494971;
        @IdRes
        public static final int resId2131494972 = 2131494972;
        @IdRes
        public static final int resId2131494973 = 2131494973;
        @IdRes
        public static final int resId2131494974 = 2131494974;
        @IdRes
        public static final int resId2131494975 = 2131494975;
        @IdRes
        public static final int resId2131494976 = 2131494976;
        @IdRes
        public static final int resId2131494977 = 2131494977;
        @IdRes
        public static final int resId2131494978 = 2131494978;
        @IdRes
        public static final int resId2131494979 = 2131494979;
        @IdRes
        public static final int resId2131494980 = 2131494980;
        @IdRes
        public static final int resId2131494981 = 2131494981;
        @IdRes
        public static final int resId2131494982 = 2131494982;
        @IdRes
        public static final int resId2131494983 = 2131494983;
        @IdRes
        public static final int resId2131494984 = 2131494984;
        @IdRes
        public static final int resId2131494985 = 2131494985;
        @IdRes
        public static final int resId2131494986 = 2131494986;
        @IdRes
        public static final int resId2131494987 = 2131494987;
        @IdRes
        public static final int resId2131494988 = 2131494988;
        @IdRes
        public static final int resId2131494989 = 2131494989;
        @IdRes
        public static final int resId2131494990 = 2131494990;
        @IdRes
        public static final int resId2131494991 = 2131494991;
        @IdRes
        public static final int resId2131494992 = 2131494992;
        @IdRes
        public static final int resId2131494993 = 2131494993;
        @IdRes
        public static final int resId2131494994 = 2131494994;
        @IdRes
        public static final int resId2131494995 = 2131494995;
        @IdRes
        public static final int resId2131494996 = 2131494996;
        /**
         * This run, 2131494997 through 2131495022, begins one above the end of the earlier run at
         * 2131494996. Consecutive blocks therefore join without gaps or overlaps.
         */
        @IdRes
        public static final int resId2131494997 = 2131494997;
        @IdRes
        public static final int resId2131494998 = 2131494998;
        @IdRes
        public static final int resId2131494999 = 2131494999;
        @IdRes
        public static final int resId2131495000 = 2131495000;
        @IdRes
        public static final int resId2131495001 = 2131495001;
        @IdRes
        public static final int resId2131495002 = 2131495002;
        @IdRes
        public static final int resId2131495003 = 2131495003;
        @IdRes
        public static final int resId2131495004 = 2131495004;
        @IdRes
        public static final int resId2131495005 = 2131495005;
        @IdRes
        public static final int resId2131495006 = 2131495006;
        @IdRes
        public static final int resId2131495007 = 2131495007;
        @IdRes
        public static final int resId2131495008 = 2131495008;
        @IdRes
        public static final int resId2131495009 = 2131495009;
        @IdRes
        public static final int resId2131495010 = 2131495010;
        @IdRes
        public static final int resId2131495011 = 2131495011;
        @IdRes
        public static final int resId2131495012 = 2131495012;
        @IdRes
        public static final int resId2131495013 = 2131495013;
        @IdRes
        public static final int resId2131495014 = 2131495014;
        @IdRes
        public static final int resId2131495015 = 2131495015;
        @IdRes
        public static final int resId2131495016 = 2131495016;
        @IdRes
        public static final int resId2131495017 = 2131495017;
        @IdRes
        public static final int resId2131495018 = 2131495018;
        @IdRes
        public static final int resId2131495019 = 2131495019;
        @IdRes
        public static final int resId2131495020 = 2131495020;
        @IdRes
        public static final int resId2131495021 = 2131495021;
        @IdRes
        public static final int resId2131495022 = 2131495022;
        @IdRes
        public static final int resId2131495023 = 2131495023;
        @IdRes
        public static final int resId2131495024 = 2131495024;
        @IdRes
        public static final int resId2131495025 = 2131495025;
        @IdRes
        public static final int resId2131495026 = 2131495026;
        @IdRes
        public static final int resId2131495027 = 2131495027;
        @IdRes
        public static final int resId2131495028 = 2131495028;
        @IdRes
        public static final int resId2131495029 = 2131495029;
        @IdRes
        public static final int resId2131495030 = 2131495030;
        @IdRes
        public static final int resId2131495031 = 2131495031;
        @IdRes
        public static final int resId2131495032 = 2131495032;
        @IdRes
        public static final int resId2131495033 = 2131495033;
        @IdRes
        public static final int resId2131495034 = 2131495034;
        @IdRes
        public static final int resId2131495035 = 2131495035;
        @IdRes
        public static final int resId2131495036 = 2131495036;
        @IdRes
        public static final int resId2131495037 = 2131495037;
        @IdRes
        public static final int resId2131495038 = 2131495038;
        @IdRes
        public static final int resId2131495039 = 2131495039;
        @IdRes
        public static final int resId2131495040 = 2131495040;
        @IdRes
        public static final int resId2131495041 = 2131495041;
        @IdRes
        public static final int resId2131495042 = 2131495042;
        @IdRes
        public static final int resId2131495043 = 2131495043;
        @IdRes
        public static final int resId2131495044 = 2131495044;
        @IdRes
        public static final int resId2131495045 = 2131495045;
        @IdRes
        public static final int resId2131495046 = 2131495046;
        @IdRes
        public static final int resId2131495047 = 2131495047;
        @IdRes
        public static final int resId2131495048 = 2131495048;
        @IdRes
        public static final int resId2131495049 = 2131495049;
        @IdRes
        public static final int resId2131495050 = 2131495050;
        @IdRes
        public static final int resId2131495051 = 2131495051;
        @IdRes
        public static final int resId2131495052 = 2131495052;
        @IdRes
        public static final int resId2131495053 = 2131495053;
        @IdRes
        public static final int resId2131495054 = 2131495054;
        @IdRes
        public static final int resId2131495055 = 2131495055;
        @IdRes
        public static final int resId2131495056 = 2131495056;
        @IdRes
        public static final int resId2131495057 = 2131495057;
        @IdRes
        public static final int resId2131495058 = 2131495058;
        @IdRes
        public static final int resId2131495059 = 2131495059;
        @IdRes
        public static final int resId2131495060 = 2131495060;
        @IdRes
        public static final int resId2131495061 = 2131495061;
        @IdRes
        public static final int resId2131495062 = 2131495062;
        @IdRes
        public static final int resId2131495063 = 2131495063;
        @IdRes
        public static final int resId2131495064 = 2131495064;
        @IdRes
        public static final int resId2131495065 = 2131495065;
        @IdRes
        public static final int resId2131495066 = 2131495066;
        @IdRes
        public static final int resId2131495067 = 2131495067;
        @IdRes
        public static final int resId2131495068 = 2131495068;
        @IdRes
        public static final int resId2131495069 = 2131495069;
        @IdRes
        public static final int resId2131495070 = 2131495070;
        @IdRes
        public static final int resId2131495071 = 2131495071;
        @IdRes
        public static final int resId2131495072 = 2131495072;
        @IdRes
        public static final int resId2131495073 = 2131495073;
        @IdRes
        public static final int resId2131495074 = 2131495074;
        @IdRes
        public static final int resId2131495075 = 2131495075;
        @IdRes
        public static final int resId2131495076 = 2131495076;
        @IdRes
        public static final int resId2131495077 = 2131495077;
        @IdRes
        public static final int resId2131495078 = 2131495078;
        @IdRes
        public static final int resId2131495079 = 2131495079;
        @IdRes
        public static final int resId2131495080 = 2131495080;
        @IdRes
        public static final int resId2131495081 = 2131495081;
        @IdRes
        public static final int resId2131495082 = 2131495082;
        @IdRes
        public static final int resId2131495083 = 2131495083;
        @IdRes
        public static final int resId2131495084 = 2131495084;
        @IdRes
        public static final int resId2131495085 = 2131495085;
        @IdRes
        public static final int resId2131495086 = 2131495086;
        @IdRes
        public static final int resId2131495087 = 2131495087;
        @IdRes
        public static final int resId2131495088 = 2131495088;
        @IdRes
        public static final int resId2131495089 = 2131495089;
        @IdRes
        public static final int resId2131495090 = 2131495090;
        @IdRes
        public static final int resId2131495091 = 2131495091;
        @IdRes
        public static final int resId2131495092 = 2131495092;
        @IdRes
        public static final int resId2131495093 = 2131495093;
        @IdRes
        public static final int resId2131495094 = 2131495094;
        @IdRes
        public static final int resId2131495095 = 2131495095;
        @IdRes
        public static final int resId2131495096 = 2131495096;
        @IdRes
        public static final int resId2131495097 = 2131495097;
        @IdRes
        public static final int resId2131495098 = 2131495098;
        @IdRes
        public static final int resId2131495099 = 2131495099;
        @IdRes
        public static final int resId2131495100 = 2131495100;
        @IdRes
        public static final int resId2131495101 = 2131495101;
        @IdRes
        public static final int resId2131495102 = 2131495102;
        @IdRes
        public static final int resId2131495103 = 2131495103;
        @IdRes
        public static final int resId2131495104 = 2131495104;
        @IdRes
        public static final int resId2131495105 = 2131495105;
        @IdRes
        public static final int resId2131495106 = 2131495106;
        @IdRes
        public static final int resId2131495107 = 2131495107;
        @IdRes
        public static final int resId2131495108 = 2131495108;
        @IdRes
        public static final int resId2131495109 = 2131495109;
        @IdRes
        public static final int resId2131495110 = 2131495110;
        @IdRes
        public static final int resId2131495111 = 2131495111;
        @IdRes
        public static final int resId2131495112 = 2131495112;
        @IdRes
        public static final int resId2131495113 = 2131495113;
        @IdRes
        public static final int resId2131495114 = 2131495114;
        @IdRes
        public static final int resId2131495115 = 2131495115;
        @IdRes
        public static final int resId2131495116 = 2131495116;
        @IdRes
        public static final int resId2131495117 = 2131495117;
        @IdRes
        public static final int resId2131495118 = 2131495118;
        @IdRes
        public static final int resId2131495119 = 2131495119;
        @IdRes
        public static final int resId2131495120 = 2131495120;
        @IdRes
        public static final int resId2131495121 = 2131495121;
        @IdRes
        public static final int resId2131495122 = 2131495122;
        @IdRes
        public static final int resId2131495123 = 2131495123;
        @IdRes
        public static final int resId2131495124 = 2131495124;
        @IdRes
        public static final int resId2131495125 = 2131495125;
        @IdRes
        public static final int resId2131495126 = 2131495126;
        @IdRes
        public static final int resId2131495127 = 2131495127;
        @IdRes
        public static final int resId2131495128 = 2131495128;
        @IdRes
        public static final int resId2131495129 = 2131495129;
        @IdRes
        public static final int resId2131495130 = 2131495130;
        @IdRes
        public static final int resId2131495131 = 2131495131;
        @IdRes
        public static final int resId2131495132 = 2131495132;
        @IdRes
        public static final int resId2131495133 = 2131495133;
        @IdRes
        public static final int resId2131495134 = 2131495134;
        @IdRes
        public static final int resId2131495135 = 2131495135;
        @IdRes
        public static final int resId2131495136 = 2131495136;
        @IdRes
        public static final int resId2131495137 = 2131495137;
        @IdRes
        public static final int resId2131495138 = 2131495138;
        @IdRes
        public static final int resId2131495139 = 2131495139;
        @IdRes
        public static final int resId2131495140 = 2131495140;
        @IdRes
        public static final int resId2131495141 = 2131495141;
        @IdRes
        public static final int resId2131495142 = 2131495142;
        @IdRes
        public static final int resId2131495143 = 2131495143;
        @IdRes
        public static final int resId2131495144 = 2131495144;
        @IdRes
        public static final int resId2131495145 = 2131495145;
        @IdRes
        public static final int resId2131495146 = 2131495146;
        @IdRes
        public static final int resId2131495147 = 2131495147;
        @IdRes
        public static final int resId2131495148 = 2131495148;
        @IdRes
        public static final int resId2131495149 = 2131495149;
        @IdRes
        public static final int resId2131495150 = 2131495150;
        @IdRes
        public static final int resId2131495151 = 2131495151;
        @IdRes
        public static final int resId2131495152 = 2131495152;
        @IdRes
        public static final int resId2131495153 = 2131495153;
        @IdRes
        public static final int resId2131495154 = 2131495154;
        @IdRes
        public static final int resId2131495155 = 2131495155;
        @IdRes
        public static final int resId2131495156 = 2131495156;
        @IdRes
        public static final int resId2131495157 = 2131495157;
        @IdRes
        public static final int resId2131495158 = 2131495158;
        @IdRes
        public static final int resId2131495159 = 2131495159;
        @IdRes
        public static final int resId2131495160 = 2131495160;
        @IdRes
        public static final int resId2131495161 = 2131495161;
        @IdRes
        public static final int resId2131495162 = 2131495162;
        @IdRes
        public static final int resId2131495163 = 2131495163;
        @IdRes
        public static final int resId2131495164 = 2131495164;
        @IdRes
        public static final int resId2131495165 = 2131495165;
        @IdRes
        public static final int resId2131495166 = 2131495166;
        @IdRes
        public static final int resId2131495167 = 2131495167;
        @IdRes
        public static final int resId2131495168 = 2131495168;
        @IdRes
        public static final int resId2131495169 = 2131495169;
        @IdRes
        public static final int resId2131495170 = 2131495170;
        @IdRes
        public static final int resId2131495171 = 2131495171;
        @IdRes
        public static final int resId2131495172 = 2131495172;
        @IdRes
        public static final int resId2131495173 = 2131495173;
        @IdRes
        public static final int resId2131495174 = 2131495174;
        @IdRes
        public static final int resId2131495175 = 2131495175;
        @IdRes
        public static final int resId2131495176 = 2131495176;
        @IdRes
        public static final int resId2131495177 = 2131495177;
        @IdRes
        public static final int resId2131495178 = 2131495178;
        @IdRes
        public static final int resId2131495179 = 2131495179;
        @IdRes
        public static final int resId2131495180 = 2131495180;
        @IdRes
        public static final int resId2131495181 = 2131495181;
        @IdRes
        public static final int resId2131495182 = 2131495182;
        @IdRes
        public static final int resId2131495183 = 2131495183;
        @IdRes
        public static final int resId2131495184 = 2131495184;
        @IdRes
        public static final int resId2131495185 = 2131495185;
        @IdRes
        public static final int resId2131495186 = 2131495186;
        @IdRes
        public static final int resId2131495187 = 2131495187;
        @IdRes
        public static final int resId2131495188 = 2131495188;
        @IdRes
        public static final int resId2131495189 = 2131495189;
        @IdRes
        public static final int resId2131495190 = 2131495190;
        @IdRes
        public static final int resId2131495191 = 2131495191;
        @IdRes
        public static final int resId2131495192 = 2131495192;
        @IdRes
        public static final int resId2131495193 = 2131495193;
        @IdRes
        public static final int resId2131495194 = 2131495194;
        @IdRes
        public static final int resId2131495195 = 2131495195;
        @IdRes
        public static final int resId2131495196 = 2131495196;
        @IdRes
        public static final int resId2131495197 = 2131495197;
        @IdRes
        public static final int resId2131495198 = 2131495198;
        @IdRes
        public static final int resId2131495199 = 2131495199;
        @IdRes
        public static final int resId2131495200 = 2131495200;
        @IdRes
        public static final int resId2131495201 = 2131495201;
        @IdRes
        public static final int resId2131495202 = 2131495202;
        @IdRes
        public static final int resId2131495203 = 2131495203;
        @IdRes
        public static final int resId2131495204 = 2131495204;
        @IdRes
        public static final int resId2131495205 = 2131495205;
        @IdRes
        public static final int resId2131495206 = 2131495206;
        @IdRes
        public static final int resId2131495207 = 2131495207;
        @IdRes
        public static final int resId2131495208 = 2131495208;
        @IdRes
        public static final int resId2131495209 = 2131495209;
        @IdRes
        public static final int resId2131495210 = 2131495210;
        @IdRes
        public static final int resId2131495211 = 2131495211;
        @IdRes
        public static final int resId2131495212 = 2131495212;
        @IdRes
        public static final int resId2131495213 = 2131495213;
        @IdRes
        public static final int resId2131495214 = 2131495214;
        @IdRes
        public static final int resId2131495215 = 2131495215;
        @IdRes
        public static final int resId2131495216 = 2131495216;
        @IdRes
        public static final int resId2131495217 = 2131495217;
        @IdRes
        public static final int resId2131495218 = 2131495218;
        @IdRes
        public static final int resId2131495219 = 2131495219;
        @IdRes
        public static final int resId2131495220 = 2131495220;
        @IdRes
        public static final int resId2131495221 = 2131495221;
        @IdRes
        public static final int resId2131495222 = 2131495222;
        @IdRes
        public static final int resId2131495223 = 2131495223;
        @IdRes
        public static final int resId2131495224 = 2131495224;
        @IdRes
        public static final int resId2131495225 = 2131495225;
        @IdRes
        public static final int resId2131495226 = 2131495226;
        @IdRes
        public static final int resId2131495227 = 2131495227;
        @IdRes
        public static final int resId2131495228 = 2131495228;
        @IdRes
        public static final int resId2131495229 = 2131495229;
        @IdRes
        public static final int resId2131495230 = 2131495230;
        @IdRes
        public static final int resId2131495231 = 2131495231;
        @IdRes
        public static final int resId2131495232 = 2131495232;
        @IdRes
        public static final int resId2131495233 = 2131495233;
        @IdRes
        public static final int resId2131495234 = 2131495234;
        @IdRes
        public static final int resId2131495235 = 2131495235;
        @IdRes
        public static final int resId2131495236 = 2131495236;
        @IdRes
        public static final int resId2131495237 = 2131495237;
        @IdRes
        public static final int resId2131495238 = 2131495238;
        @IdRes
        public static final int resId2131495239 = 2131495239;
        @IdRes
        public static final int resId2131495240 = 2131495240;
        @IdRes
        public static final int resId2131495241 = 2131495241;
        @IdRes
        public static final int resId2131495242 = 2131495242;
        @IdRes
        public static final int resId2131495243 = 2131495243;
        @IdRes
        public static final int resId2131495244 = 2131495244;
        @IdRes
        public static final int resId2131495245 = 2131495245;
        @IdRes
        public static final int resId2131495246 = 2131495246;
        @IdRes
        public static final int resId2131495247 = 2131495247;
        @IdRes
        public static final int resId2131495248 = 2131495248;
        @IdRes
        public static final int resId2131495249 = 2131495249;
        @IdRes
        public static final int resId2131495250 = 2131495250;
        @IdRes
        public static final int resId2131495251 = 2131495251;
        @IdRes
        public static final int resId2131495252 = 2131495252;
        @IdRes
        public static final int resId2131495253 = 2131495253;
        @IdRes
        public static final int resId2131495254 = 2131495254;
        @IdRes
        public static final int resId2131495255 = 2131495255;
        @IdRes
        public static final int resId2131495256 = 2131495256;
        @IdRes
        public static final int resId2131495257 = 2131495257;
        @IdRes
        public static final int resId2131495258 = 2131495258;
        @IdRes
        public static final int resId2131495259 = 2131495259;
        @IdRes
        public static final int resId2131495260 = 2131495260;
        @IdRes
        public static final int resId2131495261 = 2131495261;
        @IdRes
        public static final int resId2131495262 = 2131495262;
        @IdRes
        public static final int resId2131495263 = 2131495263;
        @IdRes
        public static final int resId2131495264 = 2131495264;
        @IdRes
        public static final int resId2131495265 = 2131495265;
        @IdRes
        public static final int resId2131495266 = 2131495266;
        @IdRes
        public static final int resId2131495267 = 2131495267;
        @IdRes
        public static final int resId2131495268 = 2131495268;
        @IdRes
        public static final int resId2131495269 = 2131495269;
        @IdRes
        public static final int resId2131495270 = 2131495270;
        @IdRes
        public static final int resId2131495271 = 2131495271;
        @IdRes
        public static final int resId2131495272 = 2131495272;
        @IdRes
        public static final int resId2131495273 = 2131495273;
        @IdRes
        public static final int resId2131495274 = 2131495274;
        @IdRes
        public static final int resId2131495275 = 2131495275;
        @IdRes
        public static final int resId2131495276 = 2131495276;
        @IdRes
        public static final int resId2131495277 = 2131495277;
        @IdRes
        public static final int resId2131495278 = 2131495278;
        @IdRes
        public static final int resId2131495279 = 2131495279;
        @IdRes
        public static final int resId2131495280 = 2131495280;
        @IdRes
        public static final int resId2131495281 = 2131495281;
        @IdRes
        public static final int resId2131495282 = 2131495282;
        @IdRes
        public static final int resId2131495283 = 2131495283;
        @IdRes
        public static final int resId2131495284 = 2131495284;
        @IdRes
        public static final int resId2131495285 = 2131495285;
        @IdRes
        public static final int resId2131495286 = 2131495286;
        @IdRes
        public static final int resId2131495287 = 2131495287;
        @IdRes
        public static final int resId2131495288 = 2131495288;
        @IdRes
        public static final int resId2131495289 = 2131495289;
        @IdRes
        public static final int resId2131495290 = 2131495290;
        @IdRes
        public static final int resId2131495291 = 2131495291;
        @IdRes
        public static final int resId2131495292 = 2131495292;
        @IdRes
        public static final int resId2131495293 = 2131495293;
        @IdRes
        public static final int resId2131495294 = 2131495294;
        @IdRes
        public static final int resId2131495295 = 2131495295;
        @IdRes
        public static final int resId2131495296 = 2131495296;
        @IdRes
        public static final int resId2131495297 = 2131495297;
        @IdRes
        public static final int resId2131495298 = 2131495298;
        @IdRes
        public static final int resId2131495299 = 2131495299;
        @IdRes
        public static final int resId2131495300 = 2131495300;
        @IdRes
        public static final int resId2131495301 = 2131495301;
        @IdRes
        public static final int resId2131495302 = 2131495302;
        @IdRes
        public static final int resId2131495303 = 2131495303;
        @IdRes
        public static final int resId2131495304 = 2131495304;
        @IdRes
        public static final int resId2131495305 = 2131495305;
        @IdRes
        public static final int resId2131495306 = 2131495306;
        @IdRes
        public static final int resId2131495307 = 2131495307;
        @IdRes
        public static final int resId2131495308 = 2131495308;
        /**
         * Fields are not in numeric order. Here the run steps back from 2131495360 to 2131495309.
         * Field order has no effect on any value, so a new id can go anywhere in the class as long
         * as its number is not already used.
         */
        @IdRes public static final int  viewId2131495309 = 2131495309;
        @IdRes public static final int  viewId2131495310 = 2131495310;
        @IdRes public static final int  viewId2131495311 = 2131495311;
        @IdRes public static final int  viewId2131495312 = 2131495312;
        @IdRes public static final int  viewId2131495313 = 2131495313;
        @IdRes public static final int  viewId2131495314 = 2131495314;
        @IdRes public static final int  viewId2131495315 = 2131495315;
        @IdRes public static final int  viewId2131495316 = 2131495316;
        @IdRes public static final int  viewId2131495317 = 2131495317;
        @IdRes public static final int  viewId2131495318 = 2131495318;
        @IdRes public static final int  viewId2131495319 = 2131495319;
        @IdRes public static final int  viewId2131495320 = 2131495320;
        @IdRes public static final int  viewId2131495321 = 2131495321;
        @IdRes public static final int  viewId2131495322 = 2131495322;
        @IdRes public static final int  viewId2131495323 = 2131495323;
        @IdRes public static final int  viewId2131495324 = 2131495324;
        @IdRes public static final int  viewId2131495325 = 2131495325;
        @IdRes public static final int  viewId2131495326 = 2131495326;
        @IdRes public static final int  viewId2131495327 = 2131495327;
        @IdRes public static final int  viewId2131495328 = 2131495328;
        @IdRes public static final int  viewId2131495329 = 2131495329;
        @IdRes public static final int  viewId2131495330 = 2131495330;
        @IdRes public static final int  viewId2131495331 = 2131495331;
        @IdRes public static final int  viewId2131495332 = 2131495332;
        @IdRes public static final int  viewId2131495333 = 2131495333;
        @IdRes public static final int  viewId2131495334 = 2131495334;
        @IdRes
        public static final int resId2131495335 = 2131495335;
        @IdRes
        public static final int resId2131495336 = 2131495336;
        @IdRes
        public static final int resId2131495337 = 2131495337;
        @IdRes
        public static final int resId2131495338 = 2131495338;
        @IdRes
        public static final int resId2131495339 = 2131495339;
        @IdRes
        public static final int resId2131495340 = 2131495340;
        @IdRes
        public static final int resId2131495341 = 2131495341;
        @IdRes
        public static final int resId2131495342 = 2131495342;
        @IdRes
        public static final int resId2131495343 = 2131495343;
        @IdRes
        public static final int resId2131495344 = 2131495344;
        @IdRes
        public static final int resId2131495345 = 2131495345;
        @IdRes
        public static final int resId2131495346 = 2131495346;
        @IdRes
        public static final int resId2131495347 = 2131495347;
        @IdRes
        public static final int resId2131495348 = 2131495348;
        @IdRes
        public static final int resId2131495349 = 2131495349;
        @IdRes
        public static final int resId2131495350 = 2131495350;
        @IdRes
        public static final int resId2131495351 = 2131495351;
        @IdRes
        public static final int resId2131495352 = 2131495352;
        @IdRes
        public static final int resId2131495353 = 2131495353;
        @IdRes
        public static final int resId2131495354 = 2131495354;
        @IdRes
        public static final int resId2131495355 = 2131495355;
        /**
         * This is the largest value in the class. A name that duplicated a value already declared
         * here would simply be a second constant equal to the first, and the compiler would not
         * warn about it.
         */
        @IdRes
        public static final int resId2131495356 = 2131495356;
        @IdRes public static final int  viewId2131495357 = 2131495357;
        @IdRes public static final int  viewId2131495358 = 2131495358;
        @IdRes public static final int  viewId2131495359 = 2131495359;
        @IdRes public static final int  viewId2131495360 = 2131495360;
        @IdRes public static final int  viewId2131495361 = 2131495361;
        @IdRes public static final int  viewId2131495362 = 2131495362;
        @IdRes public static final int  viewId2131495363 = 2131495363;
        @IdRes public static final int  viewId2131495364 = 2131495364;
        @IdRes public static final int  viewId2131495365 = 2131495365;
        @IdRes public static final int  viewId2131495366 = 2131495366;
        @IdRes public static final int  viewId2131495367 = 2131495367;
        @IdRes public static final int  viewId2131495368 = 2131495368;
        @IdRes public static final int  viewId2131495369 = 2131495369;
        @IdRes public static final int  viewId2131495370 = 2131495370;
        @IdRes public static final int  viewId2131495371 = 2131495371;
        @IdRes public static final int  viewId2131495372 = 2131495372;
        @IdRes public static final int  viewId2131495373 = 2131495373;
        @IdRes public static final int  viewId2131495374 = 2131495374;
        @IdRes public static final int  viewId2131495375 = 2131495375;
        @IdRes public static final int  viewId2131495376 = 2131495376;
    }

    /**
     * Drawable ids, kept apart from the view ids above so each group can carry its own annotation.
     * Since the two groups are separate nested classes, two fields with the same name in each
     * would not clash.
     *
     * All values in Drawable2 share the 0x7F09 prefix; for example, 2131296275 is 0x7F090013. That
     * makes them a different resource type from the Dimen constants, which have 0x7F08. The IDs
     * fall into two separate bands: drawableS through drawableZ near entry 0x0013, and everything
     * else from 2131297193 (0x7F0903A9) upward.
     */
    public static final class Drawable2 {
        /**
         * 2131296257 sits between 2131296308 and 2131296309 even though it is numerically lower.
         * This happens four times in this class, with 2131296257, 2131296258, 2131296259 and
         * 2131296260, each just after the end of a run. Moving an entry changes nothing for
         * callers, because they read it by name.
         */
        @DrawableRes
        public static final int drawableRes2131296257 = 2131296257;
        @DrawableRes
        public static final int drawableRes2131296258 = 2131296258;
        @DrawableRes
        public static final int drawableRes2131296259 = 2131296259;
        /**
         * The last of the four low values that break the otherwise rising order of the drawables.
         */
        @DrawableRes
        public static final int drawableRes2131296260 = 2131296260;
        /**
         * drawableS through drawableZ are 8 consecutive IDs, 2131296275 to 2131296282. They are
         * far below the rest of this class, so they cannot be reached by offsetting from any other
         * drawable here.
         */
        @DrawableRes
        public static final int drawableS = 2131296275;
        @DrawableRes
        public static final int drawableT = 2131296276;
        @DrawableRes
        public static final int drawableU = 2131296277;
        @DrawableRes
        public static final int drawableV = 2131296278;
        @DrawableRes
        public static final int drawableW = 2131296279;
        @DrawableRes
        public static final int drawableX = 2131296280;
        @DrawableRes
        public static final int drawableY = 2131296281;
        @DrawableRes
        public static final int drawableZ = 2131296282;
        @DrawableRes
        public static final int drawableRes2131296283 = 2131296283;
        @DrawableRes
        public static final int drawableRes2131296284 = 2131296284;
        @DrawableRes
        public static final int drawableRes2131296285 = 2131296285;
        @DrawableRes
        public static final int drawableRes2131296286 = 2131296286;
        @DrawableRes
        public static final int drawableRes2131296287 = 2131296287;
        @DrawableRes
        public static final int drawableRes2131296288 = 2131296288;
        @DrawableRes
        public static final int drawableRes2131296289 = 2131296289;
        @DrawableRes
        public static final int drawableRes2131296290 = 2131296290;
        @DrawableRes
        public static final int drawableRes2131296291 = 2131296291;
        @DrawableRes
        public static final int drawableRes2131296292 = 2131296292;
        @DrawableRes
        public static final int drawableRes2131296293 = 2131296293;
        @DrawableRes
        public static final int drawableRes2131296294 = 2131296294;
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
        /**
         * The values jump from 2131296464 straight to 2131296491. Because the declaration order is
         * not numeric, an unused number in that gap cannot be taken as free from the values shown
         * here alone.
         */
        @DrawableRes
        public static final int drawableRes2131296491 = 2131296491;
        @DrawableRes
        public static final int drawableRes2131296492 = 2131296492;
        @DrawableRes
        public static final int drawableRes2131296493 = 2131296493;
        /**
         * drawableRa through drawableRz are 2131297193 to 2131297218, the lowest IDs of the second
         * band.
         */
        @DrawableRes
        public static final int drawableRa = 2131297193;
        @DrawableRes
        public static final int drawableRb = 2131297194;
        @DrawableRes
        public static final int drawableRc = 2131297195;
        @DrawableRes
        public static final int drawableRd = 2131297196;
        @DrawableRes
        public static final int drawableRe = 2131297197;
        @DrawableRes
        public static final int drawableRf = 2131297198;
        @DrawableRes
        public static final int drawableRg = 2131297199;
        @DrawableRes
        public static final int drawableRh = 2131297200;
        @DrawableRes
        public static final int drawableRi = 2131297201;
        @DrawableRes
        public static final int drawableRj = 2131297202;
        @DrawableRes
        public static final int drawableRk = 2131297203;
        @DrawableRes
        public static final int drawableRl = 2131297204;
        @DrawableRes
        public static final int drawableRm = 2131297205;
        @DrawableRes
        public static final int drawableRn = 2131297206;
        @DrawableRes
        public static final int drawableRo = 2131297207;
        @DrawableRes
        public static final int drawableRp = 2131297208;
        @DrawableRes
        public static final int drawableRq = 2131297209;
        @DrawableRes
        public static final int drawableRr = 2131297210;
        @DrawableRes
        public static final int drawableRs = 2131297211;
        @DrawableRes
        public static final int drawableRt = 2131297212;
        @DrawableRes
        public static final int drawableRu = 2131297213;
        @DrawableRes
        public static final int drawableRv = 2131297214;
        @DrawableRes
        public static final int drawableRw = 2131297215;
        @DrawableRes
        public static final int drawableRx = 2131297216;
        @DrawableRes
        public static final int drawableRy = 2131297217;
        @DrawableRes
        public static final int drawableRz = 2131297218;
        /**
         * drawableRL starts at 2131297230. That leaves 2131297219 to 2131297229 without a name
         * here, which is the 11 slots that RA through RK would take. drawableRL through drawableRZ
         * then run to 2131297244, just below drawableSa.
         */
        @DrawableRes
        public static final int drawableRL = 2131297230;
        @DrawableRes
        public static final int drawableRM = 2131297231;
        @DrawableRes
        public static final int drawableRN = 2131297232;
        @DrawableRes
        public static final int drawableRO = 2131297233;
        @DrawableRes
        public static final int drawableRP = 2131297234;
        @DrawableRes
        public static final int drawableRQ = 2131297235;
        @DrawableRes
        public static final int drawableRR = 2131297236;
        @DrawableRes
        public static final int drawableRS = 2131297237;
        @DrawableRes
        public static final int drawableRT = 2131297238;
        @DrawableRes
        public static final int drawableRU = 2131297239;
        @DrawableRes
        public static final int drawableRV = 2131297240;
        @DrawableRes
        public static final int drawableRW = 2131297241;
        @DrawableRes
        public static final int drawableRX = 2131297242;
        @DrawableRes
        public static final int drawableRY = 2131297243;
        @DrawableRes
        public static final int drawableRZ = 2131297244;
        /**
         * drawableSa begins at 2131297245, one past drawableRZ (2131297244), which is declared at
         * the end of the class. From here the IDs run without a gap up to drawableWr at
         * 2131297470. Each 26-letter run covers 26 IDs: Sa–Sz is 2131297245–2131297270, SA–SZ is
         * 2131297271–2131297296, Ta–Tz is 2131297297–2131297322, and so on.
         */
        @DrawableRes
        public static final int drawableSa = 2131297245;
        @DrawableRes
        public static final int drawableSb = 2131297246;
        @DrawableRes
        public static final int drawableSc = 2131297247;
        @DrawableRes
        public static final int drawableSd = 2131297248;
        @DrawableRes
        public static final int drawableSe = 2131297249;
        @DrawableRes
        public static final int drawableSf = 2131297250;
        @DrawableRes
        public static final int drawableSg = 2131297251;
        @DrawableRes
        public static final int drawableSh = 2131297252;
        @DrawableRes
        public static final int drawableSi = 2131297253;
        @DrawableRes
        public static final int drawableSj = 2131297254;
        @DrawableRes
        public static final int drawableSk = 2131297255;
        @DrawableRes
        public static final int drawableSl = 2131297256;
        @DrawableRes
        public static final int drawableSm = 2131297257;
        @DrawableRes
        public static final int drawableSn = 2131297258;
        @DrawableRes
        public static final int drawableSo = 2131297259;
        @DrawableRes
        public static final int drawableSp = 2131297260;
        @DrawableRes
        public static final int drawableSq = 2131297261;
        @DrawableRes
        public static final int drawableSr = 2131297262;
        @DrawableRes
        public static final int drawableSs = 2131297263;
        @DrawableRes
        public static final int drawableSt = 2131297264;
        @DrawableRes
        public static final int drawableSu = 2131297265;
        @DrawableRes
        public static final int drawableSv = 2131297266;
        @DrawableRes
        public static final int drawableSw = 2131297267;
        @DrawableRes
        public static final int drawableSx = 2131297268;
        @DrawableRes
        public static final int drawableSy = 2131297269;
        @DrawableRes
        public static final int drawableSz = 2131297270;
        @DrawableRes
        public static final int drawableSA = 2131297271;
        @DrawableRes
        public static final int drawableSB = 2131297272;
        @DrawableRes
        public static final int drawableSC = 2131297273;
        @DrawableRes
        public static final int drawableSD = 2131297274;
        @DrawableRes
        public static final int drawableSE = 2131297275;
        @DrawableRes
        public static final int drawableSF = 2131297276;
        @DrawableRes
        public static final int drawableSG = 2131297277;
        @DrawableRes
        public static final int drawableSH = 2131297278;
        @DrawableRes
        public static final int drawableSI = 2131297279;
        @DrawableRes
        public static final int drawableSJ = 2131297280;
        @DrawableRes
        public static final int drawableSK = 2131297281;
        @DrawableRes
        public static final int drawableSL = 2131297282;
        @DrawableRes
        public static final int drawableSM = 2131297283;
        @DrawableRes
        public static final int drawableSN = 2131297284;
        @DrawableRes
        public static final int drawableSO = 2131297285;
        @DrawableRes
        public static final int drawableSP = 2131297286;
        @DrawableRes
        public static final int drawableSQ = 2131297287;
        @DrawableRes
        public static final int drawableSR = 2131297288;
        @DrawableRes
        public static final int drawableSS = 2131297289;
        @DrawableRes
        public static final int drawableST = 2131297290;
        @DrawableRes
        public static final int drawableSU = 2131297291;
        @DrawableRes
        public static final int drawableSV = 2131297292;
        @DrawableRes
        public static final int drawableSW = 2131297293;
        @DrawableRes
        public static final int drawableSX = 2131297294;
        @DrawableRes
        public static final int drawableSY = 2131297295;
        @DrawableRes
        public static final int drawableSZ = 2131297296;
        /**
         * drawableTa (2131297297) follows directly on drawableSZ (2131297296). The lower-case run
         * of each letter always comes before its upper-case run.
         */
        @DrawableRes
        public static final int drawableTa = 2131297297;
        @DrawableRes
        public static final int drawableTb = 2131297298;
        @DrawableRes
        public static final int drawableTc = 2131297299;
        @DrawableRes
        public static final int drawableTd = 2131297300;
        @DrawableRes
        public static final int drawableTe = 2131297301;
        @DrawableRes
        public static final int drawableTf = 2131297302;
        @DrawableRes
        public static final int drawableTg = 2131297303;
        @DrawableRes
        public static final int drawableTh = 2131297304;
        @DrawableRes
        public static final int drawableTi = 2131297305;
        @DrawableRes
        public static final int drawableTj = 2131297306;
        @DrawableRes
        public static final int drawableTk = 2131297307;
        @DrawableRes
        public static final int drawableTl = 2131297308;
        @DrawableRes
        public static final int drawableTm = 2131297309;
        @DrawableRes
        public static final int drawableTn = 2131297310;
        @DrawableRes
        public static final int drawableTo = 2131297311;
        @DrawableRes
        public static final int drawableTp = 2131297312;
        @DrawableRes
        public static final int drawableTq = 2131297313;
        @DrawableRes
        public static final int drawableTr = 2131297314;
        @DrawableRes
        public static final int drawableTs = 2131297315;
        @DrawableRes
        public static final int drawableTt = 2131297316;
        @DrawableRes
        public static final int drawableTu = 2131297317;
        @DrawableRes
        public static final int drawableTv = 2131297318;
        @DrawableRes
        public static final int drawableTw = 2131297319;
        @DrawableRes
        public static final int drawableTx = 2131297320;
        @DrawableRes
        public static final int drawableTy = 2131297321;
        @DrawableRes
        public static final int drawableTz = 2131297322;
        @DrawableRes
        public static final int drawableTA = 2131297323;
        @DrawableRes
        public static final int drawableTB = 2131297324;
        @DrawableRes
        public static final int drawableTC = 2131297325;
        @DrawableRes
        public static final int drawableTD = 2131297326;
        @DrawableRes
        public static final int drawableTE = 2131297327;
        @DrawableRes
        public static final int drawableTF = 2131297328;
        @DrawableRes
        public static final int drawableTG = 2131297329;
        @DrawableRes
        public static final int drawableTH = 2131297330;
        @DrawableRes
        public static final int drawableTI = 2131297331;
        @DrawableRes
        public static final int drawableTJ = 2131297332;
        @DrawableRes
        public static final int drawableTK = 2131297333;
        @DrawableRes
        public static final int drawableTL = 2131297334;
        @DrawableRes
        public static final int drawableTM = 2131297335;
        @DrawableRes
        public static final int drawableTN = 2131297336;
        @DrawableRes
        public static final int drawableTO = 2131297337;
        @DrawableRes
        public static final int drawableTP = 2131297338;
        @DrawableRes
        public static final int drawableTQ = 2131297339;
        @DrawableRes
        public static final int drawableTR = 2131297340;
        @DrawableRes
        public static final int drawableTS = 2131297341;
        @DrawableRes
        public static final int drawableTT = 2131297342;
        @DrawableRes
        public static final int drawableTU = 2131297343;
        @DrawableRes
        public static final int drawableTV = 2131297344;
        @DrawableRes
        public static final int drawableTW = 2131297345;
        @DrawableRes
        public static final int drawableTX = 2131297346;
        @DrawableRes
        public static final int drawableTY = 2131297347;
        @DrawableRes
        public static final int drawableTZ = 2131297348;
        @DrawableRes
        public static final int drawableUa = 2131297349;
        @DrawableRes
        public static final int drawableUb = 2131297350;
        @DrawableRes
        public static final int drawableUc = 2131297351;
        @DrawableRes
        public static final int drawableUd = 2131297352;
        @DrawableRes
        public static final int drawableUe = 2131297353;
        @DrawableRes
        public static final int drawableUf = 2131297354;
        @DrawableRes
        public static final int drawableUg = 2131297355;
        @DrawableRes
        public static final int drawableUh = 2131297356;
        @DrawableRes
        public static final int drawableUi = 2131297357;
        @DrawableRes
        public static final int drawableUj = 2131297358;
        @DrawableRes
        public static final int drawableUk = 2131297359;
        @DrawableRes
        public static final int drawableUl = 2131297360;
        @DrawableRes
        public static final int drawableUm = 2131297361;
        @DrawableRes
        public static final int drawableUn = 2131297362;
        @DrawableRes
        public static final int drawableUo = 2131297363;
        @DrawableRes
        public static final int drawableUp = 2131297364;
        @DrawableRes
        public static final int drawableUq = 2131297365;
        @DrawableRes
        public static final int drawableUr = 2131297366;
        @DrawableRes
        public static final int drawableUs = 2131297367;
        @DrawableRes
        public static final int drawableUt = 2131297368;
        @DrawableRes
        public static final int drawableUu = 2131297369;
        @DrawableRes
        public static final int drawableUv = 2131297370;
        @DrawableRes
        public static final int drawableUw = 2131297371;
        @DrawableRes
        public static final int drawableUx = 2131297372;
        @DrawableRes
        public static final int drawableUy = 2131297373;
        @DrawableRes
        public static final int drawableUz = 2131297374;
        @DrawableRes
        public static final int drawableUA = 2131297375;
        @DrawableRes
        public static final int drawableUB = 2131297376;
        @DrawableRes
        public static final int drawableUC = 2131297377;
        @DrawableRes
        public static final int drawableUD = 2131297378;
        @DrawableRes
        public static final int drawableUE = 2131297379;
        @DrawableRes
        public static final int drawableUF = 2131297380;
        @DrawableRes
        public static final int drawableUG = 2131297381;
        @DrawableRes
        public static final int drawableUH = 2131297382;
        @DrawableRes
        public static final int drawableUI = 2131297383;
        @DrawableRes
        public static final int drawableUJ = 2131297384;
        @DrawableRes
        public static final int drawableUK = 2131297385;
        @DrawableRes
        public static final int drawableUL = 2131297386;
        @DrawableRes
        public static final int drawableUM = 2131297387;
        @DrawableRes
        public static final int drawableUN = 2131297388;
        @DrawableRes
        public static final int drawableUO = 2131297389;
        @DrawableRes
        public static final int drawableUP = 2131297390;
        @DrawableRes
        public static final int drawableUQ = 2131297391;
        @DrawableRes
        public static final int drawableUR = 2131297392;
        @DrawableRes
        public static final int drawableUS = 2131297393;
        @DrawableRes
        public static final int drawableUT = 2131297394;
        @DrawableRes
        public static final int drawableUU = 2131297395;
        @DrawableRes
        public static final int drawableUV = 2131297396;
        @DrawableRes
        public static final int drawableUW = 2131297397;
        @DrawableRes
        public static final int drawableUX = 2131297398;
        @DrawableRes
        public static final int drawableUY = 2131297399;
        @DrawableRes
        public static final int drawableUZ = 2131297400;
        @DrawableRes
        public static final int drawableVa = 2131297401;
        @DrawableRes
        public static final int drawableVb = 2131297402;
        @DrawableRes
        public static final int drawableVc = 2131297403;
        @DrawableRes
        public static final int drawableVd = 2131297404;
        @DrawableRes
        public static final int drawableVe = 2131297405;
        @DrawableRes
        public static final int drawableVf = 2131297406;
        @DrawableRes
        public static final int drawableVg = 2131297407;
        @DrawableRes
        public static final int drawableVh = 2131297408;
        @DrawableRes
        public static final int drawableVi = 2131297409;
        @DrawableRes
        public static final int drawableVj = 2131297410;
        @DrawableRes
        public static final int drawableVk = 2131297411;
        @DrawableRes
        public static final int drawableVl = 2131297412;
        @DrawableRes
        public static final int drawableVm = 2131297413;
        @DrawableRes
        public static final int drawableVn = 2131297414;
        @DrawableRes
        public static final int drawableVo = 2131297415;
        @DrawableRes
        public static final int drawableVp = 2131297416;
        @DrawableRes
        public static final int drawableVq = 2131297417;
        @DrawableRes
        public static final int drawableVr = 2131297418;
        @DrawableRes
        public static final int drawableVs = 2131297419;
        @DrawableRes
        public static final int drawableVt = 2131297420;
        @DrawableRes
        public static final int drawableVu = 2131297421;
        @DrawableRes
        public static final int drawableVv = 2131297422;
        @DrawableRes
        public static final int drawableVw = 2131297423;
        @DrawableRes
        public static final int drawableVx = 2131297424;
        @DrawableRes
        public static final int drawableVy = 2131297425;
        @DrawableRes
        public static final int drawableVz = 2131297426;
        @DrawableRes
        public static final int drawableVA = 2131297427;
        @DrawableRes
        public static final int drawableVB = 2131297428;
        @DrawableRes
        public static final int drawableVC = 2131297429;
        @DrawableRes
        public static final int drawableVD = 2131297430;
        @DrawableRes
        public static final int drawableVE = 2131297431;
        @DrawableRes
        public static final int drawableVF = 2131297432;
        @DrawableRes
        public static final int drawableVG = 2131297433;
        @DrawableRes
        public static final int drawableVH = 2131297434;
        @DrawableRes
        public static final int drawableVI = 2131297435;
        @DrawableRes
        public static final int drawableVJ = 2131297436;
        @DrawableRes
        public static final int drawableVK = 2131297437;
        @DrawableRes
        public static final int drawableVL = 2131297438;
        @DrawableRes
        public static final int drawableVM = 2131297439;
        @DrawableRes
        public static final int drawableVN = 2131297440;
        @DrawableRes
        public static final int drawableVO = 2131297441;
        @DrawableRes
        public static final int drawableVP = 2131297442;
        @DrawableRes
        public static final int drawableVQ = 2131297443;
        @DrawableRes
        public static final int drawableVR = 2131297444;
        @DrawableRes
        public static final int drawableVS = 2131297445;
        @DrawableRes
        public static final int drawableVT = 2131297446;
        @DrawableRes
        public static final int drawableVU = 2131297447;
        @DrawableRes
        public static final int drawableVV = 2131297448;
        @DrawableRes
        public static final int drawableVW = 2131297449;
        @DrawableRes
        public static final int drawableVX = 2131297450;
        @DrawableRes
        public static final int drawableVY = 2131297451;
        @DrawableRes
        public static final int drawableVZ = 2131297452;
        /**
         * The W run stops at drawableWr, 2131297470, after 18 entries (Wa through Wr).
         */
        @DrawableRes
        public static final int drawableWa = 2131297453;
        @DrawableRes
        public static final int drawableWb = 2131297454;
        @DrawableRes
        public static final int drawableWc = 2131297455;
        @DrawableRes
        public static final int drawableWd = 2131297456;
        @DrawableRes
        public static final int drawableWe = 2131297457;
        @DrawableRes
        public static final int drawableWf = 2131297458;
        @DrawableRes
        public static final int drawableWg = 2131297459;
        @DrawableRes
        public static final int drawableWh = 2131297460;
        @DrawableRes
        public static final int drawableWi = 2131297461;
        @DrawableRes
        public static final int drawableWj = 2131297462;
        @DrawableRes
        public static final int drawableWk = 2131297463;
        @DrawableRes
        public static final int drawableWl = 2131297464;
        @DrawableRes
        public static final int drawableWm = 2131297465;
        @DrawableRes
        public static final int drawableWn = 2131297466;
        @DrawableRes
        public static final int drawableWo = 2131297467;
        @DrawableRes
        public static final int drawableWp = 2131297468;
        @DrawableRes
        public static final int drawableWq = 2131297469;
        @DrawableRes
        public static final int drawableWr = 2131297470;
    }

    /** Dimension resource IDs. */
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant and
     * javac copies its value into every class that reads it. After editing a value here, recompile
     * all callers, or they keep the old number.
     */
    public static final class Dimen {
        /**
         * dimenLowerA (2131230721) and dimenLowerB (2131230722) are numerically below dimenA even
         * though they are declared after it. Declaration order is not ID order, so never work out
         * an ID from a neighbour's position in this file.
         */
        @DimenRes
        public static final int dimenLowerA = 2131230721;
        @DimenRes
        public static final int dimenLowerB = 2131230722;
        /**
         * This value is far below its neighbours: 2131230723, against 2131230850 just before it.
         * Declaration order means nothing to the compiler or to resource lookup, so fields may be
         * reordered or regrouped without effect. Only the numbers matter.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230723 = 2131230723;
        /**
         * The single low IDs run 2131230723, 2131230724, 2131230725 and so on. Each one sits
         * between two runs of 26, and this is the second of them.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230724 = 2131230724;
        /**
         * Single low ID 2131230725. The same layout repeats after it: first the higher run,
         * 2131231007 to 2131231032, then the lower run, 2131230981 to 2131231006.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230725 = 2131230725;
        /**
         * Single low ID 2131230726. The higher run is 2131231059 to 2131231084 and the lower run
         * is 2131231033 to 2131231058.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230726 = 2131230726;
        /**
         * Single low ID 2131230727. The higher run is 2131231111 to 2131231136 and the lower run
         * is 2131231085 to 2131231110.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230727 = 2131230727;
        /**
         * Single low ID 2131230728. The higher run is 2131231163 to 2131231188 and the lower run
         * is 2131231137 to 2131231162.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230728 = 2131230728;
        /**
         * Single low ID 2131230729, the last of its kind, since 2131230723 + 6 = 2131230729. The
         * higher run after it, 2131231215 to 2131231240, holds the largest value declared in this
         * class.
         */
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230729 = 2131230729;
        /**
         * Declaration order has no effect, because callers read each field by name. This entry and
         * the lower-numbered ones further down can be moved or regrouped without changing
         * behaviour.
         */
        @DimenRes
        public static final int dimenRes2131230730 = 2131230730;
        @DimenRes
        public static final int dimenRes2131230731 = 2131230731;
        /**
         * These are the lowest dimension values, 2131230732 to 2131230746, listed after the higher
         * ones. Sorting the class would change nothing for callers.
         */
        @DimenRes
        public static final int dimenRes2131230732 = 2131230732;
        @DimenRes
        public static final int dimenRes2131230733 = 2131230733;
        @DimenRes
        public static final int dimenRes2131230734 = 2131230734;
        @DimenRes
        public static final int dimenRes2131230735 = 2131230735;
        @DimenRes
        public static final int dimenRes2131230736 = 2131230736;
        @DimenRes
        public static final int dimenRes2131230737 = 2131230737;
        @DimenRes
        public static final int dimenRes2131230738 = 2131230738;
        @DimenRes
        public static final int dimenRes2131230739 = 2131230739;
        @DimenRes
        public static final int dimenRes2131230740 = 2131230740;
        @DimenRes
        public static final int dimenRes2131230741 = 2131230741;
        @DimenRes
        public static final int dimenRes2131230742 = 2131230742;
        @DimenRes
        public static final int dimenRes2131230743 = 2131230743;
        @DimenRes
        public static final int dimenRes2131230744 = 2131230744;
        @DimenRes
        public static final int dimenRes2131230745 = 2131230745;
        @DimenRes
        public static final int dimenRes2131230746 = 2131230746;
        /**
         * dimenA through dimenZ are 26 consecutive IDs, 2131230747 to 2131230772, each one above
         * the last.
         */
        @DimenRes
        public static final int dimenA = 2131230747;
        @DimenRes
        public static final int dimenB = 2131230748;
        @DimenRes
        public static final int dimenC = 2131230749;
        @DimenRes
        public static final int dimenD = 2131230750;
        @DimenRes
        public static final int dimenE = 2131230751;
        @DimenRes
        public static final int dimenF = 2131230752;
        @DimenRes
        public static final int dimenG = 2131230753;
        @DimenRes
        public static final int dimenH = 2131230754;
        @DimenRes
        public static final int dimenI = 2131230755;
        @DimenRes
        public static final int dimenJ = 2131230756;
        @DimenRes
        public static final int dimenK = 2131230757;
        @DimenRes
        public static final int dimenL = 2131230758;
        @DimenRes
        public static final int dimenM = 2131230759;
        @DimenRes
        public static final int dimenN = 2131230760;
        @DimenRes
        public static final int dimenO = 2131230761;
        @DimenRes
        public static final int dimenP = 2131230762;
        @DimenRes
        public static final int dimenQ = 2131230763;
        @DimenRes
        public static final int dimenR = 2131230764;
        @DimenRes
        public static final int dimenS = 2131230765;
        @DimenRes
        public static final int dimenT = 2131230766;
        @DimenRes
        public static final int dimenU = 2131230767;
        @DimenRes
        public static final int dimenV = 2131230768;
        @DimenRes
        public static final int dimenW = 2131230769;
        @DimenRes
        public static final int dimenX = 2131230770;
        @DimenRes
        public static final int dimenY = 2131230771;
        @DimenRes
        public static final int dimenZ = 2131230772;
        /**
         * dimenLowerAa through dimenLowerAz continue straight on from dimenZ: 2131230773 up to
         * 2131230798.
         */
        @DimenRes
        public static final int dimenLowerAa = 2131230773;
        @DimenRes
        public static final int dimenLowerAb = 2131230774;
        @DimenRes
        public static final int dimenLowerAc = 2131230775;
        @DimenRes
        public static final int dimenLowerAd = 2131230776;
        @DimenRes
        public static final int dimenLowerAe = 2131230777;
        @DimenRes
        public static final int dimenLowerAf = 2131230778;
        @DimenRes
        public static final int dimenLowerAg = 2131230779;
        @DimenRes
        public static final int dimenLowerAh = 2131230780;
        @DimenRes
        public static final int dimenLowerAi = 2131230781;
        @DimenRes
        public static final int dimenLowerAj = 2131230782;
        @DimenRes
        public static final int dimenLowerAk = 2131230783;
        @DimenRes
        public static final int dimenLowerAl = 2131230784;
        @DimenRes
        public static final int dimenLowerAm = 2131230785;
        @DimenRes
        public static final int dimenLowerAn = 2131230786;
        @DimenRes
        public static final int dimenLowerAo = 2131230787;
        @DimenRes
        public static final int dimenLowerAp = 2131230788;
        @DimenRes
        public static final int dimenLowerAq = 2131230789;
        @DimenRes
        public static final int dimenLowerAr = 2131230790;
        @DimenRes
        public static final int dimenLowerAs = 2131230791;
        @DimenRes
        public static final int dimenLowerAt = 2131230792;
        @DimenRes
        public static final int dimenLowerAu = 2131230793;
        @DimenRes
        public static final int dimenLowerAv = 2131230794;
        @DimenRes
        public static final int dimenLowerAw = 2131230795;
        @DimenRes
        public static final int dimenLowerAx = 2131230796;
        @DimenRes
        public static final int dimenLowerAy = 2131230797;
        @DimenRes
        public static final int dimenLowerAz = 2131230798;
        /**
         * dimenLowerAA through dimenLowerAZ run from 2131230799 to 2131230824. That starts one
         * past dimenLowerAz (2131230798), which is declared further down.
         */
        @DimenRes
        public static final int dimenLowerAA = 2131230799;
        @DimenRes
        public static final int dimenLowerAB = 2131230800;
        @DimenRes
        public static final int dimenLowerAC = 2131230801;
        @DimenRes
        public static final int dimenLowerAD = 2131230802;
        @DimenRes
        public static final int dimenLowerAE = 2131230803;
        @DimenRes
        public static final int dimenLowerAF = 2131230804;
        @DimenRes
        public static final int dimenLowerAG = 2131230805;
        @DimenRes
        public static final int dimenLowerAH = 2131230806;
        @DimenRes
        public static final int dimenLowerAI = 2131230807;
        @DimenRes
        public static final int dimenLowerAJ = 2131230808;
        @DimenRes
        public static final int dimenLowerAK = 2131230809;
        @DimenRes
        public static final int dimenLowerAL = 2131230810;
        @DimenRes
        public static final int dimenLowerAM = 2131230811;
        @DimenRes
        public static final int dimenLowerAN = 2131230812;
        @DimenRes
        public static final int dimenLowerAO = 2131230813;
        @DimenRes
        public static final int dimenLowerAP = 2131230814;
        @DimenRes
        public static final int dimenLowerAQ = 2131230815;
        @DimenRes
        public static final int dimenLowerAR = 2131230816;
        @DimenRes
        public static final int dimenLowerAS = 2131230817;
        @DimenRes
        public static final int dimenLowerAT = 2131230818;
        @DimenRes
        public static final int dimenLowerAU = 2131230819;
        @DimenRes
        public static final int dimenLowerAV = 2131230820;
        @DimenRes
        public static final int dimenLowerAW = 2131230821;
        @DimenRes
        public static final int dimenLowerAX = 2131230822;
        @DimenRes
        public static final int dimenLowerAY = 2131230823;
        @DimenRes
        public static final int dimenLowerAZ = 2131230824;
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
         * dimenLowerBA starts at 2131230851, so 2131230825 to 2131230850 have no name in this
         * class. The run ends at dimenLowerBY, 2131230875.
         */
        @DimenRes
        public static final int dimenLowerBA = 2131230851;
        @DimenRes
        public static final int dimenLowerBB = 2131230852;
        @DimenRes
        public static final int dimenLowerBC = 2131230853;
        @DimenRes
        public static final int dimenLowerBD = 2131230854;
        @DimenRes
        public static final int dimenLowerBE = 2131230855;
        @DimenRes
        public static final int dimenLowerBF = 2131230856;
        @DimenRes
        public static final int dimenLowerBG = 2131230857;
        @DimenRes
        public static final int dimenLowerBH = 2131230858;
        @DimenRes
        public static final int dimenLowerBI = 2131230859;
        @DimenRes
        public static final int dimenLowerBJ = 2131230860;
        @DimenRes
        public static final int dimenLowerBK = 2131230861;
        @DimenRes
        public static final int dimenLowerBL = 2131230862;
        @DimenRes
        public static final int dimenLowerBM = 2131230863;
        @DimenRes
        public static final int dimenLowerBN = 2131230864;
        @DimenRes
        public static final int dimenLowerBO = 2131230865;
        @DimenRes
        public static final int dimenLowerBP = 2131230866;
        @DimenRes
        public static final int dimenLowerBQ = 2131230867;
        @DimenRes
        public static final int dimenLowerBR = 2131230868;
        @DimenRes
        public static final int dimenLowerBS = 2131230869;
        @DimenRes
        public static final int dimenLowerBT = 2131230870;
        @DimenRes
        public static final int dimenLowerBU = 2131230871;
        @DimenRes
        public static final int dimenLowerBV = 2131230872;
        @DimenRes
        public static final int dimenLowerBW = 2131230873;
        @DimenRes
        public static final int dimenLowerBX = 2131230874;
        @DimenRes
        public static final int dimenLowerBY = 2131230875;
        @android.support.annotation.DimenRes
        public static final int dimenRes2131230876 = 2131230876;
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
        /**
         * The annotation is only a static hint for lint. At runtime these are plain ints, so
         * passing one to a colour lookup is flagged at build time and is not stopped when the app
         * runs.
         */
        @DimenRes
        public static final int dimenRes2131231208 = 2131231208;
        @DimenRes
        public static final int dimenRes2131231209 = 2131231209;
        @DimenRes
        public static final int dimenRes2131231210 = 2131231210;
        @DimenRes
        public static final int dimenRes2131231211 = 2131231211;
        @DimenRes
        public static final int dimenRes2131231212 = 2131231212;
        @DimenRes
        public static final int dimenRes2131231213 = 2131231213;
        @DimenRes
        public static final int dimenRes2131231214 = 2131231214;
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
         * The values drop back here, and the two runs around this point do not overlap. No value
         * is repeated anywhere in this class, and each entry should stay unique so two names never
         * refer to one id.
         */
        @DimenRes
        public static final int dimenRes2131231241 = 2131231241;
        @DimenRes
        public static final int dimenRes2131231242 = 2131231242;
        @DimenRes
        public static final int dimenRes2131231243 = 2131231243;
        @DimenRes
        public static final int dimenRes2131231244 = 2131231244;
        @DimenRes
        public static final int dimenRes2131231245 = 2131231245;
        @DimenRes
        public static final int dimenRes2131231246 = 2131231246;
        @DimenRes
        public static final int dimenRes2131231247 = 2131231247;
        @DimenRes
        public static final int dimenRes2131231248 = 2131231248;
        @DimenRes
        public static final int dimenRes2131231249 = 2131231249;
        @DimenRes
        public static final int dimenRes2131231250 = 2131231250;
        @DimenRes
        public static final int dimenRes2131231251 = 2131231251;
        @DimenRes
        public static final int dimenRes2131231252 = 2131231252;
        @DimenRes
        public static final int dimenRes2131231253 = 2131231253;
        @DimenRes
        public static final int dimenRes2131231254 = 2131231254;
        @DimenRes
        public static final int dimenRes2131231255 = 2131231255;
        @DimenRes
        public static final int dimenRes2131231256 = 2131231256;
        @DimenRes
        public static final int dimenRes2131231257 = 2131231257;
        @DimenRes
        public static final int dimenRes2131231258 = 2131231258;
        @DimenRes
        public static final int dimenRes2131231259 = 2131231259;
        @DimenRes
        public static final int dimenRes2131231260 = 2131231260;
        @DimenRes
        public static final int dimenRes2131231261 = 2131231261;
        @DimenRes
        public static final int dimenRes2131231262 = 2131231262;
        @DimenRes
        public static final int dimenRes2131231263 = 2131231263;
        @DimenRes
        public static final int dimenRes2131231264 = 2131231264;
        @DimenRes
        public static final int dimenRes2131231265 = 2131231265;
        @DimenRes
        public static final int dimenRes2131231266 = 2131231266;
        @DimenRes
        public static final int dimenRes2131231267 = 2131231267;
        @DimenRes
        public static final int dimenRes2131231268 = 2131231268;
        @DimenRes
        public static final int dimenRes2131231269 = 2131231269;
        @DimenRes
        public static final int dimenRes2131231270 = 2131231270;
        @DimenRes
        public static final int dimenRes2131231271 = 2131231271;
        @DimenRes
        public static final int dimenRes2131231272 = 2131231272;
        @DimenRes
        public static final int dimenRes2131231273 = 2131231273;
        @DimenRes
        public static final int dimenRes2131231274 = 2131231274;
        @DimenRes
        public static final int dimenRes2131231275 = 2131231275;
        @DimenRes
        public static final int dimenRes2131231276 = 2131231276;
        @DimenRes
        public static final int dimenRes2131231277 = 2131231277;
        @DimenRes
        public static final int dimenRes2131231278 = 2131231278;
        @DimenRes
        public static final int dimenRes2131231279 = 2131231279;
        @DimenRes
        public static final int dimenRes2131231280 = 2131231280;
        @DimenRes
        public static final int dimenRes2131231281 = 2131231281;
        @DimenRes
        public static final int dimenRes2131231282 = 2131231282;
        @DimenRes
        public static final int dimenRes2131231283 = 2131231283;
        @DimenRes
        public static final int dimenRes2131231284 = 2131231284;
        @DimenRes
        public static final int dimenRes2131231285 = 2131231285;
        @DimenRes
        public static final int dimenRes2131231286 = 2131231286;
        @DimenRes
        public static final int dimenRes2131231287 = 2131231287;
        @DimenRes
        public static final int dimenRes2131231288 = 2131231288;
        @DimenRes
        public static final int dimenRes2131231289 = 2131231289;
        @DimenRes
        public static final int dimenRes2131231290 = 2131231290;
        @DimenRes
        public static final int dimenRes2131231291 = 2131231291;
        @DimenRes
        public static final int dimenRes2131231292 = 2131231292;
        @DimenRes
        public static final int dimenRes2131231293 = 2131231293;
        @DimenRes
        public static final int dimenRes2131231294 = 2131231294;
        @DimenRes
        public static final int dimenRes2131231295 = 2131231295;
        @DimenRes
        public static final int dimenRes2131231296 = 2131231296;
        @DimenRes
        public static final int dimenRes2131231297 = 2131231297;
        @DimenRes
        public static final int dimenRes2131231298 = 2131231298;
        @DimenRes
        public static final int dimenRes2131231299 = 2131231299;
        @DimenRes
        public static final int dimenRes2131231300 = 2131231300;
        @DimenRes
        public static final int dimenRes2131231301 = 2131231301;
        @DimenRes
        public static final int dimenRes2131231302 = 2131231302;
        @DimenRes
        public static final int dimenRes2131231303 = 2131231303;
        @DimenRes
        public static final int dimenRes2131231304 = 2131231304;
        @DimenRes
        public static final int dimenRes2131231305 = 2131231305;
        @DimenRes
        public static final int dimenRes2131231306 = 2131231306;
        @DimenRes
        public static final int dimenRes2131231307 = 2131231307;
        @DimenRes
        public static final int dimenRes2131231308 = 2131231308;
        @DimenRes
        public static final int dimenRes2131231309 = 2131231309;
        @DimenRes
        public static final int dimenRes2131231310 = 2131231310;
        @DimenRes
        public static final int dimenRes2131231311= 2131231311;
        @DimenRes
        public static final int dimenRes2131231312 = 2131231312;
        @DimenRes
        public static final int dimenRes2131231313 = 2131231313;
        @DimenRes
        public static final int dimenRes2131231314 = 2131231314;
        @DimenRes
        public static final int dimenRes2131231315 = 2131231315;
        @DimenRes
        public static final int dimenRes2131231316 = 2131231316;
        @DimenRes
        public static final int dimenRes2131231317 = 2131231317;
        @DimenRes
        public static final int dimenRes2131231318 = 2131231318;
    }

    public static final class ColorRes2 {
        /**
         * The values jump out of sequence here and again further down. The order carries no
         * meaning, and new entries can go anywhere as long as the value is not already used in
         * this class.
         */
        @ColorRes
        public static final int colorRes2131099649 = 2131099649;
        /**
         * Like the other lone low values in this class, this one stands apart from the blocks of
         * about fifty around it. It is read by name like every other field, so where it sits does
         * not matter.
         */
        @ColorRes
        public static final int colorRes2131099650 = 2131099650;
        @ColorRes
        public static final int colorRes2131099651 = 2131099651;
        @ColorRes
        public static final int colorRes2131099652 = 2131099652;
        @ColorRes
        public static final int colorRes2131099653 = 2131099653;
        /**
         * Declaration order does not follow numeric order. 2131099654 comes directly after
         * 2131099934, and later blocks jump back and forth, for example from 2131100012 down to
         * 2131099961. No code may find a neighbouring color by adding or subtracting one from a
         * field, or treat a run of fields as a contiguous range.
         */
        @ColorRes
        public static final int colorRes2131099654 = 2131099654;
        /**
         * Values at the low end of the color range, such as 2131099655 through 2131099659, are
         * spread between the larger blocks rather than listed together. Search by value, not by
         * position, when checking whether an id is already declared.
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
         * This last run, 2131099660 through 2131099674, is contiguous and ascending. It is the
         * only part of the color list where adjacent fields differ by exactly one, and even this
         * should not be relied on in arithmetic.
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
        @ColorRes
        public static final int colorRes2131099674 = 2131099674;
        /**
         * The annotation lets lint warn when one of these ints reaches a parameter that expects
         * another resource type, such as a dimension or a string. It has no effect on the stored
         * value.
         */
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
        /**
         * The last entry, 2131099933, is not the highest colour value. Code that needs the largest
         * or smallest id must scan the values, because the last field does not give it.
         */
        @ColorRes
        public static final int colorRes2131099933 = 2131099933;
        /**
         * Each field is a static final int with a constant initializer, so Java copies the literal
         * into every class that reads it at compile time. Changing a value here has no effect on
         * callers compiled earlier until they are rebuilt too. Because these are compile-time
         * constants, they can also appear as switch case labels and annotation arguments.
         */
        @ColorRes
        public static final int colorRes2131099934 = 2131099934;
        @ColorRes
        public static final int colorRes2131099935 = 2131099935;
        @ColorRes
        public static final int colorRes2131099936 = 2131099936;
        @ColorRes
        public static final int colorRes2131099937 = 2131099937;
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
        /**
         * All color values lie between 2131099654 and 2131100231. The bool values lie between
         * 2131034113 and 2131034120, and the attr values lie between 2130968577 and 2130968716.
         * The three ranges do not overlap. A value moved between classes therefore lands outside
         * its new group's range, and Android lint will not catch that from the number alone.
         */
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
        @ColorRes
        public static final int colorRes2131100230 = 2131100230;
        @ColorRes
        public static final int colorRes2131100231 = 2131100231;
    }

    public static final class BoolResources {
        /**
         * The annotation only lets lint flag an int passed where a bool resource id is expected.
         * Nothing checks it at run time. These ids are read through Resources.getBoolean. If an id
         * names no bool resource in the packaged app, that call throws
         * Resources.NotFoundException.
         */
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

    // Attribute resource ids
    /**
     * The annotation on each field marks it for lint as an attribute resource id. Passing one of
     * these ints where a color or bool id is expected is reported, but only when lint runs, never
     * at run time.
     *
     * Attribute IDs as plain int constants. Each value is a compile-time constant, so javac copies
     * the number into every class that reads it rather than reading the field at run time. If a
     * value here changes, every user must be recompiled, or the old class files keep passing the
     * old number.
     */
    public static final class Attr {
        /**
         * The largest attr value, 2130968716, and the largest color value, 2131100231, are both
         * below Integer.MAX_VALUE, 2147483647. Every constant in this file is therefore a positive
         * int. Code that treats zero or a negative number as "no resource" cannot confuse it with
         * any id here.
         */
        @AttrRes
        public static final int attrRes2130968577 = 2130968577;
        @AttrRes
        public static final int attrRes2130968578 = 2130968578;
        /**
         * A lone value, 2130968579, between two runs. The single values 2130968579 through
         * 2130968585 each appear once, one per section, rising by 1 each time.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968579 = 2130968579;
        /**
         * Single value 2130968580, one above the lone 2130968579 declared earlier.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968580 = 2130968580;
        /**
         * Single value 2130968581.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968581 = 2130968581;
        /**
         * Single value 2130968582.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968582 = 2130968582;
        /**
         * Single value 2130968583.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968583 = 2130968583;
        /**
         * Single value 2130968584.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968584 = 2130968584;
        /**
         * Single value 2130968585, the last of the lone values, which rise by 1 from 2130968579.
         */
        @android.support.annotation.AttrRes
        public static final int attr2130968585 = 2130968585;
        /**
         * Declaration order has no effect on the values. This lower ID sitting between the higher
         * runs changes nothing, and entries can be regrouped or sorted without changing behaviour.
         */
        @AttrRes
        public static final int attr2130968586 = 2130968586;
        @AttrRes
        public static final int attr2130968587 = 2130968587;
        @AttrRes
        public static final int attr2130968588 = 2130968588;
        @AttrRes
        public static final int attr2130968589 = 2130968589;
        @AttrRes
        public static final int attr2130968590 = 2130968590;
        @AttrRes
        public static final int attr2130968591 = 2130968591;
        @AttrRes
        public static final int attr2130968592 = 2130968592;
        /**
         * The last ten constants form one run of consecutive values, 2130968593 to 2130968602.
         * Together with the single lower entries between the groups above, they cover every value
         * from 2130968586 to 2130968602.
         */
        @AttrRes
        public static final int attr2130968593 = 2130968593;
        @AttrRes
        public static final int attr2130968594 = 2130968594;
        @AttrRes
        public static final int attr2130968595 = 2130968595;
        @AttrRes
        public static final int attr2130968596 = 2130968596;
        @AttrRes
        public static final int attr2130968597 = 2130968597;
        @AttrRes
        public static final int attr2130968598 = 2130968598;
        @AttrRes
        public static final int attr2130968599 = 2130968599;
        @AttrRes
        public static final int attr2130968600 = 2130968600;
        @AttrRes
        public static final int attr2130968601 = 2130968601;
        @AttrRes
        public static final int attr2130968602 = 2130968602;
        /**
         * Attribute ids are not read directly like colors or bools. They are resolved against a
         * theme, through Theme.resolveAttribute or obtainStyledAttributes. If the current theme
         * does not set the attribute, resolveAttribute returns false rather than throwing. Callers
         * must handle that case.
         */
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
        @AttrRes
        public static final int attrRes2130968629 = 2130968629;
        @AttrRes
        public static final int attrRes2130968630 = 2130968630;
        @AttrRes
        public static final int attrRes2130968631 = 2130968631;
        @AttrRes
        public static final int attrRes2130968632 = 2130968632;
        @AttrRes
        public static final int attrRes2130968633 = 2130968633;
        @AttrRes
        public static final int attrRes2130968634 = 2130968634;
        @AttrRes
        public static final int attrRes2130968635 = 2130968635;
        @AttrRes
        public static final int attrRes2130968636 = 2130968636;
        @AttrRes
        public static final int attrRes2130968637 = 2130968637;
        @AttrRes
        public static final int attrRes2130968638 = 2130968638;
        @AttrRes
        public static final int attrRes2130968639 = 2130968639;
        @AttrRes
        public static final int attrRes2130968640 = 2130968640;
        @AttrRes
        public static final int attrRes2130968641 = 2130968641;
        @AttrRes
        public static final int attrRes2130968642 = 2130968642;
        @AttrRes
        public static final int attrRes2130968643 = 2130968643;
        @AttrRes
        public static final int attrRes2130968644 = 2130968644;
        @AttrRes
        public static final int attrRes2130968645 = 2130968645;
        @AttrRes
        public static final int attrRes2130968646 = 2130968646;
        @AttrRes
        public static final int attrRes2130968647 = 2130968647;
        @AttrRes
        public static final int attrRes2130968648 = 2130968648;
        @AttrRes
        public static final int attrRes2130968649 = 2130968649;
        @AttrRes
        public static final int attrRes2130968650 = 2130968650;
        @AttrRes
        public static final int attrRes2130968651 = 2130968651;
        @AttrRes
        public static final int attrRes2130968652 = 2130968652;
        @AttrRes
        public static final int attrRes2130968653 = 2130968653;
        @AttrRes
        public static final int attrRes2130968654 = 2130968654;
        /**
         * As in the color list, blocks are out of numeric order. 2130968655 follows 2130968577
         * here, and 2130968629 appears later, after 2130968680. Do not infer membership in a range
         * from where a field sits in this class.
         */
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
        @AttrRes
        public static final int attrRes2130968679 = 2130968679;
        @AttrRes
        public static final int attrRes2130968680 = 2130968680;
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
        @AttrRes
        public static final int attrRes2130968707 = 2130968707;
        @AttrRes
        public static final int attrRes2130968708 = 2130968708;
        @AttrRes
        public static final int attrRes2130968709 = 2130968709;
        @AttrRes
        public static final int attrRes2130968710 = 2130968710;
        @AttrRes
        public static final int attrRes2130968711 = 2130968711;
        @AttrRes
        public static final int attrRes2130968712 = 2130968712;
        @AttrRes
        public static final int attrRes2130968713 = 2130968713;
        @AttrRes
        public static final int attrRes2130968714 = 2130968714;
        @AttrRes
        public static final int attrRes2130968715 = 2130968715;
        @AttrRes
        public static final int attrRes2130968716 = 2130968716;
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
        @AttrRes
        public static final int attr2130969049 = 2130969049;
        @AttrRes
        public static final int attr2130969050 = 2130969050;
        @AttrRes
        public static final int attr2130969051 = 2130969051;
        @AttrRes
        public static final int attr2130969052 = 2130969052;
        @AttrRes
        public static final int attr2130969053 = 2130969053;
        @AttrRes
        public static final int attr2130969054 = 2130969054;
        @AttrRes
        public static final int attr2130969055 = 2130969055;
        @AttrRes
        public static final int attr2130969056 = 2130969056;
        @AttrRes
        public static final int attr2130969057 = 2130969057;
        @AttrRes
        public static final int attr2130969058 = 2130969058;
        @AttrRes
        public static final int attr2130969059 = 2130969059;
        @AttrRes
        public static final int attr2130969060 = 2130969060;
        @AttrRes
        public static final int attr2130969061 = 2130969061;
        @AttrRes
        public static final int attr2130969062 = 2130969062;
        @AttrRes
        public static final int attr2130969063 = 2130969063;
        @AttrRes
        public static final int attr2130969064 = 2130969064;
        @AttrRes
        public static final int attr2130969065 = 2130969065;
        @AttrRes
        public static final int attr2130969066 = 2130969066;
        @AttrRes
        public static final int attr2130969067 = 2130969067;
        @AttrRes
        public static final int attr2130969068 = 2130969068;
        @AttrRes
        public static final int attr2130969069 = 2130969069;
        @AttrRes
        public static final int attr2130969070 = 2130969070;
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
         * This run, 2130969097 to 2130969122, is declared after the higher run above it. Only the
         * values matter, so the order is left as is.
         */
        @AttrRes
        public static final int attr2130969097 = 2130969097;
        @AttrRes
        public static final int attr2130969098 = 2130969098;
        @AttrRes
        public static final int attr2130969099 = 2130969099;
        @AttrRes
        public static final int attr2130969100 = 2130969100;
        @AttrRes
        public static final int attr2130969101 = 2130969101;
        @AttrRes
        public static final int attr2130969102 = 2130969102;
        @AttrRes
        public static final int attr2130969103 = 2130969103;
        @AttrRes
        public static final int attr2130969104 = 2130969104;
        @AttrRes
        public static final int attr2130969105 = 2130969105;
        @AttrRes
        public static final int attr2130969106 = 2130969106;
        @AttrRes
        public static final int attr2130969107 = 2130969107;
        @AttrRes
        public static final int attr2130969108 = 2130969108;
        @AttrRes
        public static final int attr2130969109 = 2130969109;
        @AttrRes
        public static final int attr2130969110 = 2130969110;
        @AttrRes
        public static final int attr2130969111 = 2130969111;
        @AttrRes
        public static final int attr2130969112 = 2130969112;
        @AttrRes
        public static final int attr2130969113 = 2130969113;
        @AttrRes
        public static final int attr2130969114 = 2130969114;
        @AttrRes
        public static final int attr2130969115 = 2130969115;
        @AttrRes
        public static final int attr2130969116 = 2130969116;
        @AttrRes
        public static final int attr2130969117 = 2130969117;
        @AttrRes
        public static final int attr2130969118 = 2130969118;
        @AttrRes
        public static final int attr2130969119 = 2130969119;
        @AttrRes
        public static final int attr2130969120 = 2130969120;
        @AttrRes
        public static final int attr2130969121 = 2130969121;
        @AttrRes
        public static final int attr2130969122 = 2130969122;
        @AttrRes
        public static final int attr2130969123 = 2130969123;
        @AttrRes
        public static final int attr2130969124 = 2130969124;
        @AttrRes
        public static final int attr2130969125 = 2130969125;
        @AttrRes
        public static final int attr2130969126 = 2130969126;
        @AttrRes
        public static final int attr2130969127 = 2130969127;
        @AttrRes
        public static final int attr2130969128 = 2130969128;
        @AttrRes
        public static final int attr2130969129 = 2130969129;
        @AttrRes
        public static final int attr2130969130 = 2130969130;
        @AttrRes
        public static final int attr2130969131 = 2130969131;
        @AttrRes
        public static final int attr2130969132 = 2130969132;
        @AttrRes
        public static final int attr2130969133 = 2130969133;
        @AttrRes
        public static final int attr2130969134 = 2130969134;
        @AttrRes
        public static final int attr2130969135 = 2130969135;
        @AttrRes
        public static final int attr2130969136 = 2130969136;
        @AttrRes
        public static final int attr2130969137 = 2130969137;
        @AttrRes
        public static final int attr2130969138 = 2130969138;
        @AttrRes
        public static final int attr2130969139 = 2130969139;
        @AttrRes
        public static final int attr2130969140 = 2130969140;
        @AttrRes
        public static final int attr2130969141 = 2130969141;
        @AttrRes
        public static final int attr2130969142 = 2130969142;
        @AttrRes
        public static final int attr2130969143 = 2130969143;
        @AttrRes
        public static final int attr2130969144 = 2130969144;
        @AttrRes
        public static final int attr2130969145 = 2130969145;
        @AttrRes
        public static final int attr2130969146 = 2130969146;
        @AttrRes
        public static final int attr2130969147 = 2130969147;
        @AttrRes
        public static final int attr2130969148 = 2130969148;
        @AttrRes
        public static final int attr2130969149 = 2130969149;
        @AttrRes
        public static final int attr2130969150 = 2130969150;
        @AttrRes
        public static final int attr2130969151 = 2130969151;
        @AttrRes
        public static final int attr2130969152 = 2130969152;
        @AttrRes
        public static final int attr2130969153 = 2130969153;
        @AttrRes
        public static final int attr2130969154 = 2130969154;
        @AttrRes
        public static final int attr2130969155 = 2130969155;
        @AttrRes
        public static final int attr2130969156 = 2130969156;
        @AttrRes
        public static final int attr2130969157 = 2130969157;
        @AttrRes
        public static final int attr2130969158 = 2130969158;
        @AttrRes
        public static final int attr2130969159 = 2130969159;
        @AttrRes
        public static final int attr2130969160 = 2130969160;
        @AttrRes
        public static final int attr2130969161 = 2130969161;
        @AttrRes
        public static final int attr2130969162 = 2130969162;
        @AttrRes
        public static final int attr2130969163 = 2130969163;
        @AttrRes
        public static final int attr2130969164 = 2130969164;
        @AttrRes
        public static final int attr2130969165 = 2130969165;
        @AttrRes
        public static final int attr2130969166 = 2130969166;
        @AttrRes
        public static final int attr2130969167 = 2130969167;
        @AttrRes
        public static final int attr2130969168 = 2130969168;
        @AttrRes
        public static final int attr2130969169 = 2130969169;
        @AttrRes
        public static final int attr2130969170 = 2130969170;
        @AttrRes
        public static final int attr2130969171 = 2130969171;
        @AttrRes
        public static final int attr2130969172 = 2130969172;
        @AttrRes
        public static final int attr2130969173 = 2130969173;
        @AttrRes
        public static final int attr2130969174 = 2130969174;
        @AttrRes
        public static final int attr2130969175 = 2130969175;
        @AttrRes
        public static final int attr2130969176 = 2130969176;
        @AttrRes
        public static final int attr2130969177 = 2130969177;
        @AttrRes
        public static final int attr2130969178 = 2130969178;
        @AttrRes
        public static final int attr2130969179 = 2130969179;
        @AttrRes
        public static final int attr2130969180 = 2130969180;
        @AttrRes
        public static final int attr2130969181 = 2130969181;
        @AttrRes
        public static final int attr2130969182 = 2130969182;
        @AttrRes
        public static final int attr2130969183 = 2130969183;
        @AttrRes
        public static final int attr2130969184 = 2130969184;
        @AttrRes
        public static final int attr2130969185 = 2130969185;
        @AttrRes
        public static final int attr2130969186 = 2130969186;
        @AttrRes
        public static final int attr2130969187 = 2130969187;
        @AttrRes
        public static final int attr2130969188 = 2130969188;
        @AttrRes
        public static final int attr2130969189 = 2130969189;
        @AttrRes
        public static final int attr2130969190 = 2130969190;
        @AttrRes
        public static final int attr2130969191 = 2130969191;
        @AttrRes
        public static final int attr2130969192 = 2130969192;
        @AttrRes
        public static final int attr2130969193 = 2130969193;
        @AttrRes
        public static final int attr2130969194 = 2130969194;
        @AttrRes
        public static final int attr2130969195 = 2130969195;
        @AttrRes
        public static final int attr2130969196 = 2130969196;
        @AttrRes
        public static final int attr2130969197 = 2130969197;
        @AttrRes
        public static final int attr2130969198 = 2130969198;
        @AttrRes
        public static final int attr2130969199 = 2130969199;
        @AttrRes
        public static final int attr2130969200 = 2130969200;
        @AttrRes
        public static final int attr2130969201 = 2130969201;
        @AttrRes
        public static final int attr2130969202 = 2130969202;
        @AttrRes
        public static final int attr2130969203 = 2130969203;
        @AttrRes
        public static final int attr2130969204 = 2130969204;
        @AttrRes
        public static final int attr2130969205 = 2130969205;
        @AttrRes
        public static final int attr2130969206 = 2130969206;
        @AttrRes
        public static final int attr2130969207 = 2130969207;
        @AttrRes
        public static final int attr2130969208 = 2130969208;
        @AttrRes
        public static final int attr2130969209 = 2130969209;
        @AttrRes
        public static final int attr2130969210 = 2130969210;
        @AttrRes
        public static final int attr2130969211 = 2130969211;
        @AttrRes
        public static final int attr2130969212 = 2130969212;
        @AttrRes
        public static final int attr2130969213 = 2130969213;
        @AttrRes
        public static final int attr2130969214 = 2130969214;
        @AttrRes
        public static final int attr2130969215 = 2130969215;
        @AttrRes
        public static final int attr2130969216 = 2130969216;
        @AttrRes
        public static final int attr2130969217 = 2130969217;
        @AttrRes
        public static final int attr2130969218 = 2130969218;
        @AttrRes
        public static final int attr2130969219 = 2130969219;
        @AttrRes
        public static final int attr2130969220 = 2130969220;
        @AttrRes
        public static final int attr2130969221 = 2130969221;
        @AttrRes
        public static final int attr2130969222 = 2130969222;
        @AttrRes
        public static final int attr2130969223 = 2130969223;
        @AttrRes
        public static final int attr2130969224 = 2130969224;
        @AttrRes
        public static final int attr2130969225 = 2130969225;
        @AttrRes
        public static final int attr2130969226 = 2130969226;
        @AttrRes
        public static final int attr2130969227 = 2130969227;
        @AttrRes
        public static final int attr2130969228 = 2130969228;
        @AttrRes
        public static final int attr2130969229 = 2130969229;
        @AttrRes
        public static final int attr2130969230 = 2130969230;
        @AttrRes
        public static final int attr2130969231 = 2130969231;
        @AttrRes
        public static final int attr2130969232 = 2130969232;
        @AttrRes
        public static final int attr2130969233 = 2130969233;
        @AttrRes
        public static final int attr2130969234 = 2130969234;
        @AttrRes
        public static final int attr2130969235 = 2130969235;
        @AttrRes
        public static final int attr2130969236 = 2130969236;
        @AttrRes
        public static final int attr2130969237 = 2130969237;
        @AttrRes
        public static final int attr2130969238 = 2130969238;
        @AttrRes
        public static final int attr2130969239 = 2130969239;
        @AttrRes
        public static final int attr2130969240 = 2130969240;
        @AttrRes
        public static final int attr2130969241 = 2130969241;
        @AttrRes
        public static final int attr2130969242 = 2130969242;
        @AttrRes
        public static final int attr2130969243 = 2130969243;
        @AttrRes
        public static final int attr2130969244 = 2130969244;
        @AttrRes
        public static final int attr2130969245 = 2130969245;
        @AttrRes
        public static final int attr2130969246 = 2130969246;
        @AttrRes
        public static final int attr2130969247 = 2130969247;
        @AttrRes
        public static final int attr2130969248 = 2130969248;
        @AttrRes
        public static final int attr2130969249 = 2130969249;
        @AttrRes
        public static final int attr2130969250 = 2130969250;
        @AttrRes
        public static final int attr2130969251 = 2130969251;
        @AttrRes
        public static final int attr2130969252 = 2130969252;
        @AttrRes
        public static final int attr2130969253 = 2130969253;
        @AttrRes
        public static final int attr2130969254 = 2130969254;
        @AttrRes
        public static final int attr2130969255 = 2130969255;
        @AttrRes
        public static final int attr2130969256 = 2130969256;
        @AttrRes
        public static final int attr2130969257 = 2130969257;
        @AttrRes
        public static final int attr2130969258 = 2130969258;
        @AttrRes
        public static final int attr2130969259 = 2130969259;
        @AttrRes
        public static final int attr2130969260 = 2130969260;
        @AttrRes
        public static final int attr2130969261 = 2130969261;
        @AttrRes
        public static final int attr2130969262 = 2130969262;
        @AttrRes
        public static final int attr2130969263 = 2130969263;
        @AttrRes
        public static final int attr2130969264 = 2130969264;
        @AttrRes
        public static final int attr2130969265 = 2130969265;
        @AttrRes
        public static final int attr2130969266 = 2130969266;
        @AttrRes
        public static final int attr2130969267 = 2130969267;
        @AttrRes
        public static final int attr2130969268 = 2130969268;
        @AttrRes
        public static final int attr2130969269 = 2130969269;
        @AttrRes
        public static final int attr2130969270 = 2130969270;
        @AttrRes
        public static final int attr2130969271 = 2130969271;
        @AttrRes
        public static final int attr2130969272 = 2130969272;
        @AttrRes
        public static final int attr2130969273 = 2130969273;
        @AttrRes
        public static final int attr2130969274 = 2130969274;
        @AttrRes
        public static final int attr2130969275 = 2130969275;
        @AttrRes
        public static final int attr2130969276 = 2130969276;
        @AttrRes
        public static final int attr2130969277 = 2130969277;
        @AttrRes
        public static final int attr2130969278 = 2130969278;
        @AttrRes
        public static final int attr2130969279 = 2130969279;
        @AttrRes
        public static final int attr2130969280 = 2130969280;
        @AttrRes
        public static final int attr2130969281 = 2130969281;
        @AttrRes
        public static final int attr2130969282 = 2130969282;
        @AttrRes
        public static final int attr2130969283 = 2130969283;
        @AttrRes
        public static final int attr2130969284 = 2130969284;
        @AttrRes
        public static final int attr2130969285 = 2130969285;
        @AttrRes
        public static final int attr2130969286 = 2130969286;
        @AttrRes
        public static final int attr2130969287 = 2130969287;
        @AttrRes
        public static final int attr2130969288 = 2130969288;
        @AttrRes
        public static final int attr2130969289 = 2130969289;
        @AttrRes
        public static final int attr2130969290 = 2130969290;
        @AttrRes
        public static final int attr2130969291 = 2130969291;
        @AttrRes
        public static final int attr2130969292 = 2130969292;
        @AttrRes
        public static final int attr2130969293 = 2130969293;
        @AttrRes
        public static final int attr2130969294 = 2130969294;
        @AttrRes
        public static final int attr2130969295 = 2130969295;
        @AttrRes
        public static final int attr2130969296 = 2130969296;
        @AttrRes
        public static final int attr2130969297 = 2130969297;
        @AttrRes
        public static final int attr2130969298 = 2130969298;
        @AttrRes
        public static final int attr2130969299 = 2130969299;
        @AttrRes
        public static final int attr2130969300 = 2130969300;
        @AttrRes
        public static final int attr2130969301 = 2130969301;
        @AttrRes
        public static final int attr2130969302 = 2130969302;
        @AttrRes
        public static final int attr2130969303 = 2130969303;
        @AttrRes
        public static final int attr2130969304 = 2130969304;
        @AttrRes
        public static final int attr2130969305 = 2130969305;
        @AttrRes
        public static final int attr2130969306 = 2130969306;
        @AttrRes
        public static final int attr2130969307 = 2130969307;
        @AttrRes
        public static final int attr2130969308 = 2130969308;
        @AttrRes
        public static final int attr2130969309 = 2130969309;
        @AttrRes
        public static final int attr2130969310 = 2130969310;
        @AttrRes
        public static final int attr2130969311 = 2130969311;
        @AttrRes
        public static final int attr2130969312 = 2130969312;
        @AttrRes
        public static final int attr2130969313 = 2130969313;
        @AttrRes
        public static final int attr2130969314 = 2130969314;
        @AttrRes
        public static final int attr2130969315 = 2130969315;
        @AttrRes
        public static final int attr2130969316 = 2130969316;
        @AttrRes
        public static final int attr2130969317 = 2130969317;
        @AttrRes
        public static final int attr2130969318 = 2130969318;
        @AttrRes
        public static final int attr2130969319 = 2130969319;
        @AttrRes
        public static final int attr2130969320 = 2130969320;
        @AttrRes
        public static final int attr2130969321 = 2130969321;
        @AttrRes
        public static final int attr2130969322 = 2130969322;
        @AttrRes
        public static final int attr2130969323 = 2130969323;
        @AttrRes
        public static final int attr2130969324 = 2130969324;
        @AttrRes
        public static final int attr2130969325 = 2130969325;
        @AttrRes
        public static final int attr2130969326 = 2130969326;
        @AttrRes
        public static final int attr2130969327 = 2130969327;
        @AttrRes
        public static final int attr2130969328 = 2130969328;
        @AttrRes
        public static final int attr2130969329 = 2130969329;
        @AttrRes
        public static final int attr2130969330 = 2130969330;
        @AttrRes
        public static final int attr2130969331 = 2130969331;
        @AttrRes
        public static final int attr2130969332 = 2130969332;
        @AttrRes
        public static final int attr2130969333 = 2130969333;
        @AttrRes
        public static final int attr2130969334 = 2130969334;
        @AttrRes
        public static final int attr2130969335 = 2130969335;
        @AttrRes
        public static final int attr2130969336 = 2130969336;
        @AttrRes
        public static final int attr2130969337 = 2130969337;
        @AttrRes
        public static final int attr2130969338 = 2130969338;
        @AttrRes
        public static final int attr2130969339 = 2130969339;
        @AttrRes
        public static final int attr2130969340 = 2130969340;
        @AttrRes
        public static final int attr2130969341 = 2130969341;
        @AttrRes
        public static final int attr2130969342 = 2130969342;
        @AttrRes
        public static final int attr2130969343 = 2130969343;
        @AttrRes
        public static final int attr2130969344 = 2130969344;
        @AttrRes
        public static final int attr2130969345 = 2130969345;
        @AttrRes
        public static final int attr2130969346 = 2130969346;
        @AttrRes
        public static final int attr2130969347 = 2130969347;
        @AttrRes
        public static final int attr2130969348 = 2130969348;
        @AttrRes
        public static final int attr2130969349 = 2130969349;
        @AttrRes
        public static final int attr2130969350 = 2130969350;
        @AttrRes
        public static final int attr2130969351 = 2130969351;
        @AttrRes
        public static final int attr2130969352 = 2130969352;
        @AttrRes
        public static final int attr2130969353 = 2130969353;
        @AttrRes
        public static final int attr2130969354 = 2130969354;
        @AttrRes
        public static final int attr2130969355 = 2130969355;
        @AttrRes
        public static final int attr2130969356 = 2130969356;
        @AttrRes
        public static final int attr2130969357 = 2130969357;
        @AttrRes
        public static final int attr2130969358 = 2130969358;
        @AttrRes
        public static final int attr2130969359 = 2130969359;
        @AttrRes
        public static final int attr2130969360 = 2130969360;
        @AttrRes
        public static final int attr2130969361 = 2130969361;
        @AttrRes
        public static final int attr2130969362 = 2130969362;
        @AttrRes
        public static final int attr2130969363 = 2130969363;
        @AttrRes
        public static final int attr2130969364 = 2130969364;
        @AttrRes
        public static final int attr2130969365 = 2130969365;
        @AttrRes
        public static final int attr2130969366 = 2130969366;
        @AttrRes
        public static final int attr2130969367 = 2130969367;
        @AttrRes
        public static final int attr2130969368 = 2130969368;
        @AttrRes
        public static final int attr2130969369 = 2130969369;
        @AttrRes
        public static final int attr2130969370 = 2130969370;
        @AttrRes
        public static final int attr2130969371 = 2130969371;
        @AttrRes
        public static final int attr2130969372 = 2130969372;
        @AttrRes
        public static final int attr2130969373 = 2130969373;
        @AttrRes
        public static final int attr2130969374 = 2130969374;
        @AttrRes
        public static final int attr2130969375 = 2130969375;
        @AttrRes
        public static final int attr2130969376 = 2130969376;
        @AttrRes
        public static final int attr2130969377 = 2130969377;
        @AttrRes
        public static final int attr2130969378 = 2130969378;
        @AttrRes
        public static final int attr2130969379 = 2130969379;
        @AttrRes
        public static final int attr2130969380 = 2130969380;
        @AttrRes
        public static final int attr2130969381 = 2130969381;
        @AttrRes
        public static final int attr2130969382 = 2130969382;
        @AttrRes
        public static final int attr2130969383 = 2130969383;
        @AttrRes
        public static final int attr2130969384 = 2130969384;
        @AttrRes
        public static final int attr2130969385 = 2130969385;
        @AttrRes
        public static final int attr2130969386 = 2130969386;
        @AttrRes
        public static final int attr2130969387 = 2130969387;
        @AttrRes
        public static final int attr2130969388 = 2130969388;
        @AttrRes
        public static final int attr2130969389 = 2130969389;
        @AttrRes
        public static final int attr2130969390 = 2130969390;
        @AttrRes
        public static final int attr2130969391 = 2130969391;
        @AttrRes
        public static final int attr2130969392 = 2130969392;
        @AttrRes
        public static final int attr2130969393 = 2130969393;
        @AttrRes
        public static final int attr2130969394 = 2130969394;
        @AttrRes
        public static final int attr2130969395 = 2130969395;
        @AttrRes
        public static final int attr2130969396 = 2130969396;
        @AttrRes
        public static final int attr2130969397 = 2130969397;
        @AttrRes
        public static final int attr2130969398 = 2130969398;
        @AttrRes
        public static final int attr2130969399 = 2130969399;
        @AttrRes
        public static final int attr2130969400 = 2130969400;
        @AttrRes
        public static final int attr2130969401 = 2130969401;
        @AttrRes
        public static final int attr2130969402 = 2130969402;
        @AttrRes
        public static final int attr2130969403 = 2130969403;
        @AttrRes
        public static final int attr2130969404 = 2130969404;
        @AttrRes
        public static final int attr2130969405 = 2130969405;
        @AttrRes
        public static final int attr2130969406 = 2130969406;
        @AttrRes
        public static final int attr2130969407 = 2130969407;
        @AttrRes
        public static final int attr2130969408 = 2130969408;
        @AttrRes
        public static final int attr2130969409 = 2130969409;
        @AttrRes
        public static final int attr2130969410 = 2130969410;
        @AttrRes
        public static final int attr2130969411 = 2130969411;
        @AttrRes
        public static final int attr2130969412 = 2130969412;
        @AttrRes
        public static final int attr2130969413 = 2130969413;
        @AttrRes
        public static final int attr2130969414 = 2130969414;
        @AttrRes
        public static final int attr2130969415 = 2130969415;
        @AttrRes
        public static final int attr2130969416 = 2130969416;
        @AttrRes
        public static final int attr2130969417 = 2130969417;
        @AttrRes
        public static final int attr2130969418 = 2130969418;
        @AttrRes
        public static final int attr2130969419 = 2130969419;
        @AttrRes
        public static final int attr2130969420 = 2130969420;
        @AttrRes
        public static final int attr2130969421 = 2130969421;
        @AttrRes
        public static final int attr2130969422 = 2130969422;
        @AttrRes
        public static final int attr2130969423 = 2130969423;
        @AttrRes
        public static final int attr2130969424 = 2130969424;
        @AttrRes
        public static final int attr2130969425 = 2130969425;
        @AttrRes
        public static final int attr2130969426 = 2130969426;
        @AttrRes
        public static final int attr2130969427 = 2130969427;
        @AttrRes
        public static final int attr2130969428 = 2130969428;
        @AttrRes
        public static final int attr2130969429 = 2130969429;
        @AttrRes
        public static final int attr2130969430 = 2130969430;
        @AttrRes
        public static final int attr2130969431 = 2130969431;
        @AttrRes
        public static final int attr2130969432 = 2130969432;
    }

    /**
     * Array resource IDs. These are 16 consecutive values, 2130903041 to 2130903056, and none
     * falls inside the Attr range, so an array ID can't be mistaken for an attribute ID by value.
     * Like Attr, these are inlined compile-time constants.
     */
    public static final class ArrayIds {
        @ArrayRes
        public static final int arrayRes2130903041 = 2130903041;
        @ArrayRes
        public static final int arrayRes2130903042 = 2130903042;
        @ArrayRes
        public static final int arrayRes2130903043 = 2130903043;
        @ArrayRes
        public static final int arrayRes2130903044 = 2130903044;
        @ArrayRes
        public static final int arrayRes2130903045 = 2130903045;
        @ArrayRes
        public static final int arrayRes2130903046 = 2130903046;
        @ArrayRes
        public static final int arrayRes2130903047 = 2130903047;
        @ArrayRes
        public static final int arrayRes2130903048 = 2130903048;
        @ArrayRes
        public static final int arrayRes2130903049 = 2130903049;
        @ArrayRes
        public static final int arrayRes2130903050 = 2130903050;
        @ArrayRes
        public static final int arrayRes2130903051 = 2130903051;
        @ArrayRes
        public static final int arrayRes2130903052 = 2130903052;
        @ArrayRes
        public static final int arrayRes2130903053 = 2130903053;
        @ArrayRes
        public static final int arrayRes2130903054 = 2130903054;
        @ArrayRes
        public static final int arrayRes2130903055 = 2130903055;
        @ArrayRes
        public static final int arrayRes2130903056 = 2130903056;
    }
}
