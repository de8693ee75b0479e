package filter;

import com.lordera.qichechaoren_business.librarypublic.utils.filter.DigitsOnlyInputFilter;

/**
 * Input filter of the number fields of the value-added invoice qualification form (registered
 * phone, bank account): only the digits 0-9 are let through.
 */
public class ValueInputFilter extends DigitsOnlyInputFilter {
}
