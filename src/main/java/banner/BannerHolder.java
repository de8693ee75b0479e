package banner;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.Holder;

/**
 * Page holder of a {@link com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner}
 * whose update method is named {@code updateUI}; the banner's {@link Holder#UpdateUI} calls it.
 */
public interface BannerHolder<T> extends Holder<T> {

    /**
     * Shows the data of page {@code position} in the view made by {@link #createView(Context)}.
     */
    void updateUI(Context context, int position, T data);

    @Override
    default void UpdateUI(Context context, int position, T data) {
        updateUI(context, position, data);
    }
}
