package filter;

import com.lordera.qichechaoren_business.librarypublic.utils.filter.DecimalInputFilter;

/**
 * Input filter of the check-report number fields: digits with at most one decimal point, any
 * length, no upper bound.
 */
public class NumberInputFilter extends DecimalInputFilter {

    public NumberInputFilter() {
        super(-1, Integer.MAX_VALUE, -1);
    }
}
