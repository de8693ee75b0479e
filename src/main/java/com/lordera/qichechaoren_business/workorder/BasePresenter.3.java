package com.lordera.qichechaoren_business.workorder;
import android.support.annotation.IdRes;

/**
 * This class holds only the nested Id constants. It declares no constructor, so Java gives it a
 * public default one, and an instance of it carries no state.
 */
public final class BasePresenter {

	/**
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
		 * Declaration order does not follow numeric order. idOa to idOz form one consecutive run
		 * of 26 values, from 2131493645 to 2131493670, each one more than the last. For example,
		 * idOb = 2131493645 + 1 = 2131493646.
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
		 * The run idPa to idVZ continues without a gap from the three fields at the bottom of the
		 * class. idOZ is 2131493696 and idPa is 2131493697. The run then goes through idPA to
		 * idPZ, idQa to idQZ, and so on up to idVZ = 2131494060. Adding a field in the middle with
		 * a value already taken would break the distinctness rule described above.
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
		 * idQa follows idPZ directly: 2131493748 + 1 = 2131493749. Lower-case suffixes are
		 * followed by upper-case ones within each letter, and the numbering keeps counting up
		 * across that switch.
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
		 * idVZ = 2131494060 ends the long run. The next field, idWA, starts at 2131494087, so the
		 * 26 values from 2131494061 to 2131494086 are not declared in this class.
		 */
		@IdRes
		public static final int idVZ = 2131494060;
		/**
		 * idWA to idWI are nine consecutive values, from 2131494087 to 2131494095. There are no
		 * lower-case W names and nothing after idWI.
		 */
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
		 * These three fields sit last in the file but come first numerically in their range. They
		 * run from 2131493694 to 2131493696, just below idPa = 2131493697. Together with the idPa
		 * run they form one unbroken sequence. Values 2131493671 to 2131493693 lie between idOz
		 * and idOX and are not used here.
		 */
		@IdRes
		public static final int idOX = 2131493694;
		@IdRes
		public static final int idOY = 2131493695;
		@IdRes
		public static final int idOZ = 2131493696;
	}

}
