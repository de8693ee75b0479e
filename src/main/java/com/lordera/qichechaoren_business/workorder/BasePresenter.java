/*
 * Declares only int constants for Android resources, sorted into four nested holders by kind: text
 * strings, integers, view ids and drawables. Each field carries the matching
 * android.support.annotation marker, so lint can check where it is passed. No method reads or
 * changes the constants; callers take a value by its qualified name and either pass it to the
 * platform or compare it. The four kinds use separate numeric ranges: drawables 2131296261 to
 * 2131296861, ids 2131492880 to 2131494944, integers 2131558401 to 2131558419 and strings
 * 2132082712 to 2132084015. No value therefore occurs in two holders, and inside each holder the
 * values rise in declaration order, with gaps between runs.
 */
package com.lordera.qichechaoren_business.workorder;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds only static final int constants grouped by nested class, and no instance state. The values
 * are compile-time constants, so javac copies them into every class that reads them. Changing a
 * number here has no effect on already-compiled callers until they are rebuilt too.
 *
 * Holder with no fields or methods of its own; it only groups the Id table. Being final, it cannot
 * be subclassed, so code reaches the constants by qualified name, as in
 * BasePresenter.Id.viewId2131494571.
 *
 * This class holds only the nested Id constants. It declares no constructor, so Java gives it a
 * public default one, and an instance of it carries no state.
 *
 * The outer class is final and holds only the nested constant holder. Nothing in the shown code
 * creates or extends it.
 */
public final class BasePresenter {
	/**
	 * Because this member class is named String, the simple name String anywhere inside
	 * BasePresenter, including the other nested classes, means this class and not
	 * java.lang.String. A field or method added here that needs text must spell out
	 * java.lang.String; otherwise a String-typed declaration gets this holder class as its type.
	 * The same happens in any file that imports BasePresenter.String. The class holds 99
	 * constants, from 2132082712 to 2132084015.
	 */
	public static final class String {
		@StringRes
		public static final int x = 2132082712;
		@StringRes
		public static final int y = 2132082713;
		@StringRes
		public static final int z = 2132082714;
		/**
		 * wj is 2132083894 while z before it is 2132082714, so the 179 values 2132082715 through
		 * 2132083893 have no field in this holder. From wj the run is unbroken through wz at
		 * 2132083910: 2132083910 - 2132083894 + 1 = 17 fields. The compiler does not check
		 * declaration order, so the rising order holds only as long as each new field is placed
		 * between its numeric neighbours.
		 */
		@StringRes
		public static final int wj = 2132083894;
		@StringRes
		public static final int wk = 2132083895;
		@StringRes
		public static final int wl = 2132083896;
		@StringRes
		public static final int wm = 2132083897;
		@StringRes
		public static final int wn = 2132083898;
		@StringRes
		public static final int wo = 2132083899;
		@StringRes
		public static final int wp = 2132083900;
		@StringRes
		public static final int wq = 2132083901;
		/**
		 * Because every field here is a constant variable, an expression such as wr + 1 is itself
		 * a compile-time constant; it evaluates to 2132083903, the value of ws. Code that steps
		 * from one constant to the next by arithmetic relies on the run having no gaps, and it
		 * reaches a different field without any error once a value inside the run moves.
		 */
		@StringRes
		public static final int wr = 2132083902;
		@StringRes
		public static final int ws = 2132083903;
		@StringRes
		public static final int wt = 2132083904;
		@StringRes
		public static final int wu = 2132083905;
		@StringRes
		public static final int wv = 2132083906;
		@StringRes
		public static final int ww = 2132083907;
		@StringRes
		public static final int wx = 2132083908;
		@StringRes
		public static final int wy = 2132083909;
		@StringRes
		public static final int wz = 2132083910;
		/**
		 * wz at 2132083910 is followed by xa at 2132083937, which skips the 26 values 2132083911
		 * through 2132083936. From xa the values climb by one per field through xz, xA to xZ, ya
		 * to yz and finally yA. That gives 79 consecutive fields, from 2132083937 to 2132084015.
		 */
		@StringRes
		public static final int xa = 2132083937;
		@StringRes
		public static final int xb = 2132083938;
		@StringRes
		public static final int xc = 2132083939;
		@StringRes
		public static final int xd = 2132083940;
		@StringRes
		public static final int xe = 2132083941;
		@StringRes
		public static final int xf = 2132083942;
		@StringRes
		public static final int xg = 2132083943;
		@StringRes
		public static final int xh = 2132083944;
		@StringRes
		public static final int xi = 2132083945;
		@StringRes
		public static final int xj = 2132083946;
		@StringRes
		public static final int xk = 2132083947;
		@StringRes
		public static final int xl = 2132083948;
		@StringRes
		public static final int xm = 2132083949;
		@StringRes
		public static final int xn = 2132083950;
		@StringRes
		public static final int xo = 2132083951;
		@StringRes
		public static final int xp = 2132083952;
		@StringRes
		public static final int xq = 2132083953;
		@StringRes
		public static final int xr = 2132083954;
		@StringRes
		public static final int xs = 2132083955;
		@StringRes
		public static final int xt = 2132083956;
		@StringRes
		public static final int xu = 2132083957;
		@StringRes
		public static final int xv = 2132083958;
		@StringRes
		public static final int xw = 2132083959;
		@StringRes
		public static final int xx = 2132083960;
		@StringRes
		public static final int xy = 2132083961;
		@StringRes
		public static final int xz = 2132083962;
		@StringRes
		public static final int xA = 2132083963;
		@StringRes
		public static final int xB = 2132083964;
		@StringRes
		public static final int xC = 2132083965;
		@StringRes
		public static final int xD = 2132083966;
		@StringRes
		public static final int xE = 2132083967;
		@StringRes
		public static final int xF = 2132083968;
		@StringRes
		public static final int xG = 2132083969;
		@StringRes
		public static final int xH = 2132083970;
		@StringRes
		public static final int xI = 2132083971;
		@StringRes
		public static final int xJ = 2132083972;
		@StringRes
		public static final int xK = 2132083973;
		@StringRes
		public static final int xL = 2132083974;
		@StringRes
		public static final int xM = 2132083975;
		@StringRes
		public static final int xN = 2132083976;
		@StringRes
		public static final int xO = 2132083977;
		@StringRes
		public static final int xP = 2132083978;
		@StringRes
		public static final int xQ = 2132083979;
		@StringRes
		public static final int xR = 2132083980;
		@StringRes
		public static final int xS = 2132083981;
		@StringRes
		public static final int xT = 2132083982;
		@StringRes
		public static final int xU = 2132083983;
		@StringRes
		public static final int xV = 2132083984;
		@StringRes
		public static final int xW = 2132083985;
		@StringRes
		public static final int xX = 2132083986;
		@StringRes
		public static final int xY = 2132083987;
		@StringRes
		public static final int xZ = 2132083988;
		/**
		 * ya holds 2132083989, exactly one above xZ at 2132083988, so the run does not break where
		 * the first letter of the name changes. Inside the run, an offset gives the value: yk is
		 * the eleventh of ya to yz, so yk = 2132083989 + 10 = 2132083999, which matches its
		 * literal.
		 */
		@StringRes
		public static final int ya = 2132083989;
		@StringRes
		public static final int yb = 2132083990;
		@StringRes
		public static final int yc = 2132083991;
		@StringRes
		public static final int yd = 2132083992;
		@StringRes
		public static final int ye = 2132083993;
		@StringRes
		public static final int yf = 2132083994;
		@StringRes
		public static final int yg = 2132083995;
		@StringRes
		public static final int yh = 2132083996;
		@StringRes
		public static final int yi = 2132083997;
		@StringRes
		public static final int yj = 2132083998;
		@StringRes
		public static final int yk = 2132083999;
		@StringRes
		public static final int yl = 2132084000;
		@StringRes
		public static final int ym = 2132084001;
		@StringRes
		public static final int yn = 2132084002;
		@StringRes
		public static final int yo = 2132084003;
		@StringRes
		public static final int yp = 2132084004;
		@StringRes
		public static final int yq = 2132084005;
		@StringRes
		public static final int yr = 2132084006;
		@StringRes
		public static final int ys = 2132084007;
		@StringRes
		public static final int yt = 2132084008;
		@StringRes
		public static final int yu = 2132084009;
		@StringRes
		public static final int yv = 2132084010;
		@StringRes
		public static final int yw = 2132084011;
		@StringRes
		public static final int yx = 2132084012;
		@StringRes
		public static final int yy = 2132084013;
		@StringRes
		public static final int yz = 2132084014;
		/**
		 * yA, at 2132084015, is the largest value in the file. An int literal may go up to
		 * 2147483647, which leaves 2147483647 - 2132084015 = 15399632 values of headroom above it.
		 * A literal past that limit is a compile error for an int field, and run-time arithmetic
		 * on yA that passes the limit wraps to a negative number.
		 */
		@StringRes
		public static final int yA = 2132084015;
	}

	public static final class IntegerResources {
		@IntegerRes
		public static final int a = 2131558401;
		@IntegerRes
		public static final int b = 2131558402;
		@IntegerRes
		public static final int c = 2131558403;
		@IntegerRes
		public static final int d = 2131558404;
		@IntegerRes
		public static final int e = 2131558405;
		@IntegerRes
		public static final int f = 2131558406;
		@IntegerRes
		public static final int g = 2131558407;
		@IntegerRes
		public static final int h = 2131558408;
		@IntegerRes
		public static final int i = 2131558409;
		/**
		 * Since the run has no gaps, a letter's position gives its value: j is the tenth letter,
		 * so j = 2131558401 + 9 = 2131558410, which matches its literal. The same rule holds for
		 * every field from a to s.
		 */
		@IntegerRes
		public static final int j = 2131558410;
		@IntegerRes
		public static final int k = 2131558411;
		@IntegerRes
		public static final int l = 2131558412;
		@IntegerRes
		public static final int m = 2131558413;
		@IntegerRes
		public static final int n = 2131558414;
		@IntegerRes
		public static final int o = 2131558415;
		@IntegerRes
		public static final int p = 2131558416;
		@IntegerRes
		public static final int q = 2131558417;
		@IntegerRes
		public static final int r = 2131558418;
		/**
		 * s is the nineteenth letter and the last field: 2131558401 + 18 = 2131558419. The
		 * smallest string value, x at 2132082712, lies 2132082712 - 2131558419 = 524293 above it.
		 */
		@IntegerRes
		public static final int s = 2131558419;
	}

