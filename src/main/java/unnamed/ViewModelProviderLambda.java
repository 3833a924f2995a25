package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers that an activity hands its view-model lazy: kind 0 the default factory, kind 1 the
 * view-model store, kind 2 the default creation extras.
 */
public final class ViewModelProviderLambda extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelProviderLambda(int kind, ComponentActivity activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
