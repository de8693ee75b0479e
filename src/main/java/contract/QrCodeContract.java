package contract;

/**
 * Share screen of the user's QR code (ShareZxingBitmapActivity): the presenter loads the image
 * URL of the code; the view shows it, and hides its progress when the load ends.
 */
public interface QrCodeContract {

    interface View {
        void hideProgress();

        void showQrCode(String qrCode);
    }

    interface Presenter {
        /**
         * Results go to this view.
         */
        void attachView(View view);

        void loadQrCode();
    }
}
