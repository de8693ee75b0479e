/*
 * Orders brand beans by their first-letter key, putting "#", "$" and all-digit keys after every
 * other key. The raw Comparator casts both arguments to BrandBean.
 */
package app.find.util;

import com.lordera.qichechaoren_business.find.bean.BrandBean;

import java.util.Comparator;
import java.util.regex.Pattern;

/**
 * 按品牌名字母排序
 */

public class BrandComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {

        return compareBrands((BrandBean)o1, (BrandBean)o2);
    }

    public int compareBrands(BrandBean o1, BrandBean o2) {
        String str1 = o1.getFristA();
        String str2 = o2.getFristA();

        //#、$ 和数字排在最后
        if (str1.equals("#") || str1.equals("$") || isNumeric(str1)) {
            // When both keys are in the trailing group, plain string order applies, so "#" comes
            // before "$" and "$" before digits. When only the first key is in that group, it sorts
            // after the other one.
            return (str2.equals("#") || str2.equals("$") || isNumeric(str2)) ? str1.compareTo(str2) : 1;
        } else if (str2.equals("#") || str2.equals("$") || isNumeric(str2)) {
            return -1;
        } else {
            return str1.compareTo(str2);
        }
    }

    /**
     * 判断是否全为数字
     */
    private boolean isNumeric(String str) {
        // "[0-9]*" also matches an empty string, so an empty key sorts into the trailing group.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }
}
