package com.lordera.qichechaoren_business.workorder;
import android.support.annotation.StringRes;

// Resource ID constants; each field is named after the hexadecimal form of its ID.
public final class WorkOrderResources {
    /**
     * Inside WorkOrderResources the simple name String means this nested class, not
     * java.lang.String, so any code added to this file that needs text must write java.lang.String
     * in full.
     */
    public static final class String {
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
         * The order of the fields carries no meaning, because lookup goes by value. This entry,
         * 0x0001 (2132082688 + 1 = 2132082689), sits between runs of much higher entries. Sorting
         * or regrouping the fields changes nothing, as long as each name stays paired with its
         * value.
         */
        @StringRes
        public static final int string_0x7f150001 = 2132082689;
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
         * Every value here stays below 0x80000000 because the package byte is 0x7f, so all of them
         * are positive ints. Comparing or sorting them as signed ints therefore matches their
         * hexadecimal order.
         */
        @StringRes
        public static final int string_0x7f150002 = 2132082690;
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
        @StringRes
        public static final int string_0x7f150003 = 2132082691;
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
        @StringRes
        public static final int string_0x7f150004 = 2132082692;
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
        public static final int string_0x7f150005 = 2132082693;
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
        public static final int string_0x7f150006 = 2132082694;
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
        /**
         * The low entries between runs advance by one each time, from 0x0001 to 0x0007 here
         * (2132082689 through 2132082695). They are never reused inside a run.
         */
        @StringRes
        public static final int string_0x7f150007 = 2132082695;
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
        /**
         * 0x0008 (2132082696) is the last of the low single entries in this class.
         */
        @StringRes
        public static final int string_0x7f150008 = 2132082696;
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
    }
}
