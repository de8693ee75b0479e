/*
 * Input filter that accepts an edit only if every inserted character is allowed and the resulting
 * text matches a pattern built from the two digit counts. The value must also not exceed maxValue,
 * unless maxValue is -1. Returning "" drops the edit; returning null accepts it unchanged.
 */
package ui.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入过滤器：决定哪些字符可以输入进去
 */
public class NumberRangeFilter implements InputFilter {
	public NumberRangeFilter(int digitBefore, int digitRear, double maxValue) {
		pattern = Pattern.compile("" + digitBefore + "" + digitRear + "");
		this.maxLength = digitBefore;
		this.maxValue = maxValue;
	}
	/**
	 * A value of -1 turns off the upper-bound check.
	 */
	private double maxValue=-1;
	Pattern pattern;
	private int maxLength;//限定的最大长度
	private final static String[] allowedChars = { "", "", "", "", "", "",
			"", "", "", "", "" };
	private final static List<String> allowedCharList = Arrays.asList(allowedChars);

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
	                           Spanned dest, int dstart, int dend) {
		// Any inserted character not in allowedCharList rejects the whole edit.
		for (int i = start; i < end; i++) {
			if (!allowedCharList.contains(String.valueOf(source.charAt(i)))) {
				return "";
			}
		}
		if (dend == 0 && TextUtils.equals(source, "")) {
			return "";
		}
		// The candidate text is built by inserting the source at dstart; the replaced range from
		// dstart to dend is not removed first.
		StringBuilder sb = new StringBuilder(dest);
		sb.insert(dstart, source);
		String newStr = sb.toString();
		Matcher matcher = pattern.matcher(newStr);
		if (!matcher.matches()){
			return "";
		}else if(maxValue!=-1 && maxValue<Double.parseDouble(TextUtils.isEmpty(newStr)?(Integer.MIN_VALUE+""):newStr)){
			return "";
		} else if (!dest.toString().contains("") && dest.length() == maxLength && !TextUtils.equals(source,"")) {
			return "";
		}
		// Null tells the framework to keep the source text as typed.
		return null;
	}

}
