package com.lordera.qichechaoren_business.workorder;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds only static final int constants grouped by nested class, and no instance state. The values
 * are compile-time constants, so javac copies them into every class that reads them. Changing a
 * number here has no effect on already-compiled callers until they are rebuilt too.
 */
public final class BasePresenter {
	/**
	 * Inside BasePresenter, the simple name String refers to this nested class and not to
	 * java.lang.String. Any text-handling code added to this file must write java.lang.String in
	 * full, or it will not compile.
	 */
	public static final class String {
		@StringRes
		public static final int x = 2132082712;
		@StringRes
		public static final int y = 2132082713;
		@StringRes
		public static final int z = 2132082714;
		/**
		 * The values jump from 2132082714 for z to 2132083894 for wj. Ids in this class are not
		 * one contiguous run, so no code may compute one constant by adding an offset to another
		 * across a jump.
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
		 * A second jump happens here: wz is 2132083910 and xa is 2132083937, a difference of 27.
		 * From xa onward the run is contiguous up to yA.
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
		/**
		 * Numeric order does not follow plain alphabetical order of the names. xz is 2132083962
		 * and xA is 2132083963, so the capitalised names come after all lowercase ones with the
		 * same first letter. Iterating by name sorted as text will not give ascending values.
		 */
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
		 * The run continues unbroken into the y names: xZ is 2132083988 and ya is 2132083989.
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
		 * This is the last String constant. xa 2132083937 through yA 2132084015 is one unbroken
		 * run of 79 values.
		 */
		@StringRes
		public static final int yA = 2132084015;
	}

	/**
	 * Nineteen constants, a through s, with values 2131558401 through 2131558419. Each is exactly
	 * one more than the one before, with no gaps.
	 */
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
		@IntegerRes
		public static final int s = 2131558419;
	}

	/**
	 * Every value here is a constant expression, so the constants can be used as case labels in a
	 * switch on an int. Making any of them non-final, or computing one at runtime, breaks such
	 * switches at compile time. Two constants with the same value would also break any switch that
	 * lists both.
	 */
	public static final class Id {
		/**
		 * A through F form a separate run, 2131492891 through 2131492896. The next constant, AA,
		 * is far above this run, so the two ranges share no values.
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
		 * Declaration order here is not value order. AA through AZ are 2131494295 through
		 * 2131494320, but the Aa through Az constants declared after them are lower, at 2131494269
		 * through 2131494294.
		 */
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
		/**
		 * Aa through Az, then AA through AZ, then Ba, form one contiguous run. For example, Az is
		 * 2131494294, AA is 2131494295, AZ is 2131494320 and Ba is 2131494321.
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
		/**
		 * The same pattern repeats for each first letter. BA is 2131494347, one above Bz at
		 * 2131494346 declared later. Within a letter, the lowercase-second-letter block always
		 * comes first in value, and the uppercase block after it.
		 */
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
		 * Ba at 2131494321 continues directly from AZ at 2131494320. There is no gap between
		 * letter groups from Aa onward.
		 */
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
		/**
		 * CA is 2131494399, one above Bz's successor chain ending at BZ 2131494372 plus Ca through
		 * Cz, 2131494373 through 2131494398. Each letter group spans 52 values.
		 */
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
		/**
		 * DA is 2131494451. The step from CA 2131494399 is 52, matching one lowercase block of 26
		 * plus one uppercase block of 26.
		 */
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
		/**
		 * EA is 2131494503, again 52 above DA.
		 */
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
		@IdRes
		public static final int EZ = 2131494528;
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
		/**
		 * The F group holds only FA through FP, 2131494555 through 2131494570. No Fa through Fz
		 * names appear, so the values from 2131494529 through 2131494554, between EZ and FA, are
		 * unused here. Nothing may assume a full 52-value group for F.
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
	}
}
