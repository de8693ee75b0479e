package banner;

import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.CBViewHolderCreator;

/**
 * Makes the page holders ({@link BannerHolder}s) of a
 * {@link com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner}.
 */
public interface BannerHolderCreator extends CBViewHolderCreator<Object> {
}
