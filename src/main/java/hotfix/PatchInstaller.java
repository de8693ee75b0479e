package hotfix;

import android.app.Application;

import com.tencent.bugly.beta.Beta;

/**
 * Applies a downloaded hot-fix patch file through Bugly's Tinker support (installed in
 * BaseApplicationLike); the patch takes effect after the app restarts.
 */
public final class PatchInstaller {

    private PatchInstaller() {
    }

    public static void install(Application application, String patchPath) {
        Beta.applyTinkerPatch(application, patchPath);
    }
}
