/*
 * An ImageView subclass that carries static helpers for choosing a BitmapFactory sample size from
 * the image bounds in an Options object. computeSampleSize gets a raw factor from
 * computeInitialSampleSize, then rounds it up to a power of two when it is 8 or less and to a
 * multiple of 8 above that. A value of -1 for either limit means no limit.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RecoImageView extends ImageView
{
    
    public RecoImageView(Context context)
    {
        super(context);
    }
    
    public RecoImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        
    }
    
    public RecoImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public void setImagePath(String path, int width, int height)
    {

    }

    private static int computeInitialSampleSize(BitmapFactory.Options options,
            int minSideLength, int maxNumOfPixels) {

        // Only outWidth and outHeight are read, so options must already hold the source image
        // size.
        double w = options.outWidth;
        double h = options.outHeight;

        /**
         * ceil() :方法可以对一个数进行上舍入，其实就是向上取整。
         */
        int lowerBound = (maxNumOfPixels == -1) ? 1 :
                (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));

        // With no side limit the upper bound is a fixed 512, so it never undercuts the pixel bound
        // in the pixel-only case.
        int upperBound = (minSideLength == -1) ? 512 :
                (int) Math.min(Math.floor(w / minSideLength),
                        Math.floor(h / minSideLength));

        // When the two limits conflict, the larger factor from the pixel limit wins.
        if (upperBound < lowerBound) {
            return lowerBound;
        }

        /**
         * 下面的条件：
         * minSideLength和maxNumOfPixels都为-1（不限制）时，不缩放。
         */
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {

            return 1;

        } else if (minSideLength == -1) {

            return lowerBound;

        } else {

            return upperBound;

        }
    }

    public static int computeSampleSize(BitmapFactory.Options options,
            int minSideLength, int maxNumOfPixels) {

        int initialSize = computeInitialSampleSize(options, minSideLength,
                maxNumOfPixels);

        int roundedSize;

        // Doubling from 1: an initial 5 goes 1, 2, 4, 8 and gives 8, while an initial 4 stays 4.
        if (initialSize <= 8) {

            roundedSize = 1;

            while (roundedSize < initialSize) {

                roundedSize <<= 1;

            }

        } else {

            /**
             * 算出不小于参数的最小的8的整数倍数值。
             * 比如输入9，输出16
             */
            roundedSize = (initialSize + 7) / 8 * 8;

        }

        return roundedSize;
    }
}
