package moduleapi;

import android.content.Intent;

/**
 * Screens of the business module that other modules open, as intents (see
 * {@code router.ModuleRouter}).
 */
public interface BusinessModuleApi {

    /**
     * The electronic contract list.
     */
    Intent getEltaRenIntent();
}
