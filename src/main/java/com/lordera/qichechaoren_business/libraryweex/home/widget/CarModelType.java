/*
 * Source-only int constants for car-model page levels; type five has no label and hides the
 * sub-page title.
 */
package com.lordera.qichechaoren_business.libraryweex.home.widget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CarModelType {
    int TYPE_ONE = 1;//品牌
    int TYPE_TWO = 2;//车型
    int TYPE_THREE = 3;//排量
    int TYPE_FOUR = 4;//年份
    int TYPE_FIVE = 5;
}
