package com.lordera.qichechaoren_business.userinfo;

import android.support.annotation.IdRes;

// View ID constants used for resource lookup.
public final class ResourceIds {

    public static final class Id {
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
         * E is a single-letter name, so it sits among the lowest values even though it is listed
         * between the D and E runs: a at 2131492865 plus 30 gives 2131492895.
         */
        @IdRes public static final int E = 2131492895;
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
         * F is E plus one (2131492896), not part of the F two-letter run that starts at Fa,
         * 2131494529.
         */
        @IdRes public static final int F = 2131492896;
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
        @IdRes public static final int G = 2131492897;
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
        @IdRes public static final int H = 2131492898;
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
        @IdRes public static final int I = 2131492899;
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
         * Source order sorts names in ASCII order, with capitals before lower case. Values follow
         * a different order, so the list cannot be sorted by name and by value at once.
         * Single-letter names hold the lowest values: a is 2131492865, and b and c follow one
         * apart.
         */
        @IdRes public static final int a = 2131492865;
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
        @IdRes public static final int b = 2131492866;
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
        @IdRes public static final int c = 2131492867;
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
         * The same step of 52 repeats: ba at 2131492969 plus 52 gives ca at 2131493021.
         */
        @IdRes public static final int ca = 2131493021;
        @IdRes public static final int cb = 2131493022;
    }
}
