package cart;

import android.content.Context;

import com.evvatro.numlayoutlib.config.ViewConfig;
import com.lordera.qichechaoren_business.librarypublic.widget.num.NumConfigBuilder;

/**
 * Builds the buy-quantity stepper ("Les" button, editable "Text" quantity, "Add" button) used by
 * the goods buy window and the activity goods rows, through NumConfigBuilder.
 */
public final class CartStepperFactory {

    private CartStepperFactory() {
    }

    /**
     * Stepper of the goods buy window.
     *
     * @param start   quantity shown first
     * @param min     smallest quantity allowed
     * @param max     largest quantity allowed
     * @param baseNum step; the quantity must be a multiple of it
     */
    public static ViewConfig buildCartStepper(Context context, int start, int min, int max, int baseNum) {
        return NumConfigBuilder.build(context, start, min, max, baseNum);
    }

    /**
     * Stepper whose quantity can also be typed in; same arguments as buildCartStepper.
     */
    public static ViewConfig buildCartStepperWithEditor(Context context, int start, int min, int max, int baseNum) {
        return NumConfigBuilder.build(context, start, min, max, baseNum);
    }
}
