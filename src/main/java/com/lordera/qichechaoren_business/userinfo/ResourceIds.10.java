package com.lordera.qichechaoren_business.userinfo;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * 资源文件id集合
 */
public final class ResourceIds {

    /**
     * Each field holds the id of one dimension resource. The field name repeats its literal value,
     * so when a value changes the name must change with it or the two will no longer agree. Code
     * should go by the value.
     */
    public final static class DimenIds {
        @DimenRes
        public final static int dimen2131230747 = 2131230747;
        @DimenRes
        public final static int dimen2131230748 = 2131230748;
        @DimenRes
        public final static int dimen2131230749 = 2131230749;
        @DimenRes
        public final static int dimen2131230750 = 2131230750;
        @DimenRes
        public final static int dimen2131230751 = 2131230751;
        @DimenRes
        public final static int dimen2131230752 = 2131230752;
        @DimenRes
        public final static int dimen2131230753 = 2131230753;
        @DimenRes
        public final static int dimen2131230754 = 2131230754;
        @DimenRes
        public final static int dimen2131230755 = 2131230755;
        @DimenRes
        public final static int dimen2131230756 = 2131230756;
        @DimenRes
        public final static int dimen2131230757 = 2131230757;
        @DimenRes
        public final static int dimen2131230758 = 2131230758;
        @DimenRes
        public final static int dimen2131230759 = 2131230759;
        @DimenRes
        public final static int dimen2131230760 = 2131230760;
        @DimenRes
        public final static int dimen2131230761 = 2131230761;
        @DimenRes
        public final static int dimen2131230762 = 2131230762;
        @DimenRes
        public final static int dimen2131230763 = 2131230763;
        @DimenRes
        public final static int dimen2131230764 = 2131230764;
        @DimenRes
        public final static int dimen2131230765 = 2131230765;
        @DimenRes
        public final static int dimen2131230766 = 2131230766;
        @DimenRes
        public final static int dimen2131230767 = 2131230767;
        @DimenRes
        public final static int dimen2131230768 = 2131230768;
        @DimenRes
        public final static int dimen2131230769 = 2131230769;
        @DimenRes
        public final static int dimen2131230770 = 2131230770;
        @DimenRes
        public final static int dimen2131230771 = 2131230771;
        @DimenRes
        public final static int dimen2131230772 = 2131230772;
        /**
         * This value is smaller than the run above it. Source order has no effect on any value,
         * because every field is an independent constant, so entries can be regrouped freely.
         */
        @DimenRes
        public final static int dimen2131230721 = 2131230721;
        /**
         * The values from here through dimen2131230803 are consecutive. That is 2131230803 -
         * 2131230799 + 1 = 5 ids, after the earlier run of 2131230772 - 2131230747 + 1 = 26.
         */
        @DimenRes
        public final static int dimen2131230799 = 2131230799;
        @DimenRes
        public final static int dimen2131230800 = 2131230800;
        @DimenRes
        public final static int dimen2131230801 = 2131230801;
        @DimenRes
        public final static int dimen2131230802 = 2131230802;
        @DimenRes
        public final static int dimen2131230803 = 2131230803;
    }

