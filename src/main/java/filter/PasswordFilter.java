package filter;

import com.lordera.qichechaoren_business.librarypublic.utils.filter.PasswordInputFilter;

/**
 * Input filter of the face-to-face payment password fields: only ASCII letters, digits and '_'
 * are let through (the length limit is a separate LengthFilter).
 */
public class PasswordFilter extends PasswordInputFilter {
}
