package com.lordera.qichechaoren_business.workorder;
import android.support.annotation.IdRes;

/**
 * Holder with no fields or methods of its own; it only groups the Id table. Being final, it cannot
 * be subclassed, so code reaches the constants by qualified name, as in
 * BasePresenter.Id.viewId2131494571.
 */
public final class BasePresenter {
  public static final class Id {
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

    /**
     * Declaration order is not numeric order. This run goes from 2131494529 up to 2131494554,
     * which is 26 values, and it comes after the run from 2131494571 to 2131494580, which is 10
     * values. Java gives static constants no meaning by position, so fields can be moved or
     * reordered without changing any value.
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
     * This value lies outside the 21314945xx–21314949xx ranges around it. One such lone value
     * stands between each pair of runs, and each is one above the last: 2131492897 here, then
     * 2131492898, and so on up to 2131492903. Keep it distinct from every other entry, because
     * nothing here rejects a repeated value.
     */
    @IdRes
    public static final int viewId2131492897=2131492897;

    /**
     * This run and the one after it each hold 26 consecutive values: 2131494607 to 2131494632,
     * then 2131494581 to 2131494606. Each higher run comes before the run just below it. The same
     * layout repeats down the table, with the higher run first and a lone value after each pair.
     */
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

    /**
     * The second lone value sits just after the 2131494581–2131494606 run. It is exactly one above
     * the lone value at the start of the table: 2131492898 = 2131492897 + 1.
     */
    @IdRes
    public static final int viewId2131492898=2131492898;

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
    public static final int viewId2131492899=2131492899;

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
    public static final int viewId2131492900=2131492900;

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
    public static final int viewId2131492901=2131492901;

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
    public static final int viewId2131492902=2131492902;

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

    /**
     * This is the last lone value, 2131492903. It is six above the first lone value, 2131492897,
     * after the seven run pairs so far.
     */
    @IdRes
    public static final int viewId2131492903=2131492903;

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

    @IdRes
    public static final int viewId2131494944=2131494944;

    /**
     * The final run is shorter than the others. It goes from 2131494893 to 2131494911, which is 19
     * values, against 26 for each full run.
     */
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

    /**
     * This is the last and largest value in the 2131494893 run. The largest value in the whole
     * table is 2131494944, in the run declared just before this one. It is still below the int
     * maximum of 2147483647, so every literal here fits an int without overflow and stays
     * positive.
     */
    @IdRes
    public static final int viewId2131494911=2131494911;
  }
}
