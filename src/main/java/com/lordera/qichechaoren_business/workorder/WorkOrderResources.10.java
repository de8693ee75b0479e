package com.lordera.qichechaoren_business.workorder;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Resource id constants for the work order module.
 */
public final class WorkOrderResources {

    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant and
     * javac copies its value into every class that reads it. After editing a value here, recompile
     * all callers, or they keep the old number.
     */
    public static final class Dimen {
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

        /**
         * Declaration order has no effect, because callers read each field by name. This entry and
         * the lower-numbered ones further down can be moved or regrouped without changing
         * behaviour.
         */
        @DimenRes
        public static final int dimenRes2131230730 = 2131230730;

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
        public static final int dimenRes2131230731 = 2131230731;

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
    }
    public static final class ColorRes2{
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
        /**
         * The values jump out of sequence here and again further down. The order carries no
         * meaning, and new entries can go anywhere as long as the value is not already used in
         * this class.
         */
        @ColorRes
        public static final int colorRes2131099649 = 2131099649;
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
        /**
         * Like the other lone low values in this class, this one stands apart from the blocks of
         * about fifty around it. It is read by name like every other field, so where it sits does
         * not matter.
         */
        @ColorRes
        public static final int colorRes2131099650 = 2131099650;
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
        public static final int colorRes2131099651 = 2131099651;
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
        public static final int colorRes2131099652 = 2131099652;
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
        public static final int colorRes2131099653 = 2131099653;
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
    }
}
