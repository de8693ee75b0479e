/*
 * Input filter that blocks an edit when the field already has a decimal point and the edit is
 * after it, if the edit would leave more than maxDecimalPlaces characters after that point.
 * Deletions and edits before the point always pass.
 */
package ui.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * @Describe 输入框小数长度
 */
public class DecimalPlacesFilter implements InputFilter {
	public int maxDecimalPlaces = 2;

	public DecimalPlacesFilter(int maxDecimalPlaces) {
		this.maxDecimalPlaces = maxDecimalPlaces;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
	                           Spanned dest, int dstart, int dend) {
		CharSequence mSource = null;

		String sourceStr = source.toString();

		// Deletions pass here because their source is empty; returning null keeps the edit.
		if (TextUtils.isEmpty(sourceStr)) {
			return mSource;
		} else {
			String mDest = dest.toString();

			if (mDest.contains(".")) {
				int index = mDest.indexOf(".");

				// The expression is the new text length minus the point position minus one. For
				// "1.23" with a maximum of 2, typing "4" at position 4 gives 4-0+1-1-1=3, which is
				// over 2, so the edit is replaced by the empty selected range and nothing is
				// inserted.
				if (dstart > index && (mDest.length() - (dend - dstart) + (end - start) - index - 1) > maxDecimalPlaces) {
					return dest.subSequence(dstart, dend);
				}
			}
		}

		return mSource;
	}
}
