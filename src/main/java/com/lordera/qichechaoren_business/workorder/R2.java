/*
 * Defines named int constants for drawable resource IDs, grouped in the nested Drawable2 class so
 * callers write R2.Drawable2.<name>. Each field is static final and set from an int literal, so
 * Java treats it as a compile-time constant. That means it can serve as a switch case label or an
 * annotation argument, and its number is copied into each class that reads it. The @DrawableRes
 * marks let Android lint flag one of these ints when it is passed where a different kind of
 * resource ID is expected. The class has no mutable state and no methods, so there is no call
 * order to keep.
 */
package com.lordera.qichechaoren_business.workorder;
import android.support.annotation.DrawableRes;

/**
 * Final and holding nothing but Drawable2, so it acts only as a namespace. The implicit public
 * constructor still exists, but an instance carries no data, and the constants are reached through
 * the class name.
 */
public final class R2 {
    /**
     * Static nested, so no R2 instance is needed to reach the fields. Fields are declared in ASCII
     * name order, which puts capital suffixes before lowercase ones: drawableKZ comes before
     * drawableKa because 'Z' (90) sorts before 'a' (97). Numeric order differs from declaration
     * order. Ka..Kz hold 2131296829 to 2131296854, below KH..KZ (2131296862 to 2131296880) even
     * though they are declared later. Look an ID up by searching for its value, not by its
     * position.
     */
    public static final class Drawable2 {
        /**
         * Starts the K capital run, where each letter adds one. KH = 2131296862 is 8 above
         * drawableKz (2131296854), which fits H being the eighth capital letter if the capitals
         * continue right after the lowercase run. KZ is then 2131296862 + 18 = 2131296880.
         */
        @DrawableRes
        public static final int drawableKH = 2131296862;
        @DrawableRes
        public static final int drawableKI = 2131296863;
        @DrawableRes
        public static final int drawableKJ = 2131296864;
        @DrawableRes
        public static final int drawableKK = 2131296865;
        @DrawableRes
        public static final int drawableKL = 2131296866;
        @DrawableRes
        public static final int drawableKM = 2131296867;
        @DrawableRes
        public static final int drawableKN = 2131296868;
        @DrawableRes
        public static final int drawableKO = 2131296869;
        @DrawableRes
        public static final int drawableKP = 2131296870;
        @DrawableRes
        public static final int drawableKQ = 2131296871;
        @DrawableRes
        public static final int drawableKR = 2131296872;
        @DrawableRes
        public static final int drawableKS = 2131296873;
        @DrawableRes
        public static final int drawableKT = 2131296874;
        @DrawableRes
        public static final int drawableKU = 2131296875;
        @DrawableRes
        public static final int drawableKV = 2131296876;
        @DrawableRes
        public static final int drawableKW = 2131296877;
        @DrawableRes
        public static final int drawableKX = 2131296878;
        @DrawableRes
        public static final int drawableKY = 2131296879;
        /**
         * KZ = 2131296880 is exactly one below drawableLa (2131296881). The number line therefore
         * passes from the K capital run straight into the L lowercase run, although drawableL and
         * the L capital run sit between them in the file.
         */
        @DrawableRes
        public static final int drawableKZ = 2131296880;
        /**
         * Opens the K lowercase run at 2131296829. A letter's place after 'a' gives its offset, so
         * Kk = 2131296829 + 10 = 2131296839, and Kz at offset 25 = 2131296854.
         */
        @DrawableRes
        public static final int drawableKa = 2131296829;
        @DrawableRes
        public static final int drawableKb = 2131296830;
        @DrawableRes
        public static final int drawableKc = 2131296831;
        @DrawableRes
        public static final int drawableKd = 2131296832;
        @DrawableRes
        public static final int drawableKe = 2131296833;
        @DrawableRes
        public static final int drawableKf = 2131296834;
        @DrawableRes
        public static final int drawableKg = 2131296835;
        @DrawableRes
        public static final int drawableKh = 2131296836;
        @DrawableRes
        public static final int drawableKi = 2131296837;
        @DrawableRes
        public static final int drawableKj = 2131296838;
        @DrawableRes
        public static final int drawableKk = 2131296839;
        @DrawableRes
        public static final int drawableKl = 2131296840;
        @DrawableRes
        public static final int drawableKm = 2131296841;
        @DrawableRes
        public static final int drawableKn = 2131296842;
        @DrawableRes
        public static final int drawableKo = 2131296843;
        @DrawableRes
        public static final int drawableKp = 2131296844;
        @DrawableRes
        public static final int drawableKq = 2131296845;
        @DrawableRes
        public static final int drawableKr = 2131296846;
        @DrawableRes
        public static final int drawableKs = 2131296847;
        @DrawableRes
        public static final int drawableKt = 2131296848;
        @DrawableRes
        public static final int drawableKu = 2131296849;
        @DrawableRes
        public static final int drawableKv = 2131296850;
        @DrawableRes
        public static final int drawableKw = 2131296851;
        @DrawableRes
        public static final int drawableKx = 2131296852;
        @DrawableRes
        public static final int drawableKy = 2131296853;
        /**
         * Kz = 2131296854 is the top of the K lowercase run. It is 8 below KH, which is where the
         * capital run starts in this class.
         */
        @DrawableRes
        public static final int drawableKz = 2131296854;
        /**
         * The single-letter names form their own run, far below the two-letter ones. L =
         * 2131296268 and each later single letter adds one, up to drawableR = 2131296274. They sit
         * 561 below drawableKa, so their values cannot be inferred from their neighbours in the
         * file.
         */
        @DrawableRes
        public static final int drawableL = 2131296268;
        /**
         * LA = 2131296907 is drawableLz (2131296906) + 1. For each prefix from L through Q, the
         * capital run picks up right after that prefix's lowercase run.
         */
        @DrawableRes
        public static final int drawableLA = 2131296907;
        @DrawableRes
        public static final int drawableLB = 2131296908;
        @DrawableRes
        public static final int drawableLC = 2131296909;
        @DrawableRes
        public static final int drawableLD = 2131296910;
        @DrawableRes
        public static final int drawableLE = 2131296911;
        @DrawableRes
        public static final int drawableLF = 2131296912;
        @DrawableRes
        public static final int drawableLG = 2131296913;
        @DrawableRes
        public static final int drawableLH = 2131296914;
        @DrawableRes
        public static final int drawableLI = 2131296915;
        @DrawableRes
        public static final int drawableLJ = 2131296916;
        @DrawableRes
        public static final int drawableLK = 2131296917;
        @DrawableRes
        public static final int drawableLL = 2131296918;
        @DrawableRes
        public static final int drawableLM = 2131296919;
        @DrawableRes
        public static final int drawableLN = 2131296920;
        @DrawableRes
        public static final int drawableLO = 2131296921;
        @DrawableRes
        public static final int drawableLP = 2131296922;
        @DrawableRes
        public static final int drawableLQ = 2131296923;
        @DrawableRes
        public static final int drawableLR = 2131296924;
        @DrawableRes
        public static final int drawableLS = 2131296925;
        @DrawableRes
        public static final int drawableLT = 2131296926;
        @DrawableRes
        public static final int drawableLU = 2131296927;
        @DrawableRes
        public static final int drawableLV = 2131296928;
        @DrawableRes
        public static final int drawableLW = 2131296929;
        @DrawableRes
        public static final int drawableLX = 2131296930;
        @DrawableRes
        public static final int drawableLY = 2131296931;
        /**
         * LZ = 2131296907 + 25 = 2131296932. The next integer, 2131296933, is drawableMa, so the L
         * block hands over directly to M's lowercase run.
         */
        @DrawableRes
        public static final int drawableLZ = 2131296932;
        /**
         * La..Lz span 2131296881 to 2131296906, one per letter. For example, Lk = La + 10 =
         * 2131296891 and Lq = La + 16 = 2131296897, both matching the values below.
         */
        @DrawableRes
        public static final int drawableLa = 2131296881;
        @DrawableRes
        public static final int drawableLb = 2131296882;
        @DrawableRes
        public static final int drawableLc = 2131296883;
        @DrawableRes
        public static final int drawableLd = 2131296884;
        @DrawableRes
        public static final int drawableLe = 2131296885;
        @DrawableRes
        public static final int drawableLf = 2131296886;
        @DrawableRes
        public static final int drawableLg = 2131296887;
        @DrawableRes
        public static final int drawableLh = 2131296888;
        @DrawableRes
        public static final int drawableLi = 2131296889;
        @DrawableRes
        public static final int drawableLj = 2131296890;
        @DrawableRes
        public static final int drawableLk = 2131296891;
        @DrawableRes
        public static final int drawableLl = 2131296892;
        @DrawableRes
        public static final int drawableLm = 2131296893;
        @DrawableRes
        public static final int drawableLn = 2131296894;
        @DrawableRes
        public static final int drawableLo = 2131296895;
        @DrawableRes
        public static final int drawableLp = 2131296896;
        @DrawableRes
        public static final int drawableLq = 2131296897;
        @DrawableRes
        public static final int drawableLr = 2131296898;
        @DrawableRes
        public static final int drawableLs = 2131296899;
        @DrawableRes
        public static final int drawableLt = 2131296900;
        @DrawableRes
        public static final int drawableLu = 2131296901;
        @DrawableRes
        public static final int drawableLv = 2131296902;
        @DrawableRes
        public static final int drawableLw = 2131296903;
        @DrawableRes
        public static final int drawableLx = 2131296904;
        @DrawableRes
        public static final int drawableLy = 2131296905;
        @DrawableRes
        public static final int drawableLz = 2131296906;
        /**
         * drawableM = 2131296269 is drawableL + 1. It has no numeric link to the Ma or MA runs
         * around it, which start hundreds higher.
         */
        @DrawableRes
        public static final int drawableM = 2131296269;
        /**
         * MA..MZ cover 2131296959 to 2131296984. Because these are compile-time constants, a class
         * that reads one keeps the old number after a change here until that class is itself
         * recompiled.
         */
        @DrawableRes
        public static final int drawableMA = 2131296959;
        @DrawableRes
        public static final int drawableMB = 2131296960;
        @DrawableRes
        public static final int drawableMC = 2131296961;
        @DrawableRes
        public static final int drawableMD = 2131296962;
        @DrawableRes
        public static final int drawableME = 2131296963;
        @DrawableRes
        public static final int drawableMF = 2131296964;
        @DrawableRes
        public static final int drawableMG = 2131296965;
        @DrawableRes
        public static final int drawableMH = 2131296966;
        @DrawableRes
        public static final int drawableMI = 2131296967;
        @DrawableRes
        public static final int drawableMJ = 2131296968;
        @DrawableRes
        public static final int drawableMK = 2131296969;
        @DrawableRes
        public static final int drawableML = 2131296970;
        @DrawableRes
        public static final int drawableMM = 2131296971;
        @DrawableRes
        public static final int drawableMN = 2131296972;
        @DrawableRes
        public static final int drawableMO = 2131296973;
        @DrawableRes
        public static final int drawableMP = 2131296974;
        @DrawableRes
        public static final int drawableMQ = 2131296975;
        @DrawableRes
        public static final int drawableMR = 2131296976;
        @DrawableRes
        public static final int drawableMS = 2131296977;
        @DrawableRes
        public static final int drawableMT = 2131296978;
        @DrawableRes
        public static final int drawableMU = 2131296979;
        @DrawableRes
        public static final int drawableMV = 2131296980;
        @DrawableRes
        public static final int drawableMW = 2131296981;
        @DrawableRes
        public static final int drawableMX = 2131296982;
        @DrawableRes
        public static final int drawableMY = 2131296983;
        @DrawableRes
        public static final int drawableMZ = 2131296984;
        /**
         * Ma = 2131296933 continues from LZ. With one step per letter, Mm = Ma + 12 = 2131296945
         * and Mz = Ma + 25 = 2131296958, one below MA.
         */
        @DrawableRes
        public static final int drawableMa = 2131296933;
        @DrawableRes
        public static final int drawableMb = 2131296934;
        @DrawableRes
        public static final int drawableMc = 2131296935;
        @DrawableRes
        public static final int drawableMd = 2131296936;
        @DrawableRes
        public static final int drawableMe = 2131296937;
        @DrawableRes
        public static final int drawableMf = 2131296938;
        @DrawableRes
        public static final int drawableMg = 2131296939;
        @DrawableRes
        public static final int drawableMh = 2131296940;
        @DrawableRes
        public static final int drawableMi = 2131296941;
        @DrawableRes
        public static final int drawableMj = 2131296942;
        @DrawableRes
        public static final int drawableMk = 2131296943;
        @DrawableRes
        public static final int drawableMl = 2131296944;
        @DrawableRes
        public static final int drawableMm = 2131296945;
        @DrawableRes
        public static final int drawableMn = 2131296946;
        @DrawableRes
        public static final int drawableMo = 2131296947;
        @DrawableRes
        public static final int drawableMp = 2131296948;
        @DrawableRes
        public static final int drawableMq = 2131296949;
        @DrawableRes
        public static final int drawableMr = 2131296950;
        @DrawableRes
        public static final int drawableMs = 2131296951;
        @DrawableRes
        public static final int drawableMt = 2131296952;
        @DrawableRes
        public static final int drawableMu = 2131296953;
        @DrawableRes
        public static final int drawableMv = 2131296954;
        @DrawableRes
        public static final int drawableMw = 2131296955;
        @DrawableRes
        public static final int drawableMx = 2131296956;
        @DrawableRes
        public static final int drawableMy = 2131296957;
        @DrawableRes
        public static final int drawableMz = 2131296958;
        /**
         * drawableN = 2131296270, the third entry of the single-letter run (L, M, N counted from
         * 2131296268).
         */
        @DrawableRes
        public static final int drawableN = 2131296270;
        /**
         * NA = 2131297011 = Nz (2131297010) + 1, and NZ = 2131297036. Java rejects a switch that
         * repeats a case value, so these constants can label cases in one switch only while their
         * numbers stay distinct, as all the values declared here are.
         */
        @DrawableRes
        public static final int drawableNA = 2131297011;
        @DrawableRes
        public static final int drawableNB = 2131297012;
        @DrawableRes
        public static final int drawableNC = 2131297013;
        @DrawableRes
        public static final int drawableND = 2131297014;
        @DrawableRes
        public static final int drawableNE = 2131297015;
        @DrawableRes
        public static final int drawableNF = 2131297016;
        @DrawableRes
        public static final int drawableNG = 2131297017;
        @DrawableRes
        public static final int drawableNH = 2131297018;
        @DrawableRes
        public static final int drawableNI = 2131297019;
        @DrawableRes
        public static final int drawableNJ = 2131297020;
        @DrawableRes
        public static final int drawableNK = 2131297021;
        @DrawableRes
        public static final int drawableNL = 2131297022;
        @DrawableRes
        public static final int drawableNM = 2131297023;
        @DrawableRes
        public static final int drawableNN = 2131297024;
        @DrawableRes
        public static final int drawableNO = 2131297025;
        @DrawableRes
        public static final int drawableNP = 2131297026;
        @DrawableRes
        public static final int drawableNQ = 2131297027;
        @DrawableRes
        public static final int drawableNR = 2131297028;
        @DrawableRes
        public static final int drawableNS = 2131297029;
        @DrawableRes
        public static final int drawableNT = 2131297030;
        @DrawableRes
        public static final int drawableNU = 2131297031;
        @DrawableRes
        public static final int drawableNV = 2131297032;
        @DrawableRes
        public static final int drawableNW = 2131297033;
        @DrawableRes
        public static final int drawableNX = 2131297034;
        @DrawableRes
        public static final int drawableNY = 2131297035;
        @DrawableRes
        public static final int drawableNZ = 2131297036;
        /**
         * Na = 2131296985 follows MZ (2131296984) by one, so the M block ends where the N
         * lowercase run begins. Nz = 2131296985 + 25 = 2131297010.
         */
        @DrawableRes
        public static final int drawableNa = 2131296985;
        @DrawableRes
        public static final int drawableNb = 2131296986;
        @DrawableRes
        public static final int drawableNc = 2131296987;
        @DrawableRes
        public static final int drawableNd = 2131296988;
        @DrawableRes
        public static final int drawableNe = 2131296989;
        @DrawableRes
        public static final int drawableNf = 2131296990;
        @DrawableRes
        public static final int drawableNg = 2131296991;
        @DrawableRes
        public static final int drawableNh = 2131296992;
        @DrawableRes
        public static final int drawableNi = 2131296993;
        @DrawableRes
        public static final int drawableNj = 2131296994;
        @DrawableRes
        public static final int drawableNk = 2131296995;
        @DrawableRes
        public static final int drawableNl = 2131296996;
        @DrawableRes
        public static final int drawableNm = 2131296997;
        @DrawableRes
        public static final int drawableNn = 2131296998;
        @DrawableRes
        public static final int drawableNo = 2131296999;
        @DrawableRes
        public static final int drawableNp = 2131297000;
        @DrawableRes
        public static final int drawableNq = 2131297001;
        @DrawableRes
        public static final int drawableNr = 2131297002;
        @DrawableRes
        public static final int drawableNs = 2131297003;
        @DrawableRes
        public static final int drawableNt = 2131297004;
        @DrawableRes
        public static final int drawableNu = 2131297005;
        @DrawableRes
        public static final int drawableNv = 2131297006;
        @DrawableRes
        public static final int drawableNw = 2131297007;
        @DrawableRes
        public static final int drawableNx = 2131297008;
        @DrawableRes
        public static final int drawableNy = 2131297009;
        @DrawableRes
        public static final int drawableNz = 2131297010;
        /**
         * drawableO = 2131296271 is drawableL + 3. It is the fourth single-letter value and is
         * unrelated to the O two-letter runs.
         */
        @DrawableRes
        public static final int drawableO = 2131296271;
        /**
         * OA..OZ run from 2131297063 to 2131297088, with 26 names over 25 steps. OA is Oz
         * (2131297062) + 1.
         */
        @DrawableRes
        public static final int drawableOA = 2131297063;
        @DrawableRes
        public static final int drawableOB = 2131297064;
        @DrawableRes
        public static final int drawableOC = 2131297065;
        @DrawableRes
        public static final int drawableOD = 2131297066;
        @DrawableRes
        public static final int drawableOE = 2131297067;
        @DrawableRes
        public static final int drawableOF = 2131297068;
        @DrawableRes
        public static final int drawableOG = 2131297069;
        @DrawableRes
        public static final int drawableOH = 2131297070;
        @DrawableRes
        public static final int drawableOI = 2131297071;
        @DrawableRes
        public static final int drawableOJ = 2131297072;
        @DrawableRes
        public static final int drawableOK = 2131297073;
        @DrawableRes
        public static final int drawableOL = 2131297074;
        @DrawableRes
        public static final int drawableOM = 2131297075;
        @DrawableRes
        public static final int drawableON = 2131297076;
        @DrawableRes
        public static final int drawableOO = 2131297077;
        @DrawableRes
        public static final int drawableOP = 2131297078;
        @DrawableRes
        public static final int drawableOQ = 2131297079;
        @DrawableRes
        public static final int drawableOR = 2131297080;
        @DrawableRes
        public static final int drawableOS = 2131297081;
        @DrawableRes
        public static final int drawableOT = 2131297082;
        @DrawableRes
        public static final int drawableOU = 2131297083;
        @DrawableRes
        public static final int drawableOV = 2131297084;
        @DrawableRes
        public static final int drawableOW = 2131297085;
        @DrawableRes
        public static final int drawableOX = 2131297086;
        @DrawableRes
        public static final int drawableOY = 2131297087;
        @DrawableRes
        public static final int drawableOZ = 2131297088;
        /**
         * Oa = 2131297037 = NZ (2131297036) + 1, opening the O lowercase run. Oz = 2131297037 + 25
         * = 2131297062.
         */
        @DrawableRes
        public static final int drawableOa = 2131297037;
        @DrawableRes
        public static final int drawableOb = 2131297038;
        @DrawableRes
        public static final int drawableOc = 2131297039;
        @DrawableRes
        public static final int drawableOd = 2131297040;
        @DrawableRes
        public static final int drawableOe = 2131297041;
        @DrawableRes
        public static final int drawableOf = 2131297042;
        @DrawableRes
        public static final int drawableOg = 2131297043;
        @DrawableRes
        public static final int drawableOh = 2131297044;
        @DrawableRes
        public static final int drawableOi = 2131297045;
        @DrawableRes
        public static final int drawableOj = 2131297046;
        @DrawableRes
        public static final int drawableOk = 2131297047;
        @DrawableRes
        public static final int drawableOl = 2131297048;
        @DrawableRes
        public static final int drawableOm = 2131297049;
        @DrawableRes
        public static final int drawableOn = 2131297050;
        @DrawableRes
        public static final int drawableOo = 2131297051;
        @DrawableRes
        public static final int drawableOp = 2131297052;
        @DrawableRes
        public static final int drawableOq = 2131297053;
        @DrawableRes
        public static final int drawableOr = 2131297054;
        @DrawableRes
        public static final int drawableOs = 2131297055;
        @DrawableRes
        public static final int drawableOt = 2131297056;
        @DrawableRes
        public static final int drawableOu = 2131297057;
        @DrawableRes
        public static final int drawableOv = 2131297058;
        @DrawableRes
        public static final int drawableOw = 2131297059;
        @DrawableRes
        public static final int drawableOx = 2131297060;
        @DrawableRes
        public static final int drawableOy = 2131297061;
        @DrawableRes
        public static final int drawableOz = 2131297062;
        /**
         * drawableP = 2131296272, the fifth single-letter value (2131296268 + 4).
         */
        @DrawableRes
        public static final int drawableP = 2131296272;
        /**
         * PA..PZ run from 2131297115 to 2131297140. For example, PM = PA + 12 = 2131297127,
         * matching its declaration.
         */
        @DrawableRes
        public static final int drawablePA = 2131297115;
        @DrawableRes
        public static final int drawablePB = 2131297116;
        @DrawableRes
        public static final int drawablePC = 2131297117;
        @DrawableRes
        public static final int drawablePD = 2131297118;
        @DrawableRes
        public static final int drawablePE = 2131297119;
        @DrawableRes
        public static final int drawablePF = 2131297120;
        @DrawableRes
        public static final int drawablePG = 2131297121;
        @DrawableRes
        public static final int drawablePH = 2131297122;
        @DrawableRes
        public static final int drawablePI = 2131297123;
        @DrawableRes
        public static final int drawablePJ = 2131297124;
        @DrawableRes
        public static final int drawablePK = 2131297125;
        @DrawableRes
        public static final int drawablePL = 2131297126;
        @DrawableRes
        public static final int drawablePM = 2131297127;
        @DrawableRes
        public static final int drawablePN = 2131297128;
        @DrawableRes
        public static final int drawablePO = 2131297129;
        @DrawableRes
        public static final int drawablePP = 2131297130;
        @DrawableRes
        public static final int drawablePQ = 2131297131;
        @DrawableRes
        public static final int drawablePR = 2131297132;
        @DrawableRes
        public static final int drawablePS = 2131297133;
        @DrawableRes
        public static final int drawablePT = 2131297134;
        @DrawableRes
        public static final int drawablePU = 2131297135;
        @DrawableRes
        public static final int drawablePV = 2131297136;
        @DrawableRes
        public static final int drawablePW = 2131297137;
        @DrawableRes
        public static final int drawablePX = 2131297138;
        @DrawableRes
        public static final int drawablePY = 2131297139;
        @DrawableRes
        public static final int drawablePZ = 2131297140;
        /**
         * Pa = 2131297089 comes right after OZ (2131297088). Pz = Pa + 25 = 2131297114, which is
         * one below PA.
         */
        @DrawableRes
        public static final int drawablePa = 2131297089;
        @DrawableRes
        public static final int drawablePb = 2131297090;
        @DrawableRes
        public static final int drawablePc = 2131297091;
        @DrawableRes
        public static final int drawablePd = 2131297092;
        @DrawableRes
        public static final int drawablePe = 2131297093;
        @DrawableRes
        public static final int drawablePf = 2131297094;
        @DrawableRes
        public static final int drawablePg = 2131297095;
        @DrawableRes
        public static final int drawablePh = 2131297096;
        @DrawableRes
        public static final int drawablePi = 2131297097;
        @DrawableRes
        public static final int drawablePj = 2131297098;
        @DrawableRes
        public static final int drawablePk = 2131297099;
        @DrawableRes
        public static final int drawablePl = 2131297100;
        @DrawableRes
        public static final int drawablePm = 2131297101;
        @DrawableRes
        public static final int drawablePn = 2131297102;
        @DrawableRes
        public static final int drawablePo = 2131297103;
        @DrawableRes
        public static final int drawablePp = 2131297104;
        @DrawableRes
        public static final int drawablePq = 2131297105;
        @DrawableRes
        public static final int drawablePr = 2131297106;
        @DrawableRes
        public static final int drawablePs = 2131297107;
        @DrawableRes
        public static final int drawablePt = 2131297108;
        @DrawableRes
        public static final int drawablePu = 2131297109;
        @DrawableRes
        public static final int drawablePv = 2131297110;
        @DrawableRes
        public static final int drawablePw = 2131297111;
        @DrawableRes
        public static final int drawablePx = 2131297112;
        @DrawableRes
        public static final int drawablePy = 2131297113;
        @DrawableRes
        public static final int drawablePz = 2131297114;
        /**
         * drawableQ = 2131296273, the sixth single-letter value (2131296268 + 5).
         */
        @DrawableRes
        public static final int drawableQ = 2131296273;
        /**
         * QA = 2131297167 = Qz (2131297166) + 1. QZ = 2131297167 + 25 = 2131297192, the highest
         * value before the R block.
         */
        @DrawableRes
        public static final int drawableQA = 2131297167;
        @DrawableRes
        public static final int drawableQB = 2131297168;
        @DrawableRes
        public static final int drawableQC = 2131297169;
        @DrawableRes
        public static final int drawableQD = 2131297170;
        @DrawableRes
        public static final int drawableQE = 2131297171;
        @DrawableRes
        public static final int drawableQF = 2131297172;
        @DrawableRes
        public static final int drawableQG = 2131297173;
        @DrawableRes
        public static final int drawableQH = 2131297174;
        @DrawableRes
        public static final int drawableQI = 2131297175;
        @DrawableRes
        public static final int drawableQJ = 2131297176;
        @DrawableRes
        public static final int drawableQK = 2131297177;
        @DrawableRes
        public static final int drawableQL = 2131297178;
        @DrawableRes
        public static final int drawableQM = 2131297179;
        @DrawableRes
        public static final int drawableQN = 2131297180;
        @DrawableRes
        public static final int drawableQO = 2131297181;
        @DrawableRes
        public static final int drawableQP = 2131297182;
        @DrawableRes
        public static final int drawableQQ = 2131297183;
        @DrawableRes
        public static final int drawableQR = 2131297184;
        @DrawableRes
        public static final int drawableQS = 2131297185;
        @DrawableRes
        public static final int drawableQT = 2131297186;
        @DrawableRes
        public static final int drawableQU = 2131297187;
        @DrawableRes
        public static final int drawableQV = 2131297188;
        @DrawableRes
        public static final int drawableQW = 2131297189;
        @DrawableRes
        public static final int drawableQX = 2131297190;
        @DrawableRes
        public static final int drawableQY = 2131297191;
        @DrawableRes
        public static final int drawableQZ = 2131297192;
        /**
         * Qa = 2131297141 = PZ (2131297140) + 1. Qz at offset 25 is 2131297166.
         */
        @DrawableRes
        public static final int drawableQa = 2131297141;
        @DrawableRes
        public static final int drawableQb = 2131297142;
        @DrawableRes
        public static final int drawableQc = 2131297143;
        @DrawableRes
        public static final int drawableQd = 2131297144;
        @DrawableRes
        public static final int drawableQe = 2131297145;
        @DrawableRes
        public static final int drawableQf = 2131297146;
        @DrawableRes
        public static final int drawableQg = 2131297147;
        @DrawableRes
        public static final int drawableQh = 2131297148;
        @DrawableRes
        public static final int drawableQi = 2131297149;
        @DrawableRes
        public static final int drawableQj = 2131297150;
        @DrawableRes
        public static final int drawableQk = 2131297151;
        @DrawableRes
        public static final int drawableQl = 2131297152;
        @DrawableRes
        public static final int drawableQm = 2131297153;
        @DrawableRes
        public static final int drawableQn = 2131297154;
        @DrawableRes
        public static final int drawableQo = 2131297155;
        @DrawableRes
        public static final int drawableQp = 2131297156;
        @DrawableRes
        public static final int drawableQq = 2131297157;
        @DrawableRes
        public static final int drawableQr = 2131297158;
        @DrawableRes
        public static final int drawableQs = 2131297159;
        @DrawableRes
        public static final int drawableQt = 2131297160;
        @DrawableRes
        public static final int drawableQu = 2131297161;
        @DrawableRes
        public static final int drawableQv = 2131297162;
        @DrawableRes
        public static final int drawableQw = 2131297163;
        @DrawableRes
        public static final int drawableQx = 2131297164;
        @DrawableRes
        public static final int drawableQy = 2131297165;
        @DrawableRes
        public static final int drawableQz = 2131297166;
        /**
         * drawableR = 2131296274, the seventh and last single-letter value, L + 6.
         */
        @DrawableRes
        public static final int drawableR = 2131296274;
        /**
         * RA = 2131297219 lies 27 above QZ (2131297192), not 1. Unlike the earlier capital runs,
         * it does not follow directly on the previous field's number, so code must not assume RA
         * equals QZ + 1.
         */
        @DrawableRes
        public static final int drawableRA = 2131297219;
        @DrawableRes
        public static final int drawableRB = 2131297220;
        @DrawableRes
        public static final int drawableRC = 2131297221;
        @DrawableRes
        public static final int drawableRD = 2131297222;
        @DrawableRes
        public static final int drawableRE = 2131297223;
        @DrawableRes
        public static final int drawableRF = 2131297224;
        @DrawableRes
        public static final int drawableRG = 2131297225;
        @DrawableRes
        public static final int drawableRH = 2131297226;
        @DrawableRes
        public static final int drawableRI = 2131297227;
        @DrawableRes
        public static final int drawableRJ = 2131297228;
        /**
         * RK = 2131297229 = RA + 10, since K is the eleventh capital letter. It is the largest
         * value declared in this class.
         */
        @DrawableRes
        public static final int drawableRK = 2131297229;

    }
}
