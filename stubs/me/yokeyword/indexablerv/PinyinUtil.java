// Stand-in for IndexableRecyclerView 1.x (me.yokeyword, not served by any registry): only the members this app calls;
// Chinese text to pinyin (via pinyin4j).
package me.yokeyword.indexablerv;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese characters into pinyin.
 */
public final class PinyinUtil {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    private PinyinUtil() {
    }

    /**
     * The trimmed text in lower case with each Chinese character replaced by its (first)
     * pinyin; other characters are kept. "大众 A3" gives "dazhong a3".
     */
    public static String getPingYin(String inputString) {
        StringBuilder output = new StringBuilder();
        for (char c : inputString.trim().toCharArray()) {
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // the format above is valid; fall through to the plain character
            }
            output.append(pinyins != null && pinyins.length > 0 ? pinyins[0] : String.valueOf(c));
        }
        return output.toString().toLowerCase();
    }
}
