package com.lordera.qichechaoren_business.userinfo;
import android.support.annotation.IdRes;

public final class ResourceIds {

    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant that javac copies into the classes that reference it. After a value changes, every
     * referencing class must be recompiled, or it keeps the old number. Because they are
     * constants, these fields can also serve as switch case labels.
     */
    public static final class Id {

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
    }
}