	/**
	 * Every value here is a constant expression, so the constants can be used as case labels in a
	 * switch on an int. Making any of them non-final, or computing one at runtime, breaks such
	 * switches at compile time. Two constants with the same value would also break any switch that
	 * lists both.
	 *
	 * Each field here is a static final int set from a literal, so it is a compile-time constant.
	 * Javac copies its value into every class that reads it. If a value changes here, every class
	 * that uses it must be recompiled, or it keeps the old number. Because they are constants,
	 * these fields can also be used as case labels in a switch. No two fields share a value, and
	 * that must stay true if they are switched on, since duplicate case labels do not compile.
	 */
	public static final class Id {
		@IdRes
		public static final int idP = 2131492880;
		@IdRes
		public static final int idQ = 2131492881;
		@IdRes
		public static final int idR = 2131492882;
		@IdRes
		public static final int idS = 2131492883;
		@IdRes
		public static final int idT = 2131492884;
		@IdRes
		public static final int idU = 2131492885;
		@IdRes
		public static final int idV = 2131492886;
		@IdRes
		public static final int idW = 2131492887;
		/**
		 * A holds 2131492891, so the three values 2131492888 to 2131492890 after idW have no
		 * field. A to F (2131492891 to 2131492896) run straight into viewId2131492897 to
		 * viewId2131492903, thirteen consecutive values in all. These single capital-letter names
		 * are different fields from the two-letter ones further down; Aa, for example, is
		 * 2131494269.
		 */
		@IdRes
		public static final int A = 2131492891;
		@IdRes
		public static final int B = 2131492892;
		@IdRes
		public static final int C = 2131492893;
		@IdRes
		public static final int D = 2131492894;
		@IdRes
		public static final int E = 2131492895;
		@IdRes
		public static final int F = 2131492896;
		/**
		 * The viewId fields carry their own value in their names, so viewId2131492897 equals
		 * 2131492897. Javac does not compare a name with its initializer. If the literal is ever
		 * changed, the name must change with it, or the name will show a number the field no
		 * longer holds.
		 */
		@IdRes
		public static final int viewId2131492897=2131492897;
		@IdRes
		public static final int viewId2131492898=2131492898;
		@IdRes
		public static final int viewId2131492899=2131492899;
		@IdRes
		public static final int viewId2131492900=2131492900;
		@IdRes
		public static final int viewId2131492901=2131492901;
		@IdRes
		public static final int viewId2131492902=2131492902;
		@IdRes
		public static final int viewId2131492903=2131492903;
		/**
		 * After viewId2131492903 the values jump to 2131493645, leaving 2131493644 - 2131492904 +
		 * 1 = 741 numbers with no field. idOa to idOz then take the 26 consecutive values
		 * 2131493645 to 2131493670, one per lowercase letter after idO.
		 */
		@IdRes
		public static final int idOa = 2131493645;
		@IdRes
		public static final int idOb = 2131493646;
		@IdRes
		public static final int idOc = 2131493647;
		@IdRes
		public static final int idOd = 2131493648;
		@IdRes
		public static final int idOe = 2131493649;
		@IdRes
		public static final int idOf = 2131493650;
		@IdRes
		public static final int idOg = 2131493651;
		@IdRes
		public static final int idOh = 2131493652;
		@IdRes
		public static final int idOi = 2131493653;
		@IdRes
		public static final int idOj = 2131493654;
		@IdRes
		public static final int idOk = 2131493655;
		@IdRes
		public static final int idOl = 2131493656;
		@IdRes
		public static final int idOm = 2131493657;
		@IdRes
		public static final int idOn = 2131493658;
		@IdRes
		public static final int idOo = 2131493659;
		@IdRes
		public static final int idOp = 2131493660;
		@IdRes
		public static final int idOq = 2131493661;
		@IdRes
		public static final int idOr = 2131493662;
		@IdRes
		public static final int idOs = 2131493663;
		@IdRes
		public static final int idOt = 2131493664;
		@IdRes
		public static final int idOu = 2131493665;
		@IdRes
		public static final int idOv = 2131493666;
		@IdRes
		public static final int idOw = 2131493667;
		@IdRes
		public static final int idOx = 2131493668;
		@IdRes
		public static final int idOy = 2131493669;
		@IdRes
		public static final int idOz = 2131493670;
		/**
		 * idOX is 2131493694, so the 23 values 2131493671 to 2131493693 after idOz are unused
		 * here. idOX, idOY and idOZ (2131493694 to 2131493696) start a long unbroken run that
		 * continues into idPa at 2131493697.
		 */
		@IdRes
		public static final int idOX = 2131493694;
		@IdRes
		public static final int idOY = 2131493695;
		@IdRes
		public static final int idOZ = 2131493696;
		/**
		 * From idOX the run stays unbroken through idVZ at 2131494060, a span of 367 values. For
		 * each middle letter P through V, the fields go a to z and then A to Z, 52 per letter, so
		 * an offset gives a value: idPA = idPa + 26 = 2131493723, and the block for the next
		 * letter begins 52 later.
		 */
		@IdRes
		public static final int idPa = 2131493697;
		@IdRes
		public static final int idPb = 2131493698;
		@IdRes
		public static final int idPc = 2131493699;
		@IdRes
		public static final int idPd = 2131493700;
		@IdRes
		public static final int idPe = 2131493701;
		@IdRes
		public static final int idPf = 2131493702;
		@IdRes
		public static final int idPg = 2131493703;
		@IdRes
		public static final int idPh = 2131493704;
		@IdRes
		public static final int idPi = 2131493705;
		@IdRes
		public static final int idPj = 2131493706;
		@IdRes
		public static final int idPk = 2131493707;
		@IdRes
		public static final int idPl = 2131493708;
		@IdRes
		public static final int idPm = 2131493709;
		@IdRes
		public static final int idPn = 2131493710;
		@IdRes
		public static final int idPo = 2131493711;
		@IdRes
		public static final int idPp = 2131493712;
		@IdRes
		public static final int idPq = 2131493713;
		@IdRes
		public static final int idPr = 2131493714;
		@IdRes
		public static final int idPs = 2131493715;
		@IdRes
		public static final int idPt = 2131493716;
		@IdRes
		public static final int idPu = 2131493717;
		@IdRes
		public static final int idPv = 2131493718;
		@IdRes
		public static final int idPw = 2131493719;
		@IdRes
		public static final int idPx = 2131493720;
		@IdRes
		public static final int idPy = 2131493721;
		@IdRes
		public static final int idPz = 2131493722;
		@IdRes
		public static final int idPA = 2131493723;
		@IdRes
		public static final int idPB = 2131493724;
		@IdRes
		public static final int idPC = 2131493725;
		@IdRes
		public static final int idPD = 2131493726;
		@IdRes
		public static final int idPE = 2131493727;
		@IdRes
		public static final int idPF = 2131493728;
		@IdRes
		public static final int idPG = 2131493729;
		@IdRes
		public static final int idPH = 2131493730;
		@IdRes
		public static final int idPI = 2131493731;
		@IdRes
		public static final int idPJ = 2131493732;
		@IdRes
		public static final int idPK = 2131493733;
		@IdRes
		public static final int idPL = 2131493734;
		@IdRes
		public static final int idPM = 2131493735;
		@IdRes
		public static final int idPN = 2131493736;
		@IdRes
		public static final int idPO = 2131493737;
		@IdRes
		public static final int idPP = 2131493738;
		@IdRes
		public static final int idPQ = 2131493739;
		@IdRes
		public static final int idPR = 2131493740;
		@IdRes
		public static final int idPS = 2131493741;
		@IdRes
		public static final int idPT = 2131493742;
		@IdRes
		public static final int idPU = 2131493743;
		@IdRes
		public static final int idPV = 2131493744;
		@IdRes
		public static final int idPW = 2131493745;
		@IdRes
		public static final int idPX = 2131493746;
		@IdRes
		public static final int idPY = 2131493747;
		@IdRes
		public static final int idPZ = 2131493748;
		/**
		 * idQa begins the block for Q at 2131493749, which is idPa + 52. The same step reaches
		 * idSa: 2131493697 + 3 × 52 = 2131493853, the literal on idSa below. The step holds only
		 * while every block stays complete, with all 52 names present and consecutive.
		 */
		@IdRes
		public static final int idQa = 2131493749;
		@IdRes
		public static final int idQb = 2131493750;
		@IdRes
		public static final int idQc = 2131493751;
		@IdRes
		public static final int idQd = 2131493752;
		@IdRes
		public static final int idQe = 2131493753;
		@IdRes
		public static final int idQf = 2131493754;
		@IdRes
		public static final int idQg = 2131493755;
		@IdRes
		public static final int idQh = 2131493756;
		@IdRes
		public static final int idQi = 2131493757;
		@IdRes
		public static final int idQj = 2131493758;
		@IdRes
		public static final int idQk = 2131493759;
		@IdRes
		public static final int idQl = 2131493760;
		@IdRes
		public static final int idQm = 2131493761;
		@IdRes
		public static final int idQn = 2131493762;
		@IdRes
		public static final int idQo = 2131493763;
		@IdRes
		public static final int idQp = 2131493764;
		@IdRes
		public static final int idQq = 2131493765;
		@IdRes
		public static final int idQr = 2131493766;
		@IdRes
		public static final int idQs = 2131493767;
		@IdRes
		public static final int idQt = 2131493768;
		@IdRes
		public static final int idQu = 2131493769;
		@IdRes
		public static final int idQv = 2131493770;
		@IdRes
		public static final int idQw = 2131493771;
		@IdRes
		public static final int idQx = 2131493772;
		@IdRes
		public static final int idQy = 2131493773;
		@IdRes
		public static final int idQz = 2131493774;
		@IdRes
		public static final int idQA = 2131493775;
		@IdRes
		public static final int idQB = 2131493776;
		@IdRes
		public static final int idQC = 2131493777;
		@IdRes
		public static final int idQD = 2131493778;
		@IdRes
		public static final int idQE = 2131493779;
		@IdRes
		public static final int idQF = 2131493780;
		@IdRes
		public static final int idQG = 2131493781;
		@IdRes
		public static final int idQH = 2131493782;
		@IdRes
		public static final int idQI = 2131493783;
		@IdRes
		public static final int idQJ = 2131493784;
		@IdRes
		public static final int idQK = 2131493785;
		@IdRes
		public static final int idQL = 2131493786;
		@IdRes
		public static final int idQM = 2131493787;
		@IdRes
		public static final int idQN = 2131493788;
		@IdRes
		public static final int idQO = 2131493789;
		@IdRes
		public static final int idQP = 2131493790;
		@IdRes
		public static final int idQQ = 2131493791;
		@IdRes
		public static final int idQR = 2131493792;
		@IdRes
		public static final int idQS = 2131493793;
		@IdRes
		public static final int idQT = 2131493794;
		@IdRes
		public static final int idQU = 2131493795;
		@IdRes
		public static final int idQV = 2131493796;
		@IdRes
		public static final int idQW = 2131493797;
		@IdRes
		public static final int idQX = 2131493798;
		@IdRes
		public static final int idQY = 2131493799;
		@IdRes
		public static final int idQZ = 2131493800;
		/**
		 * idRa = idPa + 2 × 52 = 2131493697 + 104 = 2131493801, which matches the literal and
		 * confirms that the P and Q blocks are each full.
		 */
		@IdRes
		public static final int idRa = 2131493801;
		@IdRes
		public static final int idRb = 2131493802;
		@IdRes
		public static final int idRc = 2131493803;
		@IdRes
		public static final int idRd = 2131493804;
		@IdRes
		public static final int idRe = 2131493805;
		@IdRes
		public static final int idRf = 2131493806;
		@IdRes
		public static final int idRg = 2131493807;
		@IdRes
		public static final int idRh = 2131493808;
		@IdRes
		public static final int idRi = 2131493809;
		@IdRes
		public static final int idRj = 2131493810;
		@IdRes
		public static final int idRk = 2131493811;
		@IdRes
		public static final int idRl = 2131493812;
		@IdRes
		public static final int idRm = 2131493813;
		@IdRes
		public static final int idRn = 2131493814;
		@IdRes
		public static final int idRo = 2131493815;
		@IdRes
		public static final int idRp = 2131493816;
		@IdRes
		public static final int idRq = 2131493817;
		@IdRes
		public static final int idRr = 2131493818;
		@IdRes
		public static final int idRs = 2131493819;
		@IdRes
		public static final int idRt = 2131493820;
		@IdRes
		public static final int idRu = 2131493821;
		@IdRes
		public static final int idRv = 2131493822;
		@IdRes
		public static final int idRw = 2131493823;
		@IdRes
		public static final int idRx = 2131493824;
		@IdRes
		public static final int idRy = 2131493825;
		@IdRes
		public static final int idRz = 2131493826;
		@IdRes
		public static final int idRA = 2131493827;
		@IdRes
		public static final int idRB = 2131493828;
		@IdRes
		public static final int idRC = 2131493829;
		@IdRes
		public static final int idRD = 2131493830;
		@IdRes
		public static final int idRE = 2131493831;
		@IdRes
		public static final int idRF = 2131493832;
		@IdRes
		public static final int idRG = 2131493833;
		@IdRes
		public static final int idRH = 2131493834;
		@IdRes
		public static final int idRI = 2131493835;
		@IdRes
		public static final int idRJ = 2131493836;
		@IdRes
		public static final int idRK = 2131493837;
		@IdRes
		public static final int idRL = 2131493838;
		@IdRes
		public static final int idRM = 2131493839;
		@IdRes
		public static final int idRN = 2131493840;
		@IdRes
		public static final int idRO = 2131493841;
		@IdRes
		public static final int idRP = 2131493842;
		@IdRes
		public static final int idRQ = 2131493843;
		@IdRes
		public static final int idRR = 2131493844;
		@IdRes
		public static final int idRS = 2131493845;
		@IdRes
		public static final int idRT = 2131493846;
		@IdRes
		public static final int idRU = 2131493847;
		@IdRes
		public static final int idRV = 2131493848;
		@IdRes
		public static final int idRW = 2131493849;
		@IdRes
		public static final int idRX = 2131493850;
		@IdRes
		public static final int idRY = 2131493851;
		@IdRes
		public static final int idRZ = 2131493852;
		@IdRes
		public static final int idSa = 2131493853;
		@IdRes
		public static final int idSb = 2131493854;
		@IdRes
		public static final int idSc = 2131493855;
		@IdRes
		public static final int idSd = 2131493856;
		@IdRes
		public static final int idSe = 2131493857;
		@IdRes
		public static final int idSf = 2131493858;
		@IdRes
		public static final int idSg = 2131493859;
		@IdRes
		public static final int idSh = 2131493860;
		@IdRes
		public static final int idSi = 2131493861;
		@IdRes
		public static final int idSj = 2131493862;
		@IdRes
		public static final int idSk = 2131493863;
		@IdRes
		public static final int idSl = 2131493864;
		@IdRes
		public static final int idSm = 2131493865;
		@IdRes
		public static final int idSn = 2131493866;
		@IdRes
		public static final int idSo = 2131493867;
		@IdRes
		public static final int idSp = 2131493868;
		@IdRes
		public static final int idSq = 2131493869;
		@IdRes
		public static final int idSr = 2131493870;
		@IdRes
		public static final int idSs = 2131493871;
		@IdRes
		public static final int idSt = 2131493872;
		@IdRes
		public static final int idSu = 2131493873;
		@IdRes
		public static final int idSv = 2131493874;
		@IdRes
		public static final int idSw = 2131493875;
		@IdRes
		public static final int idSx = 2131493876;
		@IdRes
		public static final int idSy = 2131493877;
		@IdRes
		public static final int idSz = 2131493878;
		@IdRes
		public static final int idSA = 2131493879;
		@IdRes
		public static final int idSB = 2131493880;
		@IdRes
		public static final int idSC = 2131493881;
		@IdRes
		public static final int idSD = 2131493882;
		@IdRes
		public static final int idSE = 2131493883;
		@IdRes
		public static final int idSF = 2131493884;
		@IdRes
		public static final int idSG = 2131493885;
		@IdRes
		public static final int idSH = 2131493886;
		@IdRes
		public static final int idSI = 2131493887;
		@IdRes
		public static final int idSJ = 2131493888;
		@IdRes
		public static final int idSK = 2131493889;
		@IdRes
		public static final int idSL = 2131493890;
		@IdRes
		public static final int idSM = 2131493891;
		@IdRes
		public static final int idSN = 2131493892;
		@IdRes
		public static final int idSO = 2131493893;
		@IdRes
		public static final int idSP = 2131493894;
		@IdRes
		public static final int idSQ = 2131493895;
		@IdRes
		public static final int idSR = 2131493896;
		@IdRes
		public static final int idSS = 2131493897;
		@IdRes
		public static final int idST = 2131493898;
		@IdRes
		public static final int idSU = 2131493899;
		@IdRes
		public static final int idSV = 2131493900;
		@IdRes
		public static final int idSW = 2131493901;
		@IdRes
		public static final int idSX = 2131493902;
		@IdRes
		public static final int idSY = 2131493903;
		@IdRes
		public static final int idSZ = 2131493904;
		/**
		 * idTa = idPa + 4 × 52 = 2131493697 + 208 = 2131493905, which matches the literal; the S
		 * block ends at idSZ, 2131493904.
		 */
		@IdRes
		public static final int idTa = 2131493905;
		@IdRes
		public static final int idTb = 2131493906;
		@IdRes
		public static final int idTc = 2131493907;
		@IdRes
		public static final int idTd = 2131493908;
		@IdRes
		public static final int idTe = 2131493909;
		@IdRes
		public static final int idTf = 2131493910;
		@IdRes
		public static final int idTg = 2131493911;
		@IdRes
		public static final int idTh = 2131493912;
		@IdRes
		public static final int idTi = 2131493913;
		@IdRes
		public static final int idTj = 2131493914;
		@IdRes
		public static final int idTk = 2131493915;
		@IdRes
		public static final int idTl = 2131493916;
		@IdRes
		public static final int idTm = 2131493917;
		@IdRes
		public static final int idTn = 2131493918;
		@IdRes
		public static final int idTo = 2131493919;
		@IdRes
		public static final int idTp = 2131493920;
		@IdRes
		public static final int idTq = 2131493921;
		@IdRes
		public static final int idTr = 2131493922;
		@IdRes
		public static final int idTs = 2131493923;
		@IdRes
		public static final int idTt = 2131493924;
		@IdRes
		public static final int idTu = 2131493925;
		@IdRes
		public static final int idTv = 2131493926;
		@IdRes
		public static final int idTw = 2131493927;
		@IdRes
		public static final int idTx = 2131493928;
		@IdRes
		public static final int idTy = 2131493929;
		@IdRes
		public static final int idTz = 2131493930;
		@IdRes
		public static final int idTA = 2131493931;
		@IdRes
		public static final int idTB = 2131493932;
		@IdRes
		public static final int idTC = 2131493933;
		@IdRes
		public static final int idTD = 2131493934;
		@IdRes
		public static final int idTE = 2131493935;
		@IdRes
		public static final int idTF = 2131493936;
		@IdRes
		public static final int idTG = 2131493937;
		@IdRes
		public static final int idTH = 2131493938;
		@IdRes
		public static final int idTI = 2131493939;
		@IdRes
		public static final int idTJ = 2131493940;
		@IdRes
		public static final int idTK = 2131493941;
		@IdRes
		public static final int idTL = 2131493942;
		@IdRes
		public static final int idTM = 2131493943;
		@IdRes
		public static final int idTN = 2131493944;
		@IdRes
		public static final int idTO = 2131493945;
		@IdRes
		public static final int idTP = 2131493946;
		@IdRes
		public static final int idTQ = 2131493947;
		@IdRes
		public static final int idTR = 2131493948;
		@IdRes
		public static final int idTS = 2131493949;
		@IdRes
		public static final int idTT = 2131493950;
		@IdRes
		public static final int idTU = 2131493951;
		@IdRes
		public static final int idTV = 2131493952;
		@IdRes
		public static final int idTW = 2131493953;
		@IdRes
		public static final int idTX = 2131493954;
		@IdRes
		public static final int idTY = 2131493955;
		@IdRes
		public static final int idTZ = 2131493956;
		/**
		 * idUa = idPa + 5 × 52 = 2131493957, one above idTZ at 2131493956.
		 */
		@IdRes
		public static final int idUa = 2131493957;
		@IdRes
		public static final int idUb = 2131493958;
		@IdRes
		public static final int idUc = 2131493959;
		@IdRes
		public static final int idUd = 2131493960;
		@IdRes
		public static final int idUe = 2131493961;
		@IdRes
		public static final int idUf = 2131493962;
		@IdRes
		public static final int idUg = 2131493963;
		@IdRes
		public static final int idUh = 2131493964;
		@IdRes
		public static final int idUi = 2131493965;
		@IdRes
		public static final int idUj = 2131493966;
		@IdRes
		public static final int idUk = 2131493967;
		@IdRes
		public static final int idUl = 2131493968;
		@IdRes
		public static final int idUm = 2131493969;
		@IdRes
		public static final int idUn = 2131493970;
		@IdRes
		public static final int idUo = 2131493971;
		@IdRes
		public static final int idUp = 2131493972;
		@IdRes
		public static final int idUq = 2131493973;
		@IdRes
		public static final int idUr = 2131493974;
		@IdRes
		public static final int idUs = 2131493975;
		@IdRes
		public static final int idUt = 2131493976;
		@IdRes
		public static final int idUu = 2131493977;
		@IdRes
		public static final int idUv = 2131493978;
		@IdRes
		public static final int idUw = 2131493979;
		@IdRes
		public static final int idUx = 2131493980;
		@IdRes
		public static final int idUy = 2131493981;
		@IdRes
		public static final int idUz = 2131493982;
		@IdRes
		public static final int idUA = 2131493983;
		@IdRes
		public static final int idUB = 2131493984;
		@IdRes
		public static final int idUC = 2131493985;
		@IdRes
		public static final int idUD = 2131493986;
		@IdRes
		public static final int idUE = 2131493987;
		@IdRes
		public static final int idUF = 2131493988;
		@IdRes
		public static final int idUG = 2131493989;
		@IdRes
		public static final int idUH = 2131493990;
		@IdRes
		public static final int idUI = 2131493991;
		@IdRes
		public static final int idUJ = 2131493992;
		@IdRes
		public static final int idUK = 2131493993;
		@IdRes
		public static final int idUL = 2131493994;
		@IdRes
		public static final int idUM = 2131493995;
		@IdRes
		public static final int idUN = 2131493996;
		@IdRes
		public static final int idUO = 2131493997;
		@IdRes
		public static final int idUP = 2131493998;
		@IdRes
		public static final int idUQ = 2131493999;
		@IdRes
		public static final int idUR = 2131494000;
		@IdRes
		public static final int idUS = 2131494001;
		@IdRes
		public static final int idUT = 2131494002;
		@IdRes
		public static final int idUU = 2131494003;
		@IdRes
		public static final int idUV = 2131494004;
		@IdRes
		public static final int idUW = 2131494005;
		@IdRes
		public static final int idUX = 2131494006;
		@IdRes
		public static final int idUY = 2131494007;
		@IdRes
		public static final int idUZ = 2131494008;
		/**
		 * idVa = idPa + 6 × 52 = 2131494009, the start of the last complete 52-field block in this
		 * run.
		 */
		@IdRes
		public static final int idVa = 2131494009;
		@IdRes
		public static final int idVb = 2131494010;
		@IdRes
		public static final int idVc = 2131494011;
		@IdRes
		public static final int idVd = 2131494012;
		@IdRes
		public static final int idVe = 2131494013;
		@IdRes
		public static final int idVf = 2131494014;
		@IdRes
		public static final int idVg = 2131494015;
		@IdRes
		public static final int idVh = 2131494016;
		@IdRes
		public static final int idVi = 2131494017;
		@IdRes
		public static final int idVj = 2131494018;
		@IdRes
		public static final int idVk = 2131494019;
		@IdRes
		public static final int idVl = 2131494020;
		@IdRes
		public static final int idVm = 2131494021;
		@IdRes
		public static final int idVn = 2131494022;
		@IdRes
		public static final int idVo = 2131494023;
		@IdRes
		public static final int idVp = 2131494024;
		@IdRes
		public static final int idVq = 2131494025;
		@IdRes
		public static final int idVr = 2131494026;
		@IdRes
		public static final int idVs = 2131494027;
		@IdRes
		public static final int idVt = 2131494028;
		@IdRes
		public static final int idVu = 2131494029;
		@IdRes
		public static final int idVv = 2131494030;
		@IdRes
		public static final int idVw = 2131494031;
		@IdRes
		public static final int idVx = 2131494032;
		@IdRes
		public static final int idVy = 2131494033;
		@IdRes
		public static final int idVz = 2131494034;
		@IdRes
		public static final int idVA = 2131494035;
		@IdRes
		public static final int idVB = 2131494036;
		@IdRes
		public static final int idVC = 2131494037;
		@IdRes
		public static final int idVD = 2131494038;
		@IdRes
		public static final int idVE = 2131494039;
		@IdRes
		public static final int idVF = 2131494040;
		@IdRes
		public static final int idVG = 2131494041;
		@IdRes
		public static final int idVH = 2131494042;
		@IdRes
		public static final int idVI = 2131494043;
		@IdRes
		public static final int idVJ = 2131494044;
		@IdRes
		public static final int idVK = 2131494045;
		@IdRes
		public static final int idVL = 2131494046;
		@IdRes
		public static final int idVM = 2131494047;
		@IdRes
		public static final int idVN = 2131494048;
		@IdRes
		public static final int idVO = 2131494049;
		@IdRes
		public static final int idVP = 2131494050;
		@IdRes
		public static final int idVQ = 2131494051;
		@IdRes
		public static final int idVR = 2131494052;
		@IdRes
		public static final int idVS = 2131494053;
		@IdRes
		public static final int idVT = 2131494054;
		@IdRes
		public static final int idVU = 2131494055;
		@IdRes
		public static final int idVV = 2131494056;
		@IdRes
		public static final int idVW = 2131494057;
		@IdRes
		public static final int idVX = 2131494058;
		@IdRes
		public static final int idVY = 2131494059;
		/**
		 * idVZ, at 2131494060, ends the run that began at idOX; it is idVa + 51, the last of V's
		 * 52 fields.
		 */
		@IdRes
		public static final int idVZ = 2131494060;
		@IdRes
		public static final int idWA = 2131494087;
		@IdRes
		public static final int idWB = 2131494088;
		@IdRes
		public static final int idWC = 2131494089;
		@IdRes
		public static final int idWD = 2131494090;
		@IdRes
		public static final int idWE = 2131494091;
		@IdRes
		public static final int idWF = 2131494092;
		@IdRes
		public static final int idWG = 2131494093;
		@IdRes
		public static final int idWH = 2131494094;
		@IdRes
		public static final int idWI = 2131494095;
		/**
		 * Aa, at 2131494269, follows idWI (2131494095) after 173 unused values. From here the
		 * numbers rise by one without a break all the way to viewId2131494911: 2131494911 -
		 * 2131494269 + 1 = 643 fields. Those fields are Aa to EZ, 26 viewId fields, FA to FP and
		 * another 341 viewId fields.
		 */
		@IdRes
		public static final int Aa = 2131494269;
		@IdRes
		public static final int Ab = 2131494270;
		@IdRes
		public static final int Ac = 2131494271;
		@IdRes
		public static final int Ad = 2131494272;
		@IdRes
		public static final int Ae = 2131494273;
		@IdRes
		public static final int Af = 2131494274;
		@IdRes
		public static final int Ag = 2131494275;
		@IdRes
		public static final int Ah = 2131494276;
		@IdRes
		public static final int Ai = 2131494277;
		@IdRes
		public static final int Aj = 2131494278;
		@IdRes
		public static final int Ak = 2131494279;
		@IdRes
		public static final int Al = 2131494280;
		@IdRes
		public static final int Am = 2131494281;
		@IdRes
		public static final int An = 2131494282;
		@IdRes
		public static final int Ao = 2131494283;
		@IdRes
		public static final int Ap = 2131494284;
		@IdRes
		public static final int Aq = 2131494285;
		@IdRes
		public static final int Ar = 2131494286;
		@IdRes
		public static final int As = 2131494287;
		@IdRes
		public static final int At = 2131494288;
		@IdRes
		public static final int Au = 2131494289;
		@IdRes
		public static final int Av = 2131494290;
		@IdRes
		public static final int Aw = 2131494291;
		@IdRes
		public static final int Ax = 2131494292;
		@IdRes
		public static final int Ay = 2131494293;
		@IdRes
		public static final int Az = 2131494294;
		@IdRes
		public static final int AA = 2131494295;
		@IdRes
		public static final int AB = 2131494296;
		@IdRes
		public static final int AC = 2131494297;
		@IdRes
		public static final int AD = 2131494298;
		@IdRes
		public static final int AE = 2131494299;
		@IdRes
		public static final int AF = 2131494300;
		@IdRes
		public static final int AG = 2131494301;
		@IdRes
		public static final int AH = 2131494302;
		@IdRes
		public static final int AI = 2131494303;
		@IdRes
		public static final int AJ = 2131494304;
		@IdRes
		public static final int AK = 2131494305;
		@IdRes
		public static final int AL = 2131494306;
		@IdRes
		public static final int AM = 2131494307;
		@IdRes
		public static final int AN = 2131494308;
		@IdRes
		public static final int AO = 2131494309;
		@IdRes
		public static final int AP = 2131494310;
		@IdRes
		public static final int AQ = 2131494311;
		@IdRes
		public static final int AR = 2131494312;
		@IdRes
		public static final int AS = 2131494313;
		@IdRes
		public static final int AT = 2131494314;
		@IdRes
		public static final int AU = 2131494315;
		@IdRes
		public static final int AV = 2131494316;
		@IdRes
		public static final int AW = 2131494317;
		@IdRes
		public static final int AX = 2131494318;
		@IdRes
		public static final int AY = 2131494319;
		@IdRes
		public static final int AZ = 2131494320;
		@IdRes
		public static final int Ba = 2131494321;
		@IdRes
		public static final int Bb = 2131494322;
		@IdRes
		public static final int Bc = 2131494323;
		@IdRes
		public static final int Bd = 2131494324;
		@IdRes
		public static final int Be = 2131494325;
		@IdRes
		public static final int Bf = 2131494326;
		@IdRes
		public static final int Bg = 2131494327;
		@IdRes
		public static final int Bh = 2131494328;
		@IdRes
		public static final int Bi = 2131494329;
		@IdRes
		public static final int Bj = 2131494330;
		@IdRes
		public static final int Bk = 2131494331;
		@IdRes
		public static final int Bl = 2131494332;
		@IdRes
		public static final int Bm = 2131494333;
		@IdRes
		public static final int Bn = 2131494334;
		@IdRes
		public static final int Bo = 2131494335;
		@IdRes
		public static final int Bp = 2131494336;
		@IdRes
		public static final int Bq = 2131494337;
		@IdRes
		public static final int Br = 2131494338;
		@IdRes
		public static final int Bs = 2131494339;
		@IdRes
		public static final int Bt = 2131494340;
		@IdRes
		public static final int Bu = 2131494341;
		@IdRes
		public static final int Bv = 2131494342;
		@IdRes
		public static final int Bw = 2131494343;
		@IdRes
		public static final int Bx = 2131494344;
		@IdRes
		public static final int By = 2131494345;
		@IdRes
		public static final int Bz = 2131494346;
		@IdRes
		public static final int BA = 2131494347;
		@IdRes
		public static final int BB = 2131494348;
		@IdRes
		public static final int BC = 2131494349;
		@IdRes
		public static final int BD = 2131494350;
		@IdRes
		public static final int BE = 2131494351;
		@IdRes
		public static final int BF = 2131494352;
		@IdRes
		public static final int BG = 2131494353;
		@IdRes
		public static final int BH = 2131494354;
		@IdRes
		public static final int BI = 2131494355;
		@IdRes
		public static final int BJ = 2131494356;
		@IdRes
		public static final int BK = 2131494357;
		@IdRes
		public static final int BL = 2131494358;
		@IdRes
		public static final int BM = 2131494359;
		@IdRes
		public static final int BN = 2131494360;
		@IdRes
		public static final int BO = 2131494361;
		@IdRes
		public static final int BP = 2131494362;
		@IdRes
		public static final int BQ = 2131494363;
		@IdRes
		public static final int BR = 2131494364;
		@IdRes
		public static final int BS = 2131494365;
		@IdRes
		public static final int BT = 2131494366;
		@IdRes
		public static final int BU = 2131494367;
		@IdRes
		public static final int BV = 2131494368;
		@IdRes
		public static final int BW = 2131494369;
		@IdRes
		public static final int BX = 2131494370;
		@IdRes
		public static final int BY = 2131494371;
		@IdRes
		public static final int BZ = 2131494372;
		/**
		 * With 52 fields per leading letter, Ca = Aa + 2 × 52 = 2131494269 + 104 = 2131494373,
		 * which matches its literal.
		 */
		@IdRes
		public static final int Ca = 2131494373;
		@IdRes
		public static final int Cb = 2131494374;
		@IdRes
		public static final int Cc = 2131494375;
		@IdRes
		public static final int Cd = 2131494376;
		@IdRes
		public static final int Ce = 2131494377;
		@IdRes
		public static final int Cf = 2131494378;
		@IdRes
		public static final int Cg = 2131494379;
		@IdRes
		public static final int Ch = 2131494380;
		@IdRes
		public static final int Ci = 2131494381;
		@IdRes
		public static final int Cj = 2131494382;
		@IdRes
		public static final int Ck = 2131494383;
		@IdRes
		public static final int Cl = 2131494384;
		@IdRes
		public static final int Cm = 2131494385;
		@IdRes
		public static final int Cn = 2131494386;
		@IdRes
		public static final int Co = 2131494387;
		@IdRes
		public static final int Cp = 2131494388;
		@IdRes
		public static final int Cq = 2131494389;
		@IdRes
		public static final int Cr = 2131494390;
		@IdRes
		public static final int Cs = 2131494391;
		@IdRes
		public static final int Ct = 2131494392;
		@IdRes
		public static final int Cu = 2131494393;
		@IdRes
		public static final int Cv = 2131494394;
		@IdRes
		public static final int Cw = 2131494395;
		@IdRes
		public static final int Cx = 2131494396;
		@IdRes
		public static final int Cy = 2131494397;
		@IdRes
		public static final int Cz = 2131494398;
		@IdRes
		public static final int CA = 2131494399;
		@IdRes
		public static final int CB = 2131494400;
		@IdRes
		public static final int CC = 2131494401;
		@IdRes
		public static final int CD = 2131494402;
		@IdRes
		public static final int CE = 2131494403;
		@IdRes
		public static final int CF = 2131494404;
		@IdRes
		public static final int CG = 2131494405;
		@IdRes
		public static final int CH = 2131494406;
		@IdRes
		public static final int CI = 2131494407;
		@IdRes
		public static final int CJ = 2131494408;
		@IdRes
		public static final int CK = 2131494409;
		@IdRes
		public static final int CL = 2131494410;
		@IdRes
		public static final int CM = 2131494411;
		@IdRes
		public static final int CN = 2131494412;
		@IdRes
		public static final int CO = 2131494413;
		@IdRes
		public static final int CP = 2131494414;
		@IdRes
		public static final int CQ = 2131494415;
		@IdRes
		public static final int CR = 2131494416;
		@IdRes
		public static final int CS = 2131494417;
		@IdRes
		public static final int CT = 2131494418;
		@IdRes
		public static final int CU = 2131494419;
		@IdRes
		public static final int CV = 2131494420;
		@IdRes
		public static final int CW = 2131494421;
		@IdRes
		public static final int CX = 2131494422;
		@IdRes
		public static final int CY = 2131494423;
		@IdRes
		public static final int CZ = 2131494424;
		/**
		 * Da = Aa + 3 × 52 = 2131494425, one above CZ at 2131494424.
		 */
		@IdRes
		public static final int Da = 2131494425;
		@IdRes
		public static final int Db = 2131494426;
		@IdRes
		public static final int Dc = 2131494427;
		@IdRes
		public static final int Dd = 2131494428;
		@IdRes
		public static final int De = 2131494429;
		@IdRes
		public static final int Df = 2131494430;
		@IdRes
		public static final int Dg = 2131494431;
		@IdRes
		public static final int Dh = 2131494432;
		@IdRes
		public static final int Di = 2131494433;
		@IdRes
		public static final int Dj = 2131494434;
		@IdRes
		public static final int Dk = 2131494435;
		@IdRes
		public static final int Dl = 2131494436;
		@IdRes
		public static final int Dm = 2131494437;
		@IdRes
		public static final int Dn = 2131494438;
		@IdRes
		public static final int Do = 2131494439;
		@IdRes
		public static final int Dp = 2131494440;
		@IdRes
		public static final int Dq = 2131494441;
		@IdRes
		public static final int Dr = 2131494442;
		@IdRes
		public static final int Ds = 2131494443;
		@IdRes
		public static final int Dt = 2131494444;
		@IdRes
		public static final int Du = 2131494445;
		@IdRes
		public static final int Dv = 2131494446;
		@IdRes
		public static final int Dw = 2131494447;
		@IdRes
		public static final int Dx = 2131494448;
		@IdRes
		public static final int Dy = 2131494449;
		@IdRes
		public static final int Dz = 2131494450;
		@IdRes
		public static final int DA = 2131494451;
		@IdRes
		public static final int DB = 2131494452;
		@IdRes
		public static final int DC = 2131494453;
		@IdRes
		public static final int DD = 2131494454;
		@IdRes
		public static final int DE = 2131494455;
		@IdRes
		public static final int DF = 2131494456;
		@IdRes
		public static final int DG = 2131494457;
		@IdRes
		public static final int DH = 2131494458;
		@IdRes
		public static final int DI = 2131494459;
		@IdRes
		public static final int DJ = 2131494460;
		@IdRes
		public static final int DK = 2131494461;
		@IdRes
		public static final int DL = 2131494462;
		@IdRes
		public static final int DM = 2131494463;
		@IdRes
		public static final int DN = 2131494464;
		@IdRes
		public static final int DO = 2131494465;
		@IdRes
		public static final int DP = 2131494466;
		@IdRes
		public static final int DQ = 2131494467;
		@IdRes
		public static final int DR = 2131494468;
		@IdRes
		public static final int DS = 2131494469;
		@IdRes
		public static final int DT = 2131494470;
		@IdRes
		public static final int DU = 2131494471;
		@IdRes
		public static final int DV = 2131494472;
		@IdRes
		public static final int DW = 2131494473;
		@IdRes
		public static final int DX = 2131494474;
		@IdRes
		public static final int DY = 2131494475;
		@IdRes
		public static final int DZ = 2131494476;
		/**
		 * Ea = Aa + 4 × 52 = 2131494477, the start of the last two-letter block before the numeric
		 * names.
		 */
		@IdRes
		public static final int Ea = 2131494477;
		@IdRes
		public static final int Eb = 2131494478;
		@IdRes
		public static final int Ec = 2131494479;
		@IdRes
		public static final int Ed = 2131494480;
		@IdRes
		public static final int Ee = 2131494481;
		@IdRes
		public static final int Ef = 2131494482;
		@IdRes
		public static final int Eg = 2131494483;
		@IdRes
		public static final int Eh = 2131494484;
		@IdRes
		public static final int Ei = 2131494485;
		@IdRes
		public static final int Ej = 2131494486;
		@IdRes
		public static final int Ek = 2131494487;
		@IdRes
		public static final int El = 2131494488;
		@IdRes
		public static final int Em = 2131494489;
		@IdRes
		public static final int En = 2131494490;
		@IdRes
		public static final int Eo = 2131494491;
		@IdRes
		public static final int Ep = 2131494492;
		@IdRes
		public static final int Eq = 2131494493;
		@IdRes
		public static final int Er = 2131494494;
		@IdRes
		public static final int Es = 2131494495;
		@IdRes
		public static final int Et = 2131494496;
		@IdRes
		public static final int Eu = 2131494497;
		@IdRes
		public static final int Ev = 2131494498;
		@IdRes
		public static final int Ew = 2131494499;
		@IdRes
		public static final int Ex = 2131494500;
		@IdRes
		public static final int Ey = 2131494501;
		@IdRes
		public static final int Ez = 2131494502;
		@IdRes
		public static final int EA = 2131494503;
		@IdRes
		public static final int EB = 2131494504;
		@IdRes
		public static final int EC = 2131494505;
		@IdRes
		public static final int ED = 2131494506;
		@IdRes
		public static final int EE = 2131494507;
		@IdRes
		public static final int EF = 2131494508;
		@IdRes
		public static final int EG = 2131494509;
		@IdRes
		public static final int EH = 2131494510;
		@IdRes
		public static final int EI = 2131494511;
		@IdRes
		public static final int EJ = 2131494512;
		@IdRes
		public static final int EK = 2131494513;
		@IdRes
		public static final int EL = 2131494514;
		@IdRes
		public static final int EM = 2131494515;
		@IdRes
		public static final int EN = 2131494516;
		@IdRes
		public static final int EO = 2131494517;
		@IdRes
		public static final int EP = 2131494518;
		@IdRes
		public static final int EQ = 2131494519;
		@IdRes
		public static final int ER = 2131494520;
		@IdRes
		public static final int ES = 2131494521;
		@IdRes
		public static final int ET = 2131494522;
		@IdRes
		public static final int EU = 2131494523;
		@IdRes
		public static final int EV = 2131494524;
		@IdRes
		public static final int EW = 2131494525;
		@IdRes
		public static final int EX = 2131494526;
		@IdRes
		public static final int EY = 2131494527;
		/**
		 * EZ, at 2131494528, closes the A-to-E blocks: 5 letters × 52 = 260 fields counted from
		 * 2131494269.
		 */
		@IdRes
		public static final int EZ = 2131494528;
		/**
		 * Between EZ and FA the names switch to viewId plus the value for 26 fields, 2131494529 to
		 * 2131494554. There are no Fa to Fz fields, and FA picks up at 2131494555.
		 */
		@IdRes
		public static final int viewId2131494529=2131494529;
		@IdRes
		public static final int viewId2131494530=2131494530;
		@IdRes
		public static final int viewId2131494531=2131494531;
		@IdRes
		public static final int viewId2131494532=2131494532;
		@IdRes
		public static final int viewId2131494533=2131494533;
		@IdRes
		public static final int viewId2131494534=2131494534;
		@IdRes
		public static final int viewId2131494535=2131494535;
		@IdRes
		public static final int viewId2131494536=2131494536;
		@IdRes
		public static final int viewId2131494537=2131494537;
		@IdRes
		public static final int viewId2131494538=2131494538;
		@IdRes
		public static final int viewId2131494539=2131494539;
		@IdRes
		public static final int viewId2131494540=2131494540;
		@IdRes
		public static final int viewId2131494541=2131494541;
		@IdRes
		public static final int viewId2131494542=2131494542;
		@IdRes
		public static final int viewId2131494543=2131494543;
		@IdRes
		public static final int viewId2131494544=2131494544;
		@IdRes
		public static final int viewId2131494545=2131494545;
		@IdRes
		public static final int viewId2131494546=2131494546;
		@IdRes
		public static final int viewId2131494547=2131494547;
		@IdRes
		public static final int viewId2131494548=2131494548;
		@IdRes
		public static final int viewId2131494549=2131494549;
		@IdRes
		public static final int viewId2131494550=2131494550;
		@IdRes
		public static final int viewId2131494551=2131494551;
		@IdRes
		public static final int viewId2131494552=2131494552;
		@IdRes
		public static final int viewId2131494553=2131494553;
		@IdRes
		public static final int viewId2131494554=2131494554;
		/**
		 * FA to FP are sixteen fields on 2131494555 to 2131494570; F has no lowercase block and
		 * stops at P.
		 */
		@IdRes
		public static final int FA = 2131494555;
		@IdRes
		public static final int FB = 2131494556;
		@IdRes
		public static final int FC = 2131494557;
		@IdRes
		public static final int FD = 2131494558;
		@IdRes
		public static final int FE = 2131494559;
		@IdRes
		public static final int FF = 2131494560;
		@IdRes
		public static final int FG = 2131494561;
		@IdRes
		public static final int FH = 2131494562;
		@IdRes
		public static final int FI = 2131494563;
		@IdRes
		public static final int FJ = 2131494564;
		@IdRes
		public static final int FK = 2131494565;
		@IdRes
		public static final int FL = 2131494566;
		@IdRes
		public static final int FM = 2131494567;
		@IdRes
		public static final int FN = 2131494568;
		@IdRes
		public static final int FO = 2131494569;
		@IdRes
		public static final int FP = 2131494570;
		/**
		 * From here, 341 fields with value-bearing names run without gaps up to viewId2131494911.
		 * The k-th field of this run holds 2131494571 + k - 1; for example, the tenth is
		 * viewId2131494580.
		 */
		@IdRes
		public static final int viewId2131494571=2131494571;
		@IdRes
		public static final int viewId2131494572=2131494572;
		@IdRes
		public static final int viewId2131494573=2131494573;
		@IdRes
		public static final int viewId2131494574=2131494574;
		@IdRes
		public static final int viewId2131494575=2131494575;
		@IdRes
		public static final int viewId2131494576=2131494576;
		@IdRes
		public static final int viewId2131494577=2131494577;
		@IdRes
		public static final int viewId2131494578=2131494578;
		@IdRes
		public static final int viewId2131494579=2131494579;
		@IdRes
		public static final int viewId2131494580=2131494580;
		@IdRes
		public static final int viewId2131494581=2131494581;
		@IdRes
		public static final int viewId2131494582=2131494582;
		@IdRes
		public static final int viewId2131494583=2131494583;
		@IdRes
		public static final int viewId2131494584=2131494584;
		@IdRes
		public static final int viewId2131494585=2131494585;
		@IdRes
		public static final int viewId2131494586=2131494586;
		@IdRes
		public static final int viewId2131494587=2131494587;
		@IdRes
		public static final int viewId2131494588=2131494588;
		@IdRes
		public static final int viewId2131494589=2131494589;
		@IdRes
		public static final int viewId2131494590=2131494590;
		@IdRes
		public static final int viewId2131494591=2131494591;
		@IdRes
		public static final int viewId2131494592=2131494592;
		@IdRes
		public static final int viewId2131494593=2131494593;
		@IdRes
		public static final int viewId2131494594=2131494594;
		@IdRes
		public static final int viewId2131494595=2131494595;
		@IdRes
		public static final int viewId2131494596=2131494596;
		@IdRes
		public static final int viewId2131494597=2131494597;
		@IdRes
		public static final int viewId2131494598=2131494598;
		@IdRes
		public static final int viewId2131494599=2131494599;
		@IdRes
		public static final int viewId2131494600=2131494600;
		@IdRes
		public static final int viewId2131494601=2131494601;
		@IdRes
		public static final int viewId2131494602=2131494602;
		@IdRes
		public static final int viewId2131494603=2131494603;
		@IdRes
		public static final int viewId2131494604=2131494604;
		@IdRes
		public static final int viewId2131494605=2131494605;
		@IdRes
		public static final int viewId2131494606=2131494606;
		@IdRes
		public static final int viewId2131494607=2131494607;
		@IdRes
		public static final int viewId2131494608=2131494608;
		@IdRes
		public static final int viewId2131494609=2131494609;
		@IdRes
		public static final int viewId2131494610=2131494610;
		@IdRes
		public static final int viewId2131494611=2131494611;
		@IdRes
		public static final int viewId2131494612=2131494612;
		@IdRes
		public static final int viewId2131494613=2131494613;
		@IdRes
		public static final int viewId2131494614=2131494614;
		@IdRes
		public static final int viewId2131494615=2131494615;
		@IdRes
		public static final int viewId2131494616=2131494616;
		@IdRes
		public static final int viewId2131494617=2131494617;
		@IdRes
		public static final int viewId2131494618=2131494618;
		@IdRes
		public static final int viewId2131494619=2131494619;
		@IdRes
		public static final int viewId2131494620=2131494620;
		@IdRes
		public static final int viewId2131494621=2131494621;
		@IdRes
		public static final int viewId2131494622=2131494622;
		@IdRes
		public static final int viewId2131494623=2131494623;
		@IdRes
		public static final int viewId2131494624=2131494624;
		@IdRes
		public static final int viewId2131494625=2131494625;
		@IdRes
		public static final int viewId2131494626=2131494626;
		@IdRes
		public static final int viewId2131494627=2131494627;
		@IdRes
		public static final int viewId2131494628=2131494628;
		@IdRes
		public static final int viewId2131494629=2131494629;
		@IdRes
		public static final int viewId2131494630=2131494630;
		@IdRes
		public static final int viewId2131494631=2131494631;
		@IdRes
		public static final int viewId2131494632=2131494632;
		@IdRes
		public static final int viewId2131494633=2131494633;
		@IdRes
		public static final int viewId2131494634=2131494634;
		@IdRes
		public static final int viewId2131494635=2131494635;
		@IdRes
		public static final int viewId2131494636=2131494636;
		@IdRes
		public static final int viewId2131494637=2131494637;
		@IdRes
		public static final int viewId2131494638=2131494638;
		@IdRes
		public static final int viewId2131494639=2131494639;
		@IdRes
		public static final int viewId2131494640=2131494640;
		@IdRes
		public static final int viewId2131494641=2131494641;
		@IdRes
		public static final int viewId2131494642=2131494642;
		@IdRes
		public static final int viewId2131494643=2131494643;
		@IdRes
		public static final int viewId2131494644=2131494644;
		@IdRes
		public static final int viewId2131494645=2131494645;
		@IdRes
		public static final int viewId2131494646=2131494646;
		@IdRes
		public static final int viewId2131494647=2131494647;
		@IdRes
		public static final int viewId2131494648=2131494648;
		@IdRes
		public static final int viewId2131494649=2131494649;
		@IdRes
		public static final int viewId2131494650=2131494650;
		@IdRes
		public static final int viewId2131494651=2131494651;
		@IdRes
		public static final int viewId2131494652=2131494652;
		@IdRes
		public static final int viewId2131494653=2131494653;
		@IdRes
		public static final int viewId2131494654=2131494654;
		@IdRes
		public static final int viewId2131494655=2131494655;
		@IdRes
		public static final int viewId2131494656=2131494656;
		@IdRes
		public static final int viewId2131494657=2131494657;
		@IdRes
		public static final int viewId2131494658=2131494658;
		@IdRes
		public static final int viewId2131494659=2131494659;
		@IdRes
		public static final int viewId2131494660=2131494660;
		@IdRes
		public static final int viewId2131494661=2131494661;
		@IdRes
		public static final int viewId2131494662=2131494662;
		@IdRes
		public static final int viewId2131494663=2131494663;
		@IdRes
		public static final int viewId2131494664=2131494664;
		@IdRes
		public static final int viewId2131494665=2131494665;
		@IdRes
		public static final int viewId2131494666=2131494666;
		@IdRes
		public static final int viewId2131494667=2131494667;
		@IdRes
		public static final int viewId2131494668=2131494668;
		@IdRes
		public static final int viewId2131494669=2131494669;
		@IdRes
		public static final int viewId2131494670=2131494670;
		@IdRes
		public static final int viewId2131494671=2131494671;
		@IdRes
		public static final int viewId2131494672=2131494672;
		@IdRes
		public static final int viewId2131494673=2131494673;
		@IdRes
		public static final int viewId2131494674=2131494674;
		@IdRes
		public static final int viewId2131494675=2131494675;
		@IdRes
		public static final int viewId2131494676=2131494676;
		@IdRes
		public static final int viewId2131494677=2131494677;
		@IdRes
		public static final int viewId2131494678=2131494678;
		@IdRes
		public static final int viewId2131494679=2131494679;
		@IdRes
		public static final int viewId2131494680=2131494680;
		@IdRes
		public static final int viewId2131494681=2131494681;
		@IdRes
		public static final int viewId2131494682=2131494682;
		@IdRes
		public static final int viewId2131494683=2131494683;
		@IdRes
		public static final int viewId2131494684=2131494684;
		@IdRes
		public static final int viewId2131494685=2131494685;
		@IdRes
		public static final int viewId2131494686=2131494686;
		@IdRes
		public static final int viewId2131494687=2131494687;
		@IdRes
		public static final int viewId2131494688=2131494688;
		@IdRes
		public static final int viewId2131494689=2131494689;
		@IdRes
		public static final int viewId2131494690=2131494690;
		@IdRes
		public static final int viewId2131494691=2131494691;
		@IdRes
		public static final int viewId2131494692=2131494692;
		@IdRes
		public static final int viewId2131494693=2131494693;
		@IdRes
		public static final int viewId2131494694=2131494694;
		@IdRes
		public static final int viewId2131494695=2131494695;
		@IdRes
		public static final int viewId2131494696=2131494696;
		@IdRes
		public static final int viewId2131494697=2131494697;
		@IdRes
		public static final int viewId2131494698=2131494698;
		@IdRes
		public static final int viewId2131494699=2131494699;
		@IdRes
		public static final int viewId2131494700=2131494700;
		@IdRes
		public static final int viewId2131494701=2131494701;
		@IdRes
		public static final int viewId2131494702=2131494702;
		@IdRes
		public static final int viewId2131494703=2131494703;
		@IdRes
		public static final int viewId2131494704=2131494704;
		@IdRes
		public static final int viewId2131494705=2131494705;
		@IdRes
		public static final int viewId2131494706=2131494706;
		@IdRes
		public static final int viewId2131494707=2131494707;
		@IdRes
		public static final int viewId2131494708=2131494708;
		@IdRes
		public static final int viewId2131494709=2131494709;
		@IdRes
		public static final int viewId2131494710=2131494710;
		@IdRes
		public static final int viewId2131494711=2131494711;
		@IdRes
		public static final int viewId2131494712=2131494712;
		@IdRes
		public static final int viewId2131494713=2131494713;
		@IdRes
		public static final int viewId2131494714=2131494714;
		@IdRes
		public static final int viewId2131494715=2131494715;
		@IdRes
		public static final int viewId2131494716=2131494716;
		@IdRes
		public static final int viewId2131494717=2131494717;
		@IdRes
		public static final int viewId2131494718=2131494718;
		@IdRes
		public static final int viewId2131494719=2131494719;
		@IdRes
		public static final int viewId2131494720=2131494720;
		@IdRes
		public static final int viewId2131494721=2131494721;
		@IdRes
		public static final int viewId2131494722=2131494722;
		@IdRes
		public static final int viewId2131494723=2131494723;
		@IdRes
		public static final int viewId2131494724=2131494724;
		@IdRes
		public static final int viewId2131494725=2131494725;
		@IdRes
		public static final int viewId2131494726=2131494726;
		@IdRes
		public static final int viewId2131494727=2131494727;
		@IdRes
		public static final int viewId2131494728=2131494728;
		@IdRes
		public static final int viewId2131494729=2131494729;
		@IdRes
		public static final int viewId2131494730=2131494730;
		@IdRes
		public static final int viewId2131494731=2131494731;
		@IdRes
		public static final int viewId2131494732=2131494732;
		@IdRes
		public static final int viewId2131494733=2131494733;
		@IdRes
		public static final int viewId2131494734=2131494734;
		@IdRes
		public static final int viewId2131494735=2131494735;
		@IdRes
		public static final int viewId2131494736=2131494736;
		@IdRes
		public static final int viewId2131494737=2131494737;
		@IdRes
		public static final int viewId2131494738=2131494738;
		@IdRes
		public static final int viewId2131494739=2131494739;
		@IdRes
		public static final int viewId2131494740=2131494740;
		@IdRes
		public static final int viewId2131494741=2131494741;
		@IdRes
		public static final int viewId2131494742=2131494742;
		@IdRes
		public static final int viewId2131494743=2131494743;
		@IdRes
		public static final int viewId2131494744=2131494744;
		@IdRes
		public static final int viewId2131494745=2131494745;
		@IdRes
		public static final int viewId2131494746=2131494746;
		@IdRes
		public static final int viewId2131494747=2131494747;
		@IdRes
		public static final int viewId2131494748=2131494748;
		@IdRes
		public static final int viewId2131494749=2131494749;
		@IdRes
		public static final int viewId2131494750=2131494750;
		@IdRes
		public static final int viewId2131494751=2131494751;
		@IdRes
		public static final int viewId2131494752=2131494752;
		@IdRes
		public static final int viewId2131494753=2131494753;
		@IdRes
		public static final int viewId2131494754=2131494754;
		@IdRes
		public static final int viewId2131494755=2131494755;
		@IdRes
		public static final int viewId2131494756=2131494756;
		@IdRes
		public static final int viewId2131494757=2131494757;
		@IdRes
		public static final int viewId2131494758=2131494758;
		@IdRes
		public static final int viewId2131494759=2131494759;
		@IdRes
		public static final int viewId2131494760=2131494760;
		@IdRes
		public static final int viewId2131494761=2131494761;
		@IdRes
		public static final int viewId2131494762=2131494762;
		@IdRes
		public static final int viewId2131494763=2131494763;
		@IdRes
		public static final int viewId2131494764=2131494764;
		@IdRes
		public static final int viewId2131494765=2131494765;
		@IdRes
		public static final int viewId2131494766=2131494766;
		@IdRes
		public static final int viewId2131494767=2131494767;
		@IdRes
		public static final int viewId2131494768=2131494768;
		@IdRes
		public static final int viewId2131494769=2131494769;
		@IdRes
		public static final int viewId2131494770=2131494770;
		@IdRes
		public static final int viewId2131494771=2131494771;
		@IdRes
		public static final int viewId2131494772=2131494772;
		@IdRes
		public static final int viewId2131494773=2131494773;
		@IdRes
		public static final int viewId2131494774=2131494774;
		@IdRes
		public static final int viewId2131494775=2131494775;
		@IdRes
		public static final int viewId2131494776=2131494776;
		@IdRes
		public static final int viewId2131494777=2131494777;
		@IdRes
		public static final int viewId2131494778=2131494778;
		@IdRes
		public static final int viewId2131494779=2131494779;
		@IdRes
		public static final int viewId2131494780=2131494780;
		@IdRes
		public static final int viewId2131494781=2131494781;
		@IdRes
		public static final int viewId2131494782=2131494782;
		@IdRes
		public static final int viewId2131494783=2131494783;
		@IdRes
		public static final int viewId2131494784=2131494784;
		@IdRes
		public static final int viewId2131494785=2131494785;
		@IdRes
		public static final int viewId2131494786=2131494786;
		@IdRes
		public static final int viewId2131494787=2131494787;
		@IdRes
		public static final int viewId2131494788=2131494788;
		@IdRes
		public static final int viewId2131494789=2131494789;
		@IdRes
		public static final int viewId2131494790=2131494790;
		@IdRes
		public static final int viewId2131494791=2131494791;
		@IdRes
		public static final int viewId2131494792=2131494792;
		@IdRes
		public static final int viewId2131494793=2131494793;
		@IdRes
		public static final int viewId2131494794=2131494794;
		@IdRes
		public static final int viewId2131494795=2131494795;
		@IdRes
		public static final int viewId2131494796=2131494796;
		@IdRes
		public static final int viewId2131494797=2131494797;
		@IdRes
		public static final int viewId2131494798=2131494798;
		@IdRes
		public static final int viewId2131494799=2131494799;
		@IdRes
		public static final int viewId2131494800=2131494800;
		@IdRes
		public static final int viewId2131494801=2131494801;
		@IdRes
		public static final int viewId2131494802=2131494802;
		@IdRes
		public static final int viewId2131494803=2131494803;
		@IdRes
		public static final int viewId2131494804=2131494804;
		@IdRes
		public static final int viewId2131494805=2131494805;
		@IdRes
		public static final int viewId2131494806=2131494806;
		@IdRes
		public static final int viewId2131494807=2131494807;
		@IdRes
		public static final int viewId2131494808=2131494808;
		@IdRes
		public static final int viewId2131494809=2131494809;
		@IdRes
		public static final int viewId2131494810=2131494810;
		@IdRes
		public static final int viewId2131494811=2131494811;
		@IdRes
		public static final int viewId2131494812=2131494812;
		@IdRes
		public static final int viewId2131494813=2131494813;
		@IdRes
		public static final int viewId2131494814=2131494814;
		@IdRes
		public static final int viewId2131494815=2131494815;
		@IdRes
		public static final int viewId2131494816=2131494816;
		@IdRes
		public static final int viewId2131494817=2131494817;
		@IdRes
		public static final int viewId2131494818=2131494818;
		@IdRes
		public static final int viewId2131494819=2131494819;
		@IdRes
		public static final int viewId2131494820=2131494820;
		@IdRes
		public static final int viewId2131494821=2131494821;
		@IdRes
		public static final int viewId2131494822=2131494822;
		@IdRes
		public static final int viewId2131494823=2131494823;
		@IdRes
		public static final int viewId2131494824=2131494824;
		@IdRes
		public static final int viewId2131494825=2131494825;
		@IdRes
		public static final int viewId2131494826=2131494826;
		@IdRes
		public static final int viewId2131494827=2131494827;
		@IdRes
		public static final int viewId2131494828=2131494828;
		@IdRes
		public static final int viewId2131494829=2131494829;
		@IdRes
		public static final int viewId2131494830=2131494830;
		@IdRes
		public static final int viewId2131494831=2131494831;
		@IdRes
		public static final int viewId2131494832=2131494832;
		@IdRes
		public static final int viewId2131494833=2131494833;
		@IdRes
		public static final int viewId2131494834=2131494834;
		@IdRes
		public static final int viewId2131494835=2131494835;
		@IdRes
		public static final int viewId2131494836=2131494836;
		@IdRes
		public static final int viewId2131494837=2131494837;
		@IdRes
		public static final int viewId2131494838=2131494838;
		@IdRes
		public static final int viewId2131494839=2131494839;
		@IdRes
		public static final int viewId2131494840=2131494840;
		@IdRes
		public static final int viewId2131494841=2131494841;
		@IdRes
		public static final int viewId2131494842=2131494842;
		@IdRes
		public static final int viewId2131494843=2131494843;
		@IdRes
		public static final int viewId2131494844=2131494844;
		@IdRes
		public static final int viewId2131494845=2131494845;
		@IdRes
		public static final int viewId2131494846=2131494846;
		@IdRes
		public static final int viewId2131494847=2131494847;
		@IdRes
		public static final int viewId2131494848=2131494848;
		@IdRes
		public static final int viewId2131494849=2131494849;
		@IdRes
		public static final int viewId2131494850=2131494850;
		@IdRes
		public static final int viewId2131494851=2131494851;
		@IdRes
		public static final int viewId2131494852=2131494852;
		@IdRes
		public static final int viewId2131494853=2131494853;
		@IdRes
		public static final int viewId2131494854=2131494854;
		@IdRes
		public static final int viewId2131494855=2131494855;
		@IdRes
		public static final int viewId2131494856=2131494856;
		@IdRes
		public static final int viewId2131494857=2131494857;
		@IdRes
		public static final int viewId2131494858=2131494858;
		@IdRes
		public static final int viewId2131494859=2131494859;
		@IdRes
		public static final int viewId2131494860=2131494860;
		@IdRes
		public static final int viewId2131494861=2131494861;
		@IdRes
		public static final int viewId2131494862=2131494862;
		@IdRes
		public static final int viewId2131494863=2131494863;
		@IdRes
		public static final int viewId2131494864=2131494864;
		@IdRes
		public static final int viewId2131494865=2131494865;
		@IdRes
		public static final int viewId2131494866=2131494866;
		@IdRes
		public static final int viewId2131494867=2131494867;
		@IdRes
		public static final int viewId2131494868=2131494868;
		@IdRes
		public static final int viewId2131494869=2131494869;
		@IdRes
		public static final int viewId2131494870=2131494870;
		@IdRes
		public static final int viewId2131494871=2131494871;
		@IdRes
		public static final int viewId2131494872=2131494872;
		@IdRes
		public static final int viewId2131494873=2131494873;
		@IdRes
		public static final int viewId2131494874=2131494874;
		@IdRes
		public static final int viewId2131494875=2131494875;
		@IdRes
		public static final int viewId2131494876=2131494876;
		@IdRes
		public static final int viewId2131494877=2131494877;
		@IdRes
		public static final int viewId2131494878=2131494878;
		@IdRes
		public static final int viewId2131494879=2131494879;
		@IdRes
		public static final int viewId2131494880=2131494880;
		@IdRes
		public static final int viewId2131494881=2131494881;
		@IdRes
		public static final int viewId2131494882=2131494882;
		@IdRes
		public static final int viewId2131494883=2131494883;
		@IdRes
		public static final int viewId2131494884=2131494884;
		@IdRes
		public static final int viewId2131494885=2131494885;
		@IdRes
		public static final int viewId2131494886=2131494886;
		@IdRes
		public static final int viewId2131494887=2131494887;
		@IdRes
		public static final int viewId2131494888=2131494888;
		@IdRes
		public static final int viewId2131494889=2131494889;
		@IdRes
		public static final int viewId2131494890=2131494890;
		@IdRes
		public static final int viewId2131494891=2131494891;
		@IdRes
		public static final int viewId2131494892=2131494892;
		@IdRes
		public static final int viewId2131494893=2131494893;
		@IdRes
		public static final int viewId2131494894=2131494894;
		@IdRes
		public static final int viewId2131494895=2131494895;
		@IdRes
		public static final int viewId2131494896=2131494896;
		@IdRes
		public static final int viewId2131494897=2131494897;
		@IdRes
		public static final int viewId2131494898=2131494898;
		@IdRes
		public static final int viewId2131494899=2131494899;
		@IdRes
		public static final int viewId2131494900=2131494900;
		@IdRes
		public static final int viewId2131494901=2131494901;
		@IdRes
		public static final int viewId2131494902=2131494902;
		@IdRes
		public static final int viewId2131494903=2131494903;
		@IdRes
		public static final int viewId2131494904=2131494904;
		@IdRes
		public static final int viewId2131494905=2131494905;
		@IdRes
		public static final int viewId2131494906=2131494906;
		@IdRes
		public static final int viewId2131494907=2131494907;
		@IdRes
		public static final int viewId2131494908=2131494908;
		@IdRes
		public static final int viewId2131494909=2131494909;
		@IdRes
		public static final int viewId2131494910=2131494910;
		@IdRes
		public static final int viewId2131494911=2131494911;
		/**
		 * After viewId2131494911 the seven values 2131494912 to 2131494918 are skipped. The last
		 * 26 fields, viewId2131494919 to viewId2131494944, form the final run of the Id holder.
		 */
		@IdRes
		public static final int viewId2131494919=2131494919;
		@IdRes
		public static final int viewId2131494920=2131494920;
		@IdRes
		public static final int viewId2131494921=2131494921;
		@IdRes
		public static final int viewId2131494922=2131494922;
		@IdRes
		public static final int viewId2131494923=2131494923;
		@IdRes
		public static final int viewId2131494924=2131494924;
		@IdRes
		public static final int viewId2131494925=2131494925;
		@IdRes
		public static final int viewId2131494926=2131494926;
		@IdRes
		public static final int viewId2131494927=2131494927;
		@IdRes
		public static final int viewId2131494928=2131494928;
		@IdRes
		public static final int viewId2131494929=2131494929;
		@IdRes
		public static final int viewId2131494930=2131494930;
		@IdRes
		public static final int viewId2131494931=2131494931;
		@IdRes
		public static final int viewId2131494932=2131494932;
		@IdRes
		public static final int viewId2131494933=2131494933;
		@IdRes
		public static final int viewId2131494934=2131494934;
		@IdRes
		public static final int viewId2131494935=2131494935;
		@IdRes
		public static final int viewId2131494936=2131494936;
		@IdRes
		public static final int viewId2131494937=2131494937;
		@IdRes
		public static final int viewId2131494938=2131494938;
		@IdRes
		public static final int viewId2131494939=2131494939;
		@IdRes
		public static final int viewId2131494940=2131494940;
		@IdRes
		public static final int viewId2131494941=2131494941;
		@IdRes
		public static final int viewId2131494942=2131494942;
		@IdRes
		public static final int viewId2131494943=2131494943;
		/**
		 * viewId2131494944 is the largest id value. The smallest value in IntegerResources,
		 * 2131558401, is 2131558401 - 2131494944 = 63457 higher.
		 */
		@IdRes
		public static final int viewId2131494944=2131494944;
	}

