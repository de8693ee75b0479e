package com.lordera.qichechaoren_business.workorder;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds Android resource IDs as compile-time int constants. Because each field is static final
 * with a constant initializer, javac copies the value into every class that reads it. Editing a
 * number here does not reach callers that are already compiled until they are rebuilt. Each value
 * must equal the ID the packaged resource table gives that resource. Otherwise a lookup such as
 * Resources.getDimension or getDrawable loads a different resource or throws
 * Resources.NotFoundException.
 */
public final class WorkOrderResources {

    public static final class Dimen {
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
         * dimenLowerA (2131230721) and dimenLowerB (2131230722) are numerically below dimenA even
         * though they are declared after it. Declaration order is not ID order, so never work out
         * an ID from a neighbour's position in this file.
         */
        @DimenRes
        public static final int dimenLowerA = 2131230721;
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
        @DimenRes
        public static final int dimenLowerB = 2131230722;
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
    }

    /**
     * All values in Drawable2 share the 0x7F09 prefix; for example, 2131296275 is 0x7F090013. That
     * makes them a different resource type from the Dimen constants, which have 0x7F08. The IDs
     * fall into two separate bands: drawableS through drawableZ near entry 0x0013, and everything
     * else from 2131297193 (0x7F0903A9) upward.
     */
    public static final class Drawable2 {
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
    }
}
