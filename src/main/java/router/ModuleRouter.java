package router;

import android.content.Intent;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;

import moduleapi.BusinessModuleApi;

/**
 * Gives the module API that callers cast to {@link BusinessModuleApi}; its intents come from the
 * app's route service ({@link IOpenApiRouteList}).
 */
public final class ModuleRouter {

    private static final BusinessModuleApi BUSINESS_MODULE = new BusinessModuleApi() {
        @Override
        public Intent getEltaRenIntent() {
            return ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToEltaRenManagerActivity();
        }
    };

    private ModuleRouter() {
    }

    public static Object getModule() {
        return BUSINESS_MODULE;
    }
}
