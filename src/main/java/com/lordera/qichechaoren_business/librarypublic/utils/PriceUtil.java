package com.lordera.qichechaoren_business.librarypublic.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * @描述 金额计算工具
 */

public class PriceUtil {

    /**
     * 分转换为元
     *
     * @param price 金额 分为单位的
     * @return 金额 元为单位的
     */
    public static double fenToYuan(long price) {
        return price/100.00;
    }

    /**
     * 分转换为元
     *
     * @param price 金额 分为单位的
     * @return 金额 元为单位的
     */
    public static double yuanValueOfFen(double price) {
        return price/100.00;
    }

    /**
     * 金额格式转换	将分为单位的转换成元为单位的同时保留2位小数
     */
    public static String formatFen(long price) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        return decimalFormat.format(fenToYuan(price));//format 返回的是字符串
    }

    /**
     * 金额格式转换	将分为单位的转换成元为单位的同时保留2位小数
     */
    public static String formatYuan(double price) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        return decimalFormat.format(yuanValueOfFen(price));//format 返回的是字符串
    }


    /**
     * 金额格式转换	将分为单位的转换成元为单位,保留2位小数,0不显示
     *
     * @param price 价格 分为单位
     * @return 元 保留2位小数 0不显示
     */
    public static String formatFenTrimmed(long price) {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(fenToYuan(price));//format 返回的是字符串
    }

    public static String formatFenCurrency(long price) {
        return StringUtil.formatYuan(fenToYuan(price));
    }

    public static long yuanToFen(double price) {

        return BigDecimal.valueOf(price).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    public static String yuanToFenString(double price) {
        return String.valueOf(yuanToFen(price));
    }

    public static String fenToFenString(long money) {
        return String.valueOf(money);
    }

    public static String formatStringYuan(String s) {

        return yuanToFenString(StringUtil.parseDouble(s, 0.0));
    }

    public boolean isNegativeFen(long price) {
        return price < 0;
    }

    public boolean isNegativeYuan(double price) {
        return yuanToFen(price) < 0;
    }



    /**
     * @param s
     * @功能 数值以千为单位加逗号，保留2位小数
     */
    public static String formatGrouped(String s) {
        DecimalFormat decimalFormat;
        if (s.indexOf(".") > 0) {
            if (s.length() - s.indexOf(".") - 1 == 0) {
                decimalFormat = new DecimalFormat("###,##0.");
            } else if (s.length() - s.indexOf(".") - 1 == 1) {
                decimalFormat = new DecimalFormat("###,##0.0");
            } else {
                decimalFormat = new DecimalFormat("###,##0.00");
            }

        } else {
            decimalFormat = new DecimalFormat("###,##0");
        }
        double value = 0;
        try {
            value = Double.parseDouble(s);
        } catch (Exception ex) {

        }
        s = decimalFormat.format(value);

        return s;
    }

    /**
     * 相比formatGrouped,formatGroupedLong按照系统默认格式化方式
     */
    public static String formatGroupedLong(long price) {
        return NumberFormat.getNumberInstance().format(price);
    }

    /**
     * double部分参考formatGroupedLong实现
     */
    public static String formatGroupedDouble(double price) {
        return NumberFormat.getNumberInstance().format(price);
    }

    /**
     * A price in fen as yuan with 2 decimals; the same as formatFen.
     */
    public static String formatPrice(long price) {
        return formatFen(price);
    }

    /**
     * Fen as yuan text for an input field: up to 2 decimals, trailing zeros dropped.
     */
    public static String centToYuan(long price) {
        return formatFenTrimmed(price);
    }

    /**
     * Yuan text, as typed, as fen text; text that is not a number reads as 0.
     */
    public static String yuanToCent(String yuan) {
        return formatStringYuan(yuan);
    }

    /**
     * Fen as yuan text with 2 decimals, for parsing back as a number.
     */
    public static String toPrice(long price) {
        return formatFen(price);
    }

    /**
     * Fen as yuan text with 2 decimals.
     */
    public static String toPriceString(long price) {
        return formatFen(price);
    }
}
