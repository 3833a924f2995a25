package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The permission gate's result callback (kind 3): after the system's permission request returns, the
 * remembered "granted" flag is set again from the camera permission itself, so a camera permission
 * granted earlier (and therefore not asked for again) still counts.
 */
public final class PermissionLambda implements Function1 {
    public final int kind;
    public final Context activity;
    public final MutableState granted;

    public PermissionLambda(int kind, Context activity, MutableState granted) {
        this.kind = kind;
        this.activity = activity;
        this.granted = granted;
    }

    @Override
    public final Object invoke(Object result) {
        this.granted.setValue(ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") == 0);
        return Unit.INSTANCE;
    }
}
