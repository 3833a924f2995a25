/*
 * Stand-in for R8-merged statics (obfuscated pl0): foundation's Arrangement constants (Start, Top,
 * Center, SpaceBetween; nothing is measured, so they only carry their names),
 * rememberLauncherForActivityResult (the real activity-compose one) and a material icon getter.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class pl0 {
    /** Arrangement.Start. */
    public static final lb a = new lb("Start");
    /** Arrangement.Top. */
    public static final Arrangement b = new lb("Top");
    /** Arrangement.Center. */
    public static final lb c_2 = new lb("Center");
    /** Arrangement.SpaceBetween. */
    public static final lb d = new lb("SpaceBetween");

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static ManagedActivityResultLauncher K(ActivityResultContract contract, Function1 onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    /** Icons.Filled.PhotoLibrary. */
    public static ImageVector t() {
        return MaterialIcons.photoLibrary();
    }

    private pl0() {
    }
}