	public static final class Drawable2 {
		@DrawableRes
		public static final int drawable2131296261 = 2131296261;
		@DrawableRes
		public static final int drawable2131296262 = 2131296262;
		@DrawableRes
		public static final int drawable2131296263 = 2131296263;
		@DrawableRes
		public static final int drawable2131296264 = 2131296264;
		@DrawableRes
		public static final int drawable2131296265 = 2131296265;
		@DrawableRes
		public static final int drawable2131296266 = 2131296266;
		@DrawableRes
		public static final int drawable2131296267 = 2131296267;
		/**
		 * drawable2131296465 follows drawable2131296267 after 197 unused values, 2131296268 to
		 * 2131296464. The second run has 26 fields and ends at drawable2131296490.
		 */
		@DrawableRes
		public static final int drawable2131296465 = 2131296465;
		@DrawableRes
		public static final int drawable2131296466 = 2131296466;
		@DrawableRes
		public static final int drawable2131296467 = 2131296467;
		@DrawableRes
		public static final int drawable2131296468 = 2131296468;
		@DrawableRes
		public static final int drawable2131296469 = 2131296469;
		@DrawableRes
		public static final int drawable2131296470 = 2131296470;
		@DrawableRes
		public static final int drawable2131296471 = 2131296471;
		@DrawableRes
		public static final int drawable2131296472 = 2131296472;
		@DrawableRes
		public static final int drawable2131296473 = 2131296473;
		@DrawableRes
		public static final int drawable2131296474 = 2131296474;
		@DrawableRes
		public static final int drawable2131296475 = 2131296475;
		@DrawableRes
		public static final int drawable2131296476 = 2131296476;
		@DrawableRes
		public static final int drawable2131296477 = 2131296477;
		@DrawableRes
		public static final int drawable2131296478 = 2131296478;
		@DrawableRes
		public static final int drawable2131296479 = 2131296479;
		@DrawableRes
		public static final int drawable2131296480 = 2131296480;
		@DrawableRes
		public static final int drawable2131296481 = 2131296481;
		@DrawableRes
		public static final int drawable2131296482 = 2131296482;
		@DrawableRes
		public static final int drawable2131296483 = 2131296483;
		@DrawableRes
		public static final int drawable2131296484 = 2131296484;
		@DrawableRes
		public static final int drawable2131296485 = 2131296485;
		@DrawableRes
		public static final int drawable2131296486 = 2131296486;
		@DrawableRes
		public static final int drawable2131296487 = 2131296487;
		@DrawableRes
		public static final int drawable2131296488 = 2131296488;
		@DrawableRes
		public static final int drawable2131296489 = 2131296489;
		@DrawableRes
		public static final int drawable2131296490 = 2131296490;
		/**
		 * The three values 2131296491 to 2131296493 are skipped, and drawable2131296494 starts the
		 * longest run in this holder: 2131296828 - 2131296494 + 1 = 335 fields without a gap.
		 */
		@DrawableRes
		public static final int drawable2131296494 = 2131296494;
		@DrawableRes
		public static final int drawable2131296495 = 2131296495;
		@DrawableRes
		public static final int drawable2131296496 = 2131296496;
		@DrawableRes
		public static final int drawable2131296497 = 2131296497;
		@DrawableRes
		public static final int drawable2131296498 = 2131296498;
		@DrawableRes
		public static final int drawable2131296499 = 2131296499;
		@DrawableRes
		public static final int drawable2131296500 = 2131296500;
		@DrawableRes
		public static final int drawable2131296501 = 2131296501;
		@DrawableRes
		public static final int drawable2131296502 = 2131296502;
		@DrawableRes
		public static final int drawable2131296503 = 2131296503;
		@DrawableRes
		public static final int drawable2131296504 = 2131296504;
		@DrawableRes
		public static final int drawable2131296505 = 2131296505;
		@DrawableRes
		public static final int drawable2131296506 = 2131296506;
		@DrawableRes
		public static final int drawable2131296507 = 2131296507;
		@DrawableRes
		public static final int drawable2131296508 = 2131296508;
		@DrawableRes
		public static final int drawable2131296509 = 2131296509;
		@DrawableRes
		public static final int drawable2131296510 = 2131296510;
		@DrawableRes
		public static final int drawable2131296511 = 2131296511;
		@DrawableRes
		public static final int drawable2131296512 = 2131296512;
		@DrawableRes
		public static final int drawable2131296513 = 2131296513;
		@DrawableRes
		public static final int drawable2131296514 = 2131296514;
		@DrawableRes
		public static final int drawable2131296515 = 2131296515;
		@DrawableRes
		public static final int drawable2131296516 = 2131296516;
		@DrawableRes
		public static final int drawable2131296517 = 2131296517;
		@DrawableRes
		public static final int drawable2131296518 = 2131296518;
		@DrawableRes
		public static final int drawable2131296519 = 2131296519;
		@DrawableRes
		public static final int drawable2131296520 = 2131296520;
		@DrawableRes
		public static final int drawable2131296521 = 2131296521;
		@DrawableRes
		public static final int drawable2131296522 = 2131296522;
		@DrawableRes
		public static final int drawable2131296523 = 2131296523;
		@DrawableRes
		public static final int drawable2131296524 = 2131296524;
		@DrawableRes
		public static final int drawable2131296525 = 2131296525;
		@DrawableRes
		public static final int drawable2131296526 = 2131296526;
		@DrawableRes
		public static final int drawable2131296527 = 2131296527;
		@DrawableRes
		public static final int drawable2131296528 = 2131296528;
		@DrawableRes
		public static final int drawable2131296529 = 2131296529;
		@DrawableRes
		public static final int drawable2131296530 = 2131296530;
		@DrawableRes
		public static final int drawable2131296531 = 2131296531;
		@DrawableRes
		public static final int drawable2131296532 = 2131296532;
		@DrawableRes
		public static final int drawable2131296533 = 2131296533;
		@DrawableRes
		public static final int drawable2131296534 = 2131296534;
		@DrawableRes
		public static final int drawable2131296535 = 2131296535;
		@DrawableRes
		public static final int drawable2131296536 = 2131296536;
		@DrawableRes
		public static final int drawable2131296537 = 2131296537;
		@DrawableRes
		public static final int drawable2131296538 = 2131296538;
		@DrawableRes
		public static final int drawable2131296539 = 2131296539;
		@DrawableRes
		public static final int drawable2131296540 = 2131296540;
		@DrawableRes
		public static final int drawable2131296541 = 2131296541;
		@DrawableRes
		public static final int drawable2131296542 = 2131296542;
		@DrawableRes
		public static final int drawable2131296543 = 2131296543;
		@DrawableRes
		public static final int drawable2131296544 = 2131296544;
		@DrawableRes
		public static final int drawable2131296545 = 2131296545;
		@DrawableRes
		public static final int drawable2131296546 = 2131296546;
		@DrawableRes
		public static final int drawable2131296547 = 2131296547;
		@DrawableRes
		public static final int drawable2131296548 = 2131296548;
		@DrawableRes
		public static final int drawable2131296549 = 2131296549;
		@DrawableRes
		public static final int drawable2131296550 = 2131296550;
		@DrawableRes
		public static final int drawable2131296551 = 2131296551;
		@DrawableRes
		public static final int drawable2131296552 = 2131296552;
		@DrawableRes
		public static final int drawable2131296553 = 2131296553;
		@DrawableRes
		public static final int drawable2131296554 = 2131296554;
		@DrawableRes
		public static final int drawable2131296555 = 2131296555;
		@DrawableRes
		public static final int drawable2131296556 = 2131296556;
		@DrawableRes
		public static final int drawable2131296557 = 2131296557;
		@DrawableRes
		public static final int drawable2131296558 = 2131296558;
		@DrawableRes
		public static final int drawable2131296559 = 2131296559;
		@DrawableRes
		public static final int drawable2131296560 = 2131296560;
		@DrawableRes
		public static final int drawable2131296561 = 2131296561;
		@DrawableRes
		public static final int drawable2131296562 = 2131296562;
		@DrawableRes
		public static final int drawable2131296563 = 2131296563;
		@DrawableRes
		public static final int drawable2131296564 = 2131296564;
		@DrawableRes
		public static final int drawable2131296565 = 2131296565;
		@DrawableRes
		public static final int drawable2131296566 = 2131296566;
		@DrawableRes
		public static final int drawable2131296567 = 2131296567;
		@DrawableRes
		public static final int drawable2131296568 = 2131296568;
		@DrawableRes
		public static final int drawable2131296569 = 2131296569;
		@DrawableRes
		public static final int drawable2131296570 = 2131296570;
		@DrawableRes
		public static final int drawable2131296571 = 2131296571;
		@DrawableRes
		public static final int drawable2131296572 = 2131296572;
		@DrawableRes
		public static final int drawable2131296573 = 2131296573;
		@DrawableRes
		public static final int drawable2131296574 = 2131296574;
		@DrawableRes
		public static final int drawable2131296575 = 2131296575;
		@DrawableRes
		public static final int drawable2131296576 = 2131296576;
		@DrawableRes
		public static final int drawable2131296577 = 2131296577;
		@DrawableRes
		public static final int drawable2131296578 = 2131296578;
		@DrawableRes
		public static final int drawable2131296579 = 2131296579;
		@DrawableRes
		public static final int drawable2131296580 = 2131296580;
		@DrawableRes
		public static final int drawable2131296581 = 2131296581;
		@DrawableRes
		public static final int drawable2131296582 = 2131296582;
		@DrawableRes
		public static final int drawable2131296583 = 2131296583;
		@DrawableRes
		public static final int drawable2131296584 = 2131296584;
		@DrawableRes
		public static final int drawable2131296585 = 2131296585;
		@DrawableRes
		public static final int drawable2131296586 = 2131296586;
		@DrawableRes
		public static final int drawable2131296587 = 2131296587;
		@DrawableRes
		public static final int drawable2131296588 = 2131296588;
		@DrawableRes
		public static final int drawable2131296589 = 2131296589;
		@DrawableRes
		public static final int drawable2131296590 = 2131296590;
		@DrawableRes
		public static final int drawable2131296591 = 2131296591;
		@DrawableRes
		public static final int drawable2131296592 = 2131296592;
		@DrawableRes
		public static final int drawable2131296593 = 2131296593;
		@DrawableRes
		public static final int drawable2131296594 = 2131296594;
		@DrawableRes
		public static final int drawable2131296595 = 2131296595;
		@DrawableRes
		public static final int drawable2131296596 = 2131296596;
		@DrawableRes
		public static final int drawable2131296597 = 2131296597;
		@DrawableRes
		public static final int drawable2131296598 = 2131296598;
		@DrawableRes
		public static final int drawable2131296599 = 2131296599;
		@DrawableRes
		public static final int drawable2131296600 = 2131296600;
		@DrawableRes
		public static final int drawable2131296601 = 2131296601;
		@DrawableRes
		public static final int drawable2131296602 = 2131296602;
		@DrawableRes
		public static final int drawable2131296603 = 2131296603;
		@DrawableRes
		public static final int drawable2131296604 = 2131296604;
		@DrawableRes
		public static final int drawable2131296605 = 2131296605;
		@DrawableRes
		public static final int drawable2131296606 = 2131296606;
		@DrawableRes
		public static final int drawable2131296607 = 2131296607;
		@DrawableRes
		public static final int drawable2131296608 = 2131296608;
		@DrawableRes
		public static final int drawable2131296609 = 2131296609;
		@DrawableRes
		public static final int drawable2131296610 = 2131296610;
		@DrawableRes
		public static final int drawable2131296611 = 2131296611;
		@DrawableRes
		public static final int drawable2131296612 = 2131296612;
		@DrawableRes
		public static final int drawable2131296613 = 2131296613;
		@DrawableRes
		public static final int drawable2131296614 = 2131296614;
		@DrawableRes
		public static final int drawable2131296615 = 2131296615;
		@DrawableRes
		public static final int drawable2131296616 = 2131296616;
		@DrawableRes
		public static final int drawable2131296617 = 2131296617;
		@DrawableRes
		public static final int drawable2131296618 = 2131296618;
		@DrawableRes
		public static final int drawable2131296619 = 2131296619;
		@DrawableRes
		public static final int drawable2131296620 = 2131296620;
		@DrawableRes
		public static final int drawable2131296621 = 2131296621;
		@DrawableRes
		public static final int drawable2131296622 = 2131296622;
		@DrawableRes
		public static final int drawable2131296623 = 2131296623;
		@DrawableRes
		public static final int drawable2131296624 = 2131296624;
		@DrawableRes
		public static final int drawable2131296625 = 2131296625;
		@DrawableRes
		public static final int drawable2131296626 = 2131296626;
		@DrawableRes
		public static final int drawable2131296627 = 2131296627;
		@DrawableRes
		public static final int drawable2131296628 = 2131296628;
		@DrawableRes
		public static final int drawable2131296629 = 2131296629;
		@DrawableRes
		public static final int drawable2131296630 = 2131296630;
		@DrawableRes
		public static final int drawable2131296631 = 2131296631;
		@DrawableRes
		public static final int drawable2131296632 = 2131296632;
		@DrawableRes
		public static final int drawable2131296633 = 2131296633;
		@DrawableRes
		public static final int drawable2131296634 = 2131296634;
		@DrawableRes
		public static final int drawable2131296635 = 2131296635;
		@DrawableRes
		public static final int drawable2131296636 = 2131296636;
		@DrawableRes
		public static final int drawable2131296637 = 2131296637;
		@DrawableRes
		public static final int drawable2131296638 = 2131296638;
		@DrawableRes
		public static final int drawable2131296639 = 2131296639;
		@DrawableRes
		public static final int drawable2131296640 = 2131296640;
		@DrawableRes
		public static final int drawable2131296641 = 2131296641;
		@DrawableRes
		public static final int drawable2131296642 = 2131296642;
		@DrawableRes
		public static final int drawable2131296643 = 2131296643;
		@DrawableRes
		public static final int drawable2131296644 = 2131296644;
		@DrawableRes
		public static final int drawable2131296645 = 2131296645;
		@DrawableRes
		public static final int drawable2131296646 = 2131296646;
		@DrawableRes
		public static final int drawable2131296647 = 2131296647;
		@DrawableRes
		public static final int drawable2131296648 = 2131296648;
		@DrawableRes
		public static final int drawable2131296649 = 2131296649;
		@DrawableRes
		public static final int drawable2131296650 = 2131296650;
		@DrawableRes
		public static final int drawable2131296651 = 2131296651;
		@DrawableRes
		public static final int drawable2131296652 = 2131296652;
		@DrawableRes
		public static final int drawable2131296653 = 2131296653;
		@DrawableRes
		public static final int drawable2131296654 = 2131296654;
		@DrawableRes
		public static final int drawable2131296655 = 2131296655;
		@DrawableRes
		public static final int drawable2131296656 = 2131296656;
		@DrawableRes
		public static final int drawable2131296657 = 2131296657;
		@DrawableRes
		public static final int drawable2131296658 = 2131296658;
		@DrawableRes
		public static final int drawable2131296659 = 2131296659;
		@DrawableRes
		public static final int drawable2131296660 = 2131296660;
		@DrawableRes
		public static final int drawable2131296661 = 2131296661;
		@DrawableRes
		public static final int drawable2131296662 = 2131296662;
		@DrawableRes
		public static final int drawable2131296663 = 2131296663;
		@DrawableRes
		public static final int drawable2131296664 = 2131296664;
		@DrawableRes
		public static final int drawable2131296665 = 2131296665;
		@DrawableRes
		public static final int drawable2131296666 = 2131296666;
		@DrawableRes
		public static final int drawable2131296667 = 2131296667;
		@DrawableRes
		public static final int drawable2131296668 = 2131296668;
		@DrawableRes
		public static final int drawable2131296669 = 2131296669;
		@DrawableRes
		public static final int drawable2131296670 = 2131296670;
		@DrawableRes
		public static final int drawable2131296671 = 2131296671;
		@DrawableRes
		public static final int drawable2131296672 = 2131296672;
		@DrawableRes
		public static final int drawable2131296673 = 2131296673;
		@DrawableRes
		public static final int drawable2131296674 = 2131296674;
		@DrawableRes
		public static final int drawable2131296675 = 2131296675;
		@DrawableRes
		public static final int drawable2131296676 = 2131296676;
		@DrawableRes
		public static final int drawable2131296677 = 2131296677;
		@DrawableRes
		public static final int drawable2131296678 = 2131296678;
		@DrawableRes
		public static final int drawable2131296679 = 2131296679;
		@DrawableRes
		public static final int drawable2131296680 = 2131296680;
		@DrawableRes
		public static final int drawable2131296681 = 2131296681;
		@DrawableRes
		public static final int drawable2131296682 = 2131296682;
		@DrawableRes
		public static final int drawable2131296683 = 2131296683;
		@DrawableRes
		public static final int drawable2131296684 = 2131296684;
		@DrawableRes
		public static final int drawable2131296685 = 2131296685;
		@DrawableRes
		public static final int drawable2131296686 = 2131296686;
		@DrawableRes
		public static final int drawable2131296687 = 2131296687;
		@DrawableRes
		public static final int drawable2131296688 = 2131296688;
		@DrawableRes
		public static final int drawable2131296689 = 2131296689;
		@DrawableRes
		public static final int drawable2131296690 = 2131296690;
		@DrawableRes
		public static final int drawable2131296691 = 2131296691;
		@DrawableRes
		public static final int drawable2131296692 = 2131296692;
		@DrawableRes
		public static final int drawable2131296693 = 2131296693;
		@DrawableRes
		public static final int drawable2131296694 = 2131296694;
		@DrawableRes
		public static final int drawable2131296695 = 2131296695;
		@DrawableRes
		public static final int drawable2131296696 = 2131296696;
		@DrawableRes
		public static final int drawable2131296697 = 2131296697;
		@DrawableRes
		public static final int drawable2131296698 = 2131296698;
		@DrawableRes
		public static final int drawable2131296699 = 2131296699;
		@DrawableRes
		public static final int drawable2131296700 = 2131296700;
		@DrawableRes
		public static final int drawable2131296701 = 2131296701;
		@DrawableRes
		public static final int drawable2131296702 = 2131296702;
		@DrawableRes
		public static final int drawable2131296703 = 2131296703;
		@DrawableRes
		public static final int drawable2131296704 = 2131296704;
		@DrawableRes
		public static final int drawable2131296705 = 2131296705;
		@DrawableRes
		public static final int drawable2131296706 = 2131296706;
		@DrawableRes
		public static final int drawable2131296707 = 2131296707;
		@DrawableRes
		public static final int drawable2131296708 = 2131296708;
		@DrawableRes
		public static final int drawable2131296709 = 2131296709;
		@DrawableRes
		public static final int drawable2131296710 = 2131296710;
		@DrawableRes
		public static final int drawable2131296711 = 2131296711;
		@DrawableRes
		public static final int drawable2131296712 = 2131296712;
		@DrawableRes
		public static final int drawable2131296713 = 2131296713;
		@DrawableRes
		public static final int drawable2131296714 = 2131296714;
		@DrawableRes
		public static final int drawable2131296715 = 2131296715;
		@DrawableRes
		public static final int drawable2131296716 = 2131296716;
		@DrawableRes
		public static final int drawable2131296717 = 2131296717;
		@DrawableRes
		public static final int drawable2131296718 = 2131296718;
		@DrawableRes
		public static final int drawable2131296719 = 2131296719;
		@DrawableRes
		public static final int drawable2131296720 = 2131296720;
		@DrawableRes
		public static final int drawable2131296721 = 2131296721;
		@DrawableRes
		public static final int drawable2131296722 = 2131296722;
		@DrawableRes
		public static final int drawable2131296723 = 2131296723;
		@DrawableRes
		public static final int drawable2131296724 = 2131296724;
		@DrawableRes
		public static final int drawable2131296725 = 2131296725;
		@DrawableRes
		public static final int drawable2131296726 = 2131296726;
		@DrawableRes
		public static final int drawable2131296727 = 2131296727;
		@DrawableRes
		public static final int drawable2131296728 = 2131296728;
		@DrawableRes
		public static final int drawable2131296729 = 2131296729;
		@DrawableRes
		public static final int drawable2131296730 = 2131296730;
		@DrawableRes
		public static final int drawable2131296731 = 2131296731;
		@DrawableRes
		public static final int drawable2131296732 = 2131296732;
		@DrawableRes
		public static final int drawable2131296733 = 2131296733;
		@DrawableRes
		public static final int drawable2131296734 = 2131296734;
		@DrawableRes
		public static final int drawable2131296735 = 2131296735;
		@DrawableRes
		public static final int drawable2131296736 = 2131296736;
		@DrawableRes
		public static final int drawable2131296737 = 2131296737;
		@DrawableRes
		public static final int drawable2131296738 = 2131296738;
		@DrawableRes
		public static final int drawable2131296739 = 2131296739;
		@DrawableRes
		public static final int drawable2131296740 = 2131296740;
		@DrawableRes
		public static final int drawable2131296741 = 2131296741;
		@DrawableRes
		public static final int drawable2131296742 = 2131296742;
		@DrawableRes
		public static final int drawable2131296743 = 2131296743;
		@DrawableRes
		public static final int drawable2131296744 = 2131296744;
		@DrawableRes
		public static final int drawable2131296745 = 2131296745;
		@DrawableRes
		public static final int drawable2131296746 = 2131296746;
		@DrawableRes
		public static final int drawable2131296747 = 2131296747;
		@DrawableRes
		public static final int drawable2131296748 = 2131296748;
		@DrawableRes
		public static final int drawable2131296749 = 2131296749;
		@DrawableRes
		public static final int drawable2131296750 = 2131296750;
		@DrawableRes
		public static final int drawable2131296751 = 2131296751;
		@DrawableRes
		public static final int drawable2131296752 = 2131296752;
		@DrawableRes
		public static final int drawable2131296753 = 2131296753;
		@DrawableRes
		public static final int drawable2131296754 = 2131296754;
		@DrawableRes
		public static final int drawable2131296755 = 2131296755;
		@DrawableRes
		public static final int drawable2131296756 = 2131296756;
		@DrawableRes
		public static final int drawable2131296757 = 2131296757;
		@DrawableRes
		public static final int drawable2131296758 = 2131296758;
		@DrawableRes
		public static final int drawable2131296759 = 2131296759;
		@DrawableRes
		public static final int drawable2131296760 = 2131296760;
		@DrawableRes
		public static final int drawable2131296761 = 2131296761;
		@DrawableRes
		public static final int drawable2131296762 = 2131296762;
		@DrawableRes
		public static final int drawable2131296763 = 2131296763;
		@DrawableRes
		public static final int drawable2131296764 = 2131296764;
		@DrawableRes
		public static final int drawable2131296765 = 2131296765;
		@DrawableRes
		public static final int drawable2131296766 = 2131296766;
		@DrawableRes
		public static final int drawable2131296767 = 2131296767;
		@DrawableRes
		public static final int drawable2131296768 = 2131296768;
		@DrawableRes
		public static final int drawable2131296769 = 2131296769;
		@DrawableRes
		public static final int drawable2131296770 = 2131296770;
		@DrawableRes
		public static final int drawable2131296771 = 2131296771;
		@DrawableRes
		public static final int drawable2131296772 = 2131296772;
		@DrawableRes
		public static final int drawable2131296773 = 2131296773;
		@DrawableRes
		public static final int drawable2131296774 = 2131296774;
		@DrawableRes
		public static final int drawable2131296775 = 2131296775;
		@DrawableRes
		public static final int drawable2131296776 = 2131296776;
		@DrawableRes
		public static final int drawable2131296777 = 2131296777;
		@DrawableRes
		public static final int drawable2131296778 = 2131296778;
		@DrawableRes
		public static final int drawable2131296779 = 2131296779;
		@DrawableRes
		public static final int drawable2131296780 = 2131296780;
		@DrawableRes
		public static final int drawable2131296781 = 2131296781;
		@DrawableRes
		public static final int drawable2131296782 = 2131296782;
		@DrawableRes
		public static final int drawable2131296783 = 2131296783;
		@DrawableRes
		public static final int drawable2131296784 = 2131296784;
		@DrawableRes
		public static final int drawable2131296785 = 2131296785;
		@DrawableRes
		public static final int drawable2131296786 = 2131296786;
		@DrawableRes
		public static final int drawable2131296787 = 2131296787;
		@DrawableRes
		public static final int drawable2131296788 = 2131296788;
		@DrawableRes
		public static final int drawable2131296789 = 2131296789;
		@DrawableRes
		public static final int drawable2131296790 = 2131296790;
		@DrawableRes
		public static final int drawable2131296791 = 2131296791;
		@DrawableRes
		public static final int drawable2131296792 = 2131296792;
		@DrawableRes
		public static final int drawable2131296793 = 2131296793;
		@DrawableRes
		public static final int drawable2131296794 = 2131296794;
		@DrawableRes
		public static final int drawable2131296795 = 2131296795;
		@DrawableRes
		public static final int drawable2131296796 = 2131296796;
		@DrawableRes
		public static final int drawable2131296797 = 2131296797;
		@DrawableRes
		public static final int drawable2131296798 = 2131296798;
		@DrawableRes
		public static final int drawable2131296799 = 2131296799;
		@DrawableRes
		public static final int drawable2131296800 = 2131296800;
		@DrawableRes
		public static final int drawable2131296801 = 2131296801;
		@DrawableRes
		public static final int drawable2131296802 = 2131296802;
		@DrawableRes
		public static final int drawable2131296803 = 2131296803;
		@DrawableRes
		public static final int drawable2131296804 = 2131296804;
		@DrawableRes
		public static final int drawable2131296805 = 2131296805;
		@DrawableRes
		public static final int drawable2131296806 = 2131296806;
		@DrawableRes
		public static final int drawable2131296807 = 2131296807;
		@DrawableRes
		public static final int drawable2131296808 = 2131296808;
		@DrawableRes
		public static final int drawable2131296809 = 2131296809;
		@DrawableRes
		public static final int drawable2131296810 = 2131296810;
		@DrawableRes
		public static final int drawable2131296811 = 2131296811;
		@DrawableRes
		public static final int drawable2131296812 = 2131296812;
		@DrawableRes
		public static final int drawable2131296813 = 2131296813;
		@DrawableRes
		public static final int drawable2131296814 = 2131296814;
		@DrawableRes
		public static final int drawable2131296815 = 2131296815;
		@DrawableRes
		public static final int drawable2131296816 = 2131296816;
		@DrawableRes
		public static final int drawable2131296817 = 2131296817;
		@DrawableRes
		public static final int drawable2131296818 = 2131296818;
		@DrawableRes
		public static final int drawable2131296819 = 2131296819;
		@DrawableRes
		public static final int drawable2131296820 = 2131296820;
		@DrawableRes
		public static final int drawable2131296821 = 2131296821;
		@DrawableRes
		public static final int drawable2131296822 = 2131296822;
		@DrawableRes
		public static final int drawable2131296823 = 2131296823;
		@DrawableRes
		public static final int drawable2131296824 = 2131296824;
		@DrawableRes
		public static final int drawable2131296825 = 2131296825;
		@DrawableRes
		public static final int drawable2131296826 = 2131296826;
		@DrawableRes
		public static final int drawable2131296827 = 2131296827;
		@DrawableRes
		public static final int drawable2131296828 = 2131296828;
		/**
		 * After drawable2131296828, the 26 values 2131296829 to 2131296854 have no field;
		 * drawable2131296855 starts the last run of seven.
		 */
		@DrawableRes
		public static final int drawable2131296855 = 2131296855;
		@DrawableRes
		public static final int drawable2131296856 = 2131296856;
		@DrawableRes
		public static final int drawable2131296857 = 2131296857;
		@DrawableRes
		public static final int drawable2131296858 = 2131296858;
		@DrawableRes
		public static final int drawable2131296859 = 2131296859;
		@DrawableRes
		public static final int drawable2131296860 = 2131296860;
		/**
		 * drawable2131296861 is the largest drawable value and the last field in the file. The
		 * smallest id, 2131492880, lies 2131492880 - 2131296861 = 196019 above it.
		 */
		@DrawableRes
		public static final int drawable2131296861 = 2131296861;
	}
}