    /**
     * Each field holds the id of one drawable resource. The same rules apply as for DimenIds: the
     * name repeats the value, the value is inlined into callers at compile time, and it must match
     * an id the build gave to a drawable.
     */
    public final static class DrawableIds {
        @DrawableRes
        public final static int drawable2131297070 = 2131297070;
        @DrawableRes
        public final static int drawable2131297071 = 2131297071;
        @DrawableRes
        public final static int drawable2131297072 = 2131297072;
        @DrawableRes
        public final static int drawable2131297073 = 2131297073;
        @DrawableRes
        public final static int drawable2131297074 = 2131297074;
        @DrawableRes
        public final static int drawable2131297075 = 2131297075;
        @DrawableRes
        public final static int drawable2131297076 = 2131297076;
        @DrawableRes
        public final static int drawable2131297077 = 2131297077;
        @DrawableRes
        public final static int drawable2131297078 = 2131297078;
        @DrawableRes
        public final static int drawable2131297079 = 2131297079;
        @DrawableRes
        public final static int drawable2131297080 = 2131297080;
        @DrawableRes
        public final static int drawable2131297081 = 2131297081;
        @DrawableRes
        public final static int drawable2131297082 = 2131297082;
        @DrawableRes
        public final static int drawable2131297083 = 2131297083;
        @DrawableRes
        public final static int drawable2131297084 = 2131297084;
        @DrawableRes
        public final static int drawable2131297085 = 2131297085;
        @DrawableRes
        public final static int drawable2131297086 = 2131297086;
        @DrawableRes
        public final static int drawable2131297087 = 2131297087;
        @DrawableRes
        public final static int drawable2131297088 = 2131297088;
        /**
         * The values go back down here. Fields are looked up by name, not by position, so the
         * order in which runs appear does not affect behaviour.
         */
        @DrawableRes
        public final static int drawable2131297037 = 2131297037;
        @DrawableRes
        public final static int drawable2131297038 = 2131297038;
        @DrawableRes
        public final static int drawable2131297039 = 2131297039;
        @DrawableRes
        public final static int drawable2131297040 = 2131297040;
        @DrawableRes
        public final static int drawable2131297041 = 2131297041;
        @DrawableRes
        public final static int drawable2131297042 = 2131297042;
        @DrawableRes
        public final static int drawable2131297043 = 2131297043;
        @DrawableRes
        public final static int drawable2131297044 = 2131297044;
        @DrawableRes
        public final static int drawable2131297045 = 2131297045;
        @DrawableRes
        public final static int drawable2131297046 = 2131297046;
        @DrawableRes
        public final static int drawable2131297047 = 2131297047;
        @DrawableRes
        public final static int drawable2131297048 = 2131297048;
        @DrawableRes
        public final static int drawable2131297049 = 2131297049;
        @DrawableRes
        public final static int drawable2131297050 = 2131297050;
        @DrawableRes
        public final static int drawable2131297051 = 2131297051;
        @DrawableRes
        public final static int drawable2131297052 = 2131297052;
        @DrawableRes
        public final static int drawable2131297053 = 2131297053;
        @DrawableRes
        public final static int drawable2131297054 = 2131297054;
        @DrawableRes
        public final static int drawable2131297055 = 2131297055;
        @DrawableRes
        public final static int drawable2131297056 = 2131297056;
        @DrawableRes
        public final static int drawable2131297057 = 2131297057;
        @DrawableRes
        public final static int drawable2131297058 = 2131297058;
        @DrawableRes
        public final static int drawable2131297059 = 2131297059;
        @DrawableRes
        public final static int drawable2131297060 = 2131297060;
        @DrawableRes
        public final static int drawable2131297061 = 2131297061;
        @DrawableRes
        public final static int drawable2131297062 = 2131297062;
        /**
         * This value falls outside the surrounding 2131297xxx runs. Like every other field it is
         * used only as written, and nothing here derives it from its neighbours.
         */
        @DrawableRes
        public final static int drawable2131296272 = 2131296272;
        /**
         * Runs of consecutive drawable ids in this class usually span 26 values. For example,
         * 2131297140 - 2131297115 + 1 = 26. Adding or removing a field does not shift any other
         * field's value.
         */
        @DrawableRes
        public final static int drawable2131297115 = 2131297115;
        @DrawableRes
        public final static int drawable2131297116 = 2131297116;
        @DrawableRes
        public final static int drawable2131297117 = 2131297117;
        @DrawableRes
        public final static int drawable2131297118 = 2131297118;
        @DrawableRes
        public final static int drawable2131297119 = 2131297119;
        @DrawableRes
        public final static int drawable2131297120 = 2131297120;
        @DrawableRes
        public final static int drawable2131297121 = 2131297121;
        @DrawableRes
        public final static int drawable2131297122 = 2131297122;
        @DrawableRes
        public final static int drawable2131297123 = 2131297123;
        @DrawableRes
        public final static int drawable2131297124 = 2131297124;
        @DrawableRes
        public final static int drawable2131297125 = 2131297125;
        @DrawableRes
        public final static int drawable2131297126 = 2131297126;
        @DrawableRes
        public final static int drawable2131297127 = 2131297127;
        @DrawableRes
        public final static int drawable2131297128 = 2131297128;
        @DrawableRes
        public final static int drawable2131297129 = 2131297129;
        @DrawableRes
        public final static int drawable2131297130 = 2131297130;
        @DrawableRes
        public final static int drawable2131297131 = 2131297131;
        @DrawableRes
        public final static int drawable2131297132 = 2131297132;
        @DrawableRes
        public final static int drawable2131297133 = 2131297133;
        @DrawableRes
        public final static int drawable2131297134 = 2131297134;
        @DrawableRes
        public final static int drawable2131297135 = 2131297135;
        @DrawableRes
        public final static int drawable2131297136 = 2131297136;
        @DrawableRes
        public final static int drawable2131297137 = 2131297137;
        @DrawableRes
        public final static int drawable2131297138 = 2131297138;
        @DrawableRes
        public final static int drawable2131297139 = 2131297139;
        @DrawableRes
        public final static int drawable2131297140 = 2131297140;
        /**
         * This run continues the count from 2131297089 to 2131297114, again 26 ids. It joins the
         * run above that ended at 2131297088.
         */
        @DrawableRes
        public final static int drawable2131297089 = 2131297089;
        @DrawableRes
        public final static int drawable2131297090 = 2131297090;
        @DrawableRes
        public final static int drawable2131297091 = 2131297091;
        @DrawableRes
        public final static int drawable2131297092 = 2131297092;
        @DrawableRes
        public final static int drawable2131297093 = 2131297093;
        @DrawableRes
        public final static int drawable2131297094 = 2131297094;
        @DrawableRes
        public final static int drawable2131297095 = 2131297095;
        @DrawableRes
        public final static int drawable2131297096 = 2131297096;
        @DrawableRes
        public final static int drawable2131297097 = 2131297097;
        @DrawableRes
        public final static int drawable2131297098 = 2131297098;
        @DrawableRes
        public final static int drawable2131297099 = 2131297099;
        @DrawableRes
        public final static int drawable2131297100 = 2131297100;
        @DrawableRes
        public final static int drawable2131297101 = 2131297101;
        @DrawableRes
        public final static int drawable2131297102 = 2131297102;
        @DrawableRes
        public final static int drawable2131297103 = 2131297103;
        @DrawableRes
        public final static int drawable2131297104 = 2131297104;
        @DrawableRes
        public final static int drawable2131297105 = 2131297105;
        @DrawableRes
        public final static int drawable2131297106 = 2131297106;
        @DrawableRes
        public final static int drawable2131297107 = 2131297107;
        @DrawableRes
        public final static int drawable2131297108 = 2131297108;
        @DrawableRes
        public final static int drawable2131297109 = 2131297109;
        @DrawableRes
        public final static int drawable2131297110 = 2131297110;
        @DrawableRes
        public final static int drawable2131297111 = 2131297111;
        @DrawableRes
        public final static int drawable2131297112 = 2131297112;
        @DrawableRes
        public final static int drawable2131297113 = 2131297113;
        @DrawableRes
        public final static int drawable2131297114 = 2131297114;
        @DrawableRes
        public final static int drawable2131296273 = 2131296273;
        @DrawableRes
        public final static int drawable2131297167 = 2131297167;
        @DrawableRes
        public final static int drawable2131297168 = 2131297168;
        @DrawableRes
        public final static int drawable2131297169 = 2131297169;
        @DrawableRes
        public final static int drawable2131297170 = 2131297170;
        @DrawableRes
        public final static int drawable2131297171 = 2131297171;
        @DrawableRes
        public final static int drawable2131297172 = 2131297172;
        @DrawableRes
        public final static int drawable2131297173 = 2131297173;
        @DrawableRes
        public final static int drawable2131297174 = 2131297174;
        @DrawableRes
        public final static int drawable2131297175 = 2131297175;
        @DrawableRes
        public final static int drawable2131297176 = 2131297176;
        @DrawableRes
        public final static int drawable2131297177 = 2131297177;
        @DrawableRes
        public final static int drawable2131297178 = 2131297178;
        @DrawableRes
        public final static int drawable2131297179 = 2131297179;
        @DrawableRes
        public final static int drawable2131297180 = 2131297180;
        @DrawableRes
        public final static int drawable2131297181 = 2131297181;
        @DrawableRes
        public final static int drawable2131297182 = 2131297182;
        @DrawableRes
        public final static int drawable2131297183 = 2131297183;
        @DrawableRes
        public final static int drawable2131297184 = 2131297184;
        @DrawableRes
        public final static int drawable2131297185 = 2131297185;
        @DrawableRes
        public final static int drawable2131297186 = 2131297186;
        @DrawableRes
        public final static int drawable2131297187 = 2131297187;
        @DrawableRes
        public final static int drawable2131297188 = 2131297188;
        @DrawableRes
        public final static int drawable2131297189 = 2131297189;
        @DrawableRes
        public final static int drawable2131297190 = 2131297190;
        @DrawableRes
        public final static int drawable2131297191 = 2131297191;
        @DrawableRes
        public final static int drawable2131297192 = 2131297192;
        @DrawableRes
        public final static int drawable2131297141 = 2131297141;
        @DrawableRes
        public final static int drawable2131297142 = 2131297142;
        @DrawableRes
        public final static int drawable2131297143 = 2131297143;
        @DrawableRes
        public final static int drawable2131297144 = 2131297144;
        @DrawableRes
        public final static int drawable2131297145 = 2131297145;
        @DrawableRes
        public final static int drawable2131297146 = 2131297146;
        @DrawableRes
        public final static int drawable2131297147 = 2131297147;
        @DrawableRes
        public final static int drawable2131297148 = 2131297148;
        @DrawableRes
        public final static int drawable2131297149 = 2131297149;
        @DrawableRes
        public final static int drawable2131297150 = 2131297150;
        @DrawableRes
        public final static int drawable2131297151 = 2131297151;
        @DrawableRes
        public final static int drawable2131297152 = 2131297152;
        @DrawableRes
        public final static int drawable2131297153 = 2131297153;
        @DrawableRes
        public final static int drawable2131297154 = 2131297154;
        @DrawableRes
        public final static int drawable2131297155 = 2131297155;
        @DrawableRes
        public final static int drawable2131297156 = 2131297156;
        @DrawableRes
        public final static int drawable2131297157 = 2131297157;
        @DrawableRes
        public final static int drawable2131297158 = 2131297158;
        @DrawableRes
        public final static int drawable2131297159 = 2131297159;
        @DrawableRes
        public final static int drawable2131297160 = 2131297160;
        @DrawableRes
        public final static int drawable2131297161 = 2131297161;
        @DrawableRes
        public final static int drawable2131297162 = 2131297162;
        @DrawableRes
        public final static int drawable2131297163 = 2131297163;
        @DrawableRes
        public final static int drawable2131297164 = 2131297164;
        @DrawableRes
        public final static int drawable2131297165 = 2131297165;
        @DrawableRes
        public final static int drawable2131297166 = 2131297166;
        /**
         * The lone 2131296xxx fields grow by one each time they appear: 2131296272, 2131296273,
         * 2131296274 and so on. Each one stands on its own, and removing one leaves the others
         * unchanged.
         */
        @DrawableRes
        public final static int drawable2131296274 = 2131296274;
        @DrawableRes
        public final static int drawable2131297219 = 2131297219;
        @DrawableRes
        public final static int drawable2131297220 = 2131297220;
        @DrawableRes
        public final static int drawable2131297221 = 2131297221;
        @DrawableRes
        public final static int drawable2131297222 = 2131297222;
        @DrawableRes
        public final static int drawable2131297223 = 2131297223;
        @DrawableRes
        public final static int drawable2131297224 = 2131297224;
        @DrawableRes
        public final static int drawable2131297225 = 2131297225;
        @DrawableRes
        public final static int drawable2131297226 = 2131297226;
        @DrawableRes
        public final static int drawable2131297227 = 2131297227;
        @DrawableRes
        public final static int drawable2131297228 = 2131297228;
        @DrawableRes
        public final static int drawable2131297229 = 2131297229;
        @DrawableRes
        public final static int drawable2131297230 = 2131297230;
        @DrawableRes
        public final static int drawable2131297231 = 2131297231;
        @DrawableRes
        public final static int drawable2131297232 = 2131297232;
        @DrawableRes
        public final static int drawable2131297233 = 2131297233;
        @DrawableRes
        public final static int drawable2131297234 = 2131297234;
        @DrawableRes
        public final static int drawable2131297235 = 2131297235;
        @DrawableRes
        public final static int drawable2131297236 = 2131297236;
        @DrawableRes
        public final static int drawable2131297237 = 2131297237;
        @DrawableRes
        public final static int drawable2131297238 = 2131297238;
        @DrawableRes
        public final static int drawable2131297239 = 2131297239;
        @DrawableRes
        public final static int drawable2131297240 = 2131297240;
        @DrawableRes
        public final static int drawable2131297241 = 2131297241;
        @DrawableRes
        public final static int drawable2131297242 = 2131297242;
        @DrawableRes
        public final static int drawable2131297243 = 2131297243;
        @DrawableRes
        public final static int drawable2131297244 = 2131297244;
        @DrawableRes
        public final static int drawable2131297193 = 2131297193;
        @DrawableRes
        public final static int drawable2131297194 = 2131297194;
        @DrawableRes
        public final static int drawable2131297195 = 2131297195;
        @DrawableRes
        public final static int drawable2131297196 = 2131297196;
        @DrawableRes
        public final static int drawable2131297197 = 2131297197;
        @DrawableRes
        public final static int drawable2131297198 = 2131297198;
        @DrawableRes
        public final static int drawable2131297199 = 2131297199;
        @DrawableRes
        public final static int drawable2131297200 = 2131297200;
        @DrawableRes
        public final static int drawable2131297201 = 2131297201;
        @DrawableRes
        public final static int drawable2131297202 = 2131297202;
        @DrawableRes
        public final static int drawable2131297203 = 2131297203;
        @DrawableRes
        public final static int drawable2131297204 = 2131297204;
        @DrawableRes
        public final static int drawable2131297205 = 2131297205;
        @DrawableRes
        public final static int drawable2131297206 = 2131297206;
        @DrawableRes
        public final static int drawable2131297207 = 2131297207;
        @DrawableRes
        public final static int drawable2131297208 = 2131297208;
        @DrawableRes
        public final static int drawable2131297209 = 2131297209;
        @DrawableRes
        public final static int drawable2131297210 = 2131297210;
        @DrawableRes
        public final static int drawable2131297211 = 2131297211;
        @DrawableRes
        public final static int drawable2131297212 = 2131297212;
        @DrawableRes
        public final static int drawable2131297213 = 2131297213;
        @DrawableRes
        public final static int drawable2131297214 = 2131297214;
        @DrawableRes
        public final static int drawable2131297215 = 2131297215;
        @DrawableRes
        public final static int drawable2131297216 = 2131297216;
        @DrawableRes
        public final static int drawable2131297217 = 2131297217;
        @DrawableRes
        public final static int drawable2131297218 = 2131297218;
        @DrawableRes
        public final static int drawable2131296275 = 2131296275;
        @DrawableRes
        public final static int drawable2131297271 = 2131297271;
        @DrawableRes
        public final static int drawable2131297272 = 2131297272;
        @DrawableRes
        public final static int drawable2131297273 = 2131297273;
        @DrawableRes
        public final static int drawable2131297274 = 2131297274;
        @DrawableRes
        public final static int drawable2131297275 = 2131297275;
        @DrawableRes
        public final static int drawable2131297276 = 2131297276;
        @DrawableRes
        public final static int drawable2131297277 = 2131297277;
        @DrawableRes
        public final static int drawable2131297278 = 2131297278;
        @DrawableRes
        public final static int drawable2131297279 = 2131297279;
        @DrawableRes
        public final static int drawable2131297280 = 2131297280;
        @DrawableRes
        public final static int drawable2131297281 = 2131297281;
        @DrawableRes
        public final static int drawable2131297282 = 2131297282;
        @DrawableRes
        public final static int drawable2131297283 = 2131297283;
        @DrawableRes
        public final static int drawable2131297284 = 2131297284;
        @DrawableRes
        public final static int drawable2131297285 = 2131297285;
        @DrawableRes
        public final static int drawable2131297286 = 2131297286;
        @DrawableRes
        public final static int drawable2131297287 = 2131297287;
        @DrawableRes
        public final static int drawable2131297288 = 2131297288;
        @DrawableRes
        public final static int drawable2131297289 = 2131297289;
        @DrawableRes
        public final static int drawable2131297290 = 2131297290;
        @DrawableRes
        public final static int drawable2131297291 = 2131297291;
        @DrawableRes
        public final static int drawable2131297292 = 2131297292;
        @DrawableRes
        public final static int drawable2131297293 = 2131297293;
        @DrawableRes
        public final static int drawable2131297294 = 2131297294;
        @DrawableRes
        public final static int drawable2131297295 = 2131297295;
        @DrawableRes
        public final static int drawable2131297296 = 2131297296;
        @DrawableRes
        public final static int drawable2131297245 = 2131297245;
        @DrawableRes
        public final static int drawable2131297246 = 2131297246;
        @DrawableRes
        public final static int drawable2131297247 = 2131297247;
        @DrawableRes
        public final static int drawable2131297248 = 2131297248;
        @DrawableRes
        public final static int drawable2131297249 = 2131297249;
        @DrawableRes
        public final static int drawable2131297250 = 2131297250;
        @DrawableRes
        public final static int drawable2131297251 = 2131297251;
        @DrawableRes
        public final static int drawable2131297252 = 2131297252;
        @DrawableRes
        public final static int drawable2131297253 = 2131297253;
        @DrawableRes
        public final static int drawable2131297254 = 2131297254;
        @DrawableRes
        public final static int drawable2131297255 = 2131297255;
        @DrawableRes
        public final static int drawable2131297256 = 2131297256;
        @DrawableRes
        public final static int drawable2131297257 = 2131297257;
        @DrawableRes
        public final static int drawable2131297258 = 2131297258;
        @DrawableRes
        public final static int drawable2131297259 = 2131297259;
        @DrawableRes
        public final static int drawable2131297260 = 2131297260;
        @DrawableRes
        public final static int drawable2131297261 = 2131297261;
        @DrawableRes
        public final static int drawable2131297262 = 2131297262;
        @DrawableRes
        public final static int drawable2131297263 = 2131297263;
        @DrawableRes
        public final static int drawable2131297264 = 2131297264;
        @DrawableRes
        public final static int drawable2131297265 = 2131297265;
        @DrawableRes
        public final static int drawable2131297266 = 2131297266;
        @DrawableRes
        public final static int drawable2131297267 = 2131297267;
        @DrawableRes
        public final static int drawable2131297268 = 2131297268;
        @DrawableRes
        public final static int drawable2131297269 = 2131297269;
        @DrawableRes
        public final static int drawable2131297270 = 2131297270;
        @DrawableRes
        public final static int drawable2131296276 = 2131296276;
        @DrawableRes
        public final static int drawable2131297323 = 2131297323;
        @DrawableRes
        public final static int drawable2131297324 = 2131297324;
        @DrawableRes
        public final static int drawable2131297325 = 2131297325;
        @DrawableRes
        public final static int drawable2131297326 = 2131297326;
        @DrawableRes
        public final static int drawable2131297327 = 2131297327;
        @DrawableRes
        public final static int drawable2131297328 = 2131297328;
        @DrawableRes
        public final static int drawable2131297329 = 2131297329;
        @DrawableRes
        public final static int drawable2131297330 = 2131297330;
        @DrawableRes
        public final static int drawable2131297331 = 2131297331;
        @DrawableRes
        public final static int drawable2131297332 = 2131297332;
        @DrawableRes
        public final static int drawable2131297333 = 2131297333;
        @DrawableRes
        public final static int drawable2131297334 = 2131297334;
        @DrawableRes
        public final static int drawable2131297335 = 2131297335;
        @DrawableRes
        public final static int drawable2131297336 = 2131297336;
        @DrawableRes
        public final static int drawable2131297337 = 2131297337;
        @DrawableRes
        public final static int drawable2131297338 = 2131297338;
        @DrawableRes
        public final static int drawable2131297339 = 2131297339;
        @DrawableRes
        public final static int drawable2131297340 = 2131297340;
        @DrawableRes
        public final static int drawable2131297341 = 2131297341;
        @DrawableRes
        public final static int drawable2131297342 = 2131297342;
        @DrawableRes
        public final static int drawable2131297343 = 2131297343;
        @DrawableRes
        public final static int drawable2131297344 = 2131297344;
        @DrawableRes
        public final static int drawable2131297345 = 2131297345;
        @DrawableRes
        public final static int drawable2131297346 = 2131297346;
        @DrawableRes
        public final static int drawable2131297347 = 2131297347;
        @DrawableRes
        public final static int drawable2131297348 = 2131297348;
        @DrawableRes
        public final static int drawable2131297297 = 2131297297;
        @DrawableRes
        public final static int drawable2131297298 = 2131297298;
        @DrawableRes
        public final static int drawable2131297299 = 2131297299;
        @DrawableRes
        public final static int drawable2131297300 = 2131297300;
        @DrawableRes
        public final static int drawable2131297301 = 2131297301;
        @DrawableRes
        public final static int drawable2131297302 = 2131297302;
        @DrawableRes
        public final static int drawable2131297303 = 2131297303;
        @DrawableRes
        public final static int drawable2131297304 = 2131297304;
        @DrawableRes
        public final static int drawable2131297305 = 2131297305;
        @DrawableRes
        public final static int drawable2131297306 = 2131297306;
        @DrawableRes
        public final static int drawable2131297307 = 2131297307;
        @DrawableRes
        public final static int drawable2131297308 = 2131297308;
        @DrawableRes
        public final static int drawable2131297309 = 2131297309;
        @DrawableRes
        public final static int drawable2131297310 = 2131297310;
        @DrawableRes
        public final static int drawable2131297311 = 2131297311;
        @DrawableRes
        public final static int drawable2131297312 = 2131297312;
        @DrawableRes
        public final static int drawable2131297313 = 2131297313;
        @DrawableRes
        public final static int drawable2131297314 = 2131297314;
        @DrawableRes
        public final static int drawable2131297315 = 2131297315;
        @DrawableRes
        public final static int drawable2131297316 = 2131297316;
        @DrawableRes
        public final static int drawable2131297317 = 2131297317;
        @DrawableRes
        public final static int drawable2131297318 = 2131297318;
        @DrawableRes
        public final static int drawable2131297319 = 2131297319;
        @DrawableRes
        public final static int drawable2131297320 = 2131297320;
        @DrawableRes
        public final static int drawable2131297321 = 2131297321;
        @DrawableRes
        public final static int drawable2131297322 = 2131297322;
        @DrawableRes
        public final static int drawable2131296277 = 2131296277;
        /**
         * This run holds 11 values, because 2131297385 - 2131297375 + 1 = 11. The run after it
         * covers 2131297349 through 2131297374.
         */
        @DrawableRes
        public final static int drawable2131297375 = 2131297375;
        @DrawableRes
        public final static int drawable2131297376 = 2131297376;
        @DrawableRes
        public final static int drawable2131297377 = 2131297377;
        @DrawableRes
        public final static int drawable2131297378 = 2131297378;
        @DrawableRes
        public final static int drawable2131297379 = 2131297379;
        @DrawableRes
        public final static int drawable2131297380 = 2131297380;
        @DrawableRes
        public final static int drawable2131297381 = 2131297381;
        @DrawableRes
        public final static int drawable2131297382 = 2131297382;
        @DrawableRes
        public final static int drawable2131297383 = 2131297383;
        @DrawableRes
        public final static int drawable2131297384 = 2131297384;
        @DrawableRes
        public final static int drawable2131297385 = 2131297385;
        @DrawableRes
        public final static int drawable2131297349 = 2131297349;
        @DrawableRes
        public final static int drawable2131297350 = 2131297350;
        @DrawableRes
        public final static int drawable2131297351 = 2131297351;
        @DrawableRes
        public final static int drawable2131297352 = 2131297352;
        @DrawableRes
        public final static int drawable2131297353 = 2131297353;
        @DrawableRes
        public final static int drawable2131297354 = 2131297354;
        @DrawableRes
        public final static int drawable2131297355 = 2131297355;
        @DrawableRes
        public final static int drawable2131297356 = 2131297356;
        @DrawableRes
        public final static int drawable2131297357 = 2131297357;
        @DrawableRes
        public final static int drawable2131297358 = 2131297358;
        @DrawableRes
        public final static int drawable2131297359 = 2131297359;
        @DrawableRes
        public final static int drawable2131297360 = 2131297360;
        @DrawableRes
        public final static int drawable2131297361 = 2131297361;
        @DrawableRes
        public final static int drawable2131297362 = 2131297362;
        @DrawableRes
        public final static int drawable2131297363 = 2131297363;
        @DrawableRes
        public final static int drawable2131297364 = 2131297364;
        @DrawableRes
        public final static int drawable2131297365 = 2131297365;
        @DrawableRes
        public final static int drawable2131297366 = 2131297366;
        @DrawableRes
        public final static int drawable2131297367 = 2131297367;
        @DrawableRes
        public final static int drawable2131297368 = 2131297368;
        @DrawableRes
        public final static int drawable2131297369 = 2131297369;
        @DrawableRes
        public final static int drawable2131297370 = 2131297370;
        @DrawableRes
        public final static int drawable2131297371 = 2131297371;
        @DrawableRes
        public final static int drawable2131297372 = 2131297372;
        @DrawableRes
        public final static int drawable2131297373 = 2131297373;
        @DrawableRes
        public final static int drawable2131297374 = 2131297374;
        /**
         * The last five fields, 2131296278 to 2131296282, are consecutive. They close the class.
         * Since there is no lookup table or array built from these fields, a new id can be added
         * anywhere as another constant.
         */
        @DrawableRes
        public final static int drawable2131296278 = 2131296278;
        @DrawableRes
        public final static int drawable2131296279 = 2131296279;
        @DrawableRes
        public final static int drawable2131296280 = 2131296280;
        @DrawableRes
        public final static int drawable2131296281 = 2131296281;
        @DrawableRes
        public final static int drawable2131296282 = 2131296282;
    }
}
